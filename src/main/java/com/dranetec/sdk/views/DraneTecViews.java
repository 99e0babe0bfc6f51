/*
 * Serves as one process-wide entry point for reading a device's movement status and trips from an
 * AppSync GraphQL backend, and for streaming its live events. getInstance builds one shared
 * instance that holds the AWSAppSyncClient, a main-thread Handler, a trip cache and a map of
 * active subscriptions. One-shot queries are enqueued as network-only calls, and their
 * DeviceStatusCallback or TripCallback posts the outcome back through the handler. Each
 * subscription pairs a LatestEventSubscription with a DeviceUpdateHandler and is recorded by
 * listener in the map. It also runs a status query whose result goes to that same handler. The
 * unsubscribe methods and stopAllUpdates cancel calls and remove them from the map.
 */
package com.dranetec.sdk.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.dranetec.sdk.views.dao.DeviceInfo;
import com.dranetec.sdk.views.dao.DeviceStatus;
import com.dranetec.sdk.views.dao.Location;
import com.dranetec.sdk.views.dao.MovementStatus;
import com.dranetec.sdk.views.dao.Trip;

import api.ConfigStrings;
import api.DeviceUpdateListener;
import api.TripResultCallback;

import com.amazonaws.mobileconnectors.appsync.sigv4.BasicAPIKeyAuthProvider;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;

import app.movement.GetMovementStatusQuery;
import app.movement.GetTripQuery;
import app.movement.LatestEventSubscription;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import app.mapping.DeviceUpdateHandler;

import com.amazonaws.regions.Regions;

import result.ResultCallback;

import com.jakewharton.threetenabp.AndroidThreeTen;

import type.BatteryStatus;

public class DraneTecViews {
    private static final String TAG = "DraneTecViews";
    /**
     * Set only by getInstance and never reset, so every later call gets this instance whatever
     * arguments it passes.
     */
    @SuppressLint("StaticFieldLeak")
    private static DraneTecViews sInstance;
    /**
     * Lock object for the double-checked creation in getInstance.
     */
    private static final Object sInstanceGuard = new Object();
    /**
     * Sent with every movement-status query; trip queries and the subscription itself do not carry
     * it.
     */
    private final String mPublishableKey;
    /**
     * Package-visible so that the callback classes can post their notifiers to run on the main
     * looper.
     */
    final Handler mMainThreadHandler;
    /**
     * Keyed by listener, and each value holds the device id and its subscription call; subscribing
     * the same listener again replaces its entry.
     */
    private final Map<DeviceUpdateListener, AbstractMap.SimpleEntry<String, AppSyncSubscriptionCall<LatestEventSubscription.Data>>> mSubscriptions;
    /**
     * The same map is passed to every DeviceUpdateHandler this instance creates.
     */
    private final Map<String, Trip> mTripCache;
    private AWSAppSyncClient mAwsClient;

    private DraneTecViews(final Context context,
                            final String publishableKey) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(publishableKey);
        mPublishableKey = publishableKey;

        // An empty key is rejected after the null check and before any client is built.
        if (mPublishableKey.isEmpty()) {
            throw new IllegalArgumentException(
                    "Publishable key cannot be an empty string");
        }

        // Uses the application context's looper when there is one, and falls back to the given
        // context otherwise.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }

        mMainThreadHandler = new Handler(applicationContext.getMainLooper());

        mTripCache = new HashMap<>();
        mSubscriptions = new HashMap<>();

        // The API key is the configured schema id with a "da2-" prefix; the client uses the
        // EU_WEST_2 region and the server URL from resources.
        String schema_id = "da2-" + context.getString(ConfigStrings.appsyncSchemaId);
        mAwsClient = AWSAppSyncClient.builder()
                .context(context)
                .apiKey(new BasicAPIKeyAuthProvider(schema_id))
                .region(Regions.EU_WEST_2)
                .serverUrl(context.getString(ConfigStrings.apolloUrl))
                .build();

