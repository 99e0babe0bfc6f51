package com.velnora.clockme_in.expensemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AddExpenses;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Permissions;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;
import com.velnora.clockme_in.utils.AddExpenseFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import stubs.server.StandInServer;

/** An expense added on the expense screen: stored locally, sent by the sync, listed from the server. */
@RunWith(RobolectricTestRunner.class)
public class AddExpenseTest {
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

    @Test
    public void addedExpenseIsStoredSyncedAndListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.asStaff(app);
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        db.PermissionsDao().insertAll(new Permissions(null, "1", "View", "1", "Expense", "1"));
        HomeActivity home = SignedIn.home(app);
        ExpenseManagementFragment screen = (ExpenseManagementFragment) SignedIn.open(home, R.string.drawer_expense_management);
        screen.binding.addActionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddExpenseFragment add = (AddExpenseFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        add.binding.editTextDescription.setText("Taxi to depot");
        add.binding.editTextAmount.setText("180");
        while (shadowOf(app).getNextStartedService() != null) {
            // the services the dashboard started
        }
        add.binding.buttonSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<AddExpenses> stored = db.addExpensesDao().getAllExpensesByDate(LocalDate.now().toString());
        assertEquals(1, stored.size());
        assertEquals("180.0", stored.get(0).getAmount());
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals("expense", sync.getStringExtra("sync"));
        // Sent while the server is out of reach, the expense stays pending and goes with the next sync.
        int port = java.net.URI.create(server.url()).getPort();
        server.stop();
        com.velnora.clockme_in.utils.SyncTestSupportKt.runSync(sync);
        assertEquals("false", db.addExpensesDao().getAllExpensesByDate(LocalDate.now().toString()).get(0).getSync_flag());
        server = StandInServer.start(port);
        com.velnora.clockme_in.utils.SyncTestSupportKt.runSync(sync);

        boolean held = false;
        for (JsonElement e : server.table("expenses")) {
            JsonObject row = e.getAsJsonObject();
            held |= "Taxi to depot".equals(row.get("description").getAsString()) && "S101".equals(row.get("uuqid_sec").getAsString());
        }
        assertTrue(held);
        assertEquals("true", db.addExpensesDao().getAllExpensesByDate(LocalDate.now().toString()).get(0).getSync_flag());

        // Four seconds after saving, the form closes and the list shows the day's expense from the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ExpenseManagementFragment back = (ExpenseManagementFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(1, back.binding.expenseContent.rvExpenseDescription.getAdapter().getItemCount());
    }
}
