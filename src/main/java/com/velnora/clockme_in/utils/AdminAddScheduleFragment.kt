/*
 * A screen for creating or editing a scheduled call for a customer, which it posts to the server
 * through AddScheduleCalls. newInstance packs the caller's values into the arguments Bundle.
 * onViewCreated reads the "from" mode, fills in the date and time, creates the customer lists,
 * then runs setupListeners and loadCustomers. loadCustomers fills customers and customerNames from
 * the network through CustomerLoadObserver, or from the local database when offline, and attaches
 * the autocomplete adapter. Picking a suggestion sets customerId, and validateCustomer must pass
 * before saveSchedule sends the request, whose reply ScheduleSaveObserver handles; saveDisposable
 * links that request to onDestroyView.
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
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding.AddScheduleDialogBinding2
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import app.customers.CustomerAutoCompleteAdapter
import app.customers.CustomerFilter
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attendancereport.StaffName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.expensesreport.SecondaryUsers
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.welcomescreen.Customers
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import keyboard.KeyboardUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Form state lives in fields that the listeners write and saveSchedule reads: customerId,
 * appointDate and appointTime.
 */
class  AdminAddScheduleFragment : Fragment(){

    private val requestCode = 123
    private val retryLimit = 3
    /**
     * Used as the AutoCompleteTextView threshold, so suggestions appear after one typed character.
     */
    private val threshold: Int = 1
    private var _binding: AddScheduleDialogBinding2? = null
    /**
     * Non-null accessor for _binding; it throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * "0" means no customer is chosen. It is set by a suggestion click or, in edit mode, from the
     * id_customer argument. It is reset to "0" whenever the typed text stops matching a known
     * name.
     */
    private var customerId: String? = "0"
    private var searchText: String = ""
    var customers: ArrayList<Customers>? = null
    /**
     * Display names kept in step with customers; afterTextChanged checks the typed text against
     * this list.
     */
    var customerNames: ArrayList<String>? = null
    var staffNames: ArrayList<StaffName>? = null
    var secondaryUsers: ArrayList<SecondaryUsers>? = null
    /**
     * "fab" sets up a new schedule and "edit" an existing one; any other value keeps the layout's
     * defaults.
     */
    var fromScreen: String? = "inner"
    private var extraText = ""
    private var extraValue = ""
    var customerAdapter: CustomerAutoCompleteAdapter? = null
    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    private val apiServiceMultipartNew: ApiService = MyCustomApplication.apiServiceMultipartNew
    val logTag = "AdminAddScheduleDialog"
    /**
     * Date in the display format that saveSchedule converts with convertDmyToIso.
     */
    private var appointDate = "";
    /**
     * Time text as shown in the time field; saveSchedule passes it to convertTime12To24.
     */
    private var appointTime = ""
    // appointment time as entered, before conversion to 24-hour format
    private var rawAppointTime = ""
    /**
     * Assigned in ScheduleSaveObserver.onSubscribe. Disposing it cancels the save request, and its
     * doOnDispose hook then dismisses the loading dialog.
     */
    private var saveDisposable: io.reactivex.disposables.Disposable? = null


