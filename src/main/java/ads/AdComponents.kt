package ads

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * The platform location clients the tracking services use: the Play-services fused location and
 * activity recognition clients (when Play services is there).
 */
class AdComponents(private val context: Context) {

    /**
     * Checked once on first use and then cached; any throwable counts as unavailable.
     */
    val isPlayServicesAvailable: Boolean by lazy {
        try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Created on first use only, so nothing touches Play services until a caller needs it.
     */
    val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    val activityRecognitionClient: ActivityRecognitionClient by lazy {
        ActivityRecognition.getClient(context)
    }
}
