/*
 * Inflates the forms list layout and holds its required child views in final fields, from the top
 * ConstraintLayout through the RecyclerView and a TextView. inflate builds the tree and calls
 * bind, and bind can also be called on a tree made elsewhere. bind looks up each id in a fixed
 * order, then either builds the instance through the constructor or throws, naming the first id it
 * could not find. All fields are set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentFormsListBinding {
    /**
     * Root of the tree and the value of getRoot; bind fills it by casting the view it receives, so
     * it is never looked up by id.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout constraintTop;

    public final EditText etFormDate;

    public final FloatingActionButton fabAddScheduleAudit;

    public final Guideline guidelineEnd1;

    public final Guideline guidelineStart;

    public final Guideline guidelineStart1;

    public final ImageView ivDownload;

    public final ImageView ivSampleDownload;

    public final RecyclerView rvFormsList;

    public final TextView tvNoAudits;

    /**
     * Assigns each view without checks; bind supplies only views it has confirmed are non-null.
     */
    public FragmentFormsListBinding(ConstraintLayout rootView, ConstraintLayout constraintTop,
            EditText etFormDate, FloatingActionButton fabAddScheduleAudit, Guideline guidelineEnd1,
            Guideline guidelineStart, Guideline guidelineStart1, ImageView ivDownload,
            ImageView ivSampleDownload, RecyclerView rvFormsList, TextView tvNoAudits) {
        this.rootView = rootView;
        this.constraintTop = constraintTop;
        this.etFormDate = etFormDate;
        this.fabAddScheduleAudit = fabAddScheduleAudit;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineStart = guidelineStart;
        this.guidelineStart1 = guidelineStart1;
        this.ivDownload = ivDownload;
        this.ivSampleDownload = ivSampleDownload;
        this.rvFormsList = rvFormsList;
        this.tvNoAudits = tvNoAudits;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFormsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the call returns the layout's root rather than parent; a given parent
        // still supplies layout parameters, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_forms_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id among the children of rootView in the order written; findChildViewById does
     * not match the root itself, so the root is taken by cast instead.
     */
    public static FragmentFormsListBinding bind(View rootView) {
        // The first view that is not found breaks out with its id for the error below.
        int id;
        // Example: if constraintTop and et_form_date are found but fab_add_schedule_audit is not,
        // the break leaves id equal to R.id.fab_add_schedule_audit and the error names that view.
        missingId: {
            id = R.id.constraintTop;
            ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTop == null) {
                break missingId;
            }

            id = R.id.et_form_date;
            EditText etFormDate = ViewBindings.findChildViewById(rootView, id);
            if (etFormDate == null) {
                break missingId;
            }

            id = R.id.fab_add_schedule_audit;
            FloatingActionButton fabAddScheduleAudit = ViewBindings.findChildViewById(rootView, id);
            if (fabAddScheduleAudit == null) {
                break missingId;
            }

            id = R.id.guidelineEnd1;
            Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd1 == null) {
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

            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_sample_download;
            ImageView ivSampleDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivSampleDownload == null) {
                break missingId;
            }

            id = R.id.rv_forms_list;
            RecyclerView rvFormsList = ViewBindings.findChildViewById(rootView, id);
            if (rvFormsList == null) {
                break missingId;
            }

            id = R.id.tv_no_audits;
            TextView tvNoAudits = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAudits == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup succeeds. A missing view is therefore
            // reported as NullPointerException even when the root is not a ConstraintLayout, and
            // otherwise a wrong root type throws ClassCastException.
            return new FragmentFormsListBinding((ConstraintLayout) rootView, constraintTop,
                    etFormDate, fabAddScheduleAudit, guidelineEnd1, guidelineStart, guidelineStart1,
                    ivDownload, ivSampleDownload, rvFormsList, tvNoAudits);
        }
        // The id left by the break becomes its resource name for the message; no binding object is
        // created on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
