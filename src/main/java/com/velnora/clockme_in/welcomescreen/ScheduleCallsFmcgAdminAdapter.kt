package com.velnora.clockme_in.welcomescreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScheduleListRvItemBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.utils.ClockmeUtils

/**
 * Rows of a staff member's beat schedule seen by a manager (ScheduleCallsFMCGAdminFragment). The caller owns the list and
 * notifies the adapter after changing it. Icons follow the rules of ScheduleCallsHospitalAdapter:
 * edit and delete on a call not yet started, the more (and, when notes are mandatory and missing,
 * the notes) icon on a started or checked-in call, for a manager with the staff permission, a user
 * with the Activity/Schedule permission, or the Admin and Staff roles.
 */
class ScheduleCallsFmcgAdminAdapter(
    private val context: Context,
    private val scheduleList: ArrayList<ScheduleCallsFinance>,
    private val userRole: String?,
    private val onClickListener: OnScheduleClickListener,
    val permission_staffUuqidSec: String,
) : RecyclerView.Adapter<ScheduleCallsFmcgAdminAdapter.ScheduleCallsViewHolder>() {

    /**
     * Every tappable view of a row calls this with that row's call, and the view argument tells
     * which one was tapped.
     */
    interface OnScheduleClickListener {
        fun onScheduleClick(model: ScheduleCallsFinance, view: View)
    }

    /**
     * Shared by all rows and only ever raised to "1"; nothing sets it back, so one granted
     * permission lasts for the adapter's life.
     */
    var permissionFlag = "0"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleCallsViewHolder {
        val binding = ScheduleListRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleCallsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduleCallsViewHolder, position: Int) {
        try {
            // Read again on every bind; if the read throws, the flag keeps its earlier value and
            // the row is still bound.
            AppDatabase.getDatabase(context)!!.PermissionsDao()?.getPermissions("Activity", "Schedule")
                ?.forEach { if (it.status == "1") permissionFlag = "1" }
        } catch (e: Exception) {
        }
        holder.bind(context, scheduleList[position], userRole, onClickListener, permissionFlag, permission_staffUuqidSec)
    }

    override fun getItemCount(): Int {
        return scheduleList.size
    }

    class ScheduleCallsViewHolder(val binding: ScheduleListRvItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            context: Context, schedules: ScheduleCallsFinance, userRole: String?,
            onClickListener: OnScheduleClickListener, permissionFlag: String, permission_staffUuqidSec: String
        ) {
            try {
                val utils = ClockmeUtils.helper
                val callDuration = utils.getStringPref(context, "call_duration") == "true"
                // Holders are recycled, so every icon is hidden first; without this a reused row
                // would keep the previous call's icons.
                binding.ivEdit.visibility = View.INVISIBLE
                binding.ivDelete.visibility = View.INVISIBLE
                binding.ivMore.visibility = View.INVISIBLE
                binding.ivMoreNotes.visibility = View.INVISIBLE
                // A missing or non-numeric count is taken as zero managers.
                val managerCount = utils.getStringPref(context, "count_manager").toIntOrNull() ?: 0
                // A null role matches neither Admin nor Staff.
                val allowed = (managerCount > 0 && permission_staffUuqidSec == "1") || permissionFlag == "1" ||
                        userRole.equals("Admin", true) || userRole.equals("Staff", true)
                // Not started: no call times (call duration on), or no check-in yet (call duration off).
                val notStarted = if (callDuration) {
                    schedules.start_calltime.isNullOrEmpty() && schedules.end_calltime.isNullOrEmpty()
                } else {
                    // A null id_checkin is not "0", so such a call counts as started.
                    schedules.id_checkin == "0" && schedules.end_calltime != "checkin"
                }
                // With call duration on, a call that has a start but no end is neither not started
                // nor done, so it shows no icons.
                val done = if (callDuration) {
                    !schedules.start_calltime.isNullOrEmpty() && !schedules.end_calltime.isNullOrEmpty()
                } else {
                    !notStarted
                }
                if (allowed) {
                    if (notStarted) {
                        binding.ivEdit.visibility = View.VISIBLE
                        binding.ivDelete.visibility = View.VISIBLE
                    } else if (done) {
                        binding.ivMore.visibility = View.VISIBLE
                        if (utils.getStringPref(context, "notes_mandatory") == "true" && schedules.call_notes.isNullOrBlank()) {
                            binding.ivMoreNotes.visibility = View.VISIBLE
                        }
                    }
                }
                // An empty or null business name falls back to the contact name.
                binding.tvCustomerName.text =
                    if (schedules.business_name.isNullOrEmpty()) schedules.customer_name else schedules.business_name
                // The check-in time replaces the appointment only once checked in and only when it
                // is present.
                binding.tvScheduleTime.text =
                    if (schedules.id_checkin == "0" || schedules.check_in_time.isNullOrEmpty()) schedules.appointment_dt
                    else schedules.check_in_time
                // Listeners are reset on every bind so that they carry this row's call, not the
                // call a recycled holder showed before.
                for (view in arrayOf(binding.tvCustomerName, binding.tvScheduleTime, binding.ivMore, binding.ivEdit, binding.ivDelete, binding.ivMoreNotes)) {
                    view.setOnClickListener { onClickListener.onScheduleClick(schedules, it) }
                }
                // Green when done, orange while a call runs, the default colours otherwise.
                val running = callDuration && !schedules.start_calltime.isNullOrEmpty() && schedules.end_calltime.isNullOrEmpty()
                val text = if (done || running) R.color.white else R.color.default_app_color
                val back = if (done) R.color.btn_green else if (running) R.color.orange else R.color.white
                binding.tvCustomerName.setTextColor(ContextCompat.getColor(context, text))
                binding.tvScheduleTime.setTextColor(ContextCompat.getColor(context, text))
                binding.container.setBackgroundColor(ContextCompat.getColor(context, back))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
