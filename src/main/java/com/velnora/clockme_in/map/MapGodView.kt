/*
 * Shows an admin a Google map with a red marker at the device's own position and a green marker
 * for each staff entry returned by the GetAdminDashboard request. onViewCreated sets up the
 * location callback, asks for the map asynchronously and checks the location settings. A
 * successful check, onResume or a permission grant starts fused location updates, whose fixes flow
 * through handleLocation into updateCurrentMarker. onMapReady stores the map, centers it on the
 * last known location and loads the dashboard, and refreshRunnable reloads it periodically once
 * mapLoaded is set. onPause stops both the updates and the refresh loop until the next resume.
 */
package com.velnora.clockme_in.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.MapFragmentBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.admindashboard.StaffUsers
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger as DebugLog
import org.json.JSONObject

/**
 * Show staff map view to admin.
 */

class MapGodView : Fragment(), OnMapReadyCallback {

    /**
     * Set only in onMapReady; any method that reads it before then throws
     * UninitializedPropertyAccessException, which that method's surrounding catch swallows, ending
     * it early.
     */
    private lateinit var map: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates, so onPause
     * cancels exactly what onResume or startLocationUpdates registered.
     */
    private lateinit var locationCallback: LocationCallback

    private var userType: String? = null

    /**
     * handleLocation sets it to the fix shifted by 0.1 degree on both axes, and loadStaffDashboard
     * overwrites it with each drawn staff position; updateCurrentMarker only checks that it is
     * non-null.
     */
    private var offsetLatLng: LatLng? = null
    private var currentLatLng: LatLng? = null

    /**
     * The red "Me" marker; updateCurrentMarker removes the old one before adding a new one, so at
     * most one exists.
     */
    private var currentMarker: com.google.android.gms.maps.model.Marker? = null
    private val staffMarkers = ArrayList<com.google.android.gms.maps.model.Marker>()

    /**
     * Becomes true only after enableMyLocation centers the camera on a non-null last known
     * location; until then refreshRunnable skips the dashboard reload.
     */
    private var mapLoaded = false

    private var _binding: MapFragmentBinding? = null
    /**
     * Valid between onCreateView and the end of the view; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!

    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew

    /**
     * Matched in onRequestPermissionsResult to pick out this fragment's own permission request.
     */
    private val locationPermissionCode = 34


    /**
     * Replaced with an empty list right before each loadStaffDashboard call; onNext appends to it
     * with !!, so it must be non-null when a reply arrives.
     */
    var staffUsers: ArrayList<StaffUsers>? = null

    val TAG = "MapGodView"

    private var lastLocation: Location? = null
    private val updateInterval: Long = 5000
    private val fastestInterval: Long = 5000
    /**
     * Request code given to startResolutionForResult when the settings check can be resolved by
     * the user.
     */
    private val REQUEST_CHECK_SETTINGS = 2

    /**
     * Built in setupLocationSettings; the !! in onResume and startLocationUpdates relies on
     * onViewCreated having run first.
     */
    private var locationRequest: com.google.android.gms.location.LocationRequest? = null

    private var markerPoints: ArrayList<LatLng> = ArrayList()

    /**
     * True while the red marker still has to be drawn; once updateCurrentMarker draws it, this
     * turns false and later fixes no longer move the marker.
     */
    private var markerPending: Boolean? = true
    private var flag: Boolean? = false

    private var zoomLevel = 16f

    /**
     * Handler() without a looper binds to the looper of the thread that constructs the fragment;
     * refreshRunnable is posted to and removed from it.
     */
    var handler: Handler = Handler()

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Kept in _binding so onViewCreated can reach btnShareLiveLocation through binding.
        _binding = MapFragmentBinding.inflate(inflater, container, false)

        val root: View = binding.root

