package com.velnora.clockme_in.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.CustomersFinanceTable;
import com.velnora.clockme_in.db.SchedulesFinance;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.AddScheduleDialogFMCG;
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFMCGFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import stubs.server.StandInServer;

/** FMCG beat plan of a finance-type company (C400, form type 4) from HomeActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FmcgBeatPlanTest {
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
        home = FinanceSignedIn.home(app, "C400", "F401", "Arjun Mehta", "Staff", "4");
    }

    /** Taps the beat field and, in the sheet it opens, the row of this beat. */
    private void pickBeat(String name) {
        home.findViewById(R.id.spinnerBeatName).performClick();
        FinanceSignedIn.idle();
        RecyclerView beats = FinanceSignedIn.layOut(home.getSupportFragmentManager().findFragmentByTag("bootomSheet").requireView().findViewById(R.id.rvName));
        for (int i = 0; i < beats.getChildCount(); i++) {
            if (name.equals(((TextView) beats.getChildAt(i).findViewById(R.id.txtStaffName)).getText().toString())) beats.getChildAt(i).performClick();
        }
        FinanceSignedIn.idle();
    }

    @Test
    public void callsAddedForABeatAreListedAndSynced() {
        CustomersFinanceTable outlet = new CustomersFinanceTable();
        outlet.setId_customer("41");
        outlet.setCustomer_name("Rohit Jain");
        outlet.setBusiness_name("Jain Traders");
        outlet.setBeat("North");
        AppDatabase.Companion.getDatabase(app).CustomersFinanceDao().insertAll(outlet);
        ScheduleCallsFMCGFragment beatPlan = ScheduleCallsFMCGFragment.Companion.newInstance("", "12.97", "77.59", 0);
        FinanceSignedIn.show(home, beatPlan);
        pickBeat("North");
        home.findViewById(R.id.fab_add_schedule).performClick();
        FinanceSignedIn.idle();
        DialogFragment add = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("checkinDialog");
        assertTrue(add instanceof AddScheduleDialogFMCG);
        add.getDialog().findViewById(R.id.radio_once).performClick();
        add.getDialog().findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();

        List<SchedulesFinance> saved = AppDatabase.Companion.getDatabase(app).schedulesFinanceDao().getByDate(FinanceSignedIn.today(), "F401");
        assertEquals(1, saved.size());
        assertEquals("41", saved.get(0).getId_customer());
        Intent sync = shadowOf(app).getNextStartedService();
        while (sync != null && !"schedule_finance".equals(sync.getStringExtra("sync"))) sync = shadowOf(app).getNextStartedService(); // after the dashboard's syncs
        assertEquals("schedule_finance", sync.getStringExtra("sync"));
        // Back on the beat plan (the sync service refreshes it when it has sent the calls).
        beatPlan = ScheduleCallsFMCGFragment.Companion.newInstance("", "12.97", "77.59", 0);
        FinanceSignedIn.show(home, beatPlan);
        pickBeat("North");
        RecyclerView list = FinanceSignedIn.list(home);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Jain Traders", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_name)).getText().toString());
        pickBeat("Select Beat"); // the sheet's first row, no beat: an empty list
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** On a phone set to Spanish, a call added for a beat is booked as on any other. */
    @Test
    @Config(qualifiers = "es")
    public void callAddedInSpanishIsBooked() {
        CustomersFinanceTable outlet = new CustomersFinanceTable();
        outlet.setId_customer("41");
        outlet.setBusiness_name("Jain Traders");
        outlet.setBeat("North");
        AppDatabase.Companion.getDatabase(app).CustomersFinanceDao().insertAll(outlet);
        FinanceSignedIn.show(home, ScheduleCallsFMCGFragment.Companion.newInstance("", "12.97", "77.59", 0));
        pickBeat("North");
        home.findViewById(R.id.fab_add_schedule).performClick();
        FinanceSignedIn.idle();
        Dialog form = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("checkinDialog")).getDialog();
        form.findViewById(R.id.radio_once).performClick();
        form.findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();

        List<SchedulesFinance> saved = AppDatabase.Companion.getDatabase(app).schedulesFinanceDao().getByDate(FinanceSignedIn.today(), "F401");
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).getAppointTime(), saved.get(0).getAppointTime().matches("\\d\\d:\\d\\d [AP]M"));
    }

    /** Opens the repeat types of the add form and picks "Repeat on weekday". */
    private void repeatOnWeekdays(Dialog form) {
        form.findViewById(R.id.radio_repeat).performClick();
        form.findViewById(R.id.spn_RepeatType).performClick();
        FinanceSignedIn.idle();
        Fragment repeats = home.getSupportFragmentManager().findFragmentByTag("bootomSheet");
        FinanceSignedIn.layOut(repeats.requireView().findViewById(R.id.rvName)).findViewHolderForAdapterPosition(1).itemView.performClick();
        FinanceSignedIn.idle();
    }

    /** Today's weekday picked, "once" chosen, then the weekly repeat again with only tomorrow's weekday: only tomorrow is booked. */
    @Test
    public void weekdayLeftBeforeOnceIsNotBooked() {
        CustomersFinanceTable outlet = new CustomersFinanceTable();
        outlet.setId_customer("41");
        outlet.setBusiness_name("Jain Traders");
        outlet.setBeat("North");
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        db.CustomersFinanceDao().insertAll(outlet);
        FinanceSignedIn.show(home, ScheduleCallsFMCGFragment.Companion.newInstance("", "12.97", "77.59", 0));
        pickBeat("North");
        home.findViewById(R.id.fab_add_schedule).performClick();
        FinanceSignedIn.idle();
        Dialog form = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("checkinDialog")).getDialog();
        int[] days = {R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday, R.id.sunday};
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        repeatOnWeekdays(form);
        form.findViewById(days[LocalDate.now().getDayOfWeek().ordinal()]).performClick();
        form.findViewById(R.id.radio_once).performClick();
        repeatOnWeekdays(form);
        form.findViewById(days[tomorrow.getDayOfWeek().ordinal()]).performClick();
        form.findViewById(R.id.endDateCD).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FinanceSignedIn.idle();
        form.findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();

        List<SchedulesFinance> added = db.schedulesFinanceDao().getNotSync("false");
        assertEquals(1, added.size());
        assertEquals(tomorrow.toString(), added.get(0).getAppointdt());
    }
}
