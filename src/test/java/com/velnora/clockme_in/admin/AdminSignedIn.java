package com.velnora.clockme_in.admin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Modules;
import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.server.StandInServer;

/** What the admin tests share: the prefs sign-in leaves for the owner of C100 (an admin), an LTE link. */
final class AdminSignedIn {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private AdminSignedIn() {
    }

    /** HomeActivity after the owner Asha Rao (C100) signed in, with the manage-users, activities and staff-tracking modules on. */
    static HomeActivity home(Context context) {
        // commit() writes synchronously, so these values are in place before the activity built at
        // the end of this method reads them.
        context.getSharedPreferences("dailyapp", 0).edit()
                .putString("uuqid", "C100").putString("uuqidSec", "C100").putString("uname", "Asha Rao")
                .putString("userType", "admin").putString("sub_type", "Owner").putString("UserId", "C100").putString("owner_name", "Asha Rao").putString("owner_uuqid", "C100")
                .putString("count_manager", "0").putString("count_permission", "0").putString("form_type", "0")
                .commit();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected mobile LTE network, so connectivity checks report the app as online.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        Modules modules = new Modules();
        modules.setManage_users("1");
        modules.setActivities("1");
        modules.setTrack_all_users("1");
        // This goes in before the activity is built, so the modules are stored by the time setup()
        // runs.
        AppDatabase.Companion.getDatabase(context).ModulesDao().insertAll(modules);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Puts the fragment in content_frame, as the screens open one another, and lets it load. */
    static <T extends Fragment> T show(HomeActivity home, T fragment) {
        // commitNow() attaches the fragment at once, before idle() runs the work it queued.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
        idle();
        return fragment;
    }

    /**
     * Idles first so transactions queued by earlier clicks are applied. Returns null if
     * content_frame is empty.
     */
    static Fragment shown(HomeActivity home) {
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static void idle() {
        // Runs every task on the main looper that is due now. Delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Without an explicit measure and layout the list binds no rows, so view holder lookups return
     * null.
     */
    static void layOut(RecyclerView list) {
        idle();
        // The list is fixed at 600x2000 px, so only rows inside that height get bound. Rows
        // further down need scrollToPosition and another layOut.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
    }

    /** The stand-in's last row of this table whose key field has this value, or null. */
    static JsonObject row(StandInServer server, String table, String key, String value) {
        JsonObject found = null;
        for (JsonElement e : server.table(table)) {
            JsonObject row = e.getAsJsonObject();
            // Rows without the key are skipped. Matching keeps going, so the last matching row
            // wins.
            if (row.has(key) && row.get(key).getAsString().equals(value)) {
                found = row;
            }
        }
        return found;
    }
}
