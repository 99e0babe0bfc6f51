/*
 * Answers questions about the host app and device for PlatformInfo by reading the app's own
 * package manifest through PackageManager and by reading the secure settings provider. The two
 * manifest checks return null below the API level where the answer applies, so callers must treat
 * null as "unknown" rather than false. Both manifest checks pass any thrown exception, including
 * the checked NameNotFoundException, through sneakyThrow so it escapes without a throws clause.
 * Nothing is cached; each call queries the held Context again.
 */
package app.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.provider.Settings;

import com.dranetec.sdk.service.DraneTecSDKService;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidPlatformInfo implements PlatformInfo {

    public static final Companion companion = new Companion(null);

    public final Context context;

    public AndroidPlatformInfo(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    @Override
    public Boolean backgroundPermissionRequested() {
        try {
            // Below API 30 the answer is reported as unknown (null) rather than false.
            if (Build.VERSION.SDK_INT < 30) {
                return null;
            }

            String[] requestedPermissions = this.context.getPackageManager()
                    .getPackageInfo(
                            this.context.getPackageName(),
                            PackageManager.GET_PERMISSIONS
                    )
                    .requestedPermissions;
            Intrinsics.checkNotNullExpressionValue(requestedPermissions, "requestedPermissions");
            // True only if the manifest's requested-permissions array contains the
            // background-location permission string exactly.
            return ArraysKt.contains(
                    requestedPermissions,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
            );
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Boolean foregroundServiceTypeRemoved() {
        try {
            // ServiceInfo.getForegroundServiceType exists only from API 29, so older systems get
            // null.
            if (Build.VERSION.SDK_INT < 29) {
                return null;
            }

            ServiceInfo[] services = this.context.getPackageManager()
                    .getPackageInfo(
                            this.context.getPackageName(),
                            PackageManager.GET_SERVICES
                    ).services;
            Intrinsics.checkNotNullExpressionValue(
                    services,
                    "mContext.packageManager\n                    " +
                            ".getPackageInfo(mContext.packageName, PackageManager.GET_SERVICES).services"
            );

            ServiceInfo info = null;
            // Matches the declared service by its fully qualified class name, and the first match
            // wins.
            for (ServiceInfo i : services) {
                if (Intrinsics.areEqual(i.name, DraneTecSDKService.class.getName())) {
                    info = i;
                    break;
                }
            }

            Integer foregroundServiceType = info == null
                    ? null
                    : info.getForegroundServiceType();

            // True when the service is not declared at all or its type is not exactly
            // FOREGROUND_SERVICE_TYPE_LOCATION. Because this is an equality test and not a bit
            // test, a type that combines location with another flag also counts as removed.
            return foregroundServiceType == null
                    || foregroundServiceType != ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressLint("HardwareIds")
    @Override
    public String hardwareId() {
        // Read on every call.
        return Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
    }

    // Rethrows checked exceptions such as NameNotFoundException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so the cast never fails and the original throwable is
        // thrown as-is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(t)", so the compiler treats that branch as ending.
        throw (T) thrown;
    }

    /**
     * Holds no state or methods; both constructors yield an empty instance.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
