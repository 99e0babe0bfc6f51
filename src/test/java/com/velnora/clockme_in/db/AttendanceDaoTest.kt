package com.velnora.clockme_in.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Attendance, location points and incomplete calls: the rows the check-in/out and sync jobs keep. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttendanceDaoTest {

    @Test
    fun databaseOpensOnceForKotlinAndJavaCallers() {
        val db = freshDatabase()
        // Called through Companion, as Java code does, it must return the same instance as the
        // Kotlin call.
        assertSame(db, AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()))
        assertEquals(294, db.openHelper.writableDatabase.version)
        assertEquals("clockme.db", db.openHelper.databaseName)
        // without its identity row Room checks all 51 tables against the entities on the next open
        db.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table")
        // Closing releases the file, so the next open reads its state from disk.
        db.close()
        // The reopen must still succeed at version 294 even though the identity row is gone.
        assertEquals(294, freshDatabase().openHelper.writableDatabase.version)
    }

    @Test
    fun attendanceInOutAndSync() {
        val dao = freshDatabase().attendanceDao()
        // The local id is null, so Room assigns it.
        dao.insertAll(Attendance(null, "sec1", 0, "in", "0", "09:00 AM", "", "u1", "1.0", "2.0",
            "0", "", "2024-03-15", "false", "addr", "1.0", "2.0"))
        // single() fails on zero rows or on more than one row.
        val row = dao.getDashboradData("2024-03-15", "sec1").single()
        assertEquals(row, dao.getByAttendanceDesc("2024-03-15", "sec1", "09:00 AM").single())
        // check-out by local id, then the sync job marks the row sent and stores the server id
        dao.update("06:00 PM", "out", "sec1", "false", "addr2", row.local_id, "3.0", "4.0")
        // The check-out passed "false", so the row is still unsynced.
        assertEquals(1, dao.getNotSync("false").size)
        dao.updateAttendanceFlag("true", row.local_id)
        dao.update_id_attendance("out", row.local_id!!, 77)
        val out = dao.getByAttendanceID(77).single()
        // The check-out coordinates go to out_latitude; the check-in latitude 1.0 is kept.
        assertEquals(listOf("out", "06:00 PM", "true", "3.0", "1.0"),
            listOf(out.attendance, out.out_time, out.sync_flag, out.out_latitude, out.latitude))
        assertEquals(0, dao.getNotSync("false").size)
        // This update is keyed by the server id 77, not the local id.
        dao.updateByIDAttendance("07:00 PM", "out", "sec1", "true", "2024-03-16", 77, "", "")
        assertEquals("07:00 PM", dao.getDashboradDataByAttendanceID(77, "sec1").single().out_time)
        dao.delteRecordByid_attendance(77)
        assertEquals(0, dao.getAll().size)
    }

    @Test
    fun locationPointsAndIncompleteCalls() {
        val db = freshDatabase()
        val loc = db.locationTrackingDao()
        loc.insertAllLocation(LocationTracking(null, "sec1", "u1", "1.5", "2.5", 3, "pickup", "2024-03-15 10:00", "12"))
        val point = loc.allLocation.single()
        assertEquals(listOf("1.5", 3, "pickup", "12"), listOf(point.latitude, point.isadmin, point.status, point.attendance_id))
        loc.delteLocationById(point.local_id)
        assertEquals(0, loc.allLocation.size)

        val calls = db.IncompleteCallsDao()
        calls.insertAll(IncompleteCalls(null, "sec1", "S9", "busy", "call later", "10:00", "rejected"))
        val call = calls.getRejectedByScheduleId("S9", "rejected").single()
        // The update goes by local id, and the status stays "rejected".
        calls.updateByIdSchedule(call.local_id, "sec1", "closed", "no answer", "11:00")
        val updated = calls.getAllBySchedule_id("S9").single()
        assertEquals(listOf("closed", "no answer", "11:00", "rejected"),
            listOf(updated.disposition, updated.notes, updated.datetime, updated.status))
        calls.delteRecordById(call.local_id)
        assertEquals(0, calls.all.size)
    }
}
