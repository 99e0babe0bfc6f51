package com.velnora.clockme_in.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What sign-in and the master sync store (modules, permissions, sync dates, lookups) and expenses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MasterDataDaoTest {

    @Test
    fun modulesPermissionsSyncDatesAndLookups() {
        val db = freshDatabase()
        db.ModulesDao().insertAll(Modules(orders = "0", uuqid_sec = "sec1"))
        // The key written here is read back from dranetec_key.
        db.ModulesDao().updatehypertrack_key("pk_1")
        // orders, inserted as "0", must read "1" after these twenty positional flags.
        db.ModulesDao().updateModules("1", "1", "0", "0", "1", "1", "0", "0", "1", "0", "1", "1", "0", "1", "0", "1", "0", "1", "0", "0")
        val m = db.ModulesDao().all.single()
        assertEquals(listOf("pk_1", "1", "1"), listOf(m.dranetec_key, m.orders, m.activities))

        db.PermissionsDao().insertAll(Permissions(module_name = "orders", permission = "add", status = "1"))
        assertEquals("1", db.PermissionsDao().getPermissions("orders", "add").single().status)

        db.SyncMasterDao().insertAll(SyncMaster(uuqid_sec = "sec1"))
        // This writes customer_date for the sec1 row only.
        db.SyncMasterDao().updateCustomer("sec1", "2024-03-15 10:00")
        assertEquals("2024-03-15 10:00", db.SyncMasterDao().getAll("sec1").single().customer_date)

        db.sourceDao().insertAll(SourceTable(id_source = "1", source = "Web"))
        // The source is updated by its id_source, and the new name is read back below.
        db.sourceDao().update("1", "Referral")
        db.StatusDao().insertAll(StatusTable(id_status = "2", status = "Open"))
        // The status is updated by id_status, and "Won" replaces "Open".
        db.StatusDao().updateStatus("2", "Won")
        assertEquals("Referral", db.sourceDao().getAllBylocal_id("1").single().source)
        assertEquals("Won", db.StatusDao().getAllBylocal_id("2").single().status)
        db.StatusDao().deleteByStatusId("2")
        assertTrue(db.StatusDao().all.isEmpty())
    }

    @Test
    fun expensesStoredUpdatedAndSynced() {
        val dao = freshDatabase().addExpensesDao()
        // id_expenses stays null until the server id is stored after sync.
        dao.insertExpenses(AddExpenses(uuqid_sec = "sec1", id_expenses = null, description = "Taxi", amount = "12", date_of_expenses = "2024-03-15", sync_flag = "false"))
        val id = dao.getAllExpenses("false", "sec1").single().local_id!!
        // Storing the server id alone does not mark the expense synced; the flag is set
        // separately.
        dao.updateExpensesId(44, id)
        dao.updateExpensesFlag("true", id)
        val e = dao.getAllExpensesById(id).single()
        assertEquals(listOf(44, "true", "Taxi"), listOf(e.id_expenses, e.sync_flag, e.description))
        // Once flagged "true", the expense no longer appears in the unsynced list.
        assertTrue(dao.getAllExpenses("false", "sec1").isEmpty())
        dao.delteExpenses(id)
        assertTrue(dao.getAllExpensesByDate("2024-03-15").isEmpty())
    }
}
