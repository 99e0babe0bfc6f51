/*
 * Models a trip read from JSON through Gson: identity, status, start and completion timestamps, an
 * optional destination, estimate, metadata and summary, share and embed views, geofences, and the
 * reason for the latest change. Nested static types describe the parts: Destination wraps a point
 * and radius, Estimate derives its arrival text from a Route's remaining duration, and Polyline
 * turns raw coordinate lists into Point2D objects. Coordinates here are stored longitude first,
 * then latitude, with an optional altitude third, as in GeoJSON. Timestamp getters return the
 * stored strings, and the Date getters parse those strings through DateUtils2 on each call.
 */
package com.dranetec.sdk.views.dao;

import app.mapping.DateUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * <p>Class represents trip with all corresponding information.</p>
 * <p>Contains data like: summary, route, location and so on. </p>
 */
public class Trip {
    /**
     * String constants for change reasons; this class never reads them, and lastChangeReason is a
     * plain String, so any value can be stored there.
     */
    public static final String ARRIVAL_DELAYED = "arrival_delayed";
    public static final String COMPLETED = "trip_completed";
    public static final String DESTINATION_ARRIVAL = "destination_arrival";
    public static final String DESTINATION_EXIT = "destination_exit";
    public static final String GEOFENCE_ENTERED = "geofence_enter";
    public static final String GEOFENCE_EXIT = "geofence_exit";
    public static final String METADATA_CHANGED = "metadata_changed";
    public static final String REMAINING_DURATION_UPDATE = "remaining_duration_update";
    public static final String ROUTE_RECALCULATED = "estimate_update";

    @SerializedName("trip_id")
    private final String tripId;

    @SerializedName("started_at")
    private final String startedAt;

    @SerializedName("completed_at")
    private final String completedAt;

    @SerializedName("status")
    private final String status;

    @SerializedName("destination")
    private final Destination destination; //can be null

    @SerializedName("estimate")
    private final Estimate estimate; //can be null

    @SerializedName("metadata")
    private final String metadata; //can be null

    @SerializedName("summary")
    private final Summary summary; //can be null

    @SerializedName("views")
    private final Views views;

    @SerializedName("geofences")
    private final List<GeofenceMarkerData.Geofence> geofences;

    private final String lastChangeReason;

    public Trip(String tripId, String startedAt, String completedAt, String status,
                Destination destination, Estimate estimate, String metadata,
                Summary summary, Views views, List<GeofenceMarkerData.Geofence> geofences,
                String lastChangeReason) {
        this.tripId = tripId;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.status = status;
        this.destination = destination;
        this.estimate = estimate;
        this.metadata = metadata;
        this.summary = summary;
        this.views = views;
        // A null geofence list is replaced with an empty immutable list, so a Trip built through
        // this constructor never holds null geofences.
        this.geofences = geofences != null ? geofences : Collections.<GeofenceMarkerData.Geofence>emptyList();
        this.lastChangeReason = lastChangeReason;
    }

    /**
     * @return timestamp of completion, can be null if trip is not completed yet.
     */
    public String getCompletedAt() {
        return completedAt;
    }

    /**
     * @return object which describes the destination, can be null.
     */
    public Destination getDestination() {
        return destination;
    }


    /**
     * completedAt is null until the trip completes, and that null is passed to the parser
     * unchanged.
     */
    public Date getEndDate() {
        return DateUtils2.parseDate(completedAt);
    }

    /**
     * @return estimates for this trip
     */
    public Estimate getEstimate() {
        return estimate;
    }

    /**
     * @return metadata of this trip
     */
    public String getMetadata() {
        return metadata;
    }


    public Date getStartDate() {
        return DateUtils2.parseDate(startedAt);
    }

    /**
     * @return timestamp of start of the trip
     */
    public String getStartedAt() {
        return startedAt;
    }

    /**
     * @return status of this trip
     */
    public String getStatus() {
        return status;
    }

    /**
     * @return summary of this trip
     */
    public Summary getSummary() {
        return summary;
    }

    public String getTripChangeReason() {
        return lastChangeReason;
    }

    /**
     * @return unique identifier of the trip
     */
    public String getTripId() {
        return tripId;
    }

    /**
     * @return views, urls to share or embed
     */
    public Views getViews() {
        return views;
    }

    @Override
    public String toString() {
        // The lastChangeReason part appears only when it is non-null. Views and geofences are
        // never printed, and summary is wrapped in quotes even though it is an object.
        return "Trip{" +
                "tripId='" + tripId + '\'' +
                ", startedAt='" + startedAt + '\'' +
                ", completedAt='" + completedAt + '\'' +
                ", status='" + status + '\'' +
                ", destination=" + destination +
                ", estimate=" + estimate +
                ", metadata='" + metadata + '\'' +
                (lastChangeReason == null ? "" : ", lastChangeReason='" + lastChangeReason + "'") +
                ", summary='" + summary + '\'' +
                '}';
    }


