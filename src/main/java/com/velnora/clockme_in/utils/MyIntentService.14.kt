package com.velnora.clockme_in.utils

import android.app.IntentService
import android.content.Intent
import android.os.Handler
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject

/**
 * Runs each incoming intent on one worker thread, one intent at a time, so the upload and sync
 * steps started by a single intent run in the order they are called.
 */
class MyIntentService : IntentService("MyIntentService") {

    lateinit var apiService: ApiService

    var handler: Handler? = null

    fun syncHospitalSchedules() {
        val db = AppDatabase.getDatabase(this)

        // Rows whose sync flag is the string "false" are the ones not yet sent. An empty result
        // sends no request, because of the length check below.
        var hospitalObjList = db!!.schedulesHospitalDao().getNotSync("false")

        var hospitalObjListAll = JSONArray();


        for (hosObj in hospitalObjList!!) {

            var hospitalObj = JSONObject();
            hospitalObj.put("uuqid", AppUtils.getStringPref(applicationContext, "uuqid"));
            hospitalObj.put("uuqid_sec", hosObj.uuqid_sec);
            hospitalObj.put("id_schedule", hosObj.id_schedule);
            hospitalObj.put("id_customer", hosObj.id_customer);
            hospitalObj.put("call_schedule_type", hosObj.call_schedule_type);
            // appointdt is sent as date, a space, then the 24-hour time. If the conversion throws,
            // time stays "", and the value becomes the date followed by a trailing space.
            var dateTime = hosObj.appointdt;
            var time: String? = ""
            try {
                time = AppUtils.convertTime12To24(hosObj.appointTime)
            } catch (e: Exception) {
            }

            hospitalObj.put("appointdt", dateTime + " " + time);
            hospitalObj.put("local_id", hosObj.local_id);

            var actionList = db!!.mapScheduleActionDao().getByScheduleId(hosObj.local_id);
            var actionListString = "";



            // Each action is encoded as id_action_local_id_action_name, and actions are joined by
            // commas. For example, actions (5, 12, "Visit") and (7, 13, "Call") give
            // "5_12_Visit,7_13_Call,".
            for (actItem in actionList!!) {
                var act = actItem;
                actionListString += act.id_action.toString() + "_" + act.local_id + "_" + act.action_name + ","
            }
            // Drops the trailing comma, giving "5_12_Visit,7_13_Call". An empty list stays "".
            if(!actionListString.equals("")){
                actionListString = actionListString.substring(0, actionListString.length - 1)
            }
            hospitalObj.put("action_list", actionListString);

            // The row is flagged "true" before the request is sent. Only a response entry that is
            // not "success" sets it back to "false", so rows the server never answers for stay
            // flagged "true".
            db!!.schedulesHospitalDao()
                .updateSchedulesFlag("true", hosObj.local_id!!)

            hospitalObjListAll.put(hospitalObj)


        }
        // Every pending schedule goes in one request, with method AddScheduleCallsHospital_offline
        // and the array under "data".
        if (hospitalObjListAll.length() > 0) {

            val parser = JsonParser()
            val param = JSONObject()

            param.put("method","AddScheduleCallsHospital_offline")
            param.put("data", hospitalObjListAll)
            // Re-parses the org.json object into a Gson JsonObject, the type the ApiService call
            // takes.
            val x = parser.parse(param.toString()) as JsonObject

            MyCustomApplication.apiServiceNew.AddScheduleCallsHospitalOffline(x)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Observer<JsonArray> {

                    override fun onComplete() {
                    }


                    // Runs on the main thread because of observeOn, so these database calls run
                    // there too. Each response entry is matched back to a local row through
                    // local_id.
                    override fun onNext(jsonArray: JsonArray) {
                        if (jsonArray.size() != 0) {
                            // The bounds are inclusive, so this covers indices 0 to size-1.
                            for (i in 0..jsonArray.size() - 1) {
                                var callStatus =
                                    (jsonArray[i] as JsonObject).get("response")
                                        .asString
                                var localId =
                                    (jsonArray[i] as JsonObject).get("local_id")
                                        .asInt
                                if (callStatus.equals("success", ignoreCase = true)) {


                                    val newidSchedule =
                                        (jsonArray[i] as JsonObject).get("id_schedule")
                                            .asString
                                    val newidCustomer =
                                        (jsonArray[i] as JsonObject).get("id_customer")
                                            .asString
                                    var actionList =
                                        (jsonArray[i] as JsonObject)["action_list"].asString;


                                    val db = AppDatabase.getDatabase(applicationContext)

                                    var list = db!!.schedulesHospitalDao().getByLocalId(localId)


                                    // Every local row with this local_id gets the server
                                    // id_schedule and the stored uuqidSec preference.
                                    for (item in list!!) {

                                        db!!.schedulesHospitalDao()
                                            .updateIdSchedule(AppUtils.getStringPref(applicationContext,"uuqidSec"), newidSchedule, item.local_id)


                                    }


                                    if(!actionList.equals(""))
                                    {
                                        // The action_list in the response is read as
                                        // comma-separated entries. Each entry is split on "_". The
                                        // part at index 0 is used as the action id and the part at
                                        // index 1 as the local id, and both must parse as Int. Any
                                        // third part, such as the name, is ignored here.
                                        val actList: List<String> = actionList.split(",").map { it.trim() }




                                        for (act in actList)
                                        {


                                            // An entry without an "_" has no index 1, and an entry
                                            // with non-numeric parts fails toInt. Either case
                                            // throws out of onNext.
                                            var singleItem = act.split("_");

                                            db!!.mapScheduleActionDao().update_actionId(singleItem.get(1).toInt(), AppUtils.getStringPref(applicationContext,"uuqidSec"), singleItem.get(0).toInt(),"true")


                                        }
                                    }

                                }
                                else{

                                    db!!.schedulesHospitalDao()
                                        .updateSchedulesFlag("false", localId!!)

                                }

                            }

                            // Sent only after a non-empty response has been processed. An empty
                            // array sends no broadcast.
                            broadcastHospitalUpdate()

                        }

                    }

                    // Request errors change no flags. Rows already flagged "true" stay that way.
                    override fun onError(e: Throwable) {
                        e.toString()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })

        }

    }

