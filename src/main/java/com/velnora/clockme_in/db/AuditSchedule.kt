/*
 * Declares a Room table row that holds one audit appointment together with its organisation's
 * address details. Every column except the generated key is nullable text, so dates, times, counts
 * and flags are stored and compared as strings.
 */
package com.velnora.clockme_in.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table after the class by default. Leaving local_id null lets Room assign the key
 * on insert. sync_flag starts as the text "false", so queries must match that string rather than a
 * boolean.
 */
@Entity
data class AuditSchedule( @PrimaryKey(autoGenerate = true)
                          var local_id:Int?=null,
                          var id_schedule:String?="",
                          var id_audit:String?="",
                          var audit_name:String?="",
                          var appointment_dt:String?="",
                          var appointment_tm:String?="",
                          var id_org:String?="",
                          var org_name:String?="",
                          var org_address:String?="",
                          var org_city:String?="",
                          var org_region:String?="",
                          var org_state:String?="",
                          var org_country:String?="",
                          var org_pincode:String?="",
                          var auth_letter:String?="",
                          var local_auth_letter:String?="",
                          var store_key:String?="",
                          var status:String?="",
                          var audit_count:String?="",
                          var form_time:String?="",
                          var form_time_till:String?="",
                          var start_time:String?="",
                          var end_time:String?="",
                          var expiry_dt:String?="",
                          var sync_flag:String?="false"

)
