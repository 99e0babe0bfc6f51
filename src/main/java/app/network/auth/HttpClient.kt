/*
 * Turns a NetworkRequest into a queued Volley request. performRequest rewrites PATCH as PUT with
 * an override header and copies the URL, listeners, body text and extra headers into a
 * GzipJsonRequest. It also sets a fixed timeout and turns caching off. GzipJsonRequest sends its
 * JSON body gzip-compressed, with a matching Content-Encoding header and device, app and time-zone
 * headers. It parses each response body into a Gson JsonObject and passes that to the caller's
 * listener.
 */
package app.network.auth

import android.content.Context
import android.os.Build
import app.core.DeviceUtils
import app.core.SdkHolder
import logging.Logger as HTLogger
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.HashMap
import java.util.TimeZone
import java.util.zip.GZIPOutputStream

/**
 * Class to provide HTTP requests.
 */
class HttpClient(private val context: Context) {

    /**
     * The queue is fetched from ApiServiceHub only when performRequest first uses it.
     */
    private val requestQueue: RequestQueue by lazy { ApiServiceHub.getInstance() }

    fun performRequest(httpPostRequest: NetworkRequest, method: Int) {
        var requestMethod = method
        if (requestMethod == Request.Method.PATCH) {
            // PATCH goes out as PUT with an override header
            httpPostRequest.additionalHeaders.put("X-HTTP-Method-Override", "PATCH")
            requestMethod = Request.Method.PUT
        }
        val url = httpPostRequest.url
        val listener = httpPostRequest.listener
        val errorListener = httpPostRequest.errorListener
        // The body's toString is taken as the JSON text that GzipJsonRequest later compresses.
        val params = httpPostRequest.requestBody.toString()
        val additionalHeaders = httpPostRequest.additionalHeaders
        val request = GzipJsonRequest(
            requestMethod, url, context,
            listener, errorListener,
            params, additionalHeaders
        )
        request.tag = httpPostRequest.tag
        // This gives a 30-second timeout. Under Volley's DefaultRetryPolicy a negative retry count
        // means no automatic retry, so any retry must come from a caller, such as NetworkManager's
        // 401 handling.
        request.retryPolicy = DefaultRetryPolicy(30000, -1, 1.0f)
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * JSON request whose body is sent gzip-compressed.
     */
    class GzipJsonRequest constructor(
        method: Int,
        url: String?,
        context: Context,
        listener: Response.Listener<JsonObject>,
        errorListener: Response.ErrorListener?,
        private val requestBody: String,
        private val additionalHeaders: HashMap<String, String>
    ) : JsonBodyRequest<JsonObject>(method, url, requestBody, listener, errorListener) {

        private val gson: Gson = SdkHolder.instance.gson
        private val packageName: String = context.packageName
        private val responseListener = listener

        override fun getHeaders(): MutableMap<String, String> {
            val headers = HashMap<String, String>()
            val uaString = "Geolio Android 5.3.0 (Android " + Build.VERSION.RELEASE + ")"
            headers["User-Agent"] = uaString
            headers["Device-Time"] = DeviceUtils.instance.formatCurrentTime()
            headers["App-ID"] = packageName
            val timeZoneId = TimeZone.getDefault().id
            headers["timezone"] = timeZoneId
            headers["Content-Encoding"] = "gzip"
            // Extra headers are added last, so an Authorization or X-HTTP-Method-Override entry
            // from the NetworkRequest replaces any default with the same name.
            headers.putAll(additionalHeaders)
            return headers
        }

        override fun getBodyContentType() = "application/json; charset=utf-8"

        /**
         * Any failure while compressing is logged, and an empty body is sent instead of the
         * exception reaching Volley.
         */
        override fun getBody(): ByteArray {
            return try {
                gzipCompress(requestBody)
            } catch (e: Throwable) {
                HTLogger.error(TAG, "Exception occurred while serializing request body: $e")
                return ByteArray(0)
            }
        }

        private fun gzipCompress(string: String): ByteArray {
            val os = ByteArrayOutputStream()
            val gos = GZIPOutputStream(os)
            // toByteArray encodes as UTF-8, which matches the charset declared in
            // getBodyContentType.
            gos.write(string.toByteArray())
            // Closing the gzip stream writes out the remaining compressed data and the trailer;
            // reading os before this would yield an incomplete archive.
            gos.close()
            return os.toByteArray()
        }

        override fun deliverResponse(response: JsonObject) {
            responseListener.onResponse(response)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JsonObject> {
            return try {
                // The charset comes from the response's Content-Type header, and Volley's parser
                // falls back to ISO-8859-1 when the header names none.
                val jsonString = String(
                    response.data, Charset.forName(
                        HttpHeaderParser.parseCharset(
                            response.headers
                        )
                    )
                )
                // Gson returns null for an empty body, so an empty JsonObject is delivered in its
                // place.
                successWithCacheHeaders(
                    gson.fromJson(jsonString, JsonObject::class.java) ?: JsonObject(),
                    response
                )
            } catch (e: UnsupportedEncodingException) {
                HTLogger.e(TAG, "parseNetworkResponse: ", e)
                // Both kinds of parse failure become a ParseError, which Volley routes to the
                // error listener.
                Response.error(ParseError(response))
            } catch (e: JsonSyntaxException) {
                HTLogger.e(TAG, "parseNetworkResponse: ", e)
                Response.error(ParseError(response))
            }
        }
    }

    companion object {

        private const val TAG = "HTTPClient"
    }
}
