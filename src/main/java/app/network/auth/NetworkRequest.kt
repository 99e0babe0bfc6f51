package app.network.auth

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dranetec.sdk.models.Geotag
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * A JSON request to the SDK's server: its body, listeners, extra headers, HTTP method (Volley's
 * Request.Method) and how many times it was resent after a 401.
 */
class NetworkRequest(
    val tag: String,
    val url: String,
    val requestBody: JsonElement,
    val listener: Response.Listener<JsonObject>,
    errorListener: Response.ErrorListener,
    val method: Int = Request.Method.POST
) {
    /**
     * Only setFailureHandler replaces the listener, so the wrapping done by NetworkManager happens
     * in one place.
     */
    var errorListener: Response.ErrorListener = errorListener
        private set

    val additionalHeaders: HashMap<String, String> = HashMap()

    /**
     * Number of resends after a 401; 0 for a new request.
     */
    var retryCount: Int = 0

    /** Replaces the error listener; NetworkManager keeps the caller's one inside the handler. */
    fun setFailureHandler(handler: (VolleyError?) -> Unit) {
        // Each call replaces the current listener rather than chaining onto it; a null error is
        // still passed to the handler.
        errorListener = Response.ErrorListener { error -> handler(error) }
    }

    /**
     * Body and headers are left out of the text.
     */
    override fun toString(): String = "NetworkRequest(tag=$tag, url=$url, method=$method, retryCount=$retryCount)"

    companion object {
        const val MAX_RETRY_COUNT = 3

        /** The geotags batch of a device; null without a device id. */
        @JvmStatic
        fun create(
            tag: String,
            url: String,
            deviceId: String?,
            geotags: List<Geotag>,
            gson: Gson,
            listener: Response.Listener<JsonObject>,
            errorListener: Response.ErrorListener
        ): NetworkRequest? {
            // Without a device id no request is built; callers must handle null.
            if (deviceId == null) return null
            val body = JsonObject()
            body.addProperty("device_id", deviceId)
            // The whole list becomes one JSON array; an empty list sends an empty array.
            body.add("geotags", gson.toJsonTree(geotags))
            return NetworkRequest(tag, url, body, listener, errorListener)
        }
    }
}
