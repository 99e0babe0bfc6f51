package com.velnora.clockme_in.utils

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/** The pulls of MyIntentService, each started with the "sync" extra its screen sends. */
@RunWith(RobolectricTestRunner::class)
class PullSyncTest {
    companion object {
        private lateinit var server: StandInServer

        /**
         * The seeded server starts once for the class.
         */
        @BeforeClass @JvmStatic fun start() { server = startSyncServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun pullsMasterDataAndStampsSyncDates() {
        // Gives a fresh database whose SyncMaster row for S101 has every date empty.
        val db = signedInStaff()
        // Each job runs in a new service instance, in this order.
        for (job in listOf("syncCustomer", "syncCustomerFinance", "syncCustomerSource", "syncCustomerStatus",
                "syncCustomerDispositions", "syncDeviceSync", "syncProductsSync", "syncInventory", "syncCategory",
                "syncManufacturer", "syncCallNotes")) {
            runSync(job)
        }
        // The values come from the seed rows added in startSyncServer. For example, the product's
        // "pname" is stored as product_name.
        assertEquals("Sunrise Stores", db.customersDao().getByCustomerId("1")[0].customer_name)
        assertEquals("Pune", db.CustomersFinanceDao().getByCustomerId("1")[0].customer_city)
        assertEquals("Walk-in", db.sourceDao().getAllBylocal_id("1")[0].source)
        assertEquals("Active", db.StatusDao().getAllBylocal_id("1")[0].status)
        assertEquals("Interested", db.dispositionDao().getAllBylocal_id("1")[0].dispositions)
        assertEquals("Handheld", db.DeviceTableDao().getByDeviceId(1)[0].device_name)
        assertEquals("Tea 250g", db.productsDao().getByProductId(1)[0].product_name)
        assertEquals("TEA250", db.InventoryDao().getById(1)[0].sku)
        assertEquals("Beverages", db.CategoryDao().getById(1)[0].category)
        assertEquals("Hill Estates", db.ManufacturerDao().getById(1)[0].manufacturer)
        assertEquals("Met the owner", db.callNotesDao().getAllBylocal_id("1")[0].notes)
        // Every stamp began as "". A value starting with "20" shows the job wrote a year-led date.
        val stamps = db.SyncMasterDao().getAll("S101")[0]
        for (date in listOf(stamps.customer_date, stamps.source_date, stamps.status_date, stamps.disposition_date,
                stamps.device_date, stamps.product_date, stamps.inventory_date, stamps.category_date,
                stamps.manufacturer_date, stamps.callNotes_date)) {
            // The message shows the stamp that failed.
            assertTrue(date, date!!.startsWith("20"))
        }
    }
}
