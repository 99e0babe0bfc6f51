package com.dranetec.sdk.views;

import error.ApiException;

/**
 * Main-thread runnable that passes on the query failure as it was received.
 */
public class TripErrorNotifier implements Runnable {
    public final TripCallback owner;
    public final ApiException exception;

    public TripErrorNotifier(TripCallback owner, ApiException e) {
        this.owner = owner;
        this.exception = e;
    }

    @Override
    public void run() {
        owner.callback.onError(exception);

    }
}
