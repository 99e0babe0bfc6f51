/*
 * Shows a month of attendance records in a RecyclerView, lets the user pick the month, and sends
 * an edited record back to the server. onCreateView inflates the binding, and onViewCreated wires
 * the list to attendanceUsers and attendanceMap, which loadAttendance later clears and refills in
 * place before notifying the adapter. onResume posts refreshRunnable, which loads the month shown
 * in dateInput and then reschedules itself; onPause cancels that loop. An edit click goes through
 * addAttendance, which reloads the month afterwards. Every network subscription is collected in
 * disposables and disposed in onDestroy.
 */
package attendanceadapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AttendanceLogBinding
import calendarpicker.CalendarPickerDialog
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attendancelog.AttendanceUser
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Calendar
import keyboard.KeyboardUtils
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.json.JSONObject

@Suppress("NAME_SHADOWING")
class AttendanceLogFragment : Fragment(), AttendanceAdapter.OnEditClickListener {
    companion object {
        fun newInstance() = AttendanceLogFragment()
    }

    /**
     * Same instance handed to the adapter in onViewCreated; loadAttendance mutates it rather than
     * replacing it, then calls notifyDataSetChanged.
     */
    private var attendanceUsers: ArrayList<AttendanceUser>? = null
    /**
     * Filled alongside attendanceUsers, with every loaded user mapped to false.
     */
    private var attendanceMap: HashMap<AttendanceUser, Boolean>? = null
    private var adapter: AttendanceAdapter? = null
    lateinit var binding: AttendanceLogBinding
    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    /**
     * No-arg Handler binds to the looper of the thread that builds the fragment; the refresh loop
     * and the delayed dialog dismissal run on it.
     */
    val handler = Handler()
    private val disposables = CompositeDisposable()
    val TAG = "AttendanceLogFragment"

