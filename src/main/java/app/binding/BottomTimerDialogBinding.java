/*
 * Connects the layout fragment_bottom_timer_dialog to typed view references. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by id and hands the
 * results to the constructor, which stores them in final fields that callers read directly. bind
 * can also be called on its own for a tree inflated elsewhere. Lookups run in a fixed order and
 * stop at the first absent child, turning that into an exception so a binding never holds a null
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per bound view; each is set once in the constructor and never
 * reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class BottomTimerDialogBinding {
    /**
     * The layout's top-level view, returned by getRoot; bind gets it by casting the view it was
     * given rather than by a lookup, so it is that same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioTime1;

    @NonNull
    public final RadioButton radioTime2;

    @NonNull
    public final RadioButton radioTime3;

    @NonNull
    public final TextView txtEmpty;

    @NonNull
    public final TextView txtTimer;

    public BottomTimerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
        @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
        @NonNull RadioGroup radioGroup, @NonNull RadioButton radioTime1, @NonNull RadioButton radioTime2,
        @NonNull RadioButton radioTime3, @NonNull TextView txtEmpty, @NonNull TextView txtTimer) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.radioGroup = radioGroup;
        this.radioTime1 = radioTime1;
        this.radioTime2 = radioTime2;
        this.radioTime3 = radioTime3;
        this.txtEmpty = txtEmpty;
        this.txtTimer = txtTimer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomTimerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent is forced to false here so the inflater returns the layout's own root and
        // not parent, which keeps bind working on the ConstraintLayout; parent, when not null,
        // still supplies layout parameters during inflation.
        View root = inflater.inflate(R.layout.fragment_bottom_timer_dialog, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation so that the value passed on to bind is
            // still the inflated root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomTimerDialogBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it names the view that was not
        // found.
        int id;
        // Each required child is looked up in turn; the first one missing is reported by its id.
        missingId: {
            id = R.id.btnStart;
            Button btnStart = ViewBindings.findChildViewById(rootView, R.id.btnStart);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.guidelineTop);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioTime1;
            RadioButton radioTime1 = ViewBindings.findChildViewById(rootView, R.id.radioTime1);
            if (radioTime1 == null) {
                break missingId;
            }

            id = R.id.radioTime2;
            RadioButton radioTime2 = ViewBindings.findChildViewById(rootView, R.id.radioTime2);
            if (radioTime2 == null) {
                break missingId;
            }

            id = R.id.radioTime3;
            RadioButton radioTime3 = ViewBindings.findChildViewById(rootView, R.id.radioTime3);
            if (radioTime3 == null) {
                break missingId;
            }

            id = R.id.txtEmpty;
            TextView txtEmpty = ViewBindings.findChildViewById(rootView, R.id.txtEmpty);
            if (txtEmpty == null) {
                break missingId;
            }

            id = R.id.txtTimer;
            TextView txtTimer = ViewBindings.findChildViewById(rootView, R.id.txtTimer);
            if (txtTimer == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast requires the bound root to be a
            // ConstraintLayout, otherwise a ClassCastException is thrown instead of the
            // NullPointerException below.
            return new BottomTimerDialogBinding((ConstraintLayout) rootView, btnStart, guidelineEnd,
                guidelineStart, guidelineTop, radioGroup, radioTime1, radioTime2, radioTime3, txtEmpty, txtTimer);
        }
        // Turns the numeric id into its full resource name, for example one ending in id/btnStart
        // when the start button is absent, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
