package com.velnora.clockme_in.utils

import android.app.IntentService
import android.os.Handler

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import ke.a_2

/**
 * Background service that uploads unsynced finance check-ins as one batch, then applies the
 * server's ids and starts file uploads for each accepted row.
 */
class MyIntentService : IntentService("MyIntentService") {

    var handler: Handler? = null
    lateinit var apiService: ApiService
    lateinit var tag: String

    fun syncCheckIns() {

        val db = AppDatabase.getDatabase(this)!!

        // Only rows whose sync flag is the string "false" are picked up; each one is flagged
        // "true" inside the loop before the request is even sent.
        val checkIns = db.CheckInFinanceDao().getNotSync("false")

        val jsonArray = JSONArray()

        for (checkIn in checkIns) {
            val jsonObject = JSONObject()

            jsonObject.put("form_type", AppUtils.getStringPref(applicationContext, "form_type"))
            jsonObject.put("uuqid", AppUtils.getStringPref(applicationContext, "uuqid"))
            jsonObject.put("uuqid_sec", AppUtils.getStringPref(applicationContext, "uuqidSec"))
            jsonObject.put("id_customer", checkIn.id_customer)

            var volume = ""
            var consumption = ""
            var extracontact = ""
            var customerarea = ""
            var customercity = ""
            var customerstate = ""

            // Lead, volume, consumption, extra-contact and customer-location fields are filled
            // only when form_type is "3"; for any other form type they go out as empty strings.
            if (AppUtils.getStringPref(applicationContext, "form_type").equals("3")) {
                val finances = db.CustomersFinanceDao().getLeadById(checkIn.id_customer)
                // "1" when the customer has at least one lead record, otherwise "0"; the count
                // itself is not sent.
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

            // Retailer/wholesaler and competition fields are filled only when form_type is "4";
            // otherwise they are sent as empty strings.
            if (AppUtils.getStringPref(applicationContext, "form_type").equals("4")) {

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

            // Appointment timestamp is the stored date plus the check-in time converted from
            // 12-hour to 24-hour form, joined by a single space.
            val dtTime = checkIn.checkindt + " " + AppUtils.convertTime12To24(checkIn.checkinTime)

            // Drops everything up to and including the first "/" and removes duplicate names.
            // Because joinToString uses ", " as its separator, "a/x.jpg,x.jpg,y.jpg" is sent as
            // "x.jpg, y.jpg". Throws if file_list is null.
            val fileName = checkIn.file_list!!.substring(checkIn.file_list!!.indexOf("/") + 1).split(",").toList().distinct().joinToString()
            // Only the text after the first "/" is sent; throws if recording_filename is null.
            val recordingFileName = checkIn.recording_filename!!.substring(checkIn.recording_filename!!.indexOf("/") + 1)

            // The stored "true"/"false" strings are sent as 1/0; any other value counts as 0.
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
            jsonObject.put("non_customer", AppUtils.getStringPref(applicationContext, "non_customer"))

            if (checkIn.id_customer.equals("0")) {

                jsonObject.put("followup_date", checkIn.followup_date)

            } else {
                jsonObject.put("followup_date", checkIn.followup_date)
            }

            jsonObject.put("id_dispositions",checkIn.id_dispositions)

            // Actions are packed as "id_action_local_id_name_note_status" entries separated by
            // commas. An underscore or comma inside a name or note shifts the fields the server
            // reply is later split on.
            val scheduleAction = db.mapScheduleActionDao().getByCheckinId(checkIn.local_id)

            var actionSplit = ""
            scheduleAction.forEach {

                val idAction = it.id_action.toString()
                val localIdActin = it.local_id.toString()
                val nameAction = it.action_name.toString()
                val notesAction = it.note.toString()
                val statusAction = it.status.toString()

                actionSplit += idAction + "_" + localIdActin + "_" + nameAction + "_" + notesAction + "_" + statusAction + ","
            }

            var mapActionAdd = ""
            // Removes the trailing comma; an empty string is sent when the check-in has no
            // actions.
            if (actionSplit != "") {
                mapActionAdd = actionSplit.substring(0, actionSplit.length - 1)
            }
            jsonObject.put("action_list", mapActionAdd)

            // Products are packed the same way as "map_id_local_id_id_product_notes_status".
            val mapProduct = db.mapProductsDao().getByCheckinIdGroupby(checkIn.local_id,AppUtils.getStringPref(applicationContext, "uuqidSec"))

            var productSplit = ""
            mapProduct.forEach {

                val idProdMap = it.map_id_products.toString()
                val localIdProduct = it.local_id.toString()
                val idProduct = it.id_product.toString()
                val notesProduct = it.notes.toString()
                val statusAction = it.status.toString()

                productSplit += idProdMap + "_" + localIdProduct + "_" + idProduct + "_" + notesProduct + "_" + statusAction + ","
            }

            var mapProductAdd = ""
            if (productSplit != "") {
                mapProductAdd = productSplit.substring(0, productSplit.length - 1)
            }
            jsonObject.put("product_list", mapProductAdd)

            // Marking the row as synced before the response arrives stops the next run from
            // sending it again while this request is still pending. A transport error does not
            // reset the flag.
            db.CheckInFinanceDao().updateCheckInFlag("true", checkIn.local_id)

            jsonArray.put(jsonObject)
        }

        // No request is made when there is nothing to sync.
        if (jsonArray.length() > 0) {

            val parser = JsonParser()
            val main = JSONObject()
            val jp = JsonParser()
            main.put("method", "SendLatLongFiananceCheckIn")
            main.put("data", jsonArray)

            // The payload is built with org.json and reparsed into a Gson object because the API
            // method takes a Gson JsonObject.
            val gsonObject = jp.parse(main.toString()) as JsonObject
            MyCustomApplication.apiServiceNew.SendLatLongFiananceCheckIn(gsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            object : Observer<JsonArray> {
                                // The server returns one element per check-in, matched back to the
                                // local row by local_id.
                                override fun onNext(gsonArray: JsonArray) {
                                    if (gsonArray.size() != 0) {
                                        for (position in 0..(gsonArray.size() - 1)) {

                                            val jsonDataPart = gsonArray.get(position) as JsonObject
                                            val responseData = jsonDataPart.get("response").asString
                                            val localId = jsonDataPart.get("local_id").asInt

                                            // "success" is compared case-insensitively; any other
                                            // response re-marks the row as synced.
                                            if (responseData.equals("success", true)) {
                                                val idSchedule = jsonDataPart.get("id_schedule").asString
                                                val euqid = jsonDataPart.get("euqid").asString
                                                val idCheckin = jsonDataPart.get("id_checkin").asString
                                                val isCustomer = jsonDataPart.get("is_customer").asString

                                                val db = AppDatabase.getDatabase(applicationContext)!!
                                                val checkInList = db.CheckInFinanceDao().getByLocalId(localId)

                                                checkInList.forEach {

                                                    // Stores the server-assigned schedule and check-in
                                                    // ids and the customer flag against the local row
                                                    // before the file uploads start.
                                                    db.CheckInFinanceDao().updateIdSchedulenCheckin(AppUtils.getStringPref(applicationContext, "uuqidSec"), idSchedule, it.local_id, idCheckin, isCustomer)
                                                    if (it.isattachment.equals("true")) {
                                                        val image = it.file_paths
                                                        val local_id = it.local_id
                                                        // Each row's attachments go to the URL the server
                                                        // returned for that row.
                                                        val fileApi = jsonDataPart.get("upload_url").asString
                                                        uploadAttachments(euqid, image, local_id, fileApi)
                                                    }

                                                    if (it.isrecording_attached.equals("true")) {
                                                        val image = it.recording_filename
                                                        val local_id = it.local_id
                                                        val fileApi = jsonDataPart.get("upload_url_recording").asString
                                                        uploadRecording(euqid, image, local_id, fileApi)
                                                    }
                                                }

                                                if (!jsonDataPart.get("action_list").asString.equals("")) {
                                                    // entries are comma separated, fields underscore separated

                                                    val action = jsonDataPart.get("action_list").asString
                                                    // Entries are trimmed because the server may return
                                                    // them with surrounding spaces. A malformed entry
                                                    // with fewer than five fields throws an index
                                                    // exception.
                                                    val actionArray = action.split(",")
                                                    val splitList = ArrayList<String>()
                                                    for (as1 in actionArray) {
                                                        val asTrim = as1.trim()

                                                        splitList.add(asTrim)
                                                    }

                                                    for (data in splitList) {
                                                        val separatedData = data.split("_")
                                                        // Uses field 1 (local id), field 0 (server id) and
                                                        // field 4 (status) from the same order the request
                                                        // packed them in.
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
                                                        // Product entries need at least three fields: local
                                                        // id, map id and product id.
                                                        db.mapProductsDao().updateFromSync(separatedData[1].toInt(), separatedData[0].toInt(), separatedData[2].toInt())
                                                    }
                                                }
                                            } else {
                                                db.CheckInFinanceDao().updateCheckInFlag("true", localId)
                                            }
                                        }
                                        // Sent once after the whole reply has been processed, and
                                        // only when the reply is non-empty.
                                        broadcastFinanceUpdate()
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    // Errors are dropped. Because the rows were already flagged as
                                    // synced, a failed request leaves them unsent.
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
     * Uploads one file to the given URL; a failure anywhere only prints the stack trace.
     */
    fun uploadFile(euqid: String, image: String?, localId: Int?, filelink: String?) {
        try {

            // The name is taken after the first "/", so for a full path such as "/storage/x/a.jpg"
            // the result is "storage/x/a.jpg".
            val fileName = image!!.substring(image.indexOf("/") + 1)
            // The extension is taken after the first ".", so "a.b.jpg" yields "b.jpg" and is
            // treated as a non-image.
            val ext = image.substring(image.indexOf(".") + 1)
            var fileToUpload = File(image)

            // The request body is built from the bytes returned by a_2 for this file, not from the
            // file directly.
            var imgSize = a_2(this).a(fileToUpload)

            val filePart = RequestBody.create(MediaType.parse("multipart/form-data"), imgSize)

            val uuqidSec = AppUtils.getStringPref(this, "uuqidSec")
            // Image extensions keep their name; anything else gets ".pdf" appended. For example,
            // uuqidSec "u", euqid "e" and file "r.m4a" give "u_e_r.m4a.pdf".
            val imageName = if (ext.equals("png", ignoreCase = true) || ext.equals("jpg", ignoreCase = true) || ext.equals("jpeg", ignoreCase = true))
                uuqidSec + "_" + euqid + "_" + fileName
            else
                uuqidSec + "_" + euqid + "_" + fileName + ".pdf"

            // The part built here is discarded; only the raw body is posted, so the computed name
            // never reaches the server.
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

}
