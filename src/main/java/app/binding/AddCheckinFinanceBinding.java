/*
 * Holds typed references to the views of the add_checkin_finance layout, so screen code can reach
 * its inputs, buttons, containers and guidelines without looking each one up again. inflate builds
 * the view tree from that layout resource and can attach it to a parent, then hands the new root
 * to bind. bind finds each required child by resource ID beneath that root and, through missing,
 * fails with an exception naming the first absent ID. It then passes every found view by position
 * to the constructor. The instance only stores these references, all of which point into the one
 * tree whose top view is root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.utils.CurrencyEditText_New;
import com.chaos.view.PinView;

/**
 * Immutable holder: every field is public final and set once in the constructor, so a binding
 * never switches to other views after creation; a re-inflated layout needs a new instance from
 * bind or inflate.
 */
public final class AddCheckinFinanceBinding {

    /**
     * Top view of the bound tree, as returned by getRoot; bind passes the same cast root view here
     * and into rootLayout, so both fields hold one object.
     */
    public final ConstraintLayout root;
    /**
     * Same ConstraintLayout object as root when the binding comes from bind, so a change made
     * through either field affects the one view.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Plain TextView references. In bind each is looked up by an ID whose case and separators
     * differ from the field name, for example textSpnDisposition comes from
     * R.id.Textspn_disposition, so renaming an ID in the layout means changing the matching R.id
     * line in bind, not this field.
     */
    public final TextView
            closingDate,
            pamount,
            textClosingDate,
            textCompleteBusiness,
            textContact,
            textEmail,
            textFollowup,
            textPamount,
            textAutoCompleteCustomer,
            textNotes,
            textSpnDisposition,
            textSpnNotes,
            textSpnProduct,
            textSpnSource,
            textSpnStatus,
            tvAction,
            tvBookOrder,
            tvBusinessName,
            tvCam,
            tvClosedValue,
            tvCompetitionDetails,
            tvConsumption,
            tvCustArea,
            tvCustCity,
            tvCustState,
            tvExpectedDays,
            tvExtraContact,
            tvRecordTag,
            tvRecordTime,
            tvSales,
            tvVol,
            txtCrOne,
            txtCrTwo,
            txtResendOtp,
            txtTextDateCd,
            txtTextTimeCd;

    /**
     * Text inputs typed as EditText. spnDisposition, spnNotes, spnSource, spnStatus and
     * autoCompleteCustomer are also only EditText here, so just EditText methods are reachable on
     * them without a cast; if the layout puts a view that is not an EditText or subclass at one of
     * these IDs, bind fails with ClassCastException at that assignment.
     */
    public final EditText
            textDatePick,
            textTimePick,
            autoCompleteCustomer,
            etCompetitionDetails,
            etConsumption,
            etCustArea,
            etCustCity,
            etCustState,
            etExpectedDays,
            etExtraContact,
            etNotes,
            etSales,
            etVol,
            spnDisposition,
            spnNotes,
            spnSource,
            spnStatus,
            editTextEmail;

    /**
     * Held as plain View, so only View methods are reachable without a cast; bind accepts a view
     * of any class at these IDs.
     */
    public final View
            view4,
            viewDivider;

    /**
     * Radio buttons found one by one by ID. bind does not relate them to radioGroup, radioGroup2
     * or radioGroup3, so which group holds each button is set by the layout alone.
     */
    public final RadioButton
            radioCustomer,
            radioLead,
            radioF2f,
            radioTeleCall,
            radioEmail,
            radioWholesale,
            radioRetail;

    /**
     * Typed as CheckBox even though the names start with radio, so each keeps its own checked
     * state through the CheckBox API and bind places neither in a RadioGroup.
     */
    public final CheckBox
            radioKeyCustomer,
            radioTsm;

    /**
     * The three RadioGroup containers, taken from R.id.radiogrp, R.id.radiogrp_2 and
     * R.id.radiogrp_3 in that order.
     */
    public final RadioGroup
            radioGroup,
            radioGroup2,
            radioGroup3;

    /**
     * Bound from R.id.progressBar1; the field name drops the trailing 1.
     */
    public final ProgressBar progressBar;

    /**
     * Linear containers looked up by the ll_ IDs; bind only retrieves them and adds no children to
     * them.
     */
    public final LinearLayout
            llFollowup,
            llMultiAction,
            llMultiProducts,
            llOtp,
            llRadio,
            llRadio2,
            llRadio3,
            llRadio4;

    /**
     * Typed as android.widget.ScrollView, unlike scrollAction and scrollProducts, which are
     * androidx NestedScrollView; code that handles all three alike must use their shared
     * FrameLayout or View type.
     */
    public final ScrollView scroll;

