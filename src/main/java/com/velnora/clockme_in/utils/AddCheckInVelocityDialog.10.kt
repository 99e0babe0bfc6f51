package com.velnora.clockme_in.utils

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.media.MediaRecorder
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding.AddCheckinVelocityDialogBinding
import app.customers.BeatAutoCompleteAdapter
import app.customers.CustomerAutoCompleteAdapter
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.welcomescreen.BeatName
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject

/**
 * A fragment for a check-in: it records audio notes, looks up the address for the given
 * coordinates and fills beat and call-note lists from the local database.
 */
class AddCheckInVelocityDialog : Fragment() {
    var minutes = 0
    var errorCount = 0

    var mediaRecorder: MediaRecorder? = null
    var audioPaused = false
    var isRecording = false
    private var countDownTimer: CountDownTimer? = null
    private var _binding: AddCheckinVelocityDialogBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var beatAdapter: BeatAutoCompleteAdapter? = null
    private var beatNames: ArrayList<BeatName>? = null
    var beatNameList: ArrayList<String>? = ArrayList()
    var clearedEntries: ArrayList<String>? = ArrayList()
    var extraEntries = ArrayList<String>()

    /**
     * Starts a recording once every product field pair is filled in. If a pair is not filled in,
     * it resets the recorder and button state instead. Without the needed permissions it only asks
     * for them and returns.
     */
    fun toggleRecording() {
        try {
            if (!hasStorageAndAudioPermission()) {
                requestAudioPermissions()
                return
            }
            // audioPaused is set to true once recording starts, so a second call while recording
            // does nothing.
            if (audioPaused) return

            try {
                errorCount2 = 0
                clearedEntries!!.clear()

                // Each entry holds the view ids of a product field pair, separated by "_"
                for (i in deviceIds!!.indices) {
                    var quID = 0
                    var fingerID = ""
                    var devName = ""
                    // Entries of "0" are skipped. Other entries split on "_" into the quantity
                    // field id, the second field id, and two more parts that are read but replaced
                    // or unused below.
                    if (!deviceIds!![i].equals("0")) {
                        try {
                            var idList = deviceIds!![i].split("_").map { it.trim() }
                            var edtId = idList[0]
                            devName = idList[1]
                            fingerID = idList[2]
                            var image = idList[3]
                            var edt = binding.productContainer!!.findViewById<View>(edtId.toInt()) as EditText
                            // The quantity field's tag is itself "_"-separated. Its second part
                            // must parse as an Int, so a tag like "q_5" gives quID 5.
                            var valB = edt.tag as String
                            var idList2 = valB.split("_").map { it.trim() }
                            quID = idList2[1].toInt()
                            var edt2 = binding.productContainer!!.findViewById<View>(devName.toInt()) as EditText
                            fingerID = edt2.text.toString()
                        } catch (ex: Exception) {
                            ex.stackTrace
                            // Any entry that fails to parse stops the check for all later entries.
                            // It does not count as an error on its own.
                            break
                        }
                        try {

                            // A quantity of 0 or a blank second field marks the form invalid. One
                            // bad pair is enough to block recording.
                            if (quID == 0 || fingerID.equals("")) {
                                AppUtils.helper.showAlert(
                                    context,
                                    getString(R.string.invalid_fileds)
                                )
                                errorCount2 = 1
                            }
                        } catch (ex: Exception) {

                            try {
                                AppUtils.helper.showAlert(
                                    context,
                                    getString(R.string.invalid_fileds)
                                )
                                errorCount2 = 1
                            } catch (ex: Exception) {
                                ex.stackTrace
                                break
                            }

                        }
                    }
                }
            } catch (ex: Exception) {
                ex.stackTrace
            }


            // On invalid input the timer is cancelled and the counters are reset. The save button
            // is then enabled again so the user can correct the fields.
            if (errorCount2 > 0) {
                binding.recordButton.setBackgroundResource(R.drawable.ic_microphone)
                // countDownTimer must already exist here. If it is still null, the outer catch
                // swallows the exception and the rest of the reset is skipped.
                countDownTimer!!.cancel()
                checkInCount = -1
                minutes = 0
                errorCount = 0
                binding.tvRecordTime.visibility = View.VISIBLE
                stopRecording(false)
                isRecording = false
                binding.btnSaveCI.isEnabled = true
                binding.btnSaveCI.alpha = 1.0f
            } else {
                // For example, the file name is "recording_<current millis>.mp3" inside the
                // recordings directory. The millis timestamp keeps each file name unique.
                deviceName = "recording_" + System.currentTimeMillis().toString() + ".mp3"
                fileName = "${AppUtils.helper.getRecordingsDir()}$deviceName"
                mediaRecorder = MediaRecorder()
                // MediaRecorder needs this order: source, format, encoder, output file, prepare,
                // start. Calling these out of order throws IllegalStateException.
                mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                mediaRecorder?.setOutputFile(fileName)
                mediaRecorder?.prepare()
                mediaRecorder?.start()
                audioPaused = true
                // A check-in that is not saved yet and has no start time is submitted as soon as
                // recording begins. Both flags are set first so the submission sees the call as
                // started.
                if (localId <= 0) {

                    if (arguments?.getString("start_calltime").isNullOrEmpty()) {
                        this@AddCheckInVelocityDialog.initialized = 1
                        this@AddCheckInVelocityDialog.pendingEnd = 1
                        if (validateInput()) {
                            this@AddCheckInVelocityDialog.binding.btnCancelCI.isEnabled = false
                            this@AddCheckInVelocityDialog.binding.btnCancelCI.alpha = 0.5f
                            submitCheckIn2()
                        }
                        if (showEndButton.equals("true")) this@AddCheckInVelocityDialog.binding.btnSaveCI.text =
                            getString(R.string.End_Activity)
                    }
                }
                startTimer()
                isRecording = true
                // Save stays disabled while the recording runs and is re-enabled only on the error
                // path above.
                binding.btnSaveCI.isEnabled = false
                binding.btnSaveCI.alpha = 0.5f
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    var callNotesList: ArrayList<CallNotes>? = ArrayList()
    var fileName: String? = null
    var deviceName: String? = null

    var initialized = 0
    var pendingEnd = 0
    var localId = 0
    var retryCount2 = 0
    fun startSyncService() {
        try {
            val intent = Intent(requireContext(), MyIntentService::class.java)
            // The service reads the "sync" extra to choose which data to upload.
            intent.putExtra("sync", "checkinVelocity")
            requireContext().startService(intent)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Stops and releases the recorder, then writes the recording details onto the stored check-in
     * matching localId. When isCancelled is true the file names are blanked, so the stored
     * check-in keeps its earlier recording.
     */
    fun stopRecording(isCancelled: Boolean = false) {
        try {
            if (audioPaused == true && mediaRecorder != null) {
                // stop() must come before release(). After release the recorder cannot be used
                // again, so a new one is created for each recording.
                mediaRecorder?.stop()
                mediaRecorder?.release()
                audioPaused = false
                if (isCancelled) {
                    fileName = ""
                    deviceName = ""
                }
            }
            // Store the recording details on the saved check-in
            if (localId > 0) {
                var isRecorded = "false"
                val db = AppDatabase.getDatabase(context!!)!!
                var schedules =
                    db.checkInDao().getByLocalId(localId)
                for (checkin in schedules) {
                    val id_schedule = checkin.local_id
                    var localPath: String?
                    if (fileName.equals("") || fileName.isNullOrEmpty()) {
                        fileName = checkin.recording_filename
                        localPath = checkin.recording_path_local
                    } else {
                        localPath = fileName
                    }
                    // isRecorded stays "false" only when fileName is the literal text "null".
                    if (!fileName.equals("null")) {
                        isRecorded = "true"
                    }

                    db.checkInDao().update_Recording(
                        AppUtils.helper.getStringPref(context!!, "uuqidSec"),
                        isRecorded,
                        fileName.toString(),
                        "false",
                        id_schedule,
                        localPath
                    )
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    lateinit var customerAdapter: CustomerAutoCompleteAdapter
    val requestCode: Int = 0
    var attachmentList: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = AddCheckinVelocityDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    var callType: String? = "1"
    var showEndButton: String = "false"
    var checkInCount = 0
    var deviceIds: ArrayList<String>? = ArrayList()

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // The selected image paths are shared across instances. Clearing them here means the
            // next screen starts with no images.
            SaveImageFromCamera.selectedImagePaths.clear()
        } catch (ex: Exception) {

        }
    }

    var retryCount = 0
    var errorCount2 = 0


    /**
     * Fills the beat suggestions from the stored customer-beat rows. If anything fails the list is
     * emptied, so no partial beats remain.
     */
    fun loadBeats() {
        try {
            val DialogBuilder = AlertDialog.Builder(context!!)
            DialogBuilder.setCancelable(false)
            DialogBuilder.setView(R.layout.layout_loading_dialog)
            val dialog: AlertDialog = DialogBuilder.create()
            if (null != dialog.window) {
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()

            val postParam = JSONObject()
            postParam.put("uuqid", AppUtils.helper.getStringPref(context!!, "uuqidSec"))
            postParam.put("txtname", "")
            postParam.put("id_customer", "0")
            postParam.put("is_admin", "0")
            val json = JsonParser().parse(postParam.toString()) as JsonObject
            dialog.dismiss()

            val db = AppDatabase.getDatabase(context!!)!!
            this.beatNames!!.clear()
            val gson = Gson()
            var array = JSONArray()
            var checkinCounter = db.mapCustBeatDao().getAll()
            for (checkin in checkinCounter) {
                // These property names must match the fields of BeatName, because Gson maps them
                // by name below.
                var `object` = JsonObject()
                `object`.addProperty("local_id", checkin.local_id)
                `object`.addProperty("beatName", checkin.beat_name)
                `object`.addProperty("id_customer", checkin.id_customer)
                array.put(`object`)
            }
            for (i in 0 until array.length()) {
                val obj = array.get(i) as JsonObject
                val bn = gson.fromJson(obj, BeatName::class.java)
                this.beatNames!!.add(bn)
                this.beatNameList?.add(bn.beatName.toString())
            }
            this.beatAdapter = BeatAutoCompleteAdapter(requireContext(), this.beatNames)
            // Suggestions appear after one typed character.
            this.binding.etBeat.threshold = 1
            this.binding.etBeat.setAdapter(this.beatAdapter)
        } catch (ex: Exception) {
            ex.printStackTrace()
            this.beatNames!!.clear()
        }
    }


    /**
     * Loads call notes from the local database into callNotesList, replacing its previous
     * contents.
     */
    fun loadCallNotes() {
        val DialogBuilder = AlertDialog.Builder(context!!)
        DialogBuilder.setCancelable(false)
        DialogBuilder.setView(R.layout.layout_loading_dialog)
        val dialog: AlertDialog = DialogBuilder.create()
        if (null != dialog.window) {
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        val postParam = JSONObject()
        postParam.put("method", "GetCallNotes")

        postParam.put("uuqid", AppUtils.helper.getStringPref(context!!, "uuqid"))
        val json = JsonParser().parse(postParam.toString()) as JsonObject


        dialog.dismiss()
        val db = AppDatabase.getDatabase(context!!)!!
        this.callNotesList!!.clear()
        val gson = Gson()
        var array = JSONArray()
        var checkinCounter = db.callNotesDao().getAll()
        for (checkin in checkinCounter) {
            // These property names must match the fields of CallNotes for the Gson mapping below.
            var `object` = JsonObject()
            `object`.addProperty("local_id", checkin.local_id)
            `object`.addProperty("uuqid", checkin.uuqid)
            `object`.addProperty("id_call_notes", checkin.id_call_notes)
            `object`.addProperty("id_user", checkin.id_user)
            `object`.addProperty("notes", checkin.notes)
            `object`.addProperty("createddate", checkin.createddate)
            array.put(`object`)
        }
        for (i in 0 until array.length()) {
            val obj = array.get(i) as JsonObject
            val bn = gson.fromJson(obj, CallNotes::class.java)
            this.callNotesList!!.add(bn)
        }
    }


    /**
     * Turns the "lat" and "lon" arguments into one address line. Missing or non-numeric
     * coordinates, or a geocoder IOException, give an empty string.
     */
    inner class AddressLookupTask :
        AsyncTask<String?, String?, String?>() {
        override fun doInBackground(vararg params: String?): String {
            try {
                val geocoder = Geocoder(activity!!)
                var lastAddress: String = ""
                try {
                    // Only the first result is requested, and only its first address line is used.
                    val addresses: List<Address>? = geocoder.getFromLocation(
                        arguments?.getString("lat", "")!!.toDouble(), arguments?.getString(
                            "lon", ""
                        )!!.toDouble(), 1
                    )
                    if (addresses != null && !addresses.isEmpty()) {
                        lastAddress = addresses[0].getAddressLine(0)
                    }

                } catch (ex: IOException) {

                }
                return lastAddress
            } catch (ex: Exception) {
                ex.printStackTrace()
                return ""
            }
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            if (!getCheckInTime().equals("notes"))
                this@AddCheckInVelocityDialog.binding.btnSaveCI.isEnabled = true
            this@AddCheckInVelocityDialog.setLastAddress(s!!)
        }

        /**
         * Save is held disabled until the lookup finishes, except when getCheckInTime() is
         * "notes".
         */
        override fun onPreExecute() {
            super.onPreExecute()
            if (!getCheckInTime().equals("notes"))
                this@AddCheckInVelocityDialog.binding.btnSaveCI.isEnabled = false

        }
    }


    /**
     * Argument keys set here must match the keys read elsewhere, such as "start_calltime", "lat"
     * and "lon".
     */
    companion object CallbackHolder {
        fun newInstance(
            lat: String?,
            lon: String?,
            is_fake: Int,
            id_schedule: String?,
            business_name: String?,
            from: String?,
            id_customer: String?,
            curr_date: String?,
            curr_time: String?,
            id_checkin: String?,
            call_notes: String?,
            actual_address: String?,
            call_duration: String?,
            start_calltime: String?,
            end_calltime: String?,
            local_id: String?,
            customer_address: String?,
        ): AddCheckInVelocityDialog {
            val frag = AddCheckInVelocityDialog()
            val args = Bundle()
            args.putString("lat", lat)
            args.putString("lon", lon)
            args.putInt("is_fake", is_fake)
            args.putString("id_schedule", id_schedule)
            args.putString("business_name", business_name)
            args.putString("from", from)
            args.putString("id_customer", id_customer)
            args.putString("curr_date", curr_date)
            args.putString("curr_time", curr_time)
            args.putString("id_checkin", id_checkin)
            args.putString("call_notes", call_notes)
            args.putString("actual_address", actual_address)
            args.putString("call_duration", call_duration)
            args.putString("start_calltime", start_calltime)
            args.putString("end_calltime", end_calltime)
            args.putString("local_id", local_id)
            args.putString("customer_address", customer_address)
            frag.arguments = args

            return frag
        }
    }

}
