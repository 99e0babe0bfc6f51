/*
 * Shows the user's leave balance and leave requests, and lets them add a request or cancel one.
 * Every server call posts a JSON body through the API service on an IO thread and handles the
 * reply on the main thread. On view creation, if a network is available, leave types and the
 * balance are fetched, and the request list is loaded only after the leave types arrive. Adding a
 * leave uses a dialog whose type field is filled by a broadcast receiver that lives from onStart
 * to onStop. A successful submit or cancel reloads the list.
 */
package com.velnora.clockme_in.leavemanagement

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import io.reactivex.schedulers.Schedulers
import keyboard.KeyboardUtils
import io.reactivex.Observer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import app.binding.LeaveManagementBinding
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * The fragment is also the adapter's row click listener, and onClick acts only on the cancel
 * icon's id.
 */
class LeaveManagementFragment : Fragment(),LeaveAdapter.OnLeaveClickListener {
    lateinit var binding: LeaveManagementBinding
    val TAG = "LeaveManagementFragment"
    /**
     * Null until onViewCreated, so the !! reads before then throw. loadLeaveRequests clears and
     * refills this same list in place and then notifies the adapter it was given to.
     */
    var leaves :  ArrayList<Leaves>? = null
    private var leaveAdapter: LeaveAdapter? = null
    private var dialog: AlertDialog? = null
    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    /**
     * Refilled in place by fetchLeaveTypes. The type picker in the add dialog opens only when this
     * list has entries.
     */
    var leaveTypes: ArrayList<LeaveType>?  = null
    /**
     * "0" means no type has been picked. showAddLeaveDialog resets it, only the receiver sets it,
     * and onOk refuses to submit while it is still "0".
     */
    var selectedLeaveTypeId: String = "0"
    private var receiver: BroadcastReceiver? =null
    /**
     * Holds the latest inflated add-leave layout, and the receiver looks up et_type in it. It
     * stays null until the dialog has been opened once.
     */
    var dialogView: View? = null
    /**
     * Holds the balance, type and list subscriptions, along with the loader-dismiss actions. The
     * submit and cancel calls never add theirs, so those calls keep running after the view is
     * gone.
     */
    private val disposables = CompositeDisposable()

    override fun onStart() {
        super.onStart()
        // Registered on every start and paired with the unregister in onStop, so leave-type picks
        // arrive only while the fragment is started.
        registerLeaveTypeReceiver()
    }

