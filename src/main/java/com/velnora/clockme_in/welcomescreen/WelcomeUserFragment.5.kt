package com.velnora.clockme_in.welcomescreen

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationListener
import android.provider.Settings
import android.text.TextUtils
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Attendance
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.DashboardBinding
import app.binding.WelcomeUserFragmentBinding
import app.tracking.d_2
import util.KeyboardUtils
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject
import kotlin.math.abs

class WelcomeUserFragment : Fragment() {

    companion object {
        private var retryCount = 0
        private var attendanceId: Int = 0
        private var locationMode: Int = Settings.Secure.LOCATION_MODE_HIGH_ACCURACY
    }

    private var cachedAddress: String = ""
    private var mainBinding: DashboardBinding? = null
    private var binding2: WelcomeUserFragmentBinding? = null

    private var currentUserId2: String? = null
    private var pendingCount: Int = 0

    private lateinit var permissions: Array<String>

    private lateinit var sdkInstance: d_2

    private var locationListener: LocationListener? = null

    private var binding: LocationCallback? = null

    private var receiver: BroadcastReceiver? = null

    private var progressDialog: ProgressDialog? = null

    private var loadingDialog: AlertDialog? = null

    fun getLoadingDialog(): AlertDialog? {
        return loadingDialog
    }

