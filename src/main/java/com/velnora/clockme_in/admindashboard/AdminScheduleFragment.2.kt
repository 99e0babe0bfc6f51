package com.velnora.clockme_in.admindashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.maple.MapleScheduleCalls
import com.velnora.clockme_in.maple.ScheduleCallsListAdapter
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AppUtils
import com.velnora.clockme_in.welcomescreen.BeatOutletListAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFinance
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospital
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospitalAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsListAdapterFinance
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar

class AdminScheduleFragment : Fragment(), ScheduleCallsAdapter.OnItemClickListener,
    ScheduleCallsHospitalAdapter.OnScheduleClickListener,
    ScheduleCallsListAdapterFinance.ScheduleCallsItemClickListener, BeatOutletListAdapter.BeatOutletClickListener,
    ScheduleCallsListAdapter.ItemClickListener {

    private lateinit var mapleSchedules: ArrayList<MapleScheduleCalls>
    var adapter: ScheduleCallsListAdapterFinance? = null
    private var receiver: BroadcastReceiver? = null
    private var refreshReceiver: BroadcastReceiver? = null
    private lateinit var apiService: ApiService
    private var callMode: String? = null
    private var handler = Handler(Looper.getMainLooper())
    private lateinit var calendar: Calendar

    companion object {
        fun newInstance(staffUsers: StaffUsers): AdminScheduleFragment {
            val fragment = AdminScheduleFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", staffUsers)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reposts itself every 30000 ms (30 s) whether or not the network check passes, so the list
     * keeps refreshing for as long as the callbacks stay queued on the main looper.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            // A failed network check skips this round silently; only the broadcast receivers show
            // the no-connection alert.
            if (AppUtils.isNetworkAvailable(requireContext())) {
                // The "form_type" preference picks the loader. "2" is hospital; "3", "4" and "7"
                // share the finance loader; "5" is velocity; "6" is the Maple loader. Any other
                // value falls through to the advance-checkin split.
                if (AppUtils.getStringPref(requireContext(), "form_type") == "2") {
                    loadHospitalSchedules(getBinding().e.text.toString().trim(), getUserId())
                } else if (AppUtils.getStringPref(requireContext(), "form_type") == "3" ||
                    AppUtils.getStringPref(requireContext(), "form_type") == "4" ||
                    AppUtils.getStringPref(requireContext(), "form_type") == "7"
                ) {
                    loadFinanceSchedules(getBinding().e.text.toString().trim(), getUserId())
                } else if (AppUtils.getStringPref(requireContext(), "form_type") == "5") {
                    // Form type 5 reads its date from field d, while every other branch reads
                    // field e.
                    loadVelocitySchedules(getBinding().d.text.toString().trim(), getUserId())
                } else if (AppUtils.getStringPref(requireContext(), "form_type") == "6") {
                    loadSchedules(getBinding().e.text.toString().trim(), getUserId())
                } else {
                    if (AppUtils.getStringPref(requireContext(), "advance_checkin") == "true") {
                        loadAdvancedSchedules(getBinding().e.text.toString().trim(), getUserId())
                    } else {
                        loadStandardSchedules(getBinding().e.text.toString().trim(), getUserId())
                    }
                }
            }
            // Posting from inside run() is what makes this repeat; without this line the refresh
            // would run only once per onStart.
            handler.postDelayed(this, 30000)
        }
    }

    /**
     * Opens the check-in's recording in an external viewer. An id_checkin of "0" does nothing and
     * shows no message, while an empty rec_file_name shows the not-found alert.
     */
    fun openFinanceRecording(scheduleCallsFinance: ScheduleCallsFinance) {
        try {
            if (scheduleCallsFinance.id_checkin != "0") {
                if (scheduleCallsFinance.rec_file_name != "") {
                    val uri = Uri.parse("https://files.example/" + scheduleCallsFinance.rec_file_name)
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    if (uri.toString().contains(".pdf")) {
                        intent.setDataAndType(uri, "application/pdf")
                    } else if (uri.toString().contains(".mp3")) {
                        intent.setDataAndType(uri, "audio/mp3")
                    } else {
                        intent.setDataAndType(uri, "*/*")
                    }
                    // Starts the viewer in a new task. Any exception from startActivity, including
                    // the one thrown when no app can handle the type, is caught below and only
                    // printed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    AppUtils.showAlert(context, getString(R.string.recording_not_found))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same rules as openFinanceRecording, applied to a hospital schedule row.
     */
    fun openHospitalRecording(scheduleCallsHospital: ScheduleCallsHospital) {
        try {
            if (scheduleCallsHospital.id_checkin != "0") {
                if (scheduleCallsHospital.rec_file_name != "") {
                    val uri = Uri.parse("https://files.example/" + scheduleCallsHospital.rec_file_name)
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    if (uri.toString().contains(".pdf")) {
                        intent.setDataAndType(uri, "application/pdf")
                    } else if (uri.toString().contains(".mp3")) {
                        intent.setDataAndType(uri, "audio/mp3")
                    } else {
                        intent.setDataAndType(uri, "*/*")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    AppUtils.showAlert(context, getString(R.string.recording_not_found))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receivers are registered before the first post, so a broadcast that arrives during the first
     * load is still handled. post() runs the first refresh immediately rather than after 30 s.
     */
    override fun onStart() {
        super.onStart()
        try {
            registerPrimaryReceiver()
            registerSecondaryReceiver()
            handler.post(refreshRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same rules as openFinanceRecording, applied to a Maple schedule row.
     */
    fun openRecording(scheduleCalls: MapleScheduleCalls) {
        try {
            if (scheduleCalls.id_checkin != "0") {
                if (scheduleCalls.rec_file_name != "") {
                    val uri = Uri.parse("https://files.example/" + scheduleCalls.rec_file_name)
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    if (uri.toString().contains(".pdf")) {
                        intent.setDataAndType(uri, "application/pdf")
                    } else if (uri.toString().contains(".mp3")) {
                        intent.setDataAndType(uri, "audio/mp3")
                    } else {
                        intent.setDataAndType(uri, "*/*")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    AppUtils.showAlert(context, getString(R.string.recording_not_found))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerPrimaryReceiver() {
        try {
            // Any of the three actions below triggers the same form_type-based reload as
            // refreshRunnable. Unlike refreshRunnable, it shows an alert when there is no network.
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (AppUtils.isNetworkAvailable(context)) {
                        if (AppUtils.getStringPref(context, "form_type") == "2") {
                            loadHospitalSchedules(getBinding().e.text.toString().trim(), getUserId())
                        } else if (AppUtils.getStringPref(context, "form_type") == "3" ||
                            AppUtils.getStringPref(context, "form_type") == "4" ||
                            AppUtils.getStringPref(context, "form_type") == "7"
                        ) {
                            loadFinanceSchedules(getBinding().e.text.toString().trim(), getUserId())
                        } else if (AppUtils.getStringPref(context, "form_type") == "5") {
                            loadVelocitySchedules(getBinding().d.text.toString().trim(), getUserId())
                        } else if (AppUtils.getStringPref(context, "form_type") == "6") {
                            loadSchedules(getBinding().e.text.toString().trim(), getUserId())
                        } else {
                            if (AppUtils.getStringPref(context, "advance_checkin") == "true") {
                                loadAdvancedSchedules(getBinding().e.text.toString().trim(), getUserId())
                            } else {
                                loadStandardSchedules(getBinding().e.text.toString().trim(), getUserId())
                            }
                        }
                    } else {
                        AppUtils.showAlert(context, getString(R.string.no_internet_connection))
                    }
                }
            }
            // The "!!" assertions throw when the fragment is detached; the exception is caught and
            // printed, leaving the receiver unregistered.
            context!!.registerReceiver(receiver, IntentFilter("com.velnora.AddCheckInDialog"))
            context!!.registerReceiver(receiver, IntentFilter("com.velnora.AdminScheduleFragment"))
            context!!.registerReceiver(receiver, IntentFilter("com.velnora.AddScheduleDialog"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun registerSecondaryReceiver() {
        try {
            // Uses the same reload logic as the primary receiver, but through a separate instance
            // so it can be unregistered on its own.
            refreshReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (AppUtils.isNetworkAvailable(context)) {
                        if (AppUtils.getStringPref(context, "form_type") == "2") {
                            loadHospitalSchedules(getBinding().e.text.toString().trim(), getUserId())
                        } else if (AppUtils.getStringPref(context, "form_type") == "3" ||
                            AppUtils.getStringPref(context, "form_type") == "4" ||
                            AppUtils.getStringPref(context, "form_type") == "7"
                        ) {
                            loadFinanceSchedules(getBinding().e.text.toString().trim(), getUserId())
                        } else if (AppUtils.getStringPref(context, "form_type") == "5") {
                            loadVelocitySchedules(getBinding().d.text.toString().trim(), getUserId())
                        } else if (AppUtils.getStringPref(context, "form_type") == "6") {
                            loadSchedules(getBinding().e.text.toString().trim(), getUserId())
                        } else {
                            if (AppUtils.getStringPref(context, "advance_checkin") == "true") {
                                loadAdvancedSchedules(getBinding().e.text.toString().trim(), getUserId())
                            } else {
                                loadStandardSchedules(getBinding().e.text.toString().trim(), getUserId())
                            }
                        }
                    } else {
                        AppUtils.showAlert(context, getString(R.string.no_internet_connection))
                    }
                }
            }
            context!!.registerReceiver(refreshReceiver, IntentFilter("com.velnora.AdminScheduleFragment"))
            context!!.registerReceiver(receiver, IntentFilter("com.velnora.AddScheduleDialog"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregisters both receivers to match their registration in onStart. An exception from either
     * call is caught, so a failure on the first skips the second.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (receiver != null) {
                context!!.unregisterReceiver(receiver)
            }
            if (refreshReceiver != null) {
                context!!.unregisterReceiver(refreshReceiver)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a blocking loading dialog, then sends the DeleteScheduleCalls request. The dialog is
     * handed to ScheduleResponseObserver together with this fragment.
     */
    private fun deleteScheduleCalls(id_schedule: String?) {
        val customProgress: AlertDialog
        val builder = AlertDialog.Builder(context!!);
        // The dialog is not cancelable, so the user cannot dismiss it by tapping outside or
        // pressing Back while the request runs.
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        customProgress = builder.create()
        if (customProgress.window != null) {
            customProgress.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature must run before the dialog's content is installed, which is why it
            // comes before show().
            customProgress.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        customProgress.show()
        val jObject = JSONObject()
        jObject.put("method", "DeleteScheduleCalls")
        jObject.put("id_schedule", id_schedule)
        // The current callMode is sent under the key "uuqid".
        jObject.put("uuqid", callMode)
        // The request is built with org.json and then re-parsed into a Gson JsonObject, which is
        // the type ApiService expects. A null id_schedule is put with JSONObject.put, which
        // removes the key, so the key is absent from the request.
        val jsonObject: JsonObject = JsonParser().parse(jObject.toString()) as JsonObject
        // The network call runs on the IO scheduler, and its result is delivered on the main
        // thread so the observer can touch the UI.
        apiService.DeleteScheduleCalls(jsonObject).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ScheduleResponseObserver(customProgress, this))
    }

    /**
     * Writes the formatted calendar date into field e first, because every branch below reads its
     * date back from that field.
     */
    fun loadSchedule() {
        getBinding().e.setText(AppUtils.formatCalendarDisplay(calendar))
        // Unlike the refresh paths, these loaders take callMode rather than getUserId().
        if (AppUtils.isNetworkAvailable(context)) {
            if (AppUtils.getStringPref(context!!, "form_type") == "2") {
                loadScheduleCallsHospital(getBinding().e.text.toString().trim(), callMode)
            } else if (AppUtils.getStringPref(context!!, "form_type") == "3" ||
                AppUtils.getStringPref(context!!, "form_type") == "4" ||
                AppUtils.getStringPref(context!!, "form_type") == "7"
            ) {
                loadScheduleCallsFinance(getBinding().e.text.toString().trim(), callMode)
            } else if (AppUtils.getStringPref(context!!, "form_type") == "5") {
                // Nothing is loaded for this form type here.
            } else if (AppUtils.getStringPref(context!!, "form_type") == "6") {
                loadMapleSchedule(getBinding().e.text.toString().trim(), callMode)
            } else {
                if (AppUtils.getStringPref(context!!, "advance_checkin") == "true") {
                    loadAdvancedSchedule(getBinding().e.text.toString().trim(), callMode)
                } else {
                    loadSchedule(getBinding().e.text.toString().trim(), callMode)
                }
            }
        } else {
            // Without a connection nothing is loaded, and only the alert is shown.
            AppUtils.showAlert(context, getString(R.string.no_internet_connection))
        }
    }

}
