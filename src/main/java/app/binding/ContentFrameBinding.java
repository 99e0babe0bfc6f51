/*
 * Binds a layout whose root is a RelativeLayout holding a FrameLayout with the content_frame id;
 * bind throws a NullPointerException naming that id if the frame is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class ContentFrameBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout rootLayout;

  public ContentFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ContentFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // rootLayout is the root itself cast rather than looked up, so it is the same object as
      // rootView and can never be missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ContentFrameBinding((RelativeLayout) rootView, contentFrame, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
