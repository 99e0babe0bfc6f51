/*
 * Wraps the view tree inflated from the add_checkin_velocity_dialog layout in one object whose
 * final fields point straight at its 38 child views, so callers reach each widget without their
 * own findViewById calls. inflate creates the tree and hands it to bind. bind looks up every child
 * by its R.id and calls the constructor only when all of them are present; the constructor just
 * stores the references. A child absent from the tree stops binding with a NullPointerException
 * that names the first absent ID, so a caller never holds a partly filled binding.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

/**
 * View binding for add_checkin_velocity_dialog.xml.
 */
public final class AddCheckinVelocityDialogBinding {
  /**
   * The root of the inflated tree, cast to ConstraintLayout by bind; getRoot returns this same
   * object, and every other field is a view found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The eight fields from textBeat to textSpnProduct come from IDs whose resource names differ in
   * case and spelling from the field names (Text_beat, TextautoCompleteCustomervalue,
   * Textet_notes), so look in the layout for the R.id used in bind, not for the field name.
   */
  @NonNull
  public final TextView textBeat;

  @NonNull
  public final TextView textCompleteBusiness;

  @NonNull
  public final TextView textAutoCompleteCustomer;

  @NonNull
  public final TextView textAutoCompleteCustomer1;

  @NonNull
  public final TextView textAutoCompleteCustomerValue;

  @NonNull
  public final TextView textEtNotes;

  @NonNull
  public final TextView textSpnNotes;

  @NonNull
  public final TextView textSpnProduct;

  /**
   * autoCompleteBusiness and etBeat are AutoCompleteTextViews, while autoCompleteCustomer, etNotes
   * and spnNotes are plain EditTexts. findChildViewById returns an unchecked generic type, so if
   * the layout's element under an ID does not match the declared type here, bind fails with a
   * ClassCastException at that assignment.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteBusiness;

  @NonNull
  public final EditText autoCompleteCustomer;

  @NonNull
  public final ImageView btnAddmoreProduct;

  @NonNull
  public final Button btnCancelCI;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView btnProfile;

  @NonNull
  public final Button btnSaveCI;

  @NonNull
  public final AutoCompleteTextView etBeat;

  @NonNull
  public final EditText etNotes;

  /**
   * The three Guidelines are bound like any other child, so removing one from the layout makes
   * bind throw, even though guidelines only position other views.
   */
  @NonNull
  public final Guideline guidelineEndNew;

  @NonNull
  public final Guideline guidelineStart11;

  @NonNull
  public final Guideline guidelineStartNew;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSelfie;

  @NonNull
  public final LinearLayout llMultiProducts;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final NestedScrollView scrollProducts;

  @NonNull
  public final ConstraintLayout secCl;

  @NonNull
  public final EditText spnNotes;

  @NonNull
  public final TextView tvBeatName;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvRecordTag;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtTextAddress;

  @NonNull
  public final TextView txtTextDateCD;

  @NonNull
  public final TextView txtTextTimeCD;

  /**
   * Typed as plain View, so any view class placed in the layout under vClear is accepted.
   */
  @NonNull
  public final View vClear;

