package app.tracking.events;

public class TrackingStartEvent extends eventbus.BaseEvent {
    public TrackingStartEvent() {
        // Carries no data beyond its event name.
        super("TrackingStartEvent");
    }
}
