package com.velnora.clockme_in.utils

import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.velnora.clockme_in.R

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

class AddScheduleObserver(private val loadingDialog: AlertDialog, private val admin: EditScheduleDialogFMCGAdmin) :
    Observer<JsonArray> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(jsonArray: JsonArray) {
        try {
            loadingDialog.dismiss()
            // An empty array is treated as a failure; in a non-empty one, any "response" other
            // than success is reported as an error and the form stays open, while a success
            // sends the schedule broadcast and closes the form.
            if(jsonArray.size()!=0){
                for(i in 0..jsonArray.size()-1){
                    val string =
                        (jsonArray.get(i) as JsonObject).get("response").asString
                    val success = string.equals("success", ignoreCase = true)
                    if (!success) {
                        Toast.makeText(loadingDialog.context, loadingDialog.context.getString(R.string.some_error_occured),Toast.LENGTH_LONG).show()
                    } else {
                        admin.sendScheduleBroadcast()
                        admin.getDialog()?.dismiss()
                    }
                }

            }else{
                Toast.makeText(loadingDialog.context, loadingDialog.context.getString(R.string.some_error_occured),Toast.LENGTH_LONG).show()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shows the raw exception text to the user; the form stays open.
     */
    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
        Toast.makeText(loadingDialog.context,e.toString(),Toast.LENGTH_LONG).show()


    }

    override fun onComplete() {
    }
}
