/*
 * Carries the data behind a trip marker: when a position was recorded, its Geometry, and an
 * optional route to it. Instances come only from forData, which returns null when nothing at all
 * was supplied. The position getters return null instead of failing when the location or its
 * coordinates are missing.
 */
package com.dranetec.sdk.views.dao;

import app.mapping.DateUtils2;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Represents marker data for trip.
 */
public class TripMarkerData extends Marker.MarkerData {
    @SerializedName("recorded_at")
    private final String recordedAt;

    @SerializedName("location")
    private final Geometry location;

    @SerializedName("route_to")
    private final MarkerRoute routeTo;

    private TripMarkerData(String recordedAt, Geometry location, MarkerRoute routeTo) {
        this.recordedAt = recordedAt;
        this.location = location;
        this.routeTo = routeTo;
    }

    public static TripMarkerData forData(String recordedAt, List<Double> coordinates, MarkerRoute routeTo) {
        Geometry geometry = Geometry.fromCoordinates(coordinates);
        // Null is returned only when all three inputs are null, so a marker with no time, no
        // position and no route is reported as null rather than as an empty object.
        if (recordedAt == null && geometry == null && routeTo == null) {
            return null;
        }
        return new TripMarkerData(recordedAt, geometry, routeTo);
    }


    public Double getAltitude() {
        if (location == null)
            return null;

        return location.getAltitude();
    }

    public Double getLatitude() {
        // Latitude needs at least two coordinates, which are stored longitude first.
        if (location == null || location.coordinates.size() < 2) {
            return null;
        }
        return location.getLatitude();
    }

    public Double getLongitude() {
        if (location == null || location.coordinates.size() < 2) {
            return null;
        }
        return location.getLongitude();
    }

    public Date getRecordDate() {
        return DateUtils2.parseDate(recordedAt);
    }

    public String getRecordedAt() {
        return recordedAt;
    }

    public MarkerRoute getRouteTo() {
        return routeTo;
    }
}
