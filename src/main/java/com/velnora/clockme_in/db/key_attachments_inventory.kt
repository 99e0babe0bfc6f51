/*
 * Declares the Room entity for key_attachments_inventory, whose rows pair a file name and euqid
 * with inventory and user ids.
 */
package com.velnora.clockme_in.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "key_attachments_inventory",
    indices = [Index(value = ["id_attachment"], unique = false)]
)
data class key_attachments_inventory(
    @PrimaryKey(autoGenerate = true) var local_id: Int? = null,
    var id_attachment: Int?,
    var file_name: String?,
    var euqid: String?,
    var id_inventory: Int?,
    var id_user: Int?,
    var createddt: String?,
    var modifieddt: String?
)
