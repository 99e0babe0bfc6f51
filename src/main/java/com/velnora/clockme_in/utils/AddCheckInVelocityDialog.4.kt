package com.velnora.clockme_in.utils

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CheckIn
import com.velnora.clockme_in.db.mapDeviceCheckin
import com.velnora.clockme_in.welcomescreen.Customers
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.DecimalFormat
import java.util.ArrayList
import org.json.JSONObject

class AddCheckInVelocityDialog : Fragment() {

    var alertDialog: AlertDialog? = null
    var deviceName: String? = null
    var countDownTimer: CountDownTimer? = null
    var minutes = 0
    var errorCount = 0
    var validationFailed = 0
    var localId = 0
    var initialized = 0
    var recordingMode = 0
    var pendingEnd = 0
    var timerState = 0
    var attachmentPath: String? = null
    var customers: ArrayList<Customers>? = null
    var handler: Handler? = null
    val requestCode: Int
    val cameraRequestCode: Int
    var customerId: String? = null
    lateinit var attachmentList: String
    var callType: String? = null
    var actualAddress: String? = null
    val amountFormat: DecimalFormat
    var checkInDate: String? = null
    var checkInTime: String? = null
    var recordingFile: String? = null
    var checkInCount = -1
    var selectedPosition = 0
    var lastPosition = 0
    var deviceIds: ArrayList<String>? = null
    var clearedEntries: ArrayList<String>? = null
    var deviceCheckinIds: ArrayList<String>? = null

