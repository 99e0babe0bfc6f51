/*
 * Bus event named LocationUnavailable that records whether location was enabled and a
 * caller-supplied millisecond timestamp.
 */
package app.tracking.events;

public class LocationUnavailableEvent extends app.bus.NamedEvent {
    public final boolean locationEnabled;
    public final long timestampMillis;

    public LocationUnavailableEvent(boolean locationEnabled, long timestampMillis) {
        super("LocationUnavailable");
        this.locationEnabled = locationEnabled;
        this.timestampMillis = timestampMillis;
    }
}
