/*
 * Holds one recording file tied to a check-in; sync_flag is text, starting as "false".
 */
package com.velnora.clockme_in.db

data class map_attachements_recording (
    var local_id: Int? = null,
    var local_file_name: String?,
    var file_name: String?,
    var upload_url: String?,
    var uuqid: String?,
    var uuqidsec: String?,
    var id_checkin: String?,
    var sync_flag: String? = "false"
)
