/*
 * Holds typed references to the children of the locate_list_rv_item layout: two guidelines and
 * four text views, plus the root. inflate builds the layout and passes its root to bind. bind
 * finds the children by id and throws on the first one that is absent. The root is stored twice,
 * in rootView and root, and both hold the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class LocateListRvItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Same object as rootView; bind passes the same root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFirstLetter;

  @NonNull
  public final TextView txtName;

  public LocateListRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout root, @NonNull TextView txtCall, @NonNull TextView txtDate,
      @NonNull TextView txtFirstLetter, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.root = root;
    this.txtCall = txtCall;
    this.txtDate = txtDate;
    this.txtFirstLetter = txtFirstLetter;
    this.txtName = txtName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocateListRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root, which bind needs, while
    // parent still supplies layout params; the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.locate_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocateListRvItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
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

      // The cast happens after the two guideline lookups, so a missing guideline is reported
      // before a root of the wrong type could throw ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txtCall;
      TextView txtCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      // The first argument casts the same view again, so rootView and root refer to one object.
      return new LocateListRvItemBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          root, txtCall, txtDate, txtFirstLetter, txtName);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
