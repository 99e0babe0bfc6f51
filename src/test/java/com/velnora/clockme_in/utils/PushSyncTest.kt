package com.velnora.clockme_in.utils

import com.velnora.clockme_in.db.AddExpenses
import com.velnora.clockme_in.db.Attendance
import com.velnora.clockme_in.db.CheckIn
import com.velnora.clockme_in.db.Schedules
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import java.io.File

/** The pushes of offline rows by MyIntentService, each started with the "sync" extra its screen sends. */
@RunWith(RobolectricTestRunner::class)
class PushSyncTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun start() { server = startSyncServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private fun rowOf(table: String, key: String, value: String) =
        server.table(table).map { it.asJsonObject }.first { it[key]?.asString == value }

    @Test
    fun syncAllPushesAttendanceAndExpenses() {
        val db = signedInStaff()
        db.attendanceDao().insertAll(Attendance(null, "S101", 0, "in", "", "09:30", "", "C100", "18.52", "73.85",
            "0", "in", "2026-01-05", "false", "12 Market Road", "", ""))
        db.addExpensesDao().insertExpenses(AddExpenses(null, "S101", "C100", 0, "Taxi", "250", "false", "2026-01-05",
            "false", "", "10:00", "0"))

        runSync("all")

        val attendance = db.attendanceDao().getAll()[0]
        assertEquals("true", attendance.sync_flag)
        assertEquals(rowOf("attendance", "local_id", attendance.local_id.toString())["id_attendance"].asInt, attendance.id_attendance)
        val expense = db.addExpensesDao().getAllExpensesById(1)[0]
        assertEquals("true", expense.sync_flag)
        assertEquals("Taxi", rowOf("expenses", "id_expenses", expense.id_expenses.toString())["description"].asString)
    }

    @Test
    fun checkinPushesScheduleAndCheckInWithItsFiles() {
        val db = signedInStaff()
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "shelf.jpg").apply { writeBytes(ByteArray(64) { 7 }) }
        val recording = File(RuntimeEnvironment.getApplication().filesDir, "talk.mp3").apply { writeBytes(ByteArray(32) { 3 }) }
        db.schedulesDao().insertAll(Schedules(null, "S101", "1", "2026-01-05", "0", "0", "10:00 AM", "false", "Sunrise Stores"))
        db.checkInDao().insertAll(CheckIn(null, "C100", "S101", "18.52", "73.85", "0", "0", "1", "Sunrise Stores",
            "12 Market Road", "12 Market Road", "true", photo.path, "true", recording.path, "Met the owner", "0",
            "false", "", "2026-01-05", "10:05 AM", "10:05:00", "10:20:00", "", photo.path, "", ""))

        runSync("checkin")

        val schedule = db.schedulesDao().getAll()[0]
        assertEquals("true", schedule.sync_flag)
        assertEquals("1", rowOf("schedules", "id_schedule", schedule.id_schedule!!)["id_customer"].asString)
        val checkIn = db.checkInDao().getAll()[0]
        assertEquals("Met the owner", rowOf("checkins", "id_checkin", checkIn.id_checkin!!)["call_notes"].asString)
        // The server files each upload under the name the check-in sent (its path less the first "/").
        for (file in listOf(recording, photo)) {
            val sent = file.path.substring(file.path.indexOf("/") + 1).replace(Regex("[^A-Za-z0-9._-]"), "_")
            assertNotNull(file.name, server.upload("checkins/${checkIn.id_checkin}/$sent"))
        }
    }
}
