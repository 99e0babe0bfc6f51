package app.location.ipc;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * The app's shared location helper (MyCustomApplication.locationResultCallbackInstance): starts and
 * stops location updates from the device's GPS and network providers for a listener.
 */
public class LocationResultCallback {
    /**
     * This asks for at most one update per second. A distance of 0 sets no movement threshold.
     */
    private static final long MIN_TIME_MS = 1000;
    private static final float MIN_DISTANCE_M = 0;

    private final LocationManager locationManager;

    public LocationResultCallback(Context context) {
        // The application context is used, so no Activity is kept alive.
        locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean checkForLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public void getLocation(LocationListener listener) {
        if (listener == null || locationManager == null) {
            return;
        }
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    // Every enabled provider feeds the same listener, so it may get fixes from
                    // both. Callbacks run on the main looper, whatever thread calls this.
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M,
                            listener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // Without location permission the request throws. The error is only printed, and a
            // provider registered before the throw stays registered.
            e.printStackTrace();
        }
    }

    public void stopLocation(LocationListener listener) {
        if (listener != null && locationManager != null) {
            // One call detaches the listener from both providers.
            locationManager.removeUpdates(listener);
        }
    }
}
