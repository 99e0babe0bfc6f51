/*
 * Holds a trip summary read from JSON by Gson: start and end timestamps kept as text, distance,
 * duration, step count, and lists of locations and markers. The Date getters parse the stored
 * timestamp strings through DateUtils2 on every call, so the strings stay the only stored form of
 * each time. The nested Segment type pairs a typed stretch of the trip with its own timestamps and
 * a Trip.Polyline of raw coordinate lists. Every field is final, but the lists are stored and
 * returned as the same references the caller passed in.
 */
package com.dranetec.sdk.views.dao;

import app.mapping.DateUtils2;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Model class which represents summary of the trip
 */
public class Summary {
    @SerializedName("start_datetime")
    private final String startTimestamp;

    @SerializedName("end_datetime")
    private final String endTimestamp;

    @SerializedName("distance")
    private final double distance;
    @SerializedName("duration")
    private final int duration;
    @SerializedName("steps")
    private final int steps;

    @SerializedName("locations")
    private final List<Location> locations;

    @SerializedName("markers")
    private final List<Marker> markers;

    public Summary(String startTimestamp, String endTimestamp, double distance, int duration, List<Location> locations, List<Marker> markers) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.distance = distance;
        this.duration = duration;
        // The constructor takes no step count and always stores 0, so a Summary built in code
        // reports 0 steps; another value can only come from a "steps" key during deserialization.
        this.steps = 0;
        this.locations = locations;
        this.markers = markers;
    }

    /**
     * @return total distance
     */
    public double getDistance() {
        return distance;
    }

    /**
     * @return total duration
     */
    public int getDuration() {
        return duration;
    }

    /**
     * @return parsed end timestamp
     */
    public Date getEndDate() {
        return DateUtils2.parseDate(endTimestamp);
    }

    /**
     * @return end timestamp as string
     */
    public String getEndTimestamp() {
        return endTimestamp;
    }

    /**
     * @return list of locations
     */
    public List<Location> getLocations() {
        return locations;
    }

    /**
     * @return list of markers
     */
    public List<Marker> getMarkers() {
        return markers;
    }

    /**
     * @return parsed start timestamp
     */
    public Date getStartDate() {
        return DateUtils2.parseDate(startTimestamp);
    }

    /**
     * @return start timestamp as string
     */
    public String getStartTimestamp() {
        return startTimestamp;
    }

    /**
     * @return number of steps
     */
    public int getSteps() {
        return steps;
    }

    @Override
    public String toString() {
        // The locations and markers lists are left out of the text, so long coordinate lists never
        // appear in this output.
        return "Summary{" +
                "startTimestamp='" + startTimestamp + '\'' +
                ", endTimestamp='" + endTimestamp + '\'' +
                ", distance=" + distance +
                ", duration=" + duration +
                ", steps=" + steps +
                '}';
    }

    /**
     *  <p>Model class which represents segment</p>
     */
    @Deprecated
    public static class Segment {
        /**
         * Each field maps to the JSON key named in its annotation, so renaming a field does not
         * change the wire format.
         */
        @SerializedName("type")
        private final String type;
        @SerializedName("distance")
        private final double distance;
        @SerializedName("steps")
        private final int steps;
        @SerializedName("start_datetime")
        private final String startTimestamp;
        @SerializedName("end_datetime")
        private final String endTimestamp;
        @SerializedName("polyline")
        private final Trip.Polyline polyline;

        public Segment(String type, double distance, int steps, String startTimestamp, String endTimestamp, List<List<Double>> points) {
            this.type = type;
            this.distance = distance;
            this.steps = steps;
            this.startTimestamp = startTimestamp;
            this.endTimestamp = endTimestamp;
            // The points list is handed to Trip.Polyline, which keeps the same list reference
            // rather than a copy.
            this.polyline = new Trip.Polyline(points);
        }

        public double getDistance() {
            return distance;
        }

        public String getEndTimestamp() {
            return endTimestamp;
        }

        public List<List<Double>> getPolyline() {
            // A Polyline built from a null list gives an empty list here instead of null, so new
            // Segment(..., null).getPolyline() returns [].
            return polyline.coordinates == null ? Collections.<List<Double>>emptyList() : polyline.coordinates;
        }

        public String getStartTimestamp() {
            return startTimestamp;
        }

        public int getSteps() {
            return steps;
        }

        public String getType() {
            return type;
        }

        @Override
        public String toString() {
            return "Segment{" +
                    "type='" + type + '\'' +
                    ", distance=" + distance +
                    ", steps=" + steps +
                    ", startTimestamp='" + startTimestamp + '\'' +
                    ", endTimestamp='" + endTimestamp + '\'' +
                    ", polyline=" + polyline +
                    '}';
        }
    }
}
