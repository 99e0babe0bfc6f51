package com.velnora.clockme_in.utils

import android.app.IntentService
import android.content.Intent
import android.os.Handler
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.SyncMaster
import com.velnora.clockme_in.db.key_category
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.welcomescreen.WelcomeUserFragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

// Background service that uploads offline attendance and expenses and syncs call notes,
// categories and customers with the server.
class MyIntentService : IntentService(null) {
    @JvmField
    val apiService: ApiService
    lateinit var handler: Handler

    /*       LOAD ATTENDANCE OFFLINE      */
    fun uploadAttendance() {
        try {
            val db = AppDatabase.getDatabase(this)!!
            var jObj: JSONObject?
            val jArray = org.json.JSONArray()
            // Only rows whose sync flag is the string "false" are sent. The flag is stored as
            // text, not as a boolean.
            val getNotSync = db.attendanceDao().getNotSync("false");
            for (Attendance in getNotSync) {
                val AttendanceID = Attendance.attendance.toString()
                jObj = org.json.JSONObject()
                // A row whose attendance value prints as an empty string is skipped and never
                // sent. It also keeps its "false" flag, so it is selected again on every run.
                if (!AttendanceID.equals("")) {
                    jObj.put("uuqid", AppUtils.getStringPref(applicationContext, "uuqid"))
                        .put("uuqid_sec", AppUtils.getStringPref(applicationContext, "uuqidSec"))
                        .put("attendance", Attendance.attendance.toString())
                            .put("id_attendance", Attendance.id_attendance)
                            .put("modified_by", 0)
                            .put("latitude", Attendance.latitude)
                            .put("longitude", Attendance.longitude)
                            .put("date", Attendance.date)
                            .put("in_time", Attendance.in_time)
                            .put("out_time", Attendance.out_time)
                            .put("local_id", Attendance.local_id)
                            .put("is_admin", Attendance.isadmin)

                        .put("status", Attendance.status)
                        .put("out_latitude", Attendance.out_latitude)
                        .put("out_longitude", Attendance.out_longitude)
                        .put("current_address", Attendance.current_address)

                    jArray.put(jObj)
                }
            }
            // No request is made when nothing is pending. All pending rows go out together in one
            // AddAttendance_offline call under "data".
            if (jArray.length() > 0) {
                JsonParser()
                val jsonParser = JsonParser()
               val json1 = JSONObject()
                json1.put("method", "AddAttendance_offline")
                json1.put("data", jArray)
                // The org.json payload is turned into text and re-parsed into a Gson JsonObject,
                // because the API call takes the Gson type.
                val gson = jsonParser.parse(json1.toString()) as JsonObject
                MyCustomApplication.apiServiceNew.addAttendanceOffline(gson)
                        .subscribeOn(Schedulers.c())
                        .observeOn(AndroidSchedulers.a())
                        .subscribe(object : Observer<JsonArray> {
                            override fun onError(e: Throwable) {
                                e.toString()
                            }

                            override fun onSubscribe(d: Disposable) {}

                            override fun onComplete() {}
                            override fun onNext(jsonArray: JsonArray) {
                                // An empty reply array means nothing to reconcile, so every local
                                // row keeps its current sync flag and is picked up again on the
                                // next upload.
                                if (jsonArray.size() == 0) return
                                for (i in 0 until jsonArray.size()) {
                                    val jsonObject: JsonObject = jsonArray.get(i) as JsonObject
                                    val response: String = jsonObject.get("response").asString
                                    val status: String = jsonObject.get("status").asString
                                    val localidAtt: Int = jsonObject.get("local_id").asInt
                                    val idAtt: Int = jsonObject.get("attendance_id").asInt
                                    // Each reply entry overwrites this shared id, so after the
                                    // loop it holds the server attendance id of the last entry in
                                    // the array.
                                    WelcomeUserFragment.attendanceId = idAtt
                                    StringBuilder().append("response ").append(response)
                                    // A row is matched back by the local_id it was sent with.
                                    // Success marks it synced, and any other response marks it
                                    // "false" so getNotSync("false") selects it again.
                                    if (response.equals("success", ignoreCase = true)) {
                                        // Only an "in" record gets the server attendance_id stored
                                        // locally; other statuses just have their flag updated.
                                        if (status.equals("in", ignoreCase = true)) {
                                            val db: AppDatabase = AppDatabase.getDatabase(applicationContext)!!
                                            db.attendanceDao()
                                                    .update_id_attendance(status, localidAtt, idAtt)
                                        }
                                        db.attendanceDao()
                                                .updateAttendanceFlag("true", localidAtt)
                                    } else {
                                        db.attendanceDao()
                                                .updateAttendanceFlag("false", localidAtt)
                                    }
                                }
                            }

                        })
            }
        } catch (e: Exception) {
            // Any failure while building the request, such as a null database, is printed and
            // dropped. Pending rows stay pending.
            e.printStackTrace()
        }
    }


