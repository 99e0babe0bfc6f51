package app.bus;

/**
 * Base of the SDK's event-bus events; each carries the name of its class.
 */
public abstract class NamedEvent {

    public final String name;

    protected NamedEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Returns only the name the subclass passed, so logs show that name.
        return name;
    }
}
