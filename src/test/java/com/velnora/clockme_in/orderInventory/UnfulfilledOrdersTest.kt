package com.velnora.clockme_in.orderInventory

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.freshDatabase
import com.velnora.clockme_in.db.key_order
import com.velnora.clockme_in.db.map_order_details
import com.velnora.clockme_in.db.map_order_unfulfilled
import com.velnora.clockme_in.utils.ClockmeUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** The line left short at dispatch is dispatched later as a new order from Unfulfilled Orders. */
@RunWith(RobolectricTestRunner::class)
class UnfulfilledOrdersTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.startForApp()
            StandInServer.runRxInline()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun shortLineIsDispatchedAsANewOrder() {
        val app = RuntimeEnvironment.getApplication()
        val db = freshDatabase()
        // The server's open line: order 50 still wants one of item 1.
        MyCustomApplication.apiServiceNew.AddOrder(JsonObject().apply {
            addProperty("method", "AddOrder"); addProperty("uuqid", "S101")
            add("data", JsonArray().apply { add(JsonObject().apply {
                addProperty("id_order", "50"); addProperty("id_inventory", "1"); addProperty("uqty", "1")
                addProperty("customer_name", "Sunrise Stores"); addProperty("uuqid_sec", "S101")
            }) })
        }).blockingFirst()
        // Local order 1 is server order 50, already synced and dispatched. Its amount is 240 = 2 x
        // 120, the detail line below.
        db.OrdersDao().insertAll(key_order(local_id = 1, id_order = 50, id_customer = 1, id_user = 101, amount = 240.0,
            createddt = "2026-12-14 09:00:00", modifiedby = 101, status = "confirm", customer_name = "Sunrise Stores",
            email = "sunrise@shop.example", uuqidSec = "S101", cDate = "2026-12-14", sync_flag = "true", order_dispatch = 1))
        db.OrderDetailsDao().insertAll(map_order_details(1, 7, 50, 1, 2, 120f, "2026-12-14 09:00:00", 101, 1, 0, "0", "", "", 1, 1))
        // One unfulfilled line for order 50, item 1, awaiting a later dispatch.
        db.UnfulfilledOrderDao().insertUnfulfilledOrder(map_order_unfulfilled(null, 50, 1, 1, 1, 1, "2026-12-14 09:30:00", 0))
        val home = OrdersTestSupport.home(false)
        // Saved after home(), which does not write this key, and before the screen opens.
        ClockmeUtils.helper.saveString(app, "modify_inventory_price", "1")
        val screen = OrdersTestSupport.open(home, "app.orderinventory.adapters.UnfulfilledOrdersFragment")

        val orders = screen.requireView().requireViewById<RecyclerView>(R.id.rv_orderListStaff)
        // Lays the list out so row 0 exists before it is tapped.
        OrdersTestSupport.layOut(orders)
        assertEquals(1, orders.adapter!!.itemCount)
        orders.getChildAt(0).requireViewById<View>(R.id.tv_dispatch).performClick()
        OrdersTestSupport.idle()
        // The dispatch tap opens this dialog, and its item list also needs a layout pass.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = dialog.requireViewById<RecyclerView>(R.id.rv_orderItems)
        OrdersTestSupport.layOut(items)
        // Dispatches one unit of the short line, ticks it, then confirms.
        items.getChildAt(0).requireViewById<EditText>(R.id.tv_item_qty).setText("1")
        items.getChildAt(0).requireViewById<View>(R.id.iv_check).performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        OrdersTestSupport.idle()

        // The new order takes local id 2 after the seeded 1. It refers back to 50, and 120 = 1 x
        // 120.
        val dispatch = db.OrdersDao().getByLocalId(2).single()
        assertEquals(50, dispatch.id_order_ref)
        assertEquals(120.0, dispatch.amount!!, 0.001)
        assertEquals(1, db.OrderDetailsDao().getByLocalOrderIdAll(2).single().qty_cnf)
        // Once dispatched, no unfulfilled line is left for S101.
        assertEquals(0, db.UnfulfilledOrderDao().getUnfulfilledOrders("S101").size)
        // The dashboard starts its own syncs first. If "order_sync" is never queued,
        // nextStartedService gives null and the loop fails with a NullPointerException instead of
        // spinning.
        var sync = shadowOf(app).nextStartedService
        while (sync.getStringExtra("sync") != "order_sync") sync = shadowOf(app).nextStartedService // after the dashboard's syncs
        assertEquals("order_sync", sync.getStringExtra("sync"))
    }
}
