package com.velnora.clockme_in.welcomescreen

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.expensemanagement.ExpenseManagementFragment
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import java.text.SimpleDateFormat
import java.util.Date
import location.LocationClient
import app.location.ipc.LocationResultCallback
import logging.LogHelper
import org.json.JSONObject
import tracking.TrackingSdk

class WelcomeUserFragment : Fragment() {

    var logTag = "WelcomeUserFragment"
    private var progressDialog: ProgressDialog? = null
    private var binding1: LocationResultCallback? = null
    var loadingText: TextView? = null
    private var retryCount = 0
    private var latestBroadcastReceiver: BroadcastReceiver? = null
    var currentUserId2 = ""
    private var cachedAddress = ""
    private lateinit var sdkInstance: TrackingSdk
    private var permissions = arrayOf<String>()
    private var locationListener: LocationListener? = null

    companion object {
        var currentUserName = ""
        var currentUserId = ""
        var pendingCount = 0
        var locationMode = Settings.Secure.LOCATION_MODE_HIGH_ACCURACY
        var attendanceId = 0
        var activeUserId = ""
    }

    /**
     * The negative button also opens the app settings, so both choices lead there.
     */
    fun onSettingsPositive(
        fragment: WelcomeUserFragment,
        dialog: DialogInterface,
        id: Int
    ) {
        dialog.dismiss()
        fragment.openAppSettings()
    }

    fun onSettingsNegative(
        fragment: WelcomeUserFragment,
        dialog: DialogInterface,
        id: Int
    ) {
        dialog.dismiss()
        fragment.openAppSettings()
    }

