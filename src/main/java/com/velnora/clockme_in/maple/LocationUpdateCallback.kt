/*
 * Stores each location of a result batch as strings in WebcomeUserFragment's latitude and
 * longitude setters, so the last location in the batch is what remains.
 */
package com.velnora.clockme_in.maple

import com.velnora.clockme_in.welcomescreen.WelcomeUserFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        for (loc in locationResult.getLocations()) {
            // A null entry stores "-1" for both values; for example, a batch of [valid, null] ends
            // with "-1", "-1".
            if (loc != null)
            {
                WelcomeUserFragment.setLastLatitude(loc.latitude.toString())
                WelcomeUserFragment.setLastLongitude(loc.longitude.toString())
            } else {
                WelcomeUserFragment.setLastLatitude("-1")
                WelcomeUserFragment.setLastLongitude("-1")
            }
        }
    }
}
