/*
 * Shows one day's schedule calls in a list, loading them from the server when the network is
 * available and rebuilding them from the local Room tables otherwise. The server path writes what
 * it receives into MapleSchedules, IncompleteCalls, Map_FollowUp_Log, MapleCheckIn and
 * MapleApiCalls before listing it, and the offline path reads those tables back as JSON rows that
 * Gson turns into MapleScheduleCalls. Each completed load writes into the shared scheduleList that
 * the adapter holds and ends with notifyDataSetChanged. Reloads come from the date picker, the
 * Pending button, a repeating handler task, a broadcast receiver and an accepted schedule, and
 * every one of them reads the date back out of etScheduleDate. Taps on a row open
 * MapleAddCheckInDialog, a popup menu for attachments, recording, notes and on-route, or an accept
 * request.
 */
package com.velnora.clockme_in.maple

import android.Manifest
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScheduleCallsBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attachment.AttachmentName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.IncompleteCalls
import com.velnora.clockme_in.db.MapScheduleRoute
import com.velnora.clockme_in.db.Map_FollowUp_Log
import com.velnora.clockme_in.db.MapleApiCalls
import com.velnora.clockme_in.db.MapleCheckIn
import com.velnora.clockme_in.db.MapleSchedules
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.utils.MyIntentService
import com.velnora.clockme_in.utils.SaveImageFromCamera
import com.velnora.clockme_in.utils.SaveImagePreviews
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import keyboard.KeyboardUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * Passed to the adapter as its ItemClickListener, so taps the adapter reports on a row arrive in
 * onItemClick together with that row's MapleScheduleCalls and the tapped view.
 */
