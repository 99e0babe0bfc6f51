package com.velnora.clockme_in.form

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.AuditSchedule
import com.velnora.clockme_in.db.FormFailedAttachments
import com.velnora.clockme_in.utils.AppUtils
import le.Observer
import mb.JsonArray
import mb.JsonObject
import oe.Disposable
import okhttp3.ResponseBody
import org.json.JSONObject
import ui.UiThread
import zf.ObjectRef

/**
 * Receives the result of re-uploading one failed attachment; each callback advances the fragment's
 * upload progress before doing anything else.
 */
class AttachmentUploadObserver(
    val fragment: AuditListFragment,
    val idFieldAttachment: String,
    val idField: String,
    val idSchedule: String,
    val idForm: String,
    val idAudit: String,
    val attachment: FormFailedAttachments
) : Observer<ResponseBody> {

    override fun onNext(jsonObject: ResponseBody) {
        fragment.updateUploadProgress()
        jsonObject.toString()
    }

    override fun onComplete() {
        fragment.updateUploadProgress()
        // The attachment is uploaded, so it no longer counts as failed
        fragment.database!!.FormFailedAttachmentsDao()
            .deleteRecord(idFieldAttachment, idField, idSchedule, idForm)
        // Continues with the next failed attachment for the same schedule and form, so attachments
        // are uploaded one after another rather than in parallel.
        fragment.uploadFailedAttachments(idSchedule, idForm, idAudit)
    }

    override fun onError(e: Throwable) {
        fragment.updateUploadProgress()
        "Exceptionz321 $e"
        // A failed upload is handed back to the fragment by local_id; the database row is kept, so
        // the attachment stays in the failed list.
        fragment.onAttachmentUploadFailed(attachment.local_id!!, idSchedule, idForm, idAudit)
    }

    override fun onSubscribe(d: Disposable) {
    }
}

/**
 * Handles the request for a new upload URL for one failed attachment, then stores that URL back on
 * the attachment row before retrying.
 */
