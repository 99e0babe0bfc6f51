package com.velnora.clockme_in.notification;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Map;

/** What the people tests share: the prefs sign-in leaves for staff S101 of company C100, an LTE link. */
public final class SignedIn {
    private SignedIn() {
    }

    public static void asStaff(Context context) {
        context.getSharedPreferences("dailyapp", 0).edit()
                .putString("uuqid", "C100").putString("uuqidSec", "S101").putString("uname", "Ravi Kumar")
                .putString("userType", "staff").putString("count_manager", "0").putString("form_type", "0")
                .commit();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo lte = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED);
        Shadows.shadowOf(cm).setActiveNetworkInfo(lte);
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