    /**
     * The confirm prompt cannot be dismissed by tapping outside, so the user has to press "Ok",
     * which sends the cancel through onDeleteConfirmed, or "Cancel", which only closes the prompt.
     */
    override fun onClick(leaves: Leaves, view: View) {
        when (view.id) {
            R.id.iv_cancel_leave -> {
                val alertDialog = AlertDialog.Builder(activity!!)
                    .setMessage("Are you sure you want to cancel?")
                    .setCancelable(false)
                    .setPositiveButton("Ok") { dialogInterface: DialogInterface, which: Int ->
                        onDeleteConfirmed(
                            leaves,
                            dialogInterface,
                            which
                        )
                    }
                    .setNegativeButton("Cancel") { dialogInterface: DialogInterface, which: Int ->
                        cancelDeleteDialog(
                            dialogInterface,
                            which
                        )
                    }
                    .create()
                alertDialog.show()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when registration failed in registerLeaveTypeReceiver. The catch
        // keeps onStop from crashing in that case.
        try {
            if (receiver!=null){
                activity!!.unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes every pending subscription and runs each dismiss action added in
        // loadLeaveRequests, which closes a loader that is still open. Unlike dispose, clear
        // leaves the composite usable when the view is created again.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fresh lists are made each time a view is created, and the new adapter is built on them.
        leaves =  ArrayList()
        leaveTypes =  ArrayList()
        val linearLayoutManager = LinearLayoutManager(context)
        with(binding.rvLeaves){
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            // The adapter gets both lists before either is filled, and it is notified only after
            // the request list loads.
            leaveAdapter = LeaveAdapter(requireContext(), leaves!!, leaveTypes!!,this@LeaveManagementFragment)
            adapter = leaveAdapter
        }

        // fetchLeaveTypes is what starts loadLeaveRequests, so when offline nothing is loaded and
        // only the alert is shown.
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            fetchLeaveTypes()
            fetchLeaveBalance()
        } else {
            ClockmeUtils.helper.showAlert(
                context,
                getString(R.string.no_internet_connection)
            )
        }

        binding.fabAddLeave.setOnClickListener { showAddLeaveDialog() }
    }

    /**
     * Sends "GetLeaveBalance" with the "uuqidSec" preference as "uuqid". For each reply element
     * whose response is "success", it writes that element's total, debited and balance strings
     * into the three labels, so when several elements succeed the last one wins.
     */
    private fun fetchLeaveBalance() {
        val json = JSONObject()
        json.put("method", "GetLeaveBalance")
        json.put(
            "uuqid", ClockmeUtils.helper.getStringPref(
                context!!,
                "uuqidSec"
            )
        )
        // The body is built with org.json and then parsed into a Gson JsonObject, which is the
        // type the service methods take.
        val body = JsonParser().parse(json.toString()) as JsonObject

        apiService.getLeaveBalance(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                // All three fields are read before any label is set. If any of them is missing,
                // the exception is caught and the labels keep their previous text.
                override fun onNext(itemsArray: JsonArray) {
                    try {
                        if (itemsArray.size() != 0) {
                            for (i in 0 until itemsArray.size()) {
                                val jsonObject =
                                    itemsArray.get(i) as JsonObject
                                val res =
                                    jsonObject.get("response").asString
                                if (res.equals("success", true)) {
                                    val total =
                                        jsonObject.get("total").asString
                                    val debited =
                                        jsonObject.get("debited").asString
                                    val balance =
                                        jsonObject.get("balance").asString
                                    binding.tvTotalValues.text = total
                                    binding.tvDebitedValue.text = debited
                                    binding.tvBalanceValue.text = balance
                                }
                            }
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }

                // Every failure shows the same request-timeout toast, whatever the cause.
                override fun onError(e: Throwable) {
                    e.toString()
                    val toast = Toast.makeText(activity, getString(R.string.request_timeout), Toast.LENGTH_SHORT)
                    toast.show()
                }

                override fun onSubscribe(d: Disposable) { disposables.add(d) }

                override fun onComplete() {}
            })
    }

    /**
     * Sends "GetLeaveType" with no user id and rebuilds leaveTypes from the "success" elements of
     * the reply, each deserialized by Gson into a LeaveType. It then loads the request list, even
     * when no types came back.
     */
    private fun fetchLeaveTypes() {
        val json = JSONObject()
        json.put("method", "GetLeaveType")
        val body = JsonParser().parse(json.toString()) as JsonObject

        apiService.getLeaveType(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                override fun onNext(itemsArray: JsonArray) {
                    try {
                        // Clearing first means a repeated fetch replaces the types instead of
                        // adding duplicates.
                        leaveTypes!!.clear()

                        val gson = Gson()
                        if (itemsArray.size() != 0) {
                            for (i in 0 until itemsArray.size()) {
                                val jsonObject = itemsArray.get(i) as JsonObject
                                val res = jsonObject.get("response").asString

                                if (res.equals("success", true)) {
                                    val leaveType = gson.fromJson(
                                        jsonObject,
                                        LeaveType::class.java
                                    )
                                        leaveTypes!!.add(leaveType)


                                }
                            }
                        }
                        // Inside the try, so an exception while parsing any element skips loading
                        // the request list as well.
                        loadLeaveRequests()
                    }
                    catch (e: java.lang.Exception){
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.toString()
                    val toast = Toast.makeText(activity, getString(R.string.request_timeout), Toast.LENGTH_SHORT)
                    toast.show()
                }

                override fun onSubscribe(d: Disposable) { disposables.add(d) }

                override fun onComplete() {}
            })
    }

    /**
     * Shows a loader that cannot be cancelled, then sends "GetLeaveRequest" with the "uuqidSec"
     * preference and id_staff_leave "0". It rebuilds leaves from the "success" elements, shows or
     * hides the empty label, notifies the adapter and closes the loader. It is called after the
     * types load and after each successful submit or cancel.
     */
    private fun loadLeaveRequests() {
        val dialog = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        // The window is null-checked before it is given a transparent background and no title.
        if (dialog.window != null) {
            dialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        val json = JSONObject()
        json.put("method", "GetLeaveRequest")
        json.put(
            "uuqid_sec", ClockmeUtils.helper.getStringPref(
                context!!,
                "uuqidSec"
            )
        )
        json.put("id_staff_leave", "0")
        val body = JsonParser().parse(json.toString()) as JsonObject

        apiService.getLeaveRequests(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                override fun onNext(itemsArray: JsonArray) {
                    try {
                        // Cleared before the loop so that each reload replaces the rows rather
                        // than appending to them.
                        leaves!!.clear()
                        val gson = Gson()
                        if (itemsArray.size() != 0) {
                            for (i in 0 until itemsArray.size()) {
                                val jsonObject = itemsArray.get(i) as JsonObject
                                val res = jsonObject.get("response").asString

                                if (res.equals("success", true)) {
                                    // This local val shadows the field, which is why the field is
                                    // reached through this@LeaveManagementFragment.
                                    val leaves = gson.fromJson(
                                        jsonObject,
                                        Leaves::class.java
                                    )
                                    this@LeaveManagementFragment.leaves!!.add(leaves)
                                }
                            }
                        }
                        else{
                            this@LeaveManagementFragment.leaves!!.clear()
                        }
                        // The empty label depends on the count of "success" elements, so a reply
                        // made only of non-success elements also shows it.
                        if (this@LeaveManagementFragment.leaves!!.size > 0) {
                            binding.tvNoLeaves.visibility =
                                View.GONE
                        } else {
                            binding.tvNoLeaves.visibility =
                                View.VISIBLE
                        }
                        leaveAdapter!!.notifyDataSetChanged()
                        dialog.dismiss()
                    }
                    catch (e: java.lang.Exception){
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    // The loader is closed on failure too, before the toast is shown.
                    dialog.dismiss()
                    e.toString()
                    val toast = Toast.makeText(activity, getString(R.string.request_timeout), Toast.LENGTH_SHORT)
                    toast.show()
                }

                // A dismiss action is added next to the subscription, so clearing the composite in
                // onDestroyView both stops the request and closes this call's loader. Each load
                // adds its own action.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    disposables.add(Disposables.fromAction { dialog.dismiss() })
                }

                override fun onComplete() {}
            })
    }

    /**
     * Sends "LeaveRequestAddUpd" with the "uuqid" and "uuqidSec" preferences, the given ids, the
     * dates, the day count, the reason and requesttype "Request". For each "success" element it
     * toasts the server's message and reloads the list. Non-success replies produce no visible
     * feedback.
     */
    private fun submitLeaveRequest(
        idStaffLeave: String,
        idLeave: String,
        idLeaveType: String,
        fromDate: String,
        toDate: String,
        noOfDays: String,
        reason: String
    ) {
        val json = JSONObject()
        json.put("method", "LeaveRequestAddUpd")
        json.put(
            "uuqid", ClockmeUtils.helper.getStringPref(
                context!!,
                "uuqid"
            )
        )
        json.put(
            "uuqid_sec", ClockmeUtils.helper.getStringPref(
                context!!,
                "uuqidSec"
            )
        )
        // The ids and dates are sent exactly as received. showAddLeaveDialog passes dates already
        // converted by convertDmyToIso.
        json.put("id_staff_leave", idStaffLeave)
        json.put("id_leave", idLeave)
        json.put("id_leavetype", idLeaveType)
        json.put("fromdate", fromDate)
        json.put("todate", toDate)
        json.put("noofdays", noOfDays)
        json.put("reason", reason)
        json.put("requesttype", "Request")

        val body = JsonParser().parse(json.toString()) as JsonObject

        apiService.leaveRequestAddUpd(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                override fun onNext(itemsArray: JsonArray) {
                    try {
                        if (itemsArray.size() != 0) {
                            for (i in 0 until itemsArray.size()) {
                                val jsonObject =
                                    itemsArray.get(i) as JsonObject
                                val res =
                                    jsonObject.get("response").asString
                                if (res.equals("success", true)) {
                                    val message =
                                        jsonObject.get("message").asString
                                    val toast = Toast.makeText(
                                        activity,
                                        message,
                                        Toast.LENGTH_SHORT
                                    )
                                    toast.show()
                                    // The reload shows its own loader and rebuilds the list, so a
                                    // new request appears only after the server has accepted it.
                                    loadLeaveRequests()
                                }
                            }
                        }
                    }
                    catch (e: java.lang.Exception){
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.toString()
                    // A sent request is not cancelled with the view, so its reply may come after the screen has gone.
                    val activity = activity ?: return
                    val toast = Toast.makeText(activity, activity.getString(R.string.request_timeout), Toast.LENGTH_SHORT)
                    toast.show()
                }

                // The subscription is not kept, so onDestroyView does not cancel this call, and
                // its handlers can run after the view is gone.
                override fun onSubscribe(d: Disposable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Sends "LeaveRequestCancel" for one id_staff_leave with requesttype "Cancel". Both "uuqid"
     * and "uuqid_sec" are filled from the "uuqidSec" preference. On each "success" element it
     * toasts the server's message and reloads the list.
     */
    private fun cancelLeaveRequest(idStaffLeave: String) {
        val json = JSONObject()
        json.put("method", "LeaveRequestCancel")
        json.put(
            "uuqid", ClockmeUtils.helper.getStringPref(
                context!!,
                "uuqidSec"
            )
        )
        json.put(
            "uuqid_sec", ClockmeUtils.helper.getStringPref(
                context!!,
                "uuqidSec"
            )
        )
        json.put("id_staff_leave", idStaffLeave)
        json.put("requesttype", "Cancel")

        val body = JsonParser().parse(json.toString()) as JsonObject

        apiService.leaveRequestCancel(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                override fun onNext(itemsArray: JsonArray) {
                    try {
                        if (itemsArray.size() != 0) {
                            for (i in 0 until itemsArray.size()) {
                                val jsonObject =
                                    itemsArray.get(i) as JsonObject
                                val res =
                                    jsonObject.get("response").asString
                                if (res.equals("success", true)) {
                                    val message =
                                        jsonObject.get("message").asString
                                    val toast = Toast.makeText(
                                        activity,
                                        message,
                                        Toast.LENGTH_SHORT
                                    )
                                    toast.show()
                                    loadLeaveRequests()
                                }
                            }
                        }
                    }
                    catch (e: java.lang.Exception){
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.toString()
                    // Same null guard as in submitLeaveRequest, because this call is not disposed
                    // with the view either.
                    val activity = activity ?: return
                    val toast = Toast.makeText(activity, activity.getString(R.string.request_timeout), Toast.LENGTH_SHORT)
                    toast.show()
                }

                // Not added to disposables, like the submit call.
                override fun onSubscribe(d: Disposable) {}

                override fun onComplete() {}
            })
    }

    /**
     * The receiver fills the add-leave dialog from a leave-type pick broadcast on
     * "com.velnora.BSType". It writes into dialogView, so a broadcast that comes before
     * the dialog is built throws, and the error is caught and printed.
     */
    private fun registerLeaveTypeReceiver() {
        try {
            receiver = object : BroadcastReceiver() {
                // Acts only when the intent carries "id_leavetype". The field shows the
                // "leavetype" extra, while the id goes to selectedLeaveTypeId for the check in
                // onOk.
                override fun onReceive(context: Context, intent: Intent) {
                    TAG
                    try {
                        if (intent.getStringExtra("id_leavetype") != null) {
                            dialogView!!.findViewById<EditText>(R.id.et_type)!!
                                .setText(intent.getStringExtra("leavetype").toString())
                            // This is the only place a non-"0" type id is set, so submitting
                            // depends on this broadcast arriving.
                            selectedLeaveTypeId = intent.getStringExtra("id_leavetype").toString()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // From Android 13 a receiver is registered with its export flag, or Android 14 throws.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) activity!!.registerReceiver(
                receiver,
                IntentFilter("com.velnora.BSType"), Context.RECEIVER_NOT_EXPORTED
            ) else activity!!.registerReceiver(receiver, IntentFilter("com.velnora.BSType"))
        } catch (e: Exception) {
            // If registration fails, receiver stays non-null but unregistered, so the unregister
            // in onStop throws, and that is caught there.
            e.printStackTrace()
        }
    }

    /**
     * binding is lateinit and assigned here, so onViewCreated and the later callbacks depend on
     * this running first. The view is inflated without being attached to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LeaveManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returns a new fragment with no arguments, because all of its data comes from the server
     * after the view is created.
     */
    companion object LeaveManagementFactory {
        fun create(): LeaveManagementFragment {
            return LeaveManagementFragment()
        }
    }
    /**
     * Builds a new dialog on every call. The chosen dates and the day count live in locals
     * captured by the picker and button listeners, so each dialog starts empty. Any exception
     * while building it is printed, and no dialog is shown.
     */
    private fun showAddLeaveDialog() {
        try {
            var temp_from_date = ""
            var temp_to_date = ""
            var days = "0"
            // Reset so that a type picked for an earlier dialog does not count as picked in this
            // one.
            selectedLeaveTypeId = "0"
            dialogView = layoutInflater.inflate(R.layout.add_leave_dialog, null)
            // Tapping the type field does nothing until leaveTypes has entries. The field's text
            // and selectedLeaveTypeId are set only by the receiver.
            dialogView!!.findViewById<EditText>(R.id.et_type)!!.setOnClickListener {
                if (leaveTypes!!.size > 0) {
                    val bottomSheetDialog = LeaveTypeSheetDialog.Companion.newInstance(leaveTypes!!,false)
                    bottomSheetDialog.show(activity!!.supportFragmentManager, "bootomSheet")
                }
            }
            val et_from_date = dialogView!!.findViewById<EditText>(R.id.et_from_date)!!
            val et_to_date = dialogView!!.findViewById<EditText>(R.id.et_to_date)!!
            val checkBox = dialogView!!.findViewById<CheckBox>(R.id.cb_halfday)!!
            val myCalendarFrom = Calendar.getInstance()
            // Picking a from date clears the to date and resets days to "0", so every to date is
            // checked against the current from date.
            val dateFrom =
                OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    myCalendarFrom[Calendar.YEAR] = year
                    myCalendarFrom[Calendar.MONTH] = monthOfYear
                    myCalendarFrom[Calendar.DAY_OF_MONTH] = dayOfMonth
                    temp_from_date = ClockmeUtils.helper.formatCalendarDisplay(myCalendarFrom)
                    et_from_date.setText(temp_from_date)
                    temp_to_date = ""
                    days = "0"
                    et_to_date.setText("")
                }
            val myCalendarTo = Calendar.getInstance()
            // Refuses a to date when no from date has been picked. Otherwise it converts both
            // display strings to ISO form, parses them and rejects a to date earlier than the from
            // date. When the dates are valid it stores the inclusive day count and updates the
            // half-day checkbox.
            val dateTo =
                OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    if (temp_from_date == "") {
                        Toast.makeText(
                            requireContext(),
                            "Select From Date!",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        myCalendarTo[Calendar.YEAR] = year
                        myCalendarTo[Calendar.MONTH] = monthOfYear
                        myCalendarTo[Calendar.DAY_OF_MONTH] = dayOfMonth

                        temp_to_date = ClockmeUtils.helper.formatCalendarDisplay(myCalendarTo)
                        val calFromDate = ClockmeUtils.helper.convertDmyToIso(temp_from_date)
                        val calToDate = ClockmeUtils.helper.convertDmyToIso(temp_to_date)

                        // A date-only pattern parses to midnight in the default time zone, so the
                        // difference below is a whole number of days, give or take a
                        // daylight-saving hour.
                        val sdfr = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val dt1 = sdfr.parse(calFromDate)
                        val dt2 = sdfr.parse(calToDate)
                        // before is strict, so a to date equal to the from date is accepted and
                        // counts as one day.
                        if (dt2!!.before(dt1)) {
                            Toast.makeText(
                                requireContext(),
                                "To Date should be greater than From Date!",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val diff = dt2.time - dt1!!.time
                            // Day count includes both ends: from and to on the same date gives
                            // diff 0, so days is "1"; the 3rd to the 5th gives 2 days of millis
                            // plus 1, so "3". The diff is rounded to whole days, so an hour gained
                            // or lost at a daylight-saving switch does not change the count.
                            days = (Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1)) + 1).toString()
                            // Half day can be chosen only when the range is one day. For longer
                            // ranges the box is unchecked and disabled, so the halving in onOk
                            // cannot apply to them.
                            if (days.equals("1",false)){
                                checkBox.isEnabled = true
                            }
                            else{
                                checkBox.isChecked = false
                                checkBox.isEnabled = false
                            }
                            et_to_date.setText(temp_to_date)
                        }
                    }
                }
            et_from_date.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                val dialogFrom = DatePickerDialog(
                    requireContext(),
                    dateFrom,
                    myCalendarFrom[Calendar.YEAR],
                    myCalendarFrom[Calendar.MONTH],
                    myCalendarFrom[Calendar.DAY_OF_MONTH]
                )
                // Both pickers use today as the earliest date, not the from date. The check in
                // dateTo is what enforces the order.
                dialogFrom.datePicker.minDate = Calendar.getInstance().timeInMillis
                dialogFrom.show()
            }
            et_to_date.setOnClickListener {
                KeyboardUtils.hideKeyboard(
                    context
                )
                val dialogTo = DatePickerDialog(
                    requireContext(),
                    dateTo,
                    myCalendarTo[Calendar.YEAR],
                    myCalendarTo[Calendar.MONTH],
                    myCalendarTo[Calendar.DAY_OF_MONTH]
                )
                dialogTo.datePicker.minDate = Calendar.getInstance().timeInMillis
                dialogTo.show()
            }
            val et_reason = dialogView!!.findViewById<EditText>(R.id.et_reason)!!
            // All four inputs are required: both dates, a picked type and a non-empty reason. When
            // one is missing, a toast is shown and the dialog stays open.
            val onOk = DialogInterface.OnClickListener { dialogInterface, i ->
                    if (temp_from_date == "" || temp_to_date == "" || selectedLeaveTypeId == "0" || et_reason.text.toString() == "") {
                        Toast.makeText(
                            requireContext(),
                            "Leave fields are mandatory!",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val fromDate = ClockmeUtils.helper.convertDmyToIso(temp_from_date)
                        val toDate = ClockmeUtils.helper.convertDmyToIso(temp_to_date)
                        // a single half-day request counts as 0.5 days
                        if (checkBox.isChecked && days.equals("1")) {
                            // BigDecimal("1") divided by 2 is the exact value 0.5, which is sent
                            // as the string "0.5". Only "1" reaches this line, so the division
                            // always ends and cannot throw.
                            days = BigDecimal(days).divide(BigDecimal.valueOf(2)).toString()
                        }
                        // Every request from this dialog is sent with idStaffLeave "0" and idLeave
                        // "1".
                        submitLeaveRequest(
                            "0",
                            "1",
                            selectedLeaveTypeId,
                            fromDate,
                            toDate,
                            days,
                            et_reason.text.toString()
                        )
                        // The dialog is dismissed only after a valid submit. The server's reply
                        // arrives later through submitLeaveRequest.
                        dialogInterface.dismiss()
                    }
                }
            // The positive button gets a null listener here, and the real one is attached after
            // show. An AlertDialog's buttons exist only after show, and a listener set directly on
            // the button stops the dialog from closing by itself.
            val alertDialog = AlertDialog.Builder(context!!).setView(dialogView).setCancelable(false)
                .setPositiveButton("Ok", null)
                .setNegativeButton("Cancel") { dialogInterface, i -> dialogInterface.cancel() }
                .create()
            // Keeps the latest add-leave dialog in the field.
            this.dialog = alertDialog
            alertDialog!!.show()
            // Posted like the dialog's own button messages, so picks still queued are applied first.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { it.post { onOk.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE) } }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the cancel only when a network is available. Otherwise it shows a long toast. The
     * prompt closes either way, because that is the default behaviour of AlertDialog buttons.
     */
    private fun onDeleteConfirmed(leaves: Leaves, dialogInterface: DialogInterface, i: Int) {
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            // A row with a null idStaffLeave throws here.
            cancelLeaveRequest(leaves.idStaffLeave!!)
        } else {
            Toast.makeText(activity!!, "Unable to delete, please check your internet connectivity.", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Closing the prompt sends nothing, so the leave stays as it is.
     */
    private fun cancelDeleteDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.cancel()
    }
}
