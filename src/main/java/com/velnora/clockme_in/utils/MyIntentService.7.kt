package com.velnora.clockme_in.utils

import android.app.IntentService
import android.content.Intent
import android.os.Handler

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService

import java.io.File

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

@Suppress("DEPRECATION")
class MyIntentService : IntentService("MyIntentService") {

    lateinit var handler: Handler
    lateinit var apiService: ApiService
    fun syncScheduleCalls() {
        val db = AppDatabase.getDatabase(this)!!
        val jsonArray = JSONArray()
        val jsonArrayFollowup = JSONArray()


        // Sync flags are stored as the strings "true" and "false", not as booleans. Only rows
        // still flagged "false" are collected here.
        db.MapleSchedulesDao().getNotSync("false").forEach { mapleSchedules ->
            val jsonObj = JSONObject()
            jsonObj.put("uuqid", AppUtils.getStringPref(applicationContext, "uuqid"))

            jsonObj.put("uuqid_sec", mapleSchedules.uuqid_sec)
            jsonObj.put("id_schedule", mapleSchedules.id_schedule)
            jsonObj.put("id_customer", mapleSchedules.id_customer)
            jsonObj.put("followup", mapleSchedules.folowup)
            jsonObj.put("order_id", mapleSchedules.xfer_order_id)
            jsonObj.put("product_name", mapleSchedules.product_name)
            jsonObj.put("qty", mapleSchedules.xfer_qty)
            jsonObj.put("otp", mapleSchedules.otp)
            // This is a Char, not a String or Int. JSONObject writes it out as the quoted text
            // "6".
            jsonObj.put("call_schedule_type", '6')
            jsonObj.put("to_id_customer", mapleSchedules.xfer_id_customer)
            jsonObj.put("remark", mapleSchedules.xfer_remark)
            jsonObj.put("id_temp", mapleSchedules.dispatch_id)
            // Date and time are joined with one space, with the time first turned from 12-hour to
            // 24-hour. For example, "2:30 PM" becomes "14:30".
            jsonObj.put("appointdt", mapleSchedules.appointdt + " " + AppUtils.convertTime12To24(mapleSchedules.appointTime))
            // The server echoes local_id back in its reply, and onNext uses it to find this row
            // again.
            jsonObj.put("local_id", mapleSchedules.local_id)

            // The row is flagged "true" before the request is sent, so the next
            // getNotSync("false") query skips it while it is in flight. A reply other than success
            // flags it back to "false" further down.
            db.MapleSchedulesDao().updateSchedulesFlag("true", mapleSchedules.local_id)
            // id_schedule must be non-null and numeric. A null throws at the !!, and nothing
            // catches it in this method.
            db.Map_FollowUp_LogDao().getByScheduleLocId(mapleSchedules.id_schedule!!.toInt()).forEach { followup ->

                val jsonObjFollowup = JSONObject()
                jsonObjFollowup.put("id_schedule", followup.id_schedule)
                jsonObjFollowup.put("appointment_dt", followup.appointmentdt)
                jsonObjFollowup.put("datetime", followup.createddate)
                jsonObjFollowup.put("disposition", followup.disposition)
                jsonObjFollowup.put("local_id", followup.local_id)

                jsonArrayFollowup.put(jsonObjFollowup)

            }

            jsonObj.put("followup_log", jsonArrayFollowup)
            jsonArray.put(jsonObj)
        }

        if (jsonArray.length() > 0) {
            val jsonParser = JsonParser()
            val jsonBody = JSONObject().apply {
                put("method", "AddScheduleCallsMapleOffline")
                put("data", jsonArray)
            }

            // The body is built with org.json, but the API call takes a Gson JsonObject. It is
            // serialised and parsed again to cross between the two libraries.
            val finalJsonParser = jsonParser.parse(jsonBody.toString()) as JsonObject

            MyCustomApplication.apiServiceNew.AddScheduleCallsMapleOffline(finalJsonParser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onNext(t: JsonArray) {
                        // An empty reply updates nothing, so every row sent stays flagged "true".
                        if (t.size() == 0) return

                        for (i in 0 until t.size()) {
                            val jsonObj = t[i] as JsonObject
                            val response = jsonObj["response"].asString
                            val localId = jsonObj["local_id"].asInt

                            // The match ignores case, so "Success" and "SUCCESS" count too.
                            if (response.equals("success", ignoreCase = true)) {
                                val idCustomer = jsonObj["id_customer"].asString
                                val localDb = AppDatabase.getDatabase(applicationContext)!!

                                com.velnora.clockme_in.db.MapleSchedulesDao().getByLocalId(localId).forEach { maplePending ->
                                    com.velnora.clockme_in.db.MapleSchedulesDao().updateIdSchedule(
                                        AppUtils.getStringPref(applicationContext, "uuqidSec"),
                                        idCustomer,
                                        maplePending.local_id
                                    )
                                }

                                broadcastScheduleUpdate()
                            } else {
                                // Rows that were not accepted go back to "false" and are picked up
                                // again on the next sync.
                                db.MapleSchedulesDao().updateSchedulesFlag("false", localId)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        val msg = e.toString()
                    }

                    override fun onSubscribe(d: Disposable) {}
                    override fun onComplete() {}
                })
        }
    }
    fun broadcastExpenseUpdate() {
        val broadcastIntent = Intent()
        broadcastIntent.action = "com.velnora.ExpenseManagementFragment"
        applicationContext.sendBroadcast(broadcastIntent)
    }
    fun broadcastScheduleUpdate() {
        // form_type "6" refreshes the admin schedule screen. Every other value, including a
        // missing pref, refreshes the regular schedule calls screen.
        if(AppUtils.getStringPref(applicationContext, "form_type").equals("6")){
            val broadcastIntent = Intent()
            broadcastIntent.action = "com.velnora.AdminScheduleFragment"
            applicationContext.sendBroadcast(broadcastIntent)
        }else {
            val broadcastIntent = Intent()
            broadcastIntent.action = "com.velnora.ScheduleCallsFragment"
            applicationContext.sendBroadcast(broadcastIntent)
        }

    }
    fun broadcastFinanceUpdate() {
        val broadcastIntent = Intent()
        broadcastIntent.action = "com.velnora.ScheduleCallsFragmentFinance"
        applicationContext.sendBroadcast(broadcastIntent)

        val broadcastIntent2 = Intent()
        broadcastIntent2.action = "com.velnora.AdminScheduleFragment"
        applicationContext.sendBroadcast(broadcastIntent2)

        val broadcastIntent3 = Intent()
        broadcastIntent3.action = "com.velnora.ScheduleCallsFMCGFragment"
        applicationContext.sendBroadcast(broadcastIntent3)
    }
    fun broadcastHospitalUpdate() {
        val broadcastIntent = Intent()
        broadcastIntent.action = "com.velnora.ScheduleCallsFragmentHospital"
        applicationContext.sendBroadcast(broadcastIntent)

        val broadcastIntent2 = Intent()
        broadcastIntent2.action = "com.velnora.AdminScheduleFragment"
        applicationContext.sendBroadcast(broadcastIntent2)
    }
    fun broadcastBeatOutletUpdate() {
        val broadcastIntent = Intent()
        broadcastIntent.action = "com.velnora.BeatOutletFragment"
        applicationContext.sendBroadcast(broadcastIntent)
    }
    fun broadcastWelcomeUpdate() {
        val broadcastIntent = Intent()
        broadcastIntent.action = "com.velnora.WelcomeUserFragment"
       applicationContext.sendBroadcast(broadcastIntent)
    }
    fun handleSendFlag(onlySend: String) {

    }
    fun syncCustomerProfiles() {
        try {
            val db = AppDatabase.getDatabase(this)!!
            val jsonArray = JSONArray()

            // The record sent for each profile starts with its two ids, and the fields from
            // details are merged in after them.
            db.ProfileDetailsDao().getNotSynced("false").forEach {
                val jsonObj = JSONObject()
                jsonObj.put("id_customer", it.id_customer)
                jsonObj.put("id_cust_profile", it.id_cust_profile)

                // details must hold JSON object text, or JSONObject throws and the catch below
                // ends the whole sync. Each key is copied to the top level of the record. A key
                // named id_customer or id_cust_profile replaces the value put just above.
                val detailsJSON = JSONObject(it.details.toString())
                val keys = detailsJSON.keys()
                while (keys.hasNext()) {
                    val keyIt = keys.next()
                    val key = detailsJSON.get(keyIt)
                    jsonObj.put(keyIt, key)
                }

                jsonArray.put(jsonObj)
            }

           // If there is nothing to upload, profiles are fetched instead of sent.
           if(jsonArray.length()>0) {
                val jsonBody = JSONObject().apply {
                    put("method", "AddupdCustProfile")
                    // Profile sync sends uuqid from the "uuqidSec" pref. Schedule sync reads the
                    // "uuqid" pref instead.
                    put("uuqid", AppUtils.getStringPref(applicationContext, "uuqidSec"))
                    put("data", jsonArray)
                }

                val finalJsonParser = JsonParser().parse(jsonBody.toString()) as JsonObject

                MyCustomApplication.apiServiceNew.AddupdCustProfile(finalJsonParser)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ProfileSyncObserver(db, this))


            }else{
               fetchCustProfile()
           }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    fun uploadFormFiles(
        tag: String?,
        filePath: String?,
        fileListId: Int?,
        photoValue: String?
    ) {

        // Any exception here, such as a null filePath or photoValue, stops the rest of the loop.
        // Files already queued are still uploaded.
        try {
            val db = AppDatabase.getDatabase(applicationContext)!!
            // form_type chooses which check-in table gets the file-list update. "2" uses hospital.
            // "3", "4" and "7" use finance. Any other value updates both the advanced and the
            // basic check-in tables.
            if (AppUtils.getStringPref(applicationContext, "form_type").equals("2")){
                db.checkInHospitalDao().updateFileList(
                    AppUtils.getStringPref(applicationContext, "uuqidSec"),
                    fileListId
                )
            }else if (AppUtils.getStringPref(applicationContext, "form_type").equals("3") ||
                AppUtils.getStringPref(applicationContext, "form_type").equals("4") ||
                AppUtils.getStringPref(applicationContext, "form_type").equals("7"))
            {
                db.CheckInFinanceDao().updateFileList(
                    AppUtils.getStringPref(applicationContext, "uuqidSec"),
                    fileListId
                )
            }else {
                db.checkInAdvancedDao().updateFileList(
                    AppUtils.getStringPref(applicationContext, "uuqidSec"),
                    fileListId
                )
                db.checkInDao().updateFileList(
                    AppUtils.getStringPref(applicationContext, "uuqidSec"),
                    fileListId
                )

            }

            // filePath and photoValue are comma-separated lists paired by position. For example,
            // "a.jpg, b.jpg" with "p1, p2" sends a.jpg under p1. If photoValue has fewer entries,
            // photoValues[i] throws, and the catch stops the remaining uploads.
            val filePaths = filePath!!.split(",").map { it.trim() }
            val photoValues = photoValue!!.split(",").map { it.trim() }

            for (i in filePaths.indices) {
                val singlePath = filePaths[i]

                // Any entry containing "http" is treated as a remote path and is not sent again.
                if (singlePath.contains("http")) {
                    // Already uploaded
                    continue
                }

                // Both substrings cut at the first "/" and the first "." in the whole path. For
                // example, "/sdcard/x.jpg" gives fileName "sdcard/x.jpg" and extension "jpg".
                // "dir.v2/x.jpg" gives extension "v2/x.jpg".
                val fileName = singlePath.substring(singlePath.indexOf("/") + 1)
                val extension = singlePath.substring(singlePath.indexOf(".") + 1)

                val file = File(singlePath)

                val fileToUpload = ke.a_2(this).a(file)
                // The multipart body is built from what the ke.a_2 call returns, not directly from
                // the File.
                val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileToUpload)

                val formUuId =
                    AppUtils.getStringPref(this, "uuqidSec")

                when {
                    extension.equals("png", ignoreCase = true) -> {

                    }

                    extension.equals("jpg", ignoreCase = true) || extension.equals(
                        "jpeg",
                        ignoreCase = true
                    ) -> {

                    }
                }

                // Image Upload
                apiService.postImage2(photoValues[i], requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DialogResetObserver())
            }
        } catch (e: Exception) {
            e.message
        }
    }


}
