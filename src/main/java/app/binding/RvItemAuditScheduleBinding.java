/*
 * Binds the rv_item_audit_schedule layout, whose root is a ConstraintLayout. The layout holds a
 * status button, an inner container, guidelines, sync and status icons, text labels, and an
 * included section exposed as its own AuditFormItemBinding. inflate creates the layout and passes
 * it to bind. bind looks up each required child in a fixed order and, for the included section,
 * delegates to AuditFormItemBinding.bind. A missing direct child makes bind throw with that
 * child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

public final class RvItemAuditScheduleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnStatus;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Set in bind to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayoutCopy;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd3;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A nested binding for the included section, created by AuditFormItemBinding.bind from the view
   * found under R.id.id_layout.
   */
  @NonNull
  public final AuditFormItemBinding idLayout;

  @NonNull
  public final ImageView ivCloudUpload;

  @NonNull
  public final ImageView ivDonePending;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final ImageView ivSynced;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvQuestionCount;

  /**
   * Stores the given references, including the already built nested binding, without checks.
   */
  public RvItemAuditScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStatus,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout rootLayoutCopy,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd3,
      @NonNull Guideline guidelineStart, @NonNull AuditFormItemBinding idLayout,
      @NonNull ImageView ivCloudUpload, @NonNull ImageView ivDonePending,
      @NonNull ImageView ivSync, @NonNull ImageView ivSynced, @NonNull TextView tvFormName,
      @NonNull TextView tvPending, @NonNull TextView tvQuestionCount) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.clContainer = clContainer;
    this.rootLayoutCopy = rootLayoutCopy;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd3 = guidelineEnd3;
    this.guidelineStart = guidelineStart;
    this.idLayout = idLayout;
    this.ivCloudUpload = ivCloudUpload;
    this.ivDonePending = ivDonePending;
    this.ivSync = ivSync;
    this.ivSynced = ivSynced;
    this.tvFormName = tvFormName;
    this.tvPending = tvPending;
    this.tvQuestionCount = tvQuestionCount;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAuditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only provides layout params; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.rv_item_audit_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAuditScheduleBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup so the error path reports the view that was missing; the
    // lookup order decides which one is reported when several are absent.
    missingId: {
      id = R.id.btn_status;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The cast runs before the guideline and icon lookups, so a root that is not a
      // ConstraintLayout throws a ClassCastException before those children are checked.
      ConstraintLayout rootLayoutCopy = (ConstraintLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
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

      id = R.id.id_layout;
      // Looked up as a plain View because its children are resolved by the nested binding, not
      // here.
      View idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }
      // Any failure to find views inside the included section comes from
      // AuditFormItemBinding.bind, not from the missingId path in this method.
      AuditFormItemBinding binding_idLayout = AuditFormItemBinding.bind(idLayout);

      id = R.id.iv_cloud_upload;
      ImageView ivCloudUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudUpload == null) {
        break missingId;
      }

      id = R.id.iv_done_pending;
      ImageView ivDonePending = ViewBindings.findChildViewById(rootView, id);
      if (ivDonePending == null) {
        break missingId;
      }

      id = R.id.iv_sync;
      ImageView ivSync = ViewBindings.findChildViewById(rootView, id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.iv_synced;
      ImageView ivSynced = ViewBindings.findChildViewById(rootView, id);
      if (ivSynced == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormName == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      // Reached only after every direct child was found and the nested binding was built; rootView
      // and rootLayoutCopy are passed the same object.
      return new RvItemAuditScheduleBinding((ConstraintLayout) rootView, btnStatus, clContainer,
          rootLayoutCopy, guidelineEnd, guidelineEnd3, guidelineStart, binding_idLayout,
          ivCloudUpload, ivDonePending, ivSync, ivSynced, tvFormName, tvPending, tvQuestionCount);
    }
    // getResourceName turns the last attempted id into its package:type/entry form; for example, a
    // missing tv_pending gives a name ending in id/tv_pending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
