/*
 * Chooses which TripUpdateRequest to build for a trip event. When the trip is already cached,
 * delay, remaining-duration and recalculation reasons get the estimate query. Destination arrival
 * and exit get the destination query. Geofence enter and exit get the geofence query. Those three
 * merge into the cached trip, and any other reason, or a trip not in the cache, gets a
 * FullTripRequest that rebuilds the trip.
 */
package app.mapping;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import android.os.Handler;

import com.dranetec.sdk.views.dao.Trip;

import java.util.Map;

import api.DeviceUpdateListener;
import type.TripEventType;

public class TripRequestFactory {
    public final AWSAppSyncClient client;
    private final DeviceUpdateListener genericErrorListener;
    public final Map<String, Trip> tripCache;
    public final Handler handler;

    public TripRequestFactory(AWSAppSyncClient apiClient,
                              Handler handler,
                              DeviceUpdateListener genericErrorListener,
                              Map<String, Trip> tripCache) {
        this.client = apiClient;
        this.genericErrorListener = genericErrorListener;
        this.tripCache = tripCache;
        this.handler = handler;
    }

    public TripUpdateRequest createRequest(TripEventType reason, String tripId, String deviceId) {
        // The cache is shared with every request built here. A successful request puts its trip
        // back, and a failed cached request removes it, which sends the next event down the
        // full-fetch path.
        Trip trip = tripCache.get(tripId);

        if (trip != null) {
            // With a cached trip the reason must be non-null, since switching on a null enum
            // throws. Reasons not listed here fall through to the full request below.
            switch (reason) {
                case delayed:
                case remaining_duration_update:
                case recalculated:
                    return new DelayedTripRequest(reason, client, handler, genericErrorListener, tripCache, trip, deviceId);
                case destination_arrival:
                case destination_exit:
                    return new DestinationTripRequest(reason, client, handler, genericErrorListener, tripCache, trip, deviceId);
                case geofence_enter:
                case geofence_exit:
                    return new GeofenceTripRequest(reason, client, handler, genericErrorListener, tripCache, trip, deviceId);
            }
        }

        //all other reasons, or trip wasn't in cache
        return new FullTripRequest(reason, client, handler, genericErrorListener, tripCache, tripId, deviceId);
    }
}
