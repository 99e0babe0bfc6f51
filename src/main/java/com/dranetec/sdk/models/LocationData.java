/*
 * Payload of a location event: a GeoJSON point with speed, bearing, accuracy and a mock-provider
 * flag, built from an Android Location by EventFactory.
 */
package com.dranetec.sdk.models;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class LocationData implements EventData {

    private final Double speed;
    private final Double bearing;
    @SerializedName("location_accuracy")
    private final float locationAccuracy;
    private final GeoJSONLocation location;
    /**
     * Nullable; under Gson's default settings a null flag is left out of the JSON.
     */
    @SerializedName("is_from_mock_provider")
    private final Boolean isFromMockProvider;

    public LocationData(float speed, float bearing, float locationAccuracy, Boolean isFromMockProvider, GeoJSONLocation location) {
        // A speed or bearing of exactly 0 is stored as null, so Gson's default settings omit the
        // key; 3.5f is stored as 3.5.
        this.speed = (speed != 0.0) ? (double) speed : null;
        this.bearing = (bearing != 0.0) ? (double) bearing : null;
        this.locationAccuracy = locationAccuracy;
        this.location = location;
        this.isFromMockProvider = isFromMockProvider;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocationData data = (LocationData) o;
        // Accuracy must match exactly, speed and bearing within 0.01, and location through
        // GeoJSONLocation.equals.
        return Float.compare(data.locationAccuracy, locationAccuracy) == 0 &&
                (speed == null ? data.speed == null : data.speed != null && Math.abs(speed - data.speed) < 0.01) &&
                (bearing == null ? data.bearing == null : data.bearing != null && Math.abs(bearing - data.bearing) < 0.01) &&
                Objects.equals(location, data.location);
    }

    @Override
    public int hashCode() {
        // Leaves out speed and bearing because they compare with a tolerance, so including them
        // could give equal objects different hashes.
        return Objects.hash(locationAccuracy, location);
    }

    @Override
    public String toString() {
        return "LocationData{" +
                "speed=" + speed +
                ", bearing=" + bearing +
                ", locationAccuracy=" + locationAccuracy +
                ", location=" + location +
                (isFromMockProvider == null ? "" : ", fromMockProvider=true") +
                '}';
    }
}
