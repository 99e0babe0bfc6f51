/*
 * Registers the device in the background and retries with a growing delay. registerAsync fetches a
 * push token and, only if one exists, builds a fresh DeviceRegistration and calls register. On
 * RegistrationFailed it calls scheduleRetry, which arms a main-thread timer that later hands a
 * doubled delay to the SDK scheduler.
 */
package app.pipelines

import android.content.Context
import android.os.Handler
import app.core.SdkHolder
import events.SdkServiceState
import app.config.SdkConfig
import logging.Logger
import app.network.auth.NetworkManager
import repositories.AccountRepository
import java.util.concurrent.TimeUnit

class RegistrationPipeline(
    private val context: Context,
    private val sdkServiceState: SdkServiceState,
    private val networkManager: NetworkManager,
    private val config: SdkConfig,
    private val accountRepository: AccountRepository,
    private val retryDelaySeconds: Int
) {
    suspend fun registerAsync() {
        val pushTokenRetrieval = PushTokenStep(accountRepository)
        val tokenResult = pushTokenRetrieval.retrieve()
        // Without a push token, registration is skipped and no retry is scheduled.
        if (tokenResult == NoPushToken) {
            return
        }
        val registration = DeviceRegistration(
            context,
            networkManager,
            sdkServiceState,
            config,
            accountRepository,
            SdkHolder.instance.getPlatformInfo()
        )
        val registrationResult = registration.register()
        when (registrationResult) {
            RegistrationSucceeded -> Logger.debug(
                TAG,
                " Device was succesfully registered"
            )
            is RegistrationFailed -> {
                Logger.debug(
                    TAG,
                    "Failed to register ${registrationResult.reason}. Retrying..."
                )
                scheduleRetry()
            }
        }
    }

    private fun scheduleRetry() {
        // The callback runs on the main looper after retryDelaySeconds. For example, with 30 it
        // waits 30 s and then asks the scheduler for a registration with a delay of 60.
        Handler(context.mainLooper).postDelayed({
            // Account validity is checked when the timer fires, not when it is armed, so an
            // account that becomes invalid in the meantime ends the retry chain.
            if (accountRepository.isAccountValid) {
                val scheduler = SdkHolder.instance.getOrCreateComponents(accountRepository).getScheduler()

                // reschedule registration with twice the delay
                scheduler.scheduleRegistration(
                    retryDelaySeconds * 2,
                )
            }
        }, TimeUnit.SECONDS.toMillis(retryDelaySeconds.toLong()))
    }

    companion object {
        private const val TAG = "RegistrationPipeline"
    }
}
