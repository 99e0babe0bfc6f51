package com.velnora.clockme_in.orderInventory

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velnora.clockme_in.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/** The owner receives Ravi's cash collection note by note; the receipt reaches the server. */
@RunWith(RobolectricTestRunner::class)
class AddBrasaZoTest {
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
    fun cashCountedToTheAmountIsSaved() {
        val home = OrdersTestSupport.home(true)
        val args = Bundle().apply {
            putString("key", "cash"); putString("uuqid_sec", "S101"); putString("id_cash_receipt", "")
            putString("admin_name", "Asha Rao"); putString("amount", "1521.50"); putString("cheque_number", "")
            putString("staff_name", "Ravi Kumar"); putString("cheque_number_id", "")
        }
        val view = OrdersTestSupport.open(home, "app.brasazo.AddBrasaZoFragment", args).requireView()
        assertTrue(view.requireViewById<TextView>(R.id.tvCollectedBy).text.contains("Ravi Kumar"))

        view.requireViewById<EditText>(R.id.etQtyTwo).setText("3")
        view.requireViewById<EditText>(R.id.etQtySix).setText("1")
        view.requireViewById<EditText>(R.id.etQtyEleven).setText("150") // paise: 1.50 carries into the total
        assertEquals("1500", view.requireViewById<TextView>(R.id.tvTotalTwo).text.toString())
        view.requireViewById<View>(R.id.btnSubmit).performClick()
        OrdersTestSupport.idle()

        val receipt = server.table("cash_receipts")[0].asJsonObject
        assertEquals("S101", receipt["uuqid_sec"].asString)
        val quantities = receipt["quantity"].asJsonArray
        assertEquals("3", quantities[2].asString)
        assertEquals("1", quantities[6].asString)
    }
}
