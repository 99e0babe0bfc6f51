/*
 * Gives typed access to the views of the sales_target_rv_item layout. inflate creates that layout
 * and passes its root to bind, which looks up fourteen required ids in order and builds the
 * binding. The root is cast to ConstraintLayout only in the final constructor call. If any lookup
 * finds nothing, bind throws a NullPointerException naming the first id that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

/**
 * Keeps no state beyond the view references, which are fixed at construction.
 */
public final class SalesTargetItemBinding {
    /**
     * Unlike some bindings, there is no separate rootLayout field; the root is reached through
     * this field or getRoot.
     */
    public final ConstraintLayout rootView;

    public final TextView earning;

    public final Guideline guidelineEnd;

    /**
     * Unlike the other guideline fields, this one is typed as plain View, so any view class under
     * guidelineMiddle satisfies the lookup.
     */
    public final View guidelineMiddle;

    public final Guideline guidelineMiddle1;

    public final Guideline guidelineMiddle2;

    public final Guideline guidelineMiddle3;

    public final Guideline guidelineMiddle4;

    public final Guideline guidelineStart;

    public final TextView schemetype;

    public final TextView target;

    public final TextView txtarrow;

    public final TextView txtearning;

    public final TextView txtschemetype;

    public final TextView txttarget;

    /**
     * Copies the arguments into the fields unchanged. Eight of the parameters share a type (seven
     * Guidelines) and six more are TextViews, so argument order must be matched exactly, as bind
     * does.
     */
    public SalesTargetItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView earning,
            @NonNull Guideline guidelineEnd, @NonNull View guidelineMiddle,
            @NonNull Guideline guidelineMiddle1, @NonNull Guideline guidelineMiddle2,
            @NonNull Guideline guidelineMiddle3, @NonNull Guideline guidelineMiddle4,
            @NonNull Guideline guidelineStart,
            @NonNull TextView schemetype, @NonNull TextView target, @NonNull TextView txtarrow,
            @NonNull TextView txtearning, @NonNull TextView txtschemetype,
            @NonNull TextView txttarget) {
        this.rootView = rootView;
        this.earning = earning;
        this.guidelineEnd = guidelineEnd;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineMiddle1 = guidelineMiddle1;
        this.guidelineMiddle2 = guidelineMiddle2;
        this.guidelineMiddle3 = guidelineMiddle3;
        this.guidelineMiddle4 = guidelineMiddle4;
        this.guidelineStart = guidelineStart;
        this.schemetype = schemetype;
        this.target = target;
        this.txtarrow = txtarrow;
        this.txtearning = txtearning;
        this.txtschemetype = txtschemetype;
        this.txttarget = txttarget;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SalesTargetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root that bind expects;
        // attaching with true would return parent instead.
        View root = inflater.inflate(R.layout.sales_target_rv_item, parent, false);
        if (attachToParent) {
            // parent is used here without a null check, so attachToParent true needs a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesTargetItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // A break from this block goes straight to the error path after it, with id holding the id
        // that failed.
        missingId: {
            id = R.id.earning;
            TextView earning = ViewBindings.findChildViewById(rootView, id);
            if (earning == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineMiddle;
            // This lookup is typed as View, so only a missing id can fail here.
            View guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle == null) {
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

            id = R.id.schemetype;
            TextView schemetype = ViewBindings.findChildViewById(rootView, id);
            if (schemetype == null) {
                break missingId;
            }

            id = R.id.target;
            TextView target = ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }

            id = R.id.txtarrow;
            TextView txtarrow = ViewBindings.findChildViewById(rootView, id);
            if (txtarrow == null) {
                break missingId;
            }

            id = R.id.txtearning;
            TextView txtearning = ViewBindings.findChildViewById(rootView, id);
            if (txtearning == null) {
                break missingId;
            }

            id = R.id.txtschemetype;
            TextView txtschemetype = ViewBindings.findChildViewById(rootView, id);
            if (txtschemetype == null) {
                break missingId;
            }

            id = R.id.txttarget;
            TextView txttarget = ViewBindings.findChildViewById(rootView, id);
            if (txttarget == null) {
                break missingId;
            }

            // The root is cast only at this point, after all fourteen lookups have succeeded. So a
            // root that is not a ConstraintLayout throws ClassCastException only when no view is
            // missing.
            return new SalesTargetItemBinding((ConstraintLayout) rootView, earning, guidelineEnd,
                    guidelineMiddle, guidelineMiddle1, guidelineMiddle2, guidelineMiddle3,
                    guidelineMiddle4, guidelineStart, schemetype, target, txtarrow,
                    txtearning, txtschemetype, txttarget);
        }
        // For example, if txtarrow is missing, every later lookup is skipped and the message ends
        // with "id/txtarrow".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
