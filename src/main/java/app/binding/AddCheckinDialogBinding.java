/*
 * Wraps the views of the add_checkin_dialog layout in one object so callers reach each widget
 * through a typed field instead of a lookup by id. The usual entry point is inflate. It builds the
 * view tree, optionally attaches it to a parent, and hands the root to bind. bind looks up all 26
 * child views in a fixed order and throws as soon as one is absent, so a successfully built
 * instance always has every field set. The instance holds no state beyond these final view
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class AddCheckinDialogBinding {
  /**
   * Top of the inflated tree, which getRoot returns. Only bind's cast puts a ConstraintLayout
   * here, so a layout whose root is another class cannot produce an instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView OutstandingAmtsChk;

  @NonNull
  public final TextView TextCompleteBusiness;

  @NonNull
  public final TextView Textet_notes;

  @NonNull
  public final TextView Textspn_notes;

  /**
   * Declared as AutoCompleteTextView rather than TextView. The view with this id must be of that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteBusiness;

  @NonNull
  public final Button btnCancelCI;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView btnProfile;

  @NonNull
  public final Button btnSaveCI;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final Guideline guidelineEndNew;

  @NonNull
  public final Guideline guidelineStartNew;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSelfie;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final EditText spnNotes;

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

  @NonNull
  public final TextView txtoutstandingamount;

  /**
   * Typed as plain View, so any view class carrying the vClear id satisfies the lookup.
   */
  @NonNull
  public final View vClear;

  /**
   * Only stores the views it is given, with no checks of its own. The non-null promise on every
   * field therefore rests on the caller, and bind is the path that enforces it.
   */
  public AddCheckinDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView OutstandingAmtsChk, @NonNull TextView TextCompleteBusiness,
      @NonNull TextView Textet_notes, @NonNull TextView Textspn_notes,
      @NonNull AutoCompleteTextView autoCompleteBusiness, @NonNull Button btnCancelCI,
      @NonNull Button btnClose, @NonNull ImageView btnProfile, @NonNull Button btnSaveCI,
      @NonNull EditText etNotes, @NonNull Guideline guidelineEndNew,
      @NonNull Guideline guidelineStartNew, @NonNull ImageView ivClear,
      @NonNull ImageView ivSelfie, @NonNull ProgressBar progressBar1,
      @NonNull ImageView recordButton, @NonNull EditText spnNotes,
      @NonNull TextView tvBusinessName, @NonNull TextView tvRecordTag,
      @NonNull TextView tvRecordTime, @NonNull TextView txtAddress,
      @NonNull TextView txtTextAddress, @NonNull TextView txtTextDateCD,
      @NonNull TextView txtTextTimeCD, @NonNull TextView txtoutstandingamount,
      @NonNull View vClear) {
    this.rootView = rootView;
    this.OutstandingAmtsChk = OutstandingAmtsChk;
    this.TextCompleteBusiness = TextCompleteBusiness;
    this.Textet_notes = Textet_notes;
    this.Textspn_notes = Textspn_notes;
    this.autoCompleteBusiness = autoCompleteBusiness;
    this.btnCancelCI = btnCancelCI;
    this.btnClose = btnClose;
    this.btnProfile = btnProfile;
    this.btnSaveCI = btnSaveCI;
    this.etNotes = etNotes;
    this.guidelineEndNew = guidelineEndNew;
    this.guidelineStartNew = guidelineStartNew;
    this.ivClear = ivClear;
    this.ivSelfie = ivSelfie;
    this.progressBar1 = progressBar1;
    this.recordButton = recordButton;
    this.spnNotes = spnNotes;
    this.tvBusinessName = tvBusinessName;
    this.tvRecordTag = tvRecordTag;
    this.tvRecordTime = tvRecordTime;
    this.txtAddress = txtAddress;
    this.txtTextAddress = txtTextAddress;
    this.txtTextDateCD = txtTextDateCD;
    this.txtTextTimeCD = txtTextTimeCD;
    this.txtoutstandingamount = txtoutstandingamount;
    this.vClear = vClear;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent-less overload, unlike the other bindings here, so callers must pass a parent
   * argument, even if it is null.
   */
  @NonNull
  public static AddCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means a non-null parent only supplies layout parameters
    // for the root. Attaching is left to the explicit addView below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.add_checkin_dialog, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate goes through bind, so a layout missing any required id fails here, right after
    // inflation.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with a descendant for each of the 26 ids. The
   * result is either a fully populated binding or a NullPointerException naming the first id not
   * found.
   */
  @NonNull
  public static AddCheckinDialogBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. After a break it therefore names the view
    // that was missing, which the error message below relies on.
    int id;
    // Labelled block used as an early exit. Every failed lookup breaks straight to the throw after
    // the block, and only falling through all 26 checks reaches the return.
    missingId: {
      id = R.id.OutstandingAmtsChk;
      // findChildViewById searches under rootView and returns null when nothing carries the id.
      // The result is cast to the declared local type, so a view of the wrong class throws
      // ClassCastException rather than breaking out.
      TextView OutstandingAmtsChk = ViewBindings.findChildViewById(rootView, id);
      if (OutstandingAmtsChk == null) {
        break missingId;
      }

      id = R.id.TextCompleteBusiness;
      TextView TextCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
      if (TextCompleteBusiness == null) {
        break missingId;
      }

      id = R.id.Textet_notes;
      TextView Textet_notes = ViewBindings.findChildViewById(rootView, id);
      if (Textet_notes == null) {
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

      // The resource id and the field name differ in spelling (btn_profile versus btnProfile).
      // When renaming either one, the layout id and this lookup have to change together.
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

      // Worked case: if the layout lacks et_notes, the nine lookups above succeed, id is set to
      // R.id.et_notes, the check below breaks, and the message ends in the id's full
      // package:id/et_notes name.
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

      id = R.id.txtoutstandingamount;
      TextView txtoutstandingamount = ViewBindings.findChildViewById(rootView, id);
      if (txtoutstandingamount == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means none of the 26 checks broke out.
      id = R.id.vClear;
      View vClear = ViewBindings.findChildViewById(rootView, id);
      if (vClear == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. A layout whose root
      // is another class fails here with ClassCastException, not with the missing-view message.
      return new AddCheckinDialogBinding((ConstraintLayout) rootView, OutstandingAmtsChk,
          TextCompleteBusiness, Textet_notes, Textspn_notes, autoCompleteBusiness, btnCancelCI,
          btnClose, btnProfile, btnSaveCI, etNotes, guidelineEndNew, guidelineStartNew, ivClear,
          ivSelfie, progressBar1, recordButton, spnNotes, tvBusinessName, tvRecordTag,
          tvRecordTime, txtAddress, txtTextAddress, txtTextDateCD, txtTextTimeCD, txtoutstandingamount,
          vClear);
    }
    // getResourceName turns the numeric id left in id into its readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
