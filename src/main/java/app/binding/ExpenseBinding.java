/*
 * Holds typed references to the views of an expense screen whose root is a ConstraintLayout,
 * gathered by one lookup pass over that root. bind searches for each required id in a fixed order
 * inside a labeled block: every successful lookup falls through to the next, and the first null
 * breaks out to code that turns the current id into its resource name and throws. When all lookups
 * succeed, the views and the root go to the constructor, which only stores them in final fields,
 * so an instance holds no other state and never changes.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

/**
 * Every field is non-null after construction because bind refuses to build an instance while any
 * required view is absent; the constructor itself performs no checks.
 */
public final class ExpenseBinding {
    /**
     * This is the root of the layout. The same object is also stored in rootLayout, so both fields
     * always refer to one view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout c1Layout;

    @NonNull
    public final ConstraintLayout constraint3;

    @NonNull
    public final ConstraintLayout constraint4;

    @NonNull
    public final ConstraintLayout constraintTop;

    /**
     * This is the only editable view in the binding. bind neither sets its text nor attaches
     * listeners, so reading or writing its content is left to the caller.
     */
    @NonNull
    public final EditText editTextSelectDate;

    /**
     * Ten guidelines, five named End and five named Start, are looked up like any other view, so a
     * missing guideline fails bind just as a missing visible widget would.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineEnd1;

    @NonNull
    public final Guideline guidelineEnd2;

    @NonNull
    public final Guideline guidelineEnd3;

    @NonNull
    public final Guideline guidelineEnd4;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineStart1;

    @NonNull
    public final Guideline guidelineStart2;

    @NonNull
    public final Guideline guidelineStart3;

    @NonNull
    public final Guideline guidelineStart4;

    /**
     * This is set from the root view itself rather than from a lookup, so it can never be reported
     * missing.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvExpenseDescription;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtAvailableBalance;

    @NonNull
    public final TextView txtBalance;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTotal;

    @NonNull
    public final TextView txtTotalAmount;

    @NonNull
    public final TextView txtrupees;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view6;

    /**
     * Stores each argument in the field of the same name without validation. The parameter order
     * must match the call in bind exactly, because many neighbouring parameters share a type and a
     * swap would still compile.
     */
    public ExpenseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout c1Layout,
            @NonNull ConstraintLayout constraint3, @NonNull ConstraintLayout constraint4,
            @NonNull ConstraintLayout constraintTop, @NonNull EditText editTextSelectDate,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd1,
            @NonNull Guideline guidelineEnd2, @NonNull Guideline guidelineEnd3,
            @NonNull Guideline guidelineEnd4, @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineStart1, @NonNull Guideline guidelineStart2,
            @NonNull Guideline guidelineStart3, @NonNull Guideline guidelineStart4,
            @NonNull ConstraintLayout rootLayout, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvExpenseDescription, @NonNull TextView txtAmount,
            @NonNull TextView txtAvailableBalance, @NonNull TextView txtBalance,
            @NonNull TextView txtDescription, @NonNull TextView txtTotal,
            @NonNull TextView txtTotalAmount, @NonNull TextView txtrupees, @NonNull View view3,
            @NonNull View view4, @NonNull View view6) {
        this.rootView = rootView;
        this.c1Layout = c1Layout;
        this.constraint3 = constraint3;
        this.constraint4 = constraint4;
        this.constraintTop = constraintTop;
        this.editTextSelectDate = editTextSelectDate;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineEnd3 = guidelineEnd3;
        this.guidelineEnd4 = guidelineEnd4;
        this.guidelineStart = guidelineStart;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineStart2 = guidelineStart2;
        this.guidelineStart3 = guidelineStart3;
        this.guidelineStart4 = guidelineStart4;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.rvExpenseDescription = rvExpenseDescription;
        this.txtAmount = txtAmount;
        this.txtAvailableBalance = txtAvailableBalance;
        this.txtBalance = txtBalance;
        this.txtDescription = txtDescription;
        this.txtTotal = txtTotal;
        this.txtTotalAmount = txtTotalAmount;
        this.txtrupees = txtrupees;
        this.view3 = view3;
        this.view4 = view4;
        this.view6 = view6;
    }

    /**
     * Requires rootView to be a ConstraintLayout carrying all 27 listed ids below it. Returns a
     * new binding on success and otherwise throws NullPointerException naming the first absent id.
     */
    @NonNull
    public static ExpenseBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception
        int id;
        // The labeled block gives every failed lookup one shared exit: break skips the return and
        // lands on the exception code after the block.
        missingId: {
            id = R.id.c1;
            // findChildViewById searches below the root rather than matching the root itself. The
            // field for the id c1 is named c1Layout.
            ConstraintLayout c1Layout = ViewBindings.findChildViewById(rootView, id);
            if (c1Layout == null) {
                break missingId;
            }

            id = R.id.constraint3;
            ConstraintLayout constraint3 = ViewBindings.findChildViewById(rootView, id);
            if (constraint3 == null) {
                break missingId;
            }

            id = R.id.constraint4;
            ConstraintLayout constraint4 = ViewBindings.findChildViewById(rootView, id);
            if (constraint4 == null) {
                break missingId;
            }

            id = R.id.constraintTop;
            ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTop == null) {
                break missingId;
            }

            id = R.id.editTextSelectDate;
            EditText editTextSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (editTextSelectDate == null) {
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

            id = R.id.guidelineEnd4;
            Guideline guidelineEnd4 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd4 == null) {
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

            id = R.id.guidelineStart3;
            Guideline guidelineStart3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart3 == null) {
                break missingId;
            }

            id = R.id.guidelineStart4;
            Guideline guidelineStart4 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart4 == null) {
                break missingId;
            }

            // This cast runs after the fifteen earlier lookups, so a root of the wrong type with
            // an earlier id missing still fails with the missing-id exception; otherwise a
            // non-ConstraintLayout root throws ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The remaining twelve lookups cover the progress bar, the list, seven text views and
            // three plain views, in the same order as the constructor parameters.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvExpenseDescription;
            RecyclerView rvExpenseDescription = ViewBindings.findChildViewById(rootView, id);
            if (rvExpenseDescription == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtAvailableBalance;
            TextView txtAvailableBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtAvailableBalance == null) {
                break missingId;
            }

            id = R.id.txtBalance;
            TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtBalance == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTotal;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            id = R.id.txtTotalAmount;
            TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalAmount == null) {
                break missingId;
            }

            id = R.id.txtrupees;
            TextView txtrupees = ViewBindings.findChildViewById(rootView, id);
            if (txtrupees == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // Reached only when all 27 lookups returned non-null. The root is cast again here and
            // passed as rootView, and through the local rootLayout it also fills the rootLayout
            // argument.
            return new ExpenseBinding((ConstraintLayout) rootView, c1Layout, constraint3, constraint4,
                    constraintTop, editTextSelectDate, guidelineEnd, guidelineEnd1, guidelineEnd2,
                    guidelineEnd3, guidelineEnd4, guidelineStart, guidelineStart1, guidelineStart2,
                    guidelineStart3, guidelineStart4, rootLayout, progressBar, rvExpenseDescription,
                    txtAmount, txtAvailableBalance, txtBalance, txtDescription, txtTotal,
                    txtTotalAmount, txtrupees, view3, view4, view6);
        }
        // Converts the numeric id to its full resource name of the form package:id/entry, for
        // example one ending in id/txtBalance when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly filled
        // binding. The message is the fixed prefix followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
