/*
 * Handles the reply to a single MapleApiCalls request. It sets that row's flag to "true" only when
 * both response and message are success, and to "false" when response is anything else. A success
 * response with a different message leaves the flag as it was.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

class MapleApiResultObserver(val database: Ref.ObjectRef<AppDatabase?>) :
    Observer<JsonObject> {

    override fun onNext(jsonObject: JsonObject) {
        try {
            // An empty object is skipped. A non-empty one missing response, message or local_id
            // throws, is caught below, and changes no flag.
            if (jsonObject.size() != 0) {
                val response = jsonObject["response"].asString
                val Message = jsonObject["message"].asString
                val local_id = jsonObject["local_id"].asInt

                if (response.equals("success", ignoreCase = true)) {
                    if (Message.equals("success", ignoreCase = true)) {
                        database.element!!.MapleApiCallsDao()
                            .updateMapleApiCallsFlag("true", local_id)

                    }
                } else {
                    database.element!!.MapleApiCallsDao()
                        .updateMapleApiCallsFlag("false", local_id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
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
