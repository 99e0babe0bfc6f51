package com.velnora.clockme_in.notification;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Modules;
import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;

/** What the people tests share: the prefs sign-in leaves for staff S101 of company C100, an LTE link. */
public final class SignedIn {
    private SignedIn() {
    }

    public static void asStaff(Context context) {
        as(context, "S101", "Ravi Kumar", "staff");
    }

    /** Signed in as the owner of C100 (Asha Rao), whom the app treats as "admin". */
    public static void asAdmin(Context context) {
        as(context, "C100", "Asha Rao", "admin");
        context.getSharedPreferences("dailyapp", 0).edit().putString("sub_type", "Owner").commit();
    }

    private static void as(Context context, String uuqidSec, String uname, String userType) {
        context.getSharedPreferences("dailyapp", 0).edit()
                .putString("uuqid", "C100").putString("uuqidSec", uuqidSec).putString("uname", uname)
                .putString("userType", userType).putString("UserId", uuqidSec).putString("count_manager", "0").putString("form_type", "0")
                .commit();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo lte = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED);
        Shadows.shadowOf(cm).setActiveNetworkInfo(lte);
    }

    /** HomeActivity after sign-in, with every module of the drawer switched on. */
    public static HomeActivity home(Context context) {
        Modules modules = new Modules();
        modules.setLeave_tracker("1");
        modules.setExpense_reports("1");
        modules.setExpense_management("1");
        modules.setNotifications("1");
        modules.setChat("1");
        modules.setTicketing("1");
        modules.setAttendance_reports("1");
        modules.setAttendance_log("1");
        modules.setTrack_all_users("1");
        AppDatabase.Companion.getDatabase(context).ModulesDao().insertAll(modules);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The fused provider needs the Play-services app: a stand-in client, put in the screen's field, records the calls made on it. */
    public static List<String> fusedCalls(Fragment screen) throws Exception {
        List<String> calls = new ArrayList<>();
        java.lang.reflect.Field client = screen.getClass().getDeclaredField("fusedLocationClient");
        client.setAccessible(true);
        client.set(screen, java.lang.reflect.Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(), new Class<?>[]{FusedLocationProviderClient.class},
                (proxy, method, args) -> { calls.add(method.getName()); return Tasks.forResult(null); }));
        return calls;
    }

    /** The user leaves the app and comes back to it: the activity, and the screen with it, pauses and resumes. */
    public static void leaveAndReturn(HomeActivity home) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, home, "performResume", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "returned"));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the drawer entry with this label and returns the screen it opened in content_frame. */
    public static Fragment open(HomeActivity home, int label) {
        tapDrawer(home, label);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Lays the drawer list out, every row, and taps the row that shows this label. */
    public static void tapDrawer(HomeActivity home, int label) {
        RecyclerView list = home.binding.drawerList;
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 600, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (home.getString(label).equals(((TextView) list.getChildAt(i).findViewById(R.id.txtMenuItem)).getText().toString())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no drawer row " + home.getString(label));
    }

    /** Types into the box as the user does, then picks the first row of the suggestion list it shows. */
    public static void pickFirstSuggestion(AutoCompleteTextView box, String typed) {
        box.requestFocus();
        box.setText(typed);
        for (int i = 0; i < 100 && (box.getAdapter() == null || box.getAdapter().getCount() == 0); i++) {
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000); // the filter runs on its own thread
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        box.showDropDown();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        box.setListSelection(0);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        box.performCompletion();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static String pref(Context context, String key) {
        return context.getSharedPreferences("dailyapp", 0).getString(key, "");
    }

    /** A push message as FCM delivers it: a notification part (tag, title, body; none if tag is null) and data. */
    public static RemoteMessage message(String tag, String title, String body, Map<String, String> data) {
        Bundle bundle = new Bundle();
        if (tag != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.tag", tag);
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        }
        for (Map.Entry<String, String> e : data.entrySet()) {
            bundle.putString(e.getKey(), e.getValue());
        }
        return new RemoteMessage(bundle);
    }
}
