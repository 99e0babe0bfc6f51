package app.notifications;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** A staff member's chat: the messages GetChatList holds for them, without the staff filter. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        // The server starts once per class and stops in stopServer, so the test methods share its
        // tables.
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void staffSeesTheirChat() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.asStaff(app);
        HomeActivity home = SignedIn.home(app);
        ChatFragment screen = (ChatFragment) SignedIn.open(home, R.string.drawer_chat);
        View top = screen.requireView().findViewById(R.id.constraintTopNew);
        // Staff get no filter bar, unlike the owner's list.
        assertEquals(View.GONE, top.getVisibility());
        RecyclerView list = screen.requireView().findViewById(R.id.rvNotificationUser);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        // Rows exist only after measure and layout. Without them, getChildAt(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("Reached the city mall store", ((TextView) row.findViewById(R.id.tv_notification_message)).getText().toString());
        assertEquals("Ravi Kumar", ((TextView) row.findViewById(R.id.tv_notification_name)).getText().toString());
    }
}
