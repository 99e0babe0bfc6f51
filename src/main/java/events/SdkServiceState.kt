package events

import android.location.Location
import android.os.Build
import app.core.CoroutineRunner
import app.core.DeviceUtils
import app.core.SdkHolder
import app.core.asyncInit
import app.timer.NotificationState
import app.timer.Scheduler
import app.timer.Scheduler.TaskType
import app.tracking.Either
import app.tracking.TrackingErrorReason as OutageReason
import app.tracking.events.LocationUnavailableEvent
import app.tracking.events.RestartRequiredEvent
import com.dranetec.sdk.config.LocationConfig
import com.dranetec.sdk.models.ActivityType
import com.dranetec.sdk.models.GeoJSONLocation
import java.util.concurrent.CopyOnWriteArraySet
import logging.Logger
import repositories.ConfigRepository
import storage.DataStore

/**
 * Runtime state of the SDK service.
 *
 * Values are read lazily from the [DataStore], kept in memory and written back in the
 * background. The class also schedules the checks that detect missing location updates
 * and a stuck GPS, and notifies registered listeners about changed keys.
 *
 * @param dataStore Persistent storage for the state values
 * @param timedScheduler The scheduler for executing periodic checks and timeouts
 * @param configRepository Source of the location configuration
 */
class SdkServiceState(
    private val dataStore: DataStore,
    private val timedScheduler: Scheduler,
    private val configRepository: ConfigRepository,
) {
    /**
     * The stored value is a string and is parsed to Long; a non-numeric stored string makes the
     * parse throw.
     */
    private var _lastAlive: Long by asyncInit {
        (dataStore.getString("last_checked_time", null) ?: Defaults.lastCheckedTime.toString()).toLong()
    }
    private var _lastLocationUpdateTime: Long by asyncInit { dataStore.getLong("last_known_location_time", 0) }
    private var _whitelisted: Boolean by asyncInit { dataStore.getBoolean("whitelisting_shown", false) }
    private var _isInReboot: Boolean by asyncInit { dataStore.getBoolean("in_reboot", false) }
    private var _isTracking: Boolean by asyncInit { dataStore.getBoolean("is_tracking_on", false) }
    private var _isLocationProviderEnabled: Boolean by asyncInit {
        dataStore.getBoolean("location_provider_enabled", true)
    }
    private var _hasLocationPermission: Boolean by asyncInit {
        dataStore.getBoolean("is_location_enabled", true)
    }
    private var _isActivityEnabled: Boolean by asyncInit {
        dataStore.getBoolean("activity_enabled", true)
    }
    private var _canStartFromBackground: Boolean by asyncInit {
        dataStore.getBoolean("can_start_from_background", true)
    }
    private var _isInForeground: Boolean by asyncInit {
        dataStore.getBoolean(
            "is_in_foreground", false
        )
    }
    private var activity: ActivityType = ActivityType.unknown
    /**
     * Not loaded from the data store; it reflects only whether the device is physical when this
     * object is built.
     */
    private var initialized = DeviceUtils.instance.isPhysicalDevice()
    private var _isBackgroundLocationPermissionRequired: Boolean by asyncInit {
        dataStore.getBoolean(
            "ask_background_location",
            true
        )
    }
    private var _isCharging: Boolean by asyncInit {
        // Battery flags are stored as ints; an unset key reads as false here.
        readFlag("is_battery_charging") ?: false
    }
    private var _isLowBattery: Boolean by asyncInit {
        readFlag("is_low_battery") ?: false
    }
    private var _sessionStart: Long by asyncInit {
        dataStore.getLong("tracking_session_started", -1)
    }
    private var _lastSyncTime: Long by asyncInit { dataStore.getLong("last_sync_time", 0) }
    private var _currentConfigId: String? by asyncInit {
        dataStore.getString(
            "current_config_id",
            null
        )
    }
    /**
     * An absent timestamp falls back to a fixed placeholder string, the same one resetState
     * writes.
     */
    private var _stopIntentTime: String by asyncInit {
        dataStore.getString(
            "last_stop_event_timestamp",
            null
        ) ?: "1999-09-20T20:00:00.000Z"
    }
    private var _startIntentTime: String by asyncInit {
        dataStore.getString(
            "last_start_event_timestamp",
            null
        ) ?: "1999-09-20T20:00:00.000Z"
    }
    /**
     * A missing or unreadable stored location yields null instead of an exception, so
     * getLocationResult reports no GPS signal.
     */
    private var _location: GeoJSONLocation? by asyncInit {
        try {
            SdkHolder.instance.gson.fromJson(
                dataStore.getString("last_location", null),
                GeoJSONLocation::class.java
            )
        } catch (e: Throwable) {
            null
        }
    }
    private val notificationState = NotificationState(dataStore)

    /**
     * Checks if the app has activity recognition permission.
     *
     * @return True if the app has activity recognition permission, false otherwise
     */
    fun hasActivityPermission(): Boolean {
        return _isActivityEnabled
    }

    /**
     * Sets the activity recognition permission state, notifies listeners and persists it.
     *
     * @param enabled Whether activity recognition permission is granted
     */
    fun setActivityEnabled(enabled: Boolean) {
        this._isActivityEnabled = enabled
        notifyListeners("activity_enabled")
        CoroutineRunner.launch { dataStore.putBoolean("activity_enabled", enabled) }
    }

    /**
     * Gets whether the device is currently charging.
     *
     * @return True if the device is charging, false otherwise
     */
    fun isCharging(): Boolean = _isCharging

    /**
     * Gets whether the location provider is enabled.
     *
     * @return True if the location provider is enabled, false otherwise
     */
    fun isLocationServiceEnabled(): Boolean {
        return _isLocationProviderEnabled
    }

    /**
     * Gets whether the location permission has been granted.
     *
     * @return True if location permissions are granted, false otherwise
     */
    fun hasLocationPermission(): Boolean {
        return _hasLocationPermission
    }

    /**
     * Gets whether tracking is currently active.
     *
     * @return True if tracking is active, false otherwise
     */
    fun isTracking(): Boolean = _isTracking

    /**
     * Gets the session start timestamp in milliseconds.
     *
     * @return The timestamp when the current tracking session started, or -1 if not in a session
     */
    fun getSessionStart(): Long {
        return _sessionStart
    }

    /**
     * Gets whether the service is in the process of rebooting.
     *
     * @return True if the service is rebooting, false otherwise
     */
    fun isRebooting(): Boolean {
        return _isInReboot
    }

    /**
     * Gets the persisted notification state.
     */
    fun getNotificationState(): NotificationState {
        return notificationState
    }

    /**
     * Gets whether the app is in the foreground.
     *
     * @return True if the app is in the foreground, false otherwise
     */
    fun isInForegroundState(): Boolean {
        return _isInForeground
    }

    /**
     * Adds a listener for state changes.
     *
     * @param listener The listener to add
     * @return True if the listener was added, false if it was already present
     */
    fun addListener(listener: StateListener): Boolean {
        return listeners.add(listener)
    }

    /**
     * Removes a listener for state changes.
     *
     * @param listener The listener to remove
     * @return True if the listener was removed, false if it wasn't present
     */
    fun removeListener(listener: StateListener): Boolean {
        return listeners.remove(listener)
    }

    /**
     * Updates the whitelisted state.
     *
     * @param shown Whether the whitelisting dialog has been shown
     */
    fun setWhitelisted(shown: Boolean) {
        this._whitelisted = shown
        CoroutineRunner.launch { dataStore.putBoolean("whitelisting_shown", shown) }
    }

    /**
     * Updates the in-reboot state.
     *
     * @param inReboot Whether the service is rebooting
     */
    fun setInReboot(inReboot: Boolean) {
        this._isInReboot = inReboot
        CoroutineRunner.launch { dataStore.putBoolean("in_reboot", inReboot) }
    }

    /**
     * Updates the location provider enabled state and notifies listeners.
     *
     * @param enabled Whether the location provider is enabled
     */
    fun setLocationProviderEnabled(enabled: Boolean) {
        this._isLocationProviderEnabled = enabled
        notifyListeners("location_provider_enabled")
        CoroutineRunner.launch { dataStore.putBoolean("location_provider_enabled", enabled) }
    }

    /**
     * Updates and persists the location permission state.
     *
     * @param locationEnabled True if the location permission is granted
     */
    fun updateLocationPermissionState(locationEnabled: Boolean) {
        this._hasLocationPermission = locationEnabled
        CoroutineRunner.launch { dataStore.putBoolean("is_location_enabled", locationEnabled) }
    }

    /**
     * Sets the location permission state, notifies listeners and reschedules the
     * state check when the permission was granted.
     */
    fun setLocationEnabled(enabled: Boolean) {
        updateLocationPermissionState(enabled)
        notifyListeners("is_location_enabled")
        if (enabled) {
            // Granting the permission restarts the check timer from a full interval for the
            // current activity.
            rescheduleCheck(null, activity)
        }
    }

    /** Sets the tracking state and notifies listeners.
     *
     * @param tracking Whether tracking is active
     */
    fun setTracking(tracking: Boolean) {
        this._isTracking = tracking
        notifyListeners("is_tracking_on")
        CoroutineRunner.launch { dataStore.putBoolean("is_tracking_on", tracking) }
    }

    /**
     * Updates the foreground state.
     *
     * @param inForeground Whether the app is in foreground
     */
    fun setInForeground(inForeground: Boolean) {
        this._isInForeground = inForeground
        CoroutineRunner.launch { dataStore.putBoolean("is_in_foreground", inForeground) }
    }

    /**
     * Updates the background start permission state; it is persisted only when it changed.
     *
     * @param canStart Whether the app can start from background
     */
    fun setCanStartFromBackground(canStart: Boolean) {
        // The field is compared before it is assigned, so a write happens only on a real change.
        val changed = canStart != _canStartFromBackground
        this._canStartFromBackground = canStart
        if (changed) {
            CoroutineRunner.launch { dataStore.putBoolean("can_start_from_background", canStart) }
        }
    }

    /**
     * Updates the last alive timestamp.
     *
     * @param lastAlive Last known alive timestamp
     */
    fun setLastAlive(lastAlive: Long) {
        this._lastAlive = lastAlive
        CoroutineRunner.launch { dataStore.putString("last_checked_time", lastAlive.toString()) }
    }

    /**
     * Updates the current config identifier.
     *
     * @param currentConfigId Configuration identifier to persist
     */
    fun setCurrentConfigId(currentConfigId: String?) {
        this._currentConfigId = currentConfigId
        CoroutineRunner.launch { dataStore.putString("current_config_id", currentConfigId) }
    }

    /**
     * Gets whether background location permission is required.
     *
     * @return True if background location permission is required, false otherwise
     */
    fun shouldAskBackgroundLocation(): Boolean = _isBackgroundLocationPermissionRequired

    /**
     * Sets the session start timestamp in milliseconds.
     *
     * @param timestamp The timestamp when the tracking session started
     */
    fun setSessionStart(timestamp: Long) {
        this._sessionStart = timestamp
        CoroutineRunner.launch { dataStore.putLong("tracking_session_started", timestamp) }
    }

    /**
     * Gets the current configuration identifier.
     *
     * @return The current config identifier or null if not set
     */
    fun getCurrentConfigId(): String? {
        return _currentConfigId
    }

    /**
     * Gets the last sync time in milliseconds.
     *
     * @return The timestamp of the last successful sync
     */
    fun getLastSyncTime(): Long {
        return _lastSyncTime
    }

    /**
     * Sets the timestamp when last sync request was sent.
     *
     * @param timestamp Timestamp in milliseconds
     */
    fun setLastSyncTime(timestamp: Long) {
        _lastSyncTime = timestamp
        CoroutineRunner.launch { dataStore.putLong("last_sync_time", timestamp) }
    }

    /**
     * Updates the charging state.
     *
     * @param isCharging Whether the device is charging
     */
    fun setCharging(isCharging: Boolean) {
        this._isCharging = isCharging
        CoroutineRunner.launch { writeFlag("is_battery_charging", isCharging) }
    }

    /**
     * Gets the last known location and its timestamp, or the reason why it is not available.
     *
     * @return Result containing the location, or the outage reason
     */
    fun getLocationResult(): Either<Location, OutageReason> {
        val location = getCurrentLocation()

        // The order of the branches sets priority: not tracking wins over missing permissions,
        // which win over a disabled provider. A missing location is reported last.
        return when {
            !isTracking() ->
                Either.failure(OutageReason.NOT_TRACKING)
            !hasLocationPermission() ->
                Either.failure(
                    OutageReason.MISSING_LOCATION_PERMISSION
                )
            !hasActivityPermission() ->
                Either.failure(
                    OutageReason.MISSING_ACTIVITY_PERMISSION
                )
            !isLocationServiceEnabled() ->
                Either.failure(
                    OutageReason.LOCATION_SERVICE_DISABLED
                )
            // This branch must come before the plain null check, or a fresh start would be
            // reported as lost GPS signal.
            location == null && isStartInProgress() ->
                Either.failure(
                    OutageReason.START_HAS_NOT_FINISHED
                )
            location == null ->
                Either.failure(OutageReason.NO_GPS_SIGNAL)
            else -> Either.success(location.asAndroidLocation(getLastLocationUpdateTime()))
        }
    }

    /**
     * Updates the low battery state.
     *
     * @param isLowBattery Whether the device is low on battery
     */
    fun setLowBattery(isLowBattery: Boolean) {
        this._isLowBattery = isLowBattery
        // The stored value is read back through isBatteryLow, which returns the field set just
        // above.
        CoroutineRunner.launch { writeFlag("is_low_battery", isBatteryLow()) }
    }

    /**
     * Gets the last location update time in milliseconds.
     *
     * @return The timestamp of the last location update
     */
    fun getLastLocationUpdateTime(): Long {
        return _lastLocationUpdateTime
    }

    /**
     * Sets the last location update time, reschedules the state check and leaves
     * the GPS wait state if it was active.
     *
     * @param time Timestamp in milliseconds
     */
    fun setLastLocationUpdateTime(time: Long) {
        _lastLocationUpdateTime = time
        timedScheduler.cancel(TaskType.CHECK)
        timedScheduler.cancel(TaskType.CHECK_FOR_STUCK_GPS)
        val elapsed = DeviceUtils.instance.currentTimeMillis() - time
        // The check fires when a full interval plus the unavailability emission interval has
        // passed since this fix, so the time already elapsed is subtracted. Example: interval 60
        // s, emission 30 s, fix 10 s old gives 90 000 - 10 000 = 80 000 ms. A fix older than the
        // sum gives a negative delay.
        val delay = TimeUnits.toMillis(
            getLocationConfig().intervalForStateSeconds(activity) + getLocationConfig().unavailabilityEmissionInterval
        ) - elapsed
        timedScheduler.schedule(stateCheckTask, delay, TaskType.CHECK)
        val waitStartTime = gpsWaitStartTime
        if (waitStartTime != null) {
            // The recovery event is dated just before the new fix, but never at or before the
            // moment the wait began, so it always sorts after the outage event. Example: wait from
            // 1000, fix at 1001 gives max(1000, 1001) = 1001.
            val eventTime = (time - 1).coerceAtLeast(waitStartTime + 1)
            org.greenrobot.eventbus.EventBus.getDefault().post(LocationUnavailableEvent(true, eventTime))
            gpsWaitStartTime = null
            // Leaving the wait clears the activities gathered during it, so the next wait's
            // restart decision looks only at its own activities.
            activityHistory.clear()
        }
        setLastAlive(DeviceUtils.instance.currentTimeMillis())
        CoroutineRunner.launch { dataStore.putLong("last_known_location_time", time) }
    }

    /**
     * Stores a newly received location as the last location.
     *
     * @param location New location that was received
     */
    fun updateLocation(location: Location) {
        setLocation(
            GeoJSONLocation(location.longitude, location.latitude, location.altitude)
        )
    }

    /**
     * Updates and persists the last known location.
     *
     * @param location The last known location
     */
    fun setLocation(location: GeoJSONLocation?) {
        this._location = location
        CoroutineRunner.launch { dataStore.putString("last_location", SdkHolder.instance.gson.toJson(location)) }
    }

    /**
     * Gets the last known location.
     *
     * @return The last known location, or null if no location is available
     */
    fun getCurrentLocation(): GeoJSONLocation? {
        return _location
    }

    /**
     * Start time of the wait for a GPS fix, or null when not waiting.
     */
    private var gpsWaitStartTime: Long? = null

    private val activityHistory = mutableListOf<ActivityType>()

    /**
     * Gets the current activity type of the device.
     *
     * @return The current activity type
     */
    fun getCurrentActivity(): ActivityType {
        return this.activity
    }

    /**
     * Gets the last alive timestamp.
     *
     * @return The last alive timestamp in milliseconds
     */
    fun getLastAliveTime(): Long {
        return _lastAlive
    }

    /**
     * Schedules a check for GPS wait timeout.
     */
    fun scheduleGpsWaitCheck() {
        val timeout = getLocationConfig().gpsWaitingTimeout
        timedScheduler.schedule(
            Runnable { onGpsWaitTimeout() },
            TimeUnits.toMillis(timeout), TaskType.CHECK_FOR_STUCK_GPS
        )
    }

    /**
     * Gets the timestamp of the last intent-level stop event.
     */
    fun getStopIntentTime(): String {
        return _stopIntentTime
    }

    /**
     * Persists the most recent stop intent time.
     */
    fun setStopIntentTime(intentTime: String) {
        _stopIntentTime = intentTime
        CoroutineRunner.launch { dataStore.putString("last_stop_event_timestamp", intentTime) }
    }

    /**
     * Gets the timestamp of the last intent-level start event.
     */
    fun getStartIntentTime(): String = _startIntentTime

    /**
     * Persists the most recent start intent time.
     */
    fun setStartIntentTime(intentTime: String) {
        _startIntentTime = intentTime
        CoroutineRunner.launch { dataStore.putString("last_start_event_timestamp", intentTime) }
    }

    /**
     * Gets the location configuration for the current config identifier.
     *
     * @return The location configuration
     */
    fun getLocationConfig(): LocationConfig = configRepository.requestConfig(
        getCurrentConfigId() ?: ""
    ).locationConfig

    /**
     * Updates the current activity.
     *
     * @param newActivity The new activity type
     * @return True if activity changed, false otherwise
     */
    fun updateActivity(newActivity: ActivityType): Boolean {
        val oldActivity = activity
        // Nothing happens for an unchanged activity; the return value tells the caller whether it
        // changed.
        if (oldActivity == newActivity) {
            return false
        }
        activity = newActivity
        Logger.log("SdkServiceState", "change activity: $newActivity")
        notifyListeners("last_activity")
        rescheduleCheck(oldActivity, newActivity)

        // Update activity types during GPS wait
        if (gpsWaitStartTime != null) {
            activityHistory.add(newActivity)
        }
        setLastAlive(DeviceUtils.instance.currentTimeMillis())
        return true
    }

    /**
     * Determines if a location update is overdue for the current activity.
     *
     * @param lastUpdateTime The time to check against, in milliseconds
     * @return True if the update is overdue, false otherwise
     */
    fun isUpdateOverdue(lastUpdateTime: Long): Boolean {
        val emissionTimeoutSeconds =
            getLocationConfig().unavailabilityEmissionInterval + getLocationConfig().intervalForStateSeconds(this.activity)
        val emissionTimeoutMillis = TimeUnits.toMillis(emissionTimeoutSeconds)
        // Compares the given time with the last fix. Example: interval 60 s plus emission 30 s
        // gives 90 000 ms, so a time 90 000 ms or more after the last fix counts as overdue.
        return lastUpdateTime - getLastLocationUpdateTime() >= emissionTimeoutMillis
    }

    fun notifyListeners(key: String) {
        // Listeners are called synchronously on the caller's thread, in set order.
        listeners.forEach {
            it.onStateChanged(this, key)
        }
    }

    /**
     * Reschedules the state check for the current activity.
     */
    fun rescheduleCheckForCurrentActivity(
    ) {
        rescheduleCheck(null, activity)
    }

    /**
     * Called when tracking is stopped.
     * Resets the session and battery state and cancels the scheduled checks.
     */
    fun onTrackingStopped() {
        // -1 marks "no session", matching the default read in the initializer.
        setSessionStart(-1)
        setCharging(false)
        setLowBattery(false)
        timedScheduler.cancel(TaskType.CHECK)
        timedScheduler.cancel(TaskType.CHECK_FOR_STUCK_GPS)
        gpsWaitStartTime = null
        activityHistory.clear()
    }

    /**
     * Sets the session start time to now.
     *
     * @return The new session start time
     */
    fun updateSessionStartTime(): Long {
        Logger.log("SdkServiceState", "Updating session start time")
        setSessionStart(DeviceUtils.instance.currentTimeMillis())
        return getSessionStart()
    }

    /**
     * Interface for objects that want to be notified of state changes.
     */
    interface StateListener {
        /**
         * Called when a state value changes.
         *
         * @param key The key of the changed value
         */
        fun onStateChanged(
            sdkServiceState: SdkServiceState,
            key: String
        )
    }

    /**
     * Runs the periodic state check.
     */
    private val stateCheckTask = Runnable {
        onStateCheck()
    }

    /**
     * Handles the end of the GPS wait:
     * if real activity was seen while waiting - request a restart,
     * else - wait one more timeout
     */
    private fun onGpsWaitTimeout() {
        // A restart is requested only when an activity other than stop or unknown was seen during
        // the wait. Otherwise the timeout repeats until a fix arrives or the checks are cancelled.
        if (hasRealActivity()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(RestartRequiredEvent())
        } else {
            scheduleGpsWaitCheck()
        }
        setLastAlive(DeviceUtils.instance.currentTimeMillis())
    }

    private fun rescheduleCheck(oldActivity: ActivityType?, newActivity: ActivityType) {
        // While waiting for a GPS fix the regular check is not rescheduled; only the stuck-GPS
        // timeout runs until a fix arrives.
        if (gpsWaitStartTime == null) {
            timedScheduler.cancel(TaskType.CHECK)

            val prevInterval = TimeUnits.toMillis(
                getLocationConfig().intervalForStateSeconds(oldActivity ?: ActivityType.unknown) +
                    getLocationConfig().unavailabilityEmissionInterval
            )
            val interval = TimeUnits.toMillis(
                getLocationConfig().intervalForStateSeconds(newActivity) +
                    getLocationConfig().unavailabilityEmissionInterval
            )
            val minInterval = minOf(interval, prevInterval)
            // Without a previous activity the new interval is used; without a last location
            // time the shorter of both intervals, else the rest of the previous interval
            val delay =
                if (oldActivity == null) {
                    interval
                } else if (getLastLocationUpdateTime() == 0L) {
                    minInterval
                } else {
                    // Part of the previous interval still left, counted from the last fix.
                    // Example: previous 90 000 ms, fix 30 000 ms ago gives 60 000 ms. The result
                    // is clamped to zero and capped by the new interval, so a shorter new interval
                    // applies at once.
                    val prevIntervalRemains = prevInterval - DeviceUtils.instance.currentTimeMillis() + getLastLocationUpdateTime()
                    minOf(maxOf(prevIntervalRemains, 0L), interval)
                }

            timedScheduler.schedule(
                stateCheckTask,
                delay,
                TaskType.CHECK
            )
            setLastAlive(DeviceUtils.instance.currentTimeMillis())
        }
    }

    /**
     * Checks if the wait for a GPS fix has timed out while real activity was detected.
     */
    fun isGpsWaitTimedOut(): Boolean {
        val waitStartTime = gpsWaitStartTime ?: return false

        // gpsWaitingTimeout is in seconds, as in scheduleGpsWaitCheck.
        val isTimeOut = DeviceUtils.instance.currentTimeMillis() - waitStartTime > TimeUnits.toMillis(getLocationConfig().gpsWaitingTimeout)
        return isTimeOut && hasRealActivity()
    }

    /**
     * Checks if we're stuck waiting for location after starting tracking
     */
    fun isTrackingStartTimedOut(): Boolean {
        // With session start at -1 (no session) the difference is always large, so a start counts
        // as timed out.
        return DeviceUtils.instance.currentTimeMillis() - getSessionStart() > TimeUnits.toMillis(getLocationConfig().trackingStartTimeout)
    }

    /**
     * Stop and unknown do not count as real activity.
     */
    fun hasRealActivity() = activityHistory.filter { it != ActivityType.stop }
        .filter { it != ActivityType.unknown }
        .isNotEmpty()

    fun changeLocationEnabledState(enabled: Boolean): Boolean {
        // Listeners are notified only when the value actually changes; the return value says
        // whether it did.
        if (isLocationServiceEnabled() != enabled) {
            setLocationProviderEnabled(enabled)

            if (enabled) {
                // Re-enabling the provider restarts the check timer; disabling it leaves the
                // current schedule in place.
                rescheduleCheck(null, activity)
            }

            return true
        }

        return false
    }

    fun isStartInProgress(): Boolean {
        // True only while no fix has arrived since the session began and the start timeout has not
        // passed; getLocationResult reports START_HAS_NOT_FINISHED instead of NO_GPS_SIGNAL in
        // that window.
        return getLastLocationUpdateTime() < getSessionStart() && // Waiting for first location
        !isTrackingStartTimedOut()

    }

    /**
     * Determines if background service start is allowed.
     *
     * Below Android 11 (API level 30) it is always allowed, otherwise the stored flag decides.
     *
     * @return True if background service start is allowed, false otherwise
     */
    fun isBackgroundStartAllowed(): Boolean {
        // R is API level 30.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || _canStartFromBackground
    }

    /**
     * Checks whether a location update is overdue and, if so, reports the outage
     * and starts waiting for a GPS fix.
     */
    fun onStateCheck() {
        val time = DeviceUtils.instance.currentTimeMillis()
        if (isUpdateOverdue(time)) {
            org.greenrobot.eventbus.EventBus.getDefault()
                .post(
                    LocationUnavailableEvent(
                        false, time
                    )
                )

            // Setting the wait start switches the class into the GPS wait state: rescheduleCheck
            // stops rescheduling and activity changes are recorded until setLastLocationUpdateTime
            // clears it.
            gpsWaitStartTime = time
            // The activity at the start of the wait counts too, so a device already moving can
            // trigger a restart after the timeout.
            activityHistory.add(activity)

            // Schedule a separate check for when the waiting times out
            scheduleGpsWaitCheck()

            notifyListeners("last_activity")
            setLastAlive(DeviceUtils.instance.currentTimeMillis())
        }
    }

    companion object {
        /**
         * These key groups are removed on drop; last_checked_time sits in two groups, which is
         * harmless for removal.
         */
        private val batteryKeys = setOf("is_battery_charging", "is_low_battery")
        private val stateTimestampKeys = setOf(
            "last_location",
            "last_activity",
            "last_checked_time",
            "current_config_id",
            "last_stop_event_timestamp",
            "last_start_event_timestamp",
        )
        private val trackingKeys =
            setOf(
                "is_tracking_on",
                "location_provider_enabled",
                "is_location_enabled",
                "activity_enabled",
                "can_start_from_background",
                "is_in_foreground"
            )
        private val timeKeys = setOf(
            "last_known_location_time",
            "last_sync_time",
            "last_checked_time"
        )
    }

    /**
     * A copy-on-write set lets listeners add or remove themselves while notifyListeners is
     * iterating, and keeps duplicates out.
     */
    private val listeners = CopyOnWriteArraySet<StateListener>()

    /**
     * Resets the in-memory state to its defaults.
     */
    private fun resetState() {
        _whitelisted = false
        _isTracking = false
        _isBackgroundLocationPermissionRequired = true
        _isLowBattery = false
        _lastSyncTime = 0
        _currentConfigId = null
        _stopIntentTime = "1999-09-20T20:00:00.000Z"
        _startIntentTime = "1999-09-20T20:00:00.000Z"
        notificationState.writeTitle(null)
        notificationState.writeBody(null)
        notificationState.writeSmallIconId(-1)
        notificationState.writeLargeIconId(-1)
    }

    /**
     * Reads a flag stored as an int: -1 means not set, 1 means true.
     */
    private fun readFlag(key: String): Boolean? {
        // -1 is the "not set" marker; any value other than 1 reads as false.
        val value = dataStore.getInt(key, -1)
        return if (value == -1) null else value == 1
    }

    private fun writeFlag(key: String, value: Boolean) {
        dataStore.putInt(key, if (value) 1 else 0)
    }

    fun isWhitelisted(): Boolean {
        return _whitelisted
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Resets the state and removes all stored keys.
     */
    fun onDropState() {
        // The reset of the in-memory fields runs inside the launched block, so it happens
        // asynchronously, not before this method returns.
        CoroutineRunner.launch {
            resetState()
            dataStore.removeAll(trackingKeys)
            dataStore.removeAll(batteryKeys)
            dataStore.removeAll(stateTimestampKeys)
            dataStore.removeAll(timeKeys)
        }
    }

    fun isBatteryLow(): Boolean {
        return _isLowBattery
    }

    /**
     * Tracking is on and the device has not been rebooted since (a reboot stops the service).
     */
    fun isActive(): Boolean = isTracking() && !isRebooting()

    fun hasLastActiveTime(): Boolean = getLastAliveTime() > 0

    fun getLastActiveTime(): Long = getLastAliveTime()

    fun isNotTracking(): Boolean {
        return !_isTracking
    }
}
