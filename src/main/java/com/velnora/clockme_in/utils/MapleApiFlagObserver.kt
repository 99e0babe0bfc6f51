/*
 * Handles a per-call reply array for queued MapleApiCalls rows. An entry whose response is not
 * success has its row flag set to "false", while a success entry leaves its row unchanged. Empty
 * arrays and errors update nothing.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

class MapleApiFlagObserver(val database: Ref.ObjectRef<AppDatabase?>) :
    Observer<JsonArray> {

    override fun onNext(jsonArray: JsonArray) {
        if (jsonArray.size() != 0) {
            for (i in 0..jsonArray.size() - 1) {
                val jsonObject = jsonArray[i] as JsonObject
                val response = jsonObject["response"].asString
                // local_id and message are read from every entry, so an entry missing either key
                // throws and stops the remaining entries.
                val local_id = jsonObject["local_id"].asInt
                val Message = jsonObject["message"].asString
                if (response.equals("success", ignoreCase = true)) {

                } else {
                    database.element!!.MapleApiCallsDao()
                        .updateMapleApiCallsFlag("false", local_id)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        val more = e.toString()
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }


}
