/*
 * Posts notifications that open HomeActivity when tapped, all on one channel with the id
 * default_channel. createChannel registers that channel, and showNotification builds each
 * notification against the same id. On Android 8.0 and later, createChannel must therefore run
 * first, or the notification is not displayed. Both helpers are stateless companion functions.
 */
package app.actionitems

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.velnora.clockme_in.homekotlin.HomeActivity
import androidx.core.app.NotificationCompat

class NotificationHelper {
    companion object {
        fun createChannel(context: Context) {
            // Notification channels exist only from API 26; older versions have nothing to
            // register.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "default_channel",
                    "Default Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = "Channel for default notifications"
                }
                val manager = context.getSystemService(NotificationManager::class.java)
                manager?.createNotificationChannel(channel)
            }
        }

        fun showNotification(context: Context, title: String, text: String, notificationId: Int) {
            // Create an intent to open the HomeActivity when the notification is tapped
            val intent = Intent(context, HomeActivity::class.java)
            // The action lets HomeActivity tell a launch from this notification apart from other
            // launches.
            intent.action = "AUDIT_NOTIFICATION"
            // Android 12 and later require a mutability flag, so FLAG_MUTABLE is set there and no
            // flags are set below it. Request code 0 with the same intent means every notification
            // shares one PendingIntent.
            val pendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        0
                    )
                }

            // Auto-cancel removes the notification once it is tapped.
            val notification: Notification = NotificationCompat.Builder(context, "default_channel")
                .setSmallIcon(2131231012)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Posting again with the same notificationId replaces the shown notification instead
            // of adding another.
            notificationManager.notify(notificationId, notification)
        }
    }
}
