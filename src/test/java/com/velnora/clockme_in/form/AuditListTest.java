package com.velnora.clockme_in.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.FormsData;
import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.List;

import stubs.server.StandInServer;

/** Audit company (form_type 8): download the day's audits, open the schedule's form, answer and submit it. */
@RunWith(RobolectricTestRunner.class)
public class AuditListTest {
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
    public void downloadAuditsThenFillAndSubmitTheForm() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Auditor.signedIn(app);
        Calendar day = Calendar.getInstance();
        AuditListFragment.Companion.setMyCalendar(day); // the day of the seeded audit
        AuditListFragment list = Auditor.show(home, AuditListFragment.Companion.newInstance("A301", "1", "", ""));

        list.binding.ivDownload.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Auditor.idle();
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        assertEquals(1, db.AuditScheduleDao().getAuditScheduleById("901").size());
        assertEquals(1, db.AuditFormsDao().getAuditForm("71").size());
        RecyclerView rows = list.binding.rvFormsList;
        assertEquals(1, rows.getAdapter().getItemCount());

        Auditor.row(rows, 0).findViewById(R.id.iv_forms).performClick();
        AuditFormsListFragment forms = (AuditFormsListFragment) Auditor.shown(home);
        assertEquals(1, forms.binding.rvFormsList.getAdapter().getItemCount());
        Auditor.row(forms.binding.rvFormsList, 0).findViewById(R.id.tv_pending).performClick();

        FormsFragment form = (FormsFragment) Auditor.shown(home);
        assertEquals("Are the shelves stocked?", form.binding.tvTagCheckpoint.getText().toString());
        RadioGroup choices = (RadioGroup) form.binding.llComponent.getChildAt(0);
        ((RadioButton) choices.getChildAt(0)).setChecked(true);
        form.binding.btnSubmit.performClick();
        Auditor.idle();

        List<FormsData> answers = db.FormsDataDao().getFormsDataByFormAndSchedule("81", "901");
        assertEquals("Yes", answers.get(0).getField_value());
        boolean sent = false;
        for (JsonElement e : server.table("form_details")) {
            JsonObject row = e.getAsJsonObject();
            sent |= row.get("id_field").getAsString().equals("811") && row.get("field_value").getAsString().equals("Yes");
        }
        assertTrue(sent);
        Auditor.row(((AuditFormsListFragment) Auditor.shown(home)).binding.rvFormsList, 0).findViewById(R.id.cl_container).performClick();
        RadioGroup kept = (RadioGroup) ((FormsFragment) Auditor.shown(home)).binding.llComponent.getChildAt(0);
        assertTrue(((RadioButton) kept.getChildAt(0)).isChecked()); // opened again, the form shows the kept answer

        // Back on the day's list, the started audit is marked completed: the server's schedule takes its status.
        android.provider.Settings.Global.putInt(app.getContentResolver(), android.provider.Settings.Global.AUTO_TIME, 1); // the device's automatic time, which completing asks for
        android.provider.Settings.Global.putInt(app.getContentResolver(), android.provider.Settings.Global.AUTO_TIME_ZONE, 1);
        while (!(Auditor.shown(home) instanceof AuditListFragment)) home.getOnBackPressedDispatcher().onBackPressed(); // back, as the user goes
        AuditListFragment again = (AuditListFragment) Auditor.shown(home);
        Auditor.row(again.binding.rvFormsList, 0).findViewById(R.id.btn_start).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Auditor.idle();
        String status = "";
        for (JsonElement e : server.table("audits")) {
            status = e.getAsJsonObject().get("id_schedule").getAsString().equals("901") ? e.getAsJsonObject().get("audit_status").getAsString() : status;
        }
        assertEquals("2", status);
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) { // the server's count of sections matches the form's
            TextView message = shown.findViewById(android.R.id.message);
            assertTrue(!shown.isShowing() || message == null || !message.getText().toString().equals("A section is missing."));
        }
    }

    /** A day of many audits, scrolled through: each started one shows its download icon, whichever row's view it reuses. */
    @Test
    public void startedAuditsKeepTheDownloadIconWhenScrolled() {
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1); // a day apart from the seeded audit's
        JsonObject seeded = server.table("audits").get(0).getAsJsonObject();
        for (int i = 0; i < 24; i++) {
            JsonObject audit = seeded.deepCopy();
            audit.addProperty("id_schedule", String.valueOf(950 + i));
            audit.addProperty("appointment_dt", tomorrow + " 00:00:00");
            audit.addProperty("appointment_tm", tomorrow + " 00:00:00");
            audit.addProperty("audit_status", i < 12 ? "0" : "1"); // twelve not started, then twelve started
            server.addRow("audits", audit);
        }
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Auditor.signedIn(app);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        AuditListFragment.Companion.setMyCalendar(day);
        AuditListFragment list = Auditor.show(home, AuditListFragment.Companion.newInstance("A301", "1", "", ""));
        list.binding.ivDownload.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Auditor.idle();
        RecyclerView rows = list.binding.rvFormsList;
        assertEquals(24, rows.getAdapter().getItemCount());
        Auditor.row(rows, 0);
        for (int step = 0; step < 30; step++, rows.scrollBy(0, 400)) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                boolean started = !((TextView) rows.getChildAt(i).findViewById(R.id.btn_start)).getText().toString().equals(app.getString(R.string.str_click_to_start));
                assertEquals(started ? android.view.View.VISIBLE : android.view.View.GONE, rows.getChildAt(i).findViewById(R.id.iv_gallery_download).getVisibility());
            }
        }
    }
}
