/*
 * Wraps the attachment activity layout so callers get typed references to its CoordinatorLayout
 * root, toolbar, toolbar title and the nested content binding. Either inflate overload inflates
 * the layout and passes the root to bind. bind can also be called directly on an already inflated
 * view. It looks up each required child and throws on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class AttachmentActivityBinding {
  public final CoordinatorLayout rootView;

  /**
   * Built by bind from the child with ID id_layout and wrapped in its own binding, rather than
   * kept as a plain view.
   */
  public final AttachmentFragmentBinding contentLayout;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public AttachmentActivityBinding(CoordinatorLayout rootView,
      AttachmentFragmentBinding contentLayout, Toolbar toolbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is attached nowhere and gets no parent layout params.
   */
  public static AttachmentActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AttachmentActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AttachmentActivityBinding bind(View rootView) {
    int id;
    // id keeps the last ID tried, so breaking out of this block lets the message below name the
    // missing view.
    missingId: {
      id = R.id.id_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      AttachmentFragmentBinding binding_contentLayout = AttachmentFragmentBinding.bind(contentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new AttachmentActivityBinding((CoordinatorLayout) rootView, binding_contentLayout,
          toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