        return root

    }


    /**
     * Order matters: the callback must exist before setupLocationSettings can succeed and start
     * updates with it, and the locationRequest built there is needed by the !! in onResume, which
     * runs after this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val clockmeObject = ClockmeUtils
        userType = clockmeObject.getStringPref(context!!, "userType")

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // Unregistered in onDestroyView; the receiver's onReceive has an empty body, so "alarm"
        // broadcasts cause no action here.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mMessageReceiver, IntentFilter("alarm"))

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val location = locationResult.lastLocation
                handleLocation(location!!)
            }
        }

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        setupLocationSettings()

        binding.btnShareLiveLocation.visibility = View.GONE

    }

    /**
     * Stores the fix and its shifted copy, then draws the red marker only if one is still pending;
     * any exception raised on the way is swallowed.
     */
    private fun handleLocation(location: Location) {
        try {

            currentLatLng = LatLng(location.latitude, location.longitude)

            // Example: a fix at 51.50, -0.12 gives an offset of 51.60, -0.02.
            offsetLatLng = LatLng(location.latitude + 0.1, location.longitude + 0.1)

            if (markerPending!!) {
                updateCurrentMarker()
            }

        } catch (ex: Exception) {

        }
    }


    /**
     * Builds a high-accuracy request that asks for a fix every 1000 ms and accepts none faster,
     * then asks the settings client whether the device can satisfy it.
     */
    private fun setupLocationSettings() {
        try {
            locationRequest = LocationRequest()
            locationRequest!!.setInterval(1000)
            locationRequest!!.setFastestInterval(1000)
            locationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)

            val settingsClient = LocationServices.getSettingsClient(requireContext())
            val task = settingsClient.checkLocationSettings(builder.build())
            // Updates start when the device location settings satisfy the request, and on each
            // resume; otherwise the failure handler may prompt the user to change them.
            task.addOnSuccessListener { _ -> startLocationUpdates() }
            task.addOnFailureListener { ex -> onLocationSettingsFailure(ex) }
        } catch (throwable: Exception) {

        }
    }

    /**
     * Only a ResolvableApiException leads to a prompt; any other failure starts no updates until
     * onResume requests them.
     */
    fun onLocationSettingsFailure(e: Exception) {
        if (e is ResolvableApiException) {
            try {
                // The resolution result comes back under REQUEST_CHECK_SETTINGS to the activity,
                // not this fragment; onResume, which follows the prompt, requests the updates.
                e.startResolutionForResult(activity!!, REQUEST_CHECK_SETTINGS)
            } catch (ex: IntentSender.SendIntentException) {
            }
        }
    }


    /**
     * Checks fine location only, so a grant of coarse location alone counts as not permitted.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Uses the fragment's requestPermissions so the result reaches this fragment's
     * onRequestPermissionsResult under locationPermissionCode.
     */
    private fun requestLocationPermission() {
        try {
            requestPermissions(arrayOf(

                Manifest.permission.ACCESS_FINE_LOCATION
            ), locationPermissionCode)

        } catch (ex: Exception) {

        }
    }


    /**
     * Without permission this only asks for it; with it, shows the my-location layer and centers
     * at zoomLevel on the last known location. mapLoaded is set only when that location is
     * non-null, so with no cached fix the periodic refresh never reloads the dashboard.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        try {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestLocationPermission()

            } else {

                map.setMyLocationEnabled(true)
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                val locationResult = fusedLocationClient.getLastLocation()
                locationResult.addOnSuccessListener { location ->
                    if (location != null) {
                        lastLocation = location
                        val currentLatLng = LatLng(location.latitude, location.longitude)
                        map.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
                        map.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))

                        mapLoaded = true

                    }
                }

            }
        } catch (e: Exception) {

        }
    }


    /**
     * On a grant, starts updates and reruns onMapReady with the stored map, so the camera move and
     * dashboard load skipped earlier now happen; if onMapReady has not run yet, reading map throws
     * and the catch ends the handler.
     */
    @SuppressLint("Range")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == locationPermissionCode) {
            try {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates()
                    onMapReady(map)
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        val snackbar = Toast.makeText(
                            requireActivity(),
                            "Unable to get Permission", Toast.LENGTH_SHORT
                        )
                        snackbar.show()
                    }
                }
            } catch (e: Exception) {

            }
        }
    }


    override fun onResume() {
        super.onResume()

        try {
            // Runs refreshRunnable at once; while mapLoaded is still false that run only schedules
            // the next one.
            handler.post(refreshRunnable)
            // The location updates that onPause removed are requested again.
            if (hasLocationPermission()) fusedLocationClient.requestLocationUpdates(locationRequest!!, locationCallback, Looper.myLooper())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the dashboard when the map has been centered and a network is available, otherwise
     * shows the no-connection alert, then reschedules itself; onPause removes the pending run, so
     * the loop lives only while the fragment is resumed.
     */
    val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                val clockmeObject = ClockmeUtils

                Log.i(TAG, "map_loaded" + " " + mapLoaded)

                if (mapLoaded) {
                    if (clockmeObject.isNetworkAvailable(context)) {

                        // A fresh list for each load, since onNext appends to it.
                        staffUsers = ArrayList<StaffUsers>()


                        loadStaffDashboard()

                    } else {
                        val title_ = getString(R.string.no_internet_connection)
                        clockmeObject.showAlert(context, title_)
                    }
                }

                // 100 minutes
                handler.postDelayed(this, (6000 * 1000).toLong())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        try {
            // Both stops here are undone by onResume, which posts the runnable and requests
            // updates again.
            fusedLocationClient.removeLocationUpdates(locationCallback)

            handler.removeCallbacks(refreshRunnable)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        try {
            // Pairs with the registration in onViewCreated so the receiver does not outlive the
            // view.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mMessageReceiver)
        } catch (e: Exception) {
        }
    }


    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {

        }
    }


    /**
     * Updates are requested before map is touched, so they start even when onMapReady has not run
     * yet; the map access then throws and the catch skips the camera move. Unlike
     * enableMyLocation, this never sets mapLoaded.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        try {

            if (!hasLocationPermission()) {

                requestLocationPermission()

            } else {

                fusedLocationClient.requestLocationUpdates(
                    locationRequest!!,
                    locationCallback, Looper.myLooper()
                )

                map.setMyLocationEnabled(true)
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                val locationResult = fusedLocationClient.getLastLocation()
                locationResult.addOnSuccessListener { location ->
                    if (location != null) {
                        lastLocation = location
                        val currentLatLng = LatLng(location.latitude, location.longitude)
                        map.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
                        map.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))

                    }
                }

            }
        } catch (e: Exception) {
        }
    }


    /**
     * Called by getMapAsync and again by onRequestPermissionsResult after a grant; each call that
     * has permission recenters the map and starts a dashboard load.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        try {
            // Stored before anything else so the permission, marker and dashboard code can reach
            // the map.
            map = googleMap

            // Without the permission, the dashboard is not loaded here; a later grant runs this
            // again from onRequestPermissionsResult.
            if (!hasLocationPermission()) {
                requestLocationPermission()
            } else {

                // The camera move inside enableMyLocation waits for an asynchronous last-location
                // task, so mapLoaded may still be false when the load below starts.
                enableMyLocation()

                val clockmeObject = ClockmeUtils

                if (clockmeObject.isNetworkAvailable(context)) {
                    staffUsers = ArrayList<StaffUsers>()

                    loadStaffDashboard()

                } else {
                    val title_ = getString(R.string.no_internet_connection)
                    clockmeObject.showAlert(context, title_)
                }
            }

        } catch (e: Exception) {

        }
    }


    /**
     * Replaces the red "Me" marker at currentLatLng and records the point in markerPoints.
     * Clearing the list when it holds more than one entry keeps it at two after the add: sizes go
     * 0 to 1, 1 to 2, then 2 is cleared and becomes 1.
     */
    fun updateCurrentMarker() {
        try {

            if (offsetLatLng != null && currentLatLng != null) {

                markerPending = false

                if (markerPoints.size > 1) {
                    markerPoints.clear()
                }

                val markerOptions = MarkerOptions()

                markerOptions.position(currentLatLng!!)
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                markerOptions.title("Me")

                if (currentMarker != null) {
                    currentMarker!!.remove()
                }

                currentMarker = map.addMarker(markerOptions)
                currentMarker!!.setPosition(currentLatLng!!)

                markerPoints.add(currentLatLng!!)

                if (markerPoints.size >= 3) {

                    var origin = markerPoints[0]
                    var dest = markerPoints[1]

                }
            } else {
                // A position is missing, so the marker stays pending and the next fix retries.
                markerPending = true
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Shows a blocking loading dialog, posts GetAdminDashboard with the stored uuqid and redraws
     * the green staff markers from the reply. The request runs on the io scheduler and the reply
     * is handled on the main thread, where the map and dialog may be touched.
     */
    fun loadStaffDashboard() {

        DebugLog.log(TAG, "Robin Time 1")

        try {
            val builder = AlertDialog.Builder(context!!)

            // Not cancelable, so it stays until onNext or onError cancels it.
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)


            val loadingDialog = builder.create()

            if (loadingDialog.window!= null) {
                loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            loadingDialog.show()


            DebugLog.log(TAG, "Robin Time 2")

            val jsonObject = JSONObject()
            jsonObject.put("method", "GetAdminDashboard")

            val clockmeObject = ClockmeUtils
            jsonObject.put("uuqid", clockmeObject.getStringPref(context!!, "uuqid"))

            // The org.json object is turned into a Gson JsonObject through its string form, since
            // getAdminDashboard is given a Gson JsonObject; the body is
            // {"method":"GetAdminDashboard","uuqid":<stored value>}.
            val jsonParser = JsonParser()
            val jsonElement: JsonElement = jsonParser.parse(jsonObject.toString())
            val requestBody: JsonObject = jsonElement as JsonObject


            apiServiceNew.getAdminDashboard(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<JsonArray> {

                    override fun onSubscribe(d: Disposable) {
                        DebugLog.log(TAG, "Robin Time 6")
                    }

                    override fun onNext(response: JsonArray) {

                        DebugLog.log(TAG, "Robin Time 3")

                        try {

                            loadingDialog.cancel()

                            val gson = Gson()

                            // The status is read from the first element only; an empty array
                            // throws here, and the catch below leaves the old staff markers and
                            // list in place.
                            val obj = response.get(0) as JsonObject

                            val response_ = obj.get("response")
                            val agentJson:String = response_.asString

                            // The previous reply's staff markers are removed, so the map shows
                            // only this reply's positions.
                            staffMarkers.forEach { it.remove() }
                            staffMarkers.clear()

                            // Compared ignoring case, so "Success" or "SUCCESS" also count.
                            if (agentJson.equals("success", true)) {

                                // Every element, the first included, is parsed as a StaffUsers
                                // record.
                                for (i in 0 until response.size()) {

                                    val orderJson = response.get(i) as JsonObject

                                    val staffUsers  = gson.fromJson(orderJson, StaffUsers::class.java)

                                    val pref = clockmeObject.getStringPref(context!!, "uuqidSec")

                                    val uuqidSec = staffUsers.uuqid_sec

                                    // The entry whose uuqid_sec equals the stored uuqidSec
                                    // preference is neither listed nor drawn.
                                    if (!pref.equals(uuqidSec)) {

                                        this@MapGodView.staffUsers!!.add(staffUsers)

                                        val latitude = staffUsers.latitude
                                        val longitude = staffUsers.longitude

                                        DebugLog.log(TAG, "Robin latitude" + " " + latitude)
                                        DebugLog.log(TAG, "Robin longitude" + " " + longitude)

                                        if (!latitude.equals("0")) {
                                            if (!longitude.equals("0")) {

                                                // After the loop this holds the last drawn staff
                                                // position until the next location fix overwrites
                                                // it.
                                                offsetLatLng = LatLng(
                                                    latitude!!.toDouble(),
                                                    longitude!!.toDouble()
                                                )

                                                val markerOptions = MarkerOptions()
                                                markerOptions.position(offsetLatLng!!)

                                                val uname = staffUsers.uname
                                                val type = staffUsers.type

                                                DebugLog.log(TAG, "Robin uname" + " " + uname)

                                                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                                                // Example: uname "u1" and type "t1" give the title
                                                // "u1 ( t1 )".
                                                markerOptions.title("$uname ( $type )")

                                                // Each staff marker is kept so that the next
                                                // reply removes it.
                                                map.addMarker(markerOptions)?.let { staffMarkers.add(it) }
                                            }
                                        }
                                    }

                                }

                            } else {

                                // Any status other than success empties the staff list; the
                                // markers were already removed above.
                                this@MapGodView.staffUsers!!.clear()
                            }

                        } catch (e: Exception) {

                            e.printStackTrace()
                        }


                        DebugLog.log(TAG, "Robin Time 4")

                    }

                    // Cancels the loading dialog and shows the shared error dialog; staff markers
                    // from the previous reply stay on the map.
                    override fun onError(e: Throwable) {

                        loadingDialog.cancel()

                        e.toString()

                        val clockmeObject = ClockmeUtils
                        clockmeObject.showFragmentDialog(activity)

                    }

                    // Only logs; the dialog is closed in onNext or onError.
                    override fun onComplete() {

                        DebugLog.log(TAG, "Robin Time 5")
                    }
                })

        } catch (exception: Exception) {
            exception.message
        }
    }

}
