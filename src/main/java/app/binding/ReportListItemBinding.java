/*
 * Binds one report list row: a ConstraintLayout root holding a start guideline, a CheckBox and a
 * report name text. inflate creates the row and calls bind. bind finds the guideline and the
 * checkbox, takes the container from the root itself, then finds the name text. It builds the
 * holder only if every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class ReportListItemBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CheckBox imageCheck;

  /**
   * containerLayout and rootLayout are the same object, so a change made through either one
   * affects the single root view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView txtReportName;

  public ReportListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull CheckBox imageCheck,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView txtReportName) {
    this.rootLayout = rootView;
    this.guidelineStart = guidelineStart;
    this.imageCheck = imageCheck;
    this.containerLayout = containerLayout;
    this.txtReportName = txtReportName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for its layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.report_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run guideline, checkbox, then name text. A row missing both the checkbox and the
    // text therefore reports imageCheck.
    missingId: {
      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageCheck;
      CheckBox imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, since findChildViewById searches
      // only descendants and could not return the root. This cast fails with ClassCastException if
      // the row's top element is not a ConstraintLayout, before the name text is even checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.txtReportName;
      TextView txtReportName = ViewBindings.findChildViewById(rootView, id);
      if (txtReportName == null) {
        break missingId;
      }

      return new ReportListItemBinding((ConstraintLayout) rootView, guidelineStart, imageCheck,
          containerLayout, txtReportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
