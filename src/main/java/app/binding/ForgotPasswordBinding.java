/*
 * Holds typed references to the fourteen required children of a form view tree: four TextViews,
 * two Buttons, four EditTexts, three Guidelines and a ProgressBar, plus the ConstraintLayout root.
 * Its only factory is bind, which takes a view tree the caller has already built. bind finds each
 * child by id in a fixed order and throws on the first one that is absent. The constructor is
 * reached only after all fourteen lookups succeed, so every field of a returned instance is
 * non-null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class ForgotPasswordBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; callers read it through this public field.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The four TextView fields come from ids that start with a capital letter (ConfirmPassword,
   * TextMobileNumber, TextNewPassword, TextOtp), unlike the field names, so use those ids when
   * editing the layout.
   */
  @NonNull
  public final TextView confirmPassword;

  @NonNull
  public final TextView textMobileNumber;

  @NonNull
  public final TextView textNewPassword;

  @NonNull
  public final TextView textOtp;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Each of the four EditText fields is bound from an id identical to its field name.
   */
  @NonNull
  public final EditText editTextConfirmPassword;

  @NonNull
  public final EditText editTextMobileNumber;

  @NonNull
  public final EditText editTextNewPassword;

  @NonNull
  public final EditText editTextOtp;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters are assigned in order. Several share a type, so the call in bind must list its
   * arguments in exactly this order; a swap would still compile but would wire the wrong view.
   */
  public ForgotPasswordBinding(@NonNull ConstraintLayout root, @NonNull TextView confirmPassword,
      @NonNull TextView textMobileNumber, @NonNull TextView textNewPassword,
      @NonNull TextView textOtp, @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull EditText editTextConfirmPassword, @NonNull EditText editTextMobileNumber,
      @NonNull EditText editTextNewPassword, @NonNull EditText editTextOtp,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.confirmPassword = confirmPassword;
    this.textMobileNumber = textMobileNumber;
    this.textNewPassword = textNewPassword;
    this.textOtp = textOtp;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextMobileNumber = editTextMobileNumber;
    this.editTextNewPassword = editTextNewPassword;
    this.editTextOtp = editTextOtp;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.progressBar = progressBar;
  }

  /**
   * Works on a view tree that already exists; nothing here inflates it or attaches it to a parent.
   */
  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The first failed lookup breaks out of this block with id still naming it. For example, if
    // only progressBar were missing, thirteen views would be found, then dropped, and the message
    // would name progressBar.
    missingId: {
      id = R.id.ConfirmPassword;
      TextView confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.TextMobileNumber;
      TextView textMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMobileNumber == null) {
        break missingId;
      }

      id = R.id.TextNewPassword;
      TextView textNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textNewPassword == null) {
        break missingId;
      }

      id = R.id.TextOtp;
      TextView textOtp = ViewBindings.findChildViewById(rootView, id);
      if (textOtp == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPassword;
      EditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editTextMobileNumber;
      EditText editTextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNumber == null) {
        break missingId;
      }

      id = R.id.editTextNewPassword;
      EditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.editTextOtp;
      EditText editTextOtp = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ForgotPasswordBinding((ConstraintLayout) rootView, confirmPassword,
          textMobileNumber, textNewPassword, textOtp, btnCancel, btnSubmit, editTextConfirmPassword,
          editTextMobileNumber, editTextNewPassword, editTextOtp, guidelineEnd, guidelineStart,
          guidelineTop, progressBar);
    }
    // Resolves the numeric id to its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
