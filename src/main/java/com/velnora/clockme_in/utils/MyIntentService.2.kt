package com.velnora.clockme_in.utils

import android.app.IntentService
import android.os.Handler
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.ProfileDetails
import com.velnora.clockme_in.db.SyncMasterDao
import com.velnora.clockme_in.network.ApiService
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import le.r_2
import oe.b_2
import org.json.JSONObject

class MyIntentService : IntentService("MyIntentService") {

    private val tag = javaClass.simpleName
    private val apiService: ApiService = MyCustomApplication.apiServiceMultipartNew
    var handler: Handler? = null

    private fun fetchCustomerDispositions() {
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val syncMasterDao : SyncMasterDao = db.SyncMasterDao()
            var dateSend = ""
            // Only the last row returned by getAll supplies the date, so with several rows the
            // earlier dates are ignored; with no rows the request is sent with an empty date.
            for (items in syncMasterDao.getAll(AppUtils.getStringPref(this, "uuqidSec").toString())){
                // A null disposition_date on any row throws here, and the empty catch below
                // silently drops the whole request.
                dateSend = items.disposition_date!!
            }
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetCustomerDispositions")
            jsonObject.put("uuqid", AppUtils.getStringPref(this, "uuqid"))
            jsonObject.put("date", dateSend)
            val element = JsonParser().parse(jsonObject.toString())
            val jsonObj = element as JsonObject
            // Runs on if_.a_2.c() and delivers on ne.a_2.a(); the DispositionSyncObserver does the
            // database writes, so this method returns before the reply arrives.
            MyCustomApplication.apiServiceNew.GetCustomerDispositions(jsonObj).subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(DispositionSyncObserver(db, this))
        } catch (e: java.lang.Exception) {

        }
    }

    private fun fetchCustomerFmcg() {
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val syncMasterDao : SyncMasterDao = db.SyncMasterDao()
            var dateSend = ""
            for (items in syncMasterDao.getAll(AppUtils.getStringPref(this, "uuqidSec").toString())){
                dateSend = items.customer_date!!
            }
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetCustomerFmcg")
            // This request sends the "uuqidSec" pref as uuqid, while dispositions, source, status
            // and device send "uuqid"; keep each method's key as it is when editing.
            jsonObject.put("uuqid", AppUtils.getStringPref(this, "uuqidSec"))
            jsonObject.put("txtname", "")
            jsonObject.put("id_customer", "0")
            val stringUserType = AppUtils.getStringPref(this, "userType")
            // A missing "userType" pref throws here, so no request is sent and only a stack trace
            // is printed.
            if (stringUserType!!.toLowerCase().equals("admin")){
                // Only a userType of "admin", in any letter case, sends "1"; every other value
                // sends "0".
                jsonObject.put("is_admin", "1")
            } else {
                jsonObject.put("is_admin", "0")
            }
            jsonObject.put("date", dateSend)
            val element = JsonParser().parse(jsonObject.toString())
            val jsonObj = element as JsonObject
            MyCustomApplication.apiServiceNew.GetCustomerFmcg(jsonObj)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(CustomersFinanceSyncObserver(db, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same request shape as fetchCustomerFmcg, but is_admin is always "0" and the reply goes to
     * CustomersFinanceSyncObserver2; both read customer_date as their sync point.
     */
    fun fetchCustomerFinance (){
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val syncMasterDao : SyncMasterDao = db.SyncMasterDao()
            var dateSend = ""
            for (items in syncMasterDao.getAll(AppUtils.getStringPref(this, "uuqidSec").toString())){
                dateSend = items.customer_date!!
            }
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetCustomerFinance")
            jsonObject.put("uuqid", AppUtils.getStringPref(this, "uuqidSec"))
            jsonObject.put("txtname", "")
            jsonObject.put("id_customer", "0")
            jsonObject.put("is_admin", "0")
            jsonObject.put("date", dateSend)
            val element = JsonParser().parse(jsonObject.toString())
            val jsonObj = element as JsonObject
            MyCustomApplication.apiServiceNew.GetCustomerFinance(jsonObj)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(CustomersFinanceSyncObserver2(db, this))

        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Fetches profile rows for the "uuqidSec" user and upserts one ProfileDetails per customer,
     * keeping only the fields listed in the stored "profile_component" pref.
     */
    private fun fetchCustProfile() {
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val jsonObject = JSONObject()
            jsonObject.put("uuqid", AppUtils.getStringPref(applicationContext, "uuqidSec"))
            // Always true, since "uuqid" was just put; JSONObject.put with a null value removes
            // the key, which leaves the object empty and skips the request.
            if (jsonObject.length() > 0){
                val element = JsonParser().parse(jsonObject.toString())
                val jsonObj = element as JsonObject
                MyCustomApplication.apiServiceNew.GetCustProfile(jsonObj).subscribeOn(if_.a_2.c())
                    .observeOn(ne.a_2.a())
                    .subscribe(object : r_2<JsonArray> {
                        override fun onNext(t: JsonArray){
                            try {
                                // An empty reply changes nothing in the database.
                                if (t.size() != 0){
                                    for (items in 0 .. t.size() -1){
                                        val jsonDetails = t.get(items) as JsonObject
                                        val responseJSON = jsonDetails.get("response").asString
                                        // Rows whose "response" is anything other than "success"
                                        // are skipped without changing the database.
                                        if (responseJSON.equals("success")){
                                            val idCustProfile = jsonDetails.get("id_cust_profile").asString
                                            val idCustomer = jsonDetails.get("id_customer").asString
                                            // The component list is re-read from prefs for every
                                            // row; a missing pref turns into the string "null",
                                            // fails to parse, and ends the loop through the catch
                                            // below.
                                            val jsonArray = JSONObject(AppUtils.getStringPref(applicationContext, "profile_component").toString())
                                            val element1 = JsonParser().parse(jsonArray.toString())
                                            val jsonObj1 = element1 as JsonObject

                                            var jsonClassArray : JsonArray? = null
                                            if (jsonObj1.has("component")){
                                                jsonClassArray = jsonObj1.get("component") as JsonArray
                                            }
                                            // Keep only the fields named in the stored profile component list
                                            val json_details = JSONObject()
                                            // Throws if the stored profile component has no
                                            // "component" key, since jsonClassArray stays null;
                                            // the outer catch then skips every remaining row of
                                            // this response.
                                            for (items2 in 0 .. jsonClassArray!!.size() -1){
                                                val jsonClass = jsonClassArray[items2] as JsonObject
                                                val jsonIds = jsonClass.get("name")
                                                // Component names absent from the row are left out
                                                // of the stored JSON, and JSON nulls are stored as
                                                // empty strings. For example, components [a, b] with
                                                // row {a: null} store {"a": ""}.
                                                if (jsonDetails.has(jsonIds.asString)){
                                                    if (jsonDetails.get(jsonIds.asString).isJsonNull){
                                                        json_details.put(jsonIds.asString, "")
                                                    } else {
                                                        json_details.put(jsonIds.asString, jsonDetails.get(jsonIds.asString).asString)
                                                    }
                                                }
                                            }

                                            // Upsert keyed by idCustomer: an existing row is
                                            // updated in place, otherwise a new row is inserted
                                            // with a null first field. In both cases the last
                                            // argument is "true".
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
                        // Network errors are dropped; nothing is retried or stored.
                        override fun onError(e: Throwable) {
                            e.toString()
                        }
                        override fun onSubscribe(d: b_2) {
                        }
                        override fun onComplete() {

                        }
                    })
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    private fun fetchCustomerSource() {
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val syncMasterDao : SyncMasterDao = db.SyncMasterDao()
            var dateSend = ""
            for (items in syncMasterDao.getAll(AppUtils.getStringPref(this, "uuqidSec").toString())){
                // Same last-row-wins rule as the other fetches, using source_date.
                dateSend = items.source_date!!
            }
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetCustomerSource")
            jsonObject.put("uuqid", AppUtils.getStringPref(this, "uuqid"))
            jsonObject.put("date", dateSend)
            val element = JsonParser().parse(jsonObject.toString())
            val jsonObj = element as JsonObject
            MyCustomApplication.apiServiceNew.GetCustomerSource(jsonObj)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(SourceSyncObserver(db, this))
        } catch (e: java.lang.Exception) {

        }
    }

    private fun fetchCustomerStatus() {
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val jsonObject = JSONObject()
            var dateSend = ""
            // Unlike the other fetches this reads status_date; a null value on any row aborts the
            // request, and the empty catch hides it.
            for (items in db.SyncMasterDao().getAll(AppUtils.getStringPref(this, "uuqidSec").toString())){
                dateSend = items.status_date!!
            }
            jsonObject.put("method", "GetCustomerStatus")
            jsonObject.put("uuqid", AppUtils.getStringPref(this, "uuqid"))
            jsonObject.put("date", dateSend)
            val element = JsonParser().parse(jsonObject.toString())
            val jsonObj = element as JsonObject
            MyCustomApplication.apiServiceNew.GetCustomerStatus(jsonObj).subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(StatusSyncObserver(db, this))
        } catch (e: java.lang.Exception) {

        }
    }

    private fun fetchCustomerDevice() {
        try {
            val db : AppDatabase = AppDatabase.getDatabase(this)!!
            val syncMasterDao : SyncMasterDao = db.SyncMasterDao()
            var dateSend = ""
            // Same last-row-wins rule, using device_date.
            for (items in syncMasterDao.getAll(AppUtils.getStringPref(this, "uuqidSec").toString())){
                dateSend = items.device_date!!
            }
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetCustomerDevice")
            jsonObject.put("uuqid", AppUtils.getStringPref(this, "uuqid"))
            jsonObject.put("date", dateSend)
            // An empty id_device is sent along with the date; the other fetches send no such key.
            jsonObject.put("id_device", "")
            val element = JsonParser().parse(jsonObject.toString())
            val jsonObj = element as JsonObject
            MyCustomApplication.apiServiceNew.GetCustomerDevice(jsonObj).subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(DeviceSyncObserver(db, this))
        } catch (e: java.lang.Exception) {

        }
    }

}
