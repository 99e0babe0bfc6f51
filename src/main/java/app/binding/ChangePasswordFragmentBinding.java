/*
 * Gives typed access to the twelve required children of the change-password layout. inflate builds
 * the tree, attaches it to the parent only on request, then calls bind. bind fetches each child by
 * id in declaration order. It stops at the first one missing and throws with that view's resource
 * name; otherwise it builds the holder around a ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class ChangePasswordFragmentBinding {
  public final ConstraintLayout rootView;

  public final TextView TextConfirmPassword;

  public final TextView TextNewPassword;

  public final Button btnCancel;

  public final Button btnSave;

  public final EditText editTextConfirmPassword;

  public final EditText editTextNewPassword;

  public final EditText editTextOldPassword;

  /**
   * The three Guideline fields are required like every other child, so removing one from the
   * layout makes bind throw.
   */
  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final ProgressBar progressBar;

  public final TextView txtDescription;

  /**
   * Stores the references unchecked. The argument order must match, since three EditText and three
   * Guideline parameters could be swapped without a compile error.
   */
  public ChangePasswordFragmentBinding(ConstraintLayout rootView, TextView TextConfirmPassword,
      TextView TextNewPassword, Button btnCancel, Button btnSave, EditText editTextConfirmPassword,
      EditText editTextNewPassword, EditText editTextOldPassword, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, ProgressBar progressBar,
      TextView txtDescription) {
    this.rootView = rootView;
    this.TextConfirmPassword = TextConfirmPassword;
    this.TextNewPassword = TextNewPassword;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.editTextOldPassword = editTextOldPassword;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.progressBar = progressBar;
    this.txtDescription = txtDescription;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChangePasswordFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws after the root may already be in the
    // parent.
    return bind(root);
  }

  public static ChangePasswordFragmentBinding bind(View rootView) {
    int id;
    // A null lookup breaks to the code after this block, and id still holds the failing id.
    missingId: {
      id = R.id.TextConfirmPassword;
      TextView TextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (TextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.TextNewPassword;
      TextView TextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (TextNewPassword == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPassword;
      EditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editTextNewPassword;
      EditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      // Each lookup is cast to its declared type at the assignment. If the layout changes one of
      // these inputs to another class, bind throws ClassCastException here.
      id = R.id.editTextOldPassword;
      EditText editTextOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextOldPassword == null) {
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

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // All twelve children were found. The root cast fails with ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ChangePasswordFragmentBinding((ConstraintLayout) rootView, TextConfirmPassword,
          TextNewPassword, btnCancel, btnSave, editTextConfirmPassword, editTextNewPassword,
          editTextOldPassword, guidelineEnd, guidelineStart, guidelineTop, progressBar,
          txtDescription);
    }
    // Resolves the missing id to its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
