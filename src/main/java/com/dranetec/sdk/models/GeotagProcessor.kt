/*
 * Records geotags with a tracking status and delivers stored geotags to a server in batches.
 * createGeotag takes the first failing tracking check as its result, builds a Geotag carrying a
 * distance or an error name, and hands it to sendEvent. On a coroutine, sendEvent saves the
 * geotag, reads a batch of stored geotags, posts them and deletes the sent rows on success. A
 * missing connection registers one shared default-network callback that repeats the send once a
 * network appears. Construction also starts a send of whatever is already stored.
 */
package com.dranetec.sdk.models

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.util.Pair
import app.config.SdkConfig
import app.core.CoroutineRunner
import app.core.DeviceUtils
import logging.Logger
import app.network.auth.NetworkManager
import app.network.auth.NetworkRequest
import app.store.SdkDatabaseHelper
import app.tracking.TrackingResult
import app.tracking.LocationResultsKt.createErrorResult
import app.tracking.LocationResultsKt.createLocationResult
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject
import events.SdkServiceState
import repositories.AccountRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GeotagProcessor(
    private val context: Context,
    private val networkManager: NetworkManager,
    private val config: SdkConfig,
    private val accountRepository: AccountRepository,
    private val gson: Gson,
    private val dbHelper: SdkDatabaseHelper,
    private val sdkServiceState: SdkServiceState
) {
    /**
     * Created once and kept for the processor's lifetime, so every no-connection result registers
     * the same callback object.
     */
    private var sNetworkAvailabilityCallback: ConnectivityManager.NetworkCallback? = null

    companion object {
        private const val TAG = "GeotagProcessor"

        /**
         * Row limit passed to the database read for each send; rows beyond it stay stored until a
         * later send.
         */
        private const val CUSTOM_EVENTS_BATCH_SIZE = 100
    }

    /**
     * Outcome of dispatchToNetwork; each value selects a different follow-up step in sendEvent.
     */
    enum class NetworkResult {
        SUCCESS,
        FAILURE,
        NO_CONNECTION
    }

    // Geotags are created and processed in parallel.
    // This arrangement may lead to out of order batches.

    fun createGeotag(
        eventData: Map<String, Any>,
        location: GeoJSONLocation?
    ): TrackingResult {
        // Read once so that the null checks and the Geotag below see the same location.
        val currentLocation = sdkServiceState.getCurrentLocation()
        // Checks run in order and the first true one wins: with tracking on and both permissions
        // granted but the location service off, the result is LOCATION_SERVICE_DISABLED even if no
        // location exists yet.
        val locationResult = when {
            sdkServiceState.isNotTracking() -> createErrorResult(TrackingResult.ErrorResult.ErrorReason.NOT_TRACKING)
            !sdkServiceState.hasLocationPermission() -> createErrorResult(TrackingResult.ErrorResult.ErrorReason.MISSING_LOCATION_PERMISSION)
            !sdkServiceState.hasActivityPermission() -> createErrorResult(TrackingResult.ErrorResult.ErrorReason.MISSING_ACTIVITY_PERMISSION)
            !sdkServiceState.isLocationServiceEnabled() -> createErrorResult(TrackingResult.ErrorResult.ErrorReason.LOCATION_SERVICE_DISABLED)
            (currentLocation == null) && sdkServiceState.isStartInProgress() -> createErrorResult(TrackingResult.ErrorResult.ErrorReason.START_HAS_NOT_FINISHED)
            // A null location while no start is in progress is reported as NO_GPS_SIGNAL, the same
            // reason as a timed-out GPS wait.
            currentLocation == null -> createErrorResult(TrackingResult.ErrorResult.ErrorReason.NO_GPS_SIGNAL)
            sdkServiceState.isGpsWaitTimedOut() -> createErrorResult(TrackingResult.ErrorResult.ErrorReason.NO_GPS_SIGNAL)
            // Passes the device clock at call time; the overdue rule itself is decided by
            // SdkServiceState.
            sdkServiceState.isUpdateOverdue(DeviceUtils.instance.currentTimeMillis()) -> createErrorResult(
                TrackingResult.ErrorResult.ErrorReason.RESTART_REQUIRED
            )
            else -> createLocationResult(currentLocation, location)
        }
        // The geotag is built and stored even for an error result; the distance stays null unless
        // the result is a DistanceResult, and the reason name stays null unless it is an
        // ErrorResult.
        val geotag =
            Geotag(
                eventData,
                null,
                location,
                currentLocation,
                (locationResult as? TrackingResult.DistanceResult)?.distance,
                (locationResult as? TrackingResult.ErrorResult)?.reason?.name
            )
        // Sending runs on a coroutine, so the result returns before the geotag is stored or
        // posted.
        sendEvent(geotag)
        return locationResult
    }

    /**
     * Stores the geotag, if any, and sends the stored geotags. They are deleted on success;
     * without a connection, sending is retried once a network becomes available.
     */
    private fun sendEvent(eventToSend: Geotag?) {
        Logger.debug(TAG, "sending geotag $eventToSend")
        // Save, fetch, post and delete run one after another inside this coroutine, so a new
        // geotag is already stored when the batch it triggers is read.
        CoroutineRunner.launch {
            eventToSend?.let { event ->
                saveToDatabase(event)
            }

            // The second list holds the row ids of the fetched geotags, so only rows from this
            // batch are deleted, never rows added after the fetch.
            val fetchFromDatabase = fetchFromDatabase(dbHelper)
            val events = fetchFromDatabase.first

            val networkResult = dispatchToNetwork(events)
            // An empty batch reports SUCCESS, and deleting its empty id list does nothing.
            when (networkResult) {
                NetworkResult.SUCCESS -> deleteGeotags(fetchFromDatabase.second)

                // Only a NoConnectionError leads here.
                NetworkResult.NO_CONNECTION -> scheduleRetryOnNetworkAvailability(context)

                // No retry is scheduled; the geotags stay stored and go out with the next send.
                NetworkResult.FAILURE -> Logger.warn(TAG, "Failed to send geotags")

            }
        }
    }

    /** Resends stored geotags once the default network becomes available. */
    private fun scheduleRetryOnNetworkAvailability(context: Context) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // registerDefaultNetworkCallback needs API 24, the same level as the TargetApi on
            // getNetworkCallback.
            connectivityManager.registerDefaultNetworkCallback(
                getNetworkCallback(
                    connectivityManager
                )
            )
        } catch (e: IllegalArgumentException) {
            // The shared callback is already registered, so a resend is already pending.
            Logger.debug(TAG, "Network callback already registered")
        }
    }

    /** Listener to get notified of network availability changes (Android 7.0+)  */
    @TargetApi(Build.VERSION_CODES.N)
    private fun getNetworkCallback(connectivityManager: ConnectivityManager): ConnectivityManager.NetworkCallback {
        // The same object is returned later even after it was unregistered, so it can be
        // registered again.
        if (sNetworkAvailabilityCallback == null) {
            sNetworkAvailabilityCallback = object : ConnectivityManager.NetworkCallback() {
                // Android also calls onAvailable right after registration when a default network
                // already exists, so the resend can follow at once.
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    Logger.debug(TAG, "Network availability notification received")
                    sendAllStoredEvents()
                    // Unregistering after the first notification makes each registration trigger
                    // at most one resend.
                    connectivityManager.unregisterNetworkCallback(this)
                }
            }
        }
        return sNetworkAvailabilityCallback!!
    }

    /**
     * Sends stored events to the server.
     * On success only - deletes them from DB.
     */
    private fun sendAllStoredEvents() {
        // A null geotag skips the save step, so only the already stored rows are fetched and
        // posted.
        sendEvent(null)
    }

    /** Resends stored geotags when a connectivity change broadcast arrives while online. */
    inner class NetworkStatusReceiver : BroadcastReceiver() {
        /**
         * Broadcasts that arrive while offline are ignored and the receiver stays registered, so a
         * later broadcast can still trigger the resend.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (DeviceUtils.instance.isOffline(context)) {
                return
            }
            val action = intent.action
            if (action != null && (action == ConnectivityManager.CONNECTIVITY_ACTION)) {
                Logger.debug(TAG, "Received connectivity change broadcast")
                sendAllStoredEvents()
                // Unregistering after the first resend makes each registration of this receiver
                // trigger at most one send.
                context.unregisterReceiver(this)
            }
        }
    }

    /**
     * The caller suspends until the block given to CoroutineRunner.run has added the row and
     * resumed it.
     */
    private suspend fun saveToDatabase(geotag: Geotag) = suspendCoroutine<Unit> {
        CoroutineRunner.run {
            dbHelper.addGeotag(geotag)
            it.resume(Unit)
        }
    }

    /**
     * Resumes with the pair of geotags and row ids that dbHelper returns for the
     * CUSTOM_EVENTS_BATCH_SIZE limit.
     */
    private suspend fun fetchFromDatabase(dbHelper: SdkDatabaseHelper) = suspendCoroutine<Pair<List<Geotag>, List<Int>>> {
        CoroutineRunner.run {
            val pair = dbHelper.getGeotags(CUSTOM_EVENTS_BATCH_SIZE)
            it.resume(pair)
        }
    }

    /**
     * Resumes with the result chosen by whichever Volley listener is called; if no request can be
     * built, it resumes with FAILURE at once without contacting the server.
     */
    private suspend fun dispatchToNetwork(events: List<Geotag>) = suspendCoroutine<NetworkResult> {
        if (events.isEmpty()) {
            Logger.debug(TAG, "No geotags to send")
            it.resume(NetworkResult.SUCCESS)
        } else {
            val createNetworkRequest = NetworkRequest.create(
                TAG,
                config.apiConfig.baseUrl, accountRepository.deviceId, events,
                gson, object : Response.Listener<JsonObject> {
                    override fun onResponse(response: JsonObject?) {
                        Logger.debug(TAG, "Got geotags response $response")
                        it.resume(NetworkResult.SUCCESS)
                    }
                }, object : Response.ErrorListener {
                    override fun onErrorResponse(error: VolleyError?) {
                        Logger.error(TAG, "Failed to send geotags", error)
                        // Timeouts and server errors are not NoConnectionError, so they map to
                        // FAILURE and get no network-availability retry.
                        if (error is NoConnectionError) {
                            it.resume(NetworkResult.NO_CONNECTION)
                        } else {
                            it.resume(NetworkResult.FAILURE)
                        }
                    }
                }
            )
            if (createNetworkRequest == null) {
                it.resume(NetworkResult.FAILURE)
            } else {
                networkManager.execute(createNetworkRequest)
            }
        }
    }


    /**
     * Resumes at once on an empty list, without calling the database.
     */
    private suspend fun deleteGeotags(ids: List<Int>) = suspendCoroutine<Unit> {
        if (ids.isEmpty()) {
            it.resume(Unit)
        } else {
            CoroutineRunner.run {
                Logger.debug(TAG, "Delete geotags $ids")
                dbHelper.deleteGeotags(ids)
                it.resume(Unit)
            }
        }
    }

    /**
     * Sends the geotags already stored as soon as the processor is constructed, before any new
     * geotag is created.
     */
    init {
        sendAllStoredEvents()
    }
}
