package com.velnora.clockme_in.admindashboard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdminScheduleFragmentBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Permissions
import com.velnora.clockme_in.maple.MapleScheduleCalls
import com.velnora.clockme_in.maple.ScheduleCallsListAdapter
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AppUtils
import com.velnora.clockme_in.welcomescreen.BeatName
import com.velnora.clockme_in.welcomescreen.BeatOutletListAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCalls
import com.velnora.clockme_in.welcomescreen.ScheduleCallsAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFinance
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospital
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospitalAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsListAdapterFinance
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import le.r_2
import oe.b_2
import org.json.JSONObject
import java.util.Calendar

// Admin view of a staff member's schedule list.
class AdminScheduleFragment : Fragment(),
    ScheduleCallsAdapter.OnItemClickListener, ScheduleCallsHospitalAdapter.OnScheduleClickListener,
    ScheduleCallsListAdapterFinance.ScheduleCallsItemClickListener,
    BeatOutletListAdapter.BeatOutletClickListener, ScheduleCallsListAdapter.ItemClickListener {

    private var _binding: AdminScheduleFragmentBinding? = null
    private val binding get() = _binding!!
    private var scheduleCalls: ArrayList<ScheduleCalls>? = null
    private var hospitalScheduleCalls: ArrayList<ScheduleCallsHospital>? = null
    private var financeScheduleCalls: ArrayList<ScheduleCallsFinance>? = null
    private var mapleSchedules: ArrayList<MapleScheduleCalls>? = null
    private var beatNames: ArrayList<BeatName>? = null
    private var callsAdapter: ScheduleCallsAdapter? = null
    private var hospitalAdapter: ScheduleCallsHospitalAdapter? = null
    private var adapter: ScheduleCallsListAdapterFinance? = null
    private var callAdapter: BeatOutletListAdapter? = null
    private var mapleAdapter: ScheduleCallsListAdapter? = null
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    var adminFlag: String = ""
    var staffUser: StaffUsers? = null
    private val apiService: ApiService = ApiClient.client.create(ApiService::class.java)
    private var callMode: String? = null
    var handler: Handler? = null
    var adminName: String? = null

    companion object Factory {
        fun newInstance(staffUsers: StaffUsers): AdminScheduleFragment {
            val fragment = AdminScheduleFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", staffUsers)
            fragment.arguments = bundle
            return fragment
        }

        var defaultFilter: String? = "0"
        var searchQuery: String? = ""
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        staffUser = arguments?.getParcelable("data")
        // defaultFilter and searchQuery live in the companion object, so every instance shares
        // them and the most recently created fragment overwrites the values. The !! calls throw if
        // no "data" argument was passed through newInstance.
        defaultFilter = staffUser!!.manager_user
        searchQuery = staffUser!!.uuqid_sec
        callMode = staffUser!!.uuqid_sec
        adminName = staffUser!!.uname

        scheduleCalls = ArrayList()
        hospitalScheduleCalls = ArrayList()
        financeScheduleCalls = ArrayList()
        mapleSchedules = ArrayList()

        // Stores the viewed staff member's uuqid_sec for other screens. The !! throws if uuqid_sec
        // is null.
        AppUtils.saveString(context!!, "uuqidSecFromAdmin", callMode!!)

        val layoutManager = LinearLayoutManager(context)
        binding.rvScheduleCalls.setLayoutManager(layoutManager)

        val divider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // The divider drawable must exist; the !! throws otherwise.
        divider.setDrawable(z.a_2.d(requireContext(), R.drawable.divider_recycler_new)!!)
        binding.rvScheduleCalls.addItemDecoration(divider)

        // form_type picks both the header label and which adapter and backing list the
        // RecyclerView uses. Form "5" and the default branch both bind to scheduleCalls, so only
        // one of those adapters is ever created per view.
        val form_type = AppUtils.getStringPref(context!!, "form_type")

        // The list adapter depends on the form type
        when {
            // Each adapter is built over one of the empty lists created above, so later loads must
            // fill that same list instance for the adapter to show rows.
            form_type == "2" -> {
                binding.customerName.text = getString(R.string.text_business_h)
                hospitalAdapter = ScheduleCallsHospitalAdapter(
                    requireContext(),
                    hospitalScheduleCalls!!,
                    "Admin",
                    this,
                    defaultFilter!!
                )

                binding.rvScheduleCalls.adapter = hospitalAdapter
            }
            form_type == "3" || form_type == "4"       || form_type == "7" -> {
                binding.customerName.text = getString(R.string.text_business_f)
                adapter = ScheduleCallsListAdapterFinance(
                    requireContext(),
                    financeScheduleCalls!!,
                    "Admin",
                    this,
                    defaultFilter!!
                )

                binding.rvScheduleCalls.adapter = adapter
            }
            form_type == "5" -> {
                binding.customerName.text = getString(R.string.text_dealerName)
                callAdapter = BeatOutletListAdapter(
                    requireContext(),
                    scheduleCalls!!,
                    "Admin",
                    this,
                    defaultFilter!!
                )

                binding.rvScheduleCalls.adapter = callAdapter
            }
            form_type == "6" -> {
                binding.customerName.text = getString(R.string.text_business)
                mapleAdapter = ScheduleCallsListAdapter(
                    requireContext(),
                    mapleSchedules!!,
                    "Admin",
                    this,
                    defaultFilter!!
                )

                binding.rvScheduleCalls.adapter = mapleAdapter
            }
            else -> {
                binding.customerName.text = getString(R.string.text_business)
                callsAdapter = ScheduleCallsAdapter(
                    requireContext(),
                    scheduleCalls!!,
                    "Admin",
                    this,
                    defaultFilter!!
                )

                binding.rvScheduleCalls.adapter = callsAdapter
            }
        }

        // Form "5" replaces the single date field with beat and month pickers, then loads the beat
        // list right away.
        if (form_type == "5") {
            binding.beatName.visibility = View.VISIBLE
            binding.selectMonth.visibility = View.VISIBLE
            binding.scheduleDate.visibility = View.GONE

            loadBeats(callMode)
        }

        try {
            val mPermission: List<Permissions> =
                AppDatabase.getDatabase(context!!)!!.PermissionsDao()
                    .getPermissions("Activity", "Schedule")

            // If several permission rows match, the last row's status wins. Any failure is
            // swallowed and leaves adminFlag as "", which counts as no permission below.
            for (items in mPermission) {
                adminFlag = items.status!!
            }
        } catch (e: java.lang.Exception) {
        }

        val userType = AppUtils.getStringPref(context!!, "form_type")
        // The add button is shown when the first of these holds, in this order: form type is not
        // "5" or "6"; the manager count is above zero and the viewed user is a manager; the viewed
        // user is the signed-in user; the Schedule permission is "1"; or the stored userType is an
        // admin value.
        if ((userType == "5") || (userType == "6")) {
            binding.addScheduleButton.hide()
        } else {
            // parseInt throws NumberFormatException if "count_manager" is missing or not numeric.
            if (Integer.parseInt(AppUtils.getStringPref(context!!, "count_manager")!!) > 0 &&
                staffUser!!.manager_user == "1") {
                binding.addScheduleButton.show()
            } else {
                val uuid = AppUtils.getStringPref(context!!, "uuqidSec")
                if (staffUser!!.uuqid_sec == uuid) {
                    binding.addScheduleButton.show()
                } else {
                    if (adminFlag == "1") {
                        binding.addScheduleButton.show()
                    } else {
                        val uType = AppUtils.getStringPref(context!!, "userType")
                        // These comparisons ignore case, so "ADMIN" or "Admins" also match.
                        if (uType.equals("Admin", true) || uType.equals("admin", true) ||
                            uType.equals("admins", true)) {
                            binding.addScheduleButton.show()
                        } else {
                            binding.addScheduleButton.hide()
                        }
                    }
                }
            }
        }

        binding.scheduleDate.setText(AppUtils.getCurrentDisplayDate())
        // Removing the key listener stops typing in the field while keeping it clickable, so the
        // date can only come from the picker.
        binding.scheduleDate.keyListener = null
        binding.scheduleDate.setOnClickListener {
            this.showDatePicker(it)
        }

        // This runs after the visibility rules above, so form "7" always ends with the button
        // hidden, even if a rule showed it.
        if ((AppUtils.getStringPref(context!!, "form_type") == "7")) binding.addScheduleButton.hide()


        binding.rvScheduleCalls.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Once scrolling stops, the same visibility rules are applied again. This brings
                // the button back after onScrolled hid it, except for forms "5", "6" and "7".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val userType = AppUtils.getStringPref(context!!, "form_type")

                    if (userType == "7")  {
                        binding.addScheduleButton.hide()
                    } else {
                        // For forms "5" and "6", nothing happens here, so the button keeps
                        // whatever state it already has. Scrolling has usually hidden it.
                        if(userType != "5") {
                            if (userType != "6") {
                                if (Integer.parseInt(AppUtils.getStringPref(context!!, "count_manager")!!) > 0 && staffUser!!.manager_user == "1") {
                                    binding.addScheduleButton.show()
                                } else {
                                    if (staffUser!!.uuqid_sec == AppUtils.getStringPref(context!!, "uuqidSec")) {
                                        binding.addScheduleButton.show()
                                    } else {
                                        if (adminFlag == "1") {
                                            binding.addScheduleButton.show()
                                        } else {
                                            val uType = AppUtils.getStringPref(
                                                context!!,
                                                "userType"
                                            )
                                            if (uType.equals(
                                                    "Admin",
                                                    true
                                                ) || uType.equals(
                                                    "admin",
                                                    true
                                                ) || uType.equals("admins", true)
                                            ) {
                                                binding.addScheduleButton.show()
                                            } else {
                                                binding.addScheduleButton.hide()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Any vertical movement hides a visible button in either direction. It only
                // reappears when the scroll state returns to idle.
                if (dy > 0 && binding.addScheduleButton.visibility == View.VISIBLE) {
                    binding.addScheduleButton.hide()
                } else if (dy < 0 && binding.addScheduleButton.visibility == View.VISIBLE) {
                    binding.addScheduleButton.hide()
                }
            }
        })

        binding.addScheduleButton.setOnClickListener {
            this.onAddScheduleClick(it)
        }

        // The month picker shares one Calendar instance across clicks, so each time it opens it
        // starts from the last month picked.
        if (AppUtils.getStringPref(context!!, "form_type") == "5") {
            binding.beatName.setOnClickListener {
                this.onBeatSheetClick(it)
            }

            val calender: Calendar = Calendar.getInstance()

            binding.selectMonth.keyListener = null
            binding.selectMonth.setOnClickListener {
                this.onDatePickClick(calender, it)
            }

            // selectedDate holds the short month-year text shown in the field, and selectedTime
            // holds the long form of the same month.
            selectedDate = AppUtils.getCurrentMonthShortYear()
            selectedTime = AppUtils.getCurrentMonthYearLong()
            binding.selectMonth.setText(selectedDate)
        }
    }

    /**
     * Fetches the beats for the given uuqid_sec behind a non-cancelable loading dialog. When that
     * finishes, it loads the month's schedules.
     */
    private fun loadBeats(uuqid: String?) {
        try {
            val alert = AlertDialog.Builder(context!!)
            alert.setCancelable(false)
            alert.setView(R.layout.layout_loading_dialog)

            val dialog: AlertDialog = alert.create()
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature must run before the dialog's content is created, which is why it
                // comes before show().
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }

            dialog.show()

            val jsonRequest = JSONObject()
            jsonRequest.put("method", "GetBeatsVelocity")
            jsonRequest.put("uuqid_sec", uuqid)

            // The org.json request is re-parsed into a Gson JsonObject because the API call takes
            // that type.
            val obj = JsonParser().parse(jsonRequest.toString()) as JsonObject

            apiService.GetBeatsVelocity(obj)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object : r_2<JsonArray> {
                    override fun onNext(response: JsonArray) {
                        try {
                            // The dialog is closed one second after the response arrives. The
                            // handler must be set before this point, or the !! throws and the
                            // catch below leaves the dialog open.
                            handler!!.postDelayed({ dialog.dismiss() }, 1000)

                            val gson = Gson()

                            // Only the first element's "response" field is checked. On success,
                            // every element, including the first, must carry "beat" and
                            // "id_customer", or parsing stops at the catch.
                            if (response.size() > 0) {
                                val mResponse = response[0] as JsonObject
                                val status = mResponse["response"].asString

                                if (status.equals("success", true)) {
                                    this@AdminScheduleFragment.beatNames = ArrayList()

                                    for (iterator in 0..response.size() - 1) {
                                        val beat = response[iterator] as JsonObject
                                        this@AdminScheduleFragment.beatNames!!.add(BeatName(
                                            beat["beat"].asString!!,
                                            beat["id_customer"].asString!!
                                        ))
                                    }
                                } else {
                                    this@AdminScheduleFragment.beatNames = ArrayList()
                                }
                            } else {
                                this@AdminScheduleFragment.beatNames = ArrayList()
                            }

                            // An empty result gets a "Select Beat" entry with id "0", so index 0
                            // is always present for the label below.
                            if (this@AdminScheduleFragment.beatNames!!.isEmpty()) {
                                this@AdminScheduleFragment.beatNames!!.add(
                                    BeatName(
                                        "Select Beat",
                                        "0"
                                    )
                                )
                                binding.beatName.text = this@AdminScheduleFragment.beatNames!![0].beatName
                            } else {
                                binding.beatName.text = this@AdminScheduleFragment.beatNames!![0].beatName
                            }

                            // The month sent is the text in selectMonth. Schedules load only after
                            // the beat response, so a failed beat call loads no schedules.
                            loadVelocitySchedules(binding.selectMonth.text.toString().trim(),uuqid)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // On error the dialog closes at once, and beatNames keeps its previous
                        // value, which may be null.
                        dialog.dismiss()
                        Log.e(TAG, e.toString())
                    }

                    override fun onSubscribe(d: b_2) { }

                    override fun onComplete() { }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
