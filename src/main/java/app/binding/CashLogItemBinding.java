/*
 * Connects the layout cash_log_list_rv_item to typed view references, one final field per required
 * child. inflate creates the tree from that layout and passes its root to bind; bind searches
 * beneath that root for each required id, in the same order as the constructor parameters, and
 * either builds the binding or throws for the first id it cannot find. A caller that already has a
 * view tree, for example one inflated earlier, can call bind directly and skip inflate. Field
 * names mostly match ids, with txtReceiptDate coming from R.id.txtReceipt_date.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance wraps exactly one inflated item tree; its fields are final and public, so callers
 * read and update the views through them but cannot repoint a field to another view.
 */
public final class CashLogItemBinding {
    /**
     * The item's top-level view; bind obtains it by casting the view passed in, so it is the very
     * object that was inflated or handed to bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView ClientsMobile;

    @NonNull
    public final TextView ClientsName;

    @NonNull
    public final TextView Date;

    @NonNull
    public final TextView StatusCC;

    @NonNull
    public final Button btnReceiveCash;

    /**
     * Typed as ImageView although its name begins with btn; the lookup in bind assigns it to an
     * ImageView variable, so the layout element with this id must be an ImageView or a subclass of
     * it.
     */
    @NonNull
    public final ImageView btnUploadImage;

    @NonNull
    public final TextView cheque;

    @NonNull
    public final Guideline guidelineCentre;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * Typed as ImageView like imageNotes; a view with this id of any other type fails the implicit
     * cast in bind with a ClassCastException.
     */
    @NonNull
    public final ImageView imageAttachmentCC;

    @NonNull
    public final ImageView imageNotes;

    @NonNull
    public final TextView txtAmountCC;

    @NonNull
    public final TextView txtBusinesss;

    @NonNull
    public final TextView txtBusinesssName;

    @NonNull
    public final TextView txtClientsMobile;

    @NonNull
    public final TextView txtClientsName;

    @NonNull
    public final TextView txtDate;

    /**
     * Bound from R.id.txtReceipt_date, not from an id spelled like the field, so renaming either
     * the id or the field means changing the lookup in bind as well.
     */
    @NonNull
    public final TextView txtReceiptDate;

    @NonNull
    public final TextView txtStatusCC;

    @NonNull
    public final TextView txtch;

