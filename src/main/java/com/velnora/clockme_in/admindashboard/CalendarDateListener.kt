package com.velnora.clockme_in.admindashboard

import monthpicker.CalendarPickerDialog
import com.velnora.clockme_in.utils.AppUtils
import java.util.Calendar

class CalendarDateListener(private val calendar: Calendar, private val fragment: AdminScheduleFragment) :
    CalendarPickerDialog.DateSetListener {

    /**
     * monthOfYear is passed straight to Calendar.MONTH, which counts from zero (0 = January), so
     * the picker must use the same base.
     */
    override fun onDateSet(year: Int, monthOfYear: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)

        // fromDate and toDate are both formatted from the same calendar, and field d shows
        // fromDate.
        fragment.fromDate = AppUtils.formatCalendarShortMonth(calendar)
        fragment.toDate = AppUtils.formatCalendarMonthYear(calendar)
        fragment.binding.d.setText(fragment.fromDate)

        // Schedules reload only when field p is not empty.
        if(!fragment.binding.p.text.toString().equals("")){
            fragment.loadVelocitySchedules(fragment.binding.d.text.toString().trim(), fragment.userId)
        }
    }
}
