/*
 * Copies each reported location's coordinates, as strings, into WelcomeUserFragment's last-known
 * latitude and longitude. When one result holds several locations, the last one wins. A null entry
 * sets both values to "-1".
 */
package com.velnora.clockme_in.welcomescreen

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationResultCallbackImpl : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        locationResult.apply {
            this.locations.forEach {

                if(it != null){

                    WelcomeUserFragment.setLastLatitude(it.latitude.toString())
                    WelcomeUserFragment.setLastLongitude(it.longitude.toString())
                }else{

                    WelcomeUserFragment.setLastLatitude("-1")
                    WelcomeUserFragment.setLastLongitude("-1")
                }
            }
        }
    }
}