    public CashLogItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ClientsMobile,
        @NonNull TextView ClientsName, @NonNull TextView Date, @NonNull TextView StatusCC,
        @NonNull Button btnReceiveCash, @NonNull ImageView btnUploadImage, @NonNull TextView cheque,
        @NonNull Guideline guidelineCentre, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineMiddle,
        @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop, @NonNull ImageView imageAttachmentCC,
        @NonNull ImageView imageNotes, @NonNull TextView txtAmountCC, @NonNull TextView txtBusinesss,
        @NonNull TextView txtBusinesssName, @NonNull TextView txtClientsMobile,
        @NonNull TextView txtClientsName, @NonNull TextView txtDate, @NonNull TextView txtReceiptDate,
        @NonNull TextView txtStatusCC, @NonNull TextView txtch) {
        this.rootView = rootView;
        this.ClientsMobile = ClientsMobile;
        this.ClientsName = ClientsName;
        this.Date = Date;
        this.StatusCC = StatusCC;
        this.btnReceiveCash = btnReceiveCash;
        this.btnUploadImage = btnUploadImage;
        this.cheque = cheque;
        this.guidelineCentre = guidelineCentre;
        this.guidelineEnd = guidelineEnd;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.imageAttachmentCC = imageAttachmentCC;
        this.imageNotes = imageNotes;
        this.txtAmountCC = txtAmountCC;
        this.txtBusinesss = txtBusinesss;
        this.txtBusinesssName = txtBusinesssName;
        this.txtClientsMobile = txtClientsMobile;
        this.txtClientsName = txtClientsName;
        this.txtDate = txtDate;
        this.txtReceiptDate = txtReceiptDate;
        this.txtStatusCC = txtStatusCC;
        this.txtch = txtch;
    }

    /**
     * Returns the same ConstraintLayout that bind cast from its argument, so it is the view to add
     * to a parent or return as an item view.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view and makes it return the item's
        // own root; parent, when given, only supplies layout parameters here.
        View root = inflater.inflate(R.layout.cash_log_list_rv_item, parent, false);
        if (attachToParent) {
            // Attaching is done after inflation so that root stays the inflated item and not
            // parent; bind relies on receiving the item's root.
            parent.addView(root);
        }
        // Every path through inflate ends in bind, so an inflated tree missing any required id
        // fails here rather than producing a binding with a null field.
        return bind(root);
    }

    @NonNull
    public static CashLogItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when the labelled block is left by a break, it still
        // holds the id that returned null and the error message can name it.
        int id;
        // Each required child is looked up in turn; the first one missing is reported by its id.
        missingId: {
            // ViewBindings.findChildViewById searches beneath rootView for the id; the result is
            // assigned with an implicit cast, so a view of the wrong type throws
            // ClassCastException at the assignment, before the null check.
            id = R.id.ClientsMobile;
            TextView ClientsMobile = ViewBindings.findChildViewById(rootView, R.id.ClientsMobile);
            if (ClientsMobile == null) {
                break missingId;
            }

            id = R.id.ClientsName;
            TextView ClientsName = ViewBindings.findChildViewById(rootView, R.id.ClientsName);
            if (ClientsName == null) {
                break missingId;
            }

            id = R.id.Date;
            TextView Date = ViewBindings.findChildViewById(rootView, R.id.Date);
            if (Date == null) {
                break missingId;
            }

            id = R.id.StatusCC;
            TextView StatusCC = ViewBindings.findChildViewById(rootView, R.id.StatusCC);
            if (StatusCC == null) {
                break missingId;
            }

            id = R.id.btnReceiveCash;
            Button btnReceiveCash = ViewBindings.findChildViewById(rootView, R.id.btnReceiveCash);
            if (btnReceiveCash == null) {
                break missingId;
            }

            id = R.id.btnUploadImage;
            // Looked up as ImageView even though the field name suggests a button; the assignment
            // throws ClassCastException if the view with this id is of another type.
            ImageView btnUploadImage = ViewBindings.findChildViewById(rootView, R.id.btnUploadImage);
            if (btnUploadImage == null) {
                break missingId;
            }

            id = R.id.cheque;
            TextView cheque = ViewBindings.findChildViewById(rootView, R.id.cheque);
            if (cheque == null) {
                break missingId;
            }

            id = R.id.guidelineCentre;
            Guideline guidelineCentre = ViewBindings.findChildViewById(rootView, R.id.guidelineCentre);
            if (guidelineCentre == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineMiddle;
            Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, R.id.guidelineMiddle);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.guidelineTop);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.imageAttachmentCC;
            ImageView imageAttachmentCC = ViewBindings.findChildViewById(rootView, R.id.imageAttachmentCC);
            if (imageAttachmentCC == null) {
                break missingId;
            }

            id = R.id.imageNotes;
            ImageView imageNotes = ViewBindings.findChildViewById(rootView, R.id.imageNotes);
            if (imageNotes == null) {
                break missingId;
            }

            id = R.id.txtAmountCC;
            TextView txtAmountCC = ViewBindings.findChildViewById(rootView, R.id.txtAmountCC);
            if (txtAmountCC == null) {
                break missingId;
            }

            id = R.id.txtBusinesss;
            TextView txtBusinesss = ViewBindings.findChildViewById(rootView, R.id.txtBusinesss);
            if (txtBusinesss == null) {
                break missingId;
            }

            id = R.id.txtBusinesssName;
            TextView txtBusinesssName = ViewBindings.findChildViewById(rootView, R.id.txtBusinesssName);
            if (txtBusinesssName == null) {
                break missingId;
            }

            id = R.id.txtClientsMobile;
            TextView txtClientsMobile = ViewBindings.findChildViewById(rootView, R.id.txtClientsMobile);
            if (txtClientsMobile == null) {
                break missingId;
            }

            id = R.id.txtClientsName;
            TextView txtClientsName = ViewBindings.findChildViewById(rootView, R.id.txtClientsName);
            if (txtClientsName == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, R.id.txtDate);
            if (txtDate == null) {
                break missingId;
            }

            // The resource id is txtReceipt_date while the field is txtReceiptDate; both id and
            // the lookup use the underscore spelling so the error message shows that resource
            // name.
            id = R.id.txtReceipt_date;
            TextView txtReceiptDate = ViewBindings.findChildViewById(rootView, R.id.txtReceipt_date);
            if (txtReceiptDate == null) {
                break missingId;
            }

            id = R.id.txtStatusCC;
            TextView txtStatusCC = ViewBindings.findChildViewById(rootView, R.id.txtStatusCC);
            if (txtStatusCC == null) {
                break missingId;
            }

            id = R.id.txtch;
            TextView txtch = ViewBindings.findChildViewById(rootView, R.id.txtch);
            if (txtch == null) {
                break missingId;
            }

            // Reached only when none of the lookups broke out; the cast demands a ConstraintLayout
            // root, otherwise a ClassCastException replaces the missing-view error.
            return new CashLogItemBinding((ConstraintLayout) rootView, ClientsMobile, ClientsName, Date,
                StatusCC, btnReceiveCash, btnUploadImage, cheque, guidelineCentre, guidelineEnd, guidelineMiddle,
                guidelineStart, guidelineTop, imageAttachmentCC, imageNotes, txtAmountCC, txtBusinesss,
                txtBusinesssName, txtClientsMobile, txtClientsName, txtDate, txtReceiptDate, txtStatusCC, txtch);
        }
        // Converts the recorded numeric id into its full resource name, for example one ending in
        // id/txtch when that view is absent, so the exception points at the layout element.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name; a NullPointerException is thrown
        // so callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
