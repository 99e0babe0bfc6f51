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
import le.r_2
import oe.b_2

/**
 * Holds observers that merge server JSON rows into local tables, then stamp the matching sync time
 * in SyncMasterDao.
 */
class MyIntentService  {
    /**
     * Reads the database through a Ref holder, so a null element at call time throws at the first
     * !! rather than skipping the batch.
     */
    class DeviceSyncObserver internal constructor(private val your_object: Ref.ObjectRef<AppDatabase?>, private val myIntentService: MyIntentService) : r_2<JsonArray> {
        override fun onSubscribe(d: b_2) {}
        override fun onError(e: Throwable) {
            // Errors are dropped: no table or sync stamp changes when the stream fails.
            e.toString()
        }

        /**
         * Each row is applied only when its own "response" is "success"; other rows are skipped
         * without stopping the loop.
         */
        override fun onNext(jsonElement: JsonArray) {
            val gson = Gson()
            if (jsonElement.size() > 0) {
                val new_uuqidSec: String
                val jsonObj = jsonElement[0] as JsonObject
                for (i in 0 until jsonElement.size()) {
                    val jsonObj0 = jsonElement[i] as JsonObject
                    val response = jsonObj0["response"].asString
                    if (response == "success") {

                        // is_remove "1" deletes by id_device; any other value upserts.
                        if (jsonObj0["is_remove"].asString == "1") {
                            your_object.element!!.DeviceTableDao().deleteByDeviceId(jsonObj0["id_device"].asInt)
                        } else {
                            // "1" when a local record with this id already exists
                            var records = "0"
                            // The loop only detects whether the query returned any row; two or
                            // more matches still mean update, not insert.
                            for (item in your_object.element!!.DeviceTableDao().getByDeviceId(jsonObj0["id_device"].asInt)) {
                                records = "1"
                            }
                            if (records == "1") {
                                your_object.element!!.DeviceTableDao().update(jsonObj0["id_device"].asInt, jsonObj0["device_name"].asString, jsonObj0["is_remove"].asInt, jsonObj0["device_price"].asString)
                            } else {
                                // A failing insert is swallowed so one bad row does not abort the
                                // remaining rows or the sync stamp.
                                try {
                                    your_object.element!!.DeviceTableDao().insertAll(DeviceTable(null, jsonObj0["id_device"].asInt, jsonObj0["id_user"].asString, AppUtils.getStringPref(myIntentService.applicationContext, "uuqid"), jsonObj0["device_name"].asString, jsonObj0["createddt"].asString, jsonObj0["modifieddt"].asString, jsonObj0["is_remove"].asInt, jsonObj0["device_price"].asString))
                                } catch (e2: Exception) {
                                }
                            }
                        }
                    }
                }
                // The device sync time is written whenever the array is non-empty, even if every
                // row failed or was skipped.
                new_uuqidSec  =
                    AppUtils.getStringPref(myIntentService.applicationContext, "uuqidSec").toString()
                val new_EnquiryAmenities_Date =
                    AppUtils.getCurrentDateTimeSeconds()
                your_object.element!!.SyncMasterDao().updateDevice(new_uuqidSec, new_EnquiryAmenities_Date)
            }
        }

        override fun onComplete() {}
    }

