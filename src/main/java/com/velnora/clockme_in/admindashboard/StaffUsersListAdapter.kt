/*
 * Shows a list of staff users in a RecyclerView, one row per user, and narrows that list by a name
 * search. The row shows the user's name, sub type, in and out times and balance, plus action
 * icons. onCreateViewHolder saves the full list as a backup and reads the stored user type.
 * onBindViewHolder reads module and permission flags from the local database and passes them, with
 * the row's user, to the view holder's bind2. The filter searches the backup, and publishResults
 * swaps the filtered list into staffUsersList and redraws every row. Each click listener set on a
 * row calls the one OnItemListClickListener with the row's user, the clicked view and the row
 * binding.
 */
package com.velnora.clockme_in.admindashboard

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import app.binding.StaffUserListRvItemBinding
import keyboard.KeyboardUtils
import java.util.Locale

/**
 * staffUsersList is a var because publishResults replaces it with each filter result, so
 * getItemCount and onBindViewHolder always read the currently shown list. The context supplies
 * strings, colours and stored preferences.
 */
class StaffUsersListAdapter(private val context: Context, var staffUsersList: ArrayList<StaffUsers>, private val onItemListClickListener: OnItemListClickListener) : RecyclerView.Adapter<StaffUsersListAdapter.StaffUsersViewHolder>(),Filterable {

    /**
     * The unfiltered list that every search runs over. It is set by whichever comes first: the
     * first onCreateViewHolder, which stores the same list object, or the first performFiltering,
     * which stores a copy.
     */
    private var backupStaffUsers: ArrayList<StaffUsers>? = null
    /**
     * Holds one row's views and fills them from a StaffUsers item in bind2.
     */
    class StaffUsersViewHolder(itemView: StaffUserListRvItemBinding) : RecyclerView.ViewHolder(itemView.root) {