        // Loads the ThreeTen time-zone data for the context.
        AndroidThreeTen.init(context);
    }

    /**
     * Unmatched values, including a null battery, fall through to null, so callers must accept a
     * null battery state.
     */
    static Integer extractBatteryState(final GetMovementStatusQuery.MovementStatus2 movementStatus) {
        if (movementStatus.getBattery() == BatteryStatus.low) {
            return 1;
        } else if (movementStatus.getBattery() == BatteryStatus.charging) {
            return 2;
        } else if (movementStatus.getBattery() == BatteryStatus.normal) {
            return 0;
        } else {
            return null;
        }
    }

    static DeviceInfo extractDeviceInfo(final GetMovementStatusQuery.DeviceInfo2 deviceInfo) {
        return new DeviceInfo(deviceInfo.getAppVersionString(),
                deviceInfo.getAppVersionNumber(),
                deviceInfo.getDeviceBrand(), deviceInfo.getDeviceModel(),
                deviceInfo.getDeviceName(), deviceInfo.getOsName(), deviceInfo.getOsVersion(),
                deviceInfo.getSdkVersion());
    }

    /**
     * Checks the variants in the order active, inactive, disconnected, and the first non-null one
     * wins, together with its activity or reason; if none is set, the result is null.
     */
    static DeviceStatus extractDeviceStatus(
            final GetMovementStatusQuery.DeviceStatus2 deviceStatus) {
        GetMovementStatusQuery.Active active = deviceStatus.getActive();
        GetMovementStatusQuery.Inactive inactive = deviceStatus.getInactive();
        GetMovementStatusQuery.Disconnected disconnected = deviceStatus.getDisconnected();
        if (active != null) {
            return new DeviceStatus(active.getRecordedAt(),
                    active.getActivity());
        } else if (inactive != null) {
            return new DeviceStatus(inactive.getRecordedAt(),
                    inactive.getReason());
        } else if (disconnected != null) {
            return new DeviceStatus(disconnected.getRecordedAt());
        }
        return null;
    }

    /**
     * A null location gives null. Otherwise the second coordinate is passed first, then the first
     * coordinate, speed and bearing. A third coordinate is passed as altitude only when the list
     * has exactly three entries, so [-0.12, 51.5, 30.0] yields 51.5, -0.12 and 30.0, while a
     * two-entry list yields null there.
     */
    static Location extractLocation(
            final GetMovementStatusQuery.Location2 location) {
        if (location == null) {
            return null;
        }
        // Coordinates are ordered longitude, latitude and optionally altitude
        return new Location(
                location.getGeometry().getCoordinates().get(1),
                location.getGeometry().getCoordinates().get(0),
                location.getSpeed(),
                location.getBearing(),
                location.getGeometry().getCoordinates().size() == 3 ? location.getGeometry().getCoordinates().get(2) : null,
                location.getAccuracy(),
                location.getRecordedAt());
    }

    /**
     * Only the first successful call's context and key take effect; later calls return the
     * existing instance. A null or empty key on the first call throws from the constructor and
     * leaves sInstance null.
     */
    public static DraneTecViews getInstance(final Context context, final String publishableKey) {

        new StringBuilder().append("initialize: with key ").append(publishableKey);
        if (sInstance == null) {
            synchronized (sInstanceGuard) {
                if (sInstance == null) {
                    sInstance = new DraneTecViews(context, publishableKey);
                }
            }
        }
        return sInstance;
    }

    /**
     * After validation the query is enqueued network-only, so no cached result is used.
     * DeviceStatusCallback later delivers either a MovementStatus or null on the main thread.
     */
    public void getDeviceMovementStatus(final String deviceId,
                                        final ResultCallback<MovementStatus> callback) {
        Objects.requireNonNull(deviceId);
        Objects.requireNonNull(callback);

        if (deviceId.isEmpty()) {
            throw new IllegalArgumentException("Device id cannot be empty");
        }
        new StringBuilder().append("getDeviceMovementStatus: for id ").append(deviceId);
        GetMovementStatusQuery getMovementStatusQuery = GetMovementStatusQuery.builder()
                .setDeviceId(deviceId)
                .setPublishableKey(mPublishableKey).build();

        mAwsClient.query(getMovementStatusQuery)
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(new DeviceStatusCallback(this, deviceId, callback));
    }


    /**
     * A trip query carries no publishable key; TripCallback delivers either the trip or an error
     * on the main thread.
     */
    public void getTrip(final String tripId,
                        final TripResultCallback<Trip> callback) {
        Objects.requireNonNull(tripId);
        Objects.requireNonNull(callback);

        new StringBuilder().append("get trip for trip id ").append(tripId);
        if (tripId.isEmpty()) {
            throw new IllegalArgumentException("Trip ID can't be an empty string");
        }
        GetTripQuery getTripQuery = GetTripQuery.builder()
                .tripId(tripId).build();
        mAwsClient.query(getTripQuery)
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(new TripCallback(this, callback));
    }

    /*
     ***********************************************************************************************
     *      SUBSCRIPTION LOGIC
     ***********************************************************************************************
     */

    public void stopAllUpdates() {
        // Cancels every tracked call, then clears the map, so later unsubscribe calls find nothing
        // to cancel.
        for (final AbstractMap.SimpleEntry<String,
                AppSyncSubscriptionCall<LatestEventSubscription.Data>> pair :
                mSubscriptions.values()) {
            pair.getValue().cancel();
        }
        mSubscriptions.clear();
    }

    /**
     * The subscription starts before it is recorded, and then a one-off status query goes to the
     * same DeviceUpdateHandler, which gets a null trip id here.
     */
    public void subscribeToDeviceUpdates(final String deviceId,
                                         final DeviceUpdateListener callback) {
        Objects.requireNonNull(deviceId);
        Objects.requireNonNull(callback);

        if (deviceId.isEmpty()) {
            throw new IllegalArgumentException("Device id cannot be empty");
        }
        new StringBuilder().append("subscribeToDeviceUpdates: for id ").append(deviceId);
        LatestEventSubscription latestEventSubscription =
                LatestEventSubscription.builder().deviceId(deviceId).build();
        final AppSyncSubscriptionCall<LatestEventSubscription.Data> subscription =
                mAwsClient.subscribe(latestEventSubscription);
        final DeviceUpdateHandler deviceStatusCallback = new DeviceUpdateHandler(deviceId, callback,
                mMainThreadHandler, null, mAwsClient, mTripCache);
        subscription.execute(deviceStatusCallback);
        mSubscriptions.put(callback, new AbstractMap.SimpleEntry<>(deviceId, subscription));

        getDeviceMovementStatus(deviceId, deviceStatusCallback);
    }

    /**
     * Cancels every subscription registered for the given device id.
     */
    public void unsubscribeFromDeviceUpdates(final String deviceId) {
        Objects.requireNonNull(deviceId);
        if (deviceId.isEmpty()) {
            throw new IllegalArgumentException("Device id cannot be empty");
        }
        new StringBuilder().append("unsubscribeFromDeviceUpdates: for id ").append(deviceId);

        // Loops over a copy of the entries, so removing from the map inside the loop is allowed;
        // every listener on that device is removed and cancelled, e.g. two listeners on "a" both
        // go while one on "b" stays.
        for (final Map.Entry<DeviceUpdateListener,
                AbstractMap.SimpleEntry<String,
                        AppSyncSubscriptionCall<LatestEventSubscription.Data>>> pair :
                new HashSet<>(mSubscriptions.entrySet())) {
            if (deviceId.equals(pair.getValue().getKey())) {
                mSubscriptions.remove(pair.getKey());
                pair.getValue().getValue().cancel();
            }
        }
    }

    /**
     * Call this method with the same callback object you have passed to
     * {@link #subscribeToDeviceUpdates(String, DeviceUpdateListener)}.
     */
    public void unsubscribeFromDeviceUpdates(final DeviceUpdateListener callback) {
        Objects.requireNonNull(callback);
        // A listener that is not in the map is ignored without error.
        if (mSubscriptions.containsKey(callback)) {
            AbstractMap.SimpleEntry<String, AppSyncSubscriptionCall<LatestEventSubscription.Data>> s =
                    mSubscriptions.remove(callback);
            if (s != null) {
                s.getValue().cancel();
            }
        }
    }

    /**
     * Subscribe to updates of specific trip.
     */
    public void subscribeToDeviceUpdates(final String deviceId,
                                         final String tripId,
                                         final DeviceUpdateListener callback) {
        Objects.requireNonNull(deviceId);
        Objects.requireNonNull(tripId);
        Objects.requireNonNull(callback);

        if (deviceId.isEmpty()) {
            throw new IllegalArgumentException("Device id cannot be empty");
        }
        if (tripId.isEmpty()) {
            throw new IllegalArgumentException("Trip id cannot be empty");
        }
        new StringBuilder().append("subscribeToDeviceUpdates: for device ").append(deviceId).append(", for trip ").append(tripId);
        LatestEventSubscription latestEventSubscription =
                LatestEventSubscription.builder().deviceId(deviceId).build();
        final AppSyncSubscriptionCall<LatestEventSubscription.Data> subscription =
                mAwsClient.subscribe(latestEventSubscription);
        final DeviceUpdateHandler deviceStatusCallback = new DeviceUpdateHandler(deviceId,
                callback, mMainThreadHandler, tripId, mAwsClient, mTripCache);
        subscription.execute(deviceStatusCallback);
        mSubscriptions.put(callback, new AbstractMap.SimpleEntry<>(deviceId, subscription));

        getDeviceMovementStatus(deviceId, deviceStatusCallback);
    }
}
