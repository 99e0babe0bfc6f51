/*
 * Binds a screen whose ConstraintLayout root holds a progress bar, a RecyclerView and a text view.
 * inflate builds the tree, and bind looks up the three children by id, throwing on the first one
 * missing.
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

public final class LocateFragmentsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNotificationUser;

  @NonNull
  public final TextView textNoUser;

  public LocateFragmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvNotificationUser,
      @NonNull TextView textNoUser) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvNotificationUser = rvNotificationUser;
    this.textNoUser = textNoUser;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocateFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.locate_fragments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocateFragmentsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A lookup that returns null breaks out here with id set to the missing view's id. The checks
    // run in field order, so if both progressBar and textNoUser are missing, only progressBar is
    // reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvNotificationUser;
      RecyclerView rvNotificationUser = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationUser == null) {
        break missingId;
      }

      id = R.id.textNoUser;
      TextView textNoUser = ViewBindings.findChildViewById(rootView, id);
      if (textNoUser == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root of another type throws a
      // ClassCastException at this point.
      return new LocateFragmentsBinding((ConstraintLayout) rootView, progressBar, rvNotificationUser,
          textNoUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
