/*
 * Binds the views of the detail_notification_fragment layout to typed fields. inflate inflates the
 * layout and passes its root to bind. bind looks up ten required children in a fixed order,
 * building the unchanging binding when all exist and otherwise throwing a NullPointerException
 * that names the first missing id. The root must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class DetailNotificationFragmentBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under the id cL, not an id matching the field name, so an error about a missing cL
   * refers to this field.
   */
  public final ConstraintLayout contentLayout;

  public final Guideline guidelineBottom;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final RecyclerView rvNotificationUser;

  public final TextView textDate;

  public final TextView textNoUser;

  public final TextView textUserName;

  public final TextView txtFirstLetter;

  /**
   * Stores references only; the null checks happen in bind, not here.
   */
  public DetailNotificationFragmentBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, RecyclerView rvNotificationUser,
      TextView textDate, TextView textNoUser, TextView textUserName, TextView txtFirstLetter) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.rvNotificationUser = rvNotificationUser;
    this.textDate = textDate;
    this.textNoUser = textNoUser;
    this.textUserName = textUserName;
    this.txtFirstLetter = txtFirstLetter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root; when attachToParent is true,
    // the root is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.detail_notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailNotificationFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Every lookup that fails breaks out of this block, and the only normal exit is the return, so
    // falling past the block means id names the view that was not found. For example, with cL
    // present but guidelineBottom absent, the message ends with the resource name of
    // guidelineBottom.
    missingId: {
      id = R.id.cL;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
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

      id = R.id.rvNotificationUser;
      RecyclerView rvNotificationUser = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationUser == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textNoUser;
      TextView textNoUser = ViewBindings.findChildViewById(rootView, id);
      if (textNoUser == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.txtFirstLetter;
      TextView txtFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstLetter == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the root cast throws ClassCastException for
      // any other root type.
      return new DetailNotificationFragmentBinding((ConstraintLayout) rootView, contentLayout,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, rvNotificationUser,
          textDate, textNoUser, textUserName, txtFirstLetter);
    }
    // getResourceName gives the full package:type/entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
