/*
 * Holds typed references to the views of the add_checkin_dialog_advanced layout, so callers avoid
 * repeated id lookups. inflate parses that layout, attaches it to a parent if asked, and hands the
 * tree to bind. bind finds every required child by id and passes them all to the constructor.
 * Callers may also call bind directly on a tree they inflated themselves. The object only stores
 * references, so reading or changing its fields acts on the live views it was built from, and a
 * missing view makes bind throw before any instance exists.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velnora.clockme_in.R;
import com.chaos.view.PinView;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final and is set once by the constructor, so views are read directly
 * as fields and no getter is needed.
 */
public final class AddCheckinDialogAdvancedBinding {
  /**
   * Top view of the layout; it is the same object as container, because bind uses the cast root
   * for both.
   */
  public final ConstraintLayout rootView;

  public final TextView TextCompleteBusiness;

  public final TextView TextContact;

  public final TextView TextEmail;

  public final TextView TextautoCompleteCustomer;

  public final TextView Textnotes;

  public final TextView Textspn_notes;

  public final AutoCompleteTextView autoCompleteBusiness;

  /**
   * Typed as a plain EditText, while autoCompleteBusiness above is an AutoCompleteTextView.
   */
  public final EditText autoCompleteCustomer;

  public final Button btnCancelCI;

  public final Button btnClose;

  /**
   * Typed as an ImageView and filled from the view with id btn_profile.
   */
  public final ImageView btnProfile;

  public final Button btnSaveCI;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so container and rootView
   * refer to one view.
   */
  public final ConstraintLayout container;

  public final EditText editTextContact;

  public final EditText editTextEmail;

  /**
   * Filled from the view whose id is etCashOTP; the field name differs from the id in letter case.
   */
  public final PinView etCashOtp;

  public final EditText etNotes;

  public final Guideline guidelineEnd;

  public final Guideline guidelineEnd1;

  public final Guideline guidelineEnd1New;

  public final Guideline guidelineEndNew;

  public final Guideline guidelineStart;

  public final Guideline guidelineStart1;

  public final Guideline guidelineStart30;

  public final Guideline guidelineStartNew;

  public final Guideline guidelineTop;

  public final ImageView ivSelfie;

  public final LinearLayout llOtp;

  public final LinearLayout llRadio;

  /**
   * Filled from id progressBar1; the field name drops the digit.
   */
  public final ProgressBar progressBar;

  public final RadioButton radioCall;

  public final RadioButton radioVisit;

  /**
   * Filled from id radiogrp.
   */
  public final RadioGroup radioGroup;

  public final ImageView recordButton;

  public final ScrollView scroll;

  public final ConstraintLayout secCl;

  /**
   * Typed as an EditText and filled from id spn_notes.
   */
  public final EditText spnNotes;

  public final TextView tvBusinessName;

  public final TextView tvRecordTag;

  public final TextView tvRecordTime;

  public final TextView txtAddress;

  public final TextView txtCROne;

  public final TextView txtCRTwo;

  public final EditText txtFollowUp;

  public final TextView txtResendOtp;

  public final TextView txtTextAddress;

  public final TextView txtTextDateCD;

  public final TextView txtTextTimeCD;

