/*
 * Binds fragment_forms_list_two: inflate builds the tree and hands it to bind. bind requires a
 * RecyclerView and a TextView by id and throws a NullPointerException naming whichever is absent
 * first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class FormsListTwoBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView rvFormsList;

  @NonNull
  public final TextView tvMessage;

  public FormsListTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView rvFormsList,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rvFormsList = rvFormsList;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormsListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs for its cast. parent is dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forms_list_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormsListTwoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The root is cast rather than searched for, since it is the top view of the layout. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any id lookup.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.rv_forms_list;
      RecyclerView rvFormsList = ViewBindings.findChildViewById(rootView, R.id.rv_forms_list);
      if (rvFormsList == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      return new FormsListTwoBinding((ConstraintLayout) rootView, constraintLayout, rvFormsList,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
