/*
 * Republishes each tracking broadcast as a sticky EventBus TrackingStateEvent carrying its code
 * and device id, removing the previously posted one first, so later subscribers get only the
 * latest state.
 */
package com.dranetec.sdk.views.maps.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import gd.TrackingStateEvent;

import org.greenrobot.eventbus.EventBus;

public class TrackingStateReceiver extends BroadcastReceiver {

    public TrackingStateEvent lastEvent;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Withdraw the previously published state before publishing a new one
        if (lastEvent != null) {
            EventBus.getDefault().removeStickyEvent(lastEvent);
        }
        int code = intent.getIntExtra("code", 0);
        String deviceId = intent.getStringExtra("device_id");
        // Only codes -2 and -1 post a new event; any other code, or 0 when the extra is missing,
        // leaves no sticky state after the removal above.
        switch (code) {
            case -2:
                lastEvent = new TrackingStateEvent(-2, deviceId);
                EventBus.getDefault().postSticky(lastEvent);
                break;
            case -1:
                lastEvent = new TrackingStateEvent(-1, deviceId);
                EventBus.getDefault().postSticky(lastEvent);
                break;
        }
    }

}
