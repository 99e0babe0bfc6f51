package com.velnora.clockme_in.maple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Modules;
import stubs.maps.StandInMap;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.notification.SignedIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import stubs.server.StandInServer;

/** The rider's route map from the drawer: a pin and the route line for each call of the day the server gives with a position, drawn on the stand-in renderer. */
@RunWith(RobolectricTestRunner.class)
public class MapleScheduleMapTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes resources as a device does
    public void pinsAndRouteOfTheDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Modules modules = new Modules();
        modules.setActivities("1");
        AppDatabase.Companion.getDatabase(app).ModulesDao().insertAll(modules);
        HomeActivity home = MapleCallsTest.signedIn(app);
        StandInMap.CALLS.clear();
        SignedIn.tapDrawer(home, R.string.drawer_schedule_map); // today's route
        MapleCallsTest.idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MapleScheduleMap);

        // Call 6102 was checked in at 18.53, 73.847; call 6101 (not yet) has no customer stored to place it.
        List<Object> markers = StandInMap.args("addMarker");
        List<Object> lines = StandInMap.args("addPolyline");
        assertEquals(1, markers.size());
        assertEquals("Lake Bakery", ((MarkerOptions) markers.get(0)).getTitle());
        assertEquals(new LatLng(18.53, 73.847), ((MarkerOptions) markers.get(0)).getPosition());
        assertTrue(lines.size() >= 1);
        assertEquals(new LatLng(18.53, 73.847), ((PolylineOptions) lines.get(lines.size() - 1)).getPoints().get(0));
        // the rider leaves the app and comes back: the location updates removed on pause are requested again
        List<String> fused = SignedIn.fusedCalls(home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        SignedIn.leaveAndReturn(home);
        assertEquals(java.util.Arrays.asList("removeLocationUpdates", "requestLocationUpdates"), fused);
    }
}
