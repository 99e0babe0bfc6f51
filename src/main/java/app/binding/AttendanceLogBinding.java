/*
 * Holds typed references to the views of the attendance_log_fragment layout so callers can skip
 * repeated findViewById lookups. A caller either calls inflate, which builds the layout and passes
 * its root to bind, or calls bind directly on a view tree it already has. bind resolves sixteen
 * children by id in a fixed order and builds the holder only when every one is found; otherwise it
 * throws, naming the first id it could not find. All fields are final and point into one tree, so
 * a replaced view tree needs a new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class AttendanceLogBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the incoming view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final EditText dateInput;

  @NonNull
  public final Guideline startGuidelineEnd;

  @NonNull
  public final Guideline endGuideline1;

  @NonNull
  public final Guideline endGuideline2;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline1;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView attendanceList;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView inText;

  @NonNull
  public final TextView outText;

  @NonNull
  public final TextView overtimeText;

  @NonNull
  public final View divider;

  /**
   * Stores each reference as given and checks nothing; bind is the path that ensures every
   * argument was found under the same root.
   */
  public AttendanceLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout topLayout,
      @NonNull EditText dateInput, @NonNull Guideline startGuidelineEnd,
      @NonNull Guideline endGuideline1, @NonNull Guideline endGuideline2,
      @NonNull Guideline startGuideline, @NonNull Guideline startGuideline1,
      @NonNull Guideline startGuideline2, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView attendanceList, @NonNull TextView dateText, @NonNull TextView inText,
      @NonNull TextView outText, @NonNull TextView overtimeText, @NonNull View divider) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.topLayout = topLayout;
    this.dateInput = dateInput;
    this.startGuidelineEnd = startGuidelineEnd;
    this.endGuideline1 = endGuideline1;
    this.endGuideline2 = endGuideline2;
    this.startGuideline = startGuideline;
    this.startGuideline1 = startGuideline1;
    this.startGuideline2 = startGuideline2;
    this.progressBar = progressBar;
    this.attendanceList = attendanceList;
    this.dateText = dateText;
    this.inText = inText;
    this.outText = outText;
    this.overtimeText = overtimeText;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceLogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // the parent's type without adding the view yet; it is added by hand only when attachToParent
    // is true. Either way bind runs on the new root, so with false the caller gets a binding whose
    // root has no parent yet.
    View root = inflater.inflate(R.layout.attendance_log_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceLogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the labeled block it still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.constraint1;
      // findChildViewById searches the views beneath rootView and yields null when none has this
      // id; each null check below turns that into a jump to the error path.
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.editTextSelectDate;
      EditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline startGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineEnd == null) {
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

      id = R.id.rvAttendanceLog;
      RecyclerView attendanceList = ViewBindings.findChildViewById(rootView, id);
      if (attendanceList == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.textIn;
      TextView inText = ViewBindings.findChildViewById(rootView, id);
      if (inText == null) {
        break missingId;
      }

      id = R.id.textOut;
      TextView outText = ViewBindings.findChildViewById(rootView, id);
      if (outText == null) {
        break missingId;
      }

      id = R.id.textOvertime;
      TextView overtimeText = ViewBindings.findChildViewById(rootView, id);
      if (overtimeText == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast rather than looked up,
      // so a layout whose top view is not a ConstraintLayout fails here with ClassCastException
      // instead of the missing-view exception.
      return new AttendanceLogBinding((ConstraintLayout) rootView, firstLayout, topLayout,
          dateInput, startGuidelineEnd, endGuideline1, endGuideline2, startGuideline,
          startGuideline1, startGuideline2, progressBar, attendanceList, dateText, inText, outText,
          overtimeText, divider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so after a
    // failed textIn lookup the message ends in id/textIn rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported; later ids are never checked, so
    // several absent views surface one run at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
