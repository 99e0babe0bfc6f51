/*
 * Binds the views of the order_dispatch_rv_item layout to typed fields: a nested ConstraintLayout,
 * three guidelines, an image view, a progress bar, two text views and an EditText. inflate creates
 * the view tree and hands its root to bind. bind finds the nine children by id in a fixed order
 * and builds the unchanging binding, or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class OrderDispatchRvItemBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is distinct from constraintTop, which is
   * a child found by id.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout constraintTop;

  public final Guideline guideline10;

  public final Guideline guideline55;

  public final Guideline guideline65;

  public final ImageView ivCheck;

  public final ProgressBar progressBar;

  public final TextView tvItemName;

  public final TextView tvItemPrice;

  /**
   * An EditText, so unlike the two TextView fields its content is editable.
   */
  public final EditText tvItemQty;

  public OrderDispatchRvItemBinding(ConstraintLayout rootView,
      ConstraintLayout constraintTop, Guideline guideline10, Guideline guideline55,
      Guideline guideline65, ImageView ivCheck, ProgressBar progressBar, TextView tvItemName,
      TextView tvItemPrice, EditText tvItemQty) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.guideline10 = guideline10;
    this.guideline55 = guideline55;
    this.guideline65 = guideline65;
    this.ivCheck = ivCheck;
    this.progressBar = progressBar;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQty = tvItemQty;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDispatchRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching is done separately
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_dispatch_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDispatchRvItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A missing view breaks out here with id left at the id that failed; since the block otherwise
    // ends in a return, the throw below runs only after such a break. For example, if iv_check is
    // missing, constraintTop and the three guidelines were already found and the message names
    // iv_check.
    missingId: {
      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline55;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.guideline65;
      Guideline guideline65 = ViewBindings.findChildViewById(rootView, id);
      if (guideline65 == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_qty;
      EditText tvItemQty = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQty == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new OrderDispatchRvItemBinding((ConstraintLayout) rootView, constraintTop, guideline10,
          guideline55, guideline65, ivCheck, progressBar, tvItemName, tvItemPrice, tvItemQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
