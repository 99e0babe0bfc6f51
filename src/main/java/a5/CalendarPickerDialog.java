package a5;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Month and year picker: a dialog with a month wheel and a year wheel, starting at the given
 * calendar's month; OK hands the chosen year and zero-based month to the listener.
 */
public class CalendarPickerDialog {

    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear);
    }

    private final Context context;
    private final Calendar calendar;
    private final OnDateSetListener listener;

    public CalendarPickerDialog(Context context, Calendar calendar, OnDateSetListener listener) {
        this.context = context;
        this.calendar = calendar;
        this.listener = listener;
    }

    public void show() {
        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(new DateFormatSymbols(Locale.ENGLISH).getShortMonths());
        monthPicker.setValue(calendar.get(Calendar.MONTH));
        final NumberPicker yearPicker = new NumberPicker(context);
        int year = calendar.get(Calendar.YEAR);
        yearPicker.setMinValue(year - 50);
        yearPicker.setMaxValue(year + 50);
        yearPicker.setValue(year);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDateSet(yearPicker.getValue(), monthPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
