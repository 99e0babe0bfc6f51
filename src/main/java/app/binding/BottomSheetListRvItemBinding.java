/*
 * Gives typed access to the views of one list row: a ConstraintLayout root holding two guidelines
 * and a staff-name text. inflate builds the row from its layout resource and passes it to bind,
 * which looks up each required child by id and either returns a binding holding all of them or
 * throws when one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class BottomSheetListRvItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView staffName;

  public BottomSheetListRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView staffName) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.staffName = staffName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The view is added on the next line only when asked, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.bottom_sheet_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListRvItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Throws ClassCastException if the given view is not a ConstraintLayout, before any child
      // lookup runs.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.txtStaffName;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      return new BottomSheetListRvItemBinding((ConstraintLayout) rootView, layoutRoot,
          guidelineEnd, guidelineStart, staffName);
    }
    // Lookups stop at the first absent view, so the message names only that one. For example, with
    // both guidelines missing it names guidelineEnd, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
