/*
 * Stand-in for com.github.florent37:singledateandtimepicker (not served by any registry reachable
 * here), in its plainest form: a line of text showing the date and time it holds; a tap on it opens
 * the platform's date dialog (its days bounded by setMinDate/setMaxDate), then its time dialog, and
 * the date and time picked, kept within the bounds, become getDate(). Only the members the app calls.
 */
package com.github.florent37.singledateandtimepicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePicker extends LinearLayout {
  private final TextView text;
  private Date date = new Date();
  private Date minDate;
  private Date maxDate;

  public SingleDateAndTimePicker(Context context) {
    this(context, null);
  }

  public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    text = new TextView(context);
    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    text.setPadding(0, 12, 0, 12);
    text.setOnClickListener(v -> pick());
    addView(text);
    show(date);
  }

  public void setMinDate(Date minDate) {
    this.minDate = minDate;
    show(date);
  }

  public void setMaxDate(Date maxDate) {
    this.maxDate = maxDate;
    show(date);
  }

  public Date getDate() {
    return date;
  }

  /** The date dialog, bounded to the days allowed, then the time dialog; their pick is shown. */
  private void pick() {
    Calendar picked = Calendar.getInstance();
    picked.setTime(date);
    DatePickerDialog dates = new DatePickerDialog(getContext(), (view, year, month, day) -> {
      picked.set(year, month, day);
      new TimePickerDialog(getContext(), (clock, hour, minute) -> {
        picked.set(Calendar.HOUR_OF_DAY, hour);
        picked.set(Calendar.MINUTE, minute);
        show(picked.getTime());
      }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE),
          android.text.format.DateFormat.is24HourFormat(getContext())).show();
    }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
    if (minDate != null) dates.getDatePicker().setMinDate(minDate.getTime());
    if (maxDate != null) dates.getDatePicker().setMaxDate(maxDate.getTime());
    dates.show();
  }

  /** Holds and shows the date, kept within the bounds. */
  private void show(Date date) {
    if (minDate != null && date.before(minDate)) date = minDate;
    if (maxDate != null && date.after(maxDate)) date = maxDate;
    this.date = date;
    text.setText(new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(date));
  }
}
