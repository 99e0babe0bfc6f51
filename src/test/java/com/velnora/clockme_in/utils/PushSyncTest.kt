/*
 * Runs MyIntentService sync jobs by name with runSync after inserting unsynced rows into the
 * database returned by signedInStaff. Both sides are checked: locally, flags set to "true", server
 * ids copied back or rows removed; on the server, the matching rows found with rowOf. The server
 * comes from startSyncServer once for the class, and each test inserts its own rows. Some tests
 * pass "6" or "2" to signedInStaff, and those tests run the jobs that go with that value.
 */
package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AddExpenses
import com.velnora.clockme_in.db.Attendance
import com.velnora.clockme_in.db.CheckIn
import com.velnora.clockme_in.db.CheckInAdvanced
import com.velnora.clockme_in.db.CheckInFinance
import com.velnora.clockme_in.db.CheckInHospital
import com.velnora.clockme_in.db.IncompleteCalls
import com.velnora.clockme_in.db.MapScheduleRoute
import com.velnora.clockme_in.db.LocationTracking
import com.velnora.clockme_in.db.SchedulesHospital
import com.velnora.clockme_in.db.key_order
import com.velnora.clockme_in.db.map_order_details
import com.velnora.clockme_in.db.MapleCheckIn
import com.velnora.clockme_in.db.MapleSchedules
import com.velnora.clockme_in.db.Map_FollowUp_Log
import com.velnora.clockme_in.db.map_attachments
import com.velnora.clockme_in.db.Schedules
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.util.concurrent.TimeUnit

