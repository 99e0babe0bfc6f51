/*
 * Binds an already inflated view tree whose top-level view is a NestedScrollView to typed
 * references for each required child, stored in public final fields. bind is the only way in:
 * there is no inflate or getRoot in this class, so the caller must create the tree itself and then
 * pass its root. bind looks up each required id in a fixed order, remembers the id it is trying,
 * and throws with that id's resource name at the first absent view. Several fields take names that
 * differ from their ids, for example guidelineSt from R.id.guideline_st and statusIndicatorOne
 * from R.id.view1.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only by the constructor, so a binding belongs to the one view tree
 * passed to bind; reading views through it after that tree is discarded still returns those old
 * views.
 */
public final class DashboardBinding {
    /**
     * The top-level view of the bound tree, taken by casting bind's argument rather than by a
     * lookup; other views are found beneath it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * One of three separate ProgressBar fields, with progressBar and pbSt; each comes from its own
     * id, so they refer to different views.
     */
    @NonNull
    public final ProgressBar activeProgress;

    /**
     * Distinct from textAvailCash, which is bound from R.id.textavailCash; the two fields refer to
     * different views.
     */
    @NonNull
    public final TextView availCash;

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final Button btnCashReceipt;

    @NonNull
    public final Button btnCheckIn;

    @NonNull
    public final Button btnCheckInNew;

    /**
     * A ConstraintLayout Group, typed as such, so the view with this id must be a Group or the
     * lookup's implicit cast throws ClassCastException.
     */
    @NonNull
    public final Group groupCall;

    @NonNull
    public final Group groupExpenses;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guidelineCentre;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineEnd1;

    /**
     * Bound from R.id.guideline_st; a guideline alongside pbSt, tvStAch, tvStPer and tvStTag, all
     * of whose ids use the st underscore spelling.
     */
    @NonNull
    public final Guideline guidelineSt;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineStart1;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * Bound from R.id.main_const; a ConstraintLayout found beneath the scroll view, not the root
     * itself, which is scrollView.
     */
    @NonNull
    public final ConstraintLayout mainConstraint;

    @NonNull
    public final ProgressBar pbSt;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subscription;

    @NonNull
    public final TextView textAdmin;

    @NonNull
    public final TextView textExpense;

    /**
     * Bound from R.id.textTodayDate and separate from txtTodayDate, bound from R.id.txtTodayDate;
     * changing one does not affect the other.
     */
    @NonNull
    public final TextView textTodayDate;

    @NonNull
    public final TextView textAvailCash;

    @NonNull
    public final TextView tvStAch;

    @NonNull
    public final TextView tvStPer;

    @NonNull
    public final TextView tvStTag;

    @NonNull
    public final TextView txtAM;

    @NonNull
    public final TextView txtExpenseValue;

    @NonNull
    public final TextView txtLastCheckIn;

    /**
     * Typed only as View despite its txt prefix, so the layout may use any view type for this id
     * and callers get no TextView methods without a cast.
     */
    @NonNull
    public final View txtOr;

    @NonNull
    public final TextView txtPM;

    @NonNull
    public final TextView txtTodayDate;

    @NonNull
    public final TextView txtTotalTalbeRen;

    /**
     * txtEarned, txtPercent and txtSalesTarget come from the all-lowercase ids txtearned,
     * txtpercent and txtsalestarget.
     */
    @NonNull
    public final TextView txtEarned;

    @NonNull
    public final TextView txtPercent;

    @NonNull
    public final TextView txtSalesTarget;

    /**
     * Bound from R.id.view1, and statusIndicatorTwo from R.id.view2; both are typed TextView, so
     * those ids must name TextViews or bind throws ClassCastException.
     */
    @NonNull
    public final TextView statusIndicatorOne;

    @NonNull
    public final TextView statusIndicatorTwo;

    /**
     * viewEmpty, viewEmpty1 and viewEmptyNew are typed as plain View, so any view type with those
     * ids satisfies the lookup.
     */
    @NonNull
    public final View viewEmpty;

    @NonNull
    public final View viewEmpty1;

    @NonNull
    public final View viewEmptyNew;

