package com.dranetec.sdk.models;

import bus.BusEvent;

/**
 * Carries no data; the event name alone identifies it.
 */
public class ForceLocationUpdateEvent extends BusEvent {
    public ForceLocationUpdateEvent() {
        super("ForceLocationUpdateEvent");
    }
}
