/*
 * Binds the views of the add_checkin_hospital layout to typed final fields, so callers can reach
 * each widget without their own findViewById calls. A caller either uses inflate, which builds the
 * layout and hands its root to bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by resource id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that id. Only when every lookup succeeds does
 * it call the constructor, which stores the references. An instance holds no other state, and
 * getRoot gives back the root to show.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.chaos.view.PinView;

/**
 * Every field is final and non-null once an instance exists, because bind constructs one only
 * after each lookup has succeeded. If a layout edit removes or renames a bound id, the failure
 * happens at bind time instead of later, when the field is used.
 */
public final class AddCheckInHospitalBinding {
  /**
   * The root of the inflated layout. bind fills both this and contentLayout from the same view, so
   * the two fields always refer to one object when built through bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView TextCompleteBusiness;

  @NonNull
  public final EditText TextDatePick;

  @NonNull
  public final TextView TextFollowup;

  @NonNull
  public final EditText TextTimePick;

  @NonNull
  public final TextView Textnotes;

  @NonNull
  public final TextView Textspn_gift;

  @NonNull
  public final TextView Textspn_notes;

  @NonNull
  public final TextView Textspn_product;

  @NonNull
  public final AutoCompleteTextView autoCompleteBusiness;

  /**
   * Bound to resource id btn_addmore, not to an id spelled like the field, so search the layout
   * for btn_addmore when changing this view.
   */
  @NonNull
  public final ImageView btnAddMore;

  /**
   * Bound to resource id btn_addmore_gift.
   */
  @NonNull
  public final ImageView btnAddMoreGift;

  /**
   * Bound to resource id btn_addmore_product.
   */
  @NonNull
  public final ImageView btnAddMoreProduct;

  /**
   * Bound to resource id btnCancelCI, so renaming that id in the layout requires the matching
   * change in bind.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  /**
   * Bound to resource id btn_edit.
   */
  @NonNull
  public final ImageView btnEdit;

  /**
   * Bound to resource id btnSaveCI.
   */
  @NonNull
  public final Button btnSave;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A PinView from the com.chaos.view library, found through the same generic lookup as the
   * platform widgets.
   */
  @NonNull
  public final PinView etCashOTP;

  @NonNull
  public final EditText etNotes;

  /**
   * The nine Guideline fields are ConstraintLayout positioning helpers that are not drawn. They
   * are bound only because they carry ids, yet bind still requires each one to be present.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd1;

  /**
   * Bound to resource id guidelineEnd1_new, and guidelineEndNew below to guidelineEnd_new; the
   * underscore forms are the ids used in the layout.
   */
  @NonNull
  public final Guideline guidelineEnd1New;

  @NonNull
  public final Guideline guidelineEndNew;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart1;

  /**
   * Bound to resource id guidelineStart_30.
   */
  @NonNull
  public final Guideline guidelineStart30;

  @NonNull
  public final Guideline guidelineStartNew;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivSelfie;

  @NonNull
  public final LinearLayout llFollowup;

  @NonNull
  public final LinearLayout llMultiAction;

  @NonNull
  public final LinearLayout llMultiGifts;

  @NonNull
  public final LinearLayout llMultiParticipant;

  @NonNull
  public final LinearLayout llMultiProducts;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RadioButton radioEmail;

  @NonNull
  public final RadioButton radioF2f;

  @NonNull
  public final RadioButton radioTeleCall;

  /**
   * Found from the root like every other field, so the group and its three RadioButton fields are
   * bound independently of how they are nested.
   */
  @NonNull
  public final RadioGroup radiogrp;

  @NonNull
  public final ImageView recordButton;

  /**
   * A plain ScrollView, unlike the four NestedScrollView fields that follow. The typed lookup
   * requires the layout to declare this exact class, or a subclass, for id scroll.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final NestedScrollView scrollAction;

  @NonNull
  public final NestedScrollView scrollGifts;

  @NonNull
  public final NestedScrollView scrollParticipant;

  @NonNull
  public final NestedScrollView scrollProducts;

  @NonNull
  public final ConstraintLayout secCl;

  @NonNull
  public final EditText spnNotes;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvCam;

  @NonNull
  public final TextView tvParticipant;

  @NonNull
  public final TextView tvRecordTag;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView txtCROne;

  @NonNull
  public final TextView txtCRTwo;

  @NonNull
  public final TextView txtResendOTP;

  @NonNull
  public final TextView txtTextDateCD;

  @NonNull
  public final TextView txtTextTimeCD;

  /**
   * Declared as a plain View, so any view class carrying id view_devider satisfies the lookup.
   */
  @NonNull
  public final View viewDevider;

