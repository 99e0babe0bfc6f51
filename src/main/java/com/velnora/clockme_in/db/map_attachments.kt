/*
 * Holds one attachment tied to a check-in, with the same fields as map_attachements_recording;
 * sync_flag starts as text "false".
 */
package com.velnora.clockme_in.db

data class map_attachments (
    var local_id: Int? = null,
    var local_file_name: String?,
    var file_name: String?,
    var upload_url: String?,
    var uuqid: String?,
    var uuqidsec: String?,
    var id_checkin: String?,
    var sync_flag: String? = "false"
)
