/*
 * Bus event carrying the TrackingStatus supplied when the error event is created.
 */
package app.tracking.events;

import app.tracking.TrackingStatus;

public class TrackingErrorEvent extends app.bus.NamedEvent {
    public final TrackingStatus error;

    public TrackingErrorEvent(TrackingStatus trackingStatus) {
        super("TrackingErrorEvent");
        this.error = trackingStatus;
    }
}
