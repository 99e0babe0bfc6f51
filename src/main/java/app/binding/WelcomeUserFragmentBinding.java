/*
 * Binds welcome_user_fragment, whose one named child, id_layout, is itself bound with
 * DashboardBinding.bind, so callers reach that child's views through the nested idLayout binding.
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

/**
 * View binding for welcome_user_fragment.xml.
 */
public final class WelcomeUserFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DashboardBinding idLayout;

  public WelcomeUserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashboardBinding idLayout) {
    this.rootView = rootView;
    this.idLayout = idLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeUserFragmentBinding bind(@NonNull View rootView) {
    // Only id_layout is looked up here. If it is absent, bind throws at once with its resource
    // name, before DashboardBinding.bind runs. Any exception from that call for the child's own
    // views propagates unchanged.
    View idLayout = ViewBindings.findChildViewById(rootView, R.id.id_layout);
    if (idLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.id_layout)));
    }
    DashboardBinding bindingIdLayout = DashboardBinding.bind(idLayout);


    // The root is cast to ConstraintLayout only here, after the nested binding has succeeded.
    return new WelcomeUserFragmentBinding((ConstraintLayout) rootView, bindingIdLayout);
  }
}
