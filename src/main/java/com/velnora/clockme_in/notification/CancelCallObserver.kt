/*
 * Receives the server's reply to the cancel request from AssignBuzzActivity.sendCancelCall on the
 * main thread. It dismisses the loading dialog, finishes the activity on a case-insensitive
 * "success" and otherwise shows the server's message, with a generic toast for an empty reply.
 * Unlike the accept observer, it does not hand its subscription to the activity.
 */
package com.velnora.clockme_in.notification

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CancelCallObserver(private val dialog : AlertDialog, private val activity: AssignBuzzActivity) : Observer<JsonObject> {

    override fun onNext(jsonObject: JsonObject) {
        dialog.dismiss()
        if (jsonObject.size()!=0){
            val response = jsonObject.get("response").asString
            val message = jsonObject.get("message").asString


            if (response.equals("success", true))
                activity.finish()
            else
                ClockmeUtils.showAlert(activity,message)
        }else{
            Toast.makeText(activity, activity.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
        }
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        e.toString()
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }


}
