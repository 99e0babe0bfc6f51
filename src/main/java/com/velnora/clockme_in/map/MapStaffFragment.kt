/*
 * Shows a map with a remote person's position, fetched from the server, next to the device's own
 * position, and draws a driving route between them. onViewCreated starts everything: it builds the
 * location request and checks settings, asks for the map asynchronously, and makes the first
 * GetLatLong request behind a loading dialog. While the server reports the person as active, a
 * Handler polls GetLatLong every five seconds. Each device fix and each poll feeds
 * updateMapMarkers, which redraws both markers and requests directions once both positions are
 * known. RouteDrawTask parses the directions off the main thread and hands the new polyline back
 * so the previous one can be removed.
 */
package com.velnora.clockme_in.map

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import app.binding.MapFragmentBinding

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices

import com.google.android.gms.common.api.ResolvableApiException

import io.reactivex.schedulers.Schedulers

import io.reactivex.Observer

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.json.JSONObject

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import directions.DirectionsJsonParser

/**
 * Registered as its own map callback through getMapAsync in onViewCreated, so onMapReady runs some
 * time after the view exists and may come before or after the first location fix.
 */
class MapStaffFragment : Fragment(), OnMapReadyCallback {


    /**
     * Assigned only in onMapReady; startLocationUpdates checks isInitialized before touching it.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Null until createLocationRequest runs in onViewCreated; onResume and startLocationUpdates
     * dereference it with !!, so they rely on that call having happened first.
     */
    private var locationRequest: LocationRequest? = null
    private lateinit var locationCallback: LocationCallback
    /**
     * Set from each successful GetLatLong response, while userLatLng comes from device fixes; a
     * route is drawn only when both are non-null.
     */
    private var adminLatLng: LatLng? = null
    private var userLatLng: LatLng? = null


    /**
     * Kept so that each redraw can remove the previous marker or route line before adding a new
     * one, leaving one of each on the map.
     */
    private var userMarker: Marker? = null
    private var adminMarker: Marker? = null
    private var routePolyline: Polyline? = null

    /**
     * Both are created by startTracking; the runnable is removed in onDestroyView and whenever a
     * response reports the person as inactive.
     */
    private var handler: Handler? = null
    private var updateRunnable: Runnable? = null
    private var adminName: String? = null
    /**
     * Holds the subscriptions of the GetLatLong requests; clearing it in onDestroyView disposes
     * any request still running.
     */
    private val disposables = CompositeDisposable()


