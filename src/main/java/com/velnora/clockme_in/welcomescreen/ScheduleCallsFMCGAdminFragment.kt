/*
 * Shows an admin the scheduled calls of one chosen staff user for a chosen beat and date, and lets
 * them add, edit or delete those calls. When the view is created it requests the user list from
 * the server and, if a user id came in the arguments, that user's beats. Picking a user reloads
 * beats, and picking a beat or a date calls fetchScheduleCalls, which refills the list the
 * RecyclerView adapter holds by reference. selectedUuqid, selectedBeatId and selectedDate are the
 * shared state that every request reads, and the companion fields keep the chosen user across
 * instances. Between onStart and onStop the fragment holds a broadcast receiver that triggers a
 * refetch, and location updates that write the last coordinates into WelcomeUserFragment.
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
import android.os.Bundle
import calendarpicker.CalendarPickerDialog
import com.velnora.clockme_in.utils.registerAppReceiver
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityScheduleCallFmcgAdminBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attachment.AttachmentName
import com.velnora.clockme_in.attendancereport.StaffName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.expensesreport.SecondaryUsers
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AddScheduleDialogFMCGAdmin
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.utils.EditScheduleDialogFMCGAdmin
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.ArrayList
import java.util.Calendar
import keyboard.KeyboardUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Implements the adapter's click listener so that each row's edit and delete icons report back
 * through onScheduleClick with the row's model.
 */
