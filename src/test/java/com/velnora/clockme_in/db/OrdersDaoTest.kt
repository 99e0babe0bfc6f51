package com.velnora.clockme_in.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Orders: the catalogue, an order with its lines as BookOrder/OrderCart keep them, and their sync. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrdersDaoTest {
    /**
     * Fills only the id, the name and the price of key_inventory, with the price given in two
     * places. Every other column is null or a fixed 1 or 0.
     */
    private fun item(id: Int, name: String, price: Float) = key_inventory(null, id, null, name, null, null, null, 1, 0, null,
        price, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, price)

    @Test
    fun orderWithLinesConfirmedAndSynced() {
        val db = freshDatabase()
        db.InventoryDao().insertAll(item(11, "Green tea", 2.5f), item(12, "Black tea", 3f))
        assertEquals(listOf(11), db.InventoryDao().searchInventory("Green").map { it.id_inventory })
        // getLastRecord yields a single row here, the one inserted last (12).
        assertEquals(12, db.InventoryDao().getLastRecord().single().id_inventory)

        val orders = db.OrdersDao()
        // insertAll returns the new row ids as Longs; the one order gives one id, used as its
        // local id.
        val orderId = orders.insertAll(key_order(amount = 0.0, modifiedby = 0, status = "pending", uuqidSec = "sec1", sync_flag = "false", cDate = "2024-03-15")).single().toInt()
        val lines = db.OrderDetailsDao()
        lines.insertAll(map_order_details(id_order_local = orderId, id_inventory = 11, qty = 1, price = 2.5f,
            modifieddt = null, modifiedby = null, id_discount_type = null, discmessage = null, id_inventory_discount_qty = null))
        // The Plus update raises the line's qty from 1 to 2, as the check below shows.
        lines.UpdateByLocalOrderIdInventoryIdPlus(orderId, 11)
        // The test sets the amount itself rather than summing the lines: 2 × 2.5 = 5.0.
        orders.UpdateByTotalAmount(orderId, 5.0)
        orders.UpdateStatus(orderId, "confirm", "a@x")
        assertEquals(2, lines.getByLocalOrderIdInventoryId(orderId, 11).single().qty)
        assertEquals(5.0, orders.getConfirm().single().amount!!, 0.0)
        assertEquals(orderId, orders.getByDateRange("sec1", "2024-03-01", "2024-03-31").single().local_id)

        // Once the order has server id 900 and its sync flag is "true", getConfirm no longer
        // returns it.
        orders.UpdateOrderId(orderId, 900)
        orders.UpdateSyncFlag(orderId, "true")
        // The line takes server detail id 5 and server order id 900, so lookups and deletes by 900
        // find it.
        lines.UpdateOrderDetailId(lines.getByLocalOrderId(orderId).single().local_id, 5, 900)
        assertTrue(orders.getConfirm().isEmpty())
        assertEquals(5, lines.getOrderDetailsByOrderAndInventory(900, 11).single().id_order_details)
        orders.deleteByOrderId(900)
        lines.deleteByOrderId(900)
        assertTrue(orders.all.isEmpty() && lines.all.isEmpty())
    }
}
