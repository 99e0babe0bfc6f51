/*
 * Direct permission queries against the context. Activity recognition counts as granted below API
 * 29, as in PermissionUtils, while fine location is checked against the OS on every API level.
 */
package app.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PermissionQueryKt {

    public static final boolean hasActivityRecognitionOrLegacy(Context context) {
        return Build.VERSION.SDK_INT < 29 || PermissionUtils.hasPermissionCompat(context, "android.permission.ACTIVITY_RECOGNITION");
    }

    public static final boolean hasFineLocationPermission(Context context) {
        return hasPermission(context, "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Unlike hasPermissionCompat, there is no API-level shortcut.
     */
    public static final boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
