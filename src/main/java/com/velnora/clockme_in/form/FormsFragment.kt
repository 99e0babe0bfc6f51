package com.velnora.clockme_in.form

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding.ActivityFormBinding
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.FormsData
import com.velnora.clockme_in.utils.ClockmeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Fills one form (category) of an audit schedule, one component at a time: a choice list for
 * components with options ("data"), a text answer otherwise. Answers are kept in FormsData with
 * sync_flag "false"; Submit sends the form's unsynced answers (AddUpdFormDetails, FormSubmitObserver),
 * then uploads the attachments the reply asks for (AttachmentUploadObserver) and retries failed
 * ones (FailedAttachmentRetryObserver).
 */
class FormsFragment : Fragment() {

    /**
     * Set in onCreateView. Reading it earlier throws, since it is lateinit.
     */
    lateinit var binding: ActivityFormBinding
    private var logTag = "FormsFragment"
    private var database: AppDatabase? = null
    var progressDialog: AlertDialog? = null

    var idForm = ""
    var idSchedule = ""
    var idAudit = ""
    var formDate = ""
    var date = ""
    var latitude = ""
    var longitude = ""
    var locality = ""
    var fromTime = ""
    var tillTime = ""
    /**
     * Stays empty until loadFormInfo finds a form with components. Every reader checks length()
     * first.
     */
    var components = JSONArray()
    /**
     * Zero-based position of the shown component. Only showComponent moves it.
     */
    var index = 0
    /**
     * "" while no submission runs; otherwise it holds the retry flag Submit passed ("1").
     */
    var submitState = ""

    fun getDatabase(): AppDatabase? = database

