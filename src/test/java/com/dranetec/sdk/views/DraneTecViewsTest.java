package com.dranetec.sdk.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;


import com.dranetec.sdk.views.dao.GeofenceMarkerData;
import com.dranetec.sdk.views.dao.Location;
import com.dranetec.sdk.views.dao.MovementStatus;
import com.dranetec.sdk.views.dao.StatusUpdate;
import com.dranetec.sdk.views.dao.Trip;
import com.google.gson.JsonParser;
import com.velnora.clockme_in.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import api.DeviceUpdateListener;
import api.TripResultCallback;
import graphql.ViewsGraphQLServer;

/** The SDK's views API against the GraphQL stand-in (stubs/server/graphql). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DraneTecViewsTest {
    private ViewsGraphQLServer server;
    private DraneTecViews views;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = new ViewsGraphQLServer();
        // Only the port comes from apolloUrl, so the views client's configured endpoint reaches
        // this server.
        server.start(Uri.parse(context.getString(R.string.apolloUrl)).getPort());
        views = DraneTecViews.getInstance(context, "pk-views-test");
    }

    @After
    public void tearDown() {
        // Updates stop before the server does, so no poll runs against a stopped server.
        views.stopAllUpdates();
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s. It returns without failing, and the assertions
        // that follow catch a timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One more idle delivers whatever was posted during the last round.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void movementStatusOfADevice() throws Exception {
        AtomicReference<MovementStatus> result = new AtomicReference<>();
        views.getDeviceMovementStatus("D-1001", result::set);
        await(() -> result.get() != null);

        MovementStatus status = result.get();
        assertEquals(19.076, status.location.getLatitude(), 1e-9);
        assertEquals(72.8777, status.location.getLongitude(), 1e-9);
        assertEquals(14.0, status.location.getAltitude(), 1e-9);
        assertEquals(1, (int) status.battery);
        assertTrue(status.deviceStatus.isActive());
        assertEquals("walk", status.deviceStatus.asStatusUpdate().getValue());
        assertEquals("VX-1", status.deviceInfo.deviceModel);
        assertEquals(1, status.trips.size());
        assertEquals("Shree Traders, Andheri", status.trips.get(0).getDestination().getAddress());
    }

    @Test
    public void aTripWithDestinationEstimateGeofencesAndSummary() throws Exception {
        AtomicReference<Trip> result = new AtomicReference<>();
        views.getTrip("T-76", new TripResultCallback<Trip>() {
            @Override
            public void onResult(Trip trip) {
                result.set(trip);
            }

            @Override
            public void onError(Exception exception) {
                // This is thrown on the callback's thread. If that isn't the test thread, the test
                // still fails on the null trip below.
                throw new AssertionError(exception);
            }
        });
        await(() -> result.get() != null);

        Trip trip = result.get();
        assertEquals("completed", trip.getStatus());
        assertEquals(19.0822, trip.getDestination().getLatitude(), 1e-9);
        assertEquals(1850, (int) trip.getEstimate().getRoute().getDistance());
        assertNotNull(trip.getEstimate().getArriveDate());
        assertEquals("https://views.example/share/T-76", trip.getViews().getSharedUrl());
        assertEquals(1200.0, trip.getSummary().getDistance(), 1e-9);
        assertEquals(2, trip.getSummary().getLocations().size());
        assertEquals(2, trip.getSummary().getMarkers().size());
        // Marker 1 must be the geofence visit. A different order fails with a ClassCastException.
        GeofenceMarkerData visit = (GeofenceMarkerData) trip.getSummary().getMarkers().get(1).getData();
        assertEquals("G-1", visit.getGeofence().getGeofenceId());
        assertEquals(600, (int) visit.getDuration());
    }

    @Test
    public void liveUpdatesAreDeliveredAndStopped() throws Exception {
        // Copy-on-write lists, since the listener may be called off the test thread.
        List<Location> locations = new CopyOnWriteArrayList<>();
        List<Integer> batteries = new CopyOnWriteArrayList<>();
        List<StatusUpdate> statuses = new CopyOnWriteArrayList<>();
        List<String> completed = new CopyOnWriteArrayList<>();
        DeviceUpdateListener listener = new DeviceUpdateListener() {
            @Override public void onLocationUpdate(Location location) { locations.add(location); }
            @Override public void onStatusUpdate(StatusUpdate statusUpdate) { statuses.add(statusUpdate); }
            @Override public void onBatteryUpdate(int battery) { batteries.add(battery); }
            @Override public void onTripUpdate(Trip trip) { }
            @Override public void onError(String deviceId) { throw new AssertionError("error for " + deviceId); }
            @Override public void onCompleted(String deviceId) { completed.add(deviceId); }
        };
        views.subscribeToDeviceUpdates("D-1001", listener);
        // The starting state comes from a movement status query.
        await(() -> !locations.isEmpty() && !batteries.isEmpty() && !statuses.isEmpty());
        assertEquals(1, (int) batteries.get(0));
        Thread.sleep(300); // the subscription's first poll has happened

        // GeoJSON coordinates are [longitude, latitude], so 19.0790 is the latitude checked below.
        server.publishEvent("D-1001", JsonParser.parseString("{\"location\":{\"geometry\":{\"type\":\"Point\","
                + "\"coordinates\":[72.8800,19.0790]},\"accuracy\":5.0,\"speed\":1.5,"
                + "\"recorded_at\":\"2026-12-14T03:05:00.000Z\"},\"battery\":\"charging\"}").getAsJsonObject());
        await(() -> locations.size() >= 2 && batteries.size() >= 2);
        Location moved = locations.get(locations.size() - 1);
        assertEquals(19.0790, moved.getLatitude(), 1e-9);
        // A bearing needs this location and the one before it.
        assertNotNull("bearing derived from the previous location", moved.getBearing());
        // The "charging" battery value arrives as 2.
        assertEquals(2, (int) batteries.get(batteries.size() - 1));

        views.unsubscribeFromDeviceUpdates(listener);
        await(() -> !completed.isEmpty());
        assertEquals("D-1001", completed.get(0));
        // Counted once completion is reported. Nothing published after this point may reach the
        // listener.
        int delivered = locations.size();
        server.publishEvent("D-1001", JsonParser.parseString("{\"location\":{\"geometry\":{\"type\":\"Point\","
                + "\"coordinates\":[72.8900,19.0900]},\"recorded_at\":\"2026-12-14T03:10:00.000Z\"}}").getAsJsonObject());
        // A fixed wait, since the expected outcome is that nothing arrives and there is no
        // condition to await.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(delivered, locations.size());
        // Both published events reached the server, even though the listener saw only the first.
        assertEquals(2, server.eventCount("D-1001"));
        // "72.88," is how the first event's 72.8800 longitude prints in JSON. Its absence shows
        // the device record moved on to the second event.
        assertFalse(server.device("D-1001").get("location").toString().contains("72.88,"));
    }
}
