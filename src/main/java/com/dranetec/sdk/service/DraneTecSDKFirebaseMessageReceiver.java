/*
 * Wraps the broadcast's extras in a RemoteMessage, reads the JSON string under one data key,
 * parses it with the SDK's shared Gson into a RemoteCommand, gives it a push event-hint prefix and
 * runs it. Errors thrown while parsing or executing the command are caught and logged instead of
 * leaving onReceive.
 */
package com.dranetec.sdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.dranetec.sdk.RemoteCommand;

import app.core.SdkHolder;

import logging.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a push data message into a remote command; only messages carrying a "dranetec" key are
 * acted on, all others are just logged.
 */
public final class DraneTecSDKFirebaseMessageReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        // A null intent or missing extras becomes an empty Bundle, so getData has no payload and
        // the method ends after the debug log.
        RemoteMessage message = new RemoteMessage(extras != null ? extras : new Bundle());
        Logger.debug("FirebaseReceiver", Intrinsics.stringPlus("onMessageReceived: ", message.getData()));
        String payload = message.getData().get("dranetec");
        if (payload != null) {
            Logger.verbose("FirebaseReceiver", Intrinsics.stringPlus("onMessageReceived: with payload ", payload));
            try {
                RemoteCommand command = SdkHolder.instance.getGson().fromJson(payload, RemoteCommand.class);
                // Gson returns null for an empty payload string, so that case is skipped without
                // running anything.
                if (command != null) {
                    // The prefix is set before executeCommand, so the command already carries the
                    // push hint when it runs.
                    command.eventHintPrefix = "push.";
                    command.executeCommand();
                }
            } catch (Throwable th) {
                Logger.error("FirebaseReceiver", "onMessageReceived: malformed payload", th);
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
