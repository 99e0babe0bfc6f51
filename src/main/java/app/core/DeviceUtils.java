package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import hg.n_2;
import hg.o_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public class DeviceUtils {

    public static DeviceUtils instance = new DeviceUtils();

    public static final Companion companion = new Companion(null);

    public final String formatTimestamp(long epochTimestamp) {
        return new IsoTimestamp(epochTimestamp).toIsoString();
    }

    public final IntentFilter createIntentFilter(String action) {
        return new IntentFilter(action);
    }

    public final int getBatteryLevel(Context context) {
        Intrinsics.f(context, "context");

        // A null receiver reads the sticky battery intent once without registering anything.
        Intent batteryIntent = context.registerReceiver(
                null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        );

        // 0 means unknown; 1 means low; 2 means not low.
        if (batteryIntent == null) {
            return 0;
        }

        // From API 28 the system low-battery flag is used; earlier, level divided by scale at or
        // below 0.15 counts as low, e.g. 15 of 100 is 0.15 and so low.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? batteryIntent.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false)
                : (float) batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                        / batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                        <= 0.15) ? 1 : 2;
    }

    /**
     * Converts current time to ISO format.
     *
     * @return The caller's current time in ISO format.
     */
    public String formatCurrentTime() {
        return this.formatTimestamp(this.currentTimeMillis());
    }

    public final String parseResponseBody(VolleyError error) {
        if (error == null) {
            return "";
        }

        NetworkResponse networkResponse = error.networkResponse;
        // Returns an empty string instead of null for a missing error, response or body.
        if ((networkResponse == null ? null : networkResponse.data) == null) {
            return "";
        }

        try {
            // Lets the checked exception be caught below.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            byte[] data = networkResponse.data;
            Intrinsics.e(data, "response.data");
            // The charset comes from the Content-Type header, as parsed by Volley.
            Charset forName = Charset.forName(HttpHeaderParser.parseCharset(networkResponse.headers));
            Intrinsics.e(forName, "forName(HttpHeaderParser.parseCharset(response.headers))");

            return new String(data, forName);
        } catch (UnsupportedEncodingException e) {
            Logger.debug(
                    "StaticUtilsAdapter",
                    Intrinsics.m("Can't parse response encoding ", e.getMessage())
            );
            return "";
        }
    }

    public final String getCarrierName(Context context) {
        Intrinsics.f(context, "context");
        TelephonyManager manager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE
        );

        String carrierName = "";
        if (manager != null) {
            String networkOperatorName = manager.getNetworkOperatorName();
            if (networkOperatorName != null) {
                carrierName = networkOperatorName;
            }
        }
        String string = carrierName;

        // ROOT locale keeps uppercasing independent of the device language; an absent carrier
        // yields an empty string.
        Locale locale = Locale.ROOT;
        Intrinsics.e(locale, "ROOT");
        String upperCase = string.toUpperCase(locale);
        Intrinsics.e(upperCase, "(this as java.lang.String).toUpperCase(locale)");

        return upperCase;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public final String getTimeZoneId() {
        String id = TimeZone.getDefault().getID();
        Intrinsics.e(id, "getDefault().id");
        return id;
    }

    public final long convertOsTime(long osTime) {
        return IsoTimestamp.companion.fromOsTime(
                osTime,
                new DeviceClock()
        ).getEpochMillis();
    }

    public UUID newUuid() {
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.e(randomUUID, "randomUUID()");
        return randomUUID;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final boolean isPowerSaveMode(Context context) {
        Intrinsics.f(context, "context");

        PowerManager powerManager = (PowerManager) context.getSystemService(
                Context.POWER_SERVICE
        );

        // A missing power manager is reported as not in power-save mode.
        return powerManager != null && powerManager.isPowerSaveMode();
    }

    public final int getBatteryStatus(Context context) {
        Intrinsics.f(context, "context");

        BatteryManager m = (BatteryManager) context.getSystemService(
                Context.BATTERY_SERVICE
        );
        // 0 means unknown; 1 charging; 2 not charging.
        if (m == null) {
            return 0;
        }
        return m.isCharging() ? 1 : 2;
    }

    /**
     * Returns true on the first matching property, so order only affects speed, not the result.
     */
    public final boolean isEmulator() {
        String brand = Build.BRAND;
        Intrinsics.e(brand, "BRAND");
        // Brand and device must both match here; the fingerprint checks below stand alone.
        if (n_2.o(brand, "generic", false, 2, null)) {
            String device = Build.DEVICE;
            Intrinsics.e(device, "DEVICE");
            if (n_2.o(device, "generic", false, 2, null)) {
                return true;
            }
        }

        String fingerprint = Build.FINGERPRINT;
        Intrinsics.e(fingerprint, "FINGERPRINT");
        if (n_2.o(fingerprint, "generic", false, 2, null)) {
            return true;
        }

        if (n_2.o(fingerprint, "unknown", false, 2, null)) {
            return true;
        }

        String hardware = Build.HARDWARE;
        Intrinsics.e(hardware, "HARDWARE");
        if (o_2.r(hardware, "goldfish", false, 2, null)) {
            return true;
        }

        Intrinsics.e(hardware, "HARDWARE");
        if (o_2.r(hardware, "ranchu", false, 2, null)) {
            return true;
        }

        String model = Build.MODEL;
        Intrinsics.e(model, "MODEL");
        if (o_2.r(model, "google_sdk", false, 2, null)) {
            return true;
        }

        Intrinsics.e(model, "MODEL");
        if (o_2.r(model, "Emulator", false, 2, null)) {
            return true;
        }

        Intrinsics.e(model, "MODEL");
        if (o_2.r(model, "Android SDK built for x86", false, 2, null)) {
            return true;
        }

        String manufacturer = Build.MANUFACTURER;
        Intrinsics.e(manufacturer, "MANUFACTURER");
        if (o_2.r(manufacturer, "Genymotion", false, 2, null)) {
            return true;
        }

        String product = Build.PRODUCT;
        Intrinsics.e(product, "PRODUCT");
        if (o_2.r(product, "sdk_google", false, 2, null)) {
            return true;
        }

        Intrinsics.e(product, "PRODUCT");
        if (o_2.r(product, "google_sdk", false, 2, null)) {
            return true;
        }

        Intrinsics.e(product, "PRODUCT");
        if (o_2.r(product, "sdk", false, 2, null)) {
            return true;
        }

        Intrinsics.e(product, "PRODUCT");
        if (o_2.r(product, "sdk_x86", false, 2, null)) {
            return true;
        }

        Intrinsics.e(product, "PRODUCT");
        if (o_2.r(product, "vbox86p", false, 2, null)) {
            return true;
        }

        Intrinsics.e(product, "PRODUCT");
        if (o_2.r(product, "emulator", false, 2, null)) {
            return true;
        }

        Intrinsics.e(product, "PRODUCT");
        return o_2.r(product, "simulator", false, 2, null);
    }

    public final boolean isLocationEnabled(Context context) {
        Intrinsics.f(context, "context");

        LocationManager manager = (LocationManager) context.getSystemService(
                Context.LOCATION_SERVICE
        );
        return manager != null
                && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public final boolean isPhysicalDevice() {
        return !this.isEmulator();
    }

    public final boolean isOffline(Context context) {
        Intrinsics.f(context, "context");

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE
        );
        // A missing connectivity manager is treated as offline.
        if (connectivityManager == null) {
            return true;
        }

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // No active network counts as disconnected.
        boolean isConnectedState = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        String connectState = isConnectedState ? "true" : "false";
        Logger.info(
                "StaticUtilsAdapter",
                Intrinsics.m("isInternetConnected: ", connectState)
        );

        return !isConnectedState;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