class ScheduleCallsFMCGAdminFragment : Fragment(), ScheduleCallsFmcgAdminAdapter.OnScheduleClickListener {
    /**
     * Assigned in onCreateView and used with !! everywhere after, so every method that touches
     * views relies on the view having been created first.
     */
    private var binding: ActivityScheduleCallFmcgAdminBinding? = null
    private val TAG = "ScheduleCallsFMCGAdminFragment"
    val apiService: ApiService = MyCustomApplication.apiServiceNew
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. It
     * is used only to delay dismissing the loading dialog after a schedule fetch.
     */
    var handler: Handler? = Handler()
    var attachmentList = ArrayList<AttachmentName>()
    /**
     * Non-null only between a permitted requestLocationUpdates call and onStop, which needs this
     * same object to remove the updates and then clears it.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * hasLocationPermissions requires every entry here to be granted, so fine and coarse location
     * must both be granted before updates are requested.
     */
    val locationPermissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION
        , Manifest.permission.ACCESS_COARSE_LOCATION)
    val requestCode = 34
    /**
     * Passed to setPriority on every LocationRequest built in requestLocationUpdates.
     */
    val locationPriority = LocationRequest.PRIORITY_HIGH_ACCURACY
    /**
     * The same list instance is handed to the adapter in onViewCreated. fetchScheduleCalls clears
     * and refills it in place, then notifies the adapter, so the adapter sees changes without
     * being given a new list.
     */
    private var scheduleCallsList: ArrayList<ScheduleCallsFinance>? = null
    /**
     * Non-null only while registered. registerReceivers checks it to avoid registering twice, and
     * onStop unregisters it and sets it back to null.
     */
    private var receiver: BroadcastReceiver? = null
    private var scheduleCallsAdapter: ScheduleCallsFmcgAdminAdapter? = null
    /**
     * An empty value means no beat has been picked. Date picks, the add button and the receiver
     * all check this before fetching. The "Select Beat" placeholder carries id "0", which is not
     * empty.
     */
    var selectedBeatId: String? = ""
    var selectedStaffName: String? = ""
    var selectedSubType: String? = ""
    /**
     * Used as uuqid_sec in every schedule fetch and passed to the add and edit screens.
     */
    var selectedUuqid: String? = ""
    /**
     * Rebuilt by loadBeats and always starts with a "Select Beat" placeholder whose id is "0".
     */
    private var beatList: ArrayList<BeatName>? = null
    /**
     * Kept index-aligned with secondaryUsersList. Both start with a "Select User" placeholder, and
     * server row i sits at index i + 1 in each.
     */
    private var staffList: ArrayList<StaffName>? = null
    private var secondaryUsersList: ArrayList<SecondaryUsers>? = null
    /**
     * Sent as appointment_dt in fetchScheduleCalls and passed to the add screen.
     */
    var selectedDate: String = ""
    var selectedTime: String? = ""

    /**
     * Returns false at the first permission that is not granted and true only when all are
     * granted. An empty array also gives true.
     */
    private fun hasLocationPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * The field that dateListener writes year, month and day into. onViewCreated makes its own
     * local Calendar for the date field's picker.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Copies the picked year, zero-based month and day into the calendar field. It starts no
     * fetch.
     */
    private val dateListener: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        }
    }

    /**
     * These fields are static, so every instance of the fragment shares them and they outlive any
     * one view. They are written when a user is picked and when the loaded user list matches
     * selectedUuqid.
     */
    companion object {
        private var managerUser: String? = ""
        private var selectedUuqidSec: String? = ""

        /**
         * Packs the values into the arguments Bundle under fixed keys. is_fake is unwrapped with
         * !!, so a null value throws before the fragment is built. onViewCreated reads the
         * "Selcteduuqid" entry back as the initial selected user.
         */
        fun newInstance(key: String?, str_lat: String?, str_lon: String?, is_fake: Int?, Selcteduuqid: String?): ScheduleCallsFMCGAdminFragment {
            val additionalFieldsReasonFragment = ScheduleCallsFMCGAdminFragment()

            val args = Bundle()
            args.putString("key", key)
            args.putString("str_lat", str_lat)
            args.putString("str_lon", str_lon)
            args.putInt("is_fake", is_fake!!)
            args.putString("Selcteduuqid", Selcteduuqid)

            additionalFieldsReasonFragment.arguments = args
            return additionalFieldsReasonFragment
        }
        fun setManagerUser(managerUser1: String?) {
            managerUser = managerUser1
        }
        fun setSelectedUuqidSec(selectedUuqid2: String?) {
            selectedUuqidSec = selectedUuqid2
        }
    }

    /**
     * The picker listener sets only YEAR and MONTH on the calendar it is given, so the day of
     * month stays whatever that calendar already held. Because onViewCreated passes the same local
     * Calendar each time, picks build on one another. Each pick reformats selectedDate and
     * selectedTime, writes the date text, and fetches only if a beat is chosen. Otherwise it
     * alerts.
     */
    fun onDateClick(calendar: Calendar, view: View) {
        KeyboardUtils.hideKeyboard(context)
        val listener = CalendarPickerDialog.OnDateSetListener { year, month ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            selectedDate = ClockmeUtils.helper.formatCalendarDate(calendar)
            selectedTime = ClockmeUtils.helper.formatCalendarTime(calendar)
            binding!!.etScheduleDate.setText(selectedDate)
            if (!TextUtils.isEmpty(selectedBeatId)) {
                fetchScheduleCalls(selectedDate, selectedBeatId!!)
            } else {
                ClockmeUtils.helper.showAlert(context, getString(R.string.dialog_enter_beat))
            }
        }
        val dialog = CalendarPickerDialog(context, calendar, listener)
        dialog.show()
    }

    /**
     * Shows a non-cancelable loading dialog, works out which users to ask for from a locally
     * stored permission and two preferences, then requests the user list. It fills staffList and
     * secondaryUsersList for the staff picker and restores the label of a preselected user.
     */
    private fun loadStaffAndSecondaryUsers() {
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog: AlertDialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show()
        // Stays "0" when the permissions table has no matching row or the lookup throws, because
        // the catch below swallows the error.
        var permission: String = "0"
        try {
            val permissionsDao = AppDatabase.getDatabase(context!!)!!.PermissionsDao()
            val permissionsList = permissionsDao.getPermissions("Attendance", "View")

            // Each row overwrites permission, so the status of the last returned row decides it.
            for (i in permissionsList) {
                permission = i.status!!
            }
        } catch (e: Exception) {
        }
        try {
            val mainObj = JSONObject()
            mainObj.put("method", "GetSecUser")
            // count_manager must be a stored integer string: a null value fails the !! and a
            // non-number fails toInt, and either propagates through the rethrow below. Only a
            // manager count above zero combined with a permission other than "1" asks for the
            // "Manager" type with the uuqidSec preference. Every other case sends an empty type
            // with the uuqid preference.
            if (ClockmeUtils.helper.getStringPref(context!!, "count_manager")!!.toInt() > 0) {
                if (permission == "1") {
                    mainObj.put("utype", "")
                    mainObj.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqid"))
                } else {
                    mainObj.put("utype", "Manager")
                    mainObj.put("uuqid", ClockmeUtils.helper.getStringPref(
                        context!!, "uuqidSec"))
                }
            } else {
                mainObj.put("utype", "")
                mainObj.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqid"))
            }

            // The service takes a Gson JsonObject, so the org.json body is turned into text and
            // parsed again.
            val mainObject = JsonParser().parse(mainObj.toString()) as JsonObject
            KeyboardUtils.log(TAG,"Sam Time 2")
            // The request runs on the IO scheduler and its results arrive on the main thread, so
            // onNext can safely touch views and the dialog.
            apiService.getSecUser(mainObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(mainArray: JsonArray) {
                        KeyboardUtils.log(getLogTag(),"Sam Time 3")
                        try {
                            val gson = Gson()
                            dialog.dismiss()
                            // Both lists are emptied before anything is parsed, so a failed
                            // response leaves them empty rather than stale.
                            staffList!!.clear()
                            secondaryUsersList!!.clear()
                            var selectedUserPosition = 0
                            // The "response" field of the first element decides success for the
                            // whole array, and that first element is also parsed as a user. An
                            // empty array throws here. The catch below handles it after the dialog
                            // has already been dismissed.
                            val mainObj = mainArray.get(0) as JsonObject
                            val response = mainObj["response"].asString
                            if (response.equals("success", ignoreCase = true)) {

                                // Index 0 of both lists holds a placeholder, which is why server
                                // row i is read back at i + 1 below.
                                secondaryUsersList?.add(SecondaryUsers("", "Select User", "", "", ""))
                                staffList!!.add(StaffName("Select User", ""))
                                for (i in 0 until mainArray.size()) {
                                    val users = gson.fromJson(
                                        mainArray.get(i) as JsonObject,
                                        SecondaryUsers::class.java)
                                    secondaryUsersList?.add(
                                        SecondaryUsers(
                                            users.id_user_sec,
                                            users.uname,
                                            users.sub_type,
                                            users.uuqid_sec,
                                            users.manager_user
                                        )
                                    )
                                    staffList!!.add(StaffName(users.uname!!, users.sub_type))

                                    // When a user id was passed in, the row whose uuqid_sec equals
                                    // it becomes the selection and fills the companion fields. If
                                    // several rows match, the last match wins.
                                    if (selectedUuqid!! != "") {
                                        if (selectedUuqid.equals(secondaryUsersList!!.get(i + 1).uuqid_sec)) {
                                            setManagerUser(secondaryUsersList!!.get(i + 1).manager_user)
                                            setSelectedUuqidSec(secondaryUsersList!!.get(i + 1).uuqid_sec)
                                            selectedUuqid = secondaryUsersList!!.get(i + 1).uuqid_sec
                                            selectedStaffName = secondaryUsersList!!.get(i + 1).uname
                                            selectedSubType = secondaryUsersList!!.get(i + 1).sub_type
                                            selectedUserPosition = i + 1
                                        }
                                    }
                                }
                                // A position above zero means a row matched, because index 0 is
                                // the placeholder. With no match the label falls back to the
                                // placeholder text.
                                if (selectedUserPosition > 0) {
                                    binding!!.spinnerStaffName.text = selectedStaffName
                                } else {
                                    binding!!.spinnerStaffName.text = "Select User"
                                }
                            } else {
                                staffList!!.clear()
                                secondaryUsersList!!.clear()
                            }
                            // On success the placeholder is always added, so an empty list here
                            // only happens after a non-success response.
                            if (staffList!!.size == 0) {
                                ClockmeUtils.helper.showAlert(
                                    context, getString(R.string.text_add_staff)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        KeyboardUtils.log(getLogTag(),"Sam Time 4")
                    }

                    // The activity check keeps the timeout toast from running once the fragment
                    // has been detached.
                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                        e.toString()
                        activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Shows a loading dialog, requests the beats for the given user and rebuilds beatList. The
     * list starts with a "Select Beat" placeholder with id "0", followed on success by one entry
     * per row. Each entry takes its id from the row's id_customer, which later goes back to the
     * server as id_customer in fetchScheduleCalls. Either way the beat label is reset to the
     * placeholder.
     */
    fun loadBeats(uuqid: String) {
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog: AlertDialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show()
        try {
            val mainObj = JSONObject()
            mainObj.put("method", "GetBeats")
            mainObj.put("uuqid_sec", uuqid)
            val mainObject = JsonParser().parse(mainObj.toString()) as JsonObject
            apiService.GetBeats(mainObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(mainArray: JsonArray) {
                        KeyboardUtils.log(getLogTag(),"GetBeats")
                        try {
                            dialog.dismiss()
                            beatList!!.clear()
                            val gson = Gson()
                            // Success is decided by the first element's "response" field, and
                            // every element, including the first, must carry "beat" and
                            // "id_customer" strings. A missing field throws, and the catch below
                            // stops the loop.
                            val mainObj = mainArray.get(0) as JsonObject
                            val response = mainObj["response"].asString
                            if (response.equals("success", ignoreCase = true)) {
                                beatList!!.add(BeatName("Select Beat", "0"))
                                for (i in 0 until mainArray.size()) {
                                    val users: JsonObject = mainArray.get(i) as JsonObject
                                    beatList!!.add(BeatName(users.get("beat").asString, users.get("id_customer").asString))
                                }
                                binding!!.spinnerBeatName.text= beatList!!.get(0).beatName
                            } else {
                                beatList!!.add(BeatName("Select Beat", "0"))
                                binding!!.spinnerBeatName.text= beatList!!.get(0).beatName
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                        e.toString()
                        activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Stores the trimmed id of the picked beat and fetches that beat's calls for selectedDate.
     * Picking the placeholder sets the id to "0", which is non-empty, so a fetch still runs with
     * it.
     */
    fun onBeatItemSelected(beat: BeatName, position: Int) {
        binding!!.spinnerBeatName.text = beat.beatName
        selectedBeatId = beat.id!!.trim()

        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            fetchScheduleCalls(selectedDate, selectedBeatId!!)
        } else {
            ClockmeUtils.helper.showAlert(
                context,
                getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * position must be a valid index into secondaryUsersList. That holds because staffList and
     * secondaryUsersList share one layout with the placeholder at 0. Picking a user updates the
     * selection and the companion fields, then loads that user's beats. selectedBeatId keeps its
     * old value until a new beat is picked.
     */
    fun onStaffItemSelected(staff: StaffName, position: Int) {
        val user = secondaryUsersList?.get(position)!!
        selectedStaffName = user.uname
        selectedSubType = user.sub_type
        selectedUuqid = user.uuqid_sec
        managerUser  = user.manager_user
        selectedUuqidSec = user.uuqid_sec
        binding!!.spinnerStaffName.text = staff.staffName
        loadBeats(selectedUuqidSec!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Keeps the binding so every later view access goes through it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityScheduleCallFmcgAdminBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Sets up state in an order the callbacks depend on: the lists are created before the adapter
     * and before any request, because the response handlers clear them with !!. The adapter
     * receives scheduleCallsList by reference.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val key = if (arguments != null) {requireArguments().getString("key", "")} else {""}
        scheduleCallsList = ArrayList<ScheduleCallsFinance>()
        // A missing argument turns into the text "null" through toString(). That text is not
        // empty, so the check below would call loadBeats with it.
        selectedUuqid = arguments?.getString("Selcteduuqid").toString()
        (activity as HomeActivity).onFragmentViewCreated()
        beatList = ArrayList<BeatName>()
        staffList = ArrayList<StaffName>()
        secondaryUsersList = ArrayList<SecondaryUsers>()
        val layoutManager = LinearLayoutManager(context)
        binding!!.rvScheduleCalls.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
            val horizontalDividerItemDecoration = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_recycler_new
            )
        dividerItemDecoration.setDrawable(horizontalDividerItemDecoration!!)
        binding!!.rvScheduleCalls.addItemDecoration(dividerItemDecoration)
        scheduleCallsAdapter = ScheduleCallsFmcgAdminAdapter(requireContext(), scheduleCallsList!!, "Staff",this,  "0")
        binding!!.rvScheduleCalls.adapter = scheduleCallsAdapter
        // The display date is written and then replaced by selectedDate a few steps below.
        // Clearing the key listener stops typing, so the date can only change through the picker
        // opened on click.
        binding!!.etScheduleDate.setText(ClockmeUtils.helper.getCurrentDisplayDate())
        binding!!.etScheduleDate.keyListener = null
        selectedDate = ClockmeUtils.helper.getCurrentDate()
        selectedTime = ClockmeUtils.helper.getCurrentTime12()
        binding!!.etScheduleDate.setText(selectedDate)
        val calendar = Calendar.getInstance()

        binding!!.etScheduleDate.setOnClickListener { view -> onDateClick(calendar, view) }

        // Tapping the staff label opens the beat plan page on the back stack instead of a list of
        // users.
        binding!!.spinnerStaffName.setOnClickListener { v -> onBeatPlanClick(v)
        }
        if (ClockmeUtils.helper
                .isNetworkAvailable(context)
        ) {
            // Only this path fills the user lists, so without a network the staff picker stays
            // empty until the view is created again.
            loadStaffAndSecondaryUsers()
        } else {
            ClockmeUtils.helper.showAlert(
                context, getString(R.string.no_internet_connection)
            )
        }
            // Runs whatever the network state, and runs alongside the user request, so two loading
            // dialogs can be shown at once.
            if (!selectedUuqid.equals("")) {
                loadBeats(selectedUuqid!!)
            } else {
                beatList!!.add(BeatName("Select Beat", "0"))
                binding!!.spinnerBeatName.text= beatList!!.get(0).beatName
            }

            binding!!.tvCustomerName.text = getString(R.string.text_business)
            // Any vertical scroll hides a visible add button, in either direction, and it
            // reappears only when scrolling comes to rest.
            binding!!.rvScheduleCalls.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0 && binding!!.fabAddSchedule.visibility == View.VISIBLE) {
                        binding!!.fabAddSchedule.hide()
                    } else if (dy < 0 && binding!!.fabAddSchedule.visibility == View.VISIBLE) {
                        binding!!.fabAddSchedule.hide()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        binding!!.fabAddSchedule.show()
                    }
                }
            })
            binding!!.fabAddSchedule.setOnClickListener { view -> onAddClick(view) }

        binding!!.spinnerBeatName.setOnClickListener { view -> onBeatClick(view) }

        // Also called from onStart. The null check inside means the second call does not register
        // a second receiver.
        registerReceivers()
    }

    /**
     * This puts the staff tree page on the back stack over this screen, which the pick comes back
     * to.
     */
    private fun onBeatPlanClick(view: View) {
        requireActivity().supportFragmentManager.beginTransaction().addToBackStack(null)
            .replace(
                R.id.content_frame,
                Webview.newInstance("fmcgAdminFragment"),
                getString(R.string.beatplan)
            )
            .commit()
    }

    /**
     * Adding needs a chosen beat. The add screen receives the selected user id, the beat label
     * text and selectedDate, and it replaces this fragment on the back stack.
     */
    private fun onAddClick(view: View) {
        if (!TextUtils.isEmpty(selectedBeatId)) {
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(getString(R.string.welcomeUserFragment))
                .replace(
                    R.id.content_frame, AddScheduleDialogFMCGAdmin.newInstance(selectedUuqid.toString(), binding!!.spinnerBeatName.text.toString(), selectedDate),
                    getString(R.string.AddScheduleDialogFMCGAdmin)
                )
                .commit()
        } else {
            ClockmeUtils.helper.showAlert(
                context,
                getString(R.string.dialog_enter_beat)
            )
        }
    }

    /**
     * Opens a bottom sheet built from the current beatList, so before loadBeats answers it shows
     * only what is already in the list.
     */
    private fun onBeatClick(view: View) {
        val shiftBottomSheetFragment = BeatNameBottomSheetFragment.newInstance(beatList!!, false)
        shiftBottomSheetFragment.show(requireActivity().supportFragmentManager, "bootomSheet")
    }

    /**
     * Returns without a request when the date is empty. The user sent is always selectedUuqid,
     * while the date and beat come from the arguments. On success the list is rebuilt from the
     * rows and the adapter is notified. Any other response empties the list.
     */
    private fun fetchScheduleCalls(appointment_dt: String, id_customer: String) {

        if (!TextUtils.isEmpty(appointment_dt)) {
            try {
                val builder = AlertDialog.Builder(context!!)
                builder.setCancelable(false)
                builder.setView(R.layout.layout_loading_dialog)
                val dialog: AlertDialog = builder.create()
                if (dialog.window != null) {
                    dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
                }
                dialog.show()
                val mainObj = JSONObject()
                mainObj.put("method", "GetScheduleCallsByBeat")
                mainObj.put("uuqid_sec", selectedUuqid)
                mainObj.put("appointment_dt", appointment_dt)
                mainObj.put("id_customer", id_customer)
                val mainObject =
                    JsonParser().parse(mainObj.toString()) as JsonObject
                apiService.GetScheduleCallsByBeat(mainObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onNext(mainArray: JsonArray) {
                            try {
                                // After a response the dialog closes one second later, while after
                                // an error it closes at once.
                                handler!!.postDelayed({ dialog.dismiss() }, 1000)
                                val gson = Gson()
                                if (mainArray.size() > 0) {
                                    val mainObj = mainArray.get(0) as JsonObject
                                    val response = mainObj["response"].asString
                                    getLogTag()
                                    "response $response"

                                    if (response.equals("success", ignoreCase = true)) {
                                        scheduleCallsList!!.clear()
                                        // Both flags are reset to "false" in preferences on every
                                        // successful fetch, before the rows are read.
                                        ClockmeUtils.helper.saveString(context!!, "onCall", "false")
                                        ClockmeUtils.helper.saveString(context!!, "notes_mandatory", "false")
                                        for (i in 0 until mainArray.size()) {
                                            val obj: JsonObject =
                                                mainArray.get(i) as JsonObject
                                            // Rows whose is_remove is "1" are left out of the
                                            // list.
                                            if (!obj.get("is_remove").asString.equals("1")) {
                                                val model: ScheduleCallsFinance =
                                                    gson.fromJson(obj, ScheduleCallsFinance::class.java)
                                                val date: String? = model.appointment_dt
                                                // appointment_dt must hold a date part and a time
                                                // part separated by a space. With no space, split[1]
                                                // throws, the catch below runs, and
                                                // notifyDataSetChanged is skipped for the rows added
                                                // so far.
                                                val split = date!!.split(" ")
                                                val formattedTime: String =
                                                    ClockmeUtils.helper.convertTime24To12(split[1])
                                                val formattedDate: String =
                                                    ClockmeUtils.helper.convertIsoToDisplayDate(split[0])
                                                if (scheduleCallsList != null) {
                                                    scheduleCallsList!!.add(
                                                        ScheduleCallsFinance(
                                                            model.id_schedule,
                                                            model.customer_name,
                                                            formattedTime,
                                                            model.id_checkin,
                                                            model.business_name,
                                                            model.file_name,
                                                            model.id_customer,
                                                            model.call_notes,
                                                            model.rec_file_name,
                                                            model.actual_address,
                                                            model.start_calltime,
                                                            model.end_calltime,
                                                            model.contact_number,
                                                            model.email,
                                                            model.customer_address, "", "", "",
                                                            model.check_in_time,
                                                            model.call_schedule_type,
                                                            "", "", formattedDate,
                                                            model.id_dispositions,
                                                            model.id_source,
                                                            model.id_status,
                                                            model.followup_id,
                                                            "0", 0, 0, "", ""
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        scheduleCallsList!!.clear()
                                    }
                                } else {
                                    scheduleCallsList!!.clear()
                                }

                                // Runs after each of the three outcomes above, so the list redraws
                                // even when it was only cleared.
                                scheduleCallsAdapter!!.notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(e: Throwable) {
                            dialog.dismiss()
                            getLogTag()
                            e.toString()
                        }

                        override fun onComplete() {}
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Pairs with onStop. Each start registers the receiver again and starts location updates, and
     * each stop undoes both.
     */
    override fun onStart() {
        super.onStart()
        try {
            registerReceivers()
            requestLocationUpdates(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun requestLocationUpdates(context: Context) {
        try {
                if (hasLocationPermissions(locationPermissions)) {

                    val locationRequest = LocationRequest.create()
                    locationRequest.setInterval(10 * 60 * 1000)
                    locationRequest.setFastestInterval(10 * 60 * 1000)
                    locationRequest.setPriority(locationPriority)

                    locationCallback = object : LocationCallback() {

                        override fun onLocationResult(locationResult: LocationResult) {

                            // Each location in a batch overwrites the shared coordinates, so the
                            // last one in the batch is what remains.
                            for (location in locationResult.locations) {
                                if (location != null) {
                                    WelcomeUserFragment.setLastLatitude(location.latitude.toString())
                                    WelcomeUserFragment.setLastLongitude(location.longitude.toString())
                                } else {
                                    WelcomeUserFragment.lastLatitude = "-1"
                                    WelcomeUserFragment.lastLongitude = "-1"
                                }
                            }
                        }
                    }

                    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                    fusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback!!,
                        null
                    ) // null means request on the current thread (main thread) or specify a Looper object
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes location updates and unregisters the receiver, then nulls both fields so the next
     * onStart can set them up again. Each step has its own try, so a failure in one does not skip
     * the other.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (locationCallback != null) {
                LocationServices.getFusedLocationProviderClient(requireContext())
                    .removeLocationUpdates(locationCallback!!)
                locationCallback = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (receiver != null) {
                requireContext().unregisterReceiver(receiver!!)
                receiver = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One receiver object is registered for two actions, one named after the add screen and one
     * after this class's TAG. A broadcast triggers a refetch only when the date text is set, the
     * network is up and a beat is chosen. Otherwise it shows the matching alert. Exceptions inside
     * onReceive are swallowed.
     */
    private fun registerReceivers() {
        try {
            // A receiver already held here is kept as it is. onStop unregisters it and clears
            // this field.
            if (receiver != null) return
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    getLogTag()
                    try {
                        if (!TextUtils.isEmpty(binding!!.etScheduleDate.text.toString())) {
                            if (ClockmeUtils.helper
                                    .isNetworkAvailable(context)
                            ) {
                                if (!TextUtils.isEmpty(selectedBeatId)) {
                                    fetchScheduleCalls(selectedDate, selectedBeatId!!)
                                } else {
                                    ClockmeUtils.helper.showAlert(
                                        context,
                                        getString(R.string.dialog_enter_beat)
                                    )
                                }
                            } else {
                                ClockmeUtils.helper.showAlert(
                                    context,
                                    getString(R.string.no_internet_connection)
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            requireContext().registerAppReceiver(receiver, IntentFilter("com.velnora" + "." + "AddScheduleDialogFMCGAdmin"))
            requireContext().registerAppReceiver(receiver, IntentFilter("com.velnora" + "." + TAG))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Edit opens the edit dialog, non-cancelable, with the row's ids, business name and
     * appointment date, plus followup_date passed through convertDisplayToIso. Delete asks for
     * confirmation first and deletes only if a network is available when Ok is pressed.
     */
    override fun onScheduleClick(model: ScheduleCallsFinance, view: View) {
        if (view.id == R.id.iv_edit) {
            val date = model.appointment_dt
            val formattedDate = ClockmeUtils.helper.convertDisplayToIso(model.followup_date)
            val f = EditScheduleDialogFMCGAdmin.newInstance("", "", 0, model.id_schedule, model.business_name, "edit",
                model.id_customer, formattedDate, date.toString(), "0", "", selectedUuqid, 1, 0
            )
            f.show(requireActivity().supportFragmentManager, "checkinDialog")
            f.setCancelable(false)
        }
        if (view.id == R.id.iv_delete) {
            val d: AlertDialog.Builder =
                AlertDialog.Builder(requireActivity())
            d.setMessage("Are you sure you want to delete this Activity?")
            d.setCancelable(false)
            d.setPositiveButton("Ok"
            ) { dialogInterface, i ->
                if (ClockmeUtils.helper
                        .isNetworkAvailable(context)
                ) {
                    deleteScheduleCalls(model.id_schedule, model.local_id)
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Unable to delete, please check your internet connectivity.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            d.setNegativeButton("Cancel"
            ) { dialogInterface, i ->
                dialogInterface.cancel()
            }
            val alertDialog: AlertDialog = d.create()
            alertDialog.show()
        }
    }

    /**
     * Sends the delete request for the schedule id. The user is identified by the stored uuqidSec
     * preference, not by selectedUuqid. On success it shows the server message and refetches if a
     * beat is chosen. A failure response shows the message as an alert, and an empty object shows
     * a generic error.
     */
    fun deleteScheduleCalls(id_schedule: String?, local_id: String?) {
        try {
            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            val dialog: AlertDialog = builder.create()
            if (dialog.window != null) {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()
            val jsonBody = JSONObject()
            jsonBody.put("method", "DeleteScheduleCalls")
            jsonBody.put("id_schedule", id_schedule)
            jsonBody.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
            val json =
                JsonParser().parse(jsonBody.toString()) as JsonObject
            apiService.DeleteScheduleCalls(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(jsonObject: JsonObject) {
                        try {
                            dialog.dismiss()
                            // An empty object counts as a failure. A non-empty object must carry
                            // both "response" and "message", or the catch below handles the
                            // missing field.
                            if (jsonObject.size() != 0) {
                                val response = jsonObject.get("response").asString
                                val message = jsonObject.get("message").asString
                                if (response.equals("success", ignoreCase = true)) {
                                    Toast.makeText(
                                        activity,
                                        message,
                                        Toast.LENGTH_LONG
                                    ).show()
                                    if (!TextUtils.isEmpty(selectedBeatId)) {
                                        fetchScheduleCalls(selectedDate, selectedBeatId!!)
                                    }
                                } else {
                                    ClockmeUtils.helper.showAlert(
                                        context,
                                        message
                                    )
                                }
                            } else {
                                Toast.makeText(
                                    activity, getString(R.string.some_error_occured),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A failed request only closes the dialog and shows nothing to the user.
                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Gives the response callbacks the tag for their log calls.
     */
    private fun getLogTag(): String {
        return TAG
    }
}