    /**
     * Matched in onRequestPermissionsResult to recognise the answer to requestLocationPermission.
     */
    private val permissionRequestCode = 34
    /**
     * Period of the GetLatLong polling loop, 5000 ms, used both for the first delay and between
     * polls.
     */
    private val updateIntervalMs = 5000L
    private val fastestIntervalMs = 5000L
    /**
     * Passed to startResolutionForResult when the location settings need changing.
     */
    private val resolutionRequestCode = 2
    /**
     * Zoom applied after centring the camera on the device's last known position.
     */
    private var zoomLevel = 16F
    /**
     * Filled with the admin position and then the user position on each redraw, so index 0 is
     * always the admin and index 1 the user.
     */
    private var markerPoints = ArrayList<LatLng>()
    private var lastLocation: Location? = null
    /**
     * True when a redraw was asked for before both positions were known; the next device fix then
     * retries it.
     */
    private var pendingRouteUpdate: Boolean? = false
    /**
     * Guards against starting a second polling loop when later responses again report the person
     * as active.
     */
    private var tracking: Boolean? = false
    private val apiService: ApiService = MyCustomApplication.apiService
    /**
     * apiServiceMap serves the directions request and apiServiceNew both GetLatLong requests.
     */
    private val apiServiceMap: ApiService = MyCustomApplication.apiServiceMap
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    private var binding: MapFragmentBinding? = null
    private var userType: String? = null
    /**
     * Registered for local broadcasts with the action "alarm" in onViewCreated and unregistered in
     * onDestroyView.
     */
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

        }
    }

    /**
     * The user's answer arrives in onRequestPermissionsResult under permissionRequestCode.
     */
    private fun requestLocationPermission() {
        requestPermissions(arrayOf(ACCESS_FINE_LOCATION),
                permissionRequestCode)
    }

    /**
     * Reached from onMapReady once permission is held; it checks the permission again because
     * setMyLocationEnabled needs it.
     */
    private fun moveCameraToCurrentLocation() {
        if (ContextCompat.checkSelfPermission(
                        requireContext(), ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        ) {
            mMap.setMyLocationEnabled(true)
            // Configure the map's UI
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)

            // The last known location is delivered asynchronously and can be null when the device
            // has no recent fix, in which case the camera is left where it is.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    lastLocation = location
                    val currentLatLng = LatLng(location.getLatitude(), location.getLongitude())
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
                    // The camera is centred at once, then the zoom is animated to zoomLevel, 16.
                    mMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))
                }
            }
        } else {
            requestLocationPermission()

        }
    }

    /**
     * Called from the settings check's success listener and after permission is granted; in the
     * second case it also does the camera set-up that onMapReady skipped.
     */
    private fun startLocationUpdates() {

        if (ContextCompat.checkSelfPermission(
                        requireContext(), ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        ) {
            // Fixes are delivered to locationCallback on the calling thread's looper, the main
            // thread here.
            fusedLocationClient.requestLocationUpdates(
                    locationRequest!!,
                    locationCallback,
                    Looper.myLooper()
            )
            // Until onMapReady sets mMap, the set-up below is left to it.
            if (!::mMap.isInitialized) return
            mMap.setMyLocationEnabled(true)
            // Configure the map's UI
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    lastLocation = location
                    val currentLatLng = LatLng(location.getLatitude(), location.getLongitude())
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
                    mMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))
                }
            }
        } else {
            requestLocationPermission()

        }

    }

    /**
     * Stops everything started for this view: in-flight requests, the polling loop and the
     * broadcast receiver.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the first request's subscription also runs its doOnDispose, which dismisses
        // the loading dialog.
        disposables.clear()
        updateRunnable?.let { handler?.removeCallbacks(it) }
        // Reset so that a response arriving for a recreated view can start polling again.
        tracking = false
        try {
            // Wrapped so that a failure while unregistering does not escape onDestroyView.
            LocalBroadcastManager.getInstance(requireContext())
                    .unregisterReceiver(mMessageReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Device updates stop while the fragment is paused; onResume requests them again.
     */
    override fun onPause() {
        super.onPause()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        // What onPause removed is requested again, also after the location settings prompt.
        if (hasLocationPermission()) fusedLocationClient.requestLocationUpdates(locationRequest!!, locationCallback, Looper.myLooper())
    }

    /**
     * Only permissionRequestCode is handled; an empty grantResults array, which Android uses for
     * an interrupted request, is treated as a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        when (requestCode) {
            permissionRequestCode -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    startLocationUpdates()
                } else{
                    // The rationale flag is true when the user denied but can still be asked, so
                    // the toast shows then; after a permanent denial nothing is shown.
                    if(ActivityCompat.shouldShowRequestPermissionRationale(activity!!, ACCESS_FINE_LOCATION)){
                        Toast.makeText(activity!!,"Unable to get Permission",Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }
        }
    }

    /**
     * Stores each fix as the user position; the route itself is refreshed by the polling loop, and
     * here only when an earlier redraw was left pending.
     */
    private fun onLocationChanged(location: Location) {
        userLatLng = LatLng(location.getLatitude(), location.getLongitude())

        if (pendingRouteUpdate!!) {
            updateMapMarkers()
        }
    }

    /**
     * The order matters: fusedLocationClient and locationCallback must exist before
     * createLocationRequest, whose success listener may start updates that use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().btnShareLiveLocation.visibility = View.GONE
        userType = ClockmeUtils.getStringPref(context!!, "userType")
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        LocalBroadcastManager
                .getInstance(requireContext())
                .registerReceiver(mMessageReceiver, IntentFilter("alarm"))
        // Each batch of fixes is reduced to its most recent location.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                onLocationChanged(locationResult.lastLocation!!)
            }
        }
        val mapFragment =
                childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        // Location updates start from the settings check's success callback and from onResume,
        // not directly from here.
        createLocationRequest()
        // Starts the first server request; its response decides whether polling begins.
        showLoadingAndFetch()

    }

    /**
     * Without permission, the camera set-up is deferred to the permission result, which goes
     * through startLocationUpdates.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (!hasLocationPermission()) {
            requestLocationPermission()
        } else {
            moveCameraToCurrentLocation()
        }
    }

    /**
     * Shows a loading dialog, asks the server for the position of the person named by the "uuqid"
     * argument, and on success stores that position and starts polling and drawing.
     */
    fun showLoadingAndFetch() {
        // Creating and Building the Dialog
        val alertDialogBuilder = AlertDialog.Builder(context)
        // The dialog is not cancellable, so the user cannot dismiss it. Only the request callbacks
        // below close it, or the view's destruction, which cancels the request.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setView(R.layout.layout_loading_dialog)

        // Create alert dialog
        val alertDialog = alertDialogBuilder.create()

        // The window is configured before show so that the dialog appears without title and on a
        // transparent background.
        if (alertDialog != null && alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        }
        alertDialog.show()
        // The request body is built with org.json and then converted to a Gson JsonObject, the
        // type getLatLong takes.
        val jsonObject = JSONObject()
        val bundle = arguments
        val action = "GetLatLong"
        jsonObject.put("method", action)
        jsonObject.put("uuqid_sec", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
        jsonObject.put("uuqid", bundle!!.getString("uuqid").toString())
        jsonObject.put("is_admin", 3)
        val jsonParser = JsonParser()
        val requestBody = jsonParser.parse(jsonObject.toString()) as JsonObject
        apiServiceNew.getLatLong(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { alertDialog.dismiss() }
                .subscribe(object : Observer<JsonObject> {


                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(resp: JsonObject) {
                        // Dismissed before any other handling, so every response closes the
                        // dialog.
                        alertDialog.dismiss()
                        // An empty object shows a generic error and nothing else changes.
                        if (resp.size() != 0) {

                            val response = resp.get("response").asString
                            val message = resp.get("message").asString
                            // The comparison ignores case, so "Success" or "SUCCESS" also counts.
                            if (response.equals("success", true)) {
                                try {
                                    // Any exception while reading the fields, for instance a
                                    // missing field or one that is not a number, lands in the
                                    // catch below and is reported as the person not being live.
                                    if (!TextUtils.isEmpty(resp.get("latitude").toString()) && !TextUtils.isEmpty(resp.get("longitude").toString())&& !TextUtils.isEmpty(resp.get("is_active").toString())) {
                                        val latitudeD = resp.get("latitude").asDouble
                                        val longitudeD = resp.get("longitude").asDouble
                                        val is_active = resp.get("is_active").asString
                                        adminName = resp.get("uname").asString


                                        adminLatLng = LatLng(latitudeD, longitudeD)
                                        // Only the string "1" counts as active; for any other
                                        // value the polling loop is stopped and an alert is shown.
                                        if (is_active.equals("1")){
                                            if(tracking == false){
                                                startTracking()
                                            }
                                            updateMapMarkers()
                                        }else{
                                            // Removing the callbacks cancels the next scheduled
                                            // poll, so no further requests follow this response.
                                            if(handler!=null && updateRunnable!=null){
                                                handler!!.removeCallbacks(updateRunnable!!)
                                            }
                                            ClockmeUtils.showAlert(context, "Admin is not live")
                                        }
                                    } else {
                                        ClockmeUtils.showAlert(context, "Admin is not live")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ClockmeUtils.showAlert(context, "Admin is not live")
                                }
                            } else {
                                // The server's own message is shown when response is anything but
                                // success.
                                ClockmeUtils.showAlert(context, message)
                            }
                        } else {
                            Toast.makeText(context, getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
                        }
                    }

                    // Any failure, not just a timeout, closes the dialog and shows the timeout
                    // message.
                    override fun onError(e: Throwable) {
                        alertDialog.dismiss()
                        e.toString()
                        activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                    }

                    override fun onComplete() {

                    }


                })
    }

    /**
     * The first poll runs 5000 ms after this call, and each run schedules the next, so polls
     * repeat every 5000 ms until the callbacks are removed or the fragment loses its context, at
     * which point the loop stops rescheduling itself.
     */
    private fun startTracking() {
        tracking = true
        handler = Handler()
        updateRunnable = object : Runnable {
            override fun run() {
                if (context != null) {
                    fetchLatLong()
                    handler!!.postDelayed(this, updateIntervalMs)
                }
            }
        }
        handler!!.postDelayed(updateRunnable!!, updateIntervalMs)
    }

    /**
     * Sends the same request body as showLoadingAndFetch, but without a dialog and without the
     * emptiness check on the position fields.
     */
    fun fetchLatLong() {
        val jsonObject = JSONObject()
        val bundle = arguments
        val action = "GetLatLong"
        jsonObject.put("method", action)
        jsonObject.put("uuqid_sec", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
        jsonObject.put("uuqid", bundle!!.getString("uuqid").toString())
        jsonObject.put("is_admin", 3)
        val jsonParser = JsonParser()
        val requestBody = jsonParser.parse(jsonObject.toString()) as JsonObject
        apiServiceNew.getLatLong(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {


                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    // As in the first fetch, a missing or null field is caught and reported as the
                    // admin not being live.
                    override fun onNext(resp: JsonObject) {

                        if (resp.size() != 0) {

                            val response = resp.get("response").asString
                            val message = resp.get("message").asString
                            if (response.equals("success", true)) {
                                try {
                                    val latitudeD = resp.get("latitude").asDouble
                                    val longitudeD = resp.get("longitude").asDouble
                                    val is_active = resp.get("is_active").asString
                                    adminName = resp.get("uname").asString


                                    adminLatLng = LatLng(latitudeD, longitudeD)
                                    if (is_active.equals("1")){
                                        if(tracking == false){
                                            startTracking()
                                        }
                                        updateMapMarkers()
                                    }else{
                                        if(handler!=null && updateRunnable!=null){
                                            handler!!.removeCallbacks(updateRunnable!!)
                                        }
                                        ClockmeUtils.showAlert(context, "Admin is not live")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ClockmeUtils.showAlert(context, "Admin is not live")
                                }
                            } else {
                                ClockmeUtils.showAlert(context, message)
                            }
                        } else {
                            Toast.makeText(context, getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
                        }
                    }

                    // A failed poll shows a toast on each occurrence; the loop keeps going because
                    // the next run was already scheduled before this request.
                    override fun onError(e: Throwable) {
                        e.toString()
                        activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                    }

                    override fun onComplete() {

                    }


                })
    }

    /**
     * Redraws both markers and requests a route when both positions are known; otherwise it marks
     * the redraw as pending for onLocationChanged.
     */
    fun updateMapMarkers() {
        if (adminLatLng != null && userLatLng != null) {

            pendingRouteUpdate = false
            // On every complete call the list already holds the two previous points, so it is
            // emptied first; for example, from size 2 it goes to 0 and then back to 2 with the new
            // points.
            if(markerPoints.size>1){
                markerPoints.clear()
            }
            val markerOperator = MarkerOptions()
            markerOperator.position(adminLatLng!!)
            markerOperator.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
            markerOperator.title(adminName)
            // The old marker is removed before the new one is added, so repeated polls do not pile
            // up markers.
            if (adminMarker != null) {
                adminMarker!!.remove()
            }
            adminMarker = mMap.addMarker(markerOperator)
            adminMarker!!.setPosition(adminLatLng!!)
            markerPoints.add(adminLatLng!!)

            val markerOptions = MarkerOptions()
            markerOptions.position(userLatLng!!)
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
            markerOptions.title("You")
            if (userMarker != null) {
                userMarker!!.remove()
            }
            userMarker = mMap.addMarker(markerOptions)
            userMarker!!.setPosition(userLatLng!!)
            markerPoints.add(userLatLng!!)


            // Checks, whether start and end locations are captured
            if (markerPoints.size >= 2) {
                // Origin is the admin position and dest the user position, as added above.
                val origin = markerPoints.get(0)
                val dest = markerPoints.get(1)
                // Each point becomes a "lat,lng" string, e.g. 12.5 and 77.25 give "12.5,77.25";
                // the admin point is passed first.
                val endPoint = origin.latitude.toString() + "," + origin.longitude
                val startPoint = dest.latitude.toString() + "," + dest.longitude

                apiServiceMap.getDirection(endPoint, startPoint, true, "driving", getString(R.string.google_maps_key))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<JsonObject> {
                            override fun onSubscribe(d: Disposable) {}

                            override fun onNext(resp: JsonObject) {
                                // A new task runs for every directions response; onRouteDrawn
                                // removes the previous line and keeps the new one, so only one
                                // route is on the map.
                                val routeDrawTask = RouteDrawTask(mMap)
                                routeDrawTask.onRouteDrawn = { routePolyline?.remove(); routePolyline = it }
                                routeDrawTask.execute(resp.toString())
                            }

                            override fun onError(e: Throwable) {
                                activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                            }

                            override fun onComplete() {
                            }
                        })

            }
        } else {
            // With either position still missing, onLocationChanged will call this again at the
            // next device fix.
            pendingRouteUpdate = true
        }


    }

    /**
     * Parses a directions response on a background thread and draws the route on the main thread,
     * reporting the added polyline through onRouteDrawn.
     */
    class RouteDrawTask(private val map: GoogleMap) :
            AsyncTask<String, Int, List<List<HashMap<String, String>>>>() {

        var onRouteDrawn: ((Polyline) -> Unit)? = null

        /**
         * Only the first string argument is read; DirectionsJsonParser turns it into a list of
         * routes, each a list of point maps.
         */
        override fun doInBackground(vararg jsonData: String): List<List<HashMap<String, String>>> {
            var jsonObject: JSONObject
            var routes: List<List<HashMap<String, String>>>? = null
            try {
                jsonObject = JSONObject(jsonData[0])
                val parser = DirectionsJsonParser()
                routes = parser.parse(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return routes!!

        }


        /**
         * Builds fresh options for each route, but only the options from the last route survive
         * the loop and are drawn.
         */
        override fun onPostExecute(result: List<List<HashMap<String, String>>>?) {
            super.onPostExecute(result)
            var points: ArrayList<LatLng>
            var lineOptions: PolylineOptions? = null
            var markerOptions: MarkerOptions? = MarkerOptions()


            // Traversing through all the routes
            for (i in result!!.indices) {
                points = ArrayList()
                lineOptions = PolylineOptions()

                // Fetching i-th route
                val path = result[i]

                // Fetching all the points in i-th route
                for (j in path.indices) {
                    val point = path[j]

                    // Points missing either key are skipped instead of failing the whole route.
                    if (point.containsKey("lat") && point.containsKey("lng")) {
                        val lat = point["lat"]!!.toDouble()
                        val lng = point["lng"]!!.toDouble()
                        val position = LatLng(lat, lng)
                        points.add(position)
                    }
                }

                // Adding all the points in the route to LineOptions
                lineOptions.addAll(points)
                // The line is 8 pixels wide, red, and geodesic.
                lineOptions.width(8f)
                lineOptions.color(Color.RED)
                lineOptions.geodesic(true)

            }

            // Stays null when the result has no routes; then nothing is drawn and the previous
            // route line stays on the map.
            if (lineOptions != null) {
                onRouteDrawn?.invoke(map.addPolyline(lineOptions))
            }
        }
    }

    /**
     * Used by onMapReady and onResume to decide whether to ask for permission or to go ahead.
     */
    private fun hasLocationPermission() =
            ContextCompat.checkSelfPermission(
                    requireContext(), ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED


    /**
     * Asks for high-accuracy fixes every 1000 ms, then checks whether the device's location
     * settings allow such a request; the check's result arrives asynchronously.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest()
        locationRequest!!.setInterval(1000L)
        locationRequest!!.setFastestInterval(1000L)
        locationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(
                locationRequest!!
        )
        val task = LocationServices.getSettingsClient(requireContext()).checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            // Settings allow the request, so updates can start at once, or permission is asked for
            // first.
            startLocationUpdates()
        }
        // Only failures the user can resolve through the settings dialog are acted upon; any other
        // failure leaves updates to onResume.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    // The result of the settings dialog is delivered to the activity under
                    // resolutionRequestCode; onResume then requests the updates.
                    exception.startResolutionForResult(activity!!, resolutionRequestCode)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    /**
     * Inflates the layout through view binding; the binding is kept for getBinding.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = MapFragmentBinding.inflate(inflater, container, false)
        val root = getBinding()!!.root
        return root

    }

    /**
     * Throws if called before onCreateView has set binding.
     */
    private fun getBinding(): MapFragmentBinding {
        return binding!!
    }

    companion object {


    }


}
