/*
 * Shows one day's finance schedule calls and check-ins in a list and sends taps on them to the
 * check-in, schedule-edit, delete, attachment, recording and notes screens. With a network,
 * fetchFromServer posts the chosen date, copies every returned row into the local schedule,
 * check-in and action-map tables, and rebuilds the list. Without one, loadFromLocal rebuilds the
 * list from those same tables. Both methods clear and refill the one ArrayList that onViewCreated
 * gave the adapter, then notify it, so that list must exist before any load runs. onResume loads
 * once, registers a refresh receiver and starts a self-reposting refresh runnable and location
 * updates, and onPause and onStop undo them; preferences such as form_type, call_duration, onCall
 * and notes_mandatory are written by the loads and read by the click handlers.
 */
package com.velnora.clockme_in.welcomescreen

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScheduleCallFinanceBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attachment.AttachmentName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CheckInFinance
import com.velnora.clockme_in.db.MapScheduleAction
import com.velnora.clockme_in.db.SchedulesFinance
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AddCheckInFinance
import com.velnora.clockme_in.utils.AddScheduleDialogFinance
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils
import com.velnora.clockme_in.utils.SaveImageFromCamera
import com.velnora.clockme_in.utils.SaveImagePreviews
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import keyboard.KeyboardUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Calendar
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The fragment is its own item-click listener: the adapter built in onViewCreated calls
 * onItemClick with the tapped row and the exact child view, and the view id picks the action.
 * Nearly every member reaches the screen through binding!!, so a method that touches the date
 * field or the list must run after onCreateView and while the view exists, or it throws.
 */
