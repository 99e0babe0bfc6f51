package app.tracking;

/**
 * Defines a common class for resource identifiers.
 */
public final class ConfigIds {
    /**
     * These are integer resource ids. Fetch the configured number through Resources.getInteger
     * before using it.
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
    public static final int dranetec_gps_waiting_timeout = com.velnora.clockme_in.R.integer.dranetec_gps_waiting_timeout;
    public static final int dranetec_sync_auto_interval_debounce = com.velnora.clockme_in.R.integer.dranetec_sync_auto_interval_debounce;
    public static final int dranetec_sync_auto_interval_tracking_active = com.velnora.clockme_in.R.integer.dranetec_sync_auto_interval_tracking_active;
    public static final int dranetec_sync_auto_interval_tracking_active_push_off = com.velnora.clockme_in.R.integer.dranetec_sync_auto_interval_tracking_active_push_off;
    public static final int dranetec_tracking_accuracy_location_max = com.velnora.clockme_in.R.integer.dranetec_tracking_accuracy_location_max;
    /**
     * Distance and interval entries come in one per activity type: cycle, drive, moving, run, stop
     * and walk.
     */
    public static final int dranetec_tracking_distance_activity_cycle = com.velnora.clockme_in.R.integer.dranetec_tracking_distance_activity_cycle;
    public static final int dranetec_tracking_distance_activity_drive = com.velnora.clockme_in.R.integer.dranetec_tracking_distance_activity_drive;
    public static final int dranetec_tracking_distance_activity_moving = com.velnora.clockme_in.R.integer.dranetec_tracking_distance_activity_moving;
    public static final int dranetec_tracking_distance_activity_run = com.velnora.clockme_in.R.integer.dranetec_tracking_distance_activity_run;
    public static final int dranetec_tracking_distance_activity_stop = com.velnora.clockme_in.R.integer.dranetec_tracking_distance_activity_stop;
    public static final int dranetec_tracking_distance_activity_walk = com.velnora.clockme_in.R.integer.dranetec_tracking_distance_activity_walk;
    public static final int dranetec_tracking_interval_activity_confirmation = com.velnora.clockme_in.R.integer.dranetec_tracking_interval_activity_confirmation;
    public static final int dranetec_tracking_interval_activity_cycle = com.velnora.clockme_in.R.integer.dranetec_tracking_interval_activity_cycle;
    public static final int dranetec_tracking_interval_activity_drive = com.velnora.clockme_in.R.integer.dranetec_tracking_interval_activity_drive;
    public static final int dranetec_tracking_interval_activity_moving = com.velnora.clockme_in.R.integer.dranetec_tracking_interval_activity_moving;
    public static final int dranetec_tracking_interval_activity_run = com.velnora.clockme_in.R.integer.dranetec_tracking_interval_activity_run;
    /**
     * This id differs from TrackingIntervalIds.dranetec_tracking_interval_activity_stop even
     * though the two names are the same.
     */
    public static final int dranetec_tracking_interval_activity_stop = com.velnora.clockme_in.R.integer.dranetec_tracking_interval_activity_stop;
    public static final int dranetec_tracking_interval_activity_walk = com.velnora.clockme_in.R.integer.dranetec_tracking_interval_activity_walk;
    public static final int dranetec_tracking_interval_location_unavailable = com.velnora.clockme_in.R.integer.dranetec_tracking_interval_location_unavailable;
    public static final int dranetec_tracking_start_timeout = com.velnora.clockme_in.R.integer.dranetec_tracking_start_timeout;
    public static final int status_bar_notification_info_maxnum = 0x7f0b002d;
}
