/*
 * Holds typed references to the views of the activity_form layout, so callers can reach each view
 * without doing their own id lookups. A binding is made in one of two ways: inflate inflates the
 * layout and can attach it, or bind works on a root that is already inflated. Both ways end in
 * bind, which resolves every required id in a fixed order and calls the constructor only after all
 * of them are found. If any id is absent, bind throws instead of returning a partly filled
 * binding, so every field of a returned instance refers to a real view.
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

public final class ActivityFormBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind passes this same object as
   * clRoot, so both fields refer to one view when the binding is built through bind.
   */
  public final ConstraintLayout rootView;

  public final Button btnNext;

  /**
   * Typed as TextView, unlike the other btn fields, which are Buttons, so only TextView methods
   * are reachable through it.
   */
  public final TextView btnOutof;

  public final Button btnPrevious;

  public final Button btnSkip;

  public final Button btnSubmit;

  public final ConstraintLayout clBottom;

  public final ConstraintLayout clHolder;

  public final ConstraintLayout clRoot;

  public final ConstraintLayout dViewHolder;

  public final HorizontalScrollView hsvRefPhoto;

  public final ImageView ivSynced;

  public final LinearLayout llComponent;

  public final ConstraintLayout llParentGuidelines;

  public final TextView tvAGuidelines;

  public final TextView tvAttNote;

  public final TextView tvDate;

  public final TextView tvProfile;

  public final TextView tvSGuidelines;

  public final TextView tvTagAGuidelines;

  public final TextView tvTagCheckpoint;

  public final TextView tvTagGuidelines;

  public final TextView tvTagRefPhoto;

  public final TextView tvTagSGuidelines;

  /**
   * Stores each reference as given, with no null or type checks; the guarantee that none is null
   * comes from bind, so a direct caller of this constructor must provide it.
   */
  public ActivityFormBinding(ConstraintLayout rootView, Button btnNext,
      TextView btnOutof, Button btnPrevious, Button btnSkip,
      Button btnSubmit, ConstraintLayout clBottom,
      ConstraintLayout clHolder, ConstraintLayout clRoot,
      ConstraintLayout dViewHolder, HorizontalScrollView hsvRefPhoto,
      ImageView ivSynced, LinearLayout llComponent,
      ConstraintLayout llParentGuidelines, TextView tvAGuidelines,
      TextView tvAttNote, TextView tvDate, TextView tvProfile,
      TextView tvSGuidelines, TextView tvTagAGuidelines,
      TextView tvTagCheckpoint, TextView tvTagGuidelines,
      TextView tvTagRefPhoto, TextView tvTagSGuidelines) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnOutof = btnOutof;
    this.btnPrevious = btnPrevious;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.clBottom = clBottom;
    this.clHolder = clHolder;
    this.clRoot = clRoot;
    this.dViewHolder = dViewHolder;
    this.hsvRefPhoto = hsvRefPhoto;
    this.ivSynced = ivSynced;
    this.llComponent = llComponent;
    this.llParentGuidelines = llParentGuidelines;
    this.tvAGuidelines = tvAGuidelines;
    this.tvAttNote = tvAttNote;
    this.tvDate = tvDate;
    this.tvProfile = tvProfile;
    this.tvSGuidelines = tvSGuidelines;
    this.tvTagAGuidelines = tvTagAGuidelines;
    this.tvTagCheckpoint = tvTagCheckpoint;
    this.tvTagGuidelines = tvTagGuidelines;
    this.tvTagRefPhoto = tvTagRefPhoto;
    this.tvTagSGuidelines = tvTagSGuidelines;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root; parent still supplies layout parameters for the root's layout attributes, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_form, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Both creation paths go through bind, so an inflated layout that lacks a required id fails
    // here with the exception that names that id.
    return bind(root);
  }

  public static ActivityFormBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw after
    // the block, so reaching the return means every lookup succeeded. Lookups run in the listed
    // order: if both btn_skip and tv_date are missing, only btn_skip is reported.
    missingId: {
      id = R.id.btn_next;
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

      // The root itself is cast here rather than looked up, so id is not updated. If rootView is
      // not a ConstraintLayout, this throws ClassCastException instead of the missing-view
      // exception, and it does so only after the seven lookups above have succeeded.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_s_guidelines;
      TextView tvSGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvSGuidelines == null) {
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

      // This cast repeats the one made for clRoot, so rootView and clRoot hold the same object.
      return new ActivityFormBinding((ConstraintLayout) rootView, btnNext, btnOutof, btnPrevious,
          btnSkip, btnSubmit, clBottom, clHolder, clRoot, dViewHolder, hsvRefPhoto, ivSynced,
          llComponent, llParentGuidelines, tvAGuidelines, tvAttNote, tvDate, tvProfile,
          tvSGuidelines, tvTagAGuidelines, tvTagCheckpoint, tvTagGuidelines, tvTagRefPhoto,
          tvTagSGuidelines);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // "package:type/entry" string, so a missing btn_next gives a message ending in id/btn_next. An
    // id that rootView's resources do not know makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind does not catch this, so it reaches whoever called inflate or bind; this is the only
    // exception bind raises for an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
