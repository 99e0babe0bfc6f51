/*
 * Runs the check-in screen for one logistics stop. `create` packs the stop's details into the
 * arguments Bundle, and `onViewCreated` uses the "from" source and the "logistics_events" type to
 * decide which fields, call icons, signature controls and buttons appear. The user can add camera
 * images, a signature, a voice recording and a disposition with notes; these arrive through shared
 * static state (`SaveImageFromCamera.selectedImagePaths`, `SignatureActivity.savedImagePath`) and
 * through fields set in `onResume` and the recorder methods. `submitCheckIn` reads that state at
 * save time to insert or update a `MapleCheckIn` row and a `LocationTracking` row in
 * `AppDatabase`. It then starts `MyIntentService` when online, or broadcasts a schedule-list
 * refresh when offline, and pops the back stack after four seconds. Rescheduling (`saveSchedule`),
 * rejection (`rejectCall`) and OTP verification follow the same pattern of local write, then sync
 * or refresh, then delayed close.
 */
package com.velnora.clockme_in.maple

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.media.MediaRecorder
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.IncompleteCalls
import com.velnora.clockme_in.db.LocationTracking
import com.velnora.clockme_in.db.Map_FollowUp_Log
import com.velnora.clockme_in.db.MapleCheckIn
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.velnora.clockme_in.utils.CallNotes
import com.velnora.clockme_in.utils.CallNotesSheet
import com.velnora.clockme_in.utils.MyIntentService
import com.velnora.clockme_in.utils.SaveImageFromCamera
import com.velnora.clockme_in.utils.SignatureActivity
import com.velnora.clockme_in.welcomescreen.Customers
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.CheckInBinding
import fileutils.FilePathResolver
import keyboard.KeyboardUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MapleAddCheckInDialog : Fragment() {

    /**
     * Set in `onCreateView` and dereferenced with `!!` throughout, so any access before the view
     * exists throws a NullPointerException.
     */
    private var binding: CheckInBinding? = null
    /**
     * Created and registered on every `onResume` by `registerNotesReceiver` and unregistered in
     * `onStop`. It carries the disposition chosen in `CallNotesSheet` back into `spnNotes`.
     */
    private var callNotesReceiver: BroadcastReceiver? = null

    /**
     * Display-format date and 12-hour time of this check-in, taken from the arguments in notes and
     * admin mode and from the device clock otherwise. `submitCheckIn` and the end-of-call update
     * join `convertDate(currentDate)` with `currentTime` to build start and end call times.
     */
    private var currentDate = ""
    private var currentTime = ""

    /**
     * Read by `openFile` and `onActivityResult`; `openFile` uses `imagePath` when
     * `cameraRequested` is set and resolves `imageUri` through `FilePathResolver` otherwise.
     */
    private var imageUri: Uri? = null
    private var imagePath: String? = null

    /**
     * `callNotes` is allocated in `onViewCreated` before `loadCallNotes` runs, because that method
     * dereferences it with `!!`; the spinner click hands the same list to `CallNotesSheet`.
     */
    private var customers: ArrayList<Customers>? = null
    private var selectedItems: ArrayList<String>? = null
    private var callNotes: ArrayList<CallNotes>? = null
    private var uiHandler: Handler = Handler()

    /**
     * Recording state: `recordingFileName` is the bare name reported to the server, and
     * `recordingPath` is the full file path stored in the check-in row. `stopRecording(true)`
     * clears both; `stopRecording(false)` keeps them so the file stays attached.
     */
    private var recordingPath: String? = null
    private var recordingFileName: String = ""
    private var mediaRecorder: MediaRecorder? = null
    private var isRecording: Boolean = false
    private var isTimerRunning: Boolean = false
    private var callTimer: CountDownTimer? = null
    /**
     * `seconds` starts at -1 because each tick increments before formatting, so the first tick
     * shows 00:00:00; every reset of the timer restores -1.
     */
    private var elapsedMinutes: Int = 0
    private var elapsedHours: Int = 0
    private var seconds: Int = -1

    /**
     * When greater than zero, the save and map buttons reload schedule and call-time fields from
     * the local check-in row with this id before acting, and `onResume` merges new images into
     * that row.
     */
    private var localCheckInId: Int = 0
    private var delayHandler: Handler? = null
    /**
     * Flags read at the end of `submitCheckIn` to choose whether the screen pops or stays open
     * after the delay.
     */
    private var checkInSaved: Int = 0
    private var checkInUpdated: Int = 0
    /**
     * Set before the camera opens; it makes `openFile` view `imagePath` directly instead of
     * resolving `imageUri`.
     */
    private var cameraRequested: Boolean = false

    /**
     * `requestCamera` and `requestSignature` both ask for the same `permissions` array;
     * `onRequestPermissionsResult` uses the code to resume the right action once permission is
     * granted.
     */
    private val requestCamera: Int = 123
    private val requestSignature: Int = 122
    private val requestAudio: Int = 124
    private val requestCodeOther: Int = 3
    private val requestPickFile: Int = 1
    /**
     * Comma-joined full paths of the attached images, built in `onResume`. It is stored as both
     * `file_paths` and `file_path_local`, while `attachmentNames` holds the matching comma-joined
     * short names.
     */
    private var attachmentPaths: String? = null

    /**
     * Sent as `id_customer` when the "id_customer" argument is "0".
     */
    private var defaultCustomerId: String? = "0"
    private var attachmentNames: String = ""
    /**
     * Holds the `dranetec_key` of the last row returned by `ModulesDao().getAll()`; it stays ""
     * when that table is empty.
     */
    private var dranetecKey: String = ""
    /**
     * Mirrors the "from" argument. "inner", "outer", "notes" and "admin" each select a layout in
     * `onViewCreated`, and `submitCheckIn` re-reads "from" to choose its save path.
     */
    private var source: String? = "inner"
    private var productName: String? = ""
    /**
     * The string "true" switches the save button label to the picked-up or delivered step,
     * depending on whether a start call time exists.
     */
    private var callDuration: String? = "false"
    /**
     * Number dialed by `ivCall`. It starts from the "mobile" argument and is replaced by the part
     * after "|" when "from_whom" carries one; a null argument becomes the string "null", which
     * `validateContact` rejects.
     */
    private var contactNumber: String = ""
    /**
     * Reverse-geocoded address from `LocationAddressTask`, or "Offline entry" without network. It
     * is sent as `actual_address` and saved as the "last_address" preference after every check-in.
     */
    private var actualAddress: String = ""

    /**
     * Becomes "1" after a matching OTP on an spu event and is written into newly inserted check-in
     * rows; otherwise it stays "0".
     */
    private var otpVerified: String = "0"

    /**
     * Camera plus image-read permission. On Android 13 and later, `onViewCreated` swaps the
     * storage entry for `READ_MEDIA_IMAGES`, because `READ_EXTERNAL_STORAGE` no longer grants
     * image access there.
     */
    private var permissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private val logTag = "MapleAddCheckInDialog"

    /**
     * Both calendars start at the current moment, so the follow-up pickers open on today and now.
     * They keep the last picked values for as long as the fragment lives.
     */
    val timeCalendar: Calendar = Calendar.getInstance()

    /**
     * Last step of the follow-up flow (date picker, then time picker, then `saveSchedule`). The
     * date is formatted from `dateCalendar`, which `dateSetListener` has already updated.
     */
    private val timeSetListener = TimePickerDialog.OnTimeSetListener { view, hour, minute ->
        timeCalendar.set(Calendar.HOUR_OF_DAY, hour)
        timeCalendar.set(Calendar.MINUTE, minute)
        var date: String = AppUtils.helper.formatCalendarDisplay(dateCalendar)
        var time: String = AppUtils.helper.formatCalendarTime(timeCalendar)

        saveSchedule(date, time)
    }

    val dateCalendar: Calendar = Calendar.getInstance()

    /**
     * Stores the picked date, then chains to a 12-hour time picker (`is24HourView` is false)
     * preset to the previously chosen time. The keyboard is hidden first so it does not sit over
     * the dialog.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        dateCalendar.set(Calendar.YEAR, year)
        dateCalendar.set(Calendar.MONTH, month)
        dateCalendar.set(Calendar.DAY_OF_MONTH, day)

        KeyboardUtils.hideKeyboard(context)
        TimePickerDialog(
            context,
            timeSetListener,
            timeCalendar.get(Calendar.HOUR_OF_DAY),
            timeCalendar.get(Calendar.MINUTE),
            false
        ).show()
    }

    /**
     * `newApiService` carries the OTP resend request; the clients come from the application
     * object, so they exist as soon as the fragment instance is created.
     */
    private val apiService: ApiService = MyCustomApplication.apiService
    private val newApiService : ApiService = MyCustomApplication.apiServiceNew
    private val multipartApiService: ApiService = MyCustomApplication.apiServiceMultipartNew

    /**
     * Rebuilds `callNotes` from every row in `callNotesDao`. Each row is copied into a Gson
     * `JsonObject` whose property names must match `CallNotes` fields, so Gson can map it back
     * into a `CallNotes` object.
     */
    fun loadCallNotes() {
        val progressDialogBuilder = AlertDialog.Builder(requireContext())
        progressDialogBuilder.setCancelable(false)
        progressDialogBuilder.setView(R.layout.layout_loading_dialog)
        val progressDialog = progressDialogBuilder.create()

        val progressDialogWindow = progressDialog.window
        if (progressDialogWindow != null) {
            progressDialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // `requestFeature` must be called before the dialog's content is added, which is why
            // it runs before `show()`; calling it afterwards throws.
            progressDialogWindow.requestFeature(Window.FEATURE_NO_TITLE)
        }
        progressDialog.show()

        val action = "GetCallNotes"

        val jsonObject = JSONObject()
        jsonObject.put("method", action)
        jsonObject.put(
            "uuqid",
            AppUtils.helper.getStringPref(
                requireContext(),
                "uuqid"
            )
        )
        val jsonParser = JsonParser()
        val gsonObject = jsonParser.parse(jsonObject.toString()) as JsonObject

        progressDialog.dismiss()
        val appDatabase = AppDatabase.getDatabase(requireContext())!!
        // Clearing first keeps repeated calls from duplicating the notes offered in the bottom
        // sheet.
        callNotes!!.clear()
        val gsonBuilder = Gson()
        val jsonArr = JSONArray()

        // Copying the fields by hand decouples the DAO entity from `CallNotes`; a field added to
        // one type is not carried over unless it is added here too.
        for (contact in appDatabase.callNotesDao().getAll()) {
            val jObjPerson = JsonObject()
            jObjPerson.addProperty("local_id", contact.local_id)
            jObjPerson.addProperty("uuqid", contact.uuqid)
            jObjPerson.addProperty("id_call_notes", contact.id_call_notes)
            jObjPerson.addProperty("id_user", contact.id_user)
            jObjPerson.addProperty("notes", contact.notes)
            jObjPerson.addProperty("createddate", contact.createddate)

            jsonArr.put(jObjPerson)
        }

        val jsonArray = jsonArr
        for (i in 0 until jsonArray.length()) {
            // `JSONArray.put` stored the Gson `JsonObject` as a plain object, so indexing returns
            // that same instance and the cast succeeds.
            val jsonObject1 = jsonArray[i] as JsonObject
            callNotes!!.add(
                gsonBuilder.fromJson(
                    jsonObject1,
                    CallNotes::class.java
                )
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permissions the user denies lead to no action. Both the camera and the signature
        // branches check the class field `permissions`, not the parameter array.
        Log.i(logTag, "requestCode $requestCode")
        if (requestCode == requestCamera) {
            if (hasPermissions(this.permissions)) {
                openAttachment()
            }
        } else if (requestCode == requestAudio) {
            if (hasRecordPermissions()) {
                startRecording()
            }
        } else if (requestCode == requestSignature) {
            if (hasPermissions(this.permissions)) {
                openSignatureActivity()
            }
        }
    }

    // True when one of the comma separated local paths ends with the given file name
    private fun trimmedMatch(local_file_path: String, attachmentNames: String?): Boolean {
        // Paths are split on commas and trimmed, so "a/x.jpg, b/y.jpg" yields two candidates.
        val fullParts = local_file_path.split(",")
        val trimmedFullParts = fullParts.map { it.trim() }

        var match = "0"
        for (fullPath in trimmedFullParts) {
            // Keeps the text after the last slash. For "a/b/img.jpg" (length 11, last slash at 3),
            // `takeLast(7)` returns "img.jpg"; with no slash, `lastIndexOf` is -1 and the whole
            // string is kept.
            val fileNameInFullPath =
                fullPath.takeLast(fullPath.length - fullPath.lastIndexOf('/') - 1)

            var startIndex = 0
            var endIndex = fileNameInFullPath.length - 1
            var isStart = false

            // Trims characters with code ≤ 32 from both ends, first moving `startIndex` right,
            // then `endIndex` left. For " x.jpg " this ends with start 1 and end 5, so the
            // substring (1, 6) is "x.jpg".
            while (startIndex <= endIndex) {
                val checkChar = if (!isStart) 32 >= fileNameInFullPath[startIndex].code else 32 >= fileNameInFullPath[endIndex].code
                if (!isStart) {
                    if (checkChar)
                        startIndex++
                    else
                        isStart = true
                } else {
                    if (checkChar)
                        endIndex--
                    else
                        break
                }
            }

            // Compares against the whole `attachmentNames` string, so a comma-joined list of
            // several names matches only if some stored entry equals that exact text; a null
            // argument never matches.
            if (Pair(startIndex, endIndex + 1).let {
                    fileNameInFullPath.subSequence(
                        it.first,
                        it.second
                    ).toString()
                } == attachmentNames
            ) {
                // Any one match sets the flag; the loop keeps running, but the result cannot
                // change back.
                match = "1"
            }
        }

        return match == "1"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `getString(key, default)` returns the default when the key is missing or holds null, so
        // these three always get a value.
        source = arguments?.getString("from", "inner")
        productName = arguments?.getString("product_name", "")
        callDuration = arguments?.getString("call_duration", "false")
        binding!!.txtRemark.text = arguments?.getString("xfer_remark", "")

        // "logistics_events" is dereferenced with `!!` here and in many places below, so a Bundle
        // without it makes the screen throw. Xfers stops never offer an OTP resend.
        if (arguments?.getString("logistics_events")!!.lowercase() == "xfers") {
            binding!!.icOtpresend.visibility = View.GONE
        }

        val appDatabase = AppDatabase.getDatabase(requireContext())!!
        // Each iteration overwrites the key, so the last row wins; a row whose `dranetec_key` is
        // null throws.
        for (module in appDatabase.ModulesDao().getAll()) {
            dranetecKey = module.dranetec_key!!
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        // For timed calls the save label shows the next step: no start time yet means the pickup,
        // and the spu checklist groups appear; an existing start time means delivery.
        if (callDuration == "true") {
            val startTime = arguments?.getString("start_calltime")
            if (startTime.isNullOrEmpty()) {
                binding!!.btnSaveCI.text = getString(R.string.PICKED_UP)
                if (arguments?.getString("logistics_events")!!.lowercase() == "spu") {
                    binding!!.Textet_checklist.visibility = View.VISIBLE
                    binding!!.group1.visibility = View.VISIBLE
                    binding!!.group2.visibility = View.VISIBLE
                }
            } else {
                binding!!.btnSaveCI.text = getString(R.string.DELIVERED)
            }
        }

        // Decides whether this staff member's step carries the signature and OTP. A zero sequence
        // or zero total always qualifies. Otherwise spu needs sequence 1 and sdo or ecomm need the
        // last sequence: with total 3, sequence 3 qualifies and sequence 2 does not. Xfers and any
        // other type never qualify.
        var staffSequenceCheck = false
        val staffSequence = arguments?.getInt("staff_sequence")
        Log.i(logTag, "staff_sequence $staffSequence")
        val totalStaff = arguments?.getInt("total_staff")
        Log.i(logTag, "total_staff $totalStaff")

        // `getInt` returns 0 for an absent key, and `create` skips these keys when null, so a
        // caller that gives no staff data ends up in the always-true branch.
        if (arguments?.getInt("staff_sequence")!! == 0 || arguments?.getInt("total_staff")!! == 0) {
            staffSequenceCheck = true
        } else {
            val staffSequenceVal = arguments?.getInt("staff_sequence")!!
            val totalStaffVal = arguments?.getInt("total_staff")!!
            if (arguments?.getString("logistics_events")!!.lowercase() == "spu") {
                if (staffSequenceVal == 1) {
                    staffSequenceCheck = true
                }
            } else if (arguments?.getString("logistics_events")!!.lowercase() == "sdo") {
                if (staffSequenceVal == totalStaffVal) {
                    staffSequenceCheck = true
                }
            } else if (arguments?.getString("logistics_events")!!.lowercase() == "ecomm") {
                if (staffSequenceVal == totalStaffVal) {
                    staffSequenceCheck = true
                }
            }
        }

        Log.i(logTag, "staff_sequence_check1 $staffSequenceCheck")

        // Clears the shared static signature path so a signature captured on an earlier screen is
        // not sent with this check-in.
        SignatureActivity.savedImagePath = ""

        // Signature controls appear at pickup (no start time) for spu and at delivery (start time
        // set) for sdo and ecomm, and only for the qualifying staff member; xfers always hides
        // them. Any other event type leaves the layout's default visibility.
        if (arguments?.getString("logistics_events")!!.lowercase() == "spu") {
            val startTime = arguments?.getString("start_calltime")
            if (startTime.isNullOrEmpty() && staffSequenceCheck) {
                binding!!.txtCustsign.visibility = View.VISIBLE
                binding!!.txtCustsign2.visibility = View.VISIBLE
                binding!!.ivCustsign.visibility = View.VISIBLE
            } else {
                binding!!.txtCustsign.visibility = View.GONE
                binding!!.txtCustsign2.visibility = View.GONE
                binding!!.ivCustsign.visibility = View.GONE
            }
        } else if (arguments?.getString("logistics_events")!!.lowercase() == "sdo") {
            val startTime = arguments?.getString("start_calltime")
            if (!startTime.isNullOrEmpty() && staffSequenceCheck) {
                binding!!.txtCustsign.visibility = View.VISIBLE
                binding!!.txtCustsign2.visibility = View.VISIBLE
                binding!!.ivCustsign.visibility = View.VISIBLE
            } else {
                binding!!.txtCustsign.visibility = View.GONE
                binding!!.txtCustsign2.visibility = View.GONE
                binding!!.ivCustsign.visibility = View.GONE
            }
        } else if (arguments?.getString("logistics_events")!!.lowercase() == "ecomm") {
            val startTime = arguments?.getString("start_calltime")
            if (!startTime.isNullOrEmpty() && staffSequenceCheck) {
                binding!!.txtCustsign.visibility = View.VISIBLE
                binding!!.txtCustsign2.visibility = View.VISIBLE
                binding!!.ivCustsign.visibility = View.VISIBLE
            } else {
                binding!!.txtCustsign.visibility = View.GONE
                binding!!.txtCustsign2.visibility = View.GONE
                binding!!.ivCustsign.visibility = View.GONE
            }
        } else if (arguments?.getString("logistics_events")!!.lowercase() == "xfers") {
            binding!!.txtCustsign.visibility = View.GONE
            binding!!.txtCustsign2.visibility = View.GONE
            binding!!.ivCustsign.visibility = View.GONE
        }

        arguments?.getString("id_customer")
        // `toString()` on a missing value yields the text "null", which `validateContact` treats
        // as no number.
        contactNumber = arguments?.getString("mobile").toString()
        Log.i(logTag, "contact $contactNumber")
        var xferMobile = ""
        Log.i(logTag, "to_whom ${arguments?.getString("to_whom")}")

        // "to_whom" may be "name|mobile". For "Depot|555" the name is "Depot" and the mobile
        // "555"; for "Depot|" the mobile is "" and falls back to "xfer_mobile" below. A non-empty
        // name hides the destination address, while fallback to "xfer_name" shows it. Both
        // fallbacks use `!!`.
        var xferName: String
        var hideAddressTo: Boolean

        if (!arguments?.getString("to_whom").isNullOrEmpty()) {
            xferName = arguments?.getString("to_whom")!!
            if (xferName.contains("|")) {
                val parts = xferName.split("|")
                xferName = parts[0]
                xferMobile = parts[1]
            }
            if (xferName.isNotEmpty()) {
                hideAddressTo = true
            } else {
                xferName = arguments?.getString("xfer_name")!!
                hideAddressTo = false
            }
        } else {
            xferName = arguments?.getString("xfer_name")!!
            hideAddressTo = false
        }

        if (xferMobile.isEmpty()) {
            xferMobile = arguments?.getString("xfer_mobile")!!
        }

        Log.i(logTag, "temp_xfer_name $xferName")
        Log.i(logTag, "temp_xfer_mobile $xferMobile")

        // The order id is also the key that `resendOtp` sends, so this label and the resend use
        // the same value.
        binding!!.txtReqId.text = arguments?.getString("xfer_order_id", "")

        // Notes mode edits the notes of an existing check-in. Save and Cancel get plain labels,
        // and the OTP, selfie, recording and signature controls are hidden; date and time come
        // from the arguments rather than the clock.
        val isNotesMode = source == "notes"
        if (isNotesMode) {
            binding!!.btnCancelCI.text = getString(R.string.dialog_cancel)
            binding!!.btnSaveCI.text = getString(R.string.dialog_save)
            binding!!.icOtpresend.visibility = View.GONE

            currentDate = arguments?.getString("curr_date").toString()
            currentTime = arguments?.getString("curr_time").toString()
            binding!!.txtTextDate.text = arguments?.getString("curr_date")
            binding!!.txtTextTime.text = arguments?.getString("curr_time")

            binding!!.ivSelfie.visibility = View.GONE
            binding!!.recordButton.visibility = View.GONE
            binding!!.tvRecordTag.visibility = View.GONE
            binding!!.txtCustsign.visibility = View.GONE
            binding!!.txtCustsign2.visibility = View.GONE
            binding!!.ivCustsign.visibility = View.GONE

            binding!!.txtTextDate.visibility = View.VISIBLE
            binding!!.txtTextDateCD.visibility = View.VISIBLE
            binding!!.txtTextTime.visibility = View.INVISIBLE
            binding!!.txtTextTimeCD.visibility = View.INVISIBLE

            binding!!.txtAddress.visibility = View.VISIBLE
            binding!!.TextCompleteBusiness.visibility = View.GONE
            // Collapsing `TextCompleteBusiness` to zero height and anchoring `txtBusinessName` and
            // `ivCall` to `ivMap`'s top moves the business block up. `requestLayout` on `secCl`
            // makes the changed constraint parameters take effect.
            binding!!.TextCompleteBusiness.setHeight(0)
            binding!!.txtTextDate.setPadding(2, 0, 0, 0)
            val layoutParams = binding!!.txtBusinessName.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams.topToTop = binding!!.ivMap.getId()
            binding!!.secCl.requestLayout()

            binding!!.OutstandingAmtsChk.visibility = View.VISIBLE
            binding!!.txtOutstandingAmount.visibility = View.VISIBLE

            binding!!.txtDeliverTo.visibility = View.VISIBLE
            binding!!.txtDeliverToName.visibility = View.VISIBLE
            binding!!.ivDeliverToCall.visibility = View.VISIBLE
            binding!!.ivCall.visibility = View.VISIBLE

            val layoutParams1 = binding!!.ivCall.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams1.topToTop = binding!!.ivMap.getId()

            binding!!.txtDeliverAddress.visibility = View.VISIBLE
            // A quantity of "" or "0" hides the quantity row; any other value, including a missing
            // one, shows it.
            val xferQty = arguments?.getString("xfer_qty")
            if (xferQty != "" && xferQty != "0") {
                binding!!.deliverQty.visibility = View.VISIBLE
                binding!!.txtDeliverQty.visibility = View.VISIBLE
            } else {
                binding!!.deliverQty.visibility = View.GONE
                binding!!.txtDeliverQty.visibility = View.GONE
            }

            // In these layouts, the outstanding-amount field displays the product name.
            binding!!.txtOutstandingAmount.text = productName

            binding!!.ivMap.visibility = View.INVISIBLE
            binding!!.etNotes.maxLines = 3

            // The destination block (name, address unless `hideAddressTo`, quantity) is filled
            // only when a destination name was resolved above; otherwise every destination view
            // and both call icons are hidden.
            if (xferName != "") {
                val xferAddress = arguments?.getString("xfer_address")
                val xferQty = arguments?.getString("xfer_qty")
                binding!!.txtDeliverToName.text = xferName
                Log.i(logTag, "hide_address_to $hideAddressTo")

                if (hideAddressTo) {
                    binding!!.txtDeliverAddress.text = ""
                } else {
                    binding!!.txtDeliverAddress.text = xferAddress
                }
                binding!!.txtDeliverQty.text = xferQty
                binding!!.txtDeliverTo.visibility = View.VISIBLE
                binding!!.txtDeliverToName.visibility = View.VISIBLE
                binding!!.ivDeliverToCall.visibility = View.VISIBLE
                binding!!.ivCall.visibility = View.VISIBLE
                binding!!.txtDeliverAddress.visibility = View.VISIBLE
                if (xferQty != "" && xferQty != "0") {
                    binding!!.deliverQty.visibility = View.VISIBLE
                    binding!!.txtDeliverQty.visibility = View.VISIBLE
                } else {
                    binding!!.deliverQty.visibility = View.GONE
                    binding!!.txtDeliverQty.visibility = View.GONE
                }
            } else {
                binding!!.txtDeliverTo.visibility = View.GONE
                binding!!.txtDeliverToName.visibility = View.GONE
                binding!!.ivDeliverToCall.visibility = View.GONE
                binding!!.ivCall.visibility = View.GONE
                binding!!.txtDeliverAddress.visibility = View.GONE
                binding!!.deliverQty.visibility = View.GONE
                binding!!.txtDeliverQty.visibility = View.GONE
            }
        } else if (source == "admin") {
            // Admin mode is a read-only review: the date is shown without the time, the map is
            // hidden, and the call icons below are INVISIBLE rather than GONE, so they keep their
            // space.
            currentDate = arguments?.getString("curr_date").toString()
            currentTime = arguments?.getString("curr_time").toString()
            binding!!.txtTextDate.text = arguments?.getString("curr_date")
            binding!!.txtTextTime.text = arguments?.getString("curr_time")
            binding!!.txtTextTime.visibility = View.GONE
            binding!!.txtTextTimeCD.visibility = View.GONE
            binding!!.ivMap.visibility = View.INVISIBLE

            // The product row is shown only when a product name was passed, unlike notes mode,
            // which always shows it.
            if (productName != "") {
                binding!!.OutstandingAmtsChk.visibility = View.VISIBLE
                binding!!.txtOutstandingAmount.visibility = View.VISIBLE
                binding!!.txtOutstandingAmount.text = productName
            } else {
                binding!!.OutstandingAmtsChk.visibility = View.GONE
                binding!!.txtOutstandingAmount.visibility = View.GONE
            }

            if (xferName != "") {
                val xferAddress = arguments?.getString("xfer_address")
                val xferQty = arguments?.getString("xfer_qty")
                binding!!.txtDeliverToName.text = xferName
                Log.i(logTag, "hide_address_to $hideAddressTo")

                if (hideAddressTo) {
                    binding!!.txtDeliverAddress.text = ""
                } else {
                    binding!!.txtDeliverAddress.text = xferAddress
                }
                binding!!.txtDeliverQty.text = xferQty

                binding!!.ivDeliverToCall.visibility = View.INVISIBLE
                binding!!.ivCall.visibility = View.INVISIBLE
                binding!!.txtDeliverTo.visibility = View.VISIBLE
                binding!!.txtDeliverToName.visibility = View.VISIBLE
                binding!!.txtDeliverAddress.visibility = View.VISIBLE
                if (xferQty != "" && xferQty != "0") {
                    binding!!.deliverQty.visibility = View.VISIBLE
                    binding!!.txtDeliverQty.visibility = View.VISIBLE
                } else {
                    binding!!.deliverQty.visibility = View.GONE
                    binding!!.txtDeliverQty.visibility = View.GONE
                }
            } else {
                binding!!.txtDeliverTo.visibility = View.GONE
                binding!!.txtDeliverToName.visibility = View.GONE
                binding!!.ivDeliverToCall.visibility = View.GONE
                binding!!.ivCall.visibility = View.GONE
                binding!!.txtDeliverAddress.visibility = View.GONE
                binding!!.deliverQty.visibility = View.GONE
                binding!!.txtDeliverQty.visibility = View.GONE
            }
        } else if (source == "outer" || source == "inner") {
            // Live check-ins stamp the current device date and 12-hour time; `submitCheckIn` later
            // converts this date for storage.
            currentDate = AppUtils.helper.getCurrentDate()
            currentTime = AppUtils.helper.getCurrentTime12()
            binding!!.txtTextDate.text = AppUtils.helper.getCurrentDate()
            binding!!.txtTextTime.text = AppUtils.helper.getCurrentTime12()
        }

        // Inner mode repeats the destination block with both call icons active.
        if (source == "inner") {
            if (productName != "") {
                binding!!.OutstandingAmtsChk.visibility = View.VISIBLE
                binding!!.txtOutstandingAmount.visibility = View.VISIBLE
                binding!!.txtOutstandingAmount.text = productName
            } else {
                binding!!.OutstandingAmtsChk.visibility = View.GONE
                binding!!.txtOutstandingAmount.visibility = View.GONE
            }

            if (xferName != "") {
                val xferAddress = arguments?.getString("xfer_address")
                val xferQty = arguments?.getString("xfer_qty")
                binding!!.txtDeliverToName.text = xferName
                Log.i(logTag, "hide_address_to $hideAddressTo")

                if (hideAddressTo) {
                    binding!!.txtDeliverAddress.text = ""
                } else {
                    binding!!.txtDeliverAddress.text = xferAddress
                }
                binding!!.txtDeliverQty.text = xferQty
                binding!!.txtDeliverTo.visibility = View.VISIBLE
                binding!!.txtDeliverToName.visibility = View.VISIBLE
                binding!!.ivDeliverToCall.visibility = View.VISIBLE
                binding!!.ivCall.visibility = View.VISIBLE
                binding!!.txtDeliverAddress.visibility = View.VISIBLE
                if (xferQty != "" && xferQty != "0") {
                    binding!!.deliverQty.visibility = View.VISIBLE
                    binding!!.txtDeliverQty.visibility = View.VISIBLE
                } else {
                    binding!!.deliverQty.visibility = View.GONE
                    binding!!.txtDeliverQty.visibility = View.GONE
                }
            } else {
                binding!!.txtDeliverTo.visibility = View.GONE
                binding!!.txtDeliverToName.visibility = View.GONE
                binding!!.ivDeliverToCall.visibility = View.GONE
                binding!!.ivCall.visibility = View.GONE
                binding!!.txtDeliverAddress.visibility = View.GONE
                binding!!.deliverQty.visibility = View.GONE
                binding!!.txtDeliverQty.visibility = View.GONE
            }
        }

        // Starts reverse geocoding; `LocationAddressTask` disables the save button until an
        // address (possibly empty) has been stored.
        fetchAddress()

        binding!!.btnSaveCI.setOnClickListener {
            // When a local row exists, the arguments are refreshed from it and "from" and
            // "curr_date" are blanked, so `submitCheckIn` follows the update paths for that row.
            // `attachmentNames` is cleared so the row's stored file lists are kept, and
            // `checkInSaved` marks that a row already existed.
            if (localCheckInId > 0) {
                for (checkIn in AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao().getByLocalId(localCheckInId)) {
                    arguments?.putString("id_schedule", checkIn.id_schedule)
                    arguments?.putString("id_customer", checkIn.id_customer)
                    arguments?.putString("start_calltime", checkIn.start_calltime)
                    arguments?.putString("end_calltime", checkIn.end_calltime)
                    arguments?.putString("id_checkin", checkIn.id_checkin)
                    arguments?.putString("from", "")
                    arguments?.putString("curr_date", "")
                    arguments?.putString("local_id", localCheckInId.toString())
                    arguments?.putString("logistics_events", checkIn.logistics_events)
                }
                attachmentNames = ""
                checkInSaved = 1
            }

            Log.i(logTag, "staff_sequence_check2 $staffSequenceCheck")

            // OTP gating mirrors the signature rule. For inner check-ins with a non-empty OTP and
            // a qualifying staff member, spu asks at pickup and sdo or ecomm ask at delivery. The
            // dialog replaces the save, and `verifyOtp` calls `submitCheckIn` once the code
            // matches.
            if (arguments?.getString("logistics_events")!!.lowercase() == "spu") {
                if (source == "inner" && arguments?.getString("start_calltime").isNullOrEmpty() &&
                    arguments?.getString("otp") != "" && staffSequenceCheck
                ) {
                    showOtpDialog(view)
                    return@setOnClickListener
                }
                submitCheckIn()
            } else if (arguments?.getString("logistics_events")!!.lowercase() == "sdo") {
                if (source == "inner" && !arguments?.getString("start_calltime").isNullOrEmpty() &&
                    arguments?.getString("otp") != "" && staffSequenceCheck
                ) {
                    showOtpDialog(view)
                    return@setOnClickListener
                }
                submitCheckIn()
            } else if (arguments?.getString("logistics_events")!!.lowercase() == "ecomm") {
                if (source == "inner" && !arguments?.getString("start_calltime").isNullOrEmpty() &&
                    arguments?.getString("otp") != "" && staffSequenceCheck
                ) {
                    showOtpDialog(view)
                    return@setOnClickListener
                }
                submitCheckIn()
            } else {
                submitCheckIn()
            }
        }

        // Rescheduling is offered only before the call starts and while fewer than two follow-ups exist
        if (source == "inner") {
            // `followUpCount` defaults to 1, so a stop with no returned rows still offers a
            // follow-up. The count is read from the `id_schedule` or `id_schedule_local` field of
            // the DAO result, and a value of 2 or more hides the link. Either argument is parsed
            // with `parseInt`, so a non-numeric id throws.
            if (arguments?.getString("start_calltime").isNullOrEmpty()) {
                var followUpCount = 1
                if ((arguments?.getString("id_schedule")).toString() != "0") {
                    for (followUp in AppDatabase.getDatabase(requireContext())!!.Map_FollowUp_LogDao().getScheduleCount(Integer.parseInt(arguments?.getString("id_schedule")!!))) {
                        followUpCount = followUp.id_schedule!!
                    }
                } else {
                    for (followUp in AppDatabase.getDatabase(requireContext())!!.Map_FollowUp_LogDao().getScheduleLocalCount(Integer.parseInt(arguments?.getString("local_id")!!))) {
                        followUpCount = followUp.id_schedule_local!!
                    }
                }
                if (followUpCount < 2) {
                    binding!!.txtFollowUp.visibility = View.VISIBLE
                } else {
                    binding!!.txtFollowUp.visibility = View.GONE
                }
            } else {
                binding!!.txtFollowUp.visibility = View.GONE
            }
        } else {
            binding!!.txtFollowUp.visibility = View.GONE
        }

        // A follow-up needs a disposition or notes, because `saveSchedule` records them in the
        // follow-up log.
        binding!!.txtFollowUp.setOnClickListener(View.OnClickListener {
            if (TextUtils.isEmpty(binding!!.spnNotes.text.toString()) && TextUtils.isEmpty(binding!!.etNotes.text.toString())) {
                AppUtils.helper.showAlert(
                    context,
                    "Either disposition or notes must be selected."
                )
            } else {
                KeyboardUtils.hideKeyboard(context)
                DatePickerDialog(
                    requireContext(),
                    dateSetListener,
                    dateCalendar.get(Calendar.YEAR),
                    dateCalendar.get(Calendar.MONTH),
                    dateCalendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        })

        // A missing "call_notes" argument leaves the notes box empty.
        binding!!.etNotes.setText(arguments?.getString("call_notes", ""))
        // Outer check-ins show `TextCompleteBusiness` in place of the business name. Admin mode
        // disables the editing controls and replaces Save and Cancel with Close, which broadcasts
        // a refresh before leaving.
        if (source == "outer") {
            binding!!.txtTextDate.setPadding(2, 0, 0, 0)
            binding!!.TextCompleteBusiness.visibility = View.VISIBLE
            binding!!.txtBusinessName.visibility = View.INVISIBLE
            binding!!.tvBusinessName.visibility = View.INVISIBLE
        } else if (source == "inner") {
            binding!!.TextCompleteBusiness.visibility = View.GONE
            binding!!.txtBusinessName.visibility = View.VISIBLE
            binding!!.tvBusinessName.visibility = View.VISIBLE
        } else if (source == "admin") {
            binding!!.ivSelfie.visibility = View.GONE
            binding!!.recordButton.visibility = View.GONE
            binding!!.tvRecordTag.visibility = View.GONE
            binding!!.spnNotes.visibility = View.GONE
            binding!!.secCl.visibility = View.GONE
            binding!!.etNotes.isFocusableInTouchMode = false
            binding!!.etNotes.clearFocus()

            binding!!.btnSaveCI.visibility = View.GONE
            binding!!.btnCancelCI.visibility = View.GONE

            binding!!.btnClose.visibility = View.VISIBLE
            binding!!.btnClose.setOnClickListener {
                notifyScheduleCallsChanged()
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        // Outside notes mode, Cancel means rejecting the call, so it needs a disposition or notes
        // and a confirmation before `rejectCall` records it.
        binding!!.btnCancelCI.setOnClickListener {
            if (source == "notes") {
                notifyScheduleCallsChanged()
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                if (TextUtils.isEmpty(binding!!.spnNotes.text.toString()) && TextUtils.isEmpty(
                        binding!!.etNotes.text.toString()
                    )
                ) {
                    AppUtils.helper.showAlert(
                        context,
                        "Either disposition or notes must be selected."
                    )
                } else {
                    val alertBuilder =
                        AlertDialog.Builder(requireActivity())
                    alertBuilder.setMessage("Are you sure you want to reject?")
                    alertBuilder.setCancelable(false)
                    alertBuilder.setPositiveButton("Ok") { dialog, which ->
                        rejectCall(
                            binding!!.spnNotes.text.toString(),
                            binding!!.etNotes.text.toString()
                        )
                    }
                    alertBuilder.setNegativeButton("Cancel") { dialog, which ->
                        dialog.cancel()
                    }
                    val dialog = alertBuilder.create()
                    dialog.show()
                }
            }
        }

        Log.i(logTag, "from_whom ${arguments?.getString("from_whom")}")

        // "from_whom" follows the same "name|mobile" form as "to_whom". A non-empty name hides the
        // pickup address and may replace `contactNumber`; if the number part is empty, the
        // "mobile" argument is used again.
        var hideAddressFrom: Boolean
        var businessName: String
        if (!arguments?.getString("from_whom").isNullOrEmpty()) {
            businessName = arguments?.getString("from_whom")!!
            if (businessName.contains("|")) {
                val parts = businessName.split("|")
                businessName = parts[0]
                contactNumber = parts[1]
            }
            if (businessName.isEmpty()) {
                businessName = arguments?.getString("business_name", "")!!
                hideAddressFrom = false
            } else {
                hideAddressFrom = true
            }
            if (contactNumber.isEmpty()) {
                contactNumber = arguments?.getString("mobile").toString()
            }
        } else {
            businessName = arguments?.getString("business_name", "")!!
            hideAddressFrom = false
        }

        Log.i(logTag, "temp_business $businessName")
        Log.i(logTag, "contact $contactNumber")

        binding!!.txtBusinessName.text = businessName
        Log.i(logTag, "hide_address_from $hideAddressFrom")

        if (hideAddressFrom) {
            binding!!.txtAddress.text = ""
        } else {
            binding!!.txtAddress.text = arguments?.getString("customer_address", "")
        }

        // `openAttachment` either captures new images or views the current one, after checking
        // permissions.
        binding!!.ivSelfie.setOnClickListener {
            openAttachment()
        }

        binding!!.ivCustsign.setOnClickListener {
            openSignatureIfPermitted()
        }

        // Calls the pickup contact; `validateContact` blocks empty or "null" numbers with an
        // alert.
        binding!!.ivCall.setOnClickListener {
            Log.i(logTag, "contact $contactNumber")
            if (validateContact(contactNumber)) {
                dial(contactNumber)
            }
        }

        binding!!.ivDeliverToCall.setOnClickListener {
            Log.i(logTag, "xfer_mobile $xferMobile")
            if (validateContact(xferMobile)) {
                dial(xferMobile)
            }
        }

        // A resend needs network and a non-empty OTP argument; "xfer_order_id" is required with
        // `!!`.
        binding!!.icOtpresend.setOnClickListener {
            if (AppUtils.helper.isNetworkAvailable(context)) {
                if (arguments?.getString("otp") != "") {
                    resendOtp(arguments?.getString("xfer_order_id")!!)
                }
            } else {
                AppUtils.helper.showAlert(
                    context,
                    getString(R.string.no_internet_connection)
                )
            }
        }

        binding!!.ivMap.setOnClickListener {
            if (AppUtils.helper.isNetworkAvailable(context)) {
                // Refreshes the ids, call times and "xfer_address" from the local row, so the
                // target reflects a call started since the screen opened.
                if (localCheckInId > 0) {
                    for (checkIn in AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao().getByLocalId(localCheckInId)) {
                        arguments?.putString("id_schedule", checkIn.id_schedule)
                        arguments?.putString("id_customer", checkIn.id_customer)
                        arguments?.putString("start_calltime", checkIn.start_calltime)
                        arguments?.putString("end_calltime", checkIn.end_calltime)
                        arguments?.putString("id_checkin", checkIn.id_checkin)
                        arguments?.putString("xfer_address", checkIn.xfer_address)
                    }
                }

                try {
                    var addr = ""
                    // Before the call starts ("id_checkin" is "0") the route goes to
                    // `customer_address`; afterwards it goes to `xfer_address`.
                    if (arguments?.getString("id_checkin") == "0") {
                        addr = (arguments?.getString("customer_address")).toString()
                    } else {
                        addr = (arguments?.getString("xfer_address")).toString()
                    }

                    // Sends a navigation intent with its package fixed to the Google Maps app. If
                    // that app is missing, `startActivity` throws and the catch ignores it, so
                    // nothing happens.
                    val gmmIntentUri = Uri.parse("google.navigation:q=$addr")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")
                    startActivity(mapIntent)
                } catch (e: Exception) {
                }
            } else {
                AppUtils.helper.showAlert(
                    context,
                    getString(R.string.no_internet_connection)
                )
            }
        }

        // These lists must exist before `loadCallNotes` and the spinner click, both of which use
        // `!!`.
        customers = ArrayList()
        selectedItems = ArrayList()
        callNotes = ArrayList()

        // The sheet reports the chosen note by broadcast, which `registerNotesReceiver` writes
        // into `spnNotes`.
        binding!!.spnNotes.setOnClickListener {
            if (callNotes!!.size > 0) {
                CallNotesSheet.newInstance(callNotes!!, false)
                    .show(requireActivity().supportFragmentManager, "bootomSheet")
            } else {
                AppUtils.helper.showAlert(
                    context,
                    getString(R.string.No_Call_Notes_yet)
                )
            }
        }

        bindRecordButton()
        loadCallNotes()

        // Clears the shared static image list so `onResume` does not attach images left over from
        // an earlier check-in.
        SaveImageFromCamera.selectedImagePaths.clear()
    }

    fun startTimer() {
        // A `CountDownTimer` with a `Long.MAX_VALUE` duration and a one-second interval serves as
        // an endless ticker; `onFinish` is never reached in practice.
        callTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                seconds++
                try {
                    // Exceptions from updating the view are swallowed so a tick never crashes the
                    // screen.
                    getBinding().tvRecordTime.text = formatElapsedTime()
                } catch (e: Exception) {
                }
            }

            override fun onFinish() {
            }
        }
        callTimer!!.start()
    }

    fun formatElapsedTime(): String {
        // Rolls over by equality, which works because each tick raises `seconds` by exactly one.
        // From 00:00:59, the next tick makes `seconds` 60, which becomes 00:01:00; 59:59 becomes
        // 01:00:00.
        if (seconds == 60) {
            elapsedMinutes++
            seconds = 0
        }
        if (elapsedMinutes == 60) {
            elapsedHours++
            elapsedMinutes = 0
        }
        return String.format("%02d:%02d:%02d", elapsedHours, elapsedMinutes, seconds)
    }

    /**
     * Each sync method starts `MyIntentService` with a "sync" extra naming the data to upload. Any
     * exception from `startService` is printed and ignored, leaving the local rows for a later
     * sync.
     */
    fun syncSchedules() {
        try {
            val intent = Intent(requireContext(), MyIntentService::class.java)
            intent.putExtra("sync", "schedule_maple")
            requireContext().startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bindRecordButton() {
        // Acts as a toggle. Stopping resets the elapsed counters to the -1 start state, keeps the
        // recorded file attached (`stopRecording(false)`) and re-enables save. Starting switches
        // to the stop icon before `startRecording`, which may first ask for permission.
        binding!!.recordButton.setOnClickListener {
            if (isTimerRunning) {
                binding!!.recordButton.setBackgroundResource(R.drawable.ic_microphone)
                callTimer!!.cancel()
                seconds = -1
                elapsedMinutes = 0
                elapsedHours = 0
                binding!!.tvRecordTime.visibility = View.VISIBLE
                stopRecording(false)
                isTimerRunning = false
                binding!!.btnSaveCI.isEnabled = true
                binding!!.btnSaveCI.alpha = 1f
            } else {
                binding!!.recordButton.setBackgroundResource(R.drawable.ic_stop)
                binding!!.tvRecordTag.visibility = View.GONE
                binding!!.tvRecordTime.visibility = View.VISIBLE
                startRecording()
            }
        }
    }

    fun stopRecording(clearPath: Boolean) {
        try {
            // `stop` can throw when no audio was captured, so it has its own catch, and `release`
            // still runs to free the recorder. `isRecording` is reset either way.
            if (isRecording && mediaRecorder != null) {
                try {
                    mediaRecorder?.stop()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mediaRecorder?.release()
                isRecording = false
                // Passing true drops the file reference, so the next save reports no recording.
                if (clearPath) {
                    recordingFileName = ""
                    recordingPath = ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getSeconds(): Int {
        return seconds
    }

    fun setSeconds(sec: Int) {
        seconds = sec
    }

    /**
     * Records a follow-up for this schedule: it updates the appointment, logs the change with the
     * previous appointment time and the notes, syncs or refreshes, and closes after four seconds.
     */
    fun saveSchedule(date: String, time: String) {
        val progressDialogBuilder = AlertDialog.Builder(requireContext())
        progressDialogBuilder.setCancelable(false)
        progressDialogBuilder.setView(R.layout.layout_loading_dialog)
        val progressDialog = progressDialogBuilder.create()

        val progressDialogWindow = progressDialog.window
        if (progressDialogWindow != null) {
            progressDialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialogWindow.requestFeature(Window.FEATURE_NO_TITLE)
        }
        progressDialog.show()

        val appDatabase = AppDatabase.getDatabase(requireContext())!!
        val currentDateTime: String = AppUtils.helper.getCurrentDateTimeMinutes()
        val formattedDate: String = AppUtils.helper.convertDate(date)
        // Builds the chosen moment from the helper's converted date and the 24-hour form of the
        // picked time, so it can be compared with `currentDateTime`.
        val scheduledTime: String = "$formattedDate ${AppUtils.helper.convertTime12To24(time)}"

        try {
            // String comparison orders moments correctly only because both strings come from the
            // same fixed-width helper formats. A choice earlier than now gets an alert and nothing
            // is written.
            if (scheduledTime.compareTo(currentDateTime) >= 0) {
                var latestAppointTimeFull = ""

                // Keeps the last returned row's date and time as the previous appointment written
                // into the follow-up log.
                val schedulesList = AppDatabase.getDatabase(requireContext())!!.MapleSchedulesDao()
                    .getByScheduleId(arguments?.getString("id_schedule"))
                for (schedule in schedulesList) {
                    latestAppointTimeFull = schedule.appointdt + " " + schedule.appointTime
                }

                val disposition = if (!TextUtils.isEmpty(binding!!.spnNotes.text.toString())) {
                    binding!!.spnNotes.text.toString()
                } else {
                    ""
                }
                val notes = if (!TextUtils.isEmpty(binding!!.etNotes.text.toString())) {
                    binding!!.etNotes.text.toString()
                } else {
                    ""
                }
                // The separator is always present, so an empty disposition with the notes "call
                // back" is logged as " | call back".
                val combinedNotes = "$disposition | $notes"

                val authKey = AppUtils.helper.getStringPref(requireContext(), "uuqidSec")

                // Stores the new date with the time in its original 12-hour form, keyed by the
                // "local_id" argument, which must parse as an integer.
                AppDatabase.getDatabase(requireContext())!!.MapleSchedulesDao().update(
                    arguments?.getString("local_id")!!.toInt(),
                    authKey,
                    formattedDate,
                    time,
                    "false"
                )

                val logTimestamp: String = AppUtils.helper.getCurrentDateTime()
                val authKeyResult = AppUtils.helper.getStringPref(requireContext(), "uuqidSec")
                // Non-numeric ids make `toInt` throw, and the outer catch discards the error.
                val localId: Int = arguments?.getString("local_id")!!.toInt()
                val scheduleId: Int = arguments?.getString("id_schedule")!!.toInt()

                AppDatabase.getDatabase(requireContext())!!.Map_FollowUp_LogDao().insertAll(
                    Map_FollowUp_Log(
                        null,
                        authKeyResult,
                        localId,
                        scheduleId,
                        latestAppointTimeFull,
                        combinedNotes,
                        logTimestamp
                    )
                )

                if (AppUtils.helper.isNetworkAvailable(context)) {
                    try {
                        syncSchedules()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    notifyScheduleCallsChanged()
                }

                // The dialog stays up for four seconds before closing. The `isAdded` and view
                // check keeps `requireActivity` from throwing if the user has already left.
                delayHandler = Handler()
                delayHandler!!.postDelayed(Runnable {
                    progressDialog.dismiss()
                    if (isAdded && view != null) requireActivity().supportFragmentManager.popBackStack()
                }, 4000)
            } else {
                AppUtils.helper.showAlert(
                    context,
                    "Sorry.. You can only schedule calls for current or future time."
                )
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    fun startRecording() {
        try {
            // Without permission it only asks; `onRequestPermissionsResult` calls this method
            // again after a grant. The `isRecording` check keeps a second tap from starting
            // another recorder.
            if (!hasRecordPermissions()) {
                requestAudioPermissions()
            } else if (!isRecording) {
                // The millisecond timestamp gives each recording a distinct name; the bare name
                // goes to the server and the full path into the check-in row.
                recordingFileName = "recording_${System.currentTimeMillis()}.mp3"
                recordingPath = AppUtils.helper.getRecordingsDir() + recordingFileName

                mediaRecorder = MediaRecorder()
                // `MediaRecorder` requires this order: source, output format, encoder, output
                // file, `prepare`, then `start`. Calling them out of order throws
                // `IllegalStateException`, which the catch prints.
                mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                mediaRecorder?.setOutputFile(recordingPath)
                mediaRecorder?.prepare()
                mediaRecorder?.start()

                isRecording = true
                startTimer()
                isTimerRunning = true
                // Save stays disabled while recording, so a check-in cannot be stored with an
                // unfinished file; stopping re-enables it.
                binding!!.btnSaveCI.isEnabled = false
                binding!!.btnSaveCI.alpha = 0.5f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun syncMapleCheckIns() {
        try {
            val intent = Intent(requireContext(), MyIntentService::class.java)
            intent.putExtra("sync", "Maple_checkin")
            requireContext().startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun syncIncompleteCalls() {
        try {
            val intent = Intent(requireContext(), MyIntentService::class.java)
            intent.putExtra("sync", "incomplete")
            requireContext().startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun syncLocation() {
        try {
            val intent = Intent(requireContext(), MyIntentService::class.java)
            intent.putExtra("sync", "location")
            requireContext().startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun requestAudioPermissions() {
        // The storage permission is requested alongside the microphone, though
        // `hasRecordPermissions` ignores the storage result on Android 13 and later.
        requestPermissions(
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), requestAudio
        )
    }

    fun registerNotesReceiver() {
        try {
            // The receiver copies the "notes" extra of any "com.velnora.BSFragment" broadcast into
            // the disposition field; errors from the view are printed and ignored.
            callNotesReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        getBinding().spnNotes
                            .setText(intent.getStringExtra("notes"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Registered on the activity, so it must be unregistered from the same activity, which
            // `onStop` does.
            requireActivity().registerReceiver(
                callNotesReceiver,
                IntentFilter("com.velnora.BSFragment")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openFile() {
        try {
            var fileUriString = ""
            // A camera capture is opened from `imagePath` directly; otherwise the content
            // `imageUri` is resolved to a file path first.
            fileUriString = if (cameraRequested) {
                imagePath!!
            } else {
                FilePathResolver.getPath(context, imageUri)
            }

            Log.i(logTag, "filePath : $fileUriString")

            val pdfOpenIntent = Intent()
            pdfOpenIntent.action = Intent.ACTION_VIEW
            val fileUri = Uri.parse(fileUriString)

            if (fileUri.toString().contains(".pdf")) {
                pdfOpenIntent.setDataAndType(fileUri, "application/pdf")
            } else if (fileUri.toString().contains(".jpg")) {
                pdfOpenIntent.setDataAndType(fileUri, "image/jpeg")
            } else if (fileUri.toString().contains(".jpeg")) {
                pdfOpenIntent.setDataAndType(fileUri, "image/jpeg")
            } else if (fileUri.toString().contains(".png")) {
                pdfOpenIntent.setDataAndType(fileUri, "image/jpeg")
            } else {
                pdfOpenIntent.setDataAndType(fileUri, "*/*")
            }

            pdfOpenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With no app able to view the file, or a null path, the catch shows a generic error
            // toast.
            startActivity(pdfOpenIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireActivity(),
                getString(R.string.Something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun notifyScheduleCallsChanged() {
        try {
            // The schedule-calls screen listens for this action to reload its list; it is sent
            // after offline saves, rejections and closes, when no sync will trigger a reload.
            val intent = Intent()
            intent.action = "com.velnora.MapleScheduleCallsFragment"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireContext().sendBroadcast(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun create(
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
            product_name: String?,
            xfer_name: String?,
            xfer_address: String?,
            xfer_qty: String?,
            xfer_order_id: String?,
            logistics_events: String?,
            xfer_mobile: String?,
            otp: String?,
            xfer_remark: String?,
            mobile: String?,
            staff_sequence: Int?,
            total_staff: Int?,
            from_whom: String?,
            to_whom: String?
        ): MapleAddCheckInDialog {
            // Every value is stored under the key that `onViewCreated` or `submitCheckIn` reads.
            // "logistics_events" is always required, and "xfer_name" and "xfer_mobile" are
            // required whenever "to_whom" does not supply them, because those reads use `!!`.
            val maplecheckIn = MapleAddCheckInDialog()
            val args: Bundle = Bundle()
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

            args.putString("product_name", product_name)

            args.putString("xfer_name", xfer_name)
            args.putString("xfer_address", xfer_address)
            args.putString("xfer_qty", xfer_qty)
            args.putString("xfer_order_id", xfer_order_id)
            args.putString("logistics_events", logistics_events)
            args.putString("xfer_mobile", xfer_mobile)
            args.putString("xfer_remark", xfer_remark)
            args.putString("otp", otp)
            args.putString("mobile", mobile)
            // Null staff values are left out, so `getInt` later returns 0, which
            // `staffSequenceCheck` treats as no sequence rule.
            if (staff_sequence != null) {
                args.putInt("staff_sequence", staff_sequence)
            }
            if (total_staff != null) {
                args.putInt("total_staff", total_staff)
            }
            args.putString("from_whom", from_whom)
            args.putString("to_whom", to_whom)

            maplecheckIn.arguments = args

            return maplecheckIn
        }
    }

    private fun dial(phoneNumber: String) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            try {
                // `ACTION_DIAL` opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$phoneNumber")
                callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(callIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(activity, "Phone number not found!", Toast.LENGTH_LONG).show()
        }
    }

    private fun openSignatureActivity() {
        try {
            // Started without a result callback. The signature comes back through the static
            // `SignatureActivity.savedImagePath`, which `submitCheckIn` reads when saving.
            val intent = Intent(requireActivity(), SignatureActivity::class.java)
            requireActivity().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hasRecordPermissions(): Boolean {
        val storageResult = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val audioResult =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
        // A result of 0 means granted. On Android 13 and later the storage result is ignored, so
        // the microphone permission alone is enough.
        return (storageResult == 0 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && audioResult == 0
    }

    fun validateContact(contact: String?): Boolean {
        var isValid = true
        // "null" is rejected as well as "", because missing arguments turned into strings with
        // `toString()` produce that text.
        if (contact == "" || contact == "null") {
            isValid = false
            AppUtils.helper.showAlert(
                context, getString(R.string.dialog_enter_contact)
            )
        }
        return isValid
    }

    fun fetchAddress() {
        var addressText = ""
        // Offline check-ins record "Offline entry" as the address; online, the address arrives
        // later through `setActualAddress` when the task finishes. `addressText` serves only the
        // log line.
        if (!AppUtils.helper.isNetworkAvailable(context)) {
            addressText = "Offline entry"
            actualAddress = "Offline entry"
        } else {
            try {
                LocationAddressTask().execute(*emptyArray<String>())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Log.i(logTag, "addressText $addressText")
    }

    fun saveLastAddress(context: Context) {
        try {
            // Stores whatever address is current at save time, which can be "" if geocoding has
            // not finished or found nothing.
            AppUtils.helper.saveString(context, "last_address", actualAddress)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openCamera() {
        try {
            // The list is cleared before launching, so on return `onResume` sees only the images
            // captured in this session.
            SaveImageFromCamera.selectedImagePaths.clear()
            val intent = Intent(requireActivity(), SaveImageFromCamera::class.java)
            requireActivity().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setActualAddress(address: String) {
        actualAddress = address
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Shows the picked image and keeps only the text after the last "/" as the attachment
        // name; for "/x/y/a.jpg" that is "a.jpg".
        if (resultCode == Activity.RESULT_OK && requestCode == requestPickFile) {
            val path = imagePath!!
            val imgFile = File(path)
            if (imgFile.exists()) {
                val imgBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                binding!!.ivSelfie.setBackgroundColor(Color.TRANSPARENT)
                binding!!.ivSelfie.setImageBitmap(imgBitmap)
            }
            val fileName = path.substring(path.lastIndexOf("/") + 1)
            attachmentNames = fileName
            Log.i(logTag, "Robin onActivityResult finalAttachment $fileName")
        }
    }

    override fun onResume() {
        // Runs on first display and on every return from the camera or signature screens. It turns
        // the shared image list into `attachmentPaths` and `attachmentNames`, updates the
        // thumbnail, and merges the images into the local check-in row.
        super.onResume()

        var imagePathsStr = ""
        var uriPathsStr = ""
        try {
            for (index in SaveImageFromCamera.selectedImagePaths.indices) {
                // The name is the part after "Pictures/": ".../Pictures/app/img1.jpg" yields
                // "app/img1.jpg". A path without that marker makes `parts[1]` throw, and the catch
                // retries the whole list with "temp/".
                val parts = SaveImageFromCamera.selectedImagePaths[index].split("Pictures/")
                uriPathsStr += "${SaveImageFromCamera.selectedImagePaths[index]},"
                imagePathsStr += "${parts[1]},"
            }
        } catch (e1: Exception) {
            // The "temp/" branch sets the names, paths and thumbnail and registers the notes
            // receiver; it neither checks the "img_cancel" preference nor merges into the check-in
            // row before returning.
            var tempUriPathsStr = ""
            var tempImagePathsStr = ""
            for (index in SaveImageFromCamera.selectedImagePaths.indices) {
                val parts = SaveImageFromCamera.selectedImagePaths[index].split("temp/")
                tempUriPathsStr += "${SaveImageFromCamera.selectedImagePaths[index]},"
                tempImagePathsStr += "${parts[1]},"
            }

            try {
                registerNotesReceiver()

                if (tempImagePathsStr != "") {
                    // The trailing comma is removed: "a.jpg,b.jpg," becomes "a.jpg,b.jpg".
                    attachmentNames =
                        tempImagePathsStr.substring(0, tempImagePathsStr.length - 1)
                    attachmentPaths =
                        tempUriPathsStr.substring(0, tempUriPathsStr.length - 1)
                    try {
                        val imagePath = SaveImageFromCamera.selectedImagePaths.get(0)
                        val imgFile = File(imagePath)
                        if (imgFile.exists()) {
                            val opt = BitmapFactory.Options()
                            // `inSampleSize` 2 decodes at half width and height (a quarter of the
                            // pixels), which keeps the memory for the small thumbnail low.
                            opt.inSampleSize = 2
                            val imgBitmap =
                                BitmapFactory.decodeFile(imgFile.absolutePath, opt)
                            binding!!.ivSelfie.setBackgroundColor(Color.TRANSPARENT)
                            binding!!.ivSelfie.setImageBitmap(imgBitmap)
                            // Density is truncated to an integer before scaling, so a density of
                            // 2.75 gives a 120 px square (2 × 60) and 30 px padding.
                            val scale = Resources
                                .getSystem().displayMetrics.density
                            binding!!.ivSelfie.getLayoutParams().width =
                                scale.toInt() * 60
                            binding!!.ivSelfie.getLayoutParams().height =
                                scale.toInt() * 60
                            binding!!.ivSelfie.scaleType = ImageView.ScaleType.CENTER_CROP
                            val dp = scale.toInt() * 15
                            binding!!.ivSelfie.setPadding(0, dp, dp, 0)
                            binding!!.ivSelfie.requestLayout()
                        }
                    } catch (e2: Exception) {
                        Toast.makeText(activity, "Exception2 : " + e2.message, Toast.LENGTH_LONG)
                            .show()
                    }
                } else {
                    binding!!.ivSelfie.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_photo_camera
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        try {
            registerNotesReceiver()
            // Images are applied only when some were captured and the "img_cancel" preference is
            // not "true"; otherwise the placeholder camera icon is restored.
            if (imagePathsStr != "" &&
                !(AppUtils.helper.getStringPref(
                    requireContext(),
                    "img_cancel"
                ).equals("true"))
            ) {
                attachmentNames =
                    imagePathsStr.substring(0, imagePathsStr.length - 1)
                attachmentPaths =
                    uriPathsStr.substring(0, uriPathsStr.length - 1)

                try {
                    val imagePath = SaveImageFromCamera.selectedImagePaths.get(0)
                    val imgFile = File(imagePath)
                    if (imgFile.exists()) {
                        val opt = BitmapFactory.Options()
                        opt.inSampleSize = 2
                        val imgBitmap =
                            BitmapFactory.decodeFile(imgFile.absolutePath, opt)
                        binding!!.ivSelfie.setBackgroundColor(Color.TRANSPARENT)
                        binding!!.ivSelfie.setImageBitmap(imgBitmap)
                        val scale = Resources
                            .getSystem().displayMetrics.density
                        binding!!.ivSelfie.getLayoutParams().width =
                            scale.toInt() * 60
                        binding!!.ivSelfie.getLayoutParams().height =
                            scale.toInt() * 60
                        binding!!.ivSelfie.scaleType = ImageView.ScaleType.CENTER_CROP
                        val dp = scale.toInt() * 15
                        binding!!.ivSelfie.setPadding(0, dp, dp, 0)
                        binding!!.ivSelfie.requestLayout()
                    }
                } catch (e2: Exception) {
                }

                var isAttached = "false"
                val appDatabase = AppDatabase.getDatabase(requireContext())!!
                // The merge targets the row with `localCheckInId`. When no such row exists the
                // loop does nothing, and the names and paths wait for `submitCheckIn`.
                for (checkIn in AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao().getByLocalId(localCheckInId)) {
                    var filePathLocal: String? = ""
                    var filePaths: String? = ""
                    // With no new names the row's lists are kept. If `trimmedMatch` finds the name
                    // already in `file_path_local`, the row's lists are kept, or the new ones are
                    // used when the row has none. Otherwise the new paths are appended: a row with
                    // "p1" plus new "p2" gives "p1,p2".
                    if (attachmentNames == "") {
                        filePaths = checkIn.file_paths
                        filePathLocal = checkIn.file_path_local
                    } else {
                        val isExists = if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                            if (trimmedMatch(
                                    checkIn.file_path_local!!,
                                    attachmentNames
                                )
                            ) "1" else "0"
                        } else {
                            "0"
                        }
                        if (isExists == "0") {
                            if (TextUtils.isEmpty(checkIn.file_paths)) {
                                filePaths = attachmentPaths
                                filePathLocal = attachmentPaths
                            } else {
                                filePaths = "${checkIn.file_paths},$attachmentPaths"
                                filePathLocal = "${checkIn.file_path_local},$attachmentPaths"
                            }
                        } else {
                            if (TextUtils.isEmpty(checkIn.file_paths)) {
                                filePaths = attachmentPaths
                                filePathLocal = attachmentPaths
                            } else {
                                filePaths = checkIn.file_paths
                                filePathLocal = checkIn.file_path_local
                            }
                        }
                    }

                    // File names follow the same rule as the paths, so the name list and the path
                    // list grow together.
                    var fileNames: String? = ""
                    if (attachmentNames == "") {
                        fileNames = checkIn.file_list
                    } else {
                        val isExists = if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                            if (trimmedMatch(
                                    checkIn.file_path_local!!,
                                    attachmentNames
                                )
                            ) "1" else "0"
                        } else {
                            "0"
                        }
                        if (isExists == "0") {
                            if (TextUtils.isEmpty(checkIn.file_list)) {
                                fileNames = attachmentNames
                            } else {
                                fileNames = "${checkIn.file_list},$attachmentNames"
                            }
                        } else {
                            if (TextUtils.isEmpty(checkIn.file_list)) {
                                fileNames = attachmentNames
                            } else {
                                fileNames = checkIn.file_list
                            }
                        }
                    }

                    // The attachment flag reflects whether the merged name list is non-empty, not
                    // just whether new images came in.
                    if (!TextUtils.isEmpty(fileNames)) {
                        isAttached = "true"
                    }
                    checkIn.local_id
                    // The "false" argument is passed for every image update, as it is for the
                    // other local writes in this class.
                    AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao().update_Images(
                        AppUtils.helper.getStringPref(
                            requireContext(), "uuqidSec"
                        ),
                        isAttached,
                        fileNames.toString(),
                        "false",
                        filePaths,
                        localCheckInId,
                        filePathLocal
                    )
                }
            } else {
                binding!!.ivSelfie.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_photo_camera
                    )
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        // `unregisterReceiver` throws for a receiver that is not registered; the catch keeps that
        // from crashing the stop.
        try {
            if (callNotesReceiver != null) {
                requireActivity().unregisterReceiver(callNotesReceiver)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it (false), because the fragment manager adds the
        // returned root to the container itself.
        binding = CheckInBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    fun openAttachment() {
        // Permission comes first; the request result re-enters through
        // `onRequestPermissionsResult`. With no `imagePath` the camera always opens; with one, an
        // existing attachment name opens the file for viewing instead.
        if (!hasPermissions(permissions)) {
            requestCameraPermissions()
        } else {
            if (TextUtils.isEmpty(imagePath)) {
                cameraRequested = true
                openCamera()
            } else {
                if (!TextUtils.isEmpty(attachmentNames)) {
                    openFile()
                } else {
                    cameraRequested = true
                    openCamera()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker and the recorder so the microphone is released when the screen goes
        // away; the recorded path is kept.
        callTimer?.cancel()
        isTimerRunning = false
        stopRecording(false)
        try {
            // Clears the shared image list so the next check-in screen does not inherit these
            // images.
            SaveImageFromCamera.selectedImagePaths.clear()
        } catch (e: Exception) {
        }
    }

    fun openSignatureIfPermitted() {
        // Uses the same permission set and request code as the camera attachment.
        if (!hasPermissions(permissions)) {
            requestCameraPermissions()
        } else {
            openSignatureActivity()
        }
    }

    private fun getBinding(): CheckInBinding {
        return binding!!
    }

    fun getLogTag(): String {
        return logTag
    }

    /**
     * Records the rejection as an `IncompleteCalls` row with status "rejected", the schedule id,
     * the disposition, the notes and the current time. It then syncs or broadcasts a refresh and
     * closes after four seconds.
     */
    fun rejectCall(disposition: String, notes: String) {
        val progressDialogBuilder = AlertDialog.Builder(requireContext())
        progressDialogBuilder.setCancelable(false)
        progressDialogBuilder.setView(R.layout.layout_loading_dialog)
        val progressDialog = progressDialogBuilder.create()

        val progressDialogWindow = progressDialog.window
        if (progressDialogWindow != null) {
            progressDialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialogWindow.requestFeature(Window.FEATURE_NO_TITLE)
        }
        progressDialog.show()

        try {
            val appDatabase = AppDatabase.getDatabase(requireContext())!!

            val currentDateTime: String = AppUtils.helper.getCurrentDateTime()
            val authKeyResult = AppUtils.helper.getStringPref(requireContext(), "uuqidSec")
            val scheduleId: String? = arguments?.getString("id_schedule")

            appDatabase.IncompleteCallsDao().insertAll(
                IncompleteCalls(
                    null,
                    authKeyResult,
                    scheduleId,
                    disposition,
                    notes,
                    currentDateTime,
                    "rejected"
                )
            )

            // Online, the incomplete-calls sync uploads the row; offline, the list is refreshed so
            // the rejection shows at once.
            if (AppUtils.helper.isNetworkAvailable(context)) {
                try {
                    syncIncompleteCalls()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                notifyScheduleCallsChanged()
            }

            delayHandler = Handler()
            delayHandler!!.postDelayed(Runnable {
                progressDialog.dismiss()
                if (isAdded && view != null) requireActivity().supportFragmentManager.popBackStack()
            }, 4000)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the check-in. A staging JSON object collects the call times, customer, address,
     * attachment, recording and signature flags, and the combined notes. One of five local write
     * paths is then chosen from "from", "id_checkin" and the call times, a location event is
     * logged, sync or refresh runs, and the screen closes according to `checkInSaved` and
     * `checkInUpdated`.
     */
    fun submitCheckIn() {
        val progressDialogBuilder = AlertDialog.Builder(requireContext())
        progressDialogBuilder.setCancelable(false)
        progressDialogBuilder.setView(R.layout.layout_loading_dialog)
        val progressDialog = progressDialogBuilder.create()

        val progressDialogWindow = progressDialog.window
        if (progressDialogWindow != null) {
            progressDialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialogWindow.requestFeature(Window.FEATURE_NO_TITLE)
        }
        progressDialog.show()

        try {
            // Stops an active recording timer and resets the counters; the catch covers the case
            // where no timer was ever created.
            callTimer!!.cancel()
            seconds = -1
            elapsedMinutes = 0
            elapsedHours = 0
        } catch (e: Exception) {
        }

        try {
            val appDatabase = AppDatabase.getDatabase(requireContext())!!

            val action = "SendLatLongCheckIn"

            // The JSON object is used as a staging record: the write paths read values back with
            // `jsonObject.get(...).toString()`, so every key they read must have been put here.
            val jsonObject = JSONObject()
            jsonObject.put("method", action)
            jsonObject.put(
                "uuqid",
                AppUtils.helper.getStringPref(
                    requireContext(),
                    "uuqid"
                )
            )
            jsonObject.put(
                "uuqid_sec",
                AppUtils.helper.getStringPref(
                    requireContext(),
                    "uuqidSec"
                )
            )
            // `getInt` with a default of 0 means a missing "is_fake" flag is sent as 0.
            jsonObject.put("is_fake_gps", arguments?.getInt("is_fake", 0))
            jsonObject.put("id_schedule", arguments?.getString("id_schedule", "0"))
            jsonObject.put("latitude", arguments?.getString("lat", ""))
            jsonObject.put("longitude", arguments?.getString("lon", ""))
            val xferRemark = arguments?.getString("xfer_remark", "")

            val customerId = arguments?.getString("id_customer", "0")
            val startCallTime = arguments?.getString("start_calltime")
            arguments?.getString("end_calltime")
            val currentDateGlobal: String = AppUtils.helper.convertDate(currentDate)

            if (AppUtils.helper.isNetworkAvailable(context)) {
                // "id_checkin" "0" means the call has not started: start is now, end is empty, and
                // "last_time" becomes now. Otherwise end is now, and start comes from the argument
                // when online but is sent as "" when offline; "last_time" is taken from the
                // argument either way.
                if ((arguments?.getString("id_checkin")) == "0") {
                    jsonObject.put(
                        "start_calltime",
                        "$currentDateGlobal $currentTime"
                    )
                    jsonObject.put("end_calltime", "")
                    AppUtils.helper.saveString(
                        requireContext(), "last_time", AppUtils.helper.convertDateTimeToDisplay12(
                            "$currentDateGlobal $currentTime"
                        )
                    )
                } else {
                    jsonObject.put("start_calltime", startCallTime)
                    jsonObject.put(
                        "end_calltime",
                        "$currentDateGlobal $currentTime"
                    )
                    AppUtils.helper.saveString(
                        requireContext(), "last_time", AppUtils.helper.convertDateTimeToDisplay12(startCallTime)
                    )
                }
            } else {
                if ((arguments?.getString("id_checkin")) == "0") {
                    jsonObject.put(
                        "start_calltime",
                        "$currentDateGlobal $currentTime"
                    )
                    jsonObject.put("end_calltime", "")
                    AppUtils.helper.saveString(
                        requireContext(), "last_time", AppUtils.helper.convertDateTimeToDisplay12(
                            "$currentDateGlobal $currentTime"
                        )
                    )
                } else {
                    jsonObject.put("start_calltime", "")
                    jsonObject.put(
                        "end_calltime",
                        "$currentDateGlobal $currentTime"
                    )
                    AppUtils.helper.saveString(
                        requireContext(),
                        "last_time",
                        AppUtils.helper.convertDateTimeToDisplay12(startCallTime)
                    )
                }
            }

            // When the argument is "0", the field falls back to `defaultCustomerId`, which is also
            // "0".
            if (customerId != "0") {
                jsonObject.put(
                    "id_customer",
                    customerId
                )
            } else {
                jsonObject.put(
                    "id_customer",
                    defaultCustomerId
                )
            }

            jsonObject.put(
                "business_name",
                arguments?.getString("business_name", "")
            )
            // `entered_address` repeats the business name argument rather than an address field.
            jsonObject.put(
                "entered_address",
                arguments?.getString("business_name", "")
            )
            jsonObject.put("actual_address", actualAddress)

            Log.i(logTag, "robin finalAttachment $attachmentNames")

            // Each flag is true exactly when its value is non-empty: attachments by
            // `attachmentNames`, the recording by `recordingFileName`, and the signature by the
            // static path.
            if (TextUtils.isEmpty(attachmentNames)) {
                jsonObject.put("is_attachment", false)
                jsonObject.put("file_list", attachmentNames.toString())
            } else {
                jsonObject.put("is_attachment", true)
                jsonObject.put("file_list", attachmentNames.toString())
            }

            Log.i(logTag, "robin finalRecording $recordingFileName")
            if (TextUtils.isEmpty(recordingFileName)) {
                jsonObject.put("is_recording_attached", false)
                jsonObject.put("recording_filename", recordingFileName)
            } else {
                jsonObject.put("is_recording_attached", true)
                jsonObject.put("recording_filename", recordingFileName)
            }

            Log.i(logTag, "robin signature_path ${SignatureActivity.savedImagePath}")
            if (TextUtils.isEmpty(SignatureActivity.savedImagePath)) {
                jsonObject.put("is_signature_attached", false)
                jsonObject.put("signature_filename", "")
            } else {
                // Only the file name after the last "/" is sent: ".../sig_1.png" becomes
                // "sig_1.png".
                val sig_file = SignatureActivity.savedImagePath!!.substring(
                    SignatureActivity.savedImagePath!!.lastIndexOf("/") + 1
                )
                jsonObject.put("is_signature_attached", true)
                jsonObject.put("signature_filename", sig_file)
            }

            val disposition = if (!TextUtils.isEmpty(binding!!.spnNotes.text.toString())) {
                binding!!.spnNotes.text.toString()
            } else {
                ""
            }
            val notes = if (!TextUtils.isEmpty(binding!!.etNotes.text.toString())) {
                binding!!.etNotes.text.toString()
            } else {
                ""
            }

            // Both parts give "Left at door | gate code"; one part is used alone; neither gives
            // "".
            var combinedNotes = ""
            if (!TextUtils.isEmpty(disposition) && !TextUtils.isEmpty(notes)) {
                combinedNotes = "$disposition | $notes"
            } else if (!TextUtils.isEmpty(disposition) && TextUtils.isEmpty(notes)) {
                combinedNotes = disposition
            } else if (TextUtils.isEmpty(disposition) && !TextUtils.isEmpty(notes)) {
                combinedNotes = notes
            }

            jsonObject.put("call_notes", combinedNotes)
            jsonObject.put(
                "id_checkin",
                arguments?.getString("id_checkin", "0")
            )

            val jsonParser = JsonParser()
            val gsonObject = jsonParser.parse(jsonObject.toString()) as JsonObject

            val dateString: String = AppUtils.helper.convertDate(AppUtils.helper.getCurrentDate())
            val timeString: String = AppUtils.helper.getCurrentTime12()

            val serviceCategory: Int
            val partsKits: Int
            val hardGoods: Int
            val returnGoods: Int
            val swaps: Int
            val softGoods: Int
            // The six checklist values are 1 or 0 from their boxes only when `chkBox` is visible;
            // otherwise all are 0 and are stored as such on new rows.
            if (binding!!.chkBox.visibility == View.VISIBLE) {
                serviceCategory = if (binding!!.chkBox.isChecked) 1 else 0
                partsKits = if (binding!!.chkCharger.isChecked) 1 else 0
                hardGoods = if (binding!!.chkDamage.isChecked) 1 else 0
                returnGoods = if (binding!!.chkDent.isChecked) 1 else 0
                swaps = if (binding!!.chkHeadphone.isChecked) 1 else 0
                softGoods = if (binding!!.chkScratch.isChecked) 1 else 0
            } else {
                serviceCategory = 0
                partsKits = 0
                hardGoods = 0
                returnGoods = 0
                swaps = 0
                softGoods = 0
            }

            // Notes mode changes only the call notes of existing rows: by "local_id" through
            // `getByCustomerId` when that argument is set, otherwise by the schedule id.
            if (arguments?.getString("from") == "notes") {
                AppUtils.helper.convertDate(arguments?.getString("curr_date"))
                if (!(arguments?.getString("local_id")).isNullOrEmpty()) {
                    for (checkIn in AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao()
                        .getByCustomerId(arguments?.getString("local_id"))) {
                        AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao().update(
                            jsonObject.get("uuqid_sec").toString(),
                            jsonObject.get("call_notes").toString(),
                            checkIn.local_id
                        )
                    }
                } else {
                    for (checkIn in AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao()
                        .getById(arguments?.getString("id_schedule"))) {
                        AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao().update(
                            jsonObject.get("uuqid_sec").toString(),
                            jsonObject.get("call_notes").toString(),
                            checkIn.local_id
                        )
                    }
                }
            } else {
                // An outer check-in without a local row inserts a new row with schedule id "0",
                // start and end from the staging object, and all argument details, then resets
                // `localCheckInId`.
                if (arguments?.getString("from") == "outer" && localCheckInId <= 0) {
                    val startCallVal =
                        if (!jsonObject.get("start_calltime").toString().isNullOrEmpty()) {
                            jsonObject.get("start_calltime").toString()
                        } else {
                            ""
                        }
                    // `get` returns the stored text, so an end call time put as "" comes back as
                    // "" and is kept empty.
                    val endCallVal = if (!jsonObject.get("end_calltime").toString()
                            .isNullOrEmpty()
                    ) jsonObject.get("end_calltime").toString() else ""

                    AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao().insertAll(
                        MapleCheckIn(
                            null,
                            jsonObject.get("uuqid").toString(),
                            jsonObject.get("uuqid_sec").toString(),
                            jsonObject.get("latitude").toString(),
                            jsonObject.get("longitude").toString(),
                            jsonObject.get("is_fake_gps").toString(),
                            "0",
                            jsonObject.get("id_customer").toString(),
                            jsonObject.get("business_name").toString(),
                            jsonObject.get("entered_address").toString(),
                            jsonObject.get("actual_address").toString(),
                            jsonObject.get("is_attachment").toString(),
                            attachmentNames.toString(),
                            jsonObject.get("is_recording_attached").toString(),
                            recordingPath.toString(),
                            jsonObject.get("is_signature_attached").toString(),
                            SignatureActivity.savedImagePath,
                            jsonObject.get("call_notes").toString(),
                            "0",
                            "false",
                            "",
                            dateString,
                            timeString,
                            startCallVal,
                            endCallVal,
                            "",
                            attachmentPaths,
                            attachmentPaths,
                            recordingPath.toString(),
                            "",
                            arguments?.getString("xfer_order_id"),
                            arguments?.getString("logistics_events"),
                            arguments?.getString("product_name"),
                            arguments?.getString("xfer_name"),
                            arguments?.getString("xfer_address"),
                            arguments?.getString("xfer_qty"),
                            arguments?.getString("xfer_mobile"),
                            xferRemark,
                            arguments?.getInt("staff_sequence"),
                            arguments?.getInt("total_staff"),
                            arguments?.getString("from_whom"),
                            arguments?.getString("to_whom"),
                            serviceCategory,
                            partsKits,
                            hardGoods,
                            returnGoods,
                            swaps,
                            softGoods,
                            otpVerified
                        )
                    )
                    localCheckInId = 0
                } else if (arguments?.getString("id_checkin") != "0") {
                    var isRecordingAttached = "false"
                    if (arguments?.getString("id_checkin") == "0") {
                        var isSignatureAttached = "false"
                        var isAttachment = "false"
                        for (checkIn in AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao()
                            .getById(arguments?.getString("id_schedule"))) {
                            checkIn.local_id
                            var filePaths: String?
                            var filePathLocal: String?
                            if (attachmentNames == "") {
                                filePaths = checkIn.file_paths
                                filePathLocal = checkIn.file_path_local
                            } else {
                                val isExists = if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    if (trimmedMatch(checkIn.file_path_local!!, attachmentNames)) "1" else "0"
                                } else {
                                    "0"
                                }
                                if (isExists == "0") {
                                    if (TextUtils.isEmpty(checkIn.file_paths)) {
                                        filePaths = attachmentPaths
                                        filePathLocal = filePaths
                                    } else {
                                        filePaths = "${checkIn.file_paths},$attachmentPaths"
                                        filePathLocal = "${checkIn.file_path_local},$attachmentPaths"
                                    }
                                } else if (TextUtils.isEmpty(checkIn.file_paths)) {
                                    filePaths = attachmentPaths
                                    filePathLocal = filePaths
                                } else {
                                    filePaths = checkIn.file_paths
                                    filePathLocal = checkIn.file_path_local
                                }
                            }

                            var fileNames: String?
                            if (attachmentNames == "") {
                                fileNames = checkIn.file_list
                            } else {
                                val isExists = if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    if (trimmedMatch(checkIn.file_path_local!!, attachmentNames)) "1" else "0"
                                } else {
                                    "0"
                                }
                                if (isExists == "0") {
                                    if (!TextUtils.isEmpty(checkIn.file_paths)) {
                                        fileNames = "${checkIn.file_list},$attachmentNames"
                                    } else {
                                        fileNames = "${checkIn.file_list},$attachmentNames"
                                    }
                                } else if (!TextUtils.isEmpty(checkIn.file_paths)) {
                                    fileNames = checkIn.file_list
                                } else {
                                    fileNames = checkIn.file_list
                                }
                            }

                            val recordingPathLocal: String?
                            if (recordingPath != "" && !recordingPath.isNullOrEmpty()) {
                                recordingPathLocal = recordingPath
                            } else {
                                recordingPath = checkIn.recording_filename
                                recordingPathLocal = checkIn.recording_path_local
                            }
                            if (recordingPath != "null") {
                                isRecordingAttached = "true"
                            }
                            if (fileNames != "null") {
                                isAttachment = "true"
                            }
                            if (!TextUtils.isEmpty(SignatureActivity.savedImagePath)) {
                                isSignatureAttached = "true"
                            }
                            AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao().update_callDuration(
                                jsonObject.get("uuqid_sec").toString(),
                                arguments?.getString("id_schedule"),
                                jsonObject.get("uuqid").toString(),
                                jsonObject.get("latitude").toString(),
                                jsonObject.get("longitude").toString(),
                                jsonObject.get("is_fake_gps").toString(),
                                jsonObject.get("id_customer").toString(),
                                jsonObject.get("business_name").toString(),
                                jsonObject.get("entered_address").toString(),
                                jsonObject.get("actual_address").toString(),
                                isAttachment,
                                fileNames.toString(),
                                isRecordingAttached,
                                recordingPath.toString(),
                                isSignatureAttached,
                                SignatureActivity.savedImagePath,
                                jsonObject.get("call_notes").toString(),
                                arguments?.getString("id_checkin"),
                                dateString,
                                jsonObject.get("end_calltime").toString(),
                                arguments?.getString("start_calltime").toString(),
                                "false",
                                filePaths,
                                filePathLocal,
                                recordingPathLocal
                            )
                            checkInUpdated = 1
                        }
                    } else {
                        // For each row of the schedule, new images are appended when the row's
                        // `file_paths` does not contain the "uuqid" value. When it does contain
                        // it, the row's lists are replaced by the new paths.
                        var recordingPathLocal: String? = ""
                        var isSignatureAttached = "false"
                        var isAttachment = "false"
                        for (checkIn in AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao()
                            .getById(arguments?.getString("id_schedule"))) {
                            val localId = checkIn.local_id
                            val uuqid = jsonObject.get("uuqid").toString()
                            var filePaths: String?
                            var filePathLocal: String?
                            if (attachmentNames == "") {
                                filePaths = checkIn.file_paths
                                filePathLocal = checkIn.file_path_local
                            } else {
                                // As in `onResume`, `trimmedMatch` tells whether the new name is
                                // already listed in `file_path_local`, which selects between the
                                // append branch and the keep branch.
                                val isExists = if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    if (trimmedMatch(checkIn.file_path_local!!, attachmentNames)) "1" else "0"
                                } else {
                                    "0"
                                }
                                if (isExists == "0") {
                                    if (checkIn.file_paths.isNullOrEmpty()) {
                                        filePaths = attachmentPaths
                                        filePathLocal = "${checkIn.file_path_local},$attachmentPaths"
                                    } else if (!checkIn.file_paths!!.contains(uuqid)) {
                                        filePaths = "${checkIn.file_paths},$attachmentPaths"
                                        filePathLocal = "${checkIn.file_path_local},$attachmentPaths"
                                    } else {
                                        filePaths = attachmentPaths
                                        filePathLocal = filePaths
                                    }
                                } else {
                                    if (checkIn.file_paths.isNullOrEmpty()) {
                                        filePaths = attachmentPaths
                                        filePathLocal = checkIn.file_path_local
                                    } else if (!checkIn.file_paths!!.contains(uuqid)) {
                                        filePaths = checkIn.file_paths
                                        filePathLocal = checkIn.file_path_local
                                    } else {
                                        filePaths = attachmentPaths
                                        filePathLocal = filePaths
                                    }
                                }
                            }

                            // Names follow the same "uuqid" containment rule as the paths:
                            // appended when it is absent, replaced by the new names when it is
                            // present, and the new names alone when the row had no paths.
                            var fileNames: String?
                            if (attachmentNames == "") {
                                fileNames = checkIn.file_list
                            } else {
                                val isExists = if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    if (trimmedMatch(checkIn.file_path_local!!, attachmentNames)) "1" else "0"
                                } else {
                                    "0"
                                }
                                if (isExists == "0") {
                                    if (!checkIn.file_paths.isNullOrEmpty()) {
                                        if (!checkIn.file_paths!!.contains(uuqid)) {
                                            fileNames = "${checkIn.file_list},$attachmentNames"
                                        } else {
                                            fileNames = attachmentNames
                                        }
                                    } else {
                                        fileNames = attachmentNames
                                    }
                                } else {
                                    if (!checkIn.file_paths.isNullOrEmpty()) {
                                        if (!checkIn.file_paths!!.contains(uuqid)) {
                                            fileNames = checkIn.file_list
                                        } else {
                                            fileNames = attachmentNames
                                        }
                                    } else {
                                        fileNames = attachmentNames
                                    }
                                }
                            }

                            // A new recording wins. Otherwise the row's `recording_filename` is
                            // adopted unless it contains the "uuqidSec" value; an empty stored
                            // name keeps the current path and takes the row's local path.
                            if (recordingPath != "" && !recordingPath.isNullOrEmpty()) {
                                recordingPathLocal = recordingPath
                            } else if (checkIn.recording_filename != "") {
                                val recordingFilename = checkIn.recording_filename!!
                                if (!recordingFilename.contains(jsonObject.get("uuqid_sec").toString())) {
                                    recordingPath = checkIn.recording_filename
                                    recordingPathLocal = checkIn.recording_path_local
                                }
                            } else {
                                recordingPathLocal = checkIn.recording_path_local
                            }
                            // The recording flag treats the text "null", which a null path
                            // produces through `toString()`, as no recording.
                            if (!recordingPath.isNullOrEmpty() && recordingPath != "null") {
                                isRecordingAttached = "true"
                            }
                            if (!TextUtils.isEmpty(fileNames)) {
                                isAttachment = "true"
                            }
                            if (!TextUtils.isEmpty(SignatureActivity.savedImagePath)) {
                                isSignatureAttached = "true"
                            }
                            // The end time here comes from the staging object, which holds now
                            // when this path is reached.
                            AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao().update_onEndCall(
                                jsonObject.get("uuqid_sec").toString(),
                                jsonObject.get("uuqid").toString(),
                                jsonObject.get("latitude").toString(),
                                jsonObject.get("longitude").toString(),
                                jsonObject.get("is_fake_gps").toString(),
                                jsonObject.get("id_customer").toString(),
                                jsonObject.get("business_name").toString(),
                                jsonObject.get("entered_address").toString(),
                                jsonObject.get("actual_address").toString(),
                                isAttachment,
                                fileNames.toString(),
                                isRecordingAttached,
                                recordingPath.toString(),
                                isSignatureAttached,
                                SignatureActivity.savedImagePath,
                                jsonObject.get("call_notes").toString(),
                                jsonObject.get("end_calltime").toString(),
                                "false",
                                filePaths,
                                localId,
                                filePathLocal,
                                recordingPathLocal
                            )
                            checkInUpdated = 1
                        }
                    }

                    // The schedule row is marked checked in under "uuqidSec"; "id_schedule" must
                    // parse as an integer, or the outer catch closes the screen with an error
                    // toast.
                    AppDatabase.getDatabase(requireContext())!!.MapleSchedulesDao().updateScheduleCheckIn(
                        arguments?.getString("id_schedule")!!
                            .toInt(),
                        jsonObject.get("uuqid_sec").toString()
                    )
                } else if (arguments?.getString("end_calltime").isNullOrEmpty() &&
                    !arguments?.getString("start_calltime").isNullOrEmpty()
                ) {
                    var isRecordingAttached = "false"
                    val formattedCurrentDate = AppUtils.helper.convertDate(currentDate)
                    Log.i(logTag, "Robin start_calltime ${arguments?.getString("start_calltime")}")
                    var isAttachment = "false"
                    var isSignatureAttached = "false"
                    for (checkIn in AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao()
                        .getByLocalId(arguments?.getString("local_id")!!.toInt())) {
                        var filePaths: String?
                        var filePathLocal: String?
                        if (attachmentNames == "") {
                            filePaths = checkIn.file_paths
                            filePathLocal = checkIn.file_path_local
                        } else {
                            // The same append-or-keep merge as the other update paths, keyed on
                            // whether `trimmedMatch` finds the new name in `file_path_local`.
                            val isExists = if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                if (trimmedMatch(checkIn.file_path_local!!, attachmentNames)) "1" else "0"
                            } else {
                                "0"
                            }
                            if (isExists == "0") {
                                if (TextUtils.isEmpty(checkIn.file_paths)) {
                                    filePaths = attachmentPaths
                                    filePathLocal = filePaths
                                } else {
                                    filePaths = "${checkIn.file_paths},$attachmentPaths"
                                    filePathLocal = "${checkIn.file_path_local},$attachmentPaths"
                                }
                            } else if (TextUtils.isEmpty(checkIn.file_paths)) {
                                filePaths = attachmentPaths
                                filePathLocal = filePaths
                            } else {
                                filePaths = checkIn.file_paths
                                filePathLocal = checkIn.file_path_local
                            }
                        }

                        var fileNames: String?
                        if (attachmentNames == "") {
                            fileNames = checkIn.file_list
                        } else {
                            val isExists = if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                if (trimmedMatch(checkIn.file_path_local!!, attachmentNames)) "1" else "0"
                            } else {
                                "0"
                            }
                            if (isExists == "0") {
                                if (!TextUtils.isEmpty(checkIn.file_list)) {
                                    fileNames = "${checkIn.file_list},$attachmentNames"
                                } else {
                                    fileNames = attachmentNames
                                }
                            } else if (!TextUtils.isEmpty(checkIn.file_list)) {
                                fileNames = checkIn.file_list
                            } else {
                                fileNames = attachmentNames
                            }
                        }

                        val recordingPathLocal: String?
                        if (recordingPath != "" && !recordingPath.isNullOrEmpty()) {
                            recordingPathLocal = recordingPath
                        } else {
                            // A null stored recording name throws here, which sends the whole save
                            // to the outer catch.
                            val recordingFilename = checkIn.recording_filename!!
                            if (!recordingFilename.contains(jsonObject.get("uuqid_sec").toString())) {
                                recordingPath = checkIn.recording_filename
                                recordingPathLocal = checkIn.recording_path_local
                            } else {
                                recordingPathLocal = checkIn.recording_path_local
                            }
                        }
                        // Only the literal "null" counts as no recording here; an empty path still
                        // sets the flag.
                        if (recordingPath != "null") {
                            isRecordingAttached = "true"
                        }
                        if (!TextUtils.isEmpty(fileNames)) {
                            isAttachment = "true"
                        }
                        if (!TextUtils.isEmpty(SignatureActivity.savedImagePath)) {
                            isSignatureAttached = "true"
                        }
                        val localId = checkIn.local_id
                        AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao().update_onEndCall(
                            jsonObject.get("uuqid_sec").toString(),
                            jsonObject.get("uuqid").toString(),
                            jsonObject.get("latitude").toString(),
                            jsonObject.get("longitude").toString(),
                            jsonObject.get("is_fake_gps").toString(),
                            jsonObject.get("id_customer").toString(),
                            jsonObject.get("business_name").toString(),
                            jsonObject.get("entered_address").toString(),
                            jsonObject.get("actual_address").toString(),
                            isAttachment,
                            fileNames.toString(),
                            isRecordingAttached,
                            recordingPath.toString(),
                            isSignatureAttached,
                            SignatureActivity.savedImagePath,
                            jsonObject.get("call_notes").toString(),
                            "$formattedCurrentDate $currentTime",
                            "false",
                            filePaths,
                            localId,
                            filePathLocal,
                            recordingPathLocal
                        )
                        checkInUpdated = 1
                    }
                } else {
                    // Any remaining case inserts a new row tied to the schedule, resets
                    // `localCheckInId`, and then removes the schedule entry from
                    // `MapleSchedulesDao`.
                    val startCallVal =
                        if (!jsonObject.get("start_calltime").toString().isNullOrEmpty()) {
                            jsonObject.get("start_calltime").toString()
                        } else {
                            ""
                        }
                    val endCallVal =
                        if (!jsonObject.get("end_calltime").toString().isNullOrEmpty()) {
                            jsonObject.get("end_calltime").toString()
                        } else {
                            ""
                        }
                    val idScheduleVal = if (arguments?.getString("id_schedule").toString() != "0") {
                        arguments?.getString("id_schedule").toString()
                    } else {
                        "0"
                    }

                    AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao().insertAll(
                        MapleCheckIn(
                            null,
                            jsonObject.get("uuqid").toString(),
                            jsonObject.get("uuqid_sec").toString(),
                            jsonObject.get("latitude").toString(),
                            jsonObject.get("longitude").toString(),
                            jsonObject.get("is_fake_gps").toString(),
                            idScheduleVal,
                            jsonObject.get("id_customer").toString(),
                            jsonObject.get("business_name").toString(),
                            jsonObject.get("entered_address").toString(),
                            jsonObject.get("actual_address").toString(),
                            jsonObject.get("is_attachment").toString(),
                            attachmentNames.toString(),
                            jsonObject.get("is_recording_attached").toString(),
                            recordingPath.toString(),
                            jsonObject.get("is_signature_attached").toString(),
                            SignatureActivity.savedImagePath,
                            jsonObject.get("call_notes").toString(),
                            "0",
                            "false",
                            "",
                            dateString,
                            timeString,
                            startCallVal,
                            endCallVal,
                            "",
                            attachmentPaths,
                            attachmentPaths,
                            recordingPath.toString(),
                            "",
                            arguments?.getString("xfer_order_id"),
                            arguments?.getString("logistics_events"),
                            arguments?.getString("product_name"),
                            arguments?.getString("xfer_name"),
                            arguments?.getString("xfer_address"),
                            arguments?.getString("xfer_qty"),
                            arguments?.getString("xfer_mobile"),
                            xferRemark,
                            arguments?.getInt("staff_sequence"),
                            arguments?.getInt("total_staff"),
                            arguments?.getString("from_whom"),
                            arguments?.getString("to_whom"),
                            serviceCategory,
                            partsKits,
                            hardGoods,
                            returnGoods,
                            swaps,
                            softGoods,
                            otpVerified
                        )
                    )
                    localCheckInId = 0

                    try {
                        // The schedule is deleted by its server id when that id is not "0",
                        // otherwise by the local id; a failure here is printed and does not undo
                        // the inserted row.
                        if (arguments?.getString("id_schedule").toString() != "0") {
                            AppDatabase.getDatabase(requireContext())!!.MapleSchedulesDao()
                                .deleteByScheduleId(arguments?.getString("id_schedule"))
                        } else {
                            AppDatabase.getDatabase(requireContext())!!.MapleSchedulesDao()
                                .deleteById(arguments?.getString("local_id")!!.toInt())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                try {
                    // The device-local timestamp and the event type go into a `LocationTracking`
                    // row. A non-empty end call time makes it a "drop", otherwise a "pickup"; the
                    // constant 3 is passed as given.
                    val trackedAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                    val eventType = if (jsonObject.get("end_calltime").toString().isNotEmpty()) {
                        "drop"
                    } else {
                        "pickup"
                    }
                    val tracking = LocationTracking(
                        null,
                        AppUtils.helper.getStringPref(requireContext(), "uuqidSec").toString(),
                        AppUtils.helper.getStringPref(requireContext(), "uuqid").toString(),
                        jsonObject.get("latitude").toString(),
                        jsonObject.get("longitude").toString(),
                        3,
                        eventType,
                        trackedAt,
                        arguments?.getString("id_schedule")
                    )
                    // Tracking failures are swallowed, so a bad location row never blocks the
                    // check-in itself.
                    appDatabase.locationTrackingDao().insertAllLocation(tracking)
                } catch (e: Exception) {
                }
            }

            saveLastAddress(requireActivity())
            // Offline, the list is refreshed so the saved row shows at once; online, the check-in
            // and location syncs upload the new rows, each protected by its own catch.
            if (!AppUtils.helper.isNetworkAvailable(context)) {
                notifyScheduleCallsChanged()
            } else {
                try {
                    syncMapleCheckIns()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    syncLocation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The screen closes when no local row existed before this save, or when one existed
            // and an update ran; otherwise only the progress dialog goes away and the screen stays
            // open.
            if (checkInSaved <= 0) {
                delayHandler = Handler()
                delayHandler!!.postDelayed(Runnable {
                    progressDialog.dismiss()
                    if (isAdded && view != null) requireActivity().supportFragmentManager.popBackStack()
                }, 4000)
            } else if (checkInUpdated > 0) {
                delayHandler = Handler()
                delayHandler!!.postDelayed(Runnable {
                    progressDialog.dismiss()
                    if (isAdded && view != null) requireActivity().supportFragmentManager.popBackStack()
                }, 4000)
            } else {
                delayHandler = Handler()
                delayHandler!!.postDelayed(Runnable {
                    progressDialog.dismiss()
                }, 4000)
            }
        } catch (e: Exception) {
            // Any failure in the save shows an error toast and leaves the screen at once, without
            // the four-second delay.
            e.printStackTrace()
            progressDialog.dismiss()
            Toast.makeText(
                requireActivity(),
                getString(R.string.Something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun requestCameraPermissions() {
        requestPermissions(permissions, requestCamera)
    }

    private fun hasPermissions(permissions: Array<String>): Boolean {
        // Every permission must be granted (0); an empty array returns true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != 0) {
                return false
            }
        }
        return true
    }

    fun resendOtp(orderId: String) {
        val progressDialogBuilder = AlertDialog.Builder(requireContext())
        progressDialogBuilder.setCancelable(false)
        progressDialogBuilder.setView(R.layout.layout_loading_dialog)
        val progressDialog = progressDialogBuilder.create()

        val progressDialogWindow = progressDialog.window
        if (progressDialogWindow != null) {
            progressDialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialogWindow.requestFeature(Window.FEATURE_NO_TITLE)
        }
        progressDialog.show()

        val jsonObject = JSONObject()
        jsonObject.put("order_id", orderId)
        val jsonParser = JsonParser()
        val gsonObject =
            jsonParser.parse(jsonObject.toString()) as JsonObject

        // The request runs on the IO scheduler and reports back on the main thread, so dismissing
        // the dialog and showing alerts touch the UI from the main thread. A successful response
        // is not inspected; it only closes the dialog.
        newApiService.ResendOTPMaple(gsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: Any) {
                    progressDialog.dismiss()
                }

                override fun onError(e: Throwable) {
                    progressDialog.dismiss()
                    // `context` can be null if the fragment has detached by the time the error
                    // arrives.
                    AppUtils.helper.showAlert(context, getString(R.string.Something_went_wrong))
                }

                override fun onComplete() {
                }
            })
    }

    fun showOtpDialog(view: View) {
        val layoutInflater: LayoutInflater = layoutInflater
        val dialogView: View = layoutInflater.inflate(R.layout.maple_otp, null)

        // The layout must contain an `EditText` with the id `editText`; the `!!` throws otherwise.
        val editText: EditText = dialogView.findViewById<EditText>(R.id.editText)!!

        val progressDialogBuilder = AlertDialog.Builder(requireContext())
        progressDialogBuilder.setView(dialogView).setCancelable(false)
        // AlertDialog buttons close the dialog after their handler runs, so a wrong code shows the
        // toast and the user must tap save again to retry.
        progressDialogBuilder.setTitle("Enter OTP")
            .setPositiveButton("Ok") { dialog, id ->
                verifyOtp(editText, dialog)
            }
        progressDialogBuilder.setNegativeButton("Cancel") { dialog, id ->
        }

        val progressDialog = progressDialogBuilder.create()
        progressDialog.show()
    }

    // The OTP is compared as an MD5 hex digest against the one passed in the arguments
    private fun verifyOtp(editText: EditText, dialog: DialogInterface) {
        // `%032x` left-pads the hex digest to 32 digits, because the `BigInteger` drops leading
        // zero bytes; a digest beginning with 0x0a would otherwise lose its first "0". If MD5 is
        // unavailable the digest is "", which never matches a non-empty OTP.
        var encryptedOtp: String
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            val digest = messageDigest.digest(editText.text.toString().toByteArray(Charsets.UTF_8))
            encryptedOtp = String.format("%032x", BigInteger(1, digest))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            encryptedOtp = ""
        }
        Log.i(logTag, "encrypted_otp $encryptedOtp - otp ${arguments?.getString("otp")}")
        if (encryptedOtp == arguments?.getString("otp")) {
            // An spu match sets `otpVerified`, which is stored on a newly inserted row. For other
            // types the schedule's rows are flagged through `updateSchedulesOtpFlag` before
            // saving.
            if (arguments?.getString("logistics_events")!!.lowercase() == "spu") {
                otpVerified = "1"
                submitCheckIn()
                dialog.dismiss()
            } else {
                val appDatabase = AppDatabase.getDatabase(requireContext())!!
                val authKey = AppUtils.helper.getStringPref(requireContext(), "uuqidSec")
                AppDatabase.getDatabase(requireContext())!!.MapleCheckInDao()
                    .updateSchedulesOtpFlag(arguments?.getString("id_schedule"), authKey)
                submitCheckIn()
                dialog.dismiss()
            }
        } else {
            Toast.makeText(context, "Invalid OTP", Toast.LENGTH_SHORT).show()
        }
    }

    private inner class LocationAddressTask : AsyncTask<String, String, String>() {
        /**
         * Save stays disabled while the address lookup runs, so a check-in is not stored before
         * the geocoder has answered.
         */
        public override fun onPreExecute() {
            super.onPreExecute()
            getBinding().btnSaveCI.isEnabled = false
        }

        override fun doInBackground(vararg params: String): String {
            var addressResult = ""
            try {
                val geocoder: Geocoder =
                    Geocoder(this@MapleAddCheckInDialog.requireActivity())
                try {
                    val fromLocation: MutableList<Address>? = geocoder.getFromLocation(
                        arguments?.getString(
                            "lat",
                            ""
                        )!!.toDouble(),
                        arguments?.getString(
                            "lon",
                            ""
                        )!!.toDouble(), 1
                    )
                    if (fromLocation != null && fromLocation.isNotEmpty()) {
                        addressResult = fromLocation.get(0).getAddressLine(0)
                    }
                } catch (e1: IOException) {
                    // Geocoder network failures surface as `IOException` and also leave an empty
                    // address.
                    Log.e(getLogTag(), e1.localizedMessage.toString())
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            return addressResult
        }

        public override fun onPostExecute(address: String?) {
            super.onPostExecute(address)
            // Runs on the main thread; `doInBackground` never returns null, so the address is
            // always set, possibly to "".
            getBinding().btnSaveCI.isEnabled = true
            setActualAddress(address!!)
        }
    }
}
