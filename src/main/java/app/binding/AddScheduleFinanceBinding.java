/*
 * Binds the views of the add_schedule_finance layout to typed, non-null fields so that callers can
 * reach them without their own findViewById calls. The usual entry is inflate, which builds the
 * view tree and passes its root to bind. bind looks up each required id under that root, one at a
 * time, in a fixed order. If every lookup succeeds, it passes all the views to the constructor. If
 * one fails, it stops at the first missing id and throws an exception naming that id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Immutable holder of one inflated layout: each field is assigned once in the constructor and
 * keeps pointing at the same View object, so a binding belongs to the single view tree it was
 * built from and must be rebuilt with bind if that tree is replaced.
 */
public final class AddScheduleFinanceBinding {
  /**
   * Top-level view of the layout; bind casts whatever root it receives to ConstraintLayout, so
   * this is also the object getRoot hands out.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView TextCompleteBusiness;

  @NonNull
  public final TextView TextContact;

  @NonNull
  public final TextView TextDate;

  @NonNull
  public final TextView TextDateCD;

  @NonNull
  public final TextView TextEmail;

  @NonNull
  public final TextView TextTimeCD;

  @NonNull
  public final TextView TextautoCompleteCustomer;

  @NonNull
  public final AutoCompleteTextView autoCompleteBusiness;

  /**
   * Declared as EditText even though its name starts with autoComplete, so code that needs
   * AutoCompleteTextView methods on it would have to cast, and that cast only succeeds if the
   * layout really uses that widget.
   */
  @NonNull
  public final EditText autoCompleteCustomer;

  @NonNull
  public final ImageView btnAddmore;

  @NonNull
  public final Button btnCancelCI;

  @NonNull
  public final Button btnSaveCI;

  /**
   * A second ConstraintLayout found beneath rootView, distinct from rootView itself, because bind
   * searches only under the root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AutoCompleteTextView editTextContact;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText endDateCD;

  /**
   * The seven weekday controls are plain Buttons, which keep no checked state of their own, so any
   * chosen-day state has to be held outside these views.
   */
  @NonNull
  public final Button friday;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet bind still treats
   * each one as required and fails if any is absent from the layout.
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
  public final ImageView ivSelfie;

  @NonNull
  public final LinearLayout llMulticheque;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final LinearLayout llRadio2;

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
  public final RadioButton radioEmail;

  @NonNull
  public final RadioButton radioF2f;

  /**
   * A CheckBox despite its radio prefix; RadioGroup's single-choice behaviour applies only to
   * RadioButton children, so this box toggles independently of any radio selection.
   */
  @NonNull
  public final CheckBox radioKeyCustomer;

  @NonNull
  public final RadioButton radioOnce;

  @NonNull
  public final RadioButton radioRepeat;

  @NonNull
  public final RadioButton radioTeleCall;

  @NonNull
  public final CheckBox radioTsm;

  /**
   * Holds radio buttons for one choice; a caller reads its checked id rather than each button when
   * only one of the buttons may be on.
   */
  @NonNull
  public final RadioGroup radiogrp;

  @NonNull
  public final RadioGroup radiogrpRepeat;

  @NonNull
  public final Button saturday;

  @NonNull
  public final NestedScrollView scrollChq;

  /**
   * An EditText despite its spn prefix, so it offers no spinner selection API.
   */
  @NonNull
  public final EditText spnRepeatType;

  @NonNull
  public final Button sunday;

  @NonNull
  public final Button thursday;

  @NonNull
  public final Button tuesday;

