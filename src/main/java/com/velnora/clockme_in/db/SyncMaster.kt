/*
 * Declares the Room entity for the sync_master table, with one nullable text column for each named
 * data kind.
 */
package com.velnora.clockme_in.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "sync_master"
)
data class SyncMaster(
    @PrimaryKey(autoGenerate = true) var local_id: Int? = null,
    var customer_date: String? = "",
    var status_date: String? = "",
    var source_date: String? = "",
    var disposition_date: String? = "",
    var product_date: String? = "",
    var callNotes_date: String? = "",
    var inventory_date: String? = "",
    var category_date: String? = "",
    var manufacturer_date: String? = "",
    var device_date: String? = "",
    var uuqid_sec: String? = ""
)
