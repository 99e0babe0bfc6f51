package com.velnora.clockme_in.utils

import android.app.IntentService
import android.os.Handler

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.s3.AmazonS3Client
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.map_signature
import com.velnora.clockme_in.network.ApiService

import id.zelory.compressor.Compressor

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.jvm.internal.Ref

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * IntentService that pushes unsynced local rows (attachments, signatures, schedule routes, finance
 * calls) to the server. Network calls subscribe on the io scheduler and return at once, so their
 * results arrive after the calling method has returned.
 */
class MyIntentService : IntentService(MyIntentService::class.java.simpleName) {

    val tag: String = "0"
    val apiService: ApiService
    var handler: Handler? = null


    /////////////////////////Uploading attachment recordings that are not synced yet/////////////
////////////////////////////////////////////////////////////////////////////////////////


    fun uploadPendingAttachments2() {


        try {
            val db = AppDatabase.getDatabase(applicationContext!!)
            val dao = db!!.MapAttachementRecordingDao()

            // The not-synced query is scoped to the stored "uuqidSec". If that pref is missing,
            // the assertion throws and the outer catch ends the whole pass.
            val list = dao.getNotSync(AppUtils.getStringPref(this,"uuqidSec")!!)

            for (item in list) {


                // Names starting with "http" are already remote and are skipped.
                if (!item.local_file_name!!.startsWith("http")) {
                    val file = File(item.local_file_name)
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                    // The upload is asynchronous, so the S3 check below can run before this file
                    // has arrived. The row then stays unsynced until a later pass finds the
                    // object.
                    apiService.postImage2(item.upload_url!!, requestFile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ResponseDiscardObserver3())
                    // This inner try keeps an S3 failure for one item from stopping the loop over
                    // the rest.
                    try {
                        val util = AppUtils


                        // only checked on S3 when an access key is stored
                        if (!util.getStringPref(this, "s3_accessKey").equals("") ) {

                            val s3Client =
                                AmazonS3Client(BasicAWSCredentials(util.getStringPref(this, "s3_accessKey"), util.getStringPref(this, "s3_secretKey")))
                            // Existence is checked by file_name, but the row is marked synced by
                            // local_file_name.
                            if (s3Client.doesObjectExist("lockme-uploads", item.file_name)) {
                                db.MapAttachementRecordingDao().updateFileSync(AppUtils.getStringPref(this,"uuqidSec"), item.local_file_name)
                            }
                        }
                    } catch (e: Exception) {
                    }


                }

            }


        } catch (e: Exception) {
            e.message
        }
    }


    fun syncScheduleRoutes() {
        try {
            // The database is held in a Ref so the same holder can be handed to
            // ScheduleRouteObserver.
            val mDb = Ref.ObjectRef<AppDatabase>()
            mDb.element = AppDatabase.getDatabase(this)!!

            var list = mDb.element!!.MapScheduleRouteDao().getAll()
            var obj = JSONObject()
            for (element in list) {

                obj.put("uuqid", element.uuqid)
                obj.put("id_schedule_route", element.id_schedule_route)
                obj.put("id_schedule", element.id_schedule)
                obj.put("local_id", element.local_id)
            }

            // This is empty only when getAll returned no rows, and then no request is sent.
            if (obj.length() > 0) {

                val parser = JsonParser()
                // The payload is built with org.json and then reparsed into a Gson JsonObject,
                // which is the type the API call takes.
                val requestObj = parser.parse(obj.toString()) as JsonObject
                MyCustomApplication.apiServiceNew.AddMapScheduleRoute(requestObj)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScheduleRouteObserver(mDb))

            }


            return

        } catch (e: Exception) {

            return
        }


    }

