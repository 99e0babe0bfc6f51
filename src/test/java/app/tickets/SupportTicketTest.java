package app.tickets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** Support tickets from the drawer: file a ticket under a problem area, open it and reply. */
@RunWith(RobolectricTestRunner.class)
public class SupportTicketTest {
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fileATicketAndReplyToIt() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.asStaff(app);
        HomeActivity home = SignedIn.home(app);
        SupportTicketFragment screen = (SupportTicketFragment) SignedIn.open(home, R.string.drawer_ticketing);
        assertEquals(View.VISIBLE, screen.binding.tvNoTickets.getVisibility());
        assertEquals("App", screen.getProblemAreas().get(0).getIssueName());

        screen.binding.fabAdd.performClick();
        androidx.appcompat.app.AlertDialog form = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) form.findViewById(R.id.spinnerIssue)).setSelection(1);
        ((EditText) form.findViewById(R.id.etNote)).setText("Sync stops at login");
        form.findViewById(R.id.btnSubmit).performClick();
        idle();

        JsonObject ticket = server.table("tickets").get(0).getAsJsonObject();
        assertEquals("1", ticket.get("id_issue").getAsString());
        assertEquals("S101", ticket.get("id_user").getAsString());
        assertEquals(1, screen.getTickets().size());
        assertEquals(View.VISIBLE, screen.binding.recyclerView.getVisibility());
        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 1000, 2000);
        View row = screen.binding.recyclerView.getChildAt(0);
        assertEquals("Sync stops at login", ((TextView) row.findViewById(R.id.tvNote)).getText().toString());
        assertEquals("Open", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());

        row.performClick();
        idle();
        TicketDetailFragment detail = (TicketDetailFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("App", detail.binding.tvIssue.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.tvNoComments.getVisibility());
        detail.binding.etComment.setText("Fixed after update");
        detail.binding.imgSend.performClick();
        idle();
        JsonObject reply = server.table("tickets").get(1).getAsJsonObject();
        assertEquals(ticket.get("id_ticket").getAsString(), reply.get("id_ticket_ref").getAsString());
        assertEquals(1, detail.getComments().size());
        assertEquals("Ravi Kumar", detail.getComments().get(0).getUserName());
        assertEquals(View.GONE, detail.binding.tvNoComments.getVisibility());
    }

    @Test
    public void aTicketTheServerNeverGetsIsReported() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.asStaff(app);
        HomeActivity home = SignedIn.home(app);
        SupportTicketFragment screen = (SupportTicketFragment) SignedIn.open(home, R.string.drawer_ticketing);
        screen.binding.fabAdd.performClick();
        androidx.appcompat.app.AlertDialog form = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) form.findViewById(R.id.spinnerIssue)).setSelection(1);
        ((EditText) form.findViewById(R.id.etNote)).setText("Sync stops at login");
        server.stop(); // the server is gone when the ticket is sent
        try {
            form.findViewById(R.id.btnSubmit).performClick();
            idle();
        } finally {
            server = StandInServer.startForApp();
        }
        assertEquals(app.getString(R.string.Something_went_wrong),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void doneOnAFilterThatMatchesNoProblemAreaSelectsNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.asStaff(app);
        HomeActivity home = SignedIn.home(app);
        SupportTicketFragment screen = (SupportTicketFragment) SignedIn.open(home, R.string.drawer_ticketing);
        AutoCompleteTextView filter = screen.binding.etFilterIssue;
        filter.setText("Printer");
        for (int i = 0; i < 200 && filter.getAdapter().getCount() > 0; i++) {
            idle();
            Thread.sleep(10);
        }
        filter.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals("0", screen.getSelectedIssueId());
    }
}
