/*
 * Gives typed access to one order-booking row, by inflating order_booking_rv_item or taking a root
 * that is already inflated, then resolving each of its 29 child views by ID. inflate passes the
 * new root to bind. bind looks the children up one at a time in a fixed order. Only when every
 * lookup succeeds does it cast the root to ConstraintLayout and call the constructor with the
 * views in field order. The first ID that cannot be found ends the lookups and is named in a
 * NullPointerException, so bind never returns a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the views of
 * the one row it was built from.
 */
public final class OrderBookingItemBinding {
    public final ConstraintLayout rootView;
    /**
     * Bound from R.id.Category, while categoryText comes from R.id.tvCategory. Field names often
     * differ from the layout IDs, so search the layout by the ID used in bind.
     */
    public final TextView categoryLabel;
    /**
     * Bound from R.id.Size; its partner sizeText comes from R.id.tvSize.
     */
    public final TextView sizeLabel;
    public final Button addToCart;
    /**
     * An EditText bound from R.id.edit_tvQtyonShelf. It is separate from the TextView
     * tvQtyOnShelf, which is bound from R.id.tvQtyonShelf.
     */
    public final EditText editQtyOnShelf;
    /**
     * The seven Guideline fields are ConstraintLayout helper views. bind requires each one, so
     * removing any of them from the layout makes bind throw, even if no code reads that field.
     */
    public final Guideline guidelineEnd;
    public final Guideline guidelineMiddle0;
    public final Guideline guidelineMiddle1;
    public final Guideline guidelineMiddle2;
    public final Guideline guidelineMiddle3;
    public final Guideline guidelineMiddle4;
    public final Guideline guidelineStart;
    public final TextView itemName;
    /**
     * ivAttachment and ivOffers are ImageViews bound from IDs of the same names.
     */
    public final ImageView ivAttachment;
    public final ImageView ivOffers;
    /**
     * Bound from R.id.llQTY, whose capitals differ from the field name; llPlusMinus comes from
     * R.id.llplusminus.
     */
    public final LinearLayout llQty;
    public final LinearLayout llPlusMinus;
    public final TextView manufacturer;
    /**
     * minus and plus are ImageViews from R.id.minus and R.id.plus, not buttons.
     */
    public final ImageView minus;
    public final ImageView plus;
    /**
     * tvActualAmount and tvAmount are two separate TextViews, from R.id.tv_actual_amount and
     * R.id.tvAmount.
     */
    public final TextView tvActualAmount;
    public final TextView tvAmount;
    public final TextView categoryText;
    public final TextView tvCgst;
    public final TextView tvQtyOnShelf;
    public final TextView tvSgst;
    public final TextView sizeText;
    /**
     * Declared as EditText despite its tv prefix and bound from R.id.tvqty, so code reading it
     * gets an editable field.
     */
    public final EditText tvQty;
    /**
     * Bound from R.id.tvsuggstedOrders, and the next field from R.id.tvsuggstedOrdersQty; the IDs
     * keep that spelling.
     */
    public final TextView tvSuggestedOrders;
    public final TextView tvSuggestedOrdersQty;

    /**
     * Many parameters share a type, so swapping two TextView arguments still compiles. The order
     * here must match the argument list in bind.
     */
    public OrderBookingItemBinding(ConstraintLayout rootView, TextView categoryLabel, TextView sizeLabel, Button addToCart, EditText editQtyOnShelf, Guideline guidelineEnd, Guideline guidelineMiddle0, Guideline guidelineMiddle1, Guideline guidelineMiddle2, Guideline guidelineMiddle3, Guideline guidelineMiddle4, Guideline guidelineStart, TextView itemName, ImageView ivAttachment, ImageView ivOffers, LinearLayout llQty, LinearLayout llPlusMinus, TextView manufacturer, ImageView minus, ImageView plus, TextView tvActualAmount, TextView tvAmount, TextView categoryText, TextView tvCgst, TextView tvQtyOnShelf, TextView tvSgst, TextView sizeText, EditText tvQty, TextView tvSuggestedOrders, TextView tvSuggestedOrdersQty) {
        this.rootView = rootView;
        this.categoryLabel = categoryLabel;
        this.sizeLabel = sizeLabel;
        this.addToCart = addToCart;
        this.editQtyOnShelf = editQtyOnShelf;
        this.guidelineEnd = guidelineEnd;
        this.guidelineMiddle0 = guidelineMiddle0;
        this.guidelineMiddle1 = guidelineMiddle1;
        this.guidelineMiddle2 = guidelineMiddle2;
        this.guidelineMiddle3 = guidelineMiddle3;
        this.guidelineMiddle4 = guidelineMiddle4;
        this.guidelineStart = guidelineStart;
        this.itemName = itemName;
        this.ivAttachment = ivAttachment;
        this.ivOffers = ivOffers;
        this.llQty = llQty;
        this.llPlusMinus = llPlusMinus;
        this.manufacturer = manufacturer;
        this.minus = minus;
        this.plus = plus;
        this.tvActualAmount = tvActualAmount;
        this.tvAmount = tvAmount;
        this.categoryText = categoryText;
        this.tvCgst = tvCgst;
        this.tvQtyOnShelf = tvQtyOnShelf;
        this.tvSgst = tvSgst;
        this.sizeText = sizeText;
        this.tvQty = tvQty;
        this.tvSuggestedOrders = tvSuggestedOrders;
        this.tvSuggestedOrdersQty = tvSuggestedOrdersQty;
    }

