/*
 * Keeps the app's local database and the server in step, driven by the "sync" extra of each intent
 * that onHandleIntent receives. Upload routines gather local rows into one JSON batch under a
 * "method" name, most of them flagging each row "true" as it is added. Their reply handlers then
 * store the server ids, reset rows that failed, or start file uploads to the upload URLs the reply
 * returns. Download routines send the last sync time kept in SyncMaster, merge the returned rows
 * by deleting or upserting them, and then stamp a new time. Each request subscribes on the io
 * scheduler and is observed on the main thread, so a routine returns before its reply is handled,
 * and the requests started by one intent overlap.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CustomersFinanceTable
import com.velnora.clockme_in.db.DeviceTable
import com.velnora.clockme_in.db.SourceTable
import com.velnora.clockme_in.db.StatusTable
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import android.app.IntentService
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.ProfileDetails
import com.velnora.clockme_in.db.SyncMasterDao
import com.velnora.clockme_in.network.ApiService
import com.google.gson.JsonParser
import org.json.JSONObject
import android.util.Log
import com.velnora.clockme_in.db.SyncMaster
import com.velnora.clockme_in.db.key_inventory
import com.velnora.clockme_in.db.key_manufacturer
import com.velnora.clockme_in.db.key_order
import com.velnora.clockme_in.db.map_order_details
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.velnora.clockme_in.db.CheckInFinance
import com.velnora.clockme_in.db.MapScheduleAction
import com.velnora.clockme_in.db.SchedulesFinance
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFinance
import org.json.JSONArray
import android.content.Intent
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import com.velnora.clockme_in.db.CheckInAdvanced
import com.velnora.clockme_in.db.map_attachments
import okhttp3.ResponseBody
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import okhttp3.MultipartBody
import org.json.JSONException
import android.os.Looper
import com.velnora.clockme_in.db.MapleApiCalls
import com.velnora.clockme_in.db.map_attachements_recording
import com.velnora.clockme_in.db.map_signature
import id.zelory.compressor.Compressor
import com.velnora.clockme_in.db.key_category
import com.velnora.clockme_in.welcomescreen.WelcomeUserFragment

/**
 * Holds observers that merge server JSON rows into local tables, then stamp the matching sync time
 * in SyncMasterDao.
 * Runs each incoming intent on one worker thread, one intent at a time, so the upload and sync
 * steps started by a single intent run in the order they are called.
 * Both the order and product sync methods only start requests. Results are
 * handled in the Rx observers.
 * Uploads pending call logs, location tracking, orders and schedules to the server.
 * Uploads unsynced finance check-ins as one batch, then applies the
 * server's ids and starts file uploads for each accepted row.
 * Pushes unsynced hospital check-ins, with their participants, actions,
 * products and gifts, to the server in one batch request, then writes the server ids back into the
 * local tables.
 * Pushes unsynced local rows (attachments, signatures, schedule routes, finance
 * calls) to the server. Network calls subscribe on the io scheduler and return at once, so their
 * results arrive after the calling method has returned.
 * Uploads offline attendance and expenses and syncs call notes,
 * categories and customers with the server.
 */
@Suppress("DEPRECATION")
class MyIntentService : IntentService("MyIntentService") {

    /**
     * Log tag, the simple name of the runtime class; the inventory, manufacturer, order and
     * schedule handlers pass it to their Log calls.
     */
    private val tag = javaClass.simpleName
    /**
     * Multipart client used only for the postImage2 file uploads; every JSON request goes through
     * MyCustomApplication.apiServiceNew instead. It is read once, when the service object is
     * built.
     */
    private val apiService: ApiService = MyCustomApplication.apiServiceMultipartNew
    /**
     * Holds the Handler most recently made by schedulePickupRetry or by the "Maple_checkin"
     * branch. Each assignment replaces the reference only; runnables already posted on an earlier
     * handler still run.
     */
    var handler: Handler? = null

    /**
     * The S3 client of the upload checks. It asks the upload store under "s3" of the server the
     * api_base_url setting names (MyCustomApplication.getBaseUrl()), bucket names in the path.
     */
    private fun uploadStoreClient(credentials: BasicAWSCredentials): AmazonS3Client {
        val client = AmazonS3Client(credentials)
        // This is plain string concatenation. A base URL ending in "/" gives a path ending in
        // "/s3", while one without the slash fuses "s3" onto its last segment.
        client.setEndpoint(MyCustomApplication.getBaseUrl() + "s3")
        client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        return client
    }

    /** Whether the GPS provider is switched on. */
    private fun isGPSEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** Holds the database the way the sync observers take it. */
    private fun dbRef(db: AppDatabase?): Ref.ObjectRef<AppDatabase?> {
        val ref = Ref.ObjectRef<AppDatabase?>()
        ref.element = db
        return ref
    }

    /**
     * Merges a GetCustomerDevice reply into DeviceTable and then stamps the device sync time. It
     * checks "response" on every row and skips rows that are not exactly "success". The stamp is
     * written whenever the reply is non-empty, even when no row was applied.
     */
    class DeviceSyncObserver internal constructor(private val your_object: Ref.ObjectRef<AppDatabase?>, private val myIntentService: MyIntentService) : Observer<JsonArray> {
        override fun onSubscribe(d: Disposable) {}
        /**
         * The error is only turned into a string and dropped. No table or SyncMaster value
         * changes, so the next fetchCustomerDevice sends the same date again.
         */
        override fun onError(e: Throwable) {
            e.toString()
        }

        override fun onNext(jsonElement: JsonArray) {
            val gson = Gson()
            if (jsonElement.size() > 0) {
                val new_uuqidSec: String
                val jsonObj = jsonElement[0] as JsonObject
                for (i in 0 until jsonElement.size()) {
                    val jsonObj0 = jsonElement[i] as JsonObject
                    val response = jsonObj0["response"].asString
                    if (response == "success") {

                        // A row with is_remove "1" only deletes. For example, id_device 5 with
                        // is_remove "1" removes local device 5, and nothing is inserted even if
                        // that device was never stored.
                        if (jsonObj0["is_remove"].asString == "1") {
                            your_object.element!!.DeviceTableDao().deleteByDeviceId(jsonObj0["id_device"].asInt)
                        } else {
                            // "1" when a local record with this id already exists
                            var records = "0"
                            for (item in your_object.element!!.DeviceTableDao().getByDeviceId(jsonObj0["id_device"].asInt)) {
                                records = "1"
                            }
                            if (records == "1") {
                                // Only id_device, device_name, is_remove and device_price from the
                                // reply are passed to update. The reply's id_user and dates are
                                // not used for a device that is already stored.
                                your_object.element!!.DeviceTableDao().update(jsonObj0["id_device"].asInt, jsonObj0["device_name"].asString, jsonObj0["is_remove"].asInt, jsonObj0["device_price"].asString)
                            } else {
                                try {
                                    // A new row takes uuqid from preferences, not from the reply.
                                    // A missing field throws inside this try, as does a failed
                                    // insert, and the loop goes on to the next row.
                                    your_object.element!!.DeviceTableDao().insertAll(DeviceTable(null, jsonObj0["id_device"].asInt, jsonObj0["id_user"].asString, ClockmeUtils.getStringPref(myIntentService.applicationContext, "uuqid"), jsonObj0["device_name"].asString, jsonObj0["createddt"].asString, jsonObj0["modifieddt"].asString, jsonObj0["is_remove"].asInt, jsonObj0["device_price"].asString))
                                } catch (e2: Exception) {
                                }
                            }
                        }
                    }
                }
                // The stamp is taken after the loop with the current time, so the next device
                // request sends this moment as its "date". The SyncMaster row is chosen by the
                // uuqidSec preference.
                new_uuqidSec  =
                    ClockmeUtils.getStringPref(myIntentService.applicationContext, "uuqidSec").toString()
                val new_EnquiryAmenities_Date =
                    ClockmeUtils.getCurrentDateTimeSeconds()
                your_object.element!!.SyncMasterDao().updateDevice(new_uuqidSec, new_EnquiryAmenities_Date)
            }
        }

        override fun onComplete() {}
    }

