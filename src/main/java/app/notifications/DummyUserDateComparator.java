/*
 * Orders NotificationDummyUser items newest first by parsing their dates with the English "dd MMM
 * yyyy" pattern. Because compare parses its second argument first, a March first argument against
 * a January second yields January.compareTo(March), which is negative, so the March item sorts
 * first. An unparseable date rethrows the ParseException without declaring it.
 */
package app.notifications;

import com.velnora.clockme_in.notification.NotificationDummyUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public final class DummyUserDateComparator implements Comparator<NotificationDummyUser> {

    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

    @Override
    public int compare(NotificationDummyUser leaveUser1, NotificationDummyUser leaveDummyUser1) {
        try {
            Date date1 = dateFormat.parse(leaveDummyUser1.getDate());
            Date date2 = dateFormat.parse(leaveUser1.getDate());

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
