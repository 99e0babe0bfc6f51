/*
 * Binds one row of the admin schedule list. inflate builds the row from its layout, and bind looks
 * up four guidelines, four image views and two text views by id and stores them in final fields.
 * The root is used twice, as rootView and as container, so both refer to the same
 * ConstraintLayout. bind checks the children in a fixed order and throws on the first one missing.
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

public final class ScheduleListItemAdminBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is not looked up: bind sets it to the root itself.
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
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreNotes;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvScheduleTime;

  /**
   * Each argument is stored unchecked. rootView and container are separate parameters, yet bind
   * passes the same object for both.
   */
  public ScheduleListItemAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEnd2, @NonNull Guideline guidelineEnd3,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivMore, @NonNull ImageView ivMoreNotes, @NonNull TextView tvCustomerName,
      @NonNull TextView tvScheduleTime) {
    this.rootView = rootView;
    this.container = container;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineEnd3 = guidelineEnd3;
    this.guidelineStart = guidelineStart;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivMore = ivMore;
    this.ivMoreNotes = ivMoreNotes;
    this.tvCustomerName = tvCustomerName;
    this.tvScheduleTime = tvScheduleTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListItemAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching; it is added to parent afterwards only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.schedule_list_rv_item_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListItemAdminBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is first set. A root of the wrong type
      // therefore fails with a ClassCastException instead of reaching the missing-view message.
      // The later use of id still compiles because every break follows an assignment to it.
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

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // The four image views are checked in this order, so if iv_edit and iv_more are both absent,
      // the error names iv_edit.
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

      // rootView and container both receive the root, here and through the earlier cast, so the
      // two fields are always equal in bindings made by bind.
      return new ScheduleListItemAdminBinding((ConstraintLayout) rootView, container, guidelineEnd,
          guidelineEnd2, guidelineEnd3, guidelineStart, ivDelete, ivEdit, ivMore, ivMoreNotes,
          tvCustomerName, tvScheduleTime);
    }
    // id holds the last id assigned before the break, which is the failed lookup; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
