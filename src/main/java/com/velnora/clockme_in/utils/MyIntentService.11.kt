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
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class MyIntentService : IntentService("MyIntentService") {


    lateinit var handler: Handler

    val apiService: ApiService

    fun uploadFile3(uuqid: String?,path:String?,selected_array:Int?,type: String?)
    {
        val db = AppDatabase.getDatabase(this@MyIntentService.applicationContext)!!
        // Cuts at the first "/", not the last, so for "/storage/x/y.mp3" only the leading slash is
        // removed and the folders stay in the name.
        val filename = path!!.substring(path.indexOf("/")+1)

        // The extension starts after the first ".", so a path with a dot in a folder name gives a
        // longer tail; only an exact "mp3" (any case) keeps the original name.
        val extension = path.substring(path.indexOf(".")+1)

        val file = File(path)
        // create RequestBody instance from file
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        val uuqidsec = AppUtils.getStringPref(this, "uuqidSec")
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

        // The form part carries the built name, but the request below sends requestFile and not
        // this part, so postdata does not reach the server through this call.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(postdata, postdata, requestFile)

        apiService.postImage2(type,requestFile).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExpensesAckObserver())

    }

    @Throws(JSONException::class)
    fun syncOfflineCheckIns2() {


        val db = AppDatabase.getDatabase(this)!!
        val notSync = db.checkInDao().getNotSync("false")

        val array = JSONArray()

        for (checkin in notSync) {
            val checkinObj = JSONObject()
            checkinObj.put("uuqid", AppUtils.getStringPref(applicationContext, "uuqid"))
            checkinObj.put("uuqid_sec", AppUtils.getStringPref(applicationContext, "uuqidSec"))
            checkinObj.put("id_customer", checkin.id_customer)
            // A schedule id of "0" is sent as the literal "0"; any other value is passed through
            // unchanged.
            if (checkin.id_schedule.equals("0")) {
                checkinObj.put("id_schedule", "0")
            } else
                checkinObj.put("id_schedule", checkin.id_schedule)
            if (checkin.id_checkin.equals("0")) {
                checkinObj.put("id_checkin", "0")
            } else
                checkinObj.put("id_checkin", checkin.id_checkin)
            try {
                // If the time can't be converted, or checkindt is missing, appointdt is sent as an
                // empty string instead of the whole batch failing.
                val set24 = AppUtils.convertTime12To24(checkin.checkinTime)

                var string = checkin.checkindt + " " + set24
                checkinObj.put("appointdt", string)
            } catch (e: Exception) {
                checkinObj.put("appointdt", "")
            }


            // Only the text before the first "/" is cut off; with no "/", indexOf gives -1 and the
            // whole string is kept.
            val tempfilelist = checkin.file_list!!.substring(checkin.file_list!!.indexOf("/") + 1)
            // joinToString() joins with ", " (comma and space), so "a.pdf,b.pdf,a.pdf" is sent as
            // "a.pdf, b.pdf". Duplicates are removed, and a null file_list throws at the !! above.
            val distinctList = tempfilelist.split(",").filterNotNull().distinct().joinToString()
            // Same rule as file_list: "dir/a/rec.mp3" becomes "a/rec.mp3", and a name with no "/"
            // is kept whole.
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


            // The row is flagged "true" as soon as it is packed into the batch, before any reply
            // arrives, so a failed or dropped request leaves it marked synced and
            // getNotSync("false") will not pick it up again.
            db.checkInDao().updateCheckInFlag("true", checkin.local_id)
            array.put(checkinObj)
        }


        // No request is made when there are no unsynced rows.
        if (array.length() > 0) {
            val parser = JsonParser()
            val finalobj = JSONObject()
            val parser2 = JsonParser()
            finalobj.put("method", "SendLatLongCheckInOffline")
            finalobj.put("data", array)
            // The org.json object is rebuilt as a Gson JsonObject because the API call takes Gson
            // types; only parser2 is used.
            val gsonObject = parser2.parse(finalobj.toString()) as JsonObject


            MyCustomApplication.apiServiceNew.SendLatLongCheckInOffline(gsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {

                    }


                    override fun onNext(jsonArray: JsonArray) {
                        // An empty reply returns early, and in that case no update broadcast is
                        // sent.
                        if (jsonArray.size() == 0)
                            return

                        for (i in 0..jsonArray.size() - 1) {
                            // Every reply entry must have response, local_id, id_schedule, euqid
                            // and id_checkin; a missing key makes get() return null and the field
                            // read throws.
                            val jsonObject = jsonArray.get(i) as JsonObject
                            val mresponse = jsonObject.get("response").asString
                            val local_id = jsonObject.get("local_id").asInt
                            val id_schedule = jsonObject.get("id_schedule").asString
                            val euqid = jsonObject.get("euqid").asString
                            val id_checkin = jsonObject.get("id_checkin").asString

                            when{
                                mresponse.equals("success", ignoreCase = true) -> {
                                    // Runs on the main thread because of observeOn, so these
                                    // database calls happen on the UI thread.
                                    val db = AppDatabase.getDatabase(this@MyIntentService.applicationContext)!!
                                    val checkInList = db.checkInDao().getByLocalId(local_id)

                                    for (checkin in checkInList) {

                                            // On success the server ids are written back to the
                                            // local row before the uploads, which use the returned
                                            // euqid and upload URLs.
                                            db.checkInDao().updateIdSchedulenCheckin(AppUtils.getStringPref(applicationContext, "uuqidSec"), id_schedule!!, checkin.local_id, id_checkin!!)

                                            if (checkin.isattachment.equals("true")) {
                                                // upload_url is read only when the row has
                                                // attachments, and upload_url_recording only when it
                                                // has a recording.
                                                uploadAttachmentFiles(this@MyIntentService,euqid!!,checkin.file_paths,checkin.local_id,jsonObject.get("upload_url").asString)
                                            }

                                            if (checkin.isrecording_attached.equals("true")) {
                                                uploadRecordingFile(this@MyIntentService,euqid,checkin.recording_filename,checkin.local_id,jsonObject.get("upload_url_recording").asString)
                                            }

                                    }

                                }
                                else -> {
                                    // A non-success reply sets the same flag that packing already
                                    // set, so the row stays out of later getNotSync("false")
                                    // batches and is not resent.
                                    db.checkInDao().updateCheckInFlag("true", local_id)
                                }

                            }//end check

                        }//end for response


                        // Sent once after every reply entry has been processed, not once per
                        // entry.
                        broadcastScheduleUpdate()
                    }

                    // Errors are swallowed; because the rows were already flagged, nothing is
                    // retried.
                    override fun onError(e: Throwable) {
                        var s = e.toString()
                    }

                    override fun onComplete() {

                    }
                })
        }
    }


    @Throws(JSONException::class)
    fun syncVelocityCheckIns() {


        val db = AppDatabase.getDatabase(this)!!
        val notSync = db.checkInDao().getNotSync("false")

        val array = JSONArray()

        for (checkin in notSync) {
            val checkinObj = JSONObject()
            checkinObj.put("uuqid", AppUtils.getStringPref(applicationContext, "uuqid"))
            checkinObj.put("uuqid_sec", AppUtils.getStringPref(applicationContext, "uuqidSec"))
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
                val set24 = AppUtils.convertTime12To24(checkin.checkinTime)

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

            // Device rows linked to this check-in by its local_id are sent with it as one
            // device_list string.
            var checkinvelocitylist = db.mapDeviceCheckinDao().getByCheckinId(checkin.local_id)

            // comma separated entries of the form deviceId_localId_deviceName_price
            var mstring = ""
            for (velocity in checkinvelocitylist) {
                mstring += "" + velocity.id_checkin_device + "_" + velocity.local_id + "_" + velocity.device_name + "_" + velocity.price + ","
            }
            // Drops the trailing comma added in the loop; with no devices the string stays empty.
            // Two devices give "5_12_Pump_10.0,6_12_Fan_4.5".
            val sendstring = if (mstring.equals("")) "" else mstring.substring(0, mstring.length - 1)

            checkinObj.put("device_list", sendstring)


            // The row is marked synced here, while the batch is still being built, so a request
            // that fails in onError will not be retried on the next run.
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

                                            db.checkInDao().updateIdSchedulenCheckin(AppUtils.getStringPref(applicationContext, "uuqidSec"), id_schedule!!, checkin.local_id, id_checkin!!)

                                            if (checkin.isattachment.equals("true")) {
                                                uploadAttachmentFiles(this@MyIntentService,euqid!!,checkin.file_paths,checkin.local_id,jsonObject.get("upload_url").asString)
                                            }

                                            if (checkin.isrecording_attached.equals("true")) {
                                                uploadRecordingFile(this@MyIntentService,euqid,checkin.recording_filename,checkin.local_id,jsonObject.get("upload_url_recording").asString)
                                            }

                                        }

                                        if(!jsonObject.get("device_list").asString.equals("")) {
                                            // Entries are trimmed because the reply may put a
                                            // space after each comma; an empty reply string is
                                            // skipped just above, since splitting "" would give
                                            // one empty entry.
                                            val velocitylist = jsonObject.get("device_list").asString.split(",").map {  it.trim() }
                                            for(velocity in velocitylist) {
                                                val splitVelocity = velocity.split("_")
                                                // Each reply entry is read as
                                                // deviceId_localId_deviceName_price, the same order
                                                // the request used; a device name containing "_"
                                                // shifts the fields, and a non-numeric first or
                                                // second field makes toInt() throw.
                                                db.mapDeviceCheckinDao().updateFromSync(splitVelocity[1].toInt(),splitVelocity[2],splitVelocity[3],splitVelocity[0].toInt())
                                            }
                                        }

                                    }
                                    else -> {
                                        // A non-success reply keeps the row flagged "true", the
                                        // same as at packing time, so it is not resent by later
                                        // runs.
                                        db.checkInDao().updateCheckInFlag("true", local_id)
                                    }

                                }//end check

                            }//end for response


                            // Sent once after all entries and their device updates are applied.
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




}
