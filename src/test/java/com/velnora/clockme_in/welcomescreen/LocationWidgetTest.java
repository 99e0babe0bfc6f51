package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.widget.TextView;

import com.velnora.clockme_in.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.util.List;

/** The home-screen widget: added from the provider info its receiver declares, it shows its layout and queues the location refresh in WidgetUpdateService. */
@RunWith(RobolectricTestRunner.class)
public class LocationWidgetTest {

    @Test
    public void addedWidgetQueuesTheLocationRefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what the launcher reads: the receiver's appwidget-provider meta-data and its initial layout
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(new ComponentName(app, LocationWidget.class), PackageManager.GET_META_DATA);
        XmlResourceParser info = app.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        // Skips START_DOCUMENT and anything before the root element, because getName and the
        // attribute reads below only apply on a START_TAG.
        while (info.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("appwidget-provider", info.getName());
        // Returns 0 when initialLayout is absent or is not a resource reference.
        int layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);

        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(LocationWidget.class, layout);
        // The widget's root view is a TextView showing app_name.
        assertEquals(app.getString(R.string.app_name), ((TextView) shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)).getText().toString());

        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        // Adding one widget leaves exactly one pending job, with id 1, for WidgetUpdateService.
        assertEquals(1, jobs.size());
        assertEquals(WidgetUpdateService.class.getName(), jobs.get(0).getService().getClassName());
        assertEquals(1, jobs.get(0).getId());
    }
}
