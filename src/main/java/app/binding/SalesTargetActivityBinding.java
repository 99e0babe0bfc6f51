/*
 * Binds the sales_target_activity layout. A ConstraintLayout root holds a progress bar, the
 * editTextSelectDate EditText, three guidelines, the rvSalesTarget list, three text views and two
 * plain views. inflate inflates the layout and passes its root to bind. bind finds all eleven
 * children in a fixed order and, if any is missing, throws naming the first id not found. Each
 * field is final, and only bind guarantees that none is null.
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

/**
 * Binding for R.layout.sales_target_activity.
 */
public final class SalesTargetActivityBinding {
    public final ConstraintLayout root;

    /**
     * Typed ProgressBar, so bind casts the view with id activeProgress to ProgressBar. This is the
     * first lookup: if it is missing, the exception names activeProgress and nothing else is
     * searched.
     */
    public final ProgressBar activeProgress;
    public final EditText editTextSelectDate;
    public final Guideline guideline;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final RecyclerView rvSalesTarget;
    public final TextView txtearned;
    public final TextView txtpercent;
    public final TextView txtsalestargetSecheme;
    /**
     * Both are typed only as View, so bind applies no narrower cast to them. They are still
     * required, and removing either id from the layout makes bind throw.
     */
    public final View viewEmptyNew;
    public final View viewEmptyNew1;

    /**
     * Stores the references without any check, so instances made directly rather than through bind
     * may hold nulls.
     */
    public SalesTargetActivityBinding(ConstraintLayout root,
                                      ProgressBar activeProgress,
                                      EditText editTextSelectDate,
                                      Guideline guideline,
                                      Guideline guidelineEnd,
                                      Guideline guidelineStart,
                                      RecyclerView rvSalesTarget,
                                      TextView txtearned,
                                      TextView txtpercent,
                                      TextView txtsalestargetSecheme,
                                      View viewEmptyNew,
                                      View viewEmptyNew1) {
        this.root = root;
        this.activeProgress = activeProgress;
        this.editTextSelectDate = editTextSelectDate;
        this.guideline = guideline;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.rvSalesTarget = rvSalesTarget;
        this.txtearned = txtearned;
        this.txtpercent = txtpercent;
        this.txtsalestargetSecheme = txtsalestargetSecheme;
        this.viewEmptyNew = viewEmptyNew;
        this.viewEmptyNew1 = viewEmptyNew1;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each lookup sits inside the previous null check, so the constructor runs only when all
     * eleven are non-null. view must be this layout's root and a ConstraintLayout.
     */
    public static SalesTargetActivityBinding bind(View view) {
        // id is reassigned just before each lookup, so its value at the throw is the id whose
        // lookup returned null.
        int id = R.id.activeProgress;
        ProgressBar activeProgress = ViewBindings.findChildViewById(view, R.id.activeProgress);
        if (activeProgress != null) {
            id = R.id.editTextSelectDate;
            EditText editTextSelectDate = ViewBindings.findChildViewById(view, R.id.editTextSelectDate);
            if (editTextSelectDate != null) {
                id = R.id.guideline;
                Guideline guideline = ViewBindings.findChildViewById(view, R.id.guideline);
                if (guideline != null) {
                    id = R.id.guidelineEnd;
                    Guideline guidelineEnd = ViewBindings.findChildViewById(view, R.id.guidelineEnd);
                    if (guidelineEnd != null) {
                        id = R.id.guidelineStart;
                        Guideline guidelineStart = ViewBindings.findChildViewById(view, R.id.guidelineStart);
                        if (guidelineStart != null) {
                            id = R.id.rvSalesTarget;
                            RecyclerView rvSalesTarget = ViewBindings.findChildViewById(view, R.id.rvSalesTarget);
                            if (rvSalesTarget != null) {
                                id = R.id.txtearned;
                                TextView txtearned = ViewBindings.findChildViewById(view, R.id.txtearned);
                                if (txtearned != null) {
                                    id = R.id.txtpercent;
                                    TextView txtpercent = ViewBindings.findChildViewById(view, R.id.txtpercent);
                                    if (txtpercent != null) {
                                        id = R.id.txtsalestargetSecheme;
                                        TextView txtsalestargetSecheme = ViewBindings.findChildViewById(view, R.id.txtsalestargetSecheme);
                                        if (txtsalestargetSecheme != null) {
                                            id = R.id.viewEmptyNew;
                                            View viewEmptyNew = ViewBindings.findChildViewById(view, R.id.viewEmptyNew);
                                            if (viewEmptyNew != null) {
                                                id = R.id.viewEmptyNew1;
                                                View viewEmptyNew1 = ViewBindings.findChildViewById(view, R.id.viewEmptyNew1);
                                                if (viewEmptyNew1 != null) {
                                                    // The root cast is applied only here, after every
                                                    // child was found. A root of another class that has
                                                    // all the children fails with ClassCastException at
                                                    // this point.
                                                    return new SalesTargetActivityBinding((ConstraintLayout) view,
                                                            activeProgress, editTextSelectDate, guideline,
                                                            guidelineEnd, guidelineStart, rvSalesTarget,
                                                            txtearned, txtpercent, txtsalestargetSecheme,
                                                            viewEmptyNew, viewEmptyNew1);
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
        // Example: with the first ten children present but viewEmptyNew1 absent, id equals
        // R.id.viewEmptyNew1. The message then ends with its resource name in
        // package:id/viewEmptyNew1 form.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates and binds in one step. The binding's root is the new layout view whether or not it
     * is attached.
     */
    public static SalesTargetActivityBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent false here makes inflate return the layout root itself, and parent, if
        // non-null, still supplies its layout params. The manual addView below needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.sales_target_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
