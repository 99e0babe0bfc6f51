/*
 * Binds the add-schedule dialog layout. inflate creates the view tree from its layout resource,
 * attaches it only when asked, and passes the root to bind. bind fetches sixteen required children
 * by id and builds a holder of final typed references. The lookup order is fixed, so when several
 * views are absent the error names only the first one. The root must be a ConstraintLayout or the
 * final cast fails.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class AddScheduleDialogBinding {
  public final ConstraintLayout rootView;

  public final TextView TextCompleteBusiness;

  public final TextView TextDateCD;

  public final TextView TextTimeCD;

  public final AutoCompleteTextView autoCompleteBusiness;

  public final Button btnCancelCI;

  public final Button btnSaveCI;

  public final Guideline guidelineStart;

  public final ImageView ivClear;

  public final ImageView ivSelfie;

  public final ProgressBar progressBar;

  public final TextView tvBusinessName;

  public final TextView txtAddress;

  public final TextView txtTextAddress;

  /**
   * Typed as EditText, unlike the TextView in TextDateCD, so editing members are available without
   * a cast.
   */
  public final EditText txtTextDateCD;

  public final EditText txtTextTimeCD;

  /**
   * Held as a plain View, so its lookup accepts a view of any class under this id.
   */
  public final View vClear;

  /**
   * Performs no validation. Many parameters share TextView or EditText, so a reordered argument
   * list would still compile and silently swap fields.
   */
  public AddScheduleDialogBinding(ConstraintLayout rootView, TextView TextCompleteBusiness,
      TextView TextDateCD, TextView TextTimeCD, AutoCompleteTextView autoCompleteBusiness,
      Button btnCancelCI, Button btnSaveCI, Guideline guidelineStart, ImageView ivClear,
      ImageView ivSelfie, ProgressBar progressBar, TextView tvBusinessName, TextView txtAddress,
      TextView txtTextAddress, EditText txtTextDateCD, EditText txtTextTimeCD, View vClear) {
    this.rootView = rootView;
    this.TextCompleteBusiness = TextCompleteBusiness;
    this.TextDateCD = TextDateCD;
    this.TextTimeCD = TextTimeCD;
    this.autoCompleteBusiness = autoCompleteBusiness;
    this.btnCancelCI = btnCancelCI;
    this.btnSaveCI = btnSaveCI;
    this.guidelineStart = guidelineStart;
    this.ivClear = ivClear;
    this.ivSelfie = ivSelfie;
    this.progressBar = progressBar;
    this.tvBusinessName = tvBusinessName;
    this.txtAddress = txtAddress;
    this.txtTextAddress = txtTextAddress;
    this.txtTextDateCD = txtTextDateCD;
    this.txtTextTimeCD = txtTextTimeCD;
    this.vClear = vClear;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AddScheduleDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but attaches manually below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.add_schedule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws while the root may already be in
    // the parent.
    return bind(root);
  }

  public static AddScheduleDialogBinding bind(View rootView) {
    int id;
    // Any null lookup jumps past the return to the error path, with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.TextCompleteBusiness;
      TextView TextCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
      if (TextCompleteBusiness == null) {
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

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // Here the id is spelled iv_selfie and the field ivSelfie; likewise tv_business_name feeds
      // tvBusinessName. Renaming in the layout must follow the id, not the field name.
      id = R.id.iv_selfie;
      ImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.vClear;
      View vClear = ViewBindings.findChildViewById(rootView, id);
      if (vClear == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. Casting the root throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new AddScheduleDialogBinding((ConstraintLayout) rootView, TextCompleteBusiness,
          TextDateCD, TextTimeCD, autoCompleteBusiness, btnCancelCI, btnSaveCI, guidelineStart,
          ivClear, ivSelfie, progressBar, tvBusinessName, txtAddress, txtTextAddress, txtTextDateCD,
          txtTextTimeCD, vClear);
    }
    // Converts the id of the first missing view into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException; no later views are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
