package picker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Month and year picker: opens on the month and year of the given Calendar and hands the chosen
 * year and month (0-based, as Calendar.MONTH) to the listener when OK is pressed.
 */
public class CalendarPickerDialog {

    /** Receives the picked year and 0-based month. */
    public interface OnDateSetListener {
        void onDateSet(int year, int month);
    }

    private final Context context;
    private final Calendar calendar;
    private final OnDateSetListener listener;
    private AlertDialog dialog;

    public CalendarPickerDialog(Context context, Calendar calendar, OnDateSetListener listener) {
        this.context = context;
        this.calendar = calendar;
        this.listener = listener;
    }

    public void show() {
        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        String[] months = new String[12];
        System.arraycopy(new DateFormatSymbols(Locale.ENGLISH).getShortMonths(), 0, months, 0, 12);
        monthPicker.setDisplayedValues(months);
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

        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        listener.onDateSet(yearPicker.getValue(), monthPicker.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }
}
