/*
 * Handles the server's reply to a start or stop request for live location sharing. On success it
 * records the new state in stored preferences, writing bg_action and, when starting, the shared
 * staff id under uuqid_sec_temp. It then sets the fragment's share button to match. Failures show
 * the server message, or a generic error for an empty reply, and the loading dialog closes in
 * every case that reaches onNext or onError.
 */
package com.velnora.clockme_in.map

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Toast
import com.velnora.clockme_in.R
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * isActive is the state that was requested, not a value read from the reply.
 */
class ShareLocationObserver(private val dialog: AlertDialog, private val isActive: Boolean, private val fragment: MapAdminFragment) :
    Observer<JsonObject> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        e.toString()
    }

    override fun onNext(jsonObject: JsonObject) {
        // The dialog closes before parsing, so it closes even when the reply is empty or lacks
        // fields.
        dialog.dismiss()
        if (jsonObject.size() != 0) {
            /**
             * Manage response success from server
             * Parsing Json String Response
             */
            val response = jsonObject["response"].asString
            val message = jsonObject["message"].asString
            if (response.equals("success", ignoreCase = true)) {
                if (isActive) {
                    val bundle = Bundle()
                    if (fragment.userType.equals("admin", true)) {
                        bundle.putString("type", "admin")
                    } else if (fragment.userType.equals("family", true)) {
                        bundle.putString("type", "family")
                    } else if (fragment.userType.equals("admins", true)) {
                        bundle.putString("type", "admins")
                    }

                    // Starting records which staff member is shared; stopping only switches
                    // bg_action.
                    ClockmeUtils.helper.saveString(fragment.context!!, "bg_action", "start")
                    ClockmeUtils.helper.saveString(fragment.context!!, "uuqid_sec_temp", fragment.getStaffUser()!!.uuqid_sec!!)
                } else {
                    ClockmeUtils.helper.saveString(fragment.context!!, "bg_action", "stop")
                }

                // "1" and "0" drive updateShareButton, which also writes bg_action "stop" again
                // for "0".
                if (isActive) {
                    fragment.updateShareButton("1")
                } else {
                    fragment.updateShareButton("0")
                }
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
                fragment.getString(R.string.some_error_occured),
                Toast.LENGTH_LONG)
                .show()
        }
    }
}
