package com.velnora.clockme_in.db

/**
 * Row of one ordered item. local_id and id_order_local default to none while the server ids
 * default to 0, so an unsaved row still has numeric server ids. qty_cnf may end up below qty; at 0
 * no more discounts apply.
 */
data class map_order_details(
    var local_id: Int? = null,
    var id_order_details: Int? = 0,
    var id_order: Int? = 0,
    var id_inventory: Int?,/*InventID*/
    var qty: Int?,
    var price: Float?,
    var modifieddt: String?,
    var modifiedby: Int?,
    var id_order_local: Int?,
    var qty_on_shelf: Int? = 0,/*Qty of current stored inventory of this item at the time the order was submitted*/

    var id_discount_type: String?,/*amount or percent*/
    var discmessage: String?,/*a message  that was sent to merchant*/
    var id_inventory_discount_qty: String?,/*the promo id that applied */

    var qty_cnf: Int? = 0,/*actual qty merchant accepted for cnf or changed*/
/*most importantly, this could be less than qty and if 0 than no more discounts will be given*/
    var is_confirm: Int? = 0/*0 or 1*/

)
