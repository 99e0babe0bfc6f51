/*
 * Bus event with the name restart_required and no payload.
 */
package app.tracking.events;

public final class RestartRequiredEvent extends app.bus.NamedEvent {
    public RestartRequiredEvent() {
        super("restart_required");
    }
}
