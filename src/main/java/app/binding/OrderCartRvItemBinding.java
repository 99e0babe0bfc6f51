/*
 * Binds the views of the order_cart_rv_item layout to typed fields: eight guidelines, three text
 * views, an EditText, a LinearLayout and two image views. inflate creates the view tree and passes
 * its root to bind. bind looks up all fifteen children by id in declaration order and either
 * builds the unchanging binding or throws a NullPointerException naming the first missing id. The
 * root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class OrderCartRvItemBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final Guideline guidelineEnd;

  public final Guideline guidelineMiddle0;

  public final Guideline guidelineMiddle1;

  public final Guideline guidelineMiddle2;

  public final Guideline guidelineMiddle22;

  public final Guideline guidelineMiddle3;

  public final Guideline guidelineMiddle4;

  public final Guideline guidelineStart;

  public final TextView itemName;

  public final LinearLayout llplusminus;

  public final ImageView minus;

  public final ImageView plus;

  public final TextView tvAmount;

  public final TextView tvTotalAmount;

  /**
   * An EditText rather than a TextView despite the tv prefix, so the user can change its content.
   */
  public final EditText tvqty1;

  /**
   * Only assigns fields; bind is where each argument is checked for null first.
   */
  public OrderCartRvItemBinding(ConstraintLayout rootView, Guideline guidelineEnd,
      Guideline guidelineMiddle0, Guideline guidelineMiddle1, Guideline guidelineMiddle2,
      Guideline guidelineMiddle22, Guideline guidelineMiddle3, Guideline guidelineMiddle4,
      Guideline guidelineStart, TextView itemName, LinearLayout llplusminus, ImageView minus,
      ImageView plus, TextView tvAmount, TextView tvTotalAmount, EditText tvqty1) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle0 = guidelineMiddle0;
    this.guidelineMiddle1 = guidelineMiddle1;
    this.guidelineMiddle2 = guidelineMiddle2;
    this.guidelineMiddle22 = guidelineMiddle22;
    this.guidelineMiddle3 = guidelineMiddle3;
    this.guidelineMiddle4 = guidelineMiddle4;
    this.guidelineStart = guidelineStart;
    this.itemName = itemName;
    this.llplusminus = llplusminus;
    this.minus = minus;
    this.plus = plus;
    this.tvAmount = tvAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvqty1 = tvqty1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCartRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned and, for a non-null parent,
    // gets layout params from it; when attachToParent is true, the root is then added via addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.order_cart_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCartRvItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set; the block has no
    // exit besides that and the return, so the throw below reports only a view that is really
    // missing. For example, with the first four guidelines present and guidelineMiddle22 absent,
    // id is R.id.guidelineMiddle22.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle0;
      Guideline guidelineMiddle0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle0 == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle1;
      Guideline guidelineMiddle1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle1 == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle2;
      Guideline guidelineMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle2 == null) {
        break missingId;
      }

      // guidelineMiddle22 is a separate id from guidelineMiddle2, and both must exist.
      id = R.id.guidelineMiddle22;
      Guideline guidelineMiddle22 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle22 == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle3;
      Guideline guidelineMiddle3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle3 == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle4;
      Guideline guidelineMiddle4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle4 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.llplusminus;
      LinearLayout llplusminus = ViewBindings.findChildViewById(rootView, id);
      if (llplusminus == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvqty1;
      EditText tvqty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvqty1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; a root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new OrderCartRvItemBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineMiddle0, guidelineMiddle1, guidelineMiddle2, guidelineMiddle22,
          guidelineMiddle3, guidelineMiddle4, guidelineStart, itemName, llplusminus, minus, plus,
          tvAmount, tvTotalAmount, tvqty1);
    }
    // Builds the message from the resource name of the last id tried, which is the first one
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
