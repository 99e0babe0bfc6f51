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
import com.velnora.clockme_in.utils.AppUtils
import com.velnora.clockme_in.utils.EditScheduleDialog
import com.velnora.clockme_in.utils.SaveImagePreviews
import com.velnora.clockme_in.welcomescreen.BeatOutletListAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCalls
import com.velnora.clockme_in.welcomescreen.ScheduleCallsAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFinance
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospital
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospitalAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsListAdapterFinance
import k5.f9_2
import java.util.Calendar

class AdminScheduleFragment : Fragment(),
    ScheduleCallsAdapter.OnScheduleClickListener,
    ScheduleCallsHospitalAdapter.OnScheduleClickListener,
    ScheduleCallsListAdapterFinance.OnScheduleClickListener,
    BeatOutletListAdapter.BeatOutletClickListener, ScheduleCallsListAdapter.ItemClickListener {

    private var callMode: String? = null
    private var tag = AdminScheduleFragment::class.java.simpleName
    private var receiver: BroadcastReceiver? = null
    private lateinit var adapter: ScheduleCallsListAdapterFinance
    var mapleSchedules: ArrayList<MapleScheduleCalls>? = null
    val calendar: Calendar = Calendar.getInstance()

    // keeps the picked date as the picker's next default
    val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }
    lateinit var handler: Handler
    lateinit var refreshRunnable: Runnable

    fun openAttachment(scheduleCalls: ScheduleCalls) {
        try {
            // An id_checkin of "0" means there was no check-in, so the call does nothing at all
            // and no alert is shown. When there is a check-in but file_name is empty, the call
            // shows "attachment not found" instead.
            if (!scheduleCalls.id_checkin.equals("0")) {
                if (!scheduleCalls.file_name.equals("")) {
                    // file_name is a comma-separated list, and each entry becomes its own image
                    // URL. For example, "a.jpg,b.jpg" becomes two URLs. These are joined again
                    // with commas into the single "images" extra. A null file_name passes the
                    // empty-string check and then throws at the !!, which the catch only logs.
                    val attachments = scheduleCalls.file_name!!.split(",")
                    var images = ArrayList<String>()
                    for (i in 0 until attachments.size) {
                        images.add(
                            "https://media-files.example/" + attachments[i]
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
     * Same flow as openAttachment, but for finance schedule entries.
     */
    fun openFinanceAttachment(scheduleCallsFinance: ScheduleCallsFinance) {
        try {
            if (!scheduleCallsFinance.id_checkin.equals("0")) {
                if (!scheduleCallsFinance.file_name.equals("")) {
                    val attachments = scheduleCallsFinance.file_name!!.split(",")
                    var images = ArrayList<String>()
                    for (i in 0 until attachments.size) {
                        images.add(
                            "https://media-files.example/" + attachments[i]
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
     * Same flow as openAttachment, but for hospital schedule entries.
     */
    fun openHospitalAttachment(scheduleCallsHospital: ScheduleCallsHospital) {
        try {
            if (!scheduleCallsHospital.id_checkin.equals("0")) {
                if (!scheduleCallsHospital.file_name.equals("")) {
                    val attachments = scheduleCallsHospital.file_name!!.split(",")
                    var images = ArrayList<String>()
                    for (i in 0 until attachments.size) {
                        images.add(
                            "https://media-files.example/" + attachments[i]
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
     * Same flow as openAttachment, but for Maple schedule entries.
     */
    fun openMapleAttachment(scheduleCallsMaple: MapleScheduleCalls) {
        try {
            if (!scheduleCallsMaple.id_checkin.equals("0")) {
                if (!scheduleCallsMaple.file_name.equals("")) {
                    val attachments = scheduleCallsMaple.file_name!!.split(",")
                    var images = ArrayList<String>()
                    for (i in 0 until attachments.size) {
                        images.add(
                            "https://media-files.example/" + attachments[i]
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
     * Opens the recording file in an external viewer. The MIME type is chosen from the file
     * extension in the URL.
     */
    fun openRecording(scheduleCalls: ScheduleCalls) {
        try {
            if (!scheduleCalls.id_checkin.equals("0")) {
                if (!scheduleCalls.rec_file_name.equals("")) {
                    val url =
                        Uri.parse("https://media-files.example/" + scheduleCalls.rec_file_name)
                    var intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val match: String = url.toString()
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
                    // FLAG_ACTIVITY_NEW_TASK is added before the viewer is started. If no app can
                    // handle the URL and type, startActivity throws, and the catch below only logs
                    // it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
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

    companion object {
        /**
         * The StaffUsers object is stored as a Parcelable under the "data" key, so it is restored
         * along with the fragment's arguments.
         */
        fun newInstance(staffUsers: StaffUsers): AdminScheduleFragment {
            var dialog = AdminScheduleFragment()
            var args = Bundle()
            args.putParcelable("data", staffUsers)
            dialog.arguments = args
            return dialog
        }

        /**
         * Shows a date picker that opens on the fragment's calendar date, so a date picked earlier
         * is offered again the next time.
         */
        fun showDatePicker(frag: AdminScheduleFragment, item: View) {
            f9_2.d(frag.context)
            DatePickerDialog(
                frag.requireContext(), frag.dateSetListener,
                // the calendar's current date is the picker's default
                frag.calendar.get(Calendar.YEAR),
                frag.calendar.get(Calendar.MONTH),
                frag.calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        fun onDeleteConfirmed(
            frag: AdminScheduleFragment,
            items: ScheduleCalls,
            dialog: DialogInterface,
            which: Int
        ) {
            // Network availability is checked only when the user confirms. Without a connection
            // nothing is deleted, and a toast tells the user why.
            if (AppUtils.isNetworkAvailable(frag.context)) {
                frag.deleteScheduleCalls(items.id_schedule)
            } else {
                Toast.makeText(
                    frag.activity!!,
                    "Unable to delete, please check your internet connectivity.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        fun onScheduleMenuItemClick(
            frag: AdminScheduleFragment,
            items: ScheduleCalls,
            item: MenuItem
        ): Boolean {
            // This always returns true, so the click is reported as handled even when the item id
            // matches none of the branches.
            when (item.itemId) {

                R.id.nav_attachment -> {
                    frag.openAttachment(items)
                }

                R.id.nav_recording -> {
                    frag.openRecording(items)
                }
                R.id.nav_notes -> {
                    // Notes open only when a check-in exists. A form_type preference of "5" opens
                    // the velocity check-in screen, and anything else opens the standard one. Both
                    // get the same arguments, and both are added to the back stack so Back returns
                    // here.
                    if (!items.id_checkin.equals("0")) {
                        val date = items.appointment_dt
                        if (AppUtils.getStringPref(frag.context!!, "form_type").equals("5")) {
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
                                        frag.binding.tvDate.text.toString().trim(),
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
                                        frag.binding.tvDate.text.toString().trim(),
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
    }

    override fun onHospitalScheduleClick(scheduleCallsHospital: ScheduleCallsHospital, view: View) {
        // Every action on a hospital row requires a connection. Without one, the row shows a
        // no-connection alert and none of the branches run.
        if (AppUtils.isNetworkAvailable(context)) {
            // Tapping the customer name or the schedule time opens the entry's attachments.
            if (view.id == R.id.tv_customer_name || view.id == R.id.tv_schedule_time) {
                openHospitalAttachment(scheduleCallsHospital)
            }
            if (view.id == R.id.iv_edit) {
                val date = scheduleCallsHospital.appointment_dt
                try {
                    // Opens the edit screen in "edit" mode. The !! on call_schedule_type throws
                    // when it is null, and the catch then drops the error without telling the
                    // user.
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
                                binding.tvDate.text.toString().trim(),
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
                // The dialog cannot be cancelled, so the user must press Ok or Cancel.
                // Connectivity is checked again on Ok because it may have changed while the dialog
                // was open.
                AlertDialog.Builder(activity!!).apply {
                    setMessage(
                        "Are you sure you want to delete this Activity?"
                    )
                    setCancelable(false)
                    setPositiveButton("Ok") { dialog, which ->
                        if (AppUtils.isNetworkAvailable(context)) {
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
            if (view.id == R.id.iv_more) {
                val popup = PopupMenu(context, view)
                // The popup menu depends on which files exist. Both an attachment and a recording
                // use schedule_menu, only a recording uses schedule_menu_record, only an
                // attachment uses schedule_menu_attach, and neither uses schedule_menu_notes. In
                // every case the notes item is hidden when call_notes is empty, so each inflated
                // menu must contain nav_notes or findItem returns null.
                if (!TextUtils.isEmpty(scheduleCallsHospital.file_name) && !TextUtils.isEmpty(scheduleCallsHospital.rec_file_name)) {
                    popup.menuInflater.inflate(R.menu.schedule_menu, popup.menu)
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

    override fun onPause() {
        super.onPause()
        try {
            // The try/catch is needed because handler and refreshRunnable are lateinit, so
            // removeCallbacks throws if onPause runs before they are assigned. Removing the
            // callbacks stops the pending refresh from running while the fragment is paused.
            handler.removeCallbacks(refreshRunnable)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
