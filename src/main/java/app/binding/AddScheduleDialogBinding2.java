/*
 * Binds the views of the admin_add_schedule_dialog layout to typed final fields, so callers can
 * reach them without repeated lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind finds each required child by id and hands them to the constructor,
 * together with the root cast to ConstraintLayout. bind either returns a binding with every field
 * set or throws, naming the first id it could not find. Instances hold no other state, and no
 * field changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

public final class AddScheduleDialogBinding2 {
    public final ConstraintLayout rootView;

    public final TextView TextCompleteBusiness;

    public final TextView TextDateCD;

    public final TextView TextTimeCD;

    public final AutoCompleteTextView autoCompleteBusiness;

    public final Button btnCancelCI;

    public final Button btnSaveCI;

    public final Guideline guidelineStart;

    public final ImageView ivClear;

    public final ImageView ivSelfie;

    public final ProgressBar progressBar;

    public final TextView spinnerStaffNameCR;

    public final TextView tvBusinessName;

    public final TextView txtAddress;

    public final TextView txtTextAddress;

    public final EditText txtTextDateCD;

    public final EditText txtTextTimeCD;

    public final View vClear;

    /**
     * Stores its arguments without checking them, so a caller building an instance directly must
     * supply non-null views itself; bind calls this only after every lookup has succeeded.
     */
    public AddScheduleDialogBinding2(ConstraintLayout rootView,
                                     TextView TextCompleteBusiness,
                                     TextView TextDateCD, TextView TextTimeCD,
                                     AutoCompleteTextView autoCompleteBusiness,
                                     Button btnCancelCI, Button btnSaveCI,
                                     Guideline guidelineStart, ImageView ivClear,
                                     ImageView ivSelfie, ProgressBar progressBar,
                                     TextView spinnerStaffNameCR,
                                     TextView tvBusinessName, TextView txtAddress,
                                     TextView txtTextAddress,
                                     EditText txtTextDateCD,
                                     EditText txtTextTimeCD, View vClear) {
        this.rootView = rootView;
        this.TextCompleteBusiness = TextCompleteBusiness;
        this.TextDateCD = TextDateCD;
        this.TextTimeCD = TextTimeCD;
        this.autoCompleteBusiness = autoCompleteBusiness;
        this.btnCancelCI = btnCancelCI;
        this.btnSaveCI = btnSaveCI;
        this.guidelineStart = guidelineStart;
        this.ivClear = ivClear;
        this.ivSelfie = ivSelfie;
        this.progressBar = progressBar;
        this.spinnerStaffNameCR = spinnerStaffNameCR;
        this.tvBusinessName = tvBusinessName;
        this.txtAddress = txtAddress;
        this.txtTextAddress = txtTextAddress;
        this.txtTextDateCD = txtTextDateCD;
        this.txtTextTimeCD = txtTextTimeCD;
        this.vClear = vClear;
    }

    /**
     * Returns the view that bind received, already cast to ConstraintLayout; every other field is
     * a view found beneath it.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddScheduleDialogBinding2 inflate(LayoutInflater inflater,
                                                    ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root rather than
        // parent, which is the view bind must cast and search; attaching is then done by hand.
        View root = inflater.inflate(R.layout.admin_add_schedule_dialog, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws; with false,
        // parent only supplies layout parameters and may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a root whose descendants carry every id below; the root itself must be a
     * ConstraintLayout, or the cast in the return statement throws ClassCastException.
     */
    public static AddScheduleDialogBinding2 bind(View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // A failed lookup leaves this labeled block early with id still holding the id it was
        // looking for, skipping the remaining lookups and the return.
        missingId: {
            id = R.id.TextCompleteBusiness;
            // The generic lookup result is cast to the variable's declared type, so a view with
            // this id but of another class throws ClassCastException here instead of the
            // missing-view error.
            TextView TextCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
            if (TextCompleteBusiness == null) {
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

            id = R.id.autoCompleteBusiness;
            AutoCompleteTextView autoCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteBusiness == null) {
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

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            // The layout id uses underscores while the field is camel case, so renaming the view
            // in the layout means changing this R.id reference, not the field.
            id = R.id.iv_selfie;
            ImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfie == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.spinnerStaffNameCR;
            TextView spinnerStaffNameCR = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStaffNameCR == null) {
                break missingId;
            }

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

            // As the last check, vClear is reported missing only if every earlier view was found;
            // with both ivClear and vClear absent, the message names ivClear and vClear is never
            // looked up.
            id = R.id.vClear;
            View vClear = ViewBindings.findChildViewById(rootView, id);
            if (vClear == null) {
                break missingId;
            }

            return new AddScheduleDialogBinding2((ConstraintLayout) rootView, TextCompleteBusiness,
                    TextDateCD, TextTimeCD, autoCompleteBusiness, btnCancelCI, btnSaveCI,
                    guidelineStart, ivClear, ivSelfie, progressBar, spinnerStaffNameCR,
                    tvBusinessName, txtAddress, txtTextAddress, txtTextDateCD, txtTextTimeCD,
                    vClear);
        }
        // getResourceName expands the numeric id into its full resource name (package, type and
        // entry), so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though nothing null was dereferenced, so code
        // handling missing views must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
