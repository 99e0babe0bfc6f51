/*
 * Ties each view of the layout maple_add_checkin_dialog to a typed final field, so callers reach
 * every view without repeated lookups. inflate builds the view tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each required child by resource id in a fixed
 * order and builds the object only after every lookup has returned a view. Otherwise it throws,
 * naming the first id that was not found, so a binding returned by bind never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

/**
 * Holds one reference per view, each final and set once in the constructor; objects built through
 * inflate or bind have every reference non-null and of its declared type.
 */
public final class CheckInBinding {
    /**
     * Top view of the inflated tree, the same object passed to bind and cast there to
     * ConstraintLayout; unlike every other field it is not found by id.
     */
    public final ConstraintLayout rootView;

    /**
     * Bound from id OutstandingAmtsChk, the first lookup in bind, so a layout lacking it fails
     * before any other view is checked.
     */
    public final TextView OutstandingAmtsChk;

    public final TextView ReqId;

    public final TextView TextCompleteBusiness;

    public final TextView Textet_checklist;

    public final TextView Textet_notes;

    public final TextView Textspn_notes;

    public final Button btnCancelCI;

    public final Button btnClose;

    public final Button btnSaveCI;

    /**
     * The six AppCompatCheckBox fields map to ids chk_box, chk_charger, chk_damage, chk_dent,
     * chk_headphone and chk_scratch; field names drop the underscore and use camel case, so going
     * from a field to its id needs that conversion.
     */
    public final AppCompatCheckBox chkBox;

    public final AppCompatCheckBox chkCharger;

    public final AppCompatCheckBox chkDamage;

    public final AppCompatCheckBox chkDent;

    public final AppCompatCheckBox chkHeadphone;

    public final AppCompatCheckBox chkScratch;

    public final TextView deliverQty;

    public final EditText etNotes;

    /**
     * A ConstraintLayout Group is a helper rather than a drawn view; setting its visibility
     * changes the visibility of every view it references in the layout, so group1 and group2 can
     * show or hide several views at once.
     */
    public final Group group1;

    public final Group group2;

    /**
     * Guidelines are invisible positioning helpers, yet they are required like any other field, so
     * removing one from the layout makes bind throw even though nothing visible would change.
     */
    public final Guideline guidelineCheckboxEnd;

    public final Guideline guidelineCheckboxMiddle;

    public final Guideline guidelineEndNew;

    public final Guideline guidelineStart11;

    public final Guideline guidelineStartNew;

    public final ImageView icOtpresend;

    public final ImageView ivCall;

    public final ImageView ivCustsign;

    public final ImageView ivDeliverToCall;

    public final ImageView ivMap;

    public final ImageView ivSelfie;

    public final ProgressBar progressBar1;

    public final ImageView recordButton;

    public final ScrollView scroll;

    /**
     * A second ConstraintLayout found by id somewhere below rootView; it is a separate object from
     * rootView.
     */
    public final ConstraintLayout secCl;

    /**
     * Declared as EditText, so the view with id spn_notes must be an EditText or a subclass of it,
     * or bind fails with ClassCastException at its lookup.
     */
    public final EditText spnNotes;

    public final TextView tvBusinessName;

    public final TextView tvRecordTag;

    public final TextView tvRecordTime;

    public final TextView txtAddress;

    public final TextView txtBusinessName;

    public final TextView txtCustsign;

    public final TextView txtCustsign2;

    public final TextView txtRemark;

    public final TextView txtReqId;

    public final TextView txtTextAddress;

    public final TextView txtTextDate;

    public final TextView txtTextDateCD;

    public final TextView txtTextRemark;

    public final TextView txtTextTime;

    public final TextView txtTextTimeCD;

    public final TextView txtDeliverAddress;

    public final TextView txtDeliverQty;

    public final TextView txtDeliverTo;

    public final TextView txtDeliverToName;

    public final TextView txtFollowUp;

    public final TextView txtOutstandingAmount;

