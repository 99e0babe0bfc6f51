package com.velnora.clockme_in.admindashboard

import android.app.Dialog
import android.content.BroadcastReceiver
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding.AdminScheduleFragmentBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.maple.MapleScheduleCalls
import com.velnora.clockme_in.maple.ScheduleCallsListAdapter
import com.velnora.clockme_in.utils.AddScheduleCallFragment
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.welcomescreen.BeatName
import com.velnora.clockme_in.welcomescreen.BeatOutletListAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCalls
import com.velnora.clockme_in.welcomescreen.ScheduleCallsAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospitalAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsListAdapterFinance
import java.util.ArrayList

class AdminScheduleFragment : Fragment(), ScheduleCallsAdapter.OnItemClickListener,
    ScheduleCallsHospitalAdapter.OnScheduleClickListener,
    ScheduleCallsListAdapterFinance.ScheduleCallsItemClickListener,
    BeatOutletListAdapter.BeatOutletClickListener,
    ScheduleCallsListAdapter.ItemClickListener {
    var selectedDate: String? = null
    var callMode: String? = null
    var adminFlag: String? = null
    private var binding: AdminScheduleFragmentBinding? = null
    var TAG: String = "AdminScheduleFragment"
    companion object {
        /**
         * Stores the staff user under the "data" key in the fragment arguments, so it is rebuilt
         * with the fragment after recreation. StaffUsers must be Parcelable for putParcelable to
         * accept it.
         */
        fun newInstance(staffUsers: StaffUsers): AdminScheduleFragment {
            val calendarFragment = AdminScheduleFragment()
            val args  = Bundle()

            args.putParcelable("data",staffUsers)
            calendarFragment.arguments = args
            return calendarFragment
        }
    }

    /**
     * Returns callMode, not a field named for a user id. Callers get whatever value callMode
     * currently holds, possibly null.
     */
    fun getUserId(): String? {
        return callMode
    }

    /**
     * Read with !! in onItemClick, so it must be set before any row is tapped.
     */
    var staffUser : StaffUsers? = null

    private var adapter: ScheduleCallsListAdapterFinance? = null
    var mapleSchedules = ArrayList<MapleScheduleCalls>()
    // On item click listener
    override fun onItemClick(scheduleCalls: ScheduleCalls, view: View) {
        // The network check runs before any action, so offline taps never open the editor, the
        // delete dialog or the menu. They only show the no-connection alert.
        if (ClockmeUtils.isNetworkAvailable(context)) {
            val count = ClockmeUtils.getStringPref(context!!, "count_manager")
            // Enters this branch when the stored "count_manager" value is zero or negative, or
            // when the staff user's manager_user is not "1". Otherwise the outer else branch below
            // handles the tap. parseInt throws NumberFormatException on a non-numeric value, and
            // the !! throws if the preference or staffUser is null.
            if (Integer.parseInt(count!!) <= 0 || !(staffUser!!.manager_user.equals("1"))) {
                // Compares the viewed staff user's uuqid_sec with the stored "uuqidSec"
                // preference. When they differ, the tap acts on someone else's schedule and is
                // gated by adminFlag or userType. When they match, the else branch lets the user
                // act on their own schedule.
                if (!staffUser!!.uuqid_sec.equals(
                        ClockmeUtils.getStringPref(
                            context!!,
                            "uuqidSec"
                        )
                    )
                ) {
                    // When adminFlag is "1", the actions are allowed without checking userType.
                    // Any other value, including null, falls through to the userType check.
                    if (adminFlag.equals("1")) {
                        if ((view.id == R.id.tv_customer_name) || (view.id == R.id.tv_schedule_time)) {
                            openAttachment(scheduleCalls)
                        }

                        if (view.id == R.id.iv_edit) {
                            // toString turns a null appointment_dt into the text "null" rather
                            // than failing, so the editor receives that string.
                            val appointmentDt = scheduleCalls.appointment_dt
                            // The editor replaces content_frame and is added to the back stack, so
                            // pressing back returns to this schedule list. The date passed is
                            // whatever the scheduleDate view shows, trimmed.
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
                                        getBinding().scheduleDate.text.toString().trim(),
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
                            // The dialog cannot be dismissed by tapping outside or pressing back.
                            // The user must choose Ok or Cancel, so exactly one handler runs.
                            builder.setCancelable(false)
                            // Each branch sends the confirmation to its own handler, so changing
                            // delete behaviour means updating every branch.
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
                                onCancelDeleteClick(
                                    dialogInterface,
                                    which
                                )
                            }
                            // create builds the dialog from the settings above. Those settings
                            // must be applied before this call to take effect.
                            val alertDialog: Dialog = builder.create()
                            alertDialog.show()
                        }
                        if (view.id == R.id.iv_more) {
                            // The popup is anchored to the tapped view, so it appears next to the
                            // row's more button.
                            val menu = PopupMenu(context, view)
                            // The four checks cover every combination of empty and non-empty
                            // file_name and rec_file_name, so exactly one menu resource is
                            // inflated. Only a recording uses schedule_menu_record, only an
                            // attachment uses schedule_menu_attach, both use schedule_menu, and
                            // neither uses schedule_menu_notes. TextUtils.isEmpty treats null as
                            // empty.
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
                            // The listener captures this row's scheduleCalls, so the selected menu
                            // item acts on the row whose button was tapped.
                            val mPopupMenuDetails: PopupMenu.OnMenuItemClickListener =
                                PopupMenu.OnMenuItemClickListener { item ->
                                    onCallMenuSelected(
                                        this@AdminScheduleFragment,
                                        scheduleCalls,
                                        item
                                    )
                                }
                            menu.setOnMenuItemClickListener(mPopupMenuDetails)
                            menu.show()
                        }
                    } else {
                        val userType = ClockmeUtils.getStringPref(context!!, "userType")
                        // Because the comparison ignores case, "Admin" and "admin" match the same
                        // values. "admins" is accepted as a separate spelling. For any other
                        // userType, including null, the tap does nothing on this path.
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
                                // This is the same edit navigation as the adminFlag path. It
                                // passes "edit" as the mode and callMode as the last argument.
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
                                            getBinding().scheduleDate.text.toString().trim(),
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
                                // In the userType-admin path, confirming calls
                                // confirmDeleteSchedule and cancelling calls onCancelEditClick.
                                // These are not the handlers used by the adminFlag path.
                                builder.setPositiveButton(
                                    "Ok"
                                ) { dialogInterface, which ->
                                    confirmDeleteSchedule(
                                        this@AdminScheduleFragment,
                                        scheduleCalls,
                                        dialogInterface,
                                        which
                                    )
                                }
                                builder.setNegativeButton(
                                    "Cancel"
                                ) { dialogInterface, which ->
                                    onCancelEditClick(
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
                                // In the userType-admin path, menu choices go to
                                // onCallOptionSelected instead of onCallMenuSelected.
                                val mPopupMenuDetails: PopupMenu.OnMenuItemClickListener =
                                    PopupMenu.OnMenuItemClickListener { item ->
                                        onCallOptionSelected(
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
                    // The user is viewing their own schedule here, so every action is allowed with
                    // no adminFlag or userType check.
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
                                    getBinding().scheduleDate.text.toString().trim(),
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
                            onScheduleDeleteConfirmed(
                                this@AdminScheduleFragment,
                                scheduleCalls,
                                dialogInterface,
                                which
                            )
                        }
                        builder.setNegativeButton(
                            "Cancel"
                        ) { dialogInterface, which ->
                            onScheduleDeleteCancelled(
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
                            // The notes item's visibility is changed only when the call has no
                            // notes. In that case it is shown only when the stored "form_type" is
                            // "5". When notes exist, the item keeps the visibility set in the menu
                            // resource. findItem must find nav_notes in every one of the four
                            // menus, or the property access throws.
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
                            // Same rule as above for the attachment-only menu: the notes entry is
                            // hidden unless form_type is "5", and only when call_notes is empty.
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
                            // Same rule for the menu used when both an attachment and a recording
                            // exist.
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
                            // Same rule for the notes-only menu used when there is neither an
                            // attachment nor a recording.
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
                        // The own-schedule and manager branches both send menu choices to
                        // onScheduleMenuItemClick.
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
                // This branch runs for a manager whose count_manager is above zero. It allows
                // every action regardless of whose schedule is shown.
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
                                getBinding().scheduleDate.text.toString().trim(),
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
                        onScheduleDeleteConfirmed(
                            this@AdminScheduleFragment,
                            scheduleCalls,
                            dialogInterface,
                            which
                        )
                    }
                    builder.setNegativeButton(
                        "Cancel"
                    ) { dialogInterface, which ->
                        onScheduleDeleteCancelled(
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
                        // This branch serves a manager with a positive count_manager, and it uses
                        // the same notes-visibility rule as the own-schedule branch.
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
     * The position argument is not read. The beat name is shown, and details are reloaded for the
     * month currently shown in selectMonth using callMode.
     */
    fun onBeatSelected(name: BeatName, position: Int) {

        getBinding().beatName.text = name.beatName
        loadVelocityCheckinDetails(
            getBinding().selectMonth.text.toString().trim(),
            callMode
        )
    }

    var receiver : BroadcastReceiver?= null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        binding = AdminScheduleFragmentBinding.inflate(inflater, container, false)
        return getBinding().root
    }
}
