/*
 * Binds the notification layout's nine required children to typed fields around a ConstraintLayout
 * root. inflate builds the tree, attaches it only on request, and passes the root to bind. bind
 * looks up each child by id in a fixed order and throws naming the first one missing. Two
 * guideline fields read ids whose names differ from the field names, so the field name alone does
 * not show which id it reads.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class NotificationFragmentBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout constraintTopNew;

  /**
   * Filled from the id guidelineEnd1, not guidelineEnd.
   */
  public final Guideline guidelineEnd;

  public final Guideline guidelineMiddle;

  /**
   * Filled from the id guidelineStart1, not guidelineStart.
   */
  public final Guideline guidelineStart;

  public final ProgressBar progressBar;

  public final RecyclerView rvNotificationUser;

  /**
   * Held as a TextView, as is spinnerType, so only TextView members are available through it.
   */
  public final TextView spinnerStaffNameCR;

  public final TextView spinnerType;

  public final TextView textNoUser;

  public NotificationFragmentBinding(ConstraintLayout rootView,
      ConstraintLayout constraintTopNew, Guideline guidelineEnd, Guideline guidelineMiddle,
      Guideline guidelineStart, ProgressBar progressBar, RecyclerView rvNotificationUser,
      TextView spinnerStaffNameCR, TextView spinnerType, TextView textNoUser) {
    this.rootView = rootView;
    this.constraintTopNew = constraintTopNew;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.progressBar = progressBar;
    this.rvNotificationUser = rvNotificationUser;
    this.spinnerStaffNameCR = spinnerStaffNameCR;
    this.spinnerType = spinnerType;
    this.textNoUser = textNoUser;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NotificationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationFragmentBinding bind(View rootView) {
    int id;
    // A null lookup breaks to the error path with id still holding the id that failed.
    missingId: {
      id = R.id.constraintTopNew;
      ConstraintLayout constraintTopNew = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopNew == null) {
        break missingId;
      }

      // A layout rename must update these ids (guidelineEnd1 and, below, guidelineStart1), not
      // follow the field names.
      id = R.id.guidelineEnd1;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineStart1;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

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

      id = R.id.spinnerStaffNameCR;
      TextView spinnerStaffNameCR = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStaffNameCR == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      TextView spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.textNoUser;
      TextView textNoUser = ViewBindings.findChildViewById(rootView, id);
      if (textNoUser == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new NotificationFragmentBinding((ConstraintLayout) rootView, constraintTopNew,
          guidelineEnd, guidelineMiddle, guidelineStart, progressBar, rvNotificationUser,
          spinnerStaffNameCR, spinnerType, textNoUser);
    }
    // Turns the failing id into its package:type/entry name. For example, if only textNoUser is
    // missing, the message ends in id/textNoUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
