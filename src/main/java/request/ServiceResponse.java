package request;

/**
 * The answer to a ServiceRequest.
 */
public class ServiceResponse<T> {
    /**
     * Stored as given, null included; getResult returns it unchanged.
     */
    private final T result;

    public ServiceResponse(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
