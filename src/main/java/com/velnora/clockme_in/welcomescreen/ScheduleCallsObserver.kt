/*
 * Handles a JSON reply tied to one schedule ID: it closes the dialog, and on a success response
 * shows the message, deletes that schedule from the local Room database and reloads the list in
 * ScheduleCallsFragment for the trimmed date in its date field. Other replies show the message in
 * an alert or a generic error toast, and an error only closes the dialog.
 */
package com.velnora.clockme_in.welcomescreen

import android.widget.Toast
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ScheduleCallsObserver(
    private val dialog: androidx.appcompat.app.AlertDialog,
    private val fragment: ScheduleCallsFragment,
    private val scheduleId: String?
) : Observer<JsonObject> {

    override fun onNext(obj: JsonObject) {
        try {
            dialog.dismiss()
            // An empty object means no usable reply, so only the generic error toast is shown.
            if (obj.size() != 0) {
                val status = obj["response"].asString
                val message = obj["message"].asString

                if (status.equals("success", ignoreCase = true)) {
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()

                    // Remove the schedule from the local Room database
                    AppDatabase.getDatabase(fragment.context!!)!!
                        .schedulesDao()
                        .deleteByScheduleId(scheduleId)

                    // The reload variant is picked by preference: form_type "5" wins, then
                    // advance_checkin "true", otherwise fetchSchedules; e.g. form_type "3" with
                    // advance_checkin "true" calls fetchSchedulesAdvanced.
                    val appctx = ClockmeUtils.helper
                        .getStringPref(fragment.context!!, "form_type")
                    if (appctx.equals("5")) {
                        fragment.fetchSchedulesVelocity(
                            fragment.binding.etScheduleDate.text.toString().trim()
                        )
                    } else if (ClockmeUtils.helper
                            .getStringPref(fragment.context!!, "advance_checkin")
                            .equals("true")
                    ) {
                        fragment.fetchSchedulesAdvanced(
                            fragment.binding.etScheduleDate.text.toString().trim()
                        )
                    } else {
                        fragment.fetchSchedules(
                            fragment.binding.etScheduleDate.text.toString().trim()
                        )
                    }
                } else {
                    ClockmeUtils.helper.showAlert(fragment.context, message)
                }
            } else {
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.some_error_occured),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
            // Any exception here, such as a missing response or message field, is printed and
            // otherwise ignored.
            e.printStackTrace()
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
    }

    override fun onComplete() {
    }
}
