package channels;

/**
 * Hook called before a channel is built; the channel needs no preparation, so it does nothing.
 */
public final class NotificationChannelSetup {

    private NotificationChannelSetup() {
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void prepare() {
    }
}
