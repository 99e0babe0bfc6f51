package com.velnora.clockme_in.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.map.MapAdminFragment;
import com.velnora.clockme_in.map.MapGodView;
import com.velnora.clockme_in.map.MapStaffFragment;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import android.location.Location;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.StandInServer;

/** The maps: all staff on the admin's map; a staff member's route to the admin sharing her location; tracking one staff member (last position polled, live sharing stopped). */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    private static StandInServer server;
    private Application app;
    private HomeActivity home;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        home = AdminSignedIn.home(app);
    }

    @Test
    public void allStaffOnTheMap() {
        JsonObject position = new JsonObject();
        position.addProperty("uuqid", "C100");
        position.addProperty("uuqid_sec", "S101");
        position.addProperty("latitude", "12.9716");
        position.addProperty("longitude", "77.5946");
        MyCustomApplication.apiServiceNew.sendLatLong(position).blockingFirst();
        MapGodView god = AdminSignedIn.show(home, new MapGodView());
        StandInMap.CALLS.clear();
        god.onMapReady(StandInMap.create());
        AdminSignedIn.idle();
        List<String> titles = new ArrayList<>();
        for (Object marker : StandInMap.args("addMarker")) {
            titles.add(((MarkerOptions) marker).getTitle());
        }
        assertEquals(1, titles.size()); // the owner herself is left off
        assertTrue(titles.get(0).startsWith("Ravi Kumar ("));
    }

    /** Staff member Ravi follows the live location Asha shares: the route from her to him is drawn from the Directions reply. */
    @Test
    public void staffSeesRouteToSharingAdmin() throws Exception {
        // as Asha's map sends them: her position and the share, each naming Ravi as uuqid_sec
        JsonObject position = new JsonObject();
        position.addProperty("uuqid", "C100");
        position.addProperty("uuqid_sec", "S101");
        position.addProperty("is_admin", 1);
        position.addProperty("latitude", "12.9716");
        position.addProperty("longitude", "77.5946");
        MyCustomApplication.apiServiceNew.sendLatLong(position).blockingFirst();
        JsonObject sharing = new JsonObject();
        sharing.addProperty("uuqid", "C100");
        sharing.addProperty("uuqid_sec", "S101");
        sharing.addProperty("is_active", true);
        MyCustomApplication.apiServiceNew.shareLiveLocation(sharing).blockingFirst();
        app.getSharedPreferences("dailyapp", 0).edit().putString("uuqidSec", "S101").putString("userType", "staff").commit();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        MapStaffFragment map = new MapStaffFragment();
        Bundle args = new Bundle();
        args.putString("uuqid", "C100");
        map.setArguments(args);
        AdminSignedIn.show(home, map);
        StandInMap.CALLS.clear();
        map.onMapReady(StandInMap.create());
        // the fused provider's next fix: Ravi is 2 km north of Asha
        Location here = new Location("fused");
        here.setLatitude(12.9896);
        here.setLongitude(77.5946);
        java.lang.reflect.Field callback = MapStaffFragment.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(map)).onLocationResult(LocationResult.create(java.util.Collections.singletonList(here)));
        AdminSignedIn.idle();

        List<Object> lines = StandInMap.args("addPolyline");
        assertEquals(1, lines.size());
        List<LatLng> route = ((PolylineOptions) lines.get(0)).getPoints();
        assertEquals(2, route.size());
        assertEquals(12.9716, route.get(0).latitude, 1e-4);
        assertEquals(12.9896, route.get(1).latitude, 1e-4);
    }

    @Test
    public void trackStaffAndStopSharing() {
        JsonObject position = new JsonObject();
        position.addProperty("uuqid", "C100");
        position.addProperty("uuqid_sec", "S101");
        position.addProperty("latitude", "12.9716");
        position.addProperty("longitude", "77.5946");
        MyCustomApplication.apiServiceNew.sendLatLong(position).blockingFirst();
        JsonObject sharing = new JsonObject();
        sharing.addProperty("uuqid", "C100");
        sharing.addProperty("uuqid_sec", "S101");
        sharing.addProperty("is_active", true);
        MyCustomApplication.apiServiceNew.shareLiveLocation(sharing).blockingFirst();

        MapAdminFragment map = new MapAdminFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", StaffScreensTest.ravi("0"));
        map.setArguments(args);
        AdminSignedIn.show(home, map);
        map.onMapReady(StandInMap.create());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(((TextView) home.findViewById(R.id.tv_user_last_location)).getText().toString().startsWith("User was last tracked on"));

        assertEquals(android.view.View.GONE, home.findViewById(R.id.ll_time).getVisibility());
        home.findViewById(R.id.cal_filter).performClick(); // the history filter opens its time row
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.ll_time).getVisibility());

        Button share = home.findViewById(R.id.btnShareLiveLocation);
        assertEquals("Stop Live Location", share.getText().toString());
        share.performClick();
        AdminSignedIn.idle();
        assertEquals("false", AdminSignedIn.row(server, "shared_locations", "uuqid_sec", "S101").get("is_active").getAsString());
        assertEquals("Share Live Location", share.getText().toString());
    }
}
