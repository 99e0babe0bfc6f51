package com.velnora.clockme_in.welcomescreen;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/**
 * Home-screen widget that queues a location refresh for every widget instance
 * whenever the widgets are updated.
 */
public final class LocationWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Every id in the batch is queued on its own, so one update of three widgets enqueues
        // three separate pieces of work.
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdateService.Companion.scheduleUpdate(context, appWidgetId);
        }
    }
}
