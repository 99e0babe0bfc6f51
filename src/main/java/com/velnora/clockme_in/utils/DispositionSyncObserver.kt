/*
 * Applies a server batch of dispositions to the local disposition table, keyed by id_dispositions.
 * Each element is deleted when is_remove is "1", has its dispositions text updated when the id
 * already exists, or is inserted. There is no check on a response field, so every element,
 * including the first, is treated as data. The loop and the updateDisposition stamp for the
 * "uuqidSec" key share one try whose catch does nothing, so any failing element ends the batch
 * silently with no stamp.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.DispositionTable
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DispositionSyncObserver(
   private val databaseRef: Ref.ObjectRef<AppDatabase?>,
    private val service:MyIntentService
) :
   Observer<JsonArray> {


   override fun onSubscribe(d: Disposable) {}
   override fun onNext(jsonArray: JsonArray) {
      val gson = Gson()
      // An empty array writes nothing and leaves the sync time unchanged.
      if (jsonArray.size() > 0) {
         val jsonresponse = jsonArray[0] as JsonObject
         try {
            for (i in 0 until jsonArray.size()) {

               val jsonresponse1 = jsonArray[i] as JsonObject

               if (jsonresponse1["is_remove"].asString == "1") {
                  databaseRef.element!!.dispositionDao()
                     .deleteByDispositionId(jsonresponse1["id_dispositions"].asString)
               } else {
                  // becomes "1" when a local row with this id already exists
                  var user = "0"
                  // Only the presence of a matching row matters here; zero rows lead to an insert.
                  for (i in databaseRef.element!!.dispositionDao()
                     .getAllBylocal_id(jsonresponse1["id_dispositions"].asString)) {
                     user = "1"
                  }
                  if (user == "1") {
                     // Only the dispositions text is rewritten; the id stays as the key.
                     databaseRef.element!!.dispositionDao().update(
                        jsonresponse1["id_dispositions"].asString,
                        jsonresponse1["dispositions"].asString
                     )
                  } else {
                     // The new row gets null first, then the id and the text.
                     val table = arrayOf<DispositionTable>(
                        DispositionTable(null,
                           jsonresponse1["id_dispositions"].asString,
                           jsonresponse1["dispositions"].asString
                       )
                     )
                     databaseRef.element!!.dispositionDao().insertAll(*table)
                  }
               }
            }

            // Runs only after every element has been applied without throwing.
            val timestamp = ClockmeUtils.helper.getCurrentDateTimeSeconds()
            databaseRef.element!!.SyncMasterDao()
               .updateDisposition(
                  ClockmeUtils.helper.getStringPref(service.applicationContext,"uuqidSec").toString(), timestamp
               )

         } catch (e: Exception) {
         }

      }

   }

   /**
    * Errors from the source leave the table and the sync time unchanged.
    */
   override fun onError(e: Throwable) {

      e.toString()
   }

   override fun onComplete() {

   }
}
