/*
 * Converts trip summary DTOs from two query types into Summary, Location and Marker objects. The
 * unsuffixed methods read GetTripGeofencesAndSummaryQuery types, and the V2 methods do the same
 * steps for GetTripQuery types. Bad entries are dropped instead of failing the whole conversion.
 * This covers samples with fewer than two coordinates or a timestamp that MarkerMapper rejects,
 * and markers of an unhandled type or ones the mapper returns as null. A summary is null only when
 * the summary itself or one of its two timestamps is missing or invalid.
 */
package app.mapping;

import app.movement.GetTripGeofencesAndSummaryQuery;
import app.movement.GetTripQuery;

import com.dranetec.sdk.views.dao.Location;
import com.dranetec.sdk.views.dao.Marker;
import com.dranetec.sdk.views.dao.Summary;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TripDtoMapper {

    public static List<Location> toLocations(GetTripGeofencesAndSummaryQuery.Locations locations) {
        // A null input or an empty coordinate list returns the shared immutable empty list, so
        // callers must not add to the result. getCoordinates must not return null.
        if (locations == null) return Collections.emptyList();
        List<GetTripGeofencesAndSummaryQuery.Coordinate> coordinateList = locations.getCoordinates();
        if (coordinateList.isEmpty()) return Collections.emptyList();
        List<Location> locations2 = new ArrayList<>(coordinateList.size());
        for (GetTripGeofencesAndSummaryQuery.Coordinate coord : coordinateList) {
            List<Double> coordinateData = coord.getCoordinate();
            // Fewer than two numbers means there is no position, so the sample is skipped. The
            // size-3 test below takes a third number as altitude, and longer arrays get none.
            if (coordinateData.isEmpty() || coordinateData.size() < 2) continue;
            // The timestamp that validTimestamp returns is the one stored. A null result drops the
            // sample.
            String timestamp = MarkerMapper.validTimestamp(coord.getTimestamp());
            if (timestamp == null) {
                continue;
            }

            // Index 1 is passed first and index 0 second. Speed, bearing and accuracy are null
            // because these samples don't carry them.
            locations2.add(new Location(
                    coordinateData.get(1), coordinateData.get(0),
                    null, null,
                    (coordinateData.size() == 3) ? coordinateData.get(2) : null,
                    null,
                    timestamp));
        }
        return locations2;
    }

    public static List<Location> toLocationsV2(GetTripQuery.Locations locations) {
        if (locations == null) return Collections.emptyList();
        List<GetTripQuery.CoordinateSample> coordinateList = locations.getCoordinates();
        // The same rules as toLocations apply to GetTripQuery samples: an empty list gives the
        // immutable empty list, and bad samples are skipped.
        if (coordinateList.isEmpty()) return Collections.emptyList();
        List<Location> locations2 = new ArrayList<>(coordinateList.size());
        for (GetTripQuery.CoordinateSample coord : coordinateList) {
            List<Double> coordinateData = coord.getCoordinate();
            if (coordinateData.isEmpty() || coordinateData.size() < 2) continue;
            String timestamp = MarkerMapper.validTimestamp(coord.getTimestamp());
            if (timestamp == null) {
                continue;
            }

            locations2.add(new Location(
                    coordinateData.get(1), coordinateData.get(0),
                    null, null,
                    (coordinateData.size() == 3) ? coordinateData.get(2) : null,
                    null,
                    timestamp));
        }
        return locations2;
    }

    public static List<Marker> toMarkers(List<GetTripGeofencesAndSummaryQuery.Marker2> markerList) {
        // Both null and empty input give the immutable empty list.
        if (markerList == null || markerList.isEmpty()) return Collections.emptyList();
        List<Marker> markers = new ArrayList<>(markerList.size());
        for (GetTripGeofencesAndSummaryQuery.Marker2 marker2 : markerList) {
            Marker marker;

            // The trip_marker and geofence mappers also receive the type's enum name as a string.
            // device_status markers get only their data.
            switch (marker2.getType()) {
                case device_status:
                    marker = MarkerMapper.deviceStatusMarker(
                            marker2.getData().getDeviceStatus());
                    break;
                case trip_marker:
                    marker = MarkerMapper.tripMarker(
                            marker2.getData().getTripMarker(),
                            marker2.getType().name());
                    break;
                case geofence:
                    marker = MarkerMapper.geofenceMarker(
                            marker2.getData().getGeofence(),
                            marker2.getType().name());
                    break;
                default:
                    // Any other marker type produces no marker and is left out of the result.
                    marker = null;
                    break;
            }

            // The mappers may return null, and such markers are dropped as well.
            if (marker != null) {
                markers.add(marker);
            }
        }
        return markers;
    }

    public static List<Marker> toMarkersV2(List<GetTripQuery.Marker2> markerList) {
        // This mirrors toMarkers, but uses the V2 mapper methods for GetTripQuery marker data.
        if (markerList == null || markerList.isEmpty()) return Collections.emptyList();
        List<Marker> markers = new ArrayList<>(markerList.size());
        for (GetTripQuery.Marker2 marker2 : markerList) {
            Marker marker;

            switch (marker2.getType()) {
                case device_status:
                    marker = MarkerMapper.deviceStatusMarkerV2(
                            marker2.getData().getDeviceStatus());
                    break;
                case trip_marker:
                    marker = MarkerMapper.tripMarkerV2(
                            marker2.getData().getTripMarker(),
                            marker2.getType().name());
                    break;
                case geofence:
                    marker = MarkerMapper.geofenceMarkerV2(
                            marker2.getData().getGeofence(),
                            marker2.getType().name());
                    break;
                default:
                    marker = null;
                    break;
            }

            if (marker != null) {
                markers.add(marker);
            }
        }
        return markers;
    }

    // in seconds
    public static int durationSeconds(String startTime, String endTime) {
        // Parses both times as UTC in the pattern with milliseconds and a literal Z. The result is
        // the difference in whole seconds, truncated. For example, 10:00:00.000 to 10:01:30.500 on
        // the same day gives 90500 ms, which becomes 90. An end before the start gives a negative
        // value, and a string that fails to parse gives 0.
        try {
            // A new formatter is built on each call because SimpleDateFormat instances are not
            // thread-safe.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // Without UTC the pattern would be read in the device's default zone, even though the
            // strings end in a literal Z.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date start = dateFormat.parse(startTime);
            Date end = dateFormat.parse(endTime);

            if (start == null || end == null)
                return 0;

            long durationMillis = end.getTime() - start.getTime();
            return (int) TimeUnit.MILLISECONDS.toSeconds(durationMillis);
        } catch (ParseException ignored) {
            return 0;
        }
    }

    public static Summary toSummary(GetTripGeofencesAndSummaryQuery.TripSummary tripSummary) {
        if (tripSummary == null) return null;
        // If the start or end timestamp is invalid, the whole summary is dropped and null is
        // returned, not a partial Summary.
        String startedAt = MarkerMapper.validTimestamp(tripSummary.getStartedAt());
        if (startedAt == null) return null;

        String completedAt = MarkerMapper.validTimestamp(tripSummary.getCompletedAt());
        if (completedAt == null) return null;

        int distance = tripSummary.getDistance();
        int duration = tripSummary.getDuration();
        // A duration of 0 counts as missing and is computed from the two timestamps. The result is
        // still 0 if they don't match the expected pattern.
        if (duration == 0) {
            duration = durationSeconds(startedAt, completedAt);
        }

        // These helpers never return null, so a Summary always gets non-null lists, which may be
        // empty.
        List<Location> locations = toLocations(tripSummary.getLocations());
        List<Marker> markers = toMarkers(tripSummary.getMarkers());

        return new Summary(
                startedAt,
                completedAt,
                distance,
                duration,
                locations,
                markers
        );
    }

    public static Summary toSummaryV2(GetTripQuery.TripSummary tripSummary) {
        // Same steps as toSummary, using the V2 location and marker conversions for GetTripQuery
        // data.
        if (tripSummary == null) return null;
        String startedAt = MarkerMapper.validTimestamp(tripSummary.getStartedAt());
        if (startedAt == null) return null;

        String completedAt = MarkerMapper.validTimestamp(tripSummary.getCompletedAt());
        if (completedAt == null) return null;

        int distance = tripSummary.getDistance();
        int duration = tripSummary.getDuration();
        if (duration == 0) {
            duration = durationSeconds(startedAt, completedAt);
        }

        List<Location> locations = toLocationsV2(tripSummary.getLocations());
        List<Marker> markers = toMarkersV2(tripSummary.getMarkers());

        return new Summary(
                startedAt,
                completedAt,
                distance,
                duration,
                locations,
                markers
        );
    }

}
