package app.core

import kotlin.properties.ReadWriteProperty

/**
 * Свойство, в которое присваиваем результат выполнения блоков, дожидаясь при обращении к нему
 */
fun <T> asyncInit(
    initializer: suspend () -> T
): ReadWriteProperty<Any?, T> {
    // The initializer starts at once on CoroutineRunner, not on first read.
    return AsyncProperty(
        initializer
    )
}
