/*
 * Lets the user add a scheduled call for a customer, or edit an existing one, by picking a
 * customer, a date and a time. The result is saved either through the server or into the local
 * Room table. onViewCreated reads the fragment arguments to choose add mode ("fab") or edit mode
 * ("edit"), fills the date and time fields, wires the listeners and then loads the customer list
 * from the server or the local database. Picking a suggestion sets customerId, and any typed text
 * that is not an exact known name resets it to "0", which blocks the save. On save, the picked
 * date and time are joined and checked against the current time, then sent to the server or
 * written locally; the list screens are told by broadcast to refresh, and the fragment pops itself
 * off the back stack.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.AddScheduleDialogBinding
import app.customers.CustomerAutoCompleteAdapter
import app.customers.CustomerFilter
import keyboard.KeyboardUtils
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Schedules
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as helper
import com.velnora.clockme_in.welcomescreen.Customers
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the form state in plain fields that the pickers, the customer box and the two observers
 * write, and that saveSchedule reads at save time.
 */
class AddScheduleCallFragment : Fragment() {

    private val requestCode = 123
    private val maxRetries = 3
    private val startMode = 1
    /**
     * Id of the chosen customer. The string "0" means none is chosen and makes validateCustomer
     * refuse the save. It is set by onCustomerSelected or, in edit mode, from the arguments, and
     * reset by afterTextChanged.
     */
    private var customerId: String? = "0"
    private var searchText : String = ""
    /**
     * Value of the "from" argument. "fab" opens add mode and "edit" opens edit mode; any other
     * value leaves the layout as inflated, with neither branch applied.
     */
    private var sourceFrom: String? = "inner"
    private var _binding: AddScheduleDialogBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so every view access must come after
     * view creation.
     */
    private val binding: AddScheduleDialogBinding get() = _binding!!
    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    private val apiServiceMultipart: ApiService = MyCustomApplication.apiServiceMultipartNew
    val logTag = "AddCheckInDialog"
    /**
     * Date as shown in the date field. saveSchedule passes it to convertDmyToIso, so it must be in
     * the form that helper parses.
     */
    var appointDate = ""
    /**
     * Time text that saveSchedule hands to convertTime12To24; the time picker and add mode fill it
     * with 12-hour text.
     */
    var appointTime= ""
    var appointTimeValue= ""
    /**
     * Customer list backing the autocomplete adapter. customerNames holds the matching display
     * text in the same order: the business name, or the customer name when the business name is
     * empty. Both lists are created in onViewCreated before loadCustomers, which clears them with
     * !!.
     */
    private var customers : ArrayList<Customers>? = null
    private var customerNames : ArrayList<String>? = null
    private var customerAdapter: CustomerAutoCompleteAdapter? = null

