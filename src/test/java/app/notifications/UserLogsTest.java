package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The call logs: one row per caller and day from GetUserLogs, and that caller's calls in time order. */
@RunWith(RobolectricTestRunner.class)
public class UserLogsTest {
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
    public void callLogsGroupByCallerAndOpenTheirCalls() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.asStaff(app);
        HomeActivity home = SignedIn.home(app);
        Fragment logs = SignedIn.open(home, R.string.drawer_user_logs);
        androidx.recyclerview.widget.RecyclerView list = logs.requireView().findViewById(R.id.rvNotificationUser);
        // Calls are grouped into one row per caller and day, not one row per call.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        // The name is trimmed, so spaces around it in the row text do not matter.
        assertEquals("Asha Rao", ((TextView) row.findViewById(R.id.txtName)).getText().toString().trim());

        row.performClick();
        // Idle the main looper so the fragment transaction from the click runs before
        // content_frame is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(DetailedNotificationFragment.class, detail.getClass());
        // The detail header shows the day of the tapped row.
        assertEquals("14 Dec 2026", ((TextView) detail.requireView().findViewById(R.id.textDate)).getText().toString());
        androidx.recyclerview.widget.RecyclerView calls = detail.requireView().findViewById(R.id.rvNotificationUser);
        calls.measure(0, 0);
        calls.layout(0, 0, 1000, 2000);
        assertEquals(2, calls.getAdapter().getItemCount());
        // Latest call first.
        assertEquals("10:05AM", ((TextView) calls.getChildAt(0).findViewById(R.id.txtDate)).getText().toString());
        assertEquals("Ravi Kumar - Accepted", ((TextView) calls.getChildAt(0).findViewById(R.id.txtCall)).getText().toString());
        // The second call is bound by hand through the adapter, so the check does not depend on
        // how many rows layout created.
        androidx.recyclerview.widget.RecyclerView.ViewHolder second = calls.getAdapter().createViewHolder(calls, 0);
        calls.getAdapter().bindViewHolder(second, 1);
        assertEquals("Ravi Kumar - Not accepted", ((TextView) second.itemView.findViewById(R.id.txtCall)).getText().toString());
    }

    /** Locate (GetNotificationLogs): one row per located staff member and day; a row opens his map. */
    @Test
    public void locateListsLocatedStaffAndOpensTheirMap() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.asAdmin(app);
        HomeActivity home = SignedIn.home(app);
        Fragment locate = SignedIn.open(home, R.string.drawer_locate);
        assertEquals(LocateFragment.class, locate.getClass());
        androidx.recyclerview.widget.RecyclerView list = locate.requireView().findViewById(R.id.rvNotificationUser);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // This screen has two rows, one per located staff member and day.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Ravi Kumar", ((TextView) row.findViewById(R.id.txtName)).getText().toString().trim());
        assertEquals("14 Dec 2026", ((TextView) row.findViewById(R.id.txtDate)).getText().toString());

        row.performClick();
        // Let the click's fragment transaction run before the map is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment map = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(com.velnora.clockme_in.map.MapStaffFragment.class, map.getClass());
        // The map opens for the tapped row's staff member, passed under the key uuqid.
        assertEquals("S101", map.requireArguments().getString("uuqid"));
    }
}