    public DashboardBinding(@NonNull NestedScrollView scrollView,
        @NonNull ProgressBar activeProgress,
        @NonNull TextView availCash,
        @NonNull Button btnAccept,
        @NonNull Button btnCashReceipt,
        @NonNull Button btnCheckIn,
        @NonNull Button btnCheckInNew,
        @NonNull Group groupCall,
        @NonNull Group groupExpenses,
        @NonNull Guideline guideline,
        @NonNull Guideline guidelineCentre,
        @NonNull Guideline guidelineEnd,
        @NonNull Guideline guidelineEnd1,
        @NonNull Guideline guidelineSt,
        @NonNull Guideline guidelineStart,
        @NonNull Guideline guidelineStart1,
        @NonNull Guideline guidelineTop,
        @NonNull ConstraintLayout mainConstraint,
        @NonNull ProgressBar pbSt,
        @NonNull ProgressBar progressBar,
        @NonNull TextView subscription,
        @NonNull TextView textAdmin,
        @NonNull TextView textExpense,
        @NonNull TextView textTodayDate,
        @NonNull TextView textAvailCash,
        @NonNull TextView tvStAch,
        @NonNull TextView tvStPer,
        @NonNull TextView tvStTag,
        @NonNull TextView txtAM,
        @NonNull TextView txtExpenseValue,
        @NonNull TextView txtLastCheckIn,
        @NonNull View txtOr,
        @NonNull TextView txtPM,
        @NonNull TextView txtTodayDate,
        @NonNull TextView txtTotalTalbeRen,
        @NonNull TextView txtEarned,
        @NonNull TextView txtPercent,
        @NonNull TextView txtSalesTarget,
        @NonNull TextView statusIndicatorOne,
        @NonNull TextView statusIndicatorTwo,
        @NonNull View viewEmpty,
        @NonNull View viewEmpty1,
        @NonNull View viewEmptyNew) {
        this.scrollView = scrollView;
        this.activeProgress = activeProgress;
        this.availCash = availCash;
        this.btnAccept = btnAccept;
        this.btnCashReceipt = btnCashReceipt;
        this.btnCheckIn = btnCheckIn;
        this.btnCheckInNew = btnCheckInNew;
        this.groupCall = groupCall;
        this.groupExpenses = groupExpenses;
        this.guideline = guideline;
        this.guidelineCentre = guidelineCentre;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineSt = guidelineSt;
        this.guidelineStart = guidelineStart;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineTop = guidelineTop;
        this.mainConstraint = mainConstraint;
        this.pbSt = pbSt;
        this.progressBar = progressBar;
        this.subscription = subscription;
        this.textAdmin = textAdmin;
        this.textExpense = textExpense;
        this.textTodayDate = textTodayDate;
        this.textAvailCash = textAvailCash;
        this.tvStAch = tvStAch;
        this.tvStPer = tvStPer;
        this.tvStTag = tvStTag;
        this.txtAM = txtAM;
        this.txtExpenseValue = txtExpenseValue;
        this.txtLastCheckIn = txtLastCheckIn;
        this.txtOr = txtOr;
        this.txtPM = txtPM;
        this.txtTodayDate = txtTodayDate;
        this.txtTotalTalbeRen = txtTotalTalbeRen;
        this.txtEarned = txtEarned;
        this.txtPercent = txtPercent;
        this.txtSalesTarget = txtSalesTarget;
        this.statusIndicatorOne = statusIndicatorOne;
        this.statusIndicatorTwo = statusIndicatorTwo;
        this.viewEmpty = viewEmpty;
        this.viewEmpty1 = viewEmpty1;
        this.viewEmptyNew = viewEmptyNew;
    }

    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it holds the id that was not found; the
        // code after the labelled block reads it to build the message.
        int id;
        // Each required child is looked up in turn; the first one missing is reported by its id.
        missingId: {
            // ViewBindings.findChildViewById searches beneath rootView, so views nested inside
            // main_const are found as well; the generic result is cast on assignment, so a view of
            // the wrong type throws ClassCastException here rather than reaching the null check.
            id = R.id.activeProgress;
            ProgressBar activeProgress = ViewBindings.findChildViewById(rootView, R.id.activeProgress);
            if (activeProgress == null) {
                break missingId;
            }

            id = R.id.availCash;
            TextView availCash = ViewBindings.findChildViewById(rootView, R.id.availCash);
            if (availCash == null) {
                break missingId;
            }

            id = R.id.btnAccept;
            Button btnAccept = ViewBindings.findChildViewById(rootView, R.id.btnAccept);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btnCashReceipt;
            Button btnCashReceipt = ViewBindings.findChildViewById(rootView, R.id.btnCashReceipt);
            if (btnCashReceipt == null) {
                break missingId;
            }

            id = R.id.btnCheckIn;
            Button btnCheckIn = ViewBindings.findChildViewById(rootView, R.id.btnCheckIn);
            if (btnCheckIn == null) {
                break missingId;
            }

            id = R.id.btnCheckInNew;
            Button btnCheckInNew = ViewBindings.findChildViewById(rootView, R.id.btnCheckInNew);
            if (btnCheckInNew == null) {
                break missingId;
            }

            // Group is a view in the tree like any other child, so it is found and checked in the
            // same way and a missing Group stops bind like a missing TextView.
            id = R.id.groupCall;
            Group groupCall = ViewBindings.findChildViewById(rootView, R.id.groupCall);
            if (groupCall == null) {
                break missingId;
            }

            id = R.id.groupExpenses;
            Group groupExpenses = ViewBindings.findChildViewById(rootView, R.id.groupExpenses);
            if (groupExpenses == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guidelineCentre;
            Guideline guidelineCentre = ViewBindings.findChildViewById(rootView, R.id.guidelineCentre);
            if (guidelineCentre == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineEnd1;
            Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd1);
            if (guidelineEnd1 == null) {
                break missingId;
            }

            // The id uses an underscore while the field does not; the error message shows the id's
            // spelling, guideline_st, not the field name.
            id = R.id.guideline_st;
            Guideline guidelineSt = ViewBindings.findChildViewById(rootView, R.id.guideline_st);
            if (guidelineSt == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guidelineStart1;
            Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, R.id.guidelineStart1);
            if (guidelineStart1 == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.guidelineTop);
            if (guidelineTop == null) {
                break missingId;
            }

            // Looked up beneath the root like the other children; if main_const is absent, bind
            // stops here and reports that id even when later views exist.
            id = R.id.main_const;
            ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, R.id.main_const);
            if (mainConstraint == null) {
                break missingId;
            }

            // pb_st is the third ProgressBar lookup; a wrong type at this id throws
            // ClassCastException because the result is assigned to a ProgressBar variable.
            id = R.id.pb_st;
            ProgressBar pbSt = ViewBindings.findChildViewById(rootView, R.id.pb_st);
            if (pbSt == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.subscription;
            TextView subscription = ViewBindings.findChildViewById(rootView, R.id.subscription);
            if (subscription == null) {
                break missingId;
            }

            id = R.id.textAdmin;
            TextView textAdmin = ViewBindings.findChildViewById(rootView, R.id.textAdmin);
            if (textAdmin == null) {
                break missingId;
            }

            id = R.id.textExpense;
            TextView textExpense = ViewBindings.findChildViewById(rootView, R.id.textExpense);
            if (textExpense == null) {
                break missingId;
            }

            // textTodayDate is looked up here and txtTodayDate further down; they are two
            // different ids and both must be present.
            id = R.id.textTodayDate;
            TextView textTodayDate = ViewBindings.findChildViewById(rootView, R.id.textTodayDate);
            if (textTodayDate == null) {
                break missingId;
            }

            // The id is spelled textavailCash with a lowercase a, while the field is
            // textAvailCash; a layout using the field's spelling as its id would not satisfy this
            // lookup.
            id = R.id.textavailCash;
            TextView textAvailCash = ViewBindings.findChildViewById(rootView, R.id.textavailCash);
            if (textAvailCash == null) {
                break missingId;
            }

            // tv_st_ach, tv_st_per and tv_st_tag are looked up one after another, and the first
            // one absent ends the search.
            id = R.id.tv_st_ach;
            TextView tvStAch = ViewBindings.findChildViewById(rootView, R.id.tv_st_ach);
            if (tvStAch == null) {
                break missingId;
            }

            id = R.id.tv_st_per;
            TextView tvStPer = ViewBindings.findChildViewById(rootView, R.id.tv_st_per);
            if (tvStPer == null) {
                break missingId;
            }

            id = R.id.tv_st_tag;
            TextView tvStTag = ViewBindings.findChildViewById(rootView, R.id.tv_st_tag);
            if (tvStTag == null) {
                break missingId;
            }

            id = R.id.txtAM;
            TextView txtAM = ViewBindings.findChildViewById(rootView, R.id.txtAM);
            if (txtAM == null) {
                break missingId;
            }

            id = R.id.txtExpenseValue;
            TextView txtExpenseValue = ViewBindings.findChildViewById(rootView, R.id.txtExpenseValue);
            if (txtExpenseValue == null) {
                break missingId;
            }

            id = R.id.txtLastCheckIn;
            TextView txtLastCheckIn = ViewBindings.findChildViewById(rootView, R.id.txtLastCheckIn);
            if (txtLastCheckIn == null) {
                break missingId;
            }

            // Assigned to a plain View, so no cast can fail here; only a missing id stops bind.
            id = R.id.txtOr;
            View txtOr = ViewBindings.findChildViewById(rootView, R.id.txtOr);
            if (txtOr == null) {
                break missingId;
            }

            id = R.id.txtPM;
            TextView txtPM = ViewBindings.findChildViewById(rootView, R.id.txtPM);
            if (txtPM == null) {
                break missingId;
            }

            id = R.id.txtTodayDate;
            TextView txtTodayDate = ViewBindings.findChildViewById(rootView, R.id.txtTodayDate);
            if (txtTodayDate == null) {
                break missingId;
            }

            id = R.id.txtTotalTalbeRen;
            TextView txtTotalTalbeRen = ViewBindings.findChildViewById(rootView, R.id.txtTotalTalbeRen);
            if (txtTotalTalbeRen == null) {
                break missingId;
            }

            // Lowercase ids txtearned, txtpercent and txtsalestarget feed the camel-case fields
            // txtEarned, txtPercent and txtSalesTarget.
            id = R.id.txtearned;
            TextView txtEarned = ViewBindings.findChildViewById(rootView, R.id.txtearned);
            if (txtEarned == null) {
                break missingId;
            }

            id = R.id.txtpercent;
            TextView txtPercent = ViewBindings.findChildViewById(rootView, R.id.txtpercent);
            if (txtPercent == null) {
                break missingId;
            }

            id = R.id.txtsalestarget;
            TextView txtSalesTarget = ViewBindings.findChildViewById(rootView, R.id.txtsalestarget);
            if (txtSalesTarget == null) {
                break missingId;
            }

            // R.id.view1 is assigned to a TextView variable, so a non-TextView with this id throws
            // ClassCastException even though the id name suggests a plain view.
            id = R.id.view1;
            TextView statusIndicatorOne = ViewBindings.findChildViewById(rootView, R.id.view1);
            if (statusIndicatorOne == null) {
                break missingId;
            }

            // Same rule as view1: view2 must be a TextView to become statusIndicatorTwo.
            id = R.id.view2;
            TextView statusIndicatorTwo = ViewBindings.findChildViewById(rootView, R.id.view2);
            if (statusIndicatorTwo == null) {
                break missingId;
            }

            // The three viewEmpty lookups use plain View, so only their absence can stop bind.
            id = R.id.viewEmpty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, R.id.viewEmpty);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.viewEmpty1;
            View viewEmpty1 = ViewBindings.findChildViewById(rootView, R.id.viewEmpty1);
            if (viewEmpty1 == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required child was found and had
            // an acceptable type.
            id = R.id.viewEmptyNew;
            View viewEmptyNew = ViewBindings.findChildViewById(rootView, R.id.viewEmptyNew);
            if (viewEmptyNew == null) {
                break missingId;
            }

            // The cast requires bind's argument to be the NestedScrollView root itself; passing
            // main_const or any other view throws ClassCastException, even though all children
            // were found beneath it.
            return new DashboardBinding((NestedScrollView) rootView, activeProgress, availCash, btnAccept,
                btnCashReceipt, btnCheckIn, btnCheckInNew, groupCall, groupExpenses, guideline, guidelineCentre,
                guidelineEnd, guidelineEnd1, guidelineSt, guidelineStart, guidelineStart1, guidelineTop,
                mainConstraint, pbSt, progressBar, subscription, textAdmin, textExpense, textTodayDate,
                textAvailCash, tvStAch, tvStPer, tvStTag, txtAM, txtExpenseValue, txtLastCheckIn, txtOr, txtPM,
                txtTodayDate, txtTotalTalbeRen, txtEarned, txtPercent, txtSalesTarget, statusIndicatorOne,
                statusIndicatorTwo, viewEmpty, viewEmpty1, viewEmptyNew);
        }
        // Turns the recorded numeric id into its resource name, for example one ending in id/view1
        // when statusIndicatorOne's view is absent, so the message names the layout id rather than
        // the field.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the fixed prefix and that name; no partial binding
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
