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
import le.r_2
import app.location.ipc.LocationResultCallback
import oe.b_2
import org.json.JSONObject
import tracking.LocationTracker
import app.binding.DashboardBinding
import app.binding.WelcomeUserFragmentBinding

class WelcomeUserFragment : Fragment() {

    lateinit var binding2: WelcomeUserFragmentBinding
    private lateinit var mainBinding : DashboardBinding

    var binding: LocationResultCallback? = null
    var locationListener: LocationListener? = null
    private var receiver: BroadcastReceiver? = null
    private var dialogBinding: LocationTracker? = null

    private var downloadStatusCode = 0
    private lateinit var downloadManager: AppDownloadManager
    var TAG: String = "WelcomeUserFragment"
    var loadingDialog: AlertDialog? = null
    private lateinit var progressDialog: ProgressDialog
    private lateinit var loadingText : TextView
    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiService2: ApiService = MyCustomApplication.apiServiceNew
    /**
     * Storage permissions are requested together with location, so check-in stays blocked until
     * all four are granted.
     */
    private var permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    private val NOTIFICATION_PERMISSION_REQUEST_CODE = 125
    private val LOCATION_PERMISSION_REQUEST_CODE = 34
    private val CHECK_IN_REQUEST_CODE = 100

    var currentUserId2 = ""
     var cachedAddress : String = ""

