/*
 * Compares what the OS has granted for location and activity recognition with what SdkServiceState
 * believes is enabled, and turns any difference into message keys. The constructor takes a
 * snapshot of both sides once, together with the API level and whether the process lifecycle has
 * reached STARTED. Every query therefore answers for that moment. syncPermissionState writes the
 * OS side back into SdkServiceState but does not refresh this instance's fields, so a new checker
 * is needed to see the result.
 */
package app.permissions;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import events.SdkServiceState;

public final class ForegroundPermissionChecker {
    public static final Companion COMPANION = new Companion();

    public final boolean activityEnabled;
    public final boolean activityServicesEnabled;
    public final boolean appStarted;
    public final boolean hasActivityRecognition;
    public final boolean hasBackgroundLocation;
    public final boolean hasFineLocation;
    public final boolean locationEnabled;
    public final boolean locationServicesEnabled;
    /**
     * Android 11 is API 30; below it, background location and the started state are left out of
     * both checks.
     */
    public final boolean belowAndroid11;
    public final SdkServiceState sdkState;

    public ForegroundPermissionChecker(SdkServiceState sdkState, Context context) {
        this.sdkState = sdkState;
        this.locationServicesEnabled = sdkState.hasLocationPermission();
        this.activityServicesEnabled = sdkState.hasActivityPermission();
        this.hasFineLocation = PermissionUtils.hasPermissionCompat(context, "android.permission.ACCESS_FINE_LOCATION");
        this.hasActivityRecognition = PermissionUtils.hasPermissionCompat(context, "android.permission.ACTIVITY_RECOGNITION");
        this.hasBackgroundLocation = PermissionUtils.hasPermissionCompat(context, "android.permission.ACCESS_BACKGROUND_LOCATION");
        this.locationEnabled = sdkState.isBackgroundStartAllowed();
        this.activityEnabled = sdkState.isInForegroundState();
        this.belowAndroid11 = Build.VERSION.SDK_INT < 30;
        this.appStarted = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public final boolean getHasFineLocation() {
        return this.hasFineLocation;
    }

    public final boolean getAppStarted() {
        return this.appStarted;
    }

    /**
     * Example on API 30+: with fine location and activity recognition granted but no background
     * location, a backgrounded app gives false; once the app is started it gives true.
     */
    public final boolean isPermissionGranted() {
        if (this.belowAndroid11) {
            return this.hasFineLocation && this.hasActivityRecognition;
        }
        return this.hasFineLocation && this.hasActivityRecognition && (this.hasBackgroundLocation || this.appStarted);
    }

    public final boolean isLocationAndActivityGranted() {
        if (this.belowAndroid11) {
            return this.locationServicesEnabled && this.activityServicesEnabled;
        }
        // Mirrors isPermissionGranted on the SDK side, with the background-start flag in place of
        // background location and the foreground flag in place of the started state.
        return this.locationServicesEnabled && this.activityServicesEnabled && (this.locationEnabled || this.activityEnabled);
    }

    public final boolean isPermissionStateMismatch() {
        // True when exactly one of the two checks holds.
        return (isPermissionGranted() && !isLocationAndActivityGranted()) || (!isPermissionGranted() && isLocationAndActivityGranted());
    }

    public final String permissionMessage() {
        // Order matters. A full grant with either SDK flag off names that flag, location first.
        // Otherwise an empty string means nothing to report, and a missing fine-location grant is
        // reported before a missing activity grant.
        return (isPermissionGranted() && !this.locationServicesEnabled) ? "location.permission_granted" :
                (isPermissionGranted() && !this.activityServicesEnabled) ? "activity.permission_granted" :
                        (isPermissionGranted() || this.hasFineLocation) ? (isPermissionGranted() || this.hasActivityRecognition) ? "" :
                                "activity.permission_denied" : "location.permission_denied";
    }

    public final String resumptionMessage() {
        return isPermissionGranted() ? "resumption.granted" : "outage.denied";
    }

    public final String denialMessage() {
        // Checked in order: an OS denial the SDK still thinks enabled, then permissionMessage
        // below API 30. On API 30+, fine and activity granted with neither background location nor
        // a started app gives the when-in-use background key. A grant held only because the app is
        // started gives the granted-when-in-use key.
        return (!this.hasFineLocation && this.locationServicesEnabled) ? "location.permission_denied" : (!this.hasActivityRecognition && this.activityServicesEnabled) ? "activity.permission_denied" :
                this.belowAndroid11 ? permissionMessage() : (this.hasBackgroundLocation || isPermissionGranted() || !this.hasFineLocation || !this.hasActivityRecognition) ? (this.hasBackgroundLocation || !isPermissionGranted()) ? permissionMessage() : "location.permission_granted_when_in_use" : "location.permission_when_in_use_background";
    }

    public final void syncPermissionState() {
        if (this.locationServicesEnabled != this.hasFineLocation) {
            this.sdkState.setLocationEnabled(this.hasFineLocation);
        }
        if (this.activityServicesEnabled != this.hasActivityRecognition) {
            this.sdkState.setActivityEnabled(this.hasActivityRecognition);
        }
        // Only on API 30+, the same levels where isLocationAndActivityGranted reads the foreground
        // and background-start flags.
        if (Build.VERSION.SDK_INT >= 30) {
            this.sdkState.setInForeground(this.appStarted);
            this.sdkState.setCanStartFromBackground(this.hasBackgroundLocation);
        }
    }
}
