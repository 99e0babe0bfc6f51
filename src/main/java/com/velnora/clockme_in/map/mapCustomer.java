/*
 * Fragment that shows one customer's address as text and places a marker for it on a Google map.
 * onCreateView inflates the binding, which onViewCreated needs, so it must run first.
 * onViewCreated then fills the address text, registers a local "alarm" receiver and asks for the
 * map asynchronously. When the map is ready, the code checks fine-location permission. If it is
 * held, the "customer_address" argument is geocoded into customerLocation and showCustomerMarker
 * centres the camera there. If not, permission is requested, and a grant leads back to geocoding.
 * The receiver is unregistered in onDestroyView, and the fused client's callback is removed in
 * onPause.
 */
package com.velnora.clockme_in.map;

import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.binding.MapcustomerBinding;

import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.network.ApiService;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class mapCustomer extends Fragment implements OnMapReadyCallback {
    public static final Companion Companion = new Companion(null);

    public FusedLocationProviderClient fusedLocationClient;


    public ArrayList<LatLng> routePoints = new ArrayList<>();
    public MapcustomerBinding binding;

    public Boolean hasLocationPermission = false;
    public Boolean locationRequested = false;

    public GoogleMap googleMap;

    public LatLng customerLocation;
    public String userType;
    public final int priority = 2;
    public LocationCallback locationCallback;

    public final ApiService apiClient = MyCustomApplication.apiService;
    public final ApiService mapApiClient = MyCustomApplication.apiServiceMap;

    public final ApiService newApiClient = MyCustomApplication.apiServiceNew;

    /**
     * Applied last in showCustomerMarker, so it sets the final zoom, even though the first camera
     * move also uses a literal 12.
     */
    public float zoomLevel = 12f;

    public final long updateIntervalMillis = 5000L;
    public final long fastestIntervalMillis = 5000L;
    /**
     * onRequestPermissionsResult ignores any result whose request code is not this value.
     */
    public final int permissionRequestCode = 34;
    /**
     * The same instance must be passed to register in onViewCreated and to unregister in
     * onDestroyView.
     */
    public final MessageReceiver messageReceiver = new MessageReceiver();

    private boolean hasFineLocationPermission() {
        // Zero is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == 0;
    }

    private void requestLocationPermission() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
    }

    /**
     * Needs googleMap and customerLocation to be set already. geocodeCustomerAddress, its only
     * caller here, sets customerLocation just before the call.
     */
    private void showCustomerMarker() {
        // setMyLocationEnabled needs this permission, so the method re-checks it rather than rely
        // on its caller.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
            return;
        }

        googleMap.setMyLocationEnabled(true);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        MarkerOptions marker = new MarkerOptions();

        // Jumps to the customer at zoom 12, then animates to the same point, then zoomTo applies
        // zoomLevel.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(customerLocation, 12f));
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(customerLocation));

        googleMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        // Uses "" when the key is missing and null when the fragment has no arguments.
        marker.title(getArguments() != null ? getArguments().getString("customer_address", "") : null);
        marker.position(customerLocation);
        googleMap.addMarker(marker);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Assumes onViewCreated has already set fusedLocationClient and locationCallback.
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == permissionRequestCode) {
            // Accepted only when there is at least one result and every result is granted
            boolean locationAccepted = false;
            // An empty array leaves the flag false. For example, with [0, -1] the first entry sets
            // it true, then the second sets it false and ends the loop.
            for (int result : grantResults) {
                if (result != 0) {
                    locationAccepted = false;
                    break;
                }
                locationAccepted = true;
            }

            if (!locationAccepted) {
                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                // The toast shows only when the system says a rationale should be shown. Otherwise
                // a denial passes silently.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Toast.makeText(getActivity(), "Unable to get Permission", Toast.LENGTH_SHORT).show();
                }
            } else {
                geocodeCustomerAddress();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        binding.btnShareLiveLocation.setVisibility(View.GONE);

        userType = ClockmeUtils.Companion.getStringPref(getContext(), "userType");

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        // Receives only local broadcasts with the action "alarm".
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(messageReceiver, new IntentFilter("alarm"));


        // Assigned here so that onPause has a callback to pass to removeLocationUpdates.
        locationCallback = new LocationUpdates();

        Fragment mapFragment = getChildFragmentManager().findFragmentById(R.id.map);
        // If the child is missing or of another type, onMapReady is never called and no marker
        // appears.
        SupportMapFragment supportMapFragment = mapFragment instanceof SupportMapFragment ? (SupportMapFragment) mapFragment : null;
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }

        TextView addressTextView = binding.addressTextview;
        // Reads the same argument that geocoding and the marker title use.
        addressTextView.setText(getArguments() != null ? getArguments().getString("customer_address", "") : null);

    }

    /**
     * Throws instead of returning null when the binding has not been inflated.
     */
    public MapcustomerBinding getBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }


    /**
     * Does a synchronous name lookup and keeps only the first match. Every exception inside is
     * caught and discarded, so a missing address or a lookup failure leaves the map unchanged.
     */
    public void geocodeCustomerAddress() {
        try {
            Geocoder geocoder = new Geocoder(getActivity());
            String address = getArguments() != null ? getArguments().getString("customer_address", "") : null;
            // With no arguments, address is null and this throws, which the catch below absorbs.
            Intrinsics.checkNotNull(address);
            List<Address> addresses = geocoder.getFromLocationName(address, 1);
            if (addresses != null && !addresses.isEmpty()) {
                double latitude = addresses.get(0).getLatitude();
                double longitude = addresses.get(0).getLongitude();
                customerLocation = new LatLng(latitude, longitude);
                showCustomerMarker();
            }
            // Also reached when the list is null or empty. There, checkNotNull or get(0) throws
            // into the catch, so the toast shows only when a first result has a NaN latitude.
            Intrinsics.checkNotNull(addresses);
            if (Double.isNaN(addresses.get(0).getLatitude())) {
                Toast.makeText(getActivity(), "Loction not found.", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        // Stored before geocoding because showCustomerMarker draws on this field.
        this.googleMap = googleMap;
        // Geocoding runs here only if permission is already held when the map becomes ready.
        // Otherwise the request is made, and a grant geocodes in onRequestPermissionsResult.
        if (!hasFineLocationPermission()) {
            // A grant comes back through onRequestPermissionsResult with code 34, which then
            // geocodes.
            requestLocationPermission();
        } else {
            try {
                geocodeCustomerAddress();
            } catch (Exception e) {

            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = MapcustomerBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated. requireContext still works here because the
        // fragment is attached.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(messageReceiver);
    }

    /**
     * Holds no members; it exists only as the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
