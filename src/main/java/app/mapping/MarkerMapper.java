/*
 * Converts trip query results from two generated query models, GetTripGeofencesAndSummaryQuery and
 * the V2 GetTripQuery, into view Marker, Location and MarkerRoute objects. Geofence markers choose
 * a circular or polygon factory from the geometry type. They attach a route built by routeTo or
 * geofenceRouteTo, and arrival and exit locations built by the locationFrom helpers, which first
 * pass their timestamp through validTimestamp. Device status markers are always typed
 * device_status, while geofence and trip markers take their type string from the caller. Every
 * method is static and keeps no state, and a null marker argument yields null rather than an
 * exception.
 */
package app.mapping;

import app.movement.GetTripGeofencesAndSummaryQuery;
import app.movement.GetTripQuery;
import com.dranetec.sdk.views.dao.DeviceStatusMarkerData;
import com.dranetec.sdk.views.dao.GeofenceMarkerData;
import com.dranetec.sdk.views.dao.Location;
import com.dranetec.sdk.views.dao.Marker;
import com.dranetec.sdk.views.dao.MarkerRoute;
import com.dranetec.sdk.views.dao.TripMarkerData;
import type.GeometryType;
import type.MarkerType;

import java.util.regex.Pattern;

public class MarkerMapper {
    /**
     * Whole-string timestamp check used by validTimestamp: a four-digit year, two-digit month and
     * day fields, a T, then two-digit hours, minutes and seconds. These may be followed by one
     * optional character of any kind, fraction digits and an optional trailing Z. Because
     * matches() must cover the entire string, a value ending in an offset such as +02:00 fails,
     * since the colon after the hours can match nothing, and the related Location becomes null.
     */
    public static final Pattern TIMESTAMP_PATTERN = Pattern.compile(
            "\\d{4}-[0,1]\\d-[0-3]\\dT\\d{2}:\\d{2}:\\d{2}.?(\\d*)Z?"
    );

    /**
     * Builds the arrival Location from the arrival's coordinates and the given timestamp. It
     * returns null when the arrival is absent, when the timestamp fails validTimestamp, or when
     * the Location constructor rejects the data.
     */
    public static Location locationFromStart(GetTripGeofencesAndSummaryQuery.Arrival arrival, String timestamp) {
        if (arrival == null)
            return null;

        final GetTripGeofencesAndSummaryQuery.Location2 location = arrival.getLocation();
        // The parameter is reassigned to the validated value, so from here on it is either the
        // unchanged input or null.
        timestamp = validTimestamp(timestamp);
        if (null == timestamp)
            return null;

        // An IllegalArgumentException from the Location constructor becomes null instead of
        // propagating into the marker builders that call this.
        try {
            return new Location(location.getGeometry().getCoordinates(), timestamp);
        } catch (IllegalArgumentException ignore) {
            return null;
        }
    }

    /**
     * Exit counterpart of locationFromStart with the same null rules; here the timestamp is
     * validated before the exit's location is read.
     */
    public static Location locationFromEnd(GetTripGeofencesAndSummaryQuery.Exit exit, String timestamp) {
        if (exit == null)
            return null;

        timestamp = validTimestamp(timestamp);
        if (null == timestamp)
            return null;

        final GetTripGeofencesAndSummaryQuery.Location1 location = exit.getLocation();
        try {
            return new Location(location.getGeometry().getCoordinates(), timestamp);
        } catch (IllegalArgumentException ignore) {
            return null;
        }
    }

    /**
     * Same as locationFromStart but for the GetTripQuery arrival type, used by geofenceMarkerV2.
     */
    public static Location locationFromStartV2(GetTripQuery.GeofenceArrival arrival, String timestamp) {
        if (arrival == null)
            return null;

        final GetTripQuery.ArrivalLocation location = arrival.getLocation();
        timestamp = validTimestamp(timestamp);
        if (null == timestamp)
            return null;

        try {
            return new Location(location.getGeometry().getCoordinates(), timestamp);
        } catch (IllegalArgumentException ignore) {
            return null;
        }
    }

    /**
     * Same as locationFromEnd but for the GetTripQuery exit type, used by geofenceMarkerV2.
     */
    public static Location locationFromEndV2(GetTripQuery.GeofenceExit exit, String timestamp) {
        if (exit == null)
            return null;

        timestamp = validTimestamp(timestamp);
        if (null == timestamp)
            return null;

        final GetTripQuery.ExitLocation location = exit.getLocation();
        try {
            return new Location(location.getGeometry().getCoordinates(), timestamp);
        } catch (IllegalArgumentException ignore) {
            return null;
        }
    }

