/*
 * Consumes live subscription events for a single device and merges them with a one-off
 * MovementStatus snapshot delivered through onResult. onResponse ignores events for other devices.
 * It turns the location, status, battery and trip parts of each event into listener calls, posted
 * to the handler. Each part it delivers sets a bit in updateFlags under lock, and each trip it
 * handles adds its id to tripIds. onResult then posts only the kinds of data whose bit is still
 * clear, so a snapshot does not replace data that already came from the subscription. Trip events
 * do not carry the trip itself; they start a follow-up query built by TripRequestFactory.
 */
package app.mapping;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.api.Response;

import android.os.Handler;
import android.util.Log;

import app.movement.LatestEventSubscription;

import com.dranetec.sdk.views.dao.Location;
import com.dranetec.sdk.views.dao.MovementStatus;
import com.dranetec.sdk.views.dao.StatusUpdate;
import com.dranetec.sdk.views.dao.Trip;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import api.DeviceUpdateListener;
import result.ResultCallback;
import type.BatteryStatus;
import type.Reason;
import type.TripEventType;

public class DeviceUpdateHandler implements AppSyncSubscriptionCall.Callback<LatestEventSubscription.Data>,
        ResultCallback<MovementStatus> {
    private static final String TAG = "DeviceUpdateHandler";
    /**
     * Each constant is a separate bit, so all four can be combined in updateFlags. For example,
     * location plus battery is 0b001 | 0b100 = 0b101.
     */
    public static final int HAS_LOCATION_UPDATE = 0b001;
    public static final int HAS_STATUS_UPDATE = 0b010;
    public static final int HAS_BATTERY_UPDATE = 0b100;
    public static final int HAS_TRIP_UPDATE = 0b1000;
    public final Handler handler;
    public final String deviceId;
    public final String filter;
    private final DeviceUpdateListener genericErrorListener;
    /**
     * Holds the ids of trips that got a live update. onResult skips these trips once
     * HAS_TRIP_UPDATE is set, so a snapshot doesn't post an older copy.
     */
    public final Set<String> tripIds;

    {
        // The initializer block runs before the constructor body. Zero means no kind of live
        // update has been delivered yet.
        updateFlags = 0;
    }

    /**
     * Written under lock in onResponse and read under lock in onResult.
     */
    public int updateFlags;
    /**
     * The previous location, passed to toLocationUpdate so that updateBearing can compare against
     * it. onResult also sets it from the snapshot.
     */
    public Location lastLocation;
    /**
     * The monitor that guards updateFlags and tripIds between the subscription callback and
     * onResult.
     */
    public final Object lock = new Object();
    public TripRequestFactory tripRequestFactory;

    public DeviceUpdateHandler(String deviceId,
                               DeviceUpdateListener genericErrorListener,
                               Handler handler,
                               String filter,
                               AWSAppSyncClient apiClient,
                               Map<String, Trip> tripCache) {
        this.genericErrorListener = genericErrorListener;
        this.handler = handler;
        this.deviceId = deviceId;
        this.filter = filter;
        // The factory shares this handler's client, handler, listener and trip cache, so trip
        // queries report to the same listener and fill the same cache.
        this.tripRequestFactory = new TripRequestFactory(apiClient, handler,
                genericErrorListener, tripCache);
        this.tripIds = new HashSet<>();
    }

    @Override
    public void onResponse(Response<LatestEventSubscription.Data> response) {
        LatestEventSubscription.Data data = response.data();
        // A response with no data, or with no latest event, is dropped silently and sets no flags.
        if (data == null) {
            return;
        }

        LatestEventSubscription.LatestEvent event = data.subscribeToLatestEvent();
        if (event == null) {
            return;
        }

        String eventDeviceId = event.device_id();

        // Events for any other device are logged and dropped. A null device id in the event also
        // fails this check.
        if (!deviceId.equals(eventDeviceId)) {
            Log.e(TAG, "onResponse: got update for wrong deviceId: " + eventDeviceId
                    + ", while expected " + deviceId);
            return;
        }
        Log.d(TAG, "Processing latest event " + event);

        LatestEventSubscription.Location2 locationEvent = event.location();

        if (locationEvent != null) {
            Location location = toLocationUpdate(locationEvent, lastLocation);
            // lastLocation is replaced even when the conversion returns null. In that case the
            // next valid location is built with updateBearing(null).
            lastLocation = location;

            // The flag is set only for a usable location. If an event has bad coordinates, a later
            // snapshot can still supply the location.
            if (location != null) {
                synchronized (lock) {
                    updateFlags |= HAS_LOCATION_UPDATE;
                }
                // Listener calls go through handler.post, so they run on the handler's thread and
                // not on the subscription callback thread.
                handler.post(() -> {
                    Log.d(TAG, "Posting location update to handler " + location);
                    genericErrorListener.onLocationUpdate(location);
                });
            }
        }

        LatestEventSubscription.DeviceStatus2 deviceStatus = event.device_status();

        if (deviceStatus != null) {
            String status = deviceStatus.value();
            LatestEventSubscription.Active activeStatus;
            LatestEventSubscription.Inactive inactiveStatus;
            LatestEventSubscription.Disconnected disconnectedStatus;
            Reason status_reason;
            String status_value;

            // Switching on a String needs a non-null value. Unknown status strings fall to default
            // and set no flag.
            switch (status) {
                case "active":
                    activeStatus = deviceStatus.active();

                    // For "active" and "disconnected" the flag is set even when the detail object
                    // is null. A snapshot status is then suppressed although nothing was posted.
                    // For "inactive" the flag is set only when the detail exists.
                    synchronized (lock) {
                        updateFlags |= HAS_STATUS_UPDATE;
                    }

                    if (activeStatus != null) {
                        handler.post(() -> {
                            StatusUpdate statusUpdate = new StatusUpdate(activeStatus.activity().toString(), null, activeStatus.recorded_at());
                            Log.d(TAG, "Sending status update to handler " + statusUpdate);
                            genericErrorListener.onStatusUpdate(statusUpdate);
                        });
                    }
                    break;
                case "inactive":
                    inactiveStatus = deviceStatus.inactive();
                    if (inactiveStatus != null) {
                        status_reason = inactiveStatus.reason();
                        // Reason.unknown is sent as "unknown_inactive". Every other reason is sent
                        // as its toString().
                        status_value = status_reason == Reason.unknown ? "unknown_inactive" : status_reason.toString();
                        synchronized (lock) {
                            updateFlags |= HAS_STATUS_UPDATE;
                        }

                        handler.post(() -> {
                            StatusUpdate statusUpdate = new StatusUpdate(status_value, null, inactiveStatus.recorded_at());
                            Log.d(TAG, "Sending status update to handler " + statusUpdate);
                            genericErrorListener.onStatusUpdate(statusUpdate);
                        });
                    }
                    break;
                case "disconnected":
                    disconnectedStatus = deviceStatus.disconnected();

                    synchronized (lock) {
                        updateFlags |= HAS_STATUS_UPDATE;
                    }

                    if (disconnectedStatus != null) {
                        handler.post(() -> {
                            StatusUpdate statusUpdate = new StatusUpdate("disconnected", null, disconnectedStatus.recorded_at());
                            Log.d(TAG, "Sending status update to handler " + statusUpdate);
                            genericErrorListener.onStatusUpdate(statusUpdate);
                        });
                    }
                    break;
                default:
                    break;
            }
        }

        BatteryStatus batteryState = event.battery();

        if (batteryState != null) {
            int batteryLevel;

            // The enum becomes a small level code: charging gives 2, low gives 1, and any other
            // value gives 0.
            switch (batteryState) {
                case charging:
                    batteryLevel = 2;
                    break;
                case low:
                    batteryLevel = 1;
                    break;
                default:
                    batteryLevel = 0;
                    break;
            }

            synchronized (lock) {
                updateFlags |= HAS_BATTERY_UPDATE;
            }
            handler.post(() -> {
                Log.d(TAG, "Posting battery update to handler " + batteryLevel);
                genericErrorListener.onBatteryUpdate(batteryLevel);
            });
        }

        LatestEventSubscription.TripUpdate tripUpdate = event.trip_update();

        if (tripUpdate != null) {
            String tripId = tripUpdate.trip_id();
            Log.d(TAG, "Got update for trip id " + tripId);

            // The trip part is the last section of an event, so this return skips only the trip
            // handling. Location, status and battery have already been posted.
            if (!matchesFilter(tripId)) {
                Log.d(TAG, "Ignoring update due to filter been set to " + filter);
                return;
            }

            TripEventType tripReason = tripUpdate.change_reason();

            // The id is recorded before the query is sent, so a snapshot that arrives while the
            // query is in flight will not post this trip.
            synchronized (lock) {
                updateFlags |= HAS_TRIP_UPDATE;
                tripIds.add(tripId);
            }
            Log.d(TAG, "Got trip change reason " + tripReason);
            // The factory picks the query from the reason and from whether the trip is cached.
            // requestUpdate only enqueues it, and the result arrives later through the
            // TripUpdateRequest callbacks.
            tripRequestFactory.createRequest(tripReason, tripId, eventDeviceId)
                    .requestUpdate();
        }
    }

    @Override
    public void onCompleted() {
        // Tells the listener, on the handler thread, that this device's subscription has ended.
        handler.post(() -> {
            genericErrorListener.onCompleted(deviceId);
        });
    }

    @Override
    public void onFailure(ApolloException e) {
        // The exception is only logged. The listener receives just the device id.
        Log.e(TAG, "onFailure: for deviceId " + deviceId);
        handler.post(() -> {
            genericErrorListener.onError(deviceId);
        });
    }

    @Override
    public void onResult(MovementStatus status) {
        Log.v(TAG, "Received movement status " + (status != null ? status : "null"));
        // A null status posts nothing and leaves the flags as they are.
        if (status == null) return;

        synchronized (lock) {

            // A snapshot location is used only if the snapshot also says the device is active.
            if ((updateFlags | HAS_LOCATION_UPDATE) != updateFlags &&
                    status.location != null &&
                    status.deviceStatus != null && status.deviceStatus.isActive()) {

                // Storing the snapshot location lets the next subscription location compute its
                // bearing against it.
                lastLocation = status.location;
                handler.post(() -> {
                    genericErrorListener.onLocationUpdate(status.location);
                });
            }

            if ((updateFlags | HAS_STATUS_UPDATE) != updateFlags &&
                    status.deviceStatus != null) {
                handler.post(() -> {
                    genericErrorListener.onStatusUpdate(status.deviceStatus.asStatusUpdate());
                });
            }

            if ((updateFlags | HAS_BATTERY_UPDATE) != updateFlags &&
                    status.battery != null) {
                handler.post(() -> {
                    genericErrorListener.onBatteryUpdate(status.battery);
                });
            }

            // With no live trip update yet, every trip that matches the filter is posted.
            // Otherwise trips already refreshed live are skipped. status.trips must be non-null
            // for either loop.
            if ((updateFlags | HAS_TRIP_UPDATE) != updateFlags) {
                for (Trip trip : status.trips) {
                    if (matchesFilter(trip.getTripId())) {
                        handler.post(() -> {
                            genericErrorListener.onTripUpdate(trip);
                        });
                    }
                }
            } else {
                for (Trip trip : status.trips) {
                    if (!tripIds.contains(trip.getTripId()) && matchesFilter(trip.getTripId())) {
                        handler.post(() -> {
                            genericErrorListener.onTripUpdate(trip);
                        });
                    }
                }
            }
        }
    }

    public final boolean hasThreeCoordinates(List<Double> coordinateList) {
        // A third coordinate, when present, is taken as altitude.
        return coordinateList.size() == 3;
    }

    public final boolean hasValidCoordinates(LatestEventSubscription.Location2 locationEvent) {
        List<Double> coordinateList = locationEvent.geometry().coordinates();
        // At least two coordinates are needed for a position. A list of size 3 also supplies the
        // altitude, and longer lists get no altitude.
        return coordinateList.size() >= 2;
    }

    /**
     * Builds a Location from a subscription event, or returns null when there are fewer than two
     * coordinates. Index 1 is passed as the first constructor argument and index 0 as the second.
     * The bearing is then adjusted against lastLocation.
     */
    public final Location toLocationUpdate(LatestEventSubscription.Location2 locationEvent,
                                           Location lastLocation) {
        if (!hasValidCoordinates(locationEvent)) {
            Log.d(TAG, "getLocationUpdateFromEventData: Incorrect location coordinates array size "
                    + locationEvent.geometry().coordinates().size());
            return null;
        }
        List<Double> coordinateList = locationEvent.geometry().coordinates();
        Double altitude = null;
        if (hasThreeCoordinates(coordinateList)) {
            altitude = coordinateList.get(2);
        }
        return new Location(
                coordinateList.get(1),
                coordinateList.get(0),
                locationEvent.speed(),
                locationEvent.bearing(),
                altitude,
                locationEvent.accuracy(),
                locationEvent.recorded_at()).updateBearing(lastLocation);
    }

    public final boolean matchesFilter(String tripId) {
        // A null filter accepts every trip. Otherwise this is a substring test, so one filter
        // string can hold several ids. Any id that appears inside the filter passes, for example
        // "bc" against filter "abc".
        return filter == null || filter.contains(tripId);
    }
}
