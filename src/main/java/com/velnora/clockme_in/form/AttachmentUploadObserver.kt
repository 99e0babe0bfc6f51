/*
 * Handles the server reply to uploading one form attachment, identified by form, schedule, audit
 * form and field ids. On error it first saves the attachment payload in the failed-attachments
 * table, updating an existing row for the same ids or inserting a new one. On both error and
 * completion it then flags the FormAttachments row as synced and hands control back to the
 * fragment through scheduleAttachmentUpload.
 */
package com.velnora.clockme_in.form

import com.velnora.clockme_in.db.FormAttachments
import com.velnora.clockme_in.db.FormFailedAttachments
import io.reactivex.Observer
import okhttp3.ResponseBody
import io.reactivex.disposables.Disposable

class AttachmentUploadObserver(
    private val fragment: FormsFragment,
    private val idForm: String,
    private val idSchedule: String,
    private val idAuditForm: String,
    private val idField: String,
    private val retryFlag: String,
    private val attachment: FormAttachments
) : Observer<ResponseBody> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(jsonObject: ResponseBody) {
        fragment.getLogTag()
        jsonObject.toString()
    }

    override fun onError(e: Throwable) {
        // A failed row that already exists for the same four ids is overwritten with the current
        // attachments text, so repeated failures of one field keep a single row.
        if (fragment.getDatabase()!!.FormFailedAttachmentsDao()
                .isFormFailedAttachmentsExist(idForm, idSchedule, idAuditForm, idField) > 0
        ) {
            fragment.getDatabase()!!.FormFailedAttachmentsDao()
                .updateFormFailedAttachments(
                    idForm,
                    idSchedule,
                    idAuditForm,
                    idField,
                    attachment.attachments
                )
        } else {
            fragment.getDatabase()!!.FormFailedAttachmentsDao().insertAll(
                FormFailedAttachments(
                    null,
                    idForm,
                    idSchedule,
                    idAuditForm,
                    idField,
                    attachment.attachments
                )
            )

        }
        // The row is flagged synced even after a failure, because its payload now lives in
        // FormFailedAttachments for a later retry.
        fragment.getDatabase()!!.FormAttachmentsDao()
            .updateSyncedFlag(idForm, idSchedule, idAuditForm, idField, "true")
        fragment.scheduleAttachmentUpload(retryFlag, idAuditForm, idField)
    }

    /**
     * Success ends the same way as the error path: the row is marked synced and the fragment is
     * asked to schedule the next upload.
     */
    override fun onComplete() {

        fragment.getLogTag()
        fragment.getDatabase()!!.FormAttachmentsDao()
            .updateSyncedFlag(idForm, idSchedule, idAuditForm, idField, "true")
        fragment.scheduleAttachmentUpload(retryFlag, idAuditForm, idField)
    }
}
