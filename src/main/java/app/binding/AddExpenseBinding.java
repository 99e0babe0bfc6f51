package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

/**
 * Binding for add_expense, the form that adds or edits an expense: description, amount, attachment
 * and the save and close buttons.
 */
public final class AddExpenseBinding {
  public final ConstraintLayout rootView;

  public final Button buttonClose;

  public final Button buttonSave;

  public final EditText editTextAmount;

  public final EditText editTextAttachment;

  public final EditText editTextDescription;

  /**
   * Copies every reference unchanged. Non-null values are ensured only when built through bind.
   */
  public AddExpenseBinding(ConstraintLayout rootView, Button buttonClose, Button buttonSave, EditText editTextAmount, EditText editTextAttachment, EditText editTextDescription) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSave = buttonSave;
    this.editTextAmount = editTextAmount;
    this.editTextAttachment = editTextAttachment;
    this.editTextDescription = editTextDescription;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AddExpenseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind gets the layout root; attaches afterwards on request.
   */
  public static AddExpenseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false still gives the root layout params from that parent, and
    // returns the root itself.
    View root = inflater.inflate(R.layout.add_expense, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child in turn and reports the first one missing by its resource name.
   */
  public static AddExpenseBinding bind(View rootView) {
    // Always holds the id being looked up, so after a break it names the missing view.
    int id;
    // Every break skips the return and falls through to the error below.
    missingId: {
      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      EditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.editTextAttachment;
      EditText editTextAttachment = ViewBindings.findChildViewById(rootView, id);
      if (editTextAttachment == null) {
        break missingId;
      }

      id = R.id.editTextDescription;
      EditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException.
      return new AddExpenseBinding((ConstraintLayout) rootView, buttonClose, buttonSave, editTextAmount, editTextAttachment, editTextDescription);
    }
    // Gives the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
