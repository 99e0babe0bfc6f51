/*
 * Reacts to device boot and shutdown broadcasts. On boot it restarts the service only if a valid
 * account exists and the stored service state says tracking was on; it then passes a boot start
 * hint, and possibly the last active time, to the core provider. On shutdown it posts a sticky
 * OsShutdownEvent. A null action or any other action is ignored.
 */
package com.dranetec.sdk.service.health.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.core.SdkHolder;

import health.StartSource;

import broadcasts.OsShutdownEvent;

import repositories.AccountRepository;

import app.tracking.CoreSDKProvider;

import events.SdkServiceState;

import logging.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class BootEventReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String event = intent.getAction();
        if (event != null) {
            if (Intrinsics.areEqual(event, "android.intent.action.BOOT_COMPLETED")) {
                Logger.info("BootEventReceiver", Intrinsics.stringPlus("Received L0 Boot event : ", event));
                SdkHolder sdk = SdkHolder.instance;
                AccountRepository accountRepository = sdk.getAccount();
                // Without a valid account nothing is created or restarted.
                if (accountRepository.hasAccount() && accountRepository.isAccountValid()) {
                    // The state comes from the components for this account; if tracking was not
                    // on, the receiver returns without starting anything.
                    SdkServiceState state = (sdk.getOrCreateComponents(accountRepository)).getServiceState();
                    if (state.isTracking()) {
                        Logger.debug("BootEventReceiver", "Restarting dranetec sdk after boot");
                        CoreSDKProvider coreSdkProvider = sdk.getOrCreateComponents(accountRepository).getCoreSdkProvider();
                        // The bundle is sized for the single hint entry; it holds a second entry
                        // only in the inactive-with-timestamp case.
                        Bundle bundle = new Bundle(1);
                        // The event-hint extra carries the string value of StartSource.BOOT,
                        // marking this start as triggered by boot.
                        bundle.putString("com.dranetec.sdk.service.EVENT_HINT_EXTRA", StartSource.BOOT.getValue());
                        // Pass the last active time along when the service was not active at boot
                        if (!state.isActive() && state.hasLastActiveTime()) {
                            bundle.putLong("last_active", state.getLastActiveTime());
                        }
                        // The boot action string itself is passed as the event, together with the
                        // hint bundle.
                        coreSdkProvider.startService(event, bundle);
                        return;
                    }
                    return;
                }
                return;
            } else if (Intrinsics.areEqual(event, "android.intent.action.ACTION_SHUTDOWN")) {
                Logger.info("BootEventReceiver", Intrinsics.stringPlus("Received L0 Shutdown event : ", event));
                OsShutdownEvent osShutdownEvent = new OsShutdownEvent(event);
                // The event is sticky, so subscribers that register after this broadcast still
                // receive the latest shutdown event.
                EventBus.getDefault().postSticky(osShutdownEvent);
                return;
            } else {
                return;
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
