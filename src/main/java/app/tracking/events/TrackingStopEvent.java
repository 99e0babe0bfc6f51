package app.tracking.events;

public class TrackingStopEvent extends eventbus.BaseEvent {
    public TrackingStopEvent() {
        // Carries no data beyond its event name.
        super("TrackingStopEvent");
    }
}
