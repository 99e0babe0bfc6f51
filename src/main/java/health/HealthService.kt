/*
 * Reports health events about the SDK and device to the events queue, and keeps a periodic sync
 * running while tracking. start builds a resumption event from the start source, preceded by an
 * outage event when restart info exists. It then registers with EventBus and the broadcast
 * receivers, takes baseline readings of permission, location setting and battery, and schedules an
 * immediate sync that reschedules itself. The subscriber methods turn battery, shutdown, location,
 * visibility and restart events into status, outage or resumption events; several compare with the
 * values stored in SdkServiceState and report only changes. stop sends a stopped outage,
 * unregisters and cancels the health-check task.
 */
package health

import android.Manifest
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.DeviceUtils
import app.timer.Scheduler
import app.tracking.events.LocationUnavailableEvent
import app.tracking.events.RestartRequiredEvent
import broadcasts.BatteryEvent
import broadcasts.OsShutdownEvent
import broadcasts.OtherHealthChangeEvent
import com.dranetec.sdk.models.Event
import com.dranetec.sdk.models.EventFactory
import com.dranetec.sdk.models.HealthData
import com.dranetec.sdk.service.health.receivers.RegistrationManager
import app.config.SdkConfig
import events.EventsQueue
import events.SdkServiceState
import logging.Logger as HTLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.permissions.ForegroundPermissionChecker
import app.permissions.PermissionUtils
import sync.SyncService
import sync.SyncTrigger
import events.AppStateEvent
import java.util.concurrent.TimeUnit

