/*
 * Shows a map of scheduled calls for one date, passed as the "str_date" argument, with numbered
 * pins joined by lines. When the map is ready and fine location is granted, it turns on the
 * my-location layer and centres on the last known fix. loadSchedule then posts a request and draws
 * a pin for each returned row that is not removed. googleMap is set in onMapReady, and mapLoaded
 * becomes true only after a last location is found. mapLoaded gates periodicRefresh, which runs
 * from onResume until onPause. Location updates and "alarm" broadcasts only overwrite lastLatLng
 * and markerLatLng. onViewCreated must assign fusedLocationClient and locationCallback before
 * checkLocationSettings, because its success path uses both.
 */
package com.velnora.clockme_in.maple

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.binding.MapFragmentBinding

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.admindashboard.StaffUsers
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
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
import com.google.android.gms.maps.model.PolylineOptions

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

import org.json.JSONObject

import java.util.ArrayList

class MapleScheduleMap : Fragment(), OnMapReadyCallback {

    /**
     * Assigned only in onMapReady, so any method that reads it earlier throws
     * UninitializedPropertyAccessException. The surrounding catch blocks absorb that.
     */
    private lateinit var googleMap: GoogleMap
    var trackingEnabled:Boolean? = true
    var cameraMoved:Boolean? = false

    /**
     * Set in onCreateView and dereferenced with !! in onViewCreated and onCreateView, so it must
     * not be read before the view is inflated.
     */
    var binding: MapFragmentBinding? = null
    var latLngs = java.util.ArrayList<LatLng>()
    /**
     * Written by the broadcast receiver, the location callback and every pin placed in
     * loadSchedule, so it holds whichever value was written last.
     */
    private var markerLatLng:LatLng? =null
    val TAG = "MapGodView"

