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

import com.velnora.clockme_in.R;

/**
 * ViewBinding class for activity_order_rv_item_admin layout.
 */
public final class OrderItemAdminBinding {
    /**
     * The item's top-level view. bind() casts the supplied view to ConstraintLayout after every
     * child lookup succeeds.
     */
    public final ConstraintLayout root;

    // Layout views
    public final TextView emailText;
    /**
     * Bound from TextTotal, while totalText is bound from Total. The two are separate views.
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
    public final LinearLayout subItemList;
    public final ProgressBar progressBar;
    /**
     * Bound from the subItem ID, which is a different view from subItemList (ll_subItem).
     */
    public final ConstraintLayout subItem;
    public final TextView customerNameText;
    public final TextView orderIdText;
    public final TextView orderDateText;
    public final TextView staffNameText;

    /**
     * Takes resolved views with no checks. The order of the arguments must match the order of the
     * fields, because many of them share a type and a swap would still compile.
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

    /**
     * Always inflates with false so the new row is returned and parent only supplies its layout
     * params. It attaches by hand only when asked, and then parent must be non-null.
     */
    public static OrderItemAdminBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_order_rv_item_admin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each of the 25 children is required. The first one missing throws and no binding is
     * returned, and each cast throws ClassCastException if the layout's view type changes.
     */
    public static OrderItemAdminBinding bind(View rootView) {
        int id;
        id = R.ViewIds.TextEmail;
        TextView emailText = (TextView) n1.a_2.a(rootView, id);
        if (emailText == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.TextTotal;
        TextView totalLabel = (TextView) n1.a_2.a(rootView, id);
        if (totalLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.Total;
        TextView totalText = (TextView) n1.a_2.a(rootView, id);
        if (totalText == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.constraintTop;
        ConstraintLayout constraintTop = (ConstraintLayout) n1.a_2.a(rootView, id);
        if (constraintTop == null) {
            throw missingId(rootView, id);
        }

        // The field name spells out what the ID writes as a number. Field names and resource IDs
        // differ throughout this class, so search the layout by the ID, not by the field.
        id = R.ViewIds.guidelineEnd10;
        Guideline guidelineEndTen = (Guideline) n1.a_2.a(rootView, id);
        if (guidelineEndTen == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.guidelineEndInner;
        Guideline guidelineEndInner = (Guideline) n1.a_2.a(rootView, id);
        if (guidelineEndInner == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.guidelineEndO;
        Guideline guidelineEndO = (Guideline) n1.a_2.a(rootView, id);
        if (guidelineEndO == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.guidelineEndO2;
        Guideline guidelineEndO2 = (Guideline) n1.a_2.a(rootView, id);
        if (guidelineEndO2 == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.guidelineEndSearch;
        Guideline guidelineEndSearch = (Guideline) n1.a_2.a(rootView, id);
        if (guidelineEndSearch == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.guidelineFull;
        Guideline guidelineFull = (Guideline) n1.a_2.a(rootView, id);
        if (guidelineFull == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.guidelineStart;
        Guideline guidelineStart = (Guideline) n1.a_2.a(rootView, id);
        if (guidelineStart == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.guidelineStart60;
        Guideline guidelineStart60 = (Guideline) n1.a_2.a(rootView, id);
        if (guidelineStart60 == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.guidelineStart70;
        Guideline guidelineStart70 = (Guideline) n1.a_2.a(rootView, id);
        if (guidelineStart70 == null) {
            throw missingId(rootView, id);
        }

        // The resource IDs use a lowercase "start" and the spelling "Middel", which differ from
        // the field names. Renaming the ID in the layout requires changing it here too.
        id = R.ViewIds.guidelinestartInner;
        Guideline guidelineStartInner = (Guideline) n1.a_2.a(rootView, id);
        if (guidelineStartInner == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.guidelinestartInnerMiddel;
        Guideline guidelineStartInnerMiddle = (Guideline) n1.a_2.a(rootView, id);
        if (guidelineStartInnerMiddle == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.guidelinestartInnerMiddelEnd;
        Guideline guidelineStartInnerMiddleEnd = (Guideline) n1.a_2.a(rootView, id);
        if (guidelineStartInnerMiddleEnd == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.ivArrow;
        ImageView arrowIcon = (ImageView) n1.a_2.a(rootView, id);
        if (arrowIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.ivPerson;
        ImageView personIcon = (ImageView) n1.a_2.a(rootView, id);
        if (personIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.ll_subItem;
        LinearLayout subItemList = (LinearLayout) n1.a_2.a(rootView, id);
        if (subItemList == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.progressBar;
        ProgressBar progressBar = (ProgressBar) n1.a_2.a(rootView, id);
        if (progressBar == null) {
            throw missingId(rootView, id);
        }

        // subItem must be a ConstraintLayout. ll_subItem, bound just above, is a LinearLayout.
        id = R.ViewIds.subItem;
        ConstraintLayout subItem = (ConstraintLayout) n1.a_2.a(rootView, id);
        if (subItem == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.tv_customer_name;
        TextView customerNameText = (TextView) n1.a_2.a(rootView, id);
        if (customerNameText == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.tv_orderId;
        TextView orderIdText = (TextView) n1.a_2.a(rootView, id);
        if (orderIdText == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.tv_Orderdate;
        TextView orderDateText = (TextView) n1.a_2.a(rootView, id);
        if (orderDateText == null) {
            throw missingId(rootView, id);
        }

        id = R.ViewIds.tv_StaffName;
        TextView staffNameText = (TextView) n1.a_2.a(rootView, id);
        if (staffNameText == null) {
            throw missingId(rootView, id);
        }

        // The root cast is the last check, so a missing child is reported before a wrong root
        // type.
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
     * Returns the exception so the call site can throw it. An id not in the resources makes
     * getResourceName throw Resources.NotFoundException instead.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
