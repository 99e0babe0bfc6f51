/*
 * Fetches a whole trip by id. The factory uses it when the trip is not in the cache or when the
 * reason needs a full reload. It passes null as the base trip, so toTrip builds a new Trip from
 * the GetTripQuery data instead of merging into a cached one. On success the base class caches the
 * trip and posts it. A failure is reported to the listener through this class's own onFailure.
 */
package app.mapping;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.apollographql.apollo.exception.ApolloException;

import android.os.Handler;
import android.util.Log;

import app.movement.GetTripQuery;

import com.dranetec.sdk.views.dao.Trip;

import java.util.Map;

import api.DeviceUpdateListener;
import type.TripEventType;

public class FullTripRequest extends TripUpdateRequest<GetTripQuery.Data> {
    private static final String TAG = "FullTripRequest";
    /**
     * These fields hold the same values the base class keeps in handler, client and deviceId. This
     * handler field hides the base field of the same name.
     */
    public final Handler handler;
    public final AWSAppSyncClient tripClient;
    public final String tripId;
    public final String deviceId2;

    public FullTripRequest(TripEventType reason,
                           AWSAppSyncClient tripClient,
                           Handler handler,
                           DeviceUpdateListener genericErrorListener,
                           Map<String, Trip> tripCache,
                           String tripId,
                           String deviceId) {
        // A null base trip means that if toTrip yields nothing, the base onResponse only logs, and
        // no cache entry is removed.
        super(reason, tripClient, handler, genericErrorListener, tripCache, null, deviceId);
        this.tripClient = tripClient;
        this.handler = handler;
        this.tripId = tripId;
        this.deviceId2 = deviceId;
    }

    @Override
    public void onFailure(ApolloException e) {
        Log.e(TAG, "Got error, while requesting full trip: " + e);
        handler.post(() -> {
            genericErrorListener.onError(deviceId2);
        });
    }

    @Override
    public void requestUpdate() {
        Log.d(TAG, "Requesting update for trip " + tripId);
        GetTripQuery query = GetTripQuery.builder().tripId(tripId).build();
        tripClient.query(query)
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(this);
    }

    @Override
    public Trip toTrip(GetTripQuery.Data data) {
        // The data is handed to TripConverter without a null check of its own.
        return TripConverter.tripFromEvent(data, reason);
    }
}
