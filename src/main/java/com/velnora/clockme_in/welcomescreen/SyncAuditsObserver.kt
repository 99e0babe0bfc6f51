/*
 * Stores the audit schedules and audit forms returned by a sync request in the local database,
 * then refreshes the fragment's scheduled-audit count. onNext walks every successful element and
 * upserts its schedule row keyed by id_schedule. It downloads the authorisation letter and
 * component reference pictures through the fragment, then upserts each category form keyed by
 * id_audit and id_category. The caller-owned IntRef accumulates how many schedules have
 * audit_status "0". Both the success path and onError end by closing the loading dialog, writing
 * that count to textAdmin and calling checkAuditSchedule, but only a fully processed response
 * records a last_sync time.
 */
package com.velnora.clockme_in.welcomescreen

import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.AuditForms
import com.velnora.clockme_in.db.AuditSchedule
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import kotlin.jvm.internal.Ref

/**
 * no_of_audit_schedules is only incremented here and never reset, so the caller must set its
 * starting value before each sync.
 */
class SyncAuditsObserver(val no_of_audit_schedules:Ref.IntRef,val fragment:WelcomeUserFragment,val dbRef: Ref.ObjectRef<AppDatabase>) : Observer<JsonArray> {
    override fun onSubscribe(disposable: Disposable) {}
    /**
     * Ends the same way as a successful onNext (dialog closed, count shown, checkAuditSchedule
     * called) but does not record last_sync. onNext also routes its own failures here.
     */
    override fun onError(error: Throwable) {
        error.toString()
        fragment.loadingDialog!!.dismiss()
        var scheduledText = ""
        try {
            // A count of 3 gives "3 Audits Scheduled", and a count of 0 gives "0 Audit Scheduled".
            if(no_of_audit_schedules.element>0)
                scheduledText = no_of_audit_schedules.element.toString() + " Audits Scheduled"
            else
                scheduledText = no_of_audit_schedules.element.toString() + " Audit Scheduled"
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        fragment.binding.textAdmin.text =  scheduledText
        fragment.checkAuditSchedule()
    }

    override fun onComplete() {}
    override fun onNext(response: JsonArray) {
        try {
            // Each element's response is checked on its own, so failed elements are skipped while
            // the rest are stored.
            if (response.size()>0) {
                for(i in 0 until response.size()) {
                    val returnedObject = response.get(i) as JsonObject
                    val api_response: String = returnedObject.get("response").asString

                    if(api_response=="success"){
                        // Only elements carrying appointment_dt are treated as schedules; other
                        // successful elements are ignored.
                        if(returnedObject.has("appointment_dt")) {
                            val audit_status: String = returnedObject.get("audit_status").asString
                            // The counter rises for every status-0 element, including ones that
                            // only update an existing row.
                            if (audit_status == "0")
                                no_of_audit_schedules.element++
                            val appointment_dt: String = returnedObject.get("appointment_dt").asString
                            var appointment_date: String = ""
                            // appointment_date keeps the text before the first space, so "X 10:30"
                            // gives "X". A value with no space leaves it empty, while the full
                            // value is still stored as appointment_dt.
                            if(appointment_dt.contains(" ")){
                                appointment_date = appointment_dt.split(" ")[0]
                            }
                            val auth_letter: String =
                                returnedObject.get("auth_letter").asString
                            val id_audit: String = returnedObject.get("id_audit").asString
                            var local_auth_letter: String = ""
                            // An empty auth_letter skips the download and keeps local_auth_letter
                            // empty. Otherwise the server path is prefixed with the base URL, and
                            // the fragment returns the local path that gets stored.
                            if (auth_letter != "")
                                local_auth_letter = fragment.resolveDownloadFile(
                                    "${helpers.ImageUrls.getBaseUrl()}$auth_letter",
                                    "auth_letter"
                                )
                            // These optional fields become empty strings when they are JSON null.
                            // A missing key, however, makes get() return null and throws, as do
                            // null values in unguarded fields such as id_org, org_name, store_key
                            // and audit_count. Any such failure ends the whole onNext through the
                            // outer catch.
                            val expiry_dt: String =
                                if (returnedObject.get("expiry_dt").isJsonNull) "" else returnedObject.get("expiry_dt").asString
                            val audit_name: String =
                                if (returnedObject.get("audit_name").isJsonNull) "" else returnedObject.get("audit_name").asString
                            val org_pincode: String =
                                if (returnedObject.get("org_pincode").isJsonNull) "" else returnedObject.get("org_pincode").asString
                            val org_address: String =
                                if (returnedObject.get("org_address").isJsonNull) "" else returnedObject.get("org_address").asString
                            val org_city: String =
                                if (returnedObject.get("org_city").isJsonNull) "" else returnedObject.get("org_city").asString
                            val org_region: String =
                                if (returnedObject.get("org_region").isJsonNull) "" else returnedObject.get("org_region").asString
                            val org_state: String =
                                if (returnedObject.get("org_state").isJsonNull) "" else returnedObject.get("org_state").asString
                            val org_country: String =
                                if (returnedObject.get("org_country").isJsonNull) "" else returnedObject.get("org_country").asString

                            val form_time: String =
                                if (returnedObject.get("form_time").isJsonNull) "" else returnedObject.get("form_time").asString
                            val form_time_till: String =
                                if (returnedObject.get("form_time_till").isJsonNull) "" else returnedObject.get("form_time_till").asString
                            // Upsert keyed by id_schedule. The update and insert take the same
                            // values in different parameter orders: appointment_dt follows
                            // appointment_date in the constructor but precedes expiry_dt in the
                            // update. A new field must therefore be placed to match each signature
                            // separately.
                            if (dbRef.element!!.AuditScheduleDao()
                                    .isAuditScheduleExist(
                                        returnedObject.get("id_schedule").asString
                                    ) > 0
                            ) {
                                dbRef.element!!.AuditScheduleDao()
                                    .updateAuditSchedule(
                                        returnedObject.get("id_schedule").asString,
                                        id_audit,
                                        audit_name,
                                        appointment_date,
                                        returnedObject.get("id_org").asString,
                                        returnedObject.get("org_name").asString,
                                        org_address,
                                        org_city,
                                        org_region,
                                        org_state,
                                        org_country,
                                        org_pincode,
                                        auth_letter,
                                        local_auth_letter,
                                        returnedObject.get("store_key").asString,
                                        audit_status,
                                        returnedObject.get("audit_count").asString,
                                        form_time,
                                        form_time_till,
                                        "",
                                        "",
                                        appointment_dt,
                                        expiry_dt,
                                        "true"
                                    )
                            } else {
                                val __auditSchedule = AuditSchedule(
                                    null,
                                    returnedObject.get("id_schedule").asString,
                                    id_audit,
                                    audit_name,
                                    appointment_date,
                                    appointment_dt,
                                    returnedObject.get("id_org").asString,
                                    returnedObject.get("org_name").asString,
                                    org_address,
                                    org_city,
                                    org_region,
                                    org_state,
                                    org_country,
                                    org_pincode,
                                    auth_letter,
                                    local_auth_letter,
                                    returnedObject.get("store_key").asString,
                                    audit_status,
                                    returnedObject.get("audit_count").asString,
                                    form_time,
                                    form_time_till,
                                    "",
                                    "",
                                    expiry_dt,
                                    "true"
                                )
                                dbRef.element!!.AuditScheduleDao().insertAll(__auditSchedule)
                            }
                            // The Gson value is turned into org.json text so its objects can be
                            // edited with put before being stored as a string.
                            if(returnedObject.has("audit")) {
                                val auditArray: JSONArray =
                                    JSONArray(returnedObject.get("audit").toString())

                                for (__i in 0 until auditArray.length()) {
                                    // Each category and each component has its own try, so one
                                    // malformed entry is logged and skipped without stopping the
                                    // others or the schedule already saved.
                                    try {
                                        val auditObj = auditArray.getJSONObject(__i)
                                        val componentArray: JSONArray =
                                            JSONArray(auditObj.get("component").toString())
                                        for (comp in 0 until componentArray.length()) {
                                            try {
                                                val componentObj = componentArray.getJSONObject(comp)
                                                var refPic =
                                                    componentObj.get("reference_pic").toString()
                                                var localRefPic = ""
                                                if (refPic != "") {
                                                    refPic =
                                                        ClockmeUtils.helper.removeBlankParts(refPic)
                                                    // The cleaned value is split on "|". For example,
                                                    // "a.jpg|DCIM/b.jpg|c.jpg" downloads a.jpg and c.jpg
                                                    // and yields "<local a>|<local c>|" with a trailing
                                                    // separator. Empty parts and parts containing DCIM
                                                    // get no download and no slot.
                                                    val refSplit: List<String> = refPic.split("|")
                                                    for (__refSplit in refSplit) {
                                                        if (__refSplit != "" && !__refSplit.contains(
                                                                "DCIM"
                                                            )
                                                        ) {
                                                            val localRefFile =
                                                                fragment.resolveDownloadFile(
                                                                    "${helpers.ImageUrls.getBaseUrl()}$__refSplit",
                                                                    "reference_pic"
                                                                )
                                                            localRefPic += "$localRefFile|"
                                                        }
                                                    }
                                                }
                                                // An empty reference_pic stores an empty
                                                // local_reference_pic. The component is written back
                                                // at the same index so componentArray.toString()
                                                // below carries both fields into the stored form.
                                                componentObj.put(
                                                    "local_reference_pic",
                                                    localRefPic
                                                )
                                                componentObj.put("reference_pic", refPic)
                                                componentArray.put(comp, componentObj)
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                            }
                                        }
                                        // overall_na is optional and defaults to an empty string.
                                        var overall_na = ""
                                        if(auditObj.has("overall_na"))
                                            overall_na = auditObj.get("overall_na").toString()
                                        // Forms are upserted per id_audit and id_category, so a
                                        // category repeated within one response overwrites the row
                                        // written earlier.
                                        if (dbRef.element!!.AuditFormsDao().isAuditFormExist(id_audit, auditObj.get("id_category").toString()) > 0) {
                                            dbRef.element!!.AuditFormsDao().updateAuditForm(
                                                    id_audit,
                                                    auditObj.get("id_category").toString(),
                                                    auditObj.get("category_name").toString(),
                                                    returnedObject.get("id_org").asString,
                                                    componentArray.toString(),
                                                    auditObj.get("component_count").toString(),
                                                    overall_na
                                                )
                                        }else {
                                            val __auditForm = AuditForms(
                                                null,
                                                id_audit,
                                                auditObj.get("id_category").toString(),
                                                auditObj.get("category_name").toString(),
                                                returnedObject.get("id_org").asString,
                                                "",
                                                componentArray.toString(),
                                                auditObj.get("component_count").toString(),
                                                overall_na
                                    )
                                            dbRef.element!!.AuditFormsDao().insertAll(__auditForm)
                                        }
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // last_sync is recorded only when every element was processed without an exception
            // reaching the outer catch. context!! requires the fragment to still be attached.
            ClockmeUtils.helper.saveString(
                fragment.context!!,
                "last_sync",
                ClockmeUtils.helper.getCurrentDateTimeSeconds()
            )
            // This finish repeats onError's, so the two must be kept in step when the displayed
            // text or follow-up call changes.
            fragment.loadingDialog!!.dismiss()
            var scheduledText = ""
            try {
                if(no_of_audit_schedules.element>0)
                    scheduledText = no_of_audit_schedules.element.toString() + " Audits Scheduled"
                else
                    scheduledText = no_of_audit_schedules.element.toString() + " Audit Scheduled"
            }catch (ex:Exception){
                ex.printStackTrace()
            }
            fragment.binding.textAdmin.text =  scheduledText
            fragment.checkAuditSchedule()
        }catch (ex:Exception){
            ex.printStackTrace()
            // onError itself dereferences the dialog and binding, so it is wrapped to keep a
            // second failure inside onNext.
            try {
                onError(ex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
