/*
 * Represents a point as a GeoJSON Point, storing [longitude, latitude] or [longitude, latitude,
 * altitude] after rounding and range checks, and converts back to an Android Location. Gson writes
 * it as an object with type and coordinates keys.
 */
package com.dranetec.sdk.models;

import android.location.Location;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

public class GeoJSONLocation implements Serializable {

    @SerializedName("type")
    private final String type = "Point";

    @SerializedName("coordinates")
    private final double[] coordinates;

    public GeoJSONLocation(double longitude, double latitude, double altitude) {
        // Round into necessary precision
        longitude = Double.parseDouble(String.format(Locale.US, "%.6f", longitude));
        latitude = Double.parseDouble(String.format(Locale.US, "%.6f", latitude));
        // Bounds are checked after rounding; EventFactory catches the resulting
        // NumberFormatException.
        if (longitude > 180 || longitude < -180 || latitude > 90 || latitude < -90) {
            throw new NumberFormatException("lat-long should be within [-90..-90] [-180..180] bounds");
        }
        // An altitude of exactly 0.0 counts as absent and gives a two-element array; any other
        // value is rounded to two decimals.
        if (altitude == 0.0) {
            this.coordinates = new double[]{longitude, latitude};
        } else {
            altitude = Double.parseDouble(String.format(Locale.US, "%.2f", altitude));
            this.coordinates = new double[]{longitude, latitude, altitude};
        }
    }

    /**
     * Copies only latitude and longitude; altitude is not set on the result.
     */
    public Location asAndroidLocation() {
        Location location = new Location("dranetec-sdk");
        location.setLatitude(coordinates[1]);
        location.setLongitude(coordinates[0]);
        return location;
    }

    public Location asAndroidLocation(Long time) {
        Location location = new Location("dranetec-sdk");
        location.setLatitude(coordinates[1]);
        location.setLongitude(coordinates[0]);
        location.setTime(time);
        return location;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GeoJSONLocation)) {
            return false;
        }

        GeoJSONLocation otherLocation = (GeoJSONLocation) other;

        // Longitude and latitude must match exactly, altitude counts as equal within 0.01, and a
        // two-element array never equals a three-element one.
        if (this.coordinates[0] != otherLocation.coordinates[0] ||
                this.coordinates[1] != otherLocation.coordinates[1]) {
            return false;
        }

        if (this.coordinates.length > 2 && otherLocation.coordinates.length > 2) {
            return Math.abs(this.coordinates[2] - otherLocation.coordinates[2]) < 0.01;
        }

        return this.coordinates.length == 2 && otherLocation.coordinates.length == 2;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(coordinates);
    }

    @Override
    public String toString() {
        return "GeoJSONLocation{" +
                "type='" + type + '\'' +
                ", coordinates=" + Arrays.toString(coordinates) +
                '}';
    }
}
