/*
 * Acts as a shared entry point that turns a publishable key and start, stop, sync and config
 * requests into commands for the DraneTecSDKService background service. initialize keeps a single
 * instance behind a lock. When the key changes, it tears down the old account's components and
 * builds new ones, then always calls restartIfRequired. startTracking and stopTracking share the
 * start and stop intent times held in sdkServiceState. Each compares its own time with the other's
 * stored time and returns early if the other is later, so an out-of-order call cannot undo a newer
 * request. Registration, restarts and config updates run on CoroutineRunner, so callers get no
 * result back.
 */
package app.tracking

import android.content.Context
import android.location.Location
import android.os.Bundle
import app.core.CoroutineRunner
import app.core.DeviceUtils
import app.core.SdkHolder
import app.pipelines.RegistrationPipeline
import app.pipelines.UpdateConfigStep
import sync.SyncService
import sync.SyncTrigger
import com.dranetec.sdk.models.EventFactory
import com.dranetec.sdk.models.GeotagProcessor
import com.dranetec.sdk.service.DraneTecSDKService
import events.SdkServiceState
import health.StartSource
import app.config.SdkConfig
import logging.Logger
import app.tracking.TrackingErrorReason as OutageReason
import app.network.auth.NetworkManager
import repositories.AccountRepository

