package network

import app.network.auth.NetworkRequest
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.JsonObject

/** The GET request for a config url. */
object RequestConfig {
    /**
     * The empty JsonObject is never sent, because ApiClientImpl builds a GET without a body.
     */
    fun createSyncDeviceRequest(
        tag: String,
        url: String,
        listener: Response.Listener<JsonObject>,
        errorListener: Response.ErrorListener
    ): NetworkRequest = NetworkRequest(tag, url, JsonObject(), listener, errorListener, Request.Method.GET)
}
