/*
 * Receives the server's reply to the accept request from AssignBuzzActivity.sendAcceptCall on the
 * main thread. Every outcome first dismisses the loading dialog. A case-insensitive "success"
 * stops the alarm, cancels the notification stored as pendingCount and finishes the activity,
 * while any other response shows the server's message.
 */
package com.velnora.clockme_in.notification

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import app.notifications.AssignNotificationState

class AcceptCallObserver(private val dialog : AlertDialog, private val activity: AssignBuzzActivity) : Observer<JsonObject> {

    override fun onNext(jsonObject: JsonObject) {
        dialog.dismiss()
        // An empty object gets a generic toast, and a non-empty one is read as carrying both
        // "response" and "message".
        if (jsonObject.size()!=0){
            val response = jsonObject.get("response").asString
            val message = jsonObject.get("message").asString

            if (response.equals("success", true)){
                AssignNotificationState.notifyCallback!!.stop()
                AssignNotificationState.notificationManager!!.cancel(AssignNotificationState.pendingCount)
                activity.finish()
            }else{
                ClockmeUtils.showAlert(activity,message)
            }
        }else{
            Toast.makeText(activity, activity.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
        }
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        e.toString()
    }

    override fun onSubscribe(d: Disposable) {
        // Both are kept on the activity so that its onDestroy can dispose this request and dismiss
        // the dialog.
        activity.acceptDisposable = d
        activity.acceptDialog = dialog
    }

    override fun onComplete() {

    }


}
