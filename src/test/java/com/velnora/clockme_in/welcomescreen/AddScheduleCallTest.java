package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;
import com.velnora.clockme_in.utils.AddScheduleCallFragment;
import com.velnora.clockme_in.admindashboard.AdminScheduleFragment;
import com.velnora.clockme_in.admindashboard.StaffUsers;
import com.velnora.clockme_in.utils.AdminAddScheduleFragment;
import com.velnora.clockme_in.utils.ClockmeUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.time.LocalDate;

import stubs.server.StandInServer;

/** Adding and editing a schedule call: AddScheduleCallFragment (from the list's add button) and AdminAddScheduleFragment. */
@RunWith(RobolectricTestRunner.class)
public class AddScheduleCallTest {
    private static StandInServer server;
    private static final LocalDate TOMORROW = LocalDate.now().plusDays(1);

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static HomeActivity owner() {
        HomeActivity home = DashboardTest.home("C100", "C100");
        ClockmeUtils.helper.saveString(home, "sub_type", "Owner"); // as sign-in leaves them for an owner
        ClockmeUtils.helper.saveString(home, "count_manager", "0");
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types into the customer box and taps the first suggestion; picks tomorrow in the date picker. */
    private static void pickCustomerAndTomorrow(Fragment form, String typed) throws InterruptedException {
        AutoCompleteTextView box = form.requireView().findViewById(R.id.autoCompleteBusiness);
        SignedIn.pickFirstSuggestion(box, typed);
        form.requireView().findViewById(R.id.txtTextDateCD).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(TOMORROW.getYear(), TOMORROW.getMonthValue() - 1, TOMORROW.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static JsonObject serverCall(String id, String sec) {
        for (JsonElement row : server.table("schedules")) {
            JsonObject call = row.getAsJsonObject();
            if ((id.equals(call.get("id_customer").getAsString()) || id.equals(call.get("id_schedule").getAsString()))
                    && sec.equals(call.get("uuqid_sec").getAsString())
                    && call.get("appointdt").getAsString().startsWith(TOMORROW.toString())) {
                return call;
            }
        }
        return null;
    }

    @Test
    public void addedCallIsStoredAndSyncedToTheServer() throws Exception {
        HomeActivity home = owner();
        ScheduleCallsFragment list = ScheduleCallsFragment.Companion.newInstance("", "12.97", "77.59", 0);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, list).commitNow();
        idle();
        list.getBinding().fabAddSchedule.performClick();
        idle();
        Fragment form = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(form instanceof AddScheduleCallFragment);
        pickCustomerAndTomorrow(form, "Sun"); // customers came from getCustomer
        form.requireView().findViewById(R.id.btnSaveCI).performClick();
        idle();

        AppDatabase db = AppDatabase.Companion.getDatabase(home);
        assertEquals(1, db.schedulesDao().getNotSync("false").size());
        assertEquals("Sunrise Stores", db.schedulesDao().getNotSync("false").get(0).getBusiness_name());
        Intent sync = shadowOf(home.getApplication()).getNextStartedService();
        while (sync != null && !"schedule".equals(sync.getStringExtra("sync"))) {
            sync = shadowOf(home.getApplication()).getNextStartedService();
        }
        com.velnora.clockme_in.utils.SyncTestSupportKt.runSync(sync);
        assertNotNull(serverCall("1", "C100"));
        assertEquals(0, db.schedulesDao().getNotSync("false").size());
    }

    @Test
    public void managerAddsACallForStaff() throws Exception {
        HomeActivity home = owner();
        AdminScheduleFragment staffSchedule = AdminScheduleFragment.Companion.newInstance(new StaffUsers("0", "1", "", "", "", "", "", "",
                "success", "C100", "S101", "Ravi Kumar", "Staff", "staff", "4321", "9000000002", "2", "", "", "0", "Sales", "0"));
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, staffSchedule).commitNow();
        idle();
        staffSchedule.requireView().findViewById(R.id.fab_add_schedule).performClick();
        idle();
        AdminAddScheduleFragment form = (AdminAddScheduleFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("Ravi Kumar", ((TextView) form.requireView().findViewById(R.id.spinnerStaffNameCR)).getText().toString());
        pickCustomerAndTomorrow(form, "Sun");
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        form.requireView().findViewById(R.id.btnSaveCI).performClick(); // offline: nothing sent, the form stays
        idle();
        shadowOf(cm).setActiveNetworkInfo(network);
        form.requireView().findViewById(R.id.btnSaveCI).performClick();
        idle();
        assertNotNull(serverCall("1", "S101"));
        // a second call, whose save the server never gets; the phone turns before that failure (a second later) is told
        staffSchedule.requireView().findViewById(R.id.fab_add_schedule).performClick();
        idle();
        form = (AdminAddScheduleFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        pickCustomerAndTomorrow(form, "Sun");
        server.stop();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.from(r -> new Handler(Looper.getMainLooper()).postDelayed(r, 1000)));
        try {
            form.requireView().findViewById(R.id.btnSaveCI).performClick();
            home.recreate();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        } finally {
            server = StandInServer.startForApp();
            StandInServer.runRxInline();
        }
    }

    @Test
    public void managerEditsACallGivenIn24HourTime() {
        HomeActivity home = owner();
        String day = TOMORROW.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH));
        AdminAddScheduleFragment form = AdminAddScheduleFragment.Factory.newInstance("", "", 0, "902", "Sunrise Stores",
                "edit", "1", day, "16:15", "0", "Ravi Kumar", "S101"); // no screen opens this form in edit mode
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, form).commitNow();
        idle();
        assertEquals("04:15 PM", ((TextView) form.requireView().findViewById(R.id.txtTextTimeCD)).getText().toString());
        form.requireView().findViewById(R.id.btnSaveCI).performClick();
        idle();
        assertEquals(TOMORROW + " 16:15:00", serverCall("902", "S101").get("appointdt").getAsString());
    }

    @Test
    public void editedCallIsSavedOnTheServer() {
        JsonObject call = new JsonObject();
        call.addProperty("uuqid", "C100");
        call.addProperty("uuqid_sec", "S101");
        call.addProperty("id_schedule", "901");
        call.addProperty("id_customer", "1");
        call.addProperty("appointdt", LocalDate.now() + " 10:00:00");
        server.addRow("schedules", call);
        HomeActivity home = owner();
        AddScheduleCallFragment form = AddScheduleCallFragment.Companion.newInstance("", "", 0, "901", "Sunrise Stores",
                "edit", "1", ClockmeUtils.helper.getCurrentDisplayDate(), "10:00 AM", "0", "", "S101");
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, form).commitNow();
        idle();
        assertEquals("10:00 AM", ((android.widget.TextView) form.requireView().findViewById(R.id.txtTextTimeCD)).getText().toString());
        form.requireView().findViewById(R.id.txtTextDateCD).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(TOMORROW.getYear(), TOMORROW.getMonthValue() - 1, TOMORROW.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        form.requireView().findViewById(R.id.btnSaveCI).performClick();
        idle();
        JsonObject saved = serverCall("901", "S101");
        assertEquals(TOMORROW + " 10:00", saved.get("appointdt").getAsString().substring(0, 16));
    }
}
