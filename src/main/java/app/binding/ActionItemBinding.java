/*
 * Gives typed access to the twenty-four required child views of the action-item layout and to its
 * root, so callers do not need repeated id lookups. inflate builds the view tree from the layout
 * resource, attaches it to a parent only on request, and passes the root to bind. bind looks up
 * every child by id in a fixed order and throws on the first one it cannot find; otherwise it
 * builds the binding. Each child field set by bind is non-null, and the root must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class ActionItemBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final Button btnNext;

  /**
   * Held as a TextView, not a Button like the fields around it, so only TextView members are
   * reachable without a cast; bind looks it up with the same type.
   */
  public final TextView btnOutof;

  public final Button btnPrevious;

  public final Button btnSkip;

  public final Button btnSubmit;

  public final ConstraintLayout clBottom;

  public final ConstraintLayout clHolder;

  public final ConstraintLayout dViewHolder;

  public final HorizontalScrollView hsvRefPhoto;

  public final ImageView ivSynced;

  public final LinearLayout llComponent;

  public final ConstraintLayout llParentGuidelines;

  public final TextView tvAGuidelines;

  public final TextView tvAttNote;

  public final TextView tvDate;

  public final TextView tvDueDate;

  public final TextView tvInstructions;

  public final TextView tvSGuidelines;

  public final TextView tvSectionName;

  public final TextView tvTagAGuidelines;

  public final TextView tvTagCheckpoint;

  public final TextView tvTagGuidelines;

  public final TextView tvTagRefPhoto;

  public final TextView tvTagSGuidelines;

  /**
   * Stores the references as given, with no null or type checks; bind verifies that each child
   * exists before calling this, so any direct caller takes on that duty.
   */
  public ActionItemBinding(ConstraintLayout rootView, Button btnNext, TextView btnOutof,
      Button btnPrevious, Button btnSkip, Button btnSubmit, ConstraintLayout clBottom,
      ConstraintLayout clHolder, ConstraintLayout dViewHolder, HorizontalScrollView hsvRefPhoto,
      ImageView ivSynced, LinearLayout llComponent, ConstraintLayout llParentGuidelines,
      TextView tvAGuidelines, TextView tvAttNote, TextView tvDate, TextView tvDueDate,
      TextView tvInstructions, TextView tvSGuidelines, TextView tvSectionName,
      TextView tvTagAGuidelines, TextView tvTagCheckpoint, TextView tvTagGuidelines,
      TextView tvTagRefPhoto, TextView tvTagSGuidelines) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnOutof = btnOutof;
    this.btnPrevious = btnPrevious;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.clBottom = clBottom;
    this.clHolder = clHolder;
    this.dViewHolder = dViewHolder;
    this.hsvRefPhoto = hsvRefPhoto;
    this.ivSynced = ivSynced;
    this.llComponent = llComponent;
    this.llParentGuidelines = llParentGuidelines;
    this.tvAGuidelines = tvAGuidelines;
    this.tvAttNote = tvAttNote;
    this.tvDate = tvDate;
    this.tvDueDate = tvDueDate;
    this.tvInstructions = tvInstructions;
    this.tvSGuidelines = tvSGuidelines;
    this.tvSectionName = tvSectionName;
    this.tvTagAGuidelines = tvTagAGuidelines;
    this.tvTagCheckpoint = tvTagCheckpoint;
    this.tvTagGuidelines = tvTagGuidelines;
    this.tvTagRefPhoto = tvTagRefPhoto;
    this.tvTagSGuidelines = tvTagSGuidelines;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView with a
   * NullPointerException.
   */
  public static ActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root can get layout parameters that suit it, and false
    // delays attaching; the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.activity_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing it throws even though the root may
    // already be in the parent.
    return bind(root);
  }

  public static ActionItemBinding bind(View rootView) {
    // Keeps the id most recently tried, so after a break it still names the missing view for the
    // error message.
    int id;
    // A null lookup breaks out of this block and skips the return, so the code after the block
    // runs only for the first missing child in this order.
    missingId: {
      id = R.id.btn_next;
      // The result is cast to the declared type at this assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_outof;
      TextView btnOutof = ViewBindings.findChildViewById(rootView, id);
      if (btnOutof == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_holder;
      ConstraintLayout clHolder = ViewBindings.findChildViewById(rootView, id);
      if (clHolder == null) {
        break missingId;
      }

      id = R.id.d_view_holder;
      ConstraintLayout dViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (dViewHolder == null) {
        break missingId;
      }

      id = R.id.hsv_ref_photo;
      HorizontalScrollView hsvRefPhoto = ViewBindings.findChildViewById(rootView, id);
      if (hsvRefPhoto == null) {
        break missingId;
      }

      id = R.id.iv_synced;
      ImageView ivSynced = ViewBindings.findChildViewById(rootView, id);
      if (ivSynced == null) {
        break missingId;
      }

      id = R.id.ll_component;
      LinearLayout llComponent = ViewBindings.findChildViewById(rootView, id);
      if (llComponent == null) {
        break missingId;
      }

      id = R.id.ll_parent_guidelines;
      ConstraintLayout llParentGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (llParentGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_a_guidelines;
      TextView tvAGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvAGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_att_note;
      TextView tvAttNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAttNote == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_s_guidelines;
      TextView tvSGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvSGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tv_tag_a_guidelines;
      TextView tvTagAGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvTagAGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_tag_checkpoint;
      TextView tvTagCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCheckpoint == null) {
        break missingId;
      }

      id = R.id.tv_tag_guidelines;
      TextView tvTagGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_tag_ref_photo;
      TextView tvTagRefPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRefPhoto == null) {
        break missingId;
      }

      id = R.id.tv_tag_s_guidelines;
      TextView tvTagSGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSGuidelines == null) {
        break missingId;
      }

      // All lookups succeeded. The cast throws ClassCastException if the root is not a
      // ConstraintLayout. Keep the arguments in constructor order, because many share a type and a
      // swap would still compile.
      return new ActionItemBinding((ConstraintLayout) rootView, btnNext, btnOutof, btnPrevious,
          btnSkip, btnSubmit, clBottom, clHolder, dViewHolder, hsvRefPhoto, ivSynced, llComponent,
          llParentGuidelines, tvAGuidelines, tvAttNote, tvDate, tvDueDate, tvInstructions,
          tvSGuidelines, tvSectionName, tvTagAGuidelines, tvTagCheckpoint, tvTagGuidelines,
          tvTagRefPhoto, tvTagSGuidelines);
    }
    // Turns the failing id into its full resource name in package:type/entry form. For example, if
    // btn_next, btn_outof and btn_previous are found but btn_skip is missing, the name ends in
    // id/btn_skip.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; views later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
