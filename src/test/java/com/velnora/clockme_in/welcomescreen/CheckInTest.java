package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.CheckIn;
import com.velnora.clockme_in.db.CheckInAdvanced;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.AddCheckInDialog;
import com.velnora.clockme_in.utils.AddCheckInDialogAdvanced;
import com.velnora.clockme_in.utils.ClockmeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Checking in at a schedule call (standard and advanced form) from HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    private Application app;

    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        ClockmeUtils.helper.saveString(app, "uuqid", "C100");
        ClockmeUtils.helper.saveString(app, "uuqidSec", "S101");
    }

    private HomeActivity open(Fragment form) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, form).commitNow();
        return home;
    }

    private void save(HomeActivity home, Fragment form, String notes) {
        ((EditText) form.requireView().findViewById(R.id.et_notes)).setText(notes);
        form.requireView().findViewById(R.id.btnSaveCI).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void standardCheckInIsStoredAndSynced() {
        AddCheckInDialog form = AddCheckInDialog.Companion.newInstance("12.97", "77.59", 0, "501",
                "Sharma Traders", "inner", "701", "", "", "0", "", "", "false", "", "", "", "MG Road");
        HomeActivity home = open(form);
        save(home, form, "Met the owner");

        List<CheckIn> rows = AppDatabase.Companion.getDatabase(app).checkInDao().getById("501");
        assertEquals(1, rows.size());
        assertEquals("false", rows.get(0).getSync_flag());
        assertEquals("Met the owner", rows.get(0).getCall_notes());
        assertEquals("12.97", rows.get(0).getLatitude());
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals("com.velnora.clockme_in.utils.MyIntentService", sync.getComponent().getClassName());
        assertEquals("checkin", sync.getStringExtra("sync"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.velnora.AddCheckInDialog", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void advancedCheckInKeepsCallTypeAndContact() {
        AddCheckInDialogAdvanced form = AddCheckInDialogAdvanced.Companion.newInstance("12.97", "77.59", 0,
                "502", "Sharma Traders", "inner", "701", "", "", "0", "", "", "false", "", "",
                "9811122233", "owner@sharma.example", "R. Sharma", "call", "", "MG Road", "");
        HomeActivity home = open(form);
        save(home, form, "Order next week");

        List<CheckInAdvanced> rows = AppDatabase.Companion.getDatabase(app).checkInAdvancedDao().getById("502");
        assertEquals(1, rows.size());
        assertEquals("call", rows.get(0).getCall_type());
        assertEquals("R. Sharma", rows.get(0).getCustomer_name());
        assertEquals("9811122233", rows.get(0).getContact_number());
        assertEquals("checkin_adv", shadowOf(app).getNextStartedService().getStringExtra("sync"));
    }

    @Test
    public void notesOnACheckedInCallUpdateItsRow() {
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        CheckIn done = new CheckIn();
        done.setUuqid_sec("S101");
        done.setId_schedule("503");
        done.setSync_flag("true");
        db.checkInDao().insertAll(done);
        AddCheckInDialog form = AddCheckInDialog.Companion.newInstance("", "", 0, "503", "Sharma Traders",
                "notes", "701", "", "", "9", "", "", "false", "", "", "", "MG Road");
        HomeActivity home = open(form);
        save(home, form, "Will order on Friday");

        List<CheckIn> rows = db.checkInDao().getById("503");
        assertEquals(1, rows.size());
        assertEquals("Will order on Friday", rows.get(0).getCall_notes());
        assertEquals("false", rows.get(0).getSync_flag());
    }
}
