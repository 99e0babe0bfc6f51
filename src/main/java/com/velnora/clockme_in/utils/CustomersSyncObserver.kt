/*
 * Applies a server batch of customers to the local customers table and, when the "form_type"
 * preference is "5", also keeps the mapCustBeat rows for each customer in step. The batch is used
 * only when its first element has response "success", ignoring case. For form type "5", beat_name
 * is stored in the slot that otherwise holds email, and an empty string replaces
 * outstanding_amount. In that mode a beat mapping is deleted when beat_name is empty and written
 * otherwise. After the loop, updateCustomer on SyncMaster stamps the time for the "uuqidSec" key.
 * Any exception outside the inner insert try stops the rest of the batch and skips that stamp.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Customers
import com.velnora.clockme_in.db.mapCustBeat
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CustomersSyncObserver(
   private val databaseRef: Ref.ObjectRef<AppDatabase?>,
   private val service: MyIntentService
) : Observer<JsonArray> {


   override fun onSubscribe(d: Disposable) {}
   override fun onNext(jsonArray: JsonArray) {
      try {
         val gson = Gson()

         if (jsonArray.size() > 0) {
            var jsonresponse = jsonArray[0] as JsonObject
            // Element 0 gates the batch and is also processed as a customer, so it needs every
            // field that the later branches read.
            val wsId = jsonresponse["response"].asString
            if (wsId.equals("success", ignoreCase = true)) {
               for (i in 0 until jsonArray.size()) {

                  jsonresponse = jsonArray[i] as JsonObject
                  // A removal deletes the customer row first, and then deletes its beat mapping
                  // only in form type "5".
                  if (jsonresponse["is_remove"].asString == "1") {
                     databaseRef.element!!.customersDao()
                        .deleteByCustomerId(jsonresponse["id_customer"].asString)
                     // form_type is read again at each decision rather than once per batch, so
                     // every branch uses the value stored at the moment it runs.
                     if (ClockmeUtils.helper
                           .getStringPref(service.applicationContext, "form_type")
                           .equals("5")
                     ) {
                        databaseRef.element!!.mapCustBeatDao().deleteByCustomerId(jsonresponse["id_customer"].asString)
                     }
                  } else {
                     // becomes "1" when a local row with this id already exists
                     var user = "0"
                     for (i in databaseRef.element!!.customersDao()
                        .getByCustomerId(
                           jsonresponse["id_customer"].asString
                        )
                     ) {
                        user = "1"
                     }
                     if (user == "1") {
                        if (ClockmeUtils.helper
                              .getStringPref(service.applicationContext, "form_type")
                              .equals("5")
                        ) {
                           // Form type "5" passes beat_name as the fifth argument, where the other
                           // branch passes email, and an empty string as the ninth, where the
                           // other passes outstanding_amount.
                           databaseRef.element!!.customersDao().update(
                              jsonresponse["id_customer"].asString,
                              jsonresponse["customer_name"].asString,
                              jsonresponse["business_name"].asString,
                              jsonresponse["mobile"].asString,
                              jsonresponse["beat_name"].asString,
                              jsonresponse["credit_days"].asString,
                              jsonresponse["customer_address"].asString,
                              jsonresponse["credit_limit"].asString,
                              ""
                           )
                        } else {
                           databaseRef.element!!.customersDao().update(
                              jsonresponse["id_customer"].asString,
                              jsonresponse["customer_name"].asString,
                              jsonresponse["business_name"].asString,
                              jsonresponse["mobile"].asString,
                              jsonresponse["email"].asString,
                              jsonresponse["credit_days"].asString,
                              jsonresponse["customer_address"].asString,
                              jsonresponse["credit_limit"].asString,
                              jsonresponse["outstanding_amount"].asString,
                           )
                        }

                        // Keeps the beat mapping of an existing customer in step: an empty
                        // beat_name removes its mapping, and any other value updates the mapping
                        // for that id_customer.
                        if (ClockmeUtils.helper
                              .getStringPref(service.applicationContext, "form_type")
                              .equals("5")
                        ) {
                           if (jsonresponse["beat_name"].asString == "") {
                              databaseRef.element!!.mapCustBeatDao()
                                 .deleteByCustomerId(jsonresponse["id_customer"].asString)

                           } else {
                              //beats
                              databaseRef.element!!.mapCustBeatDao().update(
                                 jsonresponse["id_customer"].asString,
                                 jsonresponse["beat_name"].asString
                              )
                           }
                        }
                     } else {
                        if (ClockmeUtils.helper
                              .getStringPref(service.applicationContext, "form_type")
                              .equals("5")
                        ) {
                           // Positional order puts beat_name fifth and id_customer sixth; the last
                           // slot is an empty string rather than outstanding_amount.
                           val table = Customers(
                              null, jsonresponse["customer_name"].asString,
                              jsonresponse["business_name"].asString,
                              jsonresponse["mobile"].asString,
                              jsonresponse["beat_name"].asString,
                     jsonresponse["id_customer"].asString,

                               jsonresponse["credit_days"].asString,
                         jsonresponse["customer_address"].asString,
                         jsonresponse["credit_limit"].asString,
                               ""
                           )
                           // The customer row is written before its mapping, so a failure while
                           // building the mapping still leaves the customer inserted.
                           databaseRef.element!!.customersDao().insertAll(table)

                           // An empty beat_name deletes any mapping already stored for this id, so
                           // a new customer without a beat ends with none.
                           if (jsonresponse["beat_name"].asString == "") {
                              databaseRef.element!!.mapCustBeatDao()
                                 .deleteByCustomerId(jsonresponse["id_customer"].asString)

                           } else {
                              //beats
                              val table2 = arrayOf(
                                 mapCustBeat(null,
                                 jsonresponse["id_customer"].asString,
                                 jsonresponse["beat_name"].asString)
                              )
                              // The new mapping row gets null in its first slot, then the customer
                              // id and the beat name.
                              databaseRef.element!!.mapCustBeatDao().insertAll(*table2)
                           }
                        } else {
                           // This inner try covers only the insert for other form types: a failure
                           // here is printed and the loop moves on to the next element. A failure
                           // anywhere else ends the whole batch.
                           try {
                               val table = Customers(
                                   null, jsonresponse["customer_name"].asString,
                                   jsonresponse["business_name"].asString,
                                   jsonresponse["mobile"].asString,
                                   jsonresponse["email"].asString,
                                   jsonresponse["id_customer"].asString,
                                   jsonresponse["credit_days"].asString,
                                   jsonresponse["customer_address"].asString,
                                   jsonresponse["credit_limit"].asString,
                                   jsonresponse["outstanding_amount"].asString
                               )
                               databaseRef.element!!.customersDao().insertAll(table)
                           }
                          catch (e:Exception) {
                           e.printStackTrace()
                          }
                        }
                     }
                  }
               }

               // Reached only when the loop completed, including when some inserts were skipped by
               // the inner catch.
               val timestamp = ClockmeUtils.helper.getCurrentDateTimeSeconds()
               databaseRef.element!!.SyncMasterDao()
                  .updateCustomer(ClockmeUtils.helper.getStringPref(service.applicationContext, "uuqidSec").toString(), timestamp)
            }
         }
      }
      catch (e:Exception){
         // Ends the batch at the first failing element; elements already applied stay written and
         // the sync time is not updated.
         e.printStackTrace()
      }

   }

   /**
    * Errors from the source leave the tables and the sync time unchanged.
    */
   override fun onError(e: Throwable) {

   }

   override fun onComplete() {

   }
}
