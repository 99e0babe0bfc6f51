/*
 * Binds the views of the activity_order_booking layout into typed final fields: six TextViews, an
 * EditText, an AutoCompleteTextView, two Buttons, an ImageView, a CardView, a RecyclerView, a
 * ProgressBar, a LinearLayout, three nested ConstraintLayouts and fourteen Guidelines. inflate
 * builds the tree, using the parent only for layout parameters, then hands the root to bind. bind
 * looks up each id in turn and passes the views, with the root cast to ConstraintLayout, to the
 * constructor. A missing id ends bind with an exception naming that id, so a returned binding
 * always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

public final class OrderBookingBinding {
    /**
     * Root of the bound tree; every other field is a view found beneath it.
     */
    public final ConstraintLayout rootView;

    public final TextView OutstandingAmts;

    public final TextView TextOrderFor;

    public final Button ViewOrder;

    public final AutoCompleteTextView autoCompleteBusiness;

    public final ImageView btnVariant;

    public final CardView cardView;

    /**
     * constraint1, constraintSearch and constraintTop share the root's type but are looked up
     * beneath it, so they are separate objects from rootView.
     */
    public final ConstraintLayout constraint1;

    public final ConstraintLayout constraintSearch;

    public final ConstraintLayout constraintTop;

    public final EditText editSearch;

    /**
     * Each Guideline is required just like a visible view, so removing any of them from the layout
     * makes bind throw.
     */
    public final Guideline guidelineEnd;

    public final Guideline guidelineEnd1;

    public final Guideline guidelineEnd2;

    public final Guideline guidelineEnd3;

    public final Guideline guidelineEndO;

    public final Guideline guidelineEndO2;

    public final Guideline guidelineEndO3;

    public final Guideline guidelineEndSearch;

    public final Guideline guidelineEndSearch2;

    public final Guideline guidelineStart;

    public final Guideline guidelineStart1;

    public final Guideline guidelineStart2;

    public final Guideline guidelinefilter;

    public final Guideline guidelinemid1;

    public final LinearLayout l1;

    public final ProgressBar progressBar;

    public final Button qtydecl;

    /**
     * Only the RecyclerView itself is bound; no adapter or layout manager is set by this class.
     */
    public final RecyclerView rvInventory;

    public final TextView tvCutomersname;

    public final TextView tvOutstandingAmts;

    public final TextView txtTotalValue;

    public final TextView txtTotalValueLable;

    /**
     * Assigns all 33 arguments without checks; many neighbouring parameters share a type such as
     * Guideline, so views passed in the wrong position still compile and end up in the wrong
     * fields.
     */
    public OrderBookingBinding(ConstraintLayout rootView, TextView OutstandingAmts,
                               TextView TextOrderFor, Button ViewOrder,
                               AutoCompleteTextView autoCompleteBusiness, ImageView btnVariant,
                               CardView cardView, ConstraintLayout constraint1,
                               ConstraintLayout constraintSearch, ConstraintLayout constraintTop,
                               EditText editSearch, Guideline guidelineEnd,
                               Guideline guidelineEnd1, Guideline guidelineEnd2,
                               Guideline guidelineEnd3, Guideline guidelineEndO,
                               Guideline guidelineEndO2, Guideline guidelineEndO3,
                               Guideline guidelineEndSearch, Guideline guidelineEndSearch2,
                               Guideline guidelineStart, Guideline guidelineStart1,
                               Guideline guidelineStart2, Guideline guidelinefilter,
                               Guideline guidelinemid1, LinearLayout l1,
                               ProgressBar progressBar, Button qtydecl,
                               RecyclerView rvInventory, TextView tvCutomersname,
                               TextView tvOutstandingAmts, TextView txtTotalValue,
                               TextView txtTotalValueLable) {
        this.rootView = rootView;
        this.OutstandingAmts = OutstandingAmts;
        this.TextOrderFor = TextOrderFor;
        this.ViewOrder = ViewOrder;
        this.autoCompleteBusiness = autoCompleteBusiness;
        this.btnVariant = btnVariant;
        this.cardView = cardView;
        this.constraint1 = constraint1;
        this.constraintSearch = constraintSearch;
        this.constraintTop = constraintTop;
        this.editSearch = editSearch;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineEnd3 = guidelineEnd3;
        this.guidelineEndO = guidelineEndO;
        this.guidelineEndO2 = guidelineEndO2;
        this.guidelineEndO3 = guidelineEndO3;
        this.guidelineEndSearch = guidelineEndSearch;
        this.guidelineEndSearch2 = guidelineEndSearch2;
        this.guidelineStart = guidelineStart;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineStart2 = guidelineStart2;
        this.guidelinefilter = guidelinefilter;
        this.guidelinemid1 = guidelinemid1;
        this.l1 = l1;
        this.progressBar = progressBar;
        this.qtydecl = qtydecl;
        this.rvInventory = rvInventory;
        this.tvCutomersname = tvCutomersname;
        this.tvOutstandingAmts = tvOutstandingAmts;
        this.txtTotalValue = txtTotalValue;
        this.txtTotalValueLable = txtTotalValueLable;
    }

    /**
     * Returns the view that bind received, already cast to ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OrderBookingBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root instead of parent; bind needs
        // that root to search beneath it and to cast it.
        View root = inflater.inflate(R.layout.activity_order_booking, parent, false);
        // Attaching here requires a non-null parent; with attachToParent false, a null parent is
        // allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView's descendants must carry all 32 ids below; the lookups stop at the
     * first id that is not found.
     */
    public static OrderBookingBinding bind(View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Breaking out of this block skips every later lookup and the constructor call, and leaves
        // id at the failed view's id for the message built after the block.
        missingId: {
            id = R.id.OutstandingAmts;
            // The generic lookup result is cast to the variable's declared type, so an id that
            // belongs to a view of another class throws ClassCastException here rather than the
            // missing-view error.
            TextView OutstandingAmts = ViewBindings.findChildViewById(rootView, id);
            if (OutstandingAmts == null) {
                break missingId;
            }

            id = R.id.TextOrderFor;
            TextView TextOrderFor = ViewBindings.findChildViewById(rootView, id);
            if (TextOrderFor == null) {
                break missingId;
            }

            id = R.id.ViewOrder;
            Button ViewOrder = ViewBindings.findChildViewById(rootView, id);
            if (ViewOrder == null) {
                break missingId;
            }

            id = R.id.autoCompleteBusiness;
            AutoCompleteTextView autoCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteBusiness == null) {
                break missingId;
            }

            // Here, and for card_view, edit_search, rv_inventory and tv_cutomersname, the layout
            // id uses underscores while the field is camel case; the R.id name, not the field
            // name, must match the layout.
            id = R.id.btn_variant;
            ImageView btnVariant = ViewBindings.findChildViewById(rootView, id);
            if (btnVariant == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // If constraint1 is absent, id is left at R.id.constraint1 and the later layouts,
            // Guidelines and list are never searched for, even if some of them are missing too.
            id = R.id.constraint1;
            ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
            if (constraint1 == null) {
                break missingId;
            }

            id = R.id.constraintSearch;
            ConstraintLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
            if (constraintSearch == null) {
                break missingId;
            }

            id = R.id.constraintTop;
            ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTop == null) {
                break missingId;
            }

            id = R.id.edit_search;
            EditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            // Each of the fourteen Guideline lookups from here on is mandatory; for example, a
            // layout without guidelineEnd2 makes bind throw naming guidelineEnd2 once guidelineEnd
            // and guidelineEnd1 have been found.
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

            id = R.id.guidelineEnd3;
            Guideline guidelineEnd3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd3 == null) {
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

            id = R.id.guidelineEndSearch2;
            Guideline guidelineEndSearch2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEndSearch2 == null) {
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

            id = R.id.qtydecl;
            Button qtydecl = ViewBindings.findChildViewById(rootView, id);
            if (qtydecl == null) {
                break missingId;
            }

            // Finding the RecyclerView does not depend on its contents, so a list with no items
            // still binds.
            id = R.id.rv_inventory;
            RecyclerView rvInventory = ViewBindings.findChildViewById(rootView, id);
            if (rvInventory == null) {
                break missingId;
            }

            id = R.id.tv_cutomersname;
            TextView tvCutomersname = ViewBindings.findChildViewById(rootView, id);
            if (tvCutomersname == null) {
                break missingId;
            }

            id = R.id.tvOutstandingAmts;
            TextView tvOutstandingAmts = ViewBindings.findChildViewById(rootView, id);
            if (tvOutstandingAmts == null) {
                break missingId;
            }

            id = R.id.txtTotalValue;
            TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalValue == null) {
                break missingId;
            }

            // Last check: the constructor runs only after this lookup succeeds, so a returned
            // binding never holds a null field.
            id = R.id.txtTotalValueLable;
            TextView txtTotalValueLable = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalValueLable == null) {
                break missingId;
            }

            // The cast of the root happens only after all lookups pass, so a root of the wrong
            // type surfaces as ClassCastException rather than as a missing-view error.
            return new OrderBookingBinding((ConstraintLayout) rootView, OutstandingAmts, TextOrderFor,
                    ViewOrder, autoCompleteBusiness, btnVariant, cardView, constraint1,
                    constraintSearch, constraintTop, editSearch, guidelineEnd, guidelineEnd1,
                    guidelineEnd2, guidelineEnd3, guidelineEndO, guidelineEndO2, guidelineEndO3,
                    guidelineEndSearch, guidelineEndSearch2, guidelineStart, guidelineStart1,
                    guidelineStart2, guidelinefilter, guidelinemid1, l1, progressBar, qtydecl,
                    rvInventory, tvCutomersname, tvOutstandingAmts, txtTotalValue,
                    txtTotalValueLable);
        }
        // getResourceName expands the numeric id into its full package, type and entry name, so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException although nothing null was dereferenced; code
        // that handles missing views must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
