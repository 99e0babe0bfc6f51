/*
 * Holds a command read by Gson from the JSON fields tracking, config and last_updated_at, and
 * applies it to the core SDK provider. executeCommand does nothing unless the account is valid. It
 * then starts or stops tracking according to the tracking value, and updates the config when a URL
 * is present. The public eventHintPrefix defaults to empty and must be set before executeCommand,
 * since it picks the start source and builds the stop reason.
 */
package com.dranetec.sdk;

import app.core.SdkHolder;

import health.StartSource;

import logging.Logger;

import com.google.gson.annotations.SerializedName;

import repositories.AccountRepository;

import app.tracking.CoreSDKProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCommand {
    public static final String PUSH = "push.";
    private static final String START = "START";
    private static final String STOP = "STOP";
    public static final String SYNC = "settings.";
    private static final String TAG = "RemoteCommand";
    public static final Companion Companion = new Companion(null);
    @SerializedName("config")
    private final String mConfigUrl;
    @SerializedName("last_updated_at")
    private final String mLastChanged;
    @SerializedName("tracking")
    private final String mTrackingCommand;
    /**
     * With an empty value, or any value other than PUSH or SYNC, a START command starts nothing,
     * and the STOP reason is just "stop".
     */
    public String eventHintPrefix = "";

    public RemoteCommand(String trackingCommand, String configUrl, String lastChanged) {
        this.mTrackingCommand = trackingCommand;
        this.mConfigUrl = configUrl;
        this.mLastChanged = lastChanged;
    }

    public final void executeCommand() {
        AccountRepository accountRepository = SdkHolder.instance.getAccount();
        if (accountRepository.isAccountValid()) {
            CoreSDKProvider sdkProvider = SdkHolder.instance.getOrCreateComponents(accountRepository).getCoreSdkProvider();
            String trackingCommand = this.mTrackingCommand;
            if (Intrinsics.areEqual(trackingCommand, START)) {
                Logger.log(TAG, "execute L0 Command: starting tracking");
                String hintPrefix = this.eventHintPrefix;
                // Only these two prefixes start tracking; for example, the prefix "push." maps to
                // StartSource.PUSH. The mLastChanged value is passed along in both cases.
                if (Intrinsics.areEqual(hintPrefix, PUSH)) {
                    sdkProvider.startTracking(StartSource.PUSH, false, this.mLastChanged);
                } else if (Intrinsics.areEqual(hintPrefix, SYNC)) {
                    sdkProvider.startTracking(StartSource.SYNC, false, this.mLastChanged);
                }
            } else if (Intrinsics.areEqual(trackingCommand, STOP)) {
                Logger.log(TAG, "execute L0 Command: stopping tracking");
                // The reason is the prefix plus "stop", for example "settings.stop" for a sync
                // command or "push.stop" for a push command.
                sdkProvider.stopTracking(this.eventHintPrefix + "stop", this.mLastChanged);
            } else {
                Logger.warn(TAG, "executeCommand: Can't parse command");
            }
            // This runs after every tracking branch, including an unknown or null command, so a
            // config URL is still applied in those cases.
            String configUrl = this.mConfigUrl;
            if (configUrl != null) {
                sdkProvider.updateConfig(configUrl);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
