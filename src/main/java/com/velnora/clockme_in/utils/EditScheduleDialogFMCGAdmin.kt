/*
 * Runs a full-screen dialog form that adds or edits a scheduled call for one customer and posts it
 * to the server. onCreateDialog reads the arguments packed by newInstance, builds the layout and
 * the five repeat-type labels, and sets the form up for "fab" or "edit" mode; setupPickers then
 * wires the date, time and repeat controls. Picker callbacks keep selectedDate and selectedTime in
 * display form, and saveSchedule converts them, wraps them in a one-item request and sends it
 * through apiServiceNew, with AddScheduleObserver handling the reply. The repeat-type sheet
 * reports its choice back through a broadcast that is received only between onStart and onStop.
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
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.RadioGroup
import android.widget.TimePicker

import androidx.fragment.app.DialogFragment

import app.binding.AddScheduleFmcgBinding

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.welcomescreen.CustomersFinance

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import keyboard.KeyboardUtils

import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class EditScheduleDialogFMCGAdmin : DialogFragment() {

    /**
     * Built in registerRepeatTypeReceiver and held here so that onStop can unregister the same
     * instance; it stays null if registration failed before assignment.
     */
    private var repeatTypeReceiver: BroadcastReceiver? = null

    /**
     * Filled in onCreateDialog with five labels; onRepeatTypeClick reads it, so it must not be
     * touched before onCreateDialog has run.
     */
    private var repeatTypes: ArrayList<RepeatType>? = null
    /**
     * The AlertDialog returned from onCreateDialog; cancel, a past-time save and a save exception
     * all dismiss the form through it.
     */
    private var dialog: AlertDialog? = null
    private lateinit var database: AppDatabase
    /**
     * Each day flag mirrors whether that day's button is highlighted and whether its name is in
     * selectedDays; the click handlers flip the flag and the list together.
     */
    var mondaySelected: Boolean = false
    var tuesdaySelected: Boolean = false
    var wednesdaySelected: Boolean = false
    var thursdaySelected: Boolean = false
    var fridaySelected: Boolean = false
    var saturdaySelected: Boolean = false
    var sundaySelected: Boolean = false
    /**
     * Created in onCreateDialog; the day click handlers dereference it with !!, so a click before
     * then would throw.
     */
    private var selectedDays: ArrayList<String>? = null
    lateinit var binding: AddScheduleFmcgBinding
    lateinit var customers: ArrayList<CustomersFinance>
    lateinit var customerNames: ArrayList<String>
    val requestCode: Int = 123
    val retryCount = 3
    val defaultMode = 1
    /**
     * Stays "0" unless the "fab" or "edit" branch in onCreateDialog copies id_customer from the
     * arguments; it is sent as id_customer.
     */
    var customerId: String? = "0"
    var placeholder: String? = ""
    /**
     * Taken from the "from" argument, with "inner" when it is absent; it picks the setup branch in
     * onCreateDialog and decides whether saveSchedule converts the date and time.
     */
    var source: String? = "inner"
    var smallLimit = 100
    var largeLimit = 500
    val dateList: ArrayList<String> = ArrayList<String>()
    val timeList: ArrayList<String> = ArrayList<String>()
    val repeatList: ArrayList<String> = ArrayList<String>()

    val apiService: ApiService = MyCustomApplication.apiService
    val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    val apiServiceMultipartNew: ApiService = MyCustomApplication.apiServiceMultipartNew

    val logTag = EditScheduleDialogFMCGAdmin::class.java.simpleName
    /**
     * Both hold the values as shown on screen, not in server form; saveSchedule converts them only
     * in "edit" and "fab" mode.
     */
    var selectedDate:String=""
    var selectedTime:String=""
    /**
     * Written by saveSchedule just before the 12-to-24-hour conversion, so it holds the last time
     * that was submitted in shown form.
     */
    var previousTime:String=""

    companion object {
        /**
         * Packs every value into the fragment's argument Bundle, which the fragment reads back in
         * onCreateDialog and saveSchedule. callScheduleTyp and local_id must be non-null because
         * the !! on them throws before the fragment is built. The other strings may be null;
         * readers fall back to defaults such as "0" for id_customer and id_schedule.
         */
        fun newInstance(
            lat: String?,
            lon: String?,
            is_fake: Int,
            id_schedule: String?,
            business_name: String?,
            from: String?,
            id_customer: String?,
            currDate: String?,
            currTime: String?,
            idCheckin: String?,
            callNotes: String?,
            uuqidSec: String?,
            callScheduleTyp: Int?,
            local_id: Int?,
        ): EditScheduleDialogFMCGAdmin {
            val fragment = EditScheduleDialogFMCGAdmin()
            val args = Bundle()
            args.putString("lat", lat)
            args.putString("lon", lon)
            args.putInt("is_fake", is_fake)
            args.putString("id_schedule", id_schedule)
            args.putString("business_name", business_name)
            args.putString("from", from)
            args.putString("id_customer", id_customer)
            args.putString("curr_date", currDate)
            args.putString("curr_time", currTime)
            args.putString("id_checkin", idCheckin)
            args.putString("call_notes", callNotes)
            args.putString("uuqid_sec", uuqidSec)
            // Bundle.putInt takes a plain Int, so the nullable parameter is unwrapped here, and a
            // null argument fails with a NullPointerException.
            args.putInt("call_schedule_type", callScheduleTyp!!)
            args.putInt("local_id", local_id!!)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Opens the bottom sheet listing repeatTypes. The sheet's choice comes back as a broadcast
     * that the receiver from registerRepeatTypeReceiver handles. The else branch would only run on
     * an empty list, which onCreateDialog never leaves.
     */
    fun onRepeatTypeClick(view: View) {
        if (repeatTypes!!.size > 0) {
            val bSRepeatTypeFragment =
                RepeatTypeSheet.factory.newInstance(repeatTypes!!, false)
            // activity!! throws if the fragment is detached when the click arrives.
            bSRepeatTypeFragment.show(activity!!.supportFragmentManager, "bootomSheet")
        } else {
            ClockmeUtils.helper.showAlert(context, getString(R.string.No_type_yet))

        }
    }

    /**
     * isValid accepts every form state, so each tap on save goes straight to saveSchedule.
     */
    fun onSaveClick(view: View) {
        if (isValid()) {
            saveSchedule()
        }
    }

    fun onCancelClick(view: View) {
        dialog!!.dismiss()
    }

    /**
     * Toggles Monday: the first tap highlights the button and adds "monday" to selectedDays, and
     * the next tap restores the plain style and removes it. The flag keeps the list free of
     * duplicate entries. The six handlers below follow the same pattern for their days.
     */
    fun onMondayClick(view: View) {
        if (!mondaySelected) {
            binding.monday.setTextColor(Color.parseColor("#ffffff"))
            binding.monday.setBackgroundResource(R.drawable.roundedbuttonred)
            mondaySelected = true
            selectedDays!!.add("monday")
        } else {
            binding.monday.setTextColor(Color.parseColor("#000000"))
            binding.monday.setBackgroundResource(R.drawable.roundedbutton)
            mondaySelected = false
            selectedDays!!.remove("monday")
        }
    }

    fun onTuesdayClick(view: View) {
        if (!tuesdaySelected) {
            binding.tuesday.setTextColor(Color.parseColor("#ffffff"))
            binding.tuesday.setBackgroundResource(R.drawable.roundedbuttonred)
            tuesdaySelected = true
            selectedDays!!.add("tuesday")
        } else {
            binding.tuesday.setTextColor(Color.parseColor("#000000"))
            binding.tuesday.setBackgroundResource(R.drawable.roundedbutton)
            tuesdaySelected = false
            selectedDays!!.remove("tuesday")
        }
    }

    fun onWednesdayClick(view: View) {
        if (!wednesdaySelected) {
            binding.wednesday.setTextColor(Color.parseColor("#ffffff"))
            binding.wednesday.setBackgroundResource(R.drawable.roundedbuttonred)
            wednesdaySelected = true
            selectedDays!!.add("wednesday")
        } else {
            binding.wednesday.setTextColor(Color.parseColor("#000000"))
            binding.wednesday.setBackgroundResource(R.drawable.roundedbutton)
            wednesdaySelected = false
            selectedDays!!.remove("wednesday")
        }
    }

    fun onThursdayClick(view: View) {
        if (!thursdaySelected) {
            binding.thursday.setTextColor(Color.parseColor("#ffffff"))
            binding.thursday.setBackgroundResource(R.drawable.roundedbuttonred)
            thursdaySelected = true
            selectedDays!!.add("thursday")
        } else {
            binding.thursday.setTextColor(Color.parseColor("#000000"))
            binding.thursday.setBackgroundResource(R.drawable.roundedbutton)
            thursdaySelected = false
            selectedDays!!.remove("thursday")
        }
    }

    fun onFridayClick(view: View) {
        if (!fridaySelected) {
            binding.friday.setTextColor(Color.parseColor("#ffffff"))
            binding.friday.setBackgroundResource(R.drawable.roundedbuttonred)
            fridaySelected = true
            selectedDays!!.add("friday")
        } else {
            binding.friday.setTextColor(Color.parseColor("#000000"))
            binding.friday.setBackgroundResource(R.drawable.roundedbutton)
            fridaySelected = false
            selectedDays!!.remove("friday")
        }
    }

    fun onSaturdayClick(view: View) {
        if (!saturdaySelected) {
            binding.saturday.setTextColor(Color.parseColor("#ffffff"))
            binding.saturday.setBackgroundResource(R.drawable.roundedbuttonred)
            saturdaySelected = true
            selectedDays!!.add("saturday")
        } else {
            binding.saturday.setTextColor(Color.parseColor("#000000"))
            binding.saturday.setBackgroundResource(R.drawable.roundedbutton)
            saturdaySelected = false
            selectedDays!!.remove("saturday")
        }
    }

    fun onSundayClick(view: View) {
        if (!sundaySelected) {
            binding.sunday.setTextColor(Color.parseColor("#ffffff"))
            binding.sunday.setBackgroundResource(R.drawable.roundedbuttonred)
            sundaySelected = true
            selectedDays!!.add("sunday")
        } else {
            binding.sunday.setTextColor(Color.parseColor("#000000"))
            binding.sunday.setBackgroundResource(R.drawable.roundedbutton)
            sundaySelected = false
            selectedDays!!.remove("sunday")
        }
    }

    /**
     * The DatePicker month is zero-based, the same as Calendar.MONTH, so it is stored without
     * adjustment. The shared Calendar keeps the pick, so the next opening of the picker starts on
     * this date.
     */
    private fun onStartDateSet(
        myCalendar: Calendar,
        it1: DatePicker,
        year: Int,
        month: Int,
        day: Int,
    ) {
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, day)
        binding.txtTextDateCd.setText(
            ClockmeUtils.helper.formatCalendarDisplay(myCalendar)
        )
        // Kept in display format; saveSchedule converts it for the server when source is "edit"
        // or "fab".
        selectedDate=ClockmeUtils.helper.formatCalendarDisplay(myCalendar)
    }

    private fun showStartDatePicker(
        date: DatePickerDialog.OnDateSetListener,
        myCalendar: Calendar,
        it: View?,
    ) {

            // Closes the soft keyboard first so that it does not sit over the picker.
            KeyboardUtils.hideKeyboard(context)
            val datePickerDialog = DatePickerDialog(
                requireContext(), date, myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            )
            // Sets the lower bound to the current moment, so days before today cannot be picked.
            datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis

            datePickerDialog.show()

    }

    /**
     * Writes hour and minute into the picker's own Calendar and then stores the formatted result
     * in the selectedTime field. setupPickers declares a local Calendar with the same name, which
     * does not change which variable this method writes.
     */
    private fun onTimeSet(
        myCalendar: Calendar,
        it1: TimePicker,
        hour: Int,
        minute: Int,
    ) {
        myCalendar.set(Calendar.HOUR_OF_DAY, hour)
        myCalendar.set(Calendar.MINUTE, minute)
        binding.txtTextTimeCd.setText(
            ClockmeUtils.helper.formatCalendarTime(myCalendar)
        )
        selectedTime=ClockmeUtils.helper.formatCalendarTime(myCalendar)
    }

    private fun showTimePicker(
        date: TimePickerDialog.OnTimeSetListener,
        myCalendar: Calendar,
        it: View?,
    ) {
        KeyboardUtils.hideKeyboard(context)
        // The final false sets is24HourView to false, so the picker shows a 12-hour clock with AM
        // and PM. This fits the 12-to-24 conversion done in saveSchedule.
        TimePickerDialog(
            context, date, myCalendar[Calendar.HOUR_OF_DAY],
            myCalendar[Calendar.MINUTE], false
        ).show()
    }

    /**
     * Only updates the end-date field on screen; no field keeps this date, and saveSchedule never
     * reads it.
     */
    private fun onEndDateSet(
        myCalendar: Calendar,
        it: DatePicker,
        year: Int,
        month: Int,
        day: Int,
    ) {
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, day)
        binding.endDateCd.setText(
            ClockmeUtils.helper.formatCalendarDisplay(myCalendar)
        )
    }


    private fun showEndDatePicker(
        date: DatePickerDialog.OnDateSetListener,
        myCalendar: Calendar,
        it: View?,
    ) {

            KeyboardUtils.hideKeyboard(context)
            val datePickerDialog = DatePickerDialog(
                requireContext(), date, myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            )

            // As with the start date, any day before today is blocked.
            datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis

            datePickerDialog.show()

    }

    /**
     * Choosing "once" hides every repeat control, clears the repeat-type text and returns all
     * seven day buttons and flags to the unselected state. Choosing "repeat" shows only the
     * repeat-type selector; the end date and the day row appear later, when the receiver gets a
     * type. Any other id changes nothing.
     */
    private fun onRepeatOptionChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radio_once -> {
                binding.llRadios.setVisibility(View.GONE)
                binding.textDate.setVisibility(View.GONE)
                binding.endDateCd.setVisibility(View.GONE)
                binding.guidelineStart.setVisibility(View.GONE)
                binding.spnRepeatType.setVisibility(View.GONE)
                binding.spnRepeatType.setText("")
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
            }
            R.id.radio_repeat -> {
                binding.guidelineStart.setVisibility(View.VISIBLE)
                binding.spnRepeatType.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Shows a blocking loading dialog, builds the request from the current selections and either
     * sends it or reports why it cannot. Sending happens only when the combined date and time is
     * not earlier than now and the network is available. In that case the loading dialog stays up
     * until AddScheduleObserver dismisses it. Every other branch, including the catch, dismisses
     * it here.
     */
    private fun saveSchedule() {
        try {
            val loadingDialog: androidx.appcompat.app.AlertDialog
            val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            loadingDialog= builder.create()
            // The window is set up before show(), because requestFeature must be called before the
            // dialog's content is added.
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            // The loading dialog is not cancelable, so only the paths below (and the observer)
            // that dismiss it can close it.
            loadingDialog.show()
            val requestObject=JSONObject()
            var isoDate = selectedDate
            var time24 = selectedTime
            // If a conversion throws, the empty catch leaves isoDate and time24 holding the shown
            // values, and the request then goes out with those.
            try {
                // In edit and fab mode the shown date and time are converted into locals before
                // sending, leaving the shown values for a second save after an error.
                if (source.equals("edit") || source.equals("fab")) {
                    isoDate = ClockmeUtils.helper.convertDmyToIso(selectedDate)
                    // previousTime keeps the pre-conversion time; its 24-hour form goes to time24.
                    previousTime=selectedTime
                    time24 = ClockmeUtils.helper.convertTime12To24(previousTime);
                }
            } catch (e: Exception) {
            }

            // The current time in the same 24-hour text form as date_filter, so the two can be
            // compared as strings below.
            val curr_date_time = ClockmeUtils.helper.convertTo24HourDateTime(ClockmeUtils.helper.getCurrentDateTime())
            // Joins the date and the 24-hour time with one space. In "inner" mode no conversion is
            // done, so the shown values are joined as they are.
            val date_filter = isoDate + " " + time24
            val uuqid_sec: String? = arguments?.getString("uuqid_sec")
            // The server body is an object that holds a method name and a data array; the array
            // holds exactly one request object here, and the method name appears both inside the
            // object and at the top level.
            val jsonArray =JSONArray()
            requestObject.put("method","AddScheduleCallsFinance_offline")
            requestObject.put("uuqid_sec",uuqid_sec)
            requestObject.put("uuqid",ClockmeUtils.helper.getStringPref(
                context!!,
                "uuqid"
            ))
            requestObject.put("id_customer",customerId)
            requestObject.put("appointdt"  ,date_filter)
            // Falls back to "0" only when the key is absent. A key that newInstance stored with a
            // null value still yields null.
            requestObject.put("id_schedule"      ,arguments?.getString("id_schedule", "0"))
            jsonArray.put(requestObject)
            val jsonMainObject=JSONObject()
            jsonMainObject.put("method","AddScheduleCallsFinance_offline")
            jsonMainObject.put("data",jsonArray)

            // Re-parses the org.json text into a Gson JsonObject, because the ApiService method
            // takes Gson types.
            val requestBodyGson: JsonObject =
                JsonParser().parse(jsonMainObject.toString()) as JsonObject
            // This is a text comparison, so it orders times correctly only when both strings share
            // the same zero-padded layout. For example, on the same day "09:30" sorts before
            // "14:05" character by character, and a scheduled time equal to now passes.
            if (date_filter.compareTo(curr_date_time) >= 0) {
                if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                    val ss =
                        apiServiceNew.AddScheduleCallsFinance_offline(requestBodyGson)
                    // The request runs on the IO scheduler and its results come back on the main
                    // thread, where the observer can dismiss dialogs and show Toasts.
                    ss.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AddScheduleObserver(loadingDialog,this@EditScheduleDialogFMCGAdmin))

                } else {
                    // Nothing is sent: the user is told and the form stays open.
                    loadingDialog.dismiss()
                    ClockmeUtils.helper.showAlert(context, getString(R.string.no_internet_connection))
                }
                // Otherwise the observer closes the loading dialog when the server answers, and on
                // success sends the schedule broadcast and closes the form.
            } else {
                // A past time closes both the form and the loading dialog after the alert, so the
                // user has to open the form again to retry.
                ClockmeUtils.helper.showAlert(
                    context,
                    "Sorry.. You can only schedule calls for current or future time."
                )
                dialog!!.dismiss()
                loadingDialog.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // On any exception the form is closed through both references. In a DialogFragment,
            // getDialog returns the dialog that onCreateDialog produced.
            dialog!!.dismiss()
            getDialog()!!.dismiss()
        }
    }

    private fun isValid(): Boolean {
        return true
    }

    /**
     * Registration happens on each start and is paired with unregistering in onStop, so the
     * receiver is live only while the dialog is started. An exception here is ignored and the form
     * keeps working without repeat-type updates.
     */
    override fun onStart() {
        super.onStart()
        try {
            registerRepeatTypeReceiver()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Listens for the "com.velnora.BSRepeatTypeFragment" action and shows the "type" extra in the
     * repeat-type field. The extra must match one of the labels from onCreateDialog exactly,
     * because each branch compares the whole string. An unmatched type only changes the text.
     */
    fun registerRepeatTypeReceiver() {
        try {
            repeatTypeReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        binding.spnRepeatType.setText(intent.getStringExtra("type"))
                        // "Repeat everyday" asks for an end date, hides the day row and resets all
                        // seven day buttons and flags, since no single days apply.
                        if (intent.getStringExtra("type").equals("Repeat everyday")) {
                            binding.textDate.setVisibility(View.VISIBLE)
                            binding.textDate.setText("SELECT END DATE")
                            binding.endDateCd.setVisibility(View.VISIBLE)
                            binding.llRadios.setVisibility(View.GONE)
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
                        }
                        // The weekly variants show the end date and the day row so that the user
                        // can pick days; existing day selections are kept.
                        if (intent.getStringExtra("type")
                                .equals("Repeat on weekday")
                            || intent.getStringExtra("type")
                                .equals("Repeat on Bi-weekly")
                            || intent.getStringExtra("type")
                                .equals("Repeat on Tri-weekly")
                        ) {
                            binding.textDate.setVisibility(View.VISIBLE)
                            binding.textDate.setText("SELECT END DATE")
                            binding.endDateCd.setVisibility(View.VISIBLE)
                            binding.llRadios.setVisibility(View.VISIBLE)
                        }
                        // "Repeat on" relabels the date field to a single date, hides the day row
                        // and clears every day selection.
                        if (intent.getStringExtra("type")
                                .equals("Repeat on")
                        ) {
                            binding.textDate.setVisibility(View.VISIBLE)
                            binding.textDate.setText("SELECT DATE")
                            binding.endDateCd.setVisibility(View.VISIBLE)
                            binding.llRadios.setVisibility(View.GONE)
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
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Registered on the activity, not the fragment's context, so onStop must unregister it
            // from the same activity.
            activity!!.registerAppReceiver(
                repeatTypeReceiver,
                IntentFilter("com.velnora.BSRepeatTypeFragment")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * AddScheduleObserver calls this after a successful save, so that receivers of this action can
     * react to the change. requireContext throws if the fragment is detached by then.
     */
    fun sendScheduleBroadcast() {
        val intent = Intent()
        intent.action = "com.velnora.ScheduleCallsFMCGAdminFragment"
        requireContext().sendBroadcast(intent)
    }

    /**
     * Stretches the dialog window to fill the screen in both directions each time the fragment
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        val dialog = getDialog()
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            if (dialog.window != null) dialog.window!!.setLayout(
                width,
                height
            )
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (repeatTypeReceiver != null) {
                // The field is not cleared after unregistering. Any exception, such as one from
                // unregistering a receiver that is not registered, is caught and logged.
                activity!!.unregisterReceiver(repeatTypeReceiver)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

     /**
      * Each picker gets its own Calendar, so the start date, time and end date are kept apart, and
      * reopening a picker starts from its last choice. Each text field gets a null key listener so
      * that it cannot be typed into, and its click opens the picker. Any exception is logged and
      * leaves the remaining controls unwired.
      */
     fun setupPickers() {
        try {
            val startDate: Calendar = Calendar.getInstance()
            val sdate =
                DatePickerDialog.OnDateSetListener { it, year, month, dayOfMonth ->
                    onStartDateSet(startDate, it, year, month, dayOfMonth)
                }
            binding.txtTextDateCd.setKeyListener(null)
            binding.txtTextDateCd.setOnClickListener { showStartDatePicker(sdate, startDate, it) }
            // This local Calendar shadows the selectedTime String field only within this method.
            val selectedTime: Calendar = Calendar.getInstance()
            val stime =
                TimePickerDialog.OnTimeSetListener { it, hour, minute ->
                    onTimeSet(selectedTime, it, hour, minute)
                }
            binding!!.txtTextTimeCd.setKeyListener(null)
            binding.txtTextTimeCd.setOnClickListener { showTimePicker(stime, selectedTime, it) }
            val endDate: Calendar = Calendar.getInstance()
            val edate2 =
                DatePickerDialog.OnDateSetListener { it, year, month, dayOfMonth ->
                    onEndDateSet(endDate, it, year, month, dayOfMonth)
                }
            binding.endDateCd.setKeyListener(null)
            binding.endDateCd.setOnClickListener { showEndDatePicker(edate2, endDate, it) }
            // Routes each change of the once/repeat radio group to onRepeatOptionChanged.
            binding.radioGrpRepeat.setOnCheckedChangeListener { it, it1 ->
                onRepeatOptionChanged(
                    it,
                    it1
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Builds the form and puts it into its starting state for the given source. The order matters:
     * binding, repeatTypes and selectedDays must exist before any listener can fire, and
     * setupPickers runs last because it uses binding. A source other than "fab" or "edit" skips
     * both setup branches, so selectedTime stays empty and customerId stays "0".
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity!!.layoutInflater
        source = arguments?.getString("from", "inner")
        binding = AddScheduleFmcgBinding.inflate(inflater, null, false)
        builder.setView(binding.root)
        // toString turns a missing curr_date into the text "null" before the conversion, so the
        // argument is expected to be present.
        selectedDate  = ClockmeUtils.helper.convertIsoToDisplayDate(arguments?.getString("curr_date").toString())
        database = AppDatabase.getDatabase(context!!)!!
        repeatTypes = ArrayList()

        selectedDays = ArrayList()

        // The five labels must match the strings tested in the repeat-type receiver, because the
        // sheet sends back the chosen label.
        var repeatType = RepeatType("Repeat everyday")
        repeatTypes!!.add(repeatType)

        repeatType = RepeatType("Repeat on weekday")
        repeatTypes!!.add(repeatType)

        repeatType = RepeatType("Repeat on Bi-weekly")
        repeatTypes!!.add(repeatType)

        repeatType = RepeatType("Repeat on Tri-weekly")
        repeatTypes!!.add(repeatType)

        repeatType = RepeatType("Repeat on")
        repeatTypes!!.add(repeatType)

        dialog = builder.create()
        dialog?.let {
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        binding!!.spnRepeatType.setOnClickListener { view -> onRepeatTypeClick(view) }
        binding!!.btnSaveCi.setOnClickListener { view -> onSaveClick(view) }

        // In "fab" mode the date and time come from curr_date and the current time and their
        // fields are hidden, so the user chooses only the repeat options. The end date starts
        // equal to the scheduled date.
        if (source.equals("fab")) {
            binding!!.tvBusinessName.text = "You are about to add calls for " + arguments?.getString(
                "business_name",
                ""
            ) + " beat for " + arguments?.getString("curr_date", "")
            binding!!.tvBusinessName.visibility = View.VISIBLE
            binding!!.txtAddress.text=getString(R.string.Add_Activity)
            selectedTime=ClockmeUtils.helper.getCurrentTime12()
            binding!!.txtTextDateCd.setText(selectedDate)
            binding!!.endDateCd.setText(selectedDate)
            binding!!.txtTextTimeCd.setText(ClockmeUtils.helper.getCurrentTime12())
           binding!!.textDateCd.visibility=View.GONE
           binding!!.txtTextDateCd.visibility=View.GONE
          binding!!.textTimeCd.visibility=View.GONE
          binding!!.txtTextTimeCd.visibility=View.GONE
          binding!!.llRadioRepeat.visibility=View.VISIBLE
            customerId=arguments?.getString("id_customer", "0")
        } else if (source.equals("edit")) {
            binding!!.tvBusinessName.visibility = View.GONE
            binding!!.txtAddress.text=getString(R.string.Edit_Schedule1)
            binding!!.txtTextDateCd.setText(selectedDate)
            binding!!.endDateCd.setText(selectedDate)
            binding!!.txtTextTimeCd.setText(arguments?.getString("curr_time"))
            customerId=arguments?.getString("id_customer", "0")
            binding!!.textDateCd.visibility=View.VISIBLE
            binding!!.txtTextDateCd.visibility=View.VISIBLE
            binding!!.textTimeCd.visibility=View.VISIBLE
            binding!!.txtTextTimeCd.visibility=View.VISIBLE
            binding!!.llRadioRepeat.visibility=View.GONE
            selectedTime=arguments?.getString("curr_time").toString()

        }

         binding!!.btnCancelCi.setOnClickListener { view -> onCancelClick(view) }
        binding!!.monday.setOnClickListener { view -> onMondayClick(view) }
        binding!!.tuesday.setOnClickListener { view -> onTuesdayClick(view) }
        binding!!.wednesday.setOnClickListener { view -> onWednesdayClick(view) }
        binding!!.thursday.setOnClickListener { view -> onThursdayClick(view) }
        binding!!.friday.setOnClickListener { view -> onFridayClick(view) }
        binding!!.saturday.setOnClickListener { view -> onSaturdayClick(view) }
        binding!!.sunday.setOnClickListener { view -> onSundayClick(view) }
        customers = ArrayList()
        customerNames = ArrayList()

        setupPickers()

        // This is the same AlertDialog kept in the dialog field, so closing it through either
        // reference closes the form.
        return dialog!!
    }
}
