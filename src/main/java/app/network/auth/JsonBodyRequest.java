package app.network.auth;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

/**
 * Volley's JsonRequest, seen from Kotlin through this Java class: Kotlin here does not resolve the
 * nested Response.Listener / Cache.Entry types in the signatures of the unpacked Volley classes.
 */
public abstract class JsonBodyRequest<T> extends JsonRequest<T> {

    public JsonBodyRequest(int method, String url, String requestBody, Response.Listener<T> listener,
                           Response.ErrorListener errorListener) {
        // The body string is sent as given; JsonRequest encodes it as UTF-8 and declares the JSON
        // content type.
        super(method, url, requestBody, listener, errorListener);
    }

    /** Response.success with the cache headers of the network response. */
    protected static <T> Response<T> successWithCacheHeaders(T result, NetworkResponse response) {
        // The cache entry comes from the response's cache headers, so Volley's DiskBasedCache
        // honours the server's caching rules.
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }
}
