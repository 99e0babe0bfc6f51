package com.velnora.clockme_in.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.SchedulesHospital;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;
import com.velnora.clockme_in.utils.AddScheduleDialogHospital;
import com.velnora.clockme_in.utils.CallNotes;
import com.velnora.clockme_in.utils.CallNotesSheet;
import com.velnora.clockme_in.utils.EditScheduleDialog;
import com.velnora.clockme_in.utils.ProductSheet;
import com.velnora.clockme_in.utils.Products;
import com.velnora.clockme_in.utils.SyncTestSupportKt;
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFragmentHospital;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stubs.server.StandInServer;

/** Hospital schedule calls (company C300, form type 2) from HomeActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HospitalScheduleTest {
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
        home = FinanceSignedIn.home(app, "C300", "H301", "Nisha Pillai", "Staff", "2");
    }

    /**
     * This throws if nothing has been broadcast yet.
     */
    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void editedScheduleIsSavedOnTheServer() {
        // Schedule 7001 is created on the server through the API with a fixed past time.
        // blockingFirst waits for the reply, so the row exists before the edit form opens.
        JsonObject row = new JsonObject();
        row.addProperty("uuqid", "C300");
        row.addProperty("id_schedule", "7001");
        row.addProperty("uuqid_sec", "H301");
        row.addProperty("id_customer", "31");
        row.addProperty("appointdt", "2026-01-01 09:00:00");
        row.addProperty("method", "AddScheduleCalls");
        MyCustomApplication.apiServiceNew.AddScheduleCalls(row).blockingFirst();
        // Calendar.add rolls over month and year ends. The same instant is formatted twice: for
        // the form's display and for checking the server's ISO date.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String day = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(tomorrow.getTime());
        String iso = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(tomorrow.getTime());

        // The form opens with tomorrow and 10:30 AM as its date and time. Saving without changes
        // sends exactly these.
        FinanceSignedIn.show(home, EditScheduleDialog.Companion.newInstance("", "", 0, "7001", "Rao Clinic", "edit", "31",
                day, "10:30 AM", "0", "", "H301", 1, 0));
        assertEquals("Rao Clinic", ((TextView) home.findViewById(R.id.tv_business_name)).getText().toString());
        home.findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();

        JsonObject saved = null;
        for (JsonElement e : server.table("schedules")) {
            if ("7001".equals(e.getAsJsonObject().get("id_schedule").getAsString())) {
                saved = e.getAsJsonObject();
            }
        }
        assertNotNull(saved);
        // The 12-hour 10:30 AM is stored on the server as 24-hour 10:30:00 after the ISO date.
        assertEquals(iso + " 10:30:00", saved.get("appointdt").getAsString());
        assertEquals("com.velnora.AdminScheduleFragment", lastBroadcast().getAction());
    }

    @Test
    public void productChosenInTheSheetGoesToTheCheckIn() {
        ArrayList<Products> products = new ArrayList<>();
        products.add(new Products("11", "Cardio Tabs"));
        products.add(new Products("12", "Pain Gel"));
        ProductSheet sheet = ProductSheet.factory.newInstance(products, false, 0);
        sheet.show(home.getSupportFragmentManager(), "bootomSheet");
        FinanceSignedIn.idle();
        RecyclerView list = sheet.requireView().findViewById(R.id.rvName);
        // Scrolled before layOut, so position 1 has a view holder and does not return null.
        list.scrollToPosition(1);
        FinanceSignedIn.layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        FinanceSignedIn.idle();

        Intent chosen = lastBroadcast();
        assertEquals("com.velnora.BSProductFragment", chosen.getAction());
        // These are the id and name of the clicked product, the second one, not the first.
        assertEquals("12", chosen.getStringExtra("id_product"));
        assertEquals("Pain Gel", chosen.getStringExtra("pname"));
    }

    @Test
    public void callNoteChosenInTheSheetGoesToTheCheckIn() {
        ArrayList<CallNotes> notes = new ArrayList<>();
        notes.add(new CallNotes("1", "H301", "Doctor asked for samples", "2026-01-01"));
        CallNotesSheet sheet = CallNotesSheet.newInstance(notes, false);
        sheet.show(home.getSupportFragmentManager(), "bootomSheet");
        FinanceSignedIn.idle();
        RecyclerView list = sheet.requireView().findViewById(R.id.rvName);
        FinanceSignedIn.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        FinanceSignedIn.idle();

        Intent chosen = lastBroadcast();
        assertEquals("com.velnora.BSFragment", chosen.getAction());
        assertEquals("Doctor asked for samples", chosen.getStringExtra("notes"));
    }

    @Test
    public void scheduleAddedForACustomerIsStoredAndSynced() throws InterruptedException {
        FinanceSignedIn.show(home, ScheduleCallsFragmentHospital.Factory.newInstance("", "12.97", "77.59", 0));
        home.findViewById(R.id.fab_add_schedule).performClick();
        FinanceSignedIn.idle();
        // The add form replaces the content frame instead of showing as a dialog.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AddScheduleDialogHospital);

        AutoCompleteTextView business = home.findViewById(R.id.autoCompleteBusiness);
        // "Rao" is expected to suggest Rao Clinic first, which is customer 31, checked below.
        SignedIn.pickFirstSuggestion(business, "Rao");
        home.findViewById(R.id.txtTextTimeCD).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 23:59 is stored locally as 11:59 PM and sent to the server as 23:59:00.
        time.updateTime(23, 59);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        home.findViewById(R.id.radio_f2f).performClick();
        home.findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();

        String today = FinanceSignedIn.today();
        List<SchedulesHospital> saved = AppDatabase.Companion.getDatabase(app).schedulesHospitalDao().getByDate(today);
        assertEquals(1, saved.size());
        assertEquals("31", saved.get(0).getId_customer());
        assertEquals("11:59 PM", saved.get(0).getAppointTime());
        Intent sync = shadowOf(app).getNextStartedService();
        while (sync != null && !"schedule_hospital".equals(sync.getStringExtra("sync"))) sync = shadowOf(app).getNextStartedService(); // after the dashboard's syncs
        assertNotNull(sync);
        // This time the sync is run by its name, not by the started intent.
        SyncTestSupportKt.runSync("schedule_hospital");
        JsonObject sent = null;
        for (JsonElement e : server.table("schedules")) {
            // The row is found by its exact date and time, since only this test adds a call at
            // 23:59 today.
            if ((today + " 23:59:00").equals(e.getAsJsonObject().get("appointdt").getAsString())) sent = e.getAsJsonObject();
        }
        assertNotNull(sent);
        assertEquals("31", sent.get("id_customer").getAsString());
    }
}
