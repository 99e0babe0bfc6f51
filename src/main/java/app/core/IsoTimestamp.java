/*
 * Wraps epoch milliseconds as a value that orders by time and formats as a UTC ISO-8601 string
 * through one shared formatter. The companion builds instances from monotonic OS nanosecond
 * readings by subtracting the elapsed time from the current wall clock.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IsoTimestamp implements Comparable<IsoTimestamp> {
    /**
     * One shared formatter; SimpleDateFormat is not thread-safe, so formatting synchronizes on
     * it.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
    );
    public static final Companion companion = new Companion(null);
    public final long epochMillis;

    public IsoTimestamp(long epochMillis) {
        this.epochMillis = epochMillis;
    }

    public final String toIsoString() {
        String format;
        synchronized (dateFormat) {
            format = this.dateFormat.format(new Date(this.epochMillis));
        }
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(Date(timeSinceEpochMillisec))");
        return format;
    }

    @Override
    public int compareTo(IsoTimestamp other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Orders by epochMillis alone, so equal instants compare as 0.
        return Intrinsics.compare(this.epochMillis, other.epochMillis);
    }

    public final long getEpochMillis() {
        return this.epochMillis;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Gives the wall time at which osTime was taken: now minus the elapsed time. For example,
         * deviceMillis 1,000,000, osNanos 5,000,000,000 and osTime 2,000,000,000 give 3,000 ms
         * elapsed and a result of 997,000. toMillis truncates, and an osTime later than osNanos
         * produces a later timestamp.
         */
        public final IsoTimestamp fromOsTime(long osTime, Clock clock) {
            Intrinsics.checkNotNullParameter(clock, "osTime");
            long currTimeStamp = clock.deviceMillis();
            long timeDiffNanoSec = clock.osNanos() - osTime;
            long result = TimeUnit.NANOSECONDS.toMillis(timeDiffNanoSec);
            currTimeStamp -= result;
            return new IsoTimestamp(currTimeStamp);
        }
    }

    static {
        // Set once when the class loads, so that the literal 'Z' in the pattern is correct.
        IsoTimestamp.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
