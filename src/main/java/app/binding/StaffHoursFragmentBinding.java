/*
 * Gives typed access to the views of a staff-hours form: in and out time fields, switch-controlled
 * conveyance, food allowance, overtime and notes sections, three amount inputs, a submit button, a
 * progress bar and layout guidelines. inflate creates the ConstraintLayout tree from its layout
 * resource and passes it to bind. bind resolves 37 children by id in a fixed sequence. If all are
 * found, it builds a binding whose final fields keep those views for its lifetime. If any lookup
 * returns null, it stops there and throws a NullPointerException carrying the resource name of
 * that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.utils.CurrencyEditText_New;

public final class StaffHoursFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six fields starting with an upper-case letter keep the case of their resource ids. Their
   * ids end in _amt where the field ends in Amt.
   */
  @NonNull
  public final TextView TextConveyance;

  @NonNull
  public final TextView TextConveyanceAmt;

  @NonNull
  public final TextView TextFoodAllowance;

  @NonNull
  public final TextView TextFoodAllowanceAmt;

  @NonNull
  public final TextView TextOverTime;

  @NonNull
  public final TextView TextOverTimeAmt;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editTextConveyance;

  /**
   * Typed as the app's CurrencyEditText_New, so the layout must place that class, or a subclass,
   * under editTextConveyance_amt for the cast in bind to succeed.
   */
  @NonNull
  public final CurrencyEditText_New editTextConveyanceAmt;

  @NonNull
  public final EditText editTextFoodAllowance;

  @NonNull
  public final CurrencyEditText_New editTextFoodAllowanceAmt;

  @NonNull
  public final EditText editTextInTime;

  @NonNull
  public final EditText editTextOutTime;

  @NonNull
  public final EditText editTextOverTime;

  @NonNull
  public final CurrencyEditText_New editTextOverTimeAmt;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both this parameter
   * and the first.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Unlike layoutRoot, this is a separate ConstraintLayout that bind finds as a child of the root
   * under the id mc.
   */
  @NonNull
  public final ConstraintLayout mc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scroll;

  /**
   * Bound as a plain TextView. Only TextView members are reachable through this field, whatever
   * the view's name suggests.
   */
  @NonNull
  public final TextView spinnerStaffType;

  /**
   * The four android.widget.Switch fields are found under ids matching their names. bind checks
   * them in the order conveyance, food allowance, notes, overtime.
   */
  @NonNull
  public final Switch switchConveyance;

  @NonNull
  public final Switch switchFoodAllowance;

  @NonNull
  public final Switch switchNotes;

  @NonNull
  public final Switch switchOverTime;

  @NonNull
  public final TextView txtConveyance1;

  @NonNull
  public final TextView txtConveyance2;

  @NonNull
  public final TextView txtFood;

  @NonNull
  public final TextView txtFoodAllowance;

  @NonNull
  public final TextView txtIn;

  @NonNull
  public final TextView txtInOutTime;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtOut;

  @NonNull
  public final TextView txtOverTime;

  /**
   * 39 parameters follow, many of the same type, such as TextView, EditText and Guideline.
   * Swapping two same-typed arguments still compiles but binds the wrong views, so the call in
   * bind must follow this order exactly.
   */
  public StaffHoursFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextConveyance, @NonNull TextView TextConveyanceAmt,
      @NonNull TextView TextFoodAllowance, @NonNull TextView TextFoodAllowanceAmt,
      @NonNull TextView TextOverTime, @NonNull TextView TextOverTimeAmt,
      @NonNull Button btnSubmit, @NonNull EditText editTextConveyance,
      @NonNull CurrencyEditText_New editTextConveyanceAmt,
      @NonNull EditText editTextFoodAllowance,
      @NonNull CurrencyEditText_New editTextFoodAllowanceAmt,
      @NonNull EditText editTextInTime, @NonNull EditText editTextOutTime,
      @NonNull EditText editTextOverTime, @NonNull CurrencyEditText_New editTextOverTimeAmt,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout layoutRoot, @NonNull ConstraintLayout mc,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scroll,
      @NonNull TextView spinnerStaffType, @NonNull Switch switchConveyance,
      @NonNull Switch switchFoodAllowance, @NonNull Switch switchNotes,
      @NonNull Switch switchOverTime, @NonNull TextView txtConveyance1,
      @NonNull TextView txtConveyance2, @NonNull TextView txtFood,
      @NonNull TextView txtFoodAllowance, @NonNull TextView txtIn,
      @NonNull TextView txtInOutTime, @NonNull TextView txtNotes, @NonNull TextView txtOut,
      @NonNull TextView txtOverTime) {
    // Assignments only, with no checks. Nullness rests on bind having already rejected every
    // missing view.
    this.rootView = rootView;
    this.TextConveyance = TextConveyance;
    this.TextConveyanceAmt = TextConveyanceAmt;
    this.TextFoodAllowance = TextFoodAllowance;
    this.TextFoodAllowanceAmt = TextFoodAllowanceAmt;
    this.TextOverTime = TextOverTime;
    this.TextOverTimeAmt = TextOverTimeAmt;
    this.btnSubmit = btnSubmit;
    this.editTextConveyance = editTextConveyance;
    this.editTextConveyanceAmt = editTextConveyanceAmt;
    this.editTextFoodAllowance = editTextFoodAllowance;
    this.editTextFoodAllowanceAmt = editTextFoodAllowanceAmt;
    this.editTextInTime = editTextInTime;
    this.editTextOutTime = editTextOutTime;
    this.editTextOverTime = editTextOverTime;
    this.editTextOverTimeAmt = editTextOverTimeAmt;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.layoutRoot = layoutRoot;
    this.mc = mc;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.spinnerStaffType = spinnerStaffType;
    this.switchConveyance = switchConveyance;
    this.switchFoodAllowance = switchFoodAllowance;
    this.switchNotes = switchNotes;
    this.switchOverTime = switchOverTime;
    this.txtConveyance1 = txtConveyance1;
    this.txtConveyance2 = txtConveyance2;
    this.txtFood = txtFood;
    this.txtFoodAllowance = txtFoodAllowance;
    this.txtIn = txtIn;
    this.txtInOutTime = txtInOutTime;
    this.txtNotes = txtNotes;
    this.txtOut = txtOut;
    this.txtOverTime = txtOverTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffHoursFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches the view itself. The
    // explicit addView below runs only when attachToParent is true, and parent must not be null
    // then.
    View root = inflater.inflate(R.layout.staff_hours_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffHoursFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every path out of this block is either the return of a complete binding or a break to the
    // throw below, so callers never see a partly filled object.
    missingId: {
      // The lookup order sets which id is reported when several are missing. For example, if
      // TextConveyance and btnSubmit are both absent, only TextConveyance is named, since it is
      // checked first.
      id = R.id.TextConveyance;
      TextView TextConveyance = ViewBindings.findChildViewById(rootView, id);
      if (TextConveyance == null) {
        break missingId;
      }

      id = R.id.TextConveyance_amt;
      TextView TextConveyanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (TextConveyanceAmt == null) {
        break missingId;
      }

      id = R.id.TextFoodAllowance;
      TextView TextFoodAllowance = ViewBindings.findChildViewById(rootView, id);
      if (TextFoodAllowance == null) {
        break missingId;
      }

      id = R.id.TextFoodAllowance_amt;
      TextView TextFoodAllowanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (TextFoodAllowanceAmt == null) {
        break missingId;
      }

      id = R.id.TextOverTime;
      TextView TextOverTime = ViewBindings.findChildViewById(rootView, id);
      if (TextOverTime == null) {
        break missingId;
      }

      id = R.id.TextOverTime_amt;
      TextView TextOverTimeAmt = ViewBindings.findChildViewById(rootView, id);
      if (TextOverTimeAmt == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editTextConveyance;
      EditText editTextConveyance = ViewBindings.findChildViewById(rootView, id);
      if (editTextConveyance == null) {
        break missingId;
      }

      id = R.id.editTextConveyance_amt;
      // The generic lookup is cast to CurrencyEditText_New at this assignment. A plain EditText
      // under this id would throw ClassCastException here, not the missing-view error.
      CurrencyEditText_New editTextConveyanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (editTextConveyanceAmt == null) {
        break missingId;
      }

      id = R.id.editTextFoodAllowance;
      EditText editTextFoodAllowance = ViewBindings.findChildViewById(rootView, id);
      if (editTextFoodAllowance == null) {
        break missingId;
      }

      id = R.id.editTextFoodAllowance_amt;
      CurrencyEditText_New editTextFoodAllowanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (editTextFoodAllowanceAmt == null) {
        break missingId;
      }

      id = R.id.editTextInTime;
      EditText editTextInTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextInTime == null) {
        break missingId;
      }

      id = R.id.editTextOutTime;
      EditText editTextOutTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextOutTime == null) {
        break missingId;
      }

      id = R.id.editTextOverTime;
      EditText editTextOverTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextOverTime == null) {
        break missingId;
      }

      id = R.id.editTextOverTime_amt;
      CurrencyEditText_New editTextOverTimeAmt = ViewBindings.findChildViewById(rootView, id);
      if (editTextOverTimeAmt == null) {
        break missingId;
      }

      // The four guidelines are looked up as children like any other view. Removing one from the
      // layout makes bind fail even if no code reads that field.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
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

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // mc is required like the other children. A layout without this nested ConstraintLayout
      // cannot be bound at all.
      id = R.id.mc;
      ConstraintLayout mc = ViewBindings.findChildViewById(rootView, id);
      if (mc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The view under spinnerStaffType only needs to be a TextView or a subclass, because that is
      // the type of this local.
      id = R.id.spinnerStaffType;
      TextView spinnerStaffType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStaffType == null) {
        break missingId;
      }

      id = R.id.switchConveyance;
      Switch switchConveyance = ViewBindings.findChildViewById(rootView, id);
      if (switchConveyance == null) {
        break missingId;
      }

      id = R.id.switchFoodAllowance;
      Switch switchFoodAllowance = ViewBindings.findChildViewById(rootView, id);
      if (switchFoodAllowance == null) {
        break missingId;
      }

      id = R.id.switchNotes;
      Switch switchNotes = ViewBindings.findChildViewById(rootView, id);
      if (switchNotes == null) {
        break missingId;
      }

      id = R.id.switchOverTime;
      Switch switchOverTime = ViewBindings.findChildViewById(rootView, id);
      if (switchOverTime == null) {
        break missingId;
      }

      id = R.id.txtConveyance1;
      TextView txtConveyance1 = ViewBindings.findChildViewById(rootView, id);
      if (txtConveyance1 == null) {
        break missingId;
      }

      id = R.id.txtConveyance2;
      TextView txtConveyance2 = ViewBindings.findChildViewById(rootView, id);
      if (txtConveyance2 == null) {
        break missingId;
      }

      id = R.id.txtFood;
      TextView txtFood = ViewBindings.findChildViewById(rootView, id);
      if (txtFood == null) {
        break missingId;
      }

      id = R.id.txtFoodAllowance;
      TextView txtFoodAllowance = ViewBindings.findChildViewById(rootView, id);
      if (txtFoodAllowance == null) {
        break missingId;
      }

      id = R.id.txtIn;
      TextView txtIn = ViewBindings.findChildViewById(rootView, id);
      if (txtIn == null) {
        break missingId;
      }

      id = R.id.txtInOutTime;
      TextView txtInOutTime = ViewBindings.findChildViewById(rootView, id);
      if (txtInOutTime == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtOut;
      TextView txtOut = ViewBindings.findChildViewById(rootView, id);
      if (txtOut == null) {
        break missingId;
      }

      id = R.id.txtOverTime;
      TextView txtOverTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOverTime == null) {
        break missingId;
      }

      // rootView is cast and passed twice, once as the root and once as layoutRoot. A root that is
      // not a ConstraintLayout throws ClassCastException here, after all 37 lookups have passed.
      return new StaffHoursFragmentBinding((ConstraintLayout) rootView, TextConveyance,
          TextConveyanceAmt, TextFoodAllowance, TextFoodAllowanceAmt, TextOverTime,
          TextOverTimeAmt, btnSubmit, editTextConveyance, editTextConveyanceAmt,
          editTextFoodAllowance, editTextFoodAllowanceAmt, editTextInTime, editTextOutTime,
          editTextOverTime, editTextOverTimeAmt, guidelineEnd, guidelineMiddle, guidelineStart,
          guidelineTop, (ConstraintLayout) rootView, mc, progressBar, scroll, spinnerStaffType,
          switchConveyance, switchFoodAllowance, switchNotes, switchOverTime, txtConveyance1,
          txtConveyance2, txtFood, txtFoodAllowance, txtIn, txtInOutTime, txtNotes, txtOut,
          txtOverTime);
    }
    // id still holds the value set just before the failing lookup, so getResourceName yields the
    // full name of that one view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
