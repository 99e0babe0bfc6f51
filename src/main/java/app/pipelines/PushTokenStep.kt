package app.pipelines

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import logging.Logger
import repositories.AccountRepository
import java.util.concurrent.TimeUnit

sealed class PushTokenResult

class PushTokenFound(val token: String) : PushTokenResult() {
    /**
     * Leaves the token out, so logging the result does not print it.
     */
    override fun toString(): String = "PushTokenFound"
}

object NoPushToken : PushTokenResult() {
    override fun toString(): String = "NoPushToken"
}

/**
 * Gets the device's push token: the one DraneTecMessagingService saved, else asks Firebase
 * Messaging (which needs a configured Firebase app) and saves it.
 */
class PushTokenStep(private val accountRepository: AccountRepository) {

    /**
     * A saved token is returned without asking Firebase. Tasks.await blocks for up to 10 seconds
     * and refuses the main thread, so call this from a background thread.
     */
    fun retrieve(): PushTokenResult {
        accountRepository.pushToken?.let { return PushTokenFound(it) }
        return try {
            val token = Tasks.await(FirebaseMessaging.getInstance().token, 10, TimeUnit.SECONDS)
            accountRepository.pushToken = token
            PushTokenFound(token)
        } catch (e: Throwable) {
            Logger.warn(TAG, "No push token: $e")
            NoPushToken
        }
    }

    companion object {
        private const val TAG = "PushTokenStep"
    }
}
