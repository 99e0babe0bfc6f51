package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.ClockmeUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

import stubs.server.StandInServer;

/** The standard schedule-call list: today's calls from GetScheduleCalls, one deleted with DeleteScheduleCalls, one checked in with a selfie and a recording. */
@RunWith(RobolectricTestRunner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING) // the check-in (last) adds a call to today's list
public class ScheduleCallsTest {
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
    public void todaysCallsListedAndOneDeleted() {
        JsonObject call = new JsonObject();
        call.addProperty("uuqid", "C100");
        call.addProperty("uuqid_sec", "S101");
        call.addProperty("id_schedule", "801");
        call.addProperty("id_customer", "1");
        call.addProperty("business_name", "Sharma Traders");
        call.addProperty("appointdt", LocalDate.now() + " 10:00:00");
        call.addProperty("id_checkin", "0");
        server.addRow("schedules", call);
        HomeActivity home = DashboardTest.home("C100", "S101");
        ClockmeUtils.helper.saveString(home, "count_manager", "0"); // as sign-in leaves it for staff
        RecyclerView rows = openList(home);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("Sharma Traders", ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());
        AppDatabase db = AppDatabase.Companion.getDatabase(home);
        assertEquals(1, db.schedulesDao().getByScheduleId("801").size());

        row.findViewById(R.id.iv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        boolean left = false;
        for (JsonElement r : server.table("schedules")) {
            left |= "801".equals(r.getAsJsonObject().get("id_schedule").getAsString());
        }
        assertFalse(left);
        assertEquals(0, db.schedulesDao().getByScheduleId("801").size());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void advancedListShowsThePickedDatesCalls() throws Exception {
        JsonObject call = new JsonObject();
        call.addProperty("uuqid", "C100");
        call.addProperty("uuqid_sec", "S101");
        call.addProperty("id_schedule", "802");
        call.addProperty("id_customer", "1");
        call.addProperty("appointdt", LocalDate.now().plusDays(1) + " 11:30:00");
        call.addProperty("id_checkin", "0");
        server.addRow("schedules", call);
        HomeActivity home = DashboardTest.home("C100", "S101");
        ClockmeUtils.helper.saveString(home, "count_manager", "0");
        ClockmeUtils.helper.saveString(home, "advance_checkin", "true"); // as sign-in leaves it for advance_checkin "1"
        ScheduleCallsFragment list = ScheduleCallsFragment.Companion.newInstance("", "12.97", "77.59", 0);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, list).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView rows = list.getBinding().rvScheduleCalls;
        assertEquals(0, rows.getAdapter().getItemCount()); // nothing today

        list.getBinding().etScheduleDate.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Sunrise Stores", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_customer_name)).getText().toString());
        assertEquals("11:30 AM", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_schedule_time)).getText().toString()); // as the standard list shows it
        assertEquals(1, AppDatabase.Companion.getDatabase(home).schedulesDao().getByScheduleId("802").size());