class CoreSDKProvider(
    private val sdkServiceState: SdkServiceState,
    private val context: Context,
    private val networkManager: NetworkManager,
    private val config: SdkConfig,
    private val trackingStateObserver: TrackingStateBroadcaster,
    private val geotagProcessor: GeotagProcessor,
    val accountRepository: AccountRepository,
    private val syncService: SyncService
) {
    companion object {
        /**
         * Written only while holding lock, but read without it at 45 and 56 as a fast path; the
         * check at 47 keeps two racing first callers from both building components.
         */
        private var instance: CoreSDKProvider? = null
        private val lock = Any()

        @JvmStatic
        fun initialize(publishableKey: String): CoreSDKProvider {
            Logger.debug(
                "CoreSDKProvider",
                "initializing core sdk provider for key $publishableKey"
            )
            // First call: the key is validated through switchAccount and an invalid key throws,
            // leaving instance null so a later call can retry.
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        val sdkHolder = SdkHolder.instance
                        val account = sdkHolder.account.switchAccount(publishableKey, sdkHolder.platformInfo)
                        if (!account.isAccountValid) {
                            throw IllegalArgumentException("Can't initialize with invalid publishable key")
                        }
                        instance = sdkHolder.getOrCreateComponents(account).coreSdkProvider
                    }
                }
            } else if (publishableKey != instance!!.accountRepository.publishableKey) {
                synchronized(lock) {
                    val sdkHolder = SdkHolder.instance
                    // The old components are looked up through the current instance's repository
                    // before switchAccount runs, so that the stop at 67 targets the old account's
                    // session.
                    val previousSessionManager = sdkHolder.getOrCreateComponents(instance!!.accountRepository)
                    val account = sdkHolder.account.switchAccount(publishableKey, sdkHolder.platformInfo)
                    if (!account.isAccountValid) {
                        throw IllegalArgumentException("Can't initialize with invalid publishable key")
                    }
                    // Tracking is paused before the old components stop. That call records a stop
                    // intent time, so a delayed start aimed at the old session is ignored later.
                    if (instance!!.isServiceRunning()) {
                        instance!!.pauseTracking()
                    }
                    previousSessionManager.stop()
                    // createComponents is used instead of getOrCreateComponents so the new account
                    // gets a fresh set rather than reusing a cached one.
                    instance = sdkHolder.createComponents(account).coreSdkProvider
                }
            }
            // Runs on every initialize call, including repeat calls with an unchanged key.
            instance!!.restartIfRequired()
            return instance!!
        }
    }

    /**
     * Evaluated once in the property initializer when the provider is built, so reads return that
     * snapshot and not a fresh result.
     */
    val locations: Either<Location, OutageReason> = sdkServiceState.getLocationResult()

    fun isServiceRunning(): Boolean {
        return DraneTecSDKService.isRunning(context)
    }

    /**
     * Does nothing when the account is invalid. delayMS is passed unchanged to
     * RegistrationPipeline, which runs in the background.
     */
    fun registerDevice(delayMS: Int) {
        if (accountRepository.isAccountValid) {
            CoroutineRunner.instance.launch {
                RegistrationPipeline(
                    context, sdkServiceState, networkManager,
                    config, accountRepository, delayMS
                ).registerAsync()
            }
        }
    }

    fun restartIfRequired() {
        CoroutineRunner.instance.launch {
            Logger.verbose("CoreSDKProvider", "restartIfRequired")
            // Restarts only when the state says tracking is on but the service is not running. A
            // running service or a tracking-off state leaves things alone.
            if (sdkServiceState.isTracking() && !DraneTecSDKService.isRunning(context)) {
                val extras = Bundle(2)
                extras.putLong(
                    "last_active",
                    sdkServiceState.getLastAliveTime()
                )
                extras.putString(
                    "com.dranetec.sdk.service.EVENT_HINT_EXTRA",
                    StartSource.INIT.hint()
                )
                startService("com.dranetec.sdk.service.DraneTecSdkService.ACTION_RESTART", extras)
            }
        }
    }

    /**
     * Updates the device name on the repository and re-registers with a delay value of 10, so the
     * new name is sent to the backend.
     */
    fun setDeviceName(deviceName: String) {
        accountRepository?.let {
            accountRepository.deviceName = deviceName;
            registerDevice(10);
        }
    }

    fun startService(intentAction: String, extras: Bundle) {
        Logger.verbose(
            "CoreSDKProvider",
            "starting dranetec service with intent $intentAction, with extras $extras"
        )
        DraneTecSDKService.start(context) {
            it.action = intentAction
            it.putExtras(extras)
        }
    }

    fun start() {
        val deviceTime = DeviceUtils.instance.formatCurrentTime()
        startTracking(StartSource.SDK_API, true, deviceTime)
    }

    fun startTracking(
        startEvent: StartSource,
        shouldRequestPermissions: Boolean,
        startTime: String?
    ) {
        var startTime = startTime
        if (startTime == null) {
            startTime = DeviceUtils.instance.formatCurrentTime()
        }
        // The times are compared as strings, so order follows their text. If the stored stop
        // intent sorts after startTime, this start is treated as stale and dropped. For example, a
        // stop stored at T2 beats a start stamped T1 that arrives later.
        if (sdkServiceState.getStopIntentTime().compareTo(startTime!!) > 0) {
            Logger.info(
                "CoreSDKProvider",
                "Stop intent time " + sdkServiceState.getStopIntentTime() + " is later then start time " + startTime
            )
            // The health event is sent only when the ignored start actually leaves the service
            // stopped.
            if (!DraneTecSDKService.isRunning(context)) {
                // Report the ignored start as a health event
                SdkHolder.instance.getOrCreateComponents(accountRepository)
                    .eventsQueue
                    .sendEvents(
                        listOf(
                            EventFactory().getHealthEvent(
                                "status.update",
                                "start ignored due to stop on " + sdkServiceState.getStopIntentTime()
                            )
                        )
                    )
            }
            return
        } else {
            // Recording the start time lets a later stopTracking with an older stop time be
            // rejected at 198.
            sdkServiceState.setStartIntentTime(startTime!!)
        }
        val extras = Bundle(3)
        extras.putString("com.dranetec.sdk.service.EVENT_HINT_EXTRA", startEvent.hint())
        extras.putBoolean(
            "com.dranetec.sdk.service.SHOULD_REQEST_PERMISSIONS_IF_MISSING",
            shouldRequestPermissions
        )
        // last_active is added only when tracking was already on and location services are
        // enabled. A fresh start carries only the hint and the permission flag.
        if (sdkServiceState.isTracking()) {
            if (sdkServiceState.isLocationServiceEnabled()) {
                extras.putLong(
                    "last_active",
                    sdkServiceState.getLastAliveTime()
                )
            }
        }
        // The tracking flag is set before the service starts, so restartIfRequired will bring the
        // service back if it dies.
        if (sdkServiceState.isNotTracking()) {
            sdkServiceState.setTracking(true)
        }
        startService("com.dranetec.sdk.service.DraneTecSdkService.ACTION_START", extras)
    }

    fun pauseTracking() {
        stopTracking(
            "tracking.paused",
            DeviceUtils.instance.formatCurrentTime()
        )
    }

    /**
     * Mirrors startTracking. A null stopTime becomes the current device time before the
     * comparison.
     */
    fun stopTracking(eventHint: String, stopTime: String?) {
        var stopTime = stopTime
        if (stopTime == null) {
            stopTime = DeviceUtils.instance.formatCurrentTime()
        }

        if (sdkServiceState.getStartIntentTime().compareTo(stopTime!!) > 0) {
            Logger.info(
                "CoreSDKProvider",
                "Start intent time " + sdkServiceState.getStartIntentTime() + " is later then stop time " + stopTime
            )
            // Here the health event is sent only when the ignored stop leaves the service running.
            if (DraneTecSDKService.isRunning(context)) {
                // Report the ignored stop as a health event
                SdkHolder.instance.getOrCreateComponents(accountRepository)
                    .eventsQueue
                    .sendEvents(
                        listOf(
                            EventFactory().getHealthEvent(
                                "status.update",
                                "stop ignored due to start on " + sdkServiceState.getStartIntentTime()
                            )
                        )
                    )
            }
            return
        } else {
            sdkServiceState.setStopIntentTime(stopTime!!)
        }
        // Clearing the flag stops restartIfRequired from relaunching the service after this stop.
        if (sdkServiceState.isTracking()) {
            sdkServiceState.setTracking(false)
        }

        // The stop intent is sent only to a running service. The stop time and the tracking flag
        // are recorded either way.
        if (DraneTecSDKService.isRunning(context)) {
            DraneTecSDKService.stop(context) {
                it.action = "com.dranetec.sdk.service.DraneTecSdkService.ACTION_STOP"
                it.putExtra("com.dranetec.sdk.service.EVENT_HINT_EXTRA", eventHint)
            }
        }
    }

    /**
     * Unrecognised trigger strings fall back to APP_CALL, the same value as "user_call".
     */
    fun syncOnTrigger(trigger: String) {
        val triggerEnum: SyncTrigger
        when (trigger) {
            "get_instance" -> triggerEnum = SyncTrigger.GET_INSTANCE
            "app_init" -> triggerEnum = SyncTrigger.APP_START
            "user_call" -> triggerEnum = SyncTrigger.APP_CALL
            else -> triggerEnum = SyncTrigger.APP_CALL
        }
        syncService.sync(triggerEnum)
    }

    fun updateConfig(configUrl: String) {
        Logger.info(
            "CoreSDKProvider",
            "Update config from Url $configUrl"
        )
        // The URL is compared with the current config id. A match skips the network step, and any
        // other value, including an empty one, triggers UpdateConfigStep in the background.
        if (configUrl != sdkServiceState.getCurrentConfigId()) {
            CoroutineRunner.instance.launch {
                val sdkHolder = SdkHolder.instance
                val updateConfig =
                    UpdateConfigStep(
                        sdkHolder.networkService,
                        config,
                        configUrl,
                        sdkServiceState,
                        sdkHolder.scheduler,
                        sdkHolder.settingsStore
                    )
                updateConfig.runStep()
            }
        } else {
            Logger.info(
                "CoreSDKProvider",
                "Config already in use."
            )
        }
    }
}
