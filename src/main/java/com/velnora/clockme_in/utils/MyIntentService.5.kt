package com.velnora.clockme_in.utils

import android.app.IntentService
import android.os.Handler
import android.util.Log
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CheckInFinance
import com.velnora.clockme_in.db.MapScheduleAction
import com.velnora.clockme_in.db.SchedulesFinance
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFinance
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class MyIntentService : IntentService("MyIntentService") {
    var handler: Handler? = null

    lateinit var apiService: ApiService

    fun syncScheduleCallsByBeat() {
        try {
            val jsonObject = JSONObject()
            var db: AppDatabase? = null
            db = AppDatabase.getDatabase(applicationContext)!!

            jsonObject.put("method", "GetScheduleCallsByBeat")
            jsonObject.put("uuqid", AppUtils.helper.getStringPref(applicationContext, "uuqid"))
            // "appointment_dt" is sent as an empty string.
            jsonObject.put("appointment_dt", "")

            // The request body is built with org.json and then re-parsed into a Gson JsonObject,
            // because the API call expects the Gson type.
            val temp = JsonParser().parse(jsonObject.toString())

            MyCustomApplication.apiServiceNew.GetScheduleCallsByBeat(temp as JsonObject)

                    .subscribeOn(Schedulers.io())

                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(object : Observer<JsonArray> {

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(jsonArray: JsonArray) {

                            try {

                                val gson = Gson()

                                if (jsonArray.size() > 0) {
                                    // Only the first element's "response" field is checked; it
                                    // decides whether the whole array is processed. Any other
                                    // value stores nothing and sets no flags.
                                    val response = (jsonArray[0] as JsonObject).get("response").asString
                                    Log.w(TAG, "response $response")

                                    if (response.equals("success", true)) {
                                        for (i in 0 until jsonArray.size()) {
                                            val object_start_call = jsonArray[i] as JsonObject
                                            val scheduleCallsFinance = gson.fromJson(object_start_call, ScheduleCallsFinance::class.java)
                                            // A schedule flagged "is_remove" = "1" only has its
                                            // local schedule rows deleted. Nothing is inserted,
                                            // but the call-duration and mandatory-note checks
                                            // below still run for that element.
                                            if (object_start_call.get("is_remove").asString ==("1")) {
                                                db!!.schedulesFinanceDao().deleteByScheduleId(object_start_call.get("id_schedule").asString)
                                            }

                                            else {
                                                val scheduleFinance: ScheduleCallsFinance = gson.fromJson(object_start_call, ScheduleCallsFinance::class.java)
                                                val to24hourFormat = AppUtils.helper.convertTime24To12(scheduleFinance.appointment_dt)

                                                // When "id_checkin" is "0", the call has no check-in
                                                // yet and is kept as a SchedulesFinance row. Any
                                                // other value is handled as a check-in in the block
                                                // further down.
                                                if (scheduleFinance.id_checkin.equals("0")) {
                                                    var status = ""
                                                    var data = false
                                                    // If several local rows share this schedule id,
                                                    // "status" ends up holding the local_id of the last
                                                    // one. That id becomes the localScheduleId for the
                                                    // action rows in the update branch.
                                                    for (i in db!!.schedulesFinanceDao().getByScheduleId(scheduleFinance.id_schedule)) {
                                                        data = true
                                                        status = i.local_id.toString()


                                                    }

                                                    if (!data) {

                                                        val lst_entity = SchedulesFinance(date = object_start_call["schedule_date"].asString, time = to24hourFormat, uuqid_sec = AppUtils.helper.getStringPref(applicationContext, "uuqidSec"), id_customer = scheduleFinance.id_customer, id_schedule = scheduleFinance.id_schedule, id_checkin = "0", sync_delivered = "true", business_name = scheduleFinance.business_name, call_schedule_type = scheduleFinance.call_schedule_type)
                                                        // insertAll returns the new row ids. Element 0 is
                                                        // the local id of the schedule just inserted, and
                                                        // the actions below are linked to it.
                                                        val sId = db!!.schedulesFinanceDao().insertAll(lst_entity)[0].toString()

                                                        if (object_start_call.get("action_list").asString != "") {

                                                            // action_list is a comma-separated list of underscore-separated action fields
                                                            val data = object_start_call.get("action_list").asString
                                                            // Each comma-separated entry is split on "_". Field
                                                            // 0 is the action id, 2 is the location, 3 is the
                                                            // status and 4 is the type; field 1 is not read. For
                                                            // example, "12_x_loc_done_3" gives idMap 12,
                                                            // location "loc", status "done" and type 3. Fewer
                                                            // than five fields, or a non-numeric field 0 or 4,
                                                            // throws and ends the loop.
                                                            val listActionsId = data.split(",").map { it.trim() }

                                                            for (i in listActionsId) {

                                                                val actionValues = i.split("_")
                                                                var isActionsExist = false
                                                                var actionId = 0

                                                                // An action is matched only by its action id, not by
                                                                // schedule. If more than one row matches, the last
                                                                // row's local_id is the one updated.
                                                                for (i in db!!.mapScheduleActionDao().getByActionId(actionValues[0].toInt())) {
                                                                    isActionsExist = true
                                                                    actionId = i.local_id!!

                                                                }

                                                                if (!isActionsExist) {

                                                                    db!!.mapScheduleActionDao().insertAll(MapScheduleAction(null, localScheduleId = sId.toInt(), idMap = actionValues[0].toInt(), location = actionValues[2], status = actionValues[3], type = actionValues[4].toInt(), uuqidSec = AppUtils.helper.getStringPref(applicationContext, "uuqidSec"), sync_delivered = "true", rowId = 0))


                                                                } else {

                                                                    run {

                                                                        db!!.mapScheduleActionDao().update_actions(actionId, AppUtils.helper.getStringPref(applicationContext, "uuqidSec"), actionValues[2], sId.toInt(), "true", actionValues[3], actionValues[4].toInt())
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } else {

                                                        // An existing schedule row is updated in place,
                                                        // matched by id_schedule, so repeated syncs do not
                                                        // create duplicates.
                                                        db!!.schedulesFinanceDao().updateIdScheduleDt(date = object_start_call["schedule_date"].asString, id_schedule = scheduleFinance.id_schedule, time = to24hourFormat, uuqid_sec = AppUtils.helper.getStringPref(applicationContext, "uuqidSec"), customerId = scheduleFinance.id_customer, typeScheduleCall = scheduleFinance.call_schedule_type)

                                                        if (object_start_call.get("action_list").asString != "") {

                                                            val data = object_start_call.get("action_list").asString
                                                            val listActionsId = data.split(",").map { it.trim() }

                                                            for (i in listActionsId) {

                                                                val actionValues = i.split("_")
                                                                var isActionsExist = false
                                                                var actionId = 0

                                                                for (i in db!!.mapScheduleActionDao().getByActionId(actionValues[0].toInt())) {
                                                                    isActionsExist = true
                                                                    actionId = i.local_id!!

                                                                }

                                                                if (!isActionsExist) {

                                                                    // "status" holds a local_id taken from the loop
                                                                    // above. It is never empty here, because this branch
                                                                    // runs only when at least one row was found.
                                                                    db!!.mapScheduleActionDao().insertAll(MapScheduleAction(null, localScheduleId = status.toInt(), idMap = actionValues[0].toInt(), location = actionValues[2], status = actionValues[3], type = actionValues[4].toInt(), uuqidSec = AppUtils.helper.getStringPref(applicationContext, "uuqidSec"), sync_delivered = "true", rowId = 0))


                                                                } else {

                                                                    run {

                                                                        db!!.mapScheduleActionDao().update_actions(actionId, AppUtils.helper.getStringPref(applicationContext, "uuqidSec"), actionValues[2], status.toInt(), "true", actionValues[3], actionValues[4].toInt())
                                                                    }
                                                                }
                                                            }
                                                        }


                                                    }

                                                }


                                                if (!scheduleFinance.id_checkin.equals("0")) {
                                                    // Zero means no check-in row exists for this
                                                    // schedule. When more than one row matches, the last
                                                    // local_id found wins.
                                                    var rowId: Int? = 0

                                                    for (i in db!!.CheckInFinanceDao().getByCustomerId_callDuration(object_start_call.get("id_schedule").asString)) {
                                                        rowId = i.local_id
                                                    }

                                                    // An empty "followup_id" is stored as "0".
                                                    val leadId = if (!object_start_call.get("followup_id").asString.isNullOrEmpty()) object_start_call.get("followup_id").asString else "0"
                                                    if (rowId == 0) {

                                                        // "check_lead" is "0" when the call has no customer
                                                        // id, either empty or "0", and "1" otherwise.
                                                        val check_lead = if (scheduleFinance.id_customer.equals("0") || scheduleFinance.id_customer.equals("")) "0" else "1"

                                                        // The arguments are positional, so their order must
                                                        // match the CheckInFinance constructor exactly.
                                                        // "actual_address" is passed twice, and "file_name"
                                                        // is also passed twice.
                                                        val lst_entity = CheckInFinance(null, AppUtils.helper.getStringPref(applicationContext, "uuqid"), AppUtils.helper.getStringPref(applicationContext, "uuqidSec"), object_start_call.get("latitude").asString, object_start_call.get("longitude").asString, "0", scheduleFinance.id_schedule, scheduleFinance.id_customer, scheduleFinance.business_name, scheduleFinance.actual_address, scheduleFinance.actual_address, object_start_call.get("id_attachment").asString, object_start_call.get("file_name").asString, object_start_call.get("id_recording").asString, object_start_call.get("rec_file_name").asString, object_start_call.get("call_notes").asString, scheduleFinance.id_checkin, "true", "", object_start_call.get("check_in_date").asString, object_start_call.get("check_in_time").asString, scheduleFinance.start_calltime, scheduleFinance.end_calltime, "", object_start_call.get("file_name").asString, 0, object_start_call.get("call_schedule_type").asInt, "", "", object_start_call.get("followup_date").asString, object_start_call.get("id_source").asString, object_start_call.get("id_dispositions").asString, object_start_call.get("id_status").asString, leadId, "0", scheduleFinance.customer_name, scheduleFinance.contact_number, scheduleFinance.email, check_lead)

                                                        // The new check-in's local id is stored as rowId on
                                                        // the action rows, tying each action to this
                                                        // check-in.
                                                        val sId = db!!.CheckInFinanceDao().insertAll(lst_entity)[0].toString()

                                                        if (object_start_call.get("action_list").asString != "") {

                                                            val data = object_start_call.get("action_list").asString
                                                            val listActionsId = data.split(",").map { it.trim() }

                                                            for (i in listActionsId) {

                                                                val actionValues = i.split("_")

                                                                var isActionsExist = false
                                                                var actionId = 0

                                                                for (i in db!!.mapScheduleActionDao().getByActionId(actionValues[0].toInt())) {
                                                                    isActionsExist = true
                                                                    actionId = i.local_id!!

                                                                }

                                                                if (!isActionsExist) {

                                                                    // Here localScheduleId is the server id_schedule
                                                                    // parsed as an Int, not a local row id. A
                                                                    // non-numeric id throws.
                                                                    db!!.mapScheduleActionDao().insertAll(MapScheduleAction(null, localScheduleId = scheduleFinance.id_schedule!!.toInt(), idMap = actionValues[0].toInt(), location = actionValues[2], status = actionValues[3], type = actionValues[4].toInt(), uuqidSec = AppUtils.helper.getStringPref(applicationContext, "uuqidSec"), sync_delivered = "true", rowId = sId.toInt()))
                                                                } else {
                                                                    run {
                                                                        db!!.mapScheduleActionDao().update_actionsCheckin(actionId, AppUtils.helper.getStringPref(applicationContext, "uuqidSec"), actionValues[2], "true", actionValues[3], actionValues[4].toInt(), sId.toInt())
                                                                    }
                                                                }
                                                            }
                                                        }


                                                    } else {


                                                        // rowId is non-zero here, so lastId is the local id
                                                        // of the existing check-in.
                                                        val lastId = rowId.toString()



                                                        // This update reads its fields straight from the
                                                        // JSON rather than from the parsed
                                                        // ScheduleCallsFinance object.
                                                        db!!.CheckInFinanceDao().update_records(AppUtils.helper.getStringPref(applicationContext, "uuqidSec"), object_start_call.get("id_schedule").asString, AppUtils.helper.getStringPref(applicationContext, "uuqid").toString(), object_start_call.get("latitude").asString, object_start_call.get("longitude").asString, "0", object_start_call.get("id_customer").asString, object_start_call.get("business_name").asString, object_start_call.get("actual_address").asString, object_start_call.get("call_notes").asString, object_start_call.get("id_checkin").asString, object_start_call.get("end_calltime").asString, "true", object_start_call.get("followup_date").asString, object_start_call.get("id_source").asString, object_start_call.get("id_dispositions").asString, object_start_call.get("id_status").asString, leadId, object_start_call.get("customer_name").asString, object_start_call.get("contact_number").asString, object_start_call.get("email").asString)



                                                        if (object_start_call.get("action_list").asString != "") {

                                                            val data = object_start_call.get("action_list").asString
                                                            val listActionsId = data.split(",").map { it.trim() }


                                                            for (i in listActionsId) {

                                                                val actionValues = i.split("_")

                                                                var isActionsExist = false
                                                                var actionId = 0

                                                                for (i in db!!.mapScheduleActionDao().getByActionId(actionValues[0].toInt())) {
                                                                    isActionsExist = true
                                                                    actionId = i.local_id!!

                                                                }

                                                                if (!isActionsExist) {

                                                                    // New actions are attached to the existing check-in
                                                                    // through lastId.
                                                                    db!!.mapScheduleActionDao().insertAll(MapScheduleAction(null, localScheduleId = scheduleFinance.id_schedule!!.toInt(), idMap = actionValues[0].toInt(), location = actionValues[2], status = actionValues[3], type = actionValues[4].toInt(), uuqidSec = AppUtils.helper.getStringPref(applicationContext, "uuqidSec"), sync_delivered = "true", rowId = lastId.toInt()))


                                                                } else {

                                                                    run {

                                                                        db!!.mapScheduleActionDao().update_actionsCheckin(actionId, AppUtils.helper.getStringPref(applicationContext, "uuqidSec"), actionValues[2], "true", actionValues[3], actionValues[4].toInt(), lastId.toInt())
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }



                                            // This flag is raised only while a call started today
                                            // has a start time and no end time. It is set to
                                            // "true" here and never cleared in this method.
                                            if (AppUtils.helper.getStringPref(applicationContext, "call_duration").equals("true")) {

                                                if (!scheduleCallsFinance.start_calltime.isNullOrEmpty() && scheduleCallsFinance.end_calltime.isNullOrEmpty() && object_start_call.get("check_in_date").asString == AppUtils.helper.getCurrentDate()) {

                                                    AppUtils.helper.saveString(applicationContext, "onCall", "true")

                                                }
                                            }

                                            // The note flag is raised for a check-in made today
                                            // that has no call notes. As above, it is only ever
                                            // set, never reset.
                                            if (AppUtils.helper.getStringPref(applicationContext, "is_note_mandatory").equals("true")) {
                                                if (object_start_call.get("call_notes").asString.isNullOrEmpty() && object_start_call.get("id_checkin").asString != "0" && object_start_call.get("check_in_date").asString == AppUtils.helper.getCurrentDate()) {

                                                    AppUtils.helper.saveString(applicationContext, "notes_mandatory", "true")

                                                }
                                            }
                                        }
                                    }
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }

                        override fun onError(e: Throwable) {

                            // Network and parse errors are only logged. No data is changed and no
                            // flags are set.
                            Log.w(TAG, e.toString())


                        }

                        override fun onComplete() {

                        }

                    })

        } catch (e: Exception) {
            // This catch covers building the request and subscribing; errors in the response
            // arrive through onError or the inner catch instead.
            e.printStackTrace()
        }
    }



}
