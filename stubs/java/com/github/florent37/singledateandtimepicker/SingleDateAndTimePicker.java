/*
 * Stand-in for com.github.florent37:singledateandtimepicker (not served by any registry reachable
 * here): a plain view that holds a date within optional bounds, with the members the app calls.
 */
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Date;

public class SingleDateAndTimePicker extends LinearLayout {
  private Date date = new Date();
  private Date minDate;
  private Date maxDate;

  public SingleDateAndTimePicker(Context context) {
    this(context, null);
  }

  public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setMinDate(Date minDate) {
    this.minDate = minDate;
    if (minDate != null && date.before(minDate)) date = minDate;
  }

  public void setMaxDate(Date maxDate) {
    this.maxDate = maxDate;
    if (maxDate != null && date.after(maxDate)) date = maxDate;
  }

  public void setDefaultDate(Date date) {
    this.date = date;
  }

  public Date getDate() {
    return date;
  }
}