    /**
     * The broadcast has no extras; receivers react only to the action string.
     */
    fun sendOrderCartBroadcast() {
        val intent = Intent()
        intent.action = "com.velnora.OrderCart"
        applicationContext.sendBroadcast(intent)
    }

    /*Expenses offlinr start*/

    @Throws(JSONException::class)
    fun uploadExpenses() {
        val localContext = this
        val db = AppDatabase.getDatabase(localContext)!!
        val jArray = org.json.JSONArray()
        // The ids read in this loop are not used afterwards.
        val idExpensesLocal = db.addExpensesDao().getExpensesByUuqid1()
        for (ea in idExpensesLocal) {
            val id_expenses: Int = ea.id_expenses
        }
        // Only expenses with flag "false" that belong to the current uuqidSec are collected.
        val getNotSync =
            db.addExpensesDao().getAllExpenses("false",
                AppUtils.getStringPref(applicationContext, "uuqidSec"))
        for (expenses in getNotSync) {
            var localId: Int
            val jObj = org.json.JSONObject()
            val fullPath = expenses.file_list.toString()
            // The text up to and including the first "/" is removed. For "files/receipt.jpg" this
            // sends "receipt.jpg". If there is no "/", indexOf gives -1, so substring(0) sends the
            // whole string.
            val splitPath = fullPath.substring(fullPath.indexOf("/") + 1)

            jObj.put("uuqid",
                    AppUtils.getStringPref(applicationContext, "uuqid"))
                .put("uuqid_sec",
                    AppUtils.getStringPref(applicationContext, "uuqidSec"))
                .put("description", expenses.description)
                .put("amount", expenses.amount)

            // is_attachment is stored as text locally but sent as 1 or 0.
            if (expenses.is_attachment.equals("true"))
                jObj.put("is_attachment", 1)
            else
                jObj.put("is_attachment", 0)

            jObj.put("file_list", splitPath)

                .put("date_of_expenses", expenses.date_of_expenses + " " + expenses.time_of_expenses)

                .put("id_expenses", expenses.id_expenses)

                .put("local_id", expenses.local_id)

            localId = expenses.local_id
            // The row is flagged "true" here, while the payload is being built and before the
            // request is sent.
            db.addExpensesDao().updateExpensesFlag("true", localId)
            jArray.put(jObj)

        }

        // The reply is handled by ExpensesSyncObserver with the same database and context.
        if (jArray.length() > 0) {
            JsonParser()
            val parser = JsonParser()
            val json1 = JSONObject()

            json1.put("method", "AddExpenses_offline")
            json1.put("data", jArray)

            val gson = parser.parse(json1.toString()) as JsonObject

            MyCustomApplication.apiServiceNew.AddExpenses_offline(gson)
                .subscribeOn(Schedulers.c())
                .observeOn(AndroidSchedulers.a())
                .subscribe(ExpensesSyncObserver(db, localContext))
        }

    }

    fun fetchCallNotes() {
        try {
            val db: AppDatabase = AppDatabase.getDatabase(this)!!
            var callNotes_date = ""
            // If several SyncMaster rows match, the last one's callNotes_date wins. With no rows
            // the date stays "". The !! throws if the stored date is null, and the catch below
            // then drops the whole fetch.
            for (syncMaster: SyncMaster in db.SyncMasterDao()
                .getAll(AppUtils.getStringPref(this, "uuqidSec").toString())) {
                callNotes_date = syncMaster.callNotes_date!!
            }
            val jsonObject: JSONObject = JSONObject()
            jsonObject.put("method", "GetCallNotes")
            jsonObject.put("uuqid", AppUtils.getStringPref(this, "uuqid"))
            // The date is the last sync time, so the server can return only notes changed since
            // then.
            jsonObject.put("date", callNotes_date)
            val gson = JsonParser().parse(jsonObject.toString()) as JsonObject
            MyCustomApplication.apiServiceNew.getCallNotes(gson)
                .subscribeOn(Schedulers.c())
                .observeOn(AndroidSchedulers.a())
                .subscribe(CallNotesSyncObserver(db, this))
        } catch (e: Exception) {
        }
    }

