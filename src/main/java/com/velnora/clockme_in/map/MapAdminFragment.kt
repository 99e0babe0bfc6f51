/*
 * Shows the signed-in user a map with their own position, a tracked staff member's position and
 * the driving route between them, and lets them start or stop live sharing for that staff member.
 * onViewCreated reads the StaffUsers from the "data" argument and starts fused location updates
 * that fill userLatLng. It also fetches the staff position once with a dialog, then every 5
 * seconds without one, and each fetch with a non-zero position stores staffLatLng and calls
 * drawRoute. drawRoute needs both positions, so whichever arrives first sets pendingRoute and the
 * other triggers the draw; DirectionsTask parses and draws the route off the main thread. Sharing
 * runs sendLatLong, then shareLiveLocation, then ShareLocationObserver, which flips the button
 * between the two labels its click handler compares. A date picker limited to the last month loads
 * one past position as an extra marker.
 */
package com.velnora.clockme_in.map

import android.Manifest
import android.annotation.SuppressLint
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
import android.widget.Button
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.MapFragmentBinding
import directions.DirectionsJsonParser as DirectionsParser
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import org.json.JSONObject
import keyboard.KeyboardUtils

class MapAdminFragment : Fragment(), OnMapReadyCallback {
    val TAG: String = "MapAdminFragment"

    private var _binding: MapFragmentBinding? = null
    /**
     * Non-null view of _binding; it throws if used before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Matched in onRequestPermissionsResult to pick out the answer to requestLocationPermission.
     */
    private val PERMISSION_REQUEST_CODE = 34

    /**
     * Set only in onMapReady; any earlier use throws, and the try blocks around map calls swallow
     * that.
     */
    private lateinit var mMap: GoogleMap

    private lateinit var locationCallback: LocationCallback
    /**
     * Built by createLocationRequest in onViewCreated; onResume and startLocationUpdates unwrap it
     * with !!, so it must exist before either runs.
     */
    private var locationRequest: LocationRequest? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val updateInterval: Long = 5 * 1000  // 5 seconds
    private val fastestInterval: Long = 5 * 1000 // 5 seconds
    private var lastLocation: Location? = null
    /**
     * Zoom used when centring on the user's last fix and after each silent staff poll; drawRoute
     * uses 12 instead.
     */
    private var zoomLevel = 16f

    /**
     * Request code handed to startResolutionForResult when the location settings need the system
     * dialog.
     */
    private val resolutionRequestCode = 2

    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    private val apiServiceMap: ApiService = MyCustomApplication.apiServiceMap

    /**
     * Holds the two route ends, staff first and user second; drawRoute reads index 0 as the origin
     * and index 1 as the destination.
     */
    val markerPoints: ArrayList<LatLng> = ArrayList()
    var userType: String? = null
    /**
     * Written from server replies by LatLongObserver and the fetch methods here; null when the
     * server reports 0,0.
     */
    var staffLatLng: LatLng? = null
    /**
     * Latest fix from the location callback; while it is null, shareForDuration sends nothing.
     */
    private var userLatLng: LatLng? = null

    /**
     * Kept so that each redraw removes the previous marker instead of stacking another.
     */
    private var userMarker: Marker? = null
    private var staffMarker: Marker? = null

