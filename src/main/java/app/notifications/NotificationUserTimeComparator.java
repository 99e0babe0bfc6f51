/*
 * Orders NotificationUser items latest in_time first by parsing a 12-hour time with an AM/PM
 * marker, using the pattern "hh:mma". With "09:30AM" first and "02:15PM" second, compare gets
 * 02:15PM.compareTo(09:30AM), which is positive, so the PM item sorts first. Only the time of day
 * is compared, and unparseable times rethrow the ParseException without declaring it.
 */
package app.notifications;

import com.velnora.clockme_in.notification.NotificationUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public final class NotificationUserTimeComparator implements Comparator<NotificationUser> {

    public SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mma", Locale.ENGLISH);

    @Override
    public int compare(NotificationUser notificationUser1, NotificationUser notificationUser2) {
        try {
            Date date1 = timeFormat.parse(notificationUser2.getIn_time());
            Date date2 = timeFormat.parse(notificationUser1.getIn_time());

            return (date1.compareTo(date2));

        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
