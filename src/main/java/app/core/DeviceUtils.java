/*
 * Gathers device and environment facts (battery, charging, power save, carrier, connectivity,
 * location providers, time zone, emulator heuristics) and turns times into UTC ISO strings through
 * IsoTimestamp. Each query reads its system service or Build field again on every call and falls
 * back to a fixed answer when the service is missing: 0, an empty string, false, or true for
 * offline. currentTimeMillis and newUuid can be overridden, and formatCurrentTime reads time only
 * through currentTimeMillis, so a subclass that replaces it changes that output as well.
 */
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

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public class DeviceUtils {

    /**
     * A mutable public static, so any code may reassign it and readers see whatever value was set
     * last.
     */
    public static DeviceUtils instance = new DeviceUtils();

    public static final Companion companion = new Companion(null);

    public final String formatTimestamp(long epochTimestamp) {
        // IsoTimestamp formats in UTC with milliseconds; for example, 0 becomes
        // "1970-01-01T00:00:00.000Z".
        return new IsoTimestamp(epochTimestamp).toIsoString();
    }

    public final IntentFilter createIntentFilter(String action) {
        return new IntentFilter(action);
    }

    public final int getBatteryLevel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Registering a null receiver for the sticky battery broadcast only returns the last
        // sticky Intent without subscribing, so there is nothing to unregister.
        Intent batteryIntent = context.registerReceiver(
                null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        );

        if (batteryIntent == null) {
            // 0 means no battery data is available; 1 means low and 2 means not low.
            return 0;
        }

        // On API 28 and later the system's low-battery flag decides. Earlier systems use level
        // divided by scale, with 0.15 or below counting as low. For example, level 12 of scale 100
        // gives 0.12 and returns 1, while level 50 returns 2. If both extras are missing, -1/-1
        // gives 1.0 and returns 2.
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
        // Goes through the overridable currentTimeMillis instead of reading the system clock
        // directly.
        return this.formatTimestamp(this.currentTimeMillis());
    }

    public final String parseResponseBody(VolleyError error) {
        // A null error, a missing response and a missing body all give "", so callers cannot tell
        // these apart from an empty body.
        if (error == null) {
            return "";
        }

        NetworkResponse networkResponse = error.networkResponse;
        if ((networkResponse == null ? null : networkResponse.data) == null) {
            return "";
        }

        try {
            byte[] data = networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "response.data");
            // parseCharset takes the charset from the Content-Type header or falls back to
            // Volley's default. An unknown or malformed name makes Charset.forName throw a
            // subclass of IllegalArgumentException, which the catch below handles.
            Charset forName = Charset.forName(HttpHeaderParser.parseCharset(networkResponse.headers));
            Intrinsics.checkNotNullExpressionValue(forName, "forName(HttpHeaderParser.parseCharset(response.headers))");

            return new String(data, forName);
        } catch (IllegalArgumentException e) {
            Logger.debug(
                    "StaticUtilsAdapter",
                    Intrinsics.stringPlus("Can't parse response encoding ", e.getMessage())
            );
            return "";
        }
    }

    public final String getCarrierName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TelephonyManager manager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE
        );

        // A missing telephony service and a null operator name both end as an empty string.
        String carrierName = "";
        if (manager != null) {
            String networkOperatorName = manager.getNetworkOperatorName();
            if (networkOperatorName != null) {
                carrierName = networkOperatorName;
            }
        }
        String string = carrierName;

        // Locale.ROOT keeps the upper-casing independent of the device language; a Turkish locale,
        // for example, would otherwise map "i" to a dotted capital.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");

        return upperCase;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public final String getTimeZoneId() {
        String id = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(id, "getDefault().id");
        return id;
    }

    public final long convertOsTime(long osTime) {
        // Turns an elapsedRealtimeNanos-style reading into wall-clock epoch milliseconds, using a
        // new DeviceClock for both the "now" readings.
        return IsoTimestamp.companion.fromOsTime(
                osTime,
                new DeviceClock()
        ).getEpochMillis();
    }

    public UUID newUuid() {
        // A fresh random UUID on each call.
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID()");
        return randomUUID;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final boolean isPowerSaveMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        PowerManager powerManager = (PowerManager) context.getSystemService(
                Context.POWER_SERVICE
        );

        // A missing PowerManager is reported as not in power-save mode.
        return powerManager != null && powerManager.isPowerSaveMode();
    }

    public final int getBatteryStatus(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        BatteryManager m = (BatteryManager) context.getSystemService(
                Context.BATTERY_SERVICE
        );
        // 0 means no battery service; otherwise 1 means charging and 2 means not charging.
        if (m == null) {
            return 0;
        }
        return m.isCharging() ? 1 : 2;
    }

    /**
     * Returns true on the first heuristic that matches Build fields against known emulator names.
     * All matching is case-sensitive, so "Emulator" in MODEL matches but "emulator" does not.
     */
    public final boolean isEmulator() {
        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
        // A "generic" brand alone is not enough; the device name must also start with "generic".
        if (StringsKt.startsWith(brand, "generic", false)) {
            String device = Build.DEVICE;
            Intrinsics.checkNotNullExpressionValue(device, "DEVICE");
            if (StringsKt.startsWith(device, "generic", false)) {
                return true;
            }
        }

        String fingerprint = Build.FINGERPRINT;
        Intrinsics.checkNotNullExpressionValue(fingerprint, "FINGERPRINT");
        if (StringsKt.startsWith(fingerprint, "generic", false)) {
            return true;
        }

        if (StringsKt.startsWith(fingerprint, "unknown", false)) {
            return true;
        }

        String hardware = Build.HARDWARE;
        Intrinsics.checkNotNullExpressionValue(hardware, "HARDWARE");
        if (StringsKt.contains(hardware, "goldfish", false)) {
            return true;
        }

        Intrinsics.checkNotNullExpressionValue(hardware, "HARDWARE");
        if (StringsKt.contains(hardware, "ranchu", false)) {
            return true;
        }

        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        if (StringsKt.contains(model, "google_sdk", false)) {
            return true;
        }

        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        if (StringsKt.contains(model, "Emulator", false)) {
            return true;
        }

        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        if (StringsKt.contains(model, "Android SDK built for x86", false)) {
            return true;
        }

        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        if (StringsKt.contains(manufacturer, "Genymotion", false)) {
            return true;
        }

        String product = Build.PRODUCT;
        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
        if (StringsKt.contains(product, "sdk_google", false)) {
            return true;
        }

        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
        if (StringsKt.contains(product, "google_sdk", false)) {
            return true;
        }

        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
        // Any product name containing "sdk" returns here, so the later checks see only products
        // without that substring.
        if (StringsKt.contains(product, "sdk", false)) {
            return true;
        }

        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
        if (StringsKt.contains(product, "sdk_x86", false)) {
            return true;
        }

        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
        if (StringsKt.contains(product, "vbox86p", false)) {
            return true;
        }

        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
        if (StringsKt.contains(product, "emulator", false)) {
            return true;
        }

        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
        return StringsKt.contains(product, "simulator", false);
    }

    public final boolean isLocationEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        LocationManager manager = (LocationManager) context.getSystemService(
                Context.LOCATION_SERVICE
        );
        // Location counts as enabled if either the GPS or the network provider is on; a missing
        // service gives false.
        return manager != null
                && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public final boolean isPhysicalDevice() {
        return !this.isEmulator();
    }

    public final boolean isOffline(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE
        );
        if (connectivityManager == null) {
            // Without a connectivity service the device is assumed offline.
            return true;
        }

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // Online means there is an active network and it reports itself connected.
        boolean isConnectedState = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        String connectState = isConnectedState ? "true" : "false";
        Logger.info(
                "StaticUtilsAdapter",
                Intrinsics.stringPlus("isInternetConnected: ", connectState)
        );

        // The state is logged on every call, and the result is its inverse.
        return !isConnectedState;
    }

    /**
     * Holds no state or methods; both constructors yield an empty instance.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
