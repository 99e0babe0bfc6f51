package com.velnora.clockme_in.form;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.audit.AuditComponentFragment;
import app.audit.AuditDetailFragment;
import app.audit.AuditScheduleFragment;
import stubs.server.StandInServer;

/** Audit review from the drawer after answering the audit: the audits, one audit's sections, a section's question with the answer given. */
@RunWith(RobolectricTestRunner.class)
public class AuditReviewTest {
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
    public void reviewsAnAuditDownToItsAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Auditor.signedIn(app);
        // Choice 1 is the second radio button, "No". The audit is submitted before the drawer
        // opens, so the review has an answer to show.
        Auditor.answerTheAudit(home, 1); // "No": the shelves are not stocked
        com.velnora.clockme_in.notification.SignedIn.tapDrawer(home, R.string.drawer_audits);
        AuditScheduleFragment audits = (AuditScheduleFragment) Auditor.shown(home);
        assertEquals(1, audits.binding.recyclerView.getAdapter().getItemCount());

        Auditor.row(audits.binding.recyclerView, 0).performClick();
        AuditDetailFragment detail = (AuditDetailFragment) Auditor.shown(home);
        assertEquals("Shelf audit", detail.binding.tvAuditName.getText().toString());
        // The outlet line is compared exactly: the name, the code in parentheses with inner
        // spaces, a space, a newline, then the address.
        assertEquals("Lakeview Mart ( LV-51 ) \n4 Lake Road", detail.binding.tvOutletName.getText().toString());
        TextView section = Auditor.row(detail.binding.recyclerView, 0).findViewById(R.id.tvSection);
        assertEquals("Shelves", section.getText().toString());
        // The section holds one question, and the count shows it as answered.
        assertEquals("1/1", ((TextView) Auditor.row(detail.binding.recyclerView, 0).findViewById(R.id.tvCount)).getText().toString());

        Auditor.row(detail.binding.recyclerView, 0).performClick();
        AuditComponentFragment component = (AuditComponentFragment) Auditor.shown(home);
        assertEquals("Are the shelves stocked?", component.getBinding().tvQuestion.getText().toString());
        android.widget.RadioGroup answer = (android.widget.RadioGroup) component.getBinding().layoutComponents.getChildAt(0);
        // The button is found by the checked id rather than by position. This reads the answer the
        // screen restored.
        assertEquals("No", ((android.widget.RadioButton) answer.findViewById(answer.getCheckedRadioButtonId())).getText().toString());
    }
}
