/*
 * Collects an advanced check-in for a scheduled call: the standard fields plus call type, contact
 * person, phone, e-mail and follow-up. It writes the check-in to the local database, then starts
 * the sync and closes. newInstance packs the arguments, onViewCreated prefills the form and wires
 * the camera, the recorder and the buttons, and saveCheckIn picks one of three paths: a notes-only
 * update, a new row, or ending a started call. The photo names pass through the fileNames field,
 * which setFileNames can also set from outside. triggerCheckIn runs the same save without a button
 * press. Shared photo state lives on SaveImageFromCamera and is cleared after each stored
 * check-in.
 */
package com.velnora.clockme_in.utils

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.AddCheckinDialogAdvancedBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CheckInAdvanced
import java.io.File

/**
 * The advanced check-in (ScheduleCallsFragment, when the company's advance_checkin is on): the
 * standard check-in plus the call type (call or visit), the person met with contact number and
 * e-mail, and a follow-up; stored locally unsynced and sent by the background sync with
 * "checkin_adv"; the schedule list refreshes on "com.velnora.AddCheckInDialogAdvanced".
 */
class AddCheckInDialogAdvanced : Fragment() {

    private var _binding: AddCheckinDialogAdvancedBinding? = null
    /**
     * Non-null view of _binding, usable only while the view exists; the !! throws if it is read
     * before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val logTag = "AddCheckInDialogAdvanced"
    /**
     * Kept for the fragment's whole life; an empty path at save time means no recording is
     * attached.
     */
    private val recorder = CheckInRecorder(this)
    // The photo names of this check-in; cleared once a check-in has been sent.
    private var fileNames = ""

    fun getLogTag(): String = logTag

    /**
     * Sets the names the next save writes into file_list; saveCheckIn overwrites them whenever
     * photos were taken and clears them after a stored check-in.
     */
    fun setFileNames(names: String) {
        fileNames = names
    }

    /**
     * Runs exactly what the save button runs, checks and branches included, so the view must exist
     * because saveCheckIn reads binding.
     */
    fun triggerCheckIn() {
        saveCheckIn()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddCheckinDialogAdvancedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.tvBusinessName.text = args.getString("business_name")
        binding.autoCompleteBusiness.setText(args.getString("business_name"))
        binding.txtAddress.text = args.getString("customer_address")
        binding.txtTextDateCD.text = ClockmeUtils.getCurrentDisplayDate()
        binding.txtTextTimeCD.text = ClockmeUtils.getCurrentTime12()
        binding.etNotes.setText(args.getString("call_notes"))
        // Prefills the advanced fields from the arguments; note that the follow-up comes in under
        // the key "follow_up_no".
        binding.autoCompleteCustomer.setText(args.getString("customer_name"))
        binding.editTextContact.setText(args.getString("contact_number"))
        binding.editTextEmail.setText(args.getString("email"))
        binding.txtFollowUp.setText(args.getString("follow_up_no"))
        // Case is ignored, so "Call" or "CALL" checks the call button; any other value, including
        // null, checks visit.
        if (args.getString("call_type").equals("call", true)) binding.radioCall.isChecked = true
        else binding.radioVisit.isChecked = true
        // Clears earlier picks so the list holds only the photos from this camera visit.
        binding.ivSelfie.setOnClickListener {
            SaveImageFromCamera.selectedImagePaths.clear()
            startActivity(Intent(requireActivity(), SaveImageFromCamera::class.java))
        }
        // The recorder receives the record button, its labels and the save button; its path later
        // decides the recording fields.
        recorder.bind(binding.recordButton, binding.tvRecordTag, binding.tvRecordTime, binding.btnSaveCI)
        binding.btnSaveCI.setOnClickListener { saveCheckIn() }
        // Cancel and close store nothing; they only pop the back stack.
        binding.btnCancelCI.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        binding.btnClose.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
    }

