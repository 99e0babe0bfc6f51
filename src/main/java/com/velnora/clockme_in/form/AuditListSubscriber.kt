/*
 * Handles a reactive stream of JSON arrays holding audit records for AddScheduleAuditFragment. For
 * each array it dismisses the progress dialog and clears the fragment's audit list. If the first
 * element's response reads success, it refills the list from every element, then asks the fragment
 * to show the audit list dialog. On error it dismisses the dialog and calls logRetry.
 */
package com.velnora.clockme_in.form

import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AuditListSubscriber(private val dialog: AlertDialog,
                          private val fragment: AddScheduleAuditFragment
) : Observer<JsonArray> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        fragment.logRetry()
        e.toString()
    }

    override fun onNext(objects: JsonArray) {
        try {
            dialog.dismiss()
            val auditList = fragment.auditList
            // Clearing first means an empty or non-success array leaves the list empty.
            auditList!!.clear()
            if (objects.size() > 0) {
                val scheduleObj = objects[0] as JsonObject
                val response = scheduleObj["response"].asString
                fragment.logRetry()
                "response $response"
                if (response.equals("success", ignoreCase = true)) {
                    var i = 0
                    val size = objects.size() - 1
                    // Index 0 is included, so the element carrying the response also becomes an
                    // Audits entry.
                    while (i <= size) {

                        val scheduleObj1 = objects[i] as JsonObject
                        var id_audit = ""
                        var audit_name = ""
                        var id_outlet = ""
                        var audit_text = ""
                        // JSON null fields stay as empty strings, but a missing key makes get
                        // return null and throws.
                        if (!scheduleObj1["id_audit"].isJsonNull) {
                            id_audit = scheduleObj1["id_audit"].asString
                        }
                        if (!scheduleObj1["audit_name"].isJsonNull) {
                            audit_name = scheduleObj1["audit_name"].asString
                        }
                        if (!scheduleObj1["id_org"].isJsonNull) {
                            id_outlet = scheduleObj1["id_org"].asString
                        }
                        if (!scheduleObj1["id_outlet"].isJsonNull) {
                            audit_text = scheduleObj1["id_outlet"].asString
                        }

                        fragment.auditList?.add(Audits(id_audit,audit_name,id_outlet,audit_text))
                        i++
                    }
                }
            }
            fragment.showAuditListDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onComplete() {}
}
