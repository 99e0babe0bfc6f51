package app.notifications;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.NotificationType;
import com.velnora.clockme_in.notification.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The owner's notification list: the sent notifications, the staff and the types to filter by. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {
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
    public void ownerSeesNotificationsAndFiltersByType() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.asAdmin(app);
        HomeActivity home = SignedIn.home(app);
        NotificationListFragment screen = (NotificationListFragment) SignedIn.open(home, R.string.drawer_notifications);
        // The owner sees the filter bar that staff do not, with the staff filter starting at All.
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.constraintTopNew).getVisibility());
        assertEquals("All", ((TextView) screen.requireView().findViewById(R.id.spinnerStaffNameCR)).getText().toString());

        RecyclerView list = screen.requireView().findViewById(R.id.rvNotificationUser);
        // This is the single sent notification, before any filter.
        assertEquals(1, list.getAdapter().getItemCount());
        // Measure and layout create the rows, so child 0 can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Visit the city mall store today",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_notification_message)).getText().toString());

        // What the type sheet hands back through the host when "General" is picked.
        screen.onNotificationTypeSelected(new NotificationType("1", "General"), 1);
        assertEquals("General", ((TextView) screen.requireView().findViewById(R.id.spinner_type)).getText().toString());
        // Filtering by General keeps the one notification listed.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
