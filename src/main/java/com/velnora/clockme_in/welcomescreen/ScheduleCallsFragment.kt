/*
 * Shows the scheduled calls and check-ins for one chosen date and routes taps on a row to
 * check-in, edit, delete, notes, attachment and recording screens. Each reload picks one of three
 * modes from stored preferences (form_type "5", then advance_checkin "true", else the default).
 * Within a mode it fetches from the server when the network is up, or rebuilds rows from the local
 * Room database when it is not. Server fetches also write schedules and check-ins into that
 * database, which is what the offline loaders read later, and every loader that gets a result
 * refills the one scheduleCalls list held by the adapter. Reloads come from the date picker, from
 * a Handler runnable posted in onResume and removed in onPause, and from a broadcast receiver
 * registered in onResume and unregistered in onStop.
 */
package com.velnora.clockme_in.welcomescreen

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
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScheduleCallsBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attachment.AttachmentName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CheckIn
import com.velnora.clockme_in.db.CheckInAdvanced
import com.velnora.clockme_in.db.Schedules
import com.velnora.clockme_in.db.mapDeviceCheckin
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AddCheckInDialog
import com.velnora.clockme_in.utils.AddCheckInDialogAdvanced
import com.velnora.clockme_in.utils.AddCheckInVelocityDialog
import com.velnora.clockme_in.utils.AddScheduleCallFragment
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.utils.SaveImageFromCamera
import com.velnora.clockme_in.utils.SaveImagePreviews
import com.google.android.gms.location.LocationRequest
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import keyboard.KeyboardUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import androidx.core.content.ContextCompat
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.velnora.clockme_in.utils.registerAppReceiver

/**
 * Implements the adapter's click callback, so this fragment decides what each tapped view inside a
 * row does. The adapter receives this fragment as its listener when it is built in onViewCreated,
 * and one onItemClick method serves every clickable view in a row.
 */
class ScheduleCallsFragment : Fragment(), ScheduleCallsAdapter.OnItemClickListener {

    /**
     * The list the adapter displays. It is created once in onViewCreated and that same instance is
     * handed to the adapter, so every loader clears it and adds to it in place. Assigning a new
     * list here would leave the adapter showing the old one.
     */
    private var scheduleCalls: ArrayList<ScheduleCalls>? = null
    /**
     * Built in onViewCreated. Every loader finishes with adapter!!.notifyDataSetChanged(), so no
     * loader may run before onViewCreated has set this field, or it throws.
     */
    private var adapter: ScheduleCallsAdapter? = null
    /**
     * Non-null only while registered. onResume registers only when this is null, and onStop
     * unregisters and nulls it, so the fragment holds at most one live registration from start to
     * stop.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Holds the callback most recently passed to the fused location client by
     * requestLocationUpdates. Each call of that method replaces it with a new instance.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Set in onCreateView. The binding getter below applies !! to it, so any access before the
     * view is inflated throws a NullPointerException.
     */
    private var _binding: ScheduleCallsBinding? = null

