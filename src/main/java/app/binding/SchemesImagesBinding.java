/*
 * Wraps the schemes_images layout, a LinearLayout that holds one required ImageView. inflate
 * builds the tree, and bind looks up iv_image, throwing NullPointerException with the id's
 * resource name if it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velnora.clockme_in.R;
import androidx.viewbinding.ViewBindings;

public final class SchemesImagesBinding {
  public final LinearLayout rootView;

  public final ImageView ivImage;

  public SchemesImagesBinding(LinearLayout rootView, ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SchemesImagesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params and still
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.schemes_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SchemesImagesBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new SchemesImagesBinding((LinearLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
