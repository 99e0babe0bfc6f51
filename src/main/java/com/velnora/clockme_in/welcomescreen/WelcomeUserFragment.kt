package com.velnora.clockme_in.welcomescreen

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationListener
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.form.AuditListFragment
import com.velnora.clockme_in.login.LoginActivity
import com.velnora.clockme_in.maple.MapleScheduleCallsFragment
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AppDownloadManager
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.location.ipc.LocationResultCallback
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import app.tracking.DraneTec
import com.dranetec.sdk.service.DraneTecSDKService
import app.binding.DashboardBinding
import app.binding.WelcomeUserFragmentBinding
import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.expensemanagement.ExpenseManagementFragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import kotlin.jvm.internal.Ref
import android.location.Location
import android.location.LocationManager
import androidx.constraintlayout.widget.Group
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import java.text.SimpleDateFormat
import java.util.Date
import android.os.Environment
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.actionitems.NotificationHelper
import com.velnora.clockme_in.map.BackgroundWorker
import com.velnora.clockme_in.utils.MyIntentService
import org.json.JSONArray
import java.io.File
import java.util.concurrent.TimeUnit
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.velnora.clockme_in.db.Attendance
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import keyboard.KeyboardUtils
import kotlin.math.abs
import com.velnora.clockme_in.db.AttendanceDao
import com.velnora.clockme_in.db.SalesDao
import com.velnora.clockme_in.db.SyncMasterDao
import java.util.ArrayList
import com.velnora.clockme_in.db.CheckInFinance
import com.velnora.clockme_in.db.MapScheduleAction
import com.velnora.clockme_in.db.SchedulesFinance
import android.app.Activity
import org.json.JSONException
import android.location.Geocoder
import android.os.AsyncTask
import com.velnora.clockme_in.homekotlin.HomeActivity
import androidx.fragment.app.FragmentActivity
import java.io.IOException

/**
 * The home dashboard: marks attendance (check-in and check-out, with the location, time-zone and
 * mock-location checks and the tracking SDK), shows the progress figures and the last check-in,
 * opens the schedule list of the company's form type, cash receipts and expenses, and syncs
 * schedules, check-ins and audits from the server into the local database.
 */
class WelcomeUserFragment : Fragment() {

    /**
     * Root view binding. onCreateView assigns it by inflating the layout and onActivityCreated
     * assigns it again by binding the same root view; getSecondaryBinding reads its idLayout on
     * every call, so it follows whichever assignment is latest.
     */
    lateinit var fragmentBinding: WelcomeUserFragmentBinding
    /**
     * The included dashboard layout. binding, getBinding and the companion getBinding all return
     * this field; being lateinit, any of them used before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainBinding : DashboardBinding

    /**
     * GPS listener created by startLocationUpdates2. startCheckInFlow and stopLocationWorker pass
     * it to locationHelper, and onPause removes it from LocationManager; each new call to
     * startLocationUpdates2 overwrites it, so only the listener of the latest call can be removed
     * through this field.
     */
    var locationListener: LocationListener? = null
    /**
     * Receiver registered on the activity by registerCheckInReceiver in onResume and unregistered
     * in onPause; any broadcast it receives triggers fetchSyncDates.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Set in onViewCreated only when the module key is non-empty and the SDK's getInstance does
     * not throw; sdkInstance is assigned from it at the same moment.
     */
    private var draneTec: DraneTec? = null

    /**
     * Holds the last sales_percentage read in uploadAttendance; a value of 0 or more is drawn as
     * the earnings bar by updateProgress.
     */
    private var downloadStatusCode = 0
    /**
     * Assigned twice: onCreateView constructs a new AppDownloadManager and onActivityCreated
     * replaces it with AppDownloadManager.getInstance. Both register downloadListener, and
     * resolveDownloadFile enqueues through whichever instance is current.
     */
    private lateinit var downloadManager: AppDownloadManager
    var TAG: String = "WelcomeUserFragment"
    /**
     * Shared non-cancelable dialog. The download callbacks show or dismiss it according to
     * downloadedPaths, and checkAuditSchedule and loadAuditSchedules replace it with their own
     * dialogs, so after such a replacement the callbacks act on the new dialog.
     */
    var loadingDialog: AlertDialog? = null
    /**
     * Both services are read from the application once, when the fragment object is constructed.
     * The request methods below use apiServiceNew, or MyCustomApplication.apiServiceNew directly.
     */
    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    /**
     * Permissions that hasAllPermissions requires all of and askForPermissions requests together.
     * onViewCreated swaps the two storage entries for READ_MEDIA_IMAGES on API 33 and up, so the
     * set checked depends on the device level.
     */
    private var permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    /**
     * Request codes; onRequestPermissionsResult tells location results from notification results
     * through the aliases locationPermissionRequestCode and notificationPermissionRequestCode.
     */
    private val NOTIFICATION_PERMISSION_REQUEST_CODE = 125
    private val LOCATION_PERMISSION_REQUEST_CODE = 34
    /**
     * Code for the location-settings screen opened from startCheckInFlow. It equals
     * checkInRequestCode, so onActivityResult runs fetchSyncDates when the user comes back from
     * that screen.
     */
    private val CHECK_IN_REQUEST_CODE = 100

    /**
     * lastAddress and cachedAddress are both set by updateAddress. lastAddress is sent as
     * curr_address by submitAttendance, while a non-empty cachedAddress is the condition for
     * starting or stopping the tracking SDK there and in applyOfflineAttendanceJson.
     */
    var lastAddress = ""
     var cachedAddress : String = ""

    /**
     * The entries are download IDs turned into strings, not file paths: resolveDownloadFile adds
     * the ID returned by enqueueDownload and the download callbacks remove it. An empty list means
     * the loading dialog is dismissed.
     */
    var downloadedPaths =ArrayList<String>()

     /**
      * Runs when the local "s4" broadcast arrives; it does nothing before onActivityCreated has
      * fetched locationHelper.
      */
     private fun stopLocationWorker() {
         if (locationHelper != null) {
             locationHelper!!.stopLocation(locationListener)
         }
     }

    /**
     * Starts as LOCATION_MODE_OFF and is only updated by getLocationStatus on devices below API
     * 28. submitAttendance, onResume and uploadAttendance choose their location source from it.
     */
    private var locationMode: Int = Settings.Secure.LOCATION_MODE_OFF

    /**
     * Runs after onCreateView and onViewCreated, so the view exists. It rebinds the views, fetches
     * the shared location helper and download manager, and starts listening for local broadcasts
     * until onDestroyView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both view bindings need the view (the dashboard is its included id_layout), so
        // they are bound here rather than in the constructor.
        fragmentBinding = WelcomeUserFragmentBinding.bind(requireView())
        mainBinding = fragmentBinding.idLayout
        TAG = WelcomeUserFragment::class.java.simpleName
        locationHelper = MyCustomApplication.locationResultCallbackInstance
        // This dialog has no content view of its own; it is the one the download callbacks show
        // while downloads are pending, until checkAuditSchedule or loadAuditSchedules replace it.
        loadingDialog = AlertDialog.Builder(requireContext()).setCancelable(false).create()
        loadingText = loadingDialog!!.findViewById<TextView>(R.id.txtLoading)
        progressDialog = ProgressDialog(requireContext())
        // Replaces the manager built in onCreateView with the shared instance, and points its
        // callback at downloadListener again.
        downloadManager = AppDownloadManager.getInstance(requireActivity())
        downloadManager.setDownloadCallback(downloadListener)
        // The receiver below handles four local actions: s4 stops the listener, updateprogress
        // redraws the earnings bar, userResp applies a dashboard reply sent as text, and formCount
        // stores the shared pendingCount.
        val locBroadcastManager: LocalBroadcastManager =
            LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction("updateprogress")
        intentFilter.addAction("s4")
        intentFilter.addAction("userResp");
        intentFilter.addAction("formCount");
        latestBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // updateprogress expects the progress extra as a numeric string; a missing extra
                // becomes the text "null" and toInt throws inside onReceive. formCount falls back
                // to 0 when its extra is absent.
                when (intent.action) {
                    "s4" -> stopLocationWorker();
                    "updateprogress" -> updateProgress(
                        intent.getStringExtra("progress").toString().toInt(),
                        intent.getStringExtra("amount").toString()
                    )
                    "userResp" -> applyUserRespUI(intent.getStringExtra("UserResp").toString())
                    "formCount" -> pendingCount = intent.getIntExtra("formCount", 0)
                }
            }
        }
        // Registered on the LocalBroadcastManager, so only broadcasts sent through it in this
        // process arrive; onDestroyView unregisters it and clears the field.
        locBroadcastManager.registerReceiver(latestBroadcastReceiver!!, intentFilter)
    }


    /**
     * Three outcomes: missing permissions trigger a request (API 23 and up only), disabled
     * location shows a dialog whose only visible button opens location settings, and otherwise the
     * listener is started and onCheckInOutClick runs.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun startCheckInFlow() {
        if (!hasAllPermissions(permissions)) {
            // Below API 23 permissions are granted at install time, so no request is made and the
            // method simply ends.
            if (Build.VERSION.SDK_INT >= 23)
                askForPermissions()
        }
        else if (!locationHelper!!.checkForLocationEnabled(requireContext())) {
            val dialog = AlertDialog.Builder(requireActivity())
                .setMessage(
                    "${getString(R.string.location_disabled)} ${getString(R.string.check_in_again)}" ?: "Msg"
                )
                .setPositiveButton(getString(R.string.enable_gps)) { dialog, which ->
                    startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        CHECK_IN_REQUEST_CODE
                    )
                    dialog.dismiss()
                }.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                    dialog.dismiss()
                    activity!!.finish()
                }.setCancelable(false).create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_clr))
            // The cancel button is created and then hidden, so the dialog can only be left through
            // the enable-GPS button, which returns to onActivityResult with CHECK_IN_REQUEST_CODE.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility = View.GONE
            // isCheckedIn is stored as "true" while the GPS dialog is up; the routes in
            // onContinueClicked set it back to "false" when they find no coordinates.
            ClockmeUtils.helper.saveString(
                requireContext(), Constants.isCheckedIn, "true")
        }
        else {
            // Both must be present: locationListener comes from startLocationUpdates2 and
            // locationHelper from onActivityCreated; otherwise the application's
            // initializeLocationServices is called instead.
            if (locationListener != null && locationHelper != null) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Fine or coarse permission is enough here, unlike hasAllPermissions, which
                    // demands every entry of permissions.
                    locationHelper!!.getLocation(locationListener)
                } else
                    askForPermissions()

                // Runs right after getLocation or the permission request, without waiting for a
                // fix or a grant; submitAttendance handles missing coordinates by waiting for a
                // fix itself.
                onCheckInOutClick(this, requireView())
            }
            else {
                MyCustomApplication().initializeLocationServices()
            }
        }
    }

    /**
     * The answer arrives in onRequestPermissionsResult under LOCATION_PERMISSION_REQUEST_CODE,
     * where a full grant starts fetchSyncDates and scheduleBackgroundWork.
     */
    private fun askForPermissions() {
        requestPermissions(permissions, LOCATION_PERMISSION_REQUEST_CODE)
    }


