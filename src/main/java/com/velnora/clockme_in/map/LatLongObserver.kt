/*
 * Handles the reply to the first, dialog-backed location fetch for one staff member and feeds the
 * result into MapAdminFragment. It closes the loading dialog and reads response, message,
 * latitude, longitude and is_active from the JSON. It then sets the fragment's staffLatLng and
 * asks it to draw the route. It also starts the polling loop when sharing is active and updates
 * the share button. An empty body and a parse failure both end in the same "location not found"
 * toast.
 */
package com.velnora.clockme_in.map

import android.app.AlertDialog
import android.widget.Toast
import com.velnora.clockme_in.R
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Holds the loading dialog so that both onNext and onError can close it.
 */
class LatLongObserver(private val dialog: AlertDialog, private val fragment: MapAdminFragment) : Observer<JsonObject> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(jsonObject: JsonObject) {
        try {
            // The dialog is dismissed before any parsing, so it closes even when the reply cannot
            // be read.
            dialog.dismiss()

            // Gson returns null for a missing member, so a reply without any of these fields
            // throws here and goes to the catch toast.
            if (jsonObject.size() != 0) {
                /**
                 * Manage response success from server
                 * Parsing Json String Response
                 */
                val response = jsonObject["response"].asString
                // The message is read up front and shown only when response is not "success".
                val message = jsonObject["message"].asString
                if (response.equals("success", ignoreCase = true)) {

                    val latitude = jsonObject["latitude"].asDouble
                    val longitude = jsonObject["longitude"].asDouble
                    val is_active = jsonObject["is_active"].asString
                    // A position of 0,0 counts as no position: staffLatLng is cleared, so
                    // drawRoute is not called.
                    if (latitude.equals(0.0) && longitude.equals(0.0)) {
                        fragment.staffLatLng = null
                        ClockmeUtils.helper.showAlert(fragment.context,
                            "${fragment.getStaffUser()!!.uname} location not available")

                    } else {

                        fragment.staffLatLng = LatLng(latitude, longitude)

                        fragment.drawRoute()
                    }

                    // Polling usually runs already from onViewCreated, so this restarts it only
                    // after isPolling has gone back to false.
                    if (is_active == "1") {
                        if (!fragment.isPolling!!) {
                            fragment.startPollingLoop()
                        }
                    }

                    fragment.updateShareButton(is_active)

                } else {
                    /**
                     * Manage status failure from server
                     */
                    ClockmeUtils.helper.showAlert(fragment.context, message)
                }
            } else {
                /**
                 * Manage status failure from server
                 */
                Toast.makeText(fragment.context,
                    fragment.getString(R.string.location_not_found_new),
                    Toast.LENGTH_LONG)
                    .show()
            }
        } catch (e: Exception) {
            // Malformed replies end in the same toast as an empty one.
            Toast.makeText(fragment.context,
                fragment.getString(R.string.location_not_found_new), Toast.LENGTH_LONG).show()
        }
    }

    override fun onError(e: Throwable) {
        // The loading dialog closes on failure and nothing else is shown.
        dialog.dismiss()

        e.toString()
    }

    override fun onComplete() {}
}
