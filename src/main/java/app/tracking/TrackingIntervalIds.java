package app.tracking;

/**
 * Defines a common class for resource identifiers.
 */
public final class TrackingIntervalIds {
    /**
     * A resource id, not an interval value. Read the value through Resources before using it.
     */
    public static final int dranetec_tracking_interval_activity_stop = 0x7f030003;
}
