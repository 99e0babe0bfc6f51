package com.dranetec.sdk;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.core.SdkHolder;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class DraneTecMessagingService extends FirebaseMessagingService {
    /**
     * Each new push token is logged and stored on the account after the superclass call.
     */
    @Override
    public void onNewToken(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onNewToken(p0);
        Logger.log("HTMessagingSrvc", Intrinsics.stringPlus("Got new token ", p0));
        SdkHolder.instance.getAccount().setPushToken(p0);
    }
}
