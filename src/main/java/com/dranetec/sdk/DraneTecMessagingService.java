package com.dranetec.sdk;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.core.SdkHolder;

import logging.Logger;

import zf.j_2;

public final class DraneTecMessagingService extends FirebaseMessagingService {
    /**
     * Each new push token is logged and stored on the account after the superclass call.
     */
    @Override
    public void q(String p0) {
        j_2.f(p0, "p0");
        super.q(p0);
        Logger.log("HTMessagingSrvc", j_2.m("Got new token ", p0));
        SdkHolder.instance.getAccount().setPushToken(p0);
    }
}
