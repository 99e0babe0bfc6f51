/*
 * Holds typed references to the views of the expense_report_content layout: a month field, an add
 * button, a progress bar, a list, text labels, divider views and positioning guidelines. inflate
 * creates the layout without attaching it, optionally adds it to a parent, and then hands the root
 * to bind. bind looks up thirty-two required children in a fixed order and builds the binding only
 * if every one is found. If one is missing, it throws with the resource name of the first one
 * missing. The result is immutable, and two of its fields refer to the same root object.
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

import com.velnora.clockme_in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class ExpenseReportContentBinding {
  /**
   * Layout root; bind casts the given root to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * constraint3, constraint4 and constraintTop are nested ConstraintLayouts found inside the root,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraint3;

  @NonNull
  public final ConstraintLayout constraint4;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * Text field bound from R.id.editTextSelectMonth; this class only exposes it and attaches no
   * listeners or input handling.
   */
  @NonNull
  public final EditText editTextSelectMonth;

  /**
   * Bound from R.id.fab_add_expense, a Material FloatingActionButton.
   */
  @NonNull
  public final FloatingActionButton fabAddExpense;

  /**
   * The fourteen Guideline fields from here through guidelineTxtTotalAmount are invisible
   * ConstraintLayout anchors, each resolved by its own id.
   */
  @NonNull
  public final Guideline guideline3center;

  @NonNull
  public final Guideline guideline3centerHorizon;

  @NonNull
  public final Guideline guidelineAmountCenter;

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
  public final Guideline guidelineStart2center;

  @NonNull
  public final Guideline guidelineStart3;

  /**
   * Bound from R.id.guidelinetxtTotalAmount; the id is lowercase after guideline, while the field
   * name is camel case.
   */
  @NonNull
  public final Guideline guidelineTxtTotalAmount;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayoutCopy;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from R.id.rvExpenseReportDescription; no adapter or layout manager is set here, so the
   * caller has to provide both.
   */
  @NonNull
  public final RecyclerView expenseDescriptionList;

  /**
   * Declared and bound as a TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView spinnerStaffName;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtStaffNameType;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * view3 through view6 are typed as plain View, so callers get only the base View API without
   * casting.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Assigns the thirty-four references without checks; bind is the only shown caller and supplies
   * non-null values.
   */
  public ExpenseReportContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint3, @NonNull ConstraintLayout constraint4,
      @NonNull ConstraintLayout constraintTop, @NonNull EditText editTextSelectMonth,
      @NonNull FloatingActionButton fabAddExpense, @NonNull Guideline guideline3center,
      @NonNull Guideline guideline3centerHorizon, @NonNull Guideline guidelineAmountCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd1,
      @NonNull Guideline guidelineEnd2, @NonNull Guideline guidelineEnd3,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStart1, @NonNull Guideline guidelineStart2,
      @NonNull Guideline guidelineStart2center, @NonNull Guideline guidelineStart3,
      @NonNull Guideline guidelineTxtTotalAmount, @NonNull ConstraintLayout rootLayoutCopy,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView expenseDescriptionList,
      @NonNull TextView spinnerStaffName, @NonNull TextView textDate,
      @NonNull TextView textDescription, @NonNull TextView txtAmount,
      @NonNull TextView txtStaffNameType, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalAmount, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.constraint3 = constraint3;
    this.constraint4 = constraint4;
    this.constraintTop = constraintTop;
    this.editTextSelectMonth = editTextSelectMonth;
    this.fabAddExpense = fabAddExpense;
    this.guideline3center = guideline3center;
    this.guideline3centerHorizon = guideline3centerHorizon;
    this.guidelineAmountCenter = guidelineAmountCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineEnd3 = guidelineEnd3;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.guidelineStart2 = guidelineStart2;
    this.guidelineStart2center = guidelineStart2center;
    this.guidelineStart3 = guidelineStart3;
    this.guidelineTxtTotalAmount = guidelineTxtTotalAmount;
    this.rootLayoutCopy = rootLayoutCopy;
    this.progressBar = progressBar;
    this.expenseDescriptionList = expenseDescriptionList;
    this.spinnerStaffName = spinnerStaffName;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.txtAmount = txtAmount;
    this.txtStaffNameType = txtStaffNameType;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here, so callers must state the parent and whether to
   * attach.
   */
  @NonNull
  public static ExpenseReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control while still letting parent supply
    // the root's layout params.
    View root = inflater.inflate(R.layout.expense_report_content, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, because the nullable parent is
      // dereferenced directly.
      parent.addView(root);
    }
    // The binding is built from the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ExpenseReportContentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view, and the
    // lookup order decides which missing view is reported first.
    missingId: {
      id = R.id.constraint3;
      ConstraintLayout constraint3 = ViewBindings.findChildViewById(rootView, id);
      if (constraint3 == null) {
        break missingId;
      }

      id = R.id.constraint4;
      ConstraintLayout constraint4 = ViewBindings.findChildViewById(rootView, id);
      if (constraint4 == null) {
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

      // Layout ids mix naming styles; this one uses underscores while the field uses camel case.
      id = R.id.fab_add_expense;
      FloatingActionButton fabAddExpense = ViewBindings.findChildViewById(rootView, id);
      if (fabAddExpense == null) {
        break missingId;
      }

      id = R.id.guideline3center;
      Guideline guideline3center = ViewBindings.findChildViewById(rootView, id);
      if (guideline3center == null) {
        break missingId;
      }

      id = R.id.guideline3centerHorizon;
      Guideline guideline3centerHorizon = ViewBindings.findChildViewById(rootView, id);
      if (guideline3centerHorizon == null) {
        break missingId;
      }

      id = R.id.guidelineAmountCenter;
      Guideline guidelineAmountCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAmountCenter == null) {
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

      id = R.id.guidelineEnd3;
      Guideline guidelineEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd3 == null) {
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

      id = R.id.guidelineStart2center;
      Guideline guidelineStart2center = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart2center == null) {
        break missingId;
      }

      id = R.id.guidelineStart3;
      Guideline guidelineStart3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart3 == null) {
        break missingId;
      }

      // Lookup id and field name differ only in letter case.
      id = R.id.guidelinetxtTotalAmount;
      Guideline guidelineTxtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTxtTotalAmount == null) {
        break missingId;
      }

      // The cast happens in the middle of the lookups, so a root that is not a ConstraintLayout
      // throws a ClassCastException before the remaining thirteen children are checked.
      ConstraintLayout rootLayoutCopy = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The field name differs from the layout id, so searching for expenseDescriptionList in the
      // layout finds nothing.
      id = R.id.rvExpenseReportDescription;
      RecyclerView expenseDescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (expenseDescriptionList == null) {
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

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtStaffNameType;
      TextView txtStaffNameType = ViewBindings.findChildViewById(rootView, id);
      if (txtStaffNameType == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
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

      // Reached only after all thirty-two lookups succeed; rootView and rootLayoutCopy are passed
      // the same object.
      return new ExpenseReportContentBinding((ConstraintLayout) rootView, constraint3, constraint4,
          constraintTop, editTextSelectMonth, fabAddExpense, guideline3center,
          guideline3centerHorizon, guidelineAmountCenter, guidelineEnd, guidelineEnd1,
          guidelineEnd2, guidelineEnd3, guidelineMiddle, guidelineStart, guidelineStart1,
          guidelineStart2, guidelineStart2center, guidelineStart3, guidelineTxtTotalAmount,
          rootLayoutCopy, progressBar, expenseDescriptionList, spinnerStaffName, textDate,
          textDescription, txtAmount, txtStaffNameType, txtTotal, txtTotalAmount, view3, view4,
          view5, view6);
    }
    // getResourceName resolves the last id that was tried; for example, if txtTotal is absent, the
    // message ends in id/txtTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
