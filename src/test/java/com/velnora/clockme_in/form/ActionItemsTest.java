package com.velnora.clockme_in.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.actionitems.ActionItemsFragment;
import app.actionitems.ActionItemsFragment2;
import app.actionitems.NotificationHelper;
import stubs.server.StandInServer;

/** Action items from the drawer (GetActionItemsByAuditor), one item opened; an audit reminder posted. */
@RunWith(RobolectricTestRunner.class)
public class ActionItemsTest {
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
    public void listsAndOpensTheAuditorsActionItems() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Auditor.signedIn(app);
        com.velnora.clockme_in.notification.SignedIn.tapDrawer(home, R.string.drawer_action_plans);
        ActionItemsFragment items = (ActionItemsFragment) Auditor.shown(home);
        assertEquals(1, items.binding.rvActionItemsList.getAdapter().getItemCount());

        Auditor.row(items.binding.rvActionItemsList, 0).performClick();
        ActionItemsFragment2 item = (ActionItemsFragment2) Auditor.shown(home);
        assertEquals("Restock aisle 3", item.binding.tvInstructions.getText().toString());
        assertEquals("Shelves", item.binding.tvSectionName.getText().toString());
    }

    @Test
    public void auditReminderOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationHelper.Companion.createChannel(app);
        NotificationHelper.Companion.showNotification(app, "Audit due", "Shelf audit at Lakeview Mart", 7);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(7);
        assertEquals("Audit due", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("AUDIT_NOTIFICATION", shadowOf(shown.contentIntent).getSavedIntent().getAction());
    }
}
