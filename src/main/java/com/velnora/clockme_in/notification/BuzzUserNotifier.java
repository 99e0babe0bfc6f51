/*
 * Parses notification data into a BuzzUser and delivers the result to a BuzzCallback on the main
 * thread. A null context, data map or listener is rejected immediately with
 * IllegalArgumentException. The data is then copied and the work is posted to the main handler.
 * Invalid or unparseable data ends in onError. Only a user whose state is PENDING, CANCELED or
 * ACCEPTED reaches onBuzzUserReady, and other states are ignored without any callback.
 */
package com.velnora.clockme_in.notification;

import android.content.Context;

import app.notifications.BuzzCallback;

import java.util.HashMap;
import java.util.Map;

import keyboard.KeyboardUtils;

public class BuzzUserNotifier {

    public static synchronized void notifyBuzzUser(Context context, Map<String, String> data, BuzzCallback listener) {
        if (context == null) {
            throw new IllegalArgumentException(
                    "context cannot be null");
        }

        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }

        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }

        // This shallow copy fixes the entries at the moment of the call, since the posted runnable
        // runs later and the caller may change data in the meantime.
        Map<String, String> copy = new HashMap<>();

        for (Map.Entry<String, String> e : data.entrySet()) {
            copy.put(e.getKey(), e.getValue());
        }

        KeyboardUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (BuzzUser.Companion.isValid(copy)) {
                    BuzzUser buzzUser = BuzzUser.Companion.fromData(copy);
                    if (buzzUser != null) {
                        // No callback is made for a user in any state other than these three.
                        if (buzzUser.getState() == BuzzUser.CallState.PENDING || buzzUser.getState() == BuzzUser.CallState.CANCELED || (buzzUser.getState() == BuzzUser.CallState.ACCEPTED)) {
                            listener.onBuzzUserReady(context, buzzUser);
                        }
                    } else {
                        listener.onError(new Exception());
                    }
                } else {
                    listener.onError(new Exception());
                }
            }
        });
    }
}
