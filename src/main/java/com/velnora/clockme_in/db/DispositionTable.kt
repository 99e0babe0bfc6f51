/*
 * Pairs a disposition id with its text; local_id starts as null.
 */
package com.velnora.clockme_in.db

data class DispositionTable (
    var local_id: Int? = null,

    var id_dispositions: String? = "",
    var dispositions: String? = ""
)
