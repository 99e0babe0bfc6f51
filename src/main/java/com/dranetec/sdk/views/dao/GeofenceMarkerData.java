package com.dranetec.sdk.views.dao;

import app.mapping.DateUtils2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A visit to a geofence during a trip: the geofence, how long the visit lasted, the route that
 * led to it and where the device arrived and exited.
 */
public class GeofenceMarkerData extends Marker.MarkerData {
    @SerializedName("geofence")
    private final Geofence geofence;
    @SerializedName("duration")
    private final Integer duration;
    @SerializedName("route_to")
    private final MarkerRoute routeTo;
    @SerializedName("arrival")
    private final Location arrival;
    @SerializedName("exit")
    private final Location exit;

    /**
     * Private: instances come from the two factories, which refuse incomplete shapes, or from
     * Gson, which fills the fields itself and skips those checks.
     */
    private GeofenceMarkerData(Geofence geofence, Integer duration, MarkerRoute routeTo, Location arrival, Location exit) {
        this.geofence = geofence;
        this.duration = duration;
        this.routeTo = routeTo;
        this.arrival = arrival;
        this.exit = exit;
    }

    /**
     * Null when the centre or the radius is missing.
     */
    public static GeofenceMarkerData forCircularGeofence(String geofenceId, List<Double> center, Integer radius,
                                                         String arrivedAt, String exitedAt, String metadata,
                                                         Integer duration, MarkerRoute routeTo,
                                                         Location arrival, Location exit) {
        // A centre with fewer than two coordinates gives a null geometry, so a short centre list
        // is rejected like a missing one.
        Geometry geometry = Geometry.fromCoordinates(center);
        // The radius check must come before the call below, whose int parameter would unbox a null
        // Integer and throw.
        if (geometry == null || radius == null) {
            return null;
        }
        return new GeofenceMarkerData(Geofence.getCircularGeofence(geofenceId, geometry, radius, arrivedAt, exitedAt, metadata),
                duration, routeTo, arrival, exit);
    }

    /**
     * Null when the polygon is missing or empty.
     */
    public static GeofenceMarkerData forPolygonGeofence(String geofenceId, List<List<Double>> polygon,
                                                        String arrivedAt, String exitedAt, String metadata,
                                                        Integer duration, MarkerRoute routeTo,
                                                        Location arrival, Location exit) {
        // The vertices themselves are not checked, so a polygon holding one empty ring still
        // passes.
        if (polygon == null || polygon.isEmpty()) {
            return null;
        }
        return new GeofenceMarkerData(Geofence.getPolygonGeofence(geofenceId, polygon, arrivedAt, exitedAt, metadata),
                duration, routeTo, arrival, exit);
    }

    public Geofence getGeofence() {
        return geofence;
    }

    public Integer getDuration() {
        return duration;
    }

    public MarkerRoute getRouteTo() {
        return routeTo;
    }

    public Location getArrival() {
        return arrival;
    }

    public Location getExit() {
        return exit;
    }

    @Override
    public String toString() {
        return "GeofenceMarkerData{geofence=" + geofence + ", duration=" + duration + ", routeTo=" + routeTo
                + ", arrival=" + arrival + ", exit=" + exit + '}';
    }

    /**
     * A geofence: a circle (centre and radius) or a polygon, with its visit times and metadata.
     */
    public static class Geofence {
        @SerializedName("geofence_id")
        private final String geofenceId;
        @SerializedName("center")
        private final Geometry center;
        @SerializedName("radius")
        private final Integer radius;
        @SerializedName("vertices")
        private final List<List<Double>> vertices;
        @SerializedName("arrived_at")
        private final String arrivedAt;
        @SerializedName("exited_at")
        private final String exitedAt;
        @SerializedName("metadata")
        private final String metadata;

        private Geofence(String geofenceId, Geometry center, Integer radius, List<List<Double>> vertices,
                         String arrivedAt, String exitedAt, String metadata) {
            this.geofenceId = geofenceId;
            this.center = center;
            this.radius = radius;
            this.vertices = vertices;
            this.arrivedAt = arrivedAt;
            this.exitedAt = exitedAt;
            this.metadata = metadata;
        }

        /**
         * Circles leave vertices null, and isPolygon reads exactly that.
         */
        public static Geofence getCircularGeofence(String geofenceId, Geometry center, int radius,
                                                   String arrivedAt, String exitedAt, String metadata) {
            return new Geofence(geofenceId, center, radius, null, arrivedAt, exitedAt, metadata);
        }

        public static Geofence getPolygonGeofence(String geofenceId, List<List<Double>> vertices,
                                                  String arrivedAt, String exitedAt, String metadata) {
            // Polygons leave the centre and radius null, so getLatitude, getLongitude and
            // getRadius return null for them.
            return new Geofence(geofenceId, null, null, vertices, arrivedAt, exitedAt, metadata);
        }

        /**
         * Only vertices decide this, so a Geofence from Gson carrying both shapes reports a
         * polygon.
         */
        public boolean isPolygon() {
            return vertices != null;
        }

        public String getGeofenceId() {
            return geofenceId;
        }

        public Double getLatitude() {
            return center == null ? null : center.getLatitude();
        }

        public Double getLongitude() {
            return center == null ? null : center.getLongitude();
        }

        public Integer getRadius() {
            return radius;
        }

        public List<List<Double>> getVertices() {
            return vertices;
        }

        public String getArrivedAt() {
            return arrivedAt;
        }

        /**
         * Parsed again from the stored string on every call.
         */
        public Date getArrivedDate() {
            return DateUtils2.parseDate(arrivedAt);
        }

        public String getExitedAt() {
            return exitedAt;
        }

        public Date getExitedDate() {
            return DateUtils2.parseDate(exitedAt);
        }

        public String getMetadata() {
            return metadata;
        }

        @Override
        public String toString() {
            // metadata is left out of this text.
            return "Geofence{geofenceId='" + geofenceId + "', center=" + center + ", radius=" + radius
                    + ", vertices=" + vertices + ", arrivedAt='" + arrivedAt + "', exitedAt='" + exitedAt + "'}";
        }
    }
}
