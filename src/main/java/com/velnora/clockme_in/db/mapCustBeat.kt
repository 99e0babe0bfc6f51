/*
 * Data class pairing a customer id with a beat name, both kept as strings.
 */
package com.velnora.clockme_in.db

data class mapCustBeat(var local_id:Int?=null,
                       var id_customer: String?="",
                       var beat_name: String?="")
