/*
 * Binds the schedule-calls screen. inflate builds its tree from a ConstraintLayout root, and bind
 * looks up sixteen children by id and stores them in final fields: two nested ConstraintLayouts,
 * seven guidelines, a date field, a floating action button, a RecyclerView and others. bind checks
 * them one at a time in a fixed order and throws on the first one missing, so a binding returned
 * by bind has every field resolved. The constructor only stores references and does no lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScheduleCallsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPending;

  /**
   * Unlike rootView, this layout is found by its own id lookup in bind.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etScheduleDate;

  @NonNull
  public final FloatingActionButton fabAddSchedule;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineEnd3;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final Guideline guidelineStart2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvScheduleCalls;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvScheduleTime1;

  /**
   * Each argument is stored as given in the field of the same name. Argument order matters because
   * neighbouring parameters share types: swapping guidelineEnd1 and guidelineEnd2 would still
   * compile.
   */
  public ScheduleCallsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPending,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraintTop,
      @NonNull EditText etScheduleDate, @NonNull FloatingActionButton fabAddSchedule,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd1,
      @NonNull Guideline guidelineEnd2, @NonNull Guideline guidelineEnd3,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart1,
      @NonNull Guideline guidelineStart2, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvScheduleCalls, @NonNull TextView tvCustomerName,
      @NonNull TextView tvScheduleTime1) {
    this.rootView = rootView;
    this.btnPending = btnPending;
    this.constraint1 = constraint1;
    this.constraintTop = constraintTop;
    this.etScheduleDate = etScheduleDate;
    this.fabAddSchedule = fabAddSchedule;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineEnd3 = guidelineEnd3;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.guidelineStart2 = guidelineStart2;
    this.progressBar = progressBar;
    this.rvScheduleCalls = rvScheduleCalls;
    this.tvCustomerName = tvCustomerName;
    this.tvScheduleTime1 = tvScheduleTime1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachment off and added to parent only when attachToParent is
    // true, which then needs a non-null parent; either way the returned binding comes from bind.
    View root = inflater.inflate(R.layout.activity_schedule_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleCallsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Every lookup sets id before searching, so a break from this block always leaves id naming
    // the view that was not found. Falling through to the return means all sixteen views were
    // present.
    missingId: {
      id = R.id.btn_pending;
      Button btnPending = ViewBindings.findChildViewById(rootView, id);
      if (btnPending == null) {
        break missingId;
      }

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

      // findChildViewById's generic result is cast to EditText on assignment, so a view of another
      // type under this id throws a ClassCastException.
      id = R.id.et_schedule_date;
      EditText etScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleDate == null) {
        break missingId;
      }

      id = R.id.fab_add_schedule;
      FloatingActionButton fabAddSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fabAddSchedule == null) {
        break missingId;
      }

      // The seven guideline lookups run in this order, End before Start. When several are missing,
      // the first in the sequence guidelineEnd to guidelineStart2 is the one reported.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEnd1;
      Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd1 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd2;
      Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd3;
      Guideline guidelineEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd3 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart1;
      Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart1 == null) {
        break missingId;
      }

      id = R.id.guidelineStart2;
      Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart2 == null) {
        break missingId;
      }

      // progressBar is looked up only after all guidelines pass, so a layout missing both a
      // guideline and the progress bar reports the guideline.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_schedule_calls;
      RecyclerView rvScheduleCalls = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleCalls == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time1;
      TextView tvScheduleTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime1 == null) {
        break missingId;
      }

      // The root is cast last, after every lookup succeeds; a root that is not a ConstraintLayout
      // throws a ClassCastException here rather than the missing-view error. The argument order
      // must match the constructor's parameter list exactly.
      return new ScheduleCallsBinding((ConstraintLayout) rootView, btnPending, constraint1,
          constraintTop, etScheduleDate, fabAddSchedule, guidelineEnd, guidelineEnd1, guidelineEnd2,
          guidelineEnd3, guidelineStart, guidelineStart1, guidelineStart2, progressBar,
          rvScheduleCalls, tvCustomerName, tvScheduleTime1);
    }
    // The failing id is turned into its resource name, so a missing tv_schedule_time1, for
    // example, is reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
