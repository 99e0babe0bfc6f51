/*
 * Binds the views of the detailed_notification_list_rv_item layout, whose root ConstraintLayout
 * also serves as the container field. inflate builds the layout detached and optionally attaches
 * it. bind resolves two guidelines and two text views by ID and throws a NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

public final class NotificationItemBinding {

    public final ConstraintLayout root;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    /**
     * Refers to the same object as root, because bind passes the cast root for both arguments
     * instead of looking the container up separately.
     */
    public final ConstraintLayout containerLayout;

    public final TextView callText;

    public final TextView dateText;

    /**
     * Stores the arguments without checks; bind supplies the same view for root and
     * containerLayout.
     */
    public NotificationItemBinding(ConstraintLayout root, Guideline guidelineEnd,
                                   Guideline guidelineStart, ConstraintLayout containerLayout,
                                   TextView callText, TextView dateText) {
        this.root = root;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.containerLayout = containerLayout;
        this.callText = callText;
        this.dateText = dateText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View view = inflater.inflate(R.layout.detailed_notification_list_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NotificationItemBinding bind(View rootView) {
        int id = R.id.guidelineEnd;
        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd != null) {
            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart != null) {
                // The cast happens here, after both guideline checks but before the text lookups.
                // A root of another type therefore fails with a ClassCastException only once both
                // guidelines have been found.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = R.id.txtCall;
                TextView callText = ViewBindings.findChildViewById(rootView, id);
                if (callText != null) {
                    id = R.id.txtDate;
                    TextView dateText = ViewBindings.findChildViewById(rootView, id);
                    if (dateText != null) {
                        return new NotificationItemBinding(root, guidelineEnd, guidelineStart, root,
                            callText, dateText);
                    }
                }
            }
        }
        // id holds whichever of guidelineEnd, guidelineStart, txtCall or txtDate was searched for
        // last, so the message names the first missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
