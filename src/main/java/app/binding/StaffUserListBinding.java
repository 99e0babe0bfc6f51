/*
 * Holds typed references to five views found under a ConstraintLayout root, collected by bind.
 * bind looks up each required id in turn and throws, naming the first one it cannot find. The
 * constructor only stores what bind found, so every returned instance has all fields filled.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class StaffUserListBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton addActionButton;

    @NonNull
    public final Button backPress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvStaffUser;

    @NonNull
    public final TextView textNoUser;

    public StaffUserListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton addActionButton, @NonNull Button backPress,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvStaffUser,
            @NonNull TextView textNoUser) {
        this.rootView = rootView;
        this.addActionButton = addActionButton;
        this.backPress = backPress;
        this.progressBar = progressBar;
        this.rvStaffUser = rvStaffUser;
        this.textNoUser = textNoUser;
    }

    /**
     * Requires a ConstraintLayout root with the ids addActionButton, back_press, progressBar,
     * rvStaffUser and textNoUser below it. The layout id back_press becomes the field backPress.
     */
    @NonNull
    public static StaffUserListBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception
        int id;
        // A failed check breaks out of this labeled block past the return, so the exception code
        // after it runs with the failing id.
        missingId: {
            id = R.id.addActionButton;
            FloatingActionButton addActionButton = ViewBindings.findChildViewById(rootView, id);
            if (addActionButton == null) {
                break missingId;
            }

            id = R.id.back_press;
            Button backPress = ViewBindings.findChildViewById(rootView, id);
            if (backPress == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvStaffUser;
            RecyclerView rvStaffUser = ViewBindings.findChildViewById(rootView, id);
            if (rvStaffUser == null) {
                break missingId;
            }

            id = R.id.textNoUser;
            TextView textNoUser = ViewBindings.findChildViewById(rootView, id);
            if (textNoUser == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups succeed. A root of another type
            // throws ClassCastException instead of the missing-id exception.
            return new StaffUserListBinding((ConstraintLayout) rootView, addActionButton,
                    backPress, progressBar, rvStaffUser, textNoUser);
        }
        // Turns the numeric id into its name of the form package:id/entry, such as one ending in
        // id/textNoUser.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