    /**
     * Returns the root that bind cast to ConstraintLayout; it is the view a caller places into a
     * container.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * The only inflate overload here, so a parent argument is always given. It may be null only
     * when attachToParent is false, because addView is called on it otherwise.
     */
    public static OrderBookingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // the parent's type without adding the view yet.
        View view = inflater.inflate(R.layout.order_booking_rv_item, parent, false);
        // When the row goes into a RecyclerView, the flag must be false: RecyclerView adds item
        // views itself, and a view that already has a parent cannot be added again.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OrderBookingItemBinding bind(View view) {
        // missingId starts at R.id.Category, so a failure of the very first lookup is reported
        // without touching id.
        int missingId = R.id.Category;
        // findChildViewById searches only below view and returns null when no descendant carries
        // the ID.
        TextView categoryLabel = ViewBindings.findChildViewById(view, R.id.Category);
        if (categoryLabel != null) {
            // From here on, the ID of each pending lookup is held in the local id instead of
            // missingId. It is overwritten just before each call, so at any failure it names the
            // view that was not found.
            int id = R.id.Size;
            TextView sizeLabel = ViewBindings.findChildViewById(view, R.id.Size);
            if (sizeLabel != null) {
                id = R.id.addtocart;
                Button addToCart = ViewBindings.findChildViewById(view, R.id.addtocart);
                if (addToCart != null) {
                    id = R.id.edit_tvQtyonShelf;
                    // findChildViewById is generic, so if this ID sits on a view that is not an
                    // EditText, the assignment throws ClassCastException instead of the
                    // missing-view message. The same holds for every typed lookup here.
                    EditText editQtyOnShelf = ViewBindings.findChildViewById(view, R.id.edit_tvQtyonShelf);
                    if (editQtyOnShelf != null) {
                        id = R.id.guidelineEnd;
                        // The Guideline lookups run as End, then Middle0 through Middle4, then
                        // Start. If two are absent, the one earlier in this order is the one
                        // named.
                        Guideline guidelineEnd = ViewBindings.findChildViewById(view, R.id.guidelineEnd);
                        if (guidelineEnd != null) {
                            id = R.id.guidelineMiddle0;
                            Guideline guidelineMiddle0 = ViewBindings.findChildViewById(view, R.id.guidelineMiddle0);
                            if (guidelineMiddle0 != null) {
                                id = R.id.guidelineMiddle1;
                                Guideline guidelineMiddle1 = ViewBindings.findChildViewById(view, R.id.guidelineMiddle1);
                                if (guidelineMiddle1 != null) {
                                    id = R.id.guidelineMiddle2;
                                    Guideline guidelineMiddle2 = ViewBindings.findChildViewById(view, R.id.guidelineMiddle2);
                                    if (guidelineMiddle2 != null) {
                                        id = R.id.guidelineMiddle3;
                                        Guideline guidelineMiddle3 = ViewBindings.findChildViewById(view, R.id.guidelineMiddle3);
                                        if (guidelineMiddle3 != null) {
                                            id = R.id.guidelineMiddle4;
                                            Guideline guidelineMiddle4 = ViewBindings.findChildViewById(view, R.id.guidelineMiddle4);
                                            if (guidelineMiddle4 != null) {
                                                id = R.id.guidelineStart;
                                                Guideline guidelineStart = ViewBindings.findChildViewById(view, R.id.guidelineStart);
                                                if (guidelineStart != null) {
                                                    id = R.id.itemName;
                                                    // Each lookup is independent of the others' results.
                                                    // The order only decides which missing ID is
                                                    // reported when several are absent.
                                                    TextView itemName = ViewBindings.findChildViewById(view, R.id.itemName);
                                                    if (itemName != null) {
                                                        id = R.id.ivAttachment;
                                                        ImageView ivAttachment = ViewBindings.findChildViewById(view, R.id.ivAttachment);
                                                        if (ivAttachment != null) {
                                                            id = R.id.ivOffers;
                                                            ImageView ivOffers = ViewBindings.findChildViewById(view, R.id.ivOffers);
                                                            if (ivOffers != null) {
                                                                id = R.id.llQTY;
                                                                LinearLayout llQty = ViewBindings.findChildViewById(view, R.id.llQTY);
                                                                if (llQty != null) {
                                                                    id = R.id.llplusminus;
                                                                    LinearLayout llPlusMinus = ViewBindings.findChildViewById(view, R.id.llplusminus);
                                                                    if (llPlusMinus != null) {
                                                                        id = R.id.manufacturer;
                                                                        TextView manufacturer = ViewBindings.findChildViewById(view, R.id.manufacturer);
                                                                        if (manufacturer != null) {
                                                                            id = R.id.minus;
                                                                            ImageView minus = ViewBindings.findChildViewById(view, R.id.minus);
                                                                            if (minus != null) {
                                                                                id = R.id.plus;
                                                                                ImageView plus = ViewBindings.findChildViewById(view, R.id.plus);
                                                                                if (plus != null) {
                                                                                    id = R.id.tv_actual_amount;
                                                                                    // tv_actual_amount, tv_cgst and tv_sgst use
                                                                                    // underscores, unlike most IDs here; renaming one in
                                                                                    // the layout needs the same change here.
                                                                                    TextView tvActualAmount = ViewBindings.findChildViewById(view, R.id.tv_actual_amount);
                                                                                    if (tvActualAmount != null) {
                                                                                        id = R.id.tvAmount;
                                                                                        TextView tvAmount = ViewBindings.findChildViewById(view, R.id.tvAmount);
                                                                                        if (tvAmount != null) {
                                                                                            id = R.id.tvCategory;
                                                                                            TextView categoryText = ViewBindings.findChildViewById(view, R.id.tvCategory);
                                                                                            if (categoryText != null) {
                                                                                                id = R.id.tv_cgst;
                                                                                                TextView tvCgst = ViewBindings.findChildViewById(view, R.id.tv_cgst);
                                                                                                if (tvCgst != null) {
                                                                                                    id = R.id.tvQtyonShelf;
                                                                                                    TextView tvQtyOnShelf = ViewBindings.findChildViewById(view, R.id.tvQtyonShelf);
                                                                                                    if (tvQtyOnShelf != null) {
                                                                                                        id = R.id.tv_sgst;
                                                                                                        TextView tvSgst = ViewBindings.findChildViewById(view, R.id.tv_sgst);
                                                                                                        if (tvSgst != null) {
                                                                                                            id = R.id.tvSize;
                                                                                                            TextView sizeText = ViewBindings.findChildViewById(view, R.id.tvSize);
                                                                                                            if (sizeText != null) {
                                                                                                                id = R.id.tvqty;
                                                                                                                // If this ID is on a plain TextView in the layout,
                                                                                                                // the EditText assignment throws ClassCastException
                                                                                                                // here.
                                                                                                                EditText tvQty = ViewBindings.findChildViewById(view, R.id.tvqty);
                                                                                                                if (tvQty != null) {
                                                                                                                    id = R.id.tvsuggstedOrders;
                                                                                                                    TextView tvSuggestedOrders = ViewBindings.findChildViewById(view, R.id.tvsuggstedOrders);
                                                                                                                    if (tvSuggestedOrders != null) {
                                                                                                                        id = R.id.tvsuggstedOrdersQty;
                                                                                                                        TextView tvSuggestedOrdersQty = ViewBindings.findChildViewById(view, R.id.tvsuggstedOrdersQty);
                                                                                                                        // The twenty-ninth and last lookup; a binding is
                                                                                                                        // built only when this one succeeds too.
                                                                                                                        if (tvSuggestedOrdersQty != null) {
                                                                                                                            // The root is cast only here, after all lookups. A
                                                                                                                            // layout that is missing a child reports that child
                                                                                                                            // first. One with every child but a root that is not
                                                                                                                            // a ConstraintLayout fails here with
                                                                                                                            // ClassCastException.
                                                                                                                            return new OrderBookingItemBinding((ConstraintLayout) view, categoryLabel, sizeLabel, addToCart, editQtyOnShelf, guidelineEnd, guidelineMiddle0, guidelineMiddle1, guidelineMiddle2, guidelineMiddle3, guidelineMiddle4, guidelineStart, itemName, ivAttachment, ivOffers, llQty, llPlusMinus, manufacturer, minus, plus, tvActualAmount, tvAmount, categoryText, tvCgst, tvQtyOnShelf, tvSgst, sizeText, tvQty, tvSuggestedOrders, tvSuggestedOrdersQty);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when categoryLabel was found but a later lookup returned null and control
            // fell out of the nested ifs; copying id makes the message name that view. For
            // example, if every view through tvCgst exists but R.id.tvQtyonShelf does not, id
            // equals R.id.tvQtyonShelf here.
            missingId = id;
        }
        // Also reached directly when the first lookup fails, with missingId still R.id.Category;
        // getResourceName turns the integer ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
