/*
 * Binds the filterdialog layout inside a ConstraintLayout root. It covers the text views
 * TextCategory, TextManufacurer and txtTitle, the EditTexts spnCategory and spnManufacurer, the
 * apply and reset buttons, a progress bar and two guidelines. inflate inflates the layout and
 * hands its root to bind, which finds each of the ten children in order and returns a binding only
 * if none is missing. The root is stored twice, as root and as contentLayout, so both fields name
 * one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

/**
 * Binding for R.layout.filterdialog.
 */
public final class FilterDialogBinding {
    /**
     * The same instance as contentLayout whenever bind creates the object.
     */
    public final ConstraintLayout root;

    public final TextView TextCategory;
    public final TextView TextManufacurer;
    public final Button btnApply;
    public final Button btnReset;
    public final Guideline guidelineMiddel;
    public final Guideline guidelineStart;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;

    /**
     * Declared as EditText, so bind casts the views with ids spn_Category and spn_manufacurer to
     * EditText. A different view class there makes bind fail with ClassCastException.
     */
    public final EditText spnCategory;
    public final EditText spnManufacurer;
    public final TextView txtTitle;

    public FilterDialogBinding(ConstraintLayout root,
                               TextView TextCategory,
                               TextView TextManufacurer,
                               Button btnApply,
                               Button btnReset,
                               Guideline guidelineMiddel,
                               Guideline guidelineStart,
                               ConstraintLayout contentLayout,
                               ProgressBar progressBar,
                               EditText spnCategory,
                               EditText spnManufacurer,
                               TextView txtTitle) {
        this.root = root;
        this.TextCategory = TextCategory;
        this.TextManufacurer = TextManufacurer;
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.guidelineMiddel = guidelineMiddel;
        this.guidelineStart = guidelineStart;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.spnCategory = spnCategory;
        this.spnManufacurer = spnManufacurer;
        this.txtTitle = txtTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up the ten children in declaration order, each nested inside the previous null check,
     * and records the id being sought in id so that the exception reports the first failure. view
     * must be the layout root and a ConstraintLayout.
     */
    public static FilterDialogBinding bind(View view) {
        int id = R.id.TextCategory;
        TextView TextCategory = ViewBindings.findChildViewById(view, R.id.TextCategory);
        if (TextCategory != null) {
            id = R.id.TextManufacurer;
            TextView TextManufacurer = ViewBindings.findChildViewById(view, R.id.TextManufacurer);
            if (TextManufacurer != null) {
                id = R.id.btnApply;
                Button btnApply = ViewBindings.findChildViewById(view, R.id.btnApply);
                if (btnApply != null) {
                    id = R.id.btnReset;
                    Button btnReset = ViewBindings.findChildViewById(view, R.id.btnReset);
                    if (btnReset != null) {
                        id = R.id.guidelineMiddel;
                        Guideline guidelineMiddel = ViewBindings.findChildViewById(view, R.id.guidelineMiddel);
                        if (guidelineMiddel != null) {
                            id = R.id.guidelineStart;
                            Guideline guidelineStart = ViewBindings.findChildViewById(view, R.id.guidelineStart);
                            if (guidelineStart != null) {
                                // The root cast happens once the six lookups above have succeeded,
                                // before progressBar is searched. A root of another class fails
                                // here with ClassCastException, not with the missing-view
                                // exception.
                                ConstraintLayout contentLayout = (ConstraintLayout) view;
                                id = R.id.progressBar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                                if (progressBar != null) {
                                    // The resource ids keep their underscores and mixed case
                                    // (spn_Category, spn_manufacurer) while the fields are camel
                                    // case. Renaming an id in the layout must be matched in these
                                    // R.id references, not in the field names.
                                    id = R.id.spn_Category;
                                    EditText spnCategory = ViewBindings.findChildViewById(view, R.id.spn_Category);
                                    if (spnCategory != null) {
                                        id = R.id.spn_manufacurer;
                                        EditText spnManufacurer = ViewBindings.findChildViewById(view, R.id.spn_manufacurer);
                                        if (spnManufacurer != null) {
                                            id = R.id.txtTitle;
                                            TextView txtTitle = ViewBindings.findChildViewById(view, R.id.txtTitle);
                                            if (txtTitle != null) {
                                                // Every argument here is non-null, because this line
                                                // is reached only after passing all ten checks.
                                                return new FilterDialogBinding(contentLayout,
                                                        TextCategory,
                                                        TextManufacurer,
                                                        btnApply,
                                                        btnReset,
                                                        guidelineMiddel,
                                                        guidelineStart,
                                                        contentLayout,
                                                        progressBar,
                                                        spnCategory,
                                                        spnManufacurer,
                                                        txtTitle);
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
        // Example: if TextCategory through guidelineStart exist but progressBar does not, id
        // equals R.id.progressBar. getResourceName then turns it into the package:id/progressBar
        // form for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static FilterDialogBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root, which bind expects.
        // Attaching is then done by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.filterdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
