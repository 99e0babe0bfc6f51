package com.velnora.clockme_in.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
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
        names.scrollToPosition(1);
        AdminSignedIn.layOut(names);
        names.findViewHolderForAdapterPosition(1).itemView.performClick();
        AdminSignedIn.idle();
        assertEquals("Ravi Kumar", ((TextView) home.findViewById(R.id.spinnerStaffType)).getText().toString());
        assertEquals("09:00 AM", ((EditText) home.findViewById(R.id.editTextInTime)).getText().toString());

        ((EditText) home.findViewById(R.id.editTextOutTime)).setText("07:00 PM");
        home.findViewById(R.id.btnSubmit).performClick();
        AdminSignedIn.idle();
        assertEquals("07:00 PM", AdminSignedIn.row(server, "staff_hours", "uuqid_sec", "S101").get("out_time").getAsString());
    }

    @Test
    public void walletTopUp() {
        AdminSignedIn.show(home, AddBalanceFragment.Factory.newInstance(ravi("50")));
        assertEquals("Ravi Kumar", ((TextView) home.findViewById(R.id.textUserName)).getText().toString());
        home.findViewById(R.id.txt1).performClick();
        home.findViewById(R.id.txt2).performClick();
        home.findViewById(R.id.txtd).performClick();
        home.findViewById(R.id.txt5).performClick();
        home.findViewById(R.id.txtd).performClick();
        assertEquals("12.5", ((TextView) home.findViewById(R.id.txtAmountAdded)).getText().toString());
        home.findViewById(R.id.txtAdd).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdminSignedIn.idle();
        JsonObject balance = AdminSignedIn.row(server, "balances", "uuqid_sec", "S101");
        assertNotNull(balance);
        assertEquals("12.5", balance.get("amount").getAsString());
        assertEquals("1", balance.get("balance_change").getAsString());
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
        adapter.getFilter().filter("");
        AdminSignedIn.idle();
        assertEquals(2, adapter.getItemCount());
    }
}
