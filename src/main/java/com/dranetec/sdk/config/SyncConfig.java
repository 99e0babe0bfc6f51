/*
 * Holds the automatic sync settings: whether sync is on, which triggers start it (an instance
 * call, launch, active tracking, and active tracking with push off), and the debounce and tracking
 * intervals. The constructor fills every field from the app context's resources. The JSON names on
 * the fields let Gson map payload keys onto those defaults. asJson writes the same keys back out,
 * and toString returns that text.
 */
package com.dranetec.sdk.config;

import android.content.res.Resources;

import com.dranetec.sdk.utils.DraneTecInitProvider;

import app.tracking.SyncIds;
import app.tracking.ConfigIds;

import com.google.gson.annotations.SerializedName;

public class SyncConfig {
    @SerializedName("sync_auto_enabled")
    public boolean autoSyncIsEnabled;
    @SerializedName("sync_auto_interval_debounce")
    public int syncDebounceInterval;
    @SerializedName("sync_auto_enabled_pk")
    public boolean shouldSyncOnGetInstanceCall;
    @SerializedName("sync_auto_enabled_launch")
    public boolean shouldSyncOnApplicationInit;
    @SerializedName("sync_auto_enabled_tracking_active")
    public boolean shouldSyncWhileTracking;
    @SerializedName("sync_auto_enabled_tracking_active_push_off")
    public boolean shouldSyncWhileTrackingOnLowBattery;
    @SerializedName("sync_auto_interval_tracking_active")
    public int syncWhileTrackingInterval;
    @SerializedName("sync_auto_interval_tracking_active_push_off")
    public int syncWhileTrackingIntervalOnLowBattery;

    /**
     * Needs DraneTecInitProvider.applicationContext set before any SyncConfig is built; resources are
     * fetched anew on each call.
     */
    private static Resources getR() {
        return DraneTecInitProvider.applicationContext.getResources();
    }

    /**
     * If Gson builds the object through this no-arg constructor, any key missing from the payload
     * keeps its resource value. This needs DraneTecInitProvider.applicationContext to be set
     * first, or getR fails.
     */
    public SyncConfig() {
        this.autoSyncIsEnabled = getR().getBoolean(SyncIds.dranetec_sync_auto_enabled);
        this.syncDebounceInterval = getR().getInteger(ConfigIds.dranetec_sync_auto_interval_debounce);
        this.shouldSyncOnGetInstanceCall = getR().getBoolean(SyncIds.dranetec_sync_auto_enabled_pk);
        this.shouldSyncOnApplicationInit = getR().getBoolean(SyncIds.dranetec_sync_auto_enabled_launch);
        this.shouldSyncWhileTracking = getR().getBoolean(SyncIds.dranetec_sync_auto_enabled_tracking_active);
        this.shouldSyncWhileTrackingOnLowBattery = getR().getBoolean(SyncIds.dranetec_sync_auto_enabled_tracking_active_push_off);
        this.syncWhileTrackingInterval = getR().getInteger(ConfigIds.dranetec_sync_auto_interval_tracking_active);
        this.syncWhileTrackingIntervalOnLowBattery = getR().getInteger(ConfigIds.dranetec_sync_auto_interval_tracking_active_push_off);
    }

    /**
     * Keys match the SerializedName values, so the output can be parsed back into the same fields.
     * Booleans are written as bare true or false and ints without quotes, for example
     * {"sync_auto_enabled":true,"sync_auto_interval_debounce":30,...}. Some separators carry a
     * space after the colon, which is still valid JSON.
     */
    public String asJson() {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"sync_auto_enabled\":");
        sb.append(this.autoSyncIsEnabled ? "true" : "false");
        sb.append(",\"sync_auto_interval_debounce\":");
        sb.append(this.syncDebounceInterval);
        sb.append(",\"sync_auto_enabled_pk\":");
        sb.append(this.shouldSyncOnGetInstanceCall ? "true" : "false");
        sb.append(",\"sync_auto_enabled_launch\": ");
        sb.append(this.shouldSyncOnApplicationInit ? "true" : "false");
        sb.append(",\"sync_auto_enabled_tracking_active\": ");
        sb.append(this.shouldSyncWhileTracking ? "true" : "false");
        sb.append(",\"sync_auto_enabled_tracking_active_push_off\": ");
        sb.append(this.shouldSyncWhileTrackingOnLowBattery ? "true" : "false");
        sb.append(",\"sync_auto_interval_tracking_active\": ");
        sb.append(this.syncWhileTrackingInterval);
        sb.append(",\"sync_auto_interval_tracking_active_push_off\": ");
        sb.append(this.syncWhileTrackingIntervalOnLowBattery);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String toString() {
        // Logging or concatenating an instance therefore prints the full JSON instead of the
        // default identity string.
        return asJson();
    }
}
