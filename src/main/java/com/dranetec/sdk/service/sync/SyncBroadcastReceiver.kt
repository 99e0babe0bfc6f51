/*
 * Handles the sync broadcasts sent by AppLifecycleObserver and maps their ordinal extra to a
 * SyncTrigger. With a valid account, APP_STOP runs a stop sync step in a coroutine while goAsync
 * keeps the broadcast pending. Every other trigger goes to the sync service.
 */
package com.dranetec.sdk.service.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.CoroutineRunner
import app.core.SdkHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import logging.Logger
import sync.SyncResult
import sync.SyncStep
import sync.SyncTrigger
import java.util.concurrent.TimeUnit

internal class SyncBroadcastReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "SyncBroadcastReceiver"
        internal const val TRIGGER_ORDINAL_EXTRA =
            "com.dranetec.sdk.service.sync.SyncBroadcastReceiver.TRIGGER_ORDINAL_EXTRA"
        internal const val ACTION_APP_START = "com.dranetec.sdk.service.sync.APP_START"
        internal const val ACTION_APP_STOP = "com.dranetec.sdk.service.sync.APP_STOP"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        Logger.info(TAG, "Received sync broadcast $intent")

        // A null intent or a missing extra yields -1. With N triggers only 0 through N-1 pass, so
        // -1 and N are both skipped.
        val triggerOrdinal = intent?.getIntExtra(TRIGGER_ORDINAL_EXTRA, -1) ?: -1
        if (triggerOrdinal < 0 || SyncTrigger.values().size <= triggerOrdinal) {
            Logger.info(TAG, "No valid trigger specified. Skipping intent $intent")
            return
        }

        val account = SdkHolder.instance.getAccount()
        // Without a valid account no sync runs and the broadcast returns silently.
        if (!account.isAccountValid) {
            return
        }

        val trigger = SyncTrigger.values()[triggerOrdinal]
        when (trigger) {
            SyncTrigger.APP_STOP -> {
                // Keep the broadcast alive until the stop sync finishes or times out
                val asyncResult = goAsync()
                CoroutineRunner.launch {
                    try {
                        // 50 seconds is 50,000 ms and covers the first attempt plus any retry. On
                        // expiry withTimeout cancels the block and throws, and the finally still
                        // runs.
                        withTimeout(TimeUnit.SECONDS.toMillis(50)) {
                            val syncStep = SdkHolder.instance.getOrCreateComponents(account).getSyncStepFactory()
                                .create(SyncTrigger.APP_STOP)
                            when (syncStep.execute()) {
                                SyncResult.SUCCESS, SyncResult.IGNORED -> {
                                    Logger.info(TAG, "DeviceSyncStep completed ")
                                }
                                SyncResult.FAILURE, SyncResult.NO_CONNECTION -> {
                                    retry(syncStep)
                                }
                            }
                        }
                    } finally {
                        Logger.info(TAG, "Releasing lock")
                        // This runs on every path, timeout included, so the pending broadcast is
                        // always released.
                        asyncResult?.finish()
                    }
                }
            }
            else -> {
                // Any trigger other than APP_STOP, APP_START included, asks the sync service for a
                // sync labelled app_init.
                val components = SdkHolder.instance.getOrCreateComponents(account)
                components.getSyncService().triggerSync("app_init")
            }
        }
    }

    /**
     * Waits one second and runs the same step once more. The result is only logged, so a second
     * failure is not retried.
     */
    private suspend fun retry(step: SyncStep) {
        delay(1000)
        val result = step.execute()
        Logger.info(TAG, "Sync retry result is $result.")
    }
}
