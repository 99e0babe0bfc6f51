package network

import access.AccessDeniedEvent
import app.config.SdkConfig
import app.network.auth.AuthSuccess
import app.network.auth.GetAuthDataStep
import app.network.auth.NetworkManager
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import repositories.AccountRepository

/** Outcome of checking the account with the SDK's server. */
sealed class AccountResult

/** The server gave a token. */
object AccountCreated : AccountResult()

/** No token now (no connection or a server error); the account stays as it is. */
object AccountUnverified : AccountResult()

/** The key is refused ("trial ended") or was refused before. */
object InvalidAccount : AccountResult()

/**
 * First step of the tracking start: gets the auth token for the account's key. A "trial ended"
 * answer (AccessDeniedEvent, posted by GetAuthDataStep) marks the account invalid.
 */
class AccountCreator(
    private val config: SdkConfig,
    private val networkManager: NetworkManager,
    private val accountRepository: AccountRepository
) {
    /**
     * Set by the subscriber on the posting thread and read after the fetch, so it is volatile.
     */
    @Volatile
    private var accessDenied = false

    suspend fun create(): AccountResult {
        // Once the key is refused it is not sent again while isAccountValid stays false.
        if (!accountRepository.isAccountValid) {
            return InvalidAccount
        }
        // Cleared on each run so a refusal from an earlier run does not carry over.
        accessDenied = false
        // create() must not overlap on one instance, because EventBus throws on a second register.
        EventBus.getDefault().register(this)
        val result = try {
            GetAuthDataStep(config, networkManager, accountRepository).fetchAuthToken()
        } finally {
            // Unregisters even when the fetch throws or the coroutine is cancelled.
            EventBus.getDefault().unregister(this)
        }
        // A refusal wins over whatever result the fetch returned.
        if (accessDenied) {
            Logger.warn(TAG, "Access denied for the publishable key")
            accountRepository.isAccountValid = false
            return InvalidAccount
        }
        return if (result is AuthSuccess) AccountCreated else AccountUnverified
    }

    /**
     * The default POSTING mode runs this on the thread that posted the event.
     */
    @Subscribe
    fun onAccessDenied(event: AccessDeniedEvent) {
        accessDenied = true
    }

    companion object {
        private const val TAG = "AccountCreator"
    }
}
