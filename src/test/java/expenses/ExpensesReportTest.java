package expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;
import com.velnora.clockme_in.welcomescreen.WebPagesTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import stubs.server.StandInServer;

/** The owner's expense report: a staff member's expenses of the month, and another month picked. */
@RunWith(RobolectricTestRunner.class)
public class ExpensesReportTest {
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
     * Gathers every NumberPicker under the view, depth first in child order; the test relies on
     * that order and takes the second picker as the year wheel.
     */
    private static void collect(View view, java.util.List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void staffPickedOnThePageKeepsTheMonthShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Ravi's expense of this month two years back, as the expense sync sends it.
        LocalDate then = LocalDate.now().minusYears(2);
        JsonObject expense = new JsonObject();
        expense.addProperty("uuqid_sec", "S101");
        expense.addProperty("description", "Hotel stay at the fair");
        expense.addProperty("amount", "900.00");
        expense.addProperty("is_attachment", "0");
        expense.addProperty("approved", "1");
        expense.addProperty("date_of_expenses", then + " 10:00:00");
        JsonArray data = new JsonArray();
        data.add(expense);
        JsonObject upload = new JsonObject();
        upload.addProperty("method", "AddExpenses_offline");
        upload.addProperty("uuqid", "C100");
        upload.add("data", data);

        SignedIn.asAdmin(app);
        HomeActivity home = SignedIn.home(app);
        MyCustomApplication.apiServiceNew.AddExpenses_offline(upload).blockingFirst();
        ExpensesReportFragment screen = (ExpensesReportFragment) SignedIn.open(home, R.string.drawer_expense_reports);
        screen.binding.editTextSelectMonth.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // Only the year wheel moves: then is two years back in today's month, since minusYears
        // keeps the month (29 Feb becomes 28 Feb).
        wheels.get(1).setValue(then.getYear());
        // Confirms the month before the staff page opens, so the assertions below show it survives
        // the pick.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The staff page's entry hands the picked id to its bridge, Android.sendData(id).
        WebPagesTest.pickOnStaffPage(home, screen.binding.spinnerStaffName, "Ravi Kumar");
        assertSame(screen, home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        assertEquals(then.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)), screen.binding.editTextSelectMonth.getText().toString());
        // One expense, the one uploaded above, and the total is its amount after the Rs prefix.
        assertEquals(1, screen.binding.expenseDescriptionList.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.Rs) + "900.00", screen.binding.txtTotalAmount.getText().toString());
    }
}
