package com.velnora.clockme_in.finance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.CheckInFinance;
import com.velnora.clockme_in.db.CustomersFinanceTable;
import com.velnora.clockme_in.db.MapScheduleAction;
import com.velnora.clockme_in.db.SchedulesFinance;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.AddCheckInFinance;
import com.velnora.clockme_in.utils.AddScheduleDialogFinance;
import com.velnora.clockme_in.utils.MyIntentService;
import com.velnora.clockme_in.utils.SaveImageFromCamera;
import com.velnora.clockme_in.utils.SyncTestSupportKt;
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFragmentFinance;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import helpers.ImageUrls;

import stubs.server.StandInServer;

/** Finance schedule calls (company C400, form type 3) from HomeActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FinanceScheduleTest {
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

    /** The preferences that sign-in leaves for staff member F401 of the finance company C400. */
    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        home = FinanceSignedIn.home(app, "C400", "F401", "Arjun Mehta", "Staff", "3");
    }

    @Test
    public void listShowsTodaysCallsAndDeletesOne() {
        FinanceSignedIn.addOnServer(FinanceSignedIn.schedule("C400", "F401", "41", "8101"));
        int onServer = server.table("schedules").size();
        FinanceSignedIn.show(home, ScheduleCallsFragmentFinance.Companion.newInstance("", "12.97", "77.59", 0));
        RecyclerView list = FinanceSignedIn.list(home);
        assertTrue(list.getAdapter().getItemCount() >= 1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Jain Traders", ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());

        row.findViewById(R.id.iv_delete).performClick();
        FinanceSignedIn.idle();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        FinanceSignedIn.idle();
        assertEquals(onServer - 1, server.table("schedules").size());
    }

    /** A check-in with a photo and a recording, taken by the form's buttons: both reach the server and the row's menu. */
    @Test
    public void checkInOnACallIsStoredAndSynced() throws Exception {
        FinanceSignedIn.addOnServer(FinanceSignedIn.schedule("C400", "F401", "41", "8102"));
        FinanceSignedIn.show(home, ScheduleCallsFragmentFinance.Companion.newInstance("", "12.97", "77.59", 0));
        FinanceSignedIn.list(home).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_name).performClick();
        FinanceSignedIn.idle();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(shown instanceof AddCheckInFinance);
        assertEquals("Jain Traders", ((TextView) home.findViewById(R.id.tv_business_name)).getText().toString());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.iv_selfie).performClick();
        SaveImageFromCamera camera = Robolectric.buildActivity(SaveImageFromCamera.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        try (OutputStream out = new FileOutputStream(camera.imageFilePath)) { // the camera app writes its photo to the file it was handed
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        camera.findViewById(R.id.iv_send).performClick();
        home.findViewById(R.id.record_button).performClick(); // records ...
        home.findViewById(R.id.record_button).performClick(); // ... and stops
        ((EditText) home.findViewById(R.id.et_notes)).setText("Discussed the loan renewal");
        home.findViewById(R.id.radio_tele_call).performClick(); // the call was planned face to face
        home.findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();

        List<CheckInFinance> saved = AppDatabase.Companion.getDatabase(app).CheckInFinanceDao().getById("8102");
        assertEquals(1, saved.size());
        assertEquals("Discussed the loan renewal", saved.get(0).getCall_notes());
        assertEquals("41", saved.get(0).getId_customer());
        assertEquals(Integer.valueOf(3), saved.get(0).getCall_schedule_type()); // stored as a tele-call
        Intent sync = shadowOf(app).getNextStartedService();
        while (sync != null && !"checkin_finance".equals(sync.getStringExtra("sync"))) sync = shadowOf(app).getNextStartedService(); // after the dashboard's syncs
        assertNotNull(sync);
        assertEquals(MyIntentService.class.getName(), sync.getComponent().getClassName());
        assertEquals("checkin_finance", sync.getStringExtra("sync"));

        // the host's recorder writes no file: the test puts the bytes where the form's recorder wrote, as a device's would
        File recording = new File(saved.get(0).getRecording_path_local());
        recording.getParentFile().mkdirs();
        Files.write(recording.toPath(), new byte[]{5, 6, 7});
        SyncTestSupportKt.runSync(sync);
        FinanceSignedIn.idle();
        JsonObject call = null;
        for (JsonElement r : server.table("schedules")) {
            call = "8102".equals(r.getAsJsonObject().get("id_schedule").getAsString()) ? r.getAsJsonObject() : call;
        }
        assertNotNull(server.upload(call.get("file_name").getAsString())); // the photo, put to the upload_url the server gave
        assertArrayEquals(new byte[]{5, 6, 7}, server.upload(call.get("rec_file_name").getAsString())); // and the recording

        FinanceSignedIn.show(home, ScheduleCallsFragmentFinance.Companion.newInstance("", "12.97", "77.59", 0));
        FinanceSignedIn.list(home).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.nav_attachment, 0);
        assertEquals(ImageUrls.getBaseUrl() + call.get("file_name").getAsString(), shadowOf(home).getNextStartedActivity().getStringExtra("images"));
        menu.getMenu().performIdentifierAction(R.id.nav_recording, 0);
        assertEquals(ImageUrls.getBaseUrl() + call.get("rec_file_name").getAsString(), shadowOf(home).getNextStartedActivity().getData().toString());
    }

    /** Tomorrow's call, edited and repeated on the day after: tomorrow keeps the one call, the day after gets its copy. */
    @Test
    public void editedCallRepeatedOnAnotherDayIsNotDoubled() {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        JsonObject call = FinanceSignedIn.schedule("C400", "F401", "41", "8103");
        call.addProperty("appointdt", tomorrow + " 11:00:00");
        FinanceSignedIn.addOnServer(call);
        FinanceSignedIn.show(home, ScheduleCallsFragmentFinance.Companion.newInstance("", "12.97", "77.59", 0));
        home.findViewById(R.id.et_schedule_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FinanceSignedIn.list(home).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();
        FinanceSignedIn.idle();
        home.findViewById(R.id.radio_repeat).performClick();
        home.findViewById(R.id.spn_RepeatType).performClick();
        FinanceSignedIn.idle();
        Fragment repeats = home.getSupportFragmentManager().findFragmentByTag("bootomSheet");
        FinanceSignedIn.layOut(repeats.requireView().findViewById(R.id.rvName)).findViewHolderForAdapterPosition(4).itemView.performClick(); // Repeat on
        FinanceSignedIn.idle();
        home.findViewById(R.id.endDateCD).performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate after = tomorrow.plusDays(1);
        picker.updateDate(after.getYear(), after.getMonthValue() - 1, after.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FinanceSignedIn.idle();
        home.findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();

        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        assertEquals(1, db.schedulesFinanceDao().getByDate(tomorrow.toString(), "F401").size());
        assertEquals(1, db.schedulesFinanceDao().getByDate(after.toString(), "F401").size());
    }

    @Test
    public void scheduleAddedForACustomerIsStoredAndSynced() {
        CustomersFinanceTable customer = new CustomersFinanceTable();
        customer.setId_customer("41");
        customer.setCustomer_name("Rohit Jain");
        customer.setBusiness_name("Jain Traders");
        customer.setMobile("9100000041");
        customer.setEmail("jain@traders.example");
        AppDatabase.Companion.getDatabase(app).CustomersFinanceDao().insertAll(customer);
        FinanceSignedIn.show(home, ScheduleCallsFragmentFinance.Companion.newInstance("", "12.97", "77.59", 0));
        home.findViewById(R.id.fab_add_schedule).performClick();
        FinanceSignedIn.idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AddScheduleDialogFinance);

        AutoCompleteTextView business = home.findViewById(R.id.autoCompleteBusiness);
        com.velnora.clockme_in.notification.SignedIn.pickFirstSuggestion(business, "Jain");
        home.findViewById(R.id.txtTextTimeCD).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 59);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        home.findViewById(R.id.radio_f2f).performClick();
        home.findViewById(R.id.btn_addmore).performClick();
        ViewGroup actions = home.findViewById(R.id.ll_multicheque);
        ((EditText) ((ViewGroup) actions.getChildAt(actions.getChildCount() - 1)).getChildAt(0)).setText("Collect cheque, then send PO_12");
        home.findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();

        List<SchedulesFinance> saved = AppDatabase.Companion.getDatabase(app).schedulesFinanceDao().getByDate(FinanceSignedIn.today(), "F401");
        saved.removeIf(row -> !"11:59 PM".equals(row.getAppointTime())); // the server's own calls of the day are pulled too
        assertEquals(1, saved.size());
        List<MapScheduleAction> action = AppDatabase.Companion.getDatabase(app).mapScheduleActionDao().getByScheduleId(saved.get(0).getLocal_id());
        assertEquals(1, action.size());
        assertEquals("Collect cheque, then send PO_12", action.get(0).getAction_name()); // its comma and underscore kept
        assertEquals("41", saved.get(0).getId_customer());
        assertEquals("11:59 PM", saved.get(0).getAppointTime());
        assertEquals(Integer.valueOf(1), saved.get(0).getCall_schedule_type());
        Intent sync = shadowOf(app).getNextStartedService();
        while (sync != null && !"schedule_finance".equals(sync.getStringExtra("sync"))) sync = shadowOf(app).getNextStartedService(); // after the dashboard's syncs
        assertNotNull(sync);
    }
}
