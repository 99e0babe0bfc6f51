/*
 * Shows an admin one staff member's scheduled calls, with the row type, adapter and server method
 * picked by the form_type preference: "2" hospital rows, "3", "4" and "7" finance rows, "5" a
 * month of beat check-ins, "6" Maple rows, and any other value the plain or advanced schedule.
 * newInstance parcels the staff member, and onViewCreated reads it, wraps one backing list in the
 * matching adapter and decides whether the add button shows. Each load posts JSON through
 * ApiService off the main thread, then clears and refills its list and notifies its adapter.
 * Reloads come from the pickers, a 30-second runnable and broadcast receivers.
 */
package com.velnora.clockme_in.admindashboard

import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.maple.MapleScheduleCalls
import com.velnora.clockme_in.maple.ScheduleCallsListAdapter
import com.velnora.clockme_in.utils.AddCheckInDialog
import com.velnora.clockme_in.utils.AddCheckInVelocityDialog
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.velnora.clockme_in.utils.EditScheduleDialog
import com.velnora.clockme_in.utils.SaveImagePreviews
import com.velnora.clockme_in.welcomescreen.BeatOutletListAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCalls
import com.velnora.clockme_in.welcomescreen.ScheduleCallsAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFinance
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospital
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospitalAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsListAdapterFinance
import com.velnora.clockme_in.form.VideoActivity
import keyboard.KeyboardUtils
import java.util.Calendar
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.Window
import com.velnora.clockme_in.network.ApiService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.ArrayList
import android.util.Log
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdminScheduleFragmentBinding
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Permissions
import com.velnora.clockme_in.welcomescreen.BeatName
import com.google.gson.Gson
import com.google.gson.JsonArray
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.velnora.clockme_in.utils.ClockmeUtils
import androidx.annotation.NonNull
import com.velnora.clockme_in.db.mapDeviceCheckin
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.velnora.clockme_in.utils.AddScheduleCallFragment
import com.velnora.clockme_in.utils.AdminAddScheduleFragment
import com.velnora.clockme_in.utils.AddScheduleFinanceFragment
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.welcomescreen.BeatNameBottomSheetFragment
import calendarpicker.CalendarPickerDialog

/**
 * Implements the click interface of each of the five row adapters, so whichever adapter
 * onViewCreated builds reports taps here, and the id of the tapped child view picks the action.
 * Create it through newInstance, because onViewCreated unwraps the "data" argument with !! and
 * throws without it.
 */
