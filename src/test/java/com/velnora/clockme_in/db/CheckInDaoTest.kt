package com.velnora.clockme_in.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The five check-in tables the call screens write and MyIntentService syncs: insert, the notes
 * update by local id, the server ids after sync, the sync flag, reads by date and by flag, delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckInDaoTest {
    private val day = "2024-03-15"

    @Test
    fun standardAndAdvancedCheckIns() {
        val db = freshDatabase()
        val dao = db.checkInDao()
        // insertAll returns the new row ids, and the single one is used as the local id.
        val id = dao.insertAll(CheckIn(uuqid_sec = "sec1", checkindt = day, sync_flag = "false")).single().toInt()
        dao.update("sec1", "met the buyer", id)
        // This update also sets sync_flag to "true", as asserted below, although the row was
        // inserted with "false".
        dao.updateIdSchedulenCheckin("sec1", "S1", id, "C1")
        val row = dao.getByLocalId(id).single()
        assertEquals(listOf("met the buyer", "S1", "C1", "true"), listOf(row.call_notes, row.id_schedule, row.id_checkin, row.sync_flag))
        // The flag is set back to "false" so the row appears in getNotSync again.
        dao.updateCheckInFlag("false", id)
        assertEquals(id, dao.getNotSync("false").single().local_id)
        assertEquals(id, dao.getByDate(day).single().local_id)
        dao.deleteById(id)
        assertTrue(dao.all.isEmpty())

        val adv = db.checkInAdvancedDao()
        val aid = adv.insertAll(CheckInAdvanced(uuqid_sec = "sec1", checkindt = day)).single().toInt()
        adv.update("sec1", "demo done", aid)
        adv.updateCheckInFlag("true", aid)
        val a = adv.getByLocalId(aid).single()
        assertEquals(listOf("demo done", "true"), listOf(a.call_notes, a.sync_flag))
        // The row flagged "true" is removed, leaving nothing for that date.
        adv.deleteByFlag()
        assertTrue(adv.getByDate(day).isEmpty())
    }

    @Test
    fun financeHospitalAndLogisticsCheckIns() {
        val db = freshDatabase()
        val fin = db.CheckInFinanceDao()
        val fid = fin.insertAll(CheckInFinance(uuqid_sec = "sec1", checkindt = day, id_customer = "K1")).single().toInt()
        // As asserted below, the arguments land in id_source "2", id_dispositions "3", id_status
        // "4", tsm_accompanied 1 and closed_value "1000".
        fin.update("sec1", "quote sent", fid, "2", "3", "4", "2024-03-20", 1, 0, "7", "1000")
        val f = fin.getByIdCustomer("sec1", "K1").single()
        assertEquals(listOf("quote sent", "2", "3", "4", 1, "1000"), listOf(f.call_notes, f.id_source, f.id_dispositions, f.id_status, f.tsm_accompanied, f.closed_value))
        fin.updateCheckInFlag("true", fid)
        assertTrue(fin.getNotSync("false").isEmpty())

        val hos = db.checkInHospitalDao()
        val hid = hos.insertAll(CheckInHospital(uuqid_sec = "sec1", checkindt = day)).single().toInt()
        hos.update("sec1", "samples left", hid, "2024-03-22")
        // This also sets sync_flag to "true". The row is then read back by the schedule id S7.
        hos.updateIdSchedulenCheckin("sec1", "S7", hid, "C7")
        val h = hos.getById("S7").single()
        assertEquals(listOf("samples left", "2024-03-22", "C7", "true"), listOf(h.call_notes, h.followup_date, h.id_checkin, h.sync_flag))
        hos.deleteById(hid)
        assertTrue(hos.getByDate(day).isEmpty())

        val maple = db.MapleCheckInDao()
        val mid = maple.insertAll(MapleCheckIn(uuqid_sec = "sec1", checkindt = day, id_schedule = "S9")).single().toInt()
        // This sets verify to "1" for schedule S9.
        maple.updateSchedulesOtpFlag("S9", "sec1")
        maple.updateCheckInFlag("true", mid)
        val m = maple.getByLocalId(mid).single()
        assertEquals(listOf("1", "true"), listOf(m.verify, m.sync_flag))
        maple.delteAllRecord()
        assertTrue(maple.all.isEmpty())
    }
}
