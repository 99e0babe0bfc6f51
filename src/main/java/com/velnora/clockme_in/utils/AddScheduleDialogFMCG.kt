/*
 * Lets a user create or edit scheduled calls for one or more customers, and saves them as separate
 * dated rows in the local database. onCreateDialog reads the fragment arguments and fills the
 * form. It also wires the date, time and weekday controls into shared fields: scheduleDate,
 * scheduleTime, selectedDays and the day flags. A broadcast receiver, registered in onResume and
 * removed in onStop, applies the repeat type chosen in the bottom sheet. saveSchedule validates
 * the form and, in one transaction, expands the repeat pattern into one row per date and customer.
 * It then starts a sync service or sends refresh broadcasts, depending on whether the server is
 * reachable.
 */
package com.velnora.clockme_in.utils

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.binding.AddScheduleFmcgBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.SchedulesFinance
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.welcomescreen.CustomersFinance
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import keyboard.KeyboardUtils
import org.json.JSONObject
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils

/**
 * Expects an arguments bundle filled the way newInstance fills it. onCreateDialog, saveSchedule
 * and sendRefreshBroadcasts all read the same keys that newInstance writes, so renaming a key in
 * one place alone silently loses that value.
 */
class AddScheduleDialogFMCG : DialogFragment() {

    /**
     * Non-null exactly while a receiver has been created for this fragment. onResume registers one
     * only when this is null. onStop unregisters it and sets the field back to null, so a resume
     * after a stop registers a fresh receiver instead of a second copy.
     */
    private var syncReceiver: BroadcastReceiver? = null
    /**
     * The five labels offered by the repeat-type sheet. The receiver and saveSchedule compare the
     * chosen text against these exact strings. Renaming one here without changing those
     * comparisons makes that mode write no rows at all.
     */
    private lateinit var repeatTypes: ArrayList<RepeatType>
    /**
     * The AlertDialog built in onCreateDialog and returned as this fragment's dialog. The cancel
     * button and the end of saveSchedule dismiss it directly.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set in onCreateDialog. saveSchedule dereferences it with !!, so it must not run before the
     * dialog has been created.
     */
    private var database: AppDatabase? = null
    /**
     * Application context kept for the sync-service start and the refresh broadcasts. These run
     * from the reachability callback, which may fire after this dialog has been dismissed.
     */
    private var appContext: Context? = null
    /**
     * Each flag mirrors whether its weekday button is highlighted. The click handlers, the
     * receiver and the once radio change a flag together with its button colours and selectedDays,
     * keeping the three in step. The click handlers read the flag to choose between adding and
     * removing.
     */
    private var isMondaySelected = false
    private var isTuesdaySelected =false
    private var isWednesdaySelected = false
    private var isThursdaySelected = false
    private var isFridaySelected = false
    private var isSaturdaySelected = false
    private var isSundaySelected = false
    /**
     * Lowercase English day names, "monday" to "sunday", of the highlighted buttons. The weekday,
     * bi-weekly and tri-weekly modes keep only dates whose day name is in this list. An empty list
     * therefore saves no repeated rows for those modes; the bi-weekly and tri-weekly start-date
     * row is still written. It is created in onCreateDialog, so the receiver and saveSchedule rely
     * on that having run.
     */
    private lateinit var selectedDays: ArrayList<String>

    /**
     * Backing field for binding. The binding getter throws if it is read before onCreateDialog
     * inflates the layout.
     */
    private var _binding: AddScheduleFmcgBinding? = null
    private val binding get() = _binding!!
    private val REQUEST_CODE = 123
    private var customers: ArrayList<CustomersFinance>? = null
    private var customerNames: ArrayList<String>? = null
    private val maxRetry = 3
    /**
     * Written as the retry value of every record that this class inserts or updates. It is a val
     * initialised to 1, so that value is always 1.
     */
    private val currentRetry = 1
    /**
     * Comma-separated customer ids. saveSchedule splits on commas, trims each part and writes a
     * full set of rows for each id, so "5, 8" yields rows for customer 5 and for customer 8. An
     * empty string still splits into one empty id.
     */
    var customer_ids: String? = "0"
    var customer_name: String = ""
    /**
     * Copied from the "from" argument in onCreateDialog. "fab" and "edit" each set up a different
     * form layout and initial values; any other value leaves the layout defaults in place.
     */
    var openMode: String? = "inner"
    var pageSize = 100
    var batchLimit = 500
    var idList = ArrayList<String>()
    var nameList = ArrayList<String>()
    var valueList = ArrayList<String>()
    // Logging tag
    private val TAG = "AddScheduleDialogFMCG"
    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    private val apiServiceMultipart: ApiService = MyCustomApplication.apiServiceMultipartNew
    /**
     * The start date. It holds display text from the arguments or the date picker until
     * saveSchedule runs it through AppUtils.convertDmyToIso. Everything after that parses it with
     * the pattern yyyy-MM-dd.
     */
    private var scheduleDate: String = ""
    /**
     * The chosen time as 12-hour text. saveSchedule copies it into defaultTime, then replaces it
     * with the 24-hour form used in the past-time check.
     */
    private var scheduleTime: String = ""
    /**
     * 12-hour time in the "hh:mm a" form. It is stored in the saved rows and is the base for the
     * staggered call times.
     */
    private var defaultTime: String = ""

