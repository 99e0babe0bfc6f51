/*
 * Room entity for one sales row, with two text uuqid fields, an integer percentage and earnings
 * stored as text.
 */
package com.velnora.clockme_in.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * sales_percentage is the only non-null column here, and it defaults to 0.
 */
@Entity
data class Sales(
    @PrimaryKey(autoGenerate = true) var local_id: Int? = null,
    @ColumnInfo(name = "uuqid_sec") var uuqid_sec : String? = "",
    @ColumnInfo(name = "uuqid") var uuqid : String? = "",
    @ColumnInfo(name = "sales_percentage") var sales_percentage : Int = 0,
    @ColumnInfo(name = "total_earing") var total_earing :String? = ""
)
