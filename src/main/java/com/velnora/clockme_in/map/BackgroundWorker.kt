package com.velnora.clockme_in.map

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velnora.clockme_in.utils.AppUtils
import com.velnora.clockme_in.utils.MyIntentService

/**
 * The periodic job WelcomeUserFragment queues every 15 minutes (input "isStart" = true). While the
 * staff tracking is started (pref "bg_action_staff" = "start", set to "stop" on check-out), each
 * run starts the background sync of MyIntentService with "all".
 */
class BackgroundWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        if (inputData.getBoolean("isStart", false) &&
            AppUtils.getStringPref(applicationContext, "bg_action_staff").equals("start")) {
            try {
                val intent = Intent(applicationContext, MyIntentService::class.java)
                intent.putExtra("sync", "all")
                applicationContext.startService(intent)
            } catch (e: IllegalStateException) {
                // The system refuses to start a service while the app is in the background; the
                // next period tries again.
                return Result.retry()
            }
        }
        return Result.success()
    }
}
