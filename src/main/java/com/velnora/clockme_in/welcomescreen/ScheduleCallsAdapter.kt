/*
 * Shows a list of scheduled calls in a RecyclerView and decides, row by row, which action icons
 * and which colours each row gets. onBindViewHolder first queries the local database for the
 * "Activity"/"Schedule" permission and updates PermisionFlag. It then passes the item, the
 * category, that flag and the staff permission string to the view holder's bind. bind reads shared
 * preferences ("call_duration", "count_manager", "notes_mandatory") to pick one of two modes: one
 * driven by the start and end call times, the other by id_checkin. A tap on the name, time, more,
 * edit or delete view goes to one OnItemClickListener along with the tapped view, so the caller
 * tells actions apart by view.
 */
package com.velnora.clockme_in.welcomescreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScheduleListRvItemBinding;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils

/**
 * attendanceUserList is read only by index and by size, so the caller must notify the adapter
 * after changing it. The manager gate in bind opens only when permission_staffUuqidSec equals "1".
 * category is also compared, ignoring case, against "Admin" and "Staff".
 */
class ScheduleCallsAdapter(
    private val context: Context,
    private val attendanceUserList: ArrayList<ScheduleCalls>,
    private val category: String?,
    private val onClickListener: OnItemClickListener,
    private val permission_staffUuqidSec: String
) : RecyclerView.Adapter<ScheduleCallsAdapter.ScheduleCallsViewHolder>() {
    /**
     * Set to "1" in onBindViewHolder when the stored permission status is "1". Nothing shown here
     * sets it back to "0", so once raised it stays "1" for every later row this adapter binds.
     */
    var PermisionFlag = "0"
    /**
     * Holds the status of the last row the permission query returned. If the query returns no
     * rows, it keeps whatever value it had before.
     */
    var statusdata = "0"

    /**
     * Holds the row binding and applies every per-row rule. It keeps no state beyond the binding,
     * so each bind must set every view it relies on.
     */
    class ScheduleCallsViewHolder(itemView: ScheduleListRvItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        private val binding: ScheduleListRvItemBinding
        private var tag = "ScheduleCallsListAdapter"

        /**
         * The binding is built again from the root of the inflated binding; both objects refer to
         * the same views.
         */
        init {
            binding = ScheduleListRvItemBinding.bind(itemView.root)
        }

        /**
         * Receives the adapter's current flag, category and staff permission string as arguments,
         * so the rules use the values as they were at this call.
         */
        fun bind(
            context: Context,
            schedules: ScheduleCalls,
            category: String?,
            onClickListener: OnItemClickListener,
            position: Int,
            PermisionFlag: String,
            permission_staffUuqidSec: String
        ) {
            try {

                // Every icon is hidden first so that a recycled holder does not keep icons from
                // its previous row. The rules below only ever switch icons to VISIBLE. INVISIBLE
                // still reserves each icon's space, so the row layout does not shift.
                binding.ivEdit.visibility = View.INVISIBLE
                binding.ivDelete.visibility = View.INVISIBLE
                binding.ivMore.visibility = View.INVISIBLE
                binding.ivMoreNotes.visibility = View.INVISIBLE
                // In call-duration mode a row's state comes from its call times: both set, only
                // the start set, or neither set. Three gates are tried in turn: the manager count
                // with the staff permission string, then PermisionFlag, then an Admin or Staff
                // category. The first gate that passes applies the same icon rule; if none passes,
                // all icons stay hidden.
                if (AppUtils.helper.getStringPref(
                        context,
                        "call_duration"
                    ).equals("true")
                ) {
                    // The count_manager preference is parsed as an integer. A null or non-numeric
                    // value throws, the exception is caught at the end of bind, and the rest of
                    // the row setup is skipped.
                    if (Integer.parseInt(
                            AppUtils.helper.getStringPref(
                                context,
                                "count_manager"
                            )!!
                        ) > 0 && permission_staffUuqidSec.equals("1")
                    ) {

                        // With both times set, the row gets the more icon. It also gets the notes
                        // reminder when notes are mandatory and call_notes is null, empty or
                        // whitespace. With only one time set, the row gets no icon at all, because
                        // the else branch needs both times empty before it shows edit and delete.
                        if (!schedules.end_calltime.isNullOrEmpty() && !schedules.start_calltime.isNullOrEmpty()) {

                            binding.ivMore.visibility = View.VISIBLE

                            if (AppUtils.helper.getStringPref(
                                    context,
                                    "notes_mandatory"
                                ).equals("true")
                            ) {
                                if (schedules.call_notes.isNullOrBlank()) {
                                    binding.ivMoreNotes.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            if (schedules.end_calltime.isNullOrEmpty() && schedules.start_calltime.isNullOrEmpty()) {
                                binding.ivEdit.visibility = View.VISIBLE
                                binding.ivDelete.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // Same icon rule as above, reached when the manager gate fails but the
                        // database permission flag is "1".
                        if (PermisionFlag.equals("1")) {
                            if (!schedules.end_calltime.isNullOrEmpty() && !schedules.start_calltime.isNullOrEmpty()) {

                                binding.ivMore.visibility = View.VISIBLE

                                if (AppUtils.helper.getStringPref(
                                        context,
                                        "notes_mandatory"
                                    ).equals("true")
                                ) {
                                    if (schedules.call_notes.isNullOrBlank()) {
                                        binding.ivMoreNotes.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                if (schedules.end_calltime.isNullOrEmpty() && schedules.start_calltime.isNullOrEmpty()) {
                                    binding.ivEdit.visibility = View.VISIBLE
                                    binding.ivDelete.visibility = View.VISIBLE
                                }
                            }

                        } else {
                            // Last gate. The case-insensitive compare lets "admin" or "STAFF"
                            // pass, while a null category fails both checks and leaves every icon
                            // hidden.
                            if (category.equals(
                                    "Admin",
                                    true
                                ) || category.equals(
                                    "Staff",
                                    true
                                )
                            ) {
                                if (!schedules.end_calltime.isNullOrEmpty() && !schedules.start_calltime.isNullOrEmpty()) {

                                    binding.ivMore.visibility = View.VISIBLE

                                    if (AppUtils.helper.getStringPref(
                                            context,
                                            "notes_mandatory"
                                        ).equals("true")
                                    ) {
                                        if (schedules.call_notes.isNullOrBlank()) {
                                            binding.ivMoreNotes.visibility = View.VISIBLE
                                        }
                                    }
                                } else {
                                    if (schedules.end_calltime.isNullOrEmpty() && schedules.start_calltime.isNullOrEmpty()) {
                                        binding.ivEdit.visibility = View.VISIBLE
                                        binding.ivDelete.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The non-call-duration mode uses the same three gates, but judges the row by
                    // id_checkin compared with "0" and by end_calltime compared with the literal
                    // "checkin". A null id_checkin throws at its !! and is caught at the end of
                    // bind.
                    if (Integer.parseInt(
                            AppUtils.helper.getStringPref(
                                context,
                                "count_manager"
                            )!!
                        ) > 0 && permission_staffUuqidSec.equals("1")
                    ) {

                        // The call_duration preference is read again here. When it equals "true",
                        // the row is judged by id_checkin alone; otherwise by the combined test in
                        // the else branch.
                        if (AppUtils.helper.getStringPref(
                                context,
                                "call_duration"
                            ).equals("true")
                        ) {
                            // An id_checkin other than "0" shows the more icon, plus the notes
                            // reminder when notes are mandatory and missing. An id_checkin of "0"
                            // shows edit and delete instead.
                            if (!schedules.id_checkin!!.equals("0")) {
                                binding.ivMore.visibility = View.VISIBLE
                                if (AppUtils.helper.getStringPref(
                                        context,
                                        "notes_mandatory"
                                    ).equals("true")
                                ) {
                                    if (schedules.call_notes.isNullOrBlank()) {
                                        binding.ivMoreNotes.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                if (schedules.id_checkin!!.equals("0")) {
                                    binding.ivEdit.visibility = View.VISIBLE
                                    binding.ivDelete.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // Edit and delete appear only when id_checkin is "0" and end_calltime
                            // is not "checkin". Every other combination gets the more icon,
                            // including "0" with end_calltime "checkin". A null end_calltime does
                            // not equal "checkin", so a row with id "0" and no end time gets edit
                            // and delete.
                            if (schedules.id_checkin!!.equals("0") && !schedules.end_calltime.equals(
                                    "checkin"
                                )
                            ) {
                                if (schedules.id_checkin!!.equals("0")) {
                                    binding.ivEdit.visibility = View.VISIBLE
                                    binding.ivDelete.visibility = View.VISIBLE
                                }
                            } else {
                                binding.ivMore.visibility = View.VISIBLE
                                if (AppUtils.helper.getStringPref(
                                        context,
                                        "notes_mandatory"
                                    ).equals("true")
                                ) {
                                    if (schedules.call_notes.isNullOrBlank()) {
                                        binding.ivMoreNotes.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    } else {
                        // Same id_checkin rule as the manager branch, reached when that gate fails
                        // and PermisionFlag is "1".
                        if (PermisionFlag.equals("1")) {

                            if (AppUtils.helper.getStringPref(
                                    context,
                                    "call_duration"
                                ).equals("true")
                            ) {
                                if (!schedules.id_checkin!!.equals("0")) {
                                    binding.ivMore.visibility = View.VISIBLE
                                    if (AppUtils.helper.getStringPref(
                                            context,
                                            "notes_mandatory"
                                        ).equals("true")
                                    ) {
                                        if (schedules.call_notes.isNullOrBlank()) {
                                            binding.ivMoreNotes.visibility = View.VISIBLE
                                        }
                                    }
                                } else {
                                    if (schedules.id_checkin!!.equals("0")) {
                                        binding.ivEdit.visibility = View.VISIBLE
                                        binding.ivDelete.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                if (schedules.id_checkin!!.equals("0") && !schedules.end_calltime.equals(
                                        "checkin"
                                    )
                                ) {
                                    if (schedules.id_checkin!!.equals("0")) {
                                        binding.ivEdit.visibility = View.VISIBLE
                                        binding.ivDelete.visibility = View.VISIBLE
                                    }
                                } else {
                                    binding.ivMore.visibility = View.VISIBLE
                                    if (AppUtils.helper.getStringPref(
                                            context,
                                            "notes_mandatory"
                                        ).equals("true")
                                    ) {
                                        if (schedules.call_notes.isNullOrBlank()) {
                                            binding.ivMoreNotes.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }


                        } else {
                            // Same id_checkin rule again, reached only for an Admin or Staff
                            // category when both earlier gates fail. Any other category leaves all
                            // icons hidden.
                            if (category.equals(
                                    "Admin",
                                    true
                                ) || category.equals(
                                    "Staff",
                                    true
                                )
                            ) {
                                if (AppUtils.helper.getStringPref(
                                        context,
                                        "call_duration"
                                    ).equals("true")
                                ) {
                                    if (!schedules.id_checkin!!.equals("0")) {
                                        binding.ivMore.visibility = View.VISIBLE
                                        if (AppUtils.helper.getStringPref(
                                                context,
                                                "notes_mandatory"
                                            ).equals("true")
                                        ) {
                                            if (schedules.call_notes.isNullOrBlank()) {
                                                binding.ivMoreNotes.visibility = View.VISIBLE
                                            }
                                        }
                                    } else {
                                        if (schedules.id_checkin!!.equals("0")) {
                                            binding.ivEdit.visibility = View.VISIBLE
                                            binding.ivDelete.visibility = View.VISIBLE
                                        }
                                    }
                                } else {
                                    if (schedules.id_checkin!!.equals("0") && !schedules.end_calltime.equals(
                                            "checkin"
                                        )
                                    ) {
                                        if (schedules.id_checkin!!.equals("0")) {
                                            binding.ivEdit.visibility = View.VISIBLE
                                            binding.ivDelete.visibility = View.VISIBLE
                                        }
                                    } else {
                                        binding.ivMore.visibility = View.VISIBLE
                                        if (AppUtils.helper.getStringPref(
                                                context,
                                                "notes_mandatory"
                                            ).equals("true")
                                        ) {
                                            if (schedules.call_notes.isNullOrBlank()) {
                                                binding.ivMoreNotes.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // An empty business name falls back to the customer name. A null business name
                // does not equal "", so it is assigned as it is.
                if (schedules.business_name.equals("")) {
                    binding.tvCustomerName.text = schedules.customer_name
                } else
                    binding.tvCustomerName.text = schedules.business_name

                // Chooses the time text. appointment_dt is shown when id_checkin is "0". Otherwise
                // the row shows check_in_time in call-duration mode, or part of start_calltime in
                // the other mode. A null id_checkin throws at the !! here, so the listeners and
                // colours below are not applied for that row.
                if (!schedules.id_checkin?.equals("0")!!) {
                    if (!AppUtils.helper.getStringPref(
                            context,
                            "call_duration"
                        ).equals("true")
                    ) {
                        // start_calltime is split on single spaces and parts two and three are
                        // joined, so "a b c" shows "b c". Fewer than three parts, or a null start
                        // time, throws and is swallowed here. tvScheduleTime is then left
                        // unchanged by this bind, and the steps after it still run.
                        try {
                            val items =
                                schedules.start_calltime!!.split(" ").map { it.trim() }
                            binding.tvScheduleTime.text = items[1] + " " + items[2]
                        } catch (exp: Exception) {

                        }
                    } else {
                        // Call-duration mode shows the stored check-in time string without
                        // reformatting.
                        binding.tvScheduleTime.text = schedules.check_in_time
                    }
                } else {
                    // Rows whose id_checkin is "0" show the appointment date string as stored.
                    binding.tvScheduleTime.text = schedules.appointment_dt
                }

                // All five handlers pass the row's item and the tapped view to the same callback;
                // ivMoreNotes gets no handler here. The handlers are replaced on every bind, so a
                // recycled holder reports the item it now shows, not its previous one.
                binding.tvCustomerName.setOnClickListener {
                    onClickListener.onItemClick(schedules, it)
                }
                binding.tvScheduleTime.setOnClickListener {
                    onClickListener.onItemClick(schedules, it)
                }
                binding.ivMore.setOnClickListener {
                    onClickListener.onItemClick(schedules, it)
                }
                binding.ivEdit.setOnClickListener {
                    onClickListener.onItemClick(schedules, it)
                }
                binding.ivDelete.setOnClickListener {
                    onClickListener.onItemClick(schedules, it)
                }


                // Colour follows the same state as the icons. In call-duration mode a row with
                // both times set is white text on btn_green, a row with only a start time is white
                // on orange, and any other pair is default_app_color on white. Every path that
                // reaches this point sets all three colours, so a recycled row does not keep its
                // old colour.
                if (AppUtils.helper.getStringPref(
                        context,
                        "call_duration"
                    ).equals("true")
                ) {
                    if (!schedules.end_calltime.isNullOrEmpty() && !schedules.start_calltime.isNullOrEmpty()) {
                        binding.tvCustomerName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        binding.tvScheduleTime.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        binding.container.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.btn_green
                            )
                        )
                    } else {
                        if (schedules.end_calltime.isNullOrEmpty() && !schedules.start_calltime.isNullOrEmpty()) {   // checkin
                            binding.tvCustomerName.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            binding.tvScheduleTime.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            binding.container.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.orange
                                )
                            )
                        } else {
                            // Covers rows with neither time set and rows with an end time but no
                            // start time.
                            binding.tvCustomerName.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.default_app_color
                                )
                            )
                            binding.tvScheduleTime.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.default_app_color
                                )
                            )
                            binding.container.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                        }
                    }
                } else {
                    // Uses the same test as the edit and delete icons. A row with id_checkin "0"
                    // and end_calltime not "checkin" is drawn in default_app_color on white;
                    // anything else is white on btn_green. A null id_checkin throws here too and
                    // skips the colouring.
                    if (schedules.id_checkin!!.equals("0") && !schedules.end_calltime.equals(
                            "checkin"
                        )
                    ) {
                        binding.tvCustomerName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.default_app_color
                            )
                        )
                        binding.tvScheduleTime.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.default_app_color
                            )
                        )
                        binding.container.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    } else {
                        binding.tvCustomerName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        binding.tvScheduleTime.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        binding.container.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.btn_green
                            )
                        )
                    }
                }


            } catch (exp: Exception) {
                // An exception inside bind is only logged. The steps after the failing one are
                // skipped for this row, so the icons keep the INVISIBLE state set at the start.
                exp.printStackTrace()
            }
        }
    }

    /**
     * One row per list entry; an empty list shows no rows.
     */
    override fun getItemCount(): Int = attendanceUserList.size
    /**
     * Before each bind, the permission table is queried again for the "Activity"/"Schedule" pair
     * on the UI thread that binds the row. The query is wrapped so that a failure still lets the
     * row bind, using the flag from earlier binds.
     */
    override fun onBindViewHolder(holder: ScheduleCallsViewHolder, position: Int) {

        try {

                // Read the "Activity"/"Schedule" permission status from the local database
                val db = AppDatabase.getDatabase(context!!)
                // When several rows match, only the last one's status stays in statusdata. A null
                // status throws at the !! and is swallowed below, which leaves the flag unchanged.
                for (i in db!!.PermissionsDao().getPermissions("Activity", "Schedule")) {
                    statusdata = i.status!!

                }
                // The flag is only raised here, never cleared. After one bind sees status "1",
                // every later bind on this adapter passes "1" to the holder.
                if (statusdata.equals("1")) {
                        PermisionFlag = "1"
                }

        }catch(e:Exception){
        }

        // The holder gets the flag value as it stands after this bind's query, together with the
        // item at the given position.
        holder.bind(
            context, attendanceUserList[position], category, onClickListener,
            position, PermisionFlag, permission_staffUuqidSec = permission_staffUuqidSec
        )
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself. The
     * parent is still passed so that the row layout's layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleCallsViewHolder {
        return ScheduleCallsViewHolder(
            ScheduleListRvItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * One callback serves every clickable view of a row. Implementers compare the view, for
     * example by its id, to tell edit, delete, more, name and time apart.
     */
    interface OnItemClickListener {
        fun onItemClick(schedules: ScheduleCalls, view: View)
    }



}