////////////////////////Upload Signatures/////////////////////////////////
/////////////////////////////////////////////////////////////


    fun uploadMapSignatures(uuqid_sec: String?, fileName: String?, schedule_id: Int?, filePath: String?, id_customer: String?) {
        try {

            val db = AppDatabase.getDatabase(applicationContext)!!
            // fileName and filePath are comma lists paired by index. A path list shorter than the
            // name list throws, and the outer catch ends the method.
            var items = fileName!!.split(",").map { it.trim() }
            var pathFiles = filePath!!.split(",").map { it.trim() }
            ///////////files process////////////
            for (i in items.indices) {
                val item = items[i]
                // Only local files get a signature row. Entries starting with "http" are skipped.
                if (!item.startsWith("http")) {
                    db!!.MapSignatureDao().insertAll(
                        map_signature(
                            null,
                            item,
                            pathFiles.get(i).split(".com/").map { it.trim() }.get(1).split("?X").map { it.trim() }.get(0),
                            pathFiles.get(i),
                            AppUtils.getStringPref(applicationContext,"uuqid"),
                            AppUtils.getStringPref(applicationContext,"uuqidSec"),
                            id_customer
                        )
                    )
                }
            }

            //////////////////////////////////
            ///////////filePath process///////////
            var items1 = fileName!!.split(",").map { it.trim() }
            var pathFiles1 = filePath!!.split(",").map { it.trim() }
            for (i in items1.indices) {
                val item1 = items1[i]
                if (!item1.startsWith("http")) {
                    val fileName1 = item1.substring(item1.indexOf("/") + 1)
                    val ext = item1.substring(item1.indexOf(".") + 1)
                    val file = File(item1)
                    // The image is compressed before upload, and the compressed file is what gets
                    // sent.
                    val compressedImageFile = Compressor(this).compressToFile(file)
                    val requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), compressedImageFile)
                    val util = AppUtils
                    util.getStringPref(this, "uuqidSec")

                    // the upload below runs whatever the extension is
                    if (ext.equals("png",true) ||ext.equals("jpg",true) ||ext.equals("jpeg",true)) {
                    }
                    // The upload target is the matching entry of filePath, so the path doubles as
                    // the upload URL.
                    apiService.postImage2(
                        pathFiles1.get(i), requestFile
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ResponseDiscardObserver4())
                    ////////////////////////////////////////

                }
            }
            //////////////////////////////////
            try {
                val util = AppUtils
                // The S3 confirmation runs only when an access key is stored. Otherwise rows stay
                // unsynced here.
                if (!util.getStringPref(this, "s3_accessKey").equals("") ) {

                    for (i in items.indices) {
                        val item = items[i]
                        if (!item.startsWith("http")) {
                            // This must derive the same key as the one stored in the signature row
                            // above.
                            val objectKey = pathFiles.get(i).split(".com/").map { it.trim() }.get(1).split("?X").map { it.trim() }.get(0)
                            // A per-item try lets the other signatures still be checked when one
                            // S3 call fails.
                            try {
                                val s3Client =
                                    AmazonS3Client(BasicAWSCredentials(util.getStringPref(this, "s3_accessKey"), util.getStringPref(this, "s3_secretKey")))
                                if (s3Client.doesObjectExist("lockme-uploads", objectKey)) {
                                    db!!.MapSignatureDao().updateFileSync( util.getStringPref(this,"uuqidSec"),item)
                                }
                            }catch (e:Exception){
                            }
                        }

                    }
                }
            }catch (e:Exception){
            }



            //////////////////////////////////////////


        }catch (e:Exception){
            e.message
        }
    }


    /*****************************/
    //   Sends the schedule finance calls that are not synced yet
    //   (AddScheduleCallsFinance_offline)
    fun syncSchedulesFinance(temp_checkin:String) {

        try {

            val db = AppDatabase.getDatabase(this)
            /*************/
            var arrayObj = JSONArray()

            var list = db!!.schedulesFinanceDao().getNotSync("false")
            for (element in list) {
                var obj = JSONObject()


                obj.put("form_type", AppUtils.getStringPref( applicationContext,"form_type"))
                obj.put("uuqid", AppUtils.getStringPref( applicationContext,"uuqid"))
                obj.put("uuqid_sec", element.uuqid_sec)
                obj.put("id_schedule", element.id_schedule)
                obj.put("id_customer", element.id_customer)
                obj.put("is_customer", element.iscustomer)
                obj.put("call_schedule_type", element.call_schedule_type)
                obj.put("tsm_accompanied", element.tsm_accompanied)
                obj.put("is_key_cust", element.key_cust)
                obj.put(
                    "appointdt", element.appointdt + " " +
                            try {
                                // If the time cannot be converted, appointdt becomes the date
                                // followed by a single space.
                                AppUtils.convertTime12To24(element.appointTime)
                            } catch (e: Exception) {
                                ""
                            }
                )
                obj.put("local_id", element.local_id)


                var action_list = ""
                var ls = db!!.mapScheduleActionDao().getByScheduleId(element.local_id)
                for (item in ls) {

                    // The list is built with a trailing comma. For example, actions (3, 12,
                    // "Visit") and (5, 13, "Call") give "3_12_Visit,5_13_Call,".
                    action_list = action_list + item.id_action.toString() + "_" + item.local_id.toString() + "_" + item.action_name + ","
                }
                // each action is sent as id_action_local_id_action_name, separated by commas

                if (action_list != "")
                    // This drops only the final comma, and only when at least one action was
                    // appended.
                    action_list = action_list!!.substring(0, action_list.length - 1)
                obj.put("action_list", action_list)

                /////////////////////////////////////
                db!!.schedulesFinanceDao().updateSchedulesFlag("true", element.local_id)

                arrayObj.put(obj)


            }

            // When no rows are pending, no request is made, and a check-in sync follows directly
            // if requested.
            if (arrayObj.length() > 0) {
                var json = JSONObject()
                json.put("method", "AddScheduleCallsFinance_offline")
                json.put("data", arrayObj)

                val parser = JsonParser()
                val obj = parser.parse(json.toString()) as JsonObject


                MyCustomApplication.apiServiceNew.AddScheduleCallsFinance_offline(obj)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(jsonArray: JsonArray) {
                            // An empty response skips the per-row updates, the follow-up call and
                            // the broadcast.
                            if (jsonArray.size() != 0) {

                                for (i in 0..jsonArray.size() - 1) {
                                    // Each element is expected to carry "response" and "local_id".
                                    // The remaining fields are read only on success.
                                    val jsonObject = jsonArray.get(i) as JsonObject
                                    val result = jsonObject.get("response").asString
                                    val localId = jsonObject.get("local_id").asInt
                                    if (result.equals("success", true)) {
                                        val id = jsonObject.get("id_schedule").asString
                                        val isCustomer = jsonObject.get("is_customer").asString
                                        val id_customer = jsonObject.get("id_customer").asString
                                        val action_list = jsonObject.get("action_list").asString
                                        val database = AppDatabase.getDatabase(applicationContext)

                                        // Every local row with this local_id gets the server
                                        // id_schedule and the is_customer value.
                                        for (item in database!!.schedulesFinanceDao().getByLocalId(localId))
                                            database.schedulesFinanceDao().updateIdSchedule(AppUtils.getStringPref( applicationContext,"uuqidSec"),id, item.local_id, isCustomer.toInt())

                                        if (!action_list.equals("")) {
                                            val items = action_list.split(",").map { it.trim() }
                                            for (item in items) {
                                                val action = item.split("_")

                                                // Fields 0 and 1 are parsed as ints, so underscores
                                                // inside an action name do not shift them.
                                                database.mapScheduleActionDao().update_actionId( action[1].toInt(),AppUtils.getStringPref( applicationContext,"uuqidSec"), action[0].toInt(), "true")
                                            }
                                        }


                                    } else {
                                        db!!.schedulesFinanceDao().updateSchedulesFlag("false", localId)
                                    }


                                }
                                // A temp_checkin of "1" chains the follow-up call only after the
                                // server has answered.
                                if(temp_checkin == "1"){
                                    invokeB(this@MyIntentService)
                                }
                                // The broadcast is sent for any non-empty response, including one
                                // whose rows all failed.
                                broadcastFinanceUpdate()
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.toString()
                        }

                        override fun onComplete() {

                        }


                    })

            } else {
                // With nothing to send, the check-in sync runs at once instead of waiting on a
                // response.
                if(temp_checkin == "1"){
                    syncCheckIns()
                }
            }


        } catch (e: Exception) {
            e.toString()
        }

    }//end function

}
