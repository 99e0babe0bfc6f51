/*
 * Wraps the admin dashboard layout so callers reach its root ConstraintLayout and a nested
 * StaffUserListBinding through final fields instead of repeated view lookups. inflate builds the
 * view tree and hands it to bind. bind finds the one required child, binds that child through
 * StaffUserListBinding.bind and stores both results. If the child is absent, bind throws a
 * NullPointerException whose message names the resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class AdminDashboardFragmentBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StaffUserListBinding dashboardContent;

  public AdminDashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StaffUserListBinding dashboardContent) {
    this.rootLayout = rootView;
    this.dashboardContent = dashboardContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdminDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent supply layout params without adding the
    // view. The view is added by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.admin_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminDashboardFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.id_layout;
      View dashboardContent = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContent == null) {
        break missingId;
      }
      // Any exception thrown by StaffUserListBinding.bind is not caught here and reaches the
      // caller unchanged.
      StaffUserListBinding binding_dashboardContent = StaffUserListBinding.bind(dashboardContent);

      return new AdminDashboardFragmentBinding((ConstraintLayout) rootView,
          binding_dashboardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
