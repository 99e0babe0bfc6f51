/*
 * Mutable record of one latitude and longitude reading, kept as strings, with status and date.
 */
package com.velnora.clockme_in.db

/**
 * isadmin starts at 3 and local_id at null.
 */
data class LocationTracking(
    var local_id: Int? = null,
    var uuqid_sec: String? = "",
    var uuqid: String? = "",
    var latitude: String? = "",
    var longitude: String? = "",
    var isadmin: Int? = 3,
    var status: String? = "",
    var date: String? = "",
    var attendance_id: String? = ""
)
