/*
 * Handles the JSON reply to a schedule request as an RxJava Observer. It closes the loading
 * dialog, shows the server's message and, on success, reloads the fragment's schedule list. The
 * stored "form_type" preference picks the reload method, falling back to the "advance_checkin"
 * preference and then the plain schedule. Errors only close the dialog, and exceptions in onNext
 * are printed and swallowed.
 */
package com.velnora.clockme_in.admindashboard

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import io.reactivex.Observer
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

class ScheduleResponseObserver(
    private val loadingDialog: AlertDialog,
    private val scheduleFragment: AdminScheduleFragment
) : Observer<JsonObject> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(jsonObject: JsonObject) {
        try {
            loadingDialog.dismiss()

            // An empty object gets a generic error toast. Otherwise both "response" and "message"
            // are read, and a missing key throws into the catch below.
            if (jsonObject.size()!=0) {
                val response: String = jsonObject["response"].getAsString()
                val responseMessage : String = jsonObject["message"].getAsString()

                // Case is ignored, so "Success" also counts; any other value shows the message in
                // an alert instead of a toast.
                if (response.equals("success", ignoreCase = true)) {
                    Toast.makeText(scheduleFragment.requireActivity(), responseMessage, Toast.LENGTH_LONG).show()

                    // form_type "2" reloads through loadScheduleCallsHospital, "3", "4" or "7"
                    // through loadScheduleCallsFinance, "5" through loadVelocityCheckinDetails
                    // with the month field instead of the date, and "6" through loadMapleSchedule.
                    if(AppUtils.getStringPref(scheduleFragment.context!!, "form_type").equals("2")){
                        scheduleFragment.loadScheduleCallsHospital(scheduleFragment.binding.scheduleDate.text.toString().trim(), scheduleFragment.getUserId())
                    } else if(AppUtils.getStringPref(scheduleFragment.context!!, "form_type").equals("3") ||
                        AppUtils.getStringPref(scheduleFragment.context!!, "form_type").equals("4") ||
                        AppUtils.getStringPref(scheduleFragment.context!!, "form_type").equals("7")){
                        scheduleFragment.loadScheduleCallsFinance(scheduleFragment.binding.scheduleDate.text.toString().trim(), scheduleFragment.getUserId())
                    } else if(AppUtils.getStringPref(scheduleFragment.context!!, "form_type").equals("5")){
                        scheduleFragment.loadVelocityCheckinDetails(scheduleFragment.binding.selectMonth.text.toString().trim(), scheduleFragment.getUserId())
                    } else if(AppUtils.getStringPref(scheduleFragment.context!!, "form_type").equals("6")){
                        scheduleFragment.loadMapleSchedule(scheduleFragment.binding.scheduleDate.text.toString().trim(), scheduleFragment.getUserId())
                    } else if(AppUtils.getStringPref(scheduleFragment.context!!, "advance_checkin").equals("true")){
                        scheduleFragment.loadAdvancedSchedule(scheduleFragment.binding.scheduleDate.text.toString().trim(), scheduleFragment.getUserId())
                    } else {
                        scheduleFragment.loadSchedule(scheduleFragment.binding.scheduleDate.text.toString().trim(), scheduleFragment.getUserId())
                    }
                } else {
                    AppUtils.showAlert(scheduleFragment.context, responseMessage)
                }
            } else {
                Toast.makeText(scheduleFragment.requireActivity(), scheduleFragment.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failure closes the dialog with no message and no reload.
     */
    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
    }

    override fun onComplete() {
    }
}
