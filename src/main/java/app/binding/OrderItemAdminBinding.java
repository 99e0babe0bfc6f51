/*
 * Inflates or wraps an admin order list row and returns a holder with typed references to its root
 * ConstraintLayout and twenty-five descendants. These are seven text views, two nested
 * ConstraintLayouts, twelve guidelines, two image views, a LinearLayout and a progress bar.
 * inflate builds the row and passes it to bind, which looks up every descendant by id in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find, and only then
 * casts the root. The result is immutable, and callers reach the views through the public final
 * fields or getRoot.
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

/**
 * ViewBinding class for activity_order_rv_item_admin layout.
 */
public final class OrderItemAdminBinding {
    /**
     * The row view itself, filled by bind with rootView cast to ConstraintLayout.
     */
    public final ConstraintLayout root;

    // Layout views
    public final TextView emailText;
    /**
     * totalLabel comes from id TextTotal, while totalText comes from id Total. The similar names
     * map to different views.
     */
    public final TextView totalLabel;
    public final TextView totalText;
    public final ConstraintLayout constraintTop;
    public final Guideline guidelineEndTen;
    public final Guideline guidelineEndInner;
    public final Guideline guidelineEndO;
    public final Guideline guidelineEndO2;
    public final Guideline guidelineEndSearch;
    public final Guideline guidelineFull;
    public final Guideline guidelineStart;
    public final Guideline guidelineStart60;
    public final Guideline guidelineStart70;
    public final Guideline guidelineStartInner;
    public final Guideline guidelineStartInnerMiddle;
    public final Guideline guidelineStartInnerMiddleEnd;
    public final ImageView arrowIcon;
    public final ImageView personIcon;
    /**
     * subItemList is the LinearLayout under ll_subItem. subItem is a separate ConstraintLayout
     * under id subItem, and the two are not interchangeable.
     */
    public final LinearLayout subItemList;
    public final ProgressBar progressBar;
    public final ConstraintLayout subItem;
    public final TextView customerNameText;
    public final TextView orderIdText;
    public final TextView orderDateText;
    public final TextView staffNameText;

