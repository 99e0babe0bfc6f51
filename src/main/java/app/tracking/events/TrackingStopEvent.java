/*
 * Payload-free bus event named TrackingStopEvent.
 */
package app.tracking.events;

public class TrackingStopEvent extends app.bus.NamedEvent {
    public TrackingStopEvent() {
        super("TrackingStopEvent");
    }
}
