/*
 * Binds the views of the checkin_history_list_item layout: a ConstraintLayout root that holds
 * three guidelines and two text views. inflate builds the tree and passes its root to bind. bind
 * casts the root, looks up the remaining five children in order, and either returns a binding with
 * every field set or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class CheckinHistoryListItemBinding {

    public final ConstraintLayout rootView;

    /**
     * This is not a separate child: bind sets it to the very object stored in rootView.
     */
    public final ConstraintLayout rootLayout;
    public final Guideline guidelineEnd;
    public final Guideline guidelineEnd2;
    public final Guideline guidelineStart;
    public final TextView tvCustomerName;
    public final TextView tvScheduleTime;

    public CheckinHistoryListItemBinding(ConstraintLayout rootView,
            ConstraintLayout rootLayout, Guideline guidelineEnd, Guideline guidelineEnd2,
            Guideline guidelineStart, TextView tvCustomerName, TextView tvScheduleTime) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineStart = guidelineStart;
        this.tvCustomerName = tvCustomerName;
        this.tvScheduleTime = tvScheduleTime;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists here. parent may be null only when attachToParent is
     * false, since addView is called on it otherwise.
     */
    public static CheckinHistoryListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkin_history_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckinHistoryListItemBinding bind(View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of the wrong class fails at once with
            // ClassCastException, not with the missing-view message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineEnd2;
            Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd2 == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_schedule_time;
            TextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleTime == null) {
                break missingId;
            }

            // rootView and rootLayout receive the same view, so both fields refer to one object.
            return new CheckinHistoryListItemBinding((ConstraintLayout) rootView, rootLayout,
                    guidelineEnd, guidelineEnd2, guidelineStart, tvCustomerName, tvScheduleTime);
        }
        // If only tv_schedule_time is absent, for example, id still holds R.id.tv_schedule_time
        // and the message ends with its full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
