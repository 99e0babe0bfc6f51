package result;

/**
 * Receives the result of DraneTecViews.getDeviceMovementStatus on the main thread; null when the
 * query failed.
 */
public interface ResultCallback<T> {
    /**
     * null means the query failed, so check before using the result.
     */
    void onResult(T result);
}
