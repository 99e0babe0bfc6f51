/*
 * Binds the cash_report_fragment layout: inflate builds the view tree and passes it to bind. bind
 * finds each required child by id in declaration order and throws a NullPointerException naming
 * the first one that is absent. On success, every found view, including the guidelines and the
 * three plain View fields, goes positionally into the constructor and is kept in a public final
 * field. The root must be a ConstraintLayout because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Fields are final and assigned once, so a binding keeps the views it was built with; binding a
 * new tree needs a new instance from bind or inflate.
 */
public final class CashReportFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText editTextSelectMonthCR;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineEnd3;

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

  /**
   * Field names do not show whether a view is optional. Here every field is required by bind,
   * including view3, view5, view6 and all eight guidelines.
   */
  @NonNull
  public final RecyclerView rvAttendanceReportCR;

  /**
   * Held as a TextView, so the view with this id in the layout must be a TextView or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView spinnerStaffNameCR;

  @NonNull
  public final TextView textDetailsCR;

  @NonNull
  public final TextView textOvertimeCR;

  @NonNull
  public final TextView txtStaffNameTypeCR;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Parameters follow the field order. Long runs share a type, such as the eight Guidelines and
   * the trailing three Views, so swapping two of them in the call from bind still compiles but
   * stores the wrong view in a field.
   */
  public CashReportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraintTop,
      @NonNull EditText editTextSelectMonthCR, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEnd1, @NonNull Guideline guidelineEnd2,
      @NonNull Guideline guidelineEnd3, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart1,
      @NonNull Guideline guidelineStart2, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAttendanceReportCR, @NonNull TextView spinnerStaffNameCR,
      @NonNull TextView textDetailsCR, @NonNull TextView textOvertimeCR,
      @NonNull TextView txtStaffNameTypeCR, @NonNull View view3, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.constraintTop = constraintTop;
    this.editTextSelectMonthCR = editTextSelectMonthCR;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineEnd3 = guidelineEnd3;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.guidelineStart2 = guidelineStart2;
    this.progressBar = progressBar;
    this.rvAttendanceReportCR = rvAttendanceReportCR;
    this.spinnerStaffNameCR = spinnerStaffNameCR;
    this.textDetailsCR = textDetailsCR;
    this.textOvertimeCR = textOvertimeCR;
    this.txtStaffNameTypeCR = txtStaffNameTypeCR;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Returns the outermost ConstraintLayout, which contains every other bound view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates cash_report_fragment with attach set to false, then attaches by hand when asked, so
   * bind always receives the layout's own root rather than parent. parent is dereferenced only
   * when attachToParent is true.
   */
  @NonNull
  public static CashReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates any already-built tree against the required ids of this layout, not only one from
   * inflate, and either returns a binding or throws.
   */
  @NonNull
  public static CashReportFragmentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed. With
    // view5 missing, for instance, the checks up to view3 pass, id becomes R.id.view5, and the
    // error names view5; view6 is never looked up.
    missingId: {
      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, R.id.constraint1);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, R.id.constraintTop);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.editTextSelectMonthCR;
      EditText editTextSelectMonthCR = ViewBindings.findChildViewById(rootView, R.id.editTextSelectMonthCR);
      if (editTextSelectMonthCR == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEnd1;
      Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd1);
      if (guidelineEnd1 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd2;
      Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd2);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd3;
      Guideline guidelineEnd3 = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd3);
      if (guidelineEnd3 == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, R.id.guidelineMiddle);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart1;
      Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, R.id.guidelineStart1);
      if (guidelineStart1 == null) {
        break missingId;
      }

      id = R.id.guidelineStart2;
      Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, R.id.guidelineStart2);
      if (guidelineStart2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAttendanceReportCR;
      RecyclerView rvAttendanceReportCR = ViewBindings.findChildViewById(rootView, R.id.rvAttendanceReportCR);
      if (rvAttendanceReportCR == null) {
        break missingId;
      }

      id = R.id.spinnerStaffNameCR;
      TextView spinnerStaffNameCR = ViewBindings.findChildViewById(rootView, R.id.spinnerStaffNameCR);
      if (spinnerStaffNameCR == null) {
        break missingId;
      }

      id = R.id.textDetailsCR;
      TextView textDetailsCR = ViewBindings.findChildViewById(rootView, R.id.textDetailsCR);
      if (textDetailsCR == null) {
        break missingId;
      }

      id = R.id.textOvertimeCR;
      TextView textOvertimeCR = ViewBindings.findChildViewById(rootView, R.id.textOvertimeCR);
      if (textOvertimeCR == null) {
        break missingId;
      }

      id = R.id.txtStaffNameTypeCR;
      TextView txtStaffNameTypeCR = ViewBindings.findChildViewById(rootView, R.id.txtStaffNameTypeCR);
      if (txtStaffNameTypeCR == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      // All locals here are non-null. The root cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new CashReportFragmentBinding((ConstraintLayout) rootView, constraint1, constraintTop,
          editTextSelectMonthCR, guidelineEnd, guidelineEnd1, guidelineEnd2, guidelineEnd3,
          guidelineMiddle, guidelineStart, guidelineStart1, guidelineStart2, progressBar,
          rvAttendanceReportCR, spinnerStaffNameCR, textDetailsCR, textOvertimeCR,
          txtStaffNameTypeCR, view3, view5, view6);
    }
    // Resolves the failing id to its fully qualified resource name for the message; this line is
    // reachable only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a returned binding never lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
