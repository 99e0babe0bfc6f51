/*
 * Sends authenticated requests. execute checks the account and retry count, gets a token through
 * GetAuthDataStep inside CoroutineRunner, then sendWithAuthToken adds a Bearer header and sends
 * the request. A 401 clears the stored token, raises retryCount and calls execute again. dispatch
 * skips all of this, which lets the token request itself go out.
 */
package app.network.auth

import app.config.SdkConfig
import app.core.CoroutineRunner
import logging.Logger as HTLogger
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyError
import repositories.AccountRepository

class NetworkManager(
    private val config: SdkConfig,
    private val accountRepository: AccountRepository,
    private val httpClient: HttpClient
) : RequestExecutor {
    override fun execute(networkRequest: NetworkRequest) {
        HTLogger.info(TAG, "Executing request $networkRequest")
        if (!accountRepository.isAccountValid) {
            networkRequest.errorListener.onErrorResponse(VolleyError("Invalid account"))
            return
        }
        // Repeated 401s raise retryCount until it reaches MAX_RETRY_COUNT, and then the caller
        // gets a synthetic 401 error instead of another attempt.
        if (networkRequest.retryCount == NetworkRequest.MAX_RETRY_COUNT) {
            val networkResponse = NetworkResponse(401, null, false, 0, null)
            val volleyError = VolleyError(networkResponse)
            networkRequest.errorListener.onErrorResponse(volleyError)
            return
        }
        val getAuthDataStep = GetAuthDataStep(config, this, accountRepository)
        CoroutineRunner.run {
            val result: AuthResult = getAuthDataStep.fetchAuthToken()
            if (result is AuthSuccess) sendWithAuthToken(networkRequest, result.token)
            else {
                HTLogger.info(TAG, "Can't perform the request without a token")
                networkRequest.errorListener.onErrorResponse(VolleyError("Can't obtain authentication token"))
            }
        }
    }

    private fun sendWithAuthToken(networkRequest: NetworkRequest, token: String) {
        networkRequest.additionalHeaders["Authorization"] = "Bearer $token"
        // The original listener is captured before the handler is replaced, so errors other than
        // 401 still reach the caller.
        val initialUserListener = networkRequest.errorListener
        networkRequest.setFailureHandler { error ->
            if (error?.networkResponse == null) {
                initialUserListener.onErrorResponse(error)
                return@setFailureHandler
            }
            // An expired token is dropped and the request is retried with a fresh one
            if (error.networkResponse.statusCode == 401) {
                HTLogger.error(TAG, "invalid auth token")
                accountRepository.authToken = null
                networkRequest.retryCount++
                execute(networkRequest)
                return@setFailureHandler
            }
            initialUserListener.onErrorResponse(error)
        }
        httpClient.performRequest(networkRequest, networkRequest.method)
    }

    fun dispatch(request: NetworkRequest) {
        // Always sends as POST, whatever method the request holds.
        httpClient.performRequest(request, Request.Method.POST)
    }

    companion object {

        private const val TAG = "NetworkManagerImpl"
    }
}
