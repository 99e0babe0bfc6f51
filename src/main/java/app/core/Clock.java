package app.core;

public interface Clock {

    /**
     * Get OS clock time.
     */
    long a();

    /**
     * Get actual user's device clock.
     */
    long b();
}
