/*
 * Binds the views of the leave_management_rv layout, whose root is a CardView, to final typed
 * fields. inflate builds the layout under an optional parent and passes the root to bind, which
 * can also be called directly on an existing view. bind casts the root first, then looks up ten
 * children by id in a fixed order and throws on the first absent one. The cast root fills both
 * cardRoot and cardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class LeaveManagementItemBinding {
  /**
   * Returned by getRoot; through bind it is the same CardView as cardView.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ConstraintLayout manageLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeText;

  /**
   * Copies the arguments into fields without checks; only bind ensures each was found beneath the
   * same root.
   */
  public LeaveManagementItemBinding(@NonNull CardView cardRoot, @NonNull CardView cardView,
      @NonNull Guideline endGuideline, @NonNull Guideline middleGuideline,
      @NonNull Guideline startGuideline, @NonNull ImageView cancelIcon,
      @NonNull ConstraintLayout manageLayout, @NonNull TextView dateText,
      @NonNull TextView daysText, @NonNull TextView reasonText, @NonNull TextView statusText,
      @NonNull TextView typeText) {
    this.cardRoot = cardRoot;
    this.cardView = cardView;
    this.endGuideline = endGuideline;
    this.middleGuideline = middleGuideline;
    this.startGuideline = startGuideline;
    this.cancelIcon = cancelIcon;
    this.manageLayout = manageLayout;
    this.dateText = dateText;
    this.daysText = daysText;
    this.reasonText = reasonText;
    this.statusText = statusText;
    this.typeText = typeText;
  }

  @NonNull
  public CardView getRoot() {
    return cardRoot;
  }

  @NonNull
  public static LeaveManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without attaching it; the view is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.leave_management_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveManagementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any id is checked. id is still unassigned here, which the
      // compiler accepts because no break occurs before the first assignment below.
      CardView cardView = (CardView) rootView;

      id = R.id.guidelineEndNew;
      // findChildViewById looks beneath rootView and returns null when no view has this id; the
      // check then jumps to the error path with id still holding the value.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStartNew;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.iv_cancel_leave;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.rlManageUser;
      ConstraintLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.tv_leave_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_leave_days;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tv_leave_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.tv_leave_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_leave_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed as both cardRoot and
      // cardView.
      return new LeaveManagementItemBinding((CardView) rootView, cardView, endGuideline,
          middleGuideline, startGuideline, cancelIcon, manageLayout, dateText, daysText, reasonText,
          statusText, typeText);
    }
    // getResourceName expands the failing int id into its package:type/entry name, so a failed
    // tv_leave_status lookup yields a message ending in id/tv_leave_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named; lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
