package com.velnora.clockme_in.form;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.AuditForms;
import com.velnora.clockme_in.db.AuditSchedule;
import com.velnora.clockme_in.db.FormsData;
import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** A form that allows "overall N/A": swiping its row and confirming marks every field N/A. */
@RunWith(RobolectricTestRunner.class)
public class AuditSwipeNaTest {

    /**
     * No server runs in this class. The schedule and form are written straight into the local
     * database.
     */
    @Test
    public void swipeMarksTheWholeFormNotApplicable() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Auditor.signedIn(app);
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        AuditSchedule schedule = new AuditSchedule();
        schedule.setId_schedule("902");
        schedule.setId_audit("72");
        schedule.setAudit_name("Cold room audit");
        schedule.setAppointment_dt("2026-12-14 09:00:00");
        schedule.setAppointment_tm("2020-01-01 00:00:00");
        // The expiry lies far ahead, so the schedule is still open when the form is shown.
        schedule.setExpiry_dt("2099-12-31 23:00:00");
        schedule.setStatus("0");
        db.AuditScheduleDao().insertAll(schedule);
        AuditForms form = new AuditForms();
        form.setId_audit("72");
        form.setId_form("82");
        form.setForm_name("Cold room");
        // The form has two fields, so the swipe must yield two answers.
        form.setComponent("[{\"id_field\":\"821\",\"place_holder\":\"Door sealed?\"},{\"id_field\":\"822\",\"place_holder\":\"Below 4C?\"}]");
        // "1" lets this form be swiped to overall N/A.
        form.setOverall_na("1");
        db.AuditFormsDao().insertAll(form);

        AuditFormsListFragment forms = Auditor.show(home,
                AuditFormsListFragment.Companion.newInstance("902", "14 Dec 2026", "2026-12-14 09:00:00", "", "", "", "", ""));
        // This lays the list out so that a view holder exists at position 0.
        Auditor.row(forms.binding.rvFormsList, 0);
        // The swipe callback is invoked directly, in place of a touch gesture.
        forms.getSwipeCallback().onSwiped(forms.binding.rvFormsList.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Auditor.idle();

        List<FormsData> answers = db.FormsDataDao().getFormsDataByFormAndSchedule("82", "902");
        assertEquals(2, answers.size());
        assertEquals("NA", answers.get(0).getField_value());
        assertEquals("Not Applicable", answers.get(1).getComment());
        // After the swipe, the schedule's status moves from "0" to "1".
        assertEquals("1", db.AuditScheduleDao().getAuditScheduleById("902").get(0).getStatus());
    }
}