class AttachmentUploadUrlObserver(
    val attachmentJson: JSONObject,
    val fragment: AuditListFragment,
    val attachment: FormFailedAttachments,
    val idSchedule: String,
    val idForm: String,
    val idAudit: String
) : Observer<JsonArray> {

    /**
     * If several entries report "Success" with a non-empty upload_url, each overwrites the same
     * keys, so the last such entry wins.
     */
    override fun onNext(jsonArray: JsonArray) {
        val updatedAttachment = JSONObject()
        // An empty array leaves updatedAttachment empty, which takes the error branch below.
        if (jsonArray.size() > 0) {
            val size = jsonArray.size() - 1
            if (size >= 0) {
                var i2 = 0
                while (true) {
                    val jsonObject = jsonArray[i2] as JsonObject
                    // The match here is case-sensitive "Success", unlike the lowercase "success"
                    // checked by the schedule observers.
                    if (jsonObject.get("response").asString == "Success") {
                        val uploadUrl = jsonObject.get("upload_url").asString
                        // Keep the attachment data together with its new upload URL
                        if (uploadUrl != "") {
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
        // The row is only rewritten and the upload retried when a usable URL was found; otherwise
        // the loading dialog is closed and an error toast is shown.
        if (updatedAttachment.length() > 0) {
            fragment.database!!.FormFailedAttachmentsDao()
                .updateFormFailedAttachments(
                    attachment.id_field_attachment,
                    attachment.id_field,
                    attachment.id_schedule,
                    attachment.id_form,
                    updatedAttachment.toString()
                )
            // Restarts the failed-attachment upload so the row just updated with its upload_url is
            // picked up.
            fragment.uploadFailedAttachments(idSchedule, idForm, idAudit)
        } else {
            // Any exception while closing the dialog or showing the toast, such as a null activity
            // after the fragment is detached, is caught and only printed.
            try {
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
 * Checks one schedule against the server before the user continues, then either refreshes the
 * list, reports the audit's status, or deletes the local schedule.
 */
class AuditScheduleCheckObserver(
    val database: ObjectRef<AppDatabase>,
    val schedule: AuditSchedule,
    val progressDialog: AlertDialog,
    val fragment: AuditListFragment
) : Observer<JsonArray> {

    override fun onNext(
        jsonArray: JsonArray
    ) {
        try {
            // Defaults assume the audit exists, has no status and has an unknown category count;
            // only a non-success entry can change the first two.
            var auditExist = true
            var auditStatus = ""
            var categoryCount = ""
            if (jsonArray.size() != 0) {
                val size = jsonArray.size() - 1
                if (size >= 0) {
                    var i2 = 0
                    while (true) {
                        val jsonObject =
                            jsonArray[i2] as JsonObject
                        // A "success" entry marks the local schedule row as synced with "true",
                        // but only if that row still exists locally.
                        if ((jsonObject.get("response").asString == "success")
                        ) {
                            if (database.element.AuditScheduleDao().isAuditScheduleExist(
                                    schedule.id_schedule
                                ) > 0
                            ) {
                                database.element.AuditScheduleDao()
                                    .updateAuditScheduleStatus(schedule.id_schedule, schedule.status, "true")
                            }
                        } else {
                            // Only an explicit "0" marks the schedule as deleted on the server; a
                            // missing key or any other value keeps auditExist true.
                            if (jsonObject.has("schedule_exist")) {
                                if (jsonObject.get("schedule_exist").asString == "0") {
                                    auditExist = false
                                }
                            }
                            if (jsonObject.has("audit_status")) {
                                auditStatus = jsonObject.get("audit_status").asString
                            }
                        }
                        // category_count is read from every entry, so the last entry that has it
                        // wins.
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

                // An empty status means no non-success entry reported audit_status.
                if (auditStatus == "") {

                    val auditFormSubmissionList =
                        database.element!!.AuditFormsDao().getAuditForm(
                            schedule.id_audit
                        )
                    // The screen is only refreshed directly when the number of saved forms matches
                    // the server's category count. For example, with 3 saved forms and
                    // category_count "3" it refreshes; with 2 forms, or a count that is not a
                    // number, the missing-section dialog is shown instead.
                    if (categoryCount.toIntOrNull() != null && auditFormSubmissionList.size == categoryCount.toInt()
                    ) {

                        fragment.refreshScreen(
                            AppUtils.formatCalendarDisplay(
                                AuditListFragment.myCalendar
                            ), ""
                        )
                    } else {

                        fragment.loadingDialog!!.dismiss()

                        val context: Context =
                            fragment.context!!

                        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
                        builder.setMessage(
                            fragment.getString(R.string.message_on_missing_section)
                        )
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
                        }.create().show()
                    }
                } else {
                    // Any status other than "0", "1" or "2" leaves the message empty, but the
                    // dialog is still shown.
                    var str = ""
                    // "0", "1" and "2" select the scheduled, in-process and completed messages in
                    // that order.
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
                    // Local data for the schedule is removed only after the user confirms the
                    // deleted-audit message.
                    fragment.deleteScheduleData(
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
     * On a network error the dialog is closed, a toast is shown and the list is refreshed, so the
     * user is never left on the progress dialog.
     */
    override fun onError(e: Throwable) {


        e.toString()

        progressDialog.dismiss()

        Toast.makeText(
            fragment.activity!!,
            fragment.getString(R.string.message_on_something_went_wrong),
            Toast.LENGTH_SHORT
        ).show()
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
 * Syncs only the local status flag for one schedule; it shows nothing to the user either way.
 */
class AuditScheduleStatusObserver(
    val database: ObjectRef<AppDatabase>,
    val schedule: AuditSchedule
) : Observer<JsonArray> {

    override fun onNext(jsonArray: JsonArray) {
        try {
            if (jsonArray.size() != 0) {
                val size = jsonArray.size() - 1
                if (size >= 0) {
                    var i1 = 0
                    while (true) {
                        val jsonObject = jsonArray[i1] as JsonObject
                        // Both conditions are checked again for every entry, so each "success"
                        // entry repeats the same update, which changes nothing after the first.
                        if (jsonObject.get("response").asString == "success" &&
                            database.element.AuditScheduleDao()
                                .isAuditScheduleExist(schedule.id_schedule) > 0
                        ) {
                            database.element.AuditScheduleDao()
                                .updateAuditScheduleStatus(schedule.id_schedule, schedule.status, "true")
                        }
                        if (i1 == size) {
                            // Returns rather than breaking, since nothing follows the loop.
                            return
                        }
                        i1++
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {
        e.toString()
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
