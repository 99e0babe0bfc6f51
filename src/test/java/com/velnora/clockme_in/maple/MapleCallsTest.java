package com.velnora.clockme_in.maple;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.IncompleteCalls;
import com.velnora.clockme_in.db.MapScheduleRoute;
import com.velnora.clockme_in.db.MapleCheckIn;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.velnora.clockme_in.utils.MyIntentService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import stubs.server.StandInServer;

/** Logistics company C600 (form_type 6): the rider's calls of a day, accepting one by the bell, checking in at it. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the reject and offline tests (last) add their own calls to the day
public class MapleCallsTest {
    /**
     * The tests run in name order against one shared server. Rows and states left by one test are
     * seen by the next. For example, 6101 is accepted before onRoute runs, and 6103 is still
     * listed when the offline test counts its rows.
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

    /** The preferences sign-in leaves for rider L601 of C600, on HomeActivity. */
    static HomeActivity signedIn(Application app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        ClockmeUtils.helper.saveString(app, "uuqid", "C600");
        ClockmeUtils.helper.saveString(app, "uuqidSec", "L601");
        ClockmeUtils.helper.saveString(app, "uname", "Kiran Patil");
        ClockmeUtils.helper.saveString(app, "userType", "Staff");
        ClockmeUtils.helper.saveString(app, "form_type", "6");
        ClockmeUtils.helper.saveString(app, "call_duration", "false");
        ClockmeUtils.helper.saveString(app, "count_manager", "0");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Runs the tasks due now on the main looper; delayed ones need idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An exact 800 by 2400 pass makes the list bind its visible rows.
     * findViewHolderForAdapterPosition is null for a position that is not laid out, so late rows
     * need scrollToPosition first.
     */
    private static View row(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the first row whose key equals value, or null. Every row must carry the key, or get
     * returns null and getAsString throws.
     */
    private static JsonObject serverRow(String table, String key, String value) {
        for (JsonElement e : server.table(table)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The calls list of today, picked in the date field. */
    private static MapleScheduleCallsFragment callsOfTheDay(HomeActivity home) {
        MapleScheduleCallsFragment calls = MapleScheduleCallsFragment.Companion.newInstance("add", "18.5204", "73.8567", 0);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, calls).commitNow();
        idle();
        return pickDay(calls);
    }

    private static MapleScheduleCallsFragment pickDay(MapleScheduleCallsFragment calls) {
        calls.binding.etScheduleDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate today = LocalDate.now();
        // The picker's month is zero-based while getMonthValue runs from 1 to 12, so March is 3 in
        // LocalDate and 2 for the picker.
        picker.updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return calls;
    }

    /** Runs the sync the screen started (MyIntentService with that "sync" extra), with GPS on. */
    private static void runSync(Application app, String name) throws Exception {
        Intent sync = shadowOf(app).getNextStartedService();
        while (sync != null && !name.equals(sync.getStringExtra("sync"))) sync = shadowOf(app).getNextStartedService();
        assertNotNull(name, sync);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        com.velnora.clockme_in.utils.SyncTestSupportKt.runSync(sync);
        idle();
    }

    private static String alertText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void listAcceptAndCheckIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = signedIn(app);
        RecyclerView list = callsOfTheDay(home).binding.rvScheduleCalls;
        // At the start, the server holds two calls for C600/L601 today.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Harbor Depot", ((TextView) first.findViewById(R.id.tv_customer_name)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_bell).getVisibility());

        first.findViewById(R.id.iv_bell).performClick();
        idle();
        // The bell accepts the call on the server. After a fresh layout the accepted row hides its
        // bell.
        assertEquals("1", serverRow("schedules", "id_schedule", "6101").get("is_accept").getAsString());
        first = row(list, 0);
        assertEquals(View.GONE, first.findViewById(R.id.iv_bell).getVisibility());

        first.findViewById(R.id.tv_customer_name).performClick();
        idle();
        // Tapping the customer name replaces the list with the check-in form in content_frame.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MapleAddCheckInDialog);
        ((EditText) home.findViewById(R.id.et_notes)).setText("Picked up two boxes");
        home.findViewById(R.id.ic_otpresend).performClick();
        idle();
        // The resend goes to the mobile number stored with order ORD-6101.
        assertEquals("9100000061", serverRow("otp_resends", "order_id", "ORD-6101").get("mobile").getAsString());
        // The pick-up needs the order's OTP (4321), which the party gives the rider.
        home.findViewById(R.id.btnSaveCI).performClick();
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.editText)).setText("4321");
        ((androidx.appcompat.app.AlertDialog) otp).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        // The check-in is stored on the phone first and reaches the server only through the sync
        // below.
        List<MapleCheckIn> saved = db.MapleCheckInDao().getByCustomerId_callDuration("6101");
        assertEquals(1, saved.size());
        assertEquals("Picked up two boxes", saved.get(0).getCall_notes());
        runSync(app, "Maple_checkin");
        // idleFor runs every task scheduled within the next 16 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        JsonObject checkIn = serverRow("checkins", "id_schedule", "6101");
        assertNotNull(checkIn);
        assertEquals("Picked up two boxes", checkIn.get("call_notes").getAsString());
        assertEquals("L601", checkIn.get("uuqid_sec").getAsString());
        assertEquals("1", checkIn.get("is_otp_verified").getAsString());
        JsonObject call = serverRow("schedules", "id_schedule", "6101"); // the call's check-in, day and time apart as the list reads them
        assertEquals(LocalDate.now().toString(), call.get("check_in_date").getAsString());
        // The time must look like "09:05 AM".
        assertTrue(call.get("check_in_time").getAsString().matches("\\d\\d:\\d\\d [AP]M"));
        assertNotNull(serverRow("maple_data", "id_schedule", "6101"));
    }

    @Test
    public void onRouteSavedAndSynced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = signedIn(app);
        RecyclerView list = callsOfTheDay(home).binding.rvScheduleCalls;
        // Call 6101 has not ended: its menu offers "On Route".
        row(list, 0).findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called through the shadow, as a tap on the item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.nav_on_route));
        idle();
        assertEquals("Route has been successfully added.", alertText());

        runSync(app, "Maple_OnRoute");
        JsonObject route = serverRow("schedule_routes", "id_schedule", "6101");
        assertNotNull(route);
        List<MapScheduleRoute> saved = AppDatabase.Companion.getDatabase(app).MapScheduleRouteDao().getAllRec();
        assertEquals(1, saved.size());
        // A synced route is kept on the phone with sync_flag "true".
        assertEquals("true", saved.get(0).getSync_flag());
    }

    @Test
    public void rejectLoggedAndShown() throws Exception {
        // The row is added before the list loads so that it shows up. With display_order 3 it is
        // the third row.
        JsonObject call = new JsonObject();
        for (String[] kv : new String[][]{{"uuqid", "C600"}, {"uuqid_sec", "L601"}, {"id_schedule", "6103"}, {"id_customer", "64"},
                {"business_name", "Hill Stores"}, {"customer_address", "9 Hill Road, Pune"}, {"mobile", "9100000064"},
                {"appointdt", LocalDate.now() + " 11:00:00"}, {"logistics_events", "SDO"}, {"xfer_order_id", "ORD-6103"},
                {"display_order", "3"}, {"otp", ""}, {"is_accept", "1"}}) {
            call.addProperty(kv[0], kv[1]);
        }
        server.addRow("schedules", call);
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = signedIn(app);
        MapleScheduleCallsFragment calls = callsOfTheDay(home);
        RecyclerView list = calls.binding.rvScheduleCalls;
        // Three rows: the two from the start plus 6103.
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 2 must be laid out before row() can find it.
        list.scrollToPosition(2);
        row(list, 2).findViewById(R.id.tv_customer_name).performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MapleAddCheckInDialog);
        ((EditText) home.findViewById(R.id.et_notes)).setText("Shop shut");
        home.findViewById(R.id.btnCancelCI).performClick();
        assertEquals("Are you sure you want to reject?", alertText());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A reject is logged on the phone with the status "rejected" until it is synced.
        List<IncompleteCalls> logged = AppDatabase.Companion.getDatabase(app).IncompleteCallsDao().getRejectedByScheduleId("6103", "rejected");
        assertEquals(1, logged.size());
        assertEquals("Shop shut", logged.get(0).getNotes());

        runSync(app, "incomplete");
        JsonObject log = serverRow("call_logs", "id_schedule", "6103");
        assertNotNull(log);
        assertEquals("rejected", log.get("status").getAsString());
        assertEquals("Shop shut", log.get("notes").getAsString());

        // Back on the list (after the screen's 4 s), the day's call shows red as rejected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The same list fragment is back, so its binding is reused.
        assertSame(calls, home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        list = pickDay(calls).binding.rvScheduleCalls;
        list.scrollToPosition(2);
        // The cast assumes the row's background is a plain colour drawable.
        assertEquals(app.getColor(R.color.rejected_red), ((ColorDrawable) row(list, 2).getBackground()).getColor());
    }

    /** Offline, a delivery checked in with a recording offers Recording in its row's menu, which plays the file on the phone. */
    @Test
    public void withoutNetworkARecordedCheckInPlaysItsLocalRecording() throws Exception {
        JsonObject call = new JsonObject();
        for (String[] kv : new String[][]{{"uuqid", "C600"}, {"uuqid_sec", "L601"}, {"id_schedule", "6104"}, {"id_customer", "65"},
                {"business_name", "Fort Pharmacy"}, {"appointdt", LocalDate.now() + " 12:00:00"}, {"logistics_events", "SDO"},
                {"xfer_order_id", "ORD-6104"}, {"display_order", "4"}, {"otp", ""}, {"is_accept", "1"}}) {
            call.addProperty(kv[0], kv[1]);
        }
        server.addRow("schedules", call);
        Application app = RuntimeEnvironment.getApplication();
        // The recorder needs audio and storage permissions before the form is opened.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = signedIn(app);
        MapleScheduleCallsFragment calls = callsOfTheDay(home); // online: the day's calls are kept on the phone
        // A null active network makes the app treat the phone as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RecyclerView list = pickDay(calls).binding.rvScheduleCalls; // offline: the list from the phone, the call last
        // Earlier tests add rows, so the last index is taken from the count instead of a fixed
        // number.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        assertEquals("Fort Pharmacy", ((TextView) row(list, last).findViewById(R.id.tv_customer_name)).getText().toString());
        row(list, last).findViewById(R.id.tv_customer_name).performClick();
        idle();
        View form = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView();
        form.findViewById(R.id.record_button).performClick(); // records ...
        form.findViewById(R.id.record_button).performClick(); // ... and stops
        ((EditText) form.findViewById(R.id.et_notes)).setText("Left with the chemist");
        form.findViewById(R.id.btnSaveCI).performClick();
        idle();
        // The host's recorder writes no file: the test writes the bytes where the form's recorder put its file, as a device's would.
        File recording = new File(AppDatabase.Companion.getDatabase(app).MapleCheckInDao().getByCustomerId_callDuration("6104").get(0).getRecording_path_local());
        // The parent directory may not exist yet; without mkdirs, Files.write throws.
        recording.getParentFile().mkdirs();
        Files.write(recording.toPath(), new byte[]{1, 2, 3, 4});

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // back on the list after the screen's 4 s
        list = pickDay(calls).binding.rvScheduleCalls; // the check-in last
        list.scrollToPosition(last);
        assertEquals("Fort Pharmacy", ((TextView) row(list, last).findViewById(R.id.tv_customer_name)).getText().toString());
        row(list, last).findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("Recording offered", menu.getMenu().findItem(R.id.nav_recording));
        // Activities started earlier are cleared, so the next one read is the one this menu item
        // starts.
        shadowOf(home).clearNextStartedActivities();
        menu.getMenu().performIdentifierAction(R.id.nav_recording, 0);
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // Matching bytes show that the intent points at the file on the phone.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(new File(play.getData().getPath()).toPath()));
    }
}
