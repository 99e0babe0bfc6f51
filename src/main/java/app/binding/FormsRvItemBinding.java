/*
 * Binds the forms list row: its ConstraintLayout root, three guidelines, a done/pending image and
 * the form name text. inflate inflates rv_item_forms and passes it to bind. bind requires the root
 * itself to be a ConstraintLayout and every listed child to be present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class FormsRvItemBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both, so the root layout is exposed
   * under two names.
   */
  public final ConstraintLayout container;

  public final Guideline endGuideline;

  public final Guideline endGuideline3;

  public final ImageView donePendingImage;

  public final Guideline startGuideline;

  public final TextView formNameText;

  public FormsRvItemBinding(ConstraintLayout rootView, ConstraintLayout container,
      Guideline endGuideline, Guideline endGuideline3, Guideline startGuideline,
      ImageView donePendingImage, TextView formNameText) {
    this.rootView = rootView;
    this.container = container;
    this.endGuideline = endGuideline;
    this.endGuideline3 = endGuideline3;
    this.donePendingImage = donePendingImage;
    this.startGuideline = startGuideline;
    this.formNameText = formNameText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FormsRvItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormsRvItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, ahead of any missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // guidelineEnd and guidelineEnd3 are separate IDs and both are required; removing either
      // from the layout makes bind throw.
      id = R.id.guidelineEnd3;
      Guideline endGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline3 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.iv_done_pending;
      ImageView donePendingImage = ViewBindings.findChildViewById(rootView, id);
      if (donePendingImage == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView formNameText = ViewBindings.findChildViewById(rootView, id);
      if (formNameText == null) {
        break missingId;
      }

      return new FormsRvItemBinding(container, container, endGuideline, endGuideline3,
          startGuideline, donePendingImage, formNameText);
    }
    // id still holds the ID tried last, so the message names the absent view. For example, it ends
    // in id/tv_form_name if only that text view is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
