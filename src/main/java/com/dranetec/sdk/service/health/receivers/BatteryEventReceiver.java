/*
 * Checks battery broadcasts against the keys of BatteryEvent.ACTIONS and posts a BatteryEvent on
 * the default EventBus for each accepted action.
 */
package com.dranetec.sdk.service.health.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import broadcasts.BatteryEvent;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;

public class BatteryEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("BatteryEventReceiver", "Received battery state broadcast " + intent.getAction());
        String action = intent.getAction();
        // Any action that is not a key in the map is logged at debug level and produces no event.
        if (!BatteryEvent.ACTIONS.containsKey(action)) {
            Logger.debug("BatteryEventReceiver", "Ignoring action " + action);
            return;
        }
        Logger.info("BatteryEventReceiver", "Received L0 Battery event : " + action);
        BatteryEvent batteryEvent = new BatteryEvent(action);
        EventBus.getDefault().post(batteryEvent);
    }
}
