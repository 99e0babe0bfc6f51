/*
 * Refreshes the estimate of a trip that is already in the cache. requestUpdate sends a
 * GetTripEstimateQuery for the trip's id, and the TripUpdateRequest base class receives the reply
 * in onResponse and passes it to toTrip. toTrip merges the estimate data into the cached trip,
 * using the event reason.
 */
package app.mapping;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;

import android.os.Handler;
import android.util.Log;

import app.movement.GetTripEstimateQuery;

import com.dranetec.sdk.views.dao.Trip;

import java.util.Map;

import api.DeviceUpdateListener;
import type.TripEventType;

public class DelayedTripRequest extends TripUpdateRequest<GetTripEstimateQuery.Data> {
    private static final String TAG = "DelayedTripRequest";
    public final String tripId;

    public DelayedTripRequest(TripEventType reason,
                              AWSAppSyncClient client,
                              Handler handler,
                              DeviceUpdateListener genericErrorListener,
                              Map<String, Trip> tripCache,
                              Trip trip, String deviceId) {
        super(reason, client, handler, genericErrorListener, tripCache, trip, deviceId);
        // The id is read from the trip while the object is built, so the trip must be non-null
        // here. TripRequestFactory builds this class only when the cache returns a trip.
        tripId = trip.getTripId();
    }

    @Override
    public Trip toTrip(GetTripEstimateQuery.Data data) {
        if (trip == null) return null;
        return TripConverter.applyEstimateEvent(trip, data, reason);
    }

    @Override
    public void requestUpdate() {
        Log.d(TAG, "Requesting update for trip " + tripId);
        GetTripEstimateQuery query = GetTripEstimateQuery.builder()
                .tripId(tripId).build();

        // NETWORK_ONLY skips the AppSync local cache, so the estimate comes from the server.
        // enqueue(this) makes this object the callback, so the base class's onResponse and
        // onFailure handle the result.
        client.query(query)
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(this);
    }
}
