/*
 * Shows a full-screen filter dialog for an order list. It restores the last choices from string
 * preferences, offers customer names taken from locally stored orders, and lets the user pick a
 * from/to date range. It then saves the choices and announces them by broadcast. onCreateDialog
 * fills the fields from preferences before setupListeners attaches the watchers, and loadCustomers
 * feeds the autocomplete. The apply and reset buttons write the same five preference keys that
 * onCreateDialog reads. The customer choice lives in customerName, which a list pick sets and any
 * unmatched text edit clears.
 */
package com.velnora.clockme_in.orderInventory

import app.orderinventory.adapters.AutoCompleteBusinessOrderListAdapter
import app.orderinventory.adapters.BusinessFilterOrderList
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.google.gson.JsonObject
import app.binding.FilterDialogOrderListBinding
import keyboard.KeyboardUtils
import org.json.JSONArray
import java.util.Calendar

class FilterDialogOrderList : DialogFragment() {
    val logTag = "FilterDialogOrderList"
    lateinit var businessNames: ArrayList<String>
    lateinit var adapter:AutoCompleteBusinessOrderListAdapter
    lateinit var customers: ArrayList<CustomerList>
    /**
     * Set to "1" when a saved customer name is restored, and back to "0" when the user picks a
     * customer from the list.
     */
    var customerState = "0"
    /**
     * Id of the picked customer, taken from the matched entry; reset to "0" when the typed text no
     * longer matches a loaded name.
     */
    var customerId:String? = "0"
    /**
     * Customer name that apply saves and broadcasts; empty means no customer filter. It starts
     * empty, so the non-null assertion in apply holds when nothing was restored or picked.
     */
    private var customerName:String? = ""
    lateinit var binding: FilterDialogOrderListBinding
    companion object {}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity!!.layoutInflater

        // The layout is inflated with a null parent because the AlertDialog takes the view; the
        // binding is kept in a field for the listeners and date callbacks.
        binding = FilterDialogOrderListBinding.bind(inflater.inflate(com.velnora.clockme_in.R.layout.filterdialog_order_list, null))
        builder.setView(binding.root)
        // Assigns this class's private dialog field, which shadows the fragment's own dialog
        // property; the buttons dismiss through this field, while onResume reads the fragment's
        // dialog with getDialog().
        dialog = builder.create()

        if (dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The feature request runs before the dialog is shown, while the window has no content
            // yet; the transparent background lets the layout draw its own.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        customers = ArrayList()
        businessNames = ArrayList()

        // An empty saved name means no customer filter, so the field and customerName stay empty.
        // This text is set before setupListeners adds the text watcher, so it does not clear the
        // restored customerName.
        if (AppUtils.getStringPref(context!!, "name_customer").equals("")) {
        } else {
            customerState = "1"
            customerName = AppUtils.getStringPref(context!!, "name_customer")
            binding.businessInput.setText(AppUtils.getStringPref(context!!, "name_customer"))
        }

        if (AppUtils.getStringPref(context!!, "from_date").equals("")) {
        } else {
            binding.fromDateInput.setText(AppUtils.getStringPref(context!!, "from_date"))
        }

        if (AppUtils.getStringPref(context!!, "to_date").equals("")) {
        } else {
            binding.toDateInput.setText(AppUtils.getStringPref(context!!, "to_date"))
        }

        // The flags are stored as "true" or "false" from Boolean.toString, so the "" that reset
        // writes unchecks the box.
        if (AppUtils.getStringPref(context!!, "pending").equals("true")) {
            binding.pendingCheck.isChecked = true
        } else {
            binding.pendingCheck.isChecked = false
        }

        if (AppUtils.getStringPref(context!!, "dispatched").equals("true")) {
            binding.dispatchedCheck.isChecked = true
        } else {
            binding.dispatchedCheck.isChecked = false
        }

        // Fills businessNames, which the text watcher added next compares typed text against.
        loadCustomers()

        setupListeners()

        return dialog!!
    }

