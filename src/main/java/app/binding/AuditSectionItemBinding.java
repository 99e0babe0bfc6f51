/*
 * Holds one audit section item layout: a LinearLayout root with an image and two text views.
 * inflate produces the tree and defers to bind. bind looks up the three children in a fixed order
 * and builds the holder only when all three are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class AuditSectionItemBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSection;

  public AuditSectionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvCount, @NonNull TextView tvSection) {
    this.rootLayout = rootView;
    this.imageView = imageView;
    this.tvCount = tvCount;
    this.tvSection = tvSection;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AuditSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false applies its layout params without adding the
    // view. addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audit_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditSectionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Checks run in the order imageView, tvCount, tvSection, so the error names the first one that
    // is absent. For example, with tvCount and tvSection both missing, the message names tvCount.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout;
      // this happens only after all three lookups succeed.
      return new AuditSectionItemBinding((LinearLayout) rootView, imageView, tvCount, tvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
