/*
 * Runs a runtime permission flow for location. On creation it asks for fine location, plus
 * activity recognition from API 29, under request code 10. When that answer arrives it may follow
 * with a separate background location request under code 20. Each completed flow posts a
 * PermissionRequestFinishedEvent on the default EventBus and finishes the activity, so callers
 * learn the outcome from the bus rather than from an activity result. The platform info fetched
 * from SdkHolder in onCreate must be set before the first result is handled.
 */
package com.dranetec.sdk.permissions;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import app.core.PlatformInfo;
import app.core.SdkHolder;

import logging.Logger;

import app.tracking.StringResources;

import app.tracking.events.PermissionRequestFinishedEvent;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;

public final class PermissionsRequestActivity extends Activity {

    /**
     * Reflective handle for the single delegated property; index 0 is passed to the delegate on
     * every get and set.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PermissionsRequestActivity.class), "shouldRequestBackgroundLocationAccess", "getShouldRequestBackgroundLocationAccess()Z"))};
    public static final Companion Companion = new Companion(null);
    /**
     * Delegates.notNull throws IllegalStateException if read before it is set, so the
     * background-access flag can only be read after onCreate has stored it.
     */
    public final ReadWriteProperty shouldRequestBackgroundLocationAccessDelegate = Delegates.INSTANCE.notNull();
    /**
     * Assigned in onCreate and read only in the code-10 result path; if it is still null there, an
     * uninitialized-property exception is thrown.
     */
    public PlatformInfo osApis;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final boolean hasBackgroundLocationPermission() {
        // Below API 30 this flow never asks for background location separately, so it counts as
        // held; from API 30 the check passes only if checkSelfPermission returns 0, which is
        // PERMISSION_GRANTED.
        return Build.VERSION.SDK_INT < 30 ? true : checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") == 0;
    }

    public final boolean getShouldRequestBackgroundLocationAccess() {
        return ((Boolean) this.shouldRequestBackgroundLocationAccessDelegate.getValue(this, delegatedProperties[0])).booleanValue();
    }

    public final void setShouldRequestBackgroundLocationAccess(boolean shouldRequest) {
        this.shouldRequestBackgroundLocationAccessDelegate.setValue(this, delegatedProperties[0], Boolean.valueOf(shouldRequest));
    }

    /**
     * Body of the runnable passed to runOnUiThread; it shows the message as a long toast over this
     * activity.
     */
    public static final void showToast(PermissionsRequestActivity permissionsRequestActivity, String message) {
        Intrinsics.checkNotNullParameter(permissionsRequestActivity, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        Toast.makeText(permissionsRequestActivity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info("PermissionsRequestActivity", "onCreate for instance " + this + " for intent " + getIntent());
        BaseBundle extras = getIntent().getExtras();
        // With no extras at all the flag defaults to true, but extras that lack the key make
        // getBoolean return false, so only an intent with no extras implies background access.
        setShouldRequestBackgroundLocationAccess(extras == null ? true : extras.getBoolean("com.dranetec.sdk.permissions.PermissionsRequestActivity.shouldRequestBackgroundLocationAccess"));
        this.osApis = SdkHolder.instance.getPlatformInfo();
        String[] permissionsToRequest;
        // ACTIVITY_RECOGNITION became a runtime permission in API 29, so it is requested only from
        // that level.
        if (Build.VERSION.SDK_INT < 29) {
            Logger.debug("PermissionsRequestActivity", "requesting Location data access permission");
            permissionsToRequest = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        } else {
            Logger.debug("PermissionsRequestActivity", "requesting Location and Activity data access permission");
            permissionsToRequest = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION"};
        }
        // Code 10 sends the answer to the first branch of onRequestPermissionsResult.
        requestPermissions(permissionsToRequest, 10);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == 10) {
            PermissionRequestFinishedEvent permissionRequestFinishedEvent = new PermissionRequestFinishedEvent(this);
            // Background access is pursued only when fine location was granted, the caller asked
            // for it, and the device runs API 30 or later.
            if (permissionRequestFinishedEvent.getFineLocationGranted() && getShouldRequestBackgroundLocationAccess() && Build.VERSION.SDK_INT >= 30) {
                PlatformInfo platformInfo = this.osApis;
                if (platformInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("osApis");
                    throw null;
                } else if (!Intrinsics.areEqual(platformInfo.backgroundPermissionRequested(), Boolean.FALSE) && !hasBackgroundLocationPermission()) {
                    // The template gets the system's label for the background option in place of
                    // its placeholder.
                    String template = getText(StringResources.ht_background_permission_toast_template).toString();
                    Object[] objArr = new Object[]{getPackageManager().getBackgroundPermissionOptionLabel()};
                    String format = String.format(template, Arrays.copyOf(objArr, objArr.length));
                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                    runOnUiThread(() -> showToast(this, format));
                    // Returning here keeps the activity open and posts no event until the code-20
                    // answer arrives.
                    requestPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 20);
                    return;
                }
            }
            // Reached whenever background access is not pursued; the event then reports the
            // outcome of the foreground request.
            EventBus.getDefault().post(permissionRequestFinishedEvent);
            finish();
        } else if (requestCode == 20) {
            Logger.debug("PermissionsRequestActivity", Intrinsics.stringPlus("Got permission result for code ", Integer.valueOf(requestCode)));
            // Code 20 is requested only from API 30, so below that level this branch logs and
            // returns without posting an event or finishing.
            if (Build.VERSION.SDK_INT < 30) {
                Logger.warn("PermissionsRequestActivity", "Got background permission result on platform earlier than Android 11");
                return;
            } else {
                EventBus.getDefault().post(new PermissionRequestFinishedEvent(this));
                finish();
            }
        }
        // Unknown codes reach this line, as do the finished code-10 path and the API-30 code-20
        // path after finish().
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
