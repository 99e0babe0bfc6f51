/*
 * Holds direct references to the required views of the add_schedule_audit layout so callers can
 * reach them without their own lookups. inflate builds the view tree and hands it to bind. bind
 * searches the tree for each child id in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException naming it. When every view is found, bind passes them positionally
 * to the constructor, which stores each in a public final field. The root itself must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was built with. bind is the path here that checks each view exists before constructing an
 * instance.
 */
public final class AddScheduleAuditBinding {
  /**
   * The outermost view of the inflated layout and the same object bind received, held as a
   * ConstraintLayout because bind casts it to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView TextCompleteBusiness;

  @NonNull
  public final TextView TextDate;

  @NonNull
  public final TextView TextDateCD;

  @NonNull
  public final TextView TextTimeCD;

  @NonNull
  public final TextView TextTimeEP;

  @NonNull
  public final TextView TextautoCompleteCustomer;

  @NonNull
  public final AutoCompleteTextView autoCompleteOutlets;

  @NonNull
  public final Button btnCancelCI;

  @NonNull
  public final Button btnSaveCI;

  /**
   * Looked up under the resource id cl_main. Several fields here have a name that differs from
   * their layout id (et_audits, ll_radioRepeat, radio_once, radio_repeat, spn_RepeatType), so
   * search the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText endDateCD;

  @NonNull
  public final EditText etAudits;

  @NonNull
  public final Button friday;

  /**
   * The guideline fields are required just like the visible widgets: bind fails if any of the ten
   * is absent, even though a Guideline only positions other views inside a ConstraintLayout.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineFriday;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineMiddle1;

  @NonNull
  public final Guideline guidelineSaturday;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelinemonday;

  @NonNull
  public final Guideline guidelinethursday;

  @NonNull
  public final Guideline guidelinetuesday;

  @NonNull
  public final Guideline guidelinewednesday;

  @NonNull
  public final LinearLayout llRadioRepeat;

  @NonNull
  public final LinearLayout llRadios;

  @NonNull
  public final Button monday;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioOnce;

  @NonNull
  public final RadioButton radioRepeat;

  @NonNull
  public final RadioGroup radiogrpRepeat;

  @NonNull
  public final Button saturday;

  @NonNull
  public final EditText spnRepeatType;

  @NonNull
  public final Button sunday;

  @NonNull
  public final Button thursday;

  @NonNull
  public final Button tuesday;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtRepeatType;

  @NonNull
  public final EditText txtTextDateCD;

  @NonNull
  public final EditText txtTextTimeCD;

  @NonNull
  public final EditText txtTextTimeEP;

  @NonNull
  public final Button wednesday;

  /**
   * Takes the views in the same order as the fields are declared and stores each as given. Many
   * parameters share a type (TextView, Button, Guideline, EditText), so swapping two arguments of
   * the same type still compiles but wires the wrong widget to a field. Keep the call in bind in
   * step with this parameter list.
   */
  public AddScheduleAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextCompleteBusiness, @NonNull TextView TextDate,
      @NonNull TextView TextDateCD, @NonNull TextView TextTimeCD, @NonNull TextView TextTimeEP,
      @NonNull TextView TextautoCompleteCustomer, @NonNull AutoCompleteTextView autoCompleteOutlets,
      @NonNull Button btnCancelCI, @NonNull Button btnSaveCI, @NonNull ConstraintLayout clMain,
      @NonNull EditText endDateCD, @NonNull EditText etAudits, @NonNull Button friday,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineFriday,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineMiddle1,
      @NonNull Guideline guidelineSaturday, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelinemonday, @NonNull Guideline guidelinethursday,
      @NonNull Guideline guidelinetuesday, @NonNull Guideline guidelinewednesday,
      @NonNull LinearLayout llRadioRepeat, @NonNull LinearLayout llRadios, @NonNull Button monday,
      @NonNull NestedScrollView nest, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioOnce, @NonNull RadioButton radioRepeat,
      @NonNull RadioGroup radiogrpRepeat, @NonNull Button saturday,
      @NonNull EditText spnRepeatType, @NonNull Button sunday, @NonNull Button thursday,
      @NonNull Button tuesday, @NonNull TextView txtAddress, @NonNull TextView txtRepeatType,
      @NonNull EditText txtTextDateCD, @NonNull EditText txtTextTimeCD,
      @NonNull EditText txtTextTimeEP, @NonNull Button wednesday) {
    this.rootView = rootView;
    this.TextCompleteBusiness = TextCompleteBusiness;
    this.TextDate = TextDate;
    this.TextDateCD = TextDateCD;
    this.TextTimeCD = TextTimeCD;
    this.TextTimeEP = TextTimeEP;
    this.TextautoCompleteCustomer = TextautoCompleteCustomer;
    this.autoCompleteOutlets = autoCompleteOutlets;
    this.btnCancelCI = btnCancelCI;
    this.btnSaveCI = btnSaveCI;
    this.clMain = clMain;
    this.endDateCD = endDateCD;
    this.etAudits = etAudits;
    this.friday = friday;
    this.guidelineEnd = guidelineEnd;
    this.guidelineFriday = guidelineFriday;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineMiddle1 = guidelineMiddle1;
    this.guidelineSaturday = guidelineSaturday;
    this.guidelineStart = guidelineStart;
    this.guidelinemonday = guidelinemonday;
    this.guidelinethursday = guidelinethursday;
    this.guidelinetuesday = guidelinetuesday;
    this.guidelinewednesday = guidelinewednesday;
    this.llRadioRepeat = llRadioRepeat;
    this.llRadios = llRadios;
    this.monday = monday;
    this.nest = nest;
    this.progressBar = progressBar;
    this.radioOnce = radioOnce;
    this.radioRepeat = radioRepeat;
    this.radiogrpRepeat = radiogrpRepeat;
    this.saturday = saturday;
    this.spnRepeatType = spnRepeatType;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.txtAddress = txtAddress;
    this.txtRepeatType = txtRepeatType;
    this.txtTextDateCD = txtTextDateCD;
    this.txtTextTimeCD = txtTextTimeCD;
    this.txtTextTimeEP = txtTextTimeEP;
    this.wednesday = wednesday;
  }

  /**
   * Returns rootView, the top of the inflated hierarchy; every other field is a descendant that
   * bind found under it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view tree for add_schedule_audit and binds it in one step. parent supplies layout
   * parameters for the inflated root and is dereferenced only when attachToParent is true, so a
   * null parent requires attachToParent to be false.
   */
  @NonNull
  public static AddScheduleAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterward, so the returned
    // view is the layout's own root rather than the parent. bind casts that view to
    // ConstraintLayout and would fail if it received the parent instead.
    View root = inflater.inflate(R.layout.add_schedule_audit, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing, the root is already added
      // to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks a view tree against the required ids of this layout and builds a binding from it. It
   * works on any tree, not only one made by inflate, as long as the root is a ConstraintLayout
   * containing all the listed ids; a different root type makes the final cast throw
   * ClassCastException.
   */
  @NonNull
  public static AddScheduleAuditBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the resource id of the lookup being attempted, because it is set just before
    // each search, so after a break it names the view that was not found. It is assigned on every
    // path that reaches the code after the block, which the compiler requires.
    missingId: {
      // Lookups run in this order and stop at the first failure, so if several views are missing
      // only the earliest one is reported. For example, with both friday and wednesday absent, the
      // error names friday.
      id = R.id.TextCompleteBusiness;
      // findChildViewById is generic, so the result is cast to the local's declared type on
      // assignment. A view that has this id but is of another class throws ClassCastException
      // here, before the null check runs.
      TextView TextCompleteBusiness = ViewBindings.findChildViewById(rootView, R.id.TextCompleteBusiness);
      if (TextCompleteBusiness == null) {
        break missingId;
      }

      id = R.id.TextDate;
      TextView TextDate = ViewBindings.findChildViewById(rootView, R.id.TextDate);
      if (TextDate == null) {
        break missingId;
      }

      id = R.id.TextDateCD;
      TextView TextDateCD = ViewBindings.findChildViewById(rootView, R.id.TextDateCD);
      if (TextDateCD == null) {
        break missingId;
      }

      id = R.id.TextTimeCD;
      TextView TextTimeCD = ViewBindings.findChildViewById(rootView, R.id.TextTimeCD);
      if (TextTimeCD == null) {
        break missingId;
      }

      id = R.id.TextTimeEP;
      TextView TextTimeEP = ViewBindings.findChildViewById(rootView, R.id.TextTimeEP);
      if (TextTimeEP == null) {
        break missingId;
      }

      id = R.id.TextautoCompleteCustomer;
      TextView TextautoCompleteCustomer = ViewBindings.findChildViewById(rootView, R.id.TextautoCompleteCustomer);
      if (TextautoCompleteCustomer == null) {
        break missingId;
      }

      id = R.id.autoCompleteOutlets;
      AutoCompleteTextView autoCompleteOutlets = ViewBindings.findChildViewById(rootView, R.id.autoCompleteOutlets);
      if (autoCompleteOutlets == null) {
        break missingId;
      }

      id = R.id.btnCancelCI;
      Button btnCancelCI = ViewBindings.findChildViewById(rootView, R.id.btnCancelCI);
      if (btnCancelCI == null) {
        break missingId;
      }

      id = R.id.btnSaveCI;
      Button btnSaveCI = ViewBindings.findChildViewById(rootView, R.id.btnSaveCI);
      if (btnSaveCI == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, R.id.cl_main);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.endDateCD;
      EditText endDateCD = ViewBindings.findChildViewById(rootView, R.id.endDateCD);
      if (endDateCD == null) {
        break missingId;
      }

      id = R.id.et_audits;
      EditText etAudits = ViewBindings.findChildViewById(rootView, R.id.et_audits);
      if (etAudits == null) {
        break missingId;
      }

      id = R.id.friday;
      Button friday = ViewBindings.findChildViewById(rootView, R.id.friday);
      if (friday == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineFriday;
      Guideline guidelineFriday = ViewBindings.findChildViewById(rootView, R.id.guidelineFriday);
      if (guidelineFriday == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, R.id.guidelineMiddle);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle1;
      Guideline guidelineMiddle1 = ViewBindings.findChildViewById(rootView, R.id.guidelineMiddle1);
      if (guidelineMiddle1 == null) {
        break missingId;
      }

      id = R.id.guidelineSaturday;
      Guideline guidelineSaturday = ViewBindings.findChildViewById(rootView, R.id.guidelineSaturday);
      if (guidelineSaturday == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelinemonday;
      Guideline guidelinemonday = ViewBindings.findChildViewById(rootView, R.id.guidelinemonday);
      if (guidelinemonday == null) {
        break missingId;
      }

      id = R.id.guidelinethursday;
      Guideline guidelinethursday = ViewBindings.findChildViewById(rootView, R.id.guidelinethursday);
      if (guidelinethursday == null) {
        break missingId;
      }

      id = R.id.guidelinetuesday;
      Guideline guidelinetuesday = ViewBindings.findChildViewById(rootView, R.id.guidelinetuesday);
      if (guidelinetuesday == null) {
        break missingId;
      }

      id = R.id.guidelinewednesday;
      Guideline guidelinewednesday = ViewBindings.findChildViewById(rootView, R.id.guidelinewednesday);
      if (guidelinewednesday == null) {
        break missingId;
      }

      id = R.id.ll_radioRepeat;
      LinearLayout llRadioRepeat = ViewBindings.findChildViewById(rootView, R.id.ll_radioRepeat);
      if (llRadioRepeat == null) {
        break missingId;
      }

      id = R.id.llRadios;
      LinearLayout llRadios = ViewBindings.findChildViewById(rootView, R.id.llRadios);
      if (llRadios == null) {
        break missingId;
      }

      id = R.id.monday;
      Button monday = ViewBindings.findChildViewById(rootView, R.id.monday);
      if (monday == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, R.id.nest);
      if (nest == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_once;
      RadioButton radioOnce = ViewBindings.findChildViewById(rootView, R.id.radio_once);
      if (radioOnce == null) {
        break missingId;
      }

      id = R.id.radio_repeat;
      RadioButton radioRepeat = ViewBindings.findChildViewById(rootView, R.id.radio_repeat);
      if (radioRepeat == null) {
        break missingId;
      }

      id = R.id.radiogrpRepeat;
      RadioGroup radiogrpRepeat = ViewBindings.findChildViewById(rootView, R.id.radiogrpRepeat);
      if (radiogrpRepeat == null) {
        break missingId;
      }

      id = R.id.saturday;
      Button saturday = ViewBindings.findChildViewById(rootView, R.id.saturday);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.spn_RepeatType;
      EditText spnRepeatType = ViewBindings.findChildViewById(rootView, R.id.spn_RepeatType);
      if (spnRepeatType == null) {
        break missingId;
      }

      id = R.id.sunday;
      Button sunday = ViewBindings.findChildViewById(rootView, R.id.sunday);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      Button thursday = ViewBindings.findChildViewById(rootView, R.id.thursday);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      Button tuesday = ViewBindings.findChildViewById(rootView, R.id.tuesday);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, R.id.txtAddress);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtRepeatType;
      TextView txtRepeatType = ViewBindings.findChildViewById(rootView, R.id.txtRepeatType);
      if (txtRepeatType == null) {
        break missingId;
      }

      id = R.id.txtTextDateCD;
      EditText txtTextDateCD = ViewBindings.findChildViewById(rootView, R.id.txtTextDateCD);
      if (txtTextDateCD == null) {
        break missingId;
      }

      id = R.id.txtTextTimeCD;
      EditText txtTextTimeCD = ViewBindings.findChildViewById(rootView, R.id.txtTextTimeCD);
      if (txtTextTimeCD == null) {
        break missingId;
      }

      id = R.id.txtTextTimeEP;
      EditText txtTextTimeEP = ViewBindings.findChildViewById(rootView, R.id.txtTextTimeEP);
      if (txtTextTimeEP == null) {
        break missingId;
      }

      id = R.id.wednesday;
      Button wednesday = ViewBindings.findChildViewById(rootView, R.id.wednesday);
      if (wednesday == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null. rootView is cast
      // to ConstraintLayout, which throws ClassCastException if the layout's root is another type.
      // Arguments are positional and must match the constructor's order exactly.
      return new AddScheduleAuditBinding((ConstraintLayout) rootView, TextCompleteBusiness, TextDate,
          TextDateCD, TextTimeCD, TextTimeEP, TextautoCompleteCustomer, autoCompleteOutlets,
          btnCancelCI, btnSaveCI, clMain, endDateCD, etAudits, friday, guidelineEnd,
          guidelineFriday, guidelineMiddle, guidelineMiddle1, guidelineSaturday, guidelineStart,
          guidelinemonday, guidelinethursday, guidelinetuesday, guidelinewednesday, llRadioRepeat,
          llRadios, monday, nest, progressBar, radioOnce, radioRepeat, radiogrpRepeat,
          saturday, spnRepeatType, sunday, thursday, tuesday, txtAddress, txtRepeatType,
          txtTextDateCD, txtTextTimeCD, txtTextTimeEP, wednesday);
    }
    // Reached only through a break. getResourceName turns the numeric id into its fully qualified
    // name of the form package:type/entry, so when the friday view is missing the message ends in
    // a name whose entry is friday.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always receive either a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
