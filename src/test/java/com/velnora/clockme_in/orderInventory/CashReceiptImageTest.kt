/*
 * Attaches slips to receipts in CashReportFragment inside a HomeActivity and checks they reach the
 * server. Each test first adds receipt rows to the server and grants permissions. It then opens
 * the report for one user: tap upload, pick Camera or Gallery from the alert's items, answer the
 * started activity with a result, and confirm the "upload a new image" prompt. Last, it reads that
 * receipt's file_list from the server's "cash_receipts" table. The first entry's file_name is the
 * key under which the server must hold the uploaded bytes.
 */
package com.velnora.clockme_in.orderInventory

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.velnora.clockme_in.R
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.io.File
import java.io.FileOutputStream

/** Ravi photographs the slip of one of his three receipts in Collections: the photo reaches the server and the row offers it. */
@RunWith(RobolectricTestRunner::class)
class CashReceiptImageTest {
    companion object {
        /**
         * Shared by both tests; the receipt rows they add stay for the rest of the class.
         */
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
    fun photoOfAReceiptIsUploadedAndShown() {
        // Three receipts with ids 7001 to 7003 for staff S101; the checks below use 7001, which is
        // the first row.
        for ((id, business) in listOf("7001" to "Sunrise Stores", "7002" to "Lakeview Mart", "7003" to "Hill Stores")) {
            server.addRow("cash_receipts", CashReportTest.receipt(id, "S101", business, "500")) // Ravi's collections, as the server keeps them
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val home = OrdersTestSupport.home(false)
        // The fragment is opened by class name, and "Selcteduuqid" picks whose receipts the report
        // lists.
        val list = OrdersTestSupport.open(home, "app.brasazo.CashReportFragment",
            Bundle().apply { putString("Selcteduuqid", "S101") }).requireView().requireViewById<RecyclerView>(R.id.rvAttendanceReportCR)
        OrdersTestSupport.layOut(list)
        // Before any upload, the attachment icon is hidden.
        assertEquals(View.GONE, list.getChildAt(0).requireViewById<View>(R.id.imageAttachmentCC).visibility)

        list.getChildAt(0).requireViewById<View>(R.id.btnUploadImage).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) // Camera
        // The started activity and its request code are kept, so receiveResult below reaches the
        // same request.
        val camera = shadowOf(home).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // the camera app writes its photo to the file behind the URI it was handed and answers OK
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI's path is mapped to the file behind it: "/external_files/x.jpg" becomes
        // x.jpg in the external files directory.
        val photo = File(home.getExternalFilesDir(null), output.path!!.removePrefix("/external_files/"))
        // A real 40×30 JPEG at quality 90 is written, so there is an actual image to upload.
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result Intent is empty because the photo is already at EXTRA_OUTPUT.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        OrdersTestSupport.idle()
        // The prompt is found by its message among all shown dialogs; `first` throws if no such
        // dialog is showing.
        val ask = ShadowDialog.getShownDialogs().first { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Do you want to upload a new image?" }
        (ask as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Laid out again so the rows are rebound with the updated receipts.
        OrdersTestSupport.layOut(list)

        // The server row for receipt 7001 now has a file_list.
        val stored = server.table("cash_receipts").first { it.asJsonObject["id_cash_receipt"].asString == "7001" }.asJsonObject
        val key = stored["file_list"].asJsonArray[0].asJsonObject["file_name"].asString
        assertNotNull(server.upload(key)) // the photo itself, put to the upload_url the server gave
        assertEquals(3, list.adapter!!.itemCount) // the next list reads every receipt
        val row = list.getChildAt(0)
        assertEquals("Sunrise Stores", row.requireViewById<TextView>(R.id.txtBusinesssName).text.toString())
        // After the upload the icon is shown, and tapping it opens the base URL followed by the
        // stored key.
        row.requireViewById<View>(R.id.imageAttachmentCC).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        assertEquals(helpers.ImageUrls.getBaseUrl() + key, shadowOf(home).nextStartedActivity.dataString)
    }

    /** A PDF slip picked in Gallery for one of the owner's receipts reaches the server as it is. */
    @Test
    fun pdfOfAReceiptIsUploaded() {
        // A single receipt, for C100.
        server.addRow("cash_receipts", CashReportTest.receipt("7004", "C100", "Sunrise Stores", "500"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val home = OrdersTestSupport.home(true)
        val list = OrdersTestSupport.open(home, "app.brasazo.CashReportFragment",
            Bundle().apply { putString("Selcteduuqid", "C100") }).requireView().requireViewById<RecyclerView>(R.id.rvAttendanceReportCR)
        OrdersTestSupport.layOut(list)
        list.getChildAt(0).requireViewById<View>(R.id.btnUploadImage).performClick()
        // Item 1 of the source alert is Gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // Gallery
        val picker = shadowOf(home).nextStartedActivityForResult
        val pdf = File(home.cacheDir, "slip.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        OrdersTestSupport.idle()
        val ask = ShadowDialog.getShownDialogs().first { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Do you want to upload a new image?" }
        (ask as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        OrdersTestSupport.idle()

        val stored = server.table("cash_receipts").first { it.asJsonObject["id_cash_receipt"].asString == "7004" }.asJsonObject
        // Every byte is compared, so any conversion of the PDF would fail this check.
        assertArrayEquals(pdf.readBytes(), server.upload(stored["file_list"].asJsonArray[0].asJsonObject["file_name"].asString))
    }
}
