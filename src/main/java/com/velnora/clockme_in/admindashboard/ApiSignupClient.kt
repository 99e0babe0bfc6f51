package com.velnora.clockme_in.admindashboard

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.utils.ClockmeUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Sends a schedule call to the server's AddScheduleCalls (also a deletion, flagged is_deleted
 * "1") for the company in prefs, and hands back whether it succeeded with the server's message.
 */
class ApiSignupClient private constructor(private val context: Context) {

    fun scheduleCallSignUp(schedule: JSONObject, ctx: Context, callback: (Boolean, String?) -> Unit) {
        // Writes method and uuqid into the caller's JSONObject, which keeps them after the call.
        schedule.put("method", "AddScheduleCalls")
        schedule.put("uuqid", ClockmeUtils.getStringPref(ctx, "uuqid"))
        // Round-trips through a string to turn the org.json object into the Gson JsonObject that
        // AddScheduleCalls takes.
        val body = JsonParser().parse(schedule.toString()) as JsonObject
        MyCustomApplication.apiServiceNew.AddScheduleCalls(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: JsonObject) {
                    // A missing response key counts as failure; the message then falls back to
                    // that status text, which is empty when absent.
                    val status = response["response"]?.asString ?: ""
                    callback(status.equals("success", true), response["message"]?.asString ?: status)
                }
                override fun onError(e: Throwable) {
                    callback(false, e.toString())
                }
                override fun onComplete() {}
            })
    }

    companion object {
        private var instance: ApiSignupClient? = null

        fun getInstance(context: Context): ApiSignupClient {
            // Holds the application context so that no Activity outlives its screen through this
            // singleton.
            if (instance == null) instance = ApiSignupClient(context.applicationContext)
            return instance!!
        }
    }
}
