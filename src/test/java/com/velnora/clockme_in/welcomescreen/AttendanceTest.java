/*
 * Exercises the dashboard's attendance flow under Robolectric. A check-in or check-out is
 * submitted on WelcomeUserFragment, and the test waits for the local attendance row to reach the
 * expected state. It then runs the queued attendance sync service against the class-wide server
 * and checks that server's attendance table. Both tests take their activity from
 * DashboardTest.home and their tracking SDK setup from SdkTestSupport, and each stops the SDK's
 * server at its end. The settle helper polls the database while draining the main looper, and sync
 * runs the started service whose sync extra is attendance_location, so a save must come before
 * either is called.
 */
package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import app.core.SdkHolder;
import events.SdkServiceState;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubs.server.StandInServer;

/** Attendance check-in from the dashboard's Check In button: stored locally, sent by the sync as AddAttendance, tracking started. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    /**
     * Static and started once for the class, so attendance rows written by one test stay visible
     * to the other; the check-out test filters by attendance id for that reason.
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
    public void checkInReachesServerAndStartsTracking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets up the tracking SDK for this test; the pair's second element is the SDK's own
        // server, which the test stops at its end.
        kotlin.Pair<Application, sdk.server.SdkStandInServer> sdk = com.dranetec.sdk.SdkTestSupport.INSTANCE.setUp();
        HomeActivity home = DashboardTest.home("C100", "S101");
        WelcomeUserFragment dashboard = (WelcomeUserFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Before any check-in the button shows the check-in label, which confirms that no
        // attendance is open for this user.
        assertEquals(app.getString(R.string.attendance_in), dashboard.getBinding().btnCheckIn.getText().toString());
        // The position and address that the check-in records are set directly on the fragment
        // rather than obtained from a location provider.
        WelcomeUserFragment.currentLatitude = "12.97";
        WelcomeUserFragment.currentLongitude = "77.59";
        dashboard.setCachedAddress("MG Road");
        // automatic time and zone on, location on with GPS, as the check-in requires
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 1);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Clicking the real button runs the same checks as a user tap, unlike the check-out test,
        // which calls submitAttendance directly.
        dashboard.getBinding().btnCheckIn.performClick();
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        // The save does not finish within the click, so settle waits until the first row reads in
        // before the assertion.
        settle(db, "in");
        assertEquals("in", db.attendanceDao().getAll().get(0).getAttendance());
        // The check-in started the tracking SDK's service and the attendance sync.
        boolean tracking = false;
        Intent sync = null;
        // Drains every service started so far: tracking becomes true if any of them is the SDK
        // service, and sync keeps the last intent whose sync extra is attendance_location.
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            tracking |= "com.dranetec.sdk.service.DraneTecSDKService".equals(started.getComponent().getClassName());
            sync = "attendance_location".equals(started.getStringExtra("sync")) ? started : sync;
        }
        assertTrue(tracking);
        // Runs that service's work so the row reaches the server; the loop then looks for a row
        // for S101 whose attendance is in.
        com.velnora.clockme_in.utils.SyncTestSupportKt.runSync(sync);
        boolean stored = false;
        for (JsonElement row : server.table("attendance")) {
            stored |= "S101".equals(row.getAsJsonObject().get("uuqid_sec").getAsString())
                    && "in".equals(row.getAsJsonObject().get("attendance").getAsString());
        }
        assertTrue(stored);
        sdk.getSecond().stop();
    }

    @Test
    public void checkOutClosesTheServerRecordAndStopsTracking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        kotlin.Pair<Application, sdk.server.SdkStandInServer> sdk = com.dranetec.sdk.SdkTestSupport.INSTANCE.setUp();
        HomeActivity home = DashboardTest.home("C100", "S101");
        WelcomeUserFragment dashboard = (WelcomeUserFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        WelcomeUserFragment.currentLatitude = "12.97";
        WelcomeUserFragment.currentLongitude = "77.59";
        dashboard.setCachedAddress("MG Road");
        dashboard.submitAttendance("in");
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        settle(db, "in");
        // Uploads the check-in before checking out, so the local row holds its server id; the
        // later check that exactly one server row matches depends on this.
        sync(app);
        // The same settings object is read before and after check-out, so both isTracking checks
        // see its live state.
        SdkServiceState tracking = SdkHolder.sdkComponents.settings;
        assertTrue(tracking.isTracking());
        com.dranetec.sdk.SdkTestSupport.INSTANCE.markRunning(app, true); // the started tracking service runs
        // Check-out goes through the same save and settle as check-in, this time waiting for the
        // first row to read out.
        dashboard.submitAttendance("out");
        settle(db, "out");
        assertEquals("out", db.attendanceDao().getAll().get(0).getAttendance());
        assertTrue(!tracking.isTracking()); // the SDK's stop (a pause) ended tracking
        sync(app);
        int rows = 0;
        JsonObject stored = null;
        // Counts server rows for S101 whose id_attendance equals the id held by the fragment's
        // companion; exactly one means check-out updated the check-in's row.
        for (JsonElement row : server.table("attendance")) {
            if ("S101".equals(row.getAsJsonObject().get("uuqid_sec").getAsString())
                    && row.getAsJsonObject().get("id_attendance").getAsString().equals(String.valueOf(WelcomeUserFragment.Companion.getAttendanceId()))) {
                stored = row.getAsJsonObject();
                rows++;
            }
        }
        assertEquals(1, rows);
        // the check-in's own row was closed: the local row kept its server id, so no second row was opened
        assertEquals(stored.get("id_attendance").getAsInt(), db.attendanceDao().getAll().get(0).getId_attendance());
        assertEquals("out", stored.get("attendance").getAsString());
        assertTrue(!stored.get("in_time").getAsString().isEmpty() && !stored.get("out_time").getAsString().isEmpty());
        sdk.getSecond().stop();
    }

    private static void settle(AppDatabase db, String state) throws InterruptedException {
        // Polls at most 50 times, 100 ms apart, so for about five seconds, and stops once the
        // first row exists with the wanted state; each pass idles the main looper so posted work
        // runs.
        for (int i = 0; i < 50 && (db.attendanceDao().getAll().isEmpty() || !state.equals(db.attendanceDao().getAll().get(0).getAttendance())); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final pause and idle run whether the loop ended on a match or on its limit, so work
        // posted right after the save also completes.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the attendance upload the save started, as the system would run the service. */
    private static void sync(Application app) throws Exception {
        Intent sync = null;
        // Peeks at each started service and then consumes it with getNextStartedService; the loop
        // stops at the first whose sync extra is attendance_location, keeping that peeked intent,
        // and discards the ones before it.
        for (Intent started = shadowOf(app).peekNextStartedService(); started != null && sync == null; started = shadowOf(app).peekNextStartedService()) {
            sync = "attendance_location".equals(shadowOf(app).getNextStartedService().getStringExtra("sync")) ? started : null;
        }
        com.velnora.clockme_in.utils.SyncTestSupportKt.runSync(sync);
    }
}
