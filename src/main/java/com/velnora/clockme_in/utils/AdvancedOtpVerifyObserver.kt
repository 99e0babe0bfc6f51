/*
 * Receives the OTP verification reply for AddCheckInDialogAdvanced on an RxJava stream. Each reply
 * first dismisses the given dialog. A non-empty reply is read for its "response" and "message"
 * strings: a "success" status, in any letter case, shows a toast and calls triggerCheckIn, and any
 * other status shows the message in an alert. An empty reply shows the generic error toast.
 */
package com.velnora.clockme_in.utils

import android.app.AlertDialog
import android.widget.Toast
import com.velnora.clockme_in.R
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class  AdvancedOtpVerifyObserver (val dialog:AlertDialog,val advanced: AddCheckInDialogAdvanced) :
    Observer<JsonObject> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(response: JsonObject) {
        dialog.dismiss()
        if(response.size()!=0)
        {

            val status = response.get("response").asString
            val message = response.get("message").asString
            advanced.getLogTag();
            "Alex message $message"
            if(status.equals("success", ignoreCase = true)) {
                Toast.makeText(advanced.activity!!,"OTP Verified", Toast.LENGTH_LONG).show()
                // This is the only place the check-in is started, so a rejected or empty reply
                // leaves it unstarted.
                advanced.triggerCheckIn()
            }
            else
            {
                ClockmeUtils.helper.showAlert(advanced.context,message)
            }


        }
        else
        {
            Toast.makeText(advanced.activity!!,advanced.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()

        }

    }

    /**
     * A failed verification closes the dialog and shows an error message; no check-in runs.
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
