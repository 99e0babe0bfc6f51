package com.velnora.clockme_in.expensemanagement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Permissions;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubs.server.StandInServer;

/** Today's expenses: listed from the server and kept locally, listed offline, and one deleted. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseManagementTest {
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(ExpenseManagementFragment screen) {
        return screen.binding.expenseContent.rvExpenseDescription.getAdapter().getItemCount();
    }

    /** Today's expense of 250 on the server, signed in as its staff; returns the home screen. */
    private static HomeActivity todaysExpense(Application app) {
        JsonObject expense = new JsonObject();
        expense.addProperty("uuqid_sec", "S101");
        expense.addProperty("description", "Lunch with client");
        expense.addProperty("amount", "250");
        expense.addProperty("is_attachment", "0");
        expense.addProperty("approved", "0");
        expense.addProperty("date_of_expenses", LocalDate.now() + " 13:00:00");
        JsonArray data = new JsonArray();
        data.add(expense);
        JsonObject upload = new JsonObject();
        upload.addProperty("method", "AddExpenses_offline");
        upload.addProperty("uuqid", "C100");
        upload.add("data", data);

        SignedIn.asStaff(app);
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        db.PermissionsDao().insertAll(new Permissions(null, "1", "View", "1", "Expense", "1"));
        HomeActivity home = SignedIn.home(app);
        MyCustomApplication.apiServiceNew.AddExpenses_offline(upload).blockingFirst();
        return home;
    }

    @Test
    public void listOfflineAndDelete() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = todaysExpense(app);
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        ExpenseManagementFragment screen = (ExpenseManagementFragment) SignedIn.open(home, R.string.drawer_expense_management);
        idle();
        assertEquals(1, rows(screen));
        assertEquals(1, db.addExpensesDao().getAllExpensesByDate(LocalDate.now().toString()).size());
        assertEquals("250.00", screen.binding.expenseContent.txtTotalAmount.getText().toString());

        // Offline, the sync's broadcast rebuilds the list from the stored rows.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent("com.velnora.ExpenseManagementFragment").setPackage(app.getPackageName()));
        idle();
        assertEquals(1, rows(screen));
        SignedIn.asStaff(app);

        screen.binding.expenseContent.rvExpenseDescription.measure(0, 0);
        screen.binding.expenseContent.rvExpenseDescription.layout(0, 0, 1000, 2000);
        View row = screen.binding.expenseContent.rvExpenseDescription.getChildAt(0);
        assertEquals("Lunch with client", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        row.findViewById(R.id.imageSettings).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.nav_delete_user));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(0, server.table("expenses").size());
        assertEquals(0, rows(screen));
    }

    /** A day whose request fails shows none of the day shown before, and says so. */
    @Test
    public void aDayThatFailsToLoadKeepsNoOtherDaysExpenses() {
        Application app = RuntimeEnvironment.getApplication();
        ExpenseManagementFragment screen = (ExpenseManagementFragment) SignedIn.open(todaysExpense(app), R.string.drawer_expense_management);
        idle();
        assertEquals(1, rows(screen));
        screen.binding.expenseContent.editTextSelectDate.performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        day.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        server.stop(); // the server is gone when the day is picked
        try {
            day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        } finally {
            server = StandInServer.startForApp();
        }
        assertEquals(0, rows(screen));
        assertEquals("0.00", screen.binding.expenseContent.txtTotalAmount.getText().toString());
        assertEquals(app.getString(R.string.request_timeout), ShadowToast.getTextOfLatestToast());
    }
}
