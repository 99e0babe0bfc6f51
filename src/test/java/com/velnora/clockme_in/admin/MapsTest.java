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

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.StandInServer;

/** Tracking one staff member on the admin's map: last position polled, live sharing stopped. */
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

        Button share = home.findViewById(R.id.btnShareLiveLocation);
        assertEquals("Stop Live Location", share.getText().toString());
        share.performClick();
        AdminSignedIn.idle();
        assertEquals("false", AdminSignedIn.row(server, "shared_locations", "uuqid_sec", "S101").get("is_active").getAsString());
        assertEquals("Share Live Location", share.getText().toString());
    }
}