    private lateinit var receiver: BroadcastReceiver
    private var dialog: AlertDialog? = null
    override fun onStart() {
        super.onStart()
        // Any exception while building the receiver is printed and otherwise ignored, so the
        // dialog still starts.
        try {
            registerTheReceiver()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()

        // The dialog currently shown by the fragment
        val shownDialog = getDialog()
        // Stretches the window to fill the screen in both directions each time the fragment
        // resumes; with no dialog or no window the size is left as it is.
        if (shownDialog != null) {
            val window = shownDialog.window
            if (window != null) {
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.MATCH_PARENT
                window.setLayout(width, height)
            }
        }
    }

    /**
     * Builds one customer entry per order row returned for the user id stored under "uuqidSec",
     * going through Gson JsonObjects into CustomerList. Both customer_name and business_name get
     * the order's customer name, and the other fields are empty strings.
     */
    private fun loadCustomers() {
        try {
            // Clear the list at initialization if it has data
            val dbRoom = AppDatabase.getDatabase(context!!)!!

            customers.clear()
            // Load customers from the local database
            val gson = com.google.gson.Gson()
            var jsonArray = JSONArray()
            for (i in AppDatabase.getDatabase(context!!)!!.OrdersDao()
                .getByUserIdFilter(AppUtils.getStringPref(context!!, "uuqidSec").toString())) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("local_id", i.local_id)
                jsonObject.addProperty("customer_name", i.customer_name)
                jsonObject.addProperty("business_name", i.customer_name)
                jsonObject.addProperty("mobile", "")
                jsonObject.addProperty("email", "")
                jsonObject.addProperty("id_customer", "")
                jsonObject.addProperty("credit_days", "")
                jsonArray.put(jsonObject)
            }


            // Convert the JSON array to a list of objects
            for (i in 0..(jsonArray.length() - 1)) {
                // Parse the JSON object to a custom class
                val jsonObject =
                    jsonArray.get(i) as JsonObject

                val data = gson.fromJson(jsonObject, CustomerList::class.java)

                customers.add(data)

                // businessNames holds the same names in the same order as customers; the text
                // watcher checks typed text against it.
                businessNames?.add(data.business_name.toString())
            }

            // Bind the adapter to the business input
            adapter = AutoCompleteBusinessOrderListAdapter(requireActivity(), customers)
            // A threshold of 1 shows suggestions after the first typed character.
            binding?.businessInput?.threshold = 1
            binding?.businessInput?.setAdapter(adapter)
        } catch (e: Exception) {
            // On any failure the customer list is emptied; businessNames keeps whatever was added
            // before the failure.
            e.printStackTrace()
            customers.clear()
        }
    }

