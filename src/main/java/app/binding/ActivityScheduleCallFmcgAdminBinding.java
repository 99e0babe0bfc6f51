/*
 * Holds typed references to the views of the activity_schedule_call_fmcg_admin layout, so callers
 * can reach them without repeated findViewById calls. A caller either passes an already inflated
 * root to bind, or calls inflate, which inflates the layout and hands its root to bind. bind looks
 * up all nineteen child ids in a fixed order and constructs the object only when every one is
 * present. Otherwise it throws, naming the first id that was not found. The fields are final, and
 * root is the same view that was passed in or inflated.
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
 * Binding for R.layout.activity_schedule_call_fmcg_admin.
 */
public final class ActivityScheduleCallFmcgAdminBinding {
    /**
     * The layout's top-level view. bind stores the very view it was given here after casting it,
     * so that view must be a ConstraintLayout.
     */
    public final ConstraintLayout root;

    /**
     * Each child field below is non-null whenever the object comes from bind, because bind throws
     * rather than returning while any lookup is still null.
     */
    public final ConstraintLayout constraint1;
    public final ConstraintLayout constraintTop;
    public final EditText etScheduleDate;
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
    public final RecyclerView rvScheduleCalls;
    /**
     * Declared as TextView, so the lookup in bind casts the found view to TextView. The view in
     * the layout must be a TextView or a subclass; otherwise bind fails with ClassCastException
     * instead of the missing-view exception.
     */
    public final TextView spinnerBeatName;
    public final TextView spinnerStaffName;
    public final TextView tvCustomerName;
    public final TextView tvScheduleTime1;

    /**
     * Only copies the references and checks nothing, so a direct caller can build an instance with
     * null fields; only bind guarantees they are all set. The parameter order matches the field
     * order and the argument order used in bind.
     */
    public ActivityScheduleCallFmcgAdminBinding(ConstraintLayout root,
                                                ConstraintLayout constraint1,
                                                ConstraintLayout constraintTop,
                                                EditText etScheduleDate,
                                                FloatingActionButton fabAddSchedule,
                                                Guideline guidelineEnd,
                                                Guideline guidelineEnd1,
                                                Guideline guidelineEnd2,
                                                Guideline guidelineEnd3,
                                                Guideline guidelineMiddle,
                                                Guideline guidelineStart,
                                                Guideline guidelineStart1,
                                                Guideline guidelineStart2,
                                                Guideline guidelineStartFloat,
                                                ProgressBar progressBar,
                                                RecyclerView rvScheduleCalls,
                                                TextView spinnerBeatName,
                                                TextView spinnerStaffName,
                                                TextView tvCustomerName,
                                                TextView tvScheduleTime1) {
        this.root = root;
        this.constraint1 = constraint1;
        this.constraintTop = constraintTop;
        this.etScheduleDate = etScheduleDate;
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
        this.rvScheduleCalls = rvScheduleCalls;
        this.spinnerBeatName = spinnerBeatName;
        this.spinnerStaffName = spinnerStaffName;
        this.tvCustomerName = tvCustomerName;
        this.tvScheduleTime1 = tvScheduleTime1;
    }

