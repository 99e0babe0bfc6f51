package com.velnora.clockme_in.utils

import android.app.IntentService
import android.os.Handler

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import org.json.JSONArray
import org.json.JSONObject

// Uploads pending call logs, location tracking, orders and schedules to the server.
class MyIntentService : IntentService("""Worker""") {
    lateinit var handler: Handler

    @JvmField
    val apiService: ApiService = MyCustomApplication.getApiService()

    /**
     * Sends every incomplete call as a single "AddCallLogsMaple" batch. The result goes to
     * ScheduleResponseObserver.
     */
    fun uploadCallLogs() {
        try {
            // A database or DAO failure anywhere in this block is caught below, and nothing is
            // sent.
            var mDb: AppDatabase = AppDatabase.getDatabase(this)!!
            val callarr = JSONArray()
            for (inct in mDb.IncompleteCallsDao().all) {
                val jobj = JSONObject()
                // Every entry repeats both device identifiers, so the server can attribute each
                // row on its own.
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
            // If there are no incomplete calls, no request is made.
            if (callarr.length() > 0) {
                val parser = JsonParser()
                var obj: JSONObject = JSONObject()
                val jp = JsonParser()
                obj.put("method", "AddCallLogsMaple")
                obj.put("data", callarr)
                // The body is built with org.json, then serialized and reparsed into a Gson
                // JsonObject, the type the API call takes.
                val jsonObject = jp.parse(obj.toString()) as JsonObject
                MyCustomApplication.apiServiceNew.AddCallLogsMaple(jsonObject)
                    .subscribeOn(
                        if_.a_2.c()
                    )
                    .observeOn(ne.a_2.a())
                    .subscribe(ScheduleResponseObserver())
            }

        }
        catch (e:Exception)
        {
            // A failure here only prints the stack trace. Rows in the incomplete calls table stay
            // where they are.
            e.printStackTrace()
        }
    }

    /**
     * Sends every stored location point as a single "SendLatLong_offline" batch and deletes the
     * confirmed ones.
     */
    fun uploadLocationTracking() {
            val mDb: AppDatabase = AppDatabase.getDatabase(this)!!
            val locarr = JSONArray()
            for (loc in mDb.locationTrackingDao().allLocation) {
                val jobj = JSONObject()
                // Both identifiers are read from preferences again for every row, so a change made
                // between rows would show up mid-batch.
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
            // If nothing is stored, no request is sent and nothing is deleted.
            if (locarr.length() > 0) {
                val parser = JsonParser()
                var obj: JSONObject = JSONObject()
                val jp = JsonParser()
                obj.put("method", "SendLatLong_offline")
                obj.put("data", locarr)
                val jsonObject = jp.parse(obj.toString()) as JsonObject
                MyCustomApplication.apiServiceNew.sendLatLongOffline(jsonObject)
                    .subscribeOn(
                        if_.a_2.c()
                    )
                    .observeOn(ne.a_2.a())
                    .subscribe(object : le.r_2<JsonArray> {
                        override fun onSubscribe(d: oe.b_2) {

                        }

                        // An empty response array changes nothing locally.
                        override fun onNext(jobjt: JsonArray) {
                            if (jobjt.size() != 0) {
                                for (i in 0 until jobjt.size()) {
                                    val jo = jobjt[i] as JsonObject
                                    val response = jo["response"].asString
                                    // The server echoes local_id back, which ties each result to
                                    // its local row.
                                    val local_id = jo["local_id"].asInt

                                    if (response.equals(
                                            "success",
                                            ignoreCase = true
                                        )
                                    ) { /* Deleting Data from local*/
                                        val tmpDatafromDb = AppDatabase.getDatabase(
                                            applicationContext
                                        )!!
                                        // Only rows the server confirms with "success" are deleted
                                        // locally. Rows without a confirmation stay and are sent
                                        // again by a later call.
                                        tmpDatafromDb.locationTrackingDao().delteLocationById(local_id)
                                    }

                                }

                            }
                        }

                        // On error nothing is deleted, so every row stays in the table for the
                        // next call.
                        override fun onError(e: Throwable) {
                            e.toString()
                        }

                        override fun onComplete() {}
                    })


            }

    }


    /**
     * Builds one batch of confirmed orders with their detail lines and discount data, then posts
     * it as "AddOrder".
     */
    fun uploadOrders()
    {
        val mDb = AppDatabase.getDatabase(this)!!
        val ordarr = JSONArray()
        for (order in com.velnora.clockme_in.db.OrdersDao().getConfirm()) {
            val orderArray = JSONArray()
            val jobj = JSONObject()
            jobj.put("id_customer", order.id_customer.toString())
            jobj.put("local_id", order.local_id.toString())
            jobj.put("uuqid", ClockmeUtils.getStringPref(applicationContext, "uuqid"))
            jobj.put("uuqid_sec", ClockmeUtils.getStringPref(applicationContext, "uuqidSec"))

            // An id_customer of "0" marks an order with no customer record. It is sent with
            // is_customer "0" and blank contact fields.
            if(!order.id_customer.toString().equals("0")) {

                jobj.put("is_customer", "1")
                // If form_type contains 3, 4 or 7, contact details come from the finance customer
                // table. Otherwise they come from the regular customers table.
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
                    for (customer in com.velnora.clockme_in.db.CustomersFinanceDao()
                        .getByCustomerId(order.id_customer!!.toInt().toString())) {
                        // If several customer rows match, each put overwrites the previous one, so
                        // the last row wins.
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

            jobj.put("id_order", order.id_order.toString())
            jobj.put("customer_name", order.customer_name)
            jobj.put("mail", order.email)
            jobj.put("amount", order.amount.toString())
            jobj.put("special_instruction", order.special_instruction.toString())
            jobj.put("order_dispatch", order.order_dispatch.toString())
            jobj.put("dispatch_date", order.dispatch_date.toString())
            jobj.put("id_order_ref", order.id_order_ref.toString())


            // Each order carries its own order_details array, built from the lines that share the
            // order's local_id.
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

                // An empty quantity counts as 0 in the threshold comparison below. The "qty" field
                // above still sends the raw string.
                val qty = if (ord.qty.toString().equals("")) 0 else ord.qty!!
                // The threshold carries over to the next inventory row when that row has none
                var threshold = 0
                for (inv in mDb.InventoryDao().getById(ord.id_inventory)) {
                    // Inventory rows with an empty or non-positive discount type add no discount
                    // fields to the line.
                    if (!inv.id_discount_type!!.equals("") && inv.id_discount_type!!.toInt() > 0) {
                        if (!inv.item_threshold.toString().equals("")) {
                            threshold = inv.item_threshold!!.toInt()
                        }
                        // A line below the threshold is sent with discount type "0". The threshold
                        // fields are still included either way.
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

            // The sync flag is set while the batch is still being built, before the AddOrder
            // request runs. The response is handled by OrderSyncObserver.
            com.velnora.clockme_in.db.OrdersDao().UpdateSyncFlag(order.local_id, "true")

        }
        // If there are no confirmed orders, no request is made, but their flags were already
        // updated in the loop.
        if (ordarr.length() > 0) {
            val parser = JsonParser()
            var obj: JSONObject = JSONObject()
            val jp = JsonParser()
            obj.put("method", "AddOrder")
            obj.put("data", ordarr)
            val jsonObject = jp.parse(obj.toString()) as JsonObject
            MyCustomApplication.apiServiceNew.AddOrder(jsonObject)
                .subscribeOn(
                    if_.a_2.c()
                )
                .observeOn(ne.a_2.a())
                .subscribe(
                    OrderSyncObserver(
                        mDb,
                        this
                    )
                )
        }


    }

    /**
     * Sends unsynced schedules as one "AddScheduleCalls_offline" batch, using flags so a schedule
     * is not sent twice.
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
                // The date and the converted 24-hour time are joined by a single space.
                jobj.put(
                    "appointdt",
                    sch.appointdt + " " + ClockmeUtils.convertTime12To24(sch.appointTime)
                )
                jobj.put("local_id", sch.local_id)
                // The row is flagged "true" before the request is sent, so getNotSync("false")
                // won't pick it up again on the next run. Only a non-success entry in the response
                // sets it back to "false".
                mDb.schedulesDao().updateSchedulesFlag("true", sch.local_id)
                scharr.put(jobj)
            }
            // No request is sent when no schedule is pending, and no flags change.
            if (scharr.length() > 0) {
                val parser = JsonParser()
                var obj: JSONObject = JSONObject()
                val jp = JsonParser()
                obj.put("method", "AddScheduleCalls_offline")
                obj.put("data", scharr)
                val jsonObject = jp.parse(obj.toString()) as JsonObject
                MyCustomApplication.apiServiceNew.AddScheduleCallsOffline(jsonObject)
                    .subscribeOn(
                        if_.a_2.c()
                    )
                    .observeOn(ne.a_2.a())
                    .subscribe(object : le.r_2<JsonArray> {
                        override fun onSubscribe(d: oe.b_2) {

                        }

                        // Each element must hold "response" and "local_id". Success entries must
                        // also hold "id_customer".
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
                                        val id_customer = jo["id_customer"].asString
                                        val scheduleDb = AppDatabase.getDatabase(
                                            applicationContext
                                        )!!
                                        // On success, the stored schedule is updated with uuqidSec
                                        // and the customer id returned by the server.
                                        for (schs in scheduleDb.schedulesDao().getByLocalId(local_id)) {
                                            scheduleDb.schedulesDao().updateIdSchedule(
                                                ClockmeUtils.getStringPref(
                                                    applicationContext,
                                                    "uuqidSec"
                                                ), id_customer, schs.local_id
                                            )
                                        }
                                        // This broadcast fires once for each successful entry, not
                                        // once per batch.
                                        broadcastScheduleUpdate()

                                    } else {

                                        // A rejected entry is reset to "false", so the next
                                        // uploadSchedules call sends it again.
                                        mDb.schedulesDao().updateSchedulesFlag("false", local_id)
                                    }
                                }
                            }
                        }

                        // On error no flags are reset, so schedules already flagged "true" stay
                        // out of later batches.
                        override fun onError(e: Throwable) {
                            e.toString()
                        }

                        override fun onComplete() {}
                    })
            }
        }



}
