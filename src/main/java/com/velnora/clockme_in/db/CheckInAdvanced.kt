/*
 * Holds one check-in record as nullable fields covering location, customer, call, attachments and
 * sync state.
 */
package com.velnora.clockme_in.db

/**
 * Every property has a default, so an instance can be built with no arguments, and equality and
 * copy cover all fields. Most strings start empty, but isfake_gps and call_notes start as "0" and
 * sync_flag as "false", held as text rather than numbers or Booleans.
 */
data class CheckInAdvanced(
    var local_id: Int? = null,
    var uuqid: String? = "",
    var uuqid_sec: String? = "",
    var latitude: String? = "",
    var longitude: String? = "",
    var isfake_gps: String? = "0",
    var id_schedule: String? = "",
    var id_customer: String? = "",
    var business_name: String? = "",
    var entered_address: String? = "",
    var actual_address: String? = "",
    var isattachment : String? = "",
    var file_list : String? = "",
    var isrecording_attached : String? = "",
    var recording_filename : String? = "",
    var call_notes: String? = "0",
    var id_checkin: String? = "",
    var sync_flag: String? = "false",
    var euqid: String? = "",
    var checkindt: String? = "",
    var checkinTime: String? = "",
    var start_calltime : String? = "",
    var end_calltime : String? = "",
    var call_type : String? = "",
    var follow_up : String? = "",
    var customer_name : String? = "",
    var contact_number : String? = "",
    var email : String? = "",
    var file_paths : String? = "",
    var file_path_local: String? = "",
    var recording_path_local: String? = ""
)
