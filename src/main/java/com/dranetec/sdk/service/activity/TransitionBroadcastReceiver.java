/*
 * Receives activity-transition broadcasts and fans the result out on the default EventBus. It
 * posts one TransitionEvent for each ActivityTransitionEvent, in the order the result lists them.
 * Intents without a transition result, or whose extracted result is null, post nothing.
 */
package com.dranetec.sdk.service.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import activity.TransitionEvent;

import logging.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class TransitionBroadcastReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Logger.debug("TransitionBroadcastReceiver", Intrinsics.stringPlus("Received activity transition intent ", intent));
        if (ActivityTransitionResult.hasResult(intent)) {
            ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);
            if (result != null) {
                // One broadcast can carry several transitions. For example, a result listing an
                // exit from one activity and an entry into another gives two separate posts.
                for (ActivityTransitionEvent event : result.getTransitionEvents()) {
                    Logger.info("TransitionBroadcastReceiver", Intrinsics.stringPlus("Processing L0 activity transition event ", event));
                    EventBus c = EventBus.getDefault();
                    Intrinsics.checkNotNullExpressionValue(event, "event");
                    // This is a non-sticky post, so subscribers that register later never see
                    // these transitions.
                    c.post(new TransitionEvent(event));
                }
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }
    }
}
