/*
 * Gives typed access to the attachment_fragment layout: a ConstraintLayout root holding two
 * guidelines and the rvAttachment list. inflate inflates the layout and passes its root to bind,
 * which requires all three children and otherwise throws, naming the first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

/**
 * Binding for R.layout.attachment_fragment.
 */
public final class AttachmentFragmentBinding {
    public final ConstraintLayout root;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final RecyclerView rvAttachment;

    public AttachmentFragmentBinding(ConstraintLayout root, Guideline guidelineEnd,
                                     Guideline guidelineStart, RecyclerView rvAttachment) {
        this.root = root;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.rvAttachment = rvAttachment;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AttachmentFragmentBinding bind(View view) {
        // id is updated before each lookup, so the exception below names the first missing child.
        // If guidelineEnd is absent, the check order means the other two are never searched.
        int id = R.id.guidelineEnd;
        Guideline guidelineEnd = ViewBindings.findChildViewById(view, R.id.guidelineEnd);
        if (guidelineEnd != null) {
            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(view, R.id.guidelineStart);
            if (guidelineStart != null) {
                id = R.id.rvAttachment;
                RecyclerView rvAttachment = ViewBindings.findChildViewById(view, R.id.rvAttachment);
                if (rvAttachment != null) {
                    // The root cast is applied last, after all children were found, so a
                    // non-ConstraintLayout root fails here with ClassCastException.
                    return new AttachmentFragmentBinding((ConstraintLayout) view, guidelineEnd,
                            guidelineStart, rvAttachment);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static AttachmentFragmentBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates against parent without attaching, so the inflated root, not parent, reaches
        // bind. Attaching is done by hand, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.attachment_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
