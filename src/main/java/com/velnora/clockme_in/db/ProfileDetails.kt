/*
 * Keeps a customer profile's details text with its customer and profile ids, and a sync_flag
 * string defaulting to "false".
 */
package com.velnora.clockme_in.db

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * local_id starts null for key generation.
 */
data class ProfileDetails(
    @PrimaryKey(autoGenerate = true) var local_id: Int? = null,
    @ColumnInfo(name = "id_customer") var id_customer: String? = "",
    @ColumnInfo(name = "id_cust_profile") var id_cust_profile: String? = "",
    @ColumnInfo(name = "details") var details: String? = "",
    @ColumnInfo(name = "sync_flag") var sync_flag: String? = "false",

)
