package com.velnora.clockme_in.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.MapScheduleAction
import com.velnora.clockme_in.db.SchedulesFinance
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.welcomescreen.CustomersFinance
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.customers.BusinessFinanceFilter
import app.customers.CustomerFinanceAutoCompleteAdapter
import app.binding.AddScheduleFinanceBinding
import keyboard.KeyboardUtils
import org.json.JSONArray
import org.json.JSONObject
import com.google.gson.JsonArray
import io.reactivex.Observer
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils

// Groups the source strings by their own value
class ScheduleStringIterable(
    private val source: Iterable<String>,
) : Grouping<String, String> {
    override fun keyOf(element: String): String {
        return element
    }

    override fun sourceIterator(): Iterator<String> {
        return source.iterator()
    }
}

class CustomerListObserver(
    private val loadingDialog: AlertDialog,
    private val scheduleDialog: AddScheduleDialogFinance,
) : Observer<JsonArray> {
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
    }

    /**
     * Rebuilds the three customer lists from the response. The first element's "response" field
     * decides the outcome, and anything but "success" or an empty array leaves all three lists
     * empty.
     */
    override fun onNext(jsonArray: JsonArray) {
        try {
            loadingDialog.dismiss()
            val gson = Gson()
            if (jsonArray.size() > 0) {
                // A first element without "response" throws. The catch below then stops the
                // rebuild, and the adapter is left unchanged.
                val jsonObject = jsonArray[0] as JsonObject
                val response =
                    jsonObject["response"].asString
                scheduleDialog.LogTag
                // message is built but not logged
                val Tag = "response $response"
                if (response.equals("success", ignoreCase = true)) {
                    // Clearing first keeps the three lists index-aligned for this response only.
                    scheduleDialog.customers!!.clear()
                    scheduleDialog.customerNames!!.clear()
                    scheduleDialog.mobileNumbers!!.clear()
                    // Every element, including the first status-bearing one, is parsed as a
                    // customer.
                    for (i in 0..jsonArray.size() - 1) {
                        val responseGetVehicle = gson.fromJson(
                            jsonArray[i] as JsonObject,
                            CustomersFinance::class.java
                        )
                        scheduleDialog.customers?.add(
                            CustomersFinance(
                                responseGetVehicle.business_name,
                                responseGetVehicle.customer_name,
                                responseGetVehicle.mobile,
                                responseGetVehicle.id_customer,
                                responseGetVehicle.email,
                                "",
                                "",
                                responseGetVehicle.id_customer,
                                responseGetVehicle.closingdate,
                                responseGetVehicle.closingamount,
                                responseGetVehicle.id_source,
                                responseGetVehicle.id_status,
                                responseGetVehicle.customer_area,
                                responseGetVehicle.customer_city,
                                responseGetVehicle.customer_state
                            )
                        )
                        // The shown name falls back to the customer name only when the business
                        // name is exactly empty.
                        if (responseGetVehicle.business_name
                                .toString() == ""
                        ) {
                            scheduleDialog.customerNames?.add(
                                responseGetVehicle
                                    .customer_name.toString()
                            )
                        } else {
                            scheduleDialog.customerNames?.add(
                                responseGetVehicle
                                    .business_name.toString()
                            )
                        }
                        scheduleDialog.mobileNumbers?.add(
                            responseGetVehicle
                                .mobile.toString()
                        )
                    }
                } else {
                    scheduleDialog.customers!!.clear()
                    scheduleDialog.customerNames!!.clear()
                    scheduleDialog.mobileNumbers!!.clear()
                }
            } else {
                scheduleDialog.customers!!.clear()
                scheduleDialog.customerNames!!.clear()
                scheduleDialog.mobileNumbers!!.clear()
            }
            scheduleDialog.setAdapter(
                CustomerFinanceAutoCompleteAdapter(
                    scheduleDialog.requireContext(), scheduleDialog.customers
                )
            )
            // A threshold of 1 shows suggestions from the first typed character.
            scheduleDialog.bindingOf().autoCompleteBusiness.threshold =
                1 //will start working from first character
            scheduleDialog.bindingOf().autoCompleteBusiness
                .setAdapter(scheduleDialog.getAdapter())

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * An error only closes the loading dialog and leaves the previous lists and adapter in place.
     */
    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
        scheduleDialog.LogTag
        val Tag = e.toString()
    }

    override fun onComplete() {
    }
}

class AddScheduleDialogFinance : Fragment() {
    private var _binding: AddScheduleFinanceBinding? = null
    private val binding: AddScheduleFinanceBinding
        get() = _binding!!
    var customers: ArrayList<CustomersFinance>? = null
    var customerNames: ArrayList<String>? = null
    var mobileNumbers: ArrayList<String>? = null
    private var adapter: CustomerFinanceAutoCompleteAdapter? = null
    fun getAdapter() = adapter
    fun setAdapter(value: CustomerFinanceAutoCompleteAdapter?) { adapter = value }
    fun bindingOf() = binding
    private var customerId: String? = "0"
    var mondaySelected = false
    var tuesdaySelected = false
    var wednesdaySelected = false
    var thursdaySelected = false
    var fridaySelected = false
    var saturdaySelected = false
    var sundaySelected = false
    private var emptyText: String? = ""
    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    private val apiServiceMultipart: ApiService = MyCustomApplication.apiServiceMultipartNew
    val LogTag = "AddScheduleDialogFinance"
    private var selectedDate = ""
    private var selectedTime = ""
    private var selectedDays: ArrayList<String>? = null
    private var repeatTypes: ArrayList<RepeatType>? = null
    private var database: AppDatabase? = null
    private var receiver: BroadcastReceiver? = null
    private var appContext: Context? = null
    private val requestCode = 123

    private val retryLimit = 3
    private val defaultRepeatIndex = 1

    private var mode: String? = "inner" // "inner", "fab" or "edit"
    private var rowCount = 0
    private var nextEditId = 100
    private var nextItemId = 500
    private var editIds: ArrayList<String>? = ArrayList()
    private var actionNames: ArrayList<String>? = ArrayList()
    private var pendingItems: ArrayList<String>? = ArrayList()
    private var savedTime = ""

