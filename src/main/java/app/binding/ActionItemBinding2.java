/*
 * Turns one inflated list-item view into a holder of typed references to its root
 * ConstraintLayout, an inner container, two guidelines and a text view. inflate builds the tree
 * and hands it to bind. bind finds each child by id and throws on the first one that is absent, so
 * a binding made by bind holds no null views.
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
 * ViewBinding class for rv_item_action_item layout.
 */
public final class ActionItemBinding2 {
    public final ConstraintLayout root;

    // Layout views
    public final ConstraintLayout containerAi;
    public final ConstraintLayout rootLayout;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final TextView checkpointText;

    /**
     * Stores the references as given, with no checks. When called from bind, root and rootLayout
     * receive the same object.
     */
    public ActionItemBinding2(
            ConstraintLayout root,
            ConstraintLayout containerAi,
            ConstraintLayout rootLayout,
            Guideline guidelineEnd,
            Guideline guidelineStart,
            TextView checkpointText) {
        this.root = root;
        this.containerAi = containerAi;
        this.rootLayout = rootLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.checkpointText = checkpointText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActionItemBinding2 inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent, while the actual add stays under the flag below. A true flag with a null parent
        // throws at addView.
        View view = inflater.inflate(R.layout.rv_item_action_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActionItemBinding2 bind(View rootView) {
        // Lookups run in a fixed order, so the exception names the first missing id. A view of
        // another class found under an id throws ClassCastException at its assignment instead.
        int id;
        id = R.id.cl_container_ai;
        ConstraintLayout containerAi = ViewBindings.findChildViewById(rootView, id);
        if (containerAi == null) {
            throw missingId(rootView, id);
        }
        // This cast follows the container check, so a root of another class is reported only after
        // cl_container_ai has been found.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

        id = R.id.tv_checkpoint;
        TextView checkpointText = ViewBindings.findChildViewById(rootView, id);
        if (checkpointText == null) {
            throw missingId(rootView, id);
        }

        // The root view is passed both as the binding root and as the layout itself
        return new ActionItemBinding2(
            rootLayout,
            containerAi,
            rootLayout,
            guidelineEnd,
            guidelineStart,
            checkpointText
        );
    }

    /**
     * Returned rather than thrown, so each check reads throw missingId(...) and its branch visibly
     * ends. The message resolves the numeric id to its resource name.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
