package com.velnora.clockme_in.utils

import android.app.IntentService
import android.os.Handler
import android.util.Log

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.SyncMaster
import com.velnora.clockme_in.db.key_inventory
import com.velnora.clockme_in.db.key_manufacturer
import com.velnora.clockme_in.network.ApiInterface
import com.velnora.clockme_in.network.ApiService
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject

/**
 * An [IntentService] subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
class MyIntentService : IntentService("MyIntentService") {

    val apiService: ApiService =
        ApiService(MyCustomApplication.appComponent.getApiClient()!!.create(ApiInterface::class.java))

    var handler: Handler? = null

    /**
     * Sends the last stored inventory date so the server can return only changed rows, then
     * applies deletes, updates and inserts to the local table.
     */
    fun syncInventory() {
        try {
            val db = AppDatabase.getDatabase(this)!!

            var localInventory_date = ""

            // When several SyncMaster rows match, the last one wins; with no rows the date stays
            // empty and the request carries an empty "date".
            for (ssMaster: SyncMaster in db.SyncMasterDao().getAll(
                AppUtils.getStringPref(
                    this, "uuqidSec"
                ).toString()
            )) {
                // A null inventory_date throws here; the outer catch then drops the whole sync
                // without sending a request.
                localInventory_date = ssMaster.inventory_date!!
            }

            val articleParams = JSONObject()
            articleParams.put("method", "GetInventoryJSON")
            articleParams.put("uuqid", AppUtils.getStringPref(this, "uuqid"))
            articleParams.put("id_inventory", "0")
            articleParams.put("inventory", "")
            articleParams.put("date", localInventory_date)

            val jsonParser = JsonParser()
            val gsonObject =
                jsonParser.parse(articleParams.toString()) as JsonObject


            // The work below runs asynchronously, so this method returns before any rows are
            // written and the outer try only covers building and sending the request.
            MyCustomApplication.apiServiceNew.getInventory(gsonObject)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object : le.r_2<JsonArray> {
                    override fun onSubscribe(d: oe.b_2) {

                    }

                    override fun onNext(bodyArray: JsonArray) {
                        val gson = Gson()
                        Log.e(TAG, "INVENTORY LIST  $bodyArray")


                        // The response is a bare array of records; only a non-empty array triggers
                        // writes and the sync-date update.
                        if (bodyArray.size() > 0) {
                            val item =
                                bodyArray.get(0) as JsonObject

                            for (i in 0..bodyArray.size() - 1) {
                                val inventoryReceived = bodyArray.get(i) as JsonObject
                                // Rows flagged "1" are deleted locally by id and never inserted or
                                // updated, so a removal on the server wins over any local copy.
                                if (inventoryReceived.get("is_remove").asString.equals("1")) {
                                    db.InventoryDao()
                                        .deleteByInventoryId(inventoryReceived.get("id_inventory").asInt)
                                } else {
                                    var file_name = ""
                                    var modifieddt = ""


                                    try {
                                        // A missing or JSON-null "file_name" throws here and is
                                        // swallowed, so the row keeps file_name as an empty string
                                        // instead of being skipped.
                                        if (!(inventoryReceived.get("file_name").asString.equals(""))) {
                                            file_name =
                                                inventoryReceived.get("file_name").asString
                                        }

                                    } catch (e: Exception) {

                                    }

                                    try {
                                        // This compares the JsonElement itself with a Kotlin
                                        // String, which is never equal, so the check always
                                        // passes; a missing or null "modifieddt" then throws on
                                        // asString and the catch leaves modifieddt empty.
                                        if (!(inventoryReceived.get("modifieddt").equals(""))) {
                                            modifieddt =
                                                inventoryReceived.get("modifieddt").asString
                                        }

                                    } catch (e: Exception) {

                                    }


                                    // Any field that is missing, JSON null or not convertible
                                    // throws inside this block and the catch skips only this one
                                    // row; the loop moves on and the sync date is still advanced
                                    // below.
                                    try {
                                        // "1" when the item already exists locally
                                        var isUpdate = "0"

                                        // Any row returned for this id means the item exists, so
                                        // it is updated in place; otherwise a new row is inserted.
                                        for (keyInventory: key_inventory in db.InventoryDao()
                                            .getById(inventoryReceived.get("id_inventory").asInt)) {
                                            isUpdate = "1"
                                        }

                                        // The update path passes "category" and "manufacturer"
                                        // straight from the response, while the insert path below
                                        // falls back to empty strings; the update path also
                                        // carries no cgst, sgst or igst values.
                                        if (isUpdate.equals("1")) {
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

                                            var category = ""
                                            // A missing or JSON-null "category" throws here rather
                                            // than yielding an empty string, so the row is skipped
                                            // by the surrounding catch.
                                            if (!inventoryReceived.get("category").asString.isNullOrEmpty()) {
                                                category =
                                                    inventoryReceived.get("category").asString
                                            }

                                            var manufacturer = ""
                                            if (!inventoryReceived.get("manufacturer").asString.isNullOrEmpty()) {
                                                manufacturer =
                                                    inventoryReceived.get("manufacturer").asString
                                            }
                                            // The first argument is null, which leaves the local
                                            // key for the database to assign; the server id goes
                                            // in the second position.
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
                                            // Runs on the observer scheduler chosen above, so the
                                            // DAO call happens on whatever thread that scheduler
                                            // uses.
                                            db.InventoryDao().insertAll(keyInventory)
                                        }
                                    } catch (e: Exception) {

                                    }
                                }
                            }

                            // The stored date advances only when the response array is non-empty,
                            // so an empty reply leaves the next request sending the same "date" as
                            // this one.
                            val date = AppUtils.getCurrentDateTimeSeconds()
                            db.SyncMasterDao().updateInventory(
                                AppUtils.getStringPref(applicationContext, "uuqidSec").toString(),
                                date
                            )
                        }
                    }

                    override fun onError(ex: Throwable) {
                        // The error is discarded, so a failed request leaves the local table and
                        // the stored date unchanged and the next sync resends the same date.
                        ex.toString()

                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {

        }


    }

    /**
     * Same incremental scheme as the inventory sync, but only applied when the first array element
     * reports "response" as success.
     */
    fun syncManufacturers() {
        try {
            val db = AppDatabase.getDatabase(this)!!

            var localManufacturer_date = ""

            for (ssMaster: SyncMaster in db.SyncMasterDao().getAll(
                AppUtils.getStringPref(
                    this, "uuqidSec"
                ).toString()
            )) {
                // A null manufacturer_date throws here and the outer catch abandons the sync.
                localManufacturer_date = ssMaster.manufacturer_date!!

            }

            val articleParams = JSONObject()
            articleParams.put("method", "GetManufacturer")
            articleParams.put("uuqid", AppUtils.getStringPref(this, "uuqid"))
            articleParams.put("id_manufacturer", "0")
            articleParams.put("manufacturer", "")
            articleParams.put("date", localManufacturer_date)

            val jsonParser = JsonParser()
            val gsonObject =
                jsonParser.parse(articleParams.toString()) as JsonObject


            MyCustomApplication.apiServiceNew.getManufacturer(gsonObject)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object : le.r_2<JsonArray> {
                    override fun onSubscribe(d: oe.b_2) {

                    }

                    override fun onNext(bodyArray: JsonArray) {
                        val gson = Gson()
                        Log.e(TAG, "getManufacturer LIST  $bodyArray")


                        if (bodyArray.size() > 0) {
                            val item =
                                bodyArray.get(0) as JsonObject

                            var type = "error"
                            // Only the first element is checked, case-insensitively; its verdict
                            // gates the whole batch, and a first element without "response" throws
                            // out of onNext.
                            if (item.get("response").asString.equals("success", true)) {
                                type = "success"
                            }

                            if (type.equals("success")) {
                                for (i in 0..bodyArray.size() - 1) {
                                    val manufacturerReceived = bodyArray.get(i) as JsonObject
                                    // Unlike the inventory loop, no per-row catch exists here, so
                                    // one bad field aborts the rest of the batch and the sync date
                                    // is not updated.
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

                                        // A matching local row means the manufacturer is
                                        // overwritten by id; otherwise a new row is inserted with
                                        // a database-assigned key.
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

                                // Reached only after every row succeeds, so a failed batch is
                                // retried from the same date next time.
                                val date = AppUtils.getCurrentDateTimeSeconds()
                                db.SyncMasterDao().updateManufacturer(
                                    AppUtils.getStringPref(applicationContext, "uuqidSec").toString(),
                                    date
                                )
                            }
                        }
                    }

                    // The error is discarded and nothing is written, leaving the stored
                    // manufacturer date as it was.
                    override fun onError(ex: Throwable) {
                        ex.toString()

                    }

                    override fun onComplete() {

                    }
                })

        } catch (e: Exception) {

        }


    }

}
