/*
 * A fragment form that creates or edits one scheduled finance call for a customer and posts it to
 * a server. onCreateView inflates the binding. onViewCreated reads the launch arguments into
 * fields, fills the form in edit mode and then calls setupListeners, which wires the customer
 * autocomplete, the date and time pickers and the repeat radios. The save button runs
 * validateCustomer and then submitSchedule, which builds a one-schedule JSON payload, rejects past
 * times and hands the request to ScheduleSubmitObserver. customerId is shared state: it is set by
 * a dropdown pick or the edit arguments, reset to "0" by unmatched typing, and checked before
 * saving.
 */
package com.velnora.clockme_in.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import app.binding.AddScheduleFinanceBinding
import app.customers.BusinessFinanceFilter

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.welcomescreen.CustomersFinance

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import keyboard.KeyboardUtils

import org.json.JSONArray
import org.json.JSONObject

import java.util.Calendar
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils

class AddScheduleFinanceFragment : Fragment() {
    companion object {
        /**
         * Packs the parameters into the fragment's argument Bundle. The keys differ from some
         * parameter names ("lon" for long, "from" for from_for, "curr_date" and "curr_time" for
         * the appointment values, "local_id" for fakeEntry), and onViewCreated and submitSchedule
         * read them back by those keys.
         */
        fun newInstance(
            lat: String?,
            long: String?,
            isFake: Int,
            id_schedule: String?,
            business_name: String?,
            from_for: String?,
            id_customer: String?,
            call_appoint_date: String?,
            call_appoint_time: String?,
            id_checkin: String?,
            call_notes: String?,
            uuqid_sec: String?,
            call_schedule_type: Int?,
            fakeEntry: Int?
        ): AddScheduleFinanceFragment {
            val fragment = AddScheduleFinanceFragment()
            val args = Bundle()
            args.putString("lat", lat)
            args.putString("lon", long)
            args.putInt("is_fake", isFake)
            args.putString("id_schedule", id_schedule)
            args.putString("business_name", business_name)
            args.putString("from", from_for)
            args.putString("id_customer", id_customer)
            args.putString("curr_date", call_appoint_date)
            args.putString("curr_time", call_appoint_time)
            args.putString("id_checkin", id_checkin)
            args.putString("call_notes", call_notes)
            args.putString("uuqid_sec", uuqid_sec)
            // call_schedule_type and fakeEntry must be non-null, because !! here and on the next
            // line throws NullPointerException otherwise.
            args.putInt("call_schedule_type", call_schedule_type!!)
            args.putInt("local_id", fakeEntry!!)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only in onCreateView. The binding getter below throws if it is read before then.
     */
    private var _binding: AddScheduleFinanceBinding? = null
    private val binding get() = _binding!!
    /**
     * These day flags are reset by the "once" branch of the repeat radio listener in
     * setupListeners.
     */
    var startDaySelected: Boolean = false
    var secondDaySelected: Boolean = false
    var thirdDaySelected: Boolean = false
    var fourthDaySelected: Boolean = false
    var fifthDaySelected: Boolean = false
    var sixthDaySelected: Boolean = false
    var defaultStartDaySelected: Boolean = false
    /**
     * customerNames collects the names picked from the dropdown. afterTextChanged checks the typed
     * text against it. onViewCreated creates it before setupListeners, whose listeners dereference
     * it with !!.
     */
    var customers: ArrayList<CustomersFinance>? = null
    var customerNames: ArrayList<String>? = null
    var customerIds: ArrayList<String>? = null
    /**
     * onViewCreated fills this with three fixed entries, and they are passed to RepeatTypeSheet
     * when the repeat-type field is tapped.
     */
    var repeatTypes: java.util.ArrayList<RepeatType>? = null
    private var database: AppDatabase? = null
    private val requestCode = 123
    private val retryCount = 3

    private val defaultStatus = 1

    /**
     * id_customer of the selected customer, "0" when none is selected
     */
    private var customerId: String? = "0"
    private var pendingText: String = ""

    /**
     * where the form was opened from; "edit" when an existing schedule is edited
     */
    private var fromScreen: String? = "inner" // edit

    private var pageSize = 100
    private var debounceMillis = 500

    var dayNames = java.util.ArrayList<String>()
    var weekDays = java.util.ArrayList<String>()
    var monthDays = java.util.ArrayList<String>()
    /**
     * These services are read from the application object when the fragment is constructed.
     * submitSchedule sends through newApiService.
     */
    private val apiService: ApiService = MyCustomApplication.apiService
    private val newApiService: ApiService = MyCustomApplication.apiServiceNew
    private val multipartApiService: ApiService = MyCustomApplication.apiServiceMultipartNew
    private val tag = "AddScheduleDialogFinanceAdmin"
    /**
     * selectedDate and selectedTime hold the display forms written by the pickers or taken from
     * the arguments. previousTime keeps the 12-hour string last converted in submitSchedule.
     */
    private var selectedDate = ""
    private var selectedTime = ""
    private var previousTime = ""

    private fun submitSchedule() {
        try {
            // The progress dialog cannot be cancelled by the user. It is dismissed on the
            // past-time and no-network branches below, and by ScheduleSubmitObserver once the
            // request answers.
            val progressDialog = AlertDialog
                .Builder(context!!).setCancelable(false)
                .setView(R.layout.layout_loading_dialog).create()
            progressDialog.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Window.requestFeature must be called before the dialog's content is set, so it
                // runs here before show().
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }
            progressDialog.show()
            val eachObject = JSONObject()
            var date: String
            // For any other fromScreen value, such as the default "inner", these locals keep the
            // raw selected values and are sent as they are.
            var isoDate = selectedDate
            var time24 = selectedTime
            try {
                // In edit and add mode the date and time come in display form, so they are
                // converted into ISO date and 24-hour time locals before "appointdt" is built,
                // leaving the display values for a second save. Any conversion failure is
                // swallowed and the display values are sent unchanged.
                if (fromScreen.equals("edit") || fromScreen.equals("add")) {
                    isoDate = AppUtils.convertDmyToIso(selectedDate)
                    // The 12-hour value is kept in previousTime; its 24-hour form goes to time24.
                    previousTime = selectedTime
                    time24 = AppUtils.convertTime12To24(previousTime)
                }
            } catch (e: Exception) {
            }
            // The current moment is formatted through the same helper family so that it can be
            // compared with date further down.
            var stringToday: String =
                AppUtils.convertTo24HourDateTime(AppUtils.getCurrentDateTime())

            date = "$isoDate $time24"
            // The uuqid_sec from the arguments is passed through unchanged. org.json's put with a
            // null value removes the key, so the field is left out when the argument is absent.
            val uuqidGenerated = arguments?.getString("uuqid_sec")
            val jsonSchedulesArray = JSONArray()

            eachObject.put("method", "AddScheduleCallsFinance_offline")
            eachObject.put("uuqid_sec", uuqidGenerated)
            eachObject.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))
            eachObject.put("id_customer", customerId)
            eachObject.put("appointdt", date)
            // 1 face-to-face, 2 email, 3 telephone call, 0 none, as AddScheduleDialogFinance sends it
            eachObject.put("call_schedule_type", if (binding.radioF2f.isChecked) 1 else if (binding.radioEmail.isChecked) 2 else if (binding.radioTeleCall.isChecked) 3 else 0)
            // Bundle.getString with a default returns "0" when the key is missing or holds null,
            // so a new schedule sends id_schedule "0".
            eachObject.put("id_schedule", arguments?.getString("id_schedule", "0"))
            jsonSchedulesArray.put(eachObject)

            // The wrapper repeats the method name and carries the schedules under "data". It is
            // reparsed into a Gson JsonObject because that is the type passed to the ApiService
            // call. The cast holds because the root written is an object.
            val finalSchedulesJsonObject = JSONObject()
            finalSchedulesJsonObject.put("method", "AddScheduleCallsFinance_offline")
            finalSchedulesJsonObject.put("data", jsonSchedulesArray)
            val gson = JsonParser()
            val json: JsonElement = gson.parse(finalSchedulesJsonObject.toString())
            val objectSchedules = json as JsonObject

            // This is a plain string comparison, so it orders times correctly only if both strings
            // share one zero-padded layout with the most significant field first. With that layout
            // the first differing digit decides, so an hour "09" sorts before "10".
            if (date < stringToday) {
                AppUtils.showAlert(
                    context,
                    "Sorry.. You can only schedule calls for current or future time."
                )
                progressDialog.dismiss()
                // A past time closes the form rather than letting the user pick again.
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                // With no network the request is skipped, the user is told and the form stays open.
                // Otherwise the observer dismisses the progress dialog when the server answers.
                if (AppUtils.isNetworkAvailable(context)) {
                    // The request runs on the io scheduler and its callbacks are delivered on the
                    // main thread, so the observer can dismiss the dialog and show toasts
                    // directly.
                    newApiService.AddScheduleCallsFinance_offline(objectSchedules)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ScheduleSubmitObserver(progressDialog, this))
                } else {
                    progressDialog.dismiss()
                    AppUtils.showAlert(context, getString(R.string.no_internet_connection))
                }
            }
        } catch (e: Exception) {
            // Handle any exceptions that might occur during processing
            e.printStackTrace()
            // Any exception while building or sending the payload also closes the form.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * The dialog and fragment are held strongly until the stream ends. The lists refresh and the
     * form closes only on a successful reply; on a failure the form stays open.
     */
    class ScheduleSubmitObserver(
        val dialog: AlertDialog, val fragment: AddScheduleFinanceFragment
    ) : io.reactivex.Observer<JsonArray> {
        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
            // Called when the observer is subscribed to the Observable
        }

        /**
         * Dismisses the dialog first, so it closes whatever the reply contains.
         */
        override fun onNext(response: JsonArray) {
            try {
                dialog.dismiss()
                // An empty array or a reply other than "success" is treated as a failure. A
                // missing "response" field throws and is caught below.
                if (response.size() == 0) {
                    Toast.makeText(
                        fragment.activity!!,
                        fragment.getString(R.string.some_error_occured),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Parse the JSON response here
                    for (j in 0..response.size() - 1) {
                        val objects = response.get(j) as JsonObject
                        var responseR = objects.get("response").asString
                        if (responseR.equals("success", true)) {
                            fragment.sendRefreshBroadcast()
                            // activity!! throws if the fragment has been detached. The catch below
                            // absorbs that.
                            fragment.activity!!.supportFragmentManager.popBackStack()
                        } else Toast.makeText(fragment.activity!!, fragment.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * e.toString() gives the exception class name followed by its message, and that text is
         * what the toast shows.
         */
        override fun onError(e: Throwable) {
            dialog.dismiss()
            // A fragment detached meanwhile shows no toast.
            fragment.activity?.let { Toast.makeText(it, e.toString(), Toast.LENGTH_LONG)
                .show() }
            // Handle any errors that occur during the API call

        }

        override fun onComplete() {
            // This method is called when the Observable completes sending data
        }
    }

    /**
     * Returns true only when customerId differs from "0", the value meaning no customer. Otherwise
     * it shows an alert, and the save click does not call submitSchedule.
     */
    private fun validateCustomer(): Boolean {
        var isValid = false // Flag to track validation status
        // Validate fields
        if (customerId.equals("0")) {
            AppUtils.showAlert(context, getString(R.string.dialog_enter_customer))
        } else {
            isValid = true
        }
        return isValid
    }

    /**
     * Sends an implicit broadcast with only this action and no extras. It is called after a
     * successful save and on cancel, so any receiver registered for the action can reload.
     */
    fun sendRefreshBroadcast() {
        val intent = Intent()
        intent.setAction("com.velnora.AdminScheduleFragment")
        requireContext().sendBroadcast(intent)
    }

    /**
     * Called once, at the end of onViewCreated, after customers and customerNames exist.
     */
    fun setupListeners() {
        try {
            binding.autoCompleteBusiness.setOnItemClickListener { parent, view, position, id ->
                try {
                    val inputMethodManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the soft keyboard once a suggestion is chosen.
                    inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                    // The position indexes BusinessFinanceFilter.filteredList, the filtered list
                    // feeding the dropdown, not this fragment's customers field.
                    val selectedBusiness = BusinessFinanceFilter.filteredList!![position].business_name
                    // Handle the selected item here
                    customerId =
                        BusinessFinanceFilter.filteredList!![position].id_customer
                    // The name is recorded and customerId set before setText, because setText
                    // fires afterTextChanged. If the name were not yet in customerNames, that
                    // callback would reset customerId to "0".
                    customerNames!!.add(selectedBusiness.toString())
                    binding.autoCompleteBusiness.setText(selectedBusiness)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.autoCompleteBusiness.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Example: the user picks "Ab", which is added to customerNames, then types
                    // "Abc". That text is not in the list, so customerId becomes "0" and
                    // validateCustomer blocks saving. Deleting back to "Ab" does not restore the
                    // id; only a new pick does. In edit mode the field is hidden and its text is
                    // never changed, so the id from the arguments stands.
                    val userInput =
                        customerNames!!.contains(s.toString())
                    // Check if userInput matches any suggestion
                    if (!userInput) {
                        customerId =
                            "0" // User input doesn't match any suggestion, reset customerId to "0"
                    }
                }
            })

// Get the current date/time
            val calendar = Calendar.getInstance()
// Date Picker Dialog
            val dateSetListener =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    calendar.set(Calendar.YEAR, year)
                    // The calendar is shared by this listener and the click handler, so the picker
                    // reopens on the last chosen day.
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    binding.txtTextDateCD.setText(AppUtils.formatCalendarDisplay(calendar))
                    // Stored in display form; submitSchedule converts it with convertDmyToIso.
                    selectedDate = AppUtils.formatCalendarDisplay(calendar)
                }
            binding.txtTextDateCD.keyListener = null
            binding.txtTextDateCD.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                val datePickerDialog = DatePickerDialog(
                    requireContext(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(
                        Calendar.DAY_OF_MONTH)
                )
                // minDate disables past days but allows today. The time of day is not limited
                // here, which is why submitSchedule checks for past times.
                datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
                datePickerDialog.show()
            }

// Get the current time
            val calendarTime  = Calendar.getInstance()

// Time Picker Dialog
            val timeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                calendarTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                // calendarTime keeps the last pick, so the time picker below reopens at it.
                calendarTime.set(Calendar.MINUTE, minute)
                binding.txtTextTimeCD.setText(AppUtils.formatCalendarTime(calendarTime))
                // This is the 12-hour display form, matching the false 24-hour flag passed to the
                // picker below. submitSchedule converts it to 24-hour form.
                selectedTime = AppUtils.formatCalendarTime(calendarTime)
            }


            binding.txtTextTimeCD.keyListener = null
            binding.txtTextTimeCD.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                val timePickerDialog = TimePickerDialog(
                    context, timeSetListener,
                    calendarTime.get(Calendar.HOUR_OF_DAY), calendarTime.get(Calendar.MINUTE), false
                )
                timePickerDialog.show()
            }

// Get the current date/time
            val calendarEnd = Calendar.getInstance()
// Date Picker Dialog
            val dateEndSetListener =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    calendarEnd.set(Calendar.YEAR, year)
                    // The end date is only written into the endDateCD field. It is not kept in a
                    // field of this class.
                    calendarEnd.set(Calendar.MONTH, monthOfYear)
                    calendarEnd.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    binding.endDateCD.setText(AppUtils.formatCalendarDisplay(calendarEnd))
                }

            binding.endDateCD.keyListener = null
            binding.endDateCD.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                val datePickerDialog = DatePickerDialog(
                    requireContext(), dateEndSetListener, calendarEnd.get(Calendar.YEAR), calendarEnd.get(Calendar.MONTH), calendarEnd.get(
                        Calendar.DAY_OF_MONTH)
                )
                // As with the start date, days before today are disabled.
                datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
                datePickerDialog.show()
            }

            binding.radiogrpRepeat.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    // "Once" hides every repeat control, clears the repeat-type text and restores
                    // the default black-on-rounded style of each day button.
                    R.id.radio_once -> {
                        binding.llRadios.visibility = View.GONE
                        binding.TextDate.visibility = View.GONE
                        binding.endDateCD.visibility = View.GONE
                        binding.txtRepeatType.visibility = View.GONE
                        binding.spnRepeatType.visibility = View.GONE
                        binding.spnRepeatType.setText("")
                        binding.monday.setTextColor(Color.parseColor("#000000"))
                        binding.monday.setBackgroundResource(R.drawable.roundedbutton)
                        startDaySelected = false

                        binding.tuesday.setTextColor(Color.parseColor("#000000"))
                        binding.tuesday.setBackgroundResource(R.drawable.roundedbutton)
                        secondDaySelected = false

                        binding.wednesday.setTextColor(Color.parseColor("#000000"))
                        binding.wednesday.setBackgroundResource(R.drawable.roundedbutton)
                        startDaySelected = defaultStartDaySelected

                        binding.thursday.setTextColor(Color.parseColor("#000000"))
                        binding.thursday.setBackgroundResource(R.drawable.roundedbutton)
                        thirdDaySelected = false

                        binding.friday.setTextColor(Color.parseColor("#000000"))
                        binding.friday.setBackgroundResource(R.drawable.roundedbutton)
                        fourthDaySelected = false

                        binding.saturday.setTextColor(Color.parseColor("#000000"))
                        binding.saturday.setBackgroundResource(R.drawable.roundedbutton)
                        fifthDaySelected = false

                        binding.sunday.setTextColor(Color.parseColor("#000000"))
                        binding.sunday.setBackgroundResource(R.drawable.roundedbutton)
                        sixthDaySelected = false
                    }
                    // "Repeat" shows only the repeat-type label and selector. The other repeat
                    // controls hidden by "once" stay as they are.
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

    override fun onStart() {
        super.onStart()
    }

    /**
     * The order matters: the arguments are read first, then the edit-mode form is filled, then the
     * lists are created, and setupListeners runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fromScreen = arguments?.getString("from", "inner")
        // If curr_date is absent, toString on null gives the text "null", and that text stays in
        // selectedDate until a date is picked.
        selectedDate = arguments?.getString("curr_date").toString()
        // context!! throws if the fragment is not attached. The database handle is kept in the
        // field.
        database = AppDatabase.getDatabase(context!!)!!
        repeatTypes = java.util.ArrayList<RepeatType>()
        customerIds = java.util.ArrayList()
        repeatTypes!!.add(RepeatType("Repeat everyday"))
        repeatTypes!!.add(RepeatType("Repeat on weekday"))
        repeatTypes!!.add(RepeatType("Repeat on"))

        // Opens the repeat-type bottom sheet with the three entries added above, passing false as
        // its second argument.
        binding.spnRepeatType.setOnClickListener {
            if (repeatTypes!!.size > 0) {
                val repeatTypeWiseBottomSheet =
                    RepeatTypeSheet.factory.newInstance(repeatTypes!!, false)
                repeatTypeWiseBottomSheet.show(
                    activity!!.supportFragmentManager, "bootomSheet"
                )
            } else AppUtils.showAlert(context, getString(R.string.No_type_yet))

        }

        // The schedule is submitted only when a customer is set.
        binding.btnSaveCI.setOnClickListener{
            if(validateCustomer()) submitSchedule()
        }

        // Edit mode shows the business name as fixed text instead of the autocomplete and hides
        // the repeat, action and add-more sections. The date fields are prefilled from curr_date.
        if (fromScreen.equals("edit")) {
            binding.autoCompleteBusiness.setVisibility(View.INVISIBLE)
            binding.TextCompleteBusiness.setVisibility(View.GONE)
            binding.tvBusinessName.setVisibility(View.VISIBLE)
            binding.tvBusinessName.text = arguments?.getString("business_name", "")
            binding.txtAddress.text = getString(R.string.edit_action_h)
            binding.txtTextDateCD.setText(arguments?.getString("curr_date"))
            binding.endDateCD.setText(arguments?.getString("curr_date"))
            // Any "M" or "m" in curr_time is taken to mean it is already in 12-hour form: "2:30
            // PM" is shown as it is, while "14:30" is converted. A missing curr_time makes !!
            // throw.
            binding.txtTextTimeCD.setText(
                if (arguments?.getString(
                        "curr_time"
                    )!!.contains(
                        "M"
                    ) || arguments?.getString("curr_time")!!.contains("m")
                ) arguments?.getString("curr_time")
                else AppUtils.convertTime24To12(
                    arguments?.getString("curr_time")
                )
            )
            // If the argument is absent, the default "0" leaves customerId at the no-customer
            // value, so validateCustomer stops the save.
            customerId = arguments?.getString("id_customer", "0")
            // Type 1 checks face-to-face and 2 checks email. Any other value, including 3 and 0,
            // checks telephone call.
            if (arguments?.getInt("call_schedule_type") == 1) binding.radiogrp.check(R.id.radio_f2f)
            else if (arguments?.getInt("call_schedule_type") == 2) binding.radiogrp.check(R.id.radio_email)
            else binding.radiogrp.check(R.id.radio_tele_call)
            //saved formatted date n time
            selectedDate = arguments?.getString("curr_date").toString()
            // selectedTime takes the raw curr_time, which submitSchedule later passes through the
            // 12-to-24 conversion.
            selectedTime = arguments?.getString("curr_time").toString()

            binding.llRadio.visibility = View.GONE
            binding.tvActionFinance.visibility = View.GONE
            binding.btnAddmore.visibility = View.GONE
            binding.scrollChq.visibility = View.GONE
            binding.llRadioRepeat.visibility = View.GONE
        }
        // Cancel also sends the refresh broadcast before leaving the form.
        binding.btnCancelCI.setOnClickListener {
            sendRefreshBroadcast()
            requireActivity().supportFragmentManager.popBackStack()
        }
        // These lists are created just before setupListeners, whose listeners dereference
        // customerNames with !!.
        customers = java.util.ArrayList<CustomersFinance>()
        customerNames = java.util.ArrayList<String>()
        setupListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        _binding = AddScheduleFinanceBinding.inflate(inflater, container, false)
        return binding.rootView
    }
}
