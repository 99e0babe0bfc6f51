package com.velnora.clockme_in.utils

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import binding.AddCheckInHospitalBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fragment for a hospital check-in that validates product and gift rows, records an audio note and
 * keeps the stored check-in's recording fields in step with the recorder state.
 */
class AddCheckInHospital : Fragment() {

    var _binding: AddCheckInHospitalBinding? = null

    var customerId:String? = ""

    val cameraRequestCode = 1001

    val audioRequestCode = 1002

    lateinit var cameraPermissions: Array<String>

    lateinit var audioPermissions: Array<String>

    var note: String = ""

    var attachmentPath: String? = null

    var attachmentName: String? = null

    var checkInTime: String? = ""

    var endActivityFlag: String? = null

    var actionCount: Int = 0

    var startCall: Int = 0

    var customerCount: Int = 0

    var customerSigned: Int = 0

    lateinit var actionValues: ArrayList<String>

    lateinit var productValues: ArrayList<String>

    lateinit var products: ArrayList<Products>

    var itemCount: Int = 0

    /**
     * Each entry is "quantityViewId_giftViewId_unitId_caution", or "0" for a removed row that
     * validation skips.
     */
    var giftEditIds: ArrayList<String> = ArrayList<String>()

    /**
     * Each entry is "tagViewId_unitViewId_quantityViewId_priceViewId", or "0" for a removed row
     * that validation skips.
     */
    var productEditIds: ArrayList<String> =  ArrayList<String>()

    var giftUnitId: Int = 0

    var isRecording: Boolean = false

    var mediaRecorder: MediaRecorder? = null

    var recordingPath: String? = ""

    var localId: Int = 0

    /**
     * Set to 1 by any failed check in toggleRecording; any value above 0 blocks recording from
     * starting.
     */
    var errorCheck: Int = 0

    var isEditMode: Boolean = false

    var isRecording2: Boolean = false

    lateinit var countDownTimer: CountDownTimer

    var elapsedMinutes: Int = 0

    var elapsedSeconds: Int = 0

    var giftValues: ArrayList<String> = ArrayList<String>()



