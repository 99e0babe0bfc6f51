/*
 * Shows the hospital schedule-call list for one chosen day and routes taps on a row to check-in,
 * schedule editing, deletion, notes, attachments or recordings. With a network, rows come from the
 * server through fetchSchedules, which also mirrors each row into the local SchedulesHospital and
 * CheckInHospital tables; without one, they come from those tables through loadLocalSchedules.
 * Both loaders refill the one scheduleList the adapter shows, and while rebuilding rows both
 * recompute the onCall and notes_mandatory preferences that later gate check-ins. A reload follows
 * a date pick, a broadcast of either of two actions, a successful delete, and each run of a
 * runnable that first runs on resume and then repeats every 100 minutes. onResume registers the
 * receiver, the refresh and location updates, onPause removes the location updates and the
 * receiver, and onDestroyView cancels the refresh.
 */
package com.velnora.clockme_in.welcomescreen

import android.Manifest
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import com.velnora.clockme_in.utils.registerAppReceiver
import android.os.Handler
import android.os.StrictMode
import android.os.StrictMode.VmPolicy
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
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
import app.binding.ScheduleCallsBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attachment.AttachmentName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CheckInHospital
import com.velnora.clockme_in.db.SchedulesHospital
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AddCheckInHospital
import com.velnora.clockme_in.utils.AddScheduleDialogHospital
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.utils.SaveImageFromCamera
import com.velnora.clockme_in.utils.SaveImagePreviews
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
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
import java.util.ArrayList
import java.util.Calendar
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Acts as the adapter's click listener, so every tap on a row's name, time, edit, delete or more
 * icon arrives in onScheduleClick with that row and the tapped view. The host must be
 * HomeActivity, because onViewCreated casts its activity to that type.
 */
class ScheduleCallsFragmentHospital : Fragment(), ScheduleCallsHospitalAdapter.OnScheduleClickListener {

    //region Fields
    private var binding: ScheduleCallsBinding? = null
    /**
     * Taken from the application object when the fragment is constructed; every server call here
     * goes through it and sends a Gson JsonObject.
     */
    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    val logTag = "ScheduleCallsFragmentHospital"

    /**
     * Created in onViewCreated and handed to the adapter as the same instance, so the loaders
     * clear and refill this list in place and then call notifyDataSetChanged rather than building
     * a new adapter.
     */
    private var scheduleList: ArrayList<ScheduleCallsHospital>? = null

    private var adapter: ScheduleCallsHospitalAdapter? = null
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; it carries both the periodic refreshRunnable and the one-second
     * RefreshRunnable that closes a loading dialog.
     */
    val handler = Handler()
    /**
     * A new instance is created on every onResume by registerReceivers; the field keeps the latest
     * one, which is the one onPause unregisters.
     */
    private var receiver: BroadcastReceiver? = null
    private val attachments = ArrayList<AttachmentName>()
    /**
     * Checked with all in registerLocationUpdates, so updates start only when both permissions are
     * granted.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private val permissionRequestCode = 34
    private val settingsRequestCode = 100
    /**
     * Non-null only between a registerLocationUpdates that found both permissions granted and the
     * next onPause, which removes it from the fused client and clears it.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Holds the day chosen in the date picker; it starts at the current moment, so the first
     * picker opens on today and later pickers open on the last day chosen.
     */
    private val calendar = Calendar.getInstance()
    //endregion

    companion object Factory {
        // Stores the four values in the argument bundle under key, str_lat, str_lon and is_fake;
        // onScheduleClick reads str_lat, str_lon and is_fake back when it opens a check-in.
        // is_fake must not be null, since it is unwrapped with !! and stored as a plain Int.
        fun newInstance(
            key: String?,
            str_lat: String?,
            str_lon: String?,
            is_fake: Int?
        ): ScheduleCallsFragmentHospital {
            val schedulecallsfragment = ScheduleCallsFragmentHospital()
            val bundle = Bundle()
            bundle.putString("key", key)
            bundle.putString("str_lat", str_lat)
            bundle.putString("str_lon", str_lon)
            bundle.putInt("is_fake", is_fake!!)
            schedulecallsfragment.arguments = bundle
            return schedulecallsfragment
        }
    }


