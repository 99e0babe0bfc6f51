/*
 * A location callback that null-checks each delivered result and otherwise ignores it, so no
 * location data is read or kept.
 */
package com.velnora.clockme_in.map;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdates extends LocationCallback {
   @Override
   public void onLocationResult(LocationResult locationResult) {
      Intrinsics.checkNotNullParameter(locationResult, "locationResult");
   }
}