    /**
     * Merges the customer reply from fetchCustomerFinance into CustomersFinanceTable. Only the
     * first row's "response" is checked; when it is "success" in any letter case, every row is
     * applied and the customer time is stamped. The whole handler is one try, so a bad row stops
     * the rest and skips the stamp, and the next request repeats the old date.
     */
    class CustomersFinanceSyncObserver2 internal constructor(private val your_object: Ref.ObjectRef<AppDatabase?>, private val myIntentService: MyIntentService) : Observer<JsonArray> {
        override fun onSubscribe(d: Disposable) {}
        override fun onError(e: Throwable) {}
        override fun onNext(jsonElement: JsonArray) {
            try {
                val gson = Gson()
                if (jsonElement.size() > 0) {
                    val new_uuqidSec: String
                    val jsonObj = jsonElement[0] as JsonObject
                    val response = jsonObj["response"].asString
                    if (response.equals("success", ignoreCase = true)) {
                        for (i in 0 until jsonElement.size()) {
                            val jsonObj0 = jsonElement[i] as JsonObject
                            if (jsonObj0["is_remove"].asString == "1") {
                                your_object.element!!.CustomersFinanceDao().deleteByCustomerId(jsonObj0["id_customer"].asString)
                            } else {
                                // "1" when a local record with this id already exists
                                var records0 = "0"
                                for (neg in your_object.element!!.CustomersFinanceDao().getByCustomerId(jsonObj0["id_customer"].asString)) {
                                    records0 = "1"
                                }
                                if (records0 == "1") {
                                    // An existing customer is updated in two calls: first the main
                                    // fields, then area, city and state.
                                    your_object.element!!.CustomersFinanceDao().update(jsonObj0["id_customer"].asString, jsonObj0["customer_name"].asString, jsonObj0["business_name"].asString, jsonObj0["mobile"].asString, jsonObj0["email"].asString, jsonObj0["credit_days"].asString, jsonObj0["customer_address"].asString, jsonObj0["closingdate"].asString, jsonObj0["closingamount"].asString, jsonObj0["id_source"].asString, jsonObj0["id_status"].asString, jsonObj0["credit_limit"].asString, jsonObj0["is_lead"].asString)
                                    your_object.element!!.CustomersFinanceDao().updateAreaCityState(jsonObj0["id_customer"].asString, jsonObj0["customer_area"].asString, jsonObj0["customer_city"].asString, jsonObj0["customer_state"].asString)
                                } else {
                                    // Watch the constructor order when changing this call:
                                    // id_customer is the sixth argument, after email, not the
                                    // second.
                                    your_object.element!!.CustomersFinanceDao().insertAll(CustomersFinanceTable(null, jsonObj0["customer_name"].asString, jsonObj0["business_name"].asString, jsonObj0["mobile"].asString, jsonObj0["email"].asString, jsonObj0["id_customer"].asString, jsonObj0["credit_days"].asString, jsonObj0["customer_address"].asString, jsonObj0["closingdate"].asString, jsonObj0["closingamount"].asString, jsonObj0["id_source"].asString, jsonObj0["id_status"].asString, jsonObj0["credit_limit"].asString, jsonObj0["is_lead"].asString, jsonObj0["customer_area"].asString, jsonObj0["customer_city"].asString, jsonObj0["customer_state"].asString))
                                }
                            }
                        }
                        new_uuqidSec  =
                            ClockmeUtils.getStringPref(myIntentService.applicationContext, "uuqidSec").toString()
                        val new_EnquiryAmenities_Date =
                            ClockmeUtils.getCurrentDateTimeSeconds()
                        // fetchCustomerFmcg and fetchCustomers also read customer_date as their
                        // request date, so this stamp moves their starting point too.
                        your_object.element!!.SyncMasterDao().updateCustomer(new_uuqidSec, new_EnquiryAmenities_Date)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onComplete() {}
    }

    /**
     * Merges GetCustomerSource rows into SourceTable without checking "response"; every row is
     * taken as data. A row missing id_source or is_remove throws after the earlier rows were
     * written, and the catch then skips the source stamp.
     */
    class SourceSyncObserver internal constructor(private val your_object: Ref.ObjectRef<AppDatabase?>, private val myIntentService: MyIntentService) : Observer<JsonArray> {
        override fun onSubscribe(d: Disposable) {}
        override fun onError(e: Throwable) {
            e.toString()
        }

        override fun onNext(jsonElement: JsonArray) {
            val gson = Gson()
            if (jsonElement.size() > 0) {
                val jsonObj = jsonElement[0] as JsonObject
                try {
                    for (i in 0 until jsonElement.size()) {
                        val jsonElement0 = jsonElement[i] as JsonObject
                        if (jsonElement0["is_remove"].asString == "1") {
                            your_object.element!!.sourceDao().deleteBySourceId(jsonElement0["id_source"].asString)
                        } else {
                            // "1" when a local record with this id already exists
                            var records0 = "0"
                            for (source in your_object.element!!.sourceDao().getAllBylocal_id(jsonElement0["id_source"].asString)) {
                                records0 = "1"
                            }
                            if (records0 == "1") {
                                your_object.element!!.sourceDao().update(jsonElement0["id_source"].asString, jsonElement0["source"].asString)
                            } else {
                                your_object.element!!.sourceDao().insertAll(SourceTable(null, jsonElement0["id_source"].asString, jsonElement0["source"].asString))
                            }
                        }
                    }
                    val new_uuqidSec =
                        ClockmeUtils.getStringPref(myIntentService.applicationContext, "uuqidSec").toString()
                    val new_EnquiryAmenities_Date =
                        ClockmeUtils.getCurrentDateTimeSeconds()
                    your_object.element!!.SyncMasterDao().updateSource(new_uuqidSec, new_EnquiryAmenities_Date)
                } catch (e: Exception) {
                }
            }
        }

        override fun onComplete() {}
    }

    /**
     * Applies the same delete-or-upsert as SourceSyncObserver to StatusTable, keyed by id_status.
     * A throw inside the try leaves the earlier rows written and the status time unstamped.
     */
    class StatusSyncObserver internal constructor(private val your_object: Ref.ObjectRef<AppDatabase?>, private val myIntentService: MyIntentService) : Observer<JsonArray> {
        override fun onSubscribe(d: Disposable) {}
        override fun onError(e: Throwable) {
            e.toString()
        }

        override fun onNext(jsonElement: JsonArray) {
            val gson = Gson()
            if (jsonElement.size() > 0) {
                val jsonObj = jsonElement[0] as JsonObject
                try {
                    for (i in 0 until jsonElement.size()) {
                        val jsonElement0 = jsonElement[i] as JsonObject
                        if (jsonElement0["is_remove"].asString == "1") {
                            your_object.element!!.StatusDao().deleteByStatusId(jsonElement0["id_status"].asString)
                        } else {
                            // "1" when a local record with this id already exists
                            var records0 = "0"
                            for (status in your_object.element!!.StatusDao().getAllBylocal_id(jsonElement0["id_status"].asString)) {
                                records0 = "1"
                            }
                            if (records0 == "1") {
                                your_object.element!!.StatusDao().updateStatus(jsonElement0["id_status"].asString, jsonElement0["status"].asString)
                            } else {
                                your_object.element!!.StatusDao().insertAll(StatusTable(null, jsonElement0["id_status"].asString, jsonElement0["status"].asString))
                            }
                        }
                    }
                    val new_uuqidSec  =
                        ClockmeUtils.getStringPref(myIntentService.applicationContext, "uuqidSec").toString()
                    val new_EnquiryAmenities_Date =
                        ClockmeUtils.getCurrentDateTimeSeconds()
                    your_object.element!!.SyncMasterDao().updateStatus(new_uuqidSec, new_EnquiryAmenities_Date)
                } catch (e: Exception) {
                }
            }
        }

        override fun onComplete() {}
    }



    /**
     * Asks for dispositions changed since disposition_date. getAll may return several SyncMaster
     * rows; the loop keeps the last one's date. With no row the date stays "" and is sent empty. A
     * null date fails the !!, and the empty catch drops the request with no trace.
     */
    private fun fetchCustomerDispositions() {
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val syncMasterDao : SyncMasterDao = db.SyncMasterDao()
            var dateSend = ""
            for (items in syncMasterDao.getAll(ClockmeUtils.getStringPref(this, "uuqidSec").toString())){
                dateSend = items.disposition_date!!
            }
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetCustomerDispositions")
            // The uuqid field carries the "uuqid" preference here, whereas the finance, FMCG and
            // customer requests put the "uuqidSec" preference under the same key.
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(this, "uuqid"))
            jsonObject.put("date", dateSend)
            val element = JsonParser().parse(jsonObject.toString())
            val jsonObj = element as JsonObject
            // Runs on Schedulers.io() and delivers on AndroidSchedulers.mainThread(); the DispositionSyncObserver does the
            // database writes, so this method returns before the reply arrives.
            MyCustomApplication.apiServiceNew.GetCustomerDispositions(jsonObj).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DispositionSyncObserver(dbRef(db), this))
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Same customer delta request as fetchCustomerFinance, except that is_admin comes from the
     * userType preference and the reply goes to CustomersFinanceSyncObserver.
     */
    private fun fetchCustomerFmcg() {
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val syncMasterDao : SyncMasterDao = db.SyncMasterDao()
            var dateSend = ""
            for (items in syncMasterDao.getAll(ClockmeUtils.getStringPref(this, "uuqidSec").toString())){
                dateSend = items.customer_date!!
            }
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetCustomerFmcg")
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(this, "uuqidSec"))
            jsonObject.put("txtname", "")
            jsonObject.put("id_customer", "0")
            val stringUserType = ClockmeUtils.getStringPref(this, "userType")
            // The comparison is made in lower case, so "Admin" or "ADMIN" also gives is_admin "1".
            // A null userType fails the !!, and the catch only prints the trace, so no request is
            // sent.
            if (stringUserType!!.toLowerCase().equals("admin")){
                jsonObject.put("is_admin", "1")
            } else {
                jsonObject.put("is_admin", "0")
            }
            jsonObject.put("date", dateSend)
            val element = JsonParser().parse(jsonObject.toString())
            val jsonObj = element as JsonObject
            MyCustomApplication.apiServiceNew.GetCustomerFmcg(jsonObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CustomersFinanceSyncObserver(dbRef(db), this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests customers changed since customer_date with fixed filters: empty txtname,
     * id_customer "0" and is_admin "0". CustomersFinanceSyncObserver2 applies the reply and stamps
     * customer_date only when the first row reports success.
     */
    fun fetchCustomerFinance (){
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val syncMasterDao : SyncMasterDao = db.SyncMasterDao()
            var dateSend = ""
            for (items in syncMasterDao.getAll(ClockmeUtils.getStringPref(this, "uuqidSec").toString())){
                dateSend = items.customer_date!!
            }
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetCustomerFinance")
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(this, "uuqidSec"))
            jsonObject.put("txtname", "")
            jsonObject.put("id_customer", "0")
            jsonObject.put("is_admin", "0")
            jsonObject.put("date", dateSend)
            val element = JsonParser().parse(jsonObject.toString())
            val jsonObj = element as JsonObject
            MyCustomApplication.apiServiceNew.GetCustomerFinance(jsonObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CustomersFinanceSyncObserver2(dbRef(db), this))

        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Downloads customer profile details. For each customer it stores, as one JSON string in
     * ProfileDetails flagged "true", only the fields listed in the "profile_component" preference.
     * syncCustomerProfiles calls it when there is nothing local to upload.
     */
    fun fetchCustProfile() {
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val jsonObject = JSONObject()
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
            // JSONObject.put with a null value removes the key. The length is therefore 0, and no
            // request is made, only when the uuqidSec preference is null.
            if (jsonObject.length() > 0){
                val element = JsonParser().parse(jsonObject.toString())
                val jsonObj = element as JsonObject
                MyCustomApplication.apiServiceNew.GetCustProfile(jsonObj).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onNext(t: JsonArray){
                            try {
                                // Rows are checked one by one, and a row that is not "success" is
                                // skipped. The try covers the whole loop, so one throw stops the
                                // rows after it; a stored component object without "component" is
                                // one such throw, because it leaves jsonClassArray null.
                                if (t.size() != 0){
                                    for (items in 0 .. t.size() -1){
                                        val jsonDetails = t.get(items) as JsonObject
                                        val responseJSON = jsonDetails.get("response").asString
                                        if (responseJSON.equals("success")){
                                            val idCustProfile = jsonDetails.get("id_cust_profile").asString
                                            val idCustomer = jsonDetails.get("id_customer").asString
                                            // The preference is parsed again for every row. A
                                            // missing preference becomes the text "null", which is
                                            // not a JSON object, so this throws.
                                            val jsonArray = JSONObject(ClockmeUtils.getStringPref(applicationContext, "profile_component").toString())
                                            val element1 = JsonParser().parse(jsonArray.toString())
                                            val jsonObj1 = element1 as JsonObject

                                            var jsonClassArray : JsonArray? = null
                                            if (jsonObj1.has("component")){
                                                jsonClassArray = jsonObj1.get("component") as JsonArray
                                            }
                                            // Keep only the fields named in the stored profile component list
                                            val json_details = JSONObject()
                                            // Worked example: components
                                            // [{"name":"age"},{"name":"city"}] and a row
                                            // {"age":"30","city":null,"zip":"1"} give
                                            // {"age":"30","city":""}. zip is dropped because it is
                                            // not listed, and a JSON null is stored as "".
                                            for (items2 in 0 .. jsonClassArray!!.size() -1){
                                                val jsonClass = jsonClassArray[items2] as JsonObject
                                                val jsonIds = jsonClass.get("name")
                                                if (jsonDetails.has(jsonIds.asString)){
                                                    if (jsonDetails.get(jsonIds.asString).isJsonNull){
                                                        json_details.put(jsonIds.asString, "")
                                                    } else {
                                                        json_details.put(jsonIds.asString, jsonDetails.get(jsonIds.asString).asString)
                                                    }
                                                }
                                            }

                                            // Upsert by customer. An existing row is rewritten
                                            // with the new profile id and details. Either way the
                                            // flag is "true", not the "false" value that
                                            // syncCustomerProfiles selects by.
                                            val count = db.ProfileDetailsDao().getCountByCustomer(idCustomer)
                                            if (count > 0){
                                                db.ProfileDetailsDao().updateByCustomer(idCustomer, idCustProfile, json_details.toString(),"true")
                                            } else {
                                                val profileDetails: ProfileDetails? = ProfileDetails(null, idCustomer, idCustProfile, json_details.toString(), "true")
                                                profileDetails?.let { db.ProfileDetailsDao().insertAll(it) }
                                            }
                                        }
                                    }
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                        override fun onError(e: Throwable) {
                            e.toString()
                        }
                        override fun onSubscribe(d: Disposable) {
                        }
                        override fun onComplete() {

                        }
                    })
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * Delta request for customer sources since source_date. SourceSyncObserver applies the reply
     * and stamps the time. Any failure before subscribing is swallowed.
     */
    private fun fetchCustomerSource() {
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val syncMasterDao : SyncMasterDao = db.SyncMasterDao()
            var dateSend = ""
            for (items in syncMasterDao.getAll(ClockmeUtils.getStringPref(this, "uuqidSec").toString())){
                dateSend = items.source_date!!
            }
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetCustomerSource")
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(this, "uuqid"))
            jsonObject.put("date", dateSend)
            val element = JsonParser().parse(jsonObject.toString())
            val jsonObj = element as JsonObject
            MyCustomApplication.apiServiceNew.GetCustomerSource(jsonObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SourceSyncObserver(dbRef(db), this))
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Delta request for customer statuses since status_date, handled by StatusSyncObserver. A null
     * status_date fails the !!, and the request is silently skipped.
     */
    private fun fetchCustomerStatus() {
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val jsonObject = JSONObject()
            var dateSend = ""
            for (items in db.SyncMasterDao().getAll(ClockmeUtils.getStringPref(this, "uuqidSec").toString())){
                dateSend = items.status_date!!
            }
            jsonObject.put("method", "GetCustomerStatus")
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(this, "uuqid"))
            jsonObject.put("date", dateSend)
            val element = JsonParser().parse(jsonObject.toString())
            val jsonObj = element as JsonObject
            MyCustomApplication.apiServiceNew.GetCustomerStatus(jsonObj).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StatusSyncObserver(dbRef(db), this))
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Delta request for devices since device_date, with an empty id_device filter.
     * DeviceSyncObserver applies the reply.
     */
    private fun fetchCustomerDevice() {
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val syncMasterDao : SyncMasterDao = db.SyncMasterDao()
            var dateSend = ""
            for (items in syncMasterDao.getAll(ClockmeUtils.getStringPref(this, "uuqidSec").toString())){
                dateSend = items.device_date!!
            }
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetCustomerDevice")
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(this, "uuqid"))
            jsonObject.put("date", dateSend)
            jsonObject.put("id_device", "")
            val element = JsonParser().parse(jsonObject.toString())
            val jsonObj = element as JsonObject
            MyCustomApplication.apiServiceNew.GetCustomerDevice(jsonObj).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeviceSyncObserver(dbRef(db), this))
        } catch (e: java.lang.Exception) {

        }
    }





    /**
     * Downloads inventory items changed since inventory_date. The reply's "response" is not
     * checked. is_remove "1" deletes by id_inventory; any other row is updated when getById finds
     * it and inserted otherwise. The upsert of each row has its own try, so one malformed item is
     * skipped while the rest still apply. The inventory time is stamped after any non-empty reply.
     */
    fun syncInventory() {
        try {
            val db = AppDatabase.getDatabase(this)!!

            var localInventory_date = ""

            for (ssMaster: SyncMaster in db.SyncMasterDao().getAll(
                ClockmeUtils.getStringPref(
                    this, "uuqidSec"
                ).toString()
            )) {
                localInventory_date = ssMaster.inventory_date!!
            }

            val articleParams = JSONObject()
            articleParams.put("method", "GetInventoryJSON")
            articleParams.put("uuqid", ClockmeUtils.getStringPref(this, "uuqid"))
            articleParams.put("id_inventory", "0")
            articleParams.put("inventory", "")
            articleParams.put("date", localInventory_date)

            val jsonParser = JsonParser()
            val gsonObject =
                jsonParser.parse(articleParams.toString()) as JsonObject


            MyCustomApplication.apiServiceNew.getInventory(gsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bodyArray: JsonArray) {
                        val gson = Gson()
                        Log.e(tag, "INVENTORY LIST  $bodyArray")


                        if (bodyArray.size() > 0) {
                            val item =
                                bodyArray.get(0) as JsonObject

                            for (i in 0..bodyArray.size() - 1) {
                                val inventoryReceived = bodyArray.get(i) as JsonObject
                                if (inventoryReceived.get("is_remove").asString.equals("1")) {
                                    db.InventoryDao()
                                        .deleteByInventoryId(inventoryReceived.get("id_inventory").asInt)
                                } else {
                                    // file_name and modifieddt default to "". A missing key makes
                                    // get return null and a JSON null makes asString throw; the
                                    // catch swallows either, leaving the default.
                                    var file_name = ""
                                    var modifieddt = ""


                                    try {
                                        if (!(inventoryReceived.get("file_name").asString.equals(""))) {
                                            file_name =
                                                inventoryReceived.get("file_name").asString
                                        }

                                    } catch (e: Exception) {

                                    }

                                    try {
                                        if (!(inventoryReceived.get("modifieddt").equals(""))) {
                                            modifieddt =
                                                inventoryReceived.get("modifieddt").asString
                                        }

                                    } catch (e: Exception) {

                                    }


                                    try {
                                        // "1" when the item already exists locally
                                        var isUpdate = "0"

                                        for (keyInventory: key_inventory in db.InventoryDao()
                                            .getById(inventoryReceived.get("id_inventory").asInt)) {
                                            isUpdate = "1"
                                        }

                                        if (isUpdate.equals("1")) {
                                            // The update call takes no cgst, sgst or igst values;
                                            // only the insert below passes them. Here category and
                                            // manufacturer come straight from the reply, without
                                            // the "" defaults the insert applies.
                                            db.InventoryDao().UpdateById(
                                                inventoryReceived.get("id_inventory").asInt,
                                                inventoryReceived.get("item_id").asString,
                                                inventoryReceived.get("item_name").asString,
                                                inventoryReceived.get("item_desc").asString,
                                                inventoryReceived.get("sku").asString,
                                                inventoryReceived.get("batchno").asString,
                                                inventoryReceived.get("id_category").asInt,
                                                inventoryReceived.get("id_manufacturer").asInt,
                                                inventoryReceived.get("size").asString,
                                                inventoryReceived.get("unitprice").asFloat,
                                                inventoryReceived.get("discount").asInt,
                                                inventoryReceived.get("id_user").asInt,
                                                inventoryReceived.get("is_remove").asInt,
                                                inventoryReceived.get("createddt").asString,
                                                modifieddt,
                                                file_name,
                                                inventoryReceived.get("category").asString,
                                                inventoryReceived.get("manufacturer").asString,
                                                inventoryReceived.get("notes").asString,
                                                inventoryReceived.get("discmessage").asString,
                                                inventoryReceived.get("id_inventory_discount").asInt,
                                                inventoryReceived.get("id_discount_type").asString,
                                                inventoryReceived.get("item_threshold").asString,
                                                inventoryReceived.get("reimburs_value").asString,
                                                inventoryReceived.get("inv_disc_value").asString,
                                                inventoryReceived.get("offer_valid_until").asString,
                                                inventoryReceived.get("max_qty_offer_valid").asString,
                                                inventoryReceived.get("is_active").asString,
                                                inventoryReceived.get("disccreateddt").asString,
                                                inventoryReceived.get("discmodifieddt").asString,
                                                inventoryReceived.get("id_inventory_discount_qty").asString,
                                                inventoryReceived.get("actual_price").asFloat
                                            )
                                        } else {

                                            // Kept as "" only when the reply's value is an empty
                                            // string. A JSON null throws in asString, and the
                                            // catch below skips the whole item.
                                            var category = ""
                                            if (!inventoryReceived.get("category").asString.isNullOrEmpty()) {
                                                category =
                                                    inventoryReceived.get("category").asString
                                            }

                                            var manufacturer = ""
                                            if (!inventoryReceived.get("manufacturer").asString.isNullOrEmpty()) {
                                                manufacturer =
                                                    inventoryReceived.get("manufacturer").asString
                                            }
                                            val keyInventory = key_inventory(
                                                null,
                                                inventoryReceived.get("id_inventory").asInt,
                                                inventoryReceived.get("item_id").asString,
                                                inventoryReceived.get("item_name").asString,
                                                inventoryReceived.get("item_desc").asString,
                                                inventoryReceived.get("sku").asString,
                                                inventoryReceived.get("batchno").asString,
                                                inventoryReceived.get("id_category").asInt,
                                                inventoryReceived.get("id_manufacturer").asInt,
                                                inventoryReceived.get("size").asString,
                                                inventoryReceived.get("unitprice").asFloat,
                                                inventoryReceived.get("discount").asInt,
                                                inventoryReceived.get("id_user").asInt,
                                                inventoryReceived.get("is_remove").asInt,
                                                inventoryReceived.get("createddt").asString,
                                                modifieddt,
                                                file_name,
                                                category,
                                                manufacturer,
                                                inventoryReceived.get("cgst").asString,
                                                inventoryReceived.get("sgst").asString,
                                                inventoryReceived.get("igst").asString,
                                                inventoryReceived.get("notes").asString,
                                                inventoryReceived.get("discmessage").asString,
                                                inventoryReceived.get("id_inventory_discount").asInt,
                                                inventoryReceived.get("id_discount_type").asString,
                                                inventoryReceived.get("item_threshold").asString,
                                                inventoryReceived.get("reimburs_value").asString,
                                                inventoryReceived.get("inv_disc_value").asString,
                                                inventoryReceived.get("offer_valid_until").asString,
                                                inventoryReceived.get("max_qty_offer_valid").asString,
                                                inventoryReceived.get("is_active").asString,
                                                inventoryReceived.get("disccreateddt").asString,
                                                inventoryReceived.get("discmodifieddt").asString,
                                                inventoryReceived.get("id_inventory_discount_qty").asString,
                                                inventoryReceived.get("actual_price").asFloat
                                            )
                                            db.InventoryDao().insertAll(keyInventory)
                                        }
                                    } catch (e: Exception) {

                                    }
                                }
                            }

                            // Stamped after any non-empty reply, even if some items were skipped
                            // by their catch.
                            val date = ClockmeUtils.getCurrentDateTimeSeconds()
                            db.SyncMasterDao().updateInventory(
                                ClockmeUtils.getStringPref(applicationContext, "uuqidSec").toString(),
                                date
                            )
                        }
                    }

                    override fun onError(ex: Throwable) {
                        ex.toString()

                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {

        }


    }

    /**
     * Downloads manufacturers changed since manufacturer_date. The reply is applied, and the
     * manufacturer time stamped, only when its first row reports "success".
     */
    fun syncManufacturers() {
        try {
            val db = AppDatabase.getDatabase(this)!!

            var localManufacturer_date = ""

            for (ssMaster: SyncMaster in db.SyncMasterDao().getAll(
                ClockmeUtils.getStringPref(
                    this, "uuqidSec"
                ).toString()
            )) {
                localManufacturer_date = ssMaster.manufacturer_date!!

            }

            val articleParams = JSONObject()
            articleParams.put("method", "GetManufacturer")
            articleParams.put("uuqid", ClockmeUtils.getStringPref(this, "uuqid"))
            articleParams.put("id_manufacturer", "0")
            articleParams.put("manufacturer", "")
            articleParams.put("date", localManufacturer_date)

            val jsonParser = JsonParser()
            val gsonObject =
                jsonParser.parse(articleParams.toString()) as JsonObject


            MyCustomApplication.apiServiceNew.getManufacturer(gsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bodyArray: JsonArray) {
                        val gson = Gson()
                        Log.e(tag, "getManufacturer LIST  $bodyArray")


                        if (bodyArray.size() > 0) {
                            val item =
                                bodyArray.get(0) as JsonObject

                            // type becomes "success" only when the first row's response matches
                            // ignoring case. For example, "SUCCESS" passes, while "error" leaves
                            // the reply unapplied and the time unstamped.
                            var type = "error"
                            if (item.get("response").asString.equals("success", true)) {
                                type = "success"
                            }

                            if (type.equals("success")) {
                                for (i in 0..bodyArray.size() - 1) {
                                    val manufacturerReceived = bodyArray.get(i) as JsonObject
                                    if (manufacturerReceived.get("is_remove").asString.equals("1")) {
                                        db.ManufacturerDao()
                                            .deleteByManufacturerId(manufacturerReceived.get("id_manufacturer").asInt)
                                    } else {
                                        // "1" when the manufacturer already exists locally
                                        var isUpdate = "0"

                                        for (keyManufacturer: key_manufacturer in db.ManufacturerDao()
                                            .getById(manufacturerReceived.get("id_manufacturer").asInt)) {
                                            isUpdate = "1"
                                        }

                                        if (isUpdate.equals("1")) {
                                            db.ManufacturerDao().UpdateById(
                                                manufacturerReceived.get("id_manufacturer").asInt,
                                                manufacturerReceived.get("manufacturer").asString,
                                                manufacturerReceived.get("id_user").asInt,
                                                manufacturerReceived.get("is_remove").asInt,
                                                manufacturerReceived.get("createddt").asString,
                                                manufacturerReceived.get("modifieddt").asString
                                            )
                                        } else {
                                            val keyManufacturer = key_manufacturer(
                                                null,
                                                manufacturerReceived.get("id_manufacturer").asInt,
                                                manufacturerReceived.get("manufacturer").asString,
                                                manufacturerReceived.get("id_user").asInt,
                                                manufacturerReceived.get("is_remove").asInt,
                                                manufacturerReceived.get("createddt").asString,
                                                manufacturerReceived.get("modifieddt").asString
                                            )
                                            db.ManufacturerDao().insertAll(keyManufacturer)
                                        }
                                    }
                                }

                                val date = ClockmeUtils.getCurrentDateTimeSeconds()
                                db.SyncMasterDao().updateManufacturer(
                                    ClockmeUtils.getStringPref(applicationContext, "uuqidSec").toString(),
                                    date
                                )
                            }
                        }
                    }

                    override fun onError(ex: Throwable) {
                        ex.toString()

                    }

                    override fun onComplete() {

                    }
                })

        } catch (e: Exception) {

        }


    }




    /**
     * Downloads the user's orders with GetOrderDetailsJson and mirrors them locally. An order
     * already stored under its id_order and uuqidSec gets its header, dispatch state and lines
     * refreshed. An unknown order is inserted with status "confirm" and its lines. In
     * onHandleIntent it runs only in the "all_on_start" branch, right after uploadOrders has
     * queued its own request.
     */
    fun syncOrders(){

        var db: AppDatabase? = AppDatabase.getDatabase(this)!!
        var canOrder = "0"

        try {
            val permissions = db!!.PermissionsDao()
                    .getPermissions("Order", "View")


            // canOrder ends as the status of the last Order/View permission row. It stays "0" when
            // there is no such row or the lookup throws.
            permissions.map { permissions1 ->
                canOrder = permissions1.status!!
            }

        }catch (e: java.lang.Exception){

        }

        try {

            val oDetails = JSONObject()
            oDetails.put("method","GetOrderDetailsJson")
            oDetails.put("uuqid",ClockmeUtils.getStringPref(
                    applicationContext, "uuqid"))
            oDetails.put("uuqid_sec",ClockmeUtils.getStringPref(
                    applicationContext, "uuqidSec"))

            oDetails.put("id_order","0")
            oDetails.put("id_manufracture","0")
            oDetails.put("id_customer","0")
            oDetails.put("is_customer","0")
            oDetails.put("txtsearch","")
            oDetails.put("start_date","")
            oDetails.put("end_date","")

            val permission_counts = ClockmeUtils.getStringPref(
                    applicationContext, "count_manager")

            // count_manager must parse as an integer, or toInt throws and the catch below drops
            // the request. All three branches put the same utype "" and uuqid_login values.
            if (permission_counts!!.toInt() > 0) {


                    if (canOrder == "1" ) {


                        oDetails.put("utype", "")
                        oDetails.put("uuqid_login", ClockmeUtils.getStringPref(
                                applicationContext, "uuqidSec"))


                    } else {

                        oDetails.put("utype", "")
                        oDetails.put("uuqid_login", ClockmeUtils.getStringPref(
                                applicationContext, "uuqidSec"))
                    }

            }else{
                oDetails.put("utype", "")
                oDetails.put("uuqid_login", ClockmeUtils.getStringPref(
                        applicationContext, "uuqidSec"))

            }

            val jsonParser = JsonParser()
            val gsonObject = jsonParser.parse(oDetails.toString()) as JsonObject

            MyCustomApplication.apiServiceNew
                    .getOrderDetails(
                            gsonObject!!
                    )

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onNext(jsonElementResult: JsonArray) {
                            try {


                                if (jsonElementResult!!.size() <= 0) {
                                    return
                                } else {
                                    val jsonObject = jsonElementResult[0] as JsonObject

                                    if (jsonObject.has("response")) {
                                        val responseText = jsonObject.get("response").asString
                                        Log.e(tag, "GetOrderDetailsJson response $responseText")


                                        // Only the first row's response decides whether orders are
                                        // merged. The deleted_orders list further down is read
                                        // from that same first row whenever the reply is
                                        // non-empty.
                                        if (responseText.equals("success", true)) {
                                            for (i in 0..jsonElementResult.size() - 1) {


                                                val jsonObjectOrder = jsonElementResult.get(i) as JsonObject
                                                Log.e(tag, "GetOrderDetailsJson jsonObjectOrder $jsonObjectOrder")



                                                var OrderId = 0;
                                                var srvModifiedId = 0;



                                                var OrderLocalId = 0;
                                                var is_order = "0"

                                                // found holds the local orders with this server id
                                                // for the current uuqidSec; the loop keeps the last
                                                // match's server and local ids.
                                                val found = db!!.OrdersDao()
                                                        .getByOrderIdConfirm(jsonObjectOrder.get("id_order").asInt, ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))

                                                for(item in found){
                                                    OrderId = item.id_order!!
                                                    OrderLocalId = item.local_id!!
                                                    is_order = "1"
                                                }



                                                srvModifiedId = 0

                                                // Orders already stored locally are refreshed, unknown ones are inserted
                                                if(is_order == "1"){

                                                    // Business name is preferred. An empty business_name
                                                    // falls back to customer_name, and a missing or null
                                                    // field gives "". For example, business_name "" and
                                                    // customer_name "Store A" store "Store A".
                                                    var userNameCustom2 = ""

                                                    try{

                                                        if(jsonObjectOrder.get("business_name").asString == ""){
                                                            userNameCustom2 = jsonObjectOrder.get("customer_name").asString
                                                        }
                                                        else{
                                                            userNameCustom2 = jsonObjectOrder.get("business_name").asString
                                                        }

                                                    }catch (e: Exception) {
                                                        userNameCustom2 = ""
                                                    }


                                                    // The order is addressed by its local id and its
                                                    // server id. The reply's amount, modifier, name and
                                                    // mail replace the stored ones.
                                                    db!!.OrdersDao().UpdateFromServer(
                                                            OrderLocalId,
                                                            OrderId,
                                                            jsonObjectOrder.get("id_customer").asInt,
                                                            jsonObjectOrder.get("id_user").asInt,
                                                            jsonObjectOrder.get("is_customer").asInt,
                                                            jsonObjectOrder.get("amount").asDouble,
                                                            jsonObjectOrder.get("modifieddt").asString,
                                                            jsonObjectOrder.get("modifiedby").asInt,
                                                            userNameCustom2,
                                                            jsonObjectOrder.get("mail").asString

                                                    )



                                                    // A refreshed order takes the server's dispatch
                                                    // state and date and is flagged synced ("true").
                                                    db!!.OrdersDao().UpdateDispatchedOrder(
                                                            OrderId,
                                                            jsonObjectOrder.get("mail").asString,
                                                            jsonObjectOrder.get("special_instruction").asString,
                                                            jsonObjectOrder.get("order_dispatch").asInt,
                                                            jsonObjectOrder.get("dispatch_date").asString,
                                                            "true"


                                                    )


                                                    // deleteByOrderId is called with the server order id
                                                    // before this order's order_list is walked.
                                                    db!!.OrderDetailsDao().deleteByOrderId(OrderId)

                                                    val orderListArray = jsonObjectOrder.get("order_list").asJsonArray

                                                    for (j in orderListArray) {

                                                        val jsonObjectOrderDetails = j as JsonObject

                                                        var srvOrderDetailsModifiedId: Int = 0

                                                        // modifiedby "0" is kept as 0; any other value must
                                                        // parse as an integer. There is no inner try on this
                                                        // path, so a throw reaches the outer catch and ends
                                                        // the rest of the reply, deleted_orders included.
                                                        if (j.get("modifiedby").asString != "0") {
                                                            srvOrderDetailsModifiedId = j.get("modifiedby").asInt
                                                        }

                                                        var found: String = "0"
                                                        var Ids = 0

                                                        val foundOrderDetails = db!!.OrderDetailsDao()
                                                                .getByOrderDetailIdIdAll(j.get("id_order_details").asInt, j.get("id_order").asInt)


                                                        foundOrderDetails.map { foundOrderDetails ->

                                                            Ids = foundOrderDetails.local_id!!
                                                            found = "1"
                                                        }



                                                        var id_discount_types = "0"
                                                        var discmessages = ""
                                                        var id_inventory_discount_qtys = ""


                                                        // id_discount_type defaults to "0" when the key is
                                                        // missing or empty, and discmessage defaults to "".
                                                        if (j.has("id_discount_type") && j.get("id_discount_type").asString != "" && j.get("id_discount_type").asString != null) {
                                                            id_discount_types = j.get("id_discount_type").asString
                                                        } else {
                                                            id_discount_types = "0"
                                                        }


                                                        if (j.has("discmessage") && j.get("discmessage").asString != "" && j.get("discmessage").asString != null) {
                                                            discmessages = j.get("discmessage").asString
                                                        } else {
                                                            discmessages = ""
                                                        }


                                                        // toString gives the JSON text of the element, so a
                                                        // string value keeps its quotes. A reply value "5"
                                                        // is stored as the three characters "5" including
                                                        // the quotes, while a number 5 is stored as 5.
                                                        if (j.has("id_inventory_discount_qty") && j.get("id_inventory_discount_qty").toString() != "") {
                                                            id_inventory_discount_qtys = j.get("id_inventory_discount_qty").toString()
                                                        } else {
                                                            id_inventory_discount_qtys = ""
                                                        }





                                                        if (found == "1") {


                                                            db!!.OrderDetailsDao().UpdateFromServerOrderDetailId(
                                                                    Ids,
                                                                    j.get("id_inventory").asInt,
                                                                    j.get("qty").asInt,
                                                                    j.get("unitprice").asFloat,
                                                                    j.get("modifieddt").asString,
                                                                    srvOrderDetailsModifiedId,
                                                                    j.get("qty_on_shelf").asInt,
                                                                    id_discount_types,
                                                                    discmessages,
                                                                    id_inventory_discount_qtys
                                                            )

                                                        } else {

                                                            // A line not found locally is inserted. It uses
                                                            // createddt as its modifieddt and links to the local
                                                            // order through OrderLocalId.
                                                            db!!.OrderDetailsDao().insertAll(

                                                                    map_order_details(
                                                                            local_id = null,
                                                                            id_order_details = j.get("id_order_details").asInt,
                                                                            id_order = j.get("id_order").asInt,
                                                                            id_inventory = j.get("id_inventory").asInt,
                                                                            qty = j.get("qty").asInt,
                                                                            price = j.get("unitprice").asFloat,
                                                                            modifieddt = j.get("createddt").asString,
                                                                            modifiedby = srvOrderDetailsModifiedId,
                                                                            id_order_local = OrderLocalId.toInt(),
                                                                            qty_on_shelf = j.get("qty_on_shelf").asInt,
                                                                            id_discount_type = id_discount_types,
                                                                            discmessage = discmessages,
                                                                            id_inventory_discount_qty = id_inventory_discount_qtys,
                                                                            qty_cnf = j.get("qty_cnf").asInt,
                                                                            is_confirm = j.get("is_confirm").asInt

                                                                    )

                                                            )

                                                        }


                                                    }

                                                }else {

                                                    // New order: modifiedby "0" stays 0, and any other
                                                    // value is parsed as an integer.
                                                    if (jsonObjectOrder.get("modifiedby").asString != "0") {
                                                        srvModifiedId = jsonObjectOrder.get("modifiedby").asInt
                                                    } else {
                                                        srvModifiedId = 0
                                                    }

                                                    var userNameCustom = ""

                                                    try{

                                                        if(jsonObjectOrder.get("business_name").asString == ""){
                                                            userNameCustom = jsonObjectOrder.get("customer_name").asString
                                                        }
                                                        else{
                                                            userNameCustom = jsonObjectOrder.get("business_name").asString
                                                        }

                                                    }catch (e: Exception) {
                                                        userNameCustom = ""
                                                    }

                                                    // Inserting an order and its lines has its own try,
                                                    // so a bad new order is skipped and the next one is
                                                    // still processed.
                                                    try {



                                                        // insertAll returns the new row ids. The first one,
                                                        // converted to Int, links each inserted line through
                                                        // id_order_local.
                                                        val insertedOrderLocalId = db!!.OrdersDao().insertAll(
                                                                key_order(
                                                                        local_id = null,
                                                                        id_order = jsonObjectOrder.get("id_order").asInt,
                                                                        id_customer = jsonObjectOrder.get("id_customer").asInt,
                                                                        id_user = jsonObjectOrder.get("id_user").asInt,
                                                                        is_customer = jsonObjectOrder.get("is_customer").asInt,
                                                                        amount = jsonObjectOrder.get("amount").asDouble,
                                                                        createddt = jsonObjectOrder.get("createddt").asString,
                                                                        modifieddt = jsonObjectOrder.get("modifieddt").asString,
                                                                        modifiedby = srvModifiedId,
                                                                        status = "confirm",
                                                                        customer_name= userNameCustom,
                                                                        email= jsonObjectOrder.get("mail").asString,
                                                                        uuqidSec = ClockmeUtils.getStringPref(
                                                                                applicationContext, "uuqidSec"
                                                                        ),
                                                                        cDate = jsonObjectOrder.get("createddt").asString,
                                                                        sync_flag = "true",
                                                                        special_instruction = jsonObjectOrder.get("special_instruction").asString,
                                                                        order_dispatch = jsonObjectOrder.get("order_dispatch").asInt,
                                                                        dispatch_date = jsonObjectOrder.get("dispatch_date").asString,
                                                                        id_order_ref = jsonObjectOrder.get("id_order_ref").asInt
                                                                )
                                                                ).get(0).toInt()

                                                        val orderListArray = jsonObjectOrder.get("order_list").asJsonArray

                                                        for (j in orderListArray) {

                                                            val jsonObjectOrderDetails = j as JsonObject

                                                            var id_discount_type = "0"
                                                            var discmessage = ""
                                                            var id_inventory_discount_qty = ""


                                                            if (j.has("id_discount_type") && j.get("id_discount_type").asString != "" && j.get("id_discount_type").asString != null) {
                                                                id_discount_type = j.get("id_discount_type").asString
                                                            } else {
                                                                id_discount_type = "0"
                                                            }


                                                            if (j.has("discmessage") && j.get("discmessage").asString != "" && j.get("discmessage").asString != null) {
                                                                discmessage = j.get("discmessage").asString
                                                            } else {
                                                                discmessage = ""
                                                            }


                                                            if (j.has("id_inventory_discount_qty") && j.get("id_inventory_discount_qty").toString() != "") {
                                                                id_inventory_discount_qty = j.get("id_inventory_discount_qty").toString()
                                                            } else {
                                                                id_inventory_discount_qty = ""
                                                            }


                                                            // Lines of a newly inserted order are always
                                                            // inserted with modifiedby 0, whatever the reply
                                                            // says.
                                                            db!!.OrderDetailsDao().insertAll(

                                                                    map_order_details(
                                                                            local_id = null,
                                                                            id_order_details = j.get("id_order_details").asInt,
                                                                            id_order = j.get("id_order").asInt,
                                                                            id_inventory = j.get("id_inventory").asInt,
                                                                            qty = j.get("qty").asInt,
                                                                            price = j.get("unitprice").asFloat,
                                                                            modifieddt = j.get("createddt").asString,
                                                                            modifiedby = 0,
                                                                            id_order_local = insertedOrderLocalId,
                                                                            qty_on_shelf = j.get("qty_on_shelf").asInt,
                                                                            id_discount_type = id_discount_type,
                                                                            discmessage = discmessage,
                                                                            id_inventory_discount_qty = id_inventory_discount_qty,
                                                                            qty_cnf = j.get("qty_cnf").asInt,
                                                                            is_confirm = j.get("is_confirm").asInt


                                                                    )

                                                            )

                                                        }

                                                    } catch (e: Exception) {
                                                        e.printStackTrace()

                                                    }


                                                }


                                            }


                                        }


                                    }


                                    // Deletions are listed only on the first row. Each id_order
                                    // there is removed locally, and a value that is not an integer
                                    // throws into the outer catch.
                                    if (jsonObject.has("deleted_orders")) {


                                        val deletedOrders = jsonObject.get("deleted_orders").asJsonArray

                                        for (j in deletedOrders) {

                                            val jsonObjectDeleted = j as JsonObject


                                            Log.e(tag, "deleted_orders " + j.get("id_order").asInt)

                                            db!!.OrdersDao().deleteByOrderId(j.get("id_order").asInt)

                                        }

                                    }


                                }


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }


                        }


                        override fun onError(e: Throwable) {
                            Log.e(tag, e.toString())
                        }

                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                    })



        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Sends the product_date delta request, and ProductSyncObserver handles the reply. A failure
     * before subscribing, such as a null product_date, is swallowed.
     */
    fun syncProducts(){
        try {

            var db: AppDatabase? = AppDatabase.getDatabase(this)!!

            var date = ""
            db!!.SyncMasterDao().getAll(ClockmeUtils.getStringPref(this, "uuqidSec").toString()).forEach { result ->
                date = result.product_date!!
            }

            val data = JSONObject().apply {
                put("method", "GetProducts")
                put("uuqid", ClockmeUtils.getStringPref(this@MyIntentService, "uuqid"))
                put("date", date)
            }

            val jsonParser = JsonParser()
            val gsonObject = jsonParser.parse(data.toString()) as JsonObject




            MyCustomApplication.apiServiceNew
                .getProducts(
                    gsonObject!!
                )

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductSyncObserver(dbRef(db),this))

        } catch (ex: Exception) {

        }

    }




    /**
     * Downloads the user's scheduled calls with an empty appointment_dt, and no local sync date is
     * sent. They are mirrored into SchedulesFinance, CheckInFinance and MapScheduleAction. A row
     * with id_checkin "0" is kept as a plain schedule; any other id_checkin creates or refreshes
     * the matching check-in instead. All rows share one try, so a throw on any row ends processing
     * of the rows after it.
     */
    fun syncScheduleCallsByBeat() {
        try {
            val jsonObject = JSONObject()
            var db: AppDatabase? = null
            db = AppDatabase.getDatabase(applicationContext)!!

            jsonObject.put("method", "GetScheduleCallsByBeat")
            jsonObject.put("uuqid", ClockmeUtils.helper.getStringPref(applicationContext, "uuqid"))
            jsonObject.put("appointment_dt", "")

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
                                    // Only the first row's response is checked; on "success" in
                                    // any case every row is processed.
                                    val response = (jsonArray[0] as JsonObject).get("response").asString
                                    Log.w(tag, "response $response")

                                    if (response.equals("success", true)) {
                                        for (i in 0 until jsonArray.size()) {
                                            val object_start_call = jsonArray[i] as JsonObject
                                            val scheduleCallsFinance = gson.fromJson(object_start_call, ScheduleCallsFinance::class.java)
                                            if (object_start_call.get("is_remove").asString ==("1")) {
                                                db!!.schedulesFinanceDao().deleteByScheduleId(object_start_call.get("id_schedule").asString)
                                            }

                                            else {
                                                val scheduleFinance: ScheduleCallsFinance = gson.fromJson(object_start_call, ScheduleCallsFinance::class.java)
                                                // to24hourFormat holds the result of
                                                // convertTime24To12 on appointment_dt. That value is
                                                // stored as appointTime in both the insert and the
                                                // update below.
                                                val to24hourFormat = ClockmeUtils.helper.convertTime24To12(scheduleFinance.appointment_dt)

                                                if (scheduleFinance.id_checkin.equals("0")) {
                                                    var status = ""
                                                    var data = false
                                                    // status ends as the local_id of the last
                                                    // SchedulesFinance row with this id_schedule. It is
                                                    // a local row id, not a call status, and the else
                                                    // branch below uses it as the actions' id_schedule.
                                                    for (i in db!!.schedulesFinanceDao().getByScheduleId(scheduleFinance.id_schedule)) {
                                                        data = true
                                                        status = i.local_id.toString()


                                                    }

                                                    if (!data) {

                                                        // The schedule is stored with sync_flag "true",
                                                        // unlike the "false" value syncSchedulesFinance
                                                        // passes to getNotSync.
                                                        val lst_entity = SchedulesFinance(appointdt = object_start_call["schedule_date"].asString, appointTime = to24hourFormat, uuqid_sec = ClockmeUtils.helper.getStringPref(applicationContext, "uuqidSec"), id_customer = scheduleFinance.id_customer, id_schedule = scheduleFinance.id_schedule, id_checkin = "0", sync_flag = "true", business_name = scheduleFinance.business_name, call_schedule_type = scheduleFinance.call_schedule_type)
                                                        // sId is the new row's local id as a string. Actions
                                                        // for a plain schedule link to this local id, not to
                                                        // the server id_schedule.
                                                        val sId = db!!.schedulesFinanceDao().insertAll(lst_entity)[0].toString()

                                                        if (object_start_call.get("action_list").asString != "") {

                                                            // action_list is a comma-separated list of underscore-separated action fields
                                                            val data = object_start_call.get("action_list").asString
                                                            // Each comma-separated entry is split on "_". Field
                                                            // 0 is the action id, 2 is the action name, 3 is the
                                                            // note and 4 is the status; field 1 is not read. For
                                                            // example, "12_x_Visit_done_3" gives id_action 12,
                                                            // action name "Visit", note "done" and status 3. Fewer
                                                            // than five fields, or a non-numeric field 0 or 4,
                                                            // throws and ends the loop.
                                                            val listActionsId = data.split(",").map { it.trim() }

                                                            for (i in listActionsId) {

                                                                val actionValues = i.split("_")
                                                                var isActionsExist = false
                                                                var actionId = 0

                                                                // Actions are matched by id_action alone. An action
                                                                // already stored is updated and given this
                                                                // schedule's local id through update_actions, rather
                                                                // than inserted a second time.
                                                                for (i in db!!.mapScheduleActionDao().getByActionId(actionValues[0].toInt())) {
                                                                    isActionsExist = true
                                                                    actionId = i.local_id!!

                                                                }

                                                                if (!isActionsExist) {

                                                                    db!!.mapScheduleActionDao().insertAll(MapScheduleAction(null, id_schedule = sId.toInt(), id_action = actionValues[0].toInt(), action_name = actionValues[2], note = actionValues[3], status = actionValues[4].toInt(), uuqid_sec = ClockmeUtils.helper.getStringPref(applicationContext, "uuqidSec"), sync_flag = "true", id_checkin = 0))


                                                                } else {

                                                                    run {

                                                                        db!!.mapScheduleActionDao().update_actions(actionId, ClockmeUtils.helper.getStringPref(applicationContext, "uuqidSec"), actionValues[2], sId.toInt(), "true", actionValues[3], actionValues[4].toInt())
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } else {

                                                        // Refreshes the schedule found above: customer,
                                                        // date, time and call type are taken from the reply.
                                                        db!!.schedulesFinanceDao().updateIdScheduleDt(scheduleFinance.id_schedule, ClockmeUtils.helper.getStringPref(applicationContext, "uuqidSec"), scheduleFinance.id_customer, object_start_call["schedule_date"].asString, to24hourFormat, scheduleFinance.call_schedule_type)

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

                                                                    db!!.mapScheduleActionDao().insertAll(MapScheduleAction(null, id_schedule = status.toInt(), id_action = actionValues[0].toInt(), action_name = actionValues[2], note = actionValues[3], status = actionValues[4].toInt(), uuqid_sec = ClockmeUtils.helper.getStringPref(applicationContext, "uuqidSec"), sync_flag = "true", id_checkin = 0))


                                                                } else {

                                                                    run {

                                                                        db!!.mapScheduleActionDao().update_actions(actionId, ClockmeUtils.helper.getStringPref(applicationContext, "uuqidSec"), actionValues[2], status.toInt(), "true", actionValues[3], actionValues[4].toInt())
                                                                    }
                                                                }
                                                            }
                                                        }


                                                    }

                                                }


                                                // This branch runs for every row whose id_checkin is
                                                // not "0"; the schedule block above was skipped for
                                                // such rows. The check-in is looked up by
                                                // id_schedule, and rowId stays 0 when none is found,
                                                // which selects the insert.
                                                if (!scheduleFinance.id_checkin.equals("0")) {
                                                    var rowId: Int? = 0

                                                    for (i in db!!.CheckInFinanceDao().getByCustomerId_callDuration(object_start_call.get("id_schedule").asString)) {
                                                        rowId = i.local_id
                                                    }

                                                    // followup_id becomes the lead id, or "0" when it is
                                                    // empty.
                                                    val leadId = if (!object_start_call.get("followup_id").asString.isNullOrEmpty()) object_start_call.get("followup_id").asString else "0"
                                                    if (rowId == 0) {

                                                        // check_lead is "0" when id_customer is "0" or "",
                                                        // and "1" otherwise. For example, id_customer "57"
                                                        // gives "1".
                                                        val check_lead = if (scheduleFinance.id_customer.equals("0") || scheduleFinance.id_customer.equals("")) "0" else "1"

                                                        // The new check-in is stored with sync flag "true"
                                                        // and with the reply's check-in date, time,
                                                        // location, attachment and recording fields.
                                                        val lst_entity = CheckInFinance(null, ClockmeUtils.helper.getStringPref(applicationContext, "uuqid"), ClockmeUtils.helper.getStringPref(applicationContext, "uuqidSec"), object_start_call.get("latitude").asString, object_start_call.get("longitude").asString, "0", scheduleFinance.id_schedule, scheduleFinance.id_customer, scheduleFinance.business_name, scheduleFinance.actual_address, scheduleFinance.actual_address, object_start_call.get("id_attachment").asString, object_start_call.get("file_name").asString, object_start_call.get("id_recording").asString, object_start_call.get("rec_file_name").asString, object_start_call.get("call_notes").asString, scheduleFinance.id_checkin, "true", "", object_start_call.get("check_in_date").asString, object_start_call.get("check_in_time").asString, scheduleFinance.start_calltime, scheduleFinance.end_calltime, "", object_start_call.get("file_name").asString, 0, object_start_call.get("call_schedule_type").asInt, "", "", object_start_call.get("followup_date").asString, object_start_call.get("id_source").asString, object_start_call.get("id_dispositions").asString, object_start_call.get("id_status").asString, leadId, "0", scheduleFinance.customer_name, scheduleFinance.contact_number, scheduleFinance.email, check_lead)

                                                        // The new check-in's local id is stored as id_checkin on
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

                                                                    // Actions of a check-in store the server
                                                                    // id_schedule, parsed as Int, plus the new
                                                                    // check-in's local id. The plain-schedule branch
                                                                    // stores the local SchedulesFinance id instead.
                                                                    db!!.mapScheduleActionDao().insertAll(MapScheduleAction(null, id_schedule = scheduleFinance.id_schedule!!.toInt(), id_action = actionValues[0].toInt(), action_name = actionValues[2], note = actionValues[3], status = actionValues[4].toInt(), uuqid_sec = ClockmeUtils.helper.getStringPref(applicationContext, "uuqidSec"), sync_flag = "true", id_checkin = sId.toInt()))
                                                                } else {
                                                                    run {
                                                                        db!!.mapScheduleActionDao().update_actionsCheckin(actionId, ClockmeUtils.helper.getStringPref(applicationContext, "uuqidSec"), actionValues[2], "true", actionValues[3], actionValues[4].toInt(), sId.toInt())
                                                                    }
                                                                }
                                                            }
                                                        }


                                                    } else {


                                                        val lastId = rowId.toString()



                                                        // An existing check-in is refreshed from the reply,
                                                        // with sync flag "true". Its actions are then tied
                                                        // to its local id, lastId.
                                                        db!!.CheckInFinanceDao().update_records(ClockmeUtils.helper.getStringPref(applicationContext, "uuqidSec"), object_start_call.get("id_schedule").asString, ClockmeUtils.helper.getStringPref(applicationContext, "uuqid").toString(), object_start_call.get("latitude").asString, object_start_call.get("longitude").asString, "0", object_start_call.get("id_customer").asString, object_start_call.get("business_name").asString, object_start_call.get("actual_address").asString, object_start_call.get("call_notes").asString, object_start_call.get("id_checkin").asString, object_start_call.get("end_calltime").asString, "true", object_start_call.get("followup_date").asString, object_start_call.get("id_source").asString, object_start_call.get("id_dispositions").asString, object_start_call.get("id_status").asString, leadId, object_start_call.get("customer_name").asString, object_start_call.get("contact_number").asString, object_start_call.get("email").asString)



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

                                                                    db!!.mapScheduleActionDao().insertAll(MapScheduleAction(null, id_schedule = scheduleFinance.id_schedule!!.toInt(), id_action = actionValues[0].toInt(), action_name = actionValues[2], note = actionValues[3], status = actionValues[4].toInt(), uuqid_sec = ClockmeUtils.helper.getStringPref(applicationContext, "uuqidSec"), sync_flag = "true", id_checkin = lastId.toInt()))


                                                                } else {

                                                                    run {

                                                                        db!!.mapScheduleActionDao().update_actionsCheckin(actionId, ClockmeUtils.helper.getStringPref(applicationContext, "uuqidSec"), actionValues[2], "true", actionValues[3], actionValues[4].toInt(), lastId.toInt())
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }



                                            // Sets onCall "true" when call_duration is on and this
                                            // row has a start time, no end time, and today's
                                            // check-in date. This method only ever sets the flag,
                                            // never clears it.
                                            if (ClockmeUtils.helper.getStringPref(applicationContext, "call_duration").equals("true")) {

                                                if (!scheduleCallsFinance.start_calltime.isNullOrEmpty() && scheduleCallsFinance.end_calltime.isNullOrEmpty() && object_start_call.get("check_in_date").asString == ClockmeUtils.helper.getCurrentDate()) {

                                                    ClockmeUtils.helper.saveString(applicationContext, "onCall", "true")

                                                }
                                            }

                                            // Sets notes_mandatory "true" when notes are mandatory
                                            // and this row is a check-in from today with empty
                                            // call notes.
                                            if (ClockmeUtils.helper.getStringPref(applicationContext, "is_note_mandatory").equals("true")) {
                                                if (object_start_call.get("call_notes").asString.isNullOrEmpty() && object_start_call.get("id_checkin").asString != "0" && object_start_call.get("check_in_date").asString == ClockmeUtils.helper.getCurrentDate()) {

                                                    ClockmeUtils.helper.saveString(applicationContext, "notes_mandatory", "true")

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

                            Log.w(tag, e.toString())


                        }

                        override fun onComplete() {

                        }

                    })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }






    /**
     * Sends every IncompleteCalls row, not only unsynced ones, as one AddCallLogsMaple batch. No
     * row is flagged or removed here; ScheduleResponseObserver gets the reply.
     */
    fun uploadCallLogs() {
        try {
            var mDb: AppDatabase = AppDatabase.getDatabase(this)!!
            val callarr = JSONArray()
            for (inct in mDb.IncompleteCallsDao().all) {
                val jobj = JSONObject()
                jobj.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))
                jobj.put("uuqid_sec", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
                jobj.put("id_schedule", inct.id_schedule)
                jobj.put("disposition", inct.disposition)
                jobj.put("notes", inct.notes)
                jobj.put("status", inct.status)
                jobj.put("call_time", inct.datetime)
                jobj.put("local_id", inct.local_id)
                jobj.put("status", inct.status)

                callarr.put(jobj)
            }
            if (callarr.length() > 0) {
                val parser = JsonParser()
                var obj: JSONObject = JSONObject()
                val jp = JsonParser()
                obj.put("method", "AddCallLogsMaple")
                obj.put("data", callarr)
                val jsonObject = jp.parse(obj.toString()) as JsonObject
                MyCustomApplication.apiServiceNew.AddCallLogsMaple(jsonObject)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScheduleResponseObserver())
            }

        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Uploads every stored location point as one SendLatLong_offline batch. Each point the reply
     * marks "success" is deleted by its local_id; the other points stay and go out again on the
     * next call. There is no try here, so in the "all_on_start" branch a throw skips every step
     * after it.
     */
    fun uploadLocationTracking() {
            val mDb: AppDatabase = AppDatabase.getDatabase(this)!!
            val locarr = JSONArray()
            for (loc in mDb.locationTrackingDao().allLocation) {
                val jobj = JSONObject()
                jobj.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))
                jobj.put("uuqid_sec", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
                jobj.put("local_id", loc.local_id)
                jobj.put("latitude", loc.latitude)
                jobj.put("longitude", loc.longitude)
                jobj.put("date", loc.date)
                jobj.put("is_admin", loc.isadmin)
                jobj.put("status", loc.status)
                jobj.put("attendance_id", loc.attendance_id)
                locarr.put(jobj)
            }
            if (locarr.length() > 0) {
                val parser = JsonParser()
                var obj: JSONObject = JSONObject()
                val jp = JsonParser()
                obj.put("method", "SendLatLong_offline")
                obj.put("data", locarr)
                val jsonObject = jp.parse(obj.toString()) as JsonObject
                MyCustomApplication.apiServiceNew.sendLatLongOffline(jsonObject)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(jobjt: JsonArray) {
                            if (jobjt.size() != 0) {
                                for (i in 0 until jobjt.size()) {
                                    val jo = jobjt[i] as JsonObject
                                    val response = jo["response"].asString
                                    val local_id = jo["local_id"].asInt

                                    if (response.equals(
                                            "success",
                                            ignoreCase = true
                                        )
                                    ) { /* Deleting Data from local*/
                                        val tmpDatafromDb = AppDatabase.getDatabase(
                                            applicationContext
                                        )!!
                                        tmpDatafromDb.locationTrackingDao().delteLocationById(local_id)
                                    }

                                }

                            }
                        }

                        override fun onError(e: Throwable) {
                            e.toString()
                        }

                        override fun onComplete() {}
                    })


            }

    }


    /**
     * Sends every order returned by getConfirm as one AddOrder batch. Each order carries its
     * detail lines and the customer's mobile and address, and is flagged "true" as it is added.
     * There is no try here, so a throw ends the current onHandleIntent branch.
     */
    fun uploadOrders()
    {
        val mDb = AppDatabase.getDatabase(this)!!
        val ordarr = JSONArray()
        for (order in AppDatabase.getDatabase(applicationContext)!!.OrdersDao().getConfirm()) {
            val orderArray = JSONArray()
            val jobj = JSONObject()
            jobj.put("id_customer", order.id_customer.toString())
            jobj.put("local_id", order.local_id.toString())
            jobj.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))
            jobj.put("uuqid_sec", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))

