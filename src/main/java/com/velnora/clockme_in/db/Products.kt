/*
 * Room entity for one product: a text uuqid, a numeric product id and a name.
 */
package com.velnora.clockme_in.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null local_id lets Room generate the key on insert.
 */
@Entity
data class Products(
    @PrimaryKey(autoGenerate = true) var local_id: Int? = null,
    @ColumnInfo(name = "uuqid") var uuqid : String? = "",
    @ColumnInfo(name = "id_product") var id_product : Int? = 0,
    @ColumnInfo(name = "product_name") var product_name : String? ="",

)