    fun schedulePickupRetry(idSchedule: String?, idCheckin: String?, idLocal: Int?) {
        try {
            // The Handler is bound to the Looper of the calling thread. The block runs there after
            // the delay.
            handler = Handler()

            // Waits 30000 ms, which is 30 seconds, then sends one pickup request for each row of
            // this schedule still flagged "false". Every request carries the same id_schedule,
            // id_checkin and id_local.
            handler!!.postDelayed({
                val db = AppDatabase.getDatabase(applicationContext)
                // An empty list means no request is sent.
                val items = db!!.MapleApiCallsDao().getByScheduleIdFlag(idSchedule, "false")
                for (item in items!!) {
                    val paramObj = JSONObject()
                    paramObj.put("id_schedule", idSchedule)
                    paramObj.put("id_checkin", idCheckin)
                    paramObj.put("id_local", idLocal)
                    val parser = JsonParser()
                    val x = parser.parse(paramObj.toString()) as JsonObject
                    MyCustomApplication.apiServiceNew.Pickupfrom_customer_shell(x)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<JsonObject> {
                            override fun onNext(response: JsonObject) {
                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onComplete() {
                            }
                        })
                }
            }, 30000)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A missing "sync" extra, or an unknown value, matches no branch, so nothing runs. Any
     * exception from a step is caught by the outer catch and ends the rest of that branch.
     */
    override fun onHandleIntent(intent: Intent?) {
        var sync: String? = ""
        try {
            sync = intent?.extras?.getString("sync")

            when (sync) {
                "all" -> {

                    uploadAttendance()
                    uploadExpenses()
                    uploadOrders()

                    // form_type picks the schedule and check-in sync for this user. Values 3, 4
                    // and 7 share the finance sync. Any value not listed falls through to the
                    // final else.
                    if(AppUtils.getStringPref(applicationContext,"form_type").equals("2")) {
                        syncHospitalSchedules()
                        syncCheckIns2()
                    }
                    else if(AppUtils.getStringPref(applicationContext,"form_type").equals("3") || AppUtils.getStringPref(applicationContext,"form_type").equals("4") || AppUtils.getStringPref(applicationContext,"form_type").equals("7")) {

                        syncSchedulesFinance("1")
                    }

                    else if(AppUtils.getStringPref(applicationContext,"form_type").equals("5")) {
                        uploadSchedules()
                        syncVelocityCheckIns()
                    }

                    else if(AppUtils.getStringPref(applicationContext,"form_type").equals("6")) {

                        syncScheduleCalls()
                        syncCheckIns3()
                        syncScheduleRoutes()
                        uploadCallLogs();

                        // Attachment uploads run only when an s3_accessKey preference is stored.
                        if(!AppUtils.getStringPref(this,"s3_accessKey").equals(""))
                        {

                            uploadPendingAttachments()
                            uploadPendingAttachments2()
                        }
                    }
                    else{
                        uploadSchedules()
                        // The check-in variant depends on whether the advance_checkin preference
                        // is the string "true".
                        if(AppUtils.getStringPref(applicationContext,"advance_checkin").equals("true")) {
                            syncOfflineCheckIns()
                        }
                        else{
                            syncOfflineCheckIns2()
                        }
                    }

                }
                "all_on_start" -> {


                    // On start, attendance and expenses are wrapped one by one, so a failure in
                    // either does not stop the steps after it.
                    try {
                        uploadAttendance() } catch (e:Exception)
                    { }

                    // Unlike attendance and expenses, this call is not wrapped. An exception here
                    // skips every remaining start-up step.
                    uploadLocationTracking()

                    try {
                        uploadExpenses() } catch (e:Exception)
                    { }

                    uploadOrders()
                    syncOrders()

                    if(AppUtils.getStringPref(applicationContext,"form_type").equals("2")) {
                        syncHospitalSchedules()
                        syncCheckIns2()
                    }
                    else if(AppUtils.getStringPref(applicationContext,"form_type").equals("3") || AppUtils.getStringPref(applicationContext,"form_type").equals("4") || AppUtils.getStringPref(applicationContext,"form_type").equals("7")) {

                        syncSchedulesFinance("1")
                    }

                    else if(AppUtils.getStringPref(applicationContext,"form_type").equals("5")) {
                        uploadSchedules()
                        syncVelocityCheckIns()
                    }

                    else if(AppUtils.getStringPref(applicationContext,"form_type").equals("6")) {

                        syncScheduleCalls()
                        syncCheckIns3()
                        syncScheduleRoutes()
                        uploadCallLogs();

                        if(!AppUtils.getStringPref(this,"s3_accessKey").equals(""))
                        {

                            uploadPendingAttachments()
                            uploadPendingAttachments2()
                        }
                    }
                    else{
                        uploadSchedules()
                        if(AppUtils.getStringPref(applicationContext,"advance_checkin").equals("true")) {
                            syncOfflineCheckIns()
                        }
                        else{
                            syncOfflineCheckIns2()
                        }
                    }

                    // Only form_type 6 syncs the stored API calls. A failure here is caught so the
                    // customer profile sync and the welcome broadcast still run.
                    try {
                        if(AppUtils.getStringPref(applicationContext,"form_type").equals("6")) {
                            syncApiCalls()
                        }
                    } catch (e:Exception)
                    {

                    }


                    syncCustomerProfiles()
                    // Sent last, after every start-up step above has returned.
                    broadcastWelcomeUpdate()

                }
                "attendance" -> uploadAttendance()

                "checkinVelocity" -> {

                    uploadSchedules()
                    syncVelocityCheckIns()

                }
                "Maple_checkin" -> syncCheckIns3()
                "Maple_OnRoute" -> syncScheduleRoutes()
                "attendance_location" -> {

                    uploadAttendance()
                    uploadLocationTracking()

                }
                "location" -> {

                    // Location errors are caught here, so a location-only intent never reaches the
                    // outer catch.
                    try {
                        uploadLocationTracking()
                    } catch (e:Exception) {
                    }
                }
                "incomplete" -> uploadCallLogs()


                "syncCustomer" -> fetchCustomers()
                "syncCategory" -> fetchCategories()
                "syncCustomerSource" -> fetchCustomerSource()
                "syncCustomerStatus" -> fetchCustomerStatus()
                "syncCustomerFinance" -> fetchCustomerFinance()
                "syncCustomerFMCG" -> fetchCustomerFmcg()
                "syncCustomerDispositions" -> fetchCustomerDispositions()
                "syncCallNotes" -> fetchCallNotes()
                "syncDeviceSync" -> fetchCustomerDevice()


                "syncInventory" -> syncInventory()
                "syncManufacturer" ->  syncManufacturers()
                "syncProductsSync" -> syncProducts()
                "order_sync" -> uploadOrders()

                "schedule" -> uploadSchedules()
                "schedule_hospital" -> syncHospitalSchedules()
                "schedule_maple" -> syncScheduleCalls()
                "schedule_finance" -> syncSchedulesFinance("0")
                "syncScheduleCallsFinanceAdmin" ->syncScheduleCallsByBeat()

                "checkin" -> {

                    uploadSchedules()
                    syncOfflineCheckIns2()

                }

                "checkin_adv" -> {

                    uploadSchedules()
                    syncOfflineCheckIns()

                }

                "checkin_hospital" -> {

                    syncHospitalSchedules()
                    syncCheckIns2()

                }
                "checkin_finance" -> syncSchedulesFinance("1")
                "expense" -> uploadExpenses()
                "syncAuditFormsData" -> {
                    // Audit form data is sent only when form_type is 8. The flag is "1" for a
                    // normal sync and "0" for the initial one.
                    try {
                        if(AppUtils.getStringPref(applicationContext,"form_type").equals("8")) {
                            handleSendFlag("1");
                        }
                    }
                    catch (e:Exception){
                        e.printStackTrace();
                    }
                }
                "syncAuditFormsDataInitially" ->{
                    try{
                        if(AppUtils.getStringPref(applicationContext,"form_type").equals("8")) {
                            handleSendFlag("0");
                        }
                    }
                    catch (e:Exception){
                        e.printStackTrace();
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    }
