package com.dranetec.sdk.views.dao;

import app.mapping.DateUtils2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A position of a device at a point in time.
 */
public class Location {
    @SerializedName("latitude")
    private final double latitude;
    @SerializedName("longitude")
    private final double longitude;
    @SerializedName("speed")
    private final Double speed;
    @SerializedName("bearing")
    private final Double bearing;
    @SerializedName("altitude")
    private final Double altitude;
    @SerializedName("accuracy")
    private final Double accuracy;
    @SerializedName("recorded_at")
    private final String recordedAt;

    public Location(Double latitude, Double longitude, Double speed, Double bearing,
                    Double altitude, Double accuracy, String recordedAt) {
        // Latitude and longitude are stored as primitives, so nulls are refused here rather than
        // failing on unboxing.
        if (latitude == null || longitude == null) {
            throw new IllegalArgumentException("Latitude and longitude are required");
        }
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.bearing = bearing;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.recordedAt = recordedAt;
    }

    /**
     * From GeoJSON coordinates (longitude, latitude, optional altitude).
     */
    public Location(List<Double> coordinates, String recordedAt) {
        // Index 1 is latitude and index 0 longitude, in GeoJSON order; a null or one-entry list
        // throws IllegalArgumentException through coordinate.
        this(coordinate(coordinates, 1), coordinate(coordinates, 0), null, null,
                coordinates != null && coordinates.size() == 3 ? coordinates.get(2) : null, null, recordedAt);
    }

    private static Double coordinate(List<Double> coordinates, int index) {
        if (coordinates == null || coordinates.size() < 2) {
            throw new IllegalArgumentException("Coordinates need longitude and latitude: " + coordinates);
        }
        return coordinates.get(index);
    }

    /**
     * The same location; when it has no bearing of its own, the bearing from the previous location
     * to this one (degrees clockwise from north) is filled in.
     */
    public Location updateBearing(Location previous) {
        // An existing bearing is kept. Identical points are skipped because atan2(0, 0) would
        // report 0, due north, for no movement.
        if (bearing != null || previous == null
                || (previous.latitude == latitude && previous.longitude == longitude)) {
            return this;
        }
        double lat1 = Math.toRadians(previous.latitude);
        double lat2 = Math.toRadians(latitude);
        double dLng = Math.toRadians(longitude - previous.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        // atan2 gives -180 to 180; adding 360 and taking the remainder maps it to 0 to 360. From
        // (0,0), moving to (0,1) gives 90, and moving to (0,-1) gives -90, which becomes 270.
        double degrees = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
        // Returns a new instance; this one is never changed.
        return new Location(latitude, longitude, speed, degrees, altitude, accuracy, recordedAt);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Double getSpeed() {
        return speed;
    }

    public Double getBearing() {
        return bearing;
    }

    public Double getAltitude() {
        return altitude;
    }

    public Double getAccuracy() {
        return accuracy;
    }

    public String getRecordedAt() {
        return recordedAt;
    }

    public Date getRecordedDate() {
        return DateUtils2.parseDate(recordedAt);
    }

    @Override
    public String toString() {
        return "Location{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", bearing=" + bearing +
                ", altitude=" + altitude +
                ", accuracy=" + accuracy +
                ", recordedAt='" + recordedAt + '\'' +
                '}';
    }
}
