package app.mapping;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.ChronoUnit;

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
            final long millis = ZonedDateTime.parse(timestamp, DateTimeFormatter.ISO_DATE_TIME).toInstant().toEpochMilli();
            return new Date(millis);

        } catch (DateTimeParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The time a length of time given in seconds from now, as an ISO-8601 UTC timestamp.
     */
    public static String formatDuration(long durationInSeconds) {
        return ZonedDateTime.now(ZoneOffset.UTC)
                .plus(durationInSeconds, ChronoUnit.SECONDS)
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /**
     * An unparseable timestamp is treated as expired, so the caller refreshes the cache.
     */
    public static boolean isOlderThanSeconds(String timestamp, int cacheLifetime) {
        try {
            return ZonedDateTime.parse(timestamp, DateTimeFormatter.ISO_DATE_TIME)
                    .isBefore(ZonedDateTime.now(ZoneOffset.UTC).minusSeconds(cacheLifetime));

        } catch (DateTimeParseException e) {
            return true;
        }
    }
}
