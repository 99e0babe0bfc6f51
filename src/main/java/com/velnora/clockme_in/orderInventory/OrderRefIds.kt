package com.velnora.clockme_in.orderInventory

import com.velnora.clockme_in.utils.ClockmeUtils

/**
 * The reference number a new local order carries (key_order.id_order_ref) until the server
 * answers with its own id: the current time in seconds, so orders booked one after another get
 * increasing, distinct numbers. BookOrder calls it as AppUtils.helper.generateRefId().
 */
fun ClockmeUtils.Helper.generateRefId(): Int {
    // Seconds since the epoch, taken modulo Int.MAX_VALUE so toInt() cannot overflow; 12_345 ms
    // gives 12.
    return (System.currentTimeMillis() / 1000L % Int.MAX_VALUE).toInt()
}
