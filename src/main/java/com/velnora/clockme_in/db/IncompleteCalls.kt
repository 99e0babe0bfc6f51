/*
 * Mutable record pairing a schedule with a call disposition, notes, time and status.
 */
package com.velnora.clockme_in.db

data class IncompleteCalls(
    var local_id :Int? = null,
    var uuqidSec : String? = "",
    var id_schedule : String? = "",
    var disposition : String? = "",
    var notes : String? = "",
    var datetime : String? = "",
    var status : String? = ""
)
