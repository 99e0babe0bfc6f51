/*
 * Binds the manage_user_list_rv_item layout. inflate parses it and optionally attaches it. bind
 * then looks up one guideline, one image and five text views under a ConstraintLayout root and
 * passes them to the constructor. A missing view makes bind throw NullPointerException naming that
 * id, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velnora.clockme_in.R;
import androidx.viewbinding.ViewBindings;

public final class UserListItemBinding {
  public final ConstraintLayout rootView;

  public final Guideline guidelineStart;

  public final ImageView imageSettings;

  /**
   * The same object as rootView, because bind assigns the cast root to both; a change through
   * either field acts on one view.
   */
  public final ConstraintLayout root;

  public final TextView txtDesignation;

  public final TextView txtFirstLetter;

  public final TextView txtName;

  public final TextView txtNumeric;

  public final TextView txtNumericCode;

  public UserListItemBinding(ConstraintLayout rootView,
      Guideline guidelineStart, ImageView imageSettings,
      ConstraintLayout root, TextView txtDesignation,
      TextView txtFirstLetter, TextView txtName, TextView txtNumeric,
      TextView txtNumericCode) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.imageSettings = imageSettings;
    this.root = root;
    this.txtDesignation = txtDesignation;
    this.txtFirstLetter = txtFirstLetter;
    this.txtName = txtName;
    this.txtNumeric = txtNumeric;
    this.txtNumericCode = txtNumericCode;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true. Attaching by hand keeps the returned root
   * as the item's own view rather than the parent.
   */
  public static UserListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_user_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserListItemBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guidelineStart;
      // Lookups run in order, so when several views are missing only the first one, starting with
      // guidelineStart, is reported.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageSettings;
      ImageView imageSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageSettings == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException after guidelineStart and imageSettings were already found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txtDesignation;
      TextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txtFirstLetter;
      TextView txtFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstLetter == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNumeric;
      TextView txtNumeric = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeric == null) {
        break missingId;
      }

      id = R.id.txtNumericCode;
      TextView txtNumericCode = ViewBindings.findChildViewById(rootView, id);
      if (txtNumericCode == null) {
        break missingId;
      }

      return new UserListItemBinding((ConstraintLayout) rootView, guidelineStart, imageSettings,
          root, txtDesignation, txtFirstLetter, txtName, txtNumeric, txtNumericCode);
    }
    // For example, if txtNumericCode is absent, id still holds R.id.txtNumericCode and the message
    // ends with ":id/txtNumericCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
