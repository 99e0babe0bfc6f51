/*
 * Runs on the main thread to hand the converted trip, which TripCallback has already checked for
 * null, to the caller's onResult.
 */
package com.dranetec.sdk.views;

import com.dranetec.sdk.views.dao.Trip;

public class TripNotifier implements Runnable {
    public final TripCallback owner;
    public final Trip trip;

    public TripNotifier(final TripCallback owner, Trip trip) {
        this.owner = owner;
        this.trip = trip;
    }

    @Override
    public void run() {

        owner.callback.onResult(trip);
    }

}