    /**
     * Twenty-six positional parameters, twelve of them consecutive Guidelines. Swapping two
     * arguments of the same type compiles silently and wires the wrong view, so the argument order
     * in bind must match this list exactly.
     */
    public OrderItemAdminBinding(
            ConstraintLayout root,
            TextView emailText,
            TextView totalLabel,
            TextView totalText,
            ConstraintLayout constraintTop,
            Guideline guidelineEndTen,
            Guideline guidelineEndInner,
            Guideline guidelineEndO,
            Guideline guidelineEndO2,
            Guideline guidelineEndSearch,
            Guideline guidelineFull,
            Guideline guidelineStart,
            Guideline guidelineStart60,
            Guideline guidelineStart70,
            Guideline guidelineStartInner,
            Guideline guidelineStartInnerMiddle,
            Guideline guidelineStartInnerMiddleEnd,
            ImageView arrowIcon,
            ImageView personIcon,
            LinearLayout subItemList,
            ProgressBar progressBar,
            ConstraintLayout subItem,
            TextView customerNameText,
            TextView orderIdText,
            TextView orderDateText,
            TextView staffNameText) {
        this.root = root;
        this.emailText = emailText;
        this.totalLabel = totalLabel;
        this.totalText = totalText;
        this.constraintTop = constraintTop;
        this.guidelineEndTen = guidelineEndTen;
        this.guidelineEndInner = guidelineEndInner;
        this.guidelineEndO = guidelineEndO;
        this.guidelineEndO2 = guidelineEndO2;
        this.guidelineEndSearch = guidelineEndSearch;
        this.guidelineFull = guidelineFull;
        this.guidelineStart = guidelineStart;
        this.guidelineStart60 = guidelineStart60;
        this.guidelineStart70 = guidelineStart70;
        this.guidelineStartInner = guidelineStartInner;
        this.guidelineStartInnerMiddle = guidelineStartInnerMiddle;
        this.guidelineStartInnerMiddleEnd = guidelineStartInnerMiddleEnd;
        this.arrowIcon = arrowIcon;
        this.personIcon = personIcon;
        this.subItemList = subItemList;
        this.progressBar = progressBar;
        this.subItem = subItem;
        this.customerNameText = customerNameText;
        this.orderIdText = orderIdText;
        this.orderDateText = orderDateText;
        this.staffNameText = staffNameText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static OrderItemAdminBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent, while attaching stays under the flag below. A true flag with a null parent
        // throws at addView.
        View view = inflater.inflate(R.layout.activity_order_rv_item_admin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup searches below rootView, and a null aborts the bind, so removing or renaming any
     * one of these ids in the layout makes every bind of this row fail. A view of the wrong class
     * under an id throws ClassCastException at its assignment.
     */
    public static OrderItemAdminBinding bind(View rootView) {
        int id;
        id = R.id.TextEmail;
        TextView emailText = ViewBindings.findChildViewById(rootView, id);
        if (emailText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.TextTotal;
        TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
        if (totalLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.Total;
        TextView totalText = ViewBindings.findChildViewById(rootView, id);
        if (totalText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.constraintTop;
        ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
        if (constraintTop == null) {
            throw missingId(rootView, id);
        }

        // guidelineEnd10 fills guidelineEndTen, while guidelineStart60 and guidelineStart70 keep
        // their ids as field names.
        id = R.id.guidelineEnd10;
        Guideline guidelineEndTen = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEndTen == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineEndInner;
        Guideline guidelineEndInner = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEndInner == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineEndO;
        Guideline guidelineEndO = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEndO == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineEndO2;
        Guideline guidelineEndO2 = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEndO2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineEndSearch;
        Guideline guidelineEndSearch = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEndSearch == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineFull;
        Guideline guidelineFull = ViewBindings.findChildViewById(rootView, id);
        if (guidelineFull == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineStart;
        Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineStart60;
        Guideline guidelineStart60 = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart60 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineStart70;
        Guideline guidelineStart70 = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart70 == null) {
            throw missingId(rootView, id);
        }

        // These three ids start with lower-case guidelinestart, while their fields use
        // guidelineStart. guidelinestartInnerMiddel and guidelinestartInnerMiddelEnd fill
        // guidelineStartInnerMiddle and guidelineStartInnerMiddleEnd.
        id = R.id.guidelinestartInner;
        Guideline guidelineStartInner = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStartInner == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelinestartInnerMiddel;
        Guideline guidelineStartInnerMiddle = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStartInnerMiddle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelinestartInnerMiddelEnd;
        Guideline guidelineStartInnerMiddleEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStartInnerMiddleEnd == null) {
            throw missingId(rootView, id);
        }

        // ivArrow and ivPerson fill arrowIcon and personIcon.
        id = R.id.ivArrow;
        ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
        if (arrowIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ivPerson;
        ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
        if (personIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ll_subItem;
        LinearLayout subItemList = ViewBindings.findChildViewById(rootView, id);
        if (subItemList == null) {
            throw missingId(rootView, id);
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw missingId(rootView, id);
        }

        id = R.id.subItem;
        ConstraintLayout subItem = ViewBindings.findChildViewById(rootView, id);
        if (subItem == null) {
            throw missingId(rootView, id);
        }

        // The four text ids tv_customer_name, tv_orderId, tv_Orderdate and tv_StaffName map in
        // order to customerNameText, orderIdText, orderDateText and staffNameText, with their
        // mixed casing kept as written.
        id = R.id.tv_customer_name;
        TextView customerNameText = ViewBindings.findChildViewById(rootView, id);
        if (customerNameText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_orderId;
        TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
        if (orderIdText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_Orderdate;
        TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
        if (orderDateText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_StaffName;
        TextView staffNameText = ViewBindings.findChildViewById(rootView, id);
        if (staffNameText == null) {
            throw missingId(rootView, id);
        }

        // The cast runs after all twenty-five lookups, so missing children are reported before a
        // wrong root class.
        return new OrderItemAdminBinding(
            (ConstraintLayout) rootView,
            emailText,
            totalLabel,
            totalText,
            constraintTop,
            guidelineEndTen,
            guidelineEndInner,
            guidelineEndO,
            guidelineEndO2,
            guidelineEndSearch,
            guidelineFull,
            guidelineStart,
            guidelineStart60,
            guidelineStart70,
            guidelineStartInner,
            guidelineStartInnerMiddle,
            guidelineStartInnerMiddleEnd,
            arrowIcon,
            personIcon,
            subItemList,
            progressBar,
            subItem,
            customerNameText,
            orderIdText,
            orderDateText,
            staffNameText
        );
    }

    /**
     * Returned rather than thrown, so each check can write throw missingId(...). getResourceName
     * turns the int id into a name the log reader can match to the layout.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
