package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.attendancereport.AttendanceReportFragment;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Modules;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.map.TrackAllUserMapWebview;
import com.velnora.clockme_in.notification.SignedIn;
import com.velnora.clockme_in.utils.ClockmeUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import stubs.server.StandInServer;

/** The staff-tree, schedule-map and all-users pages, opened from HomeActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static StandInServer server;
    private Application app;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The preferences that sign-in leaves for staff member S101 of company C100. */
    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        ClockmeUtils.helper.saveString(app, "uuqid", "C100");
        ClockmeUtils.helper.saveString(app, "uuqidSec", "S101");
        ClockmeUtils.helper.saveString(app, "uname", "Ravi Kumar");
        ClockmeUtils.helper.saveString(app, "userType", "Staff");
        ClockmeUtils.helper.saveString(app, "count_manager", "0");
        JsonObject location = new JsonObject();
        location.addProperty("method", "SendLatLong");
        location.addProperty("uuqid_sec", "S101");
        location.addProperty("latitude", "12.97");
        location.addProperty("longitude", "77.59");
        MyCustomApplication.apiServiceNew.sendLatLong(location).blockingFirst();
    }

    private HomeActivity open(Fragment page) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The last broadcast, once the main looper ran what a page's pick (its bridge's sendData) posted. */
    private Intent lastBroadcast() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void staffTreePageShowsTheServersPageAndHandsTheChoiceBack() throws Exception {
        JsonObject day = new JsonObject();
        day.addProperty("method", "AddAttendance");
        day.addProperty("uuqid", "C100");
        day.addProperty("uuqid_sec", "S101");
        day.addProperty("date", LocalDate.now().toString());
        day.addProperty("in_time", LocalDate.now() + " 09:00:00");
        MyCustomApplication.apiServiceNew.addAttendance(day).blockingFirst();
        SignedIn.asAdmin(app);
        HomeActivity home = SignedIn.home(app);
        AttendanceReportFragment report = (AttendanceReportFragment) SignedIn.open(home, R.string.drawer_attendance_reports);
        report.binding.spinnerStaffName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Webview page = (Webview) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);

        File html = new File(home.getFilesDir(), "demo.html");
        assertTrue(read(html).contains("S101: 12.97, 77.59"));
        WebView web = page.requireView().findViewById(R.id.webView);
        assertEquals("file:///" + html.getPath(), shadowOf(web).getLastLoadedUrl());

        new Webview.JsBridge(home).sendData("S101");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(report, home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        assertEquals(1, report.binding.rvAttendanceReport.getAdapter().getItemCount());
    }

    @Test
    public void scheduleMapPageShowsThisUsersLocations() throws Exception {
        Modules modules = new Modules();
        modules.setActivities("1");
        AppDatabase.Companion.getDatabase(app).ModulesDao().insertAll(modules);
        HomeActivity home = open(new Fragment());
        home.onMenuItemClick(0, home.binding.drawerList, home.getString(R.string.drawer_schedule_map));
        shadowOf(Looper.getMainLooper()).idle();
        MapWebview page = (MapWebview) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);

        File html = new File(home.getFilesDir(), "scheduleMaple.html");
        assertTrue(read(html).contains("S101: 12.97, 77.59"));
        WebView web = page.requireView().findViewById(R.id.webView);
        assertEquals("file:///" + html.getPath(), shadowOf(web).getLastLoadedUrl());

        new MapWebview.JsBridge(home).sendData("S101");
        Intent back = lastBroadcast();
        assertEquals("com.velnora.MapWebview", back.getAction());
        assertTrue(shadowOf(app).hasReceiverForIntent(back));
    }

    @Test
    public void allUsersMapPageShowsEveryLocation() throws Exception {
        TrackAllUserMapWebview page = new TrackAllUserMapWebview();
        HomeActivity home = open(page);

        assertTrue(read(new File(home.getFilesDir(), "trackalluser.html")).contains("S101: 12.97, 77.59"));
        WebView web = page.requireView().findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("S101: 12.97, 77.59"));

        new TrackAllUserMapWebview.JsInterface(home).sendData("S101");
        Intent back = lastBroadcast();
        assertEquals("com.velnora.TrackAllUserMapWebview", back.getAction());
        assertTrue(shadowOf(app).hasReceiverForIntent(back));
    }
}
