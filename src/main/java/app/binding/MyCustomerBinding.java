/*
 * Binds the views of the activity_my_customer layout into final public fields. inflate creates the
 * layout detached, optionally adds it to a parent and calls bind, which resolves nine child views
 * by ID before constructing the holder. The holder is built only if every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first ID that could not be found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

public final class MyCustomerBinding {

    /**
     * Top-level view cast from bind's argument. It is distinct from constraintLayout, which is a
     * nested child found under the ID constraint1.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout constraintLayout;

    /**
     * searchEdit, recyclerView and noCustomersText are bound from edit_search, rv_my_customer and
     * tv_no_customers respectively.
     */
    public final EditText searchEdit;

    public final Guideline guidelineEnd;

    public final Guideline guidelineEnd2;

    public final Guideline guidelineEnd3;

    public final Guideline guidelineStart;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView noCustomersText;

    /**
     * Assigns fields in parameter order without checks. The four Guideline parameters are
     * adjacent, so reordering them here or in bind's final call would compile yet mix up the
     * guideline fields.
     */
    public MyCustomerBinding(ConstraintLayout root, ConstraintLayout constraintLayout, EditText searchEdit,
                             Guideline guidelineEnd, Guideline guidelineEnd2, Guideline guidelineEnd3,
                             Guideline guidelineStart, ProgressBar progressBar, RecyclerView recyclerView,
                             TextView noCustomersText) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.searchEdit = searchEdit;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineEnd3 = guidelineEnd3;
        this.guidelineStart = guidelineStart;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.noCustomersText = noCustomersText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * view is inflated detached so bind receives the layout root, not parent.
     */
    public static MyCustomerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_my_customer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks run in this order: constraint1, edit_search, the four guidelines, progressBar,
     * rv_my_customer, tv_no_customers. If the first six are present but progressBar is missing, id
     * still holds R.id.progressBar when the nested checks fall through, so the message names
     * progressBar.
     */
    public static MyCustomerBinding bind(View rootView) {
        int id = R.id.constraint1;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.edit_search;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit != null) {
                id = R.id.guidelineEnd;
                Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
                if (guidelineEnd != null) {
                    id = R.id.guidelineEnd2;
                    Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
                    if (guidelineEnd2 != null) {
                        id = R.id.guidelineEnd3;
                        Guideline guidelineEnd3 = ViewBindings.findChildViewById(rootView, id);
                        if (guidelineEnd3 != null) {
                            id = R.id.guidelineStart;
                            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
                            if (guidelineStart != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = R.id.rv_my_customer;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = R.id.tv_no_customers;
                                        TextView noCustomersText = ViewBindings.findChildViewById(rootView, id);
                                        if (noCustomersText != null) {
                                            // The root cast is reached only after all nine lookups
                                            // succeed, so the layout root must be a
                                            // ConstraintLayout or a ClassCastException is thrown
                                            // here.
                                            return new MyCustomerBinding((ConstraintLayout) rootView,
                                                constraintLayout, searchEdit, guidelineEnd, guidelineEnd2,
                                                guidelineEnd3, guidelineStart, progressBar, recyclerView,
                                                noCustomersText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the last attempted ID into its resource name for the message,
        // and throws Resources.NotFoundException if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
