/*
 * Binds the help-item layout, whose root is a FrameLayout, to nine required child views. inflate
 * creates the tree, attaches it only when asked, and hands the root to bind. bind looks up each
 * child by id in a fixed order and throws naming the first missing one; otherwise it builds the
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class FragmentHelpItemBinding {
  /**
   * The inflated root cast to FrameLayout, unlike the ConstraintLayout roots of the other bindings
   * in this package.
   */
  public final FrameLayout rootView;

  public final Guideline guidelineEnd;

  /**
   * Typed as a plain View, unlike the Guideline fields beside it. Any view class under this id
   * binds, and Guideline members need a cast; the same holds for guidelineMiddle2.
   */
  public final View guidelineMiddle;

  public final View guidelineMiddle2;

  public final Guideline guidelineStart;

  public final ConstraintLayout rlManageUser;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView txtarrow;

  public final TextView txtarrow1;

  public FragmentHelpItemBinding(FrameLayout rootView, Guideline guidelineEnd,
      View guidelineMiddle, View guidelineMiddle2, Guideline guidelineStart,
      ConstraintLayout rlManageUser, TextView tvFirst, TextView tvSecond, TextView txtarrow,
      TextView txtarrow1) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineMiddle2 = guidelineMiddle2;
    this.guidelineStart = guidelineStart;
    this.rlManageUser = rlManageUser;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.txtarrow = txtarrow;
    this.txtarrow1 = txtarrow1;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentHelpItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even after the root has been added to the parent.
    return bind(root);
  }

  public static FragmentHelpItemBinding bind(View rootView) {
    int id;
    // A null lookup breaks to the error path with id naming the missing view.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      View guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle2;
      View guidelineMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle2 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.rlManageUser;
      ConstraintLayout rlManageUser = ViewBindings.findChildViewById(rootView, id);
      if (rlManageUser == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.txtarrow;
      TextView txtarrow = ViewBindings.findChildViewById(rootView, id);
      if (txtarrow == null) {
        break missingId;
      }

      id = R.id.txtarrow1;
      TextView txtarrow1 = ViewBindings.findChildViewById(rootView, id);
      if (txtarrow1 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // FrameLayout.
      return new FragmentHelpItemBinding((FrameLayout) rootView, guidelineEnd, guidelineMiddle,
          guidelineMiddle2, guidelineStart, rlManageUser, tvFirst, tvSecond, txtarrow, txtarrow1);
    }
    // Converts the missing id to its package:type/entry name; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
