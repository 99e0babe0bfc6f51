/*
 * Lets an admin schedule calls for a beat and sends the schedule to the server; newInstance stores
 * uuqid_sec, BeatName and month in the arguments. onCreateView inflates the binding. onViewCreated
 * fills the repeat-type list, sets default field values and wires the save, cancel, schedule-date
 * and weekday controls, then calls setupListeners for the remaining pickers and the once/repeat
 * radios. The repeat type chosen in a bottom sheet comes back as a broadcast; the receiver from
 * registerReceiver3 handles it by showing or hiding the end-date and weekday rows and resetting
 * the day flags. saveSchedule reads those shared flags, selectedDays and the text fields into a
 * JSON request and hands the reply to ScheduleObserver.
 */
package com.velnora.clockme_in.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import app.binding.AddScheduleFmcgAdminBinding

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.welcomescreen.CustomersFinance

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.util.ArrayList
import java.util.Calendar

import keyboard.KeyboardUtils

import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils

class AddScheduleDialogFMCGAdmin : Fragment() {
    /**
     * Each day flag mirrors whether its button is highlighted; the click handlers, the radio_once
     * branch and the receiver all set or reset it together with selectedDays.
     */
    var mondaySelected: Boolean = false
    var tuesdaySelected: Boolean = false
    var wednesdaySelected: Boolean = false
    var thursdaySelected: Boolean = false
    var fridaySelected: Boolean = false
    var saturdaySelected: Boolean = false
    var sundaySelected: Boolean = false
    /**
     * Lowercase day names in the order they were tapped; saveSchedule joins them with commas into
     * repeatday, so tapping friday and then monday yields "friday,monday".
     */
    private var selectedDays: ArrayList<String> = arrayListOf()
    /**
     * Assigned in onCreateView; every other method dereferences it with !!, so none of them may
     * run before the view is inflated.
     */
    private var binding: AddScheduleFmcgAdminBinding? = null
    private var customers :ArrayList<CustomersFinance> = arrayListOf()
    private var customerNames :ArrayList<String> = arrayListOf()
    /**
     * Replaced with a new receiver on each onResume; onStop unregisters whichever one the field
     * holds at that moment.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Labels offered in the repeat-type sheet; saveSchedule and the receiver compare against these
     * exact strings, so changing a label here means changing those comparisons too.
     */
    private var repeatTypes: ArrayList<RepeatType> = arrayListOf()
    private lateinit var database: AppDatabase
    /**
     * Written by the date and time pickers in setupListeners; saveSchedule builds its request from
     * the text fields rather than from these values.
     */
    public var selectedDate: String = ""
    public var selectedTime: String = ""
    public var selectedExtra: String = ""
    public val requestCode : Int = 123
    private var customerId: String? = "0"
    public companion object{
        /**
         * Stores the values under the keys read back later: uuqid_sec goes into the request, and
         * BeatName goes into both the request and the banner text.
         */
        fun newInstance(uuqidSec: String,BeatName:String,month:String):AddScheduleDialogFMCGAdmin{
            val fragment = AddScheduleDialogFMCGAdmin()
            val args = Bundle()
            args.putString("uuqid_sec",uuqidSec)
            args.putString("BeatName",BeatName)
            args.putString("month",month)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Wires the appointment date, time and repeat end-date pickers plus the once/repeat radio
     * group; it is called at the end of onViewCreated, after the binding exists. An exception
     * while wiring is only printed, so any listeners after the failing step are left unset.
     */
    fun setupListeners() {
        try {
            val _this = this
            // Each picker keeps its own Calendar, and the listener writes the chosen values into
            // the same instance the click handler reads, so a reopened picker starts at the last
            // chosen date instead of today.
            val myCalendar = Calendar.getInstance()
            val date =
                DatePickerDialog.OnDateSetListener { view, year, month, day ->
                    myCalendar.set(Calendar.YEAR, year)
                    myCalendar.set(Calendar.MONTH, month)
                    myCalendar.set(Calendar.DAY_OF_MONTH, day)
                    binding!!.txtTextDateCd.setText(AppUtils.formatCalendarDisplay(myCalendar))
                    selectedDate = AppUtils.formatCalendarDisplay(myCalendar)
                }

            // Removing the key listener stops typing into the field, so the value can change only
            // through the picker.
            binding!!.txtTextDateCd.keyListener = null
            binding!!.txtTextDateCd.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                DatePickerDialog(_this.requireContext(),
                    date, // listener
                    myCalendar.get(Calendar.YEAR), // year
                    myCalendar.get(Calendar.MONTH), // month
                    myCalendar.get(Calendar.DAY_OF_MONTH) // day
                ).apply {
                    // minDate is the current instant, so days before today are disabled in this
                    // picker.
                    this.datePicker.minDate = Calendar.getInstance().getTimeInMillis();
                }.show()
            }
            val myCalendar1 = Calendar.getInstance()
            val time =
                TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
                    myCalendar1.set(Calendar.HOUR_OF_DAY, hour)
                    myCalendar1.set(Calendar.MINUTE, minute)
                    binding!!.txtTextTimeCd.setText(AppUtils.formatCalendarTime(myCalendar1))
                    selectedTime = AppUtils.formatCalendarTime(myCalendar1)
                }
            binding!!.txtTextTimeCd.keyListener = null
            binding!!.txtTextTimeCd.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                // The last argument false asks for a 12-hour clock, matching the getCurrentTime12
                // default written in onViewCreated.
                TimePickerDialog(
                    context,
                    time,
                    myCalendar1.get(Calendar.HOUR_OF_DAY),
                    myCalendar1.get(Calendar.MINUTE),
                    false
                ).show()
            }
            val myCalendar2 = Calendar.getInstance()
            val repeatEndDate =
                DatePickerDialog.OnDateSetListener { view, year, month, day ->
                    myCalendar2.set(Calendar.YEAR, year)
                    myCalendar2.set(Calendar.MONTH, month)
                    myCalendar2.set(Calendar.DAY_OF_MONTH, day)
                    // Only the text changes here; saveSchedule reads endDateCd's text to build
                    // repeatdt.
                    binding!!.endDateCd.setText(AppUtils.formatCalendarDisplay(myCalendar2))
                }
            binding!!.endDateCd.keyListener = null
            binding!!.endDateCd.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                DatePickerDialog(_this.requireContext(),
                    repeatEndDate, // listener
                    myCalendar2.get(Calendar.YEAR), // year
                    myCalendar2.get(Calendar.MONTH), // month
                    myCalendar2.get(Calendar.DAY_OF_MONTH) // day
                ).apply {
                    this.datePicker.minDate = Calendar.getInstance().getTimeInMillis();
                }.show()
            }
            // Choosing once hides the end-date, weekday and repeat-type controls and empties
            // spnRepeatType, which makes saveSchedule compute an empty repeat. Choosing repeat
            // only reveals the repeat-type controls; the end date and weekday row wait for the
            // receiver.
            binding!!.radiogrpRepeat.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.radio_once -> {
                        binding!!.llRadios?.setVisibility(View.GONE)
                        binding!!.TextDate?.setVisibility(View.GONE)
                        binding!!.endDateCd?.setVisibility(View.GONE)
                        binding!!.txtRepeatType?.setVisibility(View.GONE)
                        binding!!.spnRepeatType?.setVisibility(View.GONE)
                        binding!!.spnRepeatType?.setText("")
                        binding!!.monday.setTextColor(Color.parseColor("#000000"))
                        binding!!.monday.setBackgroundResource(R.drawable.roundedbutton)
                        mondaySelected = false
                        binding!!.tuesday.setTextColor(Color.parseColor("#000000"))
                        binding!!.tuesday.setBackgroundResource(R.drawable.roundedbutton)
                        tuesdaySelected = false
                        binding!!.wednesday.setTextColor(Color.parseColor("#000000"))
                        binding!!.wednesday.setBackgroundResource(R.drawable.roundedbutton)
                        wednesdaySelected = false
                        binding!!.thursday.setTextColor(Color.parseColor("#000000"))
                        binding!!.thursday.setBackgroundResource(R.drawable.roundedbutton)
                        thursdaySelected = false
                        binding!!.friday.setTextColor(Color.parseColor("#000000"))
                        binding!!.friday.setBackgroundResource(R.drawable.roundedbutton)
                        fridaySelected = false
                        binding!!.saturday.setTextColor(Color.parseColor("#000000"))
                        binding!!.saturday.setBackgroundResource(R.drawable.roundedbutton)
                        saturdaySelected = false
                        binding!!.sunday.setTextColor(Color.parseColor("#000000"))
                        binding!!.sunday.setBackgroundResource(R.drawable.roundedbutton)
                        // selectedDays is cleared here, so days picked earlier leave the list
                        // along with their flags.
                        selectedDays.clear()
                        sundaySelected = false

                    }
                    R.id.radio_repeat -> {
                        binding!!.txtRepeatType?.setVisibility(View.VISIBLE)
                        binding!!.spnRepeatType?.setVisibility(View.VISIBLE)
                    }
                    else -> {
                    }
                }
            }

        } catch (e:Exception){
            e.printStackTrace()
        }
    }
    private val retryLimit = 3
    private val initialMode = 1
    private var searchText = ""
    private var scheduleType = "inner"
    private val initialLimit = 100
    private val maxLimit = 500
    private var stringListOne: ArrayList<String> = arrayListOf()
    private var stringListTwo: ArrayList<String> = arrayListOf()
    private var stringListThree: ArrayList<String> = arrayListOf()
    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNewClient: ApiService = MyCustomApplication.apiServiceNew
    private val apiServiceMultipartClient: ApiService = MyCustomApplication.apiServiceMultipartNew
    private val logTag = "AddScheduleDialogFMCGAdmin"
    /**
     * Sent on cancel and on a successful server reply, so anything listening for this action can
     * react after the fragment closes.
     */
    fun sendCompletionBroadcast() {
        val broadcastIntent = Intent().apply {
            action = "com.velnora.ScheduleCallsFMCGAdminFragment"
        }
        requireContext().sendBroadcast(broadcastIntent)
    }
    private fun validateInput(): Boolean {
        return true
    }
    /**
     * Shows a non-cancelable loading dialog, then builds and sends the request. Each early return
     * dismisses the dialog itself; otherwise ScheduleObserver dismisses it when the reply or error
     * arrives. An exception while building the request pops the fragment off the back stack.
     */
    private fun saveSchedule() {
        try {
            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            val dialog: AlertDialog = builder.create()
            // Both window calls happen before show(), because window features have to be requested
            // before content is added.
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()

            val jsonObject = JSONObject()
            var frequencyCode = 1;
            var frequency = "once"
            var repeat = "once"
            // etScheduleDate holds the display date from its picker or from getCurrentDisplayDate.
            // convertDmyToIso converts it, and it is later joined with the current 24-hour time,
            // not with the time shown in txtTextTimeCd.
            val date =AppUtils.convertDmyToIso(binding!!.etScheduleDate.getText().toString())
            val currentTime = AppUtils.getCurrentTime24()
            val uuqid_sec = arguments?.getString("uuqid_sec")
            // The radios decide the frequency: radioOnce checked gives once/1, radioRepeat alone
            // gives repeat/2, and neither checked keeps the once/1 defaults.
            if (binding!!.radioOnce.isChecked ) {
                frequency = "once"
                frequencyCode = 1;
            } else if (!binding!!.radioOnce.isChecked && binding!!.radioRepeat.isChecked) {
                frequency = "repeat"
                frequencyCode = 2;
            }

            // Only repeat requests are checked, first for a non-empty repeat type and then for an
            // end date; a failure shows an alert, dismisses the loader and sends nothing.
            if(frequencyCode == 2){
                if (binding!!.spnRepeatType.getText().toString() == ""){
                    AppUtils.showAlert(context,getString(R.string.invalid_repeatType))
                    dialog.dismiss()
                    return;
                } else if (binding!!.endDateCd.getText().toString() == ""){
                    AppUtils.showAlert(context,getString(R.string.invalid_repeatTypeEndDate))
                    dialog.dismiss()
                    return;
                }
            }

            val mRepeatType = binding!!.spnRepeatType.getText().toString()
            // Built for every request, once included; endDateCd starts as today's date in
            // onViewCreated and is joined here with the current 24-hour time.
            val repeatdt = AppUtils.convertDmyToIso(binding!!.endDateCd.getText().toString()) + " " + currentTime
            // Label to server value: "Repeat everyday" gives everyday, "Repeat on weekday" gives
            // weekday, "Repeat on Bi-weekly" gives bi_weekly, "Repeat on Tri-weekly" gives
            // tri_weekly, and "Repeat on" gives once. Any other text, including the empty text
            // left by radio_once, gives an empty string.
            repeat = if (mRepeatType == "Repeat everyday") "everyday" else ""
            if (mRepeatType == "Repeat on weekday") {
                repeat = "weekday"
            }
            if (mRepeatType == "Repeat on Bi-weekly") {
                repeat = "bi_weekly"
            }
            if (mRepeatType == "Repeat on Tri-weekly") {
                repeat = "tri_weekly"
            }
            if (mRepeatType == "Repeat on") {
                repeat = "once"
            }
            var repeatday = ""

            // Days are sent only for the three weekly-style types. For example, Bi-weekly with
            // wednesday and then monday tapped sends repeat bi_weekly and repeatday
            // "wednesday,monday", while everyday and "Repeat on" send an empty repeatday.
            if (mRepeatType == "Repeat on weekday" || mRepeatType == "Repeat on Bi-weekly" || mRepeatType == "Repeat on Tri-weekly") {
                try {
                    val selectedDaysString = selectedDays.joinToString(",")
                    repeatday = selectedDaysString
                } catch (e: Exception) {
                }
            }
            // id_customer and id_schedule are sent as 0 and is_admin as 1 by this code path; the
            // beat name falls back to an empty string when the argument is absent.
            jsonObject.put("appointdt",date + " " +  currentTime)
            jsonObject.put("method","AddScheduleCallBeat")
            jsonObject.put("uuqid_sec",uuqid_sec)
            jsonObject.put("beat", arguments?.getString("BeatName",""))
            jsonObject.put("frequency",frequency)
            jsonObject.put("id_customer",0)
            jsonObject.put("id_schedule",0)
            jsonObject.put("is_admin",1)
            jsonObject.put("repeat",repeat)
            jsonObject.put("repeatday",repeatday)
            jsonObject.put("repeatdt",repeatdt)
            jsonObject.put("uuqid",AppUtils.getStringPref(context!!,"uuqid"))
            val parser = JsonParser()
            // The client method takes a Gson JsonObject, so the org.json object is serialized to a
            // string and reparsed into one.
            val gsonObject = parser.parse(jsonObject.toString()) as JsonObject

            // The request runs on the io scheduler and the reply is delivered on the main thread,
            // where ScheduleObserver touches the dialog, the alerts and the fragment manager.
            apiServiceNewClient.AddScheduleCallBeat(gsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ScheduleObserver(dialog, this))

        } catch (e:Exception){
            e.printStackTrace()
            activity!!.supportFragmentManager.popBackStack()
        }

    }

    /**
     * The receiver is registered here and unregistered in onStop, so bottom sheet results only arrive
     * while the fragment is in that state.
     */
    override fun onResume() {
        super.onResume()
        try {
            // A failure to register is swallowed without logging, and the receiver set-up inside
            // also catches its own exceptions.
            registerReceiver3()
        } catch (e:Exception){

        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The field still holds the unregistered receiver afterwards, but the next onResume assigns a
     * fresh one before another onStop can run.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (receiver != null) {
                requireActivity().unregisterReceiver(receiver)
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        database = AppDatabase.getDatabase(context!!)!!
        // Both lists are rebuilt here, so a recreated view does not add the five labels a second
        // time or start with previously selected days.
        repeatTypes = arrayListOf()
        selectedDays = arrayListOf()
        repeatTypes.add(RepeatType("Repeat everyday"))
        repeatTypes.add(RepeatType("Repeat on weekday"))
        repeatTypes.add(RepeatType("Repeat on Bi-weekly"))
        repeatTypes.add(RepeatType("Repeat on Tri-weekly"))
        repeatTypes.add(RepeatType("Repeat on"))
        // Tapping the repeat-type field opens RepeatTypeSheet with the five labels; the choice
        // comes back through the broadcast handled in registerReceiver3, not as a return value.
        binding!!.spnRepeatType.setOnClickListener {
            if(repeatTypes.size > 0){
                val bottomSheetFragment = RepeatTypeSheet.factory.newInstance(repeatTypes,false)
                bottomSheetFragment.show(activity!!.supportFragmentManager, "bootomSheet")
            } else {
                AppUtils.showAlert(context,getString(R.string.No_type_yet))
            }
        }
        binding!!.btnSave.setOnClickListener {
            if (validateInput()){
                saveSchedule()
            }
        }
        // A separate Calendar for the schedule date; unlike the pickers in setupListeners, this
        // picker sets no minDate, so past dates can be chosen.
        val myCalendar1 = Calendar.getInstance()
        val date = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            myCalendar1.set(Calendar.YEAR, year)
            myCalendar1.set(Calendar.MONTH, month)
            myCalendar1.set(Calendar.DAY_OF_MONTH, day)
            binding!!.etScheduleDate.setText(AppUtils.formatCalendarDisplay(myCalendar1))
            binding!!.tvBusinessName.text = "You are about to add calls for " + arguments?.getString("BeatName","") + " beat for " + AppUtils.formatCalendarDisplay(myCalendar1)
            binding!!.tvBusinessName.visibility = View.VISIBLE
        }
        // The initial banner formats a fresh Calendar, so it names today until a date is picked,
        // after which the listener above rewrites it.
        binding!!.tvBusinessName.text = "You are about to add calls for " + arguments?.getString("BeatName","") + " beat for " + AppUtils.formatCalendarDisplay(myCalendar1)
        binding!!.tvBusinessName.visibility = View.VISIBLE
        binding!!.txtAddress.text = getString(R.string.Add_Activity)
        // Every date field defaults to today and the time to the current 12-hour time. The
        // separate date and time rows are then hidden, which leaves etScheduleDate as the visible
        // appointment date.
        selectedTime = AppUtils.getCurrentTime12()
        binding!!.txtTextDateCd.setText(AppUtils.getCurrentDisplayDate())
        binding!!.endDateCd.setText(AppUtils.getCurrentDisplayDate())
        binding!!.txtTextTimeCd.setText(AppUtils.getCurrentTime12())
        binding!!.TextDateCd.visibility = View.GONE
        binding!!.txtTextDateCd.visibility = View.GONE
        binding!!.TextTimeCd.visibility = View.GONE
        binding!!.txtTextTimeCd.visibility = View.GONE
        binding!!.llRadioRepeat.visibility = View.VISIBLE
        customerId = arguments?.getString("id_customer","0")
        binding!!.etScheduleDate?.setText(AppUtils.getCurrentDisplayDate())
        binding!!.etScheduleDate?.keyListener = null
        binding!!.etScheduleDate?.setOnClickListener {
            KeyboardUtils.hideKeyboard(context)
            DatePickerDialog(requireContext(),
                date, // listener
                myCalendar1.get(Calendar.YEAR), // year
                myCalendar1.get(Calendar.MONTH), // month
                myCalendar1.get(Calendar.DAY_OF_MONTH) // day
            ).show()
        }
        // The completion broadcast goes out before the fragment is popped, so cancelling is
        // announced the same way as a successful save.
        binding!!.btnCancel.setOnClickListener {
            sendCompletionBroadcast()
            activity!!.supportFragmentManager.popBackStack()
        }
        // Each day button toggles the same way. When its flag is false, the lowercase name is
        // added and the text turns white on the red background; otherwise the name is removed and
        // the text returns to black on the plain background. The flag check keeps a name from
        // being added twice.
        binding!!.monday.setOnClickListener {
            if(mondaySelected == false){
                binding!!.monday.setTextColor(Color.parseColor("#ffffff"))
                binding!!.monday.setBackgroundResource(R.drawable.roundedbuttonred)
                mondaySelected = true
                selectedDays.add("monday")
            } else {
                binding!!.monday.setTextColor(Color.parseColor("#000000"))
                binding!!.monday.setBackgroundResource(R.drawable.roundedbutton)
                mondaySelected = false
                selectedDays.remove("monday")
            }
        }

        binding!!.tuesday.setOnClickListener {
            if(tuesdaySelected == false){
                binding!!.tuesday.setTextColor(Color.parseColor("#ffffff"))
                binding!!.tuesday.setBackgroundResource(R.drawable.roundedbuttonred)
                tuesdaySelected = true
                selectedDays.add("tuesday")
            } else {
                binding!!.tuesday.setTextColor(Color.parseColor("#000000"))
                binding!!.tuesday.setBackgroundResource(R.drawable.roundedbutton)
                tuesdaySelected = false
                selectedDays.remove("tuesday")
            }

        }

        binding!!.wednesday.setOnClickListener {
            if(wednesdaySelected == false){
                binding!!.wednesday.setTextColor(Color.parseColor("#ffffff"))
                binding!!.wednesday.setBackgroundResource(R.drawable.roundedbuttonred)
                wednesdaySelected = true
                selectedDays.add("wednesday")
            } else {
                binding!!.wednesday.setTextColor(Color.parseColor("#000000"))
                binding!!.wednesday.setBackgroundResource(R.drawable.roundedbutton)
                wednesdaySelected = false
                selectedDays.remove("wednesday")
            }
        }

        binding!!.thursday.setOnClickListener {
            if(thursdaySelected == false){
                binding!!.thursday.setTextColor(Color.parseColor("#ffffff"))
                binding!!.thursday.setBackgroundResource(R.drawable.roundedbuttonred)
                thursdaySelected = true
                selectedDays.add("thursday")
            } else {
                binding!!.thursday.setTextColor(Color.parseColor("#000000"))
                binding!!.thursday.setBackgroundResource(R.drawable.roundedbutton)
                thursdaySelected = false
                selectedDays.remove("thursday")
            }
        }
        binding!!.friday.setOnClickListener {
            if(fridaySelected == false){
                binding!!.friday.setTextColor(Color.parseColor("#ffffff"))
                binding!!.friday.setBackgroundResource(R.drawable.roundedbuttonred)
                fridaySelected = true
                selectedDays.add("friday")
            } else {
                binding!!.friday.setTextColor(Color.parseColor("#000000"))
                binding!!.friday.setBackgroundResource(R.drawable.roundedbutton)
                fridaySelected = false
                selectedDays.remove("friday")
            }
        }

        binding!!.saturday.setOnClickListener {
            if(saturdaySelected == false){
                binding!!.saturday.setTextColor(Color.parseColor("#ffffff"))
                binding!!.saturday.setBackgroundResource(R.drawable.roundedbuttonred)
                saturdaySelected = true
                selectedDays.add("saturday")
            } else {
                binding!!.saturday.setTextColor(Color.parseColor("#000000"))
                binding!!.saturday.setBackgroundResource(R.drawable.roundedbutton)
                saturdaySelected = false
                selectedDays.remove("saturday")
            }
        }

        binding!!.sunday.setOnClickListener {
            if(sundaySelected == false){
                binding!!.sunday.setTextColor(Color.parseColor("#ffffff"))
                binding!!.sunday.setBackgroundResource(R.drawable.roundedbuttonred)
                sundaySelected = true
                selectedDays.add("sunday")
            } else {
                binding!!.sunday.setTextColor(Color.parseColor("#000000"))
                binding!!.sunday.setBackgroundResource(R.drawable.roundedbutton)
                sundaySelected = false
                selectedDays.remove("sunday")
            }
        }
        // Clear customers list
        customers = arrayListOf()
        customerNames = arrayListOf()
        // Runs last; the radio_once handler it installs resets the same flags and list that the
        // weekday handlers above maintain.
        setupListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddScheduleFmcgAdminBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    /**
     * Builds a receiver that reads the chosen repeat type from the "type" extra, writes it into
     * spnRepeatType and adjusts the rows, then registers it for the sheet's action; onResume calls
     * this. A broadcast without that extra throws at the first !! after setText, and the exception
     * is only printed.
     */
    fun registerReceiver3() {
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        binding!!.spnRepeatType.setText(intent.getStringExtra("type"));
                        // Everyday shows the end date but hides the weekday row and clears every
                        // day flag and selectedDays, because saveSchedule sends no days for this
                        // type.
                        if (intent.getStringExtra("type")!!.startsWith("Repeat everyday")) {
                            binding!!.TextDate.setVisibility(View.VISIBLE)
                            binding!!.TextDate.setText("SELECT END DATE")
                            binding!!.endDateCd.setVisibility(View.VISIBLE)
                            binding!!.llRadios.setVisibility(View.GONE)
                            binding!!.monday.setTextColor(Color.parseColor("#000000"))
                            binding!!.monday.setBackgroundResource(R.drawable.roundedbutton)
                            mondaySelected = false
                            binding!!.tuesday.setTextColor(Color.parseColor("#000000"))
                            binding!!.tuesday.setBackgroundResource(R.drawable.roundedbutton)
                            tuesdaySelected = false
                            binding!!.wednesday.setTextColor(Color.parseColor("#000000"))
                            binding!!.wednesday.setBackgroundResource(R.drawable.roundedbutton)
                            wednesdaySelected = false
                            binding!!.thursday.setTextColor(Color.parseColor("#000000"))
                            binding!!.thursday.setBackgroundResource(R.drawable.roundedbutton)
                            thursdaySelected = false
                            binding!!.friday.setTextColor(Color.parseColor("#000000"))
                            binding!!.friday.setBackgroundResource(R.drawable.roundedbutton)
                            fridaySelected = false
                            binding!!.saturday.setTextColor(Color.parseColor("#000000"))
                            binding!!.saturday.setBackgroundResource(R.drawable.roundedbutton)
                            saturdaySelected = false
                            binding!!.sunday.setTextColor(Color.parseColor("#000000"))
                            binding!!.sunday.setBackgroundResource(R.drawable.roundedbutton)
                            sundaySelected = false
                            selectedDays.clear()
                        }
                        // These three types show both the end date and the weekday row and keep
                        // any days already picked, which saveSchedule then joins into repeatday.
                        if (intent.getStringExtra("type")!!.startsWith("Repeat on weekday")
                            || intent.getStringExtra("type")!!.startsWith("Repeat on Bi-weekly")
                            || intent.getStringExtra("type")!!.startsWith("Repeat on Tri-weekly")) {
                            binding!!.TextDate.setVisibility(View.VISIBLE)
                            binding!!.TextDate.setText("SELECT END DATE")
                            binding!!.endDateCd.setVisibility(View.VISIBLE)
                            binding!!.llRadios.setVisibility(View.VISIBLE)
                        }
                        // Exact equality is needed here, because startsWith("Repeat on") would
                        // also match the weekday, Bi-weekly and Tri-weekly labels. This type
                        // relabels the field as a single date and clears the days.
                        if (intent.getStringExtra("type") == "Repeat on") {
                            binding!!.TextDate.setVisibility(View.VISIBLE)
                            binding!!.TextDate.setText("SELECT DATE")
                            binding!!.endDateCd.setVisibility(View.VISIBLE)
                            binding!!.llRadios.setVisibility(View.GONE)
                            binding!!.monday.setTextColor(Color.parseColor("#000000"))
                            binding!!.monday.setBackgroundResource(R.drawable.roundedbutton)
                            mondaySelected = false
                            binding!!.tuesday.setTextColor(Color.parseColor("#000000"))
                            binding!!.tuesday.setBackgroundResource(R.drawable.roundedbutton)
                            tuesdaySelected = false
                            binding!!.wednesday.setTextColor(Color.parseColor("#000000"))
                            binding!!.wednesday.setBackgroundResource(R.drawable.roundedbutton)
                            wednesdaySelected = false
                            binding!!.thursday.setTextColor(Color.parseColor("#000000"))
                            binding!!.thursday.setBackgroundResource(R.drawable.roundedbutton)
                            thursdaySelected = false
                            binding!!.friday.setTextColor(Color.parseColor("#000000"))
                            binding!!.friday.setBackgroundResource(R.drawable.roundedbutton)
                            fridaySelected = false
                            binding!!.saturday.setTextColor(Color.parseColor("#000000"))
                            binding!!.saturday.setBackgroundResource(R.drawable.roundedbutton)
                            saturdaySelected = false
                            binding!!.sunday.setTextColor(Color.parseColor("#000000"))
                            binding!!.sunday.setBackgroundResource(R.drawable.roundedbutton)
                            sundaySelected = false
                            selectedDays.clear()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            requireActivity().registerAppReceiver(receiver, IntentFilter("com.velnora.BSRepeatTypeFragment"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
