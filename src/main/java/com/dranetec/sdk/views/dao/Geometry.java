package com.dranetec.sdk.views.dao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A point given as GeoJSON coordinates: longitude, latitude and optionally altitude.
 */
public class Geometry {
    @SerializedName("coordinates")
    public final List<Double> coordinates;

    /**
     * Unlike fromCoordinates, this accepts any list; the getters then need at least two entries or
     * they throw.
     */
    public Geometry(List<Double> coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * Null when there are no coordinates or fewer than two of them.
     */
    public static Geometry fromCoordinates(List<Double> coordinates) {
        if (coordinates == null || coordinates.size() < 2) {
            return null;
        }
        return new Geometry(coordinates);
    }

    /**
     * GeoJSON puts longitude first, so latitude is index 1: [13.4, 52.5] gives latitude 52.5.
     */
    public Double getLatitude() {
        return coordinates.get(1);
    }

    public Double getLongitude() {
        return coordinates.get(0);
    }

    public Double getAltitude() {
        // Only a list of exactly three entries has an altitude.
        return coordinates.size() == 3 ? coordinates.get(2) : null;
    }

    @Override
    public String toString() {
        return "Geometry{coordinates=" + coordinates + '}';
    }
}