    /**
     * Assigns each argument to its same-named field without any check, so nulls passed here
     * directly would be stored. Argument order must match the call at the end of bind exactly;
     * many neighbouring parameters share the type TextView, so swapping two of them still compiles
     * but binds the wrong views.
     */
    public CheckInBinding(ConstraintLayout rootView, TextView OutstandingAmtsChk,
                           TextView ReqId, TextView TextCompleteBusiness, TextView Textet_checklist,
                           TextView Textet_notes, TextView Textspn_notes, Button btnCancelCI,
                           Button btnClose, Button btnSaveCI, AppCompatCheckBox chkBox,
                           AppCompatCheckBox chkCharger, AppCompatCheckBox chkDamage,
                           AppCompatCheckBox chkDent, AppCompatCheckBox chkHeadphone,
                           AppCompatCheckBox chkScratch, TextView deliverQty, EditText etNotes,
                           Group group1, Group group2, Guideline guidelineCheckboxEnd,
                           Guideline guidelineCheckboxMiddle, Guideline guidelineEndNew,
                           Guideline guidelineStart11, Guideline guidelineStartNew,
                           ImageView icOtpresend, ImageView ivCall, ImageView ivCustsign,
                           ImageView ivDeliverToCall, ImageView ivMap, ImageView ivSelfie,
                           ProgressBar progressBar1, ImageView recordButton, ScrollView scroll,
                           ConstraintLayout secCl, EditText spnNotes, TextView tvBusinessName,
                           TextView tvRecordTag, TextView tvRecordTime, TextView txtAddress,
                           TextView txtBusinessName, TextView txtCustsign, TextView txtCustsign2,
                           TextView txtRemark, TextView txtReqId, TextView txtTextAddress,
                           TextView txtTextDate, TextView txtTextDateCD, TextView txtTextRemark,
                           TextView txtTextTime, TextView txtTextTimeCD,
                           TextView txtDeliverAddress, TextView txtDeliverQty,
                           TextView txtDeliverTo, TextView txtDeliverToName, TextView txtFollowUp,
                           TextView txtOutstandingAmount) {
        // rootView is stored as given; bind passes the very view it searched, not a view found by
        // id.
        this.rootView = rootView;
        this.OutstandingAmtsChk = OutstandingAmtsChk;
        this.ReqId = ReqId;
        this.TextCompleteBusiness = TextCompleteBusiness;
        this.Textet_checklist = Textet_checklist;
        this.Textet_notes = Textet_notes;
        this.Textspn_notes = Textspn_notes;
        this.btnCancelCI = btnCancelCI;
        this.btnClose = btnClose;
        this.btnSaveCI = btnSaveCI;
        this.chkBox = chkBox;
        this.chkCharger = chkCharger;
        this.chkDamage = chkDamage;
        this.chkDent = chkDent;
        this.chkHeadphone = chkHeadphone;
        this.chkScratch = chkScratch;
        this.deliverQty = deliverQty;
        this.etNotes = etNotes;
        this.group1 = group1;
        this.group2 = group2;
        this.guidelineCheckboxEnd = guidelineCheckboxEnd;
        this.guidelineCheckboxMiddle = guidelineCheckboxMiddle;
        this.guidelineEndNew = guidelineEndNew;
        this.guidelineStart11 = guidelineStart11;
        this.guidelineStartNew = guidelineStartNew;
        this.icOtpresend = icOtpresend;
        this.ivCall = ivCall;
        this.ivCustsign = ivCustsign;
        this.ivDeliverToCall = ivDeliverToCall;
        this.ivMap = ivMap;
        this.ivSelfie = ivSelfie;
        this.progressBar1 = progressBar1;
        this.recordButton = recordButton;
        this.scroll = scroll;
        this.secCl = secCl;
        this.spnNotes = spnNotes;
        this.tvBusinessName = tvBusinessName;
        this.tvRecordTag = tvRecordTag;
        this.tvRecordTime = tvRecordTime;
        this.txtAddress = txtAddress;
        this.txtBusinessName = txtBusinessName;
        this.txtCustsign = txtCustsign;
        this.txtCustsign2 = txtCustsign2;
        this.txtRemark = txtRemark;
        this.txtReqId = txtReqId;
        this.txtTextAddress = txtTextAddress;
        this.txtTextDate = txtTextDate;
        this.txtTextDateCD = txtTextDateCD;
        this.txtTextRemark = txtTextRemark;
        this.txtTextTime = txtTextTime;
        this.txtTextTimeCD = txtTextTimeCD;
        this.txtDeliverAddress = txtDeliverAddress;
        this.txtDeliverQty = txtDeliverQty;
        this.txtDeliverTo = txtDeliverTo;
        this.txtDeliverToName = txtDeliverToName;
        this.txtFollowUp = txtFollowUp;
        this.txtOutstandingAmount = txtOutstandingAmount;
    }

