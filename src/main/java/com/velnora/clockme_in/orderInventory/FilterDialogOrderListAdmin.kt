package com.velnora.clockme_in.orderInventory

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.orderinventory.adapters.AutoCompleteBusinessOrderListAdminAdapter
import app.orderinventory.adapters.BusinessFilterOrderListAdmin
import attendance.picker.StaffPickerSheet
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attendancereport.StaffName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.expensesreport.SecondaryUsers
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.FilterOrderListBinding
import keyboard.KeyboardUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/**
 * Full-screen filter dialog for the admin order list. It restores the saved date range, customer
 * and staff from preferences, and loads customer suggestions from OrderListAdmin and staff from
 * the GetSecUser service. On Apply or Reset, it writes the preferences and tells the order list to
 * reload through the "com.velnora.OrderListAdmin" broadcast.
 */
class FilterDialogOrderListAdmin : DialogFragment() {

    lateinit var binding: FilterOrderListBinding
    /**
     * Kept so the Apply and Reset handlers can dismiss the same AlertDialog that onCreateDialog
     * returned.
     */
    private var dialog: AlertDialog? = null
    /**
     * All four lists are created in onCreateDialog before loadCustomers and loadSecondaryUsers
     * fill them, so the non-null assertions used later hold once the dialog exists.
     */
    private var customers: ArrayList<CustomerList>? = null
    private var usernames: ArrayList<String>? = null
    private var secondaryUsers: ArrayList<SecondaryUsers>? = null
    private var staffNames: ArrayList<StaffName>? = null
    private var customerAdapter: AutoCompleteBusinessOrderListAdminAdapter? = null
    private var customerSelected = "0"
    private val TAG = "FilterDialogOrderListAdmin"
    /**
     * "0" means no customer is chosen. Reset stores this same value under "id_customers", and
     * Apply sends it as-is when nothing was picked.
     */
    private var customerId: String? = "0"
    /**
     * Empty when no customer is chosen. afterTextChanged also clears it whenever the typed text no
     * longer matches a known name.
     */
    private var customerName: String? = ""
    /**
     * Non-null only between onResume and onPause. onPause sets it back to null after unregistering
     * it.
     */
    private var staffReceiver: BroadcastReceiver? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        binding = FilterOrderListBinding.inflate(activity!!.layoutInflater, null, false)
        builder.setView(binding.root)
        dialog = builder.create()
        // The window feature is requested right after create() and before the dialog is shown,
        // because a window accepts feature requests only before its content is installed.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        customers = ArrayList()
        usernames = ArrayList()
        staffNames = ArrayList()
        secondaryUsers = ArrayList()


        // The restored name is put into the text field before setupListeners attaches the
        // TextWatcher. If the order were reversed, afterTextChanged would run while usernames is
        // still empty and reset customerId to "0", which would lose the saved customer.
        if (AppUtils.getStringPref(context!!, "name_customer") != "") {
            customerSelected = "1"
            customerName = AppUtils.getStringPref(context!!, "name_customer")
            customerId = AppUtils.getStringPref(context!!, "id_customers")
            binding.autoCompleteBusiness.setText(
                AppUtils.getStringPref(
                    context!!,
                    "name_customer"
                )
            )
        }

        // Restores only the text of the dates. fromCalendar and toCalendar still start at today,
        // so the picker opens on the current date and not on the restored one.
        if (AppUtils.getStringPref(context!!, "from_date") != "") {
            binding.et_from_date.setText(AppUtils.getStringPref(context!!, "from_date"))
        }

        if (AppUtils.getStringPref(context!!, "to_date") != "") {
            binding.et_to_date.setText(AppUtils.getStringPref(context!!, "to_date"))
        }


        // setupListeners must run after both loaders. The item-click and text listeners read
        // usernames and the adapter list, and those loaders fill them.
        loadCustomers()
        loadSecondaryUsers()

        setupListeners()

