package com.velnora.clockme_in.orderInventory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.ClockmeUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Signs in as sign-in leaves the preferences (owner C100 or staff S101 of company C100) and opens screens. */
final class OrdersTestSupport {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private OrdersTestSupport() {
    }

    /**
     * Reports a connected LTE mobile network, so screens that check connectivity go on to call the
     * server. Returns the application for the preference writes that follow.
     */
    static Application online() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        return app;
    }

    /**
     * The preferences are saved before buildActivity, so they are in place when setup() creates,
     * starts and resumes the activity. admin true makes uuqidSec equal uuqid (owner C100); false
     * gives staff S101 under C100.
     */
    static HomeActivity home(boolean admin) {
        Application app = online();
        ClockmeUtils.helper.saveString(app, "uuqid", "C100");
        ClockmeUtils.helper.saveString(app, "uuqidSec", admin ? "C100" : "S101");
        ClockmeUtils.helper.saveString(app, "uname", admin ? "Asha Rao" : "Ravi Kumar");
        ClockmeUtils.helper.saveString(app, "userType", admin ? "Admin" : "Staff");
        ClockmeUtils.helper.saveString(app, "sub_type", admin ? "Owner" : "Staff");
        ClockmeUtils.helper.saveString(app, "form_type", "0");
        ClockmeUtils.helper.saveString(app, "count_manager", "0");
        ClockmeUtils.helper.saveString(app, "local_order_id", "");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Opens the screen of that class in content_frame. */
    static Fragment open(HomeActivity home, String className) {
        return open(home, className, null);
    }

    /**
     * openFragment only queues the transaction. idle() runs it before findFragmentById reads
     * content_frame, which gives null if nothing is attached.
     */
    static Fragment open(HomeActivity home, String className, android.os.Bundle args) {
        home.openFragment(className, className, args);
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An exact 1080 x 4000 size forces a real layout pass. Without it a RecyclerView binds no rows
     * and getChildAt returns null. The first idle flushes pending updates and the second runs work
     * posted during layout.
     */
    static void layOut(View view) {
        idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        idle();
    }
}
