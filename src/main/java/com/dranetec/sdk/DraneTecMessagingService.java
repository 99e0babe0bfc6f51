/*
 * Receives new Firebase Cloud Messaging push tokens, passes each to the base service, logs it, and
 * stores it on the shared SDK account repository through setPushToken.
 */
package com.dranetec.sdk;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.core.SdkHolder;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class DraneTecMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        super.onNewToken(token);
        Logger.log("HTMessagingSrvc", Intrinsics.stringPlus("Got new token ", token));
        SdkHolder.instance.getAccount().setPushToken(token);
    }
}
