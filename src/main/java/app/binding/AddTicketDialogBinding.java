/*
 * Gives typed access to the views of the add_ticket_dialog layout, whose root is a
 * NestedScrollView. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds the five required children by id and builds the binding, or throws a NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddTicketDialogBinding {
  /**
   * Root view passed to bind, cast to NestedScrollView; returned by getRoot.
   */
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputLayout inputNote;

  @NonNull
  public final AppCompatSpinner spinnerIssue;

  public AddTicketDialogBinding(@NonNull NestedScrollView rootView, @NonNull Button btnClose,
      @NonNull Button btnSubmit, @NonNull TextInputEditText etNote, @NonNull TextInputLayout inputNote,
      @NonNull AppCompatSpinner spinnerIssue) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etNote = etNote;
    this.inputNote = inputNote;
    this.spinnerIssue = spinnerIssue;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with a null parent the inflater has no parent to derive layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; attaching, when
    // asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_ticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTicketDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the id tried, so the code after the block
    // reports it; for example, a missing etNote leaves id equal to R.id.etNote.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.inputNote;
      TextInputLayout inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.spinnerIssue;
      AppCompatSpinner spinnerIssue = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIssue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new AddTicketDialogBinding((NestedScrollView) rootView, btnClose, btnSubmit, etNote,
          inputNote, spinnerIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
