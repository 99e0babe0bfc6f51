package request;

import cache.RequestCache;

/**
 * A request whose answer is delivered through net.ellenia.ResponseDelivery.
 */
public class ServiceRequest<T> {
    /**
     * Held as given; getCache returns this same instance.
     */
    private final RequestCache cache;

    public ServiceRequest(RequestCache cache) {
        this.cache = cache;
    }

    public RequestCache getCache() {
        return cache;
    }
}
