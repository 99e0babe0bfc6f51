/*
 * Applies the server's reply for one audit schedule to the local database. Each array entry whose
 * response is "success" makes it write auditSchedule.status with the flag "true", but only when
 * that schedule already has a local row. Failures are printed, and onError produces no visible
 * effect.
 */
package com.velnora.clockme_in.form

import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.AuditSchedule
import io.reactivex.Observer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

class AuditScheduleStatusObserver(
    private val database: AppDatabase,
    private val auditSchedule: AuditSchedule
) : Observer<JsonArray> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(jsonArray: JsonArray) {

        try {

            // An empty array skips the loop, so nothing is written.
            if (jsonArray.size() != 0) {
                val size = jsonArray.size() - 1

                if (size >= 0) {
                    for (i in 0..size) {
                        // A non-object element makes the cast throw, and a missing "response" key
                        // makes get return null so asString throws; either case jumps to the catch
                        // and skips the remaining entries.
                        val jsonObject = jsonArray[i] as JsonObject
                        if (jsonObject.get("response").asString == "success") {

                            // A schedule with no local row is not inserted, only existing rows are
                            // updated; several success entries just repeat the same update.
                            if (database.AuditScheduleDao()
                                    .isAuditScheduleExist(auditSchedule.id_schedule) > 0
                            ) {
                                database.AuditScheduleDao()
                                    .updateAuditScheduleStatus(
                                        auditSchedule.id_schedule,
                                        auditSchedule.status,
                                        "true"
                                    )
                            }
                        }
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

    override fun onComplete() {}
}
