/*
 * Room entity that stores one permission row with its module id, module name and status, each a
 * nullable string defaulting to empty.
 */
package com.velnora.clockme_in.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null local_id lets Room generate the key on insert.
 */
@Entity
data class Permissions(
    @PrimaryKey(autoGenerate = true) var local_id: Int? = null,
    @ColumnInfo(name = "id_permission") var id_permission: String?= "",
    @ColumnInfo(name = "permission") var permission : String? = "",
    @ColumnInfo(name = "id_permission_modules") var id_permission_modules : String?= "",
    @ColumnInfo(name = "module_name") var module_name : String?= "",
    @ColumnInfo(name = "status") var status : String?= ""
)
