package com.velnora.clockme_in.utils

import android.app.Service
import android.content.Intent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.SyncMaster
import com.velnora.clockme_in.db.freshDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import java.io.File

/**
 * Starts the stand-in server for the sync tests, its seed (stubs/server/seed.json) with master-data
 * rows under the field names the sync reads, and points the app at it.
 */
fun startSyncServer(): StandInServer {
    // The relative path resolves against the working directory, so the tests must run from the
    // directory that holds stubs/.
    val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
    // Parses each JSON string into one element of the array.
    fun rows(vararg json: String) = JsonArray().apply { json.forEach { add(JsonParser.parseString(it)) } }
    // A created/modified pair spliced into rows that need both dates.
    val stamp = "\"createddt\":\"2026-01-05 10:00:00\",\"modifieddt\":\"2026-01-05 10:00:00\""
    // JsonObject.add replaces any table of the same name already in seed.json.
    seed.add("customers", rows("""{"uuqid":"C100","id_customer":"1","customer_name":"Sunrise Stores",
        "business_name":"Sunrise Stores","mobile":"9100000001","email":"sunrise@shop.example","beat_name":"North",
        "beat":"North","credit_days":"30","credit_limit":"20000","customer_address":"12 Market Road",
        "outstanding_amount":"1500","closingdate":"","closingamount":"0","id_source":"1","id_status":"1",
        "customer_area":"Market","customer_city":"Pune","customer_state":"MH","is_lead":"0"}"""))
    seed.add("sources", rows("""{"uuqid":"C100","id_source":"1","source":"Walk-in"}"""))
    seed.add("statuses", rows("""{"uuqid":"C100","id_status":"1","status":"Active"}"""))
    seed.add("dispositions", rows("""{"uuqid":"C100","id_dispositions":"1","dispositions":"Interested"}"""))
    seed.add("devices", rows("""{"uuqid":"C100","id_device":"1","id_user":"1","device_name":"Handheld","device_price":"2500",$stamp}"""))
    seed.add("products", rows("""{"uuqid":"C100","id_product":"1","pname":"Tea 250g"}"""))
    seed.add("categories", rows("""{"uuqid":"C100","id_category":"1","category":"Beverages","id_user":"1",$stamp}"""))
    seed.add("manufacturers", rows("""{"uuqid":"C100","id_manufacturer":"1","manufacturer":"Hill Estates","id_user":"1",$stamp}"""))
    seed.add("call_notes", rows("""{"uuqid":"C100","id_call_notes":"1","notes":"Met the owner","id_user":"1","createddate":"2026-01-05 10:00:00"}"""))
    seed.add("inventory", rows("""{"uuqid":"C100","id_inventory":"1","item_id":"T1","item_name":"Tea 250g","item_desc":"Leaf tea",
        "sku":"TEA250","batchno":"B1","id_category":"1","id_manufacturer":"1","size":"250g","unitprice":"120",
        "discount":"0","id_user":"1","file_name":"","category":"Beverages","manufacturer":"Hill Estates","cgst":"2.5",
        "sgst":"2.5","igst":"0","notes":"","discmessage":"","id_inventory_discount":"0","id_discount_type":"0",
        "item_threshold":"0","reimburs_value":"0","inv_disc_value":"0","offer_valid_until":"","max_qty_offer_valid":"0",
        "is_active":"1","disccreateddt":"","discmodifieddt":"","id_inventory_discount_qty":"0","actual_price":"120",$stamp}"""))
    // Schedule 501 is the id that the incomplete-call and route rows refer to.
    seed.add("schedules", rows("""{"uuqid":"C100","id_schedule":"501","id_customer":"1","business_name":"Sunrise Stores",
        "appointment_dt":"10:00","schedule_date":"2026-01-06","id_checkin":"0","call_schedule_type":1,
        "action_list":"7_0_Visit_first_1","call_notes":"","check_in_date":""}"""))
    // The merged seed goes to a temp file that is deleted when the JVM exits.
    val file = File.createTempFile("sync-seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
    // The property is read only while the server starts.
    System.setProperty(StandInServer.SEED_PROPERTY, file.path)
    try {
        return StandInServer.startForApp().also { StandInServer.runRxInline() }
    } finally {
        // Cleared even if startup throws, so a later start in the same JVM does not pick up this
        // seed.
        System.clearProperty(StandInServer.SEED_PROPERTY)
    }
}

/** The service the sync tests run. */
val syncService: Class<out Service> = MyIntentService::class.java

/** A fresh database and the preferences sign-in leaves for staff S101 of company C100. */
fun signedInStaff(formType: String = ""): AppDatabase {
    val app = RuntimeEnvironment.getApplication()
    for ((key, value) in mapOf("uuqid" to "C100", "uuqidSec" to "S101", "userType" to "staff", "count_manager" to "0",
            "form_type" to formType, "advance_checkin" to "false", "s3_accessKey" to "AKTEST", "s3_secretKey" to "secret")) {
        ClockmeUtils.saveString(app, key, value)
    }
    val db = freshDatabase()
    // The single SyncMaster row for S101 has all dates empty. The pull tests read it with
    // getAll("S101")[0], so it must exist.
    db.SyncMasterDao().insertAll(SyncMaster(null, "", "", "", "", "", "", "", "", "", "", "S101"))
    return db
}

/** Runs one job of the service the way startService(Intent().putExtra("sync", job)) runs it. */
fun runSync(job: String) = runSync(Intent(RuntimeEnvironment.getApplication(), syncService).putExtra("sync", job))

/** Runs an intent that a screen started through the service, as the system would. */
fun runSync(intent: Intent?) {
    // Only create() runs, with no onStartCommand. onHandleIntent is called by reflection on the
    // test thread and finishes before this returns. An exception from the job arrives wrapped in
    // InvocationTargetException.
    val service = Robolectric.buildService(syncService).create().get()
    syncService.getDeclaredMethod("onHandleIntent", Intent::class.java)
        .apply { isAccessible = true }
        .invoke(service, intent)
}
