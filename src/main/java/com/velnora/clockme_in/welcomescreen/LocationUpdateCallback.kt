/*
 * Receives fused location updates and writes them as strings into WelcomeUserFragment's shared
 * lastLatitude and lastLongitude; nothing is kept in this class.
 */
package com.velnora.clockme_in.welcomescreen

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // Every location in the batch overwrites the same two values, so the last entry wins; a
        // null entry stores "-1" for both.
        for (location in result.locations) {
            if (location != null) {
                val latitude = location.latitude.toString()
                val longitude = location.longitude.toString()

                // Store the latest coordinates
                WelcomeUserFragment.lastLatitude = latitude
                WelcomeUserFragment.lastLongitude = longitude
            } else {
                // No location available: store "-1" markers
                WelcomeUserFragment.lastLatitude = "-1"
                WelcomeUserFragment.lastLongitude = "-1"
            }
        }
    }
}