    /**
     * PinView from the imported com.chaos.view library, bound from R.id.etCashOTP.
     */
    public final PinView etCashOtp;

    /**
     * Bound from R.id.et_closed_value. Its type is the app's CurrencyEditText_New, so the layout
     * must hold that class or a subclass at this ID, or bind throws ClassCastException.
     */
    public final CurrencyEditText_New etClosedValue;

    /**
     * Typed as ImageView, not Button, even where the name starts with btn, so only ImageView
     * methods are reachable on them.
     */
    public final ImageView
            btnAddmoreProduct,
            btnEdit,
            btnHistory,
            btnProfile,
            ivBookOrder,
            ivSelfie,
            recordButton;

    /**
     * The only Button-typed fields; their IDs differ in case from the fields, for example
     * btnCancelCi comes from R.id.btnCancelCI.
     */
    public final Button
            btnCancelCi,
            btnClose,
            btnSaveCi;

    /**
     * Guideline references. bind requires each one to exist just like a visible widget, so
     * removing a guideline from the layout without also removing its field, parameter and lookup
     * makes bind throw.
     */
    public final Guideline
            guidelineEnd,
            guidelineEnd1,
            guidelineEnd1New,
            guidelineEndNew,
            guidelineStart,
            guidelineStart1,
            guidelineStart30,
            guidelineStartNew,
            guidelineTop;

    /**
     * androidx NestedScrollView containers from R.id.scroll_action and R.id.scroll_products.
     */
    public final NestedScrollView
            scrollAction,
            scrollProducts;

    /**
     * AutoCompleteTextView references; editTextContact is one despite its editText prefix, while
     * autoCompleteCustomer is held only as an EditText.
     */
    public final AutoCompleteTextView
            editTextContact,
            autoCompleteBusiness;

    /**
     * A nested ConstraintLayout from R.id.sec_cl, separate from the top view held in root and
     * rootLayout.
     */
    public final ConstraintLayout secCl;