class HealthService(
    private val context: Context,
    private val mConfig: SdkConfig,
    private val eventsQueue: EventsQueue,
    private val sdkState: SdkServiceState,
    private val mRegistrationManager: RegistrationManager,
    private val scheduler: Scheduler,
    private val syncService: SyncService
) {

    companion object {
        private const val TAG = "HealthService"
    }

    /**
     * One Runnable instance is reused for every schedule call; kickOffSync schedules it again,
     * which forms the periodic sync loop.
     */
    private val syncRunnable = Runnable { kickOffSync() }
    private val eventFactory = EventFactory()
    /**
     * Set at the end of start and cleared in stop; it keeps the EventBus registration to one,
     * since EventBus rejects registering a subscriber that is already registered.
     */
    private var started = false
    /**
     * Computed once in start; onVisibilityTransition sends events only while this is true.
     */
    private var backgroundLocationDenied = false

    fun isPowerSaveModeAction(action: String?): Boolean {
        return PowerManager.ACTION_POWER_SAVE_MODE_CHANGED == action
    }

    /**
     * Gives the kill reason and exit time of the most recent process exit. Before Android 11 (API
     * R) this returns sdk.killed with a null time, so start falls back to the last active time.
     */
    val lastKillReason: Pair<String, Long?>
        get() {
            val reason = "sdk.killed"
            val timestamp: Long? = null
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return Pair(reason, timestamp)
            }

            val activityManager = context.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager
            // A pid of 0 matches any process of the package, and a maxNum of 1 keeps only the
            // newest record; an empty list leaves applicationExitInfo null, which falls to the
            // else branch.
            val applicationExitInfos =
                activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 1)
            val applicationExitInfo = applicationExitInfos.firstOrNull()
            val killReason = when (applicationExitInfo?.reason) {
                ApplicationExitInfo.REASON_USER_REQUESTED,
                ApplicationExitInfo.REASON_USER_STOPPED -> {
                    "sdk.killed.by_user"
                }
                ApplicationExitInfo.REASON_PERMISSION_CHANGE -> {
                    "sdk.killed.by_permissions.location"
                }
                ApplicationExitInfo.REASON_LOW_MEMORY -> {
                    "sdk.killed.by_low_memory"
                }
                ApplicationExitInfo.REASON_CRASH,
                ApplicationExitInfo.REASON_CRASH_NATIVE,
                ApplicationExitInfo.REASON_DEPENDENCY_DIED -> {
                    "sdk.killed.crash"
                }
                ApplicationExitInfo.REASON_ANR -> {
                    "sdk.killed.anr"
                }
                ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> {
                    "sdk.killed.excessive_resource_usage"
                }
                // This getter has a side effect: every read that finds an unclassified exit clears
                // the whitelisted flag in sdkState.
                ApplicationExitInfo.REASON_OTHER -> {
                    HTLogger.d(TAG, "Got meaningless exit reason " + applicationExitInfo?.description)
                    sdkState.setWhitelisted(false)
                    reason
                }
                else -> {
                    reason
                }
            }
            return Pair(killReason, applicationExitInfo?.timestamp)
        }

    /**
     * The app counts as in the background when the process-wide lifecycle is below STARTED, for
     * example when all activities are stopped.
     */
    val isAppInBackground: Boolean
        get() = !ProcessLifecycleOwner.get().lifecycle.currentState
            .isAtLeast(Lifecycle.State.STARTED)

    /**
     * Compares the stored and current location permission through the checker, queues a health
     * event for a change, then stores the current state.
     */
    fun onForegroundResumed() {
        val checker = ForegroundPermissionChecker(sdkState, context)
        HTLogger.d(TAG, "Running in foreground " + checker.getAppStarted())

        // Report a location permission change noticed by the checker.
        if (checker.isPermissionStateMismatch()) {
            HTLogger.d(
                TAG,
                "Recognized L0 permission change event"
            )
            val event =
                eventFactory.getHealthEvent(checker.resumptionMessage(), checker.denialMessage())
            eventsQueue.sendEvents(listOf(event))
        }

        // Bring the stored state in line with the current system state.
        checker.syncPermissionState()
        // Checked again after syncPermissionState, so this post happens only if the comparison still
        // reports a change.
        if (checker.isPermissionStateMismatch()) {
            // The LocationEntry also reaches this class's own onLocationSettingsChangedEvent while
            // it is registered.
            EventBus.getDefault().post(
                LocationEntry(
                    if (checker.isPermissionGranted()) "LOCATION_PRODIVER_ENABLED"
                    else "LOCATION_PROVIDER_DISABLED"
                ),
            )
        }
    }


    /**
     * delay is in milliseconds, since kickOffSync converts seconds before calling; 0 is used by
     * start to sync right away.
     */
    fun scheduleSync(delay: Long) {
        HTLogger.d(TAG, "Scheduling sync with delay $delay")
        scheduler.schedule(syncRunnable, delay, Scheduler.TaskType.HEALTHCHECK)
    }

    fun start(startEvent: StartEvent) {
        if (started) {
            return
        }
        HTLogger.d(TAG, "started health service with $startEvent")
        // True only on API R or later, with the app in the background and without background
        // location permission; on older devices it is always false.
        backgroundLocationDenied = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && isAppInBackground
                && !PermissionUtils.hasPermissionCompat(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

        EventBus.getDefault().register(this)
        mRegistrationManager.registerReceivers()
        // This session start time stamps every resumption event built by the local getHealthEvent.
        val sessionStartTime = sdkState.updateSessionStartTime()
        fun getHealthEvent(startEvent: StartEvent): Event {
            // Maps the start source to a resumption event. For example, BOOT gives
            // resumption.software with sdk.restarted.by_os_reboot; SDK_API, PUSH and SYNC give
            // resumption.started with their own hint; any other source gives
            // sdk.restarted.by_user.
            return when (startEvent.source) {
                StartSource.BOOT ->
                    eventFactory.getHealthEventForTime(
                        "resumption.software", "sdk.restarted.by_os_reboot", sessionStartTime
                    )
                StartSource.SDK_API ->
                    eventFactory.getHealthEventForTime(
                        "resumption.started",
                        "tracking.resumed", sessionStartTime
                    )
                StartSource.PUSH ->
                    eventFactory.getHealthEventForTime(
                        "resumption.started", "push.start", sessionStartTime
                    )
                StartSource.SYNC ->
                    eventFactory.getHealthEventForTime(
                        "resumption.started",
                        "settings.start", sessionStartTime
                    )
                else ->
                    eventFactory.getHealthEventForTime(
                        "resumption.software", "sdk.restarted.by_user", sessionStartTime
                    )
            }
        }

        val resumeEvent = getHealthEvent(startEvent)
        // With restart info, the list is the outage followed by the resumption; without it, only
        // the resumption is sent.
        val events = startEvent.restartInfo?.let {
            HTLogger.d(
                TAG,
                "received L0 service restarted event for last active " + it.lastActiveTime
            )
            val (reason, exitTime) = lastKillReason
            // The OS exit time is used when present; otherwise, for example before Android 11, the
            // outage takes the last active time from the restart info.
            val timestamp = exitTime ?: it.lastActiveTime

            val outageEvent = eventFactory
                .getHealthEventForTime("outage.software", reason, timestamp)
            listOf(outageEvent, resumeEvent)
        } ?: listOf(
            resumeEvent
        )

        eventsQueue.sendEvents(events)
        started = true
        onForegroundResumed()
        sdkState.setLastAlive(DeviceUtils.instance.currentTimeMillis())
        // Passing null runs the location-setting comparison directly, without a bus event.
        onLocationSettingsChangedEvent(null)
        checkBatteryStatus()
        // Starts the sync loop immediately; each kickOffSync run schedules the next one.
        scheduleSync(0)
    }


    /**
     * The outage.stopped event, the unregistration and the receiver removal happen only if start
     * ran; the HEALTHCHECK cancel always runs, which ends the sync loop.
     */
    fun stop(reason: String?) {
        HTLogger.i(TAG, "stopping health service")
        if (started) {
            eventsQueue.sendEvents(
                listOf(
                    eventFactory.getHealthEvent("outage.stopped", reason)
                )
            )
            started = false
            EventBus.getDefault().unregister(this)
            mRegistrationManager.unregisterReceivers()
        }
        scheduler.cancel(Scheduler.TaskType.HEALTHCHECK)
    }


    fun checkBatteryStatus() {
        // The capacity is 3, but at most two events are added: one for a charging change and one
        // for a battery-level change.
        val events: MutableList<Event> = ArrayList(3)
        // Check device charging status: 0 is unknown, 1 is charging.
        val chargingStatus = DeviceUtils.instance.getBatteryStatus(context)
        // A status of 0 skips the check and leaves the stored charging state as it is. For
        // example, a stored false and a status of 1 add battery.charging and store true.
        if (chargingStatus != 0) {
            val isCharging = chargingStatus == 1
            if (sdkState.isCharging() != isCharging) {
                val event = eventFactory.getHealthEvent(
                    "status.update",
                    if (isCharging) "battery.charging" else "battery.discharging"
                )
                events.add(event)
                sdkState.setCharging(isCharging)
            }
        }
        // Battery level: 0 is unknown, 1 is low.
        val batteryLevelStatus = DeviceUtils.instance.getBatteryLevel(context)
        if (batteryLevelStatus != 0) {
            val isLow = batteryLevelStatus == 1
            if (isLow != sdkState.isBatteryLow()) {
                val event =
                    eventFactory.getHealthEvent(
                        "status.update",
                        if (isLow) "battery.low" else "battery.back_to_normal"
                    )
                events.add(event)
                sdkState.setLowBattery(isLow)
            }
        }
        // Sent even when nothing changed, in which case the list is empty.
        eventsQueue.sendEvents(events)
    }

    @Subscribe
    fun onBatteryEvent(batteryEvent: BatteryEvent) {
        val batteryEventType = batteryEvent.getEventType()
        HTLogger.d(TAG, "Received battery event in health service : $batteryEventType")
        // Ignored while not tracking, and no stored battery state is updated either.
        if (sdkState.isNotTracking()) {
            return
        }
        // The default hint comes from the action map; the branches below may replace it, and an
        // action missing from the map leaves it null.
        var healthEventValue = BatteryEvent.HINTS[batteryEventType]
        when (batteryEventType) {
            Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED -> {
                val isCharging = batteryEventType == Intent.ACTION_POWER_CONNECTED
                sdkState.setCharging(isCharging)
                // Refresh the low battery state from the current battery level.
                val lowBattery: Boolean = DeviceUtils.instance.getBatteryLevel(context) == 1
                sdkState.setLowBattery(lowBattery)
                // If power is disconnected then we need to check whether device was in low power mode
                // or normal state.
                if (batteryEventType == Intent.ACTION_POWER_DISCONNECTED) {
                    // For example, unplugging while the level status is 1 reports the low-battery
                    // hint instead of the disconnect hint.
                    healthEventValue = if (sdkState.isBatteryLow()) {
                        BatteryEvent.HINTS[Intent.ACTION_BATTERY_LOW]
                    } else {
                        BatteryEvent.HINTS[Intent.ACTION_BATTERY_OKAY]
                    }
                }
            }
            Intent.ACTION_BATTERY_LOW, Intent.ACTION_BATTERY_OKAY -> {
                sdkState.setLowBattery(batteryEventType == Intent.ACTION_BATTERY_LOW)
            }
            else -> {
                if (isPowerSaveModeAction(batteryEventType)) {
                    val powerSave: Boolean = DeviceUtils.instance.isPowerSaveMode(context)
                    // For example, power save on gives battery.power_saving_mode_enabled.
                    healthEventValue =
                        String.format("battery.power_saving_mode_%s", if (powerSave) "enabled" else "disabled")
                }
            }
        }

        val event = eventFactory.getHealthEvent("status.update", healthEventValue)
        eventsQueue.sendEvents(listOf(event))
    }

    @Subscribe
    fun onLocationSettingsChangedEvent(locationEntry: LocationEntry?) {
        HTLogger.d(
            TAG,
            "Received Location settings change event in health service"
        )
        val locationEnabled: Boolean = DeviceUtils.instance.isLocationEnabled(context)
        // An event is sent only when changeLocationEnabledState returns true; enabled maps to
        // resumption.granted and disabled to outage.disabled.
        if (sdkState.changeLocationEnabledState(locationEnabled)) {
            val event: Event
            if (locationEnabled) {
                HTLogger.d(
                    TAG,
                    "Received L0 location provider enabled event"
                )
                event =
                    eventFactory.getHealthEvent(
                        "resumption.granted",
                        "location.enabled"
                    )
            } else {
                HTLogger.d(
                    TAG,
                    "Received L0 location provider disabled event"
                )
                event =
                    eventFactory.getHealthEvent(
                        "outage.disabled",
                        "location.disabled"
                    )
            }
            eventsQueue.sendEvents(listOf(event))
        }
    }


    @Subscribe
    fun onLocationUpdateDelay(event: LocationUnavailableEvent) {
        // Only logs; no event is queued and no state changes.
        if (event.locationEnabled) {
            HTLogger.d(
                TAG,
                "L0 location available on " + event.timestampMillis
            )
        } else {
            HTLogger.d(
                TAG,
                "L0 location unavailable on " + event.timestampMillis
            )
        }
    }

    /**
     * Because it is sticky, a shutdown event posted before registration is still delivered on
     * register. It is removed after reporting, but the early return while not tracking leaves it
     * sticky.
     */
    @Subscribe(sticky = true)
    fun onOsShutdownEvent(osShutdownEvent: OsShutdownEvent) {
        val bootEvent = osShutdownEvent.getEventType()
        HTLogger.d(TAG, "Received bootEvent event in health service : $bootEvent")
        if (sdkState.isNotTracking()) {
            return
        }
        val event =
            eventFactory.getHealthEvent(
                "outage.software",
                "sdk.killed.by_os_reboot"
            )
        eventsQueue.sendEvents(listOf(event))
        EventBus.getDefault().removeStickyEvent(osShutdownEvent)
        // Marks the reboot in state after the outage event has been queued.
        sdkState.setInReboot(true)
    }


    @Subscribe(sticky = true)
    fun onOtherHealthChangeEvent(event: OtherHealthChangeEvent) {
        HTLogger.d(
            TAG, "Received other health change event in health service :"
                    + event.getEventType()
        )
        if (sdkState.isNotTracking()) {
            return
        }
        val healthEvent = HealthData.HINT_FOR_ACTIONS[event.getEventType()]
        // Actions missing from the hint map send nothing, yet the sticky event is still removed
        // below.
        if (healthEvent != null) {
            val e = eventFactory.getHealthEvent("status.update", healthEvent)
            eventsQueue.sendEvents(listOf(e))
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe
    fun onVisibilityTransition(visibilityTransitionEvent: AppStateEvent) {
        HTLogger.d(
            TAG,
            "On visibility transition: visible = " + visibilityTransitionEvent.isVisible()
        )
        // Needs both the denial found at start and a permission that is still missing; once
        // background permission is granted, this handler sends nothing.
        if (backgroundLocationDenied
            && !PermissionUtils.hasPermissionCompat(
                context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        ) {
            // Becoming visible reports resumption.granted for when-in-use permission, and hiding
            // reports outage.denied for background, so each transition reports the opposite state.
            eventsQueue.sendEvents(
                listOf(
                    if (visibilityTransitionEvent.isVisible())
                        eventFactory.getHealthEvent(
                            "resumption.granted",
                            "location.permission_granted_when_in_use"
                        )
                    else eventFactory.getHealthEvent(
                        "outage.denied",
                        "location.permission_when_in_use_background"
                    )
                )
            )
        }
    }

    @Subscribe
    fun onRestartRequired(event: RestartRequiredEvent) {
        // Always queues one restart.required outage, with no tracking check.
        this.eventsQueue.sendEvents(
            listOf(
                eventFactory.getHealthEvent(
                    "outage.software",
                    "restart.required"
                )
            )
        )
    }

    private fun kickOffSync() {
        val trigger: SyncTrigger
        // The battery-low state picks the sync trigger here and is read again after the sync call
        // to pick the next interval.
        if (sdkState.isBatteryLow()) {
            trigger = SyncTrigger.PERIODIC_WHILE_TRACKING_ON_LOW_BATTERY
        } else {
            trigger = SyncTrigger.PERIODIC_WHILE_TRACKING
        }
        HTLogger.d(TAG, "Kicking off sync step for trigger $trigger")
        syncService.sync(trigger)
        val intervalSecs = if (sdkState.isBatteryLow()) {
            mConfig.settings.syncWhileTrackingIntervalOnLowBattery
        } else {
            mConfig.settings.syncWhileTrackingInterval
        }
        // The interval settings are in seconds; for example, 60 becomes 60000 ms. This reschedule
        // keeps the loop going until stop cancels the HEALTHCHECK task.
        scheduleSync(TimeUnit.SECONDS.toMillis(intervalSecs.toLong()))
    }
}
