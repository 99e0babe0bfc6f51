package com.velnora.clockme_in.utils

import android.app.IntentService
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

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import java.io.File

/**
 * Background service that pushes unsynced hospital check-ins, with their participants, actions,
 * products and gifts, to the server in one batch request, then writes the server ids back into the
 * local tables.
 */
class MyIntentService : IntentService("MyIntentService") {
    var handler: Handler? = null
    lateinit var apiService: ApiService
    fun syncCheckIns2() {
        val db = AppDatabase.getDatabase(this)!!
        val dao = db.checkInHospitalDao()
        // The sync flag is stored as the text "false", not a boolean, so the query takes the
        // string.
        val notSync = dao.getNotSync("false")
        val list = JSONArray()
        for (mysale in notSync) {
            val mainobj = JSONObject()
            mainobj.put("uuqid", AppUtils.getStringPref(applicationContext, "uuqid"))
            mainobj.put("uuqid_sec", AppUtils.getStringPref(applicationContext, "uuqidSec"))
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
            // Example: checkindt "2023-01-05" and checkinTime "02:30 PM" give appointdt
            // "2023-01-05 14:30", if convertTime12To24 returns HH:mm.
            val appointdt = "" + mysale.checkindt + " " + AppUtils.convertTime12To24(mysale.checkinTime)
            var xxx = mysale.file_list!!
            // Only the text up to and including the first slash is dropped; with no slash, indexOf
            // returns -1 and the whole string is kept. Throws if file_list is null.
            xxx = xxx.substring(xxx.indexOf("/") + 1)
            // Duplicate names are removed, and joinToString joins with ", " so the sent list has a
            // space after each comma.
            val file_list = xxx.split(",").filterNotNull().distinct().joinToString()
            var yyy = mysale.recording_filename!!
            // Same first-slash trim as file_list; throws if recording_filename is null.
            yyy = yyy.substring(yyy.indexOf("/") + 1)
            val recording_filename = yyy;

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
            var ppp = ""
            // Each participant is packed as id_participant_local_id_name and the entries are
            // joined with commas. The server is expected to echo this format back in
            // participant_list.
            val participantList = db.participantHospitalDao().getByCheckinIdGroupby(mysale.local_id)
            for (p in participantList) {
                ppp = ppp + "" + p.id_participant + "_" + p.local_id + "_" + p.participent_name + ","
            }
            // Drops the trailing comma; an empty list sends "".
            if (ppp != "") {
                participant_list = ppp.substring(0, ppp.length - 1)
            }
            mainobj.put("participant_list", participant_list)
            var action_list: String = ""
            var ooo = ""
            val actionList = db.mapScheduleActionDao().getByCheckinId(mysale.local_id)
            for (action in actionList) {
                // Action entries hold five underscore-separated fields. The response handler reads
                // index 4 (status) as an Int, so an underscore inside action_name or note would
                // shift the fields.
                ooo = ooo + "" + action.id_action + "_" + action.local_id + "_" + action.action_name + "_" + action.note + "_" + action.status + ","
            }
            if (ooo != "") {
                action_list = ooo.substring(0, ooo.length - 1)
            }
            mainobj.put("action_list", action_list)

            var product_list: String = ""
            var ppp1 = ""
            // Unlike the other child lists, products are also filtered by the uuqidSec preference.
            val productList = db.mapProductsDao().getByCheckinIdGroupby(mysale.local_id,AppUtils.getStringPref(applicationContext,"uuqidSec"))
            for (product in productList) {
                ppp1 = ppp1 + "" + product.map_id_products + "_" + product.local_id + "_" + product.id_product + "_" + product.notes + ","
            }
            if (ppp1 != "") {
                product_list = ppp1.substring(0, ppp1.length - 1)
            }
            mainobj.put("product_list", product_list)
            var gift_list: String = ""
            var ppp2 = ""
            val giftList = db.mapGiftsDao().getByCheckinIdGroupby(mysale.local_id)
            for (gifts in giftList) {
                ppp2 = ppp2 + "" + gifts.map_id_gifts + "_" + gifts.local_id + "_" + gifts.gift_unit + "_" + gifts.gift_item + ","
            }
            if (ppp2 != "") {
                gift_list = ppp2.substring(0, ppp2.length - 1)
            }
            mainobj.put("gift_list", gift_list)


            // The row is marked synced before the request is sent, so a failed request leaves it
            // flagged and it is not picked up again by getNotSync("false").
            db.checkInHospitalDao().updateCheckInFlag("true", mysale.local_id)
            list.put(mainobj)
        }

        // No request is made when nothing is pending.
        if (list.length() > 0) {
            val parser = JsonParser()
            // Build main parent object.
            val mainobj = JSONObject()
            val parser1 = JsonParser()

            mainobj.put("method", "SendLatLongHospitalCheckIn")
            mainobj.put("data", list);
            // The org.json object is converted to a Gson JsonObject by serializing it to text and
            // parsing it back, because the API method takes a Gson type.
            val element = parser1.parse(mainobj.toString())
            val paramObject = element as JsonObject
            MyCustomApplication.apiServiceNew.SendLatLongHospitalCheckIn(paramObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    // Each element answers one check-in, matched by local_id. The "response" and
                    // "local_id" fields are read on every element, whatever the result.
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
                                    // These fields are read only on success, so a failed entry
                                    // need not carry them.
                                    val id_schedule = jsonObject.get("id_schedule").asString
                                    val euqid = jsonObject.get("euqid").asString
                                    val id_checkin = jsonObject.get("id_checkin").asString
                                    // This runs on the main thread, so these DAO calls do database
                                    // work on the UI thread.
                                    var db = AppDatabase.getDatabase(applicationContext)!!

                                    val checkInList = db.checkInHospitalDao().getByLocalId(local_id)
                                    for (checkin in checkInList) {
                                        val dao = db.checkInHospitalDao()
                                        // Writes the server-assigned schedule and check-in ids
                                        // onto the local row.
                                        dao.updateIdSchedulenCheckin(
                                            AppUtils.getStringPref(
                                                applicationContext,
                                                "uuqidSec"
                                            ), id_schedule, checkin.local_id, id_checkin
                                        )
                                        if (checkin.isattachment == "true") {
                                            // Attachments are uploaded only after the server has
                                            // returned an euqid and an upload URL for this
                                            // check-in.
                                            uploadAttachments(
                                                this@MyIntentService,
                                                euqid,
                                                checkin.file_paths,
                                                checkin.local_id,
                                                jsonObject.get("upload_url").asString
                                            )
                                        }

                                        if (checkin.isrecording_attached == "true") {
                                            uploadRecording(
                                                this@MyIntentService,
                                                euqid,
                                                checkin.recording_filename,
                                                checkin.local_id,
                                                jsonObject.get("upload_url_recording").asString
                                            )
                                        }
                                    }
                                    // Entries are trimmed because the lists may be joined with ",
                                    // ". In each entry, index 1 is the local id and index 0 is the
                                    // server id. A non-numeric field throws NumberFormatException
                                    // from toInt.
                                    if (jsonObject.get("participant_list").asString != ""){
                                        val stp =
                                            jsonObject.get("participant_list").asString.split(",")
                                        val stpp = arrayListOf<String>()
                                        for (l in stp){
                                            stpp.add(l.trim())
                                        }
                                        for (xxx in stpp) {
                                            val x = xxx.split("_")
                                            db.participantHospitalDao()
                                                .update_ParticipantId(
                                                    x.get(1).toInt(),
                                                    x.get(0).toInt(),
                                                    "true"
                                                )
                                        }
                                    }

                                    // Index 4 is the action status and must parse as an Int.
                                    if (jsonObject.get("action_list").asString != "") {
                                        val stp = jsonObject.get("action_list").asString.split(",")
                                        val stpp = arrayListOf<String>()
                                        for (l in stp) {
                                            stpp.add(l.trim())
                                        }
                                        for (xxx in stpp) {
                                            val x = xxx.split("_")
                                            db.mapScheduleActionDao().updateFromSync(
                                                x.get(1).toInt(),
                                                x.get(0).toInt(),
                                                x.get(4).toInt(),
                                                "true"
                                            )
                                        }
                                    }

                                    // Index 2 is id_product.
                                    if (jsonObject.get("product_list").asString != "") {
                                        val stp = jsonObject.get("product_list").asString.split(",")
                                        val stpp = arrayListOf<String>()
                                        for (l in stp) {
                                            stpp.add(l.trim())
                                        }
                                        for (xxx in stpp) {
                                            val x = xxx.split("_")
                                            db.mapProductsDao().updateFromSync(
                                                x.get(1).toInt(),
                                                x.get(0).toInt(),
                                                x.get(2).toInt()
                                            )
                                        }
                                    }

                                    if (jsonObject.get("gift_list").asString != "") {
                                        val stp = jsonObject.get("gift_list").asString.split(",")
                                        val stpp = arrayListOf<String>()
                                        for (l in stp) {
                                            stpp.add(l.trim())
                                        }
                                        for (xxx in stpp) {
                                            val x = xxx.split("_")
                                            db.mapGiftsDao().updateFromSync(
                                                x.get(1).toInt(),
                                                x.get(0).toInt()

                                            )
                                        }
                                    }

                                } else {
                                    // On any non-success response the row is still marked synced,
                                    // so it is not resent automatically.
                                    val dao2 = db.checkInHospitalDao()
                                    dao2.updateCheckInFlag("true", local_id)

                                }

                            }
                            // Sent once per non-empty response, after every element has been
                            // processed.
                            broadcastHospitalUpdate()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    // Errors are swallowed. Rows already flagged at line 127 stay flagged.
                    override fun onError(e: Throwable) {
                        e.toString()
                    }

                    override fun onComplete() {

                    }
                })
        }
    }


    /**
     * Uploads one local file to upload_url; CheckInDeleteObserver gets the db and local_id to act
     * on the result.
     */
    fun uploadFile2(euqid: String?, filePath: String?, local_id: Int?, upload_url: String?) {
        val db = AppDatabase.getDatabase(applicationContext)!!
        // Throws if filePath is null. Only the part before the first slash is stripped, so for an
        // absolute path like "/a/b.mp3" the result is "a/b.mp3".
        var fileName = filePath!!.substring(filePath.indexOf("/") + 1)
        // Takes everything after the first dot, so "x.tar.mp3" yields "tar.mp3" and does not match
        // "mp3".
        val extension = filePath.substring(filePath.indexOf(".") + 1)
        val file = File(filePath)
        val mediaType = MediaType.parse("multipart/form-data")
        // create RequestBody instance from file
        val reqFile = RequestBody.create(mediaType, file)

        val uuqidSec = AppUtils.getStringPref(this, "uuqidSec")
        if (extension.equals("mp3", ignoreCase = true)) {
            // Example: uuqidSec "S1", euqid "E9" and fileName "rec.mp3" give "S1_E9_rec.mp3".
            // Files that are not mp3 get ".pdf" appended.
            fileName = "$uuqidSec" + "_" + euqid + "_" + fileName
        } else {
            fileName = "$uuqidSec" + "_" + euqid + "_" + "$fileName.pdf"
        }
        // The created part is not assigned, and only reqFile is sent, so the built fileName does
        // not reach the request.
        MultipartBody.Part.createFormData(fileName, fileName, reqFile)
        apiService.postImage2(upload_url, reqFile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckInDeleteObserver(db, local_id))

    }
}