  /**
   * Stores each reference exactly as given and checks none for null; bind is the path that
   * guarantees every view was found, so direct callers must supply real views themselves.
   */
  public AddCheckinDialogAdvancedBinding(ConstraintLayout rootView,
      TextView TextCompleteBusiness, TextView TextContact,
      TextView TextEmail, TextView TextautoCompleteCustomer,
      TextView Textnotes, TextView Textspn_notes,
      AutoCompleteTextView autoCompleteBusiness, EditText autoCompleteCustomer,
      Button btnCancelCI, Button btnClose, ImageView btnProfile,
      Button btnSaveCI, ConstraintLayout container,
      EditText editTextContact, EditText editTextEmail,
      PinView etCashOtp, EditText etNotes, Guideline guidelineEnd,
      Guideline guidelineEnd1, Guideline guidelineEnd1New,
      Guideline guidelineEndNew, Guideline guidelineStart,
      Guideline guidelineStart1, Guideline guidelineStart30,
      Guideline guidelineStartNew, Guideline guidelineTop,
      ImageView ivSelfie, LinearLayout llOtp, LinearLayout llRadio,
      ProgressBar progressBar, RadioButton radioCall,
      RadioButton radioVisit, RadioGroup radioGroup,
      ImageView recordButton, ScrollView scroll, ConstraintLayout secCl,
      EditText spnNotes, TextView tvBusinessName, TextView tvRecordTag,
      TextView tvRecordTime, TextView txtAddress, TextView txtCROne,
      TextView txtCRTwo, EditText txtFollowUp, TextView txtResendOtp,
      TextView txtTextAddress, TextView txtTextDateCD,
      TextView txtTextTimeCD) {
    this.rootView = rootView;
    this.TextCompleteBusiness = TextCompleteBusiness;
    this.TextContact = TextContact;
    this.TextEmail = TextEmail;
    this.TextautoCompleteCustomer = TextautoCompleteCustomer;
    this.Textnotes = Textnotes;
    this.Textspn_notes = Textspn_notes;
    this.autoCompleteBusiness = autoCompleteBusiness;
    this.autoCompleteCustomer = autoCompleteCustomer;
    this.btnCancelCI = btnCancelCI;
    this.btnClose = btnClose;
    this.btnProfile = btnProfile;
    this.btnSaveCI = btnSaveCI;
    this.container = container;
    this.editTextContact = editTextContact;
    this.editTextEmail = editTextEmail;
    this.etCashOtp = etCashOtp;
    this.etNotes = etNotes;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineEnd1New = guidelineEnd1New;
    this.guidelineEndNew = guidelineEndNew;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.guidelineStart30 = guidelineStart30;
    this.guidelineStartNew = guidelineStartNew;
    this.guidelineTop = guidelineTop;
    this.ivSelfie = ivSelfie;
    this.llOtp = llOtp;
    this.llRadio = llRadio;
    this.progressBar = progressBar;
    this.radioCall = radioCall;
    this.radioVisit = radioVisit;
    this.radioGroup = radioGroup;
    this.recordButton = recordButton;
    this.scroll = scroll;
    this.secCl = secCl;
    this.spnNotes = spnNotes;
    this.tvBusinessName = tvBusinessName;
    this.tvRecordTag = tvRecordTag;
    this.tvRecordTime = tvRecordTime;
    this.txtAddress = txtAddress;
    this.txtCROne = txtCROne;
    this.txtCRTwo = txtCRTwo;
    this.txtFollowUp = txtFollowUp;
    this.txtResendOtp = txtResendOtp;
    this.txtTextAddress = txtTextAddress;
    this.txtTextDateCD = txtTextDateCD;
    this.txtTextTimeCD = txtTextTimeCD;
  }

  /**
   * Returns the top view, which is what a dialog or parent displays as the content of this layout.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false lets the inflater use the parent's layout params
   * without attaching. The view is then added by hand, so root stays the layout's own top view;
   * inflating with attachToRoot true would return the parent instead.
   */
  public static AddCheckinDialogAdvancedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_checkin_dialog_advanced, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it here;
    // the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the new view is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in field order and returns a binding. It throws
   * NullPointerException naming the first id it could not find, so when several views are missing
   * only the earliest one in this order is reported.
   */
  public static AddCheckinDialogAdvancedBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // The labeled block is the single exit for failures: any break skips the constructor call and
    // falls through to the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.TextCompleteBusiness;
      // findChildViewById takes its return type from the variable, so a view that has this id but
      // another class fails with ClassCastException here instead of returning null.
      TextView TextCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
      if (TextCompleteBusiness == null) {
        break missingId;
      }

      id = R.id.TextContact;
      TextView TextContact = ViewBindings.findChildViewById(rootView, id);
      if (TextContact == null) {
        break missingId;
      }

      id = R.id.TextEmail;
      TextView TextEmail = ViewBindings.findChildViewById(rootView, id);
      if (TextEmail == null) {
        break missingId;
      }

      id = R.id.TextautoCompleteCustomer;
      TextView TextautoCompleteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (TextautoCompleteCustomer == null) {
        break missingId;
      }

      id = R.id.Textnotes;
      TextView Textnotes = ViewBindings.findChildViewById(rootView, id);
      if (Textnotes == null) {
        break missingId;
      }

      id = R.id.Textspn_notes;
      TextView Textspn_notes = ViewBindings.findChildViewById(rootView, id);
      if (Textspn_notes == null) {
        break missingId;
      }

