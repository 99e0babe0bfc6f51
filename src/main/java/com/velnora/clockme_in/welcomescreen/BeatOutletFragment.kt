/*
 * Shows the outlets of one beat for the signed-in user and their check-in state for the month.
 * Picking a beat, picking a date, resuming with a broadcast or a sync reply each rebuilds
 * scheduleList and notifies the adapter. When online, fetchScheduleCalls first writes the server's
 * schedules, check-ins and device links into the Room tables, then calls loadLocalSchedules, so
 * the rows on screen come from the local database. While the fragment is resumed, a location
 * callback stores the latest coordinates in WelcomeUserFragment's static fields. Tapping a row
 * that is not checked in uses those coordinates to open AddCheckInVelocityDialog; the menu icon
 * opens a popup for attachments, recordings or notes. binding must be inflated in onCreateView,
 * and scheduleList and adapter created in onViewCreated, before any loader or receiver runs.
 */
package com.velnora.clockme_in.welcomescreen

import android.Manifest
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attachment.AttachmentName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CheckIn
import com.velnora.clockme_in.db.Schedules
import com.velnora.clockme_in.db.mapDeviceCheckin
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AddCheckInVelocityDialog
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as helper
import com.velnora.clockme_in.utils.SaveImagePreviews
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import app.binding.ActivityBeatOutletBinding
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import keyboard.KeyboardUtils
import io.reactivex.Observer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.content.ContextCompat
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Calendar
import com.velnora.clockme_in.utils.registerAppReceiver

/**
 * Acts as the adapter's click listener, so each tap on a row, its name label or its menu icon
 * arrives in onItemClick with the tapped ScheduleCalls and the view that was touched.
 */
class BeatOutletFragment : Fragment(), BeatOutletListAdapter.BeatOutletClickListener {
    companion object {
        /**
         * Packs the four values into the argument bundle under their own names. is_fake has to be
         * non-null because of the !! below; onItemClick later reads it back with 0 as the default.
         */
        fun newInstance(key: String?, str_lat: String?, str_lon: String?, is_fake: Int?): BeatOutletFragment {
            val args = Bundle()
            val fragment = BeatOutletFragment()
            args.putString("key", key)
            args.putString("str_lat", str_lat)
            args.putString("str_lon", str_lon)
            args.putInt("is_fake", is_fake!!)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView. Every method that touches a view reads it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: ActivityBeatOutletBinding
    /**
     * Built once in onViewCreated over scheduleList. Both loaders change that same list in place
     * and then call notifyDataSetChanged, so the list must never be replaced by a new instance.
     */
    private lateinit var adapter: BeatOutletListAdapter
    /**
     * Read from the application's static when the fragment is constructed; only fetchScheduleCalls
     * uses it.
     */
    val apiService: ApiService = MyCustomApplication.apiServiceNew
    private var tag: String = "BeatOutletFragment"
    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that builds
     * the fragment. It only delays the dismissal of the loading dialog.
     */
    private var handler = Handler()
    /**
     * The rows the adapter displays; it is filled only by loadLocalSchedules, and
     * fetchScheduleCalls clears it before syncing.
     */
    private lateinit var scheduleList: ArrayList<ScheduleCalls>
    var attachments = java.util.ArrayList<AttachmentName>()
    var selectedText: String = ""
    /**
     * Handed to the bottom sheet. It holds one entry per stored beat mapping row, or a single
     * "Select Beat" placeholder with customer "0" when no mapping exists.
     */
    lateinit var beatNames: ArrayList<BeatName>

    /**
     * hasPermissions needs both entries granted, so coarse permission alone does not start
     * location updates.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private val PERMISSION_REQUEST_CODE = 34
    private val LOCATION_REQUEST_CODE = 100

    /**
     * Set only by startLocationUpdates, and only after the permission check passes; onPause
     * therefore checks isInitialized before using it.
     */
    lateinit var locationCallback: LocationCallback
    /**
     * Latitude is written into WelcomeUserFragment.lastLatitude and longitude into lastLongitude.
     * onItemClick later passes those two fields to AddCheckInVelocityDialog as the coordinates.
     * When one result holds several locations, the last one wins.
     */
    private class LocationUpdateCallback : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // store the latest coordinates, or "-1" when a location is missing
            for (location in locationResult.locations) {
                if (location != null) {
                    val currentLatitude = location.latitude
                    val currentLongitude = location.longitude
                    WelcomeUserFragment.lastLatitude = currentLatitude.toString()
                    WelcomeUserFragment.lastLongitude = currentLongitude.toString()
                } else {
                    WelcomeUserFragment.lastLatitude = "-1"
                    WelcomeUserFragment.lastLongitude = "-1"
                }
            }
        }
    }

