/*
 * Holds typed references to the twenty-two required children of the attendance_report_fragment
 * layout, plus its ConstraintLayout root. inflate builds the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each child by id in a fixed order and builds
 * the holder only if all are found; otherwise it throws and names the first missing id. Because of
 * these checks, a returned instance never holds a null view, and its final fields are assigned
 * once.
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

public final class AttendanceReportFragmentBinding {
  /**
   * Named root here, not rootView: it is the view passed to bind after the ConstraintLayout cast,
   * and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnExport;

  /**
   * constraint1 and constraintTop are ConstraintLayouts found beneath root, separate from root
   * itself.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText editTextSelectMonth;

  /**
   * Six guidelines are bound. A Guideline draws nothing, but holding a reference lets its position
   * be changed at runtime through its own setters.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final Guideline guidelineStart2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAttendanceReport;

  /**
   * Bound as a TextView, so code using this field gets TextView behaviour only.
   */
  @NonNull
  public final TextView spinnerStaffName;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textIn;

  @NonNull
  public final TextView textOut;

  @NonNull
  public final TextView textOvertime;

  @NonNull
  public final TextView txtStaffNameType;

  /**
   * view3, view5 and view6 are typed as plain View, so anything beyond base View methods needs a
   * cast by the caller.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Assigns the twenty-three references in parameter order. The argument order in bind must match
   * this signature exactly: many parameters share a type, so a swap would still compile.
   */
  public AttendanceReportFragmentBinding(@NonNull ConstraintLayout root, @NonNull Button btnExport,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraintTop,
      @NonNull EditText editTextSelectMonth, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEnd1, @NonNull Guideline guidelineEnd2,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStart1, @NonNull Guideline guidelineStart2,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAttendanceReport,
      @NonNull TextView spinnerStaffName, @NonNull TextView textDate, @NonNull TextView textIn,
      @NonNull TextView textOut, @NonNull TextView textOvertime, @NonNull TextView txtStaffNameType,
      @NonNull View view3, @NonNull View view5, @NonNull View view6) {
    this.root = root;
    this.btnExport = btnExport;
    this.constraint1 = constraint1;
    this.constraintTop = constraintTop;
    this.editTextSelectMonth = editTextSelectMonth;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.guidelineStart2 = guidelineStart2;
    this.progressBar = progressBar;
    this.rvAttendanceReport = rvAttendanceReport;
    this.spinnerStaffName = spinnerStaffName;
    this.textDate = textDate;
    this.textIn = textIn;
    this.textOut = textOut;
    this.textOvertime = textOvertime;
    this.txtStaffNameType = txtStaffNameType;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Takes a parent so the root's layout attributes can be resolved against that container.
   */
  @NonNull
  public static AttendanceReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root, not parent, and bind
    // receives the right view; adding to parent happens below instead.
    View root = inflater.inflate(R.layout.attendance_report_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceReportFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // A missing child breaks out here and skips the constructor. With twenty-two lookups in
    // sequence, if only view6 were absent, the first twenty-one views would be found and then
    // discarded, and the message would name view6.
    missingId: {
      // When several children are missing, only the first in this order is reported, so the error
      // can change as layout views are added one at a time.
      id = R.id.btnExport;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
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

      id = R.id.editTextSelectMonth;
      EditText editTextSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelectMonth == null) {
        break missingId;
      }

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

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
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

      id = R.id.rvAttendanceReport;
      RecyclerView rvAttendanceReport = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendanceReport == null) {
        break missingId;
      }

      id = R.id.spinnerStaffName;
      TextView spinnerStaffName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStaffName == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textIn;
      TextView textIn = ViewBindings.findChildViewById(rootView, id);
      if (textIn == null) {
        break missingId;
      }

      id = R.id.textOut;
      TextView textOut = ViewBindings.findChildViewById(rootView, id);
      if (textOut == null) {
        break missingId;
      }

      id = R.id.textOvertime;
      TextView textOvertime = ViewBindings.findChildViewById(rootView, id);
      if (textOvertime == null) {
        break missingId;
      }

      id = R.id.txtStaffNameType;
      TextView txtStaffNameType = ViewBindings.findChildViewById(rootView, id);
      if (txtStaffNameType == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups succeeded.
      return new AttendanceReportFragmentBinding((ConstraintLayout) rootView, btnExport,
          constraint1, constraintTop, editTextSelectMonth, guidelineEnd, guidelineEnd1,
          guidelineEnd2, guidelineMiddle, guidelineStart, guidelineStart1, guidelineStart2,
          progressBar, rvAttendanceReport, spinnerStaffName, textDate, textIn, textOut, textOvertime,
          txtStaffNameType, view3, view5, view6);
    }
    // Turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id fails at bind time with this message, not later when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
