package com.velnora.clockme_in.orderInventory

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.velnora.clockme_in.attachment.AttachmentActivity
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.utils.ClockmeUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/** The owner opens Collections for Ravi: his receipts of the month, and Receive Cash on one in hand. */
@RunWith(RobolectricTestRunner::class)
class CashReportTest {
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
    fun receiptsOfTheStaffAndReceiveCash() {
        // A collection Ravi made and still holds, as the server keeps it.
        MyCustomApplication.apiServiceNew.addBrasaZo(JsonObject().apply {
            addProperty("method", "AddBrasaZo"); addProperty("uuqid", "S101"); addProperty("uuqid_sec", "S101")
            addProperty("business_name", "Sunrise Stores"); addProperty("client_name", "Meera"); addProperty("amount", "1520")
            addProperty("cash_status", "True"); addProperty("receipt_date", "2026-12-14 09:00:00"); addProperty("phone", "9100000001")
            addProperty("staff_name", "Ravi Kumar"); addProperty("is_cheque", "0"); addProperty("cheque_number", "")
        }).blockingFirst()
        val home = OrdersTestSupport.home(true)
        val view = OrdersTestSupport.open(home, "app.brasazo.CashReportFragment",
            Bundle().apply { putString("Selcteduuqid", "S101") }).requireView()

        val list = view.requireViewById<RecyclerView>(R.id.rvAttendanceReportCR)
        OrdersTestSupport.layOut(list)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("Sunrise Stores", row.requireViewById<TextView>(R.id.txtBusinesssName).text.toString())
        row.requireViewById<View>(R.id.btnReceiveCash).performClick()
        OrdersTestSupport.idle()
        val shown = home.supportFragmentManager.findFragmentById(R.id.content_frame)!!
        assertEquals("AddBrasaZoFragment", shown.javaClass.simpleName)
        assertEquals("1520", shown.requireArguments().getString("amount"))
    }

    @Test
    fun receiptWithTwoAttachmentsListsThemAndOpensTheTappedOne() {
        val files = JsonArray().apply {
            for (name in listOf("slip.jpg", "ledger.pdf")) add(JsonObject().apply {
                addProperty("file_name", "receipts/$name"); addProperty("file_path", helpers.ImageUrls.getBaseUrl() + "receipts/$name") })
        }
        MyCustomApplication.apiServiceNew.addBrasaZo(JsonObject().apply {
            addProperty("method", "AddBrasaZo"); addProperty("uuqid", "C100"); addProperty("uuqid_sec", "C100")
            addProperty("business_name", "Lakeview Mart"); addProperty("amount", "800"); addProperty("cash_status", "True"); addProperty("is_cheque", "0")
            addProperty("receipt_date", "2026-12-14 10:00:00"); add("file_list", files)
        }).blockingFirst()
        val home = OrdersTestSupport.home(true)
        val list = OrdersTestSupport.open(home, "app.brasazo.CashReportFragment",
            Bundle().apply { putString("Selcteduuqid", "C100") }).requireView().requireViewById<RecyclerView>(R.id.rvAttendanceReportCR)
        OrdersTestSupport.layOut(list)
        list.getChildAt(0).requireViewById<View>(R.id.imageAttachmentCC).performClick()

        val started = shadowOf(home).nextStartedActivity
        assertEquals(AttachmentActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(AttachmentActivity::class.java, started).setup().get()
        val names = screen.contentBinding.rvAttachment
        assertEquals(2, names.adapter!!.itemCount)
        val row = names.adapter!!.createViewHolder(names, 0).also { names.adapter!!.bindViewHolder(it, 1) }
        val second = row.itemView.requireViewById<TextView>(R.id.attachmentName)
        assertEquals("receipts/ledger.pdf", second.text.toString())
        second.performClick()
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }

    /** Opened as the drawer opens it, with no staff member picked: the month's receipts are asked for all staff, not for a user "null". */
    @Test
    fun openedWithoutAUserListsTheMonthsReceipts() {
        MyCustomApplication.apiServiceNew.addBrasaZo(JsonObject().apply {
            addProperty("method", "AddBrasaZo"); addProperty("uuqid", "S101"); addProperty("uuqid_sec", "S101")
            addProperty("business_name", "Sunrise Stores"); addProperty("client_name", "Meera"); addProperty("amount", "800")
            addProperty("cash_status", "True"); addProperty("receipt_date", "2026-12-14 10:00:00"); addProperty("phone", "9100000001")
            addProperty("staff_name", "Ravi Kumar"); addProperty("is_cheque", "0"); addProperty("cheque_number", "")
        }).blockingFirst()
        val home = OrdersTestSupport.home(true)
        val view = OrdersTestSupport.open(home, "app.brasazo.CashReportFragment").requireView()
        assertEquals("Select User", view.requireViewById<TextView>(R.id.spinnerStaffNameCR).text.toString())
        val list = view.requireViewById<RecyclerView>(R.id.rvAttendanceReportCR)
        OrdersTestSupport.layOut(list)
        org.junit.Assert.assertTrue(list.adapter!!.itemCount >= 1)
        org.junit.Assert.assertTrue((0 until list.childCount).any {
            list.getChildAt(it).requireViewById<TextView>(R.id.txtBusinesssName).text.toString() == "Sunrise Stores" })
    }
}