    private var staffUser: StaffUsers? = null
    /**
     * True while drawRoute waits for the second of the two positions; updateLocation retries the
     * draw when it is set.
     */
    private var pendingRoute: Boolean? = false
    /**
     * Guards against a second polling loop; once startPollingLoop runs it stays true until the
     * view is destroyed.
     */
    var isPolling: Boolean? = false
    /**
     * Created in startPollingLoop on the calling thread's looper; every caller runs on the main
     * thread.
     */
    private var handler: Handler? = null
    private var pollingRunnable: Runnable? = null
    /**
     * Current route line; it is swapped through DirectionsTask.onRouteDrawn so the map keeps one
     * route at a time.
     */
    private var routePolyline: Polyline? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MapFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }
    @SuppressLint("WrongViewCast")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        // The staff member to track, passed under "data"; later code unwraps it with !!, so the
        // argument is required.
        staffUser = bundle?.getParcelable("data")

        // Decides which stored id and which is_admin or type value each request sends.
        userType = ClockmeUtils.helper.getStringPref(context!!, "userType")

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())


        // The receiver for "alarm" broadcasts has an empty onReceive; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mMessageReceiver,
                IntentFilter("alarm")
            )

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Each fix updates userLatLng and draws the route if one is pending.
                updateLocation(locationResult.lastLocation!!)
            }
        }
        // Safe cast: if the child is missing or of another type, getMapAsync is skipped and mMap
        // stays unset.
        val mapFragment = this.childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)


        // Must run before onResume, which unwraps locationRequest.
        createLocationRequest()

        // The first fetch shows a blocking dialog and reports through LatLongObserver; the polling
        // loop then fetches again 5 seconds later without a dialog.
        this.fetchLatLongWithDialog(staffUser!!.uuqid_sec!!)
        if (!isPolling!!) startPollingLoop()

        binding.btnShareLiveLocation.setOnClickListener{
            // The label doubles as state: updateShareButton sets exactly these strings, so "Share
            // Live Location" means not sharing and opens the duration sheet, while any other label
            // stops sharing.
            if (binding.btnShareLiveLocation.text.equals("Share Live Location")) {
                val bottomSheetObj : DialogFragment = TimerBottomSheet.factory.newInstance()
                bottomSheetObj.show(activity!!.supportFragmentManager, "bootomTimerSheet")

            } else {
                stopSharing()

            }
        }

        val calendar = Calendar.getInstance()
        // Limits the picker to the span from one month back until now; Calendar clamps the day, so
        // on the 31st the minimum falls on the last day of a shorter previous month.
        calendar.add(Calendar.MONTH, -1)
        val beforeMonth = calendar.time
        val afterMonth = Calendar.getInstance().time
        binding.datePicker.setMinDate(beforeMonth)
        binding.datePicker.setMaxDate(afterMonth)


        // The filter button lives in the host activity's layout, so it is looked up there; it only
        // reveals the date and time row.
        activity!!.findViewById<Button>(R.id.cal_filter)!!.setOnClickListener {
            if (binding.llTime.visibility != View.VISIBLE) {
                binding.llTime.visibility = View.VISIBLE
            }
        }

        binding.btnShow.setOnClickListener {
            val date = binding.datePicker.getDate()
            // Splits the picked moment in two, e.g. a pick at 2:05 pm gives time "14:05"; both
            // patterns use the device's default locale and time zone.
            val date_str = SimpleDateFormat("MM-dd-yyyy").format(date)
            val time_str = SimpleDateFormat("HH:mm").format(date)

            val uuqid_sec = staffUser!!.uuqid_sec;

            if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                fetchLocationHistory(staffUser!!.uuqid_sec!!, date_str, time_str)
            } else {
                ClockmeUtils.helper.showAlert(context, getString(R.string.no_internet_connection))
            }
        }

    }

    override fun onMapReady(googleMap: GoogleMap) {
        try {
            // Without permission the request dialog is shown, and a grant then starts updates in
            // onRequestPermissionsResult.
            this.mMap = googleMap


            if (!hasLocationPermission()) {
                requestLocationPermission()
            } else {
                enableMyLocation()
            }

        } catch (e: Exception) {

        }
    }

    private fun hasLocationPermission(): Boolean {
        // Only fine location is checked, so a coarse-only grant counts as not granted.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocationPermission() {
        try {
            // The fragment's own requestPermissions sends the answer to this fragment's
            // onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_REQUEST_CODE)
        } catch (e: Exception) {

        }
    }


    private fun createLocationRequest() {
        try {
            locationRequest = LocationRequest()
            // Fixes arrive about once a second at high accuracy.
            locationRequest!!.setInterval(1000)
            locationRequest!!.setFastestInterval(1000)

            locationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest!!)


        // Asks whether the current device settings meet the request: success starts updates, a
        // resolvable failure shows the system dialog, and any other failure does nothing.
        val client: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(requireContext()).checkLocationSettings(builder.build())

            client.addOnSuccessListener { locationSettingsResponse ->
            startLocationUpdates()
        }
        client.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    e.startResolutionForResult(activity!!, resolutionRequestCode)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }

        } catch (e: Exception) {

        }
    }

    private fun enableMyLocation() {
        try {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestLocationPermission()
            } else {

                // Turns on the map's my-location layer, which needs the permission checked just
                // above.
                mMap.isMyLocationEnabled = true
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL


                // Centres the camera once on the cached last fix at zoomLevel 16; a null fix
                // leaves the camera where it is.
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            lastLocation = location
                            val currentLatLng = LatLng(location.latitude, location.longitude)
                            mMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))

                            mMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
                        }
                    }
            }
        } catch (e: Exception) {

        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            try {
                // Check if the only required permission has been granted
                if (
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Location permission has been granted, continue as usual.
                    startLocationUpdates()

                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(activity!!, "Unable to get Permission", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
            }
        }


    }

    private fun startLocationUpdates() {
        try {
            if (!hasLocationPermission()) {
                requestLocationPermission()
            } else {
                // Updates are requested before mMap is touched, so if the map is not ready the
                // lateinit error, caught below, still leaves updates running; callbacks come on
                // this thread's looper, the main one here.
                fusedLocationClient.requestLocationUpdates(locationRequest!!, locationCallback, Looper.myLooper())

                mMap.isMyLocationEnabled = true
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL


                // Only stores lastLocation; unlike enableMyLocation, it does not move the camera.
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->

                        if (location != null) {
                            lastLocation = location
                            val currentLatLng = LatLng(location.latitude, location.longitude)
                        }
                    }
            }
        } catch (e: Exception) {

        }
    }



    /**
     * Called for every fix; the route is redrawn only while pendingRoute is set, so later fixes
     * just refresh userLatLng for the next poll's draw.
     */
    private fun updateLocation(location: Location) {
        try {
            userLatLng = LatLng(location.latitude, location.longitude)

            if (pendingRoute!!) drawRoute()
        } catch (e: Exception) {

        }
    }

    /**
     * Posts a self-rescheduling task: the first fetch runs 5000 ms after the call, then one runs
     * every 5000 ms. Each run checks context, so the task stops reposting once the fragment is
     * detached, and onDestroyView removes it. Callers check isPolling first so that only one chain
     * runs.
     */
    fun startPollingLoop() {
        try {
            isPolling = true
            handler = Handler()

            pollingRunnable = object : Runnable {
                override fun run() {
                    if (context != null) {
                        fetchLatLongSilently(getStaffUser()!!.uuqid_sec!!)
                        handler!!.postDelayed(this, 5000) // every 5 seconds
                    }
                }
            }
            handler!!.postDelayed(pollingRunnable!!, 5000) // first call after 5s
        } catch (e: Exception) {
        }
    }


    /**
     * Needs both ends; with either one missing it only sets pendingRoute. Otherwise it replaces
     * both markers, rebuilds markerPoints as staff then user, centres on the staff member at zoom
     * 12 and requests a driving route from staff to user, which DirectionsTask draws. pendingRoute
     * is cleared before any map call, so a draw that fails because mMap is not ready is retried
     * only by the next poll.
     */
    fun drawRoute() {
        try {
            if (staffLatLng == null || userLatLng == null) {
                pendingRoute = true
                return
            }
            pendingRoute = false

            // Each full pass adds exactly two points, so clearing keeps index 0 as staff and index
            // 1 as user.
            if (markerPoints.size > 1) {
                markerPoints.clear()
            }


            val markerOptions2 = MarkerOptions()

            markerOptions2.position(staffLatLng!!)
            markerOptions2.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
            // The staff marker is green and titled with the staff name; the user's marker is red
            // and titled "You".
            markerOptions2.title(staffUser!!.uname)

            staffMarker?.remove()        // remove old
            staffMarker = mMap.addMarker(markerOptions2)
            staffMarker!!.position = staffLatLng!!

            markerPoints.add(staffLatLng!!)

            val markerOptions = MarkerOptions()

            markerOptions.position(userLatLng!!)
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
            markerOptions.title("You")

            userMarker?.remove()         // remove old
            userMarker = mMap.addMarker(markerOptions)
            userMarker!!.position = userLatLng!!
            markerPoints.add(userLatLng!!)


            // Moves first and then animates the zoom, so the view ends on the staff member at zoom
            // 12.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(staffLatLng!!))
            mMap.animateCamera(CameraUpdateFactory.zoomTo(12f))

            if (markerPoints.size >= 2) {
                val origin = markerPoints[0]
                val dest = markerPoints[1]

                // Origin and destination go as "lat,lng" text, e.g. "51.5,-0.12", with the key
                // from the google_maps_key resource; errors are ignored, so a failed request keeps
                // the previous route line.
                apiServiceMap.getDirection("${origin.latitude},${origin.longitude}",
                    "${dest.latitude},${dest.longitude}",
                    true,
                    "driving",
                    this.getString(R.string.google_maps_key)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonObject> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onComplete() {
                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onNext(jsonObject: JsonObject) {
                            // A new task is made for each response, because an AsyncTask can
                            // execute only once.
                            val task = DirectionsTask(mMap)
                            // The old line is removed only once the new one exists, so the map
                            // keeps one route line at a time.
                            task.onRouteDrawn = { routePolyline?.remove(); routePolyline = it }
                            task.execute(jsonObject.toString())
                        }
                    })
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Parses a directions response off the main thread and draws it on the main thread.
     * doInBackground turns the JSON text into routes, each a list of point maps with "lat" and
     * "lng" string values. onPostExecute converts them to LatLng, adds a red, 8-pixel, geodesic
     * polyline and hands it to onRouteDrawn.
     */
    class DirectionsTask(private val map: GoogleMap) : AsyncTask<String, Int, List<List<HashMap<String, String>>>>() {

        var onRouteDrawn: ((Polyline) -> Unit)? = null

        override fun doInBackground(vararg params: String): List<List<HashMap<String, String>>> {
            var routes: List<List<HashMap<String, String>>>? = null
            try {
                val jObject = JSONObject(params[0])
                val parser = DirectionsParser()
                routes = parser.parse(jObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return routes!!
        }

        override fun onPostExecute(routes: List<List<HashMap<String, String>>>?) {
            super.onPostExecute(routes)
            try {
                val markerOptions = MarkerOptions()
                var lineOptions: PolylineOptions? = null

                // lineOptions is replaced for every route, so only the last route's points reach
                // addPolyline.
                for (i in routes!!.indices) {
                    val points = ArrayList<LatLng>()
                    lineOptions = PolylineOptions()

                    val path = routes[i]
                    for (j in path.indices) {
                        val point = path[j]
                        // Points lacking either key are skipped; a value that is not a number
                        // throws, and the catch drops the whole draw.
                        if (point.containsKey("lat") && point.containsKey("lng")) {
                            val lat = point["lat"]!!.toDouble()
                            val lng = point["lng"]!!.toDouble()
                            points.add(LatLng(lat, lng))
                        }
                    }
                    lineOptions!!.addAll(points)
                    lineOptions.width(8f)
                    lineOptions.color(Color.RED)
                    lineOptions.geodesic(true)
                }

                // Null only when routes is empty, so an empty response draws nothing and keeps the
                // old line.
                if (lineOptions != null) {
                    val polyline = map.addPolyline(lineOptions)
                    onRouteDrawn?.invoke(polyline)
                }


            } catch (e: Exception) {
            }
        }
    }


    override fun onPause() {
        super.onPause()

        try {
            // Location updates stop on pause; onResume requests them again.
            fusedLocationClient.removeLocationUpdates(locationCallback)
        } catch (e: Exception) {

        }

    }

    override fun onResume() {
        super.onResume()
        // Re-requests updates only while permission is held; locationRequest was built in
        // onViewCreated.
        if (hasLocationPermission()) fusedLocationClient.requestLocationUpdates(locationRequest!!, locationCallback, Looper.myLooper())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the poll chain and resets isPolling so that a recreated view can start a new one.
        pollingRunnable?.let { handler?.removeCallbacks(it) }
        isPolling = false
        routePolyline = null
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
        // Pairs with the registration in onViewCreated.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mMessageReceiver)
        } catch (e: Exception) {

        }
    }

    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /**
     * Accessor used by the observers and the polling task to reach the tracked staff member.
     */
    fun getStaffUser(): StaffUsers? {
        return staffUser
    }


    /**
     * Only "1" counts as active; any other value, "0" or empty included, also stores bg_action
     * "stop". The two labels set here are the exact strings the share button's click handler
     * compares.
     */
    fun updateShareButton(is_active: String) {
        try {
        if (is_active == "1") {
            binding.btnShareLiveLocation.text = "Stop Live Location"

        } else {
            ClockmeUtils.helper.saveString(context!!, "bg_action", "stop")
            binding.btnShareLiveLocation.text = "Share Live Location"
        }
        } catch (e: Exception) {

        }
    }

    /**
     * Loads the staff member's recorded position for one date and time and adds it as a green
     * marker titled with the name and the returned date and time. It sets staffLatLng but draws no
     * route, and the marker is not kept in a field, so later redraws leave it on the map; the next
     * poll overwrites staffLatLng with the live position.
     */
    fun fetchLocationHistory(uuqid_sec: String,date_str: String,time_str: String) {

        KeyboardUtils.log(TAG, "Devon Time 1")


            try {

                // Uses the AppCompat dialog, while the other fetches use the platform AlertDialog.
                val dialog: androidx.appcompat.app.AlertDialog
                val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
                builder.setCancelable(false)
                builder.setView(R.layout.layout_loading_dialog)
                // The user cannot cancel the dialog; onNext and onError close it.
                dialog = builder.create()
                if (dialog.window != null) {
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                }
                dialog.show()
                // The body carries the method, uuqid_sec, the date as MM-dd-yyyy and the time as
                // HH:mm, with no uuqid or admin flag.
                val bodyParams = JSONObject()
                bodyParams.put("method", "GetLatLongHistory")
                bodyParams.put("uuqid_sec", uuqid_sec)
                bodyParams.put("date", date_str)
                bodyParams.put("time", time_str)

                val jsonParser = JsonParser()
                // convert org.json.JSONObject to Gson JsonObject
                val jsonObject: JsonObject = jsonParser.parse(bodyParams.toString()) as JsonObject

                KeyboardUtils.log(TAG, "Devon Time 2")

                // subscribeOn takes effect wherever it sits in the chain, so the call still runs
                // on the io scheduler and the callbacks on the main thread.
                apiServiceNew.getLatLongHistory(jsonObject).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .subscribe(object : Observer<JsonObject> {
                        override fun onSubscribe(d: Disposable) {
                            KeyboardUtils.log(TAG, "Devon Time 6")
                        }

                        override fun onNext(jsonObject: JsonObject) {
                            KeyboardUtils.log(TAG, "Devon Time 3")
                            try {
                                dialog.cancel()


                                // An empty object gets the generic error toast, not the "location
                                // not found" toast the live fetches show.
                                if (jsonObject.size() != 0) {
                                    /**
                                     * Manage response success from server
                                     * Parsing Json String Response
                                     */
                                    val response = jsonObject["response"].asString
                                    val message = jsonObject["message"].asString
                                    if (response.equals("success", ignoreCase = true)) {

                                        val latitude = jsonObject["latitude"].asDouble
                                        val longitude = jsonObject["longitude"].asDouble
                                        // is_active is read as a boolean here, while the live
                                        // fetches read it as a string.
                                        val is_active = jsonObject["is_active"].asBoolean
                                        var date: String = ""
                                        var time: String = ""

                                        if (jsonObject.has("date") && jsonObject.has("time")) {

                                            if (!TextUtils.isEmpty(jsonObject["date"].asString)) {

                                                val date_time = jsonObject["date"].asString;
                                                val simpleFormat = SimpleDateFormat("MM-dd-yyyy")
                                                // Reformats the server's MM-dd-yyyy date to a day
                                                // number and a short month name; a date that fails
                                                // to parse throws, and the catch skips the marker.
                                                date = SimpleDateFormat("dd MMM").format(simpleFormat.parse(date_time))

                                            }

                                            if (!TextUtils.isEmpty(jsonObject["time"].asString)) {
                                                time = jsonObject["time"].asString;
                                            }

                                        }

                                        val uName = getStaffUser()!!.uname

                                        // 0,0 means no recorded position: staffLatLng is cleared
                                        // and no marker is added.
                                        if (latitude.equals(0.0) && longitude.equals(0.0)) {
                                            staffLatLng = null
                                            ClockmeUtils.helper.showAlert(context,
                                                "$uName location not available")
                                        } else {

                                            staffLatLng = LatLng(latitude, longitude)

                                            val markerOptions2 = MarkerOptions()

                                            markerOptions2.position(staffLatLng!!)

                                            KeyboardUtils.log(TAG, "Devon uname ${uName}")


                                            markerOptions2.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                                            // With neither date nor time present, the title is the
                                            // name followed by " ( )".
                                            markerOptions2.title("$uName" + " (" + date +" " + time + ")"  )

                                            mMap.addMarker(markerOptions2)


                                        }
                                    } else {
                                        /**
                                         * Manage status failure from server
                                         */
                                        ClockmeUtils.helper.showAlert(context, message)

                                    }
                                } else {
                                    /**
                                     * Manage status failure from server
                                     */
                                    Toast.makeText(context,
                                        getString(R.string.some_error_occured),
                                        Toast.LENGTH_LONG)
                                        .show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            KeyboardUtils.log(TAG, "Devon Time 4")
                        }

                        override fun onError(e: Throwable) {
                            dialog.cancel()

                            e.toString()
                            // Unlike the other requests, a failure here also calls
                            // showFragmentDialog with the host activity.
                            ClockmeUtils.helper.showFragmentDialog(activity)

                        }

                        override fun onComplete() {
                            KeyboardUtils.log(TAG, "Devon Time 5")

                        }
                    })
            } catch (ex: Exception) {
                ex.message
            }

    }

    /**
     * Builds the GetLatLong request and sends it behind a blocking loading dialog; LatLongObserver
     * receives the reply, dismisses the dialog and updates this fragment.
     */
    fun fetchLatLongWithDialog(uuqid_sec: String) {
        try {
            val dialog: AlertDialog
            val builder = AlertDialog.Builder(context)
            builder.setCancelable(false) // if you want user to wait for some process to finish,
            builder.setView(R.layout.layout_loading_dialog)
            dialog = builder.create()
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()
            val bodyParams = JSONObject()
            bodyParams.put("method", "GetLatLong")
            bodyParams.put("uuqid_sec", uuqid_sec)

            // Family and "admins" users send the id stored under "uuqidSec" with is_admin 2; every
            // other type, null included, sends "uuqid" with is_admin 1.
            if (userType.equals("family", true) || userType.equals("admins", true)) {
                bodyParams.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
                bodyParams.put("is_admin", 2)
            } else {
                bodyParams.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqid"))
                bodyParams.put("is_admin", 1)
            }

            val jsonParser = JsonParser()
            // convert org.json.JSONObject to Gson JsonObject
            val jsonObject: JsonObject = jsonParser.parse(bodyParams.toString()) as JsonObject

            apiServiceNew.getLatLong(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LatLongObserver(dialog, this))
        } catch (e: Exception) {

        }
    }

    /**
     * Sends the same request as fetchLatLongWithDialog but without a dialog, and the polling loop
     * runs it. Beyond what LatLongObserver does, it recentres at zoomLevel after drawRoute and
     * shows when the position was last recorded; request errors are dropped without a message.
     */
    fun fetchLatLongSilently(uuqid_sec: String) {
        try {

            val bodyParams = JSONObject()
            bodyParams.put("method", "GetLatLong")
            bodyParams.put("uuqid_sec", uuqid_sec)

            if (userType.equals("family", true) || userType.equals("admins", true)) {
                bodyParams.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
                bodyParams.put("is_admin", 2)
            } else {
                bodyParams.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqid"))
                bodyParams.put("is_admin", 1)
            }

            val jsonParser = JsonParser()
            // convert org.json.JSONObject to Gson JsonObject
            val jsonObject: JsonObject = jsonParser.parse(bodyParams.toString()) as JsonObject

            apiServiceNew.getLatLong(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(jsonObject: JsonObject) {
                        try {


                            if (jsonObject.size() != 0) {
                                /**
                                 * Manage response success from server
                                 * Parsing Json String Response
                                 */
                                val response = jsonObject["response"].asString
                                val message = jsonObject["message"].asString
                                if (response.equals("success", ignoreCase = true)) {

                                    val latitude = jsonObject["latitude"].asDouble
                                    val longitude = jsonObject["longitude"].asDouble
                                    val is_active = jsonObject["is_active"].asString
                                    // modifieddt is required; if it is missing, reading it throws
                                    // and ends in the "location not found" toast.
                                    var modifieddt = jsonObject["modifieddt"].asString

                                    if (latitude.equals(0.0) && longitude.equals(0.0)) {
                                        staffLatLng = null
                                        ClockmeUtils.helper.showAlert(context,
                                            "${getStaffUser()!!.uname} location not available")

                                    } else {

                                        staffLatLng = LatLng(latitude, longitude)

                                        drawRoute()

                                        // Runs after drawRoute, so each poll ends at zoom 16 on
                                        // the staff member even though drawRoute zoomed to 12; it
                                        // also centres the map when drawRoute returned early for
                                        // lack of a user fix.
                                        mMap.moveCamera(CameraUpdateFactory.newLatLng(staffLatLng!!))
                                        mMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))



                                        if (modifieddt != "") {
                                            binding.tvUserLastLocation.visibility = View.VISIBLE
                                            try {
                                                // If convertDateTimeSlash throws, the raw server
                                                // text is shown instead.
                                                modifieddt = ClockmeUtils.helper.convertDateTimeSlash(modifieddt)
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                            }
                                            binding.tvUserLastLocation.text = "User was last tracked on ${modifieddt}"
                                        } else {
                                            binding.tvUserLastLocation.visibility = View.GONE

                                        }
                                    }

                                    if (is_active == "1") {
                                        if (!isPolling!!) {
                                            startPollingLoop()
                                        }
                                    }
                                    updateShareButton(is_active)
                                } else {
                                    /**
                                     * Manage status failure from server
                                     */
                                    ClockmeUtils.helper.showAlert(context, message)
                                }
                            } else {
                                /**
                                 * Manage status failure from server
                                 */
                                Toast.makeText(context,
                                    getString(R.string.location_not_found_new),
                                    Toast.LENGTH_LONG)
                                    .show()
                            }
                        } catch (e: Exception) {

                            Toast.makeText(context,
                                getString(R.string.location_not_found_new),
                                Toast.LENGTH_LONG)
                                .show()
                        }
                    }

                    override fun onError(e: Throwable) {

                        e.toString()
                    }

                    override fun onComplete() {
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Tells the server to start sharing (is_active true, with a duration) or to stop it (false,
     * with an empty duration) for the staff member; ShareLocationObserver closes the dialog,
     * stores bg_action and flips the button.
     */
    fun shareLiveLocation(uuqid_sec: String, time_duration: String, is_active: Boolean){
        try {
            val dialog: AlertDialog
            val builder = AlertDialog.Builder(context)
            builder.setCancelable(false) // if you want user to wait for some process to finish,
            builder.setView(R.layout.layout_loading_dialog)
            dialog = builder.create()
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()
            val bodyParams = JSONObject()
            bodyParams.put("method", "ShareLiveLocation")
            bodyParams.put("uuqid_sec", uuqid_sec)
            bodyParams.put("time_duration", time_duration)
            // is_active goes as a JSON boolean, while the fetch replies carry it as text compared
            // to "1".
            bodyParams.put("is_active", is_active)

            // A userType other than admin, family or admins sends neither uuqid nor type.
            if (userType.equals("admin", true)) {
                bodyParams.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqid"))
                bodyParams.put("type", "admin")
            } else if (userType.equals("family", true)) {
                bodyParams.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
                bodyParams.put("type", "family")
            } else if (userType.equals("admins", true)) {
                bodyParams.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
                bodyParams.put("type", "admins")
            }

            val jsonParser = JsonParser()
            // convert org.json.JSONObject to Gson JsonObject
            val jsonObject: JsonObject = jsonParser.parse(bodyParams.toString()) as JsonObject

            apiServiceNew.shareLiveLocation(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShareLocationObserver(dialog, is_active, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the chosen label to minutes, e.g. the _30_minutes string gives "30", and starts sharing
     * by first sending the user's current position. A label matching none of the three leaves
     * duration null, which is sent as "null"; with no fix yet, nothing is sent.
     */
    fun shareForDuration(timeDuration: String) {
        try {
            var duration: Int? = null
            when (timeDuration) {
                getString(R.string._15_minutes) -> {
                    duration = 15
                }

                getString(R.string._30_minutes) -> {
                    duration = 30
                }

                getString(R.string._60_minutes) -> {
                    duration = 60
                }
            }

            userLatLng?.let { sendLatLong(staffUser!!.uuqid_sec!!, duration.toString(), it) }
        } catch (e: Exception) {

        }
    }

    fun stopSharing() {
        // Stopping skips sendLatLong and goes straight to the server with an empty duration.
        shareLiveLocation(staffUser!!.uuqid_sec!!, "", false)
    }

    /**
     * Posts the user's own position for the staff member; only a success reply goes on to
     * shareLiveLocation with the same duration, so sharing starts only after the position is
     * accepted.
     */
    private fun sendLatLong(uuqid_sec: String, duration: String, latLng: LatLng) {
        try {
            val bodyParams = JSONObject()
            bodyParams.put("method", "SendLatLong")
            bodyParams.put("uuqid_sec", uuqid_sec)
            bodyParams.put("latitude", latLng.latitude)
            bodyParams.put("longitude", latLng.longitude)

            // Here plain "admin" gets uuqid with is_admin 1 and family or admins get uuqidSec with
            // is_admin 2; any other type sends neither.
            if (userType.equals("admin", true)) {
                bodyParams.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqid"))
                bodyParams.put("is_admin", 1)
            } else if (userType.equals("family", true) || userType.equals("admins", true)) {
                bodyParams.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
                bodyParams.put("is_admin", 2)
            }

            val jsonParser = JsonParser()
            // convert org.json.JSONObject to Gson JsonObject
            val jsonObject: JsonObject = jsonParser.parse(bodyParams.toString()) as JsonObject

            apiServiceNew.sendLatLong(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(jsonObject: JsonObject) {
                        if (jsonObject.size() != 0) {
                            /**
                             * Manage response success from server
                             * Parsing Json String Response
                             */
                            val response = jsonObject["response"].asString
                            val message = jsonObject["message"].asString
                            if (response.equals("success", ignoreCase = true)) {

                                // Takes the id from getStaffUser rather than the uuqid_sec
                                // argument; both come from the same staffUser.
                                shareLiveLocation(getStaffUser()!!.uuqid_sec!!, duration, true)
                            } else {
                                /**
                                 * Manage status failure from server
                                 */
                                ClockmeUtils.helper.showAlert(context, message)
                            }
                        } else {
                            /**
                             * Manage status failure from server
                             */
                            Toast.makeText(context,
                                getString(R.string.some_error_occured),
                                Toast.LENGTH_LONG)
                                .show()
                        }
                    }

                    override fun onError(e: Throwable) {

                        e.toString()
                    }

                    override fun onComplete() {
                    }
                })
        } catch (ex: Exception) {
        }
    }

    companion object


}
