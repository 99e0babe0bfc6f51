package calendarpicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Month and year picker for the report screens: two wheels set to the calendar's month and year;
 * OK hands the chosen year and month (0-based, as Calendar.MONTH) to the listener.
 */
public class CalendarPickerDialog {
    public final Context context;
    public final Calendar calendar;
    public final OnDateSetListener listener;
    public AlertDialog dialog;
    public NumberPicker monthPicker;
    public NumberPicker yearPicker;

    public CalendarPickerDialog(Context context, Calendar calendar, OnDateSetListener listener) {
        this.context = context;
        this.calendar = calendar;
        this.listener = listener;
    }

    /** Builds and shows the dialog, with years from ten years back to the current year. */
    public void show() {
        monthPicker = new NumberPicker(context);
        // The values 0–11 match Calendar.MONTH, so no shift by one is needed either way.
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        // getShortMonths has a 13th, empty entry for calendars with 13 months.
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols(Locale.ENGLISH).getShortMonths(), 12));
        monthPicker.setValue(calendar.get(Calendar.MONTH));
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        yearPicker = new NumberPicker(context);
        // With the current year Y, the wheel spans Y-10 to Y, or up to the calendar's year if that
        // is later. A calendar year before Y-10 lies below the range.
        yearPicker.setMinValue(thisYear - 10);
        // The maximum is set before setValue, so the calendar's year fits the range.
        yearPicker.setMaxValue(Math.max(thisYear, calendar.get(Calendar.YEAR)));
        yearPicker.setValue(calendar.get(Calendar.YEAR));
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);
        dialog = new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onDateSet(yearPicker.getValue(), monthPicker.getValue()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .create();
        // Each call builds new pickers and a new dialog, and the fields point at the latest ones.
        dialog.show();
    }

    /** The same as show(). */
    public void showPicker() {
        show();
    }

    public interface OnDateSetListener {
        void onDateSet(int year, int month);
    }
}
