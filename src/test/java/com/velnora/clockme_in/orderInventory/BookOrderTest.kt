/*
 * Drives the staff order screens inside a HomeActivity. `bookOrder` opens OrderListStaff and taps
 * its add button to reach BookOrder. The tests then add inventory lines, open OrderCart, and
 * place, reprice or filter, checking the Room rows and the server's "orders" table. Each test
 * starts from freshDatabase with the inventory row from `tea()`; the server in the companion is
 * shared. OrdersTestSupport.idle is called after clicks, and layOut is called before a
 * RecyclerView's children are read, so child 0 is the first bound row.
 */
package com.velnora.clockme_in.orderInventory

import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.freshDatabase
import com.velnora.clockme_in.db.Customers
import com.velnora.clockme_in.db.key_inventory
import com.velnora.clockme_in.db.key_manufacturer
import com.velnora.clockme_in.notification.SignedIn
import com.velnora.clockme_in.utils.ClockmeUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** Staff books an order: picks the customer, adds an item twice, opens the cart and confirms; My Orders lists it by its date and, once synced, dispatches it. */
@RunWith(RobolectricTestRunner::class)
class BookOrderTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.startForApp()
            StandInServer.runRxInline()
        }

        /** My Orders, then its add button, as staff start a new order. */
        fun bookOrder(home: com.velnora.clockme_in.homekotlin.HomeActivity): androidx.fragment.app.Fragment {
            // OrderListStaff is opened by its class name, as a string.
            val orders = OrdersTestSupport.open(home, "com.velnora.clockme_in.orderInventory.OrderListStaff")
            orders.requireView().requireViewById<android.view.View>(R.id.fab_add_orders).performClick()
            OrdersTestSupport.idle()
            // `!!` fails at once if content_frame is empty, and the name check makes wrong
            // navigation fail here, not in a later step.
            return home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.also {
                assertEquals("BookOrder", it.javaClass.simpleName)
            }
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        /**
         * An inventory row priced 120 in both price positions; the tests' totals are multiples of
         * it: 2 × 120 = 240, 3 × 120 = 360, 4 × 120 = 480. Passing id 2 and manufacturer 2 makes
         * the second item in the filter test.
         */
        fun tea(id: Int = 1, name: String = "Tea 250g", manufacturer: Int = 1) = key_inventory(null, id, "TEA250", name, "", "TEA250", "", 1, manufacturer, "250g", 120f, 0, 101, 0,
            "2026-12-01 10:00:00", "2026-12-01 10:00:00", "", "Beverages", "Hill Estates", "2.5", "2.5", "0", "", "",
            0, "0", "", "", "", "", "", "", "", "", "", 120f)
    }

    @Test
    fun bookedOrderIsConfirmedLocallyAndHandedToTheSync() {
        val app = RuntimeEnvironment.getApplication()
        // Each test starts from an empty database, so `single()` below can demand exactly one
        // order.
        val db = freshDatabase()
        db.customersDao().insertAll(Customers(null, "Meera", "Sunrise Stores", "9100000001", "sunrise@shop.example", "1", "30", "12 Market Road", "20000", "1500"))
        db.InventoryDao().insertAll(tea())
        val home = OrdersTestSupport.home(false)
        // Set before `bookOrder`, so BookOrder reads it when it opens.
        ClockmeUtils.helper.saveString(app, "non_customer", "0")
        val screen = bookOrder(home)
        val view = screen.requireView()

        // The customer, as a tap on the first suggestion for "Sun".
        val customer = view.requireViewById<AutoCompleteTextView>(R.id.autoCompleteBusiness)
        SignedIn.pickFirstSuggestion(customer, "Sun")

        // The inventory list holds the single `tea()` row, so child 0 is that item.
        val list = view.requireViewById<RecyclerView>(R.id.rv_inventory)
        OrdersTestSupport.layOut(list)
        val row = list.getChildAt(0)
        row.requireViewById<TextView>(R.id.addtocart).performClick()
        // The row is re-laid out after add-to-cart, and child 0 is read again, so the plus control
        // is taken from the rebound row.
        OrdersTestSupport.layOut(list)
        list.getChildAt(0).requireViewById<android.view.View>(R.id.plus).performClick()
        OrdersTestSupport.idle()
        // Add-to-cart gives quantity 1 and one plus makes it 2.
        assertEquals("2", list.getChildAt(0).requireViewById<EditText>(R.id.tvqty).text.toString())

        // ViewOrder swaps content_frame to OrderCart, checked by its simple name.
        view.requireViewById<TextView>(R.id.ViewOrder).performClick()
        OrdersTestSupport.idle()
        val cart = home.supportFragmentManager.findFragmentById(R.id.content_frame)!!
        assertEquals("OrderCart", cart.javaClass.simpleName)
        cart.requireView().requireViewById<EditText>(R.id.editTextEmail).setText("orders@shop.example")
        cart.requireView().requireViewById<TextView>(R.id.PlaceOrder).performClick()
        OrdersTestSupport.idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.content_frame) !is OrderCart) // confirmed online, the cart is left

        // `single()` also proves that placing the order did not create a second row.
        val order = db.OrdersDao().all.single()
        assertEquals("confirm", order.status)
        assertEquals("orders@shop.example", order.email)
        assertEquals(1, order.id_customer)
        // 2 units × 120 = 240.
        assertEquals(240.0, order.amount!!, 0.001)
        assertEquals(2, db.OrderDetailsDao().getByLocalOrderId(order.local_id).single().qty)
        assertEquals(0, db.OrderDetailsDao().getByLocalOrderId(order.local_id).single().qty_on_shelf) // none entered: no shelf history for the next suggestion
        // Services started by the dashboard come first; the loop keeps the order sync Intent so it
        // can be replayed at runSync below.
        var sync = shadowOf(app).nextStartedService
        while (sync.getStringExtra("sync") != "order_sync") sync = shadowOf(app).nextStartedService // after the dashboard's syncs
        assertEquals("com.velnora.clockme_in.utils.MyIntentService", sync.component!!.className)
        assertEquals("order_sync", sync.getStringExtra("sync"))
        // The local order id pref is cleared once the order is placed, so the next booking does
        // not continue this one.
        assertTrue(ClockmeUtils.helper.getStringPref(app, "local_order_id").isEmpty())

        // My Orders lists it dated today, and the date filters find it by its cDate.
        val today = java.time.LocalDate.now()
        // cDate holds the ISO form of LocalDate, yyyy-MM-dd.
        assertEquals(today.toString(), order.cDate)
        val orders = OrdersTestSupport.open(home, "com.velnora.clockme_in.orderInventory.OrderListStaff")
            .requireView().requireViewById<RecyclerView>(R.id.rv_orderListStaff)
        OrdersTestSupport.layOut(orders)
        // The list shows that same date in "dd MMM yyyy" form with English month names.
        assertEquals(today.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)),
            orders.getChildAt(0).requireViewById<TextView>(R.id.tv_Orderdate).text.toString())
        // The total is shown with two decimals.
        assertTrue(orders.getChildAt(0).requireViewById<TextView>(R.id.tv_Total).text.endsWith("240.00")) // filled on past its order id, to its Dispatch
        // the sync sends it as a new order, which the server files under an id of its own (a next order can't overwrite it)
        com.velnora.clockme_in.utils.runSync(sync)
        // A positive id_order shows the server assigned an id of its own.
        assertTrue(server.table("orders").single().asJsonObject["id_order"].asString.toInt() > 0)

        // My Orders' row dispatches it: the line confirmed in full, the order is dispatched on the server.
        ClockmeUtils.helper.saveString(app, "modify_inventory_price", "1")
        val synced = OrdersTestSupport.open(home, "com.velnora.clockme_in.orderInventory.OrderListStaff")
            .requireView().requireViewById<RecyclerView>(R.id.rv_orderListStaff)
        OrdersTestSupport.layOut(synced)
        synced.getChildAt(0).requireViewById<android.view.View>(R.id.tv_dispatch).performClick()
        OrdersTestSupport.idle()
        // Ticking the line replaces the dialog, so the latest dialog is fetched again and its list
        // is laid out before OK is pressed.
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = dialog.requireViewById<RecyclerView>(R.id.rv_orderItems)
        OrdersTestSupport.layOut(items)
        // Quantity 2 equals the ordered quantity, so the line is dispatched in full.
        items.getChildAt(0).requireViewById<EditText>(R.id.tv_item_qty).setText("2")
        items.getChildAt(0).requireViewById<android.view.View>(R.id.iv_check).performClick()
        OrdersTestSupport.idle()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        OrdersTestSupport.layOut(dialog.requireViewById(R.id.rv_orderItems))
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        OrdersTestSupport.idle()
        // The server's only order row now has order_dispatch "1".
        assertEquals("1", server.table("orders").single().asJsonObject["order_dispatch"].asString)
    }

    @Test
    fun typedQuantitiesKeepTheOrderTotalAndAClearedPriceChangesNothing() {
        val app = RuntimeEnvironment.getApplication()
        val db = freshDatabase()
        db.customersDao().insertAll(Customers(null, "Meera", "Sunrise Stores", "9100000001", "sunrise@shop.example", "1", "30", "12 Market Road", "20000", "1500"))
        db.InventoryDao().insertAll(tea())
        val home = OrdersTestSupport.home(false)
        ClockmeUtils.helper.saveString(app, "non_customer", "0")
        // Price editing is switched on before the screen opens, so the cart's amount view opens a
        // price dialog.
        ClockmeUtils.helper.saveString(app, "modify_inventory_price", "1")
        val view = bookOrder(home).requireView()
        SignedIn.pickFirstSuggestion(view.requireViewById(R.id.autoCompleteBusiness), "Sun")
        val list = view.requireViewById<RecyclerView>(R.id.rv_inventory)
        OrdersTestSupport.layOut(list)
        list.getChildAt(0).requireViewById<TextView>(R.id.addtocart).performClick()
        OrdersTestSupport.layOut(list)
        val qty = list.getChildAt(0).requireViewById<EditText>(R.id.tvqty)
        // The quantity is typed into a focused field, as a user would type it.
        qty.requestFocus()
        qty.setText("3")
        // The order row already exists while the order is being booked, with 3 × 120 = 360.
        assertEquals(360.0, db.OrdersDao().all.single().amount!!, 0.001)

        view.requireViewById<TextView>(R.id.ViewOrder).performClick()
        OrdersTestSupport.idle()
        val lines = home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView().requireViewById<RecyclerView>(R.id.rv_inventory)
        OrdersTestSupport.layOut(lines)
        // Tapping the amount opens the price dialog; its price is cleared and confirmed.
        lines.getChildAt(0).requireViewById<TextView>(R.id.tvAmount).performClick()
        OrdersTestSupport.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.requireViewById<EditText>(R.id.et_price).setText("")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        OrdersTestSupport.idle()
        val cartQty = lines.getChildAt(0).requireViewById<EditText>(R.id.tvqty1)
        cartQty.requestFocus()
        cartQty.setText("4")
        // 4 × 120 = 480 shows the cleared price left the unit price at 120, and the typed cart
        // quantity updated the total.
        assertEquals(480.0, db.OrdersDao().all.single().amount!!, 0.001)
    }

    @Test
    fun inventoryFilterByManufacturerFromTheToolbar() {
        val app = RuntimeEnvironment.getApplication()
        val db = freshDatabase()
        // Two items under manufacturers 1 and 2, each with a matching manufacturer row, so the
        // filter has two names to offer.
        db.InventoryDao().insertAll(tea(), tea(2, "Coffee 100g", 2))
        db.ManufacturerDao().insertAll(key_manufacturer(null, 1, "Hill Estates", 101, 0, "", ""),
            key_manufacturer(null, 2, "Bean Co", 101, 0, "", ""))
        val home = OrdersTestSupport.home(false)
        val screen = bookOrder(home)
        val list = screen.requireView().requireViewById<RecyclerView>(R.id.rv_inventory)
        // Both items are listed before any filter is applied.
        assertEquals(2, list.adapter!!.itemCount)

        home.requireViewById<android.view.View>(R.id.icon_filterInventory).performClick()
        OrdersTestSupport.idle()
        // The filter lives in a DialogFragment tagged "FilterDialog"; the name picker is a child
        // fragment tagged "bootomSheet".
        val filter = home.supportFragmentManager.findFragmentByTag("FilterDialog") as androidx.fragment.app.DialogFragment
        filter.dialog!!.requireViewById<android.view.View>(R.id.spn_manufacurer).performClick()
        OrdersTestSupport.idle()
        val sheet = filter.childFragmentManager.findFragmentByTag("bootomSheet")!!
        val names = sheet.requireView().requireViewById<RecyclerView>(R.id.rvName)
        OrdersTestSupport.layOut(names)
        names.getChildAt(0).performClick()
        OrdersTestSupport.idle()
        // Picking the first name copies manufacturer 1's name into the field.
        assertEquals("Hill Estates", filter.dialog!!.requireViewById<EditText>(R.id.spn_manufacurer).text.toString())

        filter.dialog!!.requireViewById<android.view.View>(R.id.btnApply).performClick()
        OrdersTestSupport.idle()
        // The same adapter now holds one item, only the one from manufacturer 1.
        assertEquals(1, list.adapter!!.itemCount)
    }
}
