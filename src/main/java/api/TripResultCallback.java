package api;

/**
 * Receives the result of DraneTecViews.getTrip on the main thread.
 */
public interface TripResultCallback<T> {
    void onResult(T result);

    /**
     * Receives the failure of the request as an Exception.
     */
    void onError(Exception exception);
}
