package com.velnora.clockme_in.orderInventory

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.Modules
import com.velnora.clockme_in.db.Sales
import com.velnora.clockme_in.db.freshDatabase
import com.velnora.clockme_in.notification.SignedIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/** Staff open Sales Target: this month's progress and earnings from the synced sales row. */
@RunWith(RobolectricTestRunner::class)
class SalesTargetTest {
    /**
     * One server serves every test in the class. It starts before the first test and stops after
     * the last.
     */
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
        // There are two rows: S101 at 40 with "1200", and C100 at 90 with "9000". The asserts
        // expect 40% and 1,200.00, so the staff screen must show S101's row, not the owner's.
        db.SalesDao().insertAll(Sales(null, "S101", "C100", 40, "1200"), Sales(null, "C100", "C100", 90, "9000"))
        db.ModulesDao().insertAll(Modules().apply { my_orders = "1" })
        val home = OrdersTestSupport.home(false)
        // The drawer tap queues the screen, and idle() attaches it before its view is read.
        SignedIn.tapDrawer(home, R.string.drawer_sales_target)
        OrdersTestSupport.idle()
        val view = home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView()

        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.activeProgress).visibility)
        assertEquals("40%", view.requireViewById<TextView>(R.id.txtpercent).text.toString())
        val earned = view.requireViewById<TextView>(R.id.txtearned).text.toString()
        // contains() lets text around the grouped amount pass, and the message shows the actual
        // text on failure.
        assertTrue(earned, earned.contains("1,200.00"))
        // Only checks that some date is filled in, not which one.
        assertTrue(view.requireViewById<EditText>(R.id.editTextSelectDate).text.isNotEmpty())
    }
}
