package app.mapping;

import android.os.Handler;
import android.util.Log;

import app.movement.GetTripEstimateQuery;

import com.dranetec.sdk.views.dao.Trip;

import java.util.Map;

import callback.Callback;
import type.TripEventType;

/**
 * Refreshes only the estimate part of a cached trip, used for delay, remaining duration and
 * recalculation events.
 */
public class DelayedTripRequest extends TripUpdateRequest<GetTripEstimateQuery.Data> {
    private static final String TAG = "DelayedTripRequest";
    public final String tripId;

    public DelayedTripRequest(TripEventType reason,
                              y2.a_2 client,
                              Handler handler,
                              Callback genericErrorListener,
                              Map<String, Trip> tripCache,
                              Trip trip, String deviceId) {
        super(reason, client, handler, genericErrorListener, tripCache, trip, deviceId);
        // The trip must be non-null here; its id is what the query is built from.
        tripId = trip.getTripId();
    }

    @Override
    public Trip toTrip(GetTripEstimateQuery.Data data) {
        if (trip == null) return null;
        // The estimate data is applied onto the cached trip, so fields outside the estimate keep
        // their cached values.
        return TripConverter.applyEstimateEvent(trip, data, reason);
    }

    @Override
    public void requestUpdate() {
        Log.d(TAG, "Requesting update for trip " + tripId);
        GetTripEstimateQuery query = GetTripEstimateQuery.builder()
                .tripId(tripId).build();

        client.c(query)
                .a(b3.a_2.b)
                .e(this);
    }
}
