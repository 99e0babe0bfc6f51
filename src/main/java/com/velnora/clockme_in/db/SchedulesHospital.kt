/*
 * Has the same fields and defaults as SchedulesFinanceBeat but is a separate type, and data-class
 * equality compares every field, local_id included.
 */
package com.velnora.clockme_in.db

data class SchedulesHospital(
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
