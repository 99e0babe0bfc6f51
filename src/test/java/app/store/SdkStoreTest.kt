package app.store

import app.core.ApplicationScopeEntities
import app.core.SdkHolder
import com.dranetec.sdk.models.Event
import com.dranetec.sdk.models.HealthData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.DataStore

/** The tracking SDK's own stores: the events queue in its SQLite file and the credentials in DataStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkStoreTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @After
    fun dropSharedState() {
        // Both singletons are cleared after each test, so one test's scope or database does not
        // carry into the next.
        SdkHolder.scopeEntities = null
        SdkDatabaseHelper.setInstance(null)
    }

    @Test
    fun eventsQueuedReadInBatchesPastThoseInFlightAndDeleted() {
        SdkHolder.scopeEntities = ApplicationScopeEntities(ctx)
        // Cleared again so getInstance builds a fresh queue after scopeEntities is set.
        SdkDatabaseHelper.setInstance(null)
        val queue = SdkDatabaseHelper.getInstance(ctx)
        // Events e1 to e4 get the times 10:01 to 10:04.
        queue.addEvents((1..4).map { Event("e$it", "2024-03-15T10:0$it:00Z", Event.HEALTH_TYPE, HealthData("low", "battery")) })
        assertEquals(4, queue.eventCount)
        val first = queue.getEvents(2, emptyList())
        assertEquals(listOf("e1", "e2"), first.first.map { it.id })
        // the two in flight are skipped by the query itself, so the next batch is full
        val next = queue.getEvents(2, first.second)
        assertEquals(listOf("e3", "e4"), next.first.map { it.id })
        // The second of each pair holds the in-flight ids that the next getEvents skips and
        // deleteEvents removes.
        queue.deleteEvents(first.second + next.second)
        assertEquals(0, queue.eventCount)
    }

    @Test
    fun credentialsKeptAcrossStores() {
        PrefsCredentialsStore(DataStore.create(ctx)).apply {
            setAuthToken("tok")
            setDeviceId("d1")
            setAccountValid(true)
            setDeviceDataVersion(3)
        }
        // A new store over a new DataStore reads back all four values. Metadata that was never set
        // reads as "{}".
        val again = PrefsCredentialsStore(DataStore.create(ctx))
        assertEquals(listOf("tok", "d1", true, 3, "{}"),
            listOf(again.getAuthToken(), again.getDeviceId(), again.isAccountValid(), again.getDeviceDataVersion(), again.getDeviceMetaData()))
        // Removing the keys directly makes the getters fall back to a null token and false
        // validity.
        again.prefs.removeAll(setOf("auth_token", "is_account_valid"))
        assertNull(again.getAuthToken())
        assertFalse(again.isAccountValid())
    }
}