    /**
     * Posts SetActiveUserNotify with the two user IDs from preferences. A success reply clears
     * uuqid, opens LoginActivity and finishes the activity; any other reply shows its message in
     * an alert, an empty reply shows a generic toast, and request errors are dropped.
     */
    private fun sendActiveUserNotify() {
        try {
            val params =   JSONObject()
            params.put("method", "SetActiveUserNotify")
            params.put("type", "family")
            params.put("uuqid_sec", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
            params.put("uuqid", ClockmeUtils.helper.getStringPref((context!!),"uuqid"))
            val json: JsonObject = JsonParser().parse(params.toString()) as JsonObject
            apiServiceNew.setActiveUserNotify(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {
                    override fun onNext(jsonObject: JsonObject) {
                        // size() counts the members of the reply object; zero members means there
                        // is no response field to read, so only the toast is shown.
                        if (jsonObject.size() != 0) {
                            val response =
                                jsonObject["response"].asString
                            val msg = jsonObject["message"].asString
                            // Compared without regard to case, so "SUCCESS" also counts as
                            // success.
                            if (response.equals("success", true)) {
                                ClockmeUtils.helper.saveString((this@WelcomeUserFragment.context!!), "uuqid", "")
                                val i = Intent(
                                        this@WelcomeUserFragment.requireContext(),
                                        LoginActivity::class.java
                                )
                                this@WelcomeUserFragment.startActivity(i)
                                this@WelcomeUserFragment.activity!!.finish()
                            }
                            else {
                                ClockmeUtils.helper.showAlert(requireContext(),msg)
                            }
                        }
                        else {
                            Toast.makeText(
                                    this@WelcomeUserFragment.requireContext(),
                                    getString(R.string.some_error_occured),
                                    Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.toString()
                    }

                    override fun onSubscribe(d: Disposable) {}
                    override fun onComplete() {}
                })
        }
        catch ( e: Exception) {
        }
    }

    /**
     * Extension on ArrayList: true when the string of any element occurs inside the string of any
     * element of otherArray. Example: ["ORG"] against ["MAPLEORG"] gives true. A null element of
     * this list is matched as "", which every non-null string contains, so it matches as soon as
     * otherArray has one non-null entry.
     */
    fun <T : Any?> ArrayList<T?>.containsAny(otherArray: ArrayList<T?>) =
        any { txt -> otherArray.any { fTxt -> fTxt?.toString()?.contains(txt?.toString() ?: "") == true } }

    /**
     * Returns two string entries: mapleResult is "true" or "false" and mapleMatch is the keyword
     * found, or null. siteEntry is only searched when no URL matched. Example: URLs ["x/MAPLEORG"]
     * with siteEntry "MAPLENZ" give "true" and "MAPLEORG", because the URLs are tried first.
     */
    private fun checkForKeywordsInUrls(urlList: ArrayList<String>,siteEntry: String? = null): HashMap<String,String?> {
        var containsKeyword = false
        var matchedKeyword : String? = null
        val keywords = arrayListOf("MAPLENZ","MAPLEORG")
        // The outer loop runs over keywords, so MAPLENZ wins over MAPLEORG when the URLs contain
        // both, whichever URL comes first in the list.
        loop@ for (keyword in keywords){
            for (url in urlList) {
                if (url.contains(keyword)){
                    matchedKeyword = keyword
                    containsKeyword = true
                    // The label exits both loops at the first hit, so later keywords are not
                    // tested.
                    break@loop
                }
            }
        }
        if (siteEntry != null && !containsKeyword){
            for (i in keywords){
                if (siteEntry.contains(i)){
                    matchedKeyword = i
                    containsKeyword = true
                    break
                }
            }

        }
        // The Boolean is stored as text, so callers compare the mapleResult entry against "true".
        return hashMapOf<String,String?>("mapleResult" to containsKeyword.toString(),"mapleMatch" to matchedKeyword)
    }

    /**
     * When the collection mode does not contain "2", a known latitude and longitude are enough. When it
     * does contain "2", network connectivity and enabled device location are also required. Each
     * failure shows the "attendance not marked" dialog on the UI thread and returns false.
     */
    private fun canOpenAuditForm(): Boolean {
        // The manifest meta-data value is fixed for an installed package, so which branch runs
        // does not change while the app runs.
        if (!getUMetaDataString(requireContext(), Constants.LOCATION_COLLECTION_MODE).contains("2")) {
            return if (!currentLatitude.isNullOrEmpty() && !currentLongitude.isNullOrEmpty()){
                true
            } else {
                // The dialog is posted to the UI thread while the method returns false straight
                // away, without waiting for the user.
                requireActivity().runOnUiThread {
                    AlertDialog.Builder(requireActivity()).setCancelable(false)
                            .setMessage(getString(R.string.attendance_not_marked)).setPositiveButton(
                                    getString(
                                            R.string.dialog_ok
                                    )
                            ) { dialog, _ -> dialog?.dismiss() }
                            .create().show()
                }
                false
            }
        }
        else {
            // The Intent is constructed on this line, so the null test passes; the outcome rests
            // on network, enabled location and known coordinates.
            val service = Intent(requireContext(), DraneTecSDKService::class.java)
            val networkUtil = ClockmeUtils.helper.isNetworkAvailable(requireContext())
            if (service != null && networkUtil && MyCustomApplication.locationResultCallbackInstance.checkForLocationEnabled(requireContext()) && !currentLatitude.isNullOrEmpty() && !currentLongitude.isNullOrEmpty()) {
                return true
            }
            else {
                requireActivity().runOnUiThread {
                    AlertDialog.Builder(requireActivity()).setCancelable(false)
                            .setMessage(getString(R.string.attendance_not_marked)).setPositiveButton(
                                    getString(
                                            R.string.dialog_ok
                                    )
                            ) { dialog, _ -> dialog?.dismiss() }
                            .create().show()
                }
                return false
            }
        }
    }


    /**
     * Each route needs both currentLatitude and currentLongitude to be non-empty. If either is empty,
     * the user sees a "location not found" dialog, and its OK button resets the checked-in flag to
     * false.
     */
    private fun onContinueClicked(view: View) {
        try {
            // Battery-saving mode is handed to onCheckInOutClick, which shows the high-accuracy
            // dialog when automatic time and time zone are on, or the time-changed dialog
            // otherwise; no schedule screen is opened.
            if(getLocationStatus() == Settings.Secure.LOCATION_MODE_BATTERY_SAVING){
                onCheckInOutClick(this, requireView())
            }
            else {
                // The branches test form_type with contains and run in order, so a value holding
                // several digits takes the first branch that matches; for example "12" opens the
                // hospital list because it contains "2".
                when {
                    ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("2") -> {
                        if (!TextUtils.isEmpty(currentLatitude) && !TextUtils.isEmpty(currentLongitude)) {
                            // The back-stack entry named welcomeUserFragment lets Back return to
                            // this dashboard; the replaced fragment gets the scheduleFragment tag.
                            activity!!.supportFragmentManager.beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    ScheduleCallsFragmentHospital.newInstance(
                                        "add",
                                        currentLatitude,
                                        currentLongitude,
                                        WelcomeUserFragment.pendingCount
                                    ),
                                    getString(R.string.scheduleFragment)
                                )
                                .commit()
                        }
                        else {
                            try {
                                AlertDialog.Builder(context!!).setMessage(getString(R.string.location_not_found1))
                                    .setCancelable(false)
                                    .setPositiveButton(activity!!.getString(R.string.dialog_ok)) { dialog, which ->
                                            ClockmeUtils.helper.saveString(requireContext(), Constants.isCheckedIn, "false")
                                            dialog.dismiss()
                                    }.create().show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    (ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("3") || ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("4") || ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("7")) -> {
                        if (!TextUtils.isEmpty(currentLatitude) && !TextUtils.isEmpty(currentLongitude))
                        {
                            activity!!.supportFragmentManager.beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    ScheduleCallsFragmentFinance.newInstance(
                                        "add",
                                        currentLatitude,
                                        currentLongitude,
                                        WelcomeUserFragment.pendingCount
                                    ),
                                    getString(R.string.scheduleFragment)
                                )
                                .commit()
                        }
                        else {
                            try {
                                AlertDialog.Builder(context!!)
                                    .setMessage(getString(R.string.location_not_found1))
                                    .setCancelable(false)
                                    .setPositiveButton(activity!!.getString(R.string.dialog_ok)) { dialog, which ->
                                        ClockmeUtils.helper.saveString(
                                            requireContext(), Constants.isCheckedIn, "false"
                                        )
                                        dialog.dismiss()
                                    }
                                    .create().show()

                            }
                            catch (e :Exception){
                                e.printStackTrace()
                            }
                        }
                    }
                    // Type 5 opens the beat outlet list with the shared coordinates and
                    // pendingCount.
                    ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("5") -> {

                        if (!TextUtils.isEmpty(currentLatitude) && !TextUtils.isEmpty(currentLongitude))
                        {
                            activity!!.supportFragmentManager.beginTransaction().addToBackStack(getString(R.string.welcomeUserFragment)).replace(
                                    R.id.content_frame,
                                    BeatOutletFragment.newInstance(
                                        "add",
                                        currentLatitude,
                                        currentLongitude,
                                        WelcomeUserFragment.pendingCount
                                    ),
                                    getString(R.string.scheduleFragment)
                            ).commit()
                        }
                        else {
                            try {
                                AlertDialog.Builder(context!!)
                                    .setMessage(getString(R.string.location_not_found1))
                                    .setCancelable(false)
                                    .setPositiveButton(activity!!.getString(R.string.dialog_ok)) { dialog, which ->
                                        ClockmeUtils.helper.saveString(
                                            requireContext(), Constants.isCheckedIn, "false"
                                        )
                                        dialog.dismiss()
                                    }
                                    .create().show()
                            }
                            catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Type 6 opens MapleScheduleCallsFragment with the shared coordinates and
                    // pendingCount.
                    ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("6") -> {
                            if (!TextUtils.isEmpty(currentLatitude) && !TextUtils.isEmpty(currentLongitude))
                            {
                                activity!!.supportFragmentManager.beginTransaction().addToBackStack(getString(R.string.welcomeUserFragment)).replace(
                                        R.id.content_frame,
                                        MapleScheduleCallsFragment.newInstance(
                                            "add",
                                            currentLatitude,
                                            currentLongitude,
                                            WelcomeUserFragment.pendingCount
                                        ),
                                        getString(R.string.scheduleFragment)
                                ).commit()
                            }
                            else {
                                try {
                                    AlertDialog.Builder(context!!)
                                        .setMessage(getString(R.string.location_not_found1))
                                        .setCancelable(false)
                                        .setPositiveButton(activity!!.getString(R.string.dialog_ok)) { dialog, which ->
                                            ClockmeUtils.helper.saveString(
                                                requireContext(), Constants.isCheckedIn, "false"
                                            )
                                            dialog.dismiss()
                                        }
                                        .create().show()
                                }
                                catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                    }
                    // Type 8 opens the audit list only after canOpenAuditForm passes; that check
                    // shows its own dialog when it fails, so nothing else happens then.
                    ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("8") -> {
                        if (canOpenAuditForm()) {
                            // uuqidSec goes where openFormWithAuditor passes a visit date, as the
                            // first argument of AuditListFragment.newInstance.
                            val uuqidSec = ClockmeUtils.helper.getStringPref(context!!, "uuqidSec")
                            var auditor: String = "0"
                            // auditor becomes "1" when either preference contains "1", otherwise
                            // it stays "0".
                            if (ClockmeUtils.helper.getStringPref(context!!, "audit_company").contains("1") || ClockmeUtils.helper.getStringPref(context!!, "self_audit").contains("1")) {
                                auditor = "1"
                            }
                            if (!TextUtils.isEmpty(currentLatitude) && !TextUtils.isEmpty(currentLongitude))
                            {
                                activity!!.supportFragmentManager.beginTransaction().addToBackStack(
                                        getString(R.string.welcomeUserFragment)
                                ).replace(
                                        R.id.content_frame,
                                        AuditListFragment.newInstance(uuqidSec, auditor, currentLatitude, currentLongitude),
                                        getString(R.string.scheduleFragment)
                                ).commit()
                            }
                            else {
                                try {
                                    AlertDialog.Builder(context!!)
                                            .setMessage(getString(R.string.location_not_found1))
                                            .setCancelable(false)
                                            .setPositiveButton(activity!!.getString(R.string.dialog_ok)) { dialog, which ->
                                                ClockmeUtils.helper.saveString(
                                                        requireContext(),
                                                        Constants.isCheckedIn,
                                                        "false"
                                                )
                                                dialog.dismiss()
                                                // Unlike the other branches, confirming this dialog
                                                // still opens the audit list, using the possibly
                                                // empty latitude and longitude.
                                                requireActivity().supportFragmentManager.beginTransaction().addToBackStack(
                                                        getString(R.string.welcomeUserFragment)
                                                ).replace(
                                                        R.id.content_frame,
                                                        AuditListFragment.newInstance(uuqidSec, auditor, currentLatitude, currentLongitude),
                                                        getString(R.string.scheduleFragment)
                                                ).commit()
                                            }
                                            .create().show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    else -> {
                        // Any other form_type, including an empty one, uses the plain
                        // ScheduleCallsFragment.
                        if (!TextUtils.isEmpty(currentLatitude) && !TextUtils.isEmpty(currentLongitude))
                        {
                            activity!!.supportFragmentManager.beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    ScheduleCallsFragment.newInstance(
                                        "add",
                                        currentLatitude,
                                        currentLongitude,
                                        WelcomeUserFragment.pendingCount
                                    ),
                                    getString(R.string.scheduleFragment)
                                )
                                .commit()
                        }
                        else {
                            try {
                                AlertDialog.Builder(context!!)
                                    .setMessage(getString(R.string.location_not_found1))
                                    .setCancelable(false)
                                    .setPositiveButton(activity!!.getString(R.string.dialog_ok)) { dialog, which ->
                                        ClockmeUtils.helper.saveString(
                                            requireContext(), Constants.isCheckedIn, "false"
                                        )
                                        dialog.dismiss()
                                    }
                                    .create(
                                    ).show()
                            }
                            catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                }

            }


    } catch (e: Exception) {
        e.printStackTrace()
    }

}
    /**
     * Completion and failure are handled the same way: the ID leaves downloadedPaths, and the
     * shared loading dialog is shown while entries remain and dismissed once the list is empty.
     */
    private val downloadListener = object : AppDownloadManager.DownloadCallback{
        override fun onStarted(id: Long) {
            Log.d(TAG, "onStarted: $id")
        }

        override fun onProgress(id: Long, progress: Int) {
            Log.d(TAG, "onProgress: ID-$id  -----  $progress")
        }

        // Example: downloads 5 and 6 pending; completing 5 leaves ["6"], so the dialog stays or is
        // shown; completing 6 empties the list and dismisses it. An ID not in the list changes
        // nothing in it but still re-evaluates the dialog.
        override fun onComplete(id: Long, url: String, filePath: String) {
            if (downloadedPaths.contains(id.toString())) {
                downloadedPaths.remove(id.toString())
            }
            try {
                if (downloadedPaths.isEmpty()) {
                    if (loadingDialog != null && loadingDialog!!.isShowing){
                        loadingDialog!!.dismiss()
                    }
                } else {
                    if (loadingDialog != null && !loadingDialog!!.isShowing){
                        loadingDialog!!.show()
                    }
                }
            } catch (e: Exception){
                e.printStackTrace()
                // If showing or dismissing threw, a dismissal is tried once more so the dialog is
                // not left up.
                if (loadingDialog != null && loadingDialog!!.isShowing){
                    loadingDialog!!.dismiss()
                }
            }
            Log.d(TAG, "onFinished: $id  $filePath")
        }


        // A failed download is dropped from the pending list like a finished one, so the dialog
        // does not keep waiting for it.
        override fun onFailed(id: Long) {
            if (downloadedPaths.contains(id.toString())) {
                downloadedPaths.remove(id.toString())
            }
            try {
                if (downloadedPaths.isEmpty()) {
                    if (loadingDialog != null && loadingDialog!!.isShowing){
                        loadingDialog!!.dismiss()
                    }
                }
                else {
                    if (loadingDialog != null && !loadingDialog!!.isShowing){
                        loadingDialog!!.show()
                    }
                }
            } catch (e: Exception){
                e.printStackTrace()
                if (loadingDialog != null && loadingDialog!!.isShowing){
                    loadingDialog!!.dismiss()
                }
            }
            Log.d(TAG, "onFailed: $id")
        }

    }

    /**
     * Shows the monthly earnings bar: prog is a whole percentage from the updateprogress
     * broadcast, uploadAttendance or relaySalesIncentive, and amount is the earned figure,
     * formatted by formatFloatPrice.
     */
    @SuppressLint("SetTextI18n")
    fun updateProgress(prog: Int, amount: String) {
        mainBinding.activeProgress.visibility = View.VISIBLE
        mainBinding.txtSalesTarget.visibility = View.VISIBLE
        mainBinding.txtPercent.visibility = View.VISIBLE
        mainBinding.txtEarned.visibility = View.VISIBLE
        mainBinding.activeProgress.progress = prog
        val params = mainBinding.guideline.layoutParams as ConstraintLayout.LayoutParams
        // Moves the guideline so the marker follows the progress value
        params.guidePercent = when {
            // Example values: prog 5 gives 0.04, prog 10 gives 0.10 because the 4-point offset
            // starts above 10, prog 50 gives (50 - 4) / 100 = 0.46, prog 85 gives 0.80 and prog 90
            // or 100 gives 0.85, keeping the marker inside the bar.
            prog <= 9 -> {
                "0.04f".toFloat()
            }
            prog == 85 -> {
                "0.80f".toFloat()
            }
            prog >= 85 -> {
                "0.85f".toFloat()
            }
            else -> {
                (prog - if (prog > 10) 4 else 0) / 100f
            }
        }
        // The changed params only take effect once they are assigned back to the guideline.
        mainBinding.guideline.layoutParams = params
        mainBinding.txtPercent.text = "$prog%"
        // The sentence is built from English text with the currency string resource in front, not
        // from a formatted string resource.
        mainBinding.txtEarned.text =
            "You have earned ${getString(R.string.Rs)}${ClockmeUtils.helper.formatFloatPrice(amount)} this month."
    }

    /**
     * Stops at the first permission not granted; an empty list returns true.
     */
    private fun hasAllPermissions(permissionList: Array<String>): Boolean {
        for (permission in permissionList) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) return false
        }
        return true
    }


    /**
     * These values live in the companion object, so every instance of this fragment shares them.
     * The routes in onContinueClicked read the latitude, longitude and pendingCount from here.
     */


    private var progressDialog: ProgressDialog? = null
    private var broadcastReceiver: BroadcastReceiver? = null
    private var alertDialog: AlertDialog? = null
    private var textView: TextView? = null
    private var appDownloadManager: AppDownloadManager? = null
    /**
     * Log tag used by the schedule-call loaders; TAG and logTag hold the same text.
     */
    private var tag = "WelcomeUserFragment"



    /**
     * Button handler with the signature of a DialogInterface click listener; i is ignored. "-1"
     * stands for unknown coordinates, the same marker uploadAttendance writes, and the dialog is
     * cancelled after the transaction is committed.
     */
    fun openBeatOutletSchedule(dialog: DialogInterface, i: Int) {
        activity!!.supportFragmentManager.beginTransaction()
            .addToBackStack(this.getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame,
                BeatOutletFragment.newInstance(
                    "add",
                    "-1",
                    "-1",
                    pendingCount
                ),
                this.getString(R.string.scheduleFragment)
            ).commit()
        dialog.cancel()
    }

    /**
     * Same as openBeatOutletSchedule, for the hospital schedule list.
     */
    fun openHospitalSchedule(dialog: DialogInterface, i: Int) {
        activity!!.supportFragmentManager.beginTransaction()
            .addToBackStack(this.getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame,
                ScheduleCallsFragmentHospital.newInstance("add", "-1", "-1", pendingCount),
                this.getString(R.string.scheduleFragment)
            ).commit()
        dialog.cancel()
    }

    /**
     * Same pattern, for the finance schedule list.
     */
    fun openFinanceSchedule(dialog: DialogInterface, i: Int) {
        activity!!.supportFragmentManager.beginTransaction()
            .addToBackStack(this.getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame,
                ScheduleCallsFragmentFinance.newInstance("add", "-1", "-1", pendingCount),
                this.getString(R.string.scheduleFragment)
            ).commit()
        dialog.cancel()
    }

    /**
     * Same pattern, for MapleScheduleCallsFragment.
     */
    fun openMapleSchedule(dialog: DialogInterface, i: Int) {
        activity!!.supportFragmentManager.beginTransaction()
            .addToBackStack(this.getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame,
                MapleScheduleCallsFragment.newInstance(
                    "add",
                    "-1",
                    "-1",
                    pendingCount
                ),
                this.getString(R.string.scheduleFragment)
            ).commit()
        dialog.cancel()
    }

    /**
     * Posts GetScheduleCalls for the given day and refreshes three preferences from the reply:
     * notes_mandatory, onCall and last_time. applyAttendanceJson chooses it when form_type is none
     * of 2 to 7 and advance_checkin is not "true".
     */
    private fun loadScheduleCalls2(selectedMonth: String?) {
        try {
            // compose JSON request object
            val jsonRequest = JSONObject()
            // selectedMonth goes through ClockmeUtils.convertDmyToIso; the uuqid field of the
            // request carries the uuqidSec preference.
            val dateVal = ClockmeUtils.convertDmyToIso(selectedMonth)
            jsonRequest.put("method", "GetScheduleCalls")
            jsonRequest.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
            jsonRequest.put("appointment_dt", dateVal)

            // Convert Json string to JsonObject
            val sJsonObject = JsonParser().parse(jsonRequest.toString()) as JsonObject

            apiServiceNew.GetScheduleCalls(sJsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray?> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(data: JsonArray) {
                        try {

                            val gson = Gson()
                            // An empty array leaves all three preferences as they were.
                            if (data.size() > 0) {

                                val msg: JsonObject = data.get(0) as JsonObject
                                val retVal = msg["response"].asString
                                Log.d(tag, "response " + retVal)
                                // notes_mandatory is cleared before the loop, so it ends "true"
                                // only if some entry of this reply sets it; onCall is only ever
                                // set to "true" here, never cleared.
                                if (retVal.equals("success", true)) {
                                    ClockmeUtils.saveString(context!!, "notes_mandatory", "false")
                                    // 0..size-1 is inclusive, so every entry, including the first
                                    // one that carries response, is parsed as a call.
                                    for (x in 0..data.size() - 1) {
                                        var callData = data.get(x) as JsonObject
                                        var scheduleCalls = gson.fromJson(callData, ScheduleCalls::class.java)

                                        if ((
                                                ClockmeUtils.getStringPref(
                                                    context!!,
                                                    "call_duration"
                                                )).equals("true")
                                        ) {
                                            // A call with a start time but no end time is still
                                            // running; if it was checked in today the user is
                                            // marked as on a call, which onCheckInOutClick uses to
                                            // block check-out.
                                            if (!scheduleCalls.start_calltime.isNullOrEmpty() && scheduleCalls.end_calltime.isNullOrEmpty()) {
                                                if (callData["check_in_date"].asString == ClockmeUtils.getCurrentDate()) {
                                                    ClockmeUtils.saveString(context!!, "onCall", "true")
                                                }
                                            }
                                        }

                                        if ((
                                                ClockmeUtils.getStringPref(
                                                    context!!,
                                                    "is_note_mandatory"
                                                )).equals("true")
                                        ) {
                                            // Example: an entry with id_checkin "12", empty
                                            // call_notes and today's check_in_date sets
                                            // notes_mandatory "true", so the dashboard refuses
                                            // check-out until notes exist. A JSON null in these
                                            // fields makes asString throw, which ends the loop for
                                            // the remaining entries.
                                            if (callData["call_notes"].asString.isNullOrEmpty()) {
                                                if (callData["id_checkin"].asString != "0") {
                                                    if (callData["check_in_date"].asString == ClockmeUtils.getCurrentDate()) {
                                                        ClockmeUtils.saveString(
                                                            context!!,
                                                            "notes_mandatory",
                                                            "true"
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        // Only the last entry feeds last_time, and only when it
                                        // has a check-in; otherwise the stored value stays.
                                        if (data.size() - 1 == x) {
                                            if (callData["id_checkin"].asString != "0") {
                                                // Date and time are joined with one space, for
                                                // example "2024-01-05" + " " + "02:30 PM" gives
                                                // "2024-01-05 02:30 PM", before conversion to
                                                // 12-hour display form.
                                                ClockmeUtils.saveString(
                                                    context!!,
                                                    "last_time",
                                                    ClockmeUtils.convertDateTimeToDisplay12(
                                                        callData["check_in_date"].asString + " " + callData["check_in_time"].asString
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }

                    }

                    override fun onError(e: Throwable) {
                        Log.d(tag, e.toString())
                    }

                    override fun onComplete() {
                    }
                })


        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same processing as loadScheduleCalls2 but posts GetScheduleCallsAdvanced;
     * applyAttendanceJson chooses it when advance_checkin is "true" and form_type is none of 2 to
     * 7.
     */
    private fun loadScheduleCallsAdvanced(selectedMonth: String?) {
        try {
            // compose JSON request object
            val jsonRequest = JSONObject()
            val dateVal = ClockmeUtils.convertDmyToIso(selectedMonth)
            jsonRequest.put("method", "GetScheduleCallsAdvanced")
            jsonRequest.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
            jsonRequest.put("appointment_dt", dateVal)

            // Convert Json string to JsonObject
            val sJsonObject = JsonParser().parse(jsonRequest.toString()) as JsonObject

            apiServiceNew.GetScheduleCallsAdvanced(sJsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray?> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(data: JsonArray) {
                        try {

                            val gson = Gson()

                            if (data.size() > 0) {

                                var msg: JsonObject = data.get(0) as JsonObject
                                val retVal = msg["response"].asString
                                Log.d(tag, "response " + retVal)
                                if (retVal.equals("success", true)) {
                                    // Cleared first so only today's unnoted check-ins in this
                                    // reply can set it again.
                                    ClockmeUtils.saveString(context!!, "notes_mandatory", "false")
                                    for (x in 0..data.size() - 1) {
                                        var callData = data.get(x) as JsonObject
                                        var scheduleCalls =
                                            gson.fromJson(callData, ScheduleCalls::class.java)

                                        if ((
                                                ClockmeUtils.getStringPref(
                                                    context!!,
                                                    "call_duration"
                                                )).equals("true")
                                        ) {
                                            if (!scheduleCalls.start_calltime.isNullOrEmpty() && scheduleCalls.end_calltime.isNullOrEmpty()) {
                                                if (callData["check_in_date"].asString == ClockmeUtils.getCurrentDate()) {
                                                    ClockmeUtils.saveString(
                                                        context!!,
                                                        "onCall",
                                                        "true"
                                                    )
                                                }
                                            }
                                        }

                                        if ((
                                                ClockmeUtils.getStringPref(
                                                    context!!,
                                                    "is_note_mandatory"
                                                )).equals("true")
                                        ) {
                                            if (callData["call_notes"].asString.isNullOrEmpty()) {
                                                if (callData["id_checkin"].asString != "0") {
                                                    if (callData["check_in_date"].asString == ClockmeUtils.getCurrentDate()) {
                                                        ClockmeUtils.saveString(
                                                            context!!,
                                                            "notes_mandatory",
                                                            "true"
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        // last_time follows the final entry, built from the joined
                                        // check-in date and time as in loadScheduleCalls2.
                                        if (data.size() - 1 == x) {
                                            if (callData["id_checkin"].asString != "0") {
                                                ClockmeUtils.saveString(
                                                    context!!,
                                                    "last_time",
                                                    ClockmeUtils.convertDateTimeToDisplay12(
                                                        callData["check_in_date"].asString + " " + callData["check_in_time"].asString
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }

                    }

                    override fun onError(e: Throwable) {
                        Log.d(tag, e.toString())
                    }

                    override fun onComplete() {
                    }
                })


        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Loader for form_type 5. An empty selectedMonth sends nothing. The date goes through
     * convertToMonthYear, the user is sent as uuqid_sec, and unlike the other loaders
     * notes_mandatory is not cleared first, so an earlier "true" survives this reply.
     */
    private fun loadScheduleCallsVelocity(selectedMonth: String?) {
        if (!TextUtils.isEmpty(selectedMonth)) {
            try {
                // compose Json request object
                val jsonRequest = JSONObject()
                val dateVal = ClockmeUtils.convertToMonthYear(selectedMonth)
                val rep = AppDatabase.getDatabase(context!!)!!
                jsonRequest.put("method", "GetScheduleCallsVelocity")
                jsonRequest.put("uuqid_sec", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
                jsonRequest.put("appointment_dt", dateVal)

                // Convert Json string to JsonObject
                val sJsonObject = JsonParser().parse(jsonRequest.toString()) as JsonObject

                apiServiceNew.GetScheduleCallsVelocityByMonth(sJsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray?> {
                        override fun onNext(data: JsonArray) {
                            try {
                                var msg: JsonObject
                                val gson = Gson()
                                if (data.size() > 0) {

                                    msg = data.get(0) as JsonObject
                                    val retVal = msg["response"].asString
                                    if (retVal.equals("success", true)) {
                                        for (x in 0..(data.size() - 1)) {
                                            var callData = data.get(x) as JsonObject
                                            var scheduleCalls = gson.fromJson(callData, ScheduleCalls::class.java)

                                            if ((
                                                    ClockmeUtils.getStringPref(context!!, "call_duration")).equals("true")
                                            ) {
                                                if (!scheduleCalls.start_calltime.isNullOrEmpty() && scheduleCalls.end_calltime.isNullOrEmpty()
                                                ) {
                                                    if (callData["check_in_date"].asString == ClockmeUtils.getCurrentDate()) {
                                                        ClockmeUtils.saveString(context!!, "onCall", "true")
                                                    }
                                                }
                                            }

                                            if ((
                                                    ClockmeUtils.getStringPref(context!!, "is_note_mandatory")).equals("true")
                                            ) {
                                                // Same rule as the other loaders: a call checked in
                                                // today without notes makes notes mandatory.
                                                if (callData["call_notes"].asString.isNullOrEmpty()) {
                                                    if (callData["id_checkin"].asString != "0") {
                                                        if (callData["check_in_date"].asString == ClockmeUtils.getCurrentDate()) {
                                                            ClockmeUtils.saveString(
                                                                context!!, "notes_mandatory", "true"
                                                            )
                                                        }
                                                    }
                                                }
                                            }

                                            if (data.size() - 1 == x) {
                                                if (callData["id_checkin"].asString != "0") {
                                                    ClockmeUtils.saveString(
                                                        context!!, "last_time", ClockmeUtils.convertDateTimeToDisplay12(
                                                            callData["check_in_date"].asString + " " + callData["check_in_time"].asString
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }

                        }

                        override fun onError(e: Throwable) {
                            Log.d(tag, e.toString())
                        }

                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Opens the default schedule list with the unknown-coordinate marker "-1" and the shared
     * pendingCount.
     */
    fun openScheduleCalls(dialog: DialogInterface, i: Int) {
        activity!!.supportFragmentManager.beginTransaction()
            .addToBackStack(this.getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame,
                ScheduleCallsFragment.newInstance("add", "-1", "-1", pendingCount),
                this.getString(R.string.scheduleFragment)
            ).commit()
        dialog.cancel()
    }

    fun dismissDateDialog(dialog: DialogInterface, i: Int) {
        dialog.dismiss()

    }

    /**
     * selectedAuditor is a Ref, so the value picked in a dialog after this handler was built is
     * read when the button is pressed; visitDate takes the first argument of
     * AuditListFragment.newInstance, next to the shared coordinates.
     */
    fun openFormWithAuditor(
        visitDate: String?,
        selectedAuditor: Ref.ObjectRef<String>,
        dialog: DialogInterface,
        i: Int
    ) {
        activity!!.supportFragmentManager.beginTransaction()
            .addToBackStack(this.getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame,
                AuditListFragment.newInstance(
                    visitDate,
                    selectedAuditor.element,
                    currentLatitude,
                    currentLongitude
                ),
                this.getString(R.string.scheduleFragment)
            ).commit()
        dialog.cancel()
    }

    /**
     * Opens the cash-receipt screen in add mode; the view argument is only there to fit the click
     * listener.
     */
    private fun openCashReceiptFragment(view: View) {
        activity!!.supportFragmentManager.beginTransaction()
            .addToBackStack(this.getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame,
                AddCashReceiptFragment.Companion.newInstance("add"),
                this.getString(R.string.cashReceiptFragment)
            ).commit()
    }

    /**
     * Opens expense management under a named back-stack entry; onExpenseClick opens the same
     * screen with an unnamed entry.
     */
    private fun openExpenseFragment(view: View) {
        activity!!.supportFragmentManager.beginTransaction()
            .addToBackStack(this.getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame,
                ExpenseManagementFragment.Companion.newInstance(),
                this.getString(R.string.expenseManagmentFragment)
            ).commit()
    }

    /**
     * Request code 0 is acted on by neither branch of onActivityResult.
     */
    fun openDateSettings(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        val myIntent = Intent(Settings.ACTION_DATE_SETTINGS)
        startActivityForResult(myIntent, 0)
    }

    fun dismissTimeChangedDialog(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }

    /**
     * Non-cancelable dialog shown when automatic time or time zone is off: OK only closes it, the
     * other button opens the date settings.
     */
    fun showTimeChangedDialog() {
        val builder = AlertDialog.Builder(context!!)

        builder.setMessage(this.getString(R.string.message_on_time_changed))
        builder.setCancelable(false)
            .setPositiveButton(
                this.getString(R.string.str_ok)
            ) { dialog, i -> dismissTimeChangedDialog(dialog, i) }
        builder.setNegativeButton(
            this.getString(R.string.str_go_to_setting)
        ) { dialog, i -> openDateSettings(dialog, i) }
        val dialog: Dialog = builder.create()
        dialog.show()
    }


    // Opens this app's system settings page and closes the current activity
    fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + requireContext().packageName)
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // The activity is finished right after starting the settings page, so returning from
        // settings does not resume this screen.
        activity!!.finish()
    }


    /**
     * Log tag for the location callbacks and background work.
     */
    var logTag = "WelcomeUserFragment"
    /**
     * Fetched from the application in onActivityCreated; null before that, which
     * stopLocationWorker checks.
     */
    private var locationHelper: LocationResultCallback? = null
    var loadingText: TextView? = null
    /**
     * Inside this class an unqualified retryCount resolves to this private field, not to the
     * companion property of the same name that maps onto pendingCount.
     */
    private var retryCount = 0
    /**
     * Local broadcast receiver made in onActivityCreated; onDestroyView unregisters it once and
     * sets the field to null.
     */
    private var latestBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Assigned only in onViewCreated when a key exists and the SDK accepts it. Reading it
     * uninitialized throws UninitializedPropertyAccessException, a RuntimeException, which
     * submitAttendance and applyOfflineAttendanceJson catch and print.
     */
    private lateinit var sdkInstance: DraneTec


    /**
     * Both settings buttons dismiss the dialog and open the app's settings page, which also
     * finishes the activity.
     */
    fun onSettingsPositive(
        fragment: WelcomeUserFragment,
        dialog: DialogInterface,
        id: Int
    ) {
        dialog.dismiss()
        fragment.openAppSettings()
    }

    /**
     * Same action as onSettingsPositive.
     */
    fun onSettingsNegative(
        fragment: WelcomeUserFragment,
        dialog: DialogInterface,
        id: Int
    ) {
        dialog.dismiss()
        fragment.openAppSettings()
    }

    /**
     * Handles the attendance button. Automatic time and time zone must both be on, and
     * battery-saving location mode stops at the high-accuracy dialog. The button label decides the
     * action: the check-in label checks today's local rows and either re-reads them or submits
     * "in"; any other label goes to a check-out confirmation that the notes and on-call flags can
     * block.
     */
    fun onCheckInOutClick(fragment: WelcomeUserFragment, attendanceButton: View) {
        if (
            ClockmeUtils.helper.isAutoTimeEnabled(fragment.requireActivity())
            && ClockmeUtils.helper.isAutoTimeZoneEnabled(fragment.requireActivity())
        ) {
            if (fragment.getLocationStatus() == Settings.Secure.LOCATION_MODE_BATTERY_SAVING) {
                fragment.showHighAccuracyDialog()
                return
            }

            // The label is set by applyAttendanceJson and applyOfflineAttendanceJson: the
            // check-out text on a red button after an in time, the check-in text on a blue button
            // otherwise.
            if (fragment.mainBinding.btnCheckIn.text == fragment.getString(R.string.attendance_in)) {
                try {
                    var value_1 = "false"
                    val db = AppDatabase.getDatabase(fragment.context!!)
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val currentDate = sdf.format(Date())
                    val dao = db!!.attendanceDao()
                    // Rows for today and this user; an "in" row means the check-in has already
                    // happened locally.
                    val mylist =
                        dao.getDashboradData(
                            currentDate,
                            ClockmeUtils.helper.getStringPref(
                                fragment.context!!,
                                "uuqidSec"
                            )
                        )
                    // One row with attendance "in" is enough. A row with null attendance throws
                    // here, and the empty catch below drops the whole click.
                    for (i in mylist.indices) {
                        if (mylist[i].attendance!! == "in") {
                            value_1 = "true"
                        }
                    }
                    // An existing check-in shows the generic error toast and then re-reads local
                    // state through uploadAttendance instead of sending a second check-in.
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
                // Exact equality here, unlike the contains tests in onContinueClicked, so only the
                // exact values "5" and "6" skip the on-call check.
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
                    // notes_mandatory is set by the schedule-call loaders when a call checked in
                    // today has no notes.
                    if (ClockmeUtils.helper.getStringPref(
                            fragment.context!!,
                            "notes_mandatory"
                        )
                        != "true"
                    ) {
                        val helpBuilder = AlertDialog.Builder(fragment.context!!).apply {
                            setMessage(fragment.getString(R.string.sure_check_out))
                            setCancelable(false)
                        }

                        helpBuilder.setPositiveButton(
                            fragment.getString(R.string.dialog_ok)
                        ) { dialog, which -> onCheckOutOk(fragment, dialog, which) }
                        helpBuilder.setNegativeButton(
                            fragment.getString(R.string.dialog_cancel)
                        ) { dialog, which -> dismissOnCancel(dialog, which) }
                        val helpDialog = helpBuilder.create()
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
                    // A running call (onCall "true") blocks check-out for the other form types
                    // before the notes check is reached.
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
                            setMessage(fragment.getString(R.string.sure_check_out))
                            setCancelable(false)
                        }
                        // Both confirmations end in submitAttendance("out"); they differ only in
                        // the handler names.
                        helpBuilder.setPositiveButton(
                            fragment.getString(R.string.dialog_ok)
                        ) { dialog, which -> onCheckOutWithNotes(fragment, dialog, which) }
                        helpBuilder.setNegativeButton(
                            fragment.getString(R.string.dialog_cancel)
                        ) { dialog, which -> dismissOnCancelAlt(dialog, which) }
                        val helpDialog =
                            helpBuilder.create()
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
            // Reached when automatic time or automatic time zone is off.
            fragment.showTimeChangedDialog()
        }
    }

    /**
     * The confirmation is cancelled before submitting, so it is gone before submitAttendance may
     * show its progress dialog.
     */
    fun onCheckOutOk(fragment: WelcomeUserFragment, dialog: DialogInterface, id: Int) {
        dialog.cancel()
        fragment.submitAttendance("out")
    }

    fun dismissOnCancel(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }

    /**
     * Same as onCheckOutOk.
     */
    fun onCheckOutWithNotes(fragment: WelcomeUserFragment, dialog: DialogInterface, id: Int) {
        dialog.cancel()
        fragment.submitAttendance("out")
    }

    fun dismissOnCancelAlt(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }

    /**
     * Bound to every view of groupExpenses; the back-stack entry is unnamed, unlike the one in
     * openExpenseFragment.
     */
    fun onExpenseClick(fragment: WelcomeUserFragment, expenseButton: View) {
        val expenseManagementFragment = ExpenseManagementFragment.newInstance()
        fragment.activity!!.supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(
                R.id.content_frame,
                expenseManagementFragment,
                fragment.getString(R.string.expenseManagmentFragment)
            )
            .commit()
    }

    /**
     * last_time is written by the schedule-call loaders and cleared by clearLastLocation; empty
     * shows the not-checked-in text, otherwise the label, a line break and the stored text.
     */
    fun updateLastCheckInText() {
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
        mainBinding.txtLastCheckIn.text = lastCheckedInTime
    }

    /**
     * A Group has no click handling of its own, so the listener is set on each referenced view,
     * looked up from the group's rootView; IDs with no view are skipped by the safe call.
     */
    fun Group.setReferencedClickListeners(listener: View.OnClickListener) {
        this.referencedIds.forEach { id ->
            rootView.findViewById<View>(id)?.setOnClickListener(listener)
        }
    }

    /**
     * Clearing the field after unregistering makes a second pass through here do nothing.
     */
    override fun onDestroyView() {
        if (latestBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(latestBroadcastReceiver!!)
            latestBroadcastReceiver = null
        }
        super.onDestroyView()
    }

    /**
     * Releases what onResume started: the check-in receiver, the fused callback from
     * startLocationUpdates and the GPS listener from startLocationUpdates2. The receiver and the
     * location parts sit in separate try blocks, so a receiver failure does not skip location
     * removal.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (receiver != null) activity!!.unregisterReceiver(receiver)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            // One-shot callbacks from submitAttendance are local and remove themselves; only the
            // field's callback is removed here.
            if (locationCallback != null) LocationServices.getFusedLocationProviderClient(activity!!)
                .removeLocationUpdates(locationCallback!!)
            if (locationListener != null) {
                val m = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                m.removeUpdates(locationListener as LocationListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the high-accuracy dialog only in battery-saving mode; an exception from reading the
     * mode is printed.
     */
    fun ensureHighAccuracy() {
        try {
            if (getLocationStatus() == Settings.Secure.LOCATION_MODE_BATTERY_SAVING) {
                showHighAccuracyDialog()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * OK opens location settings; Cancel finishes the activity through exitOnLocationDenied. The
     * dialog cannot be dismissed any other way.
     */
    fun showHighAccuracyDialog() {
        try {
            val fragment = this
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!).apply {
                setCancelable(false)
                setTitle("GPS accuracy required")
                setMessage(
                    "This app requires GPS to be set at HIGH ACCURACY. Do you want to enable?"
                )
                setPositiveButton(
                    android.R.string.ok
                ) { dialog: DialogInterface, which: Int ->
                    fragment.openLocationSettings(fragment, dialog, which)
                }
                setNegativeButton(
                    android.R.string.cancel
                ) { dialog: DialogInterface, which: Int ->
                    fragment.exitOnLocationDenied(fragment, dialog, which)
                }
            }
            val dialog1 =
                builder.create()
            dialog1.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Records check-in ("in") or check-out (any other value; callers pass "out"). The tracking SDK
     * is started or stopped first when an address is known, then an AddAttendance JSON is built.
     * With known coordinates it is saved at once through AttendanceSaveTask and drawn by
     * applyOfflineAttendanceJson; otherwise a spinner waits for a single fix and the callback does
     * the same.
     */
    fun submitAttendance(attendance: String) {
        try {
            // cachedAddress is only non-empty after AddressLookupTask has produced an address, so
            // without one the SDK is left as it is.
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

        // Times are 12-hour with AM or PM, for example "02:30 PM"; AttendanceSaveTask and
        // applyOfflineAttendanceJson later split such a value at the space.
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
        // A check-in sends id_attendance 0; a check-out sends the shared attendanceId that
        // applyAttendanceJson stored from the last server reply.
        if (attendance == "in") {
            data.put("id_attendance", 0)
            data.put("in_time", currentTime)
            data.put("out_time", "")
        } else {
            data.put("id_attendance", attendanceId)
            data.put("in_time", "")
            data.put("out_time", currentTime)
        }
        data.put("modified_by", 0)

        // "-1" is the marker uploadAttendance writes when no fix exists, so it counts as unknown
        // here.
        if (!TextUtils.isEmpty(currentLatitude) && !TextUtils.isEmpty(currentLongitude) && currentLatitude != "-1" && currentLongitude != "-1") {
            data.put("curr_address", lastAddress)
            data.put("latitude", currentLatitude)
            data.put("longitude", currentLongitude)
            try {
                // The shown in time (statusIndicatorOne and txtAM) goes along as the key
                // AttendanceSaveTask uses to find the rows to close on check-out.
                AttendanceSaveTask(
                    requireContext(),
                    data, mainBinding.statusIndicatorOne.text.toString(), mainBinding.txtAM.text.toString()
                ).execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Redraws from the same JSON straight away, while the save task writes in the
                // background.
                applyOfflineAttendanceJson(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // This dialog is dismissed inside the location callbacks below once a fix arrives.
            progressDialog = ProgressDialog(activity)
            progressDialog!!.setMessage("Fetching location, Please wait.")
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog!!.show()
            // Sensors-only mode asks the GPS provider directly, every other mode uses the fused client.
            if (locationMode != Settings.Secure.LOCATION_MODE_SENSORS_ONLY) {
                try {
                    if (hasAllPermissions(permissions)) {
                        // Declared before the object so the callback can refer to itself and
                        // remove itself after the first result.
                        var callback: LocationCallback? = null
                        // 1 s interval, 0.5 s fastest interval, 0.1 m displacement and high
                        // accuracy, aimed at a quick first fix.
                        val request = LocationRequest.create().apply {
                            setInterval(1000)
                            setFastestInterval((1000 / 2).toLong())
                            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                            setSmallestDisplacement(0.1f)
                        }
                        callback = object : LocationCallback() {
                            override fun onLocationResult(locationResult: LocationResult) {
                                // A batch may hold several fixes; the last one wins. A null entry
                                // sets both coordinates to "-1".
                                for (location in locationResult.locations) {
                                    if (location != null) {
                                        currentLatitude = location.latitude.toString()
                                        currentLongitude = location.longitude.toString()
                                        KeyboardUtils.log(
                                            logTag,
                                            "onLocationResult2 latitude $currentLatitude"
                                        )
                                        KeyboardUtils.log(
                                            logTag,
                                            "onLocationResult2 longitude $currentLongitude"
                                        )
                                        try {
                                            // The mock state, 2 or 0, is written into the shared
                                            // pendingCount, which the schedule routes pass on to
                                            // the next screen.
                                            pendingCount = getLocationMockState(
                                                activity!!,
                                                location
                                            )
                                            KeyboardUtils.log(
                                                logTag,
                                                "is_fake $pendingCount"
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    } else {
                                        currentLatitude = "-1"
                                        currentLongitude = "-1"
                                    }
                                }
                                // Everything after the batch runs once: dismiss, save, redraw,
                                // then remove the callback so later fixes do not save again.
                                progressDialog!!.dismiss()
                                data.put("curr_address", lastAddress)
                                data.put(
                                    "latitude",
                                    currentLatitude
                                )
                                data.put(
                                    "longitude",
                                    currentLongitude
                                )
                                try {
                                    AttendanceSaveTask(
                                        requireContext(),
                                        data,
                                        mainBinding.statusIndicatorOne.text.toString(),
                                        mainBinding.txtAM.text.toString()
                                    ).execute()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                try {
                                    applyOfflineAttendanceJson(data)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                try {
                                    if (callback != null) {
                                        LocationServices.getFusedLocationProviderClient(activity!!)
                                            .removeLocationUpdates(callback!!)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        LocationServices.getFusedLocationProviderClient(requireContext())
                            .requestLocationUpdates(request, callback!!, null)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                // Sensors-only mode asks LocationManager's GPS provider with a 10 s minimum time
                // and 0 m distance; the listener removes itself after its first fix.
                try {
                    if (hasAllPermissions(permissions)) {
                        val m = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // This local listener shadows the field of the same name, so onPause() cannot
                        // remove it. It removes itself after its first onLocationChanged.
                        var locationListener: LocationListener? = null
                        locationListener = object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                val lat = location.latitude
                                val lng = location.longitude
                                currentLatitude = lat.toString()
                                currentLongitude = lng.toString()
                                KeyboardUtils.log(
                                    logTag,
                                    "onLocationChanged2 latitude $currentLatitude"
                                )
                                KeyboardUtils.log(
                                    logTag,
                                    "onLocationChanged2 longitude $currentLongitude"
                                )
                                progressDialog!!.dismiss()
                                data.put("curr_address", lastAddress)
                                data.put("latitude", currentLatitude)
                                data.put("longitude", currentLongitude)
                                try {
                                    AttendanceSaveTask(
                                        requireContext(),
                                        data, mainBinding.statusIndicatorOne.text.toString(),
                                        mainBinding.txtAM.text.toString()
                                    ).execute()
                                } catch (e: Exception) {
                                }
                                try {
                                    applyOfflineAttendanceJson(data)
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
        // An empty saved zone skips the check. Example: saved "Asia/Kolkata" and device "UTC"
        // differ, so the mismatch dialog shows both and false is returned.
        if (savedTimeZone != "") {
            val deviceTimeZone = ClockmeUtils.helper.getTimeZoneId()
            if (deviceTimeZone != savedTimeZone) {
                showTimezoneMismatchDialog(deviceTimeZone, savedTimeZone)
                return false
            }
        }
        return true
    }
    // The value of the app's manifest meta-data entry key, "" when there is none.
    private fun getUMetaDataString(context: Context, key: String): String {
        // Values are read with toString, so an integer meta-data value 2 reads as "2", which the
        // contains("2") test in canOpenAuditForm matches.
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }

    // The "userResp" broadcast carries a GetUserDashboard reply as text.
    private fun applyUserRespUI(userResp: String) {
        // The text must be a JSON object; a non-object fails the cast and unparsable text throws
        // from the parser, both inside onReceive.
        applyAttendanceJson(JsonParser().parse(userResp) as JsonObject)
    }

    // The dashboard as stored on the device, shown until GetUserDashboard answers.
    private fun loadDashboard() {
        // Only redraws the stored last check-in; the ten-argument overload is the one that
        // contacts the server.
        updateLastCheckInText()
    }

    /**
     * Called from AddressLookupTask.onPostExecute, with "" when geocoding found nothing, which
     * also clears cachedAddress and so keeps submitAttendance from starting or stopping the SDK.
     */
    fun updateAddress(address: String) {
        cachedAddress = address
        lastAddress = address
    }

    fun openLocationSettings(fragment: WelcomeUserFragment, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Cancel on the high-accuracy dialog closes the activity; a detached fragment has no activity,
     * so nothing happens.
     */
    fun exitOnLocationDenied(fragment: WelcomeUserFragment, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.activity?.finish()
    }

    // The dashboard's views (the layout that WelcomeUserBinding stood for).
    val binding: DashboardBinding
        get() = mainBinding
    /**
     * Aliases of the request codes, used by onRequestPermissionsResult and
     * checkAuditNotifications.
     */
    private val locationPermissionRequestCode: Int = LOCATION_PERMISSION_REQUEST_CODE
    private val notificationPermissionRequestCode: Int = NOTIFICATION_PERMISSION_REQUEST_CODE

    /**
     * Key read from the ModulesDao rows in onViewCreated, the last row winning; empty means the
     * tracking SDK is never created.
     */
    private var dranetec_key = ""


    /**
     * btnCheckIn toggles attendance; btnCheckInNew, like btnAccept, opens the schedule route for
     * the form type.
     */
    private fun bindClickListeners() {
        binding.btnCheckIn.setOnClickListener { onCheckInOutClick(this, it) }
        binding.btnCheckInNew.setOnClickListener { onContinueClicked(it) }
        binding.btnCashReceipt.setOnClickListener { openCashReceiptFragment(it) }
        binding.textExpense.setOnClickListener { openExpenseFragment(it) }
    }

    /**
     * Requests notification permission on API 33 and up without waiting for the answer, then posts
     * local notifications for today's audit schedules; a later grant runs this method again from
     * onRequestPermissionsResult.
     */
    private fun checkAuditNotifications() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.POST_NOTIFICATIONS
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    notificationPermissionRequestCode
                )
            }
        }
        try {
            val db = AppDatabase.getDatabase(context!!)!!
            val auditSchedules = db.AuditScheduleDao().getAuditSchedule(ClockmeUtils.helper.getCurrentDate())
            for (item in auditSchedules) {
                var org_name = ""
                var orgDetailsTemp = ""
                var orgDetails = ""
                // Example: org_name "North", store_key "7" and org_address "Block B" give the body
                // "North (7)", a line break and "Block B", and orgDetails "North (7) ". An empty
                // org_name leaves only the address line.
                if (!item.org_name.equals("")) {
                    if (!item.store_key.equals("")) orgDetailsTemp = " (" + item.store_key + ")"
                    org_name = item.org_name + orgDetailsTemp
                    orgDetails = item.org_name + orgDetailsTemp + " "
                }
                if (!item.org_address.equals("")) {
                    orgDetailsTemp = ""
                    orgDetailsTemp = "$orgDetailsTemp\n"
                    orgDetailsTemp += item.org_address
                    org_name = org_name + orgDetailsTemp
                }

                // Condition 1: status 0, a newly scheduled audit
                if (item.status.equals("0")) {
                    // The notification ID is id_schedule, so a later notification for the same
                    // schedule under that ID replaces this one.
                    NotificationHelper.showNotification(
                        requireContext(),
                        "New Audit Scheduled" + " (" + item.form_time + " - " + item.form_time_till + ")",
                        org_name,
                        item.id_schedule!!.toInt()
                    )
                }

                // Condition 2: status 1, an audit in process: count unanswered checkpoints and unsynced answers
                else if (item.status.equals("1")) {
                    var formCheckpoint = 0
                    var formAnswers = 0
                    var isPending = "true"
                    val res = db.AuditFormsDao().getAuditForm(item.id_audit)
                    for (form in res) {
                        val formName = form.form_name!!
                        val formTime = item.form_time!!
                        val formTimeTill = item.form_time_till!!
                        val jsonArray = JSONArray(form.component!!)
                        // The length of each form's component JSON array counts as its
                        // checkpoints. Example: forms with 5 and 3 components and 6 answers give 8
                        // checkpoints and the prefix "2 Unanswered Checkpoints, ".
                        formCheckpoint += jsonArray.length()
                        val result = db.FormsDataDao().getFormsDataByFormAndScheduleAndCondition(
                            form.id_form,
                            item.id_schedule, ""
                        )
                        formAnswers += result.size
                        val formsData = db.FormsDataDao().getFormsDataByFormAndSchedule(form.id_form, item.id_schedule)
                        for (ques in formsData) {
                            // Any answer with sync_flag "false" turns isPending to "false", which
                            // is the case that posts the sync reminder below.
                            if (ques.sync_flag.equals("false")) isPending = ques.sync_flag!!
                        }
                    }

                    val unAnsweredMessage =
                        if (formAnswers < formCheckpoint) "${(formCheckpoint - formAnswers)} Unanswered Checkpoints, " else ""


                    // isWithinTwoHours compares the current 12-hour time with form_time_till of
                    // the schedule.
                    if (ClockmeUtils.helper.isWithinTwoHours(ClockmeUtils.helper.getCurrentTime12(), item.form_time_till!!)) {
                        NotificationHelper.showNotification(
                            requireContext(), unAnsweredMessage + "In-Process Audit Is About To End",
                            "Make sure you complete the " + orgDetails + "audit before " + item.form_time_till!!,
                            item.id_schedule!!.toInt()
                        )
                    }
                    if (!isPending.equals("true")) {
                        // ID id_schedule + 1 keeps the sync reminder from replacing the
                        // about-to-end reminder.
                        NotificationHelper.showNotification(
                            requireContext(),
                            "Answers and Attachments are pending to sync!",
                            "Make sure you sync the " + orgDetails + "audit before " + item.form_time_till!!,
                            item.id_schedule!!.toInt() + 1
                        )
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * For location results each grant sets pass true and each denial sets it false, so the last
     * entry decides. A denial also shows a toast and finishes, or shows a settings dialog.
     * Example: [granted, denied] leaves pass false; [denied, granted] leaves it true.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationPermissionRequestCode) {
            try {
                var pass = false
                for (grantResult in grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        // Permission is already granted
                        pass = true
                    } else {
                        // The rationale is checked for permissions[1], the second requested entry.
                        val showRationale = shouldShowRequestPermissionRationale(permissions[1])
                        if (showRationale) {
                            // User has denied the permission but hasn't checked "Don't ask again"
                            Toast.makeText(activity!!, "Unable to get Permission", Toast.LENGTH_SHORT).show()
                            activity!!.finish()
                        } else {
                            val builder = AlertDialog.Builder(context!!)
                            builder.setMessage("Enable Permissions from settings")
                                .setCancelable(false)
                                .setPositiveButton("Enable"
                                ) { dialog, id ->
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri = Uri.fromParts("package", activity!!.packageName, null)
                                    intent.data = uri
                                    // Request code 9090 is not handled in onActivityResult.
                                    startActivityForResult(intent, 9090)
                                }
                            val alert = builder.create()
                            alert.show()
                        }
                        pass = false
                    }
                }
                // With pass false a second settings dialog is shown, which can stack on one
                // already shown from the loop.
                if (!pass) {
                    val builder = AlertDialog.Builder(context!!)
                    builder.setMessage("Enable Permissions from settings")
                        .setCancelable(false)
                        .setPositiveButton("Enable"
                        ) { dialog, id ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", activity!!.packageName, null)
                            intent.data = uri
                            startActivityForResult(intent, 9090)
                        }
                    val alert = builder.create()
                    alert.show()
                } else {
                    // A full grant creates the app folders, syncs the dashboard and schedules the
                    // periodic worker, the same steps onViewCreated runs when permissions are
                    // already held.
                    ClockmeUtils.helper.createAppDirectories()
                    fetchSyncDates()
                    scheduleBackgroundWork()
                }
            } catch (e: Exception) {
            }
        } else if (requestCode == notificationPermissionRequestCode) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        android.Manifest.permission.POST_NOTIFICATIONS
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    checkAuditNotifications()
                }
            }
        }
    }

    /**
     * Starts location updates for the screen: LocationManager when locationMode is 1, the fused
     * client otherwise, then an address lookup if a latitude is known, the check-in receiver and
     * the last check-in text. onPause removes the updates and the receiver.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (locationMode != 1) {
                startLocationUpdates(activity!!)
            } else {
                startLocationUpdates2(activity!!)
            }
            try {
                // The address lookup runs only once a latitude is known.
                if (!TextUtils.isEmpty(currentLatitude)) AddressLookupTask().execute()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // A new receiver is registered on each resume; onPause unregisters it.
            registerCheckInReceiver()
            updateLastCheckInText()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Target bar for form_type 7: percent = achieved / target * 100. Example: target "2000" and
     * achieved "500" give 25, drawn as 25% with bias (25 - 4) / 100 = 0.21. A target of "0" gives
     * Infinity (toInt is Int.MAX_VALUE, bias 0.85) or, for 0/0, NaN (toInt is 0, bias 0.04);
     * non-numeric text throws and is caught.
     */
    @SuppressLint("SetTextI18n")
    fun updateProgress(amount: String, actual_amount: String) {
        try {
            val percent = (actual_amount.toDouble() / amount.toDouble()) * 100
            binding.pbSt.progress = percent.toInt()
            binding.viewEmptyNew.setVisibility(View.VISIBLE)
            binding.tvStPer.setVisibility(View.VISIBLE)
            binding.pbSt.setVisibility(View.VISIBLE)
            binding.tvStAch.setVisibility(View.VISIBLE)
            binding.tvStAch.text = "\u20B9 " + ClockmeUtils.helper.formatDoublePrice(actual_amount) + " / \u20B9 " + ClockmeUtils.helper.formatDoublePrice(amount)

            // Get the layoutParams of the percentage marker
            val layoutParams = binding.tvStTag.layoutParams as ConstraintLayout.LayoutParams

            // Position the marker by the percentage (a float between 0 and 1)
            binding.tvStPer.text = percent.toInt().toString() + "%"
            val calculatedInt = percent.toInt()
            val multiplier = if (calculatedInt > 10) 4 else 0
            layoutParams.horizontalBias = if (calculatedInt <= 9) "0.04f".toFloat() else if (calculatedInt == 85) "0.80f".toFloat() else if (calculatedInt >= 85) "0.85f".toFloat() else (calculatedInt - multiplier) / 100f

            // Apply the modified layoutParams to the marker
            binding.tvStTag.layoutParams = layoutParams

        } catch ( ex : Exception ){
            ex.printStackTrace()
        }
    }



    /**
     * Reads module flags, enables or dims buttons, syncs when permissions allow, starts the
     * start-up sync service, loads audit schedules for form_type 8 and binds the click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val formType = ClockmeUtils.helper.getStringPref(context!!, "form_type")
        Log.d("CLOCKME_IN", "form_type $formType")
        val timezone = ClockmeUtils.helper.getStringPref(context!!, "timezone")
        Log.d("CLOCKME_IN", "timezone $timezone")
        val currentTimeZone = ClockmeUtils.helper.getTimeZoneId()
        Log.d("CLOCKME_IN", "CurrentTimeZone $currentTimeZone")

        updateLastCheckInText()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up the storage permissions are replaced by READ_MEDIA_IMAGES, so
            // hasAllPermissions here and later checks the new set.
            permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        binding.txtTodayDate.text = ClockmeUtils.helper.getCurrentDisplayDate()
        try {
            if ( Integer.parseInt( ClockmeUtils.helper.getStringPref(context!!,"count_manager")!!) > 0 ) {
            } else if ( Integer.parseInt( ClockmeUtils.helper.getStringPref(context!!,"count_permission")!!) > 0 ) {

            }} catch (ex : Exception){

        }
        try {

            // The flags stay "0" when the table is empty; with several rows the last row's values
            // win.
            val db = AppDatabase.getDatabase(context!!)!!
            var activities = "0"
            var collections = "0"
            var res = db.ModulesDao().all
            for (item in res) {
                activities = item.activities!!
                collections = item.collections!!
                dranetec_key = item.dranetec_key!!
            }

            // The key is only passed on when non-empty; a failure there is ignored and
            // draneTec stays null.
            if (!dranetec_key.equals("")) {
                try {
                    draneTec = DraneTec.getInstance(dranetec_key)
                    sdkInstance = draneTec!!
                } catch (exc: Exception) {
                }
            }

            // activities "1" enables btnCheckInNew; anything else keeps it visible but dimmed to
            // 0.5 and disabled.
            if (activities.equals("1")) {
                binding.btnCheckInNew.isEnabled = true
                binding.btnCheckInNew.visibility = View.VISIBLE
                binding.viewEmpty.visibility = View.VISIBLE
            } else {
                binding.btnCheckInNew.alpha = 0.5f
                binding.btnCheckInNew.isEnabled = false
                binding.btnCheckInNew.visibility = View.VISIBLE
                binding.viewEmpty.visibility = View.INVISIBLE
            }

            // collections gates the cash-receipt button in the same way.
            if (collections.equals("1")) {
                binding.btnCashReceipt.isEnabled = true
                binding.btnCashReceipt.visibility = View.VISIBLE
                binding.viewEmpty1.visibility = View.VISIBLE
            } else {
                binding.btnCashReceipt.alpha = 0.5f
                binding.btnCashReceipt.isEnabled = false
                binding.btnCashReceipt.visibility = View.VISIBLE
                binding.viewEmpty1.visibility = View.INVISIBLE
            }

        } catch (ex: Exception) {
        }

        // Check and request permissions if needed
        if (!hasAllPermissions(permissions)) {
            askForPermissions()
        } else {
            // With permissions already granted the sync starts now; otherwise
            // onRequestPermissionsResult starts it after a full grant.
            fetchSyncDates()
            scheduleBackgroundWork()
        }

        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            try {
                // call_duration is set to "false" before the start-up sync service runs, so the
                // loaders skip the running-call check until something sets it again.
                ClockmeUtils.helper.saveString(context!!, "call_duration", "false")
                val serviceIntent = Intent(requireContext(), MyIntentService::class.java)
                serviceIntent.putExtra("sync", "all_on_start")
                requireContext().startService(serviceIntent)
            } catch (e: Exception) {
            }
        }
        // The channel is created before loadAuditSchedules and checkAuditNotifications can post to
        // it.
        NotificationHelper.createChannel(context!!)
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            // Exact form_type "8" with either audit_company or self_audit equal to "1" loads audit
            // schedules once.
            if (ClockmeUtils.helper.getStringPref(context!!, "form_type").equals("8")) {
                if (ClockmeUtils.helper.getStringPref(context!!, "audit_company").equals("1")) {
                    loadAuditSchedules()
                } else if (ClockmeUtils.helper.getStringPref(context!!, "self_audit").equals("1")) {
                    loadAuditSchedules()
                }
            }
        }
        binding.btnAccept.setOnClickListener { onContinueClicked(it) }
        binding.groupExpenses.setReferencedClickListeners { onExpenseClick(this, it) }
        bindClickListeners()

        loadDashboard()

    }

    /**
     * Non-cancelable; OK dismisses, while the settings button opens date settings without
     * dismissing, so the dialog is still there on return.
     */
    private fun showTimezoneMismatchDialog(deviceTimezone: String, accountTimezone: String) {

        var msg =
            getString(R.string.message_on_timezone_mismatch) + "\n\n" +
                    "Account's Time Zone: " + accountTimezone + "\nDevice's Time Zone: " + deviceTimezone + "\n\n" +
                    getString(R.string.message_on_timezone_mismatch_two)

        val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.str_ok)) { dialog, which ->
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.str_go_to_setting)) { dialog, which ->
            startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }


    /**
     * Marks bg_action_staff "start" and queues BackgroundWorker every 15 minutes, the WorkManager
     * minimum for periodic work, with isStart true as input data.
     */
    private fun scheduleBackgroundWork() {
        try {

            ClockmeUtils.helper.saveString(context!!,"bg_action_staff","start")
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val work = PeriodicWorkRequest.Builder(BackgroundWorker::class.java, 15, TimeUnit.MINUTES)
                .setInputData(
                    Data.Builder()
                        .putBoolean("isStart", true)
                        .build()
                ).build()

            val workManager = WorkManager.getInstance(requireContext())
            // The request is unique by name, so repeated permission grants or view creations
            // keep the worker already queued instead of adding copies.
            workManager.enqueueUniquePeriodicWork("welcomeBackgroundWork", ExistingPeriodicWorkPolicy.KEEP, work)
            // The observer only logs whether the work has reached a finished state.
            workManager.getWorkInfoByIdLiveData(work.id)
                .observeForever { workInfo ->
                    if (workInfo != null) {
                        val tag = logTag
                        val status = workInfo.state.isFinished
                        Log.d(tag, "Status changed to $status")
                    }
                }

        }catch ( ex : Exception ){
            ex.printStackTrace()
        }
    }
    /**
     * Maps a URL to a local file: the name after the last "/", under the Documents folder for
     * "auth_letter" and DCIM otherwise. Example: "files/a.pdf" becomes a.pdf in that folder. A
     * missing file is queued and its ID added to downloadedPaths; the path is returned either way,
     * before any download ends.
     */
    fun resolveDownloadFile(url: String, from: String): String {
        Log.d("CLOCKME_IN", "url $url")

        val s = url.substring(url.lastIndexOf("/") + 1)
        val rootFile : File
        if ( from.equals("auth_letter") ){
            rootFile = activity!!.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        } else {
            rootFile = activity!!.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        }
        if (!rootFile.exists()) {
            rootFile.mkdirs()
        }
        var fres = File(rootFile.path + "/" + s)
        if (!fres.exists()) {
            fres = File(rootFile, s)
            downloadedPaths.add( downloadManager?.enqueueDownload(url, fres.path).toString() )
        }
        return fres.absolutePath
    }
    /**
     * Clears the stored last check-in text and address; updateLastCheckInText then shows the
     * not-checked-in text.
     */
    fun clearLastLocation(){
        ClockmeUtils.helper.saveString(context!!, "last_time", "")
        ClockmeUtils.helper.saveString(context!!, "last_address", "")
    }







    /**
     * Fused callback from startLocationUpdates, kept so onPause can remove it.
     */
    private var locationCallback: LocationCallback? = null





    /**
     * Applies a dashboard reply: in and out times, button state, the mirrored attendance row,
     * expense, balance and cash totals, then starts the schedule-call loader for the form type.
     * Reached through relayUserResponse and the userResp broadcast.
     */
    fun applyAttendanceJson(jsonObject: JsonObject) {
        try {
            var inTime = jsonObject["in_time"].asString.trim()
            var outTime = jsonObject["out_time"].asString.trim()
            // Stored in the shared attendanceId, which submitAttendance sends for check-out.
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
                // Example: "09:15 AM" splits into "09:15" and "AM". A time without a space throws
                // at sample[1] outside the inner try, so the outer catch ends the whole method.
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

            // An out time puts the button back to check-in, so a finished day shows the check-in
            // label again.
            if (outTime.isEmpty() || outTime.equals("--:--")) {
                getSecondaryBinding().statusIndicatorTwo.text = "--:--"
                getSecondaryBinding().txtPM.text = ""
            } else {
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
                val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                var isExists = "false"
                val attendance = jsonObject["attendance"].asString.trim()
                // The loop only records whether a row with this id_attendance exists for the user;
                // update or insert below is chosen from that.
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

            // An empty amount shows 0.0; a missing or JSON-null amount throws and ends the method
            // in the outer catch, after the times and row were already handled.
            if (!TextUtils.isEmpty(expense.asString)) {
                getSecondaryBinding().txtExpenseValue.text =
                    getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(expense.asString)

            } else {
                getSecondaryBinding().txtExpenseValue.text = getString(R.string.Rs) + "0.0"

            }

            if (!TextUtils.isEmpty(avail_bal.asString)) {
                // A negative balance switches the label to amount due and shows the absolute
                // value; for example -250 is shown as 250, formatted.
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
                formattedAmount = ClockmeUtils.helper.formatDoublePrice(total_cash_receipt) ?: "0.0"
            } else {
                formattedAmount = "0.0"
            }
            getSecondaryBinding().txtTotalTalbeRen.text =
                getString(R.string.text_total_collection) + "\n" + getString(R.string.Rs) + formattedAmount

            // Exact form_type: "2" hospital, "3", "4" or "7" finance, "5" the velocity loader, "6"
            // loadScheduleCalls; otherwise advance_checkin "true" picks the advanced loader and
            // anything else the plain one.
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
            // Balances default to "00", which parses as 0.0; with several rows for the user the
            // last row wins.
            val db = AppDatabase.getDatabase(context!!)
            var amount = "00"
            var availBal = "00"
            var totalCashReceipt = "00"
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
                formattedAmount = ClockmeUtils.helper.formatDoublePrice(totalCashReceipt) ?: "0.0"
            }
            "tomas total_cash_receipt2 $formattedAmount"
            getSecondaryBinding().txtTotalTalbeRen.text =
                getString(R.string.text_total_collection) + "\n" + getString(R.string.Rs) + formattedAmount
            // JSONObject.get throws when in_time is missing; the fallback joins the shown time and
            // AM/PM, for example "09:15" and "AM" into "09:15 AM".
            inTime = try {
                jsonObject.get("in_time").toString().trim()
            } catch (e: Exception) {
                (getSecondaryBinding().statusIndicatorOne.text.toString().trim() + " " +
                        getSecondaryBinding().txtAM.text).trim()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any earlier failure returns before the times and button are redrawn.
            return
        }

        var outTime = ""
        try {
            try {
                // A missing out_time leaves "", drawn as --:--.
                outTime = jsonObject.get("out_time").toString().trim()
            } catch (e: Exception) {
            }
            val date = jsonObject.get("date").toString().trim()
            // For check-out the JSON carries in_time "", so the in time is taken from today's last
            // local row instead.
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
                // The SDK is started only with a known address and a shown in time.
                if (cachedAddress.equals("") || inTime.isEmpty() || inTime.equals("--:--")) {
                    return
                }
                try {
                    if (!sdkInstance.isRunning()) {
                        sdkInstance.start()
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
            // Runs only while some schedule has status "1" or "2" according to
            // isAuditScheduleExistByStatus; otherwise only the stored dashboard text is refreshed.
            if (db.AuditScheduleDao().isAuditScheduleExistByStatus("1", "2") > 0) {
                val builder = AlertDialog.Builder(context!!)
                builder.setCancelable(false)
                builder.setView(R.layout.layout_loading_dialog)
                val inflater = this.layoutInflater
                val view = inflater.inflate(R.layout.loading_dialog_info, null)
                loadingDialog = builder.create()
                if (loadingDialog != null && loadingDialog!!.window != null) {
                    loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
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
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        responseText = response.toString()
                        // The dialog is dismissed only on a successful response; a failed
                        // request is only logged and leaves it open.
                        loadingDialog?.dismiss()
                    }, { e -> Log.e(logTag, e.toString()) })
            }
            loadDashboard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The property binding already compiles to getBinding(), so this function is renamed on the
     * JVM to dashboardBinding to avoid a clashing signature.
     */
    @JvmName("dashboardBinding") fun getBinding(): DashboardBinding {
        return mainBinding
    }

    /**
     * Reads through fragmentBinding each time; after onActivityCreated it is the same object as
     * mainBinding.
     */
    fun getSecondaryBinding(): DashboardBinding {
        return fragmentBinding.idLayout
    }

    fun getCurrentAddress(): String? {
        return lastAddress
    }

    /**
     * Long-running fused updates every 10 minutes at high accuracy. Results go to the companion
     * properties lastLatitude and lastLongitude, which write currentLatitude and currentLongitude,
     * and the mock state to lastMockState. The callback stays until onPause; without all
     * permissions nothing is requested.
     */
    fun startLocationUpdates(context: Context) {
        try {
            if (hasAllPermissions(permissions)) {
                val locationRequest = LocationRequest.create().apply {
                    setInterval(10 * 60 * 1000L)  // in milliseconds(10 min = 10*60*1000)
                    setFastestInterval(10 * 60 * 1000L)  // in milliseconds
                    setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                }
                locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        for (lastLocation in locationResult.locations) {
                            if (lastLocation != null) {
                                lastLatitude = lastLocation.latitude.toString()
                                lastLongitude = lastLocation.longitude.toString()
                                KeyboardUtils.log(TAG, "onLocationResult1 latitude " + lastLatitude)
                                KeyboardUtils.log(TAG, "onLocationResult1 longitude " + lastLongitude)
                                try {
                                    lastMockState = getLocationMockState(
                                        activity!!,
                                        lastLocation
                                    )
                                    KeyboardUtils.log(
                                        TAG,
                                        "Tomas is_fake " + lastMockState
                                    )
                                } catch (s: Exception) {

                                }
                            } else {
                                // A null fix clears the coordinates to "", not "-1", so
                                // uploadAttendance's empty check treats them as missing.
                                lastLatitude = ""
                                lastLongitude = ""
                            }
                        }
                    }
                }

                LocationServices.getFusedLocationProviderClient(context)
                    .requestLocationUpdates(locationRequest, locationCallback!!, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * Returns the live list, not a copy, so callers change the pending downloads the callbacks
     * look at.
     */
    fun getItems(): ArrayList<String> { return downloadedPaths}
    fun getTextView(): TextView? { return loadingText}

    /**
     * GPS-only updates every 10 minutes or 10 metres. Unlike the fused path, the mock state is not
     * recorded.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates2(context: Context) {
        try {
            if (hasAllPermissions(permissions)) {
                val locationManager: LocationManager =
                    activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationListener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        val latitude: Double = location.latitude
                        val longitude: Double = location.longitude
                        // Latitude is stored in currentLatitude and longitude in currentLongitude;
                        // uploadAttendance reads these two fields back as the coordinates to send.
                        currentLatitude = latitude.toString()
                        currentLongitude = longitude.toString()
                        KeyboardUtils.log(logTag, "onLocationChanged1 latitude ${currentLatitude}")
                        KeyboardUtils.log(logTag, "onLocationChanged1 longitude ${currentLongitude}")
                    }

                    override fun onProviderEnabled(provider: String) {
                        // No action needed here
                    }

                    override fun onProviderDisabled(provider: String) {
                        // No action needed here
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                        // No action needed here
                    }
                }
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    600000, // 10 min * 60 sec * 1000 milli sec
                    10F, // Minimum Distance in Meters
                    locationListener as LocationListener
                )
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * With network, reads this user's last-sync dates per table and passes them to the
     * ten-argument loadDashboard (GetUserDashboard); without network that step is skipped.
     * uploadAttendance runs in both cases to redraw from local data.
     */
    fun fetchSyncDates() {
        if (ClockmeUtils.isNetworkAvailable(context)) {
            try {
                val db = AppDatabase.getDatabase(context!!)
                val supplierDao: SyncMasterDao = db!!.SyncMasterDao()
                var customerIdUsec: String? = ""
                var statusIdUsec: String? = ""
                var selectedSourceIdUsec: String? = ""
                var dispositionIdUsec: String? = ""
                var productIdUsec: String? = ""
                var callNotesIdSec: String? = ""
                var inventoryIdUsecc: String? =""
                var categoryIdsec: String? =""
                var manufactureId: String? = ""
                var deviceId: String? = ""
                // Only the last sync record's dates are kept
                for (args in supplierDao.getAll(ClockmeUtils.getStringPref(context!!,"uuqidSec").toString())) {
                    customerIdUsec=args.customer_date
                    statusIdUsec=args.status_date
                    selectedSourceIdUsec=args.source_date
                    dispositionIdUsec=args.disposition_date
                    productIdUsec=args.product_date
                    callNotesIdSec=args.callNotes_date
                    inventoryIdUsecc=args.inventory_date
                    categoryIdsec=args.category_date
                    manufactureId=args.manufacturer_date
                    deviceId=args.device_date
                }
                // With no sync rows every date stays "" and is sent as such; a null date in a row
                // throws at !! and skips the request.
                loadDashboard(customerIdUsec!!,statusIdUsec!!,selectedSourceIdUsec!!,dispositionIdUsec!!,productIdUsec!!,callNotesIdSec!!,inventoryIdUsecc!!,categoryIdsec!!,manufactureId!!,deviceId!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        uploadAttendance()
    }

    /**
     * Redraws the dashboard from local data; no request is sent here. It takes today's attendance
     * row, marks missing coordinates as "-1" and restarts updates, calls
     * applyOfflineAttendanceJson, then draws sales progress from SalesDao and, for form_type 7,
     * the target bar.
     */
    fun uploadAttendance() {
        // This local dialog shadows the loadingDialog field, so the download callbacks never touch
        // it.
        var loadingDialog: AlertDialog? = null
        try {
            loadingDialog = AlertDialog.Builder(context!!)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog)
                .create()
            loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            // The dialog cannot be cancelled; it is dismissed at the end of the try block, or in
            // the catch when an exception stops the work early.
            loadingDialog.show()

            var format: SimpleDateFormat
            format = SimpleDateFormat("hh:mm a")
            val currentTime: String = format.format(Date())
            format = SimpleDateFormat("yyyy-MM-dd")
            val dateONly = format.format(Date())
            val obj = JSONObject()

            val db = AppDatabase.getDatabase(context!!)
            val attendanceDao: AttendanceDao = db!!.attendanceDao()
            val result = attendanceDao.getDashboradData(
                dateONly,
                ClockmeUtils.getStringPref(context!!,"uuqidSec")
            )
            // With several rows the last one fills the fields; with none, in_time is absent and
            // applyOfflineAttendanceJson falls back to the shown time.
            for (item in result) {
                obj.put("in_time", item.in_time.toString())
                obj.put("out_time", item.out_time.toString())
                obj.put("id_attendance", item.id_attendance)
                obj.put("local_id", item.local_id.toString())
                obj.put("attendance",item.attendance.toString())
            }
            obj.put("uuqid",ClockmeUtils.getStringPref(context!!, "uuqid"))
            obj.put("uuqid_sec",ClockmeUtils.getStringPref(context!!,"uuqidSec"))
            obj.put("date", dateONly)
            obj.put("modified_by", 0)

            if (TextUtils.isEmpty(currentLatitude) || TextUtils.isEmpty(currentLongitude)){
                currentLatitude="-1"
                currentLongitude="-1"

                // locationMode 1 selects LocationManager GPS and any other value the fused client,
                // the same choice onResume makes.
                if (locationMode==1){
                    startLocationUpdates2(activity!!)
                }else{
                    startLocationUpdates(activity!!)
                }
            }
            obj.put("latitude",currentLatitude)
            obj.put("longitude",currentLongitude)
            applyOfflineAttendanceJson(obj)

            val supplierDao: SalesDao = db.SalesDao()
            for (args in supplierDao.getByUusec(ClockmeUtils.getStringPref(context!!,"uuqidSec").toString())) {
                val percentage = args.sales_percentage
                downloadStatusCode = percentage

                // A negative sales_percentage skips the bar.
                if (downloadStatusCode >= 0) {
                    val totalEarning = args.total_earing
                    // A null total_earing throws here, which ends the whole method inside the try;
                    // the catch then dismisses the loading dialog.
                    updateProgress(downloadStatusCode, totalEarning!!)
                }
            }
            // Only form_type 7 with both target and achieved stored draws the target bar.
            if (ClockmeUtils.getStringPref(context!!, "form_type").equals("7")
                && !ClockmeUtils.getStringPref(context!!, "sales_target").equals("")
                && !ClockmeUtils.getStringPref(context!!, "sales_achieved").equals("")
            ) {
                updateProgress(
                    ClockmeUtils.getStringPref(context!!,"sales_target").toString(),
                    ClockmeUtils.getStringPref(context!!,"sales_achieved").toString()
                )
            }
            loadingDialog.dismiss()
        } catch (e: Exception) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * On API 28 and up only the two values commented below come back; earlier versions return the
     * raw LOCATION_MODE setting, with 0 reported as 2, and record it in locationMode. getInt
     * without a default throws SettingNotFoundException when the setting is absent.
     */
    fun getLocationStatus(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lm: LocationManager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return if (lm.isLocationEnabled && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                3 // Location provider enabled
            } else {
                2 // Location is disabled
            }
        } else if (Settings.Secure.getInt(activity!!.contentResolver, Settings.Secure.LOCATION_MODE) == 0) {
            return 2
        } else {
            locationMode=Settings.Secure.getInt(activity!!.contentResolver, Settings.Secure.LOCATION_MODE)
            return Settings.Secure.getInt(activity!!.contentResolver, Settings.Secure.LOCATION_MODE)
        }
    }
    /**
     * Loader for form_type 6: posts GetScheduleCallsMaple and refreshes notes_mandatory and
     * last_time; unlike the other loaders it does not look at call_duration or onCall.
     */
    fun loadScheduleCalls(dt: String) {
        try {
            val objectScheduleCall = JSONObject()
            val isoDate = ClockmeUtils.convertDmyToIso(dt)
            objectScheduleCall.put("method", "GetScheduleCallsMaple")
            objectScheduleCall.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
            objectScheduleCall.put("appointment_dt", isoDate)

            val parser = JsonParser()
            val gsonArray = parser.parse(objectScheduleCall.toString()) as JsonObject

            apiServiceNew.GetScheduleCallsMaple(gsonArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(jsonArray: JsonArray) {
                        try {
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                val jsonObject = jsonArray[0] as JsonObject
                                val response: String = jsonObject.get("response").asString
                                if (response.equals("success", true)) {
                                    val notesMandatory = "false"
                                    ClockmeUtils.saveString(context!!, "notes_mandatory", notesMandatory)
                                    for (i in 0 until jsonArray.size()) {
                                        val callObject = jsonArray[i] as JsonObject
                                        val objCalls = gson.fromJson(callObject, ScheduleCalls::class.java)
                                        if (ClockmeUtils.getStringPref(context!!, "is_note_mandatory").equals("true")) {
                                            val callNotes: String? = callObject.get("call_notes").asString
                                            if (callNotes == null || callNotes.isEmpty()) {
                                                val checkInId: String = callObject.get("id_checkin").asString
                                                if (!checkInId.equals("0") && callObject.get("check_in_date").asString.equals(ClockmeUtils.getCurrentDate())) {
                                                    ClockmeUtils.saveString(context!!, "notes_mandatory", "true")
                                                }
                                            }
                                        }
                                        if (jsonArray.size() - 1 == i) {
                                            val checkInId: String = callObject.get("id_checkin").asString
                                            if (!checkInId.equals("0")) {
                                                val newDate = ClockmeUtils.convertDateTimeToDisplay12(callObject.get("check_in_date").asString + " " + callObject.get("check_in_time").asString)
                                                ClockmeUtils.saveString(context!!, "last_time", newDate)
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.toString()
                    }

                    override fun onComplete() {
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Finance sync for form types 3, 4 and 7. start_date only gates the call; the request sends an
     * empty appointment_dt. For each entry it deletes removed schedules, inserts or updates the
     * local schedule or check-in row with its action mappings, and updates the onCall,
     * notes_mandatory and last_time preferences.
     */
    fun syncScheduleCallsFinance(start_date: String?) {
        if (!TextUtils.isEmpty(start_date)) {
            try {
                val obj = JSONObject()
                ClockmeUtils.convertDmyToIso(start_date)
                val db = AppDatabase.getDatabase(
                    context!!
                )!!
                obj.put("method", "GetScheduleCallsFinance")
                obj.put(
                    "uuqid",
                    ClockmeUtils.getStringPref(context!!, "uuqidSec")
                )
                obj.put("appointment_dt", "")
                val parser = JsonParser()
                val jsonObject = parser.parse(obj.toString()) as JsonObject
                val mApp = apiServiceNew.GetScheduleCallsFinance(jsonObject)
                mApp.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onError(e: Throwable) {
                        }

                        override fun onNext(jsonArray: JsonArray) {
                            try {
                                val gson = Gson()
                                if (jsonArray.size() > 0) {
                                    val dt: JsonObject = jsonArray.get(0) as JsonObject
                                    val response: String = dt["response"].asString
                                    if (response.equals("success", ignoreCase = true)) {
                                        // Both flags are cleared first so only entries of this
                                        // reply can set them.
                                        ClockmeUtils
                                            .saveString(context!!, "onCall", "false")
                                        ClockmeUtils.saveString(
                                            context!!,
                                            "notes_mandatory",
                                            "false"
                                        )
                                        for (i in 0 until jsonArray.size()) {
                                            val datum: JsonObject = jsonArray.get(i) as JsonObject
                                            val scheduleCallsFinance =
                                                gson.fromJson(datum, ScheduleCallsFinance::class.java)
                                            // is_remove "1" deletes the local schedule and skips
                                            // the insert or update, but the flag checks further
                                            // down still run for that entry.
                                            if (datum["is_remove"].asString.equals("1")) {
                                                db.schedulesFinanceDao()
                                                    .deleteByScheduleId(datum["id_schedule"].asString)
                                            } else {

                                                val callDuration =
                                                    ClockmeUtils.convertTime24To12(
                                                        scheduleCallsFinance.getAppointment_dt()
                                                    )
                                                // id_checkin "0" means no check-in yet, so only the
                                                // schedule row and its mappings are synced.
                                                if (scheduleCallsFinance.getId_checkin().equals("0")) {
                                                    var id_checkinvalue = ""
                                                    val localid: List<SchedulesFinance> =
                                                        db.schedulesFinanceDao().getByScheduleId(
                                                            scheduleCallsFinance.getId_schedule()
                                                        )
                                                    var lid = false
                                                    for (schedules: SchedulesFinance in localid) {
                                                        lid = true
                                                        id_checkinvalue = schedules.local_id.toString()
                                                    }
                                                    if (!lid) {
                                                        val schedulesFinance: Array<SchedulesFinance?> =
                                                            arrayOfNulls(1)
                                                        schedulesFinance[0] =
                                                            SchedulesFinance(
                                                                null,
                                                                ClockmeUtils
                                                                    .getStringPref(
                                                                        context!!,
                                                                        "uuqidSec"
                                                                    ),
                                                                scheduleCallsFinance.getId_customer(),
                                                                datum["schedule_date"].asString,
                                                                "0",
                                                                scheduleCallsFinance.getId_schedule(),
                                                                callDuration,
                                                                "true",
                                                                scheduleCallsFinance.getBusiness_name(),
                                                                scheduleCallsFinance.getCall_schedule_type()
                                                            )
                                                        // insertAll returns the new row IDs; the first
                                                        // becomes the schedule link for the action mappings.
                                                        val generate_scheduleFinanceID: String =
                                                            db.schedulesFinanceDao()
                                                                .insertAll(
                                                                    *schedulesFinance
                                                                )[0].toString()

                                                        //schedule  Action mapping
                                                        if (datum["action_list"].asString != "") {
                                                            // action_list is comma-separated; each item is split
                                                            // on "_" and needs at least five parts: parts 0 and
                                                            // 4 must parse as Int, parts 2 and 3 are stored as
                                                            // text, part 1 is not read. Example: "12_x_a_b_3"
                                                            // gives action 12, "a", "b" and 3. Fewer parts or
                                                            // non-numbers throw and end the whole reply.
                                                            val actionTypeString: String =
                                                                datum["action_list"].asString
                                                            val actionTypeList = java.util.ArrayList<String>()
                                                            for (actionType in actionTypeString.split(
                                                                ","
                                                            )) {
                                                                actionTypeList.add(actionType.trim())
                                                            }
                                                            // Add SQLite of Map Action of SchedulefinanceID
                                                            for (actionType in actionTypeList) {
                                                                val sp = actionType.split("_")
                                                                val map: List<MapScheduleAction> =
                                                                    db.mapScheduleActionDao()
                                                                        .getByActionId(
                                                                            sp[0].toInt()
                                                                        )
                                                                // Mappings are looked up by action ID only; the last
                                                                // match is updated, otherwise a new one is inserted.
                                                                var map_id_value = 0
                                                                var mid = false
                                                                for (maps: MapScheduleAction in map) {
                                                                    mid = true
                                                                    map_id_value = maps.local_id!!
                                                                }
                                                                if (!mid) {
                                                                    val map1: Array<MapScheduleAction?> =
                                                                        arrayOfNulls(1)
                                                                    map1[0] = MapScheduleAction(
                                                                        null,
                                                                        generate_scheduleFinanceID.toInt(),
                                                                        sp[0].toInt(),
                                                                        sp[2],
                                                                        sp[3],
                                                                        sp[4].toInt(),
                                                                        ClockmeUtils
                                                                            .getStringPref(
                                                                                context!!,
                                                                                "uuqidSec"
                                                                            ),
                                                                        "true",
                                                                        0
                                                                    )
                                                                    db.mapScheduleActionDao()
                                                                        .insertAll(*map1)
                                                                } else {
                                                                    db.mapScheduleActionDao()
                                                                        .update_actions(
                                                                            map_id_value,
                                                                            ClockmeUtils
                                                                                .getStringPref(
                                                                                    context!!,
                                                                                    "uuqidSec"
                                                                                ),
                                                                            sp[2],
                                                                            generate_scheduleFinanceID.toInt(),
                                                                            "true",
                                                                            sp[3],
                                                                            sp[4].toInt()
                                                                        )
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        //update id_schedule in scheduleFinance table
                                                        db.schedulesFinanceDao().updateIdScheduleDt(
                                                            scheduleCallsFinance.getId_schedule(),
                                                            ClockmeUtils
                                                                .getStringPref(
                                                                    context!!,
                                                                    "uuqidSec"
                                                                ),
                                                            scheduleCallsFinance.getId_customer(),
                                                            datum["schedule_date"].asString,
                                                            callDuration,
                                                            scheduleCallsFinance.getCall_schedule_type()
                                                        )
                                                        //schedule  Action mapping
                                                        if (datum["action_list"].asString != "") {
                                                            val actionTypeString: String =
                                                                datum["action_list"].asString
                                                            val actionTypeList = java.util.ArrayList<String>()
                                                            for (actionType in actionTypeString.split(
                                                                ","
                                                            )) {
                                                                actionTypeList.add(actionType.trim())
                                                            }
                                                            // Add SQLite of Map Action of SchedulefinanceID
                                                            for (actionType in actionTypeList) {
                                                                val sp = actionType.split("_")
                                                                val map: List<MapScheduleAction> =
                                                                    db.mapScheduleActionDao()
                                                                        .getByActionId(
                                                                            sp[0].toInt()
                                                                        )
                                                                var map_id_value = 0
                                                                var mid = false
                                                                for (maps: MapScheduleAction in map) {
                                                                    mid = true
                                                                    map_id_value = maps.local_id!!
                                                                }
                                                                if (!mid) {
                                                                    val map1: Array<MapScheduleAction?> =
                                                                        arrayOfNulls(1)
                                                                    // Here the mapping points at the existing schedule's
                                                                    // local_id found above.
                                                                    map1[0] = MapScheduleAction(
                                                                        null,
                                                                        id_checkinvalue.toInt(),
                                                                        sp[0].toInt(),
                                                                        sp[2],
                                                                        sp[3],
                                                                        sp[4].toInt(),
                                                                        ClockmeUtils
                                                                            .getStringPref(
                                                                                context!!,
                                                                                "uuqidSec"
                                                                            ),
                                                                        "true",
                                                                        0
                                                                    )
                                                                    db.mapScheduleActionDao()
                                                                        .insertAll(*map1)
                                                                } else {
                                                                    db.mapScheduleActionDao()
                                                                        .update_actions(
                                                                            map_id_value,
                                                                            ClockmeUtils
                                                                                .getStringPref(
                                                                                    context!!,
                                                                                    "uuqidSec"
                                                                                ),
                                                                            sp[2],
                                                                            id_checkinvalue.toInt(),
                                                                            "true",
                                                                            sp[3],
                                                                            sp[4].toInt()
                                                                        )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // A real id_checkin syncs the check-in row; the
                                                // local row is found by id_schedule and the last
                                                // match's local_id is used.
                                                if (!scheduleCallsFinance.getId_checkin()
                                                        .equals("0")
                                                ) {
                                                    var id_checkinvalue: Int? = 0
                                                    val localid: List<CheckInFinance> =
                                                        db.CheckInFinanceDao()
                                                            .getByCustomerId_callDuration(
                                                                datum["id_schedule"].asString
                                                            )
                                                    for (checkInFinance: CheckInFinance in localid) {
                                                        id_checkinvalue = checkInFinance.local_id
                                                    }
                                                    var followupid = "0"
                                                    if (!datum["followup_id"].asString.isNullOrEmpty()) followupid =
                                                        datum["followup_id"].asString
                                                    // 0 means no local row was found, so the else branch
                                                    // inserts one.
                                                    if (id_checkinvalue != 0) {
                                                        val id_checkinvalue12 = id_checkinvalue.toString()
                                                        // JSON nulls in these five fields become "" so
                                                        // asString below does not throw for them; other
                                                        // fields are read as they come.
                                                        if (datum["business_name"].isJsonNull
                                                        ) datum.addProperty("business_name", "")
                                                        if (datum["customer_name"].isJsonNull
                                                        ) datum.addProperty("customer_name", "")
                                                        if (datum["contact_number"].isJsonNull
                                                        ) datum.addProperty("contact_number", "")
                                                        if (datum["email"].isJsonNull
                                                        ) datum.addProperty("email", "")
                                                        if (datum["customer_address"].isJsonNull
                                                        ) datum.addProperty("customer_address", "")
                                                        db.CheckInFinanceDao()
                                                            .update_records(
                                                                ClockmeUtils
                                                                    .getStringPref(
                                                                        context!!,
                                                                        "uuqidSec"
                                                                    ),
                                                                datum["id_schedule"].asString,
                                                                ClockmeUtils
                                                                    .getStringPref(
                                                                        context!!,
                                                                        "uuqid"
                                                                    ).toString(),
                                                                datum["latitude"].asString,
                                                                datum["longitude"].asString,
                                                                "0",
                                                                datum["id_customer"].asString,
                                                                datum["business_name"].asString,
                                                                datum["actual_address"].asString,
                                                                datum["call_notes"].asString,
                                                                datum["id_checkin"].asString,
                                                                datum["end_calltime"].asString,
                                                                "true",
                                                                datum["followup_date"].asString,
                                                                datum["id_source"].asString,
                                                                datum["id_dispositions"].asString,
                                                                datum["id_status"].asString,
                                                                followupid,
                                                                datum["customer_name"].asString,
                                                                datum["contact_number"].asString,
                                                                datum["email"].asString
                                                            )
                                                        //checkin  Action mapping
                                                        if (datum["action_list"].asString != "") {
                                                            val actionTypeString: String =
                                                                datum["action_list"].asString
                                                            val actionTypeList = java.util.ArrayList<String>()
                                                            for (actionType in actionTypeString.split(
                                                                ","
                                                            )) {
                                                                actionTypeList.add(actionType.trim())
                                                            }
                                                            // Add SQLite of Map Action of SchedulefinanceID
                                                            for (actionType in actionTypeList) {
                                                                val sp = actionType.split("_")
                                                                val map: List<MapScheduleAction> =
                                                                    db.mapScheduleActionDao()
                                                                        .getByActionId(
                                                                            sp[0].toInt()
                                                                        )
                                                                var map_id_value = 0
                                                                var mid = false
                                                                for (maps: MapScheduleAction in map) {
                                                                    mid = true
                                                                    map_id_value = maps.local_id!!
                                                                }
                                                                if (!mid) {
                                                                    val map1: Array<MapScheduleAction?> =
                                                                        arrayOfNulls(1)
                                                                    // Check-in mappings carry the schedule ID and the
                                                                    // local check-in ID.
                                                                    map1[0] = MapScheduleAction(
                                                                        null,
                                                                        scheduleCallsFinance.getId_schedule()!!
                                                                            .toInt(),
                                                                        sp[0].toInt(),
                                                                        sp[2],
                                                                        sp[3],
                                                                        sp[4].toInt(),
                                                                        ClockmeUtils
                                                                            .getStringPref(
                                                                                context!!,
                                                                                "uuqidSec"
                                                                            ),
                                                                        "true",
                                                                        id_checkinvalue12.toInt()
                                                                    )
                                                                    db.mapScheduleActionDao()
                                                                        .insertAll(*map1)
                                                                } else {
                                                                    db.mapScheduleActionDao()
                                                                        .update_actionsCheckin(
                                                                            map_id_value,
                                                                            ClockmeUtils
                                                                                .getStringPref(
                                                                                    context!!,
                                                                                    "uuqidSec"
                                                                                ),
                                                                            sp[2],
                                                                            "true",
                                                                            sp[3],
                                                                            sp[4].toInt(),
                                                                            id_checkinvalue12.toInt()
                                                                        )
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // The id_customer flag is "0" when the customer ID
                                                        // is "0" or empty, otherwise "1".
                                                        val id_customer =
                                                            if (scheduleCallsFinance.getId_customer()
                                                                    .equals("0") || scheduleCallsFinance.getId_customer()
                                                                    .equals("")
                                                            ) "0" else "1"
                                                        val id_checkin =
                                                            db.CheckInFinanceDao()
                                                                .insertAll(
                                                                    CheckInFinance(
                                                                        null,
                                                                        ClockmeUtils
                                                                            .getStringPref(
                                                                                context!!,
                                                                                "uuqid"
                                                                            ),
                                                                        ClockmeUtils
                                                                            .getStringPref(
                                                                                context!!,
                                                                                "uuqidSec"
                                                                            ),
                                                                        datum["latitude"].asString,
                                                                        datum["longitude"].asString,
                                                                        "0",
                                                                        scheduleCallsFinance.getId_schedule(),
                                                                        scheduleCallsFinance.getId_customer(),
                                                                        scheduleCallsFinance.getBusiness_name(),
                                                                        scheduleCallsFinance.getActual_address(),
                                                                        scheduleCallsFinance.getActual_address(),
                                                                        datum["id_attachment"].asString,
                                                                        datum["file_name"].asString,
                                                                        datum["id_recording"].asString,
                                                                        datum["rec_file_name"].asString,
                                                                        datum["call_notes"].asString,
                                                                        scheduleCallsFinance.getId_checkin(),
                                                                        "true",
                                                                        "",
                                                                        datum["check_in_date"].asString,
                                                                        datum["check_in_time"].asString,
                                                                        scheduleCallsFinance.getStart_calltime(),
                                                                        scheduleCallsFinance.getEnd_calltime(),
                                                                        "",
                                                                        datum["file_name"].asString,
                                                                        0,
                                                                        datum["call_schedule_type"].asInt,
                                                                        "",
                                                                        "",
                                                                        datum["followup_date"].asString,
                                                                        datum["id_source"].asString,
                                                                        datum["id_dispositions"].asString,
                                                                        datum["id_status"].asString,
                                                                        followupid,
                                                                        "0",
                                                                        scheduleCallsFinance.getCustomer_name(),
                                                                        scheduleCallsFinance.getContact_number(),
                                                                        scheduleCallsFinance.getEmail(),
                                                                        id_customer
                                                                    )
                                                                )
                                                        // insertAll returns the new IDs; the first links the
                                                        // action mappings to this check-in.
                                                        val id_checkinvalue12 = id_checkin[0].toString()
                                                        //checkin  Action mapping
                                                        if (datum["action_list"].asString != "") {
                                                            val actionTypeString: String =
                                                                datum["action_list"].asString
                                                            val actionTypeList = java.util.ArrayList<String>()
                                                            for (actionType in actionTypeString.split(
                                                                ","
                                                            )) {
                                                                actionTypeList.add(actionType.trim())
                                                            }
                                                            // Add SQLite of Map Action of SchedulefinanceID
                                                            for (actionType in actionTypeList) {
                                                                val sp = actionType.split("_")
                                                                val map: List<MapScheduleAction> =
                                                                    db.mapScheduleActionDao()
                                                                        .getByActionId(
                                                                            sp[0].toInt()
                                                                        )
                                                                var map_id_value = 0
                                                                var mid = false
                                                                for (maps: MapScheduleAction in map) {
                                                                    mid = true
                                                                    map_id_value = maps.local_id!!
                                                                }
                                                                if (!mid) {
                                                                    val map1: Array<MapScheduleAction?> =
                                                                        arrayOfNulls(1)
                                                                    map1[0] = MapScheduleAction(
                                                                        null,
                                                                        scheduleCallsFinance.getId_schedule()!!
                                                                            .toInt(),
                                                                        sp[0].toInt(),
                                                                        sp[2],
                                                                        sp[3],
                                                                        sp[4].toInt(),
                                                                        ClockmeUtils
                                                                            .getStringPref(
                                                                                context!!,
                                                                                "uuqidSec"
                                                                            ),
                                                                        "true",
                                                                        id_checkinvalue12.toInt()
                                                                    )
                                                                    db.mapScheduleActionDao()
                                                                        .insertAll(*map1)
                                                                } else {
                                                                    db.mapScheduleActionDao()
                                                                        .update_actionsCheckin(
                                                                            map_id_value,
                                                                            ClockmeUtils
                                                                                .getStringPref(
                                                                                    context!!,
                                                                                    "uuqidSec"
                                                                                ),
                                                                            sp[2],
                                                                            "true",
                                                                            sp[3],
                                                                            sp[4].toInt(),
                                                                            id_checkinvalue12.toInt()
                                                                        )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (ClockmeUtils.getStringPref(
                                                    context!!
                                                    , "call_duration"
                                                ) == "true"
                                            ) {
                                                if (!scheduleCallsFinance.getStart_calltime().isNullOrEmpty()) {
                                                    if (scheduleCallsFinance.getEnd_calltime().isNullOrEmpty()) {
                                                        if (datum["check_in_date"].asString == ClockmeUtils
                                                                .getCurrentDate()
                                                        ) {
                                                            ClockmeUtils
                                                                .saveString(
                                                                    context!!,
                                                                    "onCall",
                                                                    "true"
                                                                )
                                                        }
                                                    }
                                                }
                                            }
                                            if (ClockmeUtils
                                                    .getStringPref(
                                                        context!!,
                                                        "is_note_mandatory"
                                                    ) == "true"
                                            ) {
                                                val notes: String? = datum["call_notes"].asString
                                                if (notes.isNullOrEmpty() && !datum["id_checkin"].asString.equals(
                                                        "0"
                                                    )
                                                ) {
                                                    if (datum["check_in_date"].asString == ClockmeUtils
                                                            .getCurrentDate()
                                                    ) {
                                                        ClockmeUtils
                                                            .saveString(
                                                                context!!,
                                                                "notes_mandatory",
                                                                "true"
                                                            )
                                                    }
                                                }
                                            }
                                            // last_time comes from the final entry when it has a
                                            // check-in.
                                            if (jsonArray.size() - 1 == i) {
                                                if (!datum["id_checkin"].asString.equals("0")) {
                                                    ClockmeUtils
                                                        .saveString(
                                                            context!!,
                                                            "last_time",
                                                            ClockmeUtils
                                                                .convertDateTimeToDisplay12(
                                                                    datum["check_in_date"].asString + " " + datum["check_in_time"].asString
                                                                )
                                                        )
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onSubscribe(d: Disposable) {}
                        override fun onComplete() {}
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // =====================================================
    // Core Properties and Constants
    // =====================================================


    private val checkInRequestCode = 100





    // =====================================================
    // Broadcast Receivers and Managers
    // =====================================================


    // =====================================================
    // Loading Components
    // =====================================================


    // =====================================================
    // Service Components
    // =====================================================

    // =====================================================
    // Update Services
    // =====================================================


    // =====================================================
    // UI Components
    // =====================================================


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh AppDownloadManager is built here; onActivityCreated replaces it with the shared
        // getInstance one.
        downloadManager = AppDownloadManager(requireActivity())
        downloadManager.setDownloadCallback(downloadListener)

        // attachToParent is false because the fragment manager attaches the returned root itself.
        fragmentBinding = WelcomeUserFragmentBinding.inflate(inflater, container, false)

        mainBinding = fragmentBinding.idLayout

        val view = fragmentBinding.root

        return view
    }

    /**
     * The first test passes only for requestCode 4502 with resultCode 100, since RESULT_OK is -1
     * and RESULT_CANCELED is 0. The second runs fetchSyncDates whenever the location-settings
     * screen from startCheckInFlow returns, whatever its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 4502 && resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED && resultCode == checkInRequestCode) {
            fetchSyncDates()
        }
        if (requestCode == checkInRequestCode) {
            fetchSyncDates()
        }
    }

    /**
     * The action listened for depends on advance_checkin. On API 34 and up the receiver is
     * registered with RECEIVER_NOT_EXPORTED, so only broadcasts from the system or this app reach
     * it.
     */
    private fun registerCheckInReceiver() {
        try {
            // A new receiver each time; the previous one was unregistered by onPause.
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    fetchSyncDates()
                }
            }

            if (ClockmeUtils.getStringPref(
                    context!!,
                    "advance_checkin"
                ).equals("true")
            ) {
                if (Build.VERSION.SDK_INT >= 34) {
                    activity!!.registerReceiver(
                        receiver,
                        IntentFilter("com.velnora.AddCheckInDialogAdvanced"),
                        Context.RECEIVER_NOT_EXPORTED
                    )
                } else {
                    activity!!.registerReceiver(
                        receiver,
                        IntentFilter("com.velnora.AddCheckInDialogAdvanced")
                    )
                }
            } else {
                if (Build.VERSION.SDK_INT >= 34) {
                    activity!!.registerReceiver(
                        receiver,
                        IntentFilter("com.velnora.AddCheckInDialog"),
                        Context.RECEIVER_NOT_EXPORTED
                    )
                } else {
                    activity!!.registerReceiver(
                        receiver,
                        IntentFilter("com.velnora.AddCheckInDialog")
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches schedule calls data from the server.
     */
    @SuppressLint("CheckResult")
    private fun fetchScheduleCalls(cureentDate: String) {
        // An empty date sends nothing.
        if (TextUtils.isEmpty(cureentDate)) {
            return
        }
        try {
            val jsonObject = JSONObject()
            val date = ClockmeUtils.convertDmyToIso(cureentDate)
            // Hospital loader for form_type 2; the reply handling matches loadScheduleCalls2, with
            // entries parsed as ScheduleCallsHospital.
            jsonObject.put("method", "GetScheduleCallsHospital")
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
            jsonObject.put("appointment_dt", date)

            // Convert JSONObject to JsonObject
            val gsonObject = JsonParser().parse(jsonObject.toString())

            apiServiceNew.GetScheduleCallsHospital(gsonObject as JsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {

                    }

                    override fun onNext(t: JsonArray) {

                        try {
                            val gson = Gson()

                            if (t.size() > 0) {
                                val firstObject = t.get(0) as JsonObject
                                val response = firstObject.get("response").asString

                                if (response.equals("success", true)) {
                                    // Both flags are cleared before the loop, so they reflect only
                                    // this reply.
                                    ClockmeUtils.saveString(context!!, "onCall", "false")
                                    ClockmeUtils.saveString(
                                        context!!,
                                        "notes_mandatory",
                                        "false"
                                    )

                                    for (i in 0..t.size() - 1) {

                                        val object1 = t.get(i) as JsonObject
                                        val schedule =
                                            gson.fromJson(object1, ScheduleCallsHospital::class.java)

                                        if (ClockmeUtils.getStringPref(
                                                context!!,
                                                "call_duration"
                                            ).equals("true")
                                        ) {
                                            // Handle call duration logic
                                            var start_calltime: String? = schedule.start_calltime
                                            var end_calltime: String? = schedule.end_calltime

                                            if (!start_calltime.isNullOrEmpty() && end_calltime.isNullOrEmpty()) {
                                                val check_in_date =
                                                    object1.get("check_in_date").asString
                                                if (check_in_date.equals(ClockmeUtils.getCurrentDate())) {
                                                    ClockmeUtils.saveString(
                                                        context!!,
                                                        "onCall",
                                                        "true"
                                                    )
                                                }
                                            }
                                        }

                                        if (ClockmeUtils.getStringPref(
                                                context!!,
                                                "is_note_mandatory"
                                            ).equals("true")
                                        ) {
                                            var call_notes = object1.get("call_notes").asString
                                            if (call_notes.isNullOrEmpty()) {
                                                val id_checkin =
                                                    object1.get("id_checkin").asString

                                                if (!id_checkin.equals("0") && object1.get("check_in_date").asString.equals(
                                                        ClockmeUtils.getCurrentDate()
                                                    )
                                                ) {
                                                    ClockmeUtils.saveString(
                                                        context!!,
                                                        "notes_mandatory",
                                                        "true"
                                                    )
                                                }
                                            }
                                        }

                                        if ((t.size() - 1) == i) {
                                            val id_checkin = object1.get("id_checkin").asString
                                            if (!id_checkin.equals("0")) {
                                                ClockmeUtils.saveString(
                                                    context!!,
                                                    "last_time",
                                                    ClockmeUtils.convertDateTimeToDisplay12(
                                                        object1.get("check_in_date").asString + " " + object1.get(
                                                            "check_in_time"
                                                        ).asString
                                                    )
                                                )
                                            }

                                            // The break sits at the last index, so it ends the
                                            // loop where it would end anyway.
                                            break
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a loading dialog and posts GetUserScheduledAuditsApp with the known audit IDs and, for
     * each audit, its form IDs. Example: audit 4 with forms 10 and 11 adds
     * {"id_category":[10,11],"id_audit":4} to audit_categories. SyncAuditsObserver receives the
     * counter, this fragment and the database ref.
     */
    private fun loadAuditSchedules() {
        try {

            loadingDialog = AlertDialog.Builder(context!!).run {
                setCancelable(false)
                val loaderView = layoutInflater.inflate(R.layout.loading_dialog_info, null)
                setView(loaderView)
                loadingText = loaderView.findViewById<View>(R.id.loadingText) as TextView
                loadingText!!.text = getString(R.string.loading_message)
                create()
            }

            loadingDialog?.let {
                if (it.window != null) {
                    it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                }
            }

            loadingDialog!!.show()

            // Wrapped in a Ref so the observer shares the same database reference.
            var dbRef = Ref.ObjectRef<AppDatabase>()
            dbRef.element = AppDatabase.getDatabase(context!!)!!

            var idAuditSync = JSONArray().apply {

                // distinctAuditSchedule is queried again for the category array, so both arrays
                // list audits in the order the DAO returns them.
                dbRef.element.AuditScheduleDao().distinctAuditSchedule.forEach {
                    put(it.id_audit)
                }
            }

            var idCategorySync = JSONArray().apply {
                dbRef.element.AuditScheduleDao().distinctAuditSchedule.forEach { schedule ->

                    val idCategories = JSONArray().apply {
                        dbRef.element.AuditFormsDao()
                            .getAuditForm(schedule.id_audit).forEach { form ->
                                put(form.id_form)
                            }
                    }

                    val jsonObject = JSONObject().apply {
                        put("id_category", idCategories)
                        put("id_audit", schedule.id_audit)
                    }

                    put(jsonObject)
                }
            }

            // Shared with the observer below
            val syncState = Ref.IntRef()

            val jsonObject = JSONObject()
            jsonObject.put("method", "GetUserScheduledAuditsApp")
            jsonObject.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
            jsonObject.put("schedule_status", "0")
            jsonObject.put("last_sync", ClockmeUtils.getStringPref(context!!, "last_sync"))
            jsonObject.put("id_audits", idAuditSync)
            jsonObject.put("audit_categories", idCategorySync)

            val gsonObject = JsonParser().parse(jsonObject.toString())
            MyCustomApplication.apiServiceNew.GetUserScheduledAuditsApp(gsonObject as JsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SyncAuditsObserver(syncState, this, dbRef))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts GetUserDashboard with the app version and the ten last-sync dates; the loading dialog
     * is shown here and handed to WelcomeResponseObserver together with this fragment.
     */
    @Throws(JSONException::class)
    private fun loadDashboard(
        customerAuditUnSyncDate: String,
        setStatusDate: String,
        setSourceDate: String,
        setDispositionDate: String,
        setProductDate: String,
        setCallNotesDate: String,
        setInventoryDate: String,
        setCategoryDate: String,
        setManufacturerDate: String,
        setDeviceDate: String
    ) {
        val loadingDialog =
            AlertDialog.Builder(context!!)
                .apply {
                    setCancelable(false)
                    setView(R.layout.layout_loading_dialog)
                }.create()

        if (loadingDialog.window != null) {
            loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        loadingDialog.show()

        val jsonObject = JSONObject().apply {
            put("method", "GetUserDashboard")
            put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
            put(
                "uuqid_sec", ClockmeUtils.getStringPref(
                    context!!,
                    "uuqidSec"
                )
            )
            put("os", "Android")
            put(
                "current_version",
                ClockmeUtils.getAppVersionName(requireContext())
            )
            put(
                "customer_date",
                customerAuditUnSyncDate
            )
            put("status_date", setStatusDate)
            put("source_date", setSourceDate)
            put("disposition_date", setDispositionDate)
            put("product_date", setProductDate)
            put("callNotes_date", setCallNotesDate)
            put("inventory_date", setInventoryDate)
            put("category_date", setCategoryDate)
            put("manufacturer_date", setManufacturerDate)
            put("device_date", setDeviceDate)
        }

        val gsonObject = JsonParser().parse(jsonObject.toString())
        KeyboardUtils.log(tag, "Tester Time 2")

        apiServiceNew.getUserDashboard(gsonObject as JsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WelcomeResponseObserver(loadingDialog, this))
    }

    /**
     * submitAttendance stores the result in pendingCount and startLocationUpdates in
     * lastMockState.
     */
    fun getLocationMockState(
        context: Context,
        location: Location
    ): Int {
        // 2 when the location comes from a mock provider, else 0
        val temp = if (location.isFromMockProvider) {
            2
        } else {
            0
        }
        return temp
    }



    var userID: String? = null
    var userPhone: String? = null
    var userCell: String? = null
    var userSupervisor: String? = null

    inner class AddressLookupTask : AsyncTask<String?, String?, String?>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg p0: String?): String {
            try {
                val activity: FragmentActivity = getActivity()!!
                val geocoder = Geocoder(activity)
                TAG
                "lat $currentLatitude"
                TAG
                "lon $currentLongitude"
                try {
                    val latitude = currentLatitude!!.toDouble()
                    val longitude = currentLongitude!!.toDouble()
                    // Asks for at most one address.
                    val listAddresses = geocoder.getFromLocation(latitude, longitude, 1)
                    if (listAddresses != null && !listAddresses.isEmpty()) {
                        return listAddresses[0].getAddressLine(0)
                    }
                } catch (e: IOException) {
                    TAG
                    e.localizedMessage
                }
            } catch (e: Exception) {
             e.printStackTrace()
            }
            return ""
        }

        override fun onPostExecute(address: String?) {
            super.onPostExecute(address)
            // doInBackground always returns a String, so the !! holds.
            updateAddress(address!!)
        }
    }

    /**
     * Copies the attendance fields out of the JSON at construction, on the calling thread, then
     * writes the local row in the background and starts the attendance_location sync when online.
     * id_attendance must be an Int: submitAttendance puts 0 or attendanceId, and any other type
     * throws ClassCastException in the constructor, which callers catch.
     */
    class AttendanceSaveTask(
        private val context: Context,
        jsonObject: JSONObject,
        in_time: String,
        amp: String
    ) : AsyncTask<Void?, Void?, Boolean>() {
        private val tag: String = WelcomeUserFragment::class.java.simpleName
        private val inTime = jsonObject["in_time"].toString().trim()
        private val outTime = jsonObject["out_time"].toString().trim()
        private val idAttendance = jsonObject["id_attendance"] as Int
        private val attendance = jsonObject["attendance"].toString().trim()
        private val modifiedBy = jsonObject["modified_by"].toString().trim()
        private val date = jsonObject["date"].toString().trim()
        private val latitude = jsonObject["latitude"].toString().trim()
        private val longitude = jsonObject["longitude"].toString().trim()
        private val currAddress = jsonObject["curr_address"].toString().trim()
        private val inDateTime = in_time
        private val amPm = amp
        override fun doInBackground(vararg params: Void?): Boolean {
            var insert = false
            val db = AppDatabase.getDatabase(context)!!
            // Check-out: rows of the day are found by the shown in time, for example "09:15" and
            // "AM" joined as "09:15 AM". The local outTime shadows the field, so this.outTime is
            // the new out time written to each match.
            if (attendance == "out") {
                val outTime = "$inDateTime $amPm"
                // Close every matching record with the server's out time
                for (list in db.attendanceDao().getByAttendanceDesc(date, ClockmeUtils.getStringPref(context,"uuqidSec").toString(), outTime)) {
                    list.out_time
                    db.attendanceDao().update(this.outTime, attendance,  ClockmeUtils.getStringPref(context,"uuqidSec").toString(), "false", currAddress, list.local_id, latitude, longitude)
                }
                // onDuety becomes "false" only for form types 4, 5 and 7.
                if (ClockmeUtils.getStringPref(context,"form_type").equals("4")) {
                    ClockmeUtils.saveString(context, "onDuety", "false")
                } else if (ClockmeUtils.getStringPref(context,"form_type").equals("5")) {
                    ClockmeUtils.saveString(context, "onDuety", "false")
                } else if (ClockmeUtils.getStringPref(context,"form_type").equals("7")) {
                    ClockmeUtils.saveString(context, "onDuety", "false")
                }
            } else {
                // Check-in: an existing row with the same date, user and in time is updated to
                // "in"; otherwise a new row is inserted, so saving the same check-in twice does
                // not add a second row.
                var localId: Int? = 0
                for (i in db.attendanceDao()
                    .getByAttendanceDesc(date, ClockmeUtils.getStringPref(context,"uuqidSec").toString(), inTime)) {
                    localId = i.local_id
                    insert = true
                }
                if (insert) {
                    db.attendanceDao().update(
                        "",
                        "in",
                        ClockmeUtils.getStringPref(context,"uuqidSec").toString(),
                        "false",
                        currAddress,
                        localId,
                        latitude,
                        longitude
                    )
                } else {
                    db.attendanceDao().insertAll(
                        Attendance(
                            null,
                            ClockmeUtils.getStringPref(context,"uuqidSec").toString(),
                            idAttendance,
                            attendance,
                            modifiedBy,
                            inTime,
                            outTime,
                            ClockmeUtils.getStringPref(context,"uuqid").toString(),
                            latitude,
                            longitude,
                            "0",
                            "",
                            date,
                            "false",
                            currAddress,
                            latitude,
                            longitude
                        )
                    )
                }
                // onDuety becomes "true" for form types 4, 5 and 7.
                if (ClockmeUtils.getStringPref(context,"form_type").equals("4")) {
                    ClockmeUtils.saveString(context, "onDuety", "true")
                } else if (ClockmeUtils.getStringPref(context,"form_type").equals("5")) {
                    ClockmeUtils.saveString(context, "onDuety", "true")
                } else if (ClockmeUtils.getStringPref(context,"form_type").equals("7")) {
                    ClockmeUtils.saveString(context, "onDuety", "true")
                }
            }
            // Always true, so onPostExecute starts the sync whenever a network is available.
            return true
        }

        override fun onPostExecute(flag: Boolean?) {
            if (flag!!) {
                if (  ClockmeUtils.isNetworkAvailable(context)) {
                    try {
                        val i = Intent(context, MyIntentService::class.java)
                        i.putExtra("sync", "attendance_location")
                        context.startService(i)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
    companion object {
        @JvmField
        var currentLatitude = ""
        @JvmField
        var currentLongitude = ""
        @JvmField
        var pendingCount: Int = 0
        /**
         * Written only by relayUpdateMode.
         */
        var defaultMode = 3
        /**
         * Set by applyAttendanceJson and sent by submitAttendance for check-out.
         */
        var attendanceId = 0
        @JvmField
        var activeUserId = ""
        /**
         * Backing value of userToken.
         */
        private var authToken = ""
        private var mockLocationState = 0
        fun newInstance(): WelcomeUserFragment {
            return WelcomeUserFragment()
        }

        var userToken: String
            get() {
                return authToken
            }
            set(value) {
                authToken = value
            }

        // The mock-location state of the last fix (2 when mocked, else 0).
        var lastMockState: Int
            get() {
                return mockLocationState
            }
            set(value) {
                mockLocationState = value
            }

        // Latitude of the last fix.
        var lastLatitude: String
            get() {
                return currentLatitude
            }
            /**
             * The setter is renamed on the JVM because setLastLatitude(String) below would
             * otherwise clash with the default setter name; the same holds for the longitude
             * setter.
             */
            @JvmName("assignLastLatitude")
            set(value) {
                currentLatitude = value
            }

        // Longitude of the last fix.
        var lastLongitude: String
            get() {
                return currentLongitude
            }
            @JvmName("assignLastLongitude")
            set(value) {
                currentLongitude = value
            }

        /**
         * Same effect as assigning lastLatitude.
         */
        fun setLastLatitude(value: String) {
            currentLatitude = value
        }

        fun setLastLongitude(value: String) {
            currentLongitude = value
        }

        /**
         * Reads return pendingCount directly, and writes set it.
         */
        var retryCount: Int
            get() {
                return pendingCount
            }
            set(value) {
                pendingCount = value
            }
        private const val REQUEST_CODE_LOCATION_PERMISSION = 100
        const val CITY_TO_GET_WEATHER = "Indianapolis"
        const val SPLASH_SCREEN_DELAY_MILIS = 1500

        /**
         * Returns the same object as the fragment's binding property.
         */
        fun getBinding(fragment: WelcomeUserFragment): DashboardBinding {
            return fragment.binding
        }

        // Signs the user out: the stored uuqid is cleared and the login screen replaces this one.
        fun relaySignOut(fragment: WelcomeUserFragment) {
            // A detached fragment has no activity, so nothing happens.
            val activity = fragment.activity ?: return
            ClockmeUtils.helper.saveString(activity, "uuqid", "")
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
        }

        /**
         * Acts only when the host activity is a HomeActivity.
         */
        fun relayClearData(fragment: WelcomeUserFragment) {
            (fragment.activity as? HomeActivity)?.clearLocalData()
        }

        fun relayUpdateMode(fragment: WelcomeUserFragment, mode: Int) {
            defaultMode = mode
        }

        /**
         * Entry point for a dashboard reply from outside, the same as the userResp broadcast
         * without the text parsing.
         */
        fun relayUserResponse(fragment: WelcomeUserFragment, jsonObject: JsonObject) {
            fragment.applyAttendanceJson(jsonObject)
        }

        /**
         * Draws the earnings bar; relayStringPair draws the target bar.
         */
        fun relaySalesIncentive(fragment: WelcomeUserFragment, percent: Int, incentive: String) {
            fragment.updateProgress(percent, incentive)
        }

        fun relayStringPair(fragment: WelcomeUserFragment, target: String, achieved: String) {
            fragment.updateProgress(target, achieved)
        }
    }
}
