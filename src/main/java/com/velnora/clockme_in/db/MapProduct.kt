/*
 * Mutable record of nullable fields; local_id defaults to null, numbers to zero, strings to empty.
 */
package com.velnora.clockme_in.db

data class MapProduct (
	var local_id: Int? = null,
	var uuqid: String? = "",
	var id_product: Int? = 0,
	var map_id_products: Int? = 0,
	var id_checkin: Int? = 0,
	var notes: String? = "",
	var status: String? = ""){
}
