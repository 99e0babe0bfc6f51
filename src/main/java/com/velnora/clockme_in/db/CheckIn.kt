/*
 * Holds one check-in record as a flat set of mutable, nullable values, mostly text, which can be
 * filled one field at a time.
 */
package com.velnora.clockme_in.db

/**
 * Every property has a default, so CheckIn() builds an empty record with local_id null. Flags hold
 * strings such as "0" and "false" rather than Boolean. equals, hashCode and copy cover all
 * properties, local_id included.
 */
data class CheckIn(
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
    var isattachment: String? = "",
    var file_list: String? = "",
    var isrecording_attached: String? = "",
    var recording_filename: String? = "",
    var call_notes: String? = "0",
    var id_checkin: String? = "",
    var sync_flag: String? = "false",
    var euqid: String? = "",
    var checkindt: String? = "",
    var checkinTime: String? = "",
    var start_calltime: String? = "",
    var end_calltime: String? = "",
    var schedule_online_id: String? = "",
    var file_paths: String? = "",
    var file_path_local: String? = "",
    var recording_path_local: String? = ""
)
