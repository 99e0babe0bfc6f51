/*
 * Pairs an id_source with its source text, and local_id defaults to null.
 */
package com.velnora.clockme_in.db

data class SourceTable(
    var local_id:Int? = null,
    var id_source:String? = "",
    var source : String? = "",
    )