    /**
     * Start and end become Locations only when their location is present. Their recordedAt is used
     * as the timestamp without going through validTimestamp or an IllegalArgumentException guard.
     * The activity enum is passed on by name, or as null when absent.
     */
    public static Marker deviceStatusMarker(GetTripGeofencesAndSummaryQuery.AsDeviceStatusMarkerData marker) {
        if (marker == null)
            return null;

        final Location start = marker.getStart().getLocation() != null
                ? new Location(marker.getStart().getLocation().getGeometry().getCoordinates(), marker.getStart().getRecordedAt())
                : null;
        final Location end = marker.getEnd().getLocation() != null
                ? new Location(marker.getEnd().getLocation().getGeometry().getCoordinates(), marker.getEnd().getRecordedAt())
                : null;
        final String activity = marker.getActivity() != null
                ? marker.getActivity().name()
                : null;

        final DeviceStatusMarkerData deviceStatusMarkerData = new DeviceStatusMarkerData(
                start, end,
                marker.getDistance(), marker.getDuration(),
                activity, marker.getReason());
        // The marker type is fixed here instead of coming from the caller, unlike the geofence and
        // trip builders.
        return new Marker(MarkerType.device_status.name(),
                deviceStatusMarkerData);
    }

    /**
     * Builds a geofence Marker of the caller's eventType: a Point passes its coordinates and
     * radius to forCircularGeofence, and a Polygon passes getPolygon to forPolygonGeofence.
     */
    public static Marker geofenceMarker(GetTripGeofencesAndSummaryQuery.AsGeofenceMarkerData marker, String eventType) {
        if (marker == null)
            return null;

        final GetTripGeofencesAndSummaryQuery.Geofence1 geofence = marker.getGeofence();
        final GeometryType type = geofence.getGeometry().getType();
        switch (type) {
            case Point: {
                // Arrival and exit locations are stamped with the geofence's arrivedAt and
                // exitedAt. A missing or malformed timestamp therefore leaves that location null
                // while the factory is still called.
                final GeofenceMarkerData geofenceMarkerData = GeofenceMarkerData.forCircularGeofence(
                        geofence.getGeofenceId(),
                        geofence.getGeometry().getCoordinates(),
                        geofence.getRadius(), geofence.getArrivedAt(), geofence.getExitedAt(), geofence.getMetadata(),
                        marker.getGeofenceVisitDuration(),
                        routeTo(marker.getRouteTo()),
                        locationFromStart(marker.getArrival(), geofence.getArrivedAt()),
                        locationFromEnd(marker.getExit(), geofence.getExitedAt())
                );
                // The factory may return null, in which case no Marker is produced.
                return geofenceMarkerData == null
                        ? null
                        : new Marker(eventType, geofenceMarkerData);
            }
            case Polygon: {
                final GeofenceMarkerData geofenceMarkerData = GeofenceMarkerData.forPolygonGeofence(
                        geofence.getGeofenceId(),
                        geofence.getGeometry().getPolygon(),
                        geofence.getArrivedAt(), geofence.getExitedAt(), geofence.getMetadata(),
                        marker.getGeofenceVisitDuration(),
                        routeTo(marker.getRouteTo()),
                        locationFromStart(marker.getArrival(), geofence.getArrivedAt()),
                        locationFromEnd(marker.getExit(), geofence.getExitedAt())
                );
                return geofenceMarkerData == null
                        ? null
                        : new Marker(eventType, geofenceMarkerData);
            }
        }
        // Geometry types other than Point and Polygon produce no marker.
        return null;
    }

    /**
     * Builds a trip Marker from the recorded point and the route leading to it. routeTo and its
     * start location are read without null checks, so both must be present. The MarkerRoute
     * carries the route's duration, distance and start coordinates.
     */
    public static Marker tripMarker(GetTripGeofencesAndSummaryQuery.AsTripMarkerData marker, String eventType) {
        if (marker == null)
            return null;

        final GetTripGeofencesAndSummaryQuery.StartLocation1 startLocation1 = marker.getRouteTo().getStartLocation();
        final MarkerRoute route = MarkerRoute.forData(
                marker.getRouteTo().getDuration(),
                marker.getRouteTo().getDistance(),
                startLocation1.getGeometry().getCoordinates());
        final TripMarkerData montionMarkerData = TripMarkerData.forData(
                marker.getRecordedAt(),
                marker.getLocation().getCoordinates(),
                route);
        // A null from TripMarkerData.forData yields no Marker.
        return montionMarkerData == null
                ? null
                : new Marker(eventType, montionMarkerData);
    }

