/*
 * Declares a Room table where each row holds one record of location, schedule, customer,
 * attachment, recording and timing fields, nearly all kept as nullable strings.
 */
package com.velnora.clockme_in.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName, Room names the table after the class. local_id starts null, so autoGenerate
 * lets Room assign the key on insert. Flags such as sync_flag and isfake_gps hold text like
 * "false" or "0" rather than booleans.
 */
@Entity
data class CheckInHospital(

    @PrimaryKey(autoGenerate = true)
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
    var id_schedule_local: Int? = 0,
    var call_schedule_type: Int? = 0,
    var file_path_local: String? = "",
    var recording_path_local: String? = "",
    var followup_date: String? = "",
    var customer_is: String? = "0"
)
