package com.velnora.clockme_in.welcomescreen

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.AttendanceDao
import com.velnora.clockme_in.db.SalesDao
import com.velnora.clockme_in.db.SyncMasterDao
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import k5.KeyboardUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.json.JSONObject

class WelcomeUserFragment : Fragment() {

    var progressDialog: ProgressDialog? = null

    var downloadStatusCode = 0
    var loadingText: TextView? = null
    lateinit var downloadedPaths: ArrayList<String>
    fun getItems(): ArrayList<String> { return downloadedPaths}
    fun getTextView(): TextView? { return loadingText}
    var locationListener: LocationListener? = null
    lateinit var apiService2: ApiService
    var receiver: BroadcastReceiver? = null
    lateinit var permissions: Array<String>

    @SuppressLint("MissingPermission")
    fun startLocationUpdates2(context: Context) {
        try {
            // When any permission in permissions is missing, no listener is registered and the
            // coordinates keep whatever values they already had.
            if (hasAllPermissions(permissions)) {
                val locationManager: LocationManager =
                    activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationListener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        val latitude: Double = location.latitude
                        val longitude: Double = location.longitude
                        // Latitude is stored in currentUserName and longitude in currentUserId;
                        // uploadAttendance reads these two fields back as the coordinates to send.
                        currentUserName = latitude.toString()
                        currentUserId = longitude.toString()
                        KeyboardUtils.log(getLogTag(), "onLocationChanged1 latitude ${currentUserName}")
                        KeyboardUtils.log(getLogTag(), "onLocationChanged1 longitude ${currentUserId}")
                    }

                    override fun onProviderEnabled(provider: String) {
                        // No action needed here
                    }

                    override fun onProviderDisabled(provider: String) {
                        // No action needed here
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                        // No action needed here
                    }
                }
                // Updates are delivered at most once every 600000 ms and only after the device
                // moves at least 10 meters, so the stored coordinates can stay unchanged for long
                // periods.
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    600000, // 10 min * 60 sec * 1000 milli sec
                    10F, // Minimum Distance in Meters
                    locationListener as LocationListener
                )
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun fetchSyncDates() {
        if (ClockmeUtils.isNetworkAvailable(context)) {
            try {
                val db = AppDatabase.getDatabase(context!!)
                val supplierDao: SyncMasterDao = db!!.SyncMasterDao()
                var customerIdUsec: String? = ""
                var statusIdUsec: String? = ""
                var selectedSourceIdUsec: String? = ""
                var dispositionIdUsec: String? = ""
                var productIdUsec: String? = ""
                var callNotesIdSec: String? = ""
                var inventoryIdUsecc: String? =""
                var categoryIdsec: String? =""
                var manufactureId: String? = ""
                var deviceId: String? = ""
                // Only the last sync record's dates are kept
                for (args in supplierDao.getAll(ClockmeUtils.getStringPref(context!!,"uuqidSec").toString())) {
                    customerIdUsec=args.customer_date
                    statusIdUsec=args.status_date
                    selectedSourceIdUsec=args.source_date
                    dispositionIdUsec=args.disposition_date
                    productIdUsec=args.product_date
                    callNotesIdSec=args.callNotes_date
                    inventoryIdUsecc=args.inventory_date
                    categoryIdsec=args.category_date
                    manufactureId=args.manufacturer_date
                    deviceId=args.device_date
                }
                // An empty string is passed for any date whose record is missing, but a null field
                // on the last record makes the !! throw, which the catch swallows and no dashboard
                // load happens.
                loadDashboard(customerIdUsec!!,statusIdUsec!!,selectedSourceIdUsec!!,dispositionIdUsec!!,productIdUsec!!,callNotesIdSec!!,inventoryIdUsecc!!,categoryIdsec!!,manufactureId!!,deviceId!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This runs even when the network is unavailable or the sync dates failed to load, so the
        // attendance upload is always attempted.
        uploadAttendance()
    }

    fun uploadAttendance() {
        try {
            val loadingDialog = AlertDialog.Builder(context!!)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog)
                .create()
            loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature comes after create, so the window already exists here.
            loadingDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            // The dialog cannot be cancelled and is dismissed only at the end of the try block;
            // any exception before that leaves it on screen because the catch is empty.
            loadingDialog.show()

            var format: SimpleDateFormat
            format = SimpleDateFormat("hh:mm a")
            val currentTime: String = format.format(Date())
            format = SimpleDateFormat("yyyy-MM-dd")
            val dateONly = format.format(Date())
            val obj = JSONObject()

            val db = AppDatabase.getDatabase(context!!)
            val attendanceDao: AttendanceDao = db!!.attendanceDao()
            val result = attendanceDao.getDashboradData(
                dateONly,
                ClockmeUtils.getStringPref(context!!,"uuqidSec")
            )
            // The keys are overwritten on every pass, so only the last attendance row for today is
            // sent; with no rows none of these five keys are present.
            for (item in result) {
                obj.put("in_time", item.in_time.toString())
                obj.put("out_time", item.out_time.toString())
                obj.put("id_attendance", item.id_attendance)
                obj.put("local_id", item.local_id.toString())
                obj.put("attendance",item.attendance.toString())
            }
            obj.put("uuqid",ClockmeUtils.getStringPref(context!!, "uuqid"))
            obj.put("uuqid_sec",ClockmeUtils.getStringPref(context!!,"uuqidSec"))
            obj.put("date", dateONly)
            obj.put("modified_by", 0)

            // "-1" marks a missing coordinate and is sent in place of a real value; location
            // updates are requested at the same time so that a later call can send real
            // coordinates.
            if (TextUtils.isEmpty(currentUserName) || TextUtils.isEmpty(currentUserId)){
                currentUserName="-1"
                currentUserId="-1"

                // locationMode is set by getLocationStatus only on devices below Android P; on
                // newer devices it keeps whatever value it had before.
                if (locationMode==1){
                    startLocationUpdates2(activity!!)
                }else{
                    startLocationUpdates(activity!!)
                }
            }
            obj.put("latitude",currentUserName)
            obj.put("longitude",currentUserId)
            refreshDashboardData(obj)

            val supplierDao: SalesDao = db.SalesDao()
            for (args in supplierDao.getByUusec(ClockmeUtils.getStringPref(context!!,"uuqidSec").toString())) {
                val percentage = args.sales_percentage
                downloadStatusCode = percentage

                // A negative sales_percentage skips the progress update, but downloadStatusCode
                // still keeps that negative value after the loop.
                if (downloadStatusCode >= 0) {
                    val totalEarning = args.total_earing
                    // A null total_earing throws here, which ends the whole method inside the try
                    // and leaves the loading dialog showing.
                    updateProgress(downloadStatusCode, totalEarning!!)
                }
            }
            // The sales target is shown only for form type "7" and only when both the target and
            // the achieved preferences are non-empty.
            if (ClockmeUtils.getStringPref(context!!, "form_type").equals("7")
                && !ClockmeUtils.getStringPref(context!!, "sales_target").equals("")
                && !ClockmeUtils.getStringPref(context!!, "sales_achieved").equals("")
            ) {
                showSalesTarget(
                    ClockmeUtils.getStringPref(context!!,"sales_target").toString(),
                    ClockmeUtils.getStringPref(context!!,"sales_achieved").toString()
                )
            }
            loadingDialog.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Returns 3 or 2 on Android P and later. On older versions it returns 2 when LOCATION_MODE is
     * off, and otherwise the raw LOCATION_MODE value, which it also stores in locationMode.
     */
    fun getLocationStatus(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lm: LocationManager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return if (lm.isLocationEnabled && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                3 // Location provider enabled
            } else {
                2 // Location is disabled
            }
        } else if (Settings.Secure.getInt(activity!!.contentResolver, Settings.Secure.LOCATION_MODE) == 0) {
            return 2
        } else {
            locationMode=Settings.Secure.getInt(activity!!.contentResolver, Settings.Secure.LOCATION_MODE)
            return Settings.Secure.getInt(activity!!.contentResolver, Settings.Secure.LOCATION_MODE)
        }
    }
    fun loadScheduleCalls(dt: String) {
        try {
            val objectScheduleCall = JSONObject()
            // dt is expected in day-month-year form and is converted to ISO for the appointment_dt
            // field.
            val isoDate = ClockmeUtils.convertDmyToIso(dt)
            objectScheduleCall.put("method", "GetScheduleCallsMaple")
            objectScheduleCall.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
            objectScheduleCall.put("appointment_dt", isoDate)

            // The org.json object is turned into a Gson JsonObject by serializing it to text and
            // parsing it again, because the API call takes a Gson type.
            val parser = JsonParser()
            val gsonArray = parser.parse(objectScheduleCall.toString()) as JsonObject

            apiService2.GetScheduleCallsMaple(gsonArray)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object : le.r_2<JsonArray> {
                    override fun onSubscribe(d: oe.b_2) {
                    }

                    override fun onNext(jsonArray: JsonArray) {
                        try {
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                val jsonObject = jsonArray[0] as JsonObject
                                // Only the first element's response field decides success; when it
                                // says success, every element, including the first, is read as a
                                // schedule call.
                                val response: String = jsonObject.get("response").asString
                                if (response.equals("success", true)) {
                                    // The flag is reset to "false" before the loop and set to
                                    // "true" only when a call checked in today still has no notes.
                                    val notesMandatory = "false"
                                    ClockmeUtils.saveString(context!!, "notes_mandatory", notesMandatory)
                                    for (i in 0 until jsonArray.size()) {
                                        val callObject = jsonArray[i] as JsonObject
                                        val objCalls = gson.fromJson(callObject, ScheduleCalls::class.java)
                                        if (ClockmeUtils.getStringPref(context!!, "is_note_mandatory").equals("true")) {
                                            // asString throws when call_notes is absent or JSON
                                            // null, which ends the loop through the outer catch.
                                            val callNotes: String? = callObject.get("call_notes").asString
                                            if (callNotes == null || callNotes.isEmpty()) {
                                                val checkInId: String = callObject.get("id_checkin").asString
                                                if (!checkInId.equals("0") && callObject.get("check_in_date").asString.equals(ClockmeUtils.getCurrentDate())) {
                                                    ClockmeUtils.saveString(context!!, "notes_mandatory", "true")
                                                }
                                            }
                                        }
                                        // Only the final call in the array sets last_time, and
                                        // only when its id_checkin is not "0".
                                        if (jsonArray.size() - 1 == i) {
                                            val checkInId: String = callObject.get("id_checkin").asString
                                            if (!checkInId.equals("0")) {
                                                // The check-in date and time are joined with a space
                                                // before conversion to the 12-hour display format.
                                                val newDate = ClockmeUtils.convertDateTimeToDisplay12(callObject.get("check_in_date").asString + " " + callObject.get("check_in_time").asString)
                                                ClockmeUtils.saveString(context!!, "last_time", newDate)
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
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

}