    var downloadedPaths =ArrayList<String>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dashboard, container, false)
    }

     /**
      * Nothing happens when the shared location callback has not been assigned.
      */
     private fun stopLocationWorker() {
         if (binding != null) {
             binding!!.stopLocation(locationListener)
         }
     }

    private var locationMode: Int = Settings.Secure.LOCATION_MODE_OFF
     /**
      * When the setting cannot be read, the last value stored in locationMode is returned
      * unchanged. Before any successful read, that value is LOCATION_MODE_OFF.
      */
     private fun getLocationStatus(): Int {
         try {
             locationMode = Settings.Secure.getInt(requireContext().contentResolver ,Settings.Secure.LOCATION_MODE)
         }catch(e: Settings.SettingNotFoundException){
             e.printStackTrace();
         }
         return locationMode;
     }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both view bindings need the view and the host activity's contMain layout to exist, so
        // they are bound here rather than in the constructor.
        binding2 = WelcomeUserFragmentBinding.bind(requireView())
        mainBinding = DashboardBinding.bind(requireActivity().findViewById(R.id.contMain))
        TAG = WelcomeUserFragment::class.java.simpleName
        binding = MyCustomApplication.locationResultCallbackInstance
        loadingDialog = AlertDialog.Builder(requireContext()).setCancelable(false).create()
        loadingText = loadingDialog!!.findViewById<TextView>(R.id.txtLoading)!!
        progressDialog = ProgressDialog(requireContext())
        downloadManager = AppDownloadManager.getInstance(requireActivity())
        // The download callback is attached to the shared AppDownloadManager instance obtained
        // from the activity.
        downloadManager.setDownloadCallback(downloadListener)
        val locBroadcastManager: LocalBroadcastManager =
            LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction("updateprogress")
        intentFilter.addAction("s4")
        intentFilter.addAction("userResp");
        intentFilter.addAction("formCount");
        // The receiver handles these actions: "s4" stops location updates; "updateprogress"
        // expects "progress" as a numeric string and "amount" as a price string; "userResp" passes
        // the response text to the UI; "formCount" stores the pending count in the shared
        // companion field.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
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
        // The receiver is registered with the local broadcast manager, so only broadcasts sent
        // through that same manager inside the app reach it.
        locBroadcastManager.registerReceiver(receiver!!, intentFilter)
    }


    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun startCheckInFlow() {
        if (!hasAllPermissions(permissions)) {
            if (Build.VERSION.SDK_INT >= 23)
                askForPermissions()
        }
        else if (!binding!!.checkForLocationEnabled(requireContext())) {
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
            // The negative button is hidden, and the dialog cannot be cancelled by touch or back.
            // The only exit is the settings screen, whose result comes back under
            // CHECK_IN_REQUEST_CODE.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility = View.GONE
            // The checked-in flag is set to true as soon as this dialog appears, before location
            // is actually enabled.
            ClockmeUtils.helper.setBooleanData(
                requireContext(), Constants.isCheckedIn, true)
        }
        else {
            if (locationListener != null && binding != null) {
                // Either fine or coarse location is enough to start updates. openAttendanceFlow
                // runs whether or not permission was granted.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    binding!!.getLocation(locationListener)
                } else
                    askForPermissions()

                openAttendanceFlow()
            }
            else {
                // Runs when the shared callback or the listener is not yet available. No location
                // request is made on this call.
                MyCustomApplication().initializeLocationServices()
            }
        }
    }

    private fun askForPermissions() {
        requestPermissions(permissions, LOCATION_PERMISSION_REQUEST_CODE)
    }


    /**
     * Sends the stored "uuqid" and "uuqid_sec" preferences to SetActiveUserNotify. On a "success"
     * response it clears "uuqid" and replaces this screen with the login activity. Any other
     * response shows the server message, and an empty JSON object shows a generic error toast.
     */
    private fun sendActiveUserNotify() {
        try {
            val params =   JSONObject()
            params.put("method", "SetActiveUserNotify")
            params.put("type", "family")
            params.put("uuqid_sec", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
            params.put("uuqid", ClockmeUtils.helper.getStringPref((context!!),"uuqid"))
            val json: JsonObject = JsonParser().parse(params.toString()) as JsonObject
            // The request is subscribed on one scheduler and observed on another, so onNext can
            // touch views and start activities.
            apiService2.setActiveUserNotify(json)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object : r_2<JsonObject> {
                    override fun onNext(jsonObject: JsonObject) {
                        if (jsonObject.size() != 0) {
                            val response =
                                jsonObject["response"].asString
                            val msg = jsonObject["message"].asString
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

                    override fun onSubscribe(d: b_2) {}
                    override fun onComplete() {}
                })
        }
        catch ( e: Exception) {
        }
    }

    /**
     * A null element in the receiver is compared as "", and any non-null string contains "", so
     * such an element matches any non-null element of otherArray. The result is false when either
     * list is empty.
     */
    fun <T : Any?> ArrayList<T?>.containsAny(otherArray: ArrayList<T?>) =
        any { txt -> otherArray.any { fTxt -> fTxt?.toString()?.contains(txt?.toString() ?: "") == true } }

    /**
     * URLs are scanned first, keyword by keyword in list order, and the first hit stops all
     * scanning. siteEntry is consulted only when no URL matched. "mapleResult" holds the string
     * "true" or "false", and "mapleMatch" holds the matched keyword or null. Example: urls
     * ["x/MAPLEORG"] with siteEntry "MAPLENZ" gives "true" and "MAPLEORG".
     */
    private fun checkForKeywordsInUrls(urlList: ArrayList<String>,siteEntry: String? = null): HashMap<String,String?> {
        var containsKeyword = false
        var matchedKeyword : String? = null
        val keywords = arrayListOf("MAPLENZ","MAPLEORG")
        loop@ for (keyword in keywords){
            for (url in urlList) {
                if (url.contains(keyword)){
                    matchedKeyword = keyword
                    containsKeyword = true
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
        return hashMapOf<String,String?>("mapleResult" to containsKeyword.toString(),"mapleMatch" to matchedKeyword)
    }

    /**
     * When the collection mode does not contain "2", a known user name and id are enough. When it
     * does contain "2", network connectivity and enabled device location are also required. Each
     * failure shows the "attendance not marked" dialog on the UI thread and returns false.
     */
    private fun canOpenAuditForm(): Boolean {
        if (!ClockmeUtils.helper.getUMetaDataString(requireContext(), Constants.LOCATION_COLLECTION_MODE).contains("2")) {
            return if (!currentUserName.isNullOrEmpty() && !currentUserId.isNullOrEmpty()){
                true
            } else {
                requireActivity().runOnUiThread {
                    AlertDialog.Builder(requireActivity()).setCancelable(false)
                            .setMessage(getString(R.string.attendance_not_marked)).setPositiveButton(
                                    getString(
                                            R.string.dialog_ok
                                    )
                            ) { p0, p1 -> p0?.dismiss() }
                            .create().show()
                }
                false
            }
        }
        else {
            val service = Intent(requireContext(), LocationService::class.java)
            val networkUtil = ApplicationLoader.instance.checkConnectivity()
            if (service != null && networkUtil.isNetwork() && ClockmeUtils.isLocationEnabled(requireContext()) && !currentUserName.isNullOrEmpty() && !currentUserId.isNullOrEmpty()) {
                return true
            }
            else {
                requireActivity().runOnUiThread {
                    AlertDialog.Builder(requireActivity()).setCancelable(false)
                            .setMessage(getString(R.string.attendance_not_marked)).setPositiveButton(
                                    getString(
                                            R.string.dialog_ok
                                    )
                            ) { p0, p1 -> p0?.dismiss() }
                            .create().show()
                }
                return false
            }
        }
    }


    /**
     * Each route needs both currentUserName and currentUserId to be non-empty. If either is empty,
     * the user sees a "location not found" dialog, and its OK button resets the checked-in flag to
     * false.
     */
    private fun onContinueClicked(view: View) {
        try {
            // In battery-saving location mode the form_type routing below is skipped entirely and
            // the attendance flow opens instead.
            if(getLocationStatus() == Settings.Secure.LOCATION_MODE_BATTERY_SAVING){
                openAttendanceFlow()
            }
            else {
                // Routing is decided by substring checks on "form_type", so branch order matters.
                // A value containing both "2" and "8" (such as "28") takes the first matching
                // branch, here the hospital schedule.
                when {
                    ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("2") -> {
                        if (!TextUtils.isEmpty(currentUserName) && !TextUtils.isEmpty(currentUserId)) {
                            activity!!.supportFragmentManager.beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    ScheduleCallsFragmentHospital.newInstance(
                                        "add",
                                        currentUserName,
                                        currentUserId,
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
                                            ClockmeUtils.helper.setBooleanData(requireContext(), Constants.isCheckedIn, false)
                                            dialog.dismiss()
                                    }.create().show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    (ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("3") || ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("4") || ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("7")) -> {
                        if (!TextUtils.isEmpty(currentUserName) && !TextUtils.isEmpty(currentUserId))
                        {
                            activity!!.supportFragmentManager.beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    ScheduleCallsFragmentFinance.newInstance(
                                        "add",
                                        currentUserName,
                                        currentUserId,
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
                                        ClockmeUtils.helper.setBooleanData(
                                            requireContext(), Constants.isCheckedIn, false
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
                    ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("5") -> {

                        if (!TextUtils.isEmpty(currentUserName) && !TextUtils.isEmpty(currentUserId))
                        {
                            activity!!.supportFragmentManager.beginTransaction().addToBackStack(getString(R.string.welcomeUserFragment)).replace(
                                    R.id.content_frame,
                                    BeatOutletFragment.newInstance(
                                        "add",
                                        currentUserName,
                                        currentUserId,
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
                                        ClockmeUtils.helper.setBooleanData(
                                            requireContext(), Constants.isCheckedIn, false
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
                    ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("6") -> {
                            if (!TextUtils.isEmpty(currentUserName) && !TextUtils.isEmpty(currentUserId))
                            {
                                activity!!.supportFragmentManager.beginTransaction().addToBackStack(getString(R.string.welcomeUserFragment)).replace(
                                        R.id.content_frame,
                                        MapleScheduleCallsFragment.newInstance(
                                            "add",
                                            currentUserName,
                                            currentUserId,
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
                                            ClockmeUtils.helper.setBooleanData(
                                                requireContext(), Constants.isCheckedIn, false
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
                    // The audit route first passes canOpenAuditForm, which shows its own dialog
                    // and returns false when the check-in data is missing.
                    ClockmeUtils.helper.getStringPref(context!!, "form_type").contains("8") -> {
                        if (canOpenAuditForm()) {
                            val uuqidSec = ClockmeUtils.helper.getStringPref(context!!, "uuqidSec")
                            var auditor: String = "0"
                            // auditor becomes "1" when either preference contains "1", and stays
                            // "0" otherwise.
                            if (ClockmeUtils.helper.getStringPref(context!!, "audit_company").contains("1") || ClockmeUtils.helper.getStringPref(context!!, "self_audit").contains("1")) {
                                auditor = "1"
                            }
                            if (!TextUtils.isEmpty(currentUserName) && !TextUtils.isEmpty(currentUserId))
                            {
                                activity!!.supportFragmentManager.beginTransaction().addToBackStack(
                                        getString(R.string.welcomeUserFragment)
                                ).replace(
                                        R.id.content_frame,
                                        AuditListFragment.newInstance(uuqidSec, auditor, currentUserName, currentUserId),
                                        getString(R.string.scheduleFragment)
                                ).commit()
                            }
                            else {
                                try {
                                    AlertDialog.Builder(context!!)
                                            .setMessage(getString(R.string.location_not_found1))
                                            .setCancelable(false)
                                            .setPositiveButton(activity!!.getString(R.string.dialog_ok)) { dialog, which ->
                                                ClockmeUtils.helper.setBooleanData(
                                                        requireContext(),
                                                        Constants.isCheckedIn,
                                                        false
                                                )
                                                dialog.dismiss()
                                                // Unlike the other branches, confirming this dialog
                                                // still opens the audit list, using the possibly
                                                // empty user name and id.
                                                requireActivity().supportFragmentManager.beginTransaction().addToBackStack(
                                                        getString(R.string.welcomeUserFragment)
                                                ).replace(
                                                        R.id.content_frame,
                                                        AuditListFragment.newInstance(uuqidSec, auditor, currentUserName, currentUserId),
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
                        if (!TextUtils.isEmpty(currentUserName) && !TextUtils.isEmpty(currentUserId))
                        {
                            activity!!.supportFragmentManager.beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    ScheduleCallsFragment.newInstance(
                                        "add",
                                        currentUserName,
                                        currentUserId,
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
                                        ClockmeUtils.helper.setBooleanData(
                                            requireContext(), Constants.isCheckedIn, false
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
     * downloadedPaths holds download ids as strings. Each completion or failure removes its id,
     * and the loading dialog is dismissed only once no ids remain. Otherwise it is kept or brought
     * back on screen.
     */
    private val downloadListener = object : AppDownloadManager.DownloadCallback{
        override fun onStarted(id: Long) {
            Log.d(TAG, "onStarted: $id")
        }

        override fun onProgress(id: Long, progress: Int) {
            Log.d(TAG, "onProgress: ID-$id  -----  $progress")
        }

        override fun onComplete(id: Long, url: String, filePath: String) {
            // An id that is not in the list is ignored here, but it still triggers the
            // show/dismiss check below.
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
                if (loadingDialog != null && loadingDialog!!.isShowing){
                    loadingDialog!!.dismiss()
                }
            }
            Log.d(TAG, "onFinished: $id  $filePath")
        }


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

    @SuppressLint("SetTextI18n")
    private fun updateProgress(prog: Int, amount: String) {
        binding2.activeProgress.visibility = View.VISIBLE
        binding2.txtSalesTarget.visibility = View.VISIBLE
        binding2.txtPercent.visibility = View.VISIBLE
        binding2.txtEarned.visibility = View.VISIBLE
        binding2.activeProgress.progress = prog
        val params = binding2.guideline.layoutParams as ConstraintLayout.LayoutParams
        // Moves the guideline so the marker follows the progress value
        params.guidePercent = when {
            prog <= 9 -> {
                "0.04f".toFloat()
            }
            // This must stay ahead of the >= 85 branch. Otherwise exactly 85 would get 0.85
            // instead of 0.80.
            prog == 85 -> {
                "0.80f".toFloat()
            }
            prog >= 85 -> {
                "0.85f".toFloat()
            }
            else -> {
                "0.${prog - if (prog > 10) 4 else 0}f".toFloat()
            }
        }
        binding2.guideline.layoutParams = params
        binding2.txtPercent.text = "$prog%"
        binding2.txtEarned.text =
            "You have earned ${getString(R.string.Rs)}${ClockmeUtils.helper.formatFloatPrice(amount)} this month."
    }

    /**
     * Returns true only if every listed permission is granted, and also returns true for an empty
     * list.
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
     * The routes in onContinueClicked read the user name, id and pendingCount from here.
     */
    companion object {
        var currentUserName = ""
        var currentUserId = ""
        var pendingCount = 0
        var defaultMode = 3
        var attendanceId = 0
        var activeUserId = ""

    }

}
