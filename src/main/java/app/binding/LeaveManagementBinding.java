/*
 * Gives typed access to the views of the leave_management_content layout. inflate creates the view
 * tree and passes its root to bind. bind looks up each required id in turn, casts the root, and
 * builds the binding through the constructor. The lookups run in the same order the constructor
 * takes its arguments, so the first missing view in that order becomes the NullPointerException
 * message. A successfully returned instance holds a non-null reference for every field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every field is public and final: the binding only keeps references and cannot be re-pointed
 * after construction.
 */
public final class LeaveManagementBinding {
    /**
     * Holds the same object as rootLayout; both come from the single view passed to bind.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout constraintTop;

    public final FloatingActionButton fabAddLeave;

    public final Guideline guideline3centerHorizon;

    public final Guideline guidelineEnd1;

    public final Guideline guidelineMiddle1;

    public final Guideline guidelineMiddle2;

    public final Guideline guidelineStart1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public final RecyclerView rvLeaves;

    public final TextView tvBalanceLeaves;

    public final TextView tvBalanceValue;

    public final TextView tvDebitedLeaves;

    public final TextView tvDebitedValue;

    public final TextView tvNoLeaves;

    public final TextView tvTotalLeaves;

    public final TextView tvTotalValues;

    /**
     * v1, v2 and view5 are typed as plain View, so the layout may place any view class under those
     * ids.
     */
    public final View v1;

    public final View v2;

    public final View view5;

    /**
     * Assigns each argument to the field of the same name without checking it. Because the views
     * are all typed, swapping two arguments of different classes fails at compile time, but
     * swapping two Guidelines or two TextViews would not.
     */
    public LeaveManagementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintTop, @NonNull FloatingActionButton fabAddLeave,
            @NonNull Guideline guideline3centerHorizon, @NonNull Guideline guidelineEnd1,
            @NonNull Guideline guidelineMiddle1, @NonNull Guideline guidelineMiddle2,
            @NonNull Guideline guidelineStart1, @NonNull ConstraintLayout rootLayout,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLeaves,
            @NonNull TextView tvBalanceLeaves, @NonNull TextView tvBalanceValue,
            @NonNull TextView tvDebitedLeaves, @NonNull TextView tvDebitedValue,
            @NonNull TextView tvNoLeaves, @NonNull TextView tvTotalLeaves,
            @NonNull TextView tvTotalValues, @NonNull View v1, @NonNull View v2,
            @NonNull View view5) {
        this.rootView = rootView;
        this.constraintTop = constraintTop;
        this.fabAddLeave = fabAddLeave;
        this.guideline3centerHorizon = guideline3centerHorizon;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineMiddle1 = guidelineMiddle1;
        this.guidelineMiddle2 = guidelineMiddle2;
        this.guidelineStart1 = guidelineStart1;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.rvLeaves = rvLeaves;
        this.tvBalanceLeaves = tvBalanceLeaves;
        this.tvBalanceValue = tvBalanceValue;
        this.tvDebitedLeaves = tvDebitedLeaves;
        this.tvDebitedValue = tvDebitedValue;
        this.tvNoLeaves = tvNoLeaves;
        this.tvTotalLeaves = tvTotalLeaves;
        this.tvTotalValues = tvTotalValues;
        this.v1 = v1;
        this.v2 = v2;
        this.view5 = view5;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaveManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so this call returns the layout root rather than
        // parent. Attaching is done separately below, and passing parent still yields layout
        // params suited to it.
        View root = inflater.inflate(R.layout.leave_management_content, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, because it is used directly
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaveManagementBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block, which jumps past the return to the
        // error path.
        missingId: {
            id = R.id.constraintTop;
            ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTop == null) {
                break missingId;
            }

            // The id is fab_add_leave while the field is fabAddLeave, so renaming the id in the
            // layout means changing this line, not the field.
            id = R.id.fab_add_leave;
            FloatingActionButton fabAddLeave = ViewBindings.findChildViewById(rootView, id);
            if (fabAddLeave == null) {
                break missingId;
            }

            id = R.id.guideline3centerHorizon;
            Guideline guideline3centerHorizon = ViewBindings.findChildViewById(rootView, id);
            if (guideline3centerHorizon == null) {
                break missingId;
            }

            id = R.id.guidelineEnd1;
            Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd1 == null) {
                break missingId;
            }

            id = R.id.guidelineMiddle1;
            Guideline guidelineMiddle1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle1 == null) {
                break missingId;
            }

            id = R.id.guidelineMiddle2;
            Guideline guidelineMiddle2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle2 == null) {
                break missingId;
            }

            id = R.id.guidelineStart1;
            Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart1 == null) {
                break missingId;
            }

            // This cast needs no lookup but requires the root to be a ConstraintLayout. It runs
            // after seven lookups, so if the root has the wrong class and one of those seven views
            // is missing, the missing id is reported instead of a ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_leaves;
            // findChildViewById is generic, so a view under rv_leaves that is not a RecyclerView
            // fails with ClassCastException at this assignment.
            RecyclerView rvLeaves = ViewBindings.findChildViewById(rootView, id);
            if (rvLeaves == null) {
                break missingId;
            }

            id = R.id.tv_balance_leaves;
            TextView tvBalanceLeaves = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceLeaves == null) {
                break missingId;
            }

            id = R.id.tv_balance_value;
            TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceValue == null) {
                break missingId;
            }

            id = R.id.tv_debited_leaves;
            TextView tvDebitedLeaves = ViewBindings.findChildViewById(rootView, id);
            if (tvDebitedLeaves == null) {
                break missingId;
            }

            id = R.id.tv_debited_value;
            TextView tvDebitedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDebitedValue == null) {
                break missingId;
            }

            id = R.id.tv_no_leaves;
            TextView tvNoLeaves = ViewBindings.findChildViewById(rootView, id);
            if (tvNoLeaves == null) {
                break missingId;
            }

            id = R.id.tv_total_leaves;
            TextView tvTotalLeaves = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLeaves == null) {
                break missingId;
            }

            id = R.id.tv_total_values;
            TextView tvTotalValues = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalValues == null) {
                break missingId;
            }

            id = R.id.v1;
            // Because this is a plain View, only absence of the id can fail here, never the view's
            // class.
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // rootView is cast again for the first argument and passed once more as rootLayout, so
            // both fields end up holding the same object.
            return new LeaveManagementBinding((ConstraintLayout) rootView, constraintTop,
                    fabAddLeave, guideline3centerHorizon, guidelineEnd1, guidelineMiddle1,
                    guidelineMiddle2, guidelineStart1, rootLayout, progressBar, rvLeaves,
                    tvBalanceLeaves, tvBalanceValue, tvDebitedLeaves, tvDebitedValue, tvNoLeaves,
                    tvTotalLeaves, tvTotalValues, v1, v2, view5);
        }
        // getResourceName turns the failed id into its full resource name. For example, if
        // tv_no_leaves is missing, the message ends with "id/tv_no_leaves".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
