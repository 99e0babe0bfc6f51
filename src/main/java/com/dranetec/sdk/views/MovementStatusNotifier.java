/*
 * Carries the values that DeviceStatusCallback extracted from one response. When the main-thread
 * handler runs it, it combines them with the callback's device id into one MovementStatus for the
 * caller's ResultCallback. Any value may be null as extracted; for example, battery is null for an
 * unrecognised battery status and location is null when the response has none.
 */
package com.dranetec.sdk.views;

import com.dranetec.sdk.views.dao.DeviceInfo;
import com.dranetec.sdk.views.dao.DeviceStatus;
import com.dranetec.sdk.views.dao.Location;
import com.dranetec.sdk.views.dao.MovementStatus;

import java.util.List;

public class MovementStatusNotifier implements Runnable {
    public final DeviceStatusCallback owner;
    public final Location location;
    public final DeviceStatus status;
    public final Integer batteryState;
    public final DeviceInfo info;
    /**
     * Raw List from TripConverter, passed through to MovementStatus unchanged.
     */
    public final List trips;

    public MovementStatusNotifier(
            final DeviceStatusCallback owner,
            final Location location,
            final DeviceStatus status,
            final Integer batteryState,
            final DeviceInfo info,
            final List trips) {
        this.owner = owner;
        this.location = location;
        this.status = status;
        this.batteryState = batteryState;
        this.info = info;
        this.trips = trips;
    }

    @Override
    public void run() {
        owner.callback.onResult(new MovementStatus(owner.deviceId, this.location, this.status, this.batteryState, this.info, this.trips));
    }
}
