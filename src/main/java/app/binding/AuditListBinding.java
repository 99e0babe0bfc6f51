/*
 * Binds the fragment_audit_list layout, whose root is a RelativeLayout, to typed fields for the
 * issue filter, the date row, the progress bar, the list, the date-range text and the empty-state
 * text. inflate builds the tree and passes its root to bind. bind checks six child ids in order,
 * and builds the binding only if all of them are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class AuditListBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView etFilterIssue;

  @NonNull
  public final LinearLayout layoutDates;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvNoAudits;

  public AuditListBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView etFilterIssue, @NonNull LinearLayout layoutDates,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDateRange, @NonNull TextView tvNoAudits) {
    this.rootView = rootView;
    this.etFilterIssue = etFilterIssue;
    this.layoutDates = layoutDates;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.tvDateRange = tvDateRange;
    this.tvNoAudits = tvNoAudits;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to inflate, so the inflater always returns this layout's root;
    // a true value is honoured only by the addView call below.
    View root = inflater.inflate(R.layout.fragment_audit_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, so callers
      // that pass no parent must pass false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in a fixed order and stop at the first null, so if both recyclerView and
    // tvNoAudits are missing, only recyclerView is reported.
    missingId: {
      id = R.id.etFilterIssue;
      AutoCompleteTextView etFilterIssue = ViewBindings.findChildViewById(rootView, id);
      if (etFilterIssue == null) {
        break missingId;
      }

      id = R.id.layoutDates;
      LinearLayout layoutDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutDates == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvNoAudits;
      TextView tvNoAudits = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAudits == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here even
      // though every child was found.
      return new AuditListBinding((RelativeLayout) rootView, etFilterIssue, layoutDates, progressbar,
          recyclerView, tvDateRange, tvNoAudits);
    }
    // id is always assigned before each break, so it names the lookup that failed when
    // getResourceName resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
