/*
 * Refreshes destination data for a cached trip after an arrival or exit event. requestUpdate
 * queries GetTripDestinationQuery by trip id. The TripUpdateRequest base class routes the reply to
 * toTrip, which merges it into the cached trip through TripConverter together with the reason.
 */
package app.mapping;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;

import android.os.Handler;
import android.util.Log;

import app.movement.GetTripDestinationQuery;

import com.dranetec.sdk.views.dao.Trip;

import java.util.Map;

import api.DeviceUpdateListener;
import type.TripEventType;

public class DestinationTripRequest extends TripUpdateRequest<GetTripDestinationQuery.Data> {
    private static final String TAG = "DestinationTripRequest";
    public final String tripId;

    public DestinationTripRequest(TripEventType reason,
                                  AWSAppSyncClient client,
                                  Handler handler,
                                  DeviceUpdateListener genericErrorListener,
                                  Map<String, Trip> tripCache,
                                  Trip trip, String deviceId) {
        super(reason, client, handler, genericErrorListener, tripCache, trip, deviceId);
        // Calling getTripId here means a null trip fails at construction, not later in
        // requestUpdate.
        tripId = trip.getTripId();
    }

    @Override
    public Trip toTrip(GetTripDestinationQuery.Data data) {
        if (trip == null) return null;
        return TripConverter.applyDestinationEvent(trip, data, reason);
    }

    @Override
    public void requestUpdate() {
        Log.d(TAG, "Requesting update for trip " + tripId);
        GetTripDestinationQuery query = GetTripDestinationQuery.builder()
                .tripId(tripId).build();

        // The network-only fetch and the callback this work the same way as in the other
        // cached-trip requests. Success and failure both reach the shared cache and listener
        // through the base class.
        client.query(query)
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(this);
    }
}
