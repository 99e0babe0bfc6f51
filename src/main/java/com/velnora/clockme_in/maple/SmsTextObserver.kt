/*
 * Receives a server reply carrying SMS text for MapleAddCheckInDialog. It closes the loading
 * dialog, then shows the reply's sms_text in an alert whatever the response value is. An empty
 * reply gives the generic error toast instead.
 */
package com.velnora.clockme_in.maple

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SmsTextObserver(private val loadingDialog: AlertDialog, private val checkInDialog: MapleAddCheckInDialog) :
    Observer<JsonObject> {
    override fun onNext(response: JsonObject) {
        loadingDialog.dismiss()
        if (response.size() != 0) {
            val respStr = response["response"].asString
            // sms_text is read before the success check, so every non-empty reply must carry it.
            val smsText = response["sms_text"].asString
            if (respStr.equals("success", ignoreCase = true)) {
                ClockmeUtils.helper.showAlert(checkInDialog.context, smsText)
            } else {
                ClockmeUtils.helper.showAlert(checkInDialog.context, smsText)
            }
        } else {
            Toast.makeText(
                checkInDialog.context,
                checkInDialog.getString(R.string.some_error_occured),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * A failed request only closes the dialog, with no message.
     */
    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }
}
