/*
 * Reads each entry of a schedule reply array, taking response, status, local_id, id_schedule and
 * call_time. It changes no stored state on success or failure, and errors are also left without
 * effect.
 */
package com.velnora.clockme_in.utils

import io.reactivex.Observer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

class ScheduleResponseObserver :
    Observer<JsonArray> {

    override fun onNext(jsonArray: JsonArray) {
        if (jsonArray.size() != 0) {

            for (i in 0..jsonArray.size() - 1) {
                val jsonObject=jsonArray.get(i) as JsonObject
                    var response = jsonObject.get("response").asString
                    var status = jsonObject.get("status").asString
                    var schedule_id = jsonObject.get("local_id").asInt
                    var green_sheet_id = jsonObject.get("id_schedule").asString
                    // Each entry must carry all five keys, and local_id must be numeric. Otherwise
                    // the read throws and the remaining entries are skipped.
                    var script = jsonObject.get("call_time").asString

                    if (response.equals("success", ignoreCase = true)) {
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
