/*
 * Queues sync triggers and runs them one at a time. enqueueTrigger appends a trigger and schedules
 * executeSync, which claims the in-progress flag, takes the oldest trigger and runs its task in a
 * coroutine. A trigger whose task returns FAILURE or NO_CONNECTION goes back to the front of the
 * queue. On NO_CONNECTION, a network callback calls executeSync again once internet is available.
 * Any other result moves on to the next trigger. As a broadcast receiver, it also calls
 * executeSync when a connectivity broadcast does not report lost connectivity, then unregisters
 * itself.
 */
package com.dranetec.sdk.service.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.core.CoroutineRunner
import logging.Logger
import sync.SyncResult
import sync.SyncService
import sync.SyncTrigger
import sync.TaskFactory
import app.timer.Scheduler
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicBoolean

class SyncBroker(
    private val context: Context,
    private val timedScheduler: Scheduler,
    private val taskFactory: TaskFactory
) : BroadcastReceiver(),
    SyncService {

    private val pendingTriggers = ConcurrentLinkedDeque<SyncTrigger>()
    private val syncInProgress = AtomicBoolean(false)

    override fun enqueueTrigger(trigger: SyncTrigger) {
        Logger.debug(LOG_TAG, "executing sync for trigger $trigger")
        pendingTriggers.addLast(trigger)
        // Extra scheduled calls made while a sync runs return early at the compareAndSet in
        // executeSync.
        timedScheduler.schedule(
            action = { executeSync() },
            delayMillis = 0L,
            taskType = Scheduler.TaskType.SYNC_SERVICE_SYNCHRONIZATION
        )
    }

    private fun executeSync() {
        Logger.error("SyncService", "executeSync")
        // Синхронизация уже выполняется
        if (!syncInProgress.compareAndSet(false, true)) {
            return
        }
        val trigger = pendingTriggers.poll()
        if (trigger == null) {
            // The flag must be released on an empty queue, or no later trigger could start.
            syncInProgress.set(false)
            return
        }
        CoroutineRunner.dispatch {
            val result = taskFactory.create(trigger).execute()
            // The flag is cleared before re-queuing or recursing, so the nested executeSync below
            // can claim it again.
            syncInProgress.set(false)
            // Предыдущий таск не был завершен
            when (result) {
                SyncResult.FAILURE,
                SyncResult.NO_CONNECTION -> {
                    // addFirst keeps the retried trigger ahead of newer ones. Example: with queue
                    // [B], if A returns NO_CONNECTION, the queue becomes [A, B].
                    pendingTriggers.addFirst(trigger)
                }
                else -> {}
            }
            // Предыдущий таск завершился ошибкой, ждем переподключения
            // В остальных случаях пробуем выполнить следующий таск
            when (result) {
                SyncResult.FAILURE -> {
                    waitForConnection()
                }
                SyncResult.NO_CONNECTION -> {
                    scheduleRetryOnReconnect()
                }
                else -> {
                    // For any other result, the next trigger is started by a direct call from
                    // inside this coroutine.
                    if (pendingTriggers.isNotEmpty()) {
                        executeSync()
                    }
                }
            }
        }
    }

    private fun waitForConnection() {

    }

    private fun scheduleRetryOnReconnect() {
        Logger.debug(LOG_TAG, "Scheduling retry on reconnect")
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A new callback is registered for each NO_CONNECTION result. Each one unregisters itself
        // after its first onAvailable.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    Logger.debug(LOG_TAG, "onAvailable")
                    executeSync()
                    // Unregistering right after executeSync limits each registration to a single
                    // retry.
                    connectivityManager.unregisterNetworkCallback(
                        this
                    )
                }
            })
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.debug(LOG_TAG, "Received connectivity broadcast with extras ${intent?.extras}")
        // A missing intent or extra yields null, which is treated as connected.
        val isNoConnectivity = intent?.extras?.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY)
        if (isNoConnectivity == true) {
            Logger.error(LOG_TAG, "Network connection wasn't restored yet")
            return
        }
        Logger.error(LOG_TAG, "Network connection was restored.")
        executeSync()
        // After one restored-connection broadcast the receiver removes itself. The safe call is
        // there because the context parameter is nullable.
        context?.unregisterReceiver(this)
    }

    companion object {
        const val LOG_TAG = "SyncService"
    }
}
