/*
 * Renders a list of ScheduleCalls as rows whose look and contents change once a call has a
 * check-in. onBindViewHolder passes each item to bindItem, which first hides every icon and then,
 * for checked-in rows, shows the more icon, possibly a notes icon, and the schedule time. The
 * shown name and time come from the item and from two string preferences, "notes_mandatory" and
 * "call_duration", read on each bind. Taps on the name or the more icon go to the
 * BeatOutletClickListener along with the tapped view, so one handler can tell the two apart.
 */
package com.velnora.clockme_in.welcomescreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils

import java.util.ArrayList;

import app.binding.ScheduleListRvItemBinding;

/**
 * Row colours, visible icons and the shown time all depend on whether id_checkin is "0"; a null
 * id_checkin is treated as "0".
 */
class BeatOutletListAdapter(
    private val context: Context,
    private val attendanceUserList: ArrayList<ScheduleCalls>,
    private val category: String?,
    private val onClickListener: BeatOutletClickListener,
    private val permission_staffUuqidSec: String
    ) :
    RecyclerView.Adapter<BeatOutletListAdapter.BeatOutletViewHolder>() {

    private var PermisionFlag: String = "0"
    private var lastStatus: String = "0"

    interface BeatOutletClickListener {
        fun onItemClick(checkIn: ScheduleCalls, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeatOutletViewHolder {
        val itemBinding = ScheduleListRvItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BeatOutletViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BeatOutletViewHolder, position: Int) {
        holder.bindItem(context, attendanceUserList[position], category, onClickListener, position, PermisionFlag, permission_staffUuqidSec)
    }

    override fun getItemCount(): Int {
        return attendanceUserList.size
    }

    class BeatOutletViewHolder(itemView: ScheduleListRvItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        var TAG = "BeatOutletListAdapter"
        
        private val binding: ScheduleListRvItemBinding = ScheduleListRvItemBinding.bind(itemView.root)

        fun bindItem(context: Context, schedules: ScheduleCalls, category: String?, onClickListener: BeatOutletClickListener, pos: Int, PermisionFlag: String, permission_staffUuqidSec: String) {
            try {
                // Holders are recycled, so all four icons start hidden on every bind; otherwise a
                // checked-in row's icons would show on a row without a check-in.
                binding.ivEdit.visibility = View.INVISIBLE
                binding.ivDelete.visibility = View.INVISIBLE
                binding.ivMore.visibility = View.INVISIBLE
                binding.ivMoreNotes.visibility = View.INVISIBLE

                if (!(schedules.id_checkin ?: "0").equals("0")) {
                    if (category.equals("Admin", ignoreCase = true)){
                        binding.ivMore.visibility = View.VISIBLE
                    }else{
                        binding.ivMore.visibility = View.VISIBLE
                    }


                    // The notes icon appears only when this preference reads exactly "true" and
                    // the call has null or blank call_notes, such as "  ".
                    val notes= AppUtils.helper.getStringPref(context, "notes_mandatory")
                    if (notes.equals("true")){
                        val call_notes=schedules.call_notes
                        if (call_notes == null || call_notes.isBlank()) {
                            binding.ivMoreNotes.visibility = View.VISIBLE
                        }
                    }


                    binding.tvScheduleTime.visibility = View.VISIBLE
                }

                // An empty business_name falls back to customer_name; a business_name of "Shop A"
                // is shown as "Shop A".
                if (schedules.business_name.equals(""))
                {
                    binding.tvCustomerName.text = schedules.customer_name
                }
                else
                {
                    binding.tvCustomerName.text = schedules.business_name
                }

                if (!(schedules.id_checkin ?: "0").equals("0")) {

                    val call_duration= AppUtils.helper.getStringPref(context, "call_duration")
                    // Checked-in rows show a time from start_calltime unless call_duration is
                    // "true", in which case check_in_time is shown; rows without a check-in show
                    // appointment_dt.
                    if (!call_duration.equals("true")){
                        try {

                            // Splits on single spaces and keeps tokens 1 and 2, so "d 10:30 AM"
                            // gives "10:30 AM". A null start_calltime or fewer than three tokens
                            // throws; the exception is caught here and the time text stays as it
                            // was.
                            var time=schedules.start_calltime!!.split(" ")
                            time=time.map{s-> s.trim()}

                            binding.tvScheduleTime.text = time.get(1) + " " +  time.get(2)
                        }catch (e:Exception){

                        }
                    }
                    else{
                        binding.tvScheduleTime.text =
                                schedules.check_in_time
                    }
                }
                else{
                    binding.tvScheduleTime.text = schedules.appointment_dt
                }

                // Both listeners pass the tapped view, so the handler can branch on its id.
                binding.tvCustomerName.setOnClickListener { view ->
                    onClickListener.onItemClick(
                        schedules,
                        view
                    )
                }
                binding.ivMore.setOnClickListener { view ->
                    onClickListener.onItemClick(
                        schedules,
                        view
                    )
                }

                // Both branches set the name, background and time colours, so nothing is kept
                // from the recycled view.
                if (!(schedules.id_checkin ?: "0").equals("0")) {
                    binding.tvCustomerName.setTextColor(
                        ContextCompat.getColor(context, R.color.white)
                    )
                    binding.container.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.btn_green)
                    )
                    binding.tvScheduleTime.setTextColor(
                        ContextCompat.getColor(context, R.color.white)
                    )
                } else {
                    binding.tvCustomerName.setTextColor(
                        ContextCompat.getColor(context, R.color.default_app_color)
                    )
                    binding.container.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.white)
                    )
                    binding.tvScheduleTime.setTextColor(
                        ContextCompat.getColor(context, R.color.default_app_color)
                    )
                }

            } catch (e: Exception) {
                // Any other failure while binding is printed, and the remaining steps of this bind
                // are skipped.
                e.printStackTrace()
            }
        }

    }
}
