/*
 * Turns each process-wide foreground or background transition into an explicit broadcast to
 * SyncBroadcastReceiver. The broadcast carries a trigger ordinal that selects the sync. The
 * observer registers itself during construction, so creating an instance is enough.
 */
package com.dranetec.sdk.service.sync

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.CoroutineRunner
import logging.Logger
import sync.SyncTrigger

internal class AppLifecycleObserver(private val context: Context) : LifecycleObserver {
    private companion object {
        private const val TAG = "AppLifecycleObserver"
    }

    init {
        // On the main thread the observer is added at once; from any other thread the add is
        // posted to main, where lifecycle observers must be added.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        } else {
            CoroutineRunner.launchOnMain {
                ProcessLifecycleOwner.get().lifecycle.addObserver(this@AppLifecycleObserver)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStartEvent() {
        Logger.info(TAG, "Got lifecycle event about transition to foreground")

        context.sendBroadcast(Intent(context, SyncBroadcastReceiver::class.java).apply {
            action = SyncBroadcastReceiver.ACTION_APP_START
            // The receiver chooses by this ordinal, not by the action, so both sides rely on the
            // same SyncTrigger order.
            putExtra(SyncBroadcastReceiver.TRIGGER_ORDINAL_EXTRA, SyncTrigger.APP_START.ordinal)
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStopEvent() {
        Logger.info(TAG, "Got lifecycle event about transition to background")

        context.sendBroadcast(Intent(context, SyncBroadcastReceiver::class.java).apply {
            action = SyncBroadcastReceiver.ACTION_APP_STOP
            putExtra(SyncBroadcastReceiver.TRIGGER_ORDINAL_EXTRA, SyncTrigger.APP_STOP.ordinal)
        })
    }
}
