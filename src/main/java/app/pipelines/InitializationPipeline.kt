/*
 * Runs the SDK start-up sequence in a fixed order: create or validate the account, fetch the push
 * token, register the device, then check permissions. The constructor builds each step once from
 * shared dependencies, and executePipeline drives them in turn. It stops early only when account
 * creation yields InvalidAccount. The push token and registration outcomes are logged but never
 * change the returned value, so the final result depends only on the account check and the
 * permission check.
 */
package app.pipelines

import android.content.Context
import app.core.SdkHolder
import events.SdkServiceState
import app.config.SdkConfig
import logging.Logger
import network.AccountCreator
import network.InvalidAccount
import app.network.auth.NetworkManager
import app.permissions.GrantedResult
import app.permissions.PermissionRequestStep as PermissionChecker
import app.permissions.checkPermissions
import app.permissions.PermissionResult
import repositories.AccountRepository

class InitializationPipeline(
    applicationContext: Context,
    networkManager: NetworkManager,
    config: SdkConfig,
    sdkState: SdkServiceState,
    isLocationPermissionAllowed: Boolean,
    accountRepository: AccountRepository
) {
    private val accountCreator: AccountCreator =
        AccountCreator(config, networkManager, accountRepository)
    private val pushTokenStep: PushTokenStep = PushTokenStep(accountRepository)
    private val registrationPipeline: DeviceRegistration =
        DeviceRegistration(
            applicationContext,
            networkManager,
            sdkState,
            config,
            accountRepository,
            SdkHolder.instance.getPlatformInfo()
        )
    /**
     * Whether to ask for background location is read from sdkState once, at construction, so later
     * changes to that state do not affect this instance.
     */
    private val permissionChecker: PermissionChecker =
        PermissionChecker(
            applicationContext,
            isLocationPermissionAllowed,
            sdkState.shouldAskBackgroundLocation()
        )

    suspend fun executePipeline(): InitializationResult {
        Logger.debug(TAG,"executing initialization pipeline")
        val accountResult = accountCreator.create()
        if (accountResult == InvalidAccount) {
            return InitializationResult.INVALID_ACCOUNT
        }
        val pushTokenResult = pushTokenStep.retrieve()
        Logger.info(TAG, "Push token retrieval result $pushTokenResult")
        val registrationResult = registrationPipeline.register()
        Logger.info(TAG, "Registration result is $registrationResult")

        // Any permission result other than GrantedResult maps to MISSING_PERMISSIONS.
        return when (permissionChecker.checkPermissions()) {
            is GrantedResult -> InitializationResult.SUCCESS
            else -> InitializationResult.MISSING_PERMISSIONS
        }
    }

    companion object {
        private const val TAG = "InitializationPipeline"
    }
}
