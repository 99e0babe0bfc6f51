package network

import app.network.auth.NetworkRequest

/** Sends requests that need no auth token (the config download). */
interface NetworkService {
    /**
     * ApiClientImpl returns at once; the results reach the request's listeners.
     */
    fun execute(request: NetworkRequest)
}
