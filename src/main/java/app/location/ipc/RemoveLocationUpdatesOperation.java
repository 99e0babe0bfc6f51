/*
 * RemoteCall holding a long and a PendingIntent. When run against a LocationClientImpl, it calls
 * requestUpdates with both values and then completes the TaskCompletionSource with a null result.
 */
package app.location.ipc;

import android.app.PendingIntent;

import api.RemoteCall;
import locationinternal.LocationClientImpl;
import tasks.TaskCompletionSource;

public final class RemoveLocationUpdatesOperation implements RemoteCall {
    public final long version;
    public final PendingIntent intent;

    public RemoveLocationUpdatesOperation(long version, PendingIntent intent) {
        this.version = version;
        this.intent = intent;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        long version = this.version;
        PendingIntent pendingIntent = this.intent;
        LocationClientImpl client = (LocationClientImpl) obj;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        client.requestUpdates(version, pendingIntent);
        // The task completes only after requestUpdates returns; if that call throws, setResult is
        // never reached.
        taskSource.setResult(null);
    }
}
