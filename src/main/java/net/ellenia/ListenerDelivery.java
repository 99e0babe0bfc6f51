/*
 * Adapts a ResponseListener to the ResponseDelivery callbacks, mapping error, response and
 * finished calls to onFailure, onSuccess and onFinished.
 */
package net.ellenia;

import cache.CacheEntry;
import cache.RequestCache;

import request.ServiceRequest;
import request.ServiceResponse;

// Passes each call on to the wrapped listener.
public final class ListenerDelivery extends ResponseDelivery {
    public final ResponseListener listener;

    public ListenerDelivery(ResponseListener listener) {
        // A null listener is rejected here, so later calls never need to check it.
        if (listener == null) {
            throw new IllegalArgumentException();
        }
        this.listener = listener;
    }

    @Override
    public void deliverError(final ServiceRequest<?> request, final ServiceResponse<?> response, final Exception error) {
        listener.onFailure(request, error);
    }

    @Override
    public void deliverResponse(final ServiceRequest<?> request, final ServiceResponse<?> response) {
        // A null request, response or cache is tolerated; the matching result or cache entry is
        // then passed to onSuccess as null.
        Object result = null;

        CacheEntry cacheEntry = null;
        RequestCache requestCache = null;

        if (request != null) {
            requestCache = request.getCache();
        }
        if (response != null) {
            result = response.getResult();
        }
        if (requestCache != null) {
            cacheEntry = requestCache.getEntry();
        }
        listener.onSuccess(request, result, cacheEntry);
    }

    @Override
    public void deliverFinished(ServiceRequest<?> request) {
        listener.onFinished(request);
    }


    @Override
    public boolean equals(Object obj) {
        // Two deliveries are equal when they wrap equal listeners, and hashCode follows the
        // listener, so duplicates can be found in hash-based collections.
        if (!(obj instanceof ListenerDelivery)) {
            return false;
        }
        ListenerDelivery other = (ListenerDelivery) obj;
        return listener.equals(other.listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
