/*
 * Static helpers read single fields from a Date for a time picker, each copying the date into a
 * default-locale Calendar with seconds and milliseconds zeroed.
 */
package app.time.picker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtils {

    /**
     * Zeroing seconds and milliseconds does not change any field read below, since those read only
     * day, hour, minute or month.
     */
    public static Calendar toCleanCalendar(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    public static int getDayOfMonth(Date date) {
        return toCleanCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(Date date) {
        // HOUR_OF_DAY is the 24-hour field, 0 to 23, so 13:45 gives 13 and noon gives 12.
        return toCleanCalendar(date).get(Calendar.HOUR_OF_DAY);
    }

    /**
     * The AM/PM branch reads the 12-hour field and the other branch reads the 24-hour field.
     */
    public static int getHourFor(Date date, boolean showDatePicker) {
        if (showDatePicker) {
            return getAmPmHour(date);
        } else {
            return getHour(date);
        }
    }

    /**
     * HOUR is the 12-hour field, 0 to 11, so noon and midnight both give 0 and 13:45 gives 1.
     */
    public static int getAmPmHour(Date date) {
        return toCleanCalendar(date).get(Calendar.HOUR);
    }

    public static int getMinute(Date date) {
        return toCleanCalendar(date).get(Calendar.MINUTE);
    }

    public static int getMonth(Date date) {
        // MONTH is zero-based, so January gives 0 and December gives 11.
        return toCleanCalendar(date).get(Calendar.MONTH);
    }

    public static Date now() {
        return Calendar.getInstance(Locale.getDefault()).getTime();
    }

}
