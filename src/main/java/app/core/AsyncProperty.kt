/*
 * Delegate whose value comes from a coroutine launched when the delegate is created. Reading it
 * waits for that job unless a value is already cached. Assigning cancels a still-running job, so
 * the assigned value wins.
 */
package app.core

import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Делегат, присваивающий результат из корутины
 */
class AsyncProperty<T>(
    initializer: suspend () -> T
) : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    private val job = CoroutineRunner.launch {
        val loaded = initializer()
        // The shared lock and the isActive check keep a late load from overwriting a value set
        // through setValue, which cancels the job under the same lock.
        synchronized(this@AsyncProperty) { if (isActive) setCachedValue(loaded) }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: run {
            runBlocking {
                job.join()
            }
            value as T
        }
    }

    /**
     * Присваиванием переопределяем значение полученное из блока
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            if (job.isActive) {
                job.cancel()
            }
            this.value = value
        }
    }

    private fun setCachedValue(v: T) {
        value = v
    }
}
