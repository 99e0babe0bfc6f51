/*
 * Turns the activity_beat_outlet layout into a typed holder of its views. inflate builds the view
 * tree from the layout resource, may attach it to a parent, and then passes the tree to bind. bind
 * looks up each required child by resource ID and either returns a binding whose fields point at
 * those views or throws, naming the first ID it could not find. The object holds references only,
 * so after one bind callers read and change views through its fields without searching the tree
 * again. The root must be a ConstraintLayout, since bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout activity_beat_outlet.xml.
 */
public final class ActivityBeatOutletBinding {

    /**
     * The root view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.constraintlayout.widget.ConstraintLayout constraint1;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintTop;

    public final android.widget.EditText etScheduleDate;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddSchedule;

    public final androidx.constraintlayout.widget.Guideline guidelineEnd;

    public final androidx.constraintlayout.widget.Guideline guidelineEnd1;

    public final androidx.constraintlayout.widget.Guideline guidelineEnd2;

    public final androidx.constraintlayout.widget.Guideline guidelineEnd3;

    public final androidx.constraintlayout.widget.Guideline guidelineStart;

    public final androidx.constraintlayout.widget.Guideline guidelineStart1;

    public final androidx.constraintlayout.widget.Guideline guidelineStart2;

    public final android.widget.ProgressBar progressBar;

    public final androidx.recyclerview.widget.RecyclerView rvScheduleCalls;

    public final android.widget.TextView spinnerBeatName;

    public final android.widget.TextView tvCustomerName;

    public final android.widget.TextView tvScheduleTime1;

    /**
     * A public constructor to initialise all the class items.
     */
    public ActivityBeatOutletBinding(
            androidx.constraintlayout.widget.ConstraintLayout root,
            androidx.constraintlayout.widget.ConstraintLayout constraint1,
            androidx.constraintlayout.widget.ConstraintLayout constraintTop,
            android.widget.EditText etScheduleDate,
            com.google.android.material.floatingactionbutton.FloatingActionButton fabAddSchedule,
            androidx.constraintlayout.widget.Guideline guidelineEnd,
            androidx.constraintlayout.widget.Guideline guidelineEnd1,
            androidx.constraintlayout.widget.Guideline guidelineEnd2,
            androidx.constraintlayout.widget.Guideline guidelineEnd3,
            androidx.constraintlayout.widget.Guideline guidelineStart,
            androidx.constraintlayout.widget.Guideline guidelineStart1,
            androidx.constraintlayout.widget.Guideline guidelineStart2,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView rvScheduleCalls,
            android.widget.TextView spinnerBeatName,
            android.widget.TextView tvCustomerName,
            android.widget.TextView tvScheduleTime1
    ) {
        // Only assigns references, with no checks; when the binding is built through bind, every
        // argument is non-null and root is the same view that was passed to bind.
        this.root = root;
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
        this.spinnerBeatName = spinnerBeatName;
        this.tvCustomerName = tvCustomerName;
        this.tvScheduleTime1 = tvScheduleTime1;
}

    /**
     * Get the root.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the top of the bound tree; bind finds every other view field by searching below
        // this view.
        return root;
    }
    /**
     * Inflates the layout and binds its views, adding the inflated view to the given parent if asked.
     */
    public static ActivityBeatOutletBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // without attaching the view, so attaching stays under this method's control; when
        // attachToRoot is true the parent must be non-null, since addView is then called on it.
        View rootView = inflater.inflate(R.layout.activity_beat_outlet, root, false);
        if (attachToRoot) {
root.addView(rootView);
}
        // Binding runs after any attach, so the lookups run on the same tree whether or not it was
        // added to the parent.
        return bind(rootView);
    }

    /**
     * Binds the views of the given root; throws if a required view is missing.
     */
    public static ActivityBeatOutletBinding bind(View rootView) {
// id is declared outside the labeled block so that, after any break, it still holds the ID of the
// lookup that failed and can name it in the exception.
int id;
// Each step records the ID first, then searches below rootView, and leaves the block at the first
// null. For example, if et_schedule_date is absent, constraint1 and constraintTop are found, id
// ends as R.id.et_schedule_date, and the later views are never looked up.
missingId: {
id = R.id.constraint1;
      androidx.constraintlayout.widget.ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
          break missingId;
      }
id = R.id.constraintTop;
      androidx.constraintlayout.widget.ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
          break missingId;
      }
id = R.id.et_schedule_date;
      android.widget.EditText etScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleDate == null) {
          break missingId;
      }
id = R.id.fab_add_schedule;
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAddSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fabAddSchedule == null) {
          break missingId;
      }
id = R.id.guidelineEnd;
      androidx.constraintlayout.widget.Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
          break missingId;
      }
id = R.id.guidelineEnd1;
      androidx.constraintlayout.widget.Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd1 == null) {
          break missingId;
      }
id = R.id.guidelineEnd2;
      androidx.constraintlayout.widget.Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd2 == null) {
          break missingId;
      }
id = R.id.guidelineEnd3;
      androidx.constraintlayout.widget.Guideline guidelineEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd3 == null) {
          break missingId;
      }
id = R.id.guidelineStart;
      androidx.constraintlayout.widget.Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
          break missingId;
      }
id = R.id.guidelineStart1;
      androidx.constraintlayout.widget.Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart1 == null) {
          break missingId;
      }
id = R.id.guidelineStart2;
      androidx.constraintlayout.widget.Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart2 == null) {
          break missingId;
      }
id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
          break missingId;
      }
id = R.id.rv_schedule_calls;
      androidx.recyclerview.widget.RecyclerView rvScheduleCalls = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleCalls == null) {
          break missingId;
      }
id = R.id.spinnerBeatName;
      android.widget.TextView spinnerBeatName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBeatName == null) {
          break missingId;
      }
id = R.id.tv_customer_name;
      android.widget.TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
          break missingId;
      }
id = R.id.tv_schedule_time1;
      android.widget.TextView tvScheduleTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime1 == null) {
          break missingId;
      }
      // Reached only when all sixteen lookups succeed; the cast makes rootView itself the root
      // field, so a root that is not a ConstraintLayout fails here with ClassCastException even
      // though every child was found.
      return new ActivityBeatOutletBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, constraint1, constraintTop, etScheduleDate, fabAddSchedule, guidelineEnd, guidelineEnd1, guidelineEnd2, guidelineEnd3, guidelineStart, guidelineStart1, guidelineStart2, progressBar, rvScheduleCalls, spinnerBeatName, tvCustomerName, tvScheduleTime1);
}
// getResourceName turns the numeric ID into its full package:type/entry name, so the message shows
// which layout element is missing instead of a bare number.
String missingId = rootView.getResources().getResourceName(id);
// A missing view ends in this NullPointerException rather than a null field, so a binding returned
// by bind never lacks one of its required views.
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}}
