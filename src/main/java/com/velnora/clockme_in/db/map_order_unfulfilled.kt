package com.velnora.clockme_in.db

/**
 * Quantity of an order line still owed. id_order_unfulfill defaults to none until stored; remove
 * is a delete flag.
 */
data class map_order_unfulfilled(
    var id_order_unfulfill: Int? = null,
    var id_order: Int? = 0,/*controller_order*/
    var id_order_local: Int? = 0,/*controller_order local*/
    var id_order_details_local: Int? = 0,/*map_order_details_local*/
    var qty: Int? = 0,/*how many remain to be fulfilled*/
    var id_inventory: Int? = 0,/*InventID*/
    var createddt: String? = "",
    var remove: Int? = 0/*delete flag*/

)
