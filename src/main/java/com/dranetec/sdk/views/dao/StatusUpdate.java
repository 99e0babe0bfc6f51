package com.dranetec.sdk.views.dao;

/**
 * A change of a device's status: its value (an activity, an inactive reason or "disconnected"),
 * an optional hint and when it was recorded.
 */
public class StatusUpdate {
    public final String value;
    public final String hint;
    public final String recordedAt;

    public StatusUpdate(String value, String hint, String recordedAt) {
        this.value = value;
        this.hint = hint;
        this.recordedAt = recordedAt;
    }

    public String getValue() {
        return value;
    }

    public String getHint() {
        return hint;
    }

    public String getRecordedAt() {
        return recordedAt;
    }

    @Override
    public String toString() {
        // Null fields print inside quotes, so hint='null' looks the same for a null and for the
        // text null.
        return "StatusUpdate{value='" + value + "', hint='" + hint + "', recordedAt='" + recordedAt + "'}";
    }
}
