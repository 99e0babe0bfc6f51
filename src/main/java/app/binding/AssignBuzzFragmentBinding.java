/*
 * Holds typed references to the views of the assign_buzz_fragment layout, so callers reach them
 * without repeated id lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or by calling bind directly on a root that is
 * already inflated. bind resolves all fourteen required children by id and builds the binding only
 * when every one is found; otherwise it throws with the name of the first missing id. An instance
 * holds nothing but these final view references.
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

import com.velnora.clockme_in.R;
import com.skyfishjy.library.RippleBackground;

import androidx.viewbinding.ViewBindings;

public final class AssignBuzzFragmentBinding {
  /**
   * Root of the inflated layout; bind casts the root it is given to ConstraintLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Ripple animation container from the RippleBackground library, bound from R.id.content.
   */
  @NonNull
  public final RippleBackground content;

  /**
   * The six Guideline fields are invisible ConstraintLayout anchors, resolved by id like the
   * visible children.
   */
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

  /**
   * Bound from R.id.welcome_slider; the field name is that id in camel case.
   */
  @NonNull
  public final ImageView welcomeSlider;

  public AssignBuzzFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleBackground content, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineMiddle1, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView imageViewAdmin,
      @NonNull ImageView imageViewCancel, @NonNull ImageView imageViewName,
      @NonNull TextView txtAdminName, @NonNull TextView txtCalling, @NonNull TextView txtIncomeCall,
      @NonNull ImageView welcomeSlider) {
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
   * Passes a null parent and no attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static AssignBuzzFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignBuzzFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build the root's layout
    // params; attaching happens in the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.assign_buzz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AssignBuzzFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path below; id is set before each
    // lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.content;
      RippleBackground content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.welcome_slider;
      ImageView welcomeSlider = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSlider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed, so the root is cast only after every child
      // is known to exist.
      return new AssignBuzzFragmentBinding((ConstraintLayout) rootView, content, guidelineBottom,
          guidelineEnd, guidelineMiddle, guidelineMiddle1, guidelineStart, guidelineTop,
          imageViewAdmin, imageViewCancel, imageViewName, txtAdminName, txtCalling, txtIncomeCall,
          welcomeSlider);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing guidelineTop gives a name ending in id/guidelineTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
