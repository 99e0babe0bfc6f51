/*
 * Collects the views of the auto_email_fragment layout: three checkboxes, four text fields, a
 * nested ConstraintLayout, four guidelines, a report list, several labels and one untyped view.
 * inflate builds the tree from that layout and hands its root to bind. bind checks twenty-three
 * child ids in a fixed order, casts the root for the two root fields, and passes everything to the
 * constructor. If any child is missing, it throws at the first one instead of returning a partial
 * binding. rootView and layoutRoot end up as the same object, so code may use either to reach the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class AutoEmailFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final CheckBox cbAttendance;

  @NonNull
  public final CheckBox cbCopyAttendance;

  @NonNull
  public final CheckBox cbExpense;

  @NonNull
  public final ConstraintLayout ccLayout;

  /**
   * Always the same object as rootView, since bind fills both from one cast of the root view
   * rather than from a separate lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final EditText etAttendanceDay;

  @NonNull
  public final EditText etAttendanceEmails;

  @NonNull
  public final EditText etExpenseDay;

  @NonNull
  public final EditText etExpenseEmails;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final Guideline guidelineTxt;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final TextView tvAttendanceEmailOne;

  @NonNull
  public final TextView tvAttendanceEmailTwo;

  @NonNull
  public final TextView tvAttendanceReport;

  @NonNull
  public final TextView tvCopyAttendance;

  @NonNull
  public final TextView tvExpenseEmailOne;

  @NonNull
  public final TextView tvExpenseEmailTwo;

  @NonNull
  public final TextView tvExpenseReport;

  @NonNull
  public final TextView txtAllStaffReport;

  /**
   * Typed as plain View, so whatever view type carries the view13 id satisfies the lookup; callers
   * get no subclass methods without their own cast.
   */
  @NonNull
  public final View view13;

  /**
   * Arguments are stored in the order given with no checks, so a caller building this directly
   * must pass them in the declared order; for example, swapping etAttendanceDay and etExpenseDay
   * would compile and silently cross the two fields.
   */
  public AutoEmailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendEmail,
      @NonNull CheckBox cbAttendance, @NonNull CheckBox cbCopyAttendance,
      @NonNull CheckBox cbExpense, @NonNull ConstraintLayout ccLayout,
      @NonNull ConstraintLayout layoutRoot, @NonNull EditText etAttendanceDay,
      @NonNull EditText etAttendanceEmails, @NonNull EditText etExpenseDay,
      @NonNull EditText etExpenseEmails, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart1,
      @NonNull Guideline guidelineTxt, @NonNull RecyclerView rvReports,
      @NonNull TextView tvAttendanceEmailOne, @NonNull TextView tvAttendanceEmailTwo,
      @NonNull TextView tvAttendanceReport, @NonNull TextView tvCopyAttendance,
      @NonNull TextView tvExpenseEmailOne, @NonNull TextView tvExpenseEmailTwo,
      @NonNull TextView tvExpenseReport, @NonNull TextView txtAllStaffReport, @NonNull View view13) {
    this.rootView = rootView;
    this.btnSendEmail = btnSendEmail;
    this.cbAttendance = cbAttendance;
    this.cbCopyAttendance = cbCopyAttendance;
    this.cbExpense = cbExpense;
    this.ccLayout = ccLayout;
    this.layoutRoot = layoutRoot;
    this.etAttendanceDay = etAttendanceDay;
    this.etAttendanceEmails = etAttendanceEmails;
    this.etExpenseDay = etExpenseDay;
    this.etExpenseEmails = etExpenseEmails;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.guidelineTxt = guidelineTxt;
    this.rvReports = rvReports;
    this.tvAttendanceEmailOne = tvAttendanceEmailOne;
    this.tvAttendanceEmailTwo = tvAttendanceEmailTwo;
    this.tvAttendanceReport = tvAttendanceReport;
    this.tvCopyAttendance = tvCopyAttendance;
    this.tvExpenseEmailOne = tvExpenseEmailOne;
    this.tvExpenseEmailTwo = tvExpenseEmailTwo;
    this.tvExpenseReport = tvExpenseReport;
    this.txtAllStaffReport = txtAllStaffReport;
    this.view13 = view13;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the fragment's own
    // ConstraintLayout, which bind expects; attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.auto_email_fragment, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is used directly here, so attachToParent true with a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoEmailFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups stop at the first null, so the reported id depends on this order; with cb_expense
    // and rvReports both missing, the message names cb_expense.
    missingId: {
      id = R.id.btnSendEmail;
      Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.cb_attendance;
      CheckBox cbAttendance = ViewBindings.findChildViewById(rootView, id);
      if (cbAttendance == null) {
        break missingId;
      }

      id = R.id.cb_copy_attendance;
      CheckBox cbCopyAttendance = ViewBindings.findChildViewById(rootView, id);
      if (cbCopyAttendance == null) {
        break missingId;
      }

      id = R.id.cb_expense;
      CheckBox cbExpense = ViewBindings.findChildViewById(rootView, id);
      if (cbExpense == null) {
        break missingId;
      }

      // ccLayout is a ConstraintLayout found beneath the root by id, unlike layoutRoot below,
      // which is the root itself.
      id = R.id.ccLayout;
      ConstraintLayout ccLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccLayout == null) {
        break missingId;
      }

      // This cast does no lookup and sets no id, so a root of the wrong type throws
      // ClassCastException here rather than the missing-view NullPointerException, and the root
      // never counts as a missing id.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.et_attendance_day;
      EditText etAttendanceDay = ViewBindings.findChildViewById(rootView, id);
      if (etAttendanceDay == null) {
        break missingId;
      }

      id = R.id.et_attendance_emails;
      EditText etAttendanceEmails = ViewBindings.findChildViewById(rootView, id);
      if (etAttendanceEmails == null) {
        break missingId;
      }

      id = R.id.et_expense_day;
      EditText etExpenseDay = ViewBindings.findChildViewById(rootView, id);
      if (etExpenseDay == null) {
        break missingId;
      }

      id = R.id.et_expense_emails;
      EditText etExpenseEmails = ViewBindings.findChildViewById(rootView, id);
      if (etExpenseEmails == null) {
        break missingId;
      }

      // Guidelines are invisible layout helpers, yet each one is still required; removing one from
      // the layout makes bind throw even though nothing visible is missing.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart1;
      Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart1 == null) {
        break missingId;
      }

      id = R.id.guidelineTxt;
      Guideline guidelineTxt = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTxt == null) {
        break missingId;
      }

      id = R.id.rvReports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.tv_attendance_email_one;
      TextView tvAttendanceEmailOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceEmailOne == null) {
        break missingId;
      }

      id = R.id.tv_attendance_email_two;
      TextView tvAttendanceEmailTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceEmailTwo == null) {
        break missingId;
      }

      id = R.id.tv_attendance_report;
      TextView tvAttendanceReport = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceReport == null) {
        break missingId;
      }

      id = R.id.tv_copy_attendance;
      TextView tvCopyAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAttendance == null) {
        break missingId;
      }

      id = R.id.tv_expense_email_one;
      TextView tvExpenseEmailOne = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseEmailOne == null) {
        break missingId;
      }

      id = R.id.tv_expense_email_two;
      TextView tvExpenseEmailTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseEmailTwo == null) {
        break missingId;
      }

      id = R.id.tv_expense_report;
      TextView tvExpenseReport = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseReport == null) {
        break missingId;
      }

      id = R.id.txtAllStaffReport;
      TextView txtAllStaffReport = ViewBindings.findChildViewById(rootView, id);
      if (txtAllStaffReport == null) {
        break missingId;
      }

      // As the last lookup, view13 being absent is the only way the message can name view13 when
      // every other child is present.
      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The constructor takes rootView and layoutRoot as separate arguments but both come from the
      // same root view, once by this cast and once by the earlier one.
      return new AutoEmailFragmentBinding((ConstraintLayout) rootView, btnSendEmail, cbAttendance,
          cbCopyAttendance, cbExpense, ccLayout, layoutRoot, etAttendanceDay, etAttendanceEmails,
          etExpenseDay, etExpenseEmails, guidelineEnd, guidelineStart, guidelineStart1,
          guidelineTxt, rvReports, tvAttendanceEmailOne, tvAttendanceEmailTwo, tvAttendanceReport,
          tvCopyAttendance, tvExpenseEmailOne, tvExpenseEmailTwo, tvExpenseReport,
          txtAllStaffReport, view13);
    }
    // getResourceName turns the last assigned id into a resource name, such as one ending in
    // id/et_expense_emails, so the message shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
