package com.velnora.clockme_in.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Modules;
import com.velnora.clockme_in.db.Permissions;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.adduser.AddUserFragment;
import app.adduser.ManageUsersFragment;
import attendance.picker.StaffPickerSheet;
import expenses.ExpensesReportFragment;
import stubs.server.StandInServer;

/** Manage users from the drawer: the company's users listed, one deleted, one edited, one added. */
@RunWith(RobolectricTestRunner.class)
public class ManageUsersTest {
    /**
     * The server is static and shared by every test in the class, so rows added or deleted in one
     * test are seen by the others.
     */
    private static StandInServer server;
    private Application app;
    private HomeActivity home;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        // Set once per class, before any activity is built.
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        // Each test gets a fresh admin home, but the server keeps its tables.
        home = AdminSignedIn.home(app);
        SignedIn.tapDrawer(home, R.string.drawer_manage_users);
        assertTrue(AdminSignedIn.shown(home) instanceof ManageUsersFragment);
    }

    @Test
    public void deleteStaffUser() {
        RecyclerView list = home.findViewById(R.id.rvManageUser);
        AdminSignedIn.layOut(list);
        // The two users of C100 and the blank row the screen adds last.
        assertEquals(3, list.getAdapter().getItemCount());
        // Scrolls and lays out again so position 1's view holder is bound.
        list.scrollToPosition(1);
        AdminSignedIn.layOut(list);
        RecyclerView.ViewHolder ravi = list.findViewHolderForAdapterPosition(1);
        assertEquals("Ravi Kumar", ((TextView) ravi.itemView.findViewById(R.id.txtName)).getText().toString());
        ravi.itemView.findViewById(R.id.imageSettings).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Fires the popup's listener directly with the delete item, without drawing the menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.nav_delete_user));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the delete request reach the server before the table is checked.
        AdminSignedIn.idle();
        assertNull(AdminSignedIn.row(server, "users", "uuqid_sec", "S101"));
    }

    /** A user who reports to Ravi, edited: the form shows Ravi as the one she reports to, and the save keeps her under him. */
    @Test
    public void editStaffUser() {
        if (AdminSignedIn.row(server, "users", "uuqid_sec", "S101") == null) { // the delete test (same server) ran first: Ravi back as seeded
            server.addRow("users", com.google.gson.JsonParser.parseString("{\"uuqid_sec\": \"S101\", \"uuqid\": \"C100\", \"uname\": \"Ravi Kumar\", "
                    + "\"phone\": \"9000000002\", \"user_type\": \"Staff\", \"staff_type\": \"Sales\", \"login_type\": \"email\", \"isactive\": \"1\", "
                    + "\"id_user_type\": \"2\", \"users_manager\": \"C100\"}").getAsJsonObject());
        }
        JsonObject kavya = new JsonObject(); // as the add form sends a new staff member who reports to Ravi
        kavya.addProperty("method", "AddUser");
        // Left empty, so the test does not know her uuqid_sec and finds her below by phone.
        kavya.addProperty("uuqid_sec", "");
        kavya.addProperty("uuqid", "C100");
        kavya.addProperty("uname", "Kavya Rao");
        kavya.addProperty("mobile", "9000000098");
        kavya.addProperty("id_user_type", "0");
        // S101 is Ravi, so the edit form must show him as her manager.
        kavya.addProperty("users_manager", "S101");
        kavya.addProperty("role_type", "Staff");
        kavya.addProperty("role_sub_type", "Sales");
        // Added through the api before the list loads, so the reload below includes her.
        MyCustomApplication.apiServiceNew.addUser(kavya).blockingFirst();
        // The drawer is tapped again so the list is fetched afresh with Kavya in it.
        SignedIn.tapDrawer(home, R.string.drawer_manage_users);
        AdminSignedIn.shown(home);
        RecyclerView list = home.findViewById(R.id.rvManageUser);
        AdminSignedIn.layOut(list);
        // Starts at position 1, so position 0 is never checked. Each step lays out again because
        // only rows inside the fixed height are bound.
        int row = 0;
        do {
            list.scrollToPosition(++row);
            AdminSignedIn.layOut(list);
        } while (!"Kavya Rao".equals(((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.txtName)).getText().toString()));
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imageSettings).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.nav_edit_user));
        AdminSignedIn.idle();
        assertTrue(AdminSignedIn.shown(home) instanceof AddUserFragment);
        assertEquals("Ravi Kumar", ((EditText) home.findViewById(R.id.sc_users)).getText().toString());
        ((EditText) home.findViewById(R.id.editTextName)).setText("Kavya R. Rao");
        ((EditText) home.findViewById(R.id.sc_staff_type)).setText("Field");
        // The count is taken before the save, so an edit that inserted a row would show as one
        // more.
        int users = server.table("users").size();
        home.findViewById(R.id.btnSave).performClick();
        AdminSignedIn.idle();
        assertEquals(users, server.table("users").size()); // the edit changed Kavya, it added nobody
        JsonObject edited = AdminSignedIn.row(server, "users", "phone", "9000000098");
        assertEquals("Kavya R. Rao", edited.get("uname").getAsString());
        assertEquals("Field", edited.get("staff_type").getAsString());
        // Changing the name and staff type must not move her from Ravi.
        assertEquals("S101", edited.get("users_manager").getAsString());
    }

    /** Pooja (C700), a manager without User/View permission: her Manage Users and expense report (nobody picked) hold only Dev, who reports to her; her Edit of Dev keeps him hers; her reports-to sheet holds the owner, herself and Dev. */
    @Test
    public void managerListsOnlyHerStaff() {
        // Dev reports to M701, Pooja.
        server.addRow("users", com.google.gson.JsonParser.parseString("{\"uuqid_sec\": \"M702\", \"uuqid\": \"C700\", \"uname\": \"Dev Joshi\", \"phone\": \"9000000702\", "
                + "\"user_type\": \"Staff\", \"staff_type\": \"Sales\", \"isactive\": \"1\", \"users_manager\": \"M701\"}").getAsJsonObject());
        for (String staff : new String[]{"M701", "M702"}) { // an expense of this month each: Pooja's own (she reports to the owner) and Dev's
            // The expense id is "7" plus the staff id, so "7M701" and "7M702". The date is today
            // plus " 10:00:00", which keeps both in this month.
            server.addRow("expenses", com.google.gson.JsonParser.parseString("{\"uuqid\": \"C700\", \"uuqid_sec\": \"" + staff + "\", \"id_expenses\": \"7" + staff
                    + "\", \"description\": \"Bus fare\", \"amount\": \"50.00\", \"date_of_expenses\": \"" + java.time.LocalDate.now() + " 10:00:00\"}").getAsJsonObject());
        }
        // Overwrites the admin's prefs with Pooja's. Keys not written here, such as form_type and
        // count_permission, keep the values home() stored.
        app.getSharedPreferences("dailyapp", 0).edit().putString("uuqid", "C700").putString("uuqidSec", "M701").putString("uname", "Pooja Nair")
                .putString("userType", "staff").putString("sub_type", "Sales").putString("UserId", "M701").putString("owner_name", "Sunil Verma")
                .putString("owner_uuqid", "C700").putString("count_manager", "1").commit();
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        db.PermissionsDao().insertAll(new Permissions(null, "4", "View", "4", "User", "0")); // Manage Users in her drawer, without View
        // Reuses the modules row home() stored and turns on expense reports. Delete then insert
        // leaves a single row.
        Modules modules = db.ModulesDao().getAll().get(0);
        modules.setExpense_reports("1");
        db.ModulesDao().delteAllRecord();
        db.ModulesDao().insertAll(modules);
        // A new activity, so the prefs and permissions it reads are Pooja's.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tapDrawer(home, R.string.drawer_manage_users);
        AdminSignedIn.shown(home);
        RecyclerView list = home.findViewById(R.id.rvManageUser);
        AdminSignedIn.layOut(list);
        assertEquals(2, list.getAdapter().getItemCount()); // Dev and the blank row
        assertEquals("Dev Joshi", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtName)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageSettings).performClick(); // Dev's Edit: he reports to her, and stays hers
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.nav_edit_user));
        AdminSignedIn.idle();
        // Dev's edit form names Pooja as the one he reports to.
        assertEquals("Pooja Nair", ((EditText) home.findViewById(R.id.sc_users)).getText().toString());
        ((EditText) home.findViewById(R.id.editTextName)).setText("Dev K. Joshi");
        home.findViewById(R.id.btnSave).performClick();
        AdminSignedIn.idle();
        JsonObject dev = AdminSignedIn.row(server, "users", "uuqid_sec", "M702");
        assertEquals("Dev K. Joshi", dev.get("uname").getAsString());
        // Saving keeps Dev under M701.
        assertEquals("M701", dev.get("users_manager").getAsString());
        home.findViewById(R.id.addActionButton).performClick();
        AdminSignedIn.shown(home);
        home.findViewById(R.id.sc_users).performClick();
        AdminSignedIn.idle();
        // The tag under which the picker sheet is added.
        StaffPickerSheet sheet = (StaffPickerSheet) home.getSupportFragmentManager().findFragmentByTag("bootomSheet");
        assertEquals(3, sheet.staffNames.size()); // the owner, as the form lists him first, Pooja herself and Dev
        assertEquals("Pooja Nair", sheet.staffNames.get(1).getStaffName());
        // The sheet shows the name as just saved, not as first added.
        assertEquals("Dev K. Joshi", sheet.staffNames.get(2).getStaffName());
        ExpensesReportFragment report = (ExpensesReportFragment) SignedIn.open(home, R.string.drawer_expense_reports);
        AdminSignedIn.idle();
        assertEquals(1, report.binding.expenseDescriptionList.getAdapter().getItemCount());
        // The total is 50.00, not 100.00, so Pooja's own expense is left out and only Dev's
        // counts.
        assertEquals(report.getString(R.string.Rs) + "50.00", report.binding.txtTotalAmount.getText().toString());
    }

    @Test
    public void addStaffUser() {
        home.findViewById(R.id.addActionButton).performClick();
        assertTrue(AdminSignedIn.shown(home) instanceof AddUserFragment);
        ((EditText) home.findViewById(R.id.editTextName)).setText("Meena Iyer");
        ((EditText) home.findViewById(R.id.editTextMobileNumber)).setText("9000000099");
        home.findViewById(R.id.radioStaff).performClick();
        ((EditText) home.findViewById(R.id.sc_staff_type)).setText("Field");
        // Reports to the owner Asha Rao, whom the staff sheet lists first, as it lists each user, once.
        home.findViewById(R.id.sc_users).performClick();
        AdminSignedIn.idle();
        StaffPickerSheet sheet = (StaffPickerSheet) home.getSupportFragmentManager().findFragmentByTag("bootomSheet");
        RecyclerView names = sheet.getBinding().rvName;
        java.util.Set<String> listed = new java.util.HashSet<>();
        // Set.add returns false on a repeat, so a duplicate name fails the test with that name as
        // the message.
        sheet.staffNames.forEach(name -> assertTrue(name.getStaffName(), listed.add(name.getStaffName())));
        assertEquals("Asha Rao", sheet.staffNames.get(0).getStaffName());
        // The sheet's list has to be laid out before its rows can be tapped.
        AdminSignedIn.layOut(names);
        names.findViewHolderForAdapterPosition(0).itemView.performClick();
        AdminSignedIn.idle();
        assertEquals("Asha Rao", ((EditText) home.findViewById(R.id.sc_users)).getText().toString());
        home.findViewById(R.id.btnSave).performClick();
        AdminSignedIn.idle();
        // Looked up by phone because the server assigns the new user's id.
        JsonObject added = AdminSignedIn.row(server, "users", "phone", "9000000099");
        assertNotNull(added);
        assertEquals("Meena Iyer", added.get("uname").getAsString());
        assertEquals("Staff", added.get("user_type").getAsString());
        assertEquals("Field", added.get("staff_type").getAsString());
        // C100 is the owner, Asha Rao, picked in the sheet.
        assertEquals("C100", added.get("users_manager").getAsString());
    }
}
