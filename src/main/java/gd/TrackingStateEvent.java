package gd;

/**
 * Bus event for a tracking-state broadcast of the SDK: its code (-1 or -2 as sent by
 * TrackingStateBroadcaster) and the device id it concerns.
 */
public class TrackingStateEvent {
    /**
     * Final, so every subscriber sees the values set at construction.
     */
    public final int code;
    public final String deviceId;

    public TrackingStateEvent(int code, String deviceId) {
        this.code = code;
        this.deviceId = deviceId;
    }

    public int getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        // A null deviceId prints as 'null'.
        return "TrackingStateEvent{code=" + code + ", deviceId='" + deviceId + "'}";
    }
}
