/*
 * Shows, for one chosen date, the scheduled calls and check-ins of the customers in a chosen beat,
 * read from the local database and listed in a RecyclerView with edit and delete actions. Choosing
 * a beat in onBeatSelected fills customerId. loadSchedules then merges schedule rows and check-in
 * rows into JSON objects, converts them with Gson and refills the list the adapter shares. The
 * same reload runs on resume, on date changes, on two app broadcasts, after a successful server
 * delete and every 100 minutes from refreshRunnable. onResume starts the receiver, the refresh
 * loop and location updates, and onPause stops them. onCreateView must set the binding before any
 * of this, since every path reads the views through it.
 */
package com.velnora.clockme_in.welcomescreen

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.velnora.clockme_in.utils.registerAppReceiver
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attachment.AttachmentName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AddScheduleDialogFMCG
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.ScheduleCallBinding
import keyboard.KeyboardUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Passes itself to the adapter as its ScheduleCallClickListener, so taps on a row's icons arrive
 * in onScheduleCallClick.
 */
class ScheduleCallsFMCGFragment : Fragment(), ScheduleCallsFmcgListAdapter.ScheduleCallClickListener {

    val logTag = "ScheduleCallsFMCGFragment"

    /**
     * Read once when the fragment object is constructed; deleteSchedule is its only user in this
     * class.
     */
    val apiService: ApiService = MyCustomApplication.apiServiceNew
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; refreshRunnable uses it to re-post itself.
     */
    var handler = Handler()
    var attachments = ArrayList<AttachmentName>()
    val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val permissionRequestCode = 34
    val locationRequestCode = 100
    /**
     * Comma-joined customer ids of the selected beat; empty until onBeatSelected sets it. While it
     * is empty, loadSchedules adds no rows and the add button shows an alert instead of its
     * dialog.
     */
    var customerId = ""
    /**
     * Holds the date last chosen in the picker, starting at today; the picker opens on it and
     * refreshDate formats it into the date field.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Created in onViewCreated and handed to the adapter by reference, so loadSchedules clears and
     * refills this same list and then only has to notify the adapter.
     */
    var scheduleCallsList:ArrayList<ScheduleCallsFinance>?=null
    var adapter: ScheduleCallsFmcgListAdapter? = null
    var receiver: BroadcastReceiver? = null
    /**
     * Replaced by each requestLocationUpdates call; onPause removes whichever callback is stored
     * here.
     */
    var locationCallback: LocationCallback? = null
    /**
     * Index 0 is a placeholder entry and the rest are one entry per beat row from the database;
     * the whole list goes to the beat bottom sheet.
     */
    var beats: ArrayList<BeatName>? = null
    private var _binding: ScheduleCallBinding? = null
    /**
     * Throws if read before onCreateView sets _binding; every lifecycle method and callback here
     * reads the views through it.
     */
    val binding: ScheduleCallBinding get() = _binding!!

