package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.CheckIn;
import com.velnora.clockme_in.db.CheckInAdvanced;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.AddCheckInDialog;
import com.velnora.clockme_in.utils.AddCheckInDialogAdvanced;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.velnora.clockme_in.utils.SaveImageFromCamera;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/** Checking in at a schedule call (standard and advanced form, with a camera photo or a recording) from HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    private Application app;
    private static stubs.server.StandInServer server; // the forms start the sync only with the server in reach

    @BeforeClass
    public static void startServer() {
        server = stubs.server.StandInServer.startForApp();
        stubs.server.StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() {
        // Robolectric gives each test a fresh application, so the sign-in preferences are saved
        // again before every test.
        app = RuntimeEnvironment.getApplication();
        ClockmeUtils.helper.saveString(app, "uuqid", "C100");
        ClockmeUtils.helper.saveString(app, "uuqidSec", "S101");
    }

    private HomeActivity open(Fragment form) {
        // setup() takes the activity through create, start and resume. The form then replaces
        // whatever HomeActivity showed first.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, form).commitNow();
        return home;
    }

    private void save(HomeActivity home, Fragment form, String notes) {
        ((EditText) form.requireView().findViewById(R.id.et_notes)).setText(notes);
        form.requireView().findViewById(R.id.btnSaveCI).performClick();
        // Runs what the save click posted to the main thread, so the asserts see the stored row
        // and the started sync.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void standardCheckInIsStoredAndSynced() {
        AddCheckInDialog form = AddCheckInDialog.Companion.newInstance("12.97", "77.59", 0, "501",
                "Sharma Traders", "inner", "701", "", "", "0", "", "", "false", "", "", "", "MG Road");
        HomeActivity home = open(form);
        save(home, form, "Met the owner");

        List<CheckIn> rows = AppDatabase.Companion.getDatabase(app).checkInDao().getById("501");
        assertEquals(1, rows.size());
        // The row is stored unsynced. Sending it is left to the sync service started below.
        assertEquals("false", rows.get(0).getSync_flag());
        assertEquals("Met the owner", rows.get(0).getCall_notes());
        assertEquals("12.97", rows.get(0).getLatitude());
        // The check-in sync must be the first service started after the save.
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals("com.velnora.clockme_in.utils.MyIntentService", sync.getComponent().getClassName());
        assertEquals("checkin", sync.getStringExtra("sync"));
        // The save ends by broadcasting this action, so the last broadcast sent must carry it.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.velnora.AddCheckInDialog", sent.get(sent.size() - 1).getAction());
    }

    /** The selfie button opens SaveImageFromCamera, which hands the camera a FileProvider URI; the photo it takes goes with the check-in. */
    @Test
    public void selfieOpensTheCameraAndThePhotoIsStored() throws Exception {
        // Granted before the form opens, so the selfie click finds the permissions already in
        // place.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        AddCheckInDialog form = AddCheckInDialog.Companion.newInstance("12.97", "77.59", 0, "504",
                "Sharma Traders", "inner", "701", "", "", "0", "", "", "false", "", "", "", "MG Road");
        HomeActivity home = open(form);
        form.requireView().findViewById(R.id.iv_selfie).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SaveImageFromCamera.class.getName(), opened.getComponent().getClassName());
        SaveImageFromCamera screen = Robolectric.buildActivity(SaveImageFromCamera.class, opened).setup().get();

        // SaveImageFromCamera asks for a capture as soon as it starts. The output URI carries the
        // app's FileProvider authority.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.velnora.clockme_in.provider", output.getAuthority());
        // the camera app writes its photo to the file behind the URI and answers OK
        try (OutputStream out = new FileOutputStream(screen.imageFilePath)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data intent, so the photo can only come from the file written above.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        screen.findViewById(R.id.iv_send).performClick(); // done: back to the form
        save(home, form, "Shelf photo");

        CheckIn row = AppDatabase.Companion.getDatabase(app).checkInDao().getById("504").get(0);
        assertEquals("true", row.getIsattachment());
        assertTrue(row.getFile_list().endsWith(".jpg"));
    }

    @Test
    public void advancedCheckInKeepsCallTypeAndContact() {
        AddCheckInDialogAdvanced form = AddCheckInDialogAdvanced.Companion.newInstance("12.97", "77.59", 0,
                "502", "Sharma Traders", "inner", "701", "", "", "0", "", "", "false", "", "",
                "9811122233", "owner@sharma.example", "R. Sharma", "call", "", "MG Road", "");
        // Granted before the form opens, so the record button can start recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = open(form);
        form.requireView().findViewById(R.id.record_button).performClick(); // records ...
        form.requireView().findViewById(R.id.record_button).performClick(); // ... and stops
        save(home, form, "Order next week");

        List<CheckInAdvanced> rows = AppDatabase.Companion.getDatabase(app).checkInAdvancedDao().getById("502");
        assertEquals(1, rows.size());
        assertEquals("call", rows.get(0).getCall_type());
        assertEquals("R. Sharma", rows.get(0).getCustomer_name());
        assertEquals("9811122233", rows.get(0).getContact_number());
        assertEquals("true", rows.get(0).getIsrecording_attached()); // the recording the sync uploads (sent and played as in ScheduleCallsTest)
        assertTrue(rows.get(0).getRecording_filename().endsWith(".mp3"));
        assertTrue(rows.get(0).getStart_calltime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d [AP]M")); // the start the list's Time column shows
        // The advanced form starts its own checkin_adv sync, where the standard form starts
        // checkin.
        assertEquals("checkin_adv", shadowOf(app).getNextStartedService().getStringExtra("sync"));
    }

    @Test
    public void notesOnACheckedInCallUpdateItsRow() {
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        // A call that is already checked in and synced. Saving notes must update this row, not add
        // a second, and set its flag back to false so the sync sends it again.
        CheckIn done = new CheckIn();
        done.setUuqid_sec("S101");
        done.setId_schedule("503");
        done.setSync_flag("true");
        db.checkInDao().insertAll(done);
        AddCheckInDialog form = AddCheckInDialog.Companion.newInstance("", "", 0, "503", "Sharma Traders",
                "notes", "701", "", "", "9", "", "", "false", "", "", "", "MG Road");
        HomeActivity home = open(form);
        save(home, form, "Will order on Friday");

        List<CheckIn> rows = db.checkInDao().getById("503");
        assertEquals(1, rows.size());
        assertEquals("Will order on Friday", rows.get(0).getCall_notes());
        assertEquals("false", rows.get(0).getSync_flag());
    }
}
