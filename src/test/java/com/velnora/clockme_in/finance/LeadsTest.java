package com.velnora.clockme_in.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.CheckInFinance;
import com.velnora.clockme_in.db.CustomersFinanceTable;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.AddCheckInFinance;
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFragment2;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.StandInServer;

/** Leads of a finance company (C400, form type 3, lead follow-up on) from HomeActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {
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

    /** The preferences that sign-in leaves for staff member F401 of the finance company C400. */
    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        // Form type "3" is what lists leads on ScheduleCallsFragment2.
        home = FinanceSignedIn.home(app, "C400", "F401", "Arjun Mehta", "Staff", "3");
    }

    @Test
    public void leadIsListedAndCheckedInFaceToFace() {
        CustomersFinanceTable lead = new CustomersFinanceTable();
        lead.setId_customer("4501");
        lead.setCustomer_name("Priya Nair");
        lead.setBusiness_name("Nair Textiles");
        lead.setMobile("9100004501");
        lead.setEmail("nair@textiles.example");
        lead.setBeat("1");
        AppDatabase.Companion.getDatabase(app).CustomersFinanceDao().insertAll(lead);
        FinanceSignedIn.show(home, ScheduleCallsFragment2.Companion.newInstance("", "12.97", "77.59", 0));
        RecyclerView list = FinanceSignedIn.list(home);
        // Exactly one, because the lead inserted above is the only customer stored in this test.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Nair Textiles", ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());

        row.findViewById(R.id.tv_f).performClick();
        FinanceSignedIn.idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AddCheckInFinance);
        ((EditText) home.findViewById(R.id.et_notes)).setText("Interested in a loan");
        home.findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();

        List<CheckInFinance> saved = AppDatabase.Companion.getDatabase(app).CheckInFinanceDao().getAll();
        assertEquals(1, saved.size());
        assertEquals("4501", saved.get(0).getId_customer());
        // Boxed, because assertEquals(1, Integer) is ambiguous between the long and Object
        // overloads and does not compile.
        assertEquals(Integer.valueOf(1), saved.get(0).getCall_schedule_type());
        assertEquals("Interested in a loan", saved.get(0).getCall_notes());
        Intent sync = shadowOf(app).getNextStartedService();
        while (sync != null && !"checkin_finance".equals(sync.getStringExtra("sync"))) sync = shadowOf(app).getNextStartedService(); // after the dashboard's syncs
        assertEquals("checkin_finance", sync.getStringExtra("sync"));
    }
}
