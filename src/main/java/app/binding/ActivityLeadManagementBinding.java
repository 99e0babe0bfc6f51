/*
 * Holds typed references to the views of the activity_lead_management layout, so callers avoid
 * repeated lookups. inflate builds the view tree from the layout and hands its root to bind. bind
 * finds each required child by id in a fixed order and passes them all to the constructor, after
 * which the object does not change. bind fails fast with a NullPointerException naming the first
 * id it cannot find, so no binding is built from bind with a null child view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityLeadManagementBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is the layout's top view and is what
   * getRoot returns.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout constraint1;

  public final FloatingActionButton fabAddSchedule;

  public final FloatingActionButton fabLead;

  public final Guideline guidelineEnd;

  public final Guideline guidelineEnd2;

  public final Guideline guidelineEnd3;

  public final Guideline guidelineStart;

  public final Guideline guidelineStart2;

  public final TextView noLeads;

  public final ProgressBar progressBar;

  public final RecyclerView rvScheduleCalls;

  public final TextView tvCustomerName;

  public final TextView tvScheduleTime1;

  /**
   * Only stores the references; bind is the path that checks every child is non-null before
   * calling this, and a direct caller gets no such check.
   */
  public ActivityLeadManagementBinding(ConstraintLayout rootView,
      ConstraintLayout constraint1, FloatingActionButton fabAddSchedule,
      FloatingActionButton fabLead, Guideline guidelineEnd, Guideline guidelineEnd2,
      Guideline guidelineEnd3, Guideline guidelineStart, Guideline guidelineStart2,
      TextView noLeads, ProgressBar progressBar, RecyclerView rvScheduleCalls,
      TextView tvCustomerName, TextView tvScheduleTime1) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.fabAddSchedule = fabAddSchedule;
    this.fabLead = fabLead;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineEnd3 = guidelineEnd3;
    this.guidelineStart = guidelineStart;
    this.guidelineStart2 = guidelineStart2;
    this.noLeads = noLeads;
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
  public static ActivityLeadManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent, while still deriving layout params from parent when it is
    // non-null; the root is then added by hand. A caller passing true for attachToParent must
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_lead_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so its lookups search the same new tree in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityLeadManagementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, and every path that completes it
    // returns, so control reaches the code after it only through a break, with id still holding
    // the id that failed. For example, if constraint1 and fab_add_schedule are found but fab_lead
    // is not, id is R.id.fab_lead when the block exits.
    missingId: {
      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.fab_add_schedule;
      FloatingActionButton fabAddSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fabAddSchedule == null) {
        break missingId;
      }

      id = R.id.fab_lead;
      FloatingActionButton fabLead = ViewBindings.findChildViewById(rootView, id);
      if (fabLead == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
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

      id = R.id.guidelineStart2;
      Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart2 == null) {
        break missingId;
      }

      id = R.id.no_leads;
      TextView noLeads = ViewBindings.findChildViewById(rootView, id);
      if (noLeads == null) {
        break missingId;
      }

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

      // Reached only when all thirteen children were found; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ActivityLeadManagementBinding((ConstraintLayout) rootView, constraint1,
          fabAddSchedule, fabLead, guidelineEnd, guidelineEnd2, guidelineEnd3, guidelineStart,
          guidelineStart2, noLeads, progressBar, rvScheduleCalls, tvCustomerName, tvScheduleTime1);
    }
    // Turns the numeric id into its resource name so the message is readable; when several views
    // are missing, the lookup order above decides which id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
