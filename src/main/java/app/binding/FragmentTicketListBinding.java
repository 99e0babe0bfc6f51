/*
 * Gives typed access to the seven views of the fragment_ticket_list layout, which sit under a
 * RelativeLayout root. inflate inflates the layout, attaches it if asked, and hands the root to
 * bind. bind looks up each id in declaration order and builds the binding only when all are
 * present; otherwise it throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class FragmentTicketListBinding {
  public final RelativeLayout rootView;

  public final MaterialAutoCompleteTextView etFilterIssue;

  public final FloatingActionButton fabAdd;

  public final LinearLayout layoutDates;

  public final ProgressBar progressbar;

  public final RecyclerView recyclerView;

  public final TextView tvDateRange;

  public final TextView tvNoTickets;

  public FragmentTicketListBinding(RelativeLayout rootView,
      MaterialAutoCompleteTextView etFilterIssue, FloatingActionButton fabAdd,
      LinearLayout layoutDates, ProgressBar progressbar,
      RecyclerView recyclerView, TextView tvDateRange,
      TextView tvNoTickets) {
    // Assigned without checks; only a binding made by bind is sure to have all eight fields
    // non-null.
    this.rootView = rootView;
    this.etFilterIssue = etFilterIssue;
    this.fabAdd = fabAdd;
    this.layoutDates = layoutDates;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.tvDateRange = tvDateRange;
    this.tvNoTickets = tvNoTickets;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentTicketListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent; until the explicit
    // addView below, parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTicketListBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out to the throw below, and the block otherwise ends in a return, so
    // control never falls off its end. Order decides the message: with both fabAdd and tvNoTickets
    // absent, fabAdd is the one named.
    missingId: {
      id = R.id.etFilterIssue;
      MaterialAutoCompleteTextView etFilterIssue = ViewBindings.findChildViewById(rootView, id);
      if (etFilterIssue == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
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

      id = R.id.tvNoTickets;
      TextView tvNoTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTickets == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new FragmentTicketListBinding((RelativeLayout) rootView, etFilterIssue, fabAdd,
          layoutDates, progressbar, recyclerView, tvDateRange, tvNoTickets);
    }
    // id holds the last id tried, the one whose lookup returned null; for example,
    // R.id.progressbar gives a message ending in id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