    /**
     * Model class that represents views
     */
    public static class Views {

        @SerializedName("share_url")
        private final String sharedUrl;

        @SerializedName("embed_url")
        private final String embedUrl;

        public Views(String sharedUrl, String embedUrl) {
            this.sharedUrl = sharedUrl;
            this.embedUrl = embedUrl;
        }

        /**
         * @return url for embedding
         */
        public String getEmbedUrl() {
            return embedUrl;
        }

        /**
         * @return url for sharing
         */
        public String getSharedUrl() {
            return sharedUrl;
        }
    }

    /**
     * Wrapper for the geometry.
     */
    public static class Point2D {

        /**
         * Holds at least two values in longitude, latitude and optional altitude order. The
         * private constructor means points can only be made through the two getPoint factories.
         */
        private final List<Double> mCoordinates;

        private Point2D(List<Double> coordinates) {
            mCoordinates = coordinates;
        }

        /**
         * @param coordinates tuple (lng, lat)
         */
        public static Point2D getPoint(List<Double> coordinates) {
            // Missing or too-short input gives null rather than a point: [13.4] returns null,
            // while [13.4, 52.5] gives longitude 13.4 and latitude 52.5.
            if (coordinates == null || coordinates.size() < 2) {
                return null;
            }
            return new Point2D(coordinates);
        }

        /**
         * @return latitude
         */
        public double getLatitude() {
            // Index 1 holds latitude because coordinates are stored longitude first.
            return mCoordinates.get(1);
        }

        /**
         * @return longitude
         */
        public double getLongitude() {
            return mCoordinates.get(0);
        }

        /**
         * Stores the coordinates as (lng, lat) or (lng, lat, alt).
         */
        public static Point2D getPoint(double latitude, double longitude, Double altitude) {
            if (altitude == null) {
                // A null altitude drops the third element rather than storing null, and
                // Arrays.asList returns a fixed-size list.
                return new Point2D(Arrays.asList(longitude, latitude));
            }
            return new Point2D(Arrays.asList(longitude, latitude, altitude));
        }
    }

    /**
     * Class describes Polyline
     */
    public static class Polyline {
        /**
         * Always serialized as the GeoJSON geometry type "LineString" alongside the coordinates.
         */
        @SerializedName("type")
        private final String type = "LineString";
        @SerializedName("coordinates")
        public final List<List<Double>> coordinates;

        public Polyline(List<List<Double>> points) {
            this.coordinates = points;
        }

        public List<Point2D> getCoordinates() {
            if (coordinates == null || coordinates.size() == 0) {
                return Collections.emptyList();
            }
            List<Point2D> polyline = new ArrayList<>(coordinates.size());
            for (List<Double> coordinate : coordinates) {
                // Entries with fewer than two values are skipped, so getPoint never returns null
                // here. For example, [[13.4, 52.5], [7.0]] yields a single point.
                if (coordinate.size() > 1) {
                    polyline.add(Point2D.getPoint(coordinate));
                }
            }
            return polyline;
        }

        @Override
        public String toString() {
            String asString = coordinates == null ? "[]" : coordinates.toString();
            // Text longer than 50 characters is cut to its first 49 characters plus "...", so a
            // 120-character list prints as 52 characters, while 50 characters or fewer are kept
            // whole.
            if (asString.length() > 50) {
                asString = asString.substring(0, 49) + "...";
            }

            return "Polyline{" +
                    "coordinates=" + asString +
                    '}';
        }
    }


    /**
     * Represents destination, which was set for trip
     */
    public static class Destination {
        @SerializedName("geometry")
        private final Geometry geometry;

        @SerializedName("radius")
        public final int radius;

        @SerializedName("scheduled_at")
        private final String scheduledAt;

        @SerializedName("arrived_at")
        private final String arrivedAt;

        @SerializedName("exited_at")
        private final String exitedAt;

        @SerializedName("address")
        public final String address;

        public Destination(List<Double> coordinates, int radius, String scheduledAt, String arrivedAt, String exitedAt, String address) {
            this.geometry = new Geometry(coordinates);
            this.radius = radius;
            this.scheduledAt = scheduledAt;
            this.arrivedAt = arrivedAt;
            this.exitedAt = exitedAt;
            this.address = address;

        }

        public String getAddress() {
            return address;
        }

        /**
         * @return timestamp of the arrival
         */
        public String getArrivedAt() {
            return arrivedAt;
        }