    /**
     * Asks the server to delete one schedule while a loading dialog blocks the screen; the local
     * row is removed and the list reloaded only later, in DeleteScheduleObserver, and only when
     * the reply says success. It is called only from the delete confirmation, after a network
     * check.
     */
    private fun deleteSchedule(scheduleId: String?, localId: String?) {
        val dialog = showLoadingDialog()
        val jsonObject = JSONObject()
        jsonObject.put("method", "DeleteScheduleCalls")
        jsonObject.put("id_schedule", scheduleId)
        jsonObject.put("uuqid", ClockmeUtils.getStringPref(requireContext(), "uuqidSec"))
        // The body is built with org.json and then re-parsed from its text into a Gson JsonObject,
        // which is the type the ApiService method takes.
        val jsonObj = JsonParser().parse(jsonObject.toString()) as JsonObject
        // The request runs on the io scheduler and the observer on the main thread, which it needs
        // because it dismisses the dialog, shows toasts and reads the date field.
        apiService.DeleteScheduleCalls(jsonObj)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteScheduleObserver(dialog, this, scheduleId))
    }

    /**
     * Creates and shows at once a non-cancelable dialog with the loading layout, a transparent
     * window background and no title; the user cannot close it, so the caller keeps the returned
     * dialog and must dismiss it.
     */
    private fun showLoadingDialog(): AlertDialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.run {
            setCancelable(false)
            setView(R.layout.layout_loading_dialog)
        }
        val dialog = builder.create()
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()
        return dialog
    }
    //region Observers

    private class DeleteScheduleObserver(
        private val dialog: AlertDialog,
        private val hospital: ScheduleCallsFragmentHospital,
        private val scheduleId: String?
    ) : Observer<JsonObject> {
        override fun onSubscribe(d: Disposable) {}
        /**
         * Dismisses the loading dialog before reading the reply. An empty object gives the generic
         * error toast. Otherwise the reply must carry string response and message fields: on
         * success, compared without case, the message is toasted, local SchedulesHospital rows
         * with that schedule id are deleted and the list is fetched again for the displayed date;
         * any other response shows the message in an alert. A missing field throws and is only
         * printed.
         */
        override fun onNext(jsonObject: JsonObject) {
            try {
                dialog.dismiss()
                if (jsonObject.size() != 0) {
                    val response = jsonObject["response"].asString
                    val message = jsonObject["message"].asString
                    if (response.equals("success", ignoreCase = true)) {
                        Toast.makeText(hospital.activity, message, Toast.LENGTH_LONG).show()
                        val map = AppDatabase.getDatabase(hospital.requireContext())!!
                        map.schedulesHospitalDao().deleteByScheduleId(scheduleId)
                        // Reloading from the server, rather than removing one entry from
                        // scheduleList, rebuilds the list and the onCall and notes_mandatory flags
                        // together.
                        hospital.fetchSchedules(
                            hospital.getBinding().etScheduleDate.text.toString().trim()
                        )
                    } else {
                        ClockmeUtils.showAlert(hospital.context, message)
                    }
                } else {
                    Toast.makeText(hospital.activity, hospital.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * A failed request only closes the dialog; no message is shown and nothing is deleted
         * locally.
         */
        override fun onError(e: Throwable) {
            dialog.dismiss()
        }

        override fun onComplete() {

        }

    }
    //endregion

    //region Handlers
    private fun getBinding(): ScheduleCallsBinding {
        // Throws if called before onCreateView has set the binding; every view access in this
        // class goes through here.
        return binding!!
    }

    /**
     * Loads the rows for one displayed date from the server and rebuilds scheduleList from them,
     * mirroring each row into the local tables so that loadLocalSchedules can show it offline. An
     * empty date does nothing. The reply is a JsonArray whose first element's response field
     * decides the outcome: success rebuilds the list, while any other value or an empty array
     * leaves it empty.
     */
    private fun fetchSchedules(date: String) {
        if (date.isNotEmpty()) {
            try {
                val loadingDialog = showLoadingDialog()
                val jsonObject = JSONObject()
                // The date field holds the display form; the request and the local tables use the
                // form that ClockmeUtils.convertDmyToIso returns for it.
                val date_str = ClockmeUtils.convertDmyToIso(date)
                val map = AppDatabase.getDatabase(requireContext())!!
                jsonObject.put("method", "GetScheduleCallsHospital")
                jsonObject.put(
                    "uuqid",
                    ClockmeUtils.getStringPref(requireContext(), "uuqidSec")
                )
                jsonObject.put("appointment_dt", date_str)

                val jsonObj = JsonParser().parse(jsonObject.toString()) as JsonObject
                // onNext and onError run on the main thread, where they touch the adapter, the
                // dialog and the preferences.
                apiService.GetScheduleCallsHospital(jsonObj)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onNext(jsonArray: JsonArray) {
                            try {
                                // The loading dialog closes one second after the reply arrives,
                                // through RefreshRunnable posted on the handler, rather than at
                                // once; onError closes it immediately instead.
                                handler.postDelayed(RefreshRunnable(loadingDialog), 1000)
                                val gson = Gson()
                                if (jsonArray.size() > 0) {
                                    val jsonObject1 = jsonArray.get(0) as JsonObject
                                    val response = jsonObject1["response"].asString
                                    // Only the first element's response is checked; when it is
                                    // success, every element, the first one included, is then
                                    // treated as a schedule row.
                                    if (response.equals("success", ignoreCase = true)) {
                                        scheduleList!!.clear()
                                        // Both flags are reset before the loop so that only rows
                                        // in this reply can set them back to "true"; a call that
                                        // has ended since the last load clears its flag this way.
                                        ClockmeUtils.saveString(requireContext(), "onCall", "false")
                                        ClockmeUtils.saveString(requireContext(), "notes_mandatory", "false")
                                        for (i in 0 until jsonArray.size()) {
                                            val jsonObject = jsonArray.get(i) as JsonObject
                                            // A row marked is_remove "1" is deleted from
                                            // SchedulesHospital by its id_schedule and is neither
                                            // mirrored nor listed.
                                            if (jsonObject["is_remove"].asString == "1") {
                                                val schedulemodel =
                                                    map.schedulesHospitalDao()
                                                schedulemodel.deleteByScheduleId(jsonObject["id_schedule"].asString)
                                                continue
                                            }
                                            // localId ends as the local table id of the mirrored
                                            // row, from SchedulesHospital for rows without a
                                            // check-in and from CheckInHospital otherwise; the
                                            // displayed row carries it as local_id, which the edit
                                            // tap parses as an integer.
                                            var localId = ""
                                            var localId_checkin_0 = 0
                                            val scheduleModelData = gson.fromJson(
                                                jsonObject,
                                                ScheduleCallsHospital::class.java
                                            )
                                            // The appointment time is converted with
                                            // convertTime24To12 once and used both in the local
                                            // row and in the displayed row.
                                            val c_f_follow =
                                                ClockmeUtils.convertTime24To12(scheduleModelData.appointment_dt)
                                            // A row without a check-in (id_checkin "0") is
                                            // mirrored into SchedulesHospital. Existing rows with
                                            // this schedule id are looked up, and if there are
                                            // several the last one's local_id is kept. With none,
                                            // a new row is inserted and localId becomes the id
                                            // insertAll returns; otherwise the existing row is
                                            // updated with the server's customer, date, converted
                                            // time and call type and keeps its local_id.
                                            if (scheduleModelData.id_checkin == "0") {
                                                val schedulemodel =
                                                    map.schedulesHospitalDao()
                                                for (s in schedulemodel.getByScheduleId(
                                                    scheduleModelData.id_schedule
                                                )) {
                                                    localId = s.local_id.toString()
                                                    localId_checkin_0 = 1
                                                }
                                                if (localId_checkin_0 == 0) {
                                                    // The new row stores "0" as its check-in id and the
                                                    // literal "true" in the next field, beside the
                                                    // server's schedule id, customer, schedule_date,
                                                    // converted time, business name and call type.
                                                    val scheduleModel = SchedulesHospital(
                                                        null,
                                                        ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                        scheduleModelData.id_customer,
                                                        jsonObject["schedule_date"].asString,
                                                        "0",
                                                        scheduleModelData.id_schedule,
                                                        c_f_follow,
                                                        "true",
                                                        scheduleModelData.business_name,
                                                        scheduleModelData.call_schedule_type
                                                    )
                                                    val customersId_customerModel =
                                                        map.schedulesHospitalDao()
                                                            .insertAll(scheduleModel)
                                                    localId = customersId_customerModel[0].toString()
                                                } else {
                                                    val scheduleModelId =
                                                        map.schedulesHospitalDao()
                                                    scheduleModelId.updateIdScheduleDt(
                                                        scheduleModelData.id_schedule,
                                                        ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                        scheduleModelData.id_customer,
                                                        jsonObject["schedule_date"].asString,
                                                        c_f_follow,
                                                        scheduleModelData.call_schedule_type
                                                    )
                                                }
                                            }
                                            // A row with a check-in is mirrored into
                                            // CheckInHospital, looked up by id_schedule through
                                            // getByCustomerId_callDuration. The tracker starts at
                                            // 0, so 0 after the loop means no matching row, and a
                                            // new check-in is inserted with localId taken from
                                            // insertAll. Any other value takes the update path and
                                            // becomes localId as text; that includes a null
                                            // local_id on a found row, which becomes "null".
                                            if (scheduleModelData.id_checkin != "0") {
                                                var localId_checkin_0_checkin: Int? = 0
                                                val customersId_customerModel_checkin =
                                                    map.checkInHospitalDao()
                                                for (s in customersId_customerModel_checkin.getByCustomerId_callDuration(
                                                    jsonObject["id_schedule"].asString
                                                )) {
                                                    localId_checkin_0_checkin = s.local_id
                                                }
                                                if (localId_checkin_0_checkin != null && localId_checkin_0_checkin == 0) {
                                                    // Coordinates, attachment, recording, notes and the
                                                    // check-in date and time are read straight from the
                                                    // reply object, so each of those fields must be
                                                    // present; a missing one throws, and the rest of
                                                    // onNext is skipped. The actual address fills two
                                                    // fields, and file_name fills two as well.
                                                    val checkinModel = CheckInHospital(
                                                        null,
                                                        ClockmeUtils.getStringPref(requireContext(), "uuqid"),
                                                        ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
                                                        jsonObject["latitude"].asString,
                                                        jsonObject["longitude"].asString,
                                                        "0",
                                                        scheduleModelData.id_schedule,
                                                        scheduleModelData.id_customer,
                                                        scheduleModelData.business_name,
                                                        scheduleModelData.actual_address,
                                                        scheduleModelData.actual_address,
                                                        jsonObject["id_attachment"].asString,
                                                        jsonObject["file_name"].asString,
                                                        jsonObject["id_recording"].asString,
                                                        jsonObject["rec_file_name"].asString,
                                                        jsonObject["call_notes"].asString,
                                                        scheduleModelData.id_checkin,
                                                        "true",
                                                        "",
                                                        jsonObject["check_in_date"].asString,
                                                        jsonObject["check_in_time"].asString,
                                                        scheduleModelData.start_calltime,
                                                        scheduleModelData.end_calltime,
                                                        "",
                                                        jsonObject["file_name"].asString,
                                                        0,
                                                        jsonObject["call_schedule_type"].asInt
                                                    )
                                                    val customersId_customer_checkin =
                                                        map.checkInHospitalDao()
                                                            .insertAll(checkinModel)
                                                    localId = customersId_customer_checkin[0].toString()
                                                } else {
                                                    localId = localId_checkin_0_checkin.toString()
                                                    val checkinModelUpdate =
                                                        map.checkInHospitalDao()
                                                    // Refreshes the existing check-in row with the
                                                    // reply's coordinates, customer, business name,
                                                    // address, notes, check-in id and end time; localId
                                                    // keeps the found row's id.
                                                    checkinModelUpdate.update_records(
                                                        ClockmeUtils.getStringPref(
                                                            requireContext(),
                                                            "uuqidSec"
                                                        ),
                                                        jsonObject["id_schedule"].asString,
                                                        ClockmeUtils.getStringPref(requireContext(), "uuqid").toString(),
                                                        jsonObject["latitude"].asString,
                                                        jsonObject["longitude"].asString,
                                                        "0",
                                                        jsonObject["id_customer"].asString,
                                                        jsonObject["business_name"].asString,
                                                        jsonObject["actual_address"].asString,
                                                        jsonObject["call_notes"].asString,
                                                        jsonObject["id_checkin"].asString,
                                                        jsonObject["end_calltime"].asString,
                                                        "true"
                                                    )
                                                }
                                            }

                                            // get call duration preference value
                                            if (ClockmeUtils.getStringPref(
                                                    requireContext(),
                                                    "call_duration"
                                                ) == "true"
                                            ) {
                                                // With call duration on, a row that has a start time
                                                // but no end time marks a call as running; while
                                                // onCall is "true", onScheduleClick refuses to start
                                                // a check-in on any row that has not started.
                                                if (!scheduleModelData.start_calltime.isNullOrEmpty()) {
                                                    if (scheduleModelData.end_calltime.isNullOrEmpty()) {
                                                        ClockmeUtils.saveString(
                                                            requireContext(),
                                                            "onCall",
                                                            "true"
                                                        )
                                                    }
                                                }
                                            }
                                            if (ClockmeUtils.getStringPref(
                                                    requireContext(),
                                                    "is_note_mandatory"
                                                ) == "true"
                                            ) {
                                                // With notes mandatory, a checked-in row (id_checkin
                                                // not "0") whose call_notes is empty sets
                                                // notes_mandatory; rows not yet checked in never set
                                                // it here.
                                                if (jsonObject["call_notes"].asString == null || jsonObject["call_notes"].asString.length == 0
                                                ) {
                                                    if (jsonObject["id_checkin"].asString != "0") {
                                                        ClockmeUtils.saveString(
                                                            requireContext(),
                                                            "notes_mandatory",
                                                            "true"
                                                        )
                                                    }
                                                }
                                            }
                                            // The displayed row is rebuilt rather than taken as
                                            // parsed, so that appointment_dt holds the 12-hour
                                            // time and local_id holds localId. Follow-up number
                                            // and the last two path fields stay empty for server
                                            // rows, so if the network drops before a tap, the
                                            // offline branches of openAttachments, openRecording
                                            // and the more menu find no local paths for these
                                            // rows.
                                            scheduleList?.add(
                                                ScheduleCallsHospital(
                                                    scheduleModelData.id_schedule,
                                                    scheduleModelData.customer_name,
                                                    c_f_follow,
                                                    scheduleModelData.id_checkin,
                                                    scheduleModelData.business_name,
                                                    scheduleModelData.file_name,
                                                    scheduleModelData.id_customer,
                                                    scheduleModelData.call_notes,
                                                    scheduleModelData.rec_file_name,
                                                    scheduleModelData.actual_address,
                                                    scheduleModelData.start_calltime,
                                                    scheduleModelData.end_calltime,
                                                    "",
                                                    "",
                                                    scheduleModelData.customer_address,
                                                    "",
                                                    "",
                                                    localId,
                                                    scheduleModelData.check_in_time,
                                                    scheduleModelData.call_schedule_type,
                                                    "",
                                                    ""

                                                )
                                            )
                                        }
                                    } else {
                                        // A first element whose response is not success empties
                                        // the list, so the adapter shows nothing for that date.
                                        scheduleList!!.clear()
                                    }
                                } else {
                                    // An empty array empties the list the same way.
                                    scheduleList!!.clear()
                                }
                                // Reached only when nothing above threw; an exception partway
                                // through leaves the rows added so far in scheduleList without a
                                // notify.
                                adapter!!.notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // A failed request only closes the dialog; the previous list and flags
                        // stay as they were.
                        override fun onError(e: Throwable) {
                            loadingDialog.dismiss()
                        }

                        override fun onComplete() {

                        }

                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the picked day in calendar, with the month zero-based as DatePickerDialog supplies
     * it, then shows and loads that day.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDateAndReload()
        }

    /**
     * Writes the display form of calendar into the date field and reloads from the server when a
     * network is available, otherwise from the local tables; both loaders receive the trimmed
     * field text.
     */
    private fun updateDateAndReload() {
        getBinding().etScheduleDate.setText(ClockmeUtils.formatCalendarDisplay(calendar))
        if (ClockmeUtils.isNetworkAvailable(context)) {
            fetchSchedules(getBinding().etScheduleDate.text.toString().trim())
        } else {
            loadLocalSchedules(getBinding().etScheduleDate.text.toString().trim())
        }
    }


    /**
     * Offline counterpart of fetchSchedules: builds the list for one date from SchedulesHospital
     * rows followed by CheckInHospital rows, in that order, and recomputes onCall and
     * notes_mandatory from the check-in rows alone. Each row is first assembled as a Gson
     * JsonObject, with customer details from the customers table, and then parsed into
     * ScheduleCallsHospital. An empty date leaves the list and both flags untouched.
     */
    private fun loadLocalSchedules(date: String) {
        if (date.isNotEmpty()) {
            val map = AppDatabase.getDatabase(requireContext())!!
            scheduleList!!.clear()
            // The org.json JSONArray serves only as a holder; it keeps the Gson objects as they
            // are, and the final loop casts them back to JsonObject.
            val jsonArray = JSONArray()
            val date_str = ClockmeUtils.convertDmyToIso(date)
            var jsonObject: JsonObject
            ClockmeUtils.saveString(requireContext(), "onCall", "false")
            ClockmeUtils.saveString(requireContext(), "notes_mandatory", "false")
            //Data from SchedulesHospital
            for (schedulemodel in map.schedulesHospitalDao().getByDate(date_str)) {
                jsonObject = JsonObject()
                jsonObject.addProperty("local_id", schedulemodel.local_id)
                jsonObject.addProperty("uuqid_sec", schedulemodel.uuqid_sec)
                jsonObject.addProperty("id_customer", schedulemodel.id_customer)
                jsonObject.addProperty("appointment_dt", schedulemodel.appointTime)
                jsonObject.addProperty("id_checkin", schedulemodel.id_checkin)
                jsonObject.addProperty("id_schedule", schedulemodel.id_schedule)
                jsonObject.addProperty("business_name", schedulemodel.business_name)
                jsonObject.addProperty("call_schedule_type", schedulemodel.call_schedule_type)
                jsonObject.addProperty("follow_up_no", "")
                //Customers
                for (customers in map.customersDao().getByCustomerId(
                    schedulemodel.id_customer
                )) {
                    jsonObject.addProperty("customer_name", customers.customer_name)
                    jsonObject.addProperty("customer_address", customers.customer_address)
                    jsonObject.addProperty("business_name", customers.business_name)
                }
                // A plain schedule row has no notes, recording, address or files yet, so these
                // fields are set to empty strings.
                jsonObject.addProperty("call_notes", "")
                jsonObject.addProperty("rec_file_name", "")
                jsonObject.addProperty("actual_address", "")
                jsonObject.addProperty("file_name", "")
                jsonArray.put(jsonObject)
            }
            //data from checkin Hospital
            for (checkinmodel in map.checkInHospitalDao().getByDate(
                date_str
            )) {
                jsonObject = JsonObject()
                jsonObject.addProperty("local_id", checkinmodel.local_id)
                jsonObject.addProperty("uuqid_sec", checkinmodel.uuqid_sec)
                jsonObject.addProperty("id_customer", checkinmodel.id_customer)
                // For check-in rows, the displayed time is the check-in time, and follow_up_no
                // carries the row's id_schedule_local.
                jsonObject.addProperty("appointment_dt", checkinmodel.checkinTime)
                jsonObject.addProperty("id_checkin", checkinmodel.id_checkin)
                jsonObject.addProperty("id_schedule", checkinmodel.id_schedule)
                jsonObject.addProperty("follow_up_no", checkinmodel.id_schedule_local)
                jsonObject.addProperty("start_calltime", checkinmodel.start_calltime)
                jsonObject.addProperty("end_calltime", checkinmodel.end_calltime)
                jsonObject.addProperty("call_schedule_type", checkinmodel.call_schedule_type)
                //Customers
                for (customers in map.customersDao().getByCustomerId(
                    checkinmodel.id_customer
                )) {
                    jsonObject.addProperty("customer_name", customers.customer_name)
                    jsonObject.addProperty("customer_address", customers.customer_address)
                    jsonObject.addProperty("business_name", customers.business_name)
                }
                jsonObject.addProperty("business_name", checkinmodel.business_name)
                jsonObject.addProperty("call_notes", checkinmodel.call_notes)
                jsonObject.addProperty("rec_file_name", checkinmodel.recording_filename)
                jsonObject.addProperty("actual_address", "")
                // Server file names and local file paths go into separate fields; openAttachments,
                // openRecording and the more menu choose between them by network state at the
                // moment of the tap.
                jsonObject.addProperty("file_name", checkinmodel.file_paths)
                jsonObject.addProperty("file_paths", checkinmodel.file_paths)
                jsonObject.addProperty("file_path_local", checkinmodel.file_path_local)
                jsonObject.addProperty("Rec_file_path_local", checkinmodel.recording_path_local)

                // get call duration preference value
                if (ClockmeUtils.getStringPref(requireContext(), "call_duration") == "true") {
                    if (!checkinmodel.start_calltime.isNullOrEmpty()) {
                        if (checkinmodel.end_calltime.isNullOrEmpty()) {
                            ClockmeUtils.saveString(requireContext(), "onCall", "true")

                        }
                    }
                }

                // Unlike fetchSchedules, no check-in id is tested here: any local check-in row
                // with empty notes sets notes_mandatory.
                if (ClockmeUtils.getStringPref(requireContext(), "is_note_mandatory") == "true") {
                    if (checkinmodel.call_notes.isNullOrEmpty()) {
                        ClockmeUtils.saveString(requireContext(), "notes_mandatory", "true")

                    }
                }
                // With call duration off, end_calltime is replaced by the marker "checkin";
                // onScheduleClick refuses a check-in on a row whose end_calltime equals it, so a
                // local check-in row cannot be checked in again.
                if (ClockmeUtils.getStringPref(requireContext(), "call_duration") != "true") {
                    jsonObject.addProperty("end_calltime", "checkin")
                }

                // A null start time is read as empty, so check_in_time stays unset for that row.
                val stringCheckInTime = checkinmodel.start_calltime ?: ""
                // check_in_time joins the second and third space-separated parts of the start time
                // and drops the first; for example, a start time whose parts are "S", "10:30" and
                // "AM" gives "10:30 AM".
                val parts = stringCheckInTime.split(" ")
                val subStr = parts.map { it.trim() }
                try { // if error from subStr get index out of bounds, intercept it to not crash and keep old value
                    if (checkinmodel.end_calltime == "") {
                        val strSplit1 = subStr[1]
                        val strSplit2 = subStr[2]
                        jsonObject.addProperty("check_in_time", "$strSplit1 $strSplit2")
                    } else {
                        val strSplit1 = subStr[1]
                        val strSplit2 = subStr[2]
                        jsonObject.addProperty("check_in_time", "$strSplit1 $strSplit2")
                    }
                } catch (ex: Exception) {
                }
                jsonArray.put(jsonObject)
            }
            val gson = Gson()
            var i = 0
            // Every merged JsonObject is turned into a row through Gson, so each property name
            // must match a field of ScheduleCallsHospital to survive.
            while (i < jsonArray.length()) {
                val jsonObjectfinal = jsonArray[i] as JsonObject
                val scheduleModelStart = gson.fromJson(
                    jsonObjectfinal, ScheduleCallsHospital::class.java
                )
                // Copied into a new row so that the list holds the local id, follow-up number,
                // check-in time and both local paths parsed above, with the same three fields left
                // empty as for server rows.
                scheduleList?.add(
                    ScheduleCallsHospital(
                        scheduleModelStart.id_schedule,
                        scheduleModelStart.customer_name,
                        scheduleModelStart.appointment_dt,
                        scheduleModelStart.id_checkin,
                        scheduleModelStart.business_name,
                        scheduleModelStart.file_name,
                        scheduleModelStart.id_customer,
                        scheduleModelStart.call_notes,
                        scheduleModelStart.rec_file_name,
                        scheduleModelStart.actual_address,
                        scheduleModelStart.start_calltime,
                        scheduleModelStart.end_calltime,
                        "",
                        "",
                        scheduleModelStart.customer_address,
                        "",
                        scheduleModelStart.follow_up_no,
                        scheduleModelStart.local_id,
                        scheduleModelStart.check_in_time,
                        scheduleModelStart.call_schedule_type,
                        scheduleModelStart.file_path_local,
                        scheduleModelStart.Rec_file_path_local
                    )
                )
                i++
            }
            // One notify after all rows are added; unlike fetchSchedules, no loading dialog is
            // involved here.
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Reloads the displayed date from the server or the local tables, depending on the network,
     * then posts itself again after 60000 * 100 = 6,000,000 ms, which is 100 minutes. onResume
     * posts it to run at once, and that is how the list is first filled, since onViewCreated loads
     * nothing; onDestroyView removes pending runs.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            try {
                if (ClockmeUtils.isNetworkAvailable(context)) {
                    fetchSchedules(getBinding().etScheduleDate.text.toString().trim())
                } else {
                    loadLocalSchedules(
                        getBinding().etScheduleDate.text.toString().trim()
                    )
                }
                handler.postDelayed(this, ((60000 * 100).toLong()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    //endregion

    //region Overridden Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the framework attaches the returned root,
        // and the binding stays in the field for getBinding.
        binding = ScheduleCallsBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    /**
     * Wires the list, the date field and the floating button; it loads no rows itself, because the
     * first load comes from refreshRunnable posted in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("key", "")
        scheduleList = ArrayList()
        (activity as HomeActivity).updateBottomBarVisibility()
        val layoutManager = LinearLayoutManager(context)
        getBinding().rvScheduleCalls!!.layoutManager = layoutManager
        val itemDecorator = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_new)!!
        itemDecorator.setDrawable(dividerDrawable)
        getBinding().rvScheduleCalls!!.addItemDecoration(itemDecorator)
        // The adapter receives the same scheduleList instance the loaders refill, and this
        // fragment as its click listener.
        adapter = ScheduleCallsHospitalAdapter(
            requireContext(),
            scheduleList!!,
            "Staff",
            this,
            "0"
        )
        getBinding().rvScheduleCalls!!.adapter = adapter
        // The field starts on today's display date, the same text onScheduleClick compares against
        // when it decides whether check-ins are allowed.
        getBinding().etScheduleDate.setText(ClockmeUtils.getCurrentDisplayDate())
        // Removing the key listener stops the field from taking typed input, so the date changes
        // only through the picker a click opens.
        getBinding().etScheduleDate.keyListener = null
        getBinding().etScheduleDate.setOnClickListener(this::onDateFieldClicked)
        // form_type "2" selects the text_business_h heading; any other value selects
        // text_business.
        if (ClockmeUtils.getStringPref(requireContext(), "form_type") == "2") getBinding().tvCustomerName.text =
            getString(R.string.text_business_h) else getBinding().tvCustomerName.text =
            getString(R.string.text_business)
        //Autohide floating button

        getBinding().rvScheduleCalls.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The add button reappears whenever scrolling stops, and scrolling in either
                // direction hides it while it is visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    getBinding().fabAddSchedule.show()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0 && getBinding().fabAddSchedule.visibility == View.VISIBLE) {
                    getBinding().fabAddSchedule.hide()
                } else if (dy < 0 && getBinding().fabAddSchedule!!.visibility == View.VISIBLE) {
                    getBinding().fabAddSchedule.hide()
                }
            }
        })

        getBinding().fabAddSchedule.setOnClickListener(this::onAddScheduleClicked)
    }



    /**
     * Requests high-accuracy updates every 10 minutes (10 * 60 * 1000 = 600,000 ms), and only when
     * both fine and coarse permissions are granted; otherwise nothing is requested. Each call
     * creates a new callback, and onPause removes it.
     */
    fun registerLocationUpdates(context: Context) {
        try {
            val allPermissionsGranted = locationPermissions.all {
                ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
            }
            if (allPermissionsGranted) {
                val locationRequest = LocationRequest.create().apply {
                    interval = 10 * 60 * 1000
                    fastestInterval = 10 * 60 * 1000
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }

                locationCallback = LocationUpdateCallback()

                // The fused client is made from the passed context, while the permission check
                // uses requireContext; onResume passes the activity, and onPause removes the
                // callback through a client made from requireContext.
                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback!!,
                    null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Opens the image preview screen for a row's attachments. Online it uses file_name, a
     * comma-separated list: an entry containing "storage" is kept as a local path, and any other
     * is appended to ImageUrls.getBaseUrl(), so "a.jpg,/storage/b.jpg" becomes the base URL plus
     * a.jpg, then /storage/b.jpg. Offline it passes the entries of file_path_local unchanged.
     * Either way the list is joined with commas and sent under the extra "images"; an empty field
     * shows the attachment-not-found alert, and a null one throws inside the try and is only
     * printed.
     */
    fun openAttachments(scheduleCalls: ScheduleCallsHospital) {
        try {
            if (ClockmeUtils.isNetworkAvailable(context)) {
                if (scheduleCalls.file_name != "") {
                    val imagesEncodedList: MutableList<String> = java.util.ArrayList()
                    val imagesString = scheduleCalls.file_name!!.split(",")
                    for (eachImageString in imagesString) {
                        if (eachImageString.contains("storage")) {
                            imagesEncodedList.add(eachImageString)
                        } else {
                            val downloadUrl =
                                helpers.ImageUrls.getBaseUrl() + eachImageString
                            imagesEncodedList.add(downloadUrl)
                        }
                    }
                    val intent = Intent(requireActivity(), SaveImagePreviews::class.java)
                    val joinedString = TextUtils.join(",", imagesEncodedList)
                    intent.putExtra("images", joinedString)
                    requireContext().startActivity(intent)
                } else {
                    ClockmeUtils.showAlert(
                        context,
                        getString(R.string.attachment_not_found)
                    )
                }
            } else {
                if (scheduleCalls.file_path_local != "") {
                    val imagesEncodedList: MutableList<String> = java.util.ArrayList()
                    val imagesString = scheduleCalls.file_path_local!!.split(",")
                    for (eachImageString in imagesString) {
                        imagesEncodedList.add(eachImageString)
                    }
                    val intent = Intent(requireActivity(), SaveImagePreviews::class.java)
                    val joinedString = TextUtils.join(",", imagesEncodedList)
                    intent.putExtra("images", joinedString)
                    requireContext().startActivity(intent)
                } else {
                    ClockmeUtils.showAlert(
                        context,
                        getString(R.string.attachment_not_found)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun openRecording(scheduleCalls: ScheduleCallsHospital) {
        try {
            if (ClockmeUtils.isNetworkAvailable(context)) {
                if (scheduleCalls.rec_file_name != "") {
                    val downloadUrl =
                        helpers.ImageUrls.getBaseUrl() + scheduleCalls.rec_file_name
                    val uri = Uri.parse(downloadUrl)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val path = uri.toString()
                    if (path.contains(".pdf")) {
                        intent.setDataAndType(uri, "application/pdf")
                    } else if (path.contains(".mp3")) {
                        intent.setDataAndType(uri, "audio/mp3")
                    } else {
                        intent.setDataAndType(uri, "*/*")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    ClockmeUtils.showAlert(
                        context,
                        getString(R.string.recording_not_found)
                    )
                }
            } else {
                if (scheduleCalls.Rec_file_path_local != "") {
                    // The parsed string serves only for the extension test; the intent's data is
                    // the file Uri built from the same path.
                    val uri = Uri.parse(scheduleCalls.Rec_file_path_local)
                    val myFile = File(scheduleCalls.Rec_file_path_local)
                    val uri2 = Uri.fromFile(myFile)
                    val builder = VmPolicy.Builder()
                    StrictMode.setVmPolicy(builder.build())
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val path = uri.toString()
                    if (path.contains(".pdf")) {
                        intent.setDataAndType(uri2, "application/pdf")
                    } else if (path.contains(".mp3")) {
                        intent.setDataAndType(uri2, "audio/mp3")
                    } else {
                        intent.setDataAndType(uri2, "*/*")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    ClockmeUtils.showAlert(
                        context,
                        getString(R.string.recording_not_found)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the keyboard and opens a date picker seeded from calendar; a picked date reaches
     * dateSetListener.
     */
    private fun onDateFieldClicked(view: View) {
        KeyboardUtils.hideKeyboard(context)
        DatePickerDialog(
            requireContext(), dateSetListener,
            calendar[Calendar.YEAR], calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).show()
    }

    /**
     * Replaces this screen with AddScheduleDialogHospital in its "fab" mode and puts the
     * transaction on the back stack, so Back returns to the list.
     */
    private fun onAddScheduleClicked(view: View) {
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame,
                AddScheduleDialogHospital.newInstance(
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
                ),
                getString(R.string.AddScheduleDialogHospital)
            )
            .commit()
    }


    /**
     * Dispatches a tap by the id of the tapped view. The four regions below test different ids, so
     * at most one of them acts on a given tap, and taps on other views do nothing.
     */
    override fun onScheduleClick(scheduleCalls: ScheduleCallsHospital, view: View) {
        //region Check-in Clicked
        if (view.id == R.id.tv_customer_name || view.id == R.id.tv_schedule_time) {
            // Check-ins are offered only for the current day: the field text is compared as a
            // string with today's display date, so any other date, past or future, gives the
            // dialog_future toast.
            val date = getBinding().etScheduleDate.text.toString().trim()
            val current: String = ClockmeUtils.getCurrentDisplayDate()
            if (current == date) {

                val call_duartion =
                    ClockmeUtils.getStringPref(requireContext(), "call_duration")

                // call duration enabled: check the start and end call times
                if (call_duartion == "true") {
                    // The shared static list of camera image paths is cleared on every
                    // call-duration tap on a current-day row, even when none of the branches below
                    // opens a screen.
                    SaveImageFromCamera.selectedImagePaths.clear()
                    // A row with a start time and no end time is a call in progress, so its
                    // check-in screen is reopened whatever the onCall flag says.
                    if (scheduleCalls.end_calltime.isNullOrEmpty() && !scheduleCalls.start_calltime.isNullOrEmpty()) {

                        // call started but not ended: open the running check-in
                        val latitude =
                            arguments?.getString("str_lat", "-1")
                        val longitude =
                            arguments?.getString("str_lon", "-1")
                        val is_fake_location_selected =
                            arguments?.getInt("is_fake", 0)!!
                        if (!latitude.isNullOrEmpty()
                            && !longitude.isNullOrEmpty()
                        ) {
                            requireActivity().supportFragmentManager.beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    AddCheckInHospital.newInstance(
                                        latitude,
                                        longitude,
                                        is_fake_location_selected,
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

                                        ),
                                    getString(R.string.AddCheckInHospital)
                                )
                                .commit()
                        } else {
                            showErrorDialog(
                                context,
                                getString(R.string.location_not_found)
                            )
                        }
                    } else {

                        //	check in for that schedule
                        if (scheduleCalls.start_calltime.isNullOrEmpty()) {

                            // no call started yet: allow the check-in unless another call is running
                            if (scheduleCalls.end_calltime.isNullOrEmpty()) {
                                if (ClockmeUtils.getStringPref(
                                        requireContext(),
                                        "onCall"
                                    ) != "true"
                                ) {
                                    val latitude =
                                        arguments?.getString("str_lat", "-1")
                                    val longitude =
                                        arguments?.getString("str_lon", "-1")
                                    val is_fake_location_selected =
                                        arguments?.getInt("is_fake", 0)!!
                                    if (!latitude.isNullOrEmpty()
                                        && !longitude.isNullOrEmpty()
                                    ) {
                                        requireActivity().supportFragmentManager.beginTransaction()
                                            .addToBackStack(getString(R.string.welcomeUserFragment))
                                            .replace(
                                                R.id.content_frame,
                                                AddCheckInHospital.newInstance(
                                                    latitude,
                                                    longitude,
                                                    is_fake_location_selected,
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
                                                ),
                                                getString(R.string.AddCheckInHospital)
                                            )
                                            .commit()
                                    } else {
                                        showErrorDialog(
                                            context,
                                            getString(R.string.location_not_found)
                                        )
                                    }
                                } else {
                                    // A call on another row was still running at the last load, so
                                    // this check-in is refused with the onCall message.
                                    val errorMsg = getString(R.string.onCall)
                                    ClockmeUtils.showAlert(context, errorMsg)
                                }
                            }
                        }
                    }
                } else {

                    // call duration not enabled: only schedules without a check-in can be checked in
                    if (scheduleCalls.id_checkin == "0" && scheduleCalls.end_calltime != "checkin") {

                        val latitude = arguments?.getString("str_lat", "-1")
                        val longitude =
                            arguments?.getString("str_lon", "-1")
                        val is_fake_location_selected =
                            arguments?.getInt("is_fake", 0)!!
                        if (!latitude.isNullOrEmpty()
                            && !longitude.isNullOrEmpty()
                        ) {
                            requireActivity().supportFragmentManager.beginTransaction()
                                .addToBackStack(getString(R.string.welcomeUserFragment))
                                .replace(
                                    R.id.content_frame,
                                    AddCheckInHospital.newInstance(
                                        latitude,
                                        longitude,
                                        is_fake_location_selected,
                                        scheduleCalls.id_schedule,
                                        scheduleCalls.business_name,
                                        "inner",
                                        scheduleCalls.id_customer,
                                        "",
                                        "",
                                        scheduleCalls.id_checkin,
                                        scheduleCalls.call_notes,
                                        "",
                                        "false",
                                        scheduleCalls.start_calltime,
                                        scheduleCalls.end_calltime,
                                        scheduleCalls.local_id,
                                        scheduleCalls.customer_address,
                                        scheduleCalls.call_schedule_type,
                                        scheduleCalls.follow_up_no,
                                    ),
                                    getString(R.string.AddCheckInHospital)
                                )
                                .commit()
                        } else {
                            showErrorDialog(
                                context,
                                getString(R.string.location_not_found)
                            )
                        }
                    }
                }
            } else {
                Toast.makeText(context, getString(R.string.dialog_future), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        //endregion

        //region Edit Menu Item Clicked
        if (view.id == R.id.iv_edit) {
            // The row's appointment time is what callNotes holds here. AddScheduleDialogHospital
            // opens in "edit" mode with the schedule id, business name, customer, displayed date
            // and call type. local_id must be an integer string, because a null or non-numeric
            // value throws at its toInt outside any try.
            val callNotes = scheduleCalls.appointment_dt
            val idSchedule = scheduleCalls.id_schedule
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(getString(R.string.welcomeUserFragment))
                .replace(
                    R.id.content_frame,
                    AddScheduleDialogHospital.newInstance(
                        "",
                        "",
                        0,
                        idSchedule,
                        scheduleCalls.business_name,
                        "edit",
                        scheduleCalls.id_customer,
                        getBinding().etScheduleDate.text.toString()
                            .trim(),
                        callNotes.toString(),
                        "0",
                        "",
                        "",
                        scheduleCalls.call_schedule_type,
                        scheduleCalls.local_id!!.toInt(),
                    ),
                    getString(R.string.AddScheduleDialogHospital)
                )
                .commit()
        }
        //endregion

        //region Delete Menu Item Clicked
        if (view.id == R.id.iv_delete) {
            // Deletion needs confirmation and a network. OK checks connectivity at the moment it
            // is pressed and calls deleteSchedule, or only shows a toast when offline; Cancel just
            // closes the dialog.
            val alertDialog = AlertDialog.Builder(requireActivity()).apply {
                setMessage("Are you sure you want to delete this Activity?")
                setCancelable(false)
                setPositiveButton("Ok") { dialog: DialogInterface, which: Int ->
                    if (ClockmeUtils.isNetworkAvailable(context)) {
                        deleteSchedule(scheduleCalls.id_schedule, scheduleCalls.local_id)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            "Unable to delete, please check your internet connectivity.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
                    dialog.cancel()
                }
            }.create()
            alertDialog.show()
        }
        //endregion

        //region More Menu Item Clicked
        if (view.id == R.id.iv_more) {
            // The menu depends on which of attachment and recording the row has. Online, file_name
            // and rec_file_name decide: recording only gives schedule_menu_record, attachment only
            // gives schedule_menu_attach, both give schedule_menu, and neither gives
            // schedule_menu_notes.
            val popupMenu: PopupMenu = PopupMenu(context, view)
            if (ClockmeUtils.isNetworkAvailable(context)) {
                if (TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(scheduleCalls.rec_file_name)) {
                    popupMenu.menuInflater.inflate(R.menu.schedule_menu_record, popupMenu.menu)
                } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && !TextUtils.isEmpty(scheduleCalls.file_name)) {
                    popupMenu.menuInflater.inflate(R.menu.schedule_menu_attach, popupMenu.menu)
                } else if (!TextUtils.isEmpty(scheduleCalls.file_name) && !TextUtils.isEmpty(scheduleCalls.rec_file_name)) {
                    popupMenu.menuInflater.inflate(R.menu.schedule_menu, popupMenu.menu)
                } else if (TextUtils.isEmpty(scheduleCalls.rec_file_name) && TextUtils.isEmpty(scheduleCalls.file_name)) {
                    popupMenu.menuInflater.inflate(R.menu.schedule_menu_notes, popupMenu.menu)
                }
            } else {

                // Offline, the local paths decide the same way, except that a recording path
                // holding the text "null" counts as no recording: without an attachment that gives
                // schedule_menu_notes, and with one it gives schedule_menu_attach.
                if (TextUtils.isEmpty(scheduleCalls.file_path_local) && !TextUtils.isEmpty(scheduleCalls.Rec_file_path_local)) {
                    if (scheduleCalls.Rec_file_path_local == "null") {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_notes, popupMenu.menu)
                    } else {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_record, popupMenu.menu)
                    }
                } else if (TextUtils.isEmpty(scheduleCalls.Rec_file_path_local) && !TextUtils.isEmpty(scheduleCalls.file_path_local)) {
                    popupMenu.menuInflater.inflate(R.menu.schedule_menu_attach, popupMenu.menu)
                } else if (!TextUtils.isEmpty(scheduleCalls.file_path_local) && !TextUtils.isEmpty(scheduleCalls.Rec_file_path_local)) {
                    if (scheduleCalls.Rec_file_path_local == "null") {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu_attach, popupMenu.menu)
                    } else {
                        popupMenu.menuInflater.inflate(R.menu.schedule_menu, popupMenu.menu)
                    }
                } else if (TextUtils.isEmpty(scheduleCalls.Rec_file_path_local) && TextUtils.isEmpty(scheduleCalls.file_path_local)) {
                    popupMenu.menuInflater.inflate(R.menu.schedule_menu_notes, popupMenu.menu)
                }
            }
            // Every selection goes to onPopupItemSelected together with the row that was tapped.
            popupMenu.setOnMenuItemClickListener { menuItem ->
                onPopupItemSelected(
                    scheduleCalls,
                    menuItem
                )
            }
            popupMenu.show()
        }
        //endregion
    }

    /**
     * Routes a menu selection. The recording and attachment items open the viewers above; notes
     * opens AddCheckInHospital in "notes" mode with empty coordinates and fake flag 0, passing the
     * displayed date, the row's appointment time and its notes, actual address and times. A null
     * item throws, and every call returns true, so the menu treats each click as handled.
     */
    private fun onPopupItemSelected(scheduleCalls: ScheduleCallsHospital, item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.nav_recording -> openRecording(scheduleCalls)
            R.id.nav_attachment -> openAttachments(scheduleCalls)
            R.id.nav_notes -> {
                val callNotes = scheduleCalls.appointment_dt
                requireActivity().supportFragmentManager.beginTransaction()
                    .addToBackStack(getString(R.string.welcomeUserFragment))
                    .replace(
                        R.id.content_frame,
                        AddCheckInHospital.newInstance(
                            "",
                            "",
                            0,
                            scheduleCalls.id_schedule,
                            scheduleCalls.business_name,
                            "notes",
                            scheduleCalls.id_customer,
                            getBinding().etScheduleDate.text.toString()
                                .trim(),
                            callNotes.toString(),
                            scheduleCalls.id_checkin,
                            scheduleCalls.call_notes,
                            scheduleCalls.actual_address,
                            "false",
                            scheduleCalls.start_calltime,
                            scheduleCalls.end_calltime,
                            scheduleCalls.local_id,
                            scheduleCalls.customer_address,
                            scheduleCalls.call_schedule_type,
                            scheduleCalls.follow_up_no,
                        ),
                        getString(R.string.AddCheckInHospital)
                    )
                    .commit()
            }
        }
        return true
    }

    /**
     * Registers a new reload receiver, posts refreshRunnable to run at once, which performs the
     * first load for the displayed date, and starts location updates if both permissions are
     * granted; onPause undoes the receiver and location steps.
     */
    override fun onResume() {
        super.onResume()
        try {
            registerReceivers()
            handler.post(refreshRunnable)

            registerLocationUpdates(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops location updates and unregisters the receiver from the last onResume; refreshRunnable
     * is left posted here and is removed only in onDestroyView.
     */
    override fun onPause() {
        super.onPause()
        try {
            locationCallback?.let {
                LocationServices.getFusedLocationProviderClient(requireContext())
                    .removeLocationUpdates(it)
            }
            locationCallback = null
            // One unregister removes the receiver from both actions it was registered for.
            if (receiver != null) requireContext().unregisterReceiver(receiver)
          } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Removes pending refreshRunnable posts, so no periodic reload runs once the view has been
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            handler.removeCallbacks(refreshRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion

    //region Register Receivers
    fun registerReceivers() {
        try {
            // A new receiver is made on each call. It reloads the date shown in the field, from
            // the server when its context reports a network and otherwise from the local tables,
            // does nothing while the field is empty, and ignores any failure.
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        if (getBinding().etScheduleDate.text.toString().isNotEmpty()) {
                            if (ClockmeUtils.isNetworkAvailable(context)) {
                                fetchSchedules(getBinding().etScheduleDate.text.toString().trim())
                            } else {
                                loadLocalSchedules(
                                    getBinding().etScheduleDate.text.toString().trim()
                                )
                            }
                        }
                    } catch (ignore: Exception) {
                    }
                }
            }
            // The same receiver is registered for two actions, one named after AddCheckInHospital
            // and one after this fragment, so a broadcast of either reloads the list.
            requireContext().registerAppReceiver(
                receiver,
                IntentFilter("com.velnora.AddCheckInHospital")
            )
            requireContext().registerAppReceiver(
                receiver,
                IntentFilter("com.velnora.ScheduleCallsFragmentHospital")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion

    private class RefreshRunnable(private val dialog: AlertDialog) : Runnable {
        /**
         * fetchSchedules posts this with a one-second delay once a reply arrives; the dismiss here
         * closes that request's loading dialog.
         */
        override fun run() {
            dialog.dismiss()
        }
    }

    /**
     * Shows the message with OK, which only closes it, and "Go to settings", which opens the
     * system location settings and then closes it. A null context throws before anything is shown,
     * and the exception is only printed.
     */
    fun showErrorDialog(context: Context?, message: String) {
        try {
            AlertDialog.Builder(context!!)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.dialog_ok)) { dialog, _ ->
                    dialog.cancel()
                }
                .setPositiveButton("Go to settings") { dialog, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    dialog.cancel()
                }
                .create().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes each location into static fields of WelcomeUserFragment's companion. Latitude goes to
     * lastLatitude and longitude to lastLongitude, and a null location stores "-1" in both. Only the last
     * location in a batch remains.
     */
    private class LocationUpdateCallback : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                if (location != null) {
                    WelcomeUserFragment.lastLatitude = location.latitude.toString()
                    WelcomeUserFragment.lastLongitude = location.longitude.toString()

                } else {
                    WelcomeUserFragment.lastLatitude = "-1"
                    WelcomeUserFragment.lastLongitude = "-1"
                }
            }
        }
    }
}
