/*
 * Holds typed references to the views of the order cart layout and offers two ways to obtain them.
 * inflate builds the view tree from that layout and then delegates to bind, while bind wraps a
 * tree that already exists. bind checks each required id in a fixed order and throws on the first
 * one it cannot find, so a returned instance always has every field filled. getRoot exposes the
 * root ConstraintLayout for placing the tree on screen; nothing is stored or changed after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

/**
 * The class is final and all its fields are public final, so an instance is a fixed snapshot of
 * one view tree. A tree that is inflated again needs a new binding.
 */
public final class OrderCartBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Field names keep the layout ids' spelling, including PlaceOrder and constraintmiddel, except
     * cardView and rvInventory, which come from the ids card_view and rv_inventory.
     */
    @NonNull
    public final Button PlaceOrder;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout constraint1;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final ConstraintLayout constraintmiddel;

    /**
     * This is held as an EditText. bind only finds it and leaves its content and listeners to the
     * code that uses this binding.
     */
    @NonNull
    public final EditText editTextEmail;

    /**
     * Eleven guidelines are held here. Each is a required lookup in bind, so one missing from the
     * layout fails the whole bind.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineEnd1;

    @NonNull
    public final Guideline guidelineEnd2;

    @NonNull
    public final Guideline guidelineEnd22;

    @NonNull
    public final Guideline guidelineEnd3;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineStart1;

    @NonNull
    public final Guideline guidelineStart2;

    @NonNull
    public final Guideline guidelineStart22;

    @NonNull
    public final Guideline guidelinefilter;

    @NonNull
    public final Guideline guidelinemid1;

    @NonNull
    public final LinearLayout l1;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button qtydecl;

    @NonNull
    public final RecyclerView rvInventory;

    @NonNull
    public final TextView tvBusiness;

    @NonNull
    public final TextView txtTotalValue;

    @NonNull
    public final TextView txtTotalValueLable;

    /**
     * Stores each argument unchanged. The order must match the call in bind, where several
     * adjacent parameters are Guidelines or ConstraintLayouts and a swap would compile silently.
     */
    public OrderCartBinding(@NonNull ConstraintLayout rootView, @NonNull Button PlaceOrder,
            @NonNull CardView cardView, @NonNull ConstraintLayout constraint1,
            @NonNull ConstraintLayout constraintTop, @NonNull ConstraintLayout constraintmiddel,
            @NonNull EditText editTextEmail, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineEnd1, @NonNull Guideline guidelineEnd2,
            @NonNull Guideline guidelineEnd22, @NonNull Guideline guidelineEnd3,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart1,
            @NonNull Guideline guidelineStart2, @NonNull Guideline guidelineStart22,
            @NonNull Guideline guidelinefilter, @NonNull Guideline guidelinemid1,
            @NonNull LinearLayout l1, @NonNull ProgressBar progressBar, @NonNull Button qtydecl,
            @NonNull RecyclerView rvInventory, @NonNull TextView tvBusiness,
            @NonNull TextView txtTotalValue, @NonNull TextView txtTotalValueLable) {
        this.rootView = rootView;
        this.PlaceOrder = PlaceOrder;
        this.cardView = cardView;
        this.constraint1 = constraint1;
        this.constraintTop = constraintTop;
        this.constraintmiddel = constraintmiddel;
        this.editTextEmail = editTextEmail;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineEnd22 = guidelineEnd22;
        this.guidelineEnd3 = guidelineEnd3;
        this.guidelineStart = guidelineStart;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineStart2 = guidelineStart2;
        this.guidelineStart22 = guidelineStart22;
        this.guidelinefilter = guidelinefilter;
        this.guidelinemid1 = guidelinemid1;
        this.l1 = l1;
        this.progressBar = progressBar;
        this.qtydecl = qtydecl;
        this.rvInventory = rvInventory;
        this.tvBusiness = tvBusiness;
        this.txtTotalValue = txtTotalValue;
        this.txtTotalValueLable = txtTotalValueLable;
    }

    /**
     * Returns the same object passed as rootView, which bind obtains by casting the view it was
     * given.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it; when it is false, parent may be null.
     */
    @NonNull
    public static OrderCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false while still passing parent lets the inflater build the root's
        // layout parameters from parent. It still returns the layout's own root rather than
        // parent, and bind requires that root.
        View root = inflater.inflate(R.layout.activity_order_cart, parent, false);
        if (attachToParent) {
            // Adding the view only after inflation matches attaching during inflation, while root
            // stays the inflated layout.
            parent.addView(root);
        }
        // A layout missing any required id makes bind throw here, after root may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root containing all 24 listed ids. The first one missing, in the
     * order checked below, is the one named in the exception.
     */
    @NonNull
    public static OrderCartBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception
        int id;
        // Each failed check breaks out of this labeled block and skips the return, so one shared
        // exit builds the message.
        missingId: {
            id = R.id.PlaceOrder;
            Button PlaceOrder = ViewBindings.findChildViewById(rootView, id);
            if (PlaceOrder == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.constraint1;
            ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
            if (constraint1 == null) {
                break missingId;
            }

            id = R.id.constraintTop;
            ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTop == null) {
                break missingId;
            }

            id = R.id.constraintmiddel;
            ConstraintLayout constraintmiddel = ViewBindings.findChildViewById(rootView, id);
            if (constraintmiddel == null) {
                break missingId;
            }

            id = R.id.editTextEmail;
            EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineEnd1;
            Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd1 == null) {
                break missingId;
            }

            id = R.id.guidelineEnd2;
            Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd2 == null) {
                break missingId;
            }

            id = R.id.guidelineEnd22;
            Guideline guidelineEnd22 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd22 == null) {
                break missingId;
            }

            id = R.id.guidelineEnd3;
            Guideline guidelineEnd3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd3 == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guidelineStart1;
            Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart1 == null) {
                break missingId;
            }

            id = R.id.guidelineStart2;
            Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart2 == null) {
                break missingId;
            }

            id = R.id.guidelineStart22;
            Guideline guidelineStart22 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart22 == null) {
                break missingId;
            }

            id = R.id.guidelinefilter;
            Guideline guidelinefilter = ViewBindings.findChildViewById(rootView, id);
            if (guidelinefilter == null) {
                break missingId;
            }

            id = R.id.guidelinemid1;
            Guideline guidelinemid1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelinemid1 == null) {
                break missingId;
            }

            id = R.id.l1;
            LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
            if (l1 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The lookups from here on cover qtydecl, the list and three text views. Reordering
            // them changes which missing id is reported first, not the result on success.
            id = R.id.qtydecl;
            Button qtydecl = ViewBindings.findChildViewById(rootView, id);
            if (qtydecl == null) {
                break missingId;
            }

            id = R.id.rv_inventory;
            RecyclerView rvInventory = ViewBindings.findChildViewById(rootView, id);
            if (rvInventory == null) {
                break missingId;
            }

            id = R.id.tvBusiness;
            TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
            if (tvBusiness == null) {
                break missingId;
            }

            id = R.id.txtTotalValue;
            TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalValue == null) {
                break missingId;
            }

            id = R.id.txtTotalValueLable;
            TextView txtTotalValueLable = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalValueLable == null) {
                break missingId;
            }

            // Reached only when all 24 lookups succeeded. The cast assumes a ConstraintLayout root
            // and throws ClassCastException otherwise, after every lookup has already passed.
            return new OrderCartBinding((ConstraintLayout) rootView, PlaceOrder, cardView,
                    constraint1, constraintTop, constraintmiddel, editTextEmail, guidelineEnd,
                    guidelineEnd1, guidelineEnd2, guidelineEnd22, guidelineEnd3, guidelineStart,
                    guidelineStart1, guidelineStart2, guidelineStart22, guidelinefilter,
                    guidelinemid1, l1, progressBar, qtydecl, rvInventory, tvBusiness, txtTotalValue,
                    txtTotalValueLable);
        }
        // Resolves the failing id to a name of the form package:id/entry, such as one ending in
        // id/rv_inventory if that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a binding with an
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
