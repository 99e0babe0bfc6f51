/*
 * Converts generated movement query results into view-layer Trip and geofence objects. toTrips and
 * tripFromEvent build Trips from query data alone. The apply*Event methods take a Trip the caller
 * already holds, require the update to carry the same trip id, and return a new Trip that copies
 * the untouched fields and replaces what the update covers. Each result is tagged with an event
 * string chosen from the TripEventType. Geofence lists go through toGeofences or toGeofencesV2,
 * which drop entries they cannot build. All methods are static and keep no state.
 */
package app.mapping;

import app.movement.GetMovementStatusQuery;
import app.movement.GetTripDestinationQuery;
import app.movement.GetTripEstimateQuery;
import app.movement.GetTripGeofencesAndSummaryQuery;
import app.movement.GetTripQuery;
import com.dranetec.sdk.views.dao.GeofenceMarkerData;
import com.dranetec.sdk.views.dao.Geometry;
import com.dranetec.sdk.views.dao.Summary;
import com.dranetec.sdk.views.dao.Trip;
import type.GeometryType;
import type.TripEventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TripConverter {
    /**
     * A null list stays null, while an empty one becomes an immutable empty list, so callers can
     * tell absent data from no geofences. Unbuildable entries are skipped, so the result can be
     * shorter than the input: three geofences where one Point lacks a radius give a list of two.
     */
    public static List<GeofenceMarkerData.Geofence> toGeofences(List<GetTripGeofencesAndSummaryQuery.Geofence> geofences) {
        if (geofences == null)
            return null;

        if (geofences.isEmpty())
            return Collections.emptyList();

        List<GeofenceMarkerData.Geofence> res = new ArrayList<>(
                geofences.size()
        );

        for (GetTripGeofencesAndSummaryQuery.Geofence geofence : geofences) {
            final String geofenceId = geofence.getGeofenceId();
            final String arrivedAt = geofence.getArrivedAt();
            final String exitedAt = geofence.getExitedAt();
            final String metadata = geofence.getMetadata();

            // Only Point and Polygon are handled; any other geometry type matches no case and the
            // entry is skipped.
            switch (geofence.getGeometry().getType()) {
                case Point: {
                    final Geometry geometry = Geometry.fromCoordinates(geofence.getGeometry().getCoordinates());
                    final Integer radius = geofence.getRadius();

                    // A Point needs both a geometry from fromCoordinates and a radius, otherwise
                    // it is dropped.
                    if (null != geometry && null != radius)
                        res.add(GeofenceMarkerData.Geofence.getCircularGeofence(geofenceId, geometry, radius, arrivedAt, exitedAt, metadata));
                    // This continue resumes the for loop, moving on to the next geofence.
                    continue;
                }
                case Polygon: {
                    final List<List<Double>> polygon = geofence.getGeometry().getPolygon();

                    // A Polygon needs a non-null, non-empty ring list.
                    if (null != polygon && !polygon.isEmpty())
                        res.add(GeofenceMarkerData.Geofence.getPolygonGeofence(geofenceId, polygon, arrivedAt, exitedAt, metadata));
                    continue;
                }
            }
        }

        return res;
    }

    /**
     * Same rules as toGeofences, for the GetTripQuery geofence type. tripFromEvent uses it, so a
     * null geofence list there stays null in the Trip.
     */
    public static List<GeofenceMarkerData.Geofence> toGeofencesV2(List<GetTripQuery.Geofence> geofences) {
        if (geofences == null)
            return null;

        if (geofences.isEmpty())
            return Collections.emptyList();

        List<GeofenceMarkerData.Geofence> res = new ArrayList<>(
                geofences.size()
        );

        for (GetTripQuery.Geofence geofence : geofences) {
            final String geofenceId = geofence.getGeofenceId();
            final String arrivedAt = geofence.getArrivedAt();
            final String exitedAt = geofence.getExitedAt();
            final String metadata = geofence.getMetadata();

            final GeometryType type = geofence.getGeometry().getType();
            switch (type) {
                case Point: {
                    final Geometry geometry = Geometry.fromCoordinates(geofence.getGeometry().getCoordinates());
                    final Integer radius = geofence.getRadius();

                    if (null != geometry && null != radius)
                        res.add(GeofenceMarkerData.Geofence.getCircularGeofence(geofenceId, geometry, radius, arrivedAt, exitedAt, metadata));
                    continue;
                }
                case Polygon: {
                    final List<List<Double>> polygon = geofence.getGeometry().getPolygon();

                    if (null != polygon && !polygon.isEmpty())
                        res.add(GeofenceMarkerData.Geofence.getPolygonGeofence(geofenceId, polygon, arrivedAt, exitedAt, metadata));
                    continue;
                }
            }
        }

        return res;
    }

    /**
     * Builds one Trip per movement status entry. Unlike toGeofences, both null and empty input
     * give an empty list. Status and views are read without checks, so they must be present.
     * Summary, geofences and event type are left null.
     */
    public static List<Trip> toTrips(List<GetMovementStatusQuery.Trip2> trips) {
        if (trips == null || trips.isEmpty())
            return Collections.emptyList();

        final List<Trip> res = new ArrayList<>(
                trips.size()
        );

        // Each add inserts at counter, which always equals the current size, so it appends and
        // output order matches the input.
        int counter = 0;
        for (GetMovementStatusQuery.Trip2 trip : trips) {
            GetMovementStatusQuery.Destination tripDestination = trip.getDestination();
            final Trip.Destination destination = tripDestination != null ? new Trip.Destination(
                    tripDestination.getGeometry().getCoordinates(),
                    tripDestination.getRadius(),
                    tripDestination.getScheduledAt(),
                    tripDestination.getArrivedAt(),
                    tripDestination.getExitedAt(),
                    tripDestination.getAddress()) : null;

            final GetMovementStatusQuery.EtaRelevanceData etaRelevanceData = trip.getEtaRelevanceData();
            Trip.Estimate estimate = null;
            // An estimate is built only when ETA relevance data exists, its status is true and an
            // estimate is present. In every other case the Trip carries none.
            if (etaRelevanceData != null && etaRelevanceData.getStatus()) {
                final GetMovementStatusQuery.Estimate tripEstimate = trip.getEstimate();
                if (tripEstimate != null) {
                    final GetMovementStatusQuery.Route tripRoute = tripEstimate.getRoute();
                    final Trip.Route route = new Trip.Route(
                            tripRoute.getDistance(),
                            tripRoute.getDuration(),
                            tripRoute.getStartAddress(),
                            tripRoute.getEndAddress(),
                            tripRoute.getPolyline().getCoordinates(),
                            tripRoute.getRemainingDuration()
                    );
                    estimate = new Trip.Estimate(route);
                }
            }

            // Missing metadata becomes an empty string, so Trips built here never hold null
            // metadata.
            final String metadata = trip.getMetadata() == null
                    ? ""
                    : trip.getMetadata();

            res.add(counter++, new Trip(
                    trip.getTripId(),
                    trip.getStartedAt(),
                    trip.getCompletedAt(),
                    trip.getStatus().toString(),
                    destination,
                    estimate,
                    metadata,
                    null,
                    new Trip.Views(trip.getViews().getShareUrl(), trip.getViews().getEmbedUrl()),
                    null,
                    null
            ));
        }
        return res;
    }

    /**
     * Builds a complete Trip, summary and geofences included, from one trip query result. Null
     * data or a missing trip yields null; status and views must be present.
     */
    public static Trip tripFromEvent(GetTripQuery.Data data, TripEventType type) {
        if (data == null)
            return null;

        final GetTripQuery.Trip2 trip = data.getTrip();
        if (trip == null)
            return null;

        final String tripId = trip.getTripId();
        final GetTripQuery.Destination tripDestination = trip.getDestination();
        final Trip.Destination destination = tripDestination != null ? new Trip.Destination(
                tripDestination.getGeometry().getCoordinates(),
                tripDestination.getRadius(),
                tripDestination.getScheduledAt(),
                tripDestination.getArrivedAt(),
                tripDestination.getExitedAt(),
                tripDestination.getAddress()) : null;

        Trip.Estimate estimate = null;
        final GetTripQuery.EtaRelevanceData etaRelevanceData = trip.getEtaRelevanceData();
        // Same estimate rule as toTrips: relevance data present with a true status and an estimate
        // available, otherwise the estimate stays null.
        if (etaRelevanceData != null ) {
            if(etaRelevanceData.getStatus()) {
                final GetTripQuery.Estimate tripEstimate = trip.getEstimate();
                if (tripEstimate != null) {
                    estimate = new Trip.Estimate(
                            new Trip.Route(
                                    tripEstimate.getRoute().getDistance(),
                                    tripEstimate.getRoute().getDuration(),
                                    tripEstimate.getRoute().getStartAddress(),
                                    tripEstimate.getRoute().getEndAddress(),
                                    tripEstimate.getRoute().getPolyline().getCoordinates(),
                                    tripEstimate.getRoute().getRemainingDuration()))
                            ;
                }
            }
        }
        final String metadata = trip.getMetadata() != null
                ? trip.getMetadata()
                : "";
        // Only metadata_change and completed map to event strings, metadata_changed and
        // trip_completed. Any other type leaves the event type null.
        final String eventType = TripEventType.metadata_change == type
                ? "metadata_changed"
                : TripEventType.completed == type
                    ? "trip_completed"
                    : null;

        return new Trip(
                tripId,
                trip.getStartedAt(),
                trip.getCompletedAt(),
                trip.getStatus().name(),
                destination,
                estimate,
                metadata,
                TripDtoMapper.toSummaryV2(trip.getTripSummary()),
                new Trip.Views(trip.getViews().getShareUrl(), trip.getViews().getEmbedUrl()),
                toGeofencesV2(trip.getGeofences()),
                eventType
        );
    }

    /**
     * Returns null when the data or its trip is missing or the trip ids differ. trip must be
     * non-null because its id is read for the comparison. Summary and geofences are replaced from
     * the update, and every other field is copied from trip.
     */
    public static Trip applyGeofenceEvent(Trip trip, GetTripGeofencesAndSummaryQuery.Data data, TripEventType type) {
        if (data == null)
            return null;

        final GetTripGeofencesAndSummaryQuery.GetTrip tripUpdate = data.getTrip();
        if (tripUpdate == null)
            return null;

        if (!tripUpdate.getTripId().equals(trip.getTripId()))
            return null;

        final List<GetTripGeofencesAndSummaryQuery.Geofence> geofences = tripUpdate.getGeofences();

        // A null geofence list is swapped for an empty one, so toGeofences returns an empty list
        // rather than null.
        final List<GetTripGeofencesAndSummaryQuery.Geofence> geofenceList = geofences == null
                ? Collections.emptyList()
                : geofences
                ;
        final Summary summary = TripDtoMapper.toSummary(tripUpdate.getTripSummary());
        // geofence_enter maps to itself; every other type, not only geofence_exit, is reported as
        // geofence_exit.
        final String eventType = TripEventType.geofence_enter == type
                ? "geofence_enter"
                : "geofence_exit";

        return new Trip(
                trip.getTripId(),
                trip.getStartedAt(),
                trip.getCompletedAt(),
                trip.getStatus(),
                trip.getDestination(),
                trip.getEstimate(),
                trip.getMetadata(),
                summary,
                trip.getViews(),
                toGeofences(geofenceList),
                eventType
        );
    }

    /**
     * Returns null unless the trip ids match and the destination has at least two coordinates; a
     * one-element list, for example, is rejected. The result replaces the destination, keeps
     * metadata and summary, and sets estimate and geofences to null.
     */
    public static Trip applyDestinationEvent(Trip trip, GetTripDestinationQuery.Data data, TripEventType type) {
        if (data == null)
            return null;

        final GetTripDestinationQuery.GetTrip tripUpdate = data.getTrip();
        if (tripUpdate == null)
            return null;
        final String tripId = tripUpdate.getTripId();
        if (!tripId.equals(trip.getTripId()))
            return null;

        final GetTripDestinationQuery.Destination tripDestination = tripUpdate.getDestination();
        if (tripDestination == null)
            return null;

        final List<Double> coordinates = tripDestination.getGeometry().getCoordinates();
        if (coordinates.size() < 2)
            return null;

        final Trip.Destination destination = new Trip.Destination(coordinates, tripDestination.getRadius(), tripDestination.getScheduledAt(), tripDestination.getArrivedAt(), tripDestination.getExitedAt(), tripDestination.getAddress());

        // destination_arrival maps to itself; any other type is reported as destination_exit.
        final String eventType = TripEventType.destination_arrival == type
                ? "destination_arrival"
                : "destination_exit";

        return new Trip(
                tripId,
                trip.getStartedAt(),
                trip.getCompletedAt(),
                trip.getStatus(),
                destination,
                null,
                trip.getMetadata(),
                trip.getSummary(),
                trip.getViews(),
                null,
                eventType
        );
    }

    /**
     * Keeps destination and summary, replaces the estimate and clears geofences. When ETA
     * relevance is true, the update must include an estimate or the whole update is rejected with
     * null. When relevance is absent or false, the result has a null estimate, dropping any
     * estimate trip held.
     */
    public static Trip applyEstimateEvent(Trip trip, GetTripEstimateQuery.Data data, TripEventType type) {
        if (data == null)
            return null;

        final GetTripEstimateQuery.GetTrip tripUpdate = data.getTrip();
        if (tripUpdate == null)
            return null;

        final String tripId = tripUpdate.getTripId();
        if (!tripId.equals(trip.getTripId()))
            return null;

        Trip.Estimate estimate = null;
        final GetTripEstimateQuery.EtaRelevanceData etaRelevanceData = tripUpdate.getEtaRelevanceData();
        if (etaRelevanceData != null && etaRelevanceData.getStatus()) {
            final GetTripEstimateQuery.Estimate tripEstimate = tripUpdate.getEstimate();
            if (tripEstimate == null)
                return null;
            estimate = new Trip.Estimate(new Trip.Route(
                    tripEstimate.getRoute().getDistance(),
                    tripEstimate.getRoute().getDuration(),
                    tripEstimate.getRoute().getStartAddress(),
                    tripEstimate.getRoute().getEndAddress(),
                    tripEstimate.getRoute().getPolyline().getCoordinates(),
                    tripEstimate.getRoute().getRemainingDuration()));
        }

        // delayed maps to arrival_delayed, and remaining_duration_update maps to itself; every
        // other type becomes estimate_update.
        final String eventType = TripEventType.delayed == type
                ? "arrival_delayed"
                : TripEventType.remaining_duration_update == type
                ? "remaining_duration_update"
                : "estimate_update";

        return new Trip(
                tripId,
                trip.getStartedAt(),
                trip.getCompletedAt(),
                trip.getStatus(),
                trip.getDestination(),
                estimate,
                trip.getMetadata(),
                trip.getSummary(),
                trip.getViews(),
                null,
                eventType
        );
    }
}
