/*
 * Handles the server's reply to an advanced check-in request on an RxJava stream. Every reply or
 * error first dismisses the given dialog, then reports the outcome through the
 * AddCheckInDialogAdvanced. A non-empty JSON reply is read for its "response" and "message"
 * strings, and the message is shown in an alert whatever the status is. An empty object or an
 * error shows the generic error toast.
 */
package com.velnora.clockme_in.utils

import android.app.AlertDialog
import android.widget.Toast
import com.velnora.clockme_in.R
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class  AdvancedCheckInResponseObserver (val dialog:AlertDialog,val advanced: AddCheckInDialogAdvanced) :
    Observer<JsonObject> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(response: JsonObject) {
        dialog.dismiss()
        if(response.size()!=0)
        {

            val status = response.get("response").asString
            val message = response.get("message").asString
            if(status.equals("success", ignoreCase = true))
            {

                ClockmeUtils.helper.showAlert(advanced.context,message)
            }
            else{
                ClockmeUtils.helper.showAlert(advanced.context,message)
            }

        }
        else
        {
            // Unlike onError, this uses !!, so it throws if the fragment has no activity.
            Toast.makeText(advanced.activity!!,advanced.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()

        }

    }

    /**
     * Errors close the dialog and show the generic error toast.
     */
    override fun onError(e: Throwable) {
        dialog.dismiss()
        e.toString()
        advanced.activity?.let {
            Toast.makeText(it, advanced.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
        }
    }

    override fun onComplete() {

    }
}
