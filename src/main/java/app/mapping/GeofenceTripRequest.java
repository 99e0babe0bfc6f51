/*
 * Refreshes the geofence and summary data of a cached trip after a geofence enter or exit.
 * requestUpdate sends GetTripGeofencesAndSummaryQuery for the trip id. The TripUpdateRequest base
 * class passes the reply to toTrip, which merges it into the cached trip through
 * TripConverter.applyGeofenceEvent together with the reason.
 */
package app.mapping;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;

import android.os.Handler;
import android.util.Log;

import app.movement.GetTripGeofencesAndSummaryQuery;

import com.dranetec.sdk.views.dao.Trip;

import java.util.Map;

import api.DeviceUpdateListener;
import type.TripEventType;

public class GeofenceTripRequest extends TripUpdateRequest<GetTripGeofencesAndSummaryQuery.Data> {
    private static final String TAG = "GeofenceTripRequest";
    public final String tripId;

    public GeofenceTripRequest(TripEventType reason,
                               AWSAppSyncClient client,
                               Handler handler,
                               DeviceUpdateListener genericErrorListener,
                               Map<String, Trip> tripCache,
                               Trip trip, String deviceId) {
        super(reason, client, handler, genericErrorListener, tripCache, trip, deviceId);
        // The trip must be non-null, because its id is read at construction. The factory passes
        // only trips it found in the cache.
        tripId = trip.getTripId();
    }

    @Override
    public Trip toTrip(GetTripGeofencesAndSummaryQuery.Data data) {
        if (trip == null) return null;
        return TripConverter.applyGeofenceEvent(trip, data, reason);
    }

    @Override
    public void requestUpdate() {
        Log.d(TAG, "Requesting update for trip " + tripId);
        // This query's builder names its id setter setTripId, unlike the tripId setter of the
        // other trip queries.
        GetTripGeofencesAndSummaryQuery query = GetTripGeofencesAndSummaryQuery
                .builder()
                .setTripId(tripId)
                .build();
        // Uses a network-only fetch with this object as the callback, so the base class handles
        // caching and error reporting.
        client.query(query)
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(this);
    }
}
