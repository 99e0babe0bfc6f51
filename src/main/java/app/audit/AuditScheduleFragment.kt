/*
 * Lists the audits scheduled for one chosen day and opens a detail screen when a row is tapped.
 * onCreateView inflates the binding, then onViewCreated wires the date picker, builds the adapter
 * over auditList, shows the day and fetches. loadAuditSchedules posts the user id, org id and that
 * one day, and on the main thread rebuilds auditList from the returned JSON array, skipping
 * entries whose audit_status is "0". The day lives in a companion-object Calendar, so it outlives
 * any single view and resets only in onDestroy; picking a new day updates it, the label and
 * reloads.
 */
package app.audit

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.auditreview.models.Audit
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import app.binding.AuditListBinding
import app.audit.ui.AuditScheduleAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class AuditScheduleFragment : Fragment() {
    
    companion object Factory {
        // Selected date, shared by all instances until the fragment is destroyed
        private var selectedDate: Calendar = Calendar.getInstance()

        /**
         * Takes no arguments, so each new instance starts with orgId "0" unless the caller sets it
         * before the view is created.
         */
        fun create(): AuditScheduleFragment = AuditScheduleFragment()
    }
    
    lateinit var binding: AuditListBinding
    lateinit var adapter: AuditScheduleAdapter
    private var TAG: String = AuditScheduleFragment::class.java.getSimpleName()
    /**
     * The adapter is built on this same list object, so responses clear and refill it in place and
     * then notify the adapter.
     */
    val auditList: ArrayList<Audit> = ArrayList()
    private val apiService: ApiService = MyCustomApplication.apiService
    /**
     * Sent as id_org in the request body.
     */
    var orgId: String = "0"
    private val pendingItems = arrayListOf<Any>()
    
    /**
     * Needs binding from onCreateView and must run before loadAuditSchedules, because onNext calls
     * notifyDataSetChanged on the lateinit adapter.
     */
    private fun setupRecyclerView() {
        adapter = AuditScheduleAdapter(auditList)
        
        // Add dividers for separation
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        
        // Attach the adapter
        binding.recyclerView.adapter = adapter
        
        // Click listener
        adapter.setListener { position, view ->
            // Handle item click - open audit details
            val audit = auditList[position]
            // Open AuditDetailFragment for this audit
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            // The replaced list goes on the back stack, so back returns here; onViewCreated then
            // runs again and reloads for the kept selectedDate.
            ft.addToBackStack(getString(R.string.auditListFragment))
            ft.replace(
                R.id.content_frame,
                AuditDetailFragment.newInstance(audit),
                getString(R.string.auditSecListFragment)
            )
            ft.commit()
        }
    }
    
    /**
     * setupDateButton writes today's label first, and updateDateLabel then overwrites it with
     * selectedDate, which can differ from today after returning from the detail screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupDateButton()
        setupRecyclerView()
        
        // Show the selected date
        updateDateLabel(selectedDate)
        
        // Load audit schedules for the selected date
        loadAuditSchedules()
    }
    
    fun loadAuditSchedules() {
        // Without a network only an alert is shown, and the current list stays as it is.
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            binding.progressbar.visibility = View.VISIBLE
            
            val jsonParameter = JSONObject()
            val uuid: String = ClockmeUtils.helper.getStringPref(requireActivity(), "uuqid")
            jsonParameter.put("uuqid", uuid)
            jsonParameter.put("manager_uuqid", "")
            jsonParameter.put("self", "self")
            // fromDate and toDate get the same formatted value, so the request covers exactly one
            // day.
            jsonParameter.put("fromDate", ClockmeUtils.helper.formatDate(selectedDate.time, "yyyy-MM-dd"))
            jsonParameter.put("toDate", ClockmeUtils.helper.formatDate(selectedDate.time, "yyyy-MM-dd"))
            jsonParameter.put("id_org", orgId)
            
            // The org.json object is serialized and re-parsed into a Gson JsonObject, the type
            // GetScheduleAudits takes.
            val parser = JsonParser()
            val gsonObject = parser.parse(jsonParameter.toString()) as JsonObject
            
            // The request runs on the io scheduler and results arrive on the main thread, where
            // the binding views are touched.
            apiService.GetScheduleAudits(gsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {}
                    
                    override fun onNext(result: JsonArray) {
                        try {
                            // Clearing first makes each response replace the list rather than
                            // append to it.
                            auditList.clear()
                            val jsonObject = result
                            if (jsonObject.isEmpty == false) {
                                for (i in 0 until jsonObject.size()) {
                                    val job = jsonObject.get(i) as JsonObject
                                    var start_time = ""
                                    var end_time = ""
                                    var expiry_dt = ""
                                    
                                    // Only start_time, end_time and expiry_dt fall back to an
                                    // empty string on JSON null; the other fields use asString
                                    // directly, so a null one throws into the catch below,
                                    // skipping the visibility update and notify.
                                    if (!job.get("start_time").isJsonNull) {
                                        start_time = job.get("start_time").asString
                                    }
                                    if (!job.get("end_time").isJsonNull) {
                                        end_time = job.get("end_time").asString
                                    }
                                    
                                    if (!job.get("expiry_dt").isJsonNull) {
                                        expiry_dt = job.get("expiry_dt").asString
                                    }
                                    
                                    val auditObj = Audit(
                                        job.get("appointment_dt").asString,
                                        job.get("org_name").asString,
                                        job.get("id_schedule").asString,
                                        job.get("id_org").asString,
                                        job.get("id_user").asString,
                                        job.get("uniqueid").asString,
                                        job.get("uname").asString,
                                        job.get("company_name").asString,
                                        job.get("schedule_type").asString,
                                        job.get("id_owner").asString,
                                        job.get("id_audit").asString,
                                        start_time,
                                        end_time,
                                        job.get("store_key").asString,
                                        expiry_dt,
                                        job.get("audit_name").asString,
                                        "",
                                        job.get("audit_status").asString
                                    )
                                    
                                    // Entries with audit_status "0" are built but never added, so
                                    // they do not appear even though the server returned them.
                                    if (job.get("audit_status").asString != "0") {
                                        auditList.add(auditObj)
                                    }
                                }
                            }
                            
                            // Update UI based on data availability
                            if (auditList.isNotEmpty()) {
                                // An empty result hides the list and shows the no-audits label
                                // instead.
                                binding.tvNoAudits.setVisibility(View.GONE)
                                binding.recyclerView.setVisibility(View.VISIBLE)
                            } else {
                                binding.tvNoAudits.setVisibility(View.VISIBLE)
                                binding.recyclerView.setVisibility(View.GONE)
                            }
                            
                            adapter.notifyDataSetChanged()
                            binding.progressbar.visibility = View.GONE
                            Log.d(TAG, "onNext: $auditList")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    
                    // The spinner is hidden, but the previous list and visibility state are left
                    // unchanged.
                    override fun onError(e: Throwable) {
                        binding.progressbar.visibility = View.GONE
                        Log.d(TAG, "onError: ", e)
                    }
                    
                    override fun onComplete() {
                        // Also hides the spinner when onNext threw before reaching its own hide
                        // call.
                        binding.progressbar.visibility = View.GONE
                    }
                })
        } else {
            ClockmeUtils.helper.showAlert(
                context,
                getString(R.string.no_internet_connection)
            )
        }
    }
    
    private fun setupDateButton() {
        // Initialize with today's date
        val todayDate = ClockmeUtils.helper.getCurrentDisplayDate()
        // Placeholder text until onViewCreated calls updateDateLabel.
        binding.tvDateRange.setText(todayDate)
        
        binding.tvDateRange.setOnClickListener {
            // The calendar opens on, and preselects, the currently stored day.
            val constraintsBuilder = CalendarConstraints.Builder()
                .setOpenAt(selectedDate.timeInMillis)
            
            val builder = MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.ThemeMaterialCalendar)
                .setTitleText("Select Date")
                .setSelection(selectedDate.time.time)
                .setCalendarConstraints(constraintsBuilder.build())
            
            val dialog = builder.build()
            dialog.show(requireActivity().supportFragmentManager, "DatePicker")
            // Runs only when the user confirms a day in the picker.
            dialog.addOnPositiveButtonClickListener { selection ->
                val utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                utcDay.timeInMillis = selection
                // Only year, month and day change; the time-of-day fields of selectedDate stay as
                // they were.
                selectedDate.set(utcDay.get(Calendar.YEAR), utcDay.get(Calendar.MONTH), utcDay.get(Calendar.DAY_OF_MONTH))
                // Update the date label
                updateDateLabel(selectedDate)
                // Load audit schedules for selected date
                loadAuditSchedules()
            }
        }
    }
    
    /**
     * The parameter shadows the companion field, so the label shows whichever Calendar is passed
     * in.
     */
    fun updateDateLabel(selectedDate: Calendar) {
        var today: String = ""
        today = ClockmeUtils.helper.formatCalendarDisplay(selectedDate).toString()
        binding.tvDateRange.setText(today)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned here, before onViewCreated, which every later method relies on through the
        // lateinit field.
        binding = AuditListBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared day to the current time so the next fragment starts on today; because
        // it is companion state, any other live instance sees the reset too.
        selectedDate = Calendar.getInstance()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
