/*
 * Builds and reposts the ongoing notification shown by a foreground service. buildNotification
 * creates a low-importance channel on API 26 and later, fills a NotificationCompat builder with
 * title, text, icons and a launch intent, and updateNotification posts the result under the id the
 * caller gives. The helpers supply defaults: -1 as an icon id selects the bundled small icon or no
 * large icon, and a null title or text falls back to string resources. Errors while building are
 * logged, and an empty Notification is returned instead.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import com.velnora.clockme_in.R;
import app.tracking.StringResources;

public final class ServiceNotifications {
    public static final ServiceNotifications INSTANCE = new ServiceNotifications();

    public final Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable that already has a bitmap returns that bitmap directly, without copying
        // it.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                Bitmap bitmap = bitmapDrawable.getBitmap();
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmapDrawable.bitmap");
                return bitmap;
            }
        }

        Bitmap bitmap;
        // Drawables without an intrinsic size, such as solid colors that report -1, get a 1x1
        // bitmap.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Intrinsics.checkNotNullExpressionValue(bitmap, "{\n            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, " +
                    "Bitmap.Config.ARGB_8888)\n        }");
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "{\n            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) " +
                    "// Single color bitmap will be created of 1x1 pixel\n        }");
        }

        Canvas canvas = new Canvas(bitmap);
        // Bounds span the whole canvas, so the drawable is scaled to fill the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds a notification to display when executing the task in a foreground service.
     */
    @SuppressLint("ObsoleteSdkInt")
    public final Notification buildNotification(
            Context context,
            int smallIcon,
            int largeIconId,
            String title,
            String text
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returned as it is if anything inside the try throws.
        Notification notification = new Notification();

        // On notification as content intent always set the launchIntent intent
        PendingIntent launchIntent = createLaunchIntent(context);
        try {
            // Notification channels exist only from API 26; creating a channel whose id already
            // exists updates its name instead of adding a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        context.getString(StringResources.ht_service_notification_channel_id),
                        context.getString(StringResources.ht_service_notification_channel_name),
                        NotificationManager.IMPORTANCE_LOW
                );
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.enableVibration(false);
                channel.enableLights(false);

                NotificationManager manager = (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE
                );
                if (manager != null) {
                    manager.createNotificationChannel(channel);
                }
            }

            // The builder uses the same channel id string as the channel created above, so the
            // notification lands in that channel.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    context,
                    context.getString(StringResources.ht_service_notification_channel_id)
            );
            // Can throw NameNotFoundException, which the catch below logs.
            String notificationTitle = getNotificationTitle(context, title);
            String notificationText = getNotificationText(context, text);
            String notificationGroupKey = context.getString(
                    StringResources.ht_service_notification_group_key
            );
            Intrinsics.checkNotNullExpressionValue(
                    notificationGroupKey,
                    "context.getString(R.string.ht_service_notification_group_key)"
            );
            Bitmap largeIconBitmap = getLargeIcon(context, largeIconId);
            int smallIconResId = getSmallIcon(smallIcon);

            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(notificationText);
            // Marked as group summary under the resource group key, with the highest priority, and
            // ongoing, so the user cannot swipe it away.
            builder.setStyle(style)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationText)
                    .setSmallIcon(smallIconResId)
                    .setGroup(notificationGroupKey)
                    .setGroupSummary(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setOngoing(true);
            if (launchIntent != null) {
                builder.setContentIntent(launchIntent);
            }
            if (largeIconBitmap != null) {
                builder.setLargeIcon(largeIconBitmap);
            }
            builder.setColor(0xFF123456);

            Notification builtNotification = builder.build();
            Intrinsics.checkNotNullExpressionValue(builtNotification, "builder.build()");
            notification = builtNotification;
        } catch (Exception e) {
            Logger.error(
                    "ServiceNotificationUtil",
                    "Exception occurred while getForegroundNotification",
                    e
            );
        }
        return notification;
    }

    public final Bitmap getLargeIcon(Context context, int largeIconId) {
        Bitmap largeIcon = null;
        // -1 means no large icon; any other id is loaded as a drawable and scaled to 128x128
        // without filtering.
        if (largeIconId != -1) {
            Drawable largeIconDrawable = ContextCompat.getDrawable(context, largeIconId);
            Bitmap largeIconRaw = drawableToBitmap(largeIconDrawable);
            largeIcon = Bitmap.createScaledBitmap(largeIconRaw, 128, 128, false);
        }
        return largeIcon;
    }

    public final PendingIntent createLaunchIntent(Context context) {
        PendingIntent launchIntent;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // SINGLE_TOP reuses the activity if it is already on top instead of starting a new
            // copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Lets the launched activity tell that it was opened from this notification.
            intent.putExtra(
                    "com.dranetec.service_notification.intent_type",
                    "com.dranetec.intent_type.notification"
            );
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code. FLAG_IMMUTABLE is added only where it exists, from API 23.
            launchIntent = PendingIntent.getActivity(
                    context,
                    101010,
                    intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                            : PendingIntent.FLAG_UPDATE_CURRENT
            );
        } else {
            Logger.debug(
                    "ServiceNotificationUtil",
                    "Cannot create launch intent for package " + context.getPackageName()
            );
            // A null here leaves the notification without a content intent.
            launchIntent = null;
        }
        return launchIntent;
    }

    public final String getNotificationText(Context context, String text) {
        String notificationText = text;
        if (notificationText == null) {
            notificationText = context.getString(StringResources.ht_service_notification_text);
            Intrinsics.checkNotNullExpressionValue(notificationText, "context.getString(R.string.ht_service_notification_text)");
        }
        return notificationText;
    }

    public final String getNotificationTitle(Context context, String title)
            throws PackageManager.NameNotFoundException {
        String notificationTitle = title;
        if (notificationTitle == null) {
            // The app's label is inserted into the title resource's format string.
            String appName = (String) context.getPackageManager().getApplicationLabel(
                    context.getPackageManager().getApplicationInfo(
                            context.getPackageName(),
                            PackageManager.GET_META_DATA
                    )
            );
            notificationTitle = context.getString(
                    StringResources.ht_service_notification_title,
                    appName
            );
            Intrinsics.checkNotNullExpressionValue(notificationTitle, "context.getString(R.string.ht_service_notification_title, appName)");
        }
        return notificationTitle;
    }

    public final int getSmallIcon(int smallIcon) {
        // -1 selects the bundled default small icon.
        return smallIcon == -1
                ? R.drawable.ic_dranetec_notification
                : smallIcon;
    }

    public final void updateNotification(
            Context context,
            int smallIcon,
            int largeIconId,
            String title,
            String text,
            int notificationId
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            NotificationManagerCompat managerHelper = NotificationManagerCompat.from(context);
            // When the user has disabled notifications for the app, nothing is posted and nothing
            // is logged.
            if (managerHelper.areNotificationsEnabled()) {
                NotificationManager notificationManager = (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // Posting under an id already in use replaces that notification instead of
                    // adding a new one.
                    notificationManager.notify(
                            notificationId,
                            buildNotification(
                                    context,
                                    smallIcon,
                                    largeIconId,
                                    title,
                                    text
                            )
                    );
                }
            }
        } catch (SecurityException e) {
            // Only a SecurityException is caught here; buildNotification handles its own errors.
            Logger.warning(
                    "ServiceNotificationUtil",
                    "Got exception updating notification",
                    e
            );
        }
    }
}
