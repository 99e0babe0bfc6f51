package com.velnora.clockme_in.welcomescreen

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding.DashboardBinding
import app.binding.WelcomeUserFragmentBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AppDownloadManager
import com.velnora.clockme_in.utils.Helper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import k5.f9_2
import le.r_2
import oe.b_2
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WelcomeUserFragment : Fragment() {
    // =====================================================
    // Core Properties and Constants
    // =====================================================

    private var tag = "WelcomeUserFragment"

    private val checkInRequestCode = 100
    private var progressDialog: ProgressDialog? = null


    private lateinit var binding2: WelcomeUserFragmentBinding

    private lateinit var mainBinding: DashboardBinding


    // =====================================================
    // Broadcast Receivers and Managers
    // =====================================================

    private lateinit var receiver: BroadcastReceiver

    // =====================================================
    // Loading Components
    // =====================================================

    private var loadingDialog: AlertDialog? = null
    private var loadingText: TextView? = null

    // =====================================================
    // Service Components
    // =====================================================
    private val apiService2: ApiService = MyCustomApplication.getInstance()!!.getApi()!!

    // =====================================================
    // Update Services
    // =====================================================

    private lateinit var downloadManager: AppDownloadManager

    // =====================================================
    // UI Components
    // =====================================================


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The download manager is built before the view is inflated, and the listener is attached
        // so that a failed download falls back to loading the dashboard.
        downloadManager = AppDownloadManager(requireActivity())
        downloadManager.setCallback(downloadListener)

        binding2 = WelcomeUserFragmentBinding.inflate(inflater, container, false)

        // mainBinding is the dashboard layout nested under the idLayout id.
        mainBinding = secondaryBinding.idLayout

        val view = secondaryBinding.root

        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This only fires for request code 4502 when the result code equals the check-in request
        // code, which is neither RESULT_OK nor RESULT_CANCELED.
        if (requestCode == 4502 && resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED && resultCode == checkInRequestCode) {
            fetchData()
        }
        // Any result for the check-in request code refreshes, whatever the result code, so a
        // cancelled check-in screen still reloads the data.
        if (requestCode == checkInRequestCode) {
            fetchData()
        }
    }

    private fun registerCheckInReceiver() {
        try {
            // Every matching broadcast triggers a full data refresh for this fragment.
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    refreshData(this@WelcomeUserFragment)
                }
            }

            // The preference is compared as the string "true"; any other value, including a
            // missing one, takes the else branch.
            if (Helper.getStringPref(
                    context!!,
                    "advance_checkin"
                ).equals("true")
            ) {
                // From API 34 a context-registered receiver must declare an exported flag, or
                // registering it throws.
                if (Build.VERSION.SDK_INT >= 34) {
                    activity!!.registerReceiver(
                        receiver,
                        IntentFilter("com.velnora.AddCheckInDialogAdvanced"),
                        Context.RECEIVER_EXPORTED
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
                        IntentFilter("com.velnora.AddCheckInDialogAdvanced"),
                        Context.RECEIVER_EXPORTED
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
        // With no date there is nothing to query, so no request is sent.
        if (TextUtils.isEmpty(cureentDate)) {
            return
        }
        try {
            val jsonObject = JSONObject()
            val date = Helper.convertDmyToIso(cureentDate)
            jsonObject.put("method", "GetScheduleCallsHospital")
            jsonObject.put("uuqid", Helper.getStringPref(context!!, "uuqidSec"))
            jsonObject.put("appointment_dt", date)

            // Convert JSONObject to JsonObject
            val gsonObject = JsonParser().parse(jsonObject.toString())

            apiService2.GetScheduleCallsHospital(gsonObject as JsonObject)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object : r_2<JsonArray> {
                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: b_2) {

                    }

                    override fun onComplete() {

                    }

                    override fun onNext(t: JsonArray) {

                        try {
                            val gson = Gson()

                            // An empty response saves nothing, so the stored onCall and
                            // notes_mandatory flags keep their old values.
                            if (t.size() > 0) {
                                val firstObject = t.get(0) as JsonObject
                                val response = firstObject.get("response").asString

                                // Only the first element's "response" field decides whether the
                                // whole array is processed.
                                if (response.equals("success", true)) {
                                    // Both flags are reset before the loop so they end up "true"
                                    // only if some row of this response sets them.
                                    Helper.saveString(context!!, "onCall", "false")
                                    Helper.saveString(
                                        context!!,
                                        "notes_mandatory",
                                        "false"
                                    )

                                    for (i in 0..t.size() - 1) {

                                        val object1 = t.get(i) as JsonObject
                                        val schedule =
                                            gson.fromJson(object1, ScheduleCallsHospital::class.java)

                                        if (Helper.getStringPref(
                                                context!!,
                                                "call_duration"
                                            ).equals("true")
                                        ) {
                                            // Handle call duration logic
                                            var start_calltime: String? = schedule.start_calltime
                                            var end_calltime: String? = schedule.end_calltime

                                            // A call that has a start time but no end time counts
                                            // as ongoing, but only when its check-in date is
                                            // today.
                                            if (!start_calltime.isNullOrEmpty() && end_calltime.isNullOrEmpty()) {
                                                val check_in_date =
                                                    object1.get("check_in_date").asString
                                                if (check_in_date.equals(Helper.getCurrentDate())) {
                                                    Helper.saveString(
                                                        context!!,
                                                        "onCall",
                                                        "true"
                                                    )
                                                }
                                            }
                                        }

                                        if (Helper.getStringPref(
                                                context!!,
                                                "is_note_mandatory"
                                            ).equals("true")
                                        ) {
                                            var call_notes = object1.get("call_notes").asString
                                            if (call_notes.isNullOrEmpty()) {
                                                val id_checkin =
                                                    object1.get("id_checkin").asString

                                                // An id_checkin of "0" means the row has no
                                                // check-in, so missing notes on it do not make notes
                                                // mandatory.
                                                if (!id_checkin.equals("0") && object1.get("check_in_date").asString.equals(
                                                        Helper.getCurrentDate()
                                                    )
                                                ) {
                                                    Helper.saveString(
                                                        context!!,
                                                        "notes_mandatory",
                                                        "true"
                                                    )
                                                }
                                            }
                                        }

                                        // Only the last row sets last_time, joining its check-in
                                        // date and time, for example "date time", before it is
                                        // formatted for 12-hour display.
                                        if ((t.size() - 1) == i) {
                                            val id_checkin = object1.get("id_checkin").asString
                                            if (!id_checkin.equals("0")) {
                                                Helper.saveString(
                                                    context!!,
                                                    "last_time",
                                                    Helper.convertDateTimeToDisplay12(
                                                        object1.get("check_in_date").asString + " " + object1.get(
                                                            "check_in_time"
                                                        ).asString
                                                    )
                                                )
                                            }

                                            // The last row has already been handled, so the loop
                                            // ends here.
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

    private fun loadAuditSchedules() {
        try {

            // The dialog cannot be cancelled, so it stays up until the observer dismisses it.
            loadingDialog = AlertDialog.Builder(context!!).run {
                setCancelable(false)
                val loaderView = layoutInflater.inflate(R.layout.loading_dialog_info, null)
                setView(loaderView)
                // The loader text is kept in a field so it can be changed while the sync runs.
                loadingText = loaderView.findViewById<View>(R.id.loadingText) as TextView
                loadingText!!.text = getString(R.string.loading_message)
                create()
            }

            loadingDialog?.let {
                if (it.window != null) {
                    // A transparent window background leaves only the loader layout visible.
                    it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                }
            }

            // The dialog is shown before the database reads, so it also covers that work.
            loadingDialog!!.show()

            // The database is held in a Ref so the lambdas below and the observer share one
            // instance.
            var dbRef = Ref.ObjectRef<AppDatabase>()
            dbRef.element = AppDatabase.getDatabase(context!!)!!

            var idAuditSync = JSONArray().apply {

                // Each distinct scheduled audit id is sent so the server can compare it with what
                // the device already holds.
                dbRef.element.AuditScheduleDao().distinctAuditSchedule.forEach {
                    put(it.id_audit)
                }
            }

            var idCategorySync = JSONArray().apply {
                // The distinct schedules are queried again here, so both arrays follow the same
                // schedule list.
                dbRef.element.AuditScheduleDao().distinctAuditSchedule.forEach { schedule ->

                    val idCategories = JSONArray().apply {
                        dbRef.element.AuditFormsDao()
                            .getAuditForm(schedule.id_audit).forEach { form ->
                                put(form.id_form)
                            }
                    }

                    // Each entry pairs an audit with the ids of its forms, for example
                    // {"id_category":[3,7],"id_audit":12}.
                    val jsonObject = JSONObject().apply {
                        put("id_category", idCategories)
                        put("id_audit", schedule.id_audit)
                    }

                    put(jsonObject)
                }
            }

            // Shared with the observer below
            val syncState = zf.v_2()

            val jsonObject = JSONObject()
            jsonObject.put("method", "GetUserScheduledAuditsApp")
            jsonObject.put("uuqid", Helper.getStringPref(context!!, "uuqidSec"))
            // Status "0" and the stored last_sync time restrict the request to scheduled audits
            // changed since the last sync.
            jsonObject.put("schedule_status", "0")
            jsonObject.put("last_sync", Helper.getStringPref(context!!, "last_sync"))
            jsonObject.put("id_audits", idAuditSync)
            jsonObject.put("audit_categories", idCategorySync)

            val gsonObject = JsonParser().parse(jsonObject.toString())
            MyCustomApplication.apiServiceNew.GetUserScheduledAuditsApp(gsonObject as JsonObject)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(SyncAuditsObserver(syncState, this, dbRef))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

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
        // This local dialog is separate from the loadingDialog field; the observer receives it and
        // owns closing it.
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
            // Both the primary uuqid and the secondary uuqidSec are sent; the other requests here
            // send only uuqidSec.
            put("uuqid", Helper.getStringPref(context!!, "uuqid"))
            put(
                "uuqid_sec", Helper.getStringPref(
                    context!!,
                    "uuqidSec"
                )
            )
            put("os", "Android")
            put(
                "current_version",
                Helper.getAppVersionName(requireContext())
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
        f9_2.g(tag, "Tester Time 2")

        apiService2.getUserDashboard(gsonObject as JsonObject)
            .subscribeOn(if_.a_2.c())
            .observeOn(ne.a_2.a())
            .subscribe(WelcomeResponseObserver(loadingDialog, this))
    }

    // =====================================================
    // Helper Methods
    // =====================================================

    private val downloadListener = object : DownloadListener {
        override fun onDownloadComplete(filePath: String) {
        }

        override fun onDownloadProgress(progress: Int) {
        }

        // A failed update download still loads the dashboard, sending the stored last-sync date of
        // each data set so the server can return only what changed since then.
        override fun onDownloadFailed(errorMessage: String) {
            loadDashboard(
                Helper.getStringHashedMap(requireContext(), CUSTOMER_HASH_MAP),
                Helper.getStringHashedMap(requireContext(), DAILY_STATUS_HASH_MAP),
                Helper.getStringHashedMap(requireContext(), DAILY_SOURCE_HASH_MAP),
                Helper.getStringHashedMap(requireContext(), DAILY_DISPOSITIONS_HASH_MAP),
                Helper.getStringHashedMap(requireContext(), DAILY_PRODUCTS_HASH_MAP),
                Helper.getStringHashedMap(requireContext(), DAILY_CALL_NOTES_HASH_MAP),
                Helper.getStringHashedMap(requireContext(), DAILY_INVENTORY_HASH_MAP),
                Helper.getStringHashedMap(requireContext(), DAILY_INVENTORY_CATEGORIES_HASH_MAP),
                Helper.getStringHashedMap(requireContext(), DAILY_INVENTORY_MANUFACTURERS_HASH_MAP),
                Helper.getStringHashedMap(requireContext(), DAILY_DEVICES_HASH_MAP)
            )
        }
    }

    /**
     * Returns 2 when the location comes from a mock provider, otherwise 0.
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

    companion object {
        @JvmField
        var pendingCount: Int = 0
        fun newInstance(): WelcomeUserFragment {
            return WelcomeUserFragment()
        }

        /**
         * The user token is read from and written to authToken.
         */
        var userToken: String
            get() {
                return authToken
            }
            set(value) {
                authToken = value
            }

        var userId: Int
            get() {
                return selectedCallId
            }
            set(value) {
                currentUserId = value
            }

        var userName: String
            get() {
                return currentUserName
            }
            set(value) {
                currentUserName = value
            }

        var userEmail: String
            get() {
                return currentUserId2
            }
            set(value) {
                currentUserEmail = value
            }

        /**
         * Reads return pendingCount directly, while writes go through updateRetryCount.
         */
        var retryCount: Int
            get() {
                return pendingCount
            }
            set(value) {
                updateRetryCount(value)
            }
    }
}