class AdminScheduleFragment : Fragment(),
    ScheduleCallsAdapter.OnItemClickListener, ScheduleCallsHospitalAdapter.OnScheduleClickListener,
    ScheduleCallsListAdapterFinance.ScheduleCallsItemClickListener,
    BeatOutletListAdapter.BeatOutletClickListener, ScheduleCallsListAdapter.ItemClickListener {
    /**
     * Set in onCreateView, and the binding getter throws until then. The receivers, the refresh
     * runnable and the Rx callbacks all read views through binding, so they rely on firing while
     * the view exists.
     */
    private var _binding: AdminScheduleFragmentBinding? = null
    val binding get() = _binding!!
    /**
     * Backing list for ScheduleCallsAdapter (default form_types) and for BeatOutletListAdapter
     * (form_type "5"), and only one of the two is built. loadSchedule, loadAdvancedSchedule and
     * loadVelocityCheckinDetails clear and refill this same instance rather than reassigning it,
     * which is what lets the adapter see new rows on notifyDataSetChanged.
     */
    private var scheduleCalls: ArrayList<ScheduleCalls>? = null
    /**
     * Backing list of ScheduleCallsHospitalAdapter, refilled in place by
     * loadScheduleCallsHospital; its rows hold the converted time in appointment_dt.
     */
    private var hospitalScheduleCalls: ArrayList<ScheduleCallsHospital>? = null
    /**
     * Backing list of ScheduleCallsListAdapterFinance (form_type "3", "4" or "7"), refilled in
     * place by loadScheduleCallsFinance.
     */
    private var financeScheduleCalls: ArrayList<ScheduleCallsFinance>? = null
    /**
     * Null until loadBeats gets a successful reply. After such a reply it holds at least one
     * entry, which is the "Select Beat" placeholder when the server sent no beats.
     * onBeatSheetClick shows an empty sheet while it is null.
     */
    private var beatNames: ArrayList<BeatName>? = null
    /**
     * Only the adapter matching form_type at onViewCreated is built, and the rest stay null. Each
     * load method notifies its own adapter through !!, so a load must only run under its own
     * form_type check, as every call in this class does.
     */
    private var callsAdapter: ScheduleCallsAdapter? = null
    private var hospitalAdapter: ScheduleCallsHospitalAdapter? = null
    private var callAdapter: BeatOutletListAdapter? = null
    private var mapleAdapter: ScheduleCallsListAdapter? = null
    /**
     * Long month text for form_type "5", set next to selectedDate in onViewCreated.
     */
    private var selectedTime: String? = null
    /**
     * Short month text first shown in selectMonth for form_type "5". The month loads send the
     * field's shown text as cur_month, not this field.
     */
    var selectedDate: String? = null
    var fromDate: String? = null
    var toDate: String? = null
    /**
     * Status of the "Activity"/"Schedule" permission row read in onViewCreated. "1" grants row
     * actions and the add button to a viewer who is neither in the manager case nor viewing
     * themself. It stays "" when no row exists or the read fails.
     */
    var adminFlag: String? = ""
    /**
     * The staff member whose calls are shown, from the "data" argument. Its manager_user and
     * uuqid_sec drive the gates in the click handlers and the add-button logic.
     */
    var staffUser: StaffUsers? = null
    /**
     * Taken from the application once at construction. Every request in this class goes through it
     * except the Maple and finance deletes, which use ApiSignupClient.
     */
    val apiService: ApiService = MyCustomApplication.apiServiceNew
    /**
     * The viewed staff member's uuqid_sec. Every load sends it as the user id (getUserId returns
     * it), deleteScheduleCalls sends it as uuqid, and the edit and add forms receive it as an
     * argument.
     */
    var callMode: String? = null
    /**
     * Name of the viewed staff member, handed only to AdminAddScheduleFragment from the add
     * button.
     */
    var adminName: String? = null

    /**
     * Log tag for the finance, hospital and velocity loads; loadBeats logs under TAG instead.
     */
    private var tag = AdminScheduleFragment::class.java.simpleName
    /**
     * Primary receiver, rebuilt on every onStart and unregistered in onStop. It is registered for
     * three app actions.
     */
    var receiver: BroadcastReceiver? = null
    /**
     * Second receiver with the same reload logic, created and removed alongside receiver.
     */
    private var refreshReceiver: BroadcastReceiver? = null
    /**
     * Finance adapter, built only for form_type "3", "4" or "7" and notified by
     * loadScheduleCallsFinance.
     */
    var adapter: ScheduleCallsListAdapterFinance? = null
    /**
     * Backing list for ScheduleCallsListAdapter (form_type "6"). onViewCreated replaces it with a
     * fresh list before the adapter wraps it, and after that it is only cleared and refilled.
     */
    var mapleSchedules = ArrayList<MapleScheduleCalls>()
    /**
     * Day behind the date picker and loadSchedule(). It starts at the moment of construction and
     * keeps the last picked day, so reopening the picker starts from that day.
     */
    var calendar: Calendar = Calendar.getInstance()
    // keeps the picked date as the picker's next default, shows it and loads that day's calls
    val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        loadSchedule()
    }
    /**
     * Bound to the main looper, so refreshRunnable and the delayed dialog dismissals run on the UI
     * thread, where views and adapters may be touched.
     */
    var handler = Handler(Looper.getMainLooper())
    var fragmentTag = "AdminScheduleFragment"

    /**
     * Compared with manager_user in the Maple row gate. Its value "1" is the same value the other
     * gates compare against as a literal.
     */
    private val MANAGER_USER_FALSE = "1"
    private val MyPREFERENCES = "staffUser"
    private var isFromAutoReports: Boolean = false
    /**
     * Request code passed with the CALL_PHONE permission request from the row menus.
     */
    private val PHONE_CALL = 1000
    private val call_schedule_type = "call_schedule_type"
    var TAG: String = "AdminScheduleFragment"
    /**
     * The companion helpers take the fragment as frag, so dialog and menu lambdas can call back
     * into it. defaultFilter and searchQuery live here, so one pair is shared by every instance
     * and each onViewCreated overwrites it.
     */
    companion object {
        /**
         * Stores the staff member as a Parcelable under "data", the key onViewCreated reads. A
         * fragment built with the plain constructor has no such argument.
         */
        fun newInstance(staffUsers: StaffUsers): AdminScheduleFragment {
            var dialog = AdminScheduleFragment()
            var args = Bundle()
            args.putParcelable("data", staffUsers)
            dialog.arguments = args
            return dialog
        }

        /**
         * Opens the day picker for the schedule field. Its result goes to frag.dateSetListener,
         * which moves frag.calendar and calls loadSchedule() to show and load that day.
         */
        fun showDatePicker(frag: AdminScheduleFragment, item: View) {
            KeyboardUtils.hideKeyboard(frag.context)
            DatePickerDialog(
                frag.requireContext(), frag.dateSetListener,
                // the calendar's current date is the picker's default
                frag.calendar.get(Calendar.YEAR),
                frag.calendar.get(Calendar.MONTH),
                frag.calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        /**
         * Ok handler of the ScheduleCalls delete confirmation. The network is checked again here
         * because it can drop while the dialog is open. The AlertDialog closes on its own after a
         * button press, so nothing here dismisses it.
         */
        fun onDeleteConfirmed(
            frag: AdminScheduleFragment,
            items: ScheduleCalls,
            dialog: DialogInterface,
            which: Int
        ) {
            if (AppUtils.isNetworkAvailable(frag.context)) {
                frag.deleteScheduleCalls(items.id_schedule)
            } else {
                // activity!! requires the fragment to still be attached when the button is
                // pressed.
                Toast.makeText(
                    frag.activity!!,
                    "Unable to delete, please check your internet connectivity.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        /** Cancel of the delete confirmation: only closes the dialog. */
        fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }

        /** The hospital row's menu: attachment, recording or notes, as onScheduleMenuItemClick. */
        fun onHospitalMenuItemSelected(
            frag: AdminScheduleFragment,
            items: ScheduleCallsHospital,
            item: MenuItem
        ): Boolean {
            when (item.itemId) {
                R.id.nav_attachment -> frag.openHospitalAttachment(items)
                // Hospital recordings open through openHospitalRecording with ACTION_VIEW, not in
                // the VideoActivity that Maple and finance rows use.
                R.id.nav_recording -> frag.openHospitalRecording(items)
                // The notes item shows call_notes in a plain alert; a null value appears as the
                // text "null".
                R.id.nav_notes -> AppUtils.showAlert(frag.context, items.call_notes.toString())
            }
            // Returns true for every item, so the menu treats each click as handled, including ids
            // the when does not list.
            return true
        }

        /**
         * Handles the popup of a ScheduleCalls row. Attachment and recording open through the
         * fragment, while notes opens a check-in form in content_frame rather than an alert. Any
         * other item id, whatever the inflated resource holds, is consumed with no action.
         */
        fun onScheduleMenuItemClick(
            frag: AdminScheduleFragment,
            items: ScheduleCalls,
            item: MenuItem
        ): Boolean {
            when (item.itemId) {

                R.id.nav_attachment -> {
                    frag.openAttachment(items)
                }

                R.id.nav_recording -> {
                    frag.openRecording(items)
                }
                R.id.nav_notes -> {
                    // A row whose id_checkin is "0" gets no form from the notes item; the tap is
                    // consumed and nothing opens.
                    if (!items.id_checkin.equals("0")) {
                        val date = items.appointment_dt
                        // form_type "5" selects AddCheckInVelocityDialog and every other form_type
                        // AddCheckInDialog. Both receive the same arguments, among them "admin" as
                        // the mode, the day shown in scheduleDate and the row's appointment time.
                        if (AppUtils.getStringPref(frag.context!!, "form_type").equals("5")) {
                            // Replacing content_frame and adding to the back stack means Back
                            // brings this list back. Its view is then rebuilt, and onStart
                            // registers the receivers and restarts the refresh again.
                            frag.activity!!.supportFragmentManager.beginTransaction()
                                .addToBackStack(frag.getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    AddCheckInVelocityDialog.newInstance(
                                        "",
                                        "",
                                        0,
                                        items.id_schedule,
                                        items.business_name,
                                        "admin",
                                        items.id_customer,
                                        frag.binding.scheduleDate.text.toString().trim(),
                                        date.toString(),
                                        items.id_checkin,
                                        items.call_notes,
                                        items.actual_address,
                                        "false",
                                        items.start_calltime,
                                        items.end_calltime,
                                        "0",
                                        items.customer_address
                                    ),
                                    frag.getString(R.string.AddCheckInVelocityDialog)
                                ).commit()

                        } else {
                            frag.activity!!.supportFragmentManager.beginTransaction()
                                .addToBackStack(frag.getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    AddCheckInDialog.newInstance(
                                        "",
                                        "",
                                        0,
                                        items.id_schedule,
                                        items.business_name,
                                        "admin",
                                        items.id_customer,
                                        frag.binding.scheduleDate.text.toString().trim(),
                                        date.toString(),
                                        items.id_checkin,
                                        items.call_notes,
                                        items.actual_address,
                                        "false",
                                        items.start_calltime,
                                        items.end_calltime,
                                        "0",
                                        items.customer_address
                                    ),
                                    frag.getString(R.string.AddCheckInDialog)
                                ).commit()
                        }
                    }
                }
            }
            return true
        }

        @JvmField
        var defaultFilter: String? = "0"
        var searchQuery: String? = ""
    }

    /**
     * Reloads the list for the current form_type and reposts itself, giving a load every 30 000 ms
     * while the fragment is resumed. onStart posts the first run and onPause removes pending ones.
     * With no network the load is skipped silently but the next run is still scheduled, unlike the
     * receivers, which show an alert.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                // form_type "2" loads hospital rows, "3", "4" or "7" finance rows, "5" the month's
                // check-ins and "6" Maple rows. Any other value picks the advanced or plain
                // schedule by advance_checkin == "true". Both receivers and loadSchedule() repeat
                // this chain, so a new form_type has to be added in all four places.
                if (AppUtils.getStringPref(requireContext(), "form_type") == "2") {
                    // The day comes from scheduleDate's shown text rather than calendar, so a
                    // timed reload always matches what the field displays.
                    loadScheduleCallsHospital(binding.scheduleDate.text.toString().trim(), getUserId())
                } else if (AppUtils.getStringPref(requireContext(), "form_type") == "3" ||
                    AppUtils.getStringPref(requireContext(), "form_type") == "4" ||
                    AppUtils.getStringPref(requireContext(), "form_type") == "7"
                ) {
                    loadScheduleCallsFinance(binding.scheduleDate.text.toString().trim(), getUserId())
                } else if (AppUtils.getStringPref(requireContext(), "form_type") == "5") {
                    // The check-in load is keyed by the month field, not by scheduleDate, which
                    // form_type "5" hides.
                    loadVelocityCheckinDetails(binding.selectMonth.text.toString().trim(), getUserId())
                } else if (AppUtils.getStringPref(requireContext(), "form_type") == "6") {
                    loadMapleSchedule(binding.scheduleDate.text.toString().trim(), getUserId())
                } else {
                    if (AppUtils.getStringPref(requireContext(), "advance_checkin") == "true") {
                        loadAdvancedSchedule(binding.scheduleDate.text.toString().trim(), getUserId())
                    } else {
                        loadSchedule(binding.scheduleDate.text.toString().trim(), getUserId())
                    }
                }
            }
            // Posting from inside run is what keeps the cycle going. Started at t=0 by onStart, it
            // runs at 0, 30 s, 60 s and so on, until onPause removes the pending post.
            handler.postDelayed(this, 30000)
        }
    }

    /**
     * Turns every comma-separated name in file_name into a full URL on the helpers.ImageUrls base
     * and opens SaveImagePreviews with the URLs rejoined by commas under "images". Example:
     * "a.jpg,b.jpg" becomes base+"a.jpg" and base+"b.jpg". Names are not trimmed, so "a.jpg,
     * b.jpg" keeps the space before b.jpg.
     */
    fun openAttachment(scheduleCalls: ScheduleCalls) {
        try {
            // A row whose id_checkin is "0" does nothing here, not even the not-found alert.
            if (!scheduleCalls.id_checkin.equals("0")) {
                // A null file_name does not equal "", so it passes this test, reaches the !! below
                // and lands in the catch, which only prints it.
                if (!scheduleCalls.file_name.equals("")) {
                    val attachments = scheduleCalls.file_name!!.split(",")
                    var images = ArrayList<String>()
                    for (i in 0 until attachments.size) {
                        images.add(
                            helpers.ImageUrls.getBaseUrl() + attachments[i]
                        )
                    }

                    // activity!! requires the fragment to be attached when the tap arrives.
                    val intent = Intent(activity!!, SaveImagePreviews::class.java)
                    intent.putExtra("images", images.toList().joinToString(","))
                    activity!!.startActivity(intent)
                } else AppUtils.showAlert(
                    context,
                    getString(R.string.attachment_not_found)
                )
            }
        } catch (ex: Exception) {
            // Every failure here, from a null name to a failed start, is only printed, and the
            // user gets no message.
            ex.printStackTrace()
        }
    }

    /**
     * Finance-row copy of openAttachment, with the same id_checkin "0" skip, URL building and
     * SaveImagePreviews hand-off. onItemClick(ScheduleCallsFinance) calls it for taps on the name
     * or the time.
     */
    fun openFinanceAttachment(scheduleCallsFinance: ScheduleCallsFinance) {
        try {
            if (!scheduleCallsFinance.id_checkin.equals("0")) {
                if (!scheduleCallsFinance.file_name.equals("")) {
                    val attachments = scheduleCallsFinance.file_name!!.split(",")
                    var images = ArrayList<String>()
                    for (i in 0 until attachments.size) {
                        images.add(
                            helpers.ImageUrls.getBaseUrl() + attachments[i]
                        )
                    }

                    val intent = Intent(activity!!, SaveImagePreviews::class.java)
                    intent.putExtra("images", images.toList().joinToString(","))
                    activity!!.startActivity(intent)
                } else AppUtils.showAlert(
                    context,
                    getString(R.string.attachment_not_found)
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Hospital-row copy of openAttachment. onScheduleClick calls it for the name or the time, and
     * onHospitalMenuItemSelected calls it for the attachment item.
     */
    fun openHospitalAttachment(scheduleCallsHospital: ScheduleCallsHospital) {
        try {
            if (!scheduleCallsHospital.id_checkin.equals("0")) {
                if (!scheduleCallsHospital.file_name.equals("")) {
                    val attachments = scheduleCallsHospital.file_name!!.split(",")
                    var images = ArrayList<String>()
                    for (i in 0 until attachments.size) {
                        images.add(
                            helpers.ImageUrls.getBaseUrl() + attachments[i]
                        )
                    }

                    val intent = Intent(activity!!, SaveImagePreviews::class.java)
                    intent.putExtra("images", images.toList().joinToString(","))
                    activity!!.startActivity(intent)
                } else AppUtils.showAlert(
                    context,
                    getString(R.string.attachment_not_found)
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Maple-row copy of openAttachment, used by each of the three gates in
     * onItemClick(MapleScheduleCalls) for taps on the name or the time.
     */
    fun openMapleAttachment(scheduleCallsMaple: MapleScheduleCalls) {
        try {
            if (!scheduleCallsMaple.id_checkin.equals("0")) {
                if (!scheduleCallsMaple.file_name.equals("")) {
                    val attachments = scheduleCallsMaple.file_name!!.split(",")
                    var images = ArrayList<String>()
                    for (i in 0 until attachments.size) {
                        images.add(
                            helpers.ImageUrls.getBaseUrl() + attachments[i]
                        )
                    }

                    val intent = Intent(activity!!, SaveImagePreviews::class.java)
                    intent.putExtra("images", images.toList().joinToString(","))
                    activity!!.startActivity(intent)
                } else AppUtils.showAlert(
                    context,
                    getString(R.string.attachment_not_found)
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun openRecording(scheduleCalls: ScheduleCalls) {
        try {
            if (!scheduleCalls.id_checkin.equals("0")) {
                // An empty rec_file_name shows the not-found alert, while id_checkin "0" skips
                // everything silently.
                if (!scheduleCalls.rec_file_name.equals("")) {
                    val url =
                        Uri.parse(helpers.ImageUrls.getBaseUrl() + scheduleCalls.rec_file_name)
                    var intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val match: String = url.toString()
                    // when(true) runs the first branch whose condition is true, so the branch
                    // order is the order of precedence.
                    when (true) {
                        match.contains(".pdf") -> {
                            intent.setDataAndType(url, "application/pdf")
                        }
                        match.contains(".mp3") -> {
                            intent.setDataAndType(url, "audio/mp3")
                        }
                        else -> {
                            intent.setDataAndType(url, "*/*")
                        }
                    }
                    // The flag starts the viewer as a new task; the system picks the viewer app
                    // from the MIME type.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Without an app for the type, startActivity throws ActivityNotFoundException,
                    // which the catch below only prints.
                    startActivity(intent)
                } else AppUtils.showAlert(
                    context,
                    getString(R.string.recording_not_found)
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Hospital rows have no manager, self or permission gate, so any viewer with network can open,
     * edit, delete or use the menu. The ids are tested by separate ifs, but a tapped view has one
     * id, so at most one action runs.
     */
    override fun onScheduleClick(scheduleCallsHospital: ScheduleCallsHospital, view: View) {
        if (AppUtils.isNetworkAvailable(context)) {
            if (view.id == R.id.tv_customer_name || view.id == R.id.tv_schedule_time) {
                openHospitalAttachment(scheduleCallsHospital)
            }
            // Edit opens EditScheduleDialog in content_frame with the ids as strings, mode "edit",
            // the shown day, the row's converted time, callMode and call_schedule_type. A null
            // call_schedule_type throws at the !!, and the catch only reads the message, so the
            // tap then does nothing.
            if (view.id == R.id.iv_edit) {
                val date = scheduleCallsHospital.appointment_dt
                try {
                    activity!!.supportFragmentManager.beginTransaction()
                        .addToBackStack(getString(R.string.welcomeUserFragment))
                        .replace(
                            R.id.content_frame,
                            EditScheduleDialog.newInstance(
                                "",
                                "",
                                0,
                                scheduleCallsHospital.id_schedule.toString(),
                                scheduleCallsHospital.business_name,
                                "edit",
                                scheduleCallsHospital.id_customer.toString(),
                                binding.scheduleDate.text.toString().trim(),
                                date.toString(),
                                "0",
                                "",
                                callMode,
                                scheduleCallsHospital.call_schedule_type!!,
                                0
                            ),
                            getString(R.string.AddScheduleDialog)
                        ).commit()
                } catch (ex: Exception) {
                    ex.message
                }
            }
            if (view.id == R.id.iv_delete) {
                // setCancelable(false) means Back and outside taps leave the confirmation open;
                // only Ok or Cancel closes it.
                AlertDialog.Builder(activity!!).apply {
                    setMessage(
                        "Are you sure you want to delete this Activity?"
                    )
                    setCancelable(false)
                    // Inside apply, context resolves to the builder's context, the activity, and
                    // the network is tested at the moment Ok is pressed.
                    setPositiveButton("Ok") { dialog, which ->
                        if (AppUtils.isNetworkAvailable(context)) {
                            // Hospital rows delete through the same DeleteScheduleCalls request as
                            // plain rows.
                            deleteScheduleCalls(scheduleCallsHospital.id_schedule)
                        } else {
                            Toast.makeText(
                                activity!!,
                                "Unable to delete, please check your internet connectivity.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    setNegativeButton("Cancel") { dialog, which ->
                        dialog.dismiss()
                    }
                }.create().show()
            }
            // The menu resource depends on which of file_name and rec_file_name are non-empty.
            // Both gives schedule_menu, only the recording gives schedule_menu_record, only the
            // file gives schedule_menu_attach, and neither gives schedule_menu_notes. Each
            // resource must hold nav_notes, because findItem is used directly when call_notes is
            // empty.
            if (view.id == R.id.iv_more) {
                val popup = PopupMenu(context, view)
                if (!TextUtils.isEmpty(scheduleCallsHospital.file_name) && !TextUtils.isEmpty(scheduleCallsHospital.rec_file_name)) {
                    popup.menuInflater.inflate(R.menu.schedule_menu, popup.menu)
                    // With no call notes the notes item is hidden, and this rule is the same in
                    // all four cases.
                    if (TextUtils.isEmpty(scheduleCallsHospital.call_notes)) {
                        popup.menu.findItem(R.id.nav_notes).isVisible = false
                    }
                } else if (TextUtils.isEmpty(scheduleCallsHospital.file_name) && !TextUtils.isEmpty(scheduleCallsHospital.rec_file_name)) {
                    popup.menuInflater.inflate(R.menu.schedule_menu_record, popup.menu)
                    if (TextUtils.isEmpty(scheduleCallsHospital.call_notes)) {
                        popup.menu.findItem(R.id.nav_notes).isVisible = false
                    }
                } else if (TextUtils.isEmpty(scheduleCallsHospital.rec_file_name) && !TextUtils.isEmpty(scheduleCallsHospital.file_name)) {
                    popup.menuInflater.inflate(R.menu.schedule_menu_attach, popup.menu)
                    if (TextUtils.isEmpty(scheduleCallsHospital.call_notes)) {
                        popup.menu.findItem(R.id.nav_notes).isVisible = false
                    }
                } else {
                    popup.menuInflater.inflate(R.menu.schedule_menu_notes, popup.menu)
                    if (TextUtils.isEmpty(scheduleCallsHospital.call_notes)) {
                        popup.menu.findItem(R.id.nav_notes).isVisible = false
                    }
                }

                // Selections go to onHospitalMenuItemSelected, which returns true for every item.
                popup.setOnMenuItemClickListener { menuItem ->
                    onHospitalMenuItemSelected(this, scheduleCallsHospital, menuItem)
                }
                popup.show()
            }

        } else AppUtils.showAlert(
            context,
            getString(R.string.no_internet_connection)
        )
    }

    /**
     * Stops the refresh cycle as the fragment leaves the foreground; the receivers stay registered
     * until onStop. Only refreshRunnable is removed, so loading dialogs that were posted for
     * dismissal a second later still close.
     */
    override fun onPause() {
        super.onPause()
        try {
            handler.removeCallbacks(refreshRunnable)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Finance-row recording opener with the same id_checkin "0" skip, substring MIME choice and
     * NEW_TASK start as openRecording.
     */
    fun openFinanceRecording(scheduleCallsFinance: ScheduleCallsFinance) {
        try {
            if (scheduleCallsFinance.id_checkin != "0") {
                if (scheduleCallsFinance.rec_file_name != "") {
                    val uri = Uri.parse(helpers.ImageUrls.getBaseUrl() + scheduleCallsFinance.rec_file_name)
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    if (uri.toString().contains(".pdf")) {
                        intent.setDataAndType(uri, "application/pdf")
                    } else if (uri.toString().contains(".mp3")) {
                        intent.setDataAndType(uri, "audio/mp3")
                    } else {
                        intent.setDataAndType(uri, "*/*")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    AppUtils.showAlert(context, getString(R.string.recording_not_found))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hospital-row recording opener, reached from the recording item in
     * onHospitalMenuItemSelected, with the same MIME rule as openRecording.
     */
    fun openHospitalRecording(scheduleCallsHospital: ScheduleCallsHospital) {
        try {
            if (scheduleCallsHospital.id_checkin != "0") {
                if (scheduleCallsHospital.rec_file_name != "") {
                    val uri = Uri.parse(helpers.ImageUrls.getBaseUrl() + scheduleCallsHospital.rec_file_name)
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    if (uri.toString().contains(".pdf")) {
                        intent.setDataAndType(uri, "application/pdf")
                    } else if (uri.toString().contains(".mp3")) {
                        intent.setDataAndType(uri, "audio/mp3")
                    } else {
                        intent.setDataAndType(uri, "*/*")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    AppUtils.showAlert(context, getString(R.string.recording_not_found))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers both receivers and posts refreshRunnable, whose first run comes on the next
     * main-loop turn, so the list loads soon after the fragment becomes visible. onStart follows
     * onViewCreated, so the adapter those loads notify already exists.
     */
    override fun onStart() {
        super.onStart()
        try {
            registerPrimaryReceiver()
            registerSecondaryReceiver()
            // post rather than postDelayed makes the first refresh immediate; later ones are 30 s
            // apart.
            handler.post(refreshRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overload for Maple rows, which Kotlin picks by argument type. It has the same checks and
     * MIME rule as openRecording(ScheduleCalls).
     */
    fun openRecording(scheduleCalls: MapleScheduleCalls) {
        try {
            if (scheduleCalls.id_checkin != "0") {
                if (scheduleCalls.rec_file_name != "") {
                    val uri = Uri.parse(helpers.ImageUrls.getBaseUrl() + scheduleCalls.rec_file_name)
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    if (uri.toString().contains(".pdf")) {
                        intent.setDataAndType(uri, "application/pdf")
                    } else if (uri.toString().contains(".mp3")) {
                        intent.setDataAndType(uri, "audio/mp3")
                    } else {
                        intent.setDataAndType(uri, "*/*")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    AppUtils.showAlert(context, getString(R.string.recording_not_found))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new receiver on each onStart that reloads the current form_type's list or shows the
     * no-internet alert, and registers it for three app actions. The previous instance was
     * unregistered in onStop before this one replaces it.
     */
    private fun registerPrimaryReceiver() {
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Preferences are read through the broadcast's context, and the dates again
                    // come from the fields' shown text.
                    if (AppUtils.isNetworkAvailable(context)) {
                        if (AppUtils.getStringPref(context, "form_type") == "2") {
                            loadScheduleCallsHospital(binding.scheduleDate.text.toString().trim(), getUserId())
                        } else if (AppUtils.getStringPref(context, "form_type") == "3" ||
                            AppUtils.getStringPref(context, "form_type") == "4" ||
                            AppUtils.getStringPref(context, "form_type") == "7"
                        ) {
                            loadScheduleCallsFinance(binding.scheduleDate.text.toString().trim(), getUserId())
                        } else if (AppUtils.getStringPref(context, "form_type") == "5") {
                            loadVelocityCheckinDetails(binding.selectMonth.text.toString().trim(), getUserId())
                        } else if (AppUtils.getStringPref(context, "form_type") == "6") {
                            loadMapleSchedule(binding.scheduleDate.text.toString().trim(), getUserId())
                        } else {
                            if (AppUtils.getStringPref(context, "advance_checkin") == "true") {
                                loadAdvancedSchedule(binding.scheduleDate.text.toString().trim(), getUserId())
                            } else {
                                loadSchedule(binding.scheduleDate.text.toString().trim(), getUserId())
                            }
                        }
                    } else {
                        AppUtils.showAlert(context, getString(R.string.no_internet_connection))
                    }
                }
            }
            // One receiver with three filters, so any of the three actions leads to the same
            // reload.
            registerOwn(receiver, "com.velnora.AddCheckInDialog")
            registerOwn(receiver, "com.velnora.AdminScheduleFragment")
            registerOwn(receiver, "com.velnora.AddScheduleDialog")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /** Registers for an app-internal action; from Android 13 (targetSdk 34) that needs RECEIVER_NOT_EXPORTED. */
    private fun registerOwn(receiver: BroadcastReceiver?, action: String) {
        // context!! requires the fragment to be attached. Releases before TIRAMISU use the
        // two-argument call, which takes no exported flag.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) context!!.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        else context!!.registerReceiver(receiver, IntentFilter(action))
    }

    /**
     * Second instance with the same reload-or-alert logic as the primary receiver, registered for
     * the AdminScheduleFragment action. The primary receiver has that filter too, so one such
     * broadcast starts two loads.
     */
    private fun registerSecondaryReceiver() {
        try {
            refreshReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (AppUtils.isNetworkAvailable(context)) {
                        if (AppUtils.getStringPref(context, "form_type") == "2") {
                            loadScheduleCallsHospital(binding.scheduleDate.text.toString().trim(), getUserId())
                        } else if (AppUtils.getStringPref(context, "form_type") == "3" ||
                            AppUtils.getStringPref(context, "form_type") == "4" ||
                            AppUtils.getStringPref(context, "form_type") == "7"
                        ) {
                            loadScheduleCallsFinance(binding.scheduleDate.text.toString().trim(), getUserId())
                        } else if (AppUtils.getStringPref(context, "form_type") == "5") {
                            loadVelocityCheckinDetails(binding.selectMonth.text.toString().trim(), getUserId())
                        } else if (AppUtils.getStringPref(context, "form_type") == "6") {
                            loadMapleSchedule(binding.scheduleDate.text.toString().trim(), getUserId())
                        } else {
                            if (AppUtils.getStringPref(context, "advance_checkin") == "true") {
                                loadAdvancedSchedule(binding.scheduleDate.text.toString().trim(), getUserId())
                            } else {
                                loadSchedule(binding.scheduleDate.text.toString().trim(), getUserId())
                            }
                        }
                    } else {
                        AppUtils.showAlert(context, getString(R.string.no_internet_connection))
                    }
                }
            }
            registerOwn(refreshReceiver, "com.velnora.AdminScheduleFragment")
            // This call adds the AddScheduleDialog filter to receiver, the primary instance, not
            // to refreshReceiver.
            registerOwn(receiver, "com.velnora.AddScheduleDialog")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregisters both receivers. unregisterReceiver removes every filter a receiver holds, so one
     * call per receiver covers all its actions. Both calls sit in one try, so if the first throws,
     * the second is skipped and the exception is only printed.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (receiver != null) {
                context!!.unregisterReceiver(receiver)
            }
            if (refreshReceiver != null) {
                context!!.unregisterReceiver(refreshReceiver)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a non-cancelable loading dialog and sends a DeleteScheduleCalls request with the
     * schedule id and callMode as uuqid. The dialog and this fragment are handed to
     * ScheduleResponseObserver with the reply, and this method never dismisses the dialog itself.
     * Plain and hospital rows delete here; Maple and finance rows delete through
     * scheduleCallSignUp.
     */
    private fun deleteScheduleCalls(id_schedule: String?) {
        val customProgress: AlertDialog
        val builder = AlertDialog.Builder(context!!);
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        customProgress = builder.create()
        // The null check guards the window calls. requestFeature comes before show() because
        // window features must be requested before the dialog installs its content.
        if (customProgress.window != null) {
            customProgress.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            customProgress.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        customProgress.show()
        // Built with org.json, then reparsed into the Gson JsonObject that ApiService takes.
        // org.json's put drops the key when the value is null, so a null id_schedule or callMode
        // leaves that field out of the body.
        val jObject = JSONObject()
        jObject.put("method", "DeleteScheduleCalls")
        jObject.put("id_schedule", id_schedule)
        jObject.put("uuqid", callMode)
        val jsonObject: JsonObject = JsonParser().parse(jObject.toString()) as JsonObject
        // The request runs on the io scheduler, and the observer is called on the main thread,
        // where the dialog can be touched.
        apiService.DeleteScheduleCalls(jsonObject).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ScheduleResponseObserver(customProgress, this))
    }

    /**
     * Reload entry used after a day is picked and after a Maple or finance delete succeeds. It
     * writes calendar's day into scheduleDate first and then reads that text back, so the request
     * carries the day just picked. callMode is passed directly; it is the same value getUserId
     * returns.
     */
    fun loadSchedule() {
        // The load methods convert this text into the request's date, so this display format and
        // their converters must agree.
        binding.scheduleDate.setText(AppUtils.formatCalendarDisplay(calendar))
        // With no network only the alert shows, after the field has already been updated to the
        // new day.
        if (AppUtils.isNetworkAvailable(context)) {
            if (AppUtils.getStringPref(context!!, "form_type") == "2") {
                loadScheduleCallsHospital(binding.scheduleDate.text.toString().trim(), callMode)
            } else if (AppUtils.getStringPref(context!!, "form_type") == "3" ||
                AppUtils.getStringPref(context!!, "form_type") == "4" ||
                AppUtils.getStringPref(context!!, "form_type") == "7"
            ) {
                loadScheduleCallsFinance(binding.scheduleDate.text.toString().trim(), callMode)
            } else if (AppUtils.getStringPref(context!!, "form_type") == "5") {
                // Nothing is loaded for this form type here.
            } else if (AppUtils.getStringPref(context!!, "form_type") == "6") {
                loadMapleSchedule(binding.scheduleDate.text.toString().trim(), callMode)
            } else {
                if (AppUtils.getStringPref(context!!, "advance_checkin") == "true") {
                    loadAdvancedSchedule(binding.scheduleDate.text.toString().trim(), callMode)
                } else {
                    loadSchedule(binding.scheduleDate.text.toString().trim(), callMode)
                }
            }
        } else {
            AppUtils.showAlert(context, getString(R.string.no_internet_connection))
        }
    }

    /**
     * Reads the staff member, wraps a backing list in the adapter for the form_type, decides the
     * add button and wires the pickers. The lists are created before the adapters that hold them,
     * and all of it happens before onStart, whose first refresh notifies the adapter built here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getParcelable returns null without the argument, and the !! on the next line then
        // throws.
        staffUser = arguments?.getParcelable("data")
        // The companion's shared defaultFilter and searchQuery take this staff member's
        // manager_user and uuqid_sec. defaultFilter is then passed, unwrapped with !!, to
        // whichever adapter is built.
        defaultFilter = staffUser!!.manager_user
        searchQuery = staffUser!!.uuqid_sec
        callMode = staffUser!!.uuqid_sec
        adminName = staffUser!!.uname

        // Fresh lists on each view creation. The adapters below keep these instances, and the
        // loads only clear and refill them.
        scheduleCalls = ArrayList()
        hospitalScheduleCalls = ArrayList()
        financeScheduleCalls = ArrayList()
        mapleSchedules = ArrayList()

        // callMode!! requires uuqid_sec to be non-null; the value is also stored under
        // "uuqidSecFromAdmin".
        AppUtils.saveString(context!!, "uuqidSecFromAdmin", callMode!!)

        val layoutManager = LinearLayoutManager(context)
        binding.rvScheduleCalls.setLayoutManager(layoutManager)

        // Vertical dividers between rows, drawn from divider_recycler_new; the !! requires that
        // drawable to resolve.
        val divider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_new)!!)
        binding.rvScheduleCalls.addItemDecoration(divider)

        // form_type is read once here for the adapter choice. The refresh, the receivers and the
        // click handlers read the preference again each time.
        val form_type = AppUtils.getStringPref(context!!, "form_type")

        // The list adapter depends on the form type
        when {
            // Each branch sets the header text and builds one adapter with "Admin" as the viewer
            // role, this fragment as the click listener, and defaultFilter.
            form_type == "2" -> {
                binding.customerName.text = getString(R.string.text_business_h)
                hospitalAdapter = ScheduleCallsHospitalAdapter(
                    requireContext(),
                    hospitalScheduleCalls!!,
                    "Admin",
                    this,
                    defaultFilter!!
                )

                binding.rvScheduleCalls.adapter = hospitalAdapter
            }
            form_type == "3" || form_type == "4"       || form_type == "7" -> {
                binding.customerName.text = getString(R.string.text_business_f)
                adapter = ScheduleCallsListAdapterFinance(
                    requireContext(),
                    financeScheduleCalls!!,
                    "Admin",
                    this,
                    defaultFilter!!
                )

                binding.rvScheduleCalls.adapter = adapter
            }
            // form_type "5" shows beat outlets over scheduleCalls, the same list the plain adapter
            // would use; only one of the two adapters exists.
            form_type == "5" -> {
                binding.customerName.text = getString(R.string.text_dealerName)
                callAdapter = BeatOutletListAdapter(
                    requireContext(),
                    scheduleCalls!!,
                    "Admin",
                    this,
                    defaultFilter!!
                )

                binding.rvScheduleCalls.adapter = callAdapter
            }
            form_type == "6" -> {
                binding.customerName.text = getString(R.string.text_business)
                mapleAdapter = ScheduleCallsListAdapter(
                    requireContext(),
                    mapleSchedules!!,
                    "Admin",
                    this,
                    defaultFilter!!
                )

                binding.rvScheduleCalls.adapter = mapleAdapter
            }
            else -> {
                binding.customerName.text = getString(R.string.text_business)
                callsAdapter = ScheduleCallsAdapter(
                    requireContext(),
                    scheduleCalls!!,
                    "Admin",
                    this,
                    defaultFilter!!
                )

                binding.rvScheduleCalls.adapter = callsAdapter
            }
        }

        // For form_type "5" the beat and month fields replace the day field, and loadBeats starts
        // a chain that ends in loadVelocityCheckinDetails. The reply arrives on a later main-loop
        // turn, after the month text below has been set, so the chained load reads a filled month
        // field.
        if (form_type == "5") {
            binding.beatName.visibility = View.VISIBLE
            binding.selectMonth.visibility = View.VISIBLE
            binding.scheduleDate.visibility = View.GONE

            loadBeats(callMode)
        }

        // Reads the "Activity"/"Schedule" permission rows synchronously. With several rows the
        // last status wins, and with none adminFlag keeps "". Any failure is swallowed and leaves
        // adminFlag as it was.
        try {
            val mPermission: List<Permissions> =
                AppDatabase.getDatabase(context!!)!!.PermissionsDao()
                    .getPermissions("Activity", "Schedule")

            for (items in mPermission) {
                adminFlag = items.status!!
            }
        } catch (e: java.lang.Exception) {
        }

        // The add button is decided by a chain. form_type "5" or "6" hides it. Otherwise it shows
        // when count_manager is above 0 and the viewed manager_user is "1", when uuqid_sec equals
        // the stored uuqidSec, when adminFlag is "1", or for an admin userType; in every other
        // case it is hidden. Example: form_type "1", count_manager "0" and both uuqids "X" shows
        // it.
        val userType = AppUtils.getStringPref(context!!, "form_type")
        if ((userType == "5") || (userType == "6")) {
            binding.addScheduleButton.hide()
        } else {
            // parseInt needs count_manager stored as an integer string. An absent or non-numeric
            // value throws here, outside any try, and the view setup stops.
            if (Integer.parseInt(AppUtils.getStringPref(context!!, "count_manager")!!) > 0 &&
                staffUser!!.manager_user == "1") {
                binding.addScheduleButton.show()
            } else {
                val uuid = AppUtils.getStringPref(context!!, "uuqidSec")
                if (staffUser!!.uuqid_sec == uuid) {
                    binding.addScheduleButton.show()
                } else {
                    if (adminFlag == "1") {
                        binding.addScheduleButton.show()
                    } else {
                        val uType = AppUtils.getStringPref(context!!, "userType")
                        // equals with ignoreCase true makes "Admin" and "admin" the same test, so
                        // any casing of admin or admins passes.
                        if (uType.equals("Admin", true) || uType.equals("admin", true) ||
                            uType.equals("admins", true)) {
                            binding.addScheduleButton.show()
                        } else {
                            binding.addScheduleButton.hide()
                        }
                    }
                }
            }
        }

        // Starts the day field at today's display date. A null keyListener stops typing but keeps
        // the click that opens the picker.
        binding.scheduleDate.setText(AppUtils.getCurrentDisplayDate())
        binding.scheduleDate.keyListener = null
        binding.scheduleDate.setOnClickListener {
            showDatePicker(this, it)
        }

        // form_type "7" always hides the button, overriding the chain above.
        if ((AppUtils.getStringPref(context!!, "form_type") == "7")) binding.addScheduleButton.hide()


        // The button hides whenever the list moves, and the visibility chain runs again once
        // scrolling stops, so a permitted viewer sees it return and others keep it hidden. For
        // form_type "5" and "6" the idle pass does nothing, so the initial hide holds.
        binding.rvScheduleCalls.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // form_type is read again on each idle, so a preference change takes effect at
                    // the next stop.
                    val userType = AppUtils.getStringPref(context!!, "form_type")

                    if (userType == "7")  {
                        binding.addScheduleButton.hide()
                    } else {
                        if(userType != "5") {
                            if (userType != "6") {
                                // Same order as the initial chain: the manager case first, then
                                // viewing oneself, then adminFlag, then admin userType.
                                if (Integer.parseInt(AppUtils.getStringPref(context!!, "count_manager")!!) > 0 && staffUser!!.manager_user == "1") {
                                    binding.addScheduleButton.show()
                                } else {
                                    if (staffUser!!.uuqid_sec == AppUtils.getStringPref(context!!, "uuqidSec")) {
                                        binding.addScheduleButton.show()
                                    } else {
                                        if (adminFlag == "1") {
                                            binding.addScheduleButton.show()
                                        } else {
                                            val uType = AppUtils.getStringPref(
                                                context!!,
                                                "userType"
                                            )
                                            if (uType.equals(
                                                    "Admin",
                                                    true
                                                ) || uType.equals(
                                                    "admin",
                                                    true
                                                ) || uType.equals("admins", true)
                                            ) {
                                                binding.addScheduleButton.show()
                                            } else {
                                                binding.addScheduleButton.hide()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Any vertical movement, up or down, hides a visible button; a dy of 0 leaves it
                // as it is.
                if (dy > 0 && binding.addScheduleButton.visibility == View.VISIBLE) {
                    binding.addScheduleButton.hide()
                } else if (dy < 0 && binding.addScheduleButton.visibility == View.VISIBLE) {
                    binding.addScheduleButton.hide()
                }
            }
        })

        // The add button's tap goes to onAddScheduleClick.
        binding.addScheduleButton.setOnClickListener {
            this.onAddScheduleClick(it)
        }

        // Month-mode wiring for form_type "5": the beat field opens the beat sheet and the month
        // field opens the month picker.
        if (AppUtils.getStringPref(context!!, "form_type") == "5") {
            binding.beatName.setOnClickListener {
                this.onBeatSheetClick(it)
            }

            // A Calendar local to this view creation and separate from the calendar field, so the
            // month picker keeps its own last pick while the view lives.
            val calender: Calendar = Calendar.getInstance()

            binding.selectMonth.keyListener = null
            binding.selectMonth.setOnClickListener {
                this.onDatePickClick(calender, it)
            }

            // selectMonth shows the short month text, which the check-in loads send as cur_month.
            selectedDate = AppUtils.getCurrentMonthShortYear()
            selectedTime = AppUtils.getCurrentMonthYearLong()
            binding.selectMonth.setText(selectedDate)
        }
    }

    /**
     * Fetches the staff member's beats, shows the first one (or "Select Beat") in the beat field
     * and then loads the month's check-ins for it. Example: a success reply [{beat "North",
     * id_customer "11"}, {beat "South", id_customer "12"}] gives beatNames North and South, shows
     * North and loads North's check-ins.
     */
    private fun loadBeats(uuqid: String?) {
        try {
            val alert = AlertDialog.Builder(context!!)
            alert.setCancelable(false)
            alert.setView(R.layout.layout_loading_dialog)

            val dialog: AlertDialog = alert.create()
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }

            dialog.show()

            val jsonRequest = JSONObject()
            jsonRequest.put("method", "GetBeatsVelocity")
            jsonRequest.put("uuqid_sec", uuqid)

            val obj = JsonParser().parse(jsonRequest.toString()) as JsonObject

            apiService.GetBeatsVelocity(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onNext(response: JsonArray) {
                        try {
                            // The loading dialog closes one second after the reply, whatever the
                            // reply says; onError closes it at once.
                            handler!!.postDelayed({ dialog.dismiss() }, 1000)

                            val gson = Gson()

                            // The first element carries the status. On success each element, the
                            // first included, is read as a beat, so each must hold "beat" and
                            // "id_customer". An element without them throws into the catch below,
                            // which also skips the check-in load.
                            if (response.size() > 0) {
                                val mResponse = response[0] as JsonObject
                                val status = mResponse["response"].asString

                                if (status.equals("success", true)) {
                                    // A fresh list on each success, so the sheet opened later
                                    // shows only the latest beats.
                                    this@AdminScheduleFragment.beatNames = ArrayList()

                                    for (iterator in 0..response.size() - 1) {
                                        val beat = response[iterator] as JsonObject
                                        this@AdminScheduleFragment.beatNames!!.add(BeatName(
                                            beat["beat"].asString!!,
                                            beat["id_customer"].asString!!
                                        ))
                                    }
                                } else {
                                    this@AdminScheduleFragment.beatNames = ArrayList()
                                }
                            } else {
                                this@AdminScheduleFragment.beatNames = ArrayList()
                            }

                            // An empty result is replaced by a single placeholder named "Select
                            // Beat" with id "0", so the field and the sheet always have an entry.
                            if (this@AdminScheduleFragment.beatNames!!.isEmpty()) {
                                this@AdminScheduleFragment.beatNames!!.add(
                                    BeatName(
                                        "Select Beat",
                                        "0"
                                    )
                                )
                                binding.beatName.text = this@AdminScheduleFragment.beatNames!![0].beatName
                            } else {
                                binding.beatName.text = this@AdminScheduleFragment.beatNames!![0].beatName
                            }

                            // Runs even with only the placeholder. The load reads the field's
                            // text, so the request's beat is then "Select Beat".
                            loadVelocityCheckinDetails(binding.selectMonth.text.toString().trim(),uuqid)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // On failure the dialog closes at once, beatNames keeps its old value (null on
                    // a first load), and no check-in load follows.
                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                        Log.e(TAG, e.toString())
                    }

                    override fun onSubscribe(d: Disposable) { }

                    override fun onComplete() { }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Fetches Maple schedule calls for one day and user and rebuilds mapleSchedules from the
     * response. The date arrives in day-month-year form and is sent as ISO.
     */
    fun loadMapleSchedule(date:String?,uuqid:String?){
        try {
            var appointmentDate = date

            // An empty or null date sends nothing: no dialog and no request, and the list and
            // adapter keep their contents.
            if (!TextUtils.isEmpty(appointmentDate)) {
                val builder = AlertDialog.Builder(context!!)
                builder.setCancelable(false)
                builder.setView(R.layout.layout_loading_dialog)
                val dialog: AlertDialog = builder.create()
                if (dialog.window != null) {
                    dialog.window!!.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                    dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                }
                dialog.show()

                val jsonParam1 = JSONObject()
                // The shown day is converted for appointment_dt; if the converter returns null,
                // org.json drops that key from the body.
                val date = ClockmeUtils.helper.convertDmyToIso(appointmentDate)
                jsonParam1.put("method", "GetScheduleCallsMaple")
                jsonParam1.put("uuqid", uuqid)
                jsonParam1.put("appointment_dt", date)
                val gsonObject: JsonObject = JsonParser().parse(jsonParam1.toString()) as JsonObject
                apiService.GetScheduleCallsMaple(gsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onNext(jsonArray: JsonArray) {
                            try {
                                // The dialog closes one second after the reply; on error it closes
                                // at once.
                                handler!!.postDelayed({ dialog.dismiss() }, 1000)
                                val gson = Gson()
                                if (jsonArray.size() > 0) {
                                    val jsonObject =
                                        jsonArray[0] as com.google.gson.JsonObject
                                    // Only the first element's "response" is checked. The loop
                                    // below starts again at index 0, so that element is also read
                                    // as a row.
                                    val msg = jsonObject.get("response").asString
                                    if (msg.equals("success", ignoreCase = true)) {
                                        // The list is cleared in place before refilling, so
                                        // mapleAdapter keeps pointing at the same list.
                                        mapleSchedules!!.clear()
                                        // Each successful load resets the "onCall" and
                                        // "notes_mandatory" preferences to "false".
                                        ClockmeUtils.helper.saveString(context!!,"onCall","false")
                                        ClockmeUtils.helper.saveString(context!!,"notes_mandatory","false")
                                        for (i in 0 until jsonArray.size()) {
                                            val jsonObject: JsonObject =
                                                jsonArray[i] as JsonObject

                                            // Every element must carry "is_remove". Without it,
                                            // get returns null and asString throws, which ends the
                                            // load in the catch with the list partly filled and
                                            // the adapter not notified.
                                            var is_remove = jsonObject.get("is_remove").asString

                                            // Entries flagged as removed are not listed
                                            if (is_remove.equals("1"))
                                                continue

                                            val schedule =
                                                gson.fromJson(jsonObject, MapleScheduleCalls::class.java)

                                            // appointment_dt is stored as convertTime24To12's
                                            // output, so the row and the edit form later receive
                                            // the converted text.
                                            val appointment_dt = schedule.appointment_dt
                                            val list =
                                                ClockmeUtils.helper.convertTime24To12(
                                                    appointment_dt
                                                )

                                            // A new MapleScheduleCalls is built field by field
                                            // from the parsed one, with the converted time in the
                                            // third position. The positions given "" or the
                                            // literal 1 hold those values whatever the server
                                            // sent.
                                            mapleSchedules?.add(
                                                MapleScheduleCalls(
                                                    schedule.id_schedule,
                                                    schedule.customer_name,
                                                    list,
                                                    schedule.id_checkin,
                                                    schedule.business_name,
                                                    schedule.file_name,
                                                    schedule.id_customer,
                                                    schedule.call_notes,
                                                    schedule.rec_file_name,
                                                    schedule.signature_filename,
                                                    schedule.actual_address,
                                                    schedule.start_calltime,
                                                    schedule.end_calltime,
                                                    schedule.mobile,
                                                    "",
                                                    schedule.customer_address,
                                                    "",
                                                    "",
                                                    "",
                                                    schedule.check_in_time,
                                                    "",
                                                    "",
                                                    schedule.product_name,
                                                    "",
                                                    schedule.xfer_name,
                                                    schedule.xfer_address,
                                                    schedule.xfer_qty,
                                                    schedule.display_order,
                                                    schedule.xfer_order_id,
                                                    schedule.logistics_events,
                                                    schedule.xfer_mobile,
                                                    schedule.otp,
                                                    1,
                                                    "",
                                                    schedule.xfer_remark,
                                                    "",
                                                    schedule.disposition,
                                                    schedule.reject_notes,
                                                    schedule.id_schedule_reject,
                                                    schedule.is_accept,
                                                    schedule.staff_sequence,
                                                    schedule.total_staff,
                                                    schedule.from_whom,
                                                    schedule.to_whom
                                                )
                                            )
                                        }
                                    } else {
                                        // A non-success reply, like an empty array, still clears
                                        // the list and notifies, so the screen shows no rows
                                        // rather than stale ones.
                                        mapleSchedules!!.clear()
                                    }
                                } else {
                                    mapleSchedules!!.clear()
                                }
                                // mapleAdapter exists only for form_type "6", and every call of
                                // this method in this class sits under that check.
                                mapleAdapter!!.notifyDataSetChanged()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                        // On error only the dialog closes, and the list keeps its previous rows.
                        override fun onError(e: Throwable) {
                            dialog.dismiss()
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onComplete() {}
                    })
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Unlike loadMapleSchedule, this always sends a request, even when date is empty or null. It
     * fills scheduleCalls, which loadAdvancedSchedule also uses, so whichever response arrives
     * last decides what is shown.
     */
    fun loadSchedule(date:String?,uuqid: String?){
        try {
            var appointmentDate = date

            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            val dialog: AlertDialog = builder.create()
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()

            val jsonParam1 = JSONObject()
            // The same convertDmyToIso as loadMapleSchedule; if it returns null, org.json leaves
            // appointment_dt out of the body.
            val date = ClockmeUtils.helper.convertDmyToIso(appointmentDate)
            jsonParam1.put("method", "GetScheduleCalls")
            jsonParam1.put("uuqid", uuqid)
            jsonParam1.put("appointment_dt", date)
            val gsonObject: JsonObject = JsonParser().parse(jsonParam1.toString()) as JsonObject
            // The day loads differ only in method name and in how rows are rebuilt; all of them
            // send uuqid and appointment_dt.
            apiService.GetScheduleCalls(gsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onNext(jsonArray: JsonArray) {
                        try {
                            handler!!.postDelayed({ dialog.dismiss() }, 1000)
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                val jsonObject =
                                    jsonArray[0] as com.google.gson.JsonObject
                                val msg = jsonObject.get("response").asString
                                // A success status clears scheduleCalls before refilling. Any
                                // other status, or an empty array, clears it too, so a refresh
                                // never leaves rows from another day.
                                if (msg.equals("success", ignoreCase = true)) {
                                    scheduleCalls!!.clear()
                                    for (i in 0 until jsonArray.size()) {
                                        val jsonObject: JsonObject =
                                            jsonArray[i] as JsonObject

                                        // Rows with is_remove "1" are skipped. The key must exist
                                        // on every element, including the first, which also holds
                                        // the status.
                                        var is_remove = jsonObject.get("is_remove").asString

                                        // Entries flagged as removed are not listed
                                        if (is_remove.equals("1"))
                                            continue

                                        val schedule =
                                            gson.fromJson(jsonObject, ScheduleCalls::class.java)

                                        val appointment_dt = schedule.appointment_dt
                                        val list =
                                            ClockmeUtils.helper.convertTime24To12(
                                                appointment_dt
                                            )

                                        // Rebuilt with the converted time. The positions that
                                        // loadAdvancedSchedule fills with contact_number, email,
                                        // call_type and follow_up_no are "" here.
                                        scheduleCalls?.add(
                                            ScheduleCalls(
                                                schedule.id_schedule,
                                                schedule.customer_name,
                                                list,
                                                schedule.id_checkin,
                                                schedule.business_name,
                                                schedule.file_name,
                                                schedule.id_customer,
                                                schedule.call_notes,
                                                schedule.rec_file_name,
                                                schedule.actual_address,
                                                schedule.start_calltime,
                                                schedule.end_calltime,
                                                "",
                                                "",schedule.customer_address,"","","",
                                                schedule.check_in_time,"","","","")
                                        )
                                    }
                                } else {
                                    scheduleCalls!!.clear()
                                }
                            } else {
                                scheduleCalls!!.clear()
                            }
                            // callsAdapter is built only in onViewCreated's else branch, which
                            // covers the same form_types under which this method is called.
                            callsAdapter!!.notifyDataSetChanged()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onComplete() {}
                })

        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Same flow as loadSchedule(date, uuqid) but with GetScheduleCallsAdvanced, chosen when
     * advance_checkin is "true". It also copies contact_number, email, call_type and follow_up_no
     * into the rebuilt rows, and it fills the same scheduleCalls list.
     */
    fun loadAdvancedSchedule(date:String?,uuqid: String?){
        try {
            var appointmentDate = date

            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            val dialog: AlertDialog = builder.create()
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()

            val jsonParam1 = JSONObject()
            val date = ClockmeUtils.helper.convertDmyToIso(appointmentDate)
            jsonParam1.put("method", "GetScheduleCallsAdvanced")
            jsonParam1.put("uuqid", uuqid)
            jsonParam1.put("appointment_dt", date)
            val gsonObject: JsonObject = JsonParser().parse(jsonParam1.toString()) as JsonObject
            apiService.GetScheduleCallsAdvanced(gsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onNext(jsonArray: JsonArray) {
                        try {
                            handler!!.postDelayed({ dialog.dismiss() }, 1000)
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                val jsonObject =
                                    jsonArray[0] as com.google.gson.JsonObject
                                val msg = jsonObject.get("response").asString
                                if (msg.equals("success", ignoreCase = true)) {
                                    scheduleCalls!!.clear()
                                    for (i in 0 until jsonArray.size()) {
                                        val jsonObject: JsonObject =
                                            jsonArray[i] as JsonObject

                                        var is_remove = jsonObject.get("is_remove").asString

                                        // Entries flagged as removed are not listed
                                        if (is_remove.equals("1"))
                                            continue

                                        val schedule =
                                            gson.fromJson(jsonObject, ScheduleCalls::class.java)

                                        val appointment_dt = schedule.appointment_dt
                                        // Times that already carry AM/PM are kept as they are
                                        val list =
                                            if(!appointment_dt!!.contains("M") && !appointment_dt.contains("m"))
                                                ClockmeUtils.helper.convertTime24To12(
                                                    appointment_dt
                                                )
                                            else
                                                appointment_dt

                                        scheduleCalls?.add(
                                            ScheduleCalls(
                                                schedule.id_schedule,
                                                schedule.customer_name,
                                                list,
                                                schedule.id_checkin,
                                                schedule.business_name,
                                                schedule.file_name,
                                                schedule.id_customer,
                                                schedule.call_notes,
                                                schedule.rec_file_name,
                                                schedule.actual_address,
                                                schedule.start_calltime,
                                                schedule.end_calltime,
                                                schedule.contact_number,
                                                schedule.email,
                                                schedule.customer_address,
                                                schedule.call_type,
                                                schedule.follow_up_no,
                                                "",
                                                schedule.check_in_time,"","","","")
                                        )
                                    }
                                } else {
                                    scheduleCalls!!.clear()
                                }
                            } else {
                                scheduleCalls!!.clear()
                            }
                            callsAdapter!!.notifyDataSetChanged()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The list keeps its previous rows when the request fails.
                        dialog.dismiss()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onComplete() {}
                })

        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    // Shows a non-cancelable loading dialog, asks the server for the finance calls on one date and
    // rebuilds financeScheduleCalls from the reply. documentDate is in the display format and is
    // converted with convertDisplayToIso before sending.
    fun loadScheduleCallsFinance(documentDate: String, uuqid: String?) {
        try {

            val dialogBuilder = AlertDialog.Builder(context!!)
            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(R.layout.layout_loading_dialog)
            val dialog = dialogBuilder.create()

            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }

            dialog.show()



            val params = JSONObject()
            val dateFormatted=ClockmeUtils.helper.convertDisplayToIso(documentDate)
            params.put("method", "GetScheduleCallsFinance")
            params.put("uuqid", uuqid)
            params.put("appointment_dt", dateFormatted)

            val parser = JsonParser()
            val gsonObject = parser.parse(params.toString()) as JsonObject
            apiService.GetScheduleCallsFinance(
                gsonObject
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    Observer<JsonArray> {
                    override fun onSubscribe(@NonNull d: Disposable) {
                        // Do nothing
                    }

                    override fun onNext(@NonNull jsonArray: JsonArray) {

                        try {
                            // Close the loading dialog shortly after the response arrives
                            handler!!.postDelayed(
                                { dialog.dismiss() },
                                1000
                            )
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                var jsonObject = jsonArray[0] as JsonObject
                                val res = jsonObject.get("response").asString
                                // The status is logged under tag before anything acts on it.
                                Log.i(tag, "response $res")
                                if (res.equals("success", ignoreCase = true)) {

                                    financeScheduleCalls!!.clear()
                                    // A counting loop over every element. With 3 elements, size is
                                    // 2, so i takes 0, 1 and 2 and the break at i == size ends the
                                    // loop. The i <= size test always holds here, since the array
                                    // was already found non-empty.
                                    var i = 0
                                    val size: Int = jsonArray.size() - 1
                                    if (i <= size) {
                                        while (true) {
                                            jsonObject = jsonArray[i] as JsonObject
                                            // Rows flagged is_remove "1" are skipped. Each element
                                            // must have the key, including the first one, which
                                            // carries the status.
                                            if (!jsonObject.get("is_remove").asString.equals("1")) {
                                                val customer: ScheduleCallsFinance =
                                                    gson.fromJson(
                                                        jsonObject,
                                                        ScheduleCallsFinance::class.java
                                                    )

                                                // appointment_dt arrives as the 24-hour time of
                                                // day and is stored in its 12-hour display form
                                                // (the edit screens take that form as curr_time).
                                                val date2= customer.appointment_dt
                                                val dateFormatted2=ClockmeUtils.helper.convertTime24To12(date2)

                                                // ?.let runs only while the list is non-null, which
                                                // onViewCreated ensures by creating the list before
                                                // the adapter.
                                                financeScheduleCalls?.let {
                                                    // Rebuilt with the converted time, contact_number,
                                                    // email, call_schedule_type and the follow-up
                                                    // fields. The positions given "", "0" or 0 take
                                                    // those literal values whatever the server sent.
                                                    it.add(
                                                        ScheduleCallsFinance(
                                                            customer.id_schedule
                                                            ,
                                                            customer.customer_name,
                                                            dateFormatted2,
                                                            customer.id_checkin
                                                            ,
                                                            customer.business_name
                                                            ,
                                                            customer.file_name
                                                            ,
                                                            customer.id_customer
                                                            ,
                                                            customer.call_notes
                                                            ,
                                                            customer.rec_file_name
                                                            ,
                                                            customer.actual_address
                                                            ,
                                                            customer.start_calltime
                                                            ,
                                                            customer.end_calltime
                                                            ,
                                                            customer.contact_number
                                                            ,
                                                            customer.email
                                                            ,
                                                            customer.customer_address,
                                                            "",
                                                            "",
                                                            "",
                                                            customer.check_in_time
                                                            ,
                                                            customer.call_schedule_type
                                                            ,
                                                            "",
                                                            "",
                                                            customer.followup_date
                                                            ,
                                                            customer.id_dispositions,
                                                            customer.id_source
                                                            ,
                                                            customer.id_status
                                                            ,
                                                            customer.followup_id
                                                            ,
                                                            "0",
                                                            0,
                                                            0,
                                                            ""
                                                            ,""

                                                        )
                                                    )
                                                }
                                            }
                                            // The break comes before the increment, so the last
                                            // index is still processed.
                                            if (i == size) break
                                            i++
                                        }
                                    }
                                } else {
                                    financeScheduleCalls!!.clear()
                                }
                            } else {
                                financeScheduleCalls!!.clear()
                            }
                            // The adapter is notified after success, failure and empty replies
                            // alike.
                            adapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(@NonNull e: Throwable) {
                        dialog.dismiss()
                        // A failed request only closes the dialog and logs, and the list keeps its
                        // rows.
                        Log.i(tag, e.toString())

                    }

                    override fun onComplete() {
                        // Do nothing
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hospital counterpart of loadScheduleCallsFinance, with the same date conversion, loop,
     * removal filter and delayed dialog close, and the method GetScheduleCallsHospital. Rebuilt
     * rows keep call_schedule_type, which the hospital edit dialog later unwraps with !!, while
     * the contact fields are passed as "".
     */
    fun loadScheduleCallsHospital(documentDate: String, uuqid: String?) {
        try {

            val dialogBuilder = AlertDialog.Builder(context!!)
            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(R.layout.layout_loading_dialog)
            val dialog = dialogBuilder.create()

            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }

            dialog.show()



            val params = JSONObject()
            val dateFormatted=ClockmeUtils.helper.convertDisplayToIso(documentDate)
            params.put("method", "GetScheduleCallsHospital")
            params.put("uuqid", uuqid)
            params.put("appointment_dt", dateFormatted)

            val parser = JsonParser()
            val gsonObject = parser.parse(params.toString()) as JsonObject
            apiService.GetScheduleCallsHospital(
                gsonObject
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    Observer<JsonArray> {
                    override fun onSubscribe(@NonNull d: Disposable) {
                        // Do nothing
                    }

                    override fun onNext(@NonNull jsonArray: JsonArray) {

                        try {
                            // Close the loading dialog shortly after the response arrives
                            handler!!.postDelayed(
                                { dialog.dismiss() },
                                1000
                            )
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                var jsonObject = jsonArray[0] as JsonObject
                                val res = jsonObject.get("response").asString
                                Log.i(tag, "response $res")
                                if (res.equals("success", ignoreCase = true)) {

                                    hospitalScheduleCalls!!.clear()
                                    var i = 0
                                    // Same inclusive index loop as the finance load: indices 0
                                    // through size, with the break before the increment.
                                    val size: Int = jsonArray.size() - 1
                                    if (i <= size) {
                                        while (true) {
                                            jsonObject = jsonArray[i] as JsonObject
                                            if (!jsonObject.get("is_remove").asString.equals("1")) {
                                                val customer: ScheduleCallsHospital =
                                                    gson.fromJson(
                                                        jsonObject,
                                                        ScheduleCallsHospital::class.java
                                                    )

                                                // convertTime24To12's output is stored as
                                                // appointment_dt, which the edit dialog later
                                                // receives.
                                                val date2= customer.appointment_dt
                                                val dateFormatted2=ClockmeUtils.helper.convertTime24To12(date2)

                                                hospitalScheduleCalls?.let {
                                                    it.add(
                                                        ScheduleCallsHospital(
                                                            customer.id_schedule
                                                            ,
                                                            customer.customer_name,
                                                            dateFormatted2,
                                                            customer.id_checkin
                                                            ,
                                                            customer.business_name
                                                            ,
                                                            customer.file_name
                                                            ,
                                                            customer.id_customer
                                                            ,
                                                            customer.call_notes
                                                            ,
                                                            customer.rec_file_name
                                                            ,
                                                            customer.actual_address
                                                            ,
                                                            customer.start_calltime
                                                            ,
                                                            customer.end_calltime
                                                            ,
                                                            "",
                                                            "",
                                                            customer.customer_address,
                                                            "",
                                                            "",
                                                            "",
                                                            customer.check_in_time
                                                            ,
                                                            customer.call_schedule_type
                                                            ,
                                                            "",
                                                            ""

                                                        )
                                                    )
                                                }
                                            }
                                            if (i == size) break
                                            i++
                                        }
                                    }
                                } else {
                                    hospitalScheduleCalls!!.clear()
                                }
                            } else {
                                hospitalScheduleCalls!!.clear()
                            }
                            // hospitalAdapter exists only for form_type "2", and every call of
                            // this method in this class sits under that check.
                            hospitalAdapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(@NonNull e: Throwable) {
                        dialog.dismiss()
                        Log.i(tag, e.toString())

                    }

                    override fun onComplete() {
                        // Do nothing
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Loads one month of check-ins for one beat by sending uuqid_sec, the month text as shown and
     * the beat field's text to GetVelocityCheckinDetails. Rows fill scheduleCalls for
     * BeatOutletListAdapter, and each row's device_list is written to the local mapDeviceCheckin
     * table.
     */
    fun loadVelocityCheckinDetails(documentDate: String, uuqid: String?) {
        try {

            val dialogBuilder = AlertDialog.Builder(context!!)
            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(R.layout.layout_loading_dialog)
            val dialog = dialogBuilder.create()

            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }

            dialog.show()



            val params = JSONObject()
            params.put("method", "GetVelocityCheckinDetails")
            // This request names the user field uuqid_sec, not uuqid as the day loads do, and a
            // null id drops the key.
            params.put("uuqid_sec", uuqid)
            params.put("cur_month", documentDate)
            // The beat is sent by its shown name, so the field's current text, the "Select Beat"
            // placeholder included, decides which beat is loaded.
            params.put("beat", binding.beatName.text.toString())

            val parser = JsonParser()
            val gsonObject = parser.parse(params.toString()) as JsonObject
            apiService.GetVelocityCheckinDetails(
                gsonObject
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    Observer<JsonArray> {
                    override fun onSubscribe(@NonNull d: Disposable) {
                        // Do nothing
                    }

                    override fun onNext(@NonNull jsonArray: JsonArray) {

                        try {
                            // Close the loading dialog shortly after the response arrives
                            handler!!.postDelayed(
                                { dialog.dismiss() },
                                1000
                            )
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                var jsonObject = jsonArray[0] as JsonObject
                                val res = jsonObject.get("response").asString
                                if (res.equals("success", ignoreCase = true)) {

                                    scheduleCalls!!.clear()
                                    var i = 0
                                    val size: Int = jsonArray.size() - 1
                                    if (i <= size) {
                                        while (true) {
                                            jsonObject = jsonArray[i] as JsonObject
                                            if (!jsonObject.get("is_remove").asString.equals("1")) {
                                                val customer: ScheduleCalls  =
                                                    gson.fromJson(
                                                        jsonObject,
                                                        ScheduleCalls::class.java
                                                    )

                                                // Rows are stored with "" in the time position and
                                                // with no contact, type or follow-up data.
                                                scheduleCalls?.let {
                                                    it.add(
                                                        ScheduleCalls(
                                                            customer.id_schedule
                                                            ,
                                                            customer.customer_name,
                                                            "", customer.id_checkin
                                                            ,
                                                            customer.business_name
                                                            ,
                                                            customer.file_name
                                                            ,
                                                            customer.id_customer
                                                            ,
                                                            customer.call_notes
                                                            ,
                                                            customer.rec_file_name
                                                            ,
                                                            customer.actual_address
                                                            ,
                                                            customer.start_calltime
                                                            ,
                                                            customer.end_calltime,
                                                            "",
                                                            "",
                                                            customer.customer_address,
                                                            "",
                                                            "",
                                                            "",
                                                            customer.check_in_time
                                                            ,
                                                            "","","",""

                                                        )
                                                    )
                                                }
                                                // Each device entry is "<id>_<id>_<value>_<value>"; store or refresh its check-in mapping locally
                                                if(!jsonObject.get("device_list").asString.equals("")) {
                                                    // The database is opened and written inside onNext,
                                                    // on the main thread, for each row with a non-empty
                                                    // device_list.
                                                    val db = AppDatabase.getDatabase(
                                                        context!!
                                                    )!!
                                                    val device_list =
                                                        jsonObject.get("device_list").asString
                                                    val deviceListArray: List<String> =
                                                        device_list.split(",")
                                                    // Each comma-separated entry is trimmed first, so "
                                                    // 5_7_on_off" and "5_7_on_off" are treated alike.
                                                    val subDeviceListArray: MutableList<String> =
                                                        ArrayList()
                                                    for (deviceList in deviceListArray) {
                                                        subDeviceListArray.add(
                                                            deviceList.trim()
                                                        )
                                                    }
                                                    // Example: the entry "5_7_on_off" splits into
                                                    // ["5","7","on","off"]. 5 and 7 look up existing
                                                    // mappings, and the write uses the row's id_checkin,
                                                    // 5, "on" and "off". An entry with fewer than four
                                                    // parts, or a non-numeric first or second part,
                                                    // throws and ends the whole reply in the catch
                                                    // without notifying the adapter.
                                                    for (subDeviceList in subDeviceListArray) {
                                                        val deviceInfo: List<String> =
                                                            subDeviceList.split("_")
                                                        var isId = false
                                                        var local_id: Int = 0
                                                        // isId turns true if the lookup returns any row;
                                                        // with several rows, local_id ends as the last
                                                        // one's.
                                                        for (mapDeviceCheckin in db.mapDeviceCheckinDao()
                                                            .getByCheckinIdDeviceID(
                                                                deviceInfo[0].toInt(),
                                                                deviceInfo[1].toInt()
                                                            )) {
                                                            local_id = mapDeviceCheckin.local_id!!
                                                            isId = true
                                                        }
                                                        // When no mapping exists, a new one is inserted with
                                                        // a null first field, id_checkin twice and 0;
                                                        // otherwise update rewrites it from id_checkin and
                                                        // the entry's parts. id_checkin must be numeric,
                                                        // because toInt throws otherwise.
                                                        if (!isId) {
                                                            db.mapDeviceCheckinDao()
                                                                .insertAll(
                                                                    mapDeviceCheckin(
                                                                        null,
                                                                        customer.id_checkin!!.toInt(),
                                                                        deviceInfo[0].toInt(),
                                                                        deviceInfo[2],
                                                                        deviceInfo[3],
                                                                        0,
                                                                        customer.id_checkin!!.toInt()
                                                                    )
                                                                )
                                                        } else {

                                                            db.mapDeviceCheckinDao().update(
                                                                customer.id_checkin!!.toInt(),
                                                                deviceInfo[0].toInt(),
                                                                deviceInfo[2],
                                                                deviceInfo[3],
                                                                customer.id_checkin!!.toInt()
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                            if (i == size) break
                                            i++
                                        }
                                    }
                                } else {
                                    scheduleCalls!!.clear()
                                }
                            } else {
                                scheduleCalls!!.clear()
                            }
                            // callAdapter exists only for form_type "5", the only case in which
                            // this method is called.
                            callAdapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(@NonNull e: Throwable) {
                        dialog.dismiss()
                        Log.i(tag, e.toString())

                    }

                    override fun onComplete() {
                        // Do nothing
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Maple rows pass three gates that give the same actions. The first gate is manager_user equal
     * to MANAGER_USER_FALSE with count_manager above 0, or viewing oneself; the second is
     * adminFlag "1"; the third is an admin userType. Only the first gate adjusts the notes item,
     * and a viewer who passes none gets no response to the tap.
     */
    override fun onItemClick(scheduleCalls: MapleScheduleCalls, view: View) {
        if (AppUtils.isNetworkAvailable(context)) {
            // Managers (when managers exist) and the staff member matching the stored uuqidSec get the notes-aware menu
            if ((Integer.parseInt(AppUtils.getStringPref(context!!, "count_manager")!!) > 0 && staffUser!!.manager_user.equals(MANAGER_USER_FALSE))
                || staffUser!!.uuqid_sec.equals(AppUtils.getStringPref(context!!, "uuqidSec"))
            ) {
                if (view.id == R.id.tv_customer_name || view.id == R.id.tv_schedule_time) {
                    openMapleAttachment(scheduleCalls)
                }
                // Edit opens AddScheduleCallFragment in "edit" mode on the back stack, with the
                // row's ids, the shown day, the row's converted time and callMode.
                if (view.id == R.id.iv_edit) {
                    val dataBean = scheduleCalls
                    val mSectors = dataBean.appointment_dt
                    activity!!.supportFragmentManager.beginTransaction()
                        .addToBackStack(this.getString(R.string.welcomeUserFragment))
                        .replace(
                            R.id.content_frame, AddScheduleCallFragment.newInstance(
                                "", "", 0, dataBean.id_schedule,
                                dataBean.business_name, "edit", dataBean.id_customer,
                                binding.scheduleDate.text.toString().trim(),
                                mSectors.toString(), "0", "", callMode
                            ),
                            this.getString(R.string.AddScheduleDialog)
                        )
                        .commit()
                }

                // Maple rows delete through ApiSignupClient.scheduleCallSignUp, with is_deleted
                // "1", call_type as call_schedule_type and the logged-in StaffIndID as
                // record_added_by, not through deleteScheduleCalls.
                if (view.id == R.id.iv_delete) {
                    val builder =
                        AlertDialog.Builder(activity!!)
                    builder.apply {
                        setMessage("Are you sure you want to delete this Activity?")
                        setCancelable(false)
                        // The request body is built only when Ok is pressed, so Cancel sends
                        // nothing.
                        setPositiveButton("Ok") { dialog, id ->
                            val jsonobject = JSONObject()
                            jsonobject.put("id_schedule", scheduleCalls.id_schedule)
                            jsonobject.put("id_customer", scheduleCalls.id_customer)
                            jsonobject.put("call_schedule_type", scheduleCalls.call_type)
                            jsonobject.put("is_deleted", "1")
                            jsonobject.put(
                                "record_added_by",
                                AppUtils.getStringPref(requireContext(), "StaffIndID")
                            )
                            ApiSignupClient.getInstance(requireContext()).scheduleCallSignUp(
                                jsonobject,
                                requireContext()
                            ) { result, response ->
                                if (response != null) {
                                    // On success, loadSchedule() reloads, which for form_type "6"
                                    // means loadMapleSchedule for the day in calendar. On failure
                                    // the server's message is shown, and a null response is
                                    // ignored.
                                    if (result) {
                                        dialog.dismiss()
                                        loadSchedule()
                                    } else {
                                        AppUtils.showAlert(requireContext(), response)
                                    }
                                }
                            }
                        }
                        setNegativeButton("Cancel") { dialog, id ->
                            dialog.dismiss()
                        }
                    }
                    builder.create().show()
                }
                if (view.id == R.id.iv_more) {
                    val popupMenu = PopupMenu(context, view)
                    // Same four-way resource choice as the hospital menu, tested in a different
                    // order. With empty call_notes, nav_notes is shown for form_type "6" and
                    // hidden otherwise. Since this adapter is built only for "6", the item
                    // normally stays visible.
                    if (TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(scheduleCalls.rec_file_name)) {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_record, popupMenu.menu)

                        if (TextUtils.isEmpty(scheduleCalls.call_notes)) {
                            if (AppUtils.getStringPref(context!!, "form_type").equals("6")) {
                                popupMenu.menu.findItem(R.id.nav_notes).isVisible = true
                            } else {
                                popupMenu.menu.findItem(R.id.nav_notes).isVisible = false
                            }
                        }
                    } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && !TextUtils.isEmpty(scheduleCalls.file_name)) {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_attach, popupMenu.menu)
                        if (TextUtils.isEmpty(scheduleCalls.call_notes)) {
                            if (AppUtils.getStringPref(context!!, "form_type").equals("6")) {
                                popupMenu.menu.findItem(R.id.nav_notes).isVisible = true
                            } else {
                                popupMenu.menu.findItem(R.id.nav_notes).isVisible = false
                            }
                        }
                    } else if (!TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(
                            scheduleCalls.rec_file_name
                        )
                    ) {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu, popupMenu.menu)

                        if (TextUtils.isEmpty(scheduleCalls.call_notes)) {
                            if (AppUtils.getStringPref(context!!, "form_type").equals("6")) {
                                popupMenu.menu.findItem(R.id.nav_notes).isVisible = true
                            } else {
                                popupMenu.menu.findItem(R.id.nav_notes).isVisible = false
                            }
                        }
                    } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && TextUtils.isEmpty(
                            scheduleCalls.file_name
                        )
                    ) {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_notes, popupMenu.menu)

                        if (TextUtils.isEmpty(scheduleCalls.call_notes)) {
                            if (AppUtils.getStringPref(context!!, "form_type").equals("6")) {
                                popupMenu.menu.findItem(R.id.nav_notes).isVisible = true
                            } else {
                                popupMenu.menu.findItem(R.id.nav_notes).isVisible = false
                            }
                        }
                    }

                    // Recording plays in VideoActivity, report opens the first attached file,
                    // phone dials the row's mobile and notes shows call_notes. Every item returns
                    // true.
                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {

                            R.id.nav_rec -> {
                                // The stored path must have a third "/"-segment (index 2), so a
                                // path with fewer than two slashes throws an index error here; the
                                // player (VideoActivity) gets the whole path's URL as audio_url.
                                val recName = scheduleCalls.rec_file_name!!.split("/").toTypedArray()
                                // VideoActivity receives the full URL as audio_url and the
                                // business name as selectedName.
                                startActivity(
                                    Intent(requireContext(), VideoActivity::class.java)
                                        .putExtra("audio_url", helpers.ImageUrls.getBaseUrl() + scheduleCalls.rec_file_name)
                                        .putExtra("selectedName", scheduleCalls.business_name)
                                )
                            }
                            R.id.nav_report -> {
                                openRequestedreport(scheduleCalls.file_name)
                            }
                            // Without CALL_PHONE granted, this tap only requests the permission
                            // under PHONE_CALL; the dialer opens on a tap made after the grant.
                            R.id.nav_phone -> {
                                if (ContextCompat.checkSelfPermission(
                                        requireContext(),
                                        Manifest.permission.CALL_PHONE
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    ActivityCompat.requestPermissions(
                                        requireActivity(),
                                        arrayOf(Manifest.permission.CALL_PHONE),
                                        PHONE_CALL
                                    )
                                } else {
                                    // An empty mobile does nothing, so no dialer opens with a
                                    // bare "tel:" URI.
                                    if (!scheduleCalls.mobile.isNullOrEmpty()) {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_DIAL,
                                                Uri.parse("tel:" + scheduleCalls.mobile)
                                            )
                                        )
                                    }
                                }
                            }
                            R.id.nav_notes -> {
                                // The notes come from the row already held. The type and id are
                                // passed along, but the alert uses only call_notes.
                                getScheduleCallNotes(
                                    scheduleCalls.call_type,
                                    scheduleCalls.id_schedule,
                                    scheduleCalls
                                )
                            }
                        }
                        true
                    }
                    popupMenu.show()
                }
            } else if (adminFlag == "1") {
                if (view.id == R.id.tv_customer_name || view.id == R.id.tv_schedule_time) {
                    openMapleAttachment(scheduleCalls)
                }
                if (view.id == R.id.iv_edit) {
                    val dataBean = scheduleCalls
                    val mSectors = dataBean.appointment_dt
                    activity!!.supportFragmentManager.beginTransaction()
                        .addToBackStack(this.getString(R.string.welcomeUserFragment))
                        .replace(
                            R.id.content_frame, AddScheduleCallFragment.newInstance(
                                "", "", 0, dataBean.id_schedule,
                                dataBean.business_name, "edit", dataBean.id_customer,
                                binding.scheduleDate.text.toString().trim(),
                                mSectors.toString(), "0", "", callMode
                            ),
                            this.getString(R.string.AddScheduleDialog)
                        )
                        .commit()
                }

                if (view.id == R.id.iv_delete) {
                    val builder =
                        AlertDialog.Builder(activity!!)
                    builder.apply {
                        setMessage("Are you sure you want to delete this Activity?")
                        setCancelable(false)
                        setPositiveButton("Ok") { dialog, id ->
                            val jsonobject = JSONObject()
                            jsonobject.put("id_schedule", scheduleCalls.id_schedule)
                            jsonobject.put("id_customer", scheduleCalls.id_customer)
                            jsonobject.put("call_schedule_type", scheduleCalls.call_type)
                            jsonobject.put("is_deleted", "1")
                            jsonobject.put(
                                "record_added_by",
                                AppUtils.getStringPref(requireContext(), "StaffIndID")
                            )
                            ApiSignupClient.getInstance(requireContext()).scheduleCallSignUp(
                                jsonobject,
                                requireContext()
                            ) { result, response ->
                                if (response != null) {
                                    if (result) {
                                        dialog.dismiss()
                                        loadSchedule()
                                    } else {
                                        AppUtils.showAlert(requireContext(), response)
                                    }
                                }
                            }
                        }
                        setNegativeButton("Cancel") { dialog, id ->
                            dialog.dismiss()
                        }
                    }
                    builder.create().show()
                }
                if (view.id == R.id.iv_more) {
                    val popupMenu = PopupMenu(context, view)
                    if (TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(scheduleCalls.rec_file_name)) {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_record, popupMenu.menu)
                    } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && !TextUtils.isEmpty(scheduleCalls.file_name)) {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_attach, popupMenu.menu)
                    } else if (!TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(
                            scheduleCalls.rec_file_name
                        )
                    ) {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu, popupMenu.menu)
                    } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && TextUtils.isEmpty(
                            scheduleCalls.file_name
                        )
                    ) {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_notes, popupMenu.menu)
                    }

                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {

                            R.id.nav_rec -> {
                                val recName = scheduleCalls.rec_file_name!!.split("/").toTypedArray()
                                startActivity(
                                    Intent(requireContext(), VideoActivity::class.java)
                                        .putExtra("audio_url", helpers.ImageUrls.getBaseUrl() + scheduleCalls.rec_file_name)
                                        .putExtra("selectedName", scheduleCalls.business_name)
                                )
                            }
                            R.id.nav_report -> {
                                openRequestedreport(scheduleCalls.file_name)
                            }
                            R.id.nav_phone -> {
                                if (ContextCompat.checkSelfPermission(
                                        requireContext(),
                                        Manifest.permission.CALL_PHONE
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    ActivityCompat.requestPermissions(
                                        requireActivity(),
                                        arrayOf(Manifest.permission.CALL_PHONE),
                                        PHONE_CALL
                                    )
                                } else {
                                    if (!scheduleCalls.mobile.isNullOrEmpty()) {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_DIAL,
                                                Uri.parse("tel:" + scheduleCalls.mobile)
                                            )
                                        )
                                    }
                                }
                            }
                            R.id.nav_notes -> {
                                getScheduleCallNotes(
                                    scheduleCalls.call_type,
                                    scheduleCalls.id_schedule,
                                    scheduleCalls
                                )
                            }
                        }
                        true
                    }
                    popupMenu.show()
                }
            } else {
                // Last gate: an admin userType in any casing gets the same actions. Any other
                // viewer gets nothing from the tap, not even an alert.
                val userType = AppUtils.getStringPref(context!!, "userType")
                if (userType.equals("Admin", true) ||
                    userType.equals("admin", true) ||
                    userType.equals("admins", true)
                ) {
                    if (view.id == R.id.tv_customer_name || view.id == R.id.tv_schedule_time) {
                        openMapleAttachment(scheduleCalls)
                    }
                    if (view.id == R.id.iv_edit) {
                        val dataBean = scheduleCalls
                        val mSectors = dataBean.appointment_dt
                        activity!!.supportFragmentManager.beginTransaction()
                            .addToBackStack(this.getString(R.string.welcomeUserFragment))
                            .replace(
                                R.id.content_frame, AddScheduleCallFragment.newInstance(
                                    "", "", 0, dataBean.id_schedule,
                                    dataBean.business_name, "edit", dataBean.id_customer,
                                    binding.scheduleDate.text.toString().trim(),
                                    mSectors.toString(), "0", "", callMode
                                ),
                                this.getString(R.string.AddScheduleDialog)
                            )
                            .commit()
                    }
                    if (view.id == R.id.iv_delete) {
                        val builder =
                            AlertDialog.Builder(activity!!)
                        builder.apply {
                            setMessage("Are you sure you want to delete this Activity?")
                            setCancelable(false)
                            setPositiveButton("Ok") { dialog, id ->
                                val jsonobject = JSONObject()
                                jsonobject.put("id_schedule", scheduleCalls.id_schedule)
                                jsonobject.put("id_customer", scheduleCalls.id_customer)
                                jsonobject.put("call_schedule_type", scheduleCalls.call_type)
                                jsonobject.put("is_deleted", "1")
                                jsonobject.put(
                                    "record_added_by",
                                    AppUtils.getStringPref(requireContext(), "StaffIndID")
                                )
                                ApiSignupClient.getInstance(requireContext())
                                    .scheduleCallSignUp(
                                        jsonobject,
                                        requireContext()
                                    ) { result, response ->
                                        if (response != null) {
                                            if (result) {
                                                dialog.dismiss()
                                                loadSchedule()
                                            } else {
                                                AppUtils.showAlert(requireContext(), response)
                                            }
                                        }
                                    }
                            }
                            setNegativeButton("Cancel") { dialog, id ->

                                dialog.dismiss()
                            }
                        }
                        builder.create().show()
                    }
                    if (view.id == R.id.iv_more) {
                        val popupMenu = PopupMenu(context, view)
                        if (TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(scheduleCalls.rec_file_name)) {
                            popupMenu.menuInflater.inflate(R.menu.schedule_menu_record, popupMenu.menu)
                        } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && !TextUtils.isEmpty(scheduleCalls.file_name)) {
                            popupMenu.menuInflater.inflate(R.menu.schedule_menu_attach, popupMenu.menu)
                        } else if (!TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(
                                scheduleCalls.rec_file_name
                            )
                        ) {
                            popupMenu.menuInflater.inflate(R.menu.schedule_menu, popupMenu.menu)
                        } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && TextUtils.isEmpty(
                                scheduleCalls.file_name
                            )
                        ) {
                            popupMenu.menuInflater.inflate(R.menu.schedule_menu_notes, popupMenu.menu)
                        }

                        popupMenu.setOnMenuItemClickListener { item ->
                            when (item.itemId) {

                                R.id.nav_rec -> {
                                    val recName = scheduleCalls.rec_file_name!!.split("/").toTypedArray()
                                    startActivity(
                                        Intent(requireContext(), VideoActivity::class.java)
                                            .putExtra("audio_url", helpers.ImageUrls.getBaseUrl() + scheduleCalls.rec_file_name)
                                            .putExtra("selectedName", scheduleCalls.business_name)
                                    )
                                }
                                R.id.nav_report -> {
                                    openRequestedreport(scheduleCalls.file_name)
                                }
                                R.id.nav_phone -> {
                                    if (ContextCompat.checkSelfPermission(
                                            requireContext(),
                                            Manifest.permission.CALL_PHONE
                                        ) != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        ActivityCompat.requestPermissions(
                                            requireActivity(),
                                            arrayOf(Manifest.permission.CALL_PHONE),
                                            PHONE_CALL
                                        )
                                    } else {
                                        if (!scheduleCalls.mobile.isNullOrEmpty()) {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_DIAL,
                                                    Uri.parse("tel:" + scheduleCalls.mobile)
                                                )
                                            )
                                        }
                                    }
                                }
                                R.id.nav_notes -> {
                                    getScheduleCallNotes(
                                        scheduleCalls.call_type,
                                        scheduleCalls.id_schedule,
                                        scheduleCalls
                                    )
                                }
                            }
                            true
                        }
                        popupMenu.show()
                    }
                }
            }
        } else {
            AppUtils.showAlert(context, getString(R.string.no_internet_connection))
        }
    }

    /**
     * Finance rows have no role gate, so any viewer with network gets the attachment, edit, delete
     * and menu actions.
     */
    override fun onItemClick(scheduleCallsFinance: ScheduleCallsFinance, view: View) {
        if (AppUtils.isNetworkAvailable(context)) {
                    if (view.id == R.id.tv_customer_name || view.id == R.id.tv_schedule_time) {
                        openFinanceAttachment(scheduleCallsFinance)
                    }
                    if (view.id == R.id.iv_edit) {
                        val scheduleDataBean = scheduleCallsFinance
                        val mSectors = scheduleDataBean.appointment_dt
                        // call_schedule_type must be a non-null integer string. Otherwise the !!
                        // or toInt throws and the catch only reads the message, so the edit form
                        // does not open.
                        try {
                            activity!!.supportFragmentManager.beginTransaction()
                                .addToBackStack(this.getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame, AddScheduleFinanceFragment.newInstance(
                                        "", "", 0, scheduleDataBean.id_schedule.toString(),
                                        scheduleDataBean.business_name, "edit",
                                        scheduleDataBean.id_customer.toString(),
                                        binding.scheduleDate.text.toString().trim(),
                                        mSectors.toString(), "0", "", callMode, scheduleDataBean.call_schedule_type!!.toInt(), 0
                                    ),
                                    this.getString(R.string.AddScheduleDialog)
                                )
                                .commit()
                        } catch (e: Exception) {
                            e.message
                        }


                    }
                    if (view.id == R.id.iv_delete) {
                        val builder =
                            AlertDialog.Builder(activity!!)
                        builder.apply {
                            setMessage("Are you sure you want to delete this Activity?")
                            setCancelable(false)
                            // Finance deletes use scheduleCallSignUp as Maple rows do, with
                            // call_schedule_type taken from the row itself.
                            setPositiveButton("Ok") { dialog, id ->
                                val jsonobject = JSONObject()
                                jsonobject.put("id_schedule", scheduleCallsFinance.id_schedule)
                                jsonobject.put("id_customer", scheduleCallsFinance.id_customer)
                                jsonobject.put("call_schedule_type", scheduleCallsFinance.call_schedule_type)
                                jsonobject.put("is_deleted", "1")
                                jsonobject.put(
                                    "record_added_by",
                                    AppUtils.getStringPref(requireContext(), "StaffIndID")
                                )
                                ApiSignupClient.getInstance(requireContext()).scheduleCallSignUp(
                                    jsonobject,
                                    requireContext()
                                ) { result, response ->
                                    if (response != null) {
                                        if (result) {
                                            dialog.dismiss()
                                            // loadSchedule() then reloads through
                                            // loadScheduleCallsFinance, since this adapter exists
                                            // only for form_type "3", "4" or "7".
                                            loadSchedule()
                                        } else {
                                            AppUtils.showAlert(requireContext(), response)
                                        }
                                    }
                                }
                            }
                            setNegativeButton("Cancel") { dialog, id ->

                                dialog.dismiss()
                            }
                        }
                        builder.create().show()
                    }
                    if (view.id == R.id.iv_more) {

                        val popupMenu = PopupMenu(context, view)
                        // Same four-way menu choice as the other rows. With empty call_notes the
                        // notes item is hidden whatever the form_type.
                        if (TextUtils.isEmpty(scheduleCallsFinance.file_name) && !TextUtils.isEmpty(
                                scheduleCallsFinance.rec_file_name
                            )
                        ) {
                            popupMenu.menuInflater.inflate(
                                R.menu.schedule_menu_record,
                                popupMenu.menu
                            )

                            if (TextUtils.isEmpty(scheduleCallsFinance.call_notes)) {
                                popupMenu.menu.findItem(R.id.nav_notes).isVisible = false
                            }

                        } else if (TextUtils.isEmpty(scheduleCallsFinance.rec_file_name) && !TextUtils.isEmpty(
                                scheduleCallsFinance.file_name
                            )
                        ) {
                            popupMenu.menuInflater.inflate(
                                R.menu.schedule_menu_attach,
                                popupMenu.menu
                            )

                            if (TextUtils.isEmpty(scheduleCallsFinance.call_notes)) {
                                popupMenu.menu.findItem(R.id.nav_notes).isVisible = false
                            }
                        } else if (!TextUtils.isEmpty(scheduleCallsFinance.file_name) && !TextUtils.isEmpty(
                                scheduleCallsFinance.rec_file_name
                            )
                        ) {
                            popupMenu.menuInflater.inflate(R.menu.schedule_menu, popupMenu.menu)

                            if (TextUtils.isEmpty(scheduleCallsFinance.call_notes)) {
                                popupMenu.menu.findItem(R.id.nav_notes).isVisible = false
                            }
                        } else if (TextUtils.isEmpty(scheduleCallsFinance.rec_file_name) && TextUtils.isEmpty(
                                scheduleCallsFinance.file_name
                            )
                        ) {
                            popupMenu.menuInflater.inflate(R.menu.schedule_menu_notes, popupMenu.menu)
                            if (TextUtils.isEmpty(scheduleCallsFinance.call_notes)) {
                                popupMenu.menu.findItem(R.id.nav_notes).isVisible = false
                            }
                        }

                        popupMenu.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                R.id.nav_rec -> {
                                    val recName =
                                        scheduleCallsFinance.rec_file_name.split("/")
                                            .toTypedArray()
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            VideoActivity::class.java
                                        )
                                            .putExtra("audio_url", helpers.ImageUrls.getBaseUrl() + scheduleCallsFinance.rec_file_name)
                                            .putExtra(
                                                "selectedName",
                                                scheduleCallsFinance.business_name
                                            )
                                    )
                                }
                                R.id.nav_report -> {
                                    openRequestedreport(scheduleCallsFinance.file_name)
                                }
                                R.id.nav_phone -> {
                                    if (ContextCompat.checkSelfPermission(
                                            requireContext(),
                                            Manifest.permission.CALL_PHONE
                                        ) != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        ActivityCompat.requestPermissions(
                                            requireActivity(),
                                            arrayOf(Manifest.permission.CALL_PHONE),
                                            PHONE_CALL
                                        )
                                    } else {
                                        // Finance rows dial contact_number, and an empty number
                                        // opens nothing.
                                        if (scheduleCallsFinance.contact_number.isNotEmpty()) {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_DIAL,
                                                    Uri.parse("tel:" + scheduleCallsFinance.contact_number)
                                                )
                                            )
                                        }
                                    }
                                }
                                // The notes are shown from the row already loaded, and no request
                                // is made.
                                R.id.nav_notes -> {
                                    getScheduleCallNotesFinance(
                                        scheduleCallsFinance.call_schedule_type,
                                        scheduleCallsFinance.id_schedule,
                                        scheduleCallsFinance
                                    )
                                }
                            }
                            true
                        }
                        popupMenu.show()
                    }
        } else {
            AppUtils.showAlert(context, getString(R.string.no_internet_connection))
        }
    }
    /**
     * The viewed staff member's id for the refresh and receiver loads; the same value as callMode.
     */
    fun getUserId(): String? {
        return callMode
    }

    // On item click listener
    override fun onItemClick(scheduleCalls: ScheduleCalls, view: View) {
        if (ClockmeUtils.isNetworkAvailable(context)) {
            val count = ClockmeUtils.getStringPref(context!!, "count_manager")
            // Taken when no managers are counted or the viewed manager_user is not "1"; the final
            // else handles the manager view.
            if (Integer.parseInt(count!!) <= 0 || !(staffUser!!.manager_user.equals("1"))) {
                // The viewer is looking at someone else here; the else of this test is viewing
                // oneself.
                if (!staffUser!!.uuqid_sec.equals(
                        ClockmeUtils.getStringPref(
                            context!!,
                            "uuqidSec"
                        )
                    )
                ) {
                    // Viewing someone else with adminFlag "1" gives full actions, with the menu
                    // left as inflated.
                    if (adminFlag.equals("1")) {
                        if ((view.id == R.id.tv_customer_name) || (view.id == R.id.tv_schedule_time)) {
                            openAttachment(scheduleCalls)
                        }

                        if (view.id == R.id.iv_edit) {
                            val appointmentDt = scheduleCalls.appointment_dt
                            activity!!.supportFragmentManager.beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    AddScheduleCallFragment.newInstance(
                                        "",
                                        "",
                                        0,
                                        scheduleCalls.id_schedule,
                                        scheduleCalls.business_name,
                                        "edit",
                                        scheduleCalls.id_customer,
                                        binding.scheduleDate.text.toString().trim(),
                                        appointmentDt.toString(),
                                        "0",
                                        "",
                                        callMode
                                    ),
                                    getString(R.string.AddScheduleDialog)
                                ).commit()
                        }
                        if (view.id == R.id.iv_delete) {
                            val builder: AlertDialog.Builder =
                                AlertDialog.Builder(activity!!)
                            builder.setMessage("Are you sure you want to delete this Activity?")
                            builder.setCancelable(false)
                            // Ok and Cancel go to the companion handlers, which either recheck the
                            // network and delete, or just cancel.
                            builder.setPositiveButton(
                                "Ok"
                            ) { dialogInterface, which ->
                                onDeleteConfirmed(
                                    this@AdminScheduleFragment,
                                    scheduleCalls,
                                    dialogInterface,
                                    which
                                )
                            }
                            builder.setNegativeButton(
                                "Cancel"
                            ) { dialogInterface, which ->
                                onDeleteCancelled(
                                    dialogInterface,
                                    which
                                )
                            }
                            val alertDialog: Dialog = builder.create()
                            alertDialog.show()
                        }
                        if (view.id == R.id.iv_more) {
                            val menu = PopupMenu(context, view)
                            if (TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(
                                    scheduleCalls.rec_file_name
                                )
                            ) {
                                menu.menuInflater.inflate(R.menu.schedule_menu_record, menu.menu)
                            } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && !TextUtils.isEmpty(
                                    scheduleCalls.file_name
                                )
                            ) {
                                menu.menuInflater.inflate(R.menu.schedule_menu_attach, menu.menu)
                            } else if (!TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(
                                    scheduleCalls.rec_file_name
                                )
                            ) {
                                menu.menuInflater.inflate(R.menu.schedule_menu, menu.menu)

                            } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && TextUtils.isEmpty(
                                    scheduleCalls.file_name
                                )
                            ) {
                                menu.menuInflater.inflate(R.menu.schedule_menu_notes, menu.menu)
                            }
                            // Menu choices go to onScheduleMenuItemClick, which handles the
                            // attachment, recording and notes items.
                            val mPopupMenuDetails: PopupMenu.OnMenuItemClickListener =
                                PopupMenu.OnMenuItemClickListener { item ->
                                    onScheduleMenuItemClick(
                                        this@AdminScheduleFragment,
                                        scheduleCalls,
                                        item
                                    )
                                }
                            menu.setOnMenuItemClickListener(mPopupMenuDetails)
                            menu.show()
                        }
                    } else {
                        // Without adminFlag, only an admin userType in any casing gets actions
                        // here; other viewers get none.
                        val userType = ClockmeUtils.getStringPref(context!!, "userType")
                        if (userType.equals("Admin", ignoreCase = true) ||
                            userType.equals("admin", ignoreCase = true) || userType.equals(
                                "admins",
                                ignoreCase = true
                            )
                        ) {
                            if ((view.id == R.id.tv_customer_name) || (view.id == R.id.tv_schedule_time)) {
                                openAttachment(scheduleCalls)
                            }
                            if (view.id == R.id.iv_edit) {
                                val appointmentDt = scheduleCalls.appointment_dt
                                activity!!.supportFragmentManager.beginTransaction()
                                    .addToBackStack(getString(R.string.welcomeUserFragment))
                                    .replace(
                                        R.id.content_frame,
                                        AddScheduleCallFragment.newInstance(
                                            "",
                                            "",
                                            0,
                                            scheduleCalls.id_schedule,
                                            scheduleCalls.business_name,
                                            "edit",
                                            scheduleCalls.id_customer,
                                            binding.scheduleDate.text.toString().trim(),
                                            appointmentDt.toString(),
                                            "0",
                                            "",
                                            callMode
                                        ),
                                        getString(R.string.AddScheduleDialog)
                                    ).commit()
                            }
                            if (view.id == R.id.iv_delete) {
                                val builder: AlertDialog.Builder =
                                    AlertDialog.Builder(activity!!)
                                builder.setMessage("Are you sure you want to delete this Activity?")
                                builder.setCancelable(false)
                                // The same confirm and cancel handlers as the adminFlag path.
                                builder.setPositiveButton(
                                    "Ok"
                                ) { dialogInterface, which ->
                                    onDeleteConfirmed(
                                        this@AdminScheduleFragment,
                                        scheduleCalls,
                                        dialogInterface,
                                        which
                                    )
                                }
                                builder.setNegativeButton(
                                    "Cancel"
                                ) { dialogInterface, which ->
                                    onDeleteCancelled(
                                        dialogInterface,
                                        which
                                    )
                                }
                                val alertDialog: Dialog = builder.create()
                                alertDialog.show()
                            }
                            if (view.id == R.id.iv_more) {
                                val menu = PopupMenu(context, view)
                                if (TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(
                                        scheduleCalls.rec_file_name
                                    )
                                ) {
                                    menu.menuInflater.inflate(R.menu.schedule_menu_record, menu.menu)
                                } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && !TextUtils.isEmpty(
                                        scheduleCalls.file_name
                                    )
                                ) {
                                    menu.menuInflater.inflate(R.menu.schedule_menu_attach, menu.menu)
                                } else if (!TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(
                                        scheduleCalls.rec_file_name
                                    )
                                ) {
                                    menu.menuInflater.inflate(R.menu.schedule_menu, menu.menu)

                                } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && TextUtils.isEmpty(
                                        scheduleCalls.file_name
                                    )
                                ) {
                                    menu.menuInflater.inflate(R.menu.schedule_menu_notes, menu.menu)
                                }
                                val mPopupMenuDetails: PopupMenu.OnMenuItemClickListener =
                                    PopupMenu.OnMenuItemClickListener { item ->
                                        onScheduleMenuItemClick(
                                            this@AdminScheduleFragment,
                                            scheduleCalls,
                                            item
                                        )
                                    }
                                menu.setOnMenuItemClickListener(mPopupMenuDetails)
                                menu.show()
                            }
                        }
                    }
                } else {
                    if ((view.id == R.id.tv_customer_name) || (view.id == R.id.tv_schedule_time)) {
                        openAttachment(scheduleCalls)
                    }
                    if (view.id == R.id.iv_edit) {

                        val appointmentDt = scheduleCalls.appointment_dt
                        activity!!.supportFragmentManager.beginTransaction()
                            .addToBackStack(getString(R.string.welcomeUserFragment))
                            .replace(
                                R.id.content_frame,
                                AddScheduleCallFragment.newInstance(
                                    "",
                                    "",
                                    0,
                                    scheduleCalls.id_schedule,
                                    scheduleCalls.business_name,
                                    "edit",
                                    scheduleCalls.id_customer,
                                    binding.scheduleDate.text.toString().trim(),
                                    appointmentDt.toString(),
                                    "0",
                                    "",
                                    callMode
                                ),
                                getString(R.string.AddScheduleDialog)
                            ).commit()
                    }
                    if (view.id == R.id.iv_delete) {
                        val builder: AlertDialog.Builder =
                            AlertDialog.Builder(activity!!)
                        builder.setMessage("Are you sure you want to delete this Activity?")
                        builder.setCancelable(false)
                        builder.setPositiveButton(
                            "Ok"
                        ) { dialogInterface, which ->
                            onDeleteConfirmed(
                                this@AdminScheduleFragment,
                                scheduleCalls,
                                dialogInterface,
                                which
                            )
                        }
                        builder.setNegativeButton(
                            "Cancel"
                        ) { dialogInterface, which ->
                            onDeleteCancelled(
                                dialogInterface,
                                which
                            )
                        }
                        val alertDialog: Dialog = builder.create()
                        alertDialog.show()
                    }
                    if (view.id == R.id.iv_more) {
                        val menu = PopupMenu(context, view)
                        if (TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(
                                scheduleCalls.rec_file_name
                            )
                        ) {
                            menu.menuInflater.inflate(R.menu.schedule_menu_record, menu.menu)
                            // With empty call_notes, nav_notes stays visible only for form_type
                            // "5", where notes opens the velocity check-in form; for other
                            // form_types it is hidden. Example: form_type "1" with empty notes
                            // hides it.
                            if (TextUtils.isEmpty(scheduleCalls.call_notes)) {
                                val formType = ClockmeUtils.getStringPref(
                                    context!!,
                                    "form_type"
                                )
                                if (formType.equals("5")) {
                                    menu.menu.findItem(R.id.nav_notes).isVisible = true
                                } else menu.menu.findItem(R.id.nav_notes).isVisible = false
                            }
                        } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && !TextUtils.isEmpty(
                                scheduleCalls.file_name
                            )
                        ) {
                            menu.menuInflater.inflate(R.menu.schedule_menu_attach, menu.menu)
                            if (TextUtils.isEmpty(scheduleCalls.call_notes)) {
                                val formType = ClockmeUtils.getStringPref(
                                    context!!,
                                    "form_type"
                                )
                                if (formType.equals("5")) {
                                    menu.menu.findItem(R.id.nav_notes).isVisible = true
                                } else menu.menu.findItem(R.id.nav_notes).isVisible = false
                            }
                        } else if (!TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(
                                scheduleCalls.rec_file_name
                            )
                        ) {
                            menu.menuInflater.inflate(R.menu.schedule_menu, menu.menu)
                            if (TextUtils.isEmpty(scheduleCalls.call_notes)) {
                                val formType = ClockmeUtils.getStringPref(
                                    context!!,
                                    "form_type"
                                )
                                if (formType.equals("5")) {
                                    menu.menu.findItem(R.id.nav_notes).isVisible = true
                                } else menu.menu.findItem(R.id.nav_notes).isVisible = false
                            }
                        } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && TextUtils.isEmpty(
                                scheduleCalls.file_name
                            )
                        ) {
                            menu.menuInflater.inflate(R.menu.schedule_menu_notes, menu.menu)
                            if (TextUtils.isEmpty(scheduleCalls.call_notes)) {
                                val formType = ClockmeUtils.getStringPref(
                                    context!!,
                                    "form_type"
                                )
                                if (formType.equals("5")) {
                                    menu.menu.findItem(R.id.nav_notes).isVisible = true
                                } else menu.menu.findItem(R.id.nav_notes).isVisible = false
                            }
                        }
                        val mPopupMenuDetails: PopupMenu.OnMenuItemClickListener =
                            PopupMenu.OnMenuItemClickListener { item ->
                                onScheduleMenuItemClick(
                                    this@AdminScheduleFragment,
                                    scheduleCalls,
                                    item
                                )
                            }
                        menu.setOnMenuItemClickListener(mPopupMenuDetails)
                        menu.show()
                    }

                }

            } else {
                if ((view.id == R.id.tv_customer_name) || (view.id == R.id.tv_schedule_time)) {
                    openAttachment(scheduleCalls)
                }
                if (view.id == R.id.iv_edit) {
                    val appointmentDt = scheduleCalls.appointment_dt
                    activity!!.supportFragmentManager.beginTransaction()
                        .addToBackStack(getString(R.string.welcomeUserFragment))
                        .replace(
                            R.id.content_frame,
                            AddScheduleCallFragment.newInstance(
                                "",
                                "",
                                0,
                                scheduleCalls.id_schedule,
                                scheduleCalls.business_name,
                                "edit",
                                scheduleCalls.id_customer,
                                binding.scheduleDate.text.toString().trim(),
                                appointmentDt.toString(),
                                "0",
                                "",
                                callMode
                            ),
                            getString(R.string.AddScheduleDialog)
                        ).commit()
                }
                if (view.id == R.id.iv_delete) {
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(activity!!)
                    builder.setMessage("Are you sure you want to delete this Activity?")
                    builder.setCancelable(false)
                    builder.setPositiveButton(
                        "Ok"
                    ) { dialogInterface, which ->
                        onDeleteConfirmed(
                            this@AdminScheduleFragment,
                            scheduleCalls,
                            dialogInterface,
                            which
                        )
                    }
                    builder.setNegativeButton(
                        "Cancel"
                    ) { dialogInterface, which ->
                        onDeleteCancelled(
                            dialogInterface,
                            which
                        )
                    }
                    val alertDialog: Dialog = builder.create()
                    alertDialog.show()
                }
                if (view.id == R.id.iv_more) {
                    val menu = PopupMenu(context, view)
                    if (TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(
                            scheduleCalls.rec_file_name
                        )
                    ) {
                        menu.menuInflater.inflate(R.menu.schedule_menu_record, menu.menu)
                        if (TextUtils.isEmpty(scheduleCalls.call_notes)) {
                            val formType = ClockmeUtils.getStringPref(
                                context!!,
                                "form_type"
                            )
                            if (formType.equals("5")) {
                                menu.menu.findItem(R.id.nav_notes).isVisible = true
                            } else menu.menu.findItem(R.id.nav_notes).isVisible = false
                        }
                    } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && !TextUtils.isEmpty(
                            scheduleCalls.file_name
                        )
                    ) {
                        menu.menuInflater.inflate(R.menu.schedule_menu_attach, menu.menu)
                        if (TextUtils.isEmpty(scheduleCalls.call_notes)) {
                            val formType = ClockmeUtils.getStringPref(
                                context!!,
                                "form_type"
                            )
                            if (formType.equals("5")) {
                                menu.menu.findItem(R.id.nav_notes).isVisible = true
                            } else menu.menu.findItem(R.id.nav_notes).isVisible = false
                        }
                    } else if (!TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(
                            scheduleCalls.rec_file_name
                        )
                    ) {
                        menu.menuInflater.inflate(R.menu.schedule_menu, menu.menu)
                        if (TextUtils.isEmpty(scheduleCalls.call_notes)) {
                            val formType = ClockmeUtils.getStringPref(
                                context!!,
                                "form_type"
                            )
                            if (formType.equals("5")) {
                                menu.menu.findItem(R.id.nav_notes).isVisible = true
                            } else menu.menu.findItem(R.id.nav_notes).isVisible = false
                        }
                    } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && TextUtils.isEmpty(
                            scheduleCalls.file_name
                        )
                    ) {
                        menu.menuInflater.inflate(R.menu.schedule_menu_notes, menu.menu)
                        if (TextUtils.isEmpty(scheduleCalls.call_notes)) {
                            val formType = ClockmeUtils.getStringPref(
                                context!!,
                                "form_type"
                            )
                            if (formType.equals("5")) {
                                menu.menu.findItem(R.id.nav_notes).isVisible = true
                            } else menu.menu.findItem(R.id.nav_notes).isVisible = false
                        }
                    }
                    val mPopupMenuDetails: PopupMenu.OnMenuItemClickListener =
                        PopupMenu.OnMenuItemClickListener { item ->
                            onScheduleMenuItemClick(
                                this@AdminScheduleFragment,
                                scheduleCalls,
                                item
                            )
                        }
                    menu.setOnMenuItemClickListener(mPopupMenuDetails)
                    menu.show()
                }
            }
        } else {
            ClockmeUtils.showAlert(
                context,
                getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Callback from the beat sheet. It shows the picked name and reloads the month, because the
     * request's beat comes from this field's text.
     */
    fun onBeatSelected(name: BeatName, position: Int) {

        binding.beatName.text = name.beatName
        loadVelocityCheckinDetails(
            binding.selectMonth.text.toString().trim(),
            callMode
        )
    }

    /** The add button opens the add form of the company's flavour for the viewed staff member. */
    fun onAddScheduleClick(view: View) {
        // Finance form_types ("3", "4", "7") open AddScheduleFinanceFragment in "add" mode; all
        // others open AdminAddScheduleFragment in "fab" mode with adminName. Both get the shown
        // day and callMode and go on the back stack under the AddScheduleDialog tag. The button is
        // never shown for "5", "6" or "7" in this class, so the finance form comes from "3" and
        // "4".
        val formType = AppUtils.getStringPref(requireContext(), "form_type")
        val form = if (formType == "3" || formType == "4" || formType == "7") {
            AddScheduleFinanceFragment.newInstance(
                "", "", 0, "", "", "add", "",
                binding.scheduleDate.text.toString().trim(), "", "0", "", callMode, 0, 0
            )
        } else {
            AdminAddScheduleFragment.newInstance(
                "", "", 0, "0", "", "fab", "0",
                binding.scheduleDate.text.toString().trim(), "", "0", adminName, callMode
            )
        }
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(getString(R.string.welcomeUserFragment))
            .replace(R.id.content_frame, form, getString(R.string.AddScheduleDialog))
            .commit()
    }

    /** The beat field opens the sheet of the staff member's beats; the pick comes back to onBeatSelected. */
    fun onBeatSheetClick(view: View) {
        // Before loadBeats succeeds, beatNames is null and the sheet gets an empty list.
        BeatNameBottomSheetFragment.newInstance(beatNames ?: ArrayList(), true)
            .show(requireActivity().supportFragmentManager, "beatSheet")
    }

    /** The month field opens the month picker; CalendarDateListener shows the month and reloads. */
    fun onDatePickClick(calendar: Calendar, view: View) {
        // The calendar passed in is the local one from onViewCreated, so the picker starts from
        // the last picked month.
        KeyboardUtils.hideKeyboard(context)
        CalendarPickerDialog(requireContext(), calendar, CalendarDateListener(calendar, this)).show()
    }

    /** The report menu item opens the row's uploaded file in a viewer; no file shows the not-found alert. */
    fun openRequestedreport(fileName: String?) {
        // Only the first comma-separated name opens, so "r1.pdf,r2.pdf" opens base+"r1.pdf". An
        // empty or null name, or a start that throws (for instance, no app for the URL), shows the
        // not-found alert.
        if (TextUtils.isEmpty(fileName)) {
            AppUtils.showAlert(context, getString(R.string.attachment_not_found))
            return
        }
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(helpers.ImageUrls.getBaseUrl() + fileName!!.split(",")[0])))
        } catch (e: Exception) {
            AppUtils.showAlert(context, getString(R.string.attachment_not_found))
        }
    }

    /** The notes menu item shows the notes the call was saved with. */
    fun getScheduleCallNotes(callScheduleType: String?, idSchedule: String?, schedule: MapleScheduleCalls) {
        // Only call_notes is used, and a null value shows the text "null", since toString on a
        // null reference yields it.
        AppUtils.showAlert(context, schedule.call_notes.toString())
    }

    fun getScheduleCallNotesFinance(callScheduleType: Int?, idSchedule: String?, schedule: ScheduleCallsFinance) {
        // Finance counterpart with the same rule: the row's call_notes in an alert, and "null" for
        // a null value.
        AppUtils.showAlert(context, schedule.call_notes.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        _binding = AdminScheduleFragmentBinding.inflate(inflater, container, false)
        // Inflated without attaching to container; the fragment manager adds the returned root.
        return binding.root
    }
}
