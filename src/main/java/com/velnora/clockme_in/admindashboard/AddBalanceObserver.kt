/*
 * Receives the response to the add-balance request started by AddBalanceFragment and reports it,
 * dismissing the loading dialog it was given on both the response and the error path. On success
 * it shows the server message in a toast and goes back through the fragment's activity. Otherwise
 * it shows the server message or a generic error.
 */
package com.velnora.clockme_in.admindashboard

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import android.util.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AddBalanceObserver(
    private val dialog: AlertDialog,
    private val fragment: AddBalanceFragment
) : Observer<JsonObject> {

    override fun onSubscribe(d: Disposable) {}

    /**
     * An empty object gets the generic error toast. Otherwise "response" and "message" are read as
     * strings, and "success" is matched ignoring case.
     */
    override fun onNext(response: JsonObject) {
        dialog.dismiss()
        if (response.size() != 0) {
            val status = response["response"].asString
            val message = response["message"].asString
            if (status.equals("success", ignoreCase = true)) {
                Toast.makeText(fragment.activity!!, message, Toast.LENGTH_SHORT)
                    .show()
                fragment.activity!!.onBackPressed()
            } else {
                ClockmeUtils.showAlert(fragment.context, message)
            }
        } else {
            Toast.makeText(
                fragment.activity,
                fragment.getString(R.string.some_error_occured),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * On a network or server error the loading dialog is dismissed, the error is logged and a
     * generic message is shown to the user.
     */
    override fun onError(e: Throwable) {
        dialog.dismiss()
        Log.e("AddBalanceObserver", "Add balance request failed", e)
        fragment.context?.let {
            Toast.makeText(it, it.getString(R.string.some_error_occured), Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onComplete() {}
}