    /**
     * V2 counterpart of deviceStatusMarker, with the same rules applied to GetTripQuery data.
     */
    public static Marker deviceStatusMarkerV2(GetTripQuery.DeviceStatusMarkerData2 marker) {
        if (marker == null)
            return null;

        final Location start = marker.getStart().getLocation() != null
                ? new Location(marker.getStart().getLocation().getGeometry().getCoordinates(), marker.getStart().getRecordedAt())
                : null;
        final Location end = marker.getEnd().getLocation() != null
                ? new Location(marker.getEnd().getLocation().getGeometry().getCoordinates(), marker.getEnd().getRecordedAt())
                : null;
        final String activity = marker.getActivity() != null
                ? marker.getActivity().name()
                : null;

        final DeviceStatusMarkerData deviceStatusMarkerData = new DeviceStatusMarkerData(
                start, end,
                marker.getDistance(), marker.getDuration(),
                activity, marker.getReason());
        return new Marker(MarkerType.device_status.name(),
                deviceStatusMarkerData);
    }

    /**
     * V2 counterpart of geofenceMarker: the route comes from geofenceRouteTo and the locations
     * from the V2 location helpers.
     */
    public static Marker geofenceMarkerV2(GetTripQuery.GeofenceMarkerData2 marker, String eventType) {
        if (marker == null)
            return null;

        final GetTripQuery.MarkerGeofence geofence = marker.getGeofence();
        final GeometryType type = geofence.getGeometry().getType();
        switch (type) {
            case Point: {
                final GeofenceMarkerData geofenceMarkerData = GeofenceMarkerData.forCircularGeofence(
                        geofence.getGeofenceId(),
                        geofence.getGeometry().getCoordinates(),
                        geofence.getRadius(), geofence.getArrivedAt(), geofence.getExitedAt(), geofence.getMetadata(),
                        marker.getGeofenceVisitDuration(),
                        geofenceRouteTo(marker.getRouteTo()),
                        locationFromStartV2(marker.getArrival(), geofence.getArrivedAt()),
                        locationFromEndV2(marker.getExit(), geofence.getExitedAt()));

                return geofenceMarkerData == null
                        ? null
                        : new Marker(eventType, geofenceMarkerData);
            }
            case Polygon: {
                final GeofenceMarkerData geofenceMarkerData = GeofenceMarkerData.forPolygonGeofence(
                        geofence.getGeofenceId(),
                        geofence.getGeometry().getPolygon(),
                        geofence.getArrivedAt(), geofence.getExitedAt(), geofence.getMetadata(),
                        marker.getGeofenceVisitDuration(),
                        geofenceRouteTo(marker.getRouteTo()),
                        locationFromStartV2(marker.getArrival(), geofence.getArrivedAt()),
                        locationFromEndV2(marker.getExit(), geofence.getExitedAt()));
                return geofenceMarkerData == null
                        ? null
                        : new Marker(eventType, geofenceMarkerData);
            }
        }
        // Any other geometry type yields null, as in geofenceMarker.
        return null;
    }

    /**
     * V2 counterpart of tripMarker, with the same precondition that routeTo and its start location
     * are present.
     */
    public static Marker tripMarkerV2(GetTripQuery.TripMarkerData2 marker, String eventType) {
        if (marker == null)
            return null;

        final GetTripQuery.TripRouteStartLocation startLocation = marker.getRouteTo().getStartLocation();
        final MarkerRoute route = MarkerRoute.forData(
                marker.getRouteTo().getDuration(),
                marker.getRouteTo().getDistance(),
                startLocation.getGeometry().getCoordinates());
        final TripMarkerData montionMarkerData = TripMarkerData.forData(
                marker.getRecordedAt(),
                marker.getLocation().getCoordinates(),
                route);
        return montionMarkerData == null
                ? null
                : new Marker(eventType, montionMarkerData);
    }

    /**
     * Turns an optional route into a MarkerRoute. A null route gives null, which geofenceMarker
     * hands straight to the factory as having no route.
     */
    public static MarkerRoute routeTo(GetTripGeofencesAndSummaryQuery.RouteTo routeTo) {
        if (routeTo == null)
            return null;

        return MarkerRoute.forData(routeTo.getDuration(), routeTo.getDistance(),
                routeTo.getStartLocation().getGeometry().getCoordinates());
    }

    /**
     * Same conversion as routeTo, for the GetTripQuery route type used by geofenceMarkerV2.
     */
    public static MarkerRoute geofenceRouteTo(GetTripQuery.GeofenceRouteTo routeTo) {
        if (routeTo == null)
            return null;

        return MarkerRoute.forData(routeTo.getDuration(), routeTo.getDistance(),
                routeTo.getStartLocation().getGeometry().getCoordinates());
    }

    /**
     * Returns the input unchanged when it is non-empty and fully matches TIMESTAMP_PATTERN,
     * otherwise null. Callers therefore check a single null instead of separate empty and
     * malformed cases.
     */
    public static String validTimestamp(String s) {
        if (s == null || s.isEmpty())
            return null;

        if (!TIMESTAMP_PATTERN.matcher(s).matches())
            return null;

        return s;
    }
}
