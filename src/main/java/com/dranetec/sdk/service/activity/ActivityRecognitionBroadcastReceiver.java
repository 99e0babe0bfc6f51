/*
 * Receives activity-recognition broadcasts from the Play services location library and republishes
 * each recognition result as an ActivityRecognitionEvent on the default EventBus. This separates
 * the Android callback from the subscribers that consume the result. Intents without a result are
 * logged and otherwise ignored.
 */
package com.dranetec.sdk.service.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionResult;

import activity.ActivityRecognitionEvent;

import logging.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class ActivityRecognitionBroadcastReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Logger.debug("ActivityRecognitionBroadcastReceiver", "Received recognized activity event");
        // hasResult guards extractResult, so an intent that carries no recognition result posts no
        // event.
        if (ActivityRecognitionResult.hasResult(intent)) {
            ActivityRecognitionResult activityRecognitionResult = ActivityRecognitionResult.extractResult(intent);
            Logger.info("ActivityRecognitionBroadcastReceiver", Intrinsics.stringPlus("Received L0 Activity Recognition result ", activityRecognitionResult));
            EventBus c = EventBus.getDefault();
            Intrinsics.checkNotNullExpressionValue(activityRecognitionResult, "activityRecognitionResult");
            // This is a plain, non-sticky post, so only subscribers registered at this moment
            // receive it.
            c.post(new ActivityRecognitionEvent(activityRecognitionResult));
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