    fun getLogTag(): String = logTag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        database = AppDatabase.getDatabase(requireContext())
        idForm = arguments?.getString("id_form") ?: ""
        idSchedule = arguments?.getString("id_schedule") ?: ""
        formDate = arguments?.getString("form_date") ?: ""
        date = arguments?.getString("date") ?: ""
        latitude = arguments?.getString("str_lat") ?: ""
        longitude = arguments?.getString("str_lon") ?: ""
        locality = arguments?.getString("str_locality") ?: ""
        fromTime = arguments?.getString("from_time") ?: ""
        tillTime = arguments?.getString("till_time") ?: ""
        loadFormInfo()
        // Saves first because showComponent removes the input views, which would lose the answer.
        // At the first component it only saves.
        binding.btnPrevious.setOnClickListener {
            saveAnswer()
            if (index > 0) showComponent(index - 1)
        }
        binding.btnNext.setOnClickListener {
            saveAnswer()
            if (index < components.length() - 1) showComponent(index + 1)
        }
        // Moves on without saving, so a typed answer is dropped. An answer stored earlier stays.
        binding.btnSkip.setOnClickListener {
            if (index < components.length() - 1) showComponent(index + 1)
        }
        // Saves first so the shown answer is among the unsynced rows submitForm reads.
        binding.btnSubmit.setOnClickListener {
            saveAnswer()
            submitForm("1")
        }
    }

    /** Reads the form's components and the schedule's audit, and shows the current component. */
    fun loadFormInfo() {
        try {
            // With several rows, the last one's components and name win. idAudit keeps the first
            // non-empty one.
            for (form in database!!.AuditFormsDao().getAuditFormsById(idForm)) {
                components = JSONArray(if (form.component.isNullOrEmpty()) "[]" else form.component)
                binding.tvProfile.text = form.form_name
                if (idAudit == "") idAudit = form.id_audit ?: ""
            }
            for (schedule in database!!.AuditScheduleDao().getAuditScheduleById(idSchedule)) {
                // The schedule's audit takes precedence over the form's. A null id_audit keeps the
                // form's.
                idAudit = schedule.id_audit ?: idAudit
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.tvDate.text = formDate
        // Keeps the position while it is in range, otherwise starts over. For example, index 5
        // with 3 components shows the first.
        showComponent(if (index < components.length()) index else 0)
    }

    private fun showComponent(position: Int) {
        index = position
        // Drops the previous input, so callers must save its answer before this.
        binding.llComponent.removeAllViews()
        // No input view is added here, which is what makes saveAnswer return early.
        if (components.length() == 0) {
            binding.btnOutof.text = "0/0"
            return
        }
        val component = components.getJSONObject(position)
        // One-based counter: position 2 of 5 components shows "3/5".
        binding.btnOutof.text = "${position + 1}/${components.length()}"
        binding.tvTagCheckpoint.text = component.optString("place_holder")
        binding.tvSGuidelines.text = component.optString("guidelines_score")
        binding.tvAGuidelines.text = component.optString("guidelines")
        val saved = database!!.FormsDataDao()
            .getFormsDataByFormAndField(idForm, component.optString("id_field"), idSchedule).firstOrNull()
        val choices = component.optJSONArray("data") ?: JSONArray()
        if (choices.length() > 0) {
            val group = RadioGroup(requireContext())
            for (i in 0 until choices.length()) {
                val button = RadioButton(requireContext())
                // Fresh ids let the RadioGroup keep one button checked and let saveAnswer find it
                // by checkedRadioButtonId.
                button.id = View.generateViewId()
                button.text = choices.get(i).toString()
                group.addView(button)
                // Re-checked only when the stored text equals the label exactly. A changed label
                // leaves nothing checked.
                if (saved != null && saved.field_value == button.text.toString()) button.isChecked = true
            }
            binding.llComponent.addView(group)
        } else {
            val answer = EditText(requireContext())
            answer.hint = component.optString("place_holder")
            answer.setText(saved?.field_value ?: "")
            binding.llComponent.addView(answer)
        }
    }

    /** Keeps the shown component's answer in FormsData (sync_flag "false"); no answer keeps nothing. */
    fun saveAnswer() {
        if (components.length() == 0 || binding.llComponent.childCount == 0) return
        val component = components.getJSONObject(index)
        val idField = component.optString("id_field")
        var value = ""
        val input = binding.llComponent.getChildAt(0)
        if (input is RadioGroup) {
            // With nothing checked the id is -1, no button is found, and value stays empty.
            val checked = input.findViewById<RadioButton>(input.checkedRadioButtonId)
            if (checked != null) value = checked.text.toString()
        } else if (input is EditText) {
            // Trimmed, so an answer of spaces only counts as none.
            value = input.text.toString().trim()
        }
        // An empty answer neither clears nor changes an answer already stored.
        if (value == "") return
        val now = ClockmeUtils.helper.getCurrentDateTimeSeconds()
        val dao = database!!.FormsDataDao()
        // One row per form, schedule and field. An existing row is updated with sync_flag back to
        // "false", so the next submit sends it again.
        if (dao.isFormDataExist(idForm, idSchedule, idField) > 0) {
            dao.updateFormDataForNA(idForm, idSchedule, idField, value, "", now, "false")
        } else {
            dao.insertAll(FormsData(null, "0", idForm, idSchedule, idField, value, "", "[]", "[]", now, "false"))
        }
        // An answer starts the audit: schedule status "0" becomes "1" with its start time.
        for (schedule in database!!.AuditScheduleDao().getAuditScheduleById(idSchedule)) {
            // Only a schedule still at "0" moves. Later answers leave its start time alone.
            if (schedule.status == "0") {
                database!!.AuditScheduleDao().updateAuditScheduleStatusOnStart(idSchedule, "1", now, "false")
            }
        }
    }

    /** Sends the form's unsynced answers; FormSubmitObserver handles the reply. */
    fun submitForm(retryFlag: String) {
        // Checked before the submit state or dialog change, so Submit stays enabled.
        if (!ClockmeUtils.helper.isNetworkAvailable(context)) {
            ClockmeUtils.helper.showAlert(context, getString(R.string.no_internet_connection))
            return
        }
        val data = JSONArray()
        for (row in database!!.FormsDataDao().getNotSynced(idForm, idSchedule, "false")) {
            val item = JSONObject()
            item.put("id_form", row.id_form)
            item.put("id_schedule", row.id_schedule)
            // The rows carry no audit id, so the fragment's idAudit goes with each.
            item.put("id_audit", idAudit)
            item.put("id_form_field", row.id_form_field)
            item.put("id_field", row.id_field)
            item.put("field_value", row.field_value)
            item.put("audit_date", row.date)
            item.put("comment", row.comment)
            // An empty or null column goes out as an empty array rather than a missing key.
            item.put("attachments", JSONArray(if (row.attachments.isNullOrEmpty()) "[]" else row.attachments))
            item.put("deleted_attachments", JSONArray(if (row.deleted_attachments.isNullOrEmpty()) "[]" else row.deleted_attachments))
            data.put(item)
        }
        // Returns before Submit is disabled, so the user can try again.
        if (data.length() == 0) {
            Toast.makeText(requireContext(), getString(R.string.message_on_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        // Submit stays disabled until the chain ends in scheduleFailedUpload.
        updateSubmitState(retryFlag)
        showProgress()
        val request = JSONObject()
        request.put("method", "AddUpdFormDetails")
        request.put("uuqid_sec", ClockmeUtils.helper.getStringPref(requireContext(), "uuqidSec"))
        request.put("data", data)
        // The request is built with org.json, but the Retrofit call takes a Gson JsonObject, hence
        // the trip through text.
        val body = JsonParser().parse(request.toString()) as JsonObject
        MyCustomApplication.apiServiceNew.AddUpdFormDetails(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FormSubmitObserver(this, idSchedule, idForm, idAudit, retryFlag))
    }

    private fun showProgress() {
        val builder = AlertDialog.Builder(requireContext())
        // The user cannot dismiss it while the chain runs; scheduleFailedUpload dismisses it.
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        progressDialog = builder.create()
        progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before show(), when the dialog adds its content.
        progressDialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.show()
    }

    /** Remembers which button started the submission ("" when none is running); Submit waits meanwhile. */
    fun updateSubmitState(state: String) {
        submitState = state
        binding.btnSubmit.isEnabled = state == ""
    }

    /** Uploads the next pending attachment of the schedule's form; failed ones follow, then the form is done. */
    fun scheduleAttachmentUpload(retryFlag: String, idSchedule: String, idForm: String) {
        // The query gives at most one pending row; each one done calls this again for the next.
        for (attachment in database!!.FormAttachmentsDao().getFormAttachments(idSchedule, idForm)) {
            // One JSON object with file_path and upload_url. A null column reads as an empty
            // object, so that attachment counts as done.
            val json = JSONObject(attachment.attachments ?: "{}")
            val file = File(json.optString("file_path"))
            val uploadUrl = json.optString("upload_url")
            if (uploadUrl != "" && file.exists()) {
                MyCustomApplication.apiServiceMultipartNew
                    .postImage2(uploadUrl, RequestBody.create(MediaType.parse("multipart/form-data"), file))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        AttachmentUploadObserver(
                            this, attachment.id_field_attachment ?: "", attachment.id_field ?: "",
                            idSchedule, idForm, retryFlag, attachment
                        )
                    )
                // One upload at a time; the observer carries the chain on.
                return
            }
            // Nothing to send for this one: it counts as done.
            database!!.FormAttachmentsDao()
                .updateSyncedFlag(attachment.id_field_attachment, attachment.id_field, idSchedule, idForm, "true")
            scheduleAttachmentUpload(retryFlag, idSchedule, idForm)
            return
        }
        scheduleFailedUpload(retryFlag, idSchedule, idForm)
    }

    /** Retries the next failed attachment; with none left the form is done. */
    fun scheduleFailedUpload(retryFlag: String, idSchedule: String, idForm: String) {
        for (failed in database!!.FormFailedAttachmentsDao().getFormFailedAttachments(idSchedule, idForm)) {
            val json = JSONObject(failed.attachments ?: "{}")
            val file = File(json.optString("file_path"))
            val uploadUrl = json.optString("upload_url")
            if (uploadUrl != "" && file.exists()) {
                MyCustomApplication.apiServiceMultipartNew
                    .postImage2(uploadUrl, RequestBody.create(MediaType.parse("multipart/form-data"), file))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        FailedAttachmentRetryObserver(
                            this, failed.id_field_attachment ?: "", failed.id_field ?: "",
                            idSchedule, idForm, retryFlag
                        )
                    )
                return
            }
            // An entry with no URL or no file is dropped instead of retried.
            database!!.FormFailedAttachmentsDao()
                .deleteRecord(failed.id_field_attachment, failed.id_field, idSchedule, idForm)
            scheduleFailedUpload(retryFlag, idSchedule, idForm)
            return
        }
        progressDialog?.dismiss()
        updateSubmitState("")
        Toast.makeText(requireContext(), getString(R.string.message_on_sync_success), Toast.LENGTH_SHORT).show()
        requireActivity().supportFragmentManager.popBackStack()
    }

    /** The audit was deleted on the server: its schedule, answers and attachments go from the phone. */
    fun deleteAuditData(idSchedule: String) {
        try {
            // Answers of every form of the audit for this schedule go first, then the schedule
            // row.
            for (form in database!!.AuditFormsDao().getAuditForm(idAudit)) {
                database!!.FormsDataDao().deleteById(form.id_form, idSchedule)
            }
            database!!.AuditScheduleDao().deleteById(idSchedule)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requireActivity().supportFragmentManager.popBackStack()
    }

    companion object {
        /**
         * Null ids, dates and times are stored as null and read back as "" in onViewCreated.
         */
        fun newInstance(
            idForm: String?, idSchedule: String?, formDate: String, date: String?, latitude: String,
            longitude: String, locality: String, fromTime: String?, tillTime: String?
        ) = FormsFragment().apply {
            arguments = Bundle().apply {
                putString("id_form", idForm)
                putString("id_schedule", idSchedule)
                putString("form_date", formDate)
                putString("date", date)
                putString("str_lat", latitude)
                putString("str_lon", longitude)
                putString("str_locality", locality)
                putString("from_time", fromTime)
                putString("till_time", tillTime)
            }
        }
    }
}
