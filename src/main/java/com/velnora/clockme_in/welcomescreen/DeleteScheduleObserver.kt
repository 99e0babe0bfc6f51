/*
 * Handles the server's reply to a request to delete a finance schedule. Every reply or error first
 * closes the waiting dialog. On a "success" response, it shows the server's message, removes the
 * local row with the same schedule_id and reloads the list for the date typed in the fragment's
 * date field. Any other response shows its message in an alert.
 */
package com.velnora.clockme_in.welcomescreen

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DeleteScheduleObserver constructor(
    private var dialog: AlertDialog,
    private var mfrag: ScheduleCallsFragmentFinance,
    private val schedule_id: String,
) :
    Observer<JsonObject> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: JsonObject) {
        try {
            dialog.dismiss()
            // An empty JSON object means the call failed, so the observer shows a generic error
            // and does no local delete or reload.
            if (t.size() == 0) {
                Toast.makeText(
                    mfrag.activity,
                    mfrag.getString(R.string.some_error_occured),
                    Toast.LENGTH_LONG
                )?.show()
                return
            }
            val response = t.get("response").asString
            val message = t.get("message").asString
            if (response.equals("success", true)) {
                Toast.makeText(
                    mfrag.activity,
                    message,
                    Toast.LENGTH_LONG
                )?.show()

                // The local row is deleted only after the server reports success, so a refused
                // delete leaves the local list unchanged.
                val db = AppDatabase.getDatabase(mfrag.context!!)!!
                db.schedulesFinanceDao().deleteByScheduleId(schedule_id)
                // Reload the list for the value currently entered in the binding's text field
                mfrag.fetchFromServer(mfrag.binding!!.scheduleDateEdit.text.toString().trim().toString())
            } else {

                ClockmeUtils.showAlert(mfrag.context, message)

            }
        } catch (e: Exception) {
            // A missing "response" or "message" key, or a null fragment context or binding, throws
            // here and is only logged.
            e.printStackTrace()
        }

    }


    override fun onError(e: Throwable) {
        // On a failed request the dialog closes without any message to the user.
        dialog.dismiss()
    }

    override fun onComplete() {
    }

}
