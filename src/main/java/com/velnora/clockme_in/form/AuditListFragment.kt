/*
 * Shows either the stored forms or the stored audit schedules for the date held in the shared
 * calendar, and runs the sync of audit schedules, answers and attachments with the server. The
 * fragment reads rows through the DAOs of AppDatabase and fills one RecyclerView; the download
 * button instead fetches the date's schedules from the server, stores them with their categories
 * and answers, then reloads from the database. Tapping a schedule row starts or completes the
 * audit after time-window checks, and the status goes out through UpdAuditScheduleStatus, whose
 * reply AuditScheduleCheckObserver handles. A manual sync sends unsynced answers, uploads each
 * attachment to the URL the server returns, and records failed uploads for a background retry pass
 * that AttachmentUploadUrlObserver and FormAttachmentDeleteObserver continue. Many outcomes end in
 * refreshScreen, which reloads the list from the database.
 */
package com.velnora.clockme_in.form

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.AuditForms
import com.velnora.clockme_in.db.AuditSchedule
import com.velnora.clockme_in.db.FormAttachments
import com.velnora.clockme_in.db.FormFailedAttachments
import com.velnora.clockme_in.db.FormsData
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.FragmentFormsListBinding
import keyboard.KeyboardUtils
import helpers.ViewUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.FileChannel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import ui.UiThread
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Handles the reply to one retried upload of a failed attachment started by
 * uploadFailedAttachmentsTask. idFieldAttachment, idField, idSchedule and idForm together key the
 * failed record in FormFailedAttachmentsDao; attachment is that record, needed for its local_id
 * when a new upload URL must be requested. Either outcome first updates the loading text. Success
 * removes the record and starts a new retry pass, and failure asks the server for a fresh upload
 * URL for the same record.
 */
class FormAttachmentDeleteObserver(
    val fragment: AuditListFragment,
    val idFieldAttachment: String,
    val idField: String,
    val idSchedule: String?,
    val idForm: String?,
    val formName: String?,
    val attachment: FormFailedAttachments
) : Observer<ResponseBody> {

    /**
     * The upload reply body is not read; the record is removed only when onComplete runs after
     * this value.
     */
    override fun onNext(jsonObject: ResponseBody) {
        fragment.updateUploadProgress()
        jsonObject.toString()
    }

    /**
     * Runs after a successful upload. The record is deleted before the new pass starts, so that
     * pass, which rereads the failed list for the same schedule and form, no longer finds it and
     * does not upload it again.
     */
    override fun onComplete() {
        fragment.updateUploadProgress()
        // The attachment is uploaded, so it no longer counts as failed
        fragment.database!!.FormFailedAttachmentsDao()
            .deleteRecord(idFieldAttachment, idField, idSchedule, idForm)
        // Starts uploadFailedAttachmentsTask on a new thread; when the failed list is empty, that
        // pass dismisses the loading dialog and shows the sync success toast, which ends the
        // chain.
        fragment.uploadFailedAttachmentsInBackground(idSchedule, idForm, formName)
    }

    /**
     * A failed upload leaves the record in the failed table. The retry goes through the
     * main-thread handler to uploadFailedAttachments, which requests a new upload URL by the
     * record's local id; AttachmentUploadUrlObserver then stores it and starts another pass.
     */
    override fun onError(e: Throwable) {
        fragment.updateUploadProgress()
        "Exceptionz321 $e"
        // The record must carry a local_id; the !! throws on null before any retry is posted.
        fragment.uploadFailedAttachmentsAsync(attachment.local_id!!, idSchedule, idForm, formName)
    }

    /**
     * The Disposable is not kept, so this upload can't be cancelled from the fragment.
     */
    override fun onSubscribe(d: Disposable) {
    }
}

/**
 * Handles the GenerateUrlToUpload reply for one failed attachment. attachmentJson is the record's
 * stored attachment JSON. When a Success entry carries a non-empty upload_url, the same keys are
 * copied with the new URL, written back into the failed record, and a new retry pass starts. When
 * no such entry exists, or the request fails, the loading dialog closes, a generic error toast is
 * shown, and the record keeps its old URL.
 */