class ScheduleCallsFragmentFinance : Fragment(),
    ScheduleCallsListAdapterFinance.ScheduleCallsItemClickListener {

    /**
     * Assigned only in onCreateView. Every later use unwraps it with !!, so a load, click or
     * broadcast that arrives before the view is created ends in a NullPointerException.
     */
    var binding: ScheduleCallFinanceBinding? = null
    var TAG = "ScheduleCallsFragmentFinance"

    /**
     * Read once from the application-wide instance when the fragment is constructed;
     * deleteSchedule and fetchFromServer both send their requests through it.
     */
    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    /**
     * Null until onViewCreated creates it. The same instance is passed to the adapter, so both
     * load methods clear and refill it in place and then notify. Assigning a new list to this
     * field would leave the adapter showing the old one.
     */
    private var scheduleCallsList: ArrayList<ScheduleCallsFinance>? = null
    private var adapter: ScheduleCallsListAdapterFinance? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. It
     * carries two kinds of posts: the one-second delayed closing of loading dialogs and the
     * repeating refreshRunnable. onPause removes only refreshRunnable, so queued dialog dismissals
     * still run.
     */
    var handler = Handler()
    private var attachments = ArrayList<AttachmentName>()
    /**
     * Rebuilt on every registerRefreshReceiver call and registered for two actions; onStop
     * unregisters whichever receiver object the field holds at that moment.
     */
    private var refreshReceiver: BroadcastReceiver? = null
    /**
     * Both entries must be granted for hasPermissions to return true, and only then does
     * startLocationUpdates request anything.
     */
    private val locationPermissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private val permissionRequestCode = 34
    private val requestCode = 100
    /**
     * Kept so onPause can hand removeLocationUpdates the same object that was given to
     * requestLocationUpdates. It stays null when permissions were missing, and onPause then skips
     * the removal.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Returns false at the first permission that is not granted and true only when every one
     * passes; an empty array returns true. requireContext throws if the fragment is detached, and
     * the catch in startLocationUpdates absorbs that.
     */
    private fun hasPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * Packs the four values into the arguments bundle under "key", "str_lat", "str_lon" and
         * "is_fake". isnet is unwrapped with !!, so a null throws before any fragment is returned.
         * Null coordinates are stored as null; onItemClick reads them with the default "-1", which
         * Bundle.getString also returns for a stored null, so only an empty string makes its
         * location check fail.
         */
        fun newInstance(key: String?, lat: String?, lon: String?, isnet: Int?): ScheduleCallsFragmentFinance {
            val fragment = ScheduleCallsFragmentFinance()
            val args = Bundle()
            args.putString("key", key)
            args.putString("str_lat", lat)
            args.putString("str_lon", lon)
            args.putInt("is_fake", isnet!!)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shows a blocking loading dialog and posts a DeleteScheduleCalls request carrying id_schedule
     * and the uuqidSec preference. On a "success" response it reloads the current date from the
     * server, so the removed row disappears from the list. Any other response shows a toast about
     * edit rights, and a network error only closes the dialog.
     */
    private fun deleteSchedule(id_schedule: String?, local_id: String?) {
        val alertDialog = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        // The transparent background and title-less window are applied before show, so the loading
        // layout appears without a frame.
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        alertDialog.show()
        // JSONObject.put with a null value removes the key, so a null id_schedule is sent with no
        // id_schedule field at all rather than a JSON null.
        val data = JSONObject()
        data.put("method", "DeleteScheduleCalls")
        data.put("id_schedule", id_schedule)
        data.put("uuqid", AppUtils.getStringPref(context!!, "uuqidSec"))
        // The request is built with org.json and then parsed again into a Gson JsonObject, the
        // type the ApiService method takes.
        val jsonObject = JsonParser().parse(data.toString()) as JsonObject
        val response =
            apiService.DeleteScheduleCalls(jsonObject)
        // The request runs on the io scheduler and results come back on the main thread, which the
        // dialog, the toast and the fetchFromServer call all need.
        response.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(jsonObject: JsonObject) {
                    try {
                        // The dialog closes one second after the response arrives. The reload
                        // below starts at once and opens its own loading dialog.
                        handler.postDelayed({
                            alertDialog.dismiss()
                        }, 1000)
                        // An empty object only closes the dialog. A missing "response" key makes
                        // asString throw, and the catch below prints it, leaving the list as it
                        // was.
                        if (jsonObject.size() > 0) {
                            val response = jsonObject["response"].asString
                            TAG.toString() + "response " + response
                            // Compared ignoring case, so "Success" and "SUCCESS" both trigger the
                            // reload.
                            if (response.equals("success", ignoreCase = true)) {
                                fetchFromServer(binding!!.scheduleDateEdit.text.toString().trim())
                            } else {
                                Toast.makeText(
                                    requireActivity(),
                                    "Unable to delete, please check edit rights",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // Closes the dialog at once, without the one-second delay used on success; the
                // list is not touched.
                override fun onError(e: Throwable) {
                    alertDialog.dismiss()
                    TAG.toString() + e.toString()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Copies the picked date into the shared calendar and reloads. DatePickerDialog reports a
     * zero-based month, which matches Calendar.MONTH, so no offset is needed: for 5 March the
     * listener gets monthOfYear 2 and stores 2. The listener reads calendar, declared further
     * down, only when the user picks a date, and by then the field is initialized.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDateField()
        }

    /**
     * Loads one day from the server and copies it into the local tables. An empty date returns
     * before any dialog appears. Otherwise the date text is converted with convertDmyToIso and
     * posted with uuqidSec as GetScheduleCallsFinance. Each returned row is then written to the
     * local schedule or check-in table, its action list is synced into the action-map table, and a
     * list entry is appended. Exceptions while the request is built are printed and change
     * nothing.
     */
    fun fetchFromServer(date: String) {
        if (TextUtils.isEmpty(date)) {
            return
        }
        try {
            val alertDialog = AlertDialog.Builder(context!!)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog)
                .create()
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            alertDialog.show()
            val data = JSONObject()

            // The parameter is shadowed by a var so the converted date can replace the displayed
            // text in the request.
            var date = date
            date = AppUtils.convertDmyToIso(date)
            // This database handle serves the schedule and action-map tables; the check-in table
            // is reached through fresh getDatabase calls further down.
            var db_local = AppDatabase.getDatabase(context!!)!!
            data.put("method", "GetScheduleCallsFinance")
            data.put("uuqid", AppUtils.getStringPref(context!!, "uuqidSec"))
            data.put("appointment_dt", date)
            val jsonObject: JsonObject = JsonParser().parse(data.toString()) as JsonObject
            val responseObservable =
                apiService.GetScheduleCallsFinance(jsonObject)
            responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(jsonArray: JsonArray) {
                        try {
                            handler.postDelayed({
                                alertDialog.dismiss()
                            }, 1000)
                            val gson = Gson()
                            // Only the first element is checked for the response field, but the
                            // loop below then treats every element, the first one included, as a
                            // data row.
                            if (jsonArray.size() > 0) {
                                val jsonObject = jsonArray[0] as JsonObject
                                val response = jsonObject["response"].asString
                                TAG.toString() + "response " + response
                                if (response.equals("success", ignoreCase = true)) {
                                    // The list and both flags are reset only on success, and the
                                    // loop sets a flag back to "true" when a row qualifies. After
                                    // a full pass each flag therefore reflects only this response.
                                    // A non-success or empty answer clears the list but leaves the
                                    // flags as they were.
                                    scheduleCallsList!!.clear()
                                    AppUtils.saveString(context!!, "onCall", "false")
                                    AppUtils.saveString(context!!, "notes_mandatory", "false")
                                    for (i in 0 until jsonArray.size()) {
                                        val jo = jsonArray[i] as JsonObject
                                        // A row with is_remove "1" deletes its local schedule and
                                        // is left out of the list. A row without an is_remove key
                                        // throws, which ends the whole loop in the catch below, so
                                        // notifyDataSetChanged is skipped for that response.
                                        if (jo["is_remove"].asString == "1") {
                                            db_local.schedulesFinanceDao()
                                                .deleteByScheduleId(jo["id_schedule"].asString)
                                        } else {
                                            // Gson maps the row onto ScheduleCallsFinance for the
                                            // typed fields, while several other fields are still
                                            // read straight from jo further down.
                                            val schedule = gson.fromJson(
                                                jo,
                                                ScheduleCallsFinance::class.java
                                            )
                                            // The converted appointment time is what goes into
                                            // both the local schedule row and the list entry.
                                            val appintmetTime =
                                                AppUtils.convertTime24To12(schedule.appointment_dt)
                                            // Ends up holding the local row id that the list entry
                                            // and the action maps point at: the local schedule id
                                            // for rows whose id_checkin is "0", and the local
                                            // check-in id for all other rows.
                                            var scheduleCalllocal: String? = ""
                                            // Rows with id_checkin "0" are copied into the
                                            // schedule table. Any other value goes to the check-in
                                            // branch below, including null, because
                                            // null.equals("0") is false.
                                            if (schedule.id_checkin.equals("0")) {
                                                var islocal = false
                                                // If several local rows share the schedule id, the
                                                // last one returned wins.
                                                for (schedulesFinance in db_local.schedulesFinanceDao()
                                                    .getByScheduleId(schedule.id_schedule)) {
                                                    islocal = true
                                                    scheduleCalllocal =
                                                        schedulesFinance.local_id.toString()
                                                }
                                                if (!islocal) {
                                                    // No local copy exists yet, so a new schedule row is
                                                    // inserted. The id at index 0 of insertAll's result
                                                    // becomes scheduleCalllocal, and the action rows
                                                    // below link to it.
                                                    val schedulesFinance = arrayOfNulls<SchedulesFinance>(1)
                                                    schedulesFinance[0] = SchedulesFinance(
                                                        null,
                                                        AppUtils.getStringPref(
                                                            context!!,
                                                            "uuqidSec"
                                                        ),
                                                        schedule.id_customer,
                                                        jo["schedule_date"].asString,
                                                        "0",
                                                        schedule.id_schedule,
                                                        appintmetTime,
                                                        "true",
                                                        schedule.business_name,
                                                        schedule.call_schedule_type,
                                                        schedule.tsm_accompanied, schedule.is_key_cust
                                                    )
                                                    val scheduleCallloc =
                                                        db_local.schedulesFinanceDao()
                                                            .insertAll(*schedulesFinance)
                                                    scheduleCalllocal =
                                                        scheduleCallloc[0].toString()

                                                    // An empty action_list skips action syncing. Each
                                                    // trimmed entry is split into tags, and tags 0, 2, 3
                                                    // and 4 are used; tag 1 is never read. Example:
                                                    // "12_a_B_C_3" gives action id 12, the values "B"
                                                    // and "C", and the number 3. An entry with fewer
                                                    // than five parts, or a non-numeric tag 0 or tag 4,
                                                    // throws and ends the loop in the outer catch.
                                                    if (jo["action_list"].asString != "") {
                                                        var action_list =
                                                            jo["action_list"].asString
                                                        // action_list holds comma-separated entries whose fields are separated by '_'
                                                        val array =
                                                            action_list.split(",")
                                                        val action_values =
                                                            ArrayList<String>()
                                                        for (e in array) {
                                                            action_values.add(e.trim())
                                                        }
                                                        for (s in action_values) {
                                                            val tags: List<*> =
                                                                s.split("_")
                                                            var islocal = false
                                                            var localid = 0
                                                            // Looks for an existing map row by action id alone,
                                                            // not together with the schedule. If one is found,
                                                            // the last match's local_id is updated in place;
                                                            // otherwise a new row is inserted.
                                                            for (mapSchedule in db_local.mapScheduleActionDao()
                                                                .getByActionId(
                                                                    Integer.valueOf(tags[0].toString())
                                                                )) {
                                                                islocal = true
                                                                localid = mapSchedule.local_id!!
                                                            }
                                                            if (!islocal) {
                                                                // New map rows from the schedule branch put
                                                                // scheduleCalllocal in the second argument and 0 in
                                                                // the last. The check-in branches further down put
                                                                // the server schedule id second and the local
                                                                // check-in id last.
                                                                val mapScheduleAction =
                                                                    arrayOfNulls<MapScheduleAction>(1)
                                                                mapScheduleAction[0] =
                                                                    MapScheduleAction(
                                                                        null,
                                                                        scheduleCalllocal!!.toInt(),
                                                                        Integer.valueOf(tags[0].toString()),
                                                                        tags[2].toString(),
                                                                        tags[3].toString(),
                                                                        Integer.valueOf(tags[4].toString()),
                                                                        AppUtils.getStringPref(context!!, "uuqidSec"),
                                                                        "true",
                                                                        0
                                                                    )
                                                                db_local.mapScheduleActionDao()
                                                                    .insertAll(*mapScheduleAction)
                                                            } else {
                                                                // update_actions points the existing map row at this
                                                                // schedule's local id and refreshes its three parsed
                                                                // values.
                                                                db_local.mapScheduleActionDao()
                                                                    .update_actions(
                                                                        localid,
                                                                        AppUtils.getStringPref(
                                                                            context!!, "uuqidSec"
                                                                        ),
                                                                        tags[2].toString(),
                                                                        scheduleCalllocal!!.toInt(),
                                                                        "true",
                                                                        tags[3].toString(),
                                                                        Integer.valueOf(tags[4].toString())
                                                                    )
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // A local copy exists, so it is refreshed from the
                                                    // server row. Only the id, uuqidSec, customer,
                                                    // schedule date, converted time and call type are
                                                    // passed; business_name, tsm_accompanied and
                                                    // is_key_cust are not.
                                                    db_local.schedulesFinanceDao()
                                                        .updateIdScheduleDt(
                                                            schedule.id_schedule,
                                                            AppUtils.getStringPref(context!!, "uuqidSec"),
                                                            schedule.id_customer,
                                                            jo["schedule_date"].asString,
                                                            appintmetTime,
                                                            schedule.call_schedule_type
                                                        )
                                                    // Uses the same action parsing and insert-or-update
                                                    // as the insert branch, linking the map rows to the
                                                    // existing local schedule id found above.
                                                    if (jo["action_list"].asString != "") {
                                                        var action_list =
                                                            jo["action_list"].asString
                                                        val array =
                                                            action_list.split(",")
                                                        val action_values =
                                                            ArrayList<String>()
                                                        for (e in array) {
                                                            action_values.add(e.trim())
                                                        }
                                                        for (s in action_values) {
                                                            val tags: List<*> =
                                                                s.split("_")
                                                            var islocal = false
                                                            var localid = 0
                                                            for (mapSchedule in db_local.mapScheduleActionDao()
                                                                .getByActionId(
                                                                    Integer.valueOf(tags[0].toString())
                                                                )) {
                                                                islocal = true
                                                                localid = mapSchedule.local_id!!
                                                            }
                                                            if (!islocal) {
                                                                val mapScheduleAction =
                                                                    arrayOfNulls<MapScheduleAction>(1)
                                                                mapScheduleAction[0] =
                                                                    MapScheduleAction(
                                                                        null,
                                                                        scheduleCalllocal!!.toInt(),
                                                                        Integer.valueOf(tags[0].toString()),
                                                                        tags[2].toString(),
                                                                        tags[3].toString(),
                                                                        Integer.valueOf(tags[4].toString()),
                                                                        AppUtils.getStringPref(context!!, "uuqidSec"),
                                                                        "true",
                                                                        0
                                                                    )
                                                                db_local.mapScheduleActionDao()
                                                                    .insertAll(*mapScheduleAction)
                                                            } else {
                                                                db_local.mapScheduleActionDao()
                                                                    .update_actions(
                                                                        localid,
                                                                        AppUtils.getStringPref(
                                                                            context!!, "uuqidSec"
                                                                        ),
                                                                        tags[2].toString(),
                                                                        scheduleCalllocal!!.toInt(),
                                                                        "true",
                                                                        tags[3].toString(),
                                                                        Integer.valueOf(tags[4].toString())
                                                                    )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Checked-in rows, meaning any id_checkin other than
                                            // "0", are copied into the check-in table, which is
                                            // searched by the server id_schedule.
                                            if (!schedule.id_checkin.equals("0")) {
                                                // Stays 0 when no local check-in matches the
                                                // schedule id. Otherwise it holds the last match's
                                                // local id, and that sends the code down the update
                                                // path below.
                                                var checkin_id_local: Int? = 0
                                                for (checkInFinance in AppDatabase.getDatabase(requireContext())!!.CheckInFinanceDao()
                                                    .getByCustomerId_callDuration(
                                                        jo["id_schedule"].asString
                                                    )) {
                                                    checkin_id_local = checkInFinance.local_id
                                                }
                                                // An empty followup_id is stored as "0". A missing
                                                // key, or a JSON null whose asString throws in Gson,
                                                // ends the loop in the outer catch.
                                                val followup_id =
                                                    if (jo["followup_id"].asString.isNullOrEmpty()) {
                                                        "0"
                                                    } else {
                                                        jo["followup_id"].asString
                                                    }
                                                // Update path: the existing check-in row is
                                                // overwritten with the server's values, stage "0"
                                                // and the flag "true", and its local id becomes
                                                // scheduleCalllocal.
                                                if (checkin_id_local != 0) {
                                                    scheduleCalllocal = checkin_id_local.toString()
                                                    AppDatabase.getDatabase(requireContext())!!.CheckInFinanceDao().update_records(
                                                        AppUtils.getStringPref(context!!, "uuqidSec"),
                                                        jo["id_schedule"].asString,
                                                        AppUtils.getStringPref(context!!, "uuqid").toString(),
                                                        jo["latitude"].asString,
                                                        jo["longitude"].asString,
                                                        "0",
                                                        jo["id_customer"].asString,
                                                        jo["business_name"].asString,
                                                        jo["actual_address"].asString,
                                                        jo["call_notes"].asString,
                                                        jo["id_checkin"].asString,
                                                        jo["end_calltime"].asString,
                                                        "true",
                                                        jo["followup_date"].asString,
                                                        jo["id_source"].asString,
                                                        jo["id_dispositions"].asString,
                                                        jo["id_status"].asString,
                                                        followup_id,
                                                        jo["customer_name"].asString,
                                                        jo["contact_number"].asString,
                                                        jo["email"].asString
                                                    )

                                                    // Check-in action sync: new map rows carry the
                                                    // server schedule id as a number in the second
                                                    // argument and the local check-in id last, and
                                                    // existing rows go through update_actionsCheckin. A
                                                    // null or non-numeric id_schedule makes the
                                                    // conversion throw.
                                                    if (jo["action_list"].asString != "") {
                                                        var action_list =
                                                            jo["action_list"].asString
                                                        val array =
                                                            action_list.split(",")
                                                        val action_values =
                                                            ArrayList<String>()
                                                        for (e in array) {
                                                            action_values.add(e.trim())
                                                        }
                                                        for (s in action_values) {
                                                            val tags: List<*> =
                                                                s.split("_")
                                                            var islocal = false
                                                            var localid = 0
                                                            for (mapSchedule in db_local.mapScheduleActionDao()
                                                                .getByActionId(
                                                                    Integer.valueOf(tags[0].toString())
                                                                )) {
                                                                islocal = true
                                                                localid = mapSchedule.local_id!!
                                                            }

                                                            if (!islocal) {
                                                                val mapScheduleAction = arrayOfNulls<MapScheduleAction>(1)
                                                                mapScheduleAction[0] =
                                                                    MapScheduleAction(
                                                                        null,
                                                                        schedule.id_schedule!!.toInt(),
                                                                        Integer.valueOf(tags[0].toString()),
                                                                        tags[2].toString(),
                                                                        tags[3].toString(),
                                                                        Integer.valueOf(tags[4].toString()),
                                                                        AppUtils.getStringPref(context!!,
                                                                            "uuqidSec"),
                                                                        "true",
                                                                        scheduleCalllocal!!.toInt()
                                                                    )
                                                                db_local.mapScheduleActionDao()
                                                                    .insertAll(*mapScheduleAction)
                                                            } else {
                                                                db_local.mapScheduleActionDao()
                                                                    .update_actionsCheckin(
                                                                        localid,
                                                                        AppUtils.getStringPref(context!!,
                                                                            "uuqidSec"),
                                                                        tags[2].toString(),
                                                                        "true",
                                                                        tags[3].toString(),
                                                                        Integer.valueOf(tags[4].toString()),
                                                                        scheduleCalllocal!!.toInt()
                                                                    )
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Insert path: a new check-in row is built from the
                                                    // server row, and the id the database returns for it
                                                    // becomes scheduleCalllocal.
                                                    var purpose_local = ""
                                                    // "0" when the call has no customer (id "0" or
                                                    // empty), "1" otherwise.
                                                    purpose_local =
                                                        if (schedule.id_customer.equals("0") || schedule.id_customer.equals(
                                                                ""
                                                            )
                                                        ) {
                                                            "0"
                                                        } else {
                                                            "1"
                                                        }
                                                    // The two user ids come from preferences, not from
                                                    // the server row.
                                                    val uuqid = AppUtils.getStringPref(context!!,
                                                        "uuqid")
                                                    val uuqiddsec = AppUtils.getStringPref(context!!,
                                                        "uuqidSec")
                                                    val latitude = jo["latitude"].asString
                                                    val longitude = jo["longitude"].asString
                                                    val schedule_stage = "0"

                                                    val id_schedule = schedule.id_schedule
                                                    val id_customer = schedule.id_customer
                                                    val businessname = schedule.business_name
                                                    // Both address columns get the server's
                                                    // actual_address.
                                                    val actualaddress = schedule.actual_address
                                                    val customeraddress = schedule.actual_address
                                                    val id_attachment = jo["id_attachment"].asString
                                                    val file_names = jo["file_name"].asString
                                                    val id_recording = jo["id_recording"].asString
                                                    val record_filename = jo["rec_file_name"].asString
                                                    val call_notes = jo["call_notes"].asString
                                                    val checkin_id = schedule.id_checkin
                                                    val check_in_date = jo["check_in_date"].asString
                                                    val check_in_time = jo["check_in_time"].asString
                                                    val start_calltime = schedule.start_calltime
                                                    val end_calltime = schedule.end_calltime
                                                    // Columns with no server source get fixed values: an
                                                    // empty off-line flag and contact persons,
                                                    // customer_type 0, empty local schedule and
                                                    // follow-up ids, and checkin_id_local "0" below.
                                                    val is_off_line = ""
                                                    val contact_persons = ""
                                                    val file_name = jo["file_name"].asString
                                                    val customer_type = 0
                                                    // Read with asInt, so a non-numeric
                                                    // call_schedule_type throws and ends the loop in the
                                                    // outer catch.
                                                    val call_schedule_type = jo["call_schedule_type"].asInt
                                                    val id_schedule_local = ""
                                                    val followup_id_local = ""
                                                    val followup_date = jo["followup_date"].asString
                                                    val id_source = jo["id_source"].asString
                                                    val id_disposition =
                                                        jo["id_dispositions"].asString
                                                    val id_status = jo["id_status"].asString
                                                    // This string shadows the Int of the same name from
                                                    // the lookup above. It is the value stored in the
                                                    // new row, not the lookup result.
                                                    val checkin_id_local = "0"
                                                    val customer_name = schedule.customer_name
                                                    val contact_number = schedule.contact_number
                                                    val email_address = schedule.email
                                                    val tsm_accompanied = schedule.tsm_accompanied
                                                    val key_cust = schedule.is_key_cust
                                                    val expected_days = schedule.expected_days
                                                    val closed_value = schedule.closed_value


                                                    val checkInFinance =
                                                        arrayOfNulls<CheckInFinance>(1)
                                                    checkInFinance[0] = CheckInFinance(
                                                        null,
                                                        uuqid,
                                                        uuqiddsec,
                                                        latitude,
                                                        longitude,
                                                        schedule_stage,
                                                        id_schedule,
                                                        id_customer,
                                                        businessname,
                                                        actualaddress,
                                                        customeraddress,
                                                        id_attachment,
                                                        file_names,
                                                        id_recording,
                                                        record_filename,
                                                        call_notes,
                                                        checkin_id,
                                                        "true",
                                                        is_off_line,
                                                        check_in_date,
                                                        check_in_time,
                                                        start_calltime,
                                                        end_calltime,
                                                        contact_persons,
                                                        file_name,
                                                        customer_type,
                                                        call_schedule_type,
                                                        id_schedule_local,
                                                        followup_id_local,
                                                        followup_date,
                                                        id_source,
                                                        id_disposition,
                                                        id_status,
                                                        followup_id,
                                                        checkin_id_local,
                                                        customer_name,
                                                        contact_number,
                                                        email_address,
                                                        purpose_local,
                                                        tsm_accompanied,
                                                        key_cust, expected_days, closed_value
                                                    )
                                                    // The id at index 0 of insertAll's result is the new
                                                    // row's id, used for the list entry and the action
                                                    // maps.
                                                    val checkinlocal =
                                                        AppDatabase.getDatabase(requireContext())!!.CheckInFinanceDao()
                                                            .insertAll(*checkInFinance)
                                                    scheduleCalllocal = checkinlocal[0].toString()
                                                    if (jo["action_list"].asString != "") {
                                                        var action_list =
                                                            jo["action_list"].asString
                                                        val array =
                                                            action_list.split(",")
                                                        val action_values =
                                                            ArrayList<String>()
                                                        for (e in array) {
                                                            action_values.add(e.trim())
                                                        }
                                                        for (s in action_values) {
                                                            val tags: List<*> =
                                                                s.split("_")
                                                            var islocal = false
                                                            var localid = 0
                                                            for (mapSchedule in db_local.mapScheduleActionDao()
                                                                .getByActionId(
                                                                    Integer.valueOf(tags[0].toString())
                                                                )) {
                                                                islocal = true
                                                                localid = mapSchedule.local_id!!
                                                            }

                                                            if (!islocal) {
                                                                val mapScheduleAction = arrayOfNulls<MapScheduleAction>(1)
                                                                mapScheduleAction[0] =
                                                                    MapScheduleAction(
                                                                        null,
                                                                        schedule.id_schedule!!.toInt(),
                                                                        Integer.valueOf(tags[0].toString()),
                                                                        tags[2].toString(),
                                                                        tags[3].toString(),
                                                                        Integer.valueOf(tags[4].toString()),
                                                                        AppUtils.getStringPref(context!!,
                                                                            "uuqidSec"),
                                                                        "true",
                                                                        scheduleCalllocal!!.toInt()
                                                                    )
                                                                db_local.mapScheduleActionDao()
                                                                    .insertAll(*mapScheduleAction)
                                                            } else {
                                                                db_local.mapScheduleActionDao()
                                                                    .update_actionsCheckin(
                                                                        localid,
                                                                        AppUtils.getStringPref(context!!,
                                                                            "uuqidSec"),
                                                                        tags[2].toString(),
                                                                        "true",
                                                                        tags[3].toString(),
                                                                        Integer.valueOf(tags[4].toString()),
                                                                        scheduleCalllocal!!.toInt()
                                                                    )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // With call duration on, a row that has started but
                                            // not ended marks the user as on a call. onCall was
                                            // reset to "false" before the loop, so when the loop
                                            // completes it is "true" only if some row in this
                                            // response is still open. onItemClick then refuses to
                                            // start another call.
                                            if (AppUtils.getStringPref(context!!,
                                                    "call_duration"
                                                ).equals("true")
                                            ) {
                                                if (!schedule.start_calltime.isNullOrEmpty() && schedule.end_calltime.isNullOrEmpty()) {
                                                    AppUtils.saveString(context!!,
                                                        "onCall", "true")
                                                }
                                            }
                                            // With notes required, a checked-in row with empty
                                            // call_notes sets notes_mandatory. Rows that are not
                                            // checked in never set it here.
                                            if (AppUtils.getStringPref(context!!,
                                                    "is_note_mandatory"
                                                ).equals("true")
                                            ) {
                                                if (jo["call_notes"].asString.isNullOrEmpty() && !jo["id_checkin"].asString.equals(
                                                        "0"
                                                    )
                                                ) {
                                                    AppUtils.saveString(context!!,
                                                        "notes_mandatory",
                                                        "true")
                                                }
                                            }
                                            // The list entry uses the converted time and
                                            // scheduleCalllocal as its local id. It gets blanks
                                            // for the local file paths and the follow-up number,
                                            // and "0" as the local follow-up id. loadFromLocal
                                            // fills those positions from the tables instead, which
                                            // is why the more-menu reads server file names online
                                            // and local paths offline.
                                            scheduleCallsList?.add(
                                                ScheduleCallsFinance(
                                                    schedule.id_schedule,
                                                    schedule.customer_name,
                                                    appintmetTime,
                                                    schedule.id_checkin,
                                                    schedule.business_name,
                                                    schedule.file_name,
                                                    schedule.id_customer,
                                                    schedule.call_notes,
                                                    schedule.rec_file_name,
                                                    schedule.actual_address,
                                                    schedule.start_calltime,
                                                    schedule.end_calltime,
                                                    schedule.contact_number,
                                                    schedule.email,
                                                    schedule.customer_address,
                                                    "",
                                                    "",
                                                    scheduleCalllocal,
                                                    schedule.check_in_time,
                                                    schedule.call_schedule_type,
                                                    "",
                                                    "",
                                                    schedule.followup_date,
                                                    schedule.id_dispositions,
                                                    schedule.id_source,
                                                    schedule.id_status,
                                                    schedule.followup_id,
                                                    "0",
                                                    schedule.tsm_accompanied,
                                                    schedule.is_key_cust,
                                                    schedule.expected_days,
                                                    schedule.closed_value
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    // Non-success and empty responses both end with an empty list
                                    // on screen.
                                    scheduleCallsList!!.clear()
                                }
                            } else {
                                scheduleCallsList!!.clear()
                            }
                            // One notify after the whole pass; the catch below skips it if any row
                            // threw.
                            adapter!!.notifyDataSetChanged()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    // A failed request closes the dialog at once and leaves the list and flags as
                    // they were.
                    override fun onError(e: Throwable) {
                        alertDialog.dismiss()
                        TAG.toString() + e.toString()
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts at the current date and time. The date picker opens on it, and updateDateField
     * formats it.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Writes the formatted calendar date into the field, then reloads by reading that text back:
     * from the server when online, from the local tables otherwise.
     */
    private fun updateDateField() {
        binding!!.scheduleDateEdit.setText(AppUtils.formatCalendarDisplay(calendar))
        if (AppUtils.isNetworkAvailable(context)) {
            fetchFromServer(binding!!.scheduleDateEdit.text.toString().trim())
        } else {
            loadFromLocal(binding!!.scheduleDateEdit.text.toString().trim())
        }
    }

    /**
     * Rebuilds the list for one day from local tables. Schedule rows come first, then check-in
     * rows; each becomes a JsonObject and then, through Gson, a list entry. An empty date returns
     * before anything is cleared. notes_mandatory is reset here but onCall is not, and this method
     * only ever sets onCall to "true".
     */
    private fun loadFromLocal(date: String) {
        if (TextUtils.isEmpty(date)) {
            return
        }
        val db_local = AppDatabase.getDatabase(context!!)!!
        scheduleCallsList!!.clear()
        val gson = Gson()
        val gsonArray = JSONArray()
        var date = date
        date = AppUtils.convertDmyToIso(date)
        AppUtils.saveString(context!!, "notes_mandatory", "false")

        // Schedule rows are filtered by the converted date and uuqidSec; check-in rows below are
        // filtered by date alone.
        val schedulesFinance =
            db_local.schedulesFinanceDao().getByDate(date, AppUtils.getStringPref(context!!,
                "uuqidSec"))
        for (schedulesFinance in schedulesFinance) {
            // Keys are read back by gson.fromJson below, and a key that matches no field of
            // ScheduleCallsFinance is ignored.
            val schedules = JsonObject()
            schedules.addProperty("local_id", schedulesFinance.local_id)
            schedules.addProperty("uuqid_sec", schedulesFinance.uuqid_sec)
            schedules.addProperty("id_customer", schedulesFinance.id_customer)
            schedules.addProperty("appointment_dt", schedulesFinance.appointTime)

            schedules.addProperty("id_checkin", schedulesFinance.id_checkin)
            schedules.addProperty("id_schedule", schedulesFinance.id_schedule)
            schedules.addProperty("business_name", schedulesFinance.business_name)
            schedules.addProperty("call_schedule_type", schedulesFinance.call_schedule_type)
            schedules.addProperty("tsm_accompanied", schedulesFinance.tsm_accompanied)
            schedules.addProperty("is_key_cust", schedulesFinance.key_cust)
            // Schedule rows store no expected days, closed value or follow-up number locally, so
            // empty strings are used.
            schedules.addProperty("expected_days", "")
            schedules.addProperty("closed_value", "")
            schedules.addProperty("follow_up_no", "")

            // Customer-table values replace the name, address, contact fields, source, status and
            // business_name set above. With several matching customers, the last one wins.
            val customer =
                db_local.CustomersFinanceDao().getByCustomerId(schedulesFinance.id_customer)
            for (customerFinance in customer) {
                schedules.addProperty("customer_name", customerFinance.customer_name)
                schedules.addProperty("customer_address", customerFinance.customer_address)
                schedules.addProperty("business_name", customerFinance.business_name)
                schedules.addProperty("contact_number", customerFinance.mobile)
                schedules.addProperty("email", customerFinance.email)
                schedules.addProperty("id_source", customerFinance.id_source)
                schedules.addProperty("id_status", customerFinance.id_status)
            }

            // Blank file names and unset local paths leave schedule rows with no attachment or
            // recording, so the more-menu offers only notes for them, online or offline.
            schedules.addProperty("call_notes", "")
            schedules.addProperty("rec_file_name", "")
            schedules.addProperty("actual_address", "")
            schedules.addProperty("file_name", "")
            gsonArray.put(schedules)
        }


        // Check-in rows come from a separate table for the same date and are added after all
        // schedule rows, so they appear below them in the list.
        val checkInFinances = AppDatabase.getDatabase(requireContext())!!.CheckInFinanceDao().getByDate(date)
        for (checkInFinanceTable in checkInFinances) {
            val checkins = JsonObject()
            checkins.addProperty("local_id", checkInFinanceTable.local_id)
            checkins.addProperty("uuqid_sec", checkInFinanceTable.uuqid_sec)
            checkins.addProperty("id_customer", checkInFinanceTable.id_customer)
            // The check-in time column fills the appointment slot that the list shows.
            checkins.addProperty("appointment_dt", checkInFinanceTable.checkinTime)

            checkins.addProperty("id_checkin", checkInFinanceTable.id_checkin)
            checkins.addProperty("id_schedule", checkInFinanceTable.id_schedule)
            // The local schedule id is carried as follow_up_no.
            checkins.addProperty("follow_up_no", checkInFinanceTable.id_schedule_local)
            checkins.addProperty("start_calltime", checkInFinanceTable.start_calltime)
            checkins.addProperty("end_calltime", checkInFinanceTable.end_calltime)
            checkins.addProperty("call_schedule_type", checkInFinanceTable.call_schedule_type)
            checkins.addProperty("tsm_accompanied", checkInFinanceTable.tsm_accompanied)
            checkins.addProperty("is_key_cust", checkInFinanceTable.key_cust)
            checkins.addProperty("expected_days", checkInFinanceTable.expected_days)
            checkins.addProperty("closed_value", checkInFinanceTable.closed_value)

            checkins.addProperty("followup_date", checkInFinanceTable.followup_date)
            checkins.addProperty("id_dispositions", checkInFinanceTable.id_dispositions)
            checkins.addProperty("id_source", checkInFinanceTable.id_source)
            checkins.addProperty("id_status", checkInFinanceTable.id_status)
            checkins.addProperty("followup_id_local", checkInFinanceTable.followup_id_local)
            checkins.addProperty("followup_id", checkInFinanceTable.followup_id)
            try {
                checkins.addProperty("customer_name", checkInFinanceTable.customer_name)
                checkins.addProperty("contact_number", checkInFinanceTable.contact_number)
                checkins.addProperty("email", checkInFinanceTable.email)
            } catch (e: Exception) {

            }

            // Customer data replaces the name and contact fields. business_name is then written
            // again from the check-in row, so for check-ins the check-in's own business name wins,
            // unlike for schedule rows.
            val customer =
                db_local.CustomersFinanceDao().getByCustomerId(checkInFinanceTable.id_customer)
            for (customerFinance in customer) {
                checkins.addProperty("customer_name", customerFinance.customer_name)
                checkins.addProperty("customer_address", customerFinance.customer_address)
                checkins.addProperty("business_name", customerFinance.business_name)
                checkins.addProperty("contact_number", customerFinance.mobile)
                checkins.addProperty("email", customerFinance.email)
            }
            checkins.addProperty("business_name", checkInFinanceTable.business_name)
            checkins.addProperty("call_notes", checkInFinanceTable.call_notes)
            checkins.addProperty("rec_file_name", checkInFinanceTable.recording_filename)
            checkins.addProperty("actual_address", "")
            checkins.addProperty("file_name", checkInFinanceTable.file_paths)
            checkins.addProperty("file_paths", checkInFinanceTable.file_paths)
            checkins.addProperty("file_path_local", checkInFinanceTable.file_path_local)
            // A stored literal text "null" is shown as an empty path.
            if (checkInFinanceTable.recording_path_local.equals("null")) {
                checkins.addProperty("Rec_file_path_local", "")
            } else {
                checkins.addProperty("Rec_file_path_local", checkInFinanceTable.recording_path_local)
            }

            // Same open-call rule as the server path: with call duration on, a call that has
            // started but not ended sets onCall.
            if (AppUtils.getStringPref(context!!, "call_duration").equals("true")) {
                if (!checkInFinanceTable.start_calltime.isNullOrEmpty() && checkInFinanceTable.end_calltime.isNullOrEmpty()) {
                    AppUtils.saveString(context!!, "onCall", "true")
                }
            }
            // Unlike the server path, any local check-in with empty notes sets notes_mandatory;
            // there is no id_checkin condition.
            if (AppUtils.getStringPref(context!!, "is_note_mandatory").equals("true")) {
                if (checkInFinanceTable.call_notes.isNullOrEmpty()) {
                    AppUtils.saveString(context!!, "notes_mandatory", "true")
                }
            }
            // Without call duration, end_calltime is overwritten with "checkin". onItemClick's
            // non-duration branch refuses rows with that value, so locally loaded check-ins cannot
            // be opened for check-in again.
            if (!AppUtils.getStringPref(context!!, "call_duration").equals("true")) {
                checkins.addProperty("end_calltime", "checkin")
            }
            // A null start_calltime is read as empty. It is split on spaces, and parts
            // 1 and 2 become check_in_time. Example: "X 10:30 AM" gives "10:30 AM".
            val array =
                checkInFinanceTable.start_calltime.orEmpty().split(" ")
            val start_time_values =
                ArrayList<String>()
            for (e in array) {
                start_time_values.add(e.trim())
            }
            // A start time with fewer than three space-separated parts throws here, and the row
            // keeps no check_in_time.
            try {
                if (checkInFinanceTable.end_calltime.equals("")) {
                    checkins.addProperty(
                        "check_in_time",
                        "" + start_time_values[1] + " " + start_time_values[2]
                    )
                } else {
                    checkins.addProperty(
                        "check_in_time",
                        "" + start_time_values[1] + " " + start_time_values[2]
                    )
                }
            } catch (e: java.lang.Exception) {
            }
            // The Gson JsonObject is stored as it is in the org.json array and cast back when read
            // below.
            gsonArray.put(checkins)
        }
        // Turns every collected object into a list entry, in the order collected: schedules first,
        // then check-ins.
        var i = 0
        val size = gsonArray.length()
        while (i < size) {
            // Unlike the server path, the local file paths, follow-up number and local follow-up
            // id are copied from the built object, not blanked.
            val schedule = gson.fromJson(gsonArray[i] as JsonObject, ScheduleCallsFinance::class.java)
            scheduleCallsList?.add(
                ScheduleCallsFinance(
                    schedule.id_schedule,
                    schedule.customer_name,
                    schedule.appointment_dt,
                    schedule.id_checkin,
                    schedule.business_name,
                    schedule.file_name,
                    schedule.id_customer,
                    schedule.call_notes,
                    schedule.rec_file_name,
                    schedule.actual_address,
                    schedule.start_calltime,
                    schedule.end_calltime,
                    schedule.contact_number,
                    schedule.email,
                    schedule.customer_address,
                    "",
                    schedule.follow_up_no,
                    schedule.local_id,
                    schedule.check_in_time,
                    schedule.call_schedule_type,
                    schedule.file_path_local,
                    schedule.rec_file_path_local,
                    schedule.followup_date,
                    schedule.id_dispositions,
                    schedule.id_source,
                    schedule.id_status,
                    schedule.followup_id,
                    schedule.followup_id_local,
                    schedule.tsm_accompanied,
                    schedule.is_key_cust,
                    schedule.expected_days,
                    schedule.closed_value
                )
            )
            i++
        }
        // Notifies once, after the whole list is rebuilt.
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Four separate id checks; a view matches at most one of them. The name and time views start a
     * check-in, the edit icon opens the schedule editor, the delete icon asks before deleting, and
     * the more icon opens a menu chosen by which files the row has.
     */
    override fun onItemClick(
        scheduleCalls: ScheduleCallsFinance,
        v: View
    ) {
        if (v.id == R.id.tv_customer_name || v.id == R.id.tv_schedule_time) {
            "form_type " + AppUtils.getStringPref(context!!, "form_type")
            "onDuety " + AppUtils.getStringPref(context!!, "onDuety")

            // Check-in is allowed for form_type "3" or "4", or for "7" while onDuety is "true".
            // Example: form_type "7" with onDuety "false" passes the first two tests but fails the
            // third, so the off-duty alert shows and nothing opens.
            if (!AppUtils.getStringPref(context!!, "form_type").equals("3") &&
                !AppUtils.getStringPref(context!!, "form_type").equals("4") &&
                !(AppUtils.getStringPref(context!!, "form_type").equals("7") &&
                        AppUtils.getStringPref(context!!, "onDuety").equals("true"))
            ) {
                val msg = getString(R.string.fmcg_offDuety_err)
                AppUtils.showAlert(context, msg)
                return
            }
            // The field text and today's display date are compared as strings. Any other date,
            // earlier or later, falls through to the future-date toast at the end.
            val todayDate = binding!!.scheduleDateEdit.text.toString().trim()
            val currentCheckinDate = AppUtils.getCurrentDisplayDate()
            if (currentCheckinDate.equals(todayDate)) {
                // With call duration on there are three outcomes. A call that has started but not
                // ended reopens its check-in whatever onCall says. A call with neither time opens
                // only when onCall is not "true". Any other combination of times does nothing.
                if (AppUtils.getStringPref(context!!, "call_duration")
                        .equals("true")
                ) {
                    // The shared image selection is cleared before any call-duration check-in
                    // screen can open.
                    SaveImageFromCamera.selectedImagePaths.clear()
                    if (scheduleCalls.end_calltime.isNullOrEmpty() && !scheduleCalls.start_calltime.isNullOrEmpty()) {
                        // Bundle.getString returns "-1" for a missing or null value, so only a
                        // coordinate stored as an empty string leads to the location dialog.
                        val str_lat = arguments?.getString("str_lat", "-1")
                        val str_lon = arguments?.getString("str_lon", "-1")
                        // A null arguments bundle makes the !! throw.
                        val isnet = arguments?.getInt("is_fake", 0)!!
                        if (!TextUtils.isEmpty(str_lat) && !TextUtils.isEmpty(str_lon)) {
                            activity!!.supportFragmentManager
                                .beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    AddCheckInFinance.newInstance(
                                        str_lat, str_lon, isnet,
                                        scheduleCalls.id_schedule, scheduleCalls.business_name, "inner",
                                        scheduleCalls.id_customer, "","",
                                        scheduleCalls.id_checkin, scheduleCalls.call_notes,"", "true",
                                        scheduleCalls.start_calltime, scheduleCalls.end_calltime,
                                        scheduleCalls.local_id, scheduleCalls.customer_address, scheduleCalls.call_schedule_type,
                                        scheduleCalls.follow_up_no, scheduleCalls.contact_number, scheduleCalls.email,
                                        scheduleCalls.customer_name, scheduleCalls.followup_date, scheduleCalls.id_dispositions,
                                        scheduleCalls.id_source, scheduleCalls.id_status, scheduleCalls.followup_id_local,
                                        scheduleCalls.followup_id, binding!!.scheduleDateEdit.text.toString().trim(),
                                        scheduleCalls.tsm_accompanied, scheduleCalls.is_key_cust, scheduleCalls.expected_days, scheduleCalls.closed_value
                                    ),
                                    getString(R.string.AddCheckInFinance)
                                )
                                .commit()
                        } else {
                            val msg = getString(R.string.location_not_found)
                            showErrorDialog(context, msg)
                        }
                    } else if (scheduleCalls.start_calltime.isNullOrEmpty() && scheduleCalls.end_calltime.isNullOrEmpty()) {
                        // onCall is "true" while some loaded row is still open, so a second call
                        // cannot start until that one ends.
                        if (!AppUtils.getStringPref(context!!, "onCall")
                                .equals("true")
                        ) {
                            val str_lat = arguments?.getString("str_lat", "-1")
                            val str_lon = arguments?.getString("str_lon", "-1")
                            val isnet = arguments?.getInt("is_fake", 0)!!
                            if (!TextUtils.isEmpty(str_lat) && !TextUtils.isEmpty(str_lon)) {
                                activity!!.supportFragmentManager
                                    .beginTransaction()
                                    .addToBackStack(getString(R.string.welcomeUserFragment))
                                    .replace(
                                        R.id.content_frame,
                                        AddCheckInFinance.newInstance(
                                            str_lat,
                                            str_lon,
                                            isnet,
                                            scheduleCalls.id_schedule,
                                            scheduleCalls.business_name,
                                            "inner",
                                            scheduleCalls.id_customer,
                                            "",
                                            "",
                                            scheduleCalls.id_checkin,
                                            scheduleCalls.call_notes,
                                            "",
                                            "true",
                                            scheduleCalls.start_calltime,
                                            scheduleCalls.end_calltime,
                                            scheduleCalls.local_id,
                                            scheduleCalls.customer_address,
                                            scheduleCalls.call_schedule_type,
                                            scheduleCalls.follow_up_no,
                                            scheduleCalls.contact_number,
                                            scheduleCalls.email,
                                            scheduleCalls.customer_name,
                                            scheduleCalls.followup_date,
                                            scheduleCalls.id_dispositions,
                                            scheduleCalls.id_source,
                                            scheduleCalls.id_status,
                                            scheduleCalls.followup_id_local,
                                            scheduleCalls.followup_id,
                                            binding!!.scheduleDateEdit.text.toString().trim(),
                                            scheduleCalls.tsm_accompanied,
                                            scheduleCalls.is_key_cust, scheduleCalls.expected_days, scheduleCalls.closed_value
                                        ),
                                        getString(R.string.AddCheckInFinance)
                                    )
                                    .commit()
                            } else {
                                val msg = getString(R.string.location_not_found)
                                showErrorDialog(context, msg)
                            }
                        } else {
                            val msg = getString(R.string.onCall)
                            AppUtils.showAlert(context, msg)
                        }
                    }
                } else {
                    // Without call duration, only rows that are not checked in and not marked
                    // "checkin" by loadFromLocal open. The screen gets "false" where the
                    // call-duration branches pass "true". Other rows ignore the tap.
                    if (scheduleCalls.id_checkin.equals("0") && !scheduleCalls.end_calltime.equals("checkin")) {
                        val str_lat = arguments?.getString("str_lat", "-1")
                        val str_lon = arguments?.getString("str_lon", "-1")
                        val isnet = arguments?.getInt("is_fake", 0)!!
                        if (!TextUtils.isEmpty(str_lat) && !TextUtils.isEmpty(str_lon)) {
                            activity!!.supportFragmentManager
                                .beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    AddCheckInFinance.newInstance(
                                        str_lat, str_lon, isnet,
                                        scheduleCalls.id_schedule, scheduleCalls.business_name, "inner",
                                        scheduleCalls.id_customer, "","",
                                        scheduleCalls.id_checkin, scheduleCalls.call_notes,"", "false",
                                        scheduleCalls.start_calltime, scheduleCalls.end_calltime,
                                        scheduleCalls.local_id, scheduleCalls.customer_address, scheduleCalls.call_schedule_type,
                                        scheduleCalls.follow_up_no, scheduleCalls.contact_number, scheduleCalls.email,
                                        scheduleCalls.customer_name, scheduleCalls.followup_date, scheduleCalls.id_dispositions,
                                        scheduleCalls.id_source, scheduleCalls.id_status, scheduleCalls.followup_id_local,
                                        scheduleCalls.followup_id, binding!!.scheduleDateEdit.text.toString().trim(),
                                        scheduleCalls.tsm_accompanied, scheduleCalls.is_key_cust, scheduleCalls.expected_days, scheduleCalls.closed_value
                                    ),
                                    getString(R.string.AddCheckInFinance)
                                )
                                .commit()
                        } else {
                            val msg = getString(R.string.location_not_found)
                            showErrorDialog(context, msg)
                        }
                    }
                }
            } else {
                // Also shown for past dates, since any date mismatch ends here.
                Toast.makeText(context, getString(R.string.dialog_future), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // Opens the schedule editor in "edit" mode with the field date and the row's appointment
        // time. local_id must be numeric: a null or non-numeric value throws here, and nothing in
        // this method catches it.
        if (v.id == R.id.iv_edit) {
            val appointment_dt = scheduleCalls.appointment_dt
            activity!!.supportFragmentManager.beginTransaction()
                .addToBackStack(getString(R.string.welcomeUserFragment))
                .replace(
                    R.id.content_frame,
                    AddScheduleDialogFinance.newInstance(
                        "",
                        "",
                        0,
                        scheduleCalls.id_schedule,
                        scheduleCalls.business_name,
                        "edit",
                        scheduleCalls.id_customer,
                        binding!!.scheduleDateEdit.text.toString().trim(),
                        appointment_dt.toString(),
                        "0",
                        "",
                        "",
                        scheduleCalls.call_schedule_type,
                        scheduleCalls.local_id!!.toInt(), scheduleCalls.tsm_accompanied, scheduleCalls.is_key_cust
                    ),
                    getString(R.string.AddScheduleDialogFinance)
                ).commit()
        }
        // Deleting needs a network. Offline, the confirmation ends in a toast and no local row is
        // touched.
        if (v.id == R.id.iv_delete) {
            val alertDialog = AlertDialog.Builder(activity!!)
                .setMessage("Are you sure you want to delete this Activity?")
                .setCancelable(false)
                .setPositiveButton("Ok") { dialog, which ->

                    if (AppUtils.isNetworkAvailable(context)) {
                        deleteSchedule(scheduleCalls.id_schedule, scheduleCalls.local_id)
                    } else {
                        Toast.makeText(
                            activity!!,
                            "Unable to delete, please check your internet connectivity.",
                            Toast.LENGTH_LONG
                        ).show()
                    }


                }
                .setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
                .create()
            alertDialog.show()
        }
        // Online, the menu depends on server file names; offline, on local paths. A file only
        // gives the attach menu, a recording only the record menu, both the full menu and neither
        // the notes menu. TextUtils.isEmpty treats null as empty, so every row gets exactly one
        // menu.
        if (v.id == R.id.iv_more) {
            val popup = PopupMenu(context, v)
            if (AppUtils.isNetworkAvailable(context)) {
                if (TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(scheduleCalls.rec_file_name)) {
                    popup.menuInflater.inflate(R.menu.schedule_menu_record, popup.menu)
                } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && !TextUtils.isEmpty(
                        scheduleCalls.file_name
                    )
                ) {
                    popup.menuInflater.inflate(R.menu.schedule_menu_attach, popup.menu)
                } else if (!TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(
                        scheduleCalls.rec_file_name
                    )
                ) {
                    popup.menuInflater.inflate(R.menu.schedule_menu, popup.menu)
                } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && TextUtils.isEmpty(
                        scheduleCalls.file_name
                    )
                ) {
                    popup.menuInflater.inflate(R.menu.schedule_menu_notes, popup.menu)
                }
            } else {
                if (TextUtils.isEmpty(scheduleCalls.file_path_local) && !TextUtils.isEmpty(
                        scheduleCalls.rec_file_path_local
                    )
                ) {
                    popup.menuInflater.inflate(R.menu.schedule_menu_record, popup.menu)
                } else if (TextUtils.isEmpty(scheduleCalls.rec_file_path_local) && !TextUtils.isEmpty(
                        scheduleCalls.file_path_local
                    )
                ) {
                    popup.menuInflater.inflate(R.menu.schedule_menu_attach, popup.menu)
                } else if (!TextUtils.isEmpty(scheduleCalls.file_path_local) && !TextUtils.isEmpty(
                        scheduleCalls.rec_file_path_local
                    )
                ) {
                    popup.menuInflater.inflate(R.menu.schedule_menu, popup.menu)
                } else if (TextUtils.isEmpty(scheduleCalls.rec_file_path_local) && TextUtils.isEmpty(
                        scheduleCalls.file_path_local
                    )
                ) {
                    popup.menuInflater.inflate(R.menu.schedule_menu_notes, popup.menu)
                }
            }
            // Returning true marks each menu click as handled.
            popup.setOnMenuItemClickListener { item ->
                when (item!!.itemId) {
                    R.id.nav_attachment -> openAttachments(scheduleCalls)
                    R.id.nav_recording -> openRecording(scheduleCalls)
                    // Notes opens the check-in screen in "notes" mode with empty coordinates and
                    // passes the field date in two places.
                    R.id.nav_notes -> {
                        val appointment_dt = scheduleCalls.appointment_dt
                        activity!!.supportFragmentManager.beginTransaction()
                            .addToBackStack(getString(R.string.welcomeUserFragment))
                            .replace(
                                R.id.content_frame,
                                AddCheckInFinance.newInstance(
                                    "", "", 0, scheduleCalls.id_schedule, scheduleCalls.business_name,
                                    "notes"
                                    , scheduleCalls.id_customer, binding!!.scheduleDateEdit.text.toString()
                                        .trim(),
                                    appointment_dt.toString(),
                                    scheduleCalls.id_checkin,
                                    scheduleCalls.call_notes,
                                    scheduleCalls.actual_address,
                                    "false",
                                    scheduleCalls.start_calltime,
                                    scheduleCalls.end_calltime,
                                    scheduleCalls.local_id,
                                    scheduleCalls.customer_address, scheduleCalls.call_schedule_type, scheduleCalls.follow_up_no, scheduleCalls.contact_number, scheduleCalls.email, scheduleCalls.customer_name, scheduleCalls.followup_date,
                                    scheduleCalls.id_dispositions, scheduleCalls.id_source, scheduleCalls.id_status, scheduleCalls.followup_id_local, scheduleCalls.followup_id, binding!!.scheduleDateEdit.text.toString()
                                        .trim(),
                                    scheduleCalls.tsm_accompanied, scheduleCalls.is_key_cust, scheduleCalls.expected_days, scheduleCalls.closed_value
                                ),
                                getString(R.string.AddCheckInFinance)
                            )
                            .commit()
                    }
                }
                true
            }
            popup.show()
        }
    }

    /**
     * Stops the periodic refresh and location updates. Dialog dismissals already queued on the
     * handler stay queued.
     */
    override fun onPause() {
        super.onPause()
        try {
            handler.removeCallbacks(refreshRunnable)
            locationCallback?.let {
                LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reloads the current date, then reposts itself with a delay of 6000 * 1000 = 6,000,000 ms,
     * which is 100 minutes. If the load throws, the repost is skipped and the cycle stops until
     * the next onResume posts it again.
     */
    private var refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                TAG
                if (AppUtils.isNetworkAvailable(context)) {
                    fetchFromServer(binding!!.scheduleDateEdit.text.toString().trim())
                } else {
                    loadFromLocal(binding!!.scheduleDateEdit.text.toString().trim())
                }
                handler.postDelayed(this, 6000 * 1000.toLong())
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The first load needs the binding and the list from onViewCreated. An exception there skips
     * registering the receiver, posting the runnable and starting location updates, since all
     * share one catch.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (AppUtils.isNetworkAvailable(context)) {
                fetchFromServer(binding!!.scheduleDateEdit.text.toString().trim())
            } else {
                loadFromLocal(binding!!.scheduleDateEdit.text.toString().trim())
            }
            registerRefreshReceiver()
            handler.post(refreshRunnable)
            startLocationUpdates(activity!!)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Pairs with the registration in onResume; afterwards the field still points at the receiver
     * that was just unregistered.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (refreshReceiver != null) {
                activity!!.unregisterReceiver(refreshReceiver)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds the list and the adapter, which must exist before any load. The date field starts at
     * today's display date and has no key listener, so it cannot be typed in and only opens the
     * picker on click. form_type "2" changes the header text, "7" hides the add button, and "3"
     * with lead_followup "1" shows the lead button. The host must be a HomeActivity, or the cast
     * throws.
     */
    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val from = arguments?.getString("key", "")
        // Created here, before the adapter, because the adapter keeps this exact instance.
        scheduleCallsList = ArrayList()
        (activity as HomeActivity).updateBottomBarVisibility()
        val mLayoutManager = LinearLayoutManager(context)
        binding!!.scheduleCallsList.layoutManager = mLayoutManager
        val dividerItemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val mDivider =
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_new)
        dividerItemDecoration.setDrawable(mDivider!!)
        binding!!.scheduleCallsList.addItemDecoration(dividerItemDecoration)

        adapter = ScheduleCallsListAdapterFinance(
            requireContext(),
            scheduleCallsList!!, "Staff",
            this, "0"
        )
        binding!!.scheduleCallsList.adapter = adapter
        binding!!.scheduleDateEdit.setText(AppUtils.getCurrentDisplayDate())
        binding!!.scheduleDateEdit.setKeyListener(null)
        binding!!.scheduleDateEdit.setOnClickListener { onDateFieldClick(it) }
        if (AppUtils.getStringPref(context!!, "form_type").equals("2")) {
            binding!!.customerNameText.text = getString(R.string.text_business_h)
        } else {
            binding!!.customerNameText.text = getString(R.string.text_business)
        }
        if (AppUtils.getStringPref(context!!, "form_type").equals("7")) {
            binding!!.addScheduleFab.hide()
        }
        if (AppUtils.getStringPref(context!!, "form_type").equals("3")) {
            if (AppUtils.getStringPref(context!!, "lead_followup").equals("1")) {
                binding!!.leadFab.show()
            }
        }
        // Any vertical scroll hides the buttons that are showing; when scrolling stops they come
        // back under the same form_type rules as above.
        binding!!.scheduleCallsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                // Both scroll directions hide the button, so it stays hidden for the whole scroll.
                if (dy > 0 && binding!!.addScheduleFab.visibility == View.VISIBLE)
                    binding!!.addScheduleFab.hide()
                else if (dy < 0 && binding!!.addScheduleFab.visibility == View.VISIBLE)
                    binding!!.addScheduleFab.hide()

                if (dy > 0 && binding!!.leadFab.visibility == View.VISIBLE)
                    binding!!.leadFab.hide()
                else if (dy < 0 && binding!!.leadFab.visibility == View.VISIBLE)
                    binding!!.leadFab.hide()

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the add button returns except for form_type "7". The lead
                // button is shown for form_type "3" with lead_followup "1", and the early return
                // skips the hide that every other case reaches.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (AppUtils.getStringPref(context!!, "form_type").equals("7")) {
                        binding!!.addScheduleFab.hide()

                    } else {
                        binding!!.addScheduleFab.show()

                    }

                    if (AppUtils.getStringPref(context!!, "form_type")
                            .equals("3")
                    ) {
                        if (AppUtils.getStringPref(context!!, "lead_followup").equals("1")) {
                            binding!!.leadFab.show()
                            return
                        }
                    }
                    binding!!.leadFab.hide()
                }
            }
        })
        binding!!.addScheduleFab.setOnClickListener { onAddScheduleClick(it) }
        binding!!.leadFab.setOnClickListener {
            onScheduleFragmentClick(
                it
            )
        }
    }

    /**
     * Requests high-accuracy updates every 600,000 ms (60 * 10 * 1000, ten minutes) and no faster,
     * and only when both location permissions are granted. Otherwise nothing is requested and
     * locationCallback keeps its previous value. A null looper makes the provider deliver on the
     * calling thread's looper.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(context: Context) {
        try {
            if (hasPermissions(locationPermissions)) {
                val locationRequest = LocationRequest.create()
                locationRequest.interval = (60 * 10 * 1000).toLong()
                locationRequest.fastestInterval =
                    (60 * 10 * 1000).toLong()
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

                // The callback overrides nothing, so positions delivered to it are not read in
                // this class; onPause removes it.
                locationCallback = object : LocationCallback() {}
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
                fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback!!, null)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens the image preview screen with a comma-joined list under the "images" extra. Online,
     * server file names containing "storage" are passed unchanged and all others get the base URL
     * in front: "a.jpg,/storage/b.jpg" becomes base + "a.jpg" and "/storage/b.jpg". Offline, local
     * paths are passed as they are. An empty value shows the not-found alert; a null one throws on
     * !! and the catch prints it.
     */
    fun openAttachments(scheduleCalls: ScheduleCallsFinance) {
        try {
            if (AppUtils.isNetworkAvailable(context)) {
                if (scheduleCalls.file_name != "") {
                    val str_file_names = scheduleCalls.file_name!!
                    val array = str_file_names.split(",")
                    val urls = ArrayList<String>()
                    for (e in array) {
                        if (e.contains("storage")) {
                            urls.add(e)
                        } else {
                            urls.add(helpers.ImageUrls.getBaseUrl() + e)
                        }
                    }
                    val intent = Intent(activity!!, SaveImagePreviews::class.java)
                    intent.putExtra(
                        "images",
                        urls.filterNotNull().joinToString(",")
                    )
                    activity!!.startActivity(intent)
                } else {
                    val msg = getString(R.string.attachment_not_found)
                    AppUtils.showAlert(context, msg)
                }
            } else {
                if (scheduleCalls.file_path_local != "") {
                    val str_file_names = scheduleCalls.file_path_local!!
                    val array = str_file_names.split(",")
                    val urls = ArrayList<String?>()
                    for (e in array) {
                        urls.add(e)
                    }
                    val intent = Intent(activity!!, SaveImagePreviews::class.java)
                    intent.putExtra(
                        "images",
                        urls.filterNotNull().joinToString(",")
                    )
                    activity!!.startActivity(intent)
                } else {
                    val msg = getString(R.string.attachment_not_found)
                    AppUtils.showAlert(context, msg)
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    fun openRecording(scheduleCalls: ScheduleCallsFinance) {
        try {
            if (AppUtils.isNetworkAvailable(context)) {
                if (scheduleCalls.rec_file_name != "") {
                    val attachmentUrl =
                        helpers.ImageUrls.getBaseUrl() + scheduleCalls.rec_file_name
                    val selectedUri = Uri.parse(attachmentUrl)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    if (selectedUri.toString().contains(".pdf")) {
                        intent.setDataAndType(selectedUri, "application/pdf")
                    } else if (selectedUri.toString().contains(".mp3")) {
                        intent.setDataAndType(selectedUri, "audio/mp3")
                    } else {
                        intent.setDataAndType(selectedUri, "*/*")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    val msg = getString(R.string.recording_not_found)
                    AppUtils.showAlert(context, msg)
                }
            } else {
                if (scheduleCalls.rec_file_path_local != "") {
                    val selectedUri = Uri.parse(scheduleCalls.rec_file_path_local)
                    val file = File(scheduleCalls.rec_file_path_local)
                    val attachmentUrl = Uri.fromFile(file)
                    val builder = StrictMode.VmPolicy.Builder()
                    StrictMode.setVmPolicy(builder.build())
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    if (selectedUri.toString().contains(".pdf")) {
                        intent.setDataAndType(attachmentUrl, "application/pdf")
                    } else if (selectedUri.toString().contains(".mp3")) {
                        intent.setDataAndType(attachmentUrl, "audio/mp3")
                    } else {
                        intent.setDataAndType(attachmentUrl, "*/*")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    val msg = getString(R.string.recording_not_found)
                    AppUtils.showAlert(context, msg)
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Inflates the binding without attaching it to the container; the fragment manager adds the
     * returned root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScheduleCallFinanceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Hides the keyboard and opens the picker on the calendar's current date; the choice comes
     * back through dateSetListener.
     */
    private fun onDateFieldClick(view: View) {
        KeyboardUtils.hideKeyboard(context)
        DatePickerDialog(
            requireContext(),
            dateSetListener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).show()
    }

    /**
     * Opens the schedule editor in "fab" mode for a new schedule. form_type "7" also requires
     * onDuety "true", otherwise the off-duty alert shows. Both paths pass the same arguments.
     */
    private fun onAddScheduleClick(view: View) {
        if (AppUtils.getStringPref(context!!, "form_type").equals("7")) {
            if (AppUtils.getStringPref(context!!, "onDuety")
                    .equals("true")
            ) {
                activity!!.supportFragmentManager.beginTransaction()
                    .addToBackStack(getString(R.string.welcomeUserFragment))
                    .replace(
                        R.id.content_frame,
                        AddScheduleDialogFinance.newInstance(
                            "",
                            "",
                            0,
                            "0",
                            "",
                            "fab",
                            "0",
                            "",
                            "",
                            "0",
                            "",
                            "",
                            0,
                            0,
                            0,
                            0
                        ),
                        getString(R.string.AddScheduleDialogFinance)
                    ).commit()
            } else {
                val msg = getString(R.string.fmcg_offDuety_err)
                AppUtils.showAlert(context, msg)
            }
        } else {
            activity!!.supportFragmentManager.beginTransaction()
                .addToBackStack(getString(R.string.welcomeUserFragment))
                .replace(
                    R.id.content_frame,
                    AddScheduleDialogFinance.newInstance(
                        "",
                        "",
                        0,
                        "0",
                        "",
                        "fab",
                        "0",
                        "",
                        "",
                        "0",
                        "",
                        "",
                        0,
                        0,
                        0,
                        0
                    ),
                    getString(R.string.AddScheduleDialogFinance)
                ).commit()
        }
    }

    /**
     * Only form_type "3" opens the lead screen, using the static last location and mock state kept
     * by WelcomeUserFragment; other types ignore the tap.
     */
    private fun onScheduleFragmentClick(view: View) {
        val type =
            AppUtils.getStringPref(context!!, "form_type")
        if (type.equals("3")) {
            activity!!.supportFragmentManager.beginTransaction()
                .addToBackStack(getString(R.string.welcomeUserFragment))
                .replace(
                    R.id.content_frame,
                    ScheduleCallsFragment2.newInstance(
                        "add",
                        WelcomeUserFragment.lastLatitude,
                        WelcomeUserFragment.lastLongitude,
                        WelcomeUserFragment.lastMockState
                    ),
                    getString(R.string.scheduleFragment)
                ).commit()
        }
    }

    /**
     * One receiver listens for two actions and, on either, reloads the date shown in the field,
     * from the server or from local tables. An empty field or any exception is ignored without a
     * message.
     */
    fun registerRefreshReceiver() {
        try {
            refreshReceiver = object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent
                ) {
                    TAG
                    try {
                        if (!TextUtils.isEmpty(binding!!.scheduleDateEdit.text.toString())) {
                            if (AppUtils.isNetworkAvailable(context)) {
                                fetchFromServer(
                                    binding!!.scheduleDateEdit.text.toString().trim())
                            } else {
                                loadFromLocal(
                                    binding!!.scheduleDateEdit.text.toString().trim())
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                    }
                }
            }
            // From API 34, a receiver registered at runtime must say whether it is exported;
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. Older versions use the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= 34) {
                activity!!.registerReceiver(
                    refreshReceiver,
                    IntentFilter("com.velnora.AddCheckInFinance"),
                    Context.RECEIVER_NOT_EXPORTED
                )
                activity!!.registerReceiver(
                    refreshReceiver,
                    IntentFilter("com.velnora.ScheduleCallsFragmentFinance"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                activity!!.registerReceiver(
                    refreshReceiver,
                    IntentFilter("com.velnora.AddCheckInFinance")
                )
                activity!!.registerReceiver(
                    refreshReceiver,
                    IntentFilter("com.velnora.ScheduleCallsFragmentFinance")
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds a two-button dialog: OK only closes it, and "Go to settings" opens the system
     * location settings and then closes it. A null context throws on !! and the catch prints it.
     */
    fun showErrorDialog(context: Context?, message: String) {
        try {
            AlertDialog.Builder(context!!)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.dialog_ok)) { dialog, which ->
                    dialog.cancel()
                }
                .setPositiveButton("Go to settings") { dialog, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    dialog.cancel()
                }.create()
                .show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
