/*
 * Handles the server's reply to a schedule request for MapleScheduleCallsFragment. The loading
 * dialog closes first. On success, the list for the date in etScheduleDate is reloaded, from the
 * server when a network is available and from local storage otherwise. Other replies show the
 * server message, or a generic error toast when the reply is empty.
 */
package com.velnora.clockme_in.maple

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ScheduleResponseObserver(private val loadingDialog: AlertDialog, private val fragment: MapleScheduleCallsFragment) : Observer<JsonObject> {
    override fun onNext(response: JsonObject) {
        loadingDialog.dismiss()
        if (response.size() != 0) {
            // In a non-empty reply, a missing "response" or "message" makes the read return null,
            // and asString then throws inside onNext.
            val respStr = response["response"].asString
            val msg = response["message"].asString
            if (respStr.equals("success", ignoreCase = true)) {
                // The date text is trimmed before either reload, so " 2020-01-02 " and
                // "2020-01-02" fetch the same list.
                if (ClockmeUtils.helper.isNetworkAvailable(fragment.context)) {
                    fragment.fetchSchedulesFromServer(fragment.binding.etScheduleDate.text.toString().trim())
                } else {
                    fragment.loadSchedulesLocally(fragment.binding.etScheduleDate.text.toString().trim())
                }
            } else {
                ClockmeUtils.helper.showAlert(fragment.requireContext(), msg)
            }
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Errors only close the dialog; nothing is shown to the user.
     */
    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
    }

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}
}
