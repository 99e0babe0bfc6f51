/*
 * Removes local audit data for schedules named in a server response. When the response's first
 * element reports success, each element whose id_schedule already exists locally loses its
 * attachment files, attachment rows, failed-attachment rows, form data rows and finally its
 * schedule row. The Ref holders let the caller share the database instance and a progress flag
 * with this observer. The fragment supplies the loading dialog, which is dismissed when processing
 * ends. onNext does all the work on whatever thread delivers the emission, and onError only closes
 * the dialog.
 */
package com.velnora.clockme_in.welcomescreen

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import kotlin.jvm.internal.Ref

class DeleteOldAuditsObserver(
  val dbRef: Ref.ObjectRef<AppDatabase>,
  val progressFlag: Ref.ObjectRef<String>,
  val dialogBuilder: AlertDialog.Builder,
  val view: View,
  val fragment: WelcomeUserFragment
) : Observer<JsonArray> {
    override fun onSubscribe(disposable: Disposable) {}
    override fun onNext(jsonArray: JsonArray) {
        try {
            // Success is judged only from element 0. If that element reports anything else, no
            // element is processed, even ones that would match. An empty array skips straight to
            // dismissing the dialog.
            if (jsonArray.size() > 0 && (jsonArray.get(0) as JsonObject).get("response").asString == "success") {
                for (count in 0 until jsonArray.size()) {
                    val returnedObject = jsonArray.get(count) as JsonObject
                    // Elements without id_schedule, or whose schedule is not stored locally, are
                    // skipped silently.
                    if (returnedObject.has("id_schedule")) {
                        if (dbRef.element!!.AuditScheduleDao()
                                .isAuditScheduleExist(
                                    returnedObject.get("id_schedule").asString
                                ) > 0
                        ) {
                            // The flag must start as an empty string for the loading view to be
                            // set up. Any other value means an earlier pass already did it, so
                            // this setup runs at most once per shared flag.
                            if (progressFlag.element == "") {
                                progressFlag.element = "1"
                                dialogBuilder.setView(view)
                                fragment.loadingText = view.findViewById<View>(R.id.loadingText) as TextView
                                fragment.getTextView()!!.text="Removing old audits..."
                            }
                            // Rows for the schedule are fetched before anything is deleted. The
                            // schedule row itself is removed last, so its id_audit can still be
                            // used here to look up forms and their data.
                            val records =
                                dbRef.element!!.AuditScheduleDao()
                                    .getAuditScheduleById(
                                        returnedObject.get("id_schedule").asString
                                    )
                            for (scheduleRecord in records) {
                                val auditForms = dbRef.element!!.AuditFormsDao()
                                    .getAuditForm(scheduleRecord.id_audit)
                                for (aForm in auditForms) {
                                    val formsData = dbRef.element!!.FormsDataDao()
                                        .getFormsDataByFormAndSchedule(
                                            aForm.id_form,
                                            returnedObject.get("id_schedule").asString
                                        )
                                    // An unparsable attachments string is treated as having no
                                    // attachments, so the rest of the batch still runs.
                                    for (data in formsData) {
                                        var attachments: JSONArray =
                                            try {
                                                JSONArray(data.attachments)
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                                JSONArray()
                                            }
                                        // Each attachment has its own try, so a malformed entry or
                                        // a missing key skips only that entry, including its row
                                        // deletions and file removal, and the loop moves on.
                                        for (count_attach in 0 until attachments.length()) {
                                            try {
                                                val cAttachment =
                                                    attachments.getJSONObject(count_attach)
                                                var file_path = ""
                                                // org.json renders a numeric id as text, so both an
                                                // empty id and 0 mean there is no stored attachment
                                                // row to look up or delete. The file path then comes
                                                // only from the entry itself.
                                                val attach_id: String =
                                                    cAttachment.get("id_field_attachment").toString()
                                                if (attach_id != "" && attach_id != "0") {
                                                    val form_attachments =
                                                        dbRef.element!!.FormAttachmentsDao()
                                                            .getFormAttachmentById(
                                                                attach_id,
                                                                data.id_field,
                                                                returnedObject.get("id_schedule")
                                                                    .asString,
                                                                aForm.id_form
                                                            )
                                                    // When several stored rows match, the last one whose
                                                    // file_path contains "Android" or "recordings" wins.
                                                    // A row lacking file_path throws, which skips this
                                                    // attachment before its rows are deleted.
                                                    for (fRecords in form_attachments) {
                                                        val json =
                                                            JSONObject(fRecords.attachments.toString())
                                                        if (json.get(
                                                                "file_path"
                                                            ).toString()
                                                                .contains("Android") || json.get(
                                                                "file_path"
                                                            ).toString()
                                                                .contains("recordings")
                                                        )
                                                            file_path =
                                                                json.get("file_path").toString()
                                                    }
                                                    // The stored attachment row and any failed-upload
                                                    // record for the same id, field, schedule and form
                                                    // are both removed, whether or not a path was found.
                                                    dbRef.element!!.FormAttachmentsDao()
                                                        .deleteFormAttachmentById(
                                                            attach_id,
                                                            data.id_field,
                                                            returnedObject.get("id_schedule")
                                                                .asString,
                                                            aForm.id_form
                                                        )
                                                    dbRef.element!!.FormFailedAttachmentsDao()
                                                        .deleteRecord(
                                                            attach_id, data.id_field,
                                                            returnedObject.get("id_schedule")
                                                                .asString,
                                                            aForm.id_form
                                                        )
                                                }
                                                // Falls back to the entry's own file_path only when
                                                // no stored row supplied one, using the same
                                                // Android/recordings filter.
                                                if (file_path == "" && (cAttachment.get("file_path")
                                                        .toString()
                                                        .contains("Android") || cAttachment.get(
                                                        "file_path"
                                                    ).toString().contains("recordings"))
                                                ) file_path = cAttachment.get("file_path")
                                                    .toString()
                                                // A file is deleted only if the chosen path also
                                                // names a .jpg or .mp4 under Pictures or Movies. For
                                                // example, …/Android/…/Pictures/a.jpg is deleted,
                                                // while …/recordings/a.3gp is selected above but
                                                // left on disk.
                                                if (file_path.contains(".jpg") || file_path.contains(
                                                        ".mp4"
                                                    )
                                                ) {
                                                    if (file_path.contains("Pictures") || file_path.contains(
                                                            "Movies"
                                                        )
                                                    ) {
                                                        val uploadFile = File(file_path)
                                                        // A missing file is ignored. The result of delete is
                                                        // not checked, so the database rows are removed
                                                        // either way.
                                                        if (uploadFile.exists()) {
                                                            uploadFile.delete()
                                                            fragment.TAG
                                                            "uploadFile deleted $file_path"
                                                        }
                                                    }
                                                }
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                            }
                                        }
                                    }
                                    // Form data for this form and schedule is cleared only after
                                    // all its attachments are handled, because the attachment loop
                                    // reads these rows.
                                    dbRef.element!!.FormsDataDao()
                                        .deleteById(
                                            aForm.id_form,
                                            returnedObject.get("id_schedule").asString
                                        )
                                }
                            }
                            // Because the schedule goes last, a failure partway through leaves it
                            // in place, and a later emission naming it will find it again through
                            // isAuditScheduleExist.
                            dbRef.element!!.AuditScheduleDao()
                                .deleteById(returnedObject.get("id_schedule").asString)
                        }
                    }
                }
            }
            // Reached only when no exception escapes to the outer catch. If one does, this line is
            // skipped and the dialog stays open.
            fragment.loadingDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failed request touches no rows or files; only the loading dialog is closed.
     */
    override fun onError(e: Throwable) {
        e.toString()
        fragment.loadingDialog!!.dismiss()
    }

    override fun onComplete() {}
}
