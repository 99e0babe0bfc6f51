/*
 * RemoteCall holding a PendingIntent. When run against a LocationClientImpl, it calls
 * removeUpdates with that intent and then completes the TaskCompletionSource with null.
 */
package app.location.ipc;

import android.app.PendingIntent;

import api.RemoteCall;
import locationinternal.LocationClientImpl;
import tasks.TaskCompletionSource;

public final class RemovePendingIntentOperation implements RemoteCall {
    public final PendingIntent intent;

    public RemovePendingIntentOperation(PendingIntent intent) {
        this.intent = intent;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        PendingIntent pendingIntent = this.intent;
        LocationClientImpl client = (LocationClientImpl) obj;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        client.removeUpdates(pendingIntent);
        // The result is set only after removeUpdates returns; an exception from that call leaves
        // the task unsettled here.
        taskSource.setResult(null);
    }
}
