/*
 * Orders NotificationUser items newest first by parsing getDate with the English "dd MMM yyyy"
 * pattern. Since the second argument is parsed first, a March first item against a January second
 * gives January.compareTo(March), a negative result, so the March item comes first. Unparseable
 * dates rethrow the ParseException without declaring it.
 */
package app.notifications;

import com.velnora.clockme_in.notification.NotificationUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public final class NotificationUserDateComparator implements Comparator<NotificationUser> {

    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

    @Override
    public int compare(NotificationUser notificationUser1, NotificationUser notificationUser2) {
        try {
            Date date1 = dateFormat.parse(notificationUser2.getDate());
            Date date2 = dateFormat.parse(notificationUser1.getDate());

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
