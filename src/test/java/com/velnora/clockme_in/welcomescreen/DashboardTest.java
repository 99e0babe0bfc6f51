/*
 * Checks what the home screen does after sign-in, using a server started once for the class. The
 * home helper, shared with the attendance and cash receipt tests, recreates the state that sign-in
 * leaves: a connected network, granted permissions, the user's preferences and a Modules row. It
 * then builds and fully starts HomeActivity and idles the main looper so the dashboard's loading
 * has run. Tests read the local database, dialogs and views afterwards, or add server rows before
 * calling home so that the dashboard loads them.
 */
package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.ClockmeUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.server.StandInServer;

/** The dashboard (WelcomeUserFragment) that HomeActivity opens after sign-in, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Shared by the class; tests add rows to its tables before building the activity so the
     * dashboard's load picks them up.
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

    /** HomeActivity started with the preferences sign-in leaves for this user; its dashboard shown. */
    static HomeActivity home(String uuqid, String uuqidSec) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Reports an active, connected mobile LTE network so any connectivity check in the
        // activity finds a network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        // Grants location, media and notification permissions in advance so the activity already
        // holds them when it starts.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.POST_NOTIFICATIONS);
        ClockmeUtils.helper.saveString(app, "uuqid", uuqid);
        ClockmeUtils.helper.saveString(app, "uuqidSec", uuqidSec);
        ClockmeUtils.helper.saveString(app, "uname", "Staff");
        ClockmeUtils.helper.saveString(app, "userType", "Staff");
        com.velnora.clockme_in.db.Modules modules = new com.velnora.clockme_in.db.Modules(); // as sign-in stores it
        // The key is pk_demo_ followed by the lowercased company id, so C100 gives pk_demo_c100.
        modules.setDranetec_key("pk_demo_" + uuqid.toLowerCase());
        AppDatabase.Companion.getDatabase(app).ModulesDao().insertAll(modules);
        // setup drives the activity through create, start and resume; the idle then runs the work
        // those steps posted to the main looper.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void dashboardFillsScreenAndStoresRows() throws Exception {
        HomeActivity home = home("C100", "S101");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WelcomeUserFragment);
        AppDatabase db = AppDatabase.Companion.getDatabase(home);
        // home inserted one Modules row, and after the load there is still exactly one, whose
        // activities field reads 1.
        assertEquals(1, db.ModulesDao().getAll().size());
        assertEquals("1", db.ModulesDao().getAll().get(0).getActivities());
        assertEquals(1, db.availableBalanceDao().getByUusec("S101").size());
        assertEquals(1, db.SalesDao().getByUusec("S101").size());
        // the background work, queued with the WorkManager that the manifest's startup provider set up
        assertTrue(androidx.work.WorkManager.getInstance(home).getWorkInfosByTag(com.velnora.clockme_in.map.BackgroundWorker.class.getName()).get().size() > 0);
    }

    @Test
    public void expiredCompanyGetsTheSignOutDialog() {
        home("C200", "C200");
        Dialog dialog = null;
        // Searches every dialog shown so far for one that is still showing and whose message
        // mentions expired, keeping the last match.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            android.widget.TextView text = shown.findViewById(android.R.id.message);
            if (shown.isShowing() && text != null && text.getText().toString().contains("expired")) {
                dialog = shown;
            }
        }
        // Presses the positive button, then idles so the sign-out completes; the cleared uuqid
        // preference then reads as an empty string.
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ClockmeUtils.helper.getStringPref(RuntimeEnvironment.getApplication(), "uuqid"));
    }
    /** A finance user's call checked in on the server for a walk-in (customer id "0") is stored as having no customer. */
    @Test
    public void checkInWithoutCustomerStoredAsNoCustomer() {
        com.google.gson.JsonObject call = new com.google.gson.JsonObject();
        call.addProperty("uuqid", "C400");
        call.addProperty("uuqid_sec", "F401");
        // Today's call for user F401 of company C400, carrying a check-in id and time, added to
        // the server before the dashboard loads.
        call.addProperty("id_schedule", "8150");
        call.addProperty("id_customer", "0");
        call.addProperty("business_name", "Walk-in");
        call.addProperty("customer_name", "Walk-in");
        call.addProperty("appointdt", java.time.LocalDate.now() + " 10:00:00");
        call.addProperty("id_checkin", "9150");
        call.addProperty("check_in_date", java.time.LocalDate.now().toString());
        call.addProperty("check_in_time", "10:05 AM");
        server.addRow("schedules", call);
        // Saved before home so that form type 3 is already in place when the dashboard loads.
        ClockmeUtils.helper.saveString(RuntimeEnvironment.getApplication(), "form_type", "3");
        HomeActivity home = home("C400", "F401");
        // The check-in is stored under schedule id 8150, and its customer field keeps the 0 that
        // the server sent.
        java.util.List<com.velnora.clockme_in.db.CheckInFinance> stored = AppDatabase.Companion.getDatabase(home).CheckInFinanceDao().getById("8150");
        assertEquals(1, stored.size());
        assertEquals("0", stored.get(0).getCustomer_is());
    }

    /** After a check-in at a call, synced, the dashboard shows when the user last checked in. */
    @Test
    public void lastCheckInShows() throws Exception {
        ScheduleCallsTest.addTodaysCall(server, "S101", "804");
        HomeActivity home = home("C100", "S101");
        // Before any check-in is synced, the dashboard shows the empty-state text.
        assertEquals("You haven't checked in yet", ((android.widget.TextView) home.findViewById(R.id.txtLastCheckIn)).getText().toString());
        ClockmeUtils.helper.saveString(home, "count_manager", "0");
        ScheduleCallsTest.checkInWithASelfieAndARecording(home);

        // Building home again reloads the dashboard so that it reads the check-in just made.
        home = home("C100", "S101"); // the dashboard again
        // Today's date in English as a two-digit day, a three-letter month and a four-digit year,
        // so the match does not depend on the default locale.
        String today = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());
        String shown = ((android.widget.TextView) home.findViewById(R.id.txtLastCheckIn)).getText().toString();
        // The time must be two digits, a colon and two digits, then AM or PM; passing shown as the
        // message puts the actual text into any failure.
        assertTrue(shown, shown.matches("Last checked in\\n" + today + " \\d\\d:\\d\\d [AP]M"));
    }
}
