package com.velnora.clockme_in.attendancereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;
import com.velnora.clockme_in.welcomescreen.WebPagesTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import stubs.server.StandInServer;

/** The owner's attendance report: a staff member picked on the web page, their month, and the export by mail. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceReportTest {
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
    public void staffPickedOnThePageKeepsTheMonthShownAndTheReportIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Ravi's working day of this month two years back.
        LocalDate then = LocalDate.now().minusYears(2);
        JsonObject day = new JsonObject();
        day.addProperty("method", "AddAttendance");
        day.addProperty("uuqid", "C100");
        day.addProperty("uuqid_sec", "S101");
        // The date is in ISO form, and the times are that date followed by HH:mm:ss.
        day.addProperty("date", then.toString());
        day.addProperty("in_time", then + " 09:00:00");
        day.addProperty("out_time", then + " 18:00:00");

        SignedIn.asAdmin(app);
        HomeActivity home = SignedIn.home(app);
        // The day is stored after the home screen opens, but before the report screen loads its
        // data.
        MyCustomApplication.apiServiceNew.addAttendance(day).blockingFirst();
        AttendanceReportFragment screen = (AttendanceReportFragment) SignedIn.open(home, R.string.drawer_attendance_reports);
        screen.binding.editTextSelectMonth.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second picker found, in view-tree order, is the year. minusYears keeps the month,
        // and 29 Feb only becomes 28 Feb, so setting the year alone selects the stored day's
        // month.
        findNumberPickers(picker.getWindow().getDecorView()).get(1).setValue(then.getYear());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The staff page's entry hands the picked id to its bridge, Android.sendData(id).
        WebPagesTest.pickOnStaffPage(home, screen.binding.spinnerStaffName, "Ravi Kumar");
        // Picking on the page must leave the report screen in place rather than replace it.
        assertSame(screen, home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        // The month field keeps the picked month, written as a three-letter English month and the
        // year.
        assertEquals(then.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)), screen.binding.editTextSelectMonth.getText().toString());
        assertEquals(1, screen.binding.rvAttendanceReport.getAdapter().getItemCount());
        // The list has no size in the test, so it is measured and laid out to create its first
        // child.
        screen.binding.rvAttendanceReport.measure(0, 0);
        screen.binding.rvAttendanceReport.layout(0, 0, 1000, 2000);
        assertEquals(then.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)), ((TextView) screen.binding.rvAttendanceReport
                .getChildAt(0).findViewById(R.id.txtDate)).getText().toString());

        screen.binding.btnExport.performClick();
        AlertDialog export = (AlertDialog) ShadowDialog.getLatestDialog();
        // This takes the dialog's first text field in tree order.
        EditText emails = findEditText(export.getWindow().getDecorView());
        emails.setText("asha@velnora.example");
        export.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The send completes only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // This reads the first report sent, so no earlier test in this class may send one.
        JsonObject sent = server.table("reports").get(0).getAsJsonObject();
        assertEquals("asha@velnora.example", sent.get("emails").getAsString());
        assertEquals("2", sent.get("type").getAsString());
    }

    /**
     * Depth-first in child order; a NumberPicker's own children are not searched.
     */
    private static java.util.List<NumberPicker> findNumberPickers(android.view.View view) {
        java.util.List<NumberPicker> found = new java.util.ArrayList<>();
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                found.addAll(findNumberPickers(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Returns the first EditText found depth-first, or null if there is none.
     */
    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
