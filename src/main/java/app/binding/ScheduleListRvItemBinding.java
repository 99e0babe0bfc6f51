/*
 * Holds typed references to the children of the schedule_list_rv_item layout: five guidelines,
 * four image views and three text views, plus the root. inflate builds the layout and passes its
 * root to bind. bind finds each child by id in order and throws naming the first absent one, so
 * the constructor runs only when all twelve were found. The root is stored in both rootView and
 * container, which refer to the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class ScheduleListRvItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind supplies the root view for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineEnd3;

  @NonNull
  public final Guideline guidelineNew;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The four image view fields come from underscore ids (iv_delete, iv_edit, iv_more,
   * iv_more_notes), as do the three text views below; use those ids when editing the layout.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreNotes;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvScheduleTime;

  /**
   * Assigns parameters in order. Many share a type, so the argument order in bind must match this
   * signature exactly; a swap would compile and wire the wrong view.
   */
  public ScheduleListRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEnd2, @NonNull Guideline guidelineEnd3,
      @NonNull Guideline guidelineNew, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView ivMore,
      @NonNull ImageView ivMoreNotes, @NonNull TextView tvCallType,
      @NonNull TextView tvCustomerName, @NonNull TextView tvScheduleTime) {
    this.rootView = rootView;
    this.container = container;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineEnd3 = guidelineEnd3;
    this.guidelineNew = guidelineNew;
    this.guidelineStart = guidelineStart;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivMore = ivMore;
    this.ivMoreNotes = ivMoreNotes;
    this.tvCallType = tvCallType;
    this.tvCustomerName = tvCustomerName;
    this.tvScheduleTime = tvScheduleTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's own root instead of parent; when requested,
    // the root is added to parent explicitly below.
    View root = inflater.inflate(R.layout.schedule_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListRvItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Each failed lookup breaks out of this block with id set. For example, if only
    // tv_schedule_time is missing, the other eleven views are found and discarded, and the message
    // names tv_schedule_time.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here before any missing child can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.guidelineEnd3;
      Guideline guidelineEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd3 == null) {
        break missingId;
      }

      id = R.id.guidelineNew;
      Guideline guidelineNew = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNew == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_notes;
      ImageView ivMoreNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreNotes == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      TextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      // The cast repeats the one above, so rootView and container end up as the same view.
      return new ScheduleListRvItemBinding((ConstraintLayout) rootView, container, guidelineEnd,
          guidelineEnd2, guidelineEnd3, guidelineNew, guidelineStart, ivDelete, ivEdit, ivMore,
          ivMoreNotes, tvCallType, tvCustomerName, tvScheduleTime);
    }
    // Resolves the numeric id into its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
