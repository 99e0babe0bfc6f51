/*
 * Binds the schedule call screen layout. The ConstraintLayout root holds two inner constraint
 * layouts, a schedule date EditText, two floating action buttons, seven guidelines, a progress
 * bar, the RecyclerView of scheduled calls and two text views. inflate inflates
 * activity_schedule_call_finance and passes the root to bind. bind checks all sixteen children in
 * a fixed order and returns a binding only when each one is found. Otherwise it throws with the
 * name of the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScheduleCallFinanceBinding {
  public final ConstraintLayout rootView;

  public final FloatingActionButton addScheduleFab;

  public final ConstraintLayout constraint1;

  public final ConstraintLayout constraintTop;

  public final TextView customerNameText;

  public final Guideline endGuideline;

  public final Guideline endGuideline1;

  public final Guideline endGuideline2;

  public final Guideline endGuideline3;

  public final FloatingActionButton leadFab;

  public final ProgressBar progressBar;

  /**
   * Typed as EditText, so getText() returns an Editable; it comes from ID et_schedule_date.
   */
  public final EditText scheduleDateEdit;

  /**
   * Bound from ID tv_schedule_time1; this binding looks up no other schedule time view.
   */
  public final TextView scheduleTimeText;

  public final RecyclerView scheduleCallsList;

  public final Guideline startGuideline;

  public final Guideline startGuideline1;

  public final Guideline startGuideline2;

  /**
   * Parameters are grouped by view type, not field order. The four end guidelines precede the
   * three start ones, and the two FloatingActionButtons come as add, then lead. Positional callers
   * must keep this order, because swapping same-typed arguments compiles.
   */
  public ScheduleCallFinanceBinding(ConstraintLayout rootView, ConstraintLayout constraint1,
      ConstraintLayout constraintTop, EditText scheduleDateEdit,
      FloatingActionButton addScheduleFab, FloatingActionButton leadFab,
      Guideline endGuideline, Guideline endGuideline1, Guideline endGuideline2,
      Guideline endGuideline3, Guideline startGuideline, Guideline startGuideline1,
      Guideline startGuideline2, ProgressBar progressBar, RecyclerView scheduleCallsList,
      TextView customerNameText, TextView scheduleTimeText) {
    this.rootView = rootView;
    this.addScheduleFab = addScheduleFab;
    this.constraint1 = constraint1;
    this.constraintTop = constraintTop;
    this.customerNameText = customerNameText;
    this.endGuideline = endGuideline;
    this.endGuideline1 = endGuideline1;
    this.endGuideline2 = endGuideline2;
    this.endGuideline3 = endGuideline3;
    this.leadFab = leadFab;
    this.progressBar = progressBar;
    this.scheduleDateEdit = scheduleDateEdit;
    this.scheduleTimeText = scheduleTimeText;
    this.scheduleCallsList = scheduleCallsList;
    this.startGuideline = startGuideline;
    this.startGuideline1 = startGuideline1;
    this.startGuideline2 = startGuideline2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ScheduleCallFinanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false; addView below attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_schedule_call_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScheduleCallFinanceBinding bind(View rootView) {
    int id;
    // id records each ID before its check. If the layout lacked fab_lead, the first four lookups
    // succeed, id is left at fab_lead's ID, and the message names that view.
    missingId: {
      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.et_schedule_date;
      EditText scheduleDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDateEdit == null) {
        break missingId;
      }

      id = R.id.fab_add_schedule;
      FloatingActionButton addScheduleFab = ViewBindings.findChildViewById(rootView, id);
      if (addScheduleFab == null) {
        break missingId;
      }

      id = R.id.fab_lead;
      FloatingActionButton leadFab = ViewBindings.findChildViewById(rootView, id);
      if (leadFab == null) {
        break missingId;
      }

      // Android resource IDs are shared across the app, so guidelineEnd has the same ID value as
      // in other layouts. The lookup only searches under this rootView, so only this layout's view
      // matches.
      id = R.id.guidelineEnd;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineEnd1;
      Guideline endGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline1 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd2;
      Guideline endGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline2 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd3;
      Guideline endGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline3 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart1;
      Guideline startGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline1 == null) {
        break missingId;
      }

      id = R.id.guidelineStart2;
      Guideline startGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_schedule_calls;
      RecyclerView scheduleCallsList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCallsList == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView customerNameText = ViewBindings.findChildViewById(rootView, id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time1;
      TextView scheduleTimeText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeText == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout yields ClassCastException instead of the missing-view error.
      return new ScheduleCallFinanceBinding((ConstraintLayout) rootView, constraint1,
          constraintTop, scheduleDateEdit, addScheduleFab, leadFab, endGuideline, endGuideline1,
          endGuideline2, endGuideline3, startGuideline, startGuideline1, startGuideline2,
          progressBar, scheduleCallsList, customerNameText, scheduleTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so any binding that exists has all sixteen child fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
