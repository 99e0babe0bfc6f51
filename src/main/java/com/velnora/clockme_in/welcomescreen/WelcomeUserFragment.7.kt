package com.velnora.clockme_in.welcomescreen

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CheckInFinance
import com.velnora.clockme_in.db.MapScheduleAction
import com.velnora.clockme_in.db.SchedulesFinance
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject

/**
 * Syncs finance schedules and check-ins from the server into the local database and refreshes
 * several stored flags based on the rows received.
 */
class WelcomeUserFragment : Fragment() {
    companion object {
        /**
         * Exposed as a static Java field, so Java code can read and write it directly without a
         * getter.
         */
        @JvmField
        var pendingCount = 0
    }

    var receiver: BroadcastReceiver? = null
    var progressDialog: ProgressDialog? = null
    lateinit var apiService2: ApiService
    /**
     * Fetches schedule calls from the server and writes them into local tables. It also clears and
     * then re-derives the "onCall" and "notes_mandatory" flags and may update "last_time".
     */
    fun syncScheduleCallsFinance(start_date: String?) {
        // A null or empty start date skips the whole sync. No request is sent and no stored flags
        // change.
        if (!TextUtils.isEmpty(start_date)) {
            try {
                val obj = JSONObject()
                ClockmeUtils.convertDmyToIso(start_date)
                // The "!!" assertions throw if the fragment is detached, and the outer catch then
                // drops the sync without sending a request.
                val db = AppDatabase.getDatabase(
                    context!!
                )!!
                // The request body is built as org.json and then re-parsed into a Gson JsonObject,
                // because the API call takes a Gson type.
                obj.put("method", "GetScheduleCallsFinance")
                obj.put(
                    "uuqid",
                    ClockmeUtils.getStringPref(context!!, "uuqidSec")
                )
                // The appointment date is sent empty, whatever start_date holds.
                obj.put("appointment_dt", "")
                val parser = JsonParser()
                // Re-parsing the serialized org.json text produces an equivalent Gson tree with
                // the same keys.
                val jsonObject = parser.parse(obj.toString()) as JsonObject
                val mApp = apiService2.GetScheduleCallsFinance(jsonObject)
                mApp.subscribeOn(if_.a_2.c())
                    .observeOn(ne.a_2.a())
                    .subscribe(object : le.r_2<JsonArray> {
                        override fun onError(e: Throwable) {
                        }

                        // Each response array is handled in one pass. Any exception, such as a
                        // missing field, a JSON null read with asString, or a bad number, stops
                        // the remaining rows. Rows already written stay written.
                        override fun onNext(jsonArray: JsonArray) {
                            // The "!!" on context inside this callback throws if the fragment was
                            // detached before the response arrived. The catch below then ends
                            // processing of this batch.
                            try {
                                val gson = Gson()
                                // An empty array is ignored and leaves every stored flag
                                // unchanged.
                                if (jsonArray.size() > 0) {
                                    val dt: JsonObject = jsonArray.get(0) as JsonObject
                                    val response: String = dt["response"].asString
                                    // Only the first element's "response" field decides whether
                                    // the array is processed. Every element, including the first,
                                    // is then treated as a data row.
                                    if (response.equals("success", ignoreCase = true)) {
                                        // Both flags are cleared before the loop, and any
                                        // qualifying row can set them back to "true". A successful
                                        // sync therefore leaves "true" only if at least one row
                                        // currently matches.
                                        ClockmeUtils
                                            .saveString(context!!, "onCall", "false")
                                        ClockmeUtils.saveString(
                                            context!!,
                                            "notes_mandatory",
                                            "false"
                                        )
                                        // Rows are handled in server order. Later rows can
                                        // overwrite flags and mappings written by earlier rows.
                                        for (i in 0 until jsonArray.size()) {
                                            // Each element is read twice: once as a typed object
                                            // through Gson, and again as raw JSON for fields the
                                            // typed object does not supply.
                                            val datum: JsonObject = jsonArray.get(i) as JsonObject
                                            val scheduleCallsFinance =
                                                gson.fromJson(datum, ScheduleCallsFinance::class.java)
                                            // A row marked is_remove "1" deletes the local
                                            // schedule with that server id and skips the schedule
                                            // and check-in updates below. The "onCall",
                                            // "notes_mandatory" and "last_time" checks still run
                                            // for it.
                                            if (datum["is_remove"].asString.equals("1")) {
                                                db.schedulesFinanceDao()
                                                    .deleteByScheduleId(datum["id_schedule"].asString)
                                            } else {

                                                // The appointment time is converted to 12-hour form
                                                // before it is stored as the call duration field.
                                                val callDuration =
                                                    ClockmeUtils.convertTime24To12(
                                                        scheduleCallsFinance.getAppointment_dt()
                                                    )
                                                // An id_checkin of "0" means the server row has no
                                                // check-in yet, so only the local schedule table and
                                                // its action mappings are touched on this path.
                                                if (scheduleCallsFinance.getId_checkin().equals("0")) {
                                                    var id_checkinvalue = ""
                                                    // The loop keeps the local id of the last matching
                                                    // schedule. With no match, the row is new and is
                                                    // inserted; with a match, the existing row is
                                                    // updated in place.
                                                    val localid: List<SchedulesFinance> =
                                                        db.schedulesFinanceDao().getByScheduleId(
                                                            scheduleCallsFinance.getId_schedule()
                                                        )
                                                    var lid = false
                                                    for (schedules: SchedulesFinance in localid) {
                                                        lid = true
                                                        id_checkinvalue = schedules.getLocal_id().toString()
                                                    }
                                                    // This schedule id is not stored locally yet, so a
                                                    // fresh schedule row is inserted. The null first
                                                    // argument lets the database assign the local id.
                                                    if (!lid) {
                                                        val schedulesFinance: Array<SchedulesFinance?> =
                                                            arrayOfNulls(1)
                                                        schedulesFinance[0] =
                                                            SchedulesFinance(
                                                                null,
                                                                ClockmeUtils
                                                                    .getStringPref(
                                                                        context!!,
                                                                        "uuqidSec"
                                                                    ),
                                                                scheduleCallsFinance.getId_customer(),
                                                                datum["schedule_date"].asString,
                                                                "0",
                                                                scheduleCallsFinance.getId_schedule(),
                                                                callDuration,
                                                                "true",
                                                                scheduleCallsFinance.getBusiness_name(),
                                                                scheduleCallsFinance.getCall_schedule_type()
                                                            )
                                                        // Room returns the generated row ids in the same
                                                        // order as the inserted entities. Index 0 is the id
                                                        // of the only row, and it is kept as text so the
                                                        // action mappings below can link to it.
                                                        val generate_scheduleFinanceID: String =
                                                            db.schedulesFinanceDao()
                                                                .insertAll(
                                                                    *schedulesFinance
                                                                )[0].toString()

                                                        //schedule  Action mapping
                                                        if (datum["action_list"].asString != "") {
                                                            // Entries are separated by commas and trimmed, so
                                                            // "a_b_c_d_1, e_f_g_h_2" becomes two entries without
                                                            // leading spaces.
                                                            val actionTypeString: String =
                                                                datum["action_list"].asString
                                                            val actionTypeList = java.util.ArrayList<String>()
                                                            for (actionType in actionTypeString.split(
                                                                ","
                                                            )) {
                                                                actionTypeList.add(actionType.trim())
                                                            }
                                                            // Add SQLite of Map Action of SchedulefinanceID
                                                            for (actionType in actionTypeList) {
                                                                // Each action entry is split on underscores and read
                                                                // by position: index 0 is parsed as the action id,
                                                                // indexes 2 and 3 are stored as text and index 4 is
                                                                // parsed as an integer, while index 1 is never read.
                                                                // For example, "7_x_a_b_3" gives action id 7, text
                                                                // values "a" and "b", and the number 3. An entry
                                                                // with fewer than five parts, or a non-numeric part
                                                                // 0 or 4, throws, and the catch around the whole
                                                                // response then ends processing of every remaining
                                                                // row.
                                                                val sp = actionType.split("_")
                                                                // The existing mapping is looked up only by action
                                                                // id, not by schedule or check-in, so one stored row
                                                                // per action id is reused across schedules. If
                                                                // several rows match, the loop keeps the local id of
                                                                // the last one.
                                                                val map: List<MapScheduleAction> =
                                                                    db.mapScheduleActionDao()
                                                                        .getByActionId(
                                                                            sp[0].toInt()
                                                                        )
                                                                var map_id_value = 0
                                                                var mid = false
                                                                for (maps: MapScheduleAction in map) {
                                                                    mid = true
                                                                    map_id_value = maps.getLocal_id()!!
                                                                }
                                                                // No stored mapping for this action id, so a new row
                                                                // is inserted and linked to the local schedule id
                                                                // returned by the insert just above.
                                                                if (!mid) {
                                                                    val map1: Array<MapScheduleAction?> =
                                                                        arrayOfNulls(1)
                                                                    map1[0] = MapScheduleAction(
                                                                        null,
                                                                        generate_scheduleFinanceID.toInt(),
                                                                        sp[0].toInt(),
                                                                        sp[2],
                                                                        sp[3],
                                                                        sp[4].toInt(),
                                                                        ClockmeUtils
                                                                            .getStringPref(
                                                                                context!!,
                                                                                "uuqidSec"
                                                                            ),
                                                                        "true",
                                                                        0
                                                                    )
                                                                    db.mapScheduleActionDao()
                                                                        .insertAll(*map1)
                                                                } else {
                                                                    db.mapScheduleActionDao()
                                                                        .update_actions(
                                                                            map_id_value,
                                                                            ClockmeUtils
                                                                                .getStringPref(
                                                                                    context!!,
                                                                                    "uuqidSec"
                                                                                ),
                                                                            sp[2],
                                                                            generate_scheduleFinanceID.toInt(),
                                                                            "true",
                                                                            sp[3],
                                                                            sp[4].toInt()
                                                                        )
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        //update id_schedule in scheduleFinance table
                                                        db.schedulesFinanceDao().updateIdScheduleDt(
                                                            scheduleCallsFinance.getId_schedule(),
                                                            ClockmeUtils
                                                                .getStringPref(
                                                                    context!!,
                                                                    "uuqidSec"
                                                                ),
                                                            scheduleCallsFinance.getId_customer(),
                                                            datum["schedule_date"].asString,
                                                            callDuration,
                                                            scheduleCallsFinance.getCall_schedule_type()
                                                        )
                                                        //schedule  Action mapping
                                                        if (datum["action_list"].asString != "") {
                                                            val actionTypeString: String =
                                                                datum["action_list"].asString
                                                            val actionTypeList = java.util.ArrayList<String>()
                                                            for (actionType in actionTypeString.split(
                                                                ","
                                                            )) {
                                                                actionTypeList.add(actionType.trim())
                                                            }
                                                            // Add SQLite of Map Action of SchedulefinanceID
                                                            for (actionType in actionTypeList) {
                                                                val sp = actionType.split("_")
                                                                val map: List<MapScheduleAction> =
                                                                    db.mapScheduleActionDao()
                                                                        .getByActionId(
                                                                            sp[0].toInt()
                                                                        )
                                                                var map_id_value = 0
                                                                var mid = false
                                                                for (maps: MapScheduleAction in map) {
                                                                    mid = true
                                                                    map_id_value = maps.getLocal_id()!!
                                                                }
                                                                if (!mid) {
                                                                    val map1: Array<MapScheduleAction?> =
                                                                        arrayOfNulls(1)
                                                                    // A new mapping is linked to the existing local
                                                                    // schedule id, which was read as text in the lookup
                                                                    // loop and is parsed back to an integer here.
                                                                    map1[0] = MapScheduleAction(
                                                                        null,
                                                                        id_checkinvalue.toInt(),
                                                                        sp[0].toInt(),
                                                                        sp[2],
                                                                        sp[3],
                                                                        sp[4].toInt(),
                                                                        ClockmeUtils
                                                                            .getStringPref(
                                                                                context!!,
                                                                                "uuqidSec"
                                                                            ),
                                                                        "true",
                                                                        0
                                                                    )
                                                                    db.mapScheduleActionDao()
                                                                        .insertAll(*map1)
                                                                } else {
                                                                    db.mapScheduleActionDao()
                                                                        .update_actions(
                                                                            map_id_value,
                                                                            ClockmeUtils
                                                                                .getStringPref(
                                                                                    context!!,
                                                                                    "uuqidSec"
                                                                                ),
                                                                            sp[2],
                                                                            id_checkinvalue.toInt(),
                                                                            "true",
                                                                            sp[3],
                                                                            sp[4].toInt()
                                                                        )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // A non-zero id_checkin means the server has a
                                                // check-in for this schedule, so the local check-in
                                                // table is updated or filled in. This check runs
                                                // separately from the one above and does not depend
                                                // on it.
                                                if (!scheduleCallsFinance.getId_checkin()
                                                        .equals("0")
                                                ) {
                                                    var id_checkinvalue: Int? = 0
                                                    // Check-ins are looked up by the schedule id. The
                                                    // loop keeps the local id of the last match, and 0
                                                    // means none was found.
                                                    val localid: List<CheckInFinance> =
                                                        db.CheckInFinanceDao()
                                                            .getByCustomerId_callDuration(
                                                                datum["id_schedule"].asString
                                                            )
                                                    for (checkInFinance: CheckInFinance in localid) {
                                                        id_checkinvalue = checkInFinance.getLocal_id()
                                                    }
                                                    // An empty followup_id is stored as "0", so the
                                                    // column always holds a number-like value.
                                                    var followupid = "0"
                                                    if (!datum["followup_id"].asString.isNullOrEmpty()) followupid =
                                                        datum["followup_id"].asString
                                                    // A local check-in already exists, so its fields are
                                                    // updated in place and its action mappings are
                                                    // linked to that local check-in id.
                                                    if (id_checkinvalue != 0) {
                                                        val id_checkinvalue12 = id_checkinvalue.toString()
                                                        // These fields are read with asString below, which
                                                        // throws on a JSON null. Replacing a null with an
                                                        // empty string keeps the update going for customers
                                                        // who have no such details.
                                                        if (datum["business_name"].isJsonNull
                                                        ) datum.addProperty("business_name", "")
                                                        if (datum["customer_name"].isJsonNull
                                                        ) datum.addProperty("customer_name", "")
                                                        if (datum["contact_number"].isJsonNull
                                                        ) datum.addProperty("contact_number", "")
                                                        if (datum["email"].isJsonNull
                                                        ) datum.addProperty("email", "")
                                                        if (datum["customer_address"].isJsonNull
                                                        ) datum.addProperty("customer_address", "")
                                                        db.CheckInFinanceDao()
                                                            .update_records(
                                                                ClockmeUtils
                                                                    .getStringPref(
                                                                        context!!,
                                                                        "uuqidSec"
                                                                    ),
                                                                datum["id_schedule"].asString,
                                                                ClockmeUtils
                                                                    .getStringPref(
                                                                        context!!,
                                                                        "uuqid"
                                                                    ).toString(),
                                                                datum["latitude"].asString,
                                                                datum["longitude"].asString,
                                                                "0",
                                                                datum["id_customer"].asString,
                                                                datum["business_name"].asString,
                                                                datum["actual_address"].asString,
                                                                datum["call_notes"].asString,
                                                                datum["id_checkin"].asString,
                                                                datum["end_calltime"].asString,
                                                                "true",
                                                                datum["followup_date"].asString,
                                                                datum["id_source"].asString,
                                                                datum["id_dispositions"].asString,
                                                                datum["id_status"].asString,
                                                                followupid,
                                                                datum["customer_name"].asString,
                                                                datum["contact_number"].asString,
                                                                datum["email"].asString
                                                            )
                                                        //checkin  Action mapping
                                                        if (datum["action_list"].asString != "") {
                                                            val actionTypeString: String =
                                                                datum["action_list"].asString
                                                            val actionTypeList = java.util.ArrayList<String>()
                                                            for (actionType in actionTypeString.split(
                                                                ","
                                                            )) {
                                                                actionTypeList.add(actionType.trim())
                                                            }
                                                            // Add SQLite of Map Action of SchedulefinanceID
                                                            for (actionType in actionTypeList) {
                                                                // Entries use the same underscore layout as the
                                                                // schedule mappings. Here the server schedule id
                                                                // itself is stored as the schedule link, and the
                                                                // local check-in id goes in the last argument.
                                                                val sp = actionType.split("_")
                                                                val map: List<MapScheduleAction> =
                                                                    db.mapScheduleActionDao()
                                                                        .getByActionId(
                                                                            sp[0].toInt()
                                                                        )
                                                                var map_id_value = 0
                                                                var mid = false
                                                                for (maps: MapScheduleAction in map) {
                                                                    mid = true
                                                                    map_id_value = maps.getLocal_id()!!
                                                                }
                                                                // No mapping exists for this action id, so a new row
                                                                // is inserted that carries both the server schedule
                                                                // id and the local check-in id.
                                                                if (!mid) {
                                                                    val map1: Array<MapScheduleAction?> =
                                                                        arrayOfNulls(1)
                                                                    map1[0] = MapScheduleAction(
                                                                        null,
                                                                        scheduleCallsFinance.getId_schedule()!!
                                                                            .toInt(),
                                                                        sp[0].toInt(),
                                                                        sp[2],
                                                                        sp[3],
                                                                        sp[4].toInt(),
                                                                        ClockmeUtils
                                                                            .getStringPref(
                                                                                context!!,
                                                                                "uuqidSec"
                                                                            ),
                                                                        "true",
                                                                        id_checkinvalue12.toInt()
                                                                    )
                                                                    db.mapScheduleActionDao()
                                                                        .insertAll(*map1)
                                                                } else {
                                                                    db.mapScheduleActionDao()
                                                                        .update_actionsCheckin(
                                                                            map_id_value,
                                                                            ClockmeUtils
                                                                                .getStringPref(
                                                                                    context!!,
                                                                                    "uuqidSec"
                                                                                ),
                                                                            sp[2],
                                                                            "true",
                                                                            sp[3],
                                                                            sp[4].toInt(),
                                                                            id_checkinvalue12.toInt()
                                                                        )
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        val id_customer =
                                                            if (scheduleCallsFinance.getId_customer()
                                                                    .equals("0") && scheduleCallsFinance.getId_customer()
                                                                    .equals("")
                                                            ) "0" else "1"
                                                        // The local id is passed as null so the database
                                                        // generates it, and the returned array holds that
                                                        // generated id.
                                                        val id_checkin =
                                                            db.CheckInFinanceDao()
                                                                .insertAll(
                                                                    CheckInFinance(
                                                                        null,
                                                                        ClockmeUtils
                                                                            .getStringPref(
                                                                                context!!,
                                                                                "uuqid"
                                                                            ),
                                                                        ClockmeUtils
                                                                            .getStringPref(
                                                                                context!!,
                                                                                "uuqidSec"
                                                                            ),
                                                                        datum["latitude"].asString,
                                                                        datum["longitude"].asString,
                                                                        "0",
                                                                        scheduleCallsFinance.getId_schedule(),
                                                                        scheduleCallsFinance.getId_customer(),
                                                                        scheduleCallsFinance.getBusiness_name(),
                                                                        scheduleCallsFinance.getActual_address(),
                                                                        scheduleCallsFinance.getActual_address(),
                                                                        datum["id_attachment"].asString,
                                                                        datum["file_name"].asString,
                                                                        datum["id_recording"].asString,
                                                                        datum["rec_file_name"].asString,
                                                                        datum["call_notes"].asString,
                                                                        scheduleCallsFinance.getId_checkin(),
                                                                        "true",
                                                                        "",
                                                                        datum["check_in_date"].asString,
                                                                        datum["check_in_time"].asString,
                                                                        scheduleCallsFinance.getStart_calltime(),
                                                                        scheduleCallsFinance.getEnd_calltime(),
                                                                        "",
                                                                        datum["file_name"].asString,
                                                                        0,
                                                                        datum["call_schedule_type"].asInt,
                                                                        "",
                                                                        "",
                                                                        datum["followup_date"].asString,
                                                                        datum["id_source"].asString,
                                                                        datum["id_dispositions"].asString,
                                                                        datum["id_status"].asString,
                                                                        followupid,
                                                                        "0",
                                                                        scheduleCallsFinance.getCustomer_name(),
                                                                        scheduleCallsFinance.getContact_number(),
                                                                        scheduleCallsFinance.getEmail(),
                                                                        id_customer
                                                                    )
                                                                )
                                                        // Room returns generated ids in the order the
                                                        // entities were inserted. The first id belongs to
                                                        // the single check-in just inserted.
                                                        val id_checkinvalue12 = id_checkin[0].toString()
                                                        //checkin  Action mapping
                                                        if (datum["action_list"].asString != "") {
                                                            val actionTypeString: String =
                                                                datum["action_list"].asString
                                                            val actionTypeList = java.util.ArrayList<String>()
                                                            for (actionType in actionTypeString.split(
                                                                ","
                                                            )) {
                                                                actionTypeList.add(actionType.trim())
                                                            }
                                                            // Add SQLite of Map Action of SchedulefinanceID
                                                            for (actionType in actionTypeList) {
                                                                // This uses the same underscore layout as above.
                                                                // Malformed entries throw here and stop processing
                                                                // of the rest of the response.
                                                                val sp = actionType.split("_")
                                                                val map: List<MapScheduleAction> =
                                                                    db.mapScheduleActionDao()
                                                                        .getByActionId(
                                                                            sp[0].toInt()
                                                                        )
                                                                var map_id_value = 0
                                                                var mid = false
                                                                for (maps: MapScheduleAction in map) {
                                                                    mid = true
                                                                    map_id_value = maps.getLocal_id()!!
                                                                }
                                                                if (!mid) {
                                                                    val map1: Array<MapScheduleAction?> =
                                                                        arrayOfNulls(1)
                                                                    map1[0] = MapScheduleAction(
                                                                        null,
                                                                        scheduleCallsFinance.getId_schedule()!!
                                                                            .toInt(),
                                                                        sp[0].toInt(),
                                                                        sp[2],
                                                                        sp[3],
                                                                        sp[4].toInt(),
                                                                        ClockmeUtils
                                                                            .getStringPref(
                                                                                context!!,
                                                                                "uuqidSec"
                                                                            ),
                                                                        "true",
                                                                        id_checkinvalue12.toInt()
                                                                    )
                                                                    db.mapScheduleActionDao()
                                                                        .insertAll(*map1)
                                                                } else {
                                                                    db.mapScheduleActionDao()
                                                                        .update_actionsCheckin(
                                                                            map_id_value,
                                                                            ClockmeUtils
                                                                                .getStringPref(
                                                                                    context!!,
                                                                                    "uuqidSec"
                                                                                ),
                                                                            sp[2],
                                                                            "true",
                                                                            sp[3],
                                                                            sp[4].toInt(),
                                                                            id_checkinvalue12.toInt()
                                                                        )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The "onCall" flag is set back to "true" only when
                                            // call tracking is enabled, the row has a start time
                                            // but no end time, and the check-in date is today.
                                            // This marks a call that was started today and has not
                                            // been ended.
                                            if (ClockmeUtils.getStringPref(
                                                    context!!
                                                    , "call_duration"
                                                ) == "true"
                                            ) {
                                                if (!scheduleCallsFinance.getStart_calltime().isNullOrEmpty()) {
                                                    if (scheduleCallsFinance.getEnd_calltime().isNullOrEmpty()) {
                                                        if (datum["check_in_date"].asString == ClockmeUtils
                                                                .getCurrentDate()
                                                        ) {
                                                            ClockmeUtils
                                                                .saveString(
                                                                    context!!,
                                                                    "onCall",
                                                                    "true"
                                                                )
                                                        }
                                                    }
                                                }
                                            }
                                            // When notes are required, a row with a real check-in,
                                            // empty notes and a check-in date of today sets
                                            // "notes_mandatory" to "true".
                                            if (ClockmeUtils
                                                    .getStringPref(
                                                        context!!,
                                                        "is_note_mandatory"
                                                    ) == "true"
                                            ) {
                                                val notes: String? = datum["call_notes"].asString
                                                if (notes.isNullOrEmpty() && !datum["id_checkin"].asString.equals(
                                                        "0"
                                                    )
                                                ) {
                                                    if (datum["check_in_date"].asString == ClockmeUtils
                                                            .getCurrentDate()
                                                    ) {
                                                        ClockmeUtils
                                                            .saveString(
                                                                context!!,
                                                                "notes_mandatory",
                                                                "true"
                                                            )
                                                    }
                                                }
                                            }
                                            // Only the final row of the response updates
                                            // "last_time", and only if it has a check-in. This
                                            // makes "last_time" depend on the order the server
                                            // sends rows in.
                                            if (jsonArray.size() - 1 == i) {
                                                if (!datum["id_checkin"].asString.equals("0")) {
                                                    ClockmeUtils
                                                        .saveString(
                                                            context!!,
                                                            "last_time",
                                                            ClockmeUtils
                                                                .convertDateTimeToDisplay12(
                                                                    datum["check_in_date"].asString + " " + datum["check_in_time"].asString
                                                                )
                                                        )
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Errors while handling the response are only printed, so the
                                // caller never learns that a sync stopped partway through.
                                e.printStackTrace()
                            }
                        }

                        override fun onSubscribe(d: oe.b_2) {}
                        override fun onComplete() {}
                    })
            } catch (e: Exception) {
                // Errors while building the request are only printed, and no request is sent.
                e.printStackTrace()
            }
        }
    }
}
