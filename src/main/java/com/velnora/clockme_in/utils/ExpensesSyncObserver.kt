/*
 * Applies the server's per-expense reply array after an expense sync. On a success entry, the
 * server id_expenses is stored on the local row. When a non-blank euqid is also returned, each
 * matching local row's file list is uploaded through the service to the given upload_url. On any
 * other response, the row's flag is reset to "false" so it can be sent again.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

/**
 * localIds must list exactly the rows sent in the request; only onError uses it, while onNext
 * takes its ids from the reply.
 */
class ExpensesSyncObserver (val database: Ref.ObjectRef<AppDatabase?>, val service: MyIntentService, val localIds: List<Int>) : Observer<JsonArray> {

    override fun onNext(jsonArray: JsonArray) {
        // An empty array skips every row update, so the rows keep whatever flag they had.
        if (jsonArray.size() != 0) {

            for (i in 0..jsonArray.size() - 1) {
                var jsonObject = jsonArray[i] as JsonObject
                var response = jsonObject["response"].asString
                var id_expenses = jsonObject["id_expenses"].asInt
                // response, id_expenses and local_id are read before the success check, so each
                // entry must carry all three even on failure, or the loop throws.
                var local_id = jsonObject["local_id"].asInt

                if (response.equals("success", ignoreCase = true)) {
                    var euqid = jsonObject["euqid"].asString
                    // A blank euqid skips the upload, but the id update below still runs.
                    if (!euqid.equals("")) {
                        // Every row with this local_id is fetched and uploaded separately, so two
                        // matching rows mean two uploads under one euqid.
                        val itemList = database.element!!.addExpensesDao().getAllExpensesById(local_id)
                        for (item in itemList) {
                            service.uploadFile(
                                euqid,
                                item.file_list,
                                item.local_id,
                                jsonObject["upload_url"].asString
                            )
                        }
                    }
                    //** Update id_expenses
                    database.element!!.addExpensesDao().updateExpensesId(id_expenses, local_id)

                } else {
                    //** Update Flag
                    database.element!!.addExpensesDao().updateExpensesFlag("false", local_id)
                }
            }
            // Tells the expense screen to refresh; sent only after a non-empty reply or an error.
            service.broadcastExpenseUpdate()
        }
    }

    override fun onError(e: Throwable) {
        val more = e.toString()
        // The sent rows were flagged "true" before the request; "false" lets the next sync send them.
        for (local_id in localIds) database.element!!.addExpensesDao().updateExpensesFlag("false", local_id)
        service.broadcastExpenseUpdate()
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }


}
