/*
 * Handles GenerateOTP replies for RegisterActivity. It dismisses the loading dialog first, then
 * shows the server message whether the response is success or not, or a generic toast for an empty
 * reply. Errors only dismiss the dialog and are logged.
 */
package com.velnora.clockme_in.login

import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.velnora.clockme_in.R
import com.velnora.clockme_in.utils.ClockmeUtils

import com.google.gson.JsonObject

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

class ResendOtpObserver (
    private val dialog : AlertDialog,
    private val activity: RegisterActivity
): Observer<JsonObject> {

    override fun onNext(jsonObject: JsonObject) {
        dialog.dismiss()
        if (jsonObject.size() != 0) {
            val response = jsonObject["response"].asString
            val message = jsonObject["message"].asString
            if (response.equals("success", ignoreCase = true)) {
                // activity.context is the field RegisterActivity sets in onCreate, so the alert
                // depends on that assignment.
                ClockmeUtils.showAlert(activity.context, message)
            } else {
                ClockmeUtils.showAlert(activity.context, message)
            }
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.some_error_occured),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        Log.e("onError", e.toString())
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}
}