    companion object Factory {
        /**
         * The Bundle keys written here are the ones read later. "from" picks the mode, "uuqid_sec"
         * feeds the request and the customer lookup, and "curr_date", "curr_time", "id_customer"
         * and "business_name" prefill edit mode.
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
            idCheckIn: String?,
            uuqid_sec_name: String?,
            uuqid_sec: String?

            ): AdminAddScheduleFragment {
            val args = Bundle()
            args.putString("lat", lat)
            args.putString("lon", lon)
            args.putInt("is_fake", is_fake)
            args.putString("id_schedule", id_schedule)
            args.putString("business_name", business_name)
            args.putString("from", from)
            args.putString("id_customer",id_customer)
            args.putString("curr_date",currDate)
            args.putString("curr_time",currTime)
            args.putString("id_checkin",idCheckIn)
            args.putString("uuqid_sec_name",uuqid_sec_name)
            args.putString("uuqid_sec",uuqid_sec)

            val fragment =  AdminAddScheduleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shows a non-cancelable loading dialog first; every branch below dismisses it, either
     * directly or through the observer.
     */
    private fun saveSchedule() {

        val db = AppDatabase.getDatabase(context!!)!!
        val loadingDialog = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        loadingDialog.show()
        val jsonObj = JSONObject()

        // Converts appointDate and appointTime into locals, leaving them in display format, so a
        // second save from the same screen (after an error or an empty reply) converts the same
        // display-format input again.
        val isoDate = AppUtils.Helper.convertDmyToIso(appointDate)
        // Keeps the 12-hour text the user saw; its 24-hour form goes to time24 on the next line.
        rawAppointTime = appointTime
        val time24 = AppUtils.Helper.convertTime12To24(rawAppointTime)

        // Both strings must use the same 24-hour layout, because the check below compares them as
        // plain strings. That order matches time order only for fixed-width, largest-unit-first
        // text, e.g. "10:05" sorts after "09:30".
        val current_time: String = AppUtils.Helper.convertTo24HourDateTime(AppUtils.Helper.getCurrentDateTime())
        val str_temp = "$isoDate $time24"

        val  postUUQId = arguments?.getString("uuqid_sec") ?: ""
        // Uses the uuqid_sec argument, falling back to the "uuqidSec" preference when the argument
        // is missing or empty.
        val day_uuqid_sec = if(TextUtils.isEmpty(postUUQId)) AppUtils.Helper.getStringPref(context!!, "uuqidSec") else postUUQId
        jsonObj.put("method", "AddScheduleCalls")
        jsonObj.put("uuqid_sec", day_uuqid_sec)

        // Sends the "uuqidSec" preference as uuqid, or the "uuqid" preference when the secondary
        // one is an empty string.
        if(AppUtils.Helper.getStringPref(context!!, "uuqidSec").equals("")){
            jsonObj.put("uuqid", AppUtils.Helper.getStringPref(context!!, "uuqid"))
        }else jsonObj.put("uuqid", AppUtils.Helper.getStringPref(context!!, "uuqidSec"))

        jsonObj.put("id_customer", customerId)
        jsonObj.put("appointdt", str_temp)
        jsonObj.put("web", "true")
        // Falls back to "0" when the argument is absent.
        jsonObj.put("id_schedule",arguments?.getString("id_schedule","0"))
        Log.d(logTag, "jsonObj : $jsonObj")

        // Converted to a Gson JsonObject because AddScheduleCalls takes the Gson type.
        val gsonObject = JsonParser().parse(jsonObj.toString()) as JsonObject

        Log.d(logTag,"Sam str_temp cur_time $str_temp $current_time")
        // ">= 0" lets a time equal to now pass. This is the only check against earlier times on
        // today's date, since the date picker blocks past days but not past hours.
        if ((str_temp).compareTo(current_time) >= 0) {
            // With no network the loading dialog is dismissed and an error is shown.
            if (AppUtils.Helper.isNetworkAvailable(context)) {
                apiServiceNew.AddScheduleCalls(gsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { loadingDialog.dismiss() }
                    .subscribe(ScheduleSaveObserver(loadingDialog,this))
            } else {
                loadingDialog.dismiss()
                Toast.makeText(context, getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
            }
        }
        else {
            // A past time leaves the screen without sending anything.
            AppUtils.Helper.showAlert(context,"Sorry.. You can only schedule calls for current or future time.")
            loadingDialog.dismiss()
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Blocks saving until customerId holds something other than "0".
     */
    private fun validateCustomer(): Boolean {
        if (customerId.equals("0")) {
            AppUtils.Helper.showAlert(context, getString(R.string.dialog_enter_customer))
            return false
        }else{
            return true
        }
    }


    /**
     * A nested, not inner, class, so it reaches the fragment through the reference it is given.
     */
    class ScheduleSaveObserver (private val dialog: AlertDialog, private val fragment: AdminAddScheduleFragment) : io.reactivex.Observer<JsonObject> {
        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
            fragment.saveDisposable = d
        }
        override fun onNext(response: JsonObject) {
            try {
                dialog.dismiss()
                // An empty reply shows a toast and keeps the screen open, so the user can save
                // again.
                if (response.size() == 0) {
                    Toast.makeText(fragment.activity!!, fragment.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
                } else {
                    // Both keys must be present; a missing one makes get return null, and the
                    // exception lands in the catch below after the dialog is already closed.
                    val status = response.get("response").asString
                    val message = response.get("message").asString

                    // Only a "success" reply, in any letter case, triggers the refresh broadcast.
                    // Either way the server's message is shown and the screen is popped.
                    if (status.equals("success", ignoreCase = true)) {
                        AppUtils.Helper.showAlert(fragment.context, message)
                        fragment.sendRefreshBroadcast()
                    } else {
                        AppUtils.Helper.showAlert(fragment.context, message)
                    }
                    fragment.activity!!.supportFragmentManager.popBackStack()
                }
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
        }

        /**
         * Network or parse failure shows the exception text and keeps the screen open.
         */
        override fun onError(e: Throwable) {
            dialog.dismiss()
            e.toString()
            Toast.makeText(fragment.activity!!, e.toString(), Toast.LENGTH_LONG).show()
        }

        override fun onComplete() {
        }
    }

    /**
     * The network path sends the uuqid_sec argument, defaulting to "", without the preference
     * fallback that saveSchedule uses. The offline path reads every customer row from the
     * database.
     */
    private fun loadCustomers() {
        try {
            val progressDialog = AlertDialog.Builder(context!!)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog)
                .create()
            progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            progressDialog.show()
            val jsonObj = JSONObject()
            jsonObj.put("method", "GetCustomer")
            jsonObj.put("uuqid", arguments?.getString("uuqid_sec",""))
            jsonObj.put("txtname", "")
            jsonObj.put("id_customer", "0")
            jsonObj.put("is_admin", "0")

            val parser = JsonParser()
            val gsonObject = parser.parse(jsonObj.toString()) as JsonObject
            if (AppUtils.Helper.isNetworkAvailable(context)) {
                apiServiceNew.getCustomer(gsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CustomerLoadObserver(progressDialog, this))
            }else{
                progressDialog.dismiss()
                val db = AppDatabase.getDatabase(context!!)!!
                val mCustomers =  db.customersDao().all
                // Clears before refilling so that a repeated load does not duplicate entries; the
                // lists are created in onViewCreated before this runs.
                customers!!.clear()
                customerNames!!.clear()

                // Local rows are turned into JSON and back through Gson, so both paths build
                // Customers the same way.
                val responseInfo = JSONArray()
                val gson = Gson()

                for (customer in mCustomers){
                    val temp = JsonObject()
                    temp.addProperty("local_id", customer.local_id)
                    temp.addProperty("customer_name", customer.customer_name)
                    temp.addProperty("business_name", customer.business_name)
                    temp.addProperty("mobile", customer.mobile)
                    temp.addProperty("email", customer.email)
                    temp.addProperty("id_customer", customer.id_customer)
                    temp.addProperty("credit_days", customer.credit_days)
                    responseInfo.put(temp)
                }

                for (i in 0 until responseInfo.length()) {
                    val customer = gson.fromJson(
                        responseInfo.get(i) as JsonObject,
                        Customers::class.java
                    )

                    customers!!.add(customer)
                    // The business name is shown, or the customer name when the business name is
                    // empty; the click listener picks names by the same rule.
                    if (customer.business_name.toString().equals("")) {
                        customerNames?.add(customer.customer_name.toString())
                    } else {
                        customerNames?.add(customer.business_name.toString())
                    }
                }

                // A new adapter is built over the same customers list each time.
                customerAdapter = CustomerAutoCompleteAdapter(
                    requireContext(),
                    customers
                )

                this.binding.autoCompleteBusiness.threshold = threshold
                this.binding.autoCompleteBusiness.setAdapter(customerAdapter)

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The first element's "response" field decides success for the whole array.
     */
    class CustomerLoadObserver (private val dialog: AlertDialog, private val fragment: AdminAddScheduleFragment) : io.reactivex.Observer<JsonArray> {
        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
        }

        override fun onNext(response: JsonArray) {
            try {

                dialog.dismiss()
                val gson = Gson()
                if (response.size() > 0) {
                    val `object` = response.get(0) as JsonObject
                    val status = `object`.get("response").asString
                    Log.d(fragment.logTag, "response $status")
                    if (status.equals("success", ignoreCase = true)) {
                        fragment.customers!!.clear()
                        fragment.customerNames!!.clear()
                        for (i in 0 until response.size()) {
                            val customer = gson.fromJson(
                                response.get(i) as JsonObject,
                                Customers::class.java
                            )
                            // Only the parsed fields passed here carry over into the stored
                            // customer.
                            fragment.customers?.add(
                                Customers(
                                    customer.business_name,
                                    customer.customer_name,
                                    customer.mobile,
                                    customer.id_customer,
                                    customer.email,
                                    "",
                                    "",
                                    customer.id_customer
                                )
                            )
                            if (customer.business_name.toString().equals("")) {
                                fragment.customerNames?.add(customer.customer_name.toString())
                            } else {
                                fragment.customerNames?.add(customer.business_name.toString())
                            }
                        }
                    } else {
                        // A non-success status or an empty array empties both lists, so the
                        // adapter built below offers no suggestions.
                        fragment.customers!!.clear()
                        fragment.customerNames!!.clear()
                    }
                } else {
                    fragment.customers!!.clear()
                    fragment.customerNames!!.clear()
                }

                // The adapter is replaced after every outcome, including an empty one.
                fragment.customerAdapter = CustomerAutoCompleteAdapter(
                    fragment.requireContext(),
                    fragment.customers
                )

                fragment.binding.autoCompleteBusiness.threshold = fragment.threshold
                fragment.binding.autoCompleteBusiness.setAdapter(fragment.customerAdapter)
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
        }

        override fun onError(e: Throwable) {
            // On failure the dialog closes and the lists and adapter keep their previous contents.
            dialog.dismiss()
            e.toString()
            fragment.logTag
        }

        override fun onComplete() {
        }
    }

    /**
     * The lists must exist before setupListeners and loadCustomers, which dereference them with
     * !!. The button listeners only fire later, after this method has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fromScreen = arguments?.getString("from","inner");
        // When the "form_type" preference is "5", the label reads as a dealer name.
        if (AppUtils.Helper.getStringPref(context!!, "form_type").equals("5")) this.binding.TextCompleteBusiness.text = getString(R.string.text_dealerName)
        this.binding.btnSaveCI.setOnClickListener {
            if (validateCustomer()) saveSchedule()
        }


        // A new schedule defaults to the current date and 12-hour time, in the display formats
        // that saveSchedule expects.
        if(fromScreen.equals("fab")){
            this.binding.autoCompleteBusiness.visibility = View.VISIBLE
            this.binding.TextCompleteBusiness.visibility = View.VISIBLE
            this.binding.TextCompleteBusiness.visibility = View.VISIBLE
            this.binding.tvBusinessName.visibility = View.INVISIBLE
            this.binding.txtAddress.text =getString(R.string.Add_Activity)

            appointDate = AppUtils.Helper.getCurrentDisplayDate()
            appointTime = AppUtils.Helper.getCurrentTime12()
            this.binding.txtTextDateCD.setText(AppUtils.Helper.getCurrentDisplayDate())
            this.binding.txtTextTimeCD.setText(AppUtils.Helper.getCurrentTime12())

            // Shows the name passed in uuqid_sec_name; the matching id is sent as uuqid_sec in
            // saveSchedule.
            this.binding.spinnerStaffNameCR.setText(arguments?.getString("uuqid_sec_name",""))

        }else if (fromScreen.equals("edit")){
            /*--for Edit mode no option to change/update business name--*/
            this.binding.autoCompleteBusiness.visibility = View.INVISIBLE
            this.binding.TextCompleteBusiness.visibility = View.GONE
            this.binding.tvBusinessName.visibility = View.VISIBLE
            this.binding.tvBusinessName.setText(arguments?.getString("business_name",""))
            this.binding.txtAddress.text = getString(R.string.Edit_Schedule)

            // The customer cannot be changed here, so customerId comes from the arguments rather
            // than from a suggestion click.
            appointDate = arguments?.getString("curr_date").toString()
            appointTime = arguments?.getString("curr_time").toString()
            this.binding.txtTextDateCD.setText(arguments?.getString("curr_date"))
            // The passed time may already be 12-hour text ending in AM/PM in either case;
            // otherwise it is treated as 24-hour and converted for display and for saveSchedule.
            if( (arguments?.getString("curr_time")!!).endsWith("M") || (arguments?.getString("curr_time")!!).endsWith("m")){
                this.binding.txtTextTimeCD.setText(arguments?.getString("curr_time"))
            }else{
                appointTime = AppUtils.Helper.convertTime24To12(arguments?.getString("curr_time"))
                this.binding.txtTextTimeCD.setText(appointTime)
            }
            customerId = arguments?.getString("id_customer","0")
        }

        // Cancelling also sends the refresh broadcasts before leaving.
        this.binding.btnCancelCI.setOnClickListener{
            sendRefreshBroadcast()
            requireActivity().supportFragmentManager.popBackStack()
        }

        this.binding.vClear.setOnClickListener { this.binding.autoCompleteBusiness.setText("") }
        customers = ArrayList<Customers>()
        customerNames = ArrayList<String>()
        staffNames = ArrayList<StaffName>()
        secondaryUsers = ArrayList<SecondaryUsers>()
        setupListeners()
        loadCustomers()
    }

    /**
     * Reuses one Intent for two broadcasts. The first action depends on whether the
     * "advance_checkin" preference is "true", and the second uses action
     * com.velnora.AdminScheduleFragment.
     */
    fun sendRefreshBroadcast() {
        val intent = Intent()
        if(AppUtils.Helper.getStringPref(context!!,"advance_checkin").equals("true")){
            intent.action = "com.velnora.AddCheckInDialogAdvanced"
            requireActivity().sendBroadcast(intent)
        }else{
            intent.action = "com.velnora.AddCheckInDialog"
            requireActivity().sendBroadcast(intent)
        }
        if(arguments?.getString("from").equals("edit") && !TextUtils.isEmpty(arguments?.getString("uuqid_sec"))){
            intent.action = "com.velnora.AdminScheduleFragment"
            requireActivity().sendBroadcast(intent)
        }else{
            intent.action = "com.velnora.AdminScheduleFragment"
            requireActivity().sendBroadcast(intent)
        }



    }

    /**
     * Wires the customer field, plus the date and time fields, which can only be changed through
     * pickers. The picker results write appointDate and appointTime.
     */
    private fun setupListeners() {
        try {
            binding.autoCompleteBusiness.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
                try {
                    val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    inputManager.hideSoftInputFromWindow(
                        view.getApplicationWindowToken(),
                        0
                    )

                    // The clicked position is looked up in CustomerFilter.filteredCustomers, not
                    // in customers.
                    Log.d(logTag, " " + CustomerFilter.filteredCustomers!!.get(i).business_name)
                    // customerId is set before setText, whose afterTextChanged then sees a name
                    // from customerNames and keeps the id.
                    customerId = CustomerFilter.filteredCustomers!!.get(i).id_customer
                    if (CustomerFilter.filteredCustomers!!.get(i).business_name.equals("")) {
                        this.binding.autoCompleteBusiness.setText(CustomerFilter.filteredCustomers!!.get(i).customer_name)
                        CustomerFilter.filteredCustomers!!.get(i).customer_name
                    } else {
                        this.binding.autoCompleteBusiness.setText(CustomerFilter.filteredCustomers!!.get(i).business_name)
                        CustomerFilter.filteredCustomers!!.get(i).business_name
                    }
                } catch (e: Exception) {
                    Log.d(logTag, "" + e.printStackTrace())
                }
            }

            binding.autoCompleteBusiness.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Any edit that leaves the text off an exact known name clears the choice. For
                    // example, typing "Acm" sets customerId to "0", and validateCustomer then
                    // blocks saving.
                    if (!customerNames!!.contains(s.toString())) customerId = "0"
                }
            })
            // Shared across picker openings, so the dialog reopens at the last chosen date.
            val myCalendar = Calendar.getInstance()
            val date =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    myCalendar[Calendar.YEAR] = year
                    myCalendar[Calendar.MONTH] = monthOfYear
                    myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    binding.txtTextDateCD.setText(AppUtils.Helper.formatCalendarDisplay(myCalendar))

                    appointDate = AppUtils.Helper.formatCalendarDisplay(myCalendar)
                }

            // A null keyListener stops typing; the click listener below opens the picker instead.
            binding.txtTextDateCD.keyListener = null;
            binding.txtTextDateCD.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                val mDatePickerDialog = DatePickerDialog(
                    requireContext(), date, myCalendar[Calendar.YEAR],
                    myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
                )

                // Days before today cannot be picked; an earlier time today is still rejected only
                // in saveSchedule.
                mDatePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
                mDatePickerDialog.show()
            }

            // Kept across openings, like myCalendar, so the picker starts at the last chosen time.
            val timecalender = Calendar.getInstance()
            val time =
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    timecalender[Calendar.HOUR_OF_DAY] = hourOfDay
                    timecalender[Calendar.MINUTE] = minute
                    binding.txtTextTimeCD.setText(AppUtils.Helper.formatCalendarTime(timecalender))

                    appointTime = AppUtils.Helper.formatCalendarTime(timecalender)
                }

            binding.txtTextTimeCD.keyListener = null;
            binding.txtTextTimeCD.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                // Passing false asks for the 12-hour picker style.
                TimePickerDialog(
                    context, time, timecalender[Calendar.HOUR_OF_DAY],
                    timecalender[Calendar.MINUTE], false
                ).show()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Sets _binding, which every later binding access depends on.
        _binding = AddScheduleDialogBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels a pending save before the view is gone.
        saveDisposable?.dispose()
        super.onDestroyView()
    }
}
