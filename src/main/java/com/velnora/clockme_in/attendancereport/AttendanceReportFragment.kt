/*
 * Shows one staff member's monthly attendance list and lets the user pick a month, pick a staff
 * member, edit a row and email a report. On view creation it loads the staff list through
 * GetSecUser. When a staff id arrived in the arguments, it also loads that month's rows through
 * GetAttendance; picking a month, picking a staff member or receiving a broadcast runs the
 * attendance fetch again. Each request builds a JSON body, sends it on the IO scheduler through
 * apiServiceNew, and handles the reply on the main thread behind a non-cancelable loading dialog.
 * selectedUuqidSec, attendanceDate and the adapter's list and map are the state these paths share.
 */
package com.velnora.clockme_in.attendancereport

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.velnora.clockme_in.R
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.attendancelog.AttendanceUser
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.expensesreport.SecondaryUsers
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.velnora.clockme_in.welcomescreen.Webview

import attendanceadapter.AttendanceAdapter
import app.binding.AttendanceReportFragmentBinding

import keyboard.KeyboardUtils

import calendarpicker.CalendarPickerDialog

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

import java.util.Calendar
import java.util.regex.Pattern

/**
 * Serves as the adapter's edit listener and the staff picker's selection listener, so row edits go
 * to submitAttendance and picks go to onStaffSelected.
 */
class AttendanceReportFragment : Fragment(), AttendanceAdapter.OnEditClickListener, attendance.picker.StaffPickerSheet.StaffSelectListener {

    val logTag = "AttendanceReportFragment"
    /**
     * Name and sub type of the chosen staff member, shown joined as "name - subtype" in
     * txtStaffNameType.
     */
    private var selectedName: String? = ""
    private var selectedSubType: String? = ""

    /**
     * Secondary id whose attendance is fetched and submitted; while it is empty, the month picker
     * and onViewCreated skip fetchAttendance.
     */
    private var selectedUuqidSec: String? = ""

    /**
     * Month in the short format shown in editTextSelectMonth and sent as attendance_month; it
     * survives view recreation because onViewCreated only fills it when empty.
     */
    private var attendanceDate: String = ""

    /**
     * Long month-year text set alongside attendanceDate; none of the requests in this class send
     * it.
     */
    private var attendanceMonth: String = ""

    /**
     * Bound to the looper of the thread that constructs the fragment; it drives refreshRunnable
     * and the delayed dismissal of the attendance loading dialog.
     */
    val handler = android.os.Handler()
    lateinit var binding: AttendanceReportFragmentBinding
    /**
     * Backing list for the adapter; the same instance is cleared and refilled, so the adapter sees
     * updates without being rebuilt.
     */
    private var attendanceUserList: ArrayList<AttendanceUser>? = null

    /**
     * Pairs each fetched row with false; it is handed to the adapter together with the list and
     * refilled in step with it.
     */
    var attendanceUsersMap: HashMap<AttendanceUser, Boolean>? = null

    private var attendanceAdapter: AttendanceAdapter? = null

    /**
     * Current broadcast receiver, kept so it can be unregistered before a new one is registered,
     * and again in onDestroy.
     */
    private var webviewReceiver: android.content.BroadcastReceiver? = null


    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew

    /**
     * staffNames and secondaryUsers are filled in parallel so the same index points at the same
     * person; index 0 holds the Select User placeholder.
     */
    private var staffNames: ArrayList<StaffName>? = null
    private var secondaryUsers: ArrayList<SecondaryUsers>? = null


