package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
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
import com.velnora.clockme_in.db.CheckIn;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.AddCheckInVelocityDialog;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.velnora.clockme_in.utils.DeviceSheet;
import com.velnora.clockme_in.utils.MyIntentService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import stubs.server.StandInServer;

/** Velocity (form type 5): the beat's outlets (BeatOutletFragment, BeatNameBottomSheetFragment) and the velocity check-in. */
@RunWith(RobolectricTestRunner.class)
public class VelocityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
        JsonObject outlet = new JsonObject(); // a second outlet, on another beat
        outlet.addProperty("uuqid", "C100");
        outlet.addProperty("id_customer", "2");
        outlet.addProperty("customer_name", "Lakeview Mart");
        outlet.addProperty("business_name", "Lakeview Mart");
        outlet.addProperty("mobile", "9100000002");
        outlet.addProperty("email", "lakeview@shop.example");
        outlet.addProperty("beat_name", "South");
        outlet.addProperty("credit_days", "15");
        outlet.addProperty("credit_limit", "10000");
        outlet.addProperty("customer_address", "3 Lake Road");
        server.addRow("customers", outlet);
        JsonObject second = outlet.deepCopy(); // a second outlet on the first beat
        second.addProperty("id_customer", "3");
        second.addProperty("customer_name", "Hilltop Traders");
        second.addProperty("business_name", "Hilltop Traders");
        second.addProperty("beat_name", "North");
        server.addRow("customers", second);
        JsonObject call = new JsonObject();
        call.addProperty("uuqid", "C100");
        call.addProperty("uuqid_sec", "S101");
        call.addProperty("id_schedule", "811");
        call.addProperty("id_customer", "1");
        call.addProperty("appointdt", LocalDate.now() + " 10:00:00");
        call.addProperty("id_checkin", "0");
        server.addRow("schedules", call);
        JsonObject later = call.deepCopy(); // the same outlet's call next month
        later.addProperty("id_schedule", "812");
        later.addProperty("appointdt", LocalDate.now().plusMonths(1) + " 10:00:00");
        server.addRow("schedules", later);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static void runService(Application app, String sync) throws Exception {
        com.velnora.clockme_in.utils.SyncTestSupportKt.runSync(new Intent(app, MyIntentService.class).putExtra("sync", sync));
    }

    /** A velocity user after sign-in, with the customer sync done; the beat-outlet list open. */
    private static BeatOutletFragment outlets(HomeActivity home) throws Exception {
        ClockmeUtils.helper.saveString(home, "form_type", "5");
        ClockmeUtils.helper.saveString(home, "onDuety", "true");
        ClockmeUtils.helper.saveString(home, "count_manager", "0");
        runService(home.getApplication(), "syncCustomer");
        BeatOutletFragment list = BeatOutletFragment.Companion.newInstance("", "12.97", "77.59", 0);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, list).commitNow();
        idle();
        return list;
    }

    private static View row(RecyclerView rows, int i) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(i);
    }

    @Test
    public void beatOutletsListedAndAnotherBeatPicked() throws Exception {
        HomeActivity home = DashboardTest.home("C100", "S101");
        BeatOutletFragment list = outlets(home);
        assertEquals("North", list.getBinding().spinnerBeatName.getText().toString());
        RecyclerView rows = list.getBinding().rvScheduleCalls;
        assertEquals(2, rows.getAdapter().getItemCount()); // all of the first beat's outlets
        assertEquals("Sunrise Stores", ((TextView) row(rows, 0).findViewById(R.id.tv_customer_name)).getText().toString());
        assertEquals("Hilltop Traders", ((TextView) row(rows, 1).findViewById(R.id.tv_customer_name)).getText().toString());
        // this month's calls came from GetScheduleCallsVelocityByMonth
        assertEquals(1, AppDatabase.Companion.getDatabase(home).schedulesDao().getByScheduleId("811").size());

        list.getBinding().spinnerBeatName.performClick();
        idle();
        BeatNameBottomSheetFragment sheet = (BeatNameBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("bootomSheet");
        RecyclerView beats = sheet.requireView().findViewById(R.id.rvName);
        assertEquals(2, beats.getAdapter().getItemCount());
        row(beats, 0);
        beats.scrollToPosition(1);
        row(beats, 0);
        beats.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("South", list.getBinding().spinnerBeatName.getText().toString());
        assertEquals("Lakeview Mart", ((TextView) row(rows, 0).findViewById(R.id.tv_customer_name)).getText().toString());

        // a day of next month picked on the date field: the field shows it and that month's calls come
        list.getBinding().etScheduleDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate next = LocalDate.now().plusMonths(1);
        picker.updateDate(next.getYear(), next.getMonthValue() - 1, next.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(next.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)), list.getBinding().etScheduleDate.getText().toString());
        assertEquals(1, AppDatabase.Companion.getDatabase(home).schedulesDao().getByScheduleId("812").size());
    }

    /** A beat whose outlets are no longer mapped (a re-sync dropped them), picked again, empties the list. */
    @Test
    public void beatPickedWithNoMappingEmptiesTheList() throws Exception {
        HomeActivity home = DashboardTest.home("C100", "S101");
        BeatOutletFragment list = outlets(home);
        assertEquals(2, list.getBinding().rvScheduleCalls.getAdapter().getItemCount());
        AppDatabase.Companion.getDatabase(home).mapCustBeatDao().delteAllRecord();
        list.getBinding().spinnerBeatName.performClick();
        idle();
        BeatNameBottomSheetFragment sheet = (BeatNameBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("bootomSheet");
        RecyclerView beats = sheet.requireView().findViewById(R.id.rvName);
        row(beats, 0).performClick();
        idle();
        assertEquals("North", list.getBinding().spinnerBeatName.getText().toString());
        assertEquals(0, list.getBinding().rvScheduleCalls.getAdapter().getItemCount());
    }

    @Test
    public void velocityCheckInIsStoredAndSynced() throws Exception {
        HomeActivity home = DashboardTest.home("C100", "S101");
        BeatOutletFragment list = outlets(home);
        runService(home.getApplication(), "syncDeviceSync"); // as the welcome step does
        row(list.getBinding().rvScheduleCalls, 0).findViewById(R.id.tv_customer_name).performClick();
        idle();
        Fragment form = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(form instanceof AddCheckInVelocityDialog);
        ((EditText) form.requireView().findViewById(R.id.et_notes)).setText("Stocked the shelf");
        form.requireView().findViewById(R.id.btnSaveCI).performClick();
        idle();

        List<CheckIn> rows = AppDatabase.Companion.getDatabase(home).checkInDao().getNotSync("false");
        assertEquals(1, rows.size());
        assertEquals("1", rows.get(0).getId_customer());
        assertEquals("Stocked the shelf", rows.get(0).getCall_notes());
        assertEquals("811", rows.get(0).getId_schedule()); // tied to the outlet's call
        assertEquals("Sunrise Stores", rows.get(0).getBusiness_name());
        runService(home.getApplication(), "checkinVelocity");
        boolean stored = false;
        for (JsonElement r : server.table("checkins")) {
            stored |= "1".equals(r.getAsJsonObject().get("id_customer").getAsString())
                    && "Stocked the shelf".equals(r.getAsJsonObject().get("call_notes").getAsString())
                    && "811".equals(r.getAsJsonObject().get("id_schedule").getAsString());
        }
        assertTrue(stored);

        // End Activity, which asks for a device: one row, its device picked in the sheet, the dealer's price
        TextView save = form.requireView().findViewById(R.id.btnSaveCI);
        assertEquals(home.getString(R.string.End_Activity), save.getText().toString());
        form.requireView().findViewById(R.id.btn_addmore_product).performClick();
        ViewGroup device = (ViewGroup) ((ViewGroup) form.requireView().findViewById(R.id.ll_multi_products)).getChildAt(0);
        EditText picked = (EditText) ((ViewGroup) device.getChildAt(0)).getChildAt(0);
        picked.performClick();
        idle();
        DeviceSheet sheet = (DeviceSheet) home.getSupportFragmentManager().findFragmentByTag("bootomSheet");
        row(sheet.requireView().findViewById(R.id.rvName), 0).performClick();
        idle();
        assertEquals("Handheld", picked.getText().toString());
        ((EditText) ((ViewGroup) device.getChildAt(2)).getChildAt(0)).setText("2400");
        save.performClick();
        idle();
        runService(home.getApplication(), "checkinVelocity");
        boolean ended = false;
        for (JsonElement r : server.table("checkins")) {
            ended |= "811".equals(r.getAsJsonObject().get("id_schedule").getAsString())
                    && !r.getAsJsonObject().get("end_calltime").getAsString().isEmpty()
                    && r.getAsJsonObject().get("device_list").getAsString().endsWith("_Handheld_2400.00");
        }
        assertTrue(ended);
    }
}
