package network

import app.network.auth.NetworkRequest
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

/** NetworkService over OkHttp; answers go to the request's Volley-style listeners. */
class ApiClientImpl(
    private val httpClient: OkHttpClient,
    private val gson: Gson
) : NetworkService {

    override fun execute(request: NetworkRequest) {
        val builder = okhttp3.Request.Builder().url(request.url)
        // header() replaces a header of the same name instead of adding a second one.
        request.additionalHeaders.forEach { (name, value) -> builder.header(name, value) }
        // Only GET goes without a body; every other method is sent as a JSON POST.
        if (request.method == Request.Method.GET) {
            builder.get()
        } else {
            builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.requestBody.toString()))
        }
        // Asynchronous: both callbacks run on an OkHttp worker thread, not on the main thread.
        httpClient.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Transport failures reach the caller as NoConnectionError.
                request.errorListener.onErrorResponse(NoConnectionError(e))
            }

            override fun onResponse(call: Call, response: Response) {
                // bytes() reads and closes the body; a missing body gives an empty array.
                val body = response.body()?.bytes() ?: ByteArray(0)
                if (response.isSuccessful) {
                    try {
                        // An empty body parses to null and is delivered as an empty JsonObject. An
                        // exception thrown by the listener also goes to errorListener.
                        request.listener.onResponse(gson.fromJson(String(body), JsonObject::class.java) ?: JsonObject())
                    } catch (e: Exception) {
                        request.errorListener.onErrorResponse(VolleyError(e))
                    }
                } else {
                    // For a non-2xx answer, the status code and raw body are passed in a
                    // NetworkResponse.
                    request.errorListener.onErrorResponse(
                        VolleyError(NetworkResponse(response.code(), body, false, 0, emptyList()))
                    )
                }
            }
        })
    }
}
