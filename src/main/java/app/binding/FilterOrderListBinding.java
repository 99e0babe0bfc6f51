/*
 * Holds a typed reference to each view that bind looks up in the filterdialog_order_list_admin
 * layout, so callers can read fields instead of searching by id. The caller gets an instance in
 * one of two ways: inflate builds the layout and passes its root to bind, or bind is called
 * directly on an existing view tree. bind resolves each required id in a fixed order and then
 * hands all results to the constructor. The first id that is absent stops the search and raises a
 * NullPointerException naming it, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class FilterOrderListBinding {
    /**
     * Holds the same object as rootLayout, because bind passes the one root view for both.
     */
    public final ConstraintLayout rootView;

    public final AutoCompleteTextView autoCompleteBusiness;

    public final Button btnApply;

    public final Button btnReset;

    public final EditText et_from_date;

    public final EditText et_to_date;

    public final Guideline guidelineMiddel;

    public final Guideline guidelineStart;

    public final LinearLayout llDates;

    @NonNull
    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public final EditText spn_staff;

    public final TextView textDate;

    public final TextView textOrderFor;

    public final TextView textStaff;

    public final TextView txtTitle;

    /**
     * Stores the views as given, with no checks. The parameter order is not the field declaration
     * order, so any caller must line arguments up the way bind does.
     */
    public FilterOrderListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textDate, @NonNull TextView textOrderFor, @NonNull TextView textStaff,
            @NonNull AutoCompleteTextView autoCompleteBusiness, @NonNull Button btnApply,
            @NonNull Button btnReset, @NonNull EditText et_from_date, @NonNull EditText et_to_date,
            @NonNull Guideline guidelineMiddel, @NonNull Guideline guidelineStart,
            @NonNull LinearLayout llDates, @NonNull ConstraintLayout rootLayout,
            @NonNull ProgressBar progressBar, @NonNull EditText spn_staff,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.textDate = textDate;
        this.textOrderFor = textOrderFor;
        this.textStaff = textStaff;
        this.autoCompleteBusiness = autoCompleteBusiness;
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.et_from_date = et_from_date;
        this.et_to_date = et_to_date;
        this.guidelineMiddel = guidelineMiddel;
        this.guidelineStart = guidelineStart;
        this.llDates = llDates;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.spn_staff = spn_staff;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching matters: with true the inflater would return the
        // parent rather than the layout root, and bind must receive the layout root. Passing
        // parent still lets the inflater build layout params that suit it.
        View root = inflater.inflate(R.layout.filterdialog_order_list_admin, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterOrderListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // Any break below skips the return and lands on the throw after this block, with id still
        // holding the lookup that failed.
        missingId: {
            id = R.id.TextDate;
            // The generic result is cast to the local's declared type. A view of another class
            // under this id therefore throws ClassCastException instead of being reported as
            // missing.
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.TextOrderFor;
            TextView textOrderFor = ViewBindings.findChildViewById(rootView, id);
            if (textOrderFor == null) {
                break missingId;
            }

            id = R.id.TextStaff;
            TextView textStaff = ViewBindings.findChildViewById(rootView, id);
            if (textStaff == null) {
                break missingId;
            }

            id = R.id.autoCompleteBusiness;
            AutoCompleteTextView autoCompleteBusiness = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteBusiness == null) {
                break missingId;
            }

            id = R.id.btnApply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnReset;
            Button btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.et_from_date;
            EditText et_from_date = ViewBindings.findChildViewById(rootView, id);
            if (et_from_date == null) {
                break missingId;
            }

            id = R.id.et_to_date;
            EditText et_to_date = ViewBindings.findChildViewById(rootView, id);
            if (et_to_date == null) {
                break missingId;
            }

            id = R.id.guidelineMiddel;
            Guideline guidelineMiddel = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddel == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.llDates;
            LinearLayout llDates = ViewBindings.findChildViewById(rootView, id);
            if (llDates == null) {
                break missingId;
            }

            // The root gets no id lookup. This cast throws ClassCastException if the layout root
            // is not a ConstraintLayout, and it runs only after the eleven lookups above, so a
            // missing view among those is reported first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.spn_staff;
            EditText spn_staff = ViewBindings.findChildViewById(rootView, id);
            if (spn_staff == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new FilterOrderListBinding((ConstraintLayout) rootView, textDate, textOrderFor,
                    textStaff, autoCompleteBusiness, btnApply, btnReset, et_from_date, et_to_date,
                    guidelineMiddel, guidelineStart, llDates, rootLayout, progressBar, spn_staff,
                    txtTitle);
        }
        // For example, if btnApply exists but btnReset does not, the search stops at btnReset, id
        // holds R.id.btnReset, and the message ends with "id/btnReset".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