    /**
     * Handles the server reply to AddScheduleCalls for an edited schedule that has a server id. A
     * non-empty reply must carry "response" and "message". "success" in any case shows the
     * message, refreshes the lists and closes the form; any other value only shows the message and
     * keeps the form open. An empty object gives the generic error toast, and a missing key throws
     * inside the try and is only printed.
     */
    private class ScheduleSaveObserver(
        private val loadingDialog: AlertDialog,
        private val fragment: AddScheduleCallFragment
    ) : Observer<JsonObject> {


        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(jsonObject: JsonObject) {
            try {
                loadingDialog.dismiss()
                if (jsonObject.size() != 0){
                    val resposeVal = jsonObject.get("response").asString
                    val message    = jsonObject.get("message").asString

                    if (resposeVal.equals("success",ignoreCase = true)) {

                        helper.showAlert(fragment.context,message);
                        fragment.notifyListRefresh()
                        fragment.activity!!.supportFragmentManager.popBackStack()

                    } else {
                        helper.showAlert(fragment.context,message);
                    }
                }else{
                    Toast.makeText(fragment.activity!!, fragment.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Network or parse failures dismiss the spinner and show the raw exception text; the form
         * stays open.
         */
        override fun onError(e: Throwable) {
            loadingDialog.dismiss()
            e.toString()
            Toast.makeText(fragment.activity!!, e.toString(), Toast.LENGTH_LONG).show()
        }

        override fun onComplete() {
        }
    }

    /**
     * Fills the customer lists from the GetCustomer reply. The first element's "response" decides
     * the outcome: on "success" every element, the first included, is read as a customer;
     * otherwise, or on an empty array, both lists are cleared. The adapter is rebuilt after either
     * outcome.
     */
    private class CustomerListObserver(
        private val loadingDialog: AlertDialog,
        private val fragment: AddScheduleCallFragment
    ) : Observer<JsonArray> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(jsonArray: JsonArray) {
            try {
                loadingDialog.dismiss()
                val gson = Gson()
                if (jsonArray.size() > 0) {
                    val dataResponse = jsonArray[0] as JsonObject
                    val responseVal = dataResponse["response"].asString
                    fragment.logTag
                    StringBuilder().append("response ").append(responseVal)
                    if (responseVal.equals("success", ignoreCase = true)) {
                        for (i in 0 until jsonArray.size()) {
                            val dataObj = jsonArray[i] as JsonObject
                            val customer = gson.fromJson(dataObj, Customers::class.java)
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
                            // Same naming rule as loadCustomers: for a business name "" and a
                            // customer name "X", "X" is added. afterTextChanged compares the typed
                            // text against these strings.
                            fragment.customerNames?.add(if (customer.business_name.toString().equals("")) customer.customer_name.toString() else customer.business_name.toString())
                        }


                    } else {
                        fragment.customers!!.clear()
                        fragment.customerNames!!.clear()

                    }

                } else {
                    fragment.customers!!.clear()
                    fragment.customerNames!!.clear()
                }

                fragment.customerAdapter = CustomerAutoCompleteAdapter(fragment.requireContext(), fragment.customers)
                // Threshold 1 makes suggestions appear after the first typed character.
                fragment.binding.autoCompleteBusiness.setThreshold(1)
                fragment.binding.autoCompleteBusiness.setAdapter(fragment.customerAdapter)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * On failure only the spinner is dismissed. The lists stay empty, since loadCustomers
         * cleared them before the call.
         */
        override fun onError(e: Throwable) {
            loadingDialog.dismiss()
            fragment.logTag
            e.toString()
        }

        override fun onComplete() {
        }
    }

    /**
     * Checks the picked date and time against now and stores the schedule. An edit that came with
     * a uuqid_sec argument goes straight to the server. Every other case, whether an add or an
     * edit without that argument, writes to the local Room table and then either starts the sync
     * service or only refreshes the lists, depending on whether the server answers. A time in the
     * past is refused with an alert, and the form is closed.
     */
    private fun saveSchedule() {

        val db = AppDatabase.getDatabase(context!!)!!
        val loadingDialog = AlertDialog.Builder(context!!)
            .setCancelable(false).setView(R.layout.layout_loading_dialog).create()
        // The window is set up before show(), because requestFeature must be called before the
        // dialog installs its content.
        if (loadingDialog.window != null) {
            loadingDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        loadingDialog.show()
        val jsonObj = JSONObject()
        val scheduleCall_uuqidsec = arguments?.getString("uuqid_sec")
        // These three steps must run in this order. appointTimeValue takes the 12-hour text and the
        // 24-hour form is kept in a local, so the fields keep their picked form for a later save.
        // The server payload uses the 24-hour value and the local row keeps the 12-hour one.
        val isoDate =  helper.convertDmyToIso(appointDate)
        appointTimeValue = appointTime
        val time24 = helper.convertTime12To24(appointTimeValue)
        // Current time in a 24-hour date-time form, so it can be compared with the joined
        // appointment below.
        val currentLocalDatetime = helper.convertTo24HourDateTime(helper.getCurrentDateTime())
        // The ISO date and the 24-hour time joined by one space; this string goes into "appointdt"
        // and into the comparison.
        val currentvalue = "${isoDate} ${time24}"


          jsonObj.put("method", "AddScheduleCalls")
          // An empty or absent uuqid_sec argument falls back to the "uuqidSec" preference.
          jsonObj.put("uuqid_sec",  if (TextUtils.isEmpty(scheduleCall_uuqidsec))   helper.getStringPref(context!!, "uuqidSec") else scheduleCall_uuqidsec)
          jsonObj.put("uuqid", helper.getStringPref(context!!, "uuqid"))
          jsonObj.put("id_customer", customerId)
          jsonObj.put("appointdt", currentvalue)
          jsonObj.put("id_schedule", arguments?.getString("id_schedule", "0"))

        val jsonObject = JsonParser().parse(jsonObj.toString()) as JsonObject


        // This is a plain string comparison, so it orders by time only while both sides share one
        // fixed-width layout with the year first. An appointment equal to the current value
        // passes.
        if (currentvalue >= currentLocalDatetime) {
         // Only an edit that came with a server id is sent directly. Without a network it shows
         // the generic error, stores nothing locally and leaves the form open.
         if(arguments?.getString("from").equals("edit") && !TextUtils.isEmpty(arguments?.getString("uuqid_sec")) ) {
            if (helper.isNetworkAvailable(context)) {
                    apiServiceNew.AddScheduleCalls(jsonObject)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ScheduleSaveObserver(loadingDialog, this))
                } else {
                    loadingDialog.dismiss()
                    Toast.makeText(context, getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
                }
                // Returns here so the server path skips the local write and the pop below;
                // ScheduleSaveObserver closes the form on success.
                return
            } else {
                var schedules: Schedules
                if(arguments?.getString("from").equals("edit"))
                {
                      // Finds the local row by customer and by the original date and time from the
                      // arguments. When several rows match, the last one's local_id wins; when
                      // none match, row stays 0.
                      val date =  helper.convertDmyToIso(arguments?.getString("curr_date"))
                     var row: Int? = 0

                    for (value in  db.schedulesDao().getByCustomerId(
                        jsonObj["id_customer"].toString(),
                        arguments?.getString("curr_time"),
                        date
                    ))
                    {
                        row = value.local_id
                    }

                    // Writes the new date and the 12-hour appointTimeValue, the same forms the
                    // insert branch stores.
                    db.schedulesDao().update(
                        row,
                        jsonObj["uuqid_sec"].toString(),
                        jsonObj["id_customer"].toString(),
                        isoDate,
                        appointTimeValue,
                        "false"
                    )

                }else {
                     // A new row also stores the text currently in the customer box alongside the
                     // ids.
                     schedules = Schedules(
                        null,
                        jsonObj["uuqid_sec"].toString(),
                        jsonObj["id_customer"].toString(),
                        isoDate,
                        "0",
                        arguments?.getString("id_schedule"),
                        appointTimeValue,
                        "false",
                        binding.autoCompleteBusiness.getText().toString()
                    )
                    db.schedulesDao().insertAll(schedules)
                }
            }

            // The reachability callback may run after the fragment is popped below, so it uses
            // only the application context captured here rather than requireContext().
            val appContext = requireContext().applicationContext
            val checkServer = helper.checkServerReachableAsync()

            // When the server answers, the schedule sync service is started; otherwise the lists
            // are only refreshed. The result is not awaited: the dialog is dismissed and the form
            // popped right away.
            checkServer.subscribe { isServerReachable ->
                if (isServerReachable == true) {
                    try {
                        startSyncService(appContext)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    notifyListRefresh(appContext)
                }
            }

            loadingDialog.dismiss()
            activity!!.supportFragmentManager.popBackStack()
        } else {
            helper.showAlert(
                context, "Sorry.. You can only schedule calls for current or future time."
            )
            loadingDialog.dismiss()
            activity!!.supportFragmentManager.popBackStack()
        }


    }





    /**
     * Save runs only after a customer has been chosen; the date and time are checked later, in
     * saveSchedule.
     */
    fun onSaveClick(v: View) {
        if (validateCustomer()) {
            saveSchedule()
        }
    }

    /**
     * Cancel still broadcasts a refresh before leaving, so the list screens reload even when
     * nothing changed.
     */
    fun onCancelClick(v: View) {
        notifyListRefresh()
        activity!!.supportFragmentManager.popBackStack()

    }

    /**
     * Clearing the text fires afterTextChanged, which resets customerId to "0" unless an empty
     * name is in customerNames.
     */
    fun onClearClick(v: View) {

        binding.autoCompleteBusiness.setText("")
    }

    /**
     * Fills customers and customerNames and attaches a fresh adapter. Users whose "sub_type"
     * preference is "Owner" get the list from the server through CustomerListObserver; with no
     * network the spinner is dismissed and the lists stay empty. Every other user gets the list
     * from the local customers table.
     */
    private fun loadCustomers() {

        try {
            val loadingDialog = AlertDialog.Builder(context!!)
                .setCancelable(false).setView(R.layout.layout_loading_dialog).create()
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            loadingDialog.show()
            val jsonObj = JSONObject()
            jsonObj.put("method", "GetCustomer")
            jsonObj.put("uuqid", helper.getStringPref(context!!, "uuqidSec"))
            jsonObj.put("txtname", "")
            jsonObj.put("id_customer", "0")
            jsonObj.put("is_admin", "1")
            val gsonObj = JsonParser().parse(jsonObj.toString()) as JsonObject
            val db = AppDatabase.getDatabase(context!!)!!

            // The lists are cleared before either source fills them, so a failed server call
            // leaves them empty rather than stale.
            customers!!.clear()
            customerNames!!.clear()
            val gson = Gson()

            val dataArray = JSONArray()


            if (helper.getStringPref(context!!, "sub_type").equals("Owner"))
            {
                if (helper.isNetworkAvailable(context)) {
                    apiServiceNew.getCustomer(gsonObj)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CustomerListObserver(loadingDialog, this))
                } else {
                    loadingDialog.dismiss()
                }
                return
            }
            else {
                // Each local row is copied into a Gson object and then parsed back with Gson into
                // Customers, before the display names are built.
                val customers = db.customersDao().getAll()

                for (customer in customers) {
                    val customerObj = JsonObject().apply {
                        addProperty("local_id", customer.local_id)
                        addProperty("customer_name", customer.customer_name)
                        addProperty("business_name", customer.business_name)
                        addProperty("mobile", customer.mobile)
                        addProperty("email", customer.email)
                        addProperty("id_customer", customer.id_customer)
                        addProperty("credit_days", customer.credit_days)
                    }
                    dataArray.put(customerObj)
                }


                for (i in 0 until dataArray.length()) {
                    val dataObj = dataArray[i] as JsonObject
                    val customer = gson.fromJson(dataObj, Customers::class.java)
                    this.customers!!.add(customer)
                    if(customer.business_name.toString().equals(""))
                    {
                        customerNames?.add(customer.customer_name.toString())    //add customerName
                    }
                    else
                    {
                     customerNames?.add(customer.business_name.toString())     //add businessName
                    }
                }
                loadingDialog.dismiss()
                // The adapter is built only after the loop, so it receives the complete list.
                customerAdapter = CustomerAutoCompleteAdapter(requireContext(), this.customers)
                binding.autoCompleteBusiness.setThreshold(1)
                binding.autoCompleteBusiness.setAdapter(customerAdapter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns false and shows the enter-customer alert while customerId is still "0". Any other
     * value, including one taken from the edit arguments, passes.
     */
    private fun validateCustomer(): Boolean {
        var valid = false
        if (customerId.equals("0")) {
            helper.showAlert(
                context,
                getString(R.string.dialog_enter_customer)
            )
        } else {
            valid = true
        }
        return valid
    }

    /**
     * Runs when a suggestion is tapped. position is used as an index into
     * CustomerFilter.filteredCustomers, not into this.customers. customerId is set before setText,
     * so the afterTextChanged fired by setText sees a name from the same customer and, when it
     * matches customerNames, leaves the id in place.
     */
    fun onCustomerSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view!!.applicationWindowToken, 0)

            val customerName = CustomerFilter.filteredCustomers!![position].business_name
            customerId = CustomerFilter.filteredCustomers!![position].id_customer

            // An empty business name shows the customer name instead, the same choice used to
            // build customerNames.
            if (CustomerFilter.filteredCustomers!![position].business_name.equals("")) {
                binding.autoCompleteBusiness.setText(CustomerFilter.filteredCustomers!![position].customer_name)
                val customerValue = CustomerFilter.filteredCustomers!![position].customer_name
            } else {
                binding.autoCompleteBusiness.setText(CustomerFilter.filteredCustomers!![position].business_name)
                val customerValue = CustomerFilter.filteredCustomers!![position].business_name
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logTag
        }
    }

    /**
     * Date Picker  configuration
     */

    fun onDateSet(
        calendar: Calendar,
        datePicker: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // Writes the picked date into the shared calendar, so the next date picker opens on it.
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

        binding.txtTextDateCD.setText(helper.formatCalendarDisplay(calendar))
        // The field and appointDate get the same formatted text, which saveSchedule later parses
        // with convertDmyToIso.
        appointDate =helper.formatCalendarDisplay(calendar)
    }


    /**
     * Opens on the last picked date (the calendar starts at today) and blocks earlier days by
     * setting minDate to now.
     */
    fun showDatePicker(listener: DatePickerDialog.OnDateSetListener, calendar: Calendar, v: View) {
        KeyboardUtils.hideKeyboard(context)
        val date = DatePickerDialog(
            requireContext(), listener, calendar[Calendar.YEAR],
            calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )
        date.datePicker.minDate = Calendar.getInstance().timeInMillis
        date.show()
    }

    /**
     * Time Picker configuration
     */



    fun onTimeSet(calendar: Calendar, view: TimePicker, hourOfDay: Int, minute: Int) {
        // Only the hour and minute change. The formatted text goes to the field and to
        // appointTime, which saveSchedule reads with convertTime12To24.
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        binding.txtTextTimeCD.setText(helper.formatCalendarTime(calendar))

        appointTime = helper.formatCalendarTime(calendar)
    }

    /**
     * The false argument selects the 12-hour picker. Past times are not blocked here, only by the
     * check in saveSchedule.
     */
    fun showTimePicker(listener: TimePickerDialog.OnTimeSetListener, calendar: Calendar, v: View) {
        KeyboardUtils.hideKeyboard(context)
        TimePickerDialog(
            context, listener, calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE], false
        ).show()
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching; the fragment manager attaches the returned root.
        _binding = AddScheduleDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Order matters here. The mode branch sets the date, time and customerId, and the two lists
     * are created before setupListeners and loadCustomers, which both use them with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Pluck our data out of the fragment's arguments.
        sourceFrom = arguments?.getString("from", "inner")
        // A missing curr_date becomes the text "null" here; add mode replaces it with today's
        // date.
        appointDate= arguments?.getString("curr_date").toString()

        // Form type "5" only relabels the customer box.
        if (helper.getStringPref(context!!, "form_type").equals("5")) {
            binding.TextCompleteBusiness.setText(getString(R.string.text_dealerName))
        }

        // Set up your views here.
        binding.btnSaveCI.setOnClickListener { onSaveClick(it) }

        // Add mode: the customer box is shown, and the date and time start at the current moment
        // in display form.
        if(sourceFrom.equals("fab"))  //ADD MODE
        {
            binding.autoCompleteBusiness.visibility = View.VISIBLE
            binding.TextCompleteBusiness.visibility = View.VISIBLE
            binding.TextCompleteBusiness.visibility = View.VISIBLE
            binding.tvBusinessName.visibility = View.INVISIBLE
            binding.txtAddress.text = getString(R.string.Add_Activity)
            appointDate = helper.getCurrentDisplayDate()
            appointTime = (helper.getCurrentTime12())
            binding.txtTextDateCD.setText(helper.getCurrentDisplayDate())
            binding.txtTextTimeCD.setText(helper.getCurrentTime12())
        }
        else if(sourceFrom.equals("edit"))   //EDIT MODE
        {
            // Edit mode: the customer is fixed, so the box is hidden and the name is shown as
            // plain text. customerId comes from the arguments, which lets validateCustomer pass
            // without a pick.
            binding.autoCompleteBusiness.visibility = View.INVISIBLE
            binding.TextCompleteBusiness.visibility = View.GONE
            binding.tvBusinessName.visibility = View.VISIBLE
            binding.tvBusinessName.text = arguments?.getString("business_name","")
            binding.txtAddress.text = getString(R.string.Edit_Schedule)
            appointDate= arguments?.getString("curr_date").toString()
            appointTime = arguments?.getString("curr_time").toString()
            binding.txtTextDateCD.setText(arguments?.getString("curr_date"))
            // curr_time may arrive in either form. Text containing "M" or "m" (as in AM/PM) is
            // shown as is; anything else is treated as 24-hour and converted. A missing curr_time
            // throws here.
            if (arguments?.getString("curr_time")!!.contains("M") || arguments?.getString("curr_time")!!.contains("m"))
            {
                binding.txtTextTimeCD.setText(arguments?.getString("curr_time"))
            }
            else
            {
                binding.txtTextTimeCD.setText(helper.convertTime24To12(arguments?.getString("curr_time")))
            }
            customerId = arguments?.getString("id_customer","0")
        }
        binding.btnCancelCI.setOnClickListener { onCancelClick(it) }
        binding.ivClear.setOnClickListener { onClearClick(it) }

        customers  = ArrayList()
        customerNames = ArrayList()
        setupListeners()
        loadCustomers()

    }

    /**
     * Public entry used by the observer and by cancel; it needs the fragment to be attached.
     */
    fun notifyListRefresh(){
        notifyListRefresh(requireContext())
    }

    /**
     * Sends one global broadcast chosen by the "advance_checkin" preference, then a second one.
     * That is a local broadcast for an edit with a server id; otherwise it is a global one that
     * reuses the first intent with its action replaced.
     */
    private fun notifyListRefresh(ctx: Context){

        val intent = Intent()

        if(helper.getStringPref(ctx,"advance_checkin").equals("true")) {
            intent.action = "com.velnora.AddCheckInDialogAdvanced"
            ctx.sendBroadcast(intent)
        }else {
            intent.action = "com.velnora.AddCheckInDialog"
            ctx.sendBroadcast(intent)
        }

        if(arguments?.getString("from").equals("edit") && !TextUtils.isEmpty(arguments?.getString("uuqid_sec")) ) {
            val broadCast = Intent();
            broadCast.action = "com.velnora.AdminScheduleFragment"
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(broadCast);
        }
        else
        {
            intent.action = "com.velnora.ScheduleCallsFragment"
            ctx.sendBroadcast(intent)
        }

    }

    /**
     * Attaches the customer, date and time listeners. It must run after the lists are created,
     * because afterTextChanged reads customerNames.
     */
    fun setupListeners() {

        try {

            binding.autoCompleteBusiness.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    onCustomerSelected(parent, view, position, id)
                }

            binding.autoCompleteBusiness.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Do nothing
                }

                override fun afterTextChanged(s: Editable) {
                    // Any text that is not exactly one of the known names, partial typing
                    // included, drops the chosen customer, so a save needs a suggestion to be
                    // picked again.
                    if (!customerNames!!.contains(s.toString())) {
                        customerId = "0"
                    }
                }
            })

            // Each picker keeps its own calendar for the life of the view, so reopening it shows
            // the last choice.
            val calendar = Calendar.getInstance()
            val datePickerListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                onDateSet(
                    calendar,
                    view,
                    year,
                    month,
                    dayOfMonth
                )
            }


            // A null key listener stops typing into the field, while it still takes the clicks
            // that open the picker.
            binding.txtTextDateCD.setKeyListener(null)

            binding.txtTextDateCD.setOnClickListener { v ->
                showDatePicker(
                    datePickerListener, calendar, v
                )
            }

            val calenderTime = Calendar.getInstance()
            val timePickerListener =
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    onTimeSet(
                        calenderTime,
                        view,
                        hourOfDay,
                        minute
                    )
                }
            binding.txtTextTimeCD.setKeyListener(null)
            binding.txtTextTimeCD.setOnClickListener { v ->
                showTimePicker(
                    timePickerListener, calenderTime, v
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Asks MyIntentService to sync schedules by passing the "sync" extra "schedule". Any exception
     * from startService is printed and ignored.
     */
    fun startSyncService(context: Context) {
        try {
            val intent = Intent(context, MyIntentService::class.java)
            intent.putExtra("sync", "schedule")
            context.startService(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Packs every value into the arguments Bundle, so the values survive fragment re-creation.
         * onViewCreated, saveSchedule and notifyListRefresh read "from", "curr_date", "curr_time",
         * "id_customer", "id_schedule", "business_name" and "uuqid_sec" back out.
         */
        fun newInstance(lat: String?, lon: String?, is_fake: Int, id_schedule: String?,
                        business_name: String?,
                        from: String?,
                        id_customer: String?,
                        curr_date: String?,
                        curr_time: String?,
                        id_checkin: String?,
                        call_notes: String?,
                        uuqid_sec : String?
        ): AddScheduleCallFragment {
            val fragment = AddScheduleCallFragment()
            val args = Bundle()
            args.putString("lat", lat)
            args.putString("lon", lon)
            args.putInt("is_fake", is_fake)
            args.putString("id_schedule", id_schedule);
            args.putString("business_name", business_name)
            args.putString("from", from)
            args.putString("id_customer", id_customer)
            args.putString("curr_date", curr_date)
            args.putString("curr_time", curr_time)
            args.putString("id_checkin", id_checkin)
            args.putString("call_notes", call_notes);
            args.putString("uuqid_sec", uuqid_sec);
            fragment.arguments = args
            return fragment
        }
    }
}
