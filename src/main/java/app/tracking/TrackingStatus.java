/*
 * Holds an integer status code and a message in final fields; each shorter constructor chains to
 * the two-argument one, supplying default values.
 */
package app.tracking;

/**
 * Represents tracking status
 */
public class TrackingStatus {

    public final int code;
    public final String message;

    public TrackingStatus() {
        this(0);
    }

    public TrackingStatus(
            final int code
    ) {
        this(code, "");
    }

    public TrackingStatus(
            final int code,
            final String message
    ) {
        this.code = code;
        this.message = message;
    }
}
