/*
 * Maps one row of the Room signature table: a file's local and remote names, upload URL, two
 * identifier strings and a sync flag.
 */
package com.velnora.clockme_in.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null local_id lets Room assign the key on insert; id_checkin is stored under the employee_code
 * column.
 */
@Entity(tableName = "signature")
data class map_signature(@PrimaryKey(autoGenerate = true) var local_id:Int?=null,
                             @ColumnInfo(name = "local_file_name") var local_file_name:String?,
                             @ColumnInfo(name = "file_name") var file_name:String?,
                             @ColumnInfo(name = "upload_url") var upload_url:String?,
                             @ColumnInfo(name = "uuqid") var uuqid:String?,
                             @ColumnInfo(name = "uuqidsec") var uuqidsec:String?,
                                @ColumnInfo(name = "employee_code") var id_checkin:String?,
                             @ColumnInfo(name = "sync_flag") var sync_flag:String?="false")
