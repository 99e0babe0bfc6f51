/*
 * Runs on the main thread to hand a null movement status to the DeviceStatusCallback's caller.
 */
package com.dranetec.sdk.views;

public class EmptyStatusNotifier implements Runnable {
    public final DeviceStatusCallback owner;

    public EmptyStatusNotifier(final DeviceStatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onResult(null);
    }
}
