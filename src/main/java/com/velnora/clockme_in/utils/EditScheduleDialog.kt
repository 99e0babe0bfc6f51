/*
 * Edits a scheduled call: in "edit" mode it fills the business name, date and time from the
 * fragment arguments, lets the user pick a new date and time, and posts the change to the server.
 * newInstance packs every input into the argument bundle, onViewCreated reads them and calls
 * setupListeners, and the save button runs submitOfflineCall. The fields currentDate, currentTime
 * and selectedCustomerId are shared state: the pickers and the customer search write them, and
 * submitOfflineCall reads and converts them. The server reply goes to ScheduleCallSubscriber, and
 * a broadcast is sent when the screen closes so listeners can refresh.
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
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.welcomescreen.Customers
import io.reactivex.schedulers.Schedulers
import keyboard.KeyboardUtils
import app.customers.CustomerFilter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import app.binding.AddScheduleHospitalBinding
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils

/**
 * A Fragment rather than a dialog window; it is shown and removed through the activity's fragment
 * back stack.
 */
class EditScheduleDialog : Fragment() {

    lateinit var database: AppDatabase

    private var _binding: AddScheduleHospitalBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

     private val requestCode = 123
     private val maxRetries = 3
    private val initialCount = 1

     /**
      * Holds "0" when no customer is chosen; in edit mode it starts from the id_customer argument,
      * and the search box resets it to "0" whenever its text is not a known name.
      */
     private var selectedCustomerId: String? = "0"
    lateinit var customers: ArrayList<Customers>
     var customerNames: ArrayList<String>? = null
    private var searchText: String? = ""
    /**
     * The form switches to edit mode only when the "from" argument equals "edit".
     */
    private var fromScreen: String? = "inner"

    private var minDelayMs = 100
    private var maxDelayMs = 500

    private var pendingIds: ArrayList<String> = arrayListOf()
    private var pendingNames: ArrayList<String> = arrayListOf()
    private var pendingTypes: ArrayList<String> = arrayListOf()

      private val apiService: ApiService = MyCustomApplication.apiService

      private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew

    private val apiServiceMultipart: ApiService = MyCustomApplication.apiServiceMultipartNew

    private val logTag = "AddScheduleDialogHospitalAdmin"

    /**
     * currentDate and currentTime hold display strings until submitOfflineCall converts them in
     * place to ISO date and 24-hour time; currentTimeText keeps the 12-hour text so it can be put
     * back.
     */
    private var currentDate = ""
    private var currentTime = ""
    private var currentTimeText = ""