        private val tag = "StaffUsersListAdapter"
        /**
         * Makes a binding over the root of the layout inflated in onCreateViewHolder, so these are
         * the same views that were passed in.
         */
        private val binding= StaffUserListRvItemBinding.bind(itemView.root)
        /**
         * Mcheckin receives the adapter's moduleActivities and ViewSchedule receives
         * viewPermission. The whole body is in one try, so an exception stops the binding at that
         * point. It is printed, and the views not yet set keep whatever a recycled row last
         * showed.
         */
        fun bind2(context: Context, userType: String, staffUsersList: StaffUsers, onItemListClickListener: OnItemListClickListener,position:Int,Mcheckin:String,ViewSchedule:String) {
            try {
                KeyboardUtils.log(tag, "Robin Time 4")
                if (position % 2 == 0) {
                    binding.rlManageUser.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                } else {
                    binding.rlManageUser.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                }
                KeyboardUtils.log(tag, "Robin Time 5")
                val fullName = staffUsersList.uname
                // uname is forced non-null, so a null name throws and reaches the outer catch
                // before any other field is set.
                binding.txtStaffName.text = AppUtils.toTitleCase(fullName!!.trim())
                if (!TextUtils.isEmpty(staffUsersList.sub_type)) {
                    binding.txtStaffSubType.visibility = View.VISIBLE
                    binding.txtStaffSubType.text = AppUtils.toTitleCase(staffUsersList.sub_type.toString().trim())
                }else{
                    binding.txtStaffSubType.visibility = View.GONE

                }
                if (!TextUtils.isEmpty(staffUsersList.count_manager)) {
                    // count_manager is parsed as an Int. For example, "3" shows the subordinates
                    // link and "0" hides it. Text that is not a number throws
                    // NumberFormatException into the outer catch.
                    if (staffUsersList.count_manager!!.toInt() > 0) {
                        binding.txtSubOrdinates.visibility = View.VISIBLE
                    }else{
                        binding.txtSubOrdinates.visibility = View.GONE
                    }
                }else{
                    binding.txtSubOrdinates.visibility = View.GONE
                }

                // A missing in or out time shows the literal text NA rather than an empty field.
                var inTime = "NA"
                var outTime = "NA"
                if (TextUtils.isEmpty(staffUsersList.in_time)) {
                    inTime = "NA"
                } else {
                    inTime = staffUsersList.in_time.toString()
                }
                // Each time field is guarded by its own emptiness.
                if (TextUtils.isEmpty(staffUsersList.out_time)) {
                    outTime = "NA"
                } else {
                    outTime = staffUsersList.out_time.toString()
                }
                binding.textAvailableBalance.text = context.getString(R.string.staff_label_balance)
                if (TextUtils.isEmpty(staffUsersList.amount)) {
                    // An empty amount shows the currency string followed by "0.0", without passing
                    // through formatFloatPrice.
                    binding.txtAvailableBalance.text = context.getString(R.string.Rs)+"0.0"
                } else {
                    // A negative amount is shown as its absolute value under the amount-due label,
                    // so -250.5 shows as Rs plus the formatted 250.5. The label is set back to the
                    // wallet balance above, so a recycled row does not keep amount due.
                    if (staffUsersList.amount.toString()
                            .toDouble() >= 0
                    ) {
                        binding.txtAvailableBalance.text = context.getString(R.string.Rs)+AppUtils.formatFloatPrice(
                            staffUsersList.amount.toString()
                        )
                    } else {
                        binding.textAvailableBalance.text =context.getString(R.string.amount_due) + ": "
                        binding.txtAvailableBalance.text = context.getString(R.string.Rs)+ AppUtils.formatFloatPrice(Math.abs(staffUsersList.amount.toString().toDouble()).toString())

                    }
                }
                binding.txtInTime.text = inTime
                binding.txtOutTime.text = outTime
                KeyboardUtils.log(tag, "Robin Time 6")
                // An empty type leaves only the name, sub type and subordinates link visible.
                // INVISIBLE views still take up layout space, while GONE views collapse. No click
                // listeners are attached in this branch.
                if (TextUtils.isEmpty(staffUsersList.type)) {
                    binding.txtAvailableBalance.visibility = View.INVISIBLE
                    binding.imgPlus.visibility = View.INVISIBLE
                    binding.imgtrack.visibility = View.INVISIBLE
                    binding.imgSchedule.visibility = View.INVISIBLE
                    binding.cardView.visibility = View.INVISIBLE
                    binding.txtInTime.visibility = View.GONE
                    binding.txtOutTime.visibility = View.GONE
                    binding.textIn.visibility = View.GONE
                    binding.textOut.visibility = View.GONE
                    binding.textAvailableBalance.visibility = View.GONE
                    binding.txtRefillWallet.visibility = View.GONE
                    binding.imgCall.visibility = View.GONE
                    binding.ivPhone.visibility = View.GONE
                } else {
                    // Every view hidden by the empty-type branch is shown again here, because a
                    // holder recycled from an empty-type row would otherwise keep them hidden.
                    binding.cardView.visibility = View.VISIBLE
                    binding.txtInTime.visibility = View.VISIBLE
                    binding.txtOutTime.visibility = View.VISIBLE
                    binding.textIn.visibility = View.VISIBLE
                    binding.textOut.visibility = View.VISIBLE
                    binding.textAvailableBalance.visibility = View.VISIBLE
                    binding.txtRefillWallet.visibility = View.INVISIBLE
                    binding.imgCall.visibility = View.VISIBLE
                    binding.ivPhone.visibility = View.VISIBLE
                    binding.txtAvailableBalance.visibility = View.VISIBLE
                    binding.imgPlus.visibility = View.VISIBLE
                    binding.imgtrack.visibility = View.VISIBLE
                    binding.imgSchedule.visibility = View.VISIBLE
                    // Type family is matched ignoring case, so "Family" and "FAMILY" take this
                    // branch too.
                    if (staffUsersList.type.equals(
                            "family",
                            ignoreCase = true
                        )
                    ) {
                         binding.imgPlus.setImageResource(R.drawable.ic_family_icon)
                        binding.txtAvailableBalance.visibility = View.GONE
                        binding.txtInTime.visibility = View.GONE
                        binding.txtOutTime.visibility = View.GONE
                        binding.textIn.visibility = View.GONE
                        binding.textOut.visibility = View.GONE
                        binding.textAvailableBalance.visibility = View.GONE
                        binding.txtRefillWallet.visibility = View.GONE
                        // clone copies the current constraints of the row's children, connect
                        // changes one anchor, and applyTo writes them back. Because
                        // txtRefillWallet is GONE here, textIn is anchored to the top of
                        // textAvailableBalance instead.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.rlManageUser)
                        constraintSet.connect(R.id.textIn, ConstraintSet.BOTTOM, R.id.textAvailableBalance, ConstraintSet.TOP)
                        constraintSet.applyTo(binding.rlManageUser)
                    } else {
                        // Each listed id and every other value set the same imgplus drawable.
                        when (staffUsersList.id_user_type) {
                            "1" -> {
                                binding.imgPlus.setImageResource(R.drawable.imgplus)
                            }
                            "2" -> {
                                binding.imgPlus.setImageResource(R.drawable.imgplus)
                            }
                            "3" -> {
                                binding.imgPlus.setImageResource(R.drawable.imgplus)
                            }
                            "10" -> {
                                binding.imgPlus.setImageResource(R.drawable.imgplus)
                            }
                            "11" -> {
                                binding.imgPlus.setImageResource(R.drawable.imgplus)
                            }
                            else -> {
                                binding.imgPlus.setImageResource(R.drawable.imgplus)
                            }
                        }
                        binding.txtAvailableBalance.visibility = View.VISIBLE
                        binding.txtInTime.visibility = View.VISIBLE
                        binding.txtOutTime.visibility = View.VISIBLE
                        binding.textIn.visibility = View.VISIBLE
                        binding.textOut.visibility = View.VISIBLE
                        binding.textAvailableBalance.visibility = View.VISIBLE
                        binding.txtRefillWallet.visibility = View.INVISIBLE
                        // For the other types, textAvailableBalance gets a 20 pixel left margin
                        // and shares a baseline with txtRefillWallet. txtRefillWallet is
                        // INVISIBLE, so it still holds its space for textIn to sit above. Both
                        // branches re-apply constraints, so a recycled row gets the layout for its
                        // own type.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.rlManageUser)
                       constraintSet.setMargin(R.id.textAvailableBalance,ConstraintSet.LEFT,20)
                        constraintSet.connect(R.id.textAvailableBalance,ConstraintSet.BASELINE,R.id.txtRefillWallet,ConstraintSet.BASELINE)
                        constraintSet.connect(R.id.textIn, ConstraintSet.BOTTOM, R.id.txtRefillWallet, ConstraintSet.TOP)
                        constraintSet.applyTo(binding.rlManageUser)
                    }
                    // Decides whether the schedule icon is enabled and which drawable it shows. A
                    // manager user depends on the drillManager and schedule_isEnabled preferences.
                    // Any other user needs Mcheckin "1", a positive count_manager or
                    // count_permission preference, and then either ViewSchedule "1" or an admin
                    // user type.
                    try {
                        if (staffUsersList.manager_user.equals("1")) {
                            // With a non-empty drillManager preference, schedule_isEnabled must be
                            // exactly "true". With an empty drillManager, the icon is enabled
                            // whatever schedule_isEnabled holds.
                            if (!AppUtils.getStringPref(context, "drillManager").equals("")) {
                                if (AppUtils.getStringPref(context, "schedule_isEnabled").equals("true")) {
                                    binding.imgSchedule.isEnabled = true
                                    binding.imgSchedule.setImageResource(R.drawable.ic_schedule_call)
                                } else {
                                    binding.imgSchedule.isEnabled = false
                                    binding.imgSchedule.setImageResource(R.drawable.ic_schedule_call_grye)
                                }
                            }else{
                                binding.imgSchedule.isEnabled = true
                                binding.imgSchedule.setImageResource(R.drawable.ic_schedule_call)
                            }
                        } else {
                            if (Mcheckin.equals("1")) {
                                // Both counts come from stored preferences and are forced non-null
                                // and parsed. A null or non-numeric value throws into the catch
                                // just below, which skips the rest of this icon logic but lets the
                                // listeners below still be attached.
                                if (AppUtils.getStringPref(context, "count_manager")!!.toInt() > 0 || AppUtils.getStringPref(context, "count_permission")!!.toInt() > 0) {
                                    // When ViewSchedule is "1", or the user type is admin or
                                    // admins, the icon is enabled.
                                    if (!ViewSchedule.equals("1")) {
                                        // The stored userType is lowercased with the default
                                        // locale before comparing, so "Admin" and "ADMINS" both
                                        // enable the icon.
                                        if (AppUtils.getStringPref(context, "userType")!!.lowercase(Locale.getDefault()).equals("admin") || AppUtils.getStringPref(context, "userType")!!.lowercase(
                                                Locale.getDefault()
                                            ).equals("admins")
                                        ) {
                                            binding.imgSchedule.isEnabled = true
                                            binding.imgSchedule.setImageResource(R.drawable.ic_schedule_call)
                                        } else {
                                            binding.imgSchedule.isEnabled = false
                                            binding.imgSchedule.setImageResource(R.drawable.ic_schedule_call_grye)
                                        }
                                    } else {
                                        binding.imgSchedule.isEnabled = true
                                        binding.imgSchedule.setImageResource(R.drawable.ic_schedule_call)
                                    }
                                }
                            } else {
                                binding.imgSchedule.isEnabled = false
                                binding.imgSchedule.setImageResource(R.drawable.ic_schedule_call_grye)
                            }
                        }
                    } catch (ignored: Exception) {
                    }

                    // Every control hands the same item and binding to the listener, so the
                    // listener must tell the actions apart by the clicked view.
                    binding.txtRefillWallet.setOnClickListener { view -> onItemListClickListener.onItemClick(staffUsersList, view, binding) }
                    binding.imgPlus.setOnClickListener { view -> onItemListClickListener.onItemClick(staffUsersList, view, binding) }
                    binding.txtSubOrdinates.setOnClickListener { view -> onItemListClickListener.onItemClick(staffUsersList, view, binding) }
                    binding.imgCall.setOnClickListener { view -> onItemListClickListener.onItemClick(staffUsersList, view, binding) }
                    binding.imgBarCode.setOnClickListener { view ->
                        // the numeric code is read here but its value is not used
                        staffUsersList.numeric_code
                        onItemListClickListener.onItemClick(staffUsersList, view, binding)
                    }
                    binding.imgtrack.setOnClickListener { view -> onItemListClickListener.onItemClick(staffUsersList, view, binding) }
                    binding.imgSchedule.setOnClickListener { view ->
                        onItemListClickListener.onItemClick(
                            staffUsersList,
                            view,
                            binding
                        )
                    }
                    binding.imageSettings.setOnClickListener { view -> onItemListClickListener.onItemClick(staffUsersList, view, binding) }
                    binding.ivPhone.setOnClickListener { view -> onItemListClickListener.onItemClick(staffUsersList, view, binding) }
                }
                KeyboardUtils.log(tag, "Robin Time 8")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    /**
     * Read from preferences each time a holder is created and forced non-null in onBindViewHolder,
     * so a missing userType preference throws there, outside any try.
     */
    private var userType: String? = null
    val tag= "StaffUsersListAdapter"
    /**
     * Both flags start as "0" and are overwritten on every bind by the last row the database
     * returns. If a query fails or returns no rows, they keep their previous value.
     */
    private var moduleActivities = "0"
    private var viewPermission = "0"

    /**
     * The single callback for every clickable control in a row. The binding is passed so the
     * receiver can reach the row's other views.
     */
    interface OnItemListClickListener {
        fun onItemClick(staffUsers: StaffUsers, view: View, binding: StaffUserListRvItemBinding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffUsersViewHolder {
        KeyboardUtils.log(tag, "Robin Time 1")

        // This keeps a reference, not a copy, so the backup and staffUsersList are one object
        // until publishResults swaps in another list. It is taken once, so the full list stays
        // the backup after filtering.
        if (backupStaffUsers == null) backupStaffUsers = staffUsersList
        userType = AppUtils.getStringPref(context, "userType")
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // adds the row itself.
        val binding=StaffUserListRvItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return StaffUsersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StaffUsersViewHolder, position: Int) {
        KeyboardUtils.log(tag, "Robin Time 3")
        try {
            // Both queries run again for every row bound. Each loop keeps only the last row's
            // value, so with several module rows the final activities value decides the flag.
            val db = AppDatabase.getDatabase(context)
            val getModules = db!!.ModulesDao().all
            for (modules in getModules) {
                moduleActivities = modules.activities!!
            }
            // Looks up the status of the Activity module's View permission, which bind2 receives
            // as ViewSchedule.
            val getPermissionsListOption = db.PermissionsDao().getPermissions("Activity", "View")
            for (checkitem in getPermissionsListOption) {
                viewPermission = checkitem.status!!
            }
        } catch (e: Exception) {
        }
        // The two flags passed here are the values left after the queries above, or the previous
        // ones if the queries failed.
        holder.bind2(context, userType!!, staffUsersList[position], onItemListClickListener, position, moduleActivities, viewPermission)
    }

    /**
     * Counts the currently shown list, which after a search is the filtered one rather than the
     * backup.
     */
    override fun getItemCount(): Int {  KeyboardUtils.log(tag, "Robin Time 2 " + staffUsersList.size)

        return staffUsersList.size
    }

    override fun getFilter(): Filter {
        KeyboardUtils.log(tag, "Robin Time 9")

        // A new Filter is returned on each call. Android runs performFiltering on a worker thread
        // and publishResults on the main thread.
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                KeyboardUtils.log(tag, "Robin Time 11")
                val filterResults = FilterResults()
                try {
                    val filteredList: ArrayList<StaffUsers> = ArrayList()
                    // If no holder has been created yet, the backup is a copy of the current list
                    // rather than the same object.
                    if (backupStaffUsers == null) backupStaffUsers = ArrayList(staffUsersList)
                    // An empty or null query restores the full backup list; any other query keeps
                    // the rows whose name contains it, ignoring case.
                    if (constraint == null || constraint.isEmpty()) {
                        filterResults.count = backupStaffUsers!!.size
                        filterResults.values = backupStaffUsers
                    } else {
                        // Matching is a substring test on the lowercased name. For example, the
                        // query "an" keeps "Anita" and "Joanna" but not "Ravi".
                        for (i in 0 until backupStaffUsers!!.size) {
                            if (backupStaffUsers!![i].uname.toString().lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) filteredList.add(backupStaffUsers!![i])
                        }
                        filterResults.count = filteredList.size
                        filterResults.values = filteredList
                    }
                } catch (e: Exception) { }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                KeyboardUtils.log(tag, "Robin Time 10")
                // staffUsersList now refers to the result list, while backupStaffUsers is left
                // unchanged. After an empty query, both names point to the backup object again.
                // notifyDataSetChanged rebinds every visible row, which reruns the database reads
                // in onBindViewHolder for each one.
                staffUsersList = filterResults?.values as ArrayList<StaffUsers>
                notifyDataSetChanged()
            }
        }
    }
}
