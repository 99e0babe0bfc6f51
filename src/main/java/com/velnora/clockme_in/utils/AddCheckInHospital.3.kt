package com.velnora.clockme_in.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import databinding.AddCheckInHospitalBinding
import app.customers.CustomerFilter
import com.velnora.clockme_in.R
import keyboard.KeyboardUtils
import java.util.ArrayList
import java.util.Calendar

class AddCheckInHospital : Fragment() {
    private var customerId : String? = null
    private lateinit var customerIds: ArrayList<String>
    private lateinit var actionIds: ArrayList<String>
    private lateinit var actionValues: ArrayList<String>
    private var extraRows: ArrayList<String>? = null
    private var extraRowCount = 0
    private var minVideoSize = 0
    private var checkInTime : String?= null
    private val logTag: String = "AddCheckInHospital"
    private var participantCount = 0
    private var listPosition = 0
    private var retryCount = 0

    private fun showDatePicker(
        hospital: AddCheckInHospital, dateSetListener: DatePickerDialog.OnDateSetListener,
        calendar: Calendar, view: View) {
        KeyboardUtils.hideKeyboard(hospital.context)
        val datePickerDialog = DatePickerDialog(
            hospital.requireActivity(), dateSetListener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Dates before the current moment cannot be picked, so a check-in cannot be scheduled in
        // the past.
        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    private fun showTimePicker(hospital: AddCheckInHospital, timeSetListener: TimePickerDialog.OnTimeSetListener, calendar: Calendar,  view: View) {
        KeyboardUtils.hideKeyboard(hospital.context)
        TimePickerDialog(
            hospital.context,
            timeSetListener,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            false
        ).show()
    }

    private fun updateDateField(
        calendar: Calendar,
        binding: AddCheckInHospitalBinding,
        datePicker: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        calendar[Calendar.YEAR] = year
        // Calendar months count from 0, matching what DatePickerDialog reports, so monthOfYear is
        // stored as given.
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        binding.dateText.text = AppUtils.helper.formatCalendarDisplay(calendar)
    }

    private fun updateTimeField(
        calendar: Calendar,
        binding: AddCheckInHospitalBinding,
        timePicker: TimePicker,
        hourOfDay: Int,
        minute: Int
    ) {
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        binding.timeText.text = AppUtils.helper.formatCalendarTime(calendar)
    }

    private fun onCustomerSelected(hospital: AddCheckInHospital, binding: AddCheckInHospitalBinding,
                                   parent: AdapterView<*>, view: View,
                                   position: Int, id: Long) {
        try {
            val imm = hospital.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
            // Positions index the filtered list, not the full customer list, so the selection
            // matches what the adapter shows.
            val customer = CustomerFilter.filteredCustomers!!
            val customerName = customer[position].business_name
            hospital.customerId = customer[position].id_customer
            // Fall back to the customer name when no business name is set
            if (customer[position].business_name.equals("")) {
                binding.customerNameText.text = customer[position].customer_name
                customer[position].customer_name
            } else {
                binding.customerNameText.text = customer[position].business_name
                customer[position].business_name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addParticipantRow(hospital: AddCheckInHospital, binding: AddCheckInHospitalBinding, view: View) {
        val addParameterLayout = LinearLayout(hospital.context)
        addParameterLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        addParameterLayout.orientation = LinearLayout.HORIZONTAL
        addParameterLayout.weightSum = 1.0f
        // Tag and view id both carry the row counter, so the parent row can be found again by
        // either; the counter only grows, so ids stay unique after rows are removed.
        addParameterLayout.tag = "parent${hospital.extraRowCount}"
        addParameterLayout.id = hospital.extraRowCount
        addParameterLayout.setPadding(0, 0, 0, 10)
        // create a EditText
        val editText = EditText(hospital.context)
        editText.hint = "Add Participant"
        editText.tag = 0
        editText.setTextColor(Color.BLACK)
        editText.textSize = 17f
        editText.inputType = InputType.TYPE_CLASS_TEXT
        // The EditText id comes from a separate counter, so it never collides with the parent
        // layout id, which comes from extraRowCount.
        editText.id = hospital.minVideoSize
        // The row index and the EditText id share this position, so extraRowCount must equal the
        // list size or add() throws IndexOutOfBoundsException; extraRows must be set before the
        // first row or the !! throws.
        hospital.extraRows!!.add(hospital.extraRowCount, hospital.minVideoSize.toString())
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.weight = 0.9f
        editText.layoutParams = params
        addParameterLayout.addView(editText)

        // Create an ImageView
        val imageView = ImageView(hospital.context)
        val paramImg = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        // The 64 top margin pushes the icon down to line up with the text field beside it.
        paramImg.setMargins(0, 64, 0, 0)
        paramImg.weight = 0.1f
        imageView.layoutParams = paramImg
        imageView.setImageResource(R.drawable.ic_delete_icon)
        // Width and height are overwritten after the weighted params are set, so the icon is fixed
        // at 50 by 50.
        imageView.layoutParams.width = 50
        imageView.layoutParams.height = 50
        // The delete icon carries the same counter as its row, letting removeExtraRow match the
        // icon to the row it should drop.
        imageView.tag = hospital.extraRowCount
        addParameterLayout.addView(imageView)

        // set clickListener for removing EditText and ImageView
        imageView.setOnClickListener {
            removeExtraRow(binding, hospital, it)
        }
        binding.participantsLayout.addView(addParameterLayout)
        // All three counters advance only after the row is attached, so the values used above
        // refer to the row just built.
        hospital.extraRowCount++
        hospital.minVideoSize++
        hospital.participantCount++
    }

}