/** The pushes of offline rows by MyIntentService, each started with the "sync" extra its screen sends. */
@RunWith(RobolectricTestRunner::class)
class PushSyncTest {
    companion object {
        private lateinit var server: StandInServer

        /**
         * startSyncServer is used here instead of StandInServer.startForApp; it is stopped after
         * the last test.
         */
        @BeforeClass @JvmStatic fun start() { server = startSyncServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Returns the first JSON object in the table whose field `key`, read as a string, equals
     * `value`. A row without that field is skipped through `?.`, and no match at all throws
     * NoSuchElementException.
     */
    private fun rowOf(table: String, key: String, value: String) =
        server.table(table).map { it.asJsonObject }.first { it[key]?.asString == value }

    @Test
    fun syncAllPushesAttendanceAndExpenses() {
        val db = signedInStaff()
        db.attendanceDao().insertAll(Attendance(null, "S101", 0, "in", "", "09:30", "", "C100", "18.52", "73.85",
            "0", "in", "2026-01-05", "false", "12 Market Road", "", ""))
        db.addExpensesDao().insertExpenses(AddExpenses(null, "S101", "C100", 0, "Taxi", "250", "false", "2026-01-05",
            "false", "", "10:00", "0"))

        // One "all" run is expected to push both the attendance row and the expense.
        runSync("all")

        val attendance = db.attendanceDao().getAll()[0]
        assertEquals("true", attendance.sync_flag)
        // The server's id_attendance is found by the local_id the app sent, and it must have been
        // written back to the local row.
        assertEquals(rowOf("attendance", "local_id", attendance.local_id.toString())["id_attendance"].asInt, attendance.id_attendance)
        val expense = db.addExpensesDao().getAllExpensesById(1)[0]
        assertEquals("true", expense.sync_flag)
        // The expense is found on the server by the id stored in the local row, which shows that
        // id came back from the server.
        assertEquals("Taxi", rowOf("expenses", "id_expenses", expense.id_expenses.toString())["description"].asString)
    }

    @Test
    fun checkinPushesScheduleAndCheckInWithItsFiles() {
        val db = signedInStaff()
        // The contents of both files do not matter; only their upload is checked, by name.
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "shelf.jpg").apply { writeBytes(ByteArray(64) { 7 }) }
        val recording = File(RuntimeEnvironment.getApplication().filesDir, "talk.mp3").apply { writeBytes(ByteArray(32) { 3 }) }
        db.schedulesDao().insertAll(Schedules(null, "S101", "1", "2026-01-05", "0", "0", "10:00 AM", "false", "Sunrise Stores"))
        db.checkInDao().insertAll(CheckIn(null, "C100", "S101", "18.52", "73.85", "0", "0", "1", "Sunrise Stores",
            "12 Market Road", "12 Market Road", "true", photo.path, "true", recording.path, "Met the owner", "0",
            "false", "", "2026-01-05", "10:05 AM", "10:05:00", "10:20:00", "", photo.path, "", ""))

        // The "checkin" job pushes both the schedule and the check-in.
        runSync("checkin")

        val schedule = db.schedulesDao().getAll()[0]
        assertEquals("true", schedule.sync_flag)
        // `!!` fails if the schedule got no server id back.
        assertEquals("1", rowOf("schedules", "id_schedule", schedule.id_schedule!!)["id_customer"].asString)
        val checkIn = db.checkInDao().getAll()[0]
        assertEquals("Met the owner", rowOf("checkins", "id_checkin", checkIn.id_checkin!!)["call_notes"].asString)
        // The server files each upload under the name the check-in sent (its path less the first "/").
        for (file in listOf(recording, photo)) {
            // Example: "/data/files/talk.mp3" drops up to the first "/" to give
            // "data/files/talk.mp3". Every character outside [A-Za-z0-9._-], the slashes included,
            // then becomes "_", giving "data_files_talk.mp3".
            val sent = file.path.substring(file.path.indexOf("/") + 1).replace(Regex("[^A-Za-z0-9._-]"), "_")
            // The file name is the assertion message, so a failure says which upload is missing.
            assertNotNull(file.name, server.upload("checkins/${checkIn.id_checkin}/$sent"))
        }
    }

    @Test
    fun mapleCheckinPushesTheCheckInThenItsApiCall() {
        val db = signedInStaff("6")
        val app = RuntimeEnvironment.getApplication()
        // The Maple flow runs only with a good network and GPS on.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED))
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        db.MapleCheckInDao().insertAll(MapleCheckIn(uuqid = "C100", uuqid_sec = "S101", latitude = "18.52",
            longitude = "73.85", id_schedule = "0", id_customer = "1", business_name = "Sunrise Stores",
            isattachment = "false", isrecording_attached = "false", signature_attached = "false", call_notes = "Picked up",
            id_checkin = "0", checkindt = "2026-01-05", checkinTime = "10:05 AM", start_calltime = "10:05:00",
            end_calltime = "10:20:00", logistics_events = "pickup"))

        runSync("Maple_checkin")
        // The check-ins go 10 s later, the stored API calls 15 s later.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS)

        val checkIn = db.MapleCheckInDao().getAll()[0]
        assertEquals("Picked up", rowOf("checkins", "id_checkin", checkIn.id_checkin!!)["call_notes"].asString)
        val apiCall = db.MapleApiCallsDao().getAll()[0]
        assertEquals("true", apiCall.sync_flag)
        // The API call is matched on the server by its local_id as id_local, and it carries the
        // server's id for the check-in.
        assertEquals(checkIn.id_checkin, rowOf("maple_data", "id_local", apiCall.local_id.toString())["id_checkin"].asString)
    }

    @Test
    fun allOnStartPushesLocationsOrdersAndHospitalCalls() {
        val db = signedInStaff("2")
        db.locationTrackingDao().insertAllLocation(LocationTracking(null, "S101", "C100", "18.53", "73.86", 0, "in", "2026-01-05 10:00:00", "0"))
        // insertAll returns the new row ids; the order's local id links its detail line through
        // id_order_local.
        val order = db.OrdersDao().insertAll(key_order(id_customer = 1, amount = 240.0, modifiedby = 0, status = "confirm",
            customer_name = "Sunrise Stores", email = "sunrise@shop.example", uuqidSec = "S101", sync_flag = "false"))[0].toInt()
        db.OrderDetailsDao().insertAll(map_order_details(id_inventory = 1, qty = 2, price = 120f, modifieddt = "",
            modifiedby = 0, id_order_local = order, id_discount_type = "0", discmessage = "", id_inventory_discount_qty = "0"))
        // The hospital visit's local id links the check-in through id_schedule_local, and the
        // server files it under local_id.
        val visit = db.schedulesHospitalDao().insertAll(SchedulesHospital(null, "S101", "1", "2026-01-05", "0", "0",
            "11:00 AM", "false", "City Clinic", 1))[0].toInt()
        db.checkInHospitalDao().insertAll(CheckInHospital(uuqid = "C100", uuqid_sec = "S101", id_schedule = "0",
            id_customer = "1", business_name = "City Clinic", isattachment = "false", isrecording_attached = "false",
            call_notes = "Demo given", id_checkin = "0", checkindt = "2026-01-05", checkinTime = "11:05 AM",
            id_schedule_local = visit))

        // A single "all_on_start" run covers locations, orders, hospital schedules and hospital
        // check-ins.
        runSync("all_on_start")

        // Location rows are deleted locally once pushed, not flagged.
        assertEquals(0, db.locationTrackingDao().allLocation.size)
        assertEquals("73.86", rowOf("locations", "latitude", "18.53")["longitude"].asString)
        val sent = db.OrdersDao().getByLocalId(order)[0]
        // The local order, read back by its local id, now carries the server's id_order.
        assertEquals("Sunrise Stores", rowOf("orders", "id_order", sent.id_order.toString())["customer_name"].asString)
        assertEquals("1", rowOf("schedules", "local_id", visit.toString())["id_customer"].asString)
        assertEquals("City Clinic", rowOf("checkins", "call_notes", "Demo given")["business_name"].asString)
    }

    @Test
    fun advancedFinanceAndVelocityCheckInsReachTheServer() {
        val db = signedInStaff()
        db.checkInAdvancedDao().insertAll(CheckInAdvanced(uuqid = "C100", uuqid_sec = "S101", id_schedule = "0",
            id_customer = "1", isattachment = "false", isrecording_attached = "false", call_notes = "Advanced visit",
            id_checkin = "0", checkindt = "2026-01-05", checkinTime = "12:00 PM"))
        db.CheckInFinanceDao().insertAll(CheckInFinance(uuqid = "C100", uuqid_sec = "S101", id_schedule = "0",
            id_customer = "1", isattachment = "false", isrecording_attached = "false", call_notes = "Finance visit",
            id_checkin = "0", checkindt = "2026-01-05", checkinTime = "01:00 PM"))
        db.checkInDao().insertAll(CheckIn(uuqid = "C100", uuqid_sec = "S101", id_schedule = "0", id_customer = "1",
            isattachment = "false", isrecording_attached = "false", call_notes = "Velocity visit", id_checkin = "0",
            checkindt = "2026-01-05", checkinTime = "02:00 PM"))

        // Three jobs run in turn, each pushing its own kind of check-in; all three land in the
        // server's "checkins" table.
        for (job in listOf("checkin_adv", "checkin_finance", "checkinVelocity")) {
            runSync(job)
        }

        for (notes in listOf("Advanced visit", "Finance visit", "Velocity visit")) {
            assertEquals("1", rowOf("checkins", "call_notes", notes)["id_customer"].asString)
        }
        // The advanced check-in took its id_checkin from the server row.
        assertEquals(rowOf("checkins", "call_notes", "Advanced visit")["id_checkin"].asString,
            db.checkInAdvancedDao().getAll()[0].id_checkin)
    }

    @Test
    fun incompleteCallsAndRoutesReachTheServer() {
        val db = signedInStaff("6")
        db.IncompleteCallsDao().insertAll(IncompleteCalls(null, "S101", "501", "Not reachable", "Call back later",
            "2026-01-05 15:00:00", "incomplete"))
        db.MapScheduleRouteDao().insertAll(MapScheduleRoute(null, "C100", "0", "501", "false"))

        // Two separate jobs: one for the call log and one for the route; both rows refer to
        // schedule 501.
        runSync("incomplete")
        runSync("Maple_OnRoute")

        assertEquals("Call back later", rowOf("call_logs", "id_schedule", "501")["notes"].asString)
        assertEquals("C100", rowOf("schedule_routes", "id_schedule", "501")["uuqid"].asString)
    }

    @Test
    fun mapleFollowUpsGoWithTheirOwnCallAndTheCallKeepsItsId() {
        val db = signedInStaff("6")
        // Each schedule gets one follow-up whose text names its schedule, so a follow-up sent with
        // the wrong call would show.
        for (id in listOf(601, 602)) {
            db.MapleSchedulesDao().insertAll(MapleSchedules(uuqid_sec = "S101", id_customer = "1", id_schedule = "$id",
                appointdt = "2026-01-06", appointTime = "10:00 AM", sync_flag = "false"))
            db.Map_FollowUp_LogDao().insertAll(Map_FollowUp_Log(null, "S101", id - 600, id, "2026-01-06 10:00", "Call back $id",
                "2026-01-05 10:00:00"))
        }

        runSync("schedule_maple")

        val followups = rowOf("schedules", "id_schedule", "601")["followup_log"].asJsonArray
        // Exactly one entry: schedule 602's follow-up was not attached to 601.
        assertEquals(1, followups.size())
        assertEquals("Call back 601", followups[0].asJsonObject["disposition"].asString)
        // The second local row still has id_schedule "602" after the sync.
        assertEquals("602", db.MapleSchedulesDao().getByLocalId(2)[0].id_schedule)
    }

    @Test
    fun pendingAttachmentIsUploadedAndConfirmedInTheUploadStore() {
        val db = signedInStaff("6")
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "parcel.jpg").apply { writeBytes(ByteArray(64) { 5 }) }
        val key = "checkins/77/parcel.jpg"
        // The pending attachment's upload URL points at this server's "upload/" path for the same
        // key.
        db.MapAttachementDao().insertAll(map_attachments(null, photo.path, key, server.url() + "upload/$key?X-Expires=3600",
            "C100", "S101", "77"))

        // The "all" job also handles pending attachments.
        runSync("all")

        assertNotNull(server.upload(key))
        // The S3 check (AmazonS3Client.doesObjectExist at the server's "s3") found it, so the row is synced.
        assertEquals("true", db.MapAttachementDao().getAll()[0].sync_flag)
    }
}