        // With call_duration on, a second staff member's call of today, checked in (orange row) and ended (green row): the list keeps it.
        home = callDurationDay("S103", "805");
        ClockmeUtils.helper.saveString(home, "advance_checkin", "true");
        assertEquals(R.color.orange, tapAndSave(home, true));
        // the call checked in and synced keeps on the device the position the server holds when the list pulls it again
        String latitude = null;
        for (JsonElement r : server.table("schedules")) {
            latitude = "805".equals(r.getAsJsonObject().get("id_schedule").getAsString()) ? r.getAsJsonObject().get("latitude").getAsString() : latitude;
        }
        java.util.List<com.velnora.clockme_in.db.CheckInAdvanced> advanced = AppDatabase.Companion.getDatabase(home).checkInAdvancedDao().getById("805");
        assertEquals(1, advanced.size());
        assertEquals(latitude, advanced.get(0).getLatitude());
        assertEquals(R.color.btn_green, tapAndSave(home, true));
    }

    /** Home of a new staff member of C100, whose day holds only today's call given, with call_duration on as the welcome screen leaves it for a company with call_duration "1". */
    private static HomeActivity callDurationDay(String id, String call) {
        JsonObject staff = new JsonObject();
        staff.addProperty("uuqid", "C100");
        staff.addProperty("uuqid_sec", id);
        staff.addProperty("uname", "Lata Menon");
        staff.addProperty("user_type", "Staff");
        staff.addProperty("isactive", "1");
        server.addRow("users", staff);
        addTodaysCall(server, id, call);
        HomeActivity home = DashboardTest.home("C100", id);
        ClockmeUtils.helper.saveString(home, "count_manager", "0");
        ClockmeUtils.helper.saveString(home, "call_duration", "true");
        return home;
    }
    /** Today's call at customer 1 for this staff member of C100, not checked in, as the server keeps it. */
    static void addTodaysCall(StandInServer server, String staff, String id) {
        JsonObject call = new JsonObject();
        call.addProperty("uuqid", "C100");
        call.addProperty("uuqid_sec", staff);
        call.addProperty("id_schedule", id);
        call.addProperty("id_customer", "1");
        call.addProperty("appointdt", LocalDate.now() + " 00:00:00");
        call.addProperty("id_checkin", "0");
        server.addRow("schedules", call);
    }

    /** Opens the standard list anew (its calls from the server) and returns its rows, laid out. */
    private static RecyclerView openList(HomeActivity home) {
        ScheduleCallsFragment list = ScheduleCallsFragment.Companion.newInstance("", "12.97", "77.59", 0);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, list).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView rows = list.getBinding().rvScheduleCalls;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /**
     * Checks in at the list's first call with a selfie and a recording, as the list opens the check-in form, and syncs it.
     * (The camera app writes its photo to the file it was handed and answers OK.) Returns the recording's bytes.
     */
    static byte[] checkInWithASelfieAndARecording(HomeActivity home) throws Exception {
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView rows = openList(home);
        rows.getChildAt(0).findViewById(R.id.tv_customer_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View form = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView();
        form.findViewById(R.id.iv_selfie).performClick();
        com.velnora.clockme_in.utils.SaveImageFromCamera screen = org.robolectric.Robolectric.buildActivity(
                com.velnora.clockme_in.utils.SaveImageFromCamera.class, shadowOf(home).getNextStartedActivity()).setup().get();
        android.content.Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        try (java.io.OutputStream out = new java.io.FileOutputStream(screen.imageFilePath)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        screen.findViewById(R.id.iv_send).performClick();
        form.findViewById(R.id.record_button).performClick(); // records ...
        form.findViewById(R.id.record_button).performClick(); // ... and stops
        ((android.widget.EditText) form.findViewById(R.id.et_notes)).setText("Shelf photo");
        form.findViewById(R.id.btnSaveCI).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the host's recorder writes no file: the test puts the bytes where the form's recorder wrote, as a device's would
        java.io.File recording = new java.io.File(AppDatabase.Companion.getDatabase(home).checkInDao().getNotSync("false").get(0).getRecording_filename());
        recording.getParentFile().mkdirs();
        byte[] bytes = {1, 2, 3, 4};
        java.nio.file.Files.write(recording.toPath(), bytes);
        android.content.Intent sync = shadowOf(home.getApplication()).getNextStartedService();
        while (!"checkin".equals(sync.getStringExtra("sync"))) sync = shadowOf(home.getApplication()).getNextStartedService();
        com.velnora.clockme_in.utils.SyncTestSupportKt.runSync(sync);
        shadowOf(Looper.getMainLooper()).idle();
        return bytes;
    }

    @Test
    public void withASelfieAndARecordingTheCheckedInCallOffersBoth() throws Exception {
        addTodaysCall(server, "S101", "803");
        HomeActivity home = DashboardTest.home("C100", "S101");
        ClockmeUtils.helper.saveString(home, "count_manager", "0");
        byte[] recorded = checkInWithASelfieAndARecording(home);

        String photo = "";
        String recording = "";
        for (JsonElement r : server.table("schedules")) {
            photo = "803".equals(r.getAsJsonObject().get("id_schedule").getAsString()) ? r.getAsJsonObject().get("file_name").getAsString() : photo;
            recording = "803".equals(r.getAsJsonObject().get("id_schedule").getAsString()) ? r.getAsJsonObject().get("rec_file_name").getAsString() : recording;
        }
        org.junit.Assert.assertNotNull(server.upload(photo)); // the selfie itself, put to the upload_url the server gave
        org.junit.Assert.assertArrayEquals(recorded, server.upload(recording)); // the recording, put to upload_url_recording
        RecyclerView rows = openList(home); // the list again, from the server
        String time = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_schedule_time)).getText().toString();
        org.junit.Assert.assertTrue(time, time.matches("\\d\\d:\\d\\d [AP]M")); // the Time column shows when the call was checked in
        rows.getChildAt(0).findViewById(R.id.iv_more).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.nav_attachment, 0); // Attachments
        android.content.Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(com.velnora.clockme_in.utils.SaveImagePreviews.class.getName(), preview.getComponent().getClassName());
        assertEquals(helpers.ImageUrls.getBaseUrl() + photo, preview.getStringExtra("images"));
        com.velnora.clockme_in.utils.SaveImagePreviews previews = org.robolectric.Robolectric.buildActivity(com.velnora.clockme_in.utils.SaveImagePreviews.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, previews.findViewById(R.id.download_img).getVisibility()); // the server's photo can be saved
        menu.getMenu().performIdentifierAction(R.id.nav_recording, 0); // Recording: played from the upload base
        assertEquals(helpers.ImageUrls.getBaseUrl() + recording, shadowOf(home).getNextStartedActivity().getData().toString());
    }

    /** With call_duration on, a tap on the call and Save start it (orange row); a tap on the started row and Save end it (green row). */
    @Test
    public void withCallDurationTheNextSaveEndsTheStartedCall() throws Exception {
        HomeActivity home = callDurationDay("S102", "804");
        assertEquals(R.color.orange, tapAndSave(home, true));
        assertEquals(R.color.btn_green, tapAndSave(home, true));
        String end = "";
        for (JsonElement r : server.table("schedules")) {
            end = "804".equals(r.getAsJsonObject().get("id_schedule").getAsString()) ? r.getAsJsonObject().get("end_calltime").getAsString() : end;
        }
        org.junit.Assert.assertTrue(end, end.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d [AP]M"));
        for (com.velnora.clockme_in.db.CheckIn row : AppDatabase.Companion.getDatabase(home).checkInDao().getById("804")) assertEquals(end, row.getEnd_calltime());
    }

    /** Offline (call_duration on), a call started and ended stays one row; back online the sync sends it as one check-in with its start and end. */
    @Test
    public void offlineTheStartedCallEndsInItsOwnRow() throws Exception {
        HomeActivity home = callDurationDay("S104", "806");
        openList(home); // online: the day's call is kept on the device
        shadowOf((android.net.ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(R.color.orange, tapAndSave(home, false));
        assertEquals(R.color.btn_green, tapAndSave(home, false));
        assertEquals(1, openList(home).getAdapter().getItemCount());

        DashboardTest.home("C100", "S104"); // online again
        com.velnora.clockme_in.utils.SyncTestSupportKt.runSync("checkin");
        int sent = 0;
        for (JsonElement r : server.table("checkins")) {
            JsonObject c = r.getAsJsonObject();
            if ("806".equals(c.get("id_schedule").getAsString())) {
                sent++;
                assertFalse(c.get("start_calltime").getAsString().isEmpty() || c.get("end_calltime").getAsString().isEmpty());
            }
        }
        assertEquals(1, sent);
    }

    /** Offline, picking the day lists a call the server holds as checked in without a call time. */
    @Test
    public void offlineThePickedDayListsACallCheckedInWithoutACallTime() {
        HomeActivity home = callDurationDay("S106", "808");
        JsonObject call = new JsonObject();
        call.addProperty("uuqid", "C100");
        call.addProperty("uuqid_sec", "S106");
        call.addProperty("id_schedule", "809");
        call.addProperty("id_customer", "1");
        call.addProperty("business_name", "Kiran Medicals");
        call.addProperty("appointdt", LocalDate.now() + " 09:00:00");
        call.addProperty("id_checkin", "9809");
        call.addProperty("check_in_date", LocalDate.now().toString());
        call.addProperty("check_in_time", "09:10 AM");
        server.addRow("schedules", call);
        openList(home); // online: the day's calls are kept on the device
        shadowOf((android.net.ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ScheduleCallsFragment list = (ScheduleCallsFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        list.getBinding().etScheduleDate.performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.getBinding().rvScheduleCalls;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        boolean listed = false;
        for (int i = 0; i < rows.getChildCount(); i++) {
            listed |= "Kiran Medicals".equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_customer_name)).getText().toString());
        }
        org.junit.Assert.assertTrue(listed);
    }

    /** Opens the list, taps the call's name, saves the form, syncs (when asked), and returns the colour of the reloaded row. */
    private static int tapAndSave(HomeActivity home, boolean syncs) throws Exception {
        openList(home).getChildAt(0).findViewById(R.id.tv_customer_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the sync service is up before Save, so it reads the unsent rows (as runSync does) before the list behind the form is back from the server
        android.app.Service service = org.robolectric.Robolectric.buildService(com.velnora.clockme_in.utils.SyncTestSupportKt.getSyncService()).create().get();
        home.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView().findViewById(R.id.btnSaveCI).performClick();
        android.content.Intent sync = shadowOf(home.getApplication()).getNextStartedService();
        while (!String.valueOf(sync.getStringExtra("sync")).startsWith("checkin")) sync = shadowOf(home.getApplication()).getNextStartedService(); // checkin, checkin_adv
        java.lang.reflect.Method handle = service.getClass().getDeclaredMethod("onHandleIntent", android.content.Intent.class);
        handle.setAccessible(true);
        if (syncs) handle.invoke(service, sync);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = openList(home); // the list again, from the server (offline, from the stored rows)
        int colour = ((android.graphics.drawable.ColorDrawable) rows.getChildAt(0).getBackground()).getColor();
        return colour == home.getColor(R.color.orange) ? R.color.orange : colour == home.getColor(R.color.btn_green) ? R.color.btn_green : colour;
    }
}