  public AddCheckinVelocityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBeat, @NonNull TextView textCompleteBusiness,
      @NonNull TextView textAutoCompleteCustomer, @NonNull TextView textAutoCompleteCustomer1,
      @NonNull TextView textAutoCompleteCustomerValue, @NonNull TextView textEtNotes,
      @NonNull TextView textSpnNotes, @NonNull TextView textSpnProduct,
      @NonNull AutoCompleteTextView autoCompleteBusiness, @NonNull EditText autoCompleteCustomer,
      @NonNull ImageView btnAddmoreProduct, @NonNull Button btnCancelCI, @NonNull Button btnClose,
      @NonNull ImageView btnProfile, @NonNull Button btnSaveCI,
      @NonNull AutoCompleteTextView etBeat, @NonNull EditText etNotes,
      @NonNull Guideline guidelineEndNew, @NonNull Guideline guidelineStart11,
      @NonNull Guideline guidelineStartNew, @NonNull ImageView ivClear, @NonNull ImageView ivSelfie,
      @NonNull LinearLayout llMultiProducts, @NonNull ProgressBar progressBar1,
      @NonNull ImageView recordButton, @NonNull ScrollView scroll,
      @NonNull NestedScrollView scrollProducts, @NonNull ConstraintLayout secCl,
      @NonNull EditText spnNotes, @NonNull TextView tvBeatName, @NonNull TextView tvBusinessName,
      @NonNull TextView tvRecordTag, @NonNull TextView tvRecordTime, @NonNull TextView txtAddress,
      @NonNull TextView txtTextAddress, @NonNull TextView txtTextDateCD,
      @NonNull TextView txtTextTimeCD, @NonNull View vClear) {
    this.rootView = rootView;
    this.textBeat = textBeat;
    this.textCompleteBusiness = textCompleteBusiness;
    this.textAutoCompleteCustomer = textAutoCompleteCustomer;
    this.textAutoCompleteCustomer1 = textAutoCompleteCustomer1;
    this.textAutoCompleteCustomerValue = textAutoCompleteCustomerValue;
    this.textEtNotes = textEtNotes;
    this.textSpnNotes = textSpnNotes;
    this.textSpnProduct = textSpnProduct;
    this.autoCompleteBusiness = autoCompleteBusiness;
    this.autoCompleteCustomer = autoCompleteCustomer;
    this.btnAddmoreProduct = btnAddmoreProduct;
    this.btnCancelCI = btnCancelCI;
    this.btnClose = btnClose;
    this.btnProfile = btnProfile;
    this.btnSaveCI = btnSaveCI;
    this.etBeat = etBeat;
    this.etNotes = etNotes;
    this.guidelineEndNew = guidelineEndNew;
    this.guidelineStart11 = guidelineStart11;
    this.guidelineStartNew = guidelineStartNew;
    this.ivClear = ivClear;
    this.ivSelfie = ivSelfie;
    this.llMultiProducts = llMultiProducts;
    this.progressBar1 = progressBar1;
    this.recordButton = recordButton;
    this.scroll = scroll;
    this.scrollProducts = scrollProducts;
    this.secCl = secCl;
    this.spnNotes = spnNotes;
    this.tvBeatName = tvBeatName;
    this.tvBusinessName = tvBusinessName;
    this.tvRecordTag = tvRecordTag;
    this.tvRecordTime = tvRecordTime;
    this.txtAddress = txtAddress;
    this.txtTextAddress = txtTextAddress;
    this.txtTextDateCD = txtTextDateCD;
    this.txtTextTimeCD = txtTextTimeCD;
    this.vClear = vClear;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, the view to attach or show, while the
   * other fields are its descendants.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot forced to false, so a given parent only supplies layout parameters
   * for the root, then adds the root by hand if attachToParent is true. Passing true with a null
   * parent makes parent.addView throw a NullPointerException. Binding runs after the attach, so a
   * failed bind can leave the root already added to the parent.
   */
  @NonNull
  public static AddCheckinVelocityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_checkin_velocity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCheckinVelocityDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just tried, so after a break leaves the labeled block
    // it names the view that was not found; it is declared before the block so the code after the
    // block can read it.
    int id;
    // Each lookup follows the same three steps: record the ID, search rootView's descendants with
    // ViewBindings.findChildViewById, and break out of missingId on null. Lookups run in the
    // written order, so if both Text_beat and vClear are absent, the exception names Text_beat,
    // the first one tried.
    missingId: {
      id = R.id.Text_beat;
      TextView textBeat = ViewBindings.findChildViewById(rootView, id);
      if (textBeat == null) {
        break missingId;
      }

      id = R.id.TextCompleteBusiness;
      TextView textCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteBusiness == null) {
        break missingId;
      }

      id = R.id.TextautoCompleteCustomer;
      TextView textAutoCompleteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (textAutoCompleteCustomer == null) {
        break missingId;
      }

      id = R.id.TextautoCompleteCustomer1;
      TextView textAutoCompleteCustomer1 = ViewBindings.findChildViewById(rootView, id);
      if (textAutoCompleteCustomer1 == null) {
        break missingId;
      }

      id = R.id.TextautoCompleteCustomervalue;
      TextView textAutoCompleteCustomerValue = ViewBindings.findChildViewById(rootView, id);
      if (textAutoCompleteCustomerValue == null) {
        break missingId;
      }

      id = R.id.Textet_notes;
      TextView textEtNotes = ViewBindings.findChildViewById(rootView, id);
      if (textEtNotes == null) {
        break missingId;
      }

      id = R.id.Textspn_notes;
      TextView textSpnNotes = ViewBindings.findChildViewById(rootView, id);
      if (textSpnNotes == null) {
        break missingId;
      }

      id = R.id.Textspn_product;
      TextView textSpnProduct = ViewBindings.findChildViewById(rootView, id);
      if (textSpnProduct == null) {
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

      id = R.id.btn_addmore_product;
      ImageView btnAddmoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddmoreProduct == null) {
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

      id = R.id.et_beat;
      AutoCompleteTextView etBeat = ViewBindings.findChildViewById(rootView, id);
      if (etBeat == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.guidelineEnd_new;
      Guideline guidelineEndNew = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndNew == null) {
        break missingId;
      }

      id = R.id.guidelineStart11;
      Guideline guidelineStart11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart11 == null) {
        break missingId;
      }

      id = R.id.guidelineStart_new;
      Guideline guidelineStartNew = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartNew == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_selfie;
      ImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.ll_multi_products;
      LinearLayout llMultiProducts = ViewBindings.findChildViewById(rootView, id);
      if (llMultiProducts == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_products;
      NestedScrollView scrollProducts = ViewBindings.findChildViewById(rootView, id);
      if (scrollProducts == null) {
        break missingId;
      }

      id = R.id.sec_cl;
      // secCl is a nested ConstraintLayout. The views inside it are still found by searching from
      // rootView, not from secCl, so moving a view into or out of it does not change bind.
      ConstraintLayout secCl = ViewBindings.findChildViewById(rootView, id);
      if (secCl == null) {
        break missingId;
      }

      id = R.id.spn_notes;
      EditText spnNotes = ViewBindings.findChildViewById(rootView, id);
      if (spnNotes == null) {
        break missingId;
      }

      id = R.id.tv_beat_name;
      TextView tvBeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeatName == null) {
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

      id = R.id.vClear;
      View vClear = ViewBindings.findChildViewById(rootView, id);
      if (vClear == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded. The cast of rootView to ConstraintLayout
      // happens here, after the searches, so a root of another type fails with ClassCastException
      // only once every child has been found.
      return new AddCheckinVelocityDialogBinding((ConstraintLayout) rootView, textBeat,
          textCompleteBusiness, textAutoCompleteCustomer, textAutoCompleteCustomer1,
          textAutoCompleteCustomerValue, textEtNotes, textSpnNotes, textSpnProduct,
          autoCompleteBusiness, autoCompleteCustomer, btnAddmoreProduct, btnCancelCI, btnClose,
          btnProfile, btnSaveCI, etBeat, etNotes, guidelineEndNew, guidelineStart11,
          guidelineStartNew, ivClear, ivSelfie, llMultiProducts, progressBar1, recordButton, scroll,
          scrollProducts, secCl, spnNotes, tvBeatName, tvBusinessName, tvRecordTag, tvRecordTime,
          txtAddress, txtTextAddress, txtTextDateCD, txtTextTimeCD, vClear);
    }
    // Only a break gets here; getResourceName turns the saved integer ID into its full resource
    // name, in package:id/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a null binding returned, so bind never hands back a
    // binding with absent views; a caller that wants to tolerate a layout variant has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
