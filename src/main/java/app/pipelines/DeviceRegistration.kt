/*
 * Turns one device-registration HTTP call into a suspending function. register builds a JSON body
 * from DeviceInfo plus the account's device_id, hands a NetworkRequest to NetworkManager, and
 * suspends until Volley calls one of its two listeners. Success resumes the caller with
 * RegistrationSucceeded and any error with RegistrationFailed, so callers branch on the sealed
 * result instead of catching exceptions.
 */
package app.pipelines

import android.content.Context
import app.config.SdkConfig
import app.core.PlatformInfo
import app.core.SdkHolder
import app.network.auth.NetworkManager
import app.network.auth.NetworkRequest
import com.android.volley.Response
import com.dranetec.sdk.models.DeviceInfo
import events.SdkServiceState
import logging.Logger
import repositories.AccountRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A closed set of outcomes, so a when over RegistrationResult needs no else branch.
 */
sealed class RegistrationResult

object RegistrationSucceeded : RegistrationResult() {
    override fun toString(): String = "RegistrationSucceeded"
}

/**
 * reason holds the HTTP status code as text when the server answered, otherwise the Volley error's
 * toString.
 */
class RegistrationFailed(val reason: String) : RegistrationResult() {
    override fun toString(): String = "RegistrationFailed($reason)"
}

/**
 * Sends the device's data (DeviceInfo: name, model, push token, versions ...) to the SDK server's
 * device registration, with the auth token.
 */
class DeviceRegistration(
    private val context: Context,
    private val networkManager: NetworkManager,
    private val sdkState: SdkServiceState,
    private val config: SdkConfig,
    private val accountRepository: AccountRepository,
    private val platformInfo: PlatformInfo
) {
    suspend fun register(): RegistrationResult = suspendCoroutine { continuation ->
        val deviceInfo = DeviceInfo.getDeviceData(context, sdkState, platformInfo, accountRepository)
        val body = SdkHolder.instance.gson.toJsonTree(deviceInfo).asJsonObject
        // Added after serialization, so it replaces any device_id member the DeviceInfo tree
        // already had.
        body.addProperty("device_id", accountRepository.deviceId)
        val request = NetworkRequest(
            TAG, config.devicesUrl, body,
            Response.Listener {
                Logger.debug(TAG, "Device registered")
                continuation.resume(RegistrationSucceeded)
            },
            Response.ErrorListener { error ->
                continuation.resume(RegistrationFailed(error?.networkResponse?.statusCode?.toString() ?: error.toString()))
            }
        )
        // The caller stays suspended until a listener calls resume; register adds no timeout of
        // its own.
        networkManager.execute(request)
    }

    companion object {
        private const val TAG = "DeviceRegistration"
    }
}
