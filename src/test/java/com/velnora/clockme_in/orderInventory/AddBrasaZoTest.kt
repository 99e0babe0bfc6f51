package com.velnora.clockme_in.orderInventory

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnora.clockme_in.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/** The owner receives Ravi's cash collection note by note from Collections; the receipt is received on the server and on the list. */
@RunWith(RobolectricTestRunner::class)
class AddBrasaZoTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.startForApp()
            // Rx runs on the calling thread, so the receive and submit calls reach the server
            // before the asserts.
            StandInServer.runRxInline()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun cashCountedToTheAmountIsReceived() {
        // Added before the list opens, so this receipt is the first row.
        server.addRow("cash_receipts", CashReportTest.receipt("7201", "S101", "Sunrise Stores", "1521.50"))
        val home = OrdersTestSupport.home(true)
        val list = OrdersTestSupport.open(home, "app.brasazo.CashReportFragment",
            Bundle().apply { putString("Selcteduuqid", "S101") }).requireView().requireViewById<RecyclerView>(R.id.rvAttendanceReportCR)
        OrdersTestSupport.layOut(list)
        assertEquals("Cash in hand", list.getChildAt(0).requireViewById<TextView>(R.id.txtStatusCC).text.toString())
        list.getChildAt(0).requireViewById<View>(R.id.btnReceiveCash).performClick()
        OrdersTestSupport.idle()
        val view = home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView()
        assertTrue(view.requireViewById<TextView>(R.id.tvCollectedBy).text.contains("Ravi Kumar"))

        view.requireViewById<EditText>(R.id.etQtyTwo).setText("3")
        view.requireViewById<EditText>(R.id.etQtySix).setText("1")
        view.requireViewById<EditText>(R.id.etQtyEleven).setText("150") // paise: 1.50 carries into the total
        // Three in the second quantity field give 1500 in its total.
        assertEquals("1500", view.requireViewById<TextView>(R.id.tvTotalTwo).text.toString())
        view.requireViewById<View>(R.id.btnSubmit).performClick()
        OrdersTestSupport.idle()

        val receipt = server.table("cash_receipts")[0].asJsonObject
        // Status is stored as the string "False" with a capital F, not a JSON boolean.
        assertEquals("False", receipt["cash_status"].asString)
        val quantities = receipt["quantity"].asJsonArray
        // Quantities are indexed by field: the Two field at index 2, the Six field at index 6.
        assertEquals("3", quantities[2].asString)
        assertEquals("1", quantities[6].asString)
        // back on the list, the receipt reads as received by the owner, with no Receive button
        val shown = home.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView().requireViewById<RecyclerView>(R.id.rvAttendanceReportCR)
        // Laid out again, since the list was rebuilt after submit.
        OrdersTestSupport.layOut(shown)
        val row = shown.getChildAt(0)
        assertTrue(row.requireViewById<TextView>(R.id.txtStatusCC).text.startsWith("Cash received by Asha Rao on "))
        assertEquals(View.GONE, row.requireViewById<View>(R.id.btnReceiveCash).visibility)
    }
}