    /**
     * Returns true only if every listed permission is granted; an empty array would give true.
     * requireContext throws when the fragment is detached.
     */
    private fun hasPermissions(all: Array<String>): Boolean {
        return all.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Starts at the current time and then keeps the last picked date, which seeds the next
     * DatePickerDialog.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Forwards the picker's result to onDatePicked; the month it delivers is zero-based, like
     * Calendar.MONTH.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener {
            datePicker: DatePicker, year: Int, month: Int, day: Int -> onDatePicked(datePicker, year, month, day) }

    /**
     * Online, it syncs the month of the date shown in the field. Offline, it reloads local rows
     * for selectedCustomerId, and loadLocalSchedules filters by the current month, not by the
     * picked date.
     */
    private fun refreshDate() {
        if (helper.isNetworkAvailable(context)) {
            fetchScheduleCalls(binding.etScheduleDate.text.toString().trim())
        } else {
            loadLocalSchedules(selectedCustomerId)
        }
    }

    /**
     * Stops location delivery while the fragment is not in the foreground. Reading a lateinit
     * field before it is set throws, so the guard is needed when permission was never granted.
     */
    override fun onPause() {
        super.onPause()
        if (::locationCallback.isInitialized)
            LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(locationCallback)
    }

    /**
     * Runs on every resume, so each resume builds a new receiver and a new LocationUpdateCallback.
     * A detached activity makes activity!! throw, and the catch only logs it.
     */
    override fun onResume() {
        super.onResume()
        try {
            registerChangeReceiver()
            startLocationUpdates(activity!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Undoes registerChangeReceiver. unregisterReceiver throws if the receiver is not registered,
     * for example when registration failed, and the catch swallows that.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (receiver != null) {
                activity!!.unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters here: scheduleList and adapter must exist before refreshDate runs, because
     * both loaders clear the list and notify the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            args.getString("key", "")
        }
        // Must come before the adapter is built, because the adapter is handed this exact
        // instance.
        scheduleList = ArrayList()
        (activity as HomeActivity).updateBottomBarVisibility()
        binding.rvScheduleCalls.layoutManager = LinearLayoutManager(context)
        // Add a divider between items
        val dividerItemDecoration = DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved, which would abort view setup.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_new)!!)
        binding.rvScheduleCalls.addItemDecoration(dividerItemDecoration)
        beatNames = ArrayList<BeatName>()
        adapter = BeatOutletListAdapter(requireContext(), scheduleList, "Staff", this, "0")
        binding.rvScheduleCalls.adapter = adapter
        // Form type 5 shows the dealer name label
        if (helper.getStringPref(context!!, "form_type").equals("5"))
            binding.tvCustomerName.text = getString(R.string.text_dealerName)
        // The field starts at today's display date; refreshDate later passes its trimmed text to
        // fetchScheduleCalls.
        binding.etScheduleDate.setText(helper.getCurrentDisplayDate())
        // Removing the key listener stops typing into the field, so only the date picker can
        // change the date.
        binding.etScheduleDate.keyListener = null
        binding.etScheduleDate.setOnClickListener { view ->
            showDatePicker(view)
        }
        // Builds the beat list from every customer-beat mapping row. beat_name!! throws on a row
        // with a null name.
        val db1 = AppDatabase.getDatabase(context!!)!!
        val map_cust_beat = db1.mapCustBeatDao().getAll()
        for (custbeat in map_cust_beat) {
            beatNames.add(BeatName(custbeat.beat_name!!, custbeat.id_customer))
        }

        // Preselects the first beat. The loop keeps only the last id_customer mapped to that beat.
        // For example, with customers 7 and 9 on the first beat, selectedCustomerId becomes "9"
        // here, while onBeatSelected would join them as "7,9".
        if (beatNames.isNotEmpty()) {
            val map_cust_beat = db1.mapCustBeatDao().getByBeatName(beatNames[0].beatName)
            for (custbeat in map_cust_beat) {
                selectedCustomerId = custbeat.id_customer!!
            }
            binding.spinnerBeatName.setText(beatNames[0].beatName)
            refreshDate()
        } else {
            // With no mappings, the placeholder is shown and no refresh runs, so the list stays
            // empty and selectedCustomerId stays "".
            beatNames.add(BeatName("Select Beat", "0"))
            binding.spinnerBeatName.setText(beatNames[0].beatName)
        }
        // Opens the beat bottom sheet instead of a dropdown; the field only shows the chosen name.
        binding.spinnerBeatName.setOnClickListener {
            showBeatSheet(it)
        }

    }

    /**
     * Requests high-accuracy fused updates only when both location permissions are granted;
     * otherwise it does nothing. Each call replaces locationCallback with a new object, and
     * onPause removes only the current one.
     */
    fun startLocationUpdates(context: Context) {
        try {
            // check for location permission
            if (hasPermissions(locationPermissions)) {

                // create location request
                val locationRequest = LocationRequest.create()
                // 600000 ms is ten minutes, and the fastest interval matches it, so updates arrive
                // no more often than every ten minutes.
                locationRequest.interval = 600000
                locationRequest.fastestInterval = 600000
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

                // create location callback
                locationCallback = LocationUpdateCallback()

                // start getting updates
                LocationServices.getFusedLocationProviderClient(context)
                    .requestLocationUpdates(locationRequest, locationCallback, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The picker's year, zero-based month and day go straight into calendar. For example, picking
     * 5 March stores month 2, and the display text is then produced by formatCalendarDisplay.
     */
    private fun onDatePicked(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        binding.etScheduleDate.setText(helper.formatCalendarDisplay(calendar))
        // Reloads after the date text is updated, because the online path reads the date back from
        // the field.
        refreshDate()
    }

    /**
     * Comma-separated customer ids for the selected beat. An empty value makes loadLocalSchedules
     * return without touching the list.
     */
    var selectedCustomerId: String = ""
    fun getHandler(): Handler {
        return handler
    }

    /**
     * Does nothing for an empty date. Otherwise it shows a non-cancellable loading dialog, posts
     * the month of the date with the user's uuqidSec, and on a reply rewrites the local schedules,
     * check-ins and device links before reloading the rows from the database.
     */
    fun fetchScheduleCalls(appointmentDate: String?) {
        if (!TextUtils.isEmpty(appointmentDate)) {
            try {
                val builders = AlertDialog.Builder(
                    context!!
                )
                // Non-cancellable, so the user cannot dismiss it; it closes only through
                // DismissDialogTask in onNext or directly in onError.
                builders.setCancelable(false)
                builders.setView(R.layout.layout_loading_dialog)
                val dialogs = builders.create()
                if (dialogs.getWindow() != null) {
                    dialogs.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Requests no title and a transparent background before show(), so only the
                    // loading layout is visible.
                    dialogs.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
                }
                dialogs.show()
                val jsonObject = JSONObject()
                val monthYear = helper.convertToMonthYear(appointmentDate)
                val dbb = AppDatabase.getDatabase(context!!)!!
                jsonObject.put("method", "GetScheduleCallsVelocityByMonth")
                jsonObject.put("uuqid_sec", helper.getStringPref(context!!, "uuqidSec"))
                jsonObject.put("appointment_dt", monthYear)
                // The request is built with org.json and reparsed into a Gson JsonObject, because
                // the Retrofit method takes the Gson type.
                val mJsonObject = JsonParser().parse(jsonObject.toString()) as JsonObject
                // The network call runs on the io scheduler and the callbacks run on the main
                // thread, so the Room calls and adapter updates in onNext happen on the main
                // thread.
                apiService.GetScheduleCallsVelocityByMonth(mJsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        // Only element 0's response field decides whether the array is applied. On
                        // success, the loop reads every element from index 0, so each element, the
                        // first included, needs is_remove. If that field is missing, get returns
                        // null and .asString throws; the catch then skips the remaining rows and
                        // the reload.
                        override fun onNext(result: JsonArray) {
                            try {
                                // Dismissal is delayed by one second and posted before any
                                // parsing, so the dialog closes even if parsing throws later.
                                handler!!.postDelayed(DismissDialogTask(dialogs), 1000)
                                val gson = Gson()
                                if (result.size() > 0) {
                                    val json1 = result[0] as JsonObject
                                    val mResponse = json1["response"].asString
                                    if (mResponse.equals("success", true)) {
                                        // Both flags are reset before the rows are read, so after
                                        // the loop they reflect only this response;
                                        // notes_mandatory can be set back to "true" further down.
                                        scheduleList.clear()
                                        helper.saveString(context!!, "onCall", "false")
                                        helper.saveString(context!!, "notes_mandatory", "false")
                                        // drop the stored schedules and rebuild them from the server's list
                                        dbb.schedulesDao().delteAllRecord()
                                        for (i in 0..result.size() - 1) {
                                            val ScheduleCallsClient =
                                                result[i] as JsonObject
                                            // A row flagged is_remove "1" only deletes its stored
                                            // schedule; it never reaches the check-in or device
                                            // handling.
                                            if (ScheduleCallsClient["is_remove"].asString.equals(
                                                    "1"
                                                )
                                            ) {
                                                dbb.schedulesDao().deleteByScheduleId(
                                                    ScheduleCallsClient["id_schedule"].asString
                                                )
                                            } else {
                                                // Gson maps the row onto ScheduleCalls by field
                                                // name; the raw JsonObject is still used below for
                                                // fields read directly.
                                                val scheduleCalls = gson.fromJson<ScheduleCalls>(
                                                    ScheduleCallsClient,
                                                    ScheduleCalls::class.java
                                                )
                                                val appointmentTime =
                                                    ClockmeUtils.helper.convertTime24To12(scheduleCalls.appointment_dt)
                                                // A row whose id_checkin is "0" is stored as a
                                                // schedule. It is inserted unless a row with the
                                                // same id_schedule is already stored, in which case
                                                // that row's owner, customer, date and time are
                                                // updated.
                                                if (scheduleCalls.id_checkin.equals("0")) {
                                                    var scheduleStored = false
                                                    for (schedules in dbb.schedulesDao()
                                                        .getByScheduleId(scheduleCalls.id_schedule)) {
                                                        schedules.local_id
                                                        scheduleStored = true
                                                    }
                                                    if (!scheduleStored)
                                                        dbb.schedulesDao().insertAll(
                                                            Schedules(
                                                                null,
                                                                helper.getStringPref(
                                                                    context!!,
                                                                    "uuqidSec"
                                                                ),
                                                                scheduleCalls.id_customer,
                                                                ScheduleCallsClient["schedule_date"].asString,
                                                                "0",
                                                                scheduleCalls.id_schedule,
                                                                appointmentTime,
                                                                "true",
                                                                scheduleCalls.business_name
                                                            )
                                                        )[0].toString()
                                                    else
                                                        dbb.schedulesDao().updateIdScheduleDt(
                                                            scheduleCalls.id_schedule,
                                                            helper.getStringPref(context!!, "uuqidSec"),
                                                            scheduleCalls.id_customer,
                                                            ScheduleCallsClient["schedule_date"].asString,
                                                            appointmentTime
                                                        )
                                                }
                                                // Stays "0" for rows that are not checked in;
                                                // otherwise it becomes the local id of the check-in
                                                // that the device links point to.
                                                var updatedCheckinId = "0"
                                                // A checked-in row is mirrored into the checkIn
                                                // table: it is inserted when no local check-in
                                                // exists for the schedule, and updated otherwise.
                                                if (!scheduleCalls.id_checkin.equals("0")) {
                                                    var localIds: Int? = 0
                                                    // find the latest local check-in of this schedule
                                                    for (checkIn in dbb.checkInDao()
                                                        .getByCustomerId_callDuration(
                                                            ScheduleCallsClient["id_schedule"].asString
                                                        )) {
                                                        localIds = checkIn.local_id
                                                    }
                                                    // localIds keeps its starting 0 only when the lookup
                                                    // returned no rows, so this branch creates the local
                                                    // check-in.
                                                    if (localIds == 0) {
                                                        var updated_local_id: LongArray
                                                        if (ScheduleCallsClient.get("file_name").isJsonNull) {
                                                            updated_local_id =
                                                                dbb.checkInDao()
                                                                    .insertAll(
                                                                        CheckIn(
                                                                            null,
                                                                            helper.getStringPref(
                                                                                context!!,
                                                                                "uuqid"
                                                                            ),
                                                                            helper.getStringPref(
                                                                                context!!,
                                                                                "uuqidSec"
                                                                            ),
                                                                            ScheduleCallsClient["latitude"].asString,
                                                                            ScheduleCallsClient["longitude"].asString,
                                                                            "0",
                                                                            scheduleCalls.id_schedule,
                                                                            scheduleCalls.id_customer,
                                                                            scheduleCalls.business_name,
                                                                            scheduleCalls.actual_address,
                                                                            scheduleCalls.actual_address,
                                                                            ScheduleCallsClient["id_attachment"].asString,
                                                                            ScheduleCallsClient["file_name"].asString,
                                                                            ScheduleCallsClient["id_recording"].asString,
                                                                            ScheduleCallsClient["rec_file_name"].asString,
                                                                            ScheduleCallsClient["call_notes"].asString,
                                                                            scheduleCalls.id_checkin,
                                                                            "true",
                                                                            "",
                                                                            ScheduleCallsClient["check_in_date"].asString,
                                                                            ScheduleCallsClient["check_in_time"].asString,
                                                                            scheduleCalls.start_calltime,
                                                                            scheduleCalls.end_calltime,
                                                                            "",
                                                                            ScheduleCallsClient["file_name"].asString
                                                                        )
                                                                    )
                                                        } else {
                                                            updated_local_id =
                                                                dbb.checkInDao()
                                                                    .insertAll(
                                                                        CheckIn(
                                                                            null,
                                                                            helper.getStringPref(
                                                                                context!!,
                                                                                "uuqid"
                                                                            ),
                                                                            helper.getStringPref(
                                                                                context!!,
                                                                                "uuqidSec"
                                                                            ),
                                                                            ScheduleCallsClient["latitude"].asString,
                                                                            ScheduleCallsClient["longitude"].asString,
                                                                            "0",
                                                                            scheduleCalls.id_schedule,
                                                                            scheduleCalls.id_customer,
                                                                            scheduleCalls.business_name,
                                                                            scheduleCalls.actual_address,
                                                                            scheduleCalls.actual_address,
                                                                            ScheduleCallsClient["id_attachment"].asString,
                                                                            ScheduleCallsClient["file_name"].asString,
                                                                            ScheduleCallsClient["id_recording"].asString,
                                                                            ScheduleCallsClient["rec_file_name"].asString,
                                                                            ScheduleCallsClient["call_notes"].asString,
                                                                            scheduleCalls.id_checkin,
                                                                            "true",
                                                                            "",
                                                                            ScheduleCallsClient["check_in_date"].asString,
                                                                            ScheduleCallsClient["check_in_time"].asString,
                                                                            scheduleCalls.start_calltime,
                                                                            scheduleCalls.end_calltime,
                                                                            "",
                                                                            ScheduleCallsClient["file_name"].asString
                                                                        )
                                                                    )
                                                        }
                                                        // insertAll returns the new row ids; the first one
                                                        // is the local id of the check-in just inserted.
                                                        updatedCheckinId = updated_local_id[0].toString()
                                                        // Save the device list of the new check-in
                                                        if (!ScheduleCallsClient["device_list"].asString.equals("")) {
                                                            // device_list is a comma-separated list of entries
                                                            // joined by underscores. For example, " 12_5_A_B" is
                                                            // trimmed and split into 12 and 5 as integers and
                                                            // "A" and "B" as strings. An entry with fewer than
                                                            // four parts, or a non-numeric first or second part,
                                                            // throws, and the outer catch stops the rest of the
                                                            // sync.
                                                            val items = ScheduleCallsClient["device_list"].asString.split(",")
                                                            val entitys1: MutableList<String> =
                                                                java.util.ArrayList()
                                                            for (i in items.indices) {
                                                                entitys1.add(items[i].trim())
                                                            }
                                                            for (lable in entitys1) {
                                                                val code = lable.split("_")
                                                                var deviceStored = false
                                                                for (mapDeviceCheckin in dbb.mapDeviceCheckinDao().getByCheckinIdDeviceID(
                                                                            code[0].toInt(), code[1].toInt()
                                                                        )) {
                                                                    mapDeviceCheckin.local_id!!.toInt()
                                                                    deviceStored = true
                                                                }
                                                                if (!deviceStored) // not stored locally, insert
                                                                    dbb.mapDeviceCheckinDao().insertAll(
                                                                        mapDeviceCheckin(
                                                                            null,
                                                                            updatedCheckinId.toInt(),
                                                                            code[0].toInt(),
                                                                            code[2],
                                                                            code[3],
                                                                            0,
                                                                            updatedCheckinId.toInt()
                                                                        )
                                                                    )
                                                                else  // already stored, update
                                                                    dbb.mapDeviceCheckinDao().update(updatedCheckinId.toInt(), code[0].toInt(), code[2], code[3], updatedCheckinId.toInt())
                                                            }
                                                        }
                                                    } else {
                                                        // An existing local check-in is updated in place. A
                                                        // JSON-null file_name selects update_records;
                                                        // otherwise updateVelocity_records also stores the
                                                        // file name.
                                                        if (ScheduleCallsClient.get("file_name").isJsonNull) {
                                                            dbb.checkInDao().update_records(
                                                                helper.getStringPref(context!!, "uuqidSec"),
                                                                ScheduleCallsClient["id_schedule"].asString,
                                                                helper.getStringPref(context!!, "uuqid").toString(),
                                                                ScheduleCallsClient["latitude"].asString,
                                                                ScheduleCallsClient["longitude"].asString,
                                                                "0",
                                                                ScheduleCallsClient["id_customer"].asString,
                                                                ScheduleCallsClient["business_name"].asString,
                                                                ScheduleCallsClient["actual_address"].asString,
                                                                ScheduleCallsClient["call_notes"].asString,
                                                                ScheduleCallsClient["id_checkin"].asString,
                                                                ScheduleCallsClient["end_calltime"].asString,
                                                                "true"
                                                            )
                                                        } else {
                                                            dbb.checkInDao().updateVelocity_records(
                                                                helper.getStringPref(context!!, "uuqidSec"),
                                                                ScheduleCallsClient["id_schedule"].asString,
                                                                helper.getStringPref(context!!, "uuqid").toString(),
                                                                ScheduleCallsClient["latitude"].asString,
                                                                ScheduleCallsClient["longitude"].asString,
                                                                "0",
                                                                ScheduleCallsClient["id_customer"].asString,
                                                                ScheduleCallsClient["business_name"].asString,
                                                                ScheduleCallsClient["actual_address"].asString,
                                                                ScheduleCallsClient["call_notes"].asString,
                                                                ScheduleCallsClient["id_checkin"].asString,
                                                                ScheduleCallsClient["end_calltime"].asString,
                                                                "true",
                                                                ScheduleCallsClient["file_name"].asString
                                                            )
                                                        }
                                                        // Device links for an existing check-in point at the
                                                        // local id found by the lookup above.
                                                        updatedCheckinId = localIds.toString()
                                                        // The recording name is written only when the server
                                                        // sends one, so a null rec_file_name leaves the
                                                        // stored recording untouched.
                                                        if (!ScheduleCallsClient["rec_file_name"].isJsonNull) {
                                                            dbb.checkInDao().updateVelocity_recording(
                                                                helper.getStringPref(context!!, "uuqidSec"),
                                                                ScheduleCallsClient["id_schedule"].asString,
                                                                helper.getStringPref(context!!, "uuqid").toString(),
                                                                ScheduleCallsClient["rec_file_name"].asString
                                                            )
                                                        }
                                                        // Save the device list of the existing check-in
                                                        if (!ScheduleCallsClient["device_list"].asString.equals("")) {
                                                            val items = ScheduleCallsClient["device_list"].asString.split(",")
                                                            val entitys1: MutableList<String> =
                                                                java.util.ArrayList()
                                                            for (i in items.indices) {
                                                                entitys1.add(items[i].trim())
                                                            }
                                                            for (lable in entitys1) {
                                                                val code = lable.split("_")
                                                                var deviceStored = false
                                                                for (mapDeviceCheckin in dbb.mapDeviceCheckinDao().getByCheckinIdDeviceID(
                                                                            code[0].toInt(), code[1].toInt()
                                                                        )) {
                                                                    mapDeviceCheckin.local_id!!.toInt()
                                                                    deviceStored = true
                                                                }
                                                                if (!deviceStored) // not stored locally, insert
                                                                    dbb.mapDeviceCheckinDao().insertAll(
                                                                        mapDeviceCheckin(
                                                                            null,
                                                                            code[1].toInt(),
                                                                            code[0].toInt(),
                                                                            code[2],
                                                                            code[3],
                                                                            0,
                                                                            updatedCheckinId.toInt()
                                                                        )
                                                                    )
                                                                else  // already stored, update
                                                                    dbb.mapDeviceCheckinDao().update(code[1].toInt(),code[0].toInt(),code[2],code[3],updatedCheckinId.toInt() )
                                                            }
                                                        }
                                                    }
                                                }
                                                // Raises notes_mandatory when the user setting
                                                // requires notes and a checked-in row came back with
                                                // empty call_notes. Because of the earlier reset,
                                                // one such row in this response is enough.
                                                if (ClockmeUtils.helper.getStringPref(context!!,"is_note_mandatory").equals("true")
                                                    && ScheduleCallsClient["call_notes"].asString.isNullOrEmpty()
                                                    && !ScheduleCallsClient["id_checkin"].asString.equals("0")
                                                )
                                                    ClockmeUtils.helper.saveString(context!!, "notes_mandatory", "true")
                                            }
                                        }
                                    } else {
                                        // A non-success response or an empty array clears the
                                        // list, but the reload below still refills it from
                                        // whatever the database holds.
                                        scheduleList.clear()
                                    }
                                } else {
                                    scheduleList.clear()
                                }
                                adapter.notifyDataSetChanged()
                                // The screen is always rebuilt from local tables, so server data
                                // appears only through the database writes above.
                                loadLocalSchedules(selectedCustomerId)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // On a network or parsing error, the dialog closes at once and the list is
                        // not reloaded; it keeps whatever it showed before.
                        override fun onError(e: Throwable) {
                            dialogs.dismiss()
                            this@BeatOutletFragment.getTag2()
                            e.toString()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds the dialog so the main-thread handler can close it later; fetchScheduleCalls posts it
     * with a one-second delay.
     */
    internal class DismissDialogTask(private val loadingDialog: AlertDialog) : Runnable {
        override fun run() {
            loadingDialog.dismiss()
        }
    }

    /**
     * Builds one row per customer in customerIds, using that customer's check-ins for the current
     * month and the stored schedule id. Each row is assembled as a Gson object and then turned
     * into a ScheduleCalls. An empty argument returns at once and leaves the list as it was.
     */
    fun loadLocalSchedules(customerIds: String?) {
        if (!TextUtils.isEmpty(customerIds)) {
            val db = AppDatabase.getDatabase(context!!)
            scheduleList.clear()
            val gson = Gson()
            // The org.json array only serves as a container: get returns the same Gson JsonObject
            // instances that were put in, which is why the cast below holds.
            val jsonArray = JSONArray()
            helper.saveString(context!!, "onCall", "false")
            helper.saveString(context!!, "notes_mandatory", "false")
            // Splits without trimming, so "7,9" gives "7" and "9", but "7, 9" gives " 9", which
            // would not match a customer id.
            val dbcustomerIds = customerIds!!.split(",")
            // The month always comes from the current date, so past months picked in the date
            // field are not shown offline.
            val currentMonthAndYear: String = helper.getCurrentMonthYear()
            val customers = db!!.customersDao().getByCustomerIdAll(dbcustomerIds)
            for (customer in customers) {
                val jsonObject = JsonObject()
                // Check-ins are matched by customer, current month and the signed-in user's
                // uuqidSec, so another user's check-ins on the same device are not counted.
                val checkininLocal = db.checkInDao().getByCustomerIdMonth(customer.id_customer, currentMonthAndYear, helper.getStringPref(context!!, "uuqidSec"))
                // The outlet's call (stored by the schedule sync), or "0" when it has none; a check-in
                // below keeps its own.
                jsonObject.addProperty("id_schedule", "0")
                // When several stored schedules belong to the customer, the last match wins.
                for (schedule in db.schedulesDao().getAll()) if (schedule.id_customer == customer.id_customer) jsonObject.addProperty("id_schedule", schedule.id_schedule)
                var idcheckinLocal = "0"
                // mark the customer as checked in and copy the local check-in details
                for (checkInLocal in checkininLocal) {
                    // Any check-in this month sets id_checkin to "1", which onItemClick treats as
                    // checked in because it is not "0". With several check-ins, the last one's
                    // values overwrite the earlier ones.
                    idcheckinLocal = "1"
                    jsonObject.addProperty("call_notes", checkInLocal.call_notes)
                    jsonObject.addProperty("rec_file_name", checkInLocal.recording_filename)
                    jsonObject.addProperty("file_name", checkInLocal.file_paths)
                    jsonObject.addProperty("file_paths", checkInLocal.file_paths)
                    jsonObject.addProperty("file_path_local", checkInLocal.file_path_local)
                    jsonObject.addProperty("Rec_file_path_local", checkInLocal.recording_path_local)
                    jsonObject.addProperty("end_calltime", checkInLocal.end_calltime)
                    // follow_up_no carries the check-in's checkindt value.
                    jsonObject.addProperty("follow_up_no", checkInLocal.checkindt)
                    // When the call_duration setting is not "true", end_calltime is replaced by
                    // the literal "checkin" instead of the stored end time.
                    if (!helper.getStringPref(context!!, "call_duration").equals("true"))
                        jsonObject.addProperty("end_calltime", "checkin")
                    val callDuration = java.util.ArrayList<String>()
                    // start_calltime must hold at least three space-separated tokens. The second
                    // and third become check_in_time: "a 10:30 AM" gives "10:30 AM". Fewer tokens
                    // throw, and the catch leaves check_in_time unset.
                    try {
                    for (dur in checkInLocal.start_calltime!!.split(" ")) {
                        callDuration.add(dur.trim())
                    }
                    if (checkInLocal.end_calltime.equals(""))
                        jsonObject.addProperty(
                            "check_in_time",
                            callDuration[1] + " " + callDuration[2]
                        )
                    else
                        jsonObject.addProperty(
                            "check_in_time",
                            callDuration[1] + " " + callDuration[2]
                        )
                    } catch (e: Exception) {
                    }
                    // local_id and id_schedule come from the check-in, so a checked-in row points
                    // at its own schedule, not at the one found in the schedules table.
                    jsonObject.addProperty("local_id", checkInLocal.local_id)
                    jsonObject.addProperty("id_schedule", checkInLocal.id_schedule)
                }
                // These fields are set the same way for every row, so the date, address and user
                // key fields from a server sync never show offline.
                jsonObject.addProperty("uuqid_sec", "")
                jsonObject.addProperty("id_customer", customer.id_customer)
                jsonObject.addProperty("appointment_dt", "")
                jsonObject.addProperty("id_checkin", idcheckinLocal)
                jsonObject.addProperty("business_name", customer.business_name)
                jsonObject.addProperty("customer_name", customer.customer_name)
                jsonObject.addProperty("actual_address", "")
                jsonArray.put(jsonObject)
            }
            for (i in 0..jsonArray.length() - 1) {
                val ScheduleCallsClient =
                    jsonArray[i] as JsonObject
                // Properties never added, such as start_calltime and customer_address, are left as
                // Gson leaves absent fields.
                val scheduleCalls_old =
                    gson.fromJson(
                        ScheduleCallsClient,
                        ScheduleCalls::class.java
                    )
                // Copies the parsed fields in constructor order into a new ScheduleCalls. Five
                // constructor slots that are not read from the parsed object get empty strings.
                val scheduleCalls = ScheduleCalls(
                    scheduleCalls_old.id_schedule, scheduleCalls_old.customer_name, scheduleCalls_old.appointment_dt,
                    scheduleCalls_old.id_checkin,  // id_checkin
                    scheduleCalls_old.business_name, scheduleCalls_old.file_name, scheduleCalls_old.id_customer,
                    scheduleCalls_old.call_notes, scheduleCalls_old.rec_file_name,
                    scheduleCalls_old.actual_address, scheduleCalls_old.start_calltime, scheduleCalls_old.end_calltime, "", "",
                    scheduleCalls_old.customer_address, "", scheduleCalls_old.follow_up_no, scheduleCalls_old.local_id, scheduleCalls_old.check_in_time,
                    scheduleCalls_old.file_path_local, scheduleCalls_old.Rec_file_path_local, "", ""
                )
                scheduleList.add(scheduleCalls)
            }
            // Runs only on the non-empty path; an empty customerIds returns before it, so the
            // adapter is not notified.
            adapter.notifyDataSetChanged()
        }
    }

    fun getTag2(): String {
        return tag
    }

    /**
     * A tap on the name or row of a row that is not checked in opens the check-in form, but only
     * while the onDuety setting is "true" and the form_type is "5". Off duty, an alert is shown
     * instead. A tap on the menu icon opens the popup.
     */
    override fun onItemClick(scheduleCalls: ScheduleCalls, view: View) {
        val id = view.id
        if (id == R.id.tv_customer_name || id == R.id.cl_schedule) {
            if (scheduleCalls.id_checkin.equals("0")) {
                if( helper.getStringPref(context!!, "onDuety").equals("true")){
                    // The !! throws if the fragment has no arguments. A missing key gives 0, and
                    // the value is passed on to the dialog as is_fake.
                    val is_fake = arguments?.getInt("is_fake", 0)!!
                    if (helper.getStringPref(context!!, "form_type").equals("5"))
                        // Replaces the content frame and pushes onto the back stack, so Back
                        // returns to this list. The coordinates are the last values the location
                        // callback stored, or "-1".
                        activity!!.supportFragmentManager.beginTransaction()
                            .addToBackStack(getString(R.string.welcomeUserFragment)).replace(R.id.content_frame, AddCheckInVelocityDialog.newInstance(
                                WelcomeUserFragment.lastLatitude, WelcomeUserFragment.lastLongitude, is_fake, scheduleCalls.id_schedule,
                                scheduleCalls.business_name, "inner", scheduleCalls.id_customer,"","",
                                scheduleCalls.id_checkin, scheduleCalls.call_notes,"","true",
                                scheduleCalls.start_calltime, scheduleCalls.end_calltime, scheduleCalls.local_id, scheduleCalls.customer_address
                            ), getString(R.string.AddCheckInVelocityDialog)).commit()
                }else{
                    helper.showAlert(
                        context,
                        getString(R.string.fmcg_offDuety_err)
                    )
                }
            }
        }
        // The menu is chosen from two fields: online it uses the server names file_name and
        // rec_file_name, offline the local paths. Recording only gives the record menu, attachment
        // only the attach menu, both the full menu, and neither the notes menu.
        if (id == R.id.iv_more) {  //show popup menu and listen to events
            val popupMenu = PopupMenu(context, view)
            if (helper.isNetworkAvailable(context)) {
                if (TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(scheduleCalls.rec_file_name)) // recording available
                    popupMenu.menuInflater.inflate(R.menu.schedule_menu_record, popupMenu.menu)
                else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && !TextUtils.isEmpty(scheduleCalls.file_name)) {
                    // only attachment
                    popupMenu.menuInflater.inflate(R.menu.schedule_menu_attach, popupMenu.menu)
                } else if (!TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(scheduleCalls.rec_file_name)) { // both available
                    popupMenu.menuInflater.inflate(R.menu.schedule_menu, popupMenu.menu)
                } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && TextUtils.isEmpty(scheduleCalls.file_name)) { // none available
                    popupMenu.menuInflater.inflate(R.menu.schedule_menu_notes, popupMenu.menu)
                }
            } else {
                // Offline, a recording path equal to the string "null" counts as missing. With no
                // attachment it falls back to the notes menu, and with an attachment to the attach
                // menu.
                if (TextUtils.isEmpty(scheduleCalls.file_path_local) && !TextUtils.isEmpty(scheduleCalls.Rec_file_path_local)) // recording available
                    if (!scheduleCalls.Rec_file_path_local.equals("null"))
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_record, popupMenu.menu)
                    else
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_notes, popupMenu.menu)
                else if (TextUtils.isEmpty(scheduleCalls.Rec_file_path_local) && !TextUtils.isEmpty(scheduleCalls.file_path_local)) {
                    // only attachment
                    popupMenu.menuInflater.inflate(R.menu.schedule_menu_attach, popupMenu.menu)
                } else if (!TextUtils.isEmpty(scheduleCalls.file_path_local) && !TextUtils.isEmpty(scheduleCalls.Rec_file_path_local)) { // both available
                    if (!scheduleCalls.Rec_file_path_local.equals("null"))
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu, popupMenu.menu)
                    else
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_attach, popupMenu.menu)
                } else if (TextUtils.isEmpty(scheduleCalls.Rec_file_path_local) && TextUtils.isEmpty(scheduleCalls.file_path_local)) { // none available
                    popupMenu.menuInflater.inflate(R.menu.schedule_menu_notes, popupMenu.menu)
                }
            }
            // Each popup captures the row it was opened for, so the menu actions act on that
            // ScheduleCalls.
            popupMenu.setOnMenuItemClickListener { item -> onMenuItemSelected(scheduleCalls, item) }
            popupMenu.show()
        }
    }

    /**
     * Always returns true, so every menu item counts as handled. Notes opens the form only for
     * form_type "5", in "notes" mode with empty coordinates and is_fake 0. A null appointment_dt
     * is passed as the string "null".
     */
    private fun onMenuItemSelected(scheduleCalls: ScheduleCalls, item: MenuItem): Boolean {
        // Handle popup window clicks
        val id = item.itemId
        if (id == R.id.nav_attachment) {
            openAttachments(scheduleCalls)
        } else if (id == R.id.nav_notes) {
            val old_app_dt = scheduleCalls.appointment_dt
            if (helper.getStringPref(context!!, "form_type")
                    .equals("5")
            )
                activity!!.supportFragmentManager.beginTransaction()
                    .addToBackStack(getString(R.string.welcomeUserFragment))
                    .replace(
                        R.id.content_frame,
                        AddCheckInVelocityDialog.newInstance(
                            "", "", 0, scheduleCalls.id_schedule,
                            scheduleCalls.business_name, "notes", scheduleCalls.id_customer, scheduleCalls.follow_up_no,
                            old_app_dt.toString(), scheduleCalls.id_checkin, scheduleCalls.call_notes, scheduleCalls.actual_address,
                            "false", scheduleCalls.start_calltime, scheduleCalls.end_calltime, scheduleCalls.local_id,
                            scheduleCalls.customer_address
                        ),
                        getString(R.string.AddCheckInVelocityDialog)
                    ).commit()
        } else if (id == R.id.nav_recording) {
            openRecording(scheduleCalls)
        }
        return true
    }

    /**
     * The keyboard is hidden first, and the dialog opens on the last picked date, or on today
     * before any pick.
     */
    private fun showDatePicker(view: View) {
        KeyboardUtils.hideKeyboard(context)
        DatePickerDialog(
            requireContext(),
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Passes the same beatNames list, placeholder included, and shows the sheet on the activity's
     * fragment manager.
     */
    private fun showBeatSheet(view: View) {
        val bottomFragment = BeatNameBottomSheetFragment.newInstance(beatNames, false)
        bottomFragment.show(activity!!.supportFragmentManager, "bootomSheet")
    }

    /**
     * Online, file_name is split on commas. Entries containing "storage" are kept as they are, and
     * the rest get the helpers.ImageUrls base URL prefixed: "a.jpg,/storage/x.jpg" gives the base
     * URL plus "a.jpg", then "/storage/x.jpg". The list is joined back into the "images" extra. A
     * null file_name makes the !! throw, and the catch only logs it.
     */
    fun openAttachments(scheduleCalls: ScheduleCalls) {
        try {
            if (helper.isNetworkAvailable(context)) {
                if (!scheduleCalls!!.file_name.equals("")) {
                    // Attachment is available, open the AttachmentName
                    val file_name: String = scheduleCalls!!.file_name!!
                    val parts1 = file_name.split(",")
                    val attachmentList = ArrayList<String>()
                    for (image_part in parts1) {
                        if (image_part.contains("storage"))
                            attachmentList.add(image_part) // creating list
                        else
                            attachmentList.add(helpers.ImageUrls.getBaseUrl() + image_part) // creating list
                    }
                    val intent = Intent(activity!!, SaveImagePreviews::class.java)
                    // pass all image names as one comma-separated string
                    intent.putExtra("images", attachmentList.joinToString(","))
                    activity!!.startActivity(intent)
                } else {
                    helper.showAlert(
                        context,
                        getString(R.string.attachment_not_found)
                    )
                }
            } else {
                // Offline, the local path string is split and joined unchanged, so "p1,p2" reaches
                // SaveImagePreviews as "p1,p2".
                if (!scheduleCalls.file_path_local.equals("")) {
                    // Attachment is available, open the AttachmentName
                    val file_name: String = scheduleCalls!!.file_path_local!!
                    val parts1 = file_name.split(",")
                    val attachmentList = ArrayList<String>()
                    for (image_part in parts1) {
                        attachmentList.add(image_part) // creating list
                    }
                    val intent = Intent(activity!!, SaveImagePreviews::class.java)
                    // pass all image names as one comma-separated string
                    intent.putExtra("images", attachmentList.joinToString(","))
                    activity!!.startActivity(intent)
                } else {
                    helper.showAlert(
                        context,
                        getString(R.string.attachment_not_found)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openRecording(scheduleCalls: ScheduleCalls) {
        try {
            if (helper.isNetworkAvailable(context)) {
                if (!scheduleCalls!!.rec_file_name.equals("")) {
                    // Recording is available, open the DocumentView
                    val uri = Uri.parse(helpers.ImageUrls.getBaseUrl() + scheduleCalls.rec_file_name)
                    val install = Intent()
                    install.action = Intent.ACTION_VIEW
                    if (uri.toString().contains(".pdf")) install.setDataAndType(uri, "application/pdf") else if (uri.toString()
                            .contains(".mp3")
                    ) install.setDataAndType(uri, "audio/*") else install.setDataAndType(uri, "*/*")
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(install)
                } else {
                    helper.showAlert(
                        context,
                        getString(R.string.recording_not_found)
                    )
                }
            } else {
                // Offline, the stored path becomes a file Uri, and the extension test runs on the
                // raw path string; an .mp3 path gets the type audio/mp3.
                if (!scheduleCalls.Rec_file_path_local.equals("")) {
                    val uri = Uri.parse(scheduleCalls.Rec_file_path_local)
                    val PathHolder = File(scheduleCalls.Rec_file_path_local)
                    val LocalUri = Uri.fromFile(PathHolder)
                    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                    val install = Intent()
                    install.action = Intent.ACTION_VIEW
                    if (uri.toString().contains(".pdf")) install.setDataAndType(
                        LocalUri,
                        "application/pdf"
                    ) else if (uri.toString().contains(".mp3")) install.setDataAndType(
                        LocalUri,
                        "audio/mp3"
                    ) else install.setDataAndType(LocalUri, "*/*")
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(install)
                } else {
                    helper.showAlert(
                        context,
                        getString(R.string.recording_not_found)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityBeatOutletBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * All mapped customers are joined into selectedCustomerId. Only local data is
     * reloaded, whatever the network state.
     */
    fun onBeatSelected(beatname: BeatName, position: Int) {
        binding.spinnerBeatName.setText(beatname.beatName)
        val db = AppDatabase.getDatabase(context!!)!!
        val map_cust_beat = db.mapCustBeatDao().getByBeatName(beatname.beatName)
        // mapNotNull drops mappings without a customer id; with no ids at all the list is cleared
        // here, because loadLocalSchedules returns early on an empty string.
        selectedCustomerId = map_cust_beat.mapNotNull { it.id_customer }.joinToString(",")
        if (selectedCustomerId.isEmpty()) {
            scheduleList.clear()
            adapter.notifyDataSetChanged()
        }
        loadLocalSchedules(selectedCustomerId)
    }

    /**
     * Replaced on every resume by registerChangeReceiver and unregistered in onStop.
     */
    var receiver: BroadcastReceiver? = null
    /**
     * The receiver refreshes only when form_type is "5": online it resyncs the date in the field,
     * and offline it reloads local rows. It listens for the AddCheckInVelocityDialog action only
     * under form_type "5", and for the BeatOutletFragment action always.
     */
    fun registerChangeReceiver() {
        // Auto Refresh for addcheckin data
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context1: Context, intent: Intent) {
                    this@BeatOutletFragment.getTag2()
                    try {
                        if (binding.etScheduleDate.text.toString() != null)
                            if (helper.getStringPref(context1, "form_type").equals("5")) {
                                if (helper.isNetworkAvailable(context1))
                                    fetchScheduleCalls(binding.etScheduleDate.text.toString().trim())
                                else
                                    loadLocalSchedules(selectedCustomerId)
                            }
                    } catch (e: Exception) {
                    }
                }
            }
            if (helper.getStringPref(context!!, "form_type").equals("5"))
                activity!!.registerAppReceiver(
                    receiver,
                    IntentFilter("com.velnora.AddCheckInVelocityDialog")
                )
            activity!!.registerAppReceiver(
                receiver,
                IntentFilter("com.velnora.BeatOutletFragment")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
