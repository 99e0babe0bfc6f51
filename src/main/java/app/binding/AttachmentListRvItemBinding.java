/*
 * Binds the attachment_list_rv_item layout. Its root ConstraintLayout is exposed twice, as root
 * and as itemLayout, alongside the attachmentName text, two guidelines and a child whose id is
 * view. bind requires all four child ids and, if one is absent, throws naming the first absent one
 * before anything is constructed.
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

/**
 * Binding for R.layout.attachment_list_rv_item.
 */
public final class AttachmentListRvItemBinding {
    public final ConstraintLayout root;
    public final TextView attachmentName;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final ConstraintLayout itemLayout;
    /**
     * Holds the child with id R.id.view. It is typed only as View, so bind applies no cast
     * narrower than View when it finds it.
     */
    public final View view;

    public AttachmentListRvItemBinding(ConstraintLayout root,
                                       TextView attachmentName,
                                       Guideline guidelineEnd,
                                       Guideline guidelineStart,
                                       ConstraintLayout itemLayout,
                                       View view) {
        this.root = root;
        this.attachmentName = attachmentName;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.itemLayout = itemLayout;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AttachmentListRvItemBinding bind(View view) {
        int id = R.id.attachmentName;
        TextView attachmentName = ViewBindings.findChildViewById(view, R.id.attachmentName);
        if (attachmentName != null) {
            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(view, R.id.guidelineEnd);
            if (guidelineEnd != null) {
                id = R.id.guidelineStart;
                Guideline guidelineStart = ViewBindings.findChildViewById(view, R.id.guidelineStart);
                if (guidelineStart != null) {
                    // The root is cast here, after the three lookups above but before the view
                    // lookup. A non-ConstraintLayout root that has those three children therefore
                    // fails with ClassCastException, even if view is also missing.
                    ConstraintLayout itemLayout = (ConstraintLayout) view;
                    id = R.id.view;
                    View v = ViewBindings.findChildViewById(view, R.id.view);
                    if (v != null) {
                        // itemLayout is passed for both root and itemLayout, so when bind builds
                        // the object the two fields always refer to the same instance. Changing a
                        // property through one changes it for the other.
                        return new AttachmentListRvItemBinding(itemLayout,
                                attachmentName, guidelineEnd, guidelineStart, itemLayout, v);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static AttachmentListRvItemBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.attachment_list_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
