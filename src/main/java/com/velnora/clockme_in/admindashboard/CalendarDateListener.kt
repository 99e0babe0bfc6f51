package com.velnora.clockme_in.admindashboard

import calendarpicker.CalendarPickerDialog
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import java.util.Calendar

class CalendarDateListener(private val calendar: Calendar, private val fragment: AdminScheduleFragment) :
    CalendarPickerDialog.OnDateSetListener {

    /**
     * monthOfYear is passed straight to Calendar.MONTH, which counts from zero (0 = January), so
     * the picker must use the same base.
     */
    override fun onDateSet(year: Int, monthOfYear: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, monthOfYear)

        // fromDate and toDate are both formatted from the same calendar, and the month field shows
        // fromDate.
        fragment.fromDate = AppUtils.formatCalendarShortMonth(calendar)
        fragment.toDate = AppUtils.formatCalendarMonthYear(calendar)
        fragment.binding.selectMonth.setText(fragment.fromDate)

        // Schedules reload only when a beat is shown.
        if(!fragment.binding.beatName.text.toString().equals("")){
            fragment.loadVelocityCheckinDetails(fragment.binding.selectMonth.text.toString().trim(), fragment.getUserId())
        }
    }
}
