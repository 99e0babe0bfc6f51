/*
 * Provides Clock readings from the platform: monotonic nanoseconds since boot (deep sleep
 * included) and wall-clock epoch milliseconds.
 */
package app.core;

import android.os.SystemClock;

public final class DeviceClock implements Clock {
    @Override
    public long osNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public long deviceMillis() {
        return System.currentTimeMillis();
    }
}