    var lastLatLng:LatLng?=null
    /**
     * Applied with animateCamera right after the camera is moved to the last known location, in
     * both enableMyLocation and requestLocationUpdates.
     */
    private var zoomLevel = 9.0f
    /**
     * Only enableMyLocation sets this to true, and only after it gets a non-null last location.
     * Nothing here sets it back to false, so once set, every refresh run loads the schedule.
     */
    private var mapLoaded =false
    var userType :String? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Used to recognise this fragment's own request in onRequestPermissionsResult; results with
     * any other code are ignored.
     */
    private val locationPermissionRequestCode = 34
    private val requestIntervalMs = (5 * 1000).toLong()
    private val fastestRequestIntervalMs = (5 * 1000).toLong()
    /**
     * Created synchronously in checkLocationSettings during onViewCreated, so it is already set by
     * the time onResume and requestLocationUpdates dereference it with !!.
     */
    private var locationRequest: LocationRequest? = null
    private val resolutionRequestCode = 2
    /**
     * Written by the last-location listeners whenever they get a non-null fix.
     */
    private lateinit var currentLocation: Location
    val apiService: ApiService = MyCustomApplication.apiService
    val newApiService: ApiService = MyCustomApplication.apiServiceNew
    val mapApiService: ApiService = MyCustomApplication.apiServiceMap
    /**
     * Replaced with a new empty list before every loadSchedule call.
     */
    var staffUsers:ArrayList<StaffUsers>? = null

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. It runs
     * both periodicRefresh and the delayed dismissal of the loading dialog.
     */
    var handler = Handler()
    /**
     * Posted at once by onResume. Each run loads the schedule if the map is loaded and the network
     * is up, shows an alert if offline, and then reposts itself 6,000,000 ms (100 minutes) later.
     */
    var periodicRefresh: Runnable = object : Runnable {
        override fun run() {

            try {
                Log.d(TAG, "periodicRefresh started")
                Log.d(TAG,"map_loaded "+mapLoaded)

                // While mapLoaded is false, a run does nothing except reschedule. So the first run
                // at resume is often skipped, and the next attempt comes 100 minutes later.
                if (mapLoaded){

                    if (AppUtils.helper.isNetworkAvailable(context)) {

                        staffUsers = ArrayList()
                        loadSchedule()
                    }
                    else
                    {
                        AppUtils.helper.showAlert(context, getString(R.string.no_internet_connection))
                    }
                }


                // The repost sits inside the try after the load. If loadSchedule or getString
                // throws, for example after the fragment is detached, the repost is skipped and
                // the chain ends until the next onResume.
                handler.postDelayed(this, 6000000L)


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun hasLocationPermission(): Boolean {

        // True only when fine location is granted; coarse location alone returns false.
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds a high-accuracy request with 1000 ms intervals and asks the settings client whether
     * the device meets it. On success, updates are requested. A resolvable failure opens the
     * system dialog, whose result goes to the activity under resolutionRequestCode. Any other
     * failure is ignored.
     */
    private fun checkLocationSettings() {
        try {
            locationRequest = LocationRequest()
            locationRequest!!.interval = 1000
            locationRequest!!.fastestInterval = 1000
            locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest!!)
            val client = LocationServices.getSettingsClient(requireContext())
            val request = client.checkLocationSettings(builder.build())
            request.addOnSuccessListener {
                // requestLocationUpdates registers the updates before it touches googleMap. So if
                // this fires before onMapReady, the registration still takes effect, and the map
                // access that follows throws and is swallowed.
                requestLocationUpdates()
            }
            request.addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {
                        val resolvableApiException = e as ResolvableApiException
                        resolvableApiException.startResolutionForResult(
                            requireActivity(),
                            resolutionRequestCode
                        )
                    } catch (sendIntentException: IntentSender.SendIntentException) {

                    }
                }
            }
        }
        catch (e:Exception)
        {}
    }


    /**
     * Registered for the local "alarm" action in onViewCreated and unregistered in onDestroyView.
     * Missing extras default to 0.0, so an intent without coordinates stores LatLng(0.0, 0.0). It
     * only stores the point and draws nothing.
     */
    private val alarmReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val lat = intent!!.getDoubleExtra("latitude", 0.0)
            val lng = intent.getDoubleExtra("longitude", 0.0)
            val isActive = intent.getBooleanExtra("is_active",false)

            markerLatLng = LatLng(lat, lng)
        }
    }
    /**
     * Called for each location result. lastLatLng is the exact fix, and markerLatLng is shifted by
     * 0.1 degree on each axis, so a fix at (12.5, 77.6) gives (12.6, 77.7). A null location throws
     * at the !! and leaves both fields unchanged.
     */
    private fun updateLatLngFromLocation(location: Location?) {
        try {
            lastLatLng = LatLng(location!!.latitude, location.longitude)
            markerLatLng = LatLng(location.latitude+.1, location.longitude+.1)
        }
        catch (e:Exception)
        {}
    }



    private fun requestLocationPermission() {
        try {
            // Fragment.requestPermissions sends the answer to this fragment's
            // onRequestPermissionsResult, where locationPermissionRequestCode is matched.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationPermissionRequestCode
            )
        }
        catch (e:Exception)
        {}
    }

    /**
     * Checks permission, enables the my-location layer and moves the camera to the last known location
     */
    private fun enableMyLocation() {
        try {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestLocationPermission()
            } else {
                googleMap.isMyLocationEnabled = true
                googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

                // The last location is null when the provider has no recent fix. In that case the
                // camera is not moved and mapLoaded stays false, so periodic refreshes do not load
                // anything.
                val locationTask = fusedLocationClient.getLastLocation()
                locationTask.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        currentLocation = location
                        val currentLatLng = LatLng(location.latitude, location.longitude)
                        // The camera is centred first and then zoomed to zoomLevel (9), so the
                        // zoom animation starts from the new centre.
                        googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))
                        // This is the only place mapLoaded becomes true, which is what lets
                        // periodicRefresh start loading the schedule.
                        mapLoaded = true
                    }

                }

            }
        }
        catch (e:Exception)
        {}
    }



    private fun requestLocationUpdates() {
        try {
            if (hasLocationPermission()) {
                // Callbacks run on the looper of the calling thread, which is the main thread when
                // this is called from a task listener or a permission result.
                fusedLocationClient!!.requestLocationUpdates(
                    locationRequest!!,
                    locationCallback, Looper.myLooper()
                )
                googleMap.isMyLocationEnabled = true
                googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

                // Unlike enableMyLocation, this path centres the camera but does not set
                // mapLoaded.
                val locationTask = fusedLocationClient.getLastLocation()
                locationTask.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        currentLocation = location
                        val currentLatLng = LatLng(location.latitude, location.longitude)
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))
                    }
                }
            } else {
                requestLocationPermission()
            }
        }
        catch (e:Exception)
        {}
    }


    /**
     * Pairs with onResume, which registers both the location callback and the refresh again.
     */
    override fun onPause() {
        super.onPause()
        try {
            // Updates are stopped on pause; onResume requests them again.
            fusedLocationClient!!.removeLocationUpdates(locationCallback)
            // Removes any pending refresh, so the 100-minute chain stops while the fragment is
            // paused.
            handler.removeCallbacks(periodicRefresh)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Handles only this fragment's location request. When access is granted, it registers updates,
     * turns on the my-location layer and loads the schedule if the network is up. Unlike
     * onMapReady, it shows no alert when offline.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String?>, grantResults: IntArray
    ) {
        if (requestCode == locationPermissionRequestCode) {
            try {
                // An empty grantResults array, which happens when the request is cancelled, is
                // treated the same as a denial.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Permission denied.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) {
                        Toast.makeText(requireActivity(),"Unable to get Permission", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    requestLocationUpdates()
                    enableMyLocation()
                    if (AppUtils.helper.isNetworkAvailable(context)) {
                        staffUsers = ArrayList()
                        loadSchedule()
                    }
                }
            }
            catch (e:Exception){

            }
        }
    }

    /**
     * Each resume posts one new refresh chain, and each pause removes it, so only one chain is
     * pending at a time.
     */
    override fun onResume() {
        super.onResume()
        try {
            handler.post(periodicRefresh)
            // Registration is skipped without fine permission. In that case the permission result
            // path registers updates later.
            if (hasLocationPermission()) fusedLocationClient.requestLocationUpdates(locationRequest!!, locationCallback, Looper.myLooper())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read from preferences under the key "userType".
        userType = AppUtils.helper.getStringPref(requireContext(), "userType")
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireContext())

        // Must be matched by the unregister in onDestroyView; otherwise a recreated view would
        // register the same receiver again.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(alarmReceiver, IntentFilter("alarm"))

        // Only updates the stored coordinates on each result; no marker is redrawn here.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val location = locationResult.lastLocation
                updateLatLngFromLocation(location)
            }
        }

        (childFragmentManager.findFragmentById(R.id.map) as? com.google.android.gms.maps.SupportMapFragment)?.getMapAsync(this)

        // Runs after getMapAsync has been requested, but its success callback can arrive before or
        // after onMapReady.
        checkLocationSettings()

        // The live-location button stays hidden on this screen.
        binding!!.btnShareLiveLocation.visibility = View.GONE
    }
    override fun onMapReady(googlePlaceMap: GoogleMap) {

        try {
            // Stored before the permission check, so the permission result path can use it later.
            this.googleMap = googlePlaceMap
            // Without permission, only the request is made, and the schedule is not loaded here.
            // Loading then happens when the permission result grants access.
            if (!hasLocationPermission()) {
                requestLocationPermission()
            } else {
                enableMyLocation()
                if (AppUtils.helper.isNetworkAvailable(context)) {
                    staffUsers = ArrayList()
                    loadSchedule()
                }
                else
                {
                    AppUtils.helper.showAlert(context,  getString(R.string.no_internet_connection))
                }
            }
        }
        catch (e:Exception)
        {}
    }


    /**
     * Runs only when the "str_date" argument is non-empty. It shows a loading dialog that cannot
     * be cancelled, converts the date with convertDmyToIso, and posts method, uuqid and
     * appointment_dt. The request runs on the io scheduler and its result is delivered on the main
     * thread.
     */
    fun loadSchedule()
    {
        // Called from onMapReady, the permission result and the periodic refresh. context!! throws
        // if the fragment is detached, and the refresh Runnable's catch absorbs that.
        val database = AppDatabase.getDatabase(context!!)!!


        // A missing or empty date skips everything: no dialog and no request.
        if (!TextUtils.isEmpty(arguments?.getString("str_date"))) {
            try {

                val builder = AlertDialog.Builder(context!!)
                builder.setCancelable(false)
                builder.setView(R.layout.layout_loading_dialog)
                val dialog = builder.create();
                if (dialog.window != null){
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // requestFeature must be called before the window's content is added. Calling
                    // it here, after create and before show, avoids the exception that calling it
                    // after show would raise.
                    dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)//    Dismiss Title Bar
                }
                dialog.show()

                val jsonObject = JSONObject()
                val strDate = AppUtils.helper.convertDmyToIso(arguments?.getString("str_date"))
                jsonObject.put("method", "GetScheduleCallsMaple")
                jsonObject.put("uuqid", AppUtils.helper.getStringPref(requireContext(), "uuqidSec"))
                jsonObject.put("appointment_dt", strDate)
                val jsonParser = JsonParser()
                // The org.json object is turned into a Gson JsonObject by converting it to a
                // string and parsing it again, because the service call takes a Gson type.
                val gsonObject = jsonParser.parse(jsonObject.toString()) as JsonObject

                newApiService.GetScheduleCallsMaple(gsonObject)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        // The dialog is dismissed one second after the response arrives. Only the
                        // first row's "response" field is checked; if it equals "success" ignoring
                        // case, every row is processed in order.
                        override fun onNext(value: JsonArray) {
                            try {
                                val delayDismissDialog = Runnable {
                                    dialog.dismiss()
                                }

                                handler.postDelayed(delayDismissDialog, 1000)
                                val gson: Gson = Gson()
                                var latitude = 0.00

                                var longitude = 0.00
                                // An empty array draws nothing, but the dialog is still dismissed
                                // by the delayed runnable.
                                if(value.size() > 0) {
                                    val jsonObject = value[0]
                                    val resJsonObject = jsonObject as JsonObject
                                    val response  = resJsonObject.get("response").asString
                                    val listLatLng:ArrayList<LatLng> = ArrayList<LatLng>()
                                    var options = PolylineOptions()
                                    // Counts only rows that are not removed and serves as the pin
                                    // label. For example, rows with is_remove values "0", "1", "0"
                                    // get labels 1 and 2.
                                    var counter = 0
                                    if (response.equals("success", true)) {
                                        for (j in 0 until value.size()) {
                                            val jsonObject1 = value[j]
                                            val customerObject = jsonObject1 as JsonObject

                                            // If a row has no is_remove field, get returns null
                                            // and the call throws. The outer catch then stops
                                            // processing all remaining rows.
                                            if (!customerObject.get("is_remove").asString.equals("1")) {
                                                counter += 1
                                                val schedule = gson.fromJson<MapleScheduleCalls>(customerObject, MapleScheduleCalls::class.java)

                                                // Red pins are placed from geocoded local customer
                                                // addresses when id_checkin contains "0". Otherwise
                                                // a green pin uses the coordinates from the response
                                                // row. The match is exact, so only an id_checkin
                                                // of "0" takes this branch.
                                                if (schedule.id_checkin!! == "0") {
                                                    // Every local customer that matches id_customer gets
                                                    // its own pin, and all of them carry the same
                                                    // counter label.
                                                    val customers =
                                                        database.customersDao().getByCustomerId(schedule.id_customer)
                                                    customers.forEach { customer ->
                                                        val geoCoder = Geocoder(activity!!)
                                                        val addresses: List<Address>?

                                                        latitude = 0.0
                                                        longitude = 0.0
                                                        // Asks for at most one result. A null or empty list
                                                        // leaves both coordinates at 0.0, so the pin is
                                                        // skipped.
                                                        addresses = geoCoder.getFromLocationName(customer.customer_address!!,1)

                                                        if (addresses != null && !addresses.isEmpty()) {
                                                            latitude = addresses[0].latitude
                                                            longitude = addresses[0].longitude
                                                        }

                                                        // latitude and longitude are reset before each
                                                        // geocode, so a failed geocode is skipped by the
                                                        // 0.0 test.
                                                        if(latitude != 0.0 && longitude != 0.0){

                                                            markerLatLng = LatLng(latitude, longitude)
                                                            val markerOptions = MarkerOptions().position(markerLatLng!!)
                                                                .title(customer.business_name)
                                                            // decodeResource returns an immutable bitmap, and a
                                                            // Canvas can only draw on a mutable one, so the copy
                                                            // made with the mutable flag is required before
                                                            // drawing.
                                                            val bitmap = BitmapFactory.decodeResource(resources,R.drawable.red32)
                                                                .copy(
                                                                    Bitmap.Config.ARGB_8888,
                                                                    true
                                                                )
                                                            // Paint
                                                            val pexel = Canvas(
                                                                bitmap
                                                            )
                                                            val paint = Paint()
                                                            paint.style = Paint.Style.FILL
                                                            paint.color = Color.WHITE
                                                            paint.textSize = 40F
                                                            // Draws the counter in white, 40-unit text, with its
                                                            // baseline at (20, 40) on the pin bitmap.
                                                            pexel.drawText(
                                                                counter.toString(),
                                                                20F,
                                                                40F,
                                                                paint
                                                            )
                                                            markerOptions.icon(
                                                                BitmapDescriptorFactory.fromBitmap(
                                                                    BitmapDrawable(
                                                                        resources,
                                                                        bitmap
                                                                    )
                                                                        .bitmap
                                                                )
                                                            )
                                                            googleMap!!.addMarker(
                                                                markerOptions
                                                            )
                                                            // Points are added in pin order, which sets the
                                                            // order of the connecting lines.
                                                            listLatLng.add(markerLatLng!!)
                                                        }

                                                    }

                                                }

                                                if (schedule.id_checkin!! != "0" &&
                                                    !customerObject.get("latitude").asString.equals("0.00") &&
                                                    !customerObject.get("longitude").asString.equals("0.00")
                                                ) {

                                                    val tempLat = customerObject.get("latitude").asString.toDouble()
                                                    val tempLon = customerObject.get("longitude").asString.toDouble()

                                                    markerLatLng = LatLng(tempLat, tempLon)
                                                    val markerOptions = MarkerOptions().position(markerLatLng!!)
                                                        .title(schedule.business_name)
                                                    val bitmap = BitmapFactory.decodeResource(resources,R.drawable.green32)
                                                        .copy(
                                                            Bitmap.Config.ARGB_8888,
                                                            true
                                                        )
                                                    // Paint
                                                    val pexel = Canvas(
                                                        bitmap
                                                    )
                                                    val paint = Paint()
                                                    paint.style = Paint.Style.FILL
                                                    paint.color = Color.WHITE
                                                    paint.textSize = 40F
                                                    pexel.drawText(
                                                        counter.toString(),
                                                        20F,
                                                        40F,
                                                        paint
                                                    )
                                                    markerOptions.icon(
                                                        BitmapDescriptorFactory.fromBitmap(
                                                            BitmapDrawable(
                                                                resources,
                                                                bitmap
                                                            )
                                                                .bitmap
                                                        )
                                                    )
                                                    googleMap!!.addMarker(
                                                        markerOptions
                                                    )
                                                    listLatLng.add(markerLatLng!!)

                                                }

                                                try {
                                                    // For each row that is not removed, this adds a red
                                                    // 3-pixel polyline through all points so far. It
                                                    // then appends the whole list to options and adds
                                                    // that as another polyline. After three pins,
                                                    // options holds 1+2+3 = 6 points.
                                                    var polyline = googleMap!!.addPolyline(
                                                        PolylineOptions()
                                                            .width(3f)
                                                            .color(Color.RED)
                                                    )
                                                    polyline.setPoints(listLatLng)
                                                    options.addAll(listLatLng)
                                                    googleMap!!.addPolyline(options)
                                                }catch (e:Exception){
                                                    e.message
                                                }




                                            }

                                            // Index j runs from 0 to value.size() - 1, so the loop
                                            // stops after the last row either way.
                                            if (j == value.size() - 1)
                                                break
                                        }

                                    }
                                }
                            }
                            catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }

                        // On failure, the dialog is dismissed at once and nothing is drawn.
                        override fun onError(e: Throwable) {
                            dialog.dismiss()
                            Log.e(TAG, e.toString())
                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onComplete() {
                        }
                    })



            }
            catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is kept in a field, so onViewCreated can reach its views after this returns.
        binding = MapFragmentBinding.inflate(inflater, container, false)
        val view = binding!!.root
        return view
    }
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Unregisters the receiver registered in onViewCreated, tying its lifetime to the view
            // rather than the fragment.
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(alarmReceiver)
        }
        catch (e:Exception)
        {}
    }

    companion object
}
