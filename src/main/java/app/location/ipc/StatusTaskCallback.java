/*
 * Status callback that settles a Void task: onResult passes the status's P() value and taskSource
 * to TaskUtil.setResultOrApiException.
 */
package app.location.ipc;

import com.google.android.gms.internal.location.zzaa;

import api.TaskUtil;
import locationinternal.StatusCallbackStub;
import tasks.TaskCompletionSource;

public class StatusTaskCallback extends StatusCallbackStub {
    public final TaskCompletionSource<Void> taskSource;

    public StatusTaskCallback(TaskCompletionSource<Void> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(zzaa status) {
        TaskUtil.setResultOrApiException(status.P(), taskSource);
    }
}
