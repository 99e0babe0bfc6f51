/*
 * Binds one row of R.layout.notification_staff_rv_item to three guidelines and three notification
 * text views. inflate builds the row and passes it to bind. bind verifies the ids in field order
 * and then creates the instance. The container field and root hold the same root view, because
 * bind casts rootView for both.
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

// Binding for ViewBinding-based list item layout
public final class NotificationStaffRvItemBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final Guideline guidelineEnd;

  @NonNull public final Guideline guidelineMiddle;

  @NonNull public final Guideline guidelineStart;

  /**
   * Holds rootView itself, just like root. It is not found by id, so a layout change cannot make
   * this lookup fail.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final TextView tvNotificationDate;

  @NonNull public final TextView tvNotificationMessage;

  @NonNull public final TextView tvNotificationName;

  /**
   * Keeps the given references without null checks. bind verifies the looked-up views before
   * calling this.
   */
  public NotificationStaffRvItemBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout container,
      @NonNull TextView tvNotificationDate, @NonNull TextView tvNotificationMessage,
      @NonNull TextView tvNotificationName) {
    this.root = root;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.container = container;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationName = tvNotificationName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationStaffRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives this row's root, not the parent. The parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.notification_staff_rv_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationStaffRvItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.guidelineEnd;
      // The assignment casts the generic result to Guideline, so a different view class under this
      // id throws ClassCastException instead of reaching the missing-id path.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // The cast comes after the three guideline lookups but before the text views. A wrong root
      // type shows up here only if all the guidelines exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_notification_date;
      TextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tv_notification_message;
      TextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tv_notification_name;
      TextView tvNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationName == null) {
        break missingId;
      }

      return new NotificationStaffRvItemBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineMiddle, guidelineStart, container, tvNotificationDate, tvNotificationMessage,
          tvNotificationName);
    }
    // getResourceName gives package:type/entry. A missing date view yields a message ending in
    // id/tv_notification_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