    /**
     * Only assigns a new receiver object to the field; onStart calls this on every start,
     * replacing the earlier object.
     */
    private fun registerTheReceiver() {
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupListeners() {
        try {
            // Each picker opens on the date held in its calendar: today on first use, and
            // afterwards the last date chosen. Calendar and DatePickerDialog both count months
            // from 0, so MONTH passes through unchanged.
            binding?.fromDateInput?.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                val datePicker = DatePickerDialog(
                    requireActivity(),
                    fromDateListener,
                    calendarFrom.get(Calendar.YEAR),
                    calendarFrom.get(Calendar.MONTH),
                    calendarFrom.get(Calendar.DAY_OF_MONTH)
                )
                datePicker.show()
            }

            binding?.toDateInput?.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                val datePicker = DatePickerDialog(
                    requireActivity(),
                    toDateListener,
                    calendarTo.get(Calendar.YEAR),
                    calendarTo.get(Calendar.MONTH),
                    calendarTo.get(Calendar.DAY_OF_MONTH)
                )

                datePicker.show()
            }

            binding?.applyButton?.setOnClickListener {

                // A half-filled range is dropped. With a from date but no to date, the from date
                // is cleared, and the next check clears a lone to date, so both are saved as empty
                // strings.
                if (binding?.fromDateInput?.text.toString() != "" && binding?.toDateInput?.text.toString() == "") {
                    binding?.fromDateInput?.setText("")
                }

                if (binding?.toDateInput?.text.toString() != "" && binding?.fromDateInput?.text.toString() == "") {
                    binding?.toDateInput?.setText("")
                }

                AppUtils.saveString(context!!, "from_date", binding?.fromDateInput?.text.toString())
                AppUtils.saveString(context!!, "to_date", binding?.toDateInput?.text.toString())
                // customerName holds the restored or picked customer.
                AppUtils.saveString(context!!, "name_customer", customerName!!)
                AppUtils.saveString(
                    context!!,
                    "pending",
                    binding?.pendingCheck?.isChecked.toString()
                )
                AppUtils.saveString(
                    context!!,
                    "dispatched",
                    binding?.dispatchedCheck?.isChecked.toString()
                )

                // Receivers listening for this action read "from" to tell an apply from a reset;
                // the other extras repeat the values just saved.
                val intent = Intent()
                intent.action = "com.velnora.OrderListStaff"

                intent.putExtra("from", "FilterDialogOrderList")

                intent.putExtra("from_date", binding?.fromDateInput?.text.toString())
                intent.putExtra("to_date", binding?.toDateInput?.text.toString())
                intent.putExtra("name_customer", customerName)
                intent.putExtra("pending", binding?.pendingCheck?.isChecked.toString())
                intent.putExtra("dispatched", binding?.dispatchedCheck?.isChecked.toString())

                requireActivity().sendBroadcast(intent)
                // Dismisses through the private dialog field set in onCreateDialog.
                dialog!!.dismiss()
            }

            // Reset writes empty strings to all five keys, which onCreateDialog reads as no
            // customer, no dates and both boxes unchecked. The broadcast carries only the "from"
            // extra.
            binding?.resetButton?.setOnClickListener {
                AppUtils.saveString(context!!, "from_date", "")
                AppUtils.saveString(context!!, "to_date", "")
                AppUtils.saveString(context!!, "name_customer", "")
                AppUtils.saveString(context!!, "pending", "")
                AppUtils.saveString(context!!, "dispatched", "")

                val intent = Intent()
                intent.action = "com.velnora.OrderListStaff"

                intent.putExtra("from", "FilterDialogOrderListReset")

                requireActivity().sendBroadcast(intent)
                dialog!!.dismiss()
            }

            binding?.businessInput?.onItemClickListener =
                android.widget.AdapterView.OnItemClickListener { parent, view, position, rowId ->
                    try {
                        val imm =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)

                        // position indexes BusinessFilterOrderList.matchedBusinesses, the
                        // adapter's filtered list, not customers, so the picked entry is read from
                        // there.
                        val selectedBusiness = BusinessFilterOrderList.matchedBusinesses!![position].business_name
                        customerId = BusinessFilterOrderList.matchedBusinesses!![position].id_customer
                        customerName = BusinessFilterOrderList.matchedBusinesses!![position].customer_name

                        // Setting the text fires afterTextChanged. The text is customer_name, and
                        // loadCustomers stored that same name as business_name in businessNames,
                        // so the watcher finds it and keeps the id and name just set.
                        binding?.businessInput?.setText(BusinessFilterOrderList.matchedBusinesses!![position].customer_name)
                        customerState = "0"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            binding?.businessInput?.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                // Any edit that leaves text not exactly equal to a loaded name clears the choice.
                // For example, typing "Acm" when only "Acme" was loaded sets customerName to "",
                // so apply saves no customer filter.
                override fun afterTextChanged(s: Editable) {

                    if (!businessNames.contains(s.toString())) {
                        customerId = "0"
                        customerName = ""
                    }

                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Property initializers run at construction, before onCreateDialog, so both calendars exist
     * before the pickers can open; each starts at the current date and time.
     */
    private val calendarFrom = Calendar.getInstance()
    private val fromDateListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendarFrom.set(Calendar.YEAR, year)
            calendarFrom.set(Calendar.MONTH, month)
            calendarFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Only year, month and day are changed; the shown text comes from
            // AppUtils.formatCalendarDisplay.
            binding?.fromDateInput?.setText(AppUtils.formatCalendarDisplay(calendarFrom))
        }

    private val calendarTo = Calendar.getInstance()
    private val toDateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        calendarTo.set(Calendar.YEAR, year)
        calendarTo.set(Calendar.MONTH, month)
        calendarTo.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Same as the from-date callback, but fills the to-date field from calendarTo, so each
        // picker keeps its own last date.
        binding?.toDateInput?.setText(AppUtils.formatCalendarDisplay(calendarTo))
    }

}
