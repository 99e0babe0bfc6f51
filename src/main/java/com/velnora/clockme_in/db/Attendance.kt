/*
 * Room entity for one attendance record per row, with in and out times and coordinates kept as
 * nullable strings.
 */
package com.velnora.clockme_in.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * local_id stays null until Room auto-generates it on insert; id_attendance is a non-null Int with
 * no default, so callers must always supply it.
 */
@Entity
data class Attendance(

    @PrimaryKey(autoGenerate = true)
    var local_id: Int? = null,
    var uuqid_sec: String? = "",
    var id_attendance: Int,
    var attendance: String? = "",
    var modified_by: String? = "",
    var in_time: String? = "",
    var out_time: String? = "",
    var uuqid: String? = "",
    var latitude: String? = "",
    var longitude: String? = "",
    var isadmin: String? = "",
    var status: String? = "",
    var date: String? = "",
    var sync_flag: String? = "false",
    var current_address: String? = "",
    var out_latitude: String? = "" ,
    var out_longitude: String? = ""
)
