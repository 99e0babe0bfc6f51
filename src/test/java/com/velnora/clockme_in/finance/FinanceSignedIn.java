package com.velnora.clockme_in.finance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubs.server.StandInServer;

/** What the finance, hospital and FMCG schedule tests share: the prefs sign-in leaves, an LTE link, schedule rows. */
final class FinanceSignedIn {
    private FinanceSignedIn() {
    }

    /** HomeActivity after this user of this company signed in (no managers counted, call duration off). */
    static HomeActivity home(Context context, String company, String user, String name, String userType, String formType) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        context.getSharedPreferences("dailyapp", 0).edit()
                .putString("uuqid", company).putString("uuqidSec", user).putString("uname", name)
                .putString("userType", userType).putString("form_type", formType)
                .putString("count_manager", "0").putString("call_duration", "false")
                .commit();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Puts the fragment in content_frame, as the screens open one another, and lets it load. */
    static <T extends Fragment> T show(HomeActivity home, T fragment) {
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
        idle();
        return fragment;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves the form offline (it stays open), picks 5:30 PM, then saves online: the form waits for the held reply, then closes. */
    static void saveOfflineThenAtHalfPastFive(Fragment form, View save, View time) {
        ConnectivityManager cm = (ConnectivityManager) form.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        save.performClick(); // offline: nothing sent, the form stays
        idle();
        assertTrue(form.isAdded());
        time.performClick(); // a later time before saving again
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(17, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(cm).setActiveNetworkInfo(network);
        TestScheduler io = new TestScheduler(); // holds the server's reply
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        save.performClick();
        idle();
        assertTrue(form.isAdded()); // the form waits for the reply
        StandInServer.runRxInline();
        io.triggerActions();
        idle();
        assertFalse(form.isAdded());
    }

    /** Lays the list out on a 600x2000 screen so that its rows have views; returns it. */
    static RecyclerView layOut(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        return list;
    }

    /** The schedule calls list of the screen shown, laid out. */
    static RecyclerView list(HomeActivity home) {
        return layOut(home.findViewById(R.id.rv_schedule_calls));
    }

    /** Today as "yyyy-MM-dd". */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** A server schedule row for 11:00 today, not yet checked in, its other fields empty. */
    static JsonObject schedule(String company, String user, String customer, String id) {
        JsonObject row = new JsonObject();
        row.addProperty("uuqid", company);
        row.addProperty("uuqid_sec", user);
        row.addProperty("id_schedule", id);
        row.addProperty("id_customer", customer);
        row.addProperty("appointdt", today() + " 11:00:00");
        row.addProperty("appointment_dt", "11:00 AM");
        row.addProperty("id_checkin", "0");
        row.addProperty("call_schedule_type", "1");
        for (String key : new String[]{"call_notes", "file_name", "rec_file_name", "actual_address", "start_calltime",
                "end_calltime", "contact_number", "email", "check_in_time", "followup_date", "id_dispositions",
                "id_source", "id_status", "followup_id", "expected_days", "closed_value", "action_list"}) {
            row.addProperty(key, "");
        }
        row.addProperty("tsm_accompanied", "0");
        row.addProperty("is_key_cust", "0");
        return row;
    }

    /** Adds the row on the stand-in through the app's own AddScheduleCalls. */
    static void addOnServer(JsonObject row) {
        row.addProperty("method", "AddScheduleCalls");
        MyCustomApplication.apiServiceNew.AddScheduleCalls(row).blockingFirst();
    }
}
