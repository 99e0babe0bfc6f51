package channels;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Creates the notification channels that the push service registers before posting.
 */
public final class NotificationChannelFactory {

    private NotificationChannelFactory() {
    }

    /**
     * NotificationChannel exists only from API 26, so callers must check SDK_INT first.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