    /**
     * Returns rootView, the top of the bound tree; this is the view to attach or show, since every
     * other field is one of its descendants.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates maple_add_checkin_dialog and binds it in one step. parent may be null only when
     * attachToParent is false, because the attach step dereferences it.
     */
    public static CheckInBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent; parent is still used to build layout parameters for that root. Attaching is done
        // by hand below, so bind receives the layout root in both cases.
        View root = inflater.inflate(R.layout.maple_add_checkin_dialog, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, keeping the layout parameters created
            // during inflation.
            parent.addView(root);
        }
        // bind can still throw here if the layout lacks a required id; when attachToParent is
        // true, the root has already been added to parent by then.
        return bind(root);
    }

    /**
     * Returns a binding holding every required descendant of rootView, or throws
     * NullPointerException naming the first id with no matching view. rootView must be a
     * ConstraintLayout, but this is checked only by the cast at the end, after all lookups have
     * succeeded.
     */
    public static CheckInBinding bind(View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each lookup, so when a
        // lookup fails and control leaves the block, it still names the missing view.
        int id;
        // Each failed check breaks out of this labelled block to the error path after it. Only the
        // return at the end of the block avoids that path, so reaching the code after the block
        // always means a view was missing.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss; the order of these steps
            // decides which id the error names.
            id = R.id.OutstandingAmtsChk;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when none has the id. The result is cast to the variable's declared type, so a view
            // of an incompatible class under that id throws ClassCastException here instead of
            // yielding null.
            TextView OutstandingAmtsChk = ViewBindings.findChildViewById(rootView, id);
            if (OutstandingAmtsChk == null) {
                break missingId;
            }

            id = R.id.ReqId;
            TextView ReqId = ViewBindings.findChildViewById(rootView, id);
            if (ReqId == null) {
                break missingId;
            }

            id = R.id.TextCompleteBusiness;
            TextView TextCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
            if (TextCompleteBusiness == null) {
                break missingId;
            }

            id = R.id.Textet_checklist;
            TextView Textet_checklist = ViewBindings.findChildViewById(rootView, id);
            if (Textet_checklist == null) {
                break missingId;
            }

            id = R.id.Textet_notes;
            TextView Textet_notes = ViewBindings.findChildViewById(rootView, id);
            if (Textet_notes == null) {
                break missingId;
            }

            id = R.id.Textspn_notes;
            TextView Textspn_notes = ViewBindings.findChildViewById(rootView, id);
            if (Textspn_notes == null) {
                break missingId;
            }

            id = R.id.btnCancelCI;
            Button btnCancelCI = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelCI == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSaveCI;
            Button btnSaveCI = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveCI == null) {
                break missingId;
            }

            id = R.id.chk_box;
            AppCompatCheckBox chkBox = ViewBindings.findChildViewById(rootView, id);
            if (chkBox == null) {
                break missingId;
            }

            id = R.id.chk_charger;
            AppCompatCheckBox chkCharger = ViewBindings.findChildViewById(rootView, id);
            if (chkCharger == null) {
                break missingId;
            }

            id = R.id.chk_damage;
            AppCompatCheckBox chkDamage = ViewBindings.findChildViewById(rootView, id);
            if (chkDamage == null) {
                break missingId;
            }

            // Example of the stop-at-first-miss rule: if the layout lacked both chk_dent and
            // iv_map, the lookups up to chk_damage succeed, this one returns null and the error
            // names chk_dent; iv_map is reported only once chk_dent is present again.
            id = R.id.chk_dent;
            AppCompatCheckBox chkDent = ViewBindings.findChildViewById(rootView, id);
            if (chkDent == null) {
                break missingId;
            }

            id = R.id.chk_headphone;
            AppCompatCheckBox chkHeadphone = ViewBindings.findChildViewById(rootView, id);
            if (chkHeadphone == null) {
                break missingId;
            }

            id = R.id.chk_scratch;
            AppCompatCheckBox chkScratch = ViewBindings.findChildViewById(rootView, id);
            if (chkScratch == null) {
                break missingId;
            }

            id = R.id.deliver_qty;
            TextView deliverQty = ViewBindings.findChildViewById(rootView, id);
            if (deliverQty == null) {
                break missingId;
            }

            id = R.id.et_notes;
            EditText etNotes = ViewBindings.findChildViewById(rootView, id);
            if (etNotes == null) {
                break missingId;
            }

            // Group is a View subclass, so it is found by id exactly like the visible views.
            id = R.id.group1;
            Group group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            id = R.id.group2;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            // Guideline lookups follow the same rule as the others: a missing guideline ends bind
            // with the same exception as a missing button.
            id = R.id.guidelineCheckbox_end;
            Guideline guidelineCheckboxEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCheckboxEnd == null) {
                break missingId;
            }

            id = R.id.guidelineCheckbox_middle;
            Guideline guidelineCheckboxMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCheckboxMiddle == null) {
                break missingId;
            }

            id = R.id.guidelineEnd_new;
            Guideline guidelineEndNew = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEndNew == null) {
                break missingId;
            }

            id = R.id.guidelineStart11;
            Guideline guidelineStart11 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart11 == null) {
                break missingId;
            }

            id = R.id.guidelineStart_new;
            Guideline guidelineStartNew = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStartNew == null) {
                break missingId;
            }

            id = R.id.ic_otpresend;
            ImageView icOtpresend = ViewBindings.findChildViewById(rootView, id);
            if (icOtpresend == null) {
                break missingId;
            }

            id = R.id.iv_call;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_custsign;
            ImageView ivCustsign = ViewBindings.findChildViewById(rootView, id);
            if (ivCustsign == null) {
                break missingId;
            }

            id = R.id.iv_deliver_to_call;
            ImageView ivDeliverToCall = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliverToCall == null) {
                break missingId;
            }

            id = R.id.iv_map;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.iv_selfie;
            ImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfie == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.record_button;
            ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // Finding sec_cl does not change where later lookups search; they still start from
            // rootView and cover all its descendants, including any inside sec_cl.
            id = R.id.sec_cl;
            ConstraintLayout secCl = ViewBindings.findChildViewById(rootView, id);
            if (secCl == null) {
                break missingId;
            }

            id = R.id.spn_notes;
            EditText spnNotes = ViewBindings.findChildViewById(rootView, id);
            if (spnNotes == null) {
                break missingId;
            }

            id = R.id.tv_business_name;
            TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessName == null) {
                break missingId;
            }

            id = R.id.tv_record_tag;
            TextView tvRecordTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTag == null) {
                break missingId;
            }

            id = R.id.tv_record_time;
            TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTime == null) {
                break missingId;
            }

            id = R.id.txtAddress;
            TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtBusinessName;
            TextView txtBusinessName = ViewBindings.findChildViewById(rootView, id);
            if (txtBusinessName == null) {
                break missingId;
            }

            id = R.id.txt_custsign;
            TextView txtCustsign = ViewBindings.findChildViewById(rootView, id);
            if (txtCustsign == null) {
                break missingId;
            }

            id = R.id.txt_custsign2;
            TextView txtCustsign2 = ViewBindings.findChildViewById(rootView, id);
            if (txtCustsign2 == null) {
                break missingId;
            }

            id = R.id.txtRemark;
            TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
            if (txtRemark == null) {
                break missingId;
            }

            id = R.id.txtReqId;
            TextView txtReqId = ViewBindings.findChildViewById(rootView, id);
            if (txtReqId == null) {
                break missingId;
            }

            id = R.id.txtTextAddress;
            TextView txtTextAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtTextAddress == null) {
                break missingId;
            }

            id = R.id.txtTextDate;
            TextView txtTextDate = ViewBindings.findChildViewById(rootView, id);
            if (txtTextDate == null) {
                break missingId;
            }

            id = R.id.txtTextDateCD;
            TextView txtTextDateCD = ViewBindings.findChildViewById(rootView, id);
            if (txtTextDateCD == null) {
                break missingId;
            }

            id = R.id.txtTextRemark;
            TextView txtTextRemark = ViewBindings.findChildViewById(rootView, id);
            if (txtTextRemark == null) {
                break missingId;
            }

            id = R.id.txtTextTime;
            TextView txtTextTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTextTime == null) {
                break missingId;
            }

            id = R.id.txtTextTimeCD;
            TextView txtTextTimeCD = ViewBindings.findChildViewById(rootView, id);
            if (txtTextTimeCD == null) {
                break missingId;
            }

            id = R.id.txtdeliver_address;
            TextView txtDeliverAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtDeliverAddress == null) {
                break missingId;
            }

            id = R.id.txtdeliver_qty;
            TextView txtDeliverQty = ViewBindings.findChildViewById(rootView, id);
            if (txtDeliverQty == null) {
                break missingId;
            }

            id = R.id.txtdeliver_to;
            TextView txtDeliverTo = ViewBindings.findChildViewById(rootView, id);
            if (txtDeliverTo == null) {
                break missingId;
            }

            id = R.id.txtdeliver_to_name;
            TextView txtDeliverToName = ViewBindings.findChildViewById(rootView, id);
            if (txtDeliverToName == null) {
                break missingId;
            }

            id = R.id.txtfollowUp;
            TextView txtFollowUp = ViewBindings.findChildViewById(rootView, id);
            if (txtFollowUp == null) {
                break missingId;
            }

            // Last lookup; once it passes, every local holds a non-null view of its declared type.
            id = R.id.txtoutstandingamount;
            TextView txtOutstandingAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtOutstandingAmount == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which matches the lookup order
            // above. The cast of rootView throws ClassCastException if the layout's top view is
            // not a ConstraintLayout, and it is reached only after every lookup has succeeded.
            return new CheckInBinding((ConstraintLayout) rootView, OutstandingAmtsChk, ReqId,
                    TextCompleteBusiness, Textet_checklist, Textet_notes, Textspn_notes,
                    btnCancelCI, btnClose, btnSaveCI, chkBox, chkCharger, chkDamage, chkDent,
                    chkHeadphone, chkScratch, deliverQty, etNotes, group1, group2,
                    guidelineCheckboxEnd, guidelineCheckboxMiddle, guidelineEndNew, guidelineStart11,
                    guidelineStartNew, icOtpresend, ivCall, ivCustsign, ivDeliverToCall, ivMap,
                    ivSelfie, progressBar1, recordButton, scroll, secCl, spnNotes, tvBusinessName,
                    tvRecordTag, tvRecordTime, txtAddress, txtBusinessName, txtCustsign,
                    txtCustsign2, txtRemark, txtReqId, txtTextAddress, txtTextDate, txtTextDateCD,
                    txtTextRemark, txtTextTime, txtTextTimeCD, txtDeliverAddress, txtDeliverQty,
                    txtDeliverTo, txtDeliverToName, txtFollowUp, txtOutstandingAmount);
        }
        // Reached only through a break, so id is the first missing view's id. getResourceName
        // turns it into the full name in the form package:type/entry, which ends in id/chk_dent
        // for the example above. This local shares its name with the label, which is allowed
        // because labels and variables are kept apart.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix followed by the resource name, so a caller that catches
        // the exception can take the missing id from the text after that prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
