package com.velnora.clockme_in.maple

import com.google.gson.annotations.SerializedName

/**
 * One logistics (Maple) schedule call as the list shows it: the fields of a schedule call
 * (welcomescreen/ScheduleCalls, with the signature file after the recording and the phone number
 * as `mobile`) followed by the logistics fields of db/MapleSchedules (pick-up and transfer party,
 * order, OTP, follow-up, reject and staff sequence). Gson fills it from GetScheduleCallsMaple rows;
 * every field has a default, so absent keys keep them.
 */
data class MapleScheduleCalls(
    val id_schedule: String? = "",
    val customer_name: String? = "",
    val appointment_dt: String? = "",
    val id_checkin: String? = "",
    val business_name: String? = "",
    val file_name: String? = "",
    val id_customer: String? = "",
    val call_notes: String? = "",
    val rec_file_name: String? = "",
    val signature_filename: String? = "",
    val actual_address: String? = "",
    val start_calltime: String? = "",
    val end_calltime: String? = "",
    val mobile: String? = "",
    val email: String? = "",
    val customer_address: String? = "",
    val call_type: String? = "",
    val follow_up_no: String? = "",
    val local_id: String? = "",
    val check_in_time: String? = "",
    val file_path_local: String? = "",
    @SerializedName("Rec_file_path_local") val rec_file_path_local: String? = "",
    val product_name: String? = "",
    val price: String? = "",
    val xfer_name: String? = "",
    val xfer_address: String? = "",
    val xfer_qty: String? = "",
    val display_order: String? = "",
    val xfer_order_id: String? = "",
    val logistics_events: String? = "",
    val xfer_mobile: String? = "",
    val otp: String? = "",
    val followup: Int? = 1,
    val xfer_id_customer: String? = "",
    val xfer_remark: String? = "",
    val dispatch_id: String? = "",
    val disposition: String? = "",
    val reject_notes: String? = "",
    val id_schedule_reject: String? = "0",
    val is_accept: String? = "",
    val staff_sequence: Int? = 0,
    val total_staff: Int? = 0,
    val from_whom: String? = "",
    val to_whom: String? = ""
)
