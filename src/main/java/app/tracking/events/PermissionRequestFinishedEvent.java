/*
 * Bus event carrying three permission flags: fine location, activity recognition and background
 * location. It is built either from explicit values or from a Context. The Context form checks
 * each permission through PermissionUtils.hasPermissionCompat once at construction, so the flags
 * are a snapshot that later grants or revocations do not change.
 */
package app.tracking.events;

import android.content.Context;

import app.permissions.PermissionUtils;

public final class PermissionRequestFinishedEvent extends app.bus.NamedEvent {
    public final boolean activityRecognitionGranted;
    public final boolean backgroundLocationGranted;
    public final boolean fineLocationGranted;

    public final boolean getActivityRecognitionGranted() {
        return activityRecognitionGranted;
    }

    public final boolean getFineLocationGranted() {
        return fineLocationGranted;
    }

    public PermissionRequestFinishedEvent(boolean fineLocation, boolean activityRecognition, boolean backgroundLocation) {
        super("PermissionRequestFinishedEvent");
        this.fineLocationGranted = fineLocation;
        this.activityRecognitionGranted = activityRecognition;
        this.backgroundLocationGranted = backgroundLocation;
    }

    /**
     * Arguments go in the primary constructor's order: fine location, then activity recognition,
     * then background location.
     */
    public PermissionRequestFinishedEvent(Context context) {
        this(PermissionUtils.hasPermissionCompat(context, "android.permission.ACCESS_FINE_LOCATION"), PermissionUtils.hasPermissionCompat(context, "android.permission.ACTIVITY_RECOGNITION"), PermissionUtils.hasPermissionCompat(context, "android.permission.ACCESS_BACKGROUND_LOCATION"));
    }
}
