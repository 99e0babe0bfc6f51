/*
 * Handles location-provider change broadcasts by checking whether device location is enabled and
 * posting a LocationEntry that names the new state. When location is off while the stored service
 * state says tracking, it also posts a sticky TrackingErrorEvent. Other actions are ignored.
 */
package com.dranetec.sdk.service.health.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.DeviceUtils;
import app.core.SdkHolder;

import app.tracking.TrackingStatus;

import app.tracking.events.TrackingErrorEvent;

import health.LocationEntry;

import events.SdkServiceState;

import logging.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class LocationProviderStateBroadcastReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual("android.location.PROVIDERS_CHANGED", intent.getAction())) {
            SdkHolder sdk = SdkHolder.instance;
            // The state is read on every provider change, even when location is on and the state
            // goes unused.
            SdkServiceState state = (sdk.getOrCreateComponents(sdk.getAccount())).getServiceState();
            boolean isEnabled = DeviceUtils.instance.isLocationEnabled(context);
            if (isEnabled) {
                Logger.debug("LocationProviderStateBR", "Generating location_provider.granted event");
                EventBus.getDefault().post(new LocationEntry("LOCATION_PRODIVER_ENABLED"));
            } else {
                Logger.debug("LocationProviderStateBR", "Generating location_provider.denied event");
                EventBus.getDefault().post(new LocationEntry("LOCATION_PROVIDER_DISABLED"));
            }
            // An error is posted only when location is off while tracking; turning location back
            // on posts no matching event from here.
            if (!isEnabled && state.isTracking()) {
                TrackingErrorEvent trackingStoppedEvent = new TrackingErrorEvent(new TrackingStatus(4));
                // The error is sticky, so a subscriber that registers later still receives the
                // last tracking error.
                EventBus.getDefault().postSticky(trackingStoppedEvent);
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
