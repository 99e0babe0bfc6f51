package com.velnora.clockme_in.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

/** map.BackgroundWorker, the periodic job WelcomeUserFragment queues, starting the background sync. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkerTest {

    @Test
    public void periodicRunStartsTheFullSyncWhileTrackingIsStarted() throws Exception {
        // The class literal is built through its (Context, WorkerParameters) constructor, the one
        // WorkManager uses.
        Class<?> workerClass = com.velnora.clockme_in.map.BackgroundWorker.class;
        Application app = RuntimeEnvironment.getApplication();
        // Tracking state "start" is what leads the worker to start the sync.
        ClockmeUtils.helper.saveString(app, "bg_action_staff", "start");
        // The input WelcomeUserFragment gives its PeriodicWorkRequest.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putBoolean("isStart", true).build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        Worker worker = (Worker) workerClass.getConstructor(Context.class, WorkerParameters.class).newInstance(app, params);

        // doWork() is called directly on the test thread, with no WorkManager involved.
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        // The shadow records the started service without running it, so only the intent is
        // checked.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.velnora.clockme_in.utils.MyIntentService", started.getComponent().getClassName());
        assertEquals("all", started.getStringExtra("sync"));
    }
}
