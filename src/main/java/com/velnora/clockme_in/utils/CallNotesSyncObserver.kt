/*
 * Applies a server batch of call notes, delivered as a JSON array through an RxJava Observer, to
 * the local database. Each element is handled on its own: it is deleted by id_call_notes when
 * is_remove is "1", updated when a row with that id already exists, and inserted otherwise. After
 * every element has been handled, the SyncMaster record keyed by the "uuqidSec" preference is
 * stamped through updateCallNotes. The database is reached through the element of a Ref.ObjectRef,
 * so that element must be set before onNext runs.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CallNotes
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CallNotesSyncObserver(
   private val databaseRef: Ref.ObjectRef<AppDatabase?>,
   private val service: MyIntentService
) :
   Observer<JsonArray> {


   override fun onSubscribe(d: Disposable) {}
   /**
    * An empty array writes nothing, not even the sync time. Each element is cast to JsonObject, so
    * an element that is not an object throws out of onNext.
    */
   override fun onNext(jsonArray: JsonArray) {
      val gson = Gson()
      if (jsonArray.size() > 0) {
         val jsonresponse = jsonArray[0] as JsonObject
         for (i in 0 until jsonArray.size()) {

            val jsonresponse1 = jsonArray[i] as JsonObject

            // is_remove is compared as text, so any value but exactly "1", such as "0" or "true",
            // takes the update-or-insert path.
            if (jsonresponse1["is_remove"].asString == "1") {
               databaseRef.element!!.callNotesDao()
                  .deleteByCallNotesId(jsonresponse1["id_call_notes"].asString)
            } else {
               // becomes "1" when a local row with this id already exists
               var user = "0"
               // The loop body only sets the flag, so one matching row or several lead to the same
               // update, and zero rows lead to an insert.
               for (i in databaseRef.element!!.callNotesDao()
                  .getAllBylocal_id(jsonresponse1["id_call_notes"].asString)) {
                  user = "1"
               }
               if (user == "1") {
                  databaseRef.element!!.callNotesDao().update(
                     jsonresponse1["id_call_notes"].asString,
                     jsonresponse1["id_user"].asString,
                     jsonresponse1["notes"].asString,
                     jsonresponse1["createddate"].asString
                  )
               } else {
                  // A new row gets null in its first slot and the stored "uuqid" preference in its
                  // second, followed by the four server fields.
                  val table = arrayOf<CallNotes>(
                     CallNotes(null, ClockmeUtils.helper.getStringPref(service.applicationContext, "uuqid"),
                        jsonresponse1["id_call_notes"].asString,
                        jsonresponse1["id_user"].asString,
                     jsonresponse1["notes"].asString,
                     jsonresponse1["createddate"].asString
                     )
                  )
                  databaseRef.element!!.callNotesDao().insertAll(*table)
               }
            }
         }

         // Reached only when the loop finished without throwing, so one failing element leaves the
         // sync time unchanged for the whole batch.
         val timestamp = ClockmeUtils.helper.getCurrentDateTimeSeconds()
         databaseRef.element!!.SyncMasterDao()
            .updateCallNotes(ClockmeUtils.helper.getStringPref(service.applicationContext, "uuqidSec").toString(), timestamp)
      }

   }

   override fun onError(e: Throwable) {

      e.toString()
   }

   override fun onComplete() {
   }
}
