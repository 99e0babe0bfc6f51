/*
 * Maps the views of a layout whose root is a ConstraintLayout containing a CardView, a button,
 * three icons and several text fields onto final typed fields. bind is the class's single entry
 * point, so a caller inflates the layout itself and passes the root in. bind walks seventeen child
 * ids in a fixed order, stops at the first one it cannot find and throws with that id's resource
 * name. The root is cast rather than looked up, and it fills two fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class AuditFormItemBinding {
  /**
   * Same object as container when built through bind; both come from the view passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final CardView cardView;

  /**
   * Not found by id: bind casts the root view into this field, so through bind it and rootView are
   * one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endGuideline2;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final ImageView authLetterIcon;

  @NonNull
  public final ImageView formsIcon;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView auditNameText;

  @NonNull
  public final TextView expTimeText;

  @NonNull
  public final TextView formTimeText;

  @NonNull
  public final TextView orgNameText;

  @NonNull
  public final TextView orgRegionText;

  @NonNull
  public final TextView regTagText;

  @NonNull
  public final TextView syncPendingText;

  /**
   * Stores the references without any checks; only bind ensures each one was found beneath the
   * same root.
   */
  public AuditFormItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button startButton,
      @NonNull CardView cardView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout cardLayout, @NonNull Guideline endGuideline,
      @NonNull Guideline endGuideline2, @NonNull Guideline startGuideline,
      @NonNull Guideline startGuideline2, @NonNull ImageView authLetterIcon,
      @NonNull ImageView formsIcon, @NonNull ImageView downloadIcon,
      @NonNull TextView auditNameText, @NonNull TextView expTimeText,
      @NonNull TextView formTimeText, @NonNull TextView orgNameText, @NonNull TextView orgRegionText,
      @NonNull TextView regTagText, @NonNull TextView syncPendingText) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.cardView = cardView;
    this.container = container;
    this.cardLayout = cardLayout;
    this.endGuideline = endGuideline;
    this.endGuideline2 = endGuideline2;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.authLetterIcon = authLetterIcon;
    this.formsIcon = formsIcon;
    this.downloadIcon = downloadIcon;
    this.auditNameText = auditNameText;
    this.expTimeText = expTimeText;
    this.formTimeText = formTimeText;
    this.orgNameText = orgNameText;
    this.orgRegionText = orgRegionText;
    this.regTagText = regTagText;
    this.syncPendingText = syncPendingText;
  }

  @NonNull
  public static AuditFormItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block leaves it holding the id that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.btn_start;
      // findChildViewById searches below rootView and returns null when no view carries this id,
      // which sends control to the error path.
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast sits mid-sequence, after the button and card lookups. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown here before any later id is checked, not
      // the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cv_cl_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.guidelineEndN;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineEndO;
      Guideline endGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline2 == null) {
        break missingId;
      }

      id = R.id.guidelineStart0;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStartN;
      Guideline startGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline2 == null) {
        break missingId;
      }

      id = R.id.iv_auth_letter;
      ImageView authLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (authLetterIcon == null) {
        break missingId;
      }

      id = R.id.iv_forms;
      ImageView formsIcon = ViewBindings.findChildViewById(rootView, id);
      if (formsIcon == null) {
        break missingId;
      }

      id = R.id.iv_gallery_download;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.tv_audit_name;
      TextView auditNameText = ViewBindings.findChildViewById(rootView, id);
      if (auditNameText == null) {
        break missingId;
      }

      id = R.id.tv_exp_time;
      TextView expTimeText = ViewBindings.findChildViewById(rootView, id);
      if (expTimeText == null) {
        break missingId;
      }

      id = R.id.tv_form_time;
      TextView formTimeText = ViewBindings.findChildViewById(rootView, id);
      if (formTimeText == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView orgNameText = ViewBindings.findChildViewById(rootView, id);
      if (orgNameText == null) {
        break missingId;
      }

      id = R.id.tv_org_region;
      TextView orgRegionText = ViewBindings.findChildViewById(rootView, id);
      if (orgRegionText == null) {
        break missingId;
      }

      id = R.id.tv_reg_tag;
      TextView regTagText = ViewBindings.findChildViewById(rootView, id);
      if (regTagText == null) {
        break missingId;
      }

      id = R.id.tv_sync_pending;
      TextView syncPendingText = ViewBindings.findChildViewById(rootView, id);
      if (syncPendingText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is passed twice, once as
      // rootView and once as container.
      return new AuditFormItemBinding((ConstraintLayout) rootView, startButton, cardView, container,
          cardLayout, endGuideline, endGuideline2, startGuideline, startGuideline2, authLetterIcon,
          formsIcon, downloadIcon, auditNameText, expTimeText, formTimeText, orgNameText,
          orgRegionText, regTagText, syncPendingText);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so a failed
    // tv_reg_tag lookup yields a message ending in id/tv_reg_tag.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named; ids after it are never checked, so
    // several absent views are reported one run at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
