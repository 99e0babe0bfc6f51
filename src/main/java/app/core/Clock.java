package app.core;

public interface Clock {

    /**
     * Get OS clock time.
     */
    long osNanos();

    /**
     * Get actual user's device clock.
     */
    long deviceMillis();
}
