/*
 * Binds the item_ticket_comment layout: a LinearLayout root with three text views. inflate creates
 * the layout, optionally attaches it, and passes the root to bind, which finds each text view by
 * id and throws with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTicketCommentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the root and the three text views as given, with no runtime checks.
   */
  public ItemTicketCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvDateTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvDateTime = tvDateTime;
    this.tvName = tvName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attaching is done by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCommentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found; another root
      // type throws a ClassCastException here.
      return new ItemTicketCommentBinding((LinearLayout) rootView, tvComment, tvDateTime, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
