package com.velnora.clockme_in.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import com.velnora.clockme_in.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** The launcher opens the login screen (with the permission disclaimer first). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * This class runs without granting permissions or setting a network.
     */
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
    public void launcherShowsLoginScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher entry is LoginActivity itself.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();

        Button login = activity.findViewById(R.id.btnLogin);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals("Login", login.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editTextMobileNumber).getVisibility());
        // getLatestDialog returns the most recently shown dialog. Here that is the disclaimer,
        // shown over the form on a first launch.
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertNotNull(disclaimer);
        assertTrue(disclaimer.isShowing());
    }

    @Test
    public void signedInUserGoesStraightHome() {
        // A stored "uuqid" counts as signed in. The login screen starts home and finishes instead
        // of staying open.
        com.velnora.clockme_in.utils.ClockmeUtils.helper.saveString(RuntimeEnvironment.getApplication(), "uuqid", "C100");
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(com.velnora.clockme_in.homekotlin.HomeActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
