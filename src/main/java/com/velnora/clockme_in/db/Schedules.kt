/*
 * Holds one schedule record; every field has a default, so Schedules() builds an empty one.
 */
package com.velnora.clockme_in.db

/**
 * sync_flag is the text "false" by default, not a Boolean.
 */
data class Schedules(
    var local_id: Int? = null,
    var uuqid_sec: String? = "",
    var id_customer: String? = "",
    var appointdt: String? = "",
    var id_checkin: String? = "",
    var id_schedule: String? = "",
    var appointTime: String? = "",
    var sync_flag: String? = "false",
    var business_name: String? = ""
)
