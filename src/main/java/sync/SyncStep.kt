package sync

import android.content.Context
import app.config.SdkConfig
import app.core.DeviceUtils
import app.core.SdkHolder
import app.network.auth.NetworkManager
import app.network.auth.NetworkRequest
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.dranetec.sdk.RemoteCommand
import com.google.gson.Gson
import com.google.gson.JsonObject
import events.SdkServiceState
import logging.Logger
import repositories.AccountRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * One device sync: posts the device id and the trigger to the SDK server, whose answer is the
 * current remote command (tracking START or STOP, config url), which is then carried out.
 * Triggers the sync config switches off are IGNORED.
 */
class SyncStep(
    private val context: Context,
    private val networkManager: NetworkManager,
    private val config: SdkConfig,
    private val state: SdkServiceState,
    private val accountRepository: AccountRepository,
    private val gson: Gson,
    private val trigger: SyncTrigger
) {

    /**
     * With auto sync off, every trigger is ignored, APP_CALL included. Otherwise each trigger
     * follows its own switch, and APP_CALL is always allowed.
     */
    private fun isEnabled(): Boolean {
        val settings = config.settings
        if (!settings.autoSyncIsEnabled) return false
        return when (trigger) {
            SyncTrigger.GET_INSTANCE -> settings.shouldSyncOnGetInstanceCall
            SyncTrigger.APP_START, SyncTrigger.APP_STOP -> settings.shouldSyncOnApplicationInit
            SyncTrigger.PERIODIC_WHILE_TRACKING -> settings.shouldSyncWhileTracking
            SyncTrigger.PERIODIC_WHILE_TRACKING_ON_LOW_BATTERY -> settings.shouldSyncWhileTrackingOnLowBattery
            SyncTrigger.APP_CALL -> true
        }
    }

    suspend fun execute(): SyncResult {
        // An invalid account or a disabled trigger both give IGNORED, and no request is sent.
        if (!accountRepository.isAccountValid || !isEnabled()) {
            Logger.debug(TAG, "Sync for $trigger ignored")
            return SyncResult.IGNORED
        }
        // Offline gives the same result as a NoConnectionError below, without a request.
        if (DeviceUtils.instance.isOffline(context)) {
            return SyncResult.NO_CONNECTION
        }
        return suspendCoroutine { continuation ->
            val body = JsonObject()
            body.addProperty("device_id", accountRepository.deviceId)
            // The name is sent lowercased, e.g. PERIODIC_WHILE_TRACKING becomes
            // "periodic_while_tracking".
            body.addProperty("trigger", trigger.name.lowercase())
            val request = NetworkRequest(
                TAG, config.syncUrl, body,
                Response.Listener { response ->
                    Logger.debug(TAG, "Sync response $response")
                    // The sync time is set on any response, before parsing, so an unreadable
                    // answer still counts as a sync.
                    state.setLastSyncTime(DeviceUtils.instance.currentTimeMillis())
                    // Parse or command failures are only logged, and the step still resumes with
                    // SUCCESS.
                    try {
                        val command = gson.fromJson(response, RemoteCommand::class.java)
                        // Gson gives null for an empty body, and that response is also SUCCESS.
                        if (command != null) {
                            command.eventHintPrefix = RemoteCommand.SYNC
                            command.executeCommand()
                        }
                    } catch (e: Throwable) {
                        Logger.error(TAG, "Can't read the sync response", e)
                    }
                    continuation.resume(SyncResult.SUCCESS)
                },
                Response.ErrorListener { error ->
                    Logger.warn(TAG, "Sync failed $error")
                    // Only NoConnectionError maps to NO_CONNECTION. Every other error is FAILURE.
                    continuation.resume(
                        if (error is NoConnectionError) SyncResult.NO_CONNECTION else SyncResult.FAILURE
                    )
                }
            )
            networkManager.execute(request)
        }
    }

    companion object {
        private const val TAG = "SyncStep"
    }
}
