package attendanceadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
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

import java.time.Duration;
import java.time.LocalDate;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import stubs.server.StandInServer;

/** The staff member's attendance log of this month, and a day's in and out time corrected. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceLogTest {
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

    private static void pickTime(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void correctADayOfTheLog() {
        Application app = RuntimeEnvironment.getApplication();
        String today = LocalDate.now().toString();
        JsonObject day = new JsonObject();
        day.addProperty("method", "AddAttendance");
        day.addProperty("uuqid", "C100");
        day.addProperty("uuqid_sec", "S101");
        day.addProperty("date", today);
        day.addProperty("in_time", today + " 09:00:00");
        day.addProperty("out_time", today + " 18:00:00");

        SignedIn.asStaff(app);
        HomeActivity home = SignedIn.home(app);
        String id = MyCustomApplication.apiServiceNew.addAttendance(day).blockingFirst().get("id_attendance").getAsString();
        AttendanceLogFragment screen = (AttendanceLogFragment) SignedIn.open(home, R.string.drawer_attendance_log);
        assertEquals(1, screen.binding.attendanceList.getAdapter().getItemCount());
        screen.binding.attendanceList.measure(0, 0);
        screen.binding.attendanceList.layout(0, 0, 1000, 2000);
        View row = screen.binding.attendanceList.getChildAt(0);
        assertEquals("09:00 AM", ((TextView) row.findViewById(R.id.txtIn)).getText().toString());

        row.findViewById(R.id.imageSettings).performClick();
        pickTime(9, 30);
        pickTime(18, 15);
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject saved = null;
        for (com.google.gson.JsonElement e : server.table("attendance")) {
            if (id.equals(e.getAsJsonObject().get("id_attendance").getAsString())) {
                saved = e.getAsJsonObject();
            }
        }
        assertEquals(today + " 09:30:00", saved.get("in_time").getAsString());
        assertEquals(today + " 18:15:00", saved.get("out_time").getAsString());
        screen.binding.attendanceList.layout(0, 0, 1000, 2000);
        assertEquals("09:30 AM", ((TextView) screen.binding.attendanceList.getChildAt(0).findViewById(R.id.txtIn)).getText().toString());

        // The phone turns before the server's answer to a second edit (a second later) arrives.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.from(r -> new Handler(Looper.getMainLooper()).postDelayed(r, 1000)));
        try {
            screen.binding.attendanceList.getChildAt(0).findViewById(R.id.imageSettings).performClick();
            pickTime(10, 0);
            pickTime(18, 15);
            home.recreate();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        } finally {
            StandInServer.runRxInline();
        }
        assertEquals(today + " 10:00:00", server.received("AddAttendance").get("in_time").getAsString());
    }
}
