/*
 * Holds one schedule record as a mutable data class whose properties are all nullable and all
 * defaulted, mostly to empty text, so an instance can be built with no arguments.
 */
package com.velnora.clockme_in.db

/**
 * As a data class, equality, hashCode, copy and toString cover every constructor property;
 * sync_flag holds the text "false" rather than a Boolean, and local_id starts null.
 */
data class MapleSchedules(
    var local_id: Int? = null,
    var uuqid_sec: String? = "",
    var id_customer : String? = "",
    var appointdt : String? = "",
    var id_checkin : String? = "",
    var id_schedule : String? = "",
    var appointTime : String? = "",
    var sync_flag: String? = "false",
    var business_name : String? = "",
    var product_name : String? = "",
    var xfer_name: String? = "",
    var xfer_address : String? = "",
    var xfer_qty : String? = "",
    var display_order : String? = "",
    var xfer_order_id : String? = "",
    var logistics_events : String? = "",
    var xfer_mobile : String? = "",
    var otp : String? = "",
    var folowup: Int? = 1,
    var xfer_id_customer : String? = "",
    var xfer_remark : String? = "",
    var dispatch_id : String? = "",
    var id_schedule_reject: String? = "0",
    var mobile : String? = "",
    var staff_sequence: Int? = 0,
    var total_staff: Int? = 0,
    var from_whom : String? = "",
    var to_whom : String? = "",
)
