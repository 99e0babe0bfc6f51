/*
 * Runs on the main thread to report a response that yielded no trip to the caller as an error.
 */
package com.dranetec.sdk.views;

public class EmptyTripNotifier implements Runnable {
    public final TripCallback owner;

    public EmptyTripNotifier(final TripCallback owner) {

        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onError(new Exception("Empty data received in response"));
    }
}