        public Date getArrivedDate() {
            return DateUtils2.parseDate(arrivedAt);
        }

        /**
         * @return timestamp of the exit
         */
        public String getExitedAt() {
            return exitedAt;
        }

        public Date getExitedDate() {
            return DateUtils2.parseDate(exitedAt);
        }

        /**
         * @return latitude
         */
        public Double getLatitude() {
            // With fewer than two coordinates there is no position, so null is returned instead of
            // reading an index that does not exist.
            if (geometry.coordinates.size() < 2) {
                return null;
            }
            return geometry.getLatitude();
        }

        /**
         * @return longitude
         */
        public Double getLongitude() {
            if (geometry.coordinates.size() < 2) {
                return null;
            }
            return geometry.getLongitude();
        }

        /**
         * @return radius of destination
         */
        public int getRadius() {
            return radius;
        }

        /**
         * @return scheduled timestamp
         */
        public String getScheduledAt() {
            return scheduledAt;
        }

        public Date getScheduledDate() {
            return DateUtils2.parseDate(scheduledAt);
        }

        @Override
        public String toString() {
            // Longitude and latitude come through the getters, so a destination with fewer than
            // two coordinates prints "null" for both.
            return "Destination{" +
                    "long=" + getLongitude() +
                    ", lat=" + getLatitude() +
                    ", radius=" + radius +
                    ", scheduledAt='" + scheduledAt + '\'' +
                    '}';
        }
    }

    /**
     * Estimate
     */
    public static class Estimate {

        @SerializedName("route")
        private final Route route;

        @SerializedName("arrive_at")
        private final String arriveAt;

        public Estimate(Route route) {
            this.route = route;
            // arriveAt is null when there is no route or no remaining duration. Otherwise it is
            // the text DateUtils2.formatDuration makes from remainingDuration, computed once here
            // and never recomputed.
            this.arriveAt = route == null || route.remainingDuration == null ? null : DateUtils2.formatDuration(route.remainingDuration);
        }

        /**
         * @return time of arrival
         */
        public String getArriveAt() {
            return arriveAt;
        }

        public Date getArriveDate() {
            // Parses the arriveAt text fixed in the constructor, which is null when the route had
            // no remaining duration.
            return DateUtils2.parseDate(arriveAt);
        }

        /**
         * @return object with route for trip
         */
        public Route getRoute() {
            return route;
        }

        @Override
        public String toString() {
            return "Estimate{" +
                    "arriveAt='" + arriveAt + '\'' +
                    ", route=" + route +
                    '}';
        }
    }

    /**
     * Model class that represents route.
     */
    public static class Route {

        @SerializedName("distance")
        private final Integer distance;

        @SerializedName("duration")
        private final Integer duration;

        @SerializedName("start_address")
        private final String startAddress;

        @SerializedName("end_address")
        private final String endAddress;

        @SerializedName("polyline")
        private final Polyline polyline;

        @SerializedName("remaining_duration")
        private final Integer remainingDuration;


        public Route(Integer distance, Integer duration, String startAddress, String endAddress, List<List<Double>> polyline, Integer remainingDuration) {
            this.distance = distance;
            this.duration = duration;
            this.startAddress = startAddress;
            this.endAddress = endAddress;
            // The list is always wrapped, even when null, so a constructed Route has a non-null
            // Polyline whose getCoordinates returns an empty list for null points.
            this.polyline = new Polyline(polyline);
            this.remainingDuration = remainingDuration;
        }

        /**
         * @return distance
         */
        public Integer getDistance() {
            return distance;
        }

        /**
         * @return duration of the route
         */
        public Integer getDuration() {
            return duration;
        }

        /**
         * @return ending address
         */
        public String getEndAddress() {
            return endAddress;
        }

        /**
         * @return polyline for route
         */
        public List<Point2D> getPoints() {
            // Covers a Route whose polyline field was left null, such as one read from JSON that
            // has no "polyline" key.
            if (polyline == null) {
                return Collections.emptyList();
            }
            return polyline.getCoordinates();
        }

        /**
         * @return remaining duration
         */
        public Integer getRemainingDuration() {
            return remainingDuration;
        }

        /**
         * @return starting address
         */
        public String getStartAddress() {
            return startAddress;
        }

        @Override
        public String toString() {
            // remainingDuration is not printed, and the polyline appears in its shortened toString
            // form.
            return "Route{" +
                    "distance=" + distance +
                    ", duration=" + duration +
                    ", startAddress='" + startAddress + '\'' +
                    ", endAddress='" + endAddress + '\'' +
                    ", polyline=" + polyline +
                    '}';
        }
    }
}
