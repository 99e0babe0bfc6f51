package app.pipelines

/** Outcome of the tracking start's InitializationPipeline. */
enum class InitializationResult {
    /**
     * Each value needs handling wherever an exhaustive when checks this result.
     */
    SUCCESS,
    MISSING_PERMISSIONS,
    INVALID_ACCOUNT
}
