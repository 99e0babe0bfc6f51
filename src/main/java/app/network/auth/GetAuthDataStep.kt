/*
 * Produces an authentication result for a caller that suspends in a coroutine. An invalid account
 * gives AuthUnavailable at once, and a token the repository already has is returned as it is.
 * Otherwise a token request is posted through NetworkManager.dispatch with Basic credentials built
 * from the publishable key. The success listener stores the new token in the repository and
 * resumes with it, while AuthErrorListener turns failures into tracking events and resumes with
 * AuthUnavailable.
 */
package app.network.auth

import android.util.Base64
import app.config.SdkConfig
import app.core.SdkHolder
import logging.Logger as HTLogger
import access.AccessDeniedEvent
import app.tracking.TrackingStatus
import app.tracking.events.TrackingErrorEvent
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import repositories.AccountRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class GetAuthDataStep(
    private val config: SdkConfig,
    private val networkManager: NetworkManager,
    private val accountRepository: AccountRepository
) {

    /**
     * Suspends until a branch below resumes the continuation; in the token branch that happens
     * later, in a response listener.
     */
    suspend fun fetchAuthToken(): AuthResult = suspendCoroutine { continuation ->

        if (!accountRepository.isAccountValid) {
            HTLogger.warn(TAG, "Account is invalid. Won't fetch the token")
            continuation.resume(AuthUnavailable)
        } else {
            val token = accountRepository.latestAuthToken
            if (token == null) {

                // LinkedHashMap keeps insertion order, so the JSON body lists device_id before
                // scope.
                val requestBodyHashMap = LinkedHashMap<String, String?>()
                requestBodyHashMap["device_id"] = accountRepository.deviceId
                requestBodyHashMap["scope"] = "generation"

                val requestBody =
                    SdkHolder.instance.gson.toJsonTree(requestBodyHashMap)
                // This request goes out through dispatch, which hands it straight to HttpClient
                // and so never passes through NetworkManager.execute.
                val networkRequest: NetworkRequest = NetworkRequest(
                    TAG,
                    config.baseUrl,
                    requestBody,
                    object : Response.Listener<JsonObject> {

                        override fun onResponse(response: JsonObject) {
                            HTLogger.info(TAG, "Got auth token response")
                            val token = response["access_token"].asString
                            accountRepository.authToken = token
                            continuation.resume(AuthSuccess(token))
                        }
                    },
                    AuthErrorListener(continuation),
                    Request.Method.POST
                )
                // The Basic credentials are the publishable key followed by a colon,
                // Base64-encoded with NO_WRAP so the header value holds no line break.
                val pk: String = accountRepository.publishableKey + ":"
                val b64: String? = Base64.encodeToString(pk.toByteArray(), Base64.NO_WRAP)
                networkRequest.additionalHeaders["Authorization"] = "Basic $b64"
                networkManager.dispatch(networkRequest)
            } else {
                HTLogger.info(TAG, "Returning cached login")
                continuation.resume(AuthSuccess(token))
            }
        }
    }

    companion object {
        private const val TAG = "GetAuthDataStep"
        private val retryStatusCodes = listOf(400, 403)

        fun isUnauthorized(response: NetworkResponse?) = response?.statusCode == 401

        /**
         * True only for a 400 or 403 whose body contains "trial ended". A 403 with body
         * {"error":"trial ended"} matches, but a 401 with the same body does not. A null response
         * gives false.
         */
        fun isTrialEnded(response: NetworkResponse?) =
            response?.statusCode in retryStatusCodes &&
                    response?.data?.let { String(it) }.orEmpty().contains("trial ended")
    }

    class AuthErrorListener(private val continuation: Continuation<AuthResult>) : Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError?) {

            HTLogger.error(TAG, "Authentication failed", error)
            var trackingError: TrackingStatus? = null

            // A trial-ended response posts AccessDeniedEvent and records status 2 with the body
            // text, and a 401 records status 1. Any other failure, such as one with no response at
            // all, posts no tracking event.
            if (isTrialEnded(error?.networkResponse)) {
                EventBus.getDefault().post(AccessDeniedEvent())
                trackingError = TrackingStatus(
                    2,
                    error?.networkResponse?.data?.let { String(it) }.toString()
                )
            } else if (isUnauthorized(error?.networkResponse)) {
                trackingError = TrackingStatus(1)
            }
            trackingError?.let {
                EventBus.getDefault().post(TrackingErrorEvent(it))
            }
            // Every failure, tracked or not, resumes the caller with AuthUnavailable.
            continuation.resume(AuthUnavailable)
        }
    }
}
