/*
 * Bus event carrying only its fixed name, with no data of its own.
 */
package com.dranetec.sdk.models;

import app.bus.NamedEvent;

public class ForceLocationUpdateEvent extends NamedEvent {
    public ForceLocationUpdateEvent() {
        super("ForceLocationUpdateEvent");
    }
}
