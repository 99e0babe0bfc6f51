package app.network.auth

/** Sends a request to the SDK's server with its auth token. */
interface RequestExecutor {
    /**
     * Returns nothing; the outcome reaches the request's listener or error listener.
     */
    fun execute(networkRequest: NetworkRequest)
}
