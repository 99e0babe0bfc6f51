package com.velnora.clockme_in.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import com.velnora.clockme_in.db.CustomersFinanceTable;
import com.velnora.clockme_in.db.SchedulesFinance;
import com.velnora.clockme_in.utils.AddScheduleDialogFinance;
import org.robolectric.shadows.ShadowDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.CheckInFinance;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.AddCheckInFinance;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.velnora.clockme_in.utils.MyIntentService;
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFragmentFinance;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        ClockmeUtils.helper.saveString(app, "uuqid", "C400");
        ClockmeUtils.helper.saveString(app, "uuqidSec", "F401");
        ClockmeUtils.helper.saveString(app, "uname", "Arjun Mehta");
        ClockmeUtils.helper.saveString(app, "userType", "Staff");
        ClockmeUtils.helper.saveString(app, "form_type", "3");
        ClockmeUtils.helper.saveString(app, "count_manager", "0");
        ClockmeUtils.helper.saveString(app, "call_duration", "false");
        com.velnora.clockme_in.db.DbTestSupportKt.freshDatabase(); // no rows of the other classes' tests (the database outlives a test class)
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void show(Fragment page) {
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, page).commitNow();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        return list;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    private static JsonObject schedule(String id) {
        JsonObject row = new JsonObject();
        row.addProperty("uuqid", "C400");
        row.addProperty("uuqid_sec", "F401");
        row.addProperty("id_schedule", id);
        row.addProperty("id_customer", "41");
        row.addProperty("appointdt", today() + " 11:00:00");
        row.addProperty("appointment_dt", "11:00 AM");
        row.addProperty("id_checkin", "0");
        row.addProperty("call_schedule_type", "1");
        for (String key : new String[]{"call_notes", "file_name", "rec_file_name", "actual_address", "start_calltime",
                "end_calltime", "contact_number", "email", "check_in_time", "followup_date", "id_dispositions",
                "id_source", "id_status", "followup_id", "expected_days", "closed_value", "action_list"}) {
            row.addProperty(key, "");
        }
        row.addProperty("tsm_accompanied", "0");
        row.addProperty("is_key_cust", "0");
        return row;
    }

    private static void addOnServer(JsonObject row) {
        row.addProperty("method", "AddScheduleCalls");
        MyCustomApplication.apiServiceNew.AddScheduleCalls(row).blockingFirst();
    }

    private RecyclerView list() {
        return laidOut(home.findViewById(R.id.rv_schedule_calls));
    }

    @Test
    public void listShowsTodaysCallsAndDeletesOne() {
        addOnServer(schedule("8101"));
        int onServer = server.table("schedules").size();
        show(ScheduleCallsFragmentFinance.Companion.newInstance("", "12.97", "77.59", 0));
        RecyclerView list = list();
        assertTrue(list.getAdapter().getItemCount() >= 1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Jain Traders", ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());

        row.findViewById(R.id.iv_delete).performClick();
        idle();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(onServer - 1, server.table("schedules").size());
    }

    @Test
    public void checkInOnACallIsStoredAndSynced() {
        addOnServer(schedule("8102"));
        show(ScheduleCallsFragmentFinance.Companion.newInstance("", "12.97", "77.59", 0));
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_name).performClick();
        idle();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(shown instanceof AddCheckInFinance);
        assertEquals("Jain Traders", ((TextView) home.findViewById(R.id.tv_business_name)).getText().toString());
        ((EditText) home.findViewById(R.id.et_notes)).setText("Discussed the loan renewal");
        home.findViewById(R.id.btnSaveCI).performClick();
        idle();

        List<CheckInFinance> saved = AppDatabase.Companion.getDatabase(app).CheckInFinanceDao().getById("8102");
        assertEquals(1, saved.size());
        assertEquals("Discussed the loan renewal", saved.get(0).getCall_notes());
        assertEquals("41", saved.get(0).getId_customer());
        Intent sync = shadowOf(app).getNextStartedService();
        while (sync != null && !"checkin_finance".equals(sync.getStringExtra("sync"))) sync = shadowOf(app).getNextStartedService(); // after the dashboard's syncs
        assertNotNull(sync);
        assertEquals(MyIntentService.class.getName(), sync.getComponent().getClassName());
        assertEquals("checkin_finance", sync.getStringExtra("sync"));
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
        show(ScheduleCallsFragmentFinance.Companion.newInstance("", "12.97", "77.59", 0));
        home.findViewById(R.id.fab_add_schedule).performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AddScheduleDialogFinance);

        AutoCompleteTextView business = home.findViewById(R.id.autoCompleteBusiness);
        business.setText("Jain");
        idle();
        business.getOnItemClickListener().onItemClick(null, business, 0, 0);
        home.findViewById(R.id.txtTextTimeCD).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 59);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        home.findViewById(R.id.radio_f2f).performClick();
        home.findViewById(R.id.btnSaveCI).performClick();
        idle();

        List<SchedulesFinance> saved = AppDatabase.Companion.getDatabase(app).schedulesFinanceDao().getByDate(today(), "F401");
        saved.removeIf(row -> !"11:59 PM".equals(row.getAppointTime())); // the server's own calls of the day are pulled too
        assertEquals(1, saved.size());
        assertEquals("41", saved.get(0).getId_customer());
        assertEquals("11:59 PM", saved.get(0).getAppointTime());
        assertEquals(Integer.valueOf(1), saved.get(0).getCall_schedule_type());
        Intent sync = shadowOf(app).getNextStartedService();
        while (sync != null && !"schedule_finance".equals(sync.getStringExtra("sync"))) sync = shadowOf(app).getNextStartedService(); // after the dashboard's syncs
        assertNotNull(sync);
    }
}