    // Public methods for day selection
    fun toggleMonday(view: View?) {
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

    fun toggleTuesday(view: View?) {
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

    fun toggleWednesday(view: View?) {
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

    fun toggleThursday(view: View?) {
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

    fun toggleFriday(view: View?) {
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

    fun toggleSaturday(view: View?) {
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

    fun toggleSunday(view: View?) {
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

    // Removes an action row that was loaded from the database, together with its stored action
    fun deleteSavedActionRow(v: View?) {
        try {
            val rowNo = v!!.getTag() as Int
            val rowLayout = binding.llMulticheque.findViewById<View>(rowNo) as LinearLayout
            editIds!!.set(rowNo, "0")
            binding.llMulticheque.removeView(rowLayout)
            rowCount--
            database!!.mapScheduleActionDao().deleteById(v.getId())
        } catch (e: Exception) {
        }
    }

    // Removes an action row that has not been saved yet
    fun deleteActionRow(v: View?) {
        try {
            val rowNo = v!!.getTag() as Int
            val rowLayout = binding.llMulticheque.findViewById<View>(rowNo) as LinearLayout
            editIds!!.set(rowNo, "0")
            binding.llMulticheque.removeView(rowLayout)
            rowCount--
        } catch (e: Exception) {
        }
    }

    fun closeDialog(view: View?) {
        notifyScheduleList()
        activity!!.supportFragmentManager.popBackStack()
    }

    private fun onCustomerSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view!!.getApplicationWindowToken(), 0)
            val selectedCustomer = BusinessFinanceFilter.filteredList!!.get(position)
            customerId = selectedCustomer.id_customer
            binding.autoCompleteCustomer.setText(selectedCustomer.customer_name)
            binding.editTextContact.setText(selectedCustomer.mobile)
            if (selectedCustomer.business_name.equals("")) {
                binding.autoCompleteBusiness.setText(selectedCustomer.customer_name)
            } else {
                binding.autoCompleteBusiness.setText(selectedCustomer.business_name)
            }
            if (!selectedCustomer.email.equals("")) {
                binding.editTextEmail.setText(selectedCustomer.email)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onStartDateSet(myCalendar: Calendar, view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        binding.txtTextDateCD.setText(AppUtils.formatCalendarDisplay(myCalendar))
        selectedDate = AppUtils.formatCalendarDisplay(myCalendar)
    }

    private fun showStartDatePicker(onDateSet: DatePickerDialog.OnDateSetListener, myCalendar: Calendar, view: View?) {
        KeyboardUtils.hideKeyboard(context)
        val datePickerDialog = DatePickerDialog(
            requireContext(), onDateSet,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis())
        datePickerDialog.show()
    }

    private fun onStartTimeSet(myCalendar: Calendar, view: TimePicker?, hourOfDay: Int, minute: Int) {
        myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        myCalendar.set(Calendar.MINUTE, minute)
        binding.txtTextTimeCD.setText(AppUtils.formatCalendarTime(myCalendar))
        selectedTime = AppUtils.formatCalendarTime(myCalendar)
    }

    private fun showStartTimePicker(onTimeSet: TimePickerDialog.OnTimeSetListener, myCalendar: Calendar, view: View?) {
        KeyboardUtils.hideKeyboard(context)
        TimePickerDialog(
            context, onTimeSet,
            myCalendar.get(Calendar.HOUR_OF_DAY),
            myCalendar.get(Calendar.MINUTE),
            false).show()
    }

    private fun onEndDateSet(myCalendar: Calendar, view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        binding.endDateCD.setText(AppUtils.formatCalendarDisplay(myCalendar))
    }

    private fun showEndDatePicker(onDateSet: DatePickerDialog.OnDateSetListener, myCalendar: Calendar, view: View?) {
        KeyboardUtils.hideKeyboard(context)
        val datePickerDialog = DatePickerDialog(
            requireContext(), onDateSet,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis())
        datePickerDialog.show()
    }

    private fun addActionRow(rowContainer: View?) {
        rowCount = editIds!!.size
        val rowLayout = LinearLayout(context)
        rowLayout.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        rowLayout.setOrientation(LinearLayout.HORIZONTAL)
        rowLayout.setWeightSum(1f)
        rowLayout.setTag("parent" + rowCount)
        rowLayout.setId(rowCount)
        rowLayout.setPadding(0, 0, 0, 10)
        // Create EditText
        val valueEditText = EditText(context)
        valueEditText.setHint("Add Action Item")
        valueEditText.setTag(0)
        valueEditText.setTextColor(Color.BLACK)
        valueEditText.setTextSize(17f)
        valueEditText.setInputType(InputType.TYPE_CLASS_TEXT)
        valueEditText.setId(nextEditId)
        editIds!!.add(rowCount, nextEditId.toString())
        val editTextParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        editTextParams.weight = 0.9f
        valueEditText.setLayoutParams(editTextParams)
        rowLayout.addView(valueEditText)

        // Create ImageView
        val rowNoImageView = ImageView(context)
        val imageViewParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        imageViewParams.setMargins(50, 64, 0, 0)
        imageViewParams.weight = 0.1f
        rowNoImageView.setLayoutParams(imageViewParams)
        rowNoImageView.setImageResource(R.drawable.ic_delete_icon)
        rowNoImageView.getLayoutParams().width = 50
        rowNoImageView.getLayoutParams().height = 50
        rowNoImageView.setTag(rowCount)
        rowLayout.addView(rowNoImageView)
        rowNoImageView.setOnClickListener(View.OnClickListener { v: View? -> deleteActionRow(v) })
        binding.llMulticheque.addView(rowLayout)
        rowCount++
        nextEditId++
        nextItemId++
    }

    private fun onRepeatModeChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radio_once -> {
                binding.llRadios.setVisibility(View.GONE)
                binding.TextDate.setVisibility(View.GONE)
                binding.endDateCD.setVisibility(View.GONE)
                binding.txtRepeatType.setVisibility(View.GONE)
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
                selectedDays!!.clear()
            }
            R.id.radio_repeat -> {
                binding.txtRepeatType.setVisibility(View.VISIBLE)
                binding.spnRepeatType.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun onRepeatTypeClick(view: View?) {
        if (repeatTypes!!.size > 0) {
            val bottomSheet = RepeatTypeSheet.factory.newInstance(repeatTypes!!, false)
            bottomSheet.show(activity!!.supportFragmentManager, "bootomSheet")
        } else {
            AppUtils.showAlert(context, getString(R.string.No_type_yet))
        }
    }

    private fun onSaveClick(view: View?) {
        if (validateCustomer()) {
            saveSchedule()
        }
    }

    private fun validateCustomer(): Boolean {
        return if (customerId.equals("0")) {
            AppUtils.showAlert(context, getString(R.string.dialog_enter_customer))
            false
        } else {
            true
        }
    }

    private fun saveSchedule() {
        var loadingDialog: AlertDialog? = null
        try {
            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            loadingDialog = builder.create()
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            loadingDialog.show()
            val jsonObject = JSONObject()
            try {
                if (mode.equals("edit")) {
                    selectedDate = AppUtils.convertDmyToIso(selectedDate)
                    savedTime = selectedTime
                    selectedTime = AppUtils.convertTime12To24(savedTime)
                } else {
                    selectedDate = AppUtils.convertDmyToIso(selectedDate)
                    savedTime = selectedTime
                    selectedTime = AppUtils.convertTime12To24(savedTime)
                }
            } catch (e: Exception) {
            }
            val convertDT = AppUtils.convertTo24HourDateTime(AppUtils.getCurrentDateTime())
            val current = selectedDate + " " + selectedTime
            var uuqidSec = arguments?.getString("uuqid_sec")
            var which_type = 0
            which_type = if (binding.radioOnce.isChecked() || !binding.radioRepeat.isChecked()) {
                1
            } else {
                2
            }
            if (which_type == 2) {
                if (binding.spnRepeatType.text.toString() == "") {
                    AppUtils.showAlert(context, getString(R.string.invalid_repeatType))
                    loadingDialog.dismiss()
                    return
                }
                if (binding.endDateCD.text.toString() == "") {
                    AppUtils.showAlert(context, getString(R.string.invalid_repeatTypeEndDate))
                    loadingDialog.dismiss()
                    return
                }
            }

            val callSchedType = if (binding.radioF2f.isChecked()) {
                1
            } else if (binding.radioEmail.isChecked()) {
                2
            } else if (binding.radioTeleCall.isChecked()) {
                3
            } else 0

            val tsmAccompanied = if (binding.radioTsm.isChecked()) 1 else 0
            val isKeyCust = if (binding.radioKeyCustomer.isChecked()) 1 else 0
            var actions_list = ""
            actionNames!!.clear()
            if (!editIds!!.isEmpty()) {
                for (j in 0..editIds!!.size - 1) {
                    if (editIds!!.get(j) != "0") {
                        val rowLayout = binding.llMulticheque.findViewById<View>(editIds!!.get(j).toInt()) as EditText
                        actionNames!!.add(rowLayout.getText().toString())
                        try {
                            if (rowLayout.getText().toString() == "") {
                                AppUtils.showAlert(context, getString(R.string.invalid_fileds))
                                loadingDialog.dismiss()
                                return
                            }
                            // Items are joined by the unit separator, which no keyboard types, and each
                            // is split once at its first "_", so its own commas and underscores are kept.
                            actions_list = actions_list + rowLayout.getTag() + "_" + rowLayout.getText() + "\u001F"
                        } catch (e: Exception) {
                            AppUtils.showAlert(context, getString(R.string.invalid_fileds))
                            loadingDialog.dismiss()
                            return
                        }
                    }
                }

                // Check duplicates
                val duplicates = actionNames!!.groupingBy { it }.eachCount().filter { it.value > 1 }
                if (duplicates.size > 0) {
                    AppUtils.showAlert(context, getString(R.string.action_duplicates))
                    loadingDialog.dismiss()
                    return
                }
                actions_list = if (actions_list != "") {
                    actions_list.substring(0, actions_list.length - 1)
                } else {
                    ""
                }
                jsonObject.put("actions_list", actions_list)
            } else {
                jsonObject.put("actions_list", "")
                actions_list = ""
            }

            if (TextUtils.isEmpty(uuqidSec)) {
                uuqidSec = AppUtils.getStringPref(context!!, "uuqidSec")
            }
            jsonObject.put("method", "AddScheduleCalls")
            jsonObject.put("uuqid_sec", uuqidSec)
            jsonObject.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))
            jsonObject.put("id_customer", customerId)
            jsonObject.put("appointdt", current)
            jsonObject.put("id_schedule", arguments?.getString("id_schedule", "0"))
            val gsonObject = JsonParser().parse(jsonObject.toString()) as JsonObject
            if (current.compareTo(convertDT) >= 0) {
                // The records are written in one transaction, so a failure part way leaves none.
                database!!.beginTransaction()
                val from = arguments?.getString("from")

                if (from.equals("edit")) {
                    val date_str = AppUtils.convertDmyToIso(arguments?.getString("curr_date"))
                    var local_id: Int? = 0
                    var iscustomer: Int? = 0
                    for (d3f in database!!.schedulesFinanceDao().getByCustomerId(
                        jsonObject.get("id_customer").toString(),
                        arguments?.getString("curr_time"), date_str)) {
                        local_id = d3f.local_id
                        iscustomer = d3f.iscustomer
                    }

                    // Save locally
                    database!!.schedulesFinanceDao().update(local_id,
                        jsonObject.get("uuqid_sec").toString(),
                        jsonObject.get("id_customer").toString(),
                        selectedDate,
                        savedTime,
                        "false",
                        callSchedType,
                        tsmAccompanied,
                        isKeyCust)
                    if (actions_list != "") {
                        val eachAction = actions_list.split("\u001F").map { it.trim() }
                        for (nestedAction in eachAction) {
                            val str_final = nestedAction.split("_", limit = 2)
                            if (str_final[0] != "0") {
                                database!!.mapScheduleActionDao().update_from_schedule(
                                    str_final[0].toInt(),
                                    jsonObject.get("uuqid_sec").toString(),
                                    str_final[1],
                                    local_id,
                                    "false")
                            } else {
                                database!!.mapScheduleActionDao().insertAll(
                                    MapScheduleAction(null, local_id, 0, str_final[1], "", 0,
                                        jsonObject.get("uuqid_sec").toString(), "false", 0))
                            }
                        }
                    }

                    if (which_type == 2) {
                        val repeat = binding.spnRepeatType.text.toString()
                        if (repeat == "Repeat everyday") {
                            val repeat_end_date_list: MutableList<Date> = ArrayList()
                            val endDate = AppUtils.convertDmyToIso(binding.endDateCD.text.toString())
                            val selectedDate = this.selectedDate
                            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            val startDate1 = dateFormat.parse(selectedDate) as Date
                            val endTime = (dateFormat.parse(endDate) as Date).getTime()
                            var startTime = startDate1.getTime()
                            while (startTime <= endTime) {
                                repeat_end_date_list.add(Date(startTime))
                                startTime = addOneDay(startTime)
                            }
                            for (x in repeat_end_date_list.indices) {
                                val str_date = dateFormat.format(repeat_end_date_list.get(x))
                                if (str_date != this.selectedDate) {
                                    val newReturnId = database!!.schedulesFinanceDao().insertAll(
                                        SchedulesFinance(null,
                                            jsonObject.get("uuqid_sec").toString(),
                                            jsonObject.get("id_customer").toString(),
                                            str_date,
                                            "0",
                                            "0",
                                            savedTime,
                                            "false",
                                            binding.autoCompleteBusiness.getText().toString(),
                                            callSchedType,
                                            tsmAccompanied,
                                            isKeyCust, iscustomer))
                                    if (actions_list != "") {
                                        val scheduleId = newReturnId.get(0).toInt()
                                        val split = actions_list.split("\u001F").map { it.trim() }
                                        for (action in split) {
                                            val dbMapSchedule = action.split("_", limit = 2)
                                            database!!.mapScheduleActionDao().insertAll(
                                                MapScheduleAction(null, scheduleId, 0, dbMapSchedule[1], "", 0,
                                                    jsonObject.get("uuqid_sec").toString(), "false", 0))
                                        }
                                    }
                                }
                            }
                        }
                        if (repeat == "Repeat on") {
                            if (local_id == 0) {
                            val newReturnId = database!!.schedulesFinanceDao().insertAll(
                                SchedulesFinance(null,
                                    jsonObject.get("uuqid_sec").toString(),
                                    jsonObject.get("id_customer").toString(),
                                    this.selectedDate,
                                    "0",
                                    "0",
                                    savedTime,
                                    "false",
                                    binding.autoCompleteBusiness.getText().toString(),
                                    callSchedType,
                                    tsmAccompanied,
                                    isKeyCust, iscustomer))
                            if (actions_list != "") {
                                val scheduleId = newReturnId.get(0).toInt()
                                val split = actions_list.split("\u001F").map { it.trim() }
                                for (action in split) {
                                    val dbMapSchedule = action.split("_", limit = 2)
                                    database!!.mapScheduleActionDao().insertAll(
                                        MapScheduleAction(null, scheduleId, 0, dbMapSchedule[1], "", 0,
                                            jsonObject.get("uuqid_sec").toString(), "false", 0))
                                }
                            }
                            }
                            val endDateStr = AppUtils.convertDmyToIso(binding.endDateCD.text.toString())
                            if (endDateStr != this.selectedDate) {
                                val newReturnId2 = database!!.schedulesFinanceDao().insertAll(
                                    SchedulesFinance(null,
                                        jsonObject.get("uuqid_sec").toString(),
                                        jsonObject.get("id_customer").toString(),
                                        endDateStr,
                                        "0",
                                        "0",
                                        savedTime,
                                        "false",
                                        binding.autoCompleteBusiness.getText().toString(),
                                        callSchedType,
                                        tsmAccompanied,
                                        isKeyCust, iscustomer))
                                if (actions_list != "") {
                                    val scheduleId2 = newReturnId2.get(0).toInt()
                                    for (action in actions_list.split("\u001F").map { it.trim() }) {
                                        val dbMapSchedule = action.split("_", limit = 2)
                                        database!!.mapScheduleActionDao().insertAll(
                                            MapScheduleAction(null, scheduleId2, 0, dbMapSchedule[1], "", 0,
                                                jsonObject.get("uuqid_sec").toString(), "false", 0))
                                    }
                                }
                            }
                        }
                        if (repeat == "Repeat on weekday") {
                            val selectedDate = this.selectedDate
                            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            if (local_id == 0) {
                            val newReturnId = database!!.schedulesFinanceDao().insertAll(
                                SchedulesFinance(null,
                                    jsonObject.get("uuqid_sec").toString(),
                                    jsonObject.get("id_customer").toString(),
                                    this.selectedDate,
                                    "0",
                                    "0",
                                    savedTime,
                                    "false",
                                    binding.autoCompleteBusiness.getText().toString(),
                                    callSchedType,
                                    tsmAccompanied,
                                    isKeyCust, iscustomer))
                            if (actions_list != "") {
                                val scheduleId = newReturnId.get(0).toInt()
                                val split = actions_list.split("\u001F").map { it.trim() }
                                for (action in split) {
                                    val dbMapSchedule = action.split("_", limit = 2)
                                    database!!.mapScheduleActionDao().insertAll(
                                        MapScheduleAction(null, scheduleId, 0, dbMapSchedule[1], "", 0,
                                            jsonObject.get("uuqid_sec").toString(), "false", 0))
                                }
                            }
                            }
                            val repeat_end_date_list: MutableList<Date> = ArrayList()
                            val endDate = AppUtils.convertDmyToIso(binding.endDateCD.text.toString())
                            val datefuture = Calendar.getInstance()
                            datefuture.setTime(dateFormat.parse(selectedDate))
                            datefuture.add(Calendar.DATE, 1)
                            val startDate1 = dateFormat.parse(dateFormat.format(datefuture.getTime())) as Date
                            val endTime = (dateFormat.parse(endDate) as Date).getTime()
                            var startTime = startDate1.getTime()
                            while (startTime <= endTime) {
                                repeat_end_date_list.add(Date(startTime))
                                startTime = addOneDay(startTime)
                            }
                            for (x in repeat_end_date_list.indices) {
                                val str_date1 = dateFormat.format(repeat_end_date_list.get(x))
                                val date2: Date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(str_date1)
                                val daysName: String = SimpleDateFormat("EEEE", Locale.ENGLISH).format(date2)
                                if (selectedDays!!.contains(daysName.lowercase(Locale.getDefault()))) {
                                    val newReturnId3 = database!!.schedulesFinanceDao().insertAll(
                                        SchedulesFinance(null,
                                            jsonObject.get("uuqid_sec").toString(),
                                            jsonObject.get("id_customer").toString(),
                                            str_date1,
                                            "0",
                                            "0",
                                            savedTime,
                                            "false",
                                            binding.autoCompleteBusiness.getText().toString(),
                                            callSchedType,
                                            tsmAccompanied,
                                            isKeyCust, iscustomer))
                                    if (actions_list != "") {
                                        val scheduleId3 = newReturnId3.get(0).toInt()
                                        for (action in actions_list.split("\u001F").map { it.trim() }) {
                                            val dbMapSchedule = action.split("_", limit = 2)
                                            database!!.mapScheduleActionDao().insertAll(
                                                MapScheduleAction(null, scheduleId3, 0, dbMapSchedule[1], "", 0,
                                                    jsonObject.get("uuqid_sec").toString(), "false", 0))
                                        }
                                    }
                                }
                            }
                        }
                        if (repeat == "Repeat on Bi-weekly") {
                            val formatter1: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            if (local_id == 0) {
                            val newReturnId8 = database!!.schedulesFinanceDao().insertAll(
                                SchedulesFinance(null,
                                    jsonObject.get("uuqid_sec").toString(),
                                    jsonObject.get("id_customer").toString(),
                                    this.selectedDate,
                                    "0",
                                    "0",
                                    savedTime,
                                    "false",
                                    binding.autoCompleteBusiness.getText().toString(),
                                    callSchedType,
                                    tsmAccompanied,
                                    isKeyCust, iscustomer))
                            if (actions_list != "") {
                                val scheduleId8 = newReturnId8.get(0).toInt()
                                val split = actions_list.split("\u001F").map { it.trim() }
                                for (action in split) {
                                    val dbMapSchedule = action.split("_", limit = 2)
                                    database!!.mapScheduleActionDao().insertAll(
                                        MapScheduleAction(null, scheduleId8, 0, dbMapSchedule[1], "", 0,
                                            jsonObject.get("uuqid_sec").toString(), "false", 0))
                                }
                            }
                            }
                            val repeat_end_date_list: MutableList<Date> = ArrayList()
                            val endDate = AppUtils.convertDmyToIso(binding.endDateCD.text.toString())
                            val datefuture1 = Calendar.getInstance()
                            datefuture1.setTime(formatter1.parse(this.selectedDate))
                            datefuture1.add(Calendar.DATE, 1)
                            val nextDate = formatter1.format(datefuture1.getTime())
                            val endTime = (formatter1.parse(endDate) as Date).getTime()
                            var startTime = (formatter1.parse(nextDate) as Date).getTime()
                            while (startTime <= endTime) {
                                repeat_end_date_list.add(Date(startTime))
                                startTime = addOneDay(startTime)
                            }
                            // After the first matching day, the selected weekdays of the next 7 days are booked;
                            // when the day counter reaches 13 the search for a new first day starts over.
                            var startDate11 = 0
                            var remainingWeeks = 0
                            var daysInCycle = 0
                            for (str_date_bi2f in repeat_end_date_list) {
                                val str_date = formatter1.format(str_date_bi2f)
                                val date2: Date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(str_date)
                                val daysName: String = SimpleDateFormat("EEEE", Locale.ENGLISH).format(date2)
                                if (startDate11 == 0) {
                                    if (selectedDays!!.contains(daysName.lowercase(Locale.getDefault()))) {
                                        val newReturnId9 = database!!.schedulesFinanceDao().insertAll(
                                            SchedulesFinance(null,
                                                jsonObject.get("uuqid_sec").toString(),
                                                jsonObject.get("id_customer").toString(),
                                                str_date,
                                                "0",
                                                "0",
                                                savedTime,
                                                "false",
                                                binding.autoCompleteBusiness.getText().toString(),
                                                callSchedType,
                                                tsmAccompanied,
                                                isKeyCust, iscustomer))
                                        if (actions_list != "") {
                                            val scheduleId9 = newReturnId9.get(0).toInt()
                                            for (action in actions_list.split("\u001F").map { it.trim() }) {
                                                val dbMapSchedule = action.split("_", limit = 2)
                                                database!!.mapScheduleActionDao().insertAll(
                                                    MapScheduleAction(null, scheduleId9, 0, dbMapSchedule[1], "", 0,
                                                        jsonObject.get("uuqid_sec").toString(), "false", 0))
                                            }
                                        }
                                        remainingWeeks++
                                        daysInCycle++
                                        startDate11 = 1
                                    }
                                } else if (remainingWeeks == 13) {
                                    startDate11 = 0
                                    remainingWeeks = 0
                                    daysInCycle = 0
                                } else {
                                    if (daysInCycle < 7) {
                                        if (selectedDays!!.contains(daysName.lowercase(Locale.getDefault()))) {
                                            val newReturnId = database!!.schedulesFinanceDao().insertAll(
                                                SchedulesFinance(null,
                                                    jsonObject.get("uuqid_sec").toString(),
                                                    jsonObject.get("id_customer").toString(),
                                                    str_date,
                                                    "0",
                                                    "0",
                                                    savedTime,
                                                    "false",
                                                    binding.autoCompleteBusiness.getText().toString(),
                                                    callSchedType,
                                                    tsmAccompanied,
                                                    isKeyCust, iscustomer))
                                            if (actions_list != "") {
                                                val scheduleId = newReturnId.get(0).toInt()
                                                for (action in actions_list.split("\u001F").map { it.trim() }) {
                                                    val dbMapSchedule = action.split("_", limit = 2)
                                                    database!!.mapScheduleActionDao().insertAll(
                                                        MapScheduleAction(null, scheduleId, 0, dbMapSchedule[1], "", 0,
                                                            jsonObject.get("uuqid_sec").toString(), "false", 0))
                                                }
                                            }
                                        }
                                    }
                                    daysInCycle++
                                    remainingWeeks++
                                }
                            }
                        }
                        if (repeat == "Repeat on Tri-weekly") {
                            val formatter2: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            if (local_id == 0) {
                            val newReturnId10 = database!!.schedulesFinanceDao().insertAll(
                                SchedulesFinance(null,
                                    jsonObject.get("uuqid_sec").toString(),
                                    jsonObject.get("id_customer").toString(),
                                    this.selectedDate,
                                    "0",
                                    "0",
                                    savedTime,
                                    "false",
                                    binding.autoCompleteBusiness.getText().toString(),
                                    callSchedType,
                                    tsmAccompanied,
                                    isKeyCust, iscustomer))
                            if (actions_list != "") {
                                val newScheduleId = newReturnId10.get(0).toInt()
                                val split = actions_list.split("\u001F").map { it.trim() }
                                for (action in split) {
                                    val dbMapSchedule = action.split("_", limit = 2)
                                    database!!.mapScheduleActionDao().insertAll(
                                        MapScheduleAction(null, newScheduleId, 0, dbMapSchedule[1], "", 0,
                                            jsonObject.get("uuqid_sec").toString(), "false", 0))
                                }
                            }
                            }
                            val repeat_end_date_list: MutableList<Date> = ArrayList()
                            val endDate = AppUtils.convertDmyToIso(binding.endDateCD.text.toString())
                            val datefuture2 = Calendar.getInstance()
                            datefuture2.setTime(formatter2.parse(this.selectedDate))
                            datefuture2.add(Calendar.DATE, 1)
                            val nextDate = formatter2.format(datefuture2.getTime())
                            val endTime = (formatter2.parse(endDate) as Date).getTime()
                            var startTime = (formatter2.parse(nextDate) as Date).getTime()
                            while (startTime <= endTime) {
                                repeat_end_date_list.add(Date(startTime))
                                startTime = addOneDay(startTime)
                            }
                            // Same as the bi-weekly cycle, but the day counter restarts at 19
                            var startBiDate = 0
                            var cyclecount = 0
                            var daysInCycle = 0
                            val actions_list1 = actions_list
                            for (i58 in repeat_end_date_list) {
                                val str_dateaa = formatter2.format(i58)
                                val date2: Date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(str_dateaa)
                                val daysName: String = SimpleDateFormat("EEEE", Locale.ENGLISH).format(date2)
                                if (startBiDate == 0) {
                                    if (selectedDays!!.contains(daysName.lowercase(Locale.getDefault()))) {
                                        val newReturnId11 = database!!.schedulesFinanceDao().insertAll(
                                            SchedulesFinance(null,
                                                jsonObject.get("uuqid_sec").toString(),
                                                jsonObject.get("id_customer").toString(),
                                                str_dateaa,
                                                "0",
                                                "0",
                                                savedTime,
                                                "false",
                                                binding.autoCompleteBusiness.getText().toString(),
                                                callSchedType,
                                                tsmAccompanied,
                                                isKeyCust, iscustomer))
                                        if (actions_list1 != "") {
                                            val newScheduleId11 = newReturnId11.get(0).toInt()
                                            for (action in actions_list1.split("\u001F").map { it.trim() }) {
                                                val dbMapSchedule = action.split("_", limit = 2)
                                                database!!.mapScheduleActionDao().insertAll(
                                                    MapScheduleAction(null, newScheduleId11, 0, dbMapSchedule[1], "", 0,
                                                        jsonObject.get("uuqid_sec").toString(), "false", 0))
                                            }
                                        }
                                        cyclecount++
                                        daysInCycle++
                                        startBiDate = 1
                                    }
                                } else if (cyclecount == 19) {
                                    startBiDate = 0
                                    cyclecount = 0
                                    daysInCycle = 0
                                } else {
                                    if (daysInCycle < 7) {
                                        if (selectedDays!!.contains(daysName.lowercase(Locale.getDefault()))) {
                                            val newReturnId12 = database!!.schedulesFinanceDao().insertAll(
                                                SchedulesFinance(null,
                                                    jsonObject.get("uuqid_sec").toString(),
                                                    jsonObject.get("id_customer").toString(),
                                                    str_dateaa,
                                                    "0",
                                                    "0",
                                                    savedTime,
                                                    "false",
                                                    binding.autoCompleteBusiness.getText().toString(),
                                                    callSchedType,
                                                    tsmAccompanied,
                                                    isKeyCust, iscustomer))
                                            if (actions_list1 != "") {
                                                val newScheduleId12 = newReturnId12.get(0).toInt()
                                                for (action in actions_list1.split("\u001F").map { it.trim() }) {
                                                    val dbMapSchedule = action.split("_", limit = 2)
                                                    database!!.mapScheduleActionDao().insertAll(
                                                        MapScheduleAction(null, newScheduleId12, 0, dbMapSchedule[1], "", 0,
                                                            jsonObject.get("uuqid_sec").toString(), "false", 0))
                                                }
                                            }
                                        }
                                    }
                                    daysInCycle++
                                    cyclecount++
                                }
                            }
                        }
                    }
                } else {
                    if (which_type == 1) {
                        val newReturnId = database!!.schedulesFinanceDao().insertAll(
                            SchedulesFinance(null,
                                jsonObject.get("uuqid_sec").toString(),
                                jsonObject.get("id_customer").toString(),
                                selectedDate,
                                "0",
                                arguments?.getString("id_schedule"),
                                savedTime,
                                "false",
                                binding.autoCompleteBusiness.getText().toString(),
                                callSchedType,
                                tsmAccompanied,
                                isKeyCust, 1))
                        if (actions_list != "") {
                            val scheduleId = newReturnId.get(0).toInt()
                            val split = actions_list.split("\u001F").map { it.trim() }
                            for (action in split) {
                                val dbMapSchedule = action.split("_", limit = 2)
                                database!!.mapScheduleActionDao().insertAll(
                                    MapScheduleAction(null, scheduleId, 0, dbMapSchedule[1], "", 0,
                                        jsonObject.get("uuqid_sec").toString(), "false", 0))
                            }
                        }
                    } else {
                        val repeat = binding.spnRepeatType.text.toString()
                        if (repeat == "Repeat everyday") {
                            val repeat_end_date_list: MutableList<Date> = ArrayList()
                            val endDate = AppUtils.convertDmyToIso(binding.endDateCD.text.toString())
                            val selectedDate = this.selectedDate
                            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            val startDate2 = dateFormat.parse(selectedDate) as Date
                            val endTime = (dateFormat.parse(endDate) as Date).getTime()
                            var startTime = startDate2.getTime()
                            while (startTime <= endTime) {
                                repeat_end_date_list.add(Date(startTime))
                                startTime = addOneDay(startTime)
                            }
                            for (date6f in repeat_end_date_list) {
                                val str_date6f = dateFormat.format(date6f)
                                val newReturnId4 = database!!.schedulesFinanceDao().insertAll(
                                    SchedulesFinance(null,
                                        jsonObject.get("uuqid_sec").toString(),
                                        jsonObject.get("id_customer").toString(),
                                        str_date6f,
                                        "0",
                                        arguments?.getString("id_schedule"),
                                        savedTime,
                                        "false",
                                        binding.autoCompleteBusiness.getText().toString(),
                                        callSchedType,
                                        tsmAccompanied,
                                        isKeyCust, 1))
                                if (actions_list != "") {
                                    val scheduleId4 = newReturnId4.get(0).toInt()
                                    for (action in actions_list.split("\u001F").map { it.trim() }) {
                                        val dbMapSchedule = action.split("_", limit = 2)
                                        database!!.mapScheduleActionDao().insertAll(
                                            MapScheduleAction(null, scheduleId4, 0, dbMapSchedule[1], "", 0,
                                                jsonObject.get("uuqid_sec").toString(), "false", 0))
                                    }
                                }
                            }
                        }
                        if (repeat == "Repeat on") {
                            val newReturnId5 = database!!.schedulesFinanceDao().insertAll(
                                SchedulesFinance(null,
                                    jsonObject.get("uuqid_sec").toString(),
                                    jsonObject.get("id_customer").toString(),
                                    selectedDate,
                                    "0",
                                    "0",
                                    savedTime,
                                    "false",
                                    binding.autoCompleteBusiness.getText().toString(),
                                    callSchedType,
                                    tsmAccompanied,
                                    isKeyCust, 1))
                            if (actions_list != "") {
                                val scheduleId5 = newReturnId5.get(0).toInt()
                                val split = actions_list.split("\u001F").map { it.trim() }
                                for (action in split) {
                                    val dbMapSchedule = action.split("_", limit = 2)
                                    database!!.mapScheduleActionDao().insertAll(
                                        MapScheduleAction(null, scheduleId5, 0, dbMapSchedule[1], "", 0,
                                            jsonObject.get("uuqid_sec").toString(), "false", 0))
                                }
                            }
                            val endDateStr = AppUtils.convertDmyToIso(binding.endDateCD.text.toString())
                            if (endDateStr != this.selectedDate) {
                                val newReturnId = database!!.schedulesFinanceDao().insertAll(
                                    SchedulesFinance(null,
                                        jsonObject.get("uuqid_sec").toString(),
                                        jsonObject.get("id_customer").toString(),
                                        endDateStr,
                                        "0",
                                        arguments?.getString("id_schedule"),
                                        savedTime,
                                        "false",
                                        binding.autoCompleteBusiness.getText().toString(),
                                        callSchedType,
                                        tsmAccompanied,
                                        isKeyCust, 1))
                                if (actions_list != "") {
                                    val scheduleId6 = newReturnId.get(0).toInt()
                                    for (action in actions_list.split("\u001F").map { it.trim() }) {
                                        val dbMapSchedule = action.split("_", limit = 2)
                                        database!!.mapScheduleActionDao().insertAll(
                                            MapScheduleAction(null, scheduleId6, 0, dbMapSchedule[1], "", 0,
                                                jsonObject.get("uuqid_sec").toString(), "false", 0))
                                    }
                                }
                            }
                        }
                        if (repeat == "Repeat on weekday") {
                            val repeat_end_date_list: MutableList<Date> = ArrayList()
                            val endDate = AppUtils.convertDmyToIso(binding.endDateCD.text.toString())
                            val selectedDate = this.selectedDate
                            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            val startDate3 = dateFormat.parse(selectedDate) as Date
                            val endTime = (dateFormat.parse(endDate) as Date).getTime()
                            var startTime = startDate3.getTime()
                            while (startTime <= endTime) {
                                repeat_end_date_list.add(Date(startTime))
                                startTime = addOneDay(startTime)
                            }
                            for (x in repeat_end_date_list.indices) {
                                val str_date2f = dateFormat.format(repeat_end_date_list.get(x))
                                val date2: Date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(str_date2f)
                                val daysName: String = SimpleDateFormat("EEEE", Locale.ENGLISH).format(date2)
                                if (selectedDays!!.contains(daysName.lowercase(Locale.getDefault()))) {
                                    val newReturnId7 = database!!.schedulesFinanceDao().insertAll(
                                        SchedulesFinance(null,
                                            jsonObject.get("uuqid_sec").toString(),
                                            jsonObject.get("id_customer").toString(),
                                            str_date2f,
                                            "0",
                                            arguments?.getString("id_schedule"),
                                            savedTime,
                                            "false",
                                            binding.autoCompleteBusiness.getText().toString(),
                                            callSchedType,
                                            tsmAccompanied,
                                            isKeyCust, 1))
                                    if (actions_list != "") {
                                        val scheduleId7 = newReturnId7.get(0).toInt()
                                        for (action in actions_list.split("\u001F").map { it.trim() }) {
                                            val dbMapSchedule = action.split("_", limit = 2)
                                            database!!.mapScheduleActionDao().insertAll(
                                                MapScheduleAction(null, scheduleId7, 0, dbMapSchedule[1], "", 0,
                                                    jsonObject.get("uuqid_sec").toString(), "false", 0))
                                        }
                                    }
                                }
                            }
                        }
                        if (repeat == "Repeat on Bi-weekly") {
                            val formatter1: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            val newReturnId8 = database!!.schedulesFinanceDao().insertAll(
                                SchedulesFinance(null,
                                    jsonObject.get("uuqid_sec").toString(),
                                    jsonObject.get("id_customer").toString(),
                                    selectedDate,
                                    "0",
                                    "0",
                                    savedTime,
                                    "false",
                                    binding.autoCompleteBusiness.getText().toString(),
                                    callSchedType,
                                    tsmAccompanied,
                                    isKeyCust, 1))
                            if (actions_list != "") {
                                val scheduleId8 = newReturnId8.get(0).toInt()
                                val split = actions_list.split("\u001F").map { it.trim() }
                                for (action in split) {
                                    val dbMapSchedule = action.split("_", limit = 2)
                                    database!!.mapScheduleActionDao().insertAll(
                                        MapScheduleAction(null, scheduleId8, 0, dbMapSchedule[1], "", 0,
                                            jsonObject.get("uuqid_sec").toString(), "false", 0))
                                }
                            }
                            val repeat_end_date_list: MutableList<Date> = ArrayList()
                            val endDate = AppUtils.convertDmyToIso(binding.endDateCD.text.toString())
                            val datefuture1 = Calendar.getInstance()
                            datefuture1.setTime(formatter1.parse(selectedDate))
                            datefuture1.add(Calendar.DATE, 1)
                            val nextDate = formatter1.format(datefuture1.getTime())
                            val endTime = (formatter1.parse(endDate) as Date).getTime()
                            var startTime = (formatter1.parse(nextDate) as Date).getTime()
                            while (startTime <= endTime) {
                                repeat_end_date_list.add(Date(startTime))
                                startTime = addOneDay(startTime)
                            }
                            var startDate11 = 0
                            var remainingWeeks = 0
                            var daysInCycle = 0
                            for (str_date_bi2f in repeat_end_date_list) {
                                val str_date = formatter1.format(str_date_bi2f)
                                val date2: Date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(str_date)
                                val daysName: String = SimpleDateFormat("EEEE", Locale.ENGLISH).format(date2)
                                if (startDate11 == 0) {
                                    if (selectedDays!!.contains(daysName.lowercase(Locale.getDefault()))) {
                                        val newReturnId9 = database!!.schedulesFinanceDao().insertAll(
                                            SchedulesFinance(null,
                                                jsonObject.get("uuqid_sec").toString(),
                                                jsonObject.get("id_customer").toString(),
                                                str_date,
                                                "0",
                                                arguments?.getString("id_schedule"),
                                                savedTime,
                                                "false",
                                                binding.autoCompleteBusiness.getText().toString(),
                                                callSchedType,
                                                tsmAccompanied,
                                                isKeyCust, 1))
                                        if (actions_list != "") {
                                            val scheduleId9 = newReturnId9.get(0).toInt()
                                            for (action in actions_list.split("\u001F").map { it.trim() }) {
                                                val dbMapSchedule = action.split("_", limit = 2)
                                                database!!.mapScheduleActionDao().insertAll(
                                                    MapScheduleAction(null, scheduleId9, 0, dbMapSchedule[1], "", 0,
                                                        jsonObject.get("uuqid_sec").toString(), "false", 0))
                                            }
                                        }
                                        remainingWeeks++
                                        daysInCycle++
                                        startDate11 = 1
                                    }
                                } else if (remainingWeeks == 13) {
                                    startDate11 = 0
                                    remainingWeeks = 0
                                    daysInCycle = 0
                                } else {
                                    if (daysInCycle < 7) {
                                        if (selectedDays!!.contains(daysName.lowercase(Locale.getDefault()))) {
                                            val newReturnId = database!!.schedulesFinanceDao().insertAll(
                                                SchedulesFinance(null,
                                                    jsonObject.get("uuqid_sec").toString(),
                                                    jsonObject.get("id_customer").toString(),
                                                    str_date,
                                                    "0",
                                                    arguments?.getString("id_schedule"),
                                                    savedTime,
                                                    "false",
                                                    binding.autoCompleteBusiness.getText().toString(),
                                                    callSchedType,
                                                    tsmAccompanied,
                                                    isKeyCust, 1))
                                            if (actions_list != "") {
                                                val scheduleId = newReturnId.get(0).toInt()
                                                for (action in actions_list.split("\u001F").map { it.trim() }) {
                                                    val dbMapSchedule = action.split("_", limit = 2)
                                                    database!!.mapScheduleActionDao().insertAll(
                                                        MapScheduleAction(null, scheduleId, 0, dbMapSchedule[1], "", 0,
                                                            jsonObject.get("uuqid_sec").toString(), "false", 0))
                                                }
                                            }
                                        }
                                    }
                                    daysInCycle++
                                    remainingWeeks++
                                }
                            }
                        }
                        if (repeat == "Repeat on Tri-weekly") {
                            val formatter2: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            val newReturnId10 = database!!.schedulesFinanceDao().insertAll(
                                SchedulesFinance(null,
                                    jsonObject.get("uuqid_sec").toString(),
                                    jsonObject.get("id_customer").toString(),
                                    selectedDate,
                                    "0",
                                    "0",
                                    savedTime,
                                    "false",
                                    binding.autoCompleteBusiness.getText().toString(),
                                    callSchedType,
                                    tsmAccompanied,
                                    isKeyCust, 1))
                            if (actions_list != "") {
                                val newScheduleId = newReturnId10.get(0).toInt()
                                val split = actions_list.split("\u001F").map { it.trim() }
                                for (action in split) {
                                    val dbMapSchedule = action.split("_", limit = 2)
                                    database!!.mapScheduleActionDao().insertAll(
                                        MapScheduleAction(null, newScheduleId, 0, dbMapSchedule[1], "", 0,
                                            jsonObject.get("uuqid_sec").toString(), "false", 0))
                                }
                            }
                            val repeat_end_date_list: MutableList<Date> = ArrayList()
                            val endDate = AppUtils.convertDmyToIso(binding.endDateCD.text.toString())
                            val datefuture2 = Calendar.getInstance()
                            datefuture2.setTime(formatter2.parse(selectedDate))
                            datefuture2.add(Calendar.DATE, 1)
                            val nextDate = formatter2.format(datefuture2.getTime())
                            val endTime = (formatter2.parse(endDate) as Date).getTime()
                            var startTime = (formatter2.parse(nextDate) as Date).getTime()
                            val actions_list1 = actions_list
                            while (startTime <= endTime) {
                                repeat_end_date_list.add(Date(startTime))
                                startTime = addOneDay(startTime)
                            }
                            var startBiDate = 0
                            var cyclecount = 0
                            var daysInCycle = 0
                            for (i58 in repeat_end_date_list) {
                                val str_dateaa = formatter2.format(i58)
                                val date2: Date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(str_dateaa)
                                val daysName: String = SimpleDateFormat("EEEE", Locale.ENGLISH).format(date2)
                                if (startBiDate == 0) {
                                    if (selectedDays!!.contains(daysName.lowercase(Locale.getDefault()))) {
                                        val newReturnId11 = database!!.schedulesFinanceDao().insertAll(
                                            SchedulesFinance(null,
                                                jsonObject.get("uuqid_sec").toString(),
                                                jsonObject.get("id_customer").toString(),
                                                str_dateaa,
                                                "0",
                                                arguments?.getString("id_schedule"),
                                                savedTime,
                                                "false",
                                                binding.autoCompleteBusiness.getText().toString(),
                                                callSchedType,
                                                tsmAccompanied,
                                                isKeyCust, 1))
                                        if (actions_list1 != "") {
                                            val newScheduleId11 = newReturnId11.get(0).toInt()
                                            for (action in actions_list1.split("\u001F").map { it.trim() }) {
                                                val dbMapSchedule = action.split("_", limit = 2)
                                                database!!.mapScheduleActionDao().insertAll(
                                                    MapScheduleAction(null, newScheduleId11, 0, dbMapSchedule[1], "", 0,
                                                        jsonObject.get("uuqid_sec").toString(), "false", 0))
                                            }
                                        }
                                        cyclecount++
                                        daysInCycle++
                                        startBiDate = 1
                                    }
                                } else if (cyclecount == 19) {
                                    startBiDate = 0
                                    cyclecount = 0
                                    daysInCycle = 0
                                } else {
                                    if (daysInCycle < 7) {
                                        if (selectedDays!!.contains(daysName.lowercase(Locale.getDefault()))) {
                                            val newReturnId12 = database!!.schedulesFinanceDao().insertAll(
                                                SchedulesFinance(null,
                                                    jsonObject.get("uuqid_sec").toString(),
                                                    jsonObject.get("id_customer").toString(),
                                                    str_dateaa,
                                                    "0",
                                                    arguments?.getString("id_schedule"),
                                                    savedTime,
                                                    "false",
                                                    binding.autoCompleteBusiness.getText().toString(),
                                                    callSchedType,
                                                    tsmAccompanied,
                                                    isKeyCust, 1))
                                            if (actions_list1 != "") {
                                                val newScheduleId12 = newReturnId12.get(0).toInt()
                                                for (action in actions_list1.split("\u001F").map { it.trim() }) {
                                                    val dbMapSchedule = action.split("_", limit = 2)
                                                    database!!.mapScheduleActionDao().insertAll(
                                                        MapScheduleAction(null, newScheduleId12, 0, dbMapSchedule[1], "", 0,
                                                            jsonObject.get("uuqid_sec").toString(), "false", 0))
                                                }
                                            }
                                        }
                                    }
                                    daysInCycle++
                                    cyclecount++
                                }
                            }
                        }
                    }
                }
                database!!.setTransactionSuccessful()
                database!!.endTransaction()
                // Syncs right away when the server is reachable, otherwise only refreshes the schedule list
                val onServerChecked: (Boolean) -> Unit = { isReachable ->
                    if (isReachable.equals(true)) {
                        try {
                            startScheduleSync()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        notifyScheduleList()
                    }
                }
                AppUtils.checkServerReachableAsync().subscribe(onServerChecked)
                loadingDialog.dismiss()
                activity!!.supportFragmentManager.popBackStack()
            } else {
                AppUtils.showAlert(context, "Sorry.. You can only schedule calls for current or future time.")
                loadingDialog.dismiss()
                activity!!.supportFragmentManager.popBackStack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (database!!.inTransaction()) database!!.endTransaction()
            loadingDialog?.dismiss()
            AppUtils.showAlert(context, getString(R.string.some_error_occured))
            activity!!.supportFragmentManager.popBackStack()
        }
    }

    private fun addOneDay(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal.add(Calendar.DATE, 1)
        return cal.timeInMillis
    }

    fun startScheduleSync() {
        try {
            val locationSyncIntent = Intent(appContext!!, MyIntentService::class.java)
            locationSyncIntent.putExtra("sync", "schedule_finance")
            appContext!!.startService(locationSyncIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerRepeatReceiver() {
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        binding.spnRepeatType.setText(intent.getStringExtra("type"))
                        if (intent.getStringExtra("type").equals("Repeat everyday")) {
                            binding.TextDate.setVisibility(View.VISIBLE)
                            binding.TextDate.setText("SELECT END DATE")
                            binding.endDateCD.setVisibility(View.VISIBLE)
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
                            selectedDays!!.clear()
                        }
                        if (intent.getStringExtra("type").equals("Repeat on weekday") || intent.getStringExtra("type").equals(
                                "Repeat on Bi-weekly"
                            ) || intent.getStringExtra("type")
                                .equals("Repeat on Tri-weekly")
                        ) {
                            binding.TextDate.setVisibility(View.VISIBLE)
                            binding.TextDate.setText("SELECT END DATE")
                            binding.endDateCD.setVisibility(View.VISIBLE)
                            binding.llRadios.setVisibility(View.VISIBLE)
                        }
                        if (intent.getStringExtra("type").equals("Repeat on")) {
                            binding.TextDate.setVisibility(View.VISIBLE)
                            binding.TextDate.setText("SELECT DATE")
                            binding.endDateCD.setVisibility(View.VISIBLE)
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
                            selectedDays!!.clear()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                requireActivity().registerReceiver(receiver,
                    IntentFilter("com.velnora.BSRepeatTypeFragment"), Context.RECEIVER_NOT_EXPORTED)
            } else {
                requireActivity().registerReceiver(receiver,
                    IntentFilter("com.velnora.BSRepeatTypeFragment"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (receiver == null) registerRepeatReceiver()
        } catch (e: Exception) {
        }
    }

    fun notifyScheduleList() {
        val sendIntent = Intent()
        if (arguments?.getString("from").equals("edit") && !TextUtils.isEmpty(
                arguments?.getString("uuqid_sec"))
        ) {
            sendIntent.setAction("com.velnora.AdminScheduleFragment")
            appContext!!.sendBroadcast(sendIntent)
        } else {
            sendIntent.setAction("com.velnora.ScheduleCallsFragmentFinance")
            appContext!!.sendBroadcast(sendIntent)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    fun setupListeners() {
        try {
            binding.autoCompleteBusiness.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
                onCustomerSelected(parent, view,
                    position, id)
            }
            )
            binding.autoCompleteBusiness.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (!customerNames!!.contains(s.toString())) {
                        customerId = "0"
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })

            // Date picker listeners
            val myCalendar = Calendar.getInstance()
            val date = DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                onStartDateSet(myCalendar, view, year, month,
                    dayOfMonth)
            }
            binding.txtTextDateCD.setKeyListener(null)
            binding.txtTextDateCD.setOnClickListener(View.OnClickListener { view: View? ->
                showStartDatePicker(date, myCalendar, view)
            })

            // Time picker listeners
            val myCalendar2 = Calendar.getInstance()
            val time = TimePickerDialog.OnTimeSetListener { view: TimePicker?, hourOfDay: Int, minute: Int ->
                onStartTimeSet(myCalendar2, view, hourOfDay,
                    minute)
            }
            binding.txtTextTimeCD.setKeyListener(null)
            binding.txtTextTimeCD.setOnClickListener(View.OnClickListener { view: View? ->
                showStartTimePicker(time, myCalendar2, view)
            })

            // End date picker listeners
            val myCalendar3 = Calendar.getInstance()
            val date2 = DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                onEndDateSet(myCalendar3, view, year, month,
                    dayOfMonth)
            }
            binding.endDateCD.setKeyListener(null)
            binding.endDateCD.setOnClickListener(View.OnClickListener { view: View? ->
                showEndDatePicker(date2, myCalendar3, view)
            })

            // Button listeners
            binding.btnAddmore.setOnClickListener(View.OnClickListener { view: View? -> addActionRow(view) })
            binding.radiogrpRepeat.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
                onRepeatModeChanged(group,
                    checkedId)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (receiver != null) {
                requireActivity().unregisterReceiver(receiver)
                receiver = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mode = arguments?.getString("from", "inner")
        selectedDate = arguments?.getString("curr_date").toString()
        database = AppDatabase.getDatabase(context!!)!!
        appContext = requireContext().applicationContext
        repeatTypes = ArrayList()
        selectedDays = ArrayList()

        // Initialize repeat types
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

        // Set up listeners
        binding.spnRepeatType.setOnClickListener(View.OnClickListener { view2: View? ->
            onRepeatTypeClick(view2)
        })
        binding.btnSaveCI.setOnClickListener(View.OnClickListener { view2: View? ->
            onSaveClick(view2)
        })

        // Configure UI based on mode
        if (mode.equals("fab")) {
            binding.autoCompleteBusiness.setVisibility(View.VISIBLE)
            binding.TextCompleteBusiness.setVisibility(View.VISIBLE)
            binding.TextCompleteBusiness.setVisibility(View.VISIBLE)
            binding.tvBusinessName.setVisibility(View.INVISIBLE)
            binding.txtAddress.setText(getString(R.string.Add_Activity))
            selectedDate = AppUtils.getCurrentDisplayDate()
            selectedTime = AppUtils.getCurrentTime12()
            binding.txtTextDateCD.setText(AppUtils.getCurrentDisplayDate())
            binding.endDateCD.setText(AppUtils.getCurrentDisplayDate())
            binding.txtTextTimeCD.setText(AppUtils.getCurrentTime12())
        } else if (mode.equals("edit")) {
            binding.autoCompleteBusiness.setVisibility(View.INVISIBLE)
            binding.TextCompleteBusiness.setVisibility(View.GONE)
            binding.tvBusinessName.setVisibility(View.VISIBLE)
            binding.tvBusinessName.setText(arguments?.getString("business_name", ""))
            binding.txtAddress.setText(getString(R.string.edit_action_h))
            binding.txtTextDateCD.setText(arguments?.getString("curr_date"))
            binding.endDateCD.setText(arguments?.getString("curr_date"))
            if (arguments?.getString("curr_time")!!.contains("M") || arguments?.getString(
                    "curr_time")!!.contains("m")
            ) {
                binding.txtTextTimeCD.setText(arguments?.getString("curr_time"))
            } else {
                binding.txtTextTimeCD.setText(AppUtils.convertTime24To12(arguments?.getString("curr_time")))
            }
            customerId = arguments?.getString("id_customer", "0")
            if (arguments?.getInt("call_schedule_type") == 1) {
                binding.radiogrp.check(R.id.radio_f2f)
            } else if (arguments?.getInt("call_schedule_type") == 2) {
                binding.radiogrp.check(R.id.radio_email)
            } else {
                binding.radiogrp.check(R.id.radio_tele_call)
            }
            // Load actions for edit mode
            try {
                for (a in database!!.mapScheduleActionDao()
                    .getByScheduleId(arguments?.getInt("local_id"))) {
                    // Create row layout
                    val rowLayout = LinearLayout(context)
                    val rowLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                    rowLayout.setLayoutParams(rowLayoutParams)
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL)
                    rowLayout.setWeightSum(1f)
                    rowLayout.setTag("parent" + rowCount)
                    rowLayout.setId(rowCount)
                    rowLayout.setPadding(0, 0, 0, 10)

                    // Create EditText for the value
                    val valueEditText = EditText(context)
                    valueEditText.setText(a.action_name)
                    valueEditText.setTag(a.local_id)
                    valueEditText.setTextColor(Color.BLACK)
                    valueEditText.setTextSize(17f)
                    valueEditText.setInputType(InputType.TYPE_CLASS_TEXT)
                    valueEditText.setId(nextEditId)
                    editIds!!.add(rowCount, nextEditId.toString())
                    val editTextParams =
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                    editTextParams.weight = 0.9f
                    valueEditText.setLayoutParams(editTextParams)
                    rowLayout.addView(valueEditText)

                    // Create ImageView
                    val rowNoImageView = ImageView(context)
                    val imageViewParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                    imageViewParams.setMargins(0, 64, 0, 0)
                    imageViewParams.weight = 0.1f
                    rowNoImageView.setLayoutParams(imageViewParams)
                    rowNoImageView.setImageResource(R.drawable.ic_delete_icon)
                    rowNoImageView.getLayoutParams().width = 50
                    rowNoImageView.getLayoutParams().height = 50
                    rowNoImageView.setTag(rowCount)
                    rowNoImageView.setId(a.local_id!!)
                    rowLayout.addView(rowNoImageView)
                    rowNoImageView.setOnClickListener(View.OnClickListener { v: View? -> deleteSavedActionRow(v) })
                    binding.llMulticheque.addView(rowLayout)
                    rowCount++
                    nextEditId++
                    nextItemId++
                }
            } catch (e: Exception) {
            }

            selectedDate = arguments?.getString("curr_date").toString()
            selectedTime = arguments?.getString("curr_time").toString()
        }
        // Form type configurations
        if (AppUtils.getStringPref(context!!, "form_type").equals("7")) {
            binding.llRadio2.setVisibility(View.VISIBLE)
            binding.tvActionFinance.setVisibility(View.GONE)
            binding.btnAddmore.setVisibility(View.GONE)
            if (arguments?.getInt("tsm_accompanied") == 1) {
                binding.radioTsm.setChecked(true)
            }
            if (arguments?.getInt("is_key_cust") == 1) {
                binding.radioKeyCustomer.setChecked(true)
            }
            if (mode.equals("fab")) {
                binding.editTextEmail.setVisibility(View.VISIBLE)
                binding.TextEmail.setVisibility(View.VISIBLE)
                binding.editTextContact.setVisibility(View.VISIBLE)
                binding.TextContact.setVisibility(View.VISIBLE)
                binding.autoCompleteCustomer.setVisibility(View.VISIBLE)
                binding.TextautoCompleteCustomer.setVisibility(View.VISIBLE)
            } else if (mode.equals("edit")) {
                binding.editTextEmail.setVisibility(View.GONE)
                binding.TextEmail.setVisibility(View.GONE)
                binding.editTextContact.setVisibility(View.GONE)
                binding.TextContact.setVisibility(View.GONE)
                binding.autoCompleteCustomer.setVisibility(View.GONE)
                binding.TextautoCompleteCustomer.setVisibility(View.GONE)
            }
        } else if (AppUtils.getStringPref(context!!, "form_type").equals("4")) {
            binding.llRadio2.setVisibility(View.GONE)
            if (mode.equals("fab")) {
                binding.editTextEmail.setVisibility(View.VISIBLE)
                binding.TextEmail.setVisibility(View.VISIBLE)
                binding.editTextContact.setVisibility(View.VISIBLE)
                binding.TextContact.setVisibility(View.VISIBLE)
                binding.autoCompleteCustomer.setVisibility(View.VISIBLE)
                binding.TextautoCompleteCustomer.setVisibility(View.VISIBLE)
            } else if (mode.equals("edit")) {
                binding.editTextEmail.setVisibility(View.GONE)
                binding.TextEmail.setVisibility(View.GONE)
                binding.editTextContact.setVisibility(View.GONE)
                binding.TextContact.setVisibility(View.GONE)
                binding.autoCompleteCustomer.setVisibility(View.GONE)
                binding.TextautoCompleteCustomer.setVisibility(View.GONE)
            }
        } else if (AppUtils.getStringPref(context!!, "form_type").equals("3")) {
            binding.llRadio2.setVisibility(View.GONE)
            if (mode.equals("fab")) {
                binding.editTextEmail.setVisibility(View.VISIBLE)
                binding.TextEmail.setVisibility(View.VISIBLE)
                binding.editTextContact.setVisibility(View.VISIBLE)
                binding.TextContact.setVisibility(View.VISIBLE)
                binding.autoCompleteCustomer.setVisibility(View.VISIBLE)
                binding.TextautoCompleteCustomer.setVisibility(View.VISIBLE)
            } else if (mode.equals("edit")) {
                binding.editTextEmail.setVisibility(View.GONE)
                binding.TextEmail.setVisibility(View.GONE)
                binding.editTextContact.setVisibility(View.GONE)
                binding.TextContact.setVisibility(View.GONE)
                binding.autoCompleteCustomer.setVisibility(View.GONE)
                binding.TextautoCompleteCustomer.setVisibility(View.GONE)
            }
        } else {
            binding.llRadio2.setVisibility(View.GONE)
            binding.editTextEmail.setVisibility(View.GONE)
            binding.TextEmail.setVisibility(View.GONE)
            binding.editTextContact.setVisibility(View.GONE)
            binding.TextContact.setVisibility(View.GONE)
            binding.autoCompleteCustomer.setVisibility(View.GONE)
            binding.TextautoCompleteCustomer.setVisibility(View.GONE)
        }

        // Direct click listeners
        binding.btnCancelCI.setOnClickListener(View.OnClickListener { view2: View? ->
            closeDialog(view2)
        })
        binding.monday.setOnClickListener(View.OnClickListener { view2: View? ->
            toggleMonday(view2)
        })
        binding.tuesday.setOnClickListener(View.OnClickListener { view2: View? ->
            toggleTuesday(view2)
        })
        binding.wednesday.setOnClickListener(View.OnClickListener { view2: View? ->
            toggleWednesday(view2)
        })
        binding.thursday.setOnClickListener(View.OnClickListener { view2: View? ->
            toggleThursday(view2)
        })
        binding.friday.setOnClickListener(View.OnClickListener { view2: View? ->
            toggleFriday(view2)
        })
        binding.saturday.setOnClickListener(View.OnClickListener { view2: View? ->
            toggleSaturday(view2)
        })
        binding.sunday.setOnClickListener(View.OnClickListener { view2: View? ->
            toggleSunday(view2)
        })

        // Initialize data collections
        customers = ArrayList()
        customerNames = ArrayList()
        mobileNumbers = ArrayList()

        setupListeners()
        loadCustomers()
    }

    private fun loadCustomers() {
        try {
            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            val loadingDialog = builder.create()
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            loadingDialog.show()
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetCustomerFinance")
            if (arguments?.getString("lat").toString() == "admin") {
                jsonObject.put("uuqid", arguments?.getString("uuqid_sec"))
                jsonObject.put("is_admin", "0")
            } else {
                jsonObject.put("uuqid", AppUtils.getStringPref(context!!, "uuqidSec"))
                jsonObject.put("is_admin", "1")
            }
            jsonObject.put("txtname", "")
            jsonObject.put("id_customer", "0")
            val gsonObject = JsonParser().parse(jsonObject.toString()) as JsonObject
            customers!!.clear()
            customerNames!!.clear()
            mobileNumbers!!.clear()
            val g = Gson()
            val customerArray = JSONArray()
            if (AppUtils.getStringPref(context!!, "sub_type").equals("Owner") || arguments?.getString("lat").toString() == "admin"
            ) {
                if (AppUtils.isNetworkAvailable(context)) {
                    apiServiceNew.GetCustomerFinance(gsonObject)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CustomerListObserver(loadingDialog, this))
                } else {
                    loadingDialog.dismiss()
                }
            } else {
                for (dbCustomers in database!!.CustomersFinanceDao().getAll()) {
                    val myObj = JsonObject()
                    myObj.addProperty("local_id", dbCustomers.local_id)
                    myObj.addProperty("customer_name", dbCustomers.customer_name)
                    myObj.addProperty("business_name", dbCustomers.business_name)
                    myObj.addProperty("mobile", dbCustomers.mobile)
                    myObj.addProperty("email", dbCustomers.email)
                    myObj.addProperty("id_customer", dbCustomers.id_customer)
                    myObj.addProperty("credit_days", dbCustomers.credit_days)
                    myObj.addProperty("closingdate", dbCustomers.closingdate)
                    myObj.addProperty("closingamount", dbCustomers.closingamount)
                    customerArray.put(myObj)
                }
                for (x in 0..customerArray.length() - 1) {
                    val customerData = customerArray.get(x) as JsonObject
                    val cus = g.fromJson(customerData, CustomersFinance::class.java)
                    customers!!.add(cus)
                    if (cus.business_name.toString() != "") {
                        customerNames?.add(cus.business_name.toString())
                    } else {
                        customerNames?.add(cus.customer_name.toString())
                    }
                    mobileNumbers?.add(cus.mobile.toString())
                }
                loadingDialog.dismiss()
                adapter = CustomerFinanceAutoCompleteAdapter(requireContext(), customers)
                binding.autoCompleteBusiness.setThreshold(1)
                binding.autoCompleteBusiness.setAdapter(adapter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = AddScheduleFinanceBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    companion object FACTORY {
        fun newInstance(
            lat: String?, lon: String?, is_fake: Int, uuqid: String?, customerName: String?,
            from: String?, customerId: String?, selectedDate: String?, selectedTime: String?,
            uuqid_sec: String?, call_notes: String?,
            uuqid_sec2: String?, call_schedule_type: Int?, local_id: Int?, tsm_accompanied: Int?, is_key_cust: Int?
        ): AddScheduleDialogFinance {
            val f = AddScheduleDialogFinance()
            val args = Bundle()
            args.putString("lat", lat)
            args.putString("lon", lon)
            args.putInt("is_fake", is_fake)
            args.putString("id_schedule", uuqid)
            args.putString("business_name", customerName)
            args.putString("from", from)
            args.putString("id_customer", customerId)
            args.putString("curr_date", selectedDate)
            args.putString("curr_time", selectedTime)
            args.putString("id_checkin", uuqid_sec)
            args.putString("call_notes", call_notes)
            args.putString("uuqid_sec", uuqid_sec2)
            args.putInt("call_schedule_type", call_schedule_type!!)
            args.putInt("local_id", local_id!!)
            args.putInt("tsm_accompanied", tsm_accompanied!!)
            args.putInt("is_key_cust", is_key_cust!!)
            f.setArguments(args)
            return f
        }
    }
}