    // Periodically warns about a missing network connection
    private val refreshRunnable = object : Runnable {
        // Runs once on every onResume, then reposts itself every 6,000,000 ms (100 minutes) until
        // onPause removes it.
        override fun run() {
            try {

                // context is null once the fragment is detached; an exception thrown before the
                // repost ends the loop until the next onResume.
                if (!AppUtils.isNetworkAvailable(context)){

                    AppUtils.showAlert(context,getString(R.string.no_internet_connection))
                }


                handler.postDelayed(this, 6000000)
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }
    }

    /**
     * Stops the network check loop; onResume restarts it at once.
     */
    override fun onPause() {
        super.onPause()
        try {
            handler.removeCallbacks(refreshRunnable)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Registered on every resume; registerWebviewReceiver unregisters this fragment's
            // previous receiver first, so only one stays active.
            registerWebviewReceiver()
            handler.post(refreshRunnable)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        // runCatching absorbs the IllegalArgumentException thrown for a receiver that is no longer
        // registered.
        webviewReceiver?.let { runCatching { activity?.unregisterReceiver(it) } }
        webviewReceiver = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A fresh list and map on every view creation; the adapter below is built over these exact
        // instances, which the fetch callbacks change in place.
        attendanceUserList = ArrayList()
        attendanceUsersMap = HashMap()

        // A missing argument becomes empty, meaning no staff member is preselected.
        selectedUuqidSec = arguments?.getString("Selcteduuqid") ?: ""

        binding.rvAttendanceReport.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(activity,
            DividerItemDecoration.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(requireContext(),
            R.drawable.divider_recycler
        )
        // The divider_recycler drawable must resolve; a null drawable throws here.
        dividerItemDecoration.setDrawable(drawable!!)
        binding.rvAttendanceReport.addItemDecoration(dividerItemDecoration)
        // Built over the list and map created above, with this fragment as the edit click
        // listener.
        attendanceAdapter = AttendanceAdapter("1",requireContext(),attendanceUserList!!,attendanceUsersMap!!, this)
        binding.rvAttendanceReport.adapter = attendanceAdapter

        staffNames = ArrayList()
        secondaryUsers = ArrayList()

        // Keeps a month chosen before the view was destroyed, for example when returning from the
        // Webview screen on the back stack; otherwise it starts at the current month.
        attendanceDate = attendanceDate.ifEmpty { AppUtils.getCurrentMonthShortYear() }
        attendanceMonth = AppUtils.getCurrentMonthYearLong()
        binding.editTextSelectMonth.setText(attendanceDate)



        val today = Calendar.getInstance()

        // Removing the key listener stops typing while the field still receives clicks, so the
        // month can only come from the picker.
        binding.editTextSelectMonth.keyListener = null
        binding.editTextSelectMonth.setOnClickListener {
            KeyboardUtils.hideKeyboard(context)
            CalendarPickerDialog(context, today, object : CalendarPickerDialog.OnDateSetListener {
                override fun onDateSet(year: Int, monthOfYear: Int) {
                    // Forcing the day to 1 keeps a date such as 31 January, moved to February,
                    // from rolling over into March.
                    today.set(Calendar.YEAR, year)
                    today.set(Calendar.DAY_OF_MONTH, 1)
                    today.set(Calendar.MONTH, monthOfYear)
                    attendanceDate = AppUtils.formatCalendarShortMonth(today)
                    attendanceMonth = AppUtils.formatCalendarMonthYear(today)
                    binding.editTextSelectMonth.setText(attendanceDate)

                    // Without a chosen staff member only the label changes; the fetch waits for a
                    // selection.
                    if (selectedUuqidSec != "") {
                        fetchAttendance(attendanceDate)
                    }

                }
            }).show()
        }


        binding.spinnerStaffName.setOnClickListener {
            // Replaces content_frame with the Webview screen and adds the transaction to the back
            // stack, so Back returns here; the receiver registered in onResume handles broadcasts
            // whose from extra is webview.
            activity!!.supportFragmentManager.beginTransaction().addToBackStack(null)
                .replace(R.id.content_frame, Webview.newInstance("attendanceReportFragment"),
                    getString(R.string.attendanceReportFragment)
                ).commit()
        }

        binding.btnExport.setOnClickListener {
            showExportDialog(view)
        }

        if (selectedUuqidSec != "") {
            fetchAttendance(attendanceDate)
        }

        // The staff list loads only when a network is available; otherwise an alert is shown and
        // the staff name field stays unfilled.
        if (AppUtils.isNetworkAvailable(context)) {
            fetchSecondaryUsers()
        } else {
            AppUtils.showAlert(context,getString(R.string.no_internet_connection))
        }

    }

    /**
     * Asks for one or more addresses and calls sendReportByEmail only when the whole text matches;
     * text that does not match closes the dialog with no message. The view parameter is not read.
     */
    fun showExportDialog(view: View) {

        val alert = AlertDialog.Builder(requireContext())
        alert.setTitle("Export")
        alert.setMessage("\nEnter email ID(s) for export separate multiple IDs with comma")
        val editTextEmails = EditText(alert.context)
        editTextEmails.hint = "e.g. someone@example.com"
        editTextEmails.inputType =
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        editTextEmails.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attachment, 0, 0, 0)
        editTextEmails.compoundDrawablePadding = 10

        alert.setPositiveButton("SEND") { dialog, which ->
            dialog.dismiss()
            if (Pattern.compile(
                    String.format(
                        "%1\$s(,\\s*%1\$s)*",
                        "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"
                    )
                ).matcher(editTextEmails.text.toString()).matches()
            ) {
                sendReportByEmail(editTextEmails.text.toString())
            }
        }
        alert.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
        }
        val dialog = alert.create()
        dialog.setView(editTextEmails)
        dialog.show()

    }

    /**
     * indexOfSelectedStaff is applied to secondaryUsers, which works because that list is built in
     * step with staffNames. Index 0 picks the placeholder with an empty uuqid_sec, and attendance
     * is still fetched for it; an index past the end of the list makes get throw.
     */
    override fun onStaffSelected(name: StaffName, indexOfSelectedStaff: Int) {
        var attendanceUser = secondaryUsers?.get(indexOfSelectedStaff)

        val managerUser = attendanceUser!!.manager_user

        selectedName = attendanceUser.uname
        selectedSubType = attendanceUser.sub_type
        selectedUuqidSec = attendanceUser.uuqid_sec
        // Also stores the pick in the companion fields, which outlive this instance and are shared
        // by every instance.
        AttendanceReportFragment.managerUser = managerUser
        AttendanceReportFragment.uuqidSec =
            attendanceUser.uuqid_sec


        binding.txtStaffNameType.setText(selectedName +" - "+ selectedSubType)
        binding.spinnerStaffName.setText(name.staffName)


        fetchAttendance(attendanceDate)
    }


    /**
     * newInstance stores the id under the key Selcteduuqid, the key onViewCreated reads; a null id
     * comes back as null, and onViewCreated turns it into an empty string.
     */
    companion object {
        fun newInstance(uuqid:String?) =
            AttendanceReportFragment().apply {
                arguments = Bundle().apply {
                    putString("Selcteduuqid", uuqid)
                }
            }

        /**
         * Process-wide values written by onStaffSelected and by a matching preselection in
         * fetchSecondaryUsers.
         */
        var uuqidSec: String? = ""
        var managerUser: String? = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated here, before onViewCreated uses binding; reading the lateinit property earlier
        // throws.
        binding = AttendanceReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Requests the rows of the selected staff member for the given month and replaces the
     * adapter's list with the rows whose response is success. A network error leaves the list as
     * it was and shows a timeout toast.
     */
    private fun fetchAttendance(date: String) {
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)

        val dialog = builder.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature has to run before the dialog's content is set, which happens during
            // show, so it comes before the call below.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        var jsonParams1 = JSONObject()
        jsonParams1.put("method", "GetAttendance")
        jsonParams1.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))
        jsonParams1.put("uuqid_sec", selectedUuqidSec)
        jsonParams1.put("attendance_month", date)
        // The org.json body is serialized and parsed again into a Gson JsonObject because the
        // service method takes Gson types.
        var gsonObject1 = JsonParser().parse(jsonParams1.toString())
        val obs1 = apiServiceNew.getAttendance(gsonObject1 as JsonObject)

