/*
 * Inflates the cash receipt layout and keeps its required child views in final fields, so a screen
 * can reach each widget through a typed reference instead of repeated lookups. A caller either
 * uses inflate, which builds the view tree and then calls bind, or calls bind on a tree it already
 * has. bind looks up each id in a fixed order. It then either passes all the views to the
 * constructor or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout because bind casts it, and every field is assigned once in the constructor and
 * never reassigned.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.utils.CurrencyEditText_New;
import com.chaos.view.PinView;

public final class CashReceiptFragmentBinding {
    /**
     * Top of the bound tree and the value getRoot returns; bind passes the one cast root view into
     * both this parameter and rootLayout, so the two fields hold the same object.
     */
    public final ConstraintLayout rootView;

    public final AutoCompleteTextView autoCompleteBusiness;

    public final ImageView btnAddMore;

    public final Button btnSubmit;

    public final ConstraintLayout clMain;

    /**
     * Not looked up by id: bind fills it from the root view itself, so unlike the other views it
     * can never be the one reported missing.
     */
    public final ConstraintLayout rootLayout;

    public final EditText etAddReceiptCr;

    public final EditText etBusiness;

    public final CurrencyEditText_New etCash;

    public final EditText etClient;

    public final EditText etMobileNumberCr;

    public final EditText etNotes;

    public final EditText etTransactionId;

    /**
     * A PinView from the com.chaos.view library, bound under the id etCashOTP; like every other
     * field it is non-null once bind has returned.
     */
    public final PinView etCashOtp;

    public final Guideline guidelineEnd;

    public final Guideline guidelineEnd1;

    public final Guideline guidelineStart;

    public final Guideline guidelineStart1;

    public final Guideline guidelineTop;

    public final LinearLayout llMulticheque;

    public final LinearLayout llPaymentOptions;

    public final ProgressBar progressBar;

    public final RadioButton radioCash;

    public final RadioButton radioCheques;

    public final RadioButton radioElectronic;

    public final RadioGroup radioGroup;

    public final NestedScrollView scrollChq;

    public final TextView txtAddReceiptCr;

    public final TextView txtBusiness;

    public final TextView txtCrOne;

    public final TextView txtCrTwo;

    public final TextView txtClickHere;

    public final TextView txtClient;

    public final TextView txtMobileNumberCr;

    public final TextView txtNotes;

    public final TextView txtResendOtp;

    public final TextView txtTextCash;

    /**
     * Stores each reference as given and checks nothing; bind is the path that ensures none is
     * null, so code calling this constructor directly takes on that duty. The parameter order must
     * match bind's call, because many neighbouring parameters share a type and a swap would
     * compile but bind the wrong views.
     */
    public CashReceiptFragmentBinding(ConstraintLayout rootView,
            AutoCompleteTextView autoCompleteBusiness, ImageView btnAddMore, Button btnSubmit,
            ConstraintLayout clMain, ConstraintLayout rootLayout, EditText etAddReceiptCr,
            EditText etBusiness, CurrencyEditText_New etCash, EditText etClient,
            EditText etMobileNumberCr, EditText etNotes, EditText etTransactionId,
            PinView etCashOtp, Guideline guidelineEnd, Guideline guidelineEnd1,
            Guideline guidelineStart, Guideline guidelineStart1, Guideline guidelineTop,
            LinearLayout llMulticheque, LinearLayout llPaymentOptions, ProgressBar progressBar,
            RadioButton radioCash, RadioButton radioCheques, RadioButton radioElectronic,
            RadioGroup radioGroup, NestedScrollView scrollChq, TextView txtAddReceiptCr,
            TextView txtBusiness, TextView txtCrOne, TextView txtCrTwo, TextView txtClickHere,
            TextView txtClient, TextView txtMobileNumberCr, TextView txtNotes,
            TextView txtResendOtp, TextView txtTextCash) {
        this.rootView = rootView;
        this.autoCompleteBusiness = autoCompleteBusiness;
        this.btnAddMore = btnAddMore;
        this.btnSubmit = btnSubmit;
        this.clMain = clMain;
        this.rootLayout = rootLayout;
        this.etAddReceiptCr = etAddReceiptCr;
        this.etBusiness = etBusiness;
        this.etCash = etCash;
        this.etClient = etClient;
        this.etMobileNumberCr = etMobileNumberCr;
        this.etNotes = etNotes;
        this.etTransactionId = etTransactionId;
        this.etCashOtp = etCashOtp;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineStart = guidelineStart;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineTop = guidelineTop;
        this.llMulticheque = llMulticheque;
        this.llPaymentOptions = llPaymentOptions;
        this.progressBar = progressBar;
        this.radioCash = radioCash;
        this.radioCheques = radioCheques;
        this.radioElectronic = radioElectronic;
        this.radioGroup = radioGroup;
        this.scrollChq = scrollChq;
        this.txtAddReceiptCr = txtAddReceiptCr;
        this.txtBusiness = txtBusiness;
        this.txtCrOne = txtCrOne;
        this.txtCrTwo = txtCrTwo;
        this.txtClickHere = txtClickHere;
        this.txtClient = txtClient;
        this.txtMobileNumberCr = txtMobileNumberCr;
        this.txtNotes = txtNotes;
        this.txtResendOtp = txtResendOtp;
        this.txtTextCash = txtTextCash;
    }

    /**
     * Returns the root of the bound tree, which is the view that inflate created or the view that
     * was passed to bind, cast to ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a new tree from the layout and binds it. A parent passed with attachToParent false
     * still supplies layout parameters to the inflated root without adding it; with attachToParent
     * true, parent must be non-null or addView fails with a NullPointerException.
     */
    public static CashReceiptFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here and the view is added by hand below, so the returned view is the
        // layout's own root and not the parent, which bind needs because it looks among the
        // children of what it receives.
        View root = inflater.inflate(R.layout.cash_receipt_fragment, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so if a view is missing the exception is thrown after
            // the new root is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any existing tree, whether inflated here or elsewhere. Lookups go through
     * ViewBindings.findChildViewById, which searches beneath rootView and returns null when an id
     * is absent, so the root itself is taken by cast rather than by id.
     */
    public static CashReceiptFragmentBinding bind(View rootView) {
        // The first view that is not found breaks out with its id for the error below.
        int id;
        // Example: with autoCompleteBusiness and btn_addmore present but btnSubmit absent, the
        // third check breaks out while id still holds R.id.btnSubmit, and no later id is tried.
        missingId: {
            id = R.id.autoCompleteBusiness;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment; a view found under the id but of another type fails with
            // ClassCastException here instead of reaching the null check.
            AutoCompleteTextView autoCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteBusiness == null) {
                break missingId;
            }

            id = R.id.btn_addmore;
            ImageView btnAddMore = ViewBindings.findChildViewById(rootView, id);
            if (btnAddMore == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            // The root needs no lookup and no null check; this cast runs only after the four
            // lookups above succeed, so a root of the wrong type surfaces here as
            // ClassCastException unless a missing view broke out earlier.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.editTextAddReceiptCR;
            EditText etAddReceiptCr = ViewBindings.findChildViewById(rootView, id);
            if (etAddReceiptCr == null) {
                break missingId;
            }

            id = R.id.editTextBusiness;
            EditText etBusiness = ViewBindings.findChildViewById(rootView, id);
            if (etBusiness == null) {
                break missingId;
            }

            id = R.id.editTextCash;
            // The view under editTextCash must be a CurrencyEditText_New for this assignment to
            // succeed; a plain EditText under that id would fail the implicit cast.
            CurrencyEditText_New etCash = ViewBindings.findChildViewById(rootView, id);
            if (etCash == null) {
                break missingId;
            }

            id = R.id.editTextClient;
            EditText etClient = ViewBindings.findChildViewById(rootView, id);
            if (etClient == null) {
                break missingId;
            }

            id = R.id.editTextMobileNumberCR;
            EditText etMobileNumberCr = ViewBindings.findChildViewById(rootView, id);
            if (etMobileNumberCr == null) {
                break missingId;
            }

            id = R.id.editTextNotes;
            EditText etNotes = ViewBindings.findChildViewById(rootView, id);
            if (etNotes == null) {
                break missingId;
            }

            id = R.id.editTextTransactionId;
            EditText etTransactionId = ViewBindings.findChildViewById(rootView, id);
            if (etTransactionId == null) {
                break missingId;
            }

            id = R.id.etCashOTP;
            PinView etCashOtp = ViewBindings.findChildViewById(rootView, id);
            if (etCashOtp == null) {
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

            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.ll_multicheque;
            LinearLayout llMulticheque = ViewBindings.findChildViewById(rootView, id);
            if (llMulticheque == null) {
                break missingId;
            }

            id = R.id.ll_payment_options;
            LinearLayout llPaymentOptions = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentOptions == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.radioCash;
            RadioButton radioCash = ViewBindings.findChildViewById(rootView, id);
            if (radioCash == null) {
                break missingId;
            }

            id = R.id.radioCheques;
            RadioButton radioCheques = ViewBindings.findChildViewById(rootView, id);
            if (radioCheques == null) {
                break missingId;
            }

            id = R.id.radioElectronic;
            RadioButton radioElectronic = ViewBindings.findChildViewById(rootView, id);
            if (radioElectronic == null) {
                break missingId;
            }

            id = R.id.radiogrp;
            // The variable is radioGroup but the resource id is radiogrp; only the id constant
            // chosen here decides which view is bound, not the field name.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.scroll_chq;
            NestedScrollView scrollChq = ViewBindings.findChildViewById(rootView, id);
            if (scrollChq == null) {
                break missingId;
            }

            id = R.id.txtAddReceiptCR;
            TextView txtAddReceiptCr = ViewBindings.findChildViewById(rootView, id);
            if (txtAddReceiptCr == null) {
                break missingId;
            }

            id = R.id.txtBusiness;
            TextView txtBusiness = ViewBindings.findChildViewById(rootView, id);
            if (txtBusiness == null) {
                break missingId;
            }

            id = R.id.txtCROne;
            TextView txtCrOne = ViewBindings.findChildViewById(rootView, id);
            if (txtCrOne == null) {
                break missingId;
            }

            id = R.id.txtCRTwo;
            TextView txtCrTwo = ViewBindings.findChildViewById(rootView, id);
            if (txtCrTwo == null) {
                break missingId;
            }

            id = R.id.txtClickHere;
            TextView txtClickHere = ViewBindings.findChildViewById(rootView, id);
            if (txtClickHere == null) {
                break missingId;
            }

            id = R.id.txtClient;
            TextView txtClient = ViewBindings.findChildViewById(rootView, id);
            if (txtClient == null) {
                break missingId;
            }

            id = R.id.txtMobileNumberCR;
            TextView txtMobileNumberCr = ViewBindings.findChildViewById(rootView, id);
            if (txtMobileNumberCr == null) {
                break missingId;
            }

            id = R.id.txtNotes;
            TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
            if (txtNotes == null) {
                break missingId;
            }

            id = R.id.txtResendOTP;
            TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (txtResendOtp == null) {
                break missingId;
            }

            id = R.id.txtTextCash;
            TextView txtTextCash = ViewBindings.findChildViewById(rootView, id);
            if (txtTextCash == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the root is cast again for the
            // rootView parameter, which is why rootView and rootLayout receive the same object.
            return new CashReceiptFragmentBinding((ConstraintLayout) rootView, autoCompleteBusiness,
                    btnAddMore, btnSubmit, clMain, rootLayout, etAddReceiptCr, etBusiness, etCash,
                    etClient, etMobileNumberCr, etNotes, etTransactionId, etCashOtp, guidelineEnd,
                    guidelineEnd1, guidelineStart, guidelineStart1, guidelineTop, llMulticheque,
                    llPaymentOptions, progressBar, radioCash, radioCheques, radioElectronic,
                    radioGroup, scrollChq, txtAddReceiptCr, txtBusiness, txtCrOne, txtCrTwo,
                    txtClickHere, txtClient, txtMobileNumberCr, txtNotes, txtResendOtp,
                    txtTextCash);
        }
        // getResourceName turns the numeric id left by the break into its resource name, so the
        // message names the missing view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying that name; no binding
        // instance exists on this path, so callers never see a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
