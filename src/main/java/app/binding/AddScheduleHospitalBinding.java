/*
 * Holds typed references to the views of the add_schedule_hospital layout, so callers can reach
 * them without doing their own id lookups. A caller either calls inflate, which builds the layout
 * and hands the new root to bind, or calls bind on a root it already has. bind looks up each
 * required view by id under the root in a fixed order and passes them all to the constructor,
 * which only stores them in final fields. If any lookup comes back null, no instance is made and a
 * NullPointerException names the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Instances never change after construction: every field is final and set once by the constructor,
 * so a binding stays tied to the one view tree it was built from, and binding another tree needs a
 * new instance.
 */
public final class AddScheduleHospitalBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts its argument to ConstraintLayout, so a
   * root of another type fails there with ClassCastException rather than with the missing-id
   * error.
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
  public final AutoCompleteTextView autoCompleteBusiness;

  @NonNull
  public final ImageView btnAddMore;

  @NonNull
  public final Button btnCancelCI;

  @NonNull
  public final Button btnSaveCI;

  /**
   * Found by the cl_main id during bind, unlike rootView, which is the argument to bind itself.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText endDateCD;

  /**
   * One of seven day buttons, monday through sunday, whose fields are spread through the class;
   * each is required, so dropping any one from the layout makes bind fail.
   */
  @NonNull
  public final Button friday;

  /**
   * The four guideline fields are required like any other view, so bind fails if any guideline id
   * is absent, the same as for an interactive view.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineMiddle1;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivSelfie;

  @NonNull
  public final LinearLayout llMulticheque;

  @NonNull
  public final LinearLayout llRadio;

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

  /**
   * Declared here while the other radio buttons are declared after getRoot; field order has no
   * effect, because the constructor assigns each field by name.
   */
  @NonNull
  public final RadioButton radioF2f;

  public AddScheduleHospitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextCompleteBusiness, @NonNull TextView TextDate,
      @NonNull TextView TextDateCD, @NonNull TextView TextTimeCD,
      @NonNull AutoCompleteTextView autoCompleteBusiness, @NonNull ImageView btnAddMore,
      @NonNull Button btnCancelCI, @NonNull Button btnSaveCI, @NonNull ConstraintLayout clMain,
      @NonNull EditText endDateCD, @NonNull Button friday, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineMiddle1,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivSelfie,
      @NonNull LinearLayout llMulticheque, @NonNull LinearLayout llRadio,
      @NonNull LinearLayout llRadioRepeat, @NonNull LinearLayout llRadios, @NonNull Button monday,
      @NonNull NestedScrollView nest, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioEmail, @NonNull RadioButton radioF2f,
      @NonNull RadioButton radioOnce, @NonNull RadioButton radioRepeat,
      @NonNull RadioButton radioTeleCall, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupRepeat, @NonNull Button saturday,
      @NonNull NestedScrollView scrollChq, @NonNull EditText spnRepeatType,
      @NonNull Button sunday, @NonNull Button thursday, @NonNull Button tuesday,
      @NonNull TextView tvAction, @NonNull TextView tvBusinessName, @NonNull TextView txtAddress,
      @NonNull TextView txtRepeatType, @NonNull TextView txtTextAddress,
      @NonNull EditText txtTextDateCD, @NonNull EditText txtTextTimeCD, @NonNull Button wednesday) {
    this.rootView = rootView;
    this.TextCompleteBusiness = TextCompleteBusiness;
    this.TextDate = TextDate;
    this.TextDateCD = TextDateCD;
    this.TextTimeCD = TextTimeCD;
    this.autoCompleteBusiness = autoCompleteBusiness;
    this.btnAddMore = btnAddMore;
    this.btnCancelCI = btnCancelCI;
    this.btnSaveCI = btnSaveCI;
    this.clMain = clMain;
    this.endDateCD = endDateCD;
    this.friday = friday;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineMiddle1 = guidelineMiddle1;
    this.guidelineStart = guidelineStart;
    this.ivSelfie = ivSelfie;
    this.llMulticheque = llMulticheque;
    this.llRadio = llRadio;
    this.llRadioRepeat = llRadioRepeat;
    this.llRadios = llRadios;
    this.monday = monday;
    this.nest = nest;
    this.progressBar = progressBar;
    this.radioF2f = radioF2f;
    this.radioEmail = radioEmail;
    this.radioOnce = radioOnce;
    this.radioRepeat = radioRepeat;
    this.radioTeleCall = radioTeleCall;
    this.radioGroup = radioGroup;
    this.radioGroupRepeat = radioGroupRepeat;
    this.saturday = saturday;
    this.scrollChq = scrollChq;
    this.spnRepeatType = spnRepeatType;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.tvAction = tvAction;
    this.tvBusinessName = tvBusinessName;
    this.txtAddress = txtAddress;
    this.txtRepeatType = txtRepeatType;
    this.txtTextAddress = txtTextAddress;
    this.txtTextDateCD = txtTextDateCD;
    this.txtTextTimeCD = txtTextTimeCD;
    this.wednesday = wednesday;
  }

  /**
   * Returns the same root that was passed to bind or produced by inflate, already typed as
   * ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The radio buttons and the two RadioGroup fields below are looked up independently by id; the
   * binding does not record which button belongs to which group.
   */
  @NonNull
  public final RadioButton radioEmail;

  @NonNull
  public final RadioButton radioOnce;

  @NonNull
  public final RadioButton radioRepeat;

  @NonNull
  public final RadioButton radioTeleCall;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupRepeat;

  @NonNull
  public final Button saturday;

  @NonNull
  public final NestedScrollView scrollChq;

  @NonNull
  public final EditText spnRepeatType;

  @NonNull
  public final Button sunday;

  @NonNull
  public final Button thursday;

  @NonNull
  public final Button tuesday;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtRepeatType;

  @NonNull
  public final TextView txtTextAddress;

  @NonNull
  public final EditText txtTextDateCD;

  @NonNull
  public final EditText txtTextTimeCD;

  @NonNull
  public final Button wednesday;

  /**
   * Builds the layout and returns its binding; when attachToParent is true, parent must be
   * non-null, since the new view is added to it.
   */
  @NonNull
  public static AddScheduleHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout parameters while still returning
    // the layout's own root; with attach true, LayoutInflater would return parent instead, which
    // bind cannot use as this root.
    View root = inflater.inflate(R.layout.add_schedule_hospital, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the view stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout and which holds every
   * required id.
   */
  @NonNull
  public static AddScheduleHospitalBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup failed, for use in the message at the end.
    int id;
    // Each step sets id first and then breaks out on null, so the first missing view ends the
    // search. Example: if txtAddress and wednesday were both absent, the search stops at
    // txtAddress and only that name is reported, because wednesday is looked up later.
    missingId: {
      id = R.id.TextCompleteBusiness;
      // The lookup's result type follows the local variable, so a view with the right id but a
      // different class fails here with ClassCastException instead of the missing-id error.
      TextView TextCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
      if (TextCompleteBusiness == null) {
        break missingId;
      }

      id = R.id.TextDate;
      TextView TextDate = ViewBindings.findChildViewById(rootView, id);
      if (TextDate == null) {
        break missingId;
      }

      id = R.id.TextDateCD;
      TextView TextDateCD = ViewBindings.findChildViewById(rootView, id);
      if (TextDateCD == null) {
        break missingId;
      }

      id = R.id.TextTimeCD;
      TextView TextTimeCD = ViewBindings.findChildViewById(rootView, id);
      if (TextTimeCD == null) {
        break missingId;
      }

      id = R.id.autoCompleteBusiness;
      AutoCompleteTextView autoCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBusiness == null) {
        break missingId;
      }

      // Field names do not always mirror ids: btn_addmore binds to btnAddMore, and further on
      // cl_main binds to clMain, radiogrp to radioGroup and radiogrpRepeat to radioGroupRepeat.
      // Searching the code by id needs these pairs.
      id = R.id.btn_addmore;
      ImageView btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btnCancelCI;
      Button btnCancelCI = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCI == null) {
        break missingId;
      }

      id = R.id.btnSaveCI;
      Button btnSaveCI = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCI == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.endDateCD;
      EditText endDateCD = ViewBindings.findChildViewById(rootView, id);
      if (endDateCD == null) {
        break missingId;
      }

      id = R.id.friday;
      Button friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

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

      id = R.id.guidelineMiddle1;
      Guideline guidelineMiddle1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle1 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_selfie;
      ImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.ll_multicheque;
      LinearLayout llMulticheque = ViewBindings.findChildViewById(rootView, id);
      if (llMulticheque == null) {
        break missingId;
      }

      id = R.id.ll_radio;
      LinearLayout llRadio = ViewBindings.findChildViewById(rootView, id);
      if (llRadio == null) {
        break missingId;
      }

      id = R.id.ll_radioRepeat;
      LinearLayout llRadioRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRadioRepeat == null) {
        break missingId;
      }

      id = R.id.llRadios;
      LinearLayout llRadios = ViewBindings.findChildViewById(rootView, id);
      if (llRadios == null) {
        break missingId;
      }

      id = R.id.monday;
      Button monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_email;
      RadioButton radioEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioEmail == null) {
        break missingId;
      }

      id = R.id.radio_f2f;
      RadioButton radioF2f = ViewBindings.findChildViewById(rootView, id);
      if (radioF2f == null) {
        break missingId;
      }

      id = R.id.radio_once;
      RadioButton radioOnce = ViewBindings.findChildViewById(rootView, id);
      if (radioOnce == null) {
        break missingId;
      }

      id = R.id.radio_repeat;
      RadioButton radioRepeat = ViewBindings.findChildViewById(rootView, id);
      if (radioRepeat == null) {
        break missingId;
      }

      id = R.id.radio_tele_call;
      RadioButton radioTeleCall = ViewBindings.findChildViewById(rootView, id);
      if (radioTeleCall == null) {
        break missingId;
      }

      id = R.id.radiogrp;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radiogrpRepeat;
      RadioGroup radioGroupRepeat = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRepeat == null) {
        break missingId;
      }

      id = R.id.saturday;
      Button saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.scroll_chq;
      NestedScrollView scrollChq = ViewBindings.findChildViewById(rootView, id);
      if (scrollChq == null) {
        break missingId;
      }

      id = R.id.spn_RepeatType;
      EditText spnRepeatType = ViewBindings.findChildViewById(rootView, id);
      if (spnRepeatType == null) {
        break missingId;
      }

      id = R.id.sunday;
      Button sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      Button thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      Button tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtRepeatType;
      TextView txtRepeatType = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeatType == null) {
        break missingId;
      }

      id = R.id.txtTextAddress;
      TextView txtTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtTextAddress == null) {
        break missingId;
      }

      id = R.id.txtTextDateCD;
      EditText txtTextDateCD = ViewBindings.findChildViewById(rootView, id);
      if (txtTextDateCD == null) {
        break missingId;
      }

      id = R.id.txtTextTimeCD;
      EditText txtTextTimeCD = ViewBindings.findChildViewById(rootView, id);
      if (txtTextTimeCD == null) {
        break missingId;
      }

      id = R.id.wednesday;
      Button wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The argument order must match the constructor's
      // parameter list exactly, because many parameters share a type and a swap would still
      // compile.
      return new AddScheduleHospitalBinding((ConstraintLayout) rootView, TextCompleteBusiness,
          TextDate, TextDateCD, TextTimeCD, autoCompleteBusiness, btnAddMore, btnCancelCI,
          btnSaveCI, clMain, endDateCD, friday, guidelineEnd, guidelineMiddle, guidelineMiddle1,
          guidelineStart, ivSelfie, llMulticheque, llRadio, llRadioRepeat, llRadios, monday, nest,
          progressBar, radioEmail, radioF2f, radioOnce, radioRepeat, radioTeleCall, radioGroup,
          radioGroupRepeat, saturday, scrollChq, spnRepeatType, sunday, thursday, tuesday, tvAction,
          tvBusinessName, txtAddress, txtRepeatType, txtTextAddress, txtTextDateCD, txtTextTimeCD,
          wednesday);
    }
    // getResourceName turns the failed numeric id back into its full resource name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
