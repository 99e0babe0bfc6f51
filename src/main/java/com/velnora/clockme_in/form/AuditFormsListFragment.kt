package com.velnora.clockme_in.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.actionitems.AuditSwipeNaCallback
import app.binding.FormsListTwoBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.utils.ClockmeUtils
import org.json.JSONArray

/**
 * The forms (categories) of one audit schedule, opened from the audit list: each row shows the
 * form's answered and total questions and opens FormsFragment; a swipe to the right marks the whole
 * form as not applicable (AuditSwipeNaCallback).
 */
class AuditFormsListFragment : Fragment(), AuditScheduleListAdapter.AuditScheduleClickListener {

    lateinit var binding: FormsListTwoBinding
    var logTag = "AuditFormsListFragment"
    var idSchedule = ""
    var formDate = ""
    var appointmentDate = ""
    var latitude = ""
    var longitude = ""
    var locality = ""
    var formTime = ""
    var formTimeTill = ""
    var formsList: ArrayList<AuditScheduleModel> = ArrayList()
    var formsAdapter: AuditScheduleListAdapter? = null
    var swipeCallback: AuditSwipeNaCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormsListTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string, so these fields are never null.
        idSchedule = arguments?.getString("id_schedule") ?: ""
        formDate = arguments?.getString("form_date") ?: ""
        appointmentDate = arguments?.getString("appointment_dt") ?: ""
        latitude = arguments?.getString("str_lat") ?: ""
        longitude = arguments?.getString("str_lon") ?: ""
        locality = arguments?.getString("str_locality") ?: ""
        formTime = arguments?.getString("form_time") ?: ""
        formTimeTill = arguments?.getString("form_time_till") ?: ""
        binding.rvFormsList.layoutManager = LinearLayoutManager(context)
        // The adapter holds formsList itself; loadForms refills that same list and notifies, so
        // the list object must not be replaced.
        formsAdapter = AuditScheduleListAdapter(requireContext(), formsList, "0", this)
        binding.rvFormsList.adapter = formsAdapter
        // Built after formsAdapter, which it needs; it shares formsList too, so the positions it
        // reports index the current rows.
        swipeCallback = AuditSwipeNaCallback(
            formsAdapter!!, requireContext(), formsList,
            ClockmeUtils.helper.getStringPref(requireContext(), "audit_name")
        ) { position ->
            // The swiped row comes back; its counts are read again from the database.
            formsAdapter!!.notifyItemChanged(position)
            loadForms()
        }
        ItemTouchHelper(swipeCallback!!).attachToRecyclerView(binding.rvFormsList)
        loadForms()
    }

    /** Lists every form of the schedule's audit, with its question and answer counts. */
    fun loadForms() {
        // Cleared first so a reload rebuilds the rows instead of appending duplicates.
        formsList.clear()
        try {
            val database = AppDatabase.getDatabase(requireContext())!!
            for (schedule in database.AuditScheduleDao().getAuditScheduleById(idSchedule)) {
                for (form in database.AuditFormsDao().getAuditForm(schedule.id_audit)) {
                    // A null or empty component counts as "[]", so the question count is 0 rather
                    // than JSONArray throwing; a component of two JSON objects gives 2.
                    val component = if (form.component.isNullOrEmpty()) "[]" else form.component!!
                    val answered = database.FormsDataDao()
                        .getFormsDataByFormAndScheduleAndCondition(form.id_form, schedule.id_schedule, "").size
                    // The form is "false" if any saved answer has sync_flag "false"; with no
                    // answers it stays "true".
                    var syncFlag = "true"
                    for (data in database.FormsDataDao().getFormsDataByFormAndSchedule(form.id_form, schedule.id_schedule)) {
                        if (data.sync_flag == "false") syncFlag = "false"
                    }
                    formsList.add(
                        AuditScheduleModel(
                            schedule.id_schedule, form.id_form, schedule.id_audit, schedule.audit_name,
                            form.form_name, schedule.form_time, schedule.form_time_till, schedule.appointment_dt,
                            schedule.id_org, schedule.org_name, schedule.org_address, schedule.org_city,
                            schedule.org_region, schedule.org_state, schedule.org_country, schedule.org_pincode,
                            component, JSONArray(component).length(), answered, schedule.auth_letter,
                            schedule.local_auth_letter, schedule.store_key, schedule.appointment_tm,
                            schedule.expiry_dt, schedule.status, syncFlag, schedule.sync_flag, form.overall_na
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, such as malformed component JSON, stops the build here; rows already
            // added stay and are shown.
            e.printStackTrace()
        }
        // The message shows only when no row was built.
        binding.tvMessage.visibility = if (formsList.isEmpty()) View.VISIBLE else View.GONE
        binding.rvFormsList.visibility = if (formsList.isEmpty()) View.GONE else View.VISIBLE
        formsAdapter?.notifyDataSetChanged()
    }

    /**
     * The row supplies form, schedule, appointment and times; date and location come from this
     * fragment's arguments. Back returns here.
     */
    override fun onScheduleClick(mForms: AuditScheduleModel, view: View) {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .addToBackStack(getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame, FormsFragment.newInstance(
                    mForms.idForm, mForms.idSchedule, formDate, mForms.appointmentDt,
                    latitude, longitude, locality, mForms.formTime, mForms.formTimeTill
                )
            )
            .commit()
    }

    companion object {
        /**
         * Keys must match those read in onViewCreated; a null string is stored and later read back
         * as empty.
         */
        fun newInstance(
            idSchedule: String?, formDate: String, appointmentDt: String?, latitude: String,
            longitude: String, locality: String, formTime: String?, formTimeTill: String?
        ) = AuditFormsListFragment().apply {
            arguments = Bundle().apply {
                putString("id_schedule", idSchedule)
                putString("form_date", formDate)
                putString("appointment_dt", appointmentDt)
                putString("str_lat", latitude)
                putString("str_lon", longitude)
                putString("str_locality", locality)
                putString("form_time", formTime)
                putString("form_time_till", formTimeTill)
            }
        }
    }
}