    /** Stores the check-in (unsynced) for the background sync to send, then closes this screen. */
    fun saveCheckIn() {
        val args = requireArguments()
        // Enforced only when the preference is exactly "true"; trimmed notes that end up empty
        // raise the alert and nothing is saved.
        if (ClockmeUtils.getStringPref(requireContext(), "is_note_mandatory").equals("true")
            && TextUtils.isEmpty(binding.etNotes.text.toString().trim())
        ) {
            ClockmeUtils.showAlert(requireContext(), getString(R.string.notes_mandatory_err))
            return
        }
        // A null "from" is not "notes", so it leads to a full check-in.
        if (args.getString("from").equals("notes")) {
            // Notes added to a call already checked in: its stored check-in rows take the notes and
            // go back to the sync, instead of a second check-in being made.
            val dao = AppDatabase.getDatabase(requireContext())!!.checkInAdvancedDao()
            // Rows are found by schedule id when local_id is empty, else by local_id, and a
            // non-numeric local_id makes toInt throw; no matching rows means nothing is updated,
            // but the sync is still started.
            val rows = if (args.getString("local_id").isNullOrEmpty()) dao.getById(args.getString("id_schedule"))
            else dao.getByLocalId(args.getString("local_id")!!.toInt())
            for (row in rows) {
                dao.update(ClockmeUtils.getStringPref(requireContext(), "uuqidSec"), binding.etNotes.text.toString().trim(), row.local_id)
            }
            finishCheckIn()
            return
        }
        val photos = SaveImageFromCamera.selectedImagePaths
        // Example: /a/x.jpg and /b/y.jpg give "x.jpg,y.jpg". With no photos, fileNames is left as
        // it is: empty after any earlier save, or whatever setFileNames stored.
        if (photos.size > 0) setFileNames(photos.joinToString(",") { File(it).name })
        // Besides the standard fields, call_type comes from the radio buttons, "call" or "visit",
        // and the four text fields are trimmed, so a follow-up of " 3 " is stored as "3".
        // start_calltime keeps a given start, or else takes the current date and time.
        val checkIn = CheckInAdvanced(
            uuqid = ClockmeUtils.getStringPref(requireContext(), "uuqid"),
            uuqid_sec = ClockmeUtils.getStringPref(requireContext(), "uuqidSec"),
            latitude = args.getString("lat"),
            longitude = args.getString("lon"),
            isfake_gps = args.getInt("is_fake", 0).toString(),
            id_schedule = args.getString("id_schedule"),
            id_customer = args.getString("id_customer"),
            business_name = args.getString("business_name"),
            entered_address = args.getString("customer_address"),
            actual_address = args.getString("actual_address"),
            isattachment = (photos.size > 0).toString(),
            file_list = fileNames,
            isrecording_attached = (recorder.path != "").toString(),
            recording_filename = recorder.path,
            call_notes = binding.etNotes.text.toString().trim(),
            id_checkin = args.getString("id_checkin", "0"),
            sync_flag = "false",
            checkindt = ClockmeUtils.getCurrentDate(),
            checkinTime = ClockmeUtils.getCurrentTime12(),
            start_calltime = args.getString("start_calltime").takeUnless { it.isNullOrEmpty() } ?: ClockmeUtils.getCurrentDate() + " " + ClockmeUtils.getCurrentTime12(), // a new check-in starts the call now, "yyyy-MM-dd hh:mm a", which the list shows the time of
            end_calltime = if (args.getString("start_calltime").isNullOrEmpty()) args.getString("end_calltime") else ClockmeUtils.getCurrentDate() + " " + ClockmeUtils.getCurrentTime12(), // a save on a started call ends it now
            call_type = if (binding.radioCall.isChecked) "call" else "visit",
            follow_up = binding.txtFollowUp.text.toString().trim(),
            customer_name = binding.autoCompleteCustomer.text.toString().trim(),
            contact_number = binding.editTextContact.text.toString().trim(),
            email = binding.editTextEmail.text.toString().trim(),
            file_paths = photos.joinToString(","),
            file_path_local = photos.firstOrNull() ?: "",
            recording_path_local = recorder.path
        )
        // A null database fails here, before any row is touched.
        val db = AppDatabase.getDatabase(requireContext())!!
        // A started call listed from the stored rows (offline, by the row's local_id) is ended in its own row, as the
        // velocity form does; an end that adds no photo or recording keeps the start's.
        val started = if (args.getString("start_calltime").isNullOrEmpty() || args.getString("local_id").isNullOrEmpty()) null
        else db.checkInAdvancedDao().getByLocalId(args.getString("local_id")!!.toInt()).firstOrNull()
        // Also reached when start_calltime and local_id are both set but no row has that local_id;
        // the end is then stored as a new row.
        if (started == null) {
            // The schedule row is removed only after the insert, so if insertAll throws, the call
            // stays in the schedule list.
            db.checkInAdvancedDao().insertAll(checkIn)
            // the call's schedule row gives way to its check-in row: by its server id, or its local_id before it has one
            if (args.getString("id_schedule") != "0") db.schedulesDao().deleteByScheduleId(args.getString("id_schedule"))
            else db.schedulesDao().deleteById(args.getString("local_id")?.toIntOrNull())
        } else with(checkIn) {
            // Photos and recording are each taken whole from one object: an end with a new
            // recording but no photo keeps the start row's photo fields and stores the new
            // recording fields.
            val files = if (photos.size > 0) checkIn else started
            val rec = if (isrecording_attached == "true") checkIn else started
            // The advanced fields, notes and end time always come from this save. The row is
            // matched by started.local_id and goes back to sync_flag "false".
            db.checkInAdvancedDao().update_onEndCall(uuqid_sec, uuqid, latitude, longitude, isfake_gps, id_customer, business_name, entered_address, actual_address,
                files.isattachment, files.file_list, rec.isrecording_attached, rec.recording_filename, call_notes, end_calltime, sync_flag,
                call_type, follow_up, customer_name, contact_number, email, files.file_paths, started.local_id, files.file_path_local, rec.recording_path_local)
        }
        // The notes-only branch returns before this point, so only a stored check-in clears the
        // shared list.
        SaveImageFromCamera.selectedImagePaths.clear()
        // Resets the names, so a following save without photos writes an empty file_list.
        setFileNames("")
        finishCheckIn()
    }

