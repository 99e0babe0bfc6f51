/*
 * Pairs an id_status with its status text, and local_id defaults to null.
 */
package com.velnora.clockme_in.db

data class StatusTable(
    var local_id:Int? = null,
    var id_status:String? = "",
    var status : String? = "",
    )
