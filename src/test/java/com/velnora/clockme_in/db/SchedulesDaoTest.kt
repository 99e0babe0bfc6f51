package com.velnora.clockme_in.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Schedule calls and the customers they are booked with, as the schedule screens and sync use them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SchedulesDaoTest {

    @Test
    fun scheduleBookedSyncedAndDone() {
        val dao = freshDatabase().schedulesDao()
        // The local id comes from the row id that insertAll returns.
        val id = dao.insertAll(Schedules(uuqid_sec = "sec1", id_customer = "K1", appointdt = "2024-03-15",
            id_checkin = "0", appointTime = "10:00 AM", sync_flag = "false")).single().toInt()
        // Moves the call to customer K2 on the next day and keeps its sync flag "false", so
        // getNotSync still finds it.
        dao.update(id, "sec1", "K2", "2024-03-16", "11:00 AM", "false")
        assertEquals(id, dao.getByDate("2024-03-16").single().local_id)
        assertEquals(id, dao.getNotSync("false").single().local_id)
        // Only the server id S5 is passed, yet the row's sync flag reads "true" afterwards.
        dao.updateIdSchedule("sec1", "S5", id)
        val s = dao.getByScheduleId("S5").single()
        assertEquals(listOf("K2", "11:00 AM", "true"), listOf(s.id_customer, s.appointTime, s.sync_flag))
        dao.deleteByScheduleId("S5")
        assertTrue(dao.all.isEmpty())
    }

    @Test
    fun financeSchedulesByCustomersAndCustomerSearch() {
        val db = freshDatabase()
        val fin = db.schedulesFinanceDao()
        fin.insertAll(SchedulesFinance(uuqid_sec = "sec1", id_customer = "K1", appointdt = "2024-03-15", id_checkin = "0"),
            SchedulesFinance(uuqid_sec = "sec1", id_customer = "K2", appointdt = "2024-03-15", id_checkin = "0"),
            SchedulesFinance(uuqid_sec = "sec1", id_customer = "K3", appointdt = "2024-03-15", id_checkin = "0"))
        // K2 is left out because it is not in the list; the rows come back in insertion order.
        assertEquals(listOf("K1", "K3"), fin.getByDateNcustomerId("2024-03-15", "sec1", listOf("K1", "K3")).map { it.id_customer })
        assertEquals(3, fin.getByDate("2024-03-15", "sec1").size)
        // getByLead looks the row up by its id_customer.
        val local = fin.getByLead("K2").single().local_id!!
        // The fourth argument becomes iscustomer, checked as 1 below.
        fin.updateIdSchedule("sec1", "S2", local, 1)
        assertEquals(1, fin.getByScheduleId("S2").single().iscustomer)

        val customers = db.customersDao()
        customers.insertAll(Customers(customer_name = "Ann", business_name = "Ann Stores", mobile = "555", id_customer = "K1"),
            Customers(customer_name = "Bob", business_name = "Bob Mart", mobile = "777", id_customer = "K2"))
        // The search matches part of the business name, so only K2 qualifies.
        assertEquals(listOf("K2"), customers.getBySearch("Mart").map { it.id_customer })
        assertEquals(2, customers.getByCustomerIdAll(listOf("K1", "K2")).size)
        // Positional arguments; the last one is outstanding_amount, read back as "250".
        customers.update("K1", "Ann", "Ann Traders", "555", "a@x", "30", "Main St", "1000", "250")
        assertEquals("250", customers.getByCustomerId("K1").single().outstanding_amount)
        customers.deleteByCustomerId("K2")
        assertEquals(1, customers.all.size)
    }
}