    /**
     * Non-null accessor used throughout the fragment, including by the receiver, refreshTask and
     * every loader, which all read the selected date from binding.etScheduleDate.
     */
    val binding get() = _binding!!
    var TAG = "ScheduleCallsFragment"
    /**
     * Taken from the application object when the fragment is constructed. deleteSchedule and the
     * three fetch methods use it to send requests to the server.
     */
    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the fragment. It carries refreshTask and the delayed dialog-dismiss tasks that
     * the fetch methods post.
     */
    var handler = Handler()
    private var attachmentNames = ArrayList<AttachmentName>()
    /**
     * Checked by hasLocationPermissions before location updates are requested. Both fine and
     * coarse location must be granted, or no request is made.
     */
    private val LOCATION_PERMISSIONS = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private val REQUEST_CODE_LOCATION = 34
    private val REQUEST_CODE_ASK_PERMISSIONS = 100
    /**
     * Holds the date chosen in the picker. It starts at the current time, is updated by
     * dateSetListener, and seeds the picker's initial year, month and day, so reopening the picker
     * shows the last chosen date.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

    // Date picker listener
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        myCalendar.set(Calendar.YEAR, year)
        // monthOfYear comes from the picker zero-based, the same convention Calendar.MONTH uses,
        // so it is stored without adjustment.
        myCalendar.set(Calendar.MONTH, monthOfYear)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // reloadSchedulesForDate formats myCalendar into the date field and loads from there, so
        // the three set calls above must come first.
        reloadSchedulesForDate()
    }

    /**
     * Dispatches on the id of the tapped view. A tap on the customer name or time tries to open a
     * check-in form, and only for today's date. iv_edit, iv_delete and iv_more are handled by
     * separate if blocks further down.
     */
    override fun onItemClick(scheduleCalls: ScheduleCalls, v: View) {
        when {
            // Tapping the name or the time starts a new check-in or call, or reopens one that is
            // in progress, depending on the row's call times and the call_duration preference.
            v.id == R.id.tv_customer_name || v.id == R.id.tv_schedule_time -> {
                // The date is taken from the text field rather than from myCalendar, because the
                // comparison below works on display strings.
                val selectedDate = binding.etScheduleDate.text.toString().trim()
                // Both sides are display strings, so getCurrentDisplayDate and the field text must
                // be in the same format. Any other date, past or future, falls to the
                // dialog_future toast at the end of this block.
                if (ClockmeUtils.getCurrentDisplayDate() == selectedDate) {
                    // With call_duration "true", the row's start and end call times choose between
                    // resuming a call and starting a new one. Otherwise only the id_checkin test
                    // further down applies.
                    if (ClockmeUtils.getStringPref(requireContext(), "call_duration").equals("true")) {
                        // Clears the shared static list of selected image paths before a check-in
                        // form opens, so the form starts with no paths from an earlier one.
                        SaveImageFromCamera.selectedImagePaths.clear()
                        when {
                            // The call was started but not ended, so the form reopens with the
                            // row's own id_checkin and call times and the call can be finished.
                            scheduleCalls.end_calltime.isNullOrEmpty() && !scheduleCalls.start_calltime.isNullOrEmpty() -> {
                                val args = arguments
                                // Bundle.getString with a default returns "-1" both when the key
                                // is missing and when a null was stored, which newInstance does
                                // for null coordinates.
                                val str_lat = args?.getString("str_lat", "-1")
                                val str_lon = args?.getString("str_lon", "-1")
                                // args is null only if no arguments were set; then !! throws here.
                                // Fragments made by newInstance always have arguments.
                                val is_fake = args?.getInt("is_fake", 0)!!

                                // TextUtils.isEmpty is true for null or "". Because a null
                                // coordinate reads back as "-1", only an empty string passed to
                                // newInstance blocks the form and shows the location error.
                                if (!TextUtils.isEmpty(str_lat) && !TextUtils.isEmpty(str_lon)) {
                                    // form_type "5" is tested before advance_checkin, so the
                                    // velocity form wins when both preferences are set. The same
                                    // order is used in every mode choice in this fragment.
                                    if (ClockmeUtils.getStringPref(requireContext(), "form_type").equals("5")) {
                                        // Each form replaces content_frame and is added to the
                                        // back stack under the welcomeUserFragment name, so Back
                                        // returns to this list.
                                        requireActivity().supportFragmentManager.beginTransaction()
                                            .addToBackStack(getString(R.string.welcomeUserFragment))
                                            .replace(R.id.content_frame, AddCheckInVelocityDialog.newInstance(
                                                str_lat, str_lon, is_fake, scheduleCalls.id_schedule,
                                                scheduleCalls.business_name, "inner", scheduleCalls.id_customer,
                                                "", "", scheduleCalls.id_checkin, scheduleCalls.call_notes,
                                                "", "true", scheduleCalls.start_calltime, scheduleCalls.end_calltime,
                                                scheduleCalls.local_id, scheduleCalls.customer_address
                                            ), getString(R.string.AddCheckInVelocityDialog)).commit()
                                    } else if (ClockmeUtils.getStringPref(requireContext(), "advance_checkin").equals("true")) {
                                        // The advanced form takes contact number, email, customer
                                        // name, call type and follow-up number as well. local_id
                                        // comes last in its argument list, unlike the other two
                                        // forms.
                                        requireActivity().supportFragmentManager.beginTransaction()
                                            .addToBackStack(getString(R.string.welcomeUserFragment))
                                            .replace(R.id.content_frame, AddCheckInDialogAdvanced.newInstance(
                                                str_lat, str_lon, is_fake, scheduleCalls.id_schedule,
                                                scheduleCalls.business_name, "inner", scheduleCalls.id_customer,
                                                "", "", scheduleCalls.id_checkin, scheduleCalls.call_notes,
                                                "", "true", scheduleCalls.start_calltime, scheduleCalls.end_calltime,
                                                scheduleCalls.contact_number, scheduleCalls.email, scheduleCalls.customer_name,
                                                scheduleCalls.call_type, scheduleCalls.follow_up_no, scheduleCalls.customer_address,
                                                scheduleCalls.local_id
                                            ), getString(R.string.AddCheckInDialogAdvanced)).commit()
                                    } else {
                                        // Default form, used when neither form_type "5" nor
                                        // advance_checkin "true" is set. Its arguments match the
                                        // velocity form's in order.
                                        requireActivity().supportFragmentManager.beginTransaction()
                                            .addToBackStack(getString(R.string.welcomeUserFragment))
                                            .replace(R.id.content_frame, AddCheckInDialog.newInstance(
                                                str_lat, str_lon, is_fake, scheduleCalls.id_schedule,
                                                scheduleCalls.business_name, "inner", scheduleCalls.id_customer,
                                                "", "", scheduleCalls.id_checkin, scheduleCalls.call_notes,
                                                "", "true", scheduleCalls.start_calltime, scheduleCalls.end_calltime,
                                                scheduleCalls.local_id, scheduleCalls.customer_address
                                            ), getString(R.string.AddCheckInDialog)).commit()
                                    }
                                } else {
                                    // No usable coordinates, so the form is not opened. The dialog
                                    // from showLocationError offers a shortcut to the system
                                    // location settings.
                                    showLocationError(context, getString(R.string.location_not_found))
                                }
                            }
                            // Neither time is set, so this is a new call. It is refused while the
                            // onCall preference is "true", which the loaders set whenever any row
                            // for the date has a started but unended call.
                            scheduleCalls.start_calltime.isNullOrEmpty() && scheduleCalls.end_calltime.isNullOrEmpty() -> {
                                if (!ClockmeUtils.getStringPref(requireContext(), "onCall").equals("true")) {
                                    val args = arguments
                                    val str_lat = args?.getString("str_lat", "-1")
                                    val str_lon = args?.getString("str_lon", "-1")
                                    // Same coordinate reads as in the resume branch; a null
                                    // arguments bundle would throw on the !! here as well.
                                    val is_fake = args?.getInt("is_fake", 0)!!

                                    if (!TextUtils.isEmpty(str_lat) && !TextUtils.isEmpty(str_lon)) {
                                        if (ClockmeUtils.getStringPref(requireContext(), "form_type").equals("5")) {
                                            // "0" is passed as id_checkin and empty strings as the
                                            // start and end times, so the form opens a fresh
                                            // check-in instead of resuming one.
                                            requireActivity().supportFragmentManager.beginTransaction()
                                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                                .replace(R.id.content_frame, AddCheckInVelocityDialog.newInstance(
                                                    str_lat, str_lon, is_fake, scheduleCalls.id_schedule,
                                                    scheduleCalls.business_name, "inner", scheduleCalls.id_customer,
                                                    "", "", "0", scheduleCalls.call_notes,
                                                    "", "true", "", "", scheduleCalls.local_id,
                                                    scheduleCalls.customer_address
                                                ), getString(R.string.AddCheckInVelocityDialog)).commit()
                                        } else if (ClockmeUtils.getStringPref(requireContext(), "advance_checkin").equals("true")) {
                                            requireActivity().supportFragmentManager.beginTransaction()
                                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                                .replace(R.id.content_frame, AddCheckInDialogAdvanced.newInstance(
                                                    str_lat, str_lon, is_fake, scheduleCalls.id_schedule,
                                                    scheduleCalls.business_name, "inner", scheduleCalls.id_customer,
                                                    "", "", "0", scheduleCalls.call_notes,
                                                    "", "true", "", "", scheduleCalls.contact_number,
                                                    scheduleCalls.email, scheduleCalls.customer_name, scheduleCalls.call_type,
                                                    scheduleCalls.follow_up_no, scheduleCalls.customer_address,
                                                    scheduleCalls.local_id
                                                ), getString(R.string.AddCheckInDialogAdvanced)).commit()
                                        } else {
                                            requireActivity().supportFragmentManager.beginTransaction()
                                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                                .replace(R.id.content_frame, AddCheckInDialog.newInstance(
                                                    str_lat, str_lon, is_fake, scheduleCalls.id_schedule,
                                                    scheduleCalls.business_name, "inner", scheduleCalls.id_customer,
                                                    "", "", "0", scheduleCalls.call_notes,
                                                    "", "true", "", "", scheduleCalls.local_id,
                                                    scheduleCalls.customer_address
                                                ), getString(R.string.AddCheckInDialog)).commit()
                                        }
                                    } else {
                                        showLocationError(context, getString(R.string.location_not_found))
                                    }
                                } else {
                                    // Shown instead of a form while another call is still open, so
                                    // at most one call runs at a time when call_duration is on.
                                    ClockmeUtils.showAlert(context, getString(R.string.onCall))
                                }
                            }
                        }
                    } else if (scheduleCalls.id_checkin == "0" && scheduleCalls.end_calltime != "checkin") {
                        val args = arguments
                        val str_lat = args?.getString("str_lat", "-1")
                        val str_lon = args?.getString("str_lon", "-1")
                        // Same argument reads as above; coordinates default to "-1" and is_fake to
                        // 0 when unset.
                        val is_fake = args?.getInt("is_fake", 0)!!

                        if (!TextUtils.isEmpty(str_lat) && !TextUtils.isEmpty(str_lon)) {
                            if (ClockmeUtils.getStringPref(requireContext(), "form_type").equals("5")) {
                                // This branch passes "false" in the slot where the call-duration
                                // branches pass "true", and forwards the row's own start and end
                                // times unchanged.
                                requireActivity().supportFragmentManager.beginTransaction()
                                    .addToBackStack(getString(R.string.welcomeUserFragment))
                                    .replace(R.id.content_frame, AddCheckInVelocityDialog.newInstance(
                                        str_lat, str_lon, is_fake, scheduleCalls.id_schedule,
                                        scheduleCalls.business_name, "inner", scheduleCalls.id_customer,
                                        "", "", "0", scheduleCalls.call_notes,
                                        "", "false", scheduleCalls.start_calltime, scheduleCalls.end_calltime,
                                        scheduleCalls.local_id, scheduleCalls.customer_address
                                    ), getString(R.string.AddCheckInVelocityDialog)).commit()
                            } else if (ClockmeUtils.getStringPref(requireContext(), "advance_checkin").equals("true")) {
                                // Advanced variant with the extra contact and follow-up fields,
                                // again with local_id as the last argument.
                                requireActivity().supportFragmentManager.beginTransaction()
                                    .addToBackStack(getString(R.string.welcomeUserFragment))
                                    .replace(R.id.content_frame, AddCheckInDialogAdvanced.newInstance(
                                        str_lat, str_lon, is_fake, scheduleCalls.id_schedule,
                                        scheduleCalls.business_name, "inner", scheduleCalls.id_customer,
                                        "", "", "0", scheduleCalls.call_notes,
                                        "", "false", scheduleCalls.start_calltime, scheduleCalls.end_calltime,
                                        scheduleCalls.contact_number, scheduleCalls.email, scheduleCalls.customer_name,
                                        scheduleCalls.call_type, scheduleCalls.follow_up_no, scheduleCalls.customer_address,
                                        scheduleCalls.local_id
                                    ), getString(R.string.AddCheckInDialogAdvanced)).commit()
                            } else {
                                // Default variant for rows without call duration, same argument
                                // order as the velocity form.
                                requireActivity().supportFragmentManager.beginTransaction()
                                    .addToBackStack(getString(R.string.welcomeUserFragment))
                                    .replace(R.id.content_frame, AddCheckInDialog.newInstance(
                                        str_lat, str_lon, is_fake, scheduleCalls.id_schedule,
                                        scheduleCalls.business_name, "inner", scheduleCalls.id_customer,
                                        "", "", "0", scheduleCalls.call_notes,
                                        "", "false", scheduleCalls.start_calltime, scheduleCalls.end_calltime,
                                        scheduleCalls.local_id, scheduleCalls.customer_address
                                    ), getString(R.string.AddCheckInDialog)).commit()
                            }
                        } else {
                            // Same location error as in the call-duration branches when a
                            // coordinate string is empty.
                            showLocationError(context, getString(R.string.location_not_found))
                        }
                    }
                } else {
                    // Short toast for any selected date other than today; nothing else happens.
                    Toast.makeText(context, getString(R.string.dialog_future), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Opens AddScheduleCallFragment in "edit" mode, passing the schedule id, business name,
        // customer id, the date field's text and the row's appointment_dt as a string.
        if (v.id == R.id.iv_edit) {
            // appointment_dt holds whatever the loader stored. The fetch methods store the
            // converted 12-hour time and the local loaders store the appointTime or checkinTime
            // column.
            val appointTime = scheduleCalls.appointment_dt
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(getString(R.string.welcomeUserFragment))
                .replace(R.id.content_frame, AddScheduleCallFragment.newInstance(
                    "", "", 0, scheduleCalls.id_schedule, scheduleCalls.business_name,
                    "edit", scheduleCalls.id_customer, binding.etScheduleDate.text.toString().trim(),
                    appointTime.toString(), "0", "", ""
                ), getString(R.string.AddScheduleDialog)).commit()
        }

        // Deletion asks for confirmation first. The dialog is not cancelable, so only Ok or Cancel
        // closes it.
        if (v.id == R.id.iv_delete) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage("Are you sure you want to delete this Activity?")
            builder.setCancelable(false)
            builder.setPositiveButton("Ok") { _, _ ->
                if (ClockmeUtils.isNetworkAvailable(context)) {
                    // local_id is passed along with the schedule id; the request sent by
                    // deleteSchedule carries only id_schedule and the uuqidSec preference.
                    deleteSchedule(scheduleCalls.id_schedule, scheduleCalls.local_id)
                } else {
                    Toast.makeText(requireActivity(), "Unable to delete, please check your internet connectivity.", Toast.LENGTH_LONG).show()
                }
            }
            // cancel() closes the dialog without deleting anything.
            builder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
            builder.create().show()
        }

        // Builds an overflow menu whose items depend on whether an attachment and a recording
        // exist. Online it tests the server file names; offline it tests the local paths.
        if (v.id == R.id.iv_more) {
            val popup = PopupMenu(context, v)
            if (ClockmeUtils.isNetworkAvailable(context)) {
                when {
                    // Recording only: the record menu.
                    scheduleCalls.file_name.isNullOrEmpty() && !scheduleCalls.rec_file_name.isNullOrEmpty() ->
                        popup.menuInflater.inflate(R.menu.schedule_menu_record, popup.menu)
                    // Attachment only: the attach menu.
                    scheduleCalls.rec_file_name.isNullOrEmpty() && !scheduleCalls.file_name.isNullOrEmpty() ->
                        popup.menuInflater.inflate(R.menu.schedule_menu_attach, popup.menu)
                    // Both present: the full menu.
                    !scheduleCalls.file_name.isNullOrEmpty() && !scheduleCalls.rec_file_name.isNullOrEmpty() ->
                        popup.menuInflater.inflate(R.menu.schedule_menu, popup.menu)
                    // Neither present: the notes-only menu. The four online cases cover every
                    // combination of empty and non-empty, so exactly one menu is inflated.
                    scheduleCalls.rec_file_name.isNullOrEmpty() && scheduleCalls.file_name.isNullOrEmpty() ->
                        popup.menuInflater.inflate(R.menu.schedule_menu_notes, popup.menu)
                }
            } else {
                when {
                    // Offline, with a local recording path and no attachment path. The literal
                    // text "null" in the recording path counts as no recording, so that case gets
                    // the notes-only menu.
                    scheduleCalls.file_path_local.isNullOrEmpty() && !scheduleCalls.Rec_file_path_local.isNullOrEmpty() -> {
                        if (scheduleCalls.Rec_file_path_local != "null") {
                            popup.menuInflater.inflate(R.menu.schedule_menu_record, popup.menu)
                        } else {
                            popup.menuInflater.inflate(R.menu.schedule_menu_notes, popup.menu)
                        }
                    }
                    // Local attachment path only: the attach menu.
                    scheduleCalls.Rec_file_path_local.isNullOrEmpty() && !scheduleCalls.file_path_local.isNullOrEmpty() ->
                        popup.menuInflater.inflate(R.menu.schedule_menu_attach, popup.menu)
                    // Both local paths set: the full menu, unless the recording path is the text
                    // "null", in which case only the attachment menu is shown.
                    !scheduleCalls.file_path_local.isNullOrEmpty() && !scheduleCalls.Rec_file_path_local.isNullOrEmpty() ->
                        popup.menuInflater.inflate(
                            if (scheduleCalls.Rec_file_path_local != "null")
                                R.menu.schedule_menu
                            else
                                R.menu.schedule_menu_attach,
                            popup.menu
                        )
                    // Neither local path set: the notes-only menu, so every offline combination
                    // also inflates a menu.
                    scheduleCalls.Rec_file_path_local.isNullOrEmpty() && scheduleCalls.file_path_local.isNullOrEmpty() ->
                        popup.menuInflater.inflate(R.menu.schedule_menu_notes, popup.menu)
                }
            }

            // Returning true for every item marks the click as handled, including ids that match
            // no branch below.
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // Opens the attachment viewer for this row; see openAttachments for how online
                    // and offline paths differ.
                    R.id.nav_attachment -> openAttachments(scheduleCalls)
                    // Notes opens the same check-in form as the name tap, but in "notes" mode,
                    // with empty coordinates and is_fake 0. It passes the chosen date, appointment
                    // time, actual_address and "false".
                    R.id.nav_notes -> {
                        val appointTime = scheduleCalls.appointment_dt
                        // The same preference order as elsewhere picks which of the three forms
                        // edits the notes.
                        if (ClockmeUtils.getStringPref(requireContext(), "form_type").equals("5")) {
                            requireActivity().supportFragmentManager.beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(R.id.content_frame, AddCheckInVelocityDialog.newInstance(
                                    "", "", 0, scheduleCalls.id_schedule,
                                    scheduleCalls.business_name, "notes", scheduleCalls.id_customer,
                                    binding.etScheduleDate.text.toString().trim(), appointTime.toString(),
                                    scheduleCalls.id_checkin, scheduleCalls.call_notes,
                                    scheduleCalls.actual_address, "false", scheduleCalls.start_calltime,
                                    scheduleCalls.end_calltime, scheduleCalls.local_id,
                                    scheduleCalls.customer_address
                                ), getString(R.string.AddCheckInVelocityDialog)).commit()
                        } else if (ClockmeUtils.getStringPref(requireContext(), "advance_checkin").equals("true")) {
                            requireActivity().supportFragmentManager.beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(R.id.content_frame, AddCheckInDialogAdvanced.newInstance(
                                    "", "", 0, scheduleCalls.id_schedule,
                                    scheduleCalls.business_name, "notes", scheduleCalls.id_customer,
                                    binding.etScheduleDate.text.toString().trim(), appointTime.toString(),
                                    scheduleCalls.id_checkin, scheduleCalls.call_notes,
                                    scheduleCalls.actual_address, "false", scheduleCalls.start_calltime,
                                    scheduleCalls.end_calltime, scheduleCalls.contact_number, scheduleCalls.email,
                                    scheduleCalls.customer_name, scheduleCalls.call_type, scheduleCalls.follow_up_no,
                                    scheduleCalls.customer_address, scheduleCalls.local_id
                                ), getString(R.string.AddCheckInDialogAdvanced)).commit()
                        } else {
                            requireActivity().supportFragmentManager.beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(R.id.content_frame, AddCheckInDialog.newInstance(
                                    "", "", 0, scheduleCalls.id_schedule,
                                    scheduleCalls.business_name, "notes", scheduleCalls.id_customer,
                                    binding.etScheduleDate.text.toString().trim(), appointTime.toString(),
                                    scheduleCalls.id_checkin, scheduleCalls.call_notes,
                                    scheduleCalls.actual_address, "false", scheduleCalls.start_calltime,
                                    scheduleCalls.end_calltime, scheduleCalls.local_id,
                                    scheduleCalls.customer_address
                                ), getString(R.string.AddCheckInDialog)).commit()
                        }
                    }
                    // Opens the recording for this row; see openRecording for how the URI and MIME
                    // type are chosen.
                    R.id.nav_recording -> openRecording(scheduleCalls)
                }
                true
            }
            // The menu is shown anchored to the tapped view v.
            popup.show()
        }
    }

    /**
     * Sets up the list, adapter, date field, scroll behaviour and FAB, but loads no data itself.
     * The first load comes from refreshTask, which onResume posts after onViewCreated has run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            val key = bundle.getString("key", "")
        }
        // Creates the empty list that the adapter wraps below; it must exist before the adapter is
        // built because of the !! there.
        scheduleCalls = ArrayList()

        (activity as HomeActivity).updateBottomBarVisibility()

        // A vertical LinearLayoutManager, which is also why the divider below is VERTICAL.
        val layoutManager = LinearLayoutManager(context)
        binding.rvScheduleCalls.layoutManager = layoutManager

        // Add divider item decoration
        val dividerItemDecoration = DividerItemDecoration(
            activity,
            DividerItemDecoration.VERTICAL
        )
        // The divider uses the app's own drawable instead of the default list divider. The !!
        // below throws if getDrawable returns null.
        val mDivider = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.divider_recycler_new
        )
        dividerItemDecoration.setDrawable(mDivider!!)
        // The decoration is added once here; calling this method again on the same RecyclerView
        // would add a second one.
        binding.rvScheduleCalls.addItemDecoration(dividerItemDecoration)

        // Wraps the same list instance, with this fragment as the click listener. The string
        // arguments are passed exactly as written.
        adapter = ScheduleCallsAdapter(
            requireContext(),
            scheduleCalls!!,
            "Staff",
            this,
            "0"
        )
        binding.rvScheduleCalls.adapter = adapter
        // Under form_type "5" the name column header shows the dealer-name text instead of its
        // layout default.
        val formType = ClockmeUtils.getStringPref(requireContext(), "form_type")
        if (formType.equals("5")) {
            binding.tvCustomerName.text = getString(R.string.text_dealerName)
        }
        // The field starts at today's display date, the same string that onItemClick compares
        // against, so today's rows can be tapped at once.
        binding.etScheduleDate.setText(ClockmeUtils.getCurrentDisplayDate())
        // A null keyListener stops typing into the field, so its text only changes through the
        // picker and keeps the display format that the loaders convert.
        binding.etScheduleDate.keyListener = null

        // Hide the keyboard and show a date picker
        binding.etScheduleDate.setOnClickListener {
            // Hides the soft keyboard before the picker dialog opens over the field.
            KeyboardUtils.hideKeyboard(context)
            // The picker opens at myCalendar's date, so it shows the last chosen date rather than
            // always today.
            DatePickerDialog(requireContext(), dateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        // Hide the FAB while scrolling
        binding.rvScheduleCalls.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Brings the FAB back once scrolling stops; onScrolled is what hides it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // SCROLL_STATE_IDLE is reached after both drags and flings settle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Show the FAB when scrolling stops
                    binding.fabAddSchedule.show()
                }
            }

            // Called for each scroll step while the list moves.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any non-zero vertical movement hides a visible FAB, whether the list moves up or
                // down.
                if (dy > 0 && binding.fabAddSchedule.visibility == View.VISIBLE) {
                    // Hidden here; it only comes back through onScrollStateChanged once scrolling
                    // is idle.
                    binding.fabAddSchedule.hide()
                } else if (dy < 0 && binding.fabAddSchedule.visibility == View.VISIBLE) {
                    binding.fabAddSchedule.hide()
                }
            }
        })

        // Opens AddScheduleCallFragment in "fab" mode with "0" ids and empty fields, so the screen
        // starts from a blank schedule. Back returns here through the back stack entry.
        binding.fabAddSchedule.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(getString(R.string.welcomeUserFragment))
                .replace(
                    R.id.content_frame,
                    AddScheduleCallFragment.newInstance(
                        "",
                        "",
                        0,
                        "0",
                        "",
                        "fab",
                        "0", "", "", "0", "", ""
                    ),
                    getString(R.string.AddScheduleDialog)
                )
                .commit()
        }
    }

    /**
     * Called by the date picker. It writes the formatted date into the field first, because every
     * loader reads the date from the field text, not from myCalendar.
     */
    private fun reloadSchedulesForDate() {
        // formatCalendarDisplay must produce the same format that getCurrentDisplayDate gives, or
        // onItemClick would treat today as another date.
        binding.etScheduleDate.setText(ClockmeUtils.formatCalendarDisplay(myCalendar))
        // Mode choice, in the same order used by refreshTask and the receiver: form_type "5", then
        // advance_checkin, then the default.
        if (ClockmeUtils.getStringPref(requireContext(), "form_type").equals("5")) {
            // Online, the server copy is fetched and also written into the local tables.
            if (ClockmeUtils.isNetworkAvailable(context)) {
                fetchSchedulesVelocity(binding.etScheduleDate.text.toString().trim())
            } else {
                // Offline, the list is rebuilt from rows that earlier fetches or local check-ins
                // stored.
                loadLocalSchedulesVelocity(binding.etScheduleDate.text.toString().trim())
            }
        } else if (ClockmeUtils.getStringPref(requireContext(), "advance_checkin").equals("true")) {
            if (ClockmeUtils.isNetworkAvailable(context)) {
                // Advanced mode fetch, which writes into the advanced check-in table.
                fetchSchedulesAdvanced(binding.etScheduleDate.text.toString().trim())
            } else {
                // Advanced mode offline rebuild from the schedules and advanced check-in tables.
                loadLocalSchedulesAdvanced(binding.etScheduleDate.text.toString().trim())
            }
        } else {
            if (ClockmeUtils.isNetworkAvailable(context)) {
                // Default fetch for the date in the field.
                fetchSchedules(binding.etScheduleDate.text.toString().trim())
            } else {
                // Default offline rebuild for the same date.
                loadLocalSchedules(binding.etScheduleDate.text.toString().trim())
            }
        }
    }

    /**
     * Shows a non-cancelable alert with an OK button and a button that opens the system location
     * settings. A null context throws at context!!, the catch prints the stack trace, and no
     * dialog appears.
     */
    fun showLocationError(context: Context?, message: String) {
        try {
            // The builder needs a non-null context, so !! turns a detached fragment into a caught
            // exception.
            val builder = AlertDialog.Builder(context!!)
            builder.setMessage(message)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.dialog_ok)) { dialog, _ ->
                    dialog.cancel()
                }
                .setPositiveButton("Go to settings") { dialog, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    // Closes the dialog after starting the settings screen. startActivity is the
                    // fragment's own method, so it also throws if the fragment is detached.
                    dialog.cancel()
                }
            // create() followed by show() displays the dialog right away.
            val alert = builder.create()
            alert.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false at the first permission not granted and true when all are granted. An empty
     * array returns true.
     */
    private fun hasLocationPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            // checkSelfPermission only reports the current grant state; this fragment never asks
            // the user for permissions.
            if (ContextCompat.checkSelfPermission(requireContext(), permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Removes any pending refreshTask so no periodic reload runs while the fragment is paused.
     * onResume posts it again, and other runnables on the same handler, such as the dismiss tasks,
     * are left alone.
     */
    override fun onPause() {
        super.onPause()
        try {
            handler.removeCallbacks(refreshTask)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each resume registers the receiver if there is none, posts an immediate reload, and requests
     * location updates. Any exception in these steps is only printed.
     */
    override fun onResume() {
        super.onResume()
        try {
            // The null check skips registration after a pause that was not followed by onStop,
            // when the receiver is still registered.
            if (receiver == null) registerReceiver()
            // post runs refreshTask on a later pass of the main loop, after onResume has returned,
            // so the view and adapter from onViewCreated already exist.
            handler.post(refreshTask)
            // Request fresh location updates
            requestLocationUpdates(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the date currently in the field with the same mode choice as reloadSchedulesForDate,
     * then reposts itself. Unlike the picker path it does not rewrite the field from myCalendar.
     */
    private var refreshTask: Runnable = object : Runnable {
        override fun run() {
            try {
                val TAG = this@ScheduleCallsFragment.TAG
                // Reload schedules for the selected date
                val formType = ClockmeUtils.getStringPref(requireContext(), "form_type")
                if (formType.equals("5")) {
                    // isNetworkAvailable is checked on each run, so the same runnable switches
                    // between server and local data as connectivity changes.
                    if (ClockmeUtils.isNetworkAvailable(context)) {
                        // Velocity fetch; it shows its own loading dialog each time it runs.
                        fetchSchedulesVelocity(
                            binding.etScheduleDate.text.toString().trim()
                        )
                    } else {
                        // Velocity offline rebuild for the field's date.
                        loadLocalSchedulesVelocity(
                            binding.etScheduleDate.text.toString().trim()
                        )
                    }
                } else if (ClockmeUtils.getStringPref(requireContext(), "advance_checkin").equals("true")) {
                    if (ClockmeUtils.isNetworkAvailable(context)) {
                        // Advanced fetch for the field's date.
                        fetchSchedulesAdvanced(
                            binding.etScheduleDate.text.toString().trim()
                        )
                    } else {
                        // Advanced offline rebuild.
                        loadLocalSchedulesAdvanced(
                            binding.etScheduleDate.text.toString().trim()
                        )
                    }
                } else {
                    if (ClockmeUtils.isNetworkAvailable(context)) {
                        // Default fetch.
                        fetchSchedules(
                            binding.etScheduleDate.text.toString().trim()
                        )
                    } else {
                        // Default offline rebuild.
                        loadLocalSchedules(
                            binding.etScheduleDate.text.toString().trim()
                        )
                    }
                }

                // Re-schedule this runnable to run again in 6000000ms
                handler.postDelayed(this, 6000000)
            } catch (e: Exception) {
                // If a loader throws synchronously, the repost inside the try is skipped, so
                // periodic reloads stop until the next onResume posts the task again. The delay of
                // 6,000,000 ms works out to 100 minutes between runs.
                e.printStackTrace()
            }
        }
    }
    /**
     * Requests high-accuracy updates every 600,000 ms (10 minutes), with the fastest interval also
     * 10 minutes. Nothing is requested unless both location permissions are already granted.
     */
    fun requestLocationUpdates(context: Context) {
        try {
            // Without permission the method returns quietly, with no prompt and no error shown.
            if (hasLocationPermissions(LOCATION_PERMISSIONS)) {
                // LocationRequest.create() gives a builder-style object; the apply block sets all
                // three values before it is used.
                val locationRequest = LocationRequest.create().apply {
                    interval = 600000
                    fastestInterval = 600000
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }

                // Keep the callback in the class property
                locationCallback = LocationUpdateCallback()

                // The client is looked up from requireContext() rather than the context parameter,
                // and it is given the callback stored just above.
                LocationServices.getFusedLocationProviderClient(requireContext()).requestLocationUpdates(
                    locationRequest,
                    locationCallback!!,
                    null
                )
            }
        } catch (e: Exception) {
            // Failures, for example a missing location service, are only printed.
            e.printStackTrace()
        }
    }

    /**
     * Shows a non-cancelable loading dialog and sends a DeleteScheduleCalls request with the
     * schedule id and the uuqidSec preference. This method never dismisses the dialog; it passes
     * the dialog, this fragment and the id to ScheduleCallsObserver.
     */
    private fun deleteSchedule(id_schedule: String?, local_id: String?) {
        // Show loading dialog
        val builder = AlertDialog.Builder(requireContext())
        // Not cancelable, so the user cannot close the loading dialog while the request is
        // pending.
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog = builder.create()
        // The transparent background and no-title feature are set before show(), because a window
        // feature can only be requested before the dialog's content is set up.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        // The request is built with org.json and then re-parsed below into a Gson JsonObject, the
        // type the API method takes.
        val jsonObject = JSONObject()
        jsonObject.put("method", "DeleteScheduleCalls")
        jsonObject.put("id_schedule", id_schedule)
        // The request's "uuqid" field is filled from the preference stored under "uuqidSec".
        jsonObject.put("uuqid", ClockmeUtils.getStringPref(requireContext(), "uuqidSec"))

        val parser = JsonParser()
        // The cast succeeds because the string is always a JSON object built above.
        val gsonObject = parser.parse(jsonObject.toString()) as JsonObject

        // Subscribing on the io scheduler keeps the network call off the main thread; results come
        // back on the main thread for the dialog and UI.
        val observable = apiService.DeleteScheduleCalls(gsonObject)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ScheduleCallsObserver(dialog, this, id_schedule))
    }

    /**
     * Rebuilds the list offline from the schedules table and the basic check-in table for the
     * date, and sets the onCall and notes_mandatory flags from the check-in rows. Each row is
     * built as a Gson object, read back as ScheduleCalls, then copied into a fresh ScheduleCalls.
     */
    private fun loadLocalSchedules(selectedDate: String) {
        // An empty date returns without touching the list, the flags or the adapter.
        if (!TextUtils.isEmpty(selectedDate)) {
            // getDatabase is required to be non-null; !! throws otherwise, and this method has no
            // try to catch it.
            val db = AppDatabase.getDatabase(requireContext())!!
            // Cleared before any query, so if a query throws partway, the list stays cleared or
            // half-filled without an adapter refresh.
            scheduleCalls!!.clear()
            val gson = Gson()
            // An org.json JSONArray used only as a container of Gson JsonObjects; put stores them
            // unchanged, which is why get(i) is cast back to JsonObject below.
            val jsonArray_schedules: JSONArray = JSONArray()

            // Convert the input date
            val formattedDate = ClockmeUtils.convertDmyToIso(selectedDate)

            // Reset status flags
            ClockmeUtils.saveString(requireContext(), "onCall", "false")
            // Both flags are reset before scanning, so each stays "true" only if some check-in row
            // for this date sets it again.
            ClockmeUtils.saveString(requireContext(), "notes_mandatory", "false")

            // Get schedules for the date
            val schedulesDaoList = db.schedulesDao().getByDate(formattedDate)

            // Schedule rows carry schedule and customer fields only. Notes, recording, address and
            // file name are blanked, and no start or end call time is added.
            for (schedulesDao in schedulesDaoList) {
                val object1 = JsonObject()
                object1.addProperty("local_id", schedulesDao.local_id)
                object1.addProperty("uuqid_sec", schedulesDao.uuqid_sec)
                object1.addProperty("id_customer", schedulesDao.id_customer)
                object1.addProperty("appointment_dt", schedulesDao.appointTime)
                object1.addProperty("id_checkin", schedulesDao.id_checkin)
                object1.addProperty("id_schedule", schedulesDao.id_schedule)
                // Set first from the schedule; the customer loop below overwrites it, so a
                // schedule row shows the customer's business name whenever a customer matches.
                object1.addProperty("business_name", schedulesDao.business_name)

                // Process customer data
                for (customers in db.customersDao().getByCustomerId(schedulesDao.id_customer)) {
                    object1.addProperty("customer_name", customers.customer_name)
                    object1.addProperty("customer_address", customers.customer_address)
                    object1.addProperty("business_name", customers.business_name)
                }

                // Empty strings rather than absent keys, so these fields deserialize as "" and the
                // tap and menu tests see them as empty.
                object1.addProperty("call_notes", "")
                object1.addProperty("rec_file_name", "")
                object1.addProperty("actual_address", "")
                object1.addProperty("file_name", "")

                // Schedule rows are added before check-in rows, so they come first in the list.
                jsonArray_schedules.put(object1)
            }

            // Process check-in records
            for (checkInDao in db.checkInDao().getByDate(formattedDate)) {
                val object1 = JsonObject()
                object1.addProperty("local_id", checkInDao.local_id)
                object1.addProperty("uuqid_sec", checkInDao.uuqid_sec)
                object1.addProperty("id_customer", checkInDao.id_customer)
                // The check-in time is shown in the column that schedule rows use for the
                // appointment time.
                object1.addProperty("appointment_dt", checkInDao.checkinTime)
                object1.addProperty("id_checkin", checkInDao.id_checkin)
                object1.addProperty("id_schedule", checkInDao.id_schedule)
                object1.addProperty("start_calltime", checkInDao.start_calltime)
                object1.addProperty("end_calltime", checkInDao.end_calltime)

                // Process customer data for check-in records
                for (customers in db.customersDao().getByCustomerId(checkInDao.id_customer)) {
                    object1.addProperty("customer_name", customers.customer_name)
                    object1.addProperty("customer_address", customers.customer_address)
                    object1.addProperty("business_name", customers.business_name)
                }

                // Added after the customer loop, so for check-in rows the check-in's own business
                // name wins over the customer's, the reverse of schedule rows.
                object1.addProperty("business_name", checkInDao.business_name)
                object1.addProperty("call_notes", checkInDao.call_notes)
                object1.addProperty("rec_file_name", checkInDao.recording_filename)
                // The basic loaders always blank actual_address; the advanced local loader keeps
                // the stored value.
                object1.addProperty("actual_address", "")
                // file_name and file_paths both take the stored file_paths value, so the online
                // attachment test sees the same string.
                object1.addProperty("file_name", checkInDao.file_paths)
                object1.addProperty("file_paths", checkInDao.file_paths)
                // Local paths used by the offline branches of the menu, openAttachments and
                // openRecording.
                object1.addProperty("file_path_local", checkInDao.file_path_local)
                object1.addProperty("Rec_file_path_local", checkInDao.recording_path_local)

                // Status flags for check-in
                if (ClockmeUtils.getStringPref(requireContext(), "call_duration").equals("true")) {
                    if (!checkInDao.start_calltime.isNullOrEmpty() && checkInDao.end_calltime.isNullOrEmpty()) {
                        // Once set it stays "true" for this load even if later rows have ended
                        // calls.
                        ClockmeUtils.saveString(requireContext(), "onCall", "true")
                    }
                }

                // With notes mandatory, any check-in row on this date with empty notes sets the
                // flag.
                if (ClockmeUtils.getStringPref(requireContext(), "is_note_mandatory").equals("true")) {
                    if (checkInDao.call_notes.isNullOrEmpty()) {
                        ClockmeUtils.saveString(requireContext(), "notes_mandatory", "true")
                    }
                }

                // Mark as a plain check-in when call duration is off
                if (!ClockmeUtils.getStringPref(requireContext(), "call_duration").equals("true")) {
                    // Replaces the stored end time with the marker "checkin". onItemClick tests
                    // for that marker to skip opening a form for such rows.
                    object1.addProperty("end_calltime", "checkin")
                }

                // Parse check-in time
                try {
                    // Splits the stored start time on spaces and keeps parts 1 and 2. For example,
                    // a date followed by "10:30 AM" gives "10:30 AM". A null start time or fewer
                    // than three parts throws, the empty catch swallows it, and check_in_time
                    // stays unset.
                    val time = checkInDao.start_calltime!!.split(" ").map { it.trim() }
                    if (checkInDao.end_calltime.equals("")) {
                        // Both branches store the same two tokens whether or not the call has
                        // ended.
                        object1.addProperty("check_in_time", time[1] + " " + time[2])
                    } else {
                        object1.addProperty("check_in_time", time[1] + " " + time[2])
                    }
                } catch (e: Exception) {
                }

                // Added after all its properties are set, including the possible "checkin"
                // override.
                jsonArray_schedules.put(object1)
            }

            "Ravi jsonArray_schedules $jsonArray_schedules"

            // Process final schedule list and update UI
            for (i in 0 until jsonArray_schedules.length()) {
                // Gson maps the object's keys onto ScheduleCalls fields by name; keys without a
                // matching field are ignored.
                val schedules = gson.fromJson<ScheduleCalls>(jsonArray_schedules.get(i) as JsonObject, ScheduleCalls::class.java)

                // The copy passes arguments by position. Its empty-string slots drop whatever the
                // deserialized object held there, while local_id and the two local paths are kept.
                scheduleCalls?.add(
                    ScheduleCalls(
                        schedules.id_schedule,
                        schedules.customer_name,
                        schedules.appointment_dt,
                        schedules.id_checkin,
                        schedules.business_name,
                        schedules.file_name,
                        schedules.id_customer,
                        schedules.call_notes,
                        schedules.rec_file_name,
                        schedules.actual_address,
                        schedules.start_calltime,
                        schedules.end_calltime,
                        "",
                        "",
                        schedules.customer_address,
                        "",
                        "",
                        schedules.local_id,
                        schedules.check_in_time,
                        schedules.file_path_local,
                        schedules.Rec_file_path_local, "", ""
                    )
                )
            }
            // One refresh after the whole list is rebuilt.
            adapter!!.notifyDataSetChanged()
        }
    }
    /**
     * Fetches the day's rows with GetScheduleCalls. On a "success" status it stores schedules and
     * check-ins locally and refills the list; any other status or an empty array clears the list;
     * a network error leaves it unchanged.
     */
    fun fetchSchedules(date: String) {
        // An empty date does nothing: no dialog and no request.
        if (!TextUtils.isEmpty(date)) {
            // This try covers only setup and subscription; exceptions inside onNext are caught by
            // the inner try.
            try {
                // Show loading dialog
                val builder = AlertDialog.Builder(requireContext())
                // Same non-cancelable transparent loading dialog as deleteSchedule.
                builder.setCancelable(false)
                builder.setView(R.layout.layout_loading_dialog)
                val dialog = builder.create()
                if (dialog.window != null) {
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                }
                dialog.show()

                // Prepare API request
                val jsonObjectGetSchedules = JSONObject()
                // The request carries the converted date, not the display text from the field.
                val formattedDate = ClockmeUtils.convertDmyToIso(date)
                // The database handle is captured here and used later inside onNext on the main
                // thread.
                val db = AppDatabase.getDatabase(requireContext())!!

                jsonObjectGetSchedules.put("method", "GetScheduleCalls")
                // "uuqid" is again filled from the "uuqidSec" preference.
                jsonObjectGetSchedules.put("uuqid", ClockmeUtils.getStringPref(requireContext(), "uuqidSec"))
                jsonObjectGetSchedules.put("appointment_dt", formattedDate)

                val gsonObject =
                    JsonParser().parse(jsonObjectGetSchedules.toString()) as JsonObject
                val observable =
                    apiService.GetScheduleCalls(gsonObject)

                // io for the request and the main thread for onNext, so all the database writes in
                // onNext run on the main thread.
                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                        Observer<JsonArray> {
                        override fun onSubscribe(d: Disposable) {}
                        // Dismisses at once; the list and flags keep their previous values.
                        override fun onError(e: Throwable) {
                            dialog.dismiss()
                            e.toString()
                        }

                        override fun onComplete() {}
                        // The whole array is handled in one onNext call; per-element failures
                        // abort the rest through the try below.
                        override fun onNext(jsonArrayResult: JsonArray) {
                            try {
                                // Dismiss the loading dialog after a short delay
                                handler.postDelayed(DismissDialogTask(dialog), 1000)

                                val gson = Gson()
                                // An empty array skips to the else branch and clears the list.
                                if (jsonArrayResult.size() > 0) {
                                    // Element 0 carries the status and is also processed as the
                                    // first schedule record by the loop below.
                                    val resultObject = jsonArrayResult.get(0) as JsonObject
                                    // A missing or JSON-null "response" throws; the catch prints
                                    // it and the list stays as it was.
                                    val responseResult = resultObject.get("response").asString

                                    // Case-insensitive, so "SUCCESS" or "Success" is also
                                    // accepted.
                                    if (responseResult.equals("success", ignoreCase = true)) {
                                        // The list and both flags are reset only after success, so
                                        // a failed status never leaves the flags reset on their
                                        // own.
                                        scheduleCalls!!.clear()

                                        // Reset status flags
                                        ClockmeUtils.saveString(requireContext(), "onCall", "false")
                                        // Reset here and set again by the checks inside the loop
                                        // below.
                                        ClockmeUtils.saveString(requireContext(), "notes_mandatory", "false")

                                        // Delete existing records
                                        db.schedulesDao().delteAllRecord()

                                        // Process each schedule
                                        for (i in 0 until jsonArrayResult.size()) {
                                            // The cast throws if an element is not a JSON object,
                                            // which ends processing of the array.
                                            val jsonObjectArray = jsonArrayResult.get(i) as JsonObject

                                            // Remove deleted schedules
                                            if (jsonObjectArray.get("is_remove").asString.equals("1")) {
                                                // is_remove "1" deletes the local schedule with that
                                                // id and skips everything else for that element: no
                                                // list row and no flag check.
                                                db.schedulesDao()
                                                    .deleteByScheduleId(jsonObjectArray.get("id_schedule").asString)
                                            } else {
                                                // Deserialization by field name; the raw
                                                // jsonObjectArray is still read below for keys that
                                                // ScheduleCalls does not carry.
                                                val schedules =
                                                    gson.fromJson(
                                                        jsonObjectArray,
                                                        ScheduleCalls::class.java
                                                    )

                                                // Appointment time for display
                                                val Appointment = ClockmeUtils.convertTime24To12(schedules.appointment_dt)

                                                // Schedules without a check-in
                                                if (schedules.id_checkin == "0") {
                                                    // onlyOnce turns true when getByScheduleId returns
                                                    // any row, which chooses update over insert.
                                                    var onlyOnce = false
                                                    var scheduleId: Int? = 0

                                                    // Check if schedule already exists
                                                    for (schedulesDao in db.schedulesDao().getByScheduleId(schedules.id_schedule)) {
                                                        scheduleId = schedulesDao.local_id
                                                        onlyOnce = true
                                                    }

                                                    // Insert or update schedule
                                                    if (!onlyOnce) {
                                                        // Inserts with the 12-hour appointment text, the raw
                                                        // schedule_date and sync_flag "true"; insertAll
                                                        // returns the new row ids, and only the first is
                                                        // read.
                                                        val lng = db.schedulesDao().insertAll(
                                                            Schedules(
                                                                uuqid_sec = ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                                id_customer = schedules.id_customer,
                                                                appointdt = jsonObjectArray.get("schedule_date").asString,
                                                                id_checkin = "0",
                                                                id_schedule = schedules.id_schedule,
                                                                appointTime = Appointment,
                                                                sync_flag = "true",
                                                                business_name = schedules.business_name
                                                            )
                                                        )[0]
                                                        lng.toString()
                                                    } else {
                                                        // Updates the existing row's owner, customer, date
                                                        // and appointment time.
                                                        db.schedulesDao().updateIdScheduleDt(
                                                            schedules.id_schedule,
                                                            ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                            schedules.id_customer,
                                                            jsonObjectArray.get("schedule_date").asString,
                                                            Appointment
                                                        )
                                                    }
                                                }

                                                // Schedules with a check-in
                                                if (schedules.id_checkin != "0") {
                                                    // Find an existing check-in for this schedule
                                                    var callDurationLocalId: Int? = 0
                                                    // The last matching check-in's local_id wins. With
                                                    // no match the value stays 0, which selects the
                                                    // insert branch.
                                                    for (call_duration in db.checkInDao().getByCustomerId_callDuration(
                                                        jsonObjectArray.get("id_schedule").asString
                                                    )) {
                                                        callDurationLocalId = call_duration.local_id
                                                    }

                                                    // Update existing check-in or create new
                                                    if (callDurationLocalId != null && callDurationLocalId == 0) {
                                                        // The branch above inserts only when the value is
                                                        // exactly 0; a matched row whose local_id is null
                                                        // fails the non-null test and takes the update
                                                        // branch.
                                                        val arrayCheckIn: LongArray

                                                        // Both branches build the same row, except that a
                                                        // JSON null file_name is stored as an empty string.
                                                        if (!jsonObjectArray.get("file_name").isJsonNull) {
                                                            // Every asString here throws if its key is missing
                                                            // or JSON null, except file_name, which the branch
                                                            // test checks. A throw skips the remaining elements
                                                            // and the final adapter refresh.
                                                            arrayCheckIn = db.checkInDao().insertAll(
                                                                CheckIn(
                                                                    uuqid = ClockmeUtils.getStringPref(requireContext(), "uuqid"),
                                                                    uuqid_sec = ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                                    latitude = jsonObjectArray.get("latitude").asString,
                                                                    longitude = jsonObjectArray.get("longitude").asString,
                                                                    isfake_gps = "0",
                                                                    id_schedule = schedules.id_schedule,
                                                                    id_customer = schedules.id_customer,
                                                                    business_name = schedules.business_name,
                                                                    entered_address = schedules.actual_address,
                                                                    actual_address = schedules.actual_address,
                                                                    isattachment = jsonObjectArray.get("id_attachment").asString,
                                                                    file_list = jsonObjectArray.get("file_name").asString,
                                                                    isrecording_attached = jsonObjectArray.get("id_recording").asString,
                                                                    recording_filename = jsonObjectArray.get("rec_file_name").asString,
                                                                    call_notes = jsonObjectArray.get("call_notes").asString,
                                                                    id_checkin = schedules.id_checkin,
                                                                    sync_flag = "true",
                                                                    euqid = "",
                                                                    checkindt = jsonObjectArray.get("check_in_date").asString,
                                                                    checkinTime = jsonObjectArray.get("check_in_time").asString,
                                                                    start_calltime = schedules.start_calltime,
                                                                    end_calltime = schedules.end_calltime,
                                                                    schedule_online_id = "",
                                                                    file_path_local = jsonObjectArray.get("file_name").asString
                                                                )
                                                            )
                                                        } else {
                                                            // JSON-null file_name path: file_list and
                                                            // file_path_local are stored as empty strings.
                                                            arrayCheckIn = db.checkInDao().insertAll(
                                                                CheckIn(
                                                                    uuqid = ClockmeUtils.getStringPref(requireContext(), "uuqid"),
                                                                    uuqid_sec = ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                                    latitude = jsonObjectArray.get("latitude").asString,
                                                                    longitude = jsonObjectArray.get("longitude").asString,
                                                                    isfake_gps = "0",
                                                                    id_schedule = schedules.id_schedule,
                                                                    id_customer = schedules.id_customer,
                                                                    business_name = schedules.business_name,
                                                                    entered_address = schedules.actual_address,
                                                                    actual_address = schedules.actual_address,
                                                                    isattachment = jsonObjectArray.get("id_attachment").asString,
                                                                    file_list = "",
                                                                    isrecording_attached = jsonObjectArray.get("id_recording").asString,
                                                                    recording_filename = jsonObjectArray.get("rec_file_name").asString,
                                                                    call_notes = jsonObjectArray.get("call_notes").asString,
                                                                    id_checkin = schedules.id_checkin,
                                                                    sync_flag = "true",
                                                                    euqid = "",
                                                                    checkindt = jsonObjectArray.get("check_in_date").asString,
                                                                    checkinTime = jsonObjectArray.get("check_in_time").asString,
                                                                    start_calltime = schedules.start_calltime,
                                                                    end_calltime = schedules.end_calltime,
                                                                    schedule_online_id = "",
                                                                    file_path_local = ""
                                                                )
                                                            )
                                                        }

                                                        val lng = arrayCheckIn[0].toString()
                                                    } else {
                                                        // Update existing check-in record
                                                        db.checkInDao().update_records(
                                                            ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                            jsonObjectArray.get("id_schedule").asString,
                                                            ClockmeUtils.getStringPref(requireContext(), "uuqid").toString(),
                                                            jsonObjectArray.get("latitude").asString,
                                                            jsonObjectArray.get("longitude").asString,
                                                            "0",
                                                            jsonObjectArray.get("id_customer").asString,
                                                            jsonObjectArray.get("business_name").asString,
                                                            jsonObjectArray.get("actual_address").asString,
                                                            jsonObjectArray.get("call_notes").asString,
                                                            jsonObjectArray.get("id_checkin").asString,
                                                            jsonObjectArray.get("end_calltime").asString,
                                                            "false"
                                                        )
                                                    }
                                                }

                                                // Check if call is active
                                                if (ClockmeUtils.getStringPref(requireContext(), "call_duration").equals("true")) {
                                                    // Same open-call rule as the local loaders, applied
                                                    // to server rows of every kind.
                                                    if (!schedules.start_calltime.isNullOrEmpty() && schedules.end_calltime.isNullOrEmpty()) {
                                                        ClockmeUtils.saveString(requireContext(), "onCall", "true")
                                                    }
                                                }

                                                // Check if notes are mandatory
                                                if (ClockmeUtils.getStringPref(requireContext(), "is_note_mandatory").equals("true")) {
                                                    // Server rows without a check-in, where id_checkin
                                                    // is "0", never set notes_mandatory even with empty
                                                    // notes.
                                                    if (jsonObjectArray.get("call_notes").asString.isNullOrEmpty() &&
                                                        !jsonObjectArray.get("id_checkin").asString.equals("0")) {
                                                        // Set once and left "true" for the rest of this
                                                        // load.
                                                        ClockmeUtils.saveString(requireContext(), "notes_mandatory", "true")
                                                    }
                                                }

                                                // Add to UI list
                                                scheduleCalls?.add(
                                                    ScheduleCalls(
                                                        schedules.id_schedule,
                                                        schedules.customer_name,
                                                        Appointment,
                                                        schedules.id_checkin,
                                                        schedules.business_name,
                                                        schedules.file_name,
                                                        schedules.id_customer,
                                                        schedules.call_notes,
                                                        schedules.rec_file_name,
                                                        schedules.actual_address,
                                                        schedules.start_calltime,
                                                        schedules.end_calltime,
                                                        "",
                                                        "",
                                                        schedules.customer_address,
                                                        "",
                                                        "",
                                                        "",
                                                        schedules.check_in_time,
                                                        "",
                                                        "", "", ""
                                                    )
                                                )
                                            }
                                        }

                                    } else {
                                        // Any status other than success empties the list, so the
                                        // screen shows no rows for that date.
                                        scheduleCalls!!.clear()
                                    }
                                } else {
                                    // An empty response array is treated the same way, as no rows.
                                    scheduleCalls!!.clear()
                                }
                                // Runs for success, failure and empty responses alike, but not
                                // when an exception aborts processing.
                                adapter!!.notifyDataSetChanged()
                            } catch (e: Exception) {
                                // Prints the error; the list may then be half rebuilt without a
                                // refresh.
                                e.printStackTrace()
                            }
                        }
                    })
            } catch (e: java.lang.Exception) {
                // Covers setup failures such as requireContext() on a detached fragment; no dialog
                // is left open in that case only if the failure came before show().
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as fetchSchedules, using GetScheduleCallsVelocity, plus device mappings read from
     * each check-in's device_list and stored through mapDeviceCheckinDao.
     */
    fun fetchSchedulesVelocity(date: String) {
        if (!TextUtils.isEmpty(date)) {
            try {
                // Show loading dialog
                val builder = AlertDialog.Builder(requireContext())
                builder.setCancelable(false)
                builder.setView(R.layout.layout_loading_dialog)
                val dialog = builder.create()
                if (dialog.window != null) {
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                }
                dialog.show()

                // Prepare API request
                val jsonObjectGetSchedules = JSONObject()
                // Date converted the same way as in the default fetch.
                val formattedDate = ClockmeUtils.convertDmyToIso(date)
                val db = AppDatabase.getDatabase(requireContext())!!

                jsonObjectGetSchedules.put("method", "GetScheduleCallsVelocity")
                // "uuqid" is again taken from the "uuqidSec" preference.
                jsonObjectGetSchedules.put("uuqid", ClockmeUtils.getStringPref(requireContext(), "uuqidSec"))
                jsonObjectGetSchedules.put("appointment_dt", formattedDate)

                val gsonObject = JsonParser().parse(jsonObjectGetSchedules.toString()) as JsonObject
                // The velocity endpoint returns the same JsonArray shape as the default one, plus
                // the device_list field.
                val observable = apiService.GetScheduleCallsVelocity(gsonObject)

                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<JsonArray> {
                        // The subscription is not kept, so it cannot be cancelled from here.
                        override fun onSubscribe(d: Disposable) {}
                        override fun onError(e: Throwable) {
                            // On error the dialog closes and the list is left as it was.
                            dialog.dismiss()
                            e.toString()
                        }

                        override fun onComplete() {}
                        override fun onNext(jsonArrayResult: JsonArray) {
                            try {
                                // Dismiss the loading dialog after a short delay
                                handler.postDelayed(DismissDialogTask2(dialog), 1000)

                                // A new Gson per response, used only for the ScheduleCalls
                                // mapping.
                                val gson = Gson()
                                if (jsonArrayResult.size() > 0) {
                                    val resultObject = jsonArrayResult.get(0) as JsonObject
                                    // Status is read from the first element, as in the default
                                    // fetch.
                                    val responseResult = resultObject.get("response").asString

                                    if (responseResult.equals("success", ignoreCase = true)) {
                                        // Cleared only on success.
                                        scheduleCalls!!.clear()

                                        // Reset status flags
                                        ClockmeUtils.saveString(requireContext(), "onCall", "false")
                                        // Flags reset together with the list.
                                        ClockmeUtils.saveString(requireContext(), "notes_mandatory", "false")

                                        // Delete existing records
                                        db.schedulesDao().delteAllRecord()

                                        // Process each schedule
                                        for (i in 0 until jsonArrayResult.size()) {
                                            // Each element is one schedule record.
                                            val jsonObjectArray = jsonArrayResult.get(i) as JsonObject

                                            // Remove deleted schedules
                                            if (jsonObjectArray.get("is_remove").asString.equals("1")) {
                                                // Removed schedules are deleted and not listed.
                                                db.schedulesDao().deleteByScheduleId(jsonObjectArray.get("id_schedule").asString)
                                            } else {
                                                // Fields of ScheduleCalls filled by name from the
                                                // element.
                                                val schedules = gson.fromJson(jsonObjectArray, ScheduleCalls::class.java)

                                                // Appointment time for display
                                                val Appointment = ClockmeUtils.convertTime24To12(schedules.appointment_dt)

                                                // Schedules without a check-in
                                                if (schedules.id_checkin == "0") {
                                                    // Same insert-or-update choice as the default fetch.
                                                    var onlyOnce = false
                                                    var scheduleId: Int? = 0

                                                    // Check if schedule already exists
                                                    for (schedulesDao in db.schedulesDao().getByScheduleId(schedules.id_schedule)) {
                                                        // Last matching row's local id; only onlyOnce is
                                                        // read afterwards.
                                                        scheduleId = schedulesDao.local_id
                                                        onlyOnce = true
                                                    }

                                                    // Insert or update schedule
                                                    if (!onlyOnce) {
                                                        // New schedule row with sync_flag "true".
                                                        val lng = db.schedulesDao().insertAll(
                                                            Schedules(
                                                                uuqid_sec = ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                                id_customer = schedules.id_customer,
                                                                appointdt = jsonObjectArray.get("schedule_date").asString,
                                                                id_checkin = "0",
                                                                id_schedule = schedules.id_schedule,
                                                                appointTime = Appointment,
                                                                sync_flag = "true",
                                                                business_name = schedules.business_name
                                                            )
                                                        )[0]
                                                        lng.toString()
                                                    } else {
                                                        // Existing row updated in place.
                                                        db.schedulesDao().updateIdScheduleDt(
                                                            schedules.id_schedule,
                                                            ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                            schedules.id_customer,
                                                            jsonObjectArray.get("schedule_date").asString,
                                                            Appointment
                                                        )
                                                    }
                                                }

                                                // Schedules with a check-in
                                                if (schedules.id_checkin != "0") {
                                                    // Find an existing check-in for this schedule
                                                    var callDurationLocalId: Int? = 0
                                                    // Looks up an existing basic check-in for this
                                                    // schedule id; 0 means none.
                                                    for (call_duration in db.checkInDao().getByCustomerId_callDuration(
                                                        jsonObjectArray.get("id_schedule").asString
                                                    )) {
                                                        // Last match wins.
                                                        callDurationLocalId = call_duration.local_id
                                                    }

                                                    // Update existing check-in or create new
                                                    if (callDurationLocalId != null && callDurationLocalId == 0) {
                                                        // Assigned in exactly one of the two branches below.
                                                        val arrayCheckIn: LongArray

                                                        // Only file_name is tested for JSON null; other
                                                        // fields throw if null.
                                                        if (!jsonObjectArray.get("file_name").isJsonNull) {
                                                            // Stores the file name as both file_list and
                                                            // file_path_local.
                                                            arrayCheckIn = db.checkInDao().insertAll(
                                                                CheckIn(
                                                                    uuqid = ClockmeUtils.getStringPref(requireContext(), "uuqid"),
                                                                    uuqid_sec = ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                                    latitude = jsonObjectArray.get("latitude").asString,
                                                                    longitude = jsonObjectArray.get("longitude").asString,
                                                                    isfake_gps = "0",
                                                                    id_schedule = schedules.id_schedule,
                                                                    id_customer = schedules.id_customer,
                                                                    business_name = schedules.business_name,
                                                                    entered_address = schedules.actual_address,
                                                                    actual_address = schedules.actual_address,
                                                                    isattachment = jsonObjectArray.get("id_attachment").asString,
                                                                    file_list = jsonObjectArray.get("file_name").asString,
                                                                    isrecording_attached = jsonObjectArray.get("id_recording").asString,
                                                                    recording_filename = jsonObjectArray.get("rec_file_name").asString,
                                                                    call_notes = jsonObjectArray.get("call_notes").asString,
                                                                    id_checkin = schedules.id_checkin,
                                                                    sync_flag = "true",
                                                                    euqid = "",
                                                                    checkindt = jsonObjectArray.get("check_in_date").asString,
                                                                    checkinTime = jsonObjectArray.get("check_in_time").asString,
                                                                    start_calltime = schedules.start_calltime,
                                                                    end_calltime = schedules.end_calltime,
                                                                    schedule_online_id = "",
                                                                    file_path_local = jsonObjectArray.get("file_name").asString
                                                                )
                                                            )
                                                        } else {
                                                            // JSON-null file_name: both file fields are stored
                                                            // as "".
                                                            arrayCheckIn = db.checkInDao().insertAll(
                                                                CheckIn(
                                                                    uuqid = ClockmeUtils.getStringPref(requireContext(), "uuqid"),
                                                                    uuqid_sec = ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                                    latitude = jsonObjectArray.get("latitude").asString,
                                                                    longitude = jsonObjectArray.get("longitude").asString,
                                                                    isfake_gps = "0",
                                                                    id_schedule = schedules.id_schedule,
                                                                    id_customer = schedules.id_customer,
                                                                    business_name = schedules.business_name,
                                                                    entered_address = schedules.actual_address,
                                                                    actual_address = schedules.actual_address,
                                                                    isattachment = jsonObjectArray.get("id_attachment").asString,
                                                                    file_list = "",
                                                                    isrecording_attached = jsonObjectArray.get("id_recording").asString,
                                                                    recording_filename = jsonObjectArray.get("rec_file_name").asString,
                                                                    call_notes = jsonObjectArray.get("call_notes").asString,
                                                                    id_checkin = schedules.id_checkin,
                                                                    sync_flag = "true",
                                                                    euqid = "",
                                                                    checkindt = jsonObjectArray.get("check_in_date").asString,
                                                                    checkinTime = jsonObjectArray.get("check_in_time").asString,
                                                                    start_calltime = schedules.start_calltime,
                                                                    end_calltime = schedules.end_calltime,
                                                                    schedule_online_id = "",
                                                                    file_path_local = ""
                                                                )
                                                            )
                                                        }

                                                        // The new check-in's local id, used below as
                                                        // id_checkin for every device mapping created for
                                                        // it.
                                                        val lng = arrayCheckIn[0].toString()

                                                        // Handle device list
                                                        if (!jsonObjectArray.get("device_list").asString.equals("")) {
                                                            // device_list is a comma-separated list of entries,
                                                            // each trimmed. An empty string skips mappings; a
                                                            // JSON-null or missing device_list throws at
                                                            // asString.
                                                            val deviceListArray = jsonObjectArray.get("device_list").asString.split(",").map { it.trim() }

                                                            // Each entry is handled on its own, and an exception
                                                            // in any entry ends the whole response.
                                                            for (device in deviceListArray) {
                                                                // Parts by position: 0 is id_device and the first
                                                                // lookup key, 1 is the second lookup key, 2 is
                                                                // device_name and 3 is price. For example,
                                                                // "12_34_Sensor_99" gives 12, 34, "Sensor" and "99".
                                                                // Fewer than four parts, or non-numeric first two
                                                                // parts, throws.
                                                                val splitDeviceList = device.split("_")

                                                                // Insert or update device mapping
                                                                var map_device_checkin_local_id: Int? = null
                                                                // The last matching mapping's local_id is kept; !!
                                                                // throws if a matched row has none.
                                                                for (map_device_checkins in db.mapDeviceCheckinDao().getByCheckinIdDeviceID(splitDeviceList[0].toInt(), splitDeviceList[1].toInt())) {
                                                                    map_device_checkin_local_id = map_device_checkins.local_id!!
                                                                }

                                                                // No mapping found: insert one linked to the newly
                                                                // inserted check-in through lng, with both remaining
                                                                // ids set to 0.
                                                                if (map_device_checkin_local_id == null) {
                                                                    db.mapDeviceCheckinDao().insertAll(
                                                                        mapDeviceCheckin(
                                                                            id_checkin = lng.toInt(),
                                                                            id_device = splitDeviceList[0].toInt(),
                                                                            device_name = splitDeviceList[2],
                                                                            price = splitDeviceList[3],
                                                                            id_checkin_device = 0,
                                                                            id_checkin_local = 0
                                                                        )
                                                                    )
                                                                } else {
                                                                    // Existing mapping: lng is passed as both the first
                                                                    // and the last argument.
                                                                    db.mapDeviceCheckinDao().update(
                                                                        lng.toInt(),
                                                                        splitDeviceList[0].toInt(),
                                                                        splitDeviceList[2],
                                                                        splitDeviceList[3],
                                                                        lng.toInt()
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Update existing check-in record
                                                        db.checkInDao().update_records(
                                                            ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                            jsonObjectArray.get("id_schedule").asString,
                                                            ClockmeUtils.getStringPref(requireContext(), "uuqid").toString(),
                                                            jsonObjectArray.get("latitude").asString,
                                                            jsonObjectArray.get("longitude").asString,
                                                            "0",
                                                            jsonObjectArray.get("id_customer").asString,
                                                            jsonObjectArray.get("business_name").asString,
                                                            jsonObjectArray.get("actual_address").asString,
                                                            jsonObjectArray.get("call_notes").asString,
                                                            jsonObjectArray.get("id_checkin").asString,
                                                            jsonObjectArray.get("end_calltime").asString,
                                                            "false"
                                                        )

                                                        // Here lng is the existing check-in's local id found
                                                        // by the lookup, not a newly inserted one.
                                                        val lng = callDurationLocalId.toString()

                                                        // Handle device list
                                                        if (!jsonObjectArray.get("device_list").asString.equals("")) {
                                                            // Same comma and trim split as in the insert branch.
                                                            val deviceListArray = jsonObjectArray.get("device_list").asString.split(",").map { it.trim() }

                                                            // One mapping per entry.
                                                            for (device in deviceListArray) {
                                                                // Same four positional parts as above.
                                                                val splitDeviceList = device.split("_")

                                                                // Insert or update device mapping
                                                                var map_device_checkin_local_id: Int? = null
                                                                // Lookup with the same two numeric parts.
                                                                for (map_device_checkins in db.mapDeviceCheckinDao().getByCheckinIdDeviceID(splitDeviceList[0].toInt(), splitDeviceList[1].toInt())) {
                                                                    // Last match wins; !! throws on a null local_id.
                                                                    map_device_checkin_local_id = map_device_checkins.local_id!!
                                                                }

                                                                if (map_device_checkin_local_id == null) {
                                                                    // In this branch new mappings take id_checkin from
                                                                    // part 1 of the entry rather than from lng.
                                                                    db.mapDeviceCheckinDao().insertAll(
                                                                        mapDeviceCheckin(
                                                                            id_checkin = splitDeviceList[1].toInt(),
                                                                            id_device = splitDeviceList[0].toInt(),
                                                                            device_name = splitDeviceList[2],
                                                                            price = splitDeviceList[3],
                                                                            id_checkin_device = 0,
                                                                            id_checkin_local = 0
                                                                        )
                                                                    )
                                                                } else {
                                                                    // Part 1 goes in first and the existing check-in's
                                                                    // local id last, so this update call is shaped
                                                                    // differently from the one in the insert branch.
                                                                    db.mapDeviceCheckinDao().update(
                                                                        splitDeviceList[1].toInt(),
                                                                        splitDeviceList[0].toInt(),
                                                                        splitDeviceList[2],
                                                                        splitDeviceList[3],
                                                                        lng.toInt()
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                // Check if call is active
                                                if (ClockmeUtils.getStringPref(requireContext(), "call_duration").equals("true")) {
                                                    // Same open-call rule, so the velocity screen also
                                                    // blocks a second call.
                                                    if (!schedules.start_calltime.isNullOrEmpty() && schedules.end_calltime.isNullOrEmpty()) {
                                                        ClockmeUtils.saveString(requireContext(), "onCall", "true")
                                                    }
                                                }

                                                // Check if notes are mandatory
                                                if (ClockmeUtils.getStringPref(requireContext(), "is_note_mandatory").equals("true")) {
                                                    // Notes are required only for rows that have a
                                                    // check-in.
                                                    if (jsonObjectArray.get("call_notes").asString.isNullOrEmpty() &&
                                                        !jsonObjectArray.get("id_checkin").asString.equals("0")) {
                                                        // Set once per load.
                                                        ClockmeUtils.saveString(requireContext(), "notes_mandatory", "true")
                                                    }
                                                }

                                                // Add to UI list
                                                scheduleCalls?.add(
                                                    ScheduleCalls(
                                                        schedules.id_schedule,
                                                        schedules.customer_name,
                                                        Appointment,
                                                        schedules.id_checkin,
                                                        schedules.business_name,
                                                        schedules.file_name,
                                                        schedules.id_customer,
                                                        schedules.call_notes,
                                                        schedules.rec_file_name,
                                                        schedules.actual_address,
                                                        schedules.start_calltime,
                                                        schedules.end_calltime,
                                                        "",
                                                        "",
                                                        schedules.customer_address,
                                                        "",
                                                        "",
                                                        "",
                                                        schedules.check_in_time,
                                                        "",
                                                        "", "", ""
                                                    )
                                                )
                                            }
                                        }

                                    } else {
                                        // Non-success status: empty list.
                                        scheduleCalls!!.clear()
                                    }
                                } else {
                                    // Empty array: empty list.
                                    scheduleCalls!!.clear()
                                }
                                // Single refresh after processing.
                                adapter!!.notifyDataSetChanged()
                            } catch (e: Exception) {
                                // Processing stops at the first failing element.
                                e.printStackTrace()
                            }
                        }
                    })
            } catch (e: java.lang.Exception) {
                // Setup failures are only printed.
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds rows the same way as loadLocalSchedules, from the schedules and basic check-in
     * tables. Device mappings are not read here.
     */
    private fun loadLocalSchedulesVelocity(selectedDate: String) {
        if (!TextUtils.isEmpty(selectedDate)) {
            val db = AppDatabase.getDatabase(requireContext())!!
            // Cleared up front; a failing query leaves it empty without a refresh.
            scheduleCalls!!.clear()
            val gson = Gson()
            // Holds Gson objects so they can be read back with casts.
            val jsonArray_schedules: JSONArray = JSONArray()

            // Convert the input date
            val formattedDate = ClockmeUtils.convertDmyToIso(selectedDate)

            // Reset status flags
            ClockmeUtils.saveString(requireContext(), "onCall", "false")
            // Both flags reset before the check-in rows are scanned.
            ClockmeUtils.saveString(requireContext(), "notes_mandatory", "false")

            // Get schedules for the date
            val schedulesDaoList = db.schedulesDao().getByDate(formattedDate)

            // Schedule rows first, without call times.
            for (schedulesDao in schedulesDaoList) {
                val object1 = JsonObject()
                object1.addProperty("local_id", schedulesDao.local_id)
                object1.addProperty("uuqid_sec", schedulesDao.uuqid_sec)
                object1.addProperty("id_customer", schedulesDao.id_customer)
                object1.addProperty("appointment_dt", schedulesDao.appointTime)
                object1.addProperty("id_checkin", schedulesDao.id_checkin)
                object1.addProperty("id_schedule", schedulesDao.id_schedule)
                // The customer loop below can overwrite this value.
                object1.addProperty("business_name", schedulesDao.business_name)

                // Process customer data
                for (customers in db.customersDao().getByCustomerId(schedulesDao.id_customer)) {
                    object1.addProperty("customer_name", customers.customer_name)
                    object1.addProperty("customer_address", customers.customer_address)
                    // Customer business name wins for schedule rows.
                    object1.addProperty("business_name", customers.business_name)
                }

                object1.addProperty("call_notes", "")
                object1.addProperty("rec_file_name", "")
                object1.addProperty("actual_address", "")
                // Blank file name, so the attachment menu entry is not offered for schedule rows.
                object1.addProperty("file_name", "")

                jsonArray_schedules.put(object1)
            }

            // Process check-in records
            for (checkInDao in db.checkInDao().getByDate(formattedDate)) {
                val object1 = JsonObject()
                object1.addProperty("local_id", checkInDao.local_id)
                object1.addProperty("uuqid_sec", checkInDao.uuqid_sec)
                object1.addProperty("id_customer", checkInDao.id_customer)
                // The check-in time fills the appointment column.
                object1.addProperty("appointment_dt", checkInDao.checkinTime)
                object1.addProperty("id_checkin", checkInDao.id_checkin)
                object1.addProperty("id_schedule", checkInDao.id_schedule)
                object1.addProperty("start_calltime", checkInDao.start_calltime)
                object1.addProperty("end_calltime", checkInDao.end_calltime)

                // Process customer data for check-in records
                for (customers in db.customersDao().getByCustomerId(checkInDao.id_customer)) {
                    object1.addProperty("customer_name", customers.customer_name)
                    object1.addProperty("customer_address", customers.customer_address)
                    object1.addProperty("business_name", customers.business_name)
                }

                // For check-in rows the check-in's business name wins over the customer's.
                object1.addProperty("business_name", checkInDao.business_name)
                object1.addProperty("call_notes", checkInDao.call_notes)
                object1.addProperty("rec_file_name", checkInDao.recording_filename)
                object1.addProperty("actual_address", "")
                object1.addProperty("file_name", checkInDao.file_paths)
                object1.addProperty("file_paths", checkInDao.file_paths)
                object1.addProperty("file_path_local", checkInDao.file_path_local)
                // Local recording path used by the offline menu and openRecording.
                object1.addProperty("Rec_file_path_local", checkInDao.recording_path_local)

                // Status flags for check-in
                if (ClockmeUtils.getStringPref(requireContext(), "call_duration").equals("true")) {
                    // Open call: started and not ended.
                    if (!checkInDao.start_calltime.isNullOrEmpty() && checkInDao.end_calltime.isNullOrEmpty()) {
                        ClockmeUtils.saveString(requireContext(), "onCall", "true")
                    }
                }

                if (ClockmeUtils.getStringPref(requireContext(), "is_note_mandatory").equals("true")) {
                    // Empty notes on a check-in mark notes as mandatory.
                    if (checkInDao.call_notes.isNullOrEmpty()) {
                        ClockmeUtils.saveString(requireContext(), "notes_mandatory", "true")
                    }
                }

                // Mark as a plain check-in when call duration is off
                if (!ClockmeUtils.getStringPref(requireContext(), "call_duration").equals("true")) {
                    // The "checkin" marker excludes these rows from the form in onItemClick when
                    // call_duration is off.
                    object1.addProperty("end_calltime", "checkin")
                }

                // Parse check-in time
                try {
                    // Takes the second and third space-separated parts of the start time; failures
                    // are swallowed and check_in_time stays unset.
                    val time = checkInDao.start_calltime!!.split(" ").map { it.trim() }
                    if (checkInDao.end_calltime.equals("")) {
                        object1.addProperty("check_in_time", time[1] + " " + time[2])
                    } else {
                        object1.addProperty("check_in_time", time[1] + " " + time[2])
                    }
                } catch (e: Exception) {
                }

                jsonArray_schedules.put(object1)
            }

            // Process final schedule list and update UI
            for (i in 0 until jsonArray_schedules.length()) {
                // Cast is safe because only JsonObjects were put into the array.
                val schedules = gson.fromJson<ScheduleCalls>(jsonArray_schedules.get(i) as JsonObject, ScheduleCalls::class.java)

                // Same positional copy as loadLocalSchedules, keeping local_id and both local
                // paths.
                scheduleCalls?.add(
                    ScheduleCalls(
                        schedules.id_schedule,
                        schedules.customer_name,
                        schedules.appointment_dt,
                        schedules.id_checkin,
                        schedules.business_name,
                        schedules.file_name,
                        schedules.id_customer,
                        schedules.call_notes,
                        schedules.rec_file_name,
                        schedules.actual_address,
                        schedules.start_calltime,
                        schedules.end_calltime,
                        "",
                        "",
                        schedules.customer_address,
                        "",
                        "",
                        schedules.local_id,
                        schedules.check_in_time,
                        schedules.file_path_local,
                        schedules.Rec_file_path_local, "", ""
                    )
                )
            }
            // Refresh after the rebuild.
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Advanced-mode fetch with GetScheduleCallsAdvanced. Check-ins go to checkInAdvancedDao, and
     * list rows also carry contact number, email, call type and follow-up number.
     */
    fun fetchSchedulesAdvanced(date: String?) {
        // isEmpty covers null, so the nullable date is non-null and non-empty below.
        if (!TextUtils.isEmpty(date)) {
            try {
                // Show loading dialog
                val builder = AlertDialog.Builder(requireContext())
                builder.setCancelable(false)
                // Same loading dialog layout as the other fetches.
                builder.setView(R.layout.layout_loading_dialog)
                val dialog = builder.create()
                if (dialog.window != null) {
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                }
                dialog.show()

                // Prepare API request
                val jsonObjectGetSchedules = JSONObject()
                // The date is converted only after the empty check.
                val formattedDate = ClockmeUtils.convertDmyToIso(date)
                val db = AppDatabase.getDatabase(requireContext())!!

                jsonObjectGetSchedules.put("method", "GetScheduleCallsAdvanced")
                // "uuqid" filled from the "uuqidSec" preference.
                jsonObjectGetSchedules.put("uuqid", ClockmeUtils.getStringPref(requireContext(), "uuqidSec"))
                jsonObjectGetSchedules.put("appointment_dt", formattedDate)

                val gsonObject =
                    JsonParser().parse(jsonObjectGetSchedules.toString()) as JsonObject
                val observable =
                    apiService.GetScheduleCallsAdvanced(gsonObject)

                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                        Observer<JsonArray> {
                        // The disposable is ignored.
                        override fun onSubscribe(d: Disposable) {}
                        override fun onError(e: Throwable) {
                            // Error: dialog dismissed, list unchanged.
                            dialog.dismiss()
                            e.toString()
                        }

                        override fun onComplete() {}
                        override fun onNext(jsonArrayResult: JsonArray) {
                            try {
                                // Dismiss the loading dialog after a short delay
                                handler.postDelayed(DismissDialogTask3(dialog), 1000)

                                // Used for the ScheduleCalls mapping of each element.
                                val gson = Gson()
                                if (jsonArrayResult.size() > 0) {
                                    val resultObject = jsonArrayResult.get(0) as JsonObject
                                    // Status from element 0, which is also processed as a record.
                                    val responseResult = resultObject.get("response").asString

                                    if (responseResult.equals("success", ignoreCase = true)) {
                                        // Cleared only after a success status.
                                        scheduleCalls!!.clear()

                                        // Reset status flags
                                        ClockmeUtils.saveString(requireContext(), "onCall", "false")
                                        // Flags reset together with the list.
                                        ClockmeUtils.saveString(requireContext(), "notes_mandatory", "false")

                                        // Delete existing records
                                        db.schedulesDao().delteAllRecord()

                                        // Process each schedule
                                        for (i in 0 until jsonArrayResult.size()) {
                                            // Cast fails for a non-object element and ends
                                            // processing.
                                            val jsonObjectArray = jsonArrayResult.get(i) as JsonObject

                                            // Remove deleted schedules
                                            if (jsonObjectArray.get("is_remove").asString.equals("1")) {
                                                // Removed schedules are deleted locally and not
                                                // listed.
                                                db.schedulesDao()
                                                    .deleteByScheduleId(jsonObjectArray.get("id_schedule").asString)
                                            } else {
                                                val schedules =
                                                    gson.fromJson(
                                                        jsonObjectArray,
                                                        ScheduleCalls::class.java
                                                    )
                                                val Appointment = ClockmeUtils.convertTime24To12(schedules.appointment_dt) // 12-hour, as the standard list shows it

                                                // Schedules without a check-in
                                                if (schedules.id_checkin == "0") {
                                                    // Insert-or-update choice for schedule rows without
                                                    // a check-in.
                                                    var onlyOnce = false
                                                    var scheduleId: Int? = 0

                                                    // Check if schedule already exists
                                                    for (schedulesDao in db.schedulesDao().getByScheduleId(schedules.id_schedule)) {
                                                        scheduleId = schedulesDao.local_id
                                                        onlyOnce = true
                                                    }

                                                    // Insert or update schedule
                                                    if (!onlyOnce) {
                                                        // New schedule row with sync_flag "true".
                                                        val lng = db.schedulesDao().insertAll(
                                                            Schedules(
                                                                uuqid_sec = ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                                id_customer = schedules.id_customer,
                                                                appointdt = jsonObjectArray.get("schedule_date").asString,
                                                                id_checkin = "0",
                                                                id_schedule = schedules.id_schedule,
                                                                appointTime = Appointment,
                                                                sync_flag = "true",
                                                                business_name = schedules.business_name
                                                            )
                                                        )[0]
                                                        lng.toString()
                                                    } else {
                                                        // Updates the existing schedule row.
                                                        db.schedulesDao().updateIdScheduleDt(
                                                            schedules.id_schedule,
                                                            ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                            schedules.id_customer,
                                                            jsonObjectArray.get("schedule_date").asString,
                                                            Appointment
                                                        )
                                                    }
                                                }

                                                // Schedules with a check-in
                                                if (schedules.id_checkin != "0") {
                                                    // Find an existing check-in for this schedule
                                                    var callDurationLocalId: Int? = 0
                                                    // Searches the advanced check-in table rather than
                                                    // the basic one; 0 means no existing row.
                                                    for (call_duration in db.checkInAdvancedDao().getByCustomerIdcallDuration(
                                                        jsonObjectArray.get("id_schedule").asString
                                                    )) {
                                                        callDurationLocalId = call_duration.local_id
                                                    }

                                                    // Unlike the basic fetches, a JSON-null
                                                    // rec_file_name is stored as "" instead of throwing.
                                                    var fileBackupRecording = ""

                                                    // Get recording data
                                                    if (!jsonObjectArray.get("rec_file_name").isJsonNull) {
                                                        // Read only when the value is not JSON null.
                                                        fileBackupRecording = jsonObjectArray.get("rec_file_name").asString
                                                    }

                                                    // Insert or update advanced check-in record
                                                    if (callDurationLocalId != null && callDurationLocalId == 0) {
                                                        val arrayCheckIn: LongArray
                                                        // file_name is also null-guarded inline. call_type,
                                                        // follow_up_no, customer_name, contact_number and
                                                        // email must all be present and non-null, or
                                                        // asString throws.
                                                        arrayCheckIn = db.checkInAdvancedDao().insertAll(
                                                            CheckInAdvanced(
                                                                uuqid = ClockmeUtils.getStringPref(requireContext(), "uuqid"),
                                                                uuqid_sec = ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                                latitude = jsonObjectArray.get("latitude").asString,
                                                                longitude = jsonObjectArray.get("longitude").asString,
                                                                isfake_gps = "0",
                                                                id_schedule = schedules.id_schedule,
                                                                id_customer = schedules.id_customer,
                                                                business_name = schedules.business_name,
                                                                entered_address = schedules.actual_address,
                                                                actual_address = schedules.actual_address,
                                                                isattachment = jsonObjectArray.get("id_attachment").asString,
                                                                file_list = if (jsonObjectArray.get("file_name").isJsonNull) "" else jsonObjectArray.get("file_name").asString,
                                                                isrecording_attached = jsonObjectArray.get("id_recording").asString,
                                                                recording_filename = fileBackupRecording,
                                                                call_notes = jsonObjectArray.get("call_notes").asString,
                                                                id_checkin = schedules.id_checkin,
                                                                sync_flag = "true",
                                                                euqid = "",
                                                                checkindt = jsonObjectArray.get("check_in_date").asString,
                                                                checkinTime = jsonObjectArray.get("check_in_time").asString,
                                                                start_calltime = schedules.start_calltime,
                                                                end_calltime = schedules.end_calltime,
                                                                call_type = jsonObjectArray.get("call_type").asString,
                                                                follow_up = jsonObjectArray.get("follow_up_no").asString,
                                                                customer_name = jsonObjectArray.get("customer_name").asString,
                                                                contact_number = jsonObjectArray.get("contact_number").asString,
                                                                email = jsonObjectArray.get("email").asString,
                                                                file_path_local = if (jsonObjectArray.get("file_name").isJsonNull) "" else jsonObjectArray.get("file_name").asString
                                                            )
                                                        )
                                                        val lng = arrayCheckIn[0].toString()
                                                    } else {
                                                        // Update existing advanced check-in record
                                                        db.checkInAdvancedDao().update_records(
                                                            ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                            jsonObjectArray.get("id_schedule").asString,
                                                            ClockmeUtils.getStringPref(requireContext(), "uuqid").toString(),
                                                            jsonObjectArray.get("latitude").asString,
                                                            jsonObjectArray.get("longitude").asString,
                                                            "0",
                                                            jsonObjectArray.get("id_customer").asString,
                                                            jsonObjectArray.get("business_name").asString,
                                                            jsonObjectArray.get("actual_address").asString,
                                                            jsonObjectArray.get("call_notes").asString,
                                                            jsonObjectArray.get("id_checkin").asString,
                                                            jsonObjectArray.get("end_calltime").asString,
                                                            "true",
                                                            jsonObjectArray.get("call_type").asString,
                                                            jsonObjectArray.get("follow_up_no").asString,
                                                            jsonObjectArray.get("customer_name").asString,
                                                            jsonObjectArray.get("contact_number").asString,
                                                            jsonObjectArray.get("email").asString
                                                        )
                                                    }
                                                }

                                                // Check if call is active
                                                if (ClockmeUtils.getStringPref(requireContext(), "call_duration").equals("true")) {
                                                    // Open-call rule for advanced rows.
                                                    if (!schedules.start_calltime.isNullOrEmpty() && schedules.end_calltime.isNullOrEmpty()) {
                                                        ClockmeUtils.saveString(requireContext(), "onCall", "true")
                                                    }
                                                }

                                                // Check if notes are mandatory
                                                if (ClockmeUtils.getStringPref(requireContext(), "is_note_mandatory").equals("true")) {
                                                    // Rows without a check-in never require notes.
                                                    if (jsonObjectArray.get("call_notes").asString.isNullOrEmpty() &&
                                                        !jsonObjectArray.get("id_checkin").asString.equals("0")) {
                                                        // Set once per load.
                                                        ClockmeUtils.saveString(requireContext(), "notes_mandatory", "true")
                                                    }
                                                }

                                                // Add to UI list
                                                scheduleCalls?.add(
                                                    ScheduleCalls(
                                                        schedules.id_schedule,
                                                        schedules.customer_name,
                                                        Appointment,
                                                        schedules.id_checkin,
                                                        schedules.business_name,
                                                        schedules.file_name,
                                                        schedules.id_customer,
                                                        schedules.call_notes,
                                                        schedules.rec_file_name,
                                                        schedules.actual_address,
                                                        schedules.start_calltime,
                                                        schedules.end_calltime,
                                                        schedules.contact_number,
                                                        schedules.email,
                                                        schedules.customer_address,
                                                        schedules.call_type,
                                                        schedules.follow_up_no,
                                                        "",
                                                        schedules.check_in_time,
                                                        "",
                                                        "", "", ""
                                                    )
                                                )
                                            }
                                        }

                                    } else {
                                        // Non-success status clears the list.
                                        scheduleCalls!!.clear()
                                    }
                                } else {
                                    // Empty response clears the list.
                                    scheduleCalls!!.clear()
                                }
                                // Refresh once per response.
                                adapter!!.notifyDataSetChanged()
                            } catch (e: Exception) {
                                // Remaining elements are skipped after an error.
                                e.printStackTrace()
                            }
                        }
                    })
            } catch (e: java.lang.Exception) {
                // Setup failures are only printed.
                e.printStackTrace()
            }
        }
    }

    /**
     * Offline rebuild for advanced mode from the schedules table and the advanced check-in table,
     * filling contact, email, call type and follow-up fields as well.
     */
    fun loadLocalSchedulesAdvanced(date: String?) {
        // A null or empty date does nothing.
        if (!TextUtils.isEmpty(date)) {
            val db = AppDatabase.getDatabase(requireContext())!!
            // Cleared before querying.
            scheduleCalls!!.clear()
            val gson = Gson()
            val jsonArray_schedules: JSONArray = JSONArray()

            // The nullable date is non-empty here because of the isEmpty check.
            val formattedDate = ClockmeUtils.convertDmyToIso(date)

            ClockmeUtils.saveString(requireContext(), "onCall", "false")
            // Both flags are reset before scanning.
            ClockmeUtils.saveString(requireContext(), "notes_mandatory", "false")

            // Process Schedules DAO
            for (schedulesDao in db.schedulesDao().getByDate(formattedDate)) {
                val object1 = JsonObject()
                object1.addProperty("local_id", schedulesDao.local_id)
                object1.addProperty("uuqid_sec", schedulesDao.uuqid_sec)
                object1.addProperty("id_customer", schedulesDao.id_customer)
                object1.addProperty("appointment_dt", schedulesDao.appointTime)
                object1.addProperty("id_checkin", schedulesDao.id_checkin)
                object1.addProperty("id_schedule", schedulesDao.id_schedule)
                object1.addProperty("business_name", schedulesDao.business_name)

                // Process Customer information
                for (customers in db.customersDao().getByCustomerId(schedulesDao.id_customer)) {
                    object1.addProperty("customer_name", customers.customer_name)
                    object1.addProperty("customer_address", customers.customer_address)
                    object1.addProperty("business_name", customers.business_name)
                    // Schedule rows take contact_number from the customer's mobile column.
                    object1.addProperty("contact_number", customers.mobile)
                    object1.addProperty("email", customers.email)
                }

                object1.addProperty("call_notes", "")
                object1.addProperty("rec_file_name", "")
                object1.addProperty("actual_address", "")
                // Blank file name for schedule rows.
                object1.addProperty("file_name", "")

                jsonArray_schedules.put(object1)
            }

            // Process CheckIn Advanced DAO
            for (checkInAdvancedDao in db.checkInAdvancedDao().getByDate(formattedDate)) {
                val object1 = JsonObject()
                object1.addProperty("local_id", checkInAdvancedDao.local_id)
                object1.addProperty("uuqid_sec", checkInAdvancedDao.uuqid_sec)
                object1.addProperty("id_customer", checkInAdvancedDao.id_customer)
                // Check-in time fills the appointment column.
                object1.addProperty("appointment_dt", checkInAdvancedDao.checkinTime)
                object1.addProperty("id_checkin", checkInAdvancedDao.id_checkin)
                object1.addProperty("id_schedule", checkInAdvancedDao.id_schedule)
                object1.addProperty("start_calltime", checkInAdvancedDao.start_calltime)
                object1.addProperty("end_calltime", checkInAdvancedDao.end_calltime)

                // Process Customer information
                for (customers in db.customersDao().getByCustomerId(checkInAdvancedDao.id_customer)) {
                    object1.addProperty("customer_name", customers.customer_name)
                    object1.addProperty("customer_address", customers.customer_address)
                    object1.addProperty("business_name", customers.business_name)
                }

                // Check-in's business name wins over the customer's.
                object1.addProperty("business_name", checkInAdvancedDao.business_name)
                object1.addProperty("call_notes", checkInAdvancedDao.call_notes)
                object1.addProperty("rec_file_name", checkInAdvancedDao.recording_filename)
                // Kept from the stored row, where the basic local loaders store "".
                object1.addProperty("actual_address", checkInAdvancedDao.actual_address)
                object1.addProperty("file_name", checkInAdvancedDao.file_paths)
                object1.addProperty("file_paths", checkInAdvancedDao.file_paths)
                object1.addProperty("call_type", checkInAdvancedDao.call_type)
                object1.addProperty("follow_up", checkInAdvancedDao.follow_up)
                // The stored follow_up value is also written under follow_up_no, the key that the
                // list copy below reads.
                object1.addProperty("follow_up_no", checkInAdvancedDao.follow_up)
                // Overwrites the customer-table name set in the loop above with the name saved on
                // the check-in.
                object1.addProperty("customer_name", checkInAdvancedDao.customer_name)
                // The saved contact number likewise replaces any customer value.
                object1.addProperty("contact_number", checkInAdvancedDao.contact_number)
                object1.addProperty("email", checkInAdvancedDao.email)
                object1.addProperty("file_path_local", checkInAdvancedDao.file_path_local)
                object1.addProperty("Rec_file_path_local", checkInAdvancedDao.recording_path_local)
                if (ClockmeUtils.getStringPref(requireContext(), "call_duration").equals("true")) {
                    // Open-call rule for advanced check-in rows.
                    if (!checkInAdvancedDao.start_calltime.isNullOrEmpty() && checkInAdvancedDao.end_calltime.isNullOrEmpty()) {
                        ClockmeUtils.saveString(requireContext(), "onCall", "true")
                    }
                }
                if (ClockmeUtils.getStringPref(requireContext(), "is_note_mandatory").equals("true")) {
                    // Empty notes mark notes as mandatory.
                    if (checkInAdvancedDao.call_notes.isNullOrEmpty()) {
                        ClockmeUtils.saveString(requireContext(), "notes_mandatory", "true")
                    }
                }

                // Process check-in time
                try {
                    // Same second and third tokens of the start time; failures leave check_in_time
                    // unset.
                    val time = checkInAdvancedDao.start_calltime!!.split(" ").map { it.trim() }
                    // Stored without a branch on whether the call has ended.
                    object1.addProperty("check_in_time", time[1] + " " + time[2])
                } catch (e: Exception) {
                }
                // Runs after the time parse, which reads the entity rather than object1, so the
                // "checkin" marker does not affect check_in_time.
                if (!ClockmeUtils.getStringPref(requireContext(), "call_duration").equals("true")) {
                    object1.addProperty("end_calltime", "checkin")
                }
                // Row added with every property set.
                jsonArray_schedules.put(object1)
            }

            "Ravi adv jsonArray_schedules $jsonArray_schedules"

            // Process and display schedules
            for (i in 0 until jsonArray_schedules.length()) {
                // Cast back from the container array.
                val schedules = gson.fromJson<ScheduleCalls>(jsonArray_schedules.get(i) as JsonObject, ScheduleCalls::class.java)

                // The advanced copy keeps contact, email, call type and follow-up in their
                // positional slots.
                scheduleCalls?.add(
                    ScheduleCalls(
                        schedules.id_schedule,
                        schedules.customer_name,
                        schedules.appointment_dt,
                        schedules.id_checkin,
                        schedules.business_name,
                        schedules.file_name,
                        schedules.id_customer,
                        schedules.call_notes,
                        schedules.rec_file_name,
                        schedules.actual_address,
                        schedules.start_calltime,
                        schedules.end_calltime,
                        schedules.contact_number,
                        schedules.email,
                        schedules.customer_address,
                        schedules.call_type,
                        schedules.follow_up_no,
                        schedules.local_id,
                        schedules.check_in_time,
                        schedules.file_path_local,
                        schedules.Rec_file_path_local, "", ""
                    )
                )
            }
            // Refresh after the rebuild.
            adapter!!.notifyDataSetChanged()
        }
    }


    /**
     * Overrides no methods, so delivered locations reach LocationCallback's own default handlers.
     */
    private class LocationUpdateCallback : LocationCallback()


    // View binding implementation
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * attachToParent is false because the fragment manager adds the returned root to the
         * container itself.
         */
        _binding = ScheduleCallsBinding.inflate(inflater, container, false)
        /**
         * Returns the inflated root from the binding just stored.
         */
        return binding.root
    }

    /**
     * Opens SaveImagePreviews with a comma-joined "images" list. Online it uses the server file
     * names; offline it uses local paths. A null name or path passes the != "" test and then
     * throws at !!, and the catch only prints it.
     */
    fun openAttachments(scheduleCalls: ScheduleCalls) {
        try {
            if (ClockmeUtils.isNetworkAvailable(context)) {
                // An empty string shows the attachment_not_found alert instead.
                if (scheduleCalls.file_name != "") {
                    val intent1 = Intent(requireActivity(), SaveImagePreviews::class.java)
                    // File paths as a comma-separated string
                    val fileNames = scheduleCalls.file_name!!.split(",").map {
                        // Entries containing "storage" are kept as they are; all others get the
                        // server base URL prefixed. For example, "a.jpg,/storage/x.jpg" becomes
                        // the base URL plus "a.jpg", and "/storage/x.jpg" unchanged.
                        if (!it.contains("storage"))
                            "${helpers.ImageUrls.getBaseUrl()}$it"
                        else
                            it
                    }
                    // The entries are re-joined with commas, so the viewer receives one string.
                    intent1.putExtra("images", fileNames.toList().joinToString(","))
                    // The viewer is started from the activity, not the fragment.
                    requireActivity().startActivity(intent1)
                } else {
                    // Online with no file name.
                    ClockmeUtils.showAlert(context, getString(R.string.attachment_not_found))
                }
            } else {
                // Offline, the stored local paths are used with no prefix.
                if (scheduleCalls.file_path_local != "") {
                    val intent1 = Intent(requireActivity(), SaveImagePreviews::class.java)
                    // File paths as a comma-separated string
                    val fileNames = scheduleCalls.file_path_local!!.split(",").map {
                            // Identity map; entries are passed through unchanged.
                            it
                    }
                    // Re-joined into one comma-separated string.
                    intent1.putExtra("images", fileNames.toList().joinToString(","))
                    requireActivity().startActivity(intent1)
                } else {
                    // Offline with no local path.
                    ClockmeUtils.showAlert(context, getString(R.string.attachment_not_found))
                }
            }
        } catch (e: Exception) {
            // Failures, including a missing viewer activity, are only printed.
            e.printStackTrace()
        }
    }
    fun openRecording(scheduleCalls: ScheduleCalls) {
        try {
            if (ClockmeUtils.isNetworkAvailable(context)) {
                // An empty name shows the recording_not_found alert; a null one passes this test
                // and the name "null" ends up in the URL.
                if (scheduleCalls.rec_file_name != "") {
                    // Create the URI with the base URL and file path
                    val uri = Uri.parse("${helpers.ImageUrls.getBaseUrl()}${scheduleCalls.rec_file_name}")

                    val mime = Intent.ACTION_VIEW
                    val intent = Intent()
                    intent.action = mime

                    // Handling different file types based on the extension
                    when {
                        // ".pdf" anywhere in the URL selects application/pdf; it is tested before
                        // ".mp3".
                        uri.toString().contains(".pdf") -> {
                            intent.setDataAndType(uri, "application/pdf")
                        }
                        uri.toString().contains(".mp3") -> {
                            intent.setDataAndType(uri, "audio/*")
                        }
                        else -> {
                            intent.setDataAndType(uri, "*/*")
                        }
                    }
                    // Adds FLAG_ACTIVITY_NEW_TASK; the fragment's startActivity still goes through
                    // its host activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // With no app able to handle the type, startActivity throws
                    // ActivityNotFoundException, which the outer catch prints.
                    startActivity(intent)
                } else {
                    ClockmeUtils.showAlert(context, getString(R.string.recording_not_found))
                }
            } else {
                // Offline the local recording path is used.
                if (scheduleCalls.Rec_file_path_local != "") {
                    // This parsed uri is used only for the extension test; the intent gets
                    // fileUri.
                    val uri = Uri.parse(scheduleCalls.Rec_file_path_local)
                    val fileUri: Uri = Uri.fromFile(File(scheduleCalls.Rec_file_path_local))
                    val builder = StrictMode.VmPolicy.Builder()
                    StrictMode.setVmPolicy(builder.build())
                    val mime = Intent.ACTION_VIEW
                    val intent = Intent()
                    intent.action = mime

                    when {
                        uri.toString().contains(".pdf") -> {
                            intent.setDataAndType(fileUri, "application/pdf")
                        }
                        uri.toString().contains(".mp3") -> {
                            intent.setDataAndType(fileUri, "audio/mp3")
                        }
                        else -> {
                            intent.setDataAndType(fileUri, "*/*")
                        }
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Same launch and failure handling as the online branch.
                    startActivity(intent)
                } else {
                    // Offline with no local recording path.
                    ClockmeUtils.showAlert(context, getString(R.string.recording_not_found))
                }
            }
        } catch (e: Exception) {
            // Any launch failure is only printed.
            e.printStackTrace()
        }
    }



    /**
     * Builds one receiver that reloads the field's date with the usual mode choice, and registers
     * it for a mode-specific action and for this fragment's own action. The mode is read at
     * registration time, so a changed preference changes the filter only on the next registration.
     */
    fun registerReceiver() {
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val tAG = TAG
                    try {
                        if (binding.etScheduleDate.text.toString() != null) {
                            // Preferences are read through the broadcast's context, so a change
                            // between broadcasts is seen on the next one.
                            val formType = ClockmeUtils.getStringPref(context, "form_type")
                            if (formType.equals("5")) {
                                // The velocity branch has no empty check here;
                                // fetchSchedulesVelocity and loadLocalSchedulesVelocity each check
                                // the date themselves.
                                if (ClockmeUtils.isNetworkAvailable(context)) {
                                    fetchSchedulesVelocity(binding.etScheduleDate.text.toString().trim())
                                } else {
                                    loadLocalSchedulesVelocity(
                                        binding.etScheduleDate.text.toString().trim()
                                    )
                                }
                            } else if (ClockmeUtils.getStringPref(context, "advance_checkin").equals("true")) {
                                // The advanced and default branches skip loading when the field is
                                // empty.
                                if (!TextUtils.isEmpty(binding.etScheduleDate.text.toString())) {
                                    if (ClockmeUtils.isNetworkAvailable(context)) {
                                        fetchSchedulesAdvanced(
                                            binding.etScheduleDate.text.toString().trim()
                                        )
                                    } else {
                                        loadLocalSchedulesAdvanced(
                                            binding.etScheduleDate.text.toString().trim()
                                        )
                                    }
                                }
                            } else {
                                // Default mode: same empty check, then the usual online or offline
                                // choice.
                                if (!TextUtils.isEmpty(binding.etScheduleDate.text.toString())) {
                                    if (ClockmeUtils.isNetworkAvailable(context)) {
                                        fetchSchedules(
                                            binding.etScheduleDate.text.toString().trim()
                                        )
                                    } else {
                                        loadLocalSchedules(
                                            binding.etScheduleDate.text.toString().trim()
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // Only one of the three check-in actions is listened for, matching the form that the
            // current mode opens.
            if (ClockmeUtils.getStringPref(requireContext(), "form_type").equals("5")) {
                // registerAppReceiver is an extension from the app's utils; it is called once per
                // filter.
                requireActivity().registerAppReceiver(
                    receiver,
                    IntentFilter("com.velnora.AddCheckInVelocityDialog")
                )
            } else if (ClockmeUtils.getStringPref(requireContext(), "advance_checkin").equals("true")) {
                requireActivity().registerAppReceiver(
                    receiver,
                    IntentFilter("com.velnora.AddCheckInDialogAdvanced")
                )
            } else {
                requireActivity().registerAppReceiver(
                    receiver,
                    IntentFilter("com.velnora.AddCheckInDialog")
                )
            }

            // The same receiver is registered a second time with this fragment's own action, so it
            // hears both broadcasts.
            requireActivity().registerAppReceiver(
                receiver,
                IntentFilter("com.velnora.ScheduleCallsFragment")
            )

        } catch (e: Exception) {
            // A failure here leaves receiver set, so onResume will not try again until onStop
            // clears it.
            e.printStackTrace()
        }
    }


    /**
     * Pairs with the registration in onResume. Because onResume checks for null, a pause and
     * resume without a stop keeps the existing registration.
     */
    override fun onStop() {
        super.onStop()
        try {
            // Unregister receiver if it was registered
            if (receiver != null) {
                // unregisterReceiver removes every filter registered for this receiver, covering
                // both registrations from registerReceiver.
                requireActivity().unregisterReceiver(receiver)
                // Nulling the field lets the next onResume register again.
                receiver = null
            }

        } catch (e: Exception) {
            // If unregistering throws, receiver keeps its value and onResume will not register a
            // new one.
            e.printStackTrace()
        }
    }
    /**
     * Factory that puts the key, coordinates and fake flag in the arguments that onItemClick
     * reads.
     */
    companion object {
        /**
         * is_fake is nullable in the signature, but the !! below throws on null, so callers must
         * pass a value.
         */
        fun newInstance(
            key: String?,
            str_lat: String?,
            str_lon: String?,
            is_fake: Int?
        ): ScheduleCallsFragment {
            // Arguments are set before the fragment is attached, as Fragment.setArguments
            // requires.
            return ScheduleCallsFragment().apply {
                arguments = Bundle().apply {
                    putString("key", key)
                    // A null coordinate is stored as null and later reads back as "-1" through
                    // getString's default.
                    putString("str_lat", str_lat)
                    putString("str_lon", str_lon)
                    // Stored as an Int, so onItemClick reads it with getInt and its default of 0.
                    putInt("is_fake", is_fake!!)
                }
            }
        }
    }
}
