/*
 * Mutable record of nullable fields; local_id defaults to null, the rest to zero or empty strings.
 */
package com.velnora.clockme_in.db

data class MapGifts (
	var local_id: Int? = null,
	var id_checkin: Int? = 0,
	var map_id_gifts: Int? = 0,
	var uuqid_sec: String? = "",
	var gift_item: String? = "",
	var gift_unit: String? = ""){
}
