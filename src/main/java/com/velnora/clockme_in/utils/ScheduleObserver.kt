/*
 * Receives the single reply to the AddScheduleCallBeat request on the main thread, dismisses the
 * loading dialog from saveSchedule, and reports the outcome through the fragment passed to the
 * constructor.
 */
package com.velnora.clockme_in.utils

import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.velnora.clockme_in.R

import com.google.gson.JsonObject

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils

// Handles the server reply of the schedule request
class ScheduleObserver(
    private val dialog: AlertDialog,
    private val admin: AddScheduleDialogFMCGAdmin
) : Observer<JsonObject> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: JsonObject) {
        try {
            dialog.dismiss()
            // An empty reply only shows a generic toast and keeps the fragment open. Otherwise the
            // message is shown and the fragment is popped whether or not response is success, and
            // the completion broadcast is sent only on success.
            if (t.size() != 0) {
                val response = t["response"].asString
                val message = t["message"].asString
                if (response.equals("success", ignoreCase = true)) {
                    AppUtils.showAlert(admin.context, message)
                    admin.sendCompletionBroadcast()
                } else {
                    AppUtils.showAlert(admin.context, message)
                }
                admin.activity!!.supportFragmentManager.popBackStack()
            } else {
                Toast.makeText(admin.activity!!, admin.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onError(e: Throwable) {
        dialog.dismiss()
        e.toString()
        Toast.makeText(admin.activity!!, e.toString(), Toast.LENGTH_LONG).show()
    }
    override fun onComplete() {}
}
