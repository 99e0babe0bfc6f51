/*
 * Wraps one inflated maple_schedule_list_rv_item view tree in an object holding its root
 * ConstraintLayout and 13 named children, found once by bind so later code reads them from fields.
 * inflate builds the tree and passes it to bind. bind either throws a NullPointerException naming
 * the first absent ID or builds the binding through the constructor.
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

/**
 * View binding for maple_schedule_list_rv_item.xml.
 */
public final class MapleScheduleListRvItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root view once and passes it for
   * both parameters; no separate child ID is looked up for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineEnd3;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBell;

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

  @NonNull
  public final TextView tvToCustomerName;

  /**
   * Stores the references unchecked. A caller building a binding by hand should pass the same view
   * for root and rootView to match what bind produces.
   */
  public MapleScheduleListRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView dot, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEnd2, @NonNull Guideline guidelineEnd3,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivBell, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivMore, @NonNull ImageView ivMoreNotes,
      @NonNull TextView tvCustomerName, @NonNull TextView tvScheduleTime,
      @NonNull TextView tvToCustomerName) {
    this.rootView = rootView;
    this.root = root;
    this.dot = dot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineEnd3 = guidelineEnd3;
    this.guidelineStart = guidelineStart;
    this.ivBell = ivBell;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivMore = ivMore;
    this.ivMoreNotes = ivMoreNotes;
    this.tvCustomerName = tvCustomerName;
    this.tvScheduleTime = tvScheduleTime;
    this.tvToCustomerName = tvToCustomerName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so the parent only provides layout parameters, then adds the root by hand
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static MapleScheduleListRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maple_schedule_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapleScheduleListRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child ID is present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The thirteen lookups run in the written order. The first null leaves its ID in id and
      // breaks out, so only that one ID is reported even if several are absent.
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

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

      id = R.id.iv_bell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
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

      // The resource name has a capital T (tv_To_customer_name) while the field is
      // tvToCustomerName. Renaming the layout ID to lowercase would stop it matching
      // R.id.tv_To_customer_name here.
      id = R.id.tv_To_customer_name;
      TextView tvToCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvToCustomerName == null) {
        break missingId;
      }

      return new MapleScheduleListRvItemBinding((ConstraintLayout) rootView, root, dot,
          guidelineEnd, guidelineEnd2, guidelineEnd3, guidelineStart, ivBell, ivDelete, ivEdit,
          ivMore, ivMoreNotes, tvCustomerName, tvScheduleTime, tvToCustomerName);
    }
    // Reached only through a break. getResourceName turns the saved integer ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
