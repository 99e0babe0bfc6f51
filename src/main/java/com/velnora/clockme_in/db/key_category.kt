/*
 * Declares the Room entity for key_category, whose rows hold a category name, its id_category and
 * an id_user.
 */
package com.velnora.clockme_in.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "key_category",
    indices = [Index(value = ["id_category"], unique = false)]
)
data class key_category(
    @PrimaryKey(autoGenerate = true) var local_id: Int? = null,
    var id_category: Int?,
    var category: String?,
    var id_user: Int?,
    var is_remove: Int? = 0,
    var createddt: String?,
    var modifieddt: String?
)
