/*
 * Binds the twelve child views of the fragment_ticket_review layout, whose root is a LinearLayout,
 * into final fields. inflate creates the tree without attaching it, attaches it to parent only
 * when asked, and passes the root to bind. bind looks up the children in a fixed order and builds
 * the binding from them. At the first missing child it stops and throws a NullPointerException
 * carrying that view's resource name. Field types follow the layout: btnClose is a TextView and
 * btnReply is a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class FragmentTicketReviewBinding {

    public final LinearLayout rootView;

    public final TextView btnClose;
    public final RelativeLayout btnReply;
    public final EditText etComment;
    public final ImageView imgSend;
    public final LinearLayout layoutAddComment;
    /**
     * Filled from the view whose id is progressbar. The capitalisation differs from the field
     * name, so search the layout for progressbar.
     */
    public final ProgressBar progressBar;
    /**
     * Likewise filled from the id progressbarReply.
     */
    public final ProgressBar progressBarReply;
    public final RecyclerView recyclerView;
    public final TextView tvDate;
    public final TextView tvIssue;
    public final TextView tvNoComments;
    public final TextView tvNote;

    /**
     * Same-type arguments are matched only by position. Swapping two of the five TextView
     * arguments, or the two ProgressBars, would compile but bind the wrong views.
     */
    public FragmentTicketReviewBinding(LinearLayout rootView, TextView btnClose,
            RelativeLayout btnReply, EditText etComment, ImageView imgSend,
            LinearLayout layoutAddComment, ProgressBar progressBar, ProgressBar progressBarReply,
            RecyclerView recyclerView, TextView tvDate, TextView tvIssue, TextView tvNoComments,
            TextView tvNote) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnReply = btnReply;
        this.etComment = etComment;
        this.imgSend = imgSend;
        this.layoutAddComment = layoutAddComment;
        this.progressBar = progressBar;
        this.progressBarReply = progressBarReply;
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
        this.tvIssue = tvIssue;
        this.tvNoComments = tvNoComments;
        this.tvNote = tvNote;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTicketReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. A non-null parent only
        // supplies layout params until addView attaches the root below.
        View root = inflater.inflate(R.layout.fragment_ticket_review, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. The cast in the final return runs only after all twelve
     * lookups succeed.
     */
    public static FragmentTicketReviewBinding bind(View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnReply;
            RelativeLayout btnReply = ViewBindings.findChildViewById(rootView, id);
            if (btnReply == null) {
                break missingId;
            }

            id = R.id.etComment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.imgSend;
            ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
            if (imgSend == null) {
                break missingId;
            }

            id = R.id.layoutAddComment;
            LinearLayout layoutAddComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddComment == null) {
                break missingId;
            }

            // The local keeps the id's spelling and becomes the progressBar field through its
            // position in the constructor call.
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.progressbarReply;
            ProgressBar progressbarReply = ViewBindings.findChildViewById(rootView, id);
            if (progressbarReply == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // bind only finds the RecyclerView; it sets no adapter or layout manager on it.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvIssue;
            TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
            if (tvIssue == null) {
                break missingId;
            }

            id = R.id.tvNoComments;
            TextView tvNoComments = ViewBindings.findChildViewById(rootView, id);
            if (tvNoComments == null) {
                break missingId;
            }

            id = R.id.tvNote;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // Argument order must follow the constructor: progressbar goes to progressBar, and
            // progressbarReply goes to progressBarReply.
            return new FragmentTicketReviewBinding((LinearLayout) rootView, btnClose, btnReply,
                    etComment, imgSend, layoutAddComment, progressbar, progressbarReply,
                    recyclerView, tvDate, tvIssue, tvNoComments, tvNote);
        }
        // With only tvNote absent, for example, every earlier lookup succeeds and id ends as
        // R.id.tvNote. The message is then "Missing required view with ID: " followed by tvNote's
        // full package:id/tvNote name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
