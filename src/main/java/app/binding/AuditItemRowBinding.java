/*
 * Gives typed access to one row of the audit_item_row layout: the ConstraintLayout root, three
 * guidelines and the audit name text. inflate builds the row and passes it to bind, which checks
 * each required child in turn and throws on the first one it cannot find. The finished binding
 * holds the root under two fields, rootView and layout.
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

public final class AuditItemRowBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvAuditName;

  public AuditItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd2,
      @NonNull Guideline guidelineStart, @NonNull TextView tvAuditName) {
    this.rootView = rootView;
    this.layout = layout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineStart = guidelineStart;
    this.tvAuditName = tvAuditName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the row itself rather than
    // at parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.audit_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditItemRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // layout is the root view itself, cast rather than looked up, so it needs no id check and is
      // the same object later stored as rootView.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEnd2;
      Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.tv_audit_name;
      TextView tvAuditName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditName == null) {
        break missingId;
      }

      // This cast repeats the one above, so a root that is not a ConstraintLayout has already
      // thrown ClassCastException before this point.
      return new AuditItemRowBinding((ConstraintLayout) rootView, layout, guidelineEnd,
          guidelineEnd2, guidelineStart, tvAuditName);
    }
    // Reached only through a break; getResourceName turns the failed id into a readable name such
    // as one ending in id/tv_audit_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