    /**
     * Saves the check-in dialog. It builds the request payload, validates the device amount rows,
     * and writes the result to the local database. The payload is never sent from here. Whether a
     * check-in row is inserted or updated depends on the "from", "id_checkin", "local_id",
     * "start_calltime" and "end_calltime" arguments. The loading dialog stays up until every
     * database write has run, and is dismissed by a delayed handler, a validation return or the
     * outer catch.
     */
    private fun submitCheckIn2() {
        val loadingDialog2 =
            androidx.appcompat.app.AlertDialog.Builder(context!!)
                .setCancelable(false).setView(R.layout.layout_loading_dialog).create()
        // local id of the last check-in updated on the end-call path
        var checkInLocalId: Int? = 0
        // requestFeature must be called before the dialog's content is set, so it has to come
        // before show(); after that the window rejects it. Feature 1 is Window.FEATURE_NO_TITLE.
        if (loadingDialog2.getWindow() != null) {
            loadingDialog2.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog2.getWindow()!!.requestFeature(1)
        }
        loadingDialog2.show()
        // Resets the call timer state. If countDownTimer was never started the !! throws, and the
        // empty catch keeps that from stopping the save.
        try {
            countDownTimer!!.cancel()
            checkInCount = -1
            minutes = 0
            errorCount = 0
        } catch (ex: Exception) {
        }
        // Any exception in this block lands in the outer catch, which only dismisses the loader.
        // So a failure part-way through can leave some database writes applied and others not.
        try {
            val mDb: AppDatabase = AppDatabase.getDatabase(context!!)!!
            // A null value passed to JSONObject.put removes the key. A later json["key"] read then
            // throws JSONException, and the outer catch ends the save.
            val json = JSONObject()
            json.put("method", "SendLatLongCheckIn")
            json.put("uuqid", AppUtils.getPreference(context!!, "uuqid"))
            json.put("uuqid_sec", AppUtils.getPreference(context!!, "uuqidSec"))
            val lat = arguments?.getString("lat", "")
            json.put("latitude", lat)
            val lon = arguments?.getString("lon", "")
            json.put("longitude", lon)
            val is_fake_gps = arguments?.getInt("is_fake", 0)
            json.put("is_fake_gps", is_fake_gps)
            val id_schedule = arguments?.getString("id_schedule", "0")
            json.put("id_schedule", id_schedule)
            val id_customer = arguments?.getString("id_customer", "0")
            val start_calltime = arguments?.getString("start_calltime")
            val end_calltime = arguments?.getString("end_calltime")
            // The date comes from checkInDate, which is chosen elsewhere, but the time is always
            // the moment of saving. The resulting "date time" string is used as the start or end
            // of the call.
            val currDate = AppUtils.formatDate(checkInDate)
            checkInTime = AppUtils.getCurrentTime()
            // "id_checkin" of "0" means no call is open yet, so this save starts one: the end is
            // left empty and last_time is the new start. Otherwise this save ends the call that
            // began at start_calltime. When the user is not checked in, the start is sent empty.
            if (AppUtils.isCheckedIn(context)) {
                if (arguments?.getString("id_checkin").equals("0")) {
                    json.put("start_calltime", "$currDate $checkInTime")
                    json.put("end_calltime", "")
                    AppUtils.savePreference(context!!, "last_time", AppUtils.parseDateTime("$currDate $checkInTime"))
                } else {
                    json.put("start_calltime", start_calltime)
                    json.put("end_calltime", "$currDate $checkInTime")
                    AppUtils.savePreference(context!!, "last_time", AppUtils.parseDateTime(start_calltime))
                }
            } else {
                if (arguments?.getString("id_checkin").equals("0")) {
                    json.put("start_calltime", "$currDate $checkInTime")
                    json.put("end_calltime", "")
                    AppUtils.savePreference(context!!, "last_time", AppUtils.parseDateTime("$currDate $checkInTime"))
                } else {
                    json.put("start_calltime", "")
                    json.put("end_calltime", "$currDate $checkInTime")
                    AppUtils.savePreference(context!!, "last_time", AppUtils.parseDateTime(start_calltime))
                }
            }
            // A customer id argument of "0" means none was passed in. The customer picked in this
            // dialog (customerId) is used instead.
            if (id_customer == "0") {
                json.put("id_customer", customerId)
            } else {
                json.put("id_customer", id_customer)
            }
            // Outer calls take the business name from the autocomplete field, others from the
            // fixed name field. The same autocomplete text, trimmed, is also sent as the entered
            // address.
            if (callType.equals("outer")) {
                json.put("business_name", getBinding().autoCompleteBusiness.text.toString())
            } else {
                json.put("business_name", getBinding().businessName.text.toString())
            }
            json.put("entered_address", getBinding().autoCompleteBusiness.text.trim().toString())
            json.put("actual_address", actualAddress)
            // file_list is sent in both cases; only the is_attachment flag follows whether
            // attachmentList is empty. If attachmentList was never assigned, reading this lateinit
            // property throws and the outer catch ends the save.
            if (TextUtils.isEmpty(attachmentList)) {
                json.put("is_attachment", false)
                json.put("file_list", attachmentList.toString())
            } else {
                json.put("is_attachment", true)
                json.put("file_list", attachmentList.toString())
            }
            // When recordingMode is non-zero, the recording flag is false but the filename is
            // still sent as it stands.
            if (recordingMode != 0) {
                json.put("is_recording_attached", false)
                json.put("recording_filename", recordingFile)
            } else {
                if (TextUtils.isEmpty(recordingFile)) {
                    json.put("is_recording_attached", false)
                    json.put("recording_filename", "")
                } else {
                    json.put("is_recording_attached", true)
                    json.put("recording_filename", recordingFile)
                }
            }
            var notes1 = ""
            if (!TextUtils.isEmpty(getBinding().callNotes.text.toString())) {
                notes1 = getBinding().callNotes.text.toString()
            }
            var notes2 = ""
            if (!TextUtils.isEmpty(getBinding().extraNotes.text.toString())) {
                notes2 = getBinding().extraNotes.text.toString()
            }
            var callnotes = ""
            // Both notes present gives "notes1 | notes2", e.g. "Met owner | Call back Friday".
            // With one present only that one is used; with neither, call_notes is "".
            if (!TextUtils.isEmpty(notes1) && !TextUtils.isEmpty(notes2)) {
                callnotes = "$notes1 | $notes2"
            } else {
                if (!TextUtils.isEmpty(notes1) && TextUtils.isEmpty(notes2)) {
                    callnotes = notes1
                } else {
                    if (TextUtils.isEmpty(notes1) && !TextUtils.isEmpty(notes2)) {
                        callnotes = notes2
                    }
                }
            }
            json.put("call_notes", callnotes)
            json.put("id_checkin", arguments?.getString("id_checkin", "0"))
            // Gson copy of the payload. Everything below reads from the org.json object instead.
            val jsonObj = JsonParser().parse(json.toString()) as JsonObject
            // Creation date and time for any row inserted below. This is the real current date,
            // not checkInDate.
            var currentDate = AppUtils.formatDate(AppUtils.getCurrentDate())
            var currentTime = AppUtils.getCurrentTime()
            // Built from the device rows as comma-joined entries
            // "check_amount_qty_price_dq_did_i". Later code relies on these positions: [0] device
            // id, [1] amount, [2] quantity, [6] row index.
            var device_ids = ""
            try {
                // A null clearedEntries or deviceIds makes the !! throw. The catch below then sets
                // device_ids to "" and the save continues without device mappings.
                clearedEntries!!.clear()
                if (!deviceIds!!.isEmpty()) {
                    val maxIndex = deviceIds!!.size - 1
                    for (i in 0..maxIndex) {
                        // "0" marks a device row that is not filled in; it adds nothing to
                        // device_ids.
                        if ((deviceIds!![i] == "0")) {
                            continue
                        }
                        // Each deviceIds entry is "dq_did_qty_price", where dq and did are view
                        // ids inside devicesLayout. With fewer than four parts, the indexing
                        // throws and the catch below drops all device data.
                        val dataArray = deviceIds!![i].split("_").map { it.trim() }
                        val dq = dataArray[0]
                        val did = dataArray[1]
                        val qty = dataArray[2]
                        val price = dataArray[3]
                        // The dq view's tag is "_"-separated; part [1] is the selected device id.
                        // A tag of "x_0" means no device was chosen, and the check == 0 branch
                        // rejects it.
                        val checkedAm = ((getBinding().devicesLayout!!.findViewById<View>(
                            dq.toInt()
                        ) as EditText).tag as String).split("_").map { it.trim() }
                        val check = checkedAm[1].toInt()
                        val ooo = (getBinding().devicesLayout!!.findViewById<View>(did.toInt()) as EditText)
                            .text.toString()
                        // Each failure here shows a message, dismisses the loader, sets
                        // validationFailed and returns. No database write has happened yet, so a
                        // rejected row leaves the stored data unchanged.
                        try {
                            if (ooo.isEmpty()) {
                                try {
                                    AppUtils.showMessage(
                                        context,
                                        getString(R.string.invalid_filedsAmount)
                                    )
                                    loadingDialog2.dismiss();
                                    validationFailed = 1
                                    return
                                } catch (ex: Exception) {
                                    AppUtils.showMessage(
                                        context,
                                        getString(R.string.invalid_fileds)
                                    )
                                    loadingDialog2.dismiss();
                                    validationFailed = 1
                                    return
                                }
                            }
                            if (check == 0) {
                                AppUtils.showMessage(
                                    context,
                                    getString(R.string.invalid_fileds)
                                )
                                loadingDialog2.dismiss();
                                validationFailed = 1
                                return
                            } else {
                                // Thousands separators are stripped before parsing, e.g. "1,250.5"
                                // becomes 1250.5, which amountFormat then formats. Text that still
                                // isn't a number throws and is caught as an invalid field.
                                val amount =
                                    amountFormat.format(ooo.replace(",", "").toDouble())
                                // Example: check 12, amount a, qty 3, price 40, dq 101, did 102,
                                // row index 2 gives "12_a_3_40_101_102_2,". The row index i is
                                // later used to write back the mapping row id.
                                device_ids += check.toString() + "_" + amount + "_" + qty + "_" + price + "_" + dq + "_" + did + "_" + i + ","
                            }
                        } catch (ex: Exception) {
                            AppUtils.showMessage(
                                context,
                                getString(R.string.invalid_fileds)
                            )
                            loadingDialog2.dismiss();
                            validationFailed = 1
                            return
                        }
                    }
                    // Drops the trailing comma, so the later split(",") yields no empty entry.
                    if (device_ids != ""){
                        device_ids = device_ids.substring(0,device_ids.length-1)
                    }
                }
            } catch (ex: java.lang.Exception) {
                // ex.stackTrace only reads the trace. The failure is not logged, and the save
                // continues with no devices.
                ex.stackTrace
                device_ids = ""
            }
            // Saving from notes only rewrites call notes. It matches rows by schedule id when no
            // local_id is given, otherwise by local_id, and every matching row is updated.
            if (arguments?.getString("from").equals("notes")) {
                val getRetrivedDate = AppUtils.formatDate(arguments?.getString("curr_date"))
                if (arguments?.getString("local_id") == null || arguments?.getString("local_id")!!
                        .isEmpty()
                ) {
                    val getCheckIn2 = mDb.checkInDao()
                        .getById(arguments?.getString("id_schedule"))
                    for (checkIn in getCheckIn2) {
                        val appId = checkIn.local_id
                        mDb.checkInDao().update(
                            json["uuqid_sec"].toString(),
                            json["call_notes"].toString(),
                            appId
                        )
                    }
                } else {
                    val getCheckIn2 = mDb.checkInDao()
                        .getByCustomerId(arguments?.getString("local_id"))
                    for (checkIn in getCheckIn2) {
                        val appId = checkIn.local_id
                        mDb.checkInDao().update(
                            json["uuqid_sec"].toString(),
                            json["call_notes"].toString(),
                            appId
                        )
                    }
                }
            } else if (arguments?.getString("from")
                    .equals("outer") && localId <= 0
            ) {
                // An empty start or end is stored as "".
                val start_time =
                    if (json["start_calltime"].toString().length != 0) json["start_calltime"].toString()
                    else ""
                val end_time =
                    if (json["end_calltime"].toString().length != 0) json["end_calltime"].toString()
                    else ""
                // Schedule id is "0" because an outer check-in has no schedule. attachmentPath
                // fills both the path and local path columns, and deviceName fills both recording
                // columns.
                val checkInModal1 = CheckIn(
                    null,
                    json["uuqid"].toString(),
                    json["uuqid_sec"].toString(),
                    json["latitude"].toString(),
                    json["longitude"].toString(),
                    json["is_fake_gps"].toString(),
                    "0",
                    json["id_customer"].toString(),
                    json["business_name"].toString(),
                    json["entered_address"].toString(),
                    json["actual_address"].toString(),
                    json["is_attachment"].toString(),
                    attachmentList.toString(),
                    json["is_recording_attached"].toString(),
                    deviceName.toString(),
                    json["call_notes"].toString(),
                    "0",
                    "false",
                    "",
                    currentDate,
                    currentTime,
                    start_time,
                    end_time,
                    "",
                    attachmentPath,
                    attachmentPath,
                    deviceName.toString()
                )
                var insert: Array<CheckIn?> =
                    arrayOf<CheckIn?>(checkInModal1)

                // insert holds exactly one non-null element, so the unchecked cast to a non-null
                // array holds here.
                val finalInsert: Array<CheckIn> = insert as Array<CheckIn>
                val rowIds = mDb.checkInDao().insertAll(*finalInsert)
                // Row id of the inserted check-in. It is the parent id for the device mappings
                // that follow.
                localId = rowIds[0].toInt()
                if (device_ids != "") {
                    val deviceArray =
                        device_ids.split(",").map { it.trim() }
                    for (d in deviceArray) {
                        // The last matching device wins. With no match the name stays "", and the
                        // mapping is still inserted.
                        var ndevice_name = ""
                        val dataArray = d.split("_")
                        val getRetrivedDevice = com.velnora.clockme_in.db.DeviceTableDao()
                            .getByDeviceId(dataArray[0].toInt())
                        // device_name!! throws on a device row with a null name, which ends the
                        // whole save in the outer catch.
                        for (device in getRetrivedDevice) {
                            ndevice_name = device.device_name!!
                        }
                        val mapDeviceCheckinModal1 = mapDeviceCheckin(
                            null,
                            rowIds[0].toInt(),
                            dataArray[0].toInt(),
                            ndevice_name,
                            dataArray[1],
                            dataArray[2].toInt(),
                            rowIds[0].toInt()
                        )
                        val innnnn: Array<mapDeviceCheckin?> = arrayOf(mapDeviceCheckinModal1)
                        val finalInsert = innnnn.filterNotNull().toTypedArray()
                        mDb.mapDeviceCheckinDao().insertAll(*finalInsert)
                    }
                }
            } else {
                // id_checkin other than "0" means an existing check-in row is being closed. The
                // rows are matched by id_schedule.
                if (!arguments?.getString("id_checkin").equals("0")) {
                    if (arguments?.getString("id_checkin").equals("0")) {
                        var file_paths: String? = ""
                        var file_paths_local: String? = ""
                        var file_list: String? = ""
                        var attachmentStatus = "false"
                        var recordingStatus = "false"

                        val getCheckIn2 = mDb.checkInDao()
                            .getById(arguments?.getString("id_schedule"))
                        for (checkIn in getCheckIn2) {
                            val appId = checkIn.local_id
                            var check: String? = ""
                            if (attachmentList == "") {
                                file_paths = checkIn.file_paths
                                file_paths_local = checkIn.file_path_local
                            } else {
                                if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    val splitStr = checkIn.file_path_local!!.split(",").map { it.trim() }
                                    check = "0"
                                    for (s in splitStr) {
                                        val finalValue = s.substring(s.lastIndexOf('/') + 1)
                                        if (finalValue.trim { it <= ' ' } == attachmentList) {
                                            check = "1"
                                        }
                                    }
                                } else {
                                    check = "0"
                                }
                                if (check == "0") {
                                    if (TextUtils.isEmpty(checkIn.file_paths)) {
                                        file_paths = attachmentPath
                                        file_paths_local = file_paths
                                    } else {
                                        file_paths = checkIn.file_paths + "," + attachmentPath
                                        file_paths_local =
                                            checkIn.file_path_local + "," + attachmentPath
                                    }
                                } else {
                                    if (TextUtils.isEmpty(checkIn.file_paths)) {
                                        file_paths = attachmentPath
                                        file_paths_local = file_paths
                                    } else {
                                        file_paths = checkIn.file_paths
                                        file_paths_local = checkIn.file_path_local
                                    }
                                }
                            }
                            if (attachmentList == "") {
                                file_list = checkIn.file_list
                            } else {
                                var check2: String? = ""
                                if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    val splitStr = checkIn.file_path_local!!.split(",").map { it.trim() }
                                    check2 = "0"
                                    for (s in splitStr) {
                                        val finalValue = s.substring(s.lastIndexOf('/') + 1)
                                        if (finalValue.trim { it <= ' ' } == attachmentList) {
                                            check2 = "1"
                                        }
                                    }
                                } else {
                                    check2 = "0"
                                }
                                if (check2 == "0") {
                                    if (!TextUtils.isEmpty(checkIn.file_paths)) {
                                        file_list = checkIn.file_list + "," + attachmentList
                                    } else {
                                        file_list = checkIn.file_list + "," + attachmentList
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(checkIn.file_paths)) {
                                        file_list = checkIn.file_list
                                    } else {
                                        file_list = checkIn.file_list
                                    }
                                }
                            }
                            var apppp: String? = ""
                            if (!deviceName.equals("") && deviceName != null && deviceName!!.length != 0) {
                                apppp = deviceName
                            } else {
                                deviceName = checkIn.recording_filename
                                apppp = checkIn.recording_path_local
                            }
                            if (!deviceName.equals("null")) {
                                recordingStatus = "true"
                            }
                            if (!file_list.equals("null")) {
                                attachmentStatus = "true"
                            }
                            mDb.checkInDao().update_callDuration(
                                json["uuqid_sec"].toString(),
                                arguments?.getString("id_schedule"),
                                json["uuqid"].toString(),
                                json["latitude"].toString(),
                                json["longitude"].toString(),
                                json["is_fake_gps"].toString(),
                                json["id_customer"].toString(),
                                json["business_name"].toString(),
                                json["entered_address"].toString(),
                                json["actual_address"].toString(),
                                attachmentStatus,
                                file_list.toString(),
                                recordingStatus,
                                deviceName.toString(),
                                json["call_notes"].toString(),
                                arguments?.getString("id_checkin"),
                                currentDate,
                                json["end_calltime"].toString(),
                                arguments?.getString("start_calltime").toString(),
                                "false",
                                file_paths,
                                file_paths_local,
                                apppp
                            )
                            pendingEnd = 1
                        }
                    } else {
                        var attachmentStatus = "false"
                        var recordingStatus = "false"
                        val getCheckIn2 = mDb.checkInDao()
                            .getById(arguments?.getString("id_schedule"))
                        var apppp: String? = ""
                        for (checkIn in getCheckIn2) {
                            val appId = checkIn.local_id
                            checkInLocalId = checkIn.local_id
                            var file_paths: String?
                            var file_paths_local: String?
                            if (attachmentList == "") {
                                file_paths = checkIn.file_paths
                                file_paths_local = checkIn.file_path_local
                            } else {
                                var check: String? = ""
                                // Checks whether the new attachment is already stored on the row
                                // by comparing its name with the file name after the last '/' of
                                // each stored local path. For example, "/x/y/img1.jpg" compares as
                                // "img1.jpg".
                                if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    val splitStr = checkIn.file_path_local!!.split(",").map { it.trim() }
                                    check = "0"
                                    for (s in splitStr) {
                                        val finalValue = s.substring(s.lastIndexOf('/') + 1)
                                        if (finalValue.trim { it <= ' ' } == attachmentList) {
                                            check = "1"
                                        }
                                    }
                                } else {
                                    check = "0"
                                }
                                // For a new file, it is appended to the stored paths unless those
                                // paths contain this uuqid. In that case the stored paths are
                                // replaced by the new path alone.
                                if (check == "0") {
                                    if (checkIn.file_paths.isNullOrEmpty()) {
                                        file_paths = attachmentPath
                                        file_paths_local = checkIn.file_path_local + "," + attachmentPath
                                    } else if (!checkIn.file_paths!!.contains(json["uuqid"].toString())) {
                                        file_paths = checkIn.file_paths + "," + attachmentPath
                                        file_paths_local = checkIn.file_path_local + "," + attachmentPath
                                    } else {
                                        file_paths = attachmentPath
                                        file_paths_local = file_paths
                                    }
                                } else {
                                    if (checkIn.file_paths.isNullOrEmpty()) {
                                        file_paths = attachmentPath
                                        file_paths_local = checkIn.file_path_local
                                    } else if (!checkIn.file_paths!!.contains(json["uuqid"].toString())) {
                                        file_paths = checkIn.file_paths
                                        file_paths_local = checkIn.file_path_local
                                    } else {
                                        file_paths = attachmentPath
                                        file_paths_local = file_paths
                                    }
                                }
                            }
                            // file_list is built from the row's file_paths, not its file_list.
                            // When those paths contain uuqid, only the new attachment name is
                            // kept.
                            var file_list: String?
                            if (attachmentList == "") {
                                file_list = checkIn.file_list
                            } else {
                                var check2: String? = ""
                                if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    val splitStr = checkIn.file_path_local!!.split(",").map { it.trim() }
                                    check2 = "0"
                                    for (s in splitStr) {
                                        val finalValue = s.substring(s.lastIndexOf('/') + 1)
                                        if (finalValue.trim { it <= ' ' } == attachmentList) {
                                            check2 = "1"
                                        }
                                    }
                                } else {
                                    check2 = "0"
                                }
                                if (check2 == "0") {
                                    if (!checkIn.file_paths.isNullOrEmpty()) {
                                        if (!checkIn.file_paths!!.contains(json["uuqid"].toString())) {
                                            file_list = checkIn.file_paths + "," + attachmentList
                                        } else {
                                            file_list = attachmentList
                                        }
                                    } else {
                                        file_list = attachmentList
                                    }
                                } else {
                                    if (!checkIn.file_paths.isNullOrEmpty()) {
                                        if (!checkIn.file_paths!!.contains(json["uuqid"].toString())) {
                                            file_list = checkIn.file_paths
                                        } else {
                                            file_list = attachmentList
                                        }
                                    } else {
                                        file_list = attachmentList
                                    }
                                }
                            }
                            // A recording set in this dialog wins. Otherwise the row's recording
                            // is reused unless its name contains uuqid_sec; when the name is
                            // empty, only the local path is reused.
                            if (!deviceName.equals("") && deviceName != null && deviceName!!.length != 0) {
                                apppp = deviceName
                            } else if (!checkIn.recording_filename.equals("")) {
                                if (!checkIn.recording_filename!!.contains(json["uuqid_sec"].toString())) {
                                    deviceName = checkIn.recording_filename
                                    apppp = checkIn.recording_path_local
                                }
                            } else {
                                apppp = checkIn.recording_path_local
                            }
                            // recordingStatus is "true" only for a name that is non-empty and not
                            // the literal "null". The literal can come from toString() of a null
                            // value.
                            if (deviceName != null && deviceName!!.length != 0 && !deviceName.equals("null")) {
                                recordingStatus = "true"
                            }
                            // attachmentStatus follows file_list, not the is_attachment flag in
                            // the payload.
                            if (!TextUtils.isEmpty(file_list)) {
                                attachmentStatus = "true"
                            }
                            // The end time is taken from the payload, so it is the "date time"
                            // computed at the top of this save.
                            mDb.checkInDao().update_onEndCall(
                                json["uuqid_sec"].toString(),
                                json["uuqid"].toString(),
                                json["latitude"].toString(),
                                json["longitude"].toString(),
                                json["is_fake_gps"].toString(),
                                json["id_customer"].toString(),
                                json["business_name"].toString(),
                                json["entered_address"].toString(),
                                json["actual_address"].toString(),
                                attachmentStatus,
                                file_list.toString(),
                                recordingStatus,
                                deviceName.toString(),
                                json["call_notes"].toString(),
                                json["end_calltime"].toString(),
                                "false",
                                file_paths,
                                appId,
                                file_paths_local,
                                apppp
                            )
                            // Tells the scheduler at the end to reopen the schedule dropdown once
                            // the loader closes.
                            pendingEnd = 1
                        }
                        // The mappings for this check-in are replaced. The old rows are deleted
                        // first, so a re-save with a changed device list does not duplicate
                        // entries. The loop after the delete only reads names and has no effect.
                        if (device_ids != "") {
                            mDb.mapDeviceCheckinDao().delteAllByCheckinIdLocal(checkInLocalId)
                            for (mapped in mDb.mapDeviceCheckinDao().getByCheckinIdLocal(checkInLocalId)) {
                                mapped.device_name
                            }
                            val deviceArray =
                                device_ids.split(",").map { it.trim() }
                            for (d in deviceArray) {
                                var ndevice_name = ""
                                val dataArray = d.split("_")
                                val getRetrivedDevice = com.velnora.clockme_in.db.DeviceTableDao()
                                    .getByDeviceId(dataArray[0].toInt())
                                for (device in getRetrivedDevice) {
                                    ndevice_name = device.device_name!!
                                }
                                val mapDeviceCheckinModal1 = mapDeviceCheckin(
                                    null,
                                    checkInLocalId,
                                    dataArray[0].toInt(),
                                    ndevice_name,
                                    dataArray[1],
                                    dataArray[2].toInt(),
                                    checkInLocalId
                                )
                                val innnnn: Array<mapDeviceCheckin?> = arrayOf(mapDeviceCheckinModal1)
                                val finalInsert = innnnn.filterNotNull().toTypedArray()
                                mDb.mapDeviceCheckinDao().insertAll(*finalInsert)
                            }
                        }
                    }
                    // Marks the schedule as checked in using this save's uuqid_sec. id_schedule!!
                    // with toInt() throws on a missing or non-numeric id, which ends the save in
                    // the outer catch.
                    mDb.schedulesDao().updateScheduleCheckIn(
                        arguments?.getString("id_schedule")!!.toInt(),
                        json["uuqid_sec"].toString()
                    )
                } else {
                    // With id_checkin "0", an open call (start set, no end) is closed by its
                    // local_id. Anything else becomes a new row.
                    val endCallDate = AppUtils.formatDate(checkInDate)
                    // The end time uses checkInDate with the current time, even though the payload
                    // left end_calltime empty.
                    if (arguments?.getString("end_calltime").isNullOrEmpty()
                        && !arguments?.getString("start_calltime").isNullOrEmpty()
                    ) {
                        var recordingStatus = "false"
                        val getCheckIn2 = mDb.checkInDao()
                            .getByLocalId(arguments?.getString("local_id")!!.toInt())
                        var attachmentStatus = "false"
                        for (checkIn in getCheckIn2) {
                            checkInLocalId = checkIn.local_id
                            var file_paths: String?
                            var file_paths_local: String?
                            if (attachmentList == "") {
                                file_paths = checkIn.file_paths
                                file_paths_local = checkIn.file_path_local
                            } else {
                                var check: String? = ""
                                if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    val splitStr = checkIn.file_path_local!!.split(",").map { it.trim() }
                                    check = "0"
                                    for (s in splitStr) {
                                        val finalValue = s.substring(s.lastIndexOf('/') + 1)
                                        if (finalValue.trim { it <= ' ' } == attachmentList) {
                                            check = "1"
                                        }
                                    }
                                } else {
                                    check = "0"
                                }
                                // If the same file is already stored and the row has no paths, the
                                // new path is used alone. Otherwise the stored paths are kept
                                // unchanged.
                                if (check == "0") {
                                    if (TextUtils.isEmpty(checkIn.file_paths)) {
                                        file_paths = attachmentPath
                                        file_paths_local = file_paths
                                    } else {
                                        file_paths = checkIn.file_paths + "," + attachmentPath
                                        file_paths_local =
                                            checkIn.file_path_local + "," + attachmentPath
                                    }
                                } else {
                                    if (TextUtils.isEmpty(checkIn.file_paths)) {
                                        file_paths = attachmentPath
                                        file_paths_local = file_paths
                                    } else {
                                        file_paths = checkIn.file_paths
                                        file_paths_local = checkIn.file_path_local
                                    }
                                }
                            }
                            var file_list: String?
                            if (attachmentList == "") {
                                file_list = checkIn.file_list
                            } else {
                                var check2: String? = ""
                                if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    val splitStr = checkIn.file_path_local!!.split(",").map { it.trim() }
                                    check2 = "0"
                                    for (s in splitStr) {
                                        val finalValue = s.substring(s.lastIndexOf('/') + 1)
                                        if (finalValue.trim { it <= ' ' } == attachmentList) {
                                            check2 = "1"
                                        }
                                    }
                                } else {
                                    check2 = "0"
                                }
                                // Unlike the schedule path, this path appends to the row's own
                                // file_list. An empty file_list gives just the new name.
                                if (check2 == "0") {
                                    if (!TextUtils.isEmpty(checkIn.file_list)) {
                                        file_list = checkIn.file_list + "," + attachmentList
                                    } else {
                                        file_list = attachmentList
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(checkIn.file_list)) {
                                        file_list = checkIn.file_list
                                    } else {
                                        file_list = attachmentList
                                    }
                                }
                            }
                            var apppp: String?
                            if (!deviceName.equals("") && deviceName != null && deviceName!!.length != 0) {
                                apppp = deviceName
                            } else {
                                // recording_filename!! throws when the row has no recording name,
                                // ending the save in the outer catch.
                                if (!checkIn.recording_filename!!.contains(json["uuqid_sec"].toString())) {
                                    deviceName = checkIn.recording_filename
                                    apppp = checkIn.recording_path_local
                                } else {
                                    apppp = checkIn.recording_path_local
                                }
                            }
                            if (!deviceName.equals("null")) {
                                recordingStatus = "true"
                            }
                            if (!TextUtils.isEmpty(file_list)) {
                                attachmentStatus = "true"
                            }
                            mDb.checkInDao().update_onEndCall(
                                json["uuqid_sec"].toString(),
                                json["uuqid"].toString(),
                                json["latitude"].toString(),
                                json["longitude"].toString(),
                                json["is_fake_gps"].toString(),
                                json["id_customer"].toString(),
                                json["business_name"].toString(),
                                json["entered_address"].toString(),
                                json["actual_address"].toString(),
                                attachmentStatus,
                                file_list.toString(),
                                recordingStatus,
                                deviceName.toString(),
                                json["call_notes"].toString(),
                                "$endCallDate $checkInTime",
                                "false",
                                file_paths,
                                checkInLocalId,
                                file_paths_local,
                                apppp
                            )
                            pendingEnd = 1
                        }
                        if (device_ids != "") {
                            mDb.mapDeviceCheckinDao().delteAllByCheckinIdLocal(checkInLocalId)
                            for (mapped in mDb.mapDeviceCheckinDao().getByCheckinIdLocal(checkInLocalId)) {
                                mapped.device_name
                            }
                            val deviceArray =
                                device_ids.split(",").map { it.trim() }
                            for (d in deviceArray) {
                                var ndevice_name = ""
                                val dataArray = d.split("_")
                                val getRetrivedDevice = com.velnora.clockme_in.db.DeviceTableDao()
                                    .getByDeviceId(dataArray[0].toInt())
                                for (device in getRetrivedDevice) {
                                    ndevice_name = device.device_name!!
                                }
                                val mapDeviceCheckinModal1 = mapDeviceCheckin(
                                    null,
                                    checkInLocalId,
                                    dataArray[0].toInt(),
                                    ndevice_name,
                                    dataArray[1],
                                    dataArray[2].toInt(),
                                    checkInLocalId
                                )
                                val innnnn: Array<mapDeviceCheckin?> = arrayOf(mapDeviceCheckinModal1)
                                val finalInsert = innnnn.filterNotNull().toTypedArray()
                                mDb.mapDeviceCheckinDao().insertAll(*finalInsert)
                            }
                        }
                    } else {
                        val start_time1 =
                            if (json["start_calltime"].toString().length != 0) json["start_calltime"].toString()
                            else ""
                        val end_time1 =
                            if (json["end_calltime"].toString().length != 0) json["end_calltime"].toString()
                            else ""
                        // Keeps the scheduled id when one was passed; otherwise the row is stored
                        // with schedule "0".
                        val scheduleId =
                            if (!arguments?.getString("id_schedule").toString().equals("0"))
                                arguments?.getString("id_schedule").toString()
                            else "0"
                        val checkInModal1 = CheckIn(
                            null,
                            json["uuqid"].toString(),
                            json["uuqid_sec"].toString(),
                            json["latitude"].toString(),
                            json["longitude"].toString(),
                            json["is_fake_gps"].toString(),
                            scheduleId,
                            json["id_customer"].toString(),
                            json["business_name"].toString(),
                            json["entered_address"].toString(),
                            json["actual_address"].toString(),
                            json["is_attachment"].toString(),
                            attachmentList.toString(),
                            json["is_recording_attached"].toString(),
                            deviceName.toString(),
                            json["call_notes"].toString(),
                            "0",
                            "false",
                            "",
                            currentDate,
                            currentTime,
                            start_time1,
                            end_time1,
                            "",
                            attachmentPath,
                            attachmentPath,
                            deviceName.toString()
                        )
                        var insert: Array<CheckIn?> =
                            arrayOf<CheckIn?>(checkInModal1)

                        val finalInsert: Array<CheckIn> = insert as Array<CheckIn>
                        val rowIds = mDb.checkInDao().insertAll(*finalInsert)
                        localId = rowIds[0].toInt()
                        if (device_ids != "") {
                            val deviceArray =
                                device_ids.split(",").map { it.trim() }
                            for (d in deviceArray) {
                                var ndevice_name = ""
                                val dataArray = d.split("_")
                                val getRetrivedDevice = com.velnora.clockme_in.db.DeviceTableDao()
                                    .getByDeviceId(dataArray[0].toInt())
                                for (device in getRetrivedDevice) {
                                    ndevice_name = device.device_name!!
                                }
                                val mapDeviceCheckinModal1 = mapDeviceCheckin(
                                    null,
                                    rowIds[0].toInt(),
                                    dataArray[0].toInt(),
                                    ndevice_name,
                                    dataArray[1],
                                    dataArray[2].toInt(),
                                    rowIds[0].toInt()
                                )
                                val innnnn: Array<mapDeviceCheckin?> = arrayOf(mapDeviceCheckinModal1)
                                val finalInsert = innnnn.filterNotNull().toTypedArray()
                                val rowIds2 = mDb.mapDeviceCheckinDao().insertAll(*finalInsert)
                                // Stores the mapping row id at the device row's original index
                                // ([6]), so deviceCheckinIds must have at least as many entries as
                                // deviceIds. A shorter list throws and ends the save in the outer
                                // catch.
                                deviceCheckinIds!![dataArray[6].toInt()] = rowIds2[0].toInt().toString()
                            }
                        }
                        // The schedule entry is removed once the check-in row exists: by server
                        // schedule id when there is one, otherwise by local_id. Failures are only
                        // printed.
                        try {
                            if (!arguments?.getString("id_schedule").toString().equals("0")) {
                                mDb.schedulesDao()
                                    .deleteByScheduleId(arguments?.getString("id_schedule"))
                            } else {
                                mDb.schedulesDao().deleteById(arguments?.getString("local_id")!!.toInt())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Runs after all database writes, so it sees the final state of this save.
            saveLastAddress(activity!!)
            // On sync it starts the sync service; otherwise it broadcasts that the dialog closed.
            // An exception from starting the service is only printed.
            AppUtils.getSyncStatus().observe { isSynced: Boolean? ->
                if (isSynced == true) {
                    try {
                        startSyncService()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    broadcastDialogClosed()
                }
            }

            // The loader always closes after 4000 ms. When initialized > 0 and an update ran
            // (pendingEnd > 0), it also clicks the schedule dropdown so the list reloads. The cast
            // fails if the activity has no such view.
            if (initialized <= 0) {
                handler = Handler()
                handler!!.postDelayed(object : Runnable {
                    override fun run() {
                        loadingDialog2.dismiss();
                    }
                }, 4000)
            } else if (pendingEnd > 0) {
                handler = Handler()
                handler!!.postDelayed(object : Runnable {
                    override fun run() {
                        loadingDialog2.dismiss();
                        (activity?.findViewById<View>(R.id.popup_dropdown_schedules) as TextView).performClick()
                    }
                }, 4000)
            } else {
                handler = Handler()
                handler!!.postDelayed(object : Runnable {
                    override fun run() {
                        loadingDialog2.dismiss();
                    }
                }, 4000)
            }
        } catch (e: Exception) {
            // Any failure in the save closes the loader before handing off to the activity.
            loadingDialog2.dismiss()
            activity!!.c0().V0()
        }
    }


}
