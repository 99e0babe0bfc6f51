/*
 * Binder proxy that wraps a given IBinder, passing BaseProxy the descriptor string of the device
 * orientation listener interface.
 */
package app.location.ipc;

import android.os.IBinder;

import locationinternal.BaseProxy;

public final class DeviceOrientationListenerStub extends BaseProxy implements DeviceOrientationListener {
    public DeviceOrientationListenerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
