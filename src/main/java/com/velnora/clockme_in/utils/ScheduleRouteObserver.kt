/*
 * Marks a map schedule route as synced. When the reply's response is exactly "success"
 * (case-sensitive), the row for local_id gets "true". Empty objects, other responses and errors
 * leave the row unchanged.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

class ScheduleRouteObserver(val database: Ref.ObjectRef<AppDatabase?>) :
    Observer<JsonObject> {

    override fun onNext(jsonObject: JsonObject) {
        val gson=Gson()
        if (jsonObject.size() > 0) {
            val response = jsonObject["response"].asString

            if (response.equals("success")) {
                // local_id is read only on success, so failure replies need not include it.
                val scheduleId = jsonObject["local_id"].asInt
                database.element!!.MapScheduleRouteDao().update("true", scheduleId)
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
