/*
 * Binds the views of a layout whose root is a CoordinatorLayout, including a nested layout held as
 * its own ContentFrameBinding. Unlike the other bindings here, it offers only bind, so the caller
 * must already have an inflated view tree to pass in. bind finds each child by id in a fixed order
 * and either builds the unchanging binding or throws a NullPointerException naming the first id it
 * could not find. There is no getRoot accessor; the root is read from the public rootView field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class MainHomeBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; with no getRoot method, this field is the
   * only way to reach it.
   */
  public final CoordinatorLayout rootView;

  public final Button calFilter;

  public final Button expenseReports;

  /**
   * Holds the binding built from the view found under homeContent, not that view itself.
   */
  public final ContentFrameBinding homeContent;

  public final Button iconFilterInventory;

  public final Button iconFilterOrders;

  public final Button iconFilterOrdersAdmin;

  public final Button iconSearch;

  public final Button iconSearchInventory;

  public final Button iconSearchOrders;

  public final Button iconSearchOrdersAdmin;

  public final Button locShare;

  public final Button locShareCheckin;

  public final Button locShareDots;

  public final Button orderClear;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final TextView txtBal;

  public final TextView txtBalAmt;

  /**
   * Stores references only; a direct caller skips the null checks that bind performs.
   */
  public MainHomeBinding(CoordinatorLayout rootView, Button calFilter, Button expenseReports,
      ContentFrameBinding homeContent, Button iconFilterInventory, Button iconFilterOrders,
      Button iconFilterOrdersAdmin, Button iconSearch, Button iconSearchInventory,
      Button iconSearchOrders, Button iconSearchOrdersAdmin, Button locShare,
      Button locShareCheckin, Button locShareDots, Button orderClear, Toolbar toolbar,
      TextView toolbarTitle, TextView txtBal, TextView txtBalAmt) {
    this.rootView = rootView;
    this.calFilter = calFilter;
    this.expenseReports = expenseReports;
    this.homeContent = homeContent;
    this.iconFilterInventory = iconFilterInventory;
    this.iconFilterOrders = iconFilterOrders;
    this.iconFilterOrdersAdmin = iconFilterOrdersAdmin;
    this.iconSearch = iconSearch;
    this.iconSearchInventory = iconSearchInventory;
    this.iconSearchOrders = iconSearchOrders;
    this.iconSearchOrdersAdmin = iconSearchOrdersAdmin;
    this.locShare = locShare;
    this.locShareCheckin = locShareCheckin;
    this.locShareDots = locShareDots;
    this.orderClear = orderClear;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtBal = txtBal;
    this.txtBalAmt = txtBalAmt;
  }

  @NonNull
  public static MainHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id left at the id tried; otherwise the block
    // always ends in the return, so the code after it runs only for a missing view. For example,
    // if cal_filter and expense_reports exist but homeContent does not, id is R.id.homeContent.
    missingId: {
      id = R.id.cal_filter;
      Button calFilter = ViewBindings.findChildViewById(rootView, id);
      if (calFilter == null) {
        break missingId;
      }

      id = R.id.expense_reports;
      Button expenseReports = ViewBindings.findChildViewById(rootView, id);
      if (expenseReports == null) {
        break missingId;
      }

      id = R.id.homeContent;
      // Typed as a plain View because it is not stored; it is only handed to
      // ContentFrameBinding.bind below.
      View homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }
      // Called before the remaining lookups, so any exception it throws surfaces before a missing
      // icon_filterInventory or later view is reported; on success, the binding it returns is what
      // gets stored.
      ContentFrameBinding binding_homeContent = ContentFrameBinding.bind(homeContent);

      id = R.id.icon_filterInventory;
      Button iconFilterInventory = ViewBindings.findChildViewById(rootView, id);
      if (iconFilterInventory == null) {
        break missingId;
      }

      id = R.id.icon_filterOrders;
      Button iconFilterOrders = ViewBindings.findChildViewById(rootView, id);
      if (iconFilterOrders == null) {
        break missingId;
      }

      id = R.id.icon_filterOrdersAdmin;
      Button iconFilterOrdersAdmin = ViewBindings.findChildViewById(rootView, id);
      if (iconFilterOrdersAdmin == null) {
        break missingId;
      }

      id = R.id.icon_search;
      Button iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.icon_searchInventory;
      Button iconSearchInventory = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchInventory == null) {
        break missingId;
      }

      id = R.id.icon_searchOrders;
      Button iconSearchOrders = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchOrders == null) {
        break missingId;
      }

      id = R.id.icon_searchOrdersAdmin;
      Button iconSearchOrdersAdmin = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchOrdersAdmin == null) {
        break missingId;
      }

      id = R.id.loc_share;
      Button locShare = ViewBindings.findChildViewById(rootView, id);
      if (locShare == null) {
        break missingId;
      }

      id = R.id.loc_share_checkin;
      Button locShareCheckin = ViewBindings.findChildViewById(rootView, id);
      if (locShareCheckin == null) {
        break missingId;
      }

      id = R.id.loc_share_dots;
      Button locShareDots = ViewBindings.findChildViewById(rootView, id);
      if (locShareDots == null) {
        break missingId;
      }

      id = R.id.order_clear;
      Button orderClear = ViewBindings.findChildViewById(rootView, id);
      if (orderClear == null) {
        break missingId;
      }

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

      id = R.id.txt_bal;
      TextView txtBal = ViewBindings.findChildViewById(rootView, id);
      if (txtBal == null) {
        break missingId;
      }

      id = R.id.txt_bal_amt;
      TextView txtBalAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtBalAmt == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups and the nested bind succeed; the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new MainHomeBinding((CoordinatorLayout) rootView, calFilter, expenseReports,
          binding_homeContent, iconFilterInventory, iconFilterOrders, iconFilterOrdersAdmin,
          iconSearch, iconSearchInventory, iconSearchOrders, iconSearchOrdersAdmin, locShare,
          locShareCheckin, locShareDots, orderClear, toolbar, toolbarTitle, txtBal, txtBalAmt);
    }
    // Resolves the failed id to its resource name for the message; when several views are missing,
    // the lookup order above decides which one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
