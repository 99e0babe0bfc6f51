/*
 * Holds typed references to the views of the add_user_fragment layout so callers can use them
 * without repeated ID lookups. inflate builds R.layout.add_user_fragment, optionally attaches it
 * to a parent and hands the result to bind. bind looks up twenty required children by ID in a
 * fixed order and constructs the holder only once every one is found. Every field is final and set
 * once, so an instance reflects exactly the view tree it was bound to and must be rebuilt if that
 * tree is inflated again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are normally obtained through inflate or bind, which guarantee that every field is
 * non-null. The public constructor performs no checks, so code that calls it directly must supply
 * non-null views itself.
 */
public final class AddUserFragmentBinding {

    /**
     * The layout's top-level view, which bind obtains by casting the view it was given, so the
     * layout's root element must be a ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final Button btnCancel;

    public final Button btnSave;

    /**
     * Bound from the view with ID checkBoxGenerateCode; the field name and resource ID differ, so
     * search the layout by the ID when changing either.
     */
    public final CheckBox generateCodeCheckBox;

    public final EditText mobileNumberEdit;

    public final EditText nameEdit;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final ProgressBar progressBar;

    public final RadioButton radioAdmins;

    public final RadioButton radioFamily;

    public final RadioGroup radioGroup;

    public final RadioButton radioStaff;

    /**
     * Bound from sc_staff_type.
     */
    public final AutoCompleteTextView staffTypeInput;

    /**
     * Bound from sc_users. The lookup result is cast to EditText at assignment, so a view of
     * another type under that ID fails with a ClassCastException rather than the missing-view
     * message.
     */
    public final EditText usersEdit;

    public final Spinner spinnerType;

    /**
     * labelOne, labelStaffType, labelTwo and labelUsers are bound from tv_label_one,
     * tv_label_staff_type, tv_label_two and tv_label_users respectively.
     */
    public final TextView labelOne;

    public final TextView labelStaffType;

    public final TextView labelTwo;

    public final TextView labelUsers;

