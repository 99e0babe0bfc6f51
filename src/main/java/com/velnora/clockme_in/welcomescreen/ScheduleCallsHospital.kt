/*
 * Holds one scheduled hospital call as a flat record that can be passed between Android
 * components. Every property is nullable, and call_schedule_type is the only one that is not a
 * String.
 */
package com.velnora.clockme_in.welcomescreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleCallsHospital(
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
    val Rec_file_path_local: String?

) : Parcelable
