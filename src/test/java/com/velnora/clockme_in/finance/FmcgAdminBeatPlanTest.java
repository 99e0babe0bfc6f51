package com.velnora.clockme_in.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.velnora.clockme_in.utils.EditScheduleDialogFMCGAdmin;
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFMCGAdminFragment;
import com.velnora.clockme_in.welcomescreen.Webview;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.StandInServer;

/** A manager adds and views a staff member's beat plan (company C100) from HomeActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FmcgAdminBeatPlanTest {
    private static StandInServer server;
    private Application app;
    private HomeActivity home;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The preferences that sign-in leaves for the owner of company C100. */
    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        home = FinanceSignedIn.home(app, "C100", "C100", "Asha Rao", "Admin", "4");
    }

    /** Taps the beat field and picks the last beat of the sheet (North, C100's one beat); returns its name. */
    private String pickBeat() {
        home.findViewById(R.id.spinnerBeatName).performClick();
        FinanceSignedIn.idle();
        Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("bootomSheet");
        RecyclerView beats = FinanceSignedIn.layOut(sheet.requireView().findViewById(R.id.rvName));
        View beat = beats.findViewHolderForAdapterPosition(beats.getAdapter().getItemCount() - 1).itemView;
        String name = ((TextView) beat.findViewById(R.id.txtStaffName)).getText().toString();
        beat.performClick();
        FinanceSignedIn.idle();
        return name;
    }

    /** From the drawer: Ravi picked on the staff page, the North beat picked, its calls added for today, listed, and moved to tomorrow with Edit. */
    @Test
    public void managerAddsABeatsCallsForAStaffMemberAndSeesThemListed() throws Exception {
        ClockmeUtils.helper.saveString(app, "form_type", "4");
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        com.velnora.clockme_in.db.Modules modules = new com.velnora.clockme_in.db.Modules();
        modules.setBeat_plan("1");
        db.ModulesDao().insertAll(modules);
        home.buildDrawerMenu();
        SignedIn.tapDrawer(home, R.string.drawer_beat_plan);
        FinanceSignedIn.idle();
        Fragment plan = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(plan instanceof ScheduleCallsFMCGAdminFragment);

        // The staff field opens the staff page (Webview); Ravi's entry hands his id to the page's bridge.
        home.findViewById(R.id.spinnerStaffName).performClick();
        FinanceSignedIn.idle();
        WebView web = home.findViewById(R.id.webView);
        String html = new String(Files.readAllBytes(new File(home.getFilesDir(), "demo.html").toPath()), StandardCharsets.UTF_8);
        Matcher ravi = Pattern.compile("Android\\.sendData\\('([^']*)'\\); return false;\">Ravi Kumar<").matcher(html);
        assertTrue(ravi.find());
        ((Webview.JsBridge) shadowOf(web).getJavascriptInterface("Android")).sendData(ravi.group(1));
        FinanceSignedIn.idle();
        assertSame(plan, home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        assertEquals("S101", ((ScheduleCallsFMCGAdminFragment) plan).getSelectedUuqid());

        String beat = pickBeat();
        assertEquals(0, FinanceSignedIn.list(home).getAdapter().getItemCount());
        home.findViewById(R.id.fab_add_schedule).performClick();
        FinanceSignedIn.idle();
        home.findViewById(R.id.btnSaveCI).performClick(); // once, today
        FinanceSignedIn.idle();
        assertSame(plan, home.getSupportFragmentManager().findFragmentById(R.id.content_frame));

        assertEquals(beat, pickBeat());
        RecyclerView list = FinanceSignedIn.list(home);
        assertEquals(1, list.getAdapter().getItemCount()); // the beat's one customer
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sunrise Stores", ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_schedule_time)).getText().toString().matches("\\d\\d:\\d\\d [AP]M"));
        JsonObject call = null;
        for (com.google.gson.JsonElement e : server.table("schedules")) {
            call = "S101".equals(e.getAsJsonObject().get("uuqid_sec").getAsString()) ? e.getAsJsonObject() : call;
        }
        assertEquals("1", call.get("id_customer").getAsString());
        assertTrue(call.get("appointdt").getAsString().startsWith(FinanceSignedIn.today()));
        String time = ((TextView) row.findViewById(R.id.tv_schedule_time)).getText().toString();
        String id = call.get("id_schedule").getAsString();
        row.findViewById(R.id.iv_edit).performClick();
        FinanceSignedIn.idle();

        // The edit form shows the call's day and time; the user picks tomorrow and saves.
        EditScheduleDialogFMCGAdmin edit = (EditScheduleDialogFMCGAdmin) home.getSupportFragmentManager().findFragmentByTag("checkinDialog");
        DateTimeFormatter display = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        assertEquals(LocalDate.now().format(display), edit.getBinding().txtTextDateCd.getText().toString());
        assertEquals(time, edit.getBinding().txtTextTimeCd.getText().toString());
        edit.getBinding().txtTextDateCd.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FinanceSignedIn.idle();
        assertEquals(tomorrow.format(display), edit.getBinding().txtTextDateCd.getText().toString());
        FinanceSignedIn.saveOfflineThenAtHalfPastFive(edit, edit.getBinding().btnSaveCi, edit.getBinding().txtTextTimeCd);

        JsonObject saved = null;
        for (com.google.gson.JsonElement e : server.table("schedules")) {
            if (e.getAsJsonObject().get("id_schedule").getAsString().equals(id)) {
                saved = e.getAsJsonObject();
            }
        }
        assertEquals(tomorrow + " 17:30:00", saved.get("appointdt").getAsString());
        // today's plan, listed again on the form's broadcast, no longer holds the call
        assertEquals(0, FinanceSignedIn.list(home).getAdapter().getItemCount());

        // A plan repeated on today's and the day after tomorrow's weekdays, up to that day: the beat's call on each of the two.
        int before = server.table("schedules").size();
        home.findViewById(R.id.fab_add_schedule).performClick();
        FinanceSignedIn.idle();
        home.findViewById(R.id.radio_repeat).performClick();
        home.findViewById(R.id.spn_RepeatType).performClick();
        FinanceSignedIn.idle();
        Fragment repeats = home.getSupportFragmentManager().findFragmentByTag("bootomSheet");
        FinanceSignedIn.layOut(repeats.requireView().findViewById(R.id.rvName)).findViewHolderForAdapterPosition(1).itemView.performClick(); // Repeat on weekday
        FinanceSignedIn.idle();
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.llRadios).getVisibility());
        int[] days = {R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday, R.id.sunday};
        home.findViewById(days[LocalDate.now().getDayOfWeek().ordinal()]).performClick();
        home.findViewById(days[tomorrow.plusDays(1).getDayOfWeek().ordinal()]).performClick();
        home.findViewById(R.id.endDateCD).performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate last = tomorrow.plusDays(1);
        picker.updateDate(last.getYear(), last.getMonthValue() - 1, last.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FinanceSignedIn.idle();
        home.findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();
        com.google.gson.JsonArray rows = server.table("schedules");
        assertEquals(before + 2, rows.size());
        for (int day = 0; day < 2; day++) {
            assertTrue(rows.get(before + day).getAsJsonObject().get("appointdt").getAsString().startsWith(LocalDate.now().plusDays(2 * day) + " "));
        }
    }
}
