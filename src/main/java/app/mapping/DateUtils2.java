package app.mapping;

import ch.TimeZones;
import ch.DateTimeSupport;
import eh.DateTimePatterns;
import eh.DateParseException;
import gh.DurationUnit;

import java.util.Date;

public final class DateUtils2 {
    /**
     * Gives null for a null input or a parse failure. The failure is printed to the log and not
     * thrown.
     */
    public static Date parseDate(String timestamp) {
        if (timestamp == null)
            return null;

        try {
            final long millis = DateTimeSupport.parse(timestamp, DateTimePatterns.PARSE).toDateTime().getMillis();
            return new Date(millis);

        } catch (DateParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Formats a length of time given in seconds, using the default time zone formatter.
     */
    public static String formatDuration(long durationInSeconds) {
        return DateTimeSupport.formatter(TimeZones.DEFAULT)
                .withDuration(durationInSeconds, DurationUnit.SECONDS)
                .print(DateTimePatterns.FORMAT);
    }

    /**
     * An unparseable number is treated as expired, so the caller refreshes the cache. Other parse
     * exceptions still propagate.
     */
    public static boolean isOlderThanSeconds(String timestamp, int cacheLifetime) {
        try {
            return DateTimeSupport.parse(timestamp, DateTimePatterns.PARSE)
                    .isBefore(DateTimeSupport.now().minusSeconds(cacheLifetime));

        } catch (NumberFormatException e) {
            return true;
        }
    }
}