class MapleScheduleCallsFragment : Fragment(), ScheduleCallsListAdapter.ItemClickListener {
    val logTag = "MapleScheduleCallsFragment"
    /**
     * Created in onViewCreated and passed to the adapter; the loaders clear and add to this list
     * in place and then call notifyDataSetChanged, rather than handing the adapter a new list.
     */
    private var scheduleList: ArrayList<MapleScheduleCalls>? = null
    /**
     * Assigned in onCreateView; every loader, the refresh task and the receiver read the selected
     * date from its etScheduleDate text, so none of them may run before the view exists.
     */
    lateinit var binding: ScheduleCallsBinding
    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    private var adapter: ScheduleCallsListAdapter? = null
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; it runs refreshTask and the delayed dismissal of the loading dialog
     * in fetchSchedulesFromServer.
     */
    val handler: Handler = Handler()
    /**
     * Replaced by registerNetworkReceiver on every resume and set back to null in onPause after
     * unregistering; onPause and onStop only unregister when it is non-null.
     */
    private var networkReceiver: BroadcastReceiver? = null
    /**
     * Kept so onPause can pass the same callback to removeLocationUpdates; it stays null while the
     * location permissions are missing.
     */
    private var locationCallback: LocationCallback? = null
    private val attachments = ArrayList<AttachmentName>()
    /**
     * Both entries must be granted before requestLocationUpdates asks the fused provider for
     * anything.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val PERMISSION_REQUEST_CODE = 34
    private val LOCATION_REQUEST_CODE = 100
    /**
     * Null only until onViewCreated sets it; the loaders test it with == true, so null behaves
     * like false and lists every row. True restricts both loaders to unfinished, unrejected calls.
     */
    var showPending: Boolean? = null
    /**
     * Holds the last picked date; it starts at the current time, seeds the picker's initial year,
     * month and day, and refreshSchedules formats it back into etScheduleDate before reloading.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

    /**
     * Sends UpdateAcceptScheduleCallMaple for one schedule behind a loading dialog, then reloads
     * the displayed date from the server when any response arrives; an error only dismisses the
     * dialog and leaves the list as it was.
     */
    private fun acceptSchedule(id_schedule: String) {
        val loadingDialog = AlertDialog.Builder(
            context!!
        )
        // The user cannot back out of the loading dialog; only dismiss in onNext or onError closes
        // it.
        loadingDialog.setCancelable(false)
        loadingDialog.setView(R.layout.layout_loading_dialog)
        val dialog = loadingDialog.create()
        // requestFeature has to be applied before the dialog installs its content, which happens
        // when it is shown, so both window calls precede show().
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()
        val paramObject =
            JSONObject()
        paramObject.put("method", "UpdateAcceptScheduleCallMaple")
        paramObject.put("id_schedule", id_schedule)
        paramObject.put("from", "rider")
        paramObject.put(
            "uuqid_sec",
            ClockmeUtils.helper.getStringPref(context!!, "uuqidSec")
        )
        // ApiService takes a Gson JsonObject, so the org.json body is serialized to text and
        // reparsed into Gson's type.
        val gsonObject =
            JsonParser().parse(paramObject.toString()) as JsonObject
        // The request runs on the io scheduler while the callbacks run on the main thread, where
        // dismissing the dialog and reading the binding must happen.
        apiService.UpdateAcceptScheduleCallMaple(gsonObject).subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(response: Any) {
                    dialog.dismiss()
                    // Goes straight to the server without checking connectivity, since a response
                    // has just arrived; the date used is the one currently shown, not the accepted
                    // schedule's own date.
                    fetchSchedulesFromServer(
                        binding.etScheduleDate.text.toString().trim { it <= ' ' }
                    )
                }

                override fun onError(e: Throwable) {
                    dialog.dismiss()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Posted at once from onResume, so it performs the first load of the screen and then
     * reschedules itself; onPause removes it, which also cancels the pending repeat.
     */
    private val refreshTask: Runnable = object : Runnable {
        override fun run() {
            try {
                Log.d(logTag, "run")
                // The source is chosen on each run: without network the list is rebuilt from local
                // tables for the shown date, keeping the current pending mode.
                if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                    fetchSchedulesFromServer(
                        binding.etScheduleDate.text.toString().trim { it <= ' ' }
                    )
                } else {
                    loadSchedulesLocally(binding.etScheduleDate.text.toString().trim { it <= ' ' })
                }
                // refresh again in 100 minutes
                handler.postDelayed(this, 6000000L)
            } catch (e: Exception) {
                // Any exception in the body skips the postDelayed call, so the task stops
                // repeating until the next onResume posts it again.
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns false at the first permission that is not granted; an empty array yields true.
     */
    private fun hasLocationPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Undoes the three things onResume starts: the repeating refresh, the location updates and the
     * broadcast receiver.
     */
    override fun onPause() {
        super.onPause()
        try {
            handler.removeCallbacks(refreshTask)
            locationCallback?.let {
                // If this throws, for example because activity is null, the catch below also skips
                // the receiver cleanup, leaving networkReceiver non-null for onStop to try again.
                LocationServices.getFusedLocationProviderClient(activity!!).removeLocationUpdates(it)
            }
            if (networkReceiver != null) {
                activity!!.unregisterReceiver(networkReceiver)
                // Cleared so that onStop, which checks the same field, does not unregister the
                // receiver a second time.
                networkReceiver = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The receiver is registered before the refresh is posted, and the refresh is posted rather
     * than run, so the first load happens after onResume returns.
     */
    override fun onResume() {
        super.onResume()
        try {
            registerNetworkReceiver()
            handler.post(refreshTask)
            // Each resume creates a new LocationCallback and overwrites the field; onPause removes
            // whichever one was stored last.
            requestLocationUpdates(activity!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The receiver is unregistered in `onPause`. `onStop` releases any receiver still registered.
     */
    override fun onStop() {
        super.onStop()
        try {
            // Only reached with a non-null receiver when the unregister in onPause threw before
            // clearing the field; this call does not clear it either, so the next onResume simply
            // overwrites it.
            if (networkReceiver != null) {
                activity!!.unregisterReceiver(networkReceiver)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up the list and the date field only; no data is loaded here, because the first load
     * comes from refreshTask, which onResume posts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("key", "")
        // A fresh list for each new view, handed to the adapter below; both loaders dereference it
        // with !! and expect it to be non-null.
        scheduleList = ArrayList()
        (activity as HomeActivity).updateBottomBarVisibility()
        binding.fabAddSchedule.hide()
        binding.fabAddSchedule.hide()
        // Every new view starts in full mode; the Pending button switches to pending mode and
        // picking a date switches back.
        showPending = false
        binding.btnPending.visibility = View.VISIBLE
        // Enters pending mode and reloads through refreshSchedules, which first rewrites the date
        // field from myCalendar, so the day shown is the last picked one or the current date.
        binding.btnPending.setOnClickListener {
            showPending = true
            refreshSchedules()
        }
        val llm = LinearLayoutManager(context)
        binding.rvScheduleCalls.layoutManager = llm
        val dividerItemDecoration = DividerItemDecoration(
            activity,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_recycler_new
            )!!
        )
        binding.rvScheduleCalls.addItemDecoration(dividerItemDecoration)
        adapter =
            ScheduleCallsListAdapter(
                requireContext(),
                scheduleList!!,
                "Staff",
                this@MapleScheduleCallsFragment,
                "0"
            )
        binding.rvScheduleCalls.adapter = adapter
        // The initial text comes from getCurrentDisplayDate, independent of myCalendar; any later
        // reload through refreshSchedules overwrites it with myCalendar's formatted value.
        binding.etScheduleDate.setText(
            ClockmeUtils.helper.getCurrentDisplayDate()
        )

        // Removing the key listener blocks typed edits while clicks still arrive, so the date can
        // only change through the picker.
        binding.etScheduleDate.keyListener = null

        binding.etScheduleDate.setOnClickListener {
            KeyboardUtils.hideKeyboard(context)
            // Each tap opens a new picker positioned on myCalendar's date, which is the last
            // picked date, or the current date before any pick; dateSetListener receives the
            // result.
            DatePickerDialog(
                requireContext(),
                dateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Stores the picked day in myCalendar, leaves pending mode and reloads; monthOfYear is
     * zero-based like Calendar.MONTH, so it is stored unchanged.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            showPending = false
            refreshSchedules()
        }

    /**
     * Dispatches on the tapped view's id; a row whose id_schedule_reject is above zero ignores
     * every tap. The name, time and to-customer views open the check-in screen, iv_more opens a
     * popup menu and iv_bell sends the accept request.
     */
    override fun onItemClick(scheduleCalls: MapleScheduleCalls, view: View) {
        val is_reject = scheduleCalls.id_schedule_reject
        // id_schedule_reject must be a numeric string: null throws through !! and non-numeric text
        // throws from toInt, and neither is caught in this method.
        if (is_reject!!.toInt() <= 0) {
            if (view.id == R.id.tv_customer_name
                || view.id == R.id.tv_schedule_time
                || view.id == R.id.tv_To_customer_name
            ) {
                val dateSelect = binding.etScheduleDate.text.toString().trim()
                val currentStringDate: String = ClockmeUtils.helper.getCurrentDisplayDate()

                // With call_duration other than "true", only rows not yet checked in open the
                // dialog: id_checkin must be "0" and end_calltime must not be the "checkin" marker
                // that loadSchedulesLocally writes into check-in rows in this mode.
                if (!ClockmeUtils.helper.getStringPref(context!!, "call_duration")
                        .equals("true")
                ) {
                    if (scheduleCalls.id_checkin.equals("0")
                        && !scheduleCalls.end_calltime.equals("checkin")
                    ) {
                        // getString returns the "-1" default when the key is missing or holds
                        // null, so the location-error branch below is reached only for an empty
                        // latitude or longitude.
                        val lat = arguments?.getString("str_lat", "-1")
                        val Lon = arguments?.getString("str_lon", "-1")
                        val isfake = arguments?.getInt("is_fake", 0)!!
                        // Opens MapleAddCheckInDialog for a new check-in: id_checkin goes in as
                        // "0", and "false" is passed where the call-duration branches below pass
                        // "true".
                        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(Lon)) {
                            (activity!!.supportFragmentManager
                                .beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    MapleAddCheckInDialog.create(
                                        lat, Lon, isfake, scheduleCalls.id_schedule,
                                        scheduleCalls.business_name, "inner",
                                        scheduleCalls.id_customer, "", "",
                                        "0", scheduleCalls.call_notes, "",
                                        "false", scheduleCalls.start_calltime, scheduleCalls.end_calltime,
                                        scheduleCalls.local_id, scheduleCalls.customer_address, scheduleCalls.product_name,
                                        scheduleCalls.xfer_name, scheduleCalls.xfer_address, scheduleCalls.xfer_qty,
                                        scheduleCalls.xfer_order_id, scheduleCalls.logistics_events,scheduleCalls.xfer_mobile, scheduleCalls.otp, scheduleCalls.xfer_remark,scheduleCalls.mobile,scheduleCalls.staff_sequence, scheduleCalls.total_staff, scheduleCalls.from_whom, scheduleCalls.to_whom
                                    ),
                                    getString(R.string.AddCheckInDialog)
                                )
                                .commit())
                        } else {
                            showLocationErrorDialog(
                                context,
                                getString(R.string.location_not_found)
                            )
                        }
                    }
                } else {
                    // Cleared before any branch, even when none of them opens a dialog, so a
                    // dialog opened from here starts without images picked for another call.
                    SaveImageFromCamera.selectedImagePaths.clear()
                    // Started but not ended: the call is resumed, so the dialog gets the row's own
                    // id_checkin and both call times. A row with both times set matches no branch
                    // and opens nothing.
                    if (scheduleCalls.end_calltime.isNullOrEmpty() && !scheduleCalls.start_calltime.isNullOrEmpty()) {
                        val lat = arguments?.getString("str_lat", "-1")
                        val Lon = arguments?.getString("str_lon", "-1")
                        val isfake = arguments?.getInt("is_fake", 0)!!

                        if (!TextUtils.isEmpty(lat)
                            && !TextUtils.isEmpty(Lon)
                        ) {
                            activity!!.supportFragmentManager
                                .beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    MapleAddCheckInDialog.create(
                                        lat,
                                        Lon,
                                        isfake,
                                        scheduleCalls.id_schedule,
                                        scheduleCalls.business_name,
                                        "inner",
                                        scheduleCalls.id_customer,
                                        "",
                                        "",
                                        scheduleCalls.id_checkin,
                                        scheduleCalls.call_notes,
                                        "",
                                        "true",
                                        scheduleCalls.start_calltime,
                                        scheduleCalls.end_calltime,
                                        scheduleCalls.local_id,
                                        scheduleCalls.customer_address, scheduleCalls.product_name,
                                        scheduleCalls.xfer_name, scheduleCalls.xfer_address, scheduleCalls.xfer_qty,
                                        scheduleCalls.xfer_order_id, scheduleCalls.logistics_events,scheduleCalls.xfer_mobile, scheduleCalls.otp, scheduleCalls.xfer_remark,scheduleCalls.mobile,scheduleCalls.staff_sequence, scheduleCalls.total_staff, scheduleCalls.from_whom, scheduleCalls.to_whom
                                    ),
                                    getString(R.string.AddCheckInDialog)
                                )
                                .commit()
                        } else {
                            showLocationErrorDialog(
                                context,
                                getString(R.string.location_not_found)
                            )
                        }
                    } else if (scheduleCalls.start_calltime.isNullOrEmpty() && scheduleCalls.end_calltime.isNullOrEmpty()) {
                        // Neither time set means a new call, refused while the "onCall" preference
                        // is "true"; both loaders reset that preference to "false" on every load,
                        // so a reload clears it.
                        if (!ClockmeUtils.helper.getStringPref(context!!, "onCall")
                                .equals("true")
                        ) {
                            val lat = arguments?.getString("str_lat", "-1")
                            val Lon = arguments?.getString("str_lon", "-1")
                            val isfake = arguments?.getInt("is_fake", 0)!!
                            if (!TextUtils.isEmpty(lat)
                                && !TextUtils.isEmpty(Lon)
                            ) {
                                // Same screen as the resume branch, but with id_checkin "0" and
                                // empty start and end times.
                                activity!!.supportFragmentManager
                                    .beginTransaction()
                                    .addToBackStack(getString(R.string.welcomeUserFragment))
                                    .replace(
                                        R.id.content_frame,
                                        MapleAddCheckInDialog.create(
                                            lat,
                                            Lon,
                                            isfake,
                                            scheduleCalls.id_schedule,
                                            scheduleCalls.business_name,
                                            "inner",
                                            scheduleCalls.id_customer,
                                            "",
                                            "",
                                            "0",
                                            scheduleCalls.call_notes,
                                            "",
                                            "true",
                                            "",
                                            "",
                                            scheduleCalls.local_id,
                                            scheduleCalls.customer_address, scheduleCalls.product_name,
                                            scheduleCalls.xfer_name, scheduleCalls.xfer_address, scheduleCalls.xfer_qty,
                                            scheduleCalls.xfer_order_id, scheduleCalls.logistics_events,scheduleCalls.xfer_mobile, scheduleCalls.otp, scheduleCalls.xfer_remark, scheduleCalls.mobile,scheduleCalls.staff_sequence, scheduleCalls.total_staff, scheduleCalls.from_whom, scheduleCalls.to_whom
                                        ), getString(R.string.AddCheckInDialog)
                                    )
                                    .commit()
                            } else {
                                showLocationErrorDialog(
                                    context,
                                    getString(R.string.location_not_found)
                                )
                            }
                        } else {
                            ClockmeUtils.helper.showAlert(
                                context,
                                getString(R.string.onCall)
                            )
                        }
                    }
                }
            }



            // Several menu resources are inflated into one popup, so their items add up:
            // on_route_menu for any unfinished row, then at most one file menu chosen by which
            // files exist.
            if (view.id == R.id.iv_more) {
                val popup =
                    PopupMenu(context, view)
                // An end_calltime of "checkin", which loadSchedulesLocally writes when
                // call_duration is not "true", counts as finished here, so those rows get no
                // on-route entry.
                if (scheduleCalls.end_calltime.isNullOrEmpty()) {
                    popup.menuInflater.inflate(R.menu.on_route_menu, popup.menu)
                }
                // Online the choice reads the server file names: recording only gives
                // schedule_menu_record, attachment only schedule_menu_attach, both give
                // schedule_menu, and neither on a started call gives schedule_menu_notes. A row
                // with neither file and no start time gets no file menu.
                if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                    if (scheduleCalls.file_name.isNullOrEmpty()  &&
                        !scheduleCalls.rec_file_name.isNullOrEmpty()
                    ) {
                        popup.menuInflater
                            .inflate(
                                R.menu.schedule_menu_record,
                                popup.menu
                            )
                    } else if (scheduleCalls.rec_file_name.isNullOrEmpty() &&
                        !scheduleCalls.file_name.isNullOrEmpty()
                    ) {
                        popup.menuInflater
                            .inflate(
                                R.menu.schedule_menu_attach,
                                popup.menu
                            )
                    } else if (!scheduleCalls.file_name.isNullOrEmpty() &&
                        !scheduleCalls.rec_file_name.isNullOrEmpty()
                    ) {
                        popup.menuInflater
                            .inflate(
                                R.menu.schedule_menu,
                                popup.menu
                            )
                    } else if (scheduleCalls.rec_file_name.isNullOrEmpty() &&  scheduleCalls.file_name.isNullOrEmpty() && !scheduleCalls.start_calltime.isNullOrEmpty()) {
                        /*in case someone make call and not add any attachment and recording*/
                        popup.menuInflater
                            .inflate(
                                R.menu.schedule_menu_notes,
                                popup.menu
                            )
                    }

                } else {
                    // Offline the same choice reads the stored local paths, and a recording path
                    // holding the literal text "null" counts as no recording: attachment "/a.jpg"
                    // with recording "null" gives schedule_menu_attach instead of schedule_menu.
                    if (scheduleCalls.file_path_local.isNullOrEmpty()  &&
                        !scheduleCalls.rec_file_path_local.isNullOrEmpty()
                    ) {
                        if (!scheduleCalls.rec_file_path_local.equals("null")) {
                            popup.menuInflater
                                .inflate(
                                    R.menu.schedule_menu_record,
                                    popup.menu
                                )
                        } else popup.menuInflater
                            .inflate(
                                R.menu.schedule_menu_notes,
                                popup.menu
                            )
                    } else if (scheduleCalls.rec_file_path_local.isNullOrEmpty() &&
                        !scheduleCalls.file_path_local.isNullOrEmpty()
                    ) {
                        popup.menuInflater
                            .inflate(
                                R.menu.schedule_menu_attach,
                                popup.menu
                            )
                    } else if (!scheduleCalls.file_path_local.isNullOrEmpty() &&
                        !scheduleCalls.rec_file_path_local.isNullOrEmpty()
                    ) {
                        if (!scheduleCalls.rec_file_path_local.equals("null")) {
                            popup.menuInflater
                                .inflate(
                                    R.menu.schedule_menu,
                                    popup.menu
                                )
                        } else popup.menuInflater
                            .inflate(
                                R.menu.schedule_menu_attach,
                                popup.menu
                            )
                    } else if (scheduleCalls.rec_file_path_local.isNullOrEmpty() && scheduleCalls.file_path_local.isNullOrEmpty()  && !scheduleCalls.start_calltime.isNullOrEmpty()) {
                        /*in case someone make call and not add any attachment and recording*/
                        popup.menuInflater
                            .inflate(
                                R.menu.schedule_menu_notes,
                                popup.menu
                            )
                    }

                }


                // Handles item ids from whichever menus were inflated; an id not listed falls
                // through, and the listener returns true for every item, marking the click as
                // handled.
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.nav_attachment -> {
                            openAttachment(scheduleCalls)
                        }
                        R.id.nav_recording -> {
                            openRecording(scheduleCalls)
                        }
                        R.id.nav_on_route -> {
                            // Records this schedule as the on-route one and tries to sync it
                            // through saveRouteAndSync.
                            saveRouteAndSync(scheduleCalls)
                        }

                        R.id.nav_notes -> {
                            // Opens the dialog in "notes" mode without location: empty latitude
                            // and longitude and 0 for isfake, plus the shown date and the
                            // appointment time. A null appointment_dt becomes the text "null"
                            // through toString.
                            val appointmentTime = scheduleCalls.appointment_dt
                            activity!!.supportFragmentManager
                                .beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    MapleAddCheckInDialog.create(
                                        "",
                                        "",
                                        0,
                                        scheduleCalls.id_schedule,
                                        scheduleCalls.business_name,
                                        "notes",
                                        scheduleCalls.id_customer,
                                        binding.etScheduleDate.text.toString().trim { it <= ' ' },
                                        appointmentTime.toString(),
                                        scheduleCalls.id_checkin,
                                        scheduleCalls.call_notes,
                                        scheduleCalls.actual_address,
                                        "false",
                                        scheduleCalls.start_calltime,
                                        scheduleCalls.end_calltime,
                                        scheduleCalls.local_id, scheduleCalls.customer_address, scheduleCalls.product_name,
                                        scheduleCalls.xfer_name, scheduleCalls.xfer_address, scheduleCalls.xfer_qty,
                                        scheduleCalls.xfer_order_id, scheduleCalls.logistics_events,scheduleCalls.xfer_mobile, scheduleCalls.otp, scheduleCalls.xfer_remark, scheduleCalls.mobile,scheduleCalls.staff_sequence, scheduleCalls.total_staff, scheduleCalls.from_whom, scheduleCalls.to_whom
                                    ), getString(R.string.AddCheckInDialog)
                                )
                                .commit()
                        }

                    }
                    true
                }
                popup.show()
            }

            // Sends the accept request; the !! throws for a row without id_schedule.
            if (view.id == R.id.iv_bell) {
                acceptSchedule(scheduleCalls.id_schedule!!)
            }
        }
    }

    private fun refreshSchedules() {
        // The displayed date is rewritten from the calendar before loading, and both loaders parse
        // that text (as "dd MMM yyyy", the form the field starts with).
        binding.etScheduleDate.setText(ClockmeUtils.helper.formatCalendarDisplay(myCalendar))
        // Network availability picks the source; the pending mode set by the caller is read inside
        // both loaders.
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            fetchSchedulesFromServer(
                binding.etScheduleDate.text.toString().trim { it <= ' ' }
            )
        } else {
            loadSchedulesLocally(binding.etScheduleDate.text.toString().trim { it <= ' ' })
        }
    }

    /**
     * Asks the fused provider for high-accuracy updates every 600000 ms, ten minutes, with the
     * fastest interval set to the same value; without both permissions it does nothing and leaves
     * locationCallback as it was.
     */
    fun requestLocationUpdates(activity: Context) {
        try {
            if (hasLocationPermissions(locationPermissions)) {
                val locationRequest = LocationRequest.create()
                locationRequest.interval = 600000
                locationRequest.fastestInterval = 600000
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // The callback overrides nothing, so delivered locations are not read here; the
                // request stays active until onPause removes this callback.
                locationCallback =
                    object : LocationCallback() {}
                // A null looper makes the provider deliver on the calling thread's looper, which
                // is the main thread when called from onResume.
                LocationServices.getFusedLocationProviderClient(activity).requestLocationUpdates(
                    locationRequest,
                    locationCallback!!,
                    null
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Loads the schedules for the shown date from GetScheduleCallsMaple, stores each row in the
     * local tables and fills scheduleList from the same rows. An empty date does nothing; the text
     * is passed through convertDmyToIso before being sent as appointment_dt.
     */
    fun fetchSchedulesFromServer(dateSelected: String?) {
        if (!TextUtils.isEmpty(dateSelected)) {
            try {
                val loadingDialog =
                    AlertDialog.Builder(context!!)
                loadingDialog.setCancelable(false)
                loadingDialog.setView(R.layout.layout_loading_dialog)
                val dialog = loadingDialog.create()
                if (dialog.window != null) {
                    dialog.window!!
                        .setBackgroundDrawable(
                            ColorDrawable(Color.TRANSPARENT)
                        )
                    dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                }
                // Dismissed in onNext one second after the response, or at once in onError.
                dialog.show()
                val paramObject =
                    JSONObject()
                val getApiDate =
                    ClockmeUtils.helper.convertDmyToIso(dateSelected)
                // Every DAO call below runs in onNext, which observeOn places on the main thread.
                val db: AppDatabase =
                    AppDatabase.getDatabase(context!!)!!
                paramObject.put("method", "GetScheduleCallsMaple")
                // The uuqidSec preference is sent under the key "uuqid" here, unlike
                // acceptSchedule, which sends it as "uuqid_sec".
                paramObject.put(
                    "uuqid",
                    ClockmeUtils.helper.getStringPref(context!!, "uuqidSec")
                )
                paramObject.put("appointment_dt", getApiDate)
                val gsonObject =
                    JsonParser().parse(paramObject.toString()) as JsonObject
                apiService.GetScheduleCallsMaple(gsonObject).subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(object : Observer<JsonArray> {
                        // The whole body sits in one try, so an exception from any row, such as a
                        // missing key or a non-numeric id, stops processing of the remaining rows;
                        // rows already added are still shown by the notifyDataSetChanged in the
                        // catch.
                        override fun onNext(jsonArray: JsonArray) {
                            try {
                                // The dismissal is posted one second later through the fragment's
                                // handler; onPause does not cancel it, since it only removes
                                // refreshTask.
                                handler.postDelayed({ dialog.dismiss() }, 1000)
                                val gson = Gson()
                                // Only the first element's "response" decides success; an empty
                                // array or any other value clears the list without touching the
                                // database.
                                if (jsonArray.size() > 0) {
                                    val jsonObjectGet = jsonArray[0] as JsonObject
                                    val requestResponse =
                                        jsonObjectGet["response"].asString
                                    if (requestResponse.equals("success", ignoreCase = true)) {
                                        // Reset on each successful load: "onCall" returns to
                                        // "false", and "notes_mandatory" is recomputed from
                                        // scratch by the loop below.
                                        scheduleList!!.clear()
                                        ClockmeUtils.helper.saveString(
                                            context!!,
                                            "onCall",
                                            "false"
                                        )
                                        ClockmeUtils.helper.saveString(context!!,
                                            "notes_mandatory", "false")
                                        /**delete all records before inserting**/
                                        db.MapleSchedulesDao().delteAllRecord()
                                        // Every element is treated as a schedule row, including
                                        // the first, which also carries the "response" key.
                                        for (i in 0 until jsonArray.size()) {
                                            val jsonObject = jsonArray[i] as JsonObject
                                            val is_Remove = jsonObject["is_remove"].asString
                                            // Removed schedules are deleted locally and neither
                                            // stored nor listed; is_remove must be present,
                                            // because a missing key makes asString throw.
                                            if (is_Remove.equals("1")) {
                                                /** delete the schedule if is_remove=1**/
                                                db.MapleSchedulesDao()
                                                    .deleteByScheduleId(jsonObject["id_schedule"].asString)
                                            } else {

                                                // local_Id_Slect ends up as the Room local_id the
                                                // row is stored under and is passed to the list
                                                // item: the schedule row's id for calls not checked
                                                // in, the check-in row's id otherwise.
                                                val call = gson.fromJson(jsonObject,
                                                    MapleScheduleCalls::class.java)
                                                var local_Id_Slect: String? = ""
                                                // This converted time is both stored in
                                                // MapleSchedules and shown in the list.
                                                val appointmentTime =
                                                    ClockmeUtils.helper
                                                        .convertTime24To12(call.appointment_dt)
                                                // id_checkin "0" marks a call not yet checked in;
                                                // its data goes to MapleSchedules, while a
                                                // checked-in call goes to MapleCheckIn further down.
                                                if (call.id_checkin.equals("0")) {
                                                    /**check schedule is already exist or not**/
                                                    val rec =
                                                        db.MapleSchedulesDao()
                                                            .getByScheduleId(call.id_schedule);
                                                    var isRecordExist = false
                                                    // When several stored rows share the id_schedule,
                                                    // the last one's local_id is kept.
                                                    for (s3 in rec) {
                                                        local_Id_Slect = s3.local_id.toString()
                                                        isRecordExist = true
                                                    }
                                                    if (!isRecordExist) {
                                                        /**Insert Brand new records into schedule table**/
                                                        val uuid = ClockmeUtils.helper.getStringPref(
                                                            context!!, "uuqidSec"
                                                        )
                                                        val s = arrayOf(
                                                            MapleSchedules(
                                                                null,
                                                                uuid,
                                                                call.id_customer,
                                                                jsonObject["schedule_date"].asString,
                                                                "0",
                                                                call.id_schedule,
                                                                appointmentTime,
                                                                "true",call.business_name, call.product_name,
                                                                call.xfer_name, call.xfer_address, call.xfer_qty,
                                                                call.display_order, call.xfer_order_id, call.logistics_events,
                                                                call.xfer_mobile, call.otp, call.followup, call.xfer_id_customer,
                                                                call.xfer_remark, call.dispatch_id, call.id_schedule_reject, call.mobile, call.staff_sequence, call.total_staff, call.from_whom, call.to_whom
                                                            )
                                                        )
                                                        // insertAll returns the new row ids; the single
                                                        // inserted schedule's id becomes the list item's
                                                        // local id.
                                                        val addMultiple =
                                                            db.MapleSchedulesDao()
                                                                .insertAll(*s)
                                                        local_Id_Slect = addMultiple[0].toString()
                                                    } else {
                                                        /**Update  records if schedule exist**/
                                                        val uuid = ClockmeUtils.helper.getStringPref(
                                                            context!!, "uuqidSec"
                                                        )
                                                        // Unlike the insert above, this call is not given
                                                        // business_name, mobile, staff_sequence,
                                                        // total_staff, from_whom or to_whom.
                                                        db.MapleSchedulesDao().updateIdScheduleDt(
                                                            call.id_schedule,
                                                            uuid,
                                                            call.id_customer,
                                                            jsonObject["schedule_date"].asString,
                                                            appointmentTime, call.product_name, call.xfer_name,
                                                            call.xfer_address, call.xfer_qty, call.display_order,
                                                            call.xfer_order_id, call.logistics_events, call.xfer_mobile,
                                                            call.otp, call.followup, call.xfer_id_customer, call.xfer_remark,
                                                                call.dispatch_id, call.id_schedule_reject
                                                        )
                                                    }

                                                    // A positive id_schedule_reject is mirrored into
                                                    // IncompleteCalls with status "rejected", which is
                                                    // what loadSchedulesLocally looks up to mark rows
                                                    // rejected offline.
                                                    if(call.id_schedule_reject!!.toInt() > 0){
                                                        /**check rejected call is already exist or not**/
                                                        val rec =
                                                            db.IncompleteCallsDao().getAllBySchedule_id(
                                                                call.id_schedule
                                                            )
                                                        // A separate Int that shadows the outer
                                                        // local_Id_Slect, so the outer local id used for the
                                                        // list item and the follow-up logs is not changed
                                                        // here.
                                                        var local_Id_Slect = 0
                                                        var isRecordExist = false
                                                        for (s3 in rec) {
                                                            local_Id_Slect = s3.local_id!!
                                                            isRecordExist = true
                                                        }
                                                        if (!isRecordExist) {
                                                            /**Insert Brand new records into incomplete calls table**/
                                                            val uuid = ClockmeUtils.helper.getStringPref(
                                                                context!!, "uuqidSec"
                                                            )
                                                            val s = arrayOf(
                                                                IncompleteCalls(
                                                                    null,
                                                                    uuid,
                                                                    call.id_schedule,
                                                                    call.disposition, call.reject_notes,
                                                                    jsonObject["call_time"].asString,
                                                                    "rejected"
                                                                )
                                                            )
                                                            val addMultiple =
                                                                db.IncompleteCallsDao()
                                                                    .insertAll(*s)
                                                        } else {
                                                            /**Update  records if rejected call exist**/
                                                            val uuid = ClockmeUtils.helper.getStringPref(
                                                                context!!, "uuqidSec"
                                                            )
                                                            // Updates the existing rejected entry by the
                                                            // local_id found above.
                                                            db.IncompleteCallsDao().updateByIdSchedule(
                                                                local_Id_Slect,
                                                                uuid,
                                                                call.disposition,
                                                                call.reject_notes,
                                                                jsonObject["call_time"].asString
                                                            )

                                                           }
                                                    }
                                                    // followup_log must be a non-empty array for every
                                                    // call not checked in; a missing key or an empty
                                                    // array throws and ends the loop for all remaining
                                                    // rows.
                                                    val JArray = jsonObject["followup_log"].asJsonArray
                                                    /*insert follow up logs*/
                                                    val jsonObjectJS = JArray[0] as JsonObject
                                                    val followUpLogRespose =
                                                        jsonObjectJS["response"].asString
                                                    // Logs are replaced only when their first element
                                                    // reports success: existing logs for the schedule
                                                    // are deleted, then every element, the first
                                                    // included, is inserted with the schedule id and the
                                                    // local id.
                                                    if (followUpLogRespose.equals("success", ignoreCase = true)) {
                                                        db.Map_FollowUp_LogDao()
                                                            .delteAllRecordByScheduleId(call.id_schedule!!.toInt())
                                                        for (i in 0 until JArray.size()) {
                                                            val jsonObject = JArray[i] as JsonObject
                                                            val uuid =
                                                                ClockmeUtils.helper.getStringPref(
                                                                    context!!,
                                                                    "uuqidSec"
                                                                )
                                                            val insertLog = arrayOf(
                                                                Map_FollowUp_Log(
                                                                    null,
                                                                    uuid,
                                                                    local_Id_Slect!!.toInt(),
                                                                    call.id_schedule!!.toInt(), jsonObject["appointment_dt"].asString,jsonObject["datetime"].asString
                                                                )
                                                            )
                                                            db.Map_FollowUp_LogDao()
                                                                .insertAll(*insertLog)
                                                        }
                                                    }

                                                }


                                                // Checked-in calls are kept in MapleCheckIn; the
                                                // loop takes the local_id of the last check-in found
                                                // for this id_schedule.
                                                if (!call.id_checkin.equals("0")) {
                                                    /**check Whether checkin is done or not*/
                                                    var Checkin_local_ID_exsit: Int? = 0
                                                    for (s in db.MapleCheckInDao()
                                                        .getByCustomerId_callDuration(
                                                            jsonObject["id_schedule"].asString
                                                        )) {
                                                        Checkin_local_ID_exsit = s.local_id
                                                    }

                                                    // The value stays 0 when no row was found, which
                                                    // leads to an insert; a found row sets it to that
                                                    // row's local_id, and a null or non-zero value takes
                                                    // the update path. Rows [7] give 7 and an update; no
                                                    // rows give 0 and an insert.
                                                    if (Checkin_local_ID_exsit == null || Checkin_local_ID_exsit != 0) {
                                                        /**Update records in check in table**/
                                                        local_Id_Slect = Checkin_local_ID_exsit.toString()
                                                        val uuid = ClockmeUtils.helper.getStringPref(
                                                            context!!, "uuqidSec"
                                                        )
                                                        db.MapleCheckInDao()
                                                            .update_records(
                                                                uuid,
                                                                jsonObject["id_schedule"].asString,
                                                                ClockmeUtils.helper.getStringPref(
                                                                    context!!,
                                                                    "uuqid"
                                                                ).toString(),
                                                                jsonObject["latitude"].asString,
                                                                jsonObject["longitude"].asString,
                                                                "0",
                                                                jsonObject["id_customer"].asString,
                                                                jsonObject["business_name"].asString,
                                                                jsonObject["actual_address"].asString,
                                                                jsonObject["call_notes"].asString,
                                                                jsonObject["id_checkin"].asString,
                                                                jsonObject["end_calltime"].asString,
                                                                "true", call.display_order, call.xfer_order_id, call.logistics_events,
                                                            call.product_name,call.xfer_name, call.xfer_address, call.xfer_qty,
                                                            call.xfer_mobile, call.xfer_remark
                                                            )
                                                    } else {
                                                        /**Insert brand new records into check in table**/
                                                        val uuid = ClockmeUtils.helper.getStringPref(
                                                            context!!,
                                                            "uuqid"
                                                        )

                                                        val uuidSecCHeckin =
                                                            ClockmeUtils.helper.getStringPref(
                                                                context!!,
                                                                "uuqidSec"
                                                            )


                                                        val insertCall = arrayOf<MapleCheckIn>(
                                                            MapleCheckIn(null,
                                                                uuid,
                                                                uuidSecCHeckin,
                                                                jsonObject["latitude"].asString,
                                                                jsonObject["longitude"].asString,
                                                                 "0", call.id_schedule,call.id_customer, call.business_name, call.actual_address,
                                                                call.actual_address,jsonObject["id_attachment"].asString, jsonObject["file_name"].asString,
                                                                jsonObject["id_recording"].asString, jsonObject["rec_file_name"].asString,
                                                                "","",jsonObject["call_notes"].asString, call.id_checkin,
                                                                "true", "", jsonObject["check_in_date"].asString, jsonObject["check_in_time"].asString,
                                                                call.start_calltime, call.end_calltime,"", jsonObject["file_name"].asString, "", "", call.display_order, call.xfer_order_id, call.logistics_events,
                                                                call.product_name,call.xfer_name, call.xfer_address, call.xfer_qty,
                                                                call.xfer_mobile, call.xfer_remark, call.staff_sequence, call.total_staff, call.from_whom, call.to_whom
                                                            )
                                                        )
                                                        val addMultiple =
                                                            db.MapleCheckInDao()
                                                                .insertAll(*insertCall)
                                                        // The new check-in's id becomes the list item's
                                                        // local id.
                                                        local_Id_Slect = addMultiple[0].toString()
                                                        // A MapleApiCalls row holding the server's
                                                        // mapleSyncresponse and sync_flag is added only for
                                                        // newly inserted check-ins; any failure here, such
                                                        // as a missing key, is ignored so the listing
                                                        // continues.
                                                        try {
                                                            val uuid = ClockmeUtils.helper
                                                                .getStringPref(
                                                                    context!!,
                                                                    "uuqid"
                                                                )

                                                            val uuidSec = ClockmeUtils.helper
                                                                .getStringPref(
                                                                    context!!,
                                                                    "uuqidSec"
                                                                )

                                                            val inserApiCall = arrayOf<MapleApiCalls>(
                                                                MapleApiCalls(null,
                                                                    uuid,
                                                                    uuidSec,
                                                                    jsonObject["id_schedule"].asString,
                                                                    jsonObject["id_checkin"].asString,
                                                                    jsonObject["mapleSyncresponse"].asString,
                                                                    jsonObject["sync_flag"].asString
                                                                )
                                                            )

                                                            db.MapleApiCallsDao().insertAll(*inserApiCall)
                                                        } catch (ex: java.lang.Exception) {
                                                        }
                                                    }
                                                }
                                                // With is_note_mandatory "true", any checked-in row
                                                // without call_notes sets notes_mandatory to "true";
                                                // it was reset to "false" before the loop, so the
                                                // flag reflects only this load.
                                                if(ClockmeUtils.helper.getStringPref(
                                                        context!!,
                                                        "is_note_mandatory"
                                                    ).equals("true")) {
                                                    if (jsonObject["call_notes"].asString.isNullOrEmpty() && !jsonObject["id_checkin"].asString.equals("0")) {
                                                        ClockmeUtils.helper.saveString(
                                                            context!!,
                                                            "notes_mandatory",
                                                            "true"
                                                        )
                                                    }

                                                }

                                                Log.d(logTag, "show_pending ${showPending}")

                                                // Pending mode keeps rows with no end_calltime and
                                                // an id_schedule_reject of exactly 0; full mode
                                                // keeps every row not removed. A row with an empty
                                                // end_calltime and id_schedule_reject "2" is stored
                                                // locally but not listed in pending mode.
                                                if (showPending == true) {
                                                    if (call.end_calltime.isNullOrEmpty() && call.id_schedule_reject!!.toInt() == 0) {
                                                        // Built with the converted appointment time, empty
                                                        // local file paths and the server's is_accept.
                                                        scheduleList?.add(MapleScheduleCalls(call.id_schedule,call.customer_name,
                                                            appointmentTime,
                                                            call.id_checkin,
                                                            call.business_name,
                                                            call.file_name,
                                                            call.id_customer,
                                                            call.call_notes,
                                                            call.rec_file_name,
                                                            call.signature_filename,
                                                            call.actual_address,
                                                            call.start_calltime,
                                                            call.end_calltime,
                                                            call.mobile,"",
                                                            call.customer_address,"","",
                                                            local_Id_Slect,
                                                            call.check_in_time,
                                                            "","",
                                                            call.product_name,
                                                            "",
                                                            call.xfer_name,
                                                            call.xfer_address,
                                                            call.xfer_qty, call.display_order,call.xfer_order_id, call.logistics_events,
                                                        call.xfer_mobile, call.otp,1,"",call.xfer_remark,"",call.disposition,call.reject_notes,call.id_schedule_reject,call.is_accept, call.staff_sequence, call.total_staff, call.from_whom, call.to_whom))
                                                    }
                                                } else
                                                {
                                                    scheduleList?.add(MapleScheduleCalls(call.id_schedule,call.customer_name,
                                                        appointmentTime,
                                                        call.id_checkin,
                                                        call.business_name,
                                                        call.file_name,
                                                        call.id_customer,
                                                        call.call_notes,
                                                        call.rec_file_name,
                                                        call.signature_filename,
                                                        call.actual_address,
                                                        call.start_calltime,
                                                        call.end_calltime,
                                                        call.mobile,"",call.customer_address,"","",
                                                        local_Id_Slect,
                                                        call.check_in_time,
                                                         "","", call.product_name,"",
                                                        call.xfer_name, call.xfer_address, call.xfer_qty,
                                                        call.display_order, call.xfer_order_id, call.logistics_events,
                                                        call.xfer_mobile, call.otp,1,"",call.xfer_remark,"",call.disposition,call.reject_notes,call.id_schedule_reject,call.is_accept,
                                                        call.staff_sequence, call.total_staff, call.from_whom, call.to_whom))

                                                }
                                            }

                                        }
                                    } else scheduleList!!.clear()
                                } else scheduleList!!.clear()
                                // Reached for a cleared list on a failed response as well as for a
                                // filled one.
                                adapter!!.notifyDataSetChanged()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                adapter!!.notifyDataSetChanged()
                            }
                        }

                        // The list and the database are left unchanged and the dialog is dismissed
                        // at once.
                        override fun onError(e: Throwable) {
                            dialog.dismiss()
                            Log.e(logTag, e.toString())
                        }

                        override fun onSubscribe(d: Disposable) {}

                        override fun onComplete() {}
                    })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Rebuilds scheduleList for the shown date without the network: each MapleSchedules row and
     * each MapleCheckIn row of that date becomes a Gson JsonObject with the keys
     * MapleScheduleCalls reads, collected in an org.json JSONArray and then deserialized, ordered
     * and listed. Schedule rows are collected first, then check-in rows.
     */
    fun loadSchedulesLocally(dateSelected: String?) {
        if (!TextUtils.isEmpty(dateSelected)) {
            val db: AppDatabase = AppDatabase.getDatabase(context!!)!!
            // Cleared up front, so when an exception interrupts the collecting loops, the rows
            // gathered so far are still listed by the second try instead of the previous contents.
            scheduleList!!.clear()
            val gson = Gson()
            val j_scheduleshow = JSONArray()
            val j_scheduleshowCopySec = JSONArray()
            // Both date queries below take this converted value.
            val getApiDate: String = ClockmeUtils.helper.convertDmyToIso(dateSelected)
            try {

                // Same resets as the server path: "onCall" returns to "false" and
                // "notes_mandatory" is recomputed from the check-in rows below.
                ClockmeUtils.helper.saveString(context!!,
                "onCall", "false")
                ClockmeUtils.helper.saveString(context!!,
                    "notes_mandatory", "false")
                for (schedules in db.MapleSchedulesDao().getByDate(getApiDate)) {
                    val jsonFeed = JsonObject()
                    jsonFeed.addProperty("local_id", schedules.local_id)
                    jsonFeed.addProperty("uuqid_sec", schedules.uuqid_sec)
                    jsonFeed.addProperty("id_customer", schedules.id_customer)
                    // The stored appointment time is shown as it is, with no further conversion.
                    jsonFeed.addProperty("appointment_dt", schedules.appointTime)
                    jsonFeed.addProperty("id_checkin", schedules.id_checkin)
                    jsonFeed.addProperty("id_schedule", schedules.id_schedule)
                    jsonFeed.addProperty("business_name", schedules.business_name)
                    jsonFeed.addProperty("product_name", schedules.product_name)
                    jsonFeed.addProperty("xfer_name", schedules.xfer_name)
                    jsonFeed.addProperty("xfer_address", schedules.xfer_address)
                    jsonFeed.addProperty("xfer_qty", schedules.xfer_qty)
                    jsonFeed.addProperty("display_order", schedules.display_order)
                    jsonFeed.addProperty("xfer_order_id", schedules.xfer_order_id)
                    jsonFeed.addProperty("logistics_events", schedules.logistics_events)
                    jsonFeed.addProperty("xfer_mobile", schedules.xfer_mobile)
                    jsonFeed.addProperty("xfer_remark", schedules.xfer_remark)
                    jsonFeed.addProperty("otp", schedules.otp)

                    jsonFeed.addProperty("mobile", schedules.mobile)
                    jsonFeed.addProperty("id_schedule_reject", schedules.id_schedule_reject)
                    // Reads the stored column; null throws through !!, which ends both collecting
                    // loops, and only the rows gathered before it get listed.
                    val isRejected = schedules.id_schedule_reject!!.toInt()

                    // For a call stored as not rejected, a "rejected" IncompleteCalls row for the
                    // same schedule replaces id_schedule_reject with that row's id_schedule, which
                    // onItemClick compares against zero to decide whether the row takes taps.
                    if (isRejected == 0) {
                        for (rejected_sch in db.IncompleteCallsDao()
                            .getRejectedByScheduleId(
                                schedules.id_schedule, "rejected")
                        )
                        {
                            jsonFeed.addProperty("id_schedule_reject",rejected_sch.id_schedule)
                        }
                    }

                    // Every local schedule row is marked accepted.
                    jsonFeed.addProperty("is_accept", "1")

                    // Customer data overrides the schedule's business_name and mobile; with
                    // several matches the last one wins, and with none the schedule's own values
                    // stay.
                    for (customers in db.customersDao().getByCustomerId(schedules.id_customer)) {
                        jsonFeed.addProperty("customer_name", customers.customer_name)
                        jsonFeed.addProperty("customer_address", customers.customer_address)
                        jsonFeed.addProperty("business_name", customers.business_name)
                        jsonFeed.addProperty("mobile", customers.mobile)
                    }
                    // Schedule rows carry no notes, files or call times, so the deserialized item
                    // has empty notes and file names and null start and end times, which
                    // onItemClick treats as a new call in call-duration mode.
                    jsonFeed.addProperty("call_notes", "")
                    jsonFeed.addProperty("rec_file_name", "")
                    jsonFeed.addProperty("actual_address", "")
                    jsonFeed.addProperty("file_name", "")
                    jsonFeed.addProperty("signature_filename", "")
                    jsonFeed.addProperty("staff_sequence", schedules.staff_sequence)
                    jsonFeed.addProperty("total_staff", schedules.total_staff)
                    jsonFeed.addProperty("from_whom", schedules.from_whom)
                    jsonFeed.addProperty("to_whom", schedules.to_whom)
                    Log.d(logTag, "show_pending ${showPending}")
                    // Pending mode drops schedule rows whose stored id_schedule_reject is not 0;
                    // full mode keeps all of them.
                    if (showPending == true) {
                        if(schedules.id_schedule_reject!!.toInt()==0) {
                            j_scheduleshow.put(jsonFeed)
                        }

                    } else {
                        j_scheduleshow.put(jsonFeed)
                    }
                    Log.d(logTag, "jsonArray_schedules1 $j_scheduleshow")
                }
                // Check-in rows for the date follow; appointment_dt is filled from checkinTime, so
                // these rows show the check-in time where schedule rows show the appointment.
                for (checkin in db.MapleCheckInDao().getByDate(getApiDate)) {
                    val jsonFeed = JsonObject()
                    // List items from this loop carry MapleCheckIn ids, while those from the loop
                    // above carry MapleSchedules ids.
                    jsonFeed.addProperty("local_id", checkin.local_id)
                    jsonFeed.addProperty("uuqid_sec", checkin.uuqid_sec)
                    jsonFeed.addProperty("id_customer", checkin.id_customer)
                    jsonFeed.addProperty("appointment_dt", checkin.checkinTime)
                    jsonFeed.addProperty("id_checkin", checkin.id_checkin)
                    jsonFeed.addProperty("id_schedule", checkin.id_schedule)
                    jsonFeed.addProperty("start_calltime", checkin.start_calltime)
                    jsonFeed.addProperty("end_calltime", checkin.end_calltime)
                    jsonFeed.addProperty("product_name", checkin.product_name)
                    jsonFeed.addProperty("xfer_name", checkin.xfer_name)
                    jsonFeed.addProperty("xfer_address", checkin.xfer_address)
                    jsonFeed.addProperty("xfer_qty", checkin.xfer_qty)
                    jsonFeed.addProperty("display_order", checkin.display_order)
                    jsonFeed.addProperty("xfer_order_id", checkin.xfer_order_id)
                    jsonFeed.addProperty("logistics_events", checkin.logistics_events)
                    jsonFeed.addProperty("xfer_mobile", checkin.xfer_mobile)
                    jsonFeed.addProperty("xfer_remark", checkin.xfer_remark)
                    // Starts at "0"; a "rejected" IncompleteCalls row replaces it with that row's
                    // id_schedule and sets is_rejected for the pending filter.
                    jsonFeed.addProperty("id_schedule_reject","0")
                    var is_rejected = false
                    for (rejected_sch  in db.IncompleteCallsDao()
                        .getRejectedByScheduleId(
                            checkin.id_schedule, "rejected")) {
                        jsonFeed.addProperty("id_schedule_reject", rejected_sch.id_schedule)
                        is_rejected = true
                    }

                    Log.d(logTag, "is_rejected $is_rejected")

                    jsonFeed.addProperty("staff_sequence", checkin.staff_sequence)
                    jsonFeed.addProperty("total_staff", checkin.total_staff)
                    jsonFeed.addProperty("from_whom", checkin.from_whom)
                    jsonFeed.addProperty("to_whom", checkin.to_whom)
                    // otp comes from the MapleSchedules row with the same id_schedule, when one is
                    // stored.
                    for(otp in db.MapleSchedulesDao().getByScheduleId(checkin.id_schedule))
                    {
                        jsonFeed.addProperty("otp", otp.otp)
                    }

                    for (customers in db.customersDao().getByCustomerId(checkin.id_customer)) {
                        jsonFeed.addProperty("customer_name", customers.customer_name)
                        jsonFeed.addProperty("customer_address", customers.customer_address)
                        jsonFeed.addProperty("business_name", customers.business_name)
                        jsonFeed.addProperty("mobile", customers.mobile)
                    }

                    // Written after the customer lookup, so the check-in's business_name wins over
                    // the customer's, while customer_name, customer_address and mobile still come
                    // from the customer.
                    jsonFeed.addProperty("business_name", checkin.business_name)
                    jsonFeed.addProperty("call_notes", checkin.call_notes)
                    jsonFeed.addProperty("rec_file_name", checkin.recording_filename)
                    jsonFeed.addProperty("signature_filename", checkin.signature_filename)
                    jsonFeed.addProperty("actual_address", "")
                    // file_paths feeds both file_name and file_paths, so when online,
                    // openAttachment splits these stored values, keeps entries containing
                    // "storage" as they are and prefixes the rest with the base URL.
                    jsonFeed.addProperty("file_name", checkin.file_paths)
                    jsonFeed.addProperty("file_paths", checkin.file_paths)
                    jsonFeed.addProperty("file_path_local", checkin.file_path_local)
                    // The key is spelled "Rec_file_path_local", the serialized name of the
                    // model's rec_file_path_local.
                    jsonFeed.addProperty("Rec_file_path_local", checkin.recording_path_local)

                    // Unlike the server path, no non-zero id_checkin is required: any check-in row
                    // for the date without notes sets the flag.
                    val isNoteMandatory = ClockmeUtils.helper.getStringPref(
                            context!!, "is_note_mandatory")

                    if(isNoteMandatory.equals("true")) {
                            if (checkin.call_notes.isNullOrEmpty()) {
                                ClockmeUtils.helper.saveString(
                                    context!!,
                                    "notes_mandatory",
                                    "true"
                                )
                            }
                    }


                    // Without call duration, end_calltime is replaced by the "checkin" marker,
                    // which makes onItemClick ignore taps on the name and time and keeps
                    // on_route_menu out of the popup.
                    if (!ClockmeUtils.helper.getStringPref(
                            context!!,
                            "call_duration"
                        ).equals("true")
                    ) {
                        jsonFeed.addProperty("end_calltime", "checkin")
                    }

                    // `start_calltime` is split on spaces. Missing tokens are taken as empty.
                    // Tokens 1 and 2 become the check-in time, so "x 10:30
                    // AM" gives "10:30 AM".
                    val datetime: List<String> = checkin.start_calltime!!.split(" ").map { it.trim() }

                    if (checkin.end_calltime.equals("")) {
                        // check_in_time is taken from start_calltime, not from checkinTime,
                        // whether or not the call has ended.
                        jsonFeed.addProperty("check_in_time", "${datetime.getOrElse(1) { "" }} ${datetime.getOrElse(2) { "" }}".trim())
                    } else {
                        jsonFeed.addProperty("check_in_time", "${datetime.getOrElse(1) { "" }} ${datetime.getOrElse(2) { "" }}".trim())
                    }
                    Log.d(logTag, "show_pending ${showPending}")
                    // Pending mode keeps check-ins whose stored end_calltime is empty and that
                    // have no rejected IncompleteCalls row; the "checkin" marker written above
                    // does not affect this test.
                    if (showPending == true) {
                        if (checkin.end_calltime.isNullOrEmpty() && !is_rejected) {
                            j_scheduleshow.put(jsonFeed)
                        }
                    } else
                    {
                        j_scheduleshow.put(jsonFeed)
                    }
                    Log.d(logTag, "jsonArray_schedules2 $j_scheduleshow")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The first collected row decides the ordering for all: a display_order of "0" keeps
            // collection order, and anything else sorts by display_order.
            try {

                // With no rows, get(0) throws and the catch below loops over nothing, leaving the
                // list empty; a missing display_order makes ordering null and asString throw, so
                // the catch lists the rows unsorted.
                val ordering = (j_scheduleshow.get(0) as JsonObject)["display_order"]

                if(ordering.asString.equals("0")) {
                    for (index in 0 until j_scheduleshow.length()) {
                        val jsonObject = j_scheduleshow[index] as JsonObject
                        val call = gson.fromJson(jsonObject, MapleScheduleCalls::class.java)
                        // Copies each row, setting is_accept to "1" and keeping file_path_local
                        // and rec_file_path_local, which openAttachment, openRecording and the
                        // offline popup read.
                        val callCopy = MapleScheduleCalls(call.id_schedule,call.customer_name,
                            call.appointment_dt,
                            call.id_checkin,
                            call.business_name,
                            call.file_name,
                            call.id_customer,
                            call.call_notes,
                            call.rec_file_name,
                            call.signature_filename,
                            call.actual_address,
                            call.start_calltime,
                            call.end_calltime,
                            call.mobile,
                            "",
                            call.customer_address,"","",call.local_id,call.check_in_time,
                            call.file_path_local,call.rec_file_path_local,
                            call.product_name,
                            "",
                            call.xfer_name,
                            call.xfer_address,
                            call.xfer_qty,
                            call.display_order,
                            call.xfer_order_id,
                            call.logistics_events,
                            call.xfer_mobile,
                            call.otp,1,
                            "",call.xfer_remark,"",call.disposition,call.reject_notes,call.id_schedule_reject,"1",call.staff_sequence, call.total_staff, call.from_whom, call.to_whom)

                        scheduleList?.add(callCopy)
                    }

                } else {
                    // The sorted rows are the deserialized objects themselves, so is_accept stays
                    // as the JSON had it, null for check-in rows, which carry no such key.
                    val arrays: MutableList<MapleScheduleCalls> = ArrayList<MapleScheduleCalls>()
                    for (index in 0 until j_scheduleshow.length()) {
                        val jsonObject = j_scheduleshow[index] as JsonObject
                        val call = gson.fromJson(jsonObject, MapleScheduleCalls::class.java)
                        arrays.add(call)
                    }

                    if (arrays.size > 1) {
                        // Sorts by display_order as an integer, nulls first: orders "3", "1", "2"
                        // list as 1, 2, 3. A non-numeric value throws here, before anything was
                        // added to scheduleList, so the catch lists every row in collection order.
                        arrays.sortWith(compareBy { it.display_order?.toInt() })
                    }
                    for (call in arrays) {
                            // The org.json array is only a pass-through holding the model objects,
                            // so the cast below gets them back in sorted order.
                            j_scheduleshowCopySec.put(call)
                    }

                    for (index in 0 until j_scheduleshowCopySec.length()) {
                        val call = j_scheduleshowCopySec[index]
                        scheduleList?.add(call as MapleScheduleCalls)
                    }


                }


            } catch (e: java.lang.Exception) {
                e.printStackTrace()

                // Fallback listing in collection order, built the same way as the display_order
                // "0" branch.
                for (index in 0 until j_scheduleshow.length()) {
                    val jsonObject = j_scheduleshow[index] as JsonObject
                    val call = gson.fromJson(jsonObject, MapleScheduleCalls::class.java)
                    val callCopy = MapleScheduleCalls(call.id_schedule,call.customer_name,
                        call.appointment_dt,
                        call.id_checkin,
                        call.business_name,
                        call.file_name,
                        call.id_customer,
                        call.call_notes,
                        call.rec_file_name,
                        call.signature_filename,
                        call.actual_address,
                        call.start_calltime,
                        call.end_calltime,
                        call.mobile,
                        "",
                        call.customer_address,"","",call.local_id,call.check_in_time,
                        call.file_path_local,call.rec_file_path_local,
                        call.product_name,
                        "",
                        call.xfer_name,
                        call.xfer_address,
                        call.xfer_qty,
                        call.display_order,
                        call.xfer_order_id,
                        call.logistics_events,
                        call.xfer_mobile,
                        call.otp,1,
                        "",call.xfer_remark,"",call.disposition,call.reject_notes,call.id_schedule_reject,"1",call.staff_sequence, call.total_staff, call.from_whom, call.to_whom)

                    scheduleList?.add(callCopy)
                }

            }


            // Called once, after either ordering branch or the fallback.
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Opens SaveImagePreviews with the row's attachments joined into one comma-separated "images"
     * extra, reading server file names when online and stored local paths when offline; an empty
     * value shows attachment_not_found instead.
     */
    fun openAttachment(scheduleCalls: MapleScheduleCalls) {
        try {
            if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                if (!scheduleCalls.file_name.equals("")) {
                    val imageList =
                        scheduleCalls.file_name!!.split(",")
                    val extractedImages = ArrayList<String>()

                    // Entries containing "storage" are kept as device paths and the others get the
                    // ImageUrls base prefix: "a.jpg,/storage/b.jpg,a.jpg" gives the base plus
                    // "a.jpg" and "/storage/b.jpg" after distinct().
                    for (image in imageList) {
                        if (image.contains("storage")) extractedImages.add(image) else extractedImages.add(
                            helpers.ImageUrls.getBaseUrl() + image
                        )
                    }
                    val i =
                        Intent(activity!!,
                            SaveImagePreviews::class.java)
                    i.putExtra("images", extractedImages.distinct().joinToString(","))
                    activity!!.startActivity(i)
                } else {
                    ClockmeUtils.helper.showAlert(
                        context,
                        getString(R.string.attachment_not_found)
                    )
                }
            } else {
                // Offline the local paths are passed unchanged, with duplicates removed.
                if (!scheduleCalls.file_path_local.equals("")) {
                    val imageList = scheduleCalls.file_path_local!!.split(",")
                    val extractedImages = ArrayList<String>()

                    for (image in imageList) {
                        extractedImages.add(image)
                    }
                    val i = Intent(activity!!, SaveImagePreviews::class.java)
                    i.putExtra("images", extractedImages.distinct().joinToString(","))
                    activity!!.startActivity(i)
                } else {
                    ClockmeUtils.helper.showAlert(
                        context,
                        getString(R.string.attachment_not_found)
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun openRecording(call: MapleScheduleCalls) {
        try {
            var url = ""
            if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                if (!call.rec_file_name.equals("")) {
                    url =
                        helpers.ImageUrls.getBaseUrl() + call.rec_file_name
                    val uri = Uri.parse(url)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    if (uri.toString().contains(".pdf")) {
                        intent.setDataAndType(uri, "application/pdf")
                    } else if (uri.toString().contains(".mp3")) {
                        intent.setDataAndType(uri, "audio/*")
                    } else {
                        intent.setDataAndType(uri, "*/*")
                    }
                    // startActivity throws when no app handles the intent, and the catch below
                    // only prints it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    ClockmeUtils.helper.showAlert(
                        context,
                        getString(R.string.recording_not_found)
                    )
                }
            } else {
                if (!call.rec_file_path_local.equals("")) {
                    // This uri is used only for the extension test; the intent carries newUri,
                    // built from the file.
                    val uri = Uri.parse(call.rec_file_path_local)
                    val file = File(
                        call.rec_file_path_local
                    )
                    val builder = StrictMode.VmPolicy.Builder()
                    StrictMode.setVmPolicy(builder.build())
                    var newUri: Uri? = null
                    newUri = Uri.fromFile(file)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    if (uri.toString().contains(".pdf")) {
                        intent.setDataAndType(newUri, "application/pdf")
                    } else if (uri.toString().contains(".mp3")) {
                        intent.setDataAndType(newUri, "audio/mp3")
                    } else {
                        intent.setDataAndType(newUri, "*/*")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    ClockmeUtils.helper.showAlert(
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
     * Creates a new receiver that reloads the shown date, from the server when the network is
     * available and from local tables otherwise, in the current pending mode. The same instance is
     * registered for two actions, so either broadcast triggers the reload, and the single
     * unregisterReceiver call in onPause removes both registrations.
     */
    private fun registerNetworkReceiver() {
        try {
            networkReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    Log.d(
                        logTag,
                        " Received AddCheckInDialog MyCustomApplication"
                    )
                    try {
                        // Exceptions raised during the reload are swallowed, so onReceive does not
                        // throw.
                        val getDate: String =
                            binding.etScheduleDate.text.toString()
                        if (getDate != null && !TextUtils.isEmpty(getDate)) {
                            if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                                fetchSchedulesFromServer(
                                    binding.etScheduleDate.text.toString().trim { it <= ' ' }
                                )
                            } else {
                                loadSchedulesLocally(
                                    binding.etScheduleDate.text.toString().trim { it <= ' ' }
                                )
                            }
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
            // Registration happens in onResume and removal in onPause, so broadcasts sent while
            // the fragment is paused do not reach it.
            activity!!.registerReceiver(
                networkReceiver,
                IntentFilter("com.velnora.MapleAddCheckInDialog")
            )
            activity!!.registerReceiver(
                networkReceiver,
                IntentFilter("com.velnora.MapleScheduleCallsFragment")
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog can only be closed through its buttons: OK just closes it, and the negative
     * button opens the system location settings before closing.
     */
    fun showLocationErrorDialog(context: Context?, message: String) {
        try {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(context!!)
            builder.setMessage(message)
            builder.setCancelable(false)
            builder.setPositiveButton(
                context.getString(R.string.dialog_ok)
            ) { dialog: DialogInterface, which: Int -> dialog.cancel() }
            builder.setNegativeButton(
                "Go to settings"
            ) { dialog: DialogInterface, which: Int ->
                val myIntent =
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(myIntent)
                dialog.cancel()
            }
            val dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates the binding that every other method reaches; onViewCreated runs after this and
     * wires up the views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScheduleCallsBinding.inflate(inflater, container, false)
        return binding.root

    }

    companion object {
        /**
         * Stores s_location under "key", lat and Lon under "str_lat" and "str_lon", and isfake
         * under "is_fake"; onItemClick reads the last three back. isfake must be non-null, or the
         * !! throws.
         */
        fun newInstance(s_location: String?,lat:String?,Lon:String?,isfake: Int?): MapleScheduleCallsFragment {
            val fragment = MapleScheduleCallsFragment().apply {
                arguments = Bundle().apply {
                    putString("key", s_location)
                    putString("str_lat", lat)
                    putString("str_lon", Lon)
                    putInt("is_fake", isfake!!)
                }
            }
            return fragment
        }
    }

    /**
     * Starts MyIntentService with "sync" set to "Maple_OnRoute"; saveRouteAndSync calls it only
     * after the server is reported reachable.
     */
    private fun startLocationSyncService() {
        try {
            val syncIntent = Intent(
                requireContext(),
                MyIntentService::class.java
            )
            syncIntent.putExtra("sync", "Maple_OnRoute")
            requireContext().startService(syncIntent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores this schedule as the on-route record and starts the sync service once the server is
     * reported reachable; the success alert does not depend on the reachability result.
     */
    fun saveRouteAndSync(scheduleCalls: MapleScheduleCalls) {
        try {
            val db = AppDatabase.getDatabase(context!!)!!

            //get schedule onroute
            val call_ids =
                db.MapScheduleRouteDao().allRec
            // Only whether allRec returned any rows matters; delteRecord is then called once.
            var recordOffRouteFound = false
            for (s in call_ids) {
                recordOffRouteFound = true
            }

            if (recordOffRouteFound) {
                db.MapScheduleRouteDao().delteRecord()
            }

            val uuid = ClockmeUtils.helper.getStringPref(
                context!!,
                "uuqidSec"
            )

            val scheduleCall = arrayOf(
                MapScheduleRoute(
                    null,
                    uuid,
                    "0",
                    scheduleCalls.id_schedule,
                    "false"
                )
            )

            // Inserted after the clearing step, so the new row is not removed by it.
            db.MapScheduleRouteDao().insertAll(*scheduleCall)
            // The sync starts only for an emitted value of exactly true; false or null skip it,
            // and nothing here retries.
            ClockmeUtils.helper.checkServerReachableAsync()
                .subscribe { reachable ->
                    if (reachable == true) {
                        try {
                            startLocationSyncService()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            ClockmeUtils.helper.showAlert(
                context,
                "Route has been successfully added."
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
