package net.ellenia;

import cache.CacheEntry;

import request.ServiceRequest;

/**
 * Listener for responses from requests.
 */

@Deprecated
public interface ResponseListener {

    /**
     * Receives the result of a request.
     */
    void onSuccess(ServiceRequest<?> request, Object result, CacheEntry cacheEntry);

    /**
     * Receives the failure of a request.
     */
    void onFailure(ServiceRequest<?> request, Exception exception);

    /**
     * Receives the request when deliverFinished is called; no result or error is passed.
     */
    void onFinished(ServiceRequest<?> request);
}