    companion object {
        /**
         * Stores every input in the arguments bundle so it survives fragment recreation; is_call
         * is stored under "id_schedule", and callScheduleType and local_id are unboxed with !!, so
         * passing null for either throws here.
         */
        fun newInstance(
            lat: String?,
            lon: String?,
            mock: Int,
            is_call: String?,
            business_name: String?,
            from: String?,
            id_customer: String?,
            currDate: String?,
            currTime: String?,
            idCheckin: String?,
            callNotes: String?,
            uuqidSec: String?,
            callScheduleType: Int?,
            local_id: Int?
        ): EditScheduleDialog {
            val dialog = EditScheduleDialog()
            val args = Bundle()
            args.putString("lat", lat)
            args.putString("lon", lon)
            args.putString("id_schedule", is_call)
            args.putString("business_name", business_name)
            args.putString("from", from)
            args.putString("id_customer", id_customer)
            args.putString("curr_date", currDate)
            args.putString("curr_time", currTime)
            args.putString("id_checkin", idCheckin)
            args.putString("call_notes", callNotes)
            args.putString("uuqid_sec", uuqidSec)
            args.putInt("call_schedule_type", callScheduleType!!)
            args.putInt("local_id", local_id!!)
            args.putInt("is_fake", mock)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = AddScheduleHospitalBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to "inner" when the argument is missing or mapped to null.
        fromScreen = arguments?.getString("from","inner")
        // toString on a null argument gives the text "null", so currentDate is never null.
        currentDate = arguments?.getString("curr_date").toString()
        database = AppDatabase.getDatabase(context!!)!!

        binding.btnSaveCI.setOnClickListener {
            submitOfflineCall()
        }

        // Edit mode hides the customer search and the repeat and extra controls, shows the fixed
        // business name, and seeds date, time and customer from the arguments, so saving without
        // touching the pickers resends those values.
        if(fromScreen.equals("edit")) {
            binding.autoCompleteBusiness.visibility = View.INVISIBLE
            binding.TextCompleteBusiness.visibility = View.GONE
            binding.tvBusinessName.visibility = View.VISIBLE
            binding.tvBusinessName.text = arguments?.getString("business_name","")
            binding.txtAddress.text = getString(R.string.edit_action_h)
            binding.txtTextDateCD.setText(arguments?.getString("curr_date"))
            // A time ending in AM/PM is already in 12-hour form
            if(arguments?.getString("curr_time")!!.endsWith("M") || arguments?.getString("curr_time")!!.endsWith("m")){
                binding.txtTextTimeCD.setText(arguments?.getString("curr_time"))
            }else{
                binding.txtTextTimeCD.setText(AppUtils.convertTime24To12(arguments?.getString("curr_time")))
            }
            selectedCustomerId = arguments?.getString("id_customer","0")
            currentDate = arguments?.getString("curr_date").toString()
            currentTime = arguments?.getString("curr_time").toString()
            binding.llRadio.visibility = View.GONE
            binding.tvAction.visibility = View.GONE
            binding.btnAddMore.visibility = View.GONE
            binding.scrollChq.visibility = View.GONE
            binding.llRadioRepeat.visibility = View.GONE
        }

        binding.btnCancelCI.setOnClickListener {
            // Cancelling also sends the refresh broadcast before popping this fragment.
            sendRefreshBroadcast()
            activity!!.supportFragmentManager.popBackStack()
        }

         customers = ArrayList<Customers>()
         customerNames = ArrayList<String>()

        setupListeners()
    }

    /**
     * The broadcast is implicit and carries only an action string; any receiver registered for
     * that action reacts.
     */
    fun sendRefreshBroadcast() {
        val intent = Intent()
        intent.action = "com.velnora.AdminScheduleFragment"
        requireContext().sendBroadcast(intent)
    }

    fun setupListeners() {
        try {
            // position indexes CustomerFilter.filteredCustomers; a null list or out-of-range index
            // throws and is caught below, leaving the previous selection in place.
            binding.autoCompleteBusiness.setOnItemClickListener { _, v, position, _ ->
                try {
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as
                            InputMethodManager
                    imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                    val b_name = CustomerFilter.filteredCustomers!![position].business_name
                    selectedCustomerId = CustomerFilter.filteredCustomers!![position].id_customer
                    binding.autoCompleteBusiness.setText(b_name)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.autoCompleteBusiness.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                // Any text that is not an exact entry in customerNames clears the selection, so
                // free text is never sent with an older customer id.
                override fun afterTextChanged(s: Editable) {
                    if (!customerNames!!.contains(s.toString())) {
                        selectedCustomerId = "0"
                    }
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

            // Each picker keeps its own Calendar, so reopening a picker starts from the last value
            // chosen in it.
            val dateCalendar = Calendar.getInstance()
            val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                dateCalendar.set(Calendar.YEAR, year)
                dateCalendar.set(Calendar.MONTH, monthOfYear)
                dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                binding.txtTextDateCD.setText(AppUtils.formatCalendarDisplay(dateCalendar))
                currentDate = AppUtils.formatCalendarDisplay(dateCalendar)
            }

            // A null keyListener stops typing into the field; its text only changes through the
            // picker.
            binding.txtTextDateCD.keyListener = null
            binding.txtTextDateCD.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    dateSetListener,
                    dateCalendar.get(Calendar.YEAR),
                    dateCalendar.get(Calendar.MONTH),
                    dateCalendar.get(Calendar.DAY_OF_MONTH)
                )
                // minDate is the present moment, so earlier days cannot be picked; earlier times
                // on today are caught by the check in submitOfflineCall.
                datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
                datePickerDialog.show()
            }

            val timeCalendar = Calendar.getInstance()
            val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                timeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                timeCalendar.set(Calendar.MINUTE, minute)
                binding.txtTextTimeCD.setText(AppUtils.formatCalendarTime(timeCalendar))
                // The shown text and currentTime come from the same formatter, and
                // submitOfflineCall parses that value with convertTime12To24.
                currentTime = AppUtils.formatCalendarTime(timeCalendar)
            }

            binding.txtTextTimeCD.keyListener = null
            binding.txtTextTimeCD.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                // false selects the 12-hour clock layout.
                TimePickerDialog(
                    context,
                    timeSetListener,
                    timeCalendar.get(Calendar.HOUR_OF_DAY),
                    timeCalendar.get(Calendar.MINUTE),
                    false
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts the chosen date and time, checks they are not in the past, wraps the edit in a
     * method and data envelope and posts it; a non-cancelable loading dialog stays up until a
     * branch dismisses it.
     */
    private fun submitOfflineCall() {
        try{
            val dialog = AlertDialog.Builder(context!!).apply {
                setCancelable(false)
                setView(R.layout.layout_loading_dialog)
            }.create()
            dialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Window features have to be requested before the dialog is shown.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()
            val jsonObj = JSONObject()
            // If parsing fails, the user is told and nothing is sent.
            val rawDate = currentDate
            try {
                // Conversion overwrites the shared fields in place; rawDate and currentTimeText
                // let failure branches restore the display values, so a retry converts from the
                // original text again.
                currentDate = AppUtils.convertDmyToIso(currentDate)
                currentTimeText = currentTime
                currentTime = AppUtils.convertTime12To24(currentTimeText.toString())
            } catch (e: Exception) {
                currentDate = rawDate
                dialog.dismiss()
                AppUtils.showAlert(context, "Please choose a valid date and time.")
                return
            }
            // The current moment is put into the same 24-hour layout as dt1 so the two strings can
            // be compared.
            val dt = AppUtils.convertTo24HourDateTime(AppUtils.getCurrentDateTime())
            val dt1 = currentDate+" "+currentTime
            val callNotes = arguments?.getString("uuqid_sec")
            val days = JSONArray()
            jsonObj.put("method","AddScheduleCallsHospital_offline")
            jsonObj.put("uuqid_sec", callNotes)
            jsonObj.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))
            jsonObj.put("id_customer", selectedCustomerId)
            jsonObj.put("appointdt", dt1)
            jsonObj.put("id_schedule", arguments?.getString("id_schedule","0"))

            // The edit goes as a one-element array under "data", with the method name repeated in
            // the envelope.
            days.put(jsonObj)
            val parentObject = JSONObject()
            parentObject.put("method", "AddScheduleCallsHospital_offline")
            parentObject.put("data", days)
            // The org.json tree is reparsed into a Gson JsonObject, the type the ApiService call
            // takes. The check that follows compares dt1 and dt as strings, character by
            // character, so with the same date part a time of 14:05 sorts after 09:30 and passes.
            val jsonObject: JsonObject = JsonParser().parse(parentObject.toString()) as JsonObject
            // Only current or future appointment times are accepted
            if (dt1.compareTo(dt) >= 0) {
                // With no network the request is not sent; the user is told and the screen stays
                // open.
                if (AppUtils.isNetworkAvailable(context)) {
                    // The request runs on the io scheduler and its reply arrives on the main
                    // thread at ScheduleCallSubscriber, which dismisses the same loading dialog.
                    apiServiceNew.AddScheduleCallsHospitalOffline(jsonObject).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(ScheduleCallSubscriber(
                        dialog,
                        this))
                } else {
                    // Restoring the display values means a later tap converts the original text,
                    // not text that is already converted.
                    currentDate = rawDate
                    currentTime = currentTimeText
                    dialog.dismiss()
                    AppUtils.showAlert(context, "No network connection. Please try again when online.")
                    return
                }
                // These run as soon as subscribe returns, so the screen closes and the broadcast
                // goes out before the server replies; the subscriber reports the outcome later
                // through the activity.
                sendRefreshBroadcast()
                dialog.dismiss()
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                // A past time shows the alert and still closes the screen.
                AppUtils.showAlert(
                    context,
                    "Sorry.. You can only schedule calls for current or future time."
                )
                dialog.dismiss()
                requireActivity().supportFragmentManager.popBackStack()
            }

        }catch (e: java.lang.Exception){
            e.printStackTrace()
            // Any other exception is printed and the screen is closed.
            requireActivity().supportFragmentManager.popBackStack()
        }

    }

}
