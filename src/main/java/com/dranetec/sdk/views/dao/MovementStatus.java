package com.dranetec.sdk.views.dao;

import java.util.Collections;
import java.util.List;

/**
 * Snapshot of a device: its location, status, battery state (0 normal, 1 low, 2 charging), device
 * info and trips.
 */
public class MovementStatus {
    public final String deviceId;
    public final Location location;
    public final DeviceStatus deviceStatus;
    /**
     * Codes as in the class comment; the Integer also allows null.
     */
    public final Integer battery;
    public final DeviceInfo deviceInfo;
    public final List<Trip> trips;

    public MovementStatus(String deviceId, Location location, DeviceStatus deviceStatus,
                          Integer battery, DeviceInfo deviceInfo, List<Trip> trips) {
        this.deviceId = deviceId;
        this.location = location;
        this.deviceStatus = deviceStatus;
        this.battery = battery;
        this.deviceInfo = deviceInfo;
        // trips is never null: a missing list becomes an empty immutable one, so callers can
        // iterate without a check but cannot add to it.
        this.trips = trips != null ? trips : Collections.<Trip>emptyList();
    }

    @Override
    public String toString() {
        return "MovementStatus{deviceId='" + deviceId + "', location=" + location + ", deviceStatus=" + deviceStatus
                + ", battery=" + battery + ", deviceInfo=" + deviceInfo + ", trips=" + trips + '}';
    }
}
