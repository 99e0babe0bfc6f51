/*
 * Binds the lead_rv_item layout: a ConstraintLayout root with a customer name text, three image
 * views and five guidelines. inflate inflates the layout and passes its root to bind. bind casts
 * the root first, then requires all eight children in a fixed order, throwing with the first
 * missing id. The root is stored both as root and as itemLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

/**
 * Binding for R.layout.lead_rv_item.
 */
public final class LeadRvItemBinding {
    public final ConstraintLayout root;
    /**
     * Refers to the same object as root when built by bind.
     */
    public final ConstraintLayout itemLayout;

    public final Guideline guidelineEnd2;
    public final Guideline guidelineEnd3;
    public final Guideline guidelineEnd4;
    public final Guideline guidelineEnd5;
    public final Guideline guidelineStart;

    public final TextView tvCustomerName;
    /**
     * Typed as ImageView, so bind casts the views with ids tv_e, tv_f and tv_t to ImageView. Any
     * other view class there throws ClassCastException during bind.
     */
    public final ImageView tvE;
    public final ImageView tvF;
    public final ImageView tvT;

    public LeadRvItemBinding(ConstraintLayout root,
                             ConstraintLayout itemLayout,
                             Guideline guidelineEnd2,
                             Guideline guidelineEnd3,
                             Guideline guidelineEnd4,
                             Guideline guidelineEnd5,
                             Guideline guidelineStart,
                             TextView tvCustomerName,
                             ImageView tvE,
                             ImageView tvF,
                             ImageView tvT) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineEnd3 = guidelineEnd3;
        this.guidelineEnd4 = guidelineEnd4;
        this.guidelineEnd5 = guidelineEnd5;
        this.guidelineStart = guidelineStart;
        this.tvCustomerName = tvCustomerName;
        this.tvE = tvE;
        this.tvF = tvF;
        this.tvT = tvT;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * view must be a ConstraintLayout and the root of this layout. The lookups cover the five
     * guidelines, the text view and the three image views, nested so that the constructor runs
     * only if all eight are found.
     */
    public static LeadRvItemBinding bind(View view) {
        // Cast before any lookup, unlike the other bindings in this package. A root of the wrong
        // class fails immediately with ClassCastException, regardless of which children exist.
        ConstraintLayout root = (ConstraintLayout) view;
        int id = R.id.guidelineEnd2;
        Guideline guidelineEnd2 = ViewBindings.findChildViewById(view, R.id.guidelineEnd2);
        if (guidelineEnd2 != null) {
            id = R.id.guidelineEnd3;
            Guideline guidelineEnd3 = ViewBindings.findChildViewById(view, R.id.guidelineEnd3);
            if (guidelineEnd3 != null) {
                id = R.id.guidelineEnd4;
                Guideline guidelineEnd4 = ViewBindings.findChildViewById(view, R.id.guidelineEnd4);
                if (guidelineEnd4 != null) {
                    id = R.id.guidelineEnd5;
                    Guideline guidelineEnd5 = ViewBindings.findChildViewById(view, R.id.guidelineEnd5);
                    if (guidelineEnd5 != null) {
                        id = R.id.guidelineStart;
                        Guideline guidelineStart = ViewBindings.findChildViewById(view, R.id.guidelineStart);
                        if (guidelineStart != null) {
                            id = R.id.tv_customer_name;
                            TextView tvCustomerName = ViewBindings.findChildViewById(view, R.id.tv_customer_name);
                            if (tvCustomerName != null) {
                                id = R.id.tv_e;
                                ImageView tvE = ViewBindings.findChildViewById(view, R.id.tv_e);
                                if (tvE != null) {
                                    id = R.id.tv_f;
                                    ImageView tvF = ViewBindings.findChildViewById(view, R.id.tv_f);
                                    if (tvF != null) {
                                        id = R.id.tv_t;
                                        ImageView tvT = ViewBindings.findChildViewById(view, R.id.tv_t);
                                        if (tvT != null) {
                                            // root fills both the root and itemLayout parameters,
                                            // and every child argument is non-null because each
                                            // check above passed.
                                            return new LeadRvItemBinding(root, root,
                                                    guidelineEnd2, guidelineEnd3, guidelineEnd4,
                                                    guidelineEnd5, guidelineStart,
                                                    tvCustomerName, tvE, tvF, tvT);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the guidelines and tv_customer_name are found but tv_e is not, id still
        // equals R.id.tv_e. The message therefore names tv_e rather than tv_f or tv_t.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static LeadRvItemBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated against parent without attaching, so bind gets the layout root. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.lead_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
