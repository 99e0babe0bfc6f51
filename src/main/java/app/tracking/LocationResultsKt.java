/*
 * Builds TrackingResult values: a location alone, a location plus the distance to an earlier one,
 * or an error wrapping a reason.
 */
package app.tracking;

import com.dranetec.sdk.models.GeoJSONLocation;
import kotlin.jvm.internal.Intrinsics;

public final class LocationResultsKt {
    public static final TrackingResult.LocationResult createLocationResult(GeoJSONLocation current, GeoJSONLocation location) {
        Intrinsics.checkNotNullParameter(current, "current");
        // distanceTo returns metres as a float and the int cast truncates, so 12.9 becomes 12; a
        // null location yields null here instead.
        TrackingResult.LocationResult distanceResult = location == null ? null : new TrackingResult.DistanceResult(current.asAndroidLocation(), (int) current.asAndroidLocation().distanceTo(location.asAndroidLocation()));
        if (distanceResult == null) {
            return new TrackingResult.LocationResult(current.asAndroidLocation());
        }
        return distanceResult;
    }

    public static final TrackingResult.ErrorResult createErrorResult(TrackingResult.ErrorResult.ErrorReason reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        return new TrackingResult.ErrorResult(reason);
    }
}
