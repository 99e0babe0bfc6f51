package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home-screen widget: an update queues the location refresh in WidgetUpdateService. */
@RunWith(RobolectricTestRunner.class)
public class LocationWidgetTest {

    @Test
    public void widgetUpdateQueuesTheLocationRefresh() {
        Application app = RuntimeEnvironment.getApplication();
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, LocationWidget.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7});
        new LocationWidget().onReceive(app, update);

        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(WidgetUpdateService.class.getName(), jobs.get(0).getService().getClassName());
        assertEquals(1, jobs.get(0).getId());
    }
}
