/*
 * Caches four notification settings (title, body and two icon ids) in memory, each initialised by
 * asyncInit from a DataStore read. The public properties read that cache. Their setters update the
 * cache first and then launch a coroutine to persist the value. The read and write functions touch
 * only the cache.
 */
package app.timer

import app.core.CoroutineRunner
import app.core.asyncInit
import storage.DataStore

class NotificationState(private val dataStore: DataStore) {
    private var _title by asyncInit { dataStore.getString("notification_title", null) }
    private var _body by asyncInit { dataStore.getString("notification_body", null) }
    /**
     * -1 is the fallback passed to getInt, so it is the value seen when no icon id has been
     * stored.
     */
    private var _largeIcon by asyncInit { dataStore.getInt("large_icon_id", -1) }
    private var _smallIcon by asyncInit { dataStore.getInt("small_icon_id", -1) }

    var title: String?
        get() = readTitle()
        set(value) {
            // The cache is written before the store write is launched, so a read right after this
            // setter returns the new value even while persistence is still pending.
            writeTitle(value)
            CoroutineRunner.launch { dataStore.putString("notification_title", value) }
        }
    var body: String?
        get() = readBody()
        set(value) {
            writeBody(value)
            CoroutineRunner.launch { dataStore.putString("notification_body", value) }
        }
    var largeIconId: Int
        get() = readLargeIconId()
        set(value) {
            writeLargeIconId(value)
            CoroutineRunner.launch { dataStore.putInt("large_icon_id", value) }
        }
    var smallIconId: Int
        get() = readSmallIconId()
        set(value) {
            writeSmallIconId(value)
            CoroutineRunner.launch { dataStore.putInt("small_icon_id", value) }
        }

    fun readBody() = _body

    fun readLargeIconId() = _largeIcon

    fun readSmallIconId() = _smallIcon

    fun readTitle() = _title

    /**
     * Unlike the property setters, the write functions never persist; a value set only this way is
     * not written to dataStore.
     */
    fun writeBody(v: String?) {
        _body = v
    }

    fun writeLargeIconId(v: Int) {
        _largeIcon = v
    }

    fun writeSmallIconId(v: Int) {
        _smallIcon = v
    }

    fun writeTitle(v: String?) {
        _title = v
    }
}
