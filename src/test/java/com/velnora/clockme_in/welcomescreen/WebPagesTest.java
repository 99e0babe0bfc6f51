/*
 * Tests three web pages that the app writes to its files folder and shows in WebView fragments:
 * the staff picker (Webview), the schedule map (MapWebview) and the all-users map
 * (TrackAllUserMapWebview). Each test reads the page's HTML, finds the sendData argument of an
 * entry with pick, and calls the page's "Android" JavaScript interface directly, as a tap in the
 * page would. It then checks what comes back, either as the report fragment's state or as a
 * broadcast. Before each test the signedIn method saves the staff preferences and sends S101's
 * position to the server. turnWhileLoading delays main-thread Rx results so that an activity can
 * be recreated while a page is still loading.
 */
package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;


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
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import stubs.server.StandInServer;

/** The staff page, schedule map and all-users pages against the stand-in; a pick is the served entry's own call of the page's bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Shared by all tests and started once for the class.
     */
    private static StandInServer server;
    /**
     * Reset before each test; the preferences and broadcasts are read from this application.
     */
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

    /** The preferences that sign-in leaves for staff member S101 of company C100, whose app has sent his position. */
    @Before
    public void signedIn() {
        // Preferences are saved on the application, so any activity built afterwards reads them.
        app = RuntimeEnvironment.getApplication();
        ClockmeUtils.helper.saveString(app, "uuqid", "C100");
        ClockmeUtils.helper.saveString(app, "uuqidSec", "S101");
        ClockmeUtils.helper.saveString(app, "uname", "Ravi Kumar");
        ClockmeUtils.helper.saveString(app, "userType", "Staff");
        ClockmeUtils.helper.saveString(app, "count_manager", "0");
        // Sends S101's position through the app's API client, waiting for the answer, so that the
        // all-users page has 12.97, 77.59 to show.
        JsonObject location = new JsonObject();
        location.addProperty("method", "SendLatLong");
        location.addProperty("uuqid_sec", "S101");
        location.addProperty("latitude", "12.97");
        location.addProperty("longitude", "77.59");
        MyCustomApplication.apiServiceNew.sendLatLong(location).blockingFirst();
    }

    public static String read(File file) throws Exception {
        // Decoded as UTF-8.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** What the page's entry that reads this text hands the bridge: the argument of its Android.sendData('...'). */
    public static String pick(String html, String text) {
        // Captures the text between the quotes of Android.sendData('...'); return false;"> when it
        // is followed by the given text. For the markup sendData('k'); return false;">Name< and
        // the text "Name<", it returns "k". Pattern.quote makes the text match literally.
        Matcher entry = Pattern.compile("Android\\.sendData\\('([^']*)'\\); return false;\">" + Pattern.quote(text)).matcher(html);
        // Fails with the text in the message when no entry matches.
        assertTrue(text + " is an entry of the page", entry.find());
        return entry.group(1);
    }

    /** Taps a report's staff field, which opens the staff page, and taps the page's entry that reads this name. */
    public static void pickOnStaffPage(HomeActivity home, android.view.View field, String name) throws Exception {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field's tap replaces content_frame with the Webview fragment.
        Webview page = (Webview) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        String html = read(new File(home.getFilesDir(), "demo.html"));
        ((Webview.JsBridge) shadowOf((WebView) page.requireView().findViewById(R.id.webView)).getJavascriptInterface("Android")).sendData(pick(html, name + "<"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last broadcast, once the main looper ran what a page's pick (its bridge's sendData) posted. */
    private Intent lastBroadcast() {
        // sendData posts its work, so the looper must run before the broadcast is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The most recent broadcast is the one that the pick sent.
        return sent.get(sent.size() - 1);
    }

    @Test
    public void staffPageListsTheCompanysStaffAndHandsThePickBack() throws Exception {
        // A day of attendance today for S101, so the report has one row once S101 is picked.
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
        // The staff field opens the staff page instead of a dropdown.
        report.binding.spinnerStaffName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Webview page = (Webview) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);

        File file = new File(home.getFilesDir(), "demo.html");
        WebView web = page.requireView().findViewById(R.id.webView);
        // The page is written to demo.html and loaded as a file URL.
        assertEquals("file:///" + file.getPath(), shadowOf(web).getLastLoadedUrl());
        String html = read(file);
        assertFalse(html.contains("Asha Rao")); // the owner, no secondary user, as GetSecUser answers
        assertFalse(html.contains("Mohan Das")); // another company's owner

        ((Webview.JsBridge) shadowOf(web).getJavascriptInterface("Android")).sendData(pick(html, "Ravi Kumar<"));
        shadowOf(Looper.getMainLooper()).idle();
        // The pick returns to the same report instance instead of creating a new one.
        assertSame(report, home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        assertEquals("Ravi Kumar", report.binding.spinnerStaffName.getText().toString());
        // Picking the staff member reloads the report, which lists that member's single day.
        assertEquals(1, report.binding.rvAttendanceReport.getAdapter().getItemCount());
    }

    @Test
    public void scheduleMapListsTodaysCallsAtTheirPlaces() throws Exception {
        // The server assigns the id_schedule, and the broadcast must carry it back.
        JsonObject call = new JsonObject(); // as AddScheduleCallFragment sends it
        call.addProperty("method", "AddScheduleCalls");
        call.addProperty("uuqid", "C100");
        call.addProperty("uuqid_sec", "S101");
        call.addProperty("id_customer", "1");
        call.addProperty("appointdt", LocalDate.now() + " 11:00:00");
        call.addProperty("id_schedule", "0");
        String id = MyCustomApplication.apiServiceNew.AddScheduleCalls(call).blockingFirst().get("id_schedule").getAsString();
        Modules modules = new Modules();
        // Stored before HomeActivity is built, which happens two lines below.
        modules.setActivities("1");
        AppDatabase.Companion.getDatabase(app).ModulesDao().insertAll(modules);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MapWebview page = (MapWebview) SignedIn.open(home, R.string.drawer_schedule_map);

        File file = new File(home.getFilesDir(), "scheduleMaple.html");
        WebView web = page.requireView().findViewById(R.id.webView);
        assertEquals("file:///" + file.getPath(), shadowOf(web).getLastLoadedUrl());
        String html = read(file);
        // The entry shows the appointment time, the customer and address, and the coordinates from
        // the customer record, not the device position sent in signedIn.
        assertTrue(html.contains("11:00:00 Sunrise Stores, 12 Market Road: 18.5204, 73.8567"));

        ((MapWebview.JsBridge) shadowOf(web).getJavascriptInterface("Android")).sendData(pick(html, "11:00:00 Sunrise Stores"));
        // The pick is returned as a broadcast, not through a fragment.
        Intent back = lastBroadcast();
        assertEquals("com.velnora.MapWebview", back.getAction());
        // The extra named uuqid carries the schedule id.
        assertEquals(id, back.getStringExtra("uuqid"));
        // A receiver is registered for that broadcast.
        assertTrue(shadowOf(app).hasReceiverForIntent(back));
    }

    @Test
    public void allUsersPageListsTheStaffAtTheirLastPositions() throws Exception {
        SignedIn.asAdmin(app);
        HomeActivity home = SignedIn.home(app);
        TrackAllUserMapWebview page = (TrackAllUserMapWebview) SignedIn.open(home, R.string.drawer_track_all_users);

        WebView web = page.requireView().findViewById(R.id.webView);
        // This page is loaded with loadDataWithBaseURL instead of a file URL, and its data equals
        // the file written.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertEquals(read(new File(home.getFilesDir(), "trackalluser.html")), html);
        assertTrue(html.contains(">Ravi Kumar: 12.97, 77.59<"));

        ((TrackAllUserMapWebview.JsInterface) shadowOf(web).getJavascriptInterface("Android")).sendData(pick(html, "Ravi Kumar"));
        Intent back = lastBroadcast();
        assertEquals("com.velnora.TrackAllUserMapWebview", back.getAction());
        // Here uuqid carries S101 in URL-safe Base64 form.
        assertEquals("S101", new String(Base64.getUrlDecoder().decode(back.getStringExtra("uuqid")), StandardCharsets.UTF_8));
        assertTrue(shadowOf(app).hasReceiverForIntent(back));
    }

    /** Opens the page on this controller's screen, turns the phone before the server's answer (a second later) arrives, then lets it arrive. */
    private static void turnWhileLoading(ActivityController<HomeActivity> controller, Runnable open) {
        // Every result sent to the main thread is now posted one second late, which leaves time to
        // recreate the activity before the server's answer arrives.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.from(r -> new Handler(Looper.getMainLooper()).postDelayed(r, 1000)));
        try {
            open.run();
            // Recreates the activity while the answer is still pending.
            controller.recreate();
            // One second of looper time delivers the delayed results to the new activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            // Restores the scheduling in finally, so later tests are not delayed even if this one
            // fails.
            StandInServer.runRxInline();
        }
    }

    @Test
    public void staffPageLoadsAfterATurnWhileItLoads() throws Exception {
        SignedIn.asAdmin(app);
        Modules modules = new Modules();
        // Stored before the controller builds HomeActivity.
        modules.setAttendance_reports("1");
        AppDatabase.Companion.getDatabase(app).ModulesDao().insertAll(modules);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        turnWhileLoading(controller, () -> {
            AttendanceReportFragment report = (AttendanceReportFragment) SignedIn.open(controller.get(), R.string.drawer_attendance_reports);
            report.binding.spinnerStaffName.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        });
        // controller.get() returns the recreated activity, and the page must have loaded there.
        Webview page = (Webview) controller.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
        WebView web = page.requireView().findViewById(R.id.webView);
        assertEquals("file:///" + new File(controller.get().getFilesDir(), "demo.html").getPath(), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void scheduleMapLoadsAfterATurnWhileItLoads() throws Exception {
        Modules modules = new Modules();
        modules.setActivities("1");
        AppDatabase.Companion.getDatabase(app).ModulesDao().insertAll(modules);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        turnWhileLoading(controller, () -> SignedIn.open(controller.get(), R.string.drawer_schedule_map));
        MapWebview page = (MapWebview) controller.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
        WebView web = page.requireView().findViewById(R.id.webView);
        // The map page must likewise reach the recreated activity's WebView.
        assertEquals("file:///" + new File(controller.get().getFilesDir(), "scheduleMaple.html").getPath(), shadowOf(web).getLastLoadedUrl());
    }
}
