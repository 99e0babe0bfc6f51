/*
 * Inflates the customer list row layout and keeps its required child views in final fields, so a
 * row can be filled through typed references. inflate builds the tree and calls bind, and bind can
 * also be called on a tree made elsewhere. bind checks each id in a fixed order, then either hands
 * all views to the constructor or throws, naming the first id not found. The root must be a
 * ConstraintLayout and is stored twice, as rootView and rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class MyCustomerListRvItemBinding {
    /**
     * Returned by getRoot; holds the same object as rootLayout.
     */
    public final ConstraintLayout rootView;

    public final TextView creditDays;

    public final TextView creditLimit;

    public final Button btnProfile;

    /**
     * Taken from the root itself by cast, not by id lookup, so it can never be the view reported
     * missing.
     */
    public final ConstraintLayout rootLayout;

    public final Guideline guideline5;

    public final Guideline guidelineEnd;

    public final Guideline guidelineEnd2;

    public final Guideline guidelineEnd3;

    public final Guideline guidelineStart;

    /**
     * Declared as a Button, so the view under loc_address must be a Button or a subclass for the
     * lookup's implicit cast to succeed.
     */
    public final Button locAddress;

    public final TextView outstandingAmount;

    public final TextView tvBusinessName;

    public final TextView tvCreditDays;

    public final TextView tvCreditLimit;

    public final TextView tvCustomerName;

    public final TextView tvEmail;

    public final TextView tvMobile;

    public final TextView tvOutstandingAmt;

    /**
     * Stores references without checks. The argument order must line up with bind's call, since
     * adjacent parameters share types, such as the five Guideline parameters, and a swap would
     * compile but bind the wrong view.
     */
    public MyCustomerListRvItemBinding(ConstraintLayout rootView, TextView creditDays,
            TextView creditLimit, Button btnProfile, ConstraintLayout rootLayout,
            Guideline guideline5, Guideline guidelineEnd, Guideline guidelineEnd2,
            Guideline guidelineEnd3, Guideline guidelineStart, Button locAddress,
            TextView outstandingAmount, TextView tvBusinessName, TextView tvCreditDays,
            TextView tvCreditLimit, TextView tvCustomerName, TextView tvEmail, TextView tvMobile,
            TextView tvOutstandingAmt) {
        this.rootView = rootView;
        this.creditDays = creditDays;
        this.creditLimit = creditLimit;
        this.btnProfile = btnProfile;
        this.rootLayout = rootLayout;
        this.guideline5 = guideline5;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineEnd3 = guidelineEnd3;
        this.guidelineStart = guidelineStart;
        this.locAddress = locAddress;
        this.outstandingAmount = outstandingAmount;
        this.tvBusinessName = tvBusinessName;
        this.tvCreditDays = tvCreditDays;
        this.tvCreditLimit = tvCreditLimit;
        this.tvCustomerName = tvCustomerName;
        this.tvEmail = tvEmail;
        this.tvMobile = tvMobile;
        this.tvOutstandingAmt = tvOutstandingAmt;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout parameters even when not attaching; when attachToParent is true it
     * must be non-null because addView is called on it.
     */
    public static MyCustomerListRvItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout's root, which bind
        // expects; with true, inflate would return parent instead.
        View root = inflater.inflate(R.layout.my_customer_list_rv_item, parent, false);
        if (attachToParent) {
            // Added before bind runs, so a missing view still leaves the new root attached to
            // parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only beneath rootView, in the order written; Credit_Days and tv_Credit_Days are
     * separate ids, bound to creditDays and tvCreditDays, so both views must exist.
     */
    public static MyCustomerListRvItemBinding bind(View rootView) {
        // The first view that is not found breaks out with its id for the error below.
        int id;
        // Example: if Credit_Days and Credit_Limit are found but btn_profile is not, the third
        // check breaks out with id holding R.id.btn_profile, and the lookups after it never run.
        missingId: {
            id = R.id.Credit_Days;
            TextView creditDays = ViewBindings.findChildViewById(rootView, id);
            if (creditDays == null) {
                break missingId;
            }

            id = R.id.Credit_Limit;
            TextView creditLimit = ViewBindings.findChildViewById(rootView, id);
            if (creditLimit == null) {
                break missingId;
            }

            id = R.id.btn_profile;
            Button btnProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnProfile == null) {
                break missingId;
            }

            // This cast runs after the first three lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException here unless a missing view broke out
            // first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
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

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.loc_address;
            Button locAddress = ViewBindings.findChildViewById(rootView, id);
            if (locAddress == null) {
                break missingId;
            }

            id = R.id.outstandingAmount;
            TextView outstandingAmount = ViewBindings.findChildViewById(rootView, id);
            if (outstandingAmount == null) {
                break missingId;
            }

            id = R.id.tv_business_name;
            TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessName == null) {
                break missingId;
            }

            id = R.id.tv_Credit_Days;
            TextView tvCreditDays = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditDays == null) {
                break missingId;
            }

            id = R.id.tv_Credit_Limit;
            TextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditLimit == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_outstandingAmt;
            TextView tvOutstandingAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvOutstandingAmt == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; rootView is cast again here, giving
            // rootView and rootLayout the same object.
            return new MyCustomerListRvItemBinding((ConstraintLayout) rootView, creditDays,
                    creditLimit, btnProfile, rootLayout, guideline5, guidelineEnd, guidelineEnd2,
                    guidelineEnd3, guidelineStart, locAddress, outstandingAmount, tvBusinessName,
                    tvCreditDays, tvCreditLimit, tvCustomerName, tvEmail, tvMobile, tvOutstandingAmt);
        }
        // getResourceName converts the id left by the break into its resource name, so the message
        // names the missing view; no binding is created on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
