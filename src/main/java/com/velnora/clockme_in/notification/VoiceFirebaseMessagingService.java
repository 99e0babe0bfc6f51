/*
 * Receives Firebase Cloud Messaging tokens and messages, and turns each message into something the
 * user sees or into saved preferences. onNewToken saves the token and announces it with a local
 * broadcast. onMessageReceived drops a message when ClockmeUtils reports no network or the "uuqid"
 * preference is empty. Otherwise it routes first by the notification tag and then by data keys in
 * a fixed order. Call-style payloads go to BuzzUserNotifier or AssignBuzzUserNotifier, whose
 * callbacks feed the static show and launch helpers. A later non-PENDING call finds an earlier
 * call notification through the CALL_SID and NOTIFICATION_ID extras stored on it.
 */
package com.velnora.clockme_in.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.Toast;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.notifications.AssignBuzzCallback;
import app.notifications.BuzzCallback;

import java.util.Map;

import androidx.core.app.NotificationCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Handles FCM token refreshes and incoming messages. Each message is routed either by the value of
 * getNotification().getTag() or by keys in getData(). The outcome is a status-bar notification, a toast, stored
 * preferences, or HomeActivity opened as a call screen.
 */
public class VoiceFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Shared by the routing code and the static show helpers, but assigned only in onCreate. The
     * static helpers therefore expect the service to have been created in this process before they
     * run.
     */
    public static NotificationManager notificationManager;

    /**
     * Sound for notifications posted from onMessageReceived. defaultSoundUri below points at the
     * same raw resource but is static, so the static call-notification helpers can use it without
     * an instance.
     */
    public Uri soundUri = Uri.parse("android.resource://com.velnora.clockme_in/" + R.raw.notification_sound_ink);
    public static Uri defaultSoundUri = Uri.parse("android.resource://com.velnora.clockme_in/" + R.raw.notification_sound_ink);
    /**
     * Holds the body of the latest "accepted" message, so the Runnable posted to the main thread
     * can read it when it runs.
     */
    public String acceptedMessage = "";

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Every message notification posts on "channel_id", so it must exist on Android O and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("channel_id", "Default channel", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        ClockmeUtils.Helper companion = ClockmeUtils.helper;
        companion.saveString(VoiceFirebaseMessagingService.this, "token", s);

        // The broadcast carries no extras. Receivers can get the new token only from the "token"
        // preference, which is why it is saved before the broadcast is sent.
        Intent intent = new Intent("ACTION_FCM_TOKEN");
        LocalBroadcastManager.getInstance(VoiceFirebaseMessagingService.this).sendBroadcast(intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // All routing runs inside one try block. Any exception from preference access, intent
        // building or posting a notification is printed, and the rest of the message is skipped.
        try {
            ClockmeUtils.Helper companion = ClockmeUtils.helper;
            // When ClockmeUtils reports no network, the message is ignored entirely and nothing is
            // stored or shown.
            if (companion.isNetworkAvailable(getApplicationContext())) {
                String uuqid = companion.getStringPref(VoiceFirebaseMessagingService.this, "uuqid");
                // TextUtils.isEmpty treats both null and "" as empty, so without a saved "uuqid"
                // the message is a no-op. Only the else branch does any work.
                if(TextUtils.isEmpty(uuqid)){
                }else{
                    // Messages with getNotification() present are routed by its tag, compared
                    // case-insensitively. Messages without it go to the data-key chain further
                    // down.
                    if (remoteMessage.getNotification() != null) {
                        if ("location".equalsIgnoreCase(remoteMessage.getNotification().getTag())) {
                            // Tapping opens HomeActivity with from_notification set to
                            // "NotificationStaff". The title is always the app name and the text
                            // is the message body.
                            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                            intent.putExtra("from_notification", "NotificationStaff");
                            // The cast keeps only the low 32 bits of the clock, so the id can be
                            // negative. For example, 1,700,000,000,000 ms leaves 3,487,918,080,
                            // which wraps to -807,049,216. It is used both as the PendingIntent
                            // request code and as the notification id.
                            int iUniqueId = (int) System.currentTimeMillis();
                            PendingIntent pendingIntent = null;
                            // From Android S on, a PendingIntent must state its mutability or
                            // creation throws, hence FLAG_MUTABLE there. Older versions use
                            // FLAG_UPDATE_CURRENT, which replaces the extras of a matching
                            // existing PendingIntent.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), iUniqueId, intent, PendingIntent.FLAG_MUTABLE);
                            }else{
                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), iUniqueId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            }
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_id")
                                    .setSmallIcon(R.drawable.ic_location_loc)
                                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                                    .setContentText(remoteMessage.getNotification().getBody())
                                    .setAutoCancel(true)
                                    .setSound(soundUri)
                                    .setContentIntent(pendingIntent)
                                    .setColor(Color.rgb(214, 10, 37));
                            // Because the id comes from the clock, each location notification gets
                            // its own slot instead of replacing an earlier one. Auto-cancel
                            // removes it once tapped.
                            notificationManager.notify(iUniqueId, builder.build());

                        } else if ("accepted".equalsIgnoreCase(remoteMessage.getNotification().getTag())) {

                            acceptedMessage = remoteMessage.getNotification().getBody();
                            // onMessageReceived runs off the main thread and a Toast needs a
                            // Looper, so showing the toast is posted to the main looper.
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            Runnable myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // Do something on main thread
                                    Toast.makeText(VoiceFirebaseMessagingService.this, acceptedMessage, Toast.LENGTH_LONG).show();
                                }
                            };
                            mainHandler.post(myRunnable);
                        } else if ("attendance".equalsIgnoreCase(remoteMessage.getNotification().getTag())) {

                            // The tap intent carries the payload's uuqid_sec as an extra, next to
                            // the same from_notification marker as the location branch.
                            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                            intent.putExtra("from_notification", "NotificationStaff");
                            intent.putExtra("uuqid_sec",remoteMessage.getData().get("uuqid_sec"));
                            // Each preference is first reset to an empty string and then written
                            // from the payload. After these four calls, "notification_type_id"
                            // holds this message's p_notify_type and "uuqidSec_new" holds its
                            // uuqid_sec.
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"uuqidSec_new","");
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"notification_type_id","");
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"notification_type_id",remoteMessage.getData().get("p_notify_type"));
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"uuqidSec_new",remoteMessage.getData().get("uuqid_sec"));

                            // As in the location branch, the clock-derived id is both the request
                            // code and the notification id, so attendance notifications stack
                            // rather than replace each other.
                            int iUniqueId = (int) System.currentTimeMillis();
                            PendingIntent pendingIntent = null;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), iUniqueId, intent, PendingIntent.FLAG_MUTABLE);
                            }else{
                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), iUniqueId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_id")
                                    .setSmallIcon(R.drawable.ic_location_loc)
                                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                                    .setContentText(remoteMessage.getNotification().getBody())
                                    .setSound(soundUri)
                                    .setContentIntent(pendingIntent)
                                    .setColor(Color.rgb(214, 10, 37))
                                    .setAutoCancel(true);
                            notificationManager.notify(iUniqueId, builder.build());
                        } else if ("Notification".equalsIgnoreCase(remoteMessage.getNotification().getTag())) {
                            // Unlike the clock-keyed branches, this one uses request code 0 and
                            // notification id 0, so a newer "Notification" message replaces the
                            // one already shown.
                            Intent intent = new Intent(VoiceFirebaseMessagingService.this, HomeActivity.class);
                            intent.putExtra("from_notification", "NotificationStaff");
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            PendingIntent pendingIntent = null;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                pendingIntent = PendingIntent.getActivity(VoiceFirebaseMessagingService.this, 0, intent, PendingIntent.FLAG_MUTABLE);
                            }else{
                                // Below Android S the PendingIntent is FLAG_ONE_SHOT, so the
                                // system lets it be sent only once.
                                pendingIntent = PendingIntent.getActivity(VoiceFirebaseMessagingService.this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                            }

                            // The title comes from the message rather than the app name. Default
                            // vibration is added, and setAutoCancel(false) keeps the notification
                            // in the shade after it is tapped.
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_id")
                                    .setSmallIcon(R.drawable.ic_location_loc)
                                    .setContentTitle(remoteMessage.getNotification().getTitle())
                                    .setContentText(remoteMessage.getNotification().getBody())
                                    .setContentIntent(pendingIntent)
                                    .setSound(soundUri)
                                    .setColor(Color.rgb(214, 10, 37))
                                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                                    .setAutoCancel(false);

                            notificationManager.notify(0, builder.build());
                        } else if ("chat".equalsIgnoreCase(remoteMessage.getNotification().getTag())) {
                            // Chat messages mark the launch with from_chat = "ChatNotification"
                            // instead of the from_notification extra the other branches use.
                            Intent intent = new Intent(VoiceFirebaseMessagingService.this, HomeActivity.class);
                            intent.putExtra("from_chat", "ChatNotification");
                            PendingIntent pendingIntent = null;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_MUTABLE);
                            }else{
                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            }


                            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_id")
                                    .setSmallIcon(R.drawable.ic_location_loc)
                                    .setContentTitle(remoteMessage.getNotification().getTitle())
                                    .setContentText(remoteMessage.getNotification().getBody())
                                    .setContentIntent(pendingIntent)
                                    .setSound(soundUri)
                                    .setColor(Color.rgb(214, 10, 37))
                                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                                    .setAutoCancel(true);

                            // Id 0 is shared with the "Notification" and "leave" branches, so a
                            // message on any of these three tags replaces whichever of them is
                            // currently shown.
                            notificationManager.notify(0, builder.build());
                        }
                        else if ("checkin".equalsIgnoreCase(remoteMessage.getNotification().getTag())) {
                            // Saves the same two preferences as the attendance branch, in the same
                            // reset-then-write order, before building the tap intent.
                            Intent intent = new Intent(VoiceFirebaseMessagingService.this, HomeActivity.class);
                            intent.putExtra("from_notification", "NotificationStaff");
                            intent.putExtra("uuqid_sec",remoteMessage.getData().get("uuqid_sec"));
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"uuqidSec_new","");
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"notification_type_id","");
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"notification_type_id",remoteMessage.getData().get("p_notify_type"));
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"uuqidSec_new",remoteMessage.getData().get("uuqid_sec"));

                            int iUniqueId = (int) System.currentTimeMillis();
                            PendingIntent pendingIntent = null;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // Below S this branch uses FLAG_ONE_SHOT rather than
                                // FLAG_UPDATE_CURRENT, so the tap intent can be delivered once.
                                // The clock-derived request code keeps each checkin's
                                // PendingIntent separate.
                                pendingIntent = PendingIntent.getActivity(VoiceFirebaseMessagingService.this, iUniqueId, intent, PendingIntent.FLAG_MUTABLE);
                            }else{
                                pendingIntent = PendingIntent.getActivity(VoiceFirebaseMessagingService.this, iUniqueId, intent, PendingIntent.FLAG_ONE_SHOT);
                            }

                            // "tags" carries the raw getTag() value so HomeActivity can tell a
                            // "checkin" launch apart.
                            intent.putExtra("tags",remoteMessage.getNotification().getTag());
                            intent.putExtra("uuqid_sec",remoteMessage.getData().get("uuqid_sec"));

                            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_id")
                                    .setSmallIcon(R.drawable.ic_location_loc)
                                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                                    .setContentText(remoteMessage.getNotification().getBody())
                                    .setSound(soundUri)
                                    .setContentIntent(pendingIntent)
                                    .setColor(Color.rgb(214, 10, 37))
                                    .setAutoCancel(true);

                            notificationManager.notify(iUniqueId, builder.build());
                        }else if ("Expenses".equalsIgnoreCase(remoteMessage.getNotification().getTag())) {

                            // Expenses follows the attendance flow step for step: the same extras,
                            // the same preference writes, a clock-derived id and the app name as
                            // title.
                            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                            intent.putExtra("from_notification", "NotificationStaff");
                            intent.putExtra("uuqid_sec",remoteMessage.getData().get("uuqid_sec"));
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"uuqidSec_new","");
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"notification_type_id","");
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"notification_type_id",remoteMessage.getData().get("p_notify_type"));
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"uuqidSec_new",remoteMessage.getData().get("uuqid_sec"));

                            int iUniqueId = (int) System.currentTimeMillis();
                            PendingIntent pendingIntent = null;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), iUniqueId, intent, PendingIntent.FLAG_MUTABLE);
                            }else{
                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), iUniqueId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            }

                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_id")
                                    .setSmallIcon(R.drawable.ic_location_loc)
                                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                                    .setContentText(remoteMessage.getNotification().getBody())
                                    .setSound(soundUri)
                                    .setContentIntent(pendingIntent)
                                    .setColor(Color.rgb(214, 10, 37))
                                    .setAutoCancel(true);
                            notificationManager.notify(iUniqueId, builder.build());
                        }else if ("Cash Collection".equalsIgnoreCase(remoteMessage.getNotification().getTag())) {

                            // Identical to the Expenses branch apart from the tag it matches.
                            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                            intent.putExtra("from_notification", "NotificationStaff");
                            intent.putExtra("uuqid_sec",remoteMessage.getData().get("uuqid_sec"));
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"uuqidSec_new","");
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"notification_type_id","");
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"notification_type_id",remoteMessage.getData().get("p_notify_type"));
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"uuqidSec_new",remoteMessage.getData().get("uuqid_sec"));

                            int iUniqueId = (int) System.currentTimeMillis();
                            PendingIntent pendingIntent = null;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), iUniqueId, intent, PendingIntent.FLAG_MUTABLE);
                            }else{
                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), iUniqueId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            }

                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_id")
                                    .setSmallIcon(R.drawable.ic_location_loc)
                                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                                    .setContentText(remoteMessage.getNotification().getBody())
                                    .setSound(soundUri)
                                    .setContentIntent(pendingIntent)
                                    .setColor(Color.rgb(214, 10, 37))
                                    .setAutoCancel(true);
                            notificationManager.notify(iUniqueId, builder.build());
                        }
                        else if ("Schedule Call".equalsIgnoreCase(remoteMessage.getNotification().getTag())) {

                            // Identical to the Expenses branch apart from the tag it matches.
                            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                            intent.putExtra("from_notification", "NotificationStaff");
                            intent.putExtra("uuqid_sec",remoteMessage.getData().get("uuqid_sec"));
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"uuqidSec_new","");
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"notification_type_id","");
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"notification_type_id",remoteMessage.getData().get("p_notify_type"));
                            ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"uuqidSec_new",remoteMessage.getData().get("uuqid_sec"));

                            int iUniqueId = (int) System.currentTimeMillis();
                            PendingIntent pendingIntent = null;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), iUniqueId, intent, PendingIntent.FLAG_MUTABLE);
                            }else{
                                pendingIntent = PendingIntent.getActivity(getApplicationContext(), iUniqueId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            }

                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_id")
                                    .setSmallIcon(R.drawable.ic_location_loc)
                                    .setContentTitle(getApplicationContext().getString(R.string.app_name))
                                    .setContentText(remoteMessage.getNotification().getBody())
                                    .setSound(soundUri)
                                    .setContentIntent(pendingIntent)
                                    .setColor(Color.rgb(214, 10, 37))
                                    .setAutoCancel(true);
                            notificationManager.notify(iUniqueId, builder.build());
                        }

                        else {

                            // Tags not matched above fall through to this chain, checked in order:
                            // calling_id, schedule_id, the get_live_location tag,
                            // notify_store_manager, the leave tag, then a fallback. A payload
                            // carrying both calling_id and schedule_id therefore takes the
                            // calling_id path.
                            if (remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("calling_id")) {
                                // The id is computed before the asynchronous callback and captured
                                // by it, so the notification and the activity launched for this
                                // call share one id.
                                int iUniqueId = (int) System.currentTimeMillis();
                                Map<java.lang.String, java.lang.String> data = remoteMessage.getData();
                                // BuzzUserNotifier receives the whole data map and hands back a
                                // BuzzUser through the callback. On success, a notification is
                                // shown first and then HomeActivity is launched for it.
                                BuzzUserNotifier.notifyBuzzUser(this, data, new BuzzCallback() {
                                    @Override
                                    public void onBuzzUserReady(Context context, BuzzUser buzzUser) {
                                        relayIncomingCall(context, buzzUser, iUniqueId);
                                        relayIncomingCallActivity(context, buzzUser, iUniqueId);
                                    }

                                    @Override
                                    public void onError(Exception exception) {
                                        exception.toString();
                                    }
                                });
                            }
                            else if (remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("schedule_id")) {
                                int iUniqueId = (int) System.currentTimeMillis();
                                Map<java.lang.String, java.lang.String> data = remoteMessage.getData();
                                // schedule_id payloads go through AssignBuzzUserNotifier. The
                                // "maple" marker ends up as the "from" extra of both the
                                // notification intent and the activity intent.
                                AssignBuzzUserNotifier.notifyAssigned(this, data, new AssignBuzzCallback() {
                                    @Override
                                    public void onAssignBuzzUserReady(Context context, AssignBuzzUser buzzUser) {
                                        relayAssignCallNotification(context, buzzUser, iUniqueId, "maple");
                                        relayAssignCallActivity(context, buzzUser, iUniqueId, "maple");
                                    }

                                    @Override
                                    public void onError(Exception exception) {
                                        exception.toString();
                                    }
                                });
                            } else if ("get_live_location".equalsIgnoreCase(remoteMessage.getNotification().getTag())) {
                                //live location
                                Bundle myExtrasBundle = new Bundle();
                                String userType = ClockmeUtils.helper.getStringPref(VoiceFirebaseMessagingService.this,"userType");
                                if(userType.equalsIgnoreCase("admin")){
                                    myExtrasBundle.putString("type","admin");
                                }else if(userType.equalsIgnoreCase("family")){
                                    myExtrasBundle.putString("type","family");
                                }else if(userType.equalsIgnoreCase("admins")){
                                    myExtrasBundle.putString("type","admins");
                                }else if(userType.equalsIgnoreCase("staff")){
                                    myExtrasBundle.putString("type","staff");
                                }

                                // This branch posts nothing. It stores "start" under "bg_action"
                                // and copies the current "uuqidSec" preference into
                                // "uuqid_sec_temp".
                                ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"bg_action","start");
                                ClockmeUtils.helper.saveString(VoiceFirebaseMessagingService.this,"uuqid_sec_temp", ClockmeUtils.helper.getStringPref(VoiceFirebaseMessagingService.this,"uuqidSec"));

                            }
                            else if (remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("notify_store_manager")) {
                                int iUniqueId = (int) System.currentTimeMillis();
                                Map<java.lang.String, java.lang.String> data = remoteMessage.getData();
                                // Handled like schedule_id, except that the intents carry "store"
                                // as their "from" extra.
                                AssignBuzzUserNotifier.notifyAssigned(this, data, new AssignBuzzCallback() {
                                    @Override
                                    public void onAssignBuzzUserReady(Context context, AssignBuzzUser buzzUser) {
                                        relayAssignCallNotification(context, buzzUser, iUniqueId,"store");
                                        relayAssignCallActivity(context, buzzUser, iUniqueId,"store");
                                    }

                                    @Override
                                    public void onError(Exception exception) {
                                        exception.toString();
                                    }
                                });
                            }
                            else if ("leave".equalsIgnoreCase(remoteMessage.getNotification().getTag())) {
                                // Built like the "Notification" branch: message title, request
                                // code 0, notification id 0, default vibration, and a notification
                                // that stays after tapping.
                                Intent intent = new Intent(VoiceFirebaseMessagingService.this, HomeActivity.class);
                                intent.putExtra("from_notification", "NotificationStaff");

                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                PendingIntent pendingIntent = null;

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    pendingIntent = PendingIntent.getActivity(VoiceFirebaseMessagingService.this, 0, intent, PendingIntent.FLAG_MUTABLE);
                                }else{
                                    pendingIntent = PendingIntent.getActivity(VoiceFirebaseMessagingService.this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                                }

                                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_id")
                                        .setSmallIcon(R.drawable.ic_location_loc)
                                        .setContentTitle(remoteMessage.getNotification().getTitle())
                                        .setContentText(remoteMessage.getNotification().getBody())
                                        .setContentIntent(pendingIntent)
                                        .setSound(soundUri)
                                        .setColor(Color.rgb(214, 10, 37))
                                        .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                                        .setAutoCancel(false);

                                // onCreate has already created "channel_id". Creating a channel
                                // with an existing id again leaves the existing channel in place
                                // and only repeats its name.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    CharSequence name = "Default channel";
                                    String CHANNEL_ID = "channel_id";
                                    NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);

                                    notificationManager.createNotificationChannel(channel);
                                }

                                notificationManager.notify(0, builder.build());
                            }
                            else{
                                // Fallback for tagged messages that match nothing else. The
                                // BuzzUser is built in the ACCEPTED state, so
                                // showIncomingCallNotification walks the active notifications
                                // instead of posting a new one. launchIncomingCallActivity still
                                // opens HomeActivity with it.
                                BuzzUser buzzUser = new BuzzUser("", "accept", "", "", "",BuzzUser.CallState.ACCEPTED);
                                int iUniqueId = (int) System.currentTimeMillis();
                                showIncomingCallNotification(this, buzzUser, iUniqueId);
                                launchIncomingCallActivity(this, buzzUser, iUniqueId);
                            }
                        }
                    }else{
                        // Without getNotification() the same key order applies, but the "get_live_location" and
                        // "leave" tags cannot match, because those tests read getNotification().
                        if (remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("calling_id")) {
                            // The untagged path repeats the calling_id, schedule_id and
                            // notify_store_manager routes above, with the same "maple" and "store"
                            // markers.
                            int iUniqueId = (int) System.currentTimeMillis();
                            Map<java.lang.String, java.lang.String> data = remoteMessage.getData();
                            BuzzUserNotifier.notifyBuzzUser(this, data, new BuzzCallback() {
                                @Override
                                public void onBuzzUserReady(Context context, BuzzUser buzzUser) {
                                    relayIncomingCall(context, buzzUser, iUniqueId);
                                    relayIncomingCallActivity(context, buzzUser, iUniqueId);
                                }

                                @Override
                                public void onError(Exception exception) {
                                    exception.toString();
                                }
                            });
                        }
                        else if (remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("schedule_id")) {
                            int iUniqueId = (int) System.currentTimeMillis();
                            Map<java.lang.String, java.lang.String> data = remoteMessage.getData();
                            AssignBuzzUserNotifier.notifyAssigned(this, data, new AssignBuzzCallback() {
                                @Override
                                public void onAssignBuzzUserReady(Context context, AssignBuzzUser buzzUser) {
                                    relayAssignCallNotification(context, buzzUser, iUniqueId,"maple");
                                    relayAssignCallActivity(context, buzzUser, iUniqueId,"maple");
                                }

                                @Override
                                public void onError(Exception exception) {
                                    exception.toString();
                                }
                            });
                        }
                        else if (remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("notify_store_manager")) {
                            int iUniqueId = (int) System.currentTimeMillis();
                            Map<java.lang.String, java.lang.String> data = remoteMessage.getData();
                            AssignBuzzUserNotifier.notifyAssigned(this, data, new AssignBuzzCallback() {
                                @Override
                                public void onAssignBuzzUserReady(Context context, AssignBuzzUser buzzUser) {
                                    relayAssignCallNotification(context, buzzUser, iUniqueId,"store");
                                    relayAssignCallActivity(context, buzzUser, iUniqueId,"store");
                                }

                                @Override
                                public void onError(Exception exception) {
                                    exception.toString();
                                }
                            });
                        }
                        else{
                            // Same fallback as in the tagged path: an ACCEPTED BuzzUser passed to
                            // both call helpers with a clock-derived id.
                            BuzzUser buzzUser = new BuzzUser("", "accept", "", "", "",BuzzUser.CallState.ACCEPTED);
                            int iUniqueId = (int) System.currentTimeMillis();
                            showIncomingCallNotification(this, buzzUser, iUniqueId);
                            launchIncomingCallActivity(this, buzzUser, iUniqueId);
                        }
                    }




                }
            }
        } catch (
                Exception e) {
            // Only this catch sees failures from the routing code. The stack trace is printed and
            // the service carries on with the next message.
            e.printStackTrace();
        }
    }

    /**
     * Thin forwarders to the show and launch helpers. The notifier callbacks call them in pairs,
     * notification first and activity second, with the same notificationId.
     */
    public static void relayAssignCallActivity(Context context, AssignBuzzUser assignBuzzUser, int notificationId, String from) {
        startAssignCallActivity(context, assignBuzzUser, notificationId, from);
    }

    public static void relayIncomingCall(Context context, BuzzUser buzzUser, int notificationId) {
        showIncomingCallNotification(context, buzzUser, notificationId);
    }
    public static void relayAssignCallNotification(Context context, AssignBuzzUser assignBuzzUser, int notificationId, String from) {
        showAssignCallNotification(context, assignBuzzUser, notificationId, from);
    }

    public static void relayIncomingCallActivity(Context context, BuzzUser buzzUser, int notificationId) {
        launchIncomingCallActivity(context, buzzUser, notificationId);
    }

    /**
     * Only a PENDING call gets a notification. Any other state looks for the notification posted
     * earlier for the same name through the CALL_SID extra.
     */
    public static void showIncomingCallNotification(Context context, BuzzUser buzzUser, int notificationId) {
        String callSid = buzzUser.getName();
        BuzzUser.CallState callState = buzzUser.getState();
        if (callState == BuzzUser.CallState.PENDING) {
            // The intent names HomeActivity with action ACTION_INCOMING_CALL and passes the
            // BuzzUser itself as INCOMING_CALL_INVITE. Tapping the notification hands the full
            // invite back to the activity.
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setAction("ACTION_INCOMING_CALL");
            intent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId);
            intent.putExtra("INCOMING_CALL_INVITE", buzzUser);
            intent.putExtra("from","other");


            // SINGLE_TOP lets an existing HomeActivity at the top of its task receive the intent
            // instead of a second instance being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent pendingIntent = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // notificationId doubles as the request code, so PendingIntents for different
                // calls do not collapse into one.
                pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                        PendingIntent.FLAG_MUTABLE);
            }else{
                pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                        PendingIntent.FLAG_ONE_SHOT);
            }

            // These extras are stored on the notification itself. A later non-PENDING update for
            // the same call reads them back to find which id to cancel.
            Bundle extras = new Bundle();
            extras.putInt("NOTIFICATION_ID", notificationId);
            extras.putString("CALL_SID", callSid);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Call notifications use their own "default" channel, separate from the
                // "channel_id" channel of message notifications. buildCallNotification posts to
                // this id, so the channel is created before the notification is built.
                NotificationChannel channel = new NotificationChannel("default",
                        "Primary Voice Channel", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setLightColor(Color.GREEN);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationManager.createNotificationChannel(channel);
                // The text is the caller's name followed by " is calling.", for example "Sam is
                // calling." for a BuzzUser whose name is "Sam".
                Notification notification = buildCallNotification(context, buzzUser.getName() + " is calling.", pendingIntent, extras);
                notificationManager.notify(notificationId, notification);
            } else {
                // Before Android O there are no channels, so the compat builder without a channel
                // id is used, with the same icon, extras, sound and tap intent.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.ic_call)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(buzzUser.getName() + " is calling.")
                        .setAutoCancel(true)
                        .setExtras(extras)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setColor(Color.rgb(214, 10, 37));
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        } else {
            // Otherwise cancel the notification
            StatusBarNotification[] activeNotifications;
            // Only notifications this app currently shows are returned. Each one is checked
            // against this call's name.
            activeNotifications = notificationManager.getActiveNotifications();
            for (StatusBarNotification statusBarNotification : activeNotifications) {
                Notification notification = statusBarNotification.getNotification();
                Bundle extras = notification.extras;
                // A match is cancelled by the NOTIFICATION_ID stored in it when it was posted, not
                // by the notificationId passed to this call.
                if (callSid.equals(extras.getString("CALL_SID"))) {
                    notificationManager.cancel(extras.getInt("NOTIFICATION_ID"));
                }else{
                    launchIncomingCallActivity(context, buzzUser, notificationId);
                }
            }
        }
    }

    /**
     * Assigned calls follow the same PENDING and non-PENDING split as incoming calls. The caller's
     * "from" marker ("maple" or "store" from the routing code) is forwarded into the intent.
     */
    public static void showAssignCallNotification(Context context, AssignBuzzUser assignBuzzUser, int notificationId, String from) {
        String callSid = assignBuzzUser.getName();
        AssignBuzzUser.CallState callState = assignBuzzUser.getState();
        if (callState == AssignBuzzUser.CallState.PENDING) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setAction("ACTION_INCOMING_CALL");
            intent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId);
            intent.putExtra("INCOMING_CALL_INVITE", assignBuzzUser);
            intent.putExtra("from",from);

            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent pendingIntent = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                        PendingIntent.FLAG_MUTABLE);
            }else{
                pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                        PendingIntent.FLAG_ONE_SHOT);
            }

            Bundle extras = new Bundle();
            extras.putInt("NOTIFICATION_ID", notificationId);
            extras.putString("CALL_SID", callSid);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("default",
                        "Primary Voice Channel", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setLightColor(Color.GREEN);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationManager.createNotificationChannel(channel);
                // Unlike incoming calls, the text is the name alone, without " is calling."
                // appended.
                Notification notification = buildCallNotification(context, assignBuzzUser.getName(), pendingIntent, extras);
                notificationManager.notify(notificationId, notification);
            } else {
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.ic_call)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(assignBuzzUser.getName())
                        .setAutoCancel(true)
                        .setExtras(extras)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setColor(Color.rgb(214, 10, 37));
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        } else {
            // Otherwise cancel the notification
            StatusBarNotification[] activeNotifications;
            activeNotifications = notificationManager.getActiveNotifications();
            for (StatusBarNotification statusBarNotification : activeNotifications) {
                Notification notification = statusBarNotification.getNotification();
                Bundle extras = notification.extras;
                // A matching CALL_SID cancels the earlier assigned-call notification by the id
                // saved in its extras.
                if (callSid.equals(extras.getString("CALL_SID"))) {
                    notificationManager.cancel(extras.getInt("NOTIFICATION_ID"));
                }else{
                    startAssignCallActivity(context, assignBuzzUser, notificationId, from);
                }
            }
        }
    }

    /**
     * Opens HomeActivity directly with the same action and extras as the assigned-call
     * notification's tap intent. Any failure is printed rather than thrown back to the notifier
     * callback.
     */
    public static void startAssignCallActivity(Context context, AssignBuzzUser assignBuzzUser, int notificationId, String from) {
        try {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setAction("ACTION_INCOMING_CALL");
            intent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId);
            intent.putExtra("INCOMING_CALL_INVITE", assignBuzzUser);
            intent.putExtra("from",from);
            // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity and drops the
            // activities above it. NEW_TASK is required because the context here is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens HomeActivity with the invite and "from" set to "other". Unlike the assigned variant,
     * it adds no CLEAR_TOP, so activities above an existing HomeActivity stay.
     */
    public static void launchIncomingCallActivity(Context context, BuzzUser buzzUser, int notificationId) {
        try {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setAction("ACTION_INCOMING_CALL");
            intent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId);
            intent.putExtra("INCOMING_CALL_INVITE", buzzUser);
            intent.putExtra("from","other");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(PendingIntent.FLAG_IMMUTABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the Android O and later call notification on the "default" channel. The channel-aware
     * Notification.Builder constructor exists only from API 26, and both callers reach this only
     * inside their SDK_INT >= O branch.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static Notification buildCallNotification(Context context, String message, PendingIntent pendingIntent, Bundle extras) {
        Notification.Builder builder = new Notification.Builder(context, "default")
                .setSmallIcon(R.drawable.ic_call)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setExtras(extras)
                .setSound(defaultSoundUri)
                .setAutoCancel(true);
        return builder.build();
    }
}
