/*
 * Fetches the device's last known location in the background for a widget instance.
 * Companion.scheduleUpdate, called once per widget id, enqueues an Intent carrying that id.
 * onHandleWork later checks the id and the location permission, asks the fused location provider
 * for its last location, and attaches a callback that reads latitude, longitude and accuracy into
 * a message.
 */
package com.velnora.clockme_in.welcomescreen;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import com.velnora.clockme_in.utils.ClockmeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.location.LocationServices;

import com.google.android.gms.tasks.Task;

/**
 * Background work that fetches the last known location for a home-screen widget.
 */
public final class WidgetUpdateService extends JobIntentService {

    public final String tag = "WidgetUpdateService";

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Companion() {
        }

        public final void scheduleUpdate(Context context, int appWidgetId) {
            // The widget id travels as EXTRA_APPWIDGET_ID and is read back in onHandleWork.
            Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // JobIntentService expects one fixed job id per service class, here 1.
            JobIntentService.enqueueWork(context, WidgetUpdateService.class, 1, intent);
        }
    }

    /**
     * Lets the success listener call a Kotlin Function1 and discard its return value.
     */
    public static final void invokeCallback(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Bundle extras = intent.getExtras();
        // A missing extras bundle or key reads as 0, which is
        // AppWidgetManager.INVALID_APPWIDGET_ID, and the work then does nothing; the same happens
        // without location permission.
        if ((extras != null ? extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID) : 0) != 0 && ClockmeUtils.helper.hasLocationPermission(getApplicationContext())) {
            final Task<Location> locationClient = LocationServices.getFusedLocationProviderClient(this).getLastLocation();

            class LocationUpdateCallback extends Lambda implements Function1  {
                @Override
                public Object invoke(Object o) {
                    handleLocation((Location) o);
                    return Unit.INSTANCE;
                }

                public LocationUpdateCallback() {
                    // Passes arity 1 to Lambda, matching Function1.
                    super(1);
                }

                public final void handleLocation(Location location) {
                    // The last location can be null, for example when none has been recorded yet,
                    // and is then ignored.
                    if(location != null) {
                        final double latitude = location.getLatitude();
                        final double longitude = location.getLongitude();
                        final float accuracy = location.getAccuracy();
                        // The message is assembled but not written anywhere.
                        final StringBuilder message = new StringBuilder().append("Updated Location: ");
                        message.append(latitude);
                        message.append(" , ");
                        message.append(longitude);
                        message.append(" , ");
                        message.append(accuracy);
                        String tag = getTag();
                    }
                }
            }
            final Function1 callback = new LocationUpdateCallback();
            // The listener runs later, when the Task completes, after onHandleWork has already
            // returned.
            locationClient.addOnSuccessListener(o -> WidgetUpdateService.invokeCallback(callback, o));
        }

    }

    public final String getTag() {
        return tag;
    }
}
