package com.velnora.clockme_in.admindashboard

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.maple.MapleScheduleCalls
import com.velnora.clockme_in.maple.ScheduleCallsListAdapter
import com.velnora.clockme_in.utils.AddScheduleCallFragment
import com.velnora.clockme_in.utils.AddScheduleFinanceFragment
import com.velnora.clockme_in.utils.AppUtils
import com.velnora.clockme_in.welcomescreen.BeatOutletListAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFinance
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospitalAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsListAdapterFinance
import org.json.JSONObject

/**
 * Admin view of scheduled calls; it answers row taps from several list adapters, acting on the
 * tapped view id (name/time, edit, delete, more).
 */
class AdminScheduleFragment : Fragment(), ScheduleCallsAdapter.OnItemClickListener,
    ScheduleCallsHospitalAdapter.OnScheduleClickListener,
    ScheduleCallsListAdapterFinance.ScheduleCallsItemClickListener,
    BeatOutletListAdapter.BeatOutletClickListener, ScheduleCallsListAdapter.ItemClickListener {

    private var binding: LayoutBinding? = null
    var fragmentTag = "AdminScheduleFragment"

    lateinit var mapleSchedules: ArrayList<MapleScheduleCalls>
    lateinit var adapter: ScheduleCallsListAdapterFinance
    lateinit var staffUser: StaffUsers
    private val MANAGER_USER_FALSE = "1"
    lateinit var receiver: BroadcastReceiver
    private val MyPREFERENCES = "staffUser"
    lateinit var callMode: String
    private var isFromAutoReports: Boolean = false
    private var selectedDate: String = ""
    private val PHONE_CALL = 1000
    private val call_schedule_type = "call_schedule_type"
    private lateinit var adminFlag: String

    companion object Factory2 {
        /**
         * The staff user is passed as the "data" parcelable argument so it is restored with the
         * fragment after recreation.
         */
        fun newInstance(staffUsers: StaffUsers) = AdminScheduleFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("data", staffUsers)
            this.arguments = bundle
        }
    }

    /**
     * Every action needs a network connection; otherwise only an alert is shown.
     */
    override fun onItemClick(scheduleCalls: MapleScheduleCalls, view: View) {
        if (AppUtils.isNetworkAvailable(context)) {
            // Managers (when managers exist) and the staff member matching the stored uuqidSec get the notes-aware menu
            if ((Integer.parseInt(AppUtils.getStringPref(context!!, "count_manager")!!) > 0 && staffUser.manager_user.equals(MANAGER_USER_FALSE))
                || staffUser.uuqid_sec.equals(AppUtils.getStringPref(context!!, "uuqidSec"))
            ) {
                if (view.id == R.id.tv_customer_name || view.id == R.id.tv_schedule_time) {
                    openMapleAttachment(scheduleCalls)
                }
                if (view.id == R.id.iv_edit) {
                    val dataBean = scheduleCalls
                    val mSectors = dataBean.appointment_dt
                    // The edit screen replaces this fragment and is put on the back stack, so Back
                    // comes back to this list; getBinding() must be non-null, so this only works
                    // while the view exists.
                    activity!!.supportFragmentManager.beginTransaction()
                        .addToBackStack(this.getString(R.string.welcomeUserFragment))
                        .replace(
                            R.id.content_frame, AddScheduleCallFragment.newInstance(
                                "", "", 0, dataBean.id_schedule,
                                dataBean.business_name, "edit", dataBean.id_customer,
                                getBinding().textField.text.toString().trim(),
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
                        // Deletion is sent as a flag, is_deleted "1", through the same schedule
                        // call endpoint used for saving, tagged with the acting staff ID from
                        // prefs.
                        setPositiveButton("Ok") { dialog, id ->
                            val jsonobject = JSONObject()
                            jsonobject.put("id_schedule", scheduleCalls.id_schedule)
                            jsonobject.put("id_customer", scheduleCalls.id_customer)
                            jsonobject.put("call_schedule_type", scheduleCalls.call_schedule_type)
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
                                        // The list reloads for the date in selectedDate, so the
                                        // deleted row goes away without leaving the screen.
                                        refreshData(selectedDate, "")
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
                    // The menu resource is chosen by which of file_name and rec_file_name are
                    // present. The four branches cover every empty/non-empty pair, so exactly one
                    // menu is always inflated.
                    if (TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(scheduleCalls.rec_file_name)) {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_record, popupMenu.menu)

                        // Notes visibility is only changed when call_notes is empty: then it shows
                        // only if "form_type" is "6". When notes exist the menu keeps its inflated
                        // default.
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

                    // Every handled item returns true, so the tap counts as consumed whatever the
                    // item was.
                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {

                            R.id.nav_rec -> {
                                // The stored path is split on "/" and the third segment (index 2)
                                // is passed on, so a path with fewer than two slashes throws an
                                // index error here; e.g. "a/b/c.mp3" passes "c.mp3".
                                val recName = scheduleCalls.rec_file_name.split("/").toTypedArray()
                                startActivity(
                                    Intent(requireContext(), CallRecordingPlayingActivity::class.java)
                                        .putExtra("data", recName[2])
                                        .putExtra("selectedName", scheduleCalls.business_name)
                                )
                            }
                            R.id.nav_report -> {
                                openRequestedreport(scheduleCalls.file_name)
                            }
                            R.id.nav_phone -> {
                                // Without CALL_PHONE this only asks for the permission and
                                // returns; the dial is not retried, so the user has to pick the
                                // item again after granting it.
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
                                    // An empty phone_no does nothing, so no dialer opens with a
                                    // bare "tel:" URI.
                                    if (scheduleCalls.phone_no.isNotEmpty()) {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_DIAL,
                                                Uri.parse("tel:" + scheduleCalls.phone_no)
                                            )
                                        )
                                    }
                                }
                            }
                            R.id.nav_notes -> {
                                getScheduleCallNotes(
                                    scheduleCalls.call_schedule_type,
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
                                getBinding().textField.text.toString().trim(),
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
                            jsonobject.put("call_schedule_type", scheduleCalls.call_schedule_type)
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
                                        refreshData(selectedDate, "")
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
                    // Unlike the first branch, this menu never changes nav_notes visibility, so
                    // the item keeps whatever default the inflated resource gives it.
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
                                // Same rule as the branch above: index 2 of the "/"-split path
                                // must exist, so the recording path needs at least two slashes or
                                // this throws.
                                val recName = scheduleCalls.rec_file_name.split("/").toTypedArray()
                                startActivity(
                                    Intent(requireContext(), CallRecordingPlayingActivity::class.java)
                                        .putExtra("data", recName[2])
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
                                    if (scheduleCalls.phone_no.isNotEmpty()) {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_DIAL,
                                                Uri.parse("tel:" + scheduleCalls.phone_no)
                                            )
                                        )
                                    }
                                }
                            }
                            R.id.nav_notes -> {
                                getScheduleCallNotes(
                                    scheduleCalls.call_schedule_type,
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
                // The last fallback lets only users whose stored userType equals "admin" or
                // "admins" act; equals with ignoreCase makes the "Admin" and "admin" checks the
                // same test. Any other user gets no action and no message.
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
                                    getBinding().textField.text.toString().trim(),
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
                                jsonobject.put("call_schedule_type", scheduleCalls.call_schedule_type)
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
                                                refreshData(selectedDate, "")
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
                        // As in the adminFlag branch, nav_notes visibility is left as inflated
                        // here.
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
                                    // Index 2 of the "/"-split recording path is taken without a
                                    // length check, so a path with fewer than three segments
                                    // throws here.
                                    val recName = scheduleCalls.rec_file_name.split("/").toTypedArray()
                                    startActivity(
                                        Intent(requireContext(), CallRecordingPlayingActivity::class.java)
                                            .putExtra("data", recName[2])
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
                                        if (scheduleCalls.phone_no.isNotEmpty()) {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_DIAL,
                                                    Uri.parse("tel:" + scheduleCalls.phone_no)
                                                )
                                            )
                                        }
                                    }
                                }
                                R.id.nav_notes -> {
                                    getScheduleCallNotes(
                                        scheduleCalls.call_schedule_type,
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

    override fun onItemClick(scheduleCallsFinance: ScheduleCallsFinance, view: View) {
        if (AppUtils.isNetworkAvailable(context)) {
                    // Finance rows skip every role check the other handler uses; any user with a
                    // network connection can edit, delete and use the menu.
                    if (view.id == R.id.tv_customer_name || view.id == R.id.tv_schedule_time) {
                        openFinanceAttachment(scheduleCallsFinance)
                    }
                    if (view.id == R.id.iv_edit) {
                        val scheduleDataBean = scheduleCallsFinance
                        val mSectors = scheduleDataBean.appointment_dt
                        // The finance edit is wrapped in try because call_schedule_type!!.toInt()
                        // throws on null or non-numeric values; the error is swallowed, so nothing
                        // happens on screen.
                        try {
                            activity!!.supportFragmentManager.beginTransaction()
                                .addToBackStack(this.getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame, AddScheduleFinanceFragment.newInstance(
                                        "", "", 0, scheduleDataBean.id_schedule.toString(),
                                        scheduleDataBean.business_name, "edit",
                                        scheduleDataBean.id_customer.toString(),
                                        getBinding().textField.text.toString().trim(),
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
                                            refreshData(selectedDate, "")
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
                        if (TextUtils.isEmpty(scheduleCallsFinance.file_name) && !TextUtils.isEmpty(
                                scheduleCallsFinance.rec_file_name
                            )
                        ) {
                            popupMenu.menuInflater.inflate(
                                R.menu.schedule_menu_record,
                                popupMenu.menu
                            )

                            // In the finance list, empty call_notes always hides nav_notes; there
                            // is no "form_type" override here.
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
                                    // As in the other handler, index 2 is taken without a length
                                    // check, so a recording path with fewer than three
                                    // "/"-separated segments throws.
                                    val recName =
                                        scheduleCallsFinance.rec_file_name.split("/")
                                            .toTypedArray()
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            CallRecordingPlayingActivity::class.java
                                        )
                                            .putExtra("data", recName[2])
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
                                        if (scheduleCallsFinance.phone_no.isNotEmpty()) {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_DIAL,
                                                    Uri.parse("tel:" + scheduleCallsFinance.phone_no)
                                                )
                                            )
                                        }
                                    }
                                }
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
}
