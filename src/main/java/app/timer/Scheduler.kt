/*
 * Declares delayed tasks that can be cancelled by type. Its default scheduleRegistration bypasses
 * schedule and calls registerDevice directly on the core SDK provider of the current account's
 * components, passing retryDelaySeconds along.
 */
package app.timer

import app.core.SdkHolder

/**
 * Runs tasks after a delay, at most one pending task per type (see TaskScheduler).
 */
interface Scheduler {

    fun schedule(action: Runnable, delayMillis: Long, taskType: TaskType)

    fun cancel(taskType: TaskType)

    /**
     * Runs the device registration again; a failure retries after retryDelaySeconds.
     */
    fun scheduleRegistration(retryDelaySeconds: Int) {
        val sdkHolder = SdkHolder.instance
        sdkHolder.getOrCreateComponents(sdkHolder.account).coreSdkProvider.registerDevice(retryDelaySeconds)
    }

    enum class TaskType {
        CHECK,
        CHECK_FOR_STUCK_GPS,
        SYNC_SERVICE_SYNCHRONIZATION,
        HEALTHCHECK,
        NETWORK_RETRY
    }
}
