package com.velnora.clockme_in.map;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.velnora.clockme_in.utils.ClockmeUtils;
import com.velnora.clockme_in.utils.MyIntentService;

/**
 * The periodic job WelcomeUserFragment queues every 15 minutes (input "isStart" = true). While the
 * staff tracking is started (pref "bg_action_staff" = "start", set to "stop" on check-out), each
 * run starts the background sync of MyIntentService with "all".
 */
public class BackgroundWorker extends Worker {

    public BackgroundWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // A request without "isStart" reads false and does nothing, whatever the pref says.
        if (getInputData().getBoolean("isStart", false)
                && "start".equals(ClockmeUtils.helper.getStringPref(context, "bg_action_staff"))) {
            try {
                Intent intent = new Intent(context, MyIntentService.class);
                intent.putExtra("sync", "all");
                context.startService(intent);
            } catch (IllegalStateException e) {
                // The system refuses to start a service while the app is in the background; the
                // next period tries again.
                return Result.retry();
            }
        }
        // Reports success even when tracking is stopped. The periodic job stays queued, and the
        // next run checks the pref again.
        return Result.success();
    }
}
