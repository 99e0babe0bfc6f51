/*
 * Holds one device linked to a check-in, keyed by local and remote ids, with price kept as text.
 */
package com.velnora.clockme_in.db

data class mapDeviceCheckin (
    var local_id: Int? = null,
    var id_checkin: Int? = 0,
    var id_device: Int? = 0,
    var device_name: String? = "",
    var price: String? = "",
    var id_checkin_device: Int? = 0,
    var id_checkin_local: Int? = 0
)
