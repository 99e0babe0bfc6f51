package com.velnora.clockme_in.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.CheckInHospital;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.AddCheckInHospital;
import com.velnora.clockme_in.utils.MyIntentService;
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFragmentHospital;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.StandInServer;

/** Hospital schedule calls and check-in (company C300, form type 2) from HomeActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HospitalCheckInTest {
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

    /** The preferences that sign-in leaves for staff member H301 of the hospital company C300. */
    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        home = FinanceSignedIn.home(app, "C300", "H301", "Nisha Pillai", "Staff", "2");
    }

    @Test
    public void checkInOnAHospitalCallIsStoredAndSynced() {
        FinanceSignedIn.addOnServer(FinanceSignedIn.schedule("C300", "H301", "31", "9101"));
        FinanceSignedIn.show(home, ScheduleCallsFragmentHospital.Factory.newInstance("", "12.97", "77.59", 0));
        RecyclerView list = FinanceSignedIn.list(home);
        assertTrue(list.getAdapter().getItemCount() >= 1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rao Clinic", ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());
        row.findViewById(R.id.tv_customer_name).performClick();
        FinanceSignedIn.idle();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(shown instanceof AddCheckInHospital);
        ((EditText) home.findViewById(R.id.et_notes)).setText("Met the doctor");
        home.findViewById(R.id.btnSaveCI).performClick();
        FinanceSignedIn.idle();

        List<CheckInHospital> saved = AppDatabase.Companion.getDatabase(app).checkInHospitalDao().getAll();
        assertEquals(1, saved.size());
        assertEquals("Met the doctor", saved.get(0).getCall_notes());
        assertEquals("31", saved.get(0).getId_customer());
        Intent sync = shadowOf(app).getNextStartedService();
        while (sync != null && !"checkin_hospital".equals(sync.getStringExtra("sync"))) sync = shadowOf(app).getNextStartedService(); // after the dashboard's syncs
        assertNotNull(sync);
        assertEquals(MyIntentService.class.getName(), sync.getComponent().getClassName());
        assertEquals("checkin_hospital", sync.getStringExtra("sync"));
    }
}
