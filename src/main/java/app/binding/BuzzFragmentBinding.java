/*
 * Binds the buzz_fragment layout: a ConstraintLayout root holding a RippleBackground, six
 * guidelines, three images and three texts. Both inflate overloads end in bind. bind checks each
 * of the 14 child ids in turn and throws on the first one absent, so every field of a returned
 * instance is non-null. Instances only hold final references and do no work of their own.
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
import com.skyfishjy.library.RippleBackground;

public final class BuzzFragmentBinding {
  /**
   * Root of the inflated tree. bind's cast guarantees it is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A third-party view class. The view with the content id must be a RippleBackground, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RippleBackground content;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineMiddle1;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageViewAdmin;

  @NonNull
  public final ImageView imageViewCancel;

  @NonNull
  public final ImageView imageViewName;

  @NonNull
  public final TextView txtAdminName;

  @NonNull
  public final TextView txtCalling;

  @NonNull
  public final TextView txtIncomeCall;

  @NonNull
  public final ImageView welcomeSlider;

  /**
   * Plain field assignment with no validation, so callers other than bind must supply non-null
   * views themselves.
   */
  public BuzzFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RippleBackground content,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineMiddle1,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView imageViewAdmin, @NonNull ImageView imageViewCancel,
      @NonNull ImageView imageViewName, @NonNull TextView txtAdminName, @NonNull TextView txtCalling,
      @NonNull TextView txtIncomeCall, @NonNull ImageView welcomeSlider) {
    this.rootView = rootView;
    this.content = content;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineMiddle1 = guidelineMiddle1;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewAdmin = imageViewAdmin;
    this.imageViewCancel = imageViewCancel;
    this.imageViewName = imageViewName;
    this.txtAdminName = txtAdminName;
    this.txtCalling = txtCalling;
    this.txtIncomeCall = txtIncomeCall;
    this.welcomeSlider = welcomeSlider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The root then gets no layout parameters from a
   * container and is not attached to anything.
   */
  @NonNull
  public static BuzzFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when a parent is given. The parent then only provides layout
    // parameters, and attaching happens once, through addView.
    View root = inflater.inflate(R.layout.buzz_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root with a descendant for each of the 14 ids. It returns a complete
   * binding or throws a NullPointerException naming the first id it could not find.
   */
  @NonNull
  public static BuzzFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that the code after the block can name the one
    // that was missing.
    int id;
    // Any failed check breaks out of this block to the throw. The return is reached only when all
    // 14 lookups succeed.
    missingId: {
      id = R.id.content;
      // findChildViewById returns null when no view under rootView has this id, which triggers the
      // break.
      RippleBackground content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Worked case: if guidelineBottom is absent, id holds R.id.guidelineBottom when the break
      // runs, and the thrown message ends with its package:id/guidelineBottom name.
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle1;
      Guideline guidelineMiddle1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle1 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageViewAdmin;
      ImageView imageViewAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdmin == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      ImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.imageViewName;
      ImageView imageViewName = ViewBindings.findChildViewById(rootView, id);
      if (imageViewName == null) {
        break missingId;
      }

      id = R.id.txtAdminName;
      TextView txtAdminName = ViewBindings.findChildViewById(rootView, id);
      if (txtAdminName == null) {
        break missingId;
      }

      id = R.id.txtCalling;
      TextView txtCalling = ViewBindings.findChildViewById(rootView, id);
      if (txtCalling == null) {
        break missingId;
      }

      id = R.id.txtIncomeCall;
      TextView txtIncomeCall = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeCall == null) {
        break missingId;
      }

      // The id spelling (welcome_slider) differs from the field name (welcomeSlider). Renaming one
      // requires updating the other.
      id = R.id.welcome_slider;
      ImageView welcomeSlider = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSlider == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A non-ConstraintLayout root fails with
      // ClassCastException here, not with the missing-view message.
      return new BuzzFragmentBinding((ConstraintLayout) rootView, content, guidelineBottom,
          guidelineEnd, guidelineMiddle, guidelineMiddle1, guidelineStart, guidelineTop,
          imageViewAdmin, imageViewCancel, imageViewName, txtAdminName, txtCalling, txtIncomeCall,
          welcomeSlider);
    }
    // Converts the last id tried into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
