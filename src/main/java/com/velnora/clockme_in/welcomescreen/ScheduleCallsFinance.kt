package com.velnora.clockme_in.welcomescreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the finance, FMCG and leads schedule lists: a GetScheduleCallsFinance reply row read
 * through Gson, or one rebuilt from the local schedulesFinance / CheckInFinance tables. Every field
 * is nullable because any value may be absent.
 */
@Parcelize
data class ScheduleCallsFinance(
    val id_schedule: String?,
    val customer_name: String?,
    val appointment_dt: String?,
    val id_checkin: String?,
    val business_name: String?,
    val file_name: String?,
    val id_customer: String?,
    val call_notes: String?,
    val rec_file_name: String?,
    val actual_address: String?,
    val start_calltime: String?,
    val end_calltime: String?,
    val contact_number: String?,
    val email: String?,
    val customer_address: String?,
    val call_type: String?,
    val follow_up_no: String?,
    val local_id: String?,
    val check_in_time: String?,
    val call_schedule_type: Int?,
    val file_path_local: String?,
    val rec_file_path_local: String?,
    val followup_date: String?,
    val id_dispositions: String?,
    val id_source: String?,
    val id_status: String?,
    val followup_id: String?,
    val followup_id_local: String?,
    val tsm_accompanied: Int?,
    val is_key_cust: Int?,
    val expected_days: String?,
    val closed_value: String?
) : Parcelable
