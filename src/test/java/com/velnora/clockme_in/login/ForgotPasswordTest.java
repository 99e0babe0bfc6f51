package com.velnora.clockme_in.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.velnora.clockme_in.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** Forgot password: GenerateOTP on the 10th digit, VerifyOTP, then ChangePassword. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void otpThenNewPassword() {
        // The sign-in calls need a network that the reachability check counts as good. No
        // permissions are granted in this test.
        SignInTest.onLte(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txtForgotPassword).performClick();
        // The forgot-password screen is built from the intent that the login screen started.
        ForgetPasswordActivity forgot = Robolectric.buildActivity(ForgetPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

        ((EditText) forgot.findViewById(R.id.editTextMobileNumber)).setText("9000000002");
        ((EditText) forgot.findViewById(R.id.editTextOtp)).setText(server.otp("9000000002"));
        // Typing the tenth digit makes the screen ask for an OTP, so server.otp already holds that
        // code. A good OTP reveals the new-password fields.
        forgot.findViewById(R.id.btnSubmit).performClick();
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.editTextNewPassword).getVisibility());

        ((EditText) forgot.findViewById(R.id.editTextNewPassword)).setText("ravi456");
        ((EditText) forgot.findViewById(R.id.editTextConfirmPassword)).setText("ravi456");
        forgot.findViewById(R.id.btnSubmit).performClick();
        // pwd stays "" when no user has this phone, so the assert fails instead of throwing.
        String pwd = "";
        for (JsonElement user : server.table("users")) {
            if (user.getAsJsonObject().get("phone").getAsString().equals("9000000002")) {
                pwd = user.getAsJsonObject().get("pwd").getAsString();
            }
        }
        assertEquals("ravi456", pwd);
    }
}
