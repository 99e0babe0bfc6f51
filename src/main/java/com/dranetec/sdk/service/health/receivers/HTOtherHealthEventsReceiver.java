/*
 * Forwards every broadcast it receives, whatever the action, as a sticky OtherHealthChangeEvent
 * that carries both the action and the whole intent, so later subscribers can still read the most
 * recent one.
 */
package com.dranetec.sdk.service.health.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import broadcasts.OtherHealthChangeEvent;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;

public class HTOtherHealthEventsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.info("HTOtherHealthEventsReceiver", "Received other L0 health  event : " + action);
        OtherHealthChangeEvent event = new OtherHealthChangeEvent(action, intent);
        EventBus.getDefault().postSticky(event);
    }
}
