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

import views.ViewLookup;

/**
 * Holds the views of one cash log list item, inflated from cash_log_list_rv_item. The root must be
 * a ConstraintLayout, and every field is a required child under it.
 */
public final class CashLogItemBinding {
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

    @NonNull
    public final TextView txtReceiptDate;

    @NonNull
    public final TextView txtStatusCC;

    @NonNull
    public final TextView txtch;

    /**
     * Arguments are positional, and most are TextViews, so two swapped arguments compile but bind
     * the wrong views. Keep this order in step with the call at the end of bind.
     */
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

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the item layout and binds it. Passing false to the inflater means the root is not
     * attached there, even if attachToParent is true; attaching is done separately below, before
     * binding. Either way the result is built from the freshly inflated root.
     */
    @NonNull
    public static CashLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Giving the parent here lets the inflater build layout params for the root from it, even
        // when the root is not attached.
        View root = inflater.inflate(R.layout.cash_log_list_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child under rootView and fails on the first absent one with a
     * NullPointerException carrying its resource name. A rootView that is not a ConstraintLayout,
     * or a child of another type than the one cast to, gives a ClassCastException.
     */
    @NonNull
    public static CashLogItemBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it names the child that was missing.
        // The order of the steps decides which one is reported when several are absent.
        int id;
        // Each required child is looked up in turn; the first one missing is reported by its id.
        missingId: {
            id = R.ViewIds.ClientsMobile;
            TextView ClientsMobile = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.ClientsMobile);
            if (ClientsMobile == null) {
                break missingId;
            }

            id = R.ViewIds.ClientsName;
            TextView ClientsName = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.ClientsName);
            if (ClientsName == null) {
                break missingId;
            }

            id = R.ViewIds.Date;
            TextView Date = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.Date);
            if (Date == null) {
                break missingId;
            }

            id = R.ViewIds.StatusCC;
            TextView StatusCC = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.StatusCC);
            if (StatusCC == null) {
                break missingId;
            }

            id = R.ViewIds.btnReceiveCash;
            Button btnReceiveCash = (Button) ViewLookup.findChildViewById(rootView, R.ViewIds.btnReceiveCash);
            if (btnReceiveCash == null) {
                break missingId;
            }

            // Typed ImageView despite the btn prefix. The layout element must be an ImageView or a
            // subclass of it for the cast to succeed.
            id = R.ViewIds.btnUploadImage;
            ImageView btnUploadImage = (ImageView) ViewLookup.findChildViewById(rootView, R.ViewIds.btnUploadImage);
            if (btnUploadImage == null) {
                break missingId;
            }

            id = R.ViewIds.cheque;
            TextView cheque = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.cheque);
            if (cheque == null) {
                break missingId;
            }

            id = R.ViewIds.guidelineCentre;
            Guideline guidelineCentre = (Guideline) ViewLookup.findChildViewById(rootView, R.ViewIds.guidelineCentre);
            if (guidelineCentre == null) {
                break missingId;
            }

            id = R.ViewIds.guidelineEnd;
            Guideline guidelineEnd = (Guideline) ViewLookup.findChildViewById(rootView, R.ViewIds.guidelineEnd);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.ViewIds.guidelineMiddle;
            Guideline guidelineMiddle = (Guideline) ViewLookup.findChildViewById(rootView, R.ViewIds.guidelineMiddle);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.ViewIds.guidelineStart;
            Guideline guidelineStart = (Guideline) ViewLookup.findChildViewById(rootView, R.ViewIds.guidelineStart);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.ViewIds.guidelineTop;
            Guideline guidelineTop = (Guideline) ViewLookup.findChildViewById(rootView, R.ViewIds.guidelineTop);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.ViewIds.imageAttachmentCC;
            ImageView imageAttachmentCC = (ImageView) ViewLookup.findChildViewById(rootView, R.ViewIds.imageAttachmentCC);
            if (imageAttachmentCC == null) {
                break missingId;
            }

            id = R.ViewIds.imageNotes;
            ImageView imageNotes = (ImageView) ViewLookup.findChildViewById(rootView, R.ViewIds.imageNotes);
            if (imageNotes == null) {
                break missingId;
            }

            id = R.ViewIds.txtAmountCC;
            TextView txtAmountCC = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.txtAmountCC);
            if (txtAmountCC == null) {
                break missingId;
            }

            id = R.ViewIds.txtBusinesss;
            TextView txtBusinesss = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.txtBusinesss);
            if (txtBusinesss == null) {
                break missingId;
            }

            id = R.ViewIds.txtBusinesssName;
            TextView txtBusinesssName = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.txtBusinesssName);
            if (txtBusinesssName == null) {
                break missingId;
            }

            id = R.ViewIds.txtClientsMobile;
            TextView txtClientsMobile = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.txtClientsMobile);
            if (txtClientsMobile == null) {
                break missingId;
            }

            id = R.ViewIds.txtClientsName;
            TextView txtClientsName = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.txtClientsName);
            if (txtClientsName == null) {
                break missingId;
            }

            id = R.ViewIds.txtDate;
            TextView txtDate = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.txtDate);
            if (txtDate == null) {
                break missingId;
            }

            // The id uses txtReceipt_date while the field is txtReceiptDate. Renaming the field
            // does not change the id looked up.
            id = R.ViewIds.txtReceipt_date;
            TextView txtReceiptDate = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.txtReceipt_date);
            if (txtReceiptDate == null) {
                break missingId;
            }

            id = R.ViewIds.txtStatusCC;
            TextView txtStatusCC = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.txtStatusCC);
            if (txtStatusCC == null) {
                break missingId;
            }

            id = R.ViewIds.txtch;
            TextView txtch = (TextView) ViewLookup.findChildViewById(rootView, R.ViewIds.txtch);
            if (txtch == null) {
                break missingId;
            }

            return new CashLogItemBinding((ConstraintLayout) rootView, ClientsMobile, ClientsName, Date,
                StatusCC, btnReceiveCash, btnUploadImage, cheque, guidelineCentre, guidelineEnd, guidelineMiddle,
                guidelineStart, guidelineTop, imageAttachmentCC, imageNotes, txtAmountCC, txtBusinesss,
                txtBusinesssName, txtClientsMobile, txtClientsName, txtDate, txtReceiptDate, txtStatusCC, txtch);
        }
        // Gives the missing view's full resource name in the exception message, rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