    /**
     * Unlike the device observer, only the first element's "response" gates the whole batch,
     * compared ignoring case.
     */
    class CustomersFinanceSyncObserver2 internal constructor(private val your_object: Ref.ObjectRef<AppDatabase?>, private val myIntentService: MyIntentService) : r_2<JsonArray> {
        override fun onSubscribe(d: b_2) {}
        override fun onError(e: Throwable) {}
        /**
         * Any exception, including a missing field giving a null before asString, aborts the
         * remaining rows and skips the customer sync stamp; rows already written stay.
         */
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
                                    // Update and updateAreaCityState are separate calls, so a
                                    // failure between them leaves the main fields changed but the
                                    // area, city and state old.
                                    your_object.element!!.CustomersFinanceDao().update(jsonObj0["id_customer"].asString, jsonObj0["customer_name"].asString, jsonObj0["business_name"].asString, jsonObj0["mobile"].asString, jsonObj0["email"].asString, jsonObj0["credit_days"].asString, jsonObj0["customer_address"].asString, jsonObj0["closingdate"].asString, jsonObj0["closingamount"].asString, jsonObj0["id_source"].asString, jsonObj0["id_status"].asString, jsonObj0["credit_limit"].asString, jsonObj0["is_lead"].asString)
                                    your_object.element!!.CustomersFinanceDao().updateAreaCityState(jsonObj0["id_customer"].asString, jsonObj0["customer_area"].asString, jsonObj0["customer_city"].asString, jsonObj0["customer_state"].asString)
                                } else {
                                    // The constructor takes id_customer sixth, after email, not
                                    // first; argument order must follow CustomersFinanceTable.
                                    your_object.element!!.CustomersFinanceDao().insertAll(CustomersFinanceTable(null, jsonObj0["customer_name"].asString, jsonObj0["business_name"].asString, jsonObj0["mobile"].asString, jsonObj0["email"].asString, jsonObj0["id_customer"].asString, jsonObj0["credit_days"].asString, jsonObj0["customer_address"].asString, jsonObj0["closingdate"].asString, jsonObj0["closingamount"].asString, jsonObj0["id_source"].asString, jsonObj0["id_status"].asString, jsonObj0["credit_limit"].asString, jsonObj0["is_lead"].asString, jsonObj0["customer_area"].asString, jsonObj0["customer_city"].asString, jsonObj0["customer_state"].asString))
                                }
                            }
                        }
                        new_uuqidSec  =
                            AppUtils.getStringPref(myIntentService.applicationContext, "uuqidSec").toString()
                        val new_EnquiryAmenities_Date =
                            AppUtils.getCurrentDateTimeSeconds()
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
     * No "response" field is checked here; every row in the array is applied.
     */
    class SourceSyncObserver internal constructor(private val your_object: Ref.ObjectRef<AppDatabase?>, private val myIntentService: MyIntentService) : r_2<JsonArray> {
        override fun onSubscribe(d: b_2) {}
        override fun onError(e: Throwable) {
            e.toString()
        }

        override fun onNext(jsonElement: JsonArray) {
            val gson = Gson()
            if (jsonElement.size() > 0) {
                val jsonObj = jsonElement[0] as JsonObject
                // One try wraps the loop and the stamp, so a bad row stops later rows and leaves
                // the source sync time unchanged.
                try {
                    for (i in 0 until jsonElement.size()) {
                        val jsonElement0 = jsonElement[i] as JsonObject
                        if (jsonElement0["is_remove"].asString == "1") {
                            your_object.element!!.sourceDao().deleteBySourceId(jsonElement0["id_source"].asString)
                        } else {
                            // "1" when a local record with this id already exists
                            var records0 = "0"
                            // getAllBylocal_id is queried with the server id_source, the same key
                            // used for delete and update.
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
                        AppUtils.getStringPref(myIntentService.applicationContext, "uuqidSec").toString()
                    val new_EnquiryAmenities_Date =
                        AppUtils.getCurrentDateTimeSeconds()
                    your_object.element!!.SyncMasterDao().updateSource(new_uuqidSec, new_EnquiryAmenities_Date)
                } catch (e: Exception) {
                }
            }
        }

        override fun onComplete() {}
    }

    /**
     * Same flow as sources: no "response" check, and any exception skips the remaining rows and
     * the status sync stamp.
     */
    class StatusSyncObserver internal constructor(private val your_object: Ref.ObjectRef<AppDatabase?>, private val myIntentService: MyIntentService) : r_2<JsonArray> {
        override fun onSubscribe(d: b_2) {}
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
                                // Existing rows use updateStatus, not update, with id_status and
                                // the status text.
                                your_object.element!!.StatusDao().updateStatus(jsonElement0["id_status"].asString, jsonElement0["status"].asString)
                            } else {
                                your_object.element!!.StatusDao().insertAll(StatusTable(null, jsonElement0["id_status"].asString, jsonElement0["status"].asString))
                            }
                        }
                    }
                    val new_uuqidSec  =
                        AppUtils.getStringPref(myIntentService.applicationContext, "uuqidSec").toString()
                    val new_EnquiryAmenities_Date =
                        AppUtils.getCurrentDateTimeSeconds()
                    your_object.element!!.SyncMasterDao().updateStatus(new_uuqidSec, new_EnquiryAmenities_Date)
                } catch (e: Exception) {
                }
            }
        }

        override fun onComplete() {}
    }
}
