/*
 * Inflates or wraps a ticket list row whose root is a LinearLayout and exposes its four text views
 * as public final fields. inflate creates the row and hands it to bind. bind finds each text view
 * by id in order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.velnora.clockme_in.R;

/**
 * ViewBinding class for item_ticket layout.
 */
public final class TicketItemBinding {
    /**
     * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings, so getRoot
     * returns a LinearLayout here.
     */
    public final LinearLayout root;

    // Layout views
    public final TextView dateText;
    public final TextView issueText;
    public final TextView noteText;
    public final TextView statusText;

    /**
     * All four child parameters are TextViews, so arguments given in the wrong order still compile
     * and bind the wrong views.
     */
    public TicketItemBinding(
            LinearLayout root,
            TextView dateText,
            TextView issueText,
            TextView noteText,
            TextView statusText) {
        this.root = root;
        this.dateText = dateText;
        this.issueText = issueText;
        this.noteText = noteText;
        this.statusText = statusText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static TicketItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the row layout params from parent, while
        // the add is left to the flag below. A true flag with a null parent throws at addView.
        View view = inflater.inflate(R.layout.item_ticket, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * tvDate, tvIssue, tvNote and tvStatus are looked up in that order below rootView, and any
     * null aborts the bind.
     */
    public static TicketItemBinding bind(View rootView) {
        int id;
        id = R.id.tvDate;
        TextView dateText = ViewBindings.findChildViewById(rootView, id);
        if (dateText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvIssue;
        TextView issueText = ViewBindings.findChildViewById(rootView, id);
        if (issueText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvNote;
        TextView noteText = ViewBindings.findChildViewById(rootView, id);
        if (noteText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvStatus;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            throw missingId(rootView, id);
        }

        // Casting a root that is not a LinearLayout throws ClassCastException, and only after all
        // four children were found.
        return new TicketItemBinding(
            (LinearLayout) rootView,
            dateText,
            issueText,
            noteText,
            statusText
        );
    }

    /**
     * Returned, not thrown, so each check reads throw missingId(...). The message carries the
     * resource name resolved from the id.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