    fun applyAttendanceJson(jsonObject: JsonObject) {
        try {
            var inTime = jsonObject["in_time"].asString.trim()
            var outTime = jsonObject["out_time"].asString.trim()
            // Stored in the companion object, so the value is shared by every instance of this
            // fragment and survives the fragment being recreated.
            attendanceId = jsonObject["id_attendance"].asInt
            val expense = jsonObject["amount"]
            val avail_bal = jsonObject["avail_bal"]

            if (inTime.isEmpty() || inTime.equals("--:--")) {
                getSecondaryBinding().statusIndicatorOne.text = "--:--"
                getSecondaryBinding().txtAM.text = ""
                getSecondaryBinding().btnCheckIn.text = getString(R.string.attendance_in)
                getSecondaryBinding().btnCheckIn.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.button_blue)
            } else {
                // Assumes a non-empty in_time holds exactly one whitespace between the time and
                // the AM/PM part; a value without a space makes sample[1] throw, and the outer
                // catch then skips every later step, including the database mirror and the
                // schedule load.
                val sample = inTime.split("\\s".toRegex())
                val inHour = sample[0]
                val ampm = sample[1]
                try {
                    getSecondaryBinding().statusIndicatorOne.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.green
                        )
                    )
                } catch (e: java.lang.Exception) {
                }
                try {
                    getSecondaryBinding().statusIndicatorOne.text = inHour
                    getSecondaryBinding().txtAM.text = ampm
                    getSecondaryBinding().btnCheckIn.text = getString(R.string.attendance_out)
                    getSecondaryBinding().btnCheckIn.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.btn_red)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // Runs after the in_time branch on purpose: when an out_time is present it resets the
            // button back to check-in, overriding the check-out state the in_time branch just set.
            if (outTime.isEmpty() || outTime.equals("--:--")) {
                getSecondaryBinding().statusIndicatorTwo.text = "--:--"
                getSecondaryBinding().txtPM.text = ""
            } else {
                // Same split rule as in_time: a non-empty out_time without a space throws here, so
                // the database write, balances and schedule load below are skipped for this
                // response.
                val sample = outTime.split("\\s".toRegex())
                val outHour = sample[0]
                val ampm = sample[1]
                getSecondaryBinding().statusIndicatorTwo.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.red
                    )
                )
                getSecondaryBinding().statusIndicatorTwo.text = outHour
                getSecondaryBinding().txtPM.text = ampm
                getSecondaryBinding().btnCheckIn.text = getString(R.string.attendance_in)
                getSecondaryBinding().btnCheckIn.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.button_blue)
            }

            // Mirror the attendance record into the local database
            try {
                val db = AppDatabase.getDatabase(context!!)
                // Date of the device at save time, not a date taken from the response.
                val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                // Set to "true" only when at least one local row already matches this attendance
                // id and the uuqidSec preference; that choice picks update over insert below.
                var isExists = "false"
                val attendance = jsonObject["attendance"].asString.trim()
                for (i in db!!.attendanceDao().getDashboradDataByAttendanceID(
                    jsonObject["id_attendance"].asInt,
                    ClockmeUtils.helper.getStringPref(
                        context!!,
                        "uuqidSec"
                    )
                )) {
                    val id = i.local_id
                    isExists = "true"
                }
                // An existing row gets only its out time and attendance value refreshed, so the
                // locally stored in_time is kept as first saved.
                if (isExists.equals("true")) {
                    try {
                        db.attendanceDao().updateByIDAttendance(
                            outTime,
                            attendance,
                            ClockmeUtils.helper.getStringPref(
                                context!!,
                                "uuqidSec"
                            ).toString(),
                            "true",
                            currentDate,
                            jsonObject["id_attendance"].asInt,
                            "",
                            ""
                        )
                    } catch (e: Exception) {
                    }
                } else {
                    try {
                        db.attendanceDao().insertAll(
                            Attendance(
                                null,
                                ClockmeUtils.helper.getStringPref(
                                    context!!,
                                    "uuqidSec"
                                ).toString(), attendanceId,
                                attendance,
                                "0",
                                inTime,
                                outTime,
                                ClockmeUtils.helper.getStringPref(
                                    context!!,
                                    "uuqid"
                                ).toString(),
                                "",
                                "",
                                "0",
                                "",
                                currentDate,
                                "false",
                                "",
                                "",
                                ""
                            )
                        )
                    } catch (_: Exception) {
                    }
                }
            } catch (e: Exception) {
            }

            if (!TextUtils.isEmpty(expense.asString)) {
                getSecondaryBinding().txtExpenseValue.text =
                    getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(expense.asString)

            } else {
                // An empty amount falls back to a plain "0.0" without going through
                // formatFloatPrice.
                getSecondaryBinding().txtExpenseValue.text = getString(R.string.Rs) + "0.0"

            }

            if (!TextUtils.isEmpty(avail_bal.asString)) {
                // A negative balance is shown as its absolute value under the amount-due label,
                // e.g. -250.5 is shown with the currency prefix as 250.5 formatted by
                // formatFloatPrice.
                if (avail_bal.asDouble >= 0) {
                    getSecondaryBinding().availCash.text =
                        getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(avail_bal.asString)
                } else {
                    getSecondaryBinding().textAvailCash.text = getString(R.string.t_amount_due)
                    getSecondaryBinding().availCash.text =
                        getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(
                            abs(avail_bal.asDouble).toString()
                        )
                }
            } else {

                getSecondaryBinding().availCash.text = getString(R.string.Rs) + "0.0"
            }

            var total_cash_receipt = jsonObject["total_cash_receipt"].asString
            var formattedAmount = "0.0"
            if (!TextUtils.isEmpty(total_cash_receipt)) {
                formattedAmount = ClockmeUtils.helper.formatDoublePrice(total_cash_receipt)
            } else {
                formattedAmount = "0.0"
            }
            getSecondaryBinding().txtTotalTalbeRen.text =
                getString(R.string.text_total_collection) + "\n" + getString(R.string.Rs) + formattedAmount

            // The form_type preference picks which schedule loader runs; types 3, 4 and 7 share
            // the finance sync, and advance_checkin is consulted only when form_type matches none
            // of the listed values.
            if (ClockmeUtils.helper.getStringPref(context!!, "form_type").equals("2")) {
                fetchScheduleCalls(ClockmeUtils.helper.getCurrentDisplayDate())
            } else if (ClockmeUtils.helper.getStringPref(context!!, "form_type")
                    .equals("3")
            ) {
                syncScheduleCallsFinance(ClockmeUtils.helper.getCurrentDisplayDate())
            } else if (ClockmeUtils.helper.getStringPref(context!!, "form_type")
                    .equals("4")
            ) {
                syncScheduleCallsFinance(ClockmeUtils.helper.getCurrentDisplayDate())
            } else if (ClockmeUtils.helper.getStringPref(context!!, "form_type")
                    .equals("7")
            ) {
                syncScheduleCallsFinance(ClockmeUtils.helper.getCurrentDisplayDate())
            } else if (ClockmeUtils.helper.getStringPref(context!!, "form_type")
                    .equals("5")
            ) {
                loadScheduleCallsVelocity(ClockmeUtils.helper.getCurrentDisplayDate())
            } else if (ClockmeUtils.helper.getStringPref(context!!, "form_type")
                    .equals("6")
            ) {
                loadScheduleCalls(ClockmeUtils.helper.getCurrentDisplayDate())
            } else if (ClockmeUtils.helper.getStringPref(context!!, "advance_checkin")
                    .equals("true")
            ) {
                loadScheduleCallsAdvanced(ClockmeUtils.helper.getCurrentDisplayDate())
            } else {
                // Default loader when no form_type matches and advance checkin is not enabled.
                loadScheduleCalls2(ClockmeUtils.helper.getCurrentDisplayDate())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Shows the locally stored balances and the in/out times of an offline attendance record,
    // then starts the tracking SDK if it is not running yet.
    fun applyOfflineAttendanceJson(jsonObject: JSONObject) {
        var inTime = ""
        try {
            val db = AppDatabase.getDatabase(context!!)
            var amount = "00"
            var availBal = "00"
            var totalCashReceipt = "00"
            // If several balance rows match, the last one wins; with no rows the "00" defaults
            // stay and are formatted as amounts.
            for (balance in db!!.availableBalanceDao().getByUusec(
                ClockmeUtils.helper.getStringPref(context!!, "uuqidSec").toString()
            )) {
                availBal = balance.avail_bal.toString()
                amount = balance.amount.toString()
                totalCashReceipt = balance.total_cash_receipt.toString()
            }
            var formattedAmount = "0.0"
            if (!TextUtils.isEmpty(amount)) {
                getSecondaryBinding().txtExpenseValue.text =
                    getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(amount)
            } else {
                getSecondaryBinding().txtExpenseValue.text = getString(R.string.Rs) + "0.0"
            }
            if (!TextUtils.isEmpty(availBal)) {
                if (availBal.toDouble() >= 0) {
                    getSecondaryBinding().availCash.text =
                        getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(availBal)
                } else {
                    getSecondaryBinding().textAvailCash.text = getString(R.string.t_amount_due)
                    getSecondaryBinding().availCash.text =
                        getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(
                            abs(availBal.toDouble()).toString()
                        )
                }
            } else {
                getSecondaryBinding().availCash.text = getString(R.string.Rs) + "0.0"
            }
            "tomas total_cash_receipt1 $totalCashReceipt"
            if (!TextUtils.isEmpty(totalCashReceipt)) {
                formattedAmount = ClockmeUtils.helper.formatDoublePrice(totalCashReceipt)
            }
            "tomas total_cash_receipt2 $formattedAmount"
            getSecondaryBinding().txtTotalTalbeRen.text =
                getString(R.string.text_total_collection) + "\n" + getString(R.string.Rs) + formattedAmount
            // When the JSON has no in_time, the time already on screen is rebuilt from the hour
            // and AM/PM views so the display keeps its current state.
            inTime = try {
                jsonObject.get("in_time").toString().trim()
            } catch (e: Exception) {
                (getSecondaryBinding().statusIndicatorOne.text.toString().trim() + " " +
                        getSecondaryBinding().txtAM.text).trim()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning here leaves the in/out indicators and the button untouched when the
            // balance display fails.
            return
        }

        var outTime = ""
        try {
            try {
                outTime = jsonObject.get("out_time").toString().trim()
            } catch (e: Exception) {
            }
            val date = jsonObject.get("date").toString().trim()
            // For an "out" record the in time comes from the local row for the same date and user,
            // since the offline record for the check-out may not carry it; the last matching row
            // wins.
            if (jsonObject.has("attendance") && jsonObject.get("attendance").equals("out")) {
                val db = AppDatabase.getDatabase(context!!)
                for (attendance in db!!.attendanceDao().getDashboradData(
                    date,
                    ClockmeUtils.helper.getStringPref(context!!, "uuqidSec")
                )) {
                    inTime = attendance.in_time.toString()
                }
            }
            if (inTime.isEmpty() || inTime.equals("--:--")) {
                getSecondaryBinding().statusIndicatorOne.text = "--:--"
                getSecondaryBinding().txtAM.text = ""
                getSecondaryBinding().btnCheckIn.text = getString(R.string.attendance_in)
                getSecondaryBinding().btnCheckIn.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.button_blue)
            } else {
                val sample = inTime.split("\\s".toRegex())
                val inHour = sample[0]
                val ampm = sample[1]
                getSecondaryBinding().statusIndicatorOne.setTextColor(
                    ContextCompat.getColor(context!!, R.color.green)
                )
                getSecondaryBinding().statusIndicatorOne.text = inHour
                getSecondaryBinding().txtAM.text = ampm
                getSecondaryBinding().btnCheckIn.text = getString(R.string.attendance_out)
                getSecondaryBinding().btnCheckIn.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.btn_red)
            }
            // Unlike the online path, an empty out time here also resets the text color to the
            // light shade.
            if (outTime.isEmpty() || outTime.equals("--:--")) {
                getSecondaryBinding().statusIndicatorTwo.text = "--:--"
                getSecondaryBinding().txtPM.text = ""
                getSecondaryBinding().statusIndicatorTwo.setTextColor(
                    ContextCompat.getColor(context!!, R.color.text_light)
                )
            } else {
                val sample = outTime.split("\\s".toRegex())
                val outHour = sample[0]
                val ampm = sample[1]
                getSecondaryBinding().statusIndicatorTwo.setTextColor(
                    ContextCompat.getColor(context!!, R.color.red)
                )
                getSecondaryBinding().statusIndicatorTwo.text = outHour
                getSecondaryBinding().txtPM.text = ampm
                getSecondaryBinding().btnCheckIn.text = getString(R.string.attendance_in)
                getSecondaryBinding().btnCheckIn.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.button_blue)
            }
            try {
                // The tracking SDK is started only when an address is cached and a real in time is
                // known, so a user who has not checked in is never tracked.
                if (cachedAddress.equals("") || inTime.isEmpty() || inTime.equals("--:--")) {
                    return
                }
                try {
                    // Checking first keeps a second start from being issued while the SDK is
                    // already running.
                    if (!sdkInstance.c()) {
                        sdkInstance.e()
                    }
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Shows a loading dialog and fetches the audit schedules while local ones are still pending
    fun checkAuditSchedule() {
        try {
            val db = AppDatabase.getDatabase(context!!)!!
            // The loading dialog and remote fetch happen only while local audit schedules with
            // these statuses exist; otherwise the dashboard loads at once.
            if (db.AuditScheduleDao().isAuditScheduleExistByStatus("1", "2") > 0) {
                val builder = AlertDialog.Builder(context!!)
                builder.setCancelable(false)
                builder.setView(R.layout.layout_loading_dialog)
                val inflater = this.layoutInflater
                val view = inflater.inflate(R.layout.loading_dialog_info, null)
                // Kept in a field so getLoadingDialog can hand it to callers and the subscription
                // can dismiss it.
                loadingDialog = builder.create()
                if (loadingDialog != null && loadingDialog!!.window != null) {
                    loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Window features must be requested before the dialog is shown, so this has to
                    // stay ahead of show().
                    loadingDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                }
                loadingDialog!!.show()
                val json = JSONObject()
                json.put("method", "GetAuditScheduleByStatus")
                json.put("uuqid_sec", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
                json.put("audit_status", "3")
                var responseText = ""
                val request = JsonParser().parse(json.toString()) as JsonObject
                MyCustomApplication.apiServiceNew.GetAuditScheduleByStatus(request)
                    .subscribeOn(if_.a_2.c())
                    .observeOn(ne.a_2.a())
                    .subscribe { response ->
                        responseText = response.toString()
                        // The dialog is dismissed only on a successful response; no error handler
                        // is given to subscribe, so a failed request leaves it open.
                        loadingDialog?.dismiss()
                    }
            }
            // Called right after the request is started, not after it completes, so the dashboard
            // loads alongside the audit fetch.
            loadDashboard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getBinding(): DashboardBinding {
        // Throws if called before the binding is set or after it is cleared.
        return mainBinding!!
    }

    fun getSecondaryBinding(): WelcomeUserFragmentBinding {
        return binding2!!
    }

    fun getCurrentUserId(): String? {
        return currentUserId2
    }

    fun startLocationUpdates(context: Context) {
        try {
            // Without every permission in the array no request is made and no callback is
            // registered.
            if (hasAllPermissions(permissions)) {
                val locationRequest = LocationRequest.d0().apply {
                    // Both intervals are 10 minutes, 600,000 ms, so updates arrive about once per
                    // 10 minutes at high accuracy.
                    C0(10 * 60 * 1000L)  // in milliseconds(10 min = 10*60*1000)
                    q0(10 * 60 * 1000L)  // in milliseconds
                    D0(LocationRequest.PRIORITY_HIGH_ACCURACY)
                }
                // Held in a field so the same callback instance can later be passed to remove the
                // updates.
                binding = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // Each location in the batch overwrites the previous values, so after the
                        // loop the fields hold the last one; a null entry clears latitude and
                        // longitude.
                        for (lastLocation in locationResult.e0()) {
                            if (lastLocation != null) {
                                userName = lastLocation.latitude.toString()
                                userEmail = lastLocation.longitude.toString()
                                KeyboardUtils.log(TAG, "onLocationResult1 latitude " + userName)
                                KeyboardUtils.log(TAG, "onLocationResult1 longitude " + userEmail)
                                try {
                                    // Needs the fragment to be attached; when it is detached the
                                    // exception is swallowed and the previous mock state is kept.
                                    userId = getLocationMockState(
                                        activity!!,
                                        lastLocation
                                    )
                                    KeyboardUtils.log(
                                        TAG,
                                        "Tomas is_fake " + userId
                                    )
                                } catch (s: Exception) {

                                }
                            } else {
                                userName = ""
                                userEmail = ""
                            }
                        }
                    }
                }

                // A null looper makes the fused client deliver callbacks on the calling thread's
                // looper.
                LocationServices.getFusedLocationProviderClient(context)
                    .requestLocationUpdates(locationRequest, binding!!, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
