/*
 * Repeats the nine fields of Schedules without inheriting them, and adds four Int fields that
 * default to 0.
 */
package com.velnora.clockme_in.db

/**
 * Generated equals counts local_id, so rows differing only in it are unequal.
 */
data class SchedulesFinance(
    var local_id: Int? = null,
    var uuqid_sec: String? = "",
    var id_customer: String? = "",
    var appointdt: String? = "",
    var id_checkin: String? = "",
    var id_schedule: String? = "",
    var appointTime: String? = "",
    var sync_flag: String? = "false",
    var business_name: String? = "",
    var call_schedule_type: Int? = 0,
    var tsm_accompanied: Int? = 0,
    var key_cust: Int? = 0,
    var iscustomer: Int? = 0
)