  @NonNull
  public final TextView tvActionFinance;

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
   * Stores the given views and nothing more: it runs no null or type checks of its own and relies
   * on bind, which verifies each view first.
   */
  public AddScheduleFinanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextCompleteBusiness, @NonNull TextView TextContact,
      @NonNull TextView TextDate, @NonNull TextView TextDateCD, @NonNull TextView TextEmail,
      @NonNull TextView TextTimeCD, @NonNull TextView TextautoCompleteCustomer,
      @NonNull AutoCompleteTextView autoCompleteBusiness, @NonNull EditText autoCompleteCustomer,
      @NonNull ImageView btnAddmore, @NonNull Button btnCancelCI, @NonNull Button btnSaveCI,
      @NonNull ConstraintLayout clMain, @NonNull AutoCompleteTextView editTextContact,
      @NonNull EditText editTextEmail, @NonNull EditText endDateCD, @NonNull Button friday,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineFriday,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineMiddle1,
      @NonNull Guideline guidelineSaturday, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelinemonday, @NonNull Guideline guidelinethursday,
      @NonNull Guideline guidelinetuesday, @NonNull Guideline guidelinewednesday,
      @NonNull ImageView ivSelfie, @NonNull LinearLayout llMulticheque,
      @NonNull LinearLayout llRadio, @NonNull LinearLayout llRadio2, @NonNull LinearLayout llRadioRepeat,
      @NonNull LinearLayout llRadios, @NonNull Button monday, @NonNull NestedScrollView nest,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioEmail,
      @NonNull RadioButton radioF2f, @NonNull CheckBox radioKeyCustomer,
      @NonNull RadioButton radioOnce, @NonNull RadioButton radioRepeat,
      @NonNull RadioButton radioTeleCall, @NonNull CheckBox radioTsm, @NonNull RadioGroup radiogrp,
      @NonNull RadioGroup radiogrpRepeat, @NonNull Button saturday,
      @NonNull NestedScrollView scrollChq, @NonNull EditText spnRepeatType, @NonNull Button sunday,
      @NonNull Button thursday, @NonNull Button tuesday, @NonNull TextView tvActionFinance,
      @NonNull TextView tvBusinessName, @NonNull TextView txtAddress,
      @NonNull TextView txtRepeatType, @NonNull TextView txtTextAddress,
      @NonNull EditText txtTextDateCD, @NonNull EditText txtTextTimeCD, @NonNull Button wednesday) {
    // Every argument is positional, and many share a type (about a dozen TextViews, ten Buttons,
    // ten Guidelines), so swapping two of them in the bind call would still compile but bind the
    // wrong widget; a new view needs a matching field, parameter, assignment and bind lookup.
    this.rootView = rootView;
    this.TextCompleteBusiness = TextCompleteBusiness;
    this.TextContact = TextContact;
    this.TextDate = TextDate;
    this.TextDateCD = TextDateCD;
    this.TextEmail = TextEmail;
    this.TextTimeCD = TextTimeCD;
    this.TextautoCompleteCustomer = TextautoCompleteCustomer;
    this.autoCompleteBusiness = autoCompleteBusiness;
    this.autoCompleteCustomer = autoCompleteCustomer;
    this.btnAddmore = btnAddmore;
    this.btnCancelCI = btnCancelCI;
    this.btnSaveCI = btnSaveCI;
    this.clMain = clMain;
    this.editTextContact = editTextContact;
    this.editTextEmail = editTextEmail;
    this.endDateCD = endDateCD;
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
    this.ivSelfie = ivSelfie;
    this.llMulticheque = llMulticheque;
    this.llRadio = llRadio;
    this.llRadio2 = llRadio2;
    this.llRadioRepeat = llRadioRepeat;
    this.llRadios = llRadios;
    this.monday = monday;
    this.nest = nest;
    this.progressBar = progressBar;
    this.radioEmail = radioEmail;
    this.radioF2f = radioF2f;
    this.radioKeyCustomer = radioKeyCustomer;
    this.radioOnce = radioOnce;
    this.radioRepeat = radioRepeat;
    this.radioTeleCall = radioTeleCall;
    this.radioTsm = radioTsm;
    this.radiogrp = radiogrp;
    this.radiogrpRepeat = radiogrpRepeat;
    this.saturday = saturday;
    this.scrollChq = scrollChq;
    this.spnRepeatType = spnRepeatType;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.tvActionFinance = tvActionFinance;
    this.tvBusinessName = tvBusinessName;
    this.txtAddress = txtAddress;
    this.txtRepeatType = txtRepeatType;
    this.txtTextAddress = txtTextAddress;
    this.txtTextDateCD = txtTextDateCD;
    this.txtTextTimeCD = txtTextTimeCD;
    this.wednesday = wednesday;
  }

  /**
   * Returns the layout's top view, the one a caller hands to setContentView or returns from a
   * fragment's onCreateView.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must not be null, or
   * parent.addView below throws a NullPointerException.
   */
  @NonNull
  public static AddScheduleFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, but passing a non-null parent still lets it
    // build layout params suited to that parent; attaching is done by hand below, so the view
    // tree's root is what the inflater returns.
    View root = inflater.inflate(R.layout.add_schedule_finance, parent, false);
    // With false, the new root stays detached, and the caller adds it later, for example in a
    // fragment where the system attaches the returned view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every call to inflate goes through bind, so a layout that lacks a required id fails here
    // with the exception described at the end of bind.
    return bind(root);
  }

  /**
   * Resolves each required id beneath rootView and builds the binding; it either returns a fully
   * populated object or throws, and never returns a binding with null fields.
   */
  @NonNull
  public static AddScheduleFinanceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the code after the block turns into a readable name.
    int id;
    // A labeled block works as a single failure exit: any break jumps past the return to the
    // exception code, so there is no need for one throw per view.
    missingId: {
      id = R.id.TextCompleteBusiness;
      // findChildViewById searches the views beneath rootView and returns null when the id is
      // absent or the root has no children, and that null is what triggers the break.
      TextView TextCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
      if (TextCompleteBusiness == null) {
        // Lookups run in the same order as the fields, so when several ids are missing only the
        // first is reported; for example, if both btnSaveCI and monday are absent, the exception
        // names only btnSaveCI.
        break missingId;
      }

      id = R.id.TextContact;
      TextView TextContact = ViewBindings.findChildViewById(rootView, id);
      if (TextContact == null) {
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

      id = R.id.TextEmail;
      TextView TextEmail = ViewBindings.findChildViewById(rootView, id);
      if (TextEmail == null) {
        break missingId;
      }

      id = R.id.TextTimeCD;
      TextView TextTimeCD = ViewBindings.findChildViewById(rootView, id);
      if (TextTimeCD == null) {
        break missingId;
      }

      id = R.id.TextautoCompleteCustomer;
      TextView TextautoCompleteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (TextautoCompleteCustomer == null) {
        break missingId;
      }

      id = R.id.autoCompleteBusiness;
      AutoCompleteTextView autoCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBusiness == null) {
        break missingId;
      }

      id = R.id.autoCompleteCustomer;
      // The result is assigned to an EditText, so the generic lookup's implicit cast throws
      // ClassCastException, not the missing-view exception, if this id exists on some other kind
      // of view.
      EditText autoCompleteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCustomer == null) {
        break missingId;
      }

      // The id resource is btn_addmore while the field is btnAddmore; the exception message uses
      // the resource name, so a missing view shows up as id/btn_addmore.
      id = R.id.btn_addmore;
      ImageView btnAddmore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddmore == null) {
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

      id = R.id.editTextContact;
      AutoCompleteTextView editTextContact = ViewBindings.findChildViewById(rootView, id);
      if (editTextContact == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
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
      // Guideline lookups are required like every other view; removing one from the layout breaks
      // bind even though code may never touch it.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineFriday;
      Guideline guidelineFriday = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFriday == null) {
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

      id = R.id.guidelineSaturday;
      Guideline guidelineSaturday = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSaturday == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelinemonday;
      Guideline guidelinemonday = ViewBindings.findChildViewById(rootView, id);
      if (guidelinemonday == null) {
        break missingId;
      }

      id = R.id.guidelinethursday;
      Guideline guidelinethursday = ViewBindings.findChildViewById(rootView, id);
      if (guidelinethursday == null) {
        break missingId;
      }

      id = R.id.guidelinetuesday;
      Guideline guidelinetuesday = ViewBindings.findChildViewById(rootView, id);
      if (guidelinetuesday == null) {
        break missingId;
      }

      id = R.id.guidelinewednesday;
      Guideline guidelinewednesday = ViewBindings.findChildViewById(rootView, id);
      if (guidelinewednesday == null) {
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

      id = R.id.ll_radio_2;
      LinearLayout llRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (llRadio2 == null) {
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

      id = R.id.radio_key_customer;
      // The variable is a CheckBox, so the view in the layout with this id must be a CheckBox or a
      // subclass of it for the assignment to succeed.
      CheckBox radioKeyCustomer = ViewBindings.findChildViewById(rootView, id);
      if (radioKeyCustomer == null) {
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

      id = R.id.radio_tsm;
      CheckBox radioTsm = ViewBindings.findChildViewById(rootView, id);
      if (radioTsm == null) {
        break missingId;
      }

      id = R.id.radiogrp;
      RadioGroup radiogrp = ViewBindings.findChildViewById(rootView, id);
      if (radiogrp == null) {
        break missingId;
      }

      id = R.id.radiogrpRepeat;
      RadioGroup radiogrpRepeat = ViewBindings.findChildViewById(rootView, id);
      if (radiogrpRepeat == null) {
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

      id = R.id.tv_action_finance;
      TextView tvActionFinance = ViewBindings.findChildViewById(rootView, id);
      if (tvActionFinance == null) {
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
      // Last required lookup; reaching the return below means every preceding check found a
      // non-null view.
      Button wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups have succeeded, so a root of
      // another type passes the id checks and then fails here with ClassCastException.
      return new AddScheduleFinanceBinding((ConstraintLayout) rootView, TextCompleteBusiness,
          TextContact, TextDate, TextDateCD, TextEmail, TextTimeCD, TextautoCompleteCustomer,
          autoCompleteBusiness, autoCompleteCustomer, btnAddmore, btnCancelCI, btnSaveCI, clMain,
          editTextContact, editTextEmail, endDateCD, friday, guidelineEnd, guidelineFriday,
          guidelineMiddle, guidelineMiddle1, guidelineSaturday, guidelineStart, guidelinemonday,
          guidelinethursday, guidelinetuesday, guidelinewednesday, ivSelfie, llMulticheque, llRadio,
          llRadio2, llRadioRepeat, llRadios, monday, nest, progressBar, radioEmail, radioF2f,
          radioKeyCustomer, radioOnce, radioRepeat, radioTeleCall, radioTsm, radiogrp,
          radiogrpRepeat, saturday, scrollChq, spnRepeatType, sunday, thursday, tuesday,
          tvActionFinance, tvBusinessName, txtAddress, txtRepeatType, txtTextAddress, txtTextDateCD,
          txtTextTimeCD, wednesday);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full name, in the
    // form package:id/name, for example ending in id/btn_addmore, which is easier to match against
    // the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal that a required view is missing, with the
    // resource name appended to a fixed prefix; callers get no partial binding to fall back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
