package com.velnora.clockme_in.maple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/** The rider's route map: a pin and the route line for each call of the day the server gives with a position. */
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
    public void pinsAndRouteOfTheDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = MapleCallsTest.signedIn(app);
        MapleScheduleMap map = new MapleScheduleMap();
        Bundle args = new Bundle();
        args.putString("str_date", "14 Dec 2026");
        map.setArguments(args);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, map).commitNow();
        MapleCallsTest.idle();

        // The map renderer needs the Play-services app: the admin maps' stand-in GoogleMap (a delegate
        // that draws nothing), here wrapped to record the markers and lines the screen adds.
        Class<?> standIn = Class.forName("com.velnora.clockme_in.admin.StandInMap");
        Method create = standIn.getDeclaredMethod("create");
        Method nothing = standIn.getDeclaredMethod("nothing", Class.class);
        create.setAccessible(true);
        nothing.setAccessible(true);
        create.invoke(null);
        Object quiet = nothing.invoke(null, IGoogleMapDelegate.class);
        List<MarkerOptions> markers = new ArrayList<>();
        List<PolylineOptions> lines = new ArrayList<>();
        IGoogleMapDelegate recording = (IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, a) -> {
                    if (method.getName().equals("addMarker")) markers.add((MarkerOptions) a[0]);
                    if (method.getName().equals("addPolyline")) lines.add((PolylineOptions) a[0]);
                    return method.invoke(quiet, a);
                });
        map.onMapReady(new GoogleMap(recording));
        MapleCallsTest.idle();

        // Call 6102 was checked in at 18.53, 73.847; call 6101 (not yet) has no customer stored to place it.
        assertEquals(1, markers.size());
        assertEquals("Lake Bakery", markers.get(0).getTitle());
        assertEquals(new LatLng(18.53, 73.847), markers.get(0).getPosition());
        assertTrue(lines.size() >= 1);
        assertEquals(new LatLng(18.53, 73.847), lines.get(lines.size() - 1).getPoints().get(0));
    }
}
