/*
 * Applies a server batch of finance customers to the local CustomersFinance table. The batch
 * counts only when its first element has response equal to "success", ignoring case; otherwise
 * nothing is written. Each element is then deleted by id_customer when is_remove is "1", updated
 * when a row with that id exists, or inserted with all fields. After the loop, updateCustomer on
 * SyncMaster records the time for the "uuqidSec" key. Everything runs inside one try, so an
 * exception on any element stops the rest of the batch and skips the timestamp.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CustomersFinanceTable
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CustomersFinanceSyncObserver(
   private val databaseRef: Ref.ObjectRef<AppDatabase?>,
    private val service:MyIntentService
) :
   Observer<JsonArray> {


   override fun onSubscribe(d: Disposable) {}
   override fun onNext(jsonArray: JsonArray) {
      try {
         val gson = Gson()

         if (jsonArray.size() > 0) {
            var jsonresponse = jsonArray[0] as JsonObject
            // Only element 0 is checked for response, and it is then processed as data too, so it
            // must also carry is_remove and every customer field. For example, "SUCCESS" passes
            // this check, and "error" skips the batch.
            val wsId = jsonresponse["response"].asString
            if (wsId.equals("success", ignoreCase = true)) {
               for (i in 0 until jsonArray.size()) {

                  jsonresponse = jsonArray[i] as JsonObject
                  // Removal is keyed by id_customer alone, so a row is deleted regardless of its
                  // other fields.
                  if (jsonresponse["is_remove"].asString == "1") {
                     databaseRef.element!!.CustomersFinanceDao()
                        .deleteByCustomerId(jsonresponse["id_customer"].asString)

                  } else {
                     // becomes "1" when a local row with this id already exists
                     var user = "0"
                     for (i in databaseRef.element!!.CustomersFinanceDao()
                        .getByCustomerId(
                           jsonresponse["id_customer"].asString
                        )
                     ) {
                        user = "1"
                     }
                     if (user == "1") {

                        // The update carries thirteen fields; customer_area, customer_city and
                        // customer_state are not passed, so they are set only when a row is first
                        // inserted.
                        databaseRef.element!!.CustomersFinanceDao().update(
                           jsonresponse["id_customer"].asString,
                           jsonresponse["customer_name"].asString,
                           jsonresponse["business_name"].asString,
                           jsonresponse["mobile"].asString,
                           jsonresponse["email"].asString,
                           jsonresponse["credit_days"].asString,
                           jsonresponse["customer_address"].asString,
                           jsonresponse["closingdate"].asString,
                           jsonresponse["closingamount"].asString,
                           jsonresponse["id_source"].asString,

                           jsonresponse["id_status"].asString,
                           jsonresponse["credit_limit"].asString,
                           jsonresponse["beat"].asString,
                        )

                     } else {

                           // Arguments are positional: id_customer goes sixth, after email, and
                           // the three area fields come last. A missing key returns null from
                           // JsonObject.get, so calling asString on it throws and ends the batch.
                           val table = CustomersFinanceTable(
                              null, jsonresponse["customer_name"].asString,
                              jsonresponse["business_name"].asString,
                              jsonresponse["mobile"].asString,
                              jsonresponse["email"].asString,
                              jsonresponse["id_customer"].asString,

                              jsonresponse["credit_days"].asString,
                              jsonresponse["customer_address"].asString,
                              jsonresponse["closingdate"].asString,
                              jsonresponse["closingamount"].asString,
                              jsonresponse["id_source"].asString,
                              jsonresponse["id_status"].asString,
                              jsonresponse["credit_limit"].asString,
                              jsonresponse["beat"].asString,
                              jsonresponse["customer_area"].asString,
                              jsonresponse["customer_city"].asString,
                              jsonresponse["customer_state"].asString,

                           )
                           databaseRef.element!!.CustomersFinanceDao().insertAll(table)

                     }
                  }
               }

               // Runs only inside the success branch after every element has been applied.
               val timestamp = ClockmeUtils.helper.getCurrentDateTimeSeconds()
               databaseRef.element!!.SyncMasterDao()
                  .updateCustomer(
                     ClockmeUtils.helper.getStringPref(service.applicationContext,"uuqidSec").toString(), timestamp
                  )
            }
         }
      }
      catch (e:Exception){
         // A failure here is only printed; the elements handled before it have already been
         // written.
         e.printStackTrace()
      }

   }

   /**
    * Errors from the source leave the table and the sync time unchanged.
    */
   override fun onError(e: Throwable) {

   }

   override fun onComplete() {

   }
}
