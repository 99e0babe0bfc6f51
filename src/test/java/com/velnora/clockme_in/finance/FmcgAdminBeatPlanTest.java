package com.velnora.clockme_in.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.velnora.clockme_in.utils.EditScheduleDialogFMCGAdmin;
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFMCGAdminFragment;
import com.velnora.clockme_in.welcomescreen.Webview;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import stubs.server.StandInServer;

/** A manager views a staff member's beat plan (company C100) from HomeActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FmcgAdminBeatPlanTest {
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

    /** The preferences that sign-in leaves for the owner of company C100. */
    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        home = FinanceSignedIn.home(app, "C100", "C100", "Asha Rao", "Admin", "4");
    }

    @Test
    public void staffBeatPlanIsListedForTheChosenBeat() {
        JsonObject call = FinanceSignedIn.schedule("C100", "S101", "1", "8801");
        call.addProperty("id_beat", "1");
        call.addProperty("appointment_dt", FinanceSignedIn.today() + " 11:00:00");
        FinanceSignedIn.addOnServer(call);
        ScheduleCallsFMCGAdminFragment plan = ScheduleCallsFMCGAdminFragment.Companion.newInstance("", "12.97", "77.59", 0, "S101");
        FinanceSignedIn.show(home, plan);
        home.findViewById(R.id.spinnerBeatName).performClick();
        FinanceSignedIn.idle();
        Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("bootomSheet");
        RecyclerView beats = FinanceSignedIn.layOut(sheet.requireView().findViewById(R.id.rvName));
        // the last beat listed (North, where the stand-in answers GetBeats with {beat, id_customer})
        View beat = beats.findViewHolderForAdapterPosition(beats.getAdapter().getItemCount() - 1).itemView;
        String name = ((TextView) beat.findViewById(R.id.txtStaffName)).getText().toString();
        beat.performClick();
        FinanceSignedIn.idle();
        RecyclerView list = FinanceSignedIn.list(home);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Sunrise Stores", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_name)).getText().toString());
        assertEquals(name, ((TextView) home.findViewById(R.id.spinnerBeatName)).getText().toString());
    }

    @Test
    public void editOpensTheCallOnItsDayAndMovesItToTheDayPicked() {
        JsonObject call = FinanceSignedIn.schedule("C100", "S101", "1", "8801");
        call.addProperty("id_beat", "1");
        call.addProperty("appointment_dt", FinanceSignedIn.today() + " 11:00:00");
        FinanceSignedIn.addOnServer(call);
        FinanceSignedIn.show(home, ScheduleCallsFMCGAdminFragment.Companion.newInstance("", "12.97", "77.59", 0, "S101"));
        home.findViewById(R.id.spinnerBeatName).performClick();
        FinanceSignedIn.idle();
        RecyclerView beats = FinanceSignedIn.layOut(home.getSupportFragmentManager().findFragmentByTag("bootomSheet").requireView().findViewById(R.id.rvName));
        beats.findViewHolderForAdapterPosition(beats.getAdapter().getItemCount() - 1).itemView.performClick();
        FinanceSignedIn.idle();
        FinanceSignedIn.list(home).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();
        FinanceSignedIn.idle();

        // The edit form shows the call's day and time; the user picks tomorrow and saves.
        EditScheduleDialogFMCGAdmin edit = (EditScheduleDialogFMCGAdmin) home.getSupportFragmentManager().findFragmentByTag("checkinDialog");
        DateTimeFormatter display = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        assertEquals(LocalDate.now().format(display), edit.getBinding().txtTextDateCd.getText().toString());
        assertEquals("11:00 AM", edit.getBinding().txtTextTimeCd.getText().toString());
        edit.getBinding().txtTextDateCd.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FinanceSignedIn.idle();
        assertEquals(tomorrow.format(display), edit.getBinding().txtTextDateCd.getText().toString());
        edit.getBinding().btnSaveCi.performClick();
        FinanceSignedIn.idle();

        JsonObject saved = null;
        for (com.google.gson.JsonElement e : server.table("schedules")) {
            if (e.getAsJsonObject().get("id_schedule").getAsString().equals("8801")) {
                saved = e.getAsJsonObject();
            }
        }
        assertEquals(tomorrow + " 11:00:00", saved.get("appointdt").getAsString());
        // today's plan, listed again on the form's broadcast, no longer holds the call
        assertEquals(0, FinanceSignedIn.list(home).getAdapter().getItemCount());
    }

    @Test
    public void managerOpensTheBeatPlanFromTheDrawerAndPicksAStaffMember() {
        ClockmeUtils.helper.saveString(app, "form_type", "4");
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        if (db.ModulesDao().getAll().isEmpty()) {
            com.velnora.clockme_in.db.Modules modules = new com.velnora.clockme_in.db.Modules();
            modules.setBeat_plan("1");
            db.ModulesDao().insertAll(modules);
        }
        home.buildDrawerMenu();
        home.onMenuItemClick(0, home.getWindow().getDecorView(), app.getString(R.string.drawer_beat_plan));
        FinanceSignedIn.idle();
        Fragment plan = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(plan instanceof ScheduleCallsFMCGAdminFragment);

        // The staff field opens the staff tree page (Webview), whose script hands back the picked staff member.
        home.findViewById(R.id.spinnerStaffName).performClick();
        FinanceSignedIn.idle();
        new Webview.JsBridge(home).sendData("S101");
        FinanceSignedIn.idle();
        assertSame(plan, home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        assertEquals("S101", ((ScheduleCallsFMCGAdminFragment) plan).getSelectedUuqid());
    }
}