    /**
     * Stores the given views without checking them. bind guarantees every argument is non-null,
     * but a direct caller may pass null and that field then stays null. Arguments match by
     * position and many share a type, so swapping two same-typed arguments still compiles and
     * silently wires the wrong view; root is the first parameter and rootLayout the twenty-eighth,
     * and bind passes its root view in both places.
     */
    public AddCheckinFinanceBinding(ConstraintLayout root, TextView closingDate, TextView pamount, TextView textClosingDate,
                              TextView textCompleteBusiness, TextView textContact, EditText textDatePick,
                              TextView textEmail, TextView textFollowup, TextView textPamount,
                              EditText textTimePick, TextView textAutoCompleteCustomer, TextView textNotes,
                              TextView textSpnDisposition, TextView textSpnNotes, TextView textSpnProduct,
                              TextView textSpnSource, TextView textSpnStatus, AutoCompleteTextView autoCompleteBusiness,
                              EditText autoCompleteCustomer, ImageView btnAddmoreProduct, Button btnCancelCi,
                              Button btnClose, ImageView btnEdit, ImageView btnHistory, ImageView btnProfile,
                              Button btnSaveCi, ConstraintLayout rootLayout, AutoCompleteTextView editTextContact,
                              EditText editTextEmail, PinView etCashOtp, CurrencyEditText_New etClosedValue,
                              EditText etCompetitionDetails, EditText etConsumption, EditText etCustArea,
                              EditText etCustCity, EditText etCustState, EditText etExpectedDays,
                              EditText etExtraContact, EditText etNotes, EditText etSales, EditText etVol,
                              Guideline guidelineEnd, Guideline guidelineEnd1, Guideline guidelineEnd1New,
                              Guideline guidelineEndNew, Guideline guidelineStart, Guideline guidelineStart1,
                              Guideline guidelineStart30, Guideline guidelineStartNew, Guideline guidelineTop,
                              ImageView ivBookOrder, ImageView ivSelfie, LinearLayout llFollowup,
                              LinearLayout llMultiAction, LinearLayout llMultiProducts, LinearLayout llOtp,
                              LinearLayout llRadio, LinearLayout llRadio2, LinearLayout llRadio3,
                              LinearLayout llRadio4, ProgressBar progressBar, RadioButton radioCustomer,
                              RadioButton radioEmail, RadioButton radioF2f, CheckBox radioKeyCustomer,
                              RadioButton radioLead, RadioButton radioRetail, RadioButton radioTeleCall,
                              CheckBox radioTsm, RadioButton radioWholesale, RadioGroup radioGroup,
                              RadioGroup radioGroup2, RadioGroup radioGroup3, ImageView recordButton,
                              ScrollView scroll, NestedScrollView scrollAction, NestedScrollView scrollProducts,
                              ConstraintLayout secCl, EditText spnDisposition, EditText spnNotes,
                              EditText spnSource, EditText spnStatus, TextView tvAction, TextView tvBookOrder,
                              TextView tvBusinessName, TextView tvCam, TextView tvClosedValue,
                              TextView tvCompetitionDetails, TextView tvConsumption, TextView tvCustArea,
                              TextView tvCustCity, TextView tvCustState, TextView tvExpectedDays,
                              TextView tvExtraContact, TextView tvRecordTag, TextView tvRecordTime,
                              TextView tvSales, TextView tvVol, TextView txtCrOne,
                              TextView txtCrTwo, TextView txtResendOtp, TextView txtTextDateCd,
                              TextView txtTextTimeCd, View view4, View viewDivider) {
        // Each assignment copies one parameter into the field of the same name; only that pairing
        // matters, not the order of these lines.
        this.root = root;
        this.closingDate = closingDate;
        this.pamount = pamount;
        this.textClosingDate = textClosingDate;
        this.textCompleteBusiness = textCompleteBusiness;
        this.textContact = textContact;
        this.textDatePick = textDatePick;
        this.textEmail = textEmail;
        this.textFollowup = textFollowup;
        this.textPamount = textPamount;
        this.textTimePick = textTimePick;
        this.textAutoCompleteCustomer = textAutoCompleteCustomer;
        this.textNotes = textNotes;
        this.textSpnDisposition = textSpnDisposition;
        this.textSpnNotes = textSpnNotes;
        this.textSpnProduct = textSpnProduct;
        this.textSpnSource = textSpnSource;
        this.textSpnStatus = textSpnStatus;
        this.autoCompleteBusiness = autoCompleteBusiness;
        this.autoCompleteCustomer = autoCompleteCustomer;
        this.btnAddmoreProduct = btnAddmoreProduct;
        this.btnCancelCi = btnCancelCi;
        this.btnClose = btnClose;
        this.btnEdit = btnEdit;
        this.btnHistory = btnHistory;
        this.btnProfile = btnProfile;
        this.btnSaveCi = btnSaveCi;
        // When built by bind this receives the same object already stored in root.
        this.rootLayout = rootLayout;
        this.editTextContact = editTextContact;
        this.editTextEmail = editTextEmail;
        this.etCashOtp = etCashOtp;
        this.etClosedValue = etClosedValue;
        this.etCompetitionDetails = etCompetitionDetails;
        this.etConsumption = etConsumption;
        this.etCustArea = etCustArea;
        this.etCustCity = etCustCity;
        this.etCustState = etCustState;
        this.etExpectedDays = etExpectedDays;
        this.etExtraContact = etExtraContact;
        this.etNotes = etNotes;
        this.etSales = etSales;
        this.etVol = etVol;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineEnd1New = guidelineEnd1New;
        this.guidelineEndNew = guidelineEndNew;
        this.guidelineStart = guidelineStart;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineStart30 = guidelineStart30;
        this.guidelineStartNew = guidelineStartNew;
        this.guidelineTop = guidelineTop;
        this.ivBookOrder = ivBookOrder;
        this.ivSelfie = ivSelfie;
        this.llFollowup = llFollowup;
        this.llMultiAction = llMultiAction;
        this.llMultiProducts = llMultiProducts;
        this.llOtp = llOtp;
        this.llRadio = llRadio;
        this.llRadio2 = llRadio2;
        this.llRadio3 = llRadio3;
        this.llRadio4 = llRadio4;
        this.progressBar = progressBar;
        this.radioCustomer = radioCustomer;
        this.radioEmail = radioEmail;
        this.radioF2f = radioF2f;
        this.radioKeyCustomer = radioKeyCustomer;
        this.radioLead = radioLead;
        this.radioRetail = radioRetail;
        this.radioTeleCall = radioTeleCall;
        this.radioTsm = radioTsm;
        this.radioWholesale = radioWholesale;
        this.radioGroup = radioGroup;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.recordButton = recordButton;
        this.scroll = scroll;
        this.scrollAction = scrollAction;
        this.scrollProducts = scrollProducts;
        this.secCl = secCl;
        this.spnDisposition = spnDisposition;
        this.spnNotes = spnNotes;
        this.spnSource = spnSource;
        this.spnStatus = spnStatus;
        this.tvAction = tvAction;
        this.tvBookOrder = tvBookOrder;
        this.tvBusinessName = tvBusinessName;
        this.tvCam = tvCam;
        this.tvClosedValue = tvClosedValue;
        this.tvCompetitionDetails = tvCompetitionDetails;
        this.tvConsumption = tvConsumption;
        this.tvCustArea = tvCustArea;
        this.tvCustCity = tvCustCity;
        this.tvCustState = tvCustState;
        this.tvExpectedDays = tvExpectedDays;
        this.tvExtraContact = tvExtraContact;
        this.tvRecordTag = tvRecordTag;
        this.tvRecordTime = tvRecordTime;
        this.tvSales = tvSales;
        this.tvVol = tvVol;
        this.txtCrOne = txtCrOne;
        this.txtCrTwo = txtCrTwo;
        this.txtResendOtp = txtResendOtp;
        this.txtTextDateCd = txtTextDateCd;
        this.txtTextTimeCd = txtTextTimeCd;
        this.view4 = view4;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns root, which for a binding made by bind or inflate is the top view of the inflated
     * layout, the same object as rootLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Finds each required child under v and builds the binding. Lookups run in a fixed order and
     * the first absent ID ends the method, so only that one is reported: if both R.id.ClosingDate
     * and R.id.view_devider were missing, the exception would name ClosingDate alone. v must also
     * be a ConstraintLayout, or the cast for rootLayout throws ClassCastException.
     */
    public static AddCheckinFinanceBinding bind(View v) {
        // Reused by every lookup and reassigned just before each search, so that missing receives
        // the ID that actually failed.
        int id;

        // ViewBindings.findChildViewById searches the descendants of v, not v itself, and returns
        // null when v is not a ViewGroup, in which case this first check throws. Its result is
        // generic, so the assignment casts to the declared type and throws ClassCastException if
        // the found view has another class.
        id = R.id.ClosingDate;
        TextView closingDate = ViewBindings.findChildViewById(v, id);
        // Null means no descendant has this ID; the exception is thrown right here, so bind never
        // returns a partly filled binding.
        if (closingDate == null) throw missing(v, id);

        id = R.id.Pamount;
        TextView pamount = ViewBindings.findChildViewById(v, id);
        if (pamount == null) throw missing(v, id);

        id = R.id.TextClosingDate;
        // Short local names such as tCD and tCB are tied to fields only by their position in the
        // constructor call at the end of this method.
        TextView tCD = ViewBindings.findChildViewById(v, id);
        if (tCD == null) throw missing(v, id);

        id = R.id.TextCompleteBusiness;
        TextView tCB = ViewBindings.findChildViewById(v, id);
        if (tCB == null) throw missing(v, id);

        id = R.id.TextContact;
        TextView tContact = ViewBindings.findChildViewById(v, id);
        if (tContact == null) throw missing(v, id);

        id = R.id.TextDatePick;
        // TextDatePick is bound as an EditText while its neighbours are TextViews, so the layout
        // must hold an EditText or subclass at this ID.
        EditText tDP = ViewBindings.findChildViewById(v, id);
        if (tDP == null) throw missing(v, id);

        id = R.id.TextEmail;
        TextView tEmail = ViewBindings.findChildViewById(v, id);
        if (tEmail == null) throw missing(v, id);

        id = R.id.TextFollowup;
        TextView tFollowUp = ViewBindings.findChildViewById(v, id);
        if (tFollowUp == null) throw missing(v, id);

        id = R.id.TextPamount;
        TextView tPa = ViewBindings.findChildViewById(v, id);
        if (tPa == null) throw missing(v, id);

        id = R.id.TextTimePick;
        EditText textTimePick = ViewBindings.findChildViewById(v, id);
        if (textTimePick == null) throw missing(v, id);

        id = R.id.TextautoCompleteCustomer;
        TextView tACC = ViewBindings.findChildViewById(v, id);
        if (tACC == null) throw missing(v, id);

        id = R.id.Textnotes;
        TextView tNote = ViewBindings.findChildViewById(v, id);
        if (tNote == null) throw missing(v, id);

        id = R.id.Textspn_disposition;
        TextView tsDispo = ViewBindings.findChildViewById(v, id);
        if (tsDispo == null) throw missing(v, id);

        id = R.id.Textspn_notes;
        TextView tsNote = ViewBindings.findChildViewById(v, id);
        if (tsNote == null) throw missing(v, id);

        id = R.id.Textspn_product;
        TextView tsProduct = ViewBindings.findChildViewById(v, id);
        if (tsProduct == null) throw missing(v, id);

        id = R.id.Textspn_source;
        TextView tsSource = ViewBindings.findChildViewById(v, id);
        if (tsSource == null) throw missing(v, id);

        id = R.id.Textspn_status;
        TextView tsStatus = ViewBindings.findChildViewById(v, id);
        if (tsStatus == null) throw missing(v, id);

        id = R.id.autoCompleteBusiness;
        AutoCompleteTextView autoCompleteBusiness = ViewBindings.findChildViewById(v, id);
        if (autoCompleteBusiness == null) throw missing(v, id);

        id = R.id.autoCompleteCustomer;
        // Unlike autoCompleteBusiness above, which is an AutoCompleteTextView, this view is held
        // only as an EditText.
        EditText customer = ViewBindings.findChildViewById(v, id);
        if (customer == null) throw missing(v, id);

        id = R.id.btn_addmore_product;
        ImageView addMore = ViewBindings.findChildViewById(v, id);
        if (addMore == null) throw missing(v, id);

        id = R.id.btnCancelCI;
        Button cancelCi = ViewBindings.findChildViewById(v, id);
        if (cancelCi == null) throw missing(v, id);

        id = R.id.btnClose;
        Button close = ViewBindings.findChildViewById(v, id);
        if (close == null) throw missing(v, id);

        id = R.id.btn_edit;
        ImageView edit = ViewBindings.findChildViewById(v, id);
        if (edit == null) throw missing(v, id);

        id = R.id.btn_history;
        ImageView history = ViewBindings.findChildViewById(v, id);
        if (history == null) throw missing(v, id);

        id = R.id.btn_profile;
        ImageView profile = ViewBindings.findChildViewById(v, id);
        if (profile == null) throw missing(v, id);

        id = R.id.btnSaveCI;
        Button save = ViewBindings.findChildViewById(v, id);
        if (save == null) throw missing(v, id);

        // The root needs no lookup, since findChildViewById never matches v itself, so v is cast
        // directly. The cast runs only after all earlier lookups succeed, so a v that is not a
        // ConstraintLayout but contains those children still fails here with ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) v;

        id = R.id.editTextContact;
        // Looked up as AutoCompleteTextView despite the editText name, so the layout must use that
        // class or a subclass at this ID.
        AutoCompleteTextView contact = ViewBindings.findChildViewById(v, id);
        if (contact == null) throw missing(v, id);

        id = R.id.editTextEmail;
        EditText emailCi = ViewBindings.findChildViewById(v, id);
        if (emailCi == null) throw missing(v, id);

        id = R.id.etCashOTP;
        PinView otp = ViewBindings.findChildViewById(v, id);
        if (otp == null) throw missing(v, id);

        id = R.id.et_closed_value;
        // The local closeDate becomes the etClosedValue field through its position in the
        // constructor call; local names here do not always match field names.
        CurrencyEditText_New closeDate = ViewBindings.findChildViewById(v, id);
        if (closeDate == null) throw missing(v, id);

        id = R.id.et_competition_details;
        EditText competitionDetail = ViewBindings.findChildViewById(v, id);
        if (competitionDetail == null) throw missing(v, id);

        id = R.id.et_consumption;
        EditText consumption = ViewBindings.findChildViewById(v, id);
        if (consumption == null) throw missing(v, id);

        id = R.id.et_cust_area;
        EditText custArea = ViewBindings.findChildViewById(v, id);
        if (custArea == null) throw missing(v, id);

        id = R.id.et_cust_city;
        EditText custcity = ViewBindings.findChildViewById(v, id);
        if (custcity == null) throw missing(v, id);

        id = R.id.et_cust_state;
        EditText custState = ViewBindings.findChildViewById(v, id);
        if (custState == null) throw missing(v, id);

        id = R.id.et_expected_days;
        EditText expectedDay = ViewBindings.findChildViewById(v, id);
        if (expectedDay == null) throw missing(v, id);

        id = R.id.et_extra_contact;
        EditText extraContact = ViewBindings.findChildViewById(v, id);
        if (extraContact == null) throw missing(v, id);

        id = R.id.et_notes;
        EditText notes = ViewBindings.findChildViewById(v, id);
        if (notes == null) throw missing(v, id);

        id = R.id.et_sales;
        EditText sales = ViewBindings.findChildViewById(v, id);
        if (sales == null) throw missing(v, id);

        id = R.id.et_vol;
        EditText vol = ViewBindings.findChildViewById(v, id);
        if (vol == null) throw missing(v, id);

        id = R.id.guidelineEnd;
        Guideline glEnd = ViewBindings.findChildViewById(v, id);
        if (glEnd == null) throw missing(v, id);

        id = R.id.guidelineEnd1;
        Guideline glEnd1 = ViewBindings.findChildViewById(v, id);
        if (glEnd1 == null) throw missing(v, id);

        id = R.id.guidelineEnd1_new;
        Guideline glEnd1New = ViewBindings.findChildViewById(v, id);
        if (glEnd1New == null) throw missing(v, id);

        id = R.id.guidelineEnd_new;
        Guideline glNew = ViewBindings.findChildViewById(v, id);
        if (glNew == null) throw missing(v, id);

        id = R.id.guidelineStart;
        Guideline glSt = ViewBindings.findChildViewById(v, id);
        if (glSt == null) throw missing(v, id);

        id = R.id.guidelineStart1;
        Guideline glSt1 = ViewBindings.findChildViewById(v, id);
        if (glSt1 == null) throw missing(v, id);

        id = R.id.guidelineStart_30;
        Guideline glStNew30 = ViewBindings.findChildViewById(v, id);
        if (glStNew30 == null) throw missing(v, id);

        id = R.id.guidelineStart_new;
        Guideline glStNew = ViewBindings.findChildViewById(v, id);
        if (glStNew == null) throw missing(v, id);

        id = R.id.guidelineTop;
        Guideline glTop = ViewBindings.findChildViewById(v, id);
        if (glTop == null) throw missing(v, id);

        id = R.id.iv_book_order;
        ImageView ibBook = ViewBindings.findChildViewById(v, id);
        if (ibBook == null) throw missing(v, id);

        id = R.id.iv_selfie;
        ImageView selve = ViewBindings.findChildViewById(v, id);
        if (selve == null) throw missing(v, id);

        id = R.id.ll_followup;
        LinearLayout llfollow = ViewBindings.findChildViewById(v, id);
        if (llfollow == null) throw missing(v, id);

        id = R.id.ll_multi_action;
        LinearLayout llacti = ViewBindings.findChildViewById(v, id);
        if (llacti == null) throw missing(v, id);

        id = R.id.ll_multi_products;
        LinearLayout llProd = ViewBindings.findChildViewById(v, id);
        if (llProd == null) throw missing(v, id);

        id = R.id.ll_otp;
        LinearLayout llOtp = ViewBindings.findChildViewById(v, id);
        if (llOtp == null) throw missing(v, id);

        id = R.id.ll_radio;
        LinearLayout llRadio = ViewBindings.findChildViewById(v, id);
        if (llRadio == null) throw missing(v, id);

        id = R.id.ll_radio_2;
        LinearLayout llRadio2 = ViewBindings.findChildViewById(v, id);
        if (llRadio2 == null) throw missing(v, id);

        id = R.id.ll_radio_3;
        LinearLayout llR3 = ViewBindings.findChildViewById(v, id);
        if (llR3 == null) throw missing(v, id);

        id = R.id.ll_radio_4;
        LinearLayout llR4 = ViewBindings.findChildViewById(v, id);
        if (llR4 == null) throw missing(v, id);

        // The ID is progressBar1 while the local and field are both named progressBar.
        id = R.id.progressBar1;
        ProgressBar progressBar = ViewBindings.findChildViewById(v, id);
        if (progressBar == null) throw missing(v, id);

        id = R.id.radio_customer;
        RadioButton rCustomer = ViewBindings.findChildViewById(v, id);
        if (rCustomer == null) throw missing(v, id);

        id = R.id.radio_email;
        RadioButton rEmail = ViewBindings.findChildViewById(v, id);
        if (rEmail == null) throw missing(v, id);

        id = R.id.radio_f2f;
        RadioButton radioF2f = ViewBindings.findChildViewById(v, id);
        if (radioF2f == null) throw missing(v, id);

        // Looked up as CheckBox even though the ID starts with radio; radio_tsm below is the same.
        id = R.id.radio_key_customer;
        CheckBox radioKeyCustomer = ViewBindings.findChildViewById(v, id);
        if (radioKeyCustomer == null) throw missing(v, id);

        id = R.id.radio_lead;
        RadioButton radioLead = ViewBindings.findChildViewById(v, id);
        if (radioLead == null) throw missing(v, id);

        id = R.id.radio_retail;
        RadioButton radioRetail = ViewBindings.findChildViewById(v, id);
        if (radioRetail == null) throw missing(v, id);

        id = R.id.radio_tele_call;
        RadioButton radioTeleCall = ViewBindings.findChildViewById(v, id);
        if (radioTeleCall == null) throw missing(v, id);

        id = R.id.radio_tsm;
        CheckBox radioTsm = ViewBindings.findChildViewById(v, id);
        if (radioTsm == null) throw missing(v, id);

        id = R.id.radio_wholesale;
        RadioButton radioWholesale = ViewBindings.findChildViewById(v, id);
        if (radioWholesale == null) throw missing(v, id);

        id = R.id.radiogrp;
        // The locals radio, radio2 and radio3 become radioGroup, radioGroup2 and radioGroup3.
        RadioGroup radio = ViewBindings.findChildViewById(v, id);
        if (radio == null) throw missing(v, id);

        id = R.id.radiogrp_2;
        RadioGroup radio2 = ViewBindings.findChildViewById(v, id);
        if (radio2 == null) throw missing(v, id);

        id = R.id.radiogrp_3;
        RadioGroup radio3 = ViewBindings.findChildViewById(v, id);
        if (radio3 == null) throw missing(v, id);

        id = R.id.record_button;
        ImageView recordButton = ViewBindings.findChildViewById(v, id);
        if (recordButton == null) throw missing(v, id);

        id = R.id.scroll;
        ScrollView sscroll = ViewBindings.findChildViewById(v, id);
        if (sscroll == null) throw missing(v, id);

        id = R.id.scroll_action;
        NestedScrollView nssActi = ViewBindings.findChildViewById(v, id);
        if (nssActi == null) throw missing(v, id);

        id = R.id.scroll_products;
        NestedScrollView nssProd = ViewBindings.findChildViewById(v, id);
        if (nssProd == null) throw missing(v, id);

        id = R.id.sec_cl;
        // Found beneath v like every other child, so this is a nested layout distinct from v,
        // which is stored in root and rootLayout.
        ConstraintLayout secCl = ViewBindings.findChildViewById(v, id);
        if (secCl == null) throw missing(v, id);

        id = R.id.spn_disposition;
        EditText spnDispo = ViewBindings.findChildViewById(v, id);
        if (spnDispo == null) throw missing(v, id);

        id = R.id.spn_notes;
        EditText spnNotes = ViewBindings.findChildViewById(v, id);
        if (spnNotes == null) throw missing(v, id);

        id = R.id.spn_source;
        EditText spnSource = ViewBindings.findChildViewById(v, id);
        if (spnSource == null) throw missing(v, id);

        id = R.id.spn_status;
        EditText spnStatus = ViewBindings.findChildViewById(v, id);
        if (spnStatus == null) throw missing(v, id);

        id = R.id.tv_action;
        TextView tvAction = ViewBindings.findChildViewById(v, id);
        if (tvAction == null) throw missing(v, id);

        id = R.id.tv_book_order;
        TextView tvBook = ViewBindings.findChildViewById(v, id);
        if (tvBook == null) throw missing(v, id);

        id = R.id.tv_business_name;
        TextView tvBusiness = ViewBindings.findChildViewById(v, id);
        if (tvBusiness == null) throw missing(v, id);

        id = R.id.tv_cam;
        TextView tvCam = ViewBindings.findChildViewById(v, id);
        if (tvCam == null) throw missing(v, id);

        id = R.id.tv_closed_value;
        TextView tvCVal = ViewBindings.findChildViewById(v, id);
        if (tvCVal == null) throw missing(v, id);

        id = R.id.tv_competition_details;
        TextView tvCompetition = ViewBindings.findChildViewById(v, id);
        if (tvCompetition == null) throw missing(v, id);

        id = R.id.tv_consumption;
        TextView tvConsumption = ViewBindings.findChildViewById(v, id);
        if (tvConsumption == null) throw missing(v, id);

        id = R.id.tv_cust_area;
        TextView tvCustArea = ViewBindings.findChildViewById(v, id);
        if (tvCustArea == null) throw missing(v, id);

        id = R.id.tv_cust_city;
        TextView tvCustCIty = ViewBindings.findChildViewById(v, id);
        if (tvCustCIty == null) throw missing(v, id);

        id = R.id.tv_cust_state;
        TextView tvCustState = ViewBindings.findChildViewById(v, id);
        if (tvCustState == null) throw missing(v, id);

        id = R.id.tv_expected_days;
        TextView tvExpectedDays = ViewBindings.findChildViewById(v, id);
        if (tvExpectedDays == null) throw missing(v, id);

        id = R.id.tv_extra_contact;
        TextView tvExtraContact = ViewBindings.findChildViewById(v, id);
        if (tvExtraContact == null) throw missing(v, id);

        id = R.id.tv_record_tag;
        TextView tvRecordTag = ViewBindings.findChildViewById(v, id);
        if (tvRecordTag == null) throw missing(v, id);

        id = R.id.tv_record_time;
        TextView tvRecordTime = ViewBindings.findChildViewById(v, id);
        if (tvRecordTime == null) throw missing(v, id);

        id = R.id.tv_sales;
        TextView tvSales = ViewBindings.findChildViewById(v, id);
        if (tvSales == null) throw missing(v, id);

        id = R.id.tv_vol;
        TextView tvVol = ViewBindings.findChildViewById(v, id);
        if (tvVol == null) throw missing(v, id);

        id = R.id.txtCROne;
        TextView tvCROne = ViewBindings.findChildViewById(v, id);
        if (tvCROne == null) throw missing(v, id);

        id = R.id.txtCRTwo;
        TextView tvCRTwo = ViewBindings.findChildViewById(v, id);
        if (tvCRTwo == null) throw missing(v, id);

        id = R.id.txtResendOTP;
        TextView tvResendOTP = ViewBindings.findChildViewById(v, id);
        if (tvResendOTP == null) throw missing(v, id);

        id = R.id.txtTextDateCD;
        TextView tvTextDateCD = ViewBindings.findChildViewById(v, id);
        if (tvTextDateCD == null) throw missing(v, id);

        id = R.id.txtTextTimeCD;
        TextView tvTextTimeCD = ViewBindings.findChildViewById(v, id);
        if (tvTextTimeCD == null) throw missing(v, id);

        id = R.id.view4;
        View view4 = ViewBindings.findChildViewById(v, id);
        if (view4 == null) throw missing(v, id);

        // The resource ID is view_devider while the field is viewDivider; the lookup must use the
        // ID exactly as the layout declares it.
        id = R.id.view_devider;
        View viewDivider = ViewBindings.findChildViewById(v, id);
        if (viewDivider == null) throw missing(v, id);

        // rootLayout is passed twice, first as root and again as the twenty-eighth argument for
        // the rootLayout field. The argument order must follow the constructor's parameter list
        // exactly, since same-typed arguments in the wrong slot still compile.
        return new AddCheckinFinanceBinding(rootLayout,
                closingDate, pamount, tCD, tCB, tContact, tDP, tEmail, tFollowUp,
                tPa, textTimePick, tACC, tNote, tsDispo, tsNote, tsProduct, tsSource, tsStatus,
                autoCompleteBusiness, customer, addMore, cancelCi, close, edit, history, profile,
                save, rootLayout, contact, emailCi, otp, closeDate, competitionDetail, consumption,
                custArea, custcity, custState, expectedDay, extraContact, notes, sales, vol,
                glEnd, glEnd1, glEnd1New, glNew, glSt, glSt1, glStNew30, glStNew, glTop,
                ibBook, selve, llfollow, llacti, llProd, llOtp, llRadio, llRadio2, llR3, llR4,
                progressBar, rCustomer, rEmail, radioF2f, radioKeyCustomer, radioLead, radioRetail,
                radioTeleCall, radioTsm, radioWholesale, radio, radio2, radio3,
                recordButton, sscroll, nssActi, nssProd, secCl, spnDispo, spnNotes, spnSource,
                spnStatus, tvAction, tvBook, tvBusiness, tvCam, tvCVal, tvCompetition,
                tvConsumption, tvCustArea, tvCustCIty, tvCustState, tvExpectedDays,
                tvExtraContact, tvRecordTag, tvRecordTime, tvSales, tvVol,
                tvCROne, tvCRTwo, tvResendOTP, tvTextDateCD, tvTextTimeCD,
                view4, viewDivider
        );
    }

    /**
     * Inflates add_checkin_finance and binds the result; when attach is true the new view is also
     * added to p, which must then be non-null or p.addView throws NullPointerException.
     */
    public static AddCheckinFinanceBinding inflate(LayoutInflater inf, ViewGroup p, boolean attach) {
        // attachToRoot is false so that inflate returns the new view itself rather than p, which
        // bind needs as its root; p is still passed so the new view gets layout params generated
        // from p when p is non-null.
        View v = inf.inflate(R.layout.add_checkin_finance, p, false);
        // The view is attached before bind runs, so if bind throws for a missing child the
        // inflated view stays added to p.
        if (attach) p.addView(v);
        // bind receives the new view, not p, so lookups are confined to the freshly inflated tree.
        return bind(v);
    }

    // Builds the error for a required child view that is absent from the layout.
    private static NullPointerException missing(View v, int id) {
        // getResourceName returns the full name in package:type/entry form, such as one ending in
        // id/ClosingDate; if id is not a valid resource ID it throws Resources.NotFoundException,
        // and that exception reaches the caller instead of the NullPointerException.
        String resourceName = v.getResources().getResourceName(id);
        // Returned rather than thrown so each check in bind reads throw missing(v, id); the throw
        // at the call site ends that branch, so code after each check only runs with a non-null
        // view.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
