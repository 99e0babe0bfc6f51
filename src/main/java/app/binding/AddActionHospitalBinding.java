/*
 * Holds typed references to the views of the add_action_hospital layout, so callers can reach them
 * without repeating id lookups. An instance comes from inflate, which builds the layout and passes
 * its root to bind, or from bind called directly on a view tree that already exists. bind resolves
 * all thirteen required children by id and calls the constructor only once every one is found;
 * otherwise it throws. So every field of a returned instance is non-null, and the holder keeps no
 * other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class AddActionHospitalBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id btn_addmore rather than an id matching the field name, so search the layout
   * for btn_addmore when changing this view.
   */
  @NonNull
  public final ImageView ivAddMore;

  @NonNull
  public final Button btnCancelCI;

  @NonNull
  public final Button btnSaveCI;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineMiddle1;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout llMultipleAction;

  /**
   * nest and scrollChq are both NestedScrollView, but each comes from its own id, nest and
   * scroll_chq.
   */
  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollChq;

  @NonNull
  public final TextView txtAddress;

  /**
   * Stores the references without any checks; the non-null guarantee rests on bind, which calls
   * this only after every lookup succeeded.
   */
  public AddActionHospitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddMore, @NonNull Button btnCancelCI, @NonNull Button btnSaveCI,
      @NonNull ConstraintLayout clMain, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineMiddle1,
      @NonNull Guideline guidelineStart, @NonNull LinearLayout llMultipleAction,
      @NonNull NestedScrollView nest, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollChq, @NonNull TextView txtAddress) {
    this.rootView = rootView;
    this.ivAddMore = ivAddMore;
    this.btnCancelCI = btnCancelCI;
    this.btnSaveCI = btnSaveCI;
    this.clMain = clMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineMiddle1 = guidelineMiddle1;
    this.guidelineStart = guidelineStart;
    this.llMultipleAction = llMultipleAction;
    this.nest = nest;
    this.progressBar = progressBar;
    this.scrollChq = scrollChq;
    this.txtAddress = txtAddress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddActionHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddActionHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false even when attachToParent is true. The inflater still uses parent
    // to create matching layout params, and it returns the layout's own root rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.add_action_hospital, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a parent, because the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddActionHospitalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Each failed lookup breaks out of this block, skips the constructor and falls through to the
    // throw with id still set. For example, if btnSaveCI is absent, id holds R.id.btnSaveCI and
    // the two views found before it are dropped.
    missingId: {
      id = R.id.btn_addmore;
      ImageView ivAddMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMore == null) {
        break missingId;
      }

      id = R.id.btnCancelCI;
      Button btnCancelCI = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCI == null) {
        break missingId;
      }

      id = R.id.btnSaveCI;
      Button btnSaveCI = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCI == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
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

      id = R.id.ll_multiple_action;
      LinearLayout llMultipleAction = ViewBindings.findChildViewById(rootView, id);
      if (llMultipleAction == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_chq;
      NestedScrollView scrollChq = ViewBindings.findChildViewById(rootView, id);
      if (scrollChq == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new AddActionHospitalBinding((ConstraintLayout) rootView, ivAddMore, btnCancelCI,
          btnSaveCI, clMain, guidelineEnd, guidelineMiddle, guidelineMiddle1, guidelineStart,
          llMultipleAction, nest, progressBar, scrollChq, txtAddress);
    }
    // Converts the numeric id into its full resource name, in package:id/name form, so the message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
