package com.velnora.clockme_in.utils

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CheckInHospital
import com.velnora.clockme_in.db.MapGifts
import com.velnora.clockme_in.db.MapProduct
import com.velnora.clockme_in.db.ParticipantHospital
import com.velnora.clockme_in.db.SchedulesHospital
import com.velnora.clockme_in.utils.AppUtils.Companion.checkServerReachableAsync
import com.velnora.clockme_in.utils.AppUtils.Companion.convertDateTimeToDisplay12
import com.velnora.clockme_in.utils.AppUtils.Companion.convertDmyToIso
import com.velnora.clockme_in.utils.AppUtils.Companion.convertTime12To24
import com.velnora.clockme_in.utils.AppUtils.Companion.convertTo24HourDateTime
import com.velnora.clockme_in.utils.AppUtils.Companion.getCurrentDate
import com.velnora.clockme_in.utils.AppUtils.Companion.getCurrentDateTime
import com.velnora.clockme_in.utils.AppUtils.Companion.getCurrentTime12
import com.velnora.clockme_in.utils.AppUtils.Companion.getStringPref
import com.velnora.clockme_in.utils.AppUtils.Companion.isNetworkAvailable
import com.velnora.clockme_in.utils.AppUtils.Companion.saveString
import com.velnora.clockme_in.utils.AppUtils.Companion.showAlert
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.customers.CustomerAutoCompleteAdapter
import databinding.AddCheckInHospitalBinding
import org.json.JSONObject

class AddCheckInHospital : Fragment() {

    private var binding: AddCheckInHospitalBinding? = null

    private var allEds: ArrayList<String>? = arrayListOf()

    private var participantNames: ArrayList<String>? = arrayListOf()

    private var allEds_action: ArrayList<String>? = arrayListOf()

    private var actionValues: ArrayList<String>? = arrayListOf()


    private var allEds_product: ArrayList<String>? = arrayListOf()

    private var productValues: ArrayList<String>? = arrayListOf()

    private var customerId: String? = null
    private var address: String? = null
    private var note: String? = null

    var isEditMode = false

    var isRecording2 = false
    private var recordingPath: String? = null
    private var mediaRecorder: MediaRecorder? = null

    private var customerAdapter: CustomerAutoCompleteAdapter? = null
    var customerCount: Int = 0

    private var callDate: String? = null
    private var callTime: String? = null
    private var callType: String? = null
    private var customerFlag: String = ""

    private var checkInTime: String? = null

    private var attachmentName: String = ""

    private var countDownTimer: CountDownTimer? = null
    var elapsedSeconds: Int = 0
    var elapsedMinutes: Int = 0


    var actionCount: Int = 0

    var errorState: Int = 0
    var localId: Int = 0
    var callState: Int = 0
    var checkInUpdated: Int = 0


    private var handler: Handler? = null

    private var pendingRequestCode = 0

    private var giftUnitId = 0
    private var allEds_gift: ArrayList<String>? = ArrayList()
    private var giftValues: ArrayList<String>? = ArrayList()

    private var retryCount = 0