      id = R.id.autoCompleteBusiness;
      AutoCompleteTextView autoCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBusiness == null) {
        break missingId;
      }

      id = R.id.autoCompleteCustomer;
      EditText autoCompleteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCustomer == null) {
        break missingId;
      }

      id = R.id.btnCancelCI;
      Button btnCancelCI = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCI == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The ids looked up do not always match the field names; here btn_profile fills btnProfile,
      // and later etCashOTP, et_notes, progressBar1 and radiogrp do the same.
      id = R.id.btn_profile;
      ImageView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnSaveCI;
      Button btnSaveCI = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCI == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the twelve earlier lookups have already succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.editTextContact;
      EditText editTextContact = ViewBindings.findChildViewById(rootView, id);
      if (editTextContact == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.etCashOTP;
      // PinView comes from an outside view library, but the lookup treats it like any other view
      // and requires it to be present.
      PinView etCashOtp = ViewBindings.findChildViewById(rootView, id);
      if (etCashOtp == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      // Guidelines only position other views and show no content, yet each one is still required:
      // removing one from the layout makes bind throw.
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

      id = R.id.guidelineEnd1_new;
      Guideline guidelineEnd1New = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd1New == null) {
        break missingId;
      }

      id = R.id.guidelineEnd_new;
      Guideline guidelineEndNew = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndNew == null) {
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

      id = R.id.guidelineStart_30;
      Guideline guidelineStart30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart30 == null) {
        break missingId;
      }

      id = R.id.guidelineStart_new;
      Guideline guidelineStartNew = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartNew == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_selfie;
      ImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfie == null) {
        break missingId;
      }

      // The containers ll_otp and ll_radio are looked up as well as the views inside them, so each
      // container must keep its own id in the layout.
      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.ll_radio;
      LinearLayout llRadio = ViewBindings.findChildViewById(rootView, id);
      if (llRadio == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioCall;
      RadioButton radioCall = ViewBindings.findChildViewById(rootView, id);
      if (radioCall == null) {
        break missingId;
      }

      id = R.id.radioVisit;
      RadioButton radioVisit = ViewBindings.findChildViewById(rootView, id);
      if (radioVisit == null) {
        break missingId;
      }

      id = R.id.radiogrp;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // The ScrollView and the inner ConstraintLayout sec_cl are found by id like any leaf view;
      // their children are still searched from rootView, not from these containers.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sec_cl;
      ConstraintLayout secCl = ViewBindings.findChildViewById(rootView, id);
      if (secCl == null) {
        break missingId;
      }

      id = R.id.spn_notes;
      EditText spnNotes = ViewBindings.findChildViewById(rootView, id);
      if (spnNotes == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_record_tag;
      TextView tvRecordTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTag == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCROne;
      TextView txtCROne = ViewBindings.findChildViewById(rootView, id);
      if (txtCROne == null) {
        break missingId;
      }

      id = R.id.txtCRTwo;
      TextView txtCRTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtCRTwo == null) {
        break missingId;
      }

      id = R.id.txtFollowUp;
      EditText txtFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowUp == null) {
        break missingId;
      }

      id = R.id.txtResendOTP;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.txtTextAddress;
      TextView txtTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtTextAddress == null) {
        break missingId;
      }

      id = R.id.txtTextDateCD;
      TextView txtTextDateCD = ViewBindings.findChildViewById(rootView, id);
      if (txtTextDateCD == null) {
        break missingId;
      }

      id = R.id.txtTextTimeCD;
      TextView txtTextTimeCD = ViewBindings.findChildViewById(rootView, id);
      if (txtTextTimeCD == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView parameter, so the same object is passed as container.
      return new AddCheckinDialogAdvancedBinding((ConstraintLayout) rootView, TextCompleteBusiness,
          TextContact, TextEmail, TextautoCompleteCustomer, Textnotes, Textspn_notes,
          autoCompleteBusiness, autoCompleteCustomer, btnCancelCI, btnClose, btnProfile, btnSaveCI,
          container, editTextContact, editTextEmail, etCashOtp, etNotes, guidelineEnd,
          guidelineEnd1, guidelineEnd1New, guidelineEndNew, guidelineStart, guidelineStart1,
          guidelineStart30, guidelineStartNew, guidelineTop, ivSelfie, llOtp, llRadio, progressBar,
          radioCall, radioVisit, radioGroup, recordButton, scroll, secCl, spnNotes, tvBusinessName,
          tvRecordTag, tvRecordTime, txtAddress, txtCROne, txtCRTwo, txtFollowUp, txtResendOtp,
          txtTextAddress, txtTextDateCD, txtTextTimeCD);
    }
    // getResourceName gives the package-qualified name of the failed id, and it throws
    // Resources.NotFoundException itself if the id is unknown to these resources. For example, if
    // txtTextTimeCD is absent, id still holds R.id.txtTextTimeCD and the message ends with
    // ":id/txtTextTimeCD".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout that does not match this class fails
    // at bind time, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