    /**
     * Returns the stored root: with inflate it is the freshly inflated layout, and with bind it is
     * the caller's own view.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Resolves every child by id beneath view in a fixed order, nesting each lookup inside the
     * null check of the one before it. The constructor is therefore reached only when all nineteen
     * were found. view must be the root of this layout and a ConstraintLayout.
     */
    public static ActivityScheduleCallFmcgAdminBinding bind(View view) {
        // id always holds the id being looked up next. When a check fails and control falls
        // through to the throw, it names exactly the first missing view and not a later one.
        int id = R.id.constraint1;
        // findChildViewById is generic in its return type, so the declared type of the local
        // variable decides the cast applied to the found view.
        ConstraintLayout constraint1 = ViewBindings.findChildViewById(view, R.id.constraint1);
        if (constraint1 != null) {
            id = R.id.constraintTop;
            ConstraintLayout constraintTop = ViewBindings.findChildViewById(view, R.id.constraintTop);
            if (constraintTop != null) {
                id = R.id.et_schedule_date;
                EditText etScheduleDate = ViewBindings.findChildViewById(view, R.id.et_schedule_date);
                if (etScheduleDate != null) {
                    id = R.id.fab_add_schedule;
                    FloatingActionButton fabAddSchedule = ViewBindings.findChildViewById(view, R.id.fab_add_schedule);
                    if (fabAddSchedule != null) {
                        // Guidelines are required like every other child, so deleting or renaming
                        // any of these ids in the layout makes bind throw.
                        id = R.id.guidelineEnd;
                        Guideline guidelineEnd = ViewBindings.findChildViewById(view, R.id.guidelineEnd);
                        if (guidelineEnd != null) {
                            id = R.id.guidelineEnd1;
                            Guideline guidelineEnd1 = ViewBindings.findChildViewById(view, R.id.guidelineEnd1);
                            if (guidelineEnd1 != null) {
                                id = R.id.guidelineEnd2;
                                Guideline guidelineEnd2 = ViewBindings.findChildViewById(view, R.id.guidelineEnd2);
                                if (guidelineEnd2 != null) {
                                    id = R.id.guidelineEnd3;
                                    Guideline guidelineEnd3 = ViewBindings.findChildViewById(view, R.id.guidelineEnd3);
                                    if (guidelineEnd3 != null) {
                                        id = R.id.guidelineMiddle;
                                        Guideline guidelineMiddle = ViewBindings.findChildViewById(view, R.id.guidelineMiddle);
                                        if (guidelineMiddle != null) {
                                            id = R.id.guidelineStart;
                                            Guideline guidelineStart = ViewBindings.findChildViewById(view, R.id.guidelineStart);
                                            if (guidelineStart != null) {
                                                id = R.id.guidelineStart1;
                                                Guideline guidelineStart1 = ViewBindings.findChildViewById(view, R.id.guidelineStart1);
                                                if (guidelineStart1 != null) {
                                                    id = R.id.guidelineStart2;
                                                    Guideline guidelineStart2 = ViewBindings.findChildViewById(view, R.id.guidelineStart2);
                                                    if (guidelineStart2 != null) {
                                                        id = R.id.guidelineStartFloat;
                                                        Guideline guidelineStartFloat = ViewBindings.findChildViewById(view, R.id.guidelineStartFloat);
                                                        if (guidelineStartFloat != null) {
                                                            id = R.id.progressBar;
                                                            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                                                            if (progressBar != null) {
                                                                id = R.id.rv_schedule_calls;
                                                                RecyclerView rvScheduleCalls = ViewBindings.findChildViewById(view, R.id.rv_schedule_calls);
                                                                if (rvScheduleCalls != null) {
                                                                    id = R.id.spinnerBeatName;
                                                                    TextView spinnerBeatName = ViewBindings.findChildViewById(view, R.id.spinnerBeatName);
                                                                    if (spinnerBeatName != null) {
                                                                        id = R.id.spinnerStaffName;
                                                                        TextView spinnerStaffName = ViewBindings.findChildViewById(view, R.id.spinnerStaffName);
                                                                        if (spinnerStaffName != null) {
                                                                            id = R.id.tv_customer_name;
                                                                            TextView tvCustomerName = ViewBindings.findChildViewById(view, R.id.tv_customer_name);
                                                                            if (tvCustomerName != null) {
                                                                                id = R.id.tv_schedule_time1;
                                                                                TextView tvScheduleTime1 = ViewBindings.findChildViewById(view, R.id.tv_schedule_time1);
                                                                                if (tvScheduleTime1 != null) {
                                                                                    // The root cast runs only after every child lookup
                                                                                    // has succeeded. A non-ConstraintLayout root that
                                                                                    // lacks a child still gets the missing-view
                                                                                    // exception, while one that has all the children
                                                                                    // fails here with ClassCastException.
                                                                                    return new ActivityScheduleCallFmcgAdminBinding((ConstraintLayout) view,
                                                                                            constraint1, constraintTop, etScheduleDate, fabAddSchedule,
                                                                                            guidelineEnd, guidelineEnd1, guidelineEnd2, guidelineEnd3,
                                                                                            guidelineMiddle, guidelineStart, guidelineStart1, guidelineStart2,
                                                                                            guidelineStartFloat, progressBar, rvScheduleCalls,
                                                                                            spinnerBeatName, spinnerStaffName, tvCustomerName,
                                                                                            tvScheduleTime1);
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
        // Reached only when some lookup returned null. Example: if constraint1, constraintTop and
        // et_schedule_date are found but fab_add_schedule is not, id equals R.id.fab_add_schedule,
        // and the message ends with its resource name in package:id/entry form.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates the layout and binds it in one call. The returned binding's root is the inflated
     * view, not parent.
     */
    public static ActivityScheduleCallFmcgAdminBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build layout params for the root from
        // parent without attaching it. inflate then returns the layout root itself rather than
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_schedule_call_fmcg_admin, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly. With false, parent may be null, and the root then gets no parent-derived
        // layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw here if the layout resource lacks any of the required ids.
        return bind(root);
    }
}
