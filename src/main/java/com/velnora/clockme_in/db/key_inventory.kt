/*
 * Stores one inventory item as a single flat Room record, holding its category, manufacturer, tax
 * and discount details. Room builds the table's columns from the data class constructor, so each
 * constructor parameter becomes a column of the same name.
 */
package com.velnora.clockme_in.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class key_inventory(@PrimaryKey(autoGenerate = true) var local_id: Int? = null,
                         var id_inventory: Int?,
                         var item_id: String?,
                         var item_name: String?,
                         var item_desc: String?,
                         var sku: String?,
                         var batchno: String?,
                         var id_category: Int? = 0,
                         var id_manufacturer: Int? = 0,
                         var size: String?,
                         var unitprice: Float?,
                         var discount: Int?,
                         var id_user: Int?,
                         var is_remove: Int? = 0,
                         var createddt: String?,
                         var modifieddt: String?,
                         var file_name: String?,
                         var category: String?,
                         var manufacturer: String?,
                         var cgst: String?,
                         var sgst: String?,
                         var igst: String?,
                         var notes: String?,
                         var discmessage: String?,
                         var id_inventory_discount: Int?,
                         var id_discount_type: String?,
                         var item_threshold: String?,
                         var reimburs_value: String?,
                         var inv_disc_value: String?,
                         var offer_valid_until: String?,
                         var max_qty_offer_valid: String?,
                         var is_active: String?,
                         var disccreateddt: String?,
                         var discmodifieddt: String?,
                         var id_inventory_discount_qty: String?,
                         var actual_price: Float?)
