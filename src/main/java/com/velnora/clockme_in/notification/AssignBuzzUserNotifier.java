/*
 * Turns incoming notification data into an AssignBuzzUser and reports it to a callback. All checks
 * on the arguments happen at once: a null context, data map or listener throws
 * IllegalArgumentException. Parsing is posted to the main handler, so each callback arrives later
 * on the main thread. Data that fails validation or parsing produces onError. A parsed user whose
 * state is PENDING, CANCELED or ACCEPTED goes to onAssignBuzzUserReady, and any other state
 * produces no callback at all.
 */
package com.velnora.clockme_in.notification;

import android.content.Context;

import app.notifications.AssignBuzzCallback;

import java.util.HashMap;
import java.util.Map;

import keyboard.KeyboardUtils;

public class AssignBuzzUserNotifier {

    /**
     * Being synchronized only serializes the checks, the copy and the post. The posted work runs
     * afterwards, outside the lock.
     */
    public static synchronized void notifyAssigned(Context context, Map<String, String> data, AssignBuzzCallback listener) {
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

        // The map is copied before posting so that any change the caller makes to data afterwards
        // does not affect what gets parsed. Keys and values are shared rather than copied.
        Map<String, String> copy = new HashMap<>();

        for (Map.Entry<String, String> e : data.entrySet()) {
            copy.put(e.getKey(), e.getValue());
        }

        KeyboardUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (AssignBuzzUser.Companion.isValid(copy)) {
                    AssignBuzzUser assignBuzzUser = AssignBuzzUser.Companion.fromNotificationData(copy);
                    if (assignBuzzUser != null) {
                        // Any state outside these three is dropped with no callback, so the
                        // listener receives neither the user nor an error.
                        if (assignBuzzUser.getState() == AssignBuzzUser.CallState.PENDING || assignBuzzUser.getState() == AssignBuzzUser.CallState.CANCELED || (assignBuzzUser.getState() == AssignBuzzUser.CallState.ACCEPTED)) {
                            listener.onAssignBuzzUserReady(context, assignBuzzUser);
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
