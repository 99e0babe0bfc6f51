package com.velnora.clockme_in.welcomescreen

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.AsyncTask
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Attendance
import com.velnora.clockme_in.utils.AppUtils
import com.velnora.clockme_in.utils.MyIntentService
import java.io.IOException
import org.json.JSONObject

class WelcomeUserFragment : Fragment() {

    companion object {
        private const val REQUEST_CODE_LOCATION_PERMISSION = 100
        const val CITY_TO_GET_WEATHER = "Indianapolis"
        const val SPLASH_SCREEN_DELAY_MILIS = 1500
    }

    private var cachedAddress: String = ""
    lateinit var TAG: String
    private var progressDialog: ProgressDialog? = null
    var userID: String? = null
    var userName: String? = null
    var userEmail: String? = null
    var userPhone: String? = null
    var userCell: String? = null
    var userSupervisor: String? = null

    inner class AddressLookupTask : AsyncTask<String?, String?, String?>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg p0: String?): String {
            try {
                val activity: FragmentActivity = getActivity()!!
                val geocoder = Geocoder(activity)
                TAG
                "lat $currentLatitude"
                TAG
                "lon $currentLongitude"
                // Inner catch handles geocoder I/O failures; the outer catch covers a missing
                // activity or unparsable or null coordinates, and both fall back to an empty
                // address.
                try {
                    val latitude = currentLatitude!!.toDouble()
                    val longitude = currentLongitude!!.toDouble()
                    val listAddresses = geocoder.getFromLocation(latitude, longitude, 1)
                    // Only the first line of the first result is used; an empty result falls
                    // through to the empty-string return.
                    if (listAddresses != null && !listAddresses.isEmpty()) {
                        return listAddresses[0].getAddressLine(0)
                    }
                } catch (e: IOException) {
                    TAG
                    e.localizedMessage
                }
            } catch (e: Exception) {
             e.printStackTrace()
            }
            return ""
        }

        override fun onPostExecute(address: String?) {
            super.onPostExecute(address)
            // doInBackground never returns null, so the non-null assertion holds and updateAddress
            // may receive an empty string.
            updateAddress(address!!)
        }
    }

    class AttendanceSaveTask(
        private val context: Context,
        jsonObject: JSONObject,
        in_time: String,
        amp: String
    ) : AsyncTask<Void?, Void?, Boolean>() {
        private val tag: String = WelcomeUserFragment::class.java.simpleName
        /**
         * Each key must be present in the JSON; a missing key makes the constructor throw
         * JSONException.
         */
        private val inTime = jsonObject["in_time"].toString().trim()
        private val outTime = jsonObject["out_time"].toString().trim()
        /**
         * The cast requires "id_attendance" to be stored as an Int in the JSON; a string or long
         * value throws ClassCastException when the task is constructed, before any background
         * work.
         */
        private val idAttendance = jsonObject["id_attendance"] as Int
        private val attendance = jsonObject["attendance"].toString().trim()
        private val modifiedBy = jsonObject["modified_by"].toString().trim()
        private val date = jsonObject["date"].toString().trim()
        private val latitude = jsonObject["latitude"].toString().trim()
        private val longitude = jsonObject["longitude"].toString().trim()
        private val currAddress = jsonObject["curr_address"].toString().trim()
        private val inDateTime = in_time
        private val amPm = amp
        override fun doInBackground(vararg params: Void?): Boolean {
            var insert = false
            val db = AppDatabase.getDatabase(context)!!
            if (attendance == "out") {
                // This local outTime is the device's in-time and AM/PM joined, and is used only to
                // find matching records; the update below uses this.outTime, the value read from
                // the server's JSON.
                val outTime = "$inDateTime $amPm"
                // Close every matching record with the server's out time
                for (list in db.attendanceDao().getByAttendanceDesc(date, AppUtils.Helper.getStringPref(context,"uuqidSec").toString(), outTime)) {
                    list.out_time
                    db.attendanceDao().update(this.outTime, attendance,  AppUtils.Helper.getStringPref(context,"uuqidSec").toString(), "false", currAddress, list.local_id, latitude, longitude)
                }
                // Only form types "4", "5" and "7" change the "onDuety" flag; any other form type
                // leaves it as it was.
                if (AppUtils.Helper.getStringPref(context,"form_type").equals("4")) {
                    AppUtils.Helper.saveString(context, "onDuety", "false")
                } else if (AppUtils.Helper.getStringPref(context,"form_type").equals("5")) {
                    AppUtils.Helper.saveString(context, "onDuety", "false")
                } else if (AppUtils.Helper.getStringPref(context,"form_type").equals("7")) {
                    AppUtils.Helper.saveString(context, "onDuety", "false")
                }
            } else {
                // If several records match, the last one iterated wins, so localId ends up as the
                // final row from getByAttendanceDesc.
                var localId: Int? = 0
                for (i in db.attendanceDao()
                    .getByAttendanceDesc(date, AppUtils.Helper.getStringPref(context,"uuqidSec").toString(), inTime)) {
                    localId = i.local_id
                    insert = true
                }
                // An existing record for this date, user and in-time is re-marked "in" with an
                // empty out time rather than duplicated; only when none matches is a new row
                // inserted.
                if (insert) {
                    db.attendanceDao().update(
                        "",
                        "in",
                        AppUtils.Helper.getStringPref(context,"uuqidSec").toString(),
                        "false",
                        currAddress,
                        localId,
                        latitude,
                        longitude
                    )
                } else {
                    db.attendanceDao().insertAll(
                        Attendance(
                            null,
                            AppUtils.Helper.getStringPref(context,"uuqidSec").toString(),
                            idAttendance,
                            attendance,
                            modifiedBy,
                            inTime,
                            outTime,
                            AppUtils.Helper.getStringPref(context,"uuqid").toString(),
                            latitude,
                            longitude,
                            "0",
                            "",
                            date,
                            "false",
                            currAddress,
                            latitude,
                            longitude
                        )
                    )
                }
                // Same form types as the "out" branch, here setting the flag to "true" after a
                // clock-in.
                if (AppUtils.Helper.getStringPref(context,"form_type").equals("4")) {
                    AppUtils.Helper.saveString(context, "onDuety", "true")
                } else if (AppUtils.Helper.getStringPref(context,"form_type").equals("5")) {
                    AppUtils.Helper.saveString(context, "onDuety", "true")
                } else if (AppUtils.Helper.getStringPref(context,"form_type").equals("7")) {
                    AppUtils.Helper.saveString(context, "onDuety", "true")
                }
            }
            // Always true, so onPostExecute always reaches the network check; a thrown exception
            // aborts the task instead.
            return true
        }

        override fun onPostExecute(flag: Boolean?) {
            if (flag!!) {
                // Sync runs only when a network is available at this moment; otherwise the rows
                // stay local with their "false" flag until a later sync.
                if (  AppUtils.Helper.isNetworkAvailable(context)) {
                    try {
                        val i = Intent(context, MyIntentService::class.java)
                        i.putExtra("sync", "attendance_location")
                        context.startService(i)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
}
