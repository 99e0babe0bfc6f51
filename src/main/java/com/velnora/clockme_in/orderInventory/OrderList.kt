package com.velnora.clockme_in.orderInventory

/**
 * One cart line as OrderCart builds it from the stored order detail, its order and its inventory
 * item (mapped by Gson from those property names); totalAmount is the running total up to and
 * including this line.
 */
data class OrderList(
    var id_order_details_local: Int?,
    var id_order: Int?,
    var id_order_details: Int?,
    var id_order_local: Int?,
    var id_inventory: Int?,
    var qty: Int?,
    var price: Float?,
    var modifiedby: Int?,
    var id_user: Int?,
    var id_customer: Int?,
    var customer_name: String?,
    var item_name: String?,
    var size: String?,
    var totalAmount: Double?
)
