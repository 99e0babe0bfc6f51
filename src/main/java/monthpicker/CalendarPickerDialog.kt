package monthpicker

import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Month and year picker: a dialog with a month and a year wheel, opened on the calendar's month
 * and year; OK hands the chosen year and month (0-based, as Calendar.MONTH counts) to the
 * listener, Cancel closes it.
 */
class CalendarPickerDialog(
    private val context: Context?,
    private val calendar: Calendar,
    private val listener: OnDateSetListener,
) {
    fun interface OnDateSetListener {
        fun onDateSet(year: Int, month: Int)
    }

    fun show() {
        val months = NumberPicker(context)
        months.minValue = 0
        months.maxValue = 11
        months.displayedValues = DateFormatSymbols(Locale.ENGLISH).shortMonths.copyOfRange(0, 12)
        months.value = calendar.get(Calendar.MONTH)
        val years = NumberPicker(context)
        val year = calendar.get(Calendar.YEAR)
        years.minValue = year - 10
        years.maxValue = year + 10
        years.value = year
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.addView(months)
        layout.addView(years)
        AlertDialog.Builder(context!!)
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener.onDateSet(years.value, months.value) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()
    }
}
