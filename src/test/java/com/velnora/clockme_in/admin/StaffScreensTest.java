package com.velnora.clockme_in.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.admindashboard.AddBalanceFragment;
import com.velnora.clockme_in.admindashboard.StaffUsers;
import com.velnora.clockme_in.admindashboard.StaffUsersListAdapter;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.settings.SetStaffHoursFragment;
import attendance.picker.StaffPickerSheet;
import stubs.server.StandInServer;

/** The admin's staff screens: working hours picked through the staff sheet, wallet top-up, the staff list's search. */
@RunWith(RobolectricTestRunner.class)
public class StaffScreensTest {
    private static StandInServer server;
    private Application app;
    private HomeActivity home;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        home = AdminSignedIn.home(app);
    }

    static StaffUsers ravi(String amount) {
        return new StaffUsers(amount, "1", "", "", "", "09:05 AM", "", "", "success", "C100", "S101", "Ravi Kumar",
                "Staff", "staff", "4321", "9000000002", "2", "", "", "0", "Sales", "0");
    }

    @Test
    public void staffHoursForTheStaffPickedInTheSheet() {
        JsonObject hours = new JsonObject();
        hours.addProperty("uuqid", "C100");
        hours.addProperty("uuqid_sec", "S101");
        hours.addProperty("in_time", "09:00 AM");
        hours.addProperty("out_time", "06:00 PM");
        MyCustomApplication.apiServiceNew.addStaffHours(hours).blockingFirst();

        AdminSignedIn.show(home, SetStaffHoursFragment.Factory.newInstance("", ""));
        home.findViewById(R.id.spinnerStaffType).performClick();
        AdminSignedIn.idle();
        StaffPickerSheet sheet = (StaffPickerSheet) home.getSupportFragmentManager().findFragmentByTag("bootomSheet");
        RecyclerView names = sheet.getBinding().rvName;
        names.scrollToPosition(0);
        AdminSignedIn.layOut(names);
        names.findViewHolderForAdapterPosition(0).itemView.performClick();
        AdminSignedIn.idle();
        assertEquals("Ravi Kumar", ((TextView) home.findViewById(R.id.spinnerStaffType)).getText().toString());
        assertEquals("09:00 AM", ((EditText) home.findViewById(R.id.editTextInTime)).getText().toString());

        ((EditText) home.findViewById(R.id.editTextOutTime)).setText("07:00 PM");
        home.findViewById(R.id.btnSubmit).performClick();
        AdminSignedIn.idle();
        assertEquals("07:00 PM", AdminSignedIn.row(server, "staff_hours", "uuqid_sec", "S101").get("out_time").getAsString());
    }

    /** Ravi's row of the staff list (the drawer's Staff), laid out. */
    private View raviRow() {
        RecyclerView list = home.findViewById(R.id.rvStaffUser);
        AdminSignedIn.layOut(list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** On Ravi's wallet (his row's plus), keys in the amount and confirms the Add or Deduct key. */
    private void changeWallet(int key, int... digits) {
        raviRow().findViewById(R.id.imgPlus).performClick();
        assertTrue(AdminSignedIn.shown(home) instanceof AddBalanceFragment);
        assertEquals("Ravi Kumar", ((TextView) home.findViewById(R.id.textUserName)).getText().toString());
        for (int digit : digits) {
            home.findViewById(digit).performClick();
        }
        home.findViewById(key).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdminSignedIn.idle();
    }

    @Test
    public void walletTopUpAndDeduction() {
        SignedIn.tapDrawer(home, R.string.drawer_staff);
        AdminSignedIn.idle();
        TextView balance = raviRow().findViewById(R.id.txtAvailableBalance);
        assertEquals(home.getString(R.string.Rs) + "0.00", balance.getText().toString()); // nothing topped up yet
        changeWallet(R.id.txtAdd, R.id.txt1, R.id.txt0, R.id.txt0);
        assertEquals(home.getString(R.string.Rs) + "100.00", ((TextView) raviRow().findViewById(R.id.txtAvailableBalance)).getText().toString());
        changeWallet(R.id.txtSubstract, R.id.txt1, R.id.txt2, R.id.txtd, R.id.txt5);
        assertEquals(home.getString(R.string.Rs) + "87.50", ((TextView) raviRow().findViewById(R.id.txtAvailableBalance)).getText().toString());
        assertEquals("-12.5", AdminSignedIn.row(server, "balances", "uuqid_sec", "S101").get("amount").getAsString());
    }

    @Test
    public void staffListSearch() {
        ArrayList<StaffUsers> staff = new ArrayList<>();
        staff.add(ravi("-20"));
        staff.add(new StaffUsers("10", "1", "", "", "", "", "", "", "success", "C100", "S102", "Meena Iyer",
                "Staff", "staff", "", "9000000004", "2", "", "", "0", "Field", "0"));
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        StaffUsersListAdapter adapter = new StaffUsersListAdapter(home, staff, (user, view, binding) -> { });
        list.setAdapter(adapter);
        AdminSignedIn.layOut(list);
        TextView outTime = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtOutTime);
        assertEquals("NA", outTime.getText().toString());
        adapter.getFilter().filter("meena");
        AdminSignedIn.idle();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Meena Iyer", adapter.getStaffUsersList().get(0).getUname());
        AdminSignedIn.layOut(list); // Ravi's amount-due row now shows Meena's positive balance
        TextView label = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textAvailableBalance);
        assertEquals(home.getString(R.string.staff_label_balance), label.getText().toString());
        adapter.getFilter().filter("");
        AdminSignedIn.idle();
        assertEquals(2, adapter.getItemCount());
    }
}