            // An id_customer other than "0" sets is_customer "1" and looks up the contact. "0"
            // sends is_customer "0" with empty contact fields.
            if(!order.id_customer.toString().equals("0")) {

                jobj.put("is_customer", "1")
                // contains is a substring test, so any form_type text holding 3, 4 or 7 reads
                // CustomersFinanceDao; every other form_type reads customersDao.
                if (ClockmeUtils.getStringPref(
                        applicationContext,
                        "form_type"
                    ).contains("3") || ClockmeUtils.getStringPref(
                        applicationContext,
                        "form_type"
                    ).contains("4") || ClockmeUtils.getStringPref(
                        applicationContext,
                        "form_type"
                    ).contains("7")
                ) {
                    // If several customers match, the last one's mobile and address remain in the
                    // request.
                    for (customer in AppDatabase.getDatabase(applicationContext)!!.CustomersFinanceDao()
                        .getByCustomerId(order.id_customer!!.toInt().toString())) {
                        jobj.put("contact_number", customer.mobile)
                        jobj.put("customer_address", customer.customer_address)
                    }
                } else {
                    for (customer in mDb.customersDao()
                        .getByCustomerId(order.id_customer!!.toInt().toString())) {


                        jobj.put("contact_number", customer.mobile)

                        jobj.put("customer_address", customer.customer_address)
                    }
                }
            }
            else
            {
                jobj.put("is_customer", "0")
                jobj.put("contact_number", "")
                jobj.put("customer_address", "")
            }

