/*
 * Inflates or wraps a single expense list row and returns a holder exposing its root
 * ConstraintLayout, three guidelines, four image views and four text views as public final fields.
 * inflate creates the row and forwards it to bind. bind looks each child up by id in a fixed order
 * and throws a NullPointerException naming the first missing id. getRoot hands back the row so it
 * can be placed in a parent container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.velnora.clockme_in.R;

/**
 * ViewBinding class for expense_manager_list_rv_item layout.
 */
public final class ExpenseManagerItemBinding {
    /**
     * Set by bind to the row view itself, cast to ConstraintLayout. All other fields are views
     * found beneath it.
     */
    public final ConstraintLayout root;

    // Layout views
    public final Guideline guidelineCentre;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final ImageView approveImage;
    public final ImageView attachmentImage;
    public final ImageView rejectImage;
    public final ImageView settingsImage;
    public final TextView imageText;
    public final TextView amountText;
    public final TextView nameText;
    public final TextView rupeesText;

    /**
     * Stores the references exactly as passed, with no null checks. Four ImageView and four
     * TextView parameters sit in runs, so a swapped argument within a run still compiles.
     */
    public ExpenseManagerItemBinding(
            ConstraintLayout root,
            Guideline guidelineCentre,
            Guideline guidelineEnd,
            Guideline guidelineStart,
            ImageView approveImage,
            ImageView attachmentImage,
            ImageView rejectImage,
            ImageView settingsImage,
            TextView imageText,
            TextView amountText,
            TextView nameText,
            TextView rupeesText) {
        this.root = root;
        this.guidelineCentre = guidelineCentre;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.approveImage = approveImage;
        this.attachmentImage = attachmentImage;
        this.rejectImage = rejectImage;
        this.settingsImage = settingsImage;
        this.imageText = imageText;
        this.amountText = amountText;
        this.nameText = nameText;
        this.rupeesText = rupeesText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ExpenseManagerItemBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent, while adding the row is left to the flag below. A true flag with a null parent
        // throws at addView.
        View view = inflater.inflate(R.layout.expense_manager_list_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup searches below rootView, and any null aborts the bind. The ids map to fields as
     * image_approve to approveImage, imageAttachment to attachmentImage, image_reject to
     * rejectImage and imageSettings to settingsImage.
     */
    public static ExpenseManagerItemBinding bind(View rootView) {
        int id;
        id = R.id.guidelineCentre;
        Guideline guidelineCentre = ViewBindings.findChildViewById(rootView, id);
        if (guidelineCentre == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineEnd;
        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guidelineStart;
        Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) {
            throw missingId(rootView, id);
        }

        id = R.id.image_approve;
        ImageView approveImage = ViewBindings.findChildViewById(rootView, id);
        if (approveImage == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imageAttachment;
        ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
        if (attachmentImage == null) {
            throw missingId(rootView, id);
        }

        id = R.id.image_reject;
        ImageView rejectImage = ViewBindings.findChildViewById(rootView, id);
        if (rejectImage == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imageSettings;
        ImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
        if (settingsImage == null) {
            throw missingId(rootView, id);
        }

        // image_text is bound as a TextView, not an ImageView. If the layout gives it another
        // class, this assignment throws ClassCastException.
        id = R.id.image_text;
        TextView imageText = ViewBindings.findChildViewById(rootView, id);
        if (imageText == null) {
            throw missingId(rootView, id);
        }

        // txtAmount, txtName and txtrupees fill amountText, nameText and rupeesText in that order.
        id = R.id.txtAmount;
        TextView amountText = ViewBindings.findChildViewById(rootView, id);
        if (amountText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.txtName;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.txtrupees;
        TextView rupeesText = ViewBindings.findChildViewById(rootView, id);
        if (rupeesText == null) {
            throw missingId(rootView, id);
        }

        // The root cast comes after all eleven lookups, so a missing child is reported before a
        // root of the wrong class.
        return new ExpenseManagerItemBinding(
            (ConstraintLayout) rootView,
            guidelineCentre,
            guidelineEnd,
            guidelineStart,
            approveImage,
            attachmentImage,
            rejectImage,
            settingsImage,
            imageText,
            amountText,
            nameText,
            rupeesText
        );
    }

    /**
     * Returned rather than thrown, so each check can write throw missingId(...) and end its
     * branch. The resource name makes the message readable, where a bare int would not be.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
