package transport;

/**
 * The transport that a bound response delivery hands its results to.
 */
public interface Delivery {
}
