/*
 * Gives typed access to the views of the filterdialog_order_list layout: two date inputs, an
 * auto-complete field, two checkboxes, apply and reset buttons, a progress bar and labels. inflate
 * builds the layout under an optional parent and passes its root to bind; bind can also be called
 * on an existing tree. bind looks up fifteen children by id in a fixed order and throws on the
 * first absent one. It fills container by casting the root, so container and rootView name the
 * same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class FilterDialogOrderListBinding {
  /**
   * Cast from the view given to bind and returned by getRoot; the layout's top element must
   * therefore be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView orderForText;

  @NonNull
  public final AutoCompleteTextView businessInput;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final CheckBox dispatchedCheck;

  @NonNull
  public final CheckBox pendingCheck;

  @NonNull
  public final EditText fromDateInput;

  @NonNull
  public final EditText toDateInput;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final LinearLayout datesLayout;

  /**
   * Filled from the root itself rather than by an id lookup, so through bind it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns every field as given and validates nothing; bind is what guarantees the views were all
   * found under one root.
   */
  public FilterDialogOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText,
      @NonNull TextView orderForText, @NonNull AutoCompleteTextView businessInput,
      @NonNull Button applyButton, @NonNull Button resetButton, @NonNull CheckBox dispatchedCheck,
      @NonNull CheckBox pendingCheck, @NonNull EditText fromDateInput,
      @NonNull EditText toDateInput, @NonNull Guideline middleGuideline,
      @NonNull Guideline startGuideline, @NonNull LinearLayout checkboxLayout,
      @NonNull LinearLayout datesLayout, @NonNull ConstraintLayout container,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.orderForText = orderForText;
    this.businessInput = businessInput;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.dispatchedCheck = dispatchedCheck;
    this.pendingCheck = pendingCheck;
    this.fromDateInput = fromDateInput;
    this.toDateInput = toDateInput;
    this.middleGuideline = middleGuideline;
    this.startGuideline = startGuideline;
    this.checkboxLayout = checkboxLayout;
    this.datesLayout = datesLayout;
    this.container = container;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  /**
   * Returns the cast root, which through bind is also the view held in container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false gives the root layout params matching
    // the parent without adding it; it is added manually only when attachToParent is true, and
    // bind runs in both cases.
    View root = inflater.inflate(R.layout.filterdialog_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, the failing id is still in hand for
    // the error message below.
    missingId: {
      id = R.id.TextDate;
      // findChildViewById searches the views under rootView and gives null when none has this id;
      // every null check jumps straight out of the block.
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.TextOrderFor;
      TextView orderForText = ViewBindings.findChildViewById(rootView, id);
      if (orderForText == null) {
        break missingId;
      }

      id = R.id.autoCompleteBusiness;
      AutoCompleteTextView businessInput = ViewBindings.findChildViewById(rootView, id);
      if (businessInput == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.cb_dispatched;
      CheckBox dispatchedCheck = ViewBindings.findChildViewById(rootView, id);
      if (dispatchedCheck == null) {
        break missingId;
      }

      id = R.id.cb_pending;
      CheckBox pendingCheck = ViewBindings.findChildViewById(rootView, id);
      if (pendingCheck == null) {
        break missingId;
      }

      id = R.id.et_from_date;
      EditText fromDateInput = ViewBindings.findChildViewById(rootView, id);
      if (fromDateInput == null) {
        break missingId;
      }

      id = R.id.et_to_date;
      EditText toDateInput = ViewBindings.findChildViewById(rootView, id);
      if (toDateInput == null) {
        break missingId;
      }

      id = R.id.guidelineMiddel;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.llDates;
      LinearLayout datesLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesLayout == null) {
        break missingId;
      }

      // The root is cast here, between the llDates and progressBar lookups. A root that is not a
      // ConstraintLayout throws ClassCastException at this step, so progressBar and txtTitle are
      // never checked in that case.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the same root appears as both the first
      // argument and container.
      return new FilterDialogOrderListBinding((ConstraintLayout) rootView, dateText, orderForText,
          businessInput, applyButton, resetButton, dispatchedCheck, pendingCheck, fromDateInput,
          toDateInput, middleGuideline, startGuideline, checkboxLayout, datesLayout, container,
          progressBar, titleText);
    }
    // getResourceName converts the int id into a package:type/entry string, so a failed cb_pending
    // lookup reports a name ending in id/cb_pending.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order appears in the message; lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
