package com.velnora.clockme_in.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.admindashboard.AdminScheduleFragment;
import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubs.server.StandInServer;

/** The admin's view of a staff member's schedule calls: the day's list and a delete; the beat plan's month (form type 5). */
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

    private static void call(String id, String staff) {
        JsonObject row = new JsonObject();
        row.addProperty("method", "AddScheduleCalls");
        row.addProperty("uuqid", "C100");
        row.addProperty("id_schedule", id);
        row.addProperty("uuqid_sec", staff);
        row.addProperty("id_customer", "1");
        row.addProperty("appointdt", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()) + " 10:00:00");
        MyCustomApplication.apiServiceNew.AddScheduleCalls(row).blockingFirst();
    }

    private static RecyclerView list(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.rv_schedule_calls_admin);
        AdminSignedIn.layOut(list);
        return list;
    }

    @Test
    public void staffCallsListedAndDeleted() {
        call("7101", "S101");
        call("7102", "C100");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = AdminSignedIn.home(app);
        AdminSignedIn.show(home, AdminScheduleFragment.Companion.newInstance(StaffScreensTest.ravi("0")));
        RecyclerView list = list(home);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_name);
        assertEquals("Sunrise Stores", name.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdminSignedIn.idle();
        assertNull(AdminSignedIn.row(server, "schedules", "id_schedule", "7101"));
        assertEquals(0, list(home).getAdapter().getItemCount());
    }

    @Test
    public void beatPlanMonth() {
        call("7201", "S101");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = AdminSignedIn.home(app);
        app.getSharedPreferences("dailyapp", 0).edit().putString("form_type", "5").commit();
        AdminSignedIn.show(home, AdminScheduleFragment.Companion.newInstance(StaffScreensTest.ravi("0")));
        assertEquals("North", ((TextView) home.findViewById(R.id.spinnerBeatName)).getText().toString());
        assertEquals(new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(new Date()),
                ((TextView) home.findViewById(R.id.editTextSelectMonthCR)).getText().toString());
        RecyclerView list = list(home);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_name);
        assertEquals("Sunrise Stores", name.getText().toString());
    }
}
