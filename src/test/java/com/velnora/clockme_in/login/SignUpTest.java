package com.velnora.clockme_in.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.ClockmeUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** Sign-up from the login screen's register link: RegisterUser, then the OTP step, then home. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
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
    public void signUpThenOtpReachesHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the network is set here; no permissions are granted.
        SignInTest.onLte(app);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The txtTerms link opens the register screen.
        login.findViewById(R.id.txtTerms).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

        ((EditText) register.findViewById(R.id.editTextName_register)).setText("Neha Shah");
        ((EditText) register.findViewById(R.id.editTextMobileNumber_register)).setText("9000000099");
        ((EditText) register.findViewById(R.id.editTextPassword)).setText("neha123");
        ((EditText) register.findViewById(R.id.editTextConfirmPassword)).setText("neha123");
        // A successful RegisterUser swaps the register form for the OTP layout on the same screen.
        register.findViewById(R.id.btnRegister).performClick();
        assertEquals(View.VISIBLE, register.findViewById(R.id.layoutOTP).getVisibility());
        assertEquals(View.GONE, register.findViewById(R.id.layoutRegister).getVisibility());

        ((TextView) register.findViewById(R.id.etOTP)).setText(server.otp("9000000099"));
        register.findViewById(R.id.btnVerifyOTP).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Neha Shah", ClockmeUtils.helper.getStringPref(app, "uname"));
        // Exactly one user row has the new phone, so one sign-up adds one user.
        assertEquals(1, server.table("users").asList().stream()
                .filter(u -> u.getAsJsonObject().get("phone").getAsString().equals("9000000099")).count());
    }
}
