/*
 * Holds one device record as mutable, nullable fields; local_id alone defaults to null, while the
 * others default to empty or zero.
 */
package com.velnora.clockme_in.db

data class DeviceTable (
    var local_id: Int? = null,

    var id_device: Int? = 0,
    var id_user: String? = "",
    var uuqid: String? = "",
    var device_name: String? = "",
    var createddt: String? = "",
    var modifieddt: String? = "",
    var remove_is: Int? = 0,
    var device_price: String? = ""
)
