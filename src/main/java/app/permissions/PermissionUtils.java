/*
 * A single permission check that queries the OS except where the API level makes the permission
 * moot.
 */
package app.permissions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionUtils {

    // Permissions that did not exist on older API levels count as granted there.
    @SuppressLint("NewApi")
    public static final boolean hasPermissionCompat(
            Context context,
            String permission) {
        // ACTIVITY_RECOGNITION is answered true below API 29, and ACCESS_BACKGROUND_LOCATION below
        // API 30. For example, on API 29 the first is queried but the second returns true without
        // a query.
        if ((Build.VERSION.SDK_INT < 29 && Intrinsics.areEqual(permission, "android.permission.ACTIVITY_RECOGNITION")) ||
                (Build.VERSION.SDK_INT < 30 && Intrinsics.areEqual(permission, "android.permission.ACCESS_BACKGROUND_LOCATION"))) {
            return true;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
