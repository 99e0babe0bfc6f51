/*
 * Binds the forget-password screen. inflate builds its tree, and bind looks up the toolbar, the
 * toolbar title and a nested content binding by id, throwing on the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class ForgetPasswordBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This is a nested binding, not a view: bind finds the content view and passes it to
   * ForgotPasswordBinding.bind.
   */
  @NonNull
  public final ForgotPasswordBinding content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public ForgetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ForgotPasswordBinding content, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added afterwards only on request, and that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.forget_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookups, so anything it throws surfaces before a
      // missing toolbar or title is reported.
      ForgotPasswordBinding binding_content = ForgotPasswordBinding.bind(content);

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

      return new ForgetPasswordBinding((CoordinatorLayout) rootView, binding_content, toolbar,
          toolbarTitle);
    }
    // id still holds the last lookup tried, which is the one that failed; getResourceName turns it
    // into a resource name so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
