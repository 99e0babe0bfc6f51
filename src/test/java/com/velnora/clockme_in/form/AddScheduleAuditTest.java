package com.velnora.clockme_in.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StandInServer;

/** Self-audit: pick an outlet by name, its audit, the day and times, and schedule it on the server. */
@RunWith(RobolectricTestRunner.class)
public class AddScheduleAuditTest {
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
    public void schedulesASelfAudit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Auditor.signedIn(app);
        AddScheduleAuditFragment screen = Auditor.show(home, AddScheduleAuditFragment.Factory.newInstance("0"));

        // The outlet suggestions come from GetOutletsAndAuditsOnSearch as the name is typed.
        SignedIn.pickFirstSuggestion(screen.binding.autoCompleteOutlets, "Lake");
        // Typing "Lake" must match exactly one outlet.
        assertEquals(1, screen.binding.autoCompleteOutlets.getAdapter().getCount());
        assertEquals("Lakeview Mart", screen.binding.autoCompleteOutlets.getText().toString());

        // The outlet's audits are listed in a dialog; picking one fills the audit field.
        AlertDialog audits = ShadowAlertDialog.getLatestAlertDialog();
        // Picking the outlet opened this dialog. It lists that outlet's audits.
        RecyclerView rows = audits.findViewById(R.id.rv_audits);
        Auditor.row(rows, 0).findViewById(R.id.tv_audit_name).performClick();
        assertEquals("Shelf audit", screen.binding.etAudits.getText().toString());

        screen.binding.txtTextDateCD.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months count from zero, so 0 is January. This gives the "2099-01-10" checked
        // below, a day well after today.
        date.updateDate(2099, 0, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The start is 10:00 and the end is 12:00, so the end comes after the start.
        pickTime(screen.binding.txtTextTimeCD, 10);
        pickTime(screen.binding.txtTextTimeEP, 12);
        screen.binding.btnSaveCI.performClick();
        Auditor.idle();

        // Other rows may sit in the audits table, so every row is scanned. A prefix match is used
        // because appointdt carries a time after the date. 51 and 71 are the picked outlet and
        // audit.
        boolean scheduled = false;
        for (JsonElement e : server.table("audits")) {
            JsonObject row = e.getAsJsonObject();
            scheduled |= row.has("appointdt") && row.get("appointdt").getAsString().startsWith("2099-01-10")
                    && row.get("id_org").getAsString().equals("51") && row.get("id_audit").getAsString().equals("71");
        }
        assertTrue(scheduled);
    }

    /**
     * Opens the field's time dialog, sets the hour with minute 0 and confirms. Idling lets the
     * field update before the next pick.
     */
    private static void pickTime(android.view.View field, int hour) {
        field.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Auditor.idle();
    }
}
