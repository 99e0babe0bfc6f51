/*
 * Defines an interface with no methods, so a result's kind is known only by its class. ErrorResult
 * holds a reason, LocationResult holds an Android Location, and DistanceResult adds an integer
 * distance to that location.
 */
package app.tracking;

import android.location.Location;

public interface TrackingResult {

    class ErrorResult implements TrackingResult {

        public final ErrorReason reason;

        public ErrorResult(ErrorReason reason) {
            super();
            this.reason = reason;
        }

        public enum ErrorReason {
            MISSING_LOCATION_PERMISSION,
            MISSING_ACTIVITY_PERMISSION,
            LOCATION_SERVICE_DISABLED,
            NOT_TRACKING,
            START_HAS_NOT_FINISHED,
            NO_GPS_SIGNAL,
            RESTART_REQUIRED
        }

        public ErrorReason getReason() {
            return reason;
        }
    }

    class LocationResult implements TrackingResult {

        public final Location location;

        public LocationResult(Location location) {
            super();
            this.location = location;
        }
    }

    /**
     * Because DistanceResult is a LocationResult, an instanceof LocationResult test also matches
     * it, so test for DistanceResult first to reach the distance.
     */
    class DistanceResult extends LocationResult {

        /**
         * Boxed, so it can be null when built directly; createLocationResult always passes whole
         * metres.
         */
        public final Integer distance;

        public DistanceResult(Location location, Integer distance) {
            super(location);
            this.distance = distance;
        }

        public Integer getDistance() {
            return distance;
        }
    }
}
