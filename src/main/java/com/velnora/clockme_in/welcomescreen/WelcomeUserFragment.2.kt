package com.velnora.clockme_in.welcomescreen

import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.expensemanagement.ExpenseManagementFragment
import com.velnora.clockme_in.form.AuditListFragment
import com.velnora.clockme_in.maple.MapleScheduleCallsFragment
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AppDownloadManager
import com.velnora.clockme_in.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import hg.n_2
import kotlin.jvm.internal.Ref
import le.r_2
import org.json.JSONObject

class WelcomeUserFragment : Fragment() {

    private var progressDialog: ProgressDialog? = null
    private var broadcastReceiver: BroadcastReceiver? = null
    private var alertDialog: AlertDialog? = null
    private var textView: TextView? = null
    private var appDownloadManager: AppDownloadManager? = null
    private var tag = "WelcomeUserFragment"
    private lateinit var apiService2: ApiService

    private var currentUserId2: String? = null

    private val notificationPermissionRequestCode: Int = 0

    /**
     * Each open*Schedule handler uses the same transaction shape: "add" mode, "-1" for both ids,
     * and the shared pendingCount. Because of the back-stack entry, Back returns here.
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
        // The dialog is cancelled only after commit() has been queued; the fragment swap itself
        // runs later, asynchronously.
        dialog.cancel()
    }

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
     * Requests the schedule calls for the given date and, from the result, updates the stored
     * "notes_mandatory", "onCall" and "last_time" preferences; context!! throws if the fragment is
     * detached when a result arrives.
     */
    private fun loadScheduleCalls2(selectedMonth: String?) {
        try {
            // compose JSON request object
            val jsonRequest = JSONObject()
            val dateVal = AppUtils.convertDmyToIso(selectedMonth)
            jsonRequest.put("method", "GetScheduleCalls")
            // The request sends the "uuqidSec" preference under the key "uuqid", while the
            // velocity request sends the same value as "uuqid_sec".
            jsonRequest.put("uuqid", AppUtils.getStringPref(context!!, "uuqidSec"))
            jsonRequest.put("appointment_dt", dateVal)

            // Convert Json string to JsonObject
            val sJsonObject = JsonParser().parse(jsonRequest.toString()) as JsonObject

            apiService2.GetScheduleCalls(sJsonObject)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object : r_2<JsonArray?>() {
                    override fun onSubscribe(d: oe.b_2) {
                    }

                    override fun onNext(data: JsonArray) {
                        try {

                            val gson = Gson()
                            if (data.size() > 0) {

                                val msg: JsonObject = data.get(0) as JsonObject
                                val retVal = msg["response"].asString
                                Log.d(tag, "response " + retVal)
                                // Only the first element's "response" is checked; when it matches
                                // "success" ignoring case, every element, the first included, is
                                // then read as a call record.
                                if (n_2.h(retVal, "success", true)) {
                                    // The flag is reset before the loop so that it ends "true"
                                    // only if some call in this response still needs notes,
                                    // instead of keeping a value from an earlier load.
                                    AppUtils.saveString(context!!, "notes_mandatory", "false")
                                    // With an empty array this loop is not reached, because the
                                    // size check above returns first; with one element, x is 0 and
                                    // is also the last index.
                                    for (x in 0..data.size() - 1) {
                                        var callData = data.get(x) as JsonObject
                                        var scheduleCalls = gson.fromJson(callData, ScheduleCalls::class.java)

                                        if (n_2.i(
                                                AppUtils.getStringPref(
                                                    context!!,
                                                    "call_duration"
                                                ), "true", false, 2, null
                                            )
                                        ) {
                                            // A call counts as in progress when it has a start
                                            // time and no end time; "onCall" is only ever set to
                                            // "true" here, never cleared, so a finished call
                                            // leaves the stored value as it was.
                                            if (!scheduleCalls.start_calltime.isNullOrEmpty() && scheduleCalls.end_calltime.isNullOrEmpty()) {
                                                // Only a check-in dated today marks the user as on
                                                // call; the comparison is an exact string match, so
                                                // both sides must use the same date format.
                                                if (callData["check_in_date"].asString == AppUtils.getCurrentDate()) {
                                                    AppUtils.saveString(context!!, "onCall", "true")
                                                }
                                            }
                                        }

                                        if (n_2.i(
                                                AppUtils.getStringPref(
                                                    context!!,
                                                    "is_note_mandatory"
                                                ), "true", false, 2, null
                                            )
                                        ) {
                                            // A missing "call_notes" key makes
                                            // callData["call_notes"] null and throws here; the
                                            // catch below then skips the remaining calls, so flags
                                            // already saved stay saved.
                                            if (callData["call_notes"].asString.isNullOrEmpty()) {
                                                // An "id_checkin" of "0" is treated as a call with
                                                // no check-in, so it never makes notes mandatory and
                                                // never sets "last_time".
                                                if (callData["id_checkin"].asString != "0") {
                                                    if (callData["check_in_date"].asString == AppUtils.getCurrentDate()) {
                                                        AppUtils.saveString(
                                                            context!!,
                                                            "notes_mandatory",
                                                            "true"
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        // "last_time" comes from the last element only, so the
                                        // server's order decides which check-in is shown; if that
                                        // element has id_checkin "0", the previous value stays.
                                        if (data.size() - 1 == x) {
                                            if (callData["id_checkin"].asString != "0") {
                                                // Date and time are joined with one space, for
                                                // example "2024-01-05" + " " + "14:30:00" gives
                                                // "2024-01-05 14:30:00", before conversion to
                                                // 12-hour display form.
                                                AppUtils.saveString(
                                                    context!!,
                                                    "last_time",
                                                    AppUtils.convertDateTimeToDisplay12(
                                                        callData["check_in_date"].asString + " " + callData["check_in_time"].asString
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (ex: java.lang.Exception) {
                            // Parse errors are only printed; the fragment keeps whatever
                            // preferences were already written for earlier elements.
                            ex.printStackTrace()
                        }

                    }

                    // Network or server errors are only logged, so every stored flag keeps its
                    // previous value.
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
     * Same flow as loadScheduleCalls2 but against GetScheduleCallsAdvanced; the preference updates
     * are identical, so a change to one belongs in both.
     */
    private fun loadScheduleCallsAdvanced(selectedMonth: String?) {
        try {
            // compose JSON request object
            val jsonRequest = JSONObject()
            val dateVal = AppUtils.convertDmyToIso(selectedMonth)
            jsonRequest.put("method", "GetScheduleCallsAdvanced")
            jsonRequest.put("uuqid", AppUtils.getStringPref(context!!, "uuqidSec"))
            jsonRequest.put("appointment_dt", dateVal)

            // Convert Json string to JsonObject
            val sJsonObject = JsonParser().parse(jsonRequest.toString()) as JsonObject

            apiService2.GetScheduleCallsAdvanced(sJsonObject)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object : r_2<JsonArray?>() {
                    override fun onSubscribe(d: oe.b_2) {
                    }

                    override fun onNext(data: JsonArray) {
                        try {

                            val gson = Gson()

                            if (data.size() > 0) {

                                var msg: JsonObject = data.get(0) as JsonObject
                                val retVal = msg["response"].asString
                                Log.d(tag, "response " + retVal)
                                if (n_2.h(retVal, "success", true)) {
                                    AppUtils.saveString(context!!, "notes_mandatory", "false")
                                    for (x in 0..data.size() - 1) {
                                        var callData = data.get(x) as JsonObject
                                        var scheduleCalls =
                                            gson.fromJson(callData, ScheduleCalls::class.java)

                                        if (n_2.i(
                                                AppUtils.getStringPref(
                                                    context!!,
                                                    "call_duration"
                                                ), "true", false, 2, null
                                            )
                                        ) {
                                            if (!scheduleCalls.start_calltime.isNullOrEmpty() && scheduleCalls.end_calltime.isNullOrEmpty()) {
                                                if (callData["check_in_date"].asString == AppUtils.getCurrentDate()) {
                                                    AppUtils.saveString(
                                                        context!!,
                                                        "onCall",
                                                        "true"
                                                    )
                                                }
                                            }
                                        }

                                        if (n_2.i(
                                                AppUtils.getStringPref(
                                                    context!!,
                                                    "is_note_mandatory"
                                                ), "true", false, 2, null
                                            )
                                        ) {
                                            if (callData["call_notes"].asString.isNullOrEmpty()) {
                                                if (callData["id_checkin"].asString != "0") {
                                                    if (callData["check_in_date"].asString == AppUtils.getCurrentDate()) {
                                                        AppUtils.saveString(
                                                            context!!,
                                                            "notes_mandatory",
                                                            "true"
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        if (data.size() - 1 == x) {
                                            if (callData["id_checkin"].asString != "0") {
                                                AppUtils.saveString(
                                                    context!!,
                                                    "last_time",
                                                    AppUtils.convertDateTimeToDisplay12(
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
     * Loads calls by month instead of by day. An empty or null month sends no request at all.
     */
    private fun loadScheduleCallsVelocity(selectedMonth: String?) {
        if (!TextUtils.isEmpty(selectedMonth)) {
            try {
                // compose Json request object
                val jsonRequest = JSONObject()
                // The date is converted to month-year form here, whereas the other two loaders use
                // convertDmyToIso.
                val dateVal = AppUtils.convertToMonthYear(selectedMonth)
                // The database handle is fetched but not otherwise used in this method; the !!
                // still throws if getDatabase returns null.
                val rep = AppDatabase.getDatabase(context!!)!!
                jsonRequest.put("method", "GetScheduleCallsVelocity")
                jsonRequest.put("uuqid_sec", AppUtils.getStringPref(context!!, "uuqidSec"))
                jsonRequest.put("appointment_dt", dateVal)

                // Convert Json string to JsonObject
                val sJsonObject = JsonParser().parse(jsonRequest.toString()) as JsonObject

                apiService2.GetScheduleCallsVelocityByMonth(sJsonObject)
                    .subscribeOn(if_.a_2.c())
                    .observeOn(ne.a_2.a())
                    .subscribe(object : r_2<JsonArray?>() {
                        override fun onNext(data: JsonArray) {
                            try {
                                var msg: JsonObject
                                val gson = Gson()
                                if (data.size() > 0) {

                                    msg = data.get(0) as JsonObject
                                    val retVal = msg["response"].asString
                                    // Unlike the other two loaders, this one does not reset
                                    // "notes_mandatory" to "false" first, so a "true" left by an
                                    // earlier load survives even when no call now needs notes.
                                    if (n_2.h(retVal, "success", true)) {
                                        for (x in 0..(data.size() - 1)) {
                                            var callData = data.get(x) as JsonObject
                                            var scheduleCalls = gson.fromJson(callData, ScheduleCalls::class.java)

                                            if (n_2.i(
                                                    AppUtils.getStringPref(context!!, "call_duration"), "true", false, 2, null
                                                )
                                            ) {
                                                if (!scheduleCalls.start_calltime.isNullOrEmpty() && scheduleCalls.end_calltime.isNullOrEmpty()
                                                ) {
                                                    if (callData["check_in_date"].asString == AppUtils.getCurrentDate()) {
                                                        AppUtils.saveString(context!!, "onCall", "true")
                                                    }
                                                }
                                            }

                                            if (n_2.i(
                                                    AppUtils.getStringPref(context!!, "is_note_mandatory"), "true", false, 2, null
                                                )
                                            ) {
                                                if (callData["call_notes"].asString.isNullOrEmpty()) {
                                                    if (callData["id_checkin"].asString != "0") {
                                                        if (callData["check_in_date"].asString == AppUtils.getCurrentDate()) {
                                                            AppUtils.saveString(
                                                                context!!, "notes_mandatory", "true"
                                                            )
                                                        }
                                                    }
                                                }
                                            }

                                            if (data.size() - 1 == x) {
                                                if (callData["id_checkin"].asString != "0") {
                                                    AppUtils.saveString(
                                                        context!!, "last_time", AppUtils.convertDateTimeToDisplay12(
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

                        override fun onSubscribe(d: oe.b_2) {
                        }
                    })
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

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
     * selectedAuditor is a Ref.ObjectRef so that the dialog's choice callback can change it; its
     * element is read only when this handler runs.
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
                    currentUserName,
                    currentUserId
                ),
                this.getString(R.string.scheduleFragment)
            ).commit()
        dialog.cancel()
    }

    /**
     * The view parameter is unused; it is there so this method can serve as a click handler.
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

    private fun openExpenseFragment(view: View) {
        activity!!.supportFragmentManager.beginTransaction()
            .addToBackStack(this.getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame,
                ExpenseManagementFragment.Companion.newInstance(),
                this.getString(R.string.expenseManagmentFragment)
            ).commit()
    }

    fun openDateSettings(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        val myIntent = Intent(Settings.ACTION_DATE_SETTINGS)
        // Request code 0 is used, and no result handling is shown here.
        startActivityForResult(myIntent, 0)
    }

    fun dismissTimeChangedDialog(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }

    private fun showTimeChangedDialog() {
        val builder = AlertDialog.Builder(context!!)

        builder.setMessage(this.getString(R.string.message_on_time_changed))
        // The dialog is not cancelable, so the user must pick OK or Settings to close it.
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

    /**
     * Saving "stop" first lets the worker, if it reads this preference, see the stop request even
     * when cancelling by name fails and throws.
     */
    private fun stopLocationWorker() {
        try {
            AppUtils.saveString(context!!, "bg_action_staff", "stop")
            val locationWorker = q1.v_2.d(requireContext())
            // The work is addressed by the name "location_worker", which must match the name used
            // when it was queued.
            locationWorker.a("location_worker")

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Opens this app's system settings page and closes the current activity
    private fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + requireContext().packageName)
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // NEW_TASK starts settings in its own task, so finishing this activity on the next line
        // does not close the settings page.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        activity!!.finish()
    }

    /**
     * These values are static, so they are shared by every instance and outlive the fragment;
     * newly created fragments read whatever value was stored last.
     */
    companion object {
        @kotlin.jvm.JvmField
        var pendingCount: Int = 0
        var attendanceId = 0

        @kotlin.jvm.JvmField
        var activeUserId = ""

        @kotlin.jvm.JvmField
        var currentUserName = ""

        @kotlin.jvm.JvmField
        var currentUserId = ""
    }
}
