/*
 * Handles the reply to re-uploading one attachment that had failed before. On completion it
 * deletes that attachment's failed record and asks the fragment to schedule the next failed
 * upload. On error it resets the form screen, shows a toast and starts submission again by
 * clicking a button, so the retry chain restarts from the UI.
 */
package com.velnora.clockme_in.form

import android.widget.Toast
import com.velnora.clockme_in.R
import io.reactivex.Observer
import okhttp3.ResponseBody
import io.reactivex.disposables.Disposable

class FailedAttachmentRetryObserver(
    private val fragment: FormsFragment,
    private val idForm: String,
    private val idSchedule: String,
    private val idAuditForm: String,
    private val idField: String,
    private val retryFlag: String
) : Observer<ResponseBody> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(jsonObject: ResponseBody) {
        fragment.getLogTag()
        jsonObject.toString()
    }

    override fun onError(e: Throwable) {
        fragment.getLogTag()

        fragment.progressDialog!!.dismiss()
        fragment.loadFormInfo()
        Toast.makeText(
            fragment.activity!!,
            fragment.getString(R.string.message_on_something_went_wrong),
            Toast.LENGTH_SHORT
        ).show()
        fragment.updateSubmitState("")
        // Any exception raised while reaching or clicking the buttons is caught and printed, so
        // the error path still ends normally.
        try {
            // A retryFlag that begins with "1", such as "1" or "10", selects submit; any other
            // value, including an empty string, selects next.
            if (retryFlag.startsWith("1")) {
                fragment.binding.btnSubmit.performClick()
            } else {
                fragment.binding.btnNext.performClick()
            }
        } catch (e: Exception) {
            fragment.getLogTag()
            e.printStackTrace()
        }
    }

    override fun onComplete() {

        fragment.getLogTag()
        // The failed record is removed only after a successful upload, so a failed retry leaves it
        // in place for another attempt.
        fragment.getDatabase()!!.FormFailedAttachmentsDao()
            .deleteRecord(idForm, idSchedule, idAuditForm, idField)
        fragment.scheduleFailedUpload(retryFlag, idAuditForm, idField)
    }
}
