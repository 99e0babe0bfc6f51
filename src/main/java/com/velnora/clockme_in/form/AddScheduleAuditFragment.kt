/*
 * Lets a user build one audit schedule: pick an outlet from an autocomplete list, pick an audit
 * for it from a dialog, choose a start date, start time and expiry time, and optionally a repeat
 * rule with weekdays and an end date. Picker callbacks and day toggles write into string fields
 * and selectedDays, validateForm checks them in a fixed order, and submitSchedule sends them to
 * the AddScheduleAudit call. After the user confirms a success dialog, fetchUserSchedules pulls
 * the user's scheduled audits, stores schedules and their forms in the local database, queues file
 * downloads and pops the fragment off the back stack. The repeat type arrives through a broadcast
 * receiver that exists only between onResume and onStop. One progressDialog field is shared by the
 * audit list dialog and both loading dialogs, so the one created last is the one that gets
 * dismissed.
 */
package com.velnora.clockme_in.form

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.AuditForms
import com.velnora.clockme_in.db.AuditSchedule
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.velnora.clockme_in.utils.RepeatType
import com.velnora.clockme_in.utils.RepeatTypeSheet
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.AddScheduleAuditBinding
import ext.dismissKeyboard
import ext.toTop
import adapter.OutletAdapter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the click listener for rows in the audit list dialog; onItemClicked receives the chosen
 * audit.
 */
class AddScheduleAuditFragment (): Fragment(), AuditListAdapter.OnItemListClickListener {

   /**
    * Assigned in onCreateView, so it must not be read before that; every handler reaches its views
    * through it.
    */
   lateinit var binding: AddScheduleAuditBinding

    /**
     * Created in onViewCreated and attached to the outlet autocomplete; a picked position is
     * looked up in OutletAdapter.outlets, not in this instance.
     */
    private var outletAdapter: OutletAdapter? = null
    /**
     * Starts as an empty list in onViewCreated and is handed as it stands to the adapter of the
     * audit list dialog; an empty list shows the no-audits text instead of the rows.
     */
    var auditList: ArrayList<Audits>? = null
    /**
     * Shared by the audit picker dialog, the scheduling dialog and the schedule loading dialog;
     * each assignment replaces the previous reference, and getLoadingDialog and onItemClicked
     * dismiss whatever is stored at that moment.
     */
    private var progressDialog: AlertDialog? = null
    private var loadingText: TextView? = null
    /**
     * Outlet id, owner id and audit id stay empty until an outlet or audit is picked; validateForm
     * and submitSchedule treat an empty value as not chosen.
     */
    private var id_outlet: String? = ""
    private var audit_text: String? = ""
    private var id_audit: String? = ""
    /**
     * Dates are kept as yyyy-MM-dd strings, the pattern the date checks parse them with; times
     * come from formatCalendarTime24 and are appended after a date, so together they must fit the
     * yyyy-MM-dd HH:mm:ss pattern in isExpiryAfterStart.
     */
    private var str_startDate: String? = ""
    private var str_startTime: String? = ""
    private var str_expiryTime: String? = ""
    private var str_endDate: String? = ""
    /**
     * Non-null only while registered: onResume registers it when null and onStop unregisters it
     * and sets it back to null, so the pair never registers the receiver twice.
     */
    private var repeatReceiver: BroadcastReceiver? = null
    /**
     * One flag per weekday button; the flag decides whether a click selects or deselects, which
     * keeps each day name in selectedDays at most once.
     */
    var mondaySelected = false
    var tuesdaySelected = false
    var wednesdaySelected = false
    var thursdaySelected = false
    var fridaySelected = false
    var saturdaySelected = false
    var sundaySelected = false
    /**
     * Names of the selected weekdays in click order; sent as days_list and cleared whenever once
     * mode or a repeat type without day buttons is chosen.
     */
    private var selectedDays: ArrayList<String>? = null
    /**
     * Labels offered in the repeat type sheet; the same literal texts are compared in
     * validateForm, submitSchedule and the repeat receiver, so changing a label here needs the
     * same change in all three places.
     */
    private var repeatTypes: ArrayList<RepeatType>? = null

    /**
     * Returned by logRetry.
     */
    private val tag = "AddScheduleAuditFragment"