    /**
     * One tap handler for start and stop. When not recording it validates the form and starts only
     * if every check passes. Any other path resets the timer and UI and calls stopRecording, which
     * does nothing to the recorder if none is running.
     */
    fun toggleRecording() {
        try {
            // On refusal the permission result calls back into this method, so the tap is retried
            // once permissions are answered.
            if (!allPermissionsGranted(audioPermissions)) {
                requestAudioPermissions()
            } else {
                if (!isRecording) {
                    if(validateHospitalName())
                    {
                        // Reset before validation so an error from an earlier tap does not block
                        // this one.
                        errorCheck = 0
                        productValues.clear()

                        if(productEditIds.isNotEmpty())
                        {
                            for (rs in 0..productEditIds.size-1)
                            {
                                if(productEditIds[rs]!="0") {

                                    // Entries with fewer than four "_" parts throw
                                    // IndexOutOfBounds, which the outer catch only prints, so no
                                    // recording starts.
                                    val ids = productEditIds[rs].split("_").map { it.trim() }
                                    val tagIds = ids[0]
                                    val unitIds = ids[1]
                                    val quantityIds = ids[2]
                                    val priceIds = ids[3]
                                    var productHolder = getBinding().productContainer!!.findViewById<View>(tagIds.toInt()) as EditText
                                    var tag: String = productHolder.getTag() as String
                                    // The second "_" token of the product tag is the unit id; 0
                                    // means no unit was chosen for that row.
                                    val tagSplit =
                                        tag.split("_").map { it.trim() } // Split and trim each token
                                    val id_unit = tagSplit[1].toInt()

                                    var productUnitCode = getBinding().productContainer!!.findViewById<View>(unitIds.toInt()) as EditText
                                    val unitCode = (productUnitCode.text).toString()

                                    // Each row with no unit shows its own alert, so three bad rows
                                    // give three alerts.
                                    if(id_unit==0) {
                                        try {
                                            AppUtils.helper.showAlert(
                                                context,
                                                getString(R.string.invalid_fileds)
                                            )
                                            errorCheck = 1
                                        } catch (e: Exception) {
                                            AppUtils.helper.showAlert(
                                                context,
                                                getString(R.string.invalid_fileds)
                                            )
                                            errorCheck = 1
                                        }
                                    }

                                }
                            }
                        }



                        giftValues.clear()

                        if(giftEditIds.isNotEmpty())
                        {
                            for (rs in 0..giftEditIds.size-1)
                            {
                                if(giftEditIds[rs]!="0") {

                                    val ids = giftEditIds[rs].split("_").map { it.trim() }
                                    val quantityGift = ids[0]
                                    val giftId = ids[1]
                                    val giftUnitId = ids[2]
                                    val is_caution = ids[3]

                                    var gifts =
                                        getBinding().giftContainer!!.findViewById<View>(quantityGift.toInt()) as EditText
                                    var gun =
                                        getBinding().giftContainer!!.findViewById<View>(giftId.toInt()) as EditText

                                    var gv: String = gifts.text.toString()
                                    var gu: String = gun.text.toString()

                                    try {
                                        // A gift row fails when either its quantity field or its
                                        // gift field is blank.
                                        if (gv == "" || gu == "") {
                                            AppUtils.helper.showAlert(
                                                context,
                                                getString(R.string.invalid_fileds)
                                            )
                                            errorCheck = 1
                                        }
                                    } catch (e: Exception) {
                                        AppUtils.helper.showAlert(
                                            context,
                                            getString(R.string.invalid_fileds)
                                        )
                                        errorCheck = 1
                                    }
                                }
                            }
                        }


                        // Date and time must be both filled or both empty; either one alone is an
                        // error.
                        if(getBinding().dateInput.text.toString()!="" && getBinding().timeInput.text.toString()=="")
                        {
                            AppUtils.helper.showAlert(context, getString(R.string.invalid_time))
                            errorCheck = 1
                        }
                        else if(getBinding().dateInput.text.toString()=="" && getBinding().timeInput.text.toString()!="")
                        {
                            AppUtils.helper.showAlert(context, getString(R.string.invalid_date))
                            errorCheck = 1
                        }

                        if(errorCheck<=0) {
                            // The name uses an .mp3 extension, but the recorder writes MPEG-4 with
                            // AAC audio.
                            note = "recording_${System.currentTimeMillis()}.mp3"
                            recordingPath = "${AppUtils.helper.getRecordingsDir()}$note"

                            // MediaRecorder needs this order: source, format, encoder, output
                            // file, prepare, then start. Any other order throws
                            // IllegalStateException.
                            mediaRecorder = MediaRecorder()
                            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                            mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                            mediaRecorder?.setOutputFile(recordingPath)
                            mediaRecorder?.prepare()
                            mediaRecorder?.start()

                            isRecording = true

                            // An existing local check-in reloads its stored fields into the
                            // arguments, so later code sees the saved schedule, customer and call
                            // times instead of the values first passed in.
                            if (localId > 0) {
                                val db = AppDatabase.getDatabase(context!!)
                                val checkList = db!!.checkInHospitalDao().getByLocalId(localId)
                                for (res in checkList) {
                                    arguments?.putString("id_schedule", res.id_schedule)
                                    arguments?.putString("id_customer", res.id_customer)
                                    arguments?.putString("start_calltime", res.start_calltime)
                                    arguments?.putString("end_calltime", res.end_calltime)
                                    arguments?.putString("id_checkin", res.id_checkin)
                                    arguments?.putString("from", "")
                                    arguments?.putString("curr_date", "")
                                    // Stored as text because arguments hold strings; localId is
                                    // always above 0 here.
                                    arguments?.putString("local_id", "${localId}")
                                }
                                attachmentName = ""
                                startCall = 1
                            }
                            if (localId <= 0) {

                                // A new check-in is saved only while no call start time has been
                                // recorded, so repeated recordings do not create duplicate rows.
                                if (arguments?.getString("start_calltime")
                                        .isNullOrEmpty()
                                ) {
                                    startCall = 1
                                    customerCount = 1
                                    if (endActivityFlag.equals("true")) {
                                        getBinding().actionButton.text = getString(R.string.End_Activity)
                                    }

                                    // Validated again because saveCheckIn depends on the hospital
                                    // name.
                                    if (validateHospitalName()) {
                                        saveCheckIn()
                                    }
                                }
                            }

                            startTimer()
                            isRecording2 = true
                            // The action button stays disabled while recording so the check-in
                            // cannot be finished mid-recording.
                            getBinding().actionButton.isEnabled = false
                            getBinding().actionButton.alpha = 0.5f
                        }
                        else
                        {
                            getBinding().micButton.setBackgroundResource(R.drawable.ic_microphone)
                            countDownTimer.cancel()
                            // Set to -1, not 0, so getRecordingProgress can report that no
                            // recording is active.
                            elapsedSeconds = -1
                            actionCount = 0
                            elapsedMinutes = 0
                            getBinding().timerText.visibility = View.VISIBLE
                            stopRecording(false)
                            isRecording2 = false
                            getBinding().actionButton.isEnabled = true
                            getBinding().actionButton.alpha = 1f
                        }
                    }
                    else
                    {
                        getBinding().micButton.setBackgroundResource(R.drawable.ic_microphone)
                        countDownTimer.cancel()
                        elapsedSeconds = -1
                        actionCount = 0
                        elapsedMinutes = 0
                        getBinding().timerText.visibility = View.VISIBLE
                        stopRecording(false)
                        isRecording2 = false
                        getBinding().actionButton.isEnabled = true
                        getBinding().actionButton.alpha = 1f
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops and releases the recorder only if one is running. Then, for a stored check-in, it
     * writes the current or saved recording path back to the database even when nothing was
     * recording.
     */
    fun stopRecording(isCheckinComplete: Boolean) {
        try {
            if (isRecording && mediaRecorder != null) {
                mediaRecorder?.stop()
                mediaRecorder?.release()
                // A released MediaRecorder cannot be reused; toggleRecording makes a new one for
                // each recording.
                isRecording = false

                if(isCheckinComplete)
                {
                    // After a completed check-in the path is cleared, so the database falls back
                    // to the saved filename below.
                    recordingPath = ""
                    note = ""
                }
            }

            if (localId > 0) {
                // Stays "true" once any stored recording is valid
                var recListing = "false"
                val db = AppDatabase.getDatabase(context!!)
                val checkList = db!!.checkInHospitalDao().getByLocalId(localId)
                for (res in checkList) {
                    // This local shadows the field and holds the row's own id for the update.
                    val localId = res.local_id
                    val oldPath: String?
                    if(!recordingPath.equals("") && !recordingPath.isNullOrEmpty())
                    {
                        oldPath = recordingPath
                    }
                    else
                    {
                        recordingPath = res.recording_filename
                        oldPath = res.recording_path_local
                    }

                    // A saved filename read as the text "null" means no file, so the listing flag
                    // stays "false".
                    if(!recordingPath.equals("null"))
                    {
                        recListing = "true"
                    }

                    db.checkInHospitalDao().update_Recording(AppUtils.helper.getStringPref(context!!, "uuqidSec"), recListing, recordingPath.toString(), "false", localId,oldPath)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the products list from the local database for the current "uuqid" user. The request
     * JSON built first is parsed but never sent.
     */
    fun loadProducts()
    {
        val progressbar = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        progressbar.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressbar.window?.requestFeature(Window.FEATURE_NO_TITLE)
        progressbar.show()

        val objData = JSONObject()
        objData.put("method", "GetProducts")
        objData.put("uuqid", AppUtils.helper.getStringPref(context!!,"uuqid"))

        val jsonParser = JsonParser().parse(objData.toString())
        val objAction = jsonParser as JsonObject

        progressbar.dismiss()

        val db = AppDatabase.getDatabase(context!!)

        // Clears the field; the local val below shadows it, so the loop adds to the field through
        // this.products.
        products.clear()

        val gson = Gson()
        val jsonArray = JSONArray()

        // Rows go through Gson so the product_name column maps to the "pname" key that Products is
        // read with.
        val products = db!!.productsDao().getAll(AppUtils.helper.getStringPref(context!!,"uuqid"))
        for (product in products) {

            val prodObject = JsonObject()
            prodObject.addProperty("local_id", product.local_id)
            prodObject.addProperty("uuqid", product.uuqid)
            prodObject.addProperty("id_product", product.id_product)
            prodObject.addProperty("pname", product.product_name)

            jsonArray.put(prodObject)
        }

        for (c in 0..jsonArray.length() - 1) {
            // The cast works because only Gson JsonObjects were put into the JSONArray.
            val objTh = jsonArray.get(c) as JsonObject
            val objPro = gson.fromJson(objTh, Products::class.java)
            this.products.add(objPro)
        }
    }



    fun getCustomerName(): String? {
        return this.customerId
    }

    /**
     * The sync service is started with the "checkin_hospital" key to upload stored hospital
     * check-ins.
     */
    fun startSyncService() {
        try {
            val intent = Intent(context, MyIntentService::class.java)
            intent.putExtra("sync", "checkin_hospital")
            requireContext().startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getEditTextId(): Int {
        return this.itemCount
    }

    /**
     * Returns -1 after a recording has been stopped or cancelled.
     */
    fun getRecordingProgress(): Int {
        return this.elapsedSeconds
    }

    override fun F1() {
        super.F1()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        "requestCode $requestCode"
        // The grant results are ignored; each branch re-checks permissions through the flows it
        // calls.
        when (requestCode) {
            cameraRequestCode -> {
                // Handle camera permissions
                if (validateHospitalName()) {
                    checkPermissionsAndStart()
                }

            }

            audioRequestCode -> {
                // Handle audio permissions
                toggleRecording()
            }
        }
    }


    /**
     * With no attachment path, or a path with an empty name, it opens the camera in edit mode.
     * When both path and name exist it opens the saved attachment.
     */
    fun checkPermissionsAndStart() {
        if (!allPermissionsGranted(cameraPermissions)) {
            requestCameraPermissions()
        } else {
            if (TextUtils.isEmpty(attachmentPath)) {
                isEditMode = true
                openCamera()
            } else {
                if (!TextUtils.isEmpty(attachmentName)) {
                    openAttachment()
                } else {
                    isEditMode = true
                    openCamera()
                }
            }
        }
    }


}
