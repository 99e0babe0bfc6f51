/*
 * Holds typed references to the views of the add_schedule_fmcg layout so that callers can reach
 * them without repeated lookups. The inflate overloads build the view tree from that layout,
 * attach it to a parent on request, and pass the root to bind. bind looks up every required child
 * by id in a fixed order and passes them to the constructor. If any child is absent, bind throws a
 * NullPointerException naming the first absent id, so there is either a binding with all fields
 * set or no binding at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Every field is final and set once by the constructor, with no setters. Adding or removing a view
 * in the layout therefore needs matching changes to the fields, the constructor parameters and the
 * lookups in bind.
 */
public final class AddScheduleFmcgBinding {

    /**
     * This is the outermost view of the inflated layout. bind gets it by casting the view it
     * receives, so that view must itself be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * Some field names differ in case from the locals in bind: TextDate becomes textDate and
     * guidelinemonday becomes guidelineMonday. The only link between them is each argument's
     * position in the constructor call.
     */
    public final TextView textDate;
    public final TextView textDateCd;
    public final TextView textTimeCd;
    public final Button btnCancelCi;
    public final Button btnSaveCi;
    public final ConstraintLayout clMain;
    public final EditText endDateCd;
    public final Button friday;
    public final Guideline guidelineEnd;
    public final Guideline guidelineFriday;
    public final Guideline guidelineMiddle;
    public final Guideline guidelineMiddle1;
    public final Guideline guidelineSaturday;
    public final Guideline guidelineStart;
    public final Guideline guidelineMonday;
    public final Guideline guidelineThursday;
    public final Guideline guidelineTuesday;
    public final Guideline guidelineWednesday;
    public final LinearLayout llRadioRepeat;
    public final LinearLayout llRadios;
    public final Button monday;
    public final NestedScrollView nest;
    public final ProgressBar progressBar;
    public final RadioButton radioOnce;
    public final RadioButton radioRepeat;
    public final RadioGroup radioGrpRepeat;
    public final Button saturday;
    public final EditText spnRepeatType;
    public final Button sunday;
    public final Button thursday;
    public final Button tuesday;
    public final TextView tvBusinessName;
    public final TextView txtAddress;
    public final TextView txtRepeatType;
    public final TextView txtTextAddress;
    public final EditText txtTextDateCd;
    public final EditText txtTextTimeCd;
    public final Button wednesday;

