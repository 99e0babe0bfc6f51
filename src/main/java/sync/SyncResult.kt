package sync

/** Outcome of one sync step. */
enum class SyncResult {
    SUCCESS,
    IGNORED,
    FAILURE,
    /**
     * NO_CONNECTION comes from an offline check before the request or from a NoConnectionError.
     */
    NO_CONNECTION
}
