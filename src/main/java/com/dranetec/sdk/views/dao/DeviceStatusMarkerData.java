package com.dranetec.sdk.views.dao;

import com.google.gson.annotations.SerializedName;

/**
 * A stretch of a trip in one device status: where it started and ended, its distance and
 * duration, and the activity or inactive reason.
 */
public class DeviceStatusMarkerData extends Marker.MarkerData {
    @SerializedName("start")
    private final Location start;
    @SerializedName("end")
    private final Location end;
    /**
     * Integer rather than int, so a missing distance or duration stays null instead of becoming 0.
     */
    @SerializedName("distance")
    private final Integer distance;
    @SerializedName("duration")
    private final Integer duration;
    @SerializedName("activity")
    private final String activity;
    @SerializedName("reason")
    private final String reason;

    public DeviceStatusMarkerData(Location start, Location end, Integer distance, Integer duration,
                                  String activity, String reason) {
        this.start = start;
        this.end = end;
        this.distance = distance;
        this.duration = duration;
        this.activity = activity;
        this.reason = reason;
    }

    /**
     * Returns the "start" location; getEndLocation returns "end".
     */
    public Location getStartLocation() {
        return start;
    }

    public Location getEndLocation() {
        return end;
    }

    public Integer getDistance() {
        return distance;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getActivity() {
        return activity;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "DeviceStatusMarkerData{start=" + start + ", end=" + end + ", distance=" + distance
                + ", duration=" + duration + ", activity='" + activity + "', reason='" + reason + "'}";
    }
}
