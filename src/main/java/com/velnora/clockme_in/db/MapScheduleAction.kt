/*
 * Mutable record of nullable fields; sync_flag is a String defaulting to "false", local_id to
 * null, the others to zero or empty.
 */
package com.velnora.clockme_in.db

data class MapScheduleAction (
	var local_id: Int? = null,
	var id_schedule: Int? = 0,
	var id_action: Int? = 0,
	var action_name: String? = "",
	var note: String? = "",
	var status: Int? = 0,
	var uuqid_sec: String? = "",
	var sync_flag: String? = "false",
	var id_checkin: Int? = 0){
}
