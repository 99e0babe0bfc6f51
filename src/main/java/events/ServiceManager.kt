/*
 * Coordinates the SDK's location, activity and health services: a factory creates them, and they
 * start and stop with tracking start and stop calls, state-change callbacks and access-denied
 * events. onTrackingStart and onTrackingStop run under one mutex and share the started flag, so a
 * second start while running is skipped and a stop cannot interleave with a start. Between those
 * calls, onStateChanged starts or stops location and activity one at a time as their keys change.
 * An access-denied event from the EventBus triggers the same stop path on a coroutine.
 */
package events

import access.AccessDeniedEvent
import android.content.Context
import app.core.CoroutineRunner
import app.timer.Scheduler
import app.config.SdkConfig
import health.HealthService
import health.StartEvent
import kotlinx.coroutines.sync.Mutex
import logging.Logger as HTLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import sync.SyncService

internal class ServiceManager(
    context: Context,
    config: SdkConfig,
    private val sdkServiceState: SdkServiceState,
    private val eventsQueue: EventsQueue,
    scheduler: Scheduler,
    syncService: SyncService?,
    serviceFactory: ServiceFactory
) : SdkServiceState.StateListener {
    companion object {
        private const val TAG = "ServiceManager"
    }

    private val locationService: TrackingService
    private val activityService: TrackingService
    private val healthService: HealthService
    /**
     * Guards started and both start/stop sequences; kotlinx Mutex is not reentrant, so code
     * holding it must not call onTrackingStart or onTrackingStop.
     */
    private val startMutex = Mutex()
    private var started = false

    init {
        sdkServiceState.addListener(this)

        locationService = serviceFactory
            .createLocationService(config, sdkServiceState, eventsQueue)
        activityService = serviceFactory
            .createActivityService(config, sdkServiceState, eventsQueue)
        healthService = serviceFactory
            .createHealthService(config, sdkServiceState, eventsQueue, scheduler, syncService!!)
        // Registering this instance is what lets handleAccessDeniedEvent receive AccessDeniedEvent
        // posts.
        EventBus.getDefault().register(this)
    }

    val isStarted: Boolean
        get() = started

    override fun onStateChanged(sdkServiceState: SdkServiceState, changedKey: String) {
        HTLogger.d(TAG, "onStateChanged for key $changedKey")
        if ("location_provider_enabled" == changedKey ||
            "is_location_enabled" == changedKey
        ) {
            // Location starts only with both the setting and the permission; it stops when either
            // is missing.
            if (sdkServiceState.isLocationServiceEnabled() && sdkServiceState.hasLocationPermission()) {
                locationService.start()
            } else if (
                !sdkServiceState.hasLocationPermission() || !sdkServiceState.isLocationServiceEnabled()
            ) {
                locationService.stop()
            }
        }

        // Activity depends only on the permission here, with no setting check as location has.
        if ("activity_enabled" == changedKey) {
            if (sdkServiceState.hasActivityPermission()) {
                activityService.start()
            } else {
                activityService.stop()
            }
        }
    }

    internal suspend fun onTrackingPaused(reason: String?) {
        HTLogger.d(TAG, "onTrackingPaused. Stopping services ")
        onTrackingStop(reason)
    }

    internal suspend fun onTrackingStart(startEvent: StartEvent) {
        HTLogger.i(TAG, "Starting SDK services")
        startMutex.lock()
        try {
            // Checked while holding the lock, so two concurrent start calls start the services
            // only once.
            if (isStarted) {
                HTLogger.d(TAG, "Already started. Skipping")
                return
            }

            healthService.start(startEvent)

            if (sdkServiceState.hasLocationPermission() && sdkServiceState
                    .isLocationServiceEnabled()
            ) {
                locationService.start()
            }
            if (sdkServiceState.hasActivityPermission()) {
                activityService.start()
            }
            eventsQueue.startService()
            sdkServiceState.rescheduleCheckForCurrentActivity()
            started = true
        } finally {
            startMutex.unlock()
        }
    }

    /**
     * There is no started check, so each call stops every service and the queue again; the reason,
     * such as access.denied, is passed to the health service.
     */
    internal suspend fun onTrackingStop(reason: String?) {
        startMutex.lock()
        try {
            locationService.stop()
            activityService.stop()
            healthService.stop(reason)
            eventsQueue.stopService()
            started = false
        } finally {
            startMutex.unlock()
        }
    }

    @Subscribe
    fun handleAccessDeniedEvent(accessDeniedEvent: AccessDeniedEvent?) {
        // onTrackingStop suspends, so the EventBus handler, which cannot suspend, launches it
        // through the IO runner.
        CoroutineRunner.launchIO {
            HTLogger.d(
                TAG,
                "Received accessDenied events. Stopping services"
            )
            onTrackingStop("access.denied")
        }
    }
}
