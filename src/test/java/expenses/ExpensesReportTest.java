package expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.attendancereport.StaffName;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;
import com.velnora.clockme_in.welcomescreen.Webview;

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
    public void staffExpensesOfTheMonth() {
        Application app = RuntimeEnvironment.getApplication();
        // Ravi logged an expense today (as the expense sync sends it).
        JsonObject expense = new JsonObject();
        expense.addProperty("uuqid_sec", "S101");
        expense.addProperty("description", "Auto fare to city mall");
        expense.addProperty("amount", "120.50");
        expense.addProperty("is_attachment", "0");
        expense.addProperty("approved", "1");
        expense.addProperty("date_of_expenses", LocalDate.now() + " 10:00:00");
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
        assertEquals("Select User", screen.binding.spinnerStaffName.getText().toString());

        // Ravi Kumar, second of the company's users after the "Select User" entry, as the staff picker reports him.
        screen.onStaffSelected(new StaffName("Ravi Kumar", "Sales"), 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ravi Kumar", screen.binding.spinnerStaffName.getText().toString());
        assertEquals(1, screen.binding.expenseDescriptionList.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.Rs) + "120.50", screen.binding.txtTotalAmount.getText().toString());
        screen.binding.expenseDescriptionList.measure(0, 0);
        screen.binding.expenseDescriptionList.layout(0, 0, 1000, 2000);
        assertEquals("Auto fare to city mall", ((TextView) screen.binding.expenseDescriptionList.getChildAt(0)
                .findViewById(R.id.txtDescription)).getText().toString());

        // The same month a year back has no expenses.
        screen.binding.editTextSelectMonth.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        NumberPicker year = wheels.get(1);
        year.setValue(year.getValue() - 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.binding.expenseDescriptionList.getAdapter().getItemCount());
        assertEquals(String.valueOf(LocalDate.now().getYear() - 1),
                screen.binding.editTextSelectMonth.getText().toString().split(" ")[1]);
    }

    @Test
    public void staffPickedOnThePageKeepsTheMonthShown() {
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
        wheels.get(1).setValue(then.getYear());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The staff page's entry hands the picked id to its bridge, Android.sendData(id).
        screen.binding.spinnerStaffName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Webview page = (Webview) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ((Webview.JsBridge) shadowOf((WebView) page.requireView().findViewById(R.id.webView)).getJavascriptInterface("Android")).sendData("S101");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(screen, home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        assertEquals(then.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)), screen.binding.editTextSelectMonth.getText().toString());
        assertEquals(1, screen.binding.expenseDescriptionList.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.Rs) + "900.00", screen.binding.txtTotalAmount.getText().toString());
    }
}
