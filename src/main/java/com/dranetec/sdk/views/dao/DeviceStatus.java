package com.dranetec.sdk.views.dao;

import type.Activity2;
import type.Reason;

/**
 * The status of a device: active with an activity, inactive with a reason, or disconnected.
 */
public class DeviceStatus {
    /**
     * The constructor used decides the status. activity is set only for ACTIVE, reason only for
     * INACTIVE, and both stay null otherwise.
     */
    public static final int ACTIVE = 0;
    public static final int INACTIVE = 1;
    public static final int DISCONNECTED = 2;

    public final int status;
    public final String recordedAt;
    public final Activity2 activity;
    public final Reason reason;

    public DeviceStatus(String recordedAt, Activity2 activity) {
        this(ACTIVE, recordedAt, activity, null);
    }

    public DeviceStatus(String recordedAt, Reason reason) {
        this(INACTIVE, recordedAt, null, reason);
    }

    public DeviceStatus(String recordedAt) {
        this(DISCONNECTED, recordedAt, null, null);
    }

    /**
     * Private, so status always matches which of activity and reason is set.
     */
    private DeviceStatus(int status, String recordedAt, Activity2 activity, Reason reason) {
        this.status = status;
        this.recordedAt = recordedAt;
        this.activity = activity;
        this.reason = reason;
    }

    public boolean isActive() {
        return status == ACTIVE;
    }

    public boolean isInactive() {
        return status == INACTIVE;
    }

    public boolean isDisconnected() {
        return status == DISCONNECTED;
    }

    /**
     * The same values the live subscription reports: the activity, the inactive reason
     * ("unknown_inactive" for an unknown one) or "disconnected".
     */
    public StatusUpdate asStatusUpdate() {
        String value;
        if (status == ACTIVE) {
            // An ACTIVE status without an activity gives a null value.
            value = activity == null ? null : activity.toString();
        } else if (status == INACTIVE) {
            // A null reason and Reason.unknown both become "unknown_inactive".
            value = reason == null || reason == Reason.unknown ? "unknown_inactive" : reason.toString();
        } else {
            value = "disconnected";
        }
        return new StatusUpdate(value, null, recordedAt);
    }

    public String getRecordedAt() {
        return recordedAt;
    }

    @Override
    public String toString() {
        return "DeviceStatus{status=" + status + ", recordedAt='" + recordedAt + "', activity=" + activity + ", reason=" + reason + '}';
    }
}
