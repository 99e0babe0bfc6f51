/*
 * Binds the register_activity layout: a LinearLayout root with a Toolbar, a title TextView and an
 * included content layout that gets its own RegisterOtpBinding. bind finds each id in turn and
 * binds the nested layout as soon as its view is found. If an id cannot be found, bind throws
 * naming the first such id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

public final class RegisterActivityBinding {
    public final LinearLayout rootView;

    /**
     * A nested binding for the included layout rather than a plain view, so that layout's children
     * are reached through it.
     */
    public final RegisterOtpBinding content;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public RegisterActivityBinding(LinearLayout rootView,
                                   RegisterOtpBinding content, Toolbar toolbar,
                                   TextView toolbarTitle) {
        this.rootView = rootView;
        this.content = content;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so nothing is attached and the root gets no layout
     * parameters from a parent.
     */
    public static RegisterActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterActivityBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.register_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterActivityBinding bind(View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The included view goes to RegisterOtpBinding.bind before the toolbar is looked up;
            // only the content view's own presence is checked in this method.
            RegisterOtpBinding binding_content = RegisterOtpBinding.bind(content);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new RegisterActivityBinding((LinearLayout) rootView, binding_content, toolbar,
                    toolbarTitle);
        }
        // With content present but the toolbar absent, id is R.id.toolbar when the block exits, so
        // the message names the toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
