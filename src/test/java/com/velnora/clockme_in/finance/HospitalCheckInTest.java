/*
 * Tests the hospital schedule list and check-in form that HomeActivity shows for company C300 with
 * form type 2. It uses the StandInServer and FinanceSignedIn helpers, seeds call 9101 on the
 * server, and opens AddCheckInHospital by tapping the listed customer. One test takes a photo
 * through SaveImageFromCamera and a recording, saves, runs the "checkin_hospital" sync and checks
 * the server uploads and the row's menu. The other adds a gift row on the form and checks it is
 * stored in MapGifts.
 */
package com.velnora.clockme_in.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.CheckInHospital;
import com.velnora.clockme_in.db.MapGifts;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.AddCheckInHospital;
import com.velnora.clockme_in.utils.MyIntentService;
import com.velnora.clockme_in.utils.SaveImageFromCamera;
import com.velnora.clockme_in.utils.SyncTestSupportKt;
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFragmentHospital;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

import stubs.server.StandInServer;

/** Hospital schedule calls and check-in (company C300, form type 2) from HomeActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HospitalCheckInTest {
    /**
     * Static and shared across tests, so call 9101 seeded by both tests lands on the same server
     * instance.
     */
    private static StandInServer server;
    private Application app;
    private HomeActivity home;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The preferences that sign-in leaves for staff member H301 of the hospital company C300. */
    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        // Sign-in preferences for staff H301 with the hospital form type; the first test builds
        // its own activity after this.
        home = FinanceSignedIn.home(app, "C300", "H301", "Nisha Pillai", "Staff", "2");
    }

    /** With a photo and a recording taken by the form's visible photo and record views, both reach the server and the row's menu. */
    @Test
    public void checkInOnAHospitalCallIsStoredAndSynced() throws Exception {
        // Granted before the activity is built, so the form finds them already held when the
        // photo, call and record views are used.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO);
        ActivityController<HomeActivity> front = Robolectric.buildActivity(HomeActivity.class).setup(); // kept, to bring it back to the front
        // Replaces the activity made in @Before so this test holds the controller that can pause
        // and resume it.
        home = front.get();
        FinanceSignedIn.addOnServer(FinanceSignedIn.schedule("C300", "H301", "31", "9101"));
        FinanceSignedIn.show(home, ScheduleCallsFragmentHospital.Factory.newInstance("", "12.97", "77.59", 0));
        RecyclerView list = FinanceSignedIn.list(home);
        // At least one, since the shared server may keep calls from the other test of this class.
        assertTrue(list.getAdapter().getItemCount() >= 1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rao Clinic", ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());
        // Tapping the customer name opens AddCheckInHospital in content_frame.
        row.findViewById(R.id.tv_customer_name).performClick();
        FinanceSignedIn.idle();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(shown instanceof AddCheckInHospital);
        home.findViewById(R.id.iv_selfie).performClick(); // Take a photo
        // Built from the intent the photo tap started, so the camera screen gets the form's
        // extras.
        SaveImageFromCamera screen = Robolectric.buildActivity(SaveImageFromCamera.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A small real JPEG is written to the path handed to the camera before the result is
        // delivered.
        try (OutputStream out = new FileOutputStream(screen.imageFilePath)) { // the camera app writes its photo and answers OK
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        screen.findViewById(R.id.iv_send).performClick();
        front.pause().resume(); // the camera screen is done and the form is in front again
        home.findViewById(R.id.record_button).performClick(); // start
        home.findViewById(R.id.record_button).performClick(); // stop
        // The recording path is read from the first stored hospital check-in before Save is
        // tapped; get(0) throws if stopping the recorder left no row.
        File recorded = new File(AppDatabase.Companion.getDatabase(app).checkInHospitalDao().getAll().get(0).getRecording_path_local());
        // The host's recorder writes no file: the test writes the bytes where the form's recorder put its file, as a device's would.
        recorded.getParentFile().mkdirs();
        Files.write(recorded.toPath(), new byte[]{1, 2, 3});
        ((EditText) home.findViewById(R.id.et_notes)).setText("Met the doctor");
        // Saving with the notes must still leave a single check-in row, as the next assertions
        // check.
        home.findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();

        List<CheckInHospital> saved = AppDatabase.Companion.getDatabase(app).checkInHospitalDao().getAll();
        assertEquals(1, saved.size());
        assertEquals("Met the doctor", saved.get(0).getCall_notes());
        assertEquals("31", saved.get(0).getId_customer());
        // Services come back in start order; the loop skips ahead to the hospital check-in sync,
        // ending on null if there is none.
        Intent sync = shadowOf(app).getNextStartedService();
        while (sync != null && !"checkin_hospital".equals(sync.getStringExtra("sync"))) sync = shadowOf(app).getNextStartedService(); // after the dashboard's syncs
        assertNotNull(sync);
        assertEquals(MyIntentService.class.getName(), sync.getComponent().getClassName());
        assertEquals("checkin_hospital", sync.getStringExtra("sync"));
        // Runs the sync in the test thread, doing the uploads the service would do.
        SyncTestSupportKt.runSync(sync);
        FinanceSignedIn.idle();

        JsonObject call = null;
        // Keeps the last server row with id 9101; call stays null and the next line fails if none
        // exists.
        for (JsonElement r : server.table("schedules")) call = "9101".equals(r.getAsJsonObject().get("id_schedule").getAsString()) ? r.getAsJsonObject() : call;
        assertNotNull(server.upload(call.get("file_name").getAsString())); // the photo itself
        // Three bytes, the exact size written to the recording file above.
        assertEquals(3, server.upload(call.get("rec_file_name").getAsString()).length); // the recording itself
        // The list is shown again so the row's menu reflects the synced file names.
        FinanceSignedIn.show(home, ScheduleCallsFragmentHospital.Factory.newInstance("", "12.97", "77.59", 0));
        FinanceSignedIn.list(home).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // Attachments is only checked to be present; its action is not run here.
        assertNotNull(menu.findItem(R.id.nav_attachment)); // Attachments
        menu.performIdentifierAction(R.id.nav_recording, 0); // Recording plays the uploaded file
        // The recording item opens the base URL plus the server's recording file name as the
        // intent's data.
        assertEquals(helpers.ImageUrls.getBaseUrl() + call.get("rec_file_name").getAsString(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    /** A gift row added with the form's add button is stored with the check-in. */
    @Test
    public void giftAddedOnTheFormIsStoredWithTheCheckIn() {
        // Seeds the same schedule id as the other test; row 0 of the list is tapped either way.
        FinanceSignedIn.addOnServer(FinanceSignedIn.schedule("C300", "H301", "31", "9101"));
        FinanceSignedIn.show(home, ScheduleCallsFragmentHospital.Factory.newInstance("", "12.97", "77.59", 0));
        FinanceSignedIn.list(home).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_name).performClick();
        FinanceSignedIn.idle();
        // Each tap of the add button appends one gift row to ll_multi_gifts, so child 0 is the one
        // just added.
        home.findViewById(R.id.btn_addmore_gift).performClick();
        // Each gift row holds two groups, and the first child of each group is the EditText filled
        // below.
        ViewGroup gift = (ViewGroup) ((ViewGroup) home.findViewById(R.id.ll_multi_gifts)).getChildAt(0);
        ((EditText) ((ViewGroup) gift.getChildAt(0)).getChildAt(0)).setText("Pens"); // Add Item
        ((EditText) ((ViewGroup) gift.getChildAt(1)).getChildAt(0)).setText("10"); // Add Unit
        // Saving stores the gift rows alongside the check-in.
        home.findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();

        List<MapGifts> gifts = AppDatabase.Companion.getDatabase(app).mapGiftsDao().getAll();
        // Exactly one gift, with the item and unit text typed above.
        assertEquals(1, gifts.size());
        assertEquals("Pens", gifts.get(0).getGift_item());
        assertEquals("10", gifts.get(0).getGift_unit());
    }
}
