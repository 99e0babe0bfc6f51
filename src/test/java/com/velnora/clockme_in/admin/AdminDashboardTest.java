package com.velnora.clockme_in.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.admindashboard.AddBalanceFragment;
import com.velnora.clockme_in.admindashboard.AdminDashboardFragment;
import com.velnora.clockme_in.admindashboard.AdminScheduleFragment;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** The admin's staff list from the drawer: C100's staff listed, a row's call, schedule and wallet taps. */
@RunWith(RobolectricTestRunner.class)
public class AdminDashboardTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        // One server is shared by every test in the class.
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static android.view.View row(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.rvStaffUser);
        // The list is laid out on every call, or findViewHolderForAdapterPosition returns null for
        // rows not yet bound.
        AdminSignedIn.layOut(list);
        assertEquals(1, list.getAdapter().getItemCount()); // the owner herself is left off
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void staffListedAndRowActions() {
        HomeActivity home = AdminSignedIn.home(RuntimeEnvironment.getApplication());
        SignedIn.tapDrawer(home, R.string.drawer_staff);
        assertTrue(AdminSignedIn.shown(home) instanceof AdminDashboardFragment);
        assertEquals("Ravi Kumar", ((TextView) row(home).findViewById(R.id.txtStaffName)).getText().toString().trim());

        home.binding.homeContent.iconSearch.performClick(); // the toolbar's search filters the list by name
        EditText query = ShadowDialog.getLatestDialog().findViewById(android.R.id.edit);
        // "meena" matches no staff name, so the list empties.
        query.setText("meena");
        // The filter runs only once queued work has run.
        AdminSignedIn.idle();
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rvStaffUser)).getAdapter().getItemCount());
        // The empty query brings the row back before the dialog closes, so the later row() calls
        // find it.
        query.setText("");
        AdminSignedIn.idle();
        ShadowDialog.getLatestDialog().dismiss();

        row(home).findViewById(R.id.imgCall).performClick();
        // getNextStartedActivity consumes the intent.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000002", dial.getDataString());

        // The row is fetched again after each navigation, since an earlier itemView may no longer
        // be attached.
        row(home).findViewById(R.id.imgSchedule).performClick();
        assertTrue(AdminSignedIn.shown(home) instanceof AdminScheduleFragment);

        // popBackStackImmediate finishes before returning, so the dashboard is shown again before
        // the next tap.
        home.getSupportFragmentManager().popBackStackImmediate();
        assertTrue(AdminSignedIn.shown(home) instanceof AdminDashboardFragment);
        row(home).findViewById(R.id.imgPlus).performClick();
        assertTrue(AdminSignedIn.shown(home) instanceof AddBalanceFragment);
    }
}