            // An order the server has not numbered yet is sent with id_order "0".
            jobj.put("id_order", (order.id_order ?: 0).toString())
            jobj.put("customer_name", order.customer_name)
            jobj.put("mail", order.email)
            jobj.put("amount", order.amount.toString())
            jobj.put("special_instruction", order.special_instruction.toString())
            jobj.put("order_dispatch", order.order_dispatch.toString())
            jobj.put("dispatch_date", order.dispatch_date.toString())
            jobj.put("id_order_ref", order.id_order_ref.toString())


            for (ord in mDb.OrderDetailsDao().getByLocalOrderId(order.local_id)) {
                val jobj_ord = JSONObject()
                jobj_ord.put("local_id", ord.local_id.toString())
                jobj_ord.put("id_order_details", ord.id_order_details.toString())
                jobj_ord.put("id_inventory", ord.id_inventory.toString())

                jobj_ord.put("qty", ord.qty.toString())
                jobj_ord.put("price", ord.price.toString())
                jobj_ord.put("qty_on_shelf", ord.qty_on_shelf)
                jobj_ord.put("qty_cnf", ord.qty_cnf.toString())
                jobj_ord.put("is_confirm", ord.is_confirm.toString())

                // Discount rule worked through: for an item with id_discount_type "2" and
                // item_threshold "10", qty 12 sends id_discount_type "2" and qty 8 sends "0". An
                // item whose discount type is "" or "0" adds no discount fields at all.
                val qty = if (ord.qty.toString().equals("")) 0 else ord.qty!!
                // The threshold carries over to the next inventory row when that row has none
                var threshold = 0
                for (inv in mDb.InventoryDao().getById(ord.id_inventory)) {
                    if (!inv.id_discount_type!!.equals("") && inv.id_discount_type!!.toInt() > 0) {
                        if (!inv.item_threshold.toString().equals("")) {
                            threshold = inv.item_threshold!!.toInt()
                        }
                        if (qty >= threshold) {
                            jobj_ord.put("id_discount_type", inv.id_discount_type)
                        } else {
                            jobj_ord.put("id_discount_type", "0")
                        }
                        jobj_ord.put("item_threshold", inv.item_threshold)
                        jobj_ord.put("id_inventory_discount_qty", inv.id_inventory_discount_qty)
                        jobj_ord.put("inv_disc_value", inv.inv_disc_value)
                    }
                }
                orderArray.put(jobj_ord)
            }

            jobj.put("order_details", orderArray)

            ordarr.put(jobj)

