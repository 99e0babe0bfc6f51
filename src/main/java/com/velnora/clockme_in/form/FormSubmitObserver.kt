/*
 * Processes the server's reply to submitting one form for a schedule. The loop over the reply
 * array does two things. It stores returned attachments whose file_path contains "Android" or
 * "recordings" as unsynced FormAttachments rows. It also marks matching form-data rows as synced.
 * Along the way it collects schedule_exist, audit_status and category_count. After the loop, one
 * outcome is chosen: a deleted schedule, an already completed audit, a missing section, or the
 * start of the attachment upload chain through scheduleAttachmentUpload. On error it resets the
 * screen and resubmits by clicking a button.
 */
package com.velnora.clockme_in.form

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.FormAttachments
import io.reactivex.Observer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

/**
 * The constructor takes idSchedule before idForm; the attachment observers take them in the
 * opposite order.
 */
class FormSubmitObserver(
    private val fragment: FormsFragment,
    private val idSchedule: String,
    private val idForm: String,
    private val idAuditForm: String,
    private val retryFlag: String
) : Observer<JsonArray> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(jsonArray: JsonArray) {
        // These values are gathered across all entries and acted on only after the loop;
        // scheduleExist defaults to "1", so a reply without that key counts as an existing
        // schedule.
        var auditStatus = ""
        var categoryCount = ""
        var scheduleExist = "1"

        try {
            // For an empty array size is -1 and the loop is skipped, which leaves categoryCount
            // empty and so leads to the missing-section dialog.
            val size = jsonArray.size() - 1
            if (jsonArray.size() > 0 && size >= 0) {
                for (i in 0..size) {
                    val jsonObject = jsonArray[i] as JsonObject
                    // A missing "response" key makes get return null so asString throws; the catch
                    // then ends the handler with the progress dialog still open.
                    if (jsonObject.get("response").asString == "success") {
                        if (jsonObject.has("attachments_upload")) {
                            val jsonAttachmentArray = jsonObject.get("attachments_upload") as JsonArray
                            val k = jsonAttachmentArray.size() - 1

                            if (k >= 0) {
                                for (j in 0..k) {
                                    val jobj_attachment = jsonAttachmentArray[j] as JsonObject
                                    //store on database
                                    if (jobj_attachment.get("file_path").asString.contains("Android") || jobj_attachment.get(
                                            "file_path"
                                        ).asString.contains(
                                            "recordings"
                                        )
                                    ) {
                                        // The entry is upserted on id_field_attachment, id_field,
                                        // idSchedule and idForm, with the whole entry JSON stored
                                        // and the synced flag set to "false";
                                        // AttachmentUploadObserver later sets it to "true".
                                        if (fragment.getDatabase()!!.FormAttachmentsDao()
                                                .isFormAttachmentsExist(
                                                    jobj_attachment.get("id_field_attachment").asString,
                                                    jobj_attachment.get("id_field").asString,
                                                    idSchedule,
                                                    idForm
                                                ) > 0
                                        ) {
                                            fragment.getDatabase()!!.FormAttachmentsDao()
                                                .updateFormAttachments(
                                                    jobj_attachment.get("id_field_attachment").asString,
                                                    jobj_attachment.get("id_field").asString,
                                                    idSchedule,
                                                    idForm,
                                                    jobj_attachment.toString(),
                                                    "false"
                                                )

                                        } else {
                                            fragment.getDatabase()!!.FormAttachmentsDao().insertAll(
                                                FormAttachments(
                                                    null,
                                                    jobj_attachment.get("id_field_attachment").asString,
                                                    jobj_attachment.get("id_field").asString,
                                                    idSchedule,
                                                    idForm,
                                                    jobj_attachment.toString(),
                                                    "false"
                                                )
                                            )

                                        }
                                    }
                                }
                            }
                        }

                        if (jsonObject.has("id_field")) {
                            // The update runs only when exactly one row matches; zero or several
                            // matches leave the data unsynced.
                            if (fragment.getDatabase()!!.FormsDataDao()
                                    .isFormDataExist(idForm, idSchedule, jsonObject.get("id_field").asString) == 1
                            ) {
                                // This writes the server's attachments JSON, "[]" in the next
                                // column, and the synced flag "true".
                                fragment.getDatabase()!!.FormsDataDao().updateSyncedFlag(
                                    jsonObject.get("id_form_field").asString,
                                    idForm,
                                    idSchedule,
                                    jsonObject.get("id_field").asString,
                                    jsonObject.get("attachments").toString(),
                                    "[]",
                                    "true"
                                )
                            }
                        }
                    } else {
                        if (jsonObject.has("schedule_exist")) {
                            scheduleExist = jsonObject.get("schedule_exist").asString
                            // A "0" stops the loop at once, so category_count in that entry and in
                            // later entries is never read.
                            if (scheduleExist == "0") {
                                break
                            }
                        }
                        if (jsonObject.has("audit_status")) {
                            auditStatus = jsonObject.get("audit_status").asString
                        }
                    }
                    // category_count is taken from any entry, success or not, and the last one
                    // seen wins.
                    if (jsonObject.has("category_count")) {
                        categoryCount = jsonObject.get("category_count").asString
                    }

                }
            }
            // The outcomes are checked in this order: a deleted schedule first, then a non-empty
            // audit_status, then the section count.
            if (scheduleExist == "0") {
                fragment.progressDialog!!.dismiss()
                AlertDialog.Builder(fragment.context!!)
                    .setMessage(fragment.getString(R.string.message_on_audit_deleted))
                    .setCancelable(false)
                    .setPositiveButton(fragment.getString(R.string.str_ok)) { dialog, which ->
                        dialog.dismiss()
                        // Local audit data is deleted only after the user taps OK.
                        fragment.deleteAuditData(idSchedule)
                    }
                    .show()
            } else {
                if (auditStatus == "") {
                    val formFieldDatas = fragment.getDatabase()!!.AuditFormsDao().getAuditForm(idAuditForm)

                    // The upload starts only when category_count parses as an integer equal to the
                    // number of local audit-form rows. For example, "5" with 5 rows proceeds,
                    // while "5" with 4 rows, or an empty string, shows the missing-section dialog.
                    if (categoryCount.toIntOrNull() != null && formFieldDatas.size == categoryCount.toInt()) {
                        // The progress dialog stays open on this path, while every dialog branch
                        // dismisses it first.
                        fragment.scheduleAttachmentUpload(retryFlag, idSchedule, idForm)
                    } else {
                        fragment.progressDialog!!.dismiss()
                        AlertDialog.Builder(fragment.context!!)
                            .setMessage(fragment.getString(R.string.message_on_missing_section))
                            .setCancelable(false)
                            .setPositiveButton(fragment.getString(R.string.str_ok)) { dialog, which ->
                                dialog.dismiss()

                                fragment.requireActivity().supportFragmentManager.popBackStack()

                            }
                            .show()
                    }
                } else {
                    // A non-empty audit_status means the audit was already completed, so the
                    // screen closes without uploading.
                    fragment.progressDialog!!.dismiss()
                    AlertDialog.Builder(fragment.context!!)
                        .setMessage(fragment.getString(R.string.message_on_audit_completed))
                        .setCancelable(false)
                        .setPositiveButton(fragment.getString(R.string.str_ok)) { dialog, which ->
                            dialog.dismiss()
                            fragment.requireActivity().supportFragmentManager.popBackStack()
                        }
                        .show()
                }
            }

        } catch (e: Exception) {
            // Any cast or parse failure is printed, and no dialog or navigation follows.
            e.printStackTrace()
        }
    }

    /**
     * This resets the form screen and resubmits by clicking a button. Here only a retryFlag
     * exactly equal to "1" selects submit; any other value selects next.
     */
    override fun onError(e: Throwable) {
        e.toString()

        fragment.progressDialog!!.dismiss()
        fragment.loadFormInfo()
        Toast.makeText(
            fragment.activity!!,
            fragment.getString(R.string.message_on_something_went_wrong),
            Toast.LENGTH_SHORT
        ).show()
        fragment.updateSubmitState("")
        // Exceptions raised while clicking are caught and printed, so the error path finishes
        // normally.
        try {
            if (retryFlag == "1") {
                fragment.binding.btnSubmit.performClick()
            } else {
                fragment.binding.btnNext.performClick()
            }
        } catch (e: Exception) {
            fragment.getLogTag()
            e.printStackTrace()
        }
    }

    override fun onComplete() {}
}
