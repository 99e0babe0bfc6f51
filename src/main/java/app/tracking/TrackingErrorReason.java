/*
 * Seven constants, named and ordered like TrackingResult.ErrorResult.ErrorReason but a separate,
 * incompatible type.
 */
package app.tracking;

public enum TrackingErrorReason {
        MISSING_LOCATION_PERMISSION,
        MISSING_ACTIVITY_PERMISSION,
        LOCATION_SERVICE_DISABLED,
        NOT_TRACKING,
        START_HAS_NOT_FINISHED,
        NO_GPS_SIGNAL,
        RESTART_REQUIRED
}
