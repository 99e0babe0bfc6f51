/*
 * Receives the server reply to the schedule edit posted by EditScheduleDialog and reports problems
 * to the user. Both onNext and onError first dismiss the loading dialog; an empty reply shows a
 * generic error toast, and an error shows the exception text.
 */
package com.velnora.clockme_in.utils

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import io.reactivex.Observer

class ScheduleCallSubscriber(private val loadingDialog: AlertDialog,
                             private val fragment: EditScheduleDialog
) :
    Observer<JsonArray> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(jsonArray: JsonArray) {
        try {
            loadingDialog.dismiss()
            // An empty array counts as failure; activity!! throws if the fragment is detached, and
            // the catch below absorbs it.
            if (jsonArray.size() == 0) {
                Toast.makeText(
                    fragment.activity!!,
                    fragment.getString(R.string.some_error_occured),
                    Toast.LENGTH_LONG
                ).show()
                return
            }else{

                var i = 0
                while (i < jsonArray.size()) {
                    val jsonObj = jsonArray.get(i) as JsonObject
                    val Status = jsonObj["response"].asString
                    if (Status.equals("success", ignoreCase = true)) {

                    }
                    i++
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
        e.toString()
        // let skips the toast once the fragment has no activity.
        fragment.activity?.let { Toast.makeText(it, e.toString(), Toast.LENGTH_LONG).show() }
    }

    override fun onComplete() {

    }
}
