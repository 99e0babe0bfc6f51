package com.velnora.clockme_in.orderInventory

import android.os.Bundle
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/** The owner opens Collections for Ravi: his receipts of the month, and Receive Cash on one in hand; back from Receive or the staff page, the picked month stays. */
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

        /** A collection a staff member made and still holds, as the server keeps it for the list. */
        @JvmStatic
        fun receipt(id: String, staff: String, business: String, amount: String) = JsonObject().apply {
            // receipt_date is today at 09:00, so the row falls in the month the screen opens on;
            // tests needing another month overwrite it.
            for ((key, value) in listOf("uuqid" to "C100", "id_cash_receipt" to id, "uuqid_sec" to staff, "business_name" to business,
                    "client_name" to "Meera", "amount" to amount, "cash_status" to "True", "admin_name" to "", "date" to "",
                    "phone" to "9100000001", "cheque_number" to "", "receipt_date" to "${java.time.LocalDate.now()} 09:00:00", "staff_name" to "Ravi Kumar",
                    "is_cheque" to "0", "transaction_id" to "", "notes" to "")) addProperty(key, value)
            // An empty file_list means no attachment icon; tests that need files replace this
            // array.
            add("file_list", JsonArray())
        }
    }

    @Test
    fun receiptsOfTheStaffAndReceiveCash() {
        server.addRow("cash_receipts", receipt("7101", "S101", "Sunrise Stores", "1520"))
        // minusYears keeps the month (29 Feb becomes 28 Feb), so the picker's unchanged month
        // wheel still matches.
        val yearBack = java.time.LocalDate.now().minusYears(1)
        server.addRow("cash_receipts", receipt("7100", "S101", "Lakeview Mart", "640").apply { addProperty("receipt_date", "$yearBack 09:00:00") })
        val home = OrdersTestSupport.home(true)
        val view = OrdersTestSupport.open(home, "app.brasazo.CashReportFragment",
            Bundle().apply { putString("Selcteduuqid", "S101") }).requireView()

        val list = view.requireViewById<RecyclerView>(R.id.rvAttendanceReportCR)
        OrdersTestSupport.layOut(list)
        assertEquals(1, list.adapter!!.itemCount) // this month's receipt only
        assertEquals("Sunrise Stores", list.getChildAt(0).requireViewById<TextView>(R.id.txtBusinesssName).text.toString())
        // the same month a year back, picked on the month field's wheels: that month's receipt only
        view.requireViewById<View>(R.id.editTextSelectMonthCR).performClick()
        val picker = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Collects every NumberPicker depth-first. The second one found is set to the year. The
        // other wheel keeps the current month, which yearBack shares.
        fun wheels(v: View): List<NumberPicker> = if (v is NumberPicker) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) } else listOf()
        wheels(picker.window!!.decorView)[1].value = yearBack.year
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        OrdersTestSupport.layOut(list)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("Lakeview Mart", row.requireViewById<TextView>(R.id.txtBusinesssName).text.toString())
        row.requireViewById<View>(R.id.btnReceiveCash).performClick()
        OrdersTestSupport.idle()
        val shown = home.supportFragmentManager.findFragmentById(R.id.content_frame)!!
        assertEquals("AddBrasaZoFragment", shown.javaClass.simpleName)
        // The receipt's amount goes to the receive screen as the string "640", unchanged.
        assertEquals("640", shown.requireArguments().getString("amount"))
        // back from Receive, then Ravi picked again on the staff page: the list stays the month the field shows
        shown.requireView().requireViewById<View>(R.id.btnBack).performClick()
        val report = home.supportFragmentManager.findFragmentById(R.id.content_frame)!!
        // The report's view and list are looked up afresh on every call, since coming back can
        // give the fragment a new view.
        fun listsYearBack() {
            val back = report.requireView().requireViewById<RecyclerView>(R.id.rvAttendanceReportCR)
            OrdersTestSupport.layOut(back)
            // The month field reads three-letter English month and four-digit year, and must still
            // show the year-back month.
            assertEquals(yearBack.format(java.time.format.DateTimeFormatter.ofPattern("MMM yyyy", java.util.Locale.ENGLISH)),
                report.requireView().requireViewById<TextView>(R.id.editTextSelectMonthCR).text.toString())
            assertEquals(listOf("Lakeview Mart"), (0 until back.childCount).map { back.getChildAt(it).requireViewById<TextView>(R.id.txtBusinesssName).text.toString() })
        }
        listsYearBack()
        // Picking the same staff again must not reset the list to the current month.
        com.velnora.clockme_in.welcomescreen.WebPagesTest.pickOnStaffPage(home, report.requireView().requireViewById(R.id.spinnerStaffNameCR), "Ravi Kumar")
        listsYearBack()
    }

    @Test
    fun receiptWithTwoAttachmentsListsThemAndOpensTheTappedOne() {
        val files = JsonArray().apply {
            for (name in listOf("slip.jpg", "ledger.pdf")) add(JsonObject().apply {
                addProperty("file_name", "receipts/$name"); addProperty("file_path", helpers.ImageUrls.getBaseUrl() + "receipts/$name") })
        }
        server.addRow("cash_receipts", receipt("7102", "C100", "Lakeview Mart", "800").apply { add("file_list", files) })
        val home = OrdersTestSupport.home(true)
        val list = OrdersTestSupport.open(home, "app.brasazo.CashReportFragment",
            Bundle().apply { putString("Selcteduuqid", "C100") }).requireView().requireViewById<RecyclerView>(R.id.rvAttendanceReportCR)
        OrdersTestSupport.layOut(list)
        list.getChildAt(0).requireViewById<View>(R.id.imageAttachmentCC).performClick()

        // With two files the icon opens AttachmentActivity; a single file opens its URL directly
        // (see CashReceiptImageTest).
        val started = shadowOf(home).nextStartedActivity
        assertEquals(AttachmentActivity::class.java.name, started.component!!.className)
        // Built from the started intent so the screen gets the same extras the report passed.
        val screen = Robolectric.buildActivity(AttachmentActivity::class.java, started).setup().get()
        val names = screen.contentBinding.rvAttachment
        assertEquals(2, names.adapter!!.itemCount)
        // Creating and binding a holder by hand reads row 1 without laying out the list.
        val row = names.adapter!!.createViewHolder(names, 0).also { names.adapter!!.bindViewHolder(it, 1) }
        val second = row.itemView.requireViewById<TextView>(R.id.attachmentName)
        assertEquals("receipts/ledger.pdf", second.text.toString())
        second.performClick()
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // The .pdf name must yield a VIEW intent typed application/pdf.
        assertEquals("application/pdf", viewer.type)
    }

    /** Opened as the drawer opens it, with no staff member picked: the month's receipts are asked for all staff, not for a user "null". */
    @Test
    fun openedWithoutAUserListsTheMonthsReceipts() {
        server.addRow("cash_receipts", receipt("7103", "S101", "Sunrise Stores", "800"))
        val home = OrdersTestSupport.home(true)
        val view = OrdersTestSupport.open(home, "app.brasazo.CashReportFragment").requireView()
        // With no Selcteduuqid the staff field shows "Select User".
        assertEquals("Select User", view.requireViewById<TextView>(R.id.spinnerStaffNameCR).text.toString())
        val list = view.requireViewById<RecyclerView>(R.id.rvAttendanceReportCR)
        OrdersTestSupport.layOut(list)
        // At least one, not exactly one: the server is shared by the class, and other tests add
        // receipts in this same month.
        org.junit.Assert.assertTrue(list.adapter!!.itemCount >= 1)
        org.junit.Assert.assertTrue((0 until list.childCount).any {
            list.getChildAt(it).requireViewById<TextView>(R.id.txtBusinesssName).text.toString() == "Sunrise Stores" })
    }
}