    /**
     * Validates the form, builds the check-in JSON, writes it to the local database and then
     * starts a sync or a schedule broadcast. Every validation failure dismisses the loading dialog
     * and returns before anything is written. One of four write paths runs: notes only, a new
     * outer check-in, an update to an existing check-in, or a local end-call or new row.
     */
    private fun saveCheckIn() { // save call data
        var flag = "false"
        val bind = getBinding()
        val loadingDialogBuilder = AlertDialog.Builder(context!!)
        loadingDialogBuilder.setCancelable(false)
        loadingDialogBuilder.setView(R.layout.layout_loading_dialog)
        var loadingDialog = loadingDialogBuilder.create()

        if (loadingDialog != null && loadingDialog.getWindow() != null) {
            loadingDialog.getWindow()!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            loadingDialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        loadingDialog.show()
        try {
            // Stops the call timer before saving; elapsedSeconds is set to -1 rather than 0. A
            // null timer throws here, and the empty catch lets the save go on.
            countDownTimer!!.cancel()
            elapsedSeconds = -1
            actionCount = 0
            elapsedMinutes = 0

        } catch (_: Exception) {
        }


        val database: AppDatabase =
            AppDatabase.getDatabase(context!!)!!

        val json = JSONObject()
        json.put("method", "SendLatLongCheckIn")

        json.put("uuqid", getStringPref(context!!, "uuqid"))
        json.put("uuqid_sec", getStringPref(context!!, "uuqidSec"))
        json.put("latitude", arguments?.getString("lat", ""))
        json.put("longitude", arguments?.getString("lon", ""))
        json.put("is_fake_gps", arguments?.getInt("is_fake", 0))
        json.put("id_schedule", arguments?.getString("id_schedule", "0"))
        val currentDate = convertTo24HourDateTime(getCurrentDateTime())
        var scheduleCallDate = ""

        // Schedule date and time are compared as text, as "yyyy-MM-dd HH:mm" strings, which works
        // only while both sides keep that zero-padded ISO order. For example, "2024-03-05 09:00"
        // sorts before "2024-03-05 14:30".
        if (bind.etCallDate.text.toString() != "" && bind.etCallTime.text.toString() != "") {
            // Validate that schedule is in the future
            val scheduleDateTime =
                convertDmyToIso(bind.etCallDate.text.toString()) + " " + convertTime12To24(
                    bind.etCallTime.text.toString()
                )
            if (scheduleDateTime < currentDate) {
                showAlert(
                    context,
                    "You can only schedule calls for a future date/time."
                )
                loadingDialog.dismiss()
                return
            }
            scheduleCallDate =
                convertDmyToIso(bind.etCallDate.text.toString()) + " " + convertTime12To24(
                    bind.etCallTime.text.toString()
                )

            // These two calls return values that are discarded.
            bind.etCallTime.text.toString()

            convertDmyToIso(bind.etCallDate.text.toString())
        } else {
            // Exactly one of date and time filled in is rejected; both empty means no follow-up
            // schedule and scheduleCallDate stays "".
            if (bind.etCallDate.text.toString() != "" && bind.etCallTime.text.toString() == "") {
                showAlert(context, getString(R.string.invalid_time))
                loadingDialog.dismiss()
                return
            } else if (bind.etCallDate.text.toString() == "" && bind.etCallTime.text.toString() != "") {
                showAlert(context, getString(R.string.invalid_date))
                loadingDialog.dismiss()
                return
            }
        }


        // participantNames is rebuilt on every save so the duplicate check below sees only the
        // current fields.
        participantNames!!.clear()

        var finalParticipantList = ""
        if (allEds!!.isNotEmpty()) {
            var participantList = ""
            for (i in 0..allEds!!.size - 1) {
                // Entries of "0" in allEds mark removed participant fields and are skipped. The
                // other entries are view ids held as strings.
                if (allEds!![i] != "0") {
                    val edtCnic =
                        bind.participantsContainer!!.findViewById<View>(allEds!![i].toInt()) as EditText
                    participantNames!!.add(edtCnic.text.toString())
                    try {

                        if (edtCnic.text.toString() == "") {
                            showAlert(context, getString(R.string.invalid_fileds))
                            loadingDialog.dismiss()
                            return
                        }
                        // Each participant is encoded as "<tag>_<text>". The tag is read later as
                        // tempPK[0], where "0" means a new participant row. For example, a tag of
                        // 12 and the text "Ann" give "12_Ann".
                        participantList += "${edtCnic.getTag()}_${edtCnic.getText()},"


                    } catch (_: Exception) {
                        showAlert(context, getString(R.string.invalid_fileds))
                        loadingDialog.dismiss()
                        return
                    }
                }
            }
            // Duplicate names are blocked by exact text match, so "Ann" and "ann " count as
            // different names.
            val counts = participantNames!!.groupingBy { it }.eachCount()
            val duplicates = counts.filter { it.value > 1 }

            if (duplicates.isNotEmpty()) {
                showAlert(context, getString(R.string.action_duplicates))
                loadingDialog.dismiss()
                return
            }

            if (participantList != "") {
                // Drops the trailing comma, so "a,b," becomes "a,b".
                finalParticipantList = participantList.substring(0, participantList.length - 1)
            }

            json.put("participant_list", finalParticipantList)

        } else {
            finalParticipantList = ""
            json.put("participant_list", finalParticipantList)
        }

        // When none of the three call-type boxes is checked, the type is 0.
        val checkedTypeId: Int = when {
            bind.callTypeOne.isChecked -> 1
            bind.callTypeTwo.isChecked -> 2
            bind.callTypeThree.isChecked -> 3
            else -> 0
        }



        actionValues!!.clear()
        var finalActionList = ""
        if (allEds_action!!.isNotEmpty()) {
            var actionList = ""

            for (i in 0..allEds_action!!.size - 1) {
                // Each allEds_action entry is "<checkboxViewId>_<name>_<notesViewId>". Each output
                // item is "<name>_<0|1>_<notes>". Later readers use item[0] as the action id and
                // item[1] as the checked flag, so the name part must be numeric there.
                val arr = ArrayList<String>().also { map ->
                    allEds_action!![i].split("_").forEach { map += it.trim() }
                }
                val actId = arr[0]
                val actName = arr[1]
                val actNotes = arr[2]

                val checkBox = bind.actionsContainer!!.findViewById<View>(actId.toInt()) as CheckBox
                val value = if (checkBox.isChecked) 1 else 0
                val actValue = bind.actionsContainer!!.findViewById<View>(actNotes.toInt()) as EditText

                // Notes that contain "_" or "," break the later split of finalActionList into
                // fields.
                actionList += actName + "_" + value + "_" + actValue.text.toString() + ","
            }
            if (actionList != "") {
                finalActionList = actionList.substring(0, actionList.length - 1)
            }

            json.put("actions_list", finalActionList)
        }

        productValues!!.clear()
        var finalProductList = ""
        if (allEds_product!!.isNotEmpty()) {
            var newProductList = ""
            for (i in 0..allEds_product!!.size - 1) {
                // Each allEds_product entry is
                // "<nameViewId>_<qtyViewId>_<unitPrice>_<compareUnit>". The name field's tag is
                // "x_<productId>", and a productId of 0 means no product was chosen.
                if (allEds_product!![i] != "0") {
                    val arr = ArrayList<String>().also { map ->
                        allEds_product!![i].split("_").forEach { map += it.trim() }
                    }
                    val prodQty = arr[0]
                    val prodId = arr[1]
                    val productUnitPrice = arr[2]
                    val compareUnit = arr[3]
                    val prodName =
                        bind.productsContainer!!.findViewById<View>(prodQty.toInt()) as EditText
                    val prodTag = ArrayList<String>().also { map ->
                        (prodName.tag as String).split("_")
                            .forEach { map += it.trim() }
                    }
                    val value1 = prodTag[1].toInt()
                    val prodQuantity =
                        (bind.productsContainer!!.findViewById<View>(prodId.toInt()) as EditText).text.toString()
                    try {
                        if (value1 != 0) {
                            // Each output item is "<productId>_<qty>_<unitPrice>_<compareUnit>". A
                            // compareUnit other than "0" later updates an existing product row
                            // instead of inserting a new one.
                            newProductList += value1.toString() + "_" + prodQuantity + "_" + productUnitPrice + "_" + compareUnit + ","
                        } else {
                            showAlert(context, getString(R.string.invalid_fileds))
                            loadingDialog.dismiss()
                            // errorState is set only on product and gift failures; the participant
                            // failures above do not set it.
                            errorState = 1
                            return
                        }

                    } catch (_: Exception) {
                        showAlert(context, getString(R.string.invalid_fileds))
                        loadingDialog.dismiss()
                        errorState = 1
                        return
                    }
                }
            }

            if (newProductList != "") {
                finalProductList = newProductList.substring(0, newProductList.length - 1)
            }
        }

        giftValues!!.clear()
        var finalGiftList = ""

        if (allEds_gift!!.isNotEmpty()) {
            var giftList = ""
            for (i in 0..allEds_gift!!.size - 1) {
                if (allEds_gift!![i] != "0") {
                    // Each gift entry is "<qtyViewId>_<secondFieldViewId>_<unitPrice>_<unitType>".
                    // Both text fields must be non-empty.
                    val arr = ArrayList<String>().also { map ->
                        allEds_gift!![i].split("_").forEach {
                            map.add(it.trim())
                        }
                    }
                    val prodQty = arr[0]
                    val prodId = arr[1]
                    val prodUnitPrice = arr[2]
                    val unitType = arr[3]

                    val prodQuantity =
                        (bind.giftsContainer!!.findViewById<View>(prodQty.toInt()) as EditText).text.toString()
                    val prodTag =
                        (bind.giftsContainer!!.findViewById<View>(prodId.toInt()) as EditText).text.toString()

                    try {
                        if (prodQuantity == "" || prodTag == "") {
                            showAlert(context, getString(R.string.invalid_fileds))
                            loadingDialog.dismiss()
                            errorState = 1
                            return
                        } else {
                            // Each output item is "<qty>_<second>_<unitPrice>_<unitType>". A
                            // unitType other than "0" later updates an existing gift row.
                            giftList += prodQuantity + "_" + prodTag + "_" + prodUnitPrice + "_" + unitType + ","

                        }
                    } catch (_: Exception) {
                        showAlert(context, getString(R.string.invalid_fileds))
                        loadingDialog.dismiss()
                        errorState = 1
                        return
                    }
                }
            }

            if (giftList != "") {
                finalGiftList = giftList.substring(0, giftList.length - 1)
            }
        }

        val idCustomer = arguments?.getString("id_customer", "0")
        val startCallTime = arguments?.getString("start_calltime")
        arguments?.getString("end_calltime")
        val convertedCallTime = convertDmyToIso(callDate)

        if (isNetworkAvailable(context)) {
            // An id_checkin of "0" means a new check-in, so the entered time becomes the start and
            // the end stays blank. For an existing check-in, the entered time becomes the end.
            if (arguments?.getString("id_checkin")
                    .equals("0")
            ) { // a new check-in stores the start time, otherwise the end time
                json.put("start_calltime", "$convertedCallTime $callTime")
                json.put("end_calltime", "")
                saveString(
                    context!!,
                    "last_time",
                    convertDateTimeToDisplay12("$convertedCallTime $callTime")
                )
            } else {
                json.put("start_calltime", startCallTime)
                json.put("end_calltime", "$convertedCallTime $callTime")
                saveString(
                    context!!,
                    "last_time",
                    convertDateTimeToDisplay12(startCallTime)
                )
            }
        } else {
            if (arguments?.getString("id_checkin")
                    .equals("0")
            ) { // for offline mode
                json.put("start_calltime", "$convertedCallTime $callTime")
                json.put("end_calltime", "")
                saveString(
                    context!!,
                    "last_time",
                    convertDateTimeToDisplay12("$convertedCallTime $callTime")
                )
            } else { // for offline mode
                // In the offline case the start time is sent as "", unlike the online branch,
                // which sends the stored start_calltime.
                json.put("start_calltime", "")
                json.put("end_calltime", "$convertedCallTime $callTime")
                saveString(
                    context!!,
                    "last_time",
                    convertDateTimeToDisplay12(startCallTime)
                )
            }
        }

        // A customer id passed in the arguments wins; otherwise the customer picked in this screen
        // is used.
        if (!idCustomer.equals("0")) {
            json.put("id_customer", idCustomer)
        } else {
            json.put("id_customer", customerId)
        }

        if (callType.equals("outer")) {
            json.put("business_name", bind.autoCompleteBusiness.text.toString())
        } else {
            json.put("business_name", bind.etBusinessName.text.toString())
        }
        json.put("entered_address", bind.autoCompleteBusiness.text.trim().toString())
        json.put("actual_address", address)

        if (TextUtils.isEmpty(attachmentName)) {
            json.put("is_attachment", false)
            json.put("file_list", attachmentName.toString())
        } else {
            json.put("is_attachment", true)
            json.put("file_list", attachmentName.toString())
        }

        // Recording
        StringBuilder().append("robin finalRecording ").append(note)

        // When customerCount is not zero, the recording name is still sent, but it is flagged as
        // not attached.
        if (customerCount != 0) {
            json.put("is_recording_attached", false)

            json.put("recording_filename", note)
        } else {
            if (TextUtils.isEmpty(note)) {
                json.put("is_recording_attached", false)
                json.put("recording_filename", "")
            } else {
                json.put("is_recording_attached", true)
                json.put("recording_filename", note)
            }
        }

        // Merge both fields
        var mergedNotes = ""

        if (!TextUtils.isEmpty(bind.etCallNotes.text.toString())) {
            mergedNotes = bind.etCallNotes.text.toString()
        }

        if (!TextUtils.isEmpty(bind.etAdditionalNotes.text.toString())) {
            mergedNotes = bind.etAdditionalNotes.text.toString()
        }

        // Only this chain decides mergedNotes; the two if blocks above are overwritten by it. With
        // both notes present the result is "<call> | <additional>".
        if (!TextUtils.isEmpty(bind.etCallNotes.text.toString()) && !TextUtils.isEmpty(bind.etAdditionalNotes.text.toString())) {
            mergedNotes =
                bind.etCallNotes.text.toString() + " | " + bind.etAdditionalNotes.text.toString() // Separated by |
        } else if (!TextUtils.isEmpty(bind.etCallNotes.text.toString()) && TextUtils.isEmpty(bind.etAdditionalNotes.text.toString())) {
            mergedNotes = bind.etCallNotes.text.toString()
        } else if (TextUtils.isEmpty(bind.etCallNotes.text.toString()) && !TextUtils.isEmpty(bind.etAdditionalNotes.text.toString())) {
            mergedNotes = bind.etAdditionalNotes.text.toString()
        }

        json.put("call_notes", mergedNotes)
        json.put("id_checkin", arguments?.getString("id_checkin", "0"))

        // Converts the org.json payload to a Gson JsonObject. The database writes below read from
        // `json` itself. JSONObject.get(...).toString() turns a null value into the text "null",
        // and those strings are what get stored.
        val jsonObject = JsonParser().parse(json.toString()) as JsonObject

        val sendTime = convertDmyToIso(getCurrentDate())


        val currentDateTime = getCurrentTime12()
        StringBuilder().append("Robin from ").append(arguments?.getString("from"))
        // A save from notes changes only the notes, the follow-up schedule date and the action
        // notes on existing rows. It inserts nothing.
        if (arguments?.getString("from").equals("notes")) {

            // Without a local_id, the rows are found by schedule id; with one, they are found by
            // the customer-id lookup using that local_id.
            if (arguments?.getString("local_id").isNullOrEmpty()) {
                val result =
                    database.checkInHospitalDao()
                        .getById(arguments?.getString("id_schedule"))
                for (it in result) {
                    val localId = it.local_id
                    database.checkInHospitalDao().update(
                        json.get("uuqid_sec").toString(),
                        json.get("call_notes").toString(),
                        localId,
                        scheduleCallDate
                    )
                }
            } else {
                val result =
                    database.checkInHospitalDao()
                        .getByCustomerId(arguments?.getString("local_id"))
                for (it in result) {
                    val localId = it.local_id

                    database.checkInHospitalDao().update(
                        json.get("uuqid_sec").toString(),
                        json.get("call_notes").toString(),
                        localId,
                        scheduleCallDate
                    )
                }
            }


            // finalActionList is string value of list of actions

            if (finalActionList != "") {
                val arr =
                    ArrayList<String>().also { map -> finalActionList.split(",").forEach { map += it.trim() } }
                for (itemAction in arr) {
                    val tempAction: List<String> = itemAction.split("_")


                    // tempAction[0] comes from the action name field of finalActionList, and
                    // toInt() throws if that name is not numeric.
                    database.mapScheduleActionDao()!!.updateNotes(
                        tempAction[0].toInt(),
                        tempAction[2].toString(),
                        json.get("uuqid_sec").toString()
                    )
                }
            }
        } else if (arguments?.getString("from").equals("outer") && localId <= 0) {
            var sTime =
                if (json.get("start_calltime").toString().count() != 0) {
                    json.get("start_calltime").toString()
                } else ""
            var eTime =
                if (json.get("end_calltime").toString().count() != 0) {
                    json.get("end_calltime").toString()
                } else ""

            // A follow-up schedule is written only when a date and time were entered and
            // customerFlag is "1".
            if (scheduleCallDate != "" &&
                customerFlag.equals("1")
            ) {

                val callNote = bind.etCallTime.text.toString()
                val datePart = convertDmyToIso(bind.etCallDate.text.toString())
                val schedulesHospital = SchedulesHospital(
                    null,
                    json.get("uuqid_sec").toString(),
                    json.get("id_customer").toString(),
                    datePart,
                    "0",
                    arguments?.getString("id_schedule"),
                    callNote,
                    "false",
                    json.get("business_name").toString(),
                    checkedTypeId
                )
                database.schedulesHospitalDao()!!.insertAll(schedulesHospital)

            }

            val checkInStatusHospitalPickList = database.checkInHospitalDao().insertAll(

                CheckInHospital(
                    null,
                    json.get("uuqid").toString(),
                    json.get("uuqid_sec").toString(),
                    json.get("latitude").toString(),
                    json.get("longitude").toString(),
                    json.get("is_fake_gps").toString(),
                    "0",
                    json.get("id_customer").toString(),
                    json.get("business_name").toString(),
                    json.get("entered_address").toString(),
                    json.get("actual_address").toString(),
                    json.get("is_attachment").toString(),
                    attachmentName.toString(),
                    json.get("is_recording_attached").toString(),
                    recordingPath.toString(),
                    json.get("call_notes").toString(),
                    "0",
                    "false",
                    "",
                    sendTime,
                    currentDateTime,
                    sTime,
                    eTime,
                    "",

                    checkInTime,
                    arguments?.getString("local_id")!!.toInt(),
                    checkedTypeId, checkInTime, recordingPath.toString(), scheduleCallDate, customerFlag
                )
            )
            // insertAll returns the new row ids; the first one links the child rows below.
            localId = checkInStatusHospitalPickList[0].toInt()

            if (finalParticipantList != "") {
                val arr =
                    ArrayList<String>().also { map -> finalParticipantList.split(",").forEach { map += it.trim() } }
                for (itemPK in arr) {
                    val tempPK: List<String> = itemPK.split("_")
                    val participantHospitalPK = arguments?.getString("local_id")!!.toInt()
                    database.participantHospitalDao()!!.insertAll(
                        ParticipantHospital(
                            null,
                            0,
                            localId,
                            participantHospitalPK,
                            json.get("uuqid_sec").toString(),
                            tempPK[1],
                            "false",
                        )
                    )
                }
            }
            if (finalActionList != "") {
                val arr =
                    ArrayList<String>().also { map -> finalActionList.split(",").forEach { map += it.trim() } }
                for (item in arr) {
                    val item: List<String> = item.split("_")

                    database.mapScheduleActionDao()!!.update(
                        item[0].toInt(),
                        localId,
                        item[2].toString(),
                        item[1].toInt(),
                        json.get("uuqid_sec").toString(),
                        "false"
                    )
                }
            }
            if (finalProductList != "") {
                val arr = ArrayList<String>().also { map ->
                    finalProductList.split(",").forEach { map += it.trim() }
                }
                for (itemP in arr) {
                    val strings: List<String> = itemP.split("_")
                    database.mapProductsDao()!!.insertAll(
                        MapProduct(
                            null,
                            json.get("uuqid_sec").toString(),
                            strings[0].toInt(),
                            strings[2].toInt(),
                            localId,
                            strings[1],
                            "",
                        )
                    )
                }
            }
            if (finalGiftList != "") {
                val arr = java.util.ArrayList<String>().also { map ->
                    finalGiftList.split(",").forEach { map += it.trim() }
                }
                for (itemG in arr) {
                    val strings: List<String> = itemG.split("_")

                    database.mapGiftsDao()!!.insertAll(
                        MapGifts(
                            null,
                            localId,
                            strings[2].toInt(),
                            json.get("uuqid_sec").toString(),
                            strings[0],
                            strings[1]
                        )
                    )
                }
            }
        } else if (!arguments?.getString("id_checkin").equals("0")) {
            if (arguments?.getString("id_checkin").equals("0")) {
                var recordingFlag = "false"

                val result =
                    database.checkInHospitalDao()
                        .getById(arguments?.getString("id_schedule"))
                for (it in result) {
                    val localId = it.local_id

                    val filePathLocal: String?
                    val file_paths: String?
                    var checkInTimeFlag = "0"
                    // An empty attachmentName keeps the stored paths. Otherwise checkInTime is
                    // appended unless the attachment file name already ends one of the local
                    // paths.
                    if (attachmentName == "") {

                        filePathLocal = it.file_path_local
                        file_paths = it.file_paths
                    } else {
                        // Checks whether the attachment already is among the local file paths
                        if (!TextUtils.isEmpty(it.file_path_local)) {
                            val arr =
                                ArrayList<String>().also { map ->
                                    it.file_path_local!!.split(",").forEach { part -> map += part.trim() }
                                }
                            for (itemAction in arr) {
                                val tempAction: String = itemAction
                                val lastSlashIndex = tempAction.lastIndexOf('/')
                                val fileName = tempAction.substring(lastSlashIndex + 1)
                                    .trim()
                                val name =
                                    attachmentName

                                if (fileName == name) {
                                    checkInTimeFlag = "1"
                                }
                            }
                        }

                        if (checkInTimeFlag == "0") {
                            if (TextUtils.isEmpty(it.file_paths)) {
                                file_paths = checkInTime
                                filePathLocal = checkInTime
                            } else {
                                file_paths = it.file_paths + "," + checkInTime
                                filePathLocal = it.file_path_local + "," + checkInTime
                            }
                        } else {
                            if (TextUtils.isEmpty(it.file_paths)) {
                                file_paths = checkInTime
                                filePathLocal = checkInTime
                            } else {
                                file_paths = it.file_paths
                                filePathLocal = it.file_path_local
                            }

                        }
                    }

                    val file_listFinal: String?
                    if (attachmentName == "") {
                        file_listFinal = it.file_list
                    } else {
                        if (!TextUtils.isEmpty(it.file_path_local)) {
                            val arr =
                                ArrayList<String>().also { map ->
                                    it.file_path_local!!.split(",").forEach { part -> map += part.trim() }
                                }
                            for (itemAction in arr) {
                                val tempAction: String = itemAction
                                val lastSlashIndex = tempAction.lastIndexOf('/')
                                val fileName = tempAction.substring(lastSlashIndex + 1)
                                    .trim()
                                val name =
                                    attachmentName

                                if (fileName == name) {
                                    checkInTimeFlag = "1"
                                }
                            }
                        }

                        if (checkInTimeFlag == "0") {
                            if (!TextUtils.isEmpty(it.file_paths)) {
                                file_listFinal = it.file_list + "," + attachmentName
                            } else {
                                file_listFinal = it.file_list + "," + attachmentName
                            }
                        } else {
                            if (!TextUtils.isEmpty(it.file_paths)) {
                                file_listFinal = it.file_list
                            } else {
                                file_listFinal = it.file_list
                            }

                        }
                    }


                    val recorderFilePathLocal: String?

                    if (recordingPath != "" && recordingPath != null && recordingPath!!.isNotEmpty()) {

                        recorderFilePathLocal = it.recording_path_local
                    } else {
                        recordingPath = it.recording_filename
                        recorderFilePathLocal = it.recording_path_local
                    }
                    // recordingPath may be the string "null" from an earlier toString() on a null
                    // value. The flag checks compare against that text.
                    if (!recordingPath.equals("null")) {
                        recordingFlag = "true"
                    }
                    if (!file_listFinal.equals("null")) {
                        flag = "true"
                    }

                    if (bind.etCallDate.text.toString() != "" && bind.etCallTime.text.toString() != ""
                        && customerFlag.equals("1")
                    ) {

                        val callNote = bind.etCallTime.text.toString()
                        val datePart = convertDmyToIso(bind.etCallDate.text.toString())

                        if (scheduleCallDate != "") {
                            database.schedulesHospitalDao()!!.insertAll(
                                SchedulesHospital(
                                    null,
                                    json.get("uuqid_sec").toString(),
                                    json.get("id_customer").toString(),
                                    datePart,
                                    "0",
                                    "0",
                                    callNote,
                                    "false",

                                    json.get("business_name").toString(),
                                    checkedTypeId
                                )
                            )
                        }
                    }
                    database.checkInHospitalDao().update_callDuration(
                        json.get("uuqid_sec").toString(),
                        arguments?.getString("id_schedule"),
                        json.get("uuqid").toString(),
                        json.get("latitude").toString(),
                        json.get("longitude").toString(),
                        json.get("is_fake_gps").toString(),
                        json.get("id_customer").toString(),
                        json.get("business_name").toString(),
                        json.get("entered_address").toString(),
                        json.get("actual_address").toString(),
                        flag,
                        file_listFinal.toString(),
                        recordingFlag,
                        recordingPath.toString(),
                        json.get("call_notes").toString(),
                        arguments?.getString("id_checkin"),
                        sendTime,
                        json.get("end_calltime").toString(),
                        arguments?.getString("start_calltime").toString(),
                        "false",
                        file_paths,
                        filePathLocal,
                        recorderFilePathLocal,
                        scheduleCallDate
                    )
                    checkInUpdated = 1
                }
            } else {
                // Updates every row with this schedule id on end of call. Participants, products
                // and gifts with a non-zero id are updated in place, and the rest are inserted.
                var recorderFilePathLocal: String? = ""
                var is_file_attached = "false"
                var checkInLocalId: Int? = 0

                val result =
                    database.checkInHospitalDao()
                        .getById(arguments?.getString("id_schedule"))
                for (it in result) {
                    val localId = it.local_id

                    val filePathLocal: String?
                    val file_paths: String?
                    val localId2 = it.local_id
                    var checkInTimeFlag = "0"
                    if (attachmentName == "") {
                        file_paths = it.file_paths
                        filePathLocal = it.file_path_local
                    } else {
                        // Checks whether the attachment already is among the local file paths
                        if (!TextUtils.isEmpty(it.file_path_local)) {
                            val arr =
                                java.util.ArrayList<String>().also { map ->
                                    it.file_path_local!!.split(",").forEach { part -> map += part.trim() }
                                }
                            for (itemAction in arr) {
                                val tempAction: String = itemAction
                                val lastSlashIndex = tempAction.lastIndexOf('/')
                                val fileName = tempAction.substring(lastSlashIndex + 1)
                                    .trim()
                                val name =
                                    attachmentName

                                if (fileName == name) {
                                    checkInTimeFlag = "1"
                                }
                            }
                        }
                        // When stored paths contain the current uuqid, they are replaced by
                        // checkInTime instead of being appended to.
                        if (checkInTimeFlag == "0") {
                            if (it.file_paths.isNullOrEmpty()) {
                                file_paths = checkInTime
                                filePathLocal = it.file_path_local + "," + checkInTime
                            } else if (!it.file_paths!!.contains(json.get("uuqid").toString())) {
                                file_paths = it.file_paths + "," + checkInTime
                                filePathLocal = it.file_path_local + "," + checkInTime
                            } else {
                                file_paths = checkInTime
                                filePathLocal = checkInTime
                            }
                        } else {
                            if (it.file_paths.isNullOrEmpty()) {
                                file_paths = checkInTime
                                filePathLocal = it.file_path_local
                            } else if (!it.file_paths!!.contains(json.get("uuqid").toString())) {
                                file_paths = it.file_paths
                                filePathLocal = it.file_path_local
                            } else {
                                file_paths = checkInTime
                                filePathLocal = checkInTime
                            }

                        }
                    }

                    val file_listFinal: String?
                    if (attachmentName == "") {
                        file_listFinal = it.file_list
                    } else {
                        if (!TextUtils.isEmpty(it.file_path_local)) {
                            val arr =
                                java.util.ArrayList<String>().also { map ->
                                    it.file_path_local!!.split(",").forEach { part -> map += part.trim() }
                                }
                            for (itemAction in arr) {
                                val tempAction: String = itemAction
                                val lastSlashIndex = tempAction.lastIndexOf('/')
                                val fileName = tempAction.substring(lastSlashIndex + 1)
                                    .trim()
                                val name =
                                    attachmentName

                                if (fileName == name) {
                                    checkInTimeFlag = "1"
                                }
                            }
                        }
                        if (checkInTimeFlag == "0") {
                            if (!it.file_list.isNullOrEmpty()) {
                                // The same uuqid rule applies to the file list: a list that holds
                                // uuqid is replaced by attachmentName alone.
                                if (!it.file_list!!.contains(json.get("uuqid").toString())) {
                                    file_listFinal = it.file_list + "," + attachmentName
                                } else {
                                    file_listFinal = attachmentName
                                }
                            } else {
                                file_listFinal = attachmentName
                            }
                        } else {
                            if (!it.file_list.isNullOrEmpty()) {
                                if (!it.file_list!!.contains(json.get("uuqid").toString())) {
                                    file_listFinal = it.file_list
                                } else {
                                    file_listFinal = attachmentName
                                }
                            } else {
                                file_listFinal = attachmentName
                            }
                        }
                    }


                    if (recordingPath != "" && recordingPath != null && recordingPath!!.isNotEmpty()) {

                        recorderFilePathLocal = it.recording_path_local
                    } else if (!it.recording_filename.equals("")) {
                        // A stored recording name that contains uuqid_sec is not reused as
                        // recordingPath.
                        if (!it.recording_filename!!.contains(json.get("uuqid_sec").toString())) {
                            recordingPath = it.recording_filename
                            recorderFilePathLocal = it.recording_path_local
                        }
                    } else {
                        recorderFilePathLocal = it.recording_path_local
                    }

                    if (TextUtils.isEmpty(recordingPath) || recordingPath.equals("null")) {
                    } else {
                        flag = "true"
                    }
                    if (!TextUtils.isEmpty(file_listFinal)) {
                        is_file_attached = "true"
                    }

                    if (bind.etCallDate.text.toString() != "" && bind.etCallTime.text.toString() != ""
                        && customerFlag.equals("1")
                    ) {

                        val callNote = bind.etCallTime.text.toString()
                        val datePart = convertDmyToIso(bind.etCallDate.text.toString())

                        if (scheduleCallDate != "") {
                            database.schedulesHospitalDao()!!.insertAll(
                                SchedulesHospital(
                                    null,
                                    json.get("uuqid_sec").toString(),
                                    json.get("id_customer").toString(),
                                    datePart,
                                    "0",
                                    "0",
                                    callNote,
                                    "false",
                                    json.get("business_name").toString(),
                                    checkedTypeId
                                )
                            )
                        }
                    }

                    database.checkInHospitalDao().update_onEndCall(
                        json.get("uuqid_sec").toString(),
                        json.get("uuqid").toString(),
                        json.get("latitude").toString(),
                        json.get("longitude").toString(),
                        json.get("is_fake_gps").toString(),

                        json.get("id_customer").toString(),
                        json.get("business_name").toString(),
                        json.get("entered_address").toString(),
                        json.get("actual_address").toString(),
                        is_file_attached,
                        file_listFinal.toString(),
                        flag,
                        recordingPath.toString(),
                        json.get("call_notes").toString(),

                        json.get("end_calltime").toString(),
                        "false",
                        file_paths,
                        localId,
                        checkedTypeId,
                        filePathLocal,
                        recorderFilePathLocal, scheduleCallDate
                    )
                    checkInUpdated = 1
                    // When several rows match, the child rows link to the last one.
                    checkInLocalId = localId2
                }
                if (finalParticipantList != "") {
                    val arr =
                        ArrayList<String>().also { map -> finalParticipantList.split(",").forEach { map += it.trim() } }
                    for (itemPK in arr) {
                        val tempPK: List<String> = itemPK.split("_")
                        // Participant ids other than "0" are existing rows to update; the rest are
                        // inserted as new rows.
                        if (tempPK[0] != "0") {
                            database.participantHospitalDao()!!.update_from_checkin(
                                tempPK[0].toInt(),
                                json.get("uuqid_sec").toString(),
                                tempPK[1],
                                checkInLocalId,
                                "false"
                            )
                            continue
                        }
                        val participantHospitalPK = arguments?.getString("local_id")!!.toInt()
                        database.participantHospitalDao()!!.insertAll(
                            ParticipantHospital(
                                null,
                                0,
                                checkInLocalId,
                                participantHospitalPK,
                                json.get("uuqid_sec").toString(),
                                tempPK[1],
                                "false",
                            )
                        )
                    }
                }
                if (finalActionList != "") {
                    val arr =
                        ArrayList<String>().also { map -> finalActionList.split(",").forEach { map += it.trim() } }
                    for (item in arr) {
                        val item: List<String> = item.split("_")

                        database.mapScheduleActionDao()!!.update(
                            item[0].toInt(),
                            checkInLocalId,
                            item[2],
                            item[1].toInt(),
                            json.get("uuqid_sec").toString(),
                            "false"
                        )
                    }
                }
                if (finalProductList != "") {
                    val arr = ArrayList<String>().also { map ->
                        finalProductList.split(",").forEach { map += it.trim() }
                    }
                    for (itemP in arr) {
                        val strings: List<String> = itemP.split("_")
                        if (strings[3] != "0") {
                            database.mapProductsDao()!!.update(
                                checkInLocalId,
                                strings[0].toInt(),
                                strings[3].toInt(),
                                strings[1],
                                ""
                            )
                            continue
                        }
                        database.mapProductsDao()!!.insertAll(
                            MapProduct(
                                null,
                                json.get("uuqid_sec").toString(),
                                strings[0].toInt(),
                                strings[2].toInt(),
                                checkInLocalId,
                                strings[1],
                                "",
                            )
                        )
                    }
                }
                if (finalGiftList != "") {
                    val arr = java.util.ArrayList<String>().also { map ->
                        finalGiftList.split(",").forEach { map += it.trim() }
                    }
                    for (itemG in arr) {
                        val strings: List<String> = itemG.split("_")
                        if (strings[3] != "0") {
                            database.mapGiftsDao()!!.update(
                                checkInLocalId,
                                strings[3].toInt(),
                                strings[0],
                                strings[1]
                            )
                        } else {
                            database.mapGiftsDao()!!.insertAll(
                                MapGifts(
                                    null,
                                    checkInLocalId,
                                    strings[2].toInt(),
                                    json.get("uuqid_sec").toString(),
                                    strings[0],
                                    strings[1]
                                )
                            )
                        }
                    }
                }
            }
            // Marks the schedule as checked in. It throws if id_schedule is missing or not
            // numeric.
            database.schedulesHospitalDao()
                .updateScheduleCheckIn(
                    arguments?.getString("id_schedule")!!.toInt(),
                    json.get("uuqid_sec").toString()
                )
        } else {
            val convertedEndDate = convertDmyToIso(callDate)
            // A started call without an end time gets its end time now
            if (arguments?.getString("end_calltime").isNullOrEmpty() &&
                !arguments?.getString("start_calltime").isNullOrEmpty()
            ) {
                var is_file_attached = "false"
                var checkInLocalId: Int? = 0

                val result =
                    database.checkInHospitalDao()
                        .getByLocalId(arguments?.getString("local_id")!!.toInt())
                for (it in result) {
                    val localId = it.local_id

                    val filePathLocal: String?
                    val file_paths: String?
                    var checkInTimeFlag = "0"
                    if (attachmentName == "") {
                        file_paths = it.file_paths
                        filePathLocal = it.file_path_local
                    } else {
                        // Checks whether the attachment already is among the local file paths
                        if (!TextUtils.isEmpty(it.file_path_local)) {
                            val arr =
                                ArrayList<String>().also { map ->
                                    it.file_path_local!!.split(",").forEach { part -> map += part.trim() }
                                }
                            for (itemAction in arr) {
                                val lastSlashIndex = itemAction.lastIndexOf('/')
                                val fileName = itemAction.substring(lastSlashIndex + 1).trim()

                                if (fileName == attachmentName) {
                                    checkInTimeFlag = "1"
                                }
                            }
                        }

                        if (checkInTimeFlag == "0") {
                            if (TextUtils.isEmpty(it.file_paths)) {
                                file_paths = checkInTime
                                filePathLocal = checkInTime
                            } else {
                                file_paths = it.file_paths + "," + checkInTime
                                filePathLocal = it.file_path_local + "," + checkInTime
                            }
                        } else {
                            if (TextUtils.isEmpty(it.file_paths)) {
                                file_paths = checkInTime
                                filePathLocal = checkInTime
                            } else {
                                file_paths = it.file_paths
                                filePathLocal = it.file_path_local
                            }
                        }
                    }

                    val file_listFinal: String?
                    if (attachmentName == "") {
                        file_listFinal = it.file_list
                    } else {
                        if (!TextUtils.isEmpty(it.file_path_local)) {
                            val arr =
                                ArrayList<String>().also { map ->
                                    it.file_path_local!!.split(",").forEach { part -> map += part.trim() }
                                }
                            for (itemAction in arr) {
                                val lastSlashIndex = itemAction.lastIndexOf('/')
                                val fileName = itemAction.substring(lastSlashIndex + 1).trim()

                                if (fileName == attachmentName) {
                                    checkInTimeFlag = "1"
                                }
                            }
                        }

                        if (checkInTimeFlag == "0") {
                            if (!TextUtils.isEmpty(it.file_list)) {
                                file_listFinal = it.file_list + "," + attachmentName
                            } else {
                                file_listFinal = attachmentName
                            }
                        } else if (!TextUtils.isEmpty(it.file_list)) {
                            file_listFinal = it.file_list
                        } else {
                            file_listFinal = attachmentName
                        }
                    }

                    val recorderFilePathLocal: String?
                    if (recordingPath != "" && recordingPath != null && recordingPath!!.isNotEmpty()) {
                        recorderFilePathLocal = it.recording_path_local
                    } else {
                        // recording_filename is asserted non-null here, unlike the matching branch
                        // above, which checks it against "".
                        if (!it.recording_filename!!.contains(json.get("uuqid_sec").toString())) {
                            recordingPath = it.recording_filename
                            recorderFilePathLocal = it.recording_path_local
                        } else {
                            recorderFilePathLocal = it.recording_path_local
                        }
                    }
                    if (!recordingPath.equals("null")) {
                        flag = "true"
                    }
                    if (!TextUtils.isEmpty(file_listFinal)) {
                        is_file_attached = "true"
                    }

                    if (bind.etCallDate.text.toString() != "" && bind.etCallTime.text.toString() != ""
                        && customerFlag.equals("1")
                    ) {

                        val callNote = bind.etCallTime.text.toString()
                        val datePart = convertDmyToIso(bind.etCallDate.text.toString())

                        if (scheduleCallDate != "") {
                            database.schedulesHospitalDao()!!.insertAll(
                                SchedulesHospital(
                                    null,
                                    json.get("uuqid_sec").toString(),
                                    json.get("id_customer").toString(),
                                    datePart,
                                    "0",
                                    "0",
                                    callNote,
                                    "false",
                                    json.get("business_name").toString(),
                                    checkedTypeId
                                )
                            )
                        }
                    }

                    database.checkInHospitalDao().update_onEndCall(
                        json.get("uuqid_sec").toString(),
                        json.get("uuqid").toString(),
                        json.get("latitude").toString(),
                        json.get("longitude").toString(),
                        json.get("is_fake_gps").toString(),
                        json.get("id_customer").toString(),
                        json.get("business_name").toString(),
                        json.get("entered_address").toString(),
                        json.get("actual_address").toString(),
                        is_file_attached,
                        file_listFinal.toString(),
                        flag,
                        recordingPath.toString(),
                        json.get("call_notes").toString(),
                        "$convertedEndDate $callTime",
                        "false",
                        file_paths,
                        it.local_id,
                        checkedTypeId,
                        filePathLocal,
                        recorderFilePathLocal, scheduleCallDate
                    )
                    checkInUpdated = 1
                    checkInLocalId = localId
                }
                if (finalParticipantList != "") {
                    val arr =
                        ArrayList<String>().also { map -> finalParticipantList.split(",").forEach { map += it.trim() } }
                    for (itemPK in arr) {
                        val tempPK: List<String> = itemPK.split("_")
                        if (tempPK[0] != "0") {
                            database.participantHospitalDao()!!.update_from_checkin(
                                tempPK[0].toInt(),
                                json.get("uuqid_sec").toString(),
                                tempPK[1],
                                checkInLocalId,
                                "false"
                            )
                            continue
                        }
                        val participantHospitalPK = arguments?.getString("local_id")!!.toInt()
                        database.participantHospitalDao()!!.insertAll(
                            ParticipantHospital(
                                null,
                                0,
                                checkInLocalId,
                                participantHospitalPK,
                                json.get("uuqid_sec").toString(),
                                tempPK[1],
                                "false",
                            )
                        )
                    }
                }
                if (finalActionList != "") {
                    val arr =
                        ArrayList<String>().also { map -> finalActionList.split(",").forEach { map += it.trim() } }
                    for (item in arr) {
                        val item: List<String> = item.split("_")

                        database.mapScheduleActionDao()!!.update(
                            item[0].toInt(),
                            checkInLocalId,
                            item[2],
                            item[1].toInt(),
                            json.get("uuqid_sec").toString(),
                            "false"
                        )
                    }
                }
                if (finalProductList != "") {
                    val arr = ArrayList<String>().also { map ->
                        finalProductList.split(",").forEach { map += it.trim() }
                    }
                    for (itemP in arr) {
                        val strings: List<String> = itemP.split("_")
                        if (strings[3] != "0") {
                            database.mapProductsDao()!!.update(
                                checkInLocalId,
                                strings[0].toInt(),
                                strings[3].toInt(),
                                strings[1],
                                ""
                            )
                            continue
                        }
                        database.mapProductsDao()!!.insertAll(
                            MapProduct(
                                null,
                                json.get("uuqid_sec").toString(),
                                strings[0].toInt(),
                                strings[2].toInt(),
                                checkInLocalId,
                                strings[1],
                                "",
                            )
                        )
                    }
                }
                if (finalGiftList != "") {
                    val arr = java.util.ArrayList<String>().also { map ->
                        finalGiftList.split(",").forEach { map += it.trim() }
                    }
                    for (itemG in arr) {
                        val strings: List<String> = itemG.split("_")
                        if (strings[3] != "0") {
                            database.mapGiftsDao()!!.update(
                                checkInLocalId,
                                strings[3].toInt(),
                                strings[0],
                                strings[1]
                            )
                            continue
                        }
                        database.mapGiftsDao()!!.insertAll(
                            MapGifts(
                                null,
                                checkInLocalId,
                                strings[2].toInt(),
                                json.get("uuqid_sec").toString(),
                                strings[0],
                                strings[1]
                            )
                        )
                    }
                }
            } else {
                var sTime =
                    if (json.get("start_calltime").toString().count() != 0) {
                        json.get("start_calltime").toString()
                    } else ""
                var eTime =
                    if (json.get("end_calltime").toString().count() != 0) {
                        json.get("end_calltime").toString()
                    } else ""

                // Any id_schedule other than "0", including the text "null", is stored as given.
                val scheduleId =
                    if (arguments?.getString("id_schedule").toString() != "0") {
                        arguments?.getString("id_schedule").toString()
                    } else "0"

                if (bind.etCallDate.text.toString() != "" && bind.etCallTime.text.toString() != ""
                    && customerFlag.equals("1")
                ) {

                    val callNote = bind.etCallTime.text.toString()
                    val datePart = convertDmyToIso(bind.etCallDate.text.toString())

                    if (scheduleCallDate != "") {
                        database.schedulesHospitalDao()!!.insertAll(
                            SchedulesHospital(
                                null,
                                json.get("uuqid_sec").toString(),
                                json.get("id_customer").toString(),
                                datePart,
                                "0",
                                "0",
                                callNote,
                                "false",
                                json.get("business_name").toString(),
                                checkedTypeId
                            )
                        )
                    }
                }

                val checkInStatusHospitalPickList = database.checkInHospitalDao().insertAll(
                    CheckInHospital(
                        null,
                        json.get("uuqid").toString(),
                        json.get("uuqid_sec").toString(),
                        json.get("latitude").toString(),
                        json.get("longitude").toString(),
                        json.get("is_fake_gps").toString(),
                        scheduleId,
                        json.get("id_customer").toString(),
                        json.get("business_name").toString(),
                        json.get("entered_address").toString(),
                        json.get("actual_address").toString(),
                        json.get("is_attachment").toString(),
                        attachmentName.toString(),
                        json.get("is_recording_attached").toString(),
                        recordingPath.toString(),
                        json.get("call_notes").toString(),
                        "0",
                        "false",
                        "",
                        sendTime,
                        currentDateTime,
                        sTime,
                        eTime,
                        "",
                        checkInTime,
                        arguments?.getString("local_id")!!.toInt(),
                        checkedTypeId, checkInTime, recordingPath.toString(), scheduleCallDate, customerFlag
                    )
                )
                localId = checkInStatusHospitalPickList[0].toInt()

                if (finalParticipantList != "") {
                    val arr =
                        ArrayList<String>().also { map -> finalParticipantList.split(",").forEach { map += it.trim() } }
                    for (itemPK in arr) {
                        val tempPK: List<String> = itemPK.split("_")
                        val participantHospitalPK = arguments?.getString("local_id")!!.toInt()
                        database.participantHospitalDao()!!.insertAll(
                            ParticipantHospital(
                                null,
                                0,
                                localId,
                                participantHospitalPK,
                                json.get("uuqid_sec").toString(),
                                tempPK[1],
                                "false",
                            )
                        )
                    }
                }
                if (finalActionList != "") {
                    val arr =
                        ArrayList<String>().also { map -> finalActionList.split(",").forEach { map += it.trim() } }
                    for (item in arr) {
                        val item: List<String> = item.split("_")

                        database.mapScheduleActionDao()!!.update(
                            item[0].toInt(),
                            localId,
                            item[2],
                            item[1].toInt(),
                            json.get("uuqid_sec").toString(),
                            "false"
                        )
                    }
                }
                // Links the schedule row for local_id to the new check-in row and stores the call
                // type.
                database.schedulesHospitalDao().updateCallType(
                    arguments?.getString("local_id")!!.toString(),
                    localId.toString(),
                    json.get("uuqid_sec").toString(),
                    checkedTypeId,
                    "false"
                )
                if (finalProductList != "") {
                    val arr = ArrayList<String>().also { map ->
                        finalProductList.split(",").forEach { map += it.trim() }
                    }
                    for (itemP in arr) {
                        val strings: List<String> = itemP.split("_")
                        database.mapProductsDao()!!.insertAll(
                            MapProduct(
                                null,
                                json.get("uuqid_sec").toString(),
                                strings[0].toInt(),
                                strings[2].toInt(),
                                localId,
                                strings[1],
                                "",
                            )
                        )
                    }
                }
                if (finalGiftList != "") {
                    val arr = java.util.ArrayList<String>().also { map ->
                        finalGiftList.split(",").forEach { map += it.trim() }
                    }
                    for (itemG in arr) {
                        val strings: List<String> = itemG.split("_")

                        database.mapGiftsDao()!!.insertAll(
                            MapGifts(
                                null,
                                localId,
                                strings[2].toInt(),
                                json.get("uuqid_sec").toString(),
                                strings[0],
                                strings[1]
                            )
                        )
                    }
                }
                // Removes the consumed schedule, by server id when there is one and by local id
                // otherwise. Failures are only logged so the save still completes.
                try {
                    if (arguments?.getString("id_schedule").toString() != "0") {
                        database.schedulesHospitalDao()
                            .deleteByScheduleId(arguments?.getString("id_schedule"))
                    } else {
                        database.schedulesHospitalDao()
                            .deleteById(arguments?.getString("local_id")!!.toInt())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The date fields are cleared only after all writes, because the branches above read them
        // again.
        bind.etCallDate.text.clear()
        bind.etCallTime.text.clear()
        saveLastAddress(activity!!)

        val checkServerLiveObservable =
            checkServerReachableAsync()

        // Starts a sync when the server is reachable; otherwise sendScheduleBroadcast runs
        // instead.
        checkServerLiveObservable
            .g { isServerLive ->

                if (isServerLive == true) {


                    try {
                        startSyncService()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    sendScheduleBroadcast()
                }
            }

        // The loading dialog stays up for 4 s. Which runnable closes it depends on callState and
        // on whether an existing check-in row was updated.
        if (callState > 0) {
            if (checkInUpdated > 0) {
                handler = Handler()
                handler!!.postDelayed(HospitalDismissPopAltRunnable(dialog = loadingDialog,  this) , 4000)

            }else {
                handler = Handler()
                handler!!.postDelayed(HospitalDismissRunnable(loadingDialog), 4000)

            }

        } else {
            handler = Handler()
            handler!!.postDelayed(HospitalDismissPopRunnable(dialog = loadingDialog, this), 4000)
        }

    }




}


/**
 * Closes the loading dialog after the delayed post, with no navigation; used when a call is open
 * (callState above zero) but no existing check-in row was updated in this save.
 */
class HospitalDismissRunnable(val dialog: AlertDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}


//redirect to Customer Tab
class HospitalDismissPopRunnable(
    private val dialog: AlertDialog,
    private val context: androidx.fragment.app.Fragment? = null
) : Runnable {
    /**
     * Runs about four seconds after the save, so the fragment may already be detached; the
     * activity check skips navigation then, but the dialog is still dismissed.
     */
    override fun run() {
        if (context?.activity != null) {
            (context.activity as? DashActivityMedicine)?.showCustomer()
        }
        dialog.dismiss()

    }
}

class HospitalDismissPopAltRunnable(
    private val dialog: AlertDialog,
    private val context: androidx.fragment.app.Fragment? = null
) : Runnable {
    /**
     * Same delayed close as the customer-tab runnable, but it moves to the schedules tab; posted
     * when a call is open and an existing check-in row was updated.
     */
    override fun run() {
        if (context?.activity != null) {
            (context.activity as? DashActivityMedicine)
                ?.showSchedules()
        }
        dialog.dismiss()

    }
}
