package com.dranetec.sdk.views.dao;

import com.google.gson.annotations.SerializedName;

/**
 * A marker of a trip summary: its type (an event type or "device_status") and its data.
 */
public class Marker {
    @SerializedName("type")
    private final String type;

    /**
     * MarkerData has no members, so reading data means casting it to the subtype that matches
     * type, such as GeofenceMarkerData.
     */
    @SerializedName("data")
    private final MarkerData data;

    public Marker(String type, MarkerData data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public MarkerData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Marker{type='" + type + "', data=" + data + '}';
    }

    /**
     * Base of the data a marker carries.
     */
    public abstract static class MarkerData {
    }
}
