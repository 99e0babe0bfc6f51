package com.velnora.clockme_in.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.app.Application;
import android.app.Dialog;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Permissions;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.map.MapAdminFragment;
import com.velnora.clockme_in.map.MapGodView;
import com.velnora.clockme_in.map.MapStaffFragment;
import com.velnora.clockme_in.notification.SignedIn;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import android.location.Location;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.shadows.ShadowDialog;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.maps.StandInMap;
import stubs.server.StandInServer;

/** The maps, opened from the drawer, each drawn on the stand-in renderer that SupportMapFragment hands over: all staff on the admin's map; a staff member's route to the admin sharing her location (Locate, her row); tracking one staff member (last position polled, live sharing stopped, and no longer listed on his side). */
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
    public void allStaffOnTheMap() throws Exception {
        JsonObject position = new JsonObject();
        position.addProperty("uuqid", "C100");
        position.addProperty("uuqid_sec", "S101");
        position.addProperty("latitude", "12.9716");
        position.addProperty("longitude", "77.5946");
        MyCustomApplication.apiServiceNew.sendLatLong(position).blockingFirst();
        StandInMap.CALLS.clear();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // not yet allowed: the map asks for it
        SignedIn.tapDrawer(home, R.string.drawer_staff);
        AdminSignedIn.idle();
        home.findViewById(R.id.addActionButton).performClick(); // the staff list's map button
        assertTrue(AdminSignedIn.shown(home) instanceof MapGodView);
        assertEquals(0, StandInMap.args("addMarker").size());
        // she allows location in the system dialog
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        AdminSignedIn.idle();
        List<String> titles = new ArrayList<>();
        for (Object marker : StandInMap.args("addMarker")) {
            titles.add(((MarkerOptions) marker).getTitle());
        }
        assertEquals(1, titles.size()); // the owner herself is left off
        assertTrue(titles.get(0).startsWith("Ravi Kumar ("));
        // Ravi moves; the dashboard's next refresh (on resume or by its timer) shows him once, where he is now
        position.addProperty("latitude", "12.9800");
        MyCustomApplication.apiServiceNew.sendLatLong(position).blockingFirst();
        ((MapGodView) AdminSignedIn.shown(home)).loadStaffDashboard();
        AdminSignedIn.idle();
        List<Object> markers = StandInMap.args("addMarker");
        assertEquals(2, markers.size());
        assertEquals(12.98, ((MarkerOptions) markers.get(1)).getPosition().latitude, 1e-4);
        assertEquals(1, StandInMap.args("zzo").size()); // the old marker removed (Marker.remove reaches its stand-in delegate as zzo)
        // she leaves the app and comes back: the location updates removed on pause are requested again
        List<String> fused = SignedIn.fusedCalls(AdminSignedIn.shown(home));
        SignedIn.leaveAndReturn(home);
        assertEquals(Arrays.asList("removeLocationUpdates", "requestLocationUpdates"), fused);
    }

    /** Staff member Ravi opens Locate from the drawer while Asha shares her live location with him and taps her row: the route from her to him is drawn from the Directions reply. */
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
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SignedIn.asStaff(app);
        // the permissions sign-in stored for Ravi: viewing users lists Locate in his drawer
        AppDatabase.Companion.getDatabase(app).PermissionsDao().insertAll(new Permissions(null, "4", "View", "4", "User", "1"));
        home = SignedIn.home(app);

        StandInMap.CALLS.clear();
        SignedIn.tapDrawer(home, R.string.drawer_locate);
        AdminSignedIn.idle();
        RecyclerView people = home.findViewById(R.id.rvNotificationUser);
        AdminSignedIn.layOut(people);
        assertEquals("Asha Rao", ((TextView) people.getChildAt(0).findViewById(R.id.txtName)).getText().toString().trim());
        people.getChildAt(0).performClick();
        Fragment shown = AdminSignedIn.shown(home);
        assertTrue(shown instanceof MapStaffFragment);
        MapStaffFragment map = (MapStaffFragment) shown;
        // Ravi leaves the app and comes back: the location updates removed on pause are requested again
        List<String> fused = SignedIn.fusedCalls(map);
        SignedIn.leaveAndReturn(home);
        assertEquals(Arrays.asList("removeLocationUpdates", "requestLocationUpdates"), fused);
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
        // Asha moves on: the next poll draws her new route in place of the old one
        position.addProperty("latitude", "12.9750");
        MyCustomApplication.apiServiceNew.sendLatLong(position).blockingFirst();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, StandInMap.args("addPolyline").size());
        assertEquals(1, StandInMap.args("zzp").size()); // the old route removed (Polyline.remove reaches its stand-in delegate as zzp)
        // Ravi opens another screen from the drawer: the map waits on the back stack and polls no more
        SignedIn.tapDrawer(home, R.string.drawer_locate);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, StandInMap.args("addPolyline").size());
        // Back on the map, the route is drawn at once and again at the next poll
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(4, StandInMap.args("addPolyline").size());

        // Asha's next position reaches the server without coordinates: the next poll tells Ravi she is not live
        position.remove("latitude");
        position.remove("longitude");
        MyCustomApplication.apiServiceNew.sendLatLong(position).blockingFirst();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Admin is not live", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // Asha is located again; Ravi leaves the map for another screen, comes back, and goes back again before the map's answer (a second later) arrives
        position.addProperty("latitude", "12.9750");
        position.addProperty("longitude", "77.5946");
        MyCustomApplication.apiServiceNew.sendLatLong(position).blockingFirst();
        SignedIn.tapDrawer(home, R.string.drawer_locate);
        AdminSignedIn.idle();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.from(r -> new Handler(Looper.getMainLooper()).postDelayed(r, 1000)));
        try {
            home.getOnBackPressedDispatcher().onBackPressed();
            AdminSignedIn.idle(); // the map comes up
            Dialog loading = ShadowDialog.getLatestDialog();
            home.getOnBackPressedDispatcher().onBackPressed();
            assertFalse(loading.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        } finally {
            StandInServer.runRxInline();
        }
    }

    @Test
    public void trackStaffAndStopSharing() throws Exception {
        JsonObject position = new JsonObject();
        position.addProperty("uuqid", "C100");
        position.addProperty("uuqid_sec", "S101");
        position.addProperty("latitude", "12.9716");
        position.addProperty("longitude", "77.5946");
        MyCustomApplication.apiServiceNew.sendLatLong(position).blockingFirst();
        // two positions Ravi's phone stored ten days ago, uploaded late as MyIntentService.uploadLocationTracking sends them: within the minute 09:30 picked below, and after it
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -10);
        JsonObject stored = new JsonObject();
        stored.addProperty("method", "SendLatLong_offline");
        stored.add("data", new com.google.gson.JsonArray());
        for (String[] point : new String[][] {{"1", "12.9352", "09:30:40"}, {"2", "12.9850", "18:00:00"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("uuqid", "C100");
            row.addProperty("uuqid_sec", "S101");
            row.addProperty("local_id", Integer.parseInt(point[0]));
            row.addProperty("latitude", point[1]);
            row.addProperty("longitude", "77.5946");
            row.addProperty("date", new SimpleDateFormat("yyyy-MM-dd ").format(day.getTime()) + point[2]);
            row.addProperty("is_admin", 3);
            row.addProperty("status", "pickup");
            row.addProperty("attendance_id", "");
            stored.getAsJsonArray("data").add(row);
        }
        MyCustomApplication.apiServiceNew.sendLatLongOffline(stored).blockingFirst();
        JsonObject sharing = new JsonObject();
        sharing.addProperty("uuqid", "C100");
        sharing.addProperty("uuqid_sec", "S101");
        sharing.addProperty("is_active", true);
        MyCustomApplication.apiServiceNew.shareLiveLocation(sharing).blockingFirst();

        StandInMap.CALLS.clear();
        SignedIn.tapDrawer(home, R.string.drawer_staff);
        AdminSignedIn.idle();
        RecyclerView staff = home.findViewById(R.id.rvStaffUser);
        AdminSignedIn.layOut(staff);
        staff.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgtrack).performClick(); // Ravi's track button
        assertTrue(AdminSignedIn.shown(home) instanceof MapAdminFragment);
        // she leaves the app and comes back: the location updates removed on pause are requested again
        List<String> fused = SignedIn.fusedCalls(AdminSignedIn.shown(home));
        SignedIn.leaveAndReturn(home);
        assertEquals(Arrays.asList("removeLocationUpdates", "requestLocationUpdates"), fused);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // the live position (sent just now) stays the last tracked one, not the late upload with an older date
        assertTrue(((TextView) home.findViewById(R.id.tv_user_last_location)).getText().toString().startsWith("User was last tracked on " + new SimpleDateFormat("dd/MM/yyyy, ").format(new java.util.Date())));

        assertEquals(android.view.View.GONE, home.findViewById(R.id.ll_time).getVisibility());
        home.findViewById(R.id.cal_filter).performClick(); // the history filter opens its time row
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.ll_time).getVisibility());
        // the time row shows its date and time; a tap on it picks a day ten days ago at 09:30, and SHOW asks the history for them
        TextView when = (TextView) ((android.view.ViewGroup) home.findViewById(R.id.date_time_picker)).getChildAt(0);
        when.performClick();
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dates.getDatePicker().updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdminSignedIn.idle();
        TimePickerDialog times = (TimePickerDialog) ShadowDialog.getLatestDialog();
        times.updateTime(9, 30);
        times.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdminSignedIn.idle();
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(day.getTime()) + " 09:30 AM", when.getText().toString());
        home.findViewById(R.id.btn_show).performClick();
        AdminSignedIn.idle();
        assertEquals(new SimpleDateFormat("MM-dd-yyyy").format(day.getTime()), server.received("GetLatLongHistory").get("date").getAsString());
        assertEquals("09:30", server.received("GetLatLongHistory").get("time").getAsString());
        // the marker stands at the position stored within the minute picked (09:30:40), titled with its day and time
        List<Object> markers = StandInMap.args("addMarker");
        MarkerOptions history = (MarkerOptions) markers.get(markers.size() - 1);
        assertEquals(12.9352, history.getPosition().latitude, 1e-4);
        assertEquals("Ravi Kumar (" + new SimpleDateFormat("dd MMM").format(day.getTime()) + " 09:30)", history.getTitle());
        // a pick before any stored position (08:00 that day) shows the server's answer
        when.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdminSignedIn.idle();
        times = (TimePickerDialog) ShadowDialog.getLatestDialog();
        times.updateTime(8, 0);
        times.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdminSignedIn.idle();
        home.findViewById(R.id.btn_show).performClick();
        AdminSignedIn.idle();
        assertEquals("No location found", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        Button share = home.findViewById(R.id.btnShareLiveLocation);
        assertEquals("Stop Live Location", share.getText().toString());
        share.performClick();
        AdminSignedIn.idle();
        for (com.google.gson.JsonElement row : server.table("shared_locations")) {
            assertEquals("false", row.getAsJsonObject().get("is_active").getAsString()); // the share with Ravi ended
        }
        assertEquals("Share Live Location", share.getText().toString());

        // Ravi's Locate no longer lists Asha
        SignedIn.asStaff(app);
        AppDatabase.Companion.getDatabase(app).PermissionsDao().insertAll(new Permissions(null, "4", "View", "4", "User", "1"));
        home = SignedIn.home(app);
        SignedIn.tapDrawer(home, R.string.drawer_locate);
        AdminSignedIn.idle();
        RecyclerView people = home.findViewById(R.id.rvNotificationUser);
        AdminSignedIn.layOut(people);
        assertEquals(0, people.getAdapter().getItemCount());
    }
}