    /** Starts the background sync, tells the schedule list to refresh and closes this screen. */
    private fun finishCheckIn() {
        // The sync service is named by class so this screen does not wait on it to be built.
        val context = requireContext().applicationContext
        val sync = Intent().setClassName(context, "com.velnora.clockme_in.utils.MyIntentService")
        // The "checkin_adv" value tells the service which kind of rows to send.
        sync.putExtra("sync", "checkin_adv")
        // Only with the server in reach, as the other check-in forms do: the sync marks the rows sent before it sends them.
        ClockmeUtils.checkServerReachableAsync().subscribe { reachable ->
            try {
                // reachable == true treats null as unreachable; then no service starts and the
                // stored row keeps sync_flag "false".
                if (reachable == true) context.startService(sync)
            } catch (e: Exception) {
                // A failed startService, for example one refused while the app is in the
                // background, is only printed.
                e.printStackTrace()
            }
        }
        val done = Intent("com.velnora.AddCheckInDialogAdvanced")
        // The package limit means only this app's receivers get the refresh.
        done.setPackage(requireContext().packageName)
        requireContext().sendBroadcast(done)
        // Runs after the broadcast, so the list refreshes whatever the reachability result turns
        // out to be.
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment may stay on the back stack; no code may
        // read binding after this.
        _binding = null
    }

    companion object {
        /**
         * Puts every value into the arguments Bundle, which survives fragment recreation. is_fake
         * is an Int read back with a default of 0, and all other values are nullable Strings.
         */
        fun newInstance(
            lat: String?,
            lon: String?,
            is_fake: Int,
            id_schedule: String?,
            business_name: String?,
            from: String?,
            id_customer: String?,
            curr_date: String?,
            curr_time: String?,
            id_checkin: String?,
            call_notes: String?,
            actual_address: String?,
            call_duration: String?,
            start_calltime: String?,
            end_calltime: String?,
            contact_number: String?,
            email: String?,
            customer_name: String?,
            call_type: String?,
            follow_up_no: String?,
            customer_address: String?,
            local_id: String?,
        ): AddCheckInDialogAdvanced {
            val frag = AddCheckInDialogAdvanced()
            val args = Bundle()
            args.putString("lat", lat)
            args.putString("lon", lon)
            args.putInt("is_fake", is_fake)
            args.putString("id_schedule", id_schedule)
            args.putString("business_name", business_name)
            args.putString("from", from)
            args.putString("id_customer", id_customer)
            args.putString("curr_date", curr_date)
            args.putString("curr_time", curr_time)
            args.putString("id_checkin", id_checkin)
            args.putString("call_notes", call_notes)
            args.putString("actual_address", actual_address)
            args.putString("call_duration", call_duration)
            args.putString("start_calltime", start_calltime)
            args.putString("end_calltime", end_calltime)
            args.putString("contact_number", contact_number)
            args.putString("email", email)
            args.putString("customer_name", customer_name)
            args.putString("call_type", call_type)
            args.putString("follow_up_no", follow_up_no)
            args.putString("local_id", local_id)
            args.putString("customer_address", customer_address)
            frag.arguments = args
            return frag
        }
    }
}