  /**
   * Stores the given references and checks nothing itself; bind is the path that guarantees every
   * argument is non-null. The parameter order must match the argument order in bind's final call.
   * Many neighbouring parameters share a type, such as the runs of TextView and Guideline, so a
   * swapped pair would still compile but wire the wrong views.
   */
  public AddCheckInHospitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextCompleteBusiness, @NonNull EditText TextDatePick,
      @NonNull TextView TextFollowup, @NonNull EditText TextTimePick, @NonNull TextView Textnotes,
      @NonNull TextView Textspn_gift, @NonNull TextView Textspn_notes,
      @NonNull TextView Textspn_product, @NonNull AutoCompleteTextView autoCompleteBusiness,
      @NonNull ImageView btnAddMore, @NonNull ImageView btnAddMoreGift,
      @NonNull ImageView btnAddMoreProduct, @NonNull Button btnCancel, @NonNull Button btnClose,
      @NonNull ImageView btnEdit, @NonNull Button btnSave, @NonNull ConstraintLayout contentLayout,
      @NonNull PinView etCashOTP, @NonNull EditText etNotes, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEnd1, @NonNull Guideline guidelineEnd1New,
      @NonNull Guideline guidelineEndNew, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStart1, @NonNull Guideline guidelineStart30,
      @NonNull Guideline guidelineStartNew, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivSelfie, @NonNull LinearLayout llFollowup,
      @NonNull LinearLayout llMultiAction, @NonNull LinearLayout llMultiGifts,
      @NonNull LinearLayout llMultiParticipant, @NonNull LinearLayout llMultiProducts,
      @NonNull LinearLayout llOtp, @NonNull LinearLayout llRadio,
      @NonNull ProgressBar progressBar1, @NonNull RadioButton radioEmail,
      @NonNull RadioButton radioF2f, @NonNull RadioButton radioTeleCall,
      @NonNull RadioGroup radiogrp, @NonNull ImageView recordButton, @NonNull ScrollView scroll,
      @NonNull NestedScrollView scrollAction, @NonNull NestedScrollView scrollGifts,
      @NonNull NestedScrollView scrollParticipant, @NonNull NestedScrollView scrollProducts,
      @NonNull ConstraintLayout secCl, @NonNull EditText spnNotes, @NonNull TextView tvAction,
      @NonNull TextView tvBusinessName, @NonNull TextView tvCam, @NonNull TextView tvParticipant,
      @NonNull TextView tvRecordTag, @NonNull TextView tvRecordTime, @NonNull TextView txtCROne,
      @NonNull TextView txtCRTwo, @NonNull TextView txtResendOTP, @NonNull TextView txtTextDateCD,
      @NonNull TextView txtTextTimeCD, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.TextCompleteBusiness = TextCompleteBusiness;
    this.TextDatePick = TextDatePick;
    this.TextFollowup = TextFollowup;
    this.TextTimePick = TextTimePick;
    this.Textnotes = Textnotes;
    this.Textspn_gift = Textspn_gift;
    this.Textspn_notes = Textspn_notes;
    this.Textspn_product = Textspn_product;
    this.autoCompleteBusiness = autoCompleteBusiness;
    this.btnAddMore = btnAddMore;
    this.btnAddMoreGift = btnAddMoreGift;
    this.btnAddMoreProduct = btnAddMoreProduct;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    // When built by bind, this receives the same object as rootView.
    this.contentLayout = contentLayout;
    this.etCashOTP = etCashOTP;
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
    this.llFollowup = llFollowup;
    this.llMultiAction = llMultiAction;
    this.llMultiGifts = llMultiGifts;
    this.llMultiParticipant = llMultiParticipant;
    this.llMultiProducts = llMultiProducts;
    this.llOtp = llOtp;
    this.llRadio = llRadio;
    this.progressBar1 = progressBar1;
    this.radioEmail = radioEmail;
    this.radioF2f = radioF2f;
    this.radioTeleCall = radioTeleCall;
    this.radiogrp = radiogrp;
    this.recordButton = recordButton;
    this.scroll = scroll;
    this.scrollAction = scrollAction;
    this.scrollGifts = scrollGifts;
    this.scrollParticipant = scrollParticipant;
    this.scrollProducts = scrollProducts;
    this.secCl = secCl;
    this.spnNotes = spnNotes;
    this.tvAction = tvAction;
    this.tvBusinessName = tvBusinessName;
    this.tvCam = tvCam;
    this.tvParticipant = tvParticipant;
    this.tvRecordTag = tvRecordTag;
    this.tvRecordTime = tvRecordTime;
    this.txtCROne = txtCROne;
    this.txtCRTwo = txtCRTwo;
    this.txtResendOTP = txtResendOTP;
    this.txtTextDateCD = txtTextDateCD;
    this.txtTextTimeCD = txtTextTimeCD;
    this.viewDevider = viewDevider;
  }

  /**
   * Returns the view that bind was given. Callers add it to the screen, for example through
   * setContentView or by adding it to a container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the root. When attachToParent is false, parent may
   * be null and the root comes back unattached.
   */
  @NonNull
  public static AddCheckInHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still lets
    // it build layout parameters for that root. Any requested attach is then done explicitly on
    // the next lines.
    View root = inflater.inflate(R.layout.add_checkin_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the inflated root of this layout. A required id that is absent under
   * rootView gives a NullPointerException naming that id. A view that is present but of an
   * incompatible class, or a root that is not a ConstraintLayout, gives a ClassCastException
   * instead.
   */
  @NonNull
  public static AddCheckInHospitalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below it, and full
    // success returns from inside the block. Code after the block therefore runs only for a
    // missing view. Lookups run in field order, and only the first missing id is reported: if both
    // TextDatePick and etNotes were absent, the message would name TextDatePick.
    missingId: {
      id = R.id.TextCompleteBusiness;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its generic result is cast to the declared local type at this assignment, which is
      // where a type mismatch would throw.
      TextView TextCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
      if (TextCompleteBusiness == null) {
        break missingId;
      }

      id = R.id.TextDatePick;
      EditText TextDatePick = ViewBindings.findChildViewById(rootView, id);
      if (TextDatePick == null) {
        break missingId;
      }

      id = R.id.TextFollowup;
      TextView TextFollowup = ViewBindings.findChildViewById(rootView, id);
      if (TextFollowup == null) {
        break missingId;
      }

      id = R.id.TextTimePick;
      EditText TextTimePick = ViewBindings.findChildViewById(rootView, id);
      if (TextTimePick == null) {
        break missingId;
      }

      id = R.id.Textnotes;
      TextView Textnotes = ViewBindings.findChildViewById(rootView, id);
      if (Textnotes == null) {
        break missingId;
      }

      id = R.id.Textspn_gift;
      TextView Textspn_gift = ViewBindings.findChildViewById(rootView, id);
      if (Textspn_gift == null) {
        break missingId;
      }

      id = R.id.Textspn_notes;
      TextView Textspn_notes = ViewBindings.findChildViewById(rootView, id);
      if (Textspn_notes == null) {
        break missingId;
      }

      id = R.id.Textspn_product;
      TextView Textspn_product = ViewBindings.findChildViewById(rootView, id);
      if (Textspn_product == null) {
        break missingId;
      }

      id = R.id.autoCompleteBusiness;
      AutoCompleteTextView autoCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBusiness == null) {
        break missingId;
      }

      // The local takes the field's name, but the lookup uses the layout's id; the same split
      // applies to the next two lookups.
      id = R.id.btn_addmore;
      ImageView btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btn_addmore_gift;
      ImageView btnAddMoreGift = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoreGift == null) {
        break missingId;
      }

      id = R.id.btn_addmore_product;
      ImageView btnAddMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoreProduct == null) {
        break missingId;
      }

      // Resource id btnCancelCI goes into the btnCancel local, and btnSaveCI goes into btnSave a
      // few lookups below.
      id = R.id.btnCancelCI;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The id keeps its CI suffix while the field drops it, so a layout rename must be matched
      // here and not in the field name.
      id = R.id.btnSaveCI;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root itself, not a child, so there is no id and no null check. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout, before any of the later
      // lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The PinView from the com.chaos.view library goes through the same generic lookup. The cast
      // succeeds only if the layout declares that class, or a subclass, for this id.
      id = R.id.etCashOTP;
      PinView etCashOTP = ViewBindings.findChildViewById(rootView, id);
      if (etCashOTP == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      // Guidelines are looked up and null-checked like visible widgets. Deleting one from the
      // layout breaks binding, even if no other code reads the field.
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

      // The id uses an underscore suffix, guidelineEnd1_new, while the field drops the underscore.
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

      // The id guidelineStart_30 maps to the field guidelineStart30.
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

      id = R.id.ll_followup;
      LinearLayout llFollowup = ViewBindings.findChildViewById(rootView, id);
      if (llFollowup == null) {
        break missingId;
      }

      id = R.id.ll_multi_action;
      LinearLayout llMultiAction = ViewBindings.findChildViewById(rootView, id);
      if (llMultiAction == null) {
        break missingId;
      }

      id = R.id.ll_multi_gifts;
      LinearLayout llMultiGifts = ViewBindings.findChildViewById(rootView, id);
      if (llMultiGifts == null) {
        break missingId;
      }

      id = R.id.ll_multi_participant;
      LinearLayout llMultiParticipant = ViewBindings.findChildViewById(rootView, id);
      if (llMultiParticipant == null) {
        break missingId;
      }

      id = R.id.ll_multi_products;
      LinearLayout llMultiProducts = ViewBindings.findChildViewById(rootView, id);
      if (llMultiProducts == null) {
        break missingId;
      }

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
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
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

      id = R.id.radio_tele_call;
      RadioButton radioTeleCall = ViewBindings.findChildViewById(rootView, id);
      if (radioTeleCall == null) {
        break missingId;
      }

      // The group is searched from rootView directly, like the radio buttons before it, so neither
      // lookup depends on the other.
      id = R.id.radiogrp;
      RadioGroup radiogrp = ViewBindings.findChildViewById(rootView, id);
      if (radiogrp == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // Declared as ScrollView here and as NestedScrollView for the next four, each matching the
      // class used for that id. Changing the class of one of these ids in the layout needs the
      // matching type change here and in the field.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_action;
      NestedScrollView scrollAction = ViewBindings.findChildViewById(rootView, id);
      if (scrollAction == null) {
        break missingId;
      }

      id = R.id.scroll_gifts;
      NestedScrollView scrollGifts = ViewBindings.findChildViewById(rootView, id);
      if (scrollGifts == null) {
        break missingId;
      }

      id = R.id.scroll_participant;
      NestedScrollView scrollParticipant = ViewBindings.findChildViewById(rootView, id);
      if (scrollParticipant == null) {
        break missingId;
      }

      id = R.id.scroll_products;
      NestedScrollView scrollProducts = ViewBindings.findChildViewById(rootView, id);
      if (scrollProducts == null) {
        break missingId;
      }

      // A second ConstraintLayout found by id, separate from the root held in contentLayout.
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

      id = R.id.tv_cam;
      TextView tvCam = ViewBindings.findChildViewById(rootView, id);
      if (tvCam == null) {
        break missingId;
      }

      id = R.id.tv_participant;
      TextView tvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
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

      id = R.id.txtResendOTP;
      TextView txtResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOTP == null) {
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

      // The last lookup: passing this check means every required view was found.
      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // rootView is cast again for the first constructor argument. It is the same object already
      // stored in contentLayout, and the arguments must line up with the constructor's parameter
      // order.
      return new AddCheckInHospitalBinding((ConstraintLayout) rootView, TextCompleteBusiness,
          TextDatePick, TextFollowup, TextTimePick, Textnotes, Textspn_gift, Textspn_notes,
          Textspn_product, autoCompleteBusiness, btnAddMore, btnAddMoreGift, btnAddMoreProduct,
          btnCancel, btnClose, btnEdit, btnSave, contentLayout, etCashOTP, etNotes, guidelineEnd,
          guidelineEnd1, guidelineEnd1New, guidelineEndNew, guidelineStart, guidelineStart1,
          guidelineStart30, guidelineStartNew, guidelineTop, ivSelfie, llFollowup, llMultiAction,
          llMultiGifts, llMultiParticipant, llMultiProducts, llOtp, llRadio, progressBar1,
          radioEmail, radioF2f, radioTeleCall, radiogrp, recordButton, scroll, scrollAction,
          scrollGifts, scrollParticipant, scrollProducts, secCl, spnNotes, tvAction, tvBusinessName,
          tvCam, tvParticipant, tvRecordTag, tvRecordTime, txtCROne, txtCRTwo, txtResendOTP,
          txtTextDateCD, txtTextTimeCD, viewDevider);
    }
    // This turns the numeric id into its full resource name for the message, for example
    // "com.velnora.clockme_in:id/etCashOTP", so the failing view can be identified from
    // a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the labeled block, so id still holds the resource id of
    // the lookup that failed, and its full name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
