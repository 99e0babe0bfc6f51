/*
 * Applies the server's reply to an order sync. An entry with a positive local_id gets its server
 * id_order written onto the local order. If order_details is present, each detail row also gets
 * its id_order_details and the parent id_order. An entry with local_id zero or less has
 * UpdateSyncFlag called with that id and "false". Whether the reply is handled, fails partway or
 * errors, the service sends the order cart broadcast.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

class OrderSyncObserver(val database: Ref.ObjectRef<AppDatabase?>, val service: MyIntentService) :
    Observer<JsonArray> {

    override fun onNext(jsonArray: JsonArray) {
        try {

            if (jsonArray.size() != 0) {
                for (i in 0..jsonArray.asJsonArray.size() - 1) {
                    val jobj = jsonArray[i] as JsonObject
                    val local_id = jobj.get("local_id").asInt
                    // Example: local_id 7 with id_order 120 sets order 7 to 120 and stamps 120 on
                    // each of its detail rows.
                    if (local_id > 0) {
                        database.element!!.OrdersDao()
                            .UpdateOrderId(local_id, jobj.get("id_order").asInt)

                        // A JSON null order_details skips the details. A missing key makes get
                        // return null and throw, which is caught below.
                        if (!jobj.get("order_details").isJsonNull) {
                            for (m in 0..jobj.get("order_details").asJsonArray.size() - 1) {
                                val jobjOrderDetail =
                                    jobj.get("order_details").asJsonArray[m] as JsonObject
                                database.element!!.OrderDetailsDao()
                                    .UpdateOrderDetailId(
                                        jobjOrderDetail.get("local_id").asInt,
                                        jobjOrderDetail.get("id_order_details").asInt,
                                        jobj.get("id_order").asInt
                                    )
                            }
                        }

                    } else {
                        database.element!!.OrdersDao().UpdateSyncFlag(local_id, "false")
                    }

                }
            }

            service.sendOrderCartBroadcast()
        } catch (e: Exception) {
            val more = e.message
            // Updates made before the failing entry are kept, and the broadcast is still sent.
            service.sendOrderCartBroadcast()
        }
    }

    override fun onError(e: Throwable) {
        val more = e.toString()
        service.sendOrderCartBroadcast()
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }


}
