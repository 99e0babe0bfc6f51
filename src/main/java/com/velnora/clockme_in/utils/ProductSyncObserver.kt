/*
 * Merges a server product list into the local products table. An entry with is_remove "1" deletes
 * that id_product. Otherwise the product's name is updated if a row with that id exists, or a new
 * Products row stamped with the uuqid preference is inserted. After a non-empty list, the
 * SyncMaster product time is set to now under the uuqidSec preference. Empty lists and errors
 * change nothing.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Products
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

class ProductSyncObserver(val database: Ref.ObjectRef<AppDatabase?>, val service: MyIntentService) :
    Observer<JsonArray> {

    override fun onNext(jsonArray: JsonArray) {
        val gson = Gson()
        if (jsonArray.size() > 0) {
            val jobj = jsonArray[0] as JsonObject
            for (i in 0..jsonArray.size() - 1) {

                val jsonObj = jsonArray[i] as JsonObject

                // Every entry must carry is_remove and id_product. A missing key throws and stops
                // the rest of the list.
                if (jsonObj.get("is_remove").asString == "1") {
                    database.element!!.productsDao().deleteByProductsId(jsonObj.get("id_product").asInt)
                } else {
                    var productFound = "0"
                    // The loop below only tests whether the lookup returned any row; productFound
                    // becomes "1" at the first match and stays that way.
                    val productList = database.element!!.productsDao().getByProductId(jsonObj.get("id_product").asInt)
                    for (p in productList) {
                        productFound = "1"
                    }

                    if (productFound == "1") {
                        database.element!!.productsDao().update(
                            jsonObj.get("id_product").asInt,
                            jsonObj.get("pname").asString
                        )
                    } else {

                        val products = Products(
                            null,
                            ClockmeUtils.getStringPref(service.applicationContext, "uuqid"),
                            jsonObj.get("id_product").asInt,
                            jsonObj.get("pname").asString
                        )
                        database.element!!.productsDao().insertAll(products)

                    }
                }

            }
            // The sync time is stamped once, after the whole list, so a throw partway keeps the
            // earlier changes but does not update the time.
            val currentDateTimeSeconds = ClockmeUtils.getCurrentDateTimeSeconds()
            database.element!!.SyncMasterDao()
                .updateProduct(ClockmeUtils.getStringPref(service.applicationContext,"uuqidSec").toString(), currentDateTimeSeconds)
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
