package com.velnora.clockme_in.orderInventory

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.salestarget.ui.SalesTargetFragment
import com.google.gson.JsonParser
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.Modules
import com.velnora.clockme_in.db.Sales
import com.velnora.clockme_in.db.freshDatabase
import com.velnora.clockme_in.notification.SignedIn
import com.velnora.clockme_in.salestarget.SalesTargetList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/** Staff open Sales Target: this month's progress and earnings from the synced sales row; a tapped target's scheme. */
@RunWith(RobolectricTestRunner::class)
class SalesTargetTest {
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
    fun progressAndEarningsOfTheMonth() {
        val db = freshDatabase()
        db.SalesDao().insertAll(Sales(null, "S101", "C100", 40, "1200"), Sales(null, "C100", "C100", 90, "9000"))
        db.ModulesDao().insertAll(Modules().apply { my_orders = "1" })
        val home = OrdersTestSupport.home(false)
        SignedIn.tapDrawer(home, R.string.drawer_sales_target)
        OrdersTestSupport.idle()
        val view = home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView()

        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.activeProgress).visibility)
        assertEquals("40%", view.requireViewById<TextView>(R.id.txtpercent).text.toString())
        val earned = view.requireViewById<TextView>(R.id.txtearned).text.toString()
        assertTrue(earned, earned.contains("1,200.00"))
        assertTrue(view.requireViewById<EditText>(R.id.editTextSelectDate).text.isNotEmpty())
    }

    @Test
    fun tappedTargetShowsItsSchemeFromTheServer() {
        freshDatabase().ModulesDao().insertAll(Modules().apply { my_orders = "1" })
        for (id in listOf(7, 8)) {
            server.addRow("schemes", JsonParser.parseString("""{"uuqid":"C100","id_scheme":"$id","scheme_name":"Scheme $id",
                "validupto":"2026-12-31","pname":"Tea","unit_name":"Box","desc":"Ten boxes","attachements":"1|s$id.png~2|t$id.png"}""").asJsonObject)
        }
        val home = OrdersTestSupport.home(false)
        SignedIn.tapDrawer(home, R.string.drawer_sales_target)
        OrdersTestSupport.idle()
        val list = home.supportFragmentManager.findFragmentById(R.id.content_frame) as SalesTargetFragment
        list.onItemClick(SalesTargetList("Scheme 8", "100", "40", "500", 3, 8, 101, "Staff"), list.requireView())
        OrdersTestSupport.idle()
        val view = home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView()

        assertEquals("Scheme 8", view.requireViewById<TextView>(R.id.scheme_name).text.toString())
        assertEquals("31 December,2026", view.requireViewById<TextView>(R.id.scheme_validity).text.toString())
        assertEquals(2, view.requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }
}
