/*
 * Inflates or wraps the admin schedule layout and returns a holder of typed references to its root
 * ConstraintLayout and seventeen descendants: two nested containers, two editable fields, a
 * floating action button, seven guidelines, a progress bar, a RecyclerView and three text views.
 * inflate creates the view tree and passes it to bind. bind resolves every descendant by id in a
 * fixed order and throws on the first one it cannot find. Callers then read the public final
 * fields or getRoot, and nothing in the holder changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.velnora.clockme_in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * ViewBinding class for admin_schedule_fragment layout.
 */
public final class AdminScheduleFragmentBinding {
    /**
     * Set by bind to the inflated root itself, cast to ConstraintLayout. Every other field holds a
     * view found beneath it.
     */
    public final ConstraintLayout root;

    // Layout views
    public final ConstraintLayout constraintOne;
    public final ConstraintLayout constraintTop;
    public final EditText selectMonth;
    public final EditText scheduleDate;
    public final FloatingActionButton addScheduleButton;
    public final Guideline guidelineEnd;
    public final Guideline guidelineEndOne;
    public final Guideline guidelineEndTwo;
    public final Guideline guidelineEndThree;
    public final Guideline guidelineStart;
    public final Guideline guidelineStartOne;
    public final Guideline guidelineStartTwo;
    public final ProgressBar progressBar;
    public final RecyclerView rvScheduleCalls;
    public final TextView beatName;
    public final TextView customerName;
    public final TextView scheduleTime;

    /**
     * Stores each reference as given, with no null checks, so only bind guarantees that every
     * field points at a real view. Seven Guideline parameters sit in a row, so swapping two of
     * them still compiles.
     */
    public AdminScheduleFragmentBinding(
            ConstraintLayout root,
            ConstraintLayout constraintOne,
            ConstraintLayout constraintTop,
            EditText selectMonth,
            EditText scheduleDate,
            FloatingActionButton addScheduleButton,
            Guideline guidelineEnd,
            Guideline guidelineEndOne,
            Guideline guidelineEndTwo,
            Guideline guidelineEndThree,
            Guideline guidelineStart,
            Guideline guidelineStartOne,
            Guideline guidelineStartTwo,
            ProgressBar progressBar,
            RecyclerView rvScheduleCalls,
            TextView beatName,
            TextView customerName,
            TextView scheduleTime) {
        this.root = root;
        this.constraintOne = constraintOne;
        this.constraintTop = constraintTop;
        this.selectMonth = selectMonth;
        this.scheduleDate = scheduleDate;
        this.addScheduleButton = addScheduleButton;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEndOne = guidelineEndOne;
        this.guidelineEndTwo = guidelineEndTwo;
        this.guidelineEndThree = guidelineEndThree;
        this.guidelineStart = guidelineStart;
        this.guidelineStartOne = guidelineStartOne;
        this.guidelineStartTwo = guidelineStartTwo;
        this.progressBar = progressBar;
        this.rvScheduleCalls = rvScheduleCalls;
        this.beatName = beatName;
        this.customerName = customerName;
        this.scheduleTime = scheduleTime;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AdminScheduleFragmentBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root layout params
        // from parent, while the add itself stays under the flag below. A true flag with a null
        // parent throws at addView.
        View view = inflater.inflate(R.layout.admin_schedule_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Accepts any view already inflated from this layout, and each lookup searches below rootView.
     * A null result aborts the whole bind, so a layout that drops or renames one of these ids
     * fails here at runtime rather than later in a caller.
     */
    public static AdminScheduleFragmentBinding bind(View rootView) {
        int id;
        // Field names differ from the ids they come from. constraint1 fills constraintOne, and the
        // numbered ids guidelineEnd1 to guidelineEnd3 and guidelineStart1 to guidelineStart2 fill
        // the One, Two and Three fields.
        id = R.id.constraint1;
        ConstraintLayout constraintOne = ViewBindings.findChildViewById(rootView, id);
        if (constraintOne == null) {
            throw missingId(rootView, id);
        }

        id = R.id.constraintTop;
        ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
        if (constraintTop == null) {
            throw missingId(rootView, id);
        }

        // editTextSelectMonthCR fills selectMonth. Because the assigned type is EditText, a view
        // of another class under this id throws ClassCastException here instead of returning null.
        id = R.id.editTextSelectMonthCR;
        EditText selectMonth = ViewBindings.findChildViewById(rootView, id);
        if (selectMonth == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_schedule_date_admin;
        EditText scheduleDate = ViewBindings.findChildViewById(rootView, id);
        if (scheduleDate == null) {
            throw missingId(rootView, id);
        }

        id = R.id.fab_add_schedule;
        FloatingActionButton addScheduleButton = ViewBindings.findChildViewById(rootView, id);
        if (addScheduleButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineEnd;
        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineEnd1;
        Guideline guidelineEndOne = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEndOne == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineEnd2;
        Guideline guidelineEndTwo = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEndTwo == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineEnd3;
        Guideline guidelineEndThree = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEndThree == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineStart;
        Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineStart1;
        Guideline guidelineStartOne = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStartOne == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineStart2;
        Guideline guidelineStartTwo = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStartTwo == null) {
            throw missingId(rootView, id);
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw missingId(rootView, id);
        }

        // rv_schedule_calls_admin fills rvScheduleCalls. The binding only holds the RecyclerView;
        // it sets no adapter or layout manager on it.
        id = R.id.rv_schedule_calls_admin;
        RecyclerView rvScheduleCalls = ViewBindings.findChildViewById(rootView, id);
        if (rvScheduleCalls == null) {
            throw missingId(rootView, id);
        }

        // spinnerBeatName is bound as a TextView into beatName. The view under that id must be a
        // TextView or a subclass of it for this assignment to succeed.
        id = R.id.spinnerBeatName;
        TextView beatName = ViewBindings.findChildViewById(rootView, id);
        if (beatName == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_customer_name_admin;
        TextView customerName = ViewBindings.findChildViewById(rootView, id);
        if (customerName == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_schedule_time_admin;
        TextView scheduleTime = ViewBindings.findChildViewById(rootView, id);
        if (scheduleTime == null) {
            throw missingId(rootView, id);
        }

        // The root cast runs last, after all seventeen lookups. So a missing id is reported before
        // a root of the wrong class would be.
        return new AdminScheduleFragmentBinding(
            (ConstraintLayout) rootView,
            constraintOne,
            constraintTop,
            selectMonth,
            scheduleDate,
            addScheduleButton,
            guidelineEnd,
            guidelineEndOne,
            guidelineEndTwo,
            guidelineEndThree,
            guidelineStart,
            guidelineStartOne,
            guidelineStartTwo,
            progressBar,
            rvScheduleCalls,
            beatName,
            customerName,
            scheduleTime
        );
    }

    /**
     * Builds the exception without throwing it, so each check reads throw missingId(...) and ends
     * its branch. The message turns the numeric id into its full resource name.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