    fun fetchCategories() {
        try {
            val db: AppDatabase = AppDatabase.getDatabase(this)!!
            val jsonObject: JSONObject = JSONObject()
            var category_date = ""
            // The last matching SyncMaster row sets category_date. With no rows, "" is sent.
            for (syncMaster: SyncMaster in db.SyncMasterDao()
                .getAll(AppUtils.getStringPref(this, "uuqidSec").toString())) {
                category_date = syncMaster.category_date!!
            }
            jsonObject.put("method", "GetCategory")
            jsonObject.put("uuqid", AppUtils.getStringPref(this, "uuqid"))
            // "0" and an empty category name are sent as the request parameters.
            jsonObject.put("id_category", "0")
            jsonObject.put("category", "")
            jsonObject.put("date", category_date)
            val gson = JsonParser().parse(jsonObject.toString()) as com.google.gson.JsonObject
            MyCustomApplication.apiServiceNew.getCategory(gson)
                .subscribeOn(Schedulers.c())
                .observeOn(AndroidSchedulers.a())
                .subscribe(object : Observer<JsonArray> {
                    override fun onNext(jsonArray: JsonArray) {
                        val gson1 = Gson()
                        StringBuilder().append("getCategory LIST  ").append(jsonArray)
                        // Only the first entry's response decides whether the whole batch is
                        // applied. The remaining entries are read as category records.
                        if (jsonArray.size() > 0) {
                            val jsonObject = jsonArray[0] as com.google.gson.JsonObject
                            val response = jsonObject["response"].asString
                            if (response.equals("success", ignoreCase = true)) {
                                for (i in 0 until jsonArray.size()) {
                                    val mainObj = jsonArray[i] as com.google.gson.JsonObject
                                    // A category with is_remove "1" is deleted locally, not stored
                                    // with the flag.
                                    if (mainObj["is_remove"].asString == "1") {
                                        db.CategoryDao()
                                            .deleteByCategoryId(mainObj["id_category"].asInt)
                                    } else {
                                        var isCustomerAvailable = "0"
                                        val getLocalCustomers =
                                            db.CategoryDao().getById(mainObj["id_category"].asInt)
                                        // Any local row with this id means the category already
                                        // exists, so it is updated rather than inserted again.
                                        for (category in getLocalCustomers) {
                                            isCustomerAvailable = "1"
                                        }
                                        if (isCustomerAvailable == "1")
                                            db.CategoryDao()
                                                .UpdateById(mainObj["id_category"].asInt,
                                                    mainObj["category"].asString,
                                                    mainObj["id_user"].asInt,
                                                    mainObj["is_remove"].asInt,
                                                    mainObj["createddt"].asString,
                                                    mainObj["modifieddt"].asString)
                                        else {
                                            // Passing null as the first key_category argument lets
                                            // the database create the local id.
                                            val category = key_category(null,
                                                mainObj["id_category"].asInt,
                                                mainObj["category"].asString,
                                                mainObj["id_user"].asInt,
                                                mainObj["is_remove"].asInt,
                                                mainObj["createddt"].asString,
                                                mainObj["modifieddt"].asString)
                                            db.CategoryDao().insertAll(category)
                                        }
                                    }
                                }
                                // The sync timestamp moves forward only after a "success" batch
                                // has been applied. Failed or empty replies keep the old date, so
                                // the next fetch asks for the same range again.
                                val nowDate: String = AppUtils.getCurrentDateTimeSeconds()
                                db.SyncMasterDao().updateCategory(AppUtils.getStringPref(applicationContext,
                                    "uuqidSec").toString(), nowDate)
                            }
                        }
                    }

                    override fun onSubscribe(disposable: Disposable) {}
                    override fun onError(e: Throwable) {
                        e.toString()
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
        }
    }

    fun fetchCustomers() {
        try {
            val db: AppDatabase = AppDatabase.getDatabase(this)!!
            var customer_date = ""
            // The last matching SyncMaster row sets customer_date. With no rows, "" is sent.
            for (syncMaster: SyncMaster in db.SyncMasterDao()
                .getAll(AppUtils.getStringPref(this, "uuqidSec").toString())) {
                customer_date = syncMaster.customer_date!!
            }
            val jsonObject: JSONObject = JSONObject()
            jsonObject.put("method", "GetCustomer")
            // The "uuqid" field here is filled from the uuqidSec preference, not from uuqid as in
            // the other requests.
            jsonObject.put("uuqid", AppUtils.getStringPref(this, "uuqidSec"))
            jsonObject.put("txtname", "")
            jsonObject.put("id_customer", "0")
            // The request is sent with an empty name filter, customer id "0" and is_admin "0".
            jsonObject.put("is_admin", "0")
            jsonObject.put("date", customer_date)

            val gson = JsonParser().parse(jsonObject.toString()) as com.google.gson.JsonObject
            MyCustomApplication.apiServiceNew.getCustomer(gson)
                .subscribeOn(Schedulers.c())
                .observeOn(AndroidSchedulers.a())
                .subscribe(CustomersSyncObserver(db, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
