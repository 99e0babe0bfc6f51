package com.velnora.clockme_in.utils

import android.app.IntentService
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.MapleApiCalls
import com.velnora.clockme_in.db.map_attachements_recording
import com.velnora.clockme_in.network.ApiService
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import le.r_2
import g2.j_2
import t3.b_2
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MyIntentService : IntentService("MyIntentService") {


    override fun onHandleIntent(intent: Intent?) {
        try {
            // The handler posts to the main looper, so the delayed uploads below run on the main
            // thread, not on this worker thread.
            handler= Handler(Looper.getMainLooper())
        // Nothing is synced unless both the network and GPS are on; the work is not queued for
        // later.
        if (AppUtils.isNetworkAvailable(applicationContext) && AppUtils.isGPSEnabled(applicationContext)) {
                deletePendingSchedule()

                // The uploads run 10 s after the pending schedules are deleted, and the API-call
                // sync runs 5 s after that, so these steps stay in that order.
                handler?.postDelayed({
                    uploadPendingAttachments()
                    uploadInvoiceAttachments()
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

    private val apiService: ApiService = NetworkCall.create(this)

    private var handler: Handler?= null

    fun uploadPendingAttachments() {
        try {
            val maDao = AppDatabase.getDatabase(applicationContext)!!

            val maDao0 = com.velnora.clockme_in.db.MapAttachementDao()


            val uuqid_sec = AppUtils.getStringPref(this, "uuqidSec")!!

            val getnotSync = maDao0.getNotSync(uuqid_sec)

            for (entry in getnotSync.iterator()) {
                val photo_ext = entry.local_file_name!!


                // Entries whose path has "http" are remote already and are not uploaded.
                if (!photo_ext.contains("http")) {


                   // The file is passed through this helper before upload; the raw file is not
                   // sent.
                   val file= ke.a_2(this).a(File(photo_ext))

                    val imgBody =  RequestBody.create(MediaType.parse("multipart/form-data"), file)

                val image_url=entry.upload_url!!

                    apiService.postImage2(image_url, imgBody)
                        .subscribeOn(if_.a_2.c())
                        .observeOn(ne.a_2.a())
                        .subscribe (ResponseDiscardObserver2())
                    try {
                        // The bucket check runs only when an S3 access key is stored; without one,
                        // the rows stay unsynced.
                        if (!AppUtils.getStringPref(
                                this,
                                "s3_accessKey"
                            ).equals("")
                        ) {

                            val s0: b_2 = b_2(
                                j_2(
                                    AppUtils.getStringPref(
                                        this,
                                        "s3_accessKey"
                                    ), AppUtils.getStringPref(this, "s3_secretKey")
                                )
                            )

                            // The file counts as synced once it is found in the bucket
                            if (s0.Q("example-bucket", entry.file_name)) {
                                com.velnora.clockme_in.db.MapAttachementDao().updateFileSync(
                                    AppUtils.getStringPref(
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

    fun uploadRecording(id_checkin: String?, photo_ext: String?, local_id : Int?, image_url: String?, euqid: String?, attachment_info: String?) {

        val maDao = AppDatabase.getDatabase(applicationContext)!!

        // Only the first "/" is cut, so "dir/sub/a.mp3" gives "sub/a.mp3".
        val photo_name = photo_ext!!.substring(photo_ext.indexOf("/") + 1)

        // Takes the text after the first ".", so "a.b.mp3" gives "b.mp3" and will not match "mp3".
        val photo_extension = photo_ext.substring(photo_ext.indexOf(".") + 1)


        var imgBody= RequestBody.create(MediaType.parse("multipart/form-data"), File(photo_ext))

        val uuqid_sec = AppUtils.getStringPref(this, "uuqidSec")

        // mp3 recordings keep their name; any other type gets ".pdf" added, e.g.
        // "u_5_note.wav.pdf".
        val fileName: String = if(photo_extension.equals("mp3", true)) {
             uuqid_sec + "_" + id_checkin + "_" + photo_name
         } else uuqid_sec + "_" + id_checkin + "_" + photo_name + ".pdf"

        try {
            // The object key is the part of the upload URL between ".com/" and "?X"
            val split = image_url!!.split(".com/").map { it.trim() }
            // A URL without ".com/" makes split[1] throw; the catch then skips the recording row,
            // but the upload below still runs.
            val split1 = split[1].split("?X").map { it.trim() }

            val map_abc = arrayOf(map_attachements_recording(null, photo_ext, split1[0], image_url,
                AppUtils.getStringPref(applicationContext, "uuqid"),
                AppUtils.getStringPref(applicationContext, "uuqidSec"), attachment_info))

            com.velnora.clockme_in.db.MapAttachementRecordingDao().insertAll(*map_abc)
        }catch (e:Exception)
        {

        }

        // imgPart and fileName are built but only imgBody is sent in the upload below.
        val imgPart =  MultipartBody.Part.createFormData(fileName, fileName, imgBody)
            apiService.postImage2(image_url, imgBody)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe (ResponseDiscardObserver())

        try {
            if (!AppUtils.getStringPref(
                    this,
                    "s3_accessKey"
                ).equals("")
            ) {
                // The object key is the text between ".com/" and "?X"; a URL without ".com/"
                // throws here and the catch skips the bucket check.
                val split = image_url!!.split(".com/").map { it.trim() }
                val split1 = split[1].split("?X").map { it.trim() }

                val s3lag: b_2 = b_2(
                    j_2(
                        AppUtils.getStringPref(
                            this,
                            "s3_accessKey"
                        ), AppUtils.getStringPref(this, "s3_secretKey")
                    )
                )

                // The recording row counts as synced only once its key is found in the bucket, so
                // a failed upload leaves it pending for a later pass.
                if (s3lag.Q("example-bucket", split1[0])) {
                    com.velnora.clockme_in.db.MapAttachementRecordingDao()
                        .updateFileSync(
                            AppUtils.getStringPref(
                                this,
                                "uuqidSec"
                            ), photo_ext
                        )
                }
            }
        }catch (_:Exception){}

    }

    @Throws(JSONException::class)
    fun syncCheckIns3() {
        val maDao = AppDatabase.getDatabase(this)!!

        val maDAO = com.velnora.clockme_in.db.MapleCheckInDao()



        val mObj = JSONArray()

        val getnotSync = maDAO.getNotSync("false")


        for (entry in getnotSync) {
            // Check-ins without a start time are skipped and stay unflagged, so they are picked up
            // again on a later run once a start time is set.
            if (entry.start_calltime==null||entry.start_calltime?.length==0)
            {
                continue
            }

            val mSingleRequestObj = JSONObject()
            mSingleRequestObj.put("uuqid", AppUtils.getStringPref(applicationContext, "uuqid"))
            mSingleRequestObj.put(
                "uuqid_sec",
                AppUtils.getStringPref(applicationContext, "uuqidSec")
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

            // For "ecomm" and "sdo" events the mobile number comes from the entry; otherwise it
            // comes from the customer table, and the last matching customer wins.
            if (entry.logistics_events!!.toLowerCase()=="ecomm"||entry.logistics_events!!.toLowerCase()=="sdo") {

                mSingleRequestObj.put("cust_mobile", entry.xfer_mobile)

            } else {
                val r = maDao.customersDao()
                // If no customer matches, "cust_mobile" is left out of the request.
                for (customer in r.getByCustomerId(entry.id_customer!!.toString())) {
                    mSingleRequestObj.put("cust_mobile", customer.mobile)
                }
            }


            mSingleRequestObj.put("xfer_order_id", entry.xfer_order_id)



            try {
                // If the time cannot be converted, "appointdt" is sent as an empty string so the
                // check-in is still sent.
                mSingleRequestObj.put("appointdt", entry.checkindt + " "+ AppUtils.convertTime12To24(entry.checkinTime))
            }catch (e: Exception){

                mSingleRequestObj.put("appointdt", "")
            }

            // Only the first "/" is cut, so "a/b.jpg,c/d.jpg" becomes "b.jpg,c/d.jpg"; later list
            // items keep their path.
            val file_list_name = entry.file_list!!
                .substring(entry.file_list!!.indexOf("/") + 1)


            // Splitting on "," and joining again puts ", " between the names, so "x.jpg,y.jpg"
            // becomes "x.jpg, y.jpg".
            val s3lag = file_list_name.split(",").toTypedArray().joinToString()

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
            // An empty signature name is sent as ""; a null name fails the equals check and then
            // throws at the !! below.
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

            mSingleRequestObj.put("file_list", s3lag)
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

            // Each row is flagged before any request is sent, so a failed request does not resend
            // it on the next run; the onError handler does not reset the flag.
            maDAO.updateCheckInFlag("true", entry.local_id)
            mObj.put(mSingleRequestObj)


        }

        // No request is made when every row was skipped or none were pending.
        if (mObj.length() > 0) {
            val jsonData = mObj
            val jp = JsonParser()
            val mainObject = JSONObject()
            mainObject.put("method", "SendLatLongCheckInOffline")
            mainObject.put("data", jsonData)
            // The org.json request is reparsed into a Gson JsonObject because that is the type the
            // API call takes.
            val jsonInString = JsonParser().parse(
                mainObject.toString()
            ) as JsonObject

            MyCustomApplication.apiServiceNew
                .SendLatLongCheckInOffline(jsonInString)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object : r_2<JsonArray> {

                    override fun onError(e: Throwable) {
                        e.toString()
                    }

                    override fun onNext(response: JsonArray) {

                        // An empty response array returns before the broadcast, so no schedule
                        // update is sent.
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
                            // Only a "success" reply stores the server ids and starts the file
                            // uploads for that local row.
                            if (mResponse.equals("success", true)) {

                                val db = AppDatabase.getDatabase(this@MyIntentService.applicationContext)!!

                                val getnotSync = db.MapleCheckInDao()
                                    .getByLocalId(id_local_)

                                for (entry1 in getnotSync) {

                                    db.MapleCheckInDao().updateIdSchedulenCheckin(
                                        AppUtils.getStringPref(
                                            this@MyIntentService.applicationContext,
                                            "uuqidSec"
                                        ), id_schedule_, entry1.local_id, id_checkin_
                                    )

                                    if (entry1.isattachment.equals("true")) {
                                        uploadAttachment(
                                            euqid,
                                            entry1.file_paths,
                                            entry1.local_id,
                                            jsonResponse.get("upload_url").asString,
                                            id_checkin_
                                        )
                                    }

                                    if (entry1.isrecording_attached.equals("true")) {
                                        uploadRecording(
                                            euqid,
                                            entry1.recording_filename,
                                            entry1.local_id,
                                            jsonResponse.get("upload_url_recording").asString,
                                            id_schedule_,id_checkin_
                                        )
                                    }
                                    // A missing signature URL in the reply throws here; the catch
                                    // keeps that from stopping later rows in the response.
                                    try {
                                        if (entry1.signature_attached.equals("true")) {
                                            uploadSignature(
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
                                    AppUtils.getStringPref(
                                        this@MyIntentService.applicationContext,
                                        "uuqid"
                                    )
                                val id1: String? =
                                    AppUtils.getStringPref(
                                        this@MyIntentService.applicationContext,
                                        "uuqidSec"
                                    )

                                // A pending API-call row is saved before the sync call, so the
                                // local id returned by insert can be passed along.
                                val apiCalls = MapleApiCalls(null,
                                    euqid2, id1, id_schedule_, id_checkin_,
                                    "", "false")
                                val insertList = db.MapleApiCallsDao().insertAll(apiCalls)
                                val id_local_api= insertList[0].toInt()

                                syncMapleApiCall(id_schedule_, id_checkin_, id_local_api)
                            } else {
                                // A non-success reply flags the row as sent, so it is not retried.
                                com.velnora.clockme_in.db.MapleCheckInDao().updateCheckInFlag("true", id_local_)

                            }


                        }
                        // The broadcast runs once after all response rows are handled.
                        broadcastScheduleUpdate()

                    }

                    override fun onComplete() {}
                    override fun onSubscribe(d: oe.b_2) {}
                })


        }
    }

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

            // Rows are flagged as sent before the request goes out, so the same row is not sent
            // twice even if this runs again before the response arrives.
            maDAO.updateMapleApiCallsFlag("true", entry.local_id)
            mObj.put(mSingleRequestObj)


        }

        if (mObj.length() > 0) {
            val jsonData = mObj
            val jp = JsonParser()
            val mainObject = JSONObject()
            mainObject.put("data", jsonData)
            val jsonInString = jp.parse(
                mainObject.toString()
            ) as JsonObject

            MyCustomApplication.apiServiceNew
                .SyncMapleData(jsonInString)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a()).subscribe (MapleApiFlagObserver(maDao1))


        }

    }

}
