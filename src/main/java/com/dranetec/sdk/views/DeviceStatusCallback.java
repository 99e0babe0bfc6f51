/*
 * Receives the result of one movement-status query for one device and turns it into a callback on
 * the main thread. On failure, or when the response has no data, no status, or a status for
 * another device, it posts an EmptyStatusNotifier, which reports a null result. Otherwise it
 * converts the location, device status, battery, device info and trips with the DraneTecViews
 * helpers and TripConverter, and posts a MovementStatusNotifier. Each outcome goes through the
 * owner's main-thread handler, so the ResultCallback runs on the main looper rather than on the
 * network thread.
 */
package com.dranetec.sdk.views;

import com.dranetec.sdk.views.dao.DeviceInfo;
import com.dranetec.sdk.views.dao.DeviceStatus;
import com.dranetec.sdk.views.dao.Location;
import com.dranetec.sdk.views.dao.Trip;

import com.apollographql.apollo.GraphQLCall;

import com.apollographql.apollo.exception.ApolloException;

import app.movement.GetMovementStatusQuery;

import java.util.List;

import app.mapping.TripConverter;

import com.apollographql.apollo.api.Response;

import result.ResultCallback;

public class DeviceStatusCallback
        extends GraphQLCall.Callback<GetMovementStatusQuery.Data> {
    /**
     * The SDK instance whose main-thread handler delivers results; the notifiers read callback and
     * deviceId back from this object.
     */
    public final DraneTecViews owner;
    public final ResultCallback callback;
    public final String deviceId;

    public DeviceStatusCallback(
            final DraneTecViews owner,
            final String deviceId,
            final ResultCallback callback) {
        this.owner = owner;
        this.deviceId = deviceId;
        this.callback = callback;
    }

    @Override
    public void onFailure(ApolloException e) {
        new StringBuilder().append("onFailure: ").append(e.getMessage());
        // A failed query is not passed on as an error: the caller sees the same null result as for
        // an empty response.
        owner.mMainThreadHandler.post(new EmptyStatusNotifier(this));
    }

    @Override
    public void onResponse(Response<GetMovementStatusQuery.Data> response) {
        final GetMovementStatusQuery.Data data = response.data();
        // A missing payload, missing status or mismatched device id is reported as a null result.
        if (data == null) {
            owner.mMainThreadHandler.post(new EmptyStatusNotifier(this));
            return;
        }
        final GetMovementStatusQuery.MovementStatus2 movementStatus = data.getMovementStatus2();
        if (movementStatus == null) {
            owner.mMainThreadHandler.post(new EmptyStatusNotifier(this));
            return;
        }
        // Responses for a different device id than the one asked for are reported as a null result.
        if (!movementStatus.getDeviceId().equals(deviceId)) {
            owner.mMainThreadHandler.post(new EmptyStatusNotifier(this));
            return;
        }

        // Battery maps normal to 0, low to 1 and charging to 2, and maps any other value to null.
        final Location location = DraneTecViews.extractLocation(movementStatus.getLocation());
        final DeviceStatus deviceStatus = DraneTecViews.extractDeviceStatus(movementStatus.getDeviceStatus());
        final Integer batteryState = DraneTecViews.extractBatteryState(movementStatus);
        final DeviceInfo deviceInfo = DraneTecViews.extractDeviceInfo(movementStatus.getDeviceInfo());

        final List<Trip> trips =
                TripConverter.toTrips(movementStatus.getTrips());

        // Delivery goes through the handler so that the notifier builds the MovementStatus and
        // calls back on the main thread.
        owner.mMainThreadHandler.post(
                new MovementStatusNotifier(this, location, deviceStatus, batteryState, deviceInfo, trips));
    }
}
