/*
 * Base for objects that carry a request's error, response and finished signals to a consumer.
 */
package net.ellenia;

import request.ServiceRequest;
import request.ServiceResponse;

public abstract class ResponseDelivery {
    // Wraps a ResponseListener in a delivery
    public static ResponseDelivery create(ResponseListener listener) {
        return new ListenerDelivery(listener);
    }

    /**
     * ListenerDelivery passes on only the request and the exception, not the response.
     */
    public abstract void deliverError(ServiceRequest<?> request, ServiceResponse<?> response, Exception exception);
    public abstract void deliverResponse(ServiceRequest<?> request, ServiceResponse<?> response);
    public abstract void deliverFinished(ServiceRequest<?> request);
}
