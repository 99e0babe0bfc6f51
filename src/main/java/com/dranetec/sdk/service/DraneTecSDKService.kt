/*
 * Runs tracking as a foreground service, driven by the action of each start intent. The
 * companion's launcher starts and stops the service and is told when each start command finishes.
 * onCreate posts the notification, then stops early if the account is invalid, otherwise pulling
 * state, config, network, queue and service manager from the SDK components. Start, restart and
 * boot intents run an initialization pipeline in a coroutine and hand the result to the service
 * manager, while a stop intent pauses tracking and stops the service.
 */
package com.dranetec.sdk.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.tracking.events.TrackingErrorEvent
import app.tracking.events.TrackingStartEvent
import app.tracking.events.TrackingStopEvent
import com.dranetec.sdk.models.EventFactory
import app.core.CoroutineRunner
import app.core.SdkHolder
import app.core.ServiceLauncher
import app.core.ServiceNotifications
import events.EventsQueue
import events.SdkServiceState
import events.ServiceManager
import health.EventHint
import health.RestartInfo
import health.StartEvent
import logging.Logger
import app.network.auth.NetworkManager
import org.greenrobot.eventbus.EventBus
import app.permissions.ForegroundPermissionChecker
import app.pipelines.InitializationPipeline
import app.pipelines.InitializationResult
import repositories.AccountRepository
import app.config.SdkConfig
import app.tracking.TrackingStatus

internal class DraneTecSDKService : Service() {
    companion object {
        /**
         * One launcher is shared across instances; onStartCommand reports onTaskFinished to it on
         * both of its return paths.
         */
        private val launcher = ServiceLauncher(DraneTecSDKService::class.java)

        fun isRunning(context: Context): Boolean = launcher.isServiceRunning(context)

        fun start(context: Context, block: (Intent) -> Unit)  = launcher.startService(context, block)

        fun stop(context: Context, block: (Intent) -> Unit) = launcher.stopService(context, block)
    }

    private val TAG = "DraneTecSDKService"

    /**
     * These are assigned only in onCreate and only when the account is valid; onStartCommand
     * checks mState to detect the early-return case.
     */
    private lateinit var mState: SdkServiceState
    private lateinit var config: SdkConfig
    private lateinit var mNetworkManager: NetworkManager
    private lateinit var serviceManager: ServiceManager
    private lateinit var mEventsQueue: EventsQueue
    private lateinit var mAccountRepository: AccountRepository

    /**
     * The -1 and null values are what the first notification in onCreate uses, since
     * cacheNotificationParams runs only when a start or notification-update intent arrives.
     */
    private var notificationIcon = -1
    private var notificationLargeIcon = -1
    private var notificationTitle: String? = null
    private var notificationContent: String? = null

    private fun cacheNotificationParams() {
        val notificationState = mState.getNotificationState()
        notificationIcon = notificationState.smallIconId
        notificationLargeIcon = notificationState.largeIconId
        notificationContent = notificationState.body
        notificationTitle = notificationState.title
    }

    /**
     * Id 101010 is the same id updateNotification passes, so later updates replace this
     * notification rather than adding another.
     */
    private fun startForegroundNotification() {
        startForeground(
            101010, ServiceNotifications.INSTANCE.buildNotification(
                applicationContext, notificationIcon, notificationLargeIcon, notificationTitle, notificationContent
            )
        )
    }

    /**
     * Re-reads the notification state first, so the posted notification reflects the current
     * settings.
     */
    private fun updateNotification() {
        cacheNotificationParams()
        ServiceNotifications.INSTANCE.updateNotification(
            applicationContext, notificationIcon, notificationLargeIcon, notificationTitle, notificationContent, 101010
        )
    }

