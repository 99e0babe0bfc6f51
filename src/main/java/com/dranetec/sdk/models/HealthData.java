/*
 * Payload of a health event: a value string naming what happened, such as a battery, permission,
 * location or SDK lifecycle change, and a hint adding detail. The public constants are dotted
 * value strings grouped by prefix, such as outage, sdk, battery, location and resumption.
 * HINT_FOR_ACTIONS maps two Android broadcast actions to short strings.
 */
package com.dranetec.sdk.models;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class HealthData implements EventData {

    public final String value;
    public final String hint;

    /**
     * Either string may be null; equals, hashCode and toString all handle null fields.
     */
    public HealthData(String value, String hint) {
        this.value = value;
        this.hint = hint;
    }

    public static final String OUTAGE_DISABLED = "outage.disabled";
    public static final String OUTAGE_DENIED = "outage.denied";
    /**
     * The killed variants extend the "sdk.killed" prefix with a reason, as in "sdk.killed.anr".
     */
    public static final String SDK_KILLED_LOW_MEMORY = "sdk.killed.by_low_memory";
    public static final String SDK_KILLED_ANR = "sdk.killed.anr";
    public static final String SDK_KILLED = "sdk.killed";
    public static final String SDK_KILLED_EXCESSIVE = "sdk.killed.excessive_resource_usage";
    public static final String SDK_KILLED_BY_USER = "sdk.killed.by_user";
    public static final String SDK_KILLED_BY_PERMISSIONS_CHANGE = "sdk.killed.by_permissions.location";
    public static final String APP_CRASHED = "sdk.killed.crash";
    public static final String BATTERY_LOW = "battery.low";
    public static final String BATTERY_CHARGING = "battery.charging";
    public static final String BATTERY_DISCHARGING = "battery.discharging";
    public static final String BATTERY_BACK_TO_NORMAL = "battery.back_to_normal";
    public static final String RESUMPTION_GRANTED = "resumption.granted";
    public static final String RESUMPTION_STARTED = "resumption.started";

    /**
     * This pair reuses the resumption and outage prefixes of the entries above.
     */
    public static final String SOFTWARE_RESOLUTION = "resumption.software";
    public static final String SOFTWARE_FAILURE = "outage.software";
    public static final String LOCATION_DISABLED = "location.disabled";
    public static final String LOCATION_ENABLED = "location.enabled";
    public static final String LOCATION_PERMISSION_WHILE_IN_USE_GRANTED = "location.permission_granted_when_in_use";
    public static final String LOCATION_PERMISSION_WHILE_IN_USE_BACKGROUND = "location.permission_when_in_use_background";
    public static final String LOCATION_PERMISSION_GRANTED = "location.permission_granted";
    public static final String LOCATION_PERMISSION_DENIED = "location.permission_denied";
    public static final String ACTIVITY_PERMISSION_GRANTED = "activity.permission_granted";
    public static final String ACTIVITY_PERMISSION_DENIED = "activity.permission_denied";
    /**
     * A format pattern, not a final value: String.format fills %s, so passing "on" gives
     * "battery.power_saving_mode_on".
     */
    public static final String BATTERY_SAVING_MODE = "battery.power_saving_mode_%s";
    public static final String RESTARTED_BY_REBOOT = "sdk.restarted.by_os_reboot";
    public static final String RESTARTED_BY_USER = "sdk.restarted.by_user";
    public static final String STATUS_UPDATE = "status.update";
    /**
     * Pausing is reported with an outage value, while resuming uses the tracking prefix.
     */
    public static final String TRACKING_PAUSED = "outage.stopped";
    public static final String TRACKING_RESUMED = "tracking.resumed";
    public static final String RESTART_REQUIRED = "restart.required";
    public static final String PUSH_START = "push.start";
    public static final String SETTINGS_START = "settings.start";

    /**
     * An initial capacity of 4 holds the two entries below without resizing.
     */
    public static final Map<String, String> HINT_FOR_ACTIONS = new HashMap<>(4);

    static {
        // Keys are the standard Intent action strings for an app update and a locale change.
        HINT_FOR_ACTIONS.put(Intent.ACTION_MY_PACKAGE_REPLACED, "application.updated");
        HINT_FOR_ACTIONS.put(Intent.ACTION_LOCALE_CHANGED, "locale.changed");
    }

    /**
     * Field-wise equality on value and hint, matching hashCode below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HealthData that = (HealthData) o;
        return Objects.equals(value, that.value) &&
                Objects.equals(hint, that.hint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, hint);
    }

    @Override
    public String toString() {
        return "HealthData{" +
                "value='" + value + '\'' +
                ", hint='" + hint + '\'' +
                '}';
    }
}
