package com.velnora.clockme_in.utils

import android.app.IntentService
import android.os.Handler

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CheckInAdvanced
import com.velnora.clockme_in.db.map_attachments
import com.velnora.clockme_in.network.ApiService

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.s3.AmazonS3Client

class MyIntentService : IntentService("MyIntentService") {


    var handler: Handler? = null
    val apiService: ApiService = MyCustomApplication.apiServiceNew


    fun syncOfflineCheckIns(){
        val db = AppDatabase.getDatabase(this@MyIntentService)!!
        val jsonArray = JSONArray()
        val list: List<CheckInAdvanced> = db.checkInAdvancedDao().getNotSync("false")
        for (check_in in list){
            val jsondata1 = JSONObject()
            jsondata1.put("uuqid", AppUtils.getStringPref(applicationContext, "uuqid"))
            jsondata1.put("uuqid_sec", AppUtils.getStringPref(applicationContext, "uuqidSec"))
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
            val appointDt = check_in.checkindt + " " + AppUtils.convertTime12To24(check_in.checkinTime)
            val imgList = check_in.file_list
            // Only the text after the first "/" is sent; with no "/" the indexOf result is -1, so
            // the whole string is kept.
            val fileList = check_in.file_list!!.substring(imgList!!.indexOf("/") + 1)
            // Duplicate names are dropped, keeping first-seen order, and the rest are rejoined
            // with ", " (joinToString's default separator), not the bare comma they were split on.
            val fileNames = fileList.split(",").distinct().joinToString()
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
            // Each row is flagged as synced before the request is sent, so a later call to this
            // method will not pick it up again while the upload is in flight; a failed response in
            // onNext sets the flag back to "false".
            db.checkInAdvancedDao().updateCheckInFlag(true.toString(), check_in.local_id)
            jsonArray.put(jsondata1)
        }
        if (jsonArray.length() > 0){
            val parser = JsonParser()
            val jsonObject: JSONObject = JSONObject()
            jsonObject.put("method", "SendLatLongCheckInAdvancedOffline")
            jsonObject.put("data", jsonArray)
            // The request is built with org.json and then re-parsed into a Gson JsonObject,
            // because the API call takes the Gson type.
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
                            // Every response element must carry response, local_id, id_schedule,
                            // euqid and id_checkin; a missing key throws here before any row is
                            // updated.
                            for(i in 0..jsonArray.size()-1){
                                val jsonObject1 : JsonObject = jsonArray.get(i) as JsonObject
                                val resultResp = jsonObject1.get("response").asString
                                val local_id = jsonObject1.get("local_id").asInt
                                val idSchedule = jsonObject1.get("id_schedule").asString
                                val eUQID = jsonObject1.get("euqid").asString
                                val id_checkin = jsonObject1.get("id_checkin").asString
                                // The comparison ignores case, so "Success" also counts; any other
                                // response value resets the row's sync flag to "false" so a later
                                // sync resends it.
                                if (resultResp.equals("success", ignoreCase = true)) {
                                    val db = AppDatabase.getDatabase(applicationContext)!!
                                    val check_ins = db.checkInAdvancedDao().getByLocalId(local_id)
                                    for (check_in in check_ins) {
                                        // The server-issued schedule and check-in ids replace the
                                        // local ones, keyed by local_id.
                                        db.checkInAdvancedDao().updateIdSchedulenCheckin(
                                            AppUtils.getStringPref(applicationContext, "uuqidSec"),
                                            idSchedule,
                                            check_in.local_id,
                                            id_checkin
                                        )
                                        if (check_in.isattachment.equals("true")) {
                                            // The upload_url and upload_url_recording keys are
                                            // read only when the matching attachment flag is
                                            // "true", so a response may omit them otherwise.
                                            uploadAttachmentFiles(
                                                eUQID,
                                                check_in.file_paths,
                                                check_in.local_id,
                                                jsonObject1.get("upload_url").asString
                                            )
                                        }
                                        if (check_in.isrecording_attached.equals("true")) {
                                            uploadRecording(
                                                eUQID,
                                                check_in.recording_filename,
                                                check_in.local_id,
                                                jsonObject1.get("upload_url_recording").asString
                                            )
                                        }
                                    }
                                    // The flag is written again after the uploads are started,
                                    // which keeps the row marked as synced even when several rows
                                    // share a local_id.
                                    db.checkInAdvancedDao().updateCheckInFlag(true.toString(), local_id)
                                } else {
                                    db.checkInAdvancedDao().updateCheckInFlag(false.toString(), local_id)
                                }
                            }
                            // Listeners are notified once per non-empty response, after all rows
                            // are processed, not once per row.
                            broadcastScheduleUpdate()
                        }
                    }
                })
        }
    }

    fun uploadAttachments(
        EUQID: String?,
        fileNames: String?,
        local_id: Int?,
        url: String?,
        idschedule: String?
    ) {
        try {
            val db = AppDatabase.getDatabase(applicationContext)!!
            // File names and upload URLs are matched by position, so the i-th file goes to the
            // i-th URL; a shorter URL list throws and is caught by the outer handler.
            val fileList = fileNames!!.split(",").map { it.trim() }
            val urlList = url!!.split(",").map { it.trim() }
            for(i in 0..fileList.size-1){
                // Entries containing "http" are taken to be already uploaded and are skipped in
                // all three loops.
                if(!fileList[i].contains("http")) {
                    // The file name is the part of the upload URL between ".com/" and its "?X" query.
                    val before = urlList[i].split(".com/").map { it.trim() }
                    val after = before[1].split("?X").map { it.trim() }
                    db.MapAttachementDao().insertAll(
                        map_attachments(
                            attachment_id = null,
                            local_file_path = fileList[i],
                            local_file_name = after[0],
                            local_file_link = urlList[i],
                            EUQID = AppUtils.getStringPref(applicationContext, "uuqid"),
                            EUQID_Sec = AppUtils.getStringPref(applicationContext, "uuqidSec"),
                            id_schedule = idschedule
                        )
                    )
                }
            }
            // The file list is updated for local_id after the mapping rows are inserted and before
            // any upload has finished.
            db.MapleCheckInDao().updateFileList(AppUtils.getStringPref(applicationContext, "uuqidSec"),local_id)

            // The names and URLs are split again with the same rules, so fileList1 and urlList1
            // line up index for index with fileList and urlList.
            val fileList1 = fileNames.split(",").map { it.trim() }
            val urlList1 = url.split(",").map { it.trim() }
            for(i in 0..fileList1.size-1){
                if(!fileList1[i].contains("http")){
                    val attachMentURL = fileList1[i].substring(fileList1[i].indexOf("/") + 1)
                    val ext = fileList1[i].substring(fileList1[i].indexOf(".") + 1)
                    val originalFile = File(fileList1[i])
                    // The file passed to the request body is the result of this call, not
                    // originalFile itself.
                    val file2 = ke.a_2(this).a(originalFile)
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file2)
                    AppUtils.getStringPref(this, "uuqidSec")
                    var uploadURL = urlList1[i]
                    // Each upload runs on the IO scheduler and its result is observed on the main
                    // thread, so this loop starts every upload without waiting for any of them.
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
                                    // A successful upload clears the dialog's file names and the
                                    // shared selected-image list; any exception from this is
                                    // ignored so it cannot reach onError.
                                    AddCheckInDialogAdvanced().setFileNames("")
                                    SaveImageFromCamera.selectedImagePaths.clear()
                                } catch (e: Exception) {
                                }
                            }
                        })
                }
            }
            if(AppUtils.getStringPref(this, "s3_accessKey") != ""){
                // This second pass reuses fileList and urlList and recomputes the same object key
                // as the first loop.
                for(i in 0..fileList.size-1) {
                    if(!fileList[i].contains("http")){
                        val before = urlList[i].split(".com/").map { it.trim() }
                        val after = before[1].split("?X").map { it.trim() }
                        try {
                            val s3AccessKey: String? = AppUtils.getStringPref(this, "s3_accessKey")
                            val s3SecretKey: String? = AppUtils.getStringPref(this, "s3_secretKey")
                            val credentials : BasicAWSCredentials = BasicAWSCredentials(s3AccessKey, s3SecretKey)
                            val s3Client = AmazonS3Client(credentials)
                            val bucketName = "sample-storage"
                            s3Client.apply {
                                // A row is marked as synced only when the object key is found in
                                // the bucket; if the check throws, the row stays unsynced.
                                val exists: Boolean = doesObjectExist(bucketName, after[0])
                                if (exists){
                                    db.MapAttachementDao().updateFileSync(AppUtils.getStringPref(this@MyIntentService,"uuqidSec"),fileList[i])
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


}