    /**
     * Attendance actions are allowed only when both automatic time and automatic time zone are on.
     * If either is off, requestLocationAccess() is called instead.
     */
    fun onCheckInOutClick(fragment: WelcomeUserFragment, attendanceButton: View) {
        if (
            ClockmeUtils.helper.isAutoTimeEnabled(fragment.requireActivity())
            && ClockmeUtils.helper.isAutoTimeZoneEnabled(fragment.requireActivity())
        ) {
            // Battery-saving location mode blocks both check-in and check-out until the user
            // switches to high accuracy.
            if (fragment.locationStatus == Settings.Secure.LOCATION_MODE_BATTERY_SAVING) {
                fragment.showHighAccuracyDialog()
                return
            }

            // Whether this is a check-in or a check-out is decided by comparing the button text
            // with the attendance_in string.
            if (fragment.binding.f.text == fragment.getString(R.string.attendance_in)) {
                try {
                    var value_1 = "false"
                    val db = AppDatabase.getDatabase(fragment.context!!)
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val currentDate = sdf.format(Date())
                    val dao = db!!.attendanceDao()
                    val mylist =
                        dao.getDashboradData(
                            currentDate,
                            ClockmeUtils.helper.getStringPref(
                                fragment.context!!,
                                "uuqidSec"
                            )
                        )
                    // If today's rows for the uuqidSec user already hold an "in" entry, a new
                    // check-in is not submitted. An error toast is shown and the stored attendance
                    // is uploaded instead.
                    for (i in mylist.indices) {
                        // The !! throws on a row whose attendance is null. The empty catch below
                        // then swallows it, so the tap does nothing.
                        if (mylist[i].attendance!! == "in") {
                            value_1 = "true"
                        }
                    }
                    if (value_1 == "true") {
                        Toast.makeText(
                            fragment.activity,
                            fragment.getString(R.string.some_error_occured),
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.uploadAttendance()
                    } else {
                        fragment.submitAttendance("in")
                    }
                } catch (e: Exception) {

                }
            } else {
                // Form types "5" and "6" skip the on-call check that the other form types apply
                // before check-out.
                if (
                    ClockmeUtils.helper.getStringPref(
                        fragment.context!!,
                        "form_type"
                    ) == "5"
                    ||
                    ClockmeUtils.helper.getStringPref(
                        fragment.context!!,
                        "form_type"
                    ) == "6"
                ) {
                    // The confirmation dialog is shown only when notes are not mandatory. When
                    // they are, the user gets an error alert and no check-out happens.
                    if (ClockmeUtils.helper.getStringPref(
                            fragment.context!!,
                            "notes_mandatory"
                        )
                        != "true"
                    ) {
                        val helpBuilder = AlertDialog.Builder(fragment.context!!).apply {
                            h(fragment.getString(R.string.sure_check_out))
                            d(false)
                        }

                        helpBuilder.m(
                            fragment.getString(R.string.dialog_ok)
                        ) { dialog, which -> onCheckOutOk(fragment, dialog, which) }
                        helpBuilder.j(
                            fragment.getString(R.string.dialog_cancel)
                        ) { dialog, which -> dismissOnCancel(dialog, which) }
                        val helpDialog = helpBuilder.a()
                        helpDialog.show()
                    } else {
                        ClockmeUtils.helper.showAlert(
                            fragment.context,
                            fragment.getString(R.string.notes_mandatory_err)
                        )
                    }
                } else if (
                    ClockmeUtils.helper.getStringPref(
                        fragment.context!!,
                        "onCall"
                    )
                    == "true"
                ) {
                    ClockmeUtils.helper.showAlert(
                        fragment.context,
                        fragment.getString(R.string.onCallEndDuty)
                    )
                } else {
                    if (
                        ClockmeUtils.helper.getStringPref(
                            fragment.context!!,
                            "notes_mandatory"
                        )
                        != "true"
                    ) {
                        val helpBuilder = AlertDialog.Builder(fragment.context!!).apply {
                            h(fragment.getString(R.string.sure_check_out))
                            d(false)
                        }
                        helpBuilder.m(
                            fragment.getString(R.string.dialog_ok)
                        ) { dialog, which -> onCheckOutWithNotes(fragment, dialog, which) }
                        helpBuilder.j(
                            fragment.getString(R.string.dialog_cancel)
                        ) { dialog, which -> dismissOnCancelAlt(dialog, which) }
                        val helpDialog =
                            helpBuilder.a()
                        helpDialog.show()
                    } else {
                        ClockmeUtils.helper.showAlert(
                            fragment.context,
                            fragment.getString(R.string.notes_mandatory_err)
                        )
                    }
                }
            }
        } else {
            fragment.requestLocationAccess()
        }
    }

    fun onCheckOutOk(fragment: WelcomeUserFragment, dialog: DialogInterface, id: Int) {
        dialog.cancel()
        fragment.submitAttendance("out")
    }

    fun dismissOnCancel(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }

    fun onCheckOutWithNotes(fragment: WelcomeUserFragment, dialog: DialogInterface, id: Int) {
        dialog.cancel()
        fragment.submitAttendance("out")
    }

    fun dismissOnCancelAlt(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }

    fun onExpenseClick(fragment: WelcomeUserFragment, expenseButton: View) {
        val expenseManagementFragment = ExpenseManagementFragment.newInstance()
        // The expense screen replaces content_frame and is added to the back stack, so pressing
        // back returns to this screen.
        fragment.activity!!.c0()
            .m()
            .f(null)
            .q(
                R.id.content_frame,
                expenseManagementFragment,
                fragment.getString(R.string.expenseManagmentFragment)
            )
            .h()
    }

    fun updateLastCheckInText() {
        // With no "last_time" preference, the "haven't checked in" text is shown. Otherwise the
        // label and the stored time appear on two lines.
        val lastCheckedInTime = if (TextUtils.isEmpty(
                ClockmeUtils.helper.getStringPref(
                    context!!,
                    "last_time"
                )
            )
        ) {
            getString(R.string.text_havent_checked_in)
        } else {
            "${getString(R.string.last_checked_in)}\n${
                ClockmeUtils.helper.getStringPref(
                    context!!,
                    "last_time"
                )
            }"
        }
        binding.E.text = lastCheckedInTime
    }

