/*
 * Holds the location-tracking settings, either deserialized with Gson under the JSON keys named in
 * each @SerializedName or built in Kotlin with per-field defaults taken from integer resources.
 * Per-activity distance and interval values are private and are read only through the two lookup
 * methods, which map an ActivityType to one field each. Timeouts, the unavailability interval and
 * the stop backoff list are read directly. Building with defaults reads resources, and the backoff
 * list calls DraneTecInitProvider.applicationContext, so that context must be available at that
 * point. Because this is a data class, equals, hashCode and copy also cover the private fields.
 */
package com.dranetec.sdk.config

import com.dranetec.sdk.models.ActivityType
import com.dranetec.sdk.utils.DraneTecInitProvider
import app.tracking.ConfigIds
import app.tracking.TrackingIntervalIds
import kc.ResourceUtils
import com.google.gson.annotations.SerializedName

/**
 * Data class holding location configuration values.
 */
data class LocationConfig(
    @SerializedName("tracking_start_timeout") val trackingStartTimeout: Int = ResourceUtils.getInt(ConfigIds.dranetec_tracking_start_timeout),
    @SerializedName("gps_waiting_timeout") val gpsWaitingTimeout: Int = ResourceUtils.getInt(ConfigIds.dranetec_gps_waiting_timeout),
    @SerializedName("tracking_interval_activity_confirmation") private val _activityConfirmationDuration: Int = ResourceUtils.getInt(
        ConfigIds.dranetec_tracking_interval_activity_confirmation
    ),
    @SerializedName("tracking_interval_location_unavailable") val unavailabilityEmissionInterval: Int = ResourceUtils.getInt(
        ConfigIds.dranetec_tracking_interval_location_unavailable
    ),
    @SerializedName("tracking_interval_activity_run") private val _intervalWhileRun: Int = ResourceUtils.getInt(ConfigIds.dranetec_tracking_interval_activity_run),
    @SerializedName("tracking_interval_activity_cycle") private val _intervalWhileCycle: Int = ResourceUtils.getInt(ConfigIds.dranetec_tracking_interval_activity_cycle),
    @SerializedName("tracking_interval_activity_walk") private val _intervalWhileWalk: Int = ResourceUtils.getInt(ConfigIds.dranetec_tracking_interval_activity_walk),
    @SerializedName("tracking_interval_activity_drive") private val _intervalWhileDrive: Int = ResourceUtils.getInt(ConfigIds.dranetec_tracking_interval_activity_drive),
    @SerializedName("tracking_interval_activity_moving") private val _intervalWhileMoving: Int = ResourceUtils.getInt(ConfigIds.dranetec_tracking_interval_activity_moving),
    @SerializedName("tracking_interval_activity_stop") private val _intervalWhileStop: Int = ResourceUtils.getInt(ConfigIds.dranetec_tracking_interval_activity_stop),
    @SerializedName("tracking_interval_activity_stop_backoff") val intervalWhileStopProgression: List<Int> = DraneTecInitProvider.applicationContext.resources
        .getIntArray(TrackingIntervalIds.dranetec_tracking_interval_activity_stop)
        .toList(),
    @SerializedName("tracking_accuracy_location_max") private val _locationAccuracyThreshold: Int = ResourceUtils.getInt(
        ConfigIds.dranetec_tracking_accuracy_location_max
    ),
    @SerializedName("tracking_distance_activity_walk") private val _distanceFilterWalk: Int = ResourceUtils.getInt(
        ConfigIds.dranetec_tracking_distance_activity_walk
    ),
    @SerializedName("tracking_distance_activity_run") private val _distanceFilterRun: Int = ResourceUtils.getInt(
        ConfigIds.dranetec_tracking_distance_activity_run
    ),
    @SerializedName("tracking_distance_activity_cycle") private val _distanceFilterCycle: Int = ResourceUtils.getInt(
        ConfigIds.dranetec_tracking_distance_activity_cycle
    ),
    @SerializedName("tracking_distance_activity_drive") private val _distanceFilterDrive: Int = ResourceUtils.getInt(
        ConfigIds.dranetec_tracking_distance_activity_drive
    ),
    @SerializedName("tracking_distance_activity_stop") private val _distanceFilterStop: Int = ResourceUtils.getInt(
        ConfigIds.dranetec_tracking_distance_activity_stop
    ),
    @SerializedName("tracking_distance_activity_moving") private val _distanceFilterMoving: Int = ResourceUtils.getInt(
        ConfigIds.dranetec_tracking_distance_activity_moving
    )
) {
    /**
     * Return the tracking parameter distance for desired activity type
     */
    fun distanceForState(state: ActivityType): Int {
        // Each of the five named activity types selects its own distance field; any other
        // ActivityType value, including any value added to the enum later, falls through to the
        // moving distance. For example, passing ActivityType.cycle returns _distanceFilterCycle.
        // The value is returned exactly as stored, with no range check.
        return when (state) {
            ActivityType.stop -> _distanceFilterStop
            ActivityType.walk -> _distanceFilterWalk
            ActivityType.run -> _distanceFilterRun
            ActivityType.cycle -> _distanceFilterCycle
            ActivityType.drive -> _distanceFilterDrive
            else -> _distanceFilterMoving
        }
    }

    /**
     * Return the tracking parameter interval in seconds for desired activity type
     */
    fun intervalForStateSeconds(state: ActivityType): Int {
        // Uses the same mapping as distanceForState, so a type outside the five named cases gets
        // _intervalWhileMoving. For stop it always returns the single _intervalWhileStop value. It
        // does not consult intervalWhileStopProgression or unavailabilityEmissionInterval, so
        // callers must read those themselves.
        return when (state) {
            ActivityType.stop -> _intervalWhileStop
            ActivityType.walk -> _intervalWhileWalk
            ActivityType.run -> _intervalWhileRun
            ActivityType.cycle -> _intervalWhileCycle
            ActivityType.drive -> _intervalWhileDrive
            else -> _intervalWhileMoving
        }
    }
}
