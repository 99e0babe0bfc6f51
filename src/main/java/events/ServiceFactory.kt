package events

import activity.ActivityRecognitionEvent
import ads.AdComponents
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import app.config.SdkConfig
import app.core.DeviceUtils
import app.timer.Scheduler
import com.dranetec.sdk.models.ActivityType
import com.dranetec.sdk.models.EventFactory
import com.dranetec.sdk.service.activity.ActivityRecognitionBroadcastReceiver
import com.dranetec.sdk.service.health.receivers.RegistrationManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import health.HealthService
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import sync.SyncService

/** Builds the location, activity and health services of a tracking session. */
class ServiceFactory(
    private val context: Context,
    private val components: AdComponents
) {
    fun createLocationService(config: SdkConfig, state: SdkServiceState, eventsQueue: EventsQueue): TrackingService =
        LocationTrackingService(context, components, config, state, eventsQueue)

    fun createActivityService(config: SdkConfig, state: SdkServiceState, eventsQueue: EventsQueue): TrackingService =
        ActivityTrackingService(context, components, config, state, eventsQueue)

    fun createHealthService(
        config: SdkConfig,
        state: SdkServiceState,
        eventsQueue: EventsQueue,
        scheduler: Scheduler,
        syncService: SyncService
    ): HealthService = HealthService(
        context, config, eventsQueue, state, RegistrationManager(context), scheduler, syncService
    )
}

/**
 * Collects locations (fused provider, or the GPS and network providers without Play services) at
 * the interval and distance the location config gives for the current activity, keeps the last one
 * in the state and queues it as a location event.
 */
internal class LocationTrackingService(
    private val context: Context,
    private val components: AdComponents,
    private val config: SdkConfig,
    private val state: SdkServiceState,
    private val eventsQueue: EventsQueue
) : TrackingService {

    private val eventFactory = EventFactory()
    private var started = false

    private val locationManager: LocationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private val fusedCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.locations.forEach { onLocation(it) }
        }
    }

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) = onLocation(location)
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    private fun onLocation(location: Location) {
        Logger.debug(TAG, "Got location $location")
        state.updateLocation(location)
        state.setLastLocationUpdateTime(DeviceUtils.instance.currentTimeMillis())
        val mock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else location.isFromMockProvider
        eventFactory.getLocationEventFromLocation(location, mock)?.let {
            eventsQueue.sendEvents(listOf(it))
        }
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    override fun start() {
        if (started) return
        val activity = state.getCurrentActivity()
        val intervalMillis = TimeUnits.toMillis(config.locationConfig.intervalForStateSeconds(activity))
        val distance = config.locationConfig.distanceForState(activity).toFloat()
        try {
            if (components.isPlayServicesAvailable) {
                val request = LocationRequest.create()
                    .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                    .setInterval(intervalMillis)
                    .setSmallestDisplacement(distance)
                components.fusedLocationClient.requestLocationUpdates(request, fusedCallback, Looper.getMainLooper())
            } else {
                val manager = locationManager
                for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                    if (manager.allProviders.contains(provider)) {
                        manager.requestLocationUpdates(provider, intervalMillis, distance, listener, Looper.getMainLooper())
                    }
                }
            }
            started = true
            state.scheduleGpsWaitCheck()
            Logger.info(TAG, "Location updates requested every $intervalMillis ms")
        } catch (e: SecurityException) {
            Logger.error(TAG, "No location permission", e)
        }
    }

    @Synchronized
    override fun stop() {
        if (!started) return
        if (components.isPlayServicesAvailable) {
            components.fusedLocationClient.removeLocationUpdates(fusedCallback)
        } else {
            locationManager.removeUpdates(listener)
        }
        started = false
    }

    companion object {
        private const val TAG = "LocationTrackingService"
    }
}

/**
 * Asks Play services for activity recognition (delivered to ActivityRecognitionBroadcastReceiver,
 * which posts ActivityRecognitionEvent) and turns each recognized activity into the state's
 * current activity and an activity event.
 */
internal class ActivityTrackingService(
    private val context: Context,
    private val components: AdComponents,
    private val config: SdkConfig,
    private val state: SdkServiceState,
    private val eventsQueue: EventsQueue
) : TrackingService {

    private val eventFactory = EventFactory()
    private var started = false

    private val pendingIntent: PendingIntent by lazy {
        PendingIntent.getBroadcast(
            context, 0, Intent(context, ActivityRecognitionBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    override fun start() {
        if (started) return
        EventBus.getDefault().register(this)
        started = true
        if (components.isPlayServicesAvailable) {
            try {
                val interval = TimeUnits.toMillis(config.locationConfig.intervalForStateSeconds(ActivityType.unknown))
                components.activityRecognitionClient.requestActivityUpdates(interval, pendingIntent)
            } catch (e: SecurityException) {
                Logger.error(TAG, "No activity recognition permission", e)
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    override fun stop() {
        if (!started) return
        EventBus.getDefault().unregister(this)
        started = false
        if (components.isPlayServicesAvailable) {
            try {
                components.activityRecognitionClient.removeActivityUpdates(pendingIntent)
            } catch (e: SecurityException) {
                Logger.error(TAG, "No activity recognition permission", e)
            }
        }
    }

    @Subscribe
    fun onActivityRecognized(event: ActivityRecognitionEvent) {
        val detected = event.result.mostProbableActivity
        val type = EventFactory.ACTIVITY_MAPPING[detected.type] ?: return
        if (state.updateActivity(type)) {
            eventsQueue.sendEvents(listOf(eventFactory.getActivityEvent(type, null, event.result.time)))
        }
    }

    companion object {
        private const val TAG = "ActivityTrackingService"
    }
}