        obs1.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(jsonArray: JsonArray) {
                    try {
                        // Dismissal is delayed by one second while the list is refilled meanwhile.
                        handler.postDelayed({ dialog.dismiss() }, 1000)

                        attendanceUserList!!.clear()
                        attendanceUsersMap!!.clear()
                        var gson = Gson()
                        // Elements whose response is not success are skipped, so an array of three
                        // with one failure yields two rows; an empty array leaves both collections
                        // empty.
                        if (jsonArray.size() != 0) {
                            for (i in 0..jsonArray.size() - 1) {
                                var response =
                                    (jsonArray.get(i) as JsonObject).get("response").asString

                                if (response.equals("success", true)) {
                                    var users = gson.fromJson(
                                        jsonArray.get(i) as JsonObject,
                                        AttendanceUser::class.java
                                    )
                                    attendanceUsersMap!!.put(users, false)
                                    attendanceUserList!!.add(users)
                                }
                            }

                        }else{
                            attendanceUserList!!.clear()
                            attendanceUsersMap!!.clear()
                        }

                        // One full refresh after the loop; an exception partway through the loop
                        // skips it, leaving the collections changed but the view not notified.
                        attendanceAdapter!!.notifyDataSetChanged()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    dialog.dismiss()
                    e.toString()
                    Toast.makeText(
                        activity,
                        getString(R.string.request_timeout),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Loads the staff list and builds the parallel lists, each starting with the placeholder. When
     * selectedUuqidSec matches a fetched user, it preselects that user in the labels and companion
     * fields. It does not fetch attendance itself.
     */
    private fun fetchSecondaryUsers() {

        KeyboardUtils.log(logTag, "Devon Time 1")
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)


        val dialog = builder.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        // Stays "0" unless a stored Attendance/View permission exists; with several rows the last
        // status wins, and any database error leaves "0".
        var viewAttendanceVal = "0"
        try {

            var mDb = AppDatabase.getDatabase(context!!)
            val permissionsList =
                mDb!!.PermissionsDao().getPermissions("Attendance", "View")

            for (permission in permissionsList) {
                viewAttendanceVal = permission.status!!
            }
        } catch (ex: Exception) {
        }

        var jsonParams = JSONObject()
        jsonParams.put("method", "GetSecUser")
        val countManager =
            AppUtils.getStringPref(context!!, "count_manager")

        // count_manager must parse as an integer. For example, "2" with view permission "1" sends
        // an empty utype and the uuqid preference; "2" with "0" sends utype Manager and the
        // uuqidSec preference; "0" sends an empty utype with uuqid.
        if (countManager!!.toInt() > 0) {
            if (viewAttendanceVal == "1") {
                jsonParams.put("utype", "")
                jsonParams.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))

            } else {
                jsonParams.put("utype", "Manager")
                jsonParams.put("uuqid", AppUtils.getStringPref(context!!, "uuqidSec"))
            }

        } else {
            jsonParams.put("utype", "")
            jsonParams.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))
        }
        var gsonObject = JsonParser().parse(jsonParams.toString())
        KeyboardUtils.log(logTag, "Devon Time 2")
        val obs = apiServiceNew.getSecUser(gsonObject as JsonObject)

        obs.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(jsonArray: JsonArray) {
                    KeyboardUtils.log(logTag, "Devon Time 3")
                    try {
                        var response = ""
                        dialog.dismiss()
                        staffNames!!.clear()
                        secondaryUsers!!.clear()
                        var gson = Gson()
                        var defaultSelectedIndex = 0
                        // Only the first element's response decides success; an empty array makes
                        // get(0) throw, which is caught below after both lists are already
                        // cleared, and no alert is shown.
                        response = (jsonArray.get(0) as JsonObject).get("response").asString

                        if (response.equals("success", true)) {
                            secondaryUsers?.add(SecondaryUsers("","Select User", "","",""))
                            staffNames!!.add(StaffName("Select User", ""))
                            // Every element, the first included, is parsed as a user and copied
                            // into a new SecondaryUsers.
                            for (i in 0..jsonArray.size() - 1) {

                                var user = gson.fromJson(
                                    jsonArray.get(i) as JsonObject,
                                    SecondaryUsers::class.java
                                )
                                secondaryUsers?.add(
                                    SecondaryUsers(
                                        user.id_user_sec,
                                        user.uname,
                                        user.sub_type,
                                        user.uuqid_sec,
                                        user.manager_user
                                    )
                                )

                                staffNames!!.add(StaffName(user.uname!!, user.sub_type))

                                // Index 0 holds the "Select User" placeholder, so fetched users start at i + 1
                                if(selectedUuqidSec!! != "") {
                                    // Example: with three users and the match at i = 1,
                                    // defaultSelectedIndex becomes 2; with no match it stays 0 and
                                    // the labels show Select User.
                                    if (selectedUuqidSec == secondaryUsers!![i + 1].uuqid_sec) {
                                        managerUser = secondaryUsers!![i + 1].manager_user
                                        uuqidSec = secondaryUsers!![i + 1].uuqid_sec
                                        selectedUuqidSec = secondaryUsers!![i + 1].uuqid_sec
                                        defaultSelectedIndex = i + 1

                                        selectedName = secondaryUsers!![i + 1].uname
                                        selectedSubType = secondaryUsers!![i + 1].sub_type
                                    }
                                }

                            }
                            if(defaultSelectedIndex > 0) {
                                binding.spinnerStaffName.setText(selectedName)
                                binding.txtStaffNameType.setText(selectedName +" - "+ selectedSubType)
                            }else{
                                    binding.spinnerStaffName.setText("Select User")
                                    binding.txtStaffNameType.setText("Select User")
                            }

                        } else {
                            staffNames!!.clear()
                            secondaryUsers!!.clear()
                        }

                        // After success the placeholder keeps the size above zero, so this alert
                        // fires only when the response was not success.
                        if (staffNames!!.size == 0) {

                            AppUtils.showAlert(context,getString(R.string.text_add_staff))
                        }
                    }catch (ex:Exception){
                        ex.printStackTrace()
                    }
                    KeyboardUtils.log(logTag, "Devon Time 4")
                }

                override fun onError(e: Throwable) {
                    dialog.dismiss()
                    e.toString()
                    Toast.makeText(
                        activity,
                        getString(R.string.request_timeout),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Replaces any earlier receiver with one listening for the action in the filter below,
     * registered not exported on Android 13 and later.
     */
    fun registerWebviewReceiver() {
        try {
            webviewReceiver?.let { runCatching { activity?.unregisterReceiver(it) } }
            webviewReceiver = object : android.content.BroadcastReceiver() {
                override fun onReceive(context: Context, intent: android.content.Intent) {
                    try {
                        // Acts only when a month is shown, the from extra is webview and the
                        // network is up; the uuqid extra then becomes the selected staff id,
                        // possibly null, and the month is fetched again. Any exception is
                        // swallowed.
                        if (!TextUtils.isEmpty(binding.editTextSelectMonth.text.toString())) {
                            if (intent.getStringExtra("from") != null) {
                                if (intent.getStringExtra("from") == "webview") {
                                    if (AppUtils.isNetworkAvailable(context)){
                                        selectedUuqidSec = intent.getStringExtra("uuqid")

                                        fetchAttendance(attendanceDate)
                                    }else{
                                        AppUtils.showAlert(context,getString(R.string.no_internet_connection))
                                    }

                                }
                            }
                        }
                    }catch (ex:Exception){}
                }
            }
            // ContextCompat.registerReceiver is not in androidx.core 1.5; the flag exists from Android 13.
            if (android.os.Build.VERSION.SDK_INT >= 33) activity!!.registerReceiver(
                webviewReceiver,
                android.content.IntentFilter("com.velnora.AttendanceReportFragment"),
                Context.RECEIVER_NOT_EXPORTED
            ) else activity!!.registerReceiver(webviewReceiver, android.content.IntentFilter("com.velnora.AttendanceReportFragment"))
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Asks the server to mail the report to the comma-separated addresses, taking the staff id
     * from the uuqidSec preference rather than from selectedUuqidSec. Success shows the server
     * message as a toast; any other status shows it as an alert.
     */
    fun sendReportByEmail(emails:String) {

        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)


        val dialog = builder.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        var jsonParams = JSONObject()
        jsonParams.put("method", "SendAutoReport")
        jsonParams.put("type", "2")
        jsonParams.put("emails", emails)
        jsonParams.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))
        jsonParams.put("uuqid_sec", AppUtils.getStringPref(context!!, "uuqidSec"))

        var gsonObject = JsonParser().parse(jsonParams.toString())
        val obs = apiServiceNew.SendAutoReport(gsonObject as JsonObject)
        obs.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(jsonObject: JsonObject) {

                    dialog.dismiss()

                    // An empty object shows the generic error toast instead of reading response
                    // and message.
                    if (jsonObject.size() != 0) {

                        var responseStatus = jsonObject.get("response").asString
                        var responseMessage = jsonObject.get("message").asString
                        if (responseStatus.equals("success", true)) {

                            Toast.makeText(
                                activity,
                                responseMessage,
                                Toast.LENGTH_LONG
                            ).show()
                        } else {

                            AppUtils.showAlert(context,responseMessage)
                        }
                    } else {
                        Toast.makeText(
                            activity,
                            getString(R.string.some_error_occured),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }

                override fun onError(e: Throwable) {
                    dialog.dismiss()
                    e.toString()

                    Toast.makeText(
                        activity,
                        getString(R.string.request_timeout),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onComplete() {
                }
            })

    }


    /**
     * Sends one row's edited in and out times under AddAttendance, with that row's id_attendance
     * and modified_by set to 1.
     */
    private fun submitAttendance( user: AttendanceUser) {
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)


        val dialog = builder.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        var jsonParams = JSONObject()
        jsonParams.put("method", "AddAttendance")
        jsonParams.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))
        jsonParams.put("uuqid_sec", selectedUuqidSec)
        jsonParams.put("attendance", "")
        jsonParams.put("id_attendance", user.id_attendance)
        jsonParams.put("in_time", user.in_time)
        jsonParams.put("out_time", user.out_time)
        jsonParams.put("modified_by", 1)
        var gsonObject = JsonParser().parse(jsonParams.toString())


        val obs = apiServiceNew.addAttendance(gsonObject as JsonObject)

        obs.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(jsonObject: JsonObject) {

                    dialog.dismiss()

                    if (jsonObject.size() != 0) {

                        var responseStatus = jsonObject.get("response").asString
                        var responseMessage = jsonObject.get("message").asString
                        // A non-success status shows the server message, but the month is fetched
                        // again either way so the list reflects what the server holds.
                        if (!responseStatus.equals("success", true)) {

                            AppUtils.showAlert(context,responseMessage)
                        }

                        fetchAttendance(attendanceDate)
                    } else {
                        Toast.makeText(
                            activity,
                            getString(R.string.some_error_occured),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }

                override fun onError(e: Throwable) {
                    dialog.dismiss()
                    e.toString()
                    Toast.makeText(
                        activity,
                        getString(R.string.request_timeout),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onComplete() {
                }
            })

    }

    /**
     * Called through the adapter's edit listener; position is not used.
     */
    override fun onEditClick(attendanceUser: AttendanceUser, position: Int) {
        submitAttendance(attendanceUser)
    }


}
