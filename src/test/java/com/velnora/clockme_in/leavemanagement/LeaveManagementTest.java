package com.velnora.clockme_in.leavemanagement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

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

import java.util.Calendar;

import stubs.server.StandInServer;

/** Leave tracker from the drawer: balance and types load, a request is sent, listed and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class LeaveManagementTest {
    /**
     * One server for the whole class, so the leave_requests table starts empty only for the first
     * test that writes to it.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        // The asserts read the server and the screen right after each click or idle, with no
        // waiting on other threads.
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Both date fields get the same day (tomorrow), so the request spans one day, which the saved
     * noofdays of "1" checks.
     */
    private static void pickDate(View field) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls the month and year over, so Dec 31 becomes Jan 1 of the next year.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void requestAndCancelALeave() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.asStaff(app);
        HomeActivity home = SignedIn.home(app);
        LeaveManagementFragment screen = (LeaveManagementFragment) SignedIn.open(home, R.string.drawer_leave_tracker);
        // A staff user with no requests shows 12 in total, 12 in balance, and the "no leaves"
        // text.
        assertEquals("12", screen.binding.tvTotalValues.getText().toString());
        assertEquals("12", screen.binding.tvBalanceValue.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.tvNoLeaves.getVisibility());

        screen.binding.fabAddLeave.performClick();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        // The type picked in the leave-type sheet reaches the screen as the BSType broadcast.
        home.sendBroadcast(new Intent("com.velnora.BSType").setPackage(app.getPackageName())
                .putExtra("id_leavetype", "2").putExtra("leavetype", "Sick"));
        // The broadcast is delivered through the main looper, so et_type is filled only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sick", ((EditText) form.findViewById(R.id.et_type)).getText().toString());
        pickDate(form.findViewById(R.id.et_from_date));
        pickDate(form.findViewById(R.id.et_to_date));
        ((EditText) form.findViewById(R.id.et_reason)).setText("fever");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The new request must be row 0, so this holds only while the table starts empty.
        JsonObject saved = server.table("leave_requests").get(0).getAsJsonObject();
        assertEquals("2", saved.get("id_leavetype").getAsString());
        assertEquals("1", saved.get("noofdays").getAsString());
        assertEquals("fever", saved.get("reason").getAsString());
        assertEquals(1, screen.binding.rvLeaves.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.binding.tvNoLeaves.getVisibility());
        // The list creates child rows only after a measure and layout pass; without them,
        // getChildAt(0) is null.
        screen.binding.rvLeaves.measure(0, 0);
        screen.binding.rvLeaves.layout(0, 0, 1000, 2000);
        View row = screen.binding.rvLeaves.getChildAt(0);
        assertEquals("Sick", ((android.widget.TextView) row.findViewById(R.id.tv_leave_type)).getText().toString());

        row.findViewById(R.id.iv_cancel_leave).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cancelled", server.table("leave_requests").get(0).getAsJsonObject().get("status").getAsString());
        // A second layout rebinds the row after the cancel. A cancelled row shows "Cancelled" and
        // hides its cancel icon.
        screen.binding.rvLeaves.layout(0, 0, 1000, 2000);
        row = screen.binding.rvLeaves.getChildAt(0);
        assertEquals("Cancelled", ((android.widget.TextView) row.findViewById(R.id.tv_leave_status)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.iv_cancel_leave).getVisibility());
    }
}
