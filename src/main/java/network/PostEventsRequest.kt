package network

import app.network.auth.NetworkRequest
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dranetec.sdk.models.Event
import com.google.gson.Gson
import com.google.gson.JsonObject

/** The request that posts a batch of queued events of a device. */
object PostEventsRequest {
    /** Null without a device id. */
    fun create(
        tag: String,
        url: String,
        deviceId: String?,
        events: List<Event>,
        onSuccess: (JsonObject) -> Unit,
        onError: (VolleyError) -> Unit,
        gson: Gson
    ): NetworkRequest? {
        // Without a device id no request is built, so callers must handle null.
        if (deviceId == null) return null
        val body = JsonObject()
        body.addProperty("device_id", deviceId)
        // Body: {"device_id": ..., "events": [...]}, with field names set by the given Gson.
        body.add("events", gson.toJsonTree(events))
        return NetworkRequest(
            tag, url, body,
            Response.Listener { response -> onSuccess(response ?: JsonObject()) },
            Response.ErrorListener { error -> onError(error) }
        )
    }
}
