/*
 * Shows a form for creating or editing one hospital schedule entry with a list of action-item
 * rows, then writes it to the local database and starts a sync. onViewCreated fills the form from
 * the fragment arguments. In edit mode it restores the date, time, call type and stored actions.
 * Otherwise it defaults to the current date and time and loads customers, either from the
 * GetCustomer API through CustomerListObserver or from the local customers table. Picking a
 * customer sets customerId, and each action row is an EditText whose generated id goes into
 * actionIds. saveSchedule checks the input, writes the schedule row, writes its actions under that
 * row's local id, starts the sync service, broadcasts a refresh and pops the back stack.
 */
package com.velnora.clockme_in.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.binding.AddScheduleHospitalBinding
import app.customers.CustomerAutoCompleteAdapter
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.MapScheduleAction
import com.velnora.clockme_in.db.SchedulesHospital
import com.velnora.clockme_in.welcomescreen.Customers
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import keyboard.KeyboardUtils
import org.json.JSONObject

/**
 * Adds ("fab") or edits ("edit") a hospital schedule call: customer, date and time, call type and
 * action items. The schedule is stored in schedulesHospital (actions in mapScheduleAction) and sent
 * by the background sync ("schedule_hospital") with AddScheduleCallsHospital_offline.
 */
class AddScheduleDialogHospital : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so getBinding() throws a
     * NullPointerException outside that window.
     */
    private var _binding: AddScheduleHospitalBinding? = null
    /**
     * Cleared and refilled together with customerNames by CustomerListObserver, or appended to
     * offline by loadCustomers; the autocomplete adapter is built from this list.
     */
    private var customers: ArrayList<Customers>? = ArrayList()
    private var customerNames: ArrayList<String>? = ArrayList()
    private var customerAdapter: CustomerAutoCompleteAdapter? = null
    /**
     * "0" means no customer is chosen yet, and saveSchedule refuses to save while it is "0" or
     * empty.
     */
    private var customerId: String? = "0"
    /**
     * Holds the view ids of the action rows in the order they were added; both passes in
     * saveSchedule walk this list to find the rows.
     */
    private var actionIds: ArrayList<Int> = ArrayList()
    /**
     * Each new row takes the current value and bumps it, so the first row gets id 100, the next
     * 101, and so on.
     */
    private var nextActionId = 100

    /**
     * Public so that CustomerListObserver can reach the views from outside the fragment.
     */
    fun getBinding(): AddScheduleHospitalBinding = _binding!!
    fun getCustomers(): ArrayList<Customers>? = customers
    fun getCustomerNames(): ArrayList<String>? = customerNames
    fun getCustomerAdapter(): CustomerAutoCompleteAdapter? = customerAdapter
    /**
     * Called by CustomerListObserver to install the adapter it builds from fresh results.
     */
    fun setCustomerAdapter(adapter: CustomerAutoCompleteAdapter?) {
        customerAdapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = AddScheduleHospitalBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        // Throws if no arguments were set; newInstance always sets them.
        val args = requireArguments()
        // Only a single call is scheduled here; the repeat controls of the layout stay hidden.
        for (v in arrayOf(binding.llRadioRepeat, binding.llRadios, binding.TextDate, binding.endDateCD,
                binding.txtRepeatType, binding.spnRepeatType)) {
            v.visibility = View.GONE
        }
        // Only the exact value "edit" selects edit mode; any other value, including null, opens a
        // new entry.
        if (args.getString("from") == "edit") {
            binding.autoCompleteBusiness.visibility = View.GONE
            binding.TextCompleteBusiness.visibility = View.GONE
            binding.tvBusinessName.visibility = View.VISIBLE
            binding.tvBusinessName.text = args.getString("business_name")
            binding.txtAddress.text = getString(R.string.edit_action_h)
            // Bundle.getString with a default also returns "0" when the stored value is null, so
            // saving stays blocked in that case.
            customerId = args.getString("id_customer", "0")
            binding.txtTextDateCD.setText(args.getString("curr_date"))
            val time = args.getString("curr_time").toString()
            // Text that already carries an AM/PM marker (any "M" or "m") is shown as is; anything
            // else is treated as 24-hour time and converted.
            binding.txtTextTimeCD.setText(if (time.contains("M") || time.contains("m")) time else AppUtils.convertTime24To12(time))
            // 1 is face-to-face and 2 is email; any other value, including the 0 that newInstance
            // stores for a null type, selects tele call. This matches the 1/2/3 mapping in
            // saveSchedule.
            when (args.getInt("call_schedule_type")) {
                1 -> binding.radioGroup.check(R.id.radio_f2f)
                2 -> binding.radioGroup.check(R.id.radio_email)
                else -> binding.radioGroup.check(R.id.radio_tele_call)
            }
            // Each stored action becomes a row tagged with its local id, so saving updates it
            // instead of inserting a copy; a null local_id becomes 0 and is then saved as a new
            // action.
            for (action in AppDatabase.getDatabase(requireContext())!!.mapScheduleActionDao()
                .getByScheduleId(args.getInt("local_id"))) {
                addActionRow(action.action_name, action.local_id ?: 0)
            }
        } else {
            binding.tvBusinessName.visibility = View.GONE
            binding.txtTextDateCD.setText(AppUtils.getCurrentDisplayDate())
            binding.txtTextTimeCD.setText(AppUtils.getCurrentTime12())
            // Customers are loaded only for a new entry, because edit mode hides the autocomplete
            // and takes customerId from the arguments.
            loadCustomers()
        }
        binding.autoCompleteBusiness.setOnItemClickListener { _, _, position, _ ->
            val customer = customerAdapter?.filteredCustomers?.getOrNull(position) ?: return@setOnItemClickListener
            customerId = customer.id_customer
            binding.autoCompleteBusiness.setText(
                if (customer.business_name.isNullOrEmpty()) customer.customer_name else customer.business_name)
        }
        // One Calendar is shared by both pickers, so a picked date keeps the time picked earlier
        // and the reverse. It starts at the current moment even in edit mode, not at the prefilled
        // values.
        val calendar = Calendar.getInstance()
        // With no key listener the field can't be typed into; it changes only through the picker.
        binding.txtTextDateCD.keyListener = null
        binding.txtTextDateCD.setOnClickListener {
            KeyboardUtils.hideKeyboard(context)
            val picker = DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                binding.txtTextDateCD.setText(AppUtils.formatDate(calendar.time, "dd MMM yyyy"))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            // Past days can't be picked, though a past date prefilled in edit mode stays until the
            // user changes it.
            picker.datePicker.minDate = Calendar.getInstance().timeInMillis
            picker.show()
        }
        binding.txtTextTimeCD.keyListener = null
        binding.txtTextTimeCD.setOnClickListener {
            KeyboardUtils.hideKeyboard(context)
            TimePickerDialog(context, { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                // Uses a 12-hour pattern with an AM/PM marker, which the "M" check in edit mode
                // recognises when the entry is opened again.
                binding.txtTextTimeCD.setText(AppUtils.formatDate(calendar.time, "hh:mm a"))
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
        }
        // A new row gets tag 0, so saveSchedule inserts it rather than updating.
        binding.btnAddMore.setOnClickListener { addActionRow("", 0) }
        // Leaves without writing anything.
        binding.btnCancelCI.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        binding.btnSaveCI.setOnClickListener { saveSchedule() }
    }

    // One action item row; the tag keeps the stored action's local id (0 for a new one)
    private fun addActionRow(name: String?, localId: Int) {
        val editText = EditText(context)
        editText.hint = "Add Action Item"
        editText.setText(name)
        editText.tag = localId
        editText.setTextColor(Color.BLACK)
        editText.inputType = InputType.TYPE_CLASS_TEXT
        // The generated id lets saveSchedule find the row again with findViewById.
        editText.id = nextActionId++
        actionIds.add(editText.id)
        getBinding().llMulticheque.addView(editText)
    }

    /**
     * Online, it fetches customers from the API in the background behind a loading dialog.
     * Offline, it reads the local customers table right away and builds the adapter at once.
     */
    private fun loadCustomers() {
        val db = AppDatabase.getDatabase(requireContext())!!
        if (AppUtils.isNetworkAvailable(context)) {
            val progress = androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setCancelable(false).setView(R.layout.layout_loading_dialog).create()
            progress.show()
            val request = JSONObject()
            request.put("method", "GetCustomer")
            request.put("uuqid", AppUtils.getStringPref(requireContext(), "uuqidSec"))
            request.put("id_customer", "0")
            // The org.json request is parsed again into a Gson JsonObject for the API call. The
            // call runs on the io scheduler and delivers results on the main thread, because the
            // observer updates views.
            MyCustomApplication.apiServiceNew.getCustomer(JsonParser().parse(request.toString()) as JsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CustomerListObserver(progress, this))
        } else {
            for (c in db.customersDao().getAll()) {
                // Built in the same shape as the online path builds its entries, so the adapter
                // sees one consistent form of Customers.
                customers!!.add(Customers(c.business_name, c.customer_name, c.mobile, c.id_customer, c.email, "", "", c.id_customer))
                customerNames!!.add(if (c.business_name.isNullOrEmpty()) c.customer_name.toString() else c.business_name.toString())
            }
            customerAdapter = CustomerAutoCompleteAdapter(requireContext(), customers)
            getBinding().autoCompleteBusiness.threshold = 1
            getBinding().autoCompleteBusiness.setAdapter(customerAdapter)
        }
    }

    /**
     * Checks first and writes after, so a failed check leaves the database untouched. The schedule
     * row must exist before its actions, because inserted actions need its local id.
     */
    private fun saveSchedule() {
        val binding = getBinding()
        val args = requireArguments()
        // A missing customer is reported before the action rows are looked at.
        if (customerId == "0" || customerId.isNullOrEmpty()) {
            AppUtils.showAlert(context, getString(R.string.dialog_enter_customer))
            return
        }
        val names = ArrayList<String>()
        for (id in actionIds) {
            val row = binding.llMulticheque.findViewById<EditText>(id) ?: continue
            // A single blank row, after trimming, stops the whole save.
            if (row.text.toString().trim().isEmpty()) {
                AppUtils.showAlert(context, getString(R.string.invalid_fileds))
                return
            }
            names.add(row.text.toString().trim())
        }
        val uuqidSec = AppUtils.getStringPref(requireContext(), "uuqidSec")
        // The date is stored after convertDmyToIso, while the time is stored as the displayed
        // 12-hour text.
        val date = AppUtils.convertDmyToIso(binding.txtTextDateCD.text.toString())
        val time = binding.txtTextTimeCD.text.toString()
        // Face-to-face is 1, email is 2 and anything else is 3, matching how edit mode checks the
        // radio buttons.
        val callType = if (binding.radioF2f.isChecked) 1 else if (binding.radioEmail.isChecked) 2 else 3
        val db = AppDatabase.getDatabase(requireContext())!!
        val localId: Int
        // Edit mode updates the existing row under the local_id it was given. Add mode inserts a
        // row and uses the first returned id as localId, so the actions below point at the new
        // row.
        if (args.getString("from") == "edit") {
            localId = args.getInt("local_id")
            db.schedulesHospitalDao().update(localId, uuqidSec, customerId, date, time, "false", callType)
        } else {
            // The business field stores whatever text is in the autocomplete box at save time.
            localId = db.schedulesHospitalDao().insertAll(
                SchedulesHospital(null, uuqidSec, customerId, date, "0", "0", time, "false",
                    binding.autoCompleteBusiness.text.toString(), callType))[0].toInt()
        }
        // Second pass over the same rows: a nonzero tag updates that stored action, and tag 0
        // inserts a new action linked to localId. The first pass has already ensured no row is
        // blank.
        for (id in actionIds) {
            val row = binding.llMulticheque.findViewById<EditText>(id) ?: continue
            val actionLocalId = row.tag as Int
            if (actionLocalId != 0) {
                db.mapScheduleActionDao().update_from_schedule(actionLocalId, uuqidSec, row.text.toString().trim(), localId, "false")
            } else {
                db.mapScheduleActionDao().insertAll(
                    MapScheduleAction(null, localId, 0, row.text.toString().trim(), "", 0, uuqidSec, "false", 0))
            }
        }
        // The sync service starts only after every database write has finished, so it sees the
        // complete schedule and its actions.
        val syncIntent = Intent(requireContext(), MyIntentService::class.java)
        syncIntent.putExtra("sync", "schedule_hospital")
        requireContext().startService(syncIntent)
        val refresh = Intent("com.velnora.ScheduleCallsFragmentHospital")
        // setPackage limits the refresh broadcast to receivers in this app.
        refresh.setPackage(requireContext().packageName)
        requireContext().sendBroadcast(refresh)
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the fragment itself can outlive its view.
        _binding = null
    }

    companion object {
        /**
         * Packs every parameter into the arguments Bundle. A null call_schedule_type or local_id
         * is stored as 0, which means tele call and local id 0 on the screen.
         */
        fun newInstance(
            lat: String?, lon: String?, is_fake: Int, id_schedule: String?, business_name: String?,
            from: String?, id_customer: String?, curr_date: String?, curr_time: String?,
            id_checkin: String?, call_notes: String?, uuqid_sec: String?, call_schedule_type: Int?, local_id: Int?
        ): AddScheduleDialogHospital {
            val fragment = AddScheduleDialogHospital()
            val args = Bundle()
            args.putString("lat", lat)
            args.putString("lon", lon)
            args.putInt("is_fake", is_fake)
            args.putString("id_schedule", id_schedule)
            args.putString("business_name", business_name)
            args.putString("from", from)
            args.putString("id_customer", id_customer)
            args.putString("curr_date", curr_date)
            args.putString("curr_time", curr_time)
            args.putString("id_checkin", id_checkin)
            args.putString("call_notes", call_notes)
            args.putString("uuqid_sec", uuqid_sec)
            args.putInt("call_schedule_type", call_schedule_type ?: 0)
            args.putInt("local_id", local_id ?: 0)
            fragment.arguments = args
            return fragment
        }
    }

    // Groups the strings of the iterable by themselves.
    internal class IterableSequence(private val iterable: Iterable<String>) :
        Grouping<String, String> {

        /**
         * Returning the element itself groups equal strings together, so eachCount() over ["a",
         * "b", "a"] gives {a=2, b=1}.
         */
        override fun keyOf(element: String): String { return element }

        override fun sourceIterator(): Iterator<String> { return iterable.iterator() }

    }

    /**
     * Receives the GetCustomer response on the main thread and replaces the fragment's customer
     * lists and adapter.
     */
    class CustomerListObserver(
        private val progress: androidx.appcompat.app.AlertDialog,
        private val dialog: AddScheduleDialogHospital
    ) :
        io.reactivex.Observer<JsonArray> {

        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

        }

        override fun onNext(jsonArray: JsonArray) {
            try {
                progress.dismiss()
                val gson = Gson()
                // An empty array, or a first element whose "response" isn't "success", clears both
                // lists.
                if (jsonArray.size() > 0) {
                    val jsonObject: JsonObject = jsonArray.get(0) as JsonObject
                    // Success is read from the first element, ignoring case. Every element, the
                    // first included, is then parsed as a Customers object.
                    val response = jsonObject.get("response").asString
                    if (response.equals("success", true)) {
                        dialog.getCustomers()!!.clear()
                        dialog.getCustomerNames()!!.clear()
                        for (i in 0 until jsonArray.size()) {
                            val `object` = jsonArray.get(i) as JsonObject
                            val customers = gson.fromJson(`object`, Customers::class.java)
                            dialog.getCustomers()?.add(
                                Customers(
                                    customers.business_name,
                                    customers.customer_name,
                                    customers.mobile,
                                    customers.id_customer,
                                    customers.email,
                                    "",
                                    "",
                                    customers.id_customer
                                )
                            )
                            // An empty business name puts the customer name into the names list
                            // instead.
                            if (customers.business_name.toString() == "")
                                dialog.getCustomerNames()?.add(customers.customer_name.toString())
                            else
                                dialog.getCustomerNames()?.add(customers.business_name.toString())

                        }
                    } else {
                        dialog.getCustomers()!!.clear()
                        dialog.getCustomerNames()!!.clear()
                    }
                } else {
                    dialog.getCustomers()!!.clear()
                    dialog.getCustomerNames()!!.clear()
                }

                // The adapter is rebuilt in every branch, so after a failed response the
                // autocomplete offers an empty list.
                dialog.setCustomerAdapter(
                    CustomerAutoCompleteAdapter(
                        dialog.requireContext(),
                        dialog.getCustomers()
                    )
                )
                dialog.getBinding().autoCompleteBusiness.threshold = 1
                dialog.getBinding().autoCompleteBusiness.setAdapter(dialog.getCustomerAdapter())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onError(e: Throwable) {
            // On error only the loading dialog is closed; the lists and the adapter stay as they
            // were.
            progress.dismiss()
            dialog.getTag()
            e.toString()
        }

        override fun onComplete() {

        }
    }
}
