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
import com.velnora.clockme_in.utils.ClockmeUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** Staff confirm a synced order line with a shortfall and dispatch the order from My Orders. */
@RunWith(RobolectricTestRunner::class)
class OrderListStaffTest {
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
    fun confirmALineThenDispatchTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        val db = freshDatabase()
        // The order as the sync leaves it: on the server, and confirmed and synced on the phone.
        val order = JsonObject().apply {
            addProperty("method", "AddOrder"); addProperty("uuqid", "S101")
            add("data", JsonArray().apply { add(JsonObject().apply {
                addProperty("local_id", "1"); addProperty("id_customer", "1"); addProperty("amount", "240")
                addProperty("customer_name", "Sunrise Stores"); addProperty("uuqid_sec", "S101")
            }) })
        }
        // The server assigns id_order; the phone's order and line use it, so confirm and dispatch
        // update that same server row.
        val saved = MyCustomApplication.apiServiceNew.AddOrder(order).blockingFirst()[0].asJsonObject
        val idOrder = saved["id_order"].asInt
        // local_id 1 is the key the checks below read back through getByLocalOrderIdAll(1) and
        // getByLocalId(1).
        db.OrdersDao().insertAll(key_order(local_id = 1, id_order = idOrder, id_customer = 1, id_user = 101, amount = 240.0,
            createddt = "2026-12-14 09:00:00", modifiedby = 101, status = "confirm", customer_name = "Sunrise Stores",
            email = "sunrise@shop.example", uuqidSec = "S101", cDate = "2026-12-14", sync_flag = "true"))
        db.OrderDetailsDao().insertAll(map_order_details(null, 7, idOrder, 1, 2, 120f, "2026-12-14 09:00:00", 101, 1, 0, "0", "", ""))
        val home = OrdersTestSupport.home(false)
        // Saved before the screen opens, so it is in place when the list is built.
        ClockmeUtils.helper.saveString(app, "modify_inventory_price", "1")
        val screen = OrdersTestSupport.open(home, "com.velnora.clockme_in.orderInventory.OrderListStaff")

        val orders = screen.requireView().requireViewById<RecyclerView>(R.id.rv_orderListStaff)
        OrdersTestSupport.layOut(orders)
        assertEquals(1, orders.adapter!!.itemCount)
        orders.getChildAt(0).requireViewById<View>(R.id.tv_dispatch).performClick()
        OrdersTestSupport.idle()

        // Two ordered, one confirmed: the line is confirmed on the server and one is left unfulfilled.
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        var items = dialog.requireViewById<RecyclerView>(R.id.rv_orderItems)
        OrdersTestSupport.layOut(items)
        // Confirming one of the two ordered sets qty_cnf to 1 and records the missing one as a
        // single unfulfilled row for S101.
        items.getChildAt(0).requireViewById<EditText>(R.id.tv_item_qty).setText("1")
        items.getChildAt(0).requireViewById<View>(R.id.iv_check).performClick()
        OrdersTestSupport.idle()
        assertEquals(1, db.OrderDetailsDao().getByLocalOrderIdAll(1).single().qty_cnf)
        assertEquals(1, db.UnfulfilledOrderDao().getUnfulfilledOrders("S101").size)
        // orders[0] is the only order this class puts on the server.
        assertEquals("1", server.table("orders")[0].asJsonObject["is_confirm"].asString)

        // Looked up again after confirming; the positive button comes from whichever dialog is
        // latest now.
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        items = dialog.requireViewById(R.id.rv_orderItems)
        OrdersTestSupport.layOut(items)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        OrdersTestSupport.idle()
        // Dispatch must be set both on the phone and on the server.
        assertEquals(1, db.OrdersDao().getByLocalId(1).single().order_dispatch)
        assertEquals("1", server.table("orders")[0].asJsonObject["order_dispatch"].asString)

        // The order filter from the toolbar: pending orders only leaves none.
        home.requireViewById<View>(R.id.icon_filterOrders).performClick()
        OrdersTestSupport.idle()
        val filter = (home.supportFragmentManager.findFragmentByTag("FilterDialogOrderList") as androidx.fragment.app.DialogFragment).dialog!!
        filter.requireViewById<android.widget.CheckBox>(R.id.cb_pending).isChecked = true
        filter.requireViewById<View>(R.id.btnApply).performClick()
        OrdersTestSupport.idle()
        // The only order is dispatched, so a pending-only filter leaves an empty list.
        assertEquals(0, orders.adapter!!.itemCount)
    }
}