    /**
     * Registers the repeat-type receiver whenever the dialog becomes visible again and none is
     * held. registerRepeatTypeReceiver catches its own errors, so the outer catch sees only
     * failures outside it.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (syncReceiver == null) registerRepeatTypeReceiver()
        } catch (ex: Exception) {
        }
    }
    /**
     * Runs after super.onStart, which shows the dialog, so the full-screen size is applied to the
     * window as displayed.
     */
    override fun onStart() {
        super.onStart()
        getDialog()?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    /**
     * Unregisters the receiver and clears the field so that the next onResume registers again.
     * unregisterReceiver throws for a receiver that is not registered, and any such error is
     * printed instead of crashing the stop.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (syncReceiver != null) {
                requireActivity().unregisterReceiver(syncReceiver)
                syncReceiver = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Creates the receiver for the repeat-sheet action and registers it through the
     * registerAppReceiver helper. Each broadcast's "type" extra becomes the repeat-type text and
     * decides which controls show. Everyday hides the weekday row and clears the day choices. The
     * three weekly modes show the end date and the weekday row. "Repeat on" relabels the date
     * field as a single date and clears the day choices. A type matching none of these only
     * changes the text.
     */
    fun registerRepeatTypeReceiver() {
        try {
            // The receiver touches binding and selectedDays, so it depends on onCreateDialog
            // having run. In the DialogFragment lifecycle, onResume comes after the dialog is
            // created.
            syncReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        // saveSchedule later compares this text against the repeat labels, so it
                        // takes effect only when it arrives spelled exactly as in repeatTypes.
                        binding.spnRepeatType.setText(intent.getStringExtra("type"))

                        // Check if the selected repeat type is "Repeat everyday"
                        if (intent.getStringExtra("type") == "Repeat everyday") {
                            binding.textDate.visibility = View.VISIBLE
                            binding.textDate.text = "SELECT END DATE"
                            binding.endDateCd.visibility = View.VISIBLE
                            // Everyday repetition does not filter by weekday, so the day row is
                            // hidden.
                            binding.llRadios.visibility = View.GONE

                            // Reset button states
                            binding.monday.setTextColor(Color.parseColor("#000000"))
                            binding.monday.setBackgroundResource(R.drawable.roundedbutton)
                            setMondaySelected(false)
                            binding.tuesday.setTextColor(Color.parseColor("#000000"))
                            binding.tuesday.setBackgroundResource(R.drawable.roundedbutton)
                            setTuesdaySelected(false)
                            binding.wednesday.setTextColor(Color.parseColor("#000000"))
                            binding.wednesday.setBackgroundResource(R.drawable.roundedbutton)
                            isWednesdaySelected = false
                            binding.thursday.setTextColor(Color.parseColor("#000000"))
                            binding.thursday.setBackgroundResource(R.drawable.roundedbutton)
                            setThursdaySelected(false)
                            binding.friday.setTextColor(Color.parseColor("#000000"))
                            binding.friday.setBackgroundResource(R.drawable.roundedbutton)
                            setFridaySelected(false)
                            binding.saturday.setTextColor(Color.parseColor("#000000"))
                            binding.saturday.setBackgroundResource(R.drawable.roundedbutton)
                            setSaturdaySelected(false)
                            binding.sunday.setTextColor(Color.parseColor("#000000"))
                            binding.sunday.setBackgroundResource(R.drawable.roundedbutton)
                            setSundaySelected(false)
                            // Clearing the list together with the flags and colours means a later
                            // switch to a weekly mode starts from a state where the buttons and
                            // the list agree. No day can look unselected while still filtering
                            // dates.
                            selectedDays.clear()
                        }
                        // The weekly modes keep the current day selection, because saveSchedule
                        // filters their dates by selectedDays. Only the controls are shown here.
                        if (intent.getStringExtra("type") == "Repeat on weekday" ||
                            intent.getStringExtra("type") == "Repeat on Bi-weekly" ||
                            intent.getStringExtra("type") == "Repeat on Tri-weekly") {
                            binding.textDate.visibility = View.VISIBLE
                            binding.textDate.text = "SELECT END DATE"
                            binding.endDateCd.visibility = View.VISIBLE
                            binding.llRadios.visibility = View.VISIBLE
                        }
                        if (intent.getStringExtra("type") == "Repeat on") {
                            binding.textDate.visibility = View.VISIBLE
                            // In "Repeat on" mode the end-date field holds one extra date, not the
                            // end of a range. saveSchedule writes the start date and, if it
                            // differs, this date, which is why the label changes.
                            binding.textDate.text = "SELECT DATE"
                            binding.endDateCd.visibility = View.VISIBLE
                            binding.llRadios.visibility = View.GONE

                            // Reset button states
                            binding.monday.setTextColor(Color.parseColor("#000000"))
                            binding.monday.setBackgroundResource(R.drawable.roundedbutton)
                            setMondaySelected(false)
                            binding.tuesday.setTextColor(Color.parseColor("#000000"))
                            binding.tuesday.setBackgroundResource(R.drawable.roundedbutton)
                            setTuesdaySelected(false)
                            binding.wednesday.setTextColor(Color.parseColor("#000000"))
                            binding.wednesday.setBackgroundResource(R.drawable.roundedbutton)
                            isWednesdaySelected = false
                            binding.thursday.setTextColor(Color.parseColor("#000000"))
                            binding.thursday.setBackgroundResource(R.drawable.roundedbutton)
                            setThursdaySelected(false)
                            binding.friday.setTextColor(Color.parseColor("#000000"))
                            binding.friday.setBackgroundResource(R.drawable.roundedbutton)
                            setFridaySelected(false)
                            binding.saturday.setTextColor(Color.parseColor("#000000"))
                            binding.saturday.setBackgroundResource(R.drawable.roundedbutton)
                            setSaturdaySelected(false)
                            binding.sunday.setTextColor(Color.parseColor("#000000"))
                            binding.sunday.setBackgroundResource(R.drawable.roundedbutton)
                            setSundaySelected(false)
                            selectedDays.clear()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            // Only broadcasts with this action reach the receiver, and it stays registered until
            // onStop.
            requireActivity().registerAppReceiver(
                syncReceiver,
                IntentFilter("com.velnora.BSRepeatTypeFragment")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun canSubmit(): Boolean {
        // Add your validation logic here
        return true
    }

    /**
     * Saves the form as schedule rows. It shows a blocking loader, normalises the date and time
     * and checks the repeat fields, then refuses any start before now. Otherwise it either updates
     * one existing row in edit mode or inserts the rows for the chosen repeat mode for every
     * customer id, all inside one transaction. After the commit it asks whether the server is
     * reachable. Any exception rolls back an open transaction, shows a generic error and closes
     * the dialogs.
     */
    fun saveSchedule() {
        // Declared outside the try so that the catch can still dismiss the loader when a later
        // step throws.
        var pd_: androidx.appcompat.app.AlertDialog? = null
        try {
            pd_ = androidx.appcompat.app.AlertDialog.Builder(context!!).also {
                // The loader cannot be cancelled, so every path out of this method dismisses it,
                // including the two validation returns below.
                it.setCancelable(false)
                it.setView(R.layout.layout_loading_dialog)
            }.create()
            pd_.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            pd_.window?.requestFeature(Window.FEATURE_NO_TITLE)
            pd_.show()
            val jsonObject = JSONObject()
            try {
                // Converts the display date to yyyy-MM-dd and the 12-hour time to 24-hour form,
                // keeping the 12-hour text in defaultTime for the stored rows. A failure in either
                // conversion is swallowed, and whatever was assigned before it stays as it is.
                if (openMode == "edit") {
                    scheduleDate = AppUtils.convertDmyToIso(scheduleDate)
                    defaultTime = scheduleTime
                    scheduleTime = AppUtils.convertTime12To24(defaultTime)
                } else {
                    scheduleDate = AppUtils.convertDmyToIso(scheduleDate)
                    defaultTime = scheduleTime
                    scheduleTime = AppUtils.convertTime12To24(defaultTime)
                }
            } catch (e: Exception) {
            }


            // loggedDate is the current moment as a 24-hour date-time string, and nwDate is the
            // requested start in the same shape. They are compared as strings below, which orders
            // them by time only while both share one zero-padded date-then-time layout.
            val loggedDate = AppUtils.convertTo24HourDateTime(AppUtils.getCurrentDateTime())
            val nwDate = "$scheduleDate $scheduleTime"
            var uuqid_sec = arguments?.getString("uuqid_sec")
            // 1 means once and 2 means repeat. If neither radio is checked the value stays 1, and
            // outside edit mode the form is saved as a one-off.
            var repeat_on = 1
            if (binding.radioOnce.isChecked) {
                repeat_on = 1
            } else if (binding.radioRepeat.isChecked) {
                repeat_on = 2
            }
            // Repeating needs both a repeat type and an end date. Each failed check alerts the
            // user, closes the loader and returns with the form still open and no rows written.
            if (repeat_on == 2) {
                if (binding.spnRepeatType.text.toString() == "") {
                    AppUtils.showAlert(
                        context,
                        getString(R.string.invalid_repeatType)
                    )
                    pd_.dismiss()
                    return
                }
                // The end date is checked only as field text. In "Repeat on" mode this field holds
                // the single extra date.
                if (binding.endDateCd.text.toString() == "") {
                    AppUtils.showAlert(
                        context,
                        getString(R.string.invalid_repeatTypeEndDate)
                    )
                    pd_.dismiss()
                    return
                }
            }
            // Falls back to the stored "uuqidSec" preference when the argument is missing or
            // empty.
            if (TextUtils.isEmpty(uuqid_sec)) {
                uuqid_sec = AppUtils.getStringPref(context!!,"uuqidSec")
            }
            // The JSONObject only collects values here; the update and the inserts read them back
            // with get(...).toString(). org.json drops a key that is put with a null value, so a
            // null uuqid_sec or customer_ids would make those later get calls throw into the
            // catch.
            jsonObject.put("method", "AddScheduleCalls")
            jsonObject.put("uuqid_sec", uuqid_sec)
            jsonObject.put("uuqid", AppUtils.getStringPref(context!!,"uuqid"))
            jsonObject.put("id_customer", customer_ids)
            jsonObject.put("appointdt", nwDate)
            jsonObject.put("id_schedule", arguments?.getString("id_schedule", "0"))
            val gsonObject = JsonParser().parse(jsonObject.toString()) as JsonObject
            // Only a start at or after the current moment is saved. For example, on the same day a
            // start of "... 09:05" sorts below "... 14:30" because '0' comes before '1', so at
            // 14:30 that start is rejected and the else branch runs.
            if (nwDate.compareTo(loggedDate) >= 0) {
                // The records are written in one transaction, so a failure part way leaves none.
                database!!.beginTransaction()
                // Edit mode changes one existing row instead of inserting. The row is found by
                // customer id plus the original date and time from the arguments, because the form
                // values may have changed. The original date is converted first, since rows store
                // yyyy-MM-dd dates.
                if (arguments?.getString("from") == "edit") {
                    var idt = ""
                    idt = AppUtils.convertDmyToIso(arguments?.getString("curr_date"))
                    // Stays 0 if no row matches. When several rows match, the last one returned
                    // wins.
                    var localId: Int? = 0

                    // Find the local id of the schedule being edited
                    for (customer in database!!.schedulesFinanceDao().getByCustomerId(
                        jsonObject.get("id_customer").toString(), arguments?.getString("curr_time")
                        , idt)) {
                        localId = customer.local_id
                    }
                    // Writes the new date and the 12-hour time into that row, with the same
                    // "false" value and retry count that the inserts use.
                    database!!.schedulesFinanceDao().update(localId,
                        jsonObject.get("uuqid_sec").toString(),
                        jsonObject.get("id_customer").toString(),
                        scheduleDate,
                        defaultTime,
                        "false",
                        currentRetry,
                        0,
                        0
                        )

                } else {
                    // Each repeat label below is tested by its own if. The labels differ, so at
                    // most one block runs. A text matching none of them writes no rows, yet the
                    // transaction still commits.
                    if (repeat_on != 1) {
                        if (binding.spnRepeatType.text.toString() == "Repeat everyday") {
                            // Shared opening of every insert mode: a start date after today always
                            // uses 10:00 AM, while a start today keeps the chosen time. If the
                            // date cannot be parsed, the chosen time is kept.
                            var time = defaultTime
                            try {
                                val sdf =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val strDate = sdf.parse(scheduleDate)
                                if (strDate.after(sdf.parse(AppUtils.getCurrentDate()))) {
                                    time = "10:00 AM"
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // mintime starts ten minutes before the base time because the customer
                            // loop adds ten minutes before each use. For example, base 10:00 AM
                            // with ids "5, 8, 12" gives 10:00 AM, 10:10 AM and 10:20 AM. Only the
                            // clock time is kept, so 11:55 PM plus ten minutes becomes 12:05 AM on
                            // the same row date.
                            val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                            val d = sdf.parse(time)
                            val curr_cal = Calendar.getInstance()
                            curr_cal.time = d
                            curr_cal.add(Calendar.MINUTE, -10)
                            var mintime: String = sdf.format(curr_cal.time)

                            val customerIds = customer_ids!!.split(",").map { it.trim() }
                            for (customer_id in customerIds) {
                                var customer_name = ""
                                    // The customer's name comes from the last matching local
                                    // customer row. It stays empty when none matches, and a
                                    // matching row with a null business_name throws into the outer
                                    // catch.
                                    for (customer in database!!.CustomersFinanceDao()
                                        .getByCustomerId(customer_id)) {
                                        customer_name = customer.business_name!!
                                    }
                                    val sdff = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                                    val dd = sdff.parse(mintime)
                                    val curr_caladd = Calendar.getInstance()
                                    curr_caladd.time = dd
                                    curr_caladd.add(Calendar.MINUTE, 10)
                                    mintime = sdff.format(curr_caladd.time)

                                // Builds every date from start to end inclusive. Stepping with
                                // Calendar.add(DATE, 1) keeps each value at local midnight across
                                // daylight-saving changes, where adding a fixed 24 hours can land
                                // an hour off. A start and end on the same day give one date; an
                                // end before the start gives none. An unparsable end date throws
                                // and rolls back the whole save.
                                var dates = mutableListOf<Date>()
                                val endString = AppUtils.convertDmyToIso(binding.endDateCd.text.toString())
                                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                val sd = formatter.parse(scheduleDate)
                                val ed = formatter.parse(endString)
                                var endTime = ed.time
                                var timetk = sd.time
                                while (timetk <= endTime) {
                                    dates.add(Date(timetk))
                                    // advance by one calendar day
                                    timetk = Calendar.getInstance().apply { timeInMillis = timetk; add(Calendar.DATE, 1) }.timeInMillis
                                }
                                // One row per date in the range for this customer, all at this
                                // customer's staggered time and tagged with the id_schedule
                                // argument.
                                for (i in 0 until dates.size) {
                                    val result =formatter.format(dates[i])
                                    var record = SchedulesFinance(
                                        null,
                                        jsonObject.get("uuqid_sec").toString(),
                                        customer_id,
                                        result,
                                        "0",
                                        arguments?.getString("id_schedule"),
                                        mintime,
                                        "false",
                                        customer_name,
                                        currentRetry
                                    )
                                    database!!.schedulesFinanceDao().insertAll(record)
                                }
                            }
                        }
                        if (binding.spnRepeatType.text.toString() == "Repeat on") {
                            // Same base-time rule and ten-minute customer stagger as the everyday
                            // mode.
                            var time = defaultTime
                            try {
                                val sdf =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val strDate = sdf.parse(scheduleDate)
                                if (strDate.after(sdf.parse(AppUtils.getCurrentDate()))) {
                                    time = "10:00 AM"
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                            val d = sdf.parse(time)
                            val curr_cal = Calendar.getInstance()
                            curr_cal.time = d
                            curr_cal.add(Calendar.MINUTE, -10)
                            var mintime: String = sdf.format(curr_cal.time)

                            val customerIds = customer_ids!!.split(",").map { it.trim() }
                            for (customer_id in customerIds) {
                                var customer_name = ""
                                for (customer in database!!.CustomersFinanceDao()
                                    .getByCustomerId(customer_id)) {
                                    customer_name = customer.business_name!!
                                }
                                val sdff = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                                val dd = sdff.parse(mintime)
                                val curr_caladd = Calendar.getInstance()
                                curr_caladd.time = dd
                                curr_caladd.add(Calendar.MINUTE, 10)
                                mintime = sdff.format(curr_caladd.time)

                                    // Always writes the start date, with "0" as its schedule id.
                                    // Then, only when the date picked in the end-date field
                                    // differs, it writes a second row for that date with the
                                    // id_schedule argument. Each customer therefore gets one or
                                    // two rows.
                                    var record = SchedulesFinance(
                                        null,
                                        jsonObject.get("uuqid_sec").toString(),
                                        customer_id,
                                        scheduleDate,
                                        "0",
                                        "0",
                                        mintime,
                                        "false",
                                        customer_name,
                                        currentRetry
                                    )
                                    database!!.schedulesFinanceDao().insertAll(record)
                                // Converted the same way as scheduleDate, so the inequality
                                // compares two yyyy-MM-dd strings. Picking the start date again in
                                // this field gives just one row.
                                val selectedDate = AppUtils.convertDmyToIso(binding.endDateCd.text.toString())
                                if(selectedDate != scheduleDate) {
                                    var record = SchedulesFinance(
                                        null,
                                        jsonObject.get("uuqid_sec").toString(),
                                        customer_id,
                                        selectedDate,
                                        "0",
                                        arguments?.getString("id_schedule"),
                                        mintime,
                                        "false",
                                        customer_name,
                                        currentRetry
                                    )
                                    database!!.schedulesFinanceDao().insertAll(record)
                                }
                            }
                        }
                        if (binding.spnRepeatType.text.toString() == "Repeat on weekday") {
                            var time = defaultTime
                            try {
                                val sdf =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val strDate = sdf.parse(scheduleDate)
                                if (strDate.after(sdf.parse(AppUtils.getCurrentDate()))) {
                                    time = "10:00 AM"
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                            val d = sdf.parse(time)
                            val curr_cal = Calendar.getInstance()
                            curr_cal.time = d
                            curr_cal.add(Calendar.MINUTE, -10)
                            var mintime: String = sdf.format(curr_cal.time)

                            val customerIds = customer_ids!!.split(",").map { it.trim() }
                            for (customer_id in customerIds) {
                                var customer_name = ""
                                for (customer in database!!.CustomersFinanceDao()
                                    .getByCustomerId(customer_id)) {
                                    customer_name = customer.business_name!!
                                }
                                val sdff = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                                val dd = sdff.parse(mintime)
                                val curr_caladd = Calendar.getInstance()
                                curr_caladd.time = dd
                                curr_caladd.add(Calendar.MINUTE, 10)
                                mintime = sdff.format(curr_caladd.time)

                                var dates = mutableListOf<Date>()
                                val endString = AppUtils.convertDmyToIso(binding.endDateCd.text.toString())
                                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                val sd = formatter.parse(scheduleDate)
                                val ed = formatter.parse(endString)
                                var endTime = ed.time
                                var timetk = sd.time
                                while (timetk <= endTime) {
                                    dates.add(Date(timetk))
                                    // advance by one calendar day
                                    timetk = Calendar.getInstance().apply { timeInMillis = timetk; add(Calendar.DATE, 1) }.timeInMillis
                                }

                                for (i in 0 until dates.size) {
                                    val result = formatter.format(dates[i])
                                    val date = SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH).parse(result)
                                    // The day name is formatted in English, because
                                    // `selectedDays` holds lowercase English names.
                                    val dayName = SimpleDateFormat("EEEE", Locale.ENGLISH).format(date)

                                    // A date gets a row only when its day name is highlighted. For
                                    // example, with Monday and Thursday selected over a range
                                    // running from a Monday to the Sunday thirteen days later,
                                    // rows fall on days 0, 3, 7 and 10 of the range.
                                    if (selectedDays.contains(dayName.lowercase(Locale.getDefault()))) { var record = SchedulesFinance(
                                        null,
                                        jsonObject.get("uuqid_sec").toString(),
                                        customer_id,
                                        result,
                                        "0",
                                        arguments?.getString("id_schedule"),
                                        mintime,
                                        "false",
                                        customer_name,
                                        currentRetry
                                    )
                                        database!!.schedulesFinanceDao().insertAll(record) }
                                }
                            }
                        }
                        if (binding.spnRepeatType.text.toString() == "Repeat on Bi-weekly") {
                            var time = defaultTime
                            try {
                                val sdf =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val strDate = sdf.parse(scheduleDate)
                                if (strDate.after(sdf.parse(AppUtils.getCurrentDate()))) {
                                    time = "10:00 AM"
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                            val d = sdf.parse(time)
                            val curr_cal = Calendar.getInstance()
                            curr_cal.time = d
                            curr_cal.add(Calendar.MINUTE, -10)
                            var mintime: String = sdf.format(curr_cal.time)

                            val customerIds = customer_ids!!.split(",").map { it.trim() }
                            for (customer_id in customerIds) {
                                var customer_name = ""
                                for (customer in database!!.CustomersFinanceDao()
                                    .getByCustomerId(customer_id)) {
                                    customer_name = customer.business_name!!
                                }
                                val sdff = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                                val dd = sdff.parse(mintime)
                                val curr_caladd = Calendar.getInstance()
                                curr_caladd.time = dd
                                curr_caladd.add(Calendar.MINUTE, 10)
                                mintime = sdff.format(curr_caladd.time)
                                val add = scheduleDate
                                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                    // The start date always gets its own row with schedule id "0",
                                    // even if its weekday is not selected. The weekday-based dates
                                    // that follow are taken from the day after the start, so the
                                    // loop never writes the start date a second time.
                                    var record = SchedulesFinance(
                                        null,
                                        jsonObject.get("uuqid_sec").toString(),
                                        customer_id,
                                        scheduleDate,
                                        "0",
                                        "0",
                                        mintime,
                                        "false",
                                        customer_name,
                                        currentRetry
                                    )
                                    database!!.schedulesFinanceDao().insertAll(record)

                                // Inclusive range from the day after the start to the end date,
                                // one entry per calendar day, stepped the same way as in the
                                // everyday mode.
                                var dates = mutableListOf<Date>()
                                val endString = AppUtils.convertDmyToIso(binding.endDateCd.text.toString())
                                val cal = Calendar.getInstance()
                                cal.time = formatter.parse(add)
                                cal.add(Calendar.DATE, 1)
                                val result3 = formatter.format(cal.time)
                                val ed = formatter.parse(endString)
                                val sd = formatter.parse(result3)
                                var endTime = ed.time
                                var timetk = sd.time
                                while (timetk <= endTime) {
                                    dates.add(Date(timetk))
                                    // advance by one calendar day
                                    timetk = Calendar.getInstance().apply { timeInMillis = timetk; add(Calendar.DATE, 1) }.timeInMillis
                                }

                                // State for the two-week cycle. counter 0 means searching for the
                                // next selected day. counterDays counts days since that anchor,
                                // with the anchor itself counting as 1. dividerDays limits rows to
                                // the anchor's own seven-day window.
                                var counter = 0
                                var counterDays = 0
                                var dividerDays = 0

                                for (i in 0 until dates.size) {
                                    val result = formatter.format(dates[i])
                                    val date = SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH).parse(result)
                                    val dayName = SimpleDateFormat("EEEE", Locale.ENGLISH).format(date)
                                    // Searching: the first selected day found becomes the anchor.
                                    // It gets a row and switches counter to 1, so from the next
                                    // date the cycle branch runs instead.
                                    if (counter == 0) {
                                        if (selectedDays.contains(dayName.lowercase(Locale.getDefault()))) {
                                            var record = SchedulesFinance(
                                                null,
                                                jsonObject.get("uuqid_sec").toString(),
                                                customer_id,
                                                result,
                                                "0",
                                                arguments?.getString("id_schedule"),
                                                mintime,
                                                "false",
                                                customer_name,
                                                currentRetry
                                            )
                                            database!!.schedulesFinanceDao().insertAll(record)
                                            counterDays += 1
                                            counter = 1
                                            dividerDays += 1

                                        }
                                    } else {
                                        // Trace from an anchor on day a: days a+1 to a+6 still get
                                        // rows when selected, and days a+7 to a+12 are skipped.
                                        // Day a+13 only resets the state without being checked,
                                        // and the search resumes on a+14. For example, with Monday
                                        // and Wednesday selected and a Monday anchor, that
                                        // Wednesday gets a row, the next Monday and Wednesday do
                                        // not, and the Monday after that becomes the next anchor.
                                        if(counterDays == 13) {
                                            counter = 0
                                            counterDays = 0
                                            dividerDays = 0
                                        } else {
                                            if (dividerDays < 7) {
                                                if (selectedDays.contains(dayName.lowercase(Locale.getDefault()))) {
                                                    var record = SchedulesFinance(
                                                        null,
                                                        jsonObject.get("uuqid_sec")
                                                            .toString(),
                                                        customer_id,
                                                        result,
                                                        "0",
                                                        arguments?.getString("id_schedule"),
                                                        mintime,
                                                        "false",
                                                        customer_name,
                                                        currentRetry
                                                    )
                                                    database!!.schedulesFinanceDao().insertAll(record)
                                                }
                                            }
                                            dividerDays += 1
                                            counterDays += 1
                                        }
                                    }
                                }
                            }
                        }
                        if (binding.spnRepeatType.text.toString() == "Repeat on Tri-weekly") {
                            var time = defaultTime
                            try {
                                val sdf =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val strDate = sdf.parse(scheduleDate)
                                if (strDate.after(sdf.parse(AppUtils.getCurrentDate()))) {
                                    time = "10:00 AM"
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                            val d = sdf.parse(time)
                            val curr_cal = Calendar.getInstance()
                            curr_cal.time = d
                            curr_cal.add(Calendar.MINUTE, -10)
                            var mintime: String = sdf.format(curr_cal.time)

                            val customerIds = customer_ids!!.split(",").map { it.trim() }
                            for (customer_id in customerIds) {
                                var customer_name = ""
                                for (customer in database!!.CustomersFinanceDao()
                                    .getByCustomerId(customer_id)) {
                                    customer_name = customer.business_name!!
                                }
                                val sdff = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                                val dd = sdff.parse(mintime)
                                val curr_caladd = Calendar.getInstance()
                                curr_caladd.time = dd
                                curr_caladd.add(Calendar.MINUTE, 10)
                                mintime = sdff.format(curr_caladd.time)
                                val add = scheduleDate
                                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                    var record = SchedulesFinance(
                                        null,
                                        jsonObject.get("uuqid_sec").toString(),
                                        customer_id,
                                        scheduleDate,
                                        "0",
                                        "0",
                                        mintime,
                                        "false",
                                        customer_name,
                                        currentRetry
                                    )
                                    database!!.schedulesFinanceDao().insertAll(record)

                                var dates = mutableListOf<Date>()
                                val endString = AppUtils.convertDmyToIso(binding.endDateCd.text.toString())
                                val cal = Calendar.getInstance()
                                cal.time = formatter.parse(add)
                                cal.add(Calendar.DATE, 1)
                                val result3 = formatter.format(cal.time)
                                val ed = formatter.parse(endString)
                                val sd = formatter.parse(result3)
                                var endTime = ed.time
                                var timetk = sd.time
                                while (timetk <= endTime) {
                                    dates.add(Date(timetk))
                                    // advance by one calendar day
                                    timetk = Calendar.getInstance().apply { timeInMillis = timetk; add(Calendar.DATE, 1) }.timeInMillis
                                }

                                // Same state machine as the bi-weekly mode, except that the reset
                                // happens at 19 instead of 13.
                                var counter = 0
                                var counterDays = 0
                                var dividerDays = 0

                                for (i in 0 until dates.size) {
                                    val result = formatter.format(dates[i])
                                    val date = SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH).parse(result)
                                    val dayName = SimpleDateFormat("EEEE", Locale.ENGLISH).format(date)
                                    if (counter == 0) {
                                        if (selectedDays.contains(dayName.lowercase(Locale.getDefault()))) {
                                            var record = SchedulesFinance(
                                                null,
                                                jsonObject.get("uuqid_sec").toString(),
                                                customer_id,
                                                result,
                                                "0",
                                                arguments?.getString("id_schedule"),
                                                mintime,
                                                "false",
                                                customer_name,
                                                currentRetry
                                            )
                                            database!!.schedulesFinanceDao().insertAll(record)
                                            counterDays += 1
                                            dividerDays += 1
                                            counter = 1
                                        }
                                    } else {
                                        // Trace from an anchor on day a: days a+1 to a+6 get rows
                                        // when selected, and days a+7 to a+18 are skipped. Day
                                        // a+19 only resets the state without being checked, and
                                        // the search resumes on a+20.
                                        if(counterDays == 19) {
                                            counter = 0
                                            counterDays = 0
                                            dividerDays = 0
                                        } else {
                                            if (dividerDays < 7) {
                                                if (selectedDays.contains(dayName.lowercase(Locale.getDefault()))) {
                                                    var record = SchedulesFinance(
                                                        null,
                                                        jsonObject.get("uuqid_sec")
                                                            .toString(),
                                                        customer_id,
                                                        result,
                                                        "0",
                                                        arguments?.getString("id_schedule"),
                                                        mintime,
                                                        "false",
                                                        customer_name,
                                                        currentRetry
                                                    )
                                                    database!!.schedulesFinanceDao().insertAll(record)
                                                }
                                            }
                                            counterDays += 1
                                            dividerDays += 1
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Once: the base time is 10:00 AM only when the date is after today. A
                        // date of today or earlier, or one that fails to parse, keeps the chosen
                        // time.
                        var time = "10:00 AM"
                        try {
                            val sdf = SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.US
                            )
                            val strDate = sdf.parse(scheduleDate)
                            if (!strDate.after(sdf.parse(AppUtils.getCurrentDate()))) {
                                time = defaultTime
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            time = defaultTime
                        }
                        val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                        val d = sdf.parse(time)
                        val curr_cal = Calendar.getInstance()
                        curr_cal.time = d
                        curr_cal.add(Calendar.MINUTE, -10)
                        var mintime: String = sdf.format(curr_cal.time)

                        val customerIds = customer_ids!!.split(",").map { it.trim() }
                        for (customer_id in customerIds) {
                            var customer_name = ""
                            for (customer in database!!.CustomersFinanceDao()
                                .getByCustomerId(customer_id)) {
                                customer_name = customer.business_name!!
                            }
                            val sdff = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                            val dd = sdff.parse(mintime)
                            val curr_caladd = Calendar.getInstance()
                            curr_caladd.time = dd
                            curr_caladd.add(Calendar.MINUTE, 10)
                            mintime = sdff.format(curr_caladd.time)
                            // One row per customer on the start date, at that customer's staggered
                            // time and tagged with the id_schedule argument.
                            var record = SchedulesFinance(
                                null,
                                jsonObject.get("uuqid_sec").toString(),
                                customer_id,
                                scheduleDate,
                                "0",
                                arguments?.getString("id_schedule"),
                                mintime,
                                "false",
                                customer_name,
                                currentRetry
                            )
                            database!!.schedulesFinanceDao().insertAll(record)
                        }
                    }
                }
                // Marking the transaction successful before ending it is what commits the rows.
                // This point is reached only if no update or insert threw.
                database!!.setTransactionSuccessful()
                database!!.endTransaction()
                // If the check reports the server reachable, the sync service is started.
                // Otherwise the refresh broadcasts are sent instead; the two outcomes never happen
                // together here.
                val isServerReachable = AppUtils.checkServerReachableAsync()
                isServerReachable.subscribe { result ->
                    if (result) {
                        try {
                            startSyncService()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }else{
                        sendRefreshBroadcasts()
                    }
                }
                // The form closes right after subscribing, without waiting for the reachability
                // result.
                dialog!!.dismiss()
                pd_.dismiss()
            } else {
                // Past start: nothing is written on this path, and no transaction was begun.
                AppUtils.showAlert(
                    context,
                    "Sorry.. You can only schedule calls for current or future time."
                )
                dialog!!.dismiss()
                pd_.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The inTransaction check avoids ending a transaction that was never begun, as when
            // the failure came before the time check, or that has already ended. Ending one
            // without setTransactionSuccessful discards its writes.
            if (database!!.inTransaction()) database!!.endTransaction()
            pd_?.dismiss()
            AppUtils.showAlert(context, getString(R.string.some_error_occured))
            dialog!!.dismiss()
            getDialog()!!.dismiss()
        }
    }

    /**
     * Sends action-only broadcasts so that listeners reload their schedules. An edit with a
     * non-empty uuqid_sec argument notifies only the admin schedule action; anything else notifies
     * both the finance and the FMCG schedule actions. It uses appContext because it runs from the
     * reachability callback.
     */
    fun sendRefreshBroadcasts() {
        val intentPassSchecduleFinance = Intent()
        if (arguments?.getString("from") == "edit" && !TextUtils.isEmpty(
                arguments?.getString("uuqid_sec")
            )
        ) {
            intentPassSchecduleFinance.action = "com.velnora.AdminScheduleFragment"
            appContext!!.sendBroadcast(intentPassSchecduleFinance)
        } else {
            intentPassSchecduleFinance.action = "com.velnora.ScheduleCallsFragmentFinance"
            appContext!!.sendBroadcast(intentPassSchecduleFinance)
            val myIntentPassSchecduleFMCG = Intent()
            myIntentPassSchecduleFMCG.action = "com.velnora.ScheduleCallsFMCGFragment"
            appContext!!.sendBroadcast(myIntentPassSchecduleFMCG)
        }
    }

    /**
     * Starts MyIntentService with the "sync" extra set to "schedule_finance". Any error from
     * startService is printed and otherwise ignored.
     */
    fun startSyncService() {
        try {
            val serviceIntentPassFinance = Intent(appContext!!, MyIntentService::class.java)
            serviceIntentPassFinance.putExtra("sync", "schedule_finance")
            appContext!!.startService(serviceIntentPassFinance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the dialog and its state in dependency order. The binding comes first, since every
     * later step touches views. Then come the arguments, the database, the repeat labels and
     * selectedDays, then the listeners and mode-specific fields, and setupPickers last.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflate binding
        _binding = AddScheduleFmcgBinding.inflate(LayoutInflater.from(context))
        // Bundle.getString with a default returns "inner" both when the key is absent and when it
        // holds null.
        openMode = arguments?.getString("from", "inner")
        val builder = AlertDialog.Builder(activity!!)
        builder.setView(binding.root)
        // A missing curr_date argument becomes the text "null" through toString(), and the later
        // date conversion receives it as is.
        scheduleDate = arguments?.getString("curr_date").toString()
        // Two !! here: a missing context or a null database throws, and the dialog is not created.
        database = AppDatabase.getDatabase(context!!)!!
        appContext = requireContext().applicationContext
        repeatTypes = ArrayList()
        selectedDays = ArrayList()
        repeatTypes.add(RepeatType("Repeat everyday"))
        repeatTypes.add(RepeatType("Repeat on weekday"))
        repeatTypes.add(RepeatType("Repeat on Bi-weekly"))
        repeatTypes.add(RepeatType("Repeat on Tri-weekly"))
        repeatTypes.add(RepeatType("Repeat on"))
        dialog = builder.create()
        if (dialog != null) {
            if (dialog!!.window != null) {
                // Transparent background and no title, so that only the inflated layout shows.
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }


        // Handle repeat type click
        binding.spnRepeatType.setOnClickListener {
            // Opens the repeat-type bottom sheet with the five labels. The repeat-type field
            // itself changes only when the receiver gets a broadcast carrying a "type" extra.
            if (repeatTypes.size > 0) {
                val repeatTypeSheet =
                    RepeatTypeSheet.factory.newInstance(repeatTypes, false)
                repeatTypeSheet.show(activity!!.supportFragmentManager, "bootomSheet")
            } else {
                AppUtils.showAlert(
                    context, getString(R.string.No_type_yet)
                )
            }
        }
        binding.btnSaveCi.setOnClickListener {
            if (canSubmit()) {
                saveSchedule()
            }
        }
        // Set header texts
        if (openMode == "fab") {
            // FAB mode: the date and time rows are hidden, so the saved start is the curr_date
            // argument read above plus the time at which the dialog opened. The once/repeat choice
            // is shown.
            binding.tvBusinessName.text =
                "You are about to add calls for " + arguments?.getString("business_name", "") + " beat for " + (arguments?.getString("curr_date", ""))
            binding.tvBusinessName.visibility = View.VISIBLE
            binding.txtAddress.text = getString(R.string.Add_Activity)
            scheduleTime = AppUtils.getCurrentTime12()
            // The end-date field also starts at today. The empty-end-date check therefore passes,
            // and repeating without changing the field gives a range that ends today.
            binding.txtTextDateCd.setText(AppUtils.getCurrentDisplayDate())
            binding.endDateCd.setText(AppUtils.getCurrentDisplayDate())
            binding.txtTextTimeCd.setText(AppUtils.getCurrentTime12())
            binding.textDateCd.visibility = View.GONE
            binding.txtTextDateCd.visibility = View.GONE
            binding.textTimeCd.visibility = View.GONE
            binding.txtTextTimeCd.visibility = View.GONE
            binding.llRadioRepeat.visibility = View.VISIBLE
            customer_ids = arguments?.getString("id_customer", "0")
        } else if (openMode == "edit") {
            // Edit mode shows the original date and time for changing and hides the once/repeat
            // choice. scheduleDate and scheduleTime start from the arguments, and saveSchedule
            // uses the same arguments to find the row to update.
            binding.tvBusinessName.visibility = View.GONE
            binding.txtAddress.text = getString(R.string.Edit_Schedule1)
            binding.txtTextDateCd.setText(arguments?.getString("curr_date"))
            // The edit branch of saveSchedule updates a single row and never reads this end date.
            binding.endDateCd.setText(arguments?.getString("curr_date"))
            binding.txtTextTimeCd.setText(arguments?.getString("curr_time"))
            customer_ids = arguments?.getString("id_customer","0")
            binding.textDateCd.visibility = View.VISIBLE
            binding.txtTextDateCd.visibility = View.VISIBLE
            binding.textTimeCd.visibility = View.VISIBLE
            binding.txtTextTimeCd.visibility = View.VISIBLE
            binding.llRadioRepeat.visibility = View.GONE
            scheduleDate = arguments?.getString("curr_date").toString()
            scheduleTime = arguments?.getString("curr_time").toString()
        }
        binding.btnCancelCi.setOnClickListener {
            dialog!!.dismiss()
        }
        // Each day button toggles its highlight, its flag and its entry in selectedDays together.
        // The flag check keeps a day from being added to the list twice.
        binding.monday.setOnClickListener {
            if (!isMondaySelected) {
                binding.monday.setTextColor(Color.parseColor("#ffffff"))
                binding.monday.setBackgroundResource(R.drawable.roundedbuttonred)
                isMondaySelected = true
                selectedDays.add("monday")
            } else {
                binding.monday.setTextColor(Color.parseColor("#000000"))
                binding.monday.setBackgroundResource(R.drawable.roundedbutton)
                isMondaySelected = false
                selectedDays.remove("monday")
            }
        }
        binding.tuesday.setOnClickListener {
            if (!isTuesdaySelected) {
                binding.tuesday.setTextColor(Color.parseColor("#ffffff"))
                binding.tuesday.setBackgroundResource(R.drawable.roundedbuttonred)
                isTuesdaySelected = true
                selectedDays.add("tuesday")
            } else {
                binding.tuesday.setTextColor(Color.parseColor("#000000"))
                binding.tuesday.setBackgroundResource(R.drawable.roundedbutton)
                isTuesdaySelected = false
                selectedDays.remove("tuesday")
            }
        }
        binding.wednesday.setOnClickListener {
            if (!isWednesdaySelected) {
                binding.wednesday.setTextColor(Color.parseColor("#ffffff"))
                binding.wednesday.setBackgroundResource(R.drawable.roundedbuttonred)
                isWednesdaySelected = true
                selectedDays.add("wednesday")
            } else {
                binding.wednesday.setTextColor(Color.parseColor("#000000"))
                binding.wednesday.setBackgroundResource(R.drawable.roundedbutton)
                isWednesdaySelected = false
                selectedDays.remove("wednesday")
            }
        }
        binding.thursday.setOnClickListener {
            if (!isThursdaySelected) {
                binding.thursday.setTextColor(Color.parseColor("#ffffff"))
                binding.thursday.setBackgroundResource(R.drawable.roundedbuttonred)
                isThursdaySelected = true
                selectedDays.add("thursday")
            } else {
                binding.thursday.setTextColor(Color.parseColor("#000000"))
                binding.thursday.setBackgroundResource(R.drawable.roundedbutton)
                isThursdaySelected = false
                selectedDays.remove("thursday")
            }
        }
        binding.friday.setOnClickListener {
            if (!isFridaySelected) {
                binding.friday.setTextColor(Color.parseColor("#ffffff"))
                binding.friday.setBackgroundResource(R.drawable.roundedbuttonred)
                isFridaySelected = true
                selectedDays.add("friday")
            } else {
                binding.friday.setTextColor(Color.parseColor("#000000"))
                binding.friday.setBackgroundResource(R.drawable.roundedbutton)
                isFridaySelected = false
                selectedDays.remove("friday")
            }
        }
        binding.saturday.setOnClickListener {
            if (!isSaturdaySelected) {
                binding.saturday.setTextColor(Color.parseColor("#ffffff"))
                binding.saturday.setBackgroundResource(R.drawable.roundedbuttonred)
                isSaturdaySelected = true
                selectedDays.add("saturday")
            } else {
                binding.saturday.setTextColor(Color.parseColor("#000000"))
                binding.saturday.setBackgroundResource(R.drawable.roundedbutton)
                isSaturdaySelected = false
                selectedDays.remove("saturday")
            }
        }
        binding.sunday.setOnClickListener {
            if (!isSundaySelected) {
                binding.sunday.setTextColor(Color.parseColor("#ffffff"))
                binding.sunday.setBackgroundResource(R.drawable.roundedbuttonred)
                isSundaySelected = true
                selectedDays.add("sunday")
            } else {
                binding.sunday.setTextColor(Color.parseColor("#000000"))
                binding.sunday.setBackgroundResource(R.drawable.roundedbutton)
                isSundaySelected = false
                selectedDays.remove("sunday")
            }
        }
        customers = ArrayList()
        customerNames = ArrayList()
        setupPickers()
        // getDialog() later returns this same object, since it is the dialog this fragment owns.
        return this.dialog!!
    }

    /**
     * These setters change only the flag. The receiver calls them alongside its own colour and
     * selectedDays updates.
     */
    fun setSundaySelected(isSelected: Boolean) {
        isSundaySelected = isSelected
    }

    fun setSaturdaySelected(isSelected: Boolean) {
        isSaturdaySelected = isSelected
    }

    fun setFridaySelected(isSelected: Boolean) {
        isFridaySelected = isSelected
    }

    fun setThursdaySelected(isSelected: Boolean) {
        isThursdaySelected = isSelected
    }

    fun getWednesdaySelected(): Boolean {
        return isWednesdaySelected
    }

    fun setTuesdaySelected(isSelected: Boolean) {
        isTuesdaySelected = isSelected
    }

    fun setMondaySelected(isSelected: Boolean) {
        isMondaySelected = isSelected
    }

    /**
     * Wires the start-date, time and end-date fields to platform picker dialogs, and the
     * once/repeat radios to the visibility of the repeat controls. Each field's key listener is
     * removed so it cannot be typed into, and a tap opens its picker instead.
     */
    fun setupPickers() {
        try {
            // DatePicker for start date
            val dateCalendar = Calendar.getInstance()
            val dateListener =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    dateCalendar[Calendar.YEAR] = year
                    dateCalendar[Calendar.MONTH] = monthOfYear
                    dateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    binding.txtTextDateCd.setText(AppUtils.formatCalendarDisplay(dateCalendar))
                    // Stores the display text, not yyyy-MM-dd; saveSchedule converts it later.
                    scheduleDate = AppUtils.formatCalendarDisplay(dateCalendar)
                }
            binding.txtTextDateCd.setKeyListener(null)
            binding.txtTextDateCd.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    dateListener,
                    dateCalendar[Calendar.YEAR],
                    dateCalendar[Calendar.MONTH],
                    dateCalendar[Calendar.DAY_OF_MONTH]
                )
                // Dates before today cannot be picked. saveSchedule still rejects a time earlier
                // than now on today's date.
                datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
                datePickerDialog.show()
            }

            // Kept across openings, so the time picker reopens on the last chosen time.
            val timeCalendar = Calendar.getInstance()
            val timeListener =
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    timeCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
                    timeCalendar[Calendar.MINUTE] = minute
                    binding.txtTextTimeCd.setText(AppUtils.formatCalendarTime(timeCalendar))
                    scheduleTime = AppUtils.formatCalendarTime(timeCalendar)
                }

            binding.txtTextTimeCd.setKeyListener(null)
            binding.txtTextTimeCd.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                // false opens the picker in 12-hour mode. saveSchedule treats scheduleTime as
                // 12-hour text when it converts and parses it.
                TimePickerDialog(
                    context,
                    timeListener,
                    timeCalendar[Calendar.HOUR_OF_DAY],
                    timeCalendar[Calendar.MINUTE],
                    false
                ).show()
            }

            // A separate calendar from the start date's, so each picker remembers its own last
            // value.
            val endDateCalendar = Calendar.getInstance()
            val endDateListener =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    endDateCalendar[Calendar.YEAR] = year
                    endDateCalendar[Calendar.MONTH] = monthOfYear
                    endDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    // Only the field text is set. saveSchedule reads the end date back from this
                    // field, so no separate variable holds it.
                    binding.endDateCd.setText(
                        AppUtils.formatCalendarDisplay(endDateCalendar))
                }
            binding.endDateCd.setKeyListener(null)
            binding.endDateCd.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    endDateListener,
                    endDateCalendar[Calendar.YEAR],
                    endDateCalendar[Calendar.MONTH],
                    endDateCalendar[Calendar.DAY_OF_MONTH]
                )
                datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
                datePickerDialog.show()
            }
            binding.radioGrpRepeat.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    // Once: hides every repeat control and empties the repeat-type text so that
                    // none of the repeat labels match. It also clears all day selections and
                    // highlights.
                    R.id.radio_once -> {
                        binding.llRadios.visibility = View.GONE
                        binding.textDate.visibility = View.GONE
                        binding.endDateCd.visibility = View.GONE
                        binding.txtRepeatType.visibility = View.GONE
                        binding.spnRepeatType.visibility = View.GONE
                        binding.spnRepeatType.setText("")
                        binding.monday.setTextColor(Color.parseColor("#000000"))
                        binding.monday.setBackgroundResource(R.drawable.roundedbutton)
                        isMondaySelected = false
                        binding.tuesday.setTextColor(Color.parseColor("#000000"))
                        binding.tuesday.setBackgroundResource(R.drawable.roundedbutton)
                        isTuesdaySelected = false
                        binding.wednesday.setTextColor(Color.parseColor("#000000"))
                        binding.wednesday.setBackgroundResource(R.drawable.roundedbutton)
                        isWednesdaySelected = false
                        selectedDays.clear()
                        binding.thursday.setTextColor(Color.parseColor("#000000"))
                        binding.thursday.setBackgroundResource(R.drawable.roundedbutton)
                        isThursdaySelected = false
                        binding.friday.setTextColor(Color.parseColor("#000000"))
                        binding.friday.setBackgroundResource(R.drawable.roundedbutton)
                        isFridaySelected = false
                        binding.saturday.setTextColor(Color.parseColor("#000000"))
                        binding.saturday.setBackgroundResource(R.drawable.roundedbutton)
                        isSaturdaySelected = false
                        binding.sunday.setTextColor(Color.parseColor("#000000"))
                        binding.sunday.setBackgroundResource(R.drawable.roundedbutton)
                        isSundaySelected = false
                    }

                    // Repeat: only the type selector appears. The end date and the day row become
                    // visible once the receiver applies a chosen type.
                    R.id.radio_repeat -> {
                        binding.txtRepeatType.visibility = View.VISIBLE
                        binding.spnRepeatType.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Packs every value into the arguments bundle under the keys read elsewhere in this class.
         * callScheduleType and localId are dereferenced with !!, so passing null for either throws
         * before the fragment is created.
         */
        fun newInstance(
            lat: String?, lon: String?, isFake: Int, idSchedule: String?, businessName: String?,
            from: String?, idCustomer: String?, currDate: String?, currTime: String?,
            idCheckin: String?, callNotes: String?, uuqidSec: String?, callScheduleType: Int?,
            localId: Int?
        ): AddScheduleDialogFMCG {
            val args = Bundle().apply {
                putString("lat", lat)
                putString("lon", lon)
                putInt("is_fake", isFake)
                putString("id_schedule", idSchedule)
                putString("business_name", businessName)
                putString("from", from)
                putString("id_customer", idCustomer)
                putString("curr_date", currDate)
                putString("curr_time", currTime)
                putString("id_checkin", idCheckin)
                putString("call_notes", callNotes)
                putString("uuqid_sec", uuqidSec)
                putInt("call_schedule_type", callScheduleType!!)
                putInt("local_id", localId!!)
            }
            // The arguments are attached before the fragment is shown, so onCreateDialog can read
            // them.
            return AddScheduleDialogFMCG().apply {
                arguments = args
            }
        }
    }
}
