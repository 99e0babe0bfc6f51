/*
 * Turns the notification_list_rv_item layout into a typed holder of its views. inflate builds the
 * tree from the layout resource and may attach it to a parent, then bind finds each required child
 * by ID and either builds the binding or throws, naming the first missing one. The root is not
 * searched for but cast from the view given to bind, and that same object fills both root and
 * constraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout notification_list_rv_item.xml.
 */
public final class NotificationListRvItemBinding {

    /**
     * The root view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.constraintlayout.widget.Guideline guidelineEnd;

    public final androidx.constraintlayout.widget.Guideline guidelineStart;

    /**
     * The root view again, as the layout's ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public final android.widget.TextView txtCall;

    public final android.widget.TextView txtDate;

    public final android.widget.TextView txtFirstLetter;

    public final android.widget.TextView txtName;

    /**
     * A public constructor to initialise all the class items.
     */
    public NotificationListRvItemBinding(
            androidx.constraintlayout.widget.ConstraintLayout root,
            androidx.constraintlayout.widget.Guideline guidelineEnd,
            androidx.constraintlayout.widget.Guideline guidelineStart,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            android.widget.TextView txtCall,
            android.widget.TextView txtDate,
            android.widget.TextView txtFirstLetter,
            android.widget.TextView txtName
    ) {
        // Only assigns references; bind passes the same view as root and as constraintLayout, so
        // both fields refer to one object.
        this.root = root;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.constraintLayout = constraintLayout;
        this.txtCall = txtCall;
        this.txtDate = txtDate;
        this.txtFirstLetter = txtFirstLetter;
        this.txtName = txtName;
}

    /**
     * Get the root.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
    /**
     * Inflates the layout and binds its views, adding the inflated view to the given parent if asked.
     */
    public static NotificationListRvItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // The parent is passed only so the inflater can build layout params; the view is attached
        // by hand below, which needs a non-null parent when attachToRoot is true.
        View rootView = inflater.inflate(R.layout.notification_list_rv_item, root, false);
        if (attachToRoot) {
root.addView(rootView);
}
        return bind(rootView);
    }

    /**
     * Binds the views of the given root; throws if a required view is missing.
     */
    public static NotificationListRvItemBinding bind(View rootView) {
int id;
missingId: {
// The guidelines are checked first, so a layout missing one of them fails with that ID before the
// root cast below is reached.
id = R.id.guidelineEnd;
      androidx.constraintlayout.widget.Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
          break missingId;
      }
id = R.id.guidelineStart;
      androidx.constraintlayout.widget.Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
          break missingId;
      }
      // The root itself is the layout's ConstraintLayout, so it is cast rather than looked up; a
      // root of another type throws ClassCastException here rather than the missing-view
      // exception.
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
id = R.id.txtCall;
      android.widget.TextView txtCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCall == null) {
          break missingId;
      }
id = R.id.txtDate;
      android.widget.TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
          break missingId;
      }
id = R.id.txtFirstLetter;
      android.widget.TextView txtFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstLetter == null) {
          break missingId;
      }
id = R.id.txtName;
      android.widget.TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
          break missingId;
      }
      // Reached only after all six child lookups succeed; constraintLayout fills both the root
      // argument and the constraintLayout argument.
      return new NotificationListRvItemBinding(constraintLayout, guidelineEnd, guidelineStart, constraintLayout, txtCall, txtDate, txtFirstLetter, txtName);
}
// After any break, id holds the ID of the failed lookup; for example, if txtDate is absent, the
// message ends with the full resource name that getResourceName gives for R.id.txtDate.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}}