        return dialog!!
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, once the dialog window exists, so it fills the screen
        // instead of taking the narrower default AlertDialog width.
        getDialog()?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Shows a non-cancelable loading dialog and asks GetSecUser for the staff list.
     * SecUsersObserver dismisses the loader and fills staffNames and secondaryUsers on the main
     * thread.
     */
    fun loadSecondaryUsers() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val progressDialog = builder.create()
        if (progressDialog.window != null) {
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        progressDialog.show()
        var viewPermission = "0"
        try {
            var db = AppDatabase.getDatabase(context!!)
            // If several rows match "Order"/"View", the status of the last one wins. If the lookup
            // throws, viewPermission stays "0".
            for (permission in db!!.PermissionsDao().getPermissions("Order", "View")) {
                viewPermission = permission.status!!
            }
        } catch (e: Exception) {

        }


        val jsonObject = JSONObject()
        jsonObject.put("method", "GetSecUser")
        // Chooses whose staff to request. If "count_manager" is above zero and the "Order"/"View"
        // status is not "1", it sends utype "Manager" with "uuqidSec". Otherwise it sends an empty
        // utype with "uuqid". Example: count_manager "2" with status "0" requests as Manager.
        if (AppUtils.getStringPref(context!!, "count_manager")!!.toInt() > 0) {
            if (viewPermission == "1") {
                jsonObject.put("utype", "")
                jsonObject.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))
            } else {
                jsonObject.put("utype", "Manager")
                jsonObject.put("uuqid", AppUtils.getStringPref(context!!, "uuqidSec"))
            }
        } else {
            jsonObject.put("utype", "")
            jsonObject.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))
        }

        val jsonParser = JsonParser()
        // The org.json object is converted to text and parsed again, because getSecUser takes a
        // Gson JsonObject.
        var jsonobject = jsonParser.parse(jsonObject.toString()) as JsonObject
        val service = MyCustomApplication.apiServiceNew
        // The request runs on the IO scheduler, and the observer runs on the main thread because
        // it touches views and dialogs.
        service.getSecUser(jsonobject)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(SecUsersObserver(progressDialog, this))
    }


    override fun onResume() {
        super.onResume()
        try {
            // The receiver is registered on every resume. It is paired with the unregister in
            // onPause, so at most one instance is active at a time.
            registerStaffReceiver()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Once it is unregistered, the field is set to null, so a later pause without a resume
            // does not unregister a receiver that is already gone.
            staffReceiver?.let { requireActivity().unregisterReceiver(it) }
            staffReceiver = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerStaffReceiver() {
        try {
            // Receives the staff member picked in the bottom sheet
            staffReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        // Only intents that carry the "BottomSpinnerFragmentAdminUser" extra are
                        // handled. position is used as an index into secondaryUsers, which
                        // SecUsersObserver fills in the same order as the staffNames list given to
                        // the picker sheet.
                        if (intent.getStringExtra("BottomSpinnerFragmentAdminUser") != null) {
                            val position = intent.getIntExtra("position", 0)
                            var sec = secondaryUsers?.get(position)
                            // The staff choice is saved to preferences as soon as it is picked.
                            // Apply reads it back from there rather than from a field.
                            AppUtils.saveString(context, "staffUuqidSec", sec!!.uuqid_sec.toString())
                            binding.spn_staff.setText(sec.uname)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
            requireActivity().registerReceiver(
                staffReceiver,
                IntentFilter("com.velnora.BottomSpinnerFragmentAdminUser"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupListeners() {
        try {
            binding.et_from_date.setOnClickListener(View.OnClickListener { v: View? ->
                KeyboardUtils.hideKeyboard(context)
                // The picker opens at fromCalendar. That is today until a date is chosen, and the
                // last chosen date after that.
                DatePickerDialog(
                    requireContext(), fromDateListener,
                    fromCalendar.get(Calendar.YEAR),
                    fromCalendar.get(Calendar.MONTH),
                    fromCalendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            })
            binding.et_to_date.setOnClickListener(View.OnClickListener { v: View? ->
                KeyboardUtils.hideKeyboard(context)
                DatePickerDialog(
                    requireContext(), toDateListener,
                    toCalendar.get(Calendar.YEAR),
                    toCalendar.get(Calendar.MONTH),
                    toCalendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            })
            // Apply stores both date texts and the customer in preferences, then broadcasts the
            // same values to the order list. Empty dates and customer id "0" are sent unchanged.
            binding.btnApply.setOnClickListener(View.OnClickListener { v: View? ->
                // Store the chosen filter
                AppUtils.saveString(context!!, "from_date",
                    binding.et_from_date.text.toString()
                )
                AppUtils.saveString(context!!, "to_date",
                    binding.et_to_date.text.toString()
                )


                // customerName and customerId hold the restored or picked customer, so applying
                // without a pick keeps the saved customer filter.
                AppUtils.saveString(context!!, "name_customer", customerName!!)

                AppUtils.saveString(context!!, "id_customers", customerId!!)


                // Tell the order list to reload with the filter
                val broadcastIntent = Intent()
                broadcastIntent.action = "com.velnora.OrderListAdmin"
                // setPackage restricts the broadcast to receivers in this app.
                broadcastIntent.setPackage(requireContext().packageName)
                broadcastIntent.putExtra("from", "FilterDialogOrderListAdmin")
                broadcastIntent.putExtra("from_date", binding.et_from_date.text.toString())
                broadcastIntent.putExtra("to_date", binding.et_to_date.text.toString())
                broadcastIntent.putExtra("name_customer", customerName)
                broadcastIntent.putExtra("id_customers", customerId!!)
                broadcastIntent.putExtra("staffUuqidSec", AppUtils.getStringPref(context!!, "staffUuqidSec"))

                requireContext().sendBroadcast(broadcastIntent)

                dialog!!.dismiss()
            })
            // Reset clears every filter key to its "no filter" value: empty dates and name, id "0"
            // and an empty staff id. It then sends a broadcast that carries only the reset marker.
            binding.btnReset.setOnClickListener(View.OnClickListener { v: View? ->

                AppUtils.saveString(context!!, "from_date", "")
                AppUtils.saveString(context!!, "to_date", "")
                AppUtils.saveString(context!!, "name_customer", "")
                AppUtils.saveString(context!!, "id_customers", "0")
                AppUtils.saveString(context!!, "staffUuqidSec", "")


                // Tell the order list that the filter was cleared
                val broadcastIntent = Intent()
                broadcastIntent.action = "com.velnora.OrderListAdmin"
                broadcastIntent.setPackage(requireContext().packageName)
                broadcastIntent.putExtra("from", "FilterDialogOrderListAdminReset")

                requireContext().sendBroadcast(broadcastIntent)

                dialog!!.dismiss()
            })
            // The sheet gets staffNames, which stays empty until GetSecUser succeeds.
            binding.spn_staff.setOnClickListener(View.OnClickListener { v: View? ->
                val staffPickerSheet = StaffPickerSheet.Companion
                    .create(
                        staffNames!!, false)
                staffPickerSheet.show(activity!!.supportFragmentManager, "bootomSheet")
            })

            binding.autoCompleteBusiness.setOnItemClickListener { parent, view, position, id ->
                try {
                    // Hide the keyboard
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                    // position is the row in the filtered dropdown, so the customer is read from
                    // BusinessFilterOrderListAdmin.matchedBusinesses and not from customers.
                    customerId = BusinessFilterOrderListAdmin.matchedBusinesses!!.get(position).id_customer
                    customerName = BusinessFilterOrderListAdmin.matchedBusinesses!!.get(position).customer_name
                    // This setText fires afterTextChanged. The name is in usernames, so the id and
                    // name that were just picked are kept.
                    binding.autoCompleteBusiness.setText(BusinessFilterOrderListAdmin.matchedBusinesses!!.get(position).customer_name)

                    customerSelected = "0"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.autoCompleteBusiness.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Any text that is not an exact known name drops the customer selection. Example:
                // after picking "Acme", deleting one letter to "Acm" sets customerId back to "0".
                override fun afterTextChanged(s: Editable) {
                    if (!usernames!!.contains(s.toString())) {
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
     * Property initializers run at construction, in declaration order, so both listeners exist
     * before setupListeners uses them.
     */
    private val fromCalendar = Calendar.getInstance()
    private val fromDateListener =
        DatePickerDialog.OnDateSetListener { view, year, month, day ->
            fromCalendar[Calendar.YEAR] = year
            fromCalendar[Calendar.MONTH] = month
            fromCalendar[Calendar.DAY_OF_MONTH] = day

            // Format the date for display
            binding.et_from_date.setText(
                AppUtils.formatCalendarDisplay(
                    fromCalendar
                )
            )
        }


    private val toCalendar = Calendar.getInstance()
    private val toDateListener =
        DatePickerDialog.OnDateSetListener { view, year, month, day ->
            toCalendar[Calendar.YEAR] = year
            toCalendar[Calendar.MONTH] = month
            toCalendar[Calendar.DAY_OF_MONTH] = day

            // Format the date for display
            binding.et_to_date.setText(
                AppUtils.formatCalendarDisplay(
                    toCalendar
                )
            )
        }


    /**
     * Builds the autocomplete source from the orders OrderListAdmin holds. It creates one
     * CustomerList per distinct id_customer, and business_name copies customer_name. Example:
     * orders for customers 7, 7 and 9 give two entries.
     */
    private fun loadCustomers() {
        try {
            customers!!.clear()

            val gson = Gson()
            val myEdit: JSONArray = JSONArray()
            // One entry per customer id
            for (customer in OrderListAdmin.getCustomers()!!.distinctBy { it.id_customer }) {
                var myUnit: JsonObject = JsonObject()

                myUnit.addProperty("customer_name", customer.customer_name)
                myUnit.addProperty("business_name", customer.customer_name)
                myUnit.addProperty("mobile", "")
                myUnit.addProperty("email", "")
                myUnit.addProperty("id_customer", customer.id_customer)
                myUnit.addProperty("credit_days", "")
                myEdit.put(myUnit)
            }

            // Each stored Gson object is read back as a CustomerList. Its business_name is added
            // to usernames, which the TextWatcher checks.
            for (i in 0..myEdit.length() - 1) {
                val ta: CustomerList =
                    gson.fromJson(myEdit[i] as JsonObject, CustomerList::class.java)
                customers!!.add(ta)
                usernames?.add(ta.business_name.toString())
            }

            customerAdapter = AutoCompleteBusinessOrderListAdminAdapter(
                requireContext(),
                customers
            )
            // A threshold of 1 shows suggestions after the first typed character.
            binding.autoCompleteBusiness.threshold = 1
            binding.autoCompleteBusiness.setAdapter(customerAdapter)

        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the list is emptied, so the adapter, if already set, offers no partial
            // data.
            customers!!.clear()
        }
    }

    // Fills the staff lists from the GetSecUser response
    class SecUsersObserver(
        private val progressDialog: androidx.appcompat.app.AlertDialog,
        private val attendanceViewModel: FilterDialogOrderListAdmin
    ) : io.reactivex.Observer<JsonArray> {

        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
        }

        /**
         * The loader is dismissed first, so it closes even if parsing later throws. The response
         * is treated as successful only when element 0 has "response" equal to "success", ignoring
         * case. The loop then parses every element, index 0 included.
         */
        override fun onNext(jsonArray: JsonArray) {
            try {
                progressDialog.dismiss()

                attendanceViewModel.staffNames!!.clear()
                attendanceViewModel.secondaryUsers!!.clear()

                val gson = Gson()

                val response_status: String =
                    (jsonArray.get(0) as JsonObject).get("response").asString
                if (response_status.equals("success", ignoreCase = true)) {
                    for (i in 0..jsonArray.size() - 1) {
                        val secondaryUser: SecondaryUsers =
                            gson.fromJson<SecondaryUsers>(
                                jsonArray.get(i) as JsonObject,
                                SecondaryUsers::class.java
                            )

                        attendanceViewModel.secondaryUsers?.add(
                            SecondaryUsers(
                                secondaryUser.id_user_sec,
                                secondaryUser.uname,
                                secondaryUser.sub_type,
                                secondaryUser.uuqid_sec
                            )
                        )
                        attendanceViewModel.staffNames!!.add(StaffName(secondaryUser.uname!!, secondaryUser.sub_type))

                        // When a staff id was saved earlier, the staff field shows the name of the
                        // user whose uuqid_sec matches it. With no match, the field is left
                        // unchanged.
                        if (!AppUtils.getStringPref(attendanceViewModel.context!!, "staffUuqidSec").equals("")) {
                            if (AppUtils.getStringPref(attendanceViewModel.context!!, "staffUuqidSec").equals(secondaryUser.uuqid_sec)) {
                                attendanceViewModel.binding.spn_staff.setText(secondaryUser.uname)

                            }
                        }
                    }

                } else {
                    attendanceViewModel.staffNames!!.clear()
                    attendanceViewModel.secondaryUsers!!.clear()
                }
                // Reached after a failed status or an empty result. It prompts with text_add_staff
                // whenever no staff were loaded.
                if (attendanceViewModel.staffNames!!.size == 0) {
                    AppUtils.showAlert(
                        attendanceViewModel.context,
                        attendanceViewModel.getString(R.string.text_add_staff)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        override fun onError(e: Throwable) {
            // On a network or parse error, only the loader is closed. Both staff lists keep
            // whatever they held, which is empty on first load.
            progressDialog.dismiss()
        }


        override fun onComplete() {}
    }

}
