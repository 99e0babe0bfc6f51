package api;

import com.dranetec.sdk.views.dao.Location;
import com.dranetec.sdk.views.dao.StatusUpdate;
import com.dranetec.sdk.views.dao.Trip;

/**
 * Receives the live updates of a device subscribed through DraneTecViews, on the main thread.
 */
public interface DeviceUpdateListener {
    void onLocationUpdate(Location location);

    void onStatusUpdate(StatusUpdate statusUpdate);

    /**
     * 0 normal, 1 low, 2 charging.
     */
    void onBatteryUpdate(int battery);

    void onTripUpdate(Trip trip);

    /**
     * Both end callbacks carry only the device id, so one listener can tell devices apart.
     */
    void onError(String deviceId);

    void onCompleted(String deviceId);
}
