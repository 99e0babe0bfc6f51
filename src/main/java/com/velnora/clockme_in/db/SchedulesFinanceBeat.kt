/*
 * Holds one schedule record in mutable nullable fields, where local_id starts null, text fields
 * start empty and sync_flag starts as the text "false".
 */
package com.velnora.clockme_in.db

data class SchedulesFinanceBeat(
    var local_id:Int? = null,
    var uuqid_sec:String? = "",
    var id_customer : String? = "",
    var appointdt: String? = "",
    var id_checkin: String? = "",
    var id_schedule: String? = "",
    var appointTime: String? = "",
    var sync_flag: String? = "false",
    var business_name:String? = "",
    var call_schedule_type: Int? = 0,

    )
