/*
 * Binds the order list row layout. It exposes the ConstraintLayout root, two nested constraint
 * layouts, a sub-item LinearLayout, ten guidelines, an arrow image, a progress bar and seven text
 * views. inflate inflates activity_order_rv_item and hands the root to bind. bind resolves the
 * twenty-two children by ID one after another and stops at the first absent one, throwing with
 * that view's resource name. A binding returned by bind therefore has every field non-null;
 * callers never receive a partial one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class OrderRvItemBinding {
  public final ConstraintLayout rootView;

  public final ImageView arrowImage;

  public final ConstraintLayout constraintTop;

  public final TextView customerNameText;

  public final TextView dispatchText;

  public final Guideline guidelineEndInner;

  public final Guideline guidelineEndO;

  public final Guideline guidelineEndO2;

  public final Guideline guidelineEndSearch;

  public final Guideline guidelineFull;

  public final Guideline guidelineStart;

  public final Guideline guidelineStart60;

  public final Guideline guidelinestartInner;

  public final Guideline guidelinestartInnerMiddel;

  public final Guideline guidelinestartInnerMiddelEnd;

  public final LinearLayout subItemLayout;

  public final ProgressBar progressBar;

  public final ConstraintLayout subItem;

  public final TextView textEmail;

  /**
   * textTotal and totalText are two distinct views. textTotal comes from ID TextTotal and
   * totalText from ID tv_Total, so setting one does not change the other.
   */
  public final TextView textTotal;

  public final TextView totalText;

  public final TextView orderDateText;

  public final TextView orderIdText;

  /**
   * Arguments are positional and many share a type: the ten Guideline and seven TextView
   * parameters must be passed in exactly this order. A swap compiles and only shows up as the
   * wrong view at runtime. textTotal comes second, right after rootView, while totalText is last.
   */
  public OrderRvItemBinding(ConstraintLayout rootView, TextView textTotal,
      ConstraintLayout constraintTop, Guideline guidelineEndInner, Guideline guidelineEndO,
      Guideline guidelineEndO2, Guideline guidelineEndSearch, Guideline guidelineFull,
      Guideline guidelineStart, Guideline guidelineStart60, Guideline guidelinestartInner,
      Guideline guidelinestartInnerMiddel, Guideline guidelinestartInnerMiddelEnd,
      ImageView arrowImage, LinearLayout subItemLayout, ProgressBar progressBar,
      ConstraintLayout subItem, TextView textEmail, TextView customerNameText,
      TextView dispatchText, TextView orderIdText, TextView orderDateText, TextView totalText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.constraintTop = constraintTop;
    this.customerNameText = customerNameText;
    this.dispatchText = dispatchText;
    this.guidelineEndInner = guidelineEndInner;
    this.guidelineEndO = guidelineEndO;
    this.guidelineEndO2 = guidelineEndO2;
    this.guidelineEndSearch = guidelineEndSearch;
    this.guidelineFull = guidelineFull;
    this.guidelineStart = guidelineStart;
    this.guidelineStart60 = guidelineStart60;
    this.guidelinestartInner = guidelinestartInner;
    this.guidelinestartInnerMiddel = guidelinestartInnerMiddel;
    this.guidelinestartInnerMiddelEnd = guidelinestartInnerMiddelEnd;
    this.subItemLayout = subItemLayout;
    this.progressBar = progressBar;
    this.subItem = subItem;
    this.textEmail = textEmail;
    this.textTotal = textTotal;
    this.totalText = totalText;
    this.orderDateText = orderDateText;
    this.orderIdText = orderIdText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderRvItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the parent only lends layout params. The explicit addView follows
    // when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderRvItemBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, with
    // id holding the last ID assigned. For example, if ivArrow is absent, the twelve lookups
    // before it succeed, id is ivArrow's ID, and the message names it.
    missingId: {
      id = R.id.TextTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.guidelineEndInner;
      Guideline guidelineEndInner = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndInner == null) {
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

      id = R.id.guidelineEndSearch;
      Guideline guidelineEndSearch = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndSearch == null) {
        break missingId;
      }

      id = R.id.guidelineFull;
      Guideline guidelineFull = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFull == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart60;
      Guideline guidelineStart60 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart60 == null) {
        break missingId;
      }

      id = R.id.guidelinestartInner;
      Guideline guidelinestartInner = ViewBindings.findChildViewById(rootView, id);
      if (guidelinestartInner == null) {
        break missingId;
      }

      id = R.id.guidelinestartInnerMiddel;
      Guideline guidelinestartInnerMiddel = ViewBindings.findChildViewById(rootView, id);
      if (guidelinestartInnerMiddel == null) {
        break missingId;
      }

      id = R.id.guidelinestartInnerMiddelEnd;
      Guideline guidelinestartInnerMiddelEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelinestartInnerMiddelEnd == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The sub-item area needs two separately looked-up views: the LinearLayout ll_subItem here
      // and the ConstraintLayout subItem below; each must exist.
      id = R.id.ll_subItem;
      LinearLayout subItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (subItemLayout == null) {
        break missingId;
      }

      // The progress bar is required like any other child, so a layout without it fails in bind.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subItem;
      ConstraintLayout subItem = ViewBindings.findChildViewById(rootView, id);
      if (subItem == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView customerNameText = ViewBindings.findChildViewById(rootView, id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.tv_dispatch;
      TextView dispatchText = ViewBindings.findChildViewById(rootView, id);
      if (dispatchText == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.tv_Orderdate;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.tv_Total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-two lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view exception.
      return new OrderRvItemBinding((ConstraintLayout) rootView, textTotal, constraintTop,
          guidelineEndInner, guidelineEndO, guidelineEndO2, guidelineEndSearch, guidelineFull,
          guidelineStart, guidelineStart60, guidelinestartInner, guidelinestartInnerMiddel,
          guidelinestartInnerMiddelEnd, arrowImage, subItemLayout, progressBar, subItem,
          textEmail, customerNameText, dispatchText, orderIdText, orderDateText, totalText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
