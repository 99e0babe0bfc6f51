/*
 * Payload-free bus event named TrackingStartEvent.
 */
package app.tracking.events;

public class TrackingStartEvent extends app.bus.NamedEvent {
    public TrackingStartEvent() {
        super("TrackingStartEvent");
    }
}
