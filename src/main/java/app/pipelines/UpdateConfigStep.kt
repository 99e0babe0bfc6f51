/*
 * Fetches remote SDK configuration from one URL and applies it. runStep suspends until the network
 * request answers. On success it parses the JSON as both a SyncConfig and a LocationConfig, stores
 * and applies whichever parsed, records the URL as the current config id and resumes with true. On
 * failure it resumes with false and, while attempts stay under config.maxAttempts, schedules
 * retryTask on the shared Scheduler after 10 seconds, which relaunches runStep in a new coroutine.
 */
package app.pipelines

import app.core.CoroutineRunner
import app.core.SdkHolder
import app.timer.Scheduler
import com.android.volley.Response
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.dranetec.sdk.config.LocationConfig
import com.dranetec.sdk.config.SyncConfig
import events.SdkServiceState
import app.config.SdkConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import logging.Logger
import network.NetworkService
import network.RequestConfig
import repositories.ConfigRepository
import java.util.concurrent.TimeUnit

internal class UpdateConfigStep constructor(
    private val networkManager: NetworkService,
    private val config: SdkConfig,
    private val configUrl: String,
    private val settings: SdkServiceState,
    private val scheduler: Scheduler,
    private val configRepository: ConfigRepository
) {
    /**
     * Counts the requests sent by this instance, including retries. It is never reset here, so the
     * limit covers the object's whole lifetime.
     */
    private var attempts = 0
    /**
     * A retry runs in a new coroutine whose Boolean result is dropped, so only the first caller of
     * runStep sees an outcome.
     */
    private val retryTask = Runnable {
        CoroutineRunner.instance.launch { runStep() }
    }

    private fun shouldRetry(): Boolean {
        // attempts is raised before each request. With maxAttempts 3, the failures after requests
        // 1 and 2 retry and the third does not, giving three requests in total.
        return attempts < config.maxAttempts
    }

    private fun parseLocationConfig(response: JsonObject): LocationConfig? {
        return try {
            SdkHolder.instance.getGson().fromJson(response, LocationConfig::class.java)
        } catch (ex: JsonParseException) {
            Logger.error(TAG, RESPONSE_MALFORMED, ex)
            null
        }
    }

    private fun parseSyncConfig(response: JsonObject): SyncConfig? {
        return try {
            SdkHolder.instance.getGson().fromJson(response, SyncConfig::class.java)
        } catch (ex: JsonParseException) {
            Logger.error(TAG, RESPONSE_MALFORMED, ex)
            null
        }
    }

    suspend fun runStep(): Boolean = suspendCoroutine { continuation ->
        Logger.debug(TAG, "Getting config from url $configUrl")
        val syncRequest = RequestConfig.createSyncDeviceRequest(
            TAG,
            configUrl,
            Response.Listener { response ->
                Logger.debug(TAG, "got config from the URL $configUrl")
                val syncConfig = parseSyncConfig(response)
                val locationConfig = parseLocationConfig(response)
                // The raw response is stored only if at least one parse succeeded. A body that
                // matches neither type still counts as success below.
                if (syncConfig != null || locationConfig != null) {
                    configRepository.addConfig(
                        configUrl,
                        response.toString(),
                        syncConfig,
                        locationConfig
                    )
                }
                syncConfig?.let { config.updateSyncConfig(it) }
                locationConfig?.let { config.locationConfig = it }
                // The URL becomes the current config id even when neither part parsed.
                settings.setCurrentConfigId(configUrl)
                continuation.resume(true)
            },
            Response.ErrorListener { error ->
                Logger.warn(TAG, "Cannot get config from url $configUrl")
                Logger.debug(TAG, "Got network response code ${error.networkResponse?.statusCode}")
                // The caller is resumed before any retry is scheduled, so it sees false even if a
                // later retry succeeds.
                continuation.resume(false)
                if (shouldRetry()) {
                    scheduleRetry()
                }
            }
        )
        // Raising the count before execute means shouldRetry in the error listener already
        // includes the request that just failed.
        attempts++
        networkManager.execute(syncRequest)
    }

    private fun scheduleRetry() {
        scheduler.schedule(
            retryTask,
            TimeUnit.SECONDS.toMillis(RETRY_TIMEOUT_SECONDS.toLong()),
            Scheduler.TaskType.NETWORK_RETRY
        )
    }

    companion object {
        private const val TAG = "UpdateConfigStep"
        private const val RESPONSE_MALFORMED = "response: malformed json"
        private const val RETRY_TIMEOUT_SECONDS = 10
    }
}
