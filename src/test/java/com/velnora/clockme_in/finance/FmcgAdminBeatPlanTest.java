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
import com.velnora.clockme_in.welcomescreen.BeatName;
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFMCGAdminFragment;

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
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        ClockmeUtils.helper.saveString(app, "uuqid", "C100");
        ClockmeUtils.helper.saveString(app, "uuqidSec", "C100");
        ClockmeUtils.helper.saveString(app, "uname", "Asha Rao");
        ClockmeUtils.helper.saveString(app, "userType", "Admin");
        ClockmeUtils.helper.saveString(app, "form_type", "4");
        ClockmeUtils.helper.saveString(app, "count_manager", "0");
        ClockmeUtils.helper.saveString(app, "call_duration", "false");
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
        row.addProperty("uuqid", "C100");
        row.addProperty("uuqid_sec", "S101");
        row.addProperty("id_schedule", id);
        row.addProperty("id_customer", "1");
        row.addProperty("id_beat", "1");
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
    public void staffBeatPlanIsListedForTheChosenBeat() {
        JsonObject call = schedule("8801");
        call.addProperty("appointment_dt", today() + " 11:00:00");
        addOnServer(call);
        ScheduleCallsFMCGAdminFragment plan = ScheduleCallsFMCGAdminFragment.Companion.newInstance("", "12.97", "77.59", 0, "S101");
        show(plan);
        plan.onBeatItemSelected(new BeatName("North", "1"), 1);
        idle();
        RecyclerView list = list();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Sunrise Stores", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_name)).getText().toString());
        assertEquals("North", ((TextView) home.findViewById(R.id.spinnerBeatName)).getText().toString());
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
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ScheduleCallsFMCGAdminFragment);

        // The staff tree page (Webview) hands back the picked staff member.
        home.showFragment("S101", "fmcgAdminFragment");
        idle();
        Fragment plan = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(plan instanceof ScheduleCallsFMCGAdminFragment);
        assertEquals("S101", ((ScheduleCallsFMCGAdminFragment) plan).getSelectedUuqid());
    }
}
