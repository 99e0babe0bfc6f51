/*
 * Runs on the main thread to pass the query's ApolloException unchanged to the caller's onError.
 */
package com.dranetec.sdk.views;

import com.apollographql.apollo.exception.ApolloException;

public class TripErrorNotifier implements Runnable {
    public final TripCallback owner;
    public final ApolloException exception;

    public TripErrorNotifier(TripCallback owner, ApolloException e) {
        this.owner = owner;
        this.exception = e;
    }

    @Override
    public void run() {
        owner.callback.onError(exception);

    }
}
