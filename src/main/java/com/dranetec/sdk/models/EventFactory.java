/*
 * Builds Event objects from platform inputs: activity types or transitions, Android Location fixes
 * and health value and hint pairs. Each builder wraps its input in the matching EventData, draws a
 * fresh UUID from DeviceUtils for the id and formats a timestamp into recordedAt. Activity
 * transitions carry nanoseconds since boot, so only that path sends the time through convertOsTime
 * before formatting. The transition and location builders return null when their input cannot be
 * represented.
 */
package com.dranetec.sdk.models;

import android.annotation.SuppressLint;
import android.location.Location;

import app.core.DeviceUtils;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.DetectedActivity;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

public class EventFactory {

    private static final String TAG = "EventFactory";

    /**
     * Sized for the six entries put in the static block below.
     */
    private static final int TRACKED_ACTIVITIES_NUMBER = 6;

    @SuppressLint("UseSparseArrays")
    public static final Map<Integer, ActivityType> ACTIVITY_MAPPING = new HashMap<>(TRACKED_ACTIVITIES_NUMBER);

    static {
        ACTIVITY_MAPPING.put(DetectedActivity.WALKING, ActivityType.walk);
        ACTIVITY_MAPPING.put(DetectedActivity.STILL, ActivityType.stop);
        ACTIVITY_MAPPING.put(DetectedActivity.RUNNING, ActivityType.run);
        ACTIVITY_MAPPING.put(DetectedActivity.ON_BICYCLE, ActivityType.cycle);
        ACTIVITY_MAPPING.put(DetectedActivity.IN_VEHICLE, ActivityType.drive);
        ACTIVITY_MAPPING.put(DetectedActivity.UNKNOWN, ActivityType.unknown);
    }

    public Event getActivityEvent(ActivityType activityType, StepsData stepsData, long timestamp) {
        EventData data = new ActivityData(activityType, stepsData);
        // The timestamp is already in wall-clock time, so no conversion is applied
        String id = DeviceUtils.instance.newUuid().toString();
        String recordedAt = DeviceUtils.instance.formatTimestamp(timestamp);
        return new Event(id, recordedAt, Event.ACTIVITY_TYPE, data);
    }

    public Event getActivityEvent(ActivityTransitionEvent activityEvent, StepsData stepsData) {
        ActivityType type = ACTIVITY_MAPPING.get(activityEvent.getActivityType());
        if (type == null) {
            // Activity transition for unsupported types of activities
            return null;
        }
        EventData data = new ActivityData(type, stepsData);
        // Passes boot-relative nanoseconds, which getEventWithData runs through convertOsTime
        // before formatting.
        return getEventWithData(data, activityEvent.getElapsedRealTimeNanos());
    }

    /**
     * Uses the fix time as given, since Location.getTime already returns UTC milliseconds.
     */
    private Event getLocationEventWithData(EventData data, long timestamp) {
        String id = DeviceUtils.instance.newUuid().toString();
        String recordedAt = DeviceUtils.instance.formatTimestamp(timestamp);
        return new Event(id, recordedAt, Event.LOCATION_TYPE, data);
    }

    public Event getLocationEventFromLocation(Location location, Boolean isFromMockProvider) {
        EventData data;

        // GeoJSONLocation throws NumberFormatException for coordinates outside latitude and
        // longitude bounds; that case is logged and yields a null event instead of propagating.
        try{
            data = new LocationData(
                    location.getSpeed(),
                    location.getBearing(),
                    location.getAccuracy(),
                    isFromMockProvider,
                    new GeoJSONLocation(location.getLongitude(), location.getLatitude(), location.getAltitude()));
        } catch (NumberFormatException exception) {
            Logger.log(TAG, "Can't create Location event because of error " + exception.getLocalizedMessage());
            return null;
        }

        return getLocationEventWithData(data, location.getTime());
    }

    /**
     * Stamps the event with the current time rather than a supplied one.
     */
    public Event getHealthEvent(String value, String hint) {
        String recordedAt = DeviceUtils.instance.formatCurrentTime();
        return getHealthEventForTime(value, hint, recordedAt);
    }

    public Event getHealthEventForTime(String value, String hint, long time) {
        String recordedAt = DeviceUtils.instance.formatTimestamp(time);
        return getHealthEventForTime(value, hint, recordedAt);
    }

    /**
     * Shared by both public health builders once recordedAt has been formatted.
     */
    private Event getHealthEventForTime(String value, String hint, String recordedAt) {
        String id = DeviceUtils.instance.newUuid().toString();
        EventData data = new HealthData(value, hint);
        return new Event(id, recordedAt, Event.HEALTH_TYPE, data);
    }

    /**
     * Only the transition path reaches here, so the type is always activity.
     */
    private Event getEventWithData(EventData data, long timestamp) {
        String id = DeviceUtils.instance.newUuid().toString();
        long time = DeviceUtils.instance.convertOsTime(timestamp);
        String recordedAt = DeviceUtils.instance.formatTimestamp(time);
        return new Event(id, recordedAt, Event.ACTIVITY_TYPE, data);
    }

}