    /**
     * Loads the month in dateInput, then re-posts itself whether or not the network was available,
     * so the loop keeps going until onPause removes it.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            try {
                TAG.debug("AttendanceLogFragment")

                if (ClockmeUtils.isNetworkAvailable(context)) {
                    loadAttendance(binding.dateInput.text.toString().trim())

                } else {

                    ClockmeUtils.showAlert(
                        context,
                        getString(R.string.no_internet_connection)
                    )
                }
                // 100 * 60 * 1000 = 6,000,000 ms, so the next refresh runs 100 minutes later;
                // toLong makes the product a Long for postDelayed.
                handler.postDelayed(this, 100 * 60 * 1000.toLong())

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    override fun onPause() {
        super.onPause()
        try {
            // Stops the self-rescheduling loop while the fragment is not visible; onResume starts
            // it again with an immediate load.
            handler.removeCallbacks(refreshRunnable)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing pending requests stops their observers from touching the dialog or binding
        // after the fragment is gone.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Posted rather than called directly, so the first load runs on the handler's looper
            // after onResume returns.
            handler.post(refreshRunnable)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Allocated before the adapter is built, because the adapter receives these exact
        // instances.
        attendanceUsers = ArrayList()
        attendanceMap = HashMap()

        //initialize RecyclerView
        val mLayoutManager = LinearLayoutManager(context)
        binding.attendanceList.layoutManager = mLayoutManager
        val mDividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val drawable = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler)
        mDividerItemDecoration.setDrawable(drawable!!)
        binding.attendanceList.addItemDecoration(mDividerItemDecoration)
        adapter = AttendanceAdapter("0", requireContext(), attendanceUsers!!, attendanceMap!!, this)
        binding.attendanceList.adapter = adapter


        binding.dateInput.setText(ClockmeUtils.getCurrentMonthShortYear())
        // With no key listener the field cannot be typed into, so its text only changes through
        // the month picker below.
        binding.dateInput.keyListener = null
        // Created once per view and reused by every click, so the picker opens at the last chosen
        // month.
        val calendar = Calendar.getInstance()

        binding.dateInput.setOnClickListener {

            KeyboardUtils.hideKeyboard(context)

            CalendarPickerDialog(context, calendar,
                object : CalendarPickerDialog.OnDateSetListener {
                    override fun onDateSet(year: Int, month: Int) {
                        calendar.set(Calendar.YEAR, year)
                        // Day 1 exists in every month; leaving for example day 31 in place and
                        // choosing February would make the lenient calendar roll into March.
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        calendar.set(Calendar.MONTH, month)

                        binding.dateInput.setText(ClockmeUtils.formatCalendarShortMonth(calendar))

                        if (ClockmeUtils.isNetworkAvailable(context)) {
                            loadAttendance(binding.dateInput.text.toString().trim())

                        } else {

                            ClockmeUtils.showAlert(
                                context,
                                getString(R.string.no_internet_connection)
                            )
                        }


                    }
                }).show()
        }
    }

    /**
     * Requires network before sending; otherwise only an alert is shown and nothing is sent.
     */
    override fun onEditClick(attendanceUserList: AttendanceUser, position: Int) {


        if (ClockmeUtils.isNetworkAvailable(context)) {
            addAttendance(attendanceUserList)

        } else {
            ClockmeUtils.showAlert(
                context,
                getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Shows a non-cancelable loading dialog, then requests the attendance for the given month
     * string exactly as it appears in dateInput, using the two ids stored in preferences.
     */
    private fun loadAttendance(date: String) {

        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog = builder.create()

        if (dialog.window != null) {

            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature has to run before the window content is created, which is why it
            // comes before dialog.show().
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }

        dialog.show()

        val params = JSONObject()
        params.put("method", "GetAttendance")
        params.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
        params.put("uuqid_sec", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
        params.put("attendance_month", date)
        "getAttendance : $params".debug("getAttendance")

        // The request is built with org.json and re-parsed into a Gson JsonObject because the
        // service method takes Gson's type.
        val gsonObject: JsonObject = JsonParser().parse(params.toString()) as JsonObject


        // Work runs on the IO scheduler and results arrive on the main thread, so onNext can
        // update the adapter directly.
        apiServiceNew.getAttendance(gsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onComplete() {
                    }

                    // On failure the dialog is dismissed and the error logged; the list keeps
                    // whatever it showed before.
                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                        e.toString().debug("getAttendance Fail")
                    }

                    override fun onNext(jsonArray: JsonArray) {

                        try {
                            // The dialog closes one second later while the list is updated at
                            // once.
                            handler.postDelayed({ dialog.dismiss() }, 1000)
                            attendanceUsers!!.clear()
                            attendanceMap!!.clear()
                            val gson = Gson()

                            // Only elements whose response field equals success, in any case,
                            // become rows: three elements with two successes give two rows. An
                            // exception here is caught and printed, and notifyDataSetChanged is
                            // then skipped.
                            if (jsonArray.size() != 0) {
                                for (i in 0 until jsonArray.size()) {
                                    val jsonObject: JsonObject = jsonArray[i] as JsonObject
                                    val response = jsonObject["response"].asString

                                    if (response.equals("success", ignoreCase = true)) {
                                        val attuser = gson.fromJson(jsonObject, AttendanceUser::class.java)
                                        attendanceMap!![attuser] = false
                                        attendanceUsers!!.add(attuser)

                                    }
                                }

                            } else {
                                attendanceUsers!!.clear()
                                attendanceMap!!.clear()
                            }

                            // Also runs for an empty array, so the list visibly empties.
                            adapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                })

    }

    /**
     * Sends the record's id with its in and out times, then reloads the month so the list reflects
     * the server's data.
     */
    private fun addAttendance(user: AttendanceUser) {

        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog = builder.create()

        if (dialog.window != null) {
            val window = dialog.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }

        dialog.show()

        val params = JSONObject()
        params.put("method", "AddAttendance")
        params.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
        params.put("uuqid_sec", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
        params.put("attendance", "")
        params.put("id_attendance", user.id_attendance)
        params.put("in_time", user.in_time)
        params.put("out_time", user.out_time)
        params.put("modified_by", 0)


        val gsonObject: JsonObject = JsonParser().parse(params.toString()) as JsonObject

        apiServiceNew.addAttendance(gsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                        e.toString().debug("Add Attendance Fail")

                    }

                    override fun onNext(jsonObject: JsonObject) {
                        // Dismissed immediately here, unlike the one-second delay in
                        // loadAttendance.
                        dialog.dismiss()

                        // An empty object gets only a generic toast and no reload; a non-empty one
                        // shows the server's message when response is not success, and reloads in
                        // either case.
                        if(jsonObject.size()!=0) {
                            val response = jsonObject["response"].asString
                            val message = jsonObject["message"].asString

                            if (!response.equals("success", ignoreCase = true)) {
                                ClockmeUtils.showAlert(
                                        context, message)

                            }
                            loadAttendance(binding.dateInput.text.toString().trim())
                        } else{
                            Toast.makeText(activity,getString(R.string.some_error_occured),Toast.LENGTH_LONG).show()
                        }
                    }

                })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // A null container throws here; attachToParent is false because the fragment manager adds
        // the returned root to the container itself.
        binding = AttendanceLogBinding.inflate(inflater, container!!, false)
        return binding.root
    }
}
