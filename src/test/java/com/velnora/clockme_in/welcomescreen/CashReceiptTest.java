/*
 * Drives the dashboard's Collections form, AddCashReceiptFragment, through signed-in sessions
 * against a server started once for the class. signIn builds the home screen through
 * DashboardTest.home and runs the customer sync so the form's customer search has local rows.
 * openFormForSunrise then opens the form and picks the first suggestion for the text Sun.
 * submitWithOtp submits once so the server sends an OTP, enters that code and submits again. Tests
 * call these in that order, then check toasts, the server's cash_receipts table, the dashboard
 * total and the cash report list.
 */
package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.velnora.clockme_in.utils.SyncTestSupportKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import stubs.server.StandInServer;

/** The dashboard's Collections: staff member Ravi records what Sunrise Stores paid him (AddCashReceiptFragment). */
@RunWith(RobolectricTestRunner.class)
public class CashReceiptTest {
    /**
     * Static and shared, so cash_receipts keeps rows from earlier tests in the class; the
     * empty-amount test therefore compares counts rather than expecting zero.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs everything posted to the main looper, so clicks that post work or fragment transactions
     * take effect before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ravi signed in, with the customers that the dashboard's customer sync brought into the local database. */
    private static HomeActivity signIn() {
        HomeActivity home = DashboardTest.home("C100", "S101");
        ClockmeUtils.helper.saveString(home, "count_manager", "0"); // as sign-in leaves it
        // Consumes started services until it reaches the one whose sync extra is syncCustomer,
        // then runs it; services started before it are discarded.
        Intent sync = shadowOf(home.getApplication()).getNextStartedService();
        while (!"syncCustomer".equals(sync.getStringExtra("sync"))) {
            sync = shadowOf(home.getApplication()).getNextStartedService();
        }
        SyncTestSupportKt.runSync(sync);
        return home;
    }

    /** Taps Collections on the dashboard and picks Sunrise Stores among the local customers, as typed and chosen in its list. */
    private static View openFormForSunrise(HomeActivity home) {
        home.findViewById(R.id.btnCashReceipt).performClick();
        idle();
        Fragment form = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Clicking Collections must replace the dashboard in content_frame with the form.
        assertTrue(form instanceof AddCashReceiptFragment);
        // Types Sun into the business search and takes the first suggestion; the tests then expect
        // the client name and mobile to be filled in from that customer.
        SignedIn.pickFirstSuggestion(form.requireView().findViewById(R.id.autoCompleteBusiness), "Sun");
        return form.requireView();
    }

    /** Submit; the OTP the server sent to the client's mobile; Submit again. */
    private static void submitWithOtp(View form) {
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        // The first submit only requests the OTP, so the toast must name the client's mobile; the
        // code that the server generated for that number is then read back from the server.
        assertEquals("OTP sent to 9100000001", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etCashOTP)).setText(server.otp("9100000001"));
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
    }

    @Test
    public void cashAndChequesShowInTheCashReportAndTheTotal() throws Exception {
        HomeActivity home = signIn();
        View form = openFormForSunrise(home);
        assertEquals("Sunrise Stores", ((TextView) form.findViewById(R.id.editTextClient)).getText().toString());
        assertEquals("9100000001", ((TextView) form.findViewById(R.id.editTextMobileNumberCR)).getText().toString());
        ((EditText) form.findViewById(R.id.editTextCash)).setText("1520");
        ((EditText) form.findViewById(R.id.editTextBusiness)).setText("Sunrise Traders");
        ((EditText) form.findViewById(R.id.editTextAddReceiptCR)).setText("R-1001");
        submitWithOtp(form);
        // The second submit saves the receipt, and the server row keeps the receipt number typed
        // on the form.
        assertEquals("Receipt saved", ShadowToast.getTextOfLatestToast());
        assertEquals("R-1001", server.table("cash_receipts").get(0).getAsJsonObject().get("receipt_number").getAsString());

        // Opening the form again from the dashboard starts a fresh entry for the same customer.
        form = openFormForSunrise(home);
        ((EditText) form.findViewById(R.id.editTextCash)).setText("2500");
        form.findViewById(R.id.radioCheques).performClick();
        // Add more gives a second cheque field, so ll_multicheque holds two EditText children,
        // each filled with one cheque number.
        form.findViewById(R.id.btn_addmore).performClick();
        LinearLayout cheques = form.findViewById(R.id.ll_multicheque);
        ((EditText) cheques.getChildAt(0)).setText("111111");
        ((EditText) cheques.getChildAt(1)).setText("222222");
        ((EditText) form.findViewById(R.id.editTextNotes)).setText("Two cheques");
        submitWithOtp(form);

        // After the second save the app returns to the dashboard, whose total sums both receipts:
        // 1520 plus 2500 gives 4,020.00.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WelcomeUserFragment);
        assertEquals("Total collection\nRs4,020.00", ((TextView) home.findViewById(R.id.txtTotalTalbeRen)).getText().toString());
        Bundle ravi = new Bundle();
        ravi.putString("Selcteduuqid", "S101");
        // Opens the cash report for S101, which is passed under the key Selcteduuqid.
        home.openFragment("app.brasazo.CashReportFragment", "app.brasazo.CashReportFragment", ravi);
        idle();
        RecyclerView list = home.findViewById(R.id.rvAttendanceReportCR);
        // Measures and lays out the list by hand at 1080 by 4000 pixels, so the RecyclerView
        // creates child views for both rows before getChildAt reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(2, list.getAdapter().getItemCount());
        View chequeRow = list.getChildAt(0);
        View cashRow = list.getChildAt(1);
        // The test does not rely on row order: the row whose txtch is visible is taken as the
        // cheque row, and the other as the cash row.
        if (((TextView) chequeRow.findViewById(R.id.txtch)).getVisibility() != View.VISIBLE) {
            chequeRow = list.getChildAt(1);
            cashRow = list.getChildAt(0);
        }
        // Both cheque numbers appear joined by a comma, in the order they were entered.
        assertEquals("111111,222222", ((TextView) chequeRow.findViewById(R.id.txtch)).getText().toString());
        assertEquals("Sunrise Traders", ((TextView) cashRow.findViewById(R.id.txtBusinesssName)).getText().toString());
        assertEquals("Rs1,520.00", ((TextView) cashRow.findViewById(R.id.txtAmountCC)).getText().toString());
    }

    @Test
    public void amountTypedWhereDotsGroupThousandsIsSentWhole() throws Exception {
        // The German locale groups thousands with dots; the previous default is restored in
        // finally, so later tests keep their locale even if a step fails.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            View form = openFormForSunrise(signIn());
            ((EditText) form.findViewById(R.id.editTextCash)).setText("1520");
            form.findViewById(R.id.btnSubmit).performClick(); // the request that has the OTP sent
            idle();
        } finally {
            Locale.setDefault(before);
        }
        // The AddCashReceipt request's amount must read 1520 with no grouping mark, even though
        // the locale was German when it was sent.
        assertEquals("1520", server.received("AddCashReceipt").get("amount").getAsString());
    }

    @Test
    public void emptyAmountIsAskedFor() throws Exception {
        // The count is taken before the attempt because earlier tests in the class may already
        // have added rows.
        int kept = server.table("cash_receipts").size();
        View form = openFormForSunrise(signIn());
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        // An empty amount raises an alert, and the unchanged count shows that no receipt reached
        // the server.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Please enter a valid amount", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals(kept, server.table("cash_receipts").size());
    }
}
