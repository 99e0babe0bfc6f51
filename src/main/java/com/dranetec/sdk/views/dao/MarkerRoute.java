package com.dranetec.sdk.views.dao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The route that led to a marker: its duration, distance and start point.
 */
public class MarkerRoute {
    @SerializedName("duration")
    private final Integer duration;

    @SerializedName("distance")
    private final Integer distance;

    @SerializedName("start_location")
    private final Geometry startLocation;

    private MarkerRoute(Integer duration, Integer distance, Geometry startLocation) {
        this.duration = duration;
        this.distance = distance;
        this.startLocation = startLocation;
    }

    /**
     * Null when duration, distance and start point are all absent.
     */
    public static MarkerRoute forData(Integer duration, Integer distance, List<Double> startCoordinates) {
        // A start list with fewer than two entries counts as absent, the same as null.
        Geometry start = Geometry.fromCoordinates(startCoordinates);
        // Any one value is enough to keep the route; the others stay null, and the start getters
        // then return null.
        if (duration == null && distance == null && start == null) {
            return null;
        }
        return new MarkerRoute(duration, distance, start);
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getDistance() {
        return distance;
    }

    public Double getStartLatitude() {
        return startLocation == null ? null : startLocation.getLatitude();
    }

    public Double getStartLongitude() {
        return startLocation == null ? null : startLocation.getLongitude();
    }

    @Override
    public String toString() {
        return "MarkerRoute{duration=" + duration + ", distance=" + distance + ", startLocation=" + startLocation + '}';
    }
}
