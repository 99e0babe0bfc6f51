package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.LocalDate;

import stubs.server.StandInServer;

/** The standard schedule-call list: today's calls from GetScheduleCalls, one deleted with DeleteScheduleCalls. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleCallsTest {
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

    @Test
    public void todaysCallsListedAndOneDeleted() throws Exception {
        JsonObject call = new JsonObject();
        call.addProperty("uuqid", "C100");
        call.addProperty("uuqid_sec", "S101");
        call.addProperty("id_schedule", "801");
        call.addProperty("id_customer", "1");
        call.addProperty("business_name", "Sharma Traders");
        call.addProperty("appointment_dt", "10:00:00");
        call.addProperty("schedule_date", LocalDate.now().toString());
        call.addProperty("appointdt", LocalDate.now() + " 10:00:00");
        call.addProperty("id_checkin", "0");
        server.table("schedules").add(call);
        HomeActivity home = DashboardTest.home("C100", "S101");
        ScheduleCallsFragment list = ScheduleCallsFragment.Companion.newInstance("", "12.97", "77.59", 0);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, list).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));

        AppDatabase db = AppDatabase.Companion.getDatabase(home);
        assertEquals(1, db.schedulesDao().getByScheduleId("801").size());

        Method delete = ScheduleCallsFragment.class.getDeclaredMethod("deleteSchedule", String.class, String.class);
        delete.setAccessible(true);
        delete.invoke(list, "801", String.valueOf(db.schedulesDao().getByScheduleId("801").get(0).getLocal_id()));
        shadowOf(Looper.getMainLooper()).idle();
        boolean left = false;
        for (JsonElement row : server.table("schedules")) {
            left |= "801".equals(row.getAsJsonObject().get("id_schedule").getAsString());
        }
        assertFalse(left);
    }
}
