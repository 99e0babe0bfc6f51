/*
 * Wraps the manage_user_fragment layout so callers get typed handles to the floating add button,
 * the progress bar, the user list and the no-user text. inflate builds the tree from the layout
 * and calls bind on its root. bind finds the four required children in order, casts the root to
 * ConstraintLayout and builds the binding. If a child is missing, it throws a NullPointerException
 * naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ManageUserFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addActionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvManageUser;

  @NonNull
  public final TextView textNoUser;

  public ManageUserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addActionButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvManageUser, @NonNull TextView textNoUser) {
    this.rootView = rootView;
    this.addActionButton = addActionButton;
    this.progressBar = progressBar;
    this.rvManageUser = rvManageUser;
    this.textNoUser = textNoUser;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees root is the layout's own root view; when attaching is
    // requested it happens afterwards via addView.
    View root = inflater.inflate(R.layout.manage_user_fragment, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; attachToParent true with parent null throws here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageUserFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The checks stop at the first missing child, so the order here decides which id appears in
    // the error when more than one is absent.
    missingId: {
      id = R.id.addActionButton;
      FloatingActionButton addActionButton = ViewBindings.findChildViewById(rootView, id);
      if (addActionButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvManageUser;
      RecyclerView rvManageUser = ViewBindings.findChildViewById(rootView, id);
      if (rvManageUser == null) {
        break missingId;
      }

      id = R.id.textNoUser;
      TextView textNoUser = ViewBindings.findChildViewById(rootView, id);
      if (textNoUser == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this throws ClassCastException after all
      // four children were already found.
      return new ManageUserFragmentBinding((ConstraintLayout) rootView, addActionButton,
          progressBar, rvManageUser, textNoUser);
    }
    // Only reached via break, with id still holding the lookup that returned null; getResourceName
    // converts it to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
