/*
 * Binds the chat fragment layout to nine named child views plus the root. inflate creates the tree
 * from R.layout.chat_fragment and gives its root to bind. bind checks the ids in field order and
 * builds the instance, and the first id that is missing aborts with an exception. Three fields
 * take their views from ids with different names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.velnora.clockme_in.R;

// Binding for ViewBinding-based fragment layout
public final class ChatFragmentBinding {
  @NonNull public final ConstraintLayout root;

  /**
   * Bound from R.id.constraintTopNew, not from an id named constraintTop.
   */
  @NonNull public final ConstraintLayout constraintTop;

  /**
   * Bound from R.id.guidelineEnd1. guidelineStart uses guidelineStart1 in the same way, while
   * guidelineMiddle keeps its plain id.
   */
  @NonNull public final Guideline guidelineEnd;

  @NonNull public final Guideline guidelineMiddle;

  @NonNull public final Guideline guidelineStart;

  @NonNull public final ProgressBar progressBar;

  /**
   * Bound from R.id.rvNotificationUser. The RecyclerView has no adapter or layout manager set
   * here, so the caller must supply both.
   */
  @NonNull public final RecyclerView rvNotificationUser;

  /**
   * A TextView, bound from R.id.spinnerStaffNameCR, whose ending differs in case from the field
   * name.
   */
  @NonNull public final TextView spinnerStaffNameCr;

  /**
   * A TextView bound from R.id.spinner_type.
   */
  @NonNull public final TextView spinnerType;

  @NonNull public final TextView textNoUser;

  /**
   * Stores references with no null checks. Instances made through bind have already had every
   * lookup verified.
   */
  public ChatFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout constraintTop, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineStart,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvNotificationUser,
      @NonNull TextView spinnerStaffNameCr, @NonNull TextView spinnerType,
      @NonNull TextView textNoUser) {
    this.root = root;
    this.constraintTop = constraintTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.progressBar = progressBar;
    this.rvNotificationUser = rvNotificationUser;
    this.spinnerStaffNameCr = spinnerStaffNameCr;
    this.spinnerType = spinnerType;
    this.textNoUser = textNoUser;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, and attachment is
    // handled below.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.constraintTopNew;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      // Example: if only guidelineEnd1 is missing, constraintTopNew passes and id stays at
      // R.id.guidelineEnd1. The message then names guidelineEnd1, not guidelineEnd.
      id = R.id.guidelineEnd1;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineStart1;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvNotificationUser;
      RecyclerView rvNotificationUser = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationUser == null) {
        break missingId;
      }

      id = R.id.spinnerStaffNameCR;
      TextView spinnerStaffNameCr = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStaffNameCr == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      TextView spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.textNoUser;
      TextView textNoUser = ViewBindings.findChildViewById(rootView, id);
      if (textNoUser == null) {
        break missingId;
      }

      // The cast of rootView runs only after all nine child lookups succeed. A root of another
      // class fails here with ClassCastException.
      return new ChatFragmentBinding((ConstraintLayout) rootView, constraintTop, guidelineEnd,
          guidelineMiddle, guidelineStart, progressBar, rvNotificationUser, spinnerStaffNameCr,
          spinnerType, textNoUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
