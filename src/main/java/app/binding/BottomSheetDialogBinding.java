/*
 * Wraps the bottom sheet dialog layout, whose root is a ConstraintLayout, and exposes its one
 * RecyclerView as a field. inflate builds the view tree and passes it to bind, which finds the
 * child by ID or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetDialogBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvName;

  public BottomSheetDialogBinding(ConstraintLayout rootView,
      RecyclerView rvName) {
    this.rootView = rootView;
    this.rvName = rvName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvName;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      return new BottomSheetDialogBinding((ConstraintLayout) rootView, rvName);
    }
    // Reached only through the break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
