package com.velnora.clockme_in.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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

/** Staff sign-in by numeric code: LoginDetailSecUser, GenerateOTP, the OTP step, home. */
@RunWith(RobolectricTestRunner.class)
public class NumericCodeTest {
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
    public void numericCodeThenOtpReachesHome() {
        Application app = RuntimeEnvironment.getApplication();
        // This reuses SignInTest's @Before body directly, which grants the permissions and sets an
        // LTE network.
        new SignInTest().grantPermissions();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txtNumericalCode).performClick();
        // The dialog fragment is committed through the main looper, so the lookup by tag needs
        // this idle first.
        shadowOf(Looper.getMainLooper()).idle();
        // "expensesDialog" is the tag that the login screen shows the numeric-code dialog under.
        NumericCodeDialog dialog = (NumericCodeDialog) login.getSupportFragmentManager().findFragmentByTag("expensesDialog");
        dialog.binding.editNumericCode.setText("654321");
        dialog.binding.btnLoginDialog.performClick();

        // A known code opens the OTP step ("screen" "1") for staff S101. That staff's OTP goes to
        // 9000000002.
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals("1", register.getStringExtra("screen"));
        assertEquals("S101", register.getStringExtra("uuqidSec"));
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
        ((TextView) activity.findViewById(R.id.etOTP)).setText(server.otp("9000000002"));
        activity.findViewById(R.id.btnVerifyOTP).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The staff id is stored only after the OTP is verified.
        assertEquals("S101", ClockmeUtils.helper.getStringPref(app, "uuqidSec"));
    }
}
