package app.mapping;

import android.os.Handler;
import android.util.Log;

import app.movement.GetTripQuery;

import com.dranetec.sdk.views.dao.Trip;

import java.util.Map;

import callback.Callback;
import type.TripEventType;

/**
 * Fetches the whole trip from scratch, so it works when nothing is cached and the base trip is
 * passed as null.
 */
public class FullTripRequest extends TripUpdateRequest<GetTripQuery.Data> {
    private static final String TAG = "FullTripRequest";
    public final Handler handler;
    public final y2.a_2 tripClient;
    public final String tripId;
    public final String deviceId2;

    public FullTripRequest(TripEventType reason,
                           y2.a_2 tripClient,
                           Handler handler,
                           Callback genericErrorListener,
                           Map<String, Trip> tripCache,
                           String tripId,
                           String deviceId) {
        // Passing null as the base trip means the base failure handler logs the id as "null" and
        // removes the "null" key from the cache, not this trip's id.
        super(reason, tripClient, handler, genericErrorListener, tripCache, null, deviceId);
        this.tripClient = tripClient;
        this.handler = handler;
        this.tripId = tripId;
        // Kept separately so the error callback here does not depend on the base class fields.
        this.deviceId2 = deviceId;
    }

    @Override
    public void b(v5.b_2 e) {
        Log.e(TAG, "Got error, while requesting full trip: " + e);
        handler.post(() -> {
            genericErrorListener.onError(deviceId2);
        });
    }

    @Override
    public void requestUpdate() {
        Log.d(TAG, "Requesting update for trip " + tripId);
        GetTripQuery query = GetTripQuery.builder().tripId(tripId).build();
        tripClient.c(query)
                .a(b3.a_2.b)
                .e(this);
    }

    @Override
    public Trip toTrip(GetTripQuery.Data data) {
        // Builds a new trip from the response alone; no cached trip is needed.
        return TripConverter.tripFromEvent(data, reason);
    }
}