    private fun executeStartSequence(intent: Intent) {
        // A missing extra means permissions are not requested.
        val shouldRequestPermissions = intent.getBooleanExtra("com.dranetec.sdk.service.SHOULD_REQEST_PERMISSIONS_IF_MISSING", false)
        val pipeline = InitializationPipeline(applicationContext, mNetworkManager, config, mState, shouldRequestPermissions, mAccountRepository)

        // Restart info is built only when the intent carries a "last_active" extra.
        val lastActive = if (intent.hasExtra("last_active")) RestartInfo(intent) else null

        // The !! throws if the hint extra is absent, so every intent reaching this method must
        // carry it.
        val stringExtra = intent.getStringExtra("com.dranetec.sdk.service.EVENT_HINT_EXTRA")!!
        val hintTypedExtra = EventHint.parse(stringExtra)
        val event = StartEvent(hintTypedExtra, lastActive)
        Logger.info(TAG, "Got start event $event")

        // The pipeline result is handled asynchronously; onStartCommand returns before it is
        // known.
        CoroutineRunner.launch {
            when (pipeline.executePipeline()) {
                InitializationResult.SUCCESS -> {
                    try {
                        serviceManager.onTrackingStart(event)
                    } catch (e: Throwable) {
                        Logger.warning(TAG, "Failed to start SDK services ${e.localizedMessage}")
                        stopSelf()
                        EventBus.getDefault().post(TrackingErrorEvent(TrackingStatus()))
                    }
                }
                // Sends one health event built from the permission checker's messages before
                // stopping.
                InitializationResult.MISSING_PERMISSIONS -> {
                    // sending health event
                    val checker = ForegroundPermissionChecker(mState, applicationContext)
                    val eventFactory = EventFactory()
                    mEventsQueue.sendEvents(listOf(eventFactory.getHealthEvent(
                        checker.resumptionMessage(),
                        checker.denialMessage()
                    )))
                    CoroutineRunner.launch { stopSelf() }
                }
                // Posts an error event with TrackingStatus(2), then stops the service.
                InitializationResult.INVALID_ACCOUNT -> {
                    EventBus.getDefault().post(TrackingErrorEvent(TrackingStatus(2)))
                    CoroutineRunner.launch { stopSelf() }
                }
                else -> {}
            }
        }
    }

    /**
     * The service manager is paused before the state is marked stopped, and the service stops only
     * after both.
     */
    private fun onTrackingPaused(hint: String?) {
        Logger.info(TAG, "onTrackingPaused")

        CoroutineRunner.launch {
            serviceManager.onTrackingPaused(hint)
            mState.onTrackingStopped()
            stopSelf()
        }
    }

    /**
     * Binding is not supported; the service is used only through start intents.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startForegroundNotification()

        Logger.info(TAG, "onCreate")

        val sdk = SdkHolder.instance
        mAccountRepository = sdk.getAccount()

        // Returning here leaves the lateinit fields unset, which onStartCommand detects through
        // mState.
        if (!mAccountRepository.isAccountValid) {
            CoroutineRunner.launch { stopSelf() }
            return
        }

        val components = sdk.getOrCreateComponents(sdk.getAccount())
        mState = components.getSettings()
        config = components.getConfig()
        mNetworkManager = components.getNetworkManager()
        mEventsQueue = components.getEventsQueue()
        serviceManager = components.getServiceManager()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Logger.debug(TAG, "onStartCommand")
        // The account was invalid in onCreate, so no action is handled and the intent is not
        // redelivered.
        if (!::mState.isInitialized) {
            launcher.onTaskFinished()
            return START_NOT_STICKY
        }

        val action = intent.action
        Logger.info(TAG, "Received intent with action $action")

        // Start-type actions keep START_REDELIVER_INTENT, so a killed service is restarted with
        // the same intent; only stop switches to START_NOT_STICKY.
        var result = START_REDELIVER_INTENT
        when(action) {
            "com.dranetec.sdk.service.DraneTecSdkService.ACTION_START" -> {
                EventBus.getDefault().post(TrackingStartEvent())
                updateNotification()
                executeStartSequence(intent)
            }
            "com.dranetec.sdk.service.DraneTecSdkService.ACTION_UPDATE_NOTIFICATION" -> updateNotification()
            "com.dranetec.sdk.service.DraneTecSdkService.ACTION_STOP" -> {
                EventBus.getDefault().post(TrackingStopEvent())
                onTrackingPaused(intent.getStringExtra("com.dranetec.sdk.service.EVENT_HINT_EXTRA"))
                result = START_NOT_STICKY
            }
            "com.dranetec.sdk.service.DraneTecSdkService.ACTION_RESTART" -> {
                EventBus.getDefault().post(TrackingStartEvent())
                updateNotification()
                executeStartSequence(intent)
            }
            Intent.ACTION_BOOT_COMPLETED -> {
                EventBus.getDefault().post(TrackingStartEvent())
                updateNotification()
                executeStartSequence(intent)
            }
            else -> Logger.warning(TAG, "Received unknown intent action $action. Ignoring")
        }
        launcher.onTaskFinished()
        return result
    }
}