class AttachmentUploadUrlObserver(
    val attachmentJson: JSONObject,
    val fragment: AuditListFragment,
    val attachment: FormFailedAttachments,
    val idSchedule: String?,
    val idForm: String?,
    val formName: String?
) : Observer<JsonArray> {

    override fun onNext(jsonArray: JsonArray) {
        val updatedAttachment = JSONObject()
        if (jsonArray.size() > 0) {
            // size is the last index, and the loop runs i2 from 0 up to it inclusive, so every
            // element is visited: for 3 entries size is 2 and i2 takes 0, 1, 2. The size() > 0
            // check above makes size >= 0 hold.
            val size = jsonArray.size() - 1
            if (size >= 0) {
                var i2 = 0
                while (true) {
                    val jsonObject = jsonArray[i2] as JsonObject
                    // The comparison is case-sensitive and matches only "Success"; entries with
                    // any other response are skipped. A missing response key makes get return null
                    // and asString throw.
                    if (jsonObject.get("response").asString == "Success") {
                        val uploadUrl = jsonObject.get("upload_url").asString
                        // Keep the attachment data together with its new upload URL
                        if (uploadUrl != "") {
                            // JSONObject.get throws JSONException when a key is absent from
                            // attachmentJson, so the stored record needs all six keys. Values
                            // become strings through toString. When several Success entries carry
                            // URLs, put overwrites, and the last entry's URL is kept.
                            updatedAttachment.put("id_audit", attachmentJson.get("id_audit").toString())
                            updatedAttachment.put("id_form_field", attachmentJson.get("id_form_field").toString())
                            updatedAttachment.put("id_field_attachment", attachmentJson.get("id_field_attachment").toString())
                            updatedAttachment.put("id_field", attachmentJson.get("id_field").toString())
                            updatedAttachment.put("file_name", attachmentJson.get("file_name").toString())
                            updatedAttachment.put("file_path", attachmentJson.get("file_path").toString())
                            updatedAttachment.put("upload_url", uploadUrl)
                        }
                    }
                    if (i2 == size) {
                        break
                    }
                    i2++
                }
            }
        }
        // Non-empty only when some Success entry had a non-empty upload_url; a reply with one
        // Success entry whose upload_url is "" takes the error branch.
        if (updatedAttachment.length() > 0) {
            // The record is found by its own four ids, and its attachments column is replaced by
            // the rebuilt JSON, so the next pass reads the new upload_url from it.
            fragment.database!!.FormFailedAttachmentsDao()
                .updateFormFailedAttachments(
                    attachment.id_field_attachment,
                    attachment.id_field,
                    attachment.id_schedule,
                    attachment.id_form,
                    updatedAttachment.toString()
                )
            // The fresh pass runs on a new thread, checks the new URL and uploads the file again.
            fragment.uploadFailedAttachmentsInBackground(idSchedule, idForm, formName)
        } else {
            try {
                // A null loadingDialog throws here, the catch below prints it, and no toast is
                // shown.
                fragment.loadingDialog!!.dismiss()
                UiThread.run {
                    Toast.makeText(
                        fragment.activity!!,
                        fragment.getString(R.string.message_on_something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On a request failure nothing in the database changes and no new pass starts; the record
     * stays in the failed table for a later sync.
     */
    override fun onError(e: Throwable) {
        try {
            fragment.loadingDialog!!.dismiss()
            UiThread.run {
                Toast.makeText(
                    fragment.activity!!,
                    fragment.getString(R.string.message_on_something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}

/**
 * Handles the UpdAuditScheduleStatus reply for one schedule row sent by syncAuditStatus. Entries
 * with response "success" mark the stored row synced with its status unchanged; other entries may
 * report schedule_exist "0" or an audit_status code, and category_count may come in any entry.
 * After the loop, a deleted schedule leads to a dialog and removeScheduleOnConfirm, a reported
 * status to a message, and otherwise the number of stored categories is compared with
 * category_count. progressDialog is the dialog syncAuditStatus showed; fragment supplies context,
 * strings and the reload.
 */
class AuditScheduleCheckObserver(
    val database: AppDatabase,
    val schedule: AuditSchedule,
    val progressDialog: AlertDialog,
    val fragment: AuditListFragment
) : Observer<JsonArray> {

    override fun onNext(
        jsonArray: JsonArray
    ) {
        // Any exception in parsing or in the branches below is printed and swallowed here.
        try {
            // The defaults decide the empty case: a reply with no entries keeps auditExist true,
            // auditStatus "" and categoryCount "", so the category check below gets a non-number
            // and shows the missing-section dialog.
            var auditExist = true
            var auditStatus = ""
            var categoryCount = ""
            if (jsonArray.size() != 0) {
                // Same inclusive loop as in AttachmentUploadUrlObserver: size is the last index,
                // not the count.
                val size = jsonArray.size() - 1
                if (size >= 0) {
                    var i2 = 0
                    while (true) {
                        val jsonObject =
                            jsonArray[i2] as JsonObject
                        // Lowercase "success" here, matched case-sensitively, unlike the "Success"
                        // of the upload URL reply.
                        if ((jsonObject.get("response").asString == "success")
                        ) {
                            // Only an existing row is updated; the last argument "true" is the
                            // sync flag, and the status passed is the one that was sent, so the
                            // local row keeps it.
                            if (database.AuditScheduleDao().isAuditScheduleExist(
                                    schedule.id_schedule
                                ) > 0
                            ) {
                                database.AuditScheduleDao()
                                    .updateAuditScheduleStatus(schedule.id_schedule, schedule.status, "true")
                            }
                        } else {
                            // Only the exact string "0" marks the schedule as gone; a missing key
                            // or any other value keeps auditExist true.
                            if (jsonObject.has("schedule_exist")) {
                                if (jsonObject.get("schedule_exist").asString == "0") {
                                    auditExist = false
                                }
                            }
                            if (jsonObject.has("audit_status")) {
                                auditStatus = jsonObject.get("audit_status").asString
                            }
                        }
                        // Read from success and failure entries alike; when several entries carry
                        // it, the last one wins.
                        if (jsonObject.has("category_count")) {
                            categoryCount = jsonObject.get("category_count").asString
                        }
                        if (i2 == size) {
                            break
                        }
                        i2++
                    }
                }
            }
            if (auditExist) {

                progressDialog.dismiss()

                // An empty status means no failure entry reported one, so the status update stands
                // and only the categories are checked.
                if (auditStatus == "") {

                    // getAuditForm returns the stored categories of this audit, and its size is
                    // compared with the server's count.
                    val auditFormSubmissionList =
                        database.AuditFormsDao().getAuditForm(
                            schedule.id_audit
                        )
                    // toIntOrNull guards the toInt: for categoryCount "3" with three stored
                    // categories the list reloads; for "3" with two, or for "" or any non-number,
                    // the missing-section dialog is shown instead.
                    if (categoryCount.toIntOrNull() != null && auditFormSubmissionList.size == categoryCount.toInt()
                    ) {

                        fragment.refreshScreen(
                            AppUtils.formatCalendarDisplay(
                                AuditListFragment.myCalendar
                            ), ""
                        )
                    } else {

                        // This closes the fragment's shared loadingDialog, a different object from
                        // progressDialog, which is dismissed above; a null loadingDialog throws
                        // here and the outer catch prints it before the dialog below is built.
                        fragment.loadingDialog!!.dismiss()

                        val context: Context =
                            fragment.context!!

                        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
                        builder.setMessage(
                            fragment.getString(R.string.message_on_missing_section)
                        )
                        // Non-cancelable, so the list reload happens only through the OK button.
                        builder.setCancelable(false)
                        builder.setPositiveButton(
                            fragment.getString(R.string.str_ok)
                        ) { dialog: DialogInterface, which: Int ->
                            dialog.dismiss()
                            // vFetch "" reloads from the database only, with no server fetch.
                            fragment.refreshScreen(
                                AppUtils.formatCalendarDisplay(
                                    AuditListFragment.myCalendar
                                ), ""
                            )
                        }.create().show()
                    }
                } else {
                    // The codes "0", "1" and "2" pick a message; any other code leaves str "" and
                    // an empty dialog is still shown, whose OK reloads the list.
                    var str = ""
                    if (auditStatus == "0") {
                        str = fragment.getString(R.string.message_on_audit_scheduled)
                    } else if (auditStatus == "1") {
                        str = fragment.getString(R.string.message_on_audit_inprocess)
                    } else if (auditStatus == "2") {
                        str = fragment.getString(R.string.message_on_audit_completed)
                    }

                    val context: Context =
                        fragment.context!!

                    val builder = AlertDialog.Builder(context)
                    builder.setMessage(str)
                    builder.setCancelable(false)
                    builder.setPositiveButton(
                        fragment.getString(R.string.str_ok)
                    ) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        fragment.refreshScreen(
                            AppUtils.formatCalendarDisplay(
                                AuditListFragment.myCalendar
                            ), ""
                        )
                    }
                    builder.create().show()
                }
            } else {

                // Reached when some entry reported schedule_exist "0".
                progressDialog.dismiss()

                val context: Context =
                    fragment.context!!


                val builder = AlertDialog.Builder(context)
                builder.setMessage(
                    fragment.getString(R.string.message_on_audit_deleted)
                )
                builder.setCancelable(false)
                builder.setPositiveButton(
                    fragment.getString(R.string.str_ok)
                ) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    // removeScheduleOnConfirm deletes the schedule's stored answers, attachment
                    // records, local media and the schedule row, then reloads.
                    fragment.removeScheduleOnConfirm(
                        schedule.id_schedule
                    )
                }
                builder.create().show()

            }
        } catch (unused: Exception) {
            unused.printStackTrace()
        }
    }

    /**
     * On a request failure the stored row keeps the "false" sync flag that getNotSyncedById is
     * queried with, so a later tap sends the status again.
     */
    override fun onError(e: Throwable) {


        e.toString()

        progressDialog.dismiss()

        Toast.makeText(
            fragment.activity!!,
            fragment.getString(R.string.message_on_something_went_wrong),
            Toast.LENGTH_SHORT
        ).show()
        // Reloads from the database; the row shows whatever status was saved before the request.
        fragment.refreshScreen(
            AppUtils.formatCalendarDisplay(
                AuditListFragment.myCalendar
            ), ""
        )
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}

/**
 * Lists forms or audit schedules for the chosen date and handles taps from both adapters. The
 * observer classes in this file read its fields database and loadingDialog, and through
 * updateUploadProgress also handler and loadingText. The sync methods chain through callbacks, so
 * loadingDialog must be set by syncFormData or fetchAuditSchedulesFromServer before their
 * observers dismiss it. myCalendar in the companion object holds the chosen date for all
 * instances.
 */
class AuditListFragment : Fragment(), FormsListAdapter.FormsClickListener,
    AuditScheduleListAdapter.AuditScheduleClickListener {

    /**
     * Set in onCreateView; lateinit throws if it is read before that.
     */
    lateinit var binding: FragmentFormsListBinding

    var logTag = "FormsListFragment"
    /**
     * Rebuilt with a new adapter on each loadFormsList call; the schedule list below is rebuilt
     * the same way by loadAuditSchedules, and whichever ran last owns the RecyclerView.
     */
    var formsList: ArrayList<FormsModel>? = null
    var formsAdapter: FormsListAdapter? = null

    var scheduleList: ArrayList<AuditScheduleModel>? = null
    var scheduleAdapter: AuditScheduleListAdapter? = null

    /**
     * Assigned in onViewCreated and used with !! by the sync chain and the observer classes;
     * several other methods open AppDatabase.getDatabase on their own instead.
     */
    var database: AppDatabase? = null

    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    private val multipartApiService: ApiService = MyCustomApplication.apiServiceMultipartNew

    /**
     * One slot shared by fetchAuditSchedulesFromServer and syncFormData; each build replaces the
     * reference, and the end of each callback chain dismisses whichever dialog it holds at that
     * moment.
     */
    var loadingDialog: AlertDialog? = null
    /**
     * The text view inside loadingDialog; upload counts are written into it, and it stays null
     * until a loading dialog with this layout is built.
     */
    private var loadingText: TextView? = null
    /**
     * Set before the schedule request and cleared in each outcome of its observer, so a second tap
     * while a request runs does nothing.
     */
    private var isLoading = false
    /**
     * Handler() binds to the Looper of the thread that constructs the fragment; worker threads
     * post their UI work through it.
     */
    var handler = Handler()

    val requestCode = 124

    var auditor = ""
    var latitude = ""
    var longitude = ""
    /**
     * Filled by fetchSubLocality and passed on to the form screens opened from this list; "" until
     * the geocoder answers or when it fails.
     */
    var locality = ""

    /**
     * Dialog shown while the geocoder runs; built and dismissed on the main thread.
     */
    private var locationDialog: AlertDialog? = null
    private var locationText: TextView? = null

    /**
     * The dialog is posted to the main thread's handler; the geocoder lookup itself then runs on a
     * worker thread.
     */
    fun fetchSubLocalityAsync() {
        // post runs the runnable after the current main-thread work, so the dialog is built once
        // onViewCreated has returned.
        handler.post(Runnable { fetchSubLocality() })
    }

    /**
     * Shows a non-cancelable dialog, geocodes on a worker thread and posts the result back.
     * sublocality stays "" when the coordinates are empty, when the geocoder finds nothing or when
     * it throws, and the dialog closes after both the success and failure paths.
     */
    private fun fetchSubLocality() {
        var sublocality = ""
        val mBuilder = AlertDialog.Builder(context!!)
        mBuilder.setCancelable(false)
        val mDialogView = activity!!.layoutInflater
            .inflate(R.layout.loading_dialog_info, null)
        mBuilder.setView(mDialogView)
        locationText = mDialogView.findViewById<View>(R.id.loadingText) as TextView
        locationText!!.text = "Fetching location..."
        locationDialog = mBuilder.create()
        // The window setup must come before show: requestFeature throws once the dialog content
        // has been created.
        if (locationDialog != null) if (locationDialog!!.window != null) {
            locationDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            locationDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        locationDialog!!.show()

        // getFromLocation blocks on a lookup, so it runs here rather than on the main thread.
        Thread {
            try {
                val geocoder = Geocoder(activity!!)
                try {
                    if (latitude != "" && longitude != "") {
                        // maxResults 1: only the best match is read.
                        val addresses = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
                        if (addresses != null && !addresses.isEmpty()) {
                            sublocality = addresses[0].subLocality
                        }
                    }
                } catch (ioException: IOException) {
                    ioException.localizedMessage
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The field and dialog are touched back on the main thread; this runs after both try
            // blocks, so the dialog closes even when the lookup failed.
            handler.post {
                locality = sublocality

                locationDialog!!.dismiss()
            }
        }.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent false: the fragment manager adds the returned root to the container
        // itself.
        binding = FragmentFormsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened before refreshScreen below, since the sync chain reads this field with !!.
        database = AppDatabase.getDatabase(context!!)!!

        auditor = arguments?.getString("auditor").toString()
        latitude = arguments?.getString("str_lat").toString()
        longitude = arguments?.getString("str_lon").toString()

        // A null keyListener stops typing into the date field; the date changes only through the
        // picker.
        binding.etFormDate.keyListener = null
        binding.etFormDate.setOnClickListener {
            showDatePicker(it)
        }

        val mLayoutManager = LinearLayoutManager(context)
        binding.rvFormsList.layoutManager = mLayoutManager

        setupRecyclerView()
        // Initial load with vFetch "", so opening the screen reads only the database; a server
        // fetch needs the download button.
        refreshScreen(ClockmeUtils.helper.formatCalendarDisplay(myCalendar), "")
        try {
            // Offline, the geocoder is not started and locality stays "".
            if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                fetchSubLocalityAsync()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        binding.ivDownload.setOnClickListener {
            confirmDownload(it)
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Sets FAB visibility from two preferences: it shows only when form_type is "8" and self_audit
     * is "1". A scroll listener hides it while the list moves and shows it again under the same
     * condition once scrolling stops, and a click opens the add-schedule screen. Exceptions, such
     * as a missing context, are printed.
     */
    fun setupRecyclerView() {
        try {
            if (ClockmeUtils.helper.getStringPref(context!!, "form_type").equals("8")) {
                if (ClockmeUtils.helper.getStringPref(context!!, "self_audit").equals("1")) {
                    binding.fabAddScheduleAudit.show()
                } else {
                    binding.fabAddScheduleAudit.hide()
                }
            } else {
                binding.fabAddScheduleAudit.hide()
            }

            binding.rvFormsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Both branches hide: any vertical movement while the FAB is visible hides it,
                    // and dy == 0 leaves it as it is.
                    if (dy > 0 && binding.fabAddScheduleAudit.visibility == View.VISIBLE) {
                        binding.fabAddScheduleAudit.hide()
                    } else if (dy < 0 && binding.fabAddScheduleAudit.visibility == View.VISIBLE) {
                        binding.fabAddScheduleAudit.hide()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) { // Show FAB when scrolling stops
                        // The preferences are read again at each stop, so a change made elsewhere
                        // takes effect on the next scroll.
                        if (ClockmeUtils.helper.getStringPref(context!!, "form_type").equals("8")
                            && ClockmeUtils.helper.getStringPref(context!!, "self_audit").equals("1")
                        ) {
                            binding.fabAddScheduleAudit.show()
                            return
                        }
                        binding.fabAddScheduleAudit.hide()
                    }
                }
            })

            binding.fabAddScheduleAudit.setOnClickListener {
                openAddScheduleAudit(it)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Repeats the preference checks of setupRecyclerView. With both set it needs network and
     * replaces content_frame with AddScheduleAuditFragment created with "0", on the back stack;
     * offline it shows an alert. Otherwise the click does nothing.
     */
    private fun openAddScheduleAudit(view: View?) {
        if (ClockmeUtils.helper.getStringPref(context!!, "form_type").equals("8")) {
            if (ClockmeUtils.helper.getStringPref(context!!, "self_audit").equals("1")) {
                if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                    activity!!.supportFragmentManager
                        .beginTransaction()
                        .addToBackStack(getString(R.string.welcomeUserFragment))
                        .replace(
                            R.id.content_frame,
                            AddScheduleAuditFragment.newInstance("0"),
                            getString(R.string.AddScheduleAuditFragment)
                        )
                        .commit()
                } else {
                    ClockmeUtils.helper.showAlert(
                        context,
                        getString(R.string.no_internet_connection)
                    )
                }
            }
        }
    }

    /**
     * The month from DatePickerDialog is 0-based like Calendar.MONTH, so it goes in unchanged. The
     * shared calendar is updated first, so the reload below and all later reloads use the new
     * date.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        refreshScreen(ClockmeUtils.helper.formatCalendarDisplay(myCalendar), "")

    }

    /**
     * Writes the date into the field and then reads it back trimmed, so each loader uses the
     * displayed text. auditor "0" lists forms and ignores vFetch. Otherwise vFetch "1" with
     * network fetches from the server, and offline it falls back silently to the database.
     */
    fun refreshScreen(strDate: String, vFetch: String) {
        binding.etFormDate.setText(strDate)

        if (auditor == "0") {
            loadFormsList(binding.etFormDate.text.toString().trim())
        } else {
            if (ClockmeUtils.helper.isNetworkAvailable(context) && vFetch == "1") {
                fetchAuditSchedulesFromServer(binding.etFormDate.text.toString().trim())
            } else {
                loadAuditSchedules(binding.etFormDate.text.toString().trim())
            }
        }
    }

    /**
     * Fetches the day's scheduled audits and stores schedules, categories and answers, then
     * reloads from the database. An empty date or a fetch already running returns at once. The
     * reply is handled on the main thread, so the database writes in onNext run there.
     */
    fun fetchAuditSchedulesFromServer(seletedDate: String) {

        if (!TextUtils.isEmpty(seletedDate)) {
            if (isLoading.equals(false)) {
                try {
                    isLoading = true

                    // The displayed date is converted here and sent as schedule_date.
                    val isoFormat = ClockmeUtils.helper.convertDmyToIso(seletedDate)

                    val mBuilder = AlertDialog.Builder(context!!)
                    mBuilder.setCancelable(false)
                    val inflater = this.layoutInflater
                    val mDialogView = inflater.inflate(R.layout.loading_dialog_info, null)
                    mBuilder.setView(mDialogView)
                    loadingText = mDialogView.findViewById<View>(R.id.loadingText) as TextView
                    loadingText!!.text = getString(R.string.loading_message)
                    loadingDialog = mBuilder.create()
                    if (loadingDialog != null) if (loadingDialog!!.window != null) {
                        loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        loadingDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                    }
                    loadingDialog!!.show()

                    // A local database that shadows the field; the observer below writes through
                    // this one.
                    var database = AppDatabase.getDatabase(context!!)!!

                    val jsonObject2 = JSONObject()
                    jsonObject2.put("method", "GetUserScheduledAuditsApp")
                    jsonObject2.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
                    // schedule_status is fixed to "1" in this request.
                    jsonObject2.put("schedule_status", "1")
                    jsonObject2.put("schedule_date", isoFormat)

                    // Built with org.json and reparsed into Gson's JsonObject, the type the API
                    // call takes.
                    val jsonObject = JsonParser().parse(jsonObject2.toString()) as JsonObject
                    // subscribeOn io runs the request off the main thread; observeOn mainThread
                    // delivers the reply there.
                    MyCustomApplication.apiServiceNew.GetUserScheduledAuditsApp(jsonObject)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<JsonArray> {
                            override fun onNext(jsonArray: JsonArray) {
                                try {
                                    if (jsonArray.size() > 0) {
                                        // Only entries whose response is "success" and that carry
                                        // appointment_dt are stored; others are skipped without
                                        // notice.
                                        for (j in 0..<jsonArray.size()) {
                                            val jsonObject = jsonArray.get(j) as JsonObject
                                            val response = jsonObject["response"].asString

                                            if (response == "success") {

                                                if (jsonObject.has("appointment_dt")) {

                                                    val strAppointmentDate =
                                                        jsonObject["appointment_dt"].asString
                                                    var strAppointmentDateOnly = ""
                                                    // Keeps the text before the first space: "D T" gives
                                                    // "D". A value without a space leaves the date-only
                                                    // part "".
                                                    if (strAppointmentDate.contains(" ")) {
                                                        strAppointmentDateOnly = strAppointmentDate.split(" ")[0]
                                                    }

                                                    // auth_letter, id_audit, id_schedule, id_org,
                                                    // org_name, store_key, audit_status and audit_count
                                                    // must be present and non-null: a missing key gives
                                                    // null and a JSON null makes asString throw, and the
                                                    // outer catch then drops the remaining entries and
                                                    // reloads from the database.
                                                    val authLetter = jsonObject["auth_letter"].asString

                                                    val auditId = jsonObject["id_audit"].asString
                                                    var mFilePath = ""
                                                    // An empty auth_letter skips the download and stores
                                                    // local path "".
                                                    if (authLetter != "") {
                                                        // downloadFile only enqueues; the returned path is
                                                        // stored at once even though the file may arrive
                                                        // later.
                                                        mFilePath = downloadFile(
                                                            helpers.ImageUrls.getBaseUrl() + authLetter,
                                                            "auth_letter"
                                                        )
                                                    }

                                                    var expiry_dt = ""
                                                    // These checks cover a JSON null only; a missing key
                                                    // still throws.
                                                    if (jsonObject["expiry_dt"].isJsonNull) {
                                                        expiry_dt = ""
                                                    } else {
                                                        expiry_dt = jsonObject["expiry_dt"].asString
                                                    }

                                                    var strAuditName = ""
                                                    if (jsonObject["audit_name"].isJsonNull) {
                                                        strAuditName = ""
                                                    } else {
                                                        strAuditName = jsonObject["audit_name"].asString
                                                    }

                                                    var org_pincode = ""
                                                    var org_address = ""
                                                    var org_city = ""
                                                    var org_region = ""
                                                    var org_state = ""
                                                    var org_country = ""
                                                    var form_time = ""
                                                    var form_time_till = ""

                                                    if (jsonObject["org_pincode"].isJsonNull) {
                                                        org_pincode = ""
                                                    } else {
                                                        org_pincode = jsonObject["org_pincode"].asString
                                                    }

                                                    if (jsonObject["org_address"].isJsonNull) {
                                                        org_address = ""
                                                    } else {
                                                        org_address = jsonObject["org_address"].asString
                                                    }

                                                    if (jsonObject["org_city"].isJsonNull) {
                                                        org_city = ""
                                                    } else {
                                                        org_city = jsonObject["org_city"].asString
                                                    }

                                                    if (jsonObject["org_region"].isJsonNull) {
                                                        org_region = ""
                                                    } else {
                                                        org_region = jsonObject["org_region"].asString
                                                    }

                                                    if (jsonObject["org_state"].isJsonNull) {
                                                        org_state = ""
                                                    } else {
                                                        org_state = jsonObject["org_state"].asString
                                                    }

                                                    if (jsonObject["org_country"].isJsonNull) {
                                                        org_country = ""
                                                    } else {
                                                        org_country = jsonObject["org_country"].asString
                                                    }

                                                    if (jsonObject["form_time"].isJsonNull) {
                                                        form_time = ""
                                                    } else {
                                                        form_time = jsonObject["form_time"].asString
                                                    }

                                                    if (jsonObject["form_time_till"].isJsonNull) {
                                                        form_time_till = ""
                                                    } else {
                                                        form_time_till = jsonObject["form_time_till"].asString
                                                    }

                                                    // Upsert by id_schedule; both branches store the
                                                    // full appointment text and its date part and set
                                                    // the sync flag "true", marking the row as matching
                                                    // the server. The update call and the constructor
                                                    // take the same values in different orders.
                                                    if (database.AuditScheduleDao()
                                                            .isAuditScheduleExist(jsonObject["id_schedule"].asString) > 0
                                                    ) {
                                                        // update
                                                        database.AuditScheduleDao()
                                                            .updateAuditSchedule(
                                                                jsonObject["id_schedule"].asString,
                                                                auditId,
                                                                strAuditName,
                                                                strAppointmentDateOnly,
                                                                jsonObject["id_org"].asString,
                                                                jsonObject["org_name"].asString,
                                                                org_address,
                                                                org_city,
                                                                org_region,
                                                                org_state,
                                                                org_country,
                                                                org_pincode,
                                                                authLetter,
                                                                mFilePath,
                                                                jsonObject["store_key"].asString,
                                                                jsonObject["audit_status"].asString,
                                                                jsonObject["audit_count"].asString,
                                                                form_time,
                                                                form_time_till,
                                                                "",
                                                                "",
                                                                strAppointmentDate,
                                                                expiry_dt,
                                                                "true"
                                                            )
                                                    } else {
                                                        // insert
                                                        val auditSchedule = AuditSchedule(
                                                            null,
                                                            jsonObject["id_schedule"].asString,
                                                            auditId,
                                                            strAuditName,
                                                            strAppointmentDateOnly,
                                                            strAppointmentDate,
                                                            jsonObject["id_org"].asString,
                                                            jsonObject["org_name"].asString,
                                                            org_address,
                                                            org_city,
                                                            org_region,
                                                            org_state,
                                                            org_country,
                                                            org_pincode,
                                                            authLetter,
                                                            mFilePath,
                                                            jsonObject["store_key"].asString,
                                                            jsonObject["audit_status"].asString,
                                                            jsonObject["audit_count"].asString,
                                                            form_time,
                                                            form_time_till,
                                                            "",
                                                            "",
                                                            expiry_dt,
                                                            "true"
                                                        )
                                                        database.AuditScheduleDao().insertAll(
                                                            auditSchedule
                                                        )

                                                    }

                                                    // audit holds the categories of this audit, each
                                                    // with its components and possibly saved answers.
                                                    if (jsonObject.has("audit")) {

                                                        val jsonArray1 =
                                                            JSONArray(jsonObject["audit"].toString())
                                                        // Each category has its own try, so one bad category
                                                        // is skipped and the loop goes on.
                                                        for (k in 0..<jsonArray1.length()) {
                                                            try {

                                                                val jsonObject1 =
                                                                    jsonArray1.getJSONObject(k)

                                                                // A category not yet stored is saved with its
                                                                // components; a stored one is not refreshed here,
                                                                // and only its answers under data are written.
                                                                if (database.AuditFormsDao().isAuditFormExist(auditId, jsonObject1["id_category"].toString()) == 0) {

                                                                    // component is parsed from the category's JSON text
                                                                    // and edited in place before being stored.
                                                                    val jsonArray2 =
                                                                        JSONArray(jsonObject1["component"].toString())

                                                                    for (l in 0..<jsonArray2.length()) {
                                                                        try {

                                                                            val jsonObject2 =
                                                                                jsonArray2.getJSONObject(l)

                                                                            // add reference pic
                                                                            var referencePics: String
                                                                            referencePics =
                                                                                jsonObject2["reference_pic"].toString()

                                                                            var doReferenceDownload =
                                                                                ""
                                                                            if (referencePics != "") {
                                                                                referencePics =
                                                                                    ClockmeUtils.helper.removeBlankParts(
                                                                                        referencePics
                                                                                    )
                                                                                val referencePicsList =
                                                                                    referencePics.split("|")

                                                                                // Each non-empty part without "DCIM" is downloaded,
                                                                                // and its local path plus "|" is appended. Parts
                                                                                // already holding a DCIM path are skipped, and DCIM
                                                                                // is where downloadFile saves reference pictures.
                                                                                // Example: "p/a.jpg|q/b.jpg" gives
                                                                                // "<dir>/a.jpg|<dir>/b.jpg|", with <dir> the app's
                                                                                // DCIM folder and a trailing "|" left at the end.
                                                                                for (filePath in referencePicsList) {
                                                                                    if (filePath == "") {
                                                                                        continue
                                                                                    }
                                                                                    if (!filePath.toString().contains(
                                                                                            "DCIM"
                                                                                        )
                                                                                    ) {
                                                                                        doReferenceDownload +=
                                                                                            downloadFile(
                                                                                                helpers.ImageUrls.getBaseUrl() + filePath,
                                                                                                "reference_pic"
                                                                                            ) + "|"
                                                                                    }
                                                                                }
                                                                            }

                                                                            // local_reference_pic carries the local paths;
                                                                            // reference_pic keeps the server list as returned by
                                                                            // removeBlankParts.
                                                                            jsonObject2.put(
                                                                                "local_reference_pic",
                                                                                doReferenceDownload
                                                                            )
                                                                            jsonObject2.put(
                                                                                "reference_pic",
                                                                                referencePics
                                                                            )

                                                                            // Writes the edited component back at the same
                                                                            // index, so jsonArray2.toString() below holds the
                                                                            // new keys.
                                                                            jsonArray2.put(
                                                                                l,
                                                                                jsonObject2
                                                                            )
                                                                        } catch (ex: java.lang.Exception) {
                                                                            ex.printStackTrace()
                                                                        }
                                                                    }

                                                                    // overall_na is optional in the reply and stored as
                                                                    // "" when absent.
                                                                    var overall_na = ""
                                                                    if (jsonObject1.has("overall_na")) {
                                                                        overall_na =
                                                                            jsonObject1["overall_na"].toString()
                                                                    }

                                                                    // Stores the category with the edited components,
                                                                    // the org id of the schedule and component_count.
                                                                    if (database.AuditFormsDao()
                                                                            .isAuditFormExist(
                                                                                auditId,
                                                                                jsonObject1["id_category"].toString()
                                                                            ) > 0
                                                                    ) {
                                                                        database.AuditFormsDao()
                                                                            .updateAuditForm(
                                                                                auditId,
                                                                                jsonObject1["id_category"].toString(),
                                                                                jsonObject1["category_name"].toString(),
                                                                                jsonObject["id_org"].asString,
                                                                                jsonArray2.toString(),
                                                                                jsonObject1["component_count"].toString(),
                                                                                overall_na
                                                                            )
                                                                    } else {
                                                                        val auditForms =
                                                                            AuditForms(
                                                                                null,
                                                                                auditId,
                                                                                jsonObject1["id_category"].toString(),
                                                                                jsonObject1["category_name"].toString(),
                                                                                jsonObject["id_org"].asString,
                                                                                "",
                                                                                jsonArray2.toString(),
                                                                                jsonObject1["component_count"].toString(),
                                                                                overall_na
                                                                            )
                                                                        database.AuditFormsDao().insertAll(
                                                                            auditForms
                                                                        )

                                                                    }

                                                                } else if (jsonObject1.has("data")) {
                                                                    // For a stored category, data carries saved answers;
                                                                    // each one is upserted into FormsData with deleted
                                                                    // attachments "[]" and sync flag "true".
                                                                    val jsonArray2 =
                                                                        JSONArray(jsonObject1["data"].toString())
                                                                    for (l in 0..<jsonArray2.length()) {
                                                                        try {
                                                                            val jsonObject2 =
                                                                                jsonArray2.getJSONObject(
                                                                                    l
                                                                                )
                                                                            // These use JSONObject.get, which throws when a key
                                                                            // is absent; the per-answer catch then skips only
                                                                            // that answer. A JSON null becomes the text "null".
                                                                            val idFormField =
                                                                                jsonObject2["id_form_field"].toString()
                                                                            val idCategory =
                                                                                jsonObject2["id_category"].toString()
                                                                            val idField =
                                                                                jsonObject2["id_field"].toString()
                                                                            val idSchedule =
                                                                                jsonObject2["id_schedule"].toString()
                                                                            val fieldValue =
                                                                                jsonObject2["field_value"].toString()
                                                                            val comments =
                                                                                jsonObject2["comments"].toString()
                                                                            val attachments =
                                                                                jsonObject2["attachments"].toString()
                                                                            val createddt =
                                                                                jsonObject2["createddt"].toString()

                                                                            // The category id goes into the argument that
                                                                            // syncFormData fills with the form id. Only a count
                                                                            // of exactly 1 updates; 0, or 2 and more, inserts a
                                                                            // new row.
                                                                            if (database.FormsDataDao()
                                                                                    .isFormDataExist(
                                                                                        idCategory,
                                                                                        idSchedule,
                                                                                        idField
                                                                                    ) == 1
                                                                            ) {
                                                                                // update
                                                                                database.FormsDataDao()
                                                                                    .updateFormData(
                                                                                        idFormField,
                                                                                        idCategory,
                                                                                        idSchedule,
                                                                                        idField,
                                                                                        fieldValue,
                                                                                        comments,
                                                                                        attachments,
                                                                                        "[]",
                                                                                        createddt,
                                                                                        "true"
                                                                                    )
                                                                            } else {
                                                                                // insert
                                                                                val formsData =
                                                                                    FormsData(
                                                                                        null,
                                                                                        idFormField,
                                                                                        idCategory,
                                                                                        idSchedule,
                                                                                        idField,
                                                                                        fieldValue,
                                                                                        comments,
                                                                                        attachments,
                                                                                        "[]",
                                                                                        createddt,
                                                                                        "true"
                                                                                    )
                                                                                database.FormsDataDao()
                                                                                    .insertAll(
                                                                                        formsData
                                                                                    )

                                                                            }
                                                                        } catch (ex: java.lang.Exception) {
                                                                            ex.printStackTrace()
                                                                        }
                                                                    }
                                                                }

                                                            } catch (ex: java.lang.Exception) {
                                                                ex.printStackTrace()
                                                            }
                                                        }

                                                    }

                                                }

                                            }
                                        }
                                    }
                                    // The dialog and the loading flag are reset when parsing
                                    // reaches this point, or in the catch below after an
                                    // exception inside the outer try.
                                    loadingDialog!!.dismiss()
                                    isLoading = false
                                    // The list is rebuilt from the database after each reply, so
                                    // entries stored before an exception still show.
                                    loadAuditSchedules(binding.etFormDate.text.toString().trim())

                                } catch (ex: java.lang.Exception) {
                                    ex.printStackTrace()
                                    loadingDialog!!.dismiss()
                                    isLoading = false
                                    loadAuditSchedules(binding.etFormDate.text.toString().trim())
                                }

                            }

                            // A failed request changes nothing stored; the list shows what the
                            // database already had, and isLoading is cleared so the button works
                            // again.
                            override fun onError(e: Throwable) {
                                e.toString()
                                loadingDialog!!.dismiss()
                                isLoading = false
                                loadAuditSchedules(binding.etFormDate.text.toString().trim())
                            }

                            override fun onSubscribe(d: Disposable) {}

                            override fun onComplete() {}
                        })

                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Maps a URL to a file in the app's external files area and enqueues a DownloadManager request
     * when it is not there yet. Auth letters go under Documents, others under DCIM. The path is
     * returned at once while the system runs the download, so the file may not exist yet. Example:
     * ".../x/a1.pdf" with "auth_letter" gives "<Documents dir>/a1.pdf".
     */
    fun downloadFile(url: String, from: String): String {
        "url $url"
        // The text after the last "/"; a URL without one becomes the whole name.
        val strLocalFile: String = url.substring(url.lastIndexOf("/") + 1)
        val storageDir: File?
        if (from == "auth_letter") {
            storageDir = activity!!.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        } else {
            storageDir = activity!!.getExternalFilesDir(Environment.DIRECTORY_DCIM)
        }
        // getExternalFilesDir returns null when shared storage is not available, and the !! then
        // throws to the caller.
        if (!storageDir!!.exists()) {
            storageDir.mkdirs()
        }
        var downloadedFile = File(storageDir.path + "/" + strLocalFile)
        // Downloads only when no local copy exists yet
        if (!downloadedFile.exists()) {
            // File(parent, child) names the same path as the one built above.
            downloadedFile = File(storageDir, strLocalFile)
            // Allowed over Wi-Fi or mobile networks; the destination is the file computed above.
            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setDestinationUri(Uri.fromFile(downloadedFile))
            val dm =
                requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
        }

        return downloadedFile.absolutePath
    }


    /**
     * Dispatches on the id of the tapped view; each block checks its own ids, with iv_forms and
     * tv_audit_name sharing one block and iv_sync and tv_pending another.
     */
    override fun onScheduleClick(
        auditScheduleModel: AuditScheduleModel,
        view: View
    ) {
        view.id
        if (view.getId() == R.id.iv_forms || view.getId() == R.id.tv_audit_name) {
            // The audit name is saved to preferences before the forms screen opens.
            ClockmeUtils.helper.saveString(
                context!!,
                "audit_name",
                auditScheduleModel.auditName.toString()
            )
            // The chosen date, appointment, coordinates, locality and form times go to
            // AuditFormsListFragment; the back stack entry lets back return here.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .addToBackStack(getString(R.string.welcomeUserFragment))
                .replace(
                    R.id.content_frame, AuditFormsListFragment.newInstance(
                        auditScheduleModel.idSchedule,
                        binding.etFormDate.text.toString().trim(),
                        auditScheduleModel.appointmentDt,
                        this.latitude, this.longitude, this.locality,
                        auditScheduleModel.formTime, auditScheduleModel.formTimeTill
                    ), getString(
                        R.string.welcomeUserFragment
                    )
                )
                .commit()
        }

        if (view.getId() == R.id.iv_auth_letter) {
            try {
                // Kotlin's equals on a null String? returns false, so a null local path enters
                // this block and throws at the !! below, which the catch prints.
                if (!auditScheduleModel.localAuthLetter.equals("")) {
                    try {
                        var mFilePath = auditScheduleModel.localAuthLetter!!
                        val downloadedFile = File(mFilePath)
                        // When the local copy is gone it is downloaded again unless the server
                        // path holds "DCIM"; the PDF screen opens right away with the path, even
                        // if the download has not finished.
                        if (!downloadedFile.exists()) {
                            if (!auditScheduleModel.authLetter!!.contains("DCIM")) {
                                mFilePath = downloadFile(
                                    helpers.ImageUrls.getBaseUrl() + auditScheduleModel.authLetter,
                                    "auth_letter"
                                )
                            }
                        }

                        requireActivity().supportFragmentManager
                            .beginTransaction()
                            .addToBackStack(getString(R.string.welcomeUserFragment))
                            .replace(
                                R.id.content_frame, PdfViewerFragment.Companion().newInstance(
                                    mFilePath
                                ), getString(
                                    R.string.scheduleFragment
                                )
                            )
                            .commit()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }


        // Start and complete button. Status "0" starts the audit, "1" completes it after checks,
        // "2" resends the status; each needs the audit window open and automatic time and time
        // zone on.
        if (view.getId() == R.id.btn_start) {
            ViewUtils.onViewClicked(
                view,
                context!!
            )

            // Blocks only when the appointment is not today and the org name is empty; a schedule
            // on another day with an org name goes on to the window checks.
            if (!ClockmeUtils.helper.isToday(auditScheduleModel.appointmentDt)
                && auditScheduleModel.orgName.equals("")
            ) {
                val builder = AlertDialog.Builder(context!!)
                builder.setMessage(getString(R.string.message_on_todays_audit))
                builder.setCancelable(false)

                builder.setPositiveButton(
                    getString(R.string.str_ok),
                    { dialog, id ->
                        dialog.dismiss()
                    })

                val alert = builder.create()
                alert.show()
            } else {
                // formTime and fromTimeTill feed the message shown when the window is closed; they
                // start from the model and are replaced by the stored appointment and expiry times
                // when a row has both.
                var appDatabase = AppDatabase.getDatabase(context!!)!!
                var formTime = auditScheduleModel.formTime!!
                var fromTimeTill = auditScheduleModel.formTimeTill!!
                val formDataList =
                    appDatabase.AuditScheduleDao()
                        .getAuditScheduleById(auditScheduleModel.idSchedule!!)

                var isWithinWindow = false
                var doSkip = false
                // A row with both appointment_tm and expiry_dt uses the full date-time window, and
                // doSkip stops the form-time check; when several rows qualify, the last one
                // decides.
                for (formData in formDataList) {

                    if (!formData.appointment_tm.equals("")
                        && !formData.expiry_dt.equals("")
                    ) {
                        isWithinWindow = isWithinAuditWindow(
                            formData.appointment_tm!!,
                            formData.expiry_dt!!
                        )

                        formTime =
                            ClockmeUtils.helper.convertDateTimeToTime12(formData.appointment_tm!!)
                        fromTimeTill =
                            ClockmeUtils.helper.convertDateTimeToTime12(formData.expiry_dt!!)

                        // With audit_company "1" the message shows the expiry as a full date and
                        // time instead of a time.
                        if (ClockmeUtils.helper.getStringPref(
                                context!!,
                                "audit_company"
                            ).equals("1")
                        ) {
                            fromTimeTill =
                                ClockmeUtils.helper.convertDateTimeToDisplayDash(formData.expiry_dt!!)
                        }
                        doSkip = true
                    }
                }
                if (!doSkip) {
                    // Without stored date-times the window is the form times on the appointment
                    // date, with an hour of grace after the end.
                    isWithinWindow = isWithinFormTime(
                        auditScheduleModel.appointmentDt!!,
                        auditScheduleModel.formTime!!,
                        auditScheduleModel.formTimeTill!!
                    )
                }

                if (!isWithinWindow) {
                    var strMessage: String = ""
                    strMessage = getString(R.string.message_on_cannot_submit_one)
                    // The message joins four string resources with the displayed date, the start
                    // time and the end time.
                    strMessage =
                        strMessage + binding.etFormDate.text.toString().trim() + getString(R.string.message_on_cannot_submit_two)
                    strMessage = strMessage + formTime + getString(R.string.message_on_cannot_submit_three)
                    strMessage = strMessage + fromTimeTill + getString(R.string.message_on_cannot_submit_four)

                    val builder = AlertDialog.Builder(context!!)
                    builder.setMessage(strMessage)
                    builder.setCancelable(false)

                    builder.setPositiveButton(
                        this.getString(R.string.str_ok),
                        { dialog, id ->
                            dialog.dismiss()
                        })

                    val alert = builder.create()
                    alert.show()
                } else {
                    // Both window checks compare against the device clock, so the action goes
                    // ahead only when time and time zone are set automatically.
                    if (ClockmeUtils.helper.isAutoTimeEnabled(requireActivity()) &&
                        ClockmeUtils.helper.isAutoTimeZoneEnabled(requireActivity())
                    ) {

                        // The status comes from the list model, which loadAuditSchedules built
                        // from the stored row; without a stored row the start does nothing.
                        if (auditScheduleModel.status == "0") {
                            // start audit
                            if (appDatabase.AuditScheduleDao()
                                    .isAuditScheduleExist(auditScheduleModel.idSchedule) > 0
                            ) {
                                // update
                                appDatabase.AuditScheduleDao().updateAuditScheduleStatusOnStart(
                                    auditScheduleModel.idSchedule,
                                    "1",
                                    ClockmeUtils.helper.getCurrentDateTimeSeconds(),
                                    "false"
                                )

                                // view is the tapped button, and findViewById returns the view
                                // itself when its id matches, so the label and background change
                                // on the tapped row at once.
                                view.findViewById<Button>(R.id.btn_start)!!.text =
                                    getString(R.string.str_click_when_completed)
                                view.findViewById<Button>(R.id.btn_start)!!.background =
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.button_orange
                                    )

                                // The row now has sync flag "false"; online it is sent through
                                // syncAuditStatus, offline the list reloads and the flag keeps it
                                // for a later sync.
                                if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                                    syncAuditStatus(auditScheduleModel.idSchedule)
                                } else {
                                    refreshScreen(
                                        ClockmeUtils.helper.formatCalendarDisplay(
                                            myCalendar
                                        ), ""
                                    )
                                }
                            }
                        } else if (auditScheduleModel.status == "1") {

                            // Completing needs the stored category count to match the audit's
                            // category count and each category's answers to match its components;
                            // each failing check shows its own message.
                            if (isAllCategoriesLoaded(auditScheduleModel.idAudit)) {
                                if (isAllFormDataFilled(auditScheduleModel.idSchedule)) {
                                    val builder = AlertDialog.Builder(context!!)
                                    builder.setMessage(getString(R.string.message_on_complete_audit))
                                    builder.setCancelable(true)

                                    builder.setPositiveButton(
                                        getString(R.string.str_yes),
                                        { dialog, id ->
                                            // update
                                            if (appDatabase.AuditScheduleDao()
                                                    .isAuditScheduleExist(auditScheduleModel.idSchedule) > 0
                                            ) {
                                                // Stores status "2" with the end time and marks the
                                                // row unsynced.
                                                appDatabase.AuditScheduleDao()
                                                    .updateAuditScheduleStatusOnEnd(
                                                        auditScheduleModel.idSchedule,
                                                        "2",
                                                        ClockmeUtils.helper.getCurrentDateTimeSeconds(),
                                                        "false"
                                                    )

                                                view.findViewById<Button>(R.id.btn_start)!!.text =
                                                    getString(R.string.str_completed)
                                                view.findViewById<Button>(R.id.btn_start)!!.background =
                                                    ContextCompat.getDrawable(
                                                        requireContext(),
                                                        R.drawable.button_blue
                                                    )


                                            }
                                            if (ClockmeUtils.helper.isNetworkAvailable(
                                                    context
                                                )
                                            ) {
                                                // The status is sent only when each answer of the
                                                // schedule is synced; otherwise the list reloads and
                                                // the answers must first be sent through the sync
                                                // icon.
                                                if (this.isAllSynced(auditScheduleModel.idSchedule)) {
                                                    syncAuditStatus(auditScheduleModel.idSchedule)
                                                } else {
                                                    refreshScreen(
                                                        ClockmeUtils.helper.formatCalendarDisplay(
                                                            myCalendar
                                                        ), ""
                                                    )
                                                }
                                            } else {
                                                refreshScreen(
                                                    ClockmeUtils.helper.formatCalendarDisplay(
                                                        myCalendar
                                                    ), ""
                                                )
                                            }
                                            dialog.cancel()
                                        })
                                    builder.setNegativeButton(
                                        getString(R.string.str_no),
                                        { dialogInterface, i ->
                                            dialogInterface.cancel()
                                        })
                                    val alert = builder.create()
                                    alert.show()
                                } else {
                                    val builder = AlertDialog.Builder(context!!)
                                    builder.setMessage(getString(R.string.message_on_incompleted))
                                    builder.setCancelable(false)

                                    builder.setPositiveButton(
                                        getString(R.string.str_ok),
                                        { dialog, id ->
                                            dialog.dismiss()
                                        })

                                    val alert = builder.create()
                                    alert.show()

                                }


                            } else {
                                val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
                                builder.setMessage(getString(R.string.message_on_missing_section))
                                builder.setCancelable(false)

                                builder.setPositiveButton(
                                    getString(R.string.str_ok),
                                    { dialog, id ->
                                        dialog.dismiss()
                                    })

                                val alert = builder.create()
                                alert.show()
                            }
                        } else if (auditScheduleModel.status == "2") {
                            // Already completed: the status is resent when all answers are synced
                            // and the network is up; otherwise a not-synced message is shown.
                            if (isAllSynced(auditScheduleModel.idSchedule)) {
                                if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                                    syncAuditStatus(auditScheduleModel.idSchedule)
                                } else {
                                    refreshScreen(
                                        ClockmeUtils.helper.formatCalendarDisplay(
                                            myCalendar
                                        ), ""
                                    )
                                }
                            } else {
                                val builder = AlertDialog.Builder(context!!)
                                builder.setMessage(getString(R.string.message_on_not_sync))
                                builder.setCancelable(false)

                                builder.setPositiveButton(
                                    getString(R.string.str_ok),
                                    { dialog, id ->
                                        dialog.dismiss()
                                    })

                                val alert = builder.create()
                                alert.show()
                            }

                        }
                    } else {
                        showTimeChangedDialog()
                    }

                }
            }
        }

        if (view.getId() == R.id.tv_form_time) {

            val builder = AlertDialog.Builder(context!!)
            builder.setMessage(getString(R.string.str_form_timing))
            builder.setCancelable(false)

            builder.setPositiveButton(
                getString(R.string.str_ok),
                { dialog, id ->
                    dialog.dismiss()
                })

            val alert = builder.create()
            alert.show()
        }

        if (view.getId() == R.id.tv_exp_time) {

            val builder = AlertDialog.Builder(context!!)
            builder.setMessage(getString(R.string.str_expiry_timing))
            builder.setCancelable(false)

            builder.setPositiveButton(
                getString(R.string.str_ok),
                { dialog, id ->
                    dialog.dismiss()
                })

            val alert = builder.create()
            alert.show()
        }

        if (view.getId() == R.id.tv_org_name) {
            // An empty address makes the tap do nothing; otherwise the address is shown with an
            // option to open a map app.
            if (!auditScheduleModel.orgAddress.equals("")) {
                val builder = AlertDialog.Builder(context!!)
                builder.setMessage(auditScheduleModel.orgAddress)
                builder.setCancelable(false)

                builder.setPositiveButton(
                    getString(R.string.str_goto_maps),
                    { dialog, id ->
                        dialog.dismiss()
                        try {
                            // geo:0,0?q= asks a map app to search for the text; with no app to
                            // handle it, startActivity throws and the catch prints it.
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("geo:0,0?q=" + auditScheduleModel.orgAddress)
                            )
                            startActivity(intent)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    })
                builder.setNegativeButton(
                    getString(R.string.str_cancel),
                    { dialog, id ->
                        dialog.dismiss()
                    })

                val alert = builder.create()
                alert.show()
            }
        }

        if (view.getId() == R.id.iv_gallery_download) {


            val builder = AlertDialog.Builder(context!!)
            builder.setMessage(getString(R.string.message_on_export))
            builder.setCancelable(false)

            builder.setPositiveButton(
                getString(R.string.str_ok),
                { dialog, id ->
                    dialog.dismiss()
                    // Copies the schedule's local photos and videos to public folders on a worker
                    // thread.
                    exportScheduleAttachments(auditScheduleModel.idSchedule!!)
                })
            builder.setNegativeButton(
                getString(R.string.str_cancel),
                { dialog, id ->
                    dialog.dismiss()
                })

            val alert = builder.create()
            alert.show()

        }

        if (view.getId() == R.id.iv_sync || view.getId() == R.id.tv_pending) {
            val builder = AlertDialog.Builder(context!!)
            builder.setMessage(
                getString(R.string.message_on_cloud_upload_one)
                        + auditScheduleModel.formName
                        + getString(R.string.message_on_cloud_upload_two)
            )
            builder.setCancelable(false)

            builder.setPositiveButton(
                getString(R.string.str_ok),
                { dialog, id ->
                    dialog.dismiss()
                    // The network is checked when OK is tapped, not when the dialog opens.
                    if (ClockmeUtils.helper.isNetworkAvailable(context))
                        // The four ids must be non-null in the model; the !! throws otherwise.
                        syncFormData(
                            auditScheduleModel.idForm!!,
                            auditScheduleModel.idSchedule!!,
                            auditScheduleModel.idAudit!!,
                            auditScheduleModel.formName!!
                        )
                    else Toast.makeText(
                        activity!!,
                        getString(R.string.message_on_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                })
            builder.setNegativeButton(
                getString(R.string.str_cancel),
                { dialog, id ->
                    dialog.dismiss()
                })

            val alert = builder.create()
            alert.show()
        }

    }


    /**
     * The settings button opens the system date settings; onActivityResult is empty, so the check
     * runs again only on the next tap.
     */
    private fun showTimeChangedDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
        builder.setMessage(getString(R.string.message_on_time_changed))
        builder.setCancelable(false)

        builder.setPositiveButton(
            getString(R.string.str_ok),
            { dialog, id ->
                dialog.dismiss()
            })
        builder.setNegativeButton(
            getString(R.string.str_go_to_setting),
            { dialog, id ->
                dialog.dismiss()
                startActivityForResult(
                    Intent(Settings.ACTION_DATE_SETTINGS), 0
                )
            })

        val alert = builder.create()
        alert.show()
    }

    /**
     * Sends the status of each unsynced row of the schedule. Completed rows, status "2", also
     * carry check_files from buildAttachmentsJson. Each row gets its own
     * AuditScheduleCheckObserver sharing this one dialog, and the observer dismisses it and
     * reloads. With no unsynced rows the dialog closes and the list reloads.
     */
    private fun syncAuditStatus(scheduleId: String?) {
        val mBuilder = AlertDialog.Builder(context!!)
        mBuilder.setCancelable(false)
        // layout_loading_dialog has no text field, unlike the dialogs that show loadingText.
        mBuilder.setView(R.layout.layout_loading_dialog)
        val dialog = mBuilder.create()
        if (dialog != null && dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        try {
            var database = AppDatabase.getDatabase(context!!)!!
            // getNotSyncedById is called here and again below; the second result is the one
            // iterated.
            if (database.AuditScheduleDao().getNotSyncedById(scheduleId, "false").size > 0) {

                val forms = database.AuditScheduleDao().getNotSyncedById(scheduleId, "false")
                for (form in forms) {

                    var checkAttachments = JSONArray()
                    if (form.status.equals("2")) {
                        // The file check is sent only for completed audits.
                        checkAttachments = buildAttachmentsJson(form.id_schedule)
                    }

                    val jsonObject2 = JSONObject()
                    jsonObject2.put("method", "UpdAuditScheduleStatus")
                    jsonObject2.put("id_schedule", form.id_schedule)
                    jsonObject2.put("id_audit", form.id_audit)
                    jsonObject2.put("status", form.status)
                    jsonObject2.put("start_time", form.start_time)
                    jsonObject2.put("end_time", form.end_time)

                    if (checkAttachments.length() > 0) {
                        // check_files is left out when no local file qualifies.
                        jsonObject2.put("check_files", checkAttachments)
                    }

                    if (jsonObject2.length() > 0) {
                        val jsonObject = JsonParser().parse(jsonObject2.toString()) as JsonObject
                        MyCustomApplication.apiServiceNew.UpdAuditScheduleStatus(jsonObject)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                AuditScheduleCheckObserver(
                                    database,
                                    form,
                                    dialog,
                                    this
                                )
                            )

                    } else {
                        dialog.dismiss()
                        refreshScreen(
                            ClockmeUtils.helper.formatCalendarDisplay(myCalendar),
                            ""
                        )
                    }


                }
            } else {
                dialog.dismiss()
                refreshScreen(
                    ClockmeUtils.helper.formatCalendarDisplay(myCalendar),
                    ""
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Collects the local media of a schedule: its rows, their audit's categories, each category's
     * answers and each answer's attachment list. An attachment's local path and server file name
     * come from its FormAttachments rows, matched by attachment id, field, schedule and form.
     * Attachments with an id of "" or "0" never get a path and are left out.
     */
    private fun buildAttachmentsJson(scheduleId: String?): JSONArray {
        val database: AppDatabase = AppDatabase.getDatabase(context!!)!!
        val jsonArray2 = JSONArray()
        val formList = database.AuditScheduleDao().getAuditScheduleById(scheduleId)
        for (forms in formList) {
            val reports = database.AuditFormsDao().getAuditForm(forms.id_audit)
            for (report in reports) {
                val reportFields = database.FormsDataDao()
                    .getFormsDataByFormAndSchedule(report.id_form, forms.id_schedule)
                for (reportField in reportFields) {

                    // attachments must be JSON array text; a parse error ends the whole method and
                    // is caught in syncAuditStatus.
                    val fileArray = JSONArray(reportField.attachments!!)
                    for (i in 0..<fileArray.length()) {
                        val attachment = fileArray.getJSONObject(i)

                        val idFormFieldAttachments = attachment.get("id_field_attachment").toString()
                        var tempFilePath: String = ""
                        var filePathService = ""
                        // Only attachments the server has given an id are looked up.
                        if (idFormFieldAttachments != "" && idFormFieldAttachments != "0") {
                            val tempReportFields = database.FormAttachmentsDao()
                                .getFormAttachmentById(
                                    idFormFieldAttachments, reportField.id_field,
                                    forms.id_schedule, report.id_form
                                )
                            // When several rows match, the last one with a local path wins.
                            for (tempReportField in tempReportFields) {
                                val tempJsonObject =
                                    JSONObject(tempReportField.attachments.toString())
                                if (tempJsonObject.get("file_path").toString()
                                        .contains("Android")
                                    || tempJsonObject.get("file_path").toString()
                                        .contains("recordings")
                                ) {
                                    tempFilePath = tempJsonObject.get("file_path").toString()
                                    filePathService = tempJsonObject.get("file_name").toString()
                                }
                            }
                        }

                        "temp_file_path $tempFilePath"
                        // contains, not a suffix test, so ".jpg" anywhere in the path qualifies.
                        if (tempFilePath.contains(".jpg") || tempFilePath.contains(".mp4") || tempFilePath.contains(
                                ".mp3"
                            )
                        ) {
                            if (tempFilePath.contains("Android")
                                || tempFilePath.contains("recordings")
                            ) {
                                try {
                                    val file = File(tempFilePath)
                                    if (file.exists()) {
                                        // File.length counts bytes, and the entry is sent only
                                        // above one byte, so empty and one-byte files are skipped.
                                        val fileSizeInKB = file.length()
                                        if (fileSizeInKB > 1) {

                                            "fileSizeInKB $fileSizeInKB"

                                            // Each entry carries the attachment id, form id, local
                                            // size, local path and server file name.
                                            val mJsonObject = JSONObject()
                                            mJsonObject.put("id_field_attachment", idFormFieldAttachments)
                                            mJsonObject.put("id_form", report.id_form)
                                            mJsonObject.put("file_size_local", fileSizeInKB)
                                            mJsonObject.put("file_path_local", tempFilePath)
                                            mJsonObject.put("file_path_server", filePathService)

                                            jsonArray2.put(mJsonObject)
                                        }
                                    }
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }

                    }

                }

            }
        }

        return jsonArray2
    }

    /**
     * Sends the status of unsynced rows of the schedule that are in progress, status "1", without
     * id_audit or check_files; rows with other statuses are not sent. syncFormData calls it first,
     * and its reply goes to AuditScheduleStatusObserver on its own, without waiting for the form
     * data.
     */
    fun syncAuditSchedules(scheduleId: String?) {
        try {
            var database = AppDatabase.getDatabase(context!!)!!
            if (database.AuditScheduleDao().getNotSyncedById(scheduleId, "false").size > 0) {

                val forms = database.AuditScheduleDao().getNotSyncedById(scheduleId, "false")
                for (form in forms) {
                    if (form.status.equals("1")) {
                        val jsonObject2 = JSONObject()
                        jsonObject2.put("method", "UpdAuditScheduleStatus")
                        jsonObject2.put("id_schedule", form.id_schedule)
                        jsonObject2.put("status", form.status)
                        jsonObject2.put("start_time", form.start_time)
                        jsonObject2.put("end_time", form.end_time)

                        if (jsonObject2.length() > 0) {
                            val jsonObject: JsonObject =
                                JsonParser().parse(jsonObject2.toString()) as JsonObject
                            MyCustomApplication.apiServiceNew.UpdAuditScheduleStatus(jsonObject)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(AuditScheduleStatusObserver(database, form))

                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the schedule list for the date with a new adapter. For each stored schedule of that
     * date it reads the audit's categories; a schedule with no stored categories gets no row.
     * count is the number of components in the category and fieldDataCount the number of stored
     * answers for it; syncFlag becomes "false" when any answer is unsynced.
     */
    private fun loadAuditSchedules(seletedDate: String) {
        if (!TextUtils.isEmpty(seletedDate)) {
            try {
                scheduleList = ArrayList()
                scheduleAdapter = AuditScheduleListAdapter(
                    requireContext(),
                    scheduleList!!,
                    "1", (this)
                )
                binding.rvFormsList.adapter = scheduleAdapter

                val isoFormat = ClockmeUtils.helper.convertDmyToIso(seletedDate)

                val database = AppDatabase.getDatabase(context!!)!!
                val formList = database.AuditScheduleDao().getAuditSchedule(isoFormat)
                for (forms in formList) {

                    // only the first form of each schedule is listed
                    var isAlreadyAdded = ""
                    val reports = database.AuditFormsDao().getAuditForm(forms.id_audit)
                    for (report in reports) {
                        val auditName = report.form_name!!
                        val formTime = forms.form_time!!
                        val formTimeTill = forms.form_time_till!!
                        val fieldCount = report.component!!
                        // component is stored as JSON array text; "[{…},{…}]" gives 2.
                        val count = JSONArray(fieldCount).length()
                        val fieldDataCount = database.FormsDataDao()
                            .getFormsDataByFormAndScheduleAndCondition(report.id_form, forms.id_schedule, "").size

                        val reportFields = database.FormsDataDao()
                            .getFormsDataByFormAndSchedule(report.id_form, forms.id_schedule)
                        // Starts "true" and turns "false" on the first unsynced answer; a category
                        // with no answers stays "true".
                        var syncFlag = "true"
                        for (reportField in reportFields) {
                            if (reportField.sync_flag.equals("false")) {
                                syncFlag = reportField.sync_flag!!
                            }
                        }

                        val scheduleModel = AuditScheduleModel(
                            forms.id_schedule,
                            report.id_form,
                            forms.id_audit,
                            forms.audit_name,
                            auditName,
                            formTime,
                            formTimeTill,
                            forms.appointment_dt,
                            forms.id_org,
                            forms.org_name,
                            forms.org_address,
                            forms.org_city,
                            forms.org_region,
                            forms.org_state,
                            forms.org_country,
                            forms.org_pincode,
                            fieldCount,
                            count,
                            fieldDataCount,
                            forms.auth_letter,
                            forms.local_auth_letter,
                            forms.store_key,
                            forms.appointment_tm,
                            forms.expiry_dt,
                            forms.status, syncFlag,
                            forms.sync_flag,
                            report.overall_na
                        )
                        // The row's form name, counts and answer sync flag therefore describe the
                        // first category alone.
                        if (isAlreadyAdded == "") {
                            scheduleList?.add(scheduleModel)
                            isAlreadyAdded = "1"
                        }

                    }

                }

                // An empty list shows the no-audits text and sample image instead of the list.
                if (scheduleList!!.size > 0) {
                    binding.tvNoAudits.visibility = View.GONE
                    binding.ivSampleDownload.visibility = View.GONE
                    binding.rvFormsList.visibility = View.VISIBLE
                } else {
                    binding.tvNoAudits.visibility = View.VISIBLE
                    binding.ivSampleDownload.visibility = View.VISIBLE
                    binding.rvFormsList.visibility = View.GONE
                }
                // The adapter was made before the rows were added, so it is told to redraw once
                // filling ends.
                scheduleAdapter!!.notifyDataSetChanged()

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Lists each stored form regardless of date; the date only goes into each model, and fixed
     * "[]" and "" values fill the remaining fields.
     */
    private fun loadFormsList(seletedDate: String) {
        if (!TextUtils.isEmpty(seletedDate)) {
            try {
                formsList = ArrayList()
                formsAdapter = FormsListAdapter(
                    requireContext(),
                    formsList!!,
                    this
                )
                binding.rvFormsList.adapter = formsAdapter

                val isoFormat = ClockmeUtils.helper.convertDmyToIso(seletedDate)

                val database = AppDatabase.getDatabase(context!!)!!
                val formList = database.AuditFormsDao().getAuditForms()
                for (forms in formList) {

                    val formsModel = FormsModel(
                        forms.id_form,
                        forms.form_name,
                        forms.id_org,
                        forms.remove_is,
                        forms.component,
                        "[]",
                        "[]",
                        isoFormat,
                        "",
                        "",
                        ""
                    )
                    formsList?.add(formsModel)

                }

                if (formsList!!.size > 0) {
                    binding.tvNoAudits.visibility = View.GONE
                    binding.ivSampleDownload.visibility = View.GONE
                    binding.rvFormsList.visibility = View.VISIBLE
                } else {
                    binding.tvNoAudits.visibility = View.VISIBLE
                    binding.ivSampleDownload.visibility = View.VISIBLE
                    binding.rvFormsList.visibility = View.GONE
                }
                formsAdapter!!.notifyDataSetChanged()

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Opens the form entry screen for the tapped form with the chosen date, the coordinates and
     * locality; the second argument is "".
     */
    override fun onFormClick(forms: FormsModel, view: View) {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .addToBackStack(getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame, FormsFragment.newInstance(
                    forms.idForm,
                    "", binding.etFormDate.text.toString().trim(),
                    forms.date, latitude, longitude, locality,
                    forms.fromTime, forms.tillTime
                )
            )
            .commit()
    }

    /**
     * The picker opens on the date in the shared calendar; the chosen date arrives in
     * dateSetListener.
     */
    private fun showDatePicker(view: View?) {
        KeyboardUtils.hideKeyboard(context)
        DatePickerDialog(
            requireContext(), dateSetListener,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Asks before a server fetch: confirming calls refreshScreen with "1", which fetches only in
     * schedule mode and with network. Offline an alert is shown and nothing is fetched.
     */
    private fun confirmDownload(view: View?) {

        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            val builder = AlertDialog.Builder(context!!)
            builder.setMessage(getString(R.string.message_on_download))
            builder.setCancelable(false)

            builder.setPositiveButton(
                getString(R.string.str_download),
                { dialog, id ->
                    dialog.dismiss()
                    refreshScreen(
                        ClockmeUtils.helper.formatCalendarDisplay(
                            myCalendar
                        ), "1"
                    )
                })
            builder.setNegativeButton(
                getString(R.string.str_cancel),
                { dialogInterface, i -> dialogInterface.dismiss() })
            val alert = builder.create()
            alert.show()
        } else {
            ClockmeUtils.helper.showAlert(
                context,
                getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Closes the dialog and reloads the list from the database.
     */
    private fun confirmAndRetry(mDialog: DialogInterface, id: Int) {
        mDialog.dismiss()
        refreshScreen(ClockmeUtils.helper.formatCalendarDisplay(myCalendar), "")
    }

    /**
     * Manual sync of one form of a schedule. It shows the loading dialog, sends in-progress
     * statuses, then sends each unsynced answer of the form with its locally captured attachments
     * through AddUpdFormDetails. A reply with upload info stores one FormAttachments row per local
     * file and marks answers synced; if the stored categories match the server's count,
     * uploadAttachments runs the chain that ends with the success toast. With no answers to send,
     * pending failed uploads are retried, or success is shown.
     */
    fun syncFormData(formId: String, scheduleId: String, auditId: String, formName: String) {

        try {
            val mBuilder = AlertDialog.Builder(context!!)
            mBuilder.setCancelable(false)
            val inflater = this.layoutInflater
            val mDialogView = inflater.inflate(R.layout.loading_dialog_info, null)
            mBuilder.setView(mDialogView)
            loadingText = mDialogView.findViewById<View>(R.id.loadingText) as TextView
            // loadingText gets no text here; uploadAttachments and the retry pass write counts
            // into it.
            loadingDialog = mBuilder.create()
            if (loadingDialog != null) if (loadingDialog!!.window != null) {
                loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            loadingDialog!!.show()

            // The status request runs on its own; its reply does not gate the form data below.
            syncAuditSchedules(scheduleId)
            val jsonArray = JSONArray()

            // getNotSynced is keyed by form, schedule and the "false" flag.
            val formsData = database!!.FormsDataDao().getNotSynced(formId, scheduleId, "false")

            for (data in formsData) {

                if (formId == data.id_form) {
                    val jsonObject = JSONObject()
                    jsonObject.put("id_form", data.id_form)
                    jsonObject.put("id_schedule", data.id_schedule)
                    jsonObject.put("id_audit", auditId)
                    jsonObject.put("id_form_field", data.id_form_field)
                    jsonObject.put("id_field", data.id_field)
                    jsonObject.put("field_value", data.field_value)
                    jsonObject.put("audit_date", data.date)
                    jsonObject.put("comment", data.comment)

                    // attachments must be JSON array text; a parse error ends in the outer catch,
                    // which only prints it.
                    val attachmentsJson = data.attachments.toString()
                    val array: JSONArray = JSONArray(attachmentsJson)

                    // only locally captured files are sent
                    val jsonArray2 = JSONArray()
                    for (jsonIndex in 0..<array.length()) {
                        val jsonObject1: JSONObject = array.getJSONObject(jsonIndex)
                        // A path with "Android" or "recordings" counts as local:
                        // ".../Android/.../a.jpg" is sent, and a server path with neither word is
                        // left out.
                        if (jsonObject1.get("file_path").toString().contains("Android")
                            || jsonObject1.get("file_path").toString().contains("recordings")
                        ) {
                            jsonArray2.put(jsonObject1)
                        }
                    }

                    jsonObject.put("attachments", jsonArray2)

                    val deleted_attachments = data.deleted_attachments.toString()
                    val deleted_array = JSONArray(deleted_attachments)
                    // deleted_attachments is sent as a parsed array, so its text must be valid
                    // JSON as well.
                    jsonObject.put("deleted_attachments", deleted_array)

                    jsonArray.put(jsonObject)
                }
            }

            "jsonArray $jsonArray"

            // An empty array means no answer of this form is unsynced, so no request is made.
            if (jsonArray.length() > 0) {

                val jsonObject2 = JSONObject()
                jsonObject2.put("method", "AddUpdFormDetails")
                jsonObject2.put("uuqid_sec", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
                jsonObject2.put("data", jsonArray)
                val jsonObject = JsonParser().parse(jsonObject2.toString()) as JsonObject
                MyCustomApplication.apiServiceNew.AddUpdFormDetails(jsonObject)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onNext(jsonArray: JsonArray) {
                            var doExist = true
                            try {
                                var auditStatus = ""
                                var categoryCount = ""
                                if (jsonArray.size() > 0) {
                                    for (i in 0..<jsonArray.size()) {

                                        val jsonObject = jsonArray.get(i) as JsonObject

                                        val response = jsonObject["response"].asString

                                        if (response == "success") {

                                            // attachments_upload lists the files the server
                                            // expects; each local one is upserted in
                                            // FormAttachments with the whole entry as JSON and
                                            // sync flag "false", and that JSON supplies file_path
                                            // and upload_url to uploadAttachments.
                                            if (jsonObject.has("attachments_upload")) {
                                                val formsData: JsonArray =
                                                    jsonObject.get("attachments_upload") as JsonArray
                                                for (k in 0..<formsData.size()) {
                                                    val attachmentObject =
                                                        formsData.get(k) as JsonObject

                                                    val filePath =
                                                        attachmentObject["file_path"].asString
                                                    if (filePath.contains("Android") || attachmentObject["file_path"].asString.contains(
                                                            "recordings"
                                                        )
                                                    ) {

                                                        if (database!!.FormAttachmentsDao()
                                                                .isFormAttachmentsExist(
                                                                    attachmentObject["id_field_attachment"].asString,
                                                                    attachmentObject["id_field"].asString,
                                                                    scheduleId,
                                                                    formId
                                                                ) > 0
                                                        ) {
                                                            // update
                                                            database!!.FormAttachmentsDao()
                                                                .updateFormAttachments(
                                                                    attachmentObject["id_field_attachment"].asString,
                                                                    attachmentObject["id_field"].asString,
                                                                    scheduleId,
                                                                    formId,
                                                                    attachmentObject.toString(),
                                                                    "false"
                                                                )
                                                        } else {
                                                            // insert
                                                            val reportFieldsEntity =
                                                                FormAttachments(
                                                                    null,
                                                                    attachmentObject["id_field_attachment"].asString,
                                                                    attachmentObject["id_field"].asString,
                                                                    scheduleId,
                                                                    formId,
                                                                    attachmentObject.toString(),
                                                                    "false"
                                                                )
                                                            database!!.FormAttachmentsDao()
                                                                .insertAll(reportFieldsEntity)

                                                        }
                                                    }
                                                }
                                            }

                                            // The answer is marked synced and its attachments
                                            // replaced by the server's list, with deleted
                                            // attachments cleared to "[]"; this happens only when
                                            // exactly one stored row matches.
                                            if (jsonObject.has("id_field")) {
                                                if (database!!.FormsDataDao()
                                                        .isFormDataExist(
                                                            formId,
                                                            scheduleId,
                                                            jsonObject["id_field"].asString
                                                        ) == 1
                                                ) {
                                                    database!!.FormsDataDao().updateSyncedFlag(
                                                        jsonObject["id_form_field"].asString,
                                                        formId,
                                                        scheduleId,
                                                        jsonObject["id_field"].asString,
                                                        jsonObject["attachments"].toString(),
                                                        "[]",
                                                        "true"
                                                    )
                                                }
                                            }

                                        } else {

                                            // schedule_exist "0" stops the loop, so later entries,
                                            // including their category_count, are not read.
                                            if (jsonObject.has("schedule_exist")) {
                                                val schedule_exist = jsonObject["schedule_exist"].asString
                                                if (schedule_exist == "0") {
                                                    doExist = false
                                                    break
                                                }
                                            }

                                            if (jsonObject.has("audit_status")) {
                                                auditStatus = jsonObject["audit_status"].asString
                                            }
                                        }

                                        if (jsonObject.has("category_count")) {
                                            categoryCount = jsonObject["category_count"].asString
                                        }
                                    }
                                }

                                if (doExist) {
                                    if (auditStatus == "") {
                                        // The number of stored categories of the audit is compared
                                        // with the server's category_count: "3" with three stored
                                        // starts the uploads, anything else shows the
                                        // missing-section dialog.
                                        val fieldCount = database!!.AuditFormsDao().getAuditForm(auditId).size
                                        if (categoryCount.toIntOrNull() != null
                                            && fieldCount == categoryCount.toInt()
                                        ) {
                                            // The loading dialog stays up; uploadAttachments
                                            // dismisses it at the end of the chain.
                                            uploadAttachments(scheduleId, formId, formName)
                                        } else {
                                            loadingDialog!!.dismiss()
                                            val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
                                            builder.setMessage(getString(R.string.message_on_missing_section))
                                            builder.setCancelable(false)

                                            builder.setPositiveButton(
                                                getString(R.string.str_ok),
                                                { dialog, id ->
                                                    confirmAndRetry(dialog, id)
                                                })

                                            val alert = builder.create()
                                            alert.show()
                                        }
                                    } else {
                                        // Any reported audit_status, whatever its code, shows the
                                        // completed message here.
                                        loadingDialog!!.dismiss()
                                        val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
                                        builder.setMessage(getString(R.string.message_on_audit_completed))
                                        builder.setCancelable(false)

                                        builder.setPositiveButton(
                                            getString(R.string.str_ok),
                                            { dialog, id ->
                                                confirmAndRetry(dialog, id)
                                            })

                                        val alert = builder.create()
                                        alert.show()
                                    }
                                } else {
                                    loadingDialog!!.dismiss()
                                    val builder = AlertDialog.Builder(context!!)
                                    builder.setMessage(getString(R.string.message_on_audit_deleted))
                                    builder.setCancelable(false)

                                    builder.setPositiveButton(
                                        getString(R.string.str_ok),
                                        { dialog, id ->
                                            dialog.dismiss()
                                            // Deletes everything stored for the schedule and
                                            // reloads.
                                            removeScheduleOnConfirm(scheduleId)
                                        })

                                    val alert = builder.create()
                                    alert.show()
                                }
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }

                        }


                        // A failed request leaves the answers with flag "false", so the next sync
                        // sends them again; the toast is posted through the handler.
                        override fun onError(throwable: Throwable) {
                            throwable.toString()
                            loadingDialog!!.dismiss()
                            try {
                                handler.post(Runnable { showFormSyncSuccessError() })
                            } catch (exception: java.lang.Exception) {
                                exception.printStackTrace()
                            }
                        }

                        override fun onSubscribe(d: Disposable) {}

                        override fun onComplete() {}
                    })

            } else {
                // Nothing to send: earlier failed uploads of this form are retried when there are
                // any, otherwise success is reported and the list reloads.
                if (database!!.FormFailedAttachmentsDao().getFormFailedAttachments(scheduleId, formId).size > 0) {
                    uploadFailedAttachmentsInBackground(scheduleId, formId, formName)
                } else {
                    loadingDialog!!.dismiss()
                    try {
                        handler.post(Runnable {
                            showFormSyncSuccess(
                                formName
                            )
                        })
                    } catch (exception: java.lang.Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    private fun updateUploadCount(uploadCount: Int) {
        // Writes to a view, so it must run on the main thread; uploadFailedAttachmentsTask posts
        // it through the handler.
        loadingText!!.text = "Uploading " + uploadCount + " failed attachments..."
    }

    /** One reply of a failed-attachment upload has come in; the loading text says uploading goes on. */
    fun updateUploadProgress() {
        handler.post { loadingText?.text = "Uploading failed attachments..." }
    }

    private fun showFormSyncSuccess(formName: String) {
        Toast.makeText(
            activity!!, formName + getString(R.string.message_on_sync_success),
            Toast.LENGTH_SHORT
        ).show()
        refreshScreen(ClockmeUtils.helper.formatCalendarDisplay(myCalendar), "")
    }

    private fun showFormSyncSuccessError() {
        Toast.makeText(activity!!, getString(R.string.message_on_something_went_wrong), Toast.LENGTH_SHORT)
            .show()
    }

    private fun showSyncSuccessMessage(formName: String?) {
        Toast.makeText(
            activity!!, formName + getString(R.string.message_on_sync_success),
            Toast.LENGTH_SHORT
        ).show()
        refreshScreen(ClockmeUtils.helper.formatCalendarDisplay(myCalendar), "")
    }

    /**
     * Runs one retry pass on a new plain thread, since the pass opens a blocking HTTP connection;
     * each record a pass settles starts another pass.
     */
    fun uploadFailedAttachmentsInBackground(scheduleId: String?, formId: String?, formName: String?) {
        try {
            Thread(Runnable { uploadFailedAttachmentsTask(scheduleId, formId, formName) }).start()
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            "Exception " + exception.printStackTrace()
        }
    }

    /**
     * Upload chain for a form's attachment rows. Each outcome except an exception marks the row's
     * flag "true" and calls uploadAttachments again, which restarts from the query; when no rows
     * come back, failed uploads are retried or success is shown and the list reloads. Uploads that
     * fail are copied into the failed table before their row is marked, so the chain goes on past
     * them.
     */
    fun uploadAttachments(scheduleId: String?, formId: String?, formName: String?) {
        try {
            if (database!!.FormAttachmentsDao().getFormAttachments(scheduleId, formId).size > 0) {
                // The count only feeds the progress text.
                val uploadCount = database!!.FormAttachmentsDao().getFormAttachmentsCount(scheduleId, formId)

                if (uploadCount > 0) {
                    if (loadingText != null) {
                        loadingText!!.text = "Uploading " + uploadCount + " attachments..."
                    }
                }

                val reportFieldsEntities = database!!.FormAttachmentsDao().getFormAttachments(scheduleId, formId)
                for (reportField in reportFieldsEntities) {

                    val jsonObject = JSONObject(reportField.attachments.toString())

                    val strReportFieldId = reportField.id_field_attachment.toString()
                    val strFieldId = reportField.id_field.toString()

                    val filePath = jsonObject.get("file_path").toString()

                    val uploadUrl = jsonObject.get("upload_url").toString()

                    // A row without file_path or upload_url is marked done without an upload.
                    if (filePath != "" && uploadUrl != "") {

                        // Only app-local paths, with "Android" or "recordings", are uploaded;
                        // other paths are marked done.
                        if (filePath.contains("Android") || filePath.contains("recordings")) {

                            try {
                                val uploadFile = File(filePath)
                                if (uploadFile.exists()) {
                                    // The request body is the raw file with content type
                                    // multipart/form-data, sent to the URL the server returned.
                                    val reqFile = RequestBody.create(
                                        MediaType.parse("multipart/form-data"),
                                        uploadFile
                                    )

                                    MyCustomApplication.apiServiceMultipartNew
                                        .postImage2(uploadUrl, reqFile)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(object : Observer<ResponseBody> {
                                            override fun onNext(jsonObject: ResponseBody) {
                                                logTag
                                                jsonObject.toString()
                                            }

                                            // Runs after a successful upload: the row is marked
                                            // and the chain continues from a fresh query.
                                            override fun onComplete() {
                                                logTag
                                                database!!.FormAttachmentsDao()
                                                    .updateSyncedFlag(
                                                        strReportFieldId,
                                                        strFieldId,
                                                        scheduleId,
                                                        formId,
                                                        "true"
                                                    )
                                                uploadAttachments(scheduleId, formId, formName)
                                            }

                                            override fun onError(throwable: Throwable) {
                                                // a failed upload is queued for a later retry
                                                if (database!!.FormFailedAttachmentsDao()
                                                        .isFormFailedAttachmentsExist(
                                                            reportField.id_field_attachment,
                                                            strFieldId, scheduleId, formId
                                                        )
                                                    > 0
                                                ) {
                                                    // update
                                                    database!!.FormFailedAttachmentsDao()
                                                        .updateFormFailedAttachments(
                                                            reportField.id_field_attachment,
                                                            strFieldId, scheduleId, formId,
                                                            reportField.attachments
                                                        )
                                                } else {
                                                    // insert
                                                    val mForms = FormFailedAttachments(
                                                        null, reportField.id_field_attachment,
                                                        strFieldId, scheduleId, formId, reportField.attachments
                                                    )
                                                    database!!.FormFailedAttachmentsDao().insertAll(mForms)
                                                }

                                                // The row is still marked "true", so the main chain
                                                // moves on; the copy in the failed table is what the
                                                // retry pass reads.
                                                database!!.FormAttachmentsDao()
                                                    .updateSyncedFlag(
                                                        strReportFieldId,
                                                        strFieldId,
                                                        scheduleId,
                                                        formId,
                                                        "true"
                                                    )
                                                uploadAttachments(scheduleId, formId, formName)

                                            }

                                            override fun onSubscribe(d: Disposable) {}
                                        })
                                } else {
                                    // A missing local file is marked done without an upload and is
                                    // not recorded as failed.
                                    database!!.FormAttachmentsDao()
                                        .updateSyncedFlag(strReportFieldId, strFieldId, scheduleId, formId, "true")
                                    uploadAttachments(scheduleId, formId, formName)
                                }
                            } catch (e: java.lang.Exception) {
                                "Exception " + e.printStackTrace()
                                // An exception here stops the chain: the dialog closes, an error
                                // toast is shown, and the row keeps its flag.
                                loadingDialog!!.dismiss()
                                Toast.makeText(
                                    activity!!,
                                    getString(R.string.message_on_something_went_wrong),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {

                            database!!.FormAttachmentsDao()
                                .updateSyncedFlag(strReportFieldId, strFieldId, scheduleId, formId, "true")
                            uploadAttachments(scheduleId, formId, formName)

                        }
                    } else {
                        database!!.FormAttachmentsDao()
                            .updateSyncedFlag(strReportFieldId, strFieldId, scheduleId, formId, "true")
                        uploadAttachments(scheduleId, formId, formName)
                    }


                }
            } else {
                // End of the chain, with no attachment row left. Failed uploads from this or an
                // earlier sync are retried; otherwise the dialog closes and success is shown.
                if (database!!.FormFailedAttachmentsDao().getFormFailedAttachments(scheduleId, formId).size > 0) {
                    uploadFailedAttachmentsInBackground(scheduleId, formId, formName)
                } else {
                    loadingDialog!!.dismiss()
                    Toast.makeText(
                        activity!!,
                        formName + getString(R.string.message_on_sync_success),
                        Toast.LENGTH_SHORT
                    ).show()
                    refreshScreen(
                        ClockmeUtils.helper.formatCalendarDisplay(
                            myCalendar
                        ), ""
                    )
                }

            }
        } catch (e: java.lang.Exception) {
            "Exception " + e.printStackTrace()
        }
    }

    /**
     * One retry pass, run on a worker thread. Each failed record with a local file is checked
     * against its upload URL: a non-200 answer re-uploads through FormAttachmentDeleteObserver; a
     * 200, a missing file, a non-local path or an empty path or URL deletes the record and starts
     * a new pass. An exception, such as a network error, asks for a new upload URL. An empty
     * failed list ends the sync with the success message.
     */
    private fun uploadFailedAttachmentsTask(scheduleId: String?, formId: String?, formName: String?) {
        if (database!!.FormFailedAttachmentsDao().getFormFailedAttachments(scheduleId, formId).size > 0) {

            val uploadCount = database!!.FormFailedAttachmentsDao().getFormFailedAttachmentsCount(scheduleId, formId)

            if (uploadCount > 0 && loadingText != null) {
                try {
                    // Posted because views may only be changed on the main thread.
                    handler.post(Runnable { updateUploadCount(uploadCount) })
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                }
            }

            val reportFieldsEntities = database!!.FormFailedAttachmentsDao().getFormFailedAttachments(scheduleId, formId)
            for (reportField in reportFieldsEntities) {

                val jsonObject = JSONObject(reportField.attachments.toString())

                val strReportFieldId = reportField.id_field_attachment.toString()
                val strFieldId = reportField.id_field.toString()

                val filePath = jsonObject.get("file_path").toString()

                val uploadUrl = jsonObject.get("upload_url").toString()

                if (filePath != "" && uploadUrl != "") {

                    if (filePath.contains("Android") || filePath.contains("recordings")) {

                        try {

                            // The query is dropped for the check: for "u?q" the connection goes to
                            // "u".
                            val url = URL(uploadUrl.split("?")[0])
                            // responseCode sends the default GET request and blocks until the
                            // status line arrives, which is why this pass runs off the main
                            // thread.
                            val huc = url.openConnection() as HttpURLConnection
                            // a 200 response means the file is already on the server
                            if (huc.responseCode != 200) {
                                val uploadFile = File(filePath)
                                if (uploadFile.exists()) {
                                    val reqFile = RequestBody.create(
                                        MediaType.parse("multipart/form-data"),
                                        uploadFile
                                    )

                                    MyCustomApplication.apiServiceMultipartNew
                                        .postImage2(uploadUrl, reqFile)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(
                                            FormAttachmentDeleteObserver(
                                                this,
                                                strReportFieldId, strFieldId, scheduleId, formId, formName,
                                                reportField
                                            )
                                        )
                                } else {
                                    database!!.FormFailedAttachmentsDao().deleteRecord(
                                        strReportFieldId, strFieldId, scheduleId, formId
                                    )
                                    uploadFailedAttachmentsInBackground(scheduleId, formId, formName)
                                }
                            } else {
                                database!!.FormFailedAttachmentsDao().deleteRecord(
                                    strReportFieldId,
                                    strFieldId, scheduleId, formId
                                )
                                uploadFailedAttachmentsInBackground(scheduleId, formId, formName)
                            }
                            // Closes the check connection after either branch; on an exception the
                            // catch runs instead.
                            huc.disconnect()
                        } catch (e1: java.lang.Exception) {
                            "Exceptionz123 " + e1.printStackTrace()
                            // Posted to the main thread, which requests a new URL for this record
                            // by its local id.
                            uploadFailedAttachmentsAsync(reportField.local_id!!, scheduleId, formId, formName)
                        }

                    } else {

                        database!!.FormFailedAttachmentsDao().deleteRecord(
                            strReportFieldId, strFieldId, scheduleId, formId
                        )
                        uploadFailedAttachmentsInBackground(scheduleId, formId, formName)
                    }
                } else {
                    database!!.FormFailedAttachmentsDao().deleteRecord(
                        strReportFieldId, strFieldId, scheduleId, formId
                    )
                    uploadFailedAttachmentsInBackground(scheduleId, formId, formName)
                }


            }
        } else {
            try {
                // Called from this worker thread; Dialog.dismiss hands the work to the dialog's
                // own thread when called from another.
                loadingDialog!!.dismiss()
                handler.post(Runnable {
                    showSyncSuccessMessage(formName)
                })
            } catch (exception: java.lang.Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Posts the URL request to the main thread; used from FormAttachmentDeleteObserver.onError and
     * from the worker's catch.
     */
    fun uploadFailedAttachmentsAsync(
        id: Int,
        scheduleId: String?,
        formId: String?,
        formName: String?
    ) {
        try {
            handler.post(Runnable { uploadFailedAttachments(id, scheduleId, formId, formName) })
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Asks the server for a new upload URL per failed record, keyed by file_name;
     * AttachmentUploadUrlObserver stores the URL and retries the upload.
     */
    private fun uploadFailedAttachments(
        id: Int,
        scheduleId: String?,
        formId: String?,
        formName: String?
    ) {
        try {
            // getFormFailedAttachmentsById is keyed by the record's local id, and without
            // file_name in the stored JSON the request carries only the method name.
            val formFailedAttachments = database!!.FormFailedAttachmentsDao().getFormFailedAttachmentsById(id)

            for (reportField in formFailedAttachments) {

                val requestJson = JSONObject()

                requestJson.put("method", "GenerateUrlToUpload")
                val jsonObject = JSONObject(reportField.attachments.toString())
                if (jsonObject.has("file_name")) {
                    requestJson.put("file_name", jsonObject.get("file_name").toString())
                }

                val jsonParser = JsonParser()
                val jsonObject2 = jsonParser.parse(requestJson.toString()) as JsonObject
                // Each record gets its own observer holding the parsed JSON, so the reply can be
                // merged with that record's data.
                MyCustomApplication.apiServiceNew.GenerateUrlToUpload(jsonObject2)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        AttachmentUploadUrlObserver(
                            jsonObject,
                            this,
                            reportField, scheduleId, formId, formName
                        )
                    )


            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True when each category of the schedule's audit has as many stored answers as components.
     * Example: a category with 5 components and 4 answers makes it false. A schedule with no rows
     * or categories gives true.
     */
    fun isAllFormDataFilled(scheduleId: String?): Boolean {
        var doAllFilled = true
        val database: AppDatabase = AppDatabase.getDatabase(context!!)!!
        val formList = database.AuditScheduleDao().getAuditScheduleById(scheduleId)
        for (forms in formList) {
            val reports = database.AuditFormsDao().getAuditForm(forms.id_audit)
            for (report in reports) {

                val fieldCount = report.component!!
                val count = JSONArray(fieldCount).length()
                val reportFieldsSize = database.FormsDataDao().getFormsDataByFormAndScheduleAndCondition(report.id_form, forms.id_schedule, "").size

                if (count != reportFieldsSize) {
                    doAllFilled = false
                }
            }
        }

        return doAllFilled
    }

    /**
     * Compares the number of stored categories with the stored category count text: "3" with 3
     * stored gives true, and a non-number such as "" gives false.
     */
    fun isAllCategoriesLoaded(auditId: String?): Boolean {
        var doAllCategoriesExist = false
        val database: AppDatabase = AppDatabase.getDatabase(context!!)!!
        val reports = database.AuditFormsDao().getAuditForm(auditId).size

        val categoryCount = database.AuditScheduleDao().getAuditCategoryCount(auditId)


        if (categoryCount.toIntOrNull() != null
            && reports == categoryCount.toInt()
        ) {
            doAllCategoriesExist = true
        }

        return doAllCategoriesExist
    }

    /**
     * False once any answer of the schedule has flag "false"; no answers gives true. A null
     * sync_flag makes the !! throw.
     */
    private fun isAllSynced(id: String?): Boolean {
        var isAllSynced = true
        val database: AppDatabase = AppDatabase.getDatabase(context!!)!!
        val formList = database.AuditScheduleDao().getAuditScheduleById(id)
        for (forms in formList) {
            val reports = database.AuditFormsDao().getAuditForm(forms.id_audit)
            for (report in reports) {
                val reportFields = database.FormsDataDao()
                    .getFormsDataByFormAndSchedule(report.id_form, forms.id_schedule)
                for (reportField in reportFields) {
                    val syncFlag = reportField.sync_flag!!
                    if (isAllSynced && syncFlag == "false") {
                        isAllSynced = false
                    }
                }

            }
        }
        return isAllSynced
    }

    /**
     * The date settings screen returns here, and its result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Shows a loading dialog on the main thread and hands the copying to a worker thread, which
     * dismisses it.
     */
    fun exportScheduleAttachments(scheduleId: String) {

        val builder1 = AlertDialog.Builder(context!!)
        builder1.setCancelable(false)
        builder1.setView(R.layout.layout_loading_dialog)
        val alertDialog = builder1.create()
        if (alertDialog != null && alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        alertDialog.show()

        try {
            Thread { this.exportAttachments(scheduleId, alertDialog) }.start()
        } catch (ex: Exception) {
            alertDialog.dismiss()
            ex.printStackTrace()
        }


    }

    /**
     * Runs on the worker thread. For each attachment of each answer it finds a local path, first
     * from matching FormAttachments rows and then from the attachment itself, and copies JPEGs
     * under Pictures and MP4s under Movies into a public Pictures subfolder named with the
     * appointment date, registering each copy with the media scanner. exportAttCount becomes 1
     * once a file is copied and picks the toast.
     */
    private fun exportAttachments(
        scheduleId: String,
        alertDialog: AlertDialog
    ) {
        var exportAttCount = 0
        val database: AppDatabase = AppDatabase.getDatabase(context!!)!!
        val formList = database.AuditScheduleDao().getAuditScheduleById(scheduleId)
        for (forms in formList) {
            val reports = database.AuditFormsDao().getAuditForm(forms.id_audit)
            for (report in reports) {
                val reportFields = database.FormsDataDao()
                    .getFormsDataByFormAndSchedule(report.id_form, scheduleId)
                for (reportField in reportFields) {

                    val array = JSONArray(reportField.attachments)

                    for (i in 0..<array.length()) {
                        try {
                            val jsonObject: JSONObject = array.getJSONObject(i)

                            var filePathLocal = ""

                            val idFormFieldAttachments =
                                jsonObject.get("id_field_attachment").toString()
                            if (idFormFieldAttachments != ""
                                && idFormFieldAttachments != "0"
                            ) {
                                val tempReportFields = database.FormAttachmentsDao()
                                    .getFormAttachmentById(
                                        idFormFieldAttachments, reportField.id_field,
                                        scheduleId, report.id_form
                                    )
                                for (tempReportField in tempReportFields) {
                                    val tempJsonObject =
                                        JSONObject(tempReportField.attachments.toString())
                                    if (tempJsonObject.get("file_path").toString()
                                            .contains("Android")
                                        || tempJsonObject.get("file_path").toString()
                                            .contains("recordings")
                                    ) {
                                        filePathLocal =
                                            tempJsonObject.get("file_path").toString()
                                    }
                                }
                            }

                            // Falls back to the attachment's own file_path when no FormAttachments
                            // row gave a local one.
                            if (filePathLocal == "") {
                                if (jsonObject.get("file_path").toString().contains("Android")
                                    || jsonObject.get("file_path").toString()
                                        .contains("recordings")
                                ) {
                                    filePathLocal = jsonObject.get("file_path").toString()
                                }
                            }

                            "temp_file_path $filePathLocal"

                            // Both parts must appear: ".jpg" in a path containing "Pictures"; a
                            // recording or a JPEG elsewhere is not exported.
                            if (filePathLocal.contains(".jpg")
                                && filePathLocal.contains("Pictures")
                            ) {
                                try {
                                    val file = File(filePathLocal)
                                    // decodeFile returns null for a missing or undecodable file;
                                    // the compress call then throws, and the catch prints it.
                                    val bm = BitmapFactory.decodeFile(file.getAbsolutePath())

                                    if (file.exists()) {
                                        // The folder name adds the appointment date, so each day's
                                        // exports get their own folder; mkdirs creates it on first
                                        // use.
                                        val mediaStorageDir =
                                            Environment.getExternalStoragePublicDirectory(
                                                Environment.DIRECTORY_PICTURES +
                                                        "/clockmeUploads-" + forms.appointment_dt
                                            )

                                        if (!mediaStorageDir.exists()) {
                                            mediaStorageDir.mkdirs()
                                        }

                                        val newFilePath = File(mediaStorageDir, file.getName())

                                        val outputStream = FileOutputStream(newFilePath)
                                        // The photo is re-encoded as JPEG at quality 100 rather
                                        // than copied byte for byte, so the copy holds only the
                                        // image pixels.
                                        bm.compress(
                                            Bitmap.CompressFormat.JPEG,
                                            100,
                                            outputStream
                                        )
                                        outputStream.flush()
                                        MediaScannerConnection.scanFile(
                                            context,
                                            arrayOf<String>(newFilePath.path),
                                            arrayOf<String?>("image/jpeg"),
                                            null
                                        )
                                        outputStream.close()
                                        exportAttCount = 1
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }

                            if (filePathLocal.contains(".mp4")
                                && filePathLocal.contains("Movies")
                            ) {
                                try {
                                    val file = File(filePathLocal)

                                    if (file.exists()) {
                                        val mediaStorageDir =
                                            Environment.getExternalStoragePublicDirectory(
                                                Environment.DIRECTORY_PICTURES +
                                                        "/clockmeUploads-" + forms.appointment_dt
                                            )

                                        if (!mediaStorageDir.exists()) {
                                            mediaStorageDir.mkdirs()
                                        }

                                        val newFilePath = File(mediaStorageDir, file.getName())

                                        // The video is copied through file channels from position
                                        // 0 for the source's size.
                                        val src: FileChannel? = FileInputStream(file).getChannel()
                                        val dst: FileChannel? =
                                            FileOutputStream(newFilePath).getChannel()
                                        if (src != null && dst != null) {
                                            dst.transferFrom(src, 0, src.size())
                                        }

                                        // Scanning makes the copy visible to gallery apps; the
                                        // callback is null, so the result is not awaited.
                                        MediaScannerConnection.scanFile(
                                            context,
                                            arrayOf<String>(newFilePath.path),
                                            arrayOf<String?>("video/*"),
                                            null
                                        )

                                        src?.close()
                                        dst?.close()
                                        exportAttCount = 1
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }


                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }


                }

            }
        }
        // Called on the worker thread; Dialog.dismiss hands the work to the dialog's own thread.
        alertDialog.dismiss()

        try {
            // Toasts need the main thread, so the result is posted.
            handler.post(Runnable { this.showExportResult(exportAttCount) })
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    private fun showExportResult(exportAttCount: Int) {
        if (exportAttCount == 1) {
            Toast.makeText(
                activity!!, getString(R.string.message_on_exported_success),
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(
                activity!!, getString(R.string.message_on_no_attachments),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Deletes a schedule and its local data on the main thread: for each answer, its attachment
     * records in FormAttachments and the failed table and any local JPEG or MP4 under Pictures or
     * Movies; then each category's answers; then the schedule row. The audit's categories stay
     * stored. The list reloads whether or not an exception occurred.
     */
    fun removeScheduleOnConfirm(scheduleId: String?) {

        val builder1 = AlertDialog.Builder(context!!)
        builder1.setCancelable(false)
        builder1.setView(R.layout.layout_loading_dialog)
        val alertDialog = builder1.create()
        if (alertDialog != null) {
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        alertDialog.show()

        try {

            val database: AppDatabase = AppDatabase.getDatabase(context!!)!!
            if (database.AuditScheduleDao().isAuditScheduleExist(scheduleId) > 0) {
                val formList = database.AuditScheduleDao().getAuditScheduleById(scheduleId)

                for (forms in formList) {
                    val reports = database.AuditFormsDao().getAuditForm(forms.id_audit)
                    for (report in reports) {
                        val reportFields = database.FormsDataDao()
                            .getFormsDataByFormAndSchedule(report.id_form, scheduleId)

                        for (reportField in reportFields) {

                            // Unreadable attachment text counts as an empty list, so the answer's
                            // rows are still deleted below.
                            val array = try { JSONArray(reportField.attachments) } catch (e: Exception) { JSONArray() }

                            for (i in 0..<array.length()) {
                                try {
                                    val attachment: JSONObject = array.getJSONObject(i)

                                    var filePathLocal = ""

                                    val idFormFieldAttachments =
                                        attachment.get("id_field_attachment").toString()
                                    if (idFormFieldAttachments != ""
                                        && idFormFieldAttachments != "0"
                                    ) {
                                        val reportFieldsEntities = database.FormAttachmentsDao()
                                            .getFormAttachmentById(
                                                idFormFieldAttachments, reportField.id_field,
                                                scheduleId, report.id_form
                                            )
                                        for (formAttachment in reportFieldsEntities) {
                                            val jsonObject =
                                                JSONObject(formAttachment.attachments.toString())
                                            if (jsonObject.get("file_path").toString()
                                                    .contains("Android")
                                                || jsonObject.get("file_path").toString()
                                                    .contains("recordings")
                                            ) {
                                                filePathLocal =
                                                    jsonObject.get("file_path").toString()
                                            }
                                        }

                                        // Both attachment records are deleted whenever the
                                        // attachment has a server id, even when no local path was
                                        // found.
                                        database.FormAttachmentsDao()
                                            .deleteFormAttachmentById(
                                                idFormFieldAttachments,
                                                reportField.id_field,
                                                scheduleId,
                                                report.id_form
                                            )
                                        database.FormFailedAttachmentsDao().deleteRecord(
                                            idFormFieldAttachments, reportField.id_field,
                                            scheduleId, report.id_form
                                        )
                                    }

                                    if (filePathLocal == "") {
                                        if (attachment.get("file_path").toString()
                                                .contains("Android")
                                            || attachment.get("file_path").toString()
                                                .contains("recordings")
                                        ) {
                                            filePathLocal = attachment.get("file_path").toString()
                                        }
                                    }


                                    // Only ".jpg" or ".mp4" under "Pictures" or "Movies" is
                                    // deleted; a recording path with ".mp3" stays on the device.
                                    if (filePathLocal.contains(".jpg")
                                        || filePathLocal.contains(".mp4")
                                    ) {
                                        if (filePathLocal.contains("Pictures")
                                            || filePathLocal.contains("Movies")
                                        ) {
                                            try {
                                                val uploadFile = File(filePathLocal)

                                                if (uploadFile.exists()) {
                                                    uploadFile.delete()

                                                    "uploadFile deleted $filePathLocal"
                                                }
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                            }
                                        }
                                    }


                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }


                        }

                        // The category's answers are deleted after its attachments have been
                        // handled.
                        database.FormsDataDao()
                            .deleteById(report.id_form, scheduleId)

                    }
                }

                database.AuditScheduleDao().deleteById(scheduleId)

            }

            alertDialog.dismiss()
            refreshScreen(ClockmeUtils.helper.formatCalendarDisplay(myCalendar), "")
        } catch (e1: Exception) {
            e1.printStackTrace()
            alertDialog.dismiss()
            refreshScreen(ClockmeUtils.helper.formatCalendarDisplay(myCalendar), "")
        }
    }

    /**
     * True only strictly between start and end, parsed with "yyyy-MM-dd HH:mm:ss", the pattern
     * also applied to getCurrentDateTimeSeconds. For start "D 09:00:00" and end "D 17:00:00", "D
     * 09:00:00" itself gives false and "D 09:00:01" true. Empty values or an unparseable one give
     * false.
     */
    fun isWithinAuditWindow(startTime: String, endTime: String): Boolean {

        if (startTime != "" && endTime != "") {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            try {
                val currentTime = sdf.parse(ClockmeUtils.helper.getCurrentDateTimeSeconds())
                val start_time = sdf.parse(startTime)
                val end_time = sdf.parse(endTime)

                return if (currentTime!!.after(start_time) && currentTime.before(end_time)) {
                    true
                } else {
                    false
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return false
    }

    /**
     * Builds the window from the appointment date and two 12-hour times with "yyyy-MM-dd hh:mm a",
     * extending the end by an hour. For "09:00 AM" to "05:00 PM", now must be after 09:00 and
     * before 18:00 on that date. Empty times or a parse failure give false; getCurrentDateTime is
     * parsed with the same pattern.
     */
    fun isWithinFormTime(
        rawDate: String,
        formTime: String,
        formTimeTill: String
    ): Boolean {

        if (formTime != "" && formTimeTill != "") {
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            try {
                val currentTime = sdf.parse(ClockmeUtils.helper.getCurrentDateTime())
                val start_time = sdf.parse(rawDate + " " + formTime)
                val end_time = sdf.parse(rawDate + " " + formTimeTill)

                // one hour of grace after the form end time
                val newEndTimeMillis = end_time!!.getTime() + 60 * 60 * 1000

                val updatedEndTime = Date(newEndTimeMillis)

                return if (currentTime!!.after(start_time) && currentTime.before(updatedEndTime)) {
                    true
                } else {
                    false
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return false
    }


    companion object {
        /**
         * Static, so the chosen date is kept across fragment instances for as long as the process
         * lives; it starts at the time the class is first loaded, and dateSetListener changes it.
         */
        var myCalendar: Calendar = Calendar.getInstance()

        /**
         * Stores the arguments onViewCreated reads: auditor "0" picks the forms list, and str_lat
         * and str_lon feed the geocoder; uuqidSec is also put in the bundle.
         */
        fun newInstance(
            strUid: String?,
            auditor: String?,
            str_lat: String?,
            str_lon: String?
        ): AuditListFragment {
            val fragment = AuditListFragment()
            val args = Bundle()
            args.putString("uuqidSec", strUid)
            args.putString("auditor", auditor)
            args.putString("str_lat", str_lat)
            args.putString("str_lon", str_lon)

            fragment.setArguments(args)
            return fragment
        }
    }


}
