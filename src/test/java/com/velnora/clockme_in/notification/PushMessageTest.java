package com.velnora.clockme_in.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubs.server.StandInServer;

/** Push messages reach VoiceFirebaseMessagingService and become notifications, call screens or prefs. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private static StandInServer server;
    private Application app;
    private VoiceFirebaseMessagingService service;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        SignedIn.asStaff(app);
        // The ringtone and kaampe.mp3 play through Robolectric's MediaPlayer, which needs their length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(30000, 0));
        service = Robolectric.buildService(VoiceFirebaseMessagingService.class).create().get();
    }

    @Test
    public void taggedMessagesPostNotificationsThatOpenHome() {
        Map<String, String> data = new HashMap<>();
        data.put("uuqid_sec", "S101");
        data.put("p_notify_type", "3");
        service.onMessageReceived(SignedIn.message("leave", "Leave", "Your leave was approved", new HashMap<>()));
        service.onMessageReceived(SignedIn.message("Expenses", "Expenses", "Expense approved", data));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(nm).getAllNotifications().size());
        Notification leave = shadowOf(nm).getNotification(0);
        assertEquals("Your leave was approved", leave.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("channel_id", leave.getChannelId());
        assertNotNull(nm.getNotificationChannel("channel_id"));
        Intent opens = shadowOf(leave.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("S101", SignedIn.pref(app, "uuqidSec_new"));
        assertEquals("3", SignedIn.pref(app, "notification_type_id"));
    }

    @Test
    public void callMessageRingsThroughHomeToTheCallScreen() {
        Map<String, String> data = new HashMap<>();
        data.put("calling_id", "C100");
        data.put("name", "asha rao");
        data.put("msg_type", "calling");
        data.put("type", "admin");
        data.put("id_user_logs", "77");
        service.onMessageReceived(SignedIn.message(null, null, null, data));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification call = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("asha rao is calling.", call.extras.getString(Notification.EXTRA_TEXT));
        Intent toHome = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.ACTION_INCOMING_CALL, toHome.getAction());
        assertEquals("other", toHome.getStringExtra("from"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        Intent toCall = shadowOf(home).getNextStartedActivity();
        while (toCall.getComponent() == null) { // the dashboard's settings prompts come first
            toCall = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(BuzzActivity.class.getName(), toCall.getComponent().getClassName());

        // A locked phone: the screen asks the keyguard to go away (Robolectric needs a lock for that).
        shadowOf((android.app.KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        BuzzActivity buzz = Robolectric.buildActivity(BuzzActivity.class, toCall).setup().get();
        assertEquals("Asha Rao", buzz.binding.txtAdminName.getText().toString().trim());
        assertTrue(AlarmPlayer.getInstance(buzz, buzz).playing);
        buzz.binding.welcomeSlider.performClick();
        assertTrue(buzz.isFinishing());
        boolean accepted = false;
        for (com.google.gson.JsonElement row : server.table("notifications")) {
            accepted |= "accept".equals(String.valueOf(row.getAsJsonObject().get("msg_type")).replace("\"", ""))
                    && "C100".equals(String.valueOf(row.getAsJsonObject().get("calling_id")).replace("\"", ""));
        }
        assertTrue(accepted);
    }

    @Test
    public void callMessageWithAnUntaggedNotificationStillRings() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("gcm.n.e", "1"); // a notification payload, sent without a tag
        bundle.putString("gcm.n.title", "Call");
        bundle.putString("calling_id", "C100");
        bundle.putString("name", "asha rao");
        bundle.putString("msg_type", "calling");
        bundle.putString("type", "admin");
        bundle.putString("id_user_logs", "78");
        service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage(bundle));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        assertEquals("asha rao is calling.", shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void scheduleCallMessageOpensTheScheduleCallScreenWhichAccepts() {
        Map<String, String> data = new HashMap<>();
        data.put("schedule_id", "501");
        data.put("name", "new visit at city mall");
        data.put("msg_type", "calling");
        data.put("type", "admin");
        service.onMessageReceived(SignedIn.message(null, null, null, data));
        shadowOf(Looper.getMainLooper()).idle();

        Intent toHome = shadowOf(app).getNextStartedActivity();
        assertEquals("maple", toHome.getStringExtra("from"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        Intent toCall = shadowOf(home).getNextStartedActivity();
        while (toCall.getComponent() == null) { // the dashboard's settings prompts come first
            toCall = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(AssignBuzzActivity.class.getName(), toCall.getComponent().getClassName());

        shadowOf((android.app.KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        AssignBuzzActivity screen = Robolectric.buildActivity(AssignBuzzActivity.class, toCall).setup().get();
        assertEquals("New Visit At City Mall", screen.binding.txtAdminName.getText().toString().trim());
        screen.binding.welcomeSlider.performClick();
        assertTrue(screen.isFinishing());
        boolean accepted = false;
        for (com.google.gson.JsonElement row : server.table("schedules")) {
            accepted |= "501".equals(row.getAsJsonObject().get("id_schedule").getAsString())
                    && "rider".equals(row.getAsJsonObject().get("from").getAsString());
        }
        assertTrue(accepted);
    }

    @Test
    public void callMessagesOfAnotherTypeOpenNothingAndDoNotCrash() {
        Map<String, String> data = new HashMap<>();
        data.put("schedule_id", "501");
        data.put("name", "new visit at city mall");
        data.put("msg_type", "reject");
        data.put("type", "admin");
        service.onMessageReceived(SignedIn.message(null, null, null, data));
        data.put("calling_id", "C100");
        data.put("id_user_logs", "79");
        service.onMessageReceived(SignedIn.message(null, null, null, data));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void newTokenAndLiveLocationRequestAreStored() {
        service.onNewToken("token-123");
        assertEquals("token-123", SignedIn.pref(app, "token"));
        service.onMessageReceived(SignedIn.message("get_live_location", "", "", new HashMap<>()));
        assertEquals("start", SignedIn.pref(app, "bg_action"));
        assertEquals("S101", SignedIn.pref(app, "uuqid_sec_temp"));
    }
}