    /**
     * Undoes what onResume started. All steps share one try block, so an exception in one step
     * skips the steps after it.
     */
    override fun onPause() {
        super.onPause()
        try {
            // Stops the pending refresh so no reload runs while paused; onResume posts it again.
            handler.removeCallbacks(refreshRunnable)
            locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(it) }
            if (receiver != null) {
                // Clearing the field afterwards lets onStop see that nothing is still registered.
                requireActivity().unregisterReceiver(receiver)
                receiver = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Starts what onPause stops: a reload, the receiver, the refresh loop and location updates,
     * each time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (AppUtils.isNetworkAvailable(context))
                // Reloads for the date shown in the field and the current beat's customers, so the
                // list reflects changes made while the fragment was paused.
                loadSchedules(binding.etScheduleDate.text.toString().trim(), customerId)
            else
                loadSchedules(binding.etScheduleDate.text.toString().trim(), customerId)
            // Registered here and unregistered in onPause; onStop unregisters it if onPause did not. Each call
            // builds a new receiver object and stores it in the field.
            registerReceiver4()
            // Runs the first refresh at once; refreshRunnable then re-posts itself. onPause removes the
            // pending callbacks so the loop does not outlive this state.
            handler.post(refreshRunnable)
            // activity!! throws if the fragment is detached; the catch below then absorbs it and
            // location updates are not requested.
            val context = activity!!
            requestLocationUpdates(context)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // After a normal onPause the field is null, so this branch runs only when onPause's
            // try block stopped before clearing it.
            if (receiver != null) {
                val context = activity!!
                context.unregisterReceiver(receiver)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("key", "")

        scheduleCallsList= ArrayList()

        (activity as HomeActivity).updateBottomBarVisibility()

        beats = ArrayList()

        val layoutManager = LinearLayoutManager(context)
        binding.rvScheduleCalls.layoutManager = layoutManager
        // Orientation 1 is DividerItemDecoration.VERTICAL, so a line is drawn between rows using
        // the app's divider drawable.
        val divider = DividerItemDecoration(activity, 1)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_new)!!
        divider.setDrawable(drawable)
        binding.rvScheduleCalls.addItemDecoration(divider)
        // The adapter keeps the list reference created above, so later changes to
        // scheduleCallsList show up after notifyDataSetChanged.
        adapter = ScheduleCallsFmcgListAdapter(requireContext(),scheduleCallsList!!,"Staff",this,"0")
        binding.rvScheduleCalls.adapter=adapter
        // Starts on today's display date. With keyListener removed, the field cannot be typed
        // into, so the date changes only through the picker.
        binding.etScheduleDate.setText(AppUtils.getCurrentDisplayDate())
        binding.etScheduleDate.keyListener = null
        binding.etScheduleDate.setOnClickListener(View.OnClickListener {
            KeyboardUtils.hideKeyboard(context)
            // Opens on the year, month and day held in calendar, so reopening the picker shows the
            // last chosen date rather than today.
            DatePickerDialog(
                requireContext(), dateSetListener,calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(
                    Calendar.DAY_OF_MONTH))
                .show()
        })

        val schedulesFinance = AppDatabase.getDatabase(context!!)!!
        // The placeholder with id "0" sits first, then each beat row adds its beat name and
        // customer id. getBeats is called directly from onViewCreated, so the query runs on the
        // main thread.
        beats!!.add(BeatName("Select Beat","0"))
        for (item in schedulesFinance.CustomersFinanceDao().getBeats())
        {
            // beat!! throws on a beat row whose beat is null.
            beats!!.add(BeatName(item.beat!!,item.id_customer))
        }

        binding.spinnerBeatName.setText(beats!!.get(0).beatName)

        // A form_type of "2" selects the alternate label for the customer column; any other stored
        // value keeps the default label.
        if (AppUtils.getStringPref(context!!, "form_type").equals("2"))
        {
            binding.tvCustomerName.setText(getString(R.string.text_business_h))
        }else{
            binding.tvCustomerName.setText(getString(R.string.text_business))
        }

        binding.rvScheduleCalls.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Shows the button once scrolling stops, undoing the hide below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.fabAddSchedule.show()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any vertical movement while the button is visible hides it, whether the list
                // scrolls up or down.
                if (dy > 0 && binding.fabAddSchedule.visibility == View.VISIBLE) {
                    binding.fabAddSchedule.hide()
                } else if (dy < 0 && binding.fabAddSchedule.visibility == View.VISIBLE) {
                    binding.fabAddSchedule.hide()
                }
            }
        })

        binding.fabAddSchedule.setOnClickListener {
            // customerId is filled only by onBeatSelected, so until a beat is chosen the user gets
            // the alert instead of the dialog.
            if (!TextUtils.isEmpty(customerId))
            {
                // Opens the add dialog with the chosen beat's name, its customer ids and the date
                // field's text. setCancelable(false) stops back presses and outside taps from
                // dismissing it.
                val editNameDialogFragment: DialogFragment = AddScheduleDialogFMCG.newInstance("", "",0,
                    "0", binding.spinnerBeatName.text.toString(), "fab", customerId,binding.etScheduleDate.text.toString().trim(), "","0","", "", 1, 0)
                editNameDialogFragment.show(activity!!.supportFragmentManager, "checkinDialog")
                editNameDialogFragment.setCancelable(false)
            }else{
                AppUtils.showAlert(context, getString(R.string.dialog_enter_beat))
            }

        }

        binding.spinnerBeatName.setOnClickListener {
            // Hands over the full beats list, placeholder included, and shows the sheet on the
            // activity's fragment manager.
            val bootomSheet = BeatNameBottomSheetFragment.newInstance(beats!!,false)
            bootomSheet.show(activity!!.supportFragmentManager, "bootomSheet")
        }

    }

    /**
     * Called by the adapter for taps on a row's views. Only the edit and delete icons are handled;
     * any other view id does nothing.
     */
    override fun onScheduleCallClick(scheduleCalls: ScheduleCallsFinance, view: View) {

        if (view.id == R.id.iv_edit) {
            // Opens the same dialog class as the add button, seeded with this row's schedule id,
            // business name, customer id, follow-up date converted to display form, and
            // appointment time. local_id!!.toInt() throws if the row's local id is null or not
            // numeric.
            val editNameDialogFragment: DialogFragment = AddScheduleDialogFMCG.newInstance("", "",
                0, scheduleCalls.id_schedule,
                scheduleCalls.business_name, "edit", scheduleCalls.id_customer,
                AppUtils.convertIsoToDisplayDate(
                    scheduleCalls.followup_date), scheduleCalls.appointment_dt.toString(), "0", "", "", 1,scheduleCalls.local_id!!.toInt())
            editNameDialogFragment.show(activity!!.supportFragmentManager, "checkinDialog")
            editNameDialogFragment.setCancelable(false)
        }

        if (view.id == R.id.iv_delete) {
            val builder = AlertDialog.Builder(activity!!)
            builder.setMessage("Are you sure you want to delete this Activity?")
            builder.setCancelable(false)
            builder.setPositiveButton(
                "Ok"
            ) { dialog, which ->
                if (AppUtils.isNetworkAvailable(context)) {
                    deleteSchedule(scheduleCalls.id_schedule, scheduleCalls.local_id)
                } else {
                    Toast.makeText(
                        activity!!,
                        "Unable to delete, please check your internet connectivity.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            builder.setNegativeButton(
                "Cancel"
            ) { dialog, which -> dialog.cancel() }
            builder.create().show()
        }
    }

    /**
     * Returns true only when every listed permission is granted; an empty array returns true.
     */
    private fun hasPermissions(permissions: Array<out String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Does nothing unless both location permissions are already granted, and never asks for them
     * itself. MissingPermission is suppressed because hasPermissions checks them first.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(context: Context) {
        try {
            if (hasPermissions(permissions)) {
                // 60 * 10000 ms = 600,000 ms, or ten minutes. It is used for both the normal and
                // the fastest interval, so updates come no more often than that.
                val update_interval = 60 * 10000L // 10 mins
                val locationRequest = LocationRequest.create()
                locationRequest.setInterval(update_interval)
                locationRequest.setFastestInterval(update_interval)
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // A batch may hold several fixes. Each one overwrites the shared fields,
                        // so the last fix in the batch is the one that stays, and a null fix
                        // writes "-1" to both.
                        for (location in locationResult.locations) {
                            if (location != null) {
                                // These are static fields on WelcomeUserFragment, so the position
                                // is shared with that class rather than kept in this fragment.
                                WelcomeUserFragment.lastLatitude = location.latitude.toString()
                                WelcomeUserFragment.lastLongitude = location.longitude.toString()
                            } else {
                                WelcomeUserFragment.lastLatitude = "-1"
                                WelcomeUserFragment.lastLongitude = "-1"
                            }
                        }
                    }

                }

                // The callback is stored in the field so onPause can remove it from the provider
                // client when the fragment leaves the foreground.
                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest,locationCallback!!,null)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Rebuilds the list for one display date and a comma-joined customer id string. Schedule rows
     * come first, then check-in rows. Each row is assembled as a Gson JsonObject, then mapped by
     * Gson onto ScheduleCallsFinance and copied into the shared list. An empty date returns at
     * once and leaves the current list as it is.
     */
    fun loadSchedules(date: String,customerId:String) {
        if (!TextUtils.isEmpty(date)) {
            val schedulesFinance = AppDatabase.getDatabase(context!!)!!
            // Cleared before any query, so an empty customerId still ends with an empty list once
            // the adapter is notified.
            scheduleCallsList!!.clear()
            val gson  =Gson()
            val jsonArray = JSONArray()
            // The date field's display text is converted to ISO form for the DAO queries.
            val currentYearMonth = AppUtils.convertDmyToIso(date)
            // Reset on every load; the check-in loop below sets it back to true if a note is still
            // missing.
            AppUtils.saveString(context!!, "notes_mandatory", "false")
            // For example, "12,15" becomes ["12","15"]. That list is passed to both queries as the
            // set of allowed customers.
            val ids = customerId.split(",")
            if (!TextUtils.isEmpty(customerId)) {

                // Selects schedules for the ISO date, the stored uuqidSec and the listed
                // customers; the query runs on the calling thread.
                for (item in schedulesFinance.schedulesFinanceDao().getByDateNcustomerId(
                    currentYearMonth, AppUtils.getStringPref(context!!,"uuqidSec"),ids)) {

                    val jsonObject = JsonObject()
                    jsonObject.addProperty("local_id", item.local_id)
                    jsonObject.addProperty("uuqid_sec", item.uuqid_sec)
                    jsonObject.addProperty("id_customer", item.id_customer)
                    jsonObject.addProperty("appointment_dt", item.appointTime)
                    jsonObject.addProperty("id_checkin", item.id_checkin)
                    jsonObject.addProperty("id_schedule", item.id_schedule)
                    jsonObject.addProperty("business_name", item.business_name)
                    jsonObject.addProperty("call_schedule_type", item.call_schedule_type)
                    jsonObject.addProperty("follow_up_no", "")
                    // The schedule's appointdt goes in as followup_date, and its appointTime
                    // becomes appointment_dt.
                    jsonObject.addProperty("followup_date", item.appointdt)

                    // addProperty replaces an existing key, so customer fields overwrite the
                    // schedule's business_name. With several customer rows the last one wins; with
                    // none, the schedule's own values stay.
                    for (Item in schedulesFinance.CustomersFinanceDao().getByCustomerId(item.id_customer))
                    {
                        jsonObject.addProperty("customer_name", Item.customer_name)
                        jsonObject.addProperty("customer_address", Item.customer_address)
                        jsonObject.addProperty("business_name", Item.business_name)
                        jsonObject.addProperty("contact_number", Item.mobile)
                        jsonObject.addProperty("email", Item.email)
                        jsonObject.addProperty("id_source", Item.id_source)
                        jsonObject.addProperty("id_status", Item.id_status)
                    }

                    // Schedule rows carry no notes, recording or files, so these keys get empty
                    // strings rather than being absent.
                    jsonObject.addProperty("call_notes", "")
                    jsonObject.addProperty("rec_file_name", "")
                    jsonObject.addProperty("actual_address", "")
                    jsonObject.addProperty("file_name", "")
                    jsonArray.put(jsonObject)
                }

                // Check-ins are selected with the same ISO value, user id and customer list as the
                // schedule query.
                for (checkInFinance in AppDatabase.getDatabase(requireContext())!!.CheckInFinanceDao().getByMonth(currentYearMonth, AppUtils.getStringPref(context!!,"uuqidSec"),ids)) {

                    val jsonObject = JsonObject()
                    jsonObject.addProperty("local_id", checkInFinance.local_id)
                    jsonObject.addProperty("uuqid_sec", checkInFinance.uuqid_sec)
                    jsonObject.addProperty("id_customer", checkInFinance.id_customer)
                    jsonObject.addProperty("appointment_dt", checkInFinance.checkinTime)
                    jsonObject.addProperty("id_checkin", checkInFinance.id_checkin)
                    jsonObject.addProperty("id_schedule", checkInFinance.id_schedule)
                    // For check-in rows, follow_up_no holds the check-in's local schedule id.
                    jsonObject.addProperty("follow_up_no", checkInFinance.id_schedule_local)
                    jsonObject.addProperty("start_calltime", checkInFinance.start_calltime)
                    jsonObject.addProperty("end_calltime", checkInFinance.end_calltime)
                    jsonObject.addProperty("call_schedule_type", checkInFinance.call_schedule_type)
                    jsonObject.addProperty("followup_date", checkInFinance.followup_date)
                    jsonObject.addProperty("id_dispositions", checkInFinance.id_dispositions)
                    jsonObject.addProperty("id_source", checkInFinance.id_source)
                    jsonObject.addProperty("id_status", checkInFinance.id_status)
                    jsonObject.addProperty("followup_id_local", checkInFinance.followup_id_local)
                    jsonObject.addProperty("followup_id", checkInFinance.followup_id)
                    // Any exception while copying these three fields is swallowed, and the keys
                    // already set stay in place.
                    try {
                        jsonObject.addProperty("customer_name", checkInFinance.customer_name)
                        jsonObject.addProperty("contact_number", checkInFinance.contact_number)
                        jsonObject.addProperty("email", checkInFinance.email)
                    }catch (_: Exception){}
                    // Customer-table values replace the check-in's own name, number and email when
                    // a customer row exists.
                    for (Item in schedulesFinance.CustomersFinanceDao().getByCustomerId(checkInFinance.id_customer))
                    {
                        jsonObject.addProperty("customer_name", Item.customer_name)
                        jsonObject.addProperty("customer_address", Item.customer_address)
                        jsonObject.addProperty("business_name", Item.business_name)
                        jsonObject.addProperty("contact_number", Item.mobile)
                        jsonObject.addProperty("email", Item.email)
                    }
                    // Set after the customer loop, so the check-in's business_name always wins
                    // over the customer table here, unlike for schedule rows.
                    jsonObject.addProperty("business_name", checkInFinance.business_name)
                    jsonObject.addProperty("call_notes", checkInFinance.call_notes)
                    jsonObject.addProperty("rec_file_name", checkInFinance.recording_filename)
                    jsonObject.addProperty("actual_address", "")
                    jsonObject.addProperty("file_name", checkInFinance.file_paths)
                    jsonObject.addProperty("file_paths", checkInFinance.file_paths)
                    jsonObject.addProperty("file_path_local", checkInFinance.file_path_local)
                    // A stored literal "null" string becomes an empty path.
                    if (checkInFinance.recording_path_local.equals("null")) {
                        jsonObject.addProperty("Rec_file_path_local", "")
                    } else {
                        jsonObject.addProperty("Rec_file_path_local", checkInFinance.recording_path_local)
                    }
                    // With call_duration on, a check-in that has a start time but no end time sets
                    // onCall; this method only ever writes "true" to that key.
                    if (AppUtils.getStringPref(context!!,"call_duration").equals("true"))
                    {
                        if (!checkInFinance.start_calltime.isNullOrEmpty() && checkInFinance.end_calltime.isNullOrEmpty()) {
                            AppUtils.saveString(context!!,"onCall","true")
                        }
                    }
                    // notes_mandatory turns true as soon as one check-in in this load has empty
                    // notes while is_note_mandatory is on.
                    if (AppUtils.getStringPref(context!!,"is_note_mandatory").equals("true"))
                    {
                        if (checkInFinance.call_notes.isNullOrEmpty()) {
                            AppUtils.saveString(context!!, "notes_mandatory", "true")
                        }
                    }

                    // With call_duration off, end_calltime is replaced by the literal "checkin"
                    // instead of the stored end time.
                    if (!AppUtils.getStringPref(context!!,"call_duration").equals("true"))
                    {
                        jsonObject.addProperty("end_calltime", "checkin")
                    }
                    // A null start_calltime is treated as empty. It is split on spaces, so a
                    // value like "2024-01-05 10:30 AM" gives "10:30 AM".
                    // Shorter values hit the index error and leave check_in_time unset.
                    val newStr = checkInFinance.start_calltime.orEmpty().split(" ").map { it.trim() }
                    try {

                        if (checkInFinance.end_calltime.equals(""))
                        {
                            jsonObject.addProperty("check_in_time", newStr[1]+" "+newStr[2])
                        }else{
                            jsonObject.addProperty("check_in_time", newStr[1]+" "+newStr[2])
                        }

                    }catch (_: Exception){

                    }
                    jsonArray.put(jsonObject)
                }
            }

            // Each element is the Gson JsonObject put above, cast back before Gson maps its keys
            // onto ScheduleCallsFinance fields; keys with no matching field are ignored.
            for (index in 0 until jsonArray.length()) {

                val checkInFinance =
                    gson.fromJson(jsonArray[index] as JsonObject, ScheduleCallsFinance::class.java)

                // The parsed object is copied into a new instance whose sixteenth argument is an
                // empty string and whose last four are fixed at 0, 0, "" and "".
                scheduleCallsList?.add(
                    ScheduleCallsFinance(checkInFinance.id_schedule,
                    checkInFinance.customer_name, checkInFinance.appointment_dt,
                    checkInFinance.id_checkin, checkInFinance.business_name, checkInFinance.file_name,
                    checkInFinance.id_customer, checkInFinance.call_notes, checkInFinance.rec_file_name,
                    checkInFinance.actual_address, checkInFinance.start_calltime,
                    checkInFinance.end_calltime, checkInFinance.contact_number, checkInFinance.email, checkInFinance.customer_address,
                    "", checkInFinance.follow_up_no, checkInFinance.local_id, checkInFinance.check_in_time,
                    checkInFinance.call_schedule_type, checkInFinance.file_path_local,checkInFinance.rec_file_path_local,
                    checkInFinance.followup_date, checkInFinance.id_dispositions, checkInFinance.id_source, checkInFinance.id_status ,
                    checkInFinance.followup_id, checkInFinance.followup_id_local, 0, 0, "", "")
                    )

            }
            // Triggers one full redraw per load; adapter!! throws if this runs before
            // onViewCreated has created the adapter.
            adapter!!.notifyDataSetChanged()
        }
    }

    //register receiver
    fun registerReceiver4() {
        // Builds one receiver and registers it for two actions, so a broadcast of either one
        // reloads the list.
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    logTag
                    try {
                        // Reloads only when the date field has text; any exception inside the
                        // reload is swallowed.
                        if (!TextUtils.isEmpty(binding.etScheduleDate.text.toString())) {
                            if (AppUtils.isNetworkAvailable(context)) {
                                loadSchedules(binding.etScheduleDate.text.toString().trim(), customerId)
                            } else {
                                loadSchedules(binding.etScheduleDate.text.toString().trim(), customerId)
                            }
                        }

                    } catch (ex: Exception) {

                    }
                }

            }
            // registerAppReceiver is the app's own Activity extension; onPause and onStop undo it
            // with the platform's unregisterReceiver.
            requireActivity().registerAppReceiver(receiver, IntentFilter("com.velnora.AddCheckInFinance"))
            requireActivity().registerAppReceiver(receiver, IntentFilter("com.velnora.ScheduleCallsFMCGFragment"))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the chosen beat's name, looks up its customers' ids and reloads the list for the
     * current date with them. It is public and is not called from within this class.
     */
    fun onBeatSelected(beatName: BeatName, pos: Int)
    {
        binding.spinnerBeatName.setText(beatName.beatName)
        val schedulesFinance = AppDatabase.getDatabase(context!!)!!
        // The query returns one row holding the beat's customer ids joined by commas, or null when
        // no customer has this beat (the "Select Beat" entry), which leaves the list empty.
        for (item in schedulesFinance.CustomersFinanceDao().getCustomerIdsByBeat(beatName.beatName))
        {
            // orEmpty().trim() turns a null id into "" and strips spaces. With several rows only
            // the last row's value remains; with no rows, customerId keeps its previous value.
            customerId = item.id_customer.orEmpty().trim()
        }
        if (AppUtils.isNetworkAvailable(context))
            loadSchedules(binding.etScheduleDate.text.toString().trim(), customerId)
        else
            loadSchedules(binding.etScheduleDate.text.toString().trim(), customerId)
    }

    /**
     * DatePickerDialog gives a zero-based month, the same base that Calendar.MONTH uses, so it is
     * stored unchanged.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        refreshDate()
    }

    /**
     * Writes the picked date into the field first, since loadSchedules reads its date from the
     * field's text.
     */
    private fun refreshDate() {
        binding.etScheduleDate.setText(AppUtils.formatCalendarDisplay(calendar))
        if (AppUtils.isNetworkAvailable(context))
            loadSchedules(binding.etScheduleDate.text.toString().trim(), customerId)
        else
            loadSchedules(binding.etScheduleDate.text.toString().trim(), customerId)
    }

    /**
     * Shows a non-cancelable loading dialog and asks the server to delete the schedule. On success
     * it removes the local rows with that schedule id and reloads the list.
     */
    private fun deleteSchedule(scheduleId: String?, local_id: String?) {
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog = builder.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window features must be requested before the dialog's content is set, which happens
            // when it is first shown below.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()
        val jsonObject = JSONObject()
        jsonObject.put("method", "DeleteScheduleCalls")
        // org.json drops a key whose value is null, so a null scheduleId sends the request without
        // id_schedule.
        jsonObject.put("id_schedule", scheduleId)
        jsonObject.put("uuqid", AppUtils.getStringPref(context!!,"uuqidSec"))
        // Round-trips through a string to turn the org.json object into the Gson JsonObject that
        // the API call takes.
        val gsonObject = JsonParser().parse(jsonObject.toString()) as JsonObject
        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // the dialog, toasts and list can be updated.
        apiService.DeleteScheduleCalls(gsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<JsonObject> {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
                override fun onNext(jsonObject: JsonObject) {
                    try {
                        dialog.dismiss()
                        // An empty body gives a generic error toast. Otherwise response and
                        // message must both be present as strings, or the catch below absorbs the
                        // failure.
                        if (jsonObject.size() != 0) {
                            val response = jsonObject["response"].asString
                            val message = jsonObject["message"].asString
                            if (response.equals("success", ignoreCase = true)) {
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                                val schedulesFinance = AppDatabase.getDatabase(context!!)!!
                                // Only the local schedule rows are removed; the reload then
                                // rebuilds the list from the database.
                                schedulesFinance.schedulesFinanceDao().deleteByScheduleId(scheduleId)
                                loadSchedules(binding.etScheduleDate.text.toString().trim(), customerId)
                            } else AppUtils.showAlert(context, message)
                        } else Toast.makeText(activity, getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onComplete() {}
                // Network or server errors only close the loading dialog; no message is shown.
                override fun onError(e: Throwable) {
                    dialog.dismiss()
                }
            })
    }


    companion object {
        /**
         * Stores the four values as fragment arguments; i!! throws when i is null.
         */
        fun newInstance(key: String, str_lat: String, str_lon: String, i: Int?): ScheduleCallsFMCGFragment =
            ScheduleCallsFMCGFragment().apply {
                arguments = Bundle().apply {
                    putString("key", key)
                    putString("str_lat", str_lat)
                    putString("str_lon", str_lon)
                    putInt("is_fake", i!!)
                }
            }
    }

    // Reloads the list for the selected date and reschedules itself
    var refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                logTag
                if (AppUtils.isNetworkAvailable(context))
                    loadSchedules(binding.etScheduleDate.text.toString().trim(), customerId)
                else
                    loadSchedules(binding.etScheduleDate.text.toString().trim(), customerId)
                // Re-posts itself every 100 * 60000 ms, i.e. 6,000,000 ms = 100 minutes. The loop
                // runs until onPause removes the callbacks; onResume posts it again, so each onResume/onPause pair
                // starts and stops one chain.
                handler.postDelayed(this, 100 * 60000.toLong())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets _binding, which the binding getter needs before any other method here runs.
        _binding = ScheduleCallBinding.inflate(inflater, container, false)
        return binding.root
    }
}
