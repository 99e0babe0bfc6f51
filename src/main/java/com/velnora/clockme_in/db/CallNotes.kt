/*
 * Holds one call-notes record in mutable, nullable fields; local_id starts null.
 */
package com.velnora.clockme_in.db

data class CallNotes (
    var local_id: Int? = null,
    var uuqid: String? = "",
    var id_call_notes: String? = "",
    var id_user: String? = "",
    var notes: String? = "",
    var createddate: String? = ""
)
