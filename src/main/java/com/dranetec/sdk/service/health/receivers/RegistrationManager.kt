/*
 * Registers four broadcast receivers against the given context: one for shutdown, one for power
 * and battery, one for package replacement and one for location provider changes. It then joins
 * the process lifecycle, posting each foreground or background transition as an AppStateEvent on
 * the default EventBus. The receivers live in lateinit fields that registerReceivers sets and
 * unregisterReceivers reads, so the calls must come in that order.
 */
package com.dranetec.sdk.service.health.receivers

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.PowerManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.CoroutineRunner
import app.core.DeviceUtils
import events.AppStateEvent
import logging.Logger

class RegistrationManager(private val mContext: Context) : LifecycleObserver {

    private lateinit var providerStateReceiver: LocationProviderStateBroadcastReceiver

    private lateinit var batteryReceiver: BatteryEventReceiver

    private lateinit var otherHealthReceiver: HTOtherHealthEventsReceiver

    private lateinit var bootReceiver: BootEventReceiver

    fun registerReceivers() {
        Logger.debug(TAG, "Registering dynamic receivers")
        val deviceUtils = DeviceUtils.instance

        bootReceiver = BootEventReceiver()
        mContext.registerReceiver(
            bootReceiver,
            deviceUtils.createIntentFilter(Intent.ACTION_SHUTDOWN)
        )

        batteryReceiver = BatteryEventReceiver()
        // One filter carries five actions, so this single receiver gets plug, unplug, battery low,
        // battery okay and power-save changes.
        mContext.registerReceiver(batteryReceiver,
            deviceUtils.createIntentFilter(Intent.ACTION_POWER_CONNECTED).apply {
                addAction(Intent.ACTION_POWER_DISCONNECTED)
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(Intent.ACTION_BATTERY_OKAY)
                addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
            })

        otherHealthReceiver = HTOtherHealthEventsReceiver()
        mContext.registerReceiver(otherHealthReceiver,
            deviceUtils.createIntentFilter(Intent.ACTION_MY_PACKAGE_REPLACED))

        providerStateReceiver = LocationProviderStateBroadcastReceiver()
        mContext.registerReceiver(providerStateReceiver,
            deviceUtils.createIntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))

        // Lifecycle observers must be added on the main thread. If the process is already started
        // when this joins, the lifecycle replays ON_START to it, so a foreground event is posted
        // at once.
        CoroutineRunner.launchOnMain {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@RegistrationManager)
        }
    }

    fun unregisterReceivers() {
        Logger.debug(TAG, "Unregistering dynamic receivers")
        // Call only after registerReceivers: building this list reads every lateinit field, and an
        // unset one throws before the try.
        for (receiver in listOf(
            bootReceiver,
            batteryReceiver,
            otherHealthReceiver,
            providerStateReceiver
        )) {
            // Each receiver gets its own try, so one that fails, for example because it is no
            // longer registered, is logged while the rest are still removed.
            try {
                mContext.unregisterReceiver(receiver)
            } catch (throwable: Throwable) {
                Logger.error(
                    TAG,
                    "Cannot unregister receiver ${receiver.javaClass.simpleName}",
                    throwable
                )
            }
        }

        CoroutineRunner.launchOnMain {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this@RegistrationManager)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStartEvent() {
        Logger.info(TAG, "Got lifecycle event about transition to foreground")
        // True marks foreground here; onStopEvent posts false for background.
        org.greenrobot.eventbus.EventBus.getDefault().post(AppStateEvent(true))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStopEvent() {
        Logger.info(TAG, "Got lifecycle event about transition to background")
        org.greenrobot.eventbus.EventBus.getDefault().post(AppStateEvent(false))
    }

    private companion object {
        private const val TAG = "RegistrationManager"
    }
}