            // The order is flagged "true" while the batch is built, before the request is sent.
            AppDatabase.getDatabase(applicationContext)!!.OrdersDao().UpdateSyncFlag(order.local_id, "true")

        }
        if (ordarr.length() > 0) {
            val parser = JsonParser()
            var obj: JSONObject = JSONObject()
            val jp = JsonParser()
            obj.put("method", "AddOrder")
            obj.put("data", ordarr)
            val jsonObject = jp.parse(obj.toString()) as JsonObject
            MyCustomApplication.apiServiceNew.AddOrder(jsonObject)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    OrderSyncObserver(
                        dbRef(mDb),
                        this
                    )
                )
        }


    }

    /**
     * Sends the schedules flagged "false" as one AddScheduleCalls_offline batch, each with its
     * date and 24-hour time joined into appointdt. On success each schedule takes its server
     * id_schedule; otherwise its flag goes back to "false" for the next run.
     */
    fun uploadSchedules()
        {
         val mDb: AppDatabase = AppDatabase.getDatabase(this)!!
            val scharr = JSONArray()
            for (sch in mDb.schedulesDao().getNotSync("false")) {
                val jobj = JSONObject()
                jobj.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))
                jobj.put("uuqid_sec", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
                jobj.put("id_schedule", sch.id_schedule)
                jobj.put("id_customer", sch.id_customer)
                jobj.put(
                    "appointdt",
                    sch.appointdt + " " + ClockmeUtils.convertTime12To24(sch.appointTime)
                )
                jobj.put("local_id", sch.local_id)
                // Flagging "true" before sending keeps the row out of a later run's
                // getNotSync("false") while this request is pending.
                mDb.schedulesDao().updateSchedulesFlag("true", sch.local_id)
                scharr.put(jobj)
            }
            if (scharr.length() > 0) {
                val parser = JsonParser()
                var obj: JSONObject = JSONObject()
                val jp = JsonParser()
                obj.put("method", "AddScheduleCalls_offline")
                obj.put("data", scharr)
                val jsonObject = jp.parse(obj.toString()) as JsonObject
                MyCustomApplication.apiServiceNew.AddScheduleCallsOffline(jsonObject)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(jobjt: JsonArray) {
                            if (jobjt.size() != 0) {
                                for (i in 0 until jobjt.size()) {
                                    val jo = jobjt[i] as JsonObject
                                    val response = jo["response"].asString
                                    val local_id = jo["local_id"].asInt

                                    if (response.equals(
                                            "success",
                                            ignoreCase = true
                                        )
                                    ) {
                                        val id_schedule = jo["id_schedule"].asString
                                        val scheduleDb = AppDatabase.getDatabase(
                                            applicationContext
                                        )!!
                                        // On success, the stored schedule takes the id_schedule the
                                        // server gave it (the statement also flags it synced).
                                        for (schs in scheduleDb.schedulesDao().getByLocalId(local_id)) {
                                            scheduleDb.schedulesDao().updateIdSchedule(
                                                ClockmeUtils.getStringPref(
                                                    applicationContext,
                                                    "uuqidSec"
                                                ), id_schedule, schs.local_id
                                            )
                                        }
                                        // The broadcast is sent once per successful row, so a
                                        // reply with three successes sends it three times.
                                        broadcastScheduleUpdate()

                                    } else {

                                        // A non-success reply resets the row to "false", so the
                                        // next uploadSchedules sends it again.
                                        mDb.schedulesDao().updateSchedulesFlag("false", local_id)
                                    }
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.toString()
                        }

                        override fun onComplete() {}
                    })
            }
        }





    /**
     * Sends the Maple schedules flagged "false" as one AddScheduleCallsMapleOffline batch, each
     * with its follow-up log. On success a schedule takes its server id; otherwise it is reset to
     * "false".
     */
    fun syncScheduleCalls() {
        val db = AppDatabase.getDatabase(this)!!
        val jsonArray = JSONArray()


        db.MapleSchedulesDao().getNotSync("false").forEach { mapleSchedules ->
            val jsonObj = JSONObject()
            jsonObj.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))

            jsonObj.put("uuqid_sec", mapleSchedules.uuqid_sec)
            jsonObj.put("id_schedule", mapleSchedules.id_schedule)
            jsonObj.put("id_customer", mapleSchedules.id_customer)
            jsonObj.put("followup", mapleSchedules.folowup)
            jsonObj.put("order_id", mapleSchedules.xfer_order_id)
            jsonObj.put("product_name", mapleSchedules.product_name)
            jsonObj.put("qty", mapleSchedules.xfer_qty)
            jsonObj.put("otp", mapleSchedules.otp)
            // The Char '6' is written into the JSON text as the string "6", so the server receives
            // call_schedule_type as text.
            jsonObj.put("call_schedule_type", '6')
            jsonObj.put("to_id_customer", mapleSchedules.xfer_id_customer)
            jsonObj.put("remark", mapleSchedules.xfer_remark)
            jsonObj.put("id_temp", mapleSchedules.dispatch_id)
            jsonObj.put("appointdt", mapleSchedules.appointdt + " " + ClockmeUtils.convertTime12To24(mapleSchedules.appointTime))
            jsonObj.put("local_id", mapleSchedules.local_id)

            db.MapleSchedulesDao().updateSchedulesFlag("true", mapleSchedules.local_id)
            val jsonArrayFollowup = JSONArray()
            // id_schedule must be a numeric string, because the follow-up log is looked up by it
            // as an Int. There is no try here, so a null or non-numeric id throws out of the
            // method.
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

            val finalJsonParser = jsonParser.parse(jsonBody.toString()) as JsonObject

            MyCustomApplication.apiServiceNew.AddScheduleCallsMapleOffline(finalJsonParser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onNext(t: JsonArray) {
                        // An empty reply changes nothing, and the rows stay flagged "true".
                        if (t.size() == 0) return

                        for (i in 0 until t.size()) {
                            val jsonObj = t[i] as JsonObject
                            val response = jsonObj["response"].asString
                            val localId = jsonObj["local_id"].asInt

                            if (response.equals("success", ignoreCase = true)) {
                                val idSchedule = jsonObj["id_schedule"].asString
                                val localDb = AppDatabase.getDatabase(applicationContext)!!

                                AppDatabase.getDatabase(applicationContext)!!.MapleSchedulesDao().getByLocalId(localId).forEach { maplePending ->
                                    AppDatabase.getDatabase(applicationContext)!!.MapleSchedulesDao().updateIdSchedule(
                                        ClockmeUtils.getStringPref(applicationContext, "uuqidSec"),
                                        idSchedule,
                                        maplePending.local_id
                                    )
                                }

                                // Sent once for each successful row.
                                broadcastScheduleUpdate()
                            } else {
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
    /**
     * Sends an intent with the expense screen's action and no extras.
     */
    fun broadcastExpenseUpdate() {
        val broadcastIntent = Intent()
        broadcastIntent.action = "com.velnora.ExpenseManagementFragment"
        applicationContext.sendBroadcast(broadcastIntent)
    }
    /**
     * form_type "6" notifies the admin schedule screen; every other form_type, null included,
     * notifies the schedule calls screen.
     */
    fun broadcastScheduleUpdate() {
        if(ClockmeUtils.getStringPref(applicationContext, "form_type").equals("6")){
            val broadcastIntent = Intent()
            broadcastIntent.action = "com.velnora.AdminScheduleFragment"
            applicationContext.sendBroadcast(broadcastIntent)
        }else {
            val broadcastIntent = Intent()
            broadcastIntent.action = "com.velnora.ScheduleCallsFragment"
            applicationContext.sendBroadcast(broadcastIntent)
        }

    }
    /**
     * Notifies three schedule screens, the finance, admin and FMCG ones, one broadcast each.
     */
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
    /**
     * Notifies the hospital schedule screen and the admin schedule screen.
     */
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
    /**
     * Uploads the profiles flagged "false" as one AddupdCustProfile batch. Downloading new
     * profiles with fetchCustProfile happens only when there is nothing to upload. The whole
     * method is in one try, so a stored details string that is not JSON stops the batch from being
     * sent.
     */
    fun syncCustomerProfiles() {
        try {
            val db = AppDatabase.getDatabase(this)!!
            val jsonArray = JSONArray()

            db.ProfileDetailsDao().getNotSynced("false").forEach {
                val jsonObj = JSONObject()
                jsonObj.put("id_customer", it.id_customer)
                jsonObj.put("id_cust_profile", it.id_cust_profile)

                // The stored details are flattened into the row. For example, details {"age":"30"}
                // give {"id_customer":..,"id_cust_profile":..,"age":"30"}. A detail key named
                // id_customer or id_cust_profile would replace the value put above.
                val detailsJSON = JSONObject(it.details.toString())
                val keys = detailsJSON.keys()
                while (keys.hasNext()) {
                    val keyIt = keys.next()
                    val key = detailsJSON.get(keyIt)
                    jsonObj.put(keyIt, key)
                }

                jsonArray.put(jsonObj)
            }

           if(jsonArray.length()>0) {
                val jsonBody = JSONObject().apply {
                    put("method", "AddupdCustProfile")
                    put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
                    put("data", jsonArray)
                }

                val finalJsonParser = JsonParser().parse(jsonBody.toString()) as JsonObject

                MyCustomApplication.apiServiceNew.AddupdCustProfile(finalJsonParser)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ProfileSyncObserver(dbRef(db), this))


            }else{
               // Only reached when no profile is pending. Pending local changes are sent first,
               // and the download waits for a later call.
               fetchCustProfile()
           }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Uploads a check-in's attachments. filePath and photoValue are parallel comma lists: local
     * paths, and the upload URLs the server returned. File i is posted, compressed, to URL i. The
     * file-list update at the top runs before any upload, on the check-in table chosen by
     * form_type.
     */
    fun uploadFormFiles(
        tag: String?,
        filePath: String?,
        fileListId: Int?,
        photoValue: String?
    ) {

        try {
            val db = AppDatabase.getDatabase(applicationContext)!!
            // form_type "2" updates the hospital check-in, and "3", "4" or "7" the finance
            // check-in. Any other value updates both the advanced and the basic check-in tables.
            if (ClockmeUtils.getStringPref(applicationContext, "form_type").equals("2")){
                db.checkInHospitalDao().updateFileList(
                    ClockmeUtils.getStringPref(applicationContext, "uuqidSec"),
                    fileListId
                )
            }else if (ClockmeUtils.getStringPref(applicationContext, "form_type").equals("3") ||
                ClockmeUtils.getStringPref(applicationContext, "form_type").equals("4") ||
                ClockmeUtils.getStringPref(applicationContext, "form_type").equals("7"))
            {
                db.CheckInFinanceDao().updateFileList(
                    ClockmeUtils.getStringPref(applicationContext, "uuqidSec"),
                    fileListId
                )
            }else {
                db.checkInAdvancedDao().updateFileList(
                    ClockmeUtils.getStringPref(applicationContext, "uuqidSec"),
                    fileListId
                )
                db.checkInDao().updateFileList(
                    ClockmeUtils.getStringPref(applicationContext, "uuqidSec"),
                    fileListId
                )

            }

            // Paths and URLs are paired by position. If a local path has no URL at the same index,
            // photoValues[i] throws, and the catch ends the remaining uploads.
            val filePaths = filePath!!.split(",").map { it.trim() }
            val photoValues = photoValue!!.split(",").map { it.trim() }

            for (i in filePaths.indices) {
                val singlePath = filePaths[i]

                // Any entry containing "http" is taken as already remote. For example, with two
                // entries where only the second is remote, only the first file is posted, to the
                // first URL.
                if (singlePath.contains("http")) {
                    // Already uploaded
                    continue
                }

                val fileName = singlePath.substring(singlePath.indexOf("/") + 1)
                val extension = singlePath.substring(singlePath.indexOf(".") + 1)

                val file = File(singlePath)

                // Each file is compressed first, and the request body is built from the compressed
                // copy.
                val fileToUpload = Compressor(this).compressToFile(file)
                // The multipart body is built from what the Compressor call returns, not directly from
                // the File.
                val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileToUpload)

                val formUuId =
                    ClockmeUtils.getStringPref(this, "uuqidSec")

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







    /**
     * Sends the advanced check-ins flagged "false" as one SendLatLongCheckInAdvancedOffline batch.
     * Each row is flagged "true" as it is added. On success the row takes its server schedule and
     * check-in ids, and its attachment and recording uploads start; any other response resets it
     * to "false".
     */
    fun syncOfflineCheckIns(){
        val db = AppDatabase.getDatabase(this@MyIntentService)!!
        val jsonArray = JSONArray()
        val list: List<CheckInAdvanced> = db.checkInAdvancedDao().getNotSync("false")
        for (check_in in list){
            val jsondata1 = JSONObject()
            jsondata1.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))
            jsondata1.put("uuqid_sec", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
            jsondata1.put("id_customer",check_in.id_customer)
            if (check_in.id_schedule.equals("0")){
                jsondata1.put("id_schedule", "0")
            }else{
                jsondata1.put("id_schedule", check_in.id_schedule)
            }
            if (check_in.id_checkin.equals("0")){
                jsondata1.put("id_checkin", "0")
            }else{
                jsondata1.put("id_checkin", check_in.id_checkin)
            }
            val appointDt = check_in.checkindt + " " + ClockmeUtils.convertTime12To24(check_in.checkinTime)
            val imgList = check_in.file_list
            // Only the text up to and including the first "/" of the whole list is cut. For
            // example, "dir/a.jpg,dir/b.jpg" becomes "a.jpg,dir/b.jpg", and "/storage/x/a.jpg"
            // becomes "storage/x/a.jpg".
            val fileList = check_in.file_list!!.substring(imgList!!.indexOf("/") + 1)
            // Duplicates are removed and the list is re-joined with ", ". For example,
            // "a.jpg,a.jpg,b.jpg" becomes "a.jpg, b.jpg".
            val fileNames = fileList.split(",").distinct().joinToString()
            // The recording name is cut the same way; a null recording_filename fails the !!, and
            // nothing in this method catches it.
            val recordFileName = check_in.recording_filename!!.substring(check_in.recording_filename!!.indexOf("/") + 1)
            if (check_in.isrecording_attached.equals("true")){
                jsondata1.put("is_recording_attached",1)
            }else{
                jsondata1.put("is_recording_attached",0)
            }
            if (check_in.isattachment.equals("true")){
                jsondata1.put("is_attachment",1)
            }else{
                jsondata1.put("is_attachment",0)
            }
            jsondata1.put("appointdt", appointDt)
            jsondata1.put("local_id", check_in.local_id)
            jsondata1.put("latitude", check_in.latitude)
            jsondata1.put("longitude", check_in.longitude)
            jsondata1.put("is_fake_gps", check_in.isfake_gps)
            jsondata1.put("business_name", check_in.business_name)
            jsondata1.put("entered_address", check_in.entered_address)
            jsondata1.put("actual_address", check_in.actual_address)
            jsondata1.put("file_list", fileNames)
            jsondata1.put("recording_filename", recordFileName)
            jsondata1.put("call_notes", check_in.call_notes)
            jsondata1.put("start_calltime", check_in.start_calltime)
            jsondata1.put("end_calltime", check_in.end_calltime)
            jsondata1.put("call_type", check_in.call_type)
            jsondata1.put("follow_up", check_in.follow_up)
            jsondata1.put("customer_name", check_in.customer_name)
            jsondata1.put("contact_number", check_in.contact_number)
            jsondata1.put("email", check_in.email)
            db.checkInAdvancedDao().updateCheckInFlag(true.toString(), check_in.local_id)
            jsonArray.put(jsondata1)
        }
        if (jsonArray.length() > 0){
            val parser = JsonParser()
            val jsonObject: JSONObject = JSONObject()
            jsonObject.put("method", "SendLatLongCheckInAdvancedOffline")
            jsonObject.put("data", jsonArray)
            val gsonObject: JsonObject = parser.parse(jsonObject.toString()) as JsonObject
            MyCustomApplication.apiServiceNew.SendLatLongCheckInAdvancedOffline(gsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    public override fun onError(e: Throwable) {
                        e.toString()
                    }

                    public override fun onComplete() {
                    }

                    public override fun onSubscribe(d: Disposable) {
                    }

                    public override fun onNext(jsonArray: JsonArray) {
                        if(jsonArray.size()!=0){
                            for(i in 0..jsonArray.size()-1){
                                val jsonObject1 : JsonObject = jsonArray.get(i) as JsonObject
                                val resultResp = jsonObject1.get("response").asString
                                val local_id = jsonObject1.get("local_id").asInt
                                val idSchedule = jsonObject1.get("id_schedule").asString
                                val eUQID = jsonObject1.get("euqid").asString
                                val id_checkin = jsonObject1.get("id_checkin").asString
                                if (resultResp.equals("success", ignoreCase = true)) {
                                    val db = AppDatabase.getDatabase(applicationContext)!!
                                    val check_ins = db.checkInAdvancedDao().getByLocalId(local_id)
                                    for (check_in in check_ins) {
                                        db.checkInAdvancedDao().updateIdSchedulenCheckin(
                                            ClockmeUtils.getStringPref(applicationContext, "uuqidSec"),
                                            idSchedule,
                                            check_in.local_id,
                                            id_checkin
                                        )
                                        // File uploads start from the reply handler.
                                        // uploadFormFiles gets the stored local paths and the
                                        // reply's upload_url list, and uploadFile3 gets the
                                        // recording path and its own URL.
                                        if (check_in.isattachment.equals("true")) {
                                            uploadFormFiles(
                                                eUQID,
                                                check_in.file_paths,
                                                check_in.local_id,
                                                jsonObject1.get("upload_url").asString
                                            )
                                        }
                                        if (check_in.isrecording_attached.equals("true")) {
                                            uploadFile3(
                                                eUQID,
                                                check_in.recording_filename,
                                                check_in.local_id,
                                                jsonObject1.get("upload_url_recording").asString
                                            )
                                        }
                                    }
                                    db.checkInAdvancedDao().updateCheckInFlag(true.toString(), local_id)
                                } else {
                                    // A non-success row goes back to "false", so the next run
                                    // sends it again.
                                    db.checkInAdvancedDao().updateCheckInFlag(false.toString(), local_id)
                                }
                            }
                            // One broadcast after the whole reply, and only when it is non-empty.
                            broadcastScheduleUpdate()
                        }
                    }
                })
        }
    }

    /**
     * Handles a Maple check-in's attachments in three passes. First it records a map_attachments
     * row for each local file, with its URL and object name. Then it posts each file compressed to
     * its URL. Last, when an S3 access key is stored, it marks the rows whose object is found in
     * the bucket as synced. Files and URLs are paired by position in their comma lists.
     */
    fun uploadAttachments(
        EUQID: String?,
        fileNames: String?,
        local_id: Int?,
        url: String?,
        idschedule: String?
    ) {
        try {
            val db = AppDatabase.getDatabase(applicationContext)!!
            val fileList = fileNames!!.split(",").map { it.trim() }
            val urlList = url!!.split(",").map { it.trim() }
            for(i in 0..fileList.size-1){
                if(!fileList[i].contains("http")) {
                    // The file name is the part of the upload URL between ".com/" and its "?X" query.
                    val before = urlList[i].split(".com/").map { it.trim() }
                    // A URL without ".com/" has no before[1]. The throw reaches the outer catch,
                    // which skips every later step, including the uploads.
                    val after = before[1].split("?X").map { it.trim() }
                    db.MapAttachementDao().insertAll(
                        map_attachments(
                            local_id = null,
                            local_file_name = fileList[i],
                            file_name = after[0],
                            upload_url = urlList[i],
                            uuqid = ClockmeUtils.getStringPref(applicationContext, "uuqid"),
                            uuqidsec = ClockmeUtils.getStringPref(applicationContext, "uuqidSec"),
                            id_checkin = idschedule
                        )
                    )
                }
            }
            // The check-in's file list is updated for the current uuqidSec once the attachment
            // rows are recorded.
            db.MapleCheckInDao().updateFileList(ClockmeUtils.getStringPref(applicationContext, "uuqidSec"),local_id)

            val fileList1 = fileNames.split(",").map { it.trim() }
            val urlList1 = url.split(",").map { it.trim() }
            for(i in 0..fileList1.size-1){
                if(!fileList1[i].contains("http")){
                    val attachMentURL = fileList1[i].substring(fileList1[i].indexOf("/") + 1)
                    val ext = fileList1[i].substring(fileList1[i].indexOf(".") + 1)
                    val originalFile = File(fileList1[i])
                    // The upload uses the compressed copy of the local file.
                    val file2 = Compressor(this).compressToFile(originalFile)
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file2)
                    ClockmeUtils.getStringPref(this, "uuqidSec")
                    var uploadURL = urlList1[i]
                    apiService.postImage2(uploadURL, requestFile).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<ResponseBody> {
                            public override fun onSubscribe(d: Disposable) {}
                            public override fun onError(e: Throwable) {
                                e.toString()
                            }

                            public override fun onComplete() {}
                            public override fun onNext(jsonObject: ResponseBody) {
                                try {
                                    // Each successful upload clears the advanced check-in dialog's
                                    // file names and the shared list of selected camera images;
                                    // any error there is ignored.
                                    AddCheckInDialogAdvanced().setFileNames("")
                                    SaveImageFromCamera.selectedImagePaths.clear()
                                } catch (e: Exception) {
                                }
                            }
                        })
                }
            }
            // The existence check runs here, right after the uploads were queued, while they may
            // still be in progress. A row whose object is not yet found stays unmarked, and
            // uploadPendingAttachments picks it up later.
            if(ClockmeUtils.getStringPref(this, "s3_accessKey") != ""){
                for(i in 0..fileList.size-1) {
                    if(!fileList[i].contains("http")){
                        val before = urlList[i].split(".com/").map { it.trim() }
                        val after = before[1].split("?X").map { it.trim() }
                        try {
                            val s3AccessKey: String? = ClockmeUtils.getStringPref(this, "s3_accessKey")
                            val s3SecretKey: String? = ClockmeUtils.getStringPref(this, "s3_secretKey")
                            val credentials : BasicAWSCredentials = BasicAWSCredentials(s3AccessKey, s3SecretKey)
                            val s3Client = uploadStoreClient(credentials)
                            val bucketName = "sample-storage"
                            s3Client.apply {
                                val exists: Boolean = doesObjectExist(bucketName, after[0])
                                if (exists){
                                    db.MapAttachementDao().updateFileSync(ClockmeUtils.getStringPref(this@MyIntentService,"uuqidSec"),fileList[i])
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.message
        }
    }





    /**
     * Sends the finance check-ins flagged "false" as one SendLatLongFiananceCheckIn batch. Each
     * carries its actions and products as underscore-and-comma strings, plus form-specific fields.
     * On success the server ids are stored, the action and product rows take their server ids, and
     * file uploads start. syncSchedulesFinance calls it after its own reply when its argument is
     * "1".
     */
    fun syncCheckIns() {

        val db = AppDatabase.getDatabase(this)!!

        val checkIns = db.CheckInFinanceDao().getNotSync("false")

        val jsonArray = JSONArray()

        for (checkIn in checkIns) {
            val jsonObject = JSONObject()

            jsonObject.put("form_type", ClockmeUtils.getStringPref(applicationContext, "form_type"))
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))
            jsonObject.put("uuqid_sec", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
            jsonObject.put("id_customer", checkIn.id_customer)

            var volume = ""
            var consumption = ""
            var extracontact = ""
            var customerarea = ""
            var customercity = ""
            var customerstate = ""

            // Form type "3" adds is_lead, which is "1" when getLeadById finds the customer, and
            // the volume and address fields; for other forms these fields are sent as "".
            if (ClockmeUtils.getStringPref(applicationContext, "form_type").equals("3")) {
                val finances = db.CustomersFinanceDao().getLeadById(checkIn.id_customer)
                var leadFlag = "0"
                finances.forEach {
                    leadFlag = "1"
                }

                jsonObject.put("is_lead", leadFlag)

                volume = checkIn.volume.toString()
                consumption = checkIn.consumption.toString()
                extracontact = checkIn.extra_contact.toString()
                customerarea = checkIn.customer_area.toString()
                customercity = checkIn.customer_city.toString()
                customerstate = checkIn.customer_state.toString()
            }

            var retailer_wholesaler = ""
            var competitiondetails = ""
            var competitionsales = ""

            // Form type "4" adds the retailer and competition fields; for other forms they are
            // sent empty.
            if (ClockmeUtils.getStringPref(applicationContext, "form_type").equals("4")) {

                retailer_wholesaler = checkIn.retailer_wholesaler.toString()
                competitiondetails = checkIn.competition_details.toString()
                competitionsales = checkIn.competition_sales.toString()
            }

            if (checkIn.id_schedule.equals("0")) {
                jsonObject.put("id_schedule", "0")
            } else {
                jsonObject.put("id_schedule", checkIn.id_schedule)
            }

            if (checkIn.id_checkin.equals("0")) {
                jsonObject.put("id_checkin", "0")
            } else {
                jsonObject.put("id_checkin", checkIn.id_checkin)
            }

            val dtTime = checkIn.checkindt + " " + ClockmeUtils.convertTime12To24(checkIn.checkinTime)

            // Same cut-then-distinct rule as syncOfflineCheckIns. For example, "d/a.jpg,a.jpg"
            // becomes "a.jpg".
            val fileName = checkIn.file_list!!.substring(checkIn.file_list!!.indexOf("/") + 1).split(",").toList().distinct().joinToString()
            val recordingFileName = checkIn.recording_filename!!.substring(checkIn.recording_filename!!.indexOf("/") + 1)

            if (checkIn.isrecording_attached.equals("true")){
                jsonObject.put("is_recording_attached", 1)
            }else{
                jsonObject.put("is_recording_attached", 0)
            }
            if (checkIn.isattachment.equals("true")){
                jsonObject.put("is_attachment", 1)
            }else{
                jsonObject.put("is_attachment", 0)
            }

            jsonObject.put("appointdt", dtTime)
            jsonObject.put("local_id", checkIn.local_id)
            jsonObject.put("latitude", checkIn.latitude)
            jsonObject.put("longitude", checkIn.longitude)
            jsonObject.put("is_fake_gps", checkIn.isfake_gps)
            jsonObject.put("business_name", checkIn.business_name)
            jsonObject.put("entered_address", checkIn.entered_address)
            jsonObject.put("actual_address", checkIn.actual_address)
            jsonObject.put("file_list", fileName)
            jsonObject.put("recording_filename", recordingFileName)
            jsonObject.put("call_notes", checkIn.call_notes)
            jsonObject.put("start_calltime", checkIn.start_calltime)
            jsonObject.put("end_calltime", checkIn.end_calltime)
            jsonObject.put("customer_name", checkIn.customer_name)
            jsonObject.put("contact_number", checkIn.contact_number)
            jsonObject.put("email", checkIn.email)
            jsonObject.put("call_schedule_type", checkIn.call_schedule_type)
            jsonObject.put("id_source", checkIn.id_source)
            jsonObject.put("id_status", checkIn.id_status)
            jsonObject.put("tsm_accompanied", checkIn.tsm_accompanied)
            jsonObject.put("is_key_cust", checkIn.key_cust)
            jsonObject.put("expected_days", checkIn.expected_days)
            jsonObject.put("closed_value", checkIn.closed_value)
            jsonObject.put("is_customer", checkIn.customer_is)
            jsonObject.put("customer_area", customerarea)
            jsonObject.put("customer_city", customercity)
            jsonObject.put("customer_state", customerstate)
            jsonObject.put("volume", volume)
            jsonObject.put("consumption", consumption)
            jsonObject.put("extra_contact", extracontact)
            jsonObject.put("is_retailer_wholesaler", retailer_wholesaler)
            jsonObject.put("competition_details", competitiondetails)
            jsonObject.put("competition_sales", competitionsales)
            jsonObject.put("non_customer", ClockmeUtils.getStringPref(applicationContext, "non_customer"))

            if (checkIn.id_customer.equals("0")) {

                jsonObject.put("followup_date", checkIn.followup_date)

            } else {
                jsonObject.put("followup_date", checkIn.followup_date)
            }

            jsonObject.put("id_dispositions",checkIn.id_dispositions)

            val scheduleAction = db.mapScheduleActionDao().getByCheckinId(checkIn.local_id)

            var actionSplit = ""
            scheduleAction.forEach {

                val idAction = it.id_action.toString()
                val localIdActin = it.local_id.toString()
                val nameAction = it.action_name.toString()
                val notesAction = it.note.toString()
                val statusAction = it.status.toString()

                // Actions are sent as id_action_local_id_name_note_status. For example, (7, 3,
                // "Visit", "ok", 1) and (9, 4, "Call", "", 0) give "7_3_Visit_ok_1,9_4_Call__0"
                // once the trailing comma is cut.
                actionSplit += idAction + "_" + localIdActin + "_" + nameAction + "_" + notesAction + "_" + statusAction + ","
            }

            var mapActionAdd = ""
            if (actionSplit != "") {
                mapActionAdd = actionSplit.substring(0, actionSplit.length - 1)
            }
            jsonObject.put("action_list", mapActionAdd)

            val mapProduct = db.mapProductsDao().getByCheckinIdGroupby(checkIn.local_id,ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))

            var productSplit = ""
            mapProduct.forEach {

                val idProdMap = it.map_id_products.toString()
                val localIdProduct = it.local_id.toString()
                val idProduct = it.id_product.toString()
                val notesProduct = it.notes.toString()
                val statusAction = it.status.toString()

                // Products are sent as map_id_products_local_id_id_product_notes_status, joined by
                // commas; the trailing comma is removed below.
                productSplit += idProdMap + "_" + localIdProduct + "_" + idProduct + "_" + notesProduct + "_" + statusAction + ","
            }

            var mapProductAdd = ""
            if (productSplit != "") {
                mapProductAdd = productSplit.substring(0, productSplit.length - 1)
            }
            jsonObject.put("product_list", mapProductAdd)

            // Flagged "true" while the batch is built, so a concurrent run does not send this
            // check-in twice.
            db.CheckInFinanceDao().updateCheckInFlag("true", checkIn.local_id)

            jsonArray.put(jsonObject)
        }

        if (jsonArray.length() > 0) {

            val parser = JsonParser()
            val main = JSONObject()
            val jp = JsonParser()
            main.put("method", "SendLatLongFiananceCheckIn")
            main.put("data", jsonArray)

            val gsonObject = jp.parse(main.toString()) as JsonObject
            MyCustomApplication.apiServiceNew.SendLatLongFiananceCheckIn(gsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            object : Observer<JsonArray> {
                                override fun onNext(gsonArray: JsonArray) {
                                    if (gsonArray.size() != 0) {
                                        for (position in 0..(gsonArray.size() - 1)) {

                                            val jsonDataPart = gsonArray.get(position) as JsonObject
                                            val responseData = jsonDataPart.get("response").asString
                                            val localId = jsonDataPart.get("local_id").asInt

                                            if (responseData.equals("success", true)) {
                                                val idSchedule = jsonDataPart.get("id_schedule").asString
                                                val euqid = jsonDataPart.get("euqid").asString
                                                val idCheckin = jsonDataPart.get("id_checkin").asString
                                                val isCustomer = jsonDataPart.get("is_customer").asString

                                                val db = AppDatabase.getDatabase(applicationContext)!!
                                                val checkInList = db.CheckInFinanceDao().getByLocalId(localId)

                                                checkInList.forEach {

                                                    // Stores the server's schedule id, check-in id and
                                                    // is_customer on the local row.
                                                    db.CheckInFinanceDao().updateIdSchedulenCheckin(ClockmeUtils.getStringPref(applicationContext, "uuqidSec"), idSchedule, it.local_id, idCheckin, isCustomer)
                                                    if (it.isattachment.equals("true")) {
                                                        val image = it.file_paths
                                                        val local_id = it.local_id
                                                        val fileApi = jsonDataPart.get("upload_url").asString
                                                        uploadFormFiles(euqid, image, local_id, fileApi)
                                                    }

                                                    if (it.isrecording_attached.equals("true")) {
                                                        val image = it.recording_filename
                                                        val local_id = it.local_id
                                                        val fileApi = jsonDataPart.get("upload_url_recording").asString
                                                        uploadFile3(euqid, image, local_id, fileApi)
                                                    }
                                                }

                                                if (!jsonDataPart.get("action_list").asString.equals("")) {
                                                    // entries are comma separated, fields underscore separated

                                                    val action = jsonDataPart.get("action_list").asString
                                                    val actionArray = action.split(",")
                                                    val splitList = ArrayList<String>()
                                                    for (as1 in actionArray) {
                                                        val asTrim = as1.trim()

                                                        splitList.add(asTrim)
                                                    }

                                                    for (data in splitList) {
                                                        val separatedData = data.split("_")
                                                        // Each returned action entry gives its local id in
                                                        // field 1, server id in field 0 and status in field
                                                        // 4. For example, "12_3_x_y_1" updates local action
                                                        // 3 with id 12 and status 1.
                                                        db.mapScheduleActionDao().updateFromSync(separatedData[1].toInt(), separatedData[0].toInt(), separatedData[4].toInt(), "true")
                                                    }
                                                }

                                                if (!jsonDataPart.get("product_list").asString.equals("")) {

                                                    val product = jsonDataPart.get("product_list").asString
                                                    val productArray = product.split(",")
                                                    val splitList = ArrayList<String>()
                                                    for (as1 in productArray) {
                                                        val asTrim = as1.trim()

                                                        splitList.add(asTrim)
                                                    }

                                                    for (data in splitList) {
                                                        val separatedData = data.split("_")
                                                        // Each returned product entry gives its local id in
                                                        // field 1, map id in field 0 and product id in field
                                                        // 2.
                                                        db.mapProductsDao().updateFromSync(separatedData[1].toInt(), separatedData[0].toInt(), separatedData[2].toInt())
                                                    }
                                                }
                                            } else {
                                                db.CheckInFinanceDao().updateCheckInFlag("true", localId)
                                            }
                                        }
                                        // All three schedule screens are notified once the reply
                                        // has been applied.
                                        broadcastFinanceUpdate()
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    e.toString()
                                }

                                override fun onSubscribe(d: Disposable) {

                                }

                                override fun onComplete() {
                                }

                            }
                    )
        }
    }

    /**
     * Compresses the file and posts the compressed copy to filelink. imageName keeps image names
     * after the uuqidSec and euqid prefixes, and appends ".pdf" to any other extension; for
     * example, report.doc becomes uuqidSec_euqid_report.doc.pdf.
     */
    fun uploadFile(euqid: String, image: String?, localId: Int?, filelink: String?) {
        try {

            val fileName = image!!.substring(image.indexOf("/") + 1)
            val ext = image.substring(image.indexOf(".") + 1)
            var fileToUpload = File(image)

            // The request body is built from the bytes returned by Compressor for this file, not from the
            // file directly.
            var imgSize = Compressor(this).compressToFile(fileToUpload)

            val filePart = RequestBody.create(MediaType.parse("multipart/form-data"), imgSize)

            val uuqidSec = ClockmeUtils.getStringPref(this, "uuqidSec")
            val imageName = if (ext.equals("png", ignoreCase = true) || ext.equals("jpg", ignoreCase = true) || ext.equals("jpeg", ignoreCase = true))
                uuqidSec + "_" + euqid + "_" + fileName
            else
                uuqidSec + "_" + euqid + "_" + fileName + ".pdf"

            MultipartBody.Part.createFormData(imageName, imageName, filePart)
            apiService.postImage2(
                    filelink!!,
                    filePart
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UploadAckObserver())


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends the hospital check-ins flagged "false" as one SendLatLongHospitalCheckIn batch. Each
     * carries its participants, actions, products and gifts as underscore-and-comma strings. On
     * success the check-in takes its server ids, file uploads start, and each listed child row is
     * updated from the entries the reply returns.
     */
    fun syncCheckIns2() {
        val db = AppDatabase.getDatabase(this)!!
        val dao = db.checkInHospitalDao()
        val notSync = dao.getNotSync("false")
        val list = JSONArray()
        for (mysale in notSync) {
            val mainobj = JSONObject()
            mainobj.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))
            mainobj.put("uuqid_sec", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
            mainobj.put("id_customer", mysale.id_customer)
            if (mysale.id_schedule == "0") {
                mainobj.put("id_schedule", "0")
            } else {
                mainobj.put("id_schedule", mysale.id_schedule)
            }
            if (mysale.id_checkin == "0") {
                mainobj.put("id_checkin", "0")
            } else {
                mainobj.put("id_checkin", mysale.id_checkin)
            }
            val appointdt = "" + mysale.checkindt + " " + ClockmeUtils.convertTime12To24(mysale.checkinTime)
            var files = mysale.file_list!!
            files = files.substring(files.indexOf("/") + 1)
            val file_list = files.split(",").filterNotNull().distinct().joinToString()
            var recording = mysale.recording_filename!!
            recording = recording.substring(recording.indexOf("/") + 1)
            val recording_filename = recording;

            if (mysale.isrecording_attached == "true") {
                mainobj.put("is_recording_attached", 1)
            } else {
                mainobj.put("is_recording_attached", 0)
            }
            if (mysale.isattachment == "true") {
                mainobj.put("is_attachment", 1)
            } else {
                mainobj.put("is_attachment", 0)
            }
            mainobj.put("appointdt", appointdt)
            mainobj.put("local_id", mysale.local_id)
            mainobj.put("latitude", mysale.latitude)
            mainobj.put("longitude", mysale.longitude)
            mainobj.put("is_fake_gps", mysale.isfake_gps)
            mainobj.put("business_name", mysale.business_name)
            mainobj.put("entered_address", mysale.entered_address)
            mainobj.put("actual_address", mysale.actual_address)
            mainobj.put("file_list", file_list)
            mainobj.put("recording_filename", recording_filename)
            mainobj.put("call_notes", mysale.call_notes)
            mainobj.put("start_calltime", mysale.start_calltime)
            mainobj.put("end_calltime", mysale.end_calltime)
            mainobj.put("call_schedule_type", mysale.call_schedule_type)
            var participant_list: String = ""
            var participantEntries = ""
            val participantList = db.participantHospitalDao().getByCheckinIdGroupby(mysale.local_id)
            for (p in participantList) {
                // Participants are sent as id_participant_local_id_name. For example, "5_2_Dr
                // A,6_3_Dr B" once the trailing comma is cut.
                participantEntries = participantEntries + "" + p.id_participant + "_" + p.local_id + "_" + p.participent_name + ","
            }
            if (participantEntries != "") {
                participant_list = participantEntries.substring(0, participantEntries.length - 1)
            }
            mainobj.put("participant_list", participant_list)
            var action_list: String = ""
            var actionEntries = ""
            val actionList = db.mapScheduleActionDao().getByCheckinId(mysale.local_id)
            for (action in actionList) {
                actionEntries = actionEntries + "" + action.id_action + "_" + action.local_id + "_" + action.action_name + "_" + action.note + "_" + action.status + ","
            }
            if (actionEntries != "") {
                action_list = actionEntries.substring(0, actionEntries.length - 1)
            }
            mainobj.put("action_list", action_list)

            var product_list: String = ""
            var productEntries = ""
            val productList = db.mapProductsDao().getByCheckinIdGroupby(mysale.local_id,ClockmeUtils.getStringPref(applicationContext,"uuqidSec"))
            for (product in productList) {
                // Products are sent here with four fields,
                // map_id_products_local_id_id_product_notes, with no status, unlike syncCheckIns.
                productEntries = productEntries + "" + product.map_id_products + "_" + product.local_id + "_" + product.id_product + "_" + product.notes + ","
            }
            if (productEntries != "") {
                product_list = productEntries.substring(0, productEntries.length - 1)
            }
            mainobj.put("product_list", product_list)
            var gift_list: String = ""
            var giftEntries = ""
            val giftList = db.mapGiftsDao().getByCheckinIdGroupby(mysale.local_id)
            for (gifts in giftList) {
                // Gifts are sent as map_id_gifts_local_id_gift_unit_gift_item, joined by commas.
                giftEntries = giftEntries + "" + gifts.map_id_gifts + "_" + gifts.local_id + "_" + gifts.gift_unit + "_" + gifts.gift_item + ","
            }
            if (giftEntries != "") {
                gift_list = giftEntries.substring(0, giftEntries.length - 1)
            }
            mainobj.put("gift_list", gift_list)


            db.checkInHospitalDao().updateCheckInFlag("true", mysale.local_id)
            list.put(mainobj)
        }

        if (list.length() > 0) {
            val parser = JsonParser()
            // Build main parent object.
            val mainobj = JSONObject()
            val parser1 = JsonParser()

            mainobj.put("method", "SendLatLongHospitalCheckIn")
            mainobj.put("data", list);
            val element = parser1.parse(mainobj.toString())
            val paramObject = element as JsonObject
            MyCustomApplication.apiServiceNew.SendLatLongHospitalCheckIn(paramObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onNext(jsonArray: JsonArray) {
                        if (jsonArray.size() != 0) {
                            for (y in 0 until jsonArray.size()) {
                                val jsonObject = jsonArray.get(y) as JsonObject
                                val msg = jsonObject.get("response").asString
                                val local_id = jsonObject.get("local_id").asInt

                                if (msg.equals(
                                        "success",
                                        ignoreCase = true
                                    )
                                ) {
                                    val id_schedule = jsonObject.get("id_schedule").asString
                                    val euqid = jsonObject.get("euqid").asString
                                    val id_checkin = jsonObject.get("id_checkin").asString
                                    var db = AppDatabase.getDatabase(applicationContext)!!

                                    val checkInList = db.checkInHospitalDao().getByLocalId(local_id)
                                    for (checkin in checkInList) {
                                        val dao = db.checkInHospitalDao()
                                        dao.updateIdSchedulenCheckin(
                                            ClockmeUtils.getStringPref(
                                                applicationContext,
                                                "uuqidSec"
                                            ), id_schedule, checkin.local_id, id_checkin
                                        )
                                        if (checkin.isattachment == "true") {
                                            uploadFormFiles(
                                                euqid,
                                                checkin.file_paths,
                                                checkin.local_id,
                                                jsonObject.get("upload_url").asString
                                            )
                                        }

                                        if (checkin.isrecording_attached == "true") {
                                            uploadFile3(
                                                euqid,
                                                checkin.recording_filename,
                                                checkin.local_id,
                                                jsonObject.get("upload_url_recording").asString
                                            )
                                        }
                                    }
                                    // Returned participants give the local id in field 1 and the
                                    // server id in field 0. For example, "41_2_Dr A" marks local
                                    // participant 2 as server id 41 with flag "true".
                                    if (jsonObject.get("participant_list").asString != ""){
                                        val entries =
                                            jsonObject.get("participant_list").asString.split(",")
                                        val trimmedEntries = arrayListOf<String>()
                                        for (l in entries){
                                            trimmedEntries.add(l.trim())
                                        }
                                        for (entry in trimmedEntries) {
                                            val parts = entry.split("_")
                                            db.participantHospitalDao()
                                                .update_ParticipantId(
                                                    parts.get(1).toInt(),
                                                    parts.get(0).toInt(),
                                                    "true"
                                                )
                                        }
                                    }

                                    if (jsonObject.get("action_list").asString != "") {
                                        val entries = jsonObject.get("action_list").asString.split(",")
                                        val trimmedEntries = arrayListOf<String>()
                                        for (l in entries) {
                                            trimmedEntries.add(l.trim())
                                        }
                                        for (entry in trimmedEntries) {
                                            val parts = entry.split("_")
                                            db.mapScheduleActionDao().updateFromSync(
                                                parts.get(1).toInt(),
                                                parts.get(0).toInt(),
                                                parts.get(4).toInt(),
                                                "true"
                                            )
                                        }
                                    }

                                    if (jsonObject.get("product_list").asString != "") {
                                        val entries = jsonObject.get("product_list").asString.split(",")
                                        val trimmedEntries = arrayListOf<String>()
                                        for (l in entries) {
                                            trimmedEntries.add(l.trim())
                                        }
                                        for (entry in trimmedEntries) {
                                            val parts = entry.split("_")
                                            db.mapProductsDao().updateFromSync(
                                                parts.get(1).toInt(),
                                                parts.get(0).toInt(),
                                                parts.get(2).toInt()
                                            )
                                        }
                                    }

                                    if (jsonObject.get("gift_list").asString != "") {
                                        val entries = jsonObject.get("gift_list").asString.split(",")
                                        val trimmedEntries = arrayListOf<String>()
                                        for (l in entries) {
                                            trimmedEntries.add(l.trim())
                                        }
                                        for (entry in trimmedEntries) {
                                            val parts = entry.split("_")
                                            // Returned gifts give the local id in field 1 and the
                                            // server map id in field 0.
                                            db.mapGiftsDao().updateFromSync(
                                                parts.get(1).toInt(),
                                                parts.get(0).toInt()

                                            )
                                        }
                                    }

                                } else {
                                    val dao2 = db.checkInHospitalDao()
                                    dao2.updateCheckInFlag("true", local_id)

                                }

                            }
                            // Hospital and admin screens are notified once per non-empty reply.
                            broadcastHospitalUpdate()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        e.toString()
                    }

                    override fun onComplete() {

                    }
                })
        }
    }


    /**
     * Posts the file uncompressed to upload_url. CheckInDeleteObserver gets the database and
     * local_id. The name is built with the prefixes, and ".pdf" is added unless the file is an
     * mp3.
     */
    fun uploadFile2(euqid: String?, filePath: String?, local_id: Int?, upload_url: String?) {
        val db = AppDatabase.getDatabase(applicationContext)!!
        var fileName = filePath!!.substring(filePath.indexOf("/") + 1)
        val extension = filePath.substring(filePath.indexOf(".") + 1)
        val file = File(filePath)
        val mediaType = MediaType.parse("multipart/form-data")
        // create RequestBody instance from file
        val reqFile = RequestBody.create(mediaType, file)

        val uuqidSec = ClockmeUtils.getStringPref(this, "uuqidSec")
        if (extension.equals("mp3", ignoreCase = true)) {
            fileName = "$uuqidSec" + "_" + euqid + "_" + fileName
        } else {
            fileName = "$uuqidSec" + "_" + euqid + "_" + "$fileName.pdf"
        }
        MultipartBody.Part.createFormData(fileName, fileName, reqFile)
        apiService.postImage2(upload_url!!, reqFile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckInDeleteObserver(dbRef(db), local_id))

    }





    /**
     * Posts a recording or file uncompressed to the URL given as type, and ExpensesAckObserver
     * gets the reply. postdata keeps mp3 names after the uuqidsec and uuqid prefixes, and appends
     * ".pdf" to every other name.
     */
    fun uploadFile3(uuqid: String?,path:String?,selected_array:Int?,type: String?)
    {
        val db = AppDatabase.getDatabase(this@MyIntentService.applicationContext)!!
        val filename = path!!.substring(path.indexOf("/")+1)

        val extension = path.substring(path.indexOf(".")+1)

        val file = File(path)
        // create RequestBody instance from file
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        val uuqidsec = ClockmeUtils.getStringPref(this, "uuqidSec")
        var postdata = ""
        // recordings keep their own name, other attachments are sent as pdf
        if(extension.equals("mp3",ignoreCase = true))
        {
            postdata = "${uuqidsec}_${uuqid}_${filename}"
        }
        else
        {
            postdata = "${uuqidsec}_${uuqid}_${filename}.pdf"
        }

        val body: MultipartBody.Part = MultipartBody.Part.createFormData(postdata, postdata, requestFile)

        apiService.postImage2(type!!,requestFile).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExpensesAckObserver())

    }

    /**
     * Sends the basic check-ins flagged "false" as one SendLatLongCheckInOffline batch, flagging
     * each "true" as it is added. On success each check-in stores its server ids and starts its
     * file uploads. The JSONException declared here is not caught inside, so a throw reaches
     * onHandleIntent's catch.
     */
    @Throws(JSONException::class)
    fun syncOfflineCheckIns2() {


        val db = AppDatabase.getDatabase(this)!!
        val notSync = db.checkInDao().getNotSync("false")

        val array = JSONArray()

        for (checkin in notSync) {
            val checkinObj = JSONObject()
            checkinObj.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))
            checkinObj.put("uuqid_sec", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
            checkinObj.put("id_customer", checkin.id_customer)
            if (checkin.id_schedule.equals("0")) {
                checkinObj.put("id_schedule", "0")
            } else
                checkinObj.put("id_schedule", checkin.id_schedule)
            if (checkin.id_checkin.equals("0")) {
                checkinObj.put("id_checkin", "0")
            } else
                checkinObj.put("id_checkin", checkin.id_checkin)
            try {
                // If the time conversion throws, appointdt is sent as "" rather than dropping the
                // check-in.
                val set24 = ClockmeUtils.convertTime12To24(checkin.checkinTime)

                var string = checkin.checkindt + " " + set24
                checkinObj.put("appointdt", string)
            } catch (e: Exception) {
                checkinObj.put("appointdt", "")
            }


            // Same cut-then-distinct file list as the other check-in uploads; a null file_list or
            // recording_filename fails the !!.
            val tempfilelist = checkin.file_list!!.substring(checkin.file_list!!.indexOf("/") + 1)
            val distinctList = tempfilelist.split(",").filterNotNull().distinct().joinToString()
            val recordfile = checkin.recording_filename!!.substring(checkin.recording_filename!!.indexOf("/") + 1)

            if (checkin.isrecording_attached.equals("true")) {
                checkinObj.put("is_recording_attached", 1)
            } else {
                checkinObj.put("is_recording_attached", 0)
            }

            if (checkin.isattachment.equals("true")) {
                checkinObj.put("is_attachment", 1)
            } else {
                checkinObj.put("is_attachment", 0)
            }


            checkinObj.put("local_id", checkin.local_id)
            checkinObj.put("latitude", checkin.latitude)
            checkinObj.put("longitude", checkin.longitude)
            checkinObj.put("is_fake_gps", checkin.isfake_gps)
            checkinObj.put("business_name", checkin.business_name)
            checkinObj.put("entered_address", checkin.entered_address)
            checkinObj.put("actual_address", checkin.actual_address)
            checkinObj.put("file_list", distinctList)
            checkinObj.put("recording_filename", recordfile)
            checkinObj.put("call_notes", checkin.call_notes)
            checkinObj.put("start_calltime", checkin.start_calltime)
            checkinObj.put("end_calltime", checkin.end_calltime)


            db.checkInDao().updateCheckInFlag("true", checkin.local_id)
            array.put(checkinObj)
        }


        if (array.length() > 0) {
            val parser = JsonParser()
            val finalobj = JSONObject()
            val parser2 = JsonParser()
            finalobj.put("method", "SendLatLongCheckInOffline")
            finalobj.put("data", array)
            val gsonObject = parser2.parse(finalobj.toString()) as JsonObject


            MyCustomApplication.apiServiceNew.SendLatLongCheckInOffline(gsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {

                    }


                    override fun onNext(jsonArray: JsonArray) {
                        if (jsonArray.size() == 0)
                            return

                        for (i in 0..jsonArray.size() - 1) {
                            val jsonObject = jsonArray.get(i) as JsonObject
                            val mresponse = jsonObject.get("response").asString
                            val local_id = jsonObject.get("local_id").asInt
                            val id_schedule = jsonObject.get("id_schedule").asString
                            val euqid = jsonObject.get("euqid").asString
                            val id_checkin = jsonObject.get("id_checkin").asString

                            when{
                                mresponse.equals("success", ignoreCase = true) -> {
                                    val db = AppDatabase.getDatabase(this@MyIntentService.applicationContext)!!
                                    val checkInList = db.checkInDao().getByLocalId(local_id)

                                    for (checkin in checkInList) {

                                            // Stores the server schedule and check-in ids on the
                                            // local row before its attachment and recording
                                            // uploads start.
                                            db.checkInDao().updateIdSchedulenCheckin(ClockmeUtils.getStringPref(applicationContext, "uuqidSec"), id_schedule!!, checkin.local_id, id_checkin!!)

                                            if (checkin.isattachment.equals("true")) {
                                                uploadFormFiles(euqid!!,checkin.file_paths,checkin.local_id,jsonObject.get("upload_url").asString)
                                            }

                                            if (checkin.isrecording_attached.equals("true")) {
                                                uploadFile3(euqid,checkin.recording_filename,checkin.local_id,jsonObject.get("upload_url_recording").asString)
                                            }

                                    }

                                }
                                else -> {
                                    db.checkInDao().updateCheckInFlag("true", local_id)
                                }

                            }//end check

                        }//end for response


                        // The schedule screen is refreshed once per non-empty reply.
                        broadcastScheduleUpdate()
                    }

                    override fun onError(e: Throwable) {
                        var s = e.toString()
                    }

                    override fun onComplete() {

                    }
                })
        }
    }


    /**
     * Velocity form upload. It reads the same basic check-in rows as syncOfflineCheckIns2, adds
     * each check-in's device list, and uses SendLatLongCheckInVelocity. On success it also writes
     * the returned device ids back.
     */
    @Throws(JSONException::class)
    fun syncVelocityCheckIns() {


        val db = AppDatabase.getDatabase(this)!!
        val notSync = db.checkInDao().getNotSync("false")

        val array = JSONArray()

        for (checkin in notSync) {
            val checkinObj = JSONObject()
            checkinObj.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))
            checkinObj.put("uuqid_sec", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
            checkinObj.put("id_customer", checkin.id_customer)
            if (checkin.id_schedule.equals("0")) {
                checkinObj.put("id_schedule", "0")
            } else
                checkinObj.put("id_schedule", checkin.id_schedule)
            if (checkin.id_checkin.equals("0")) {
                checkinObj.put("id_checkin", "0")
            } else
                checkinObj.put("id_checkin", checkin.id_checkin)
            try {
                val set24 = ClockmeUtils.convertTime12To24(checkin.checkinTime)

                var string = checkin.checkindt + " " + set24
                checkinObj.put("appointdt", string)
            } catch (e: Exception) {
                checkinObj.put("appointdt", "")
            }


            val tempfilelist = checkin.file_list!!.substring(checkin.file_list!!.indexOf("/") + 1)
            val distinctList = tempfilelist.split(",").filterNotNull().distinct().joinToString()
            val recordfile = checkin.recording_filename!!.substring(checkin.recording_filename!!.indexOf("/") + 1)

            if (checkin.isrecording_attached.equals("true")) {
                checkinObj.put("is_recording_attached", 1)
            } else {
                checkinObj.put("is_recording_attached", 0)
            }

            if (checkin.isattachment.equals("true")) {
                checkinObj.put("is_attachment", 1)
            } else {
                checkinObj.put("is_attachment", 0)
            }


            checkinObj.put("local_id", checkin.local_id)
            checkinObj.put("latitude", checkin.latitude)
            checkinObj.put("longitude", checkin.longitude)
            checkinObj.put("is_fake_gps", checkin.isfake_gps)
            checkinObj.put("business_name", checkin.business_name)
            checkinObj.put("entered_address", checkin.entered_address)
            checkinObj.put("actual_address", checkin.actual_address)
            checkinObj.put("file_list", distinctList)
            checkinObj.put("recording_filename", recordfile)
            checkinObj.put("call_notes", checkin.call_notes)
            checkinObj.put("start_calltime", checkin.start_calltime)
            checkinObj.put("end_calltime", checkin.end_calltime)

            var checkinvelocitylist = db.mapDeviceCheckinDao().getByCheckinId(checkin.local_id)

            // comma separated entries of the form deviceId_localId_deviceName_price
            var mstring = ""
            for (velocity in checkinvelocitylist) {
                mstring += "" + velocity.id_checkin_device + "_" + velocity.local_id + "_" + velocity.device_name + "_" + velocity.price + ","
            }
            // The trailing comma is cut. For example, devices (3, 8, "Pump", 120) and (0, 9,
            // "Valve", 40) give "3_8_Pump_120,0_9_Valve_40".
            val sendstring = if (mstring.equals("")) "" else mstring.substring(0, mstring.length - 1)

            checkinObj.put("device_list", sendstring)


            db.checkInDao().updateCheckInFlag("true", checkin.local_id)
            array.put(checkinObj)
        }


        if (array.length() > 0) {
            val parser = JsonParser()
            val finalobj = JSONObject()
            val parser2 = JsonParser()
            finalobj.put("method", "SendLatLongCheckInVelocity")
            finalobj.put("data", array)
            val gsonObject = parser2.parse(finalobj.toString()) as JsonObject


            MyCustomApplication.apiServiceNew.SendLatLongCheckInVelocity(gsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onSubscribe(d: Disposable) {

                        }


                        override fun onNext(jsonArray: JsonArray) {
                            if (jsonArray.size() == 0)
                                return

                            for (i in 0..jsonArray.size() - 1) {
                                val jsonObject = jsonArray.get(i) as JsonObject
                                val mresponse = jsonObject.get("response").asString
                                val local_id = jsonObject.get("local_id").asInt
                                val id_schedule = jsonObject.get("id_schedule").asString
                                val euqid = jsonObject.get("euqid").asString
                                val id_checkin = jsonObject.get("id_checkin").asString

                                when{
                                    mresponse.equals("success", ignoreCase = true) -> {
                                        val db = AppDatabase.getDatabase(this@MyIntentService.applicationContext)!!
                                        val checkInList = db.checkInDao().getByLocalId(local_id)

                                        for (checkin in checkInList) {

                                            db.checkInDao().updateIdSchedulenCheckin(ClockmeUtils.getStringPref(applicationContext, "uuqidSec"), id_schedule!!, checkin.local_id, id_checkin!!)

                                            if (checkin.isattachment.equals("true")) {
                                                uploadFormFiles(euqid!!,checkin.file_paths,checkin.local_id,jsonObject.get("upload_url").asString)
                                            }

                                            if (checkin.isrecording_attached.equals("true")) {
                                                uploadFile3(euqid,checkin.recording_filename,checkin.local_id,jsonObject.get("upload_url_recording").asString)
                                            }

                                        }

                                        if(!jsonObject.get("device_list").asString.equals("")) {
                                            val velocitylist = jsonObject.get("device_list").asString.split(",").map {  it.trim() }
                                            for(velocity in velocitylist) {
                                                val splitVelocity = velocity.split("_")
                                                // Each returned device entry gives its local id in
                                                // field 1, name in field 2, price in field 3 and
                                                // server id in field 0.
                                                db.mapDeviceCheckinDao().updateFromSync(splitVelocity[1].toInt(),splitVelocity[2],splitVelocity[3],splitVelocity[0].toInt())
                                            }
                                        }

                                    }
                                    else -> {
                                        db.checkInDao().updateCheckInFlag("true", local_id)
                                    }

                                }//end check

                            }//end for response


                            // The beat outlet screen, not the schedule screen, is refreshed for
                            // this form.
                            broadcastBeatOutletUpdate()
                        }

                        override fun onError(e: Throwable) {
                            var s = e.toString()
                        }

                        override fun onComplete() {

                        }
                    })
        }
    }










    /**
     * Retries the attachments stored for the current uuqidSec. Each row whose local_file_name has
     * no "http" is compressed and posted again to its stored upload_url. When an S3 access key is
     * stored, the row is marked synced once its object is found. Only the "all", "all_on_start"
     * and "Maple_checkin" paths of onHandleIntent call it.
     */
    fun uploadPendingAttachments() {
        try {
            val maDao = AppDatabase.getDatabase(applicationContext)!!

            val maDao0 = AppDatabase.getDatabase(applicationContext)!!.MapAttachementDao()


            val uuqid_sec = ClockmeUtils.getStringPref(this, "uuqidSec")!!

            val getnotSync = maDao0.getNotSync(uuqid_sec)

            for (entry in getnotSync.iterator()) {
                val photo_ext = entry.local_file_name!!


                if (!photo_ext.contains("http")) {


                   // Compressed the same way as in uploadAttachments, so a retried upload sends
                   // the same kind of body as the first try.
                   val file= Compressor(this).compressToFile(File(photo_ext))

                    val imgBody =  RequestBody.create(MediaType.parse("multipart/form-data"), file)

                val image_url=entry.upload_url!!

                    apiService.postImage2(image_url, imgBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe (ResponseDiscardObserver2())
                    try {
                        if (!ClockmeUtils.getStringPref(
                                this,
                                "s3_accessKey"
                            ).equals("")
                        ) {

                            val s3Client: AmazonS3Client = uploadStoreClient(
                                BasicAWSCredentials(
                                    ClockmeUtils.getStringPref(
                                        this,
                                        "s3_accessKey"
                                    ), ClockmeUtils.getStringPref(this, "s3_secretKey")
                                )
                            )

                            // The file counts as synced once it is found in the bucket
                            if (s3Client.doesObjectExist("example-bucket", entry.file_name)) {
                                // Marked synced by local file name and uuqidSec. Until then the
                                // row keeps coming back from getNotSync on later calls.
                                AppDatabase.getDatabase(applicationContext)!!.MapAttachementDao().updateFileSync(
                                    ClockmeUtils.getStringPref(
                                        this, "uuqidSec"
                                    ), entry.local_file_name
                                )
                            }
                        }
                    } catch (_: Exception) {

                    }


                    }
            }
        } catch (e: Exception){
            e.message

        }

    }

    /**
     * Records a recording row with its local path, object key and upload URL, posts the file
     * uncompressed, and marks the row synced when an S3 key is stored and the object is found.
     * attachment_info is stored as the row's last field; syncCheckIns3 passes the check-in id
     * there.
     */
    fun uploadRecording(id_checkin: String?, photo_ext: String?, local_id : Int?, image_url: String?, euqid: String?, attachment_info: String?) {

        val maDao = AppDatabase.getDatabase(applicationContext)!!

        val photo_name = photo_ext!!.substring(photo_ext.indexOf("/") + 1)

        val photo_extension = photo_ext.substring(photo_ext.indexOf(".") + 1)


        var imgBody= RequestBody.create(MediaType.parse("multipart/form-data"), File(photo_ext))

        val uuqid_sec = ClockmeUtils.getStringPref(this, "uuqidSec")

        // mp3 files keep their name after the uuqid_sec and id_checkin prefixes, and anything else
        // gets ".pdf" added. For example, call.mp3 becomes uuqid_sec_id_checkin_call.mp3.
        val fileName: String = if(photo_extension.equals("mp3", true)) {
             uuqid_sec + "_" + id_checkin + "_" + photo_name
         } else uuqid_sec + "_" + id_checkin + "_" + photo_name + ".pdf"

        try {
            // The object key is the part of the upload URL between ".com/" and "?X"
            val split = image_url!!.split(".com/").map { it.trim() }
            val split1 = split[1].split("?X").map { it.trim() }

            // The row is inserted before the upload starts. An insert error, or a URL without
            // ".com/", is swallowed, and the upload below still runs.
            val map_abc = arrayOf(map_attachements_recording(null, photo_ext, split1[0], image_url,
                ClockmeUtils.getStringPref(applicationContext, "uuqid"),
                ClockmeUtils.getStringPref(applicationContext, "uuqidSec"), attachment_info))

            AppDatabase.getDatabase(applicationContext)!!.MapAttachementRecordingDao().insertAll(*map_abc)
        }catch (e:Exception)
        {

        }

        val imgPart =  MultipartBody.Part.createFormData(fileName, fileName, imgBody)
            // The upload sits outside the try, so a null image_url fails the !! and the exception
            // leaves this method.
            apiService.postImage2(image_url!!, imgBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (ResponseDiscardObserver())

        try {
            if (!ClockmeUtils.getStringPref(
                    this,
                    "s3_accessKey"
                ).equals("")
            ) {
                val split = image_url!!.split(".com/").map { it.trim() }
                val split1 = split[1].split("?X").map { it.trim() }

                val s3Client: AmazonS3Client = uploadStoreClient(
                    BasicAWSCredentials(
                        ClockmeUtils.getStringPref(
                            this,
                            "s3_accessKey"
                        ), ClockmeUtils.getStringPref(this, "s3_secretKey")
                    )
                )

                if (s3Client.doesObjectExist("example-bucket", split1[0])) {
                    AppDatabase.getDatabase(applicationContext)!!.MapAttachementRecordingDao()
                        .updateFileSync(
                            ClockmeUtils.getStringPref(
                                this,
                                "uuqidSec"
                            ), photo_ext
                        )
                }
            }
        }catch (_:Exception){}

    }

    /**
     * Maple check-in upload. Rows flagged "false" that have a start call time are sent with their
     * OTP, item condition and staff fields, plus signature details. On success each check-in
     * stores its server ids, starts its attachment, recording and signature uploads, and records a
     * pending pickup API call that is retried after a delay.
     */
    @Throws(JSONException::class)
    fun syncCheckIns3() {
        val maDao = AppDatabase.getDatabase(this)!!

        val maDAO = AppDatabase.getDatabase(applicationContext)!!.MapleCheckInDao()



        val mObj = JSONArray()

        val getnotSync = maDAO.getNotSync("false")


        for (entry in getnotSync) {
            // A row without a start call time is skipped and not flagged, so it stays pending
            // until a later run finds one.
            if (entry.start_calltime==null||entry.start_calltime?.length==0)
            {
                continue
            }

            val mSingleRequestObj = JSONObject()
            mSingleRequestObj.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))
            mSingleRequestObj.put(
                "uuqid_sec",
                ClockmeUtils.getStringPref(applicationContext, "uuqidSec")
            )

            mSingleRequestObj.put("id_customer", entry.id_customer)

            if (entry.id_schedule.equals("0"))
                mSingleRequestObj.put("id_schedule", "0")
            else
                mSingleRequestObj.put("id_schedule", entry.id_schedule)
            if (entry.id_checkin.equals("0"))
                mSingleRequestObj.put("id_checkin", "0")
            else
                mSingleRequestObj.put("id_checkin", entry.id_checkin)

            // For "ecomm" or "sdo" events in any case, the mobile comes from the row's
            // xfer_mobile; otherwise it is looked up in customersDao. A null logistics_events
            // fails the !!.
            if (entry.logistics_events!!.toLowerCase()=="ecomm"||entry.logistics_events!!.toLowerCase()=="sdo") {

                mSingleRequestObj.put("cust_mobile", entry.xfer_mobile)

            } else {
                val r = maDao.customersDao()
                for (customer in r.getByCustomerId(entry.id_customer!!.toString())) {
                    mSingleRequestObj.put("cust_mobile", customer.mobile)
                }
            }


            mSingleRequestObj.put("xfer_order_id", entry.xfer_order_id)



            try {
                mSingleRequestObj.put("appointdt", entry.checkindt + " "+ ClockmeUtils.convertTime12To24(entry.checkinTime))
            }catch (e: Exception){

                mSingleRequestObj.put("appointdt", "")
            }

            val file_list_name = entry.file_list!!
                .substring(entry.file_list!!.indexOf("/") + 1)


            // The split and join only re-spaces the list, and duplicates are kept. For example,
            // "a.jpg,a.jpg" becomes "a.jpg, a.jpg".
            val fileList = file_list_name.split(",").toTypedArray().joinToString()

            val recording_filename_name =
                entry.recording_filename!!.substring(entry.recording_filename!!.indexOf("/") + 1)


            if (entry.isrecording_attached.equals("true")) {

                mSingleRequestObj.put("is_recording_attached", 1)

            } else {
                mSingleRequestObj.put("is_recording_attached", 0)
            }
            if (entry.isattachment.equals("true")) {

                mSingleRequestObj.put("is_attachment", 1)

            } else {
                mSingleRequestObj.put("is_attachment", 0)
            }
            if (entry.signature_attached.equals("true")) {

                mSingleRequestObj.put("is_signature_attached", 1)

            } else {
                mSingleRequestObj.put("is_signature_attached", 0)
            }
            var signature_filename_name= ""
            // The signature file name is cut at its first "/" like the other paths, and stays ""
            // when none was taken.
            if (!entry.signature_filename.equals("")) {
                val signature_filename = entry.signature_filename!!
                signature_filename_name =
                    signature_filename.substring(signature_filename.indexOf("/") + 1)

            } else {
                signature_filename_name = ""

            }

            mSingleRequestObj.put("local_id", entry.local_id)
            mSingleRequestObj.put("latitude", entry.latitude)
            mSingleRequestObj.put("longitude", entry.longitude)
            mSingleRequestObj.put("is_fake_gps", entry.isfake_gps)
            mSingleRequestObj.put("business_name", entry.business_name)
            mSingleRequestObj.put("entered_address", entry.entered_address)
            mSingleRequestObj.put("actual_address", entry.actual_address)

            mSingleRequestObj.put("file_list", fileList)
            mSingleRequestObj.put("recording_filename", recording_filename_name)
            mSingleRequestObj.put("signature_filename", signature_filename_name)


            mSingleRequestObj.put("call_notes", entry.call_notes)
            mSingleRequestObj.put("start_calltime", entry.start_calltime)
            mSingleRequestObj.put("end_calltime", entry.end_calltime)
            mSingleRequestObj.put("is_otp_verified", entry.verify)

            mSingleRequestObj.put("box", entry.box)
            mSingleRequestObj.put("charger", entry.charger)
            mSingleRequestObj.put("damage", entry.damage)
            mSingleRequestObj.put("dent", entry.dent)
            mSingleRequestObj.put("headphone", entry.headphone)
            mSingleRequestObj.put("scratch", entry.scratch)
            mSingleRequestObj.put("staff_sequence", entry.staff_sequence)
            mSingleRequestObj.put("total_staff", entry.total_staff)

            // Flagged "true" while the batch is built; see the reply handler for the rows that do
            // not succeed.
            maDAO.updateCheckInFlag("true", entry.local_id)
            mObj.put(mSingleRequestObj)


        }

        if (mObj.length() > 0) {
            val jsonData = mObj
            val jp = JsonParser()
            val mainObject = JSONObject()
            mainObject.put("method", "SendLatLongCheckInOffline")
            mainObject.put("data", jsonData)
            val jsonInString = JsonParser().parse(
                mainObject.toString()
            ) as JsonObject

            MyCustomApplication.apiServiceNew
                .SendLatLongCheckInOffline(jsonInString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {

                    override fun onError(e: Throwable) {
                        e.toString()
                    }

                    override fun onNext(response: JsonArray) {

                        if (response.size() == 0)
                            return

                        for (entry in 0 until response.size()) {
                            val jsonResponse = response.get(entry) as JsonObject
                            val mResponse =
                                jsonResponse.get("response").asString
                            val id_local_ = jsonResponse.get("local_id").asInt
                            val id_schedule_ = jsonResponse.get("id_schedule").asString
                            val euqid = jsonResponse.get("euqid").asString

                            val id_checkin_ = jsonResponse.get("id_checkin").asString
                            if (mResponse.equals("success", true)) {

                                val db = AppDatabase.getDatabase(this@MyIntentService.applicationContext)!!

                                val getnotSync = db.MapleCheckInDao()
                                    .getByLocalId(id_local_)

                                for (entry1 in getnotSync) {

                                    db.MapleCheckInDao().updateIdSchedulenCheckin(
                                        ClockmeUtils.getStringPref(
                                            this@MyIntentService.applicationContext,
                                            "uuqidSec"
                                        ), id_schedule_, entry1.local_id, id_checkin_
                                    )

                                    if (entry1.isattachment.equals("true")) {
                                        // uploadAttachments receives the local paths, the reply's
                                        // comma list of upload URLs, and the server check-in id.
                                        uploadAttachments(
                                            euqid,
                                            entry1.file_paths,
                                            entry1.local_id,
                                            jsonResponse.get("upload_url").asString,
                                            id_checkin_
                                        )
                                    }

                                    if (entry1.isrecording_attached.equals("true")) {
                                        uploadRecording(
                                            id_checkin_,
                                            entry1.recording_filename,
                                            entry1.local_id,
                                            jsonResponse.get("upload_url_recording").asString,
                                            euqid,id_checkin_
                                        )
                                    }
                                    try {
                                        if (entry1.signature_attached.equals("true")) {
                                            // Arguments in order: euqid, signature paths, local
                                            // id, signature upload URLs, server check-in id.
                                            // uploadMapSignatures stores that last one as each
                                            // map_signature row's final field. Errors here do not
                                            // stop the rest of this row.
                                            uploadMapSignatures(
                                                euqid,
                                                entry1.signature_filename,
                                                entry1.local_id,
                                                jsonResponse.get("upload_url_signature_filename").asString,
                                                id_checkin_
                                            )
                                        }
                                    }catch (e:Exception){
                                        e.message
                                    }




                                }

                                val euqid2: String? =
                                    ClockmeUtils.getStringPref(
                                        this@MyIntentService.applicationContext,
                                        "uuqid"
                                    )
                                val id1: String? =
                                    ClockmeUtils.getStringPref(
                                        this@MyIntentService.applicationContext,
                                        "uuqidSec"
                                    )

                                // A pending pickup call is recorded with the server schedule and
                                // check-in ids and flag "false". syncApiCalls and
                                // schedulePickupRetry select rows by that flag.
                                val apiCalls = MapleApiCalls(null,
                                    euqid2, id1, id_schedule_, id_checkin_,
                                    "", "false")
                                val insertList = db.MapleApiCallsDao().insertAll(apiCalls)
                                val id_local_api= insertList[0].toInt()

                                // The retry runs 30 seconds later and uses the local id just
                                // inserted.
                                schedulePickupRetry(id_schedule_, id_checkin_, id_local_api)
                            } else {
                                AppDatabase.getDatabase(applicationContext)!!.MapleCheckInDao().updateCheckInFlag("true", id_local_)

                            }


                        }
                        // One schedule screen refresh per non-empty reply.
                        broadcastScheduleUpdate()

                    }

                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {}
                })


        }
    }

    /**
     * Clears the Maple API-call rows the server has already taken (flag "true"), so only the
     * pending pickups stay for syncApiCalls and schedulePickupRetry.
     */
    fun deletePendingSchedule() {
        try {
            AppDatabase.getDatabase(applicationContext)!!.MapleApiCallsDao().deleteByFlag()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Sends the pickup API calls flagged "false" to SyncMapleData, flagging each "true" as it is
     * added. MapleApiFlagObserver gets the database for the reply.
     */
    @Throws(JSONException::class)
    fun syncApiCalls() {
        val maDao1 = AppDatabase.getDatabase(this)!!

        val maDAO = maDao1.MapleApiCallsDao()


        val mObj = JSONArray()

        val getnotSync = maDAO.getNotSync("false")


        for (entry in getnotSync) {
            val mSingleRequestObj = JSONObject()
            mSingleRequestObj.put("id_schedule", entry.id_schedule)
            mSingleRequestObj.put("id_checkin", entry.id_checkin)
            mSingleRequestObj.put("id_local", entry.local_id)

            maDAO.updateMapleApiCallsFlag("true", entry.local_id)
            mObj.put(mSingleRequestObj)


        }

        if (mObj.length() > 0) {
            val jsonData = mObj
            val jp = JsonParser()
            val mainObject = JSONObject()
            // This body carries only "data", with no "method" key, unlike the other batches in
            // this class.
            mainObject.put("data", jsonData)
            val jsonInString = jp.parse(
                mainObject.toString()
            ) as JsonObject

            MyCustomApplication.apiServiceNew
                .SyncMapleData(jsonInString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe (MapleApiFlagObserver(dbRef(maDao1)))


        }

    }





    /////////////////////////Uploading attachment recordings that are not synced yet/////////////
////////////////////////////////////////////////////////////////////////////////////////


    fun uploadPendingAttachments2() {


        // Retries the recording uploads stored for the current uuqidSec. Each local file is posted
        // uncompressed to its stored URL, and the row is marked synced when an S3 access key is
        // stored and the object is found.
        try {
            val db = AppDatabase.getDatabase(applicationContext!!)
            val dao = db!!.MapAttachementRecordingDao()

            val list = dao.getNotSync(ClockmeUtils.getStringPref(this,"uuqidSec")!!)

            for (item in list) {


                // This uses startsWith("http"), while uploadPendingAttachments tests with
                // contains.
                if (!item.local_file_name!!.startsWith("http")) {
                    val file = File(item.local_file_name)
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                    apiService.postImage2(item.upload_url!!, requestFile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ResponseDiscardObserver3())
                    try {
                        val util = ClockmeUtils


                        // only checked on S3 when an access key is stored
                        if (!util.getStringPref(this, "s3_accessKey").equals("") ) {

                            val s3Client =
                                uploadStoreClient(BasicAWSCredentials(util.getStringPref(this, "s3_accessKey"), util.getStringPref(this, "s3_secretKey")))
                            if (s3Client.doesObjectExist("lockme-uploads", item.file_name)) {
                                db.MapAttachementRecordingDao().updateFileSync(ClockmeUtils.getStringPref(this,"uuqidSec"), item.local_file_name)
                            }
                        }
                    } catch (e: Exception) {
                    }


                }

            }


        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Sends MapScheduleRoute data with AddMapScheduleRoute and passes the Ref to
     * ScheduleRouteObserver. With no route rows the object stays empty and no request is made; any
     * error ends the method quietly.
     */
    fun syncScheduleRoutes() {
        try {
            val mDb = Ref.ObjectRef<AppDatabase?>()
            mDb.element = AppDatabase.getDatabase(this)!!

            var list = mDb.element!!.MapScheduleRouteDao().getAll()
            var obj = JSONObject()
            for (element in list) {

                obj.put("uuqid", element.uuqid)
                obj.put("id_schedule_route", element.id_schedule_route)
                obj.put("id_schedule", element.id_schedule)
                obj.put("local_id", element.local_id)
            }

            if (obj.length() > 0) {

                val parser = JsonParser()
                val requestObj = parser.parse(obj.toString()) as JsonObject
                MyCustomApplication.apiServiceNew.AddMapScheduleRoute(requestObj)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScheduleRouteObserver(mDb))

            }


            return

        } catch (e: Exception) {

            return
        }


    }

////////////////////////Upload Signatures/////////////////////////////////
/////////////////////////////////////////////////////////////


    fun uploadMapSignatures(uuqid_sec: String?, fileName: String?, schedule_id: Int?, filePath: String?, id_customer: String?) {
        // Handles signatures like uploadAttachments handles attachments. A map_signature row is
        // recorded for each local file, each compressed file is posted to its URL, and rows whose
        // object is found are marked synced when an S3 access key is stored. Paths and URLs are
        // paired by position in their comma lists.
        try {

            val db = AppDatabase.getDatabase(applicationContext)!!
            var items = fileName!!.split(",").map { it.trim() }
            var pathFiles = filePath!!.split(",").map { it.trim() }
            ///////////files process////////////
            for (i in items.indices) {
                val item = items[i]
                if (!item.startsWith("http")) {
                    // The object name is the URL text after the first ".com/" and before the first
                    // "?X". A URL lacking ".com/" throws, and the outer catch ends the method
                    // before any upload.
                    db!!.MapSignatureDao().insertAll(
                        map_signature(
                            null,
                            item,
                            pathFiles.get(i).split(".com/").map { it.trim() }.get(1).split("?X").map { it.trim() }.get(0),
                            pathFiles.get(i),
                            ClockmeUtils.getStringPref(applicationContext,"uuqid"),
                            ClockmeUtils.getStringPref(applicationContext,"uuqidSec"),
                            id_customer
                        )
                    )
                }
            }

            //////////////////////////////////
            ///////////filePath process///////////
            var items1 = fileName!!.split(",").map { it.trim() }
            var pathFiles1 = filePath!!.split(",").map { it.trim() }
            for (i in items1.indices) {
                val item1 = items1[i]
                if (!item1.startsWith("http")) {
                    val fileName1 = item1.substring(item1.indexOf("/") + 1)
                    val ext = item1.substring(item1.indexOf(".") + 1)
                    val file = File(item1)
                    val compressedImageFile = Compressor(this).compressToFile(file)
                    val requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), compressedImageFile)
                    val util = ClockmeUtils
                    util.getStringPref(this, "uuqidSec")

                    // the upload below runs whatever the extension is
                    if (ext.equals("png",true) ||ext.equals("jpg",true) ||ext.equals("jpeg",true)) {
                    }
                    // The upload runs for every local file whatever its extension; the empty if
                    // above has no effect on it.
                    apiService.postImage2(
                        pathFiles1.get(i), requestFile
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ResponseDiscardObserver4())
                    ////////////////////////////////////////

                }
            }
            //////////////////////////////////
            try {
                val util = ClockmeUtils
                // The existence check runs right after the uploads were queued, so a file not yet
                // in the bucket stays unmarked in this call.
                if (!util.getStringPref(this, "s3_accessKey").equals("") ) {

                    for (i in items.indices) {
                        val item = items[i]
                        if (!item.startsWith("http")) {
                            val objectKey = pathFiles.get(i).split(".com/").map { it.trim() }.get(1).split("?X").map { it.trim() }.get(0)
                            try {
                                val s3Client =
                                    uploadStoreClient(BasicAWSCredentials(util.getStringPref(this, "s3_accessKey"), util.getStringPref(this, "s3_secretKey")))
                                if (s3Client.doesObjectExist("lockme-uploads", objectKey)) {
                                    db!!.MapSignatureDao().updateFileSync( util.getStringPref(this,"uuqidSec"),item)
                                }
                            }catch (e:Exception){
                            }
                        }

                    }
                }
            }catch (e:Exception){
            }



            //////////////////////////////////////////


        }catch (e:Exception){
            e.message
        }
    }


    /*****************************/
    //   Sends the schedule finance calls that are not synced yet
    //   (AddScheduleCallsFinance_offline)
    fun syncSchedulesFinance(temp_checkin:String) {

        // temp_checkin "1" makes syncCheckIns run after this batch. It runs inside the reply
        // handler when schedules were sent, or right away when none were pending. This orders
        // finance check-ins after their schedules have server ids. A failed request, reaching
        // onError, does not reach that call.
        try {

            val db = AppDatabase.getDatabase(this)
            /*************/
            var arrayObj = JSONArray()

            var list = db!!.schedulesFinanceDao().getNotSync("false")
            for (element in list) {
                var obj = JSONObject()


                obj.put("form_type", ClockmeUtils.getStringPref( applicationContext,"form_type"))
                obj.put("uuqid", ClockmeUtils.getStringPref( applicationContext,"uuqid"))
                obj.put("uuqid_sec", element.uuqid_sec)
                obj.put("id_schedule", element.id_schedule)
                obj.put("id_customer", element.id_customer)
                obj.put("is_customer", element.iscustomer)
                obj.put("call_schedule_type", element.call_schedule_type)
                obj.put("tsm_accompanied", element.tsm_accompanied)
                obj.put("is_key_cust", element.key_cust)
                // If the time conversion throws, appointdt becomes the date plus one trailing
                // space.
                obj.put(
                    "appointdt", element.appointdt + " " +
                            try {
                                ClockmeUtils.convertTime12To24(element.appointTime)
                            } catch (e: Exception) {
                                ""
                            }
                )
                obj.put("local_id", element.local_id)


                var action_list = ""
                var ls = db!!.mapScheduleActionDao().getByScheduleId(element.local_id)
                for (item in ls) {

                    action_list = action_list + item.id_action.toString() + "_" + item.local_id.toString() + "_" + item.action_name + ","
                }
                // each action is sent as id_action_local_id_action_name, separated by commas

                if (action_list != "")
                    action_list = action_list!!.substring(0, action_list.length - 1)
                obj.put("action_list", action_list)

                /////////////////////////////////////
                db!!.schedulesFinanceDao().updateSchedulesFlag("true", element.local_id)

                arrayObj.put(obj)


            }

            if (arrayObj.length() > 0) {
                var json = JSONObject()
                json.put("method", "AddScheduleCallsFinance_offline")
                json.put("data", arrayObj)

                val parser = JsonParser()
                val obj = parser.parse(json.toString()) as JsonObject


                MyCustomApplication.apiServiceNew.AddScheduleCallsFinance_offline(obj)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(jsonArray: JsonArray) {
                            if (jsonArray.size() != 0) {

                                for (i in 0..jsonArray.size() - 1) {
                                    val jsonObject = jsonArray.get(i) as JsonObject
                                    val result = jsonObject.get("response").asString
                                    val localId = jsonObject.get("local_id").asInt
                                    if (result.equals("success", true)) {
                                        val id = jsonObject.get("id_schedule").asString
                                        val isCustomer = jsonObject.get("is_customer").asString
                                        val id_customer = jsonObject.get("id_customer").asString
                                        val action_list = jsonObject.get("action_list").asString
                                        val database = AppDatabase.getDatabase(applicationContext)

                                        for (item in database!!.schedulesFinanceDao().getByLocalId(localId))
                                            // is_customer from the reply must parse as an integer.
                                            // Otherwise the throw escapes this handler, after the
                                            // schedule rows before it were already updated.
                                            database.schedulesFinanceDao().updateIdSchedule(ClockmeUtils.getStringPref( applicationContext,"uuqidSec"),id, item.local_id, isCustomer.toInt())

                                        if (!action_list.equals("")) {
                                            val items = action_list.split(",").map { it.trim() }
                                            for (item in items) {
                                                val action = item.split("_")

                                                // Each returned action entry gives its local id in
                                                // field 1 and its server id in field 0. For example,
                                                // "14_6_Visit" marks local action 6 as id 14,
                                                // flagged "true".
                                                database.mapScheduleActionDao().update_actionId( action[1].toInt(),ClockmeUtils.getStringPref( applicationContext,"uuqidSec"), action[0].toInt(), "true")
                                            }
                                        }


                                    } else {
                                        // Failed schedules go back to "false" and are sent again
                                        // on the next call.
                                        db!!.schedulesFinanceDao().updateSchedulesFlag("false", localId)
                                    }


                                }
                                // Runs after all reply rows were applied, so the check-ins are
                                // built with the schedule ids just stored.
                                if(temp_checkin == "1"){
                                    syncCheckIns()
                                }
                                broadcastFinanceUpdate()
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.toString()
                        }

                        override fun onComplete() {

                        }


                    })

            } else {
                // No schedules were pending, so check-ins are sent at once.
                if(temp_checkin == "1"){
                    syncCheckIns()
                }
            }


        } catch (e: Exception) {
            e.toString()
        }

    }//end function





    /**
     * Hospital schedule upload. Rows flagged "false" are sent with their actions as id_local_name
     * entries, then flagged "true". On success each schedule takes its server id and each action
     * its server id; otherwise the schedule is reset to "false".
     */
    fun syncHospitalSchedules() {
        val db = AppDatabase.getDatabase(this)

        var hospitalObjList = db!!.schedulesHospitalDao().getNotSync("false")

        var hospitalObjListAll = JSONArray();


        for (hosObj in hospitalObjList!!) {

            var hospitalObj = JSONObject();
            hospitalObj.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"));
            hospitalObj.put("uuqid_sec", hosObj.uuqid_sec);
            hospitalObj.put("id_schedule", hosObj.id_schedule);
            hospitalObj.put("id_customer", hosObj.id_customer);
            hospitalObj.put("call_schedule_type", hosObj.call_schedule_type);
            var dateTime = hosObj.appointdt;
            var time: String? = ""
            try {
                time = ClockmeUtils.convertTime12To24(hosObj.appointTime)
            } catch (e: Exception) {
            }

            // If the time conversion failed, time stays "", and appointdt is the date followed by
            // one space.
            hospitalObj.put("appointdt", dateTime + " " + time);
            hospitalObj.put("local_id", hosObj.local_id);

            var actionList = db!!.mapScheduleActionDao().getByScheduleId(hosObj.local_id);
            var actionListString = "";



            for (actItem in actionList!!) {
                var act = actItem;
                actionListString += act.id_action.toString() + "_" + act.local_id + "_" + act.action_name + ","
            }
            if(!actionListString.equals("")){
                actionListString = actionListString.substring(0, actionListString.length - 1)
            }
            hospitalObj.put("action_list", actionListString);

            db!!.schedulesHospitalDao()
                .updateSchedulesFlag("true", hosObj.local_id!!)

            hospitalObjListAll.put(hospitalObj)


        }
        if (hospitalObjListAll.length() > 0) {

            val parser = JsonParser()
            val param = JSONObject()

            param.put("method","AddScheduleCallsHospital_offline")
            param.put("data", hospitalObjListAll)
            val x = parser.parse(param.toString()) as JsonObject

            MyCustomApplication.apiServiceNew.AddScheduleCallsHospitalOffline(x)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Observer<JsonArray> {

                    override fun onComplete() {
                    }


                    override fun onNext(jsonArray: JsonArray) {
                        if (jsonArray.size() != 0) {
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


                                    for (item in list!!) {

                                        db!!.schedulesHospitalDao()
                                            .updateIdSchedule(ClockmeUtils.getStringPref(applicationContext,"uuqidSec"), newidSchedule, item.local_id)


                                    }


                                    if(!actionList.equals(""))
                                    {
                                        val actList: List<String> = actionList.split(",").map { it.trim() }




                                        for (act in actList)
                                        {


                                            var singleItem = act.split("_");

                                            // Field 1 is the local action id and field 0 the
                                            // server id, as in syncSchedulesFinance.
                                            db!!.mapScheduleActionDao().update_actionId(singleItem.get(1).toInt(), ClockmeUtils.getStringPref(applicationContext,"uuqidSec"), singleItem.get(0).toInt(),"true")


                                        }
                                    }

                                }
                                else{

                                    db!!.schedulesHospitalDao()
                                        .updateSchedulesFlag("false", localId!!)

                                }

                            }

                            // Hospital and admin screens are notified once per non-empty reply.
                            broadcastHospitalUpdate()

                        }

                    }

                    override fun onError(e: Throwable) {
                        e.toString()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })

        }

    }

    /**
     * Thirty seconds after the call, sends Pickupfrom_customer_shell once for each pickup row of
     * this schedule still flagged "false". The body comes from the arguments, not from the row,
     * and the replies are ignored. The shown caller is syncCheckIns3's reply handler, which runs
     * on the main thread, so Handler() binds to the main looper there.
     */
    fun schedulePickupRetry(idSchedule: String?, idCheckin: String?, idLocal: Int?) {
        try {
            handler = Handler()

            handler!!.postDelayed({
                val db = AppDatabase.getDatabase(applicationContext)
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
     * Dispatches on the "sync" extra; a null or unknown value does nothing. The routines start in
     * the order written, but their replies can arrive in any order. uploadAttendance,
     * syncSchedulesFinance, syncScheduleRoutes and uploadCallLogs catch their own errors, while
     * several other routines do not. A throw from one of those reaches the catch at the end and
     * skips the remaining steps of that branch.
     */
    override fun onHandleIntent(intent: Intent?) {
        var sync: String? = ""
        try {
            sync = intent?.extras?.getString("sync")

            when (sync) {
                "all" -> {

                    // In "all", attendance, expenses and orders go first for every form type; the
                    // form-specific schedule and check-in uploads follow.
                    uploadAttendance()
                    uploadExpenses()
                    uploadOrders()

                    // form_type picks the flow: "2" hospital, "3", "4" or "7" finance, "5"
                    // velocity, "6" Maple. Any other value uses the basic schedule upload and
                    // either the advanced or the basic check-ins, according to advance_checkin.
                    if(ClockmeUtils.getStringPref(applicationContext,"form_type").equals("2")) {
                        syncHospitalSchedules()
                        syncCheckIns2()
                    }
                    else if(ClockmeUtils.getStringPref(applicationContext,"form_type").equals("3") || ClockmeUtils.getStringPref(applicationContext,"form_type").equals("4") || ClockmeUtils.getStringPref(applicationContext,"form_type").equals("7")) {

                        syncSchedulesFinance("1")
                    }

                    else if(ClockmeUtils.getStringPref(applicationContext,"form_type").equals("5")) {
                        uploadSchedules()
                        syncVelocityCheckIns()
                    }

                    else if(ClockmeUtils.getStringPref(applicationContext,"form_type").equals("6")) {

                        syncScheduleCalls()
                        syncCheckIns3()
                        syncScheduleRoutes()
                        uploadCallLogs();

                        // Attachment and recording retries run only when an S3 access key is
                        // stored.
                        if(!ClockmeUtils.getStringPref(this,"s3_accessKey").equals(""))
                        {

                            uploadPendingAttachments()
                            uploadPendingAttachments2()
                        }
                    }
                    else{
                        uploadSchedules()
                        if(ClockmeUtils.getStringPref(applicationContext,"advance_checkin").equals("true")) {
                            syncOfflineCheckIns()
                        }
                        else{
                            syncOfflineCheckIns2()
                        }
                    }

                }
                "all_on_start" -> {


                    // In "all_on_start", attendance and expenses are wrapped so their errors do
                    // not stop the later steps. Location tracking and orders are not wrapped.
                    try {
                        uploadAttendance() } catch (e:Exception)
                    { }

                    uploadLocationTracking()

                    try {
                        uploadExpenses() } catch (e:Exception)
                    { }

                    uploadOrders()
                    // The order download is started right after the order upload; both requests
                    // are in flight at once.
                    syncOrders()

                    if(ClockmeUtils.getStringPref(applicationContext,"form_type").equals("2")) {
                        syncHospitalSchedules()
                        syncCheckIns2()
                    }
                    else if(ClockmeUtils.getStringPref(applicationContext,"form_type").equals("3") || ClockmeUtils.getStringPref(applicationContext,"form_type").equals("4") || ClockmeUtils.getStringPref(applicationContext,"form_type").equals("7")) {

                        syncSchedulesFinance("1")
                    }

                    else if(ClockmeUtils.getStringPref(applicationContext,"form_type").equals("5")) {
                        uploadSchedules()
                        syncVelocityCheckIns()
                    }

                    else if(ClockmeUtils.getStringPref(applicationContext,"form_type").equals("6")) {

                        syncScheduleCalls()
                        syncCheckIns3()
                        syncScheduleRoutes()
                        uploadCallLogs();

                        if(!ClockmeUtils.getStringPref(this,"s3_accessKey").equals(""))
                        {

                            uploadPendingAttachments()
                            uploadPendingAttachments2()
                        }
                    }
                    else{
                        uploadSchedules()
                        if(ClockmeUtils.getStringPref(applicationContext,"advance_checkin").equals("true")) {
                            syncOfflineCheckIns()
                        }
                        else{
                            syncOfflineCheckIns2()
                        }
                    }

                    // Pending pickup API calls are also sent for the Maple form.
                    try {
                        if(ClockmeUtils.getStringPref(applicationContext,"form_type").equals("6")) {
                            syncApiCalls()
                        }
                    } catch (e:Exception)
                    {

                    }


                    // Profiles go last. syncCustomerProfiles downloads them only when nothing
                    // local is pending; the welcome screen is then told to refresh.
                    syncCustomerProfiles()
                    broadcastWelcomeUpdate()

                }
                "attendance" -> uploadAttendance()

                "checkinVelocity" -> {

                    uploadSchedules()
                    syncVelocityCheckIns()

                }
                "Maple_checkin" -> {
        try {
            // The handler uses the main looper, so the delayed steps run on the main thread after
            // onHandleIntent has returned. Nothing happens unless the network is available and GPS
            // is on.
            handler= Handler(Looper.getMainLooper())
        if (ClockmeUtils.isNetworkAvailable(applicationContext) && isGPSEnabled(applicationContext)) {
                // Clears pickup rows already flagged "true" before this run queues new ones.
                deletePendingSchedule()

                // After 10 seconds the attachment retries and the Maple check-in upload start. At
                // 15 seconds the pending pickup calls are sent, which includes rows recorded by
                // replies that arrived by then.
                handler?.postDelayed({
                    uploadPendingAttachments()
                    uploadPendingAttachments2()
                    syncCheckIns3()
                }, 10000)

                handler?.postDelayed({

                    syncApiCalls()

                }, 15000)

        }
        } catch (e: Exception){
            e.message
        }
                }
                "Maple_OnRoute" -> syncScheduleRoutes()
                "attendance_location" -> {

                    uploadAttendance()
                    uploadLocationTracking()

                }
                "location" -> {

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

                    // The basic schedules are uploaded before the basic check-ins that may refer
                    // to them.
                    uploadSchedules()
                    syncOfflineCheckIns2()

                }

                "checkin_adv" -> {

                    uploadSchedules()
                    syncOfflineCheckIns()

                }

                "checkin_hospital" -> {

                    // Hospital schedules are uploaded before the hospital check-ins.
                    syncHospitalSchedules()
                    syncCheckIns2()

                }
                "checkin_finance" -> syncSchedulesFinance("1")
                "expense" -> uploadExpenses()
                "syncAuditFormsData" -> {
                    try {
                        if(ClockmeUtils.getStringPref(applicationContext,"form_type").equals("8")) {
                            handleSendFlag("1");
                        }
                    }
                    catch (e:Exception){
                        e.printStackTrace();
                    }
                }
                "syncAuditFormsDataInitially" ->{
                    try{
                        if(ClockmeUtils.getStringPref(applicationContext,"form_type").equals("8")) {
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



    /*       LOAD ATTENDANCE OFFLINE      */
    fun uploadAttendance() {
        // Sends attendance rows flagged "false" that have a non-empty attendance value as one
        // AddAttendance_offline batch. The reply sets each row's flag to "true" on success and
        // "false" otherwise. For an "in" record it also stores the server attendance id.
        try {
            val db = AppDatabase.getDatabase(this)!!
            var jObj: JSONObject?
            val jArray = org.json.JSONArray()
            val getNotSync = db.attendanceDao().getNotSync("false");
            for (Attendance in getNotSync) {
                val AttendanceID = Attendance.attendance.toString()
                jObj = org.json.JSONObject()
                // A row whose attendance value is "" is left out of the batch and keeps its flag.
                if (!AttendanceID.equals("")) {
                    jObj.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))
                        .put("uuqid_sec", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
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
            if (jArray.length() > 0) {
                JsonParser()
                val jsonParser = JsonParser()
               val json1 = JSONObject()
                json1.put("method", "AddAttendance_offline")
                json1.put("data", jArray)
                val gson = jsonParser.parse(json1.toString()) as JsonObject
                MyCustomApplication.apiServiceNew.addAttendanceOffline(gson)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<JsonArray> {
                            override fun onError(e: Throwable) {
                                e.toString()
                            }

                            override fun onSubscribe(d: Disposable) {}

                            override fun onComplete() {}
                            override fun onNext(jsonArray: JsonArray) {
                                if (jsonArray.size() == 0) return
                                for (i in 0 until jsonArray.size()) {
                                    val jsonObject: JsonObject = jsonArray.get(i) as JsonObject
                                    val response: String = jsonObject.get("response").asString
                                    val status: String = jsonObject.get("status").asString
                                    val localidAtt: Int = jsonObject.get("local_id").asInt
                                    val idAtt: Int = jsonObject.get("attendance_id").asInt
                                    // Assigned for every reply row, so the static value ends as
                                    // the last row's attendance_id, whatever that row's response
                                    // was.
                                    WelcomeUserFragment.attendanceId = idAtt
                                    StringBuilder().append("response ").append(response)
                                    if (response.equals("success", ignoreCase = true)) {
                                        // Only an "in" record, in any letter case, stores the
                                        // server attendance id; other statuses just get the flag.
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
            e.printStackTrace()
        }
    }


    /**
     * Sends an intent with the order cart's action and no extras.
     */
    fun sendOrderCartBroadcast() {
        val intent = Intent()
        intent.action = "com.velnora.OrderCart"
        applicationContext.sendBroadcast(intent)
    }

    /*Expenses offlinr start*/

    @Throws(JSONException::class)
    fun uploadExpenses() {
        // Sends the expenses flagged "false" for the current uuqidSec as one AddExpenses_offline
        // batch, flagging each "true" as it is added. ExpensesSyncObserver receives the local ids
        // of every expense that was sent.
        val localContext = this
        val db = AppDatabase.getDatabase(localContext)!!
        val jArray = org.json.JSONArray()
        val idExpensesLocal = db.addExpensesDao().getExpensesByUuqid1()
        for (ea in idExpensesLocal) {
            val id_expenses: Int? = ea.id_expenses
        }
        val getNotSync =
            db.addExpensesDao().getAllExpenses("false",
                ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
        for (expenses in getNotSync) {
            var localId: Int
            val jObj = org.json.JSONObject()
            val fullPath = expenses.file_list.toString()
            // The file list is cut at its first "/", like the check-in file lists. For example,
            // "img/e1.jpg" gives "e1.jpg".
            val splitPath = fullPath.substring(fullPath.indexOf("/") + 1)

            jObj.put("uuqid",
                    ClockmeUtils.getStringPref(applicationContext, "uuqid"))
                .put("uuqid_sec",
                    ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))
                .put("description", expenses.description)
                .put("amount", expenses.amount)

            if (expenses.is_attachment.equals("true"))
                jObj.put("is_attachment", 1)
            else
                jObj.put("is_attachment", 0)

            // date_of_expenses is the date and time joined by one space.
            jObj.put("file_list", splitPath)

                .put("date_of_expenses", expenses.date_of_expenses + " " + expenses.time_of_expenses)

                .put("id_expenses", expenses.id_expenses)

                .put("local_id", expenses.local_id)

            localId = expenses.local_id!!
            db.addExpensesDao().updateExpensesFlag("true", localId)
            jArray.put(jObj)

        }

        if (jArray.length() > 0) {
            JsonParser()
            val parser = JsonParser()
            val json1 = JSONObject()

            json1.put("method", "AddExpenses_offline")
            json1.put("data", jArray)

            val gson = parser.parse(json1.toString()) as JsonObject

            // The local ids are taken from the same list the batch was built from, in the same
            // order.
            MyCustomApplication.apiServiceNew.AddExpenses_offline(gson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExpensesSyncObserver(dbRef(db), localContext, getNotSync.map { it.local_id!! }))
        }

    }

    /**
     * Delta request for call notes since callNotes_date; CallNotesSyncObserver applies the reply.
     * Errors before subscribing are swallowed.
     */
    fun fetchCallNotes() {
        try {
            val db: AppDatabase = AppDatabase.getDatabase(this)!!
            var callNotes_date = ""
            for (syncMaster: SyncMaster in db.SyncMasterDao()
                .getAll(ClockmeUtils.getStringPref(this, "uuqidSec").toString())) {
                callNotes_date = syncMaster.callNotes_date!!
            }
            val jsonObject: JSONObject = JSONObject()
            jsonObject.put("method", "GetCallNotes")
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(this, "uuqid"))
            jsonObject.put("date", callNotes_date)
            val gson = JsonParser().parse(jsonObject.toString()) as JsonObject
            MyCustomApplication.apiServiceNew.getCallNotes(gson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallNotesSyncObserver(dbRef(db), this))
        } catch (e: Exception) {
        }
    }

    /**
     * Downloads categories changed since category_date. When the first row reports "success", rows
     * with is_remove "1" are deleted and the others are upserted by id_category. The category time
     * is then stamped.
     */
    fun fetchCategories() {
        try {
            val db: AppDatabase = AppDatabase.getDatabase(this)!!
            val jsonObject: JSONObject = JSONObject()
            var category_date = ""
            for (syncMaster: SyncMaster in db.SyncMasterDao()
                .getAll(ClockmeUtils.getStringPref(this, "uuqidSec").toString())) {
                category_date = syncMaster.category_date!!
            }
            jsonObject.put("method", "GetCategory")
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(this, "uuqid"))
            jsonObject.put("id_category", "0")
            jsonObject.put("category", "")
            jsonObject.put("date", category_date)
            val gson = JsonParser().parse(jsonObject.toString()) as com.google.gson.JsonObject
            MyCustomApplication.apiServiceNew.getCategory(gson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onNext(jsonArray: JsonArray) {
                        val gson1 = Gson()
                        StringBuilder().append("getCategory LIST  ").append(jsonArray)
                        if (jsonArray.size() > 0) {
                            val jsonObject = jsonArray[0] as com.google.gson.JsonObject
                            val response = jsonObject["response"].asString
                            if (response.equals("success", ignoreCase = true)) {
                                for (i in 0 until jsonArray.size()) {
                                    val mainObj = jsonArray[i] as com.google.gson.JsonObject
                                    // Deletion wins here too: a removed category is never
                                    // inserted.
                                    if (mainObj["is_remove"].asString == "1") {
                                        db.CategoryDao()
                                            .deleteByCategoryId(mainObj["id_category"].asInt)
                                    } else {
                                        var isCustomerAvailable = "0"
                                        val getLocalCustomers =
                                            db.CategoryDao().getById(mainObj["id_category"].asInt)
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
                                // Stamped only after a successful reply, so a failed one leaves
                                // the old date for the next request.
                                val nowDate: String = ClockmeUtils.getCurrentDateTimeSeconds()
                                db.SyncMasterDao().updateCategory(ClockmeUtils.getStringPref(applicationContext,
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

    /**
     * Delta request for customers since customer_date. It sends the uuqidSec preference as uuqid
     * with is_admin "0", and CustomersSyncObserver applies the reply.
     */
    fun fetchCustomers() {
        try {
            val db: AppDatabase = AppDatabase.getDatabase(this)!!
            var customer_date = ""
            for (syncMaster: SyncMaster in db.SyncMasterDao()
                .getAll(ClockmeUtils.getStringPref(this, "uuqidSec").toString())) {
                customer_date = syncMaster.customer_date!!
            }
            val jsonObject: JSONObject = JSONObject()
            jsonObject.put("method", "GetCustomer")
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(this, "uuqidSec"))
            jsonObject.put("txtname", "")
            jsonObject.put("id_customer", "0")
            jsonObject.put("is_admin", "0")
            jsonObject.put("date", customer_date)

            val gson = JsonParser().parse(jsonObject.toString()) as com.google.gson.JsonObject
            MyCustomApplication.apiServiceNew.getCustomer(gson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CustomersSyncObserver(dbRef(db), this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
