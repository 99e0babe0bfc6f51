/*
 * Abstract RemoteCall run against a LocationClientImpl that completes a Boolean task, with a
 * public enabled flag that starts as true.
 */
package app.location.ipc;

import api.RemoteCall;
import locationinternal.LocationClientImpl;
import tasks.TaskCompletionSource;

public abstract class BooleanFlagCallback implements RemoteCall<LocationClientImpl, TaskCompletionSource<Boolean>> {
    public boolean enabled = true;

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = false;
    }
}
