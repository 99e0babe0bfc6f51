/*
 * Gives the staff order list screen typed access to its search area, search field, add button, six
 * guidelines, an empty-list text, a progress bar and a RecyclerView, all under a ConstraintLayout
 * root. inflate builds the staff layout and calls bind. bind resolves the twelve children in a
 * fixed order and constructs the holder only when all of them are found. Apart from the search
 * field id, the list id and the added no_orders text, the ids match the admin order list holder,
 * so a change to a shared id affects both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * getRoot returns the same object as rootLayout; this is the view a host attaches to show the
 * screen.
 */
public final class OrderListStaffBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintSearchOrderList;

  @NonNull
  public final EditText editSearchOrderList;

  @NonNull
  public final FloatingActionButton fabAddOrders;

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

  /**
   * noOrders is required like every other child, so the layout must carry a no_orders TextView
   * even though the admin order list holder has no such field.
   */
  @NonNull
  public final TextView noOrders;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrderListStaff;

  public OrderListStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSearchOrderList,
      @NonNull EditText editSearchOrderList, @NonNull FloatingActionButton fabAddOrders,
      @NonNull Guideline guidelineEndO, @NonNull Guideline guidelineEndO2,
      @NonNull Guideline guidelineEndO3, @NonNull Guideline guidelineEndSearch,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStartFloat,
      @NonNull TextView noOrders, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvOrderListStaff) {
    this.rootLayout = rootView;
    this.constraintSearchOrderList = constraintSearchOrderList;
    this.editSearchOrderList = editSearchOrderList;
    this.fabAddOrders = fabAddOrders;
    this.guidelineEndO = guidelineEndO;
    this.guidelineEndO2 = guidelineEndO2;
    this.guidelineEndO3 = guidelineEndO3;
    this.guidelineEndSearch = guidelineEndSearch;
    this.guidelineStart = guidelineStart;
    this.guidelineStartFloat = guidelineStartFloat;
    this.noOrders = noOrders;
    this.progressBar = progressBar;
    this.rvOrderListStaff = rvOrderListStaff;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderListStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent for its layout params but never attaches. Attaching is done by
    // addView only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_list_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListStaffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Checks follow field order. For example, with both no_orders and progressBar absent, the
    // thrown message names no_orders because it is checked first.
    missingId: {
      id = R.id.constraintSearchOrderList;
      // findChildViewById looks only below the root, so none of these ids may sit on the root
      // ConstraintLayout itself.
      ConstraintLayout constraintSearchOrderList = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearchOrderList == null) {
        break missingId;
      }

      id = R.id.edit_searchOrderList;
      EditText editSearchOrderList = ViewBindings.findChildViewById(rootView, id);
      if (editSearchOrderList == null) {
        break missingId;
      }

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

      // The field name noOrders differs from the id no_orders. Lookups follow the id, so renaming
      // the field leaves binding unchanged.
      id = R.id.no_orders;
      TextView noOrders = ViewBindings.findChildViewById(rootView, id);
      if (noOrders == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_orderListStaff;
      RecyclerView rvOrderListStaff = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderListStaff == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout; it runs only after all twelve lookups succeed.
      return new OrderListStaffBinding((ConstraintLayout) rootView, constraintSearchOrderList,
          editSearchOrderList, fabAddOrders, guidelineEndO, guidelineEndO2, guidelineEndO3,
          guidelineEndSearch, guidelineStart, guidelineStartFloat, noOrders, progressBar,
          rvOrderListStaff);
    }
    // getResourceName yields a package:type/name string for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
