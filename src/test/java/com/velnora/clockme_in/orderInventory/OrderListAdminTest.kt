package com.velnora.clockme_in.orderInventory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Modules
import com.velnora.clockme_in.db.Permissions
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.notification.SignedIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/** The owner opens Orders: every staff order from the server, expanded to its lines. */
@RunWith(RobolectricTestRunner::class)
class OrderListAdminTest {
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
    fun ordersOfTheStaffWithTheirLines() {
        // An order Ravi booked for a walk-in customer (no customer record, so no business name),
        // sent as the app's order sync sends it: its lines under order_details.
        val line = JsonObject().apply {
            addProperty("local_id", "1"); addProperty("id_order_details", "0"); addProperty("id_inventory", "1")
            addProperty("qty", "2"); addProperty("price", "120.0"); addProperty("qty_on_shelf", "0")
        }
        val order = JsonObject().apply {
            addProperty("method", "AddOrder")
            add("data", JsonArray().apply { add(JsonObject().apply {
                addProperty("uuqid", "C100"); addProperty("uuqid_sec", "S101"); addProperty("local_id", "1")
                addProperty("id_customer", "0"); addProperty("is_customer", "0"); addProperty("customer_name", "Meera")
                addProperty("id_order", "0"); addProperty("amount", "240.0"); add("order_details", JsonArray().apply { add(line) })
            }) })
        }
        MyCustomApplication.apiServiceNew.AddOrder(order).blockingFirst()
        val home = OrdersTestSupport.home(true)
        val screen = OrdersTestSupport.open(home, "com.velnora.clockme_in.orderInventory.OrderListAdmin")

        val orders = screen.requireView().requireViewById<RecyclerView>(R.id.rv_orderListAdmin)
        OrdersTestSupport.layOut(orders)
        assertEquals(1, orders.adapter!!.itemCount)
        val row = orders.getChildAt(0)
        assertEquals("Meera", row.requireViewById<TextView>(R.id.tv_customer_name).text.toString())
        assertEquals("Ravi Kumar", row.requireViewById<TextView>(R.id.tv_StaffName).text.toString())
        assertEquals(java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(java.util.Date()), row.requireViewById<TextView>(R.id.tv_Orderdate).text.toString())
        row.requireViewById<View>(R.id.constraintTop).performClick()
        assertEquals(View.VISIBLE, row.requireViewById<View>(R.id.subItem).visibility)
        val lines = StringBuilder()
        collect(row.requireViewById(R.id.ll_subItem), lines)
        assertTrue(lines.toString(), lines.contains("Tea 250g (X2)") && lines.contains("240.00"))
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.icon_filterOrdersAdmin).visibility)

        // The toolbar's filter: orders from tomorrow on leave none of today's.
        home.requireViewById<View>(R.id.icon_filterOrdersAdmin).performClick()
        OrdersTestSupport.idle()
        val filter = (home.supportFragmentManager.findFragmentByTag("FilterDialogOrderListAdmin") as androidx.fragment.app.DialogFragment).dialog!!
        val tomorrow = java.util.Date(System.currentTimeMillis() + 86_400_000L)
        filter.requireViewById<android.widget.EditText>(R.id.et_from_date).setText(java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(tomorrow))
        filter.requireViewById<View>(R.id.btnApply).performClick()
        OrdersTestSupport.layOut(orders)
        assertEquals(0, orders.adapter!!.itemCount)
    }

    /** Pooja (M701 of C700), a manager without Order/View permission, opens Orders from the drawer: her own and Dev's (he reports to her), not the owner's nor Amit's (he reports to the owner). */
    @Test
    fun managerSeesOnlyHerTeamsOrders() {
        for ((sec, name, manager) in listOf(Triple("M702", "Dev Joshi", "M701"), Triple("M703", "Amit Rao", "C700"))) server.addRow("users", JsonParser.parseString(
            "{\"uuqid_sec\": \"$sec\", \"uuqid\": \"C700\", \"uname\": \"$name\", \"user_type\": \"Staff\", \"isactive\": \"1\", \"users_manager\": \"$manager\"}").asJsonObject)
        for (sec in listOf("C700", "M701", "M702", "M703")) server.addRow("orders", JsonParser.parseString("{\"uuqid\": \"C700\", \"uuqid_sec\": \"$sec\", \"id_order\": \"9${sec.substring(1)}\", "
            + "\"id_customer\": \"0\", \"customer_name\": \"Shop $sec\", \"amount\": \"10.0\", \"createddt\": \"${java.time.LocalDate.now()} 10:00:00\"}").asJsonObject)
        val app = OrdersTestSupport.online()
        app.getSharedPreferences("dailyapp", 0).edit().putString("uuqid", "C700").putString("uuqidSec", "M701").putString("uname", "Pooja Nair").putString("userType", "staff")
            .putString("sub_type", "Sales").putString("UserId", "M701").putString("owner_uuqid", "C700").putString("count_manager", "1").putString("form_type", "0").commit()
        val db = AppDatabase.getDatabase(app)!!
        db.PermissionsDao().insertAll(Permissions(null, "5", "View", "5", "Order", "0")) // Orders in her drawer, without View
        db.ModulesDao().insertAll(Modules(orders = "1"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        SignedIn.open(home, R.string.drawer_orders)
        val orders = home.requireViewById<RecyclerView>(R.id.rv_orderListAdmin)
        OrdersTestSupport.layOut(orders)
        assertEquals(listOf("Shop M701", "Shop M702"), (0 until orders.adapter!!.itemCount).map { orders.getChildAt(it).requireViewById<TextView>(R.id.tv_customer_name).text.toString() })
        // With count_manager blank (sign-in clears it before its request) a search sends nothing, and its loading dialog closes.
        app.getSharedPreferences("dailyapp", 0).edit().putString("count_manager", "").commit()
        home.requireViewById<android.widget.EditText>(R.id.edit_searchOrderListAdmin).setText("Shop")
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
    }

    private fun collect(view: View, out: StringBuilder) {
        if (view is TextView) out.append(view.text).append('|')
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
