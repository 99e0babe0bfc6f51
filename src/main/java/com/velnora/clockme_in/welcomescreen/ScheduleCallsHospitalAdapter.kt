/*
 * Feeds a RecyclerView with schedule rows built from a list of ScheduleCallsHospital items, and
 * gives each row a name, a time, a background colour and up to four action icons. On every bind
 * the adapter reads the "Activity"/"Schedule" permission from AppDatabase into its own
 * permissionFlag. It then hands that flag, the user role, permission_staffUuqidSec and the click
 * listener to the view holder. The holder picks the visible icons from the shared preferences
 * call_duration, count_manager and notes_mandatory, together with the item's call times,
 * id_checkin and call_notes. Every tappable view reports back through one OnScheduleClickListener,
 * which receives the clicked view so it can tell them apart.
 */
package com.velnora.clockme_in.welcomescreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils

import java.util.ArrayList;

import app.binding.ScheduleListRvItemBinding;

/**
 * The list is held by reference, so items the caller adds or removes appear only after the caller
 * notifies this adapter. permission_staffUuqidSec is compared with "1" in bind, and together with
 * a positive count_manager preference it selects the first of the icon gates.
 */
class ScheduleCallsHospitalAdapter(
    private val context: Context,
    private val attendanceUserList: ArrayList<ScheduleCallsHospital>,
    private val userRole: String?,
    private val onClickListener: OnScheduleClickListener, val permission_staffUuqidSec: String,
) : RecyclerView.Adapter<ScheduleCallsHospitalAdapter.ScheduleCallsViewHolder>() {

    /**
     * Single callback for every tap in a row. The name, time, more, edit and delete views all
     * deliver the same schedule, so the implementer must use the passed View to tell which one was
     * tapped.
     */
    interface OnScheduleClickListener {
        fun onScheduleClick(schedules: ScheduleCallsHospital, view: View)
    }

    /**
     * Adapter-wide flag passed to every bind. It starts at "0" and becomes "1" once any bind reads
     * a status of "1". Nothing in this class sets it back, so it stays "1" for the rest of the
     * adapter's life.
     */
    var permissionFlag = "0"
    /**
     * Holds the status of the last permission row read. If the query returns no rows, it keeps
     * whatever value an earlier bind left.
     */
    var permissionStatus = "0"

    /**
     * Permissions are read again on every bind, before delegating to the holder, so each row sees
     * the database value current at bind time; this costs one query per bound row.
     */
    override fun onBindViewHolder(holder: ScheduleCallsViewHolder, position: Int) {
        try {
            // If getDatabase returns null, the !! on the next line throws. The empty catch
            // swallows that, leaving permissionStatus and permissionFlag unchanged.
            val itemdatabase = AppDatabase.getDatabase(context)
            // forEach overwrites permissionStatus for each row, so with several rows only the last
            // status counts. A null status throws at !!, and the empty catch then leaves both
            // flags as they were.
            itemdatabase!!.PermissionsDao()?.getPermissions("Activity", "Schedule")
                ?.forEach { permissionStatus = it.status!! }

            // This only raises the flag. A later status other than "1" does not lower it again.
            if (permissionStatus.equals("1")) {
                permissionFlag = "1"
            }
        } catch (e: Exception) {
        }

        holder.bind(
            context, attendanceUserList[position],
            userRole, onClickListener, position, permissionFlag, permission_staffUuqidSec
        )
    }

    override fun getItemCount(): Int {
        return attendanceUserList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleCallsViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        // Attaching it here as well would make that later add fail.
        val binding = ScheduleListRvItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ScheduleCallsViewHolder(binding)
    }


    class ScheduleCallsViewHolder(itemView: ScheduleListRvItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        /**
         * A second binding is created over the root of the constructor's binding, so both refer to
         * the same view objects.
         */
        val binding = ScheduleListRvItemBinding.bind(itemView.root)
        var tag: String? = "ScheduleCallsListAdapterHospital"

        /**
         * Sets icon visibility, texts, click listeners and colours for one row. Because the
         * holder's views are reused from earlier rows, each visual property it touches is written
         * on every path that completes without an exception.
         */
        fun bind(
            context: Context,
            schedules: ScheduleCallsHospital,
            userRole: String?,
            onClickListener: OnScheduleClickListener,
            position: Int,
            PermisionFlag: String,
            permission_staffUuqidSec: String
        ) {
            try {
                // All four icons are hidden first so that a recycled row never keeps icons from
                // the item it showed before. The branches below only ever make icons visible,
                // never hide them.
                binding.ivEdit.visibility = View.INVISIBLE
                binding.ivDelete.visibility = View.INVISIBLE
                binding.ivMore.visibility = View.INVISIBLE
                binding.ivMoreNotes.visibility = View.INVISIBLE
                // Call-duration mode: icons depend on start_calltime and end_calltime rather than
                // on id_checkin. Three gates are tried in order (manager count with the staff
                // flag, then the adapter's permission flag, then an Admin or Staff role), and
                // every gate applies the same rules.
                if (AppUtils.helper.getStringPref(context, "call_duration").equals("true")) {
                    // count_manager must hold a numeric string. A null value throws at !!, and a
                    // non-number throws NumberFormatException; both end in the catch at the
                    // bottom, which skips the texts and colours.
                    if (Integer.parseInt(AppUtils.helper.getStringPref(context, "count_manager")!!) > 0
                        && permission_staffUuqidSec.equals("1")
                    ) {
                        // Icons follow how many call times are set. Neither set shows edit and
                        // delete. Both set shows the more icon. Exactly one set shows no icon at
                        // all.
                        if ((schedules?.end_calltime).isNullOrEmpty()
                            || (schedules?.start_calltime).isNullOrEmpty()
                        ) {
                            if (schedules?.end_calltime.isNullOrEmpty()
                                && schedules?.start_calltime.isNullOrEmpty()
                            ) {
                                binding.ivEdit.visibility = View.VISIBLE
                                binding.ivDelete.visibility = View.VISIBLE
                            }
                        } else {
                            // For a call with both times set, the more icon always shows. The
                            // notes icon is added only when notes_mandatory is "true" and
                            // call_notes is null, empty or whitespace.
                            binding.ivMore.visibility = View.VISIBLE
                            if (AppUtils.helper.getStringPref(
                                    context,
                                    "notes_mandatory"
                                ).equals("true")
                            ) {
                                if ((schedules?.call_notes.isNullOrBlank())) {
                                    binding.ivMoreNotes.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else {
                        // Reached when count_manager is zero or less, or when
                        // permission_staffUuqidSec is not "1".
                        if (PermisionFlag.equals("1")) {
                            if ((schedules?.end_calltime).isNullOrEmpty()
                                || (schedules?.start_calltime).isNullOrEmpty()
                            ) {
                                if (schedules?.end_calltime.isNullOrEmpty()
                                    && schedules?.start_calltime.isNullOrEmpty()
                                ) {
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
                                    if ((schedules?.call_notes.isNullOrBlank())) {
                                        binding.ivMoreNotes.visibility = View.VISIBLE
                                    }
                                }
                            }

                        } else {
                            // The role is compared ignoring case, so "admin" or "STAFF" also
                            // match, while a null role matches neither and leaves every icon
                            // hidden. Unlike the fallback in the other mode, this one does not
                            // also require count_manager to be zero or less.
                            if (userRole.equals("Admin", true) ||
                                userRole.equals("Staff", true)
                            ) {
                                if ((schedules?.end_calltime).isNullOrEmpty()
                                    || (schedules?.start_calltime).isNullOrEmpty()
                                ) {
                                    if (schedules?.end_calltime.isNullOrEmpty()
                                        && schedules?.start_calltime.isNullOrEmpty()
                                    ) {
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
                                        if ((schedules?.call_notes.isNullOrBlank())) {
                                            binding.ivMoreNotes.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Check-in mode: here id_checkin drives the choice, with "0" leading towards
                    // edit and delete and any other value leading to the more icon. A null
                    // id_checkin throws at !! and ends in the catch.
                    if (Integer.parseInt(AppUtils.helper.getStringPref(context, "count_manager")!!) > 0
                        && permission_staffUuqidSec.equals("1")
                    ) {
                        if (AppUtils.helper.getStringPref(context, "call_duration")
                                .equals("true")
                        ) {
                            if (schedules.id_checkin!!.equals("0")) {
                                if (schedules?.id_checkin!!.equals("0")) {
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
                                    if ((schedules?.call_notes.isNullOrBlank())) {
                                        binding.ivMoreNotes.visibility = View.VISIBLE
                                    }
                                }
                            }

                        } else {
                            // Edit and delete need id_checkin "0" and an end_calltime other than
                            // "checkin". So a row with id_checkin "0" but end_calltime "checkin"
                            // gets the more icon instead. A null end_calltime is not equal to
                            // "checkin" and counts like any other value.
                            if (schedules?.id_checkin!!.equals("0") && !schedules.end_calltime.equals(
                                    "checkin"
                                )
                            ) {
                                if (schedules?.id_checkin!!.equals("0")) {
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
                                    if ((schedules?.call_notes.isNullOrBlank())) {
                                        binding.ivMoreNotes.visibility = View.VISIBLE
                                    }
                                }
                            }

                        }
                    } else {
                        // Reached when the manager gate fails. The adapter's permission flag then
                        // applies the same id_checkin rules.
                        if (PermisionFlag.equals("1")) {
                            if (AppUtils.helper.getStringPref(context, "call_duration")
                                    .equals("true")
                            ) {
                                if (schedules.id_checkin!!.equals("0")) {
                                    if (schedules?.id_checkin!!.equals("0")) {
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
                                        if ((schedules?.call_notes.isNullOrBlank())) {
                                            binding.ivMoreNotes.visibility = View.VISIBLE
                                        }
                                    }
                                }

                            } else {
                                if (schedules?.id_checkin!!.equals("0") && !schedules.end_calltime.equals(
                                        "checkin"
                                    )
                                ) {
                                    if (schedules?.id_checkin!!.equals("0")) {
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
                                        if ((schedules?.call_notes.isNullOrBlank())) {
                                            binding.ivMoreNotes.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        } else {
                            // count_manager is parsed again, so this role fallback runs only when
                            // no managers are counted. Example: count_manager "2",
                            // permission_staffUuqidSec "0", PermisionFlag "0" and role "Admin"
                            // leave every icon hidden in this mode, while the call-duration branch
                            // above would show icons for the same inputs.
                            if (Integer.parseInt(AppUtils.helper.getStringPref(context, "count_manager")!!) <= 0) {
                                if (userRole.equals("Admin", true) ||
                                    userRole.equals("Staff", true)
                                ) {
                                    if (AppUtils.helper.getStringPref(context, "call_duration")
                                            .equals("true")
                                    ) {
                                        if (schedules.id_checkin!!.equals("0")) {
                                            if (schedules?.id_checkin!!.equals("0")) {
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
                                                if ((schedules?.call_notes.isNullOrBlank())) {
                                                    binding.ivMoreNotes.visibility =
                                                        View.VISIBLE
                                                }
                                            }
                                        }
                                    } else {
                                        if (schedules?.id_checkin!!.equals("0") && !schedules.end_calltime.equals(
                                                "checkin"
                                            )
                                        ) {
                                            if (schedules?.id_checkin!!.equals("0")) {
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
                                                if ((schedules?.call_notes.isNullOrBlank())) {
                                                    binding.ivMoreNotes.visibility =
                                                        View.VISIBLE
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                }

                // The business name is used unless it is exactly "". A null business_name is not
                // equal to "", so this branch's else runs and the view shows no text rather than
                // the customer name.
                if (schedules?.business_name.equals("")) {
                    binding.tvCustomerName.text = schedules.customer_name
                } else {
                    binding.tvCustomerName.text = schedules.business_name
                }
                // The time shown is appointment_dt while id_checkin is "0". Otherwise it is
                // check_in_time in call-duration mode, or a part of start_calltime.
                if (schedules?.id_checkin!!.equals("0")) {
                    binding.tvScheduleTime.text = schedules.appointment_dt
                } else {
                    if (AppUtils.helper.getStringPref(context, "call_duration").equals("true")) {
                        binding.tvScheduleTime.text = schedules.check_in_time
                    } else {
                        // Splits start_calltime on single spaces and shows the second and third
                        // tokens; for example "d 10:30 AM" gives "10:30 AM". Consecutive spaces
                        // yield empty tokens that shift these positions. Fewer than three tokens
                        // throws IndexOutOfBoundsException and a null start_calltime throws at !!,
                        // both ending in the catch.
                        val list = schedules.start_calltime!!.split(" ").map { it.trim() }
                        binding.tvScheduleTime.text = "${list[1]} ${list[2]}"
                    }
                }

                // The five tappable views all report the same schedule together with the tapped
                // view. ivMoreNotes is given no listener in this method.
                binding.tvCustomerName.setOnClickListener {
                    onClickListener.onScheduleClick(schedules, it)
                }
                binding.tvScheduleTime.setOnClickListener {
                    onClickListener.onScheduleClick(schedules, it)
                }
                binding.ivMore.setOnClickListener {
                    onClickListener.onScheduleClick(schedules, it)
                }
                binding.ivEdit.setOnClickListener {
                    onClickListener.onScheduleClick(schedules, it)
                }
                binding.ivDelete.setOnClickListener {
                    onClickListener.onScheduleClick(schedules, it)
                }
                // Row colours in call-duration mode: both times set gives white text on btn_green,
                // only start_calltime set gives white on orange, and any other case gives
                // default_app_color text on white. Each branch sets all three colours, so a
                // recycled row keeps no stale colour.
                if (AppUtils.helper.getStringPref(context, "call_duration").equals("true")) {
                    if (!(schedules?.end_calltime.isNullOrEmpty()) &&
                        !(schedules?.start_calltime.isNullOrEmpty())
                    ) {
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
                    } else if ((schedules?.end_calltime.isNullOrEmpty()) &&
                        !(schedules?.start_calltime.isNullOrEmpty())
                    ) {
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
                } else {
                    // Without call duration, the colour uses the same test as the edit and delete
                    // icons. id_checkin "0" with end_calltime not "checkin" keeps
                    // default_app_color text on white; anything else gets white text on btn_green.
                    if (schedules?.id_checkin!!.equals("0") && !schedules.end_calltime.equals(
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


            } catch (e: Exception) {
                // Any failure above lands here, such as a null at !!, a non-numeric count_manager
                // or a short start_calltime. Icons keep whatever visibility was reached before the
                // failure, and the text and colours keep whatever the recycled view last showed.
                // The listeners are attached again because a failure before they were set would
                // leave them delivering the previous item.
                e.printStackTrace()
                binding.tvCustomerName.setOnClickListener { onClickListener.onScheduleClick(schedules, it) }
                binding.tvScheduleTime.setOnClickListener { onClickListener.onScheduleClick(schedules, it) }
                binding.ivMore.setOnClickListener { onClickListener.onScheduleClick(schedules, it) }
                binding.ivEdit.setOnClickListener { onClickListener.onScheduleClick(schedules, it) }
                binding.ivDelete.setOnClickListener { onClickListener.onScheduleClick(schedules, it) }
            }
        }


    }
}
