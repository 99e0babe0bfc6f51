/*
 * Receives the result of one trip query and posts its outcome to the owner's main-thread handler.
 * A failure posts a TripErrorNotifier with the exception. A trip from TripConverter posts a
 * TripNotifier, and a null trip posts an EmptyTripNotifier.
 */
package com.dranetec.sdk.views;

import com.dranetec.sdk.views.dao.Trip;

import api.TripResultCallback;

import com.apollographql.apollo.GraphQLCall;

import com.apollographql.apollo.exception.ApolloException;

import app.movement.GetTripQuery;

import app.mapping.TripConverter;

import com.apollographql.apollo.api.Response;

public class TripCallback extends GraphQLCall.Callback<GetTripQuery.Data> {

    public final DraneTecViews owner;
    public final TripResultCallback callback;

    public TripCallback(DraneTecViews owner, TripResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(ApolloException e) {
        owner.mMainThreadHandler.post(new TripErrorNotifier(this, e));

    }

    @Override
    public void onResponse(Response<GetTripQuery.Data> response) {
        // The whole response payload goes to tripFromEvent with null as the second argument, and
        // any null result is reported as empty data.
        Trip trip = TripConverter.tripFromEvent(response.data(), null);
        if (trip != null) {
            owner.mMainThreadHandler.post(new TripNotifier(this, trip));
        } else {
            owner.mMainThreadHandler.post(new EmptyTripNotifier(this));
        }
    }


}
