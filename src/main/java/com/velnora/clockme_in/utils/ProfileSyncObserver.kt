/*
 * Marks customer profiles as synced after the server confirms them. For each entry whose response
 * is exactly "success", the local row for that id_customer gets its id_cust_profile and a "true"
 * flag, but only if such a row exists. After the loop, or on an empty array, the service fetches
 * customer profiles. A caught exception or an error skips that fetch.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

class ProfileSyncObserver(val database: Ref.ObjectRef<AppDatabase?>, val service: MyIntentService) :
    Observer<JsonArray> {

    override fun onNext(jsonArray: JsonArray) {

        try {
            if (jsonArray.size() != 0) {
                for (i in 0..jsonArray.size() - 1) {
                    val jsonObject = jsonArray[i] as JsonObject
                    val response = jsonObject["response"].asString

                    // This comparison is case-sensitive, so "Success" counts as a failure and is
                    // skipped.
                    if (response.equals("success")) {
                        val id_customer = jsonObject["id_customer"].asString
                        val id_cust_profile = jsonObject["id_cust_profile"].asString
                        // The count check keeps the update from running when no local row exists
                        // for the customer.
                        if (database.element!!.ProfileDetailsDao()
                                .getCountByCustomer(id_customer) > 0
                        ) {
                            database.element!!.ProfileDetailsDao().updateSyncFlag(
                                id_customer,
                                id_cust_profile,
                                "true"
                            )
                        }
                    }
                }
            }
            service.fetchCustProfile()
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
