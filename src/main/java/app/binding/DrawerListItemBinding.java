/*
 * Binds the drawer_list_rv_item layout: a RelativeLayout root holding an ImageView and a TextView.
 * inflate creates the tree and passes it to bind. bind looks up the two children and throws with
 * the id's name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

public final class DrawerListItemBinding {
    public final RelativeLayout rootView;

    public final ImageView imageMenu;

    /**
     * Refers to the same object as rootView; it is taken from the root itself rather than looked
     * up.
     */
    public final RelativeLayout container;

    public final TextView txtMenuItem;

    public DrawerListItemBinding(RelativeLayout rootView, ImageView imageMenu,
                                 RelativeLayout container, TextView txtMenuItem) {
        this.rootView = rootView;
        this.imageMenu = imageMenu;
        this.container = container;
        this.txtMenuItem = txtMenuItem;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DrawerListItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.drawer_list_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DrawerListItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageMenu;
            ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
            if (imageMenu == null) {
                break missingId;
            }

            // The container is the root, which findChildViewById searches only beneath, so it is
            // cast directly and can never be reported missing; a root that is not a RelativeLayout
            // throws ClassCastException here.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.txtMenuItem;
            TextView txtMenuItem = ViewBindings.findChildViewById(rootView, id);
            if (txtMenuItem == null) {
                break missingId;
            }

            return new DrawerListItemBinding((RelativeLayout) rootView, imageMenu, container,
                    txtMenuItem);
        }
        // Reached only after a break, when id holds the id of imageMenu or txtMenuItem, whichever
        // was missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
