/*
 * Binds one chat list row to its guidelines and three text views. inflate creates the row from
 * R.layout.chat_rv_item and passes it to bind, which checks each child id in turn. The container
 * field is the row's own root, so root and container name the same object.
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
public final class ChatRvItemBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final Guideline guidelineEnd;

  @NonNull public final Guideline guidelineMiddle;

  @NonNull public final Guideline guidelineStart;

  /**
   * The same object as root. bind fills it by casting rootView, not by an id lookup, so it can
   * never be the missing view.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final TextView tvNotificationDate;

  @NonNull public final TextView tvNotificationMessage;

  @NonNull public final TextView tvNotificationName;

  /**
   * Stores references without null checks. In bind, both root and container receive the same
   * rootView.
   */
  public ChatRvItemBinding(@NonNull ConstraintLayout root, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout container, @NonNull TextView tvNotificationDate,
      @NonNull TextView tvNotificationMessage, @NonNull TextView tvNotificationName) {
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
  public static ChatRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row's own root as the result. The parent, when given, still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.chat_rv_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRvItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.guidelineEnd;
      // findChildViewById is generic, so the Guideline cast happens on this assignment. Any other
      // view class under this id throws ClassCastException, not the missing-view exception.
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

      // This cast comes before the text view lookups. A root that is not a ConstraintLayout
      // therefore fails here, even when a later id is also missing.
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

      return new ChatRvItemBinding((ConstraintLayout) rootView, guidelineEnd, guidelineMiddle,
          guidelineStart, container, tvNotificationDate, tvNotificationMessage, tvNotificationName);
    }
    // Example: a missing tv_notification_name, the last id checked, gives a message ending in
    // id/tv_notification_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
