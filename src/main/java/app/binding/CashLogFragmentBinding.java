/*
 * Holds typed references to fifteen views of the cash log fragment layout, so callers use fields
 * instead of repeated lookups. inflate creates the view tree from the layout and passes its root
 * to bind. bind searches that tree for each child in a fixed order and builds the binding only
 * when all are found. The first missing child stops the search and ends in a NullPointerException
 * naming that ID, so the layout and this class must keep the same set of IDs.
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

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

public final class CashLogFragmentBinding {
  /**
   * Root of the tree, the same object bind received, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout constraint1;

  public final ConstraintLayout constraintTop;

  public final EditText editTextSelectDate;

  public final Guideline guidelineEnd;

  public final Guideline guidelineEnd1;

  public final Guideline guidelineEnd2;

  public final Guideline guidelineEnd3;

  public final Guideline guidelineStart;

  public final Guideline guidelineStart1;

  public final Guideline guidelineStart2;

  public final ProgressBar progressBar;

  public final RecyclerView rvAttendanceLog;

  public final TextView textDetails;

  public final TextView textOvertime;

  public final View view3;

  /**
   * Only stores the references and does no lookups or checks, so nothing here rejects a null view
   * passed by a caller that builds the binding directly.
   */
  public CashLogFragmentBinding(ConstraintLayout rootView,
      ConstraintLayout constraint1, ConstraintLayout constraintTop,
      EditText editTextSelectDate, Guideline guidelineEnd,
      Guideline guidelineEnd1, Guideline guidelineEnd2,
      Guideline guidelineEnd3, Guideline guidelineStart,
      Guideline guidelineStart1, Guideline guidelineStart2,
      ProgressBar progressBar, RecyclerView rvAttendanceLog,
      TextView textDetails, TextView textOvertime, View view3) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.constraintTop = constraintTop;
    this.editTextSelectDate = editTextSelectDate;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineEnd3 = guidelineEnd3;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.guidelineStart2 = guidelineStart2;
    this.progressBar = progressBar;
    this.rvAttendanceLog = rvAttendanceLog;
    this.textDetails = textDetails;
    this.textOvertime = textOvertime;
    this.view3 = view3;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CashLogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attachment is then done by addView only when asked.
    View root = inflater.inflate(R.layout.cash_log_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups on the freshly inflated tree, so inflate fails the same way bind does
    // when a view is missing.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree; a root that is not a ConstraintLayout fails with
   * ClassCastException at the constructor call, but only after all fifteen lookups succeed.
   */
  public static CashLogFragmentBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block gives one exit for failures: each failed lookup breaks out to the throw
    // below, while a full set of hits returns from inside the block.
    missingId: {
      id = R.id.constraint1;
      // findChildViewById looks through rootView's children for the ID; its generic return type
      // lets each local take its own view class without an explicit cast.
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.editTextSelectDate;
      EditText editTextSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelectDate == null) {
        break missingId;
      }

      // Guidelines are required like any other view even though they only position siblings, so
      // removing one from the layout also makes bind throw.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAttendanceLog;
      RecyclerView rvAttendanceLog = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendanceLog == null) {
        break missingId;
      }

      id = R.id.textDetails;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.textOvertime;
      TextView textOvertime = ViewBindings.findChildViewById(rootView, id);
      if (textOvertime == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class with this ID satisfies the lookup.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only once all fifteen locals are non-null.
      return new CashLogFragmentBinding((ConstraintLayout) rootView, constraint1, constraintTop,
          editTextSelectDate, guidelineEnd, guidelineEnd1, guidelineEnd2, guidelineEnd3,
          guidelineStart, guidelineStart1, guidelineStart2, progressBar, rvAttendanceLog,
          textDetails, textOvertime, view3);
    }
    // Example: if textOvertime is absent, id still holds R.id.textOvertime from its assignment,
    // and the message ends with that ID's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
