/*
 * Holds int ids as literal-initialized static finals, so they are compile-time constants that Java
 * copies into each class reading them; a changed value reaches a reader only when that reader is
 * recompiled. All share the upper half 0x7f0b and values rise down the file, but names are not
 * sorted overall: google_play_services_version (0x7f0b0008) precedes every dranetec_ name.
 */
package app.tracking;

/**
 * Defines a common class for resource identifiers.
 */
public final class ConfigIds {
    /**
     * The two abc_config_activity ids differ by one, then the numbering skips to 0x7f0b0004, so an
     * id cannot be found by counting from a neighbour.
     */
    public static final int abc_config_activityDefaultDur = 0x7f0b0000;
    public static final int abc_config_activityShortDur = 0x7f0b0001;
    public static final int cancel_button_image_alpha = 0x7f0b0004;
    public static final int config_tooltipAnimTime = 0x7f0b0005;
    public static final int google_play_services_version = 0x7f0b0008;
    /**
     * The dranetec_ entries hold timeouts, intervals, distances and accuracy limits, and each
     * value is read at runtime from its own resource.
     */
    public static final int dranetec_gps_waiting_timeout = 0x7f0b000a;
    public static final int dranetec_sync_auto_interval_debounce = 0x7f0b000b;
    public static final int dranetec_sync_auto_interval_tracking_active = 0x7f0b000c;
    public static final int dranetec_sync_auto_interval_tracking_active_push_off = 0x7f0b000d;
    public static final int dranetec_tracking_accuracy_location_max = 0x7f0b000e;
    /**
     * Distance ids cover six activity names: cycle, drive, moving, run, stop and walk. The
     * interval_activity ids below repeat those six and add confirmation.
     */
    public static final int dranetec_tracking_distance_activity_cycle = 0x7f0b000f;
    public static final int dranetec_tracking_distance_activity_drive = 0x7f0b0010;
    public static final int dranetec_tracking_distance_activity_moving = 0x7f0b0011;
    public static final int dranetec_tracking_distance_activity_run = 0x7f0b0012;
    public static final int dranetec_tracking_distance_activity_stop = 0x7f0b0013;
    public static final int dranetec_tracking_distance_activity_walk = 0x7f0b0014;
    public static final int dranetec_tracking_interval_activity_confirmation = 0x7f0b0015;
    public static final int dranetec_tracking_interval_activity_cycle = 0x7f0b0016;
    public static final int dranetec_tracking_interval_activity_drive = 0x7f0b0017;
    public static final int dranetec_tracking_interval_activity_moving = 0x7f0b0018;
    public static final int dranetec_tracking_interval_activity_run = 0x7f0b0019;
    /**
     * This id differs from TrackingIntervalIds.dranetec_tracking_interval_activity_stop even
     * though the two names are the same.
     */
    public static final int dranetec_tracking_interval_activity_stop = 0x7f0b001a;
    public static final int dranetec_tracking_interval_activity_walk = 0x7f0b001b;
    public static final int dranetec_tracking_interval_location_unavailable = 0x7f0b001c;
    public static final int dranetec_tracking_start_timeout = 0x7f0b001d;
    /**
     * status_bar_notification_info_maxnum holds the highest value in the class, 0x7f0b002d.
     */
    public static final int status_bar_notification_info_maxnum = 0x7f0b002d;
}
