/*
 * Shared callback for one trip query. A subclass's requestUpdate enqueues its query with this
 * object as the callback, and its toTrip turns the response data into a Trip. onResponse stores a
 * non-null result in the shared cache under the trip's id and posts it to the listener on the
 * handler thread. A failed request, or a merge with no result, removes the cached trip.
 * TripRequestFactory then builds a full fetch the next time that trip changes.
 */
package app.mapping;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.api.Response;

import android.os.Handler;
import android.util.Log;

import com.dranetec.sdk.views.dao.Trip;

import java.util.Map;

import api.DeviceUpdateListener;
import type.TripEventType;

public abstract class TripUpdateRequest<T> extends GraphQLCall.Callback<T> {
    private static final String TAG = "TripUpdateRequest";

    public final Handler handler;
    public final TripEventType reason;
    public final AWSAppSyncClient client;
    final DeviceUpdateListener genericErrorListener;
    public final String deviceId;
    public final Trip trip;
    public final Map<String, Trip> tripCache;

    public TripUpdateRequest(TripEventType reason,
                             AWSAppSyncClient client,
                             Handler handler,
                             DeviceUpdateListener genericErrorListener,
                             Map<String, Trip> tripCache,
                             Trip trip,
                             String deviceId) {
        this.reason = reason;
        this.client = client;
        this.handler = handler;
        this.genericErrorListener = genericErrorListener;
        this.tripCache = tripCache;
        this.trip = trip;
        this.deviceId = deviceId;
    }

    @Override
    public void onFailure(ApolloException e) {
        String tripId;
        if (trip == null) {
            // With no base trip, the key used below is the text "null", so only an entry stored
            // under that key would be removed.
            tripId = "null";
        } else {
            tripId = trip.getTripId();
        }

        Log.e(TAG, "Failed to fetch update for trip " + tripId
                + ", for reason " + reason.name()
                + "\nwith exception " + e.getLocalizedMessage()
                + "\ndropping cache");

        // Removing the entry makes the factory's next request for this id a FullTripRequest.
        tripCache.remove(tripId);

        handler.post(() -> {
            genericErrorListener.onError(deviceId);
        });
    }

    @Override
    public void onResponse(Response<T> response) {
        // This local variable hides the field. this.trip below refers to the base trip given at
        // construction.
        Trip trip = toTrip(response.data());

        if (trip != null) {
            // The result is stored under its own id, not under the id of the base trip.
            tripCache.put(trip.getTripId(), trip);
            handler.post(() -> {
                Log.d(TAG, "Posting trip update to handler " + trip);
                genericErrorListener.onTripUpdate(trip);
            });
        } else if (this.trip != null) {
            // A merge that produced nothing makes the cached trip untrustworthy, so it is removed.
            // The listener is not called in this case.
            Log.e(TAG, "Failed to fetch update for trip " + this.trip.getTripId()
                    + ", for reason " + reason.name() + ", dropping cache");
            tripCache.remove(this.trip.getTripId());
        } else {
            // A full fetch with no usable data is only logged, and neither the cache nor the
            // listener is touched.
            Log.e(TAG, "Can't extract trip from response " + response);
        }
    }

    /**
     * Returns null when the data cannot be turned into a trip. onResponse treats that as a failed
     * update.
     */
    public abstract Trip toTrip(T event);

    /**
     * Must enqueue the query with this object as its callback, or the two callback methods never
     * run.
     */
    public abstract void requestUpdate();
}
