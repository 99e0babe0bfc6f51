package events

import android.content.Context
import android.util.Pair
import app.core.CoroutineRunner
import app.core.DeviceUtils
import app.store.SdkDatabaseHelper
import com.dranetec.sdk.models.Event
import app.config.SdkConfig
import logging.Logger
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.network.auth.NetworkManager
import network.PostEventsRequest
import repositories.AccountRepository
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Stores events in the DB and publishes them to the server in batches.
 */
class EventsQueue(
    private val mContext: Context,
    private val sdkState: SdkServiceState,
    private val mConfig: SdkConfig,
    private val mNetworkManager: NetworkManager,
    private val mAccountRepository: AccountRepository,
    private val mGson: Gson,
    private val mDbHelper: SdkDatabaseHelper
) : SdkServiceState.StateListener {

    companion object {
        private const val TAG = "EventsQueue"
        private const val EVENT_BATCH_SIZE = 100
    }

    /**
     * Maintains a list of all event ids currently in transit to the server.
     *
     * Event ids are removed from this set when:
     * - A network request is "successful" (onSuccess is called).
     * - A network request is "unsuccessful" (onError is called).
     */
    private val mPendingEventIds: MutableSet<Int> = CopyOnWriteArraySet()

    /**
     * Begins listening to state changes and submits the next batch of events
     */
    fun startService() {
        // Listen for state change
        sdkState.addListener(this)
        // Flushes any events left in the DB from an earlier run without waiting for a new event.
        CoroutineRunner.launch { submitNextBatch() }
    }

    /**
     * Stops the event submitter
     */
    fun stopService() {
        // One last submission is launched before the listener is removed, so queued events still
        // get a send attempt.
        CoroutineRunner.launch { submitNextBatch() }
        sdkState.removeListener(this)
    }

    /**
     * Respond to connectivity changes, to continue processing events
     */
    override fun onStateChanged(sdkServiceState: SdkServiceState, changedKey: String) {
        // Only the offline flag going back to online triggers a send; other keys and going offline
        // are ignored.
        if (changedKey == "is_offline" && !DeviceUtils.instance.isOffline(mContext)) {
            // Continue processing events when we get connectivity
            submitNextBatch()
        }
    }

    /**
     * Saves the events to the db and submits the next batch to the server.
     *
     * @param events a list of events to send to the server
     */
    fun sendEvents(events: List<Event>) {
        CoroutineRunner.launch {
            mDbHelper.addEvents(events)
            submitNextBatch()
        }
    }

    /**
     * Checks for internet connectivity before submitting the next batch of events that are
     * not already in transit
     */
    @Synchronized
    private fun submitNextBatch() {
        if (DeviceUtils.instance.isOffline(mContext)) {
            Logger.warn(TAG, "No internet connection, cancelling events submission")
            return
        }

        // Ids already in transit are excluded so the same event is not posted twice by overlapping
        // batches; at most 100 are read.
        val eventsData = mDbHelper.getEvents(EVENT_BATCH_SIZE, mPendingEventIds)
        val events = eventsData.first

        if (events.isNotEmpty()) {
            transmitEvents(eventsData)
        }
    }

    /**
     * Attempts to send the provided list of events and their ids to the server.
     *
     * @param events a transmission compliant batch of events and their ids to be
     * sent to the server.
     */
    private fun transmitEvents(events: Pair<List<Event>, List<Int>>) {
        val url = mConfig.remoteConfig.url

        // Keep track of events currently in transit
        Logger.debug(TAG, "executing network step for sending L1 event to server at $url")
        // Ids are marked before the request is built, so a concurrent submitNextBatch cannot pick
        // the same events.
        mPendingEventIds.addAll(events.second)

        // Send to server
        val deviceId = mAccountRepository.deviceId
        val request = PostEventsRequest.create(
            TAG, url,
            deviceId, events.first,
            onSuccess(events.second),
            onError(events.second),
            mGson
        )
        // When no request is created, the ids stay in the pending set and those events are skipped
        // by later batches.
        request?.let {
            mNetworkManager.execute(it)
            Logger.debug(TAG, "Scheduled transmission for L1 events: " + events.first)
        }
    }

    /**
     * Build network error handler
     *
     * @param eventIds the ids of the event batch under transmission
     * @return an error handler block for the post events network request
     */
    private fun onError(eventIds: List<Int>): (error: VolleyError) -> Unit =
        { error ->
            Logger.error(TAG, "post events network request failed", error)

            CoroutineRunner.launch {
                // Un-mark events being transmitted
                mPendingEventIds.removeAll(eventIds)
                // Any response, even an error, counts as contact with the server.
                sdkState.setLastAlive(DeviceUtils.instance.currentTimeMillis())

                val rawResponse = DeviceUtils.instance.parseResponseBody(error)
                val containsTrialEndMessage = rawResponse.contains("trial ended")

                // A "trial ended" body makes every table be cleared, dropping all queued events
                // rather than retrying them.
                if (containsTrialEndMessage) {
                    mDbHelper.clearTables()
                }
            }
        }

    /**
     * Build network success handler
     *
     * @param eventIds the ids of the event batch under transmission
     * @return a success handler block for the post events network request
     */
    private fun onSuccess(eventIds: List<Int>): (response: JsonObject) -> Unit =
        {
            Logger.debug(TAG, "post events network request succeeded ")

            CoroutineRunner.launch {
                // Rows are deleted before their ids leave the pending set, so a concurrent batch
                // cannot re-read them in between.
                mDbHelper.deleteEvents(eventIds)
                // Un-mark events being transmitted
                mPendingEventIds.removeAll(eventIds)
                sdkState.setLastAlive(DeviceUtils.instance.currentTimeMillis())

                // Each success starts the next batch, draining the DB one batch after another
                // until it is empty.
                if (mDbHelper.getEventCount() > 0) {
                    Logger.debug(TAG, "more events in db so starting transmission pipeline again")
                    submitNextBatch()
                } else {
                    Logger.debug(TAG, "no events in db so stopping transmission pipeline")
                }
            }
        }
}
