/*
 * Holds one timestamped SDK event: a unique id, a type string taken from the three constants, and
 * the matching EventData payload, which Gson serializes and EventAdapter can rebuild from JSON.
 */
package com.dranetec.sdk.models;

import com.google.gson.annotations.SerializedName;

public class Event {

    public static final String LOCATION_TYPE = "location";
    public static final String ACTIVITY_TYPE = "activity";
    public static final String HEALTH_TYPE = "health";


    /**
     * Has no SerializedName, so Gson uses the field name "id", which is the key EventAdapter
     * reads.
     */
    public final String id;

    @SerializedName("recorded_at")
    public final String recordedAt;

    @SerializedName("type")
    public final String type;

    @SerializedName("data")
    public final EventData data;

    public Event(String id, String recordedAt, String type, EventData data) {
        this.id = id;
        this.recordedAt = recordedAt;
        this.type = type;
        this.data = data;
    }

    /**
     * Uses id, type and data but not recordedAt, and hashCode combines the same three so the two
     * stay consistent; all three must be non-null or a NullPointerException is thrown.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Event)) {
            return false;
        }

        Event other = (Event) o;

        return other.id.equals(this.id) &&
                   other.type.equals(this.type) &&
                   other.data.equals(this.data);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + data.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Event{" +
                "id='" + id + '\'' +
                ", recordedAt='" + recordedAt + '\'' +
                ", type='" + type + '\'' +
                ", data=" + data +
                '}';
    }
}
