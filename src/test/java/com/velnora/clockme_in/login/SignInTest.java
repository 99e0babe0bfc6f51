/*
 * Drives the login screen against the StandInServer, which is started once for the class, and
 * checks where each sign-in leads. `login` builds LoginActivity, types the user, taps Login and
 * returns the Intent it started. `verify` feeds that Intent into RegisterActivity, fills the OTP
 * or password field, taps the matching button and returns the next Intent. The tests then read the
 * ClockmeUtils prefs and the Room database written along the way. Before each test, permissions
 * are granted and a connected LTE network is set, so the screens' checks pass.
 */
package com.velnora.clockme_in.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.ClockmeUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.server.StandInServer;

/** Sign-in from the login screen against the stand-in server: by phone (OTP), by e-mail, expired company. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static StandInServer server;
    private Application app;

    @BeforeClass
    public static void startServer() {
        // Started once before any test, so all three tests run against the same server.
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        // Runs after the last test of the class.
        server.stop();
    }

    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        // Granting through the application shadow lets the activities' permission checks succeed
        // without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        onLte(app);
    }

    /** A connected LTE network, which the app's reachability check counts as good. */
    static void onLte(Application app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state CONNECTED, type mobile, subtype LTE, available
        // true, and state CONNECTED.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
    }

    /** Types the number or e-mail on the login screen, taps Login; returns the screen it opened. */
    private Intent login(String user) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextMobileNumber)).setText(user);
        login.findViewById(R.id.btnLogin).performClick();
        // Robolectric returns null here when the click started nothing; the expired-company test
        // relies on that.
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * The Intent LoginActivity started is passed in, so RegisterActivity sees the same extras,
     * such as "screen".
     */
    private Intent verify(Intent register, int field, String secret) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
        ((TextView) activity.findViewById(field)).setText(secret);
        // The field picks the button: R.id.etOTP taps btnVerifyOTP, and any other field, such as
        // R.id.etPassword, taps btnSubmit.
        activity.findViewById(field == R.id.etOTP ? R.id.btnVerifyOTP : R.id.btnSubmit).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void phoneSignInThroughOtpReachesHome() {
        Intent register = login("9000000001");
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // A number leads to screen "1", the OTP form; an e-mail leads to screen "2", the password
        // form.
        assertEquals("1", register.getStringExtra("screen"));

        // `server.otp` returns the code the server issued for this number, so the test can enter
        // it without knowing it in advance.
        Intent home = verify(register, R.id.etOTP, server.otp("9000000001"));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Only after verification are the company id, its name and a non-empty access token saved,
        // and one module row stored.
        assertEquals("C100", ClockmeUtils.helper.getStringPref(app, "uuqid"));
        assertEquals("Velnora Demo", ClockmeUtils.helper.getStringPref(app, "company_name"));
        assertTrue(ClockmeUtils.helper.getStringPref(app, "access_token").length() > 0);
        assertEquals(1, AppDatabase.Companion.getDatabase(app).ModulesDao().getAll().size());
    }

    @Test
    public void emailSignInWithPasswordReachesHome() {
        Intent register = login("ravi@velnora.example");
        // The attendance check comes before `verify`, so that row must already exist once login
        // alone has run.
        assertEquals("2", register.getStringExtra("screen"));
        // the day of attendance is stored under the staff member
        assertEquals("S101", AppDatabase.Companion.getDatabase(app).attendanceDao().getAll().get(0).getUuqid_sec());

        Intent home = verify(register, R.id.etPassword, "staff123");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The e-mail path saves the staff id under "uuqidSec", not the company id checked in the
        // phone test.
        assertEquals("S101", ClockmeUtils.helper.getStringPref(app, "uuqidSec"));
    }

    @Test
    public void expiredCompanyIsStoppedAtLogin() {
        Intent next = login("9000000003");
        // Null means the Login tap started no screen at all.
        assertEquals(null, next);
        // The expiry text is read from the standard message view of the most recent dialog.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("expired"));
        // The company id pref is still empty, so nothing from the expired company was saved.
        assertEquals("", ClockmeUtils.helper.getStringPref(app, "uuqid"));
    }
}
