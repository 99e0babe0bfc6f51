/*
 * Gives typed access to the help_activity layout's loading text view and its WebView. inflate
 * builds the layout and passes its root to bind, which looks up tv_loading and then wv under a
 * CoordinatorLayout root and stores both. The first id not found is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class HelpActivityBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final WebView wv;

  public HelpActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView tvLoading,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.tvLoading = tvLoading;
    this.wv = wv;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the layout root, not parent, reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.help_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_loading is checked first, so if both views are absent, only tv_loading is reported.
      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new HelpActivityBinding((CoordinatorLayout) rootView, tvLoading, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
