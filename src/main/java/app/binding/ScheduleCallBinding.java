/*
 * Gives typed access to the views of the activity_schedule_call_fmcg layout. inflate creates the
 * layout and hands its root to bind. bind resolves eighteen required ids in turn and then calls
 * the constructor with the root cast to ConstraintLayout. The lookup order is the constructor's
 * parameter order, not the field declaration order. A missing id stops bind with a
 * NullPointerException that names it, so no returned binding has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds only view references; there is no root-alias field here, so the root is reached through
 * rootView or getRoot.
 */
public final class ScheduleCallBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout constraint1;

    public final ConstraintLayout constraintTop;

    public final FloatingActionButton fabAddSchedule;

    public final Guideline guidelineEnd;

    public final Guideline guidelineEnd1;

    public final Guideline guidelineEnd2;

    public final Guideline guidelineEnd3;

    public final Guideline guidelineMiddle;

    public final Guideline guidelineStart;

    public final Guideline guidelineStart1;

    public final Guideline guidelineStart2;

    public final Guideline guidelineStartFloat;

    public final ProgressBar progressBar;

    /**
     * Declared as TextView, so the view under spinnerBeatName must be a TextView or a subclass; a
     * view of another class there fails the cast in bind.
     */
    public final TextView spinnerBeatName;

    public final TextView tvCustomerName;

    /**
     * Filled from the id tv_schedule_time1, not an id matching the field name.
     */
    public final TextView tvScheduleTime;

    /**
     * Declared near the end but taken as the fourth constructor parameter, so field order is no
     * guide to argument order.
     */
    public final EditText etScheduleDate;

    public final RecyclerView rvScheduleCalls;

    /**
     * Assigns the arguments without checks. Their order (etScheduleDate before fabAddSchedule,
     * rvScheduleCalls before spinnerBeatName) matches the lookup order in bind.
     */
    public ScheduleCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraintTop,
            @NonNull EditText etScheduleDate,
            @NonNull FloatingActionButton fabAddSchedule, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineEnd1, @NonNull Guideline guidelineEnd2,
            @NonNull Guideline guidelineEnd3, @NonNull Guideline guidelineMiddle,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart1,
            @NonNull Guideline guidelineStart2, @NonNull Guideline guidelineStartFloat,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvScheduleCalls,
            @NonNull TextView spinnerBeatName, @NonNull TextView tvCustomerName,
            @NonNull TextView tvScheduleTime) {
        this.rootView = rootView;
        this.constraint1 = constraint1;
        this.constraintTop = constraintTop;
        this.fabAddSchedule = fabAddSchedule;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineEnd3 = guidelineEnd3;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineStart = guidelineStart;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineStart2 = guidelineStart2;
        this.guidelineStartFloat = guidelineStartFloat;
        this.progressBar = progressBar;
        this.spinnerBeatName = spinnerBeatName;
        this.tvCustomerName = tvCustomerName;
        this.tvScheduleTime = tvScheduleTime;
        this.etScheduleDate = etScheduleDate;
        this.rvScheduleCalls = rvScheduleCalls;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself; with true it would
        // return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_schedule_call_fmcg, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, because parent is used directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleCallBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block. The return is then skipped and
        // control reaches the throw below.
        missingId: {
            id = R.id.constraint1;
            ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
            if (constraint1 == null) {
                break missingId;
            }

            id = R.id.constraintTop;
            ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTop == null) {
                break missingId;
            }

            // Looked up third to match the constructor's order; the id is et_schedule_date while
            // the field is etScheduleDate.
            id = R.id.et_schedule_date;
            EditText etScheduleDate = ViewBindings.findChildViewById(rootView, id);
            if (etScheduleDate == null) {
                break missingId;
            }

            id = R.id.fab_add_schedule;
            FloatingActionButton fabAddSchedule = ViewBindings.findChildViewById(rootView, id);
            if (fabAddSchedule == null) {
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

            id = R.id.guidelineMiddle;
            Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle == null) {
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

            id = R.id.guidelineStart2;
            Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart2 == null) {
                break missingId;
            }

            id = R.id.guidelineStartFloat;
            Guideline guidelineStartFloat = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStartFloat == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_schedule_calls;
            // The generic lookup is cast to RecyclerView on assignment, so a view of another class
            // under this id throws ClassCastException rather than a missing-view error.
            RecyclerView rvScheduleCalls = ViewBindings.findChildViewById(rootView, id);
            if (rvScheduleCalls == null) {
                break missingId;
            }

            id = R.id.spinnerBeatName;
            TextView spinnerBeatName = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBeatName == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            // The id carries a trailing 1 that the field name drops, so renaming it in the layout
            // requires changing this reference.
            id = R.id.tv_schedule_time1;
            TextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleTime == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all eighteen lookups succeed, so a
            // wrong root class is detected last.
            return new ScheduleCallBinding((ConstraintLayout) rootView, constraint1, constraintTop,
                    etScheduleDate, fabAddSchedule, guidelineEnd, guidelineEnd1, guidelineEnd2,
                    guidelineEnd3, guidelineMiddle, guidelineStart, guidelineStart1,
                    guidelineStart2, guidelineStartFloat, progressBar, rvScheduleCalls,
                    spinnerBeatName, tvCustomerName, tvScheduleTime);
        }
        // For example, if only tv_customer_name is missing, the search stops there, id is
        // R.id.tv_customer_name, and the message ends with "id/tv_customer_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
