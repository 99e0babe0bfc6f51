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

/** Action items from the drawer (GetActionItemsByAuditor) by tab and month, one item opened; an audit reminder posted. */
@RunWith(RobolectricTestRunner.class)
public class ActionItemsTest {
    /**
     * One server serves every test in the class. It starts before the first test and stops after
     * the last.
     */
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
        // Beside this month's open item, one the auditor closed last month, as the server keeps it.
        com.google.gson.JsonObject closed = server.table("action_items").get(0).getAsJsonObject();
        // Row 0 of action_items is the template. The id, status "2" and due date make it the item
        // closed last month.
        closed.addProperty("id_action", "62");
        closed.addProperty("status", "2");
        // The date is relative to today, so the test holds in any month. On 31 March,
        // minusMonths(1) gives the last day of February.
        closed.addProperty("due_date", java.time.LocalDate.now().minusMonths(1).toString());
        closed.addProperty("comment", "Clean the counter");
        server.addRow("action_items", closed);
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Auditor.signedIn(app);
        com.velnora.clockme_in.notification.SignedIn.tapDrawer(home, R.string.drawer_action_plans);
        ActionItemsFragment items = (ActionItemsFragment) Auditor.shown(home);
        // Only this month's open item shows. The closed one belongs to the Closed tab and to last
        // month.
        assertEquals(1, items.binding.rvActionItemsList.getAdapter().getItemCount()); // to rectify, this month
        items.binding.btnClosed.performClick();
        assertEquals(0, items.binding.rvActionItemsList.getAdapter().getItemCount()); // none closed this month

        items.binding.etSelectMonth.performClick(); // last month, turned on the picker's month and year wheels
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        // Breadth-first walk of the picker's view tree. The wheels are collected in layout order,
        // so index 0 is the month and index 1 is the year.
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(java.util.List.of(picker.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof android.widget.NumberPicker) wheels.add((android.widget.NumberPicker) view);
            else if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) views.add(((android.view.ViewGroup) view).getChildAt(i));
        }
        java.time.LocalDate lastMonth = java.time.LocalDate.now().minusMonths(1);
        // The month wheel counts from zero. March (month value 3) is set as 2.
        wheels.get(0).setValue(lastMonth.getMonthValue() - 1);
        wheels.get(1).setValue(lastMonth.getYear());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The list reloads for the chosen month before the count is read.
        Auditor.idle();
        assertEquals(1, items.binding.rvActionItemsList.getAdapter().getItemCount()); // the one closed then

        // Auditor.row lays the list out first. Without a layout the list has no view holders to
        // click.
        Auditor.row(items.binding.rvActionItemsList, 0).performClick();
        ActionItemsFragment2 item = (ActionItemsFragment2) Auditor.shown(home);
        assertEquals("Clean the counter", item.binding.tvInstructions.getText().toString());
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
