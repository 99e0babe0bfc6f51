/*
 * Exercises the admin schedule screen against one StandInServer shared by the whole class. Calls
 * are seeded through the app's API client with call(), so they are on the server before the screen
 * loads. Each test opens an AdminScheduleFragment for one staff member, drives the date and time
 * pickers and the row buttons, and checks both the list and the stored row through
 * AdminSignedIn.row. Company and form type are switched per test in the "dailyapp" preferences.
 * Standard edits then open AddScheduleCallFragment and hospital edits open EditScheduleDialog,
 * while finance deletes only flag the row.
 */
package com.velnora.clockme_in.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.admindashboard.AdminScheduleFragment;
import com.velnora.clockme_in.admindashboard.StaffUsers;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.AddScheduleCallFragment;
import com.velnora.clockme_in.utils.EditScheduleDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import stubs.server.StandInServer;

/** The admin's view of a staff member's schedule calls: the day's list and a delete, another day's call edited (standard, hospital); a finance call deleted; the beat plan's month (form type 5). */
@RunWith(RobolectricTestRunner.class)
public class StaffScheduleTest {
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

    /**
     * Seeds a call for company C100 and customer 1 at 10:00 today, local time, the day the
     * schedule list loads first.
     */
    private static void call(String id, String staff) {
        call(id, "C100", staff, "1", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()) + " 10:00:00");
    }

    private static void call(String id, String company, String staff, String customer, String at) {
        JsonObject row = new JsonObject();
        row.addProperty("method", "AddScheduleCalls");
        row.addProperty("uuqid", company);
        row.addProperty("id_schedule", id);
        row.addProperty("uuqid_sec", staff);
        row.addProperty("id_customer", customer);
        row.addProperty("appointdt", at);
        // blockingFirst waits for the server's reply, so the row is stored before the test goes
        // on; an error from the call surfaces here as an exception.
        MyCustomApplication.apiServiceNew.AddScheduleCalls(row).blockingFirst();
    }

    /**
     * Fetched again after every reload and laid out so that its view holders exist for
     * findViewHolderForAdapterPosition.
     */
    private static RecyclerView list(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.rv_schedule_calls_admin);
        AdminSignedIn.layOut(list);
        return list;
    }

    @Test
    public void staffCallsListedAndDeleted() {
        // Both calls are for today and customer 1 but under different staff ids, and the list must
        // hold just one of them, so the screen lists only the given staff member's calls.
        call("7101", "S101");
        call("7102", "C100");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = AdminSignedIn.home(app);
        AdminSignedIn.show(home, AdminScheduleFragment.Companion.newInstance(StaffScreensTest.ravi("0")));
        RecyclerView list = list(home);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_name);
        assertEquals("Sunrise Stores", name.getText().toString());

        // The delete icon opens a confirmation dialog; only its positive button sends the delete,
        // and idle lets the reply and reload run.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdminSignedIn.idle();
        // For this company the delete removes the schedule row outright, unlike
        // financeCallDeleted, where the row stays flagged.
        assertNull(AdminSignedIn.row(server, "schedules", "id_schedule", "7101"));
        assertEquals(0, list(home).getAdapter().getItemCount());
    }

    @Test
    public void callOfAnotherDayEdited() {
        // Tomorrow keeps the call off the day first shown, so the list starts empty and fills only
        // after the date is changed.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String iso = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(tomorrow.getTime());
        call("7301", "C100", "S101", "1", iso + " 10:00:00");
        HomeActivity home = AdminSignedIn.home(RuntimeEnvironment.getApplication());
        AdminSignedIn.show(home, AdminScheduleFragment.Companion.newInstance(StaffScreensTest.ravi("0")));
        assertEquals(0, list(home).getAdapter().getItemCount());
        home.findViewById(R.id.et_schedule_date_admin).performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog.updateDate expects.
        day.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdminSignedIn.idle();
        RecyclerView list = list(home);
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();
        // For this form type the edit button opens AddScheduleCallFragment, filled in from the
        // call.
        assertTrue(AdminSignedIn.shown(home) instanceof AddScheduleCallFragment);
        assertEquals("Sunrise Stores", ((TextView) home.findViewById(R.id.tv_business_name)).getText().toString());
        home.findViewById(R.id.txtTextTimeCD).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Only the time changes; the saved appointdt keeps the call's date, so tomorrow at
        // 10:00:00 becomes tomorrow at 16:15:00.
        time.updateTime(16, 15);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        home.findViewById(R.id.btnSaveCI).performClick();
        AdminSignedIn.idle();
        assertEquals(iso + " 16:15:00", AdminSignedIn.row(server, "schedules", "id_schedule", "7301").get("appointdt").getAsString());
        // After a successful save the screen is back on the schedule list.
        assertTrue(AdminSignedIn.shown(home) instanceof AdminScheduleFragment);
    }

    @Test
    public void hospitalCallEdited() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String iso = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(tomorrow.getTime());
        HomeActivity home = hospitalCallSetTo1530("7501", tomorrow);
        home.findViewById(R.id.btnSaveCI).performClick();
        AdminSignedIn.idle();
        // Only the date, hour and minute are checked; any seconds are accepted.
        assertTrue(AdminSignedIn.row(server, "schedules", "id_schedule", "7501").get("appointdt").getAsString().startsWith(iso + " 15:30"));
    }

    @Test
    public void hospitalEditSavedWithoutNetworkStaysOnScreen() {
        // Two days ahead keeps this call on a different day from the 7501 call in
        // hospitalCallEdited. The server is shared, so each day's list still holds exactly one
        // hospital call, as the helper asserts.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 2);
        String iso = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(later.getTime());
        HomeActivity home = hospitalCallSetTo1530("7502", later);
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept to restore later; setting null makes the app see no
        // connection.
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        home.findViewById(R.id.btnSaveCI).performClick();
        AdminSignedIn.idle();
        // Offline, Save keeps the dialog open and the server row still holds the seeded 10:00:00.
        assertTrue(AdminSignedIn.shown(home) instanceof EditScheduleDialog);
        assertEquals(iso + " 10:00:00", AdminSignedIn.row(server, "schedules", "id_schedule", "7502").get("appointdt").getAsString());
        // back online, Save again sends the date and time still shown
        shadowOf(cm).setActiveNetworkInfo(network);
        home.findViewById(R.id.btnSaveCI).performClick();
        AdminSignedIn.idle();
        assertTrue(AdminSignedIn.row(server, "schedules", "id_schedule", "7502").get("appointdt").getAsString().startsWith(iso + " 15:30"));
    }

    /** A hospital call at 10:00 on the day given, opened from the staff member's schedule for editing, its time picked as 15:30. */
    private static HomeActivity hospitalCallSetTo1530(String id, Calendar on) {
        // Seeded under company C300, staff H301 and customer 31, apart from the other tests' C100
        // and C400 calls.
        call(id, "C300", "H301", "31", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(on.getTime()) + " 10:00:00");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = AdminSignedIn.home(app);
        // Switches the signed-in company to C300 with form type 2 before the fragment is shown, so
        // the schedule screen opens in the hospital flow.
        app.getSharedPreferences("dailyapp", 0).edit().putString("uuqid", "C300").putString("uuqidSec", "C300")
                .putString("form_type", "2").commit();
        // The staff row names company C300 and staff H301, matching the seeded call.
        AdminSignedIn.show(home, AdminScheduleFragment.Companion.newInstance(new StaffUsers("0", "1", "", "", "", "", "", "", "success",
                "C300", "H301", "Nisha Pillai", "Staff", "staff", "", "9000000031", "2", "", "", "0", "Visits", "0")));
        home.findViewById(R.id.et_schedule_date_admin).performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(on.get(Calendar.YEAR), on.get(Calendar.MONTH), on.get(Calendar.DAY_OF_MONTH));
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = list(home);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();
        // In the hospital flow the edit button opens EditScheduleDialog instead of
        // AddScheduleCallFragment.
        assertTrue(AdminSignedIn.shown(home) instanceof EditScheduleDialog);
        home.findViewById(R.id.txtTextTimeCD).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(15, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returns before Save, so each caller decides whether the save happens online or offline.
        return home;
    }

    @Test
    public void financeCallDeleted() {
        // Finance company C400, staff F401 and customer 41, at 11:00 today, so the call is in the
        // day list loaded first.
        call("7401", "C400", "F401", "41", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()) + " 11:00:00");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = AdminSignedIn.home(app);
        // Form type 3 selects the finance flow for company C400.
        app.getSharedPreferences("dailyapp", 0).edit().putString("uuqid", "C400").putString("uuqidSec", "C400")
                .putString("form_type", "3").commit();
        AdminScheduleFragment page = AdminScheduleFragment.Companion.newInstance(new StaffUsers("0", "1", "", "", "", "", "", "", "success",
                "C400", "F401", "Arjun Mehta", "Staff", "staff", "", "9000000041", "2", "", "", "0", "Loans", "0"));
        AdminSignedIn.show(home, page);
        RecyclerView list = list(home);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdminSignedIn.idle();
        // Finance deletes keep the row and set is_deleted to 1, while the list drops the call.
        assertEquals("1", AdminSignedIn.row(server, "schedules", "id_schedule", "7401").get("is_deleted").getAsString());
        assertEquals(0, list(home).getAdapter().getItemCount());
    }

    @Test
    public void beatPlanMonth() {
        Calendar other = Calendar.getInstance(); // a day of this month that is not today
        // On the 1st, day 3 is used because the 1st is today and the 2nd is tomorrow; on any other
        // day the 1st is used, so on the 15th the call lands on the 1st.
        other.set(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_MONTH) == 1 ? 3 : 1); // nor tomorrow
        call("7201", "C100", "S101", "1", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(other.getTime()) + " 10:00:00");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = AdminSignedIn.home(app);
        // Form type 5 turns the screen into the beat plan, with a beat name and a month field.
        app.getSharedPreferences("dailyapp", 0).edit().putString("form_type", "5").commit();
        AdminSignedIn.show(home, AdminScheduleFragment.Companion.newInstance(StaffScreensTest.ravi("0")));
        assertEquals("North", ((TextView) home.findViewById(R.id.spinnerBeatName)).getText().toString());
        // The month field starts at the current month in MMM yyyy form, with an English month
        // abbreviation.
        assertEquals(new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(new Date()),
                ((TextView) home.findViewById(R.id.editTextSelectMonthCR)).getText().toString());
        RecyclerView list = list(home);
        assertTrue(list.getAdapter().getItemCount() >= 1); // other tests' calls of this month may be listed too
        // The seeded customer is expected at position 0 even when other calls of the month are
        // listed.
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_name);
        assertEquals("Sunrise Stores", name.getText().toString());
    }
}
