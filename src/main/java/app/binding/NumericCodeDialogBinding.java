/*
 * Binds the five views of numeric_code_dialog, under a ConstraintLayout root, to typed fields.
 * inflate inflates without attaching, adds the root to parent when asked, then calls bind. bind
 * resolves each id in order and throws, naming the first absent one, instead of returning a
 * partial binding.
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
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class NumericCodeDialogBinding {
  public final ConstraintLayout rootView;

  public final Button btnCancel;

  public final Button btnLoginDialog;

  public final EditText editNumericCode;

  public final ProgressBar progressBar;

  public final TextView txtNumeric;

  public NumericCodeDialogBinding(ConstraintLayout rootView, Button btnCancel,
      Button btnLoginDialog, EditText editNumericCode,
      ProgressBar progressBar, TextView txtNumeric) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLoginDialog = btnLoginDialog;
    this.editNumericCode = editNumericCode;
    this.progressBar = progressBar;
    this.txtNumeric = txtNumeric;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NumericCodeDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With true, inflate would return parent rather than the dialog root, and bind would then
    // search and cast the wrong view; passing false and calling addView separately avoids that.
    View root = inflater.inflate(R.layout.numeric_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NumericCodeDialogBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null result breaks out to the throw below; with both editNumericCode and txtNumeric
    // absent, editNumericCode is reported because it is checked first.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLoginDialog;
      Button btnLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginDialog == null) {
        break missingId;
      }

      id = R.id.editNumericCode;
      EditText editNumericCode = ViewBindings.findChildViewById(rootView, id);
      if (editNumericCode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtNumeric;
      TextView txtNumeric = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeric == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException, and only after
      // all five lookups have passed.
      return new NumericCodeDialogBinding((ConstraintLayout) rootView, btnCancel, btnLoginDialog,
          editNumericCode, progressBar, txtNumeric);
    }
    // id is the one whose lookup just failed; its resource name, such as one ending in
    // id/btnCancel, is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