    /**
     * Arguments are matched by position, and many share a type: ten Guideline, nine Button, seven
     * TextView and four EditText parameters. A swapped pair still compiles but wires the wrong
     * view to a field, so this order must stay in step with the call at the end of bind. Nothing
     * here checks for null; only bind guarantees non-null arguments.
     */
    public AddScheduleFmcgBinding(ConstraintLayout rootView, TextView textDate,
            TextView textDateCd, TextView textTimeCd, Button btnCancelCi, Button btnSaveCi,
            ConstraintLayout clMain, EditText endDateCd, Button friday, Guideline guidelineEnd,
            Guideline guidelineFriday, Guideline guidelineMiddle, Guideline guidelineMiddle1,
            Guideline guidelineSaturday, Guideline guidelineStart, Guideline guidelineMonday,
            Guideline guidelineThursday, Guideline guidelineTuesday, Guideline guidelineWednesday,
            LinearLayout llRadioRepeat, LinearLayout llRadios, Button monday, NestedScrollView nest,
            ProgressBar progressBar, RadioButton radioOnce, RadioButton radioRepeat,
            RadioGroup radioGrpRepeat, Button saturday, EditText spnRepeatType, Button sunday,
            Button thursday, Button tuesday, TextView tvBusinessName, TextView txtAddress,
            TextView txtRepeatType, TextView txtTextAddress, EditText txtTextDateCd,
            EditText txtTextTimeCd, Button wednesday) {
        this.rootView = rootView;
        this.textDate = textDate;
        this.textDateCd = textDateCd;
        this.textTimeCd = textTimeCd;
        this.btnCancelCi = btnCancelCi;
        this.btnSaveCi = btnSaveCi;
        this.clMain = clMain;
        this.endDateCd = endDateCd;
        this.friday = friday;
        this.guidelineEnd = guidelineEnd;
        this.guidelineFriday = guidelineFriday;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineMiddle1 = guidelineMiddle1;
        this.guidelineSaturday = guidelineSaturday;
        this.guidelineStart = guidelineStart;
        this.guidelineMonday = guidelineMonday;
        this.guidelineThursday = guidelineThursday;
        this.guidelineTuesday = guidelineTuesday;
        this.guidelineWednesday = guidelineWednesday;
        this.llRadioRepeat = llRadioRepeat;
        this.llRadios = llRadios;
        this.monday = monday;
        this.nest = nest;
        this.progressBar = progressBar;
        this.radioOnce = radioOnce;
        this.radioRepeat = radioRepeat;
        this.radioGrpRepeat = radioGrpRepeat;
        this.saturday = saturday;
        this.spnRepeatType = spnRepeatType;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.tvBusinessName = tvBusinessName;
        this.txtAddress = txtAddress;
        this.txtRepeatType = txtRepeatType;
        this.txtTextAddress = txtTextAddress;
        this.txtTextDateCd = txtTextDateCd;
        this.txtTextTimeCd = txtTextTimeCd;
        this.wednesday = wednesday;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the top of the inflated tree.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with a null parent. Because attachToParent is false, that null
     * parent is never dereferenced, and the root gets no layout params from a parent.
     */
    public static AddScheduleFmcgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns a binding whose root is the layout's own root view, whether or not it was attached.
     */
    public static AddScheduleFmcgBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToRoot false. A non-null parent still lets
        // LayoutInflater build layout params for the root, and the explicit addView below attaches
        // it. This keeps the result as the layout root rather than the parent, which inflate
        // returns when attachToRoot is true.
        View root = inflater.inflate(R.layout.add_schedule_fmcg, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        // bind can still throw for a missing view, and by then the root may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Accepts any View, but it must be a ConstraintLayout. The cast in the constructor call throws
     * ClassCastException only after every lookup has succeeded.
     */
    public static AddScheduleFmcgBinding bind(View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Each step writes its id before searching, so id always holds the id being looked up. The
        // return inside the block is reached only when none of the thirty-eight lookups yields
        // null.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the earliest
            // is reported. For example, with both friday and monday absent, the error names
            // friday.
            id = R.id.TextDate;
            // findChildViewById searches the views beneath rootView and returns null if none has
            // this id. The result is cast to the local's type on assignment, so a view of another
            // class under this id fails with ClassCastException rather than the missing-view
            // error.
            TextView TextDate = ViewBindings.findChildViewById(rootView, id);
            if (TextDate == null) {
                break missingId;
            }

            id = R.id.TextDateCD;
            TextView TextDateCD = ViewBindings.findChildViewById(rootView, id);
            if (TextDateCD == null) {
                break missingId;
            }

            id = R.id.TextTimeCD;
            TextView TextTimeCD = ViewBindings.findChildViewById(rootView, id);
            if (TextTimeCD == null) {
                break missingId;
            }

            id = R.id.btnCancelCI;
            Button btnCancelCI = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelCI == null) {
                break missingId;
            }

            id = R.id.btnSaveCI;
            Button btnSaveCI = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveCI == null) {
                break missingId;
            }

            // cl_main is looked up among the children of rootView, so it is a different view from
            // the root even though both are ConstraintLayouts.
            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            // endDateCD is bound as an EditText; the layout must declare an EditText or a subclass
            // under this id.
            id = R.id.endDateCD;
            EditText endDateCD = ViewBindings.findChildViewById(rootView, id);
            if (endDateCD == null) {
                break missingId;
            }

            id = R.id.friday;
            Button friday = ViewBindings.findChildViewById(rootView, id);
            if (friday == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineFriday;
            Guideline guidelineFriday = ViewBindings.findChildViewById(rootView, id);
            if (guidelineFriday == null) {
                break missingId;
            }

            id = R.id.guidelineMiddle;
            Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.id.guidelineMiddle1;
            Guideline guidelineMiddle1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle1 == null) {
                break missingId;
            }

            id = R.id.guidelineSaturday;
            Guideline guidelineSaturday = ViewBindings.findChildViewById(rootView, id);
            if (guidelineSaturday == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            // The ids guidelinemonday, guidelinethursday, guidelinetuesday and guidelinewednesday
            // are all lowercase, while their fields use camel case. Renaming an id in the layout
            // changes the R.id constant referenced here.
            id = R.id.guidelinemonday;
            Guideline guidelinemonday = ViewBindings.findChildViewById(rootView, id);
            if (guidelinemonday == null) {
                break missingId;
            }

            id = R.id.guidelinethursday;
            Guideline guidelinethursday = ViewBindings.findChildViewById(rootView, id);
            if (guidelinethursday == null) {
                break missingId;
            }

            id = R.id.guidelinetuesday;
            Guideline guidelinetuesday = ViewBindings.findChildViewById(rootView, id);
            if (guidelinetuesday == null) {
                break missingId;
            }

            id = R.id.guidelinewednesday;
            Guideline guidelinewednesday = ViewBindings.findChildViewById(rootView, id);
            if (guidelinewednesday == null) {
                break missingId;
            }

            // ll_radioRepeat and llRadios are two separate LinearLayouts with their own ids; each
            // is looked up and checked on its own.
            id = R.id.ll_radioRepeat;
            LinearLayout llRadioRepeat = ViewBindings.findChildViewById(rootView, id);
            if (llRadioRepeat == null) {
                break missingId;
            }

            id = R.id.llRadios;
            LinearLayout llRadios = ViewBindings.findChildViewById(rootView, id);
            if (llRadios == null) {
                break missingId;
            }

            id = R.id.monday;
            Button monday = ViewBindings.findChildViewById(rootView, id);
            if (monday == null) {
                break missingId;
            }

            id = R.id.nest;
            NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
            if (nest == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // radio_once, radio_repeat and radiogrpRepeat are three separate lookups. bind does
            // not check that the two buttons sit inside the group.
            id = R.id.radio_once;
            RadioButton radioOnce = ViewBindings.findChildViewById(rootView, id);
            if (radioOnce == null) {
                break missingId;
            }

            id = R.id.radio_repeat;
            RadioButton radioRepeat = ViewBindings.findChildViewById(rootView, id);
            if (radioRepeat == null) {
                break missingId;
            }

            // The local radiogrpRepeat feeds the radioGrpRepeat field only through its position in
            // the constructor call.
            id = R.id.radiogrpRepeat;
            RadioGroup radiogrpRepeat = ViewBindings.findChildViewById(rootView, id);
            if (radiogrpRepeat == null) {
                break missingId;
            }

            id = R.id.saturday;
            Button saturday = ViewBindings.findChildViewById(rootView, id);
            if (saturday == null) {
                break missingId;
            }

            // spn_RepeatType is bound as an EditText, so the layout must declare an EditText or a
            // subclass under this id.
            id = R.id.spn_RepeatType;
            EditText spnRepeatType = ViewBindings.findChildViewById(rootView, id);
            if (spnRepeatType == null) {
                break missingId;
            }

            id = R.id.sunday;
            Button sunday = ViewBindings.findChildViewById(rootView, id);
            if (sunday == null) {
                break missingId;
            }

            id = R.id.thursday;
            Button thursday = ViewBindings.findChildViewById(rootView, id);
            if (thursday == null) {
                break missingId;
            }

            id = R.id.tuesday;
            Button tuesday = ViewBindings.findChildViewById(rootView, id);
            if (tuesday == null) {
                break missingId;
            }

            // tv_business_name, txtAddress and txtTextAddress are all plain TextViews, so swapping
            // their arguments would not be caught by the compiler.
            id = R.id.tv_business_name;
            TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessName == null) {
                break missingId;
            }

            id = R.id.txtAddress;
            TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtRepeatType;
            TextView txtRepeatType = ViewBindings.findChildViewById(rootView, id);
            if (txtRepeatType == null) {
                break missingId;
            }

            id = R.id.txtTextAddress;
            TextView txtTextAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtTextAddress == null) {
                break missingId;
            }

            id = R.id.txtTextDateCD;
            EditText txtTextDateCD = ViewBindings.findChildViewById(rootView, id);
            if (txtTextDateCD == null) {
                break missingId;
            }

            id = R.id.txtTextTimeCD;
            EditText txtTextTimeCD = ViewBindings.findChildViewById(rootView, id);
            if (txtTextTimeCD == null) {
                break missingId;
            }

            id = R.id.wednesday;
            Button wednesday = ViewBindings.findChildViewById(rootView, id);
            if (wednesday == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all lookups. The arguments follow the
            // constructor's parameter order exactly.
            return new AddScheduleFmcgBinding((ConstraintLayout) rootView, TextDate, TextDateCD,
                    TextTimeCD, btnCancelCI, btnSaveCI, clMain, endDateCD, friday, guidelineEnd,
                    guidelineFriday, guidelineMiddle, guidelineMiddle1, guidelineSaturday,
                    guidelineStart, guidelinemonday, guidelinethursday, guidelinetuesday,
                    guidelinewednesday, llRadioRepeat, llRadios, monday, nest, progressBar,
                    radioOnce, radioRepeat, radiogrpRepeat, saturday, spnRepeatType, sunday,
                    thursday, tuesday, tvBusinessName, txtAddress, txtRepeatType, txtTextAddress,
                    txtTextDateCD, txtTextTimeCD, wednesday);
        }
        // getResourceName gives the full name in package:type/entry form. If only wednesday is
        // missing, for example, id still holds R.id.wednesday and the name ends in :id/wednesday.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of inflate see this exception too, since inflate hands its root to bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