      /**
       * Builds the fragment with the schedule id stored in its arguments under the id_schedule
       * key.
       */
      companion object Factory {
		fun newInstance(id_schedule: String): AddScheduleAuditFragment {
			val args = Bundle()
			args.putString("id_schedule", id_schedule)
			val fragment = AddScheduleAuditFragment()
			fragment.arguments = args
			return fragment
        }
    }

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View? {
         // Binding is inflated without attaching to the container, since the fragment manager
         // attaches the returned root itself.
         binding = AddScheduleAuditBinding.inflate(inflater, container, false)
         return binding.root
     }
    /**
     * Creates the state the handlers depend on before bindListeners runs: the audit list, outlet
     * adapter, selected days and repeat labels are all dereferenced with !! in the callbacks it
     * attaches.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        auditList = ArrayList()
        outletAdapter = OutletAdapter(requireContext())
        // A threshold of 1 starts suggesting outlets after the first typed character.
        binding.autoCompleteOutlets.threshold = 1
        binding.autoCompleteOutlets.setAdapter(outletAdapter)
        repeatTypes = ArrayList()
        selectedDays = ArrayList()
        repeatTypes!!.add(RepeatType("Repeat everyday"))
        repeatTypes!!.add(RepeatType("Repeat on weekday"))
        repeatTypes!!.add(RepeatType("Repeat on Bi-weekly"))
        repeatTypes!!.add(RepeatType("Repeat on Tri-weekly"))
        // The plain Repeat on label stands for a single chosen date; submitSchedule maps it to
        // once and the receiver relabels the end date field for it.
        repeatTypes!!.add(RepeatType("Repeat on"))
        bindListeners()
        // Scrolling to the top sits in its own try block so a failure there cannot interrupt the
        // setup above.
        try {
            binding.nest.toTop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

	 /**
	  * Called when an outlet suggestion is tapped; the position i indexes OutletAdapter.outlets,
	  * so that list must still hold the suggestions that were displayed. The outlet id and owner
	  * id are kept, the name replaces the typed text, the keyboard is hidden and the audits of
	  * that outlet are requested with an empty search text.
	  */
	 fun onOutletSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        try {
            id_outlet = OutletAdapter.outlets!![i].orgId
            audit_text = OutletAdapter.outlets!![i].orgOwnerId
            val outlet_name = OutletAdapter.outlets!![i].orgName
            binding.autoCompleteOutlets.setText(outlet_name)
            AppUtils.hideKeyboard(binding.autoCompleteOutlets)
            searchOutlets("", id_outlet.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
     }

	 /**
	  * Tapping the audit field reloads the outlet's audits when both the outlet id and owner id
	  * are set; otherwise it opens the audit dialog with whatever auditList holds, which right
	  * after onViewCreated is empty and shows the no-audits message.
	  */
	 fun onOutletSearch(view: View?) {
        try {
            if (id_outlet != "" && audit_text != "") {
                searchOutlets("", id_outlet.toString())
            } else {
                showAuditListDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a dialog with a divided list of auditList rows whose clicks come back to
     * onItemClicked; the dialog is stored in progressDialog so onItemClicked can close it after a
     * pick.
     */
    fun showAuditListDialog() {
        try {
            val dialogBuilder = AlertDialog.Builder(requireActivity())
            val dialogView = layoutInflater.inflate(R.layout.audit_list_dialog, null)
            val rvAudits = dialogView.findViewById<View>(R.id.rv_audits) as RecyclerView
            val tvNoAudits = dialogView.findViewById<View>(R.id.tv_no_audits) as TextView
            rvAudits.layoutManager = LinearLayoutManager(context)
            val itemDecor = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            itemDecor.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler)!!)
            rvAudits.addItemDecoration(itemDecor)
            rvAudits.adapter = AuditListAdapter(requireContext(), auditList!!, this)
            // An empty list swaps the list for the no-audits text, so the dialog never opens
            // blank.
            if (auditList!!.size == 0) {
                rvAudits.visibility = View.GONE
                tvNoAudits.visibility = View.VISIBLE
            } else {
                rvAudits.visibility = View.VISIBLE
                tvNoAudits.visibility = View.GONE
            }
            dialogBuilder.setView(dialogView)
            progressDialog = dialogBuilder.create()
            progressDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the chosen audit's name into the field and its id into id_audit, then closes the
     * dialog held in progressDialog, which at this point is the audit list dialog.
     */
    override fun onItemClicked(audit_items: Audits, view: View, itemView: View) {
        try {
            binding.etAudits.setText(audit_items.auditName)
            id_audit = audit_items.idAudit
            if (progressDialog != null) {
                progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

	 /**
	  * Unregisters the repeat receiver when the fragment stops and clears the field so the next
	  * onResume registers a fresh one; while stopped, repeat type broadcasts are not received.
	  */
	 override fun onStop() {
        super.onStop()
        try {
            repeatReceiver?.let { activity!!.unregisterReceiver(it) }
            repeatReceiver = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Registers the repeat receiver on each resume when none is active, so after every stop and
     * resume the receiver is back in place.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (repeatReceiver == null) registerRepeatReceiver()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wires every input of the form. Each date or time picker gets its own Calendar, captured by
     * both its opener and its callback, so reopening a picker starts at the last chosen value.
     * Setting keyListener to null on the date and time fields stops typing, leaving the pickers as
     * the only way to fill them.
     */
    fun bindListeners() {
        binding.autoCompleteOutlets.onItemClickListener = AdapterView.OnItemClickListener { adapter: AdapterView<*>?, parent: View?, pos: Int, arg3: Long -> onOutletSelected(adapter, parent, pos, arg3) }
        binding.etAudits.setOnClickListener(View.OnClickListener { view: View? -> onOutletSearch(view) })
        // Pickers and buttons are wired in separate try blocks, so a failure while setting up the
        // pickers does not keep the buttons below from getting their listeners.
        try {
            val calendar = Calendar.getInstance()
            val listener = DatePickerDialog.OnDateSetListener { datePicker: DatePicker, year: Int, month: Int, day: Int -> onStartDateSet(calendar,datePicker, year, month, day) }
            binding.txtTextDateCD.keyListener = null
            binding.txtTextDateCD.setOnClickListener { v: View -> showStartDatePicker(listener, calendar, v) }
            val calendar2 = Calendar.getInstance()
            val listener2 = TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, hour: Int, minute: Int -> onStartTimeSet(calendar2,timePicker, hour, minute) }

            binding.txtTextTimeCD.keyListener = null
            binding.txtTextTimeCD.setOnClickListener { v: View -> showStartTimePicker(listener2, calendar2, v) }

            val calendar6 = Calendar.getInstance()
            val listener6 = TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, hour: Int, minute: Int -> onExpiryTimeSet(calendar6,timePicker, hour, minute) }
            binding.txtTextTimeEP.keyListener = null
            binding.txtTextTimeEP.setOnClickListener { v: View -> showExpiryTimePicker(listener6, calendar6, v) }

            val calendar4 = Calendar.getInstance()
            val listener4 = DatePickerDialog.OnDateSetListener { datePicker: DatePicker, year: Int, month: Int, day: Int -> onRepeatDateSet(calendar4,datePicker, year, month, day) }
            binding.endDateCD.keyListener = null
            binding.endDateCD.setOnClickListener { v: View -> showRepeatDatePicker(listener4, calendar4, v) }
            // Switching between once and repeat shows or resets the repeat controls in
            // onRepeatTypeChecked.
            binding.radiogrpRepeat.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int -> onRepeatTypeChecked(group,checkedId) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            binding.spnRepeatType.setOnClickListener{v: View -> showRepeatTypePicker(v) }
            binding.btnCancelCI.setOnClickListener { view: View? -> onBackClick(view) }
            binding.btnSaveCI.setOnClickListener { view: View? -> onSubmitClick(view) }
            binding.monday.setOnClickListener { view: View? -> onMondayClick(view) }
            binding.tuesday.setOnClickListener { view: View? -> onTuesdayClick(view) }
            binding.wednesday.setOnClickListener { view: View? -> onWednesdayClick(view) }
            binding.thursday.setOnClickListener { view: View? -> onThursdayClick(view) }
            binding.friday.setOnClickListener { view: View? -> onFridayClick(view) }
            binding.saturday.setOnClickListener { view: View? -> onSaturdayClick(view) }
            binding.sunday.setOnClickListener { view: View? -> onSundayClick(view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

	 /**
	  * Stores the chosen start date and shows it in display form. When an end date exists, a start
	  * one day before it is accepted, while a start on the same day or later clears the field and
	  * str_startDate and shows an alert.
	  */
	 fun onStartDateSet(calendar: Calendar, datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // DatePickerDialog reports a zero-based month, the same numbering as Calendar.MONTH, so it
        // is stored without adjusting.
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        str_startDate = AppUtils.formatCalendarDate(calendar)
        // The audit date must fall before an already chosen repeat end date
        if (str_endDate != "") {
            // Both strings were written by formatCalendarDate and are parsed back with this
            // pattern so they can be compared as dates.
            val calendarDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val startDate = calendarDate.parse(str_startDate!!)
            val endDate = calendarDate.parse(str_endDate!!)
            if (endDate!!.after(startDate)) {
                binding.txtTextDateCD.setText(AppUtils.formatCalendarDisplay(calendar))
            } else {
                binding.txtTextDateCD.setText("")
                str_startDate = ""
                AppUtils.showAlert(context, getString(R.string.invalid_audit_date))
            }
        } else {
            binding.txtTextDateCD.setText(AppUtils.formatCalendarDisplay(calendar))
        }
    }

	 /**
	  * Toggles Saturday: selecting turns the text white on the red background and appends the
	  * name, deselecting restores black text and the plain background and removes it. Every other
	  * day handler follows the same pattern.
	  */
	 fun onSaturdayClick(view: View?) {
        if (!saturdaySelected) {
            binding.saturday.setTextColor(Color.parseColor("#ffffff"))
            binding.saturday.setBackgroundResource(R.drawable.roundedbuttonred)
            saturdaySelected = true
            selectedDays!!.add("Saturday")
        } else {
            binding.saturday.setTextColor(Color.parseColor("#000000"))
            binding.saturday.setBackgroundResource(R.drawable.roundedbutton)
            saturdaySelected = false
            selectedDays!!.remove("Saturday")
        }
    }

	 /**
	  * Same toggle as the other days; the flag, the button look and the Monday entry in
	  * selectedDays always change together.
	  */
	 fun onMondayClick(view: View?) {
        if (!mondaySelected) {
            binding.monday.setTextColor(Color.parseColor("#ffffff"))
            binding.monday.setBackgroundResource(R.drawable.roundedbuttonred)
            mondaySelected = true
            selectedDays!!.add("Monday")
        } else {
            binding.monday.setTextColor(Color.parseColor("#000000"))
            binding.monday.setBackgroundResource(R.drawable.roundedbutton)
            mondaySelected = false
            selectedDays!!.remove("Monday")
        }
    }

	 /**
	  * Once hides the whole repeat section and resets everything it held: the repeat type text,
	  * the end date, every day button and selectedDays, so no earlier repeat data reaches
	  * validateForm or submitSchedule.
	  */
	 fun onRepeatTypeChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radio_once -> {
                binding.llRadios.visibility = View.GONE
                binding.TextDate.visibility = View.GONE
                binding.endDateCD.visibility = View.GONE
                binding.txtRepeatType.visibility = View.GONE
                binding.spnRepeatType.visibility = View.GONE
                binding.spnRepeatType.setText("")
                binding.endDateCD.setText("")
                str_endDate = ""
                binding.monday.setTextColor(Color.parseColor("#000000"))
                binding.monday.setBackgroundResource(R.drawable.roundedbutton)
                mondaySelected = false
                binding.tuesday.setTextColor(Color.parseColor("#000000"))
                binding.tuesday.setBackgroundResource(R.drawable.roundedbutton)
                tuesdaySelected = false
                binding.wednesday.setTextColor(Color.parseColor("#000000"))
                binding.wednesday.setBackgroundResource(R.drawable.roundedbutton)
                wednesdaySelected = false
                binding.thursday.setTextColor(Color.parseColor("#000000"))
                binding.thursday.setBackgroundResource(R.drawable.roundedbutton)
                thursdaySelected = false
                binding.friday.setTextColor(Color.parseColor("#000000"))
                binding.friday.setBackgroundResource(R.drawable.roundedbutton)
                fridaySelected = false
                binding.saturday.setTextColor(Color.parseColor("#000000"))
                binding.saturday.setBackgroundResource(R.drawable.roundedbutton)
                saturdaySelected = false
                binding.sunday.setTextColor(Color.parseColor("#000000"))
                binding.sunday.setBackgroundResource(R.drawable.roundedbutton)
                sundaySelected = false
                selectedDays!!.clear()
            }
            // Only the type picker is revealed; the end date field and the day row stay hidden
            // until the receiver gets a chosen type.
            R.id.radio_repeat -> {
                binding.txtRepeatType.visibility = View.VISIBLE
                binding.spnRepeatType.visibility = View.VISIBLE
            }
        }
    }

	 /**
	  * Same toggle pattern as the other days, for Sunday.
	  */
	 fun onSundayClick(view: View?) {
        if (!sundaySelected) {
            binding.sunday.setTextColor(Color.parseColor("#ffffff"))
            binding.sunday.setBackgroundResource(R.drawable.roundedbuttonred)
            sundaySelected = true
            selectedDays!!.add("Sunday")
        } else {
            binding.sunday.setTextColor(Color.parseColor("#000000"))
            binding.sunday.setBackgroundResource(R.drawable.roundedbutton)
            sundaySelected = false
            selectedDays!!.remove("Sunday")
        }
    }

	 /**
	  * Stores the expiry time in two forms: a display form for the field and a 24-hour form that
	  * validateForm and submitSchedule append to the start date.
	  */
	 fun onExpiryTimeSet(calendar: Calendar, timePicker: TimePicker, hour: Int, minute: Int) {
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        binding.txtTextTimeEP.setText(AppUtils.formatCalendarTime(calendar))
        str_expiryTime = AppUtils.formatCalendarTime24(calendar)
    }

     /**
      * Accepts a repeat end date only after a start date is chosen and only when it is strictly
      * later than the start; the same day is rejected, cleared and answered with an alert. For the
      * Repeat on type the same field holds the single chosen date, so that date too must come
      * after the start date.
      */
     fun onRepeatDateSet(calendar: Calendar, datePicker: DatePicker, year: Int, month: Int, day: Int) {
         calendar.set(Calendar.YEAR, year)
         calendar.set(Calendar.MONTH, month)
         calendar.set(Calendar.DAY_OF_MONTH, day)
         // Without a start date there is nothing to compare against, so the picked date is
         // discarded.
         if (str_startDate == "") {
             binding.endDateCD.setText("")
             str_endDate = ""
             AppUtils.showAlert(context, getString(R.string.select_date))
         } else {
             str_endDate = AppUtils.formatCalendarDate(calendar)
             val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
             val startDate = simpleDateFormat.parse(str_startDate!!)
             val expriyDate = simpleDateFormat.parse(str_endDate!!)
             if (expriyDate!!.after(startDate)) {
                 binding.endDateCD.setText(AppUtils.formatCalendarDisplay(calendar))
             } else {
                 binding.endDateCD.setText("")
                 str_endDate = ""
                 AppUtils.showAlert(context, getString(R.string.invalid_repeat_date))
             }
         }
     }

	 /**
	  * Leaves the form by popping the fragment back stack.
	  */
	 fun onBackClick(view: View?) {
        activity!!.supportFragmentManager.popBackStack()
    }

	 /**
	  * Opens the end date picker at this picker's last chosen date.
	  */
	 fun showRepeatDatePicker(listener: DatePickerDialog.OnDateSetListener, calendar: Calendar, view: View?) {
        dismissKeyboard(context)
        val dialog = DatePickerDialog(requireContext(), listener, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        // minDate is the current moment, so days before today cannot be picked.
        dialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        dialog.show()
    }

	 /**
	  * Opens a time picker at the calendar's current hour and minute; the final false argument
	  * turns off the 24-hour view.
	  */
	 fun showStartTimePicker(listener: TimePickerDialog.OnTimeSetListener, calendar: Calendar, view: View?) {
        dismissKeyboard(context)
        TimePickerDialog(context, listener, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], false).show()
    }

	 /**
	  * Same two-form storage as onExpiryTimeSet; str_startTime is the value both validateForm and
	  * submitSchedule append to str_startDate.
	  */
	 fun onStartTimeSet(calendar: Calendar, timePicker: TimePicker, hour: Int, minute: Int) {
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        binding.txtTextTimeCD.setText(AppUtils.formatCalendarTime(calendar))
        str_startTime = AppUtils.formatCalendarTime24(calendar)
    }

	 /**
	  * Same picker as the start time, driven by the expiry calendar and listener.
	  */
	 fun showExpiryTimePicker(listener2: TimePickerDialog.OnTimeSetListener, calendar: Calendar, view: View?) {
        dismissKeyboard(context)
        TimePickerDialog(context, listener2, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], false).show()
    }

	 /**
	  * Same toggle pattern as the other days, for Thursday.
	  */
	 fun onThursdayClick(view: View?) {
        if (!thursdaySelected) {
            binding.thursday.setTextColor(Color.parseColor("#ffffff"))
            binding.thursday.setBackgroundResource(R.drawable.roundedbuttonred)
            thursdaySelected = true
            selectedDays!!.add("Thursday")
        } else {
            binding.thursday.setTextColor(Color.parseColor("#000000"))
            binding.thursday.setBackgroundResource(R.drawable.roundedbutton)
            thursdaySelected = false
            selectedDays!!.remove("Thursday")
        }
    }

	 /**
	  * Same toggle pattern as the other days, for Friday.
	  */
	 fun onFridayClick(view: View?) {
        if (!fridaySelected) {
            binding.friday.setTextColor(Color.parseColor("#ffffff"))
            binding.friday.setBackgroundResource(R.drawable.roundedbuttonred)
            fridaySelected = true
            selectedDays!!.add("Friday")
        } else {
            binding.friday.setTextColor(Color.parseColor("#000000"))
            binding.friday.setBackgroundResource(R.drawable.roundedbutton)
            fridaySelected = false
            selectedDays!!.remove("Friday")
        }
    }

	 /**
	  * Past days are blocked here too, so a start date is never before today.
	  */
	 fun showStartDatePicker(listener: DatePickerDialog.OnDateSetListener, calendar: Calendar, view: View?) {
        dismissKeyboard(context)
        val dialog = DatePickerDialog(requireContext(), listener, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        dialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        dialog.show()
    }

	 /**
	  * Opens the repeat type sheet with the five labels; the choice comes back through the
	  * broadcast handled by repeatReceiver, not as a return value. An empty list shows an alert
	  * instead.
	  */
	 fun showRepeatTypePicker(view: View?) {
        if(repeatTypes!!.size >0){
            RepeatTypeSheet.factory.newInstance(repeatTypes!!, false).show(activity!!.supportFragmentManager,"bootomSheet")
        }else{
            AppUtils.showAlert(context, getString(R.string.No_type_yet))
        }
    }

	 /**
	  * Same toggle pattern as the other days, for Wednesday.
	  */
	 fun onWednesdayClick(view: View?) {
        if (!wednesdaySelected) {
            binding.wednesday.setTextColor(Color.parseColor("#ffffff"))
            binding.wednesday.setBackgroundResource(R.drawable.roundedbuttonred)
            wednesdaySelected = true
            selectedDays!!.add("Wednesday")
        } else {
            binding.wednesday.setTextColor(Color.parseColor("#000000"))
            binding.wednesday.setBackgroundResource(R.drawable.roundedbutton)
            wednesdaySelected = false
            selectedDays!!.remove("Wednesday")
        }
    }

	 /**
	  * Same toggle pattern as the other days, for Tuesday.
	  */
	 fun onTuesdayClick(view: View?) {
        if (!tuesdaySelected) {
            binding.tuesday.setTextColor(Color.parseColor("#ffffff"))
            binding.tuesday.setBackgroundResource(R.drawable.roundedbuttonred)
            tuesdaySelected = true
            selectedDays!!.add("Tuesday")
        } else {
            binding.tuesday.setTextColor(Color.parseColor("#000000"))
            binding.tuesday.setBackgroundResource(R.drawable.roundedbutton)
            tuesdaySelected = false
            selectedDays!!.remove("Tuesday")
        }
    }

	 /**
	  * Checks the network first so no validation alerts appear while offline, then validates and
	  * submits only when every check passes.
	  */
	 fun onSubmitClick(view: View?) {
        if (AppUtils.isNetworkAvailable(context)) {
            if (validateForm()) {
                submitSchedule()
            }
        } else {
            AppUtils.showAlert(context, getString(R.string.no_internet_connection))
        }
    }

	 /**
	  * Runs the checks in order and shows only the first missing field among outlet, audit, start
	  * date, start time and expiry time. In repeat mode a day-based type with no days and a
	  * missing end date are checked separately, so both alerts can appear for one tap.
	  */
	 fun validateForm(): Boolean {
        var valid = true
        if (id_outlet == "") {
            AppUtils.showAlert(context, getString(R.string.select_outlet))
            valid = false
        } else if (id_audit == "") {
            AppUtils.showAlert(context, getString(R.string.select_audit))
            valid = false
        } else if (str_startDate == "") {
            AppUtils.showAlert(context, getString(R.string.select_date))
            valid = false
        } else if (str_startTime == "") {
            AppUtils.showAlert(context, getString(R.string.please_st_time))
            valid = false
        } else if (str_expiryTime == "") {
            AppUtils.showAlert(context, getString(R.string.please_et_time))
            valid = false
        } else if (binding.radioRepeat.isChecked) {
            // The text is written only by the repeat receiver, so it is one of the repeatTypes
            // labels or empty.
            val repeatType = binding.spnRepeatType.text.toString()
            if(repeatType == ""){
                AppUtils.showAlert(context, getString(R.string.invalid_repeatType))
                valid = false
            }else{
                // Day-based repeat types need at least one selected day
                if(repeatType == "Repeat on weekday" || repeatType=="Repeat on Bi-weekly" || repeatType=="Repeat on Tri-weekly"){
                    if(selectedDays!!.size  == 0){
                        AppUtils.showAlert(context, getString(R.string.invalid_repeat_day))
                        valid = false
                    }
                }
                // The end date is needed for every repeat type, including Repeat everyday and the
                // single-date Repeat on.
                if(str_endDate == ""){
                    AppUtils.showAlert(context, getString(R.string.invalid_repeatTypeEndDate))
                    valid = false
                }
            }
        }
        // Expiry is compared on the start date only: a start of 09:00:00 with an expiry of
        // 08:30:00 gives false and the expiry alert, and equal times fail too because the check is
        // strictly after.
        if (valid && str_startDate != "" && str_startTime != "" && str_expiryTime != "") {
            val start_date_time = "$str_startDate $str_startTime"
            val expiry_date_time = "$str_startDate $str_expiryTime"
            valid = isExpiryAfterStart(start_date_time, expiry_date_time)
            if (!valid) {
                AppUtils.showAlert(context, getString(R.string.invalidExpTime))
            }
        }
        return valid
    }

    /**
     * Shows a loading dialog, builds the request body from the form fields and posts it. The body
     * is built with org.json and reparsed into a Gson JsonObject, the type the API call takes. On
     * a success response a confirmation dialog appears and its OK button starts
     * fetchUserSchedules; any other response only closes the loading dialog.
     */
    private fun submitSchedule() {
        try {
            val builder1 = AlertDialog.Builder(context!!)
            // Not cancelable, so the user cannot dismiss it while the request runs; it is closed
            // from onNext or onError.
            builder1.setCancelable(false)
            val view = layoutInflater.inflate(R.layout.loading_dialog_info, null)
            builder1.setView(view)
            loadingText = view.findViewById<View>(R.id.loadingText) as TextView
            loadingText!!.text = "Scheduling audit..."
            progressDialog = builder1.create()
            // Transparent background and no title are applied only when the dialog has a window,
            // and before show.
            if (progressDialog!!.window != null) {
                progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                progressDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            progressDialog!!.show()

            val data = JSONObject()
            data.put("method","AddScheduleAudit")
            // The session value is read from the uuqidSec preference.
            data.put("uuqid",AppUtils.getStringPref(context!!, "uuqidSec"))
            // id_schedule is sent as 0 in this request.
            data.put("id_schedule","0")
            if(id_outlet != ""){
                data.put("id_org",id_outlet)
            }
            if(id_audit != ""){
                data.put("id_audit",id_audit)
            }
            if(str_startDate != "" && str_startTime != ""){
                data.put("appointdt","$str_startDate $str_startTime")
            }
            // The expiry date-time is sent only when the self_schedule_expiry preference equals 1;
            // otherwise it is still validated but left out of the request.
            if(AppUtils.getStringPref(context!!, "self_schedule_expiry")=="1" && str_startDate != "" && str_expiryTime != ""){
                data.put("expirydt","$str_startDate $str_expiryTime")
            }
            // Repeat fields are sent only in repeat mode with a chosen type; once mode sends none
            // of them.
            if(binding.radioRepeat.isChecked){
                val repeat_type = binding.spnRepeatType.text.toString()
                if(repeat_type != ""){
                    // Maps each sheet label to its request value; for example Repeat on Bi-weekly
                    // becomes bi_weekly and the single-date Repeat on becomes once. A label
                    // outside this list is sent as an empty repeat_type.
                    val rep_type = when (repeat_type) {
                        "Repeat on weekday" -> "weekday"
                        "Repeat on Bi-weekly" -> "bi_weekly"
                        "Repeat on Tri-weekly" -> "tri_weekly"
                        "Repeat everyday" -> "everyday"
                        "Repeat on" -> "once"
                        else -> ""
                    }

                    data.put("repeat_type",rep_type)
                    // days_list is left out when no day is selected, which holds for the everyday
                    // and single-date types because choosing them clears selectedDays.
                    if(selectedDays!!.size  > 0){
                        data.put("days_list",JSONArray(selectedDays))
                    }
                    if(str_endDate != ""){
                        data.put("end_date",str_endDate)
                    }
                }
             }
            val gsonObject = JsonParser().parse(data.toString()) as JsonObject
            // The network is checked again here; since the loading dialog is already showing, the
            // offline branch must dismiss it before the alert.
            if (AppUtils.isNetworkAvailable(context)) {
                // Runs on the IO scheduler and delivers results on the main thread, so the
                // callbacks can touch views and dialogs.
                MyCustomApplication.apiServiceNew.AddScheduleAudit(gsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonObject> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onNext(jsonObject: JsonObject) {
                            try {
                                // getLoadingDialog returns the scheduling dialog stored above,
                                // because the non-cancelable dialog keeps other dialogs from being
                                // opened meanwhile.
                                getLoadingDialog()!!.dismiss()
                                if (jsonObject.has("response")) {
                                    val response = jsonObject["response"].asString
                                    // The comparison ignores case, so SUCCESS and Success are
                                    // accepted as well.
                                    if (response.equals("success", ignoreCase = true)) {
                                        val builder = AlertDialog.Builder(context!!)
                                        builder.setMessage(getString(R.string.message_on_success_self_schedule))
                                        builder.setCancelable(false)
                                        builder.setPositiveButton(getString(R.string.str_ok)) {
                                                dialog: DialogInterface, _: Int ->
                                            dialog.dismiss()
                                            // The schedule refresh starts only after the user
                                            // confirms; it replaces progressDialog with its own
                                            // loading dialog.
                                            fetchUserSchedules()
                                        }
                                        builder.create().show()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // On failure the dialog is closed and no alert is shown; logRetry only
                        // returns the tag.
                        override fun onError(e: Throwable) {
                            getLoadingDialog()!!.dismiss()
                            logRetry()
                            e.toString()
                        }

                        override fun onComplete() {}
                    })
            }else{
                progressDialog!!.dismiss()
                AppUtils.showAlert(context, getString(R.string.no_internet_connection))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

	 /**
	  * Parses both values with the yyyy-MM-dd HH:mm:ss pattern and returns true only when expiry
	  * is strictly later; empty input, equal values and unparsable text all give false.
	  */
	 fun isExpiryAfterStart(str_start_time: String, str_expiry_time: String): Boolean {
        if (str_start_time == "" || str_expiry_time == "") {
            return false
        }
        var valid = false
        val calendarDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        try {
            val startDate = calendarDate.parse(str_start_time)
            val expiryDate = calendarDate.parse(str_expiry_time)
            if (expiryDate!!.after(startDate)) {
                valid = true
                return valid
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return valid
    }

	 /**
	  * Shows a loading dialog and asks the server for the audits of the given outlet, sending the
	  * uuqid preference and the search text. The dialog and this fragment are handed to
	  * AuditListSubscriber, which handles the response; offline, the dialog is dismissed here and
	  * an alert is shown.
	  */
	 fun searchOutlets(str_searched: String, str_id_outlet: String) {
        try {
            // Uses the androidx AlertDialog builder, unlike the framework builder used for the
            // other dialogs, and keeps the dialog local instead of in progressDialog.
            val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            val loadingDialog = builder.create()
            if (loadingDialog.window != null) {
                loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            loadingDialog.show()
            val data = JSONObject()
            data.put("method", "GetOutletsAndAuditsOnSearch")
            data.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))
            data.put("id_org", str_id_outlet)
            data.put("text_searched", str_searched)
            val gsonObject = JsonParser().parse(data.toString()) as JsonObject
            if (AppUtils.isNetworkAvailable(context)) {
                MyCustomApplication.apiServiceNew.GetOutletsAndAuditsOnSearch(gsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AuditListSubscriber(loadingDialog, this))
            } else {
                loadingDialog.dismiss()
                AppUtils.showAlert(context, getString(R.string.no_internet_connection))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

	 /**
	  * Requests the user's scheduled audits with schedule_status 0 and mirrors each successful
	  * entry into the local database: the schedule row is updated when its id_schedule already
	  * exists and inserted otherwise, and audit categories become AuditForms rows holding their
	  * components as JSON. File downloads are only queued, so stored local paths can point to
	  * files that do not exist yet. When every entry is processed the loading dialog closes and
	  * the fragment is popped.
	  */
	 fun fetchUserSchedules() {
        try {
            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            val view = layoutInflater.inflate(R.layout.loading_dialog_info, null)
            builder.setView(view)
            loadingText = view.findViewById<View>(R.id.loadingText) as TextView
            loadingText!!.text = getString(R.string.loading_message)
            progressDialog = builder.create()
            if (progressDialog!!.window != null) {
                progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                progressDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            progressDialog!!.show()
            // Opened once before the request and used from onNext; because of observeOn main
            // thread, the database work there runs on the main thread.
            val db = AppDatabase.getDatabase(context!!)!!
            val data = JSONObject()
            data.put("method", "GetUserScheduledAuditsApp")
            data.put("uuqid", AppUtils.getStringPref(context!!, "uuqidSec"))
            data.put("schedule_status", "0")
            val gsonObject = JsonParser().parse(data.toString()) as JsonObject
            MyCustomApplication.apiServiceNew.GetUserScheduledAuditsApp(gsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(objects: JsonArray) {
                        try {
                            // Each array element is handled on its own; entries whose response is
                            // not success, or that lack appointment_dt, are skipped.
                            for (k in 0 until objects.size()) {
                                val scheduleObj = objects[k] as JsonObject
                                // A missing response key throws here, which ends the whole loop in
                                // the outer catch; the dialog is then dismissed but the fragment
                                // stays on screen.
                                val response = scheduleObj["response"].asString
                                if (response == "success") {
                                    if(scheduleObj.has("appointment_dt")) {
                                        val str_appointed_dt = scheduleObj["appointment_dt"].asString
                                        var appointed_dt = ""
                                        // Only the part before the first space is kept as the
                                        // date, and a value without a space leaves appointed_dt
                                        // empty; the full value is stored separately as the
                                        // appointment time.
                                        if (str_appointed_dt.contains(" ")) {
                                            val split = str_appointed_dt.split(" ")
                                            appointed_dt = split[0]
                                        }

                                        //for downloading auth_letter to view in mobile
                                        val auth_letter: String = scheduleObj["auth_letter"].asString
                                        // The audit id links the schedule to its form rows and is
                                        // reused as the key for every category below.
                                        val str_id_block_seq: String = scheduleObj["id_audit"].asString
                                        var str_local_auth_letter = ""
                                        // An empty auth_letter queues no download and leaves the
                                        // local path empty.
                                        if (auth_letter != "") {
                                            val authDownloadUrl =
                                                "${helpers.ImageUrls.getBaseUrl()}$auth_letter"
                                            str_local_auth_letter = downloadFile(
                                                authDownloadUrl,
                                                "auth_letter"
                                            )
                                        }

                                        // These keys must be present in the entry; a JSON null
                                        // value is stored as an empty string, while fields read
                                        // directly with asString must be present and non-null.
                                        val expiryDt = if (scheduleObj["expiry_dt"].isJsonNull) "" else scheduleObj["expiry_dt"].asString
                                        val scheduleName = if (scheduleObj["audit_name"].isJsonNull) "" else scheduleObj["audit_name"].asString
                                        val storeCode = if (scheduleObj["org_pincode"].isJsonNull) "" else scheduleObj["org_pincode"].asString
                                        val orgAddress = if (scheduleObj["org_address"].isJsonNull) "" else scheduleObj["org_address"].asString
                                        val orgCity = if (scheduleObj["org_city"].isJsonNull) "" else scheduleObj["org_city"].asString
                                        val orgRegion = if (scheduleObj["org_region"].isJsonNull) "" else scheduleObj["org_region"].asString
                                        val orgState = if (scheduleObj["org_state"].isJsonNull) "" else scheduleObj["org_state"].asString
                                        val orgCountry = if (scheduleObj["org_country"].isJsonNull) "" else scheduleObj["org_country"].asString
                                        val formTime = if (scheduleObj["form_time"].isJsonNull) "" else scheduleObj["form_time"].asString
                                        val formTillTime = if (scheduleObj["form_time_till"].isJsonNull) "" else scheduleObj["form_time_till"].asString

                                        // Upsert keyed by id_schedule: both branches store the
                                        // same values, with start_time and end_time reset to empty
                                        // and sync_flag set to true.
                                        if ((db.AuditScheduleDao().isAuditScheduleExist(scheduleObj["id_schedule"].asString)) > 0) {
                                            db.AuditScheduleDao().updateAuditSchedule(
                                                scheduleObj["id_schedule"].asString,
                                                str_id_block_seq,
                                                scheduleName,
                                                appointed_dt,
                                                scheduleObj["id_org"].asString,
                                                scheduleObj["org_name"].asString,
                                                orgAddress,
                                                orgCity,
                                                orgRegion,
                                                orgState,
                                                orgCountry,
                                                storeCode,
                                                auth_letter,
                                                str_local_auth_letter,
                                                scheduleObj["store_key"].asString,
                                                scheduleObj["audit_status"].asString,
                                                scheduleObj["audit_count"].asString,
                                                formTime,
                                                formTillTime,
                                                "",
                                                "",
                                                str_appointed_dt,
                                                expiryDt,
                                                "true"
                                            )
                                        } else db.AuditScheduleDao().insertAll(
                                            AuditSchedule(
                                                local_id = null,
                                                id_schedule = scheduleObj["id_schedule"].asString,
                                                id_audit = str_id_block_seq,
                                                audit_name = scheduleName,
                                                appointment_dt = appointed_dt,
                                                appointment_tm = str_appointed_dt,
                                                id_org = scheduleObj["id_org"].asString,
                                                org_name = scheduleObj["org_name"].asString,
                                                org_address = orgAddress,
                                                org_city = orgCity,
                                                org_region = orgRegion,
                                                org_state = orgState,
                                                org_country = orgCountry,
                                                org_pincode = storeCode,
                                                auth_letter = auth_letter,
                                                local_auth_letter = str_local_auth_letter,
                                                store_key = scheduleObj["store_key"].asString,
                                                status = scheduleObj["audit_status"].asString,
                                                audit_count = scheduleObj["audit_count"].asString,
                                                form_time = formTime,
                                                form_time_till = formTillTime,
                                                start_time = "",
                                                end_time = "",
                                                expiry_dt = expiryDt,
                                                sync_flag = "true"
                                            )
                                        )

                                        // Categories arrive in the audit array; each category's
                                        // component list is rewritten with local picture paths
                                        // before it is stored.
                                        if (scheduleObj.has("audit")) {
                                            val auditObject = JSONArray(scheduleObj["audit"].toString())
                                            for (i in 0 until auditObject.length()) {
                                                try {
                                                    val object2: JSONObject = auditObject.getJSONObject(i)
                                                    // Categories already stored locally are left as they are
                                                    if (db.AuditFormsDao().isAuditFormExist(
                                                            str_id_block_seq,
                                                            object2.get("id_category").toString()
                                                        ) != 0
                                                    ) {
                                                        continue
                                                    }
                                                    // component arrives as a JSON array whose entries
                                                    // are edited in place below.
                                                    val cats = JSONArray(object2.get("component").toString())
                                                    for (m in 0 until cats.length()) {
                                                        try {
                                                            val object3: JSONObject = cats.getJSONObject(m)
                                                            var ref_pics = object3.get("reference_pic").toString()
                                                            var local_ref_pics = ""
                                                            // reference_pic holds several paths joined by |.
                                                            // After removeBlankParts each non-empty path without
                                                            // DCIM is queued and its local path is appended with
                                                            // a trailing |, so two remote pictures give two
                                                            // local paths each followed by |. Paths containing
                                                            // DCIM add nothing to the local list.
                                                            if (ref_pics != "") {
                                                                ref_pics = AppUtils.removeBlankParts(ref_pics)
                                                                // Download every reference picture not stored on the device yet
                                                                for (url in ref_pics.split("|")) {
                                                                    if (url == "") {
                                                                        continue
                                                                    }
                                                                    if (!url.contains("DCIM")) {
                                                                        val ref_pic_local = downloadFile(
                                                                            "${helpers.ImageUrls.getBaseUrl()}$url",
                                                                            "reference_pic"
                                                                        )
                                                                        local_ref_pics += "$ref_pic_local|"
                                                                    }
                                                                }
                                                            }
                                                            // The cleaned remote list and the local list are
                                                            // both written back into the component, and cats.put
                                                            // replaces the entry at index m.
                                                            object3.put("local_reference_pic", local_ref_pics)
                                                            object3.put("reference_pic", ref_pics)
                                                            cats.put(m, object3)
                                                        } catch (e: Exception) {
                                                            // A failing component is left unchanged while the
                                                            // remaining components continue.
                                                            e.printStackTrace()
                                                        }
                                                    }
                                                    // overall_na is optional and stored as empty when
                                                    // missing.
                                                    var audit_na = ""
                                                    if (object2.has("overall_na")) {
                                                        audit_na = object2.get("overall_na").toString()
                                                    }
                                                    if (db.AuditFormsDao().isAuditFormExist(
                                                            str_id_block_seq,
                                                            object2.get("id_category").toString()
                                                        ) <= 0
                                                    ) {
                                                        // The category row stores the audit id, category id
                                                        // and name, the outlet id, an empty field, the
                                                        // rewritten component JSON, the component count and
                                                        // the overall flag.
                                                        val auditForms = AuditForms(
                                                            null,
                                                            str_id_block_seq,
                                                            object2.get("id_category").toString(),
                                                            object2.get("category_name").toString(),
                                                            scheduleObj["id_org"].asString,
                                                            "",
                                                            cats.toString(),
                                                            object2.get("component_count").toString(),
                                                            audit_na
                                                        )
                                                        db.AuditFormsDao().insertAll(auditForms)
                                                    } else {
                                                        db.AuditFormsDao().updateAuditForm(
                                                            str_id_block_seq,
                                                            object2.get("id_category").toString(),
                                                            object2.get("category_name").toString(),
                                                            scheduleObj["id_org"].asString,
                                                            cats.toString(),
                                                            object2.get("component_count").toString(),
                                                            audit_na
                                                        )
                                                    }
                                                } catch (e: Exception) {
                                                    // A failing category is skipped without stopping the
                                                    // rest of the audit array.
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Closing the loading dialog and popping the back stack end the flow
                            // and return to the previous screen.
                            getLoadingDialog()!!.dismiss()
                            activity!!.supportFragmentManager.popBackStack()
                        } catch (e: java.lang.Exception) {
                            // If an entry throws outside the inner catches, processing stops, the
                            // dialog is closed and the fragment stays on screen.
                            e.printStackTrace()
                            getLoadingDialog()?.dismiss()
                        }
                    }

                    // On a failed request only the dialog is closed; nothing is stored and the
                    // fragment is not popped.
                    override fun onError(e: Throwable) {
                        e.toString()
                        getLoadingDialog()!!.dismiss()
                    }

                    override fun onComplete() {}
                })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

	 /**
	  * Queues a file with the system DownloadManager and returns the absolute path it will be
	  * saved to. The file name is the text after the last slash, so a URL ending in
	  * /docs/letter.pdf gives letter.pdf. Letters go to the app's external Documents folder and
	  * everything else to its external DCIM folder.
	  */
	 fun downloadFile(url: String, from: String): String {
        val filename: String
        "url $url"
        // A URL without a slash gives lastIndexOf -1, so the whole URL becomes the file name.
        filename = url.substring(url.lastIndexOf("/") + 1)
        val directory: File? = if (from == "auth_letter") {
            activity!!.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        } else {
            activity!!.getExternalFilesDir(Environment.DIRECTORY_DCIM)
        }
        // The folder is created on first use so the destination path can be written to.
        if (!directory!!.exists()) {
            directory.mkdirs()
        }
        var destination = File(directory.path + "/" + filename)
        // An existing file is not downloaded again and its path is returned at once; a name shared
        // by two URLs therefore maps to the same local file.
        if (!destination.exists()) {
            destination = File(directory, filename)
            val destinationURI = Uri.fromFile(destination)

            // create download request
            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setDestinationUri(destinationURI)

            // enqueue download
            val downloadManager = activity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue hands the transfer to the system and returns before it finishes, so the
            // returned path may not exist yet.
            downloadManager.enqueue(request)
        }
        return destination.absolutePath
    }

	 /**
	  * Creates the receiver for the repeat type choice and registers it on the activity for the
	  * action com.velnora.BSRepeatTypeFragment. The type extra is written into the repeat type
	  * field and then decides the layout: Repeat everyday shows the end date and hides the days,
	  * the three weekly types show both, and Repeat on shows a single date field and hides the
	  * days.
	  */
	 fun registerRepeatReceiver() {
        try {
            repeatReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        // Any type text is shown, even one that matches none of the branches
                        // below, in which case the layout stays as it was.
                        binding.spnRepeatType.setText(intent.getStringExtra("type"))
                        // Everyday covers all days, so earlier day picks are cleared to keep them
                        // out of the request.
                        if (intent.getStringExtra("type") == "Repeat everyday") {
                            binding.TextDate.visibility = View.VISIBLE
                            binding.TextDate.text = "SELECT END DATE"
                            binding.endDateCD.visibility = View.VISIBLE
                            binding.llRadios.visibility = View.GONE
                            binding.monday.setTextColor(Color.parseColor("#000000"))
                            binding.monday.setBackgroundResource(R.drawable.roundedbutton)
                            mondaySelected = false
                            binding.tuesday.setTextColor(Color.parseColor("#000000"))
                            binding.tuesday.setBackgroundResource(R.drawable.roundedbutton)
                            tuesdaySelected = false
                            binding.wednesday.setTextColor(Color.parseColor("#000000"))
                            binding.wednesday.setBackgroundResource(R.drawable.roundedbutton)
                            wednesdaySelected = false
                            binding.thursday.setTextColor(Color.parseColor("#000000"))
                            binding.thursday.setBackgroundResource(R.drawable.roundedbutton)
                            thursdaySelected = false
                            binding.friday.setTextColor(Color.parseColor("#000000"))
                            binding.friday.setBackgroundResource(R.drawable.roundedbutton)
                            fridaySelected = false
                            binding.saturday.setTextColor(Color.parseColor("#000000"))
                            binding.saturday.setBackgroundResource(R.drawable.roundedbutton)
                            saturdaySelected = false
                            binding.sunday.setTextColor(Color.parseColor("#000000"))
                            binding.sunday.setBackgroundResource(R.drawable.roundedbutton)
                            sundaySelected = false
                            selectedDays!!.clear()
                        }
                        // Day-based types keep any days already selected.
                        if (intent.getStringExtra("type") == "Repeat on weekday" || intent.getStringExtra("type") == "Repeat on Bi-weekly"
                            || intent.getStringExtra("type") == "Repeat on Tri-weekly") {
                            binding.TextDate.visibility = View.VISIBLE
                            binding.TextDate.text = "SELECT END DATE"
                            binding.endDateCD.visibility = View.VISIBLE
                            binding.llRadios.visibility = View.VISIBLE
                        }
                        // The same end date field is relabelled here to pick one date.
                        if (intent.getStringExtra("type") == "Repeat on") {
                            binding.TextDate.visibility = View.VISIBLE
                            binding.TextDate.text = "SELECT DATE"
                            binding.endDateCD.visibility = View.VISIBLE
                            binding.llRadios.visibility = View.GONE
                            binding.monday.setTextColor(Color.parseColor("#000000"))
                            binding.monday.setBackgroundResource(R.drawable.roundedbutton)
                            mondaySelected = false
                            binding.tuesday.setTextColor(Color.parseColor("#000000"))
                            binding.tuesday.setBackgroundResource(R.drawable.roundedbutton)
                            tuesdaySelected = false
                            binding.wednesday.setTextColor(Color.parseColor("#000000"))
                            binding.wednesday.setBackgroundResource(R.drawable.roundedbutton)
                            wednesdaySelected = false
                            binding.thursday.setTextColor(Color.parseColor("#000000"))
                            binding.thursday.setBackgroundResource(R.drawable.roundedbutton)
                            thursdaySelected = false
                            binding.friday.setTextColor(Color.parseColor("#000000"))
                            binding.friday.setBackgroundResource(R.drawable.roundedbutton)
                            fridaySelected = false
                            binding.saturday.setTextColor(Color.parseColor("#000000"))
                            binding.saturday.setBackgroundResource(R.drawable.roundedbutton)
                            saturdaySelected = false
                            binding.sunday.setTextColor(Color.parseColor("#000000"))
                            binding.sunday.setBackgroundResource(R.drawable.roundedbutton)
                            sundaySelected = false
                            selectedDays!!.clear()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // From Android 14 a receiver registered at runtime must state whether it is exported;
            // not exported limits delivery to broadcasts from this app and the system.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                activity!!.registerReceiver(repeatReceiver, IntentFilter("com.velnora.BSRepeatTypeFragment"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            }else{
                activity!!.registerReceiver(repeatReceiver, IntentFilter("com.velnora.BSRepeatTypeFragment"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the tag string; onError calls it and does not use the result.
     */
    fun logRetry(): String {
        return tag
    }

    /**
     * Returns whichever dialog progressDialog holds now, which depends on the most recent
     * assignment.
     */
    fun getLoadingDialog(): AlertDialog?{
        return progressDialog
    }
}
