package com.velnora.clockme_in.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.CallNotes;
import com.velnora.clockme_in.utils.CallNotesSheet;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.velnora.clockme_in.utils.AddScheduleFinanceFragment;
import com.velnora.clockme_in.utils.ProductSheet;
import com.velnora.clockme_in.utils.Products;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stubs.server.StandInServer;

/** A finance manager (company C400, form type 3) edits a staff member's schedule call from HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class FinanceAdminScheduleTest {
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

    /** The preferences that sign-in leaves for the owner of the finance company C400. */
    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        ClockmeUtils.helper.saveString(app, "uuqid", "C400");
        ClockmeUtils.helper.saveString(app, "uuqidSec", "C400");
        ClockmeUtils.helper.saveString(app, "uname", "Vikram Shah");
        ClockmeUtils.helper.saveString(app, "userType", "Admin");
        ClockmeUtils.helper.saveString(app, "form_type", "3");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void show(Fragment page) {
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
    }

    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void editedStaffScheduleIsSavedOnTheServer() {
        JsonObject row = new JsonObject();
        row.addProperty("method", "AddScheduleCalls");
        row.addProperty("uuqid", "C400");
        row.addProperty("id_schedule", "7401");
        row.addProperty("uuqid_sec", "F401");
        row.addProperty("id_customer", "41");
        row.addProperty("appointdt", "2026-01-01 09:00:00");
        MyCustomApplication.apiServiceNew.AddScheduleCalls(row).blockingFirst();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String day = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(tomorrow.getTime());
        String iso = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(tomorrow.getTime());

        show(AddScheduleFinanceFragment.Companion.newInstance("", "", 0, "7401", "Jain Traders", "edit", "41",
                day, "04:15 PM", "0", "", "F401", 1, 0));
        assertEquals("Jain Traders", ((TextView) home.findViewById(R.id.tv_business_name)).getText().toString());
        home.findViewById(R.id.btnSaveCI).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject saved = null;
        for (JsonElement e : server.table("schedules")) {
            if ("7401".equals(e.getAsJsonObject().get("id_schedule").getAsString())) {
                saved = e.getAsJsonObject();
            }
        }
        assertNotNull(saved);
        assertEquals(iso + " 16:15:00", saved.get("appointdt").getAsString());
        assertEquals("F401", saved.get("uuqid_sec").getAsString());
    }
}