    /**
     * Stores each view exactly as given, without null checks. The parameter order must match
     * bind's final call, because many neighbouring parameters share a type: swapping two EditText
     * or RadioButton arguments would still compile but bind the wrong views.
     */
    public AddUserFragmentBinding(ConstraintLayout root, Button btnCancel, Button btnSave,
                                  CheckBox generateCodeCheckBox, EditText mobileNumberEdit, EditText nameEdit,
                                  Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
                                  ProgressBar progressBar, RadioButton radioAdmins, RadioButton radioFamily,
                                  RadioGroup radioGroup, RadioButton radioStaff,
                                  AutoCompleteTextView staffTypeInput, EditText usersEdit,
                                  Spinner spinnerType, TextView labelOne, TextView labelStaffType,
                                  TextView labelTwo, TextView labelUsers) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.generateCodeCheckBox = generateCodeCheckBox;
        this.mobileNumberEdit = mobileNumberEdit;
        this.nameEdit = nameEdit;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.progressBar = progressBar;
        this.radioAdmins = radioAdmins;
        this.radioFamily = radioFamily;
        this.radioGroup = radioGroup;
        this.radioStaff = radioStaff;
        this.staffTypeInput = staffTypeInput;
        this.usersEdit = usersEdit;
        this.spinnerType = spinnerType;
        this.labelOne = labelOne;
        this.labelStaffType = labelStaffType;
        this.labelTwo = labelTwo;
        this.labelUsers = labelUsers;
    }

    /**
     * Returns the same object bind cast from its argument, which is the view inflate may attach to
     * the parent.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null because addView is called
     * on it. When it is false, parent is only passed to the inflater.
     */
    public static AddUserFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing attachToRoot as false makes the inflater return the layout's own root instead of
        // parent, which is the view bind needs. Supplying parent still lets that root take layout
        // parameters from it.
        View view = inflater.inflate(R.layout.add_user_fragment, parent, false);
        // Adding the view by hand after inflating gives the same hierarchy as attaching during
        // inflation, while keeping the returned view the layout root.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind can still throw if the layout lacks a required ID. By then the view has already
        // been added to parent whenever attachToParent was true.
        return bind(view);
    }

    /**
     * Each lookup sits inside the previous one's null check, so construction is reached only when
     * all are present. The id variable is overwritten before each lookup, so on failure it holds
     * the ID that was just missing. For example, if btnCancel and btnSave are found but
     * checkBoxGenerateCode is not, the nesting falls through from the third check and the
     * exception names checkBoxGenerateCode.
     */
    public static AddUserFragmentBinding bind(View rootView) {
        int id = R.id.btnCancel;
        Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave != null) {
                id = R.id.checkBoxGenerateCode;
                CheckBox generateCodeCheckBox = ViewBindings.findChildViewById(rootView, id);
                if (generateCodeCheckBox != null) {
                    id = R.id.editTextMobileNumber;
                    EditText mobileNumberEdit = ViewBindings.findChildViewById(rootView, id);
                    if (mobileNumberEdit != null) {
                        id = R.id.editTextName;
                        EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
                        if (nameEdit != null) {
                            id = R.id.guidelineEnd;
                            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
                            if (guidelineEnd != null) {
                                id = R.id.guidelineStart;
                                Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
                                if (guidelineStart != null) {
                                    id = R.id.guidelineTop;
                                    Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
                                    if (guidelineTop != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = R.id.radio_admins;
                                            RadioButton radioAdmins = ViewBindings.findChildViewById(rootView, id);
                                            if (radioAdmins != null) {
                                                id = R.id.radioFamily;
                                                RadioButton radioFamily = ViewBindings.findChildViewById(rootView, id);
                                                if (radioFamily != null) {
                                                    id = R.id.radioGroup;
                                                    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                                                    if (radioGroup != null) {
                                                        id = R.id.radioStaff;
                                                        RadioButton radioStaff = ViewBindings.findChildViewById(rootView, id);
                                                        if (radioStaff != null) {
                                                            id = R.id.sc_staff_type;
                                                            AutoCompleteTextView staffTypeInput = ViewBindings.findChildViewById(rootView, id);
                                                            if (staffTypeInput != null) {
                                                                id = R.id.sc_users;
                                                                EditText usersEdit = ViewBindings.findChildViewById(rootView, id);
                                                                if (usersEdit != null) {
                                                                    id = R.id.spinnerType;
                                                                    Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
                                                                    if (spinnerType != null) {
                                                                        id = R.id.tv_label_one;
                                                                        TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                                                                        if (labelOne != null) {
                                                                            id = R.id.tv_label_staff_type;
                                                                            TextView labelStaffType = ViewBindings.findChildViewById(rootView, id);
                                                                            if (labelStaffType != null) {
                                                                                id = R.id.tv_label_two;
                                                                                TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                if (labelTwo != null) {
                                                                                    id = R.id.tv_label_users;
                                                                                    TextView labelUsers = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (labelUsers != null) {
                                                                                        // The cast requires the root itself to be a
                                                                                        // ConstraintLayout. It runs only after all twenty
                                                                                        // lookups succeed, so a wrong root type surfaces as
                                                                                        // a ClassCastException rather than the missing-view
                                                                                        // message.
                                                                                        return new AddUserFragmentBinding((ConstraintLayout) rootView,
                                                                                            btnCancel, btnSave, generateCodeCheckBox, mobileNumberEdit,
                                                                                            nameEdit, guidelineEnd, guidelineStart, guidelineTop,
                                                                                            progressBar, radioAdmins, radioFamily, radioGroup,
                                                                                            radioStaff, staffTypeInput, usersEdit, spinnerType,
                                                                                            labelOne, labelStaffType, labelTwo, labelUsers);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. getResourceName turns the numeric ID back
        // into its package:type/name form for the message, and itself throws
        // Resources.NotFoundException if rootView's resources do not know the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
