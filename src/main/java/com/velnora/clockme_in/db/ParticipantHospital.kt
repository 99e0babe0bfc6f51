/*
 * Holds one participant's record with its check-in and schedule ids, marked with Room column
 * annotations; sync_flag is kept as text and starts as "false".
 */
package com.velnora.clockme_in.db

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class ParticipantHospital(
    @PrimaryKey(autoGenerate = true) var local_id: Int? = null,
    @ColumnInfo(name = "id_participant") var id_participant : Int? = 0,
    @ColumnInfo(name = "id_checkin") var id_checkin : Int? = 0,
    @ColumnInfo(name = "id_schedule") var id_schedule : Int? = 0,
    @ColumnInfo(name = "uuqid_sec") var uuqid_sec : String? = "",
    @ColumnInfo(name = "participent_name") var participent_name : String? ="",
    @ColumnInfo(name = "sync_flag") var sync_flag : String? = "false",

)
