/*
 * Mutable record whose ids are Strings; sync_flag defaults to the String "true", local_id to null.
 */
package com.velnora.clockme_in.db

data class MapScheduleRoute (
	var local_id: Int? = null,
	var uuqid: String? = "",
	var id_schedule_route: String? = "",
	var id_schedule: String? = "",
	var sync_flag: String? = "true"){
}
