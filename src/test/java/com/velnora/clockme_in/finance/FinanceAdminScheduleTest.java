package com.velnora.clockme_in.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.AddScheduleFinanceFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import stubs.server.StandInServer;

/** A finance manager (company C400, form type 3) edits a staff member's schedule call from HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class FinanceAdminScheduleTest {
    private static StandInServer server;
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

    /** The preferences that sign-in leaves for the owner of the finance company C400. */
    @Before
    public void signedIn() {
        home = FinanceSignedIn.home(RuntimeEnvironment.getApplication(), "C400", "C400", "Vikram Shah", "Admin", "3");
    }

    @Test
    public void editedStaffScheduleIsSavedOnTheServer() {
        JsonObject row = new JsonObject();
        row.addProperty("method", "AddScheduleCalls");
        row.addProperty("uuqid", "C400");
        row.addProperty("id_schedule", "7401");
        row.addProperty("uuqid_sec", "F401");
        row.addProperty("id_customer", "41");
        row.addProperty("appointdt", "2026-01-01 09:00:00");
        MyCustomApplication.apiServiceNew.AddScheduleCalls(row).blockingFirst();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String day = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(tomorrow.getTime());
        String iso = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(tomorrow.getTime());

        AddScheduleFinanceFragment form = AddScheduleFinanceFragment.Companion.newInstance("", "", 0, "7401", "Jain Traders", "edit", "41",
                day, "04:15 PM", "0", "", "F401", 1, 0);
        home.getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.content_frame, form).commit(); // as the edit button opens it
        FinanceSignedIn.idle();
        assertEquals("Jain Traders", ((TextView) home.findViewById(R.id.tv_business_name)).getText().toString());
        FinanceSignedIn.saveOfflineThenAtHalfPastFive(form, home.findViewById(R.id.btnSaveCI), home.findViewById(R.id.txtTextTimeCD));

        JsonObject saved = null;
        for (JsonElement e : server.table("schedules")) {
            if ("7401".equals(e.getAsJsonObject().get("id_schedule").getAsString())) {
                saved = e.getAsJsonObject();
            }
        }
        assertNotNull(saved);
        assertEquals(iso + " 17:30:00", saved.get("appointdt").getAsString());
        assertEquals("F401", saved.get("uuqid_sec").getAsString());
        assertEquals("1", saved.get("call_schedule_type").getAsString()); // face-to-face
    }
}