    /**
     * Sets the same listener on every view referenced by the Group. A Group's own click listener
     * does not reach its member views.
     */
    fun Group.setReferencedClickListeners(listener: View.OnClickListener) {
        this.referencedIds.forEach { id ->
            rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

    override fun F1() {
        super.F1()
        try {
            // Stops any outstanding fused updates and any GPS listener held in the field, so
            // callbacks don't run against a torn-down fragment.
            if (binding1 != null) LocationClient.getInstance(activity!!)
                .removeLocationUpdates(binding1)
            if (locationListener != null) {
                val m = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                m.removeUpdates(locationListener as LocationListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun ensureHighAccuracy() {
        try {
            if (locationStatus == Settings.Secure.LOCATION_MODE_BATTERY_SAVING) {
                showHighAccuracyDialog()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showHighAccuracyDialog() {
        try {
            val fragment = this
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!).apply {
                d(false)
                // The dialog cannot be cancelled by tapping outside it. OK opens the location
                // settings, and Cancel calls exitOnLocationDenied.
                o("GPS accuracy required")
                h(
                    "This app requires GPS to be set at HIGH ACCURACY. Do you want to enable?"
                )
                l(
                    android.R.string.ok
                ) { dialog: DialogInterface, which: Int ->
                    fragment.openLocationSettings(fragment, dialog, which)
                }
                i(
                    android.R.string.cancel
                ) { dialog: DialogInterface, which: Int ->
                    fragment.exitOnLocationDenied(fragment, dialog, which)
                }
            }
            val dialog1 =
                builder.a()
            dialog1.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Starts the tracking SDK on "in" and stops it on "out", but only once an address has been
     * cached; with an empty cachedAddress the SDK state is left untouched. Each call is guarded by
     * isRunning(), so repeated check-ins or check-outs don't start or stop it twice.
     */
    fun submitAttendance(attendance: String) {
        try {
            if (cachedAddress != "") {
                try {
                    if (attendance == "in") {
                        if (!sdkInstance.isRunning()) {
                            sdkInstance.start()
                        }
                    } else {
                        if (sdkInstance.isRunning()) {
                            sdkInstance.stop()
                        }
                    }
                } catch (ex: RuntimeException) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // "hh:mm a" is a 12-hour clock with an AM/PM marker, for example "02:05 PM". The date is
        // sent separately in "yyyy-MM-dd" form.
        val simpleDateFormat = SimpleDateFormat("hh:mm a")
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentTime = simpleDateFormat.format(Date())
        val currentDate = sdf.format(Date())
        val data = JSONObject()
        val method = "AddAttendance"
        data.put("method", method)
        data.put(
            "uuqid",
            ClockmeUtils.helper.getStringPref(context!!, "uuqid")
        )
        data.put(
            "uuqid_sec",
            ClockmeUtils.helper.getStringPref(context!!, "uuqidSec")
        )
        data.put("attendance", attendance)
        data.put(
            "uname",
            ClockmeUtils.helper.getStringPref(context!!, "uname")
        )
        data.put("date", currentDate)
        if (attendance == "in") {
            data.put("id_attendance", 0)
            data.put("in_time", currentTime)
            data.put("out_time", "")
        } else {
            // A check-out sends the attendanceId held in the companion object. A check-in always
            // sends 0 as id_attendance.
            data.put("id_attendance", attendanceId)
            data.put("in_time", "")
            data.put("out_time", currentTime)
        }
        data.put("modified_by", 0)

        // Reuses the last coordinates held in the companion object when both are non-empty and
        // neither is the "-1" sentinel. Otherwise it shows a spinner and asks for a fresh fix, and
        // the same save-and-refresh steps then run inside the location callback.
        if (!TextUtils.isEmpty(currentUserName) && !TextUtils.isEmpty(currentUserId) && currentUserName != "-1" && currentUserId != "-1") {
            data.put("curr_address", currentUserId2)
            data.put("latitude", currentUserName)
            data.put("longitude", currentUserId)
            try {
                AttendanceSaveTask(
                    requireContext(),
                    data, binding.M.text.toString(), binding.C.text.toString()
                ).execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                refreshDashboardData(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            progressDialog = ProgressDialog(activity)
            progressDialog!!.setMessage("Fetching location, Please wait.")
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog!!.show()
            // Sensors-only mode asks the GPS provider directly, every other mode uses the fused client.
            if (locationMode != Settings.Secure.LOCATION_MODE_SENSORS_ONLY) {
                try {
                    if (hasAllPermissions(permissions)) {
                        var callback: LocationResultCallback? = null
                        // The interval is 1000 ms and the fastest interval is half of it, 1000 / 2
                        // = 500 ms, at high-accuracy priority with a 0.1 setting for I0.
                        val request = LocationRequest.d0().apply {
                            C0(1000)
                            q0((1000 / 2).toLong())
                            D0(LocationRequest.PRIORITY_HIGH_ACCURACY)
                            I0(0.1f)
                        }
                        // callback is declared as a nullable var before the object is built so the
                        // object can refer to itself and remove its own updates after the first
                        // result. That makes this a one-shot request.
                        callback = object : LocationResultCallback {
                            override fun onLocationResult(locationResult: LocationResult) {
                                // A null entry in the batch sets both coordinates to the "-1"
                                // sentinel. The last entry wins, so a batch ending in null saves
                                // "-1" as the latitude and longitude.
                                for (location in locationResult.e0()) {
                                    if (location != null) {
                                        currentUserName = location.latitude.toString()
                                        currentUserId = location.longitude.toString()
                                        LogHelper.log(
                                            logTag,
                                            "onLocationResult2 latitude $currentUserName"
                                        )
                                        LogHelper.log(
                                            logTag,
                                            "onLocationResult2 longitude $currentUserId"
                                        )
                                        try {
                                            // The result of getLocationMockState() is stored in
                                            // the shared pendingCount for this location. A failure
                                            // there is logged and does not block the save.
                                            pendingCount = getLocationMockState(
                                                activity!!,
                                                location
                                            )
                                            LogHelper.log(
                                                logTag,
                                                "is_fake $pendingCount"
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    } else {
                                        currentUserName = "-1"
                                        currentUserId = "-1"
                                    }
                                }
                                progressDialog!!.dismiss()
                                // data is the same JSONObject built before the request. The
                                // address and coordinates are put into it only here, after a fix
                                // arrives.
                                data.put("curr_address", currentUserId2)
                                data.put(
                                    "latitude",
                                    currentUserName
                                )
                                data.put(
                                    "longitude",
                                    currentUserId
                                )
                                try {
                                    AttendanceSaveTask(
                                        requireContext(),
                                        data,
                                        binding.M.text.toString(),
                                        binding.C.text.toString()
                                    ).execute()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                try {
                                    refreshDashboardData(data)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                try {
                                    if (callback != null) {
                                        LocationClient.getInstance(activity!!)
                                            .removeLocationUpdates(callback)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        LocationClient.getClient(requireContext())
                            .requestLocationUpdates(request, callback, null)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    if (hasAllPermissions(permissions)) {
                        val m = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // This local listener shadows the field of the same name, so F1() cannot
                        // remove it. It removes itself after its first onLocationChanged.
                        var locationListener: LocationListener? = null
                        locationListener = object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                val lat = location.latitude
                                val lng = location.longitude
                                currentUserName = lat.toString()
                                currentUserId = lng.toString()
                                LogHelper.log(
                                    logTag,
                                    "onLocationChanged2 latitude $currentUserName"
                                )
                                LogHelper.log(
                                    logTag,
                                    "onLocationChanged2 longitude $currentUserId"
                                )
                                progressDialog!!.dismiss()
                                data.put("curr_address", currentUserId2)
                                data.put("latitude", currentUserName)
                                data.put("longitude", currentUserId)
                                try {
                                    AttendanceSaveTask(
                                        requireContext(),
                                        data, binding.M.text.toString(),
                                        binding.C.text.toString()
                                    ).execute()
                                } catch (e: Exception) {
                                }
                                try {
                                    refreshDashboardData(data)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                try {
                                    if (locationListener != null) m.removeUpdates(locationListener as LocationListener)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onStatusChanged(
                                provider: String?,
                                status: Int,
                                extras: Bundle?
                            ) {
                            }

                            override fun onProviderEnabled(provider: String) {

                            }

                            override fun onProviderDisabled(provider: String) {

                            }
                        }
                        // The GPS provider is asked for updates every 10000 ms with a 0 m minimum
                        // distance, so the first fix triggers the save.
                        m.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            10000,
                            0.0f,
                            locationListener as LocationListener
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    // Returns false and shows a notice when the saved time zone differs from the device's.
    fun checkTimeZone(): Boolean {
        val savedTimeZone = ClockmeUtils.helper.getStringPref(context!!, "timezone").toString()
        // An empty saved time zone counts as a match and lets the caller proceed.
        if (savedTimeZone != "") {
            val deviceTimeZone = ClockmeUtils.helper.getDeviceTimeZone()
            if (deviceTimeZone != savedTimeZone) {
                showTimeZoneChangedDialog(deviceTimeZone, savedTimeZone)
                return false
            }
        }
        return true
    }
}
