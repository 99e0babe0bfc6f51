/*
 * Gives the admin order list screen typed access to its search area, search field, add button, six
 * guidelines, progress bar and RecyclerView, all under a ConstraintLayout root. inflate builds the
 * tree from the admin order list layout and hands it to bind. bind resolves the eleven children
 * one by one and constructs the holder only when every lookup succeeds. The fields are final and
 * set once in the constructor, so a holder keeps the views it was bound to; a new view tree needs
 * a new holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances normally come from bind. The public constructor only assigns its arguments and checks
 * nothing, so views passed from different trees produce a holder whose fields do not share one
 * root.
 */
public final class OrderListAdminBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintSearchOrderList;

  @NonNull
  public final EditText editSearchOrderListAdmin;

  @NonNull
  public final FloatingActionButton fabAddOrders;

  /**
   * Guideline children are looked up and required just like visible views, so deleting any
   * guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEndO;

  @NonNull
  public final Guideline guidelineEndO2;

  @NonNull
  public final Guideline guidelineEndO3;

  @NonNull
  public final Guideline guidelineEndSearch;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartFloat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrderListAdmin;

  public OrderListAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSearchOrderList,
      @NonNull EditText editSearchOrderListAdmin,
      @NonNull FloatingActionButton fabAddOrders, @NonNull Guideline guidelineEndO,
      @NonNull Guideline guidelineEndO2, @NonNull Guideline guidelineEndO3,
      @NonNull Guideline guidelineEndSearch, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStartFloat, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvOrderListAdmin) {
    this.rootLayout = rootView;
    this.constraintSearchOrderList = constraintSearchOrderList;
    this.editSearchOrderListAdmin = editSearchOrderListAdmin;
    this.fabAddOrders = fabAddOrders;
    this.guidelineEndO = guidelineEndO;
    this.guidelineEndO2 = guidelineEndO2;
    this.guidelineEndO3 = guidelineEndO3;
    this.guidelineEndSearch = guidelineEndSearch;
    this.guidelineStart = guidelineStart;
    this.guidelineStartFloat = guidelineStartFloat;
    this.progressBar = progressBar;
    this.rvOrderListAdmin = rvOrderListAdmin;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderListAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches, and parent is used only for layout params. As a result,
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(
            R.layout.activity_order_list_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListAdminBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in field order and the first null found wins. For example, if both the search
    // field and the RecyclerView are missing, the message names edit_searchOrderListAdmin.
    missingId: {
      id = R.id.constraintSearchOrderList;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the top ConstraintLayout would not be found here.
      ConstraintLayout constraintSearchOrderList = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearchOrderList == null) {
        break missingId;
      }

      id = R.id.edit_searchOrderListAdmin;
      EditText editSearchOrderListAdmin = ViewBindings.findChildViewById(rootView, id);
      if (editSearchOrderListAdmin == null) {
        break missingId;
      }

      // The same R.id constant fab_add_orders is used by the staff order list holder; each lookup
      // resolves it only within the tree passed to bind.
      id = R.id.fab_add_orders;
      FloatingActionButton fabAddOrders = ViewBindings.findChildViewById(rootView, id);
      if (fabAddOrders == null) {
        break missingId;
      }

      id = R.id.guidelineEndO;
      Guideline guidelineEndO = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndO == null) {
        break missingId;
      }

      id = R.id.guidelineEndO2;
      Guideline guidelineEndO2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndO2 == null) {
        break missingId;
      }

      id = R.id.guidelineEndO3;
      Guideline guidelineEndO3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndO3 == null) {
        break missingId;
      }

      id = R.id.guidelineEndSearch;
      Guideline guidelineEndSearch = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndSearch == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStartFloat;
      Guideline guidelineStartFloat = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartFloat == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The RecyclerView is checked last, so a layout missing only the list fails after ten
      // successful lookups.
      id = R.id.rv_orderListAdmin;
      RecyclerView rvOrderListAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderListAdmin == null) {
        break missingId;
      }

      return new OrderListAdminBinding((ConstraintLayout) rootView, constraintSearchOrderList,
          editSearchOrderListAdmin, fabAddOrders, guidelineEndO, guidelineEndO2, guidelineEndO3,
          guidelineEndSearch, guidelineStart, guidelineStartFloat, progressBar, rvOrderListAdmin);
    }
    // getResourceName turns the int id into a package:type/name string for the message. If the id
    // is unknown to the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
