/*
 * Binds the fragment_audit_section_list layout: a LinearLayout root with a progress bar, a
 * RecyclerView and four text views. inflate builds the tree, optionally attaches it, and passes
 * the root to bind. bind resolves the six ids in order and throws on the first absent one, so a
 * returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class FragmentAuditSectionListBinding {
  /**
   * Guaranteed to be a LinearLayout by the cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAuditName;

  @NonNull
  public final TextView tvAuditorName;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvTime;

  public FragmentAuditSectionListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAuditName, @NonNull TextView tvAuditorName,
      @NonNull TextView tvOutletName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.tvAuditName = tvAuditName;
    this.tvAuditorName = tvAuditorName;
    this.tvOutletName = tvOutletName;
    this.tvTime = tvTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the root. A non-null parent only contributes
    // layout parameters, and the addView below does the single attach.
    View root = inflater.inflate(R.layout.fragment_audit_section_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root containing all six ids and either returns a full binding or
   * throws.
   */
  @NonNull
  public static FragmentAuditSectionListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. id still holds that lookup's id, which the message
    // below reports.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The found view must be a RecyclerView, or the typed assignment throws ClassCastException
      // instead of breaking out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAuditName;
      TextView tvAuditName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditName == null) {
        break missingId;
      }

      id = R.id.tvAuditorName;
      TextView tvAuditorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditorName == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all six lookups succeed.
      return new FragmentAuditSectionListBinding((LinearLayout) rootView, progressbar, recyclerView,
          tvAuditName, tvAuditorName, tvOutletName, tvTime);
    }
    // Worked case: with tvTime absent, id is R.id.tvTime here, and the message names
    // package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
